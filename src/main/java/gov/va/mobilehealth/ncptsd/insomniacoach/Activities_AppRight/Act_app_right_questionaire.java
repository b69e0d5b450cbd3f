/*
 * Holds five answers in a boolean array that starts all false. Each question has a yes and a no
 * image; a tap on either goes through onClick to setAnswer, which stores the answer and swaps the
 * drawables and spoken descriptions of both images of the pair. Submit reports all five answers,
 * then finishes with RESULT_OK when every answer is false, or calls showFeedback when any is true.
 * showFeedback replaces the whole content view within the same activity and sets RESULT_OK at
 * once. Up and back from the questions set no result, so the caller gets the default result.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_AppRight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.databinding.ActAppRightFeedbackBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Five yes/no questions about sleep apnea and restless legs symptoms (loud snoring, often tired,
 * stopped breathing, high blood pressure, leg feelings). Submit reports the answers and returns
 * RESULT_OK to the screening, after the feedback screen when an answer is yes; an unanswered
 * question counts as no.
 */
public class Act_app_right_questionaire extends Activity_Tracking implements View.OnClickListener {

    //region Declarations
    private Toolbar toolbar;
    /**
     * Index i holds question i+1; img_yes[i] and img_no[i] form the pair of one question.
     */
    private ImageView[] img_yes = new ImageView[5];
    private ImageView[] img_no = new ImageView[5];
    private AppCompatButton btn_submit;
    //endregion

    private boolean[] answers = new boolean[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_app_right_questionaire);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.app_right_toolbar);
        img_yes[0] = (ImageView) findViewById(R.id.app_right_q1_yes);
        img_yes[1] = (ImageView) findViewById(R.id.app_right_q2_yes);
        img_yes[2] = (ImageView) findViewById(R.id.app_right_q3_yes);
        img_yes[3] = (ImageView) findViewById(R.id.app_right_q4_yes);
        img_yes[4] = (ImageView) findViewById(R.id.app_right_q5_yes);
        img_no[0] = (ImageView) findViewById(R.id.app_right_q1_no);
        img_no[1] = (ImageView) findViewById(R.id.app_right_q2_no);
        img_no[2] = (ImageView) findViewById(R.id.app_right_q3_no);
        img_no[3] = (ImageView) findViewById(R.id.app_right_q4_no);
        img_no[4] = (ImageView) findViewById(R.id.app_right_q5_no);
        btn_submit = (AppCompatButton) findViewById(R.id.app_right_btn_submit);
        //endregion

        for (int i = 0; i < 5; i++) {
            // Both images start unselected, so nothing looks chosen even though answers[i] is
            // already false, and an untouched question is submitted as no.
            img_yes[i].setOnClickListener(this);
            img_no[i].setOnClickListener(this);
            img_yes[i].setImageResource(R.drawable.true_unselected_round);
            img_no[i].setImageResource(R.drawable.false_unselected_round);
            img_yes[i].setContentDescription(getString(R.string.yes));
            img_no[i].setContentDescription(getString(R.string.no));
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported on every submit, before the branch, so all-no answers and answers that
                // lead to feedback are both tracked.
                C_F_TrackingManager.trackAppRightForMeResults(answers[0], answers[1], answers[2],
                        answers[3], answers[4]);
                // For example, answers {false, true, false, false, false} lead to the feedback
                // screen, while five false values return at once.
                if (answers[0] || answers[1] || answers[2] || answers[3] || answers[4]) {
                    showFeedback();
                    return;
                }
                // Only reached when every answer is false.
                setResult(RESULT_OK);
                finish();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // Each tapped view is compared with all ten images; the ids differ, so at most one
        // setAnswer call runs, and any other view changes nothing.
        for (int i = 0; i < 5; i++) {
            if (view.getId() == img_yes[i].getId()) {
                setAnswer(i, true);
            }
            if (view.getId() == img_no[i].getId()) {
                setAnswer(i, false);
            }
        }
    }

    /**
     * Stores the answer of question i and shows the chosen button as selected.
     */
    private void setAnswer(int i, boolean yes) {
        // Calling it twice with the same value leaves the same state, so tapping an already chosen
        // button does nothing new.
        answers[i] = yes;
        img_yes[i].setImageResource(yes ? R.drawable.true_selected_round : R.drawable.true_unselected_round);
        img_no[i].setImageResource(yes ? R.drawable.false_unselected_round : R.drawable.false_selected_round);
        // The chosen image's description gets a space and the selected string appended; the other
        // image keeps its plain yes or no string.
        img_yes[i].setContentDescription(getString(R.string.yes) + (yes ? " " + getString(R.string.selected) : ""));
        img_no[i].setContentDescription(getString(R.string.no) + (yes ? "" : " " + getString(R.string.selected)));
    }

    /**
     * Shows the advice of CONF.FILE_APP_RIGHT_FEEDBACK in place of the questions. Home returns
     * RESULT_OK as Submit does; the learn buttons open a page on restless legs or sleep apnea.
     */
    private void showFeedback() {
        // The binding inflates a new view tree; setContentView drops the question views, though
        // the image fields still refer to them.
        ActAppRightFeedbackBinding feedback = ActAppRightFeedbackBinding.inflate(getLayoutInflater());
        setContentView(feedback.getRoot());
        // Set before any button is tapped, so leaving the feedback by back or Up also gives the
        // caller RESULT_OK.
        setResult(RESULT_OK);
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), feedback.appRightFeedbackContent,
                C_F.readAssetsFile(this, CONF.FILE_APP_RIGHT_FEEDBACK), R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);
        // Sets the same result again before finishing, matching the Submit path for all-no
        // answers.
        feedback.appRightFeedbackBtnHome.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        feedback.appRightFeedbackBtnLearnAboutRls.setOnClickListener(v -> openLearn(CONF.FILE_APP_RIGHT_RLS, R.string.learn_more_about_rls));
        feedback.appRightFeedbackBtnLearnAboutSa.setOnClickListener(v -> openLearn(CONF.FILE_APP_RIGHT_SA, R.string.learn_more_about_sa));

        // The feedback toolbar replaces the question toolbar as action bar; its Up arrow reaches
        // onOptionsItemSelected, which finishes with RESULT_OK already set.
        setSupportActionBar(feedback.appRightFeedbackToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * title is a string resource id, resolved here into the "title" extra that Act_learn_content
     * shows with the asset named by "file".
     */
    private void openLearn(String file, int title) {
        Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
        i.putExtra("file", file);
        i.putExtra("title", getString(title));
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // From the questions no result has been set yet; from the feedback the result is
            // already RESULT_OK.
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
