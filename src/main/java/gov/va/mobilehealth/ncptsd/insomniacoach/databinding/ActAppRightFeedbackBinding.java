/*
 * Exposes the views of the act_app_right_feedback layout as final fields: three ButtonTracking
 * buttons, a content LinearLayout and a Toolbar under a LinearLayout root. inflate builds the tree
 * from the layout and hands it to bind. bind resolves the five children in a fixed order and stops
 * at the first one that is absent. The object only holds references, so any listeners or state for
 * these views belong to the caller.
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

public final class ActAppRightFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ButtonTracking fields take the type that the lookups in bind are assigned to. The
   * layout must declare these ids with that view class, or the assignment in bind fails.
   */
  @NonNull
  public final ButtonTracking appRightFeedbackBtnHome;

  @NonNull
  public final ButtonTracking appRightFeedbackBtnLearnAboutRls;

  @NonNull
  public final ButtonTracking appRightFeedbackBtnLearnAboutSa;

  @NonNull
  public final LinearLayout appRightFeedbackContent;

  @NonNull
  public final Toolbar appRightFeedbackToolbar;

  private ActAppRightFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking appRightFeedbackBtnHome,
      @NonNull ButtonTracking appRightFeedbackBtnLearnAboutRls,
      @NonNull ButtonTracking appRightFeedbackBtnLearnAboutSa,
      @NonNull LinearLayout appRightFeedbackContent, @NonNull Toolbar appRightFeedbackToolbar) {
    this.rootView = rootView;
    this.appRightFeedbackBtnHome = appRightFeedbackBtnHome;
    this.appRightFeedbackBtnLearnAboutRls = appRightFeedbackBtnLearnAboutRls;
    this.appRightFeedbackBtnLearnAboutSa = appRightFeedbackBtnLearnAboutSa;
    this.appRightFeedbackContent = appRightFeedbackContent;
    this.appRightFeedbackToolbar = appRightFeedbackToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppRightFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppRightFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent governs only the addView below. Inflation is done with attach false either
    // way, so the root of the returned binding is the layout's root.
    View root = inflater.inflate(R.layout.act_app_right_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppRightFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order home, learn_about_rls, learn_about_sa, content, toolbar. The first
    // null jumps past the return with id naming that view. So if both learn buttons are missing,
    // only app_right_feedback_btn_learn_about_rls is reported.
    missingId: {
      id = R.id.app_right_feedback_btn_home;
      ButtonTracking appRightFeedbackBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (appRightFeedbackBtnHome == null) {
        break missingId;
      }

      id = R.id.app_right_feedback_btn_learn_about_rls;
      ButtonTracking appRightFeedbackBtnLearnAboutRls = ViewBindings.findChildViewById(rootView, id);
      if (appRightFeedbackBtnLearnAboutRls == null) {
        break missingId;
      }

      id = R.id.app_right_feedback_btn_learn_about_sa;
      ButtonTracking appRightFeedbackBtnLearnAboutSa = ViewBindings.findChildViewById(rootView, id);
      if (appRightFeedbackBtnLearnAboutSa == null) {
        break missingId;
      }

      id = R.id.app_right_feedback_content;
      LinearLayout appRightFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (appRightFeedbackContent == null) {
        break missingId;
      }

      id = R.id.app_right_feedback_toolbar;
      Toolbar appRightFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appRightFeedbackToolbar == null) {
        break missingId;
      }

      return new ActAppRightFeedbackBinding((LinearLayout) rootView, appRightFeedbackBtnHome,
          appRightFeedbackBtnLearnAboutRls, appRightFeedbackBtnLearnAboutSa,
          appRightFeedbackContent, appRightFeedbackToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
