/*
 * Binds a layout whose LinearLayout root holds a title, a text view, an inner LinearLayout, and
 * cancel and confirm text views, and exposes each of them as a final field. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and pass the tree to
 * bind. bind looks up the five children in a fixed order and either returns the filled-in binding
 * or throws. This binding holds no NumberPicker, only the container and text views.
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

public final class NumberPickerLayoutTbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout numberPickerLayout;

  @NonNull
  public final TextView numberPickerTitle;

  @NonNull
  public final TextView numberPickerTxt;

  @NonNull
  public final TextView numberPickerTxtCancel;

  @NonNull
  public final TextView numberPickerTxtConfirm;

  private NumberPickerLayoutTbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout numberPickerLayout, @NonNull TextView numberPickerTitle,
      @NonNull TextView numberPickerTxt, @NonNull TextView numberPickerTxtCancel,
      @NonNull TextView numberPickerTxtConfirm) {
    this.rootView = rootView;
    this.numberPickerLayout = numberPickerLayout;
    this.numberPickerTitle = numberPickerTitle;
    this.numberPickerTxt = numberPickerTxt;
    this.numberPickerTxtCancel = numberPickerTxtCancel;
    this.numberPickerTxtConfirm = numberPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutTbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is
    // attached nowhere; the caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, because attaching happens in the next step.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_layout_tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutTbBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that child's ID.
    // Reaching the return inside the block means all five children were found.
    missingId: {
      id = R.id.number_picker_layout;
      LinearLayout numberPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLayout == null) {
        break missingId;
      }

      id = R.id.number_picker_title;
      TextView numberPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTitle == null) {
        break missingId;
      }

      id = R.id.number_picker_txt;
      TextView numberPickerTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxt == null) {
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

      return new NumberPickerLayoutTbBinding((LinearLayout) rootView, numberPickerLayout,
          numberPickerTitle, numberPickerTxt, numberPickerTxtCancel, numberPickerTxtConfirm);
    }
    // Turns the numeric ID into its full resource name, of the form
    // package:id/number_picker_title, so the message points at the view that is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
