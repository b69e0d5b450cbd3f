/*
 * Binds the act_tool_intro layout, a LinearLayout root with seven required descendants: a
 * ButtonTracking continue button, an AppCompatCheckBox, two LinearLayouts, an ImageView, a Toolbar
 * and an AppCompatTextView. inflate creates the root and delegates to bind. bind resolves the ids
 * one by one and returns a binding whose public fields are all non-null, or throws a
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * private constructor, so pointing them at other views takes a new bind call.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class ActToolIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking toolIntroBtnContinue;

  @NonNull
  public final AppCompatCheckBox toolIntroCheckShowAgain;

  /**
   * A LinearLayout found below the root, not the root itself. findChildViewById searches only the
   * root's descendants.
   */
  @NonNull
  public final LinearLayout toolIntroContainer;

  @NonNull
  public final ImageView toolIntroImg;

  @NonNull
  public final LinearLayout toolIntroLayoutShowAgain;

  @NonNull
  public final Toolbar toolIntroToolbar;

  @NonNull
  public final AppCompatTextView toolIntroTxtToolbar;

  private ActToolIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking toolIntroBtnContinue,
      @NonNull AppCompatCheckBox toolIntroCheckShowAgain, @NonNull LinearLayout toolIntroContainer,
      @NonNull ImageView toolIntroImg, @NonNull LinearLayout toolIntroLayoutShowAgain,
      @NonNull Toolbar toolIntroToolbar, @NonNull AppCompatTextView toolIntroTxtToolbar) {
    this.rootView = rootView;
    this.toolIntroBtnContinue = toolIntroBtnContinue;
    this.toolIntroCheckShowAgain = toolIntroCheckShowAgain;
    this.toolIntroContainer = toolIntroContainer;
    this.toolIntroImg = toolIntroImg;
    this.toolIntroLayoutShowAgain = toolIntroLayoutShowAgain;
    this.toolIntroToolbar = toolIntroToolbar;
    this.toolIntroTxtToolbar = toolIntroTxtToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ActToolIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tool_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing, the earliest one in this
      // sequence is reported. For example, with both the image and the toolbar gone, the message
      // names tool_intro_img.
      id = R.id.tool_intro_btn_continue;
      // The generic return of findChildViewById is cast to ButtonTracking on assignment. A view of
      // another class under this id fails with a ClassCastException rather than the missing-view
      // exception.
      ButtonTracking toolIntroBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroBtnContinue == null) {
        break missingId;
      }

      id = R.id.tool_intro_check_show_again;
      AppCompatCheckBox toolIntroCheckShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroCheckShowAgain == null) {
        break missingId;
      }

      id = R.id.tool_intro_container;
      LinearLayout toolIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroContainer == null) {
        break missingId;
      }

      id = R.id.tool_intro_img;
      ImageView toolIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroImg == null) {
        break missingId;
      }

      id = R.id.tool_intro_layout_show_again;
      LinearLayout toolIntroLayoutShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroLayoutShowAgain == null) {
        break missingId;
      }

      id = R.id.tool_intro_toolbar;
      Toolbar toolIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroToolbar == null) {
        break missingId;
      }

      id = R.id.tool_intro_txt_toolbar;
      AppCompatTextView toolIntroTxtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolIntroTxtToolbar == null) {
        break missingId;
      }

      return new ActToolIntroBinding((LinearLayout) rootView, toolIntroBtnContinue,
          toolIntroCheckShowAgain, toolIntroContainer, toolIntroImg, toolIntroLayoutShowAgain,
          toolIntroToolbar, toolIntroTxtToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
