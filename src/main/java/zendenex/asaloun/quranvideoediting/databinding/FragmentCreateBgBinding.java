/*
 * Inflates a larger layout whose root is a RelativeLayout and binds twenty child views by id. The
 * children are LinearLayouts, ImageButtons, project RoundRectView and TextCustumFont widgets, a
 * RecyclerView, SeekBars and one plain TextView. Both inflate overloads funnel into bind, which
 * looks the children up one by one in the order the constructor takes them. bind builds the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing child. The class only stores these views; it sets no listeners, text or values on
 * them.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * An instance holds all twenty child views and the RelativeLayout root of the layout. The fields
 * are public final and set once in the constructor, so callers read the views directly instead of
 * calling findViewById again.
 */
public final class FragmentCreateBgBinding implements ViewBinding {
    /**
     * This array is the encoded start of the error text thrown by bind, which decodes it with 0,
     * 31 and 2329. The array has exactly 31 entries.
     */
    private static final short[] ENCODED_MESSAGE = {2388, 2416, 2410, 2410, 2416, 2423, 2430, 2361, 2411, 2428, 2408, 2412, 2416,
            2411, 2428, 2429, 2361, 2415, 2416, 2428, 2414, 2361, 2414, 2416, 2413, 2417, 2361, 2384, 2397, 2339, 2361};
    /**
     * The root is typed RelativeLayout, so getRoot returns that type, and bind casts the inflated
     * view to it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final LinearLayout addText;
    @NonNull
    public final LinearLayout b;
    /**
     * Four ImageButtons come in decrement and increment pairs for opacity and size. The class
     * binds them only and attaches no click handling.
     */
    @NonNull
    public final ImageButton btnDecrementOpacity;
    @NonNull
    public final ImageButton btnDecrementSize;
    @NonNull
    public final ImageButton btnIncrementOpacity;
    @NonNull
    public final ImageButton btnIncrementSize;
    /**
     * These three fields use the project's own RoundRectView class. The lookup assigns the found
     * view to this type, so a layout that declares another class there fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final RoundRectView colorFillBg;
    @NonNull
    public final RoundRectView colorItem1;
    @NonNull
    public final RoundRectView colorItem2;
    @NonNull
    public final LinearLayout layoutColorBgFillText;
    @NonNull
    public final RecyclerView rv;
    /**
     * Two SeekBars, each paired by name with a TextCustumFont status view declared below. This
     * class does not link them; any syncing of their values happens outside it.
     */
    @NonNull
    public final SeekBar seekbarOpacity;
    @NonNull
    public final SeekBar seekbarScale;
    @NonNull
    public final TextCustumFont statusSeekbarOpacity;
    @NonNull
    public final TextCustumFont statusSeekbarScale;
    @NonNull
    public final TextCustumFont tvColor;
    /**
     * tvEditText is the only plain TextView; every other text child is a TextCustumFont, so the
     * layout must declare each one with matching types.
     */
    @NonNull
    public final TextView tvEditText;
    @NonNull
    public final TextCustumFont tvOpacity;
    @NonNull
    public final TextCustumFont tvScale;

