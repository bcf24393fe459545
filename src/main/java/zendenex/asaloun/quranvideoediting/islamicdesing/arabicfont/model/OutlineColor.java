package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;

/**
 * Outline of a shape: its width and either a drawer or a gradient; each setter clears the other.
 */
public class OutlineColor {
    private MDrawer mDrawer;
    private Gradient color_gradient;
    private float width;

    public OutlineColor() {
    }

    public OutlineColor(float width, String color) {
        this.width = width;
        this.color_gradient = new Gradient(color);
    }

    public void setmDrawer(MDrawer mDrawer) {
        this.mDrawer = mDrawer;
        color_gradient = null;
    }

    public MDrawer getmDrawer() {
        return mDrawer;
    }

    public void setColor_gradient(Gradient color_gradient) {
        this.color_gradient = color_gradient;
        mDrawer = null;
    }

    public Gradient getColor_gradient() {
        return color_gradient;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Deep-copies whichever of gradient or drawer is present and keeps the width.
     */
    public OutlineColor duplicate() {
        OutlineColor outlineColor = new OutlineColor();
        outlineColor.width = width;
        outlineColor.color_gradient = color_gradient != null ? color_gradient.duplicate() : null;
        outlineColor.mDrawer = mDrawer != null ? mDrawer.duplicate() : null;
        return outlineColor;
    }
}
