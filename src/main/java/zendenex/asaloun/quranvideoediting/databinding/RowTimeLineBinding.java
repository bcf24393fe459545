/*
 * Wraps a single-view layout whose root is a TextCustumFont, available through getRoot and the
 * item field; inflate creates the view and bind wraps it without searching for children.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowTimeLineBinding implements ViewBinding {
    /**
     * bind decodes all eight values to form the message it throws for a null root.
     */
    private static final short[] ENCODED_TEXT = {1593, 1572, 1572, 1599, 1565, 1570, 1582, 1596};

    private final TextCustumFont rootView;

    public final TextCustumFont item;

    private RowTimeLineBinding(TextCustumFont rootView, TextCustumFont item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    public TextCustumFont getRoot() {
        return rootView;
    }

    public static RowTimeLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowTimeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f16b351 ^ 0x175d ^ 0x1272 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e8"),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowTimeLineBinding bind(View rootView) {
        // Only null is rejected explicitly. A root of another type fails at the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 8, 1611));
        }

        // item is the root itself, so changes made through item also show through getRoot().
        TextCustumFont item = (TextCustumFont) rootView;

        return new RowTimeLineBinding((TextCustumFont) rootView, item);
    }
}
