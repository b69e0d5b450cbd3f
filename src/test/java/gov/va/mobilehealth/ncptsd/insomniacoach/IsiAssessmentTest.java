/*
 * Drives the insomnia check-in from the training plan through its intro, seven answer screens and
 * results. It then checks the total, the feedback band, the stored ISIResult and the tracking
 * events. Every test starts from a first run and taps the plan's ISI row, and answers are tapped
 * through BUTTONS, which maps a point value to its button. The gate is exercised by inserting
 * earlier results with DBHelper.addISI, and rotation is simulated with
 * ActivityController.recreate.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_results;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_too_early;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_training_plan;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.ISIResult;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;

import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

/** ISI assessment: the 7-day gate, the seven questions, the total, its feedback and its row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class IsiAssessmentTest {

    /**
     * The index equals the points an answer is worth, from none at 0 to very severe at 4.
     */
    private static final int[] BUTTONS = {R.id.question_btn_none, R.id.question_btn_mild, R.id.question_btn_moderate,
            R.id.question_btn_severe, R.id.question_btn_very_severe};

    @Test
    public void assessmentFromTheTrainingPlanIsScoredAndStored() throws Exception {
        Act_training_plan plan = trainingPlan();
        Act_assessment questions = takeNow(plan);
        // 0+1+2+3+4+1+2 gives 13, inside the 8-14 mild band.
        Act_assessment_results results = answer(questions, 0, 1, 2, 3, 4, 1, 2);

        assertEquals("13", text(results, R.id.assessment_results_txt_points));
        assertTrue(shows(results, "Mild insomnia"));
        ISIResult row = new DBHelper(AppDriver.app()).getLastMastery();
        assertEquals(13, row.getTotal());
        assertEquals(1, new DBHelper(AppDriver.app()).getIsiResults(1).size());
        assertEquals(7, row.getPoints().size());
        // Index 4 is the fifth answer, worth 4 points.
        assertEquals(4, row.getPoints().get(4).getPoints());
        // The third to-do task of week 1 has id 2, and the assessment marks it done.
        WTask task = new DBHelper(AppDriver.app()).getWeek(1).getTodo_tasks().get(2);
        assertEquals(2, task.getId());
        assertTrue(C_F_Tasks.checkForDoneTodo(task));
    }

    @Test
    public void sevenDayGate() throws Exception {
        Act_training_plan plan = trainingPlan();
        DBHelper db = new DBHelper(AppDriver.app());
        // A result seven days back, one hour past that day's calendar value, does not block: take
        // now opens the questions directly.
        db.addISI(C_F_App.getCalendarJustForDateAgo(7).getTimeInMillis() + 3600000, 1, 10, new ArrayList<Q_Points>());
        takeNow(plan);

        // A result six days back does block: the too-early screen appears, and its own take-now
        // button still opens the questions.
        db.addISI(C_F_App.getCalendarJustForDateAgo(6).getTimeInMillis() + 3600000, 1, 10, new ArrayList<Q_Points>());
        tapIsiTask(plan);
        AppDriver.click(AppDriver.next(Act_assessment_start.class), R.id.assessment_start_btn_take_now);
        Act_assessment_too_early early = AppDriver.next(Act_assessment_too_early.class);
        AppDriver.click(early, R.id.assessment_early_btn_take_now);
        assertNotNull(AppDriver.next(Act_assessment.class));
    }

    /** Bands 0-7, 8-14, 15-21, 22-28; a retake on the same day replaces the day's total. */
    @Test
    public void feedbackBandsAndSameDayRetake() throws Exception {
        Act_training_plan plan = trainingPlan();
        // Each pair is a total and the index of its expected band, hitting both edges of every
        // band except the top of the last.
        int[][] runs = {{7, 0}, {8, 1}, {14, 1}, {15, 2}, {21, 2}, {22, 3}};
        String[] bands = {"Little or no insomnia", "Mild insomnia", "Moderate insomnia", "Severe insomnia"};
        Act_assessment questions = takeNow(plan);
        for (int[] run : runs) {
            int total = run[0];
            int[] answers = new int[7];
            for (int i = 0; i < 7; i++) {
                // Spreads the total over the seven answers with at most 4 each; for 22 the answers
                // are 4, 4, 4, 4, 4, 2, 0.
                answers[i] = Math.min(4, Math.max(0, total - 4 * i));
            }
            Act_assessment_results results = answer(questions, answers);
            assertTrue(total + " shows " + bands[run[1]], shows(results, bands[run[1]]));
            // There is still one row after every run, because a same-day retake replaces the day's
            // result; the last total is the new one.
            assertEquals(1, new DBHelper(AppDriver.app()).getIsiResults().size());
            assertEquals(total, new DBHelper(AppDriver.app()).getLastMastery().getTotal());

            // Each retake passes through the too-early screen, since a result from today is now
            // stored.
            tapIsiTask(plan);
            AppDriver.click(AppDriver.next(Act_assessment_start.class), R.id.assessment_start_btn_take_now);
            AppDriver.click(AppDriver.next(Act_assessment_too_early.class), R.id.assessment_early_btn_take_now);
            questions = AppDriver.next(Act_assessment.class);
        }
    }

    /** Turning the device on question 3 keeps question 3, and the score goes on from the first two answers. */
    @Test
    public void recreatedAssessmentKeepsItsQuestion() throws Exception {
        tapIsiTask(trainingPlan());
        AppDriver.click(AppDriver.next(Act_assessment_start.class), R.id.assessment_start_btn_take_now);
        // The controller is kept so the activity can be recreated as a rotation would do.
        ActivityController<Act_assessment> controller = Robolectric.buildActivity(Act_assessment.class,
                shadowOf(AppDriver.app()).getNextStartedActivity()).setup();
        AppDriver.click(controller.get(), BUTTONS[2]);
        AppDriver.click(controller.get(), BUTTONS[3]);
        // Recreation happens on the third question, after answers worth 2 and 3.
        controller.recreate();
        AppDriver.idle();
        for (int i = 2; i < 7; i++) {
            assertEquals("Question " + (i + 1) + " of 7", text(controller.get(), R.id.assessment_txt_title));
            AppDriver.click(controller.get(), BUTTONS[1]);
        }
        // 2 and 3 before the rotation plus five answers of 1 after it make 10, so the first two
        // answers survived.
        assertEquals("10", text(AppDriver.next(Act_assessment_results.class), R.id.assessment_results_txt_points));
    }

    /** Turning the device on the results neither reports the end again nor a gap since it. */
    @Test
    public void recreatedResultsReportTheAssessmentOnce() throws Exception {
        Act_assessment questions = takeNow(trainingPlan());
        for (int i = 0; i < 7; i++) {
            // Seven answers of 1 give a total of 7.
            AppDriver.click(questions, BUTTONS[1]);
        }
        Robolectric.buildActivity(Act_assessment_results.class, shadowOf(AppDriver.app()).getNextStartedActivity())
                .setup().recreate();
        int ends = 0;
        // Any time_between_assessments event fails at once, whether it was logged by the first
        // creation or by the recreated one.
        for (TEvent e : new TrackingDBHelper(AppDriver.app()).getAllEvents()) {
            ends += e.getEvent().equals("assessment_end") ? 1 : 0;
            assertFalse(e.getEvent().equals("time_between_assessments"));
        }
        assertEquals(1, ends);
    }

    // ---- helpers ----

    /** First run, then home's training-plan tile through its intro screen. */
    private static Act_training_plan trainingPlan() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_layout_training_plan);
        // Unlike DiaryPlanTest.openPlan, OK is tapped here without tapping the check layout.
        AppDriver.click(AppDriver.next(Act_first_time.class), R.id.first_time_btn_ok);
        return AppDriver.next(Act_training_plan.class);
    }

    /** The plan's ISI task, then "take now" on the intro: the questions open directly. */
    private static Act_assessment takeNow(Act_training_plan plan) {
        tapIsiTask(plan);
        AppDriver.click(AppDriver.next(Act_assessment_start.class), R.id.assessment_start_btn_take_now);
        // Fails unless the questions screen is next, since a too-early gate would open a different
        // activity.
        return AppDriver.next(Act_assessment.class);
    }

    /** Taps the answer worth points[i] (0-4) for each of the seven questions. */
    private static Act_assessment_results answer(Act_assessment questions, int... points) {
        // The title is checked before each tap, so a skipped or repeated question shows up as a
        // wrong number; points must hold seven values from 0 to 4.
        for (int i = 0; i < 7; i++) {
            assertEquals("Question " + (i + 1) + " of 7", text(questions, R.id.assessment_txt_title));
            AppDriver.click(questions, BUTTONS[points[i]]);
        }
        return AppDriver.next(Act_assessment_results.class);
    }

    /** Taps the row of the plan's ISI task (week 1, task id 2). */
    private static void tapIsiTask(Act_training_plan plan) {
        // Searches the whole window, so the first view with this text is used wherever it sits.
        View row = find(plan.getWindow().getDecorView(), "Take the insomnia check-in");
        assertNotNull("no ISI task in the plan", row);
        // Climbs to the tplan_item_layout ancestor, the view that takes the tap.
        while (row.getId() != R.id.tplan_item_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Idling runs the work posted by the click before the caller looks for the next activity.
        AppDriver.idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against the CharSequence directly, without calling toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
