/*
 * Shows one sleep rule's page. onCreate reads the "title" and "content" extras, or finishes at
 * once when there are none. It sets the title both in the title view and as the activity title,
 * then has ScreensParser build the content views into the content container. The screen reuses the
 * act_learn_content layout, so its view ids carry the learn_content prefix.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Page of one sleep rule: the "content" extra (ScreensParser JSON) under the "title" extra. It
 * uses the learn content layout.
 */
public class Act_sleep_rules_content extends Activity_Tracking {

    private Toolbar toolbar;
    private AppCompatTextView txt_title;
    private LinearLayout layout_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish keeps the rest of onCreate from running on a screen with no
        // extras.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        setContentView(R.layout.act_learn_content);

        toolbar = (Toolbar) findViewById(R.id.learn_content_toolbar);
        txt_title = (AppCompatTextView) findViewById(R.id.learn_content_txt_title);
        layout_content = (LinearLayout) findViewById(R.id.learn_content_layout_content);

        txt_title.setText(title);
        C_F_VERTICAL.setActivityTitle(this, title);

        // A parse failure is only printed, so the screen still opens with its title and a body
        // that may be incomplete or empty.
        try {
            // Text at txt_normal size in black with padding_large spacing, the same arguments
            // Act_congratulations passes.
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, content,
                    R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes at once and back goes through onBackPressed; both record the back
            // navigation first.
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Lets ViewPump, initialised in App.onCreate, take part in inflating this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
