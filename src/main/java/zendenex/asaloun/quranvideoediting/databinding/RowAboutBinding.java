/*
 * Binds a row layout of one image and one custom-font text view to typed fields. inflate builds
 * the view from a computed layout id and hands it to bind, which checks both children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowAboutBinding implements ViewBinding {
    public final ImageView imageAbout1;
    /**
     * Row root; bind casts the passed view to LinearLayout before storing it here.
     */
    private final LinearLayout rootView;
    public final TextCustumFont textAbout;
    /**
     * Encoded prefix of the error message built in bind.
     */
    private static final short[] encodedShorts = {2879, 2843, 2817, 2817, 2843, 2844, 2837, 2898, 2816, 2839, 2819, 2823, 2843, 2816, 2839, 2838, 2898, 2820, 2843, 2839, 2821, 2898, 2821, 2843, 2822, 2842, 2898, 2875, 2870, 2888, 2898};

    private RowAboutBinding(LinearLayout linearLayout, ImageView imageView, TextCustumFont textCustumFont) {
        this.rootView = linearLayout;
        this.imageAbout1 = imageView;
        this.textAbout = textCustumFont;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RowAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches to viewGroup only when z is true, so a true z needs a non-null parent.
     */
    public static RowAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout id comes from two constants XORed with one u6e5u6e0u6e5 value.
        View inflate = layoutInflater.inflate(0x7f16bb98 ^ 0x144c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e3"), viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id follows the lookups: if image_about_1 is found but text_about is not, id ends as
     * R.id.text_about.
     */
    public static RowAboutBinding bind(View view) {
        int id = R.id.image_about_1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_about_1);
        if (imageView != null) {
            id = R.id.text_about;
            TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.text_about);
            if (textCustumFont != null) {
                return new RowAboutBinding((LinearLayout) view, imageView, textCustumFont);
            }
        }
        // Only reached after a failed lookup, so the resource name is that of the missing child.
        String resourceName = view.getResources().getResourceName(id);
        // Decodes 31 entries with key 2930, then appends the resource name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 2930).concat(resourceName));
    }
}
