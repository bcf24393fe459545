/*
 * Binds a layout with a LinearLayout root by finding six children, a check box, an image button, a
 * RoundRectView, a LinearLayout and two TextCustumFont views, and storing them in final typed
 * fields. Inflation goes through inflate, then bind checks each child in a fixed order and builds
 * the object only when all are present. A missing child makes bind throw a NullPointerException
 * ending with that child's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentHiglightTextBinding implements ViewBinding {
    /**
     * Decoded by XorStringDecoder.decodeShorts only in bind's error path, together with the
     * numbers given in that call, to form the start of the message.
     */
    private static final short[] ENCODED_MESSAGE = new short[] {
        2720, 2692, 2718, 2718, 2692, 2691, 2698, 2765, 2719, 2696, 2716, 2712, 2692,
        2719, 2696, 2697, 2765, 2715, 2692, 2696, 2714, 2765, 2714, 2692, 2713, 2693,
        2765, 2724, 2729, 2775, 2765
    };

    /**
     * Filled only through the private constructor with views bind found, so every public field is
     * non-null on any instance and matches the R.id of its name.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextCustumFont higlight;

    @NonNull
    public final RoundRectView hintColor;

    @NonNull
    public final LinearLayout layoutColor;

    @NonNull
    public final ImageButton pickerColor;

    @NonNull
    public final TextCustumFont tvColorFill;

    /**
     * Exposed through getRoot; bind casts it to LinearLayout, so a different root type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind after all six lookups pass.
     */
    private FragmentHiglightTextBinding(@NonNull LinearLayout rootView,
        @NonNull CheckBox checkbox, @NonNull TextCustumFont higlight,
        @NonNull RoundRectView hintColor, @NonNull LinearLayout layoutColor,
        @NonNull ImageButton pickerColor, @NonNull TextCustumFont tvColorFill) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.higlight = higlight;
        this.hintColor = hintColor;
        this.layoutColor = layoutColor;
        this.pickerColor = pickerColor;
        this.tvColorFill = tvColorFill;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, leaving the new tree detached.
     */
    @NonNull
    public static FragmentHiglightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout root; parent, when given,
     * only supplies layout params until the addView below. The id XORs four constants with one
     * value from u6e5u6e0u6e5.
     */
    @NonNull
    public static FragmentHiglightTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is computed at run time
        View root = inflater.inflate(0x7f16ba1a ^ 0x152b ^ 0x1880 ^ 0x1048
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06df"), parent, false);
        // Needs a non-null parent when true; the view is added before bind runs, so it stays in
        // parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because id is set before each lookup, a break leaves it on the first missing child; with
     * R.id.hint_color and R.id.picker_color both absent, hint_color is reported.
     */
    @NonNull
    public static FragmentHiglightTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.higlight;
            TextCustumFont higlight = ViewBindings.findChildViewById(rootView, id);
            if (higlight == null) {
                break missingId;
            }

            id = R.id.hint_color;
            RoundRectView hintColor = ViewBindings.findChildViewById(rootView, id);
            if (hintColor == null) {
                break missingId;
            }

            id = R.id.layout_color;
            LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutColor == null) {
                break missingId;
            }

            id = R.id.picker_color;
            ImageButton pickerColor = ViewBindings.findChildViewById(rootView, id);
            if (pickerColor == null) {
                break missingId;
            }

            id = R.id.tv_color_fill;
            TextCustumFont tvColorFill = ViewBindings.findChildViewById(rootView, id);
            if (tvColorFill == null) {
                break missingId;
            }

            // Reached once all six children were found; the cast requires a LinearLayout root.
            return new FragmentHiglightTextBinding((LinearLayout) rootView, checkbox, higlight,
                hintColor, layoutColor, pickerColor, tvColorFill);
        }
        // Runs only after a break; the label and this String share the name missingId without
        // conflict, as labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 2797).concat(missingId));
    }
}
