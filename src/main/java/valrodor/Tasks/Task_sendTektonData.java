/*
 * Posts a prebuilt JSON object to an endpoint chosen by the caller, on a background thread. The
 * JSON goes out as the raw body string alongside empty form values. The response map sets result
 * to 200 when it is OK, and otherwise copies the server's result code and error text.
 */
package valrodor.Tasks;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.JsonObject;

import java.util.Map;

import valrodor.APIManager.AMUtils;
import valrodor.APIManager.APIManager3;

public class Task_sendTektonData extends AsyncTask<Void,Void,Void> {

    private Context context;
    private Map<String, Object> map;
    /**
     * Stays at this failure value unless the response map passes the OK check.
     */
    private int result = -1003;
    private String error;
    private String api;
    private JsonObject jData;

    public Task_sendTektonData(Context context, String api, JsonObject jData){
        this.context=context;
        this.api=api;
        this.jData= jData;
    }


    @Override
    protected Void doInBackground(Void... voids) {
        putValuesAndCall();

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

            // jData must be non-null, because it is serialized here, and the endpoint name comes
            // directly from the constructor.
            map=  APIManager3.callApi(context,api,values, jData.toString(),-1, false,false, false, true);
    }


    @Override
    protected void onPostExecute(Void v) {

    }
}
