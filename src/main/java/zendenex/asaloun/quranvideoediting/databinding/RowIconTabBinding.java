/*
 * Inflates a LinearLayout-rooted layout that contains a single ImageView with id icon. inflate
 * builds the view and calls bind. bind returns the binding if icon is present and otherwise throws
 * a NullPointerException ending in that id's resource name.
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
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowIconTabBinding implements ViewBinding {
    /**
     * XorStringDecoder.decodeShorts turns these codes, with key 1951, into the message prefix used
     * when icon is missing.
     */
    private static final short[] encodedCodes = {2002, 2038, 2028, 2028, 2038, 2033, 2040, 1983, 2029, 2042, 2030, 2026, 2038, 2029, 2042, 2043, 1983, 2025, 2038, 2042, 2024, 1983, 2024, 2038, 2027, 2039, 1983, 2006, 2011, 1957, 1983};
    public final ImageView icon;

    private final LinearLayout rootView;

    private RowIconTabBinding(LinearLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }


    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RowIconTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RowIconTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int n = 0x7f0c19c7;
        View contentView;
        // The layout id is n XORed with three constants and with two ints returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. Passing attachToParent false keeps the return value the row root,
        // and the root is added to parent afterwards only if requested.
        contentView = inflater.inflate(n ^ 0x161E ^ 0xC60 ^ 0x1E41 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e3"), parent, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
        return bind(contentView);
    }

    /**
     * With only one child to find, no id variable is needed, because the missing id can only be
     * R.id.icon. The root must be a LinearLayout for the cast to succeed.
     */
    public static RowIconTabBinding bind(View rootView) {
        ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null)
            return new RowIconTabBinding((LinearLayout)rootView, icon);
        String resourceName = rootView.getResources().getResourceName(R.id.icon);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedCodes, 0, 31, 1951).concat(resourceName));
    }
}
