package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.github.inflationx.viewpump.ViewPump;

import valrodor.Controllers.C_F_Tracking;

/**
 * The application. Holds the session start time and whether the app is open (an activity has been
 * resumed since CloseService last reported it closed) or an audio tool is playing.
 */
public class App extends Application {

    private long session_start_time;
    private boolean app_open;
    private boolean audio_playing;

    @Override
    public void onCreate() {
        super.onCreate();
        session_start_time = System.currentTimeMillis();

        // Every activity wraps its base context with ViewPumpContextWrapper.
        ViewPump.init(ViewPump.builder().build());

        startTracking();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                app_open = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Starts the tracking and its upload job; also called by the launcher (Act_splash) at each launch. */
    public void startTracking() {
        // Explorer builds start the tracking after the invite-code login (Act_login).
        if (!C_F_Tracking.isExplorer(this) || C_F_Tracking.isLoggedWithTracking(this)) {
            C_F_App.initTracking(this, null);
        }
    }

    public void setSession_start_time(long session_start_time) {
        this.session_start_time = session_start_time;
    }

    public boolean isApp_open() {
        return app_open;
    }

    public void setApp_open(boolean app_open) {
        this.app_open = app_open;
    }

    public boolean isAudio_playing() {
        return audio_playing;
    }

    public void setAudio_playing(boolean audio_playing) {
        this.audio_playing = audio_playing;
    }
}
