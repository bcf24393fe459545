package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

/**
 * A picture on the canvas: an image from the app's resources (fromAsset, id_resource) or a picked
 * one (uriOriginal, uriCopy after an edit). EffectVideoEntity builds copy_bitmap from the source
 * and the layer (overlay tint, gradient band, tachkil marks, round corners, inner shadow, outline,
 * image border, effect), and the outer shadow is kept as an alpha mask. Unlike EffectVideoEntity,
 * the built copy is drawn, with its outer shadow and without the dark backdrop.
 */
public class ImageEntity extends EffectVideoEntity {
    private int id_resource;

    public ImageEntity(final Bitmap bitmap, final Layer layer, final int canvasWidth, final int canvasHeight) {
        super(bitmap, layer, canvasWidth, canvasHeight);
    }

    public ImageEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth,
                             final int canvasHeight, int id_resource, Outline outline, BorderImg borderImg) {
        super(layer, bitmap, canvasWidth, canvasHeight, id_resource, outline, borderImg);
        this.id_resource = id_resource;
    }

    public ImageEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth,
                             final int canvasHeight, Uri uri, Outline outline, BorderImg borderImg) {
        super(layer, bitmap, canvasWidth, canvasHeight, uri, outline, borderImg);
    }

    @Override
    public void drawContent(Canvas canvas, Paint drawingPaint) {
        Bitmap bitmap = getCopyBitmap() != null ? getCopyBitmap() : getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        drawWithShadow(this, canvas, drawingPaint, bitmap, getLayerShadow());
    }

    /**
     * Draws the entity's outer shadow, blurred and tinted with its first colour, under bitmap, then
     * bitmap through the entity matrix. The paint's alpha (the layer opacity) is kept for both.
     * ShapesEntity draws this way too.
     */
    static void drawWithShadow(MotionEntity entity, Canvas canvas, Paint drawingPaint, Bitmap bitmap, Bitmap layerShadow) {
        if (entity.getLayer().getOuter_shadow() != null && layerShadow != null && !layerShadow.isRecycled()
                && drawingPaint != null && !entity.isOnProgress()) {
            int alpha = drawingPaint.getAlpha();
            drawingPaint.setColor(Color.parseColor(entity.getLayer().getOuter_shadow().getGradient().getFirstColor()));
            drawingPaint.setAlpha(alpha);
            // The blur radius is a fraction of the width: 0.02 on a 500 px image gives 10 px.
            float radius = entity.getLayer().getOuter_shadow().getWidth() * bitmap.getWidth();
            if (radius > 0) {
                drawingPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
            }
            canvas.drawBitmap(layerShadow, entity.matrix, drawingPaint);
            drawingPaint.setMaskFilter(null);
        }
        canvas.drawBitmap(bitmap, entity.matrix, drawingPaint);
    }

    public Bitmap getOriginal_bitmap() {
        return getBitmap();
    }

    /**
     * Resource id of an image from the app's assets; 0 for a picked image.
     */
    public int getId_resource() {
        return id_resource;
    }

    /**
     * Saves the scale and position before the entity is drawn at the export size, so the layer
     * can be put back afterwards (Layer.setupScale).
     */
    public void setLastData(PointF scale, PointF position) {
        layer.setLast_scaleX(scale.x);
        layer.setLast_scaleY(scale.y);
        layer.setLastX(position.x);
        layer.setLastY(position.y);
    }

    /**
     * After setBitmap with an image already at the wanted size, rebuilds the copy at that size, at
     * scale 1.
     */
    public void resetExactSize() {
        holyScale = 1f;
        updateEntity();
        if (getCopyBitmap() != null) {
            setSourceW(getCopyBitmap().getWidth());
            setSourceH(getCopyBitmap().getHeight());
        }
    }

    /**
     * duplicate() fills in an ImageEntity, which keeps the resource id.
     */
    @Override
    protected EffectVideoEntity newDuplicate(Bitmap bitmap, Layer layer) {
        ImageEntity duplicate_entity = new ImageEntity(bitmap, layer, getCanvasWidth(), getCanvasHeight());
        duplicate_entity.id_resource = id_resource;
        return duplicate_entity;
    }
}
