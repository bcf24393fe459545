/*
 * Binds a LinearLayout-rooted layout to two ImageButtons and a RecyclerView. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind checks each child id in
 * order and throws a NullPointerException naming the first one not found.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEffectVideoBinding implements ViewBinding {
    /**
     * Message prefix decoded by XorStringDecoder.decodeShorts at the throw site, followed by the
     * missing id's resource name.
     */
    private static final short[] ENCODED_TEXT = {1348, 1376, 1402, 1402, 1376, 1383, 1390, 1321, 1403, 1388, 1400, 1404, 1376, 1403, 1388, 1389, 1321, 1407, 1376, 1388, 1406, 1321, 1406, 1376, 1405, 1377, 1321, 1344, 1357, 1331, 1321};
    public final ImageButton btnDone;
    public final ImageButton btnUnEffect;
    private final LinearLayout rootView;
    public final RecyclerView rv;

    private FragmentEffectVideoBinding(LinearLayout rootView, ImageButton btnDone, ImageButton btnUnEffect, RecyclerView rv) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnUnEffect = btnUnEffect;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEffectVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches, so the returned view is the root bind needs. If z is true,
     * viewGroup must be non-null.
     */
    public static FragmentEffectVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout resource id is resolved at runtime
        View view = layoutInflater.inflate(0x7f166dda ^ 0x21b4 ^ 0x338 ^ 0x216c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5"), viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentEffectVideoBinding bind(View view) {
        // i is updated before each lookup. For example, if btn_done and btn_unEffect are found but
        // rv is not, i is R.id.rv.
        int i = R.id.btn_done;
        ImageButton btnDone = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_done);
        if (btnDone != null) {
            i = R.id.btn_unEffect;
            ImageButton btnUnEffect = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_unEffect);
            if (btnUnEffect != null) {
                i = R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                if (rv != null) {
                    // Casting the root throws ClassCastException if the layout's top element is
                    // not a LinearLayout.
                    return new FragmentEffectVideoBinding((LinearLayout) view, btnDone, btnUnEffect, rv);
                }
            }
        }
        // Reached when any of the three lookups returned null.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 1289).concat(view.getResources().getResourceName(i)));
    }
}
