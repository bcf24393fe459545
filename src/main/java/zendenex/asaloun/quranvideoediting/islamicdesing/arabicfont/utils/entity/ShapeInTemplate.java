package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;

import java.io.Serializable;

/**
 * Item Shape from template
 *
 * @param angle the angle of linear gradient
 * @param alpha alpha [0 , 255]
 * @param width_outline width of outline
 * @param color_gradient_outline the gradient color of shape
 * @param color_gradient_fill the gradient color of shape
 * */
public class ShapeInTemplate extends MItem implements Serializable {

    private float angle;
    private int alpha;
    private DrawTemplate.BGDrawer mDrawerFill, mDrawerOtuline;
    public Image image;
    /**
     * outline and borderImg are fixed at construction, unlike image, which setImage or direct
     * field access can replace.
     */
    private final Outline outline;
    private final BorderImg borderImg;
    private Gradient color_gradient_fill;
    private Gradient color_gradient_outline;
    private float width_outline;

    /**
     * Reads alpha, fill and outline from shape. A missing fill leaves its gradient and drawer null
     * with angle 0. A missing outline leaves its gradient and drawer null with width 0.
     */
    public ShapeInTemplate(Image image, ShapesAttribues shape, Outline outline, BorderImg borderImg) {
        this.borderImg = borderImg;
        this.outline = outline;
        this.image = image;
        this.alpha = shape.getAlpha();
        if (shape.getmFillColor() != null) {
            this.color_gradient_fill = shape.getmFillColor().getColor_gradient();
            this.angle = shape.getmFillColor().getAngle();
            // A fill drawer exists only when the fill colour carries one. A new BGDrawer is built
            // from that drawer's colours, drawable id, item size and texture flag instead of
            // sharing the template's drawer object.
            if (shape.getmFillColor().getmDrawer() != null) {
                this.mDrawerFill = new DrawTemplate.BGDrawer(shape.getmFillColor().getmDrawer().getColor_bg(), shape.getmFillColor().getmDrawer().getColor_item(), shape.getmFillColor().getmDrawer().getId_drawable(),
                        shape.getmFillColor().getmDrawer().getSize_item(), shape.getmFillColor().getmDrawer().isTexture());
            }
        }
        if (shape.getmOutlineColor() != null) {
            this.color_gradient_outline = shape.getmOutlineColor().getColor_gradient();
            this.width_outline = shape.getmOutlineColor().getWidth();
            // The outline follows the same rule: a drawer exists only if the outline colour has
            // one, and it is rebuilt from its values.
            if (shape.getmOutlineColor().getmDrawer() != null) {
                this.mDrawerOtuline = new DrawTemplate.BGDrawer(shape.getmOutlineColor().getmDrawer().getColor_bg(),
                        shape.getmOutlineColor().getmDrawer().getColor_item(), shape.getmOutlineColor().getmDrawer().getId_drawable(), shape.getmOutlineColor().getmDrawer().getSize_item(),
                        shape.getmOutlineColor().getmDrawer().isTexture());
            }
        }
    }

    /**
     * get the angle fill
     */
    public float getAngle() {
        return angle;
    }

    /**
     * set the angle fill
     */
    public void setAngle(int angle) {
        // Takes an int while the field is a float, so a fractional angle read through getAngle
        // cannot be written back unchanged.
        this.angle = angle;
    }

    /**
     * return the border of the shape image
     */
    public BorderImg getBorderImg() {
        return borderImg;
    }

    /**
     * return the outline of the shape image
     */
    public Outline getOutline() {
        return outline;
    }

    /**
     * return the Image inside the shape image
     */
    public Image getImage() {
        return image;
    }

    /**
     * set the Image inside the shape image
     */
    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * return the transparency of the shape image
     */
    public int getAlpha() {
        return alpha;
    }

    /**
     * set the transparency of the shape image
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * return the gradient fill of the shape image
     */
    public Gradient getColor_gradient_fill() {
        return color_gradient_fill;
    }

    /**
     * set the gradient fill of the shape image
     */
    public void setColor_gradient_fill(Gradient color_gradient_fill) {
        this.color_gradient_fill = color_gradient_fill;
    }

    public float getWidth_outline() {
        return width_outline;
    }

    public void setWidth_outline(float width_outline) {
        this.width_outline = width_outline;
    }

    public Gradient getColor_gradient_outline() {
        return color_gradient_outline;
    }

    public void setColor_gradient_outline(Gradient color_gradient_outline) {
        this.color_gradient_outline = color_gradient_outline;
    }

    public DrawTemplate.BGDrawer getmDrawerFill() {
        return mDrawerFill;
    }

    public void setmDrawerFill(DrawTemplate.BGDrawer mDrawerFill) {
        this.mDrawerFill = mDrawerFill;
    }

    public DrawTemplate.BGDrawer getmDrawerOtuline() {
        return mDrawerOtuline;
    }

    public void setmDrawerOtuline(DrawTemplate.BGDrawer mDrawerOtuline) {
        this.mDrawerOtuline = mDrawerOtuline;
    }
}
