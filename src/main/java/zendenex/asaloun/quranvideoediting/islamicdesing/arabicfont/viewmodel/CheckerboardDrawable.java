/*
 * Paints a repeating two-colour pattern over its bounds through one shaded Paint. The constructor
 * draws a single tile once. After that, draw, alpha and colour filter changes only touch that
 * Paint.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The grey and white checkerboard shown behind transparent areas. Squares are size pixels wide.
 */
public class CheckerboardDrawable extends Drawable {

    private static final int COLOR_ODD = 0xFFC2C2C2;
    private static final int COLOR_EVEN = 0xFFF3F3F3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckerboardDrawable(Builder builder) {
        // A size of zero or less is raised to 1, which gives one-pixel squares.
        int size = Math.max(1, builder.size);
        // One tile holds two squares of each colour; the shader repeats it over the bounds.
        Bitmap tile = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(COLOR_EVEN);
        // The whole tile is filled with the light colour first. With size 40 the tile is 80 by 80
        // pixels, and the grey squares go at 0–40 and 40–80 on both axes, diagonally opposite.
        canvas.drawRect(0, 0, size * 2, size * 2, fill);
        fill.setColor(COLOR_ODD);
        canvas.drawRect(0, 0, size, size, fill);
        canvas.drawRect(size, size, size * 2, size * 2, fill);
        // The repeating shader is placed from the canvas origin, not from the bounds, so squares
        // line up with the canvas.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported opaque only at full alpha; the colour filter is not taken into account.
        return paint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * Default square side in pixels when the builder's size() is not called.
         */
        private int size = 40;

        /** Side of one square in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }
    }
}
