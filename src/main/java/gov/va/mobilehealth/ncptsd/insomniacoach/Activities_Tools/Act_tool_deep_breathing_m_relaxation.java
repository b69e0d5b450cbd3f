/*
 * Plays a deep-breathing or muscle-relaxation video tool chosen by the launching intent. Title,
 * screen name and tool code go into a Frag_tool_deep_breathing_muscle_video, and the screen name
 * labels both the toolbar and the activity. Leaving through finish() logs the fragment's current
 * position as time spent. The help item logs a button press before opening Act_learn_content on
 * the help file supplied in the intent.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_deep_breathing_muscle_video;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_deep_breathing_m_relaxation extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView toolbar_txt;
    private FrameLayout container;

    /**
     * -1 when the "tool_code" extra is missing; the value is passed to the fragment without
     * checks.
     */
    private int tool_code;
    private String title;
    private String screen_name;
    /**
     * Used as given for the help screen, with no CONF.DIR_HELPS prefix added as Act_audio_tool
     * does, so the launching code must pass the full path.
     */
    private String help_file;
    private Frag_tool_deep_breathing_muscle_video frag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null)
            finish();

        title = getIntent().getStringExtra("title");
        screen_name = getIntent().getStringExtra("screen_name");
        tool_code = getIntent().getIntExtra("tool_code", -1);
        help_file = getIntent().getStringExtra("help_file");

        setContentView(R.layout.act_tool_deep_breathing_relaxation);

        //referencias
        toolbar = (Toolbar) findViewById(R.id.tool_deep_breathing_relaxation_toolbar);
        toolbar_txt = (TextView) findViewById(R.id.tool_deep_breathing_relaxation_toolbar_txt);
        container = (FrameLayout) findViewById(R.id.tool_deep_breathing_relaxation_container);

        //agregar fragmento
        frag =
                Frag_tool_deep_breathing_muscle_video.newInstance(title, screen_name, tool_code);
        // commitAllowingStateLoss avoids an IllegalStateException if the activity state was
        // already saved when this runs.
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), frag, "")
                .commitAllowingStateLoss();

        //configuracion
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        C_F_VERTICAL.setActivityTitle(this, screen_name);
        toolbar_txt.setText(screen_name);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
                NewTrackingManager.trackBack();
                finish();
                return true;

        } else if (item.getItemId() == R.id.action_tools_help) {
                NewTrackingManager.trackButtonPressed(getApplicationContext(), "18536");

                Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
                intent.putExtra("file", help_file);
                intent.putExtra("title", getString(R.string.help));
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both the up arrow and the default back handling arrive here, so each exit logs the playback
     * position once; the null check covers a finish() reached before the fragment exists.
     */
    @Override
    public void finish() {
        //track
        if (frag != null)
            C_F_TrackingManager.trackTime(frag.getCurPos());
        super.finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //VIEWPUMP
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
