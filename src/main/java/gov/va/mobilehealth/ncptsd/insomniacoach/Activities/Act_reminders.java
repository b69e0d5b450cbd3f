/*
 * Puts a new Frag_reminders into the reminders container and makes the layout's toolbar the action
 * bar. Up finishes the screen and system back pops it, and both first record a back event through
 * NewTrackingManager.trackBack. The help item opens Act_learn_content on the reminders help asset.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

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
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

/**
 * Hosts the reminders fragment under a toolbar with an Up arrow and a help action.
 */
public class Act_reminders extends AppCompatActivity {
    /**
     * Only the container's id is used, as the target of the fragment transaction.
     */
    private FrameLayout container;
    private Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reminders);
        toolbar = (Toolbar) findViewById(R.id.reminders_toolbar);
        container = (FrameLayout) findViewById(R.id.reminders_container);
        // Runs on every onCreate, including recreation, so a fresh Frag_reminders replaces
        // whatever fragment the container held; commitAllowingStateLoss commits even if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_reminders(), "").commitAllowingStateLoss();
        // Must come before the getSupportActionBar calls, which return the action bar set here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // menu_act_tools supplies action_tools_help, handled in onOptionsItemSelected; returning
        // true shows the menu.
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The back event is recorded before finish so that Up is tracked the same way as the
            // system back in onBackPressed.
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        else if (id == R.id.action_tools_help) {
            // Act_learn_content reads "file" as an asset path and "title" as the heading when no
            // "learn_id" extra is given.
            Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
            i.putExtra("file", CONF.HELP_REMINDERS);
            i.putExtra("title", getString(R.string.help));
            startActivity(i);
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity goes through
     * ViewPump.
     */
    @Override protected void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }
}
