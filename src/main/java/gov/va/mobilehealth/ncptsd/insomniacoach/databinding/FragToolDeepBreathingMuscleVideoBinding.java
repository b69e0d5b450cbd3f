/*
 * Binds the layout R.layout.frag_tool_deep_breathing_muscle_video to nine typed references: a
 * play/pause floating action button, a plain View, a bottom LinearLayout, a seek bar, a
 * SubtitleView, two time text views, a RelativeLayout and a SurfaceView. inflate creates the view
 * tree and hands it to bind. bind finds each child by id in order and throws at the first one that
 * is absent, so only a complete set reaches the private constructor. All fields are therefore
 * non-null and fixed for the object's lifetime, and getRoot exposes the CoordinatorLayout root for
 * the caller to place on screen.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragToolDeepBreathingMuscleVideoBinding implements ViewBinding {
  /**
   * bind casts the incoming view to CoordinatorLayout, so the layout's root must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton deepBreathingFabPlayPause;

  /**
   * Typed only as View, so callers get no subclass methods through this reference without a cast
   * of their own.
   */
  @NonNull
  public final View deepBreathingHide;

  @NonNull
  public final LinearLayout deepBreathingLayoutBottom;

  @NonNull
  public final AppCompatSeekBar deepBreathingSeekbar;

  @NonNull
  public final SubtitleView deepBreathingSubtitleView;

  @NonNull
  public final AppCompatTextView deepBreathingTxtTimePassed;

  @NonNull
  public final AppCompatTextView deepBreathingTxtTimeRemaining;

  @NonNull
  public final RelativeLayout deepBreathingVideoLayout;

  @NonNull
  public final SurfaceView deepBreathingVideoSurface;

  /**
   * Invoked only from bind, after all nine lookups succeed.
   */
  private FragToolDeepBreathingMuscleVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton deepBreathingFabPlayPause, @NonNull View deepBreathingHide,
      @NonNull LinearLayout deepBreathingLayoutBottom,
      @NonNull AppCompatSeekBar deepBreathingSeekbar,
      @NonNull SubtitleView deepBreathingSubtitleView,
      @NonNull AppCompatTextView deepBreathingTxtTimePassed,
      @NonNull AppCompatTextView deepBreathingTxtTimeRemaining,
      @NonNull RelativeLayout deepBreathingVideoLayout,
      @NonNull SurfaceView deepBreathingVideoSurface) {
    this.rootView = rootView;
    this.deepBreathingFabPlayPause = deepBreathingFabPlayPause;
    this.deepBreathingHide = deepBreathingHide;
    this.deepBreathingLayoutBottom = deepBreathingLayoutBottom;
    this.deepBreathingSeekbar = deepBreathingSeekbar;
    this.deepBreathingSubtitleView = deepBreathingSubtitleView;
    this.deepBreathingTxtTimePassed = deepBreathingTxtTimePassed;
    this.deepBreathingTxtTimeRemaining = deepBreathingTxtTimeRemaining;
    this.deepBreathingVideoLayout = deepBreathingVideoLayout;
    this.deepBreathingVideoSurface = deepBreathingVideoSurface;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and has no parent layout params.
   */
  @NonNull
  public static FragToolDeepBreathingMuscleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToolDeepBreathingMuscleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false here; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_tool_deep_breathing_muscle_video, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // bind then runs on the already attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToolDeepBreathingMuscleVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Order matters only for the error. With both deep_breathing_hide and
    // deep_breathing_video_surface missing, the message names deep_breathing_hide, the second id
    // tried.
    missingId: {
      id = R.id.deep_breathing_fab_play_pause;
      FloatingActionButton deepBreathingFabPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingFabPlayPause == null) {
        break missingId;
      }

      id = R.id.deep_breathing_hide;
      // The variable is plain View, so a view of any type matches. The other lookups need their
      // declared type, or the assignment throws ClassCastException.
      View deepBreathingHide = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingHide == null) {
        break missingId;
      }

      id = R.id.deep_breathing_layout_bottom;
      LinearLayout deepBreathingLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingLayoutBottom == null) {
        break missingId;
      }

      id = R.id.deep_breathing_seekbar;
      AppCompatSeekBar deepBreathingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingSeekbar == null) {
        break missingId;
      }

      id = R.id.deep_breathing_subtitle_view;
      SubtitleView deepBreathingSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingSubtitleView == null) {
        break missingId;
      }

      id = R.id.deep_breathing_txt_time_passed;
      AppCompatTextView deepBreathingTxtTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingTxtTimePassed == null) {
        break missingId;
      }

      id = R.id.deep_breathing_txt_time_remaining;
      AppCompatTextView deepBreathingTxtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingTxtTimeRemaining == null) {
        break missingId;
      }

      id = R.id.deep_breathing_video_layout;
      RelativeLayout deepBreathingVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingVideoLayout == null) {
        break missingId;
      }

      id = R.id.deep_breathing_video_surface;
      SurfaceView deepBreathingVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingVideoSurface == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new FragToolDeepBreathingMuscleVideoBinding((CoordinatorLayout) rootView,
          deepBreathingFabPlayPause, deepBreathingHide, deepBreathingLayoutBottom,
          deepBreathingSeekbar, deepBreathingSubtitleView, deepBreathingTxtTimePassed,
          deepBreathingTxtTimeRemaining, deepBreathingVideoLayout, deepBreathingVideoSurface);
    }
    // The resource name makes the message readable, for example ending in id/deep_breathing_hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
