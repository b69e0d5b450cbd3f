/*
 * Shows the final ISI score and the feedback text chosen for it from the "points", "week" and
 * "q_points" extras. On first creation only, it also records the result. It tracks the end of the
 * assessment, reports the gap since the previous one from the "lu_isi" preference and stores the
 * new time there. It then saves the score to the database, editing today's entry if one exists or
 * else adding one and sending the score out. The recreated flag stops these steps from repeating
 * when the activity is rebuilt.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_assessment_results extends Activity_Tracking {
    private int week;
    /**
     * -1 if the "points" extra is missing.
     */
    private int total;
    private ArrayList<Q_Points> qPoints;
    /**
     * True when rebuilt from saved state; updateUI then only redraws and skips all recording.
     */
    private boolean recreated;

    private Toolbar toolbar;
    private AppCompatTextView txt_total_score;

    private LinearLayout layout_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null){
            finish();
        }

        total = getIntent().getIntExtra("points", -1);
        week = getIntent().getIntExtra("week", -1);
        // Unchecked cast; null if the extra is absent.
        qPoints = (ArrayList<Q_Points>) getIntent().getSerializableExtra("q_points");

        setContentView(R.layout.act_assessment_results);

        toolbar = (Toolbar) findViewById(R.id.assessment_results_toolbar);
        txt_total_score = (AppCompatTextView) findViewById(R.id.assessment_results_txt_points);
        layout_content = (LinearLayout) findViewById(R.id.assessment_results_layout_content);

        // On recreation only the display is rebuilt; the tracking calls and the save are not repeated.
        recreated = savedInstanceState != null;
        updateUI();

        setSupportActionBar(toolbar);

        /*SupportActionBar*/
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_act_isi_feedback, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The done item is the way out of this screen; it logs the press and closes.
        if (item.getItemId() == R.id.action_isi_feedback_done) {
            NewTrackingManager.trackButtonPressed(getApplicationContext(),"26853");

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void updateUI(){
        txt_total_score.setText(Integer.toString(total));

        // The feedback content depends only on the total score.
        String sTextContent = C_F_App.getAssessmentFeedback(getApplicationContext(), total);

        ScreensParser.parseContentInLayout(Act_assessment_results.this,
                getLayoutInflater(),
                layout_content,
                sTextContent,
                R.dimen.txt_normal,
                R.dimen.padding_large,
                android.R.color.black,
                false);

        // Everything below has side effects and must run once per result, not on each redraw.
        if (recreated) {
            return;
        }


        DBHelper dbHelper = new DBHelper(getApplicationContext());

        // Both start at now; todayMax goes through the start-of-day helper and todayMin through
        // the end-of-day helper, and they are passed to getAnISI and editISI in that order.
        Calendar todayMax = Calendar.getInstance();
        Calendar todayMin = Calendar.getInstance();

        C_F_App.normalizeCalendarStart(todayMax);
        C_F_App.normalizeCalendarEnd(todayMin);


        /* Send the isi assessment finished to tracking server */
        long endTimeISI = C_F.getSharedPreferences(getApplicationContext()).getLong("lu_isi", 0);
        long durationISI = 0;

        // Captured once so the reported gap and the stored timestamp agree.
        long curtime = System.currentTimeMillis();

        // send the end of assessment
        C_F_TrackingManager.trackEndAssessment(getApplicationContext(),total,qPoints,CONF.ASSESSMENT_ISI);

        // if there is no previously taken assessment, do not send the time between assessments
        if (endTimeISI != 0) {
            // e.g. a previous result 3 days earlier gives 259,200,000 ms, or 259,200 s, which
            // calculateTime turns into the reported text.
            durationISI = curtime - endTimeISI;

            long durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(durationISI);

            String time = C_F_App.calculateTime(durationInSeconds);

            C_F_TrackingManager.trackTimeBetweenAssessments(getApplicationContext(),time,CONF.ASSESSMENT_ISI);
        }

        // Written after the gap is measured, so the next assessment measures from this one.
        C_F.getSharedPreferencesEditor(getApplicationContext()).putLong("lu_isi", curtime).apply();



        /* Check if there is an ISI done today using timestamp */
        if(dbHelper.getAnISI(todayMax.getTimeInMillis(), todayMin.getTimeInMillis()) != null){
            dbHelper.editISI(todayMax.getTimeInMillis(), todayMin.getTimeInMillis(), total);
        }else{
            // New rows are stamped with the current time; the score is sent out only here, not
            // when editing.
            dbHelper.addISI(System.currentTimeMillis(), week, total, qPoints);

            // Send ISI scores to Tekton
            C_F_App.sendTektonIsiScores(getApplicationContext(),total);
        }
    }
}
