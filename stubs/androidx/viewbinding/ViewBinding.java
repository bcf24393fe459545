// Stand-in for androidx.viewbinding (not served by the registries this project reaches):
// only the member the binding classes call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
