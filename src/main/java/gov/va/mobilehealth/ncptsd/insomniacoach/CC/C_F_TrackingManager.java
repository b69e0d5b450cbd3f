/*
 * Turns sleep-app data into analytics records and hands each one to one of two tracking sinks:
 * NewTrackingManager.addAction or addResult, or Heartbeat.logEvent, which also takes a Context.
 * Every method is static and the class holds no fields, so methods share no state and need no call
 * order. Each call builds a fresh HashMap, formats any dates and times with the default locale or
 * a fixed pattern, and sends it at once. The sleep-entry methods flatten a SleepEntry into a
 * nested map. The assessment methods also build a JSONArray of question and answer pairs.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.EnvironmentSetup;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;

public class C_F_TrackingManager {

    /**
     * Sends an action whose name is the add_sleep_diary string resource and whose date is the
     * given epoch-millisecond value. The long is boxed to a Long, which DateFormat.format(Object)
     * reads as milliseconds.
     */
    public static void trackAddSleepEntry(Context con, long date) {
        String dateFormatted;
        // The SHORT style follows the device locale, so one timestamp is logged month-first on a
        // US English device and day-first on a UK English one.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
                Locale.getDefault());
        dateFormatted = dateFormat.format(date);

        Map<String, Object> event = new HashMap<>();
        event.put("name", con.getString(R.string.add_sleep_diary));
        event.put("date", dateFormatted);

        NewTrackingManager.addAction(event);
    }


    /**
     * Same shape as trackAddSleepEntry but named from the sleep_diary_entry resource. Both go
     * through addAction, while most other methods here use addResult.
     */
    public static void trackSleepEntry(Context con, long date) {
        String dateFormatted;
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
                Locale.getDefault());
        dateFormatted = dateFormat.format(date);

        Map<String, Object> event = new HashMap<>();
        event.put("name", con.getString(R.string.sleep_diary_entry));
        event.put("date", dateFormatted);

        NewTrackingManager.addAction(event);
    }

    /**
     * Each item's text becomes a key and its checked state becomes the string "true" or "false",
     * not a Boolean. Items with the same text collapse to one key, and the later item wins. An
     * empty list still sends an empty map.
     */
    public static void trackSleepEnvironment(ArrayList<EnvironmentSetup> env) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < env.size(); i++) {
            params.put(env.get(i).getText(), Boolean.toString( env.get(i).isChecked()));
        }
        NewTrackingManager.addResult( params);
    }

    public static void trackCaffeineGoal(int drinkLimit) {
        Map<String, Object> params = new HashMap<>();
        // Stored as a boxed Integer, not a string.
        params.put("Drink limit set", drinkLimit);
        NewTrackingManager.addResult(params);
    }

    public static void trackRecommendedWakeTime(long wakeUp) {
        Map<String, Object> params = new HashMap<>();
        // Only the time of day survives the SHORT time style, so the date part of wakeUp is
        // dropped.
        params.put("Desired Wake Time", DateFormat.getTimeInstance(DateFormat.SHORT,
                Locale.getDefault()).format(wakeUp));
        NewTrackingManager.addResult( params);
    }

    public static void trackTime(long timeInSeconds) {
        Map<String, Object> params = new HashMap<>();
        // The seconds value is turned into display text by C_F_VERTICAL.getTimeString before
        // logging.
        params.put("Audio Time", C_F_VERTICAL.getTimeString(timeInSeconds));

        NewTrackingManager.addResult(params);
    }

    /**
     * Builds a result named created_sleep_entry with the entry's fields nested under
     * new_sleep_entry. The entry date uses the DEFAULT date style and clock times use the SHORT
     * time style. Three keys are conditional: NapTime, HowLongAwakeningLast and HowMuchEarlier
     * appear only when their flag or duration calls for them. A consumer should therefore read a
     * missing key as "none".
     */
    public static void trackSleepDiaryCreated(Context context, SleepEntry entry) {
        Map<String, Object> resultParams = new HashMap<>();

        Map<String, Object> newSleepEntryParam = new HashMap<>();

        DateFormat formatDateTimeNice = DateFormat.getDateInstance(DateFormat.DEFAULT,
                Locale.getDefault());
        DateFormat formatTimeNice = DateFormat.getTimeInstance(DateFormat.SHORT,
                Locale.getDefault());

        newSleepEntryParam.put("Date", formatDateTimeNice.format(entry.getDate()));
        newSleepEntryParam.put("DidYouNap", entry.isNap_doze());
        // A nap duration is recorded only when the nap flag is set, so a stale duration on an
        // entry without a nap is never logged.
        if (entry.isNap_doze()) {
            newSleepEntryParam.put("NapTime", C_F.getFormattedDuration(context,
                    entry.getDuration_nap_doze()));
        }

        newSleepEntryParam.put("TimeGetIntoBed", formatTimeNice.format(entry.getTime_into_bed()));
        newSleepEntryParam.put("TimeTrySleep", formatTimeNice.format(entry.getTime_go_sleep()));
        newSleepEntryParam.put("TimeTakeFallSleep", C_F.getFormattedDuration(context,
                entry.getDuration_take_to_sleep()));

        // The wake-up count is logged as the raw number, not formatted.
        newSleepEntryParam.put("HowManyTimesWakeUp", entry.getTimes_wake_up());

        // A zero or negative duration leaves the key out. A positive value goes through
        // C_F_App.getDurationFromMinutes, which differs from the C_F.getFormattedDuration helper
        // used for the other durations.
        if (entry.getDuration_awakens() > 0) {
            newSleepEntryParam.put("HowLongAwakeningLast",
                    C_F_App.getDurationFromMinutes(context, entry.getDuration_awakens()));
        }

        newSleepEntryParam.put("FinalAwakening", formatTimeNice.format(entry
                .getTime_final_awakening()));

        newSleepEntryParam.put("DidYouWakeUpEarlier", entry.isWoke_up_earlier());
        if (entry.isWoke_up_earlier()) {
            newSleepEntryParam.put("HowMuchEarlier", C_F.getFormattedDuration(context,
                    entry.getDuration_earlier()));
        }

        newSleepEntryParam.put("TimeOutOfBed", formatTimeNice.format(entry
                .getWhat_time_got_out_bed()));

        // The rating is used directly as an index into CONF.labels. It must lie within that
        // array's bounds, or an ArrayIndexOutOfBoundsException is thrown before anything reaches
        // addResult.
        newSleepEntryParam.put("RateQuality", CONF.labels[entry.getRating_sleep()]);

        resultParams.put("name", "created_sleep_entry");
        resultParams.put("new_sleep_entry", newSleepEntryParam);

        NewTrackingManager.addResult( resultParams);
    }

    /**
     * Builds two nested maps, one for the old entry and one for the new, using the same
     * conditional-key rules as trackSleepDiaryCreated. It sends them together under the name
     * edited_sleep_entry, so a consumer can compare the two. One date formatter and one time
     * formatter serve both entries.
     */
    public static void editSleepEntry(Context context, SleepEntry newEntry, SleepEntry oldEntry) {
        Map<String, Object> resultParams = new HashMap<>();

        DateFormat formatDateTimeNice = DateFormat.getDateInstance(DateFormat.DEFAULT,
                Locale.getDefault());
        DateFormat formatTimeNice = DateFormat.getTimeInstance(DateFormat.SHORT,
                Locale.getDefault());

        Map<String, Object> oldSleepEntryParam = new HashMap<>();
        oldSleepEntryParam.put("Date", formatDateTimeNice.format(oldEntry.getDate()));
        oldSleepEntryParam.put("DidYouNap ", oldEntry.isNap_doze());
        if (oldEntry.isNap_doze()) {
            oldSleepEntryParam.put("NapTime", C_F.getFormattedDuration(context,
                    oldEntry.getDuration_nap_doze()));
        }
        oldSleepEntryParam.put("TimeGetIntoBed", formatTimeNice.format(oldEntry.getTime_into_bed
                ()));
        oldSleepEntryParam.put("TimeTrySleep", formatTimeNice.format(oldEntry.getTime_go_sleep()));
        oldSleepEntryParam.put("TimeTakeFallSleep", C_F.getFormattedDuration(context,
                oldEntry.getDuration_take_to_sleep()));

        oldSleepEntryParam.put("HowManyTimesWakeUp", oldEntry.getTimes_wake_up());

        if (oldEntry.getDuration_awakens() > 0) {
            oldSleepEntryParam.put("HowLongAwakeningLast", C_F_App.getDurationFromMinutes(context,
                    oldEntry.getDuration_awakens()));
        }

        oldSleepEntryParam.put("FinalAwakening", formatTimeNice.format(oldEntry
                .getTime_final_awakening()));
        oldSleepEntryParam.put("DidYouWakeUpEarlier", oldEntry.isWoke_up_earlier());
        if (oldEntry.isWoke_up_earlier()) {
            oldSleepEntryParam.put("HowMuchEarlier", C_F.getFormattedDuration(context,
                    oldEntry.getDuration_earlier()));
        }
        oldSleepEntryParam.put("TimeOutOfBed", formatTimeNice.format(oldEntry
                .getWhat_time_got_out_bed()));
        // The same CONF.labels bounds rule applies to the old entry's rating. Failing here stops
        // the method before the new entry is even read.
        oldSleepEntryParam.put("RateQuality", CONF.labels[oldEntry.getRating_sleep()]);

        Map<String, Object> newSleepEntryParam = new HashMap<>();
        newSleepEntryParam.put("Date", formatDateTimeNice.format(newEntry.getDate()));
        newSleepEntryParam.put("DidYouNap ", newEntry.isNap_doze());
        if (newEntry.isNap_doze()) {
            newSleepEntryParam.put("NapTime", C_F.getFormattedDuration(context,
                    newEntry.getDuration_nap_doze()));
        }

        newSleepEntryParam.put("TimeGetIntoBed", formatTimeNice.format(newEntry.getTime_into_bed()));
        newSleepEntryParam.put("TimeTrySleep", formatTimeNice.format(newEntry.getTime_go_sleep()));
        newSleepEntryParam.put("TimeTakeFallSleep", C_F.getFormattedDuration(context, newEntry
                .getDuration_take_to_sleep()));

        newSleepEntryParam.put("HowManyTimesWakeUp", newEntry.getTimes_wake_up());
        if (newEntry.getDuration_awakens() > 0) {
            newSleepEntryParam.put("HowLongAwakeningLast",
                    C_F_App.getDurationFromMinutes(context, newEntry.getDuration_awakens()));
        }

        newSleepEntryParam.put("FinalAwakening", formatTimeNice.format(newEntry
                .getTime_final_awakening()));

        newSleepEntryParam.put("DidYouWakeUpEarlier", newEntry.isWoke_up_earlier());
        if (newEntry.isWoke_up_earlier()) {
            newSleepEntryParam.put("HowMuchEarlier", C_F.getFormattedDuration(context,
                    newEntry.getDuration_earlier()));
        }

        newSleepEntryParam.put("TimeOutOfBed", formatTimeNice.format(newEntry
                .getWhat_time_got_out_bed()));

        // The new entry's rating is the last field read, so an out-of-range rating still discards
        // both maps that were built.
        newSleepEntryParam.put("RateQuality", CONF.labels[newEntry.getRating_sleep()]);

        resultParams.put("name", "edited_sleep_entry");
        resultParams.put("old_sleep_entry", oldSleepEntryParam);
        resultParams.put("new_sleep_entry", newSleepEntryParam);

        NewTrackingManager.addResult( resultParams);
    }

    /**
     * Maps each yes/no screening answer to a fixed label key and sends the five Boolean values as
     * one result.
     */
    public static void trackAppRightForMeResults(boolean snoreLoudly, boolean oftenTired,
                                                boolean stopBreathing, boolean highBloodPressure,
                                                boolean legFeelings) {
        Map<String, Object> result = new HashMap<>();

        result.put("Snore Loudly", snoreLoudly);
        result.put("Often feel tired", oftenTired);
        result.put("Anyone observed stop breathing during sleep", stopBreathing);
        result.put("Treated for high blood pressure", highBloodPressure);
        result.put("Unpleasant feelings in lega", legFeelings);

        NewTrackingManager.addResult( result);
    }

    public static void trackStartNewWeek(Context context, int weekNumber) {
        // A fixed MM/dd/yyyy pattern keeps the month-first order on every device, unlike the
        // locale styles used elsewhere. The date is the call time, not a value passed in.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Map<String, Object> params = new HashMap<>();
        params.put("week", weekNumber);
        params.put("date", dateFormat.format(System.currentTimeMillis()));

        // This and the assessment methods log through Heartbeat.logEvent under a named event
        // instead of NewTrackingManager.
        Heartbeat.logEvent(context, "start_new_week", params);
    }

    public static void trackStartAssessment(Context context, int isiorsni) {
        Map<String, Object> params = new HashMap<>();

        // Only an exact match with CONF.ASSESSMENT_ISI selects the isi label. Every other value,
        // valid or not, is labelled as the sleep need questionnaire.
        if (isiorsni == CONF.ASSESSMENT_ISI) {
            params.put("type", context.getString(R.string.isi));
        } else {
            params.put("type", context.getString(R.string.sleep_need_questionnaire));
        }
        Heartbeat.logEvent(context, "assessment_start", params);
    }

    public static void trackAssessmentTime(Context context, int isiorsni, int timeInSeconds) {
        Map<String, Object> params = new HashMap<>();
        // Time is stored as an Integer here, while trackTimeBetweenAssessments takes it as a
        // String.
        params.put("time", timeInSeconds);
        if (isiorsni == CONF.ASSESSMENT_ISI) {
            params.put("type", context.getString(R.string.isi));
        } else {
            params.put("type", context.getString(R.string.sleep_need_questionnaire));
        }

        Heartbeat.logEvent(context, "assessment_time", params);
    }

    /**
     * For each index i, the question text comes from C_F_App's question source for the chosen
     * assessment at that same index i and is cleaned by ScreensParser.parseContentForTracking. It
     * is then paired with the points at position i, so the questions list must follow the same
     * order as that source. Any JSONException is caught at the end, which drops the whole event.
     */
    public static void trackEndAssessment(Context context, int totalPoints,
                                          ArrayList<Q_Points> questions, int isiorsqs) {
        Map<String, Object> params = new HashMap<>();
        params.put("total_points", totalPoints);

        JSONArray quest;
        try {
            quest = new JSONArray();

            // For example, two answers worth 3 and 1 point produce [{"question": q0, "answer": 3},
            // {"question": q1, "answer": 1}]. An empty list gives an empty array.
            for (int i = 0; i < questions.size(); i++) {
                JSONObject json_data = new JSONObject();

                if (isiorsqs == CONF.ASSESSMENT_ISI) {
                    json_data.put("question", ScreensParser.parseContentForTracking(
                            C_F_App.getCurQuestion(context, i).getString("question") ));
                } else {
                    json_data.put("question", ScreensParser.parseContentForTracking(
                            C_F_App.getCurQuestionMoreSleep(context, i).getString("question") ));
                }
                json_data.put("answer", questions.get(i).getPoints());
                quest.put(json_data);
            }

            params.put("answers", quest);

            if (isiorsqs == CONF.ASSESSMENT_ISI) {
                params.put("type", context.getString(R.string.isi));
            } else {
                params.put("type", context.getString(R.string.sleep_need_questionnaire));
            }

            // The call sits inside the try, so it is skipped whenever building any question entry
            // throws.
            Heartbeat.logEvent(context, "assessment_end", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs an abandoned assessment with its type and the current date and time in 24-hour HH:mm.
     * When questions is null, the event is still sent but without a partial_answers key.
     */
    public static void trackExitAssessment(Context context, ArrayList<Q_Points> questions, int
            isiorsqs) {
        Map<String, Object> params = new HashMap<>();

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");

        JSONArray quest;
        try {
            if (isiorsqs == CONF.ASSESSMENT_ISI) {
                params.put("type", context.getString(R.string.isi));
            } else {
                params.put("type", context.getString(R.string.sleep_need_questionnaire));
            }

            params.put("date", dateFormat.format(System.currentTimeMillis()));

            // A null list means nothing was answered. An empty, non-null list still adds an empty
            // partial_answers array.
            if (questions != null) {
                quest = new JSONArray();
                for (int i = 0; i < questions.size(); i++) {
                    JSONObject json_data = new JSONObject();
                    if (isiorsqs == CONF.ASSESSMENT_ISI) {
                        json_data.put("question", ScreensParser.parseContentForTracking(
                                C_F_App.getCurQuestion(context, i).getString("question") ));
                    } else {
                        json_data.put("question", ScreensParser.parseContentForTracking(
                                C_F_App.getCurQuestionMoreSleep(context, i).getString("question") ));
                    }
                    json_data.put("answer", questions.get(i).getPoints());
                    quest.put(json_data);
                }
                params.put("partial_answers", quest);
            }

            // As in trackEndAssessment, a JSONException thrown while building the answers prevents
            // this call, so no exit is recorded.
            Heartbeat.logEvent(context, "exit_assessment", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void trackTimeBetweenAssessments(Context context, String timeInSeconds,
                                                   int isiorsni) {
        Map<String, Object> params = new HashMap<>();
        // The caller supplies the time as text, and it is logged unchanged.
        params.put("time", timeInSeconds);
        if (isiorsni == CONF.ASSESSMENT_ISI) {
            params.put("type", context.getString(R.string.isi));
        } else {
            params.put("type", context.getString(R.string.sleep_need_questionnaire));
        }

        Heartbeat.logEvent(context, "time_between_assessments", params);
    }

    /**
     * Sends the starred list as it is. A wind-down sub-map holding Enabled true and the
     * SHORT-formatted reminder time is added only when the caller passes windDown and
     * C_F_Reminders reports the reminder active.
     */
    public static void trackStarsAndReminder(Context context, ArrayList<String> starred,
                                             boolean windDown) {
        Map<String, Object> resultParams = new HashMap<>();
        resultParams.put("starred", starred);

        // The && short-circuits, so the reminder state is not read when windDown is false.
        if (windDown && C_F_Reminders.isWIndDownReminderAcrivated(context)) {
            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

            long time = C_F_Reminders.getReminderTime(context, "reminder_winddown");

            Map<String, Object> windDownParams = new HashMap<>();
            windDownParams.put("Enabled", true);
            windDownParams.put("Time", timeFormat.format(time));

            // The key is a localized string resource, so its text depends on the device language.
            resultParams.put(context.getString(R.string.wind_down_reminder), windDownParams);
        }

        NewTrackingManager.addResult(resultParams);
    }

    public static void trackWrittenSomethingWorryTime(boolean newText) {
        Map<String, Object> params = new HashMap<>();

        // Exactly one key is present, either new_text or edited_text, and its value is always
        // true.
        if (newText) {
            params.put("new_text", true);
        } else {
            params.put("edited_text", true);
        }

        NewTrackingManager.addResult(params);
    }

    public static void savePrescription(String strTotalSleepTime, String strSleepEfficiency,
                                        int isi, String isiDate, String bedTime, String wakeTime,
                                        boolean userEdited) {
        Map<String, Object> params = new HashMap<>();
        params.put("avarage_total_sleep_time", strTotalSleepTime);
        params.put("avarage_sleep_efficiency", strSleepEfficiency);
        // Both a score of zero or more and a non-null date are needed to count as an update. For
        // example, isi 0 with a date gives "Update Prescription", while isi -1 or a null date
        // gives "New Prescription" and leaves out both questionnaire keys.
        if (isi >= 0 && isiDate != null) {
            params.put("type", "Update Prescription");
            params.put("sleep_questionnaire_score", isi);
            params.put("sleep_questionnaire_date", isiDate);
        } else {
            params.put("type", "New Prescription");
        }

        // The prescribed times and the manual-edit flag are added in both branches.
        params.put("prescribed_bedtime", bedTime);
        params.put("prescribed_wake_up_time", wakeTime);
        params.put("manual_modifications", userEdited);

        NewTrackingManager.addResult( params);
    }

    public static void setPreventionResult(boolean trbWakeUp, boolean trbGoingToBed,
                                           boolean hardToGetOutBed, boolean buffer, boolean worry,
                                           boolean trlCafein, boolean noQuietEnviron,
                                           boolean cantrelax) {
        // Maps each of the eight yes/no answers to a fixed label key and sends them as one result.
        Map<String, Object> params = new HashMap<>();

        params.put("Trouble waking up", trbWakeUp);
        params.put("Trouble going to bed", trbGoingToBed);
        params.put("Hard to get out of bed", hardToGetOutBed);
        params.put("Trouble creating buffer", buffer);
        params.put("Worry in bed", worry);
        params.put("Trouble limiting caffeine", trlCafein);
        params.put("Don't have a quit, dark environment", noQuietEnviron);
        params.put("Can't relax enough", cantrelax);

        NewTrackingManager.addResult( params);
    }
}
