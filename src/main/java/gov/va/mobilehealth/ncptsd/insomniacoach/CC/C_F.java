package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import valrodor.Controllers.NewTrackingManager;

/**
 * General helpers: the app's preferences file, asset reading, date/time/duration text, dialogs,
 * TalkBack descriptions, screen sizes and resource lookup. Every member is static.
 *
 * Export/import formats (C_F_Export writes them, C_F_Import reads them back):
 * dates "MM/dd/yy" (formatDate, parseDate, convertDateToMilliseconds), times "hh:mm a" in English
 * (formatTime, convertTimeToMilliseconds) and durations "h:mm" (getFormattedDurationWithoutText,
 * convertDurationTimeToInt). A missing duration (below 0) is written as "0", which the import
 * reads back as missing.
 */
public final class C_F {

    private static final String DATE_FORMAT = "MM/dd/yy";
    private static final String TIME_FORMAT = "hh:mm a";

    private C_F() {
    }

    // region Preferences

    /**
     * The app's own preferences file, holding every CONF.PROPERTY_* key. Tracking keeps its own
     * file (C_F_Tracking).
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    public static boolean getSharedPreferencesBoolean(Context context, String key, boolean defValue) {
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    /**
     * Called when the licence is accepted: the next launch goes to the home screen, and the
     * training starts today unless it started before.
     */
    public static void setFirstTimeApp(Context context) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putBoolean(CONF.PROPERTY_FIRST_TIME, false);
        if (getSharedPreferences(context).getLong(CONF.PROPERTY_START_TRAINING_DATE, -1) == -1) {
            editor.putLong(CONF.PROPERTY_START_TRAINING_DATE, C_F_App.getCalendarJustForDate().getTimeInMillis());
        }
        editor.commit();
    }

    // endregion

    // region Assets and JSON

    /**
     * Reads an asset (path relative to assets/) into a String, keeping its line breaks. Returns ""
     * when the file cannot be read.
     */
    public static String getStringFromAssets(Context context, String filename) {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream in = context.getAssets().open(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first)
                    buf.append('\n');
                buf.append(line);
                first = false;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return buf.toString();
    }

    public static String readAssetsFile(Context context, String filename) {
        return getStringFromAssets(context, filename);
    }

    public static boolean isJSONOk(JSONObject obj, String property) {
        return obj.has(property) && !obj.isNull(property);
    }

    public static int getIntegerBoolean(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean getBooleanFromInteger(int value) {
        return value == 1;
    }

    // endregion

    // region Text

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        return Html.fromHtml(html);
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty())
            return text;
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * Upper-cases the first letter of every word, e.g. "monday, march 4" gives "Monday, March 4".
     */
    public static String capitalizePhrase(String text) {
        if (text == null)
            return null;
        StringBuilder sb = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                sb.append(c);
            } else if (startOfWord) {
                sb.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // endregion

    // region Dates and times

    public static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Reads a date written by formatDate. A four-digit year (MM/dd/yyyy) is read as written.
     * Returns null for text that is not a date.
     */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFormattedDate(Date date) {
        return formatDate(date.getTime());
    }

    public static String getNowFormattedAdvancedDate() {
        return new SimpleDateFormat(CONF.DATETIME_ADVANCED_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * Start of the day (00:00 local) of a date text written by formatDate, or -1 if it is not a
     * date.
     */
    public static long convertDateToMilliseconds(String date) {
        Date d = parseDate(date);
        if (d == null)
            return -1;
        return convertDateToMilliseconds(d);
    }

    public static long convertDateToMilliseconds(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        C_F_App.normalizeCalendarStart(cal);
        return cal.getTimeInMillis();
    }

    /**
     * Time of day as "hh:mm a" in English, e.g. "10:30 PM".
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(millis));
    }

    public static String formatTime24Hour(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * Time of day as decimal hours with two decimals, e.g. 22:30 gives "22.50".
     */
    public static String formatTimeDecimal(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        double hours = cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60.0;
        return String.format(Locale.US, "%.2f", hours);
    }

    /**
     * Reads a time written by formatTime (or "HH:mm") and places it like the diary form does:
     * today at that hour and minute, moved to tomorrow when before 18:00. Returns -1 for text that
     * is not a time.
     */
    public static long convertTimeToMilliseconds(String time) {
        String t = time.trim();
        Date d;
        try {
            d = new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(t);
        } catch (ParseException e) {
            try {
                d = new SimpleDateFormat("HH:mm", Locale.US).parse(t);
            } catch (ParseException e1) {
                e1.printStackTrace();
                return -1;
            }
        }
        return convertTimeToMilliseconds(d);
    }

    public static long convertTimeToMilliseconds(Date time) {
        Calendar src = Calendar.getInstance();
        src.setTime(time);
        int hour = src.get(Calendar.HOUR_OF_DAY);
        Calendar cal = C_F_App.getCalendarJustForTime(hour, src.get(Calendar.MINUTE));
        if (hour < 18)
            cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    public static boolean sameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    // endregion

    // region Durations (minutes)

    /**
     * Minutes as words, e.g. 450 gives "7 hours 30 minutes" and 60 gives "1 hour".
     */
    public static String getFormattedDuration(Context context, long minutes) {
        long h = minutes / 60;
        long m = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append(' ').append(context.getString(h == 1 ? R.string.hour : R.string.hours));
        }
        if (m != 0 || h == 0) {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(m).append(' ').append(context.getString(m == 1 ? R.string.minute : R.string.minutes));
        }
        return sb.toString();
    }

    /**
     * Short form for tables, e.g. 450 gives "7h 30m".
     */
    public static String getFormattedDurationCompr(Context context, long minutes) {
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    /**
     * "h:mm", e.g. 450 gives "7:30" and 45 gives "0:45". Below 0 (no value) gives "0".
     */
    public static String getFormattedDurationWithoutText(long minutes) {
        if (minutes < 0)
            return "0";
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Reads "h:mm" (or a plain number of minutes) back to minutes. Returns -1 for other text.
     */
    public static int convertDurationTimeToInt(String duration) {
        String d = duration.trim();
        try {
            int colon = d.indexOf(':');
            if (colon < 0)
                return Integer.parseInt(d);
            return Integer.parseInt(d.substring(0, colon)) * 60 + Integer.parseInt(d.substring(colon + 1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A spreadsheet time cell used as a duration: its hours and minutes.
     */
    public static int convertDurationTimeToInt(Date duration) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(duration);
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    public static int roundFloatTo5(int value) {
        return ((value + 4) / 5) * 5;
    }

    // endregion

    // region TalkBack

    public static String getFormattedHourForTalkback(long millis) {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(millis));
    }

    public static String getFormattedDateForTalkback(long millis) {
        return new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static void setTalkbackAddingButton(Context context, View view, String text) {
        view.setContentDescription(text + ", " + context.getString(R.string.button));
    }

    public static void setTalkbackAddingButtonSelected(Context context, View view, String text) {
        view.setContentDescription(text + ", " + context.getString(R.string.selected) + ", "
                + context.getString(R.string.button));
    }

    public static void setTalkbackAddingButtonDisabled(Context context, View view, String text) {
        view.setContentDescription(text + ", " + context.getString(R.string.button) + ", "
                + context.getString(R.string.disabled));
    }

    /**
     * Description of a switch row: label, then its state. yesNo words the state as yes/no,
     * otherwise as on/off.
     */
    public static void setTalkbackAddingSwitch(Context context, View view, String label, boolean checked, boolean yesNo) {
        view.setContentDescription(getSwitchDescription(context, label, checked, yesNo));
    }

    public static void announceTalkbackAddingSwitch(Context context, View view, String label, boolean checked, boolean yesNo) {
        view.announceForAccessibility(getSwitchDescription(context, label, checked, yesNo));
    }

    private static String getSwitchDescription(Context context, String label, boolean checked, boolean yesNo) {
        int state;
        if (yesNo)
            state = checked ? R.string.yes : R.string.no;
        else
            state = checked ? R.string.on : R.string.off;
        return label + ", " + context.getString(state) + ", " + context.getString(R.string.button);
    }

    // endregion

    // region Dialogs

    public static AlertDialog.Builder getAlertDialogBuilder(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message);
    }

    public static void showAlertDialogForError(Context context, String message) {
        getAlertDialogBuilder(context, message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showAlertDialogForError(Context context, String title, String message) {
        getAlertDialogBuilder(context, message).setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * After the alert closes, TalkBack focus returns to the row that opened it.
     */
    public static void showAlertDialogForError(Context context, String title, String message, final View focusAfter) {
        getAlertDialogBuilder(context, message).setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> C_F_VERTICAL.focusTalkbackOn(focusAfter))
                .show();
    }

    public static void showAlertDialogAndFocusOn(Context context, String message, final View focusAfter) {
        getAlertDialogBuilder(context, message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> C_F_VERTICAL.focusTalkbackOn(focusAfter))
                .show();
    }

    /**
     * OK closes the alert and finishes the activity that showed it.
     */
    public static void showAlertDialogForErrorAndExit(final Context context, String message) {
        getAlertDialogBuilder(context, message).setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (context instanceof Activity)
                        ((Activity) context).finish();
                })
                .show();
    }

    /**
     * OK closes the alert and records the action name with the tracking.
     */
    public static void showAlertDialogForErrorWithSendingAction(Context context, String message, final String action) {
        getAlertDialogBuilder(context, message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    NewTrackingManager.addAction(action);
                    dialog.dismiss();
                })
                .show();
    }

    public static void showAlertDialogForErrorWithSendingAction(Context context, String title, String message, final String action) {
        getAlertDialogBuilder(context, message).setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    NewTrackingManager.addAction(action);
                    dialog.dismiss();
                })
                .show();
    }

    // endregion

    // region Views and screen

    /**
     * Changes the background and keeps the padding the view had.
     */
    public static void setANewBackgroundResource(View view, int resId) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(left, top, right, bottom);
    }

    public static void colorImageViewDrawable(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void removeColorImageViewDrawable(ImageView imageView, int color) {
        imageView.clearColorFilter();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getSWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getToolbarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        return 0;
    }

    public static boolean hasSoftKeys(Context context) {
        return !ViewConfiguration.get(context).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    /**
     * Phones narrower than 360 dp.
     */
    public static boolean isSmall(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp < 360;
    }

    public static int getResourceDrawableFromName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getResourceRawFromName(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    public static void closeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A touch on any view of the tree that is not a text field closes the keyboard.
     */
    public static void setupCloseOnOutside(final Context context, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    closeKeyboard(context, v);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                setupCloseOnOutside(context, group.getChildAt(i));
        }
    }

    // endregion
}
