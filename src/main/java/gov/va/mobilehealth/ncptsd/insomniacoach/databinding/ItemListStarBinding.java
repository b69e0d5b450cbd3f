/*
 * Binds the item_list_star layout: a LinearLayout root, also exposed as itemListStarLayout, with a
 * required ImageView and a required TextView. Both inflate overloads call bind. bind finds the
 * image, casts the root, finds the text and then constructs the binding. A missing child ends in a
 * NullPointerException naming its ID.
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

public final class ItemListStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListStarImg;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout itemListStarLayout;

  @NonNull
  public final TextView itemListStarTxt;

  private ItemListStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemListStarImg,
      @NonNull LinearLayout itemListStarLayout, @NonNull TextView itemListStarTxt) {
    this.rootView = rootView;
    this.itemListStarImg = itemListStarImg;
    this.itemListStarLayout = itemListStarLayout;
    this.itemListStarTxt = itemListStarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_list_star_img;
      ImageView itemListStarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemListStarImg == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a missing image, the error is raised before
      // this cast, and a root of the wrong type fails here only when the image was found.
      LinearLayout itemListStarLayout = (LinearLayout) rootView;

      // If item_list_star_txt is absent, id is overwritten to it here, so the message names the
      // text view, not the image.
      id = R.id.item_list_star_txt;
      TextView itemListStarTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemListStarTxt == null) {
        break missingId;
      }

      return new ItemListStarBinding((LinearLayout) rootView, itemListStarImg, itemListStarLayout,
          itemListStarTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
