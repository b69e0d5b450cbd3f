/*
 * Plays one audio tool with its image, subtitles, a play/pause button and a seek bar counted in
 * seconds. The AudioTool comes in through the newInstance arguments and gives the resource names
 * of the image, audio and subtitle files. onResume calls initialize until the player is prepared.
 * Preparation is asynchronous; onPrepared seeks to curTime, attaches the subtitles and starts a
 * runnable. That runnable repeats every second and refreshes the elapsed and remaining time text
 * and the seek bar. The app-wide audio-playing flag in C_F_App is updated on play, pause,
 * completion and destroy. onDestroy stops and releases the player and removes the runnable.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.SubtitleView;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.AudioTool;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.IOException;

import valrodor.Components.Fragment_Tracking;

public class Frag_tool_audio extends Fragment_Tracking implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Bundle key under which newInstance stores the serialized AudioTool and onCreate reads it
     * back.
     */
    private static final String ARG_TOOL = "tool";

    private AudioTool tool;

    // from this fragment
    private ImageView img ;
    private SubtitleView subView ;
    private FloatingActionButton fab_play_pause ;
    private AppCompatSeekBar seekBar ;
    private AppCompatTextView txt_time_passed ;
    private AppCompatTextView txt_time_remained ;

    private RelativeLayout layout_img ;

    /**
     * Recreated by each call to initialize; the old instance is released first.
     */
    private MediaPlayer mediaPlayer = null;
    private Handler handlerSeekbar ;
    private Runnable runnableSeekbar ;
    private int curTime = 0 ;
    /**
     * Guards every player call from clicks, seeking and the runnable; it becomes true only in
     * onPrepared, and after that onResume no longer calls initialize.
     */
    private boolean prepared = false ;


    public Frag_tool_audio() {
        // Required empty public constructor
        super();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param tool the audio tool to play
     * @return A new instance of fragment Frag_tool_audio.
     */
    public static Frag_tool_audio newInstance(AudioTool tool) {
        // Fragment arguments are kept when the fragment is recreated, so the tool survives
        // configuration changes; AudioTool must be Serializable.
        Frag_tool_audio fragment = new Frag_tool_audio();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TOOL, tool);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tool = (AudioTool) getArguments().getSerializable(ARG_TOOL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tool_audio, null);

        img = (ImageView) view.findViewById(R.id.audio_tool_img);
        subView = (SubtitleView) view.findViewById(R.id.audio_tool_subtitle_view) ;
        fab_play_pause = (FloatingActionButton) view.findViewById(R.id.audio_tool_fab_play_pause);
        seekBar = (AppCompatSeekBar) view.findViewById(R.id.audio_tool_seekbar);
        txt_time_passed = (AppCompatTextView) view.findViewById(R.id.audio_tool_txt_time_passed);
        txt_time_remained = (AppCompatTextView) view.findViewById(R.id.audio_tool_txt_time_remaining) ;

        layout_img = (RelativeLayout) view.findViewById(R.id.audio_tool_img_layout) ;

        // set the height of the img
        ViewGroup.LayoutParams layoutParams = layout_img.getLayoutParams() ;
        // The image area is made as tall as the screen width minus the toolbar height; for
        // example, 1080 and 168 give 912.
        layoutParams.height = C_F.getScreenWidth(getActivity())  - C_F.getToolbarHeight(getActivity());
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);

        fab_play_pause.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        return view;
    }

    @Override
    public void onResume() {
        // If setDataSource threw, prepared is still false, so the next resume tries again.
        if(!prepared)
            initialize();

        super.onResume();
    }

    @Override
    public void onDestroy() {
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                // The shared playing flag is cleared only when playback was running; otherwise it
                // is already false.
                C_F_App.setAudioPlaying(getActivity().getApplication(), false);
            }
            mediaPlayer.release();
        }
        // Removing the callbacks stops the runnable from posting itself again after the player is
        // released.
        if(handlerSeekbar != null && runnableSeekbar != null)
            handlerSeekbar.removeCallbacks(runnableSeekbar);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() ==  fab_play_pause.getId()){
            // Taps before preparation finishes are ignored.
            if(mediaPlayer != null && prepared){
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    // The icon and description show the next action: play while paused, pause
                    // while playing.
                    fab_play_pause.setImageResource(R.drawable.play);
                    fab_play_pause.setContentDescription(getString(R.string.only_play_audio));
                    fab_play_pause.announceForAccessibility(getString(R.string.only_play_audio));
                    C_F_App.setAudioPlaying(getActivity().getApplication(), false);
                }
                else{
                    mediaPlayer.start();
                    fab_play_pause.setImageResource(R.drawable.pause);
                    fab_play_pause.setContentDescription(getString(R.string.only_pause_audio));
                    fab_play_pause.announceForAccessibility(getString(R.string.only_pause_audio));
                    C_F_App.setAudioPlaying(getActivity().getApplication(), true);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar works in seconds and the player in milliseconds; progress 75 seeks to 75000
        // ms. Only drags by the user seek, because the runnable's setProgress reports fromUser as
        // false.
        if(mediaPlayer != null && prepared && fromUser)
            mediaPlayer.seekTo(progress * 1000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void initialize(){

        try {

            // set the img of the audio
            int idRes = C_F.getResourceDrawableFromName(getActivity(), tool.getImgFile());
            int idResRaw = C_F.getResourceRawFromName(getActivity(), tool.getAudioFile());
            // The image is loaded asynchronously by Glide from the drawable resource id.
            Glide.with(getActivity()).load(idRes).into(img);

            if(mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Restores the position in milliseconds before playback is started by the
                    // user.
                    mediaPlayer.seekTo(curTime);
                    prepared = true ;
                    subView.setPlayer(mp);
                    int idRes = C_F.getResourceRawFromName(getActivity(), tool.getSubFile());
                    subView.setSubSource(idRes,"application/x-subrip");
                    // The seek bar loop starts only now, because getDuration needs a prepared
                    // player.
                    initializeHandler();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    fab_play_pause.setImageResource(R.drawable.play);
                    fab_play_pause.setContentDescription(getString(R.string.only_play_audio));
                    C_F_App.setAudioPlaying(getActivity().getApplication(), false);
                    fab_play_pause.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                    // The bar is filled to the end; pressing play after completion starts the
                    // track again from the beginning.
                    seekBar.setProgress(seekBar.getMax());
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(getActivity(), getString(R.string.this_file_cant_be_played), Toast.LENGTH_LONG).show();
                    // Returning false makes MediaPlayer also call the completion listener, so the
                    // button is reset to play after the toast.
                    return false;
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
            // The android.resource scheme with the package name and a numeric raw id points the
            // player at the bundled audio file.
            String url = "android.resource://" + getActivity().getPackageName() + "/" + idResRaw;

            Uri myUri = Uri.parse(url);


            mediaPlayer.setDataSource(getActivity(), myUri);
            // onPrepared runs later, when preparation is done; until then, prepared stays false.
            mediaPlayer.prepareAsync(); // prepare async to not block main thread
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void initializeHandler(){
        // The maximum is in whole seconds; a 185500 ms track gives 185.
        seekBar.setMax(mediaPlayer.getDuration()/1000);
        // The no-argument Handler posts to the looper of the thread that creates it.
        handlerSeekbar = new Handler() ;
        runnableSeekbar = new Runnable() {
            @Override
            public void run() {

                if (mediaPlayer != null && prepared) {
                    try {

                        // set the time
                        String toolTime_0 = C_F_VERTICAL.getTimeString(mediaPlayer.getCurrentPosition());
                        txt_time_passed.setText(toolTime_0);

                        // set the remaining time
                        String toolTime = C_F_VERTICAL.getTimeRemainingString(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                        txt_time_remained.setText(toolTime);

                        // update the seekbar
                        int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000; // In seconds
                        seekBar.setProgress(mCurrentPosition);

                        // set the time for talkback
                        String talkback = C_F_VERTICAL.getTimeTalkback(getActivity(), mediaPlayer.getCurrentPosition());
                        txt_time_passed.setContentDescription(talkback);
                    }
                    catch (Exception e){

                    }

                }
                // The runnable posts itself again every 1000 ms, even while paused or not
                // prepared, until onDestroy removes it.
                handlerSeekbar.postDelayed(this, 1000);
            }
        };
        // The first update runs at once, without waiting one second.
        getActivity().runOnUiThread(runnableSeekbar) ;
    }

    public long getCurPos(){
        // Position in milliseconds, or 0 before a player exists.
        return (mediaPlayer != null)?mediaPlayer.getCurrentPosition():0 ;
    }
}
