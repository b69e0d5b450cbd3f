/*
 * Binds the item_row_screen layout, a TableRow root holding two AppCompatTextViews, to final
 * fields so callers avoid repeated findViewById calls. inflate creates the row and passes it to
 * bind. bind resolves the two text views in order and either returns a fully populated holder or
 * throws, naming the first absent ID.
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

public final class ItemRowScreenBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView itemRowScreenTxt;

  @NonNull
  public final AppCompatTextView itemRowScreenTxtRound;

  private ItemRowScreenBinding(@NonNull TableRow rootView,
      @NonNull AppCompatTextView itemRowScreenTxt,
      @NonNull AppCompatTextView itemRowScreenTxtRound) {
    this.rootView = rootView;
    this.itemRowScreenTxt = itemRowScreenTxt;
    this.itemRowScreenTxtRound = itemRowScreenTxtRound;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the row gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowScreenBinding bind(@NonNull View rootView) {
    int id;
    // If item_row_screen_txt is absent, the block exits with id still set to it. The round text
    // view is then never searched, and the error names item_row_screen_txt.
    missingId: {
      id = R.id.item_row_screen_txt;
      AppCompatTextView itemRowScreenTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenTxt == null) {
        break missingId;
      }

      id = R.id.item_row_screen_txt_round;
      AppCompatTextView itemRowScreenTxtRound = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenTxtRound == null) {
        break missingId;
      }

      return new ItemRowScreenBinding((TableRow) rootView, itemRowScreenTxt, itemRowScreenTxtRound);
    }
    // getResourceName yields the full package:id/name form, so the message identifies the missing
    // view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
