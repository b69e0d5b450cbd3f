/*
 * Shows license text read from an asset file. On accept, it records through C_F.setFirstTimeApp
 * that the first launch is done and opens the welcome screen. The running instance is kept in the
 * public static act field, and onDestroy clears that field.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;

public class Act_license_agreement extends Activity_Tracking implements View.OnClickListener {

    //region Declarations
    private Toolbar toolbar;
    private LinearLayout layout_texts;
    private AppCompatButton btn_accept;
    //endregion

    public static Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_license_agreement);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.license_toolbar);
        layout_texts = (LinearLayout) findViewById(R.id.license_layout_texts);
        btn_accept = (AppCompatButton) findViewById(R.id.license_btn_accept);

        ImageView img_logo = (ImageView) findViewById(R.id.license_img_logo);
        ViewGroup.LayoutParams params = img_logo.getLayoutParams();
        // Sets the logo width to the screen width divided by 1.4, truncated; a 1080-pixel-wide
        // screen gives 771 pixels.
        params.width = (int) (C_F.getScreenWidth(this) / 1.4);
        //endregion

        //region Customizing UI
        btn_accept.setOnClickListener(this);
        //endregion

        //region Customizing TOOLBAR
        String textToolbar = C_F.readAssetsFile(this, CONF.FILE_LICENSE);
        // textToolbar holds the license text, which C_F_VERTICAL lays into layout_texts (not the
        // toolbar) with normal text size, medium padding and black text.
        C_F_VERTICAL.setTextsInLayout(getApplicationContext(), layout_texts, textToolbar, R.dimen.txt_normal, R.dimen.padding_medium, android.R.color.black);

        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        //endregion

        act = this;

        //Fonts customization
        C_F_App.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    protected void onDestroy() {
        // act is cleared only if it still points to this instance and the activity is really
        // finishing. A destroy during recreation, or of an older instance after a newer one has
        // set act, leaves the field alone.
        if (act == this && isFinishing()) {
            act = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onClick(View view) {

        // Accepting does not finish this screen; it stays on the back stack under the welcome
        // screen.
        if (view.getId() == btn_accept.getId()) {

            C_F.setFirstTimeApp(this);
            startActivity(new Intent(this, Act_welcome.class));
        }
    }
}
