/*
 * Shows the main tools menu with five category rows, and each tap opens the matching screen. Four
 * rows open category activities; the prevent-insomnia row logs a tool-end event and opens its tool
 * directly. Home and back log a back event, and the help item logs a fixed button code and opens
 * Act_learn_content with the general tool help file.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_prevent_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tools extends Activity_Tracking implements View.OnClickListener{

    //DECLARATION
    //basic
    private Toolbar toolbar;

    //GUI
    private LinearLayout layout_improve_hygene;
    private LinearLayout layout_follow_sleep_rules;
    private LinearLayout layout_relax_body;
    private LinearLayout layout_quiet_mind;
    private LinearLayout layout_prevent_insomnia;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tools);

        //BASIC
        toolbar = (Toolbar) findViewById(R.id.tools_toolbar);

        // These ids must exist in R.layout.act_tools; the casts assume each view is a
        // LinearLayout.
        layout_improve_hygene = (LinearLayout) findViewById(R.id.tools_sleep_hygene_layout);
        layout_follow_sleep_rules = (LinearLayout) findViewById(R.id.tools_sleep_rules_layout);
        layout_relax_body = (LinearLayout) findViewById(R.id.tools_relax_body_layout);
        layout_quiet_mind = (LinearLayout) findViewById(R.id.tools_quiet_mind_layout);
        layout_prevent_insomnia = (LinearLayout) findViewById(R.id.tools_prevent_insomnia_layout);

        // All five rows share this activity as their click listener, and onClick tells them apart
        // by view id.
        layout_improve_hygene.setOnClickListener(this);
        layout_follow_sleep_rules.setOnClickListener(this);
        layout_relax_body.setOnClickListener(this);
        layout_quiet_mind.setOnClickListener(this);
        layout_prevent_insomnia.setOnClickListener(this);

        //--TOOLBAR--
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is hidden here, and any visible title comes from the layout instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);

        // Returning true makes the inflated menu, including the help item, appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == android.R.id.home) {
                // Home logs a back event before closing, the same as the hardware back path in
                // onBackPressed.
                NewTrackingManager.trackBack();
                this.finish();
                return true;
        } else if (id == R.id.action_tools_help) {
                // The button code is fixed for this screen and is logged before the help screen
                // opens.
                NewTrackingManager.trackButtonPressed(getApplicationContext(), "15412");
                Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
                intent.putExtra("file", CONF.HELP_TOOL);
                // The title joins the tools string, a space and the help string.
                intent.putExtra("title", getString(R.string.tools) + " " + getString(R.string.help));
                startActivity(intent);
                return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v){
        // The checks are separate ifs rather than else-ifs, and each compares the clicked view's
        // id with one row's id; with distinct ids at most one branch runs.
        if(v.getId() == layout_improve_hygene.getId()){
            startActivity(new Intent(getApplicationContext(), Act_tools_sleep_hygene.class));
        }
        if(v.getId() == layout_follow_sleep_rules.getId()){
            startActivity(new Intent(getApplicationContext(), Act_tools_following_rules.class));
        }
        if(v.getId() == layout_relax_body.getId()){
            startActivity(new Intent(getApplicationContext(), Act_tools_relax_body.class));
        }
        if(v.getId() == layout_quiet_mind.getId()){
            startActivity(new Intent(getApplicationContext(), Act_tools_quiet_mind.class));
        }
        if(v.getId() == layout_prevent_insomnia.getId()){
            // Only this row logs trackToolEnd before launching, because it opens a tool directly
            // instead of a category list.
            NewTrackingManager.trackToolEnd(getApplicationContext(), getString(R.string.prevent_insomnia_future));
            startActivity(new Intent(getApplicationContext(), Act_tool_prevent_insomnia.class));
        }
    }
}
