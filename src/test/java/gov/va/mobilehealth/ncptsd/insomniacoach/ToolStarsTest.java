/*
 * Robolectric tests of the sleep-rules tools, opened from a first run to home. The starring test
 * clicks rows of an Act_tool_stars list, leaves it with ToolSteps.leave, checks the favorites
 * DBHelper stored, then reopens the list to check the new order and star images. The reminder test
 * taps the wind-down reminder and checks the alarm Robolectric recorded and a preference flag.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_following_rules;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailyWindDownTime;

/** Tools: the four star lists (follow the sleep rules) and the wind-down reminder. */
@RunWith(RobolectricTestRunner.class)
public class ToolStarsTest {

    private static Act_tools_following_rules openRules() throws Exception {
        return ToolSteps.openCategory(R.id.tools_sleep_rules_layout, Act_tools_following_rules.class);
    }

    private static String text(Act_tool_stars stars, int position) {
        return ((TextView) ToolSteps.row(stars, position).findViewById(R.id.item_list_star_txt)).getText().toString();
    }

    private static int star(Act_tool_stars stars, int position) {
        ImageView img = ToolSteps.row(stars, position).findViewById(R.id.item_list_star_img);
        // Robolectric's drawable shadow keeps the resource id the drawable was loaded from, so the
        // star image can be compared with R.drawable ids.
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    /** Starred items are stored and listed first, each group in the file's order. */
    @Test
    public void starredActivitiesAreStoredAndListedFirst() throws Exception {
        Act_tools_following_rules rules = openRules();
        AppDriver.click(rules, R.id.following_rules_layout_keep_awake);
        ActivityController<Act_tool_stars> awake = ToolSteps.nextController(Act_tool_stars.class);
        ToolSteps.row(awake.get(), 3).performClick();   // star 3
        ToolSteps.row(awake.get(), 1).performClick();   // star 1
        ToolSteps.row(awake.get(), 2).performClick();   // star 2 ...
        ToolSteps.row(awake.get(), 2).performClick();   // ... and unstar it
        assertEquals(R.drawable.star_full, star(awake.get(), 3));
        assertEquals(R.drawable.star_empty, star(awake.get(), 2));
        // The screen is left before the database is read, so the assertion below sees what the app
        // stored by the end of the screen's lifecycle.
        ToolSteps.leave(awake);
        // Row 2 is absent after its second click, and the stored order follows the clicks, 3
        // before 1.
        assertEquals(Arrays.asList(3, 1), new DBHelper(rules).getFavoritesStars(1001));

        AppDriver.click(rules, R.id.following_rules_layout_keep_awake);
        Act_tool_stars again = AppDriver.next(Act_tool_stars.class);
        // Positions 1 and 2 now hold the two starred activities and position 3 the first unstarred
        // one, as the full and empty stars below confirm.
        assertEquals("Stand up and stretch", text(again, 1));
        assertEquals("Do a small chore, like folding laundry", text(again, 2));
        assertEquals("Call or message a friend", text(again, 3));
        assertEquals(R.drawable.star_full, star(again, 2));
        assertEquals(R.drawable.star_empty, star(again, 3));
    }

    @Test
    public void windingDownReminder() throws Exception {
        // Makes AlarmManager.canScheduleExactAlarms() return true under Robolectric, so the
        // reminder code runs as on a device that allows exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Act_tools_following_rules rules = openRules();
        AppDriver.click(rules, R.id.following_rules_layout_winding_down);
        Act_tool_stars winding = AppDriver.next(Act_tool_stars.class);
        AppDriver.click(winding, R.id.winding_down_layout_reminder);
        ShadowAlarmManager.ScheduledAlarm alarm = ToolSteps.alarmFor(AlarmReceiverDailyWindDownTime.class);
        // alarmHour reads the trigger time in the JVM's default time zone, so 19 is 7 pm local
        // time.
        assertEquals(19, ToolSteps.alarmHour(alarm));
        assertEquals(winding.getString(R.string.reminder_wind_down_txt), ToolSteps.alarmMessage(alarm));
        assertTrue(C_F.getSharedPreferences(winding).getBoolean("reminder_winddown_activated", false));
    }
}
