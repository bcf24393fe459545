/*
 * Builds a typed holder for an inflated layout whose root is a LinearLayout. The holder exposes 26
 * descendant views as public final fields. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Binding is all-or-nothing: the first missing child stops the chain, and a
 * NullPointerException names that child's resource. The views are found once, in bind, and are
 * never reassigned afterwards.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.BillingCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.FButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MImageButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TachkilColorHandView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class ActivityTachkilBrushColorBinding implements ViewBinding {
    /**
     * Encoded message text; bind decodes its 31 entries through XorStringDecoder with the value
     * 1292 and puts the result in front of the missing view's resource name.
     */
    private static final short[] encodedShorts = {1345, 1381, 1407, 1407, 1381, 1378, 1387, 1324, 1406, 1385, 1405, 1401, 1381, 1406, 1385, 1384, 1324, 1402, 1381, 1385, 1403, 1324, 1403, 1381, 1400, 1380, 1324, 1349, 1352, 1334, 1324};

    /**
     * Set once by the private constructor from the child with id add_color_solid. Like every
     * public field of this class, it is never null, because bind builds the binding only after
     * every lookup returned a non-null view.
     */
    public final ImageButton addColorSolid;

    public final ImageButton btnCancel;

    public final TextCustumFont btnColorText;

    public final ImageButton btnDone;

    public final ImageButton btnEraser;

    public final FButton btnExport;

    public final ImageButton btnOnBack;

    public final ImageButton btnRedo;

    public final TextCustumFont btnRemoveBg;

    public final ImageButton btnReset;

    public final TextCustumFont btnShowPickerAndDone;

    public final ImageButton btnUndo;

    public final ImageButton gifIdea;

    public final RoundRectView hintColorPicker;

    public final ImageButton ivDisable;

    public final MImageButton lastImg;

    public final RelativeLayout layoutBgRemove;

    public final LinearLayout lyColor;

    public final LinearLayout mprogress;

    public final ImageButton pickerColorSolid;

    public final ImageButton resetZoom;

    public final RecyclerView rv;

    public final SeekBar seekbar;

    public final RelativeLayout toolbar;

    public final BillingCustumFont tvSubscribe;

    /**
     * Holds the TachkilColorHandView child with id R.id.view, which is the last lookup made in
     * bind.
     */
    public final TachkilColorHandView view;
    /**
     * This is the view passed to bind, cast to LinearLayout, so the layout's top-level element
     * must be a LinearLayout or bind fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Only bind calls this. The parameters follow the order of the lookups in bind. Twelve are
     * ImageButtons and three are TextCustumFonts, so swapping two arguments of the same type would
     * still compile but would store the wrong widgets in the fields.
     */
    private ActivityTachkilBrushColorBinding(LinearLayout linearLayout, ImageButton imageButton, ImageButton imageButton2, TextCustumFont textCustumFont, ImageButton imageButton3, ImageButton imageButton4, FButton fButton, ImageButton imageButton5, ImageButton imageButton6, TextCustumFont textCustumFont2, ImageButton imageButton7, TextCustumFont textCustumFont3, ImageButton imageButton8, ImageButton imageButton9, RoundRectView roundRectView, ImageButton imageButton10, MImageButton mImageButton, RelativeLayout relativeLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageButton imageButton11, ImageButton imageButton12, RecyclerView recyclerView, SeekBar seekBar, RelativeLayout relativeLayout2, BillingCustumFont billingCustumFont, TachkilColorHandView tachkilColorHandView) {
        this.rootView = linearLayout;
        this.addColorSolid = imageButton;
        this.btnCancel = imageButton2;
        this.btnColorText = textCustumFont;
        this.btnDone = imageButton3;
        this.btnEraser = imageButton4;
        this.btnExport = fButton;
        this.btnOnBack = imageButton5;
        this.btnRedo = imageButton6;
        this.btnRemoveBg = textCustumFont2;
        this.btnReset = imageButton7;
        this.btnShowPickerAndDone = textCustumFont3;
        this.btnUndo = imageButton8;
        this.gifIdea = imageButton9;
        this.hintColorPicker = roundRectView;
        this.ivDisable = imageButton10;
        this.lastImg = mImageButton;
        this.layoutBgRemove = relativeLayout;
        this.lyColor = linearLayout2;
        this.mprogress = linearLayout3;
        this.pickerColorSolid = imageButton11;
        this.resetZoom = imageButton12;
        this.rv = recyclerView;
        this.seekbar = seekBar;
        this.toolbar = relativeLayout2;
        this.tvSubscribe = billingCustumFont;
        this.view = tachkilColorHandView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout and returns the same instance on every
     * call.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against any parent.
     */
    public static ActivityTachkilBrushColorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When viewGroup is non-null, the inflater uses it to build the root's layout params, but
     * attaching is done separately, only when attachToParent is true.
     */
    public static ActivityTachkilBrushColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource id is computed at run time by XOR-ing literal constants with two
        // values returned by u6e5u6e0u6e5. The inflater is always passed false, so attaching
        // happens only in the step below.
        View inflate = layoutInflater.inflate(0x7f0c652d ^ 0x1e82 ^ 0x1d2c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e7"), viewGroup, false);
        // addView is called on viewGroup, so attachToParent true requires a non-null viewGroup.
        // With null, a NullPointerException is thrown here before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is returned already attached if requested, but bind may still throw afterwards
        // when a child is missing.
        return bind(inflate);
    }

    public static ActivityTachkilBrushColorBinding bind(View view) {
        // i always holds the id of the lookup about to be tried. When a lookup returns null and
        // control falls out of the nested ifs, the exception therefore names exactly that view.
        // Example: if add_color_solid and btn_cancel are found but btn_color_text is not, i is
        // R.id.btn_color_text at the throw.
        int i = R.id.add_color_solid;
        // ViewBindings.findChildViewById searches the descendants of view for the id and returns
        // null when none matches. If a view with that id has an unexpected class, the cast throws
        // ClassCastException instead.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.add_color_solid);
        if (imageButton != null) {
            i = R.id.btn_cancel;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (imageButton2 != null) {
                i = R.id.btn_color_text;
                TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.btn_color_text);
                if (textCustumFont != null) {
                    i = R.id.btn_done;
                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_done);
                    if (imageButton3 != null) {
                        i = R.id.btn_eraser;
                        ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_eraser);
                        if (imageButton4 != null) {
                            i = R.id.btn_export;
                            FButton fButton = (FButton) ViewBindings.findChildViewById(view, R.id.btn_export);
                            if (fButton != null) {
                                i = R.id.btn_onBack;
                                ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_onBack);
                                if (imageButton5 != null) {
                                    i = R.id.btn_redo;
                                    ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_redo);
                                    if (imageButton6 != null) {
                                        i = R.id.btn_remove_bg;
                                        TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.btn_remove_bg);
                                        if (textCustumFont2 != null) {
                                            i = R.id.btn_reset;
                                            ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_reset);
                                            if (imageButton7 != null) {
                                                i = R.id.btn_show_picker_and_done;
                                                TextCustumFont textCustumFont3 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.btn_show_picker_and_done);
                                                if (textCustumFont3 != null) {
                                                    i = R.id.btn_undo;
                                                    ImageButton imageButton8 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_undo);
                                                    if (imageButton8 != null) {
                                                        i = R.id.gif_idea;
                                                        ImageButton imageButton9 = (ImageButton) ViewBindings.findChildViewById(view, R.id.gif_idea);
                                                        if (imageButton9 != null) {
                                                            i = R.id.hint_color_picker;
                                                            RoundRectView roundRectView = (RoundRectView) ViewBindings.findChildViewById(view, R.id.hint_color_picker);
                                                            if (roundRectView != null) {
                                                                i = R.id.iv_disable;
                                                                ImageButton imageButton10 = (ImageButton) ViewBindings.findChildViewById(view, R.id.iv_disable);
                                                                if (imageButton10 != null) {
                                                                    i = R.id.last_img;
                                                                    MImageButton mImageButton = (MImageButton) ViewBindings.findChildViewById(view, R.id.last_img);
                                                                    if (mImageButton != null) {
                                                                        i = R.id.layout_bg_remove;
                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_bg_remove);
                                                                        if (relativeLayout != null) {
                                                                            i = R.id.ly_color;
                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_color);
                                                                            if (linearLayout != null) {
                                                                                i = R.id.mprogress;
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mprogress);
                                                                                if (linearLayout2 != null) {
                                                                                    i = R.id.picker_color_solid;
                                                                                    ImageButton imageButton11 = (ImageButton) ViewBindings.findChildViewById(view, R.id.picker_color_solid);
                                                                                    if (imageButton11 != null) {
                                                                                        i = R.id.reset_zoom;
                                                                                        ImageButton imageButton12 = (ImageButton) ViewBindings.findChildViewById(view, R.id.reset_zoom);
                                                                                        if (imageButton12 != null) {
                                                                                            i = R.id.rv;
                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                                                                                            if (recyclerView != null) {
                                                                                                i = R.id.seekbar;
                                                                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar);
                                                                                                if (seekBar != null) {
                                                                                                    i = R.id.toolbar;
                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                    if (relativeLayout2 != null) {
                                                                                                        i = R.id.tv_subscribe;
                                                                                                        BillingCustumFont billingCustumFont = (BillingCustumFont) ViewBindings.findChildViewById(view, R.id.tv_subscribe);
                                                                                                        if (billingCustumFont != null) {
                                                                                                            i = R.id.view;
                                                                                                            TachkilColorHandView tachkilColorHandView = (TachkilColorHandView) ViewBindings.findChildViewById(view, R.id.view);
                                                                                                            if (tachkilColorHandView != null) {
                                                                                                                // Reached only when all 26 lookups succeeded. The
                                                                                                                // view itself becomes the root through a
                                                                                                                // LinearLayout cast, and the found children are
                                                                                                                // passed in constructor order.
                                                                                                                return new ActivityTachkilBrushColorBinding((LinearLayout) view, imageButton, imageButton2, textCustumFont, imageButton3, imageButton4, fButton, imageButton5, imageButton6, textCustumFont2, imageButton7, textCustumFont3, imageButton8, imageButton9, roundRectView, imageButton10, mImageButton, relativeLayout, linearLayout, linearLayout2, imageButton11, imageButton12, recyclerView, seekBar, relativeLayout2, billingCustumFont, tachkilColorHandView);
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
                    }
                }
            }
        }
        // Reached whenever a lookup returned null. getResourceName turns the failed id in i into
        // its full resource name (package, type and entry) for the message.
        String resourceName = view.getResources().getResourceName(i);
        // The message is the decoded 31-character prefix followed by that resource name, so the
        // exception states which required child the inflated layout lacks.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 1292).concat(resourceName));
    }
}
