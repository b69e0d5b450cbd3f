/*
 * An image view that records a tracking action on click, named from its tracking_id configuration
 * or an override, before the normal click handling. The tracking_id can come from XML or from
 * setTrackingId, and setForceName overrides the configured name.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class ImageViewTracking extends AppCompatImageView {

    private static final String TAG = "ImageView";
    private String id;
    private String forceName = null;


    /**
     * The code-only constructor skips attribute parsing, so tracking depends on setTrackingId or
     * setForceName.
     */
    public ImageViewTracking(Context context) {
        super(context);

    }

    public ImageViewTracking(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Recupero il tracking_id dagli attributi XML
        this.getId(context, attrs);
    }

    public ImageViewTracking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getId(context, attrs);
    }

    /**
     * Takes tracking_id from the ButtonTracking styleable, shared with the other tracked views,
     * and recycles the TypedArray afterwards.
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
            JSONObject imageJson = C_F_Tracking.getJsonFromId(getContext(),id); // Recupero la configurazione del componente dal suo tracking_id
            // Example: if the configuration's name is "Photo" and forceName is null, the action is
            // "Photo". Setting forceName to "Avatar" records "Avatar" instead.
            if(imageJson != null){
                NewTrackingManager.addAction(forceName == null?imageJson.getString("name"):forceName); // Aggiungo una action
            } else if(forceName != null){
                NewTrackingManager.addAction(forceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The superclass call comes last, so the tracking action is recorded before click
        // listeners run.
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
