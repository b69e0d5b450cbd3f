/*
 * Binds the act_app_right_questionaire layout: a submit AppCompatButton, ten ImageViews named as
 * yes and no pairs for questions 1 to 5, and a Toolbar, all under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which resolves all twelve children in declaration order
 * and only then constructs the holder. The binding keeps references only; which image is selected
 * and what submit does are left to the code that uses it.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActAppRightQuestionaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton appRightBtnSubmit;

  /**
   * Fields come in pairs per question, no before yes. The pairing exists only in the names and
   * ids, since nothing here links the two images of a question.
   */
  @NonNull
  public final ImageView appRightQ1No;

  @NonNull
  public final ImageView appRightQ1Yes;

  @NonNull
  public final ImageView appRightQ2No;

  @NonNull
  public final ImageView appRightQ2Yes;

  @NonNull
  public final ImageView appRightQ3No;

  @NonNull
  public final ImageView appRightQ3Yes;

  @NonNull
  public final ImageView appRightQ4No;

  @NonNull
  public final ImageView appRightQ4Yes;

  @NonNull
  public final ImageView appRightQ5No;

  @NonNull
  public final ImageView appRightQ5Yes;

  @NonNull
  public final Toolbar appRightToolbar;

  /**
   * Arguments are positional and ten of them share the ImageView type. Swapping two of them in the
   * call from bind still compiles, but it would put one answer image into another's field.
   */
  private ActAppRightQuestionaireBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton appRightBtnSubmit, @NonNull ImageView appRightQ1No,
      @NonNull ImageView appRightQ1Yes, @NonNull ImageView appRightQ2No,
      @NonNull ImageView appRightQ2Yes, @NonNull ImageView appRightQ3No,
      @NonNull ImageView appRightQ3Yes, @NonNull ImageView appRightQ4No,
      @NonNull ImageView appRightQ4Yes, @NonNull ImageView appRightQ5No,
      @NonNull ImageView appRightQ5Yes, @NonNull Toolbar appRightToolbar) {
    this.rootView = rootView;
    this.appRightBtnSubmit = appRightBtnSubmit;
    this.appRightQ1No = appRightQ1No;
    this.appRightQ1Yes = appRightQ1Yes;
    this.appRightQ2No = appRightQ2No;
    this.appRightQ2Yes = appRightQ2Yes;
    this.appRightQ3No = appRightQ3No;
    this.appRightQ3Yes = appRightQ3Yes;
    this.appRightQ4No = appRightQ4No;
    this.appRightQ4Yes = appRightQ4Yes;
    this.appRightQ5No = appRightQ5No;
    this.appRightQ5Yes = appRightQ5Yes;
    this.appRightToolbar = appRightToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppRightQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root is left without
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppRightQuestionaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_app_right_questionaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppRightQuestionaireBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first so the throw below can report it. For example, if the q1 and q2
    // images all resolve but app_right_q3_no is absent, control breaks out with id equal to
    // R.id.app_right_q3_no, and q3_yes is never searched.
    missingId: {
      id = R.id.app_right_btn_submit;
      AppCompatButton appRightBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (appRightBtnSubmit == null) {
        break missingId;
      }

      id = R.id.app_right_q1_no;
      ImageView appRightQ1No = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ1No == null) {
        break missingId;
      }

      id = R.id.app_right_q1_yes;
      ImageView appRightQ1Yes = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ1Yes == null) {
        break missingId;
      }

      id = R.id.app_right_q2_no;
      ImageView appRightQ2No = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ2No == null) {
        break missingId;
      }

      id = R.id.app_right_q2_yes;
      ImageView appRightQ2Yes = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ2Yes == null) {
        break missingId;
      }

      id = R.id.app_right_q3_no;
      ImageView appRightQ3No = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ3No == null) {
        break missingId;
      }

      id = R.id.app_right_q3_yes;
      ImageView appRightQ3Yes = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ3Yes == null) {
        break missingId;
      }

      id = R.id.app_right_q4_no;
      ImageView appRightQ4No = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ4No == null) {
        break missingId;
      }

      id = R.id.app_right_q4_yes;
      ImageView appRightQ4Yes = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ4Yes == null) {
        break missingId;
      }

      id = R.id.app_right_q5_no;
      ImageView appRightQ5No = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ5No == null) {
        break missingId;
      }

      id = R.id.app_right_q5_yes;
      ImageView appRightQ5Yes = ViewBindings.findChildViewById(rootView, id);
      if (appRightQ5Yes == null) {
        break missingId;
      }

      id = R.id.app_right_toolbar;
      Toolbar appRightToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appRightToolbar == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException here.
      return new ActAppRightQuestionaireBinding((LinearLayout) rootView, appRightBtnSubmit,
          appRightQ1No, appRightQ1Yes, appRightQ2No, appRightQ2Yes, appRightQ3No, appRightQ3Yes,
          appRightQ4No, appRightQ4Yes, appRightQ5No, appRightQ5Yes, appRightToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so after one missing view is added to the layout, a
    // later one may still be reported on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
