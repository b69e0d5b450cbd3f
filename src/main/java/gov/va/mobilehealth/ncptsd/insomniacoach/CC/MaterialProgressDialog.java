/*
 * Shows a titleless, non-cancelable dialog with a spinning progress wheel and an optional message
 * on a transparent window. Every constructor runs initialize, so the view is ready once
 * constructed; setTitle then fills and reveals the message text.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public class MaterialProgressDialog extends Dialog {
    private TextView txt;
    private ProgressWheel pBar;

    public MaterialProgressDialog(Context context) {
        super(context);
        initialize();
    }

    public MaterialProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        initialize();
    }

    protected MaterialProgressDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initialize();
    }

    public void initialize() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.p_dialog_material);
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        this.setCancelable(false);

        txt = (TextView) this.findViewById(R.id.material_pdialog_txt);
        pBar = (ProgressWheel) this.findViewById(R.id.material_pdialog_pbar);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Edits the wheel's existing layout params in place before the first layout, making it a
        // square twice the padding_mmlarge dimension on each side.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pBar.getLayoutParams();
        params.width = 2 * getContext().getResources().getDimensionPixelOffset(R.dimen.padding_mmlarge);
        params.height = 2 * getContext().getResources().getDimensionPixelOffset(R.dimen.padding_mmlarge);
    }

    /**
     * Takes a String, so it overloads rather than replaces Dialog's setTitle; only calls with a
     * String argument reach this message view.
     */
    public void setTitle(String txt) {
        this.txt.setText(txt);
        this.txt.setVisibility(View.VISIBLE);
    }
}
