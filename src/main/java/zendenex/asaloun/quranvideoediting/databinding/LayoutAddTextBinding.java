/*
 * Binds an editor layout whose RelativeLayout root contains two LinearLayouts, an ImageView, an
 * ImageButton, an EditText and a RecyclerView. inflate builds the tree and hands the root to bind,
 * which checks six child ids in order and throws, naming the first one absent. The root is exposed
 * twice, through getRoot and through textEditorRoot, and both refer to the same object.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutAddTextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout addTextCancelTv;

    public final LinearLayout addTextDoneTv;

    public final ImageView btnRecet;

    public final ImageButton btnUndo;

    public final EditText editTextView;

    public final RecyclerView rvTachkil;

    /**
     * Holds the root itself, not a child looked up by id, so it is always identical to getRoot().
     */
    public final RelativeLayout textEditorRoot;

    private LayoutAddTextBinding(RelativeLayout rootView, LinearLayout addTextCancelTv,
                                 LinearLayout addTextDoneTv, ImageView btnRecet, ImageButton btnUndo,
                                 EditText editTextView, RecyclerView rvTachkil,
                                 RelativeLayout textEditorRoot) {
        this.rootView = rootView;
        this.addTextCancelTv = addTextCancelTv;
        this.addTextDoneTv = addTextDoneTv;
        this.btnRecet = btnRecet;
        this.btnUndo = btnUndo;
        this.editTextView = editTextView;
        this.rvTachkil = rvTachkil;
        this.textEditorRoot = textEditorRoot;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutAddTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the XOR-computed layout id detached, so the returned view is the layout root. It
     * then adds that root to parent only when attachToParent is true, and parent must be non-null
     * in that case.
     */
    public static LayoutAddTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Layout resource id is resolved at runtime
        View root = inflater.inflate(0x7f16b5ae ^ 0x3a9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e5"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAddTextBinding bind(View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so the break carries the id of the first
        // null result. For example, if btn_recet is missing, both add_text ids were found, and
        // btn_undo, edit_text_view and rv_tachkil are never checked.
        missingId: {
            id = R.id.add_text_cancel_tv;
            LinearLayout addTextCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (addTextCancelTv == null) {
                break missingId;
            }

            id = R.id.add_text_done_tv;
            LinearLayout addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (addTextDoneTv == null) {
                break missingId;
            }

            id = R.id.btn_recet;
            ImageView btnRecet = ViewBindings.findChildViewById(rootView, id);
            if (btnRecet == null) {
                break missingId;
            }

            id = R.id.btn_undo;
            ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = R.id.edit_text_view;
            EditText editTextView = ViewBindings.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }

            id = R.id.rv_tachkil;
            RecyclerView rvTachkil = ViewBindings.findChildViewById(rootView, id);
            if (rvTachkil == null) {
                break missingId;
            }

            // No lookup or null check here: the root is reused, so this step cannot trigger the
            // exception, and a root that is not a RelativeLayout throws ClassCastException
            // instead.
            RelativeLayout textEditorRoot = (RelativeLayout) rootView;

            return new LayoutAddTextBinding((RelativeLayout) rootView, addTextCancelTv, addTextDoneTv, btnRecet,
                    btnUndo, editTextView, rvTachkil, textEditorRoot);
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                XorStringDecoder.decodeShorts(encodedTable, 0, 31, 3195).concat(missingId));
    }
    /**
     * Encoded message prefix, consumed only by the decode call in the throw above.
     */
    private static final short[] encodedTable = {3126, 3090, 3080, 3080, 3090, 3093, 3100, 3163, 3081, 3102, 3082, 3086, 3090, 3081, 3102, 3103, 3163, 3085, 3090, 3102, 3084, 3163, 3084, 3090, 3087, 3091, 3163, 3122, 3135, 3137, 3163};
}
