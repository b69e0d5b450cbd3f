/*
 * Binds the act_tool_deep_breathing_relaxation layout, whose LinearLayout root must hold a
 * FrameLayout container, a Toolbar and an AppCompatTextView for the toolbar text. Both inflate
 * overloads end in bind. bind resolves the three ids in a fixed order and returns a binding with
 * all fields set, or throws naming the first id it could not find. The one-argument inflate builds
 * a detached root with no parent layout params.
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

public final class ActToolDeepBreathingRelaxationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolDeepBreathingRelaxationContainer;

  @NonNull
  public final Toolbar toolDeepBreathingRelaxationToolbar;

  /**
   * Kept apart from the Toolbar field. bind finds it by its own id anywhere below the root,
   * whether or not it sits inside the toolbar in the layout.
   */
  @NonNull
  public final AppCompatTextView toolDeepBreathingRelaxationToolbarTxt;

  private ActToolDeepBreathingRelaxationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolDeepBreathingRelaxationContainer,
      @NonNull Toolbar toolDeepBreathingRelaxationToolbar,
      @NonNull AppCompatTextView toolDeepBreathingRelaxationToolbarTxt) {
    this.rootView = rootView;
    this.toolDeepBreathingRelaxationContainer = toolDeepBreathingRelaxationContainer;
    this.toolDeepBreathingRelaxationToolbar = toolDeepBreathingRelaxationToolbar;
    this.toolDeepBreathingRelaxationToolbarTxt = toolDeepBreathingRelaxationToolbarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolDeepBreathingRelaxationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolDeepBreathingRelaxationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here even when attachToParent is true; the explicit
    // addView that follows does that. A null parent is therefore only allowed together with
    // attachToParent false.
    View root = inflater.inflate(R.layout.act_tool_deep_breathing_relaxation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolDeepBreathingRelaxationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tool_deep_breathing_relaxation_container;
      FrameLayout toolDeepBreathingRelaxationContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolDeepBreathingRelaxationContainer == null) {
        break missingId;
      }

      id = R.id.tool_deep_breathing_relaxation_toolbar;
      Toolbar toolDeepBreathingRelaxationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolDeepBreathingRelaxationToolbar == null) {
        break missingId;
      }

      // Checked last, so if both the toolbar and its text view are missing, the exception names
      // the toolbar id.
      id = R.id.tool_deep_breathing_relaxation_toolbar_txt;
      AppCompatTextView toolDeepBreathingRelaxationToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolDeepBreathingRelaxationToolbarTxt == null) {
        break missingId;
      }

      return new ActToolDeepBreathingRelaxationBinding((LinearLayout) rootView,
          toolDeepBreathingRelaxationContainer, toolDeepBreathingRelaxationToolbar,
          toolDeepBreathingRelaxationToolbarTxt);
    }
    // Reached only through a break, with id still holding the lookup that failed. The label and
    // this local share a name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
