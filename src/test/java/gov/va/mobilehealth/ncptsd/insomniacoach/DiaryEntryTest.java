/*
 * Robolectric tests of the new diary entry form, with helpers that DiaryCoachTest reuses. openForm
 * goes from home through the diary intro to an empty form with networking off. fill then sets each
 * field through the same dialogs a user opens, and each helper idles the looper after confirming.
 * The tests check the stored entry and the derived sleep values, and the coach intro that follows
 * a save. They also cover hard errors that block saving, warnings that ask first, and the rule of
 * one entry per date.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

/** Adding a diary entry: the form's pickers, its errors and warnings, what is stored, what opens next. */
@RunWith(RobolectricTestRunner.class)
public class DiaryEntryTest {

    /** Home's today tile, the diary intro (do not show again), then the empty form. */
    static Act_new_sleep_entry openForm() throws Exception {
        // Starts from a fresh first run, so the diary intro is shown and the database is empty.
        return openForm(AppDriver.firstRunToHome());
    }

    static Act_new_sleep_entry openForm(Act_start home) {
        // The network is cut before the tile is tapped, so nothing the form triggers can reach the
        // network.
        offline();
        AppDriver.click(home, R.id.insomnia_layout_today);
        Act_first_time intro = AppDriver.next(Act_first_time.class);
        AppDriver.click(intro, R.id.first_time_layout_check);
        AppDriver.click(intro, R.id.first_time_btn_ok);
        return AppDriver.next(Act_new_sleep_entry.class);
    }

