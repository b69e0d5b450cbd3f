/*
 * Holds the views of the audio tool screen: a CoordinatorLayout root with a play/pause floating
 * action button, an image and its RelativeLayout container, a bottom LinearLayout, a seek bar, a
 * SubtitleView and two text views for time passed and time remaining. inflate builds
 * R.layout.frag_tool_audio, optionally attaches it to a parent, then calls bind. bind locates all
 * eight children by id in a fixed order and throws on the first one that is absent. The private
 * constructor stores them only after every lookup succeeds, so callers can use each field without
 * null checks.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.SubtitleView;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragToolAudioBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to CoordinatorLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton audioToolFabPlayPause;

  @NonNull
  public final ImageView audioToolImg;

  @NonNull
  public final RelativeLayout audioToolImgLayout;

  @NonNull
  public final LinearLayout audioToolLayoutBottom;

  @NonNull
  public final AppCompatSeekBar audioToolSeekbar;

  @NonNull
  public final SubtitleView audioToolSubtitleView;

  @NonNull
  public final AppCompatTextView audioToolTxtTimePassed;

  @NonNull
  public final AppCompatTextView audioToolTxtTimeRemaining;

  /**
   * Called only from bind, with views that were all found.
   */
  private FragToolAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton audioToolFabPlayPause, @NonNull ImageView audioToolImg,
      @NonNull RelativeLayout audioToolImgLayout, @NonNull LinearLayout audioToolLayoutBottom,
      @NonNull AppCompatSeekBar audioToolSeekbar, @NonNull SubtitleView audioToolSubtitleView,
      @NonNull AppCompatTextView audioToolTxtTimePassed,
      @NonNull AppCompatTextView audioToolTxtTimeRemaining) {
    this.rootView = rootView;
    this.audioToolFabPlayPause = audioToolFabPlayPause;
    this.audioToolImg = audioToolImg;
    this.audioToolImgLayout = audioToolImgLayout;
    this.audioToolLayoutBottom = audioToolLayoutBottom;
    this.audioToolSeekbar = audioToolSeekbar;
    this.audioToolSubtitleView = audioToolSubtitleView;
    this.audioToolTxtTimePassed = audioToolTxtTimePassed;
    this.audioToolTxtTimeRemaining = audioToolTxtTimeRemaining;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there are no container layout params, and the root is returned unattached.
   */
  @NonNull
  public static FragToolAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.frag_tool_audio, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolAudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups follow field order, so the play/pause button is tested first and the time-remaining
    // text last. A layout missing only audio_tool_seekbar fails after four successful lookups.
    missingId: {
      id = R.id.audio_tool_fab_play_pause;
      FloatingActionButton audioToolFabPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (audioToolFabPlayPause == null) {
        break missingId;
      }

      id = R.id.audio_tool_img;
      ImageView audioToolImg = ViewBindings.findChildViewById(rootView, id);
      if (audioToolImg == null) {
        break missingId;
      }

      id = R.id.audio_tool_img_layout;
      RelativeLayout audioToolImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioToolImgLayout == null) {
        break missingId;
      }

      id = R.id.audio_tool_layout_bottom;
      LinearLayout audioToolLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (audioToolLayoutBottom == null) {
        break missingId;
      }

      id = R.id.audio_tool_seekbar;
      AppCompatSeekBar audioToolSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioToolSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_tool_subtitle_view;
      SubtitleView audioToolSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (audioToolSubtitleView == null) {
        break missingId;
      }

      id = R.id.audio_tool_txt_time_passed;
      AppCompatTextView audioToolTxtTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (audioToolTxtTimePassed == null) {
        break missingId;
      }

      id = R.id.audio_tool_txt_time_remaining;
      AppCompatTextView audioToolTxtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (audioToolTxtTimeRemaining == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout requires the layout's root to be that type.
      return new FragToolAudioBinding((CoordinatorLayout) rootView, audioToolFabPlayPause,
          audioToolImg, audioToolImgLayout, audioToolLayoutBottom, audioToolSeekbar,
          audioToolSubtitleView, audioToolTxtTimePassed, audioToolTxtTimeRemaining);
    }
    // The int id is converted to its resource name so the message names the view, ending for
    // example in id/audio_tool_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
