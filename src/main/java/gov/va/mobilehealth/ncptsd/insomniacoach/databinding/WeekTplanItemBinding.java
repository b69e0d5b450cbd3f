/*
 * Binds a list row layout with a LinearLayout root holding an arrow image, a check image, an inner
 * LinearLayout and a name text view. inflate creates the row and passes it to bind. bind resolves
 * the four children in order and returns a binding whose fields are all non-null, or it throws and
 * names the first child that is absent.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class WeekTplanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tplanItemImgArrow;

  @NonNull
  public final ImageView tplanItemImgCheck;

  /**
   * A separate LinearLayout found below the root, not the root itself, because the lookup in bind
   * searches only the root's descendants.
   */
  @NonNull
  public final LinearLayout tplanItemLayout;

  @NonNull
  public final AppCompatTextView tplanItemTxtName;

  private WeekTplanItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tplanItemImgArrow, @NonNull ImageView tplanItemImgCheck,
      @NonNull LinearLayout tplanItemLayout, @NonNull AppCompatTextView tplanItemTxtName) {
    this.rootView = rootView;
    this.tplanItemImgArrow = tplanItemImgArrow;
    this.tplanItemImgCheck = tplanItemImgCheck;
    this.tplanItemLayout = tplanItemLayout;
    this.tplanItemTxtName = tplanItemTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, because attaching happens in the next step.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.week_tplan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTplanItemBinding bind(@NonNull View rootView) {
    int id;
    // A child ID that resolves to a view of another type fails with ClassCastException at the
    // assignment, not with the missing-view error below. Only a child that is truly absent takes
    // the break.
    missingId: {
      id = R.id.tplan_item_img_arrow;
      ImageView tplanItemImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemImgArrow == null) {
        break missingId;
      }

      id = R.id.tplan_item_img_check;
      ImageView tplanItemImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemImgCheck == null) {
        break missingId;
      }

      id = R.id.tplan_item_layout;
      LinearLayout tplanItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemLayout == null) {
        break missingId;
      }

      id = R.id.tplan_item_txt_name;
      AppCompatTextView tplanItemTxtName = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemTxtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new WeekTplanItemBinding((LinearLayout) rootView, tplanItemImgArrow, tplanItemImgCheck,
          tplanItemLayout, tplanItemTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
