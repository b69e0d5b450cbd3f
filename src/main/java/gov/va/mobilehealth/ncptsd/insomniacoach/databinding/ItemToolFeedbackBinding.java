/*
 * Binds the item_tool_feedback layout, whose root is a LinearLayoutTracking, to fields for that
 * root and a single AppCompatTextView. inflate routes into bind, which takes the root as the
 * layout field and looks up only the text view. Any missing-view error can therefore name only
 * item_tool_feedback_txt.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ItemToolFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutTracking rootView;

  /**
   * The same object as rootView and getRoot, obtained by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayoutTracking itemToolFeedbackLayout;

  @NonNull
  public final AppCompatTextView itemToolFeedbackTxt;

  private ItemToolFeedbackBinding(@NonNull LinearLayoutTracking rootView,
      @NonNull LinearLayoutTracking itemToolFeedbackLayout,
      @NonNull AppCompatTextView itemToolFeedbackTxt) {
    this.rootView = rootView;
    this.itemToolFeedbackLayout = itemToolFeedbackLayout;
    this.itemToolFeedbackTxt = itemToolFeedbackTxt;
  }

  @Override
  @NonNull
  public LinearLayoutTracking getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tool_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before id is set, so a root of another type throws
      // ClassCastException instead of reaching the missing-ID message.
      LinearLayoutTracking itemToolFeedbackLayout = (LinearLayoutTracking) rootView;

      id = R.id.item_tool_feedback_txt;
      AppCompatTextView itemToolFeedbackTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemToolFeedbackTxt == null) {
        break missingId;
      }

      return new ItemToolFeedbackBinding((LinearLayoutTracking) rootView, itemToolFeedbackLayout,
          itemToolFeedbackTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
