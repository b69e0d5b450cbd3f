package gov.va.mobilehealth.ncptsd.insomniacoach;

import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.app;
import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.click;
import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.next;
import static org.junit.Assert.assertEquals;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_dummy;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailySleepDiary;

/** Reminders (jobs K1-K7): set on the reminders screen, fired by their alarms, posted as notifications. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    private static final long MINUTE = 60_000L, DAY = 86_400_000L;

    @Before
    public void deviceGrants() {
        // What the device grants when the user allows exact alarms and notifications.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void sleepDiaryReminderAtChosenTimeFiresPostsAndRearms() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        click(home, R.id.start_img_reminders);
        Act_reminders reminders = next(Act_reminders.class);
        click(reminders, R.id.reminders_layout_sleep_diary_entry);
        assertEquals(nextAt(12, 0), alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs());

        // The user picks a time a couple of hours from now.
        Calendar chosen = Calendar.getInstance();
        chosen.add(Calendar.HOUR_OF_DAY, 2);
        click(reminders, R.id.reminders_layout_reminding_sleep_diary_entry);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        long at = nextAt(chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE));
        assertEquals(at, alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs());
        assertEquals(at, prefs().getLong("reminder_sleepdiary", 0));

        fire(alarmFor(AlarmReceiverDailySleepDiary.class));
        Notification n = notifications().getNotification(AlarmReceiverDailySleepDiary.NOTIFICATION_ID);
        assertNotNull(n);
        assertEquals(app().getString(R.string.reminder_sleep_diary_txt), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Act_dummy.class.getName(), tap.getComponent().getClassName());
        assertEquals(10, tap.getIntExtra("view", -1));
        assertTrue(Math.abs(System.currentTimeMillis() + DAY - alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs()) < MINUTE);
    }

    // --- helpers ---

    /** The next time the clock shows hour:minute (tomorrow when that is not after now). */
    private static long nextAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (c.getTimeInMillis() <= now)
            c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    private static android.content.SharedPreferences prefs() {
        return app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The alarm set for this receiver, or null. */
    static ScheduledAlarm alarmFor(Class<? extends BroadcastReceiver> receiver) {
        AlarmManager am = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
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
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app(), intent);
        AppDriver.idle();
    }
}
