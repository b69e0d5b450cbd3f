package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_entry_recap;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_caffeine_goals;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_schedule_worry_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_setup_sleep_environment;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_quiet_mind;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_relax_body;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_training_plan;
import gov.va.mobilehealth.ncptsd.insomniacoach.BuildConfig;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.EnvironmentSetup;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.LocalReceivers.AlarmReceiverLocalNotif;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.TrackingDBTektonHelper;
import valrodor.Data.TektonEvent;
import valrodor.Tasks.Task_sendTektonLogs;

/**
 * App rules: training weeks, the prescription values, first-time flags, questionnaires, the local
 * notification cycle, screen routing for reminders and tools, and the study-server queue.
 *
 * Weeks: week 1 starts on the training start day (C_F.setFirstTimeApp, or the first time it is
 * asked for). Accepting a time-in-bed recommendation (setLastTIBRecommendation) ends the current
 * week; the next week starts on the day of that recommendation.
 */
public final class C_F_App {

    /** Request code of the local notification cycle alarm; differs from every CONF.REQ_CODE_REMINDER_*. */
    private static final int REQ_CODE_LOCAL_NOTIFICATION = 200;
    /** Hour of the day the local notification cycle fires. */
    private static final int LOCAL_NOTIFICATION_HOUR = 20;

    public static final String API_SLEEP_DIARY = "sleep-diary";
    public static final String API_ISI_SCORES = "isi-scores";
    public static final String API_SLEEP_NEED_SCORES = "sleep-need-scores";
    public static final String API_RECOMMENDATIONS = "recommendations";

    private C_F_App() {
    }

    // region Calendar helpers

