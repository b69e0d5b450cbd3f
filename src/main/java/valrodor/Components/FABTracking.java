/*
 * A floating action button that records a tracking action when it is clicked, then runs the normal
 * click handling. It shares the ButtonTracking styleable, the configuration lookup and the
 * forceName override with the other tracked components.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class FABTracking extends FloatingActionButton {

    private static final String TAG = "FloatingActionButton";
    private String id;
    private String forceName = null;


    /**
     * No attributes are read here, so id remains null unless setTrackingId supplies it.
     */
    public FABTracking(Context context) {
        super(context);
    }

    public FABTracking(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Recupero il tracking_id dagli attributi XML
        this.getId(context, attrs);
    }

    public FABTracking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getId(context, attrs);
    }

    /**
     * Reuses the ButtonTracking styleable to read tracking_id. Recycle is called once the value is
     * read.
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
            JSONObject buttonJson = C_F_Tracking.getJsonFromId(getContext(),id); // Recupero la configurazione del componente dal suo tracking_id
            // forceName wins over the configuration's "name". If no configuration is found,
            // forceName alone is used, and if forceName is null nothing is tracked.
            if(buttonJson != null){
                NewTrackingManager.addAction(forceName == null?buttonJson.getString("name"):forceName); // Aggiungo una action
            } else if(forceName != null){
                NewTrackingManager.addAction(forceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Called after tracking, so listeners run only once the action has been added.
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
