/*
 * Holds typed references to the views of an outline settings panel whose root is a LinearLayout.
 * Those views are a checkbox, a colour hint and picker, a list of border types, a width seekbar
 * and several labels. inflate builds the layout from an id computed at run time and passes the
 * view to bind. bind looks up thirteen children in a fixed order and throws a NullPointerException
 * naming the first missing one. The static block fills the short array used for that message's
 * prefix.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * The constructor is private, so instances are created only by bind after every lookup succeeds.
 */
public final class FragmentBorderImageBinding implements ViewBinding {
    /**
     * Encoded codes for the exception message prefix. They are written once by the static
     * initializer and read only by bind.
     */
    private static final short[] charCodes;
    public final CheckBox checkbox;
    public final RoundRectView hintColorOutline;
    public final LinearLayout layoutColorBgOutlineText;
    public final LinearLayout layoutTypeBorder;
    public final LinearLayout layoutWidthBgOutlineText;
    public final ImageButton pickerColorOutline;
    public final RecyclerView rvTypeBorder;
    public final SeekBar sizeOutline;
    public final TextCustumFont statusSizeOutline;
    public final TextCustumFont tvColorOutline;
    public final TextView tvStatusColorOutline;
    public final TextView tvTypeOutline;
    public final TextView tvWidth;
    /**
     * The view given to bind, cast to LinearLayout, and the only field not exposed publicly.
     */
    private final LinearLayout rootView;

    /**
     * The argument order must match the call in bind exactly. There are three LinearLayouts and
     * three TextViews, so swapping any pair would compile but mix up fields, for instance
     * layoutTypeBorder and layoutWidthBgOutlineText.
     */
    private FragmentBorderImageBinding(LinearLayout linearLayout, CheckBox checkBox, RoundRectView roundRectView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageButton imageButton, RecyclerView recyclerView, SeekBar seekBar, TextCustumFont textCustumFont, TextCustumFont textCustumFont2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.checkbox = checkBox;
        this.hintColorOutline = roundRectView;
        this.layoutColorBgOutlineText = linearLayout2;
        this.layoutTypeBorder = linearLayout3;
        this.layoutWidthBgOutlineText = linearLayout4;
        this.pickerColorOutline = imageButton;
        this.rvTypeBorder = recyclerView;
        this.sizeOutline = seekBar;
        this.statusSizeOutline = textCustumFont;
        this.tvColorOutline = textCustumFont2;
        this.tvStatusColorOutline = textView;
        this.tvTypeOutline = textView2;
        this.tvWidth = textView3;
    }

    /**
     * Convenience overload with no parent, which leaves the root without container layout params.
     */
    public static FragmentBorderImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds the view by hand if asked, so the returned root is the inflated
     * view. attachToParent set to true with a null parent throws a NullPointerException at
     * addView.
     */
    public static FragmentBorderImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is computed by XOR-ing constants with a helper call's result. The
        // resulting layout's root must be a LinearLayout, or bind's cast throws a
        // ClassCastException.
        View inflate = layoutInflater.inflate(0x7f16811d ^ 0x1bdd ^ 0x236f ^ 0xaca
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e7"), viewGroup, false);
        if (attachToParent) {
            // The view is attached before bind checks its children, so a failing bind still leaves
            // it in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is updated to each id just before its lookup, so on failure it names the first missing
     * child, and later children are not searched. A wrong view type fails at its cast with a
     * ClassCastException instead.
     */
    public static FragmentBorderImageBinding bind(View view) {
        int i = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            i = R.id.hint_color_outline;
            RoundRectView roundRectView = (RoundRectView) ViewBindings.findChildViewById(view, R.id.hint_color_outline);
            if (roundRectView != null) {
                i = R.id.layout_color_bg_outline_text;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_color_bg_outline_text);
                if (linearLayout != null) {
                    i = R.id.layout_type_border;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_type_border);
                    if (linearLayout2 != null) {
                        i = R.id.layout_width_bg_outline_text;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_width_bg_outline_text);
                        if (linearLayout3 != null) {
                            i = R.id.picker_color_outline;
                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.picker_color_outline);
                            if (imageButton != null) {
                                i = R.id.rv_type_border;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_type_border);
                                if (recyclerView != null) {
                                    i = R.id.size_outline;
                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.size_outline);
                                    if (seekBar != null) {
                                        i = R.id.status_size_outline;
                                        TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.status_size_outline);
                                        if (textCustumFont != null) {
                                            i = R.id.tv_color_outline;
                                            TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_color_outline);
                                            if (textCustumFont2 != null) {
                                                i = R.id.tv_status_color_outline;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status_color_outline);
                                                if (textView != null) {
                                                    i = R.id.tv_type_outline;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_type_outline);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_width;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_width);
                                                        if (textView3 != null) {
                                                            // Reached only when all thirteen children were
                                                            // found. The given view itself must be a
                                                            // LinearLayout.
                                                            return new FragmentBorderImageBinding((LinearLayout) view, checkBox, roundRectView, linearLayout, linearLayout2, linearLayout3, imageButton, recyclerView, seekBar, textCustumFont, textCustumFont2, textView, textView2, textView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message prefix is decoded from the 31 entries of charCodes with key 1696, and the
        // missing id's package-qualified resource name is appended. For example, a layout lacking
        // rv_type_border yields that name after the prefix.
        throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 1696).concat(view.getResources().getResourceName(i)));
    }

    static {
        // The 31 entries match the count passed to decodeShorts in bind.
        short[] sArr = new short[31];
        sArr[0] = 1773;
        sArr[1] = 1737;
        sArr[2] = 1747;
        sArr[3] = 1747;
        sArr[4] = 1737;
        sArr[5] = 1742;
        sArr[6] = 1735;
        sArr[7] = 1664;
        sArr[8] = 1746;
        sArr[9] = 1733;
        sArr[10] = 1745;
        sArr[11] = 1749;
        sArr[12] = 1737;
        sArr[13] = 1746;
        sArr[14] = 1733;
        sArr[15] = 1732;
        sArr[16] = 1664;
        sArr[17] = 1750;
        sArr[18] = 1737;
        sArr[19] = 1733;
        sArr[20] = 1751;
        sArr[21] = 1664;
        sArr[22] = 1751;
        sArr[23] = 1737;
        sArr[24] = 1748;
        sArr[25] = 1736;
        sArr[26] = 1664;
        sArr[27] = 1769;
        sArr[28] = 1764;
        sArr[29] = 1690;
        sArr[30] = 1664;
        charCodes = sArr;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the view that was originally passed to bind.
        return this.rootView;
    }
}
