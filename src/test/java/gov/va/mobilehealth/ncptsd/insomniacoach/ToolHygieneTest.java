/*
 * Robolectric tests drive the tools category menu and the sleep-habit screens by clicking views,
 * then check toolbar titles, dialogs, stored settings and scheduled alarms. Each test reaches a
 * screen by clicking a view on the current activity and then taking the next started activity, so
 * every click must come before its lookup. Saved state is checked through the database helper and
 * shared preferences, and reopening a screen checks that this state is read back. Exact-alarm
 * permission is changed partway through one test, so the order of its steps matters.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;


import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.*;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.*;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.EnvironmentSetup;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverStopCaffeine;

/** Tools: the category menu and the sleep-hygiene tools (environment checklist, caffeine goals, other habits). */
@RunWith(RobolectricTestRunner.class)
public class ToolHygieneTest {

    /**
     * Clicks the sleep-habit row through ToolSteps.openCategory and returns that category screen,
     * so every hygiene test starts from the same page.
     */
    private static Act_tools_sleep_hygene openHygiene() throws Exception {
        return ToolSteps.openCategory(R.id.tools_sleep_hygene_layout, Act_tools_sleep_hygene.class);
    }

    /** The text shown in a screen's toolbar. */
    private static String title(android.app.Activity screen, int toolbar) {
        ViewGroup bar = screen.findViewById(toolbar);
        // Returns the text of the first direct TextView child of the toolbar; a toolbar with no
        // such child gives null, which fails the title checks.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof TextView)
                return ((TextView) bar.getChildAt(i)).getText().toString();
        return null;
    }

    /**
     * Every category row is tapped on the same tools screen, and each tap is checked by the
     * toolbar title of the screen it started.
     */
    @Test
    public void categoriesAndHelp() throws Exception {
        Act_tools tools = ToolSteps.openTools();
        assertEquals("Tools", title(tools, R.id.tools_toolbar));
        AppDriver.click(tools, R.id.tools_sleep_hygene_layout);
        assertEquals("Improve sleep habits", title(AppDriver.next(Act_tools_sleep_hygene.class), R.id.sleep_hygene_toolbar));
        AppDriver.click(tools, R.id.tools_sleep_rules_layout);
        assertEquals("Following sleep rules",
                title(AppDriver.next(Act_tools_following_rules.class), R.id.following_rules_toolbar));
        AppDriver.click(tools, R.id.tools_relax_body_layout);
        assertEquals("Relax your body", title(AppDriver.next(Act_tools_relax_body.class), R.id.relax_body_toolbar));
        AppDriver.click(tools, R.id.tools_quiet_mind_layout);
        assertEquals("Quiet your mind", title(AppDriver.next(Act_tools_quiet_mind.class), R.id.quiet_mind_toolbar));
        // Help has no screen of its own; it opens the shared learn-content screen, and the help
        // file is named in the "file" extra.
        AppDriver.click(tools, R.id.action_tools_help);
        Act_learn_content help = AppDriver.next(Act_learn_content.class);
        assertEquals("helps/tools_help.json", help.getIntent().getStringExtra("file"));
    }

