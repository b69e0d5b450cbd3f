package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_welcome;
import gov.va.mobilehealth.ncptsd.insomniacoach.Services.CloseService;

import valrodor.Services.TotalTimeOnAppService;

/** Drives the app as a user would: from the launcher, through clicks, into the screens it opens. */
public final class AppDriver {

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper, timers included (up to five seconds ahead). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Starts the app from its launcher and returns the screen it lands on. */
    public static Activity launch() throws Exception {
        bindServices();
        return StartApp.start();
    }

    /** Robolectric hands no binder to bindService unless told which one a service returns. */
    public static void bindServices() {
        for (Class<? extends Service> cls : List.of(CloseService.class, TotalTimeOnAppService.class)) {
            Service service = Robolectric.buildService(cls).create().get();
            Intent intent = new Intent(app(), cls);
            shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app(), cls),
                    service.onBind(intent));
        }
    }

    /** Starts the screen that the app asked for last, and checks that it is of the expected class. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the view with this id on the screen and runs what the click posts. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** A first run: launcher, licence (accept), welcome (start), home. */
    public static Act_start firstRunToHome() throws Exception {
        Activity licence = launch();
        assertEquals(Act_license_agreement.class, licence.getClass());
        click(licence, R.id.license_btn_accept);
        Act_welcome welcome = next(Act_welcome.class);
        click(welcome, R.id.welcome_btn_start);
        return next(Act_start.class);
    }
}
