/*
 * Binds the ten descendants of one inflated LinearLayout, nine ImageButtons and one TextView, to
 * final fields for typed access. inflate derives a layout id, inflates without attaching,
 * optionally adds the view to parent, and calls bind. bind resolves each id in turn and builds the
 * holder only after every lookup returns a view. Any missing id stops the chain at once and throws
 * a NullPointerException ending with that id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEditTextBinding implements ViewBinding {
    /**
     * Passed whole, all 31 entries with 867 as the last argument, to
     * XorStringDecoder.decodeShorts, and only when bind fails.
     */
    private static final short[] encodedChars = {814, 778, 784, 784, 778, 781, 772, 835, 785, 774, 786, 790, 778, 785, 774, 775, 835, 789, 778, 774, 788, 835, 788, 778, 791, 779, 835, 810, 807, 857, 835};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnDecrement;
    @NonNull
    public final ImageButton btnIncrement;
    /**
     * The only child bound as a plain TextView; the other nine fields are ImageButtons.
     */
    @NonNull
    public final TextView statusSize;
    /**
     * Seven buttons are bound from the text_btn_format_ ids; each is non-null in any instance,
     * since bind checks them before construction.
     */
    @NonNull
    public final ImageButton textBtnFormatAlignCenter;
    @NonNull
    public final ImageButton textBtnFormatAlignLeft;
    @NonNull
    public final ImageButton textBtnFormatAlignRight;
    @NonNull
    public final ImageButton textBtnFormatBold;
    @NonNull
    public final ImageButton textBtnFormatItalic;
    @NonNull
    public final ImageButton textBtnFormatStrikeline;
    @NonNull
    public final ImageButton textBtnFormatUnderline;

    /**
     * Parameter order is btnDecrement, btnIncrement, statusSize, then the seven format buttons;
     * the ImageButton parameters are interchangeable by type, so only position decides which field
     * each view lands in.
     */
    private FragmentEditTextBinding(LinearLayout linearLayout, ImageButton imageButton, ImageButton imageButton2, TextView textView, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7, ImageButton imageButton8, ImageButton imageButton9) {
        this.rootView = linearLayout;
        this.btnDecrement = imageButton;
        this.btnIncrement = imageButton2;
        this.statusSize = textView;
        this.textBtnFormatAlignCenter = imageButton3;
        this.textBtnFormatAlignLeft = imageButton4;
        this.textBtnFormatAlignRight = imageButton5;
        this.textBtnFormatBold = imageButton6;
        this.textBtnFormatItalic = imageButton7;
        this.textBtnFormatStrikeline = imageButton8;
        this.textBtnFormatUnderline = imageButton9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    @NonNull
    public static FragmentEditTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is required when z is true; with z false it may be null and only affects layout
     * params.
     */
    @NonNull
    public static FragmentEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        // The layout id is computed from constant parts and decoded values
        View inflate = layoutInflater.inflate(((0x7f0c7f0e ^ 0x43a) ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e3")) ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e5"), parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentEditTextBinding bind(@NonNull View view) {
        // i follows the lookup in progress. For example, if the first six lookups succeed and
        // text_btn_format_bold is absent, i equals R.id.text_btn_format_bold when control reaches
        // the throw, and the three later ids are never searched.
        int i = R.id.btn_decrement;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_decrement);
        if (imageButton != null) {
            i = R.id.btn_increment;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_increment);
            if (imageButton2 != null) {
                i = R.id.status_size;
                // A view with this id that is not a TextView fails the cast with
                // ClassCastException, not the null check.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.status_size);
                if (textView != null) {
                    i = R.id.text_btn_format_align_center;
                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_align_center);
                    if (imageButton3 != null) {
                        i = R.id.text_btn_format_align_left;
                        ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_align_left);
                        if (imageButton4 != null) {
                            i = R.id.text_btn_format_align_right;
                            ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_align_right);
                            if (imageButton5 != null) {
                                i = R.id.text_btn_format_bold;
                                ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_bold);
                                if (imageButton6 != null) {
                                    i = R.id.text_btn_format_italic;
                                    ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_italic);
                                    if (imageButton7 != null) {
                                        i = R.id.text_btn_format_strikeline;
                                        ImageButton imageButton8 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_strikeline);
                                        if (imageButton8 != null) {
                                            i = R.id.text_btn_format_underline;
                                            ImageButton imageButton9 = (ImageButton) ViewBindings.findChildViewById(view, R.id.text_btn_format_underline);
                                            if (imageButton9 != null) {
                                                // Reached only with all ten views non-null; the root
                                                // itself must be a LinearLayout for the cast to
                                                // succeed.
                                                return new FragmentEditTextBinding((LinearLayout) view, imageButton, imageButton2, textView, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9);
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
        // Every failed check ends here; the message is the decoded prefix followed by
        // getResourceName(i).
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 867).concat(view.getResources().getResourceName(i)));
    }
}
