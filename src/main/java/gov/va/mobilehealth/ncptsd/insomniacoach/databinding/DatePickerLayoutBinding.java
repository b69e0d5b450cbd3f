/*
 * Binds the date_picker_layout view tree. Under a LinearLayout root it holds separate day and
 * month sections, each a LinearLayout plus a TextView, along with a title TextView and two
 * TextViews for cancel and confirm. inflate produces the tree and delegates to bind, which looks
 * up the seven ids in declaration order and builds the binding only when all are present. No field
 * is reassigned after construction, so a binding stays tied to the one view tree it was created
 * from.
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

public final class DatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The day and month containers and their TextViews are bound as separate fields. Each is found
   * independently by id, so bind does not check that a text view sits inside the layout of the
   * same name.
   */
  @NonNull
  public final LinearLayout datePickerDayLayout;

  @NonNull
  public final TextView datePickerDayTxt;

  @NonNull
  public final LinearLayout datePickerMonthLayout;

  @NonNull
  public final TextView datePickerMonthTxt;

  @NonNull
  public final TextView datePickerTitle;

  @NonNull
  public final TextView datePickerTxtCancel;

  @NonNull
  public final TextView datePickerTxtConfirm;

  private DatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datePickerDayLayout, @NonNull TextView datePickerDayTxt,
      @NonNull LinearLayout datePickerMonthLayout, @NonNull TextView datePickerMonthTxt,
      @NonNull TextView datePickerTitle, @NonNull TextView datePickerTxtCancel,
      @NonNull TextView datePickerTxtConfirm) {
    this.rootView = rootView;
    this.datePickerDayLayout = datePickerDayLayout;
    this.datePickerDayTxt = datePickerDayTxt;
    this.datePickerMonthLayout = datePickerMonthLayout;
    this.datePickerMonthTxt = datePickerMonthTxt;
    this.datePickerTitle = datePickerTitle;
    this.datePickerTxtCancel = datePickerTxtCancel;
    this.datePickerTxtConfirm = datePickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, so no parent is
    // ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All seven views are required. If a layout change drops or renames any one of them, every
      // bind fails and names that view, in the order checked below.
      id = R.id.date_picker_day_layout;
      LinearLayout datePickerDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDayLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_day_txt;
      TextView datePickerDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDayTxt == null) {
        break missingId;
      }

      id = R.id.date_picker_month_layout;
      LinearLayout datePickerMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_month_txt;
      TextView datePickerMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthTxt == null) {
        break missingId;
      }

      // Reached only after both the day and month views were found. A missing title is reported
      // even when the cancel or confirm view is also missing.
      id = R.id.date_picker_title;
      TextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.date_picker_txt_cancel;
      TextView datePickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.date_picker_txt_confirm;
      TextView datePickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTxtConfirm == null) {
        break missingId;
      }

      return new DatePickerLayoutBinding((LinearLayout) rootView, datePickerDayLayout,
          datePickerDayTxt, datePickerMonthLayout, datePickerMonthTxt, datePickerTitle,
          datePickerTxtCancel, datePickerTxtConfirm);
    }
    // id holds the resource id that failed, and getResourceName maps it to its name for the
    // message. The exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
