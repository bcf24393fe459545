package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BorderImgType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.BitmapDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FillColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OutlineColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

/**
 * A shape from the app's resources (id_resource) coloured by its ShapesAttribues: the fill
 * (gradient at an angle, or a drawer pattern) goes into the shape's own pixels, the outline colour
 * is stamped around it, and the alpha is applied when drawing. The layer's round corners, the
 * Outline, the image border and the outer shadow are added the way ImageEntity adds them.
 * <p>
 * The fill is painted into original_bitmap itself (SRC_IN), which keeps the shape's alpha for an
 * opaque colour. A translucent colour would thin the shape at each repaint, so callers keep a
 * snapshot first (saveTempOriginal) and the fill then starts from that snapshot.
 */
public class ShapesEntity extends MotionEntity {
    private Bitmap original_bitmap, copy_bitmap, tempOriginal;
    private Bitmap layerShadow;
    private final int id_resource;
    private ShapesAttribues shapesAttribues;
    private Outline outline;
    private BorderImg borderImg;
    private final Paint borderPaint;
    private int minSize;
    private float sourceW, sourceH;

    public ShapesEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth, final int canvasHeight,
                        int id_resource, ShapesAttribues shapesAttribues, Outline outline, BorderImg borderImg) {
        super(layer, canvasWidth, canvasHeight);
        this.id_resource = id_resource;
        this.shapesAttribues = shapesAttribues;
        this.outline = outline;
        this.borderImg = borderImg;
        // The fill paints into the bitmap, so a decoded (immutable) bitmap is copied first.
        original_bitmap = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        holyScale = 1f;
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
        updateEntity();
        initEntityPos(this, getWidth(), getHeight());
        setSourceW(getWidth());
        setSourceH(getHeight());
        updateReq();
    }

    public int getId_resource() {
        return id_resource;
    }

    public ShapesAttribues getShapesAttribues() {
        return shapesAttribues;
    }

    public void setShapesAttribues(ShapesAttribues shapesAttribues) {
        this.shapesAttribues = shapesAttribues;
    }

    public Outline getOutline() {
        return outline;
    }

    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public BorderImg getBorderImg() {
        return borderImg;
    }

    public void setBorderImg(BorderImg borderImg) {
        this.borderImg = borderImg;
    }

    public void setSourceW(float sourceW) {
        this.sourceW = sourceW;
    }

    public void setSourceH(float sourceH) {
        this.sourceH = sourceH;
    }

    /**
     * Requested sizes are fractions of the canvas, as in ImageEntity.
     */
    public void updateReq() {
        layer.setReqH(1f * getHeight() / canvasHeight);
        layer.setReqW(1f * getWidth() / canvasWidth);
    }

    public float calculReqW() {
        return sourceW * layer.getScaleX() / canvasWidth;
    }

    public float calculReqH() {
        return sourceH * layer.getScaleY() / canvasHeight;
    }

    // ---- shadow ----

    /**
     * Keeps an alpha-only copy of b; a null or recycled b leaves the shadow as it is.
     */
    public void setLayerShadow(Bitmap b) {
        if (b == null || b.isRecycled()) {
            return;
        }
        try {
            layerShadow = b.extractAlpha();
        } catch (Exception ignored) {
        }
    }

    public void addLayerShadow(Bitmap b) {
        layerShadow = b;
    }

    public void deleteLayerShadow() {
        layerShadow = null;
    }

    public Bitmap getLayerShadow() {
        return layerShadow;
    }

    public void releaseShadow() {
        if (layerShadow != null) {
            if (!layerShadow.isRecycled()) {
                layerShadow.recycle();
            }
            layerShadow = null;
        }
    }

    /**
     * Rebuilds the shadow from b when the layer has an outer shadow.
     */
    public void updateShadow(Bitmap b) {
        releaseShadow();
        if (getLayer().getOuter_shadow() != null) {
            setLayerShadow(b);
        }
    }

    // ---- snapshot for translucent fills ----

    public void saveTempOriginal() {
        clearTempOriginal();
        if (original_bitmap != null && !original_bitmap.isRecycled()) {
            tempOriginal = original_bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    public void clearTempOriginal() {
        if (tempOriginal != null && !tempOriginal.isRecycled()) {
            tempOriginal.recycle();
        }
        tempOriginal = null;
    }

    // ---- building ----

    /**
     * Re-applies the attributes (after an opacity change or an undo).
     */
    public void update() {
        updateEntity();
    }

    /**
     * Fill, outline colour, round corners, Outline, image border, then the outer shadow. Any
     * failure keeps what was built so far.
     */
    public void updateEntity() {
        try {
            if (original_bitmap == null || original_bitmap.isRecycled()) {
                return;
            }
            applyFill();
            Bitmap shape = original_bitmap;
            if (getLayer().getRound_value() > 0) {
                shape = BitmapUtils.roundCorner(shape, (int) (getLayer().getRound_value() * minSize));
            }
            if (shapesAttribues != null && shapesAttribues.getmOutlineColor() != null
                    && shapesAttribues.getmOutlineColor().getWidth() > 0) {
                OutlineColor outlineColor = shapesAttribues.getmOutlineColor();
                shape = stamp(shape, (int) (outlineColor.getWidth() * minSize), outlineColor.getColor_gradient(), outlineColor.getmDrawer());
            }
            if (outline != null && outline.getWidth() > 0) {
                shape = stamp(shape, (int) (outline.getWidth() * minSize), outline.getGradient(), null);
            }
            if (borderImg != null && borderImg.getWidth() > 0) {
                shape = frame(shape, (int) (borderImg.getWidth() * minSize));
            }
            if (copy_bitmap != null && copy_bitmap != original_bitmap && copy_bitmap != shape && !copy_bitmap.isRecycled()) {
                copy_bitmap.recycle();
            }
            copy_bitmap = shape == original_bitmap ? original_bitmap.copy(Bitmap.Config.ARGB_8888, true) : shape;
            initEntityPos(this, copy_bitmap.getWidth(), copy_bitmap.getHeight());
            if (getLayer().getOuter_shadow() != null) {
                setLayerShadow(copy_bitmap);
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }

    /**
     * Paints the fill into the shape's opaque pixels.
     */
    private void applyFill() {
        if (shapesAttribues == null || shapesAttribues.getmFillColor() == null) {
            return;
        }
        FillColor fillColor = shapesAttribues.getmFillColor();
        if (tempOriginal != null && !tempOriginal.isRecycled()) {
            original_bitmap.eraseColor(Color.TRANSPARENT);
            new Canvas(original_bitmap).drawBitmap(tempOriginal, 0, 0, null);
        }
        Shader shader = getShader(fillColor.getColor_gradient(), fillColor.getmDrawer(),
                original_bitmap.getWidth(), original_bitmap.getHeight(), fillColor.getAngle());
        if (shader == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        new Canvas(original_bitmap).drawRect(0, 0, original_bitmap.getWidth(), original_bitmap.getHeight(), paint);
    }

    /**
     * A gradient turned by angle degrees about the centre, or the drawer's pattern; null when
     * there is neither. GeometrieEntity colours with it too.
     */
    static Shader getShader(Gradient gradient, MDrawer drawer, int w, int h, float angle) {
        if (gradient != null) {
            Shader shader = GradientManager.getLinearGradient(gradient, w, h);
            if (angle != 0) {
                Matrix m = new Matrix();
                m.setRotate(angle, w * 0.5f, h * 0.5f);
                shader.setLocalMatrix(m);
            }
            return shader;
        }
        if (drawer != null && drawer.getDrawable() != null) {
            Bitmap pattern = BitmapDrawer.get(drawer, w, h);
            if (pattern != null) {
                return new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }
        }
        return null;
    }

    /**
     * Draws copies of the shape, coloured with the gradient or pattern, all around it at the
     * given width, then the shape on top: an outline that follows the shape's edge.
     */
    private Bitmap stamp(Bitmap shape, int width, Gradient gradient, MDrawer drawer) {
        if (width <= 0) {
            return shape;
        }
        Bitmap result = Bitmap.createBitmap(shape.getWidth() + 2 * width, shape.getHeight() + 2 * width, Bitmap.Config.ARGB_8888);
        Bitmap tinted = shape.copy(Bitmap.Config.ARGB_8888, true);
        Shader shader = getShader(gradient, drawer, tinted.getWidth(), tinted.getHeight(), 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (shader != null) {
            paint.setShader(shader);
        } else {
            paint.setColor(Color.BLACK);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawRect(0, 0, tinted.getWidth(), tinted.getHeight(), paint);
        Canvas canvas = new Canvas(result);
        for (int angle = 0; angle < 360; angle += 5) {
            double rad = Math.toRadians(angle);
            canvas.drawBitmap(tinted, (float) (width + Math.cos(rad) * width), (float) (width + Math.sin(rad) * width), null);
        }
        canvas.drawBitmap(shape, width, width, null);
        tinted.recycle();
        return result;
    }

    /**
     * The image border: a band of the border's colours around the shape, stroked for the frame
     * types and filled behind it for the others.
     */
    private Bitmap frame(Bitmap shape, int width) {
        if (width <= 0) {
            return shape;
        }
        Bitmap result = Bitmap.createBitmap(shape.getWidth() + 2 * width, shape.getHeight() + 2 * width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        borderPaint.setXfermode(null);
        borderPaint.setMaskFilter(null);
        borderPaint.setAlpha(255);
        Gradient gradient = borderImg.getGradient();
        if (gradient != null) {
            borderPaint.setShader(GradientManager.getLinearGradient(gradient, result.getWidth(), result.getHeight()));
        } else {
            borderPaint.setShader(null);
            borderPaint.setColor(Color.WHITE);
        }
        BorderImgType type = borderImg.getType();
        if (type == BorderImgType.OUTLINE || type == BorderImgType.INSIDE || type == BorderImgType.GRID || type == BorderImgType.MIX) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(width);
            canvas.drawRect(new RectF(width * 0.5f, width * 0.5f, result.getWidth() - width * 0.5f, result.getHeight() - width * 0.5f), borderPaint);
        } else {
            borderPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, 0, result.getWidth(), result.getHeight(), borderPaint);
        }
        borderPaint.setShader(null);
        canvas.drawBitmap(shape, width, width, null);
        return result;
    }

    /**
     * The entity's outline is its bitmap's box, from the top-left corner round and back to it (as
     * for GeometrieEntity and VideoEntity too).
     */
    static void initEntityPos(MotionEntity entity, final float width, final float height) {
        float[] srcPoints = entity.srcPoints;
        srcPoints[0] = 0;
        srcPoints[1] = 0;
        srcPoints[2] = width;
        srcPoints[3] = 0;
        srcPoints[4] = width;
        srcPoints[5] = height;
        srcPoints[6] = 0;
        srcPoints[7] = height;
        srcPoints[8] = 0;
        srcPoints[9] = 0;
    }

    // ---- export ----

    /**
     * Saves scale and position before drawing at the export size (see ImageEntity).
     */
    public void setLastData(PointF scale, PointF position) {
        layer.setLast_scaleX(scale.x);
        layer.setLast_scaleY(scale.y);
        layer.setLastX(position.x);
        layer.setLastY(position.y);
    }

    /**
     * After setBitmap with a shape already at the wanted size, rebuilds it at that size, at scale
     * 1.
     */
    public void resetExactSize() {
        holyScale = 1f;
        updateEntity();
        setSourceW(getWidth());
        setSourceH(getHeight());
    }

    /**
     * Takes b as the new shape and colours it again; a null b is ignored.
     */
    @Override
    public void setBitmap(Bitmap b) {
        if (b == null) {
            return;
        }
        clear();
        original_bitmap = b.isMutable() ? b : b.copy(Bitmap.Config.ARGB_8888, true);
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
        updateEntity();
        setSourceW(getWidth());
        setSourceH(getHeight());
    }

    @Override
    public float getmY() {
        float pos_y = getLayer().getY() * canvasHeight;
        float scaledHeight = sourceH * getLayer().getScaleY();
        return pos_y + (sourceH - scaledHeight) * .5f;
    }

    @Override
    public float getmX() {
        float pos_x = getLayer().getX() * canvasWidth;
        float scaledWidth = sourceW * getLayer().getScaleX();
        return pos_x + (sourceW - scaledWidth) * .5f;
    }

    // ---- drawing ----

    /**
     * Shadow first, then the shape, both at the layer opacity times the shape's alpha.
     */
    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        Bitmap bitmap = copy_bitmap != null ? copy_bitmap : original_bitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (drawingPaint != null && shapesAttribues != null) {
            drawingPaint.setAlpha(drawingPaint.getAlpha() * shapesAttribues.getAlpha() / 255);
        }
        ImageEntity.drawWithShadow(this, canvas, drawingPaint, bitmap, layerShadow);
    }

    @Override
    public int getWidth() {
        if (copy_bitmap != null) return copy_bitmap.getWidth();
        if (original_bitmap != null) return original_bitmap.getWidth();
        return 1;
    }

    @Override
    public int getHeight() {
        if (copy_bitmap != null) return copy_bitmap.getHeight();
        if (original_bitmap != null) return original_bitmap.getHeight();
        return 1;
    }

    @Override
    public Bitmap getBitmap() {
        return original_bitmap;
    }

    @Override
    public Bitmap getCopyBitmap() {
        return copy_bitmap;
    }

    /**
     * Frees the bitmaps; the entity draws nothing until setBitmap.
     */
    public void clear() {
        if (copy_bitmap != null && copy_bitmap != original_bitmap && !copy_bitmap.isRecycled()) {
            copy_bitmap.recycle();
        }
        if (original_bitmap != null && !original_bitmap.isRecycled()) {
            original_bitmap.recycle();
        }
        copy_bitmap = null;
        original_bitmap = null;
        releaseShadow();
        clearTempOriginal();
    }

    @Override
    public void release() {
        clear();
    }
}
