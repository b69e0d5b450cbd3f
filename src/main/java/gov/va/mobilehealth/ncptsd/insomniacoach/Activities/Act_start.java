/*
 * Runs the app's home screen: a toolbar plus a navigation drawer whose six rows each put one
 * fragment into a container. cur_fragment records which section is shown, and setFragment rebuilds
 * the fragment, toolbar title and drawer highlight from it. onCreate wires the views and shows the
 * insomnia section as root. On launches after the first, it then starts a task, checks for a
 * launch notification or jumps to a view named in the intent extras. onStart starts and binds two
 * services, onStop and onDestroy unbind them, and finish stops whichever ones are still bound.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_about;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_app_right;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_help_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_settings;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_sleep_diary_history;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.Services.CloseService;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Controllers.NewTrackingManager;
import valrodor.Services.TotalTimeOnAppService;

/**
 * One onClick serves the six drawer rows, the drawer's close icon and the reminders icon, and
 * tells them apart by view id.
 */
public class Act_start extends AppCompatActivity implements View.OnClickListener{

    /**
     * Each drawer row has a layout, an icon and a label. clearAll resets all of them and
     * setFragment highlights the one for the current section.
     */
    private ImageView img_insomnia, img_app_right, img_sleep_diary_history, img_get_help, img_about, img_settings, img_close, img_reminders;
    private LinearLayout layout_insomnia, layout_app_right, layout_sleep_diary_history, layout_get_help, layout_about, layout_settings, layout_drawer, home_layout;
    private TextView txt_toolbar, txt_insomnia, txt_app_right, txt_sleep_diary_history, txt_get_help, txt_about, txt_settings, txt_version;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private FrameLayout container;

    /**
     * These are the values cur_fragment can take, and setFragment's switch matches them. Any other
     * value creates no fragment, but setFragment still clears every highlight and closes the
     * drawer.
     */
    public static final int FRAG_INSOMNIA = 0, FRAG_APP_RIGHT = 1, FRAG_SLEEP_DIARY_HISTORY = 2, FRAG_GET_HELP = 3,
            FRAG_ABOUT = 4, FRAG_SETTINGS = 5;
    /**
     * Starts as FRAG_INSOMNIA, so the first setFragment(true) in onCreate shows the insomnia
     * section. onClick compares against it so the section already shown is not rebuilt.
     */
    private int cur_fragment = FRAG_INSOMNIA;
    /**
     * Assigned in onCreate after the views are bound, so it holds the most recently created
     * instance.
     */
    public static Act_start activity;

    public final static int REQ_NOTIFICATIONS = 1;
    /**
     * Set true only by the connection callbacks. onStop, onDestroy and finish check these flags,
     * because unbindService throws IllegalArgumentException for a connection that is not bound.
     */
    private boolean mServiceBound = false, mServiceTOAPBound = false;
    /**
     * Obtained from the binder in onServiceConnected and not reset on disconnect, so finish checks
     * the bound flag as well as null.
     */
    private CloseService closedService;
    private TotalTimeOnAppService tOAPservice;

