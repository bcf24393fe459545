/*
 * A CharacterStyle that paints text either in the first color of a Gradient or with a linear
 * gradient shader sized to the measured width of a slice of the text. GradientManager builds that
 * shader from the gradient, the width and the angle.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.Color;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;

public class GradientColorSpan extends CharacterStyle implements UpdateAppearance {

    public GradientColorSpan(boolean isBg, Gradient color, int angle, int start, int end, String text) {
        mColor = color;
        this.angle = angle;
        this.start = start;
        this.end = end;
        mText = text;
        this.isBg = isBg;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Background mode clears any shadow and shader left on the paint so the solid color alone
        // is drawn.
        if (isBg) {
            textPaint.clearShadowLayer();
            textPaint.setShader(null);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            textPaint.setColor(Color.parseColor(mColor.getFirstColor()));

        } else {
            textPaint.setColor(Color.parseColor(mColor.getFirstColor()));
            // The width is measured from start to end of mText, so both indexes must lie within it
            // and start must not exceed end.
            Shader textShader = GradientManager.getLinearGradientText(mColor, textPaint.measureText(mText, start, end), angle);
            textPaint.setShader(textShader);
        }

    }

    private boolean isBg;
    private final Gradient mColor;
    private final int angle;
    private final int start;
    private final int end;
    private final String mText;

}
