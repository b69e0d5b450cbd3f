/*
 * Tests the time-in-bed prescription. Each test first seeds shared preferences with a training
 * start date and the diary table with nights of a set total sleep and efficiency. It then walks
 * from home through the wake-time picker to the confirm screen; updates also pass through the
 * sleep-need questionnaire. Expected bedtimes are computed here from the wake time built by
 * C_F_App.getCalendarJustForTimeDayAfter and compared as short locale-formatted times. Seeding has
 * to happen before AppDriver.firstRunToHome builds home. The eligibility cases tap the home panel
 * and expect an alert with no activity started.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import org.json.JSONObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_confirm_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_set_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_sleep_need_questionnaire;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_start_set_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_start_sleep_need_questionnaire;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_congratulations;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedBedTime;

import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

/** Time-in-bed prescription: eligibility, wake time, sleep-need questionnaire, confirm. */
@RunWith(RobolectricTestRunner.class)
public class TibPrescriptionTest {

    /**
     * This is the default locale's short time format; the screens must produce the same format for
     * the text comparisons to match.
     */
    private static final DateFormat TIME = DateFormat.getTimeInstance(DateFormat.SHORT);

    @Test
    public void firstPrescriptionFromHomeIsStoredAndShown() throws Exception {
        // Starting six days ago passes the first-week gate, which the next test shows still closed
        // at five days. The four diaries meet the minimum diary count.
        startedDaysAgo(6);
        diaries(4, 360, 85f);
        // Exact alarms are allowed, and a bedtime reminder is switched on an hour ahead. The
        // assertions after accepting show that it was moved to the new bedtime.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        C_F_Reminders.setReminderTime(AppDriver.app(), "reminder_presc_bed_time", "reminder_presc_bed_time_activated",
                System.currentTimeMillis() + 3600000, "bed", 102, AlarmReceiverPrescribedBedTime.class, true);
        Act_start home = AppDriver.firstRunToHome();
        // Before any prescription exists, the bedtime reads as dashes and the panel offers to
        // update now.
        assertEquals("- - : - -", text(home, R.id.insomnia_txt_recommendation_txt_sleep));
        assertEquals(AppDriver.app().getString(R.string.update_now), text(home, R.id.insomnia_txt_recommendation_txt_get_first));

        Act_confirm_recommendation confirm = toConfirm(home, 6, 30);
        long wake = wakeAt(6, 30);
        // An average of 360 minutes at 85% efficiency puts bedtime six hours before the wake time,
        // so 06:30 tomorrow gives 00:30.
        long bed = wake - 360 * 60000L;
        assertEquals(TIME.format(bed), text(confirm, R.id.recommendation_set_txt_edit_bedtime));
        AppDriver.click(confirm, R.id.recommendation_set_txt_btn_accept);

        assertEquals(wake, C_F_App.getPreferredWakeUpTime(AppDriver.app()));
        assertEquals(bed, C_F_App.getPrescribedBedtime(AppDriver.app()));
        assertTrue(C_F_App.getLastTIBRecommendation(AppDriver.app()) > 0);
        Calendar alarm = Calendar.getInstance();
        alarm.setTimeInMillis(RemindersTest.alarmFor(AlarmReceiverPrescribedBedTime.class).getTriggerAtMs());
        // The bedtime reminder now fires at the prescribed 00:30.
        assertEquals(0, alarm.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, alarm.get(Calendar.MINUTE));

