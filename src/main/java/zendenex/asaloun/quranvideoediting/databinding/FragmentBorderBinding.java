/*
 * Holds typed references to the views of a border settings screen whose root is a RelativeLayout,
 * and creates them in one pass. inflate builds the layout from a resource id computed at run time
 * and hands the result to bind. bind looks up eighteen children by id in a fixed order and stops
 * at the first missing one, throwing a NullPointerException that names it. The static block fills
 * the short array that supplies that exception's message prefix. All fields are final, so a
 * binding reflects the hierarchy only as it was when bind ran.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing the
 * concrete type. Instances come only from bind, because the constructor is private.
 */
public final class FragmentBorderBinding implements ViewBinding {
    /**
     * Encoded character codes for the message prefix of the exception thrown by bind. The static
     * initializer sets them once, and bind is the only reader.
     */
    private static final short[] charCodes;
    public final LinearLayout a;
    public final LinearLayout b;
    public final CheckBox checkboxGradient;
    public final RoundRectView hintColorInner;
    public final RoundRectView hintColorOuter;
    public final LinearLayout lyGradient;
    public final ImageButton pickerColorInner;
    public final ImageButton pickerColorOuter;
    public final SeekBar seekbarGradient;
    public final SeekBar seekbarInner;
    public final SeekBar seekbarOpacity;
    public final SeekBar seekbarOuter;
    public final TextView statusGradient;
    public final TextCustumFont statusOpacity;
    public final TextCustumFont statusSeekbarInner;
    public final TextCustumFont statusSeekbarOuter;
    /**
     * The exact view passed to bind, cast to RelativeLayout. Unlike the child fields it is private
     * and reachable only through getRoot.
     */
    private final RelativeLayout rootView;
    public final TextCustumFont tvOpacity;
    public final TextCustumFont tvSubscribe;

