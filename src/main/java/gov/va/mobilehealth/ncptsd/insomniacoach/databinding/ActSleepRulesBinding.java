/*
 * Exposes the act_sleep_rules layout as a binding with a RecyclerView and a Toolbar under a
 * LinearLayout root. inflate creates the tree unattached, adds it to a parent only when asked, and
 * hands the root to bind. bind requires both views and throws with the resource name of the first
 * one missing.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActSleepRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sleepRulesRview;

  @NonNull
  public final Toolbar sleepRulesToolbar;

  private ActSleepRulesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sleepRulesRview, @NonNull Toolbar sleepRulesToolbar) {
    this.rootView = rootView;
    this.sleepRulesRview = sleepRulesRview;
    this.sleepRulesToolbar = sleepRulesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSleepRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSleepRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.act_sleep_rules, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSleepRulesBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the toolbar, so if both are absent the error names
    // sleep_rules_rview.
    missingId: {
      id = R.id.sleep_rules_rview;
      RecyclerView sleepRulesRview = ViewBindings.findChildViewById(rootView, id);
      if (sleepRulesRview == null) {
        break missingId;
      }

      id = R.id.sleep_rules_toolbar;
      Toolbar sleepRulesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sleepRulesToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new ActSleepRulesBinding((LinearLayout) rootView, sleepRulesRview, sleepRulesToolbar);
    }
    // id still holds the failed lookup, since the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
