/*
 * Binds the fragment_frag_help_insomnia layout: a LinearLayout root holding one required
 * LinearLayout child, help_insomnia_layout_container. inflate inflates the layout and calls bind.
 * bind looks the child up and either builds the binding or throws a NullPointerException naming
 * the missing ID.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragmentFragHelpInsomniaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpInsomniaLayoutContainer;

  private FragmentFragHelpInsomniaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpInsomniaLayoutContainer) {
    this.rootView = rootView;
    this.helpInsomniaLayoutContainer = helpInsomniaLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragHelpInsomniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragHelpInsomniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, not parent;
    // the attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_frag_help_insomnia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragHelpInsomniaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.help_insomnia_layout_container;
      LinearLayout helpInsomniaLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpInsomniaLayoutContainer == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing child is reported before
      // a wrong root type would be.
      return new FragmentFragHelpInsomniaBinding((LinearLayout) rootView,
          helpInsomniaLayoutContainer);
    }
    // id still holds help_insomnia_layout_container, the only ID tried, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
