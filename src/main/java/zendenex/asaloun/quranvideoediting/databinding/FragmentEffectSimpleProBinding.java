/*
 * Binds a LinearLayout-rooted layout to ten typed child views, including two ImageButtons, a
 * CheckBox, a SeekBar, a RecyclerView and a RelativeLayout. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves the children one at a time
 * and calls the private constructor only when all are found. On the first missing id it throws a
 * NullPointerException naming that id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEffectSimpleProBinding implements ViewBinding {
    /**
     * Prefix for bind's exception message. XorStringDecoder.decodeShorts decodes it with the key
     * given at the throw site, and the failing id's resource name is appended.
     */
    private static final short[] ENCODED_TEXT = {2422, 2386, 2376, 2376, 2386, 2389, 2396, 2331, 2377, 2398, 2378, 2382, 2386, 2377, 2398, 2399, 2331, 2381, 2386, 2398, 2380, 2331, 2380, 2386, 2383, 2387, 2331, 2418, 2431, 2305, 2331};
    public final LinearLayout c;
    public final CheckBox checkboxNoice;
    public final ImageButton btnUnborder;
    public final ImageButton btnOnBack;
    public final TextCustumFont nameTool;
    public final RecyclerView rvListBorder;
    public final SeekBar seekbarOpacity;
    public final TextCustumFont statusOpacity;
    public final RelativeLayout toolbar;
    /**
     * A child found by R.id.view, separate from the root in rootView. It is typed as View, so any
     * view class with that id is accepted.
     */
    public final View view;
    private final LinearLayout rootView;

    /**
     * The parameter order differs from the field declaration order. bind must pass arguments in
     * this order, and since the ImageButton and TextCustumFont pairs share types, a swap would
     * still compile.
     */
    private FragmentEffectSimpleProBinding(LinearLayout rootView, ImageButton btnOnBack, ImageButton btnUnborder, LinearLayout c, CheckBox checkboxNoice, TextCustumFont nameTool, RecyclerView rvListBorder, SeekBar seekbarOpacity, TextCustumFont statusOpacity, RelativeLayout toolbar, View view) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.btnUnborder = btnUnborder;
        this.c = c;
        this.checkboxNoice = checkboxNoice;
        this.nameTool = nameTool;
        this.rvListBorder = rvListBorder;
        this.seekbarOpacity = seekbarOpacity;
        this.statusOpacity = statusOpacity;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root's layout attributes have no parent to produce LayoutParams from.
     */
    public static FragmentEffectSimpleProBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation is never attached by the inflater, so the returned view is the layout root that
     * bind expects. When z is true, viewGroup must be non-null for addView.
     */
    public static FragmentEffectSimpleProBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout resource id is resolved at runtime
        View view = layoutInflater.inflate(0x7f0c0782 ^ 0x353 ^ 0xbd7 ^ 0xdc ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e2\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e0\u06e8"), viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order btn_onBack, btn_unborder, c, checkbox_noice, name_tool,
     * rv_list_border, seekbar_opacity, status_opacity, toolbar, view. Each runs only if the
     * earlier ones succeeded.
     */
    public static FragmentEffectSimpleProBinding bind(View view) {
        // i holds the id currently searched. For example, if name_tool is missing, i is
        // R.id.name_tool when the throw runs.
        int i = R.id.btn_onBack;
        ImageButton btnOnBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_onBack);
        if (btnOnBack != null) {
            i = R.id.btn_unborder;
            ImageButton btnUnborder = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_unborder);
            if (btnUnborder != null) {
                i = R.id.c;
                LinearLayout c = (LinearLayout) ViewBindings.findChildViewById(view, R.id.c);
                if (c != null) {
                    i = R.id.checkbox_noice;
                    CheckBox checkboxNoice = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox_noice);
                    if (checkboxNoice != null) {
                        i = R.id.name_tool;
                        TextCustumFont nameTool = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.name_tool);
                        if (nameTool != null) {
                            i = R.id.rv_list_border;
                            RecyclerView rvListBorder = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list_border);
                            if (rvListBorder != null) {
                                i = R.id.seekbar_opacity;
                                SeekBar seekbarOpacity = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_opacity);
                                if (seekbarOpacity != null) {
                                    i = R.id.status_opacity;
                                    TextCustumFont statusOpacity = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.status_opacity);
                                    if (statusOpacity != null) {
                                        i = R.id.toolbar;
                                        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.view;
                                            // Named childView because view already names the root
                                            // parameter. With no cast, only a null result can fail
                                            // here.
                                            View childView = ViewBindings.findChildViewById(view, R.id.view);
                                            if (childView != null) {
                                                // The root cast throws ClassCastException if the
                                                // layout's top element is not a LinearLayout.
                                                return new FragmentEffectSimpleProBinding((LinearLayout) view, btnOnBack, btnUnborder, c, checkboxNoice, nameTool, rvListBorder, seekbarOpacity, statusOpacity, toolbar, childView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into package:type/entry form, so the message ends with the first
        // missing id's full resource name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 2363).concat(view.getResources().getResourceName(i)));
    }
}
