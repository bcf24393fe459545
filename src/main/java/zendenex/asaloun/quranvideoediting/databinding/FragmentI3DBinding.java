/*
 * Makes a LinearLayout-rooted layout usable through fourteen final, typed child references: image
 * buttons, a LinearLayout, a RelativeLayout, two CustumSeekbar views, several TextCustumFont views
 * and a plain View. inflate builds the tree and hands it to bind, which looks up every child by
 * R.id in a fixed order. It constructs the binding only when none of the lookups returned null. On
 * the first missing child it throws a NullPointerException whose message ends with that child's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.CustumSeekbar;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentI3DBinding implements ViewBinding {
    /**
     * Consumed only when bind fails: XorStringDecoder.decodeShorts turns it, with the numbers
     * passed in that call, into the exception's opening text, so the array and those numbers
     * change together.
     */
    private static final short[] ENCODED_MESSAGE = new short[] {
        2811, 2783, 2757, 2757, 2783, 2776, 2769, 2710, 2756, 2771, 2759, 2755, 2783,
        2756, 2771, 2770, 2710, 2752, 2783, 2771, 2753, 2710, 2753, 2783, 2754, 2782,
        2710, 2815, 2802, 2700, 2710
    };

    /**
     * Each public field is assigned once by the private constructor from a view bind has found, so
     * all fourteen are non-null on an instance and correspond to the R.id of the same name.
     */
    @NonNull
    public final ImageButton btnDecrement;

    @NonNull
    public final ImageButton btnIncrement;

    @NonNull
    public final ImageButton btnOnDone;

    @NonNull
    public final ImageButton btnResetSkewX;

    @NonNull
    public final ImageButton btnResetSkewY;

    @NonNull
    public final LinearLayout layoutCharSpacing;

    @NonNull
    public final TextCustumFont nameTool;

    @NonNull
    public final CustumSeekbar seekbarSkewX;

    @NonNull
    public final CustumSeekbar seekbarSkewY;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextCustumFont tvSkewX;

    @NonNull
    public final TextCustumFont tvSkewY;

    @NonNull
    public final TextCustumFont tvWord;

    /**
     * Typed as plain View, so any view class carrying R.id.view satisfies bind; only its presence
     * is checked.
     */
    @NonNull
    public final View view;

    /**
     * Returned by getRoot and cast to LinearLayout in bind, so a root of another type throws
     * ClassCastException after the child lookups.
     */
    private final LinearLayout rootView;

    /**
     * Private, so bind, after fourteen successful lookups, is the only route to an instance.
     */
    private FragmentI3DBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton btnDecrement, @NonNull ImageButton btnIncrement,
        @NonNull ImageButton btnOnDone, @NonNull ImageButton btnResetSkewX,
        @NonNull ImageButton btnResetSkewY, @NonNull LinearLayout layoutCharSpacing,
        @NonNull TextCustumFont nameTool, @NonNull CustumSeekbar seekbarSkewX,
        @NonNull CustumSeekbar seekbarSkewY, @NonNull RelativeLayout toolbar,
        @NonNull TextCustumFont tvSkewX, @NonNull TextCustumFont tvSkewY,
        @NonNull TextCustumFont tvWord, @NonNull View view) {
        this.rootView = rootView;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
        this.btnOnDone = btnOnDone;
        this.btnResetSkewX = btnResetSkewX;
        this.btnResetSkewY = btnResetSkewY;
        this.layoutCharSpacing = layoutCharSpacing;
        this.nameTool = nameTool;
        this.seekbarSkewX = seekbarSkewX;
        this.seekbarSkewY = seekbarSkewY;
        this.toolbar = toolbar;
        this.tvSkewX = tvSkewX;
        this.tvSkewY = tvSkewY;
        this.tvWord = tvWord;
        this.view = view;
    }

    /**
     * The LinearLayout return type narrows ViewBinding's, so callers can use layout methods
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, producing a detached tree whose root has no parent to derive
     * layout params from.
     */
    @NonNull
    public static FragmentI3DBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never left to the inflater, which therefore returns the layout root rather
     * than parent; parent only shapes layout params. The layout id XORs three constants with one
     * value from u6e5u6e0u6e5, so it is settled at run time.
     */
    @NonNull
    public static FragmentI3DBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is computed at run time
        View root = inflater.inflate(0x7f16a9ec ^ 0x102d ^ 0xf46 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e6"),
                parent, false);
        // With true, parent must be non-null; the add happens before bind, so a later bind
        // exception leaves the view in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Setting id ahead of each lookup means a break leaves id on the first missing child in this
     * order. For a layout lacking both R.id.toolbar and R.id.view, the error names toolbar,
     * because it is checked earlier.
     */
    @NonNull
    public static FragmentI3DBinding bind(@NonNull View rootView) {
        int id;
        // The label shares its name with the String declared after the block; Java keeps labels
        // apart from variables, so both compile.
        missingId: {
            id = R.id.btn_decrement;
            ImageButton btnDecrement = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrement == null) {
                break missingId;
            }

            id = R.id.btn_increment;
            ImageButton btnIncrement = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrement == null) {
                break missingId;
            }

            id = R.id.btn_onDone;
            ImageButton btnOnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnOnDone == null) {
                break missingId;
            }

            id = R.id.btn_reset_skew_x;
            ImageButton btnResetSkewX = ViewBindings.findChildViewById(rootView, id);
            if (btnResetSkewX == null) {
                break missingId;
            }

            id = R.id.btn_reset_skew_y;
            ImageButton btnResetSkewY = ViewBindings.findChildViewById(rootView, id);
            if (btnResetSkewY == null) {
                break missingId;
            }

            id = R.id.layout_char_spacing;
            LinearLayout layoutCharSpacing = ViewBindings.findChildViewById(rootView, id);
            if (layoutCharSpacing == null) {
                break missingId;
            }

            id = R.id.name_tool;
            TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id);
            if (nameTool == null) {
                break missingId;
            }

            id = R.id.seekbar_skew_x;
            CustumSeekbar seekbarSkewX = ViewBindings.findChildViewById(rootView, id);
            if (seekbarSkewX == null) {
                break missingId;
            }

            id = R.id.seekbar_skew_y;
            CustumSeekbar seekbarSkewY = ViewBindings.findChildViewById(rootView, id);
            if (seekbarSkewY == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_skew_x;
            TextCustumFont tvSkewX = ViewBindings.findChildViewById(rootView, id);
            if (tvSkewX == null) {
                break missingId;
            }

            id = R.id.tv_skew_y;
            TextCustumFont tvSkewY = ViewBindings.findChildViewById(rootView, id);
            if (tvSkewY == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextCustumFont tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Only reached when all fourteen lookups succeeded; the root must be a LinearLayout
            // for this cast.
            return new FragmentI3DBinding((LinearLayout) rootView, btnDecrement, btnIncrement,
                btnOnDone, btnResetSkewX, btnResetSkewY, layoutCharSpacing, nameTool, seekbarSkewX,
                seekbarSkewY, toolbar, tvSkewX, tvSkewY, tvWord, view);
        }
        // Runs only after a break; getResourceName gives the package:type/entry name for the
        // recorded id.
        String missingId = rootView.getResources().getResourceName(id);
        // Appends that name to the decoded text, so the exception tells which child the inflated
        // layout is missing.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 2742).concat(missingId));
    }
}
