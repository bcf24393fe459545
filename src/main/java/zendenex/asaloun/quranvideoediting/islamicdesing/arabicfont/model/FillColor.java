/*
 * Describes how a shape is filled: either by a Gradient or by an MDrawer, plus an angle that
 * starts at 1.0f. The two setters keep the choices apart by clearing the other field, and
 * duplicate copies whichever one is present.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;

public class FillColor {
    private MDrawer mDrawer;
    private Gradient color_gradient;
    private float angle = 1.0f;


    public FillColor() {
    }

    public FillColor(Gradient color_gradient) {
        this.color_gradient = color_gradient;
    }

    public FillColor(String color) {
        this.color_gradient = new Gradient(color);
    }

    /**
     * Writes the same color into both gradient stops, so it needs color_gradient set; after
     * setmDrawer or the empty constructor it throws NullPointerException.
     */
    public void updateColor(String color) {
        color_gradient.setFirstColor(color);
        color_gradient.setSecondColor(color);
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

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getAngle() {
        return angle;
    }

    public FillColor duplicate(){
        // Built with the empty constructor and filled by direct field writes, so the setters do
        // not clear one field while the other is being copied.
        FillColor fillColor = new FillColor();
        fillColor.angle = angle;
        fillColor.color_gradient = getColor_gradient()!=null?getColor_gradient().duplicate():null;
        fillColor.mDrawer = mDrawer!=null?mDrawer.duplicate():null;
        return fillColor;
    }
}
