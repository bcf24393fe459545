package zendenex.asaloun.quranvideoediting.model;

import java.io.Serializable;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

/**
 * A media file a saved template refers to (background video or image, effect video, audio or
 * video track): its uri, the name shown for it, its length in milliseconds and, for media that
 * ships with the app, its raw resource id. A video layer also keeps its canvas layer (place,
 * scale, time span), its place among the saved items, where its trim starts in the clip (ms),
 * its volume, whether its sound is on and its fades (s).
 */
public class EntityMedia implements Serializable {

    private String uri;
    private String name;
    private int time;
    private int id_raw;
    private Layer layer;
    private int index;
    private float trim, volume, fade_in, fade_out;
    private boolean sound;

    public EntityMedia(String uri) {
        this.uri = uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setId_raw(int id_raw) {
        this.id_raw = id_raw;
    }

    public void setVideo(Layer layer, int index, float trim, float volume, boolean sound, float fade_in, float fade_out) {
        this.layer = layer;
        this.index = index;
        this.trim = trim;
        this.volume = volume;
        this.sound = sound;
        this.fade_in = fade_in;
        this.fade_out = fade_out;
    }

    public String getUri() {return uri;}

    public Layer getLayer() {return layer;}

    public int getIndex() {return index;}

    public float getTrim() {return trim;}

    public float getVolume() {return volume;}

    public boolean isSound() {return sound;}

    public float getFade_in() {return fade_in;}

    public float getFade_out() {return fade_out;}
}
