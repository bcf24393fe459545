/*
 * Binds a row layout with a RelativeLayout root and six children: two ImageViews (btnDelete,
 * imgFavoriteFont), a LinearLayout (btnFavoriteFont) and three TextViews (fontName, fontNumber,
 * text). The inflate overloads inflate the layout without attaching it, add it to the parent when
 * asked, and hand it to bind. bind looks up the six ids in a fixed order and returns a binding
 * only when every one is found. On the first miss it throws a NullPointerException whose message
 * ends with that id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowFontBinding implements ViewBinding {
    /**
     * Encoded failure-message prefix; bind decodes all 31 entries with key 2960.
     */
    private static final short[] encodedFontStrings = {3037, 3065, 3043, 3043, 3065, 3070, 3063, 2992, 3042, 3061, 3041, 3045, 3065, 3042, 3061, 3060, 2992, 3046, 3065, 3061, 3047, 2992, 3047, 3065, 3044, 3064, 2992, 3033, 3028, 2986, 2992 };
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final LinearLayout btnFavoriteFont;
    @NonNull
    public final TextView fontName;
    @NonNull
    public final TextView fontNumber;
    @NonNull
    public final ImageView imgFavoriteFont;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView text;

    private RowFontBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.btnDelete = imageView;
        this.btnFavoriteFont = linearLayout;
        this.fontName = textView;
        this.fontNumber = textView2;
        this.imgFavoriteFont = imageView2;
        this.text = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowFontBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowFontBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of two constants and one value from u6e5u6e0u6e5. With
        // attachToRoot false, the inflater returns the row itself, and attachment is left to
        // addView below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(0x7f16cf68 ^ 0x9aa ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e4"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowFontBinding bind(@NonNull View view) {
        // The six lookups run from btn_delete to text, with i set before each one so the throw
        // names the exact child that failed; for example, if the first four are found but
        // imgFavoriteFont is not, i is R.id.imgFavoriteFont and text is never looked up.
        int i = R.id.btn_delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_delete);
        if (imageView != null) {
            i = R.id.btn_favorite_font;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_favorite_font);
            if (linearLayout != null) {
                i = R.id.font_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.font_name);
                if (textView != null) {
                    i = R.id.font_number;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.font_number);
                    if (textView2 != null) {
                        i = R.id.imgFavoriteFont;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFavoriteFont);
                        if (imageView2 != null) {
                            i = R.id.text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                            if (textView3 != null) {
                                // The constructor takes the children in lookup order, and the root
                                // must be a RelativeLayout or the cast throws ClassCastException.
                                return new RowFontBinding((RelativeLayout) view, imageView, linearLayout, textView, textView2, imageView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; getResourceName resolves i to its full
        // resource name, which is joined to the decoded prefix.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedFontStrings, 0, 31, 2960).concat(view.getResources().getResourceName(i)));
    }
}
