/*
 * Wraps the act_tool_setup_sleep_environment layout in typed view references. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up the FrameLayout container and
 * the Toolbar by id and stores them with the LinearLayout root. Callers who already hold the
 * inflated root can call bind directly. Both paths end at the private constructor, so every
 * instance has all three fields set.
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

@SuppressWarnings("ALL")
public final class ActToolSetupSleepEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolSleepEnvironmentContainer;

  @NonNull
  public final Toolbar toolSleepEnvironmentToolbar;

  private ActToolSetupSleepEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolSleepEnvironmentContainer,
      @NonNull Toolbar toolSleepEnvironmentToolbar) {
    this.rootView = rootView;
    this.toolSleepEnvironmentContainer = toolSleepEnvironmentContainer;
    this.toolSleepEnvironmentToolbar = toolSleepEnvironmentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolSetupSleepEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolSetupSleepEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // below by hand so that root stays the inflated view itself rather than the parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.act_tool_setup_sleep_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolSetupSleepEnvironmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tool_sleep_environment_container;
      FrameLayout toolSleepEnvironmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolSleepEnvironmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_sleep_environment_toolbar;
      Toolbar toolSleepEnvironmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolSleepEnvironmentToolbar == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActToolSetupSleepEnvironmentBinding((LinearLayout) rootView,
          toolSleepEnvironmentContainer, toolSleepEnvironmentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
