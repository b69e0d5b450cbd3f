/*
 * Covers the reminders screen end to end. Each switch arms an alarm for its receiver at a default
 * or chosen time, and firing that alarm posts the reminder's notification and arms it again.
 * Settings, a denied permission, a missing exact-alarm grant, a missing prescription and reset
 * each stop or skip alarms. Its static helpers are shared with RemindNotificationTest: nextAt and
 * daysAgoAt build clock times, prefs reads the default preferences file, notifications and
 * alarmFor read Robolectric's shadow managers, and fire plays the system's part in delivering an
 * alarm.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.app;
import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.click;
import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_dummy;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailySleepDiary;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailyWindDownTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedBedTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedWakeTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverStopCaffeine;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverTrainingPlan;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverWorryTime;

/** Reminders: set on the reminders screen, fired by their alarms, posted as notifications. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * Millisecond lengths used for the tolerance checks on computed and re-armed times.
     */
    private static final long MINUTE = 60_000L, DAY = 86_400_000L;

    @Before
    public void deviceGrants() {
        // What the device grants when the user allows exact alarms and notifications.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Granted before every test; individual tests deny or withdraw them to cover the failing
        // paths.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void sleepDiaryReminderAtChosenTimeFiresPostsAndRearms() throws Exception {
        Act_reminders reminders = openReminders(AppDriver.firstRunToHome());
        click(reminders, R.id.reminders_layout_sleep_diary_entry);
        // Turning the switch on with no chosen time arms the default noon alarm.
        assertEquals(nextAt(12, 0), alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs());

        // The user picks a time a couple of hours from now.
        Calendar chosen = Calendar.getInstance();
        // Adding two hours wraps past midnight when needed; nextAt then lands on tomorrow, as the
        // expected alarm must.
        chosen.add(Calendar.HOUR_OF_DAY, 2);
        click(reminders, R.id.reminders_layout_reminding_sleep_diary_entry);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE));
        // The positive button applies the picked time; idling lets the rescheduling finish.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        long at = nextAt(chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE));
        assertEquals(at, alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs());
        // The stored preference holds the same instant as the alarm, not just a clock time.
        assertEquals(at, prefs().getLong("reminder_sleepdiary", 0));

        fire(alarmFor(AlarmReceiverDailySleepDiary.class));
        Notification n = notifications().getNotification(AlarmReceiverDailySleepDiary.NOTIFICATION_ID);
        assertNotNull(n);
        assertEquals(app().getString(R.string.reminder_sleep_diary_txt), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap intent is read from the PendingIntent's saved intent without sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Act_dummy.class.getName(), tap.getComponent().getClassName());
        assertEquals(10, tap.getIntExtra("view", -1));
        // The new alarm is within a minute of one day after firing, not a day after the chosen
        // time two hours ahead, so the next reminder is set from the moment of firing.
        assertTrue(Math.abs(System.currentTimeMillis() + DAY - alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs()) < MINUTE);
    }


    @Test
    public void eachReminderSwitchArmsItsReceiverWhichPostsItsNotification() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // A sleep prescription stored days ago (the time-in-bed flow stores it).
        prefs().edit().putLong("prescribed_bedtime", daysAgoAt(3, 22, 30))
                .putLong("preferred_wakeup_time", daysAgoAt(3, 6, 15)).commit();
        Act_reminders reminders = openReminders(home);
        // The caffeine text carries the limit, 2 drinks, after the base text.
        String caffeine = app().getString(R.string.reminder_caffeine_txt) + " 2 " + app().getString(R.string.drinks);
        // A view of -1 means the tap intent has no view extra, since that is the default
        // getIntExtra returns below.
        Object[][] rows = {
                // row, receiver, hour, minute, notification id, view, text
                {R.id.reminders_layout_sleep_diary_entry, AlarmReceiverDailySleepDiary.class, 12, 0, 0, 10, R.string.reminder_sleep_diary_txt},
                {R.id.reminders_layout_wind_down, AlarmReceiverDailyWindDownTime.class, 19, 0, 2, 11, R.string.reminder_wind_down_txt},
                {R.id.reminders_layout_prescribed_bed_time, AlarmReceiverPrescribedBedTime.class, 22, 30, 3, -1, R.string.reminder_prescribed_bed_time_txt},
                {R.id.reminders_layout_prescribed_wake_time, AlarmReceiverPrescribedWakeTime.class, 6, 15, 4, -1, R.string.reminder_prescribed_wake_time_txt},
                {R.id.reminders_layout_stop_caffeine, AlarmReceiverStopCaffeine.class, 16, 0, 5, 12, caffeine},
                {R.id.reminders_layout_worry_time, AlarmReceiverWorryTime.class, 16, 0, 8, 14, R.string.reminder_worry_time_txt},
                {R.id.reminders_layout_training_plan, AlarmReceiverTrainingPlan.class, 12, 0, 1, 13, R.string.reminder_check_training_plan_txt},
        };
        for (Object[] row : rows) {
            @SuppressWarnings("unchecked") Class<? extends BroadcastReceiver> receiver = (Class<? extends BroadcastReceiver>) row[1];
            String name = receiver.getSimpleName();
            // Rows are switched on in turn on the same screen, so earlier rows' alarms and
            // notifications stay in place.
            click(reminders, (int) row[0]);
            // The prescribed bed and wake rows take the clock times stored three days ago, 22:30
            // and 6:15.
            assertEquals(name, nextAt((int) row[2], (int) row[3]), alarmFor(receiver).getTriggerAtMs());

            fire(alarmFor(receiver));
            Notification n = notifications().getNotification((int) row[4]);
            assertNotNull(name, n);
            // The text column holds either a built string or a resource id.
            String text = row[6] instanceof String ? (String) row[6] : app().getString((int) row[6]);
            assertEquals(name, text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(name, (int) row[5], shadowOf(n.contentIntent).getSavedIntent().getIntExtra("view", -1));
            // fire cancelled the alarm before delivering it, so finding one now proves the
            // receiver set the next one.
            assertNotNull(name + " re-armed", alarmFor(receiver));
        }
        // The seven IDs are distinct, 0 to 5 and 8, so none replaces another and all seven stay
        // posted.
        assertEquals(7, notifications().size());
    }

    @Test
    public void notificationsSwitchedOffInSettingsKeepRemindersSilent() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        click(openReminders(home), R.id.reminders_layout_worry_time);
        click(home, R.id.start_drawer_layout_settings);
        // Tapping the settings row flips the preference; the default of true in the check fails if
        // it was never written.
        click(home, R.id.settings_layout_notifications);
        assertFalse(prefs().getBoolean("allownotifications", true));

        // Firing with notifications off posts nothing and, as checked below, does not re-arm.
        fire(alarmFor(AlarmReceiverWorryTime.class));
        assertEquals(0, notifications().size());
        // Nothing is re-armed: the daily chain ends until the reminder is set again.
        assertNull(alarmFor(AlarmReceiverWorryTime.class));
    }

    @Test
    public void deniedNotificationPermissionTurnsNotificationsOff() throws Exception {
        // Denied before the screen opens, so turning a reminder on has to ask.
        shadowOf(app()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Act_reminders reminders = openReminders(AppDriver.firstRunToHome());
        click(reminders, R.id.reminders_layout_wind_down);
        // Robolectric records the request instead of showing a dialog, and the result is delivered
        // by calling the callback with DENIED.
        ShadowActivity.PermissionsRequest request = shadowOf(reminders).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        reminders.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(prefs().getBoolean("allownotifications", true));
    }

    @Test
    public void withoutExactAlarmPermissionTheSettingsScreenOpensAndNoAlarmIsSet() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        Act_reminders reminders = openReminders(AppDriver.firstRunToHome());
        click(reminders, R.id.reminders_layout_sleep_diary_entry);
        // The click opens the system screen for granting exact alarms.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app()).getNextStartedActivity().getAction());
        assertNull(alarmFor(AlarmReceiverDailySleepDiary.class));
        // The switch's preference is still saved as on, even though no alarm exists.
        assertTrue(prefs().getBoolean("reminder_sleepdiary_activated", false));
    }

    @Test
    public void prescribedBedtimeWithoutPrescriptionAsksToCheckBack() throws Exception {
        Act_reminders reminders = openReminders(AppDriver.firstRunToHome());
        click(reminders, R.id.reminders_layout_prescribed_bed_time);
        // With no prescribed bedtime stored, the row shows a check-back message instead of a time,
        // and no alarm is set.
        assertEquals(app().getString(R.string.check_back_after_setting_tib_recommendation),
                ((TextView) reminders.findViewById(R.id.reminders_txt_prescribed_bed_time_time)).getText().toString());
        assertNull(alarmFor(AlarmReceiverPrescribedBedTime.class));
    }

    @Test
    public void resetAllRemindersCancelsTheirAlarms() throws Exception {
        Act_reminders reminders = openReminders(AppDriver.firstRunToHome());
        click(reminders, R.id.reminders_layout_sleep_diary_entry);
        click(reminders, R.id.reminders_layout_training_plan);
        // Reset asks first; the dialog's positive button confirms it.
        click(reminders, R.id.reminders_btn_reset_all_reminders);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertNull(alarmFor(AlarmReceiverDailySleepDiary.class));
        assertNull(alarmFor(AlarmReceiverTrainingPlan.class));
        assertFalse(prefs().getBoolean("reminder_review_training_plan", false));
        assertFalse(((SwitchCompat) reminders.findViewById(R.id.reminders_switch_sleep_diary_entry)).isChecked());
        // The switch, the preference, both alarms and a toast all reflect the reset.
        assertEquals(app().getString(R.string.all_reminders_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDailyTimeNotAfterNowMovesToTheNextDay() {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        // One minute before now is already past today, so the result is that clock time tomorrow,
        // just under a day ahead; the three-minute window allows for minute precision.
        c.add(Calendar.MINUTE, -1);
        long t = C_F_Reminders.setMillisForReminderDaily(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        assertTrue(t > now + DAY - 3 * MINUTE && t <= now + DAY);
        // Two minutes after now is still ahead today, so the result stays within two minutes of
        // now.
        c.add(Calendar.MINUTE, 3);
        t = C_F_Reminders.setMillisForReminderDaily(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        assertTrue(t > now && t <= now + 2 * MINUTE);
        // A stored time days ago keeps its clock time only.
        t = C_F_Reminders.setMillisForReminderDaily(daysAgoAt(5, 6, 15));
        // The millisecond overload gives the same instant as nextAt for 6:15.
        assertEquals(nextAt(6, 15), t);
    }

    // --- helpers ---

    /** The next time the clock shows hour:minute (tomorrow when that is not after now). */
    static long nextAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        // Only hour and minute come from the arguments; seconds and milliseconds are zeroed so
        // results compare exactly with scheduled trigger times.
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The <= test counts the present instant as past: at exactly 12:00:00.000, nextAt(12, 0)
        // returns tomorrow's noon.
        if (c.getTimeInMillis() <= now)
            c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    static Act_reminders openReminders(Act_start home) {
        click(home, R.id.start_img_reminders);
        return next(Act_reminders.class);
    }

    static long daysAgoAt(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // The date moves back first, then the clock time is set; seconds and milliseconds keep
        // their current values.
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }

    static android.content.SharedPreferences prefs() {
        // packageName + "_preferences" is the file behind the default shared preferences, where
        // the app's settings keys live.
        return app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The alarm set for this receiver, or null. */
    static ScheduledAlarm alarmFor(Class<? extends BroadcastReceiver> receiver) {
        AlarmManager am = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Returns the first scheduled alarm whose saved intent names this receiver class; alarms
        // with no explicit component are skipped.
        for (ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(receiver.getName()))
                return alarm;
        }
        return null;
    }

    /** What the system does when the alarm is due: hands the alarm's intent to its receiver. */
    static void fire(ScheduledAlarm alarm) throws Exception {
        assertNotNull("no alarm", alarm);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // A one-shot alarm is gone once it has fired.
        ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        // Cancelling before delivery keeps any alarm the receiver sets again on the same
        // PendingIntent; the receiver is built by reflection with its no-argument constructor.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app(), intent);
        // Idling runs whatever the receiver queued on the main looper before the caller's
        // assertions.
        AppDriver.idle();
    }
}
