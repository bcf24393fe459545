/*
 * Describes an image border as a width, a BorderImgType and a Gradient that supplies its colors.
 * The single-color constructors wrap that color in a two-stop Gradient holding it twice, and
 * duplicate builds a copy whose color list can be edited without touching the original.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BorderImgType;

import java.io.Serializable;

public class BorderImg implements Serializable {
    private float width;
    private BorderImgType type;
    private Gradient gradient;

    public BorderImg(float width, String color, BorderImgType type) {
        this.width = width;
        this.type = type;
        // Gradient(color, color) upper-cases both entries and is linear.
        gradient = new Gradient(color, color);
    }

    public BorderImg(float width, Gradient gradient, BorderImgType type) {
        this.width = width;
        this.type = type;
        this.gradient = gradient;
    }

    public BorderImg(float width, String color, float radius, BorderImgType type) {
        this.width = width;
        this.type = type;
        // The float radius selects the radial Gradient constructor.
        gradient = new Gradient(color, color, radius);
    }

    public BorderImgType getType() {
        return type;
    }

    /**
     * Needs a non-null type, otherwise it throws NullPointerException.
     */
    public int getVType() {
        return type.getV();
    }

    public void setType(BorderImgType type) {
        this.type = type;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public BorderImg duplicate() {
        // The color list is copied through Gradient.duplicate, while the type reference is shared.
        return new BorderImg(width, getGradient() != null ? getGradient().duplicate() : null, getType());
    }
}
