/*
 * Binds a settings panel layout rooted at a LinearLayout: a CheckBox, a RecyclerView, two SeekBars
 * with TextCustumFont status labels, two RoundRectView swatches with their ImageButton pickers,
 * several grouping LinearLayouts and further labels. inflate creates the tree from a layout id
 * computed at runtime and delegates to bind. bind runs one findChildViewById per field, always in
 * the same order, and builds the binding only if every one of the nineteen children is present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing
 * child. Every field is final and non-null once construction succeeds, so callers can use them
 * without null checks.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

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
 * Fields hold direct references into the inflated tree rather than copies, so changing a field's
 * view changes what is on screen.
 */
public final class FragmentBackgroundTextBinding implements ViewBinding {
    /**
     * Encoded 31-element prefix for the failure message. bind decodes it with key 2476 through
     * XorStringDecoder.decodeShorts and concatenates it with the missing view's resource name.
     */
    private static final short[] encodedMessage = {2529, 2501, 2527, 2527, 2501, 2498, 2507, 2444, 2526, 2505, 2525, 2521, 2501,
         2526, 2505, 2504, 2444, 2522, 2501, 2505, 2523, 2444, 2523, 2501, 2520, 2500, 2444, 2533, 2536, 2454, 2444};
    /**
     * CheckBox found under R.id.checkbox_bg_text; it is the first id bind looks up, so a layout
     * lacking it fails before any other lookup runs.
     */
    @NonNull
    public final CheckBox checkboxBgText;
    /**
     * The LinearLayout fields below are grouping containers found by id, distinct from rootView;
     * bind requires each of them to exist even if callers only toggle their visibility.
     */
    @NonNull
    public final LinearLayout containerToolBgText;
    /**
     * The two RoundRectView fields are separate custom views that bind casts directly, so the
     * views at those ids must be RoundRectView or a subclass.
     */
    @NonNull
    public final RoundRectView hintColorFill;
    @NonNull
    public final RoundRectView hintColorOutline;
    @NonNull
    public final LinearLayout layoutColorBgFillText;
    @NonNull
    public final LinearLayout layoutColorBgOutlineText;
    @NonNull
    public final LinearLayout layoutToolBgText;
    @NonNull
    public final LinearLayout layoutWidthBgOutlineText;
    /**
     * The ImageButton pickers are checked after the containers and before the RecyclerView, which
     * decides which id is reported when several are missing.
     */
    @NonNull
    public final ImageButton pickerColorFillBgText;
    @NonNull
    public final ImageButton pickerColorOutlineBgText;
    /**
     * Root of the inflated layout, returned by getRoot; it stays private because callers receive
     * it only through that accessor.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * RecyclerView under R.id.rv_bg_text; bind attaches no adapter or layout manager, so the
     * caller must set both before it shows items.
     */
    @NonNull
    public final RecyclerView rvBgText;
    /**
     * Each SeekBar is paired with the TextCustumFont status field that follows in the constructor
     * order. The binding itself never links them, so any syncing of progress to text is the
     * caller's job.
     */
    @NonNull
    public final SeekBar seekbarOpacity;
    @NonNull
    public final SeekBar sizeOutline;
    /**
     * TextCustumFont fields start from R.id.status_seekbar_opacity onward and are the last five
     * lookups in bind, ending with R.id.tv_width.
     */
    @NonNull
    public final TextCustumFont statusSeekbarOpacity;
    @NonNull
    public final TextCustumFont statusSizeOutline;
    @NonNull
    public final TextCustumFont tvColorFill;
    @NonNull
    public final TextCustumFont tvColorOutline;
    @NonNull
    public final TextCustumFont tvOpacity;
    @NonNull
    public final TextCustumFont tvWidth;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The argument order matches the lookup order in bind.
     */
    private FragmentBackgroundTextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxBgText,
            @NonNull LinearLayout containerToolBgText, @NonNull RoundRectView hintColorFill,
            @NonNull RoundRectView hintColorOutline, @NonNull LinearLayout layoutColorBgFillText,
            @NonNull LinearLayout layoutColorBgOutlineText, @NonNull LinearLayout layoutToolBgText,
            @NonNull LinearLayout layoutWidthBgOutlineText, @NonNull ImageButton pickerColorFillBgText,
            @NonNull ImageButton pickerColorOutlineBgText, @NonNull RecyclerView rvBgText, @NonNull SeekBar seekbarOpacity,
            @NonNull SeekBar sizeOutline, @NonNull TextCustumFont statusSeekbarOpacity, @NonNull TextCustumFont statusSizeOutline,
            @NonNull TextCustumFont tvColorFill, @NonNull TextCustumFont tvColorOutline, @NonNull TextCustumFont tvOpacity,
            @NonNull TextCustumFont tvWidth) {
        this.rootView = rootView;
        this.checkboxBgText = checkboxBgText;
        this.containerToolBgText = containerToolBgText;
        this.hintColorFill = hintColorFill;
        this.hintColorOutline = hintColorOutline;
        this.layoutColorBgFillText = layoutColorBgFillText;
        this.layoutColorBgOutlineText = layoutColorBgOutlineText;
        this.layoutToolBgText = layoutToolBgText;
        this.layoutWidthBgOutlineText = layoutWidthBgOutlineText;
        this.pickerColorFillBgText = pickerColorFillBgText;
        this.pickerColorOutlineBgText = pickerColorOutlineBgText;
        this.rvBgText = rvBgText;
        this.seekbarOpacity = seekbarOpacity;
        this.sizeOutline = sizeOutline;
        this.statusSeekbarOpacity = statusSeekbarOpacity;
        this.statusSizeOutline = statusSizeOutline;
        this.tvColorFill = tvColorFill;
        this.tvColorOutline = tvColorOutline;
        this.tvOpacity = tvOpacity;
        this.tvWidth = tvWidth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBackgroundTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the returned root is detached and has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout resource id is the XOR of literal constants with two results of the
        // u6e5u6e0u6e5 helper. attachToRoot is always false, so parent only contributes layout
        // params at this point.
        View root = inflater.inflate(0x7f0c2c54 ^ 0x20e9 ^ 0x1dd6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e2"), parent, false);
        // attachToParent with a null parent fails in addView, so callers must pass a parent
        // whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failure in bind leaves the inflated root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBackgroundTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, control falls out of
        // the nested ifs with id still naming that view. For example, if the first eleven children
        // are found and seekbar_opacity is absent, the message names R.id.seekbar_opacity, and the
        // later lookups such as size_outline are never attempted.
        int id = R.id.checkbox_bg_text;
        CheckBox checkboxBgText = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox_bg_text);
        if (checkboxBgText != null) {
            id = R.id.container_tool_bg_text;
            LinearLayout containerToolBgText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container_tool_bg_text);
            if (containerToolBgText != null) {
                id = R.id.hint_color_fill;
                RoundRectView hintColorFill = (RoundRectView) ViewBindings.findChildViewById(rootView, R.id.hint_color_fill);
                if (hintColorFill != null) {
                    id = R.id.hint_color_outline;
                    RoundRectView hintColorOutline = (RoundRectView) ViewBindings.findChildViewById(rootView, R.id.hint_color_outline);
                    if (hintColorOutline != null) {
                        // The layout id here ends in a trailing underscore, unlike its neighbours,
                        // so renaming it in the layout requires matching this reference exactly.
                        id = R.id.layout_color_bg_fill_text_;
                        LinearLayout layoutColorBgFillText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_color_bg_fill_text_);
                        if (layoutColorBgFillText != null) {
                            id = R.id.layout_color_bg_outline_text;
                            LinearLayout layoutColorBgOutlineText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_color_bg_outline_text);
                            if (layoutColorBgOutlineText != null) {
                                id = R.id.layout_tool_bg_text;
                                LinearLayout layoutToolBgText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_tool_bg_text);
                                if (layoutToolBgText != null) {
                                    id = R.id.layout_width_bg_outline_text;
                                    LinearLayout layoutWidthBgOutlineText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_width_bg_outline_text);
                                    if (layoutWidthBgOutlineText != null) {
                                        id = R.id.picker_color_fill_bg_text;
                                        ImageButton pickerColorFillBgText = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.picker_color_fill_bg_text);
                                        if (pickerColorFillBgText != null) {
                                            id = R.id.picker_color_outline_bg_text;
                                            ImageButton pickerColorOutlineBgText = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.picker_color_outline_bg_text);
                                            if (pickerColorOutlineBgText != null) {
                                                id = R.id.rv_bg_text;
                                                RecyclerView rvBgText = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_bg_text);
                                                if (rvBgText != null) {
                                                    id = R.id.seekbar_opacity;
                                                    SeekBar seekbarOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekbar_opacity);
                                                    if (seekbarOpacity != null) {
                                                        id = R.id.size_outline;
                                                        SeekBar sizeOutline = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.size_outline);
                                                        if (sizeOutline != null) {
                                                            id = R.id.status_seekbar_opacity;
                                                            TextCustumFont statusSeekbarOpacity = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.status_seekbar_opacity);
                                                            if (statusSeekbarOpacity != null) {
                                                                id = R.id.status_size_outline;
                                                                TextCustumFont statusSizeOutline = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.status_size_outline);
                                                                if (statusSizeOutline != null) {
                                                                    id = R.id.tv_color_fill;
                                                                    TextCustumFont tvColorFill = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_color_fill);
                                                                    if (tvColorFill != null) {
                                                                        id = R.id.tv_color_outline;
                                                                        TextCustumFont tvColorOutline = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_color_outline);
                                                                        if (tvColorOutline != null) {
                                                                            id = R.id.tv_opacity;
                                                                            TextCustumFont tvOpacity = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_opacity);
                                                                            if (tvOpacity != null) {
                                                                                id = R.id.tv_width;
                                                                                TextCustumFont tvWidth = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_width);
                                                                                if (tvWidth != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The cast requires rootView to be a LinearLayout,
                                                                                    // otherwise a ClassCastException is thrown instead
                                                                                    // of the NullPointerException below.
                                                                                    return new FragmentBackgroundTextBinding((LinearLayout) rootView, checkboxBgText, containerToolBgText, hintColorFill, hintColorOutline, layoutColorBgFillText, layoutColorBgOutlineText, layoutToolBgText, layoutWidthBgOutlineText, pickerColorFillBgText, pickerColorOutlineBgText, rvBgText, seekbarOpacity, sizeOutline, statusSeekbarOpacity, statusSizeOutline, tvColorFill, tvColorOutline, tvOpacity, tvWidth);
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
        // Only path out of bind besides the return above. The message is the decoded prefix plus
        // getResourceName(id) in "package:type/entry" form for the first missing child.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 2476).concat(rootView.getResources().getResourceName(id)));
    }
}
