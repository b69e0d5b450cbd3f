/*
 * Tracks completion of weekly training tasks and routes the user into the screen for each task.
 * Each task's check_text holds its progress as text. For to-do and practice tasks it is a JSON
 * array of per-day timestamps, for learn tasks a JSON array of read card ids, and for the
 * sleep-diary task an entry count. The mutating helpers change a WTask in memory. The
 * setDone-style methods load a Week from DBHelper, update the matching task and write the whole
 * week back with updateWeek. Other methods decide whether a sleep-diary entry may be added today
 * and whether a time-in-bed recommendation is due, from entry counts and days passed.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_task_learn_category;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_entry_recap;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_start_set_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_prevent_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_following_rules;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_quiet_mind;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_relax_body;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_sleep_hygene;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Category;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import valrodor.Controllers.NewTrackingManager;

public class C_F_Tasks {

    /**
     * A task is done once check_text parses as a JSON array with at least one element. Null text,
     * or text that is not a JSON array, counts as not done.
     */
    public static boolean checkForDoneTodo(WTask task) {

        boolean isDone = false;

        if (task.getCheck_text() != null) {
            try {
                JSONArray jbr = new JSONArray(task.getCheck_text());

                if (jbr.length() > 0)
                    isDone = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isDone;
    }


    /**
     * Completion means at least the required number of distinct read cards, as added by
     * addLearnRead. For example, task 102 needs 5. Ids outside 100 to 105 are never reported done.
     */
    public static boolean checkForDoneTolearn(WTask task) {

        boolean isDone = false;

        if (task.getCheck_text() != null) {
            try {
                JSONArray jsonArray = new JSONArray(task.getCheck_text());

                // each learn task needs its own number of read cards
                switch (task.getId()) {
                    case 100:
                        if (jsonArray.length() >= 7) {
                            isDone = true;
                        }
                        break;
                    case 101:
                        if (jsonArray.length() >= 3)
                            isDone = true;
                        break;
                    case 102:
                        if (jsonArray.length() >= 5)
                            isDone = true;
                        break;
                    case 103:
                        if (jsonArray.length() >= 4)
                            isDone = true;
                        break;
                    case 104:
                        if (jsonArray.length() >= 2)
                            isDone = true;
                        break;
                    case 105:
                        if (jsonArray.length() >= 8)
                            isDone = true;
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isDone;
    }

    /**
     * This is a linear scan of the stored card ids. A non-integer element throws inside the loop
     * and is caught, leaving the result as found so far.
     */
    public static boolean isLearnRead(int cardID, WTask task) {
        boolean isRead = false;

        if (task.getCheck_text() != null) {
            try {
                JSONArray jbr = new JSONArray(task.getCheck_text());

                for (int i = 0; i < jbr.length(); i++) {
                    if (jbr.getInt(i) == cardID) {
                        isRead = true;
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isRead;
    }

    public static void startTask(Activity activity, WTask task, int n_week) {
        // The recommendation id is tested before the id ranges, so it wins whichever range it
        // falls in. Ids below 100 are tools or the assessment, chosen by the switch, and an id
        // matching no case opens nothing. Ids of 100 and above open the learn category screen with
        // the task itself as an extra.
        if (task.getId() == CONF.TASK_TIB_RECOMMENDATION) {
            activity.startActivity(new Intent(activity, Act_start_set_recommendation.class));
        } else if (task.getId() < 100) {
            Intent intent;
            switch (task.getId()) {
                case CONF.TASK_RELAX_BODY:
                    intent = new Intent(activity, Act_tools_relax_body.class);
                    intent.putExtra("fromTraining", true);
                    intent.putExtra("nWeek", n_week);

                    activity.startActivity(intent);
                    break;
                case CONF.TASK_QUIET_MIND:
                    intent = new Intent(activity, Act_tools_quiet_mind.class);
                    intent.putExtra("fromTraining", true);
                    intent.putExtra("nWeek", n_week);
                    activity.startActivity(intent);
                    break;
                case CONF.TASK_SLEEP_HYGENE:
                    intent = new Intent(activity, Act_tools_sleep_hygene.class);
                    intent.putExtra("fromTraining", true);
                    intent.putExtra("nWeek", n_week);
                    activity.startActivity(intent);
                    break;
                case CONF.TASK_PREVENT_INSOMNIA:
                    intent = new Intent(activity, Act_tool_prevent_insomnia.class);
                    intent.putExtra("fromTraining", true);
                    intent.putExtra("nWeek", n_week);
                    activity.startActivity(intent);
                    break;
                case CONF.TASK_SLEEP_RULES:
                    intent = new Intent(activity, Act_tools_following_rules.class);
                    intent.putExtra("fromTraining", true);
                    intent.putExtra("nWeek", n_week);
                    activity.startActivity(intent);
                    break;
                case CONF.TASK_ASSESSMENT:
                    intent = new Intent(activity, Act_assessment_start.class);
                    intent.putExtra("nWeek", n_week);
                    activity.startActivity(intent);
                    break;
            }
        } else {
            Intent intent = new Intent(activity, Act_task_learn_category.class);
            intent.putExtra("task", task);
            intent.putExtra("nWeek", n_week);
            activity.startActivity(intent);
        }
    }

    public static Learn_Category getLearnCategory(Context context, int cat_id) {
        return Parser.getCategory(context, cat_id);
    }


    /**
     * Today's timestamp goes to the first task with this id in the to-do list and also to the
     * first one in the keep-practicing list, so a task in both lists is marked in both. The week
     * must already exist, because getWeek's result is used without a null check.
     */
    public static void setDone(Context context, int id, int n_week) {
        DBHelper dbHelper = new DBHelper(context);
        Week week = dbHelper.getWeek(n_week);

        long now = System.currentTimeMillis();
        for (int i = 0; i < week.getTodo_tasks().size(); i++) {
            WTask task = week.getTodo_tasks().get(i);
            if (task.getId() == id) {
                addDateToCheck(task, now);
                break;
            }
        }

        for (int i = 0; i < week.getTokeeppracticing_tasks().size(); i++) {
            WTask task = week.getTokeeppracticing_tasks().get(i);
            if (task.getId() == id) {
                addDateToCheck(task, now);
                break;
            }
        }

        // The changes live only in the loaded Week object until this write persists them.
        dbHelper.updateWeek(week);

    }

    /**
     * At most one timestamp per calendar day is kept, as judged by C_F.sameDay against every
     * stored value. Null check_text starts a new array. Only the task object changes, so callers
     * must save the week.
     */
    public static void addDateToCheck(WTask task, long now) {
        try {
            if (task.getCheck_text() != null) {
                JSONArray jsonArray = new JSONArray(task.getCheck_text());


                boolean shouldAdd = true;
                for (int i = 0; i < jsonArray.length(); i++) {
                    long d = jsonArray.getLong(i);
                    if (C_F.sameDay(d, now)) {
                        shouldAdd = false;
                        break;
                    }
                }

                if (shouldAdd) {
                    jsonArray.put(now);
                    task.setCheck_text(jsonArray.toString());
                }


            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(now);
                task.setCheck_text(jsonArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's task, usually updated by addLearnRead, is the source. Its whole check_text
     * replaces the stored one for the learn task with the same id, and nothing happens if none
     * matches.
     */
    public static void setLearnDone(Context context, int n_week, WTask tTask) {

        DBHelper dbHelper = new DBHelper(context);
        Week week = dbHelper.getWeek(n_week);
        for (int i = 0; i < week.getTolearn_tasks().size(); i++) {
            WTask task = week.getTolearn_tasks().get(i);
            if (task.getId() == tTask.getId()) {
                task.setCheck_text(tTask.getCheck_text());
                break;
            }
        }
        dbHelper.updateWeek(week);
    }

    public static void setAddSleepDiaryDone(Context context, int n_week) {
        DBHelper dbHelper = new DBHelper(context);
        Week week = dbHelper.getWeek(n_week);
        // getLast7Entries is called with the week number, and its size becomes the progress of
        // to-do task id 1. The value is stored as a plain number string, for example "4", not a
        // JSON array.
        ArrayList<SleepEntry> entries = dbHelper.getLast7Entries(week.getnWeek());

        for (int i = 0; i < week.getTodo_tasks().size(); i++) {
            WTask task = week.getTodo_tasks().get(i);
            if (task.getId() == 1) {
                task.setCheck_text(Integer.toString(entries.size()));
                break;
            }
        }

        dbHelper.updateWeek(week);
    }


    /**
     * check_text acts as a set of card ids, so reading the same card twice leaves it unchanged.
     * Only the task object changes.
     */
    public static void addLearnRead(WTask task, int card_id) {
        try {
            if (task.getCheck_text() != null) {

                JSONArray jsonArray = new JSONArray(task.getCheck_text());


                boolean shouldAdd = true;
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (card_id == jsonArray.getInt(i)) {
                        shouldAdd = false;
                        break;
                    }
                }

                if (shouldAdd) {
                    jsonArray.put(card_id);
                    task.setCheck_text(jsonArray.toString());
                }


            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(card_id);

                task.setCheck_text(jsonArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Diaries may be opened only for the current week. An existing entry between today's start and
     * end times opens its recap, but only if it belongs to the current week. Otherwise, adding is
     * refused for days before the week start. Weeks after week 1 also refuse the start day itself,
     * while week 1 accepts it. Each refusal logs the same tracking action and shows the same error
     * dialog.
     */
    public static void startSleepDiary(Activity context, int n_week) {
        DBHelper dbHelper = new DBHelper(context);

        if (C_F_App.getCurWeek(context) == n_week) {
            Calendar todayStartDay = C_F_App.getCalendarJustForDate();
            Calendar todayEndDay = C_F_App.getCalendarJustForDateEndDay();
            SleepEntry sleepEntry = dbHelper.getAnEntry(todayStartDay.getTimeInMillis(), todayEndDay.getTimeInMillis());

            if (sleepEntry != null) {    // should edit

                if (sleepEntry.getnWeek() == C_F_App.getCurWeek(context)) {
                    Intent intent = new Intent(context, Act_entry_recap.class);
                    intent.putExtra("entry", sleepEntry);
                    context.startActivity(intent);
                } else {
                    NewTrackingManager.addAction("Shown Sleep Diary Unavailable");
                    C_F.showAlertDialogForError(context, context.getString(R.string.edit_diary_unavailable), context.getString(R.string.entry_already_used));
                }

            } else {    // should add
                Week week = dbHelper.getWeek(n_week);
                final long date = C_F_App.getCalendarJustForDate().getTimeInMillis();
                if (date < week.getStartDate()) {    // should not be able to add
                    NewTrackingManager.addAction("Shown Sleep Diary Unavailable");
                    C_F.showAlertDialogForError(context, context.getString(R.string.edit_diary_unavailable), context.getString(R.string.entry_already_used));
                    return;
                }


                if (week.getnWeek() == 1) {
                    startEnterEntry(context, n_week, date);
                } else {

                    // This is exact equality between the day-start value of today and the stored
                    // week start, so it only matches when both come from the same day-start
                    // calculation.
                    if (date == week.getStartDate()) {
                        NewTrackingManager.addAction("Shown Sleep Diary Unavailable");
                        C_F.showAlertDialogForError(context, context.getString(R.string.edit_diary_unavailable), context.getString(R.string.entry_already_used));
                    } else {
                        startEnterEntry(context, n_week, date);
                    }
                }

            }

        } else {
            NewTrackingManager.addAction("Shown Sleep Diary Unavailable");
            C_F.showAlertDialogForError(context, context.getString(R.string.edit_diary_unavailable), context.getString(R.string.entry_already_used));
        }

    }


    /**
     * The first time, an intro screen gets the day value passed in. After that, the entry screen
     * gets the current time in milliseconds as entry_date, together with the week number.
     */
    public static void startEnterEntry(Activity context, int n_week, long date) {
        Intent intent;
        if (C_F_App.firstTime(context, "ftime_sdiary")) {
            intent = new Intent(context, Act_first_time.class);
            intent.putExtra("type", Act_first_time.TYPE_SLEEP_DIARY);
            intent.putExtra("date", date);

        } else {

            long curDate = System.currentTimeMillis();

            intent = new Intent(context, Act_new_sleep_entry.class);
            intent.putExtra("entry_date", curDate);
            intent.putExtra("nWeek", n_week);
        }
        context.startActivity(intent);
    }


    /**
     * Both conditions are required. There must be at least 4 entries for the week. Week 1 also
     * needs 6 or more days since the week start, and later weeks need 7 or more days since the
     * last time-in-bed recommendation. A null week, or fewer entries, gives false.
     */
    public static boolean canDoRecommendations(Week week, Context context) {
        DBHelper dbHelper = new DBHelper(context);
        if (week != null) {
            List<SleepEntry> i = dbHelper.getLast7Entries(week.getnWeek());
            if (i.size() >= 4)
                if (week.getnWeek() == 1) {
                    if (C_F_App.getDaysPassed(week.getStartDate(), System.currentTimeMillis()) >= 6)
                        return true;
                    else
                        return false;
                } else {
                    if (C_F_App.getDaysPassed(C_F_App.getLastTIBRecommendation(context), System.currentTimeMillis()) >= 7)
                        return true;
                    else
                        return false;
                }
        }
        return false;
    }


    /**
     * This is measured from the week's own start date. Week 1 passes at 6 days and later weeks at
     * 7, so for example day 6 of week 2 gives false.
     */
    public static boolean passed7Days(Week week, Context context) {
        int dayPassed = C_F_App.getDaysPassed(week.getStartDate(), System.currentTimeMillis());

        if (week.getnWeek() == 1) {
            if (dayPassed >= 6)
                return true;
        } else {
            if (dayPassed >= 7)
                return true;
        }
        return false;
    }


    /**
     * This applies only the date rule of canDoRecommendations to the current week, with no entry
     * count. The current week must exist, because its result is used without a null check.
     */
    public static boolean canDoRecommendationsDate(Context context) {
        boolean canDo = false;
        DBHelper dbHelper = new DBHelper(context);
        Week week = dbHelper.getWeek(C_F_App.getCurWeek(context));
        if (week.getnWeek() == 1) {
            if (C_F_App.getDaysPassed(week.getStartDate(), System.currentTimeMillis()) >= 6)
                canDo = true;
        } else {

            if (C_F_App.getDaysPassed(C_F_App.getLastTIBRecommendation(context), System.currentTimeMillis()) >= 7)
                canDo = true;
        }
        return canDo;
    }


    /**
     * This uses the overload of getLast7Entries with no week argument, and needs 4 or more
     * entries, the same count as canDoRecommendations.
     */
    public static boolean canDoRecommendationsEntries(Context context) {
        DBHelper dbHelper = new DBHelper(context);
        List<SleepEntry> entries = dbHelper.getLast7Entries();
        return entries.size() >= 4;
    }

}
