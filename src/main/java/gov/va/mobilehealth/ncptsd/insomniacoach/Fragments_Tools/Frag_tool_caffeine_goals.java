/*
 * Shows a screen for setting a daily caffeine drink limit and a daily reminder to stop drinking
 * caffeine. onCreateView inflates the layout, shows the stored limit, and wires the three rows to
 * onClick, while the switch listener schedules or disables the reminder. onResume calls
 * setReminder, which drives the switch from stored reminder state with fromUser cleared so the
 * listener skips announcements and tracking. Picked times flow through setTimeSchedule, and picked
 * limits are saved by the NumberPicker dialog in showCaffeinePicker.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.app.Dialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB.OnTimeSelectedListener;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverStopCaffeine;

import java.text.DateFormat;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Frag_tool_caffeine_goals extends Fragment_Tracking implements OnClickListener {
	private TextView txt_number, txt_time;
	private LinearLayout layout_reminding, layout_reminder,
	layout_reduce;

	private ScrollView scroll_view;
	private DateFormat sdfTime;
	/**
	 * Stays true except while setReminder changes the switch in code; the switch listener and
	 * setTimeSchedule read it to tell user actions from syncing and pass it on to C_F_Reminders.
	 */
	private boolean fromUser = true;
	private SwitchCompat switch_reminder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.frag_tool_reduce_caffeine, container,
				false);

		layout_reduce = (LinearLayout) v
				.findViewById(R.id.reduce_caffeine_layout_reduce);
		layout_reminder = (LinearLayout) v
				.findViewById(R.id.reduce_caffeine_layout_reminder);
		layout_reminding = (LinearLayout) v
				.findViewById(R.id.reduce_caffeine_layout_reminding);
		txt_number = (TextView) v.findViewById(R.id.reduce_caffeine_txt_number);
		txt_time = (TextView) v
				.findViewById(R.id.reduce_caffeine_txt_reminder_time);
		switch_reminder = (SwitchCompat) v.findViewById(R.id.reduce_caffeine_switch_reminder);
		scroll_view = (ScrollView) v.findViewById(R.id.croll_v_frag_caffeine_s);

		// Falls back to 2 when nothing is stored; showCaffeinePicker reads the same key with the
		// same default, so both agree on a fresh install.
		int lastLimit = C_F.getSharedPreferences(getActivity())
				.getInt("caffeinelimit", 2);
		String text_limit = Integer.toString(lastLimit);
		C_F.setTalkbackAddingButton(getActivity(), layout_reduce,
				getString(R.string.daily_caffeine_drink_limit) + " " + text_limit);
		txt_number.setText(text_limit);
		layout_reminder.setOnClickListener(this);
		layout_reminding.setOnClickListener(this);
		layout_reduce.setOnClickListener(this);

		sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);

		// The listener is not attached yet, so this sets only the spoken description for the
		// switch's inflated state; onResume later syncs the real stored state through the
		// listener.
		if(switch_reminder.isChecked()){
			String text = getString(R.string.remind_me_no_drink_caffeine) + " " + getString(R.string.on)
			+ " " + getString(R.string.button);
			layout_reminder.setContentDescription(text);
		} else {
			String text = getString(R.string.remind_me_no_drink_caffeine) + " " + getString(R.string.off)
			+ " " + getString(R.string.button);
			layout_reminder.setContentDescription(text);
		}

		// Fires both for taps (through onClick toggling the switch) and for setChecked calls from
		// setReminder, so every side effect below is gated or flagged by fromUser.
		switch_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					String text = getString(R.string.remind_me_no_drink_caffeine) + " " + getString(R.string.on)
					+ " " + getString(R.string.button);
					layout_reminder.setContentDescription(text);

					if(fromUser){
						layout_reminder.announceForAccessibility(text);
					}
					layout_reminding.setVisibility(View.VISIBLE);
					// Enabling reuses the previously stored reminder time rather than asking for a
					// new one, then the label and spoken text are rebuilt from that same stored
					// time.
					C_F_Reminders.setReminderTime(
							getActivity(),
							"reminder_stop_cafffeine",
							"reminder_stop_cafffeine_activated",
							C_F_Reminders
							.getReminderTime(getActivity(),
									"reminder_stop_cafffeine"),
									C_F_Reminders.getCaffeineReminderText(getActivity()),
									CONF.REQ_CODE_REMINDER_STOP_CAFFEINE,
									AlarmReceiverStopCaffeine.class, fromUser);
					txt_time.setText(sdfTime.format(C_F_Reminders
							.getReminderTime(getActivity(),
									"reminder_stop_cafffeine")));
					C_F.setTalkbackAddingButton(
							getActivity(),
							layout_reminding,
							getString(R.string.daily_stop_caffeine_reminder_at)
							+ " "
							+ C_F.getFormattedHourForTalkback(C_F_Reminders
									.getReminderTime(getActivity(),
											"reminder_stop_cafffeine")));

					// Posting defers the scroll to a later pass of the UI thread so it can reach
					// the reminder-time row that was just made visible.
					scroll_view.post(new Runnable() {
						@Override
						public void run() {
							scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
						}
					});

				} else {
					String text = getString(R.string.remind_me_no_drink_caffeine) + " " + getString(R.string.off)
					+ " " + getString(R.string.button);
					layout_reminder.setContentDescription(text);

					if(fromUser){
						layout_reminder.announceForAccessibility(text);
					}
					// Hiding the time row and disabling the alarm share the same preference key
					// and request code used when enabling, so both refer to one reminder.
					layout_reminding.setVisibility(View.GONE);
					C_F_Reminders.disableReminder(
							getActivity(),
							"reminder_stop_cafffeine_activated",
							CONF.REQ_CODE_REMINDER_STOP_CAFFEINE,
							AlarmReceiverStopCaffeine.class, fromUser);
				}

				// Only genuine user toggles are tracked; syncing from onResume would otherwise log
				// a press on every resume.
				if (fromUser) {
					NewTrackingManager.trackButtonPressed(getString(R.string.remind_me_no_drink_caffeine),
							isChecked, false);
				}

			}
		});

		return v;
	}

	@Override
	public void onResume() {
		// Syncing before super.onResume keeps the switch in line with reminder state that may have
		// changed while the screen was away.
		setReminder();
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// Each row has its own id, so at most one of these three checks matches per click.
		if (v.getId() == layout_reduce.getId()) {
			showCaffeinePicker();
		}
		if (v.getId() == layout_reminder.getId()) {
			// Toggling here fires the switch listener, which does the actual scheduling, so
			// tapping the row and tapping the switch behave alike.
			switch_reminder.setChecked(!switch_reminder.isChecked());
		}
		if (v.getId() == layout_reminding.getId()) {

			// Both callback types route to setTimeSchedule, so whichever interface the picker
			// shown by C_F_Reminders reports through, the result is handled the same way.
			OnTimeSetListener amRemListener = new OnTimeSetListener() {

				@Override
				public void onTimeSet(TimePicker view, int hour, int selectedMinute) {
					setTimeSchedule(hour, selectedMinute);
				}
			};

			OnTimeSelectedListener timeSelectedListener = new OnTimeSelectedListener() {
				@Override
				public void onTimeChosen(int hour, int selectedMinute) {
					setTimeSchedule(hour, selectedMinute);

				}
			};

			C_F_Reminders.showTimePicker(
					getActivity(),
					getString(R.string.schedule_reduce_caffeine),
					layout_reminding, amRemListener, timeSelectedListener, C_F_Reminders.getReminderTime(getActivity(),
							"reminder_stop_cafffeine"));
		}
	}

	public void setTimeSchedule(int hour, int selectedMinute) {
		// One millisecond value from setMillisForReminderDaily feeds the stored reminder, the
		// visible label and the spoken text, so the three cannot drift apart.
		long time = C_F_Reminders.setMillisForReminderDaily(hour, selectedMinute);

		C_F_Reminders.setReminderTime(getActivity(),
				"reminder_stop_cafffeine",
				"reminder_stop_cafffeine_activated", time,
				C_F_Reminders.getCaffeineReminderText(getActivity()),
				CONF.REQ_CODE_REMINDER_STOP_CAFFEINE, AlarmReceiverStopCaffeine.class, fromUser);
		txt_time.setText(sdfTime.format(time));
		C_F.setTalkbackAddingButton(
				getActivity(),
				layout_reminding,
				getString(R.string.daily_stop_caffeine_reminder_at)
				+ " "
				+ C_F.getFormattedHourForTalkback(time));
	}

	public void showCaffeinePicker() {

		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.number_picker_dialog);

		Button btn_confirm = (Button) dialog.findViewById(R.id.number_picker_dialog_btn_confirm);
		Button btn_cancel = (Button) dialog.findViewById(R.id.number_picker_dialog_btn_cancel);
		final NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.number_picker_dialog_picker);

		picker.setContentDescription(getString(R.string.caffeine_drink_limit_picker));
		// The limit is restricted to 0 through 3 drinks, and with wrapping off, scrolling past 3
		// does not jump back to 0.
		picker.setMaxValue(3);
		picker.setMinValue(0);
		picker.setValue(C_F.getSharedPreferences(getActivity())
				.getInt("caffeinelimit", 2));
		picker.setWrapSelectorWheel(false);

		btn_confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				C_F.setTalkbackAddingButton(
						getActivity(),
						layout_reduce,
						getString(R.string.daily_caffeine_drink_limit) + " "
								+ Integer.toString(picker.getValue()));
				txt_number.setText(Integer.toString(picker.getValue()));
				txt_number.announceForAccessibility(Integer.toString(picker.getValue()) + " " + getString(R.string.selected));


				// Saved under the same key onCreateView reads, so the chosen limit is shown the
				// next time the view is created; apply writes asynchronously.
				C_F.getSharedPreferencesEditor(getActivity())
				.putInt("caffeinelimit", picker.getValue()).apply();
				C_F_TrackingManager.trackCaffeineGoal(picker.getValue());
				dialog.dismiss();
			}
		});

		btn_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// Runs after confirm, cancel or any other dismissal, returning TalkBack focus to the limit
		// row in every case.
		dialog.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface d) {
				C_F_VERTICAL.focusTalkbackOn(layout_reduce);
			}
		});
		dialog.show();
	}

	/**
	 * Syncs the reminder switch with the stored state without treating it as a user change.
	 */
	public void setReminder() {

		// CompoundButton only notifies its listener when the checked state actually changes, so
		// the listener may run synchronously here, and it sees fromUser as false.
		fromUser = false;

		if (C_F_Reminders.isStopCaffeineReminderAcrivated(getActivity())) {
			switch_reminder.setChecked(true);
		} else {
			switch_reminder.setChecked(false);
		}

		// Restored right away so later taps count as user actions again.
		fromUser = true;
	}

}
