/*
 * Binds the act_tool_perspectives_texts layout: a LinearLayout root holding a ButtonTracking
 * button, two AppCompatTextViews and a Toolbar. inflate builds the view tree and passes its root
 * to bind. bind fetches the four children in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not resolve. The binding keeps no other state;
 * it only holds references into the view tree it was built from.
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

public final class ActToolPerspectivesTextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking perspectivesTxtBtnAnother;

  /**
   * One of two AppCompatTextView fields: this one maps to perspectives_txt_text and the other to
   * perspectives_txt_txt, and bind looks each up separately.
   */
  @NonNull
  public final AppCompatTextView perspectivesTxtText;

  @NonNull
  public final Toolbar perspectivesTxtToolbar;

  @NonNull
  public final AppCompatTextView perspectivesTxtTxt;

  /**
   * Parameter order matches the field order and the call in bind. Swapping the two
   * AppCompatTextView arguments would still compile but bind each field to the other view.
   */
  private ActToolPerspectivesTextsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking perspectivesTxtBtnAnother, @NonNull AppCompatTextView perspectivesTxtText,
      @NonNull Toolbar perspectivesTxtToolbar, @NonNull AppCompatTextView perspectivesTxtTxt) {
    this.rootView = rootView;
    this.perspectivesTxtBtnAnother = perspectivesTxtBtnAnother;
    this.perspectivesTxtText = perspectivesTxtText;
    this.perspectivesTxtToolbar = perspectivesTxtToolbar;
    this.perspectivesTxtTxt = perspectivesTxtTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolPerspectivesTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolPerspectivesTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tool_perspectives_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolPerspectivesTextsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.perspectives_txt_btn_another;
      ButtonTracking perspectivesTxtBtnAnother = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesTxtBtnAnother == null) {
        break missingId;
      }

      id = R.id.perspectives_txt_text;
      AppCompatTextView perspectivesTxtText = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesTxtText == null) {
        break missingId;
      }

      id = R.id.perspectives_txt_toolbar;
      Toolbar perspectivesTxtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesTxtToolbar == null) {
        break missingId;
      }

      id = R.id.perspectives_txt_txt;
      AppCompatTextView perspectivesTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesTxtTxt == null) {
        break missingId;
      }

      return new ActToolPerspectivesTextsBinding((LinearLayout) rootView, perspectivesTxtBtnAnother,
          perspectivesTxtText, perspectivesTxtToolbar, perspectivesTxtTxt);
    }
    // id still holds the last value assigned before the break. For example, it is
    // perspectives_txt_toolbar when the button and the first text view were found but the toolbar
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
