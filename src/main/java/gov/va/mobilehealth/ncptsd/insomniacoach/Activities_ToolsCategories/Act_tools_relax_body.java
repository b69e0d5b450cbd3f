/*
 * Shows a menu of six relaxation tools and opens the matching tool screen when one of its rows is
 * tapped. onCreate binds every row to onClick and reads from the launching intent whether this is
 * a training visit and for which week. onClick reports the tool to NewTrackingManager, sets
 * clickedOne and starts a screen. The breathing and muscle rows open a tool activity directly; the
 * four audio rows open an intro screen until that tool's show-intro preference turns false.
 * onPause then marks the relax-body task done for that week once a tool has been opened during a
 * training visit.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_audio_tool;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_deep_breathing_m_relaxation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_intro;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tools_relax_body extends Activity_Tracking implements
		View.OnClickListener {

	private Toolbar toolbar;
	private LinearLayout layout_breathing_tool, layout_m_relax, layout_forest, layout_c_road, layout_beach, layout_body_scan;
	/**
	 * Set only from the intent's "fromTraining" extra and stays false when the intent has no
	 * extras, which turns off both task marking in onPause and back tracking in onBackPressed.
	 */
	private boolean fromTraining = false;
	/**
	 * Week handed to C_F_Tasks.setDone; it stays 0 without extras, but it is only read when
	 * fromTraining is true, which needs extras.
	 */
	private int nWeek;
	/**
	 * Set by any tool tap and never cleared, so after the first tap every later pause of a
	 * training visit calls setDone again.
	 */
	private boolean clickedOne = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tools_relax_body);
		toolbar = (Toolbar) findViewById(R.id.relax_body_toolbar);
		layout_breathing_tool = (LinearLayout) findViewById(R.id.relax_body_layout_breathing_tool);
		layout_m_relax = (LinearLayout) findViewById(R.id.relax_body_layout_muscle_relaxation);
		layout_forest = (LinearLayout) findViewById(R.id.relax_body_layout_guided_forest);
		layout_c_road = (LinearLayout) findViewById(R.id.relax_body_layout_guided_country_road);
		layout_beach = (LinearLayout) findViewById(R.id.relax_body_layout_guided_beach);
		layout_body_scan = (LinearLayout) findViewById(R.id.relax_body_layout_observe_body_scan);
		layout_breathing_tool.setOnClickListener(this);
		layout_m_relax.setOnClickListener(this);
		layout_forest.setOnClickListener(this);
		layout_c_road.setOnClickListener(this);
		layout_beach.setOnClickListener(this);
		layout_body_scan.setOnClickListener(this);
		// The fallback C_F_App.getCurWeek is evaluated before the lookup, even when the "nWeek"
		// extra is present.
		if (getIntent().getExtras() != null) {
			fromTraining = getIntent().getBooleanExtra("fromTraining", false);
			nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));
		}
		setSupportActionBar(toolbar);
		// getSupportActionBar is called only after setSupportActionBar installs the toolbar; the
		// title is hidden while the home button shows the up arrow.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
	
	@Override
	protected void onPause() {
		// Starting a tool from onClick pauses this activity, so with clickedOne already true the
		// task is marked done as soon as the tool opens, not only when the user leaves this menu.
		if (fromTraining && clickedOne)
			C_F_Tasks.setDone(getApplicationContext(), CONF.TASK_RELAX_BODY, nWeek);
		super.onPause();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up always reports a back step and closes the screen, whereas the system back button
		// reports one only for training visits.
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
        // Wrapping the base context makes view inflation in this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

	@Override
	public void onClick(View v) {

		// Each row is tested with its own if rather than else-if, and a view matching none of the
		// six ids does nothing. clickedOne is set before startActivity so it is already true when
		// the resulting onPause runs.
		if (v.getId() == layout_breathing_tool.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.breathing_tool));
			// Deep breathing and muscle relaxation share one activity; the tool_code and help_file
			// extras choose which tool it runs.
			Intent i = new Intent(getApplicationContext(), Act_tool_deep_breathing_m_relaxation.class);
			i.putExtra("title", getString(R.string.breathing_tool));
			i.putExtra("screen_name", getString(R.string.breathing_tool));
			i.putExtra("tool_code", CONF.TOOL_DEEP_BREATHING);
			i.putExtra("help_file", CONF.HELP_BREATHING_TOOL);
			startActivity(i);
		}
		
		if (v.getId() == layout_m_relax.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.progressive_muscle_relaxation));
			Intent i = new Intent(getApplicationContext(), Act_tool_deep_breathing_m_relaxation.class);
			// Title and screen_name come from different strings here, while the breathing row uses
			// one string for both.
			i.putExtra("title", getString(R.string.progressive_muscle_relaxation));
			i.putExtra("screen_name", getString(R.string.muscle_relaxation));
			i.putExtra("tool_code", CONF.TOOL_MUSCLE_RELAXATION);
			i.putExtra("help_file", CONF.HELP_MUSCLE_RELAXATION);
			startActivity(i);
		}
		
		if (v.getId() == layout_forest.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.guided_forest));
			// The key joins "show_intro_" and the tool id, so a tool id of 7 gives "show_intro_7";
			// true is passed as the default, so an unset key leads to the intro.
			String show_intro_key = "show_intro_" + Integer.toString(CONF.TOOL_G_IMAGERY_FOREST);
        	boolean show_intro = C_F.getSharedPreferencesBoolean(getApplicationContext(), show_intro_key, true);
        	if (show_intro) {
	        	// The intro screen receives only the tool id, while the audio branch passes the
	        	// tool object that Parser.getAudioTool builds for that id.
	        	Intent i = new Intent(getApplicationContext(), Act_tool_intro.class);
        		i.putExtra("tool_id", CONF.TOOL_G_IMAGERY_FOREST);	        	
	        	startActivity(i);
        	}
        	else {
	        	Intent i = new Intent(getApplicationContext(), Act_audio_tool.class);
	        	i.putExtra("tool", Parser.getAudioTool(getApplicationContext(), CONF.TOOL_G_IMAGERY_FOREST));
	        	startActivity(i);
        	}
		}
		
		if (v.getId() == layout_c_road.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.guided_country_road));
			// Same intro-or-audio choice as the forest row, keyed on the country road tool id.
			String show_intro_key = "show_intro_" + Integer.toString(CONF.TOOL_G_IMAGERY_COUNTRY_ROAD);
        	boolean show_intro = C_F.getSharedPreferencesBoolean(getApplicationContext(), show_intro_key, true);
        	if (show_intro) {
	        	Intent i = new Intent(getApplicationContext(), Act_tool_intro.class);
        		i.putExtra("tool_id", CONF.TOOL_G_IMAGERY_COUNTRY_ROAD);	        	
	        	startActivity(i);
        	}
        	else {
	        	Intent i = new Intent(getApplicationContext(), Act_audio_tool.class);
	        	i.putExtra("tool", Parser.getAudioTool(getApplicationContext(), CONF.TOOL_G_IMAGERY_COUNTRY_ROAD));
	        	startActivity(i);
        	}
		}
		
		if (v.getId() == layout_beach.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.guided_beach));
			// Same intro-or-audio choice, keyed on the beach tool id.
			String show_intro_key = "show_intro_" + Integer.toString(CONF.TOOL_G_IMAGERY_BEACH);
        	boolean show_intro = C_F.getSharedPreferencesBoolean(getApplicationContext(), show_intro_key, true);
        	if (show_intro) {
	        	Intent i = new Intent(getApplicationContext(), Act_tool_intro.class);
        		i.putExtra("tool_id", CONF.TOOL_G_IMAGERY_BEACH);	        	
	        	startActivity(i);
        	}
        	else {
	        	Intent i = new Intent(getApplicationContext(), Act_audio_tool.class);
	        	i.putExtra("tool", Parser.getAudioTool(getApplicationContext(), CONF.TOOL_G_IMAGERY_BEACH));
	        	startActivity(i);
        	}
		}
		
		if (v.getId() == layout_body_scan.getId()){
			clickedOne = true;
			NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.observe_body_scan));
			// Same intro-or-audio choice, keyed on the body scan tool id.
			String show_intro_key = "show_intro_" + Integer.toString(CONF.TOOL_BODY_SCAN);
        	boolean show_intro = C_F.getSharedPreferencesBoolean(getApplicationContext(), show_intro_key, true);
        	if (show_intro) {
	        	Intent i = new Intent(getApplicationContext(), Act_tool_intro.class);
        		i.putExtra("tool_id", CONF.TOOL_BODY_SCAN);	        	
	        	startActivity(i);
        	}
        	else {
	        	Intent i = new Intent(getApplicationContext(), Act_audio_tool.class);
	        	i.putExtra("tool", Parser.getAudioTool(getApplicationContext(), CONF.TOOL_BODY_SCAN));
	        	startActivity(i);
        	}
		}
	}

}
