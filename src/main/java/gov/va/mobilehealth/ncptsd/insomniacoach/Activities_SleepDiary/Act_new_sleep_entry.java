/*
 * Collects one night's sleep diary answers through tappable rows that open time, duration, number
 * and rating pickers, then checks them and stores them as a SleepEntry. Each picker callback
 * writes one field, refreshes the row's text and spoken label, and usually calls controlForSave,
 * which enables the save button once the required fields hold values other than the -1 sentinel.
 * The save button runs controlData, then controlAndCalculate for ordering and plausibility rules,
 * and finally doSave, which derives totals and efficiency and either inserts a new entry with its
 * SleepCoach record or edits the stored one through DBHelper. An "entry" extra selects edit mode;
 * without it the form is prefilled from the last stored entry.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepCoach.Act_sleep_coach;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DurationPicker;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.NumberPicker;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.DurationPickerWDropdownsTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.NumberPickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Control flow: onCreate picks edit or new mode and fills the form, onClick routes every tap, the
 * setTime* methods turn clock times into millis on a day chosen by rollover rules, and the save
 * chain ends in doSave or doEditEntry. Field values are shared state that every picker callback
 * and every check reads.
 */
public class Act_new_sleep_entry extends Activity_Tracking implements View.OnClickListener {
    /**
     * Log tag for the debug lines written by controlAndCalculate.
     */
    private static final String TAG = "rastroNewEntry";
    /**
     * Database access used by the save chain and doEditEntry. It is assigned only at the end of
     * onCreate, so the new-entry branch of onCreate builds its own local DBHelper instead.
     */
    private DBHelper helper;
    /**
     * In edit mode, the entry passed in the intent. In new mode, the last stored entry used to
     * prefill the form, with its date replaced, or null when the diary is empty. doEditEntry reads
     * its id, date and week.
     */
    private SleepEntry editEntry;
    private Button btn_save;
    /**
     * Row containers for each question. The layout_into_* views are the sections shown or hidden
     * by the nap and earlier switches and by the wake-up count; most of the others are tap targets
     * registered in onCreate.
     */
    private LinearLayout layout_nap_doze, layout_time_in_bed, layout_go_to_sleep, layout_long_take_fall, layout_times_wake_up,
            layout_time_how_long_awakenings, layout_last_awakening, layout_wake_up_earlier, layout_time_out_bed,
            layout_rate_quality, layout_into_nap_doze, layout_how_much_nap, layout_into_wake_up_earlier, layout_how_much_earlier,
            layout_into_long_awakens;
    /**
     * Answer texts inside the rows. They are written by the setTime* methods, by setDurationTexts
     * and by the number and rating callbacks.
     */
    private TextView txt_date, txt_time_in_bed, txt_go_to_sleep, txt_long_take_fall, txt_times_wake_up, txt_last_awakening,
            txt_time_how_long_awakenings, txt_time_out_bed, txt_rate_quality, txt_how_much_nap, txt_how_much_earlier;
    /**
     * Info icons. Each one is passed, together with its explanation string, to
     * C_F.showAlertDialogAndFocusOn in onClick.
     */
    private ImageView img_info_date, img_info_time_in_bed, img_info_go_to_sleep, img_info_long_take_fall, img_info_times_wake_up,
            img_info_how_long_awakenings, img_info_last_awakening, img_info_time_out_bed, img_info_rate_quality,
            img_info_nap_doze, img_info_how_much_earlier;
    private EditText edt_comments;
    /**
     * ToggleButtons used as switches. The listeners set in onCreate copy their state into nap_doze
     * and woke_up_earlier.
     */
    private ToggleButton switch_nap, switch_earlier;
    private Toolbar toolbar;
    private ScrollView scrollView;


    /**
     * Clock fields hold epoch millis and duration fields hold minutes. A value of -1 in any of
     * them means unanswered, which controlForSave and controlData treat as missing.
     */
    private long entry_date = -1;
    private long time_into_bed = -1, time_go_sleep = -1;
    private int duration_take_to_sleep = -1;
    private boolean nap_doze = false;
    private int duration_nap_doze = -1;
    private int times_wake_up = -1, duration_awakens = -1;
    private long time_final_awakening = -1, time_final_awakening_temp = -1;
    private boolean woke_up_earlier = false;
    private int duration_earlier = -1;
    private long what_time_got_out_bed = -1, what_time_got_out_bed_temp = -1;
    /**
     * Index into CONF.labels, set by the rating picker and used directly for the shown and spoken
     * label.
     */
    private int rating_sleep = -1;
    /**
     * Program week stored with the entry. It is also passed to the SleepCoach tip and
     * feedback-index lookups for a new entry.
     */
    private int nWeek;

    /**
     * Short localized clock format for the time rows. The date row uses sdfDate's full weekday
     * pattern instead.
     */
    private DateFormat sdfTime;
    private SimpleDateFormat sdfDate;

    /**
     * Mirrors whether the save button is enabled. controlData returns at once while it is false.
     */
    private boolean canSave = false;
    /**
     * True only when an entry was passed in the intent for editing. It selects doSave's edit
     * branch.
     */
    private boolean update = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both modes need extras, either "entry" or the date and week. A launch without any extras
        // closes the screen before any view is bound.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        setContentView(R.layout.act_new_sleep_entry);


        // All views are bound before either mode is set up, because updateUI and initializeNew
        // write to them straight away.
        toolbar                         = findViewById(R.id.new_entry_toolbar);
        scrollView                      = findViewById(R.id.new_entry_scrollview);
        btn_save                        = findViewById(R.id.new_entry_btn_save);
        layout_nap_doze                 = findViewById(R.id.new_entry_layout_nap_doze);
        layout_time_in_bed              = findViewById(R.id.new_entry_layout_time_bed_yesterday);
        layout_go_to_sleep              = findViewById(R.id.new_entry_layout_time_get_sleep);
        layout_long_take_fall           = findViewById(R.id.new_entry_layout_time_long_fall_asleep);
        layout_times_wake_up            = findViewById(R.id.new_entry_layout_time_times_wake_up);
        layout_time_how_long_awakenings = findViewById(R.id.new_entry_layout_how_long_awakenings);
        layout_last_awakening           = findViewById(R.id.new_entry_layout_time_final_awakening);
        layout_wake_up_earlier          = findViewById(R.id.new_entry_layout_wake_up_earlier);
        layout_time_out_bed             = findViewById(R.id.new_entry_layout_time_get_out_bed);
        layout_rate_quality             = findViewById(R.id.new_entry_layout_quality_sleep);
        layout_into_nap_doze            = findViewById(R.id.new_entry_layout_into_nap_doze);
        layout_how_much_nap             = findViewById(R.id.new_entry_layout_time_nap_doze);
        layout_into_wake_up_earlier     = findViewById(R.id.new_entry_layout_into_earlier);
        layout_how_much_earlier         = findViewById(R.id.new_entry_layout_time_earlier);
        layout_into_long_awakens        = findViewById(R.id.new_entry_layout_into_how_long_awakens);

        txt_date                        = findViewById(R.id.new_entry_txt_date);
        txt_time_in_bed                 = findViewById(R.id.new_entry_txt_bed_yesterday);
        txt_go_to_sleep                 = findViewById(R.id.new_entry_txt_time_get_sleep);
        txt_long_take_fall              = findViewById(R.id.new_entry_txt_long_fall_asleep);
        txt_times_wake_up               = findViewById(R.id.new_entry_txt_times_wake_up);
        txt_last_awakening              = findViewById(R.id.new_entry_txt_time_final_awakening);
        txt_time_how_long_awakenings    = findViewById(R.id.new_entry_txt_how_long_awakenings);
        txt_time_out_bed                = findViewById(R.id.new_entry_txt_time_get_out_bed);
        txt_rate_quality                = findViewById(R.id.new_entry_txt_quality_sleep);
        txt_how_much_nap                = findViewById(R.id.new_entry_txt_nap_doze);
        txt_how_much_earlier            = findViewById(R.id.new_entry_txt_earlier);


        img_info_date                   = findViewById(R.id.new_entry_img_info_date);
        img_info_time_in_bed            = findViewById(R.id.new_entry_img_info_bed_yesterday);
        img_info_go_to_sleep            = findViewById(R.id.new_entry_img_info_time_get_sleep);
        img_info_long_take_fall         = findViewById(R.id.new_entry_img_info_long_fall_asleep);
        img_info_times_wake_up          = findViewById(R.id.new_entry_img_info_times_wake_up);
        img_info_how_long_awakenings    = findViewById(R.id.new_entry_img_info_how_long_awakenings);
        img_info_last_awakening         = findViewById(R.id.new_entry_img_info_time_final_awakening);
        img_info_time_out_bed           = findViewById(R.id.new_entry_img_info_time_get_out_bed);
        img_info_rate_quality           = findViewById(R.id.new_entry_img_info_quality_sleep);
        img_info_nap_doze               = findViewById(R.id.new_entry_img_info_nap_doze);
        img_info_how_much_earlier       = findViewById(R.id.new_entry_img_info_earlier);

