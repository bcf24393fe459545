/*
 * Binds a layout with a RelativeLayout root containing two LinearLayouts and an EditText, exposed
 * as btnCancelDialog, btnChooseDialog and editTextView. inflate creates the tree and passes its
 * root to bind. bind checks the three ids in order and builds the binding only when all are found;
 * otherwise it throws with the resource name of the first one missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutAddHexColorBinding implements ViewBinding {
    /**
     * Cast to RelativeLayout in bind, so a root of another type fails there with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    public final LinearLayout btnCancelDialog;

    public final LinearLayout btnChooseDialog;

    public final EditText editTextView;

    private LayoutAddHexColorBinding(RelativeLayout rootView, LinearLayout btnCancelDialog,
                                     LinearLayout btnChooseDialog, EditText editTextView) {
        this.rootView = rootView;
        this.btnCancelDialog = btnCancelDialog;
        this.btnChooseDialog = btnChooseDialog;
        this.editTextView = editTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutAddHexColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the same layout id scheme as the other bindings, an XOR of constants and helper
     * results. The tree is inflated detached and attached manually only when asked; a true flag
     * with a null parent throws at addView.
     */
    public static LayoutAddHexColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Layout resource id is resolved at runtime
        View root = inflater.inflate(0x7f16ba50 ^ 0x117b ^ 0x5ed ^ 0x1d1b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e2"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAddHexColorBinding bind(View rootView) {
        int id;
        // id is set before each lookup. So if btn_cancel_dialog is found but btn_choose_dialog is
        // not, the exception names btn_choose_dialog and edit_text_view is never looked up.
        missingId: {
            id = R.id.btn_cancel_dialog;
            LinearLayout btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelDialog == null) {
                break missingId;
            }

            id = R.id.btn_choose_dialog;
            LinearLayout btnChooseDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseDialog == null) {
                break missingId;
            }

            id = R.id.edit_text_view;
            EditText editTextView = ViewBindings.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }

            return new LayoutAddHexColorBinding((RelativeLayout) rootView, btnCancelDialog, btnChooseDialog,
                    editTextView);
        }
        // getResourceName gives the package-qualified name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                XorStringDecoder.decodeShorts(encodedTable, 0, 31, 2563).concat(missingId));
    }
    /**
     * Encoded message prefix, consumed only by the decode call in the throw above.
     */
    private static final short[] encodedTable = {2638, 2666, 2672, 2672, 2666, 2669, 2660, 2595, 2673, 2662, 2674, 2678, 2666, 2673, 2662, 2663, 2595, 2677, 2666, 2662, 2676, 2595, 2676, 2666, 2679, 2667, 2595, 2634, 2631, 2617, 2595};
}
