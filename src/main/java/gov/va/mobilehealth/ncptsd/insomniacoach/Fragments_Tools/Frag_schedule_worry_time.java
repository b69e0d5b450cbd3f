/*
 * Lets the user write down worry-time notes and turn a daily worry-time reminder on or off, and
 * choose its time. The note text is saved to shared preferences under "wtimetxt" in onPause and
 * restored in onCreateView. The switch listener does all the reminder work: it schedules or
 * cancels the reminder through C_F_Reminders, shows or hides the time row, updates TalkBack labels
 * and records tracking. onResume calls setReminder, which sets the switch from the stored
 * activation state while fromUser is false. That flag stops the listener from announcing the
 * change, and it is also passed to the reminder helpers. Both time picker callbacks end in
 * setTimeSchedule.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_schedule_worry_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverWorryTime;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Frag_schedule_worry_time extends Fragment_Tracking implements View.OnClickListener {
    private AppCompatEditText edt_worry_time ;
    private LinearLayout layout_reminder ;
    private LinearLayout layout_reminding ;
    private SwitchCompat switch_reminder ;
    private AppCompatTextView txt_time ;

    /**
     * Set in onCreate by casting the host, so this fragment must be hosted by
     * Act_tool_schedule_worry_time or the cast throws ClassCastException.
     */
    private Act_tool_schedule_worry_time activity ;
    private DateFormat sdfTime ;

    // boolean to check if the chenge is made by user giving click, or it has happened inside the code
    private boolean fromUser = true ;


    public Frag_schedule_worry_time() {
        // Required empty public constructor
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (Act_tool_schedule_worry_time) getActivity() ;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_schedule_worry_time, container, false) ;

        edt_worry_time = (AppCompatEditText) view.findViewById(R.id.schedule_worry_time_edt) ;
        layout_reminder = (LinearLayout) view.findViewById(R.id.worry_time_layout_reminder) ;
        layout_reminding = (LinearLayout) view.findViewById(R.id.worry_time_layout_reminding) ;
        txt_time = (AppCompatTextView) view.findViewById(R.id.worry_time_txt_reminder_time) ;
        switch_reminder = (SwitchCompat) view.findViewById(R.id.worry_time_switch_reminder) ;

        //apply saved values
        String txt = C_F.getSharedPreferences(getActivity()).getString("wtimetxt", "") ;
        // Restored non-empty text puts the activity into edit mode before the user has typed
        // anything.
        if(!txt.isEmpty())
            activity.setInEdit(true);
        // The saved text is set before the watcher is added, so restoring it does not count as the
        // user having written something.
        edt_worry_time.setText(txt);
        edt_worry_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke, deletions included, marks the activity as having unsaved
                // writing.
                activity.setWrittenSomething(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        C_F.setupCloseOnOutside(getActivity(), view);


        // setup reminder lyout
        layout_reminder.setOnClickListener(this);
        layout_reminding.setOnClickListener(this);
        // Short time style in the default locale; format() is given epoch milliseconds from
        // C_F_Reminders.
        sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);

        // talkback
        if(switch_reminder.isChecked()){
            // This label reflects the switch as inflated; setReminder in onResume then moves the
            // switch to the stored state, and the listener rewrites the label.
            String label = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
            layout_reminder.setContentDescription(label);
        }
        else{
            String label = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
            layout_reminder.setContentDescription(label);
        }

        switch_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // CompoundButton fires this listener only when the checked state actually changes,
                // so calling setChecked with the current value does nothing here.
                NewTrackingManager.trackButtonPressed(getActivity(),
                        "20255",
                        isChecked,
                        false);

                if(isChecked) {
                    String label = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.on) + " " + getString(R.string.button);
                    layout_reminder.setContentDescription(label) ;
                    // Spoken only for user toggles; when setReminder syncs the switch the label is
                    // updated silently.
                    if(fromUser)
                        layout_reminder.announceForAccessibility(label);
                    layout_reminding.setVisibility(View.VISIBLE);

                   // Turning the reminder on reuses the stored reminder time instead of asking for
                   // a new one; that time is read again below for the label and tracking.
                   C_F_Reminders.setReminderTime(getActivity(), "reminder_worry_time", "reminder_worry_time_activated", C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time"), getString(R.string.reminder_worry_time_txt), CONF.REQ_CODE_REMINDER_WORRY_TIME, AlarmReceiverWorryTime.class, fromUser);


                    C_F.setTalkbackAddingButton(getActivity(), layout_reminding, getString(R.string.daily_worry_time_reminder_at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time")));

                    txt_time.setText(sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time")));
                    Map<String, Object> map = new HashMap<>();
                    map.put("reminder_time_set",sdfTime.format(C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time")));
                    NewTrackingManager.addAction(map);
                }
                else{
                    String label = getString(R.string.reminder_worry_time_switch) + " " + getString(R.string.off) + " " + getString(R.string.button);
                    layout_reminder.setContentDescription(label) ;
                    if(fromUser)
                        layout_reminder.announceForAccessibility(label);

                    layout_reminding.setVisibility(View.GONE);

                    // Turning it off cancels the alarm under the same request code used to
                    // schedule it, and leaves the stored time in place for next time.
                    C_F_Reminders.disableReminder(getActivity(), "reminder_worry_time_activated", CONF.REQ_CODE_REMINDER_WORRY_TIME,AlarmReceiverWorryTime.class, fromUser);
                }
                // A second tracking event, keyed by the switch label text rather than a numeric
                // id.
                NewTrackingManager.trackButtonPressed(getString(R.string.reminder_worry_time_switch), isChecked,  false) ;
            }
        });

        return view ;
    }

    @Override
    public void onResume() {
        // The switch is re-synced on every resume so that it matches the stored reminder state if
        // that changed elsewhere.
        setReminder();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The note is written on every pause; apply() saves it asynchronously, so onPause is not
        // blocked.
        C_F.getSharedPreferencesEditor(getActivity()).putString("wtimetxt", edt_worry_time.getText().toString()).apply();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == layout_reminder.getId()){
            // Tapping the whole row flips the switch, which runs the listener with fromUser still
            // true.
            switch_reminder.setChecked(!switch_reminder.isChecked());
        }
        // A separate check rather than else; only the row whose id matches does anything.
        if(v.getId() == layout_reminding.getId()){
            TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    setTimeSchedule(hour, minute);
                }
            };

            TimePickerTB.OnTimeSelectedListener listener_backup = new TimePickerTB.OnTimeSelectedListener() {
                @Override
                public void onTimeChosen(int hour, int minute) {
                    setTimeSchedule(hour, minute);
                }
            };

            // Both the platform listener and the TimePickerTB listener call setTimeSchedule, so
            // either picker leads to the same result; the picker opens at the stored reminder
            // time.
            C_F_Reminders.showTimePicker(getActivity(), getString(R.string.schedule_worry_time), layout_reminding, listener, listener_backup, C_F_Reminders.getReminderTime(getActivity(), "reminder_worry_time"));

        }
    }

    /**
     * fromUser is cleared only for the length of this synchronous sync, so changes the listener
     * makes here are not announced and reach the reminder helpers with fromUser false.
     */
    public void setReminder(){
        // this function set the ui in case something changed

        fromUser = false ;

        if(C_F_Reminders.isWorryTimeReminderActivated(getActivity())){
            switch_reminder.setChecked(true);
        }
        else{
            switch_reminder.setChecked(false);
        }

        fromUser = true ;
    }

    /**
     * Turns the picked hour and minute into a millisecond time with setMillisForReminderDaily,
     * then stores and schedules it, updates the visible time, tracking and TalkBack text. When
     * this is called from a picker callback, fromUser is true because setReminder has already
     * reset it.
     */
    public void setTimeSchedule(int hour, int minute){

        long timeSelected = C_F_Reminders.setMillisForReminderDaily(hour, minute);

        C_F_Reminders.setReminderTime(getActivity(), "reminder_worry_time", "reminder_worry_time_activated", timeSelected, getString(R.string.reminder_worry_time_txt), CONF.REQ_CODE_REMINDER_WORRY_TIME, AlarmReceiverWorryTime.class, fromUser) ;

        // The same millisecond value is formatted for the label and for tracking, so both show the
        // same time.
        txt_time.setText(sdfTime.format(timeSelected));
        Map<String, Object> map = new HashMap<>();
        map.put("reminder_time_set", sdfTime.format(timeSelected));
        NewTrackingManager.addAction(map);
        //talkback
        C_F.setTalkbackAddingButton(getActivity(), layout_reminding, getString(R.string.daily_worry_time_reminder_at) + " " + C_F.getFormattedHourForTalkback(timeSelected));
    }


}
