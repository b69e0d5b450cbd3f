/*
 * Binds the frag_assessment_question layout, whose root is a RelativeLayout holding five
 * ButtonTracking views and a LinearLayout. inflate builds the view tree and hands it to bind. bind
 * looks up each required child once by id and returns an instance only if all are present;
 * otherwise it throws with the name of the first missing id. getRoot returns the RelativeLayout so
 * callers can place the whole layout.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class FragAssessmentQuestionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind casts the root to RelativeLayout and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonTracking questionBtnMild;

  @NonNull
  public final ButtonTracking questionBtnModerate;

  @NonNull
  public final ButtonTracking questionBtnNone;

  @NonNull
  public final ButtonTracking questionBtnSevere;

  @NonNull
  public final ButtonTracking questionBtnVerySevere;

  @NonNull
  public final LinearLayout questionLayoutText;

  /**
   * Private; bind calls it only after all six lookups have succeeded.
   */
  private FragAssessmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonTracking questionBtnMild, @NonNull ButtonTracking questionBtnModerate,
      @NonNull ButtonTracking questionBtnNone, @NonNull ButtonTracking questionBtnSevere,
      @NonNull ButtonTracking questionBtnVerySevere, @NonNull LinearLayout questionLayoutText) {
    this.rootView = rootView;
    this.questionBtnMild = questionBtnMild;
    this.questionBtnModerate = questionBtnModerate;
    this.questionBtnNone = questionBtnNone;
    this.questionBtnSevere = questionBtnSevere;
    this.questionBtnVerySevere = questionBtnVerySevere;
    this.questionLayoutText = questionLayoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching is done by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.frag_assessment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAssessmentQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so when several ids are missing the message names the
    // earliest one. For example, it names question_btn_none when both that id and
    // question_btn_severe are absent.
    missingId: {
      id = R.id.question_btn_mild;
      ButtonTracking questionBtnMild = ViewBindings.findChildViewById(rootView, id);
      if (questionBtnMild == null) {
        break missingId;
      }

      id = R.id.question_btn_moderate;
      ButtonTracking questionBtnModerate = ViewBindings.findChildViewById(rootView, id);
      if (questionBtnModerate == null) {
        break missingId;
      }

      id = R.id.question_btn_none;
      ButtonTracking questionBtnNone = ViewBindings.findChildViewById(rootView, id);
      if (questionBtnNone == null) {
        break missingId;
      }

      id = R.id.question_btn_severe;
      ButtonTracking questionBtnSevere = ViewBindings.findChildViewById(rootView, id);
      if (questionBtnSevere == null) {
        break missingId;
      }

      id = R.id.question_btn_very_severe;
      ButtonTracking questionBtnVerySevere = ViewBindings.findChildViewById(rootView, id);
      if (questionBtnVerySevere == null) {
        break missingId;
      }

      id = R.id.question_layout_text;
      LinearLayout questionLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (questionLayoutText == null) {
        break missingId;
      }

      // Reached only if all six lookups have succeeded; throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragAssessmentQuestionBinding((RelativeLayout) rootView, questionBtnMild,
          questionBtnModerate, questionBtnNone, questionBtnSevere, questionBtnVerySevere,
          questionLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
