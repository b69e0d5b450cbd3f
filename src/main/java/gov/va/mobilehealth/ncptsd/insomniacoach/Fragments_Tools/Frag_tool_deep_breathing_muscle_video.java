/*
 * Plays one of two bundled videos on a SurfaceView, with a play/pause button, a seek bar in
 * seconds, elapsed and remaining time labels, and subtitles; the tool code argument picks the
 * video. Setup starts when the surface is created: initialize builds a MediaPlayer and prepares it
 * asynchronously. onPrepared then sizes the surface, restores the saved position, attaches
 * subtitles and starts a once-a-second UI refresh. The click, seek and refresh paths share the
 * mediaPlayer and prepared fields and act only when both are set. onPause releases the player and
 * hides the surface, and onResume shows it again so that a new surface brings a fresh player.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.SubtitleView;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.IOException;

import valrodor.Components.Fragment_Tracking;

public class Frag_tool_deep_breathing_muscle_video extends Fragment_Tracking implements View.OnClickListener, SurfaceHolder.Callback, SeekBar.OnSeekBarChangeListener{
    private static final String ARG_TITLE = "title";
    private static final String ARG_SCREEN_NAME = "sname";
    private static final String ARG_TOOL_CODE = "code";
    private String title;
    private String screen_name;
    private int tool_code;
    private SurfaceHolder holder;
    private SurfaceView videoSurface;
    private MediaPlayer mediaPlayer;
    private RelativeLayout layout_video;
    private FloatingActionButton fab_play_pause;
    private SeekBar seekBar;
    private AppCompatTextView txt_time_passed;
    private AppCompatTextView txt_time_remained;
    private Handler handlerSeekbar;
    private Runnable runnableSeekbar;
    private View hideView;
    /**
     * Playback position in milliseconds, saved by onPause and passed to seekTo once the next
     * player is prepared, so playback resumes where it stopped; it starts at 0.
     */
    private int curTime = 0;
    /**
     * True only between onPrepared and the next onPause; start, pause and seekTo are skipped while
     * it is false because the player is not ready for them.
     */
    private boolean prepared = false;
    private SubtitleView subView;

    /**
     * Packs the title, screen name and tool code into the fragment arguments, which onCreate reads
     * back; the tool code decides which video and subtitle resources are used.
     */
    public static Frag_tool_deep_breathing_muscle_video newInstance(String title, String screen_name, int tool_code) {
        Frag_tool_deep_breathing_muscle_video fragment = new Frag_tool_deep_breathing_muscle_video();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SCREEN_NAME, screen_name);
        args.putInt(ARG_TOOL_CODE, tool_code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            tool_code = getArguments().getInt(ARG_TOOL_CODE);
            screen_name = getArguments().getString(ARG_SCREEN_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tool_deep_breathing_muscle_video, null);
        videoSurface = (SurfaceView) view.findViewById(R.id.deep_breathing_video_surface);
        subView = (SubtitleView) view.findViewById(R.id.deep_breathing_subtitle_view);
        layout_video = (RelativeLayout) view.findViewById(R.id.deep_breathing_video_layout);
        fab_play_pause = (FloatingActionButton) view.findViewById(R.id.deep_breathing_fab_play_pause);
        seekBar = (SeekBar) view.findViewById(R.id.deep_breathing_seekbar);
        txt_time_passed = (AppCompatTextView) view.findViewById(R.id.deep_breathing_txt_time_passed);
        txt_time_remained = (AppCompatTextView) view.findViewById(R.id.deep_breathing_txt_time_remaining);
        hideView = view.findViewById(R.id.deep_breathing_hide);
        fab_play_pause.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Sets the video area height to the screen width less the toolbar height, for example 1080
        // - 168 = 912 px on a device with those values.
        layout_video.getLayoutParams().height = (C_F.getScreenWidth(getActivity()) - C_F.getToolbarHeight(getActivity()));
        seekBar.setContentDescription(getString(R.string.time_seekbar));
        seekBar.announceForAccessibility(getString(R.string.time_seekbar));
        holder = videoSurface.getHolder();
        // Registering the callback is what starts playback setup, because surfaceCreated calls
        // initialize once the surface exists.
        holder.addCallback(this);
        videoSurface.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onResume() {
        // onPause hides the surface; making it visible again lets a new surface be created, which
        // calls surfaceCreated and so builds a new player that seeks to curTime.
        if (videoSurface.getVisibility() != View.VISIBLE){
            videoSurface.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Saves the position before release, then drops the player and clears prepared so the
        // click, seek and refresh paths stop using it; hiding the surface lets it be recreated on
        // resume.
        if (mediaPlayer != null){
            curTime = mediaPlayer.getCurrentPosition();
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
            fab_play_pause.setImageResource(R.drawable.play);
            fab_play_pause.setContentDescription(getString(R.string.only_play_video));
            videoSurface.setVisibility(View.GONE);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            videoSurface.destroyDrawingCache();
        }
        // Stops the seek bar refresh, which otherwise reposts itself every second.
        if (handlerSeekbar != null && runnableSeekbar != null) handlerSeekbar.removeCallbacks(runnableSeekbar);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Taps before a player is prepared, before the first surfaceCreated or after onPause, do
        // nothing.
        if (v.getId() == fab_play_pause.getId()){
            if (mediaPlayer != null && prepared){
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    fab_play_pause.setImageResource(R.drawable.play);
                    fab_play_pause.setContentDescription(getString(R.string.only_play_video));
                    fab_play_pause.announceForAccessibility(getString(R.string.only_play_video));
                } else {
                    mediaPlayer.start();
                    fab_play_pause.setImageResource(R.drawable.pause);
                    fab_play_pause.setContentDescription(getString(R.string.only_pause_video));
                    fab_play_pause.announceForAccessibility(getString(R.string.only_pause_video));
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; updates made by the refresh runnable arrive with fromUser false
        // and are ignored. Progress is in seconds, so a progress of 60 seeks to 60000 ms.
        if (mediaPlayer != null && prepared && fromUser){
            mediaPlayer.seekTo(progress*1000);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Each new surface, including the one recreated after onResume, gets a new player from
        // initialize.
        initialize();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}

    /**
     * Chooses the background, content description, video and subtitle resources by tool code. The
     * deep-breathing code gets a colored background and keeps hideView shown until shortly after
     * preparation; any other code gets black and hides it at once. The player gets the surface
     * holder before setDataSource and prepareAsync, and all later setup waits for onPrepared.
     */
    public void initialize(){
        try{
            if (tool_code == CONF.TOOL_DEEP_BREATHING){
                layout_video.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_breathing));
                layout_video.setContentDescription(getString(R.string.c_desc_deep_breathing));
            } else {
                hideView.setVisibility(View.GONE);
                layout_video.setBackgroundResource(android.R.color.black);
                layout_video.setContentDescription(getString(R.string.c_desc_muscle_relax));
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Fits the video into a box the size of the surface, shrunk to two thirds per
                    // side for deep breathing, keeping the video's aspect ratio. For example, a
                    // 1080x900 surface gives a 720x600 box (ratio 1.2); a 1280x720 video (ratio
                    // about 1.78) is wider, so it gets width 720 and height 405, centered.
                    float videoProportion = (float)mediaPlayer.getVideoWidth() / (float)mediaPlayer.getVideoHeight();
                    int screenWidth = videoSurface.getWidth();
                    int screenHeight = videoSurface.getHeight();
                    int newScreenWidth = screenWidth, newScreenHeight = screenHeight;
                    if (tool_code == CONF.TOOL_DEEP_BREATHING){
                        newScreenWidth = (int)(screenWidth / 1.5);
                        newScreenHeight = (int)(screenHeight / 1.5);
                    } else {
                        newScreenWidth =  screenWidth / 1;
                        newScreenHeight = screenHeight / 1;
                    }
                    float screenProportion = (float)newScreenWidth/(float)newScreenHeight;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoSurface.getLayoutParams();
                    if (videoProportion > screenProportion ) {
                        lp.width = newScreenWidth;
                        lp.height = (int) ((float)newScreenWidth/videoProportion);
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    } else {
                        lp.width = (int)(videoProportion * (float)newScreenHeight);
                        lp.height = newScreenHeight;
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                    videoSurface.setLayoutParams(lp);
                    // Restores the position saved by onPause, or 0 on the first start; playback is
                    // not started here, so the user must tap play.
                    mediaPlayer.seekTo(curTime);
                    prepared = true;

                    subView.setPlayer(player);
                    if (tool_code == CONF.TOOL_DEEP_BREATHING){
                        subView.setSubSource(R.raw.breathing_sub, "application/x-subrip");
                    } else {
                        subView.setSubSource(R.raw.muscle_relaxation_sub, "application/x-subrip");
                    }

                    // The refresh starts only now because it needs the duration to size the seek
                    // bar.
                    initializeHandler();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reveals the video 150 ms after preparation; for other tool codes
                            // hideView was already hidden in initialize.
                            hideView.setVisibility(View.GONE);
                        }
                    }, 150);
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    fab_play_pause.setImageResource(R.drawable.play);
                    fab_play_pause.setContentDescription(getString(R.string.only_play_video));
                    fab_play_pause.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                    // Moves the seek bar to its end so it reads as finished even if the last
                    // refresh tick fell short of the final second.
                    seekBar.setProgress(seekBar.getMax());
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Toast.makeText(getActivity(), getString(R.string.this_file_cant_be_played), Toast.LENGTH_LONG).show();
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // resets the button to play.
                    return false;
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setDisplay(holder);
            String url = "";
            if (tool_code == CONF.TOOL_DEEP_BREATHING){
                url = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.breathing;
            } else {
                url = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.muscle_relaxation;
            }
            // If setDataSource throws, the error is only printed; the player never prepares, so
            // the play button stays inert.
            mediaPlayer.setDataSource(getActivity(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException e){
            e.printStackTrace();
        }
    }

    public void initializeHandler(){
        // The seek bar works in whole seconds, so a duration of 185400 ms gives a maximum of 185.
        seekBar.setMax(mediaPlayer.getDuration()/1000);
        // Removes any earlier refresh before creating a new one, so repeated preparations after
        // each resume do not stack runnables.
        if (handlerSeekbar != null && runnableSeekbar != null) handlerSeekbar.removeCallbacks(runnableSeekbar);
        handlerSeekbar = new Handler();
        runnableSeekbar = new Runnable() {
            @Override
            public void run() {
                // Reposts itself every 1000 ms whether or not a player exists, so after onPause it
                // keeps ticking but updates nothing until a new player is prepared; exceptions
                // from player calls are swallowed so the loop continues.
                if (mediaPlayer != null  && prepared){
                    try{
                        txt_time_passed.setText(C_F_VERTICAL.getTimeString(mediaPlayer.getCurrentPosition()));
                        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition()));
                        // Integer division truncates to the whole second, which matches the
                        // seconds scale of the seek bar.
                        int curPos = mediaPlayer.getCurrentPosition()/1000;
                        seekBar.setProgress(curPos);
                        txt_time_passed.setContentDescription(C_F_VERTICAL.getTimeTalkback(getActivity(), mediaPlayer.getCurrentPosition()));
                    } catch (Exception e){}
                }
                handlerSeekbar.postDelayed(this, 1000);
            }
        };
        // Runs the first tick at once on the UI thread; later ticks come from postDelayed.
        getActivity().runOnUiThread(runnableSeekbar);
    }

    /**
     * Returns the current position in milliseconds, or 0 when no player exists, such as between
     * onPause and the next preparation.
     */
    public long getCurPos(){
        if (mediaPlayer != null) return mediaPlayer.getCurrentPosition();
        else return 0;
    }
}
