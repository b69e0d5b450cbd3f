/*
 * Sends each stored Tekton event as its own POST request through a shared Volley queue and settles
 * each event in the local Tekton database by its own outcome. start enqueues one request per
 * event. Each event supplies both the endpoint path, which is appended to the base URL, and the
 * JSON body. A successful response deletes that event through the helper, and any error calls
 * removeSending for that event alone.
 */
package valrodor.Tasks;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import valrodor.APIManager.AMCONF;
import valrodor.Controllers.TrackingDBTektonHelper;
import valrodor.Data.TektonEvent;

public class Task_sendTektonLogs {

    private Context context;
    private ArrayList<TektonEvent> events;
    private TrackingDBTektonHelper helperTk;
    /**
     * Created lazily by getQueue and reused by every instance of this class.
     */
    private static RequestQueue sharedQueue;

    public Task_sendTektonLogs(Context context, ArrayList<TektonEvent> events) {
        this.context = context;
        this.events = events;
        // One helper serves all of this task's callbacks, which Volley delivers on the main thread
        // by default.
        helperTk = new TrackingDBTektonHelper(context);
    }

    /**
     * One queue, shared across tasks, serves every batch. The requests run concurrently, so their callbacks may
     * arrive in any order.
     */
    public void start() {
        RequestQueue queue = getQueue(context);

        for (int i=0; i<events.size(); i++) {

            StringRequest stringRequest = createRequest(events.get(i));
            // Add the request to the RequestQueue.
            queue.add(stringRequest);
        }
    }

    /**
     * Static and synchronized, so concurrent start calls cannot create two queues.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public StringRequest createRequest(TektonEvent event) {

        Log.d("rastroTaskSend", "------------ createRequest -----------");
        Log.d("rastroTaskSend", "Api: " + event.getApi());
        Log.d("rastroTaskSend", "Body: " + event.getJson().toString());

        String url = AMCONF.getBaseUrl() + event.getApi();
        // Serialized once when the request is built, so later changes to the event's JSON are not
        // sent.
        final String requestBody = event.getJson().toString();

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(event.getApi(), "Ok Tekton API");
                        // Only this event is removed, so the other events in the batch are
                        // unaffected by this response.
                        helperTk.deleteEvent(event);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any failure, whether network or HTTP status, leaves the event undeleted
                        // and passes it to removeSending.
                        helperTk.removeSending(event);
                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("X-INSOMNIA-Token", AMCONF.TEKTON_TOKEN);
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // Encoded as UTF-8 to match the declared content type.
                return requestBody.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String responseString = "";
                if (response != null) {
                    // The response body is discarded, and the success listener receives only the
                    // status code as text, for example "201".
                    responseString = String.valueOf(response.statusCode);
                }
                return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        return stringRequest;
    }
}
