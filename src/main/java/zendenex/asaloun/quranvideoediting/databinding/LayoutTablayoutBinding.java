/*
 * Binds a single tab item view: a LinearLayout root holding an icon ImageView and a name text
 * view. inflate produces the view, optionally adds it to a parent and passes it to bind. bind
 * looks up icon, then name, and either returns the binding or throws naming the missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutTablayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextCustumFont name;

    /**
     * Private; bind calls it only after both children were found.
     */
    private LayoutTablayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextCustumFont name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource id is computed at run time.
        View root = inflater.inflate(0x7f0cf189 ^ 0x218b ^ 0x1a3 ^ 0xd4f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4"),
                parent, false);
        // Manual attachment after a detached inflate; a null parent here throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTablayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // icon is checked first, so if both views are missing, the message names icon.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextCustumFont name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new LayoutTablayoutBinding((LinearLayout) rootView, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded 31-value prefix, using 2553, followed by the missing resource
        // name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encoded,0,31,2553).concat(missingId));
    }
    private static final short[] encoded = {2484, 2448, 2442, 2442, 2448, 2455, 2462, 2521, 2443, 2460, 2440, 2444, 2448, 2443, 2460, 2461, 2521, 2447, 2448, 2460, 2446, 2521, 2446, 2448, 2445, 2449, 2521, 2480, 2493, 2499, 2521};
}
