/*
 * Holds typed references to the views of the act_tools_sleep_hygene layout: a LinearLayout root,
 * three LinearLayoutTracking children and a Toolbar. Callers either use one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks each child up by id and constructs the object only once all four are found, so every
 * public field is non-null for the life of the instance.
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

public final class ActToolsSleepHygeneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking sleepHygeneLayoutOtherHabitsToWorkOn;

  @NonNull
  public final LinearLayoutTracking sleepHygeneLayoutSetCaffeineGoals;

  @NonNull
  public final LinearLayoutTracking sleepHygeneLayoutSetUpSleepEnvironment;

  @NonNull
  public final Toolbar sleepHygeneToolbar;

  /**
   * Private, so bind is the only way in, and bind has already checked each argument for null.
   */
  private ActToolsSleepHygeneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking sleepHygeneLayoutOtherHabitsToWorkOn,
      @NonNull LinearLayoutTracking sleepHygeneLayoutSetCaffeineGoals,
      @NonNull LinearLayoutTracking sleepHygeneLayoutSetUpSleepEnvironment,
      @NonNull Toolbar sleepHygeneToolbar) {
    this.rootView = rootView;
    this.sleepHygeneLayoutOtherHabitsToWorkOn = sleepHygeneLayoutOtherHabitsToWorkOn;
    this.sleepHygeneLayoutSetCaffeineGoals = sleepHygeneLayoutSetCaffeineGoals;
    this.sleepHygeneLayoutSetUpSleepEnvironment = sleepHygeneLayoutSetUpSleepEnvironment;
    this.sleepHygeneToolbar = sleepHygeneToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolsSleepHygeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolsSleepHygeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout parameters.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_tools_sleep_hygene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolsSleepHygeneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sleep_hygene_layout_other_habits_to_work_on;
      // The target type drives the generic lookup, so a view with this id that is not a
      // LinearLayoutTracking fails with a ClassCastException instead of yielding null.
      LinearLayoutTracking sleepHygeneLayoutOtherHabitsToWorkOn = ViewBindings.findChildViewById(rootView, id);
      if (sleepHygeneLayoutOtherHabitsToWorkOn == null) {
        break missingId;
      }

      id = R.id.sleep_hygene_layout_set_caffeine_goals;
      LinearLayoutTracking sleepHygeneLayoutSetCaffeineGoals = ViewBindings.findChildViewById(rootView, id);
      if (sleepHygeneLayoutSetCaffeineGoals == null) {
        break missingId;
      }

      id = R.id.sleep_hygene_layout_set_up_sleep_environment;
      LinearLayoutTracking sleepHygeneLayoutSetUpSleepEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (sleepHygeneLayoutSetUpSleepEnvironment == null) {
        break missingId;
      }

      id = R.id.sleep_hygene_toolbar;
      Toolbar sleepHygeneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sleepHygeneToolbar == null) {
        break missingId;
      }

      return new ActToolsSleepHygeneBinding((LinearLayout) rootView,
          sleepHygeneLayoutOtherHabitsToWorkOn, sleepHygeneLayoutSetCaffeineGoals,
          sleepHygeneLayoutSetUpSleepEnvironment, sleepHygeneToolbar);
    }
    // Reached only by a break, when id holds the first id in check order that was not found. For
    // example, if both the caffeine layout and the toolbar are absent, the message names the
    // caffeine layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
