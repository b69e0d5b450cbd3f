/*
 * Binds a time picker layout: a LinearLayout root with a title, hour, minutes and AM/PM parts that
 * each have a LinearLayout and a TextView, and cancel and confirm text views. Callers use inflate,
 * which creates the tree and passes it to bind, or they call bind on a tree that is already
 * inflated. bind checks nine children in order and returns the binding only when every one exists.
 * Code holding an instance may therefore use every field without null checks.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class TimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the confirm field below are looked up in this time picker layout by the
   * duration_picker IDs.
   */
  @NonNull
  public final TextView durationPickerTxtCancel;

  @NonNull
  public final TextView durationPickerTxtConfirm;

  /**
   * The hour, minutes and AM/PM parts each have two fields, a LinearLayout and a TextView, so the
   * container and the text can be handled separately.
   */
  @NonNull
  public final LinearLayout timePickerAmpmLayout;

  @NonNull
  public final TextView timePickerAmppmTxt;

  @NonNull
  public final LinearLayout timePickerHourLayout;

  @NonNull
  public final TextView timePickerHourTxt;

  @NonNull
  public final LinearLayout timePickerMinutesLayout;

  @NonNull
  public final TextView timePickerMinutesTxt;

  @NonNull
  public final TextView timePickerTitle;

  private TimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationPickerTxtCancel, @NonNull TextView durationPickerTxtConfirm,
      @NonNull LinearLayout timePickerAmpmLayout, @NonNull TextView timePickerAmppmTxt,
      @NonNull LinearLayout timePickerHourLayout, @NonNull TextView timePickerHourTxt,
      @NonNull LinearLayout timePickerMinutesLayout, @NonNull TextView timePickerMinutesTxt,
      @NonNull TextView timePickerTitle) {
    this.rootView = rootView;
    this.durationPickerTxtCancel = durationPickerTxtCancel;
    this.durationPickerTxtConfirm = durationPickerTxtConfirm;
    this.timePickerAmpmLayout = timePickerAmpmLayout;
    this.timePickerAmppmTxt = timePickerAmppmTxt;
    this.timePickerHourLayout = timePickerHourLayout;
    this.timePickerHourTxt = timePickerHourTxt;
    this.timePickerMinutesLayout = timePickerMinutesLayout;
    this.timePickerMinutesTxt = timePickerMinutesTxt;
    this.timePickerTitle = timePickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root gets no container layout params and is not
    // attached. The caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, because attaching happens in the next step.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLayoutBinding bind(@NonNull View rootView) {
    // id is set just before each lookup. Breaking out of the labelled block leaves it holding the
    // ID of the first child not found, and the exception after the block reports that ID.
    int id;
    missingId: {
      id = R.id.duration_picker_txt_cancel;
      TextView durationPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.duration_picker_txt_confirm;
      TextView durationPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtConfirm == null) {
        break missingId;
      }

      // The lookup order is cancel, confirm, then the AM/PM, hour and minutes pairs, then the
      // title. For example, if both the hour layout and the title were missing, the message names
      // the hour layout, because its check breaks first.
      id = R.id.time_picker_ampm_layout;
      LinearLayout timePickerAmpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAmpmLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_amppm_txt;
      TextView timePickerAmppmTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAmppmTxt == null) {
        break missingId;
      }

      id = R.id.time_picker_hour_layout;
      LinearLayout timePickerHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHourLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_hour_txt;
      TextView timePickerHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHourTxt == null) {
        break missingId;
      }

      id = R.id.time_picker_minutes_layout;
      LinearLayout timePickerMinutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinutesLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_minutes_txt;
      TextView timePickerMinutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinutesTxt == null) {
        break missingId;
      }

      id = R.id.time_picker_title;
      TextView timePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all nine
      // lookups succeed.
      return new TimePickerLayoutBinding((LinearLayout) rootView, durationPickerTxtCancel,
          durationPickerTxtConfirm, timePickerAmpmLayout, timePickerAmppmTxt, timePickerHourLayout,
          timePickerHourTxt, timePickerMinutesLayout, timePickerMinutesTxt, timePickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
