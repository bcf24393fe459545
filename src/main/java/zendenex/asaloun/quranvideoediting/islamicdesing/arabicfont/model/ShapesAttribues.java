/*
 * Plain mutable settings of one shape layer, stored by the setters without checks. duplicate gives
 * the copy a new fill object and a new outline object through their own duplicate methods, so the
 * two layers do not share these references.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

/**
 * How a shape layer is drawn: its type, size (fractions of the canvas), alpha (0..255), thumbnail,
 * fill and outline.
 */
public class ShapesAttribues {
    /**
     * Starts fully opaque at 255, so a new shape is visible until the alpha is lowered; 0 is fully
     * transparent.
     */
    private int alpha = 255;
    private int tumbnail;
    private int typeShape;
    /**
     * A fraction of the canvas width: 0.5 on a 1080-pixel canvas gives 540 pixels. h works the
     * same way on the height.
     */
    private float w;
    private float h;
    /**
     * Null until set, so a shape may have no fill or no outline; duplicate keeps such a null as
     * null.
     */
    private FillColor mFillColor;
    private OutlineColor mOutlineColor;

    public ShapesAttribues() {
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getTumbnail() {
        return tumbnail;
    }

    public void setTumbnail(int tumbnail) {
        this.tumbnail = tumbnail;
    }

    public int getTypeShape() {
        return typeShape;
    }

    public void setTypeShape(int typeShape) {
        this.typeShape = typeShape;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getH() {
        return h;
    }

    public void setH(float h) {
        this.h = h;
    }

    public FillColor getmFillColor() {
        return mFillColor;
    }

    public void setmFillColor(FillColor mFillColor) {
        this.mFillColor = mFillColor;
    }

    public OutlineColor getmOutlineColor() {
        return mOutlineColor;
    }

    public void setmOutlineColor(OutlineColor mOutlineColor) {
        this.mOutlineColor = mOutlineColor;
    }

    /**
     * Deep-copies the fill and the outline; null ones stay null.
     */
    public ShapesAttribues duplicate() {
        ShapesAttribues s = new ShapesAttribues();
        s.alpha = alpha;
        s.tumbnail = tumbnail;
        s.typeShape = typeShape;
        s.w = w;
        s.h = h;
        s.mFillColor = mFillColor != null ? mFillColor.duplicate() : null;
        s.mOutlineColor = mOutlineColor != null ? mOutlineColor.duplicate() : null;
        return s;
    }
}
