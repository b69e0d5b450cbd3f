/*
 * Wraps the inflated frag_tool_perspectives layout, whose root must be a LinearLayout, and exposes
 * its two ButtonTracking children as final fields. Both inflate overloads lead into bind. bind
 * looks up each child by resource ID and either builds the binding or throws, so callers never get
 * a partly filled instance.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class FragToolPerspectivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking perspectivesBtnFears;

  @NonNull
  public final ButtonTracking perspectivesBtnSleep;

  /**
   * Private, so bind is the only way to create an instance; each field is assigned once here and
   * never changes.
   */
  private FragToolPerspectivesBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking perspectivesBtnFears, @NonNull ButtonTracking perspectivesBtnSleep) {
    this.rootView = rootView;
    this.perspectivesBtnFears = perspectivesBtnFears;
    this.perspectivesBtnSleep = perspectivesBtnSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolPerspectivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolPerspectivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // still returning the inflated root, which bind needs. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_tool_perspectives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolPerspectivesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.perspectives_btn_fears;
      ButtonTracking perspectivesBtnFears = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesBtnFears == null) {
        break missingId;
      }

      id = R.id.perspectives_btn_sleep;
      ButtonTracking perspectivesBtnSleep = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesBtnSleep == null) {
        break missingId;
      }

      return new FragToolPerspectivesBinding((LinearLayout) rootView, perspectivesBtnFears,
          perspectivesBtnSleep);
    }
    // The String can reuse the label's name without a clash because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
