/*
 * Fetches sleep-diary entries for an invite code with a Volley GET request and hands them to a
 * Listener. start lazily builds one static request queue on the application context, then enqueues
 * the request that createRequest builds. The URL adds the last sync time only when that value is
 * positive. Both the success callback and the error callback end in isSuccess, with the "body"
 * array when it parses and is non-empty and with null otherwise. A private mock path can instead
 * feed a bundled asset to the listener after a delay.
 */
package valrodor.Tasks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import valrodor.APIManager.AMCONF;

public class Task_getTektonSleepDiary {

    /**
     * Receives the diary array, or null for an error, an empty array or an unexpected response.
     * Any ParseException it throws is caught and printed by the callers in this class.
     */
    public interface Listener {
        void isSuccess(JsonArray response) throws ParseException;
    }

    private Context context;
    private String inviteCode;
    /**
     * Zero or a negative value requests the diary without the last_successful_sync filter.
     */
    private long lastSync;
    private Listener listener;

    /**
     * Built from the application context, so one queue outlives the callers and is reused by every
     * instance.
     */
    private static RequestQueue sharedQueue;

    public Task_getTektonSleepDiary(Context ctx, String inviteCode, long lastSync, Listener listener) {
        this.context = ctx;
        this.inviteCode = inviteCode;
        this.lastSync = lastSync;
        this.listener = listener;
    }

    /**
     * Returns as soon as the request is queued, and the listener is called later from Volley's
     * callbacks.
     */
    public void start() {

        // One request queue is shared by all start calls.
        synchronized (Task_getTektonSleepDiary.class) {
            if (sharedQueue == null) {
                sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
        }
        RequestQueue queue = sharedQueue;
        StringRequest stringRequest = createRequest();
        queue.add(stringRequest);

    }

    public StringRequest createRequest() {
        Log.d("rastroTaskGET", "------------ createRequest -----------");
        Log.d("rastroTaskGET", "inviteCode: " + inviteCode);
        Log.d("rastroTaskGET", "lastSync: " + lastSync);

        // Example: with lastSync 12345 the path becomes
        // "sleep-diary?invite_code=<code>&last_successful_sync=12345", and with lastSync 0 the
        // second parameter is left out.
        String url = "";
        if (lastSync <= 0) {
            url = AMCONF.getBaseUrl() + "sleep-diary?invite_code=" + inviteCode;
        } else {
            url = AMCONF.getBaseUrl() + "sleep-diary?invite_code=" + inviteCode +
                    "&last_successful_sync=" + lastSync;
        }

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("rastroTaskGET", "response: " + response);
                        // The response must be a JSON object with a "body" array. Any other shape
                        // is reported to the listener as null.
                        JsonArray jArray;
                        try {
                            JsonObject jRoot = JsonParser.parseString(response).getAsJsonObject();
                            jArray = jRoot.get("body").getAsJsonArray();
                        } catch (RuntimeException e) {
                            Log.e("rastroTaskGET", e.toString());
                            jArray = null;
                        }
                        if (listener != null) {
                            try {
                                // An empty array is reported as null, exactly like a failure, so
                                // the listener cannot tell an empty result from an error.
                                if (jArray != null && jArray.size() > 0) {
                                    listener.isSuccess(jArray);
                                } else {
                                    listener.isSuccess(null);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.e("rastroTaskGET", error.toString());

                        if (listener != null) {
                            try {
                                listener.isSuccess(null);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("X-INSOMNIA-Token", AMCONF.TEKTON_TOKEN);
                return headers;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        return stringRequest;
    }

    /**
     * Loads the "mokcGet" asset and passes its "body" array to the listener after 2,000 ms. The
     * no-argument Handler binds to the calling thread's Looper, so this must be called on a thread
     * that has one.
     */
    private void mockResponse() {
        Log.d("rastroTaskGET", "mockResponse");

        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {

                Log.d("rastroTaskGET", "mockResponse - RUN");

                if (listener != null) {
                    JsonObject jRoot = JsonParser.parseString(loadJSONFromAsset("mokcGet")).getAsJsonObject();
                    JsonArray jArray = jRoot.get("body").getAsJsonArray();

                    try {
                        listener.isSuccess(jArray);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        handler.postDelayed(r, 2_000);

    }

    /**
     * Reads the asset "<name>.json" as UTF-8 text, sizing the buffer from available() and filling
     * it with a single read, and returns null on an IOException.
     */
    public String loadJSONFromAsset(String asset) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(asset + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
