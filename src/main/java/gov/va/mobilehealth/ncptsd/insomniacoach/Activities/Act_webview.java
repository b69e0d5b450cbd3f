/*
 * Loads the page of the "url" extra into a WebView with JavaScript on, keeping a progress bar up
 * until the first page finishes. The "title" extra, converted from HTML, becomes the toolbar text.
 * The same url string is kept in a field for the browser menu action. Up finishes the screen and
 * back pops it, and both record a back event through NewTrackingManager first.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Shows the page of the "url" extra under the "title" extra, with the progress bar until the
 * page has loaded. The menu item opens the same page in the browser.
 */
public class Act_webview extends Activity_Tracking {

    //region Declarations
    private Toolbar toolbar;
    /**
     * The views are looked up once in onCreate and used only there and in the page callback.
     */
    private AppCompatTextView txt_title;
    private WebView webView;
    private CircularProgressBar pb;
    //endregion

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the layout is set and kept for the whole activity, so loadUrl and the
        // browser action use the same address.
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        setContentView(R.layout.act_webview);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.webview_toolbar);
        txt_title = (AppCompatTextView) findViewById(R.id.webview_txt_title);
        webView = (WebView) findViewById(R.id.webview_webview);
        pb = (CircularProgressBar) findViewById(R.id.webview_pb);
        //endregion

        // The title is the link button's content, which may hold HTML.
        if (title != null) {
            // toString() keeps only the characters of the converted text, so any styling in the
            // title is dropped before it is shown and passed on.
            String sTitle = C_F.fromHtml(title).toString();
            txt_title.setText(sTitle);
            C_F_VERTICAL.setActivityTitle(this, sTitle);
        }

        // Set before loadUrl so the page's scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links followed inside the page stay in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called when a page finishes, including pages reached by links inside the
                // WebView; hiding an already hidden bar changes nothing.
                pb.setVisibility(View.GONE);
            }
        });
        // Shown only here, before the first load, so pages followed later inside the WebView load
        // without the bar.
        pb.setVisibility(View.VISIBLE);
        // Loading starts before the toolbar is set up; the two do not depend on each other.
        webView.loadUrl(url);

        // Must come before the getSupportActionBar calls below, which use this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_webview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            finish();
            return true;
        } else if (id == R.id.action_show_browser) {
            // Hands the stored url to whatever app handles ACTION_VIEW for it; the WebView keeps
            // its own page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The back event is recorded before the default back handling finishes the activity.
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
