/*
 * Binds the day_picker_layout, a LinearLayout root holding a NumberPicker and two TextViews for
 * cancel and confirm. Either inflate overload inflates the layout and calls bind. bind fetches the
 * three children by id and returns a binding only when all exist; otherwise it throws with the
 * name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class DayPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with its exact class, so bind fails with ClassCastException if the view with this id
   * has another type.
   */
  @NonNull
  public final NumberPicker dayPickerPicker;

  @NonNull
  public final TextView dayPickerTxtCancel;

  @NonNull
  public final TextView dayPickerTxtConfirm;

  private DayPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker dayPickerPicker, @NonNull TextView dayPickerTxtCancel,
      @NonNull TextView dayPickerTxtConfirm) {
    this.rootView = rootView;
    this.dayPickerPicker = dayPickerPicker;
    this.dayPickerTxtCancel = dayPickerTxtCancel;
    this.dayPickerTxtConfirm = dayPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens on the next lines and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.day_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayPickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day_picker_picker;
      // Checked before the cancel and confirm views, so if the picker and either text view are
      // both absent, the picker's id is the one named in the exception.
      NumberPicker dayPickerPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerPicker == null) {
        break missingId;
      }

      id = R.id.day_picker_txt_cancel;
      TextView dayPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.day_picker_txt_confirm;
      TextView dayPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTxtConfirm == null) {
        break missingId;
      }

      // All three lookups returned non-null, and the root must be a LinearLayout for this cast to
      // hold.
      return new DayPickerLayoutBinding((LinearLayout) rootView, dayPickerPicker,
          dayPickerTxtCancel, dayPickerTxtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
