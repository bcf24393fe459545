/*
 * A text view that fills in its own label and font by the current locale language. init runs from
 * each constructor after the superclass is set up. It decodes a language code from shortTable and
 * compares it with LocaleHelper's language. It then sets either an Arabic or an English label
 * whose first four characters are tinted, and loads the matching asset font by joining a decoded
 * folder prefix to a font name from Common.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ProgressCustumFont extends AppCompatTextView {
    private Typeface typeface;

    public ProgressCustumFont(Context context) {
        super(context);
        init(context);
    }

    public ProgressCustumFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressCustumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        if (typeface == null) {
            String language = LocaleHelper.getLanguage(context);
            if(language.equals(XorStringDecoder.decodeShorts(shortTable,0,2,2691))){
                // setText here runs after the superclass constructor, so it replaces any text
                // given in XML.
                SpannableString str = new SpannableString(XorStringDecoder.decodeShorts(shortTable,2,20,1385));
                // Tints chars 0 to 3 opaque 0xFFFF4F42. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge from taking the color, and a label shorter than four
                // chars would make setSpan throw.
                str.setSpan(new ForegroundColorSpan(0XFFFF4F42), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(str);
                typeface = Typeface.createFromAsset(getResources().getAssets(), XorStringDecoder.decodeShorts(shortTable,22,13,2814) + Common.arabic_app_font);
            }else {
                SpannableString str = new SpannableString(XorStringDecoder.decodeShorts(shortTable,35,14,3230));
                str.setSpan(new ForegroundColorSpan(0XFFFF4F42), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(str);
                typeface = Typeface.createFromAsset(getResources().getAssets(),  XorStringDecoder.decodeShorts(shortTable,49,6,1707) + Common.english_app_font);
            }
            setTypeface(typeface);
        }
    }
    /**
     * Five slices, each with its own key: [0,2) key 2691 is the language code, [2,22) key 1385 is
     * the Arabic label, [22,35) key 2814 is the Arabic font prefix, [35,49) key 3230 is the
     * English label, and [49,55) key 1707 is the English font prefix.
     */
    private static final short shortTable[] = {
            2786, 2801, 1361, 1372, 1356, 1353, 846, 813,
            842, 838, 801, 846, 835, 1353, 846, 813,
            812, 808, 835, 801, 836, 832, 2712, 2705,
            2704, 2698, 2701, 2769, 2719, 2700, 2719, 2716,
            2711, 2717, 2769, 3238, 3243, 3259, 3262, 3313,
            3310, 3323, 3312, 3262, 3306, 3313, 3313, 3314,
            3309, 1741, 1732, 1733, 1759, 1752, 1668};

}
