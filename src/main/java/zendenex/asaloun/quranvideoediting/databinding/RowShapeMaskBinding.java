/*
 * Holds typed references to a row layout whose root is a RelativeLayout containing an ImageView
 * and a TextCustumFont. inflate builds the view tree from a layout resource, attaches it to a
 * parent only when asked, and passes the root to bind. bind looks up both children by id and
 * either returns a binding or throws, naming the first id it could not find. Callers reach the row
 * through getRoot and the two public fields.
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowShapeMaskBinding implements ViewBinding {
    /**
     * bind decodes all 31 values with XorStringDecoder.decodeShorts to form the prefix of its
     * exception message.
     */
    private static final short[] ENCODED_TEXT = {3107, 3079, 3101, 3101, 3079, 3072, 3081, 3150, 3100, 3083, 3103, 3099, 3079,
            3100, 3083, 3082, 3150, 3096, 3079, 3083, 3097, 3150, 3097, 3079, 3098, 3078, 3150, 3111, 3114, 3156, 3150};

    public final ImageView ivChecked;

    public final TextCustumFont text;

    private final RelativeLayout rootView;

    private RowShapeMaskBinding(RelativeLayout rootView, ImageView ivChecked,
            TextCustumFont text) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RowShapeMaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowShapeMaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f0c2d74 ^ 0x26ed ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e3"), parent, false);
        // The inflater is called with attachToRoot false, so it returns the row itself rather than
        // the parent. Attaching happens here instead, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowShapeMaskBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup fails and control breaks out of
        // this block, id still holds the id that was not found. For example, if iv_checked is
        // present but text is absent, the message names R.id.text.
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked != null) {
                id = R.id.text;
                TextCustumFont text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new RowShapeMaskBinding((RelativeLayout) rootView, ivChecked, text);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 3182).concat(missingId));
    }
}
