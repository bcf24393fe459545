/*
 * Captures the look of one shape by copying values out of a ShapesAttribues when it is built and
 * pairing them with a Layer. Type, size, thumbnail and layer are fixed once built. Alpha, fill
 * gradient, angle, outline gradient and outline width can still be changed through setters. Fill
 * values are read only when the shape's fill colour is non-null, and outline values only when its
 * outline colour is non-null.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

import java.io.Serializable;

/**
 * Item Shape from template
 * */
public class GeometrieShapeInTemplate extends MItem implements Serializable {

    /**
     * @param angle the angle of linear gradient
     * @param alpha alpha [0 , 255]
     * @param width_outline width of outline
     * @param color_gradient_outline the gradient color of shape
     * @param color_gradient_fill the gradient color of shape
     * @param typeShape the type of shape
     * @param w width of shape
     * @param h height of shape
     * @param layer layer inside the shape
     * */

    private float angle;
    private int alpha;
    private final int typeShape;
    /**
     * Public and final, so callers may read w and h directly as well as through getW and getH.
     */
    public final float w;
    public final float h;
    private final Layer layer;
    /**
     * Thumbnail id taken from the shape in the constructor; it has no setter, so it never changes
     * afterwards.
     */
    private int img;
    private Gradient color_gradient_fill;
    private Gradient color_gradient_outline;
    private float width_outline;

    public int getImg() {
        return img;
    }

    /**
     * Alpha, type, size and thumbnail are copied unconditionally. A null fill colour leaves the
     * fill gradient null and the angle at 0. A null outline colour leaves the outline gradient
     * null and the width at 0.
     */
    public GeometrieShapeInTemplate(ShapesAttribues shape, Layer layer) {
        this.layer = layer;
        this.alpha = shape.getAlpha();
        this.typeShape = shape.getTypeShape();
        this.w = shape.getW();
        this.h = shape.getH();
        this.img = shape.getTumbnail();
        if (shape.getmFillColor() != null){
            this.color_gradient_fill = shape.getmFillColor().getColor_gradient();
            this.angle = shape.getmFillColor().getAngle();
        }
        if (shape.getmOutlineColor() != null){
            this.color_gradient_outline = shape.getmOutlineColor().getColor_gradient();
            this.width_outline = shape.getmOutlineColor().getWidth();
        }
    }

    public float getAngle() {
        return angle;
    }

    public Layer getLayer() {
        return layer;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public Gradient getColor_gradient_fill() {
        return color_gradient_fill;
    }

    public void setColor_gradient_fill(Gradient color_gradient_fill) {
        this.color_gradient_fill = color_gradient_fill;
    }

    public float getW() {
        return w;
    }

    public float getH() {
        return h;
    }

    public int getTypeShape() {
        return typeShape;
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
}
