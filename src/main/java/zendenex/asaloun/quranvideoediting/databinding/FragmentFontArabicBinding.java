/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups. bind only
 * checks for null and casts, and both fields end up referring to the same view.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentFontArabicBinding implements ViewBinding {
    /**
     * Whole message for the null case; XorStringDecoder.decodeShorts decodes it at the throw site
     * with no resource name appended.
     */
    private static final short[] ENCODED_TEXT = {3267, 3294, 3294, 3269, 3303, 3288, 3284, 3270};
    private final RecyclerView rootView;
    public final RecyclerView rv;

    private FragmentFontArabicBinding(RecyclerView rootView, RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static FragmentFontArabicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since addView is called on it after inflation.
     */
    public static FragmentFontArabicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout resource id is resolved at runtime
        View view = layoutInflater.inflate(0x7f16f924 ^ 0x2621 ^ 0x161b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06e0"), viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentFontArabicBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            // The same RecyclerView is passed twice, so getRoot and rv return one object. A root
            // of any other type throws ClassCastException here.
            return new FragmentFontArabicBinding(recyclerView, recyclerView);
        }
        // Reached only when view is null; there is no lookup id to add to the message.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 8, 3249));
    }
}
