/*
 * A RelativeLayout that records a tracking action when performClick runs, then passes the click on
 * to the normal handling. The action name is taken from the tracking_id configuration unless
 * forceName overrides it.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class RelativeLayoutTracking extends RelativeLayout {

    private static final String TAG = "RelativeLayout";
    private String id;
    private String forceName = null;


    /**
     * No AttributeSet is available here, so id is set only through setTrackingId.
     */
    public RelativeLayoutTracking(Context context) {
        super(context);
    }

    public RelativeLayoutTracking(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getId(context, attrs);
    }

    public RelativeLayoutTracking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getId(context, attrs);
    }

    /**
     * Reads tracking_id through the ButtonTracking styleable and recycles the TypedArray after
     * use.
     */
    private void getId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);

        this.id = a.getString(R.styleable.ButtonTracking_tracking_id);

        a.recycle();
    }

    /**
     * Component tracciato: al click registra una action usando il 'tracking_id' oppure il forceName.
     */
    @Override
    public boolean performClick() {
        try{
            JSONObject relativeJson = C_F_Tracking.getJsonFromId(getContext(),id); // Recupero la configurazione del componente dal suo tracking_id
            // The override in forceName is used whenever it is set. The configuration's "name" is
            // used only when forceName is null. Without a configuration and without forceName, no
            // action is added.
            if(relativeJson != null){
                NewTrackingManager.addAction(forceName == null?relativeJson.getString("name"):forceName); // Aggiungo una action
            } else if(forceName != null){
                NewTrackingManager.addAction(forceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after tracking, so the action is recorded before any click listener.
        return super.performClick();
    }

    public void setTrackingId(String tracking_id){
        this.id = tracking_id;
    }
    public String getForceName() {
        return forceName;
    }

    public void setForceName(String forceName) {
        this.forceName = forceName;
    }
}
