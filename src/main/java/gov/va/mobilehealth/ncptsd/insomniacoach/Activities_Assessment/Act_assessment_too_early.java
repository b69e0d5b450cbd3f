/*
 * Reads the week number and wires one button. Take now opens Act_assessment for that week, records
 * an assessment start for CONF.ASSESSMENT_ISI, and finishes this screen so that back from the
 * assessment does not return here. Up finishes it after recording a back event.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Shown when the last assessment is less than 7 days old. Take now starts the assessment anyway.
 */
public class Act_assessment_too_early extends Activity_Tracking {
    /**
     * The week passed on to Act_assessment; it comes from the intent or, failing that, from the
     * current week.
     */
    private int nWeek;
    private Toolbar toolbar;
    private AppCompatButton btn_take_now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Java evaluates the default before the call, so C_F_App.getCurWeek runs even when the
        // "nWeek" extra is present.
        nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));

        setContentView(R.layout.act_assessment_too_early);

        toolbar = (Toolbar) findViewById(R.id.assessment_early_toolbar);
        btn_take_now = (AppCompatButton) findViewById(R.id.assessment_early_btn_take_now);

        btn_take_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Act_assessment.class);
                // The same week is forwarded, so the assessment starts for the week this screen
                // was opened with.
                intent.putExtra("nWeek", nWeek);
                startActivity(intent);

                /* track the assessment start */

                C_F_TrackingManager.trackStartAssessment(getApplicationContext(), CONF.ASSESSMENT_ISI);

                // Finishing after startActivity takes this screen off the back stack.
                finish();
            }
        });

        // Must come before the getSupportActionBar calls, which use this toolbar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back event is recorded before finish.
            NewTrackingManager.trackBack();

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
