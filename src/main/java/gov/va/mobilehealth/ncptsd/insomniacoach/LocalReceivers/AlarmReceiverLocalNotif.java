/*
 * Handles the local reminder alarm: each broadcast first restarts the notification cycle, then, if
 * all push reminders are enabled, checks the sleep diary and the current week and posts up to two
 * notifications. One asks for missing diary entries. The other either invites setting a
 * time-in-bed recommendation, when no prescribed bedtime exists, or invites updating it. Each
 * notification opens Act_splash through its body or through an update-now action button.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.LocalReceivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_splash;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public class AlarmReceiverLocalNotif extends BroadcastReceiver {
    //Local Reminders constants
    public static final int NOTIFICATION_ID = 222;
    /**
     * Both time-in-bed notifications post under this id, so the set and update variants replace
     * each other, while the missing-diaries one, under NOTIFICATION_ID, can show alongside them.
     */
    public static final int NOTIFICATION_ID_2 = 2232;

    @Override
    public void onReceive(Context context, Intent intent) {
        //Possible Types
        //1- Missing Diaries
        //2- Can do TIB Recommend
        //Re Start the cycle
        C_F_App.startLocalNotificationCycle(context);
        //Create the intent to open app
        Intent mainIntent = new Intent(context, Act_splash.class);
        // SINGLE_TOP reuses Act_splash when it is already on top instead of stacking a new copy;
        // the extra marks the launch as coming from a notification.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.putExtra("onNotificationStart", true);
        //Check if Notifications are enabled:
        if (C_F_Reminders.isAllPushEnabled(context)) {
            //Handle missing diaries
            DBHelper sd = new DBHelper(context);
            // The diary notification fires whenever two consecutive sleep entries are not found,
            // independently of the recommendation check below.
            if (!C_F_App.have2ConsecutiveSleepEntries(context))
                showNotificationMissingDiaries(context, mainIntent);
            // A prescribed bedtime of -1 means none is set and selects the set variant; otherwise
            // the update variant is shown, and neither is shown when recommendations are not
            // possible for the current week.
            Week cur_week = sd.getWeek(C_F_App.getCurWeek(context));
            //Handle can do TIB Recomm.
            if (C_F_App.getPrescribedBedtime(context) == -1 && C_F_Tasks
                    .canDoRecommendations(cur_week, context))
                showNotificationSetTIBRecommendation(context, mainIntent);
            else if ( C_F_Tasks
                    .canDoRecommendations(cur_week, context))
                showNotificationUpdateTIBRecommendation(context, mainIntent);
        }
    }

    /**
     * mainIntent is passed to each show method as the same object, so the notification_id extra
     * written here is overwritten if a time-in-bed notification follows.
     */
    public void showNotificationMissingDiaries(Context context, Intent intent) {
        intent.putExtra("notification_id", NOTIFICATION_ID);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contIntent = C_F_App.getPendingIntentActivity(context, NOTIFICATION_ID, intent);
        Intent intentButton = new Intent(context, Act_splash.class);
        // The negated request code keeps the button's PendingIntent apart from the body's, since
        // Android treats PendingIntents with equal request codes and matching intents as one and
        // does not compare extras.
        PendingIntent mapPendingIntent = C_F_App.getPendingIntentActivity(context, -NOTIFICATION_ID, intentButton);
        NotificationCompat.Action action
                = new NotificationCompat.Action.Builder(R.drawable.icon_check_black,
                context.getString(R.string.update_now), mapPendingIntent)
                .build();
        NotificationCompat.Builder builderNot
                = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id));
        // Auto-cancel dismisses the notification when its body is tapped; the big-text style shows
        // the full message when expanded, and the content text is the collapsed line.
        builderNot.setSmallIcon(R.drawable.alert_icon).setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.notif_missing_diaries_txt)))
                .setAutoCancel(true).addAction(action)
                .setContentText(context.getString(R.string.notif_missing_diaries_txt))
                .setContentIntent(contIntent);
        notificationManager.notify(NOTIFICATION_ID, builderNot.build());
    }

    public void showNotificationSetTIBRecommendation(Context context, Intent intent) {
        intent.putExtra("notification_id", NOTIFICATION_ID_2);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contIntent = C_F_App.getPendingIntentActivity(context, NOTIFICATION_ID_2, intent);
        Intent intentButton = new Intent(context, Act_splash.class);
        // The tib_recommendation extra marks the button launch as a request for the recommendation
        // flow; the body intent does not carry it.
        intentButton.putExtra("tib_recommendation", true);
        PendingIntent mapPendingIntent = C_F_App.getPendingIntentActivity(context, 0, intentButton);
        NotificationCompat.Action action
                = new NotificationCompat.Action.Builder(R.drawable.icon_check_black,
                context.getString(R.string.update_now), mapPendingIntent)
                .build();
        NotificationCompat.Builder builderNot
                = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id));
        builderNot.setSmallIcon(R.drawable.alert_icon).setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.notif_can_do_tib_recomm_txt)))
                .setAutoCancel(true).addAction(action)
                .setContentText(context.getString(R.string.notif_can_do_tib_recomm_txt))
                .setContentIntent(contIntent);
        notificationManager.notify(NOTIFICATION_ID_2, builderNot.build());
    }

    /**
     * Differs from the set variant only in its message string; it shares NOTIFICATION_ID_2 and the
     * button's request code 0.
     */
    public void showNotificationUpdateTIBRecommendation(Context context, Intent intent) {
        intent.putExtra("notification_id", NOTIFICATION_ID_2);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contIntent = C_F_App.getPendingIntentActivity(context, NOTIFICATION_ID_2, intent);
        Intent intentButton = new Intent(context, Act_splash.class);
        intentButton.putExtra("tib_recommendation", true);
        PendingIntent mapPendingIntent = C_F_App.getPendingIntentActivity(context, 0, intentButton);
        NotificationCompat.Action action
                = new NotificationCompat.Action.Builder(R.drawable.icon_check_black,
                context.getString(R.string.update_now), mapPendingIntent)
                .build();
        NotificationCompat.Builder builderNot
                = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id));
        builderNot.setSmallIcon(R.drawable.alert_icon).setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.notif_can_update_tib_rec)))
                .setAutoCancel(true).addAction(action)
                .setContentText(context.getString(R.string.notif_can_update_tib_rec))
                .setContentIntent(contIntent);
        notificationManager.notify(NOTIFICATION_ID_2, builderNot.build());
    }

}
