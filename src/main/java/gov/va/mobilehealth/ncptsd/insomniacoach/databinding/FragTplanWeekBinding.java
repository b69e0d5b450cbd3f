/*
 * Wraps the frag_tplan_week layout, whose root is itself a RecyclerView, in a ViewBinding. inflate
 * inflates the layout and passes the root to bind, which does no child lookup: it only casts the
 * root and stores it in both fields.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragTplanWeekBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView tplanWeekRview;

  private FragTplanWeekBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tplanWeekRview) {
    this.rootView = rootView;
    this.tplanWeekRview = tplanWeekRview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTplanWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTplanWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_tplan_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTplanWeekBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at run time, and casting null
    // succeeds in Java; without it, a null argument would build a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView tplanWeekRview = (RecyclerView) rootView;

    return new FragTplanWeekBinding((RecyclerView) rootView, tplanWeekRview);
  }
}
