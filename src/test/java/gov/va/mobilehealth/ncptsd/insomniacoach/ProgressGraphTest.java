/*
 * Seeds the app database with diary nights or ISI results, opens Progress from home, and reads
 * back what the pager pages show in daily and weekly mode. lastWeek puts every record in the
 * previous Sunday-based week, so weekly mode folds them into one row. openProgress sets the
 * training start far enough back that those dates fall inside the training. page swipes the pager
 * and pulls the page's view out of the container fragment's child manager; table and text turn
 * that view into the strings the assertions compare. Each test stores its data before the screen
 * is opened.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_progress;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

/** Home → Progress: the daily and weekly pages built from diary entries and ISI results. */
@RunWith(RobolectricTestRunner.class)
public class ProgressGraphTest {

    /** Midnight of the given day of last full week (Sunday = 0), so all test data share one weekly bucket. */
    private static long lastWeek(int day) {
        Calendar cal = C_F_App.getCalendarJustForDate();
        // Walks back from today to the most recent Sunday, which is today itself when today is a
        // Sunday.
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            cal.add(Calendar.DAY_OF_YEAR, -1);
        }
        // Steps back a week and then forward by day, so day 1 is the Monday before that Sunday: on
        // a Wednesday, back 3 days to Sunday, then 1 - 7 = -6 days gives the Monday nine days ago.
        cal.add(Calendar.DAY_OF_YEAR, day - 7);
        return cal.getTimeInMillis();
    }

    /**
     * A night with fixed bed, lights-out, wake and rise times; only tib and tst in minutes vary,
     * and efficiency is tst * 100 / tib, e.g. 420 of 480 gives 87.5.
     */
    private static SleepEntry night(long date, int tib, int tst) {
        return new SleepEntry(-1, date, C_F_App.getCalendarJustForTime(22, 30).getTimeInMillis(),
                C_F_App.getCalendarJustForTime(23, 0).getTimeInMillis(), 15, false, -1, 1, 20,
                C_F_App.getCalendarJustForTimeDayAfter(6, 30).getTimeInMillis(), false, -1,
                C_F_App.getCalendarJustForTimeDayAfter(7, 0).getTimeInMillis(), 3, "", tib, tst, tst * 100f / tib, 1);
    }

    /** Home with the training started three weeks ago, then Progress opened from the home screen. */
    private static Act_progress openProgress(Act_start home) {
        // A start 21 days back is earlier than any lastWeek date, none of which is more than 13
        // days back.
        C_F.getSharedPreferencesEditor(home).putLong(CONF.PROPERTY_START_TRAINING_DATE,
                C_F_App.getCalendarJustForDateAgo(21).getTimeInMillis()).commit();
        AppDriver.click(home, R.id.insomnia_layout_progress);
        return AppDriver.next(Act_progress.class);
    }

    /** The page at this pager position, after swiping to it. */
    private static View page(Act_progress progress, int position) {
        ViewPager pager = progress.findViewById(R.id.progress_container_pager);
        // Selecting the position and then idling lets the adapter create that page's fragment
        // before it is looked up.
        pager.setCurrentItem(position);
        AppDriver.idle();
        Fragment container = progress.getSupportFragmentManager().findFragmentById(R.id.progress_container);
        // Pages live in the container fragment's child manager under the tag FragmentPagerAdapter
        // gives them: "android:switcher:" plus the pager id and the position.
        return container.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.progress_container_pager + ":" + position).getView();
    }

    /** The value cells of each table row (the date column left out), row by row. */
    private static List<String> table(View page) {
        ViewGroup table = page.findViewById(R.id.my_sleep_graph_table);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            StringBuilder sb = new StringBuilder();
            // Starts at column 1 to skip the date and joins the rest with "|"; a table with no
            // rows yields an empty list.
            for (int c = 1; c < row.getChildCount(); c++) {
                sb.append(c > 1 ? "|" : "").append(((TextView) row.getChildAt(c)).getText());
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void sleepSummaryDailyAndWeekly() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        DBHelper db = new DBHelper(home);
        db.addEntry(night(lastWeek(1), 480, 420));
        db.addEntry(night(lastWeek(2), 450, 360));
        Act_progress progress = openProgress(home);

        View daily = page(progress, 0);
        assertEquals(home.getString(R.string.sleep_summary), text(daily, R.id.my_sleep_graph_txt_label_title));
        // Daily rows come newest first, shown in hours and minutes: the 450/360 night of day 2
        // comes before the 480/420 night of day 1.
        assertEquals(Arrays.asList("7h 30m|6h 0m", "8h 0m|7h 0m"), table(daily));
        // The average time in bed is (480 + 450) / 2 = 465 minutes = 7.75 h, formatted with one
        // decimal in the default locale.
        assertEquals(home.getString(R.string.time_in_bed) + "\n(" + home.getString(R.string.avg_complete) + " = "
                + String.format("%.1f", 7.75f) + "h)", text(daily, R.id.my_sleep_graph_table_data_1));

        // Weekly: one row for the week, holding the week's averages (465 and 390 minutes).
        AppDriver.click(progress, R.id.progress_btn_weekly);
        View weekly = page(progress, 0);
        // 465 minutes shows as 7h 45m, and (420 + 360) / 2 = 390 minutes shows as 6h 30m.
        assertEquals(Arrays.asList("7h 45m|6h 30m"), table(weekly));
        assertEquals(home.getString(R.string.time_in_bed) + "\n(" + home.getString(R.string.avg) + " = "
                + String.format("%.1f", 7.75f) + " " + home.getString(R.string.hours) + ")",
                text(weekly, R.id.my_sleep_graph_txt_label_1));
        // Page 1 averages the two efficiencies, 87.5 and 80.0, to 83.75, which shows as 83.8%.
        assertEquals(Arrays.asList("83.8%"), table(page(progress, 1)));
        assertEquals(home.getString(R.string.minutes_awake), text(page(progress, 3), R.id.my_sleep_graph_table_data_1));
    }

    @Test
    public void isiPageListsEachResultDailyAndTheWholeMeanWeekly() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        DBHelper db = new DBHelper(home);
        db.addISI(lastWeek(1), 1, 10, new ArrayList<Q_Points>());
        db.addISI(lastWeek(3), 1, 13, new ArrayList<Q_Points>());
        Act_progress progress = openProgress(home);

        View daily = page(progress, 6);
        assertEquals(home.getString(R.string.insomnia_severity_index), text(daily, R.id.my_sleep_graph_txt_label_title));
        // Listed newest first: the score of 13 from day 3 comes before the 10 from day 1.
        assertEquals(Arrays.asList("13", "10"), table(daily));

        AppDriver.click(progress, R.id.progress_btn_weekly);
        // The weekly mean of 10 and 13 is 11.5, and it appears as 11.
        assertEquals(Arrays.asList("11"), table(page(progress, 6)));
    }

    @Test
    public void weeklyBackThenForwardShowsTheNewestWeeksAgain() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        new DBHelper(home).addEntry(night(lastWeek(1), 480, 420));
        // Fifteen weeks of training: more than two pages of seven weeks.
        C_F.getSharedPreferencesEditor(home).putLong(CONF.PROPERTY_START_TRAINING_DATE,
                C_F_App.getCalendarJustForDateAgo(15 * 7).getTimeInMillis()).commit();
        // Progress is opened by hand here because openProgress would set the start date back to 21
        // days ago.
        AppDriver.click(home, R.id.insomnia_layout_progress);
        Act_progress progress = AppDriver.next(Act_progress.class);
        AppDriver.click(progress, R.id.progress_btn_weekly);
        View weekly = page(progress, 0);
        assertEquals(Arrays.asList("8h 0m|7h 0m"), table(weekly));

        // Back moves this same page view to the older block of weeks, which holds no entries, so
        // its table empties.
        weekly.findViewById(R.id.my_sleep_graph_button_back).performClick();
        AppDriver.idle();
        assertEquals(Arrays.asList(), table(weekly));
        weekly.findViewById(R.id.my_sleep_graph_button_forward).performClick();
        AppDriver.idle();
        // Forward returns to the newest block, and the one night's row shows again in the same
        // view.
        assertEquals(Arrays.asList("8h 0m|7h 0m"), table(weekly));
    }
}
