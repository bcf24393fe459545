/*
 * Holds the settings for a text frame: inner and outer band widths kept as fractions, their
 * colors, an optional frame resource id and drawable, an outer shadow, gradient flags and an
 * opacity. The widths become pixels only when a caller passes a text size to getSizeOuter,
 * getInnerOuter or getSommeClip, which multiply and truncate. Callers build an instance through
 * one of the overloaded constructors, adjust it with setters, and ask isBorder whether anything
 * would be drawn at all.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.drawable.Drawable;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;

public class Border {


    private boolean isPro;
    private FrameType frameType;
    private float outer, inner, caption, radius;
    /**
     * id_resource starts at -1 from its initializer, and every constructor except the no-argument
     * one overwrites it with the value passed in.
     */
    private int color_outer, color_inner, id_resource = -1, color_shadow_outer;
    private Drawable drawable_classic_frame;
    private float factorShadowOuter;
    private boolean isTypeGradient;
    private boolean isGradient;
    private float factorGradient;

    /**
     * Opacity starts at 255 and no constructor touches it, so only setOpacity changes it.
     */
    private int opacity = 255;


    /**
     * Leaves frameType null and every width and the radius at 0, so isBorder returns false until
     * something is set; id_resource stays -1 and color_inner is set to -3.
     */
    public Border() {
        color_inner = -3;
    }

    public Border(boolean isTypeGradient, FrameType frameType, int color_inner, float inner, int color_outer, float outer, int id_resource) {
        this.frameType = frameType;
        this.color_outer = color_outer;
        this.color_inner = color_inner;
        this.outer = outer;
        this.inner = inner;
        this.id_resource = id_resource;
        isPro = false;
        this.isTypeGradient = isTypeGradient;
    }


    /**
     * Takes outer width and color before inner, while the six-argument constructor further down
     * takes inner first; the parameter types differ, so swapped arguments pick the other overload
     * and fill the wrong band.
     */
    public Border(FrameType frameType, float outer, int color_outer, float inner, int color_inner, int id_resource) {
        this.frameType = frameType;
        this.outer = outer;
        this.color_outer = color_outer;
        this.inner = inner;
        this.color_inner = color_inner;
        this.id_resource = id_resource;
        isPro = false;
    }

    public void setTypeGradient(boolean typeGradient) {
        isTypeGradient = typeGradient;
    }

    /**
     * Sets only the inner band, so outer width and color stay 0.
     */
    public Border(boolean isTypeGradient, FrameType frameType, int color_inner, float inner, int id_resource) {
        this.frameType = frameType;
        this.color_inner = color_inner;
        this.inner = inner;
        this.id_resource = id_resource;
        isPro = false;
        this.isTypeGradient = isTypeGradient;
    }

    public Border(FrameType frameType, int color_inner, float inner, int id_resource) {
        this.frameType = frameType;
        this.color_inner = color_inner;
        this.inner = inner;
        this.id_resource = id_resource;
        isPro = false;

    }


    /**
     * The only constructor that can make isPro true; every other one sets it false and no setter
     * exists for it.
     */
    public Border(FrameType frameType, int color_inner, float inner, int id_resource, boolean isPro) {
        this.frameType = frameType;
        this.color_inner = color_inner;
        this.inner = inner;
        this.id_resource = id_resource;
        this.isPro = isPro;

    }

    public Border(FrameType frameType, int color_inner, float inner, int color_outer, float outer, int id_resource) {
        this.frameType = frameType;
        this.color_outer = color_outer;
        this.color_inner = color_inner;
        this.outer = outer;
        this.inner = inner;
        this.id_resource = id_resource;
        isPro = false;

    }


    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setFrameType(FrameType frameType) {
        this.frameType = frameType;
    }

    public FrameType getFrameType() {
        return frameType;
    }

    public void setFactorShadowOuter(float factorShadowOuter) {
        this.factorShadowOuter = factorShadowOuter;
    }

    public void setColor_shadow_outer(int color_shadow_outer) {
        this.color_shadow_outer = color_shadow_outer;
    }

    public float getFactorShadowOuter() {
        return factorShadowOuter;
    }

    public int getColor_shadow_outer() {
        return color_shadow_outer;
    }

    public Drawable getDrawable_classic_frame() {
        return drawable_classic_frame;
    }

    /**
     * Sets the drawable and its resource id together so getId_resource keeps matching
     * getDrawable_classic_frame.
     */
    public void setDrawable_classic_frame(Drawable drawable_classic_frame, int id_resource) {
        this.drawable_classic_frame = drawable_classic_frame;
        this.id_resource = id_resource;
    }

    public int getId_resource() {
        return id_resource;
    }

    public float getOuter() {
        return outer;
    }

    /**
     * The cast truncates toward zero: outer 0.05f with textVectorSize 300 gives 15, and 0.004f
     * with 200 gives 0.
     */
    public int getSizeOuter(int textVectorSize) {
        return (int) (getOuter() * textVectorSize);
    }

    /**
     * Scales the inner width, not the outer one; inner 0.1f with size 120 gives 12.
     */
    public int getInnerOuter(int textVectorSize) {
        return (int) (getInner() * textVectorSize);
    }

    /**
     * Each width is truncated before adding: inner 0.1f and outer 0.05f at size 150 give 15 + 7 =
     * 22.
     */
    public int getSommeClip(int textVectorSize) {
        return getInnerOuter(textVectorSize) + getSizeOuter(textVectorSize);
    }

    public void setOuter(float outer) {
        this.outer = outer;
    }

    public int getColor_outer() {
        return color_outer;
    }

    public void setColor_outer(int color_outer) {
        this.color_outer = color_outer;
    }

    public float getInner() {
        return inner;
    }

    public void setInner(float inner) {
        this.inner = inner;
    }

    public int getColor_inner() {
        return color_inner;
    }

    public void setColor_inner(int color_inner) {
        this.color_inner = color_inner;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getCaption() {
        return caption;
    }

    /**
     * True when inner, outer or radius is positive or a frame type is set; caption, colors, shadow
     * and opacity do not count.
     */
    public boolean isBorder() {
        return getInner() > 0 || getOuter() > 0 || getRadius() > 0 || frameType != null;
    }

    public void setCaption(float caption) {
        this.caption = caption;
    }

    public void setGradient(boolean gradient) {
        isGradient = gradient;
    }

    public boolean isGradient() {
        return isGradient;
    }

    public float getFactorGradient() {
        return factorGradient;
    }

    public void setFactorGradient(float factorGradient) {
        this.factorGradient = factorGradient;
    }

    public boolean isTypeGradient() {
        return isTypeGradient;
    }
}
