/*
 * Takes a Learn_Category from the "category" extra, shows its name as the title and gives its
 * atoms to Item_learn_adapter in a vertical list. An intent with no extras finishes the screen
 * before any layout is set. Up finishes the screen and back pops it, and both record a back event
 * first.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_learn_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Category;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Lists the learn cards of the category passed in the "category" extra; a tap opens the card.
 */
public class Act_learn_category extends Activity_Tracking {

    private Toolbar toolbar;
    private AppCompatTextView txt_title;
    private RecyclerView rView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only checks that some extras exist, not that "category" is among them; the return keeps
        // onCreate from going on after finish.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        // The category must have been put in the intent as a Serializable Learn_Category, or the
        // cast fails.
        Learn_Category category = (Learn_Category) getIntent().getSerializableExtra("category");

        setContentView(R.layout.act_learn_category);

        toolbar = (Toolbar) findViewById(R.id.learn_category_toolbar);
        txt_title = (AppCompatTextView) findViewById(R.id.learn_category_title);
        rView = (RecyclerView) findViewById(R.id.learn_category_rview);

        // The same name feeds the visible title and C_F_VERTICAL.setActivityTitle.
        txt_title.setText(category.getName());
        C_F_VERTICAL.setActivityTitle(this, category.getName());

        rView.setLayoutManager(new LinearLayoutManager(this));
        // The list shows the category's atoms in the order getAtoms returns them.
        rView.setAdapter(new Item_learn_adapter(this, category.getAtoms()));

        // Must come before the getSupportActionBar calls below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back event is recorded before finish.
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
