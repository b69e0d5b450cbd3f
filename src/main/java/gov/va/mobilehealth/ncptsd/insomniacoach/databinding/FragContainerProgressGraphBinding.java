/*
 * Wraps the progress-graph container layout, whose root is a LinearLayout holding left and right
 * arrow images, a page indicator and a ViewPager, in one object with typed fields. Both inflate
 * overloads end in bind, which looks up each child by id. bind builds the object only when all
 * four children are found; otherwise it throws and names the id it could not find.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragContainerProgressGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progressContainerArrLeft;

  @NonNull
  public final ImageView progressContainerArrRight;

  @NonNull
  public final PageIndicatorView progressContainerIndicator;

  @NonNull
  public final ViewPager progressContainerPager;

  private FragContainerProgressGraphBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progressContainerArrLeft, @NonNull ImageView progressContainerArrRight,
      @NonNull PageIndicatorView progressContainerIndicator,
      @NonNull ViewPager progressContainerPager) {
    this.rootView = rootView;
    this.progressContainerArrLeft = progressContainerArrLeft;
    this.progressContainerArrRight = progressContainerArrRight;
    this.progressContainerIndicator = progressContainerIndicator;
    this.progressContainerPager = progressContainerPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragContainerProgressGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContainerProgressGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is left to the next step so that the attach flag decides it. Passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_container_progress_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContainerProgressGraphBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and lands on the error path with id
    // still holding the lookup that failed. Lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.progress_container_arr_left;
      ImageView progressContainerArrLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerArrLeft == null) {
        break missingId;
      }

      id = R.id.progress_container_arr_right;
      ImageView progressContainerArrRight = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerArrRight == null) {
        break missingId;
      }

      id = R.id.progress_container_indicator;
      PageIndicatorView progressContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerIndicator == null) {
        break missingId;
      }

      id = R.id.progress_container_pager;
      ViewPager progressContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragContainerProgressGraphBinding((LinearLayout) rootView,
          progressContainerArrLeft, progressContainerArrRight, progressContainerIndicator,
          progressContainerPager);
    }
    // getResourceName gives the full package:type/entry form, so the message names the layout id
    // and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
