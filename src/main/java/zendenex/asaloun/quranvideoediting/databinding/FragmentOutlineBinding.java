/*
 * Wraps the outline settings layout as a ViewBinding holding eleven children under a LinearLayout
 * root: a gradient check box, a RoundRectView, three LinearLayout containers, an ImageButton, a
 * SeekBar and four TextCustumFont labels. inflate creates the tree from a layout id and passes its
 * root to bind. bind checks each id in turn and returns a binding only when all eleven are
 * present. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentOutlineBinding implements ViewBinding {
    /**
     * Encoded prefix of the missing-view message; all 31 entries are decoded by
     * XorStringDecoder.decodeShorts when a lookup fails.
     */
    private static final short[] messageData = {3174, 3138, 3160, 3160, 3138, 3141, 3148, 3083, 3161, 3150, 3162, 3166, 3138, 3161, 3150, 3151, 3083, 3165, 3138, 3150, 3164, 3083, 3164, 3138, 3167, 3139, 3083, 3170, 3183, 3089, 3083};
    private final LinearLayout rootView;

    public final CheckBox checkboxGradient;

    public final RoundRectView hintColorOutline;

    /**
     * The container LinearLayouts are required like the leaf widgets, so a layout that drops one
     * of them makes bind throw even if every control inside is present.
     */
    public final LinearLayout layoutColorBgOutlineText;

    public final LinearLayout layoutWidthBgOutlineText;

    public final LinearLayout lyGradient;

    /**
     * Looked up under R.id.picker_color_outline; held as an ImageButton, and a view of another
     * class under that id fails bind with ClassCastException.
     */
    public final ImageButton pickerColorOutline;

    public final SeekBar sizeOutline;

    public final TextCustumFont statusSizeOutline;

    public final TextCustumFont tvColorOutline;

    public final TextCustumFont tvSubscribe;

    public final TextCustumFont tvWidth;

    /**
     * Arguments are positional, and several share a type (three LinearLayouts and four
     * TextCustumFont views). Swapping two of them in the call from bind would still compile but
     * would wire fields to the wrong views.
     */
    private FragmentOutlineBinding(LinearLayout rootView, CheckBox checkboxGradient,
                                   RoundRectView hintColorOutline, LinearLayout layoutColorBgOutlineText,
                                   LinearLayout layoutWidthBgOutlineText, LinearLayout lyGradient,
                                   ImageButton pickerColorOutline,
                                   SeekBar sizeOutline, TextCustumFont statusSizeOutline,
                                   TextCustumFont tvColorOutline, TextCustumFont tvSubscribe,
                                   TextCustumFont tvWidth) {
        this.rootView = rootView;
        this.checkboxGradient = checkboxGradient;
        this.hintColorOutline = hintColorOutline;
        this.layoutColorBgOutlineText = layoutColorBgOutlineText;
        this.layoutWidthBgOutlineText = layoutWidthBgOutlineText;
        this.lyGradient = lyGradient;
        this.pickerColorOutline = pickerColorOutline;
        this.sizeOutline = sizeOutline;
        this.statusSizeOutline = statusSizeOutline;
        this.tvColorOutline = tvColorOutline;
        this.tvSubscribe = tvSubscribe;
        this.tvWidth = tvWidth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOutlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent for layout parameters but attach set to false; attaching is
     * then done with addView. attachToParent set to true therefore needs a non-null parent.
     */
    public static FragmentOutlineBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // layout id is assembled at run time
        View root = inflater.inflate(0x7f1692ca ^ 0x2673 ^ 0x232 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e8"),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOutlineBinding bind(View rootView) {
        int id;
        // Eleven lookups run in declaration order, each setting id first. If the layout lacks
        // ly_gradient, the first four succeed, the fifth returns null, and the break leaves id as
        // R.id.ly_gradient for the message. Later views are never looked up.
        missingId: {
            id = R.id.checkbox_gradient;
            CheckBox checkboxGradient = ViewBindings.findChildViewById(rootView, id);
            if (checkboxGradient == null) {
                break missingId;
            }

            id = R.id.hint_color_outline;
            // The result is assigned to RoundRectView, so a view with this id of another class
            // throws ClassCastException here instead of reaching the error path.
            RoundRectView hintColorOutline = ViewBindings.findChildViewById(rootView, id);
            if (hintColorOutline == null) {
                break missingId;
            }

            id = R.id.layout_color_bg_outline_text;
            LinearLayout layoutColorBgOutlineText = ViewBindings.findChildViewById(rootView, id);
            if (layoutColorBgOutlineText == null) {
                break missingId;
            }

            id = R.id.layout_width_bg_outline_text;
            LinearLayout layoutWidthBgOutlineText = ViewBindings.findChildViewById(rootView, id);
            if (layoutWidthBgOutlineText == null) {
                break missingId;
            }

            id = R.id.ly_gradient;
            LinearLayout lyGradient = ViewBindings.findChildViewById(rootView, id);
            if (lyGradient == null) {
                break missingId;
            }

            id = R.id.picker_color_outline;
            ImageButton pickerColorOutline = ViewBindings.findChildViewById(rootView, id);
            if (pickerColorOutline == null) {
                break missingId;
            }

            id = R.id.size_outline;
            // Assigned to SeekBar; the same type rule applies to every lookup in this block.
            SeekBar sizeOutline = ViewBindings.findChildViewById(rootView, id);
            if (sizeOutline == null) {
                break missingId;
            }

            id = R.id.status_size_outline;
            TextCustumFont statusSizeOutline = ViewBindings.findChildViewById(rootView, id);
            if (statusSizeOutline == null) {
                break missingId;
            }

            id = R.id.tv_color_outline;
            TextCustumFont tvColorOutline = ViewBindings.findChildViewById(rootView, id);
            if (tvColorOutline == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            TextCustumFont tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_width;
            TextCustumFont tvWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvWidth == null) {
                break missingId;
            }

            // All eleven references are non-null at this point; the root is cast to LinearLayout
            // only now, so a different root type fails here.
            return new FragmentOutlineBinding((LinearLayout) rootView, checkboxGradient,
                    hintColorOutline, layoutColorBgOutlineText, layoutWidthBgOutlineText, lyGradient,
                    pickerColorOutline, sizeOutline, statusSizeOutline, tvColorOutline,
                    tvSubscribe, tvWidth);
        }
        // getResourceName gives the package:type/name form of the failed id, which becomes the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(messageData, 0, 31, 3115).concat(missingId));
    }
}
