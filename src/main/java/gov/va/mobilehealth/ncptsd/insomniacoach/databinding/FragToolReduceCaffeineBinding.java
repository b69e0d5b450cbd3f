/*
 * Holds typed references to the views of the frag_tool_reduce_caffeine layout, so callers reach
 * them without their own ID lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind casts the root to ScrollView, finds six required children by ID and passes
 * them all to the private constructor, whose fields are final. A missing child stops construction
 * with a NullPointerException naming that child's resource, so a binding is never built part-way.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class FragToolReduceCaffeineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so this is the scroll view
   * itself, not a child of it.
   */
  @NonNull
  public final ScrollView crollVFragCaffeineS;

  @NonNull
  public final LinearLayoutTracking reduceCaffeineLayoutReduce;

  @NonNull
  public final LinearLayout reduceCaffeineLayoutReminder;

  @NonNull
  public final LinearLayoutTracking reduceCaffeineLayoutReminding;

  @NonNull
  public final SwitchCompat reduceCaffeineSwitchReminder;

  @NonNull
  public final AppCompatTextView reduceCaffeineTxtNumber;

  @NonNull
  public final AppCompatTextView reduceCaffeineTxtReminderTime;

  private FragToolReduceCaffeineBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView crollVFragCaffeineS,
      @NonNull LinearLayoutTracking reduceCaffeineLayoutReduce,
      @NonNull LinearLayout reduceCaffeineLayoutReminder,
      @NonNull LinearLayoutTracking reduceCaffeineLayoutReminding,
      @NonNull SwitchCompat reduceCaffeineSwitchReminder,
      @NonNull AppCompatTextView reduceCaffeineTxtNumber,
      @NonNull AppCompatTextView reduceCaffeineTxtReminderTime) {
    this.rootView = rootView;
    this.crollVFragCaffeineS = crollVFragCaffeineS;
    this.reduceCaffeineLayoutReduce = reduceCaffeineLayoutReduce;
    this.reduceCaffeineLayoutReminder = reduceCaffeineLayoutReminder;
    this.reduceCaffeineLayoutReminding = reduceCaffeineLayoutReminding;
    this.reduceCaffeineSwitchReminder = reduceCaffeineSwitchReminder;
    this.reduceCaffeineTxtNumber = reduceCaffeineTxtNumber;
    this.reduceCaffeineTxtReminderTime = reduceCaffeineTxtReminderTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolReduceCaffeineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolReduceCaffeineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent;
    // a non-null parent is still used to build the root's layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.frag_tool_reduce_caffeine, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolReduceCaffeineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException rather than the missing-ID message.
      ScrollView crollVFragCaffeineS = (ScrollView) rootView;

      // id is set before each lookup so that, on a break, it holds the ID that was not found.
      // Example: if the switch is absent, the three layouts are found, id becomes
      // reduce_caffeine_switch_reminder, and the message names that resource.
      id = R.id.reduce_caffeine_layout_reduce;
      // findChildViewById is generic, and its result is cast to the variable's type on assignment;
      // a view of another class under this ID throws ClassCastException.
      LinearLayoutTracking reduceCaffeineLayoutReduce = ViewBindings.findChildViewById(rootView, id);
      if (reduceCaffeineLayoutReduce == null) {
        break missingId;
      }

      id = R.id.reduce_caffeine_layout_reminder;
      LinearLayout reduceCaffeineLayoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (reduceCaffeineLayoutReminder == null) {
        break missingId;
      }

      id = R.id.reduce_caffeine_layout_reminding;
      LinearLayoutTracking reduceCaffeineLayoutReminding = ViewBindings.findChildViewById(rootView, id);
      if (reduceCaffeineLayoutReminding == null) {
        break missingId;
      }

      id = R.id.reduce_caffeine_switch_reminder;
      SwitchCompat reduceCaffeineSwitchReminder = ViewBindings.findChildViewById(rootView, id);
      if (reduceCaffeineSwitchReminder == null) {
        break missingId;
      }

      id = R.id.reduce_caffeine_txt_number;
      AppCompatTextView reduceCaffeineTxtNumber = ViewBindings.findChildViewById(rootView, id);
      if (reduceCaffeineTxtNumber == null) {
        break missingId;
      }

      id = R.id.reduce_caffeine_txt_reminder_time;
      AppCompatTextView reduceCaffeineTxtReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reduceCaffeineTxtReminderTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, once as rootView and
      // once as crollVFragCaffeineS.
      return new FragToolReduceCaffeineBinding((ScrollView) rootView, crollVFragCaffeineS,
          reduceCaffeineLayoutReduce, reduceCaffeineLayoutReminder, reduceCaffeineLayoutReminding,
          reduceCaffeineSwitchReminder, reduceCaffeineTxtNumber, reduceCaffeineTxtReminderTime);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the last
    // id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
