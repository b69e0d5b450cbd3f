package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools;

/** Steps shared by the Tool*Test classes. */
final class ToolSteps {

    private ToolSteps() {
    }

    /** First run to home, then the Tools row. */
    static Act_tools openTools() throws Exception {
        Activity home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_layout_tools);
        return AppDriver.next(Act_tools.class);
    }

    /** Tools, then one category row. */
    static <T extends Activity> T openCategory(int row, Class<T> category) throws Exception {
        AppDriver.click(openTools(), row);
        return AppDriver.next(category);
    }

    /** Like AppDriver.next, but hands back the controller so the test can leave the screen as a user would. */
    static <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
        Intent intent = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        AppDriver.idle();
        return controller;
    }

    /**
     * The toolbar's Up arrow, then the lifecycle that follows it. (Up rather than Back: Robolectric runs the screen
     * as its task's root, where Back on Android 12+ takes a path that a screen started from another never takes.)
     */
    static void leave(ActivityController<? extends Activity> controller) {
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        controller.pause().stop().destroy();
        AppDriver.idle();
    }

    /** The row of a RecyclerView at this adapter position. */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.tool_list_rview);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The alarm whose broadcast goes to this receiver. */
    static ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(AppDriver.app().getSystemService(AlarmManager.class)).getScheduledAlarms())
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName()))
                return alarm;
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    static int alarmHour(ShadowAlarmManager.ScheduledAlarm alarm) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        return at.get(Calendar.HOUR_OF_DAY);
    }

    static String alarmMessage(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent().getStringExtra("message");
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
