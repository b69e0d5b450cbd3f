/*
 * Runs the step-by-step assessment. The first question fragment is placed into the container when
 * the activity starts, and later questions are pushed with addFragmentToStack. Each back stack
 * entry's name serves as the toolbar title, and a back stack listener shows it whenever the stack
 * changes. A start timestamp, kept across recreation through saved state, lets sendAssessmentTime
 * report elapsed seconds. The answers passed to setPoints are what the cancel dialog reports when
 * the user leaves early.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_assessment_questionary;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

public class Act_assessment extends AppCompatActivity {
    /**
     * Week taken from the "nWeek" extra, falling back to the app's current week; getnWeek and
     * setnWeek read and replace it.
     */
    private int nWeek;
    private Toolbar toolbar;
    private AppCompatTextView txt_title;
    private FrameLayout container;
    /**
     * Stays null until setPoints is called, and is handed unchanged to the exit tracking call.
     */
    private ArrayList<Q_Points> points;
    /**
     * Wall-clock milliseconds at which timing began, restored from saved state after recreation.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null){
            finish();
        }

        nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));

        setContentView(R.layout.act_assessment);

        toolbar = (Toolbar) findViewById(R.id.assessment_toolbar);
        txt_title = (AppCompatTextView) findViewById(R.id.assessment_txt_title);
        container = (FrameLayout) findViewById(R.id.assessment_container);

        /* Update the title when the back stack changes */
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            /**
             * Called whenever the contents of the back stack change.
             */
            public void onBackStackChanged() {
                // A count of zero means only the first question is showing, because it was added
                // without addToBackStack.
                int nCount = getSupportFragmentManager().getBackStackEntryCount();

                if(nCount == 0){
                    // Built the same way as the start-up title, e.g. with maxQuestions of 7 it
                    // reads question, 1, of, 7 joined by spaces.
                    String sTitle = getString(R.string.question) + " " + Integer.toString(1) + " " + getString(R.string.of) + " " + Integer.toString(CONF.maxQuestions);

                    C_F_VERTICAL.setActivityTitle(Act_assessment.this, sTitle);
                    txt_title.setText(sTitle);


                    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                }else{
                    // The entry name is the sTag given to addFragmentToStack, so the tag doubles
                    // as the displayed title.
                    String sTitle = getSupportFragmentManager().getBackStackEntryAt(nCount - 1).getName();

                    // A null name leaves the previous title in place.
                    if(sTitle != null){
                        C_F_VERTICAL.setActivityTitle(Act_assessment.this, sTitle);
                        txt_title.setText(sTitle);

                        /* Let talkback announce the new title */
                        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    }
                }

                // Runs for both branches, so TalkBack focus returns to the toolbar after every
                // push or pop.
                C_F_VERTICAL.focusTalkbackOn(toolbar);
            }
        });


        setSupportActionBar(toolbar);

        /*SupportActionBar*/
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Default title for question 1, used on a fresh start or when the restored stack has no
        // named top entry.
        String sTitle = getString(R.string.question) + " " + Integer.toString(1) + " " + getString(R.string.of) + " " + Integer.toString(CONF.maxQuestions);

        /*Open first Question*/
        if(savedInstanceState == null){
            // Replaced without being added to the back stack, so popping all later questions
            // returns here with a count of zero.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(container.getId(), Frag_assessment_questionary.newInstance(0, 0, null), sTitle)
                    .commitAllowingStateLoss();
        }else{
            // On recreation the fragment manager restores the fragments and back stack itself;
            // only the title must be recovered from the top entry.
            int nCount = getSupportFragmentManager().getBackStackEntryCount();
            if(nCount > 0 && getSupportFragmentManager().getBackStackEntryAt(nCount - 1).getName() != null){
                sTitle = getSupportFragmentManager().getBackStackEntryAt(nCount - 1).getName();
            }
        }

        C_F_VERTICAL.setActivityTitle(this, sTitle);
        C_F_App.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        txt_title.setText(sTitle);
        // Timing starts when the assessment is first created, so the first question's display time
        // is included.
        startTime = savedInstanceState == null ? System.currentTimeMillis() : savedInstanceState.getLong("startTime", System.currentTimeMillis());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the start time keeps rotation or process recreation from resetting the timer.
        outState.putLong("startTime", startTime);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home press asks for confirmation rather than closing at once.
        if(item.getItemId() == android.R.id.home){
            NewTrackingManager.trackBack();

            showReallyCancel();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The tag is used as both the fragment tag and the back stack name, so callers should pass the
     * title to show; back pops to the previous question with the pop animations.
     */
    public void addFragmentToStack(Fragment fragment, String sTag){
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit).replace(container.getId(), fragment, sTag).addToBackStack(sTag).commit();
    }

    public void showReallyCancel(){
        C_F.getAlertDialogBuilder(Act_assessment.this, getString(R.string.sure_cancel_assessment))
                .setPositiveButton(R.string.yes_im_sure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Reports the exit together with whatever answers were stored so far, before the
                // activity closes.
                C_F_TrackingManager.trackExitAssessment(getApplicationContext(), points, CONF.ASSESSMENT_ISI);

                dialog.dismiss();
                finish();
            }
        }).setNegativeButton(R.string.no_not, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    public int getnWeek() {
        return nWeek;
    }

    public void setnWeek(int week) {
        nWeek = week;
    }

    public void setPoints(ArrayList<Q_Points> points) {
        this.points = points;
    }

    public void sendAssessmentTime(){
        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds since startTime. Conversion to seconds truncates, e.g. 95,800 ms
        // becomes 95 s, before the cast to int.
        long diff = endTime - startTime;
        C_F_TrackingManager.trackAssessmentTime(Act_assessment.this,CONF.ASSESSMENT_ISI,(int)TimeUnit.MILLISECONDS.toSeconds(diff));
    }
}
