/*
 * Hosts Frag_tool_caffeine_goals under a toolbar. When the user leaves by the up arrow or the back
 * key, it first attaches the stop-caffeine reminder setting to the tracked results and then
 * records a back event. checkReminderTime adds a result only while that reminder is switched on;
 * otherwise nothing is added.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_caffeine_goals;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_caffeine_goals extends AppCompatActivity {
    private Toolbar toolbar;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_caffeine_goals);

        //referencias
        toolbar = (Toolbar) findViewById(R.id.tool_caffeine_goals_toolbar);
        // The fragment is placed into this container by its view id, so the layout must provide it
        // before the transaction below runs.
        container = (FrameLayout) findViewById(R.id.tool_caffeine_goals_container);

        //agregar fragmento
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new Frag_tool_caffeine_goals(), "")
                .commitAllowingStateLoss();

        //configuracion
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow runs the same reminder check and back tracking as onBackPressed, so both
        // exits report the same data in the same order.
        switch (item.getItemId()){
            case android.R.id.home:
                checkReminderTime();
                NewTrackingManager.trackBack();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        checkReminderTime();
        //track
        NewTrackingManager.trackBack();

        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //VIEWPUMP
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds a nested map keyed by the localized reminder label, whose value holds Enabled=true
     * and the reminder time as a short locale time string, and hands it to
     * NewTrackingManager.addResult.
     */
    public void checkReminderTime(){
        if (C_F_Reminders.isStopCaffeineReminderAcrivated(getApplicationContext())) {

            // SHORT follows the device locale, so a stored time of 21:30 prints as "9:30 PM" under
            // US English and "21:30" under German.
            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            Map<String, Object> info = new HashMap<String, Object>();
            // The long is boxed and treated by DateFormat.format as epoch milliseconds.
            long time = C_F_Reminders.getReminderTime(getApplicationContext(), "reminder_stop_cafffeine");

            Map<String, Object> reminderMap = new HashMap<>();
            reminderMap.put("Enabled", true);
            reminderMap.put("Time", timeFormat.format(time));

            info.put(getString(R.string.stop_caffeine_reminder), reminderMap);

            if (!info.isEmpty())
                NewTrackingManager.addResult(info);
        }
    }
}
