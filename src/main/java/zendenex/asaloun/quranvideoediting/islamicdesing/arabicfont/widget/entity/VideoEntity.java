package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

/**
 * A video clip on the canvas, shown by its current frame. setBitmap puts a new frame in place;
 * the entity's outline follows the frame's size.
 */
public class VideoEntity extends MotionEntity {
    private Bitmap bitmap;

    /**
     * index is the clip's place among the entities (MotionEntity.setIndex).
     */
    public VideoEntity(Layer layer, Bitmap bitmap, int canvasWidth, int canvasHeight, int index) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        holyScale = 1f;
        setIndex(index);
        if (bitmap != null) {
            ShapesEntity.initEntityPos(this, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    /**
     * Takes b as the frame shown; a null b is ignored. The previous frame is recycled unless it is
     * b itself.
     */
    @Override
    public void setBitmap(Bitmap b) {
        if (b == null) {
            return;
        }
        if (bitmap != null && bitmap != b && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = b;
        ShapesEntity.initEntityPos(this, b.getWidth(), b.getHeight());
    }

    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, drawingPaint);
        }
    }

    @Override
    public int getWidth() {
        return bitmap == null ? 1 : bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap == null ? 1 : bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Bitmap getCopyBitmap() {
        return bitmap;
    }

    @Override
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
