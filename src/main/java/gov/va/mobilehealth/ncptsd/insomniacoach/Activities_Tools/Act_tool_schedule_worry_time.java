/*
 * Hosts the worry-time scheduling fragment under a toolbar with up navigation and a help item.
 * When the screen closes, it reports whether the user wrote anything. The two flags,
 * writtenSomething and isInEdit, change only through their public setters and are read only in
 * finish. finish sends a tracking event only when something was written, passing true when the
 * screen was not in edit mode.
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
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_schedule_worry_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_schedule_worry_time extends AppCompatActivity {
    private Toolbar toolbar;
    private FrameLayout container;

    /**
     * Both flags start false, so a screen left untouched sends no written-something event.
     */
    private boolean writtenSomething = false;
    private boolean isInEdit = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_schedule_worry_time);
        toolbar = (Toolbar) findViewById(R.id.tool_schedule_worry_time_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_schedule_worry_time_container);

        // This runs on each creation, so after recreation a new fragment replaces the restored
        // one.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_schedule_worry_time(), "").commitAllowingStateLoss();

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            // finish is the override below, so leaving through home also sends the
            // written-something report.
            finish();
            return true;
        }
        else if(id == R.id.action_tools_help){
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "20229");
            Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
            i.putExtra("file", CONF.HELP_SCHEDULE_WORRY_TIME);
            i.putExtra("title", getString(R.string.help));
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }

    @Override public void finish() {
        // The argument is the inverse of isInEdit: writing in a new entry passes true, and writing
        // while editing passes false.
        if(writtenSomething) C_F_TrackingManager.trackWrittenSomethingWorryTime(!isInEdit);
        super.finish();
    }

    public boolean isWrittenSomething() {
        return writtenSomething;
    }

    public void setWrittenSomething(boolean writtenSomething) {
        this.writtenSomething = writtenSomething;
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
    }
}
