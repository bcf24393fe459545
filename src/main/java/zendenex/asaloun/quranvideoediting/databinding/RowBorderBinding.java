/*
 * Binds a row layout whose RelativeLayout root holds two ImageViews, imgBorder and ivDisable.
 * inflate inflates the layout without attaching it, optionally adds it to the given parent, then
 * hands it to bind. bind checks that both children exist, first img_border and then iv_disable,
 * and throws a NullPointerException naming the first missing id.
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
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowBorderBinding implements ViewBinding {
    /**
     * Encoded failure-message prefix; bind decodes its 31 entries with key 333.
     */
    private static final short[] encodedBorderStrings = {256, 292, 318, 318, 292, 291, 298, 365, 319, 296, 316, 312, 292, 319, 296, 297, 365, 315, 292, 296, 314, 365, 314, 292, 313, 293, 365, 260, 265, 375, 365 };
    @NonNull
    public final ImageView imgBorder;
    @NonNull
    public final ImageView ivDisable;
    @NonNull
    private final RelativeLayout rootView;

    private RowBorderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = relativeLayout;
        this.imgBorder = imageView;
        this.ivDisable = imageView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowBorderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowBorderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is built at runtime by XORing three constants with two values from
        // u6e5u6e0u6e5; passing false keeps the returned view the row itself, not viewGroup.
        View inflate = layoutInflater.inflate(0x7f162094 ^ 0x15ac ^ 0x212f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e8"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowBorderBinding bind(@NonNull View view) {
        // i tracks the id being looked up; if img_border is found but iv_disable is not, the
        // thrown message ends with the iv_disable resource name.
        int i = R.id.img_border;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_border);
        if (imageView != null) {
            i = R.id.iv_disable;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_disable);
            if (imageView2 != null) {
                // The root is cast to RelativeLayout, so this binding only fits a layout whose
                // root is of that type.
                return new RowBorderBinding((RelativeLayout) view, imageView, imageView2);
            }
        }
        // Reached when either lookup returns null; the decoded prefix is joined with the resource
        // name of id i.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedBorderStrings, 0, 31, 333).concat(view.getResources().getResourceName(i)));
    }
}
