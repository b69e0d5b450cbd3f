/*
 * Binds the act_tools_relax_body layout: a LinearLayout root, six LinearLayoutTracking views and a
 * Toolbar. Either inflate overload ends in bind, which searches under the root for the seven ids
 * in a fixed sequence. bind returns a binding only when every id is found; otherwise it throws a
 * NullPointerException naming the first missing id. Because construction goes only through bind,
 * the seven public final fields are never null on a returned instance, and callers can use them
 * without checks.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

@SuppressWarnings("ALL")
public final class ActToolsRelaxBodyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller sets it as content or adds it to a parent, since bind itself
   * does not attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking relaxBodyLayoutBreathingTool;

  @NonNull
  public final LinearLayoutTracking relaxBodyLayoutGuidedBeach;

  @NonNull
  public final LinearLayoutTracking relaxBodyLayoutGuidedCountryRoad;

  @NonNull
  public final LinearLayoutTracking relaxBodyLayoutGuidedForest;

  @NonNull
  public final LinearLayoutTracking relaxBodyLayoutMuscleRelaxation;

  @NonNull
  public final LinearLayoutTracking relaxBodyLayoutObserveBodyScan;

  @NonNull
  public final Toolbar relaxBodyToolbar;

  /**
   * Parameter order follows the lookup order in bind, with the root first and the toolbar last.
   */
  private ActToolsRelaxBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking relaxBodyLayoutBreathingTool,
      @NonNull LinearLayoutTracking relaxBodyLayoutGuidedBeach,
      @NonNull LinearLayoutTracking relaxBodyLayoutGuidedCountryRoad,
      @NonNull LinearLayoutTracking relaxBodyLayoutGuidedForest,
      @NonNull LinearLayoutTracking relaxBodyLayoutMuscleRelaxation,
      @NonNull LinearLayoutTracking relaxBodyLayoutObserveBodyScan,
      @NonNull Toolbar relaxBodyToolbar) {
    this.rootView = rootView;
    this.relaxBodyLayoutBreathingTool = relaxBodyLayoutBreathingTool;
    this.relaxBodyLayoutGuidedBeach = relaxBodyLayoutGuidedBeach;
    this.relaxBodyLayoutGuidedCountryRoad = relaxBodyLayoutGuidedCountryRoad;
    this.relaxBodyLayoutGuidedForest = relaxBodyLayoutGuidedForest;
    this.relaxBodyLayoutMuscleRelaxation = relaxBodyLayoutMuscleRelaxation;
    this.relaxBodyLayoutObserveBodyScan = relaxBodyLayoutObserveBodyScan;
    this.relaxBodyToolbar = relaxBodyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolsRelaxBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, the root is neither given
    // parent layout params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolsRelaxBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so that inflate returns root itself; attaching through the addView below then
    // gives the same tree as an attached inflate, and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_tools_relax_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolsRelaxBodyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Seven lookups run in this order; if only the toolbar is missing, the first six pass and
      // the message names relax_body_toolbar, while if only the breathing tool row is missing,
      // bind stops at the first step and never searches for the other six.
      id = R.id.relax_body_layout_breathing_tool;
      LinearLayoutTracking relaxBodyLayoutBreathingTool = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyLayoutBreathingTool == null) {
        break missingId;
      }

      id = R.id.relax_body_layout_guided_beach;
      LinearLayoutTracking relaxBodyLayoutGuidedBeach = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyLayoutGuidedBeach == null) {
        break missingId;
      }

      id = R.id.relax_body_layout_guided_country_road;
      LinearLayoutTracking relaxBodyLayoutGuidedCountryRoad = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyLayoutGuidedCountryRoad == null) {
        break missingId;
      }

      id = R.id.relax_body_layout_guided_forest;
      LinearLayoutTracking relaxBodyLayoutGuidedForest = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyLayoutGuidedForest == null) {
        break missingId;
      }

      id = R.id.relax_body_layout_muscle_relaxation;
      LinearLayoutTracking relaxBodyLayoutMuscleRelaxation = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyLayoutMuscleRelaxation == null) {
        break missingId;
      }

      id = R.id.relax_body_layout_observe_body_scan;
      LinearLayoutTracking relaxBodyLayoutObserveBodyScan = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyLayoutObserveBodyScan == null) {
        break missingId;
      }

      id = R.id.relax_body_toolbar;
      Toolbar relaxBodyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relaxBodyToolbar == null) {
        break missingId;
      }

      return new ActToolsRelaxBodyBinding((LinearLayout) rootView, relaxBodyLayoutBreathingTool,
          relaxBodyLayoutGuidedBeach, relaxBodyLayoutGuidedCountryRoad, relaxBodyLayoutGuidedForest,
          relaxBodyLayoutMuscleRelaxation, relaxBodyLayoutObserveBodyScan, relaxBodyToolbar);
    }
    // getResourceName turns the int id into a readable package:id/name string, which concat
    // appends to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
