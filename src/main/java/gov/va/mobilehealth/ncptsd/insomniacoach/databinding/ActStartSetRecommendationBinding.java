/*
 * Gives typed access to the four views of the act_start_set_recommendation layout, whose root is a
 * LinearLayout. Inflation and binding follow the same path as the other bindings: the layout is
 * inflated, optionally added to a parent, and then bind fetches each child by id and builds the
 * instance only if all of them are present. A missing view ends in a NullPointerException that
 * carries the resource name of the first id not found.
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

public final class ActStartSetRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking startSetRecommendationBtnContinue;

  @NonNull
  public final LinearLayout startSetRecommendationLayoutContainer;

  @NonNull
  public final Toolbar startSetRecommendationToolbar;

  @NonNull
  public final AppCompatTextView startSetRecommendationTxtTitle;

  /**
   * Private, so every instance has passed the checks in bind; the fields cannot be reassigned
   * afterward.
   */
  private ActStartSetRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking startSetRecommendationBtnContinue,
      @NonNull LinearLayout startSetRecommendationLayoutContainer,
      @NonNull Toolbar startSetRecommendationToolbar,
      @NonNull AppCompatTextView startSetRecommendationTxtTitle) {
    this.rootView = rootView;
    this.startSetRecommendationBtnContinue = startSetRecommendationBtnContinue;
    this.startSetRecommendationLayoutContainer = startSetRecommendationLayoutContainer;
    this.startSetRecommendationToolbar = startSetRecommendationToolbar;
    this.startSetRecommendationTxtTitle = startSetRecommendationTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartSetRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartSetRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step so that
    // bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_start_set_recommendation, parent, false);
    // parent must not be null when attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a different root type makes the cast at construction throw
   * ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static ActStartSetRecommendationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order. The first null leaves id set to that view's id for the message
    // below, and the remaining views are not checked.
    missingId: {
      id = R.id.start_set_recommendation_btn_continue;
      ButtonTracking startSetRecommendationBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (startSetRecommendationBtnContinue == null) {
        break missingId;
      }

      id = R.id.start_set_recommendation_layout_container;
      LinearLayout startSetRecommendationLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (startSetRecommendationLayoutContainer == null) {
        break missingId;
      }

      id = R.id.start_set_recommendation_toolbar;
      Toolbar startSetRecommendationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (startSetRecommendationToolbar == null) {
        break missingId;
      }

      id = R.id.start_set_recommendation_txt_title;
      AppCompatTextView startSetRecommendationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (startSetRecommendationTxtTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActStartSetRecommendationBinding((LinearLayout) rootView,
          startSetRecommendationBtnContinue, startSetRecommendationLayoutContainer,
          startSetRecommendationToolbar, startSetRecommendationTxtTitle);
    }
    // Runs only after a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