    /**
     * Casts the binder to CloseService.CloseBinder, which matches because onStart binds this
     * connection only to CloseService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the flag makes onDestroy skip unbinding and finish skip stopSelf for this
            // service.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            CloseService.CloseBinder myBinder = (CloseService.CloseBinder) service;
            closedService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * Works the same way as mServiceConnection, but for TotalTimeOnAppService through its
     * TTOAPBinder.
     */
    private ServiceConnection mServiceConnectionTimeOnApp = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceTOAPBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            TotalTimeOnAppService.TTOAPBinder myBinder = (TotalTimeOnAppService.TTOAPBinder) service;
            tOAPservice = myBinder.getService();
            mServiceTOAPBound = true;
        }
    };

    /**
     * Wraps the base context before any view exists, so the inflation done by setContentView goes
     * through ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds the screen. The drawer width is set to the value from C_F.getScreenWidth minus one
     * seventh of it, using integer division; for example 1080 becomes 1080 - 154 = 926. Every view
     * lookup has to come before the listener wiring and setFragment, because both read these
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);
        toolbar = findViewById(R.id.start_toolbar);
        txt_toolbar = findViewById(R.id.start_txt_toolbar_title);
        layout_insomnia = findViewById(R.id.start_drawer_layout_insomnia);
        layout_app_right = findViewById(R.id.start_drawer_layout_app_right);
        layout_sleep_diary_history = findViewById(R.id.start_drawer_layout_sleep_diary_history);
        layout_get_help = findViewById(R.id.start_drawer_layout_get_help);
        layout_about = findViewById(R.id.start_drawer_layout_about);
        layout_settings = findViewById(R.id.start_drawer_layout_settings);
        txt_insomnia = findViewById(R.id.start_drawer_txt_insomnia);
        txt_app_right = findViewById(R.id.start_drawer_txt_app_right);
        txt_sleep_diary_history = findViewById(R.id.start_drawer_txt_sleep_diary_history);
        txt_get_help = findViewById(R.id.start_drawer_txt_get_help);
        txt_about = findViewById(R.id.start_drawer_txt_about);
        txt_settings = findViewById(R.id.start_drawer_txt_settings);
        img_insomnia = findViewById(R.id.start_drawer_img_insomnia);
        img_app_right = findViewById(R.id.start_drawer_img_app_right);
        img_sleep_diary_history = findViewById(R.id.start_drawer_img_sleep_diary_history);
        img_get_help = findViewById(R.id.start_drawer_img_get_help);
        img_about = findViewById(R.id.start_drawer_img_about);
        img_settings = findViewById(R.id.start_drawer_img_settings);
        img_close = findViewById(R.id.start_drawer_img_close_drawer);
        img_reminders = findViewById(R.id.start_img_reminders);
        layout_drawer = findViewById(R.id.start_layout_drawer);
        drawerLayout = findViewById(R.id.start_drawer_layout);
        container = findViewById(R.id.start_container);
        home_layout = findViewById(R.id.start_layout);
        txt_version = findViewById(R.id.start_drawer_txt_version);

        //Set drawer width
        layout_drawer.getLayoutParams().width = C_F.getScreenWidth(this) - (C_F.getScreenWidth(this) / 7);

        // All six rows and the two icons report to this activity's onClick.
        layout_insomnia.setOnClickListener(this);
        layout_app_right.setOnClickListener(this);
        layout_sleep_diary_history.setOnClickListener(this);
        layout_get_help.setOnClickListener(this);
        layout_about.setOnClickListener(this);
        layout_settings.setOnClickListener(this);
        img_close.setOnClickListener(this);
        img_reminders.setOnClickListener(this);
        //Drawer
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        // While the drawer is open, this listener marks the home content as not important for
        // accessibility and moves TalkBack focus into the drawer, so the screen reader stays
        // inside the drawer. Closing the drawer restores AUTO and moves focus back to the toolbar.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                C_F_VERTICAL.focusTalkbackOn(layout_drawer);
                // Records a tracking action with the localized menu-opened string each time the
                // drawer opens.
                NewTrackingManager.addAction(getString(R.string.lateral_menu_opened));
                home_layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            @Override
            public void onDrawerClosed(View view) {
                C_F_VERTICAL.focusTalkbackOn(toolbar);
                home_layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        // The default action bar title is hidden because txt_toolbar shows the title, and
        // setFragment keeps that text up to date.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity = this;
        // root=true gives the fragment setNoParent(true) and a null parent name. Later switches
        // from the drawer pass false instead.
        setFragment(true);

        // First-run gate. The preference is missing at first, so the default true applies:
        // commit() writes false straight away and this launch skips all intent and notification
        // handling. On every later launch the read returns false and the else branch runs.
        if(C_F.getSharedPreferences(getApplicationContext()).getBoolean("show_allownotifications", true)){
            C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("show_allownotifications", false).commit();
        } else {
            // With extras, a true tib_recommendation extra calls startTib; otherwise the
            // launch-notification check runs. Either way, goToView then gets the "view" extra, or
            // -1 when that extra is missing. Without extras, only the notification check runs.
            if (getIntent().getExtras() != null) {
                if (getIntent().getBooleanExtra("tib_recommendation", false)) {
                    startTib();
                } else {
                    C_F_App.checkForLaunchNotification(this);
                }

                C_F_App.goToView(this, getIntent().getIntExtra("view", -1));

            } else {
                C_F_App.checkForLaunchNotification(this);
            }
            // TalkBack focus moves to the toolbar only on launches after the first.
            C_F_VERTICAL.focusTalkbackOn(toolbar);
        }

        txt_version.setText(C_F_App.getVersionString());
    }

    /**
     * Restores TalkBack focus each time the activity resumes: into the drawer if it is still open,
     * otherwise onto the toolbar.
     */
    @Override
    protected void onResume() {
        if (drawerLayout.isDrawerOpen(layout_drawer)) {
            C_F_VERTICAL.focusTalkbackOn(layout_drawer);
        } else {
            C_F_VERTICAL.focusTalkbackOn(toolbar);
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the navigation-icon tap and opens or closes the drawer. Other menu
        // items fall through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Handle your other action bar items...
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, so a second back press is needed to get the default
        // behaviour.
        if(drawerLayout.isDrawerOpen(layout_drawer)){
            drawerLayout.closeDrawer(layout_drawer);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each service is started and then bound. Because it is a started service, it keeps running
     * after onStop unbinds it, until finish calls stopSelf. onStart runs on every return to the
     * foreground, so it binds again each time and the callbacks set the flags true again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //close button
        Intent closedIntent = new Intent(this, CloseService.class);
        try {
            startService(closedIntent);
            // On Android 14 and above, the literal flag 512 is passed instead of BIND_AUTO_CREATE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bindService(closedIntent, mServiceConnection, 512);
            } else {
                bindService(closedIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        }catch (IllegalStateException e){
            if(e.getClass().getName().equals("android.app.BackgroundServiceStartNotAllowedException")){
                e.printStackTrace();
            }
            e.printStackTrace();
        }

        //total time on app
        Intent totalTOnAppIntent = new Intent(this, TotalTimeOnAppService.class);
        // Same start-then-bind sequence as above, for the time-on-app service with its own
        // connection and flag.
        try {
            startService(totalTOnAppIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bindService(totalTOnAppIntent, mServiceConnectionTimeOnApp, 512);
            } else {
                bindService(totalTOnAppIntent, mServiceConnectionTimeOnApp, Context.BIND_AUTO_CREATE);
            }
        }catch (IllegalStateException e){
            if(e.getClass().getName().equals("android.app.BackgroundServiceStartNotAllowedException")){
                e.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only the time-on-app binding is released when the activity stops. The close-service
        // binding is kept until onDestroy.
        if (mServiceTOAPBound) {
            unbindService(mServiceConnectionTimeOnApp);
            mServiceTOAPBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases whatever bindings remain before the activity is destroyed. The flags keep this
        // from unbinding twice after onStop.
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }

        if (mServiceTOAPBound) {
            unbindService(mServiceConnectionTimeOnApp);
            mServiceTOAPBound = false;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Unbinding alone does not stop a started service, so both are stopped here, but only
        // while bound. If the activity is destroyed without finish being called, the services are
        // not stopped here.
        if (closedService != null && mServiceBound) {
            closedService.stopSelf();
        }

        if (tOAPservice != null && mServiceTOAPBound) {
            tOAPservice.stopSelf();
        }
        super.finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one row and is skipped when that section is already current. Tapping
        // the current section's row therefore does nothing, and the drawer stays open.
        if(v.getId() == layout_insomnia.getId() && cur_fragment != FRAG_INSOMNIA){
            cur_fragment = FRAG_INSOMNIA;
            setFragment(false);
        }
        if(v.getId() == layout_app_right.getId() && cur_fragment != FRAG_APP_RIGHT){
            cur_fragment = FRAG_APP_RIGHT;
            setFragment(false);
        }
        if(v.getId() == layout_sleep_diary_history.getId() && cur_fragment != FRAG_SLEEP_DIARY_HISTORY){
            cur_fragment = FRAG_SLEEP_DIARY_HISTORY;
            setFragment(false);
        }
        if(v.getId() == layout_get_help.getId() && cur_fragment != FRAG_GET_HELP){
            cur_fragment = FRAG_GET_HELP;
            setFragment(false);
        }
        if(v.getId() == layout_about.getId() && cur_fragment != FRAG_ABOUT){
            cur_fragment = FRAG_ABOUT;
            setFragment(false);
        }
        if(v.getId() == layout_settings.getId() && cur_fragment != FRAG_SETTINGS){
            cur_fragment = FRAG_SETTINGS;
            setFragment(false);
        }
        // The close icon only closes the drawer and never changes the section.
        if(v.getId() == img_close.getId()){
            if(drawerLayout.isDrawerOpen(layout_drawer)){
                drawerLayout.closeDrawer(layout_drawer);
            }
        }
        // The reminders icon opens Act_reminders. It is only visible while the insomnia section is
        // shown.
        if(v.getId() == img_reminders.getId()){
            startActivity(new Intent(getApplicationContext(), Act_reminders.class));
        }
    }

    /**
     * Rebuilds the screen for cur_fragment. It clears every row, marks the chosen row as selected
     * for TalkBack, creates a new fragment and swaps it into the container, then sets the activity
     * title, toolbar colour and text, and the row's white text, accent background and white icon.
     * A new fragment instance is created on every call, even for the same section.
     */
    public void setFragment(boolean root){
        clearAll();
        switch(cur_fragment){
            case FRAG_INSOMNIA:
                C_F.setTalkbackAddingButtonSelected(getApplicationContext(), layout_insomnia, getString(R.string.app_name));
                Frag_insomnia frag_insomnia = new Frag_insomnia();
                // A non-root switch passes getTitle(), which is read before setActivityTitle runs
                // below. The fragment therefore gets the title that was current when the row was
                // tapped; for example, moving from About to Settings passes the About title.
                if(root){
                    frag_insomnia.setNoParent(true);
                    frag_insomnia.setParent_name(null);
                } else {
                    frag_insomnia.setParent_name(getTitle().toString());
                }
                // commitAllowingStateLoss does not throw if the state is already saved, but a
                // transaction committed after that point can be lost if the activity is later
                // restored.
                getSupportFragmentManager().beginTransaction()
                        .replace(container.getId(), frag_insomnia, getString(R.string.app_name))
                        .commitAllowingStateLoss();
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.app_name));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                txt_toolbar.setText(R.string.app_name);
                txt_insomnia.setTextColor(Color.WHITE);
                C_F.setANewBackgroundResource(layout_insomnia, R.color.colorAccent);
                C_F.colorImageViewDrawable(img_insomnia, Color.WHITE);

                // The reminders icon is VISIBLE only on the insomnia section; every other case
                // sets it to GONE.
                if(img_reminders != null){
                    img_reminders.setVisibility(View.VISIBLE);
                }

                break;
            case FRAG_APP_RIGHT:
                C_F.setTalkbackAddingButtonSelected(getApplicationContext(), layout_app_right, getString(R.string.app_right_for_me));
                Frag_app_right frag_app_right = new Frag_app_right();
                if(root){
                    frag_app_right.setNoParent(true);
                    frag_app_right.setParent_name(null);
                } else {
                    frag_app_right.setParent_name(getTitle().toString());
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(container.getId(), frag_app_right, getString(R.string.app_right_for_me))
                        .commitAllowingStateLoss();
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.app_right_for_me));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                txt_toolbar.setText(R.string.app_right_for_me);
                txt_app_right.setTextColor(Color.WHITE);
                C_F.setANewBackgroundResource(layout_app_right, R.color.colorAccent);

                C_F.colorImageViewDrawable(img_app_right, Color.WHITE);

                if(img_reminders != null){
                    img_reminders.setVisibility(View.GONE);
                }

                break;
            case FRAG_SLEEP_DIARY_HISTORY:
                C_F.setTalkbackAddingButtonSelected(getApplicationContext(), layout_sleep_diary_history, getString(R.string.sleep_diary_history));
                Frag_sleep_diary_history frag_sleep_diary_history = new Frag_sleep_diary_history();
                if(root){
                    frag_sleep_diary_history.setNoParent(true);
                    frag_sleep_diary_history.setParent_name(null);
                } else {
                    frag_sleep_diary_history.setParent_name(getTitle().toString());
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(container.getId(), frag_sleep_diary_history, getString(R.string.sleep_diary_history))
                        .commitAllowingStateLoss();
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.sleep_diary_history));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                txt_toolbar.setText(R.string.sleep_diary_history);
                txt_sleep_diary_history.setTextColor(Color.WHITE);
                C_F.setANewBackgroundResource(layout_sleep_diary_history, R.color.colorAccent);

                C_F.colorImageViewDrawable(img_sleep_diary_history, Color.WHITE);

                if(img_reminders != null){
                    img_reminders.setVisibility(View.GONE);
                }

                break;
            case FRAG_GET_HELP:
                C_F.setTalkbackAddingButtonSelected(getApplicationContext(), layout_get_help, getString(R.string.help_for_insomnia));
                Frag_help_insomnia frag_help_insomnia = new Frag_help_insomnia();
                if(root){
                    frag_help_insomnia.setNoParent(true);
                    frag_help_insomnia.setParent_name(null);
                } else {
                    frag_help_insomnia.setParent_name(getTitle().toString());
                }
                // This fragment is tagged with R.string.get_help_insomnia, the same string
                // clearAll uses for this row's TalkBack label. The title and toolbar use
                // R.string.help_for_insomnia.
                getSupportFragmentManager().beginTransaction()
                        .replace(container.getId(), frag_help_insomnia, getString(R.string.get_help_insomnia))
                        .commitAllowingStateLoss();
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.help_for_insomnia));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                txt_toolbar.setText(R.string.help_for_insomnia);
                txt_get_help.setTextColor(Color.WHITE);
                C_F.setANewBackgroundResource(layout_get_help, R.color.colorAccent);

                C_F.colorImageViewDrawable(img_get_help, Color.WHITE);

                if(img_reminders != null){
                    img_reminders.setVisibility(View.GONE);
                }

                break;
            case FRAG_ABOUT:
                C_F.setTalkbackAddingButtonSelected(getApplicationContext(), layout_about, getString(R.string.about));
                Frag_about frag_about = new Frag_about();
                if(root){
                    frag_about.setNoParent(true);
                    frag_about.setParent_name(null);
                } else {
                    frag_about.setParent_name(getTitle().toString());
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(container.getId(), frag_about, getString(R.string.about))
                        .commitAllowingStateLoss();
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.about));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                txt_toolbar.setText(R.string.about);
                txt_about.setTextColor(Color.WHITE);
                C_F.setANewBackgroundResource(layout_about, R.color.colorAccent);

                C_F.colorImageViewDrawable(img_about, Color.WHITE);

                if(img_reminders != null){
                    img_reminders.setVisibility(View.GONE);
                }

                break;
            case FRAG_SETTINGS:
                C_F.setTalkbackAddingButtonSelected(getApplicationContext(), layout_settings, getString(R.string.settings));
                Frag_settings frag_settings = new Frag_settings();
                if(root){
                    frag_settings.setNoParent(true);
                    frag_settings.setParent_name(null);
                } else {
                    frag_settings.setParent_name(getTitle().toString());
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(container.getId(), frag_settings, getString(R.string.settings))
                        .commitAllowingStateLoss();
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.settings));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                txt_toolbar.setText(R.string.settings);
                txt_settings.setTextColor(Color.WHITE);
                C_F.setANewBackgroundResource(layout_settings, R.color.colorAccent);

                C_F.colorImageViewDrawable(img_settings, Color.WHITE);

                if(img_reminders != null){
                    img_reminders.setVisibility(View.GONE);
                }
                break;
        }
        // Choosing a section closes the drawer. When called from onCreate, the drawer is already
        // closed and nothing happens.
        if(drawerLayout.isDrawerOpen(layout_drawer)){
            drawerLayout.closeDrawer(layout_drawer);
        }
    }


    /**
     * Resets all six rows to the unselected look: plain TalkBack labels, the custom_bg_tr_primary
     * background, no white icon tint and black text. setFragment calls it first so that only the
     * chosen row ends up highlighted.
     */
    public void clearAll(){
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_insomnia, getString(R.string.app_name));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_app_right, getString(R.string.app_right_for_me));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_sleep_diary_history, getString(R.string.sleep_diary_history));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_get_help, getString(R.string.get_help_insomnia));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_about, getString(R.string.about));
        C_F.setTalkbackAddingButton(getApplicationContext(), layout_settings, getString(R.string.settings));

        C_F.setANewBackgroundResource(layout_insomnia, R.drawable.custom_bg_tr_primary);
        C_F.setANewBackgroundResource(layout_app_right, R.drawable.custom_bg_tr_primary);
        C_F.setANewBackgroundResource(layout_sleep_diary_history, R.drawable.custom_bg_tr_primary);
        C_F.setANewBackgroundResource(layout_get_help, R.drawable.custom_bg_tr_primary);
        C_F.setANewBackgroundResource(layout_about, R.drawable.custom_bg_tr_primary);
        C_F.setANewBackgroundResource(layout_settings, R.drawable.custom_bg_tr_primary);

        C_F.removeColorImageViewDrawable(img_insomnia, Color.WHITE);
        C_F.removeColorImageViewDrawable(img_app_right, Color.WHITE);

        C_F.removeColorImageViewDrawable(img_sleep_diary_history, Color.WHITE);

        C_F.removeColorImageViewDrawable(img_get_help, Color.WHITE);

        C_F.removeColorImageViewDrawable(img_about, Color.WHITE);
        C_F.removeColorImageViewDrawable(img_settings, Color.WHITE);

        txt_insomnia.setTextColor(Color.BLACK);
        txt_app_right.setTextColor(Color.BLACK);
        txt_sleep_diary_history.setTextColor(Color.BLACK);
        txt_get_help.setTextColor(Color.BLACK);
        txt_about.setTextColor(Color.BLACK);
        txt_settings.setTextColor(Color.BLACK);
    }

    /**
     * Unlike onClick, this does not check whether insomnia is already current, so it always builds
     * a new insomnia fragment, as a non-root screen.
     */
    public void returnHome(){
        cur_fragment = FRAG_INSOMNIA;
        setFragment(false);
    }

    /**
     * Loads the current week from DBHelper using C_F_App.getCurWeek. If
     * C_F_Tasks.canDoRecommendations allows it, the method starts the first to-do task whose id
     * equals CONF.TASK_TIB_RECOMMENDATION, passing the week number. If no task matches or the list
     * is empty, nothing is started.
     */
    public void startTib(){
        Week curWeek = new DBHelper(getApplicationContext()).getWeek(C_F_App.getCurWeek(this));
        if(C_F_Tasks.canDoRecommendations(curWeek, this)) {
            // The loop stops at the first match, so at most one task is started even if the id
            // appears more than once.
            for(int i = 0; i < curWeek.getTodo_tasks().size(); i++){
                WTask curTask = curWeek.getTodo_tasks().get(i);
                if(curTask.getId() == CONF.TASK_TIB_RECOMMENDATION){
                    C_F_Tasks.startTask(this, curTask, curWeek.getnWeek());
                    break;
                }
            }
        }
    }
}
