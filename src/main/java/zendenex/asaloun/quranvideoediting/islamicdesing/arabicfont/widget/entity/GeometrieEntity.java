/*
 * Renders a vector shape into its own bitmap, sized as fractions of the canvas held in
 * ShapesAttribues, for the motion-entity drawing. Each resize, pattern change or size update ends
 * in updateEntity. It rebuilds the bitmap in three passes: the fill, the blending pattern clipped
 * to the fill, then the outline. It then resets the entity's corner points to the new size. The
 * shape kind comes from the ordinal in ShapesAttribues: band styles are laid out in drawFill,
 * other kinds use getPath. drawContent draws the bitmap through the entity matrix, with the
 * shape's alpha applied on top of the paint's alpha.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.GeometrieType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FillColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OutlineColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

/**
 * A drawn shape (GeometrieType, by ordinal in ShapesAttribues.typeShape). Its size is
 * ShapesAttribues.w of the canvas width by h of the canvas height; it is filled with the fill
 * colour (gradient at an angle, or a drawer pattern), stroked with the outline colour, and drawn
 * at the shape's alpha. A blending pattern (setPattern) is laid over the filled area at the
 * layer's blending opacity.
 */
public class GeometrieEntity extends MotionEntity {
    /**
     * Held by reference: the resize methods write w and h straight into this object.
     */
    private ShapesAttribues shapesAttribues;
    /**
     * Rebuilt by updateEntity; kept when the size is unchanged, recycled on a resize or on
     * release.
     */
    private Bitmap bitmap;
    private Bitmap pattern;
    /**
     * Used only when drawContent gets no paint; its alpha is reset from the layer opacity on each
     * draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GeometrieEntity(Layer layer, int canvasWidth, int canvasHeight, ShapesAttribues shapesAttribues) {
        super(layer, canvasWidth, canvasHeight);
        this.shapesAttribues = shapesAttribues;
        holyScale = 1f;
        // Building at once lets getWidth and getHeight report the real size right after
        // construction.
        updateEntity();
    }

    public ShapesAttribues getShapesAttribues() {
        return shapesAttribues;
    }

    /**
     * The blending pattern, drawn over the filled area.
     */
    public void setPattern(Bitmap pattern) {
        this.pattern = pattern;
        updateEntity();
    }

    // ---- size ----

    /**
     * Width as a fraction of the canvas width (the right handle).
     */
    public void updateW(float w) {
        // Rejected under one pixel: 0.0009 on a 1080 px canvas is 0.97 px and changes nothing.
        if (w * canvasWidth < 1) return;
        shapesAttribues.setW(w);
        updateEntity();
    }

    /**
     * Height as a fraction of the canvas height (the bottom handle).
     */
    public void updateH(float h) {
        if (h * canvasHeight < 1) return;
        shapesAttribues.setH(h);
        updateEntity();
    }

    /**
     * Moves the left edge to x (a fraction of the canvas width); the right edge stays.
     */
    public void updateX(float x) {
        // The width grows by as much as the left edge moves left. With x 0.2, w 0.5 and new x 0.1,
        // w becomes 0.6 and the right edge stays at 0.7. A rejected width leaves x unchanged too.
        float w = shapesAttribues.getW() + (getLayer().getX() - x);
        if (w * canvasWidth < 1) return;
        shapesAttribues.setW(w);
        getLayer().setX(x);
        updateEntity();
    }

    /**
     * Moves the top edge to y (a fraction of the canvas height); the bottom edge stays.
     */
    public void updateTop(float y) {
        // Same rule as updateX, applied vertically, so the bottom edge keeps its place.
        float h = shapesAttribues.getH() + (getLayer().getY() - y);
        if (h * canvasHeight < 1) return;
        shapesAttribues.setH(h);
        getLayer().setY(y);
        updateEntity();
    }

    /**
     * Sets the size in pixels, as after a pinch is turned into a size.
     */
    public void set_w_and_h_Entity(int w, int h) {
        if (w < 1 || h < 1) return;
        // Pixels are turned back into fractions: 540 px on a 1080 px canvas stores 0.5.
        shapesAttribues.setW((float) w / canvasWidth);
        shapesAttribues.setH((float) h / canvasHeight);
        updateEntity();
    }

    /**
     * Rebuilds at the current canvas size (after resizeCanvas).
     */
    public void updateSize() {
        updateEntity();
    }

    // ---- building ----

