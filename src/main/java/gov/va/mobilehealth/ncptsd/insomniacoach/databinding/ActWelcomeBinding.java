/*
 * Gives typed access to the act_welcome layout: three ButtonTracking buttons, an inner
 * LinearLayout for content and a Toolbar, all under a LinearLayout root. A binding comes either
 * from inflate, which inflates act_welcome and hands the root to bind, or from bind called
 * directly on an existing view. bind checks the five ids one after another and throws a
 * NullPointerException naming the first missing one, so callers can use the public fields without
 * null checks.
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

public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking welcomeBtnFindOutRightForMe;

  @NonNull
  public final ButtonTracking welcomeBtnLearnMore;

  @NonNull
  public final ButtonTracking welcomeBtnStart;

  /**
   * A LinearLayout separate from the root, which bind finds by its own id beneath rootView.
   */
  @NonNull
  public final LinearLayout welcomeLayoutContent;

  @NonNull
  public final Toolbar welcomeToolbar;

  private ActWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking welcomeBtnFindOutRightForMe,
      @NonNull ButtonTracking welcomeBtnLearnMore, @NonNull ButtonTracking welcomeBtnStart,
      @NonNull LinearLayout welcomeLayoutContent, @NonNull Toolbar welcomeToolbar) {
    this.rootView = rootView;
    this.welcomeBtnFindOutRightForMe = welcomeBtnFindOutRightForMe;
    this.welcomeBtnLearnMore = welcomeBtnLearnMore;
    this.welcomeBtnStart = welcomeBtnStart;
    this.welcomeLayoutContent = welcomeLayoutContent;
    this.welcomeToolbar = welcomeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The buttons are checked in this order, then the content layout, then the toolbar. The
      // order only affects which id is reported when more than one view is absent.
      id = R.id.welcome_btn_find_out_right_for_me;
      ButtonTracking welcomeBtnFindOutRightForMe = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnFindOutRightForMe == null) {
        break missingId;
      }

      id = R.id.welcome_btn_learn_more;
      ButtonTracking welcomeBtnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnLearnMore == null) {
        break missingId;
      }

      id = R.id.welcome_btn_start;
      ButtonTracking welcomeBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnStart == null) {
        break missingId;
      }

      id = R.id.welcome_layout_content;
      LinearLayout welcomeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayoutContent == null) {
        break missingId;
      }

      id = R.id.welcome_toolbar;
      Toolbar welcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToolbar == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a LinearLayout. Any other root class throws
      // ClassCastException even after every lookup succeeded.
      return new ActWelcomeBinding((LinearLayout) rootView, welcomeBtnFindOutRightForMe,
          welcomeBtnLearnMore, welcomeBtnStart, welcomeLayoutContent, welcomeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. For example, if only the
    // start button is absent, the message ends with id/welcome_btn_start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
