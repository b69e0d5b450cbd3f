/*
 * Binds the act_tool_schedule_worry_time layout: a LinearLayout root with a FrameLayout container
 * and a Toolbar under it. Callers get a binding from inflate or bind. inflate creates the tree and
 * may attach it to a parent before calling bind, which checks the two ids in order and throws with
 * the name of the first one missing.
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

public final class ActToolScheduleWorryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once built, because the constructor runs only after bind's checks pass.
   */
  @NonNull
  public final FrameLayout toolScheduleWorryTimeContainer;

  @NonNull
  public final Toolbar toolScheduleWorryTimeToolbar;

  private ActToolScheduleWorryTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolScheduleWorryTimeContainer,
      @NonNull Toolbar toolScheduleWorryTimeToolbar) {
    this.rootView = rootView;
    this.toolScheduleWorryTimeContainer = toolScheduleWorryTimeContainer;
    this.toolScheduleWorryTimeToolbar = toolScheduleWorryTimeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolScheduleWorryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolScheduleWorryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached and the caller must add it. With
    // true, the addView below attaches it.
    View root = inflater.inflate(R.layout.act_tool_schedule_worry_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolScheduleWorryTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tool_schedule_worry_time_container;
      FrameLayout toolScheduleWorryTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolScheduleWorryTimeContainer == null) {
        break missingId;
      }

      id = R.id.tool_schedule_worry_time_toolbar;
      Toolbar toolScheduleWorryTimeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolScheduleWorryTimeToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both child lookups succeed. A root that is not a
      // LinearLayout is therefore reported as a ClassCastException, not as a missing view.
      return new ActToolScheduleWorryTimeBinding((LinearLayout) rootView,
          toolScheduleWorryTimeContainer, toolScheduleWorryTimeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
