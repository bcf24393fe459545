/*
 * A serializable blend layer that holds an opacity, an image id, a noise flag and a Bitmap that
 * can be attached later. duplicate copies the settings but not the bitmap. recycle frees the
 * bitmap.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BlendingModel implements Serializable {
    private Bitmap bitmap;
    private int id_img;
    private boolean isNoice;
    private int opacity;

    public BlendingModel(int opacity, int idImg) {
        this.opacity = opacity;
        this.id_img = idImg;
    }

    public BlendingModel(int opacity, int idImg, boolean isNoice) {
        this.opacity = opacity;
        this.id_img = idImg;
        this.isNoice = isNoice;
    }

    public void setNoice(boolean isNoice) {
        this.isNoice = isNoice;
    }

    public boolean isNoice() {
        return this.isNoice;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getId_img() {
        return this.id_img;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setId_img(int idImg) {
        this.id_img = idImg;
    }

    public BlendingModel duplicate() {
        // The bitmap is not copied, so the copy needs setBitmap before it can draw.
        return new BlendingModel(this.opacity, getId_img(), isNoice());
    }

    public void recycle() {
        // Throws NullPointerException if no bitmap is set or recycle was already called, because
        // the field is cleared to null after the first call.
        this.bitmap.recycle();
        this.bitmap = null;
    }
}
