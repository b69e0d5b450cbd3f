/*
 * Maps the act_assessment_start layout to fields: a ButtonTracking take-now button, a content
 * LinearLayout and a Toolbar inside a LinearLayout root. inflate turns the layout into a view tree
 * and passes it to bind. bind looks up the three ids in order and constructs the holder only if
 * all are present. Otherwise it throws a NullPointerException carrying the missing id's resource
 * name. The class only holds references and sets up no listeners.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class ActAssessmentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as ButtonTracking, so the view with this id in the layout must be that
   * class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final ButtonTracking assessmentStartBtnTakeNow;

  @NonNull
  public final LinearLayout assessmentStartLayoutContent;

  @NonNull
  public final Toolbar assessmentStartToolbar;

  private ActAssessmentStartBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking assessmentStartBtnTakeNow,
      @NonNull LinearLayout assessmentStartLayoutContent, @NonNull Toolbar assessmentStartToolbar) {
    this.rootView = rootView;
    this.assessmentStartBtnTakeNow = assessmentStartBtnTakeNow;
    this.assessmentStartLayoutContent = assessmentStartLayoutContent;
    this.assessmentStartToolbar = assessmentStartToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_assessment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentStartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first missing view is the one reported. If the button is absent, break leaves id at
    // R.id.assessment_start_btn_take_now and neither later lookup runs.
    missingId: {
      id = R.id.assessment_start_btn_take_now;
      ButtonTracking assessmentStartBtnTakeNow = ViewBindings.findChildViewById(rootView, id);
      if (assessmentStartBtnTakeNow == null) {
        break missingId;
      }

      id = R.id.assessment_start_layout_content;
      LinearLayout assessmentStartLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (assessmentStartLayoutContent == null) {
        break missingId;
      }

      id = R.id.assessment_start_toolbar;
      Toolbar assessmentStartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentStartToolbar == null) {
        break missingId;
      }

      return new ActAssessmentStartBinding((LinearLayout) rootView, assessmentStartBtnTakeNow,
          assessmentStartLayoutContent, assessmentStartToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
