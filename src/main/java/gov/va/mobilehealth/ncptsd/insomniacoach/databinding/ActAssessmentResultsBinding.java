/*
 * Holds the views of the act_assessment_results layout: a content LinearLayout, a Toolbar and a
 * points AppCompatTextView, all under a LinearLayout root. A binding is created either through
 * inflate, which builds the tree, or by calling bind on an existing tree. In both cases bind
 * resolves the three children before the private constructor runs, so every field is non-null once
 * a binding exists.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActAssessmentResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This content layout is a child distinct from rootView, even though both are LinearLayouts;
   * getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout assessmentResultsLayoutContent;

  @NonNull
  public final Toolbar assessmentResultsToolbar;

  @NonNull
  public final AppCompatTextView assessmentResultsTxtPoints;

  private ActAssessmentResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assessmentResultsLayoutContent,
      @NonNull Toolbar assessmentResultsToolbar,
      @NonNull AppCompatTextView assessmentResultsTxtPoints) {
    this.rootView = rootView;
    this.assessmentResultsLayoutContent = assessmentResultsLayoutContent;
    this.assessmentResultsToolbar = assessmentResultsToolbar;
    this.assessmentResultsTxtPoints = assessmentResultsTxtPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching. The addView below is the only step that attaches it,
    // and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.act_assessment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentResultsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run content, toolbar, points, and a null result breaks here with id set. For
    // example, a missing points view yields the message for R.id.assessment_results_txt_points
    // after both earlier lookups succeed.
    missingId: {
      id = R.id.assessment_results_layout_content;
      LinearLayout assessmentResultsLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultsLayoutContent == null) {
        break missingId;
      }

      id = R.id.assessment_results_toolbar;
      Toolbar assessmentResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultsToolbar == null) {
        break missingId;
      }

      id = R.id.assessment_results_txt_points;
      AppCompatTextView assessmentResultsTxtPoints = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultsTxtPoints == null) {
        break missingId;
      }

      return new ActAssessmentResultsBinding((LinearLayout) rootView,
          assessmentResultsLayoutContent, assessmentResultsToolbar, assessmentResultsTxtPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