    /**
     * The constructor takes the root plus twenty views in the same order as bind looks them up.
     * Because it is private, every instance comes from bind with all arguments non-null.
     */
    private FragmentCreateBgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout a
            , @NonNull LinearLayout addText, @NonNull LinearLayout b, @NonNull ImageButton btnDecrementOpacity
            , @NonNull ImageButton btnDecrementSize, @NonNull ImageButton btnIncrementOpacity
            , @NonNull ImageButton btnIncrementSize, @NonNull RoundRectView colorFillBg
            , @NonNull RoundRectView colorItem1, @NonNull RoundRectView colorItem2
            , @NonNull LinearLayout layoutColorBgFillText, @NonNull RecyclerView rv
            , @NonNull SeekBar seekbarOpacity, @NonNull SeekBar seekbarScale
            , @NonNull TextCustumFont statusSeekbarOpacity, @NonNull TextCustumFont statusSeekbarScale
            , @NonNull TextCustumFont tvColor, @NonNull TextView tvEditText
            , @NonNull TextCustumFont tvOpacity, @NonNull TextCustumFont tvScale) {
        this.rootView = rootView;
        this.a = a;
        this.addText = addText;
        this.b = b;
        this.btnDecrementOpacity = btnDecrementOpacity;
        this.btnDecrementSize = btnDecrementSize;
        this.btnIncrementOpacity = btnIncrementOpacity;
        this.btnIncrementSize = btnIncrementSize;
        this.colorFillBg = colorFillBg;
        this.colorItem1 = colorItem1;
        this.colorItem2 = colorItem2;
        this.layoutColorBgFillText = layoutColorBgFillText;
        this.rv = rv;
        this.seekbarOpacity = seekbarOpacity;
        this.seekbarScale = seekbarScale;
        this.statusSeekbarOpacity = statusSeekbarOpacity;
        this.statusSeekbarScale = statusSeekbarScale;
        this.tvColor = tvColor;
        this.tvEditText = tvEditText;
        this.tvOpacity = tvOpacity;
        this.tvScale = tvScale;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows for covariant overrides.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument overload inflates without a parent, so the root gets no layout params from
     * a container and is not attached anywhere.
     */
    @NonNull
    public static FragmentCreateBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateBgBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is formed at run time by XOR-ing literal constants with two values from
        // u6e5u6e0u6e5. The inflater is told not to attach, so attaching stays under this method's
        // control.
        View root = inflater.inflate(0x7f0c61cc ^ 0x1c4e ^ 0x1f7a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e8"), parent, false);
        // attachToParent true requires a non-null parent; a null parent here throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws on a missing child, the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCreateBgBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id about to be searched, so after a failure it
        // identifies the child that was missing.
        int id;
        // The twenty lookups are nested so that each one runs only if all earlier views were
        // found. The first null drops out through every closing brace to the break, and the
        // remaining lookups are skipped.
        missingId:
        {
            // The first lookup is R.id.a, so a layout that is missing several children reports
            // this one if it is absent.
            id = R.id.a;
            LinearLayout a = ViewBindings.findChildViewById(rootView, id);
            if (a != null) {
                id = R.id.addText;
                LinearLayout addText = ViewBindings.findChildViewById(rootView, id);
                if (addText != null) {
                    id = R.id.b;
                    LinearLayout b = ViewBindings.findChildViewById(rootView, id);
                    if (b != null) {
                        id = R.id.btn_decrement_opacity;
                        ImageButton btnDecrementOpacity = ViewBindings.findChildViewById(rootView, id);
                        if (btnDecrementOpacity != null) {
                            id = R.id.btn_decrement_size;
                            ImageButton btnDecrementSize = ViewBindings.findChildViewById(rootView, id);
                            if (btnDecrementSize != null) {
                                id = R.id.btn_increment_opacity;
                                ImageButton btnIncrementOpacity = ViewBindings.findChildViewById(rootView, id);
                                if (btnIncrementOpacity != null) {
                                    id = R.id.btn_increment_size;
                                    ImageButton btnIncrementSize = ViewBindings.findChildViewById(rootView, id);
                                    if (btnIncrementSize != null) {
                                        id = R.id.color_fill_bg;
                                        RoundRectView colorFillBg = ViewBindings.findChildViewById(rootView, id);
                                        if (colorFillBg != null) {
                                            id = R.id.color_item_1;
                                            RoundRectView colorItem1 = ViewBindings.findChildViewById(rootView, id);
                                            if (colorItem1 != null) {
                                                id = R.id.color_item_2;
                                                RoundRectView colorItem2 = ViewBindings.findChildViewById(rootView, id);
                                                if (colorItem2 != null) {
                                                    // The resource id ends with an underscore that the
                                                    // field name drops, so renaming the view in the
                                                    // layout means updating this reference, not the
                                                    // field.
                                                    id = R.id.layout_color_bg_fill_text_;
                                                    LinearLayout layoutColorBgFillText = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutColorBgFillText != null) {
                                                        id = R.id.rv;
                                                        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                                                        if (rv != null) {
                                                            id = R.id.seekbar_opacity;
                                                            SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
                                                            if (seekbarOpacity != null) {
                                                                id = R.id.seekbar_scale;
                                                                SeekBar seekbarScale = ViewBindings.findChildViewById(rootView, id);
                                                                if (seekbarScale != null) {
                                                                    id = R.id.status_seekbar_opacity;
                                                                    TextCustumFont statusSeekbarOpacity = ViewBindings.findChildViewById(rootView, id);
                                                                    if (statusSeekbarOpacity != null) {
                                                                        id = R.id.status_seekbar_scale;
                                                                        TextCustumFont statusSeekbarScale = ViewBindings.findChildViewById(rootView, id);
                                                                        if (statusSeekbarScale != null) {
                                                                            id = R.id.tv_color;
                                                                            TextCustumFont tvColor = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvColor != null) {
                                                                                id = R.id.tv_edit_text;
                                                                                // The generic lookup returns whatever type this
                                                                                // variable declares, so a TextCustumFont that
                                                                                // extends TextView would also fit here. The other
                                                                                // text fields, however, accept only TextCustumFont.
                                                                                TextView tvEditText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvEditText != null) {
                                                                                    id = R.id.tv_opacity;
                                                                                    TextCustumFont tvOpacity = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvOpacity != null) {
                                                                                        id = R.id.tv_scale;
                                                                                        TextCustumFont tvScale = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvScale != null) {

                                                                                            // The cast needs the root to be a RelativeLayout; a
                                                                                            // different root type throws ClassCastException even
                                                                                            // when every child was found.
                                                                                            return new FragmentCreateBgBinding((RelativeLayout) rootView
                                                                                                    , a, addText, b, btnDecrementOpacity, btnDecrementSize
                                                                                                    , btnIncrementOpacity, btnIncrementSize, colorFillBg
                                                                                                    , colorItem1, colorItem2, layoutColorBgFillText, rv
                                                                                                    , seekbarOpacity, seekbarScale, statusSeekbarOpacity
                                                                                                    , statusSeekbarScale, tvColor, tvEditText, tvOpacity, tvScale);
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
            // Only reached after a lookup returned null, because a successful chain has already
            // returned. The break exits the labelled block to the throwing code.
            break missingId;
        }
        // Example: if seekbar_scale is absent, the lookups for a through seekbar_opacity succeed,
        // and id equals R.id.seekbar_scale. That name follows the decoded prefix, and the later
        // lookups never run.
        String missingId = XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 2329).concat(rootView.getResources().getResourceName(id));
        // The exception type is NullPointerException even though nothing is dereferenced; callers
        // that want to catch a bad layout must catch that type.
        throw new NullPointerException(missingId);
    }
}
