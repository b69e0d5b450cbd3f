/*
 * Plays one audio tool. The AudioTool passed as a serializable "tool" extra goes to a
 * Frag_tool_audio placed in the container, and its title fills both the toolbar text and the
 * activity title. Every exit that calls finish() marks audio as no longer playing app-wide and
 * records the fragment's current playback position as time spent. The help menu item logs a button
 * press and opens Act_learn_content on the tool's help file under CONF.DIR_HELPS.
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
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.AudioTool;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_audio;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import valrodor.Controllers.NewTrackingManager;

public class Act_audio_tool extends AppCompatActivity {
    private Toolbar toolbar;
    private FrameLayout container;

    private AudioTool tool;

    private Frag_tool_audio frag;
    private TextView toolbar_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null)
            finish();

        // The cast expects the extra to hold an AudioTool; its title and help file name are read
        // later, so the extra has to be present.
        tool = (AudioTool) getIntent().getSerializableExtra("tool");
        setContentView(R.layout.act_tool_audio);

        //referencias
        toolbar = (Toolbar) findViewById(R.id.tool_audio_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_audio_container);
        toolbar_txt = (TextView) findViewById(R.id.tool_audio_toolbar_txt);

        //agregar fragmento
        frag =
                Frag_tool_audio.newInstance(tool);
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, where commit() would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), frag, "")
                .commitAllowingStateLoss();

        //configuracion
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_txt.setText(tool.getTitle());
        C_F_VERTICAL.setActivityTitle(this, tool.getTitle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    /**
     * The toolbar up arrow calls this directly, and the system back key reaches it through the
     * default back handling, so the playing flag is cleared and the time is logged on either exit.
     */
    @Override
    public void finish() {
        //track
        C_F_App.setAudioPlaying(getApplication(), false);
        // The position is read from frag, which exists only once onCreate has created it.
        if (frag != null)
            C_F_TrackingManager.trackTime(frag.getCurPos());
        //super
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
                NewTrackingManager.trackBack();
                finish();
                return true;

        } else if (item.getItemId() == R.id.action_tools_help) {
                //track
                NewTrackingManager.trackButtonPressed(getApplicationContext(), "19164");

                Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
                // The path is CONF.DIR_HELPS, the platform file separator and the tool's help file
                // name, so a name "a.json" yields DIR_HELPS + "/a.json" on Android.
                intent.putExtra("file", CONF.DIR_HELPS +
                        File.separator + tool.getHelp_file());
                intent.putExtra("title", getString(R.string.help));
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //VIEWPUMP
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
