/*
 * A CharacterStyle that runs on every draw and invokes a TextPaint method looked up by reflection,
 * passing the stored color and 2.0f.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ColoredUnderlineSpan extends CharacterStyle implements UpdateAppearance {

    private static final short[] encodedData = {417, 439, 422, 391, 444, 438, 439, 416, 446, 443, 444, 439, 390, 439, 426, 422};

    public ColoredUnderlineSpan(int color) {
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Colored underline via reflection, plain underline when unavailable
        try {
            // The method name comes from XorStringDecoder over all 16 entries of encodedData, and
            // any exception from the lookup or the invoke lands in the catch below.
            TextPaint.class.getMethod(XorStringDecoder.decodeShorts(encodedData, 0, 16, 466),
                    int.class, float.class).invoke(textPaint, mColor, 2.0f);
        } catch (Exception e) {
            // This underline takes the paint's current color, not mColor.
            textPaint.setUnderlineText(true);
        }
    }

    private final int mColor;

}
