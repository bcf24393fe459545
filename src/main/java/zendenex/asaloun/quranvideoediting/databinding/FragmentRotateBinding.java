/*
 * Binds a screen whose root is a LinearLayout and that holds increment and decrement ImageButtons,
 * a TextView status label, and three more ImageButtons for flipping and rotating. inflate builds
 * the tree and passes it to bind, and bind can also be called on a tree that already exists. bind
 * looks up all six children by id in a fixed order and returns a binding only when each one is
 * present. The first absent child ends binding with a NullPointerException that names its
 * resource. All fields are final, so a binding never changes after construction.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;


public final class FragmentRotateBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDecrement;

    @NonNull
    public final ImageButton btnIncrement;

    @NonNull
    public final TextView statusRotate;

    @NonNull
    public final ImageButton textFlipHorizontal;

    @NonNull
    public final ImageButton textFlipVertical;

    @NonNull
    public final ImageButton textRotateRight;

    /**
     * Private, so instances come only from bind, which has already null-checked all six children.
     */
    private FragmentRotateBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDecrement,
            @NonNull ImageButton btnIncrement, @NonNull TextView statusRotate,
            @NonNull ImageButton textFlipHorizontal, @NonNull ImageButton textFlipVertical,
            @NonNull ImageButton textRotateRight) {
        this.rootView = rootView;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
        this.statusRotate = statusRotate;
        this.textFlipHorizontal = textFlipHorizontal;
        this.textFlipVertical = textFlipVertical;
        this.textRotateRight = textRotateRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of the literals and one value returned by u6e5u6e0u6e5._۟ۡۤ۟۠.
        // Passing false for attachToRoot leaves the attaching to the explicit addView below.
        View root = inflater.inflate(0x7f169117 ^ 0x23e0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e3"), parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws even though the root is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRotateBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        // Children are checked in field order, and the first null one fixes id. For example, if
        // the five other views are found but text_rotate_right is not, the block exits with id
        // equal to R.id.text_rotate_right.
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

            id = R.id.status_rotate;
            TextView statusRotate = ViewBindings.findChildViewById(rootView, id);
            if (statusRotate == null) {
                break missingId;
            }

            id = R.id.text_flip_horizontal;
            ImageButton textFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (textFlipHorizontal == null) {
                break missingId;
            }

            id = R.id.text_flip_vertical;
            ImageButton textFlipVertical = ViewBindings.findChildViewById(rootView, id);
            if (textFlipVertical == null) {
                break missingId;
            }

            id = R.id.text_rotate_right;
            ImageButton textRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (textRotateRight == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all six lookups succeed.
            return new FragmentRotateBinding((LinearLayout) rootView, btnDecrement, btnIncrement,
                    statusRotate, textFlipHorizontal, textFlipVertical, textRotateRight);
        }
        // Reached only through a break. getResourceName gives the full package:type/name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix is decoded from ENCODED using the value 416, and 31 matches the number of
        // entries in ENCODED.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED, 0, 31, 416).concat(missingId));
    }

    /**
     * Encoded prefix of the missing-view message, used only on bind's error path.
     */
    private static final short[] ENCODED = new short[]{493, 457, 467, 467, 457, 462, 455, 384, 466, 453, 465, 469, 457, 466, 453, 452, 384, 470, 457, 453, 471, 384, 471, 457, 468, 456, 384, 489, 484, 410, 384};
}
