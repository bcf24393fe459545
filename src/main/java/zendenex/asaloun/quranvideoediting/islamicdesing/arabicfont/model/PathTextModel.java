package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PathTextType;

import java.io.Serializable;

/**
 * The path a text is bent along: its type, the thumbnail shown in the list, how strongly it bends
 * (value, 0..1) and, for arcs, how wide (valueW, 0..1).
 */
public class PathTextModel implements Serializable {
    private final PathTextType type;
    private final int thumbnail;
    private float value;
    private float valueW;

    public PathTextModel(PathTextType type, int thumbnail, float value) {
        this.type = type;
        this.thumbnail = thumbnail;
        this.value = value;
    }

    public PathTextType getType() {
        return type;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValueW() {
        return valueW;
    }

    public void setValueW(float valueW) {
        this.valueW = valueW;
    }

    public PathTextModel duplicate() {
        PathTextModel model = new PathTextModel(type, thumbnail, value);
        model.valueW = valueW;
        return model;
    }
}
