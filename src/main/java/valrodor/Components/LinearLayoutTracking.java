package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

/**
 * A layout that records a tracking action when clicked, following the same rules as
 * RelativeLayoutTracking.
 */
public class LinearLayoutTracking extends LinearLayout {

    private String id;
    private String forceName = null;

    public LinearLayoutTracking(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);

        this.id = a.getString(R.styleable.ButtonTracking_tracking_id);

        a.recycle();
    }

    /**
     * Adds an action named by the 'tracking_id' entry, or by forceName when set, before the click
     * listeners run.
     */
    @Override
    public boolean performClick() {
        try{
            JSONObject linearJson = C_F_Tracking.getJsonFromId(getContext(),id);
            if(linearJson != null){
                NewTrackingManager.addAction(forceName == null?linearJson.getString("name"):forceName);
            } else if(forceName != null){
                NewTrackingManager.addAction(forceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return super.performClick();
    }

    public void setForceName(String forceName) {
        this.forceName = forceName;
    }
}
