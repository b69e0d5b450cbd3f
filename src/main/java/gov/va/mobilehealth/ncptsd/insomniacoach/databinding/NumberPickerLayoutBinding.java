/*
 * Wraps the number picker layout's LinearLayout root and its three required children in one
 * object, so callers reach the picker and its cancel and confirm text views without repeated
 * lookups. Callers either inflate the layout, which hands the new view tree to bind, or call bind
 * on a tree that is already inflated. Both routes end in bind, which fails at once if any required
 * child is absent.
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

public final class NumberPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerPicker;

  @NonNull
  public final TextView numberPickerTxtCancel;

  @NonNull
  public final TextView numberPickerTxtConfirm;

  private NumberPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerPicker, @NonNull TextView numberPickerTxtCancel,
      @NonNull TextView numberPickerTxtConfirm) {
    this.rootView = rootView;
    this.numberPickerPicker = numberPickerPicker;
    this.numberPickerTxtCancel = numberPickerTxtCancel;
    this.numberPickerTxtConfirm = numberPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the labelled block, the
    // exception below names the first view found missing, so the lookup order decides which ID is
    // reported.
    int id;
    missingId: {
      id = R.id.number_picker_picker;
      NumberPicker numberPickerPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerPicker == null) {
        break missingId;
      }

      id = R.id.number_picker_txt_cancel;
      TextView numberPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.number_picker_txt_confirm;
      TextView numberPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxtConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the given tree is not a
      // LinearLayout, even if all three children were found.
      return new NumberPickerLayoutBinding((LinearLayout) rootView, numberPickerPicker,
          numberPickerTxtCancel, numberPickerTxtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