        edt_comments                    = findViewById(R.id.new_entry_edt_comments);

        switch_nap                      = findViewById(R.id.new_entry_switch_nap_doze);
        switch_earlier                  = findViewById(R.id.new_entry_switch_wake_up_earlier);

        // Every tappable row and info icon uses this activity as its listener, and onClick tells
        // them apart by view id.
        layout_nap_doze.setOnClickListener(this);
        layout_time_in_bed.setOnClickListener(this);
        layout_go_to_sleep.setOnClickListener(this);
        layout_long_take_fall.setOnClickListener(this);
        layout_times_wake_up.setOnClickListener(this);
        layout_time_how_long_awakenings.setOnClickListener(this);
        layout_last_awakening.setOnClickListener(this);
        layout_wake_up_earlier.setOnClickListener(this);
        layout_time_out_bed.setOnClickListener(this);
        layout_rate_quality.setOnClickListener(this);
        layout_how_much_nap.setOnClickListener(this);
        layout_how_much_earlier.setOnClickListener(this);

        img_info_date.setOnClickListener(this);
        img_info_time_in_bed.setOnClickListener(this);
        img_info_go_to_sleep.setOnClickListener(this);
        img_info_long_take_fall.setOnClickListener(this);
        img_info_times_wake_up.setOnClickListener(this);
        img_info_how_long_awakenings.setOnClickListener(this);
        img_info_last_awakening.setOnClickListener(this);
        img_info_time_out_bed.setOnClickListener(this);
        img_info_rate_quality.setOnClickListener(this);
        img_info_nap_doze.setOnClickListener(this);
        img_info_how_much_earlier.setOnClickListener(this);

        btn_save.setOnClickListener(this);

