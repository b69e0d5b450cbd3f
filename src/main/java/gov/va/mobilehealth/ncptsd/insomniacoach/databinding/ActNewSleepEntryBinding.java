/*
 * Gathers the views of the act_new_sleep_entry layout into one object with a typed, non-null field
 * per view. Either inflate method builds the view tree from that layout resource and hands its
 * root to bind, which looks up each required child by id in a fixed order and, only when every
 * lookup succeeds, passes them to the private constructor. The fields are final and set once, so a
 * binding keeps references into the single tree it was built from for its whole life. If any id is
 * not found, no binding is made and an exception naming that resource is thrown instead.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ImageViewTracking;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; a caller keeps the returned object and reads its public fields instead of calling
 * findViewById itself.
 */
public final class ActNewSleepEntryBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind requires the layout's root to be a
   * LinearLayout, since it casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton newEntryBtnSave;

  @NonNull
  public final AppCompatEditText newEntryEdtComments;

  /**
   * The info images use the ImageViewTracking type, so the layout must declare these ids with that
   * view class; a plain ImageView under the same id would make the generic lookup in bind fail
   * with a ClassCastException at assignment.
   */
  @NonNull
  public final ImageViewTracking newEntryImgInfoBedYesterday;

  @NonNull
  public final ImageViewTracking newEntryImgInfoDate;

  @NonNull
  public final ImageViewTracking newEntryImgInfoEarlier;

  @NonNull
  public final ImageViewTracking newEntryImgInfoHowLongAwakenings;

  @NonNull
  public final ImageViewTracking newEntryImgInfoLongFallAsleep;

  @NonNull
  public final ImageViewTracking newEntryImgInfoNapDoze;

  @NonNull
  public final ImageViewTracking newEntryImgInfoQualitySleep;

  @NonNull
  public final ImageViewTracking newEntryImgInfoTimeFinalAwakening;

  @NonNull
  public final ImageViewTracking newEntryImgInfoTimeGetOutBed;

  @NonNull
  public final ImageViewTracking newEntryImgInfoTimeGetSleep;

  @NonNull
  public final ImageViewTracking newEntryImgInfoTimesWakeUp;

  /**
   * The LinearLayout fields share one type, so the compiler cannot tell them apart; the
   * constructor's argument order is the only thing that ties each one to its own id.
   */
  @NonNull
  public final LinearLayout newEntryLayoutHowLongAwakenings;

  /**
   * The three Into layouts are looked up and bound like the rest, so they must exist in the layout
   * even if they are hidden at run time.
   */
  @NonNull
  public final LinearLayout newEntryLayoutIntoEarlier;

  @NonNull
  public final LinearLayout newEntryLayoutIntoHowLongAwakens;

  @NonNull
  public final LinearLayout newEntryLayoutIntoNapDoze;

  @NonNull
  public final LinearLayout newEntryLayoutNapDoze;

  @NonNull
  public final LinearLayout newEntryLayoutQualitySleep;

  @NonNull
  public final LinearLayout newEntryLayoutTimeBedYesterday;

  @NonNull
  public final LinearLayout newEntryLayoutTimeEarlier;

  @NonNull
  public final LinearLayout newEntryLayoutTimeFinalAwakening;

  @NonNull
  public final LinearLayout newEntryLayoutTimeGetOutBed;

  @NonNull
  public final LinearLayout newEntryLayoutTimeGetSleep;

  @NonNull
  public final LinearLayout newEntryLayoutTimeLongFallAsleep;

  @NonNull
  public final LinearLayout newEntryLayoutTimeNapDoze;

  @NonNull
  public final LinearLayout newEntryLayoutTimeTimesWakeUp;

  @NonNull
  public final LinearLayout newEntryLayoutWakeUpEarlier;

  /**
   * The scroll container is bound too, so code can scroll it directly; it is a child of the root,
   * not the root itself.
   */
  @NonNull
  public final ScrollView newEntryScrollview;

  /**
   * The two ToggleButton fields have the same type and sit next to each other in the constructor,
   * so swapping their positions would compile and silently bind each switch to the other's field.
   */
  @NonNull
  public final ToggleButton newEntrySwitchNapDoze;

  @NonNull
  public final ToggleButton newEntrySwitchWakeUpEarlier;

  /**
   * The androidx AppCompat Toolbar is bound, not the platform one, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final Toolbar newEntryToolbar;

  /**
   * The text views that follow are bound in the same alphabetical order as their ids, which
   * matches the constructor parameters and the argument list in bind.
   */
  @NonNull
  public final AppCompatTextView newEntryTxtBedYesterday;

  @NonNull
  public final AppCompatTextView newEntryTxtDate;

  @NonNull
  public final AppCompatTextView newEntryTxtEarlier;

  @NonNull
  public final AppCompatTextView newEntryTxtHowLongAwakenings;

  @NonNull
  public final AppCompatTextView newEntryTxtLongFallAsleep;

  @NonNull
  public final AppCompatTextView newEntryTxtNapDoze;

  @NonNull
  public final AppCompatTextView newEntryTxtQualitySleep;

  @NonNull
  public final AppCompatTextView newEntryTxtTimeFinalAwakening;

  @NonNull
  public final AppCompatTextView newEntryTxtTimeGetOutBed;

  @NonNull
  public final AppCompatTextView newEntryTxtTimeGetSleep;

  @NonNull
  public final AppCompatTextView newEntryTxtTimesWakeUp;

  /**
   * Private so the only path in is bind, which has already checked every argument for null;
   * parameters are positional and many share a type, so the order here must stay in step with the
   * call at the end of bind.
   */
  private ActNewSleepEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton newEntryBtnSave, @NonNull AppCompatEditText newEntryEdtComments,
      @NonNull ImageViewTracking newEntryImgInfoBedYesterday,
      @NonNull ImageViewTracking newEntryImgInfoDate,
      @NonNull ImageViewTracking newEntryImgInfoEarlier,
      @NonNull ImageViewTracking newEntryImgInfoHowLongAwakenings,
      @NonNull ImageViewTracking newEntryImgInfoLongFallAsleep,
      @NonNull ImageViewTracking newEntryImgInfoNapDoze,
      @NonNull ImageViewTracking newEntryImgInfoQualitySleep,
      @NonNull ImageViewTracking newEntryImgInfoTimeFinalAwakening,
      @NonNull ImageViewTracking newEntryImgInfoTimeGetOutBed,
      @NonNull ImageViewTracking newEntryImgInfoTimeGetSleep,
      @NonNull ImageViewTracking newEntryImgInfoTimesWakeUp,
      @NonNull LinearLayout newEntryLayoutHowLongAwakenings,
      @NonNull LinearLayout newEntryLayoutIntoEarlier,
      @NonNull LinearLayout newEntryLayoutIntoHowLongAwakens,
      @NonNull LinearLayout newEntryLayoutIntoNapDoze, @NonNull LinearLayout newEntryLayoutNapDoze,
      @NonNull LinearLayout newEntryLayoutQualitySleep,
      @NonNull LinearLayout newEntryLayoutTimeBedYesterday,
      @NonNull LinearLayout newEntryLayoutTimeEarlier,
      @NonNull LinearLayout newEntryLayoutTimeFinalAwakening,
      @NonNull LinearLayout newEntryLayoutTimeGetOutBed,
      @NonNull LinearLayout newEntryLayoutTimeGetSleep,
      @NonNull LinearLayout newEntryLayoutTimeLongFallAsleep,
      @NonNull LinearLayout newEntryLayoutTimeNapDoze,
      @NonNull LinearLayout newEntryLayoutTimeTimesWakeUp,
      @NonNull LinearLayout newEntryLayoutWakeUpEarlier, @NonNull ScrollView newEntryScrollview,
      @NonNull ToggleButton newEntrySwitchNapDoze,
      @NonNull ToggleButton newEntrySwitchWakeUpEarlier, @NonNull Toolbar newEntryToolbar,
      @NonNull AppCompatTextView newEntryTxtBedYesterday,
      @NonNull AppCompatTextView newEntryTxtDate, @NonNull AppCompatTextView newEntryTxtEarlier,
      @NonNull AppCompatTextView newEntryTxtHowLongAwakenings,
      @NonNull AppCompatTextView newEntryTxtLongFallAsleep,
      @NonNull AppCompatTextView newEntryTxtNapDoze,
      @NonNull AppCompatTextView newEntryTxtQualitySleep,
      @NonNull AppCompatTextView newEntryTxtTimeFinalAwakening,
      @NonNull AppCompatTextView newEntryTxtTimeGetOutBed,
      @NonNull AppCompatTextView newEntryTxtTimeGetSleep,
      @NonNull AppCompatTextView newEntryTxtTimesWakeUp) {
    // No checks are made here; the non-null guarantee rests entirely on the lookups in bind having
    // run first.
    this.rootView = rootView;
    this.newEntryBtnSave = newEntryBtnSave;
    this.newEntryEdtComments = newEntryEdtComments;
    this.newEntryImgInfoBedYesterday = newEntryImgInfoBedYesterday;
    this.newEntryImgInfoDate = newEntryImgInfoDate;
    this.newEntryImgInfoEarlier = newEntryImgInfoEarlier;
    this.newEntryImgInfoHowLongAwakenings = newEntryImgInfoHowLongAwakenings;
    this.newEntryImgInfoLongFallAsleep = newEntryImgInfoLongFallAsleep;
    this.newEntryImgInfoNapDoze = newEntryImgInfoNapDoze;
    this.newEntryImgInfoQualitySleep = newEntryImgInfoQualitySleep;
    this.newEntryImgInfoTimeFinalAwakening = newEntryImgInfoTimeFinalAwakening;
    this.newEntryImgInfoTimeGetOutBed = newEntryImgInfoTimeGetOutBed;
    this.newEntryImgInfoTimeGetSleep = newEntryImgInfoTimeGetSleep;
    this.newEntryImgInfoTimesWakeUp = newEntryImgInfoTimesWakeUp;
    this.newEntryLayoutHowLongAwakenings = newEntryLayoutHowLongAwakenings;
    this.newEntryLayoutIntoEarlier = newEntryLayoutIntoEarlier;
    this.newEntryLayoutIntoHowLongAwakens = newEntryLayoutIntoHowLongAwakens;
    this.newEntryLayoutIntoNapDoze = newEntryLayoutIntoNapDoze;
    this.newEntryLayoutNapDoze = newEntryLayoutNapDoze;
    this.newEntryLayoutQualitySleep = newEntryLayoutQualitySleep;
    this.newEntryLayoutTimeBedYesterday = newEntryLayoutTimeBedYesterday;
    this.newEntryLayoutTimeEarlier = newEntryLayoutTimeEarlier;
    this.newEntryLayoutTimeFinalAwakening = newEntryLayoutTimeFinalAwakening;
    this.newEntryLayoutTimeGetOutBed = newEntryLayoutTimeGetOutBed;
    this.newEntryLayoutTimeGetSleep = newEntryLayoutTimeGetSleep;
    this.newEntryLayoutTimeLongFallAsleep = newEntryLayoutTimeLongFallAsleep;
    this.newEntryLayoutTimeNapDoze = newEntryLayoutTimeNapDoze;
    this.newEntryLayoutTimeTimesWakeUp = newEntryLayoutTimeTimesWakeUp;
    this.newEntryLayoutWakeUpEarlier = newEntryLayoutWakeUpEarlier;
    this.newEntryScrollview = newEntryScrollview;
    this.newEntrySwitchNapDoze = newEntrySwitchNapDoze;
    this.newEntrySwitchWakeUpEarlier = newEntrySwitchWakeUpEarlier;
    this.newEntryToolbar = newEntryToolbar;
    this.newEntryTxtBedYesterday = newEntryTxtBedYesterday;
    this.newEntryTxtDate = newEntryTxtDate;
    this.newEntryTxtEarlier = newEntryTxtEarlier;
    this.newEntryTxtHowLongAwakenings = newEntryTxtHowLongAwakenings;
    this.newEntryTxtLongFallAsleep = newEntryTxtLongFallAsleep;
    this.newEntryTxtNapDoze = newEntryTxtNapDoze;
    this.newEntryTxtQualitySleep = newEntryTxtQualitySleep;
    this.newEntryTxtTimeFinalAwakening = newEntryTxtTimeFinalAwakening;
    this.newEntryTxtTimeGetOutBed = newEntryTxtTimeGetOutBed;
    this.newEntryTxtTimeGetSleep = newEntryTxtTimeGetSleep;
    this.newEntryTxtTimesWakeUp = newEntryTxtTimesWakeUp;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get the
   * root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, never a new view.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere, and no parent is available to
   * supply layout parameters; the caller must add the root to a container, or set it as content,
   * itself.
   */
  @NonNull
  public static ActNewSleepEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the three-argument method's null parent
    // out of the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActNewSleepEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent; when the parent is non-null it still lets the inflater build layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.act_new_sleep_entry, parent, false);
    // Attachment happens by hand after inflation so the value handed to bind is always the layout
    // root, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds these ids, not only on one that came from
   * inflate; the lookups search the views below rootView, and the final cast needs rootView to be
   * a LinearLayout.
   */
  @NonNull
  public static ActNewSleepEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block stands in for a long if-else chain: any failed lookup breaks straight to the
    // code after the block, with id still holding the id that was not found.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent only the
      // first in this order is reported.
      id = R.id.new_entry_btn_save;
      // The generic lookup infers its type from the variable, so the found view is cast to
      // AppCompatButton here; a view of another class under this id throws a ClassCastException
      // instead of reaching the missing-view report.
      AppCompatButton newEntryBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (newEntryBtnSave == null) {
        break missingId;
      }

      id = R.id.new_entry_edt_comments;
      AppCompatEditText newEntryEdtComments = ViewBindings.findChildViewById(rootView, id);
      if (newEntryEdtComments == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_bed_yesterday;
      // For example, if this id were absent from the layout, id would hold
      // new_entry_img_info_bed_yesterday when the break runs, and none of the lookups after it
      // would be tried.
      ImageViewTracking newEntryImgInfoBedYesterday = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoBedYesterday == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_date;
      ImageViewTracking newEntryImgInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoDate == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_earlier;
      ImageViewTracking newEntryImgInfoEarlier = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoEarlier == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_how_long_awakenings;
      ImageViewTracking newEntryImgInfoHowLongAwakenings = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoHowLongAwakenings == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_long_fall_asleep;
      ImageViewTracking newEntryImgInfoLongFallAsleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoLongFallAsleep == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_nap_doze;
      ImageViewTracking newEntryImgInfoNapDoze = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoNapDoze == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_quality_sleep;
      ImageViewTracking newEntryImgInfoQualitySleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoQualitySleep == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_time_final_awakening;
      ImageViewTracking newEntryImgInfoTimeFinalAwakening = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoTimeFinalAwakening == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_time_get_out_bed;
      ImageViewTracking newEntryImgInfoTimeGetOutBed = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoTimeGetOutBed == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_time_get_sleep;
      ImageViewTracking newEntryImgInfoTimeGetSleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoTimeGetSleep == null) {
        break missingId;
      }

      id = R.id.new_entry_img_info_times_wake_up;
      ImageViewTracking newEntryImgInfoTimesWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (newEntryImgInfoTimesWakeUp == null) {
        break missingId;
      }

      // The layout lookups start here; each layout id is checked separately, so a layout nested
      // inside another still counts as missing if its own id is not present.
      id = R.id.new_entry_layout_how_long_awakenings;
      LinearLayout newEntryLayoutHowLongAwakenings = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutHowLongAwakenings == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_into_earlier;
      LinearLayout newEntryLayoutIntoEarlier = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutIntoEarlier == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_into_how_long_awakens;
      LinearLayout newEntryLayoutIntoHowLongAwakens = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutIntoHowLongAwakens == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_into_nap_doze;
      LinearLayout newEntryLayoutIntoNapDoze = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutIntoNapDoze == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_nap_doze;
      LinearLayout newEntryLayoutNapDoze = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutNapDoze == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_quality_sleep;
      LinearLayout newEntryLayoutQualitySleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutQualitySleep == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_bed_yesterday;
      LinearLayout newEntryLayoutTimeBedYesterday = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeBedYesterday == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_earlier;
      LinearLayout newEntryLayoutTimeEarlier = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeEarlier == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_final_awakening;
      LinearLayout newEntryLayoutTimeFinalAwakening = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeFinalAwakening == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_get_out_bed;
      LinearLayout newEntryLayoutTimeGetOutBed = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeGetOutBed == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_get_sleep;
      LinearLayout newEntryLayoutTimeGetSleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeGetSleep == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_long_fall_asleep;
      LinearLayout newEntryLayoutTimeLongFallAsleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeLongFallAsleep == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_nap_doze;
      LinearLayout newEntryLayoutTimeNapDoze = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeNapDoze == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_time_times_wake_up;
      LinearLayout newEntryLayoutTimeTimesWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutTimeTimesWakeUp == null) {
        break missingId;
      }

      id = R.id.new_entry_layout_wake_up_earlier;
      LinearLayout newEntryLayoutWakeUpEarlier = ViewBindings.findChildViewById(rootView, id);
      if (newEntryLayoutWakeUpEarlier == null) {
        break missingId;
      }

      // The scroll container is required like any other child; removing it from the layout fails
      // binding even if every view inside it is still present.
      id = R.id.new_entry_scrollview;
      ScrollView newEntryScrollview = ViewBindings.findChildViewById(rootView, id);
      if (newEntryScrollview == null) {
        break missingId;
      }

      // The toggle lookups follow the same null check, so a switch that is defined but not given
      // this exact id is reported as missing.
      id = R.id.new_entry_switch_nap_doze;
      ToggleButton newEntrySwitchNapDoze = ViewBindings.findChildViewById(rootView, id);
      if (newEntrySwitchNapDoze == null) {
        break missingId;
      }

      id = R.id.new_entry_switch_wake_up_earlier;
      ToggleButton newEntrySwitchWakeUpEarlier = ViewBindings.findChildViewById(rootView, id);
      if (newEntrySwitchWakeUpEarlier == null) {
        break missingId;
      }

      // Toolbar resolves to the AppCompat import at the top of the file, so the cast made by this
      // lookup needs that class in the layout.
      id = R.id.new_entry_toolbar;
      Toolbar newEntryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newEntryToolbar == null) {
        break missingId;
      }

      // The text view lookups begin here and end the sequence; reaching the return below means
      // every lookup before it found a view.
      id = R.id.new_entry_txt_bed_yesterday;
      AppCompatTextView newEntryTxtBedYesterday = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtBedYesterday == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_date;
      AppCompatTextView newEntryTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtDate == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_earlier;
      AppCompatTextView newEntryTxtEarlier = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtEarlier == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_how_long_awakenings;
      AppCompatTextView newEntryTxtHowLongAwakenings = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtHowLongAwakenings == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_long_fall_asleep;
      AppCompatTextView newEntryTxtLongFallAsleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtLongFallAsleep == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_nap_doze;
      AppCompatTextView newEntryTxtNapDoze = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtNapDoze == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_quality_sleep;
      AppCompatTextView newEntryTxtQualitySleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtQualitySleep == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_time_final_awakening;
      AppCompatTextView newEntryTxtTimeFinalAwakening = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtTimeFinalAwakening == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_time_get_out_bed;
      AppCompatTextView newEntryTxtTimeGetOutBed = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtTimeGetOutBed == null) {
        break missingId;
      }

      id = R.id.new_entry_txt_time_get_sleep;
      AppCompatTextView newEntryTxtTimeGetSleep = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtTimeGetSleep == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when every earlier view was found and
      // this one alone is missing.
      id = R.id.new_entry_txt_times_wake_up;
      AppCompatTextView newEntryTxtTimesWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (newEntryTxtTimesWakeUp == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of the wrong
      // type surfaces as a ClassCastException here, not as a missing view; the argument order must
      // match the constructor exactly.
      return new ActNewSleepEntryBinding((LinearLayout) rootView, newEntryBtnSave,
          newEntryEdtComments, newEntryImgInfoBedYesterday, newEntryImgInfoDate,
          newEntryImgInfoEarlier, newEntryImgInfoHowLongAwakenings, newEntryImgInfoLongFallAsleep,
          newEntryImgInfoNapDoze, newEntryImgInfoQualitySleep, newEntryImgInfoTimeFinalAwakening,
          newEntryImgInfoTimeGetOutBed, newEntryImgInfoTimeGetSleep, newEntryImgInfoTimesWakeUp,
          newEntryLayoutHowLongAwakenings, newEntryLayoutIntoEarlier, newEntryLayoutIntoHowLongAwakens,
          newEntryLayoutIntoNapDoze, newEntryLayoutNapDoze, newEntryLayoutQualitySleep,
          newEntryLayoutTimeBedYesterday, newEntryLayoutTimeEarlier,
          newEntryLayoutTimeFinalAwakening, newEntryLayoutTimeGetOutBed, newEntryLayoutTimeGetSleep,
          newEntryLayoutTimeLongFallAsleep, newEntryLayoutTimeNapDoze,
          newEntryLayoutTimeTimesWakeUp, newEntryLayoutWakeUpEarlier, newEntryScrollview,
          newEntrySwitchNapDoze, newEntrySwitchWakeUpEarlier, newEntryToolbar, newEntryTxtBedYesterday,
          newEntryTxtDate, newEntryTxtEarlier, newEntryTxtHowLongAwakenings,
          newEntryTxtLongFallAsleep, newEntryTxtNapDoze, newEntryTxtQualitySleep,
          newEntryTxtTimeFinalAwakening, newEntryTxtTimeGetOutBed, newEntryTxtTimeGetSleep,
          newEntryTxtTimesWakeUp);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName gives the
    // full package:type/entry name, for example a name ending in id/new_entry_toolbar when that
    // view is absent, and it throws Resources.NotFoundException if the id itself is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception is thrown, so callers are not forced
    // to handle it; the message carries the resource name to point at the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
