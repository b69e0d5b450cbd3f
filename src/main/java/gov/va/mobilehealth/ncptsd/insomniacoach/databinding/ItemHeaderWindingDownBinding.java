/*
 * Binds the item_header_winding_down layout, a LinearLayout root with five required children: two
 * LinearLayoutTracking views, a SwitchCompat, an AppCompatTextView and a TextView. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the five children by ID
 * in a fixed order and stops at the first absent one. Only then does it cast the root and build
 * the binding. A failed lookup becomes a NullPointerException whose message carries the resource
 * name of that child.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ItemHeaderWindingDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking windingDownLayoutReminder;

  @NonNull
  public final LinearLayoutTracking windingDownLayoutReminding;

  @NonNull
  public final SwitchCompat windingDownSwitchReminder;

  @NonNull
  public final AppCompatTextView windingDownTxtReminderTime;

  /**
   * Declared as plain TextView, unlike the AppCompatTextView field above, so any TextView under
   * winding_down_txt_title satisfies the lookup.
   */
  @NonNull
  public final TextView windingDownTxtTitle;

  private ItemHeaderWindingDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking windingDownLayoutReminder,
      @NonNull LinearLayoutTracking windingDownLayoutReminding,
      @NonNull SwitchCompat windingDownSwitchReminder,
      @NonNull AppCompatTextView windingDownTxtReminderTime, @NonNull TextView windingDownTxtTitle) {
    this.rootView = rootView;
    this.windingDownLayoutReminder = windingDownLayoutReminder;
    this.windingDownLayoutReminding = windingDownLayoutReminding;
    this.windingDownSwitchReminder = windingDownSwitchReminder;
    this.windingDownTxtReminderTime = windingDownTxtReminderTime;
    this.windingDownTxtTitle = windingDownTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWindingDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWindingDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_winding_down, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; addView attaches the root with the
      // layout params made during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWindingDownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. Example: if winding_down_layout_reminding and
      // winding_down_txt_title are both missing, the first is found absent at the second step, id
      // names it, and the title is never checked.
      id = R.id.winding_down_layout_reminder;
      LinearLayoutTracking windingDownLayoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (windingDownLayoutReminder == null) {
        break missingId;
      }

      id = R.id.winding_down_layout_reminding;
      LinearLayoutTracking windingDownLayoutReminding = ViewBindings.findChildViewById(rootView, id);
      if (windingDownLayoutReminding == null) {
        break missingId;
      }

      id = R.id.winding_down_switch_reminder;
      SwitchCompat windingDownSwitchReminder = ViewBindings.findChildViewById(rootView, id);
      if (windingDownSwitchReminder == null) {
        break missingId;
      }

      id = R.id.winding_down_txt_reminder_time;
      AppCompatTextView windingDownTxtReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (windingDownTxtReminderTime == null) {
        break missingId;
      }

      id = R.id.winding_down_txt_title;
      TextView windingDownTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (windingDownTxtTitle == null) {
        break missingId;
      }

      return new ItemHeaderWindingDownBinding((LinearLayout) rootView, windingDownLayoutReminder,
          windingDownLayoutReminding, windingDownSwitchReminder, windingDownTxtReminderTime,
          windingDownTxtTitle);
    }
    // Reached only via break, with id left at the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
