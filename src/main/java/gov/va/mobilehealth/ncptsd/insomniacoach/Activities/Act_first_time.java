/*
 * Shows a one-time introduction before one of four sections (training plan, sleep coach, sleep
 * diary or sleep rules), chosen by the "type" extra. onCreate reads the extras and falls back to
 * the current week when none is given. updateUI then sets the title, tracking title, icon and
 * asset text for that type and picks the preference key that belongs to it. When the user presses
 * OK, onClick saves under that key whether the intro should appear again. It then opens the
 * section's activity with the date and week it needs and finishes.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepCoach.Act_sleep_coach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules.Act_sleep_rules;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_training_plan;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_first_time extends Activity_Tracking implements View.OnClickListener {

    //region Declarations
    private ImageView img;
    private LinearLayout layout_content;
    private LinearLayout layout_check;
    private Button btn_ok;
    private AppCompatCheckBox checkBox;
    //endregion

    //region Variables
    private int type;
    /**
     * Values of the "type" extra; each selects one case in updateUI and one in onClick, so a new
     * type needs a case in both switches.
     */
    public static final int TYPE_TRAINING_PLAN = 0;
    public static final int TYPE_SLEEP_COACH = 1;
    public static final int TYPE_SLEEP_DIARY = 2;
    public static final int TYPE_SLEEP_RULES = 3;

    /**
     * Forwarded to the sleep coach or sleep diary screen; stays -1 when the extra is absent.
     */
    private long date = -1;
    /**
     * Week number passed on to a new diary entry; onCreate replaces -1 with the current week.
     */
    private int nWeek = -1;
    //endregion

    private String property = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //region Getting parameters
        if (getIntent().getExtras() == null) {
            finish(); // Destroy the activity if nothing comes from the intent
        }
        // A missing type falls back to the training plan intro.
        type = getIntent().getIntExtra("type", TYPE_TRAINING_PLAN);
        date = getIntent().getLongExtra("date", -1);
        nWeek = getIntent().getIntExtra("nWeek", -1);

        // -1 means the caller gave no week, so C_F_App.getCurWeek supplies the current one
        // instead.
        if (nWeek == -1) {
            nWeek = C_F_App.getCurWeek(getApplicationContext());
        }
        //endregion

        setContentView(R.layout.act_first_time);

        //region Initializations
        img = (ImageView) findViewById(R.id.first_time_img);
        layout_content = (LinearLayout) findViewById(R.id.first_time_layout_content);
        layout_check = (LinearLayout) findViewById(R.id.first_time_layout_check);
        btn_ok = (Button) findViewById(R.id.first_time_btn_ok);
        checkBox = (AppCompatCheckBox) findViewById(R.id.first_time_checkbox);
        //endregion

        layout_check.setContentDescription(getString(R.string.do_not_show_message_again) + " "
                + getString(R.string.checked) + getString(R.string.button));

        // Rebuilds the row's content description on every change so screen readers announce
        // checked or unchecked, and reports the new state to NewTrackingManager.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    layout_check.setContentDescription(getString(R.string.do_not_show_message_again) + " "
                            + getString(R.string.checked) + getString(R.string.button));
                } else {
                    layout_check.setContentDescription(getString(R.string.do_not_show_message_again) + " "
                            + getString(R.string.unchecked) + getString(R.string.button));
                }

                NewTrackingManager.trackButtonPressed(getString(R.string.do_not_show_message_again),
                        b, true);
            }
        });

        layout_check.setOnClickListener(this);
        btn_ok.setOnClickListener(this);

        updateUI();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Picks everything that depends on the type in one switch: activity title, tracking title,
     * preference key, intro text asset and icon. property is set only here, and onCreate runs this
     * before any click can reach onClick, which writes to that key.
     */
    public void updateUI() {

        int idImg = -1;
        String text = null;

        try {
            // Introduction texts and images are set depending on the view type
            // Also the preference key for the first time into the view is chosen
            switch (type) {

                case TYPE_SLEEP_RULES:

                    C_F_VERTICAL.setActivityTitle(this, getString(R.string.sleep_rules));
                    setAuxiliarTitle(getString(R.string.sleep_rules) + " - " + "Intro");

                    property = "ftime_sleeprules";
                    text = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_TXT_SLEEP_RULES);
                    idImg = R.drawable.icon_sleep_rules;
                    break;

                case TYPE_SLEEP_DIARY:

                    C_F_VERTICAL.setActivityTitle(this, getString(R.string.sleep_diary));
                    setAuxiliarTitle(getString(R.string.sleep_diary) + " - " + "Intro");

                    property = "ftime_sdiary";
                    text = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_TXT_SLEEP_DIARY);
                    idImg = R.drawable.sleep_diary_icon;
                    break;

                case TYPE_SLEEP_COACH:

                    C_F_VERTICAL.setActivityTitle(this, getString(R.string.sleep_coach));
                    setAuxiliarTitle(getString(R.string.sleep_coach) + " - " + "Intro");

                    property = "ftime_sleepcoach";
                    text = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_TXT_SLEEP_COACH);
                    idImg = R.drawable.sleep_coach_icon;
                    break;

                case TYPE_TRAINING_PLAN:

                    C_F_VERTICAL.setActivityTitle(this, getString(R.string.training_plan));
                    setAuxiliarTitle(getString(R.string.training_plan) + " - " + "Intro");

                    property = "ftime_tplan";
                    text = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_TXT_TRAINING_PLAN);
                    idImg = R.drawable.training_plan_icon;
                    break;
            }
        } catch (Exception e) {
            // An exception while loading is only printed; the image and text are still applied
            // below with whatever values were set before it.
            e.printStackTrace();
        }

        // The image and the text are updated.
        img.setImageResource(idImg);
        // ScreensParser lays the asset text out inside layout_content with normal text size, large
        // padding and white text.
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, text, R.dimen.txt_normal,
                R.dimen.padding_large, android.R.color.white, false);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == layout_check.getId()) {
            // Tapping the row toggles the checkbox, which in turn fires the checkbox listener set
            // in onCreate.
            checkBox.setChecked(!checkBox.isChecked());
        }

        if (view.getId() == btn_ok.getId()) {

            //region Registering the preferences after click the button if showing again was set
            SharedPreferences.Editor editor = C_F.getSharedPreferencesEditor(getApplicationContext());
            // The key stores whether to show the intro again, the inverse of the box. Ticking "do
            // not show again" saves false; leaving it unticked saves true. commit writes
            // synchronously, so the value is stored before the next activity starts.
            editor.putBoolean(property, !checkBox.isChecked()).commit();
            //endregion

            //region Switching activities depending on its type
            Intent intent = null;

            // Only the sleep coach and sleep diary targets get the date, under different extra
            // names, and only the diary also gets the week.
            switch (type) {

                case TYPE_TRAINING_PLAN:
                    intent = new Intent(getApplicationContext(), Act_training_plan.class);
                    break;

                case TYPE_SLEEP_COACH:
                    intent = new Intent(getApplicationContext(), Act_sleep_coach.class);
                    intent.putExtra("dateInsert", date);
                    break;

                case TYPE_SLEEP_DIARY:
                    intent = new Intent(getApplicationContext(), Act_new_sleep_entry.class);
                    intent.putExtra("entry_date", date);
                    intent.putExtra("nWeek", nWeek);
                    break;

                case TYPE_SLEEP_RULES:
                    intent = new Intent(getApplicationContext(), Act_sleep_rules.class);
                    break;
            }

            startActivity(intent);
            // Finishing removes the intro, so backing out of the section does not return here.
            finish();
            //endregion
        }
    }

}
