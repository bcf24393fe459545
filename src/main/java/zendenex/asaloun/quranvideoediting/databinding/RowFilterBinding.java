/*
 * Binds a row layout with a RelativeLayout root, an ImageView (ivFilter) and a TextCustumFont
 * (tvFilter). inflate inflates the layout unattached and adds it to the parent only on request
 * before calling bind. bind checks iv_filter and then tv_filter; if either is missing it throws a
 * NullPointerException naming the missing id.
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

public final class RowFilterBinding implements ViewBinding {
    /**
     * Encoded failure-message prefix; bind decodes its 31 entries with key 2675.
     */
    private static final short[] encodedFilterStrings = {2622, 2586, 2560, 2560, 2586, 2589, 2580, 2643, 2561, 2582, 2562, 2566, 2586, 2561, 2582, 2583, 2643, 2565, 2586, 2582, 2564, 2643, 2564, 2586, 2567, 2587, 2643, 2618, 2615, 2633, 2643 };
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextCustumFont tvFilter;

    private RowFilterBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextCustumFont textCustumFont) {
        this.rootView = relativeLayout;
        this.ivFilter = imageView;
        this.tvFilter = textCustumFont;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of four constants and one value from u6e5u6e0u6e5, so it is
        // fixed only at runtime; attachToRoot stays false so the row itself is returned.
        View inflate = layoutInflater.inflate(0x7f16a097 ^ 0x169f ^ 0x133b ^ 0x1b9b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e8"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowFilterBinding bind(@NonNull View view) {
        // i holds the id being checked; if iv_filter is found and tv_filter is not, i is
        // R.id.tv_filter when the throw is reached.
        int i = R.id.iv_filter;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_filter);
        if (imageView != null) {
            i = R.id.tv_filter;
            TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_filter);
            if (textCustumFont != null) {
                // The root is cast to RelativeLayout, so this binding needs a layout with that
                // root type.
                return new RowFilterBinding((RelativeLayout) view, imageView, textCustumFont);
            }
        }
        // Runs whenever a lookup returns null; the message is the decoded prefix plus
        // getResourceName of i.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedFilterStrings, 0, 31, 2675).concat(view.getResources().getResourceName(i)));
    }
}
