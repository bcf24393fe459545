/*
 * Inflates a RelativeLayout-rooted layout holding an ImageView iv_checked and a TextView text, and
 * keeps both as final fields. inflate creates the tree and passes it to bind. bind finds both
 * children by id and returns the binding, or throws a NullPointerException ending with the
 * resource name of the first child it could not find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowIslamicBinding implements ViewBinding {
    /**
     * XorStringDecoder.decodeShorts decodes these with key 3206 into the exception message prefix.
     */
    private static final short[] encodedCodes = {3275, 3311, 3317, 3317, 3311, 3304, 3297, 3238, 3316, 3299, 3319, 3315, 3311, 3316, 3299, 3298, 3238, 3312, 3311, 3299, 3313, 3238, 3313, 3311, 3314, 3310, 3238, 3279, 3266, 3260, 3238};
    public final ImageView ivChecked;

    public final TextView text;

    private final RelativeLayout rootView;

    private RowIslamicBinding(RelativeLayout rootView, ImageView ivChecked, TextView text) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.text = text;
    }


    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RowIslamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowIslamicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f0c78e2;
        View contentView;
        // The layout id is the XOR of n, three constants and two ints returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. Inflating unattached keeps the result the row root, and it is added
        // to parent only on request.
        contentView = inflater.inflate(n ^ 0x88A ^ 0x1BC7 ^ 0x18F7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e4"), parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * iv_checked is checked before text, so if both are missing the message names iv_checked. On
     * success the root is cast to RelativeLayout.
     */
    public static RowIslamicBinding bind(View rootView) {
        int id;
        ImageView ivChecked = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_checked);
        if (ivChecked != null) {
            TextView text = (TextView)ViewBindings.findChildViewById(rootView, R.id.text);
            if (text != null)
                return new RowIslamicBinding((RelativeLayout)rootView, ivChecked, text);
            id = R.id.text;
        } else {
            id = R.id.iv_checked;
        }
        // The full resource name, package:id/entry, follows the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 3206).concat(resourceName));
    }
}