    public void updateEntity() {
        // Any exception is swallowed and an OutOfMemoryError only printed, leaving the bitmap as
        // far as it got.
        try {
            if (shapesAttribues == null) return;
            // Rounded from the fractions and kept at least 1, so createBitmap never gets a zero
            // size.
            int w = Math.max(1, Math.round(shapesAttribues.getW() * canvasWidth));
            int h = Math.max(1, Math.round(shapesAttribues.getH() * canvasHeight));
            // A missing, recycled or differently sized bitmap is replaced. Otherwise it is erased
            // and reused, so nothing from the last build shows through.
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != w || bitmap.getHeight() != h) {
                if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } else {
                bitmap.eraseColor(Color.TRANSPARENT);
            }
            Canvas canvas = new Canvas(bitmap);
            OutlineColor outlineColor = shapesAttribues.getmOutlineColor();
            // Stroke width is a fraction of the shorter canvas side: 0.01 on 1080×1920 gives 10.8
            // px. Without an outline colour it is 0.
            float stroke = outlineColor != null ? outlineColor.getWidth() * Math.min(canvasWidth, canvasHeight) : 0;
            // A stroke is centred on its path, so insetting the box by half the stroke keeps the
            // outline inside the bitmap.
            float inset = stroke * 0.5f;
            RectF box = new RectF(inset, inset, w - inset, h - inset);
            int type = shapesAttribues.getTypeShape();

            // fill
            FillColor fillColor = shapesAttribues.getmFillColor();
            // With no fill colour, or neither a gradient nor a drawable drawer, nothing is filled.
            Shader fill = fillColor != null ? ShapesEntity.getShader(fillColor.getColor_gradient(), fillColor.getmDrawer(), w, h, fillColor.getAngle()) : null;
            if (fill != null) {
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setStyle(Paint.Style.FILL);
                p.setShader(fill);
                drawFill(canvas, type, box, p);
            }
            // blending pattern over what is filled
            if (pattern != null && !pattern.isRecycled() && getLayer().getBlendingModel() != null) {
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setAlpha(getLayer().getBlendingModel().getOpacity());
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                // The pattern is stretched over the whole bitmap, whatever its own size.
                canvas.drawBitmap(pattern, null, new RectF(0, 0, w, h), p);
            }
            // outline
            if (stroke > 0) {
                // The outline gradient is not rotated. With neither a gradient nor a pattern, the
                // stroke is black.
                Shader shader = ShapesEntity.getShader(outlineColor.getColor_gradient(), outlineColor.getmDrawer(), w, h, 0);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(stroke);
                if (shader != null) p.setShader(shader);
                else p.setColor(Color.BLACK);
                drawOutline(canvas, type, box, p);
            }
            // The entity's corner points follow the new bitmap size.
            ShapesEntity.initEntityPos(this, w, h);
        } catch (Exception ignored) {
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }

    private static GeometrieType typeOf(int ordinal) {
        GeometrieType[] values = GeometrieType.values();
        // An unknown ordinal falls back to a plain rectangle.
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : GeometrieType.RECT;
    }

    /**
     * The closed outline of the shape inside box.
     */
    private Path getPath(GeometrieType type, RectF box) {
        Path path = new Path();
        float w = box.width();
        float h = box.height();
        float min = Math.min(w, h);
        switch (type) {
            case RECT_ROUND:
                // The radius is 15% of the shorter side. RECT_ROUNDED uses 50%, which makes the
                // short sides full semicircles.
                path.addRoundRect(box, min * 0.15f, min * 0.15f, Path.Direction.CW);
                break;
            case RECT_ROUNDED:
                path.addRoundRect(box, min * 0.5f, min * 0.5f, Path.Direction.CW);
                break;
            case RECT_ROTATE:
                // a diamond: the mid-points of the four sides
                path.moveTo(box.centerX(), box.top);
                path.lineTo(box.right, box.centerY());
                path.lineTo(box.centerX(), box.bottom);
                path.lineTo(box.left, box.centerY());
                path.close();
                break;
            case RECT_ROTATE2:
                // a parallelogram leaning right
                path.moveTo(box.left + w * 0.2f, box.top);
                path.lineTo(box.right, box.top);
                path.lineTo(box.right - w * 0.2f, box.bottom);
                path.lineTo(box.left, box.bottom);
                path.close();
                break;
            case QUADRA:
                // a trapezoid, wider at the bottom
                path.moveTo(box.left + w * 0.15f, box.top);
                path.lineTo(box.right - w * 0.15f, box.top);
                path.lineTo(box.right, box.bottom);
                path.lineTo(box.left, box.bottom);
                path.close();
                break;
            case TICKET4: {
                // a ticket: each corner cut by a quarter circle
                float r = min * 0.2f;
                path.moveTo(box.left + r, box.top);
                path.lineTo(box.right - r, box.top);
                path.arcTo(new RectF(box.right - r, box.top - r, box.right + r, box.top + r), 180, -90);
                path.lineTo(box.right, box.bottom - r);
                path.arcTo(new RectF(box.right - r, box.bottom - r, box.right + r, box.bottom + r), 270, -90);
                path.lineTo(box.left + r, box.bottom);
                path.arcTo(new RectF(box.left - r, box.bottom - r, box.left + r, box.bottom + r), 0, -90);
                path.lineTo(box.left, box.top + r);
                path.arcTo(new RectF(box.left - r, box.top - r, box.left + r, box.top + r), 90, -90);
                path.close();
                break;
            }
            default:
                path.addRect(box, Path.Direction.CW);
                break;
        }
        return path;
    }

