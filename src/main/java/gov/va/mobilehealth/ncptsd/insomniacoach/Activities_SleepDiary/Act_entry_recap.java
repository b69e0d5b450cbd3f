/*
 * Shows one sleep diary entry's date, time in bed, time asleep and sleep efficiency, and lets the
 * user edit it. onCreate takes the SleepEntry from the "entry" extra, or finishes at once when
 * there are no extras, then finds the views and calls updateUI, which formats every value from the
 * entry field. The edit button starts Act_new_sleep_entry for a result with that entry.
 * onActivityResult swaps in the returned entry and calls updateUI again, so one method serves both
 * the first drawing and later refreshes.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Locale;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Summary of the diary entry passed in the "entry" extra: date, total time in bed, total time
 * asleep and sleep efficiency. Edit opens the entry form, which hands the saved entry back.
 */
public class Act_entry_recap extends Activity_Tracking implements View.OnClickListener {

    //region Declarations
    private Toolbar toolbar;
    private AppCompatTextView txt_date, txt_ttib, txt_tta, txt_se;
    private LinearLayout layout_ttib, layout_tta, layout_se;
    private Button btn_edit;
    //endregion

    private static final int REQ_EDIT = 31;

    /**
     * The entry on screen; it is replaced by the returned copy after an edit, so the next edit
     * starts from the saved values.
     */
    private SleepEntry entry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before setContentView, so updateUI never runs on a screen that was given no
        // extras.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        entry = (SleepEntry) getIntent().getSerializableExtra("entry");

        setContentView(R.layout.act_entry_recap);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.entry_recap_toolbar);
        txt_date = (AppCompatTextView) findViewById(R.id.entry_recap_txt_date);
        txt_ttib = (AppCompatTextView) findViewById(R.id.entry_recap_txt_ttib);
        txt_tta = (AppCompatTextView) findViewById(R.id.entry_recap_txt_tta);
        txt_se = (AppCompatTextView) findViewById(R.id.entry_recap_txt_se);
        layout_ttib = (LinearLayout) findViewById(R.id.entry_recap_layout_ttib);
        layout_tta = (LinearLayout) findViewById(R.id.entry_recap_layout_tta);
        layout_se = (LinearLayout) findViewById(R.id.entry_recap_layout_se);
        btn_edit = (Button) findViewById(R.id.entry_recap_btn_edit);
        //endregion

        btn_edit.setOnClickListener(this);

        // Runs before the toolbar setup because it only needs the views found above.
        updateUI();

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Time in bed and time asleep are stored in minutes; efficiency is a percentage.
     */
    public void updateUI() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault());
        // The date is written out in the device language, then each word's first letter is
        // upper-cased.
        String date = C_F.capitalizePhrase(sdfDate.format(entry.getDate()));
        String ttib = C_F.getFormattedDuration(this, entry.getTime_in_bed());
        String tta = C_F.getFormattedDuration(this, entry.getTotal_sleep_time());
        // %.1f uses the default locale and rounds half up, so 87.25 shows as 87.3%, and some
        // locales use a comma as the decimal mark.
        String se = String.format("%.1f", entry.getSleep_efficiency()) + "%";

        txt_date.setText(date);
        txt_ttib.setText(ttib);
        txt_tta.setText(tta);
        txt_se.setText(se);

        // Each row is read as one item by a screen reader: its label followed by its value.
        layout_ttib.setContentDescription(getString(R.string.time_in_bed) + " " + ttib);
        layout_tta.setContentDescription(getString(R.string.time_asleep) + " " + tta);
        layout_se.setContentDescription(getString(R.string.sleep_efficiency) + " " + se);
    }

    @Override
    public void onClick(View view) {
        // This activity is the only click listener set here, so the id check picks out the edit
        // button.
        if (view.getId() == btn_edit.getId()) {
            Intent intent = new Intent(this, Act_new_sleep_entry.class);
            intent.putExtra("entry", entry);
            // The form gets the current entry so it opens filled in; REQ_EDIT lets
            // onActivityResult recognise its reply.
            startActivityForResult(intent, REQ_EDIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form returns the saved entry, so the recap shows the edited values.
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK && data != null) {
            // A cancel, or a result without data, leaves the old entry on screen.
            entry = (SleepEntry) data.getSerializableExtra("entry");
            updateUI();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes directly and back goes through onBackPressed; both record the back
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
