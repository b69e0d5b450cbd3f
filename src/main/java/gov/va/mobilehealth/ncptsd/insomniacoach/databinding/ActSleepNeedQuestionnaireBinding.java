/*
 * Binds the act_sleep_need_questionnaire layout: a LinearLayout root with a FrameLayout container,
 * a Toolbar and a title AppCompatTextView, all using assessment_* ids. inflate builds the tree,
 * attaches it only on request, then bind resolves the three views and builds the binding. A
 * missing view aborts binding with a NullPointerException naming it.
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

public final class ActSleepNeedQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout assessmentContainer;

  @NonNull
  public final Toolbar assessmentToolbar;

  @NonNull
  public final AppCompatTextView assessmentTxtTitle;

  private ActSleepNeedQuestionnaireBinding(@NonNull LinearLayout rootView,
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
  public static ActSleepNeedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root returns detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSleepNeedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.act_sleep_need_questionnaire, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSleepNeedQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, toolbar, title; the first that comes back null ends the block with
    // its id kept.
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

      // The binding exists only when all three views were found; a root other than LinearLayout
      // throws ClassCastException.
      return new ActSleepNeedQuestionnaireBinding((LinearLayout) rootView, assessmentContainer,
          assessmentToolbar, assessmentTxtTitle);
    }
    // Resolves the kept id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
