/*
 * Inflates a FrameLayout-rooted layout and exposes an ImageButton, a SquareImageView and a
 * TextCustumFont from it as final fields. inflate creates the view tree and calls bind. bind
 * resolves the children by id and either builds the binding or throws a NullPointerException
 * carrying the resource name of the first child it could not find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.SquareImageView;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowGallerySelectedBinding implements ViewBinding {
    /**
     * XorStringDecoder.decodeShorts decodes these (offset 0, length 31, key 2087) into the text
     * that comes before the missing resource name in bind's exception.
     */
    private static final short[] encodedCodes = {2154, 2126, 2132, 2132, 2126, 2121, 2112, 2055, 2133, 2114, 2134, 2130, 2126, 2133, 2114, 2115, 2055, 2129, 2126, 2114, 2128, 2055, 2128, 2126, 2131, 2127, 2055, 2158, 2147, 2077, 2055};
    public final ImageButton btnDeleted;

    public final SquareImageView img;

    private final FrameLayout rootView;

    public final TextCustumFont tvTime;

    private RowGallerySelectedBinding(FrameLayout rootView, ImageButton btnDeleted, SquareImageView img, TextCustumFont tvTime) {
        this.rootView = rootView;
        this.btnDeleted = btnDeleted;
        this.img = img;
        this.tvTime = tvTime;
    }


    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RowGallerySelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowGallerySelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f0c2321;
        View contentView;
        // The layout id comes from XORing n with 0x231D and with two ints returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠, so each operand affects which layout is inflated.
        contentView = inflater.inflate(n ^ 0x231D ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0"), parent, false);
        // The view is added to parent in a separate step because inflate with attachToParent false
        // returns the row root, which is the view bind must receive. parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * Lookups run in the order btn_deleted, img, tv_time. If btn_deleted is missing, the later two
     * are never searched and the message names btn_deleted. If all three are found but the root is
     * not a FrameLayout, the cast throws ClassCastException.
     */
    public static RowGallerySelectedBinding bind(View rootView) {
        int id;
        ImageButton btnDeleted = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_deleted);
        if (btnDeleted != null) {
            SquareImageView img = (SquareImageView)ViewBindings.findChildViewById(rootView, R.id.img);
            if (img != null) {
                TextCustumFont tvTime = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null)
                    return new RowGallerySelectedBinding((FrameLayout)rootView, btnDeleted, img, tvTime);
                id = R.id.tv_time;
            } else {
                id = R.id.img;
            }
        } else {
            id = R.id.btn_deleted;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 2087).concat(resourceName));
    }
}
