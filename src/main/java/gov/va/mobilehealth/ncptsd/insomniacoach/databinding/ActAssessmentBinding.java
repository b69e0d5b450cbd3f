/*
 * Gives typed access to the act_assessment layout: an assessmentContainer FrameLayout, an
 * assessmentToolbar and an assessmentTxtTitle text view inside a LinearLayout root. inflate builds
 * the tree and passes it to bind, the one place that checks it. bind fetches the three children in
 * order. It either returns a binding with all three set or throws a NullPointerException naming
 * the first id it could not find.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout assessmentContainer;

  @NonNull
  public final Toolbar assessmentToolbar;

  @NonNull
  public final AppCompatTextView assessmentTxtTitle;

  private ActAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout assessmentContainer, @NonNull Toolbar assessmentToolbar,
      @NonNull AppCompatTextView assessmentTxtTitle) {
    this.rootView = rootView;
    this.assessmentContainer = assessmentContainer;
    this.assessmentToolbar = assessmentToolbar;
    this.assessmentTxtTitle = assessmentTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate with attach false lets the inflater use parent only to compute
    // layout params for the root.
    View root = inflater.inflate(R.layout.act_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets one throw serve all three lookups. For example, if the container is
    // found and the toolbar is missing, break leaves id at R.id.assessment_toolbar and the title
    // lookup is skipped.
    missingId: {
      id = R.id.assessment_container;
      FrameLayout assessmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessmentContainer == null) {
        break missingId;
      }

      id = R.id.assessment_toolbar;
      Toolbar assessmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentToolbar == null) {
        break missingId;
      }

      id = R.id.assessment_txt_title;
      AppCompatTextView assessmentTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTxtTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a LinearLayout fails at this
      // point.
      return new ActAssessmentBinding((LinearLayout) rootView, assessmentContainer,
          assessmentToolbar, assessmentTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
