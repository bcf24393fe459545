/*
 * Pairs a fixed Type with a replaceable bitmap, a RectF and a visibility flag. The rect starts
 * empty and can be swapped through setRect. release() recycles the bitmap and drops the reference,
 * so getBitmap() returns null afterwards.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ToolEntityModel {

    private final Type type;
    private Bitmap bitmap;
    private boolean isVisible = true;
    private RectF rect;

    public ToolEntityModel(Type type, Bitmap bitmap) {
        this.type = type;
        // Starts with an empty RectF, so getRect is non-null unless setRect is later given null.
        rect = new RectF();
        this.bitmap = bitmap;
    }

    public Type getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getRect() {
        return rect;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Keeps the caller's RectF object itself, so the caller's later edits to it show through here.
     */
    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public void release() {
        if (bitmap != null) {
            // The isRecycled check skips a second recycle when another holder already recycled the
            // same bitmap.
            if (!bitmap.isRecycled())
                bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Restores only visibility; the bitmap and rect stay as they are.
     */
    public void reset() {
        isVisible = true;
    }

    public enum Type {
        DELETE, SCALE, DUPLICATE, SCALE_X_RIGHT, SCALE_X_LEFT, SCALE_Y_TOP, SCALE_Y_BOTTOM, ICON_SETUP, SCALE_TWO_FINGER, ROTATE
    }
}
