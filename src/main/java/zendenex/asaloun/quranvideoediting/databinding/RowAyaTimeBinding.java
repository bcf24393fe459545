/*
 * Gives typed access to an inflated row layout: a LinearLayout root holding three TextCustumFont
 * views (aya, translation, tvTime) and two ImageButtons (btnDuplicate, btnEdit). There are two
 * ways in. The inflate overloads inflate the layout and pass the result to bind, or a caller can
 * call bind on a view it already has. bind looks up each child by id in a fixed order and builds
 * the binding only when all five are found; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowAyaTimeBinding implements ViewBinding {
    /**
     * Holds the encoded prefix of bind's failure message; bind decodes all 31 entries with key 499
     * and appends the missing child's resource name.
     */
    private static final short[] encodedAyaTimeStrings = {446, 410, 384, 384, 410, 413, 404, 467, 385, 406, 386, 390, 410, 385, 406, 407, 467, 389, 410, 406, 388, 467, 388, 410, 391, 411, 467, 442, 439, 457, 467 };
    @NonNull
    public final TextCustumFont aya;
    @NonNull
    public final ImageButton btnDuplicate;
    @NonNull
    public final ImageButton btnEdit;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextCustumFont translation;
    @NonNull
    public final TextCustumFont tvTime;

    private RowAyaTimeBinding(@NonNull LinearLayout linearLayout, @NonNull TextCustumFont textCustumFont, @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull TextCustumFont textCustumFont2, @NonNull TextCustumFont textCustumFont3) {
        this.rootView = linearLayout;
        this.aya = textCustumFont;
        this.btnDuplicate = imageButton;
        this.btnEdit = imageButton2;
        this.translation = textCustumFont2;
        this.tvTime = textCustumFont3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowAyaTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, so the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowAyaTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of two constants and a value returned by u6e5u6e0u6e5, so it is
        // only fixed at runtime. attachToRoot is always false so that the inflater returns the row
        // itself rather than the parent, which is the view bind expects.
        View inflate = layoutInflater.inflate(0x7f0cd4b7 ^ 0x8ee ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4"), viewGroup, false);
        // Attaching is done by hand after inflation; when attachToParent is true, viewGroup must
        // be non-null because addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowAyaTimeBinding bind(@NonNull View view) {
        // i always holds the id about to be looked up, so the exception below names exactly the
        // child that failed; for example, if aya and btnDuplicate are found but btnEdit is not, i
        // is R.id.btnEdit when control falls through.
        int i = R.id.aya;
        TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.aya);
        if (textCustumFont != null) {
            i = R.id.btnDuplicate;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnDuplicate);
            if (imageButton != null) {
                i = R.id.btnEdit;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnEdit);
                if (imageButton2 != null) {
                    i = R.id.translation;
                    TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.translation);
                    if (textCustumFont2 != null) {
                        i = R.id.tv_time;
                        TextCustumFont textCustumFont3 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (textCustumFont3 != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // LinearLayout, so a root of another type throws ClassCastException.
                            return new RowAyaTimeBinding((LinearLayout) view, textCustumFont, imageButton, imageButton2, textCustumFont2, textCustumFont3);
                        }
                    }
                }
            }
        }
        // Every null lookup ends here; getResourceName turns the recorded id into its full
        // resource name, which is appended to the decoded prefix.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedAyaTimeStrings, 0, 31, 499).concat(view.getResources().getResourceName(i)));
    }
}
