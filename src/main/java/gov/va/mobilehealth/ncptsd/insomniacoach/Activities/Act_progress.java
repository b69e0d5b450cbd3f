/*
 * Shows progress graphs with a daily/weekly toggle. Each of the two buttons restyles both buttons
 * to mark the selected period, sets period and calls updateUI. updateUI replaces the frame's
 * content with a new Frag_container_progress_graph built from period and curPage. curPage starts
 * at 0 and changes only through setCurPage. The toolbar menu adds a help entry that opens
 * Act_learn_content with the progress help file.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_container_progress_graph;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_progress_graph;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_progress extends Activity_Tracking {


    //region Declarations
    private Toolbar toolbar;
    private FrameLayout container;
    private Button btn_daily;
    private Button btn_weekly;
    //endregion

    private int curPage = 0;
    /**
     * Period handed to each new container fragment; it starts daily, matching the descriptions set
     * at the end of onCreate.
     */
    private int period = Frag_progress_graph.PERIOD_DAILY; //0 daily - 1 weekly

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_progress);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.progress_toolbar);
        container = (FrameLayout) findViewById(R.id.progress_container);
        btn_daily = (Button) findViewById(R.id.progress_btn_daily);
        btn_weekly = (Button) findViewById(R.id.progress_btn_weekly);
        //endregion

        //region Customizing UI
        updateUI();

        // Each button swaps the filled and outlined backgrounds and text colours with the other.
        // It updates both content descriptions so only the chosen one is announced as selected,
        // then rebuilds the fragment. Pressing the button that is already selected still rebuilds
        // it.
        btn_daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                C_F.setANewBackgroundResource(btn_daily, R.drawable.custom_btn_accent_squared);
                C_F.setANewBackgroundResource(btn_weekly, R.drawable.custom_btn_accent_stroke);
                btn_daily.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
                btn_weekly.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

                btn_daily.setContentDescription(getString(R.string.daily) + " " + getString(R.string.selected));
                btn_weekly.setContentDescription(getString(R.string.weekly));

                period = Frag_progress_graph.PERIOD_DAILY;
                updateUI();
            }
        });

        btn_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                C_F.setANewBackgroundResource(btn_daily, R.drawable.custom_btn_accent_stroke);
                C_F.setANewBackgroundResource(btn_weekly, R.drawable.custom_btn_accent_squared);
                btn_daily.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                btn_weekly.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));

                btn_daily.setContentDescription(getString(R.string.daily));
                btn_weekly.setContentDescription(getString(R.string.weekly) + " " + getString(R.string.selected));

                period = Frag_progress_graph.PERIOD_WEEKLY;
                updateUI();
            }
        });

        // Initial descriptions mark daily as selected, matching period's starting value.
        btn_daily.setContentDescription(getString(R.string.daily) + " " + getString(R.string.selected));
        btn_weekly.setContentDescription(getString(R.string.weekly));

        //region Customizing TOOLBAR
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        //endregion
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // The up arrow records the back navigation and closes the screen.
        if (itemId == android.R.id.home) {

            NewTrackingManager.trackBack();
            finish();
            return true;
        }

        // Help opens the learn-content screen with the progress help asset and title; this screen
        // stays open beneath it.
        if (itemId == R.id.action_tools_help) {

            NewTrackingManager.addAction(getString(R.string.help));
            Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
            intent.putExtra("file", CONF.HELP_PROGRESS);
            intent.putExtra("title", getString(R.string.track_your_progress));
            startActivity(intent);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void updateUI() {

        // A new fragment is created on every call rather than updating the current one, so it is
        // built from the current period and curPage.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Frag_container_progress_graph fragment = Frag_container_progress_graph.newInstance(period, curPage);
        ft.replace(container.getId(), fragment);
        // commitAllowingStateLoss lets the replacement go through even after the activity state
        // has been saved, though it can then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Only stores the page; the change shows up the next time updateUI builds a fragment, for
     * example when the user switches period.
     */
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }
}
