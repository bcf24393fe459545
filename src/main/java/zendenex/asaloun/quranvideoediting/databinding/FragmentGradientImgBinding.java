/*
 * Wraps a layout with a LinearLayout root and exposes eleven of its children as typed, non-null
 * fields: a check box, image buttons, a RoundRectView, nested layouts, a seek bar and
 * TextCustumFont views. The inflate overloads create the tree and delegate to bind, which finds
 * each child by R.id in a fixed sequence. It builds the binding only when no lookup comes back
 * null, and otherwise throws a NullPointerException whose message ends with the missing child's
 * resource name. The references cannot be reassigned after construction.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentGradientImgBinding implements ViewBinding {
    /**
     * Used only when bind fails, where XorStringDecoder.decodeShorts turns it into the start of
     * the exception message; it stays paired with the numbers passed in that call.
     */
    private static final short[] ENCODED_MESSAGE = new short[] {
        939, 911, 917, 917, 911, 904, 897, 966, 916, 899, 919, 915, 911, 916, 899,
        898, 966, 912, 911, 899, 913, 966, 913, 911, 914, 910, 966, 943, 930, 988,
        966
    };

    /**
     * Each public field comes from the private constructor, which receives only views bind has
     * confirmed are non-null, and each corresponds to the R.id of the same name. Custom types such
     * as RoundRectView and TextCustumFont are taken from findChildViewById's generic return
     * without a cast.
     */
    @NonNull
    public final CheckBox checkboxGradient;

    @NonNull
    public final ImageButton gradientBottom;

    @NonNull
    public final ImageButton gradientTop;

    @NonNull
    public final RoundRectView hintColorOutline;

    @NonNull
    public final LinearLayout layoutColorBgOutlineText;

    @NonNull
    public final LinearLayout layoutWidthBgOutlineText;

    @NonNull
    public final ImageButton pickerColorOutline;

    @NonNull
    public final SeekBar sizeOutline;

    @NonNull
    public final TextCustumFont statusSizeOutline;

    @NonNull
    public final TextCustumFont tvColorOutline;

    @NonNull
    public final TextCustumFont tvWidth;

    /**
     * Returned by getRoot; it is cast to LinearLayout in bind, so any other root type throws
     * ClassCastException once all children are found.
     */
    private final LinearLayout rootView;

    /**
     * Private, leaving bind as the single construction path and thus the only place the non-null
     * rule has to be kept.
     */
    private FragmentGradientImgBinding(@NonNull LinearLayout rootView,
        @NonNull CheckBox checkboxGradient, @NonNull ImageButton gradientBottom,
        @NonNull ImageButton gradientTop, @NonNull RoundRectView hintColorOutline,
        @NonNull LinearLayout layoutColorBgOutlineText,
        @NonNull LinearLayout layoutWidthBgOutlineText,
        @NonNull ImageButton pickerColorOutline, @NonNull SeekBar sizeOutline,
        @NonNull TextCustumFont statusSizeOutline, @NonNull TextCustumFont tvColorOutline,
        @NonNull TextCustumFont tvWidth) {
        this.rootView = rootView;
        this.checkboxGradient = checkboxGradient;
        this.gradientBottom = gradientBottom;
        this.gradientTop = gradientTop;
        this.hintColorOutline = hintColorOutline;
        this.layoutColorBgOutlineText = layoutColorBgOutlineText;
        this.layoutWidthBgOutlineText = layoutWidthBgOutlineText;
        this.pickerColorOutline = pickerColorOutline;
        this.sizeOutline = sizeOutline;
        this.statusSizeOutline = statusSizeOutline;
        this.tvColorOutline = tvColorOutline;
        this.tvWidth = tvWidth;
    }

    /**
     * The covariant LinearLayout return spares callers a cast when they need the layout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the tree is created detached and its root gets
     * no parent-derived layout params.
     */
    @NonNull
    public static FragmentGradientImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, so it yields the layout root instead of parent, while a
     * non-null parent still supplies layout params. The layout id here XORs three constants with
     * one value from u6e5u6e0u6e5, so it is known only at run time.
     */
    @NonNull
    public static FragmentGradientImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is computed at run time
        View root = inflater.inflate(0x7f16db64 ^ 0x4fd ^ 0x1ab3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e2"),
                parent, false);
        // Manual attach needs a non-null parent; since it precedes bind, a bind failure still
        // leaves the new view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before every lookup, so after a break it holds the first missing child's id
     * in this order. If R.id.checkbox_gradient and R.id.tv_width were both absent, the message
     * would name checkbox_gradient, since it is looked up first.
     */
    @NonNull
    public static FragmentGradientImgBinding bind(@NonNull View rootView) {
        int id;
        // The block label and the later local String are both called missingId; labels live in
        // their own namespace, so there is no conflict.
        missingId: {
            id = R.id.checkbox_gradient;
            CheckBox checkboxGradient = ViewBindings.findChildViewById(rootView, id);
            if (checkboxGradient == null) {
                break missingId;
            }

            id = R.id.gradient_bottom;
            ImageButton gradientBottom = ViewBindings.findChildViewById(rootView, id);
            if (gradientBottom == null) {
                break missingId;
            }

            id = R.id.gradient_top;
            ImageButton gradientTop = ViewBindings.findChildViewById(rootView, id);
            if (gradientTop == null) {
                break missingId;
            }

            id = R.id.hint_color_outline;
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

            id = R.id.picker_color_outline;
            ImageButton pickerColorOutline = ViewBindings.findChildViewById(rootView, id);
            if (pickerColorOutline == null) {
                break missingId;
            }

            id = R.id.size_outline;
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

            id = R.id.tv_width;
            TextCustumFont tvWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvWidth == null) {
                break missingId;
            }

            // Only reached when all eleven lookups succeeded; the root is cast here, so it must be
            // a LinearLayout.
            return new FragmentGradientImgBinding((LinearLayout) rootView, checkboxGradient,
                gradientBottom, gradientTop, hintColorOutline, layoutColorBgOutlineText,
                layoutWidthBgOutlineText, pickerColorOutline, sizeOutline, statusSizeOutline,
                tvColorOutline, tvWidth);
        }
        // Runs only after a break out of the labelled block; getResourceName maps the recorded id
        // to its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the decoded text with the resource name appended, identifying the
        // child the inflated layout lacks.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 998).concat(missingId));
    }
}
