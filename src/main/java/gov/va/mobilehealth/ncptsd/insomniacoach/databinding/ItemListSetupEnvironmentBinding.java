/*
 * Binds the item_list_setup_environment layout. Its LinearLayout root also serves as the
 * itemListSetupEnvironmentLayout field, and it has two required children: a ToggleButton and an
 * AppCompatTextView. inflate inflates the layout and passes its root to bind. bind casts the root,
 * finds the two children in order and builds the binding, or throws a NullPointerException naming
 * the first ID it could not find.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ItemListSetupEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemListSetupEnvironmentLayout;

  /**
   * Typed as ToggleButton, so callers work with ToggleButton's API even though the name ends in
   * Switch.
   */
  @NonNull
  public final ToggleButton itemListSetupEnvironmentSwitch;

  @NonNull
  public final AppCompatTextView itemListSetupEnvironmentTxt;

  private ItemListSetupEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemListSetupEnvironmentLayout,
      @NonNull ToggleButton itemListSetupEnvironmentSwitch,
      @NonNull AppCompatTextView itemListSetupEnvironmentTxt) {
    this.rootView = rootView;
    this.itemListSetupEnvironmentLayout = itemListSetupEnvironmentLayout;
    this.itemListSetupEnvironmentSwitch = itemListSetupEnvironmentSwitch;
    this.itemListSetupEnvironmentTxt = itemListSetupEnvironmentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSetupEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSetupEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_setup_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSetupEnvironmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, so it can never be missing; it is the
      // same object as rootView. The cast runs first, so a non-LinearLayout root throws
      // ClassCastException before any ID is looked up.
      LinearLayout itemListSetupEnvironmentLayout = (LinearLayout) rootView;

      id = R.id.item_list_setup_environment_switch;
      ToggleButton itemListSetupEnvironmentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemListSetupEnvironmentSwitch == null) {
        break missingId;
      }

      id = R.id.item_list_setup_environment_txt;
      AppCompatTextView itemListSetupEnvironmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemListSetupEnvironmentTxt == null) {
        break missingId;
      }

      // rootView and itemListSetupEnvironmentLayout receive the same view.
      return new ItemListSetupEnvironmentBinding((LinearLayout) rootView,
          itemListSetupEnvironmentLayout, itemListSetupEnvironmentSwitch,
          itemListSetupEnvironmentTxt);
    }
    // id holds the ToggleButton's or the text view's ID, whichever failed first; the root never
    // produces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
