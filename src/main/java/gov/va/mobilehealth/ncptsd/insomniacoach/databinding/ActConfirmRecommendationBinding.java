/*
 * Binds the act_confirm_recommendation layout, exposing its LinearLayout root and seventeen child
 * views as public final fields: two info icons, two editable rows for bedtime and wake time, rows
 * and texts for AvgSe, AvgTst and the questionnaire date and score, a toolbar with its title text,
 * and an accept button. The inflate overloads create the view tree detached, optionally attach it
 * to a parent, and pass the root to bind. bind resolves every id in a fixed order and builds the
 * object only when all seventeen are found; otherwise it throws, naming the first id that was
 * absent.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ImageViewTracking;
import valrodor.Components.LinearLayoutTracking;

public final class ActConfirmRecommendationBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as ImageViewTracking rather than a plain ImageView, so callers can use that
   * type's members without a cast.
   */
  @NonNull
  public final ImageViewTracking recommendationSetInfoRecommendedBedtime;

  @NonNull
  public final ImageViewTracking recommendationSetInfoWakeTime;

  @NonNull
  public final LinearLayout recommendationSetLayoutAvgSe;

  @NonNull
  public final LinearLayout recommendationSetLayoutAvgTst;

  /**
   * The two edit rows are LinearLayoutTracking while the other rows are plain LinearLayout. The
   * view at each of these ids must be of that subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutTracking recommendationSetLayoutEditBedtime;

  @NonNull
  public final LinearLayoutTracking recommendationSetLayoutEditWaketime;

  @NonNull
  public final LinearLayout recommendationSetLayoutQuestionnaireDate;

  @NonNull
  public final LinearLayout recommendationSetLayoutQuestionnaireScore;

  @NonNull
  public final Toolbar recommendationSetToolbar;

  @NonNull
  public final AppCompatTextView recommendationSetTxtAvgSe;

  @NonNull
  public final AppCompatTextView recommendationSetTxtAvgTst;

  /**
   * Despite Txt in its name, this field holds an AppCompatButton. Code that treats it as a
   * text-only view still works, because a button is a text view subclass.
   */
  @NonNull
  public final AppCompatButton recommendationSetTxtBtnAccept;

  @NonNull
  public final AppCompatTextView recommendationSetTxtEditBedtime;

  @NonNull
  public final AppCompatTextView recommendationSetTxtEditWaketime;

  @NonNull
  public final AppCompatTextView recommendationSetTxtQuestionnaireDate;

  @NonNull
  public final AppCompatTextView recommendationSetTxtQuestionnaireScore;

  @NonNull
  public final AppCompatTextView recommendationSetTxtToolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance. Since bind
   * null-checks every view before calling it, every field of a built binding is non-null.
   */
  private ActConfirmRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTracking recommendationSetInfoRecommendedBedtime,
      @NonNull ImageViewTracking recommendationSetInfoWakeTime,
      @NonNull LinearLayout recommendationSetLayoutAvgSe,
      @NonNull LinearLayout recommendationSetLayoutAvgTst,
      @NonNull LinearLayoutTracking recommendationSetLayoutEditBedtime,
      @NonNull LinearLayoutTracking recommendationSetLayoutEditWaketime,
      @NonNull LinearLayout recommendationSetLayoutQuestionnaireDate,
      @NonNull LinearLayout recommendationSetLayoutQuestionnaireScore,
      @NonNull Toolbar recommendationSetToolbar, @NonNull AppCompatTextView recommendationSetTxtAvgSe,
      @NonNull AppCompatTextView recommendationSetTxtAvgTst,
      @NonNull AppCompatButton recommendationSetTxtBtnAccept,
      @NonNull AppCompatTextView recommendationSetTxtEditBedtime,
      @NonNull AppCompatTextView recommendationSetTxtEditWaketime,
      @NonNull AppCompatTextView recommendationSetTxtQuestionnaireDate,
      @NonNull AppCompatTextView recommendationSetTxtQuestionnaireScore,
      @NonNull AppCompatTextView recommendationSetTxtToolbar) {
    this.rootView = rootView;
    this.recommendationSetInfoRecommendedBedtime = recommendationSetInfoRecommendedBedtime;
    this.recommendationSetInfoWakeTime = recommendationSetInfoWakeTime;
    this.recommendationSetLayoutAvgSe = recommendationSetLayoutAvgSe;
    this.recommendationSetLayoutAvgTst = recommendationSetLayoutAvgTst;
    this.recommendationSetLayoutEditBedtime = recommendationSetLayoutEditBedtime;
    this.recommendationSetLayoutEditWaketime = recommendationSetLayoutEditWaketime;
    this.recommendationSetLayoutQuestionnaireDate = recommendationSetLayoutQuestionnaireDate;
    this.recommendationSetLayoutQuestionnaireScore = recommendationSetLayoutQuestionnaireScore;
    this.recommendationSetToolbar = recommendationSetToolbar;
    this.recommendationSetTxtAvgSe = recommendationSetTxtAvgSe;
    this.recommendationSetTxtAvgTst = recommendationSetTxtAvgTst;
    this.recommendationSetTxtBtnAccept = recommendationSetTxtBtnAccept;
    this.recommendationSetTxtEditBedtime = recommendationSetTxtEditBedtime;
    this.recommendationSetTxtEditWaketime = recommendationSetTxtEditWaketime;
    this.recommendationSetTxtQuestionnaireDate = recommendationSetTxtQuestionnaireDate;
    this.recommendationSetTxtQuestionnaireScore = recommendationSetTxtQuestionnaireScore;
    this.recommendationSetTxtToolbar = recommendationSetTxtToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfirmRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout_
    // attributes, so those attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfirmRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The optional attach below is done
    // by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_confirm_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfirmRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Views found before a
      // missing one are simply dropped when the block is left.
      id = R.id.recommendation_set_info_recommended_bedtime;
      ImageViewTracking recommendationSetInfoRecommendedBedtime = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetInfoRecommendedBedtime == null) {
        break missingId;
      }

      id = R.id.recommendation_set_info_wake_time;
      ImageViewTracking recommendationSetInfoWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetInfoWakeTime == null) {
        break missingId;
      }

      id = R.id.recommendation_set_layout_avg_se;
      LinearLayout recommendationSetLayoutAvgSe = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetLayoutAvgSe == null) {
        break missingId;
      }

      id = R.id.recommendation_set_layout_avg_tst;
      LinearLayout recommendationSetLayoutAvgTst = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetLayoutAvgTst == null) {
        break missingId;
      }

      // The lookup is generic, so the cast to LinearLayoutTracking happens on assignment. A view
      // of another type at this id throws ClassCastException rather than taking the null branch.
      id = R.id.recommendation_set_layout_edit_bedtime;
      LinearLayoutTracking recommendationSetLayoutEditBedtime = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetLayoutEditBedtime == null) {
        break missingId;
      }

      id = R.id.recommendation_set_layout_edit_waketime;
      LinearLayoutTracking recommendationSetLayoutEditWaketime = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetLayoutEditWaketime == null) {
        break missingId;
      }

      id = R.id.recommendation_set_layout_questionnaire_date;
      LinearLayout recommendationSetLayoutQuestionnaireDate = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetLayoutQuestionnaireDate == null) {
        break missingId;
      }

      id = R.id.recommendation_set_layout_questionnaire_score;
      LinearLayout recommendationSetLayoutQuestionnaireScore = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetLayoutQuestionnaireScore == null) {
        break missingId;
      }

      // Only the Toolbar view is checked here. Its title text is looked up separately as
      // recommendation_set_txt_toolbar, and a missing title is reported on its own.
      id = R.id.recommendation_set_toolbar;
      Toolbar recommendationSetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetToolbar == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_avg_se;
      AppCompatTextView recommendationSetTxtAvgSe = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtAvgSe == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_avg_tst;
      AppCompatTextView recommendationSetTxtAvgTst = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtAvgTst == null) {
        break missingId;
      }

      // The view at this id must be an AppCompatButton, even though the id reads like a text view.
      id = R.id.recommendation_set_txt_btn_accept;
      AppCompatButton recommendationSetTxtBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtBtnAccept == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_edit_bedtime;
      AppCompatTextView recommendationSetTxtEditBedtime = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtEditBedtime == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_edit_waketime;
      AppCompatTextView recommendationSetTxtEditWaketime = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtEditWaketime == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_questionnaire_date;
      AppCompatTextView recommendationSetTxtQuestionnaireDate = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtQuestionnaireDate == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_questionnaire_score;
      AppCompatTextView recommendationSetTxtQuestionnaireScore = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtQuestionnaireScore == null) {
        break missingId;
      }

      id = R.id.recommendation_set_txt_toolbar;
      AppCompatTextView recommendationSetTxtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetTxtToolbar == null) {
        break missingId;
      }

      // This line is reached only after all seventeen checks have passed. The cast expects the
      // layout root to be a LinearLayout.
      return new ActConfirmRecommendationBinding((LinearLayout) rootView,
          recommendationSetInfoRecommendedBedtime, recommendationSetInfoWakeTime,
          recommendationSetLayoutAvgSe, recommendationSetLayoutAvgTst,
          recommendationSetLayoutEditBedtime, recommendationSetLayoutEditWaketime,
          recommendationSetLayoutQuestionnaireDate, recommendationSetLayoutQuestionnaireScore,
          recommendationSetToolbar, recommendationSetTxtAvgSe, recommendationSetTxtAvgTst,
          recommendationSetTxtBtnAccept, recommendationSetTxtEditBedtime,
          recommendationSetTxtEditWaketime, recommendationSetTxtQuestionnaireDate,
          recommendationSetTxtQuestionnaireScore, recommendationSetTxtToolbar);
    }
    // getResourceName turns the int id into a readable package:type/entry string. For example, a
    // missing toolbar is reported by its recommendation_set_toolbar entry instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
