/*
 * Wraps the act_reminders layout, whose LinearLayout root holds a FrameLayout container and a
 * Toolbar, in a binding with one final field per view. inflate creates the tree without attaching
 * it to a parent, then optionally adds it to the parent. bind resolves both views by id and builds
 * the binding only when both exist; otherwise it throws with the missing view's resource name.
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

public final class ActRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout remindersContainer;

  @NonNull
  public final Toolbar remindersToolbar;

  private ActRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout remindersContainer, @NonNull Toolbar remindersToolbar) {
    this.rootView = rootView;
    this.remindersContainer = remindersContainer;
    this.remindersToolbar = remindersToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.act_reminders, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRemindersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, container then toolbar, so when both are absent the error
    // reports reminders_container.
    missingId: {
      id = R.id.reminders_container;
      FrameLayout remindersContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindersContainer == null) {
        break missingId;
      }

      id = R.id.reminders_toolbar;
      Toolbar remindersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (remindersToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActRemindersBinding((LinearLayout) rootView, remindersContainer,
          remindersToolbar);
    }
    // id still holds the failed lookup's value because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
