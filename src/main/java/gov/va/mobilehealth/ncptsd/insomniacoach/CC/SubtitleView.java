/*
 * Turns a SubRip raw resource into a list of timed cues, then shows the text of whichever cue
 * covers the player's current position. A self-reposting runnable on the main looper polls the
 * position every 200 ms. The poll runs only while a player is set and the view is attached.
 * setPlayer, setSubSource and onAttachedToWindow all go through restartUpdates, which first
 * cancels any pending poll, so at most one polling loop is queued at a time.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the subtitle cue of a SubRip (.srt) raw resource that matches the current position of a
 * MediaPlayer. The position is checked every UPDATE_INTERVAL ms while the view is attached; between
 * cues the text is empty.
 */
public class SubtitleView extends AppCompatTextView {

    private static final long UPDATE_INTERVAL = 200;
    /**
     * Matches lines such as "00:01:02,500 --> 00:01:05,000": groups 1-4 hold the start hours,
     * minutes, seconds and millis, and groups 5-8 hold the end. A comma or a dot may come before
     * the millis.
     */
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    /**
     * Bound to the main looper, so the poll and setText run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Cue> cues = new ArrayList<>();
    private MediaPlayer player;

    /**
     * Reposts itself forever; only removeCallbacks in restartUpdates or onDetachedFromWindow ends
     * the loop.
     */
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            showCurrentCue();
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null stops polling, because restartUpdates posts only when a player is set.
     */
    public void setPlayer(MediaPlayer player) {
        this.player = player;
        restartUpdates();
    }

    /**
     * Loads the cues of a raw resource. Only SubRip text is read; the mime type is accepted for
     * the callers' "application/x-subrip".
     */
    public void setSubSource(int rawRes, String mime) {
        // Cues from an earlier source never mix with the new ones.
        cues.clear();
        try {
            InputStream in = getContext().getResources().openRawResource(rawRes);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            Cue cue = null;
            String line;
            while ((line = reader.readLine()) != null) {
                // Removes a byte-order mark so the first line is read like the others.
                line = line.replace("\uFEFF", "").trim();
                Matcher m = TIMING.matcher(line);
                // A timing line opens a cue, a blank line closes it, and text lines are kept only
                // while a cue is open. The index number before each timing line comes while no cue
                // is open, so it is dropped.
                if (m.find()) {
                    cue = new Cue(toMillis(m, 1), toMillis(m, 5));
                    cues.add(cue);
                } else if (line.isEmpty()) {
                    cue = null;
                } else if (cue != null) {
                    cue.append(line);
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        restartUpdates();
    }

    /**
     * Reads four consecutive groups, e.g. 01:02:03,456 gives 3600000 + 120000 + 3000 + 456 =
     * 3723456 ms.
     */
    private static long toMillis(Matcher m, int group) {
        return Long.parseLong(m.group(group)) * 3600000L
                + Long.parseLong(m.group(group + 1)) * 60000L
                + Long.parseLong(m.group(group + 2)) * 1000L
                + Long.parseLong(m.group(group + 3));
    }

    private void showCurrentCue() {
        if (player == null)
            return;
        long position;
        try {
            // getCurrentPosition throws once the player is released.
            position = player.getCurrentPosition();
        } catch (IllegalStateException e) {
            // The player was released.
            return;
        }
        String text = "";
        for (Cue cue : cues) {
            // The start is inclusive and the end exclusive, so back-to-back cues such as 0-5000
            // and 5000-8000 never both match. When cues overlap, the first one in file order wins.
            if (position >= cue.start && position < cue.end) {
                text = cue.text.toString();
                break;
            }
        }
        // Skips setText when nothing changed, avoiding a relayout every 200 ms.
        if (!text.contentEquals(getText()))
            setText(text);
    }

    private void restartUpdates() {
        handler.removeCallbacks(updater);
        // A detached view does not start polling here; onAttachedToWindow restarts it later.
        if (player != null && isAttachedToWindow())
            handler.post(updater);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartUpdates();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(updater);
        super.onDetachedFromWindow();
    }

    private static class Cue {
        final long start;
        final long end;
        final StringBuilder text = new StringBuilder();

        Cue(long start, long end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Joins the lines of a multi-line cue with newlines.
         */
        void append(String line) {
            if (text.length() > 0)
                text.append('\n');
            text.append(line);
        }
    }
}
