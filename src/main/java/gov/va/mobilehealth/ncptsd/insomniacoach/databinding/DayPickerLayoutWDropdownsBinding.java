/*
 * Holds direct references to the views of the day_picker_layout_w_dropdowns layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each required child by id exactly once and stores it in a final field. It stops at the first
 * absent id and throws, so a layout change that drops or renames one of these ids fails here
 * rather than later.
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

public final class DayPickerLayoutWDropdownsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayPickerLayout;

  @NonNull
  public final TextView dayPickerTitle;

  @NonNull
  public final TextView dayPickerTxt;

  @NonNull
  public final TextView dayPickerTxtCancel;

  @NonNull
  public final TextView dayPickerTxtConfirm;

  private DayPickerLayoutWDropdownsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayPickerLayout, @NonNull TextView dayPickerTitle,
      @NonNull TextView dayPickerTxt, @NonNull TextView dayPickerTxtCancel,
      @NonNull TextView dayPickerTxtConfirm) {
    this.rootView = rootView;
    this.dayPickerLayout = dayPickerLayout;
    this.dayPickerTitle = dayPickerTitle;
    this.dayPickerTxt = dayPickerTxt;
    this.dayPickerTxtCancel = dayPickerTxtCancel;
    this.dayPickerTxtConfirm = dayPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching happens below, so attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.day_picker_layout_w_dropdowns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayPickerLayoutWDropdownsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose view was
    // missing.
    missingId: {
      id = R.id.day_picker_layout;
      LinearLayout dayPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerLayout == null) {
        break missingId;
      }

      id = R.id.day_picker_title;
      TextView dayPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTitle == null) {
        break missingId;
      }

      id = R.id.day_picker_txt;
      TextView dayPickerTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTxt == null) {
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

      return new DayPickerLayoutWDropdownsBinding((LinearLayout) rootView, dayPickerLayout,
          dayPickerTitle, dayPickerTxt, dayPickerTxtCancel, dayPickerTxtConfirm);
    }
    // Example: if day_picker_txt is absent, the first two lookups pass and id ends as
    // R.id.day_picker_txt. The message then names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
