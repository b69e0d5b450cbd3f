/*
 * Shows a menu of three sleep-hygiene tools and opens the chosen tool's activity when its row is
 * tapped. onCreate reads the training flag and week from the intent, and onClick reports the tool
 * to NewTrackingManager, sets clickedOne and starts the tool. onPause then marks the sleep-hygiene
 * task done for that week once a tool has been opened during a training visit.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_caffeine_goals;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_other_habits;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_setup_sleep_environment;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tools_sleep_hygene extends Activity_Tracking implements
		View.OnClickListener {

	private Toolbar toolbar;
	private LinearLayout layout_sleep_environment, layout_caffeine_goals, layout_other_habits;
	/**
	 * Stays false when the intent has no extras; while false, onPause marks no task and
	 * onBackPressed reports no back step.
	 */
	private boolean fromTraining = false;
	private int nWeek;
	/**
	 * Never reset, so once set every later pause in a training visit repeats the setDone call.
	 */
	private boolean clickedOne = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tools_sleep_hygene);
		toolbar = (Toolbar) findViewById(R.id.sleep_hygene_toolbar);
		layout_sleep_environment = (LinearLayout) findViewById(R.id.sleep_hygene_layout_set_up_sleep_environment);
		layout_caffeine_goals = (LinearLayout) findViewById(R.id.sleep_hygene_layout_set_caffeine_goals);
		layout_other_habits = (LinearLayout) findViewById(R.id.sleep_hygene_layout_other_habits_to_work_on);
		layout_sleep_environment.setOnClickListener(this);
		layout_caffeine_goals.setOnClickListener(this);
		layout_other_habits.setOnClickListener(this);
		if (getIntent().getExtras() != null) {
			fromTraining = getIntent().getBooleanExtra("fromTraining", false);
			// When extras exist but lack "nWeek", the week falls back to C_F_App.getCurWeek.
			nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));
		}
		setSupportActionBar(toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
	
	@Override
	protected void onPause() {
		// Opening a tool pauses this activity, so the task is marked done right as the tool
		// starts, because onClick sets clickedOne before startActivity.
		if (fromTraining && clickedOne)
			C_F_Tasks.setDone(getApplicationContext(), CONF.TASK_SLEEP_HYGENE, nWeek);
		super.onPause();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up always reports a back step, while the system back button does so only for training
		// visits.
		if (item.getItemId() == android.R.id.home) {
			NewTrackingManager.trackBack();
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		if (fromTraining)
			NewTrackingManager.trackBack();
		super.onBackPressed();
	}
	
	@Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

	@Override
	public void onClick(View v) {

		// Each row has its own if; taps on other views change nothing. None of these tools get
		// extras, unlike the relaxation menu's tools.
		if (v.getId() == layout_sleep_environment.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.set_up_your_sleep_environment));
			Intent i = new Intent(getApplicationContext(), Act_tool_setup_sleep_environment.class);
			startActivity(i);
		}
		
		if (v.getId() == layout_caffeine_goals.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.set_caffeine_goals));
			Intent i = new Intent(getApplicationContext(), Act_tool_caffeine_goals.class);
			startActivity(i);
		}
		
		if (v.getId() == layout_other_habits.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.other_habits));
			Intent i = new Intent(getApplicationContext(), Act_tool_other_habits.class);
			startActivity(i);
		}
		
	}

}
