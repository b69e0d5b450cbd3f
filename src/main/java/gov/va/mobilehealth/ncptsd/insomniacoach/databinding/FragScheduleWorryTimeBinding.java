/*
 * Holds the five id-carrying views of the worry time scheduling layout, an edit field plus a
 * reminder row, so callers use fields instead of repeated lookups. inflate builds the tree from
 * R.layout.frag_schedule_worry_time and passes its root to bind. bind checks the views in order
 * and calls the private constructor only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Class representing a frag_schedule_worry_time.
 */
public final class FragScheduleWorryTimeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText scheduleWorryTimeEdt;

  @NonNull
  public final LinearLayout worryTimeLayoutReminder;

  @NonNull
  public final LinearLayoutTracking worryTimeLayoutReminding;

  /**
   * Typed SwitchCompat, so a view with this id but another class makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchCompat worryTimeSwitchReminder;

  @NonNull
  public final AppCompatTextView worryTimeTxtReminderTime;

  private FragScheduleWorryTimeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText scheduleWorryTimeEdt,
      @NonNull LinearLayout worryTimeLayoutReminder,
      @NonNull LinearLayoutTracking worryTimeLayoutReminding,
      @NonNull SwitchCompat worryTimeSwitchReminder,
      @NonNull AppCompatTextView worryTimeTxtReminderTime) {
    this.rootView = rootView;
    this.scheduleWorryTimeEdt = scheduleWorryTimeEdt;
    this.worryTimeLayoutReminder = worryTimeLayoutReminder;
    this.worryTimeLayoutReminding = worryTimeLayoutReminding;
    this.worryTimeSwitchReminder = worryTimeSwitchReminder;
    this.worryTimeTxtReminderTime = worryTimeTxtReminderTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragScheduleWorryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragScheduleWorryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so the returned view is the layout's own ScrollView root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_schedule_worry_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragScheduleWorryTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks start with the edit field. If it and the switch are both absent, only
      // schedule_worry_time_edt appears in the message.
      id = R.id.schedule_worry_time_edt;
      AppCompatEditText scheduleWorryTimeEdt = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWorryTimeEdt == null) {
        break missingId;
      }

      id = R.id.worry_time_layout_reminder;
      LinearLayout worryTimeLayoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (worryTimeLayoutReminder == null) {
        break missingId;
      }

      id = R.id.worry_time_layout_reminding;
      LinearLayoutTracking worryTimeLayoutReminding = ViewBindings.findChildViewById(rootView, id);
      if (worryTimeLayoutReminding == null) {
        break missingId;
      }

      id = R.id.worry_time_switch_reminder;
      SwitchCompat worryTimeSwitchReminder = ViewBindings.findChildViewById(rootView, id);
      if (worryTimeSwitchReminder == null) {
        break missingId;
      }

      id = R.id.worry_time_txt_reminder_time;
      AppCompatTextView worryTimeTxtReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (worryTimeTxtReminderTime == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a ScrollView fails only
      // once every child was found.
      return new FragScheduleWorryTimeBinding((ScrollView) rootView, scheduleWorryTimeEdt,
          worryTimeLayoutReminder, worryTimeLayoutReminding, worryTimeSwitchReminder,
          worryTimeTxtReminderTime);
    }
    // id is the one from the failed check, and getResourceName gives its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
