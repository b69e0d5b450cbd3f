/*
 * Shows a proposed sleep schedule, a bedtime and a wake time, with the averages and optional
 * questionnaire result it came from, lets the user adjust either time, and commits it on accept.
 * onCreate reads the values from the launching Intent, binds views and calls updateUI to fill
 * them. Tapping a time row opens showTimePickerNew, whose callbacks go through checkWakeTime or
 * checkBedTime; these either store the new time or hand off to showAlertLongerTIBProgram when time
 * in bed would exceed the average sleep time. The two time fields and manual_modification are the
 * state these methods share, and onClick reads them back when accept is pressed. Accepting saves
 * the schedule, reschedules enabled reminders, closes earlier screens of the flow, records
 * tracking data, notifies the server and opens the congratulations screen.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_congratulations;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedBedTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedWakeTime;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Extends Activity_Tracking and acts as its own click listener, so a single onClick picks its
 * branch by view id for the accept button, both time rows and both info icons.
 */
public class Act_confirm_recommendation extends Activity_Tracking implements View.OnClickListener {

    /**
     * Proposed wake time as epoch milliseconds. It starts from the Intent extra, or -1 if that
     * extra is absent, and is replaced by edits from the pickers or the alert.
     */
    private long recommendedWakeTime;
    /**
     * Proposed bedtime as epoch milliseconds, with the same origin and update path as the wake
     * time.
     */
    private long recommendedBedTime;
    /**
     * Average total sleep. It is formatted as a duration and also compared directly with the
     * minute count of time in bed, so it is used as minutes.
     */
    private float avgTotalSleepTime;
    private float avgSleepEfficiency;
    private int questionnaireScore;
    /**
     * Epoch milliseconds of the questionnaire. -1 means none, and updateUI then hides the
     * questionnaire rows.
     */
    private long questionnaireDate;
    /**
     * Locale short time format used for every displayed time and for the times logged on accept.
     */
    private DateFormat sdfTime;
    private Toolbar toolbar;
    private AppCompatTextView txt_toolbar;
    private LinearLayout layout_prescribed_wake_time;
    private LinearLayout layout_recommended_bedtime;
    private LinearLayout layout_avg_tst;
    private LinearLayout layout_avg_sleep_eff;
    private LinearLayout layout_q_points;
    private LinearLayout layout_q_date;
    private AppCompatTextView txt_avg_sleeptime;
    private AppCompatTextView txt_avg_efficiency;
    private AppCompatTextView txt_recommended_bedtime;
    private AppCompatTextView txt_prescribed_wake_time;
    private AppCompatTextView txt_q_points;
    private AppCompatTextView txt_q_date;
    private AppCompatButton btn_accept;
    private ImageView img_info_bedtime;
    private ImageView img_info_wake_time;
    /**
     * Becomes true once either check method runs, even if the change is then dropped through the
     * alert's No button. It is passed to savePrescription to log whether the user edited the
     * proposal.
     */
    private boolean manual_modification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read right after this check, and each getter falls back to -1 when its
        // key is missing.
        if (getIntent().getExtras() == null)
            finish();
        avgTotalSleepTime = getIntent().getFloatExtra("avgTotalSleepTime", -1);
        avgSleepEfficiency = getIntent().getFloatExtra("avgSleepEfficiency", -1);
        recommendedBedTime = getIntent().getLongExtra("recommendedBedTime", -1);
        recommendedWakeTime = getIntent().getLongExtra("recommendedWakeTime", -1);
        questionnaireScore = getIntent().getIntExtra("questionnaireScore", -1);
        questionnaireDate = getIntent().getLongExtra("questionnaireDate", -1);

        setContentView(R.layout.act_confirm_recommendation);

        toolbar = findViewById(R.id.recommendation_set_toolbar);
        txt_toolbar = findViewById(R.id.recommendation_set_txt_toolbar);
        txt_avg_sleeptime = findViewById(R.id.recommendation_set_txt_avg_tst);
        txt_avg_efficiency = findViewById(R.id.recommendation_set_txt_avg_se);
        txt_recommended_bedtime = findViewById(R.id.recommendation_set_txt_edit_bedtime);
        txt_prescribed_wake_time = findViewById(R.id.recommendation_set_txt_edit_waketime);
        layout_avg_tst = findViewById(R.id.recommendation_set_layout_avg_tst);
        layout_avg_sleep_eff = findViewById(R.id.recommendation_set_layout_avg_se);
        layout_recommended_bedtime = findViewById(R.id.recommendation_set_layout_edit_bedtime);
        layout_prescribed_wake_time = findViewById(R.id.recommendation_set_layout_edit_waketime);
        btn_accept = findViewById(R.id.recommendation_set_txt_btn_accept);

