/*
 * Text view that picks its typeface once, at construction, from the app's current language. One
 * language code selects the Arabic app font and every other language selects the English one.
 * Every constructor funnels into init, which builds a Typeface from an asset folder prefix decoded
 * from short_ plus a file name taken from Common.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class BillingCustumFont extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Entries 0 and 1 feed the language code that the current language is compared against, and
     * entries 2 through 14 feed the asset path prefix.
     */
    private static final short[] short_ = {2016, 2035, 1106, 1115, 1114, 1088, 1095, 1051, 1109, 1094, 1109, 1110, 1117,
            1111, 1051};
    private Typeface typeface;


    public BillingCustumFont(Context context) {
        super(context);
        init(context);
    }

    public BillingCustumFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BillingCustumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // On a fresh instance the field is always null here, so the font is loaded and applied
        // exactly once per view.
        if (typeface == null) {
            boolean useArabicFont = LocaleHelper.getLanguage(context)
                    .equals(XorStringDecoder.decodeShorts(short_, 0, 2, 1921));
            String path = XorStringDecoder.decodeShorts(short_, 2, 13, 1076);
            if (useArabicFont) {
                typeface = Typeface.createFromAsset(getResources().getAssets(), path + Common.arabic_app_font);
            } else {
                typeface = Typeface.createFromAsset(getResources().getAssets(), path + Common.english_app_font);
            }
            // The typeface is set explicitly, so it overrides any fontFamily or typeface given in
            // XML attributes.
            setTypeface(typeface);
        }
    }
}
