/*
 * Inflates a RelativeLayout-rooted layout containing a FrameLayout circle_selected, an ImageView
 * image and an ImageView iv_disable. inflate creates the tree and hands it to bind. bind finds the
 * three children by id and returns the binding, or throws a NullPointerException naming the first
 * one missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowImageBinding implements ViewBinding {
    /**
     * XorStringDecoder.decodeShorts decodes these with key 1362 into the prefix of bind's
     * exception message.
     */
    private static final short[] encodedCodes = {1311, 1339, 1313, 1313, 1339, 1340, 1333, 1394, 1312, 1335, 1315, 1319, 1339, 1312, 1335, 1334, 1394, 1316, 1339, 1335, 1317, 1394, 1317, 1339, 1318, 1338, 1394, 1307, 1302, 1384, 1394};

    public final FrameLayout circleSelected;

    public final ImageView image;

    public final ImageView ivDisable;

    /**
     * This refers to the same RelativeLayout object as rootView, not to a separate child, because
     * bind sets both from the root.
     */
    public final RelativeLayout layout;

    private final RelativeLayout rootView;

    private RowImageBinding(RelativeLayout rootView, FrameLayout circleSelected, ImageView image, ImageView ivDisable, RelativeLayout layout) {
        this.rootView = rootView;
        this.circleSelected = circleSelected;
        this.image = image;
        this.ivDisable = ivDisable;
        this.layout = layout;
    }


    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RowImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is 0x7f168efb XOR 0x2152 XOR the int returned by u6e5u6e0u6e5._۟ۡۤ۟۠. It
        // is inflated without attaching so that the returned view is the row root.
        View contentView = inflater.inflate(0x7f168efb ^ 0x2152 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e5"), parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * The order is circle_selected, image, iv_disable. If circle_selected is present and image is
     * absent, the message names image and iv_disable is never searched.
     */
    public static RowImageBinding bind(View rootView) {
        int id;
        FrameLayout circleSelected = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.circle_selected);
        if (circleSelected != null) {
            ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                ImageView ivDisable = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_disable);
                if (ivDisable != null) {
                    // layout is taken from the root itself rather than looked up, so it can never
                    // be missing. The root must be a RelativeLayout or this cast throws
                    // ClassCastException.
                    RelativeLayout layout = (RelativeLayout)rootView;
                    return new RowImageBinding((RelativeLayout)rootView, circleSelected, image, ivDisable, layout);
                }
                id = R.id.iv_disable;
            } else {
                id = R.id.image;
            }
        } else {
            id = R.id.circle_selected;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 1362).concat(resourceName));
    }
}
