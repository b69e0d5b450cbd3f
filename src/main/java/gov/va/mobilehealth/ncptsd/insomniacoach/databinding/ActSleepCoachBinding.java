/*
 * Gives typed access to the act_sleep_coach layout: two ImageView arrows, a ViewPager, a Toolbar
 * and a date AppCompatTextView under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind looks up the five children in a fixed order and stops at the first
 * one missing, which it reports through a NullPointerException carrying that view's resource name.
 * A returned binding therefore always holds all five views.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActSleepCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sleepCoachArrLeft;

  @NonNull
  public final ImageView sleepCoachArrRight;

  @NonNull
  public final ViewPager sleepCoachPager;

  @NonNull
  public final Toolbar sleepCoachToolbar;

  @NonNull
  public final AppCompatTextView sleepCoachTxtDate;

  private ActSleepCoachBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sleepCoachArrLeft, @NonNull ImageView sleepCoachArrRight,
      @NonNull ViewPager sleepCoachPager, @NonNull Toolbar sleepCoachToolbar,
      @NonNull AppCompatTextView sleepCoachTxtDate) {
    this.rootView = rootView;
    this.sleepCoachArrLeft = sleepCoachArrLeft;
    this.sleepCoachArrRight = sleepCoachArrRight;
    this.sleepCoachPager = sleepCoachPager;
    this.sleepCoachToolbar = sleepCoachToolbar;
    this.sleepCoachTxtDate = sleepCoachTxtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSleepCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, for use with setContentView or manual adding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSleepCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout root, not the parent, is what bind
    // inspects.
    View root = inflater.inflate(R.layout.act_sleep_coach, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSleepCoachBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides what the error reports: with both arrows missing, id stops at
    // sleep_coach_arr_left and the right arrow is never searched.
    missingId: {
      id = R.id.sleep_coach_arr_left;
      ImageView sleepCoachArrLeft = ViewBindings.findChildViewById(rootView, id);
      if (sleepCoachArrLeft == null) {
        break missingId;
      }

      id = R.id.sleep_coach_arr_right;
      ImageView sleepCoachArrRight = ViewBindings.findChildViewById(rootView, id);
      if (sleepCoachArrRight == null) {
        break missingId;
      }

      id = R.id.sleep_coach_pager;
      // The result is assigned to a ViewPager, so a view with this id of another class fails at
      // run time instead of binding.
      ViewPager sleepCoachPager = ViewBindings.findChildViewById(rootView, id);
      if (sleepCoachPager == null) {
        break missingId;
      }

      id = R.id.sleep_coach_toolbar;
      Toolbar sleepCoachToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sleepCoachToolbar == null) {
        break missingId;
      }

      id = R.id.sleep_coach_txt_date;
      AppCompatTextView sleepCoachTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepCoachTxtDate == null) {
        break missingId;
      }

      // Runs only after all five checks pass; the cast needs the layout root to be a LinearLayout.
      return new ActSleepCoachBinding((LinearLayout) rootView, sleepCoachArrLeft, sleepCoachArrRight,
          sleepCoachPager, sleepCoachToolbar, sleepCoachTxtDate);
    }
    // id holds the failing lookup because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
