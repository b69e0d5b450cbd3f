/*
 * Robolectric tests drive the relax-your-body tools: a breathing video whose subtitle follows
 * playback, and guided audio reached through an intro screen whose "show again" choice is saved.
 * Every media file reports a duration of 3000 ms through the shadow media player, and time passes
 * by idling the main looper, so the subtitle checks are tied to those millisecond offsets. The
 * video tests fire the surface callbacks by hand before checking anything. The audio test also
 * reads the app's shared audio-playing flag, which must be cleared once the screen is left.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.*;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools_relax_body;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;

/** Tools: breathing video with subtitles, guided audio with its intro (relax your body). */
@RunWith(RobolectricTestRunner.class)
public class ToolRelaxTest {

    /** Robolectric's MediaPlayer plays nothing; every bundled file is given the 3 s its subtitles cover. */
    @Before
    public void media() {
        // MediaInfo(3000, 0) gives every source a 3000 ms duration and no preparation delay, so a
        // player is ready as soon as it is prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private static void play(long millis) {
        // Advances the main looper clock by the given span and runs every callback that falls due
        // in it; this is how playback time passes in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String subtitle(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void breathingVideoShowsTheCueOfThePosition() throws Exception {
        Act_tools_relax_body relax = ToolSteps.openCategory(R.id.tools_relax_body_layout, Act_tools_relax_body.class);
        AppDriver.click(relax, R.id.relax_body_layout_breathing_tool);
        Act_tool_deep_breathing_m_relaxation video = AppDriver.next(Act_tool_deep_breathing_m_relaxation.class);
        // The system creates the video surface; Robolectric's stand-in surface only records its callbacks.
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) video.findViewById(R.id.deep_breathing_video_surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        // At 100 ms, before play is pressed, the first cue must already be shown.
        play(100);
        assertEquals("Sit comfortably and let your shoulders drop.", subtitle(video, R.id.deep_breathing_subtitle_view));

        video.findViewById(R.id.deep_breathing_fab_play_pause).performClick();
        // After play, 1300 ms reaches the next cue; pausing and idling another 1000 ms below must
        // leave that cue unchanged.
        play(1300);
        assertEquals("Breathe in slowly through your nose.", subtitle(video, R.id.deep_breathing_subtitle_view));
        video.findViewById(R.id.deep_breathing_fab_play_pause).performClick();   // pause
        play(1000);
        assertEquals("Breathe in slowly through your nose.", subtitle(video, R.id.deep_breathing_subtitle_view));
    }

    /** Left before the video is ready and opened again: the video shows again. */
    @Test
    public void breathingVideoLeftBeforeReadyShowsOnReturn() throws Exception {
        Act_tools_relax_body relax = ToolSteps.openCategory(R.id.tools_relax_body_layout, Act_tools_relax_body.class);
        AppDriver.click(relax, R.id.relax_body_layout_breathing_tool);
        ActivityController<Act_tool_deep_breathing_m_relaxation> video = ToolSteps.nextController(Act_tool_deep_breathing_m_relaxation.class);
        SurfaceView surface = video.get().findViewById(R.id.deep_breathing_video_surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        // Pausing and resuming the activity after the surface was created must leave the surface
        // visible.
        video.pause().resume();
        assertEquals(View.VISIBLE, surface.getVisibility());
    }

    @Test
    public void guidedAudioAfterItsIntro() throws Exception {
        Act_tools_relax_body relax = ToolSteps.openCategory(R.id.tools_relax_body_layout, Act_tools_relax_body.class);
        AppDriver.click(relax, R.id.relax_body_layout_guided_forest);
        Act_tool_intro intro = AppDriver.next(Act_tool_intro.class);
        // Tapping the show-again row and then continuing must store false under "show_intro_1006";
        // the default of true makes a missing key fail.
        AppDriver.click(intro, R.id.tool_intro_layout_show_again);
        AppDriver.click(intro, R.id.tool_intro_btn_continue);
        assertFalse(C_F.getSharedPreferencesBoolean(intro, "show_intro_1006", true));
        // Continue finishes the intro screen itself, and the audio screen is started next.
        assertTrue(intro.isFinishing());

        ActivityController<Act_audio_tool> audio = ToolSteps.nextController(Act_audio_tool.class);
        App app = (App) AppDriver.app();
        audio.get().findViewById(R.id.audio_tool_fab_play_pause).performClick();
        // Pressing play sets the app-wide playing flag that the last check below depends on.
        assertTrue(app.isAudio_playing());
        play(1300);
        assertEquals("Tall trees shade the ground around you.", subtitle(audio.get(), R.id.audio_tool_subtitle_view));
        ToolSteps.leave(audio);
        // Leaving the audio screen must clear the app-wide playing flag.
        assertFalse(app.isAudio_playing());
    }

    /** The intro comes back until "don't show again" is ticked, then the audio opens directly. */
    @Test
    public void introShownUntilTicked() throws Exception {
        Act_tools_relax_body relax = ToolSteps.openCategory(R.id.tools_relax_body_layout, Act_tools_relax_body.class);
        AppDriver.click(relax, R.id.relax_body_layout_observe_body_scan);
        AppDriver.click(AppDriver.next(Act_tool_intro.class), R.id.tool_intro_btn_continue);
        AppDriver.next(Act_audio_tool.class);

        // Second opening: the intro still appears because it was not ticked before, and this time
        // the checkbox is ticked before continuing.
        AppDriver.click(relax, R.id.relax_body_layout_observe_body_scan);
        Act_tool_intro intro = AppDriver.next(Act_tool_intro.class);
        AppDriver.click(intro, R.id.tool_intro_check_show_again);
        AppDriver.click(intro, R.id.tool_intro_btn_continue);
        AppDriver.next(Act_audio_tool.class);

        // Third opening: with the tick saved, the row goes straight to the audio screen, whose
        // toolbar names the tool.
        AppDriver.click(relax, R.id.relax_body_layout_observe_body_scan);
        Act_audio_tool audio = AppDriver.next(Act_audio_tool.class);
        assertEquals("Body scan", ((TextView) audio.findViewById(R.id.tool_audio_toolbar_txt)).getText().toString());
    }
}
