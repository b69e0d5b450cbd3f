/*
 * Robolectric tests walk the quiet-your-mind tools: worry-time text and its reminder, perspective
 * quotes, and the clouds intro. Worry-time text and its alarm are checked in shared preferences
 * and the alarm shadow after the screen is left, then read back on a reopened screen. The quote
 * test loads the same asset JSON, so its expected values follow the asset instead of being written
 * into the test.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.*;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_quiet_mind;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverWorryTime;

/** Tools: quiet your mind (worry time and its reminder, perspectives, clouds in the sky). */
@RunWith(RobolectricTestRunner.class)
public class ToolMindTest {

    private static Act_tools_quiet_mind openQuietMind() throws Exception {
        return ToolSteps.openCategory(R.id.tools_quiet_mind_layout, Act_tools_quiet_mind.class);
    }

    @Test
    public void worryTimeTextAndReminder() throws Exception {
        // Exact-alarm permission is granted before the screen opens, so tapping the reminder row
        // can schedule an alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Act_tools_quiet_mind mind = openQuietMind();
        AppDriver.click(mind, R.id.quiet_mind_layout_worry_time);
        ActivityController<Act_tool_schedule_worry_time> worry = ToolSteps.nextController(Act_tool_schedule_worry_time.class);
        ((EditText) worry.get().findViewById(R.id.schedule_worry_time_edt)).setText("Bills, work");
        AppDriver.click(worry.get(), R.id.worry_time_layout_reminder);
        // The text and the alarm are checked only after leaving, so the text must be stored under
        // "wtimetxt" by then.
        ToolSteps.leave(worry);
        assertEquals("Bills, work", C_F.getSharedPreferences(mind).getString("wtimetxt", null));
        ShadowAlarmManager.ScheduledAlarm alarm = ToolSteps.alarmFor(AlarmReceiverWorryTime.class);
        // No time is picked in this test, so the alarm is expected at the default hour, 16.
        assertEquals(16, ToolSteps.alarmHour(alarm));
        assertEquals(mind.getString(R.string.reminder_worry_time_txt), ToolSteps.alarmMessage(alarm));

        AppDriver.click(mind, R.id.quiet_mind_layout_worry_time);
        Act_tool_schedule_worry_time again = AppDriver.next(Act_tool_schedule_worry_time.class);
        assertEquals("Bills, work", ((EditText) again.findViewById(R.id.schedule_worry_time_edt)).getText().toString());
    }

    /** A random sleep quote; "another" always gives a different one from the same list. */
    @Test
    public void perspectiveQuotes() throws Exception {
        Act_tools_quiet_mind mind = openQuietMind();
        List<String> sleep = new ArrayList<>();
        // Expected quotes come from the "sleep" array of tools/1011.json and are wrapped in double
        // quotes to match how the screen shows them.
        JSONArray quotes = new JSONObject(C_F.getStringFromAssets(mind, "tools/1011.json")).getJSONArray("sleep");
        for (int i = 0; i < quotes.length(); i++)
            sleep.add("\"" + quotes.getString(i) + "\"");

        AppDriver.click(mind, R.id.quiet_mind_layout_change_perspective);
        Act_tool_perspective perspective = AppDriver.next(Act_tool_perspective.class);
        AppDriver.click(perspective, R.id.perspectives_btn_sleep);
        Act_tool_perspectives_texts texts = AppDriver.next(Act_tool_perspectives_texts.class);
        TextView quote = texts.findViewById(R.id.perspectives_txt_text);
        // In each of ten rounds the shown quote must be in the list and "another" must change it,
        // which requires the list to hold at least two quotes.
        for (int i = 0; i < 10; i++) {
            String shown = quote.getText().toString();
            assertTrue(shown, sleep.contains(shown));
            AppDriver.click(texts, R.id.perspectives_txt_btn_another);
            assertNotEquals(shown, quote.getText().toString());
        }
    }

    @Test
    public void cloudsInTheSkyOpensItsIntro() throws Exception {
        Act_tools_quiet_mind mind = openQuietMind();
        AppDriver.click(mind, R.id.quiet_mind_layout_clouds_sky);
        Act_tool_intro intro = AppDriver.next(Act_tool_intro.class);
        // The intro screen's toolbar text shows which tool it introduces.
        assertEquals("Clouds in the sky", ((TextView) intro.findViewById(R.id.tool_intro_txt_toolbar)).getText().toString());
    }
}
