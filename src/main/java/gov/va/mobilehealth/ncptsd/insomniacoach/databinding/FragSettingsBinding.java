/*
 * Wraps the settings screen's layout and holds direct references to its eight views: a progress
 * indicator, three LinearLayoutTracking rows, two plain LinearLayout rows and two SwitchCompat
 * toggles. Callers go through inflate, which builds the layout from R.layout.frag_settings and
 * passes it to bind, or they call bind directly on a view tree they already have. bind looks up
 * every required id under the root. The private constructor runs only once all eight views are
 * found, so each public field is non-null for the life of the object.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class FragSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressContainerIndicator;

  @NonNull
  public final LinearLayoutTracking settingsLayoutExportUserData;

  @NonNull
  public final LinearLayout settingsLayoutImportUserData;

  @NonNull
  public final LinearLayout settingsLayoutNotifications;

  @NonNull
  public final LinearLayoutTracking settingsLayoutProvideAnonymousUsageData;

  @NonNull
  public final LinearLayoutTracking settingsLayoutResetData;

  @NonNull
  public final SwitchCompat settingsSwitchNotifications;

  @NonNull
  public final SwitchCompat settingsSwitchProvideAnonymousUsageData;

  private FragSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator progressContainerIndicator,
      @NonNull LinearLayoutTracking settingsLayoutExportUserData,
      @NonNull LinearLayout settingsLayoutImportUserData,
      @NonNull LinearLayout settingsLayoutNotifications,
      @NonNull LinearLayoutTracking settingsLayoutProvideAnonymousUsageData,
      @NonNull LinearLayoutTracking settingsLayoutResetData,
      @NonNull SwitchCompat settingsSwitchNotifications,
      @NonNull SwitchCompat settingsSwitchProvideAnonymousUsageData) {
    this.rootView = rootView;
    this.progressContainerIndicator = progressContainerIndicator;
    this.settingsLayoutExportUserData = settingsLayoutExportUserData;
    this.settingsLayoutImportUserData = settingsLayoutImportUserData;
    this.settingsLayoutNotifications = settingsLayoutNotifications;
    this.settingsLayoutProvideAnonymousUsageData = settingsLayoutProvideAnonymousUsageData;
    this.settingsLayoutResetData = settingsLayoutResetData;
    this.settingsSwitchNotifications = settingsSwitchNotifications;
    this.settingsSwitchProvideAnonymousUsageData = settingsSwitchProvideAnonymousUsageData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always passes false for attaching, so the parent can supply
    // layout params while attachment happens only in the next step.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing, bind throws with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks run in field order. If both the export row and the reset row were missing, only
    // settings_layout_export_user_data would be named, because the first break skips the rest.
    missingId: {
      id = R.id.progress_container_indicator;
      LinearProgressIndicator progressContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerIndicator == null) {
        break missingId;
      }

      id = R.id.settings_layout_export_user_data;
      LinearLayoutTracking settingsLayoutExportUserData = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutExportUserData == null) {
        break missingId;
      }

      id = R.id.settings_layout_import_user_data;
      LinearLayout settingsLayoutImportUserData = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutImportUserData == null) {
        break missingId;
      }

      id = R.id.settings_layout_notifications;
      LinearLayout settingsLayoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutNotifications == null) {
        break missingId;
      }

      id = R.id.settings_layout_provide_anonymous_usage_data;
      LinearLayoutTracking settingsLayoutProvideAnonymousUsageData = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutProvideAnonymousUsageData == null) {
        break missingId;
      }

      id = R.id.settings_layout_reset_data;
      LinearLayoutTracking settingsLayoutResetData = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutResetData == null) {
        break missingId;
      }

      id = R.id.settings_switch_notifications;
      SwitchCompat settingsSwitchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchNotifications == null) {
        break missingId;
      }

      id = R.id.settings_switch_provide_anonymous_usage_data;
      SwitchCompat settingsSwitchProvideAnonymousUsageData = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchProvideAnonymousUsageData == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragSettingsBinding((LinearLayout) rootView, progressContainerIndicator,
          settingsLayoutExportUserData, settingsLayoutImportUserData, settingsLayoutNotifications,
          settingsLayoutProvideAnonymousUsageData, settingsLayoutResetData,
          settingsSwitchNotifications, settingsSwitchProvideAnonymousUsageData);
    }
    // getResourceName turns the int id into its full name. For example, a missing notifications
    // switch yields a message ending in id/settings_switch_notifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
