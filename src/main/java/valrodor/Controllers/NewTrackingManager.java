package valrodor.Controllers;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects the actions and results of the screen on view, and records views, tools, time on app
 * and the first session as tracking events through Heartbeat.logEvent. Actions and results are
 * kept in memory until the screen ends (trackEndView), which records them with the view.
 */
public class NewTrackingManager {

    public static final String EVENT_VIEW = "view";
    public static final String EVENT_TOOL_END = "tool_end";
    public static final String EVENT_TIME_ON_APP = "time_on_app";
    public static final String EVENT_FIRST_SESSION_START = "first_session_start";

    private static ArrayList<Object> actions = new ArrayList<>();
    private static ArrayList<Object> results = new ArrayList<>();

    public static void initializeActionsAndResults() {
        actions = new ArrayList<>();
        results = new ArrayList<>();
    }

    public static void addAction(String name) {
        actions.add(name);
    }

    public static void addAction(Map<String, Object> action) {
        actions.add(action);
    }

    public static void addResult(Map<String, Object> result) {
        results.add(result);
    }

    public static void trackBack() {
        addAction("Back");
    }

    public static void trackButtonPressed(String name) {
        addAction(name);
    }

    /**
     * Records a switch or checkbox with its new state.
     */
    public static void trackButtonPressed(String name, boolean isChecked, boolean isCheckbox) {
        Map<String, Object> action = new HashMap<>();
        action.put("name", name);
        action.put("type", isCheckbox ? "checkbox" : "switch");
        action.put("checked", isChecked);
        addAction(action);
    }

    /**
     * The name comes from the tracking_id entry of the tracking asset; an id without an entry
     * records nothing, as with the tracked widgets.
     */
    public static void trackButtonPressed(Context context, String trackingId) {
        String name = getName(context, trackingId);
        if (name != null) {
            trackButtonPressed(name);
        }
    }

    public static void trackButtonPressed(Context context, String trackingId, boolean isChecked, boolean isCheckbox) {
        String name = getName(context, trackingId);
        if (name != null) {
            trackButtonPressed(name, isChecked, isCheckbox);
        }
    }

    /**
     * Records the view with its parent, the seconds it was visible, and the actions and results
     * collected while it was on.
     */
    public static void trackEndView(Context context, String title, String parent, long seconds) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("view", title);
        metadata.put("parent", parent);
        metadata.put("time", seconds);
        metadata.put("actions", new ArrayList<>(actions));
        metadata.put("results", new ArrayList<>(results));
        Heartbeat.logEvent(context, EVENT_VIEW, metadata);
    }

    public static void trackToolEnd(Context context, String toolName) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("tool", toolName);
        Heartbeat.logEvent(context, EVENT_TOOL_END, metadata);
    }

    public static void trackTotalTimeOnApp(Context context, long seconds) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("time", seconds);
        Heartbeat.logEvent(context, EVENT_TIME_ON_APP, metadata);
    }

    public static void trackStartFirstSession(Context context) {
        Heartbeat.logEvent(context, EVENT_FIRST_SESSION_START, null);
    }

    private static String getName(Context context, String trackingId) {
        JSONObject json = C_F_Tracking.getJsonFromId(context, trackingId);
        try {
            return json != null ? json.getString("name") : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
