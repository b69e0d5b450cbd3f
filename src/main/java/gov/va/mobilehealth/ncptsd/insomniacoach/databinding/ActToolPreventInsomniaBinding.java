/*
 * Binds the act_tool_prevent_insomnia layout, giving typed access to a FrameLayout container, a
 * Toolbar and an AppCompatTextView beneath a LinearLayout root. Both inflate overloads create the
 * tree and then delegate to bind, so the same checks apply whether the layout is inflated here or
 * elsewhere. bind looks up the three ids in order and throws at the first absent one instead of
 * returning a partly filled binding.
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

public final class ActToolPreventInsomniaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolPreventInsomniaContainer;

  @NonNull
  public final Toolbar toolPreventInsomniaToolbar;

  /**
   * Holds a view found by its own id. bind does not require it to sit inside the Toolbar, only
   * somewhere below the root.
   */
  @NonNull
  public final AppCompatTextView toolPreventInsomniaToolbarTxt;

  private ActToolPreventInsomniaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolPreventInsomniaContainer,
      @NonNull Toolbar toolPreventInsomniaToolbar,
      @NonNull AppCompatTextView toolPreventInsomniaToolbarTxt) {
    this.rootView = rootView;
    this.toolPreventInsomniaContainer = toolPreventInsomniaContainer;
    this.toolPreventInsomniaToolbar = toolPreventInsomniaToolbar;
    this.toolPreventInsomniaToolbarTxt = toolPreventInsomniaToolbarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolPreventInsomniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolPreventInsomniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tool_prevent_insomnia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolPreventInsomniaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tool_prevent_insomnia_container;
      FrameLayout toolPreventInsomniaContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolPreventInsomniaContainer == null) {
        break missingId;
      }

      id = R.id.tool_prevent_insomnia_toolbar;
      Toolbar toolPreventInsomniaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolPreventInsomniaToolbar == null) {
        break missingId;
      }

      // Third and last lookup; reaching the return below means all three views were found.
      id = R.id.tool_prevent_insomnia_toolbar_txt;
      AppCompatTextView toolPreventInsomniaToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolPreventInsomniaToolbarTxt == null) {
        break missingId;
      }

      return new ActToolPreventInsomniaBinding((LinearLayout) rootView,
          toolPreventInsomniaContainer, toolPreventInsomniaToolbar, toolPreventInsomniaToolbarTxt);
    }
    // Runs only after a break. The message joins the fixed prefix with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
