/*
 * Holds direct references to the views of the duration_picker_layout layout, which is rooted in a
 * LinearLayout: two NumberPicker widgets, their labels and two action texts. inflate builds the
 * tree and hands it to bind. bind resolves each required child by id once, in a fixed order, and
 * either returns a fully populated instance or throws naming the first missing id. Callers read
 * the fields directly, and the class keeps no other state.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class DurationPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The range and current value of this picker are not set anywhere in this class.
   */
  @NonNull
  public final NumberPicker durationPickerPickerHour;

  @NonNull
  public final NumberPicker durationPickerPickerMinute;

  @NonNull
  public final TextView durationPickerTxtCancel;

  @NonNull
  public final TextView durationPickerTxtConfirm;

  @NonNull
  public final AppCompatTextView durationPickerTxtHour;

  @NonNull
  public final AppCompatTextView durationPickerTxtMinute;

  /**
   * Private; bind calls it only after all six lookups have succeeded.
   */
  private DurationPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker durationPickerPickerHour,
      @NonNull NumberPicker durationPickerPickerMinute, @NonNull TextView durationPickerTxtCancel,
      @NonNull TextView durationPickerTxtConfirm, @NonNull AppCompatTextView durationPickerTxtHour,
      @NonNull AppCompatTextView durationPickerTxtMinute) {
    this.rootView = rootView;
    this.durationPickerPickerHour = durationPickerPickerHour;
    this.durationPickerPickerMinute = durationPickerPickerMinute;
    this.durationPickerTxtCancel = durationPickerTxtCancel;
    this.durationPickerTxtConfirm = durationPickerTxtConfirm;
    this.durationPickerTxtHour = durationPickerTxtHour;
    this.durationPickerTxtMinute = durationPickerTxtMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are not resolved against a
    // container. The caller has to add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false defers attaching to the explicit addView below.
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.duration_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so when a null result breaks out of this block, id
    // identifies the missing view for the message below.
    missingId: {
      id = R.id.duration_picker_picker_hour;
      NumberPicker durationPickerPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerPickerHour == null) {
        break missingId;
      }

      id = R.id.duration_picker_picker_minute;
      NumberPicker durationPickerPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerPickerMinute == null) {
        break missingId;
      }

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

      id = R.id.duration_picker_txt_hour;
      // findChildViewById is generic, so a view under this id that is not an AppCompatTextView
      // fails with ClassCastException at this assignment rather than giving null.
      AppCompatTextView durationPickerTxtHour = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtHour == null) {
        break missingId;
      }

      id = R.id.duration_picker_txt_minute;
      AppCompatTextView durationPickerTxtMinute = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtMinute == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws if the layout's root is not a
      // LinearLayout.
      return new DurationPickerLayoutBinding((LinearLayout) rootView, durationPickerPickerHour,
          durationPickerPickerMinute, durationPickerTxtCancel, durationPickerTxtConfirm,
          durationPickerTxtHour, durationPickerTxtMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
