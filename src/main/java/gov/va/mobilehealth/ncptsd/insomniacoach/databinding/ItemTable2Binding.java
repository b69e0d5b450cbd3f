/*
 * Binds the item_table_2 layout, a TableRow with three AppCompatTextViews, to final fields for a
 * three-column row. Both inflate methods route into bind, which resolves the columns by ID in the
 * order one, two, three and stops at the first absent one. A returned binding therefore always
 * carries all three views.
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

public final class ItemTable2Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView itemTableTxt1;

  @NonNull
  public final AppCompatTextView itemTableTxt2;

  @NonNull
  public final AppCompatTextView itemTableTxt3;

  private ItemTable2Binding(@NonNull TableRow rootView, @NonNull AppCompatTextView itemTableTxt1,
      @NonNull AppCompatTextView itemTableTxt2, @NonNull AppCompatTextView itemTableTxt3) {
    this.rootView = rootView;
    this.itemTableTxt1 = itemTableTxt1;
    this.itemTableTxt2 = itemTableTxt2;
    this.itemTableTxt3 = itemTableTxt3;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTable2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the row is added with addView instead. A
    // null parent with attachToParent set to true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_table_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTable2Binding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when the first two columns exist. If this lookup fails, id holds
      // R.id.item_table_txt_3 and the error names it.
      id = R.id.item_table_txt_3;
      AppCompatTextView itemTableTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTableTxt3 == null) {
        break missingId;
      }

      return new ItemTable2Binding((TableRow) rootView, itemTableTxt1, itemTableTxt2, itemTableTxt3);
    }
    // Example: a root containing only item_table_txt_1 breaks at the second lookup, so this line
    // resolves the name of item_table_txt_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
