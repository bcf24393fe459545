package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * An image a work starts from: its width and height in pixels and its uri.
 */
public class ImageData implements Serializable {
    private final int w;
    private final int h;
    private final String uri;

    public ImageData(int w, int h, String uri) {
        this.w = w;
        this.h = h;
        this.uri = uri;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public String getUri() {
        return uri;
    }
}
