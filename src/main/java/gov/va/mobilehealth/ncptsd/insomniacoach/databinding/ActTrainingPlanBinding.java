/*
 * Binds the act_training_plan layout to five typed fields under a LinearLayout root: two ImageView
 * arrows, a PageIndicatorView, a ViewPager and a Toolbar. The one-argument inflate forwards to the
 * three-argument inflate with no parent; that method inflates the layout, optionally adds it to
 * the parent and then calls bind. bind resolves the five ids in a fixed order and throws on the
 * first one absent, so a returned binding never has a null field.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActTrainingPlanBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trainingPlanArrLeft;

  @NonNull
  public final ImageView trainingPlanArrRight;

  @NonNull
  public final PageIndicatorView trainingPlanIndicator;

  @NonNull
  public final ViewPager trainingPlanPager;

  @NonNull
  public final Toolbar trainingPlanToolbar;

  private ActTrainingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trainingPlanArrLeft, @NonNull ImageView trainingPlanArrRight,
      @NonNull PageIndicatorView trainingPlanIndicator, @NonNull ViewPager trainingPlanPager,
      @NonNull Toolbar trainingPlanToolbar) {
    this.rootView = rootView;
    this.trainingPlanArrLeft = trainingPlanArrLeft;
    this.trainingPlanArrRight = trainingPlanArrRight;
    this.trainingPlanIndicator = trainingPlanIndicator;
    this.trainingPlanPager = trainingPlanPager;
    this.trainingPlanToolbar = trainingPlanToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters from.
    // attachToParent is fixed to false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrainingPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.training_plan_arr_left;
      // Checked first, so if several views are missing and the left arrow is one of them, the left
      // arrow's id is the one reported.
      ImageView trainingPlanArrLeft = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanArrLeft == null) {
        break missingId;
      }

      id = R.id.training_plan_arr_right;
      ImageView trainingPlanArrRight = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanArrRight == null) {
        break missingId;
      }

      id = R.id.training_plan_indicator;
      PageIndicatorView trainingPlanIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanIndicator == null) {
        break missingId;
      }

      id = R.id.training_plan_pager;
      ViewPager trainingPlanPager = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanPager == null) {
        break missingId;
      }

      id = R.id.training_plan_toolbar;
      Toolbar trainingPlanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanToolbar == null) {
        break missingId;
      }

      return new ActTrainingPlanBinding((LinearLayout) rootView, trainingPlanArrLeft,
          trainingPlanArrRight, trainingPlanIndicator, trainingPlanPager, trainingPlanToolbar);
    }
    // Converts the numeric id into its resource name so the message is readable. The exception
    // type is NullPointerException, although nothing null is dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
