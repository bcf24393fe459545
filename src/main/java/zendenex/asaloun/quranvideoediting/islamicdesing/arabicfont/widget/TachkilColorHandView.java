package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Brush canvas of TachkilBrushColorAct. It shows a text or image layer bitmap and lets the user
 * paint colour over it. A stroke is a run of brush dabs; each dab is a TachkilPaint, an oval whose
 * edges are fractions of the bitmap size, drawn with SRC_IN so that only the layer's own pixels
 * take the colour (the entities draw the saved dabs the same way). Strokes can be undone and
 * redone, the whole work reset, and the canvas zoomed and moved with two fingers.
 * <p>
 * Image layers also have an auto-clean mode (Effect.PICKER): a picker ring is dragged over the
 * image to choose a colour, which is then made transparent wherever the image is within the
 * chosen tolerance of it.
 */
public class TachkilColorHandView extends View {

    public enum Effect {
        BRUSH, PICKER
    }

    public interface ITachkilColorViewCallback {
        /**
         * Asks the host to open the picker, as its own picker button would.
         */
        void startPicker();

        void showProgress();

        void goneProgress();

        void onPickerColor(int color);

        /**
         * Sent once, on the first layout with a non-zero size: the host then hands in the bitmaps.
         */
        void onSizeChanged();

        void onZoom(boolean visible);
    }

    private static final float MAX_ZOOM = 8f;

    private ITachkilColorViewCallback iTachkilColorViewCallback;
    /**
     * Strokes in drawing order. The first initialCount ones were handed in by setup and are not
     * undone.
     */
    private final List<List<TachkilPaint>> mTouchPaths = new ArrayList<>();
    private final List<List<TachkilPaint>> mRedoPaths = new ArrayList<>();
    private int initialCount;
    private List<TachkilPaint> currentPath;
    private boolean isWork;

    /**
     * Layer bitmap as handed in, never changed or recycled here.
     */
    private Bitmap bgBitmap;
    /**
     * The layer bitmap the strokes are painted on: bgBitmap, or its auto-cleaned copy.
     */
    private Bitmap btmOriginal;
    /**
     * btmOriginal with the strokes painted on it; this is what is shown.
     */
    private Bitmap copyBitmap;
    /**
     * The entity's own bitmap (image layers), shown while comparing.
     */
    private Bitmap mBitmap;
    private boolean dirty = true;
    private boolean isCompare;

    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int colorBrush = Color.WHITE;
    private boolean colorForText;
    private boolean addColorText;

    private Effect effect = Effect.BRUSH;
    private PickerColorEntity pickerColorEntity;
    private boolean pickerVisible;
    private float pickerX, pickerY;
    private final RectF pickerRect = new RectF();
    private Integer colorAutoClear;
    private int colorTolerance = 87;
    private volatile boolean isOnProgress;

    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastFocusX, lastFocusY;
    private boolean multiTouch;
    private boolean isZoom;

    private ImageButton undoButton, redoButton;

    public TachkilColorHandView(Context context) {
        this(context, null);
    }

