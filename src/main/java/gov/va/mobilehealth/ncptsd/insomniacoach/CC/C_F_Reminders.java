/*
 * Stores reminder on/off flags and reminder times in the app's shared preferences and schedules or
 * cancels the matching exact AlarmManager broadcasts. setReminderTime is the entry point for
 * turning a reminder on. It picks a default next time when none is saved, then setNewReminder
 * saves the flag and time, and setAlarm replaces any pending alarm for the same request code and
 * receiver class. clearReminder and resetAllReminders reverse this by clearing flags and
 * cancelling alarms. The setMillisFor helpers turn an hour and minute, or a saved time, into the
 * next future occurrence, and showTimePicker lets the user pick a time with the system dialog or
 * with TimePickerTB when TalkBack is active.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailySleepDiary;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailyWindDownTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedBedTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedWakeTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverStopCaffeine;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverTrainingPlan;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverWorryTime;

import java.util.Calendar;

public class C_F_Reminders {
    /**
     * Master notification switch that defaults to true when never set, unlike the per-reminder
     * flags below, which default to false.
     */
    public static boolean isAllPushEnabled(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("allownotifications", true);
        return isActivated;
    }

    public static void setAllPushEnabled(Context cntx, boolean yn) {
        // commit writes synchronously, while every other writer in this class uses apply.
        C_F.getSharedPreferencesEditor(cntx).putBoolean("allownotifications", yn).commit();
    }

    /**
     * Each of these flags is set true by setNewReminder and false by clearReminder under the same
     * key name.
     */
    public static boolean isDailySleepDiaryReminderAcrivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_sleepdiary_activated", false);
        return isActivated;
    }

    public static boolean isWIndDownReminderAcrivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_winddown_activated", false);
        return isActivated;
    }

    public static boolean isPrescribedBedTimeReminderAcrivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_presc_bed_time_activated", false);
        return isActivated;
    }

    public static boolean isPrescribedWakeTimeReminderAcrivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_presc_wake_time_activated", false);
        return isActivated;
    }

    public static boolean isStopCaffeineReminderAcrivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_stop_cafffeine_activated", false);
        return isActivated;
    }

    public static boolean isWorryTimeReminderActivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_worry_time_activated", false);
        return isActivated;
    }

    public static boolean isTrainingPlanTimeReminderAcrivated(Context cntx) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        boolean isActivated = prefs.getBoolean("reminder_review_training_plan", false);
        return isActivated;
    }

    /**
     * Returns -1 when no time has been saved; setReminderTime treats -1 as a request for the
     * default time.
     */
    public static long getReminderTime(Context cntx, String r_key) {
        SharedPreferences prefs = C_F.getSharedPreferences(cntx);
        long reminder_time_millis = prefs.getLong(r_key, -1);
        return reminder_time_millis;
    }

    /**
     * Saves the flag and the time through two separate editors, then schedules the alarm for
     * exactly millisec; the time is not moved forward here.
     */
    public static void setNewReminder(Context cntx, String key, String pref_activated_name, final long millisec, String text, int code, Class<?> class_name) {
        C_F.getSharedPreferencesEditor(cntx).putBoolean(pref_activated_name, true).apply();
        C_F.getSharedPreferencesEditor(cntx).putLong(key, millisec).apply();
        setAlarm(cntx, text, millisec, code, class_name);
    }

    /**
     * Only the flag and the pending alarm are cleared; the stored reminder time is left as it is.
     */
    public static void clearReminder(Context context, String pref_activated_name, int code, Class<?> class_name) {
        C_F.getSharedPreferencesEditor(context).putBoolean(pref_activated_name, false).apply();
        // No extras are added because Android matches pending intents by component, action and
        // data but not by extras. With the same code and class, this intent therefore lines up
        // with the one built in setAlarm.
        Intent intentAlarm = new Intent(context, class_name);
        PendingIntent pi = C_F_App.getPendingIntentBroadcast(context, code, intentAlarm);
        AlarmManager am = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        am.cancel(pi);
    }


    private static void setAlarm(Context context, String text, final long millisec, int code, Class<?> class_name) {
        Intent intentAlarm = new Intent(context, class_name);
        intentAlarm.putExtra("message", text);
        // The assessment extra is true for every alarm set here.
        intentAlarm.putExtra("assessment", true);

        PendingIntent pi = C_F_App.getPendingIntentBroadcast(context, code, intentAlarm);
        AlarmManager am = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Cancelling first means that setting a reminder again replaces its previous alarm rather
        // than leaving two pending.
        am.cancel(pi);

        // From Android 12 (API 31), exact alarms need the user's permission. Without it, this call
        // schedules nothing and opens the system screen where the user can grant it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (am.canScheduleExactAlarms()) {
                am.setExact(AlarmManager.RTC_WAKEUP, millisec,
                        pi);
            } else {
                // ask the user to allow exact alarms for this app
                Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.getPackageName()));
                // Required because context may not be an Activity, and starting an activity from
                // any other context needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            // Before API 31 the exact alarm is set with no permission check. RTC_WAKEUP wakes the
            // device at that wall-clock time, and a time already past fires right away.
            am.setExact(AlarmManager.RTC_WAKEUP, millisec, pi);
        }


    }

    /**
     * Returns the next hour:min today or tomorrow, with seconds and milliseconds zeroed. For
     * example, at 13:30 the call (12, 0) gives noon tomorrow and (19, 0) gives 19:00 today.
     */
    public static long setMillisForReminderDaily(int hour, int min) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        c.set(Calendar.SECOND, 0);
        if (!firstAfterSecond(c, now)) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long millisec = c.getTimeInMillis();
        return millisec;
    }

    /**
     * Keeps the weekday of millisec_orginal_day but uses the given hour and minute. Setting
     * DAY_OF_WEEK moves within the current week as the default locale defines it. A weekday
     * already past this week, or today at a time already gone, is pushed one week ahead. For
     * example, on a Wednesday a Monday original at 9:00 gives next Monday at 9:00.
     */
    public static long setMillisForReminderWeekly(int hour, int min, long millisec_orginal_day) {
        Calendar now = Calendar.getInstance();
        Calendar originalWeek = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        originalWeek.setTimeInMillis(millisec_orginal_day);
        calendar.set(Calendar.DAY_OF_WEEK, originalWeek.get(Calendar.DAY_OF_WEEK));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!firstAfterSecond(calendar, now)) {
            calendar.add(Calendar.WEEK_OF_MONTH, 1);
        }
        long millisec = calendar.getTimeInMillis();
        return millisec;
    }

    /**
     * Same rule as the overload above with the sources swapped: the weekday comes from
     * day_of_the_week, a Calendar constant such as Calendar.MONDAY, and the hour and minute come
     * from millisec_orginal_day.
     */
    public static long setMillisForReminderWeekly(int day_of_the_week, long millisec_orginal_day) {
        Calendar now = Calendar.getInstance();
        Calendar originalTime = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        originalTime.setTimeInMillis(millisec_orginal_day);
        int hourOfDay = originalTime.get(Calendar.HOUR_OF_DAY);
        int minuteOfHour = originalTime.get(Calendar.MINUTE);

        calendar.set(Calendar.DAY_OF_WEEK, day_of_the_week);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!firstAfterSecond(calendar, now)) {
            calendar.add(Calendar.WEEK_OF_MONTH, 1);
        }
        long millisec = calendar.getTimeInMillis();
        return millisec;
    }

    /**
     * Moves a saved reminder time to its next occurrence, keeping only its hour and minute. A time
     * saved as 21:15 three days ago gives 21:15 today if that is still ahead, otherwise 21:15
     * tomorrow.
     */
    public static long setMillisForReminderDaily(long millisec_orginal_day) {
        Calendar now = Calendar.getInstance();
        Calendar originalTime = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        originalTime.setTimeInMillis(millisec_orginal_day);
        int hourOfDay = originalTime.get(Calendar.HOUR_OF_DAY);
        int minuteOfHour = originalTime.get(Calendar.MINUTE);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!firstAfterSecond(calendar, now)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        long millisec = calendar.getTimeInMillis();
        return millisec;
    }


    /**
     * Strictly later only. Equal times return false, which the helpers above treat as past and
     * push forward.
     */
    public static boolean firstAfterSecond(Calendar c_first, Calendar c_second) {
        long diff = c_first.getTimeInMillis() - c_second.getTimeInMillis();
        return diff > 0 ? true : false;
    }


    public static String getCaffeineReminderText(Context cntx) {
        SharedPreferences sp = C_F.getSharedPreferences(cntx);
        // Falls back to a limit of 2 when none is stored. The result is the reminder string, the
        // limit and the drinks string joined by single spaces.
        int caffeinelimit = sp.getInt("caffeinelimit", 2);
        String daily_caffeine_hint = cntx.getString(R.string.reminder_caffeine_txt) + " " + Integer.toString(caffeinelimit) + " " + cntx.getString(R.string.drinks);

        return daily_caffeine_hint;
    }


    public static void resetAllReminders(Context cntx) {

        // Saved times go back to -1 so the next setReminderTime uses the default times. For the
        // prescribed bed and wake reminders no time key is reset here, only their flags and
        // alarms.
        C_F.getSharedPreferencesEditor(cntx).putLong("reminder_sleepdiary", -1).apply();
        clearReminder(cntx, "reminder_sleepdiary_activated", CONF.REQ_CODE_REMINDER_SLEEP_DIARY, AlarmReceiverDailySleepDiary.class);

        C_F.getSharedPreferencesEditor(cntx).putLong("reminder_winddown", -1).apply();
        clearReminder(cntx, "reminder_winddown_activated", CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class);

        clearReminder(cntx, "reminder_presc_bed_time_activated", CONF.REQ_CODE_REMINDER_PRESCRIBED_BED_TIME, AlarmReceiverPrescribedBedTime.class);

        clearReminder(cntx, "reminder_presc_wake_time_activated", CONF.REQ_CODE_REMINDER_PRESCRIBED_WAKE_TIME, AlarmReceiverPrescribedWakeTime.class);

        C_F.getSharedPreferencesEditor(cntx).putLong("reminder_stop_cafffeine", -1).apply();
        clearReminder(cntx, "reminder_stop_cafffeine_activated", CONF.REQ_CODE_REMINDER_STOP_CAFFEINE, AlarmReceiverStopCaffeine.class);

        C_F.getSharedPreferencesEditor(cntx).putLong("reminder_worry_time", -1).apply();
        clearReminder(cntx, "reminder_worry_time_activated", CONF.REQ_CODE_REMINDER_WORRY_TIME, AlarmReceiverWorryTime.class);

        // The time key has a _time suffix that its flag key lacks, unlike the other reminders,
        // where the flag key is the time key plus _activated.
        C_F.getSharedPreferencesEditor(cntx).putLong("reminder_review_training_plan_time", -1).apply();
        clearReminder(cntx, "reminder_review_training_plan", CONF.REQ_CODE_REMINDER_REVIEW_TRAINING_PLAN, AlarmReceiverTrainingPlan.class);
    }

    /**
     * MAIN method for setting up reminder alarms
     *
     * @param cntx
     * @param key_millisec:         e.g. "reminder_sleepdiary"
     * @param pref_activated_name:  e.g. "reminder_sleepdiary_activated"
     * @param prev_millisec:        saved reminder time, or -1 to use the default time
     * @param text:                 to send with alarm trigger
     * @param alarm_code:           e.g. 100
     * @param class_name:           e.g. AlarmReceiverDailySleepDiary.class
     * @param isPrescribedActivity: the reminder is only set when true
     */
    public static void setReminderTime(Context cntx, String key_millisec, String pref_activated_name, long prev_millisec, String text, int alarm_code, Class<?> class_name, boolean isPrescribedActivity) {
        if (isPrescribedActivity) {
            // Only a missing time gets a default, and each default is the next occurrence of that
            // clock time, today or tomorrow. A saved time is passed on as is and is not moved to
            // its next occurrence here.
            if (prev_millisec == -1) {
                //new reminder, no reminder time set before
                if (key_millisec.equals("reminder_sleepdiary")) {
                    //by default at noon
                    prev_millisec = setMillisForReminderDaily(12, 0);
                }
                if (key_millisec.equals("reminder_winddown")) {
                    //by default at 7PM
                    prev_millisec = setMillisForReminderDaily(19, 0);
                }
                if (key_millisec.equals("reminder_stop_cafffeine")) {
                    //by default at 4PM
                    prev_millisec = setMillisForReminderDaily(16, 0);
                }
                if (key_millisec.equals("reminder_worry_time")) {
                    //by default at 4PM
                    prev_millisec = setMillisForReminderDaily(16, 0);
                }
                if (key_millisec.equals("reminder_review_training_plan_time")) {
                    //by default at noon
                    prev_millisec = setMillisForReminderDaily(12, 0);
                }
            }
            // For any key not matched above, prev_millisec is still -1 here, and -1 is then saved
            // as the time and used as the alarm time.
            setNewReminder(cntx, key_millisec, pref_activated_name, prev_millisec, text, alarm_code, class_name);
        }
    }

    /**
     * MAIN method for DISABLING reminder alarms
     *
     * @param cntx
     * @param pref_activated_name: e.g. "reminder_sleepdiary_activated"
     * @param alarm_code:          e.g. 100
     * @param class_name:          e.g. AlarmReceiverDailySleepDiary.class
     * @param isPrescribedActivity: the reminder is only cleared when true
     */
    public static void disableReminder(Context cntx, String pref_activated_name, int alarm_code, Class<?> class_name, boolean isPrescribedActivity) {
        // When the flag is false nothing changes, including the stored activation flag.
        if (isPrescribedActivity) {
            clearReminder(cntx, pref_activated_name, alarm_code, class_name);
        }
    }

    /**
     * Displays appropriate TIMEPICKER and focuses talkback on provided view if exists
     *
     * @param activity
     * @param key_millisec
     * @param v_to_focus
     * @param listener
     * @param listenerTB
     * @param longMillisec
     */
    public static void showTimePicker(Activity activity, String key_millisec, View v_to_focus, TimePickerDialog.OnTimeSetListener listener, TimePickerTB.OnTimeSelectedListener listenerTB, long longMillisec) {
        // The picker opens at the hour and minute of longMillisec in the device's time zone.
        Calendar mcurrentTime = Calendar.getInstance();
        mcurrentTime.setTimeInMillis(longMillisec);
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        // With TalkBack on, TimePickerTB is given the key and time and reports through listenerTB;
        // otherwise the system dialog reports through listener. Both paths hand TalkBack focus
        // back to v_to_focus when the picker closes.
        if (C_F_VERTICAL.isTalkbackActive(activity)) {
            TimePickerTB tp = new TimePickerTB(activity);
            tp.initialize(key_millisec, longMillisec, listenerTB);
            tp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            tp.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            tp.show();
        } else {
            TimePickerDialog mTimePicker;
            // The false argument selects the 12-hour AM/PM layout rather than 24-hour.
            mTimePicker = new TimePickerDialog(activity, listener, hour, minute, false);
            mTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            // Cancelling a dialog also dismisses it, so a single cancel can run focusTalkbackOn
            // twice.
            mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            mTimePicker.show();

        }
    }
}
