/*
 * Drives the app's reminder and nudge paths end to end under Robolectric. It covers re-arming
 * after BOOT_COMPLETED, the nudge notifications posted by AlarmReceiverLocalNotif, what tapping a
 * notification or its action opens, and what the two services home leaves behind do when they end.
 * It shares RemindersTest's helpers: alarms are found by receiver class and fired by calling the
 * receiver directly, and notifications are read from the shadow NotificationManager. A tap reaches
 * Act_dummy, which opens the target view at once while the app is open, but goes through the
 * splash and home once the close service has marked the app closed.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.app;
import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.click;
import static gov.va.mobilehealth.ncptsd.insomniacoach.AppDriver.next;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.alarmFor;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.daysAgoAt;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.fire;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.nextAt;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.notifications;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.openReminders;
import static gov.va.mobilehealth.ncptsd.insomniacoach.RemindersTest.prefs;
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
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_dummy;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_splash;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_start_set_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_caffeine_goals;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_schedule_worry_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.LocalReceivers.AlarmReceiverLocalNotif;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailySleepDiary;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedBedTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedWakeTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverWorryTime;

import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

/** Re-arm after boot, nudges, a notification's tap, and the two services. */
@RunWith(RobolectricTestRunner.class)
public class RemindNotificationTest {

    @Before
    public void deviceGrants() {
        // Granted before every test; without exact-alarm permission no reminder alarm is set, as
        // RemindersTest shows.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void bootReArmsActiveRemindersAndTheNudgeCycle() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // Prescription times stored three days ago; only their clock times should carry over into
        // the alarms.
        prefs().edit().putLong("prescribed_bedtime", daysAgoAt(3, 22, 30))
                .putLong("preferred_wakeup_time", daysAgoAt(3, 6, 15)).commit();
        Act_reminders reminders = openReminders(home);
        click(reminders, R.id.reminders_layout_sleep_diary_entry);
        click(reminders, R.id.reminders_layout_prescribed_bed_time);
        click(reminders, R.id.reminders_layout_prescribed_wake_time);

        // A reboot drops every alarm; the system then announces BOOT_COMPLETED.
        ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancelAll();
        // Sent as a broadcast so whatever handles boot runs; idling lets its work finish before
        // the alarms are read.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.idle();

        // Each re-armed alarm is due at the next occurrence of its clock time, not on the day the
        // time was stored.
        assertEquals(nextAt(12, 0), alarmFor(AlarmReceiverDailySleepDiary.class).getTriggerAtMs());
        assertEquals(nextAt(22, 30), alarmFor(AlarmReceiverPrescribedBedTime.class).getTriggerAtMs());
        assertEquals(nextAt(6, 15), alarmFor(AlarmReceiverPrescribedWakeTime.class).getTriggerAtMs());
        // The 20:00 nudge cycle comes back with the reminders.
        assertEquals(nextAt(20, 0), alarmFor(AlarmReceiverLocalNotif.class).getTriggerAtMs());
        // Worry time stays unset because its switch was never turned on.
        assertNull(alarmFor(AlarmReceiverWorryTime.class));
    }

    @Test
    public void nudgePostsMissingDiariesAndSetTibWhoseUpdateNowStartsTheTibFlow() throws Exception {
        AppDriver.firstRunToHome();
        // Week 1 started seven days ago, with diaries on four earlier days and none today, which
        // is the state the nudge reports on.
        aWeekOfDiariesButNoneToday();

        // One firing posts both notices under their two IDs and sets the nudge again for the next
        // 20:00.
        fire(alarmFor(AlarmReceiverLocalNotif.class));
        assertEquals(app().getString(R.string.notif_missing_diaries_txt), text(AlarmReceiverLocalNotif.NOTIFICATION_ID));
        assertEquals(app().getString(R.string.notif_can_do_tib_recomm_txt), text(AlarmReceiverLocalNotif.NOTIFICATION_ID_2));
        assertEquals(nextAt(20, 0), alarmFor(AlarmReceiverLocalNotif.class).getTriggerAtMs());

        // The first action of the time-in-bed notice is its "Update now" button.
        Notification.Action updateNow = notifications().getNotification(AlarmReceiverLocalNotif.NOTIFICATION_ID_2).actions[0];
        assertEquals(app().getString(R.string.update_now), updateNow.title.toString());
        updateNow.actionIntent.send();
        // Its pending intent starts the splash, then home, then the time-in-bed recommendation
        // flow, in that order.
        next(Act_splash.class);
        next(Act_start.class);
        next(Act_start_set_recommendation.class);

        // Opening the time-in-bed nudge clears it and leaves the missing-diaries notice.
        shadowOf(app()).clearNextStartedActivities();
        // The queue of started activities was just cleared, so the splash and home checked next
        // come from this tap alone.
        notifications().getNotification(AlarmReceiverLocalNotif.NOTIFICATION_ID_2).contentIntent.send();
        next(Act_splash.class);
        next(Act_start.class);
        // Only the tapped ID is cancelled; the missing-diaries notice stays posted.
        assertNull(notifications().getNotification(AlarmReceiverLocalNotif.NOTIFICATION_ID_2));
        assertNotNull(notifications().getNotification(AlarmReceiverLocalNotif.NOTIFICATION_ID));
    }

