/*
 * Holds typed references to the views of the act_about layout: a root LinearLayout, a FrameLayout
 * container and a Toolbar. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id and builds the instance, so every binding it returns has all fields
 * set. A missing child ends in a NullPointerException that names its resource.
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

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutContainer;

  @NonNull
  public final Toolbar aboutToolbar;

  private ActAboutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout aboutContainer,
      @NonNull Toolbar aboutToolbar) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.aboutToolbar = aboutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind gets the layout's own root
    // rather than parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.about_container;
      FrameLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.about_toolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActAboutBinding((LinearLayout) rootView, aboutContainer, aboutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
