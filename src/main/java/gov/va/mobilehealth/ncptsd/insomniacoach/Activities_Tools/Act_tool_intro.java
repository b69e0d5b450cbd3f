/*
 * Shows the introduction for one audio tool before it plays. The tool is looked up from the
 * "tool_id" extra through Parser.getAudioTool, and its title, a wide banner image and its parsed
 * description fill the screen. A "do not show again" checkbox, toggled directly or by tapping its
 * whole row, keeps its accessibility description in step with its state and logs each change.
 * Continue stores under show_intro_<tool id> whether the intro should appear next time, opens
 * Act_audio_tool with the same AudioTool, and closes the intro.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.AudioTool;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tool_intro extends Activity_Tracking implements View.OnClickListener {
    private Toolbar toolbar;
    private ImageView img;
    private LinearLayout layout_content;
    private AppCompatCheckBox check_show_again;
    private Button btn_continue;
    private LinearLayout layout_show_again;
    private TextView toolbar_txt;

    private AudioTool audioTool;
    /**
     * -1 when the extra is missing; it is only used to look up audioTool, whose getTool_id() then
     * supplies the id for the preference key.
     */
    private int tool_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null)
            finish();

        tool_id = getIntent().getIntExtra("tool_id", -1);

        setContentView(R.layout.act_tool_intro);

        toolbar = (Toolbar) findViewById(R.id.tool_intro_toolbar);
        img = (ImageView) findViewById(R.id.tool_intro_img);
        layout_content = (LinearLayout) findViewById(R.id.tool_intro_container);
        check_show_again = (AppCompatCheckBox) findViewById(R.id.tool_intro_check_show_again);
        layout_show_again = (LinearLayout) findViewById(R.id.tool_intro_layout_show_again);
        toolbar_txt = (TextView) findViewById(R.id.tool_intro_txt_toolbar);

        btn_continue = (Button) findViewById(R.id.tool_intro_btn_continue);

        btn_continue.setOnClickListener(this);
        layout_show_again.setOnClickListener(this);
        // Each change rewrites the row's content description and announces it, so screen readers
        // hear the new state whether the change came from the box itself or from a row tap routed
        // through onClick.
        check_show_again.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_show_again.setContentDescription(getString(R.string.do_not_show_screen_again)
                            + " " + getString(R.string.checked) + " " + getString(R.string.button));
                    layout_show_again.announceForAccessibility(
                            getString(R.string.do_not_show_screen_again)
                            + " " + getString(R.string.checked) + " " + getString(R.string.button));
                } else {
                    layout_show_again.setContentDescription(getString(R.string.do_not_show_screen_again)
                            + " " + getString(R.string.unchecked) + " " + getString(R.string.button));
                    layout_show_again.announceForAccessibility(
                            getString(R.string.do_not_show_screen_again)
                            + " " + getString(R.string.unchecked) + " " + getString(R.string.button));
                }

                //track
                NewTrackingManager.trackButtonPressed(getApplicationContext(), "18652", isChecked, true);
            }
        });

        // Initial description, set before any change event; the listener above replaces it on the
        // first toggle.
        layout_show_again.setContentDescription(getString(R.string.do_not_show_screen_again)
                + " " + getString(R.string.checked) + " " + getString(R.string.button));

        // Looked up before the toolbar setup below, which reads its title, and before updateUI,
        // which needs its image name and description.
        audioTool = Parser.getAudioTool(getApplicationContext(), tool_id);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_txt.setText(audioTool.getTitle());
        C_F_VERTICAL.setActivityTitle(this, audioTool.getTitle());
        setAuxiliarTitle(audioTool.getTitle() + " - Intro");

        //setear UI
        updateUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //VIEWPUMP
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // Tapping anywhere on the row flips the checkbox, which fires the change listener for the
        // accessibility update and tracking.
        if (v.getId() == layout_show_again.getId())
            check_show_again.setChecked(!check_show_again.isChecked());
        if (v.getId() == btn_continue.getId()){
            // Stored as the inverse of the checkbox: for tool id 3 with the box ticked,
            // "show_intro_3" is saved as false, meaning the intro is not shown again.
            String k = "show_intro_" + Integer.toString(audioTool.getTool_id());
            // commit() writes synchronously, so the choice is stored before the player screen
            // starts.
            C_F.getSharedPreferencesEditor(this)
                    .putBoolean(k, !check_show_again.isChecked())
                    .commit();

            Intent intent = new Intent(getApplicationContext(), Act_audio_tool.class);
            intent.putExtra("tool", audioTool);
            startActivity(intent);
            // Finishing keeps the intro off the back stack, so going back from the player does not
            // return here.
            finish();
        }
    }

    /**
     * Sizes the banner, loads its drawable and renders the tool description into layout_content;
     * called once from onCreate after audioTool is set.
     */
    public void updateUI(){
        int img_width = C_F.getScreenWidth(this);
        // The banner height is half the screen width, so a 1080 px wide screen gives a 540 px tall
        // image; it is set in onCreate, before the first layout pass.
        img.getLayoutParams().height = img_width/2;

        // The drawable name is the tool's image file name with "_rect" appended, which C_F
        // resolves to a resource id for Glide.
        int res = C_F.getResourceDrawableFromName(this, audioTool.getImgFile() + "_rect");
        Glide.with(this)
                .load(res)
                .into(img);

        //cargar desc
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                audioTool.getDesc(), R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);
    }
}
