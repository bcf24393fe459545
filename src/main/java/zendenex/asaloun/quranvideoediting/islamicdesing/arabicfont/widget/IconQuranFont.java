/*
 * Text view that always uses one icon font loaded from assets and set once when any constructor
 * runs init. The whole asset path is decoded from short_, so switching to another font file means
 * changing that table and the length passed to decodeShorts.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class IconQuranFont extends androidx.appcompat.widget.AppCompatTextView {
    private static final short[] short_ = {1883, 1874, 1875, 1865, 1870, 1810, 1868, 1864, 1871, 1884, 1875, 1810, 275,
            266, 1821, 373, 268, 265, 1811, 1865, 1865, 1883};

    private Typeface typeface;


    public IconQuranFont(Context context) {
        super(context);
        init();
    }

    public IconQuranFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconQuranFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        if (typeface == null) {

            // Typeface.createFromAsset throws when the asset cannot be found, so a missing font
            // file makes inflating this view fail.
            typeface = Typeface.createFromAsset(getResources().getAssets(),
                    XorStringDecoder.decodeShorts(short_, 0, 22, 1853));

            setTypeface(typeface);
        }
    }
}