        // Accepting leads to the congratulations screen, and its OK returns to a home that shows
        // the stored times.
        Act_congratulations congrats = AppDriver.next(Act_congratulations.class);
        AppDriver.click(congrats, R.id.congratulations_btn_ok);
        Act_start homeAgain = AppDriver.next(Act_start.class);
        assertEquals(TIME.format(bed), text(homeAgain, R.id.insomnia_txt_recommendation_txt_sleep));
        assertEquals(TIME.format(wake), text(homeAgain, R.id.insomnia_txt_recommendation_txt_wake_up));
    }

    @Test
    public void firstWeekOpensSixDaysAfterTheStart() throws Exception {
        startedDaysAgo(5);
        diaries(4, 360, 85f);
        Act_start home = AppDriver.firstRunToHome();
        // Getting the calendar for minus one day ago gives tomorrow, which is the start date plus
        // six days. The panel shows it in "MMM d" form.
        Calendar due = C_F_App.getCalendarJustForDateAgo(-1);
        assertEquals("First available on " + new SimpleDateFormat("MMM d").format(due.getTime()),
                text(home, R.id.insomnia_txt_recommendation_txt_get_first));
        assertRefused(home, R.string.inelegible_tib_date_first);
    }

    @Test
    public void needsFourDiariesOfTheLastSevenDays() throws Exception {
        startedDaysAgo(9);
        diaries(3, 360, 85f);
        // The night dated seven days ago does not count, so only three diaries qualify and the tap
        // is refused.
        diary(7, 360, 85f);
        Act_start home = AppDriver.firstRunToHome();
        assertEquals(AppDriver.app().getString(R.string.available_now_add_sleep_diaries),
                text(home, R.id.insomnia_txt_recommendation_txt_get_first));
        assertRefused(home, R.string.inelegible_tib_entries);
    }

    @Test
    public void laterWeeksOpenSevenDaysAfterTheLastPrescription() throws Exception {
        startedDaysAgo(13);
        diaries(4, 360, 85f);
        // The last prescription is set six days ago plus an hour. The update opens seven days
        // after it, so the panel shows that date and a tap is refused.
        long last = C_F_App.getCalendarJustForDateAgo(6).getTimeInMillis() + 3600000;
        C_F_App.setLastTIBRecommendation(AppDriver.app(), last);
        Act_start home = AppDriver.firstRunToHome();
        assertEquals("Update available on " + new SimpleDateFormat("MMM d").format(last + 7 * 86400000L),
                text(home, R.id.insomnia_txt_recommendation_txt_get_first));
        assertRefused(home, R.string.inelegible_tib_date_continuous);

        // Moving the last prescription one more day back opens the update intro, titled as an
        // update rather than a first prescription.
        C_F_App.setLastTIBRecommendation(AppDriver.app(), last - 86400000L);
        // Once the first run is done, the launch is expected to land on home; the cast fails
        // otherwise.
        home = (Act_start) AppDriver.launch();
        AppDriver.click(home, R.id.insomnia_layout_recommendation);
        Act_start_set_recommendation start = AppDriver.next(Act_start_set_recommendation.class);
        assertEquals(AppDriver.app().getString(R.string.update_recommendation),
                text(start, R.id.start_set_recommendation_txt_title));
    }

    /** First prescription: bedtime = wake - average sleep (efficiency >= 80), 15 minutes earlier below 80, 5.5 h at least. */
    @Test
    public void bedtimeFollowsAverageSleepAndEfficiency() throws Exception {
        startedDaysAgo(6);
        Act_start home = AppDriver.firstRunToHome();
        // Each row is {average sleep minutes, efficiency, expected minutes from bedtime to wake}.
        // 360 at 80 stays 360, and 330 at 79 gains 15 to become 345. The last two rows, 329 at 79
        // and 240 at 90, both come out at exactly 330. diaries overwrites the same four nights on
        // each round, so every case sees only its own numbers from the same home.
        int[][] cases = {{360, 80, 360}, {330, 79, 345}, {329, 79, 330}, {240, 90, 330}};
        for (int[] c : cases) {
            diaries(4, c[0], c[1]);
            Act_confirm_recommendation confirm = toConfirm(home, 7, 0);
            assertEquals("TST " + c[0] + " SE " + c[1], TIME.format(wakeAt(7, 0) - c[2] * 60000L),
                    text(confirm, R.id.recommendation_set_txt_edit_bedtime));
        }
    }

    /** Accepting the prescription marks the time-in-bed task (id 0) of the week it was accepted in as done. */
    @Test
    public void acceptingMarksTheWeeksTimeInBedTaskDone() throws Exception {
        startedDaysAgo(6);
        diaries(4, 360, 85f);
        AppDriver.click(toConfirm(AppDriver.firstRunToHome(), 6, 30), R.id.recommendation_set_txt_btn_accept);
        // Week 1 is read because training started six days ago. get() throws if no task has id 0.
        WTask task = new DBHelper(AppDriver.app()).getWeek(1).getTodo_tasks().stream().filter(t -> t.getId() == 0).findFirst().get();
        assertTrue(C_F_Tasks.checkForDoneTodo(task));
    }

    /** Update: the sleep-need score (Q4 reversed) with SE < 80: 4-9 gives wake - TST + 15 min (5.5 h at least), 10+ gives wake - TST. */
    @Test
    public void updateAsksSleepNeedAndScoresIt() throws Exception {
        startedDaysAgo(13);
        // Efficiency 75 is below 80, so the update goes through the questionnaire. The last
        // prescription exactly seven days ago opens the update, and the stored wake time is the
        // one kept on the set screen.
        diaries(4, 340, 75f);
        C_F_App.setLastTIBRecommendation(AppDriver.app(), C_F_App.getCalendarJustForDateAgo(7).getTimeInMillis());
        long wake = wakeAt(6, 30);
        C_F_App.setPreferredWakeUpTime(AppDriver.app(), wake);
        Act_start home = AppDriver.firstRunToHome();

        // Both totals fit answers scored 1 to 5 with Q4 reversed. Four very-severe taps give
        // 5+5+5+1 = 16, and four none taps later give 1+1+1+5 = 8.
        Act_confirm_recommendation confirm = updateWithAnswers(home, 4);
        assertEquals("16", text(confirm, R.id.recommendation_set_txt_questionnaire_score));
        String ended = null;
        for (TEvent e : new TrackingDBHelper(home).getAllEvents())
            if (e.getEvent().equals("assessment_end")) ended = e.getMetadata();
        assertEquals(16, new JSONObject(ended).getInt("total_points"));
        // A score of 16 is 10 or more, so bedtime is the wake time minus the 340-minute average.
        assertEquals(TIME.format(wake - 340 * 60000L), text(confirm, R.id.recommendation_set_txt_edit_bedtime));

        confirm = updateWithAnswers(home, 0);
        assertEquals("8", text(confirm, R.id.recommendation_set_txt_questionnaire_score));
        // A score of 8 falls in 4 to 9, and 340 - 15 gives 325 minutes in bed. That is raised to
        // the 330-minute floor.
        assertEquals(TIME.format(wake - 330 * 60000L), text(confirm, R.id.recommendation_set_txt_edit_bedtime));
        AppDriver.click(confirm, R.id.recommendation_set_txt_btn_accept);
        assertEquals(wake - 330 * 60000L, C_F_App.getPrescribedBedtime(AppDriver.app()));
        // Accepting an update also stores a nonzero lu_sleep_more time.
        assertTrue(C_F.getSharedPreferences(AppDriver.app()).getLong("lu_sleep_more", 0) > 0);
        // A training start 13 days ago makes the current week 3.
        assertEquals(3, C_F_App.getCurWeek(AppDriver.app()));
        AppDriver.next(Act_congratulations.class);
    }

    /** An edited time that keeps time in bed within average sleep applies at once; a longer one asks first. */
    @Test
    public void editingTheBedtime() throws Exception {
        startedDaysAgo(6);
        diaries(4, 360, 85f);
        Act_confirm_recommendation confirm = toConfirm(AppDriver.firstRunToHome(), 6, 30);

        // 01:00 tomorrow leaves 5.5 hours in bed before 06:30, which is within the 360-minute
        // average. No alert appears and the text changes at once.
        pickTime(confirm, R.id.recommendation_set_layout_edit_bedtime, 1, 0);
        assertEquals(TIME.format(C_F_App.getCalendarJustForTimeDayAfter(1, 0).getTimeInMillis()),
                text(confirm, R.id.recommendation_set_txt_edit_bedtime));

        // 23:00 gives 7.5 hours in bed, more than the 6-hour average, so an alert asks first. The
        // positive button applies the time, and accepting stores 23:00.
        pickTime(confirm, R.id.recommendation_set_layout_edit_bedtime, 23, 0);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(AppDriver.app().getString(R.string.these_changes_longer_time),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        AppDriver.click(confirm, R.id.recommendation_set_txt_btn_accept);
        Calendar bed = Calendar.getInstance();
        bed.setTimeInMillis(C_F_App.getPrescribedBedtime(AppDriver.app()));
        assertEquals(23, bed.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, bed.get(Calendar.MINUTE));
    }

    /** After a later wake time is confirmed, an evening bedtime that lengthens time in bed still asks first. */
    @Test
    public void bedtimeAfterAConfirmedWakeTimeStillAsks() throws Exception {
        startedDaysAgo(6);
        diaries(4, 360, 85f);
        Act_confirm_recommendation confirm = toConfirm(AppDriver.firstRunToHome(), 6, 30);
        // Moving the wake time to 08:00 also raises an alert, which is confirmed with its positive
        // button.
        pickTime(confirm, R.id.recommendation_set_layout_edit_waketime, 8, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();

        pickTime(confirm, R.id.recommendation_set_layout_edit_bedtime, 23, 0);
        // While the alert for 23:00 is open, the bedtime text stays at the earlier 00:30.
        assertEquals(TIME.format(wakeAt(6, 30) - 360 * 60000L), text(confirm, R.id.recommendation_set_txt_edit_bedtime));
        assertEquals(AppDriver.app().getString(R.string.these_changes_longer_time),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Recreated on question 3 (e.g. rotated), the questionnaire stays there and scores all four answers. */
    @Test
    public void sleepNeedQuestionnaireKeepsItsPlaceWhenRecreated() throws Exception {
        startedDaysAgo(13);
        diaries(4, 340, 75f);
        C_F_App.setLastTIBRecommendation(AppDriver.app(), C_F_App.getCalendarJustForDateAgo(7).getTimeInMillis());
        C_F_App.setPreferredWakeUpTime(AppDriver.app(), wakeAt(6, 30));
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_layout_recommendation);
        AppDriver.click(AppDriver.next(Act_start_set_recommendation.class), R.id.start_set_recommendation_btn_continue);
        AppDriver.click(AppDriver.next(Act_set_recommendation.class), R.id.set_recommendation_btn_next);
        AppDriver.click(AppDriver.next(Act_start_sleep_need_questionnaire.class),
                R.id.start_sleep_need_questionnaire_btn_next);
        // The questionnaire is built by hand from the started intent, not taken through
        // AppDriver.next, so the test holds a controller that can recreate it.
        ActivityController<Act_sleep_need_questionnaire> questions = Robolectric.buildActivity(
                Act_sleep_need_questionnaire.class, shadowOf(AppDriver.app()).getNextStartedActivity()).setup();
        AppDriver.click(questions.get(), R.id.question_btn_very_severe);
        AppDriver.click(questions.get(), R.id.question_btn_very_severe);

        // The activity is recreated after two answers. Landing on question 3 and finishing with 16
        // after two more taps shows that the first two answers survived.
        questions.recreate();
        AppDriver.idle();
        assertEquals("Question 3 of 4", text(questions.get(), R.id.assessment_txt_title));
        AppDriver.click(questions.get(), R.id.question_btn_very_severe);
        AppDriver.click(questions.get(), R.id.question_btn_very_severe);
        assertEquals("16", text(AppDriver.next(Act_confirm_recommendation.class), R.id.recommendation_set_txt_questionnaire_score));
    }

    // ---- helpers ----

    /** Home panel, update intro, wake time kept, sleep-need intro, the same answer button for all four questions. */
    private static Act_confirm_recommendation updateWithAnswers(Act_start home, int button) {
        // Indexes 0 to 4 run from none to very severe; the button argument picks one index for all
        // four questions.
        int[] buttons = {R.id.question_btn_none, R.id.question_btn_mild, R.id.question_btn_moderate,
                R.id.question_btn_severe, R.id.question_btn_very_severe};
        AppDriver.click(home, R.id.insomnia_layout_recommendation);
        AppDriver.click(AppDriver.next(Act_start_set_recommendation.class), R.id.start_set_recommendation_btn_continue);
        AppDriver.click(AppDriver.next(Act_set_recommendation.class), R.id.set_recommendation_btn_next);
        AppDriver.click(AppDriver.next(Act_start_sleep_need_questionnaire.class),
                R.id.start_sleep_need_questionnaire_btn_next);
        Act_sleep_need_questionnaire questions = AppDriver.next(Act_sleep_need_questionnaire.class);
        // Each title is checked before its answer, so a skipped or repeated question fails at that
        // point.
        for (int q = 1; q <= 4; q++) {
            assertEquals("Question " + q + " of 4", text(questions, R.id.assessment_txt_title));
            AppDriver.click(questions, buttons[button]);
        }
        return AppDriver.next(Act_confirm_recommendation.class);
    }

    /**
     * Clicks the row and takes the newest dialog as its time picker. It sets the time, confirms
     * with the positive button, then idles so whatever the listener posts has run.
     */
    private static void pickTime(Activity activity, int row, int hour, int minute) {
        AppDriver.click(activity, row);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    private static Act_confirm_recommendation toConfirm(Act_start home, int hour, int minute) {
        AppDriver.click(home, R.id.insomnia_layout_recommendation);
        Act_start_set_recommendation start = AppDriver.next(Act_start_set_recommendation.class);
        AppDriver.click(start, R.id.start_set_recommendation_btn_continue);
        Act_set_recommendation set = AppDriver.next(Act_set_recommendation.class);
        pickTime(set, R.id.set_recommendation_layout_set_wake_time, hour, minute);
        AppDriver.click(set, R.id.set_recommendation_btn_next);
        return AppDriver.next(Act_confirm_recommendation.class);
    }

    /** The wake time Act_set_recommendation builds from a picked hour: that time tomorrow. */
    private static long wakeAt(int hour, int minute) {
        return C_F_App.getCalendarJustForTimeDayAfter(hour, minute).getTimeInMillis();
    }

    private static void startedDaysAgo(int days) {
        // commit writes synchronously, so the start date is stored before the app reads it.
        C_F.getSharedPreferencesEditor(AppDriver.app()).putLong(CONF.PROPERTY_START_TRAINING_DATE,
                C_F_App.getCalendarJustForDateAgo(days).getTimeInMillis()).commit();
    }

    /** One diary a day for the last n days (yesterday first), each with this total sleep and efficiency. */
    private static void diaries(int n, int tstMinutes, float efficiency) {
        for (int d = 1; d <= n; d++) {
            diary(d, tstMinutes, efficiency);
        }
    }

    /** Stores (or replaces) the diary of the night dated daysAgo, as the diary screen saves it. */
    private static void diary(int daysAgo, int tstMinutes, float efficiency) {
        DBHelper db = new DBHelper(AppDriver.app());
        long day = C_F_App.getCalendarJustForDateAgo(daysAgo).getTimeInMillis();
        // Time in bed is the sleep time scaled up by efficiency and rounded. 360 minutes at 85
        // gives 423.5, rounded to 424 minutes, and at 80 it gives 450.
        long tib = Math.round(tstMinutes * 100 / efficiency);
        // The entry's times start one hour before the night's date and are offset by the total
        // sleep and by the time in bed.
        long sleep = day - 3600000L;
        SleepEntry entry = new SleepEntry(-1, day, sleep, sleep, 0, false, 0, 0, 0, sleep + tstMinutes * 60000L, false, 0,
                sleep + tib * 60000L, 2, "", tib, tstMinutes, efficiency, 1);
        // An existing entry for the same day is edited rather than duplicated. The efficiency
        // table test relies on this when it reseeds the same nights on every round.
        SleepEntry old = db.getAnEntry(day);
        if (old == null) {
            db.addEntry(entry);
        } else {
            db.editEntry(old.getId(), entry);
        }
    }

    /** A tap on the home panel shows the "Almost there" alert with this message and opens nothing. */
    private static void assertRefused(Act_start home, int message) {
        AppDriver.click(home, R.id.insomnia_layout_recommendation);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(AppDriver.app().getString(message),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Nothing may have been started after the tap; the alert is the only result.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
