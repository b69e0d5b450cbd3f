/*
 * Hosts the sleep-environment setup fragment under a toolbar with up navigation and a help item,
 * and reports the fragment's setups when the screen closes. onCreate keeps a reference to the
 * fragment it creates. finish reads getSetups from that fragment and passes the result to
 * C_F_TrackingManager before the activity ends.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_setup_environment;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_setup_sleep_environment extends AppCompatActivity {
    private Toolbar toolbar;
    private FrameLayout container;
    /**
     * This is the instance added in onCreate. Because onCreate always creates a new one, after
     * recreation it refers to that new fragment.
     */
    private Frag_tool_setup_environment frag;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_setup_sleep_environment);
        toolbar = (Toolbar) findViewById(R.id.tool_sleep_environment_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_sleep_environment_container);
        frag = new Frag_tool_setup_environment();

        getSupportFragmentManager().beginTransaction().replace(container.getId(), frag, "").commitAllowingStateLoss();

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override public void finish() {
        // Every path that calls finish reports the setups, including the home item below.
        C_F_TrackingManager.trackSleepEnvironment(frag.getSetups());
        super.finish();
    }

    @Override public void onBackPressed() {
        // Logs the back event before the default handling for the system back key; the home item
        // logs its own.
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            finish();
            return true;
        } else if(id == R.id.action_tools_help) {
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "15803");
            Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
            i.putExtra("file", CONF.HELP_SLEEP_ENVIRONMENT);
            // Unlike the other tools, this help title names the tool, joining the sleep
            // environment string and the help string with a space.
            i.putExtra("title", getString(R.string.sleep_environment) + " " + getString(R.string.help));
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }

}
