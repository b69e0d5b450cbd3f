/*
 * Binds the item_sleep_entry layout to fields for an inner entry layout and its date and time text
 * views. Its LinearLayout root doubles as the category layout. inflate funnels into bind, which
 * takes the root as that field without a lookup and then resolves the other three views by ID in
 * order. A missing child aborts with an exception naming it; otherwise every field is non-null.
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

public final class ItemSleepEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and the value getRoot returns, so changes made through
   * either reference apply to one view.
   */
  @NonNull
  public final LinearLayout itemLearnCategoryLayout;

  @NonNull
  public final LinearLayout itemSleepEntryLayout;

  @NonNull
  public final AppCompatTextView itemSleepEntryTxtDate;

  @NonNull
  public final AppCompatTextView itemSleepEntryTxtTime;

  private ItemSleepEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLearnCategoryLayout, @NonNull LinearLayout itemSleepEntryLayout,
      @NonNull AppCompatTextView itemSleepEntryTxtDate,
      @NonNull AppCompatTextView itemSleepEntryTxtTime) {
    this.rootView = rootView;
    this.itemLearnCategoryLayout = itemLearnCategoryLayout;
    this.itemSleepEntryLayout = itemSleepEntryLayout;
    this.itemSleepEntryTxtDate = itemSleepEntryTxtDate;
    this.itemSleepEntryTxtTime = itemSleepEntryTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the category layout
      LinearLayout itemLearnCategoryLayout = (LinearLayout) rootView;

      // The root cast runs before id is first set, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-ID message.
      id = R.id.item_sleep_entry_layout;
      LinearLayout itemSleepEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSleepEntryLayout == null) {
        break missingId;
      }

      id = R.id.item_sleep_entry_txt_date;
      AppCompatTextView itemSleepEntryTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSleepEntryTxtDate == null) {
        break missingId;
      }

      id = R.id.item_sleep_entry_txt_time;
      AppCompatTextView itemSleepEntryTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSleepEntryTxtTime == null) {
        break missingId;
      }

      return new ItemSleepEntryBinding((LinearLayout) rootView, itemLearnCategoryLayout,
          itemSleepEntryLayout, itemSleepEntryTxtDate, itemSleepEntryTxtTime);
    }
    // Example: if the entry layout and date are found but item_sleep_entry_txt_time is absent, id
    // holds that time ID here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
