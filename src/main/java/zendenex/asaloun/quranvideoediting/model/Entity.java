package zendenex.asaloun.quranvideoediting.model;

import java.io.Serializable;

/**
 * One verse on the audio timeline: its text, its translation (may be null) and the time span it
 * is shown in, in seconds.
 */
public class Entity implements Serializable {

    private String aya;
    private String translation;
    private float start;
    private float end;

    public Entity(String aya, String translation, float start, float end) {
        this.aya = aya;
        this.translation = translation;
        this.start = start;
        this.end = end;
    }

    public String getAya() {
        return aya;
    }

    public String getTranslation() {
        return translation;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public Entity duplicate() {
        return new Entity(aya, translation, start, end);
    }
}
