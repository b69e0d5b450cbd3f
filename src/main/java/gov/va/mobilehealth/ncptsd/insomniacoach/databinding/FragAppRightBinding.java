/*
 * Binds the frag_app_right layout, rooted in a LinearLayout, to two ButtonTracking fields and an
 * inner LinearLayout. inflate builds the tree and passes it to bind. bind looks each child up by
 * id once and either returns a populated instance or throws naming the first missing id.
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

import valrodor.Components.ButtonTracking;

public final class FragAppRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking appRightBtnCheckSymptoms;

  @NonNull
  public final ButtonTracking appRightBtnGoHome;

  @NonNull
  public final LinearLayout appRightLayoutContent;

  /**
   * Private; only bind creates instances, and only after all three lookups have succeeded.
   */
  private FragAppRightBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking appRightBtnCheckSymptoms,
      @NonNull ButtonTracking appRightBtnGoHome,
      @NonNull LinearLayout appRightLayoutContent) {
    this.rootView = rootView;
    this.appRightBtnCheckSymptoms = appRightBtnCheckSymptoms;
    this.appRightBtnGoHome = appRightBtnGoHome;
    this.appRightLayoutContent = appRightLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAppRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAppRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params since attach is false; the explicit addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_app_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAppRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the failing id, which the message after the
    // block reports.
    missingId: {
      id = R.id.app_right_btn_check_symptoms;
      ButtonTracking appRightBtnCheckSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (appRightBtnCheckSymptoms == null) {
        break missingId;
      }

      id = R.id.app_right_btn_go_home;
      ButtonTracking appRightBtnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (appRightBtnGoHome == null) {
        break missingId;
      }

      id = R.id.app_right_layout_content;
      LinearLayout appRightLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (appRightLayoutContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragAppRightBinding((LinearLayout) rootView, appRightBtnCheckSymptoms,
          appRightBtnGoHome, appRightLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
