/*
 * Hosts the perspectives fragment in a container under a toolbar that hides its title text.
 * onCreate puts a new Frag_tool_perspectives into the container and then installs the toolbar as
 * the action bar. The home arrow closes the screen. The options menu adds a help item, which opens
 * Act_learn_content with the perspective help file and a help title.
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
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_perspectives;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_perspective extends AppCompatActivity {
    private FrameLayout container;
    private Toolbar toolbar;



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_perspective);
        toolbar = (Toolbar) findViewById(R.id.tool_perspective_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_perspective_container);
        // This runs on every creation, including recreation, so a new fragment replaces any
        // restored one. commitAllowingStateLoss lets the commit go through even after the
        // activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_tool_perspectives(), "").commitAllowingStateLoss();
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
        // Home logs a back event and then finishes the activity directly, without going through
        // back handling.
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        else if (id == R.id.action_tools_help) {
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "20529");
            Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
            i.putExtra("file", CONF.HELP_PERSPECTIVE);
            i.putExtra("title", getString(R.string.help));
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wrapping the base context with ViewPump makes every view inflated in this activity pass
     * through ViewPump's interceptors.
     */
    @Override protected void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }
}
