/*
 * A button that, on each click, records a tracking action before the normal click handling runs.
 * The action name comes from the tracking_id configuration or from forceName. The id is set from
 * the XML tracking_id attribute or from setTrackingId.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class ButtonTracking extends AppCompatButton {

    private static final String TAG = "Button";
    private String id;

    private String forceName = null;

    /**
     * Built from code without attributes, so id stays null until setTrackingId is called.
     */
    public ButtonTracking(Context context) {
        super(context);
        setStateListAnimator(null);
    }

    public ButtonTracking(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rimuovo l'animazione di elevazione al click
        setStateListAnimator(null);
        // Recupero il tracking_id dagli attributi XML
        this.getId(context, attrs);
    }

    public ButtonTracking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStateListAnimator(null);
        this.getId(context, attrs);
    }

    /**
     * Reads tracking_id from the ButtonTracking styleable, then recycles the TypedArray so it goes
     * back to the framework pool.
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
            // With a configuration and forceName "Save", the action is "Save". Without forceName,
            // the configuration's "name" is used. With neither, no action is recorded.
            if(buttonJson != null){
                NewTrackingManager.addAction(forceName == null?buttonJson.getString("name"):forceName); // Aggiungo una action
            } else if(forceName != null){
                NewTrackingManager.addAction(forceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tracking runs first, so the action is recorded before the click listeners fire.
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
