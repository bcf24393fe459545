/*
 * Wraps the layer-setup layout as a ViewBinding. inflate builds the view tree from a layout
 * resource and passes its root to bind. bind looks up four AppCompatButton children by id and
 * stores them in final fields next to the LinearLayout root. bind can also be called by itself on
 * a tree inflated elsewhere. If any of the four ids is absent, no binding is created and a
 * NullPointerException names the missing resource.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentLayerSetupBinding implements ViewBinding {
    /**
     * Encoded prefix of the missing-view message; bind decodes all 31 entries through
     * XorStringDecoder.decodeShorts and appends the resource name to the result.
     */
    private static final short[] messageData = {2807, 2771, 2761, 2761, 2771, 2772, 2781, 2714, 2760, 2783, 2763, 2767, 2771, 2760, 2783, 2782, 2714, 2764, 2771, 2783, 2765, 2714, 2765, 2771, 2766, 2770, 2714, 2803, 2814, 2688, 2714};
    private final LinearLayout rootView;

    public final AppCompatButton btnDelete;

    public final AppCompatButton btnDuplicate;

    public final AppCompatButton btnMoveToBack;

    public final AppCompatButton btnMoveToFront;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a non-null view.
     */
    private FragmentLayerSetupBinding(LinearLayout rootView,
                                      AppCompatButton btnDelete, AppCompatButton btnDuplicate,
                                      AppCompatButton btnMoveToBack, AppCompatButton btnMoveToFront) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDuplicate = btnDuplicate;
        this.btnMoveToBack = btnMoveToBack;
        this.btnMoveToFront = btnMoveToFront;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLayerSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so layout parameters can come from
     * it without adding the view; the add happens afterwards through addView when requested.
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static FragmentLayerSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // layout id is assembled at run time
        View root = inflater.inflate(0x7f16b059 ^ 0x6a5 ^ 0x1870 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e8"),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayerSetupBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and the break leaves
        // the block, id still holds that view's id. For example, if btn_delete is found but
        // btn_duplicate is not, the exception reports R.id.btn_duplicate. Lookups run in this
        // order and stop at the first miss.
        missingId: {
            id = R.id.btn_delete;
            AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_duplicate;
            AppCompatButton btnDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (btnDuplicate == null) {
                break missingId;
            }

            id = R.id.btn_move_to_back;
            AppCompatButton btnMoveToBack = ViewBindings.findChildViewById(rootView, id);
            if (btnMoveToBack == null) {
                break missingId;
            }

            id = R.id.btn_move_to_front;
            AppCompatButton btnMoveToFront = ViewBindings.findChildViewById(rootView, id);
            if (btnMoveToFront == null) {
                break missingId;
            }

            // rootView is only cast here, so a root that is not a LinearLayout fails with
            // ClassCastException even when all four buttons exist.
            return new FragmentLayerSetupBinding((LinearLayout) rootView, btnDelete,
                    btnDuplicate, btnMoveToBack, btnMoveToFront);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(messageData, 0, 31, 2746).concat(missingId));
    }
}
