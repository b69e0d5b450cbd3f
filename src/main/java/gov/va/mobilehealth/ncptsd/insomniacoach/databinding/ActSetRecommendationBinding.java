/*
 * Binds the act_set_recommendation layout to seven typed views under a LinearLayout root: a
 * ButtonTracking next button, two LinearLayout content areas, a LinearLayoutTracking wake-time
 * row, a Toolbar and two AppCompatTextViews. inflate produces the root detached, adds it to a
 * parent only on request, and always finishes through bind. bind checks the seven ids one by one
 * inside a labeled block. The first null lookup breaks out to an exception, so a binding is either
 * complete or never created. Fields are public and final, so activity code reads the views
 * directly and cannot swap them.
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

import valrodor.Components.ButtonTracking;
import valrodor.Components.LinearLayoutTracking;

public final class ActSetRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking setRecommendationBtnNext;

  @NonNull
  public final LinearLayout setRecommendationLayoutContent;

  @NonNull
  public final LinearLayout setRecommendationLayoutContent2;

  @NonNull
  public final LinearLayoutTracking setRecommendationLayoutSetWakeTime;

  @NonNull
  public final Toolbar setRecommendationToolbar;

  @NonNull
  public final AppCompatTextView setRecommendationTxtTitle;

  @NonNull
  public final AppCompatTextView setRecommendationTxtWakeTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActSetRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking setRecommendationBtnNext,
      @NonNull LinearLayout setRecommendationLayoutContent,
      @NonNull LinearLayout setRecommendationLayoutContent2,
      @NonNull LinearLayoutTracking setRecommendationLayoutSetWakeTime,
      @NonNull Toolbar setRecommendationToolbar,
      @NonNull AppCompatTextView setRecommendationTxtTitle,
      @NonNull AppCompatTextView setRecommendationTxtWakeTime) {
    this.rootView = rootView;
    this.setRecommendationBtnNext = setRecommendationBtnNext;
    this.setRecommendationLayoutContent = setRecommendationLayoutContent;
    this.setRecommendationLayoutContent2 = setRecommendationLayoutContent2;
    this.setRecommendationLayoutSetWakeTime = setRecommendationLayoutSetWakeTime;
    this.setRecommendationToolbar = setRecommendationToolbar;
    this.setRecommendationTxtTitle = setRecommendationTxtTitle;
    this.setRecommendationTxtWakeTime = setRecommendationTxtWakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to size the root's layout params; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.act_set_recommendation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this label jumps straight to the error path with id set to the lookup that
    // failed; the views found before it are discarded.
    missingId: {
      id = R.id.set_recommendation_btn_next;
      ButtonTracking setRecommendationBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationBtnNext == null) {
        break missingId;
      }

      id = R.id.set_recommendation_layout_content;
      LinearLayout setRecommendationLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationLayoutContent == null) {
        break missingId;
      }

      // This id differs from set_recommendation_layout_content, so both content areas must exist
      // under separate ids.
      id = R.id.set_recommendation_layout_content_2;
      LinearLayout setRecommendationLayoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationLayoutContent2 == null) {
        break missingId;
      }

      id = R.id.set_recommendation_layout_set_wake_time;
      // The lookup's result is assigned to a LinearLayoutTracking, so a view with this id of
      // another class fails at run time instead of binding.
      LinearLayoutTracking setRecommendationLayoutSetWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationLayoutSetWakeTime == null) {
        break missingId;
      }

      id = R.id.set_recommendation_toolbar;
      Toolbar setRecommendationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationToolbar == null) {
        break missingId;
      }

      id = R.id.set_recommendation_txt_title;
      AppCompatTextView setRecommendationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationTxtTitle == null) {
        break missingId;
      }

      // Last of seven checks; if only this text view were absent, six successful lookups would
      // still end in the exception.
      id = R.id.set_recommendation_txt_wake_time;
      AppCompatTextView setRecommendationTxtWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (setRecommendationTxtWakeTime == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActSetRecommendationBinding((LinearLayout) rootView, setRecommendationBtnNext,
          setRecommendationLayoutContent, setRecommendationLayoutContent2,
          setRecommendationLayoutSetWakeTime, setRecommendationToolbar, setRecommendationTxtTitle,
          setRecommendationTxtWakeTime);
    }
    // getResourceName gives the package-qualified name, so the message points to the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
