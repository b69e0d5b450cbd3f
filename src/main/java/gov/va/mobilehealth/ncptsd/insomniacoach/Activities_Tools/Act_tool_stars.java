/*
 * Hosts one star-rating tool: it reads the tool code, title, help file name and subtitle from the
 * launching Intent, shows a Frag_tool_stars fragment for that tool, and puts the title in the
 * toolbar. The chosen ids arrive from outside through setFavorites. Because finish() is
 * overridden, every call to it first runs sendStars, which reloads the tool's JSON asset, keeps
 * the star texts whose ids are among the favorites and reports them through C_F_TrackingManager.
 * Home and back log a back event, and help logs a per-tool button press before opening
 * Act_learn_content with the help file.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Star_text;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_stars extends AppCompatActivity{

    //DECLARATION
    //basic
    private Toolbar toolbar;
    private FrameLayout container;
    private TextView toolbar_txt;

    private int tool_code;
    private String tool_title;
    private String help_file;
    private String subtitle;

    /**
     * Ids of the entries the user starred; it stays null until setFavorites is called, and then
     * sendStars reports an empty list.
     */
    private ArrayList<Integer> favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null){
            finish();
        }

        // Defaults to -1 when the extra is absent; the code picks the fragment content, the JSON
        // asset read in sendStars and the help tracking code.
        tool_code = getIntent().getIntExtra("tool_code", -1);
        tool_title = getIntent().getStringExtra("tool_title");
        help_file = getIntent().getStringExtra("help_file");
        subtitle = getIntent().getStringExtra("subtitle");

        setContentView(R.layout.act_tool_stars);
        toolbar = (Toolbar) findViewById(R.id.tool_stars_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_stars_container);
        toolbar_txt = (TextView) findViewById(R.id.tool_stars_toolbar_txt);

        // The boolean argument is true only for the winding-down tool, and sendStars passes the
        // same flag. commitAllowingStateLoss lets the commit go through even after the activity
        // state has been saved.
        getSupportFragmentManager().beginTransaction().replace(container.getId(),
                Frag_tool_stars.newInstance(tool_code, tool_code == CONF.TOOL_WINDING_DOWN ? true : false, subtitle), "").commitAllowingStateLoss();

        //--TOOLBAR--
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because toolbar_txt shows the title inside the custom
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        C_F_VERTICAL.setActivityTitle(this, tool_title);
        toolbar_txt.setText(tool_title);
    }

    @Override
    public void finish() {
        // Reporting runs before super.finish(), so the home button, which calls finish(), also
        // sends the favorites.
        sendStars();
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == android.R.id.home) {
                // This logs the back event, and finish() then triggers sendStars.
                NewTrackingManager.trackBack();
                this.finish();
                return true;
        } else if (id == R.id.action_tools_help) {
                // The tracking call comes before the help screen is launched, and it only logs for
                // the four tool codes handled in clickedHelp.
                clickedHelp();
                Intent intent = new Intent(getApplicationContext(), Act_learn_content.class);
                intent.putExtra("file", help_file);
                intent.putExtra("title", getString(R.string.help));
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump, so views inflated here pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void sendStars(){
        // The asset path is CONF.DIR_TOOL_CONTENTS, a separator, the tool code and ".json"; for
        // example, tool_code 3 reads "3.json" in that directory.
        String jsonString = C_F.readAssetsFile(getApplicationContext(), CONF.DIR_TOOL_CONTENTS + File.separator + Integer.toString(tool_code) + ".json");
        try{
            JSONObject json = new JSONObject(jsonString);
            // A missing "stars" key throws JSONException, which the catch below handles, so
            // nothing is reported.
            String stars = json.getString("stars");
            ArrayList<Star_text> txts = Parser.parseToolStars(stars);
            ArrayList<String> votedTxt = new ArrayList<>();
            // The result follows the order of the parsed texts, not the favorites. For example,
            // favorites [5, 2] and texts with ids 2, 3, 5 give [text of 2, text of 5].
            for(int i = 0; i< txts.size(); i++){
                Star_text tmp = txts.get(i);
                if(favorites != null)
                for(int j=0; j<favorites.size(); j++){
                    // The break stops the scan at the first match, so a text is added at most once
                    // even when an id appears twice in favorites.
                    if(favorites.get(j).intValue() == tmp.getId()){
                        votedTxt.add(tmp.getTxt());
                        break;
                    }
                }
            }

            C_F_TrackingManager.trackStarsAndReminder(getApplicationContext(), votedTxt, tool_code == CONF.TOOL_WINDING_DOWN ? true : false);
        }
        catch(JSONException e){
            // On a parse failure only the stack trace is printed, and finish still goes ahead.
            e.printStackTrace();
        }
    }

    public void clickedHelp(){
        // Each of the four tool codes maps to its own button code; any other code logs nothing.
        switch (tool_code){
            case CONF.TOOL_WINDING_DOWN:

                NewTrackingManager.trackButtonPressed(getApplicationContext(), "16652");
                break;
            case CONF.TOOL_KEEP_ME_AWAKE:

                NewTrackingManager.trackButtonPressed(getApplicationContext(), "16751");
                break;
            case CONF.TOOL_CANT_SLEEP:

                NewTrackingManager.trackButtonPressed(getApplicationContext(), "16793");
                break;
            case CONF.TOOL_HELP_ME_WAKE_UP:

                NewTrackingManager.trackButtonPressed(getApplicationContext(), "16880");
                break;
        }
    }

    //SETTER
    public void setFavorites(ArrayList<Integer> favorites) {
        // The caller's list reference is stored as is, so later changes the caller makes to that
        // list are seen by sendStars.
        this.favorites = favorites;
    }
}
