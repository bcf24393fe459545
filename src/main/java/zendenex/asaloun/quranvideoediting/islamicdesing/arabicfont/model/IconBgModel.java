package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * The background drawn behind the icon of a follow layer: its colour, its width (a fraction of
 * the layer) and its corner radius.
 */
public class IconBgModel implements Serializable {
    private int color;
    private float w;
    private float r;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getR() {
        return r;
    }

    public void setR(float r) {
        this.r = r;
    }

    public IconBgModel duplicate() {
        IconBgModel model = new IconBgModel();
        model.color = color;
        model.w = w;
        model.r = r;
        return model;
    }
}
