/*
 * Static helpers for tracking, most of them built on the private "tracking_preferences" store.
 * That store holds the subject id, a stored invite code and a generated public invite code. The
 * static flag public_app switches getSubjectId and getUserInviteCode between those values.
 * getJsonFromId serves click tracking by looking ids up in an asset file. getJsonEvents turns
 * events into a JSON array tagged with the current invite code. The rest are small string,
 * version, network and HTTP-status utilities.
 */
package valrodor.Controllers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Data.TEvent;

public class C_F_Tracking {

    // Sync
    public static final String LAST_SYNC_TIME = "last_sync_time";
    /**
     * Asset read by getJsonFromId; its top level maps tracking ids to objects that carry a "name".
     */
    public static final String FILE_TRACKING = "tracking_buttons.json";

    // Api Endpoints
    public static final String API_CHECK_INVITE_CODE = "check-invite-code";
    public static final String API_LOG_EVENT = "send-data";

    // Subject data
    public static final String PROPERTY_SUBJECT_ID = "subject_id";
    public static final String PROPERTY_USER_INVITE_CODE = "invite_code";
    public static final String PROPERTY_PUBLIC_USER_INVITE_CODE = "public_invite_code";

    // Development data
    public static boolean development = false;
    /**
     * When true, getSubjectId returns "public" and getUserInviteCode uses only the generated
     * public code.
     */
    public static boolean public_app = false;
    public static boolean collecting = true;

    public static final String platform = "android";

    // Application data
    public static int period;
    public static boolean exact;
    public static String project_id = null;

    // Release Modes
    public static String RELEASE_CLINICAL = "clinical";
    public static String RELEASE_RESEARCH = "research";
    public static String RELEASE_PUBLIC = "public";



    /**
     * Becomes true after saveSubjectId and false again after deleteSubjectId.
     */
    public static boolean isLoggedWithTracking(Context context){
        SharedPreferences pref = getSharedPreferences(context);
        String subjectId = pref.getString(PROPERTY_SUBJECT_ID, null);

        return subjectId != null;
    }

    public static String getPurgedActivityName(Activity activity){
        // Removes every occurrence, not just a prefix, then trims; for example "Heading Settings"
        // becomes "Settings".
        return activity.getTitle().toString().replaceAll("heading", "").replaceAll("Heading", "").trim();
    }

    /**
     * Returns null for a null context, and the helpers below chain straight onto the result, so
     * they need a non-null context.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        if(context != null){
            return context.getSharedPreferences("tracking_preferences", Context.MODE_PRIVATE);
        } else {
            return null;
        }
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context){
        if(context != null){
            return context.getSharedPreferences("tracking_preferences", Context.MODE_PRIVATE).edit();
        } else {
            return null;
        }
    }

    /**
     * Lines are joined without separators, which is harmless for JSON. A missing or unreadable
     * asset gives null, and an empty file gives "".
     */
    public static String readAssetsFile(Context context, String filename) {
        String ret = "";
        try {
            StringBuilder buf = new StringBuilder();
            InputStream json = context.getAssets().open(filename);
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
            ret = buf.toString();
        } catch (IOException e) {
            return null;
        }
        return ret;
    }

    public static boolean hasSubjectId(Context con){
        return getSharedPreferences(con).getString(PROPERTY_SUBJECT_ID, null) != null;
    }

    public static String getSubjectId(Context context) {
        //If public_app : "public"
        if(public_app) {
            return "public";
        } else {
            return getSharedPreferences(context).getString(PROPERTY_SUBJECT_ID, null);
        }
    }

    /**
     * In public mode the first call generates a UUID code and stores it with apply(), and later
     * calls return the stored one. Otherwise a stored invite code is returned, and a null or empty
     * one falls back to the same stored-or-new public code.
     */
    public static String getUserInviteCode(Context context) {
        if(public_app){
            //Generate or retrieve public_invite_code
            String invite = getSharedPreferences(context).getString(PROPERTY_PUBLIC_USER_INVITE_CODE, null);

            if (invite == null) {
                invite = generatePublicUserInviteCode();
                getSharedPreferencesEditor(context).putString(PROPERTY_PUBLIC_USER_INVITE_CODE, invite).apply();
            } else {
                //If exists, return invite code
                invite = getSharedPreferences(context).getString(PROPERTY_PUBLIC_USER_INVITE_CODE, null);
            }

            Log.d("rastro", "Invite Code retrieved");

            return invite;
        } else {
            String invite = getSharedPreferences(context).getString(PROPERTY_USER_INVITE_CODE, null);

            if (invite == null) {
                // Generate public code;
                invite = getStoredOrNewPublicInviteCode(context);
            } else if (invite.isEmpty()) {
                invite = getStoredOrNewPublicInviteCode(context);
            } else {
                // Has a previous stored code;
                invite = getSharedPreferences(context).getString(PROPERTY_USER_INVITE_CODE, null);
            }

            Log.d("rastro", "Invite Code retrieved");

            return invite;
        }
    }

