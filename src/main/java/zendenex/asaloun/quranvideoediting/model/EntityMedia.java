package zendenex.asaloun.quranvideoediting.model;

import java.io.Serializable;

/**
 * A media file a saved template refers to (background video or image, effect video, audio or
 * video track): its uri, the name shown for it, its length in milliseconds and, for media that
 * ships with the app, its raw resource id.
 */
public class EntityMedia implements Serializable {

    private String uri;
    private String name;
    private int time;
    private int id_raw;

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
}
