/*
 * Runs the prevent-insomnia tool: a root fragment, plus sub-pages pushed onto the fragment back
 * stack. addFragmentToStack names each back-stack entry after its page title. A back-stack
 * listener reads that name back to set the toolbar text and window title, and it shows help on the
 * root page and a done item on sub-pages. When the screen is launched from training, setDone(true)
 * makes onPause record the task as done for nWeek.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_ToolsPreventInsomnia.Frag_tool_prevent_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_prevent_insomnia extends AppCompatActivity {
    private Toolbar toolbar;
    private FrameLayout container;
    private AppCompatTextView toolbar_txt;

    /**
     * Taken from the "nWeek" extra, falling back to the current week from C_F_App. Without any
     * extras it stays 0 and fromTraining stays false.
     */
    private int nWeek;
    private int backCount;
    private boolean fromTraining;
    private boolean done = false;

    /**
     * Both stay null until onCreateOptionsMenu runs, which assigns them together, so the listener
     * checks only item_help.
     */
    private MenuItem item_help, item_done;

    @Override protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_prevent_insomnia);
        toolbar = (Toolbar) findViewById(R.id.tool_prevent_insomnia_toolbar);
        container = (FrameLayout) findViewById(R.id.tool_prevent_insomnia_container);
        toolbar_txt = (AppCompatTextView) findViewById(R.id.tool_prevent_insomnia_toolbar_txt);

        if(getIntent().getExtras() != null){
            fromTraining = getIntent().getBooleanExtra("fromTraining", false);
            nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        FragmentManager.OnBackStackChangedListener titleFromBackStack = new FragmentManager.OnBackStackChangedListener() {
            @Override public void onBackStackChanged() {
                // For example, after addFragmentToStack(a, "A") and addFragmentToStack(b, "B"),
                // the count is 2 and the entry at index 1 is named "B". Popping one page leaves a
                // count of 1 and the title "A".
                backCount = getSupportFragmentManager().getBackStackEntryCount();
                if(backCount == 0){
                    C_F_VERTICAL.setActivityTitle(Act_tool_prevent_insomnia.this, getString(R.string.prevention));
                    toolbar_txt.setText(getString(R.string.prevention));
                    // The window-state event makes accessibility services notice the new title.
                    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    if(item_help != null) {
                        item_help.setVisible(true);
                        item_done.setVisible(false);
                    }
                } else {
                    // Entries added by addFragmentToStack carry the page title as their name. An
                    // entry with a null name leaves the previous title in place.
                    String title = getSupportFragmentManager().getBackStackEntryAt(backCount - 1).getName();
                    if(title != null) {
                        C_F_VERTICAL.setActivityTitle(Act_tool_prevent_insomnia.this, title);
                        toolbar_txt.setText(title);
                        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    }
                    if(item_help != null) {
                        item_help.setVisible(false);
                        item_done.setVisible(true);
                    }
                }
            }
        };
        getSupportFragmentManager().addOnBackStackChangedListener(titleFromBackStack);

        // updateUI replaces the content without a back-stack entry, so the listener above does not
        // fire for it. On recreation the restored sub-page stays, and the listener gives its title.
        if (savedInstanceState == null) {
            updateUI();
        } else {
            // Calling the listener by hand rebuilds the title for the restored stack.
            titleFromBackStack.onBackStackChanged();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override protected void onPause() {
        // This runs on every pause, including when help is opened, so the task is recorded
        // whenever the user leaves the screen while done is true.
        if(fromTraining && done) C_F_Tasks.setDone(getApplicationContext(), CONF.TASK_PREVENT_INSOMNIA, nWeek);
        super.onPause();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_act_tools, menu);
        item_help = menu.findItem(R.id.action_tools_help);
        item_done = menu.findItem(R.id.action_tools_done);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NewTrackingManager.trackBack();
            // Calling the superclass method directly avoids logging a second back event through
            // this class's onBackPressed override. It pops the top sub-page when there is one;
            // otherwise the screen is left.
            super.onBackPressed();
            return true;
        } else if(id == R.id.action_tools_help) {
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "21304");
            Intent i = new Intent(getApplicationContext(), Act_learn_content.class);
            i.putExtra("file", CONF.HELP_PREVENT_INSOMNIA);
            i.putExtra("title", getString(R.string.help));
            startActivity(i);
            return true;
        } else if(id == R.id.action_tools_done){
            // The back-stack listener shows the done item only on sub-pages, and finishing closes
            // the whole tool at once.
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "21364");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override protected void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }


    public void updateUI(){
        // The fragment is replaced without a back-stack entry, so the root page is the count-0
        // state.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_tool_prevent_insomnia()).commitAllowingStateLoss();
    }


    public void addFragmentToStack(Fragment f, String title){
        // The title serves as both the tag and the back-stack name, and that name is what the
        // listener shows while this page is on top. The four animations cover entering, exiting
        // and their reverses on pop.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit).replace(container.getId(), f, title).addToBackStack(title).commitAllowingStateLoss();
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }


}
