/*
 * Introduces the ISI assessment with content loaded from an asset file and laid out by
 * ScreensParser. The take-now button checks the last stored result. If it is under 7 days old the
 * button opens the too-early screen; otherwise, or when there is none, it opens the assessment and
 * tracks its start. The week is forwarded either way, and this screen closes itself so back skips
 * it.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.ISIResult;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_assessment_start extends Activity_Tracking {
    /**
     * Week from the "nWeek" extra or the current week, passed on to whichever screen opens next.
     */
    private int nWeek;
    private Toolbar toolbar;
    private AppCompatButton btn_take_now;
    private LinearLayout layout_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null){
            finish();
        }

        nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));

        setContentView(R.layout.act_assessment_start);

        toolbar = (Toolbar) findViewById(R.id.assessment_start_toolbar);
        btn_take_now = (AppCompatButton) findViewById(R.id.assessment_start_btn_take_now);
        layout_content = (LinearLayout) findViewById(R.id.assessment_start_layout_content);

        // A failure to read or parse the asset is only printed; the screen shows without content
        // and the button still works.
        try {
            String sText = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_ASSESSMENT_CONTENT);
            ScreensParser.parseContentInLayout(Act_assessment_start.this,
                    getLayoutInflater(),
                    layout_content,
                    sText,
                    R.dimen.txt_normal,
                    R.dimen.padding_large,
                    android.R.color.black,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_take_now.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Null means no earlier result, so the assessment starts directly.
                ISIResult cISIResult = new DBHelper(getApplicationContext()).getLastMastery();

                if(cISIResult != null){
                    // e.g. a last result 5 days ago gives 5, below 7, so the too-early screen
                    // opens; 7 or more opens the assessment.
                    int nDaysPassed = C_F_App.getDaysPassed(cISIResult.getDate(), System.currentTimeMillis());
                    if(nDaysPassed < 7){ // If less than 7 days
                        Intent intent = new Intent(getApplicationContext(), Act_assessment_too_early.class);
                        intent.putExtra("nWeek", nWeek);
                        startActivity(intent);

                    }else{
                        Intent intent = new Intent(getApplicationContext(), Act_assessment.class);
                        intent.putExtra("nWeek", nWeek);
                        startActivity(intent);

                        /* track the assessment start */

                        C_F_TrackingManager.trackStartAssessment(getApplicationContext(),CONF.ASSESSMENT_ISI);
                    }
                }else{
                    Intent intent = new Intent(getApplicationContext(), Act_assessment.class);
                    intent.putExtra("nWeek", nWeek);
                    startActivity(intent);

                    /* track the assessment start */

                    C_F_TrackingManager.trackStartAssessment(getApplicationContext(),CONF.ASSESSMENT_ISI);
                }
                // Closing after either branch removes this screen from the stack, so back from the
                // next screen skips it.
                finish();
            }
        });

        setSupportActionBar(toolbar);

        /*SupportActionBar*/
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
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
