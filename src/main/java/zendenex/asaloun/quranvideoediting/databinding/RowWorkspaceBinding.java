/*
 * Binds a workspace row: a RelativeLayout root with three ImageButtons, a radio button, an image,
 * two TextCustumFont labels and a LinearLayout. inflate creates the tree and passes it to bind,
 * which checks eight child ids in a fixed order and builds the binding only when all of them are
 * found. The first missing id stops the chain and is reported by resource name in a
 * NullPointerException. Every field is final and set once in the private constructor, so the
 * binding reflects the views found at bind time.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowWorkspaceBinding implements ViewBinding {
    /**
     * bind decodes all 31 values, and the resulting characters come before the missing view's name
     * in the exception message.
     */
    private static final short[] ENCODED_TEXT = {1095, 1123, 1145, 1145, 1123, 1124, 1133, 1066, 1144, 1135, 1147, 1151, 1123,
            1144, 1135, 1134, 1066, 1148, 1123, 1135, 1149, 1066, 1149, 1123, 1150, 1122, 1066, 1091, 1102, 1072, 1066};

    public final ImageButton btnDelete;

    public final ImageButton btnSetting;

    public final ImageButton btnShare;

    public final AppCompatRadioButton checkbox;

    public final ImageView image;

    public final TextCustumFont lastEdit;

    public final LinearLayout laySetting;

    public final TextCustumFont name;

    private final RelativeLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which passes it only non-null
     * views.
     */
    private RowWorkspaceBinding(RelativeLayout rootView, ImageButton btnDelete,
            ImageButton btnSetting, ImageButton btnShare, AppCompatRadioButton checkbox,
            ImageView image, TextCustumFont lastEdit, LinearLayout laySetting,
            TextCustumFont name) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSetting = btnSetting;
        this.btnShare = btnShare;
        this.checkbox = checkbox;
        this.image = image;
        this.lastEdit = lastEdit;
        this.laySetting = laySetting;
        this.name = name;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RowWorkspaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowWorkspaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout resource id, computed from encoded parts
        View root = inflater.inflate(0x7f0c6e27 ^ 0x8f4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e5"), parent, false);
        // Not attaching during inflation keeps the row as the returned view. With attachToParent
        // true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowWorkspaceBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order btn_delete, btn_setting, btn_share, checkbox, image,
            // last_edit, lay_setting, name. Each assigns id first, so after a failure id names
            // that view and no later lookup runs.
            id = R.id.btn_delete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete != null) {
                id = R.id.btn_setting;
                ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
                if (btnSetting != null) {
                    id = R.id.btn_share;
                    ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
                    if (btnShare != null) {
                        id = R.id.checkbox;
                        // checkbox is typed AppCompatRadioButton, so the view found under
                        // R.id.checkbox must be one, or the assignment throws ClassCastException.
                        AppCompatRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
                        if (checkbox != null) {
                            id = R.id.image;
                            ImageView image = ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {
                                id = R.id.last_edit;
                                TextCustumFont lastEdit = ViewBindings.findChildViewById(rootView, id);
                                if (lastEdit != null) {
                                    id = R.id.lay_setting;
                                    LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
                                    if (laySetting != null) {
                                        id = R.id.name;
                                        TextCustumFont name = ViewBindings.findChildViewById(rootView, id);
                                        if (name != null) {
                                            return new RowWorkspaceBinding((RelativeLayout) rootView, btnDelete, btnSetting, btnShare, checkbox, image, lastEdit, laySetting, name);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the eight lookups returns null. For example, if every view
            // except lay_setting exists, id is R.id.lay_setting when control leaves the block.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 1034).concat(missingId));
    }
}
