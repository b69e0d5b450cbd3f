// Stand-in written for this project: the support-library name that ProgressPieView 1.0.4 was
// built against, mapped onto androidx's LruCache as Jetifier maps it in an Android build.
package android.support.v4.util;

/** androidx.collection.LruCache under its old support-library name. */
public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
