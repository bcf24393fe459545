/*
 * A text view that sets its own font when it is built, choosing between an Arabic and an English
 * asset font by the app's current locale language. Each constructor calls init after the
 * superclass has applied its attributes. init compares the language from LocaleHelper with a
 * string decoded from shortTable, then loads the font from a decoded asset folder prefix joined to
 * a font name from Common.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class PriceCustumFont extends AppCompatTextView {
    private Typeface typeface;

    public PriceCustumFont(Context context) {
        super(context);
        init(context);
    }

    public PriceCustumFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceCustumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // The typeface is null only on the first call, so the font is loaded once per instance.
        if (typeface == null) {
            String language = LocaleHelper.getLanguage(context);
            if(language.equals(XorStringDecoder.decodeShorts(shortTable,0,2,2744))){
                // Typeface.createFromAsset throws a RuntimeException if the combined asset path
                // does not exist.
                typeface = Typeface.createFromAsset(getResources().getAssets(),  XorStringDecoder.decodeShorts(shortTable,2,13,1981) + Common.arabic_app_font);
            }else {
                typeface = Typeface.createFromAsset(getResources().getAssets(),  XorStringDecoder.decodeShorts(shortTable,15,6,2742) + Common.english_app_font);
            }
            setTypeface(typeface);
        }
    }
    /**
     * Three slices decoded with their own keys: [0,2) with 2744 is the language code, [2,15) with
     * 1981 is the Arabic asset prefix, and [15,21) with 2742 is the English asset prefix.
     */
    private static final short shortTable[] = {
            2777, 2762, 2011, 2002, 2003, 1993, 1998, 1938, 2012,
            1999, 2012, 2015, 2004, 2014, 1938, 2768, 2777, 2776,
            2754, 2757, 2713};
}
