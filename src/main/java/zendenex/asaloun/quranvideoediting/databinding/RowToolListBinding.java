/*
 * Binds a row whose root is a LinearLayout holding an ImageView icon and a TextCustumFont name.
 * inflate produces the tree from a layout resource and hands the root to bind. bind looks up icon
 * and then name, returns a binding when both exist, and otherwise throws with the missing id's
 * resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowToolListBinding implements ViewBinding {
    /**
     * bind decodes these 31 values into the prefix of its exception message.
     */
    private static final short[] ENCODED_TEXT = {1181, 1209, 1187, 1187, 1209, 1214, 1207, 1264, 1186, 1205, 1185, 1189, 1209,
            1186, 1205, 1204, 1264, 1190, 1209, 1205, 1191, 1264, 1191, 1209, 1188, 1208, 1264, 1177, 1172, 1258, 1264};

    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextCustumFont name;

    private RowToolListBinding(LinearLayout rootView, ImageView icon,
            TextCustumFont name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowToolListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowToolListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f0c7717 ^ 0x3b6 ^ 0xa08 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e0"), parent, false);
        // Attachment happens here rather than in the inflater, so the returned root is the row.
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowToolListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.name;
                TextCustumFont name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    // The root is cast to LinearLayout only after both children are found. A root
                    // of another type throws ClassCastException here.
                    return new RowToolListBinding((LinearLayout) rootView, icon, name);
                }
            }
            break missingId;
        }
        // id holds icon or name, whichever lookup returned null. getResourceName converts it to
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 1232).concat(missingId));
    }
}
