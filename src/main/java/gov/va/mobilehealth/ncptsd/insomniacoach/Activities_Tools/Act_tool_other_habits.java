/*
 * Hosts Frag_tool_other_habits under a toolbar and records a back event whenever the screen is
 * left, either by the toolbar up arrow or by the system back key.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools.Frag_tool_other_habits;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_other_habits extends AppCompatActivity {
    private Toolbar toolbar;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_other_habits);

        //referencias
        toolbar = (Toolbar) findViewById(R.id.tool_other_habits_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_other_habits_container);

        //agregar fragmento
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new Frag_tool_other_habits(), "")
                .commitAllowingStateLoss();

        //configuracion
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow does not pass through onBackPressed, so it records the back event itself
        // before calling finish(); onBackPressed covers the system back key.
        switch (item.getItemId()){
            case android.R.id.home:
                //track
                NewTrackingManager.trackBack();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //track
        NewTrackingManager.trackBack();

        super.onBackPressed();
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation here, as in the other
     * activities shown.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        //VIEWPUMP
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
