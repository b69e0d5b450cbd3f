/*
 * Shows seven daily reminders as switches. Each switch turns a reminder on or off through
 * C_F_Reminders, using fixed preference keys, a message, a CONF request code and a receiver class.
 * Five reminders have a time row that opens a time picker and feeds the chosen hour and minute
 * back through a set…Reminder method. The prescribed bed and wake reminders instead take their
 * time from stored preferences. The shared fromUser flag is true for taps and false while updateUI
 * or clearAllReminders change switches in code, which silences spoken announcements for those
 * changes. setResults reports the enabled reminders to NewTrackingManager.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailySleepDiary;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailyWindDownTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedBedTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverPrescribedWakeTime;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverStopCaffeine;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverTrainingPlan;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverWorryTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * The fragment is its own click and checked-change listener, so one onClick and one
 * onCheckedChanged handle every row, switch and the reset button by comparing view ids.
 */
public class Frag_reminders extends Fragment_Tracking implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
	 * results that come back with any other code are not handled here.
	 */
	public static final int REQ_NOTIFICATIONS = 17;
	/**
	 * Holds a single permission, so grantResults[0] in onRequestPermissionsResult is the only
	 * result that needs reading.
	 */
	public static String[] notificationPermissions = { Manifest.permission.POST_NOTIFICATIONS };


	/**
	 * Each reminder has a switch plus a tappable row; a tap on the row flips the switch, so taps
	 * on either one end up in onCheckedChanged.
	 */
	private SwitchCompat switch_sleep_diary;
	private LinearLayout layout_sleep_diary;

	private SwitchCompat switch_wind_down;
	private LinearLayout layout_wind_down;

	private SwitchCompat switch_prescribed_bed_time;
	private LinearLayout layout_prescribed_bed_time;

	private SwitchCompat switch_prescribed_wakeup_time;
	private LinearLayout layout_prescribed_wakeup_time;

	private SwitchCompat switch_stop_caffeine;
	private LinearLayout layout_stop_caffeine;

	private SwitchCompat switch_worry_time;
	private LinearLayout layout_worry_time;

	private SwitchCompat switch_review_training_plan;
	private LinearLayout layout_review_training_plan;

	private TextView txt_sleep_diary_time;

	private TextView txt_wind_down_time;

	private TextView txt_prescribed_bed_time_time;
	/**
	 * The layout_reminding_* rows open time pickers and exist for five reminders only; the
	 * prescribed bed and wake reminders show their stored time in a text view and have no picker
	 * row.
	 */
	private LinearLayout layout_reminding_sleep_diary;
	private LinearLayout layout_reminding_wind_down;
	private LinearLayout layout_reminding_stop_caffeine;
	private LinearLayout layout_reminding_worry_time;
	private LinearLayout layout_reminding_review_training_plan;
	private TextView txt_prescribed_wakeup_time;
	private TextView txt_stop_caffeine_time;
	private TextView txt_worry_time_time;
	private TextView txt_review_training_plan;
	/**
	 * The line_* views are shown while a switch is on and hidden when it is off; the two
	 * prescribed reminders keep theirs visible only while no stored time exists.
	 */
	private View line_sleep_diary;
	private View line_wind_down;
	private View line_prescribed_bed_time;
	private View line_prescribed_wake_time;
	private View line_stop_caffeine;
	private View line_worry_time;
	private View line_review_training_plan;
	/**
	 * Locale short time format used for every displayed time; in an en-US locale a 21:30 time
	 * prints as "9:30 PM", in many others as "21:30". It must be set before updateUI runs, because
	 * onCheckedChanged formats with it.
	 */
	private DateFormat sdfTime;

	private Button btn_reset;

	/**
	 * Starts true so that taps announce their change and pass true to C_F_Reminders. updateUI and
	 * clearAllReminders set it to false around their setChecked calls and back to true afterwards;
	 * if it were left false, later taps would stay silent.
	 */
	private boolean fromUser = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Binds every view, registers the listeners and syncs the switches with stored state. The
	 * order matters: the listeners and sdfTime must exist before updateUI, because the setChecked
	 * calls in updateUI fire onCheckedChanged.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							  Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View rootView = inflater.inflate(R.layout.frag_reminders, container, false);
		layout_sleep_diary = (LinearLayout) rootView.findViewById(R.id.reminders_layout_sleep_diary_entry);
		layout_wind_down = (LinearLayout) rootView.findViewById(R.id.reminders_layout_wind_down);
		layout_prescribed_bed_time = (LinearLayout) rootView.findViewById(R.id.reminders_layout_prescribed_bed_time);
		layout_prescribed_wakeup_time = (LinearLayout) rootView.findViewById(R.id.reminders_layout_prescribed_wake_time);
		layout_stop_caffeine = (LinearLayout) rootView.findViewById(R.id.reminders_layout_stop_caffeine);
		layout_worry_time = (LinearLayout) rootView.findViewById(R.id.reminders_layout_worry_time);
		layout_review_training_plan = (LinearLayout) rootView.findViewById(R.id.reminders_layout_training_plan);

		layout_reminding_sleep_diary = (LinearLayout) rootView.findViewById(R.id.reminders_layout_reminding_sleep_diary_entry);
		layout_reminding_wind_down = (LinearLayout) rootView.findViewById(R.id.reminders_layout_reminding_wind_down);
		layout_reminding_stop_caffeine = (LinearLayout) rootView.findViewById(R.id.reminders_layout_reminding_stop_caffeine);
		layout_reminding_worry_time = (LinearLayout) rootView.findViewById(R.id.reminders_layout_reminding_worry_time);
		layout_reminding_review_training_plan = (LinearLayout) rootView.findViewById(R.id.reminders_layout_reminding_training_plan);

		switch_sleep_diary = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_sleep_diary_entry);
		switch_wind_down = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_wind_down);
		switch_prescribed_bed_time = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_prescribed_bed_time);
		switch_prescribed_wakeup_time = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_prescribed_wake_time);
		switch_stop_caffeine = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_stop_caffeine);
		switch_worry_time = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_worry_time);
		switch_review_training_plan = (SwitchCompat) rootView.findViewById(R.id.reminders_switch_training_plan);

		txt_sleep_diary_time = (TextView) rootView.findViewById(R.id.reminders_txt_time_reminding_sleep_diary_entry);
		txt_wind_down_time = (TextView) rootView.findViewById(R.id.reminders_txt_time_reminding_wind_down);
		txt_prescribed_bed_time_time = (TextView) rootView.findViewById(R.id.reminders_txt_prescribed_bed_time_time);
		txt_prescribed_wakeup_time = (TextView) rootView.findViewById(R.id.reminders_txt_prescribed_wake_time_time);
		txt_stop_caffeine_time = (TextView) rootView.findViewById(R.id.reminders_txt_time_reminding_stop_caffeine);
		txt_worry_time_time = (TextView) rootView.findViewById(R.id.reminders_txt_time_reminding_worry_time);
		txt_review_training_plan = (TextView) rootView.findViewById(R.id.reminders_txt_time_reminding_training_plan);

		line_sleep_diary = rootView.findViewById(R.id.reminders_line_sleep_diary_entry);
		line_wind_down = rootView.findViewById(R.id.reminders_line_wind_down);
		line_prescribed_bed_time = rootView.findViewById(R.id.reminders_line_prescribed_bed_time);
		line_prescribed_wake_time = rootView.findViewById(R.id.reminders_line_prescribed_wake_time);
		line_stop_caffeine = rootView.findViewById(R.id.reminders_line_stop_caffeine);
		line_worry_time = rootView.findViewById(R.id.reminders_line_worry_time);
		line_review_training_plan = rootView.findViewById(R.id.reminders_line_training_plan);

		btn_reset = (Button) rootView.findViewById(R.id.reminders_btn_reset_all_reminders);

		// Both the row layouts and the time rows share this listener; a row left out here would do
		// nothing when tapped.
		layout_sleep_diary.setOnClickListener(this);
		layout_wind_down.setOnClickListener(this);
		layout_prescribed_bed_time.setOnClickListener(this);
		layout_prescribed_wakeup_time.setOnClickListener(this);
		layout_stop_caffeine.setOnClickListener(this);
		layout_worry_time.setOnClickListener(this);
		layout_review_training_plan.setOnClickListener(this);

		layout_reminding_sleep_diary.setOnClickListener(this);
		layout_reminding_wind_down.setOnClickListener(this);
		layout_reminding_stop_caffeine.setOnClickListener(this);
		layout_reminding_worry_time.setOnClickListener(this);
		layout_reminding_review_training_plan.setOnClickListener(this);

		btn_reset.setOnClickListener(this);

		// The switch listeners must be in place before updateUI, or switches restored as on would
		// never show their time row, time text or content description.
		switch_sleep_diary.setOnCheckedChangeListener(this);
		switch_wind_down.setOnCheckedChangeListener(this);
		switch_prescribed_bed_time.setOnCheckedChangeListener(this);
		switch_prescribed_wakeup_time.setOnCheckedChangeListener(this);
		switch_stop_caffeine.setOnCheckedChangeListener(this);
		switch_worry_time.setOnCheckedChangeListener(this);
		switch_review_training_plan.setOnCheckedChangeListener(this);

		sdfTime = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);

		// Runs with fromUser false, so restoring saved switch states makes no spoken
		// announcements.
		updateUI();

		return rootView;
	}

	/**
	 * The checks are separate ifs rather than else-ifs, but each view id is distinct, so only one
	 * branch runs per click.
	 */
	@Override
	public void onClick(View v) {
		// Flipping the switch here fires onCheckedChanged with fromUser still true, so a row tap
		// behaves exactly like a tap on the switch.
		if (v.getId() == layout_sleep_diary.getId()) {
			switch_sleep_diary.setChecked(!switch_sleep_diary.isChecked());
		}
		if (v.getId() == layout_wind_down.getId()) {
			switch_wind_down.setChecked(!switch_wind_down.isChecked());
		}
		if (v.getId() == layout_prescribed_bed_time.getId()) {
			switch_prescribed_bed_time.setChecked(!switch_prescribed_bed_time.isChecked());
		}
		if (v.getId() == layout_prescribed_wakeup_time.getId()) {
			switch_prescribed_wakeup_time.setChecked(!switch_prescribed_wakeup_time.isChecked());
		}
		if (v.getId() == layout_stop_caffeine.getId()) {
			switch_stop_caffeine.setChecked(!switch_stop_caffeine.isChecked());
		}
		if (v.getId() == layout_worry_time.getId()) {
			switch_worry_time.setChecked(!switch_worry_time.isChecked());
		}
		if (v.getId() == layout_review_training_plan.getId()) {
			switch_review_training_plan.setChecked(!switch_review_training_plan.isChecked());
		}
		// Two listener types are built, one for the standard TimePickerDialog and one for
		// TimePickerTB. Both go to the same setter, so whichever picker showTimePicker displays
		// stores the time the same way. The picker opens at the currently stored
		// "reminder_sleepdiary" time.
		if (v.getId() == layout_reminding_sleep_diary.getId()) {

			TimePickerDialog.OnTimeSetListener sleepdiarytime = new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {
					setSleepDiaryReminder(hourOfDay, minuteOfDay);
				}
			};
			TimePickerTB.OnTimeSelectedListener accessible_sleepdiarytime = new TimePickerTB.OnTimeSelectedListener() {
				@Override
				public void onTimeChosen(int hourOfDay, int minutesOfDay) {
					setSleepDiaryReminder(hourOfDay, minutesOfDay);
				}
			};
			C_F_Reminders.showTimePicker(getActivity(), getString(R.string.sleep_diary_reminder), layout_reminding_sleep_diary, sleepdiarytime, accessible_sleepdiarytime, C_F_Reminders.getReminderTime(getActivity(), "reminder_sleepdiary"));
		}
		if (v.getId() == layout_reminding_wind_down.getId()) {
			TimePickerDialog.OnTimeSetListener windddowntime = new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {
					setWindDownReminder(hourOfDay, minuteOfDay);
				}
			};
			TimePickerTB.OnTimeSelectedListener accessible_windddowntime = new TimePickerTB.OnTimeSelectedListener() {
				@Override
				public void onTimeChosen(int hourOfDay, int minutesOfDay) {
					setWindDownReminder(hourOfDay, minutesOfDay);
				}
			};
			C_F_Reminders.showTimePicker(getActivity(), getString(R.string.wind_down_reminder), layout_reminding_wind_down, windddowntime, accessible_windddowntime, C_F_Reminders.getReminderTime(getActivity(), "reminder_winddown"));
		}
		if (v.getId() == layout_reminding_worry_time.getId()) {
			TimePickerDialog.OnTimeSetListener worrytimetime = new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {
					setWorryTimeReminder(hourOfDay, minuteOfDay);
				}
			};
			TimePickerTB.OnTimeSelectedListener accessible_worrytimetime = new TimePickerTB.OnTimeSelectedListener() {
				@Override
				public void onTimeChosen(int hourOfDay, int minutesOfDay) {
					setWorryTimeReminder(hourOfDay, minutesOfDay);
				}
			};
			C_F_Reminders.showTimePicker(getActivity(), getString(R.string.worry_time_reminder), layout_reminding_worry_time, worrytimetime, accessible_worrytimetime, C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time"));
		}
		if (v.getId() == layout_reminding_stop_caffeine.getId()) {
			TimePickerDialog.OnTimeSetListener caffeineTime = new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {
					setStopCaffeineReminder(hourOfDay, minuteOfDay);
				}
			};
			TimePickerTB.OnTimeSelectedListener accessible_caffeineTime = new TimePickerTB.OnTimeSelectedListener() {
				@Override
				public void onTimeChosen(int hourOfDay, int minutesOfDay) {
					setStopCaffeineReminder(hourOfDay, minutesOfDay);
				}
			};

			// The key is spelled "reminder_stop_cafffeine" in every set, get and disable call in
			// this class; the stored value is only found again if all of them use that identical
			// string.
			C_F_Reminders.showTimePicker(getActivity(), getString(R.string.stop_caffeine_reminder), layout_reminding_stop_caffeine, caffeineTime, accessible_caffeineTime, C_F_Reminders.getReminderTime(getActivity(), "reminder_stop_cafffeine"));

		}
		if (v.getId() == layout_reminding_review_training_plan.getId()) {
			TimePickerDialog.OnTimeSetListener reviewTrainingPlanTime = new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {
					setTrainingPlanReminder(hourOfDay, minuteOfDay);
				}
			};
			TimePickerTB.OnTimeSelectedListener accessible_reviewTrainingPlanTime = new TimePickerTB.OnTimeSelectedListener() {
				@Override
				public void onTimeChosen(int hourOfDay, int minutesOfDay) {
					setTrainingPlanReminder(hourOfDay, minutesOfDay);
				}
			};
			// This reminder stores its time under "reminder_review_training_plan_time" but its
			// on/off flag under "reminder_review_training_plan"; the two keys must not be swapped.
			C_F_Reminders.showTimePicker(getActivity(), getString(R.string.review_training_plan_reminder), layout_reminding_review_training_plan, reviewTrainingPlanTime, accessible_reviewTrainingPlanTime, C_F_Reminders.getReminderTime(getActivity(), "reminder_review_training_plan_time"));
		}
		// Reset first asks for confirmation; only the positive button calls clearAllReminders, and
		// the negative button just closes the dialog.
		if (v.getId() == btn_reset.getId()) {
			C_F.getAlertDialogBuilder(getActivity(), getString(R.string.really_reset_all_reminders))
					.setPositiveButton(R.string.reset_reminders, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					clearAllReminders();
					dialog.dismiss();
				}
			}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).create().show();
		}
	}

	/**
	 * Handles every switch change, from a tap, a row click or code. Turning on shows the
	 * reminder's rows, writes the content description, announces it only when fromUser is set and
	 * saves the reminder with its current time. Turning off hides the rows and calls
	 * disableReminder.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// On API 33 and above, each switch turned on while the notification permission is missing
		// starts a permission request. This is not gated by fromUser, so updateUI restoring an
		// enabled reminder can also start it. Lower API levels skip the check.
		if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			int hasPost = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS);
			if (hasPost != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(notificationPermissions, REQ_NOTIFICATIONS);
			}
		}
		if (buttonView.getId() == switch_sleep_diary.getId()) {
			if (isChecked) {
				line_sleep_diary.setVisibility(View.VISIBLE);
				// The content description joins the switch name, the on/off word and "button" with
				// spaces; screen readers read this string for the row.
				String switchTitle = getString(R.string.reminder_sleep_diary_entry_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
				layout_sleep_diary.setContentDescription(switchTitle);
				if (fromUser){
					layout_sleep_diary.announceForAccessibility(switchTitle);
				}
				layout_reminding_sleep_diary.setVisibility(View.VISIBLE);
				// The currently stored time is passed back in, so switching a reminder off and on
				// again keeps the time chosen earlier.
				C_F_Reminders.setReminderTime(getActivity(), "reminder_sleepdiary", "reminder_sleepdiary_activated", C_F_Reminders.getReminderTime(getActivity(), "reminder_sleepdiary"), getString(R.string.reminder_sleep_diary_txt), CONF.REQ_CODE_REMINDER_SLEEP_DIARY, AlarmReceiverDailySleepDiary.class, fromUser);
				txt_sleep_diary_time.setText(sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_sleepdiary")));
				// The time row gets its own spoken label, which includes the reminder time
				// formatted by C_F.getFormattedHourForTalkback.
				C_F.setTalkbackAddingButton(getActivity(), layout_reminding_sleep_diary, getString(R.string.daily_sleep_diary_reminder_at) + " " + C_F.getFormattedHourForTalkback(
						C_F_Reminders.getReminderTime(getActivity(), "reminder_sleepdiary")));
			} else {
				line_sleep_diary.setVisibility(View.GONE);
				String switchTitle = getString(R.string.reminder_sleep_diary_entry_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_sleep_diary.setContentDescription(switchTitle);
				if (fromUser){
					layout_sleep_diary.announceForAccessibility(switchTitle);
				}
				layout_reminding_sleep_diary.setVisibility(View.GONE);
				// Passes only the activation key and request code; the stored time key is left
				// untouched, so a later re-enable finds the old time.
				C_F_Reminders.disableReminder(getActivity(), "reminder_sleepdiary_activated", CONF.REQ_CODE_REMINDER_SLEEP_DIARY, AlarmReceiverDailySleepDiary.class, fromUser);
			}
			// Logged for both user and code-driven changes, because this call is not gated by
			// fromUser.
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_sleep_diary_entry_switch), isChecked, false);
		}
		if (buttonView.getId() == switch_wind_down.getId()) {
			if (isChecked) {
				line_wind_down.setVisibility(View.VISIBLE);
				String switchTitle = getString(R.string.reminder_wind_time_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
				layout_wind_down.setContentDescription(switchTitle);
				if (fromUser){
					layout_wind_down.announceForAccessibility(switchTitle);
				}
				layout_reminding_wind_down.setVisibility(View.VISIBLE);
				C_F_Reminders.setReminderTime(getActivity(), "reminder_winddown", "reminder_winddown_activated", C_F_Reminders.getReminderTime(getActivity(), "reminder_winddown"), getString(R.string.reminder_wind_down_txt), CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class, fromUser);
				txt_wind_down_time.setText(sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_winddown")));

				C_F.setTalkbackAddingButton(getActivity(), layout_reminding_wind_down, getString(R.string.daily_winding_down_reminder_at) + " " + C_F.getFormattedHourForTalkback(
						C_F_Reminders.getReminderTime(getActivity(), "reminder_winddown")));

			} else {
				line_wind_down.setVisibility(View.GONE);
				String switchTitle = getString(R.string.reminder_wind_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_wind_down.setContentDescription(switchTitle);
				if (fromUser){
					layout_wind_down.announceForAccessibility(switchTitle);
				}
				layout_reminding_wind_down.setVisibility(View.GONE);
				C_F_Reminders.disableReminder(getActivity(), "reminder_winddown_activated", CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class, fromUser);

			}
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_wind_time_switch), isChecked, false);

		}
		// Unlike the others, this reminder's time is not picked here; it is read from
		// "prescribed_bedtime", where -1 stands for "no time stored yet".
		if (buttonView.getId() == switch_prescribed_bed_time.getId()) {
			if (isChecked) {
				line_prescribed_bed_time.setVisibility(View.VISIBLE);
				SharedPreferences sharedPreferences = C_F.getSharedPreferences(getActivity());

				long timeMillis = sharedPreferences.getLong("prescribed_bedtime", -1);
				txt_prescribed_bed_time_time.setVisibility(View.VISIBLE);
				// The activation flag is written as true before the time check, so the switch
				// comes back on after updateUI even when no time exists and no reminder was passed
				// to setReminderTime.
				C_F.getSharedPreferencesEditor(getActivity()).putBoolean("reminder_presc_bed_time_activated", true).apply();
				// With no stored time, only a prompt is shown, setReminderTime is not called and
				// the line view stays visible.
				if (timeMillis == -1) {
					txt_prescribed_bed_time_time.setText(R.string.check_back_after_setting_tib_recommendation);
					String switchTitle = getString(R.string.reminder_bedtime) + " " + getString(R.string.no_time_set) + " " + getString(R.string.is_switch) + " "
							+ getString(R.string.on) + " " + getString(R.string.button);
					layout_prescribed_bed_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_prescribed_bed_time.announceForAccessibility(switchTitle);
					}

				} else {
					// The line view shown just above is hidden again once a stored time exists.
					// The text shows the raw stored time, while the spoken label and the saved
					// reminder use the value from setMillisForReminderDaily(timeMillis).
					line_prescribed_bed_time.setVisibility(View.GONE);
					String formattedTime = sdfTime.format(timeMillis);
					txt_prescribed_bed_time_time.setText(formattedTime);
					long reminderMillis = C_F_Reminders.setMillisForReminderDaily(timeMillis);
					String formattedTimeForTalkback = C_F.getFormattedHourForTalkback(reminderMillis);
					String switchTitle = getString(R.string.reminder_bedtime) + " " + formattedTimeForTalkback + " " + getString(R.string.is_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
					layout_prescribed_bed_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_prescribed_bed_time.announceForAccessibility(switchTitle);
					}


					C_F_Reminders.setReminderTime(getActivity(), "reminder_presc_bed_time", "reminder_presc_bed_time_activated", reminderMillis, getString(R.string.reminder_prescribed_bed_time_txt), CONF.REQ_CODE_REMINDER_PRESCRIBED_BED_TIME, AlarmReceiverPrescribedBedTime.class, fromUser);


				}

			} else {
				// The off description uses the reminder_prescribed_bed_time_switch string, while
				// the on branch builds its text from reminder_bedtime and is_switch.
				String switchTitle = getString(R.string.reminder_prescribed_bed_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_prescribed_bed_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_prescribed_bed_time.announceForAccessibility(switchTitle);
					}
				txt_prescribed_bed_time_time.setVisibility(View.GONE);
				// The flag is cleared here directly and its key is also passed to disableReminder.
				C_F.getSharedPreferencesEditor(getActivity()).putBoolean("reminder_presc_bed_time_activated", false).apply();
				C_F_Reminders.disableReminder(getActivity(), "reminder_presc_bed_time_activated", CONF.REQ_CODE_REMINDER_PRESCRIBED_BED_TIME, AlarmReceiverPrescribedBedTime.class, fromUser);

			}
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_prescribed_bed_time_switch), isChecked, false);

		}
		// Same flow as the bed time reminder above, but the time is read from
		// "preferred_wakeup_time", again with -1 as the missing value.
		if (buttonView.getId() == switch_prescribed_wakeup_time.getId()) {
			if (isChecked) {
				line_prescribed_wake_time.setVisibility(View.VISIBLE);
				SharedPreferences sharedPreferences = C_F.getSharedPreferences(getActivity());

				long timeMillis = sharedPreferences.getLong("preferred_wakeup_time", -1);
				txt_prescribed_wakeup_time.setVisibility(View.VISIBLE);
				// Written as true before the -1 check, for the same reason as the bed time flag.
				C_F.getSharedPreferencesEditor(getActivity()).putBoolean("reminder_presc_wake_time_activated", true).apply();
				if (timeMillis == -1) {
					txt_prescribed_wakeup_time.setText(R.string.check_back_after_updating_sleep_prescription);
					String switchTitle = getString(R.string.reminder_wakeup_time) + " " + getString(R.string.no_time_set) + " " + getString(R.string.is_switch) + " "
							+ getString(R.string.on) + " " + getString(R.string.button);
					layout_prescribed_wakeup_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_prescribed_wakeup_time.announceForAccessibility(switchTitle);
					}

				} else {
					// Hides the line again once a stored wake time exists, matching the bed time
					// branch.
					line_prescribed_wake_time.setVisibility(View.GONE);
					String formattedTime = sdfTime.format(timeMillis);
					txt_prescribed_wakeup_time.setText(formattedTime);
					long reminderMillis = C_F_Reminders.setMillisForReminderDaily(timeMillis);
					String formattedTimeForTalkback = C_F.getFormattedHourForTalkback(reminderMillis);
					String switchTitle = getString(R.string.reminder_wakeup_time) + " " + formattedTimeForTalkback + " " + getString(R.string.is_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
					layout_prescribed_wakeup_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_prescribed_wakeup_time.announceForAccessibility(switchTitle);
					}
					C_F_Reminders.setReminderTime(getActivity(), "reminder_presc_wake_time", "reminder_presc_wake_time_activated", reminderMillis, getString(R.string.reminder_prescribed_wake_time_txt), CONF.REQ_CODE_REMINDER_PRESCRIBED_WAKE_TIME, AlarmReceiverPrescribedWakeTime.class, fromUser);

				}

			} else {
				String switchTitle = getString(R.string.reminder_prescribed_wake_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_prescribed_wakeup_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_prescribed_wakeup_time.announceForAccessibility(switchTitle);
					}
				txt_prescribed_wakeup_time.setVisibility(View.GONE);
				C_F.getSharedPreferencesEditor(getActivity()).putBoolean("reminder_presc_wake_time_activated", false).apply();
				C_F_Reminders.disableReminder(getActivity(), "reminder_presc_wake_time_activated", CONF.REQ_CODE_REMINDER_PRESCRIBED_WAKE_TIME, AlarmReceiverPrescribedWakeTime.class, fromUser);

			}
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_prescribed_wake_time_switch), isChecked, false);

		}
		if (buttonView.getId() == switch_stop_caffeine.getId()) {
			if (isChecked) {
				line_stop_caffeine.setVisibility(View.VISIBLE);
				String switchTitle = getString(R.string.reminder_stop_caffeine_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
				layout_stop_caffeine.setContentDescription(switchTitle);
				if (fromUser){
					layout_stop_caffeine.announceForAccessibility(switchTitle);
				}
				layout_reminding_stop_caffeine.setVisibility(View.VISIBLE);
				// The message comes from getCaffeineReminderText rather than a fixed string
				// resource, unlike the other reminders.
				C_F_Reminders.setReminderTime(getActivity(), "reminder_stop_cafffeine", "reminder_stop_cafffeine_activated", C_F_Reminders.getReminderTime(getActivity(), "reminder_stop_cafffeine"), C_F_Reminders.getCaffeineReminderText(getActivity()), CONF.REQ_CODE_REMINDER_STOP_CAFFEINE, AlarmReceiverStopCaffeine.class, fromUser);
				txt_stop_caffeine_time.setText(sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_stop_cafffeine")));

				C_F.setTalkbackAddingButton(getActivity(), layout_reminding_stop_caffeine, getString(R.string.daily_stop_caffeine_reminder_at) + " " + C_F.getFormattedHourForTalkback(
						C_F_Reminders.getReminderTime(getActivity(), "reminder_stop_cafffeine")));

			} else {
				line_stop_caffeine.setVisibility(View.GONE);
				String switchTitle = getString(R.string.reminder_stop_caffeine_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_stop_caffeine.setContentDescription(switchTitle);
				if (fromUser){
					layout_stop_caffeine.announceForAccessibility(switchTitle);
				}
				layout_reminding_stop_caffeine.setVisibility(View.GONE);
				// The activation key uses the same "cafffeine" spelling as the time key.
				C_F_Reminders.disableReminder(getActivity(), "reminder_stop_cafffeine_activated", CONF.REQ_CODE_REMINDER_STOP_CAFFEINE, AlarmReceiverStopCaffeine.class, fromUser);

			}
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_stop_caffeine_switch), isChecked, false);

		}
		if (buttonView.getId() == switch_worry_time.getId()) {
			if (isChecked) {
				line_worry_time.setVisibility(View.VISIBLE);
				String switchTitle = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
				layout_worry_time.setContentDescription(switchTitle);
				if (fromUser){
					layout_worry_time.announceForAccessibility(switchTitle);
				}
				layout_reminding_worry_time.setVisibility(View.VISIBLE);
				C_F_Reminders.setReminderTime(getActivity(), "reminder_worry_time", "reminder_worry_time_activated", C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time"), getString(R.string.reminder_worry_time_txt), CONF.REQ_CODE_REMINDER_WORRY_TIME, AlarmReceiverWorryTime.class, fromUser);
				txt_worry_time_time.setText(sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time")));

				C_F.setTalkbackAddingButton(getActivity(), layout_reminding_worry_time, getString(R.string.daily_worry_time_reminder_at) + " " + C_F.getFormattedHourForTalkback(
						C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time")));
			} else {
				line_worry_time.setVisibility(View.GONE);
				String switchTitle = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_worry_time.setContentDescription(switchTitle);
					if (fromUser){
						layout_worry_time.announceForAccessibility(switchTitle);
					}
				layout_reminding_worry_time.setVisibility(View.GONE);
				C_F_Reminders.disableReminder(getActivity(), "reminder_worry_time_activated", CONF.REQ_CODE_REMINDER_WORRY_TIME, AlarmReceiverWorryTime.class, fromUser);

			}
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_worry_time_switch), isChecked, false);

		}
		if (buttonView.getId() == switch_review_training_plan.getId()) {
			if (isChecked) {
				line_review_training_plan.setVisibility(View.VISIBLE);
				String switchTitle = getString(R.string.reminder_training_plan_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
				layout_review_training_plan.setContentDescription(switchTitle);
				if (fromUser){
					layout_review_training_plan.announceForAccessibility(switchTitle);
				}
				layout_reminding_review_training_plan.setVisibility(View.VISIBLE);
				// The time key and the activation key differ here ("_time" suffix on the time key
				// only), unlike the other reminders whose flag is the time key plus "_activated".
				C_F_Reminders.setReminderTime(getActivity(), "reminder_review_training_plan_time", "reminder_review_training_plan", C_F_Reminders.getReminderTime(getActivity(), "reminder_review_training_plan_time"), getString(R.string.reminder_check_training_plan_txt), CONF.REQ_CODE_REMINDER_REVIEW_TRAINING_PLAN, AlarmReceiverTrainingPlan.class, fromUser);
				txt_review_training_plan.setText(sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_review_training_plan_time")));
				C_F.setTalkbackAddingButton(getActivity(), layout_reminding_review_training_plan, getString(R.string.check_training_plans_daily) + " at " + C_F.getFormattedHourForTalkback(C_F_Reminders.getReminderTime(getActivity(), "reminder_review_training_plan_time")));

			} else {
				line_review_training_plan.setVisibility(View.GONE);
				String switchTitle = getString(R.string.reminder_training_plan_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
				layout_review_training_plan.setContentDescription(switchTitle);
				if (fromUser){
					layout_review_training_plan.announceForAccessibility(switchTitle);
				}
				layout_reminding_review_training_plan.setVisibility(View.GONE);
				// Disables using the activation key "reminder_review_training_plan", not the time
				// key.
				C_F_Reminders.disableReminder(getActivity(), "reminder_review_training_plan", CONF.REQ_CODE_REMINDER_REVIEW_TRAINING_PLAN, AlarmReceiverTrainingPlan.class, fromUser);

			}
			NewTrackingManager.trackButtonPressed(getString(R.string.reminder_training_plan_switch), isChecked, false);
		}
	}

	/**
	 * Every switch shares one request code, so the result applies to push delivery as a whole
	 * rather than to the switch that asked.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQ_NOTIFICATIONS) {
			// An empty grantResults array, which the platform returns when the request is
			// interrupted, counts as denied here.
			boolean granted = (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
			// The outcome is passed on in both cases, so a denial is recorded as well as a grant.
			C_F_Reminders.setAllPushEnabled(getContext(), granted);
		}
	}

	/**
	 * Update fragment display
	 */
	public void updateUI() {
		// fromUser is false while switches are restored, so onCheckedChanged neither announces nor
		// passes true to C_F_Reminders.
		fromUser = false;
		// The "off" descriptions are written first because setChecked(false) on a switch that is
		// already unchecked does not call the listener, so those rows would otherwise have no
		// description. Switches that do change get their description overwritten in
		// onCheckedChanged.
		String switchTitle = getString(R.string.reminder_sleep_diary_entry_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_sleep_diary.setContentDescription(switchTitle);

		String switchTitle2 = getString(R.string.reminder_training_plan_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_review_training_plan.setContentDescription(switchTitle2);

		String switchTitle3 = getString(R.string.reminder_wind_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_wind_down.setContentDescription(switchTitle3);

		String switchTitle4 = getString(R.string.reminder_prescribed_bed_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_prescribed_bed_time.setContentDescription(switchTitle4);

		String switchTitle5 = getString(R.string.reminder_prescribed_wake_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_prescribed_wakeup_time.setContentDescription(switchTitle5);

		String switchTitle6 = getString(R.string.reminder_stop_caffeine_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_stop_caffeine.setContentDescription(switchTitle6);

		String switchTitle7 = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
		layout_worry_time.setContentDescription(switchTitle7);

		// Each switch mirrors its stored activation flag; a switch whose state changes here goes
		// through onCheckedChanged exactly as a tap would, apart from the announcements.
		if (C_F_Reminders.isDailySleepDiaryReminderAcrivated(getActivity())) {
			switch_sleep_diary.setChecked(true);
		} else {
			switch_sleep_diary.setChecked(false);

		}

		if (C_F_Reminders.isWIndDownReminderAcrivated(getActivity())) {
			switch_wind_down.setChecked(true);
		} else {
			switch_wind_down.setChecked(false);

		}

		if (C_F_Reminders.isPrescribedBedTimeReminderAcrivated(getActivity())) {
			switch_prescribed_bed_time.setChecked(true);
		} else {
			switch_prescribed_bed_time.setChecked(false);

		}

		if (C_F_Reminders.isPrescribedWakeTimeReminderAcrivated(getActivity())) {
			switch_prescribed_wakeup_time.setChecked(true);
		} else {
			switch_prescribed_wakeup_time.setChecked(false);

		}

		if (C_F_Reminders.isStopCaffeineReminderAcrivated(getActivity())) {
			switch_stop_caffeine.setChecked(true);
		} else {
			switch_stop_caffeine.setChecked(false);

		}

		if (C_F_Reminders.isWorryTimeReminderActivated(getActivity())) {
			switch_worry_time.setChecked(true);
		} else {
			switch_worry_time.setChecked(false);

		}

		if (C_F_Reminders.isTrainingPlanTimeReminderAcrivated(getActivity())) {
			switch_review_training_plan.setChecked(true);
		} else {
			switch_review_training_plan.setChecked(false);
		}

		// Restored so that later taps announce again and pass true to C_F_Reminders.
		fromUser = true;

	}

	/**
	 * Reminders Management functions
	 */
	public void clearAllReminders() {
		// With fromUser false, each switch that was on runs its off branch in onCheckedChanged
		// silently, hiding its rows and calling disableReminder; switches already off fire
		// nothing.
		fromUser = false;
		switch_sleep_diary.setChecked(false);
		switch_wind_down.setChecked(false);
		switch_review_training_plan.setChecked(false);
		switch_prescribed_bed_time.setChecked(false);
		switch_prescribed_wakeup_time.setChecked(false);
		switch_stop_caffeine.setChecked(false);
		switch_worry_time.setChecked(false);
		fromUser = true;

		// Runs only after all switches are off, so the disable calls above happen before the bulk
		// reset. The toast confirms the clear once, instead of one announcement per switch.
		C_F_Reminders.resetAllReminders(getActivity());
		Toast.makeText(getActivity(), R.string.all_reminders_cleared, Toast.LENGTH_LONG).show();
	}

	/**
	 * Called by both picker listeners. It turns the picked hour and minute into milliseconds with
	 * setMillisForReminderDaily, saves that under the sleep diary keys, then shows it and updates
	 * the row's spoken label, all from the same value. The switch state is not checked here.
	 */
	public void setSleepDiaryReminder(int hourOfDay, int minuteOfHour) {
		long reminderTime = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minuteOfHour);
		C_F_Reminders.setReminderTime(getActivity(), "reminder_sleepdiary", "reminder_sleepdiary_activated", reminderTime, getString(R.string.reminder_sleep_diary_txt), CONF.REQ_CODE_REMINDER_SLEEP_DIARY, AlarmReceiverDailySleepDiary.class, fromUser);
		txt_sleep_diary_time.setText(sdfTime.format(reminderTime));

		C_F.setTalkbackAddingButton(getActivity(), layout_reminding_sleep_diary, getString(R.string.daily_sleep_diary_reminder_at) + " " + C_F.getFormattedHourForTalkback(reminderTime));

	}

	/**
	 * Same steps as setSleepDiaryReminder, using the wind-down keys, message, request code and
	 * receiver.
	 */
	public void setWindDownReminder(int hourOfDay, int minuteOfHour) {
		long reminderTime = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minuteOfHour);
		C_F_Reminders.setReminderTime(getActivity(), "reminder_winddown", "reminder_winddown_activated", reminderTime, getString(R.string.reminder_wind_down_txt), CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class, fromUser);
		txt_wind_down_time.setText(sdfTime.format(reminderTime));

		C_F.setTalkbackAddingButton(getActivity(), layout_reminding_wind_down, getString(R.string.daily_winding_down_reminder_at) + " " + C_F.getFormattedHourForTalkback(reminderTime));

	}

	/**
	 * Same steps as the other setters; the message comes from getCaffeineReminderText, and the
	 * keys use the "cafffeine" spelling used throughout this class.
	 */
	public void setStopCaffeineReminder(int hourOfDay, int minuteOfHour) {
		long reminderTime = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minuteOfHour);
		C_F_Reminders.setReminderTime(getActivity(), "reminder_stop_cafffeine", "reminder_stop_cafffeine_activated", reminderTime, C_F_Reminders.getCaffeineReminderText(getActivity()), CONF.REQ_CODE_REMINDER_STOP_CAFFEINE, AlarmReceiverStopCaffeine.class, fromUser);
		txt_stop_caffeine_time.setText(sdfTime.format(reminderTime));
		C_F.setTalkbackAddingButton(getActivity(), layout_reminding_stop_caffeine, getString(R.string.daily_stop_caffeine_reminder_at) + " " + C_F.getFormattedHourForTalkback(
				reminderTime));

	}

	/**
	 * Same steps as the other setters, for the worry time keys, message, request code and
	 * receiver.
	 */
	public void setWorryTimeReminder(int hourOfDay, int minuteOfHour) {
		long reminderTime = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minuteOfHour);
		C_F_Reminders.setReminderTime(getActivity(), "reminder_worry_time", "reminder_worry_time_activated", reminderTime, getString(R.string.reminder_worry_time_txt), CONF.REQ_CODE_REMINDER_WORRY_TIME, AlarmReceiverWorryTime.class, fromUser);
		txt_worry_time_time.setText(sdfTime.format(reminderTime));
		C_F.setTalkbackAddingButton(getActivity(), layout_reminding_worry_time, getString(R.string.daily_worry_time_reminder_at) + " " + C_F.getFormattedHourForTalkback(
				reminderTime));

	}

	/**
	 * Saves under the "_time" key with the separate "reminder_review_training_plan" activation
	 * key, matching onCheckedChanged.
	 */
	public void setTrainingPlanReminder(int hourOfDay, int minuteOfHour) {
		long reminderTime = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minuteOfHour);
		C_F_Reminders.setReminderTime(getActivity(), "reminder_review_training_plan_time", "reminder_review_training_plan", reminderTime, getString(R.string.reminder_check_training_plan_txt), CONF.REQ_CODE_REMINDER_REVIEW_TRAINING_PLAN, AlarmReceiverTrainingPlan.class, fromUser);
		txt_review_training_plan.setText(sdfTime.format(reminderTime));
		C_F.setTalkbackAddingButton(getActivity(), layout_reminding_review_training_plan, getString(R.string.check_training_plans_daily) + " at " + C_F.getFormattedHourForTalkback(reminderTime));

	}

	/**
	 * Builds one entry per switch that is on, keyed by its localized label. Each entry holds
	 * "Enabled" and "Time", where "Time" is the stored time formatted with sdfTime. Because
	 * entries are only added for checked switches, "Enabled" is always true. Example: only the
	 * sleep diary on at 21:30 in an en-US locale gives {sleep diary label: {Enabled: true, Time:
	 * "9:30 PM"}}.
	 */
	public void setResults() {
		Map<String, Object> resultMap = new HashMap<>();
		if (switch_sleep_diary.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_sleepdiary");
			result.put("Enabled", switch_sleep_diary.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.sleep_diary_entry), result);
		}
		if (switch_review_training_plan.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_review_training_plan_time");
			result.put("Enabled", switch_review_training_plan.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.review_training_plan), result);
		}
		if (switch_wind_down.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_winddown");
			result.put("Enabled", switch_wind_down.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.wind_down_time), result);
		}
		if (switch_prescribed_bed_time.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			// The prescribed reminders are read from the keys their setReminderTime calls write
			// to, not from the preference values holding the prescription itself.
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_presc_bed_time");
			result.put("Enabled", switch_prescribed_bed_time.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.recommended_bedtime), result);
		}
		if (switch_prescribed_wakeup_time.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_presc_wake_time");
			result.put("Enabled", switch_prescribed_wakeup_time.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.recommended_waketime), result);
		}
		if (switch_stop_caffeine.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_stop_cafffeine");
			result.put("Enabled", switch_stop_caffeine.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.stop_caffeine), result);
		}
		if (switch_worry_time.isChecked()) {
			Map<String, Object> result = new HashMap<>();
			long reminderTime = C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time");
			result.put("Enabled", switch_worry_time.isChecked());
			result.put("Time", sdfTime.format(reminderTime));
			resultMap.put(getString(R.string.worry_time), result);
		}
		// When every switch is off, the map is empty and nothing is sent to NewTrackingManager.
		if(!resultMap.isEmpty())
		NewTrackingManager.addResult(resultMap);
	}
}
