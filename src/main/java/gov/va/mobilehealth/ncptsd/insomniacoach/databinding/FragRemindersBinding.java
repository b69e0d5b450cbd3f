/*
 * Holds direct references to each id-carrying view of the reminders screen layout, so callers
 * reach them as fields instead of searching the tree. Either inflate overload builds the view tree
 * from R.layout.frag_reminders and hands its root to bind, and bind can also be called alone on a
 * tree that already exists. bind looks up 34 child views in a fixed order and reaches the private
 * constructor only once every one is found, so an instance never holds a null field. The views
 * form per-reminder groups for prescribed bed time, prescribed wake time, sleep diary entry, stop
 * caffeine, training plan, wind down and worry time, plus one reset button.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;
import valrodor.Components.LinearLayoutTracking;

/**
 * Class representing a frag_reminders.
 */
public final class FragRemindersBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ScrollView, so the layout's root
   * must be that type, or bind fails with a ClassCastException even after all child lookups
   * succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from reminders_btn_reset_all_reminders. It is the only button field and stands apart
   * from the seven per-reminder groups below.
   */
  @NonNull
  public final ButtonTracking remindersBtnResetAllReminders;

  /**
   * One of seven plain LinearLayout containers, one per reminder kind. Each shares its name suffix
   * with a line View, a SwitchCompat and an AppCompatTextView further down.
   */
  @NonNull
  public final LinearLayout remindersLayoutPrescribedBedTime;

  @NonNull
  public final LinearLayout remindersLayoutPrescribedWakeTime;

  /**
   * There are five LinearLayoutTracking fields, for sleep diary entry, stop caffeine, training
   * plan, wind down and worry time. Prescribed bed time and prescribed wake time have no such
   * field, so code that handles all seven kinds alike cannot rely on this group.
   */
  @NonNull
  public final LinearLayoutTracking remindersLayoutRemindingSleepDiaryEntry;

  @NonNull
  public final LinearLayoutTracking remindersLayoutRemindingStopCaffeine;

  @NonNull
  public final LinearLayoutTracking remindersLayoutRemindingTrainingPlan;

  @NonNull
  public final LinearLayoutTracking remindersLayoutRemindingWindDown;

  @NonNull
  public final LinearLayoutTracking remindersLayoutRemindingWorryTime;

  @NonNull
  public final LinearLayout remindersLayoutSleepDiaryEntry;

  @NonNull
  public final LinearLayout remindersLayoutStopCaffeine;

  @NonNull
  public final LinearLayout remindersLayoutTrainingPlan;

  @NonNull
  public final LinearLayout remindersLayoutWindDown;

  @NonNull
  public final LinearLayout remindersLayoutWorryTime;

  /**
   * Declared as plain View, so these seven fields expose only View methods. bind accepts any view
   * subtype that carries the matching reminders_line_ id.
   */
  @NonNull
  public final View remindersLinePrescribedBedTime;

  @NonNull
  public final View remindersLinePrescribedWakeTime;

  @NonNull
  public final View remindersLineSleepDiaryEntry;

  @NonNull
  public final View remindersLineStopCaffeine;

  @NonNull
  public final View remindersLineTrainingPlan;

  @NonNull
  public final View remindersLineWindDown;

  @NonNull
  public final View remindersLineWorryTime;

  /**
   * Seven switches, one per reminder kind. The lookup result is assigned to a SwitchCompat
   * variable, so a view with the matching id but another class makes bind throw ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final SwitchCompat remindersSwitchPrescribedBedTime;

  @NonNull
  public final SwitchCompat remindersSwitchPrescribedWakeTime;

  @NonNull
  public final SwitchCompat remindersSwitchSleepDiaryEntry;

  @NonNull
  public final SwitchCompat remindersSwitchStopCaffeine;

  @NonNull
  public final SwitchCompat remindersSwitchTrainingPlan;

  @NonNull
  public final SwitchCompat remindersSwitchWindDown;

  @NonNull
  public final SwitchCompat remindersSwitchWorryTime;

  /**
   * Seven text views whose names follow two patterns: the two prescribed ones end in TimeTime,
   * while the other five use the TxtTimeReminding prefix.
   */
  @NonNull
  public final AppCompatTextView remindersTxtPrescribedBedTimeTime;

  @NonNull
  public final AppCompatTextView remindersTxtPrescribedWakeTimeTime;

  @NonNull
  public final AppCompatTextView remindersTxtTimeRemindingSleepDiaryEntry;

  @NonNull
  public final AppCompatTextView remindersTxtTimeRemindingStopCaffeine;

  @NonNull
  public final AppCompatTextView remindersTxtTimeRemindingTrainingPlan;

  @NonNull
  public final AppCompatTextView remindersTxtTimeRemindingWindDown;

  @NonNull
  public final AppCompatTextView remindersTxtTimeRemindingWorryTime;

  /**
   * Private and called only from bind, after every argument has been checked for null. Many
   * neighbouring parameters share a type, so the argument order must match the field order one to
   * one; a swap would compile without complaint and bind the wrong view.
   */
  private FragRemindersBinding(@NonNull ScrollView rootView,
      @NonNull ButtonTracking remindersBtnResetAllReminders,
      @NonNull LinearLayout remindersLayoutPrescribedBedTime,
      @NonNull LinearLayout remindersLayoutPrescribedWakeTime,
      @NonNull LinearLayoutTracking remindersLayoutRemindingSleepDiaryEntry,
      @NonNull LinearLayoutTracking remindersLayoutRemindingStopCaffeine,
      @NonNull LinearLayoutTracking remindersLayoutRemindingTrainingPlan,
      @NonNull LinearLayoutTracking remindersLayoutRemindingWindDown,
      @NonNull LinearLayoutTracking remindersLayoutRemindingWorryTime,
      @NonNull LinearLayout remindersLayoutSleepDiaryEntry,
      @NonNull LinearLayout remindersLayoutStopCaffeine,
      @NonNull LinearLayout remindersLayoutTrainingPlan,
      @NonNull LinearLayout remindersLayoutWindDown, @NonNull LinearLayout remindersLayoutWorryTime,
      @NonNull View remindersLinePrescribedBedTime, @NonNull View remindersLinePrescribedWakeTime,
      @NonNull View remindersLineSleepDiaryEntry, @NonNull View remindersLineStopCaffeine,
      @NonNull View remindersLineTrainingPlan, @NonNull View remindersLineWindDown,
      @NonNull View remindersLineWorryTime, @NonNull SwitchCompat remindersSwitchPrescribedBedTime,
      @NonNull SwitchCompat remindersSwitchPrescribedWakeTime,
      @NonNull SwitchCompat remindersSwitchSleepDiaryEntry,
      @NonNull SwitchCompat remindersSwitchStopCaffeine,
      @NonNull SwitchCompat remindersSwitchTrainingPlan,
      @NonNull SwitchCompat remindersSwitchWindDown, @NonNull SwitchCompat remindersSwitchWorryTime,
      @NonNull AppCompatTextView remindersTxtPrescribedBedTimeTime,
      @NonNull AppCompatTextView remindersTxtPrescribedWakeTimeTime,
      @NonNull AppCompatTextView remindersTxtTimeRemindingSleepDiaryEntry,
      @NonNull AppCompatTextView remindersTxtTimeRemindingStopCaffeine,
      @NonNull AppCompatTextView remindersTxtTimeRemindingTrainingPlan,
      @NonNull AppCompatTextView remindersTxtTimeRemindingWindDown,
      @NonNull AppCompatTextView remindersTxtTimeRemindingWorryTime) {
    // Plain stores into final fields. The references cannot change afterwards, so a screen
    // inflated again needs a new binding.
    this.rootView = rootView;
    this.remindersBtnResetAllReminders = remindersBtnResetAllReminders;
    this.remindersLayoutPrescribedBedTime = remindersLayoutPrescribedBedTime;
    this.remindersLayoutPrescribedWakeTime = remindersLayoutPrescribedWakeTime;
    this.remindersLayoutRemindingSleepDiaryEntry = remindersLayoutRemindingSleepDiaryEntry;
    this.remindersLayoutRemindingStopCaffeine = remindersLayoutRemindingStopCaffeine;
    this.remindersLayoutRemindingTrainingPlan = remindersLayoutRemindingTrainingPlan;
    this.remindersLayoutRemindingWindDown = remindersLayoutRemindingWindDown;
    this.remindersLayoutRemindingWorryTime = remindersLayoutRemindingWorryTime;
    this.remindersLayoutSleepDiaryEntry = remindersLayoutSleepDiaryEntry;
    this.remindersLayoutStopCaffeine = remindersLayoutStopCaffeine;
    this.remindersLayoutTrainingPlan = remindersLayoutTrainingPlan;
    this.remindersLayoutWindDown = remindersLayoutWindDown;
    this.remindersLayoutWorryTime = remindersLayoutWorryTime;
    this.remindersLinePrescribedBedTime = remindersLinePrescribedBedTime;
    this.remindersLinePrescribedWakeTime = remindersLinePrescribedWakeTime;
    this.remindersLineSleepDiaryEntry = remindersLineSleepDiaryEntry;
    this.remindersLineStopCaffeine = remindersLineStopCaffeine;
    this.remindersLineTrainingPlan = remindersLineTrainingPlan;
    this.remindersLineWindDown = remindersLineWindDown;
    this.remindersLineWorryTime = remindersLineWorryTime;
    this.remindersSwitchPrescribedBedTime = remindersSwitchPrescribedBedTime;
    this.remindersSwitchPrescribedWakeTime = remindersSwitchPrescribedWakeTime;
    this.remindersSwitchSleepDiaryEntry = remindersSwitchSleepDiaryEntry;
    this.remindersSwitchStopCaffeine = remindersSwitchStopCaffeine;
    this.remindersSwitchTrainingPlan = remindersSwitchTrainingPlan;
    this.remindersSwitchWindDown = remindersSwitchWindDown;
    this.remindersSwitchWorryTime = remindersSwitchWorryTime;
    this.remindersTxtPrescribedBedTimeTime = remindersTxtPrescribedBedTimeTime;
    this.remindersTxtPrescribedWakeTimeTime = remindersTxtPrescribedWakeTimeTime;
    this.remindersTxtTimeRemindingSleepDiaryEntry = remindersTxtTimeRemindingSleepDiaryEntry;
    this.remindersTxtTimeRemindingStopCaffeine = remindersTxtTimeRemindingStopCaffeine;
    this.remindersTxtTimeRemindingTrainingPlan = remindersTxtTimeRemindingTrainingPlan;
    this.remindersTxtTimeRemindingWindDown = remindersTxtTimeRemindingWindDown;
    this.remindersTxtTimeRemindingWorryTime = remindersTxtTimeRemindingWorryTime;
  }

  /**
   * Returns the ScrollView passed to bind, typed more narrowly than ViewBinding's View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attachment. Without a parent,
   * LayoutInflater does not turn the root's layout attributes into layout parameters.
   */
  @NonNull
  public static FragRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When attachToParent is false, parent may be null and only shapes the root's layout
   * parameters.
   */
  @NonNull
  public static FragRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so inflate returns the layout's own root rather than
    // parent. bind needs that root to search its children and cast it to ScrollView.
    View root = inflater.inflate(R.layout.frag_reminders, parent, false);
    // The view is added before binding, so if bind then throws, the tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Collects all 34 views in field order. Each call builds a new object, so binding the same tree
   * twice yields two instances that hold the same view references.
   */
  @NonNull
  public static FragRemindersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a check breaks out.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // both reminders_line_wind_down and reminders_switch_worry_time are absent, the message
      // names only the line view, and the switch surfaces only after the first is restored.
      id = R.id.reminders_btn_reset_all_reminders;
      ButtonTracking remindersBtnResetAllReminders = ViewBindings.findChildViewById(rootView, id);
      if (remindersBtnResetAllReminders == null) {
        break missingId;
      }

      id = R.id.reminders_layout_prescribed_bed_time;
      LinearLayout remindersLayoutPrescribedBedTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutPrescribedBedTime == null) {
        break missingId;
      }

      id = R.id.reminders_layout_prescribed_wake_time;
      LinearLayout remindersLayoutPrescribedWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutPrescribedWakeTime == null) {
        break missingId;
      }

      // The next five lookups assign to LinearLayoutTracking, so each matching id must belong to
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.reminders_layout_reminding_sleep_diary_entry;
      LinearLayoutTracking remindersLayoutRemindingSleepDiaryEntry = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutRemindingSleepDiaryEntry == null) {
        break missingId;
      }

      id = R.id.reminders_layout_reminding_stop_caffeine;
      LinearLayoutTracking remindersLayoutRemindingStopCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutRemindingStopCaffeine == null) {
        break missingId;
      }

      id = R.id.reminders_layout_reminding_training_plan;
      LinearLayoutTracking remindersLayoutRemindingTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutRemindingTrainingPlan == null) {
        break missingId;
      }

      id = R.id.reminders_layout_reminding_wind_down;
      LinearLayoutTracking remindersLayoutRemindingWindDown = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutRemindingWindDown == null) {
        break missingId;
      }

      id = R.id.reminders_layout_reminding_worry_time;
      LinearLayoutTracking remindersLayoutRemindingWorryTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutRemindingWorryTime == null) {
        break missingId;
      }

      id = R.id.reminders_layout_sleep_diary_entry;
      LinearLayout remindersLayoutSleepDiaryEntry = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutSleepDiaryEntry == null) {
        break missingId;
      }

      id = R.id.reminders_layout_stop_caffeine;
      LinearLayout remindersLayoutStopCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutStopCaffeine == null) {
        break missingId;
      }

      id = R.id.reminders_layout_training_plan;
      LinearLayout remindersLayoutTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutTrainingPlan == null) {
        break missingId;
      }

      id = R.id.reminders_layout_wind_down;
      LinearLayout remindersLayoutWindDown = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutWindDown == null) {
        break missingId;
      }

      id = R.id.reminders_layout_worry_time;
      LinearLayout remindersLayoutWorryTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutWorryTime == null) {
        break missingId;
      }

      id = R.id.reminders_line_prescribed_bed_time;
      View remindersLinePrescribedBedTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLinePrescribedBedTime == null) {
        break missingId;
      }

      id = R.id.reminders_line_prescribed_wake_time;
      View remindersLinePrescribedWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLinePrescribedWakeTime == null) {
        break missingId;
      }

      id = R.id.reminders_line_sleep_diary_entry;
      View remindersLineSleepDiaryEntry = ViewBindings.findChildViewById(rootView, id);
      if (remindersLineSleepDiaryEntry == null) {
        break missingId;
      }

      id = R.id.reminders_line_stop_caffeine;
      View remindersLineStopCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (remindersLineStopCaffeine == null) {
        break missingId;
      }

      id = R.id.reminders_line_training_plan;
      View remindersLineTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (remindersLineTrainingPlan == null) {
        break missingId;
      }

      id = R.id.reminders_line_wind_down;
      View remindersLineWindDown = ViewBindings.findChildViewById(rootView, id);
      if (remindersLineWindDown == null) {
        break missingId;
      }

      id = R.id.reminders_line_worry_time;
      View remindersLineWorryTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersLineWorryTime == null) {
        break missingId;
      }

      id = R.id.reminders_switch_prescribed_bed_time;
      SwitchCompat remindersSwitchPrescribedBedTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchPrescribedBedTime == null) {
        break missingId;
      }

      id = R.id.reminders_switch_prescribed_wake_time;
      SwitchCompat remindersSwitchPrescribedWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchPrescribedWakeTime == null) {
        break missingId;
      }

      id = R.id.reminders_switch_sleep_diary_entry;
      SwitchCompat remindersSwitchSleepDiaryEntry = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchSleepDiaryEntry == null) {
        break missingId;
      }

      id = R.id.reminders_switch_stop_caffeine;
      SwitchCompat remindersSwitchStopCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchStopCaffeine == null) {
        break missingId;
      }

      id = R.id.reminders_switch_training_plan;
      SwitchCompat remindersSwitchTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchTrainingPlan == null) {
        break missingId;
      }

      id = R.id.reminders_switch_wind_down;
      SwitchCompat remindersSwitchWindDown = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchWindDown == null) {
        break missingId;
      }

      id = R.id.reminders_switch_worry_time;
      SwitchCompat remindersSwitchWorryTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchWorryTime == null) {
        break missingId;
      }

      id = R.id.reminders_txt_prescribed_bed_time_time;
      AppCompatTextView remindersTxtPrescribedBedTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtPrescribedBedTimeTime == null) {
        break missingId;
      }

      id = R.id.reminders_txt_prescribed_wake_time_time;
      AppCompatTextView remindersTxtPrescribedWakeTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtPrescribedWakeTimeTime == null) {
        break missingId;
      }

      id = R.id.reminders_txt_time_reminding_sleep_diary_entry;
      AppCompatTextView remindersTxtTimeRemindingSleepDiaryEntry = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtTimeRemindingSleepDiaryEntry == null) {
        break missingId;
      }

      id = R.id.reminders_txt_time_reminding_stop_caffeine;
      AppCompatTextView remindersTxtTimeRemindingStopCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtTimeRemindingStopCaffeine == null) {
        break missingId;
      }

      id = R.id.reminders_txt_time_reminding_training_plan;
      AppCompatTextView remindersTxtTimeRemindingTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtTimeRemindingTrainingPlan == null) {
        break missingId;
      }

      id = R.id.reminders_txt_time_reminding_wind_down;
      AppCompatTextView remindersTxtTimeRemindingWindDown = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtTimeRemindingWindDown == null) {
        break missingId;
      }

      id = R.id.reminders_txt_time_reminding_worry_time;
      AppCompatTextView remindersTxtTimeRemindingWorryTime = ViewBindings.findChildViewById(rootView, id);
      if (remindersTxtTimeRemindingWorryTime == null) {
        break missingId;
      }

      // Reached only after all 34 checks pass. The ScrollView cast is applied last, so a wrong
      // root type shows up only after every child was found.
      return new FragRemindersBinding((ScrollView) rootView, remindersBtnResetAllReminders,
          remindersLayoutPrescribedBedTime, remindersLayoutPrescribedWakeTime,
          remindersLayoutRemindingSleepDiaryEntry, remindersLayoutRemindingStopCaffeine,
          remindersLayoutRemindingTrainingPlan, remindersLayoutRemindingWindDown,
          remindersLayoutRemindingWorryTime, remindersLayoutSleepDiaryEntry,
          remindersLayoutStopCaffeine, remindersLayoutTrainingPlan, remindersLayoutWindDown,
          remindersLayoutWorryTime, remindersLinePrescribedBedTime, remindersLinePrescribedWakeTime,
          remindersLineSleepDiaryEntry, remindersLineStopCaffeine, remindersLineTrainingPlan,
          remindersLineWindDown, remindersLineWorryTime, remindersSwitchPrescribedBedTime,
          remindersSwitchPrescribedWakeTime, remindersSwitchSleepDiaryEntry,
          remindersSwitchStopCaffeine, remindersSwitchTrainingPlan, remindersSwitchWindDown,
          remindersSwitchWorryTime, remindersTxtPrescribedBedTimeTime,
          remindersTxtPrescribedWakeTimeTime, remindersTxtTimeRemindingSleepDiaryEntry,
          remindersTxtTimeRemindingStopCaffeine, remindersTxtTimeRemindingTrainingPlan,
          remindersTxtTimeRemindingWindDown, remindersTxtTimeRemindingWorryTime);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into its
    // package:type/entry name, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
