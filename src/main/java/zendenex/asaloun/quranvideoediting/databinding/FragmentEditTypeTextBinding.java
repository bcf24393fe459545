/*
 * Gives typed access to three AppCompatButton children of a layout whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id and creates the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEditTypeTextBinding implements ViewBinding {
    /**
     * Prefix for bind's exception message. XorStringDecoder.decodeShorts decodes it with the key
     * given at the throw site, and the missing view's resource name is appended.
     */
    private static final short[] ENCODED_TEXT = {1268, 1232, 1226, 1226, 1232, 1239, 1246, 1177, 1227, 1244, 1224, 1228, 1232, 1227, 1244, 1245, 1177, 1231, 1232, 1244, 1230, 1177, 1230, 1232, 1229, 1233, 1177, 1264, 1277, 1155, 1177};
    public final AppCompatButton btnEditAll;
    public final AppCompatButton btnSplitText;
    public final AppCompatButton ivDisable;
    private final LinearLayout rootView;

    private FragmentEditTypeTextBinding(LinearLayout rootView, AppCompatButton btnEditAll, AppCompatButton btnSplitText, AppCompatButton ivDisable) {
        this.rootView = rootView;
        this.btnEditAll = btnEditAll;
        this.btnSplitText = btnSplitText;
        this.ivDisable = ivDisable;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEditTypeTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated unattached, so a given parent only supplies layout parameters. If z
     * is true the view is added to viewGroup afterwards, which must then be non-null.
     */
    public static FragmentEditTypeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout resource id is resolved at runtime
        View view = layoutInflater.inflate(0x7f1684f9 ^ 0x2371 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e5"), viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentEditTypeTextBinding bind(View view) {
        // i is set before each lookup, so the throw reports the id that failed. For example, if
        // btn_edit_all is found but btn_split_text is not, i is R.id.btn_split_text.
        int i = R.id.btn_edit_all;
        AppCompatButton btnEditAll = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_edit_all);
        if (btnEditAll != null) {
            i = R.id.btn_split_text;
            AppCompatButton btnSplitText = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_split_text);
            if (btnSplitText != null) {
                i = R.id.iv_disable;
                AppCompatButton ivDisable = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.iv_disable);
                if (ivDisable != null) {
                    // Throws ClassCastException instead if the layout root is not a LinearLayout.
                    return new FragmentEditTypeTextBinding((LinearLayout) view, btnEditAll, btnSplitText, ivDisable);
                }
            }
        }
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 1209).concat(view.getResources().getResourceName(i)));
    }
}
