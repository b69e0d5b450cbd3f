/*
 * Wraps a layout whose root view is itself the RecyclerView, so no child lookup is needed. bind
 * casts the root and exposes it twice, through getRoot and as toolListRview.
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

public final class FragToolGenericListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView toolListRview;

  private FragToolGenericListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView toolListRview) {
    this.rootView = rootView;
    this.toolListRview = toolListRview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_tool_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolGenericListBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other type throws ClassCastException
    // here.
    RecyclerView toolListRview = (RecyclerView) rootView;

    // Both fields refer to one view, so changes through either reference affect the same list.
    return new FragToolGenericListBinding((RecyclerView) rootView, toolListRview);
  }
}
