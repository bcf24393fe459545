/*
 * Wraps a layout whose root is itself a single TextCustumFont, with no child lookups. inflate
 * produces the view and hands it to bind, which casts it and stores it as the root that getRoot
 * returns.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ColorSpinnerLayoutBinding implements ViewBinding {
    /**
     * Eight encoded entries, decoded with the value 2620 into the whole message of the exception
     * thrown by bind.
     */
    private static final short[] encodedShorts = {2638, 2643, 2643, 2632, 2666, 2645, 2649, 2635};

    private final TextCustumFont rootView;
    private ColorSpinnerLayoutBinding(TextCustumFont textCustumFont) {
        this.rootView = textCustumFont;
    }

    @Override
    public TextCustumFont getRoot() {
        return this.rootView;
    }

    public static ColorSpinnerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ColorSpinnerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is XOR-combined from literals and one value returned by u6e5u6e0u6e5.
        // Attaching is left to the check below, which needs a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(0x7f16a3d4 ^ 0x426 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e6"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ColorSpinnerLayoutBinding bind(View view) {
        // Only null is rejected here; a non-null view of another class fails the cast with
        // ClassCastException instead.
        if (view != null) {
            return new ColorSpinnerLayoutBinding((TextCustumFont) view);
        }
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 8, 2620));
    }
}
