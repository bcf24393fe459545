/*
 * Wraps the opacity layout as a ViewBinding: a SeekBar and two TextCustumFont views under a
 * LinearLayout root. inflate obtains the layout, adds it to a parent if asked, then calls bind.
 * bind resolves the three children in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentOpacityBinding implements ViewBinding {
    /**
     * Encoded prefix of the missing-view message; bind decodes all 31 entries and appends the
     * resource name.
     */
    private static final short[] messageData = {1388, 1352, 1362, 1362, 1352, 1359, 1350, 1281, 1363, 1348, 1360, 1364, 1352, 1363, 1348, 1349, 1281, 1367, 1352, 1348, 1366, 1281, 1366, 1352, 1365, 1353, 1281, 1384, 1381, 1307, 1281};
    private final LinearLayout rootView;

    public final SeekBar seekbarOpacity;

    public final TextCustumFont statusOpacity;

    public final TextCustumFont tvOpacity;

    /**
     * Only bind calls this, after all three lookups have succeeded.
     */
    private FragmentOpacityBinding(LinearLayout rootView, SeekBar seekbarOpacity,
            TextCustumFont statusOpacity, TextCustumFont tvOpacity) {
        this.rootView = rootView;
        this.seekbarOpacity = seekbarOpacity;
        this.statusOpacity = statusOpacity;
        this.tvOpacity = tvOpacity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOpacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since parent.addView runs otherwise.
     */
    public static FragmentOpacityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout id is assembled at run time
        View root = inflater.inflate(0x7f0c0118 ^ 0x11f7 ^ 0x1161 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e2"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOpacityBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the break reports the right view. For example, if
        // seekbar_opacity is found but status_opacity is not, id is R.id.status_opacity when the
        // block is left.
        missingId: {
            id = R.id.seekbar_opacity;
            SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekbarOpacity == null) {
                break missingId;
            }

            id = R.id.status_opacity;
            // The lookup result is assigned to TextCustumFont, so a view with this id of another
            // class fails with ClassCastException rather than the missing-view exception.
            TextCustumFont statusOpacity = ViewBindings.findChildViewById(rootView, id);
            if (statusOpacity == null) {
                break missingId;
            }

            id = R.id.tv_opacity;
            TextCustumFont tvOpacity = ViewBindings.findChildViewById(rootView, id);
            if (tvOpacity == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children are found, so a root of
            // another type fails here.
            return new FragmentOpacityBinding((LinearLayout) rootView, seekbarOpacity,
                    statusOpacity, tvOpacity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(messageData, 0, 31, 1313).concat(missingId));
    }
}
