// Stand-in written for this project: a small replacement for androidx.viewbinding.ViewBindings,
// not the library itself. Only the member the generated binding classes use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper for the binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Returns the first descendant of rootView with the given id, searching each child subtree in
     * turn; rootView itself is not matched. Null when rootView is not a ViewGroup or no child
     * subtree holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
