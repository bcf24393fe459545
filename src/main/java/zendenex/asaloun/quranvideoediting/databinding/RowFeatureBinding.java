/*
 * Binds a row layout with a RelativeLayout root, two ImageViews (imageAr, imageEn) and a
 * TextCustumFont (tvFeauture). The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass it to bind. bind looks up image_ar, image_en and
 * tv_feauture in order, and the first one missing is named in a NullPointerException.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowFeatureBinding implements ViewBinding {
    /**
     * Encoded failure-message prefix; bind decodes all 31 entries with key 2136.
     */
    private static final short[] encodedFeatureStrings = {2069, 2097, 2091, 2091, 2097, 2102, 2111, 2168, 2090, 2109, 2089, 2093, 2097, 2090, 2109, 2108, 2168, 2094, 2097, 2109, 2095, 2168, 2095, 2097, 2092, 2096, 2168, 2065, 2076, 2146, 2168 };
    @NonNull
    public final ImageView imageAr;
    @NonNull
    public final ImageView imageEn;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextCustumFont tvFeauture;

    private RowFeatureBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextCustumFont textCustumFont) {
        this.rootView = relativeLayout;
        this.imageAr = imageView;
        this.imageEn = imageView2;
        this.tvFeauture = textCustumFont;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowFeatureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowFeatureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of three constants and one value from u6e5u6e0u6e5; false keeps
        // the returned view the row rather than viewGroup.
        View inflate = layoutInflater.inflate(0x7f16aed7 ^ 0x1e13 ^ 0x71a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e5"),
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowFeatureBinding bind(@NonNull View view) {
        // i follows each lookup so the exception reports the first missing child; if image_ar is
        // absent, the later ids are never checked.
        int i = R.id.image_ar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_ar);
        if (imageView != null) {
            i = R.id.image_en;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_en);
            if (imageView2 != null) {
                i = R.id.tv_feauture;
                TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_feauture);
                if (textCustumFont != null) {
                    // Reached only with all three children found; the cast requires the root to be
                    // a RelativeLayout.
                    return new RowFeatureBinding((RelativeLayout) view, imageView, imageView2, textCustumFont);
                }
            }
        }
        // The decoded prefix is joined with the full resource name of id i.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedFeatureStrings, 0, 31, 2136).concat(view.getResources().getResourceName(i)));
    }
}
