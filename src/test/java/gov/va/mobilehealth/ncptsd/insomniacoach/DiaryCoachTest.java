/*
 * Robolectric tests of the sleep coach screen that opens after a diary entry is saved. Entries are
 * entered through DiaryEntryTest's form helpers, then coachAfterSave dismisses the coach's intro
 * and takes the coach activity. One test checks week-1 feedback on a first entry. The other seeds
 * the training start date and a time-in-bed prescription in preferences before the form opens, so
 * the entry gets the week-2 rows with check or warning icons.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepCoach.Act_sleep_coach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;

/** The sleep coach: a saved entry shows on its day, with week-1 feedback or the week-2 rows. */
@RunWith(RobolectricTestRunner.class)
public class DiaryCoachTest {

    /** After a save: the coach's intro (do not show again), then the coach on the entry's day. */
    static Act_sleep_coach coachAfterSave() {
        // Ticking "do not show again" before OK clears the coach's first-time flag, which the next
        // line asserts.
        Act_first_time intro = AppDriver.next(Act_first_time.class);
        AppDriver.click(intro, R.id.first_time_layout_check);
        AppDriver.click(intro, R.id.first_time_btn_ok);
        assertTrue(!C_F_App.firstTime(intro, "ftime_sleepcoach"));
        return AppDriver.next(Act_sleep_coach.class);
    }

    static int icon(Activity a, int id) {
        // Reads back which drawable resource the icon was set from, so the tests can compare it
        // with R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedEntryShowsWithWeekOneFeedback() throws Exception {
        Act_new_sleep_entry form = DiaryEntryTest.openForm();
        DiaryEntryTest.fill(form, 2200, 2230, 30, 2, 60, 630, 700, 3);
        AppDriver.click(form, R.id.new_entry_btn_save);
        Act_sleep_coach coach = coachAfterSave();

        // Page 0 is expected on the first training day. In the week-2 test, with training begun 8
        // days ago, page 8 is expected.
        assertEquals(0, ((ViewPager) coach.findViewById(R.id.sleep_coach_pager)).getCurrentItem());
        assertEquals(new SimpleDateFormat("EEEE, MMMM d, yyyy").format(C_F_App.getCalendarJustForDate().getTime()),
                DiaryEntryTest.text(coach, R.id.sleep_coach_txt_date));
        assertEquals(View.VISIBLE, coach.findViewById(R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_1).getVisibility());
        assertEquals(View.GONE, coach.findViewById(R.id.sleep_coach_entry_layout_require_feedback).getVisibility());
        // From try-to-sleep 22:30 to the final awakening at 06:30 is 480 minutes, minus 30 to fall
        // asleep and 60 awake, leaving 390 minutes, or 6 h 30 min.
        assertEquals("6 Hours 30 Minutes",
                DiaryEntryTest.text(coach, R.id.sleep_coach_entry_txt_sleep_diary_feedback_week_1_total_time_asleep));
        // The first entry's feedback (element 0) and a tip from the stored tips, not the default text.
        assertTrue(((ViewGroup) coach.findViewById(
                R.id.sleep_coach_entry_layout_content_sleep_diary_feedback_week_1_feedback)).getChildCount() > 0);
        // The tip must have been filled in, not left at the placeholder string.
        assertNotEquals(coach.getString(R.string.complete_sleep_diary_for_fun),
                DiaryEntryTest.text(coach, R.id.sleep_coach_entry_txt_did_you_know));
    }

    @Test
    public void weekTwoEntryShowsTheSevenRows() throws Exception {
        // Training began 8 days ago; a time-in-bed prescription (bed 23:00, up 06:30) was accepted yesterday.
        C_F.getSharedPreferencesEditor(AppDriver.app()).putLong(CONF.PROPERTY_START_TRAINING_DATE,
                C_F_App.getCalendarJustForDateAgo(8).getTimeInMillis()).commit();
        // One hour into yesterday's date, so the last recommendation falls on the previous day.
        C_F_App.setLastTIBRecommendation(AppDriver.app(), C_F_App.getCalendarJustForDateAgo(1).getTimeInMillis() + 3600000);
        C_F_App.setPrescribedBedtime(AppDriver.app(), C_F_App.getCalendarJustForTime(23, 0).getTimeInMillis());
        C_F_App.setPreferredWakeUpTime(AppDriver.app(), C_F_App.getCalendarJustForTimeDayAfter(6, 30).getTimeInMillis());

        Act_new_sleep_entry form = DiaryEntryTest.openForm();
        // In bed an hour early, asleep-try 10 min later, 30 min to fall asleep, up on time, out 10 min later.
        DiaryEntryTest.fill(form, 2200, 2210, 30, 0, 0, 630, 640, 3);
        AppDriver.click(form, R.id.new_entry_btn_save);
        Act_sleep_coach coach = coachAfterSave();

        // Today is 8 days after the training start, and this page is expected.
        assertEquals(8, ((ViewPager) coach.findViewById(R.id.sleep_coach_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, coach.findViewById(R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_beyond).getVisibility());
        assertEquals(View.GONE, coach.findViewById(R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_1).getVisibility());
        // 22:10 to 06:30 is 500 minutes, minus 30 to fall asleep and no awakenings, leaving 470
        // minutes, or 7 h 50 min.
        assertEquals("7 Hours 50 Minutes",
                DiaryEntryTest.text(coach, R.id.sleep_coach_entry_txt_sleep_diary_feedback_week_beyond_total_time_asleep));
        // The time-in-bed and time-to-fall-asleep rows are expected to warn; the other five rows
        // get the check icon.
        assertEquals(R.drawable.warning_round, icon(coach, R.id.sleep_coach_entry_tib_icon));
        assertEquals(R.drawable.check_round, icon(coach, R.id.sleep_coach_try_go_sleep_icon));
        assertEquals(R.drawable.warning_round, icon(coach, R.id.sleep_coach_entry_time_take_fall_asleep_icon));
        assertEquals(R.drawable.check_round, icon(coach, R.id.sleep_coach_entry_times_wake_up_icon));
        assertEquals(R.drawable.check_round, icon(coach, R.id.sleep_coach_entry_time_final_awakening_icon));
        assertEquals(R.drawable.check_round, icon(coach, R.id.sleep_coach_entry_time_got_out_bed_icon));
        assertEquals(R.drawable.check_round, icon(coach, R.id.sleep_coach_entry_napping_icon));
        // A row starts collapsed and expands to its feedback text when its header is tapped.
        View text = coach.findViewById(R.id.sleep_coach_entry_tib_txt_text);
        // Collapsed by default, the row expands on a header tap, and its text view then holds
        // feedback children.
        assertEquals(View.GONE, text.getVisibility());
        AppDriver.click(coach, R.id.sleep_coach_entry_tib_layout_user);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(((ViewGroup) text).getChildCount() > 0);
    }
}
