/*
 * Binds the act_tool_perspective layout, exposing a FrameLayout container and a Toolbar under a
 * LinearLayout root. Every path to a binding ends in bind. bind finds the container, then the
 * toolbar, and constructs the binding only once both are non-null. A missing view ends in a
 * NullPointerException carrying the resource name of its id.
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

public final class ActToolPerspectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolPerspectiveContainer;

  @NonNull
  public final Toolbar toolPerspectiveToolbar;

  private ActToolPerspectiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolPerspectiveContainer, @NonNull Toolbar toolPerspectiveToolbar) {
    this.rootView = rootView;
    this.toolPerspectiveContainer = toolPerspectiveContainer;
    this.toolPerspectiveToolbar = toolPerspectiveToolbar;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout; both bound fields are views found
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tool_perspective, parent, false);
    if (attachToParent) {
      // Runs after inflation only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolPerspectiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block stands in for nested ifs. Each failed lookup breaks out past the return,
    // leaving id set to the lookup that failed.
    missingId: {
      id = R.id.tool_perspective_container;
      FrameLayout toolPerspectiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolPerspectiveContainer == null) {
        break missingId;
      }

      id = R.id.tool_perspective_toolbar;
      Toolbar toolPerspectiveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolPerspectiveToolbar == null) {
        break missingId;
      }

      return new ActToolPerspectiveBinding((LinearLayout) rootView, toolPerspectiveContainer,
          toolPerspectiveToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
