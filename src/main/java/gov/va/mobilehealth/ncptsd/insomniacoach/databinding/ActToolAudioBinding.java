/*
 * Binds the act_tool_audio layout: a LinearLayout root holding a FrameLayout container, a Toolbar
 * and the toolbar's text view. inflate creates the tree and passes its root to bind, which fetches
 * the three views by id and builds the binding only when all are present. The first missing id is
 * reported through a NullPointerException.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActToolAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toolAudioContainer;

  @NonNull
  public final Toolbar toolAudioToolbar;

  @NonNull
  public final AppCompatTextView toolAudioToolbarTxt;

  /**
   * Private, so instances exist only after bind has confirmed all three views.
   */
  private ActToolAudioBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toolAudioContainer, @NonNull Toolbar toolAudioToolbar,
      @NonNull AppCompatTextView toolAudioToolbarTxt) {
    this.rootView = rootView;
    this.toolAudioContainer = toolAudioContainer;
    this.toolAudioToolbar = toolAudioToolbar;
    this.toolAudioToolbarTxt = toolAudioToolbarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params for the root;
    // attaching afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_tool_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolAudioBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run container, toolbar, then toolbar text; the first null breaks out with id left at
    // that view's id, and later views are skipped.
    missingId: {
      id = R.id.tool_audio_container;
      FrameLayout toolAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolAudioContainer == null) {
        break missingId;
      }

      id = R.id.tool_audio_toolbar;
      Toolbar toolAudioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolAudioToolbar == null) {
        break missingId;
      }

      id = R.id.tool_audio_toolbar_txt;
      AppCompatTextView toolAudioToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolAudioToolbarTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every lookup succeeded.
      return new ActToolAudioBinding((LinearLayout) rootView, toolAudioContainer, toolAudioToolbar,
          toolAudioToolbarTxt);
    }
    // Reached only by a break; getResourceName gives the full name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
