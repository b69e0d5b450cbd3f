/*
 * Binds the custom_dialog_screen layout, a LinearLayout root with an inner LinearLayout and an
 * AppCompatTextView title, to two public final fields. inflate inflates the layout and delegates
 * to bind. bind looks both children up by id and throws, naming the id, if either is absent.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class CustomDialogScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout cDScreenLayout;

  @NonNull
  public final AppCompatTextView cDScreenTitle;

  private CustomDialogScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cDScreenLayout, @NonNull AppCompatTextView cDScreenTitle) {
    this.rootView = rootView;
    this.cDScreenLayout = cDScreenLayout;
    this.cDScreenTitle = cDScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only informs layout parameters. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.c_d_screen_layout;
      LinearLayout cDScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (cDScreenLayout == null) {
        break missingId;
      }

      id = R.id.c_d_screen_title;
      AppCompatTextView cDScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (cDScreenTitle == null) {
        break missingId;
      }

      // Both lookups passed; the root must still be a LinearLayout for this cast to succeed.
      return new CustomDialogScreenBinding((LinearLayout) rootView, cDScreenLayout, cDScreenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
