/*
 * Inflates a RelativeLayout-rooted layout that holds a TextCustumFont and an ImageView, and keeps
 * references to both. inflate creates the tree and hands it to bind. bind looks up both children
 * by id and returns the binding, or throws a NullPointerException naming the first one that is
 * missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowIconFollowBinding implements ViewBinding {
    /**
     * XorStringDecoder.decodeShorts decodes these with key 2119 into the prefix of bind's
     * exception message.
     */
    private static final short[] encodedCodes = {2058, 2094, 2100, 2100, 2094, 2089, 2080, 2151, 2101, 2082, 2102, 2098, 2094, 2101, 2082, 2083, 2151, 2097, 2094, 2082, 2096, 2151, 2096, 2094, 2099, 2095, 2151, 2062, 2051, 2173, 2151};
    public final TextCustumFont icon;

    public final ImageView ivDelete;

    private final RelativeLayout rootView;

    private RowIconFollowBinding(RelativeLayout rootView, TextCustumFont icon, ImageView ivDelete) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivDelete = ivDelete;
    }


    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RowIconFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowIconFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f0c6cf2;
        View contentView;
        // The inflated layout id is n XOR 0xA2C XOR two ints from u6e5u6e0u6e5._۟ۡۤ۟۠. parent is
        // passed only for layout params, because attaching during inflation would make inflate
        // return parent instead of the row root.
        contentView = inflater.inflate(n ^ 0xA2C ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e4"), parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * icon is looked up before iv_delete, so a layout lacking both reports icon. On success
     * rootView is cast to RelativeLayout, which throws ClassCastException for any other root type.
     */
    public static RowIconFollowBinding bind(View rootView) {
        int id;
        TextCustumFont icon = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            ImageView ivDelete = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_delete);
            if (ivDelete != null)
                return new RowIconFollowBinding((RelativeLayout)rootView, icon, ivDelete);
            id = R.id.iv_delete;
        } else {
            id = R.id.icon;
        }
        // The full name, in the form package:id/entry, is appended after the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 2119).concat(resourceName));
    }
}
