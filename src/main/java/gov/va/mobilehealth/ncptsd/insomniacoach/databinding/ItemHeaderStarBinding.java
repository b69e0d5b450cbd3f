/*
 * Binds the item_header_star layout: a LinearLayout root with two required children, a title text
 * view and a welcome LinearLayout. inflate inflates the layout and delegates to bind. bind looks
 * the children up in that order, then casts the root and calls the private constructor. The first
 * child not found stops the lookups and produces a NullPointerException naming its ID.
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

public final class ItemHeaderStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemHeaderStarListTitleTxt;

  @NonNull
  public final LinearLayout itemHeaderStarWelcomeLayout;

  private ItemHeaderStarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemHeaderStarListTitleTxt,
      @NonNull LinearLayout itemHeaderStarWelcomeLayout) {
    this.rootView = rootView;
    this.itemHeaderStarListTitleTxt = itemHeaderStarListTitleTxt;
    this.itemHeaderStarWelcomeLayout = itemHeaderStarWelcomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderStarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Looked up first, so if both children are missing the message names
      // item_header_star_list_title_txt.
      id = R.id.item_header_star_list_title_txt;
      AppCompatTextView itemHeaderStarListTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderStarListTitleTxt == null) {
        break missingId;
      }

      // Reassigning id here makes a break from the next check report this ID instead of the
      // title's.
      id = R.id.item_header_star_welcome_layout;
      LinearLayout itemHeaderStarWelcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderStarWelcomeLayout == null) {
        break missingId;
      }

      // The cast comes last: a root that is not a LinearLayout fails with ClassCastException only
      // after both children were found.
      return new ItemHeaderStarBinding((LinearLayout) rootView, itemHeaderStarListTitleTxt,
          itemHeaderStarWelcomeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
