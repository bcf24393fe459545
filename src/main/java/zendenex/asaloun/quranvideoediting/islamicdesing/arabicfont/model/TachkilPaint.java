package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * One dab of the diacritics brush: an oval given by its left (x), top (y), right (r) and bottom
 * (b) edges as fractions of the layer bitmap, and its colour.
 */
public class TachkilPaint implements Serializable {
    private final float x;
    private final float y;
    private final float r;
    private final float b;
    private final int clr;

    public TachkilPaint(float x, float y, float r, float b, int clr) {
        this.x = x;
        this.y = y;
        this.r = r;
        this.b = b;
        this.clr = clr;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getR() {
        return r;
    }

    public float getB() {
        return b;
    }

    public int getClr() {
        return clr;
    }

    public TachkilPaint duplicate() {
        return new TachkilPaint(x, y, r, b, clr);
    }
}
