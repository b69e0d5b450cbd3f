/*
 * Loads fonts from the app's assets and caches them by asset path, so each path is read from the
 * assets once and later calls get the cached object.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class Typefaces {
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c, String assetPath) {
        // The lock makes the check, load and put one step, so two threads can't both load the same
        // path.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                Typeface t = Typeface.createFromAsset(c.getAssets(),
                        assetPath);
                cache.put(assetPath, t);
            }
            return cache.get(assetPath);
        }
    }
}
