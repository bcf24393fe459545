package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span that paints its range in one flat colour. Unlike ForegroundColorSpan it also drops the
 * paint's shader, so a gradient set on the whole text does not cover the colour.
 */
public class SolidColorSpan extends CharacterStyle implements UpdateAppearance {

    private final int color;

    public SolidColorSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setShader(null);
        textPaint.setColor(color);
    }
}
