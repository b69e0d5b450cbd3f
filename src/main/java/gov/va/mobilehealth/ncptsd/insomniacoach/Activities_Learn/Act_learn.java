/*
 * Reads the category list once in onCreate through Parser.getCategories and hands it to
 * Item_learn_categories_adapter in a vertical list. Up finishes the screen and back pops it, and
 * both record a back event first.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_learn_categories_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Lists the learn categories of CONF.FILE_LEARN_CATEGORIES; a tap opens the category.
 */
public class Act_learn extends Activity_Tracking {

    private Toolbar toolbar;
    /**
     * Set up once in onCreate; the adapter keeps the list for the life of the activity.
     */
    private RecyclerView rView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_learn);

        toolbar = (Toolbar) findViewById(R.id.learn_toolbar);
        rView = (RecyclerView) findViewById(R.id.learn_rview);

        // A RecyclerView shows no items until it has a layout manager, so this is set before the
        // adapter.
        rView.setLayoutManager(new LinearLayoutManager(this));
        // The categories are read on the main thread while the screen is created and are not
        // reloaded later.
        rView.setAdapter(new Item_learn_categories_adapter(this, Parser.getCategories(getApplicationContext())));

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back event is recorded before finish, as in onBackPressed.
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
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