        // The formatters must exist before updateUI or initializeNew format entry_date and the
        // clock times.
        sdfDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault());
        sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);


        // Edit mode: the fields come from the passed entry, including its comments. canSave starts
        // true, and updateUI then recomputes it through controlForSave.
        if (getIntent().getExtras().containsKey("entry")) {
            editEntry = (SleepEntry) getIntent().getSerializableExtra("entry");
            nWeek = editEntry.getnWeek();
            canSave = true;
            update = true;
            updateUI(true);

        } else {
            //Prefill the form from the last entry, if there is one

            DBHelper helper = new DBHelper(getApplicationContext());

            // New mode: the date defaults to now and the week to the current week when the caller
            // provides neither.
            entry_date = getIntent().getLongExtra("entry_date", System.currentTimeMillis());
            nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));

            // Prefill: the last stored entry supplies every answer, but its date is overwritten
            // with this entry's date, and updateUI(false) leaves the comments empty. editEntry
            // stays non-null here even though update is false.
            editEntry = helper.getLastEntry();


            if (editEntry != null) {
                editEntry.setDate(entry_date);
                canSave = true;
                updateUI(false);
            } else {
                // Empty diary: only the clock rows get starting values. Durations, the wake-up
                // count and the rating stay -1, so saving stays disabled until they are answered.
                initializeNew();
            }

            update = false;

        }
        // The switch listeners are attached after the first updateUI or initializeNew, so the
        // setChecked calls made there do not run these callbacks. updateUI sets the section
        // visibility itself for that reason.
        switch_nap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the nap switch on shows the nap duration section and makes
                // duration_nap_doze required in controlForSave. Turning it off hides the section
                // but keeps any chosen duration, and doSave still stores that value.
                nap_doze = b;
                if (nap_doze) {
                    layout_into_nap_doze.setVisibility(View.VISIBLE);

                } else {
                    layout_into_nap_doze.setVisibility(View.GONE);
                }

                C_F.setTalkbackAddingSwitch(getApplicationContext(), layout_nap_doze, getString(R.string.did_you_nap_doze), nap_doze, true);
                C_F.announceTalkbackAddingSwitch(getApplicationContext(), layout_nap_doze, getString(R.string.did_you_nap_doze), nap_doze, true);
                controlForSave();
            }
        });

        switch_earlier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same pattern as the nap switch: woke_up_earlier controls the section's
                // visibility and whether duration_earlier is required to save.
                woke_up_earlier = b;

                if (woke_up_earlier) {
                    layout_into_wake_up_earlier.setVisibility(View.VISIBLE);
                } else {
                    layout_into_wake_up_earlier.setVisibility(View.GONE);
                }



                C_F.setTalkbackAddingSwitch(getApplicationContext(), layout_wake_up_earlier, getString(R.string.did_wake_up_earlier), woke_up_earlier, true);
                C_F.announceTalkbackAddingSwitch(getApplicationContext(), layout_wake_up_earlier, getString(R.string.did_wake_up_earlier), woke_up_earlier, true);
                controlForSave();
            }
        });


        // The toolbar becomes the action bar, so its home arrow arrives in onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This field is assigned last. The save chain and doEditEntry rely on it.
        helper = new DBHelper(this);

    }

    /**
     * Inflates the tools menu; its help item is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The up arrow records a back action before closing, the same tracking that onBackPressed
        // performs for the system back key.
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            finish();
            return true;
        } else if (id == R.id.action_tools_help) {
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "22112");

            Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
            intent.putExtra("file", CONF.DIR_HELPS + File.separator + "new_sleep_entry.json");
            intent.putExtra("title", getString(R.string.help));
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Records the back action for tracking, then lets the default back handling close the screen.
     */
    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Tap router: each if compares the tapped view's id with one row or icon, and the branch whose
     * id matches does the work. Picker rows build two listeners with the same body, one for the
     * standard dialog and one for the TB dialog. The show* helpers decide which dialog appears and
     * so which listener can fire.
     */
    @Override
    public void onClick(View view) {
        // Save goes through controlData, which repeats the field checks before any calculation.
        if (view.getId() == btn_save.getId()) {
            controlData();
        }

        // Tapping the whole row flips the switch, which in turn runs the switch listener set in
        // onCreate.
        if (view.getId() == layout_nap_doze.getId()) {
            switch_nap.setChecked(!switch_nap.isChecked());

        }
        if (view.getId() == layout_wake_up_earlier.getId()) {
            switch_earlier.setChecked(!switch_earlier.isChecked());

        }
        // Time rows pass the current millis so the picker opens on the existing time. Both
        // callbacks go through setTimeInBed, which applies the before-18:00 rollover, clears the
        // red outline and returns spoken focus to the row.
        if (view.getId() == layout_time_in_bed.getId()) {
            showTimePickerNew(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    setTimeInBed(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_time_in_bed);
                    removeHighlightError(layout_time_in_bed);
                }
            }, new TimePickerTB.OnTimeSelectedListener() {
                @Override
                public void onTimeChosen(int hour, int minute) {
                    setTimeInBed(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_time_in_bed);
                    removeHighlightError(layout_time_in_bed);
                }
            }, getString(R.string.what_time_get_in_bed), layout_time_in_bed, time_into_bed);
        }
        // Same pattern for the sleep attempt time. Because the final awakening and out-of-bed
        // setters compare against time_go_sleep, it helps to set this row before those two.
        if (view.getId() == layout_go_to_sleep.getId()) {
            showTimePickerNew(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    setTimeGoSleep(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_go_to_sleep);
                    removeHighlightError(layout_go_to_sleep);
                }
            }, new TimePickerTB.OnTimeSelectedListener() {
                @Override
                public void onTimeChosen(int hour, int minute) {
                    setTimeGoSleep(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_go_to_sleep);
                    removeHighlightError(layout_go_to_sleep);
                }

            }, getString(R.string.what_time_try_get_sleep), layout_go_to_sleep, time_go_sleep);
        }
        // The chosen minutes are shown by setDurationTexts and spoken through the row's label,
        // which joins the question with the formatted duration. These two callbacks do not call
        // controlForSave themselves.
        if (view.getId() == layout_long_take_fall.getId()) {
            DurationPicker.OnChosenDurationListener listener = new DurationPicker.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_take_to_sleep = minutes;

                    setDurationTexts(duration_take_to_sleep, txt_long_take_fall);
                    C_F_VERTICAL.focusTalkbackOn(layout_long_take_fall);
                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_long_take_fall, getString(R.string.how_long_take_fall_asleep) + " " + C_F.getFormattedDuration(getApplicationContext(), duration_take_to_sleep));
                    removeHighlightError(layout_long_take_fall);

                }
            };

            DurationPickerWDropdownsTB.OnChosenDurationListener listenerTB = new DurationPickerWDropdownsTB.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_take_to_sleep = minutes;

                    setDurationTexts(duration_take_to_sleep, txt_long_take_fall);
                    C_F_VERTICAL.focusTalkbackOn(layout_long_take_fall);
                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_long_take_fall, getString(R.string.how_long_take_fall_asleep) + " " + C_F.getFormattedDuration(getApplicationContext(), duration_take_to_sleep));
                    removeHighlightError(layout_long_take_fall);
                }
            };


            showDurationPicker(getString(R.string.how_long_take_fall_asleep), duration_take_to_sleep, layout_long_take_fall, listener, listenerTB);

        }
        // The wake-up count is limited by the picker's maximum of 10. Zero hides the
        // awakening-duration section, and controlForSave then stops requiring duration_awakens;
        // any count above zero requires it.
        if (view.getId() == layout_times_wake_up.getId()) {
            NumberPicker.OnChosenNumberListener listener = new NumberPicker.OnChosenNumberListener() {
                @Override
                public void onChosen(int number) {
                    times_wake_up = number;

                    if (times_wake_up == 0) {
                        layout_into_long_awakens.setVisibility(View.GONE);
                    } else {
                        layout_into_long_awakens.setVisibility(View.VISIBLE);
                    }

                    txt_times_wake_up.setText(Integer.toString(number));

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_times_wake_up, getString(R.string.times_wake_up) + " " + Integer.toString(times_wake_up));

                    C_F_VERTICAL.focusTalkbackOn(layout_times_wake_up);

                    controlForSave();
                    removeHighlightError(layout_times_wake_up);
                }
            };
            NumberPickerTB.OnChosenNumberListener listenerTB = new NumberPickerTB.OnChosenNumberListener() {
                @Override
                public void onChosen(int number) {
                    times_wake_up = number;

                    if (times_wake_up == 0) {
                        layout_into_long_awakens.setVisibility(View.GONE);
                    } else {
                        layout_into_long_awakens.setVisibility(View.VISIBLE);
                    }

                    txt_times_wake_up.setText(Integer.toString(number));

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_times_wake_up, getString(R.string.times_wake_up) + " " + Integer.toString(times_wake_up));

                    C_F_VERTICAL.focusTalkbackOn(layout_times_wake_up);

                    controlForSave();
                    removeHighlightError(layout_times_wake_up);
                }
            };

            showNumberPicker(getString(R.string.times_wake_up), times_wake_up, layout_times_wake_up, listener, listenerTB, 10);
        }
        // Total minutes spent awake during the night. This value is required only while
        // times_wake_up is above zero.
        if (view.getId() == layout_time_how_long_awakenings.getId()) {
            DurationPicker.OnChosenDurationListener listener = new DurationPicker.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_awakens = minutes;

                    setDurationTexts(duration_awakens, txt_time_how_long_awakenings);

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_how_long_awakenings, C_F.getFormattedDuration(getApplicationContext(), duration_awakens));

                    C_F_VERTICAL.focusTalkbackOn(layout_time_how_long_awakenings);


                    controlForSave();
                    removeHighlightError(layout_time_how_long_awakenings);
                }
            };
            DurationPickerWDropdownsTB.OnChosenDurationListener listenerTB = new DurationPickerWDropdownsTB.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_awakens = minutes;

                    setDurationTexts(duration_awakens, txt_time_how_long_awakenings);

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_how_long_awakenings, C_F.getFormattedDuration(getApplicationContext(), duration_awakens));

                    C_F_VERTICAL.focusTalkbackOn(layout_time_how_long_awakenings);

                    controlForSave();
                    removeHighlightError(layout_time_how_long_awakenings);
                }
            };
            showDurationPicker(getString(R.string.how_long_awakenings), duration_awakens, layout_time_how_long_awakenings, listener, listenerTB);
        }
        // The final awakening time is resolved against the current time_go_sleep in
        // setTimeLastAwakening, so its day depends on the sleep time already chosen.
        if (view.getId() == layout_last_awakening.getId()) {
            showTimePickerNew(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    setTimeLastAwakening(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_last_awakening);
                    removeHighlightError(layout_last_awakening);
                }
            }, new TimePickerTB.OnTimeSelectedListener() {
                @Override
                public void onTimeChosen(int hour, int minute) {
                    setTimeLastAwakening(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_last_awakening);
                    removeHighlightError(layout_last_awakening);
                }
            }, getString(R.string.time_final_awakening), layout_last_awakening, time_final_awakening);
        }
        // The out-of-bed time is resolved against time_go_sleep in the same way, by
        // setTimeOutOfBed.
        if (view.getId() == layout_time_out_bed.getId()) {
            showTimePickerNew(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    setTimeOutOfBed(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_time_out_bed);
                    removeHighlightError(layout_time_out_bed);
                }
            }, new TimePickerTB.OnTimeSelectedListener() {
                @Override
                public void onTimeChosen(int hour, int minute) {
                    setTimeOutOfBed(hour, minute);
                    C_F_VERTICAL.focusTalkbackOn(layout_time_out_bed);
                    removeHighlightError(layout_time_out_bed);
                }
            }, getString(R.string.time_get_out_bed_for_day), layout_time_out_bed, what_time_got_out_bed);


        }
        // The rating number is also the index into CONF.labels for both the shown text and the
        // spoken label, so the picker must only return valid indexes.
        if (view.getId() == layout_rate_quality.getId()) {
            NumberPicker.OnChosenNumberListener listener = new NumberPicker.OnChosenNumberListener() {
                @Override
                public void onChosen(int number) {
                    rating_sleep = number;

                    txt_rate_quality.setText(CONF.labels[rating_sleep]);
                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_rate_quality, getString(R.string.rate_quality_sleep) + " " + CONF.labels[rating_sleep]);

                    C_F_VERTICAL.focusTalkbackOn(layout_rate_quality);

                    controlForSave();
                    removeHighlightError(layout_rate_quality);
                }
            };
            NumberPickerTB.OnChosenNumberListener listenerTB = new NumberPickerTB.OnChosenNumberListener() {
                @Override
                public void onChosen(int number) {
                    rating_sleep = number;

                    txt_rate_quality.setText(CONF.labels[rating_sleep]);
                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_rate_quality, getString(R.string.rate_quality_sleep) + " " + CONF.labels[rating_sleep]);

                    C_F_VERTICAL.focusTalkbackOn(layout_rate_quality);
                    controlForSave();
                    removeHighlightError(layout_rate_quality);
                }
            };


            showRatingPicker(getString(R.string.rate_quality_sleep), rating_sleep, layout_rate_quality, listener, listenerTB);
        }
        // Nap minutes. controlForSave requires this value only while the nap switch is on.
        if (view.getId() == layout_how_much_nap.getId()) {
            DurationPicker.OnChosenDurationListener listener = new DurationPicker.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_nap_doze = minutes;

                    setDurationTexts(duration_nap_doze, txt_how_much_nap);

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_nap, C_F.getFormattedDuration(getApplicationContext(), duration_nap_doze));

                    C_F_VERTICAL.focusTalkbackOn(layout_how_much_nap);
                    controlForSave();
                    removeHighlightError(layout_how_much_nap);
                }
            };
            DurationPickerWDropdownsTB.OnChosenDurationListener listenerTB = new DurationPickerWDropdownsTB.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_nap_doze = minutes;

                    setDurationTexts(duration_nap_doze, txt_how_much_nap);

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_nap, C_F.getFormattedDuration(getApplicationContext(), duration_nap_doze));
                    C_F_VERTICAL.focusTalkbackOn(layout_how_much_nap);
                    controlForSave();

                    removeHighlightError(layout_how_much_nap);

                }
            };
            showDurationPicker(getString(R.string.how_long_nap_doze), duration_nap_doze, layout_how_much_nap, listener, listenerTB);
        }
        // Minutes of waking too early. controlForSave requires this value only while the earlier
        // switch is on.
        if (view.getId() == layout_how_much_earlier.getId()) {
            DurationPicker.OnChosenDurationListener listener = new DurationPicker.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_earlier = minutes;

                    setDurationTexts(duration_earlier, txt_how_much_earlier);


                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_earlier, C_F.getFormattedDuration(getApplicationContext(), duration_earlier));

                    C_F_VERTICAL.focusTalkbackOn(layout_how_much_earlier);

                    controlForSave();
                    removeHighlightError(layout_how_much_earlier);
                }
            };
            DurationPickerWDropdownsTB.OnChosenDurationListener listenerTB = new DurationPickerWDropdownsTB.OnChosenDurationListener() {
                @Override
                public void onChosen(int minutes) {
                    duration_earlier = minutes;

                    setDurationTexts(duration_earlier, txt_how_much_earlier);

                    C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_earlier, C_F.getFormattedDuration(getApplicationContext(), duration_earlier));

                    C_F_VERTICAL.focusTalkbackOn(layout_how_much_earlier);

                    controlForSave();
                    removeHighlightError(layout_how_much_earlier);
                }
            };
            showDurationPicker(getString(R.string.how_much_earlier), duration_earlier, layout_how_much_earlier, listener, listenerTB);
        }


        // Each info icon hands its own explanation string and the icon itself to
        // C_F.showAlertDialogAndFocusOn.
        if (view.getId() == img_info_date.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_date), img_info_date);
        }
        if (view.getId() == img_info_time_in_bed.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_time_in_bed), img_info_time_in_bed);
        }
        if (view.getId() == img_info_go_to_sleep.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_go_to_sleep), img_info_go_to_sleep);
        }
        if (view.getId() == img_info_long_take_fall.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_long_take_asleep), img_info_long_take_fall);
        }
        if (view.getId() == img_info_times_wake_up.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_times_woke_up), img_info_times_wake_up);
        }
        if (view.getId() == img_info_last_awakening.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_time_last_awakening), img_info_last_awakening);
        }
        if (view.getId() == img_info_how_long_awakenings.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_duration_awakenings), img_info_how_long_awakenings);
        }
        if (view.getId() == img_info_time_out_bed.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_time_out_bed), img_info_time_out_bed);
        }
        if (view.getId() == img_info_rate_quality.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_rate_quality), img_info_rate_quality);
        }
        if (view.getId() == img_info_nap_doze.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_nap_doze), img_info_nap_doze);
        }
        if (view.getId() == img_info_how_much_earlier.getId()) {
            C_F.showAlertDialogAndFocusOn(this, getString(R.string.info_earlier), img_info_how_much_earlier);
        }
    }

    /**
     * Sets the starting state for an empty diary. The four clock fields all start from
     * C_F_App.getCalendarJustForTimeDayAfter(0, 0) and show that value formatted. Durations, the
     * count and the rating stay -1 with plain question labels, so controlForSave keeps save
     * disabled until they are picked. entry_date must already be set, because the date row formats
     * it.
     */
    public void initializeNew() {

        time_into_bed           = C_F_App.getCalendarJustForTimeDayAfter(0, 0).getTimeInMillis();
        time_go_sleep           = C_F_App.getCalendarJustForTimeDayAfter(0, 0).getTimeInMillis();
        time_final_awakening    = C_F_App.getCalendarJustForTimeDayAfter(0, 0).getTimeInMillis();
        what_time_got_out_bed   = C_F_App.getCalendarJustForTimeDayAfter(0, 0).getTimeInMillis();


        // The date row shows the full weekday pattern from sdfDate, with capitalization applied by
        // C_F.capitalizePhrase.
        String date = C_F.capitalizePhrase(sdfDate.format(entry_date));


        txt_date.setText(date);
        txt_time_in_bed.setText(sdfTime.format(time_into_bed));
        txt_go_to_sleep.setText(sdfTime.format(time_go_sleep));
        txt_last_awakening.setText(sdfTime.format(time_final_awakening));
        txt_time_out_bed.setText(sdfTime.format(what_time_got_out_bed));

        // No comments are carried into a new entry.
        edt_comments.setText("");

        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_in_bed, getString(R.string.what_time_get_in_bed) + "  " + C_F.getFormattedHourForTalkback(time_into_bed));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_go_to_sleep, getString(R.string.what_time_try_get_sleep) + "  " + C_F.getFormattedHourForTalkback(time_go_sleep));

        // On the onCreate path duration_take_to_sleep is still -1, so the bare question is used.
        // The other branch covers a call made after a duration was picked.
        if (duration_take_to_sleep == -1)
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_long_take_fall, getString(R.string.how_long_take_fall_asleep));
        else
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_long_take_fall, getString(R.string.how_long_take_fall_asleep)  + " " + C_F.getFormattedDuration(getApplicationContext(), duration_take_to_sleep));

        C_F.setTalkbackAddingButton(getApplicationContext(), layout_times_wake_up, getString(R.string.times_wake_up));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_how_long_awakenings, getString(R.string.how_long_awakenings));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_last_awakening, getString(R.string.time_final_awakening) + " " + C_F.getFormattedHourForTalkback(time_final_awakening));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_out_bed, getString(R.string.time_get_out_bed_for_day) + " " + C_F.getFormattedHourForTalkback(what_time_got_out_bed));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_rate_quality, getString(R.string.rate_quality_sleep));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_nap, getString(R.string.how_long_nap_doze));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_earlier, getString(R.string.how_much_earlier));
        // Switch labels are built with the switch's current checked state.
        C_F.setTalkbackAddingSwitch(getApplicationContext(), layout_nap_doze, getString(R.string.did_you_nap_doze), switch_nap.isChecked(), true);
        C_F.setTalkbackAddingSwitch(getApplicationContext(), layout_wake_up_earlier, getString(R.string.did_wake_up_earlier), switch_earlier.isChecked(), true);


    }

    /**
     * Copies every answer from editEntry into the fields and views, then recomputes the save
     * state. getComments is true in edit mode and false for prefill, so a prefilled form starts
     * with empty comments.
     */
    public void updateUI(boolean getComments) {
        entry_date              = editEntry.getDate();

        for (int i = 0 ; i < 7 ; i++) {
            Calendar temp = C_F_App.getCalendarJustForDate();
            temp.add(Calendar.DAY_OF_MONTH, -(6 - i));
            if (temp.getTimeInMillis() == entry_date) {
                break;
            }
        }

        // Fields are filled before any view is touched, because the talkback labels and
        // controlForSave below read them.
        time_into_bed           = editEntry.getTime_into_bed();
        time_go_sleep           = editEntry.getTime_go_sleep();
        duration_take_to_sleep  = editEntry.getDuration_take_to_sleep();

        nap_doze                = editEntry.isNap_doze();
        duration_nap_doze       = editEntry.getDuration_nap_doze();

        times_wake_up           = editEntry.getTimes_wake_up();
        duration_awakens        = editEntry.getDuration_awakens();
        time_final_awakening    = editEntry.getTime_final_awakening();

        woke_up_earlier         = editEntry.isWoke_up_earlier();
        duration_earlier        = editEntry.getDuration_earlier();

        what_time_got_out_bed   = editEntry.getWhat_time_got_out_bed();
        rating_sleep            = editEntry.getRating_sleep();

        // When called from onCreate the switch listeners are not attached yet, so these calls do
        // not toggle the sections. Their visibility is set further down instead.
        switch_nap.setChecked(nap_doze);
        switch_earlier.setChecked(woke_up_earlier);


        String date = C_F.capitalizePhrase(sdfDate.format(entry_date));

        txt_date.setText(date);

        txt_time_in_bed.setText(sdfTime.format(time_into_bed));
        txt_go_to_sleep.setText(sdfTime.format(time_go_sleep));
        setDurationTexts(duration_take_to_sleep, txt_long_take_fall);

        // A stored count of 0 is written as "0", unlike durations, which setDurationTexts formats.
        txt_times_wake_up.setText(Integer.toString(times_wake_up));
        setDurationTexts(duration_awakens, txt_time_how_long_awakenings);
        txt_last_awakening.setText(sdfTime.format(time_final_awakening));
        txt_time_out_bed.setText(sdfTime.format(what_time_got_out_bed));

        // rating_sleep indexes CONF.labels directly, so a stored rating must be a valid label
        // index.
        txt_rate_quality.setText(CONF.labels[rating_sleep]);

        if (getComments) {
            edt_comments.setText(editEntry.getComments());
        }


        setDurationTexts(duration_nap_doze, txt_how_much_nap);
        setDurationTexts(duration_earlier, txt_how_much_earlier);

        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_in_bed, getString(R.string.what_time_get_in_bed) + "  " + C_F.getFormattedHourForTalkback(time_into_bed));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_go_to_sleep, getString(R.string.what_time_try_get_sleep) + "  " + C_F.getFormattedHourForTalkback(time_go_sleep));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_long_take_fall, getString(R.string.how_long_take_fall_asleep)  + " " + C_F.getFormattedDuration(getApplicationContext(), duration_take_to_sleep));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_times_wake_up, getString(R.string.times_wake_up) + " " + Integer.toString(times_wake_up));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_last_awakening, getString(R.string.time_final_awakening) + " " + C_F.getFormattedHourForTalkback(time_final_awakening));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_out_bed, getString(R.string.time_get_out_bed_for_day) + " " + C_F.getFormattedHourForTalkback(what_time_got_out_bed));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_rate_quality, getString(R.string.rate_quality_sleep) + " " + CONF.labels[rating_sleep]);
        C_F.setTalkbackAddingSwitch(getApplicationContext(), layout_nap_doze, getString(R.string.did_you_nap_doze), switch_nap.isChecked(), true);
        C_F.setTalkbackAddingSwitch(getApplicationContext(), layout_wake_up_earlier, getString(R.string.did_wake_up_earlier), switch_earlier.isChecked(), true);

        // With no awakenings, the awakening-duration row is labelled with the bare question,
        // matching the hidden section below.
        if (times_wake_up == 0) {
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_how_long_awakenings, getString(R.string.how_long_awakenings));
        } else {
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_how_long_awakenings,C_F.getFormattedDuration(getApplicationContext(), duration_awakens));
        }

        if (duration_nap_doze != -1) {
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_nap, C_F.getFormattedDuration(getApplicationContext(), duration_nap_doze));
        } else {
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_nap, getString(R.string.how_long_nap_doze));
        }

        if (duration_earlier != -1) {
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_earlier, C_F.getFormattedDuration(getApplicationContext(), duration_earlier));
        } else {
            C_F.setTalkbackAddingButton(getApplicationContext(), layout_how_much_earlier, getString(R.string.how_much_earlier));
        }




        // Same rule as the wake-up count callbacks: the awakening-duration section is shown only
        // for a count above zero.
        if(times_wake_up == 0) {
            layout_into_long_awakens.setVisibility(View.GONE);
        } else {
            layout_into_long_awakens.setVisibility(View.VISIBLE);
        }

        // The nap and earlier sections are only made visible here; nothing in this method hides
        // them when a switch is off.
        if (nap_doze) {
            layout_into_nap_doze.setVisibility(View.VISIBLE);
        }
        if (woke_up_earlier) {
            layout_into_wake_up_earlier.setVisibility(View.VISIBLE);
        }

        // Evaluates the save button for the copied answers before the time fields are rebuilt
        // below.
        controlForSave();


        // Re-runs each time setter on the stored millis. The hour and minute are kept, but the day
        // is rebuilt from C_F_App.getCalendarJustForTime(0, 0) using the setters' rollover rules.
        // Go-to-sleep must be rebuilt before final awakening and out-of-bed, because those two
        // compare against time_go_sleep. Each setter calls controlForSave again.
        setTimeInBed(editEntry.getTime_into_bed());
        setTimeGoSleep(editEntry.getTime_go_sleep());
        setTimeLastAwakening(editEntry.getTime_final_awakening());
        setTimeOutOfBed(editEntry.getWhat_time_got_out_bed());

    }

    /**
     * Recomputes canSave and the save button's colour, background and enabled state from the
     * fields. Save is enabled only when no core field is -1, the nap and earlier durations are set
     * while their switches are on, and duration_awakens is set when times_wake_up is above zero.
     * Example: times_wake_up 2 with duration_awakens -1 keeps the button grey and disabled even if
     * everything else is filled.
     */
    public void controlForSave() {

        boolean isNapDozeValid = true;
        if (nap_doze == true) {
            if (duration_nap_doze == -1)
                isNapDozeValid = false;
        }

        boolean isEarlierValid = true;
        if (woke_up_earlier == true) {
            if (duration_earlier == -1)
                isEarlierValid = false;
        }

        // Any unanswered core field disables the button. This branch changes the text colour but
        // leaves the background as it was.
        if (entry_date == -1
                || time_into_bed == -1
                || time_go_sleep == -1
                || duration_take_to_sleep == -1
                || times_wake_up == -1
                || time_final_awakening == -1
                || what_time_got_out_bed == -1
                || rating_sleep == -1) {
            btn_save.setTextColor(Color.GRAY);
            btn_save.setEnabled(false);
            canSave = false;
        } else {

            // Starts from the disabled look and switches to the accent look only when the
            // conditional checks below pass.
            btn_save.setTextColor(Color.GRAY);
            btn_save.setBackgroundResource(R.drawable.custom_btn_light_azure);
            btn_save.setEnabled(false);
            canSave = false;

            // With zero awakenings, duration_awakens is ignored and only the switch-dependent
            // durations decide.
            if (times_wake_up == 0) {
                if (isNapDozeValid && isEarlierValid) {
                    btn_save.setTextColor(Color.WHITE);
                    btn_save.setBackgroundResource(R.drawable.custom_btn_accent);
                    btn_save.setEnabled(true);
                    canSave = true;
                }
            } else {
                if (duration_awakens != -1) {
                    if (isNapDozeValid && isEarlierValid) {
                        btn_save.setTextColor(Color.WHITE);
                        btn_save.setBackgroundResource(R.drawable.custom_btn_accent);
                        btn_save.setEnabled(true);
                        canSave = true;
                    }
                } else {
                    btn_save.setTextColor(Color.GRAY);
                    btn_save.setBackgroundResource(R.drawable.custom_btn_light_azure);
                    btn_save.setEnabled(false);
                    canSave = false;
                }
            }
        }

    }

    public void controlData() {
        if (!canSave)
            return;
        // Repeats controlForSave's nap and earlier rules. The button can be pressed only when
        // canSave is true, but these checks run regardless.
        boolean isNapDozeValid = true;
        if (nap_doze == true) {
            if (duration_nap_doze == -1)
                isNapDozeValid = false;
        }

        boolean isEarlierValid = true;
        if (woke_up_earlier == true) {
            if (duration_earlier == -1)
                isEarlierValid = false;
        }

        // A missing core field passes the fill-in-all-fields string to C_F.showAlertDialogForError
        // and stops.
        if (entry_date == -1
                || time_into_bed == -1
                || time_go_sleep == -1
                || duration_take_to_sleep == -1
                || times_wake_up == -1
                || time_final_awakening == -1
                || what_time_got_out_bed == -1
                || rating_sleep == -1) {

            C_F.showAlertDialogForError(this, getString(R.string.please_fill_in_all_fields));
            return;
        }


        // A missing nap or earlier duration returns without any message; controlForSave already
        // keeps the button disabled in that state.
        if (times_wake_up == 0) {
            if (isNapDozeValid && isEarlierValid) {
                controlAndCalculate();
            } else {
                return;
            }
        } else {
            if (duration_awakens != -1) {
                if (isNapDozeValid && isEarlierValid) {
                    controlAndCalculate();
                } else {
                    return;
                }
            } else {
                // Awakenings without a duration passes the same fill-in-all-fields string as a
                // missing core field.
                C_F.showAlertDialogForError(this, getString(R.string.please_fill_in_all_fields));
            }
        }
    }

    /**
     * Applies rules in a fixed order and acts on the first one that matches: duplicate date, sleep
     * before bed, out of bed before final awakening, negative sleep, negative time in bed, then
     * plausibility warnings. Hard errors pass a message to C_F, scroll to the offending rows,
     * outline them and stop. Warnings show dialogs whose confirm button continues to doSave. With
     * no match, doSave runs directly.
     */
    public void controlAndCalculate() {
        Log.d(TAG, "what_time_got_out_bed: " + what_time_got_out_bed + " || time_final_awakening: " + time_final_awakening);
        // Time in bed is out-of-bed minus into-bed. Example: into bed at 23:00 and out at 07:00
        // the next day gives 8 h, so tibHours is 8.
        long timeInBed      = what_time_got_out_bed - time_into_bed;

        // Total sleep is final awakening minus the sleep attempt, minus the minutes taken to fall
        // asleep and, when there were awakenings, minus their duration. Example: sleep at 23:30
        // and final awakening at 06:45 the next day is 435 min; subtracting 20 min to fall asleep
        // and 30 min awake gives 385 min.
        long totalSleepTime = 0;
        if (times_wake_up == 0) {
            totalSleepTime = time_final_awakening - time_go_sleep - TimeUnit.MINUTES.toMillis(duration_take_to_sleep);
        } else {
            totalSleepTime = time_final_awakening - time_go_sleep - TimeUnit.MINUTES.toMillis(duration_take_to_sleep) - TimeUnit.MINUTES.toMillis(duration_awakens);
        }

        // TimeUnit conversions truncate, so 385 min becomes a tstHours of 6.
        // fallAsleepAwakensHours truncates each duration before adding them, so 100 + 100 minutes
        // counts as 1 + 1 = 2 hours rather than 3.
        long tstHours = TimeUnit.MILLISECONDS.toHours(totalSleepTime);
        long tibHours = TimeUnit.MILLISECONDS.toHours(timeInBed);
        long fallAsleepAwakensHours = TimeUnit.MINUTES.toHours(duration_take_to_sleep) + TimeUnit.MINUTES.toHours(duration_awakens);


        // Outlines left from an earlier attempt are reset, so only the rows of the current failure
        // end up red.
        clearErrors();

        // editEntry is null only in new mode with an empty diary, so this duplicate-date check
        // covers that case. doSave checks duplicates again when inserting and when an edit changes
        // the date.
        if (editEntry == null && helper.checkIfExists("date", Long.toString(entry_date))) {
            C_F.showAlertDialogForErrorWithSendingAction(this, getString(R.string.error_same_date), getString(R.string.dismissed_same_date_alert));
        }
        else if (time_go_sleep < time_into_bed) {
            C_F.showAlertDialogForErrorWithSendingAction(this, getString(R.string.error_earlier_sleep_than_bed), getString(R.string.dismissed_tts_earlier_tib_alert));
            scrollTo(layout_go_to_sleep);
            setHighlightError(layout_go_to_sleep);
            setHighlightError(layout_time_in_bed);
        }
        else if (what_time_got_out_bed < time_final_awakening) {
            Log.d(TAG, "FAILED");
            C_F.showAlertDialogForErrorWithSendingAction(this, getString(R.string.error_earlier_out_than_woke), getString(R.string.dismissed_tob_earlier_tfa_alert));
            scrollTo(layout_last_awakening);
            setHighlightError(layout_last_awakening);
            setHighlightError(layout_time_out_bed);
        }
        else if (totalSleepTime < 0) {
            C_F.showAlertDialogForErrorWithSendingAction(this, getString(R.string.error_total_sleep_time_negative), getString(R.string.dismissed_total_sleep_time_negative));
            scrollTo(layout_go_to_sleep);
            setHighlightError(layout_go_to_sleep);
            setHighlightError(layout_last_awakening);
            setHighlightError(layout_time_how_long_awakenings);
        }
        else if (timeInBed < 0) {
            C_F.showAlertDialogForErrorWithSendingAction(this, getString(R.string.error_time_in_bed_negative), getString(R.string.dismissed_time_in_bed_negative));
            scrollTo(layout_time_in_bed);
            setHighlightError(layout_time_in_bed);
            setHighlightError(layout_time_out_bed);
        }
        else if (tstHours > 10) {
            showAlertWithPossibilityToSave(getString(R.string.strange_slept_longer_10_hours), getString(R.string.slept_longer_10_hours_alert));

        } else if (tibHours > 10) {
            showAlertWithPossibilityToSave(getString(R.string.strange_in_bed_more_10_hours), getString(R.string.in_bed_longer_10_hours_alert));
            if (tstHours < 5) {
                C_F.showAlertDialogForErrorWithSendingAction(this, getString(R.string.strange_5_hours_sleep), getString(R.string.less_5_hours_sleep_dismiss));
            }

        } else if (tstHours < 5 && fallAsleepAwakensHours >= 3) {
            showAlertAndSave(getString(R.string.strange_more_3_hours_to_get_to_sleep), getString(R.string.more_3_hours_getting_up_alert));
            C_F.showAlertDialogForError(this, getString(R.string.strange_5_hours_sleep), getString(R.string.less_5_hours_sleep_dismiss));
        } else if (tstHours < 5) {
            // The remaining short-sleep and long-latency cases each show a single OK dialog whose
            // button saves.
            showAlertAndSave(getString(R.string.strange_5_hours_sleep), getString(R.string.less_5_hours_sleep_alert));
        } else if (fallAsleepAwakensHours >= 3) {
            showAlertAndSave(getString(R.string.strange_more_3_hours_to_get_to_sleep), getString(R.string.more_3_hours_getting_up_alert));
        } else {
            // No rule matched, so the entry is saved without any dialog.
            doSave();
        }
    }

    /**
     * Builds the SleepEntry from the fields, with derived minutes and efficiency, then either
     * edits the stored entry or inserts a new one. It is reached from controlAndCalculate directly
     * or from a dialog's confirm button.
     */
    public void doSave() {
        // Here the span used for efficiency and stored as the entry's in-bed minutes runs from
        // time_go_sleep to out-of-bed. Example: sleep at 23:30 and out at 07:00 the next day gives
        // 450 min; with 385 min of sleep the efficiency is 385 / 450 × 100 ≈ 85.6.
        long timeInBed      = what_time_got_out_bed - time_go_sleep;

        long totalSleepTime = 0;
        if (times_wake_up == 0) {
            totalSleepTime = time_final_awakening - time_go_sleep - TimeUnit.MINUTES.toMillis(duration_take_to_sleep);
        } else {
            totalSleepTime = time_final_awakening - time_go_sleep - TimeUnit.MINUTES.toMillis(duration_take_to_sleep) - TimeUnit.MINUTES.toMillis(duration_awakens);
        }

        // Float division keeps the fraction. A span of zero gives Infinity or NaN rather than an
        // exception.
        float efficiency = (totalSleepTime / (float) timeInBed) * 100f;
        String comments = edt_comments.getText().toString();

        // Id -1 is passed for the new object. The inserted row is read back through
        // getLastEntered, and doEditEntry sets the id on edits.
        SleepEntry entry = new SleepEntry(-1, entry_date, time_into_bed, time_go_sleep, duration_take_to_sleep
                , nap_doze, duration_nap_doze, times_wake_up, duration_awakens, time_final_awakening
                , woke_up_earlier, duration_earlier, what_time_got_out_bed, rating_sleep
                , comments, TimeUnit.MILLISECONDS.toMinutes(timeInBed), TimeUnit.MILLISECONDS.toMinutes(totalSleepTime)
                , efficiency, nWeek);


        // Edit mode: an unchanged date edits in place, while a changed date is refused when
        // another entry already holds that date.
        if (update) {

            long date = editEntry.getDate();

            if (date == entry_date) {
                //Edited entry and still the same date
                doEditEntry(entry);

            } else {
                //Edited entry but with different date


                //Check if already exists another entry with the same date
                if (helper.checkIfExists("date", entry_date)) {
                    //Abort operation, already exists another diary entry for the date
                    C_F.showAlertDialogForError(Act_new_sleep_entry.this, getString(R.string.already_completed_entry_for_date));
                } else {
                    //Available, can save
                    doEditEntry(entry);
                }
            }

            // Passes the built entry to C_F_App's send call with false as the flag that the insert
            // path sets for a first entry.
            C_F_App.sendTektonSleepEntry(getApplicationContext(), entry, false);

        } else { //operation: NEW ENTRY


            // New entry: a second entry for the same date is refused, and the form stays open.
            if (helper.checkIfExists("date", entry_date)) {
                //Abort operation, already exists another diary entry for the date
                C_F.showAlertDialogForError(Act_new_sleep_entry.this, getString(R.string.already_completed_entry_for_date));

            } else {
                //Available, can save
                boolean isFirstEntry = false;

                // Counted before inserting, so isFirstEntry is true only when this insert becomes
                // the diary's first row. It feeds the feedback index and the send call.
                if(helper.getNEntries() == 0) {
                    isFirstEntry = true;
                }
                helper.addEntry(entry);

                // Reads back the entry through helper.getLastEntered. That object, not the one
                // built with id -1, goes to the SleepCoach record, to tracking and to the send
                // call.
                SleepEntry se = helper.getLastEntered();

                //Add Sleep Coach for this entry week
                SleepCoach sc = new SleepCoach(entry_date, nWeek, se, C_F_App.getPrescribedBedtime(getApplicationContext())
                        , C_F_SleepCoach.getTip(getApplicationContext(), nWeek), C_F_SleepCoach.getFeedbackIndex(getApplicationContext(), nWeek, isFirstEntry)
                        , getFeedbackText(se));

                // The SleepCoach record pairs the entry with the prescribed bedtime, the week's
                // tip, the feedback index and getFeedbackText's JSON, which is null while no
                // bedtime is prescribed.
                helper.addSleepCoach(sc);

                C_F_TrackingManager.trackSleepDiaryCreated(getApplicationContext(), se);


                Toast.makeText(Act_new_sleep_entry.this, R.string.sleep_diary_entry_saved, Toast.LENGTH_LONG).show();

                // An open Act_sleep_coach held in its static act field is finished before a new
                // one is started below.
                if (Act_sleep_coach.act != null)
                    Act_sleep_coach.act.finish();

                C_F_App.sendTektonSleepEntry(getApplicationContext(), se, isFirstEntry);

                // Navigation waits 200 ms. The first sleep coach visit, checked by
                // C_F_App.firstTime with the ftime_sleepcoach key, opens the intro screen with the
                // date; later visits open the sleep coach with dateInsert. This screen then
                // finishes. goOn holds the same steps.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (C_F_App.firstTime(getApplicationContext(), "ftime_sleepcoach")) {
                                    Intent intent = new Intent(getApplicationContext(), Act_first_time.class);
                                    intent.putExtra("type", Act_first_time.TYPE_SLEEP_COACH);
                                    intent.putExtra("date", entry_date);
                                    startActivity(intent);

                                } else {
                                    Intent following = new Intent(getApplicationContext(), Act_sleep_coach.class);
                                    following.putExtra("dateInsert", entry_date);
                                    startActivity(following);
                                }

                                Act_new_sleep_entry.this.finish();

                            }
                        });

                    }
                }, 200);
            }
        }
    }

    /**
     * Yes/no dialog for suspicious but possible answers. Yes records alertType plus " Continue"
     * and saves through doSave. No records " Dismiss" and leaves the form open for changes.
     */
    public void showAlertWithPossibilityToSave(String title, final String alertType) {
        C_F.getAlertDialogBuilder(this, title).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NewTrackingManager.addAction(alertType + " Continue");
                dialog.dismiss();
                doSave();
            }
        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NewTrackingManager.addAction(alertType + " Dismiss");
                dialog.dismiss();
            }
        }).create().show();

    }

    /**
     * Single-button dialog. OK records alertType plus " Ok" and saves through doSave.
     */
    public void showAlertAndSave(String title, final String alertType) {
        C_F.getAlertDialogBuilder(this, title).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NewTrackingManager.addAction(alertType + " Ok");
                dialog.dismiss();
                doSave();
            }
        }).create().show();

    }


    /**
     * After a 300 ms delay, returns the edited entry to the caller as the "entry" extra with
     * RESULT_OK, then finishes. doEditEntry is the caller.
     */
    public void close(final SleepEntry entry) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            Intent intent = new Intent();
            intent.putExtra("entry", entry);
            setResult(RESULT_OK, intent);

            finish();
        }, 300);
    }

    /**
     * Opens the TB picker when C_F_VERTICAL.isTalkbackActive is true, otherwise the platform
     * TimePickerDialog in 12-hour mode, so only the matching listener can fire. Either way,
     * dismiss or cancel sends spoken focus back to v_to_focus.
     */
    public void showTimePickerNew(TimePickerDialog.OnTimeSetListener listener, TimePickerTB.OnTimeSelectedListener listenerTB, String title, final View v_to_focus, long oldMillis) {

        Calendar mcurrentTime = Calendar.getInstance();
        // The platform dialog gets the hour and minute read from oldMillis in the default time
        // zone, while the TB picker receives the raw millis.
        mcurrentTime.setTimeInMillis(oldMillis);
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        if (C_F_VERTICAL.isTalkbackActive(getApplicationContext())) {
            TimePickerTB tb = new TimePickerTB(this);
            tb.initialize(title, oldMillis, listenerTB);

            tb.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            tb.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            tb.show();
        } else {
            TimePickerDialog mTimePicker = new TimePickerDialog(this, listener, hour, minute, false);

            mTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            mTimePicker.show();
        }

    }

    /**
     * Duration version of the same choice. The TB variant receives the title, while DurationPicker
     * receives only the current minutes, which are -1 when unanswered.
     */
    public void showDurationPicker(String title, int old, final View v_to_focus, DurationPicker.OnChosenDurationListener listener, DurationPickerWDropdownsTB.OnChosenDurationListener listenerTB) {

        if (C_F_VERTICAL.isTalkbackActive(getApplicationContext())) {
            DurationPickerWDropdownsTB picker = new DurationPickerWDropdownsTB(this);
            picker.initialize(title, old, listenerTB);

            picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            picker.show();

        } else {

            DurationPicker picker = new DurationPicker(this);
            picker.initialize(old, listener);

            picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            picker.show();
        }


    }

    /**
     * maxValue is passed through to either picker; the wake-up row uses 10.
     */
    public void showNumberPicker(String title, int old, final View v_to_focus, NumberPicker.OnChosenNumberListener listener, NumberPickerTB.OnChosenNumberListener listenerTB, int maxValue) {

        if (C_F_VERTICAL.isTalkbackActive(getApplicationContext())) {
            NumberPickerTB tb = new NumberPickerTB(this);
            tb.initialize(title, old, maxValue, listenerTB);

            tb.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            tb.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            tb.show();
        } else {
            NumberPicker npicker = new NumberPicker(this);
            npicker.initialize(old, maxValue, listener);

            npicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            npicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            npicker.show();
        }

    }

    /**
     * Both pickers receive CONF.labels together with the current rating. The callers use the
     * chosen number as an index into that array.
     */
    public void showRatingPicker(String title, int old, final View v_to_focus, NumberPicker.OnChosenNumberListener listener, NumberPickerTB.OnChosenNumberListener listenerTB) {
        if (C_F_VERTICAL.isTalkbackActive(getApplicationContext())) {
            NumberPickerTB tb = new NumberPickerTB(this);
            tb.initialize(title, old, 5, CONF.labels, listenerTB);

            tb.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            tb.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            tb.show();
        } else {
            NumberPicker npicker = new NumberPicker(this);
            npicker.initialize(old, 4, CONF.labels, listener);

            npicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            npicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            npicker.show();
        }


    }


    /**
     * Formats minutes as hours and minutes with singular or plural words, and -1 clears the text.
     * Examples: 75 gives "1 hour 15 minutes", 120 gives "2 hours 0 minutes" and 1 gives "1
     * minute". The minute part is always written, the hour part only when it is non-zero.
     */
    public void setDurationTexts(int minutes, TextView txt) {
        if (minutes == -1) {
            txt.setText("");
            return;
        }

        int hours = minutes / 60;
        int min = minutes % 60;

        StringBuilder text = new StringBuilder();
        if (hours != 0) {
            text.append(Integer.toString(hours) + " ");

            if (hours == 1)
                text.append(getString(R.string.hour));
            else
                text.append(getString(R.string.hours));

            text.append(" ");
        }

        text.append(Integer.toString(min) + " ");

        if (min == 1)
            text.append(getString(R.string.minute));
        else
            text.append(getString(R.string.minutes));


        txt.setText(text);
    }


    /**
     * Keeps only the hour and minute of the stored millis in the default time zone, then applies
     * the normal setter, so the stored day is replaced by the rebuilt one.
     */
    public void setTimeInBed(long millis) {
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(millis);
        int hour = temp.get(Calendar.HOUR_OF_DAY);
        int min = temp.get(Calendar.MINUTE);

        setTimeInBed(hour, min);
    }

    /**
     * Places the chosen clock time on the base calendar from C_F_App.getCalendarJustForTime(0, 0),
     * then updates the row text and spoken label and re-evaluates saving. Example: 23:00 stays on
     * the base day, while 01:00 moves to the next day and so falls after it.
     */
    public void setTimeInBed(int hour, int min) {
        Calendar temp = C_F_App.getCalendarJustForTime(0, 0);
        temp.set(Calendar.HOUR_OF_DAY, hour);
        temp.set(Calendar.MINUTE, min);

        //if chosen time is before 6pm, considers it was the day after
        if (hour < 18) {
            temp.add(Calendar.DAY_OF_MONTH, 1);
        }

        time_into_bed = temp.getTimeInMillis();

        txt_time_in_bed.setText(sdfTime.format(time_into_bed));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_in_bed, getString(R.string.what_time_get_in_bed) + "  " + C_F.getFormattedHourForTalkback(time_into_bed));
        controlForSave();
    }

    /**
     * Same hour-and-minute extraction as the other long overloads; updateUI uses it to rebuild the
     * day.
     */
    public void setTimeGoSleep(long millis) {
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(millis);
        int hour = temp.get(Calendar.HOUR_OF_DAY);
        int min = temp.get(Calendar.MINUTE);

        setTimeGoSleep(hour, min);
    }

    /**
     * Uses the same 18:00 rule as setTimeInBed, which keeps bedtime and sleep attempt comparable.
     * Example: bed at 23:30 and sleep at 00:15 become 23:30 on the base day and 00:15 the next
     * day.
     */
    public void setTimeGoSleep(int hour, int min) {
        Calendar temp = C_F_App.getCalendarJustForTime(0, 0);
        temp.set(Calendar.HOUR_OF_DAY, hour);
        temp.set(Calendar.MINUTE, min);

        //if chosen time is before 6pm, considers it was the day after
        if (hour < 18) {
            temp.add(Calendar.DAY_OF_MONTH, 1);
        }

        time_go_sleep = temp.getTimeInMillis();
        txt_go_to_sleep.setText(sdfTime.format(time_go_sleep));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_go_to_sleep, getString(R.string.what_time_try_get_sleep) + "  " + C_F.getFormattedHourForTalkback(time_go_sleep));
        controlForSave();
    }

    public void setTimeLastAwakening(long millis) {
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(millis);
        int hour = temp.get(Calendar.HOUR_OF_DAY);
        int min = temp.get(Calendar.MINUTE);

        setTimeLastAwakening(hour, min);
    }

    /**
     * Rolls forward one day when the time on the base day falls before time_go_sleep. Example:
     * with sleep at 23:30, an awakening at 06:45 on the base day is earlier, so it becomes 06:45
     * the next day. The result depends on time_go_sleep at call time; a later change of the sleep
     * time does not move it.
     */
    public void setTimeLastAwakening(int hour, int min) {
        Calendar temp = C_F_App.getCalendarJustForTime(0, 0);
        temp.set(Calendar.HOUR_OF_DAY, hour);
        temp.set(Calendar.MINUTE, min);

        time_final_awakening = temp.getTimeInMillis();

        //if chosen time is before GoSleep, considers it was the day after
        if (time_final_awakening < time_go_sleep) {
            temp.add(Calendar.DAY_OF_MONTH, 1);
        }

        time_final_awakening = temp.getTimeInMillis();
        txt_last_awakening.setText(sdfTime.format(time_final_awakening));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_last_awakening, getString(R.string.time_final_awakening) + " " + C_F.getFormattedHourForTalkback(time_final_awakening));
        controlForSave();
    }

    public void setTimeOutOfBed(long millis) {
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(millis);
        int hour = temp.get(Calendar.HOUR_OF_DAY);
        int min = temp.get(Calendar.MINUTE);

        setTimeOutOfBed(hour, min);
    }

    /**
     * Uses the same rollover against time_go_sleep as the final awakening. Example: sleep at 00:30
     * lands on the next day by the 18:00 rule, and getting up at 08:00 on the base day is earlier
     * than that, so it moves to 08:00 the next day.
     */
    public void setTimeOutOfBed(int hour, int min) {
        Calendar temp = C_F_App.getCalendarJustForTime(0, 0);
        temp.set(Calendar.HOUR_OF_DAY, hour);
        temp.set(Calendar.MINUTE, min);

        //if chosen time is before GoSleep, considers it was the day after
        what_time_got_out_bed = temp.getTimeInMillis();

        if (what_time_got_out_bed < time_go_sleep) {
            temp.add(Calendar.DAY_OF_MONTH, 1);
            what_time_got_out_bed = temp.getTimeInMillis();
        }

        txt_time_out_bed.setText(sdfTime.format(what_time_got_out_bed));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_time_out_bed, getString(R.string.time_get_out_bed_for_day) + " " + C_F.getFormattedHourForTalkback(what_time_got_out_bed));
        controlForSave();
    }


    /**
     * Builds the stored feedback JSON for an entry. It returns null when
     * C_F_App.getPrescribedBedtime is -1. Otherwise it parses the feedback asset, hands each sdq
     * section to its C_F_SleepCoach builder and collects the results under feedbackSDQ keys.
     */
    public String getFeedbackText(SleepEntry se) {
        long wakeTime = C_F_App.getPrescribedBedtime(getApplicationContext());
        if (wakeTime == -1) {
            //No prescribed bedtime yet, so no feedback
            return null;
        }

        JSONObject wrapperChildren = new JSONObject();

        try {

            // The asset file is read and parsed on every call.
            String fbs = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_SC_FEEDBACK_W2);
            JSONObject root = new JSONObject(fbs);

            JSONObject feedbackSDQ2 = C_F_SleepCoach.getFeedbackSDQ2(root.getJSONObject("sdq2"), getApplicationContext(), se);
            JSONObject feedbackSDQ3 = C_F_SleepCoach.getFeedbackSDQ3(root.getJSONObject("sdq3"), se);
            JSONObject feedbackSDQ4 = C_F_SleepCoach.getFeedbackSDQ4(root.getJSONObject("sdq4"), se);
            JSONObject feedbackSDQ5 = C_F_SleepCoach.getFeedbackSDQ5(root.getJSONObject("sdq5"), se);
            JSONObject feedbackSDQ6 = C_F_SleepCoach.getFeedbackSDQ6(root.getJSONObject("sdq6"), getApplicationContext(), se);
            JSONObject feedbackSDQ8 = C_F_SleepCoach.getFeedbackSDQ8(root.getJSONObject("sdq8"), se);
            JSONObject feedbackSDQ1 = C_F_SleepCoach.getFeedbackSDQ1(root.getJSONObject("sdq1"), se);

            wrapperChildren.put("feedbackSDQ2", feedbackSDQ2);
            wrapperChildren.put("feedbackSDQ3", feedbackSDQ3);
            wrapperChildren.put("feedbackSDQ4", feedbackSDQ4);
            wrapperChildren.put("feedbackSDQ5", feedbackSDQ5);
            wrapperChildren.put("feedbackSDQ6", feedbackSDQ6);
            wrapperChildren.put("feedbackSDQ8", feedbackSDQ8);
            wrapperChildren.put("feedbackSDQ1", feedbackSDQ1);


        } catch (JSONException e) {
            // After a failure the error is printed, and the object built so far is returned; it
            // can be the empty object "{}".
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return wrapperChildren.toString();
    }

    /**
     * Writes the edited values over the stored row, then rebuilds the linked SleepCoach record and
     * saves it. The record's tip and feedback index are refreshed for the entry's original week,
     * with the first-entry flag false. It then tracks old versus new values, shows the edit toast
     * and finishes through close.
     */
    public void doEditEntry(SleepEntry se) {
        helper.editEntry(editEntry.getId(), se);

        // The caller's entry object gets the stored id, so close returns an entry that carries the
        // row's id.
        se.setId(editEntry.getId());


        // The SleepCoach record is looked up by entry id first, falling back to a lookup by the
        // entry's original date.
        SleepCoach sc = helper.getSleepCoachFromDiary(editEntry.getId());

        if (sc == null)
            sc = helper.getSleepCoachFromDiary(editEntry.getDate());

        if (sc.getEntry() == null) {
            sc.setEntry(helper.getAnEntry(sc.getDate()));
        }

        sc.setTip(C_F_SleepCoach.getTip(getApplicationContext(), editEntry.getnWeek()));
        sc.setFeedbackIndex(C_F_SleepCoach.getFeedbackIndex(getApplicationContext(), editEntry.getnWeek(), false));
        sc.setEntry(se);
        // The feedback JSON is regenerated from the edited values, so it is null while no bedtime
        // is prescribed.
        sc.setW2_feedbacks(getFeedbackText(se));

        helper.editSleepCoach(sc);

        C_F_TrackingManager.editSleepEntry(getApplicationContext(), se, editEntry);

        Toast.makeText(Act_new_sleep_entry.this, R.string.sleep_diary_entry_edited, Toast.LENGTH_LONG).show();

        close(se);

    }

    /**
     * Resets every picker row to the normal accent outline. setHighlightError swaps in the red
     * outline, and removeHighlightError restores the normal one when a row gets a new value.
     */
    public void clearErrors() {
        C_F.setANewBackgroundResource(layout_time_in_bed, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_go_to_sleep, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_long_take_fall, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_times_wake_up, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_time_how_long_awakenings, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_last_awakening, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_time_out_bed, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_rate_quality, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_how_much_nap, R.drawable.custom_btn_accent_stroke);
        C_F.setANewBackgroundResource(layout_how_much_earlier, R.drawable.custom_btn_accent_stroke);
    }

    public void setHighlightError(LinearLayout l) {
        C_F.setANewBackgroundResource(l, R.drawable.custom_btn_red_stroke);
    }

    public void removeHighlightError(LinearLayout l) {
        C_F.setANewBackgroundResource(l, R.drawable.custom_btn_accent_stroke);
    }

    /**
     * Posted to the scroll view, so it runs on a later pass of the UI thread's message queue
     * rather than inside the current call. The target y is top minus height minus the
     * padding_mlarge size. Example: top 800 px, height 120 px and a 32 px padding scroll to 648.
     */
    public void scrollTo(final View v) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int offset = getResources().getDimensionPixelSize(R.dimen.padding_mlarge);
                scrollView.smoothScrollTo(0, v.getTop() - v.getHeight() - offset);
            }
        });
    }

    /**
     * Same delayed navigation as the end of doSave's insert path: after 200 ms, the first-time
     * sleep coach screen or the sleep coach with dateInsert opens, then this screen finishes.
     */
    public void goOn() {
        Handler handler = new Handler();
        handler.postDelayed(() -> runOnUiThread(() -> {

            //Starts the First time journey if it's the user's first time on sleep coach
            if (C_F_App.firstTime(getApplicationContext(), "ftime_sleepcoach")) {
                Intent intent = new Intent(getApplicationContext(), Act_first_time.class);
                intent.putExtra("type", Act_first_time.TYPE_SLEEP_COACH);
                intent.putExtra("date", entry_date);
                startActivity(intent);

            } else {
                Intent following = new Intent(getApplicationContext(), Act_sleep_coach.class);
                following.putExtra("dateInsert", entry_date);
                startActivity(following);
            }

            Act_new_sleep_entry.this.finish();

        }), 200);
    }
}
