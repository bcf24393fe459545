/*
 * Wraps a layout whose root view is itself a TextCustumFont, exposed both by getRoot and as the
 * word field; inflate creates it from a layout resource and bind wraps the root without any child
 * lookup.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowSplitWordBinding implements ViewBinding {
    /**
     * bind decodes these eight values into the message it throws when no root view is given.
     */
    private static final short[] ENCODED_TEXT = {3072, 3101, 3101, 3078, 3108, 3099, 3095, 3077};

    private final TextCustumFont rootView;

    public final TextCustumFont word;

    private RowSplitWordBinding(TextCustumFont rootView, TextCustumFont word) {
        this.rootView = rootView;
        this.word = word;
    }

    @Override
    public TextCustumFont getRoot() {
        return rootView;
    }

    public static RowSplitWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowSplitWordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f0c169e ^ 0x935 ^ 0x1aa7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e6"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowSplitWordBinding bind(View rootView) {
        // A null root is the only failure checked here. Any non-null view that is not a
        // TextCustumFont fails at the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 8, 3186));
        }

        // word and rootView are the same object, because the layout has no children to find.
        TextCustumFont word = (TextCustumFont) rootView;

        return new RowSplitWordBinding((TextCustumFont) rootView, word);
    }
}
