/*
 * Resolves the launcher activity through the package manager and checks that it names the splash
 * class. It then starts the app through StartApp and checks that it lands on an activity with a
 * content view.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The manifest's launcher is the splash screen, and starting it lands on a screen with content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherStartsAndLands() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Compared by fully qualified class name, so moving or renaming the splash activity breaks
        // this check.
        assertEquals("gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_splash", launch.getComponent().getClassName());
        Activity landed = StartApp.start();
        assertNotNull(landed);
        assertNotNull(landed.findViewById(android.R.id.content));
    }
}
