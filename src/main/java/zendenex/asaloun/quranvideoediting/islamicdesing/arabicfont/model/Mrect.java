package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * A crop rectangle held as fractions of the whole image (left x, top y, width w, height h), so it
 * stays valid when the image is decoded at another size. The getters scale it to a size in pixels.
 */
public class Mrect implements Serializable {
    private float x;
    private float y;
    private float w;
    private float h;

    public Mrect(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    /**
     * Takes a crop in pixels of an image of the given size and stores it as fractions.
     */
    public void set(Rect rect, int width, int height) {
        x = (float) rect.left / width;
        y = (float) rect.top / height;
        w = (float) rect.width() / width;
        h = (float) rect.height() / height;
    }

    public float getX(int width) {
        return x * width;
    }

    public float getY(int height) {
        return y * height;
    }

    public float getR(int width) {
        return (x + w) * width;
    }

    public float getB(int height) {
        return (y + h) * height;
    }

    public int getWidth(int width) {
        return Math.round(w * width);
    }

    public int getHeight(int height) {
        return Math.round(h * height);
    }

    public Mrect duplicate() {
        return new Mrect(x, y, w, h);
    }
}
