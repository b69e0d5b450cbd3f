/*
 * Turns the act_progress layout into a typed holder for its views. inflate builds the view tree
 * and passes the root to bind. bind looks up each required child by id and either returns a
 * binding holding all four views or throws, naming the first id it could not find. The root must
 * be a LinearLayout, because bind casts it. Callers take getRoot as the screen content and reach
 * the two ButtonTracking views, the FrameLayout container and the Toolbar through public final
 * fields that are fixed at construction.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class ActProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking progressBtnDaily;

  @NonNull
  public final ButtonTracking progressBtnWeekly;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Toolbar progressToolbar;

  private ActProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking progressBtnDaily, @NonNull ButtonTracking progressBtnWeekly,
      @NonNull FrameLayout progressContainer, @NonNull Toolbar progressToolbar) {
    this.rootView = rootView;
    this.progressBtnDaily = progressBtnDaily;
    this.progressBtnWeekly = progressBtnWeekly;
    this.progressContainer = progressContainer;
    this.progressToolbar = progressToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens by hand below, so bind receives the
    // layout's own root, never the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_progress, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view: if progress_btn_weekly is missing, id ends as R.id.progress_btn_weekly and the daily
    // button already found is discarded.
    missingId: {
      id = R.id.progress_btn_daily;
      ButtonTracking progressBtnDaily = ViewBindings.findChildViewById(rootView, id);
      if (progressBtnDaily == null) {
        break missingId;
      }

      id = R.id.progress_btn_weekly;
      ButtonTracking progressBtnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (progressBtnWeekly == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_toolbar;
      Toolbar progressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (progressToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActProgressBinding((LinearLayout) rootView, progressBtnDaily, progressBtnWeekly,
          progressContainer, progressToolbar);
    }
    // Converts the numeric id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
