/*
 * Binds a layout whose RelativeLayout root holds an add button and three NumberPicker controls,
 * along the same path as the other bindings. inflate builds the view tree and passes its root to
 * bind. bind looks up the four children in order and returns a binding only if all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


/**
 * Built only by bind, so every public field is non-null in any instance.
 */
public final class LayoutPickQuranBinding implements ViewBinding {
    // Encoded message prefix for a missing view.
    private static final short[] ENCODED_STRINGS = {2943, 2907, 2881, 2881, 2907, 2908, 2901, 2834, 2880, 2903, 2883,
            2887, 2907, 2880, 2903, 2902, 2834, 2884, 2907, 2903, 2885, 2834, 2885, 2907, 2886, 2906, 2834, 2939, 2934,
            2824, 2834};

    public final ImageButton btnAdd;

    public final NumberPicker pickFromAya;

    public final NumberPicker pickSuraName;

    public final NumberPicker pickToAya;

    private final RelativeLayout rootView;

    private LayoutPickQuranBinding(RelativeLayout rootView, ImageButton btnAdd, NumberPicker pickFromAya, NumberPicker pickSuraName, NumberPicker pickToAya) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.pickFromAya = pickFromAya;
        this.pickSuraName = pickSuraName;
        this.pickToAya = pickToAya;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPickQuranBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the root is added by hand so that
     * inflate still returns the layout root rather than the parent.
     */
    public static LayoutPickQuranBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout resource id, assembled at runtime.
        View root = inflater.inflate(0x7f16c617 ^ 0x1cb5 ^ 0x1f03 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e1"), parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static LayoutPickQuranBinding bind(View rootView) {
        // id records the lookup in progress; if pick_sura_name is missing, for example, id holds
        // R.id.pick_sura_name when control falls through to the throw.
        int id = R.id.btn_add;
        ImageButton btnAdd = ViewBindings.findChildViewById(rootView, R.id.btn_add);
        if (btnAdd != null) {
            id = R.id.pick_from_aya;
            NumberPicker pickFromAya = ViewBindings.findChildViewById(rootView, R.id.pick_from_aya);
            if (pickFromAya != null) {
                id = R.id.pick_sura_name;
                NumberPicker pickSuraName = ViewBindings.findChildViewById(rootView, R.id.pick_sura_name);
                if (pickSuraName != null) {
                    id = R.id.pick_to_aya;
                    NumberPicker pickToAya = ViewBindings.findChildViewById(rootView, R.id.pick_to_aya);
                    // When this last lookup succeeds, the root is cast to RelativeLayout, which
                    // fails with ClassCastException if bind was handed a root of another type.
                    if (pickToAya != null)
                        return new LayoutPickQuranBinding((RelativeLayout)rootView, btnAdd, pickFromAya, pickSuraName, pickToAya);
                }
            }
        }
        // Reached only after a failed lookup; the thrown message is the prefix decoded from the
        // 31-element array followed by this resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 31, 2866).concat(resourceName));
    }
}
