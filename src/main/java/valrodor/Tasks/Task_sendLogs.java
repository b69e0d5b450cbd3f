/*
 * Uploads a batch of tracked events to the "send-data" endpoint in the background, then updates
 * the local tracking database according to the outcome. doInBackground sends the project id, the
 * platform, the release, the app version and the events as JSON, and it sets result to 200 when
 * the response map is OK. onPostExecute deletes the sent events on success. On any other result it
 * hands them to removeSending instead of deleting them.
 */
package valrodor.Tasks;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;

import valrodor.APIManager.AMUtils;
import valrodor.APIManager.APIManager3;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

public class Task_sendLogs extends AsyncTask<Void,Void,Void> {

    private Context context;
    private ArrayList<TEvent>  events;
    private Map<String, Object> map;
    /**
     * Stays at this failure value unless the response map is OK.
     */
    private int result = -1003;
    private String error;

    public Task_sendLogs(Context context, ArrayList<TEvent> events){
        this.context=context;
        this.events=events;
    }


    @Override
    protected Void doInBackground(Void... voids) {
        putValuesAndCall();

        // When the check fails, the server's result code and error text are copied from the map
        // when present.
        if(AMUtils.hasMapOkResults(map,false)){
            result = 200;
        }else{
            if(map.containsKey("result")) {
                result = (Integer) map.get("result");
            }else{
                result = -1003;
            }
            if(map.containsKey("error")) {
                error = (String) map.get("error");
            }else{
                result = -1003;
            }
        }
        return null;
    }

    public void putValuesAndCall(){
            ContentValues values = new ContentValues();
            values.put("project_id",C_F_Tracking.project_id);
            values.put("platform","android");
            values.put("release", C_F_Tracking.RELEASE_PUBLIC);
            values.put("version", C_F_Tracking.getVersion(context));
            values.put("events", C_F_Tracking.getJsonEvents(context,events));
            map=  APIManager3.callApi(context,"send-data",values, null,-1, false,false, false,false);
    }


    @Override
    protected void onPostExecute(Void v) {
        // Runs after doInBackground, and the same events list that was uploaded decides which rows
        // are deleted or released.
        TrackingDBHelper helper = new TrackingDBHelper(context);
        if(result==200){
            helper.deleteEvents(events);
        }else{
            helper.removeSending(events);
        }
    }
}
