/*
 * Turns one layout, whose root must be a LinearLayout, into an object holding typed references to
 * eleven of its child views: buttons, image views, nested layouts, a RecyclerView, seek bars and a
 * text view. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * child by its R.id in a fixed order and constructs the binding only when every lookup succeeds.
 * If a child is absent, bind stops at the first gap and throws a NullPointerException naming that
 * child's resource. The field references are final, so a binding keeps pointing at the same views
 * for its whole life.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentGradientColorBinding implements ViewBinding {
    /**
     * Read only on bind's failure path, where it is turned into the opening text of the exception
     * message; the array and the numbers passed with it to XorStringDecoder.decodeShorts belong
     * together, so neither can be edited alone.
     */
    private static final short[] ENCODED_MESSAGE = new short[] {
        3149, 3177, 3187, 3187, 3177, 3182, 3175, 3104, 3186, 3173, 3185, 3189, 3177,
        3186, 3173, 3172, 3104, 3190, 3177, 3173, 3191, 3104, 3191, 3177, 3188, 3176,
        3104, 3145, 3140, 3130, 3104
    };

    /**
     * Every public field is set once, by the private constructor, from a view bind has already
     * checked for null, so none is null on an existing binding; each holds the child whose R.id
     * matches its name.
     */
    @NonNull
    public final ImageButton addColorGradient;

    @NonNull
    public final ImageView btnAddLinearType;

    @NonNull
    public final ImageView btnAddRadiusType;

    @NonNull
    public final ImageButton btnDecrement;

    @NonNull
    public final ImageButton btnIncrement;

    @NonNull
    public final LinearLayout layoutEditGradient;

    @NonNull
    public final LinearLayout layoutToolGradient;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final SeekBar seekbarColorGradient;

    @NonNull
    public final SeekBar seekbarEditGradient;

    @NonNull
    public final TextView statusSize;

    /**
     * Kept private and exposed only through getRoot; bind casts the supplied view to LinearLayout,
     * so a root of another type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Private so that bind is the only way to create an instance, which is what keeps every field
     * non-null.
     */
    private FragmentGradientColorBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton addColorGradient, @NonNull ImageView btnAddLinearType,
        @NonNull ImageView btnAddRadiusType, @NonNull ImageButton btnDecrement,
        @NonNull ImageButton btnIncrement, @NonNull LinearLayout layoutEditGradient,
        @NonNull LinearLayout layoutToolGradient, @NonNull RecyclerView rvColor,
        @NonNull SeekBar seekbarColorGradient, @NonNull SeekBar seekbarEditGradient,
        @NonNull TextView statusSize) {
        this.rootView = rootView;
        this.addColorGradient = addColorGradient;
        this.btnAddLinearType = btnAddLinearType;
        this.btnAddRadiusType = btnAddRadiusType;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
        this.layoutEditGradient = layoutEditGradient;
        this.layoutToolGradient = layoutToolGradient;
        this.rvColor = rvColor;
        this.seekbarColorGradient = seekbarColorGradient;
        this.seekbarEditGradient = seekbarEditGradient;
        this.statusSize = statusSize;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no parent to produce layout
     * params from, and the view is left detached.
     */
    @NonNull
    public static FragmentGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root itself rather than
     * parent; parent still lets it build fitting layout params. The layout id is the XOR of the
     * shown constants and two values from u6e5u6e0u6e5, so changing any operand changes which
     * layout is inflated.
     */
    @NonNull
    public static FragmentGradientColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is computed at run time
        View root = inflater.inflate(0x7f0c16e1 ^ 0x158d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e8"), parent, false);
        // Attaching is done here by hand and needs a non-null parent; it happens before bind, so a
        // bind failure leaves the view already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id before the lookup, so when a lookup returns null and breaks out of
     * the labelled block, id names the first missing child in this order. With both R.id.rv_color
     * and R.id.status_size absent, the error reports rv_color because it is checked earlier.
     */
    @NonNull
    public static FragmentGradientColorBinding bind(@NonNull View rootView) {
        int id;
        // The label and the String declared after the block share the name missingId; Java keeps
        // labels and variables in separate namespaces, so they do not clash.
        missingId: {
            id = R.id.add_color_gradient;
            ImageButton addColorGradient = ViewBindings.findChildViewById(rootView, id);
            if (addColorGradient == null) {
                break missingId;
            }

            id = R.id.btn_add_linear_type;
            ImageView btnAddLinearType = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLinearType == null) {
                break missingId;
            }

            id = R.id.btn_add_radius_type;
            ImageView btnAddRadiusType = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRadiusType == null) {
                break missingId;
            }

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

            id = R.id.layout_edit_gradient;
            LinearLayout layoutEditGradient = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditGradient == null) {
                break missingId;
            }

            id = R.id.layout_tool_gradient;
            LinearLayout layoutToolGradient = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolGradient == null) {
                break missingId;
            }

            id = R.id.rv_color;
            RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.seekbar_color_gradient;
            SeekBar seekbarColorGradient = ViewBindings.findChildViewById(rootView, id);
            if (seekbarColorGradient == null) {
                break missingId;
            }

            id = R.id.seekbar_edit_gradient;
            SeekBar seekbarEditGradient = ViewBindings.findChildViewById(rootView, id);
            if (seekbarEditGradient == null) {
                break missingId;
            }

            id = R.id.status_size;
            TextView statusSize = ViewBindings.findChildViewById(rootView, id);
            if (statusSize == null) {
                break missingId;
            }

            // Reached only after all eleven lookups found a view; the cast requires the root
            // passed to bind to be a LinearLayout.
            return new FragmentGradientColorBinding((LinearLayout) rootView, addColorGradient,
                btnAddLinearType, btnAddRadiusType, btnDecrement, btnIncrement, layoutEditGradient,
                layoutToolGradient, rvColor, seekbarColorGradient, seekbarEditGradient, statusSize);
        }
        // Runs only after a break; getResourceName turns the stored id into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded fixed text followed by the resource name, telling the caller
        // which child the layout lacks.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 3072).concat(missingId));
    }
}
