package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Accessibility (TalkBack) and time helpers. Every member is static.
 */
public final class C_F_VERTICAL {

    private C_F_VERTICAL() {
    }

    public static boolean isTalkbackActive(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }

    /**
     * Moves the TalkBack focus to the view once it is laid out.
     */
    public static void focusTalkbackOn(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
    }

    /**
     * Sets the activity title, which TalkBack reads and the tracking reports as the screen name.
     */
    public static void setActivityTitle(Context context, String title) {
        if (context instanceof Activity)
            ((Activity) context).setTitle(title);
    }

    /**
     * Fills the layout with one TextView per paragraph of text. Paragraphs are separated by line
     * breaks or by "!00!"; blank ones are skipped. The three ints are dimension (text size,
     * bottom padding) and colour resources.
     */
    public static void setTextsInLayout(Context context, LinearLayout layout, String text, int textSizeRes, int paddingRes, int colorRes) {
        if (text == null)
            return;
        float size = context.getResources().getDimension(textSizeRes);
        int padding = context.getResources().getDimensionPixelSize(paddingRes);
        int color = ContextCompat.getColor(context, colorRes);
        for (String paragraph : text.split("\\r?\\n|!00!")) {
            if (paragraph.trim().isEmpty())
                continue;
            TextView tv = new TextView(context);
            tv.setText(C_F.fromHtml(paragraph.trim()));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            tv.setTextColor(color);
            tv.setTypeface(Typefaces.get(context, "fonts/Lato-Regular.ttf"));
            tv.setPadding(0, 0, 0, padding);
            layout.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public static Calendar getCalendarJustForDate() {
        return C_F_App.getCalendarJustForDate();
    }

    public static Calendar getCalendarJustForTime(int hour, int minute) {
        return C_F_App.getCalendarJustForTime(hour, minute);
    }

    /**
     * Minutes as words, e.g. 75 gives "1 hour 15 minutes".
     */
    public static String getDurationFromMinutes(Context context, int minutes) {
        return C_F.getFormattedDuration(context, minutes);
    }

    /**
     * Media position as "m:ss", e.g. 75000 ms gives "1:15".
     */
    public static String getTimeString(long millis) {
        long totalSeconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Time left as "-m:ss".
     */
    public static String getTimeRemainingString(int duration, int position) {
        return "-" + getTimeString(Math.max(0, duration - position));
    }

    /**
     * Media position in words, e.g. 75000 ms gives "1 minute 15 seconds".
     */
    public static String getTimeTalkback(Context context, int millis) {
        int totalSeconds = millis / 1000;
        int m = totalSeconds / 60;
        int s = totalSeconds % 60;
        return m + " " + context.getString(m == 1 ? R.string.minute : R.string.minutes) + " "
                + s + " " + context.getString(s == 1 ? R.string.second : R.string.seconds);
    }
}
