/*
 * Re-arms the daily reminders in one pass. For each of the seven reminders whose activation check
 * passes, it calls C_F_Reminders.setReminderTime with the same preference keys, text, request code
 * and target receiver class that the matching AlarmReceiver uses when it reschedules itself, with
 * true as the final argument. It then restarts the local notification cycle. Unlike the alarm
 * receivers, it does not consult isAllPushEnabled.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public class UpdateReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Most reminders are re-armed from their own stored time, read with getReminderTime under
        // the same key that is passed as the first preference key.
        if (C_F_Reminders.isDailySleepDiaryReminderAcrivated(context))
        {
            // Set next daily reminder
            C_F_Reminders.setReminderTime(context,
                    "reminder_sleepdiary",
                    "reminder_sleepdiary_activated",
                    C_F_Reminders.getReminderTime(context,"reminder_sleepdiary"),
                    context.getString(R.string.reminder_sleep_diary_txt),
                    CONF.REQ_CODE_REMINDER_SLEEP_DIARY,
                    AlarmReceiverDailySleepDiary.class,
                    true);
        }

        // Any change to a key, request code or class in a block here must be mirrored in the
        // matching AlarmReceiver, or the two will schedule the same reminder under different
        // identities.
        if (C_F_Reminders.isWIndDownReminderAcrivated(context))
        {
            // Set next daily reminder
            C_F_Reminders.setReminderTime(context,
                    "reminder_winddown",
                    "reminder_winddown_activated",
                    C_F_Reminders.getReminderTime(context,"reminder_winddown"),
                    context.getString(R.string.reminder_wind_down_txt),
                    CONF.REQ_CODE_REMINDER_WIND_DOWN,
                    AlarmReceiverDailyWindDownTime.class,
                    true);
        }

        // The bed-time reminder is not read from "reminder_presc_bed_time"; its time comes from
        // the "prescribed_bedtime" value instead, passed through setMillisForReminderDaily.
        if (C_F_Reminders.isPrescribedBedTimeReminderAcrivated(context))
        {
            // Set next daily reminder
            long _millis = C_F.getSharedPreferences(context).getLong("prescribed_bedtime", -1);

            // -1 is the default given to getLong and means no prescribed bed time was saved; in
            // that case nothing is scheduled and the block simply ends.
            if (_millis != -1)
            {
                C_F_Reminders.setReminderTime(context,
                        "reminder_presc_bed_time",
                        "reminder_presc_bed_time_activated",
                        C_F_Reminders.setMillisForReminderDaily(_millis),
                        context.getString(R.string.reminder_prescribed_bed_time_txt),
                        CONF.REQ_CODE_REMINDER_PRESCRIBED_BED_TIME,
                        AlarmReceiverPrescribedBedTime.class,
                        true
                );
            }

        }


        // The same pattern applies to the wake reminder, using "preferred_wakeup_time"; a missing
        // value, read as -1, skips rescheduling.
        if (C_F_Reminders.isPrescribedWakeTimeReminderAcrivated(context))
        {
            // Set next daily reminder
            long _millis = C_F.getSharedPreferences(context).getLong("preferred_wakeup_time", -1);

            if (_millis != -1)
            {
                C_F_Reminders.setReminderTime(context,
                        "reminder_presc_wake_time",
                        "reminder_presc_wake_time_activated",
                        C_F_Reminders.setMillisForReminderDaily(_millis),
                        context.getString(R.string.reminder_prescribed_wake_time_txt),
                        CONF.REQ_CODE_REMINDER_PRESCRIBED_WAKE_TIME,
                        AlarmReceiverPrescribedWakeTime.class,
                        true);

            }

        }

        // The caffeine text is recomputed now by getCaffeineReminderText, and the triple-f keys
        // must stay identical to those in AlarmReceiverStopCaffeine.
        if (C_F_Reminders.isStopCaffeineReminderAcrivated(context))
        {
            // Set next daily reminder
            C_F_Reminders.setReminderTime(context,
                    "reminder_stop_cafffeine",
                    "reminder_stop_cafffeine_activated",
                    C_F_Reminders.getReminderTime(context,"reminder_stop_cafffeine"),
                    C_F_Reminders.getCaffeineReminderText(context),
                    CONF.REQ_CODE_REMINDER_STOP_CAFFEINE,
                    AlarmReceiverStopCaffeine.class,
                    true);

        }

        // Uses isWorryTimeReminderActivated, the same check that AlarmReceiverWorryTime runs on
        // delivery.
        if (C_F_Reminders.isWorryTimeReminderActivated(context))
        {
            // Set next daily reminder
            C_F_Reminders.setReminderTime(context,
                    "reminder_worry_time",
                    "reminder_worry_time_activated",
                    C_F_Reminders.getReminderTime(context,"reminder_worry_time"),
                    context.getString(R.string.reminder_worry_time_txt),
                    CONF.REQ_CODE_REMINDER_WORRY_TIME,
                    AlarmReceiverWorryTime.class,
                    true);

        }

        // The time key and the activation key here do not follow the other reminders' naming
        // pattern: the "_time" key holds the time and "reminder_review_training_plan" holds the
        // switch.
        if (C_F_Reminders.isTrainingPlanTimeReminderAcrivated(context))
        {
            // Set next daily reminder
            C_F_Reminders.setReminderTime(context,
                    "reminder_review_training_plan_time",
                    "reminder_review_training_plan",
                    C_F_Reminders.getReminderTime(context,"reminder_review_training_plan_time"),
                    context.getString(R.string.reminder_check_training_plan_txt),
                    CONF.REQ_CODE_REMINDER_REVIEW_TRAINING_PLAN,
                    AlarmReceiverTrainingPlan.class,
                    true);


        }

        // Restart the local notification cycle
        C_F_App.startLocalNotificationCycle(context);

    }
}
