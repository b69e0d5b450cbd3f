// Stand-in written for this project: a small replacement for androidx.viewbinding.ViewBinding,
// not the library itself. Only the member the generated binding classes use.
package androidx.viewbinding;

import android.view.View;

/** A class bound to a view hierarchy, whose root view it hands back. */
public interface ViewBinding {
    View getRoot();
}
