/*
 * Wraps the caffeine goals layout, whose FrameLayout root is the only view it exposes. inflate
 * builds R.layout.frag_tool_caffeine_goals, and bind wraps the root without looking up any child
 * ids.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragToolCaffeineGoalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragToolCaffeineGoalsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolCaffeineGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolCaffeineGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_tool_caffeine_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolCaffeineGoalsBinding bind(@NonNull View rootView) {
    // This check and the cast below are the only failure paths. Passing null despite the
    // annotation raises NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    return new FragToolCaffeineGoalsBinding((FrameLayout) rootView);
  }
}
