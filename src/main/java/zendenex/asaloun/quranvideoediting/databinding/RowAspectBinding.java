/*
 * Binds an aspect-ratio row layout to typed fields: a selection frame, a dimension label, a crop
 * image and the layout that holds the dimension. inflate computes the layout id, inflates it
 * without attaching, adds it to the parent only on request, and passes it to bind. bind finds the
 * four children in a fixed order and either returns a complete binding or throws with the name of
 * the first missing child.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowAspectBinding implements ViewBinding {
    public final FrameLayout circleSelected;
    public final TextCustumFont dimension;
    public final ImageView imageCrop;
    public final LinearLayout layoutDimension;
    /**
     * Row root, cast to LinearLayout in bind; layoutDimension is a separate, inner LinearLayout
     * found by id.
     */
    private final LinearLayout rootView;
    /**
     * Encoded start of the missing-view message; bind decodes it with key 2905.
     */
    private static final short[] encodedShorts = {2836, 2864, 2858, 2858, 2864, 2871, 2878, 2937, 2859, 2876, 2856, 2860, 2864, 2859, 2876, 2877, 2937, 2863, 2864, 2876, 2862, 2937, 2862, 2864, 2861, 2865, 2937, 2832, 2845, 2915, 2937};

    /**
     * Private; only bind calls it, after all four lookups return non-null.
     */
    private RowAspectBinding(LinearLayout linearLayout, FrameLayout frameLayout, TextCustumFont textCustumFont, ImageView imageView, LinearLayout layoutDimension) {
        this.rootView = linearLayout;
        this.circleSelected = frameLayout;
        this.dimension = textCustumFont;
        this.imageCrop = imageView;
        this.layoutDimension = layoutDimension;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RowAspectBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false: the row is returned detached, with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must not be null, since addView is called on it.
     */
    public static RowAspectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout id is three constants XORed with one u6e5u6e0u6e5 value; any change to them
        // changes which layout is inflated.
        View inflate = layoutInflater.inflate(0x7f16e51f ^ 0xfe7 ^ 0x236a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06e0"),
                viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step sets id before its lookup, so a failure at, say, image_crop leaves id as
     * R.id.image_crop for the error message.
     */
    public static RowAspectBinding bind(View view) {
        int id = R.id.circle_selected;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.circle_selected);
        if (frameLayout != null) {
            id = R.id.dimension;
            TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.dimension);
            if (textCustumFont != null) {
                id = R.id.image_crop;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_crop);
                if (imageView != null) {
                    id = R.id.layout_dimension;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_dimension);
                    if (linearLayout != null) {
                        // The parameter order must match the constructor: frame, text, image, then
                        // the inner layout.
                        return new RowAspectBinding((LinearLayout) view, frameLayout, textCustumFont, imageView, linearLayout);
                    }
                }
            }
        }
        // id is the first child that was not found; getResourceName turns it into a readable name.
        String resourceName = view.getResources().getResourceName(id);
        // Builds the exception message from the 31 decoded entries followed by the resource name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 2905).concat(resourceName));
    }
}
