package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations._u6e8u6e4u6dfu6e8;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class TextEntityTimeLine  extends MotionEntity  {

    private final FontProvider fontProvider;
    private TextPaint textPaint;
    private StaticLayout sl;

    /**
     * Returns a 1x1 size until the paint exists. Otherwise the shared paint is reset below, so
     * values left by an earlier layer do not affect this measurement.
     */
    public Point dimension(final TextLayer layer) {
        if (textPaint == null) {
            return new Point(1, 1);
        } else {
            textPaint.setColor(Color.BLACK);
            textPaint.setShader(null);
            textPaint.clearShadowLayer();
            Typeface typeface;
            try {
                typeface = fontProvider.getTypeface(layer.getFont().getTypeface(), layer.getFont().getLangFont());
            } catch (Exception e) {
                // If the font lookup throws, measuring still goes on with the default bold face.
                typeface = Typeface.DEFAULT_BOLD;
                e.printStackTrace();
            }

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(layer.getFont().getSize() * minScreen);
            textPaint.setTypeface(typeface);
            textPaint.setFakeBoldText(layer.getFont().isBold());
            textPaint.setUnderlineText(layer.getFont().isUnderline());

            int measuredWidth = (int) (Math.round(textPaint.measureText(getMaxLine(layer.getText()))) + getDefaultPadding());
            // fall back to the width of a fixed string when the measured width is too small
            int width = (int) textPaint.measureText(_u6e8u6e4u6dfu6e8._ۣ۟ۢۧ۟(encodedStrings, 574, 1, 1248));
            // A measured width under 1 keeps the fixed-string width, so the layout is never built
            // with zero width.
            if (measuredWidth >= 1) {
                width = measuredWidth;
            }
            StaticLayout staticLayout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                staticLayout = StaticLayout.Builder.obtain(layer.getText(), 0, layer.getText().length(), textPaint, (int) width)
                        .setAlignment(layer.getFont().getAlignment())
                        .setLineSpacing(0.0f,  (float)(layer.getSpacingLine()/10.0f))
                        .setIncludePad(true)
                        .build();
            } else {
                // This older constructor takes the same multiplier, with no extra spacing and
                // padding included.
                staticLayout = new StaticLayout(layer.getText(), textPaint, (int) width, layer.getFont().getAlignment(), (float) (layer.getSpacingLine()/10.0f), 0f, true);
            }
            return new Point(staticLayout.getWidth(), staticLayout.getHeight());
        }
    }


    public int calculWidth(final TextLayer layer) {
        if (textPaint == null) {
            return  1;
        } else {
            textPaint.setColor(Color.BLACK);
            textPaint.setShader(null);
            textPaint.clearShadowLayer();
            Typeface typeface;
            try {
                typeface = fontProvider.getTypeface(layer.getFont().getTypeface(), layer.getFont().getLangFont());
            } catch (Exception e) {
                typeface = Typeface.DEFAULT_BOLD;
                e.printStackTrace();
            }

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(layer.getFont().getSize() * minScreen);
            textPaint.setTypeface(typeface);
            textPaint.setFakeBoldText(layer.getFont().isBold());
            textPaint.setUnderlineText(layer.getFont().isUnderline());

            // Adds back the clip stored by setupScaleXY. For example, a canvas of 1000 with a clip
            // of 0.15 adds 150 pixels to the text width.
            return (int) (Math.round(textPaint.measureText(getMaxLine(layer.getText()))) +  (canvasWidth * layer.getClipHorizontal() ) + getDefaultPadding());
        }
    }

    public boolean setupOnProgress()
    {
        // True only when the outline has a positive width or an effect is set.
        return (getLayer().getFont().getOutline() != null && getLayer().getFont().getOutline().getWidth() > 0) || getLayer().getEffect() != null;
    }

    public void setupScaleXY()
    {
        if(textPaint != null && sl != null) {
            getLayer().setScale(true);
            // The layout width is read before deleteLine runs. A layout of 600 and text of 450 on
            // a 1000 canvas give a clip of 0.15.
            float scale = (float) sl.getWidth();
            deleteLine();
            float textWidth = (float) getMaxLinePlusSpan(getLayer().getText());
            getLayer().setClipHorizontal((scale - textWidth) / canvasWidth);
            getLayer().setExactWidth(0);
        }
    }

    public void setupScaleXYInverse(float exactWidth)
    {
        if(textPaint != null && sl != null) {
            // This measures the whole text, not just its longest line as the other methods do.
            int width =Math.round(textPaint.measureText(getLayer().getText()));
            getLayer().setClipHorizontal((width - exactWidth) / canvasWidth);
        }
    }

    public int getMinScreen() {
        return minScreen;
    }

}
