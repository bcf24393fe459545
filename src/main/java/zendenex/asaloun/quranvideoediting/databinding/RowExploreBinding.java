/*
 * Binds a row layout with a LinearLayout root, a SquareImageViewSimple (img) and two
 * TextCustumFont views (tvName, tvSize). inflate inflates the layout unattached, adds it to the
 * parent only when attachToParent is true, then calls bind. bind checks img, tv_name and tv_size
 * in that order. It returns a binding only when all three exist; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.SquareImageViewSimple;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowExploreBinding implements ViewBinding {
    /**
     * Encoded failure-message prefix; bind decodes all 31 entries with key 360.
     */
    private static final short[] encodedExploreStrings = {293, 257, 283, 283, 257, 262, 271, 328, 282, 269, 281, 285, 257, 282, 269, 268, 328, 286, 257, 269, 287, 328, 287, 257, 284, 256, 328, 289, 300, 338, 328 };
    @NonNull
    public final SquareImageViewSimple img;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextCustumFont tvName;
    @NonNull
    public final TextCustumFont tvSize;

    private RowExploreBinding(@NonNull LinearLayout linearLayout, @NonNull SquareImageViewSimple squareImageViewSimple, @NonNull TextCustumFont textCustumFont, @NonNull TextCustumFont textCustumFont2) {
        this.rootView = linearLayout;
        this.img = squareImageViewSimple;
        this.tvName = textCustumFont;
        this.tvSize = textCustumFont2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowExploreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowExploreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of three constants and two values from u6e5u6e0u6e5. With
        // attachToRoot false, the inflater returns the row itself, which is what bind needs;
        // attaching then happens through addView on viewGroup, which must be non-null in that
        // case.
        View inflate = layoutInflater.inflate(0x7f0c14a6 ^ 0x1d2c ^ 0x110e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06df"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowExploreBinding bind(@NonNull View view) {
        // i always equals the id whose lookup may fail next; for example, with img and tv_name
        // present but tv_size absent, i is R.id.tv_size at the throw.
        int i = R.id.img;
        SquareImageViewSimple squareImageViewSimple = (SquareImageViewSimple) ViewBindings.findChildViewById(view, R.id.img);
        if (squareImageViewSimple != null) {
            i = R.id.tv_name;
            TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (textCustumFont != null) {
                i = R.id.tv_size;
                TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_size);
                if (textCustumFont2 != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    return new RowExploreBinding((LinearLayout) view, squareImageViewSimple, textCustumFont, textCustumFont2);
                }
            }
        }
        // Any failed lookup falls through to this throw, whose message ends with getResourceName
        // of i.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedExploreStrings, 0, 31, 360).concat(view.getResources().getResourceName(i)));
    }
}