    /**
     * No network: the saved entry's upload stays queued. (Volley's request queue needs Apache's
     * HttpClient classes on the JVM, which Android keeps outside the framework.)
     */
    static void offline() {
        // With no active network info, the connectivity check finds the device offline.
        shadowOf((ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Fills the form through its dialogs as a user would; times as hhmm, durations in minutes. */
    static void fill(Activity form, int bed, int trySleep, int latency, int wakes, int awake, int finalWake,
                     int outOfBed, int quality) {
        // The awakening-length duration is only set when wakes is above 0. The rest are set in
        // form order.
        time(form, R.id.new_entry_layout_time_bed_yesterday, bed);
        time(form, R.id.new_entry_layout_time_get_sleep, trySleep);
        duration(form, R.id.new_entry_layout_time_long_fall_asleep, latency);
        number(form, R.id.new_entry_layout_time_times_wake_up, wakes);
        if (wakes > 0)
            duration(form, R.id.new_entry_layout_how_long_awakenings, awake);
        time(form, R.id.new_entry_layout_time_final_awakening, finalWake);
        time(form, R.id.new_entry_layout_time_get_out_bed, outOfBed);
        number(form, R.id.new_entry_layout_quality_sleep, quality);
    }

    static void time(Activity form, int row, int hhmm) {
        AppDriver.click(form, row);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Splits hhmm into hour and minute, for example 2230 into 22 and 30, or 630 into 6 and 30.
        dialog.updateTime(hhmm / 100, hhmm % 100);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    static void duration(Activity form, int row, int minutes) {
        AppDriver.click(form, row);
        // The hour picker takes whole hours, and the minute picker takes an index of 5-minute
        // steps. For example, 75 minutes sets hour 1 and index 3 (15 min); a value that is not a
        // multiple of 5 rounds down, so 32 gives index 6 (30 min).
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.duration_picker_picker_hour)).setValue(minutes / 60);
        ((NumberPicker) dialog.findViewById(R.id.duration_picker_picker_minute)).setValue(minutes % 60 / 5);
        dialog.findViewById(R.id.duration_picker_txt_confirm).performClick();
        AppDriver.idle();
    }

    static void number(Activity form, int row, int value) {
        AppDriver.click(form, row);
        // The picker value is set directly, then the dialog's confirm view commits it to the form.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker_picker)).setValue(value);
        dialog.findViewById(R.id.number_picker_txt_confirm).performClick();
        AppDriver.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown last. */
    static String message() {
        // Error and warning dialogs are read by their standard message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Clicks a button of the latest alert dialog, then idles so the result of the click has run.
     */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppDriver.idle();
    }

    /** A form for a day, opened with the extras the home tiles and the coach's add button use. */
    static Act_new_sleep_entry formFor(int daysAgo) {
        // Builds the intent directly with the entry's date and the current week, skipping home and
        // the intro; setup() takes the activity through to resumed.
        Intent intent = new Intent(AppDriver.app(), Act_new_sleep_entry.class)
                .putExtra("entry_date", C_F_App.getCalendarJustForDateAgo(daysAgo).getTimeInMillis())
                .putExtra("nWeek", C_F_App.getCurWeek(AppDriver.app()));
        return Robolectric.buildActivity(Act_new_sleep_entry.class, intent).setup().get();
    }

    static int stored() {
        // Counts rows straight from the database, independent of any activity.
        return new DBHelper(AppDriver.app()).getNEntries();
    }

    @Test
    public void addEntryFromHomeStoresItAndOpensTheCoach() throws Exception {
        Act_new_sleep_entry form = openForm();
        // Reads the default preferences file, named package + "_preferences". Its diary first-time
        // flag must already be false once the intro was dismissed with the box ticked.
        assertFalse(AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0)
                .getBoolean("ftime_sdiary", true));
        // In bed 22:00, tried 22:30, 30 min to fall asleep, 2 awakenings of 60 min, up 06:30, out 07:00.
        fill(form, 2200, 2230, 30, 2, 60, 630, 700, 3);
        assertEquals("Good", text(form, R.id.new_entry_txt_quality_sleep));
        AppDriver.click(form, R.id.new_entry_btn_save);

        List<SleepEntry> entries = new DBHelper(form).getAllEntries();
        assertEquals(1, entries.size());
        SleepEntry e = entries.get(0);
        assertEquals(C_F_App.getCalendarJustForDate().getTimeInMillis(), e.getDate());
        // Time in bed counts from the try-to-sleep time (22:30), not from the 22:00 bedtime.
        assertEquals(510, e.getTime_in_bed());            // 07:00 - 22:30
        assertEquals(390, e.getTotal_sleep_time());       // 06:30 - 22:30 - 30 - 60
        // 390 / 510 * 100 is about 76.47.
        assertEquals(390f / 510f * 100f, e.getSleep_efficiency(), 0.01f);
        assertEquals(1, e.getnWeek());
        SleepCoach sc = new DBHelper(form).getSleepCoachFromDiary(e.getId());
        assertNotNull(sc);
        // The coach record is looked up by the new entry's id.
        assertEquals(0, sc.getFeedbackIndex());           // the first entry ever gets feedback 0
        assertNull(sc.getW2_feedbacks());                 // no prescribed bedtime yet
        assertEquals(form.getString(R.string.sleep_diary_entry_saved), ShadowToast.getTextOfLatestToast());
        // 200 ms later the coach's intro opens for the entry's date.
        Act_first_time coachIntro = AppDriver.next(Act_first_time.class);
        // The coach intro is expected with type extra 1 and the saved entry's date.
        assertEquals(1, coachIntro.getIntent().getIntExtra("type", -1));
        assertEquals(e.getDate(), coachIntro.getIntent().getLongExtra("date", -1));
        assertTrue(form.isFinishing());
    }

    @Test
    public void napSwitchWithoutItsDurationDisablesSave() throws Exception {
        Act_new_sleep_entry form = openForm();
        fill(form, 2200, 2230, 30, 0, 0, 630, 700, 3);
        assertTrue(form.findViewById(R.id.new_entry_btn_save).isEnabled());
        AppDriver.click(form, R.id.new_entry_switch_nap_doze);
        assertFalse(form.findViewById(R.id.new_entry_btn_save).isEnabled());
        duration(form, R.id.new_entry_layout_time_nap_doze, 30);
        assertTrue(form.findViewById(R.id.new_entry_btn_save).isEnabled());
    }

    @Test
    public void hardErrorsKeepTheFormOpenAndStoreNothing() throws Exception {
        Act_new_sleep_entry form = openForm();
        // Trying to sleep at 21:30 is before getting into bed at 22:00, the first hard error.
        fill(form, 2200, 2130, 30, 0, 0, 630, 700, 2);
        AppDriver.click(form, R.id.new_entry_btn_save);
        assertEquals(form.getString(R.string.error_earlier_sleep_than_bed), message());
        press(DialogInterface.BUTTON_POSITIVE);

        // With the sleep time fixed, waking at 07:00 but getting out at 06:30 gives the
        // out-of-bed-before-waking error.
        time(form, R.id.new_entry_layout_time_get_sleep, 2230);
        time(form, R.id.new_entry_layout_time_final_awakening, 700);
        time(form, R.id.new_entry_layout_time_get_out_bed, 630);
        AppDriver.click(form, R.id.new_entry_btn_save);
        assertEquals(form.getString(R.string.error_earlier_out_than_woke), message());
        press(DialogInterface.BUTTON_POSITIVE);

        // 8.5 h between trying to sleep and the final awakening, 5 h to fall asleep and 4 h awake.
        time(form, R.id.new_entry_layout_time_get_out_bed, 730);
        duration(form, R.id.new_entry_layout_time_long_fall_asleep, 300);
        number(form, R.id.new_entry_layout_time_times_wake_up, 1);
        duration(form, R.id.new_entry_layout_how_long_awakenings, 240);
        AppDriver.click(form, R.id.new_entry_btn_save);
        assertEquals(form.getString(R.string.error_total_sleep_time_negative), message());
        press(DialogInterface.BUTTON_POSITIVE);
        // None of the three errors stored anything, and the form stays open for correction.
        assertEquals(0, stored());
        assertFalse(form.isFinishing());

        // One entry per date: a second form for a date already saved is refused.
        duration(form, R.id.new_entry_layout_time_long_fall_asleep, 15);
        duration(form, R.id.new_entry_layout_how_long_awakenings, 15);
        AppDriver.click(form, R.id.new_entry_btn_save);
        assertEquals(1, stored());
        // formFor(0) is today, the same date the home tile's form just saved. Saving again is
        // refused before anything is stored.
        Act_new_sleep_entry again = formFor(0);
        AppDriver.click(again, R.id.new_entry_btn_save);
        assertEquals(again.getString(R.string.already_completed_entry_for_date), message());
        assertEquals(1, stored());
    }

    @Test
    public void warningsAskBeforeSaving() throws Exception {
        Act_new_sleep_entry form = openForm();
        // 11.5 h asleep: Yes/No; No keeps the form, Yes saves.
        fill(form, 2000, 2000, 0, 0, 0, 730, 730, 4);
        AppDriver.click(form, R.id.new_entry_btn_save);
        assertEquals(form.getString(R.string.strange_slept_longer_10_hours), message());
        // No only closes the warning; the form stays unsaved until Save is pressed again and the
        // warning is answered Yes.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, stored());
        AppDriver.click(form, R.id.new_entry_btn_save);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, stored());

        // Under 5 h asleep: the form (prefilled from the last entry) saves on OK.
        Act_new_sleep_entry shortNight = formFor(1);
        time(shortNight, R.id.new_entry_layout_time_get_sleep, 100);
        time(shortNight, R.id.new_entry_layout_time_final_awakening, 500);
        time(shortNight, R.id.new_entry_layout_time_get_out_bed, 500);
        AppDriver.click(shortNight, R.id.new_entry_btn_save);
        assertEquals(shortNight.getString(R.string.strange_5_hours_sleep), message());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, stored());

        // 2 h to fall asleep plus 1 h awake, 5 h asleep in an 8 h night.
        Act_new_sleep_entry longAwake = formFor(2);
        time(longAwake, R.id.new_entry_layout_time_bed_yesterday, 2200);
        time(longAwake, R.id.new_entry_layout_time_get_sleep, 2200);
        duration(longAwake, R.id.new_entry_layout_time_long_fall_asleep, 120);
        number(longAwake, R.id.new_entry_layout_time_times_wake_up, 1);
        duration(longAwake, R.id.new_entry_layout_how_long_awakenings, 60);
        time(longAwake, R.id.new_entry_layout_time_final_awakening, 600);
        time(longAwake, R.id.new_entry_layout_time_get_out_bed, 600);
        AppDriver.click(longAwake, R.id.new_entry_btn_save);
        assertEquals(longAwake.getString(R.string.strange_more_3_hours_to_get_to_sleep), message());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, stored());
        // The test expects the day-2 entry at index 2. Time in bed is 22:00 to 06:00, 480 minutes,
        // and 480 - 120 - 60 = 300 minutes asleep, so efficiency is 300 / 480 * 100 = 62.5.
        SleepEntry e = new DBHelper(longAwake).getAllEntries().get(2);
        assertEquals(300, e.getTotal_sleep_time());
        assertEquals(480, e.getTime_in_bed());
        assertEquals(62.5f, e.getSleep_efficiency(), 0.01f);
    }
}
