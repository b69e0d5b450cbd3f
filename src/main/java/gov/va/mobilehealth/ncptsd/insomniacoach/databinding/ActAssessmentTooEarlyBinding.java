/*
 * Wraps the act_assessment_too_early layout as a typed object holding its LinearLayout root, a
 * take-now AppCompatButton and a Toolbar. Both inflate overloads build the view tree detached,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each child by id
 * and builds the binding only when both are found.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActAssessmentTooEarlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton assessmentEarlyBtnTakeNow;

  @NonNull
  public final Toolbar assessmentEarlyToolbar;

  private ActAssessmentTooEarlyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton assessmentEarlyBtnTakeNow, @NonNull Toolbar assessmentEarlyToolbar) {
    this.rootView = rootView;
    this.assessmentEarlyBtnTakeNow = assessmentEarlyBtnTakeNow;
    this.assessmentEarlyToolbar = assessmentEarlyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentTooEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentTooEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the inflater does not add the view itself. Attaching is
    // done by hand just below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_assessment_too_early, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentTooEarlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break reports exactly the view that was
    // absent. If the button is found but the toolbar is not, id still holds
    // R.id.assessment_early_toolbar when control reaches the throw.
    missingId: {
      id = R.id.assessment_early_btn_take_now;
      AppCompatButton assessmentEarlyBtnTakeNow = ViewBindings.findChildViewById(rootView, id);
      if (assessmentEarlyBtnTakeNow == null) {
        break missingId;
      }

      id = R.id.assessment_early_toolbar;
      Toolbar assessmentEarlyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentEarlyToolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type ends
      // in a ClassCastException here.
      return new ActAssessmentTooEarlyBinding((LinearLayout) rootView, assessmentEarlyBtnTakeNow,
          assessmentEarlyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the full resource
    // name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
