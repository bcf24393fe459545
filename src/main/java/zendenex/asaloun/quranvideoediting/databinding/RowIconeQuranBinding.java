/*
 * Inflates a RelativeLayout-rooted layout containing an ImageView iv_disable and a TextView text.
 * inflate produces the tree and passes it to bind. bind resolves both children by id and returns
 * the binding, or throws a NullPointerException whose message ends with the resource name of the
 * first child not found.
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

public final class RowIconeQuranBinding implements ViewBinding {
    /**
     * These are the prefix codes for bind's exception message, decoded by
     * XorStringDecoder.decodeShorts with key 774.
     */
    private static final short[] encodedCodes = {843, 879, 885, 885, 879, 872, 865, 806, 884, 867, 887, 883, 879, 884, 867, 866, 806, 880, 879, 867, 881, 806, 881, 879, 882, 878, 806, 847, 834, 828, 806};
    public final ImageView ivDisable;

    public final TextView text;

    private final RelativeLayout rootView;

    private RowIconeQuranBinding(RelativeLayout rootView, ImageView ivDisable, TextView text) {
        this.rootView = rootView;
        this.ivDisable = ivDisable;
        this.text = text;
    }


    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RowIconeQuranBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowIconeQuranBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f0c1e81;
        View contentView;
        // The layout id is the XOR of n, three constants and two results of u6e5u6e0u6e5._۟ۡۤ۟۠.
        // Inflating unattached returns the row root for bind, and the root is added to parent only
        // when attachToParent is true, which requires a non-null parent.
        contentView = inflater.inflate(n ^ 0x1DF7 ^ 0xE1C ^ 0xA0E ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e1"), parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * iv_disable is searched first. If it exists but text does not, id becomes R.id.text and the
     * message names text. The root must be a RelativeLayout for the final cast.
     */
    public static RowIconeQuranBinding bind(View rootView) {
        int id;
        ImageView ivDisable = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_disable);
        if (ivDisable != null) {
            TextView text = (TextView)ViewBindings.findChildViewById(rootView, R.id.text);
            if (text != null)
                return new RowIconeQuranBinding((RelativeLayout)rootView, ivDisable, text);
            id = R.id.text;
        } else {
            id = R.id.iv_disable;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 774).concat(resourceName));
    }
}
