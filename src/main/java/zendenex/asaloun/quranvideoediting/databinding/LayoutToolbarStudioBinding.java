/*
 * Connects a toolbar layout to typed fields, so that callers reach its back, export, setup and
 * alignment buttons and its two bars without looking each view up again. The inflate methods build
 * the view tree from a layout id and pass it to bind, which finds every child by id. If any child
 * is missing, bind throws instead of returning a partly filled binding. The fields are final and
 * set once in the private constructor, so a binding instance always holds all twelve views.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutToolbarStudioBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final TextCustumFont btnExport;
    public final ImageButton btnHorizantalCenter;
    public final ImageButton btnHorizantalLeft;
    public final ImageButton btnHorizantalRight;
    public final TextCustumFont btnSetup;
    public final ImageButton btnVerticalAlignBottom;
    public final ImageButton btnVerticalAlignCenter;
    public final ImageButton btnVerticalAlignTop;
    /**
     * Outer view of the inflated layout, returned by getRoot; bind casts the view it was given to
     * FrameLayout before storing it here.
     */
    private final FrameLayout rootView;
    public final RelativeLayout toolbarMove;
    public final RelativeLayout toolbarSave;
    /**
     * Encoded text for the start of the missing-view error message; only bind reads it, through
     * XorStringDecoder.decodeShorts.
     */
    private static final short[] encodedShorts = {2005, 2033, 2027, 2027, 2033, 2038, 2047, 1976, 2026, 2045, 2025, 2029, 2033, 2026, 2045, 2044, 1976, 2030, 2033, 2045, 2031, 1976, 2031, 2033, 2028, 2032, 1976, 2001, 2012, 1954, 1976};

    /**
     * Private, so an instance comes only from bind, once every lookup has returned a non-null
     * view.
     */
    private LayoutToolbarStudioBinding(FrameLayout rootView, ImageButton btnBack, TextCustumFont btnExport, ImageButton btnHorizantalCenter, ImageButton btnHorizantalLeft, ImageButton btnHorizantalRight, TextCustumFont btnSetup, ImageButton btnVerticalAlignBottom, ImageButton btnVerticalAlignCenter, ImageButton btnVerticalAlignTop, RelativeLayout toolbarMove, RelativeLayout toolbarSave) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnExport = btnExport;
        this.btnHorizantalCenter = btnHorizantalCenter;
        this.btnHorizantalLeft = btnHorizantalLeft;
        this.btnHorizantalRight = btnHorizantalRight;
        this.btnSetup = btnSetup;
        this.btnVerticalAlignBottom = btnVerticalAlignBottom;
        this.btnVerticalAlignCenter = btnVerticalAlignCenter;
        this.btnVerticalAlignTop = btnVerticalAlignTop;
        this.toolbarMove = toolbarMove;
        this.toolbarSave = toolbarSave;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the new view gets no parent layout params and is not
     * attached to anything.
     */
    public static LayoutToolbarStudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attach set to false and is added to the parent only when z
     * is true, so z may be true only with a non-null viewGroup, or addView fails on null.
     */
    public static LayoutToolbarStudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout resource id is the XOR of fixed constants with two values from u6e5u6e0u6e5;
        // changing any operand changes which layout is inflated.
        View inflate = layoutInflater.inflate(0x7f0c3cea ^ 0x8c6 ^ 0x211a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e3"), viewGroup, false);
        if (z) {
            // Attaching happens before bind, so the binding's root is already in the parent when
            // it is returned.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the children one at a time and stops at the first null; before each lookup, id is
     * set to that child's id. For example, if btn_back is found but btn_export is not, id is still
     * R.id.btn_export when control leaves the nested ifs.
     */
    public static LayoutToolbarStudioBinding bind(View view) {
        int id = R.id.btn_back;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_export;
            TextCustumFont btnExport = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.btn_export);
            if (btnExport != null) {
                id = R.id.btn_horizantal_center;
                ImageButton btnHorizantalCenter = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_horizantal_center);
                if (btnHorizantalCenter != null) {
                    id = R.id.btn_horizantal_left;
                    ImageButton btnHorizantalLeft = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_horizantal_left);
                    if (btnHorizantalLeft != null) {
                        id = R.id.btn_horizantal_right;
                        ImageButton btnHorizantalRight = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_horizantal_right);
                        if (btnHorizantalRight != null) {
                            id = R.id.btn_setup;
                            TextCustumFont btnSetup = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.btn_setup);
                            if (btnSetup != null) {
                                id = R.id.btn_vertical_align_bottom;
                                ImageButton btnVerticalAlignBottom = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_vertical_align_bottom);
                                if (btnVerticalAlignBottom != null) {
                                    id = R.id.btn_vertical_align_center;
                                    ImageButton btnVerticalAlignCenter = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_vertical_align_center);
                                    if (btnVerticalAlignCenter != null) {
                                        id = R.id.btn_vertical_align_top;
                                        ImageButton btnVerticalAlignTop = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_vertical_align_top);
                                        if (btnVerticalAlignTop != null) {
                                            id = R.id.toolbar_move;
                                            RelativeLayout toolbarMove = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar_move);
                                            if (toolbarMove != null) {
                                                id = R.id.toolbar_save;
                                                RelativeLayout toolbarSave = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar_save);
                                                if (toolbarSave != null) {
                                                    // Reached only when all eleven lookups succeed; a
                                                    // root view that is not a FrameLayout throws
                                                    // ClassCastException here.
                                                    return new LayoutToolbarStudioBinding((FrameLayout) view, btnBack, btnExport, btnHorizantalCenter, btnHorizantalLeft, btnHorizantalRight, btnSetup, btnVerticalAlignBottom, btnVerticalAlignCenter, btnVerticalAlignTop, toolbarMove, toolbarSave);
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
        }
        // id names the first child that was not found, so the message points at that view.
        String resourceName = view.getResources().getResourceName(id);
        // The decoded 31-entry prefix (key 1944) is followed by the full resource name of the
        // missing id.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 1944).concat(resourceName));
    }
}
