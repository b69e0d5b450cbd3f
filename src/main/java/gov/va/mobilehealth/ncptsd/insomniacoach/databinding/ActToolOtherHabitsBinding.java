/*
 * Binds the act_tool_other_habits layout: its LinearLayout root plus a FrameLayout container and a
 * Toolbar found beneath it. inflate and bind share one path: inflate creates the root, optionally
 * adds it to a parent, then calls bind. Every binding therefore goes through the same id checks
 * and fails with the name of the first missing id.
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

public final class ActToolOtherHabitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolOtherHabitsContainer;

  @NonNull
  public final Toolbar toolOtherHabitsToolbar;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ActToolOtherHabitsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolOtherHabitsContainer, @NonNull Toolbar toolOtherHabitsToolbar) {
    this.rootView = rootView;
    this.toolOtherHabitsContainer = toolOtherHabitsContainer;
    this.toolOtherHabitsToolbar = toolOtherHabitsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolOtherHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolOtherHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params here. The addView
    // below attaches the root when requested.
    View root = inflater.inflate(R.layout.act_tool_other_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolOtherHabitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tool_other_habits_container;
      FrameLayout toolOtherHabitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolOtherHabitsContainer == null) {
        break missingId;
      }

      id = R.id.tool_other_habits_toolbar;
      Toolbar toolOtherHabitsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolOtherHabitsToolbar == null) {
        break missingId;
      }

      // The unchecked cast requires the root of the bound view to be a LinearLayout.
      return new ActToolOtherHabitsBinding((LinearLayout) rootView, toolOtherHabitsContainer,
          toolOtherHabitsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
