/*
 * Binds the item_row_complex_list layout, rooted in a TableRow, to typed fields for its
 * LinearLayout and its round TextView. Both inflate methods end in bind, which can also take a
 * root that was inflated elsewhere. bind looks up each child by ID in a fixed order and builds the
 * holder only when every lookup succeeds.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ItemRowComplexListBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final LinearLayout itemRowScreenLayout;

  @NonNull
  public final TextView itemRowScreenTxtRound;

  private ItemRowComplexListBinding(@NonNull TableRow rootView,
      @NonNull LinearLayout itemRowScreenLayout, @NonNull TextView itemRowScreenTxtRound) {
    this.rootView = rootView;
    this.itemRowScreenLayout = itemRowScreenLayout;
    this.itemRowScreenTxtRound = itemRowScreenTxtRound;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowComplexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowComplexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params. Attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_complex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowComplexListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first view that was not found,
    // and the message after the block names that view.
    missingId: {
      id = R.id.item_row_screen_layout;
      LinearLayout itemRowScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenLayout == null) {
        break missingId;
      }

      id = R.id.item_row_screen_txt_round;
      TextView itemRowScreenTxtRound = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenTxtRound == null) {
        break missingId;
      }

      // If rootView is not a TableRow, this cast throws ClassCastException instead of the
      // NullPointerException used for missing children.
      return new ItemRowComplexListBinding((TableRow) rootView, itemRowScreenLayout,
          itemRowScreenTxtRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
