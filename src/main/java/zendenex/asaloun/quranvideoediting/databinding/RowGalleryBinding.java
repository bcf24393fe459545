/*
 * Inflates a FrameLayout-rooted layout and keeps typed references to three of its children: an
 * ImageButton, a SquareImageView and a TextCustumFont. inflate builds the view tree and passes it
 * to bind. bind finds the three children by id and returns a binding holding them, or throws a
 * NullPointerException naming the first child it could not find.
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

public final class RowGalleryBinding implements ViewBinding {
    /**
     * These codes are decoded by XorStringDecoder.decodeShorts with key 1291 into the message
     * prefix that bind puts before the missing resource name.
     */
    private static final short[] encodedCodes = {1350, 1378, 1400, 1400, 1378, 1381, 1388, 1323, 1401, 1390, 1402, 1406, 1378, 1401, 1390, 1391, 1323, 1405, 1378, 1390, 1404, 1323, 1404, 1378, 1407, 1379, 1323, 1346, 1359, 1329, 1323};
    public final ImageButton btnDeleted;

    public final SquareImageView img;

    private final FrameLayout rootView;

    public final TextCustumFont tvTime;

    private RowGalleryBinding(FrameLayout rootView, ImageButton btnDeleted, SquareImageView img, TextCustumFont tvTime) {
        this.rootView = rootView;
        this.btnDeleted = btnDeleted;
        this.img = img;
        this.tvTime = tvTime;
    }


    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RowGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f16dbe3;
        View contentView;
        // The layout id is the XOR of n, three constants and the int returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠, so changing any operand changes which layout is inflated. Inflating
        // with attachToParent false makes the call return the row root, which is the view bind
        // needs, while parent still supplies layout params.
        contentView = inflater.inflate(n ^ 0xCA2 ^ 0x1F27 ^ 0x1A3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e1"), parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * Children are checked in the order btn_deleted, img, tv_time, and the first absent one sets
     * id. For example, if the first two are present and tv_time is absent, the exception names
     * tv_time.
     */
    public static RowGalleryBinding bind(View rootView) {
        int id;
        ImageButton btnDeleted = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_deleted);
        if (btnDeleted != null) {
            SquareImageView img = (SquareImageView)ViewBindings.findChildViewById(rootView, R.id.img);
            if (img != null) {
                TextCustumFont tvTime = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null)
                    return new RowGalleryBinding((FrameLayout)rootView, btnDeleted, img, tvTime);
                id = R.id.tv_time;
            } else {
                id = R.id.img;
            }
        } else {
            id = R.id.btn_deleted;
        }
        // getResourceName returns the full name in the form package:id/entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 1291).concat(resourceName));
    }
}
