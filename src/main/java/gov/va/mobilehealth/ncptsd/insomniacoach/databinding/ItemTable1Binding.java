/*
 * Binds the item_table_1 layout, a TableRow with two AppCompatTextViews, to final fields. inflate
 * creates the row and hands it to bind, which finds each text view by ID in order and builds the
 * holder only when both exist.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ItemTable1Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView itemTableTxt1;

  @NonNull
  public final AppCompatTextView itemTableTxt2;

  private ItemTable1Binding(@NonNull TableRow rootView, @NonNull AppCompatTextView itemTableTxt1,
      @NonNull AppCompatTextView itemTableTxt2) {
    this.rootView = rootView;
    this.itemTableTxt1 = itemTableTxt1;
    this.itemTableTxt2 = itemTableTxt2;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTable1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTable1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTable1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and the block breaks, id
    // names exactly that view, and the views found so far are discarded.
    missingId: {
      id = R.id.item_table_txt_1;
      AppCompatTextView itemTableTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTableTxt1 == null) {
        break missingId;
      }

      id = R.id.item_table_txt_2;
      AppCompatTextView itemTableTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTableTxt2 == null) {
        break missingId;
      }

      // The TableRow cast throws ClassCastException if the root is some other view type.
      return new ItemTable1Binding((TableRow) rootView, itemTableTxt1, itemTableTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
