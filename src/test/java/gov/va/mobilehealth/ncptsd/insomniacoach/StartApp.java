/*
 * Starts the app under Robolectric the way a launcher tap would, then follows each activity that
 * the current one starts. When the chain ends, the last activity's window is drawn into a bitmap
 * and written out as a PNG. start() does the walk and is reusable; the test only renders what it
 * returns.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the app as a device would and saves the screen it lands on as target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Launches the manifest's launcher activity, follows the activities it starts, returns the last one. */
    public static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The walk stops after five hops, so activities that keep starting one another cannot loop
        // forever. A null intent means the last activity started nothing. If the package has no
        // launch intent, the loop never runs and null is returned.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Advancing the main looper by five seconds lets delayed posts, such as a splash
            // timer, run first. That way the next started activity is already recorded when it is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(app).getNextStartedActivity();
        }
        return activity;
    }

    @Test
    public void startAndScreenshot() throws Exception {
        Activity activity = start();
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view as laid out by setup. Native graphics mode is what
        // makes draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " screenshot: " + file.getAbsolutePath());
    }
}
