/*
 * Turns the act_tool_stars layout into a binding that holds its LinearLayout root plus a
 * FrameLayout container, a Toolbar and an AppCompatTextView. The one-argument inflate delegates to
 * the three-argument one with no parent, which inflates the layout and passes the root to bind.
 * bind finds the three views in a fixed order and only then calls the private constructor, so no
 * instance exists with a missing view.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

@SuppressWarnings("ALL")
public final class ActToolStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolStarsContainer;

  @NonNull
  public final Toolbar toolStarsToolbar;

  @NonNull
  public final AppCompatTextView toolStarsToolbarTxt;

  private ActToolStarsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolStarsContainer, @NonNull Toolbar toolStarsToolbar,
      @NonNull AppCompatTextView toolStarsToolbarTxt) {
    this.rootView = rootView;
    this.toolStarsContainer = toolStarsContainer;
    this.toolStarsToolbar = toolStarsToolbar;
    this.toolStarsToolbarTxt = toolStarsToolbarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and it is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tool_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolStarsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookup order decides which id the exception names: if both tool_stars_container and
      // tool_stars_toolbar_txt are absent, only the container's name appears in the message.
      id = R.id.tool_stars_container;
      FrameLayout toolStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolStarsContainer == null) {
        break missingId;
      }

      id = R.id.tool_stars_toolbar;
      Toolbar toolStarsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolStarsToolbar == null) {
        break missingId;
      }

      id = R.id.tool_stars_toolbar_txt;
      AppCompatTextView toolStarsToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolStarsToolbarTxt == null) {
        break missingId;
      }

      return new ActToolStarsBinding((LinearLayout) rootView, toolStarsContainer, toolStarsToolbar,
          toolStarsToolbarTxt);
    }
    // getResourceName yields the full package:id/entry form, so the message names the exact view
    // that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
