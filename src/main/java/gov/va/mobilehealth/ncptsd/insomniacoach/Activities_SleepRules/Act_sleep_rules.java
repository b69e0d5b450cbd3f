/*
 * Shows the sleep rules as a vertical list. onCreate reads them once with Parser.getSleepRules and
 * hands them to Item_sleep_rules_adapter in a RecyclerView with a LinearLayoutManager. The toolbar
 * gets an Up button with its own title hidden, and Up and back both record a back navigation
 * before leaving.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_sleep_rules_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Lists the sleep rules of CONF.FILE_SLEEP_RULES; a tap opens the rule's page.
 */
public class Act_sleep_rules extends Activity_Tracking {

    private Toolbar toolbar;
    private RecyclerView rView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sleep_rules);

        toolbar = (Toolbar) findViewById(R.id.sleep_rules_toolbar);
        rView = (RecyclerView) findViewById(R.id.sleep_rules_rview);

        rView.setLayoutManager(new LinearLayoutManager(this));
        // The rules are read only here, when the screen is created; nothing in this screen reloads
        // them.
        rView.setAdapter(new Item_sleep_rules_adapter(this, Parser.getSleepRules(getApplicationContext())));

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes at once, while back reaches onBackPressed below; both call trackBack
            // first.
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
