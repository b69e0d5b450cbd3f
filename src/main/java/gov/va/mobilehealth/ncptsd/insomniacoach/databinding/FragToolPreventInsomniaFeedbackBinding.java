/*
 * Binds the frag_tool_prevent_insomnia_feedback layout, rooted at a ScrollView, to thirteen typed
 * children. These are eleven AppCompatTextViews named for feedback items, one LinearLayout for
 * tools and one title AppCompatTextView. The inflate overloads build the view tree and hand its
 * root to bind, which can also be called on its own. bind finds each child by ID in a fixed order.
 * It either returns a fully populated, immutable binding or throws, naming the first ID it could
 * not find. The class only holds references and sets no text, visibility or listeners.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragToolPreventInsomniaFeedbackBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind; it is private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The eleven feedback text views run from here to the worry-in-bed field, sorted by name, which
   * is also the order bind uses to look them up.
   */
  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtCantRelax;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtCantSleep;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtIssue;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtItems;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtNoQuietSleepEnv;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtNoneSelected;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtTroubleBufferZone;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtTroubleGoBed;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtTroubleLimitingCaffeine;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtTroubleWakeUp;

  @NonNull
  public final AppCompatTextView preventInsomniaFeedbackTxtTroubleWorryInBed;

  /**
   * The only non-text child, looked up twelfth, just before the title.
   */
  @NonNull
  public final LinearLayout preventInsomniaLayoutTools;

  /**
   * Looked up last, so it is reported missing only when every other child is present.
   */
  @NonNull
  public final AppCompatTextView preventInsomniaTxtTitle;

  /**
   * Takes fourteen parameters, the root plus thirteen children, and assigns them without checks.
   * bind is the only caller and ensures none is null.
   */
  private FragToolPreventInsomniaFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtCantRelax,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtCantSleep,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtIssue,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtItems,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtNoQuietSleepEnv,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtNoneSelected,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtTroubleBufferZone,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtTroubleGoBed,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtTroubleLimitingCaffeine,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtTroubleWakeUp,
      @NonNull AppCompatTextView preventInsomniaFeedbackTxtTroubleWorryInBed,
      @NonNull LinearLayout preventInsomniaLayoutTools,
      @NonNull AppCompatTextView preventInsomniaTxtTitle) {
    this.rootView = rootView;
    this.preventInsomniaFeedbackTxtCantRelax = preventInsomniaFeedbackTxtCantRelax;
    this.preventInsomniaFeedbackTxtCantSleep = preventInsomniaFeedbackTxtCantSleep;
    this.preventInsomniaFeedbackTxtIssue = preventInsomniaFeedbackTxtIssue;
    this.preventInsomniaFeedbackTxtItems = preventInsomniaFeedbackTxtItems;
    this.preventInsomniaFeedbackTxtNoQuietSleepEnv = preventInsomniaFeedbackTxtNoQuietSleepEnv;
    this.preventInsomniaFeedbackTxtNoneSelected = preventInsomniaFeedbackTxtNoneSelected;
    this.preventInsomniaFeedbackTxtTroubleBufferZone = preventInsomniaFeedbackTxtTroubleBufferZone;
    this.preventInsomniaFeedbackTxtTroubleGoBed = preventInsomniaFeedbackTxtTroubleGoBed;
    this.preventInsomniaFeedbackTxtTroubleLimitingCaffeine = preventInsomniaFeedbackTxtTroubleLimitingCaffeine;
    this.preventInsomniaFeedbackTxtTroubleWakeUp = preventInsomniaFeedbackTxtTroubleWakeUp;
    this.preventInsomniaFeedbackTxtTroubleWorryInBed = preventInsomniaFeedbackTxtTroubleWorryInBed;
    this.preventInsomniaLayoutTools = preventInsomniaLayoutTools;
    this.preventInsomniaTxtTitle = preventInsomniaTxtTitle;
  }

  /**
   * Declared as ScrollView rather than View, so callers can reach scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToolPreventInsomniaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned binding's root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolPreventInsomniaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new ScrollView itself, which bind requires. parent,
    // when present, still shapes its layout params.
    View root = inflater.inflate(R.layout.frag_tool_prevent_insomnia_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a layout missing both prevent_insomnia_feedback_txt_issue and
   * prevent_insomnia_layout_tools fails at the third lookup. The message names only txt_issue, and
   * the tools lookup never runs.
   */
  @NonNull
  public static FragToolPreventInsomniaFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Each failed lookup leaves this block by break. That skips the constructor call and lands on
    // the message-building code after the block.
    missingId: {
      id = R.id.prevent_insomnia_feedback_txt_cant_relax;
      AppCompatTextView preventInsomniaFeedbackTxtCantRelax = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtCantRelax == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_cant_sleep;
      AppCompatTextView preventInsomniaFeedbackTxtCantSleep = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtCantSleep == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_issue;
      AppCompatTextView preventInsomniaFeedbackTxtIssue = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtIssue == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_items;
      AppCompatTextView preventInsomniaFeedbackTxtItems = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtItems == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_no_quiet_sleep_env;
      AppCompatTextView preventInsomniaFeedbackTxtNoQuietSleepEnv = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtNoQuietSleepEnv == null) {
        break missingId;
      }

      // The none-selected view is required like the others. The binding treats no view as
      // optional, so every ID here must exist in the layout.
      id = R.id.prevent_insomnia_feedback_txt_none_selected;
      AppCompatTextView preventInsomniaFeedbackTxtNoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtNoneSelected == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_trouble_buffer_zone;
      AppCompatTextView preventInsomniaFeedbackTxtTroubleBufferZone = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtTroubleBufferZone == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_trouble_go_bed;
      AppCompatTextView preventInsomniaFeedbackTxtTroubleGoBed = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtTroubleGoBed == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_trouble_limiting_caffeine;
      AppCompatTextView preventInsomniaFeedbackTxtTroubleLimitingCaffeine = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtTroubleLimitingCaffeine == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_trouble_wake_up;
      AppCompatTextView preventInsomniaFeedbackTxtTroubleWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtTroubleWakeUp == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_feedback_txt_trouble_worry_in_bed;
      AppCompatTextView preventInsomniaFeedbackTxtTroubleWorryInBed = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaFeedbackTxtTroubleWorryInBed == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of each local sets the expected class.
      // A view of another class here would fail with ClassCastException at the assignment.
      id = R.id.prevent_insomnia_layout_tools;
      LinearLayout preventInsomniaLayoutTools = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaLayoutTools == null) {
        break missingId;
      }

      id = R.id.prevent_insomnia_txt_title;
      AppCompatTextView preventInsomniaTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (preventInsomniaTxtTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all thirteen lookups succeed. A root of the wrong
      // type is therefore reported as ClassCastException, not as a missing ID.
      return new FragToolPreventInsomniaFeedbackBinding((ScrollView) rootView,
          preventInsomniaFeedbackTxtCantRelax, preventInsomniaFeedbackTxtCantSleep,
          preventInsomniaFeedbackTxtIssue, preventInsomniaFeedbackTxtItems,
          preventInsomniaFeedbackTxtNoQuietSleepEnv, preventInsomniaFeedbackTxtNoneSelected,
          preventInsomniaFeedbackTxtTroubleBufferZone, preventInsomniaFeedbackTxtTroubleGoBed,
          preventInsomniaFeedbackTxtTroubleLimitingCaffeine, preventInsomniaFeedbackTxtTroubleWakeUp,
          preventInsomniaFeedbackTxtTroubleWorryInBed, preventInsomniaLayoutTools,
          preventInsomniaTxtTitle);
    }
    // Resolves the integer id to its full resource name, in package:type/entry form, so the
    // message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix. The unchecked exception then escapes both
    // inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
