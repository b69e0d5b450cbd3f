/*
 * Binds a progress row layout: a LinearLayout root containing a RelativeLayout, a ProgressPieView,
 * three AppCompatTextView labels and an inner LinearLayout. inflate creates the row, optionally
 * attaches it, and passes it to bind, which looks up the six children in a fixed order. bind
 * constructs the binding only when all six exist; otherwise it throws a NullPointerException
 * naming the first one not found. A held instance therefore never has a null field.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.filippudak.ProgressPieView.ProgressPieView;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class WeekTplanItemProgressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tplanItemProgressionLayoutProgress;

  /**
   * If the ID matches a view of a different type, the assignment in bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ProgressPieView tplanItemProgressionProgress;

  @NonNull
  public final AppCompatTextView tplanItemProgressionTxtNProgress;

  @NonNull
  public final AppCompatTextView tplanItemProgressionTxtName;

  @NonNull
  public final AppCompatTextView tplanItemProgressionTxtSubtitle;

  /**
   * Found by a lookup below the root, so it is a different LinearLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout tplanProgressionItemLayout;

  private WeekTplanItemProgressionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tplanItemProgressionLayoutProgress,
      @NonNull ProgressPieView tplanItemProgressionProgress,
      @NonNull AppCompatTextView tplanItemProgressionTxtNProgress,
      @NonNull AppCompatTextView tplanItemProgressionTxtName,
      @NonNull AppCompatTextView tplanItemProgressionTxtSubtitle,
      @NonNull LinearLayout tplanProgressionItemLayout) {
    this.rootView = rootView;
    this.tplanItemProgressionLayoutProgress = tplanItemProgressionLayoutProgress;
    this.tplanItemProgressionProgress = tplanItemProgressionProgress;
    this.tplanItemProgressionTxtNProgress = tplanItemProgressionTxtNProgress;
    this.tplanItemProgressionTxtName = tplanItemProgressionTxtName;
    this.tplanItemProgressionTxtSubtitle = tplanItemProgressionTxtSubtitle;
    this.tplanProgressionItemLayout = tplanProgressionItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTplanItemProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no container layout params and is not attached. Adding it to
    // a list or other container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTplanItemProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.week_tplan_item_progression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTplanItemProgressionBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. A break therefore leaves it holding the first missing
    // child's ID, which the exception after the block turns into a resource name.
    missingId: {
      id = R.id.tplan_item_progression_layout_progress;
      RelativeLayout tplanItemProgressionLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemProgressionLayoutProgress == null) {
        break missingId;
      }

      id = R.id.tplan_item_progression_progress;
      ProgressPieView tplanItemProgressionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemProgressionProgress == null) {
        break missingId;
      }

      id = R.id.tplan_item_progression_txt_n_progress;
      AppCompatTextView tplanItemProgressionTxtNProgress = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemProgressionTxtNProgress == null) {
        break missingId;
      }

      id = R.id.tplan_item_progression_txt_name;
      AppCompatTextView tplanItemProgressionTxtName = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemProgressionTxtName == null) {
        break missingId;
      }

      id = R.id.tplan_item_progression_txt_subtitle;
      AppCompatTextView tplanItemProgressionTxtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tplanItemProgressionTxtSubtitle == null) {
        break missingId;
      }

      // This lookup runs last. For example, if this inner layout and the subtitle were both
      // missing, the error names the subtitle.
      id = R.id.tplan_progression_item_layout;
      LinearLayout tplanProgressionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tplanProgressionItemLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all six
      // lookups have passed.
      return new WeekTplanItemProgressionBinding((LinearLayout) rootView,
          tplanItemProgressionLayoutProgress, tplanItemProgressionProgress,
          tplanItemProgressionTxtNProgress, tplanItemProgressionTxtName,
          tplanItemProgressionTxtSubtitle, tplanProgressionItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
