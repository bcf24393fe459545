/*
 * Binds the views of one inflated layout to typed final fields so callers reach them by field
 * instead of by id lookup. Either inflate overload builds the view tree, adds it to a parent only
 * when asked, and passes the root to bind. bind looks up nine descendants by id and constructs the
 * holder only once every lookup succeeds; getRoot then returns the RelativeLayout root. A missing
 * descendant makes bind throw a NullPointerException naming that id, so no half-filled instance
 * can exist.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEditIconeQuranBinding implements ViewBinding {
    /**
     * All 31 entries are passed to XorStringDecoder.decodeShorts, with 3232 as the last argument,
     * and only when bind fails; the result becomes the start of the exception message.
     */
    private static final short[] encodedChars = {3309, 3273, 3283, 3283, 3273, 3278, 3271, 3200, 3282, 3269, 3281, 3285, 3273, 3282, 3269, 3268, 3200, 3286, 3273, 3269, 3287, 3200, 3287, 3273, 3284, 3272, 3200, 3305, 3300, 3226, 3200};
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public view field is assigned only from a non-null lookup in bind, which is what lets
     * the NonNull annotations hold for every instance.
     */
    @NonNull
    public final RoundRectView hintColorIcon;
    @NonNull
    public final RoundRectView hintColorNumber;
    @NonNull
    public final LinearLayout layoutColor;
    @NonNull
    public final LinearLayout layoutColorNumber;
    @NonNull
    public final ImageButton pickerColorIcon;
    @NonNull
    public final ImageButton pickerColorNumber;
    @NonNull
    public final RecyclerView rvIconeQuran;
    @NonNull
    public final TextCustumFont tvColorIcon;
    @NonNull
    public final TextCustumFont tvColorNumber;

    /**
     * Private, so bind is the only way to obtain an instance; each argument is stored in the field
     * of the same position.
     */
    private FragmentEditIconeQuranBinding(RelativeLayout relativeLayout, RoundRectView roundRectView, RoundRectView roundRectView2, LinearLayout linearLayout, LinearLayout linearLayout2, ImageButton imageButton, ImageButton imageButton2, RecyclerView recyclerView, TextCustumFont textCustumFont, TextCustumFont textCustumFont2) {
        this.rootView = relativeLayout;
        this.hintColorIcon = roundRectView;
        this.hintColorNumber = roundRectView2;
        this.layoutColor = linearLayout;
        this.layoutColorNumber = linearLayout2;
        this.pickerColorIcon = imageButton;
        this.pickerColorNumber = imageButton2;
        this.rvIconeQuran = recyclerView;
        this.tvColorIcon = textCustumFont;
        this.tvColorNumber = textCustumFont2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and false, so the root is attached nowhere and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentEditIconeQuranBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, parent must be non-null because the new root is added to it directly.
     */
    @NonNull
    public static FragmentEditIconeQuranBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        // The layout id is computed from constant parts and a decoded value
        View inflate = layoutInflater.inflate((((0x7f169ce4 ^ 0x12c) ^ 0x15a7) ^ 0x2698) ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e4"), parent, false);
        // Attaching here rather than inside the inflater keeps the returned view the inflated
        // RelativeLayout itself, which is what bind needs.
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentEditIconeQuranBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the throw after the nested ifs
        // reports that exact id; for example, if hint_color_icon is found but hint_color_number is
        // not, i is R.id.hint_color_number at the throw.
        int i = R.id.hint_color_icon;
        // findChildViewById searches the root's descendants and returns null when none has the id;
        // a view of the wrong class fails at the cast with ClassCastException instead.
        RoundRectView roundRectView = (RoundRectView) ViewBindings.findChildViewById(view, R.id.hint_color_icon);
        if (roundRectView != null) {
            i = R.id.hint_color_number;
            RoundRectView roundRectView2 = (RoundRectView) ViewBindings.findChildViewById(view, R.id.hint_color_number);
            if (roundRectView2 != null) {
                i = R.id.layout_color;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_color);
                if (linearLayout != null) {
                    i = R.id.layout_color_number;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_color_number);
                    if (linearLayout2 != null) {
                        i = R.id.picker_color_icon;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.picker_color_icon);
                        if (imageButton != null) {
                            i = R.id.picker_color_number;
                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.picker_color_number);
                            if (imageButton2 != null) {
                                i = R.id.rv_icone_quran;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_icone_quran);
                                if (recyclerView != null) {
                                    i = R.id.tv_color_icon;
                                    TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_color_icon);
                                    if (textCustumFont != null) {
                                        i = R.id.tv_color_number;
                                        TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_color_number);
                                        if (textCustumFont2 != null) {
                                            // Reached only after all nine lookups succeeded; the
                                            // cast requires the bound view itself to be a
                                            // RelativeLayout.
                                            return new FragmentEditIconeQuranBinding((RelativeLayout) view, roundRectView, roundRectView2, linearLayout, linearLayout2, imageButton, imageButton2, recyclerView, textCustumFont, textCustumFont2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/entry name, which is
        // appended to the decoded prefix.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 3232).concat(view.getResources().getResourceName(i)));
    }
}
