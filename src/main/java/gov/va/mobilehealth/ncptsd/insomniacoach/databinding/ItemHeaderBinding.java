/*
 * Binds the item_header layout, a LinearLayout root with one required AppCompatTextView,
 * item_header_txt. Both inflate overloads end in bind. bind finds that text view, casts the root
 * and returns a binding with final fields, or throws a NullPointerException naming the ID if the
 * text view is absent.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemHeaderTxt;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemHeaderTxt
      ) {
    this.rootView = rootView;
    this.itemHeaderTxt = itemHeaderTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_header_txt;
      // A view found under this ID but of another class causes a ClassCastException on this
      // assignment, not the missing-ID exception.
      AppCompatTextView itemHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTxt == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayout) rootView, itemHeaderTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
