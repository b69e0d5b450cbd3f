/*
 * Shows the four sleep-rule tools and opens each one in Act_tool_stars. Each row logs a tool-end
 * event, sets clickedOne and passes the tool's code, title, help file and subtitle as extras,
 * which Act_tool_stars reads in its onCreate. When the screen was opened from training, the
 * sleep-rules task for week nWeek is marked done in onPause once any tool has been opened. Home
 * always logs a back event, but the back key logs one only in the training case.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tools_following_rules extends Activity_Tracking implements View.OnClickListener{

    //DECLARATION
    //basic
    private Toolbar toolbar;

    //GUI
    private LinearLayout layout_winding_down;
    private LinearLayout layout_keep_awake;
    private LinearLayout layout_cant_sleep;
    private LinearLayout layout_help_wake_up;

    //params
    private boolean clickedOne = false;
    private boolean fromTraining = false;
    /**
     * This stays 0 when the Intent has no extras, because it is only assigned inside the extras
     * check.
     */
    private int nWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tools_following_rules);

        //BASIC
        toolbar = (Toolbar) findViewById(R.id.following_rules_toolbar);

        layout_winding_down = (LinearLayout) findViewById(R.id.following_rules_layout_winding_down);
        layout_keep_awake = (LinearLayout) findViewById(R.id.following_rules_layout_keep_awake);
        layout_cant_sleep = (LinearLayout) findViewById(R.id.following_rules_layout_cant_sleep);
        layout_help_wake_up = (LinearLayout) findViewById(R.id.following_rules_layout_help_wake_up);

        layout_winding_down.setOnClickListener(this);
        layout_keep_awake.setOnClickListener(this);
        layout_cant_sleep.setOnClickListener(this);
        layout_help_wake_up.setOnClickListener(this);

        //--EXTRAS--
        if(getIntent().getExtras() != null){
            // The current-week fallback is computed on every call, even when the "nWeek" extra is
            // present, since Java evaluates the argument before the lookup.
            fromTraining = getIntent().getBooleanExtra("fromTraining", false);
            nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));
        }

        //--TOOLBAR--
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onPause(){
        // Starting a tool activity pauses this screen, so the task is marked as soon as a tool
        // opens, not only when the user leaves.
        if(fromTraining && clickedOne){
            C_F_Tasks.setDone(getApplicationContext(), CONF.TASK_SLEEP_RULES, nWeek);
        }

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // Only the home id is handled; other items go to the default handling.
        switch (id){
            case android.R.id.home:
                NewTrackingManager.trackBack();
                this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // The back key logs only when opened from training, while home in onOptionsItemSelected
        // always logs.
        if(fromTraining){
            NewTrackingManager.trackBack();
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v){
        if(v.getId() == layout_winding_down.getId()){
            // The flag is set before startActivity, so the onPause that follows the launch already
            // sees it.
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.activities_for_winding_down));
            Intent intent = new Intent(getApplicationContext(), Act_tool_stars.class);
            // These extra keys must match the ones Act_tool_stars reads: "tool_code",
            // "tool_title", "help_file" and "subtitle".
            intent.putExtra("tool_code", CONF.TOOL_WINDING_DOWN);
            intent.putExtra("tool_title", getString(R.string.winding_down));
            // The help file name is carried to Act_tool_stars, which sends it on to
            // Act_learn_content when its help item is chosen.
            intent.putExtra("help_file", CONF.HELP_WINDING_DOWN);
            intent.putExtra("subtitle", getString(R.string.evening_activities));
            startActivity(intent);
        }
        if(v.getId() == layout_keep_awake.getId()){
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.activities_to_keep_awake));
            Intent intent = new Intent(getApplicationContext(), Act_tool_stars.class);
            intent.putExtra("tool_code", CONF.TOOL_KEEP_ME_AWAKE);
            intent.putExtra("tool_title", getString(R.string.stay_awake));
            intent.putExtra("help_file", CONF.HELP_KEEP_AWAKE);
            intent.putExtra("subtitle", getString(R.string.activities_to_keep_you_awake));
            startActivity(intent);
        }
        if(v.getId() == layout_cant_sleep.getId()){
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.activities_when_cant_sleep));
            Intent intent = new Intent(getApplicationContext(), Act_tool_stars.class);
            intent.putExtra("tool_code", CONF.TOOL_CANT_SLEEP);
            intent.putExtra("tool_title", getString(R.string.cant_sleep));
            intent.putExtra("help_file", CONF.HELP_CANT_SLEEP);
            intent.putExtra("subtitle", getString(R.string.middle_night_activities));
            startActivity(intent);
        }
        if(v.getId() == layout_help_wake_up.getId()){
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.activities_to_help_wake));
            Intent intent = new Intent(getApplicationContext(), Act_tool_stars.class);
            // The wake-up code is one of the four that Act_tool_stars.clickedHelp maps to a
            // tracking code.
            intent.putExtra("tool_code", CONF.TOOL_HELP_ME_WAKE_UP);
            intent.putExtra("tool_title", getString(R.string.wake_up));
            intent.putExtra("help_file", CONF.HELP_HELP_WAKE_UP);
            intent.putExtra("subtitle", getString(R.string.morning_activities));
            startActivity(intent);
        }
    }
}