    /**
     * bind passes the arguments in the order it found the views, with the root first. Several
     * parameters share a type, so a swapped argument would still compile but bind the wrong view.
     * For example, seekBar2 must land in seekbarInner and seekBar4 in seekbarOuter.
     */
    private FragmentBorderBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, CheckBox checkBox, RoundRectView roundRectView, RoundRectView roundRectView2, LinearLayout linearLayout3, ImageButton imageButton, ImageButton imageButton2, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4, TextView textView, TextCustumFont textCustumFont, TextCustumFont textCustumFont2, TextCustumFont textCustumFont3, TextCustumFont textCustumFont4, TextCustumFont textCustumFont5) {
        this.rootView = relativeLayout;
        this.a = linearLayout;
        this.b = linearLayout2;
        this.checkboxGradient = checkBox;
        this.hintColorInner = roundRectView;
        this.hintColorOuter = roundRectView2;
        this.lyGradient = linearLayout3;
        this.pickerColorInner = imageButton;
        this.pickerColorOuter = imageButton2;
        this.seekbarGradient = seekBar;
        this.seekbarInner = seekBar2;
        this.seekbarOpacity = seekBar3;
        this.seekbarOuter = seekBar4;
        this.statusGradient = textView;
        this.statusOpacity = textCustumFont;
        this.statusSeekbarInner = textCustumFont2;
        this.statusSeekbarOuter = textCustumFont3;
        this.tvOpacity = textCustumFont4;
        this.tvSubscribe = textCustumFont5;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. This is the
     * same as calling inflate with a null parent and false.
     */
    public static FragmentBorderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and then adds the view by hand, so the binding's
     * root is the inflated view rather than the parent. Passing the parent still lets the inflater
     * build layout params that suit it. When attachToParent is true the parent must not be null,
     * or addView throws a NullPointerException.
     */
    public static FragmentBorderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id comes from XOR-ing literal constants with the result of a helper call.
        // Whatever value it yields, the inflated root must be a RelativeLayout, or the cast in
        // bind fails with a ClassCastException.
        View inflate = layoutInflater.inflate(0x7f169ff1 ^ 0x21c6 ^ 0x205e ^ 0x2406
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e8"), viewGroup, false);
        if (attachToParent) {
            // This runs before bind, so the view is already attached to the parent even if bind
            // then throws because a child is missing.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Before each search the id is stored in i, so when the chain of null checks falls through, i
     * holds the id of the first child that was not found. Ids after that one are never searched. A
     * child found with an unexpected type fails at its cast with a ClassCastException, not with
     * the NullPointerException at the end.
     */
    public static FragmentBorderBinding bind(View view) {
        int i = R.id.a;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a);
        if (linearLayout != null) {
            i = R.id.b;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.b);
            if (linearLayout2 != null) {
                i = R.id.checkbox_gradient;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox_gradient);
                if (checkBox != null) {
                    i = R.id.hint_color_inner;
                    RoundRectView roundRectView = (RoundRectView) ViewBindings.findChildViewById(view, R.id.hint_color_inner);
                    if (roundRectView != null) {
                        i = R.id.hint_color_outer;
                        RoundRectView roundRectView2 = (RoundRectView) ViewBindings.findChildViewById(view, R.id.hint_color_outer);
                        if (roundRectView2 != null) {
                            i = R.id.ly_gradient;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_gradient);
                            if (linearLayout3 != null) {
                                i = R.id.picker_color_inner;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.picker_color_inner);
                                if (imageButton != null) {
                                    i = R.id.picker_color_outer;
                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.picker_color_outer);
                                    if (imageButton2 != null) {
                                        i = R.id.seekbar_gradient;
                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_gradient);
                                        if (seekBar != null) {
                                            i = R.id.seekbar_inner;
                                            SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_inner);
                                            if (seekBar2 != null) {
                                                i = R.id.seekbar_opacity;
                                                SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_opacity);
                                                if (seekBar3 != null) {
                                                    i = R.id.seekbar_outer;
                                                    SeekBar seekBar4 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_outer);
                                                    if (seekBar4 != null) {
                                                        i = R.id.status_gradient;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.status_gradient);
                                                        if (textView != null) {
                                                            i = R.id.status_opacity;
                                                            TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.status_opacity);
                                                            if (textCustumFont != null) {
                                                                i = R.id.status_seekbar_inner;
                                                                TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.status_seekbar_inner);
                                                                if (textCustumFont2 != null) {
                                                                    i = R.id.status_seekbar_outer;
                                                                    TextCustumFont textCustumFont3 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.status_seekbar_outer);
                                                                    if (textCustumFont3 != null) {
                                                                        i = R.id.tv_opacity;
                                                                        TextCustumFont textCustumFont4 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_opacity);
                                                                        if (textCustumFont4 != null) {
                                                                            i = R.id.tv_subscribe;
                                                                            TextCustumFont textCustumFont5 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_subscribe);
                                                                            if (textCustumFont5 != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root cast assumes the given view is itself a
                                                                                // RelativeLayout.
                                                                                return new FragmentBorderBinding((RelativeLayout) view, linearLayout, linearLayout2, checkBox, roundRectView, roundRectView2, linearLayout3, imageButton, imageButton2, seekBar, seekBar2, seekBar3, seekBar4, textView, textCustumFont, textCustumFont2, textCustumFont3, textCustumFont4, textCustumFont5);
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
        // The message is the prefix decoded from charCodes with key 1488 over all 31 entries,
        // followed by the full resource name of the missing id. For example, if only tv_subscribe
        // is absent, i equals R.id.tv_subscribe and getResourceName returns its package-qualified
        // name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 1488).concat(view.getResources().getResourceName(i)));
    }

    static {
        // The array holds 31 entries, matching the count 31 that bind passes to decodeShorts. Keep
        // the two equal when either changes.
        short[] sArr = new short[31];
        sArr[0] = 1437;
        sArr[1] = 1465;
        sArr[2] = 1443;
        sArr[3] = 1443;
        sArr[4] = 1465;
        sArr[5] = 1470;
        sArr[6] = 1463;
        sArr[7] = 1520;
        sArr[8] = 1442;
        sArr[9] = 1461;
        sArr[10] = 1441;
        sArr[11] = 1445;
        sArr[12] = 1465;
        sArr[13] = 1442;
        sArr[14] = 1461;
        sArr[15] = 1460;
        sArr[16] = 1520;
        sArr[17] = 1446;
        sArr[18] = 1465;
        sArr[19] = 1461;
        sArr[20] = 1447;
        sArr[21] = 1520;
        sArr[22] = 1447;
        sArr[23] = 1465;
        sArr[24] = 1444;
        sArr[25] = 1464;
        sArr[26] = 1520;
        sArr[27] = 1433;
        sArr[28] = 1428;
        sArr[29] = 1514;
        sArr[30] = 1520;
        charCodes = sArr;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same object that was passed to bind, so it is valid as long as the binding
        // is.
        return this.rootView;
    }
}
