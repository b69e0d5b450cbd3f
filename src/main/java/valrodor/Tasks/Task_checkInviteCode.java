/*
 * Checks an invite code against the remote API on a background thread and reports the outcome to a
 * LoginListener on the main thread. The constructor preloads a generic internal-error message.
 * doInBackground sends the code with the tracking project id. On an OK response it parses the
 * subject id from the payload, and that parsing also stores the id and the code. onPostExecute
 * calls callback with the subject id only when result has become 200, and calls error with the
 * held message otherwise.
 */
package valrodor.Tasks;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.APIManager.AMUtils;
import valrodor.APIManager.APIManager3;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.LoginListener;
import valrodor.R;

public class Task_checkInviteCode extends AsyncTask<Void,Void,Void> {

    private Context context;
    private   String invite_code;
    private String subjectID;
    private Map<String, Object> map;
    private LoginListener listener;
    /**
     * Starts as a failure value, and only a successfully parsed subject id turns it into 200, so
     * any path that skips parsing reports an error.
     */
    private int result = -1003;
    private String error;


    public Task_checkInviteCode(Context ctx, LoginListener listener, String invite_code){
        this.context=ctx;
        this.listener=listener;
        this.invite_code=invite_code;
        error=context.getString(R.string.internal_error);
    }
    @Override
    protected Void doInBackground(Void... voids) {
        putValuesAndCall();
        if(AMUtils.hasMapOkResults(map,true)){
            // The subject id and invite code are saved only if the payload parses. On a JSON
            // error, subjectID stays null and result keeps its failure value.
            getPayload((String) map.get("payload"));
            if(subjectID != null) {
                result = 200; // where 200 = success code
            }
        }else{
            // On a failed call, the server's result code and error message replace the defaults
            // whenever the response map carries them.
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
        values.put("code",  invite_code);
        values.put("project_id",  C_F_Tracking.project_id);
        // The returned map is the only input that doInBackground inspects after this call.
        map=  APIManager3.callApi(context,"check-invite-code",values, null,-1, true,false, false,false);
    }


    @Override
    protected void onPostExecute(Void v) {
        if(result==200){
            listener.callback(subjectID);
        }else{
            listener.error(error);
        }

    }

    /**
     * Expects text shaped like {"body":{"subject_id":"..."}}. A malformed payload or a missing key
     * throws a JSONException that is caught here, so subjectID can stay null and neither value is
     * saved.
     */
    public void getPayload(String payload){
        try {
            JSONObject json = new JSONObject(payload);
            JSONObject body = json.getJSONObject("body");
            subjectID = body.getString("subject_id");
            C_F_Tracking.saveSubjectId(context,subjectID);
            C_F_Tracking.saveUserInviteCode(context,invite_code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
