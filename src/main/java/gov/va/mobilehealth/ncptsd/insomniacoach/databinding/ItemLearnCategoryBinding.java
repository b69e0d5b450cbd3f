/*
 * Binds the item_learn_category layout: a LinearLayout root containing a required LinearLayout,
 * item_learn_category_layout, and a required AppCompatTextView, item_learn_category_txt. inflate
 * builds the view tree and calls bind. bind resolves both children in order and returns the
 * binding, or raises a NullPointerException with the resource name of the first one missing.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ItemLearnCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by an ID lookup in bind rather than taken from the root itself, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemLearnCategoryLayout;

  @NonNull
  public final AppCompatTextView itemLearnCategoryTxt;

  private ItemLearnCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLearnCategoryLayout,
      @NonNull AppCompatTextView itemLearnCategoryTxt) {
    this.rootView = rootView;
    this.itemLearnCategoryLayout = itemLearnCategoryLayout;
    this.itemLearnCategoryTxt = itemLearnCategoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_learn_category_layout;
      LinearLayout itemLearnCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnCategoryLayout == null) {
        break missingId;
      }

      // Checked only after the layout was found; if both are absent, the error names
      // item_learn_category_layout.
      id = R.id.item_learn_category_txt;
      AppCompatTextView itemLearnCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnCategoryTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups succeed; a root of another type
      // throws ClassCastException.
      return new ItemLearnCategoryBinding((LinearLayout) rootView, itemLearnCategoryLayout,
          itemLearnCategoryTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
