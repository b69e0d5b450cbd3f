/*
 * Holds references into the act_tools_quiet_mind layout: the LinearLayout root, three
 * LinearLayoutTracking views and a Toolbar. inflate turns the layout into views and passes the
 * root on to bind, which looks each child up by id. On success, bind hands all of them to the
 * private constructor. A missing child ends bind with a NullPointerException instead of a binding,
 * so callers never get an instance with an unset field.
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
public final class ActToolsQuietMindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking quietMindLayoutChangePerspective;

  @NonNull
  public final LinearLayoutTracking quietMindLayoutCloudsSky;

  @NonNull
  public final LinearLayoutTracking quietMindLayoutWorryTime;

  @NonNull
  public final Toolbar quietMindToolbar;

  private ActToolsQuietMindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking quietMindLayoutChangePerspective,
      @NonNull LinearLayoutTracking quietMindLayoutCloudsSky,
      @NonNull LinearLayoutTracking quietMindLayoutWorryTime, @NonNull Toolbar quietMindToolbar) {
    this.rootView = rootView;
    this.quietMindLayoutChangePerspective = quietMindLayoutChangePerspective;
    this.quietMindLayoutCloudsSky = quietMindLayoutCloudsSky;
    this.quietMindLayoutWorryTime = quietMindLayoutWorryTime;
    this.quietMindToolbar = quietMindToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolsQuietMindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView is attempted and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolsQuietMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching is left to the addView below so this call
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.act_tools_quiet_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolsQuietMindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks run as change perspective, clouds sky, worry time, then the toolbar; the first null
      // ends the block, so a root lacking both quiet_mind_layout_clouds_sky and quiet_mind_toolbar
      // reports only quiet_mind_layout_clouds_sky.
      id = R.id.quiet_mind_layout_change_perspective;
      LinearLayoutTracking quietMindLayoutChangePerspective = ViewBindings.findChildViewById(rootView, id);
      if (quietMindLayoutChangePerspective == null) {
        break missingId;
      }

      id = R.id.quiet_mind_layout_clouds_sky;
      LinearLayoutTracking quietMindLayoutCloudsSky = ViewBindings.findChildViewById(rootView, id);
      if (quietMindLayoutCloudsSky == null) {
        break missingId;
      }

      id = R.id.quiet_mind_layout_worry_time;
      LinearLayoutTracking quietMindLayoutWorryTime = ViewBindings.findChildViewById(rootView, id);
      if (quietMindLayoutWorryTime == null) {
        break missingId;
      }

      id = R.id.quiet_mind_toolbar;
      Toolbar quietMindToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quietMindToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActToolsQuietMindBinding((LinearLayout) rootView, quietMindLayoutChangePerspective,
          quietMindLayoutCloudsSky, quietMindLayoutWorryTime, quietMindToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