    /**
     * Unticking one row must both show advice and be saved, so the test checks the dialog, then
     * the database after leaving, then the switch on a newly opened screen.
     */
    @Test
    public void sleepEnvironmentUncheckShowsAdviceAndIsStored() throws Exception {
        Act_tools_sleep_hygene hygiene = openHygiene();
        AppDriver.click(hygiene, R.id.sleep_hygene_layout_set_up_sleep_environment);
        ActivityController<Act_tool_setup_sleep_environment> env =
                ToolSteps.nextController(Act_tool_setup_sleep_environment.class);
        // Clicking row index 2 unticks it, which must pop up the advice dialog at once.
        ToolSteps.row(env.get(), 2).performClick();
        AppDriver.idle();
        assertEquals("Try earplugs, a fan or a white-noise machine.", ToolSteps.dialogMessage());

        // The rows are only checked in the database after leaving, so the save must have happened
        // by then; every setup must stay checked except "My bedroom is quiet", and each setup's
        // text is the assertion message.
        ToolSteps.leave(env);
        for (EnvironmentSetup setup : new DBHelper(hygiene).getSleepEnvironmentSetups())
            assertEquals(setup.getText(), !setup.getText().equals("My bedroom is quiet"), setup.isChecked());

        AppDriver.click(hygiene, R.id.sleep_hygene_layout_set_up_sleep_environment);
        Act_tool_setup_sleep_environment again = AppDriver.next(Act_tool_setup_sleep_environment.class);
        // Row index 2 is read from a newly opened screen, so an unchecked switch shows the state
        // came back from storage.
        ToggleButton quiet = ToolSteps.row(again, 2).findViewById(R.id.item_list_setup_environment_switch);
        assertFalse(quiet.isChecked());
    }

    @Test
    public void caffeineLimitAndStopReminder() throws Exception {
        Act_tools_sleep_hygene hygiene = openHygiene();
        AppDriver.click(hygiene, R.id.sleep_hygene_layout_set_caffeine_goals);
        Act_tool_caffeine_goals goals = AppDriver.next(Act_tool_caffeine_goals.class);
        AppDriver.click(goals, R.id.reduce_caffeine_layout_reduce);
        // The reduce row opens a number dialog, which ShadowDialog returns as the latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker numbers = picker.findViewById(R.id.number_picker_dialog_picker);
        // The picker offers 0 to 3 drinks and starts at 2 when no limit has been saved; choosing 3
        // and confirming must store 3 and show "3".
        assertEquals(0, numbers.getMinValue());
        assertEquals(3, numbers.getMaxValue());
        assertEquals(2, numbers.getValue());
        numbers.setValue(3);
        picker.findViewById(R.id.number_picker_dialog_btn_confirm).performClick();
        AppDriver.idle();
        // The default of -1 makes a missing "caffeinelimit" key fail the check instead of passing
        // by chance.
        assertEquals(3, C_F.getSharedPreferences(goals).getInt("caffeinelimit", -1));
        assertEquals("3", ((TextView) goals.findViewById(R.id.reduce_caffeine_txt_number)).getText().toString());

        // Exact alarms not yet allowed: the switch sends the user to the system setting.
        AppDriver.click(goals, R.id.reduce_caffeine_layout_reminder);
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        // Allowed: switching off and on again arms the alarm at the default 16:00.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The alarm is looked up only after the second of these taps, so the checks describe the
        // state after an off-then-on cycle.
        AppDriver.click(goals, R.id.reduce_caffeine_layout_reminder);
        AppDriver.click(goals, R.id.reduce_caffeine_layout_reminder);
        ShadowAlarmManager.ScheduledAlarm alarm = ToolSteps.alarmFor(AlarmReceiverStopCaffeine.class);
        assertEquals(16, ToolSteps.alarmHour(alarm));
        // The alarm message carries the limit chosen above, so this check depends on the picker
        // having stored 3.
        assertEquals("Daily limit: 3 drinks", ToolSteps.alarmMessage(alarm));
        assertTrue(C_F.getSharedPreferences(goals).getBoolean("reminder_stop_cafffeine_activated", false));
    }

    @Test
    public void otherHabitsShowsTheAssetText() throws Exception {
        Act_tools_sleep_hygene hygiene = openHygiene();
        AppDriver.click(hygiene, R.id.sleep_hygene_layout_other_habits_to_work_on);
        Act_tool_other_habits habits = AppDriver.next(Act_tool_other_habits.class);
        ViewGroup content = habits.findViewById(R.id.other_habits_content);
        // The content must hold exactly 8 children, with "Alcohol" as the first one's text;
        // changing the asset text changes both values.
        assertEquals(8, content.getChildCount());
        assertEquals("Alcohol", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
