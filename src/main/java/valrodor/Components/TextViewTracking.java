/*
 * Reports each click of a text view to NewTrackingManager under a tracking name, then runs the
 * normal click handling. The tracking id comes from the XML attribute tracking_id or from
 * setTrackingId, and is looked up through C_F_Tracking.getJsonFromId. A name set with setForceName
 * takes priority over the looked-up "name".
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class TextViewTracking extends androidx.appcompat.widget.AppCompatTextView {

    private static final String TAG = "TextView";
    /**
     * Key into the tracking asset JSON; stays null for views built with the one-argument
     * constructor until setTrackingId is called.
     */
    private String id;
    private String forceName = null;

    public TextViewTracking(Context context) {
        super(context);
    }

    public TextViewTracking(Context context, AttributeSet attrs) {
        super(context, attrs);
        getId(context, attrs);
    }

    public TextViewTracking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getId(context, attrs);
    }

    /**
     * Reads the tracking_id attribute from the ButtonTracking styleable; recycle() returns the
     * TypedArray once the string is copied out.
     */
    private void getId(Context context, AttributeSet attrs) {
        TypedArray arr =
            context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        this.id = arr.getString(R.styleable.ButtonTracking_tracking_id);
        arr.recycle();
    }

    @Override
    public boolean performClick() {
        try {
            // With no asset entry for the id, only a forced name is logged. A JSONException from a
            // missing "name" is printed, and the click still goes through to super.performClick.
            JSONObject obj = C_F_Tracking.getJsonFromId(getContext(), id);
            if(obj != null){
                NewTrackingManager.addAction(forceName == null ? obj.getString("name") : forceName);
            } else {
                if (forceName != null){
                    NewTrackingManager.addAction(forceName);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.performClick();
    }

    // In case of dinamic creation;
    public void setTrackingId(String id){
        this.id = id;
    }

    public String getForceName() {
        return forceName;
    }

    public void setForceName(String forceName) {
        this.forceName = forceName;
    }

}
