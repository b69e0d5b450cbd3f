/*
 * Binds the number_picker_dialog layout, a LinearLayout holding a NumberPicker with cancel and
 * confirm AppCompatButtons, to final fields. Callers inflate it or pass an inflated root to bind,
 * which resolves the cancel button, the confirm button and the picker by ID in that order. The
 * holder is built only when all three exist. The first absent ID stops the search and is named in
 * a NullPointerException.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton numberPickerDialogBtnCancel;

  @NonNull
  public final AppCompatButton numberPickerDialogBtnConfirm;

  @NonNull
  public final NumberPicker numberPickerDialogPicker;

  private NumberPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton numberPickerDialogBtnCancel,
      @NonNull AppCompatButton numberPickerDialogBtnConfirm,
      @NonNull NumberPicker numberPickerDialogPicker) {
    this.rootView = rootView;
    this.numberPickerDialogBtnCancel = numberPickerDialogBtnCancel;
    this.numberPickerDialogBtnConfirm = numberPickerDialogBtnConfirm;
    this.numberPickerDialogPicker = numberPickerDialogPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by addView instead, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number_picker_dialog_btn_cancel;
      AppCompatButton numberPickerDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.number_picker_dialog_btn_confirm;
      AppCompatButton numberPickerDialogBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDialogBtnConfirm == null) {
        break missingId;
      }

      // Reached only after both buttons are found. A failure here leaves id on the picker ID, so
      // the error names number_picker_dialog_picker.
      id = R.id.number_picker_dialog_picker;
      NumberPicker numberPickerDialogPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDialogPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NumberPickerDialogBinding((LinearLayout) rootView, numberPickerDialogBtnCancel,
          numberPickerDialogBtnConfirm, numberPickerDialogPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
