/*
 * Binds the act_learn layout: a LinearLayout root holding a RecyclerView and a Toolbar, reached
 * through final fields. inflate builds the tree and passes its root to bind. bind looks up both
 * children and constructs the binding only if both exist; otherwise it throws with the missing
 * view's resource name.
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

public final class ActLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView learnRview;

  @NonNull
  public final Toolbar learnToolbar;

  private ActLearnBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView learnRview,
      @NonNull Toolbar learnToolbar) {
    this.rootView = rootView;
    this.learnRview = learnRview;
    this.learnToolbar = learnToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLearnBinding bind(@NonNull View rootView) {
    int id;
    // If learn_rview is absent the break skips the toolbar lookup, so the message names
    // learn_rview even when both are missing.
    missingId: {
      id = R.id.learn_rview;
      RecyclerView learnRview = ViewBindings.findChildViewById(rootView, id);
      if (learnRview == null) {
        break missingId;
      }

      id = R.id.learn_toolbar;
      Toolbar learnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (learnToolbar == null) {
        break missingId;
      }

      return new ActLearnBinding((LinearLayout) rootView, learnRview, learnToolbar);
    }
    // id is the last value assigned before the break, so getResourceName reports exactly the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