        img_info_bedtime = findViewById(R.id.recommendation_set_info_recommended_bedtime);
        img_info_wake_time = findViewById(R.id.recommendation_set_info_wake_time);
        txt_q_points = findViewById(R.id.recommendation_set_txt_questionnaire_score);
        txt_q_date = findViewById(R.id.recommendation_set_txt_questionnaire_date);
        layout_q_points = findViewById(R.id.recommendation_set_layout_questionnaire_score);
        layout_q_date = findViewById(R.id.recommendation_set_layout_questionnaire_date);

        // Both rows, the accept button and both info icons route to this activity's onClick, where
        // the view id decides the branch.
        layout_prescribed_wake_time.setOnClickListener(this);
        layout_recommended_bedtime.setOnClickListener(this);

        btn_accept.setOnClickListener(this);
        img_info_bedtime.setOnClickListener(this);
        img_info_wake_time.setOnClickListener(this);

        // Created before updateUI, which formats both times with it.
        sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);

        setSupportActionBar(toolbar);
        // The toolbar is installed with no up arrow and no built-in title; the custom txt_toolbar
        // text carries the title instead.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Must follow view binding and the sdfTime setup, since it writes to those views and uses
        // that format.
        updateUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // A home press records a back event with the tracking manager before closing.
        if (id == android.R.id.home) {

            NewTrackingManager.trackBack();
            finish();

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == btn_accept.getId()) {

            // Marks the TIB recommendation task done for the current program week and stamps now
            // as the last recommendation time. That stamp is what makes updateUI show the update
            // title on a later visit.
            C_F_Tasks.setDone(getApplicationContext(), CONF.TASK_TIB_RECOMMENDATION, C_F_App.getCurWeek(getApplicationContext()));
            C_F_App.setLastTIBRecommendation(getApplicationContext(), System.currentTimeMillis());
            C_F_App.setPreferredWakeUpTime(getApplicationContext(), recommendedWakeTime);

            C_F_App.setPrescribedBedtime(getApplicationContext(), recommendedBedTime);

            // Set alarm for prescribed bed time
            if (C_F_Reminders.isPrescribedBedTimeReminderAcrivated(getApplicationContext())) {
                // Only the hour and minute of the stored bedtime are used; they are placed on
                // today's date.
                Calendar calFromMilis = Calendar.getInstance();
                calFromMilis.setTimeInMillis(recommendedBedTime);

                Calendar calSet = Calendar.getInstance();
                calSet.set(Calendar.HOUR_OF_DAY, calFromMilis.get(Calendar.HOUR_OF_DAY));
                calSet.set(Calendar.MINUTE, calFromMilis.get(Calendar.MINUTE));

                // Hours before 18 are pushed one day ahead so that early-morning times land
                // tomorrow. A 22:30 bedtime is set for today at 22:30; a 01:00 bedtime is set for
                // tomorrow at 01:00.
                if (calSet.get(Calendar.HOUR_OF_DAY) < 18) {
                    calSet.add(Calendar.DAY_OF_YEAR, 1);
                }

                // Stores the reminder under its preference keys and schedules
                // AlarmReceiverPrescribedBedTime with its own request code; the final argument is
                // passed as true.
                C_F_Reminders.setReminderTime(this, "reminder_presc_bed_time",
                        "reminder_presc_bed_time_activated",
                        calSet.getTimeInMillis(), getString(R.string.reminder_prescribed_bed_time_txt),
                        CONF.REQ_CODE_REMINDER_PRESCRIBED_BED_TIME, AlarmReceiverPrescribedBedTime.class, true);
            }

            // Set alarm for prescribed wake time
            if (C_F_Reminders.isPrescribedWakeTimeReminderAcrivated(getApplicationContext())) {
                // Follows the same day rule as the bedtime reminder. A 06:30 wake time is below
                // 18, so it is set for tomorrow at 06:30.
                Calendar calFromMilis = Calendar.getInstance();
                calFromMilis.setTimeInMillis(recommendedWakeTime);

                Calendar calSet = Calendar.getInstance();
                calSet.set(Calendar.HOUR_OF_DAY, calFromMilis.get(Calendar.HOUR_OF_DAY));
                calSet.set(Calendar.MINUTE, calFromMilis.get(Calendar.MINUTE));

                if (calSet.get(Calendar.HOUR_OF_DAY) < 18) {
                    calSet.add(Calendar.DAY_OF_YEAR, 1);
                }

                C_F_Reminders.setReminderTime(this, "reminder_presc_wake_time",
                        "reminder_presc_wake_time_activated",
                        calSet.getTimeInMillis(), getString(R.string.reminder_prescribed_wake_time_txt),
                        CONF.REQ_CODE_REMINDER_PRESCRIBED_WAKE_TIME, AlarmReceiverPrescribedWakeTime.class, true);
            }

            // The congratulations screen is started before this activity and the earlier flow
            // screens are finished, so it is what remains on top.
            startActivity(new Intent(getApplicationContext(),
                    Act_congratulations.class));
            // Finishing the parent activity
            if (Act_set_recommendation.activity != null) {
                // Each earlier screen of the recommendation and questionnaire flow is reached
                // through a static field and finished only when that field is non-null, so paths
                // that skipped a screen still work.
                Act_set_recommendation.activity.finish();
            }
            if (Act_start_set_recommendation.activity != null) {
                Act_start_set_recommendation.activity.finish();
            }
            if (Act_start_sleep_need_questionnaire.act != null) {
                Act_start_sleep_need_questionnaire.act.finish();
            }
            if (Act_sleep_need_questionnaire.act != null) {
                Act_sleep_need_questionnaire.act.finish();
            }

            // Logs the same display strings that updateUI shows: the duration, the efficiency with
            // two decimals and a percent sign, the score, the MM/dd/yyyy date and the two short
            // times, plus whether the user edited them.
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
            C_F_TrackingManager.savePrescription(
                    C_F
                            .getFormattedDuration(getApplicationContext(), (long) avgTotalSleepTime),
                    String.format("%.2f", avgSleepEfficiency) + "%", questionnaireScore,
                    sdf1.format(questionnaireDate), sdfTime.format(recommendedBedTime),
                    sdfTime.format(recommendedWakeTime), manual_modification);

            // send recommendations to the server
            C_F_App.sendTektonRecommendations(getApplicationContext(), recommendedBedTime,
                    recommendedWakeTime);

            // Closes this screen last, after the final times, including any edits, have been sent
            // to the server.
            finish();
        }

        // A tap on a time row opens a picker preset to the current value; both the platform
        // listener and the TalkBack listener lead to the same check method.
        if (v.getId() == layout_prescribed_wake_time.getId()) {


            showTimePickerNew(new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    checkWakeTime(hourOfDay, minute);
                }
            }, new TimePickerTB.OnTimeSelectedListener() {

                @Override
                public void onTimeChosen(int hour, int minute) {
                    checkWakeTime(hour, minute);
                }
            }, getString(R.string.prescribed_waketime), layout_prescribed_wake_time,
                    recommendedWakeTime);
        }

        if (v.getId() == layout_recommended_bedtime.getId()) {
            showTimePickerNew(new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    checkBedTime(hourOfDay, minute);
                }
            }, new TimePickerTB.OnTimeSelectedListener() {

                @Override
                public void onTimeChosen(int hour, int minute) {
                    checkBedTime(hour, minute);
                }
            }, getString(R.string.recommended_bedtime), layout_recommended_bedtime,
                    recommendedBedTime);
        }

        // The info icons show their explanatory text through the app's alert helper.
        if (v.getId() == img_info_bedtime.getId()) {
            C_F.showAlertDialogForError(this,
                    getString(R.string.info_bedtime));
        }

        if (v.getId() == img_info_wake_time.getId()) {
            C_F.showAlertDialogForError(this,
                    getString(R.string.info_wake_time));
        }
    }

    /**
     * Checks a picked wake time against the stored bedtime. The picked time is placed on the date
     * from getCalendarJustForTime and shifted a day if it is before 18. It is then shifted once
     * more if it still falls before the bedtime, so wake ends up after bed.
     */
    public void checkWakeTime(int hourOfDay, int minute) {
        manual_modification = true;
        Calendar cal = C_F_VERTICAL.getCalendarJustForTime(0, 0);
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);

        if (hourOfDay < 18) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        Calendar cal1 = C_F_VERTICAL.getCalendarJustForTime(0, 0);
        // Replaces the helper's time with the full stored bedtime, date included.
        cal1.setTimeInMillis(recommendedBedTime);

        long bed = cal1.getTimeInMillis();
        long wake = cal.getTimeInMillis();

        // Example: the bedtime is stored as today at 23:00. Picking 22:30 leaves wake at today
        // 22:30, which is earlier, so it moves to tomorrow at 22:30.
        if (wake < bed) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            wake = cal.getTimeInMillis();
        }

        final LocalDateTime bedtime = new LocalDateTime(bed);
        final LocalDateTime wakeTime = new LocalDateTime(wake);
        // Joda counts the whole minutes between the two local date-times; a 23:00 bedtime and a
        // 06:30 wake time the next day give 450.
        Minutes timeInBed = Minutes.minutesBetween(bedtime, wakeTime);

        // With an average of 420, a result of 450 exceeds it and the alert is shown instead of
        // saving. A 06:00 wake time gives 420, which is not greater, so it is saved directly.
        if (timeInBed.getMinutes() > avgTotalSleepTime) {
            showAlertLongerTIBProgram(hourOfDay, minute, true);
        } else {
            // Stores the adjusted millis, including the day shifts, then refreshes the text and
            // the TalkBack description.
            recommendedWakeTime = cal.getTimeInMillis();
            txt_prescribed_wake_time.setText(sdfTime.format(recommendedWakeTime));
            C_F.setTalkbackAddingButton(
                    getApplicationContext(),
                    layout_prescribed_wake_time,
                    getString(R.string.recommended_waketime) + " "
                            + C_F.getFormattedHourForTalkback(recommendedWakeTime) + " "
                            + getString(R.string.tap_to_edit));
        }
    }

    /**
     * Mirrors checkWakeTime with the roles swapped: the picked value is the bedtime and the stored
     * wake time is the fixed end. The stored wake time is moved a day forward only for the
     * comparison when it precedes the new bedtime; the field itself is not changed.
     */
    public void checkBedTime(int hourOfDay, int minute) {
        manual_modification = true;
        Calendar cal = C_F_VERTICAL.getCalendarJustForTime(0, 0);
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);

        if (hourOfDay < 18) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        Calendar cal1 = C_F_VERTICAL.getCalendarJustForTime(0, 0);
        cal1.setTimeInMillis(recommendedWakeTime);

        long bed = cal.getTimeInMillis();
        long wake = cal1.getTimeInMillis();

        if (wake < bed) {
            cal1.add(Calendar.DAY_OF_YEAR, 1);
            wake = cal1.getTimeInMillis();
        }

        LocalDateTime bedtime = new LocalDateTime(bed);
        LocalDateTime wakeTime = new LocalDateTime(wake);
        Minutes timeInBed = Minutes.minutesBetween(bedtime, wakeTime);

        // Example: wake is stored at 06:00 tomorrow and the average is 420. Picking 22:00 gives
        // 480 minutes and opens the alert; picking 23:30 gives 390 and is saved.
        if (timeInBed.getMinutes() > avgTotalSleepTime) {
            showAlertLongerTIBProgram(hourOfDay, minute, false);
        } else {
            recommendedBedTime = cal.getTimeInMillis();
            txt_recommended_bedtime.setText(sdfTime.format(recommendedBedTime));
            C_F.setTalkbackAddingButton(
                    getApplicationContext(),
                    layout_recommended_bedtime,
                    getString(R.string.recommended_bedtime) + " "
                            + C_F.getFormattedHourForTalkback(recommendedBedTime) + " "
                            + getString(R.string.tap_to_edit));
        }
    }

    /**
     * Warns that the change lengthens time in bed and lets the user keep it anyway. wakeTime
     * selects which field OK writes; No only dismisses, leaving both times and the display as they
     * were.
     */
    public void showAlertLongerTIBProgram(final int hour, final int minute,
            final boolean wakeTime) {
        C_F.getAlertDialogBuilder(this,
                getString(R.string.these_changes_longer_time))
                .setPositiveButton(R.string.ok,
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK keeps the picked hour and minute on the helper calendar's date with
                        // no day shift applied, unlike the check methods.
                        if (wakeTime) {
                            // wake time is too late!

                            Calendar cal = C_F_VERTICAL.getCalendarJustForTime(0, 0);
                            cal.set(Calendar.HOUR_OF_DAY, hour);
                            cal.set(Calendar.MINUTE, minute);
                            recommendedWakeTime = cal.getTimeInMillis();
                            txt_prescribed_wake_time.setText(sdfTime
                                    .format(recommendedWakeTime));
                            C_F.setTalkbackAddingButton(getApplicationContext(),
                                    layout_prescribed_wake_time,
                                    getString(R.string.recommended_waketime)
                                            + " "
                                            + C_F
                                            .getFormattedHourForTalkback(recommendedWakeTime)
                                            + " " + getString(R.string.tap_to_edit));
                        } else {
                            // bedtime is too early
                            Calendar cal = C_F_VERTICAL.getCalendarJustForTime(0, 0);
                            cal.set(Calendar.HOUR_OF_DAY, hour);
                            cal.set(Calendar.MINUTE, minute);
                            recommendedBedTime = cal.getTimeInMillis();
                            txt_recommended_bedtime.setText(sdfTime
                                    .format(recommendedBedTime));
                            C_F.setTalkbackAddingButton(getApplicationContext(),
                                    layout_recommended_bedtime,
                                    getString(R.string.recommended_bedtime)
                                            + " "
                                            + C_F
                                            .getFormattedHourForTalkback(recommendedBedTime)
                                            + " " + getString(R.string.tap_to_edit));
                        }

                    }
                })
                .setNegativeButton(R.string.no,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Fills every view from the fields. It is called once from onCreate after the views are bound;
     * later edits refresh only the changed time row.
     */
    public void updateUI() {

        // The float average is truncated to a long before formatting.
        String sleeptime = C_F.getFormattedDuration(getApplicationContext(), (long) avgTotalSleepTime);
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");

        txt_avg_sleeptime.setText(sleeptime);
        txt_avg_efficiency.setText(String.format("%.2f",
                avgSleepEfficiency)
                + "%");
        layout_avg_tst.setContentDescription(getString(R.string.avarage_tst)
                + " " + txt_avg_sleeptime.getText().toString());
        layout_avg_sleep_eff.setContentDescription(getString(R.string.avarage_se)
                + " " + txt_avg_efficiency.getText().toString());

        // -1 is the default used when the Intent has no questionnaire date. In that case both
        // questionnaire rows are hidden and the score is not shown.
        if (questionnaireDate != -1) {
            txt_q_points.setText(Integer.toString(questionnaireScore));
            txt_q_date.setText(sdf1.format(questionnaireDate));
            layout_q_points.setContentDescription(getString(R.string.sleep_need_q_score)
                    + " " + txt_q_points.getText().toString());
            layout_q_date.setContentDescription(getString(R.string.sleep_need_q_date) + " "
                    + C_F.getFormattedDateForTalkback(questionnaireDate));
        } else {
            layout_q_points.setVisibility(View.GONE);
            layout_q_date.setVisibility(View.GONE);
        }

        txt_recommended_bedtime.setText(sdfTime.format(recommendedBedTime));
        txt_prescribed_wake_time.setText(sdfTime.format(recommendedWakeTime));
        // Each time row gets a spoken description made of its label, the time and an edit hint for
        // TalkBack.
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_recommended_bedtime,
                getString(R.string.recommended_bedtime) + " "
                        + C_F.getFormattedHourForTalkback(recommendedBedTime) + " "
                        + getString(R.string.tap_to_edit));
        C_F.setTalkbackAddingButton(getApplicationContext(),
                layout_prescribed_wake_time,
                getString(R.string.recommended_waketime) + " "
                        + C_F.getFormattedHourForTalkback(recommendedWakeTime) + " "
                        + getString(R.string.tap_to_edit));

        // existing schedule
        if (C_F_App.getLastTIBRecommendation(getApplicationContext()) != -1) {
            // -1 from getLastTIBRecommendation is treated as no earlier schedule; any other value
            // switches the toolbar text and the activity title to update.
            txt_toolbar.setText(R.string.update);
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.update));
        }

    }

    /**
     * Opens a time picker that starts at timeToSet. With TalkBack active it uses TimePickerTB with
     * onTimeChosen; otherwise it uses the platform dialog with listener in 12-hour mode.
     */
    public void showTimePickerNew(TimePickerDialog.OnTimeSetListener listener,
                                  final TimePickerTB.OnTimeSelectedListener onTimeChosen,
                                  String title, final View viewToFocus, long timeToSet) {

        Calendar mcurrentTime = Calendar.getInstance();
        mcurrentTime.setTimeInMillis(timeToSet);

        // The hour and minute are taken in the device time zone and are used only by the platform
        // dialog; TimePickerTB receives the raw millis.
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        if (C_F_VERTICAL.isTalkbackActive(getApplicationContext())) {
            TimePickerTB timePicker = new TimePickerTB(Act_confirm_recommendation.this);
            timePicker.initialize(title, timeToSet, onTimeChosen);
            // Both the dismiss and cancel listeners move accessibility focus back to viewToFocus,
            // so the row regains focus however the picker closes.
            timePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    C_F_VERTICAL.focusTalkbackOn(viewToFocus);
                }
            });
            timePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(viewToFocus);
                }
            });
            timePicker.show();
        } else {
            TimePickerDialog timePicker = new TimePickerDialog(Act_confirm_recommendation.this,
                    listener, hour, minute, false);
            timePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    C_F_VERTICAL.focusTalkbackOn(viewToFocus);
                }
            });
            timePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(viewToFocus);
                }
            });
            timePicker.show();
        }


    }

}
