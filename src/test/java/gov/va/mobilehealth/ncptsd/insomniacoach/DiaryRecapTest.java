/*
 * Follows a diary entry from the home form to its recap, through an edit whose result goes back to
 * the recap, and into the history list. Entries are added through the real form and save button.
 * The stored values are then read back through DBHelper to check what the screens computed.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_entry_recap;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

/** The recap of an entry, editing it and the diary history. */
@RunWith(RobolectricTestRunner.class)
public class DiaryRecapTest {

    /** Adds today's entry from home (22:00, 22:30, 30 min, 2 wakes of 60 min, 06:30, 07:00). */
    static void addTodaysEntry(Act_start home) {
        Act_new_sleep_entry form = DiaryEntryTest.openForm(home);
        DiaryEntryTest.fill(form, 2200, 2230, 30, 2, 60, 630, 700, 3);
        AppDriver.click(form, R.id.new_entry_btn_save);
        // Clears the intents queued by saving so the caller's next lookup starts clean.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
    }

    static String text(Activity activity, int id) {
        return DiaryEntryTest.text(activity, id);
    }

    @Test
    public void homeTileOpensTheRecapAndAnEditShowsOnReturn() throws Exception {
        addTodaysEntry(AppDriver.firstRunToHome());
        Act_start home = (Act_start) AppDriver.launch();
        AppDriver.click(home, R.id.insomnia_layout_today);
        Act_entry_recap recap = AppDriver.next(Act_entry_recap.class);
        // Formatted with the default locale, to match the recap's date line for today.
        String today = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault())
                .format(C_F_App.getCalendarJustForDate().getTime());
        assertEquals(today, text(recap, R.id.entry_recap_txt_date));
        // The expected values fit time in bed from 22:30 to 07:00 (8 h 30 min) and sleep from
        // 23:00 to 06:30 less 60 minutes awake (6 h 30 min). Efficiency is 6.5 / 8.5, which is
        // 76.47% and is shown as 76.5%.
        assertEquals("8 Hours 30 Minutes", text(recap, R.id.entry_recap_txt_ttib));
        assertEquals("6 Hours 30 Minutes", text(recap, R.id.entry_recap_txt_tta));
        assertEquals("76.5%", text(recap, R.id.entry_recap_txt_se));

        AppDriver.click(recap, R.id.entry_recap_btn_edit);
        Act_new_sleep_entry form = AppDriver.next(Act_new_sleep_entry.class);
        assertEquals("6:30 AM", text(form, R.id.new_entry_txt_time_final_awakening));
        // Moves the final awakening from 06:30 to 07:00.
        DiaryEntryTest.time(form, R.id.new_entry_layout_time_final_awakening, 700);
        AppDriver.click(form, R.id.new_entry_btn_save);
        assertEquals(form.getString(R.string.sleep_diary_entry_edited), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The recap sees the edit only once its result callback runs, so the form's result is
        // delivered to it by hand.
        shadowOf(recap).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());

        // Sleep grows by 30 minutes to 7 hours while time in bed stays 8 h 30 min. Efficiency is 7
        // / 8.5, which is 82.35% and is shown as 82.4%.
        assertEquals("7 Hours", text(recap, R.id.entry_recap_txt_tta));
        assertEquals("8 Hours 30 Minutes", text(recap, R.id.entry_recap_txt_ttib));
        assertEquals("82.4%", text(recap, R.id.entry_recap_txt_se));
        DBHelper db = new DBHelper(recap);
        // The edit updates the existing row instead of adding one, and total sleep is stored in
        // minutes: 420 is 7 hours.
        assertEquals(1, db.getNEntries());
        SleepEntry stored = db.getAllEntries().get(0);
        assertEquals(420, stored.getTotal_sleep_time());
        // The edited entry still has a linked sleep-coach record.
        assertNotNull(db.getSleepCoachFromDiary(stored.getId()));
    }

    @Test
    public void historyListsEntriesNewestFirstAndOpensTheRecap() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_sleep_diary_history);
        assertEquals(View.VISIBLE, home.findViewById(R.id.sleep_diary_history_txt_no_elements).getVisibility());

        AppDriver.click(home, R.id.start_drawer_layout_insomnia);
        addTodaysEntry(home);
        // Yesterday, as the coach's add button opens it: prefilled from today's entry.
        AppDriver.click(DiaryEntryTest.formFor(1), R.id.new_entry_btn_save);
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        home = (Act_start) AppDriver.launch();
        AppDriver.click(home, R.id.start_drawer_layout_sleep_diary_history);
        assertEquals(View.GONE, home.findViewById(R.id.sleep_diary_history_txt_no_elements).getVisibility());
        RecyclerView list = home.findViewById(R.id.sleep_diary_history_rview);
        assertEquals(2, list.getAdapter().getItemCount());
        // No locale is given, so the default locale is used, as in the row date.
        SimpleDateFormat rowDate = new SimpleDateFormat("MMMM d, yyyy");
        // Child 0 is today's entry and child 1 is yesterday's, so the list is newest first even
        // though today's entry was added first.
        View first = list.getChildAt(0);
        assertEquals(rowDate.format(C_F_App.getCalendarJustForDate().getTime()),
                ((android.widget.TextView) first.findViewById(R.id.item_sleep_entry_txt_date)).getText().toString());
        assertEquals(rowDate.format(C_F_App.getCalendarJustForDateAgo(1).getTime()),
                ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.item_sleep_entry_txt_date)).getText().toString());
        assertEquals("6 Hours 30 Minutes",
                ((android.widget.TextView) first.findViewById(R.id.item_sleep_entry_txt_time)).getText().toString());
        list.getChildAt(1).findViewById(R.id.item_sleep_entry_layout).performClick();
        Act_entry_recap recap = AppDriver.next(Act_entry_recap.class);
        // The recap receives the entry as a serializable extra, and its date equals the calendar
        // value for one day ago.
        assertEquals(C_F_App.getCalendarJustForDateAgo(1).getTimeInMillis(),
                ((SleepEntry) recap.getIntent().getSerializableExtra("entry")).getDate());
    }
}
