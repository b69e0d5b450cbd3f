/*
 * Binds the act_start_sleep_need_questionnaire layout, a LinearLayout root with a ButtonTracking
 * and a Toolbar, to two final fields. inflate builds the tree and calls bind. bind checks the
 * button first and the toolbar second, and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ActStartSleepNeedQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking startSleepNeedQuestionnaireBtnNext;

  @NonNull
  public final Toolbar startSleepNeedQuestionnaireStartToolbar;

  /**
   * Only bind calls this, and only after both views were found.
   */
  private ActStartSleepNeedQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking startSleepNeedQuestionnaireBtnNext,
      @NonNull Toolbar startSleepNeedQuestionnaireStartToolbar) {
    this.rootView = rootView;
    this.startSleepNeedQuestionnaireBtnNext = startSleepNeedQuestionnaireBtnNext;
    this.startSleepNeedQuestionnaireStartToolbar = startSleepNeedQuestionnaireStartToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartSleepNeedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartSleepNeedQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root comes back; it is then added by hand when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_start_sleep_need_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartSleepNeedQuestionnaireBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The break jumps to the throw with id still set. If both views are missing, only the button's
    // id is reported, because it is checked first.
    missingId: {
      id = R.id.start_sleep_need_questionnaire_btn_next;
      ButtonTracking startSleepNeedQuestionnaireBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (startSleepNeedQuestionnaireBtnNext == null) {
        break missingId;
      }

      id = R.id.start_sleep_need_questionnaire_start_toolbar;
      Toolbar startSleepNeedQuestionnaireStartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (startSleepNeedQuestionnaireStartToolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActStartSleepNeedQuestionnaireBinding((LinearLayout) rootView,
          startSleepNeedQuestionnaireBtnNext, startSleepNeedQuestionnaireStartToolbar);
    }
    // getResourceName turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
