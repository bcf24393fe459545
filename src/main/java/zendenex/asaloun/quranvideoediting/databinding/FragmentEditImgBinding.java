/*
 * Gives typed access to the views of one inflated layout rooted at a LinearLayout. inflate creates
 * the tree from a computed layout id, adds it to parent only when asked, and calls bind, which
 * resolves nine descendants by id in a fixed order. An instance is built only once every
 * descendant is found. The first missing id ends bind with a NullPointerException carrying that
 * id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEditImgBinding implements ViewBinding {
    /**
     * Decoded with 2912 as the last argument, and only on the failure path in bind; its 31 entries
     * form the message prefix.
     */
    private static final short[] encodedChars = {2861, 2825, 2835, 2835, 2825, 2830, 2823, 2880, 2834, 2821, 2833, 2837, 2825, 2834, 2821, 2820, 2880, 2838, 2825, 2821, 2839, 2880, 2839, 2825, 2836, 2824, 2880, 2857, 2852, 2906, 2880};
    /**
     * The same object bind received, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Three buttons, two containers, two seek bars and two labels follow; none can be null,
     * because bind constructs the holder only after checking each one.
     */
    @NonNull
    public final AppCompatButton btnChangeImage;
    @NonNull
    public final AppCompatButton btnCutImage;
    @NonNull
    public final AppCompatButton btnEditImage;
    @NonNull
    public final LinearLayout line2;
    @NonNull
    public final LinearLayout lineRound;
    @NonNull
    public final SeekBar seekbarRound;
    @NonNull
    public final SeekBar seekbarSize;
    @NonNull
    public final TextCustumFont tvRound;
    @NonNull
    public final TextCustumFont tvSize;

    private FragmentEditImgBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, LinearLayout linearLayout2, LinearLayout linearLayout3, SeekBar seekBar, SeekBar seekBar2, TextCustumFont textCustumFont, TextCustumFont textCustumFont2) {
        this.rootView = linearLayout;
        this.btnChangeImage = appCompatButton;
        this.btnCutImage = appCompatButton2;
        this.btnEditImage = appCompatButton3;
        this.line2 = linearLayout2;
        this.lineRound = linearLayout3;
        this.seekbarRound = seekBar;
        this.seekbarSize = seekBar2;
        this.tvRound = textCustumFont;
        this.tvSize = textCustumFont2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut that inflates without a parent, leaving the root detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static FragmentEditImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when z is false, since a true z calls parent.addView.
     */
    @NonNull
    public static FragmentEditImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        // The layout id is computed from constant parts and decoded values
        View inflate = layoutInflater.inflate((((0x7f160b67 ^ 0x3e7) ^ 0x151f) ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e7")) ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6"), parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentEditImgBinding bind(@NonNull View view) {
        // Lookups run in the order below, and each success moves i to the next id before
        // searching, so i names the view whose lookup returned null. For example, with
        // btn_change_image and btn_cut_image present but btn_edit_image absent, the third check
        // fails and the message ends with the btn_edit_image name.
        int i = R.id.btn_change_image;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_change_image);
        if (appCompatButton != null) {
            i = R.id.btn_cut_image;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_cut_image);
            if (appCompatButton2 != null) {
                i = R.id.btn_edit_image;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_edit_image);
                if (appCompatButton3 != null) {
                    i = R.id.line_2;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.line_2);
                    if (linearLayout != null) {
                        i = R.id.line_round;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.line_round);
                        if (linearLayout2 != null) {
                            i = R.id.seekbar_round;
                            // The id must belong to a SeekBar or a subclass; any other widget type
                            // fails the cast rather than the null check.
                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_round);
                            if (seekBar != null) {
                                i = R.id.seekbar_size;
                                SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_size);
                                if (seekBar2 != null) {
                                    i = R.id.tv_round;
                                    TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_round);
                                    if (textCustumFont != null) {
                                        i = R.id.tv_size;
                                        TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_size);
                                        if (textCustumFont2 != null) {
                                            // The root is cast to LinearLayout only here, after
                                            // all nine children are known to be non-null.
                                            return new FragmentEditImgBinding((LinearLayout) view, appCompatButton, appCompatButton2, appCompatButton3, linearLayout, linearLayout2, seekBar, seekBar2, textCustumFont, textCustumFont2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to this single throw.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 2912).concat(view.getResources().getResourceName(i)));
    }
}
