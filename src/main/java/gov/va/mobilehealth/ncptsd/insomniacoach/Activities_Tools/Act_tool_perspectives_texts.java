/*
 * Shows one randomly chosen quote from a JSON array of strings that arrives in the launching
 * intent, with a heading text and a screen title. onCreate reads the "title", "texts" and "txt"
 * extras, parses "texts" into arr and shows a first pick. Each press of the another button calls
 * setRandomText again. curText records which quote is currently on screen. The toolbar offers up
 * navigation and the same perspective help page as the host screen.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_tool_perspectives_texts extends Activity_Tracking {
    private Toolbar toolbar;
    private AppCompatButton btn_another;
    private AppCompatTextView txt, txt_text;

    private Random random;
    private JSONArray arr;
    /**
     * This stays null until the first pick, and setRandomText uses that to tell the first display
     * from later ones.
     */
    private String curText;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent().getExtras() == null) finish();
        String title = getIntent().getStringExtra("title");
        String texts = getIntent().getStringExtra("texts");
        String _txt = getIntent().getStringExtra("txt");
        setContentView(R.layout.act_tool_perspectives_texts);
        toolbar = (Toolbar) findViewById(R.id.perspectives_txt_toolbar);
        txt = (AppCompatTextView) findViewById(R.id.perspectives_txt_txt);
        txt_text = (AppCompatTextView) findViewById(R.id.perspectives_txt_text);
        btn_another = (AppCompatButton) findViewById(R.id.perspectives_txt_btn_another);

        try {
            random = new Random();
            txt.setText(_txt);
            txt.setContentDescription(_txt);
            txt_text.setTypeface(Typefaces.get(getApplicationContext(), "fonts/Lato-Semibold.ttf"));
            // If "texts" is not valid JSON, the exception is only printed and arr stays null.
            arr = new JSONArray(texts);
        } catch (JSONException e) {e.printStackTrace();}


        setRandomText();

        btn_another.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) { setRandomText(); }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // For example, a title extra of "Sleep" gives the perspectives string, then " - ", then
        // "Sleep".
        setAuxiliarTitle(getString(R.string.perspectives) + " - " + title);

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            // Home goes through onBackPressed, so it behaves like the system back key.
            onBackPressed();
            return true;
        }
        else if (id == R.id.action_tools_help) {
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "20529");
            Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
            i.putExtra("file", CONF.HELP_PERSPECTIVE);
            i.putExtra("title", getString(R.string.help));
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override protected void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }




    /**
     * arr must hold at least one string, because Random.nextInt needs a positive bound. The first
     * call shows any entry in quotes without an announcement. Later calls keep drawing until the
     * pick differs from curText, then announce it so screen readers read the change. With
     * ["a","a","b"] and "a" showing, draws repeat until "b" comes up. With ["a","a"] the loop
     * never runs and "a" is shown again.
     */
    public void setRandomText(){
        try {
            String newText = curText;
            if(newText != null) {
                // pick a text different from the one currently shown, when the array has one
                while (newText.equals(curText) && hasOtherText()) newText = arr.getString(random.nextInt(arr.length()));
                curText = newText;
                txt_text.setText("\"" + curText + "\"");
                txt_text.announceForAccessibility(curText);
            } else {
                curText = arr.getString(random.nextInt(arr.length()));
                txt_text.setText("\"" + curText + "\"");
            }
        } catch (JSONException e) { e.printStackTrace(); }
    }

    /**
     * Scans arr for any entry that differs from curText. The loop test in setRandomText runs it
     * again on every pass, which keeps the draws from repeating forever when every entry matches.
     */
    private boolean hasOtherText() throws JSONException {
        for (int i = 0; i < arr.length(); i++) if (!arr.getString(i).equals(curText)) return true;
        return false;
    }
}
