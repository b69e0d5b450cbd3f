/*
 * Checks the home screen's strip of recent days by reading each tile's visibility and alpha and
 * the message a tap on it produces. Each test builds its state first: the first run, and in the
 * second test also a stored start date, a saved diary form and a recorded recommendation. It then
 * relaunches home so the strip is drawn from that state.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;

/** Home's 7-day strip: which days take a diary, which are blocked, which open an entry. */
@RunWith(RobolectricTestRunner.class)
public class DiaryHomeTest {

    /**
     * Taps a tile and returns the message that DiaryEntryTest.message reports afterwards. Callers
     * compare it with a string resource, so a blocked tile is recognised by its text rather than
     * by its layout.
     */
    static String clickForMessage(Act_start home, int tile) {
        AppDriver.click(home, tile);
        return DiaryEntryTest.message();
    }

    @Test
    public void daysBeforeTheProgramStartAreBlocked() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.insomnia_layout_today_img_plus).getVisibility());
        // An alpha of 0.4 marks a dimmed tile, and the zero delta makes the float comparison
        // exact.
        assertEquals(0.4f, home.findViewById(R.id.insomnia_layout_day_1_layout_texts).getAlpha(), 0f);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.insomnia_layout_day_1_img_plus).getVisibility());
        assertEquals(home.getString(R.string.insomnia_coach_is_5_week_program),
                clickForMessage(home, R.id.insomnia_layout_day_1));
    }

    @Test
    public void laterWeekBlocksItsStartDayAndEarlierWeeksEntries() throws Exception {
        // Training began 8 days ago; an entry was kept 3 days ago; a prescription was accepted yesterday.
        C_F.getSharedPreferencesEditor(AppDriver.app()).putLong(CONF.PROPERTY_START_TRAINING_DATE,
                C_F_App.getCalendarJustForDateAgo(8).getTimeInMillis()).commit();
        // The start date is written before home is built, so the first home screen is drawn with
        // it.
        Act_start home = AppDriver.firstRunToHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.insomnia_layout_day_5_img_plus).getVisibility());
        DiaryEntryTest.offline();
        Act_new_sleep_entry form = DiaryEntryTest.formFor(3);
        DiaryEntryTest.fill(form, 2200, 2230, 30, 0, 0, 630, 700, 3);
        AppDriver.click(form, R.id.new_entry_btn_save);
        // Saving queues started activities, and clearing them keeps later lookups of the next
        // started activity from picking up what the form left behind.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        // One hour past the calendar value for yesterday, so the recorded time falls after that
        // value rather than on it.
        C_F_App.setLastTIBRecommendation(home, C_F_App.getCalendarJustForDateAgo(1).getTimeInMillis() + 3600000);

        // A fresh launch redraws the strip from the saved entry and the recommendation.
        home = (Act_start) AppDriver.launch();
        // Week 1's entry: checked but dimmed, and "already used".
        assertEquals(0.4f, home.findViewById(R.id.insomnia_layout_day_3_img_plus).getAlpha(), 0f);
        assertEquals(home.getString(R.string.entry_already_used), clickForMessage(home, R.id.insomnia_layout_day_3));
        // Week 2's start day (yesterday) and the days before it take no diary.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.insomnia_layout_day_1_img_plus).getVisibility());
        assertEquals(home.getString(R.string.entry_already_used), clickForMessage(home, R.id.insomnia_layout_day_1));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.insomnia_layout_day_5_img_plus).getVisibility());
        assertEquals(home.getString(R.string.entry_already_used), clickForMessage(home, R.id.insomnia_layout_day_5));
        // Today is open.
        assertEquals(View.VISIBLE, home.findViewById(R.id.insomnia_layout_today_img_plus).getVisibility());
        assertEquals(1f, home.findViewById(R.id.insomnia_layout_today_layout_texts).getAlpha(), 0f);
    }
}
