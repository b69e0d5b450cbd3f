/*
 * Drives the training-plan screen from the home tile: opening it through its intro, paging between
 * weeks, reading per-task progress and following task rows to the screens they start. Rows are
 * found by their visible text: row goes from a week's page to a title and then up to the nearest
 * clickable ancestor. This makes the tests depend on exact wording rather than layout. Activity
 * controllers are kept where a screen must be paused and resumed to refresh what it shows.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_task_learn_category;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_following_rules;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_training_plan;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;

/** The training plan and starting its tasks. A tall screen shows every row of a week. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DiaryPlanTest {

    /** Home's training-plan tile; the first time through its intro. */
    static ActivityController<Act_training_plan> openPlan(Act_start home, boolean intro) {
        // With intro true, the first-time screen must come next, and its check layout is tapped
        // before OK.
        AppDriver.click(home, R.id.insomnia_layout_training_plan);
        if (intro) {
            Act_first_time first = AppDriver.next(Act_first_time.class);
            AppDriver.click(first, R.id.first_time_layout_check);
            AppDriver.click(first, R.id.first_time_btn_ok);
        }
        return nextController(Act_training_plan.class);
    }

    /** Like AppDriver.next, but keeps the controller so the screen can be paused and resumed. */
    static <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
        // Robolectric removes the intent it returns, so a second call sees the following one. The
        // assertion fails if the next start is some other activity.
        Intent intent = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs the lifecycle up to resumed, and idling afterwards lets work posted to the
        // main looper finish before the assertions.
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        AppDriver.idle();
        return c;
    }

    /**
     * This also removes the queued intent, and a NullPointerException here means nothing was
     * started.
     */
    static String nextStarted() {
        return shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The view showing exactly this text under root, or null. */
    static View find(View root, String text) {
        // Depth-first search in child order that returns the first TextView whose whole text
        // equals text; a partial match does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    /** The row (the clickable parent) of a task title on the page of week n. */
    static View row(Activity plan, int nWeek, String title) {
        ViewPager pager = plan.findViewById(R.id.training_plan_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page belongs to week n if it shows the week label joined to n by one space. Only
            // pages the pager has already created are searched.
            if (find(page, plan.getString(R.string.week_c) + " " + nWeek) != null) {
                View v = find(page, title);
                // Climbs from the title to the first ancestor with a click listener. The result is
                // null if the title is missing or no ancestor is clickable.
                while (v != null && !v.hasOnClickListeners())
                    v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    static String progress(View row) {
        return ((TextView) row.findViewById(R.id.tplan_item_progression_txt_n_progress)).getText().toString();
    }

    @Test
    public void planOpensOnTheCurrentWeekAndStartsItsTasks() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // A prescription is accepted today: week 2 begins. Its sleep-rules tool was used today, twice.
        C_F_App.setLastTIBRecommendation(home, System.currentTimeMillis());
        home = (Act_start) AppDriver.launch();
        // Task 4 is completed twice on the same day, and the 1/7 below shows the two count once.
        C_F_Tasks.setDone(home, 4, 2);
        C_F_Tasks.setDone(home, 4, 2);

        Act_training_plan plan = openPlan(home, true).get();
        // Passing the intro clears the plan's first-time flag.
        assertFalse(C_F_App.firstTime(plan, "ftime_tplan"));
        ViewPager pager = plan.findViewById(R.id.training_plan_pager);
        // Two pages for two weeks; index 1 is week 2, so the pager opens on the latest week.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The left arrow stays fully opaque because week 1 lies before it, while the right arrow
        // is dimmed to 0.4 on the last page.
        assertEquals(1f, plan.findViewById(R.id.training_plan_arr_left).getAlpha(), 0f);
        assertEquals(0.4f, plan.findViewById(R.id.training_plan_arr_right).getAlpha(), 0f);
        assertEquals("0/7", progress(row(plan, 2, "Fill in your sleep diary")));
        assertEquals("1/7", progress(row(plan, 2, "Follow the sleep rules")));

        row(plan, 2, "Follow the sleep rules").performClick();
        // The tools screen receives fromTraining and the week number as extras; the -1 default
        // would show a missing week extra.
        Intent tools = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Act_tools_following_rules.class.getName(), tools.getComponent().getClassName());
        assertTrue(tools.getBooleanExtra("fromTraining", false));
        assertEquals(2, tools.getIntExtra("nWeek", -1));
        row(plan, 2, "Take the insomnia check-in").performClick();
        assertEquals(Act_assessment_start.class.getName(), nextStarted());
        // After week 1 the day a week starts takes no diary.
        row(plan, 2, "Fill in your sleep diary").performClick();
        // The diary row shows the entry-already-used message instead of opening a form.
        assertEquals(plan.getString(R.string.entry_already_used), DiaryEntryTest.message());

        // Going back one page dims the left arrow, since week 1 is the first page.
        AppDriver.click(plan, R.id.training_plan_arr_left);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0.4f, plan.findViewById(R.id.training_plan_arr_left).getAlpha(), 0f);
        assertNotNull(row(plan, 1, "Sleep and insomnia"));
    }

    @Test
    public void learnTaskIsDoneOnceEnoughCardsAreRead() throws Exception {
        ActivityController<Act_training_plan> plan = openPlan(AppDriver.firstRunToHome(), true);
        // Week 1 takes a diary on its first day: the diary task opens the diary intro.
        row(plan.get(), 1, "Fill in your sleep diary").performClick();
        Intent diary = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Act_first_time.class.getName(), diary.getComponent().getClassName());
        assertEquals(2, diary.getIntExtra("type", -1));

        // The learn task's check starts invisible. It turns visible only after all seven cards are
        // opened and the plan is paused and resumed.
        View learnRow = row(plan.get(), 1, "Sleep and insomnia");
        assertEquals(View.INVISIBLE, learnRow.findViewById(R.id.tplan_item_img_check).getVisibility());
        learnRow.performClick();
        ActivityController<Act_task_learn_category> cards = nextController(Act_task_learn_category.class);
        ViewGroup list = cards.get().findViewById(R.id.learn_category_rview);
        // All seven cards must exist as child views, which relies on the tall-screen qualifier.
        assertEquals(7, list.getChildCount());
        for (int i = 0; i < 7; i++) {
            list.getChildAt(i).findViewById(R.id.item_learn_category_layout).performClick();
            assertEquals(Act_learn_content.class.getName(), nextStarted());
            // Pausing and resuming the card list mirrors a return from the content screen, so the
            // list and the stored task reflect the card just read.
            cards.pause().resume();
            AppDriver.idle();
            // The task is read again from the database each round, and it counts as done only
            // after the seventh card, at i equal to 6.
            WTask stored = new DBHelper(plan.get()).getWeek(1).getTolearn_tasks().get(0);
            assertEquals(i == 6, C_F_Tasks.checkForDoneTolearn(stored));
        }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_learn_category_img_check).getVisibility());
        // Read after the plan is paused and resumed, the learn row now shows its check.
        plan.pause().resume();
        AppDriver.idle();
        assertEquals(View.VISIBLE,
                row(plan.get(), 1, "Sleep and insomnia").findViewById(R.id.tplan_item_img_check).getVisibility());

        // Cards each learn task needs: 100:7, 101:3, 102:5, 103:4, 104:2, 105:8.
        int[][] needs = {{100, 7}, {101, 3}, {102, 5}, {103, 4}, {104, 2}, {105, 8}};
        // For each task id, reads cards 1 to n-1, reads card 1 again and checks the task is still
        // not done, then reads card n. For task 101, which needs 3: cards 1, 2 and 1 again give
        // two distinct cards and the task is not done; card 3 completes it, so a repeated card is
        // not counted twice.
        for (int[] n : needs) {
            WTask t = new WTask(n[0], "", null, false);
            for (int card = 1; card < n[1]; card++)
                C_F_Tasks.addLearnRead(t, card);
            C_F_Tasks.addLearnRead(t, 1);
            assertFalse("task " + n[0], C_F_Tasks.checkForDoneTolearn(t));
            C_F_Tasks.addLearnRead(t, n[1]);
            assertTrue("task " + n[0], C_F_Tasks.checkForDoneTolearn(t));
        }
    }
}
