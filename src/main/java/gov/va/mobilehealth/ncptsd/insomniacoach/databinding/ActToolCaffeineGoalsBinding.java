/*
 * Binds the views of the act_tool_caffeine_goals layout: a LinearLayout root holding a FrameLayout
 * container and a Toolbar. Callers either inflate the layout, which then hands the new root to
 * bind, or call bind on a root inflated elsewhere. bind looks up each child id in turn and builds
 * the immutable binding only when every one is found; otherwise it throws with the resource name
 * of the first missing id.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActToolCaffeineGoalsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolCaffeineGoalsContainer;

  @NonNull
  public final Toolbar toolCaffeineGoalsToolbar;

  private ActToolCaffeineGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolCaffeineGoalsContainer,
      @NonNull Toolbar toolCaffeineGoalsToolbar) {
    this.rootView = rootView;
    this.toolCaffeineGoalsContainer = toolCaffeineGoalsContainer;
    this.toolCaffeineGoalsToolbar = toolCaffeineGoalsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolCaffeineGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolCaffeineGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching the root. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_tool_caffeine_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolCaffeineGoalsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tool_caffeine_goals_container;
      FrameLayout toolCaffeineGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolCaffeineGoalsContainer == null) {
        break missingId;
      }

      id = R.id.tool_caffeine_goals_toolbar;
      Toolbar toolCaffeineGoalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolCaffeineGoalsToolbar == null) {
        break missingId;
      }

      return new ActToolCaffeineGoalsBinding((LinearLayout) rootView, toolCaffeineGoalsContainer,
          toolCaffeineGoalsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
