/*
 * Robolectric tests drive the prevention questionnaire: rows are tapped as yes answers, submit
 * fills a list of suggested tools whose titles are read back, and tapping a suggestion opens that
 * tool's screen. The submit helper reads titles only while the suggestion list is visible, so a
 * hidden list comes back as an empty list. The last test starts the screen from a training-plan
 * task and checks the task's done state through the database helper, once after leaving without
 * submitting and once after submitting.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_prevent_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_relax_body;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.*;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;

/** Tools: prevent insomnia in the future (questions, suggested tools, Done, the training-plan task). */
@RunWith(RobolectricTestRunner.class)
public class ToolPreventTest {

    /**
     * Each call clicks the prevention row on the given tools menu and takes the new screen, so one
     * menu can open several fresh questionnaires.
     */
    private static Act_tool_prevent_insomnia openPrevention(Act_tools tools) {
        AppDriver.click(tools, R.id.tools_prevent_insomnia_layout);
        return AppDriver.next(Act_tool_prevent_insomnia.class);
    }

    /** Answers yes to the rows given, submits, and returns the suggested tools' titles. */
    private static List<String> submit(Activity prevention, int... rows) {
        for (int row : rows)
            AppDriver.click(prevention, row);
        AppDriver.click(prevention, R.id.prevent_insomnia_btn_submit);
        ViewGroup suggested = prevention.findViewById(R.id.prevent_insomnia_layout_tools);
        List<String> titles = new ArrayList<>();
        // The visibility check sits in the loop condition: when the list is hidden, no titles are
        // read and an empty list is returned.
        for (int i = 0; suggested.getVisibility() == View.VISIBLE && i < suggested.getChildCount(); i++)
            titles.add(((TextView) suggested.getChildAt(i).findViewById(R.id.item_tool_feedback_txt)).getText().toString());
        return titles;
    }

    private static void tapSuggestion(Activity prevention, int index) {
        ViewGroup suggested = prevention.findViewById(R.id.prevent_insomnia_layout_tools);
        // The click goes to the feedback layout inside the row, not to the row view itself.
        suggested.getChildAt(index).findViewById(R.id.item_tool_feedback_layout).performClick();
        AppDriver.idle();
    }

    @Test
    public void suggestedToolsOpenAndDoneCloses() throws Exception {
        Act_tool_prevent_insomnia prevention = openPrevention(ToolSteps.openTools());
        TextView title = prevention.findViewById(R.id.tool_prevent_insomnia_toolbar_txt);
        assertEquals("Prevention", title.getText().toString());
        // Four yes answers; the expected titles come out in a different order from the taps, so
        // the suggestions keep their own order and not the order of the answers.
        List<String> titles = submit(prevention, R.id.prevent_insomnia_layout_trouble_wakeup,
                R.id.prevent_insomnia_layout_trouble_worry_in_bed, R.id.prevent_insomnia_layout_no_quiet_sleep_env,
                R.id.prevent_insomnia_layout_cant_relax);
        assertEquals(Arrays.asList("Set up your sleep space", "Waking up in the morning", "Quiet your mind",
                "Relax your body"), titles);
        // After submit, the same toolbar text has switched from "Prevention" to "Feedback".
        assertEquals("Feedback", title.getText().toString());

        // Index 1 is "Waking up in the morning", which opens the stars screen with tool code 1003;
        // index 3, "Relax your body", opens that category screen.
        tapSuggestion(prevention, 1);
        assertEquals(1003, AppDriver.next(Act_tool_stars.class).getIntent().getIntExtra("tool_code", -1));
        tapSuggestion(prevention, 3);
        AppDriver.next(Act_tools_relax_body.class);

        shadowOf(prevention).clickMenuItem(R.id.action_tools_done);
        assertTrue(prevention.isFinishing());
    }

    /** The other four questions map to their tools; no yes at all shows the none-selected text and no tools. */
    @Test
    public void suggestionsFollowTheAnswers() throws Exception {
        Act_tools tools = ToolSteps.openTools();
        Act_tool_prevent_insomnia prevention = openPrevention(tools);
        assertEquals(Arrays.asList("Caffeine goals", "Winding down", "Staying awake until bedtime", "When you can't sleep"),
                submit(prevention, R.id.prevent_insomnia_layout_trouble_go_bed, R.id.prevent_insomnia_layout_trouble_cant_sleep,
                        R.id.prevent_insomnia_layout_trouble_buffer_zone,
                        R.id.prevent_insomnia_layout_trouble_limitating_caffeine));

        // A second questionnaire opened from the same menu starts with no answers, so submitting
        // at once tests the none-selected case.
        Act_tool_prevent_insomnia none = openPrevention(tools);
        assertTrue(submit(none).isEmpty());
        assertEquals(View.VISIBLE, none.findViewById(R.id.prevent_insomnia_feedback_txt_none_selected).getVisibility());
    }

    /** From the training plan (week 5, task 7) a submitted plan marks the task done; leaving unsubmitted does not. */
    @Test
    public void trainingPlanTaskDoneOnlyAfterSubmit() throws Exception {
        Activity home = AppDriver.firstRunToHome();
        DBHelper helper = new DBHelper(home);
        // Week 5 is added to the database first so that getWeek(5) has tasks to search; if no task
        // has id 7, task stays null.
        helper.addWeek(5, C_F_App.getWeek(home, 5));
        WTask task = null;
        for (WTask t : helper.getWeek(5).getTodo_tasks())
            if (t.getId() == 7)
                task = t;

        C_F_Tasks.startTask(home, task, 5);
        // First run: the screen is left without submitting, which must leave task 7 not done.
        ToolSteps.leave(ToolSteps.nextController(Act_tool_prevent_insomnia.class));
        assertFalse(C_F_Tasks.checkForDoneTodo(todo7(helper)));

        C_F_Tasks.startTask(home, task, 5);
        ActivityController<Act_tool_prevent_insomnia> prevention = ToolSteps.nextController(Act_tool_prevent_insomnia.class);
        submit(prevention.get());
        ToolSteps.leave(prevention);
        assertTrue(C_F_Tasks.checkForDoneTodo(todo7(helper)));
    }

    private static WTask todo7(DBHelper helper) {
        Week week = helper.getWeek(5);
        for (WTask t : week.getTodo_tasks())
            if (t.getId() == 7)
                return t;
        // Fails the test when week 5 has no task 7 instead of returning null.
        throw new AssertionError("week 5 has no task 7");
    }
}
