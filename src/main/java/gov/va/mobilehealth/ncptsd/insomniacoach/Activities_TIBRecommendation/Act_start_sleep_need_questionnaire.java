/*
 * Shows an intro screen for the sleep-need questionnaire. When Next is tapped, it passes the
 * wake-up time it was launched with on to Act_sleep_need_questionnaire and logs the assessment
 * start at the same moment. The toolbar's up arrow records a back event and closes the screen. Its
 * help item opens Act_learn_content on the questionnaire's help JSON. A public static field points
 * at the live instance and is cleared on destroy only when that instance is the one stored and is
 * really finishing.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_start_sleep_need_questionnaire extends Activity_Tracking {
    /**
     * Set in onCreate and reset in onDestroy; a later instance overwrites it, so an older
     * instance's destroy leaves the newer reference alone.
     */
    public static Activity act;
    private Toolbar toolbar;
    private long wakeupTime;
    private AppCompatButton btn_next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null)
            finish();

        // Falls back to -1 when the extra is absent; the value is forwarded untouched, so -1 would
        // reach the questionnaire as it is.
        wakeupTime = getIntent().getLongExtra("wakeupTime", -1);
        setContentView(R.layout.act_start_sleep_need_questionnaire);

        //referencias
        toolbar = (Toolbar) findViewById(R.id.start_sleep_need_questionnaire_start_toolbar);
        btn_next = (AppCompatButton) findViewById(R.id.start_sleep_need_questionnaire_btn_next);

        //listeners
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wake-up time travels on under the same "wakeupTime" key it arrived with, so
                // the questionnaire reads it exactly as this screen did.
                Intent intent = new Intent(getApplicationContext(), Act_sleep_need_questionnaire.class);
                intent.putExtra("wakeupTime", wakeupTime);
                startActivity(intent);

                C_F_TrackingManager.trackStartAssessment(getApplicationContext(), CONF.ASSESSMENT_MORE_SLEEP);
            }
        });

        //configuracion
        act = this;
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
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
                Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
                intent.putExtra("file", CONF.DIR_HELPS +
                        File.separator + "sleep_need_questionnaire_help.json");
                intent.putExtra("title", getString(R.string.help));
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Skipped during a configuration-change teardown, where isFinishing() is false; the
        // recreated instance then replaces the reference in its own onCreate.
        if (act == this && isFinishing()) {
            act = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //VIEWPUMP
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
