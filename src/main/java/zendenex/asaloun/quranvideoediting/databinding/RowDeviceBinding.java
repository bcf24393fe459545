/*
 * Binds a row layout with a LinearLayout root, a TextView (deviceName) and an ImageView
 * (deviceThumbnail). The inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, then pass it to bind. bind looks up device_name and then device_thumbnail,
 * and a failure of either lookup raises a NullPointerException naming the missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowDeviceBinding implements ViewBinding {
    /**
     * Encoded failure-message prefix; bind decodes its 31 entries with key 1415.
     */
    private static final short[] encodedDeviceStrings = {1482, 1518, 1524, 1524, 1518, 1513, 1504, 1447, 1525, 1506, 1526, 1522, 1518, 1525, 1506, 1507, 1447, 1521, 1518, 1506, 1520, 1447, 1520, 1518, 1523, 1519, 1447, 1486, 1475, 1469, 1447 };
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final ImageView deviceThumbnail;
    @NonNull
    private final LinearLayout rootView;

    private RowDeviceBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.deviceName = textView;
        this.deviceThumbnail = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is the XOR of two constants and one value from u6e5u6e0u6e5; attachToRoot
        // is false so that the inflated row, not the parent, reaches bind.
        View inflate = layoutInflater.inflate(0x7f16b715 ^ 0x1908 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e1\u06e0"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RowDeviceBinding bind(@NonNull View view) {
        // i records the id of the lookup in progress; if device_name is missing, the search stops
        // there and the message names device_name without checking device_thumbnail.
        int i = R.id.device_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.device_name);
        if (textView != null) {
            i = R.id.device_thumbnail;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.device_thumbnail);
            if (imageView != null) {
                // Built only after both children are found; the root must be a LinearLayout or the
                // cast fails.
                return new RowDeviceBinding((LinearLayout) view, textView, imageView);
            }
        }
        // Joins the decoded prefix with the resource name of the id held in i.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedDeviceStrings, 0, 31, 1415).concat(view.getResources().getResourceName(i)));
    }
}
