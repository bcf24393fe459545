/*
 * Wraps the mosaic-blur layout as a ViewBinding holding two ImageButtons, a SeekBar and a TextView
 * under a LinearLayout root. inflate builds the tree from a layout id and hands its root to bind.
 * bind finds each child by id under that root. It either returns a binding with every field filled
 * or throws a NullPointerException naming the first id it could not find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentMosaicBlurBinding implements ViewBinding {
    /**
     * Encoded prefix of the missing-view message; all 31 values are decoded when bind fails and
     * joined with the resource name.
     */
    private static final short[] messageData = {1622, 1650, 1640, 1640, 1650, 1653, 1660, 1595, 1641, 1662, 1642, 1646, 1650, 1641, 1662, 1663, 1595, 1645, 1650, 1662, 1644, 1595, 1644, 1650, 1647, 1651, 1595, 1618, 1631, 1569, 1595};
    private final LinearLayout rootView;

    public final ImageButton btnBrush;

    public final ImageButton btnEraser;

    public final SeekBar seekbar;

    public final TextView statusSeekbar;

    /**
     * Only bind calls this, and it passes views that have already been checked for null.
     */
    private FragmentMosaicBlurBinding(LinearLayout rootView,
            ImageButton btnBrush, ImageButton btnEraser, SeekBar seekbar,
            TextView statusSeekbar) {
        this.rootView = rootView;
        this.btnBrush = btnBrush;
        this.btnEraser = btnEraser;
        this.seekbar = seekbar;
        this.statusSeekbar = statusSeekbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMosaicBlurBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching and then calling parent.addView leaves the tree in the same
     * place as attaching directly. Because of this, attachToParent set to true needs a non-null
     * parent.
     */
    public static FragmentMosaicBlurBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout id is assembled at run time
        View root = inflater.inflate(0x7f16b5a1 ^ 0x1df8 ^ 0x1ef4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e3"),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMosaicBlurBinding bind(View rootView) {
        int id;
        // A break skips the return and drops to the error path with id still holding the failed
        // lookup. For example, if both buttons are found but the seek bar is not, id is
        // R.id.seekbar.
        missingId: {
            id = R.id.btn_brush;
            ImageButton btnBrush = ViewBindings.findChildViewById(rootView, id);
            if (btnBrush == null) {
                break missingId;
            }

            id = R.id.btn_eraser;
            ImageButton btnEraser = ViewBindings.findChildViewById(rootView, id);
            if (btnEraser == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.status_seekbar;
            // findChildViewById returns whatever type is assigned, so a view with this id that is
            // not a TextView fails here with ClassCastException instead of the missing-view
            // exception.
            TextView statusSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (statusSeekbar == null) {
                break missingId;
            }

            return new FragmentMosaicBlurBinding((LinearLayout) rootView, btnBrush, btnEraser,
                    seekbar, statusSeekbar);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // carries a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(messageData, 0, 31, 1563).concat(missingId));
    }
}
