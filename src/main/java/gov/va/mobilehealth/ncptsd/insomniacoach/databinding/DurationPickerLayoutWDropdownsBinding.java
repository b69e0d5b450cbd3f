/*
 * Holds direct references to the views of the duration_picker_layout_w_dropdowns layout, which is
 * rooted in a LinearLayout. In it, hours and minutes each appear as a layout paired with a text
 * view, alongside a title and two action texts. inflate creates the tree and passes it to bind.
 * bind resolves all seven required children by id in declaration order and constructs the instance
 * only if every one is present; any absent id ends binding with an exception that names it.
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

public final class DurationPickerLayoutWDropdownsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * durationPickerHoursTxt is found by its own lookup from the root, not taken from inside this
   * layout.
   */
  @NonNull
  public final LinearLayout durationPickerHoursLayout;

  @NonNull
  public final TextView durationPickerHoursTxt;

  @NonNull
  public final LinearLayout durationPickerMinutesLayout;

  @NonNull
  public final TextView durationPickerMinutesTxt;

  @NonNull
  public final TextView durationPickerTitle;

  @NonNull
  public final TextView durationPickerTxtCancel;

  @NonNull
  public final TextView durationPickerTxtConfirm;

  /**
   * Private; reached only through bind once all seven views have been found, so none of the fields
   * can be null.
   */
  private DurationPickerLayoutWDropdownsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationPickerHoursLayout, @NonNull TextView durationPickerHoursTxt,
      @NonNull LinearLayout durationPickerMinutesLayout,
      @NonNull TextView durationPickerMinutesTxt, @NonNull TextView durationPickerTitle,
      @NonNull TextView durationPickerTxtCancel, @NonNull TextView durationPickerTxtConfirm) {
    this.rootView = rootView;
    this.durationPickerHoursLayout = durationPickerHoursLayout;
    this.durationPickerHoursTxt = durationPickerHoursTxt;
    this.durationPickerMinutesLayout = durationPickerMinutesLayout;
    this.durationPickerMinutesTxt = durationPickerMinutesTxt;
    this.durationPickerTitle = durationPickerTitle;
    this.durationPickerTxtCancel = durationPickerTxtCancel;
    this.durationPickerTxtConfirm = durationPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; attaching is left to addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.duration_picker_layout_w_dropdowns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerLayoutWDropdownsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, with id still
    // set to the failing id. A full pass returns from inside the block instead.
    missingId: {
      id = R.id.duration_picker_hours_layout;
      LinearLayout durationPickerHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerHoursLayout == null) {
        break missingId;
      }

      id = R.id.duration_picker_hours_txt;
      TextView durationPickerHoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerHoursTxt == null) {
        break missingId;
      }

      id = R.id.duration_picker_minutes_layout;
      LinearLayout durationPickerMinutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerMinutesLayout == null) {
        break missingId;
      }

      id = R.id.duration_picker_minutes_txt;
      TextView durationPickerMinutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerMinutesTxt == null) {
        break missingId;
      }

      id = R.id.duration_picker_title;
      TextView durationPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTitle == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new DurationPickerLayoutWDropdownsBinding((LinearLayout) rootView,
          durationPickerHoursLayout, durationPickerHoursTxt, durationPickerMinutesLayout,
          durationPickerMinutesTxt, durationPickerTitle, durationPickerTxtCancel,
          durationPickerTxtConfirm);
    }
    // Example: if duration_picker_minutes_layout is absent, the hours layout and hours text pass
    // and id ends as that id. The message then ends with its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
