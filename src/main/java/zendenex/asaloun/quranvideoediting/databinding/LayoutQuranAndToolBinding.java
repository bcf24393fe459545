/*
 * Wraps a layout whose root view is itself a RecyclerView, so there are no child lookups: bind
 * only checks the root for null and casts it, and getRoot returns that same RecyclerView.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutQuranAndToolBinding implements ViewBinding {
    // Encoded message for a null root view.
    private static final short[] ENCODED_STRINGS = {1451, 1462, 1462, 1453, 1423, 1456, 1468, 1454};

    private final RecyclerView rootView;

    private LayoutQuranAndToolBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static LayoutQuranAndToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it after
     * inflation.
     */
    public static LayoutQuranAndToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout resource id, assembled at runtime.
        View root = inflater.inflate(0x7f16a289 ^ 0x1b8a ^ 0xe89 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e4"), parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * A null rootView throws a NullPointerException whose message is decoded from the 8-element
     * ENCODED_STRINGS; a non-null root that is not a RecyclerView throws ClassCastException from
     * the cast instead.
     */
    public static LayoutQuranAndToolBinding bind(View rootView) {
        if (rootView != null)
            return new LayoutQuranAndToolBinding((RecyclerView)rootView);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 8, 1497));
    }
}
