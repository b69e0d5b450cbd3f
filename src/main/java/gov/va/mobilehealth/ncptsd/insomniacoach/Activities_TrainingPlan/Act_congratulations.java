/*
 * Shows a congratulation with the prescribed bedtime and wake time, then returns to the home
 * screen. onCreate builds a small JSON array of title and text items in memory and formats both
 * times in the device's short time style. It passes the array as text to
 * ScreensParser.parseContentInLayout, which fills the content layout. The OK button brings back
 * the existing Act_start and finishes this screen.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.Activity_Tracking;

/**
 * Shown after a time-in-bed prescription is accepted: a congratulation with the prescribed
 * bedtime and wake time. OK goes back to the home screen.
 */
public class Act_congratulations extends Activity_Tracking {

    private LinearLayout layout_content;
    private Button btn_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_congratulations);

        layout_content = (LinearLayout) findViewById(R.id.congratulations_layout_content);
        btn_ok = (Button) findViewById(R.id.congratulations_btn_ok);

        // The content uses the same item format as the asset screens, so ScreensParser lays it out.
        DateFormat formatTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        // Each item is an object with a type and a content string, laid out in order: title, then
        // bedtime, then wake time.
        JSONArray content = new JSONArray();
        try {
            content.put(new JSONObject().put("type", ScreensParser.TYPE_TITLE)
                    .put("content", getString(R.string.congratulations)));
            content.put(new JSONObject().put("type", ScreensParser.TYPE_TEXT)
                    .put("content", getString(R.string.prescribed_bed_time) + ": "
                            + formatTime.format(C_F_App.getPrescribedBedtime(getApplicationContext()))));
            // The wake time line reads getPreferredWakeUpTime under the prescribed wake time
            // label.
            content.put(new JSONObject().put("type", ScreensParser.TYPE_TEXT)
                    .put("content", getString(R.string.prescribed_waketime) + ": "
                            + formatTime.format(C_F_App.getPreferredWakeUpTime(getApplicationContext()))));
        } catch (JSONException e) {
            // Items added before a failure stay in the array and are still laid out below.
            e.printStackTrace();
        }
        // Runs outside the try, so the screen is laid out even if building an item failed.
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, content.toString(),
                R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home is already under this screen; the screens opened from it on the way here
                // close.
                Intent intent = new Intent(getApplicationContext(), Act_start.class);
                // SINGLE_TOP hands the intent to the existing home instance once it is on top,
                // instead of creating a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
