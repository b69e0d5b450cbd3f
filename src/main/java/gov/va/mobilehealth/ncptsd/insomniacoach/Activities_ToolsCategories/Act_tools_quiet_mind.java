/*
 * Shows the three quiet-mind tools. Worry time and change perspective open their own activities,
 * while clouds-in-the-sky opens either an intro screen or the audio player, depending on a stored
 * preference. Each row logs a tool-end event and sets clickedOne. When the screen was opened from
 * training, onPause then marks the quiet-mind task done for week nWeek.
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
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_intro;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_perspective;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_schedule_worry_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tools_quiet_mind extends Activity_Tracking  implements View.OnClickListener{

    //DECLARATION
    //basic
    private Toolbar toolbar;
    private LinearLayout layout_worry_time;
    private LinearLayout layout_change_perspective;
    private LinearLayout layout_clouds_in_the_sky;

    //params
    private boolean fromTraining = false;
    /**
     * This is set by any row tap and never cleared, so after one tool every later pause while
     * fromTraining marks the task again.
     */
    private boolean clickedOne = false;
    /**
     * It keeps the default 0 when no extras arrive; otherwise it takes the "nWeek" extra or the
     * current week from C_F_App.
     */
    private int nWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tools_quiet_mind);

        //BASIC
        toolbar = (Toolbar) findViewById(R.id.quiet_mind_toolbar);

        layout_worry_time = (LinearLayout) findViewById(R.id.quiet_mind_layout_worry_time);
        layout_change_perspective = (LinearLayout) findViewById(R.id.quiet_mind_layout_change_perspective);
        layout_clouds_in_the_sky = (LinearLayout) findViewById(R.id.quiet_mind_layout_clouds_sky);

        layout_worry_time.setOnClickListener(this);
        layout_change_perspective.setOnClickListener(this);
        layout_clouds_in_the_sky.setOnClickListener(this);

        //--EXTRAS--
        if(getIntent().getExtras() != null){
            fromTraining = getIntent().getBooleanExtra("fromTraining", false);
            // The fallback week is computed eagerly, even when the extra is supplied.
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
        // Launching any tool pauses this screen, so the marking happens right after the first tool
        // starts.
        if(fromTraining && clickedOne){
            C_F_Tasks.setDone(getApplicationContext(), CONF.TASK_QUIET_MIND, nWeek);
        }

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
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
        // The back key is logged only in the training case, while the home button logs in every
        // case.
        if(fromTraining){
            NewTrackingManager.trackBack();
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so this screen's inflated views go through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v){
        if(v.getId() == layout_worry_time.getId()){
            // The flag is set before the launch so the pause caused by startActivity sees it.
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.schedule_worry_time));
            startActivity(new Intent(getApplicationContext(), Act_tool_schedule_worry_time.class));
        }
        if(v.getId() == layout_change_perspective.getId()){
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.change_perspective));
            startActivity(new Intent(getApplicationContext(), Act_tool_perspective.class));
        }
        if(v.getId() == layout_clouds_in_the_sky.getId()){
            clickedOne = true;
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.observe_thoughts_clouds_sky));
            // The flag defaults to true, so the intro screen opens until something stores false
            // under this key; this class only reads it.
            if(C_F.getSharedPreferencesBoolean(getApplicationContext(), "show_intro_1010", true)){
                Intent intent = new Intent(getApplicationContext(), Act_tool_intro.class);
                // The intro receives only the tool id under "tool_id", while the audio branch
                // passes a parsed tool object under "tool".
                intent.putExtra("tool_id", CONF.TOOL_CLOUDS_SKY);
                startActivity(intent);
            }
            else{
                Intent intent = new Intent(getApplicationContext(), Act_audio_tool.class);
                // Parser.getAudioTool builds the extra from the clouds-in-the-sky tool code, and
                // Act_audio_tool receives it under the key "tool".
                intent.putExtra("tool", Parser.getAudioTool(getApplicationContext(), CONF.TOOL_CLOUDS_SKY));
                startActivity(intent);
            }
        }
    }
}
