/*
 * Binds a row whose root RelativeLayout holds an ImageView and a selection View, exposed as image
 * and selectView. inflate creates the tree and passes its root to bind. bind checks image first
 * and select_view second, and returns a binding only when both exist; otherwise it throws with the
 * resource name of the missing one.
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
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowSocialBinding implements ViewBinding {
    /**
     * bind decodes all 31 values to build the prefix of its exception message.
     */
    private static final short[] ENCODED_TEXT = {2650, 2686, 2660, 2660, 2686, 2681, 2672, 2615, 2661, 2674, 2662, 2658, 2686,
            2661, 2674, 2675, 2615, 2657, 2686, 2674, 2656, 2615, 2656, 2686, 2659, 2687, 2615, 2654, 2643, 2605, 2615};

    private final RelativeLayout rootView;

    public final ImageView image;

    public final RelativeLayout layout;

    public final View selectView;

    private RowSocialBinding(RelativeLayout rootView, ImageView image,
            RelativeLayout layout, View selectView) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.selectView = selectView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RowSocialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowSocialBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f168de3 ^ 0x2634 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06e6"), parent, false);
        // Inflating with attachToRoot false keeps the returned view as the row root. The addView
        // call below does the attaching, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowSocialBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                // layout is not looked up: it is the root itself cast to RelativeLayout, so layout
                // and getRoot() return the same object. The cast throws ClassCastException for a
                // root of any other type.
                RelativeLayout layout = (RelativeLayout) rootView;
                id = R.id.select_view;
                View selectView = ViewBindings.findChildViewById(rootView, id);
                if (selectView != null) {
                    return new RowSocialBinding((RelativeLayout) rootView, image, layout,
                            selectView);
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup. id then holds image or select_view, whichever was
        // checked last, and getResourceName turns it into a readable name that is appended to the
        // decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 2583).concat(missingId));
    }
}
