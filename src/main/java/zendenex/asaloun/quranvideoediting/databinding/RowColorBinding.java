/*
 * Binds a row layout that has no looked-up children and exposes only its LinearLayout root.
 * inflate inflates the layout without attaching it and adds it to the parent only on request, and
 * bind wraps the given view after a null check.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowColorBinding implements ViewBinding {
    /**
     * Encoded message for bind's null-view case; bind decodes all 8 entries with key 2718.
     */
    private static final short[] encodedColorStrings = {2796, 2801, 2801, 2794, 2760, 2807, 2811, 2793 };
    @NonNull
    private final LinearLayout rootView;

    private RowColorBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowColorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of four constants and two values from u6e5u6e0u6e5, so it is
        // known only at runtime.
        View inflate = layoutInflater.inflate(0x7f167fe2 ^ 0x1d55 ^ 0xbd ^ 0x312 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e1"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowColorBinding bind(@NonNull View view) {
        // Unlike bindings that look up children, there is no id to report, so a null view raises a
        // fixed decoded message.
        if (view == null) {
            throw new NullPointerException(XorStringDecoder.decodeShorts(encodedColorStrings, 0, 8, 2718));
        }
        // The cast requires the view to be a LinearLayout; any other type throws
        // ClassCastException.
        return new RowColorBinding((LinearLayout) view);
    }
}