    /**
     * commit() writes synchronously, unlike the apply() used when storing the public code.
     */
    public static void saveSubjectId(Context con, String message){
        getSharedPreferencesEditor(con).putString(PROPERTY_SUBJECT_ID, message).commit();
    }

    public static void saveUserInviteCode(Context con, String invite_code){
        getSharedPreferencesEditor(con).putString(PROPERTY_USER_INVITE_CODE, invite_code).commit();
    }

    public static void deleteSubjectId(Context con){
        getSharedPreferencesEditor(con).remove(PROPERTY_SUBJECT_ID).commit();
    }

    public static void deleteUserInviteCode(Context con){
        getSharedPreferencesEditor(con).remove(PROPERTY_USER_INVITE_CODE).commit();
    }

    /**
     * Reads and parses the whole asset again on every call, which means on every tracked click. It
     * returns null if the asset is missing or malformed, or if the id is absent or not an object.
     */
    public static JSONObject getJsonFromId(Context context, String id){

        // Revisar si se ha guardado, sino devuelve null
        String entireJson = C_F_Tracking.readAssetsFile(context, FILE_TRACKING);

        if (entireJson != null) {
            try {
                return new JSONObject(entireJson).getJSONObject(id);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * False both when the key is missing and when it maps to JSON null.
     */
    public static boolean isJSONOk(JSONObject obj, String property) {
        return obj.has(property) && !obj.isNull(property);
    }

    /**
     * Any active network counts; its connection state is not checked.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Lower-cases, then capitalises each space-separated word; "hELLO wORLD" becomes "Hello
     * World". An empty token makes substring(0, 1) throw. Empty tokens come from an empty string,
     * a leading space or doubled spaces.
     */
    public static String uppercaseFirstLetters(String str) {
        String[] arr = str.toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();

        for (String s : arr) {
            sb.append(s.substring(0, 1).toUpperCase())
                    .append(s.substring(1))
                    .append(" ");
        }

        return sb.toString().trim();
    }

    public static String replaceSlashesToUnderscores(String aid) {
        return aid.replace("/", "_");
    }

    /**
     * Produces "name(code)", for example "1.2(5)", or "" when the package lookup fails.
     */
    public static String getVersion(Context con) {
        StringBuilder version  = new StringBuilder();
        try {
            PackageInfo pInfo = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
            String versionName = pInfo.versionName;
            int versionCode = pInfo.versionCode;

            version.append(versionName);
            version.append("(");
            version.append(versionCode);
            version.append(")");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version.toString();
    }

    /**
     * getUserInviteCode runs once per event, so in public mode the first event may create and
     * store the code. A JSONException stops the loop, and the array built so far is still
     * returned.
     */
    public static String getJsonEvents(Context con, ArrayList<TEvent> events) {
        JSONArray jsonData = new JSONArray();
        try {

            for (int i = 0; i < events.size(); i++) {

                TEvent event = events.get(i);
                JSONObject item = new JSONObject();
                item.put("event", event.getEvent());
                // A null code is sent as "" so every item carries the key.
                String subject = getUserInviteCode(con);

                if (subject != null) {
                    item.put("invite_code", subject);
                } else {
                    item.put("invite_code", "");
                }

                item.put("timestamp", event.getTimestamp());

                // Missing metadata becomes an empty object rather than being omitted.
                if (event.getMetadata() != null){
                    item.put("metadata", new JSONObject(event.getMetadata()));
                } else {
                    item.put("metadata", new JSONObject());
                }

                jsonData.put(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonData.toString();
    }

    // region UTILS

    public static String generatePublicUserInviteCode() {
        return UUID.randomUUID().toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Uses the same key as the public branch of getUserInviteCode, so both modes share one
     * generated public code.
     */
    private static String getStoredOrNewPublicInviteCode(Context context) {
        String invite = getSharedPreferences(context).getString(PROPERTY_PUBLIC_USER_INVITE_CODE, null);
        if (invite == null) {
            invite = generatePublicUserInviteCode();
            getSharedPreferencesEditor(context).putString(PROPERTY_PUBLIC_USER_INVITE_CODE, invite).apply();
        }
        return invite;
    }

    public static boolean isExplorer(Context con) {
        String packate = con.getPackageName();
        Log.d("PACKAGE NAME", packate);
        return (
                packate.startsWith("pavir.explorer") ||
                        packate.startsWith("net.healthspace")
        );
    }

    /**
     * Accepts 2xx and 3xx only; 200 and 304 pass, while 199, 400 and 500 fail.
     */
    public static boolean controlResponse(int statusCode) {
        return statusCode < 400 && statusCode >= 200;
    }

    //endregion
}