    /** With both nudges posted, the missing-diaries "Update now" opens home, not the time-in-bed flow. */
    @Test
    public void missingDiariesUpdateNowOpensHomeOnly() throws Exception {
        AppDriver.firstRunToHome();
        aWeekOfDiariesButNoneToday();
        fire(alarmFor(AlarmReceiverLocalNotif.class));

        // The missing-diaries notice's first action also goes through the splash to home.
        notifications().getNotification(AlarmReceiverLocalNotif.NOTIFICATION_ID).actions[0].actionIntent.send();
        next(Act_splash.class);
        next(Act_start.class);
        // Once the splash and home starts have been consumed, nothing further was started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void nudgeRules() throws Exception {
        AppDriver.firstRunToHome();
        aWeekOfDiariesButNoneToday();
        // With a prescription the nudge offers an update; the missing-diaries rule is unchanged.
        prefs().edit().putLong("prescribed_bedtime", daysAgoAt(8, 23, 0)).commit();
        // A prescription stored eight days ago changes the second notice from offering a first
        // recommendation to offering an update.
        fire(alarmFor(AlarmReceiverLocalNotif.class));
        assertEquals(app().getString(R.string.notif_can_update_tib_rec), text(AlarmReceiverLocalNotif.NOTIFICATION_ID_2));

        // Notifications off: nothing is posted, but the cycle goes on.
        ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The earlier firing's notifications were just cancelled, so the zero count below reflects
        // only this firing.
        prefs().edit().putBoolean("allownotifications", false).commit();
        fire(alarmFor(AlarmReceiverLocalNotif.class));
        assertEquals(0, notifications().size());
        // Unlike the worry-time reminder in RemindersTest, which is not set again with
        // notifications off, the nudge alarm is re-armed.
        assertNotNull(alarmFor(AlarmReceiverLocalNotif.class));
    }

