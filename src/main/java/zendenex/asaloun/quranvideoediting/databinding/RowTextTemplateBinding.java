/*
 * Gives typed access to a RelativeLayout row containing two ImageViews, ivDisable and
 * ivTextTemplate. inflate builds the row, attaches it to parent only on request, then delegates to
 * bind. bind looks up iv_disable first and iv_text_template second, and returns a binding only
 * when both are present.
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

public final class RowTextTemplateBinding implements ViewBinding {
    /**
     * bind decodes all 31 values and places them before the resource name of the missing view.
     */
    private static final short[] ENCODED_TEXT = {1204, 1168, 1162, 1162, 1168, 1175, 1182, 1241, 1163, 1180, 1160, 1164, 1168,
            1163, 1180, 1181, 1241, 1167, 1168, 1180, 1166, 1241, 1166, 1168, 1165, 1169, 1241, 1200, 1213, 1219, 1241};

    public final ImageView ivDisable;

    public final ImageView ivTextTemplate;

    private final RelativeLayout rootView;

    private RowTextTemplateBinding(RelativeLayout rootView, ImageView ivDisable,
            ImageView ivTextTemplate) {
        this.rootView = rootView;
        this.ivDisable = ivDisable;
        this.ivTextTemplate = ivTextTemplate;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RowTextTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowTextTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f0c0421 ^ 0x1996 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06df"), parent, false);
        // The inflater is told not to attach, so it returns the row. If attachToParent is true and
        // parent is null, addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowTextTemplateBinding bind(View rootView) {
        int id;
        // The labeled block lets either failed lookup fall through to one shared throw. id keeps
        // the last id tried, so if iv_disable is missing, the second lookup never runs and the
        // message names iv_disable.
        missingId: {
            id = R.id.iv_disable;
            ImageView ivDisable = ViewBindings.findChildViewById(rootView, id);
            if (ivDisable != null) {
                id = R.id.iv_text_template;
                ImageView ivTextTemplate = ViewBindings.findChildViewById(rootView, id);
                if (ivTextTemplate != null) {
                    return new RowTextTemplateBinding((RelativeLayout) rootView, ivDisable,
                            ivTextTemplate);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 1273).concat(missingId));
    }
}
