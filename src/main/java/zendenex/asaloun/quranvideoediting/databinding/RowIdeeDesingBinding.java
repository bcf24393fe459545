/*
 * Inflates a FrameLayout-rooted layout and keeps references to an FButton, an ImageView and a
 * TextView found in it. inflate creates the tree and calls bind. bind looks the three up by id and
 * returns the binding, or throws a NullPointerException that names the first id it could not
 * resolve.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.FButton;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowIdeeDesingBinding implements ViewBinding {
    /**
     * XorStringDecoder.decodeShorts decodes these with key 1693 into the text placed before the
     * missing resource name.
     */
    private static final short[] encodedCodes = {1744, 1780, 1774, 1774, 1780, 1779, 1786, 1725, 1775, 1784, 1772, 1768, 1780, 1775, 1784, 1785, 1725, 1771, 1780, 1784, 1770, 1725, 1770, 1780, 1769, 1781, 1725, 1748, 1753, 1703, 1725};
    public final FButton btnToYtb;

    public final ImageView imageIdee;

    private final FrameLayout rootView;

    public final TextView toYoutube;

    private RowIdeeDesingBinding(FrameLayout rootView, FButton btnToYtb, ImageView imageIdee, TextView toYoutube) {
        this.rootView = rootView;
        this.btnToYtb = btnToYtb;
        this.imageIdee = imageIdee;
        this.toYoutube = toYoutube;
    }


    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RowIdeeDesingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowIdeeDesingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f0c178e;
        View contentView;
        // The layout id is n XOR three constants XOR two ints from u6e5u6e0u6e5._۟ۡۤ۟۠. Inflating
        // with attachToParent false returns the row root itself, which bind casts to FrameLayout.
        contentView = inflater.inflate(n ^ 0x1099 ^ 0x1880 ^ 0xF50 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e6"), parent, false);
        // The root is added to parent here rather than during inflation, so the returned view
        // stays the row root. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * Lookups go btn_to_ytb, image_idee, toYoutube, and each later lookup runs only if the earlier
     * ones succeeded. For example, if btn_to_ytb is absent, id is R.id.btn_to_ytb regardless of
     * the other two.
     */
    public static RowIdeeDesingBinding bind(View rootView) {
        int id;
        FButton btnToYtb = (FButton)ViewBindings.findChildViewById(rootView, R.id.btn_to_ytb);
        if (btnToYtb != null) {
            ImageView imageIdee = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image_idee);
            if (imageIdee != null) {
                TextView toYoutube = (TextView)ViewBindings.findChildViewById(rootView, R.id.toYoutube);
                if (toYoutube != null)
                    return new RowIdeeDesingBinding((FrameLayout)rootView, btnToYtb, imageIdee, toYoutube);
                id = R.id.toYoutube;
            } else {
                id = R.id.image_idee;
            }
        } else {
            id = R.id.btn_to_ytb;
        }
        // getResourceName yields the package:id/entry form, which ends the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 1693).concat(resourceName));
    }
}
