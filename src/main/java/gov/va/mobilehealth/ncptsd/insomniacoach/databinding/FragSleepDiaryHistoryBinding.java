/*
 * Wraps the sleep diary history layout, a RelativeLayout root holding a RecyclerView and a text
 * view named for the no-elements case. inflate builds R.layout.frag_sleep_diary_history and passes
 * it to bind. bind finds both children by id and only then builds the object, so both fields are
 * non-null once it exists.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragSleepDiaryHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sleepDiaryHistoryRview;

  @NonNull
  public final AppCompatTextView sleepDiaryHistoryTxtNoElements;

  private FragSleepDiaryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sleepDiaryHistoryRview,
      @NonNull AppCompatTextView sleepDiaryHistoryTxtNoElements) {
    this.rootView = rootView;
    this.sleepDiaryHistoryRview = sleepDiaryHistoryRview;
    this.sleepDiaryHistoryTxtNoElements = sleepDiaryHistoryTxtNoElements;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned unattached and without parent layout
   * params.
   */
  @NonNull
  public static FragSleepDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSleepDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_sleep_diary_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSleepDiaryHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The list is checked before the empty-state text, so if both ids are absent the error names
    // sleep_diary_history_rview.
    missingId: {
      id = R.id.sleep_diary_history_rview;
      RecyclerView sleepDiaryHistoryRview = ViewBindings.findChildViewById(rootView, id);
      if (sleepDiaryHistoryRview == null) {
        break missingId;
      }

      id = R.id.sleep_diary_history_txt_no_elements;
      AppCompatTextView sleepDiaryHistoryTxtNoElements = ViewBindings.findChildViewById(rootView, id);
      if (sleepDiaryHistoryTxtNoElements == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new FragSleepDiaryHistoryBinding((RelativeLayout) rootView, sleepDiaryHistoryRview,
          sleepDiaryHistoryTxtNoElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
