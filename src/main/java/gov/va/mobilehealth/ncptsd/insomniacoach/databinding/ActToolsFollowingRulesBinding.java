/*
 * Gives typed access to the act_tools_following_rules layout: a LinearLayout root, four
 * LinearLayoutTracking rows and a Toolbar. Control goes from inflate to bind and then to the
 * private constructor. bind is also public for callers that inflate the layout themselves. bind
 * checks each id in turn and stops at the first one it cannot find under the root, so the order of
 * the checks fixes which id an error reports.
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

import valrodor.Components.LinearLayoutTracking;

@SuppressWarnings("ALL")
public final class ActToolsFollowingRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking followingRulesLayoutCantSleep;

  @NonNull
  public final LinearLayoutTracking followingRulesLayoutHelpWakeUp;

  @NonNull
  public final LinearLayoutTracking followingRulesLayoutKeepAwake;

  @NonNull
  public final LinearLayoutTracking followingRulesLayoutWindingDown;

  @NonNull
  public final Toolbar followingRulesToolbar;

  /**
   * Private so that only bind, after checking every view, can build an instance; each argument is
   * stored unchanged in its final field.
   */
  private ActToolsFollowingRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking followingRulesLayoutCantSleep,
      @NonNull LinearLayoutTracking followingRulesLayoutHelpWakeUp,
      @NonNull LinearLayoutTracking followingRulesLayoutKeepAwake,
      @NonNull LinearLayoutTracking followingRulesLayoutWindingDown,
      @NonNull Toolbar followingRulesToolbar) {
    this.rootView = rootView;
    this.followingRulesLayoutCantSleep = followingRulesLayoutCantSleep;
    this.followingRulesLayoutHelpWakeUp = followingRulesLayoutHelpWakeUp;
    this.followingRulesLayoutKeepAwake = followingRulesLayoutKeepAwake;
    this.followingRulesLayoutWindingDown = followingRulesLayoutWindingDown;
    this.followingRulesToolbar = followingRulesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolsFollowingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching; the returned
    // root then has no parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolsFollowingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater read the parent's layout param type;
    // the manual addView below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_tools_following_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolsFollowingRulesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Example: on a root holding every view except following_rules_layout_winding_down, the
      // first three checks pass, the fourth breaks out with that view's id, and the toolbar is
      // never looked up.
      id = R.id.following_rules_layout_cant_sleep;
      LinearLayoutTracking followingRulesLayoutCantSleep = ViewBindings.findChildViewById(rootView, id);
      if (followingRulesLayoutCantSleep == null) {
        break missingId;
      }

      id = R.id.following_rules_layout_help_wake_up;
      LinearLayoutTracking followingRulesLayoutHelpWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (followingRulesLayoutHelpWakeUp == null) {
        break missingId;
      }

      id = R.id.following_rules_layout_keep_awake;
      LinearLayoutTracking followingRulesLayoutKeepAwake = ViewBindings.findChildViewById(rootView, id);
      if (followingRulesLayoutKeepAwake == null) {
        break missingId;
      }

      id = R.id.following_rules_layout_winding_down;
      LinearLayoutTracking followingRulesLayoutWindingDown = ViewBindings.findChildViewById(rootView, id);
      if (followingRulesLayoutWindingDown == null) {
        break missingId;
      }

      id = R.id.following_rules_toolbar;
      Toolbar followingRulesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (followingRulesToolbar == null) {
        break missingId;
      }

      return new ActToolsFollowingRulesBinding((LinearLayout) rootView, followingRulesLayoutCantSleep,
          followingRulesLayoutHelpWakeUp, followingRulesLayoutKeepAwake, followingRulesLayoutWindingDown,
          followingRulesToolbar);
    }
    // The resource name, not the raw integer id, goes into the exception text so the missing view
    // can be read off the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