    public TachkilColorHandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TachkilColorHandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        brushPaint.setStyle(Paint.Style.FILL);
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                zoomMatrix.getValues(values);
                float current = values[Matrix.MSCALE_X];
                float factor = detector.getScaleFactor();
                // The zoom stays between 1 (fitted) and MAX_ZOOM.
                float target = Math.max(1f, Math.min(MAX_ZOOM, current * factor));
                factor = target / current;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (target == 1f) zoomMatrix.reset();
                updateZoomState();
                invalidate();
                return true;
            }
        });
    }

    public void setiTachkilColorViewCallback(ITachkilColorViewCallback iTachkilColorViewCallback) {
        this.iTachkilColorViewCallback = iTachkilColorViewCallback;
    }

    /**
     * Hands in the strokes saved on the layer and the layer bitmap drawn without them. The saved
     * strokes are kept as they are: undo only reaches strokes added afterwards.
     */
    public void setup(List<TachkilPaint> tachkilPaints, Bitmap bitmap) {
        mTouchPaths.clear();
        mRedoPaths.clear();
        if (tachkilPaints != null && !tachkilPaints.isEmpty()) {
            List<TachkilPaint> list = new ArrayList<>();
            for (TachkilPaint p : tachkilPaints) list.add(p.duplicate());
            mTouchPaths.add(list);
        }
        initialCount = mTouchPaths.size();
        if (bitmap != null) useLayerBitmap(bitmap);
        updateButtons();
        dirty = true;
    }

    /**
     * Sets the layer bitmap the strokes are painted on.
     */
    public void setBGBitmap(Bitmap bitmap) {
        useLayerBitmap(bitmap);
        dirty = true;
        invalidate();
    }

    private void useLayerBitmap(Bitmap bitmap) {
        if (btmOriginal != null && btmOriginal != bgBitmap && btmOriginal != bitmap) {
            btmOriginal.recycle();
        }
        bgBitmap = bitmap;
        btmOriginal = bitmap;
        colorAutoClear = null;
        computeFitMatrix();
    }

    /**
     * The entity's own bitmap, shown while comparing. Null drops the reference.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getbtmOriginal() {
        return btmOriginal;
    }

    public void setColorBrush(int color) {
        colorBrush = color;
    }

    /**
     * Sets the colour of the eraser brush; the host also uses it to leave the eraser.
     */
    public void setColorBrushEraser(int color) {
        colorBrush = color;
    }

    /**
     * True: the brush is wide enough to colour whole letters. False: a fine brush for the marks.
     */
    public void setColorForText(boolean colorForText) {
        this.colorForText = colorForText;
    }

    /**
     * While set, touching the image in picker mode with no picker shown asks the host to open it.
     */
    public void setAddColorText(boolean addColorText) {
        this.addColorText = addColorText;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
        if (effect != Effect.PICKER) pickerVisible = false;
        invalidate();
    }

    public void setUndoButton(ImageButton undoButton) {
        this.undoButton = undoButton;
        updateButtons();
    }

    public void setRedoButton(ImageButton redoButton) {
        this.redoButton = redoButton;
        updateButtons();
    }

    /**
     * True once the user changed anything: a stroke, an undo or redo, a reset or an auto-clean.
     */
    public boolean isWork() {
        return isWork;
    }

    public List<List<TachkilPaint>> getmTouchPaths() {
        return mTouchPaths;
    }

    /**
     * All dabs of all strokes in drawing order, or null when there are none.
     */
    public List<TachkilPaint> getListTachkilPaint() {
        List<TachkilPaint> list = new ArrayList<>();
        for (List<TachkilPaint> path : mTouchPaths) list.addAll(path);
        return list.isEmpty() ? null : list;
    }

    public void undo() {
        if (mTouchPaths.size() <= initialCount) return;
        mRedoPaths.add(mTouchPaths.remove(mTouchPaths.size() - 1));
        isWork = true;
        updateButtons();
        dirty = true;
        invalidate();
    }

    public void redo() {
        if (mRedoPaths.isEmpty()) return;
        mTouchPaths.add(mRedoPaths.remove(mRedoPaths.size() - 1));
        isWork = true;
        updateButtons();
        dirty = true;
        invalidate();
    }

    /**
     * Removes every stroke, the saved ones too, and the auto-clean, and resets the zoom.
     */
    public void reset() {
        mTouchPaths.clear();
        mRedoPaths.clear();
        initialCount = 0;
        if (btmOriginal != null && btmOriginal != bgBitmap) btmOriginal.recycle();
        btmOriginal = bgBitmap;
        colorAutoClear = null;
        isWork = true;
        resetZoom();
        updateButtons();
        dirty = true;
        invalidate();
    }

    /**
     * Shows the entity's bitmap (or the bare layer) instead of the painted one while true.
     */
    public void compare(boolean compare) {
        isCompare = compare;
        invalidate();
    }

    public boolean isZoom() {
        return isZoom;
    }

    public void resetZoom() {
        zoomMatrix.reset();
        updateZoomState();
        invalidate();
    }

    private void updateZoomState() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        boolean zoom = values[Matrix.MSCALE_X] > 1.001f;
        if (zoom != isZoom) {
            isZoom = zoom;
            if (iTachkilColorViewCallback != null) iTachkilColorViewCallback.onZoom(zoom);
        }
    }

    private void updateButtons() {
        if (undoButton != null) {
            boolean can = mTouchPaths.size() > initialCount;
            undoButton.setEnabled(can);
            undoButton.setAlpha(can ? 1f : 0.4f);
        }
        if (redoButton != null) {
            boolean can = !mRedoPaths.isEmpty();
            redoButton.setEnabled(can);
            redoButton.setAlpha(can ? 1f : 0.4f);
        }
    }

    // ---- auto-clean picker ----

    public PickerColorEntity getPickerColorEntity() {
        if (pickerColorEntity == null) {
            pickerColorEntity = new PickerColorEntity(new Layer(), Math.max(1, getWidth()), Math.max(1, getHeight()));
        }
        return pickerColorEntity;
    }

    /**
     * Shows the picker ring in the middle of the view and reports the colour under it.
     */
    public void showPicker() {
        effect = Effect.PICKER;
        pickerVisible = true;
        pickerX = getWidth() * 0.5f;
        pickerY = getHeight() * 0.5f;
        pickColor();
        invalidate();
    }

    /**
     * Hides the picker and goes back to the brush. A colour set for auto-clean is applied now.
     */
    public void gonePicker() {
        pickerVisible = false;
        effect = Effect.BRUSH;
        if (colorAutoClear != null) applyAutoClear();
        invalidate();
    }

    public boolean isOnProgress() {
        return isOnProgress;
    }

    /**
     * Sets the tolerance (0 to 100) and cleans the image again with it.
     */
    public void setColor_tolerance(int tolerance) {
        colorTolerance = tolerance;
        if (colorAutoClear != null) applyAutoClear();
    }

    /**
     * Sets the tolerance and takes the picked colour for auto-clean without redrawing; the clean
     * is made when the picker is hidden.
     */
    public void setColor_tolerance_not_invalid(int tolerance) {
        colorTolerance = tolerance;
        colorAutoClear = getPickerColorEntity().getCurrent_color();
    }

    /**
     * The colour removed by auto-clean, or null when none is set.
     */
    public Integer getColorAutoClear() {
        return colorAutoClear;
    }

    /**
     * Returns a copy of the bitmap in which every pixel close enough to the colour is transparent.
     * With tolerance t, a pixel is cleared when it is at least t % alike the colour, e.g. at 87 the
     * RGB distance must be under 13 % of the largest distance.
     */
    public Bitmap eraserColor(Bitmap bitmap, int color) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        double max = Math.sqrt(3 * 255.0 * 255.0);
        double limit = (100 - colorTolerance) / 100.0 * max;
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            if (Color.alpha(p) == 0) continue;
            int dr = Color.red(p) - r, dg = Color.green(p) - g, db = Color.blue(p) - b;
            if (Math.sqrt(dr * dr + dg * dg + db * db) <= limit) pixels[i] = Color.TRANSPARENT;
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private void applyAutoClear() {
        if (bgBitmap == null || colorAutoClear == null || isOnProgress) return;
        final Bitmap source = bgBitmap;
        final int color = colorAutoClear;
        isOnProgress = true;
        if (iTachkilColorViewCallback != null) iTachkilColorViewCallback.showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap cleared = eraserColor(source, color);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (bgBitmap != source || !Integer.valueOf(color).equals(colorAutoClear)) {
                            cleared.recycle();
                        } else {
                            if (btmOriginal != null && btmOriginal != bgBitmap) btmOriginal.recycle();
                            btmOriginal = cleared;
                            isWork = true;
                            dirty = true;
                        }
                        isOnProgress = false;
                        if (iTachkilColorViewCallback != null) iTachkilColorViewCallback.goneProgress();
                        invalidate();
                    }
                });
            }
        }).start();
    }

    private void pickColor() {
        if (btmOriginal == null || btmOriginal.isRecycled()) return;
        float[] pt = {pickerX, pickerY};
        drawMatrix.invert(inverse);
        inverse.mapPoints(pt);
        int x = Math.max(0, Math.min(btmOriginal.getWidth() - 1, (int) pt[0]));
        int y = Math.max(0, Math.min(btmOriginal.getHeight() - 1, (int) pt[1]));
        int color = btmOriginal.getPixel(x, y);
        getPickerColorEntity().update(color);
        if (iTachkilColorViewCallback != null) iTachkilColorViewCallback.onPickerColor(color);
    }

    // ---- layout, drawing and touch ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFitMatrix();
        if (w > 0 && h > 0 && (oldw == 0 || oldh == 0) && iTachkilColorViewCallback != null) {
            iTachkilColorViewCallback.onSizeChanged();
        }
    }

    private void computeFitMatrix() {
        fitMatrix.reset();
        if (bgBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        fitMatrix.setRectToRect(new RectF(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    private void updateDrawMatrix() {
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
    }

    private void rebuildCopy() {
        dirty = false;
        if (btmOriginal == null || btmOriginal.isRecycled()) return;
        if (copyBitmap == null || copyBitmap.getWidth() != btmOriginal.getWidth()
                || copyBitmap.getHeight() != btmOriginal.getHeight()) {
            if (copyBitmap != null) copyBitmap.recycle();
            copyBitmap = Bitmap.createBitmap(btmOriginal.getWidth(), btmOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(copyBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(btmOriginal, 0, 0, null);
        for (List<TachkilPaint> path : mTouchPaths) {
            for (TachkilPaint p : path) drawDab(canvas, p);
        }
    }

    private void drawDab(Canvas canvas, TachkilPaint p) {
        int w = copyBitmap.getWidth(), h = copyBitmap.getHeight();
        brushPaint.setColor(p.getClr());
        canvas.drawOval(new RectF(p.getX() * w, p.getY() * h, p.getR() * w, p.getB() * h), brushPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateDrawMatrix();
        if (dirty) rebuildCopy();
        Bitmap shown;
        if (isCompare) {
            shown = mBitmap != null && !mBitmap.isRecycled() ? mBitmap : bgBitmap;
        } else {
            shown = copyBitmap;
        }
        if (shown != null && !shown.isRecycled()) {
            if (shown == mBitmap && bgBitmap != null
                    && (mBitmap.getWidth() != bgBitmap.getWidth() || mBitmap.getHeight() != bgBitmap.getHeight())) {
                // The entity bitmap may differ in size from the layer bitmap; it is drawn into the
                // same place.
                Matrix m = new Matrix();
                m.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                        new RectF(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()), Matrix.ScaleToFit.FILL);
                m.postConcat(drawMatrix);
                canvas.drawBitmap(shown, m, bitmapPaint);
            } else {
                canvas.drawBitmap(shown, drawMatrix, bitmapPaint);
            }
        }
        if (pickerVisible && effect == Effect.PICKER && pickerColorEntity != null
                && pickerColorEntity.getBitmap() != null) {
            float half = Math.min(getWidth(), getHeight()) * 0.12f;
            pickerRect.set(pickerX - half, pickerY - half, pickerX + half, pickerY + half);
            canvas.drawBitmap(pickerColorEntity.getBitmap(), null, pickerRect, bitmapPaint);
        }
    }

    /**
     * Brush radius in bitmap pixels: 10 or 30 screen dp, whatever the zoom.
     */
    private float brushRadius() {
        float dp = getResources().getDisplayMetrics().density;
        float[] values = new float[9];
        drawMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X] == 0 ? 1f : values[Matrix.MSCALE_X];
        return (colorForText ? 30f : 10f) * dp / scale;
    }

    private void addDab(float viewX, float viewY) {
        if (btmOriginal == null || currentPath == null) return;
        float[] pt = {viewX, viewY};
        drawMatrix.invert(inverse);
        inverse.mapPoints(pt);
        float w = btmOriginal.getWidth(), h = btmOriginal.getHeight();
        float rad = brushRadius();
        TachkilPaint dab = new TachkilPaint((pt[0] - rad) / w, (pt[1] - rad) / h,
                (pt[0] + rad) / w, (pt[1] + rad) / h, colorBrush);
        currentPath.add(dab);
        if (!dirty && copyBitmap != null && !copyBitmap.isRecycled()) {
            drawDab(new Canvas(copyBitmap), dab);
        }
    }

    private float lastX, lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bgBitmap == null) return false;
        updateDrawMatrix();
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (event.getPointerCount() > 1) {
            // Two fingers zoom and move the canvas; a stroke begun by the first finger is dropped.
            if (!multiTouch) {
                multiTouch = true;
                dropCurrentPath();
                lastFocusX = (event.getX(0) + event.getX(1)) * 0.5f;
                lastFocusY = (event.getY(0) + event.getY(1)) * 0.5f;
            } else if (action == MotionEvent.ACTION_MOVE) {
                float fx = (event.getX(0) + event.getX(1)) * 0.5f;
                float fy = (event.getY(0) + event.getY(1)) * 0.5f;
                if (isZoom) zoomMatrix.postTranslate(fx - lastFocusX, fy - lastFocusY);
                lastFocusX = fx;
                lastFocusY = fy;
                invalidate();
            }
            return true;
        }
        if (multiTouch) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) multiTouch = false;
            return true;
        }
        float x = event.getX(), y = event.getY();
        if (effect == Effect.PICKER) {
            if (!pickerVisible) {
                if (action == MotionEvent.ACTION_DOWN && addColorText && iTachkilColorViewCallback != null) {
                    iTachkilColorViewCallback.startPicker();
                }
                return true;
            }
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                pickerX = x;
                pickerY = y;
                pickColor();
                invalidate();
            }
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new ArrayList<>();
                mTouchPaths.add(currentPath);
                lastX = x;
                lastY = y;
                addDab(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPath == null) return true;
                // Dabs are laid every half radius along the finger's way, so fast moves leave no
                // gaps.
                float[] values = new float[9];
                drawMatrix.getValues(values);
                float stepView = Math.max(1f, brushRadius() * values[Matrix.MSCALE_X] * 0.5f);
                float dx = x - lastX, dy = y - lastY;
                float dist = (float) Math.sqrt(dx * dx + dy * dy);
                int steps = (int) (dist / stepView);
                for (int i = 1; i <= steps; i++) {
                    addDab(lastX + dx * i / steps, lastY + dy * i / steps);
                }
                if (steps > 0) {
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    if (currentPath.isEmpty()) {
                        mTouchPaths.remove(currentPath);
                    } else {
                        mRedoPaths.clear();
                        isWork = true;
                    }
                    currentPath = null;
                    updateButtons();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dropCurrentPath();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void dropCurrentPath() {
        if (currentPath != null) {
            mTouchPaths.remove(currentPath);
            currentPath = null;
            dirty = true;
            invalidate();
        }
    }

    /**
     * Drops the bitmaps made here and every reference; the view draws nothing afterwards.
     */
    public void release() {
        if (copyBitmap != null && !copyBitmap.isRecycled()) copyBitmap.recycle();
        copyBitmap = null;
        if (btmOriginal != null && btmOriginal != bgBitmap && !btmOriginal.isRecycled()) btmOriginal.recycle();
        btmOriginal = null;
        bgBitmap = null;
        mBitmap = null;
        if (pickerColorEntity != null) pickerColorEntity.release();
        pickerColorEntity = null;
        iTachkilColorViewCallback = null;
        undoButton = null;
        redoButton = null;
    }
}
