/*
 * A text view that always loads the English app font from assets, taking a decoded folder prefix
 * joined to a font name from Common. Unlike the locale-aware variants, it never checks the
 * language.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class TextCustumFont extends AppCompatTextView {
    private Typeface typeface;

    public TextCustumFont(Context context) {
        super(context);
        init(context);
    }

    public TextCustumFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextCustumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // The null check means the font is loaded once per instance, from whichever constructor
        // ran.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getResources().getAssets(), XorStringDecoder.decodeShorts(shortTable,0,13,1062) + Common.english_app_font);

            setTypeface(typeface);
        }
    }

    /**
     * One 13-entry slice decoded with key 1062 into the asset folder prefix.
     */
    private static final short shortTable[] = {1088, 1097, 1096, 1106, 1109, 1033, 1095, 1108, 1095, 1092, 1103, 1093, 1033};
}
