/*
 * Wraps the other habits layout: a ScrollView root around a LinearLayout found by the id
 * other_habits_content. inflate builds R.layout.frag_tool_other_habits. bind looks up that single
 * child and throws if it is absent, before the private constructor stores both references.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragToolOtherHabitsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout otherHabitsContent;

  private FragToolOtherHabitsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout otherHabitsContent) {
    this.rootView = rootView;
    this.otherHabitsContent = otherHabitsContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolOtherHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolOtherHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment, if asked for, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_tool_other_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolOtherHabitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.other_habits_content;
      // A null result means no view with this id was found, which sends control to the error
      // below.
      LinearLayout otherHabitsContent = ViewBindings.findChildViewById(rootView, id);
      if (otherHabitsContent == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new FragToolOtherHabitsBinding((ScrollView) rootView, otherHabitsContent);
    }
    // For this layout the message ends with id/other_habits_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
