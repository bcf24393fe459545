/*
 * Fills whatever canvas it draws on with a repeating grid. configurePaint, run once from the
 * constructor, renders a single size-by-size tile with a background fill and one horizontal and
 * one vertical line through its centre, then installs that tile as a repeating BitmapShader on the
 * paint; draw then paints the whole canvas with it. Builder holds the tile size and line colour,
 * and create uses its defaults.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class GridLineDrawable extends Drawable {

    private static final  short[] encodedData = {2665, 2683, 2675, 2683, 2674, 2683, 2674};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int color;
    /**
     * Field initialisers run before the constructor body, so this background colour is already set
     * when configurePaint uses it.
     */
    private final int bg = Color.parseColor( XorStringDecoder.decodeShorts( encodedData , 0, 7, 2634));

    public GridLineDrawable(Builder builder) {
        size = builder.size;
        color    = builder.mColor;
        configurePaint();
    }

    public static GridLineDrawable create() {
        return new GridLineDrawable(new Builder());
    }

    private void configurePaint() {
        // Each line crosses the tile centre and the tile repeats, so grid lines end up size pixels
        // apart; with the default 40 the stroke is 0.2 px wide. A size of 0 or less makes
        // createBitmap throw.
        Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        // This local paint only draws the tile; the field paint receives the shader.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size * 0.005f);

        Canvas canvas = new Canvas(bm);

        canvas.drawColor(bg);
        paint.setColor(color);

        canvas.drawLine(0, size * 0.5f, size, size * 0.5f, paint);
        canvas.drawLine(size * 0.5f, 0, size * 0.5f, size, paint);

        this.paint.setShader(new BitmapShader(bm, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        // drawPaint covers the canvas's whole clip, so the drawable's bounds do not limit the
        // fill.
        canvas.drawPaint(paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public final static class Builder {
        private int     size;
        private int    mColor;

        public Builder() {
            // Defaults used by create: 40 px tiles and the given opaque line colour.
            size   = 40;
            mColor = 0xffdadada;

        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder colorOdd(int color) {
            this.mColor = color;
            return this;
        }


        public GridLineDrawable build() {
            return new GridLineDrawable(this);
        }
    }
}
