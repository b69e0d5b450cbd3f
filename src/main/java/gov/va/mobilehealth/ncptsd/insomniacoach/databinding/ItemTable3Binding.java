/*
 * Binds the item_table_3 layout, a TableRow with four AppCompatTextViews, to final fields for a
 * four-column row. Callers inflate it, optionally attaching it to a parent, or pass an inflated
 * root to bind. bind checks the four columns by ID in order and either returns a holder with all
 * of them or throws for the first absent ID.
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

public final class ItemTable3Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView itemTableTxt1;

  @NonNull
  public final AppCompatTextView itemTableTxt2;

  @NonNull
  public final AppCompatTextView itemTableTxt3;

  @NonNull
  public final AppCompatTextView itemTableTxt4;

  private ItemTable3Binding(@NonNull TableRow rootView, @NonNull AppCompatTextView itemTableTxt1,
      @NonNull AppCompatTextView itemTableTxt2, @NonNull AppCompatTextView itemTableTxt3,
      @NonNull AppCompatTextView itemTableTxt4) {
    this.rootView = rootView;
    this.itemTableTxt1 = itemTableTxt1;
    this.itemTableTxt2 = itemTableTxt2;
    this.itemTableTxt3 = itemTableTxt3;
    this.itemTableTxt4 = itemTableTxt4;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTable3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned row has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTable3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. addView below does so only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_table_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTable3Binding bind(@NonNull View rootView) {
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

      id = R.id.item_table_txt_3;
      AppCompatTextView itemTableTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTableTxt3 == null) {
        break missingId;
      }

      // This is the last of the four checks. Reaching it means columns one to three were found, so
      // a failure here reports item_table_txt_4.
      id = R.id.item_table_txt_4;
      AppCompatTextView itemTableTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTableTxt4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a TableRow.
      return new ItemTable3Binding((TableRow) rootView, itemTableTxt1, itemTableTxt2, itemTableTxt3,
          itemTableTxt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