    public static void normalizeCalendarStart(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    public static void normalizeCalendarEnd(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
    }

    /** Today at 00:00:00.000. */
    public static Calendar getCalendarJustForDate() {
        Calendar cal = Calendar.getInstance();
        normalizeCalendarStart(cal);
        return cal;
    }

    /** Today at 00:00 minus the given number of days. */
    public static Calendar getCalendarJustForDateAgo(int days) {
        Calendar cal = getCalendarJustForDate();
        cal.add(Calendar.DAY_OF_YEAR, -days);
        return cal;
    }

    /** Today at 23:59:59.999. */
    public static Calendar getCalendarJustForDateEndDay() {
        Calendar cal = Calendar.getInstance();
        normalizeCalendarEnd(cal);
        return cal;
    }

    /**
     * hour:minute on the base day 1 January 2000, seconds and milliseconds 0. Diary and
     * prescription times keep only their clock time on this day (the day after for times past
     * midnight), which is what Frag_progress_graph reads back (year 2000, day 2 = after midnight).
     */
    public static Calendar getCalendarJustForTime(int hour, int minute) {
        Calendar cal = getCalendarJustForDate();
        cal.set(2000, Calendar.JANUARY, 1);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal;
    }

    /** hour:minute on the day after the base day. */
    public static Calendar getCalendarJustForTimeDayAfter(int hour, int minute) {
        Calendar cal = getCalendarJustForTime(hour, minute);
        cal.add(Calendar.DAY_OF_YEAR, 1);
        return cal;
    }

    /**
     * Calendar days from the day of the first time to the day of the second, e.g. Monday 23:00 to
     * Tuesday 08:00 is 1.
     */
    public static int getDaysPassed(long from, long to) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(from);
        normalizeCalendarStart(c1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(to);
        normalizeCalendarStart(c2);
        // Rounding absorbs the hour a daylight saving change adds or removes.
        return (int) Math.round((c2.getTimeInMillis() - c1.getTimeInMillis()) / 86400000.0);
    }

    /**
     * Minutes to move the bedtime earlier so that time in bed reaches 5.5 hours (330 minutes)
     * before the wake time; 0 or less when it already does.
     */
    public static long atLeast5_5H(Calendar bedtime, long wakeTime) {
        long minutesInBed = (wakeTime - bedtime.getTimeInMillis()) / 60000;
        return 330 - minutesInBed;
    }

    /** Seconds as "h:mm:ss" with total hours, e.g. 90061 gives "25:01:01". */
    public static String calculateTime(long seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    public static String getDurationFromMinutes(Context context, int minutes) {
        return C_F_VERTICAL.getDurationFromMinutes(context, minutes);
    }

    // endregion

    // region Training weeks and prescription

    /**
     * Start day (00:00) of the training. Set when the licence is accepted; if it was never set,
     * today becomes the start.
     */
    public static long getStartTraining(Context context) {
        long start = C_F.getSharedPreferences(context).getLong(CONF.PROPERTY_START_TRAINING_DATE, -1);
        if (start == -1) {
            start = getCalendarJustForDate().getTimeInMillis();
            C_F.getSharedPreferencesEditor(context).putLong(CONF.PROPERTY_START_TRAINING_DATE, start).commit();
        }
        return start;
    }

    public static int getCurWeek(Context context) {
        return C_F.getSharedPreferences(context).getInt(CONF.PROPERTY_CUR_WEEK, 1);
    }

    /**
     * Builds week n from weeks/week<n>.json (the highest lower-numbered file when there is none).
     * Week 1 starts on the training start day, a later week on the day of the last time-in-bed
     * recommendation. Frag_insomnia builds and stores each week once, when it becomes current, so
     * the new week is also reported to the tracking here.
     */
    public static Week getWeek(Context context, int nWeek) {
        long startDate;
        if (nWeek <= 1) {
            startDate = getStartTraining(context);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(getLastTIBRecommendation(context));
            normalizeCalendarStart(cal);
            startDate = cal.getTimeInMillis();
        }

        Week week = new Week(nWeek, startDate, "", "", new ArrayList<WTask>(), new ArrayList<WTask>(),
                new ArrayList<WTask>());
        String json = "";
        for (int n = nWeek; n >= 1 && json.isEmpty(); n--) {
            json = C_F.getStringFromAssets(context, CONF.DIR_WEEKS + "/week" + n + ".json");
        }
        try {
            JSONObject jWeek = new JSONObject(json);
            DBHelper helper = new DBHelper(context);
            week.setTitle(jWeek.getString("title"));
            week.setFeedback(jWeek.getString("feedback"));
            week.setTodo_tasks(helper.deJsonizeTasks(jWeek.getJSONArray("todo")));
            week.setTolearn_tasks(helper.deJsonizeTasks(jWeek.getJSONArray("toLearn")));
            week.setTokeeppracticing_tasks(helper.deJsonizeTasks(jWeek.getJSONArray("toKeepPracticing")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        C_F_TrackingManager.trackStartNewWeek(context, nWeek);
        return week;
    }

    public static long getLastTIBRecommendation(Context context) {
        return C_F.getSharedPreferences(context).getLong(CONF.PROPERTY_LAST_TIB_RECOMMENDATION_DATE, -1);
    }

    /**
     * Stores the time of an accepted recommendation. Each accepted recommendation closes the
     * current week, so the next week starts now.
     */
    public static void setLastTIBRecommendation(Context context, long time) {
        C_F.getSharedPreferencesEditor(context)
                .putLong(CONF.PROPERTY_LAST_TIB_RECOMMENDATION_DATE, time)
                .putInt(CONF.PROPERTY_CUR_WEEK, getCurWeek(context) + 1)
                .commit();
    }

    public static long getPrescribedBedtime(Context context) {
        return C_F.getSharedPreferences(context).getLong(CONF.PROPERTY_PRESCRIBED_BEDTIME, -1);
    }

    public static void setPrescribedBedtime(Context context, long time) {
        C_F.getSharedPreferencesEditor(context).putLong(CONF.PROPERTY_PRESCRIBED_BEDTIME, time).commit();
    }

    public static long getPreferredWakeUpTime(Context context) {
        return C_F.getSharedPreferences(context).getLong(CONF.PROPERTY_PREFERRED_WAKE_UP_TIME, -1);
    }

    public static void setPreferredWakeUpTime(Context context, long time) {
        C_F.getSharedPreferencesEditor(context).putLong(CONF.PROPERTY_PREFERRED_WAKE_UP_TIME, time).commit();
    }

    /**
     * True until the intro behind the flag (CONF.PROPERTY_FTIME_*) is switched off by
     * Act_first_time.
     */
    public static boolean firstTime(Context context, String key) {
        return C_F.getSharedPreferences(context).getBoolean(key, true);
    }

    /** True when there are diary entries for both today and yesterday. */
    public static boolean have2ConsecutiveSleepEntries(Context context) {
        DBHelper helper = new DBHelper(context);
        long today = getCalendarJustForDate().getTimeInMillis();
        long tomorrow = getCalendarJustForDateAgo(-1).getTimeInMillis();
        long yesterday = getCalendarJustForDateAgo(1).getTimeInMillis();
        return helper.getAnEntry(today, tomorrow) != null && helper.getAnEntry(yesterday, today) != null;
    }

    public static String getJsonFromArrayList(ArrayList<Integer> list) {
        return new JSONArray(list).toString();
    }

    // endregion

    // region Questionnaires

    /** ISI question i (0..6) from isi.json: "question" and the answers "p0".."p4". */
    public static JSONObject getCurQuestion(Context context, int index) {
        return getQuestion(context, CONF.FILE_QUESTIONS, index);
    }

    /** Sleep-need question i (0..3) from assessment_more_sleep.json. */
    public static JSONObject getCurQuestionMoreSleep(Context context, int index) {
        return getQuestion(context, CONF.FILE_QUESTIONS_MORE_SLEEP, index);
    }

    private static JSONObject getQuestion(Context context, String file, int index) {
        try {
            return new JSONArray(C_F.getStringFromAssets(context, file)).getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * Screen content for an ISI total: the "content" of the isi_feedback.json band whose min..max
     * holds the total.
     */
    public static String getAssessmentFeedback(Context context, int total) {
        try {
            JSONArray bands = new JSONArray(C_F.getStringFromAssets(context, CONF.FILE_QUESTIONS_FEEDBACK));
            for (int i = 0; i < bands.length(); i++) {
                JSONObject band = bands.getJSONObject(i);
                if (total >= band.getInt("min") && total <= band.getInt("max"))
                    return band.getString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "[]";
    }

    // endregion

    // region Sleep environment tool

    /** The stored checklist, or null when it was never created. */
    public static ArrayList<EnvironmentSetup> getEnvironment(Context context) {
        ArrayList<EnvironmentSetup> setups = new DBHelper(context).getSleepEnvironmentSetups();
        if (setups.isEmpty())
            return null;
        return setups;
    }

    public static void saveSleepEnvironment(Context context, ArrayList<EnvironmentSetup> setups) {
        if (setups == null)
            return;
        DBHelper helper = new DBHelper(context);
        for (EnvironmentSetup setup : setups)
            helper.editSetup(setup.getId(), setup.isChecked());
    }

    /** The asset's "welcome_text" (String) and "setups" (JSONArray of {text, no_text}). */
    public static Map<String, Object> getSetupEnvironment(Context context, String file) {
        Map<String, Object> results = new HashMap<>();
        try {
            JSONObject json = new JSONObject(C_F.getStringFromAssets(context, file));
            results.put("welcome_text", json.getString("welcome_text"));
            results.put("setups", json.getJSONArray("setups"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return results;
    }

    // endregion

    // region UI helpers

    public static String getVersionString() {
        return BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")";
    }

    /** Gives the toolbar's title TextView the app's bold font. */
    public static void applyFontForToolbarTitle(Context context, Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView)
                ((TextView) child).setTypeface(Typefaces.get(context, "fonts/Lato-Bold.ttf"));
        }
    }

    public static void setTextsInLayoutParagraphed(Context context, LinearLayout layout, String text, int textSizeRes, int paddingRes) {
        C_F_VERTICAL.setTextsInLayout(context, layout, text, textSizeRes, paddingRes, android.R.color.black);
    }

    // endregion

    // region App state (kept on App)

    public static boolean isAppOpen(Application application) {
        return ((App) application).isApp_open();
    }

    public static void setAppClosed(Application application) {
        ((App) application).setApp_open(false);
    }

    public static void setAudioPlaying(Application application, boolean playing) {
        ((App) application).setAudio_playing(playing);
    }

    // endregion

    // region Notifications and routing

    public static PendingIntent getPendingIntentActivity(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getPendingIntentBroadcast(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Arms AlarmReceiverLocalNotif for the next LOCAL_NOTIFICATION_HOUR o'clock; the receiver arms
     * it again each time it fires. An inexact alarm, so no exact-alarm permission is needed.
     */
    public static void startLocalNotificationCycle(Context context) {
        Calendar next = getCalendarJustForDate();
        next.set(Calendar.HOUR_OF_DAY, LOCAL_NOTIFICATION_HOUR);
        if (next.getTimeInMillis() <= System.currentTimeMillis())
            next.add(Calendar.DAY_OF_YEAR, 1);
        PendingIntent pi = getPendingIntentBroadcast(context, REQ_CODE_LOCAL_NOTIFICATION,
                new Intent(context, AlarmReceiverLocalNotif.class));
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        am.set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pi);
    }

    /**
     * On opening the home screen: clears the notification that launched the app (its id comes in
     * the "notification_id" extra), and arms the local notification cycle if it is not armed.
     */
    public static void checkForLaunchNotification(Context context) {
        if (context instanceof Activity) {
            int notificationId = ((Activity) context).getIntent().getIntExtra("notification_id", -1);
            if (notificationId != -1) {
                NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mgr.cancel(notificationId);
            }
        }
        PendingIntent armed = PendingIntent.getBroadcast(context, REQ_CODE_LOCAL_NOTIFICATION,
                new Intent(context, AlarmReceiverLocalNotif.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (armed == null)
            startLocalNotificationCycle(context);
    }

    /**
     * Opens the screen of a reminder (CONF.REMINDER_VIEW_*). Any other value, e.g. -1, opens
     * nothing.
     */
    public static void goToView(Context context, int view) {
        Intent intent;
        switch (view) {
            case CONF.REMINDER_VIEW_SLEEP_DIARY:
                intent = getSleepDiaryIntent(context);
                break;
            case CONF.REMINDER_VIEW_WIND_DOWN:
                intent = getStarsToolIntent(context, CONF.TOOL_WINDING_DOWN);
                break;
            case CONF.REMINDER_VIEW_STOP_CAFFEINE:
                intent = new Intent(context, Act_tool_caffeine_goals.class);
                break;
            case CONF.REMINDER_VIEW_TRAINING_PLAN:
                if (firstTime(context, CONF.PROPERTY_FTIME_TRAINING_PLAN)) {
                    intent = new Intent(context, Act_first_time.class);
                    intent.putExtra("type", Act_first_time.TYPE_TRAINING_PLAN);
                } else {
                    intent = new Intent(context, Act_training_plan.class);
                }
                break;
            case CONF.REMINDER_VIEW_WORRY_TIME:
                intent = new Intent(context, Act_tool_schedule_worry_time.class);
                break;
            default:
                return;
        }
        startActivity(context, intent);
    }

    /**
     * Today's diary: its recap when it exists, otherwise the form (or its intro the first time).
     */
    private static Intent getSleepDiaryIntent(Context context) {
        long today = getCalendarJustForDate().getTimeInMillis();
        SleepEntry entry = new DBHelper(context).getAnEntry(today, getCalendarJustForDateEndDay().getTimeInMillis());
        Intent intent;
        if (entry != null) {
            intent = new Intent(context, Act_entry_recap.class);
            intent.putExtra("entry", entry);
        } else if (firstTime(context, CONF.PROPERTY_FTIME_SLEEP_DIARY)) {
            intent = new Intent(context, Act_first_time.class);
            intent.putExtra("type", Act_first_time.TYPE_SLEEP_DIARY);
            intent.putExtra("date", today);
            intent.putExtra("nWeek", getCurWeek(context));
        } else {
            intent = new Intent(context, Act_new_sleep_entry.class);
            intent.putExtra("entry_date", today);
            intent.putExtra("nWeek", getCurWeek(context));
        }
        return intent;
    }

    /** The star-list tool (1000..1003) with the extras Act_tools_following_rules gives it. */
    private static Intent getStarsToolIntent(Context context, int toolCode) {
        int title;
        int subtitle;
        String helpFile;
        switch (toolCode) {
            case CONF.TOOL_WINDING_DOWN:
                title = R.string.winding_down;
                subtitle = R.string.evening_activities;
                helpFile = CONF.HELP_WINDING_DOWN;
                break;
            case CONF.TOOL_KEEP_ME_AWAKE:
                title = R.string.stay_awake;
                subtitle = R.string.activities_to_keep_you_awake;
                helpFile = CONF.HELP_KEEP_AWAKE;
                break;
            case CONF.TOOL_CANT_SLEEP:
                title = R.string.cant_sleep;
                subtitle = R.string.middle_night_activities;
                helpFile = CONF.HELP_CANT_SLEEP;
                break;
            default:
                title = R.string.wake_up;
                subtitle = R.string.morning_activities;
                helpFile = CONF.HELP_HELP_WAKE_UP;
                break;
        }
        Intent intent = new Intent(context, Act_tool_stars.class);
        intent.putExtra("tool_code", toolCode);
        intent.putExtra("tool_title", context.getString(title));
        intent.putExtra("help_file", helpFile);
        intent.putExtra("subtitle", context.getString(subtitle));
        return intent;
    }

    /**
     * Opens a tool suggested by the prevent-insomnia feedback: a tool id (CONF.TOOL_*) or a
     * category id (CONF.TOOL_CATEGORY_*).
     */
    public static void startTool(Context context, int toolId) {
        Intent intent;
        switch (toolId) {
            case CONF.TOOL_SLEEP_ENVIRONMENT:
                intent = new Intent(context, Act_tool_setup_sleep_environment.class);
                break;
            case CONF.TOOL_CAFFEINE_GOALS:
                intent = new Intent(context, Act_tool_caffeine_goals.class);
                break;
            case CONF.TOOL_WINDING_DOWN:
            case CONF.TOOL_KEEP_ME_AWAKE:
            case CONF.TOOL_CANT_SLEEP:
            case CONF.TOOL_HELP_ME_WAKE_UP:
                intent = getStarsToolIntent(context, toolId);
                break;
            case CONF.TOOL_CATEGORY_QUIET_MIND:
                intent = new Intent(context, Act_tools_quiet_mind.class);
                break;
            case CONF.TOOL_CATEGORY_RELAX_BODY:
                intent = new Intent(context, Act_tools_relax_body.class);
                break;
            default:
                return;
        }
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // endregion

    // region Tracking and study server

    /**
     * Sets up the usage tracking (project, period, consent from CONF.PROPERTY_USAGE_DATA_ENABLED)
     * and starts its upload job while the user allows it, then calls back.
     */
    public static void initTracking(Context context, OnTrackingInitializedListener listener) {
        C_F_Tracking.project_id = CONF.TRACKING_PROJECT_ID;
        C_F_Tracking.period = CONF.TRACKING_DISPATCH_PERIOD;
        C_F_Tracking.exact = true;
        C_F_Tracking.public_app = !C_F_Tracking.isExplorer(context);
        boolean enabled = isUsageDataEnabled(context);
        Heartbeat.setCollecting(enabled);
        if (enabled)
            Heartbeat.startJobExactPost(context, false);
        if (listener != null)
            listener.onInitialized();
    }

    private static boolean isUsageDataEnabled(Context context) {
        return C_F.getSharedPreferences(context).getBoolean(CONF.PROPERTY_USAGE_DATA_ENABLED, true);
    }

    /** "week" of the entry; isFirst marks the first diary ever. */
    public static void sendTektonSleepEntry(Context context, SleepEntry entry, boolean isFirst) {
        JsonObject json = new JsonObject();
        json.addProperty("is_first", isFirst);
        json.addProperty("date", entry.getDate());
        json.addProperty("time_into_bed", entry.getTime_into_bed());
        json.addProperty("time_go_sleep", entry.getTime_go_sleep());
        json.addProperty("duration_take_to_sleep", entry.getDuration_take_to_sleep());
        json.addProperty("nap_doze", entry.isNap_doze());
        json.addProperty("duration_nap_doze", entry.getDuration_nap_doze());
        json.addProperty("times_wake_up", entry.getTimes_wake_up());
        json.addProperty("duration_awakens", entry.getDuration_awakens());
        json.addProperty("time_final_awakening", entry.getTime_final_awakening());
        json.addProperty("woke_up_earlier", entry.isWoke_up_earlier());
        json.addProperty("duration_earlier", entry.getDuration_earlier());
        json.addProperty("what_time_got_out_bed", entry.getWhat_time_got_out_bed());
        json.addProperty("rating_sleep", entry.getRating_sleep());
        json.addProperty("comments", entry.getComments());
        json.addProperty("time_in_bed", entry.getTime_in_bed());
        json.addProperty("total_sleep_time", entry.getTotal_sleep_time());
        json.addProperty("sleep_efficiency", entry.getSleep_efficiency());
        json.addProperty("week", entry.getnWeek());
        queueTektonEvent(context, API_SLEEP_DIARY, json);
    }

    public static void sendTektonIsiScores(Context context, int total) {
        JsonObject json = new JsonObject();
        json.addProperty("score", total);
        json.addProperty("week", getCurWeek(context));
        queueTektonEvent(context, API_ISI_SCORES, json);
    }

    public static void sendTektonSleepNeedScores(Context context, int score) {
        JsonObject json = new JsonObject();
        json.addProperty("score", score);
        json.addProperty("week", getCurWeek(context));
        queueTektonEvent(context, API_SLEEP_NEED_SCORES, json);
    }

    public static void sendTektonRecommendations(Context context, long bedtime, long wakeTime) {
        JsonObject json = new JsonObject();
        json.addProperty("bedtime", bedtime);
        json.addProperty("wake_time", wakeTime);
        json.addProperty("week", getCurWeek(context));
        queueTektonEvent(context, API_RECOMMENDATIONS, json);
    }

    /**
     * Queues the event (only while the user allows usage data) and, when online, posts every
     * pending event. Events that fail stay queued for the next call.
     */
    private static void queueTektonEvent(Context context, String api, JsonObject json) {
        if (!isUsageDataEnabled(context))
            return;
        long now = System.currentTimeMillis();
        json.addProperty("invite_code", C_F_Tracking.getUserInviteCode(context));
        json.addProperty("platform", C_F_Tracking.platform);
        json.addProperty("timestamp", now);

        TrackingDBTektonHelper helper = new TrackingDBTektonHelper(context);
        helper.addEvent(new TektonEvent(-1, api, json, now, false));

        if (C_F_Tracking.isNetworkAvailable(context)) {
            ArrayList<TektonEvent> pending = helper.getAllTektonEvents();
            if (!pending.isEmpty()) {
                helper.setSending(pending);
                new Task_sendTektonLogs(context, pending).start();
            }
        }
    }

    // endregion
}
