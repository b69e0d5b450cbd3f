/*
 * Wraps the act_app_for_me layout in an object with a root LinearLayout, the appForMeContainer
 * FrameLayout and the appForMeToolbar Toolbar. Callers either use inflate, which builds the tree
 * and delegates to bind, or call bind on a tree they already have. bind checks both children
 * before constructing the object, so a binding never carries a null field.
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

public final class ActAppForMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForMeContainer;

  @NonNull
  public final Toolbar appForMeToolbar;

  private ActAppForMeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForMeContainer, @NonNull Toolbar appForMeToolbar) {
    this.rootView = rootView;
    this.appForMeContainer = appForMeContainer;
    this.appForMeToolbar = appForMeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppForMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // layout params on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_app_for_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppForMeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block past the return and leaves id at the missing view.
    // For example, if the container is found but the toolbar is not, the message names
    // app_for_me_toolbar.
    missingId: {
      id = R.id.app_for_me_container;
      FrameLayout appForMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (appForMeContainer == null) {
        break missingId;
      }

      id = R.id.app_for_me_toolbar;
      Toolbar appForMeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appForMeToolbar == null) {
        break missingId;
      }

      return new ActAppForMeBinding((LinearLayout) rootView, appForMeContainer, appForMeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
