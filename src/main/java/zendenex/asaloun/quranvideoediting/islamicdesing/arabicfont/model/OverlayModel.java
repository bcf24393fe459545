package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.Color;

import java.io.Serializable;

/**
 * A colour laid over an image or the whole canvas: a solid colour or, when set, a gradient, with
 * an opacity from 0 to 255. A new model has opacity 255, which shows no overlay.
 */
public class OverlayModel implements Serializable {
    private int solid = Color.BLACK;
    private Gradient gradient;
    private int opacity = 255;

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    /**
     * Copies the gradient deeply; a null gradient stays null.
     */
    public OverlayModel duplicate() {
        OverlayModel model = new OverlayModel();
        model.solid = solid;
        model.opacity = opacity;
        model.gradient = gradient != null ? gradient.duplicate() : null;
        return model;
    }
}
