/*
 * Binds a border setup screen with a LinearLayout root. Its children are a back button, a
 * FrameLayout container, a title text, a TabLayout, a RelativeLayout toolbar and a plain view.
 * inflate builds the layout from an id computed at run time and passes it to bind. bind resolves
 * the six children in order and throws a NullPointerException naming the first one missing. The
 * static block fills the short array used for that message's prefix.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentBorderSetupBinding implements ViewBinding {
    private static final short[] charCodes;
    public final ImageButton btnOnBack;
    public final FrameLayout containerFragment;
    public final TextCustumFont nameTool;
    public final TabLayout tabLayout;
    public final RelativeLayout toolbar;
    /**
     * Kept as a plain View, so any widget with this id is accepted without a cast.
     */
    public final View view;
    private final LinearLayout rootView;

    /**
     * Each argument type here is distinct except for the root, so a wrong order would be caught by
     * the compiler. The root is always the first argument.
     */
    private FragmentBorderSetupBinding(LinearLayout linearLayout, ImageButton imageButton, FrameLayout frameLayout, TextCustumFont textCustumFont, TabLayout tabLayout, RelativeLayout relativeLayout, View view) {
        this.rootView = linearLayout;
        this.btnOnBack = imageButton;
        this.containerFragment = frameLayout;
        this.nameTool = textCustumFont;
        this.tabLayout = tabLayout;
        this.toolbar = relativeLayout;
        this.view = view;
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    public static FragmentBorderSetupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and, when requested, adds the view by hand, so the binding root is the
     * inflated view. A null parent with attachToParent set to true fails at addView.
     */
    public static FragmentBorderSetupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is computed by XOR-ing constants with a helper call's result. The inflated
        // root must be a LinearLayout for bind's cast to succeed.
        View inflate = layoutInflater.inflate(0x7f16dd7f ^ 0x330 ^ 0x1c1 ^ 0x1dd9
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06df"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Inside this method the parameter view shadows the field of the same name. It is the root
     * being searched, not the child stored in the field. i follows each lookup so that the failure
     * message names the first missing id.
     */
    public static FragmentBorderSetupBinding bind(View view) {
        int i = R.id.btn_onBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_onBack);
        if (imageButton != null) {
            i = R.id.container_fragment;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_fragment);
            if (frameLayout != null) {
                i = R.id.name_tool;
                TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.name_tool);
                if (textCustumFont != null) {
                    i = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                    if (tabLayout != null) {
                        i = R.id.toolbar;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (relativeLayout != null) {
                            i = R.id.view;
                            // Unlike the other lookups this one has no cast, so its only failure
                            // mode is a missing id.
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                            if (findChildViewById != null) {
                                // Reached only once all six children are found. The root cast
                                // assumes the given view is a LinearLayout.
                                return new FragmentBorderSetupBinding((LinearLayout) view, imageButton, frameLayout, textCustumFont, tabLayout, relativeLayout, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        // The prefix is decoded from the 31 entries of charCodes with key 2039. The full resource
        // name of the missing id is appended, such as the one for tab_layout if only that view is
        // absent.
        throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 2039).concat(view.getResources().getResourceName(i)));
    }

    static {
        // The 31 entries match the count passed to decodeShorts in bind, so the two must change
        // together.
        short[] sArr = new short[31];
        sArr[0] = 1978;
        sArr[1] = 1950;
        sArr[2] = 1924;
        sArr[3] = 1924;
        sArr[4] = 1950;
        sArr[5] = 1945;
        sArr[6] = 1936;
        sArr[7] = 2007;
        sArr[8] = 1925;
        sArr[9] = 1938;
        sArr[10] = 1926;
        sArr[11] = 1922;
        sArr[12] = 1950;
        sArr[13] = 1925;
        sArr[14] = 1938;
        sArr[15] = 1939;
        sArr[16] = 2007;
        sArr[17] = 1921;
        sArr[18] = 1950;
        sArr[19] = 1938;
        sArr[20] = 1920;
        sArr[21] = 2007;
        sArr[22] = 1920;
        sArr[23] = 1950;
        sArr[24] = 1923;
        sArr[25] = 1951;
        sArr[26] = 2007;
        sArr[27] = 1982;
        sArr[28] = 1971;
        sArr[29] = 1997;
        sArr[30] = 2007;
        charCodes = sArr;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the root view that bind received.
        return this.rootView;
    }
}