    @Test
    public void tapWhileTheAppIsOpenCancelsTheNotificationAndOpensItsView() throws Exception {
        Notification n = sleepDiaryNotification(AppDriver.firstRunToHome());
        // With home still open the tap goes through Act_dummy straight to the diary intro, without
        // the splash, and the notification is gone.
        n.contentIntent.send();
        next(Act_dummy.class);
        assertNull(notifications().getNotification(AlarmReceiverDailySleepDiary.NOTIFICATION_ID));
        assertDiaryIntro(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void closeServiceMarksTheAppClosedSoATapGoesThroughTheSplash() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // The first launch of home only cleared its prompt flag.
        assertFalse(prefs().getBoolean("show_allownotifications", true));
        Notification n = sleepDiaryNotification(home);
        assertTrue(C_F_App.isAppOpen(app()));

        // The user leaves: home stops its services, and the system destroys what stopped itself.
        home.finish();
        // The service is read from home's private field; finish() made it stop itself, and the
        // test plays the system's part by calling onDestroy, which marks the app closed.
        Service close = field(home, "closedService");
        assertTrue(shadowOf(close).isStoppedBySelf());
        close.onDestroy();
        assertFalse(C_F_App.isAppOpen(app()));

        // The same kind of tap now needs the splash and home before the target view opens.
        n.contentIntent.send();
        next(Act_dummy.class);
        next(Act_splash.class);
        next(Act_start.class);
        // Act_start's launch check clears the notification that opened the app, then opens its view.
        assertNull(notifications().getNotification(AlarmReceiverDailySleepDiary.NOTIFICATION_ID));
        assertDiaryIntro(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void timeOnAppIsTrackedWhenItsServiceEnds() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        home.finish();
        // Read the same way as the close service; its onDestroy is what records the tracking
        // event.
        Service timeOnApp = field(home, "tOAPservice");
        assertTrue(shadowOf(timeOnApp).isStoppedBySelf());
        timeOnApp.onDestroy();
        boolean tracked = false;
        // Any event named time_on_app whose metadata has a "time" key passes; other events are
        // ignored.
        for (TEvent e : new TrackingDBHelper(app()).getAllEvents())
            tracked |= e.getEvent().equals("time_on_app") && e.getMetadata().contains("\"time\"");
        assertTrue(tracked);
    }

    @Test
    public void eachReminderViewOpensItsScreenAndNoViewOpensNothing() throws Exception {
        AppDriver.firstRunToHome();
        // Each pair maps a view code to the screen Act_dummy should open; -1 means the extra is
        // left out, and then nothing may start.
        Object[][] views = {{11, Act_tool_stars.class}, {12, Act_tool_caffeine_goals.class},
                {13, Act_first_time.class}, {14, Act_tool_schedule_worry_time.class}, {-1, null}};
        for (Object[] v : views) {
            // A fresh tap intent per case, shaped like a notification tap, with notification_id
            // fixed at 5 for all cases.
            Intent tap = new Intent(app(), Act_dummy.class).putExtra("onNotificationStart", true).putExtra("notification_id", 5);
            if ((int) v[0] != -1)
                tap.putExtra("view", (int) v[0]);
            // setup runs the full lifecycle, so any start Act_dummy triggers is queued for
            // getNextStartedActivity.
            Robolectric.buildActivity(Act_dummy.class, tap).setup();
            // Taking the next started activity also removes it, so each case sees its own start.
            Intent started = shadowOf(app()).getNextStartedActivity();
            // The message names the view code so a failure shows which case broke.
            assertEquals("view " + v[0], v[1] == null ? null : ((Class<?>) v[1]).getName(),
                    started == null ? null : started.getComponent().getClassName());
        }
    }

    // --- helpers ---

    private static String text(int id) {
        Notification n = notifications().getNotification(id);
        // Asserting first gives a failure that names the missing ID instead of a
        // NullPointerException.
        assertNotNull("notification " + id, n);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** Week 1 began a week ago and four diaries were entered on earlier days. */
    private static void aWeekOfDiariesButNoneToday() {
        DBHelper db = new DBHelper(app());
        // Raw SQL moves week 1's start to midnight seven days ago, keeping the current seconds
        // because daysAgoAt does not zero them.
        db.getWritableDatabase().execSQL("UPDATE weeks SET start_date = ? WHERE nweek = 1", new Object[]{daysAgoAt(7, 0, 0)});
        // Entries go on days 1 to 4 back, leaving today and days 5 to 7 without a diary.
        for (int day = 1; day <= 4; day++) {
            SleepEntry entry = new SleepEntry();
            entry.setDate(daysAgoAt(day, 0, 0));
            entry.setnWeek(1);
            db.addEntry(entry);
        }
    }

    private static Notification sleepDiaryNotification(Act_start home) throws Exception {
        // Turns the diary reminder on, then delivers its alarm so the notification is posted as it
        // would be at the due time.
        click(openReminders(home), R.id.reminders_layout_sleep_diary_entry);
        fire(alarmFor(AlarmReceiverDailySleepDiary.class));
        Notification n = notifications().getNotification(AlarmReceiverDailySleepDiary.NOTIFICATION_ID);
        assertNotNull(n);
        return n;
    }

    /** Today's diary on a first use: the diary intro screen. */
    private static void assertDiaryIntro(Intent started) {
        assertNotNull(started);
        assertEquals(Act_first_time.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", -1));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses; a wrong type
        // fails with a ClassCastException where the caller assigns the result.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
