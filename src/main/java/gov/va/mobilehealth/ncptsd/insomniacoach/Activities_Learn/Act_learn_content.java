/*
 * Picks its source by whether the extras contain the "learn_id" key. With it, the card is read
 * from the CONF.DIR_LEARN asset folder and parsed by Parser.parseLearn into a title and content;
 * without it, the "title" and "file" extras are used as they are. Either content goes to
 * ScreensParser, and any exception on the way is only printed. A title is shown only when one was
 * obtained before a failure.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Shows one content screen: either the asset named by the "file" extra under the "title" extra
 * (help and about pages), or the learn card of the "learn_id" extra, read from
 * CONF.DIR_LEARN/<id>.json. The content is laid out by ScreensParser.
 */
public class Act_learn_content extends Activity_Tracking {

    private Toolbar toolbar;
    private AppCompatTextView txt_title;
    private LinearLayout layout_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras there is nothing to choose from, so the screen finishes before any layout
        // is set.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        setContentView(R.layout.act_learn_content);

        toolbar = (Toolbar) findViewById(R.id.learn_content_toolbar);
        txt_title = (AppCompatTextView) findViewById(R.id.learn_content_txt_title);
        layout_content = (LinearLayout) findViewById(R.id.learn_content_layout_content);

        // Declared outside the try so a title set before a failure survives. In the file branch
        // the title is read first, so a missing file still shows it; in the learn branch a parse
        // failure leaves it null.
        String title = null;

        try {
            String content;
            // Only the presence of the key decides, so "learn_id" wins when "file" is also given.
            if (getIntent().getExtras().containsKey("learn_id")) {
                // The -1 default cannot be used here because the key is present. For id 12 the
                // path is CONF.DIR_LEARN + "/" + "12.json", as File.separator is "/" on Android.
                int learnId = getIntent().getIntExtra("learn_id", -1);
                Learn learn = Parser.parseLearn(C_F.getStringFromAssets(getApplicationContext(),
                        CONF.DIR_LEARN + File.separator + learnId + ".json"));
                title = learn.getTitle();
                content = learn.getContent();
            } else {
                title = getIntent().getStringExtra("title");
                content = C_F.getStringFromAssets(getApplicationContext(), getIntent().getStringExtra("file"));
            }
            // Runs for both branches; an exception in any earlier step skips it and leaves the
            // layout empty.
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, content,
                    R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a null title the heading stays as the layout defines it and setActivityTitle is not
        // called.
        if (title != null) {
            txt_title.setText(title);
            C_F_VERTICAL.setActivityTitle(this, title);
        }

        // Must come before the getSupportActionBar calls below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back event is recorded before finish, as in onBackPressed.
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
