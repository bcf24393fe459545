/*
 * Binds a small layout rooted at a LinearLayout holding a RecyclerView, a SeekBar and two
 * TextCustumFont labels. inflate produces the tree and calls bind, and bind can also wrap a view
 * inflated elsewhere. bind checks the four children in a fixed order, builds the binding only if
 * all are present, and otherwise throws naming the first absent one.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


/**
 * Public final fields give callers direct access to each child; the private constructor means
 * instances come only from bind.
 */
public final class FragmentBgEffectBlendingBinding implements ViewBinding {
    /**
     * Failure-message prefix that bind decodes through XorStringDecoder.decodeShorts with offset
     * 0, length 31 and key 1646 before appending the missing view's resource name.
     */
    private static final short[] encodedMessage = {1571, 1543, 1565, 1565, 1543, 1536, 1545, 1614, 1564, 1547, 1567, 1563, 1543,
         1564, 1547, 1546, 1614, 1560, 1543, 1547, 1561, 1614, 1561, 1543, 1562, 1542, 1614, 1575, 1578, 1620, 1614};
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SeekBar seekbarOpacity;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextCustumFont statusOpacity;
    @NonNull
    public final TextCustumFont tvOpacity;

    private FragmentBgEffectBlendingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SeekBar seekbarOpacity, @NonNull TextCustumFont statusOpacity, @NonNull TextCustumFont tvOpacity) {
        this.rootView = rootView;
        this.rv = rv;
        this.seekbarOpacity = seekbarOpacity;
        this.statusOpacity = statusOpacity;
        this.tvOpacity = tvOpacity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBgEffectBlendingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBgEffectBlendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id is formed by XORing literal constants with two values from the
        // u6e5u6e0u6e5 helper. Attachment is never requested from the inflater, so it can be done
        // explicitly below.
        View root = inflater.inflate(0x7f0c2119 ^ 0x24e6 ^ 0xc46 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e0"), parent, false);
        // A true attachToParent with a null parent fails on addView, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBgEffectBlendingBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception can name it. With rv and
        // seekbar_opacity found but status_opacity missing, id is R.id.status_opacity at the
        // throw, and tv_opacity is never looked up.
        int id = R.id.rv;
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv != null) {
            id = R.id.seekbar_opacity;
            SeekBar seekbarOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekbar_opacity);
            if (seekbarOpacity != null) {
                id = R.id.status_opacity;
                TextCustumFont statusOpacity = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.status_opacity);
                if (statusOpacity != null) {
                    id = R.id.tv_opacity;
                    TextCustumFont tvOpacity = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_opacity);
                    if (tvOpacity != null) {
                        // All four children were found. rootView must also be a LinearLayout, or
                        // the cast fails with ClassCastException.
                        return new FragmentBgEffectBlendingBinding((LinearLayout) rootView, rv, seekbarOpacity, statusOpacity, tvOpacity);
                    }
                }
            }
        }
        // Thrown when any lookup returns null, carrying the decoded prefix followed by the full
        // resource name of the first missing id.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 1646).concat(rootView.getResources().getResourceName(id)));
    }
}
