package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * An outline (or a shadow drawn like one): its width, as a fraction of the layer's size, and its
 * colour, always held as a Gradient.
 */
public class Outline implements Serializable {
    private float width;
    private Gradient gradient;

    /**
     * Repeats the single colour so the gradient has a first and a second entry.
     */
    public Outline(float width, String color) {
        this.width = width;
        this.gradient = new Gradient(color);
    }

    /**
     * Like BorderImg, the Gradient built here is radial with the given radius.
     */
    public Outline(float width, String color, float radius) {
        this.width = width;
        this.gradient = new Gradient(color, color, radius);
    }

    private Outline(float width, Gradient gradient) {
        this.width = width;
        this.gradient = gradient;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    /**
     * Copies the gradient deeply. A null gradient stays null.
     */
    public Outline duplicate() {
        return new Outline(width, gradient != null ? gradient.duplicate() : null);
    }
}
