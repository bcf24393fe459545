/*
 * Binds the views of one inflated layout whose root is a LinearLayout: a button, a RecyclerView, a
 * SeekBar, a custom-font text view, a TabLayout and ten AnimationItem views. The inflate overloads
 * create the view tree and hand its root to bind. bind looks up every child id in a fixed order,
 * then either builds the binding from the results or throws, naming the first id it could not
 * find. Once built, the object holds only final references, so callers reach the views through its
 * public fields and getRoot.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.AnimationItem;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Instances are created only through bind, so every public field refers to a view found under the
 * root and none of them is null.
 */
public final class FragmentTransitionEntityBinding implements ViewBinding {
    /**
     * The inflated or supplied root, cast to LinearLayout by bind; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final ImageButton btnUnEffect;

    public final RecyclerView rv;

    public final SeekBar seekbar;

    public final TextCustumFont statusDuration;

    public final TabLayout tabLayout;

    /**
     * The ten AnimationItem fields are filled the same way as the others; bind checks them after
     * the TabLayout, in the order fade, rotate, slide, wipe, zoom.
     */
    public final AnimationItem viewFadeIn;

    public final AnimationItem viewFadeOut;

    public final AnimationItem viewRotateL;

    public final AnimationItem viewRotateR;

    public final AnimationItem viewSlideL;

    public final AnimationItem viewSlideR;

    public final AnimationItem viewWipeL;

    public final AnimationItem viewWipeR;

    public final AnimationItem viewZoomIN;

    public final AnimationItem viewZoomOut;

    /**
     * Private so that the null checks in bind cannot be skipped; it only stores its arguments.
     */
    private FragmentTransitionEntityBinding(LinearLayout rootView, ImageButton btnUnEffect,
            RecyclerView rv, SeekBar seekbar, TextCustumFont statusDuration,
            TabLayout tabLayout, AnimationItem viewFadeIn, AnimationItem viewFadeOut,
            AnimationItem viewRotateL, AnimationItem viewRotateR, AnimationItem viewSlideL,
            AnimationItem viewSlideR, AnimationItem viewWipeL, AnimationItem viewWipeR,
            AnimationItem viewZoomIN, AnimationItem viewZoomOut) {
        this.rootView = rootView;
        this.btnUnEffect = btnUnEffect;
        this.rv = rv;
        this.seekbar = seekbar;
        this.statusDuration = statusDuration;
        this.tabLayout = tabLayout;
        this.viewFadeIn = viewFadeIn;
        this.viewFadeOut = viewFadeOut;
        this.viewRotateL = viewRotateL;
        this.viewRotateR = viewRotateR;
        this.viewSlideL = viewSlideL;
        this.viewSlideR = viewSlideR;
        this.viewWipeL = viewWipeL;
        this.viewWipeR = viewWipeR;
        this.viewZoomIN = viewZoomIN;
        this.viewZoomOut = viewZoomOut;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static FragmentTransitionEntityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id passed to the inflater is the XOR of fixed constants and two helper results,
     * so changing any operand inflates a different resource or fails. Inflation always runs with
     * attachToParent false and attaching is done by hand afterwards, so bind receives the layout
     * root itself rather than the parent that an attaching inflate would return.
     */
    public static FragmentTransitionEntityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Layout resource id is resolved at runtime
        View root = inflater.inflate(0x7f0c7ef1 ^ 0xd29 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e0"), parent, false);
        // A true flag with a null parent fails here with a NullPointerException, since addView is
        // called on parent without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child id throws only after the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, as long as it is a LinearLayout holding all
     * fifteen ids; otherwise the cast in the constructor call throws ClassCastException.
     */
    public static FragmentTransitionEntityBinding bind(View rootView) {
        int id;
        // Each step stores the id in the outer variable before the lookup, so when a lookup
        // returns null the break leaves id holding exactly that missing id. For example, if
        // btn_unEffect and rv are found but seekbar is not, the block exits with id equal to
        // R.id.seekbar and the twelve later lookups never run.
        missingId: {
            id = R.id.btn_unEffect;
            ImageButton btnUnEffect = ViewBindings.findChildViewById(rootView, id);
            if (btnUnEffect == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.status_duration;
            TextCustumFont statusDuration = ViewBindings.findChildViewById(rootView, id);
            if (statusDuration == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_fade_in;
            AnimationItem viewFadeIn = ViewBindings.findChildViewById(rootView, id);
            if (viewFadeIn == null) {
                break missingId;
            }

            id = R.id.view_fade_out;
            AnimationItem viewFadeOut = ViewBindings.findChildViewById(rootView, id);
            if (viewFadeOut == null) {
                break missingId;
            }

            id = R.id.view_rotate_l;
            AnimationItem viewRotateL = ViewBindings.findChildViewById(rootView, id);
            if (viewRotateL == null) {
                break missingId;
            }

            id = R.id.view_rotate_r;
            AnimationItem viewRotateR = ViewBindings.findChildViewById(rootView, id);
            if (viewRotateR == null) {
                break missingId;
            }

            id = R.id.view_slide_l;
            AnimationItem viewSlideL = ViewBindings.findChildViewById(rootView, id);
            if (viewSlideL == null) {
                break missingId;
            }

            id = R.id.view_slide_r;
            AnimationItem viewSlideR = ViewBindings.findChildViewById(rootView, id);
            if (viewSlideR == null) {
                break missingId;
            }

            id = R.id.view_wipe_l;
            AnimationItem viewWipeL = ViewBindings.findChildViewById(rootView, id);
            if (viewWipeL == null) {
                break missingId;
            }

            id = R.id.view_wipe_r;
            AnimationItem viewWipeR = ViewBindings.findChildViewById(rootView, id);
            if (viewWipeR == null) {
                break missingId;
            }

            id = R.id.view_zoomIN;
            AnimationItem viewZoomIN = ViewBindings.findChildViewById(rootView, id);
            if (viewZoomIN == null) {
                break missingId;
            }

            id = R.id.view_zoomOut;
            AnimationItem viewZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (viewZoomOut == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded.
            return new FragmentTransitionEntityBinding((LinearLayout) rootView, btnUnEffect, rv, seekbar,
                    statusDuration, tabLayout, viewFadeIn, viewFadeOut, viewRotateL, viewRotateR, viewSlideL,
                    viewSlideR, viewWipeL, viewWipeR, viewZoomIN, viewZoomOut);
        }
        // Turns the missing id into its full resource name so the message identifies the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the prefix decoded from encodedTable with the given arguments, followed
        // by the resource name; the exception type is NullPointerException, not a resource error.
        throw new NullPointerException(
                XorStringDecoder.decodeShorts(encodedTable, 0, 31, 1306).concat(missingId));
    }
    /**
     * Encoded message prefix read only by the decode call above; its entries and the decode
     * arguments belong together.
     */
    private static final short[] encodedTable = {1367, 1395, 1385, 1385, 1395, 1396, 1405, 1338, 1384, 1407, 1387, 1391, 1395, 1384, 1407, 1406, 1338, 1388, 1395, 1407, 1389, 1338, 1389, 1395, 1390, 1394, 1338, 1363, 1374, 1312, 1338};
}
