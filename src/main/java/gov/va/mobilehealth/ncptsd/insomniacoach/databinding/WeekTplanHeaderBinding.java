/*
 * Binds a header layout whose RelativeLayout root holds one AppCompatTextView, which bind looks
 * up. Both inflate overloads end in bind.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class WeekTplanHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tplanHeaderTxt;

  private WeekTplanHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tplanHeaderTxt) {
    this.rootView = rootView;
    this.tplanHeaderTxt = tplanHeaderTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTplanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTplanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and adding the root to it is done by hand.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.week_tplan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTplanHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only way out of this block other than the return is a
    // missing header text view. The exception after the block then names that view.
    missingId: {
      id = R.id.tplan_header_txt;
      AppCompatTextView tplanHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tplanHeaderTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when the text
      // view was found.
      return new WeekTplanHeaderBinding((RelativeLayout) rootView, tplanHeaderTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