    /**
     * The lower-third styles are a band with a line; the others are a filled outline.
     */
    private void drawFill(Canvas canvas, int typeShape, RectF box, Paint paint) {
        GeometrieType type = typeOf(typeShape);
        // The line is 8% of the box height, at least 1 px, and the gap is one line wide. For a
        // height of 100: the band ends at 84, the gap runs from 84 to 92 and the line from 92 to
        // 100.
        float line = Math.max(1f, box.height() * 0.08f);
        switch (type) {
            case RECT_LINE_GRADIENT: {
                // a band that fades out towards both ends
                Bitmap band = Bitmap.createBitmap(Math.max(1, Math.round(box.width())), Math.max(1, Math.round(box.height())), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(band);
                c.drawRect(0, 0, band.getWidth(), band.getHeight(), paint);
                Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
                mask.setShader(new LinearGradient(0, 0, band.getWidth(), 0,
                        new int[]{Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.TRANSPARENT},
                        new float[]{0f, 0.25f, 0.75f, 1f}, Shader.TileMode.CLAMP));
                mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                c.drawRect(0, 0, band.getWidth(), band.getHeight(), mask);
                canvas.drawBitmap(band, box.left, box.top, null);
                band.recycle();
                break;
            }
            case RECT_GRADIENT_AND_LINE:
                canvas.drawRect(box.left, box.top, box.right, box.bottom - 2 * line, paint);
                canvas.drawRect(box.left, box.bottom - line, box.right, box.bottom, paint);
                break;
            case RECT_GRADIENT_AND_LINE_PLUS_HINT:
                canvas.drawRect(box.left, box.top, box.right, box.bottom - 2 * line, paint);
                // The line is split: a long part over 0–70% of the width, then a short dash from
                // 75% to 80%.
                canvas.drawRect(box.left, box.bottom - line, box.left + box.width() * 0.7f, box.bottom, paint);
                canvas.drawRect(box.left + box.width() * 0.75f, box.bottom - line, box.left + box.width() * 0.8f, box.bottom, paint);
                break;
            case RECT_GRADIENT_AND_LINE_LEFT:
                // A vertical line at the left edge, a one-line gap, then the band. The RIGHT style
                // mirrors this.
                canvas.drawRect(box.left, box.top, box.left + line, box.bottom, paint);
                canvas.drawRect(box.left + 2 * line, box.top, box.right, box.bottom, paint);
                break;
            case RECT_GRADIENT_AND_LINE_RIGHT:
                canvas.drawRect(box.left, box.top, box.right - 2 * line, box.bottom, paint);
                canvas.drawRect(box.right - line, box.top, box.right, box.bottom, paint);
                break;
            default:
                canvas.drawPath(getPath(type, box), paint);
                break;
        }
    }

    private void drawOutline(Canvas canvas, int typeShape, RectF box, Paint paint) {
        GeometrieType type = typeOf(typeShape);
        // Band styles get one rectangle around the whole box, not one per piece.
        switch (type) {
            case RECT_LINE_GRADIENT:
            case RECT_GRADIENT_AND_LINE:
            case RECT_GRADIENT_AND_LINE_PLUS_HINT:
            case RECT_GRADIENT_AND_LINE_LEFT:
            case RECT_GRADIENT_AND_LINE_RIGHT:
                canvas.drawRect(box, paint);
                break;
            default:
                canvas.drawPath(getPath(type, box), paint);
                break;
        }
    }

    // ---- drawing ----

    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        if (bitmap == null || bitmap.isRecycled()) return;
        Paint p = drawingPaint;
        // With no paint, the own paint starts from the layer opacity; a given paint keeps its own
        // alpha.
        if (p == null) {
            p = paint;
            p.setAlpha(getLayer().getOpacity_value());
        }
        // The shape's alpha scales it on top: an alpha of 200 with a shape alpha of 128 gives 200
        // × 128 / 255 = 100.
        p.setAlpha(p.getAlpha() * shapesAttribues.getAlpha() / 255);
        canvas.drawBitmap(bitmap, matrix, p);
    }

    @Override
    public int getWidth() {
        // 1 before the first build, the same minimum updateEntity keeps.
        return bitmap != null ? bitmap.getWidth() : 1;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 1;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Bitmap getCopyBitmap() {
        // Both getters return the same rendered bitmap.
        return bitmap;
    }

    @Override
    public void release() {
        // After this drawContent draws nothing until updateEntity builds a new bitmap. The pattern
        // stays gone until setPattern is called again.
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
        if (pattern != null && !pattern.isRecycled()) pattern.recycle();
        pattern = null;
    }
}
