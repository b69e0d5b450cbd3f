/*
 * Binds the frag_tool_prevent_insomnia layout, rooted at a ScrollView, to typed fields: one
 * AppCompatButton, eight LinearLayouts and eight ToggleButtons. Callers get an instance from an
 * inflate overload, or from bind on a view that is already inflated. Both paths end in bind, which
 * finds the seventeen children by resource ID in a fixed order. If every lookup succeeds, the
 * result is an immutable binding. The first absent child stops the search and raises an exception
 * naming that ID, so no instance ever holds a null view.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragToolPreventInsomniaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ScrollView only after all seventeen
   * children are found, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The binding sets no listeners on this button or on any other view.
   */
  @NonNull
  public final AppCompatButton preventInsomniaBtnSubmit;

  /**
   * The eight LinearLayout fields follow in the same order as the constructor parameters and the
   * lookups in bind. Each shares its name suffix with one ToggleButton field below.
   */
  @NonNull
  public final LinearLayout preventInsomniaLayoutCantRelax;

  @NonNull
  public final LinearLayout preventInsomniaLayoutNoQuietSleepEnv;

  @NonNull
  public final LinearLayout preventInsomniaLayoutTroubleBufferZone;

  @NonNull
  public final LinearLayout preventInsomniaLayoutTroubleCantSleep;

  @NonNull
  public final LinearLayout preventInsomniaLayoutTroubleGoBed;

  @NonNull
  public final LinearLayout preventInsomniaLayoutTroubleLimitatingCaffeine;

  @NonNull
  public final LinearLayout preventInsomniaLayoutTroubleWakeup;

  @NonNull
  public final LinearLayout preventInsomniaLayoutTroubleWorryInBed;

  /**
   * ToggleButtons keep their own checked state; the binding only holds references and neither
   * reads nor writes that state.
   */
  @NonNull
  public final ToggleButton preventInsomniaSwitchCantRelax;

  @NonNull
  public final ToggleButton preventInsomniaSwitchNoQuietSleepEnv;

  @NonNull
  public final ToggleButton preventInsomniaSwitchTroubleBufferZone;

  @NonNull
  public final ToggleButton preventInsomniaSwitchTroubleCantSleep;

  @NonNull
  public final ToggleButton preventInsomniaSwitchTroubleGoBed;

  @NonNull
  public final ToggleButton preventInsomniaSwitchTroubleLimitatingCaffeine;

  @NonNull
  public final ToggleButton preventInsomniaSwitchTroubleWakeup;

  @NonNull
  public final ToggleButton preventInsomniaSwitchTroubleWorryInBed;

  /**
   * It checks nothing and relies on bind to pass non-null views in exactly this parameter order.
   * Adding a view means changing the fields, this signature, the assignments and the call in bind
   * together.
   */
  private FragToolPreventInsomniaBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton preventInsomniaBtnSubmit,
      @NonNull LinearLayout preventInsomniaLayoutCantRelax,
      @NonNull LinearLayout preventInsomniaLayoutNoQuietSleepEnv,
      @NonNull LinearLayout preventInsomniaLayoutTroubleBufferZone,
      @NonNull LinearLayout preventInsomniaLayoutTroubleCantSleep,
      @NonNull LinearLayout preventInsomniaLayoutTroubleGoBed,
      @NonNull LinearLayout preventInsomniaLayoutTroubleLimitatingCaffeine,
      @NonNull LinearLayout preventInsomniaLayoutTroubleWakeup,
      @NonNull LinearLayout preventInsomniaLayoutTroubleWorryInBed,
      @NonNull ToggleButton preventInsomniaSwitchCantRelax,
      @NonNull ToggleButton preventInsomniaSwitchNoQuietSleepEnv,
      @NonNull ToggleButton preventInsomniaSwitchTroubleBufferZone,
      @NonNull ToggleButton preventInsomniaSwitchTroubleCantSleep,
      @NonNull ToggleButton preventInsomniaSwitchTroubleGoBed,
      @NonNull ToggleButton preventInsomniaSwitchTroubleLimitatingCaffeine,
      @NonNull ToggleButton preventInsomniaSwitchTroubleWakeup,
      @NonNull ToggleButton preventInsomniaSwitchTroubleWorryInBed) {
    this.rootView = rootView;
    this.preventInsomniaBtnSubmit = preventInsomniaBtnSubmit;
    this.preventInsomniaLayoutCantRelax = preventInsomniaLayoutCantRelax;
    this.preventInsomniaLayoutNoQuietSleepEnv = preventInsomniaLayoutNoQuietSleepEnv;
    this.preventInsomniaLayoutTroubleBufferZone = preventInsomniaLayoutTroubleBufferZone;
    this.preventInsomniaLayoutTroubleCantSleep = preventInsomniaLayoutTroubleCantSleep;
    this.preventInsomniaLayoutTroubleGoBed = preventInsomniaLayoutTroubleGoBed;
    this.preventInsomniaLayoutTroubleLimitatingCaffeine = preventInsomniaLayoutTroubleLimitatingCaffeine;
    this.preventInsomniaLayoutTroubleWakeup = preventInsomniaLayoutTroubleWakeup;
    this.preventInsomniaLayoutTroubleWorryInBed = preventInsomniaLayoutTroubleWorryInBed;
    this.preventInsomniaSwitchCantRelax = preventInsomniaSwitchCantRelax;
    this.preventInsomniaSwitchNoQuietSleepEnv = preventInsomniaSwitchNoQuietSleepEnv;
    this.preventInsomniaSwitchTroubleBufferZone = preventInsomniaSwitchTroubleBufferZone;
    this.preventInsomniaSwitchTroubleCantSleep = preventInsomniaSwitchTroubleCantSleep;
    this.preventInsomniaSwitchTroubleGoBed = preventInsomniaSwitchTroubleGoBed;
    this.preventInsomniaSwitchTroubleLimitatingCaffeine = preventInsomniaSwitchTroubleLimitatingCaffeine;
    this.preventInsomniaSwitchTroubleWakeup = preventInsomniaSwitchTroubleWakeup;
    this.preventInsomniaSwitchTroubleWorryInBed = preventInsomniaSwitchTroubleWorryInBed;
  }

  /**
   * Returns the same ScrollView instance on every call: the one that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The root's layout_ attributes are then not turned
   * into layout params, because the inflater has no parent to build them from.
   */
  @NonNull
  public static FragToolPreventInsomniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolPreventInsomniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated ScrollView rather than the
    // parent. parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.frag_tool_prevent_insomnia, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; use the
    // one-argument form when there is no container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a binding with all seventeen views or throws. For
   * example, if every view exists except prevent_insomnia_switch_trouble_go_bed, thirteen lookups
   * succeed. The fourteenth sets id to that ID and breaks, the last three switches are never
   * looked up, and the exception names go_bed.
   */
  @NonNull
  public static FragToolPreventInsomniaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw after
    // it, so a failed lookup does not have to build the message itself.
    missingId: {
      // The submit button is checked first. If it is absent, no other view is examined and only
      // this ID is reported, even when several views are missing.
      id = R.id.prevent_insomnia_btn_submit;
      AppCompatButton preventInsomniaBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaBtnSubmit == null) {
        break missingId;
      }

      // The containers come next, in field order. Reordering these steps changes which ID is
      // reported when more than one view is missing, but not the result when all are present.
      id = R.id.prevent_insomnia_layout_cant_relax;
      LinearLayout preventInsomniaLayoutCantRelax = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutCantRelax == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_no_quiet_sleep_env;
      LinearLayout preventInsomniaLayoutNoQuietSleepEnv = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutNoQuietSleepEnv == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_trouble_buffer_zone;
      LinearLayout preventInsomniaLayoutTroubleBufferZone = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTroubleBufferZone == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_trouble_cant_sleep;
      LinearLayout preventInsomniaLayoutTroubleCantSleep = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTroubleCantSleep == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_trouble_go_bed;
      LinearLayout preventInsomniaLayoutTroubleGoBed = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTroubleGoBed == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_trouble_limitating_caffeine;
      LinearLayout preventInsomniaLayoutTroubleLimitatingCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTroubleLimitatingCaffeine == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_trouble_wakeup;
      LinearLayout preventInsomniaLayoutTroubleWakeup = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTroubleWakeup == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_layout_trouble_worry_in_bed;
      LinearLayout preventInsomniaLayoutTroubleWorryInBed = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTroubleWorryInBed == null) {
        break missingId;
      }

      // The switch lookups start here and follow the same order as the containers above.
      id = R.id.prevent_insomnia_switch_cant_relax;
      ToggleButton preventInsomniaSwitchCantRelax = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchCantRelax == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_switch_no_quiet_sleep_env;
      ToggleButton preventInsomniaSwitchNoQuietSleepEnv = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchNoQuietSleepEnv == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_switch_trouble_buffer_zone;
      ToggleButton preventInsomniaSwitchTroubleBufferZone = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchTroubleBufferZone == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_switch_trouble_cant_sleep;
      ToggleButton preventInsomniaSwitchTroubleCantSleep = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchTroubleCantSleep == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_switch_trouble_go_bed;
      ToggleButton preventInsomniaSwitchTroubleGoBed = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchTroubleGoBed == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_switch_trouble_limitating_caffeine;
      ToggleButton preventInsomniaSwitchTroubleLimitatingCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchTroubleLimitatingCaffeine == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_switch_trouble_wakeup;
      ToggleButton preventInsomniaSwitchTroubleWakeup = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchTroubleWakeup == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id assignment was followed
      // by a non-null result.
      id = R.id.prevent_insomnia_switch_trouble_worry_in_bed;
      ToggleButton preventInsomniaSwitchTroubleWorryInBed = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaSwitchTroubleWorryInBed == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Most neighbouring
      // parameters share a type, so a swap would still compile.
      return new FragToolPreventInsomniaBinding((ScrollView) rootView, preventInsomniaBtnSubmit,
          preventInsomniaLayoutCantRelax, preventInsomniaLayoutNoQuietSleepEnv,
          preventInsomniaLayoutTroubleBufferZone, preventInsomniaLayoutTroubleCantSleep,
          preventInsomniaLayoutTroubleGoBed, preventInsomniaLayoutTroubleLimitatingCaffeine,
          preventInsomniaLayoutTroubleWakeup, preventInsomniaLayoutTroubleWorryInBed,
          preventInsomniaSwitchCantRelax, preventInsomniaSwitchNoQuietSleepEnv,
          preventInsomniaSwitchTroubleBufferZone, preventInsomniaSwitchTroubleCantSleep,
          preventInsomniaSwitchTroubleGoBed, preventInsomniaSwitchTroubleLimitatingCaffeine,
          preventInsomniaSwitchTroubleWakeup, preventInsomniaSwitchTroubleWorryInBed);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message. It runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
