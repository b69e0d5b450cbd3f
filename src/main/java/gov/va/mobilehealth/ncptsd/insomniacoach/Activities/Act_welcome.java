/*
 * Builds one of two screens, picked by the "app_right" boolean extra. With the extra, it hosts
 * Frag_app_right in the act_app_for_me layout with an Up arrow and returns early. Without it, the
 * welcome layout is filled from the CONF.FILE_WELCOME asset, the three buttons are wired to
 * onClick, and the instance is published in the static activity field. onDestroy clears that field
 * only when the instance stored there is this one and it is finishing. Start finishes the license
 * screen, if one is recorded, before opening home.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_app_right;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Welcome screen shown after the license is accepted. Start opens home, Learn more opens the
 * what-is content and the right-for-me button opens the screening, which is this class again with
 * the "app_right" extra hosting Frag_app_right in the act_app_for_me layout.
 */
public class Act_welcome extends Activity_Tracking implements View.OnClickListener {

    //region Declarations
    private Toolbar toolbar;
    /**
     * These views are only set in the welcome mode; in the app_right mode they stay null and
     * onClick is never registered.
     */
    private LinearLayout layout_content;
    private Button btn_start, btn_learn_more, btn_right_for_me;
    //endregion

    /**
     * The welcome instance only; Frag_app_right finishes it when the user goes home.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to false, so a plain launch shows the welcome screen.
        if (getIntent().getBooleanExtra("app_right", false)) {
            setContentView(R.layout.act_app_for_me);

            toolbar = (Toolbar) findViewById(R.id.app_for_me_toolbar);
            FrameLayout container = (FrameLayout) findViewById(R.id.app_for_me_container);
            // Runs on every onCreate of this mode, so a recreated screen gets a fresh
            // Frag_app_right in the container.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_app_right(), "").commitAllowingStateLoss();

            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Skips the welcome setup, so a screening instance never becomes the static activity.
            return;
        }

        setContentView(R.layout.act_welcome);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.welcome_toolbar);
        layout_content = (LinearLayout) findViewById(R.id.welcome_layout_content);
        btn_start = (Button) findViewById(R.id.welcome_btn_start);
        btn_learn_more = (Button) findViewById(R.id.welcome_btn_learn_more);
        btn_right_for_me = (Button) findViewById(R.id.welcome_btn_find_out_right_for_me);
        //endregion

        try {
            // A failure to read or lay out the asset is only printed; the screen still opens with
            // empty content and working buttons.
            String sText = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_WELCOME);
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, sText,
                    R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_start.setOnClickListener(this);
        btn_learn_more.setOnClickListener(this);
        btn_right_for_me.setOnClickListener(this);

        // No Up arrow is enabled in this mode, so the home case of onOptionsItemSelected is
        // reached from the screening mode.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Set last, so the static field only ever points at a welcome instance whose views are set
        // up.
        activity = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check leaves a newer welcome instance in place. On a configuration change
        // isFinishing is false, and the recreated instance sets the field again in onCreate.
        if (activity == this && isFinishing()) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
    public void onClick(View view) {

        // The three checks are separate ifs, but the button ids differ, so a click runs one branch
        // at most.
        if (view.getId() == btn_start.getId()) {
            // Same as the home button of Frag_app_right: the license and welcome screens close so
            // that back from home leaves the app.
            if (Act_license_agreement.act != null) {
                // Finishing the license screen here, with the welcome screen finished below,
                // leaves Act_start without those screens under it.
                Act_license_agreement.act.finish();
            }
            startActivity(new Intent(this, Act_start.class));
            finish();
        }

        if (view.getId() == btn_learn_more.getId()) {
            Intent intent = new Intent(this, Act_learn_content.class);
            intent.putExtra("file", CONF.FILE_WHAT_IS_INSOMNIA);
            intent.putExtra("title", getString(R.string.what_is_insomnia_coach));
            startActivity(intent);
        }

        if (view.getId() == btn_right_for_me.getId()) {
            // Launches this same class with the extra set, so the welcome screen stays underneath
            // and back from the screening returns to it.
            Intent intent = new Intent(this, Act_welcome.class);
            intent.putExtra("app_right", true);
            startActivity(intent);
        }
    }
}
