/*
 * Reacts to the daily sleep diary alarm. When this reminder and push notifications overall are
 * both on, it schedules the next alarm for one day from now, with itself as the target class so
 * the chain repeats. It then posts a notification that shows the intent's "message" extra. Tapping
 * the notification opens Act_dummy with extras that name this notification and the sleep diary
 * view.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_dummy;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.Calendar;

public class AlarmReceiverDailySleepDiary extends BroadcastReceiver
{
    /**
     * Used both as the notification ID and as the PendingIntent request code, so a new post
     * replaces this reminder's unread notification instead of adding a second one. It differs from
     * the other receivers' IDs (1, 2, 3, 4, 5, 8).
     */
    public static final int NOTIFICATION_ID = 0;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // If either check fails, the method returns before rescheduling, so this receiver sets no
        // next alarm.
        if (!C_F_Reminders.isDailySleepDiaryReminderAcrivated(context)) return;
        if (!C_F_Reminders.isAllPushEnabled(context)) return;

        Calendar cal = Calendar.getInstance();
        // Built from the delivery time, not from the stored reminder time: an alarm handled at
        // 21:07 passes 21:07 of the next day.
        cal.add(Calendar.DAY_OF_MONTH, 1);

        // Set next alaram
        C_F_Reminders.setNewReminder(context,
                "reminder_sleepdiary",
                "reminder_sleepdiary_activated",
                cal.getTimeInMillis(),
                context.getString(R.string.reminder_sleep_diary_txt),
                CONF.REQ_CODE_REMINDER_SLEEP_DIARY,
                this.getClass());

        //Set notification string
        String _content = intent.getStringExtra("message");

        // Notification Manager
        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create activity intent
        Intent _dummyIntent = new Intent(context, Act_dummy.class);
        // Needed to start an activity from a receiver context, which has no task of its own.
        _dummyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _dummyIntent.putExtra("onNotificationStart",true);
        _dummyIntent.putExtra("notification_id", NOTIFICATION_ID);
        _dummyIntent.putExtra("view", CONF.REMINDER_VIEW_SLEEP_DIARY);


        PendingIntent _contentIntent = C_F_App.getPendingIntentActivity(context,
                NOTIFICATION_ID,
                _dummyIntent);


        // Notification text configuration
        NotificationCompat.Builder _builder = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id))
            .setSmallIcon(R.drawable.alert_icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setStyle(new NotificationCompat.BigTextStyle().bigText(_content))
            .setAutoCancel(true)
            .setContentText(_content)
            .setContentIntent(_contentIntent);


        // Pass the Notification to the NotificationManager:
        mNM.notify(NOTIFICATION_ID, _builder.build());

    }
}
