/*
 * Binds the item_task_learn_category layout to fields for a check ImageView, a TextView and the
 * LinearLayout root, which also serves as the category layout field. inflate passes the new root
 * to bind. bind looks up the image, takes the root itself as the layout, then looks up the text,
 * throwing for the first missing ID.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ItemTaskLearnCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLearnCategoryImgCheck;

  /**
   * Refers to the same view as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemLearnCategoryLayout;

  @NonNull
  public final TextView itemLearnCategoryTxt;

  private ItemTaskLearnCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLearnCategoryImgCheck,
      @NonNull LinearLayout itemLearnCategoryLayout, @NonNull TextView itemLearnCategoryTxt) {
    this.rootView = rootView;
    this.itemLearnCategoryImgCheck = itemLearnCategoryImgCheck;
    this.itemLearnCategoryLayout = itemLearnCategoryLayout;
    this.itemLearnCategoryTxt = itemLearnCategoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLearnCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLearnCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_learn_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLearnCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_learn_category_img_check;
      ImageView itemLearnCategoryImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnCategoryImgCheck == null) {
        break missingId;
      }

      // This cast runs only after the image lookup succeeds, so a missing image is reported before
      // a non-LinearLayout root would throw ClassCastException.
      LinearLayout itemLearnCategoryLayout = (LinearLayout) rootView;

      id = R.id.item_learn_category_txt;
      TextView itemLearnCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnCategoryTxt == null) {
        break missingId;
      }

      return new ItemTaskLearnCategoryBinding((LinearLayout) rootView, itemLearnCategoryImgCheck,
          itemLearnCategoryLayout, itemLearnCategoryTxt);
    }
    // Only the image and text lookups set id, so the message can name either of those but never
    // the root layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
