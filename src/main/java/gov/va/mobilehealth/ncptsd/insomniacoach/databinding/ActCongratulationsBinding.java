/*
 * Binds the act_congratulations layout, holding its LinearLayout root, a ButtonTracking OK button
 * and a LinearLayout content container. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and delegate to bind. bind constructs the object only when both
 * child views resolve by id.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class ActCongratulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The OK button is typed as ButtonTracking, so the view at its id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonTracking congratulationsBtnOk;

  @NonNull
  public final LinearLayout congratulationsLayoutContent;

  private ActCongratulationsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking congratulationsBtnOk,
      @NonNull LinearLayout congratulationsLayoutContent) {
    this.rootView = rootView;
    this.congratulationsBtnOk = congratulationsBtnOk;
    this.congratulationsLayoutContent = congratulationsLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach, so adding the view to a parent happens only in the branch
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCongratulationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is checked first. If both views are missing, the error names
    // congratulations_btn_ok, because the block is left at the first failure.
    missingId: {
      id = R.id.congratulations_btn_ok;
      ButtonTracking congratulationsBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsBtnOk == null) {
        break missingId;
      }

      id = R.id.congratulations_layout_content;
      LinearLayout congratulationsLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsLayoutContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ActCongratulationsBinding((LinearLayout) rootView, congratulationsBtnOk,
          congratulationsLayoutContent);
    }
    // The resource name of the last id tried is put into the exception message, so the failing
    // view can be identified without decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
