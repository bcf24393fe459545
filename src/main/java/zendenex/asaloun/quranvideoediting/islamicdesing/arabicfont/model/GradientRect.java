/*
 * Serializable value made of an int type, a float factor and an int color. duplicate returns a new
 * instance with the same three values, and since all of them are primitives the copy is fully
 * independent.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

public class GradientRect implements Serializable {

    private int type;
    private float factor;
    private int color;

    public GradientRect(int type, float factor, int color) {
        this.type = type;
        this.factor = factor;
        this.color = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getFactor() {
        return factor;
    }

    public int getColor() {
        return color;
    }

    public int getType() {
        return type;
    }

    public GradientRect duplicate() {
        return new GradientRect(type, factor, color);
    }
}
