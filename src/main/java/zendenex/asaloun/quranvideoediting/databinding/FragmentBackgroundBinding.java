/*
 * Holds typed references to the views of a layout whose root is a LinearLayout containing a
 * TabLayout, a FrameLayout, a RelativeLayout, an ImageButton and two TextCustumFont views. Either
 * inflate overload builds the view tree and passes it to bind, which can also be called directly
 * on an already inflated view. bind looks up each child by id in a fixed order and either builds
 * the binding with all six references or throws, naming the first id it could not find. Instances
 * never change after construction, and getRoot returns the LinearLayout the caller places on
 * screen.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Each child view is a public final field set only by the private constructor, so the only way to
 * get an instance is through inflate or bind, and a binding never holds a null view.
 */
public final class FragmentBackgroundBinding implements ViewBinding {
    /**
     * Message prefix for bind's failure path: bind passes it to XorStringDecoder.decodeShorts with
     * offset 0, length 31 and key 1377, then appends the resource name of the missing view.
     */
    private static final short[] encodedMessage = {1324, 1288, 1298, 1298, 1288, 1295, 1286, 1345, 1299, 1284, 1296, 1300, 1288,
         1299, 1284, 1285, 1345, 1303, 1288, 1284, 1302, 1345, 1302, 1288, 1301, 1289, 1345, 1320, 1317, 1371, 1345};
    @NonNull
    public final TextCustumFont btnChangeImage;
    @NonNull
    public final ImageButton btnOnBack;
    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextCustumFont nameTool;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout toolbar;

    private FragmentBackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextCustumFont btnChangeImage,
            @NonNull ImageButton btnOnBack, @NonNull FrameLayout containerFragment, @NonNull TextCustumFont nameTool,
            @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnChangeImage = btnChangeImage;
        this.btnOnBack = btnOnBack;
        this.containerFragment = containerFragment;
        this.nameTool = nameTool;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater gets no parent layout params for the root and the root
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id is an XOR of literal constants with the int returned by the u6e5u6e0u6e5
        // helper. The inflater is always told not to attach, so parent only supplies layout params
        // here, and attaching happens in the step below.
        View root = inflater.inflate(0x7f0cc8c2 ^ 0x1bad ^ 0x1cc6 ^ 0x13f4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0"),
                parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackgroundBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw reports the first view
        // that is missing. For example, if btn_change_image and btn_onBack are found but
        // container_fragment is not, id equals R.id.container_fragment when the throw is reached.
        int id = R.id.btn_change_image;
        TextCustumFont btnChangeImage = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.btn_change_image);
        if (btnChangeImage != null) {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_onBack);
            if (btnOnBack != null) {
                id = R.id.container_fragment;
                FrameLayout containerFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_fragment);
                if (containerFragment != null) {
                    id = R.id.name_tool;
                    TextCustumFont nameTool = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.name_tool);
                    if (nameTool != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                        if (tabLayout != null) {
                            id = R.id.toolbar;
                            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // rootView is cast to LinearLayout, so a root of any other type
                                // fails with ClassCastException even when every child was found.
                                return new FragmentBackgroundBinding((LinearLayout) rootView, btnChangeImage, btnOnBack, containerFragment, nameTool, tabLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // "package:type/entry" name of id, which is appended to the decoded prefix.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 1377).concat(rootView.getResources().getResourceName(id)));
    }
}
