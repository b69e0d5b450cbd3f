/*
 * Wraps the act_dummy layout, whose only bound view is its ConstraintLayout root. bind does no id
 * lookups; it rejects a null root and casts the view.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActDummyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDummyBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root fails here with the message rootView instead
    // of at the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActDummyBinding((ConstraintLayout) rootView);
  }
}
