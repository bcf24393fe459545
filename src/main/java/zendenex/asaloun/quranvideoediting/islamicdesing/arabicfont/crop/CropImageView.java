/*
 * Displays a decoded image under a movable, resizable crop window and produces the cropped bitmap.
 * Loading runs on a worker thread that samples the image down and turns it upright by EXIF, then
 * posts the bitmap back to the main thread. The crop window lives in cropRect in unrotated image
 * pixels; imageMatrix and its inverse carry it to and from view pixels for drawing and touch
 * handling. updateMatrix must run after any change to the bitmap, rotation, flips or view size,
 * and applyAspectRatio after it when the ratio is fixed, because it measures the image through
 * that matrix.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.InputStream;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsBg;

/**
 * Shows an image with a crop window over it. The window can be moved and resized by touch,
 * optionally at a fixed aspect ratio, and the image can be turned by quarter turns and flipped.
 * Crop rectangles are given in pixels of the loaded image before rotation and flips; the
 * cropped image has the rotation and flips applied.
 */
public class CropImageView extends FrameLayout {

    public enum CropShape {
        RECTANGLE
    }

    public interface OnSetImageUriCompleteListener {
        /** error is null when the image was loaded. */
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnSetCropOverlayMovedListener {
        /** The crop rectangle, in image pixels, while the window is moved or resized. */
        void onCropOverlayMoved(Rect rect);
    }

    /** Longest side an image is decoded at, to keep memory in bounds. */
    private static final int MAX_DECODE_SIDE = 4096;

    /**
     * Posts decode results back to the main thread, where the view and listener may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;

    private Bitmap bitmap;
    /**
     * The Uri of the load in progress; a result is applied only while it still matches, so a later
     * load or clearImage supersedes an earlier one.
     */
    private Uri loadingUri;
    /**
     * Always 0, 90, 180 or 270 after rotateImage normalises it.
     */
    private int rotation;
    /**
     * Flips are applied to the unrotated image, before rotation, both here and in the crop output.
     */
    private boolean flipHorizontally;
    private boolean flipVertically;
    /** The crop window, in image pixels before rotation and flips. */
    private final RectF cropRect = new RectF();

    private boolean fixedAspectRatio;
    /**
     * The ratio defaults to 1:1 until setAspectRatio is called with positive values.
     */
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    @SuppressWarnings("unused")
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean showCropOverlay = true;
    private boolean showProgressBar = true;

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnSetCropOverlayMovedListener onSetCropOverlayMovedListener;

    /** Image pixels to view pixels, and back. */
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** What the current touch moves: the whole window or some of its edges. */
    private boolean touchLeft, touchTop, touchRight, touchBottom, touchMove;
    /**
     * The previous touch point, so each move applies only the change since the last event.
     */
    private float lastX, lastY;
    /**
     * True from a down on the window or an edge until up or cancel; also switches on the thirds
     * guidelines.
     */
    private boolean touching;

    /**
     * Screen density, used to turn the fixed dp sizes for margin, strokes, slop and minimum window
     * size into pixels.
     */
    private final float density;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this the image and window would not be
        // drawn.
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        shadePaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xAAFFFFFF);
        borderPaint.setStrokeWidth(2 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(4 * density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(0x88FFFFFF);
        guidelinePaint.setStrokeWidth(density);

        // The progress bar is the only child view, centred, and visible only while a load is
        // pending.
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    // ------------------------------------------------------------------------------ settings

    public void setShowProgressBar(boolean show) {
        showProgressBar = show;
        // The bar appears only if a load is still pending, so enabling it afterwards shows
        // nothing.
        progressBar.setVisibility(show && loadingUri != null ? VISIBLE : GONE);
    }

    public void setShowCropOverlay(boolean show) {
        if (showCropOverlay != show) {
            showCropOverlay = show;
            invalidate();
        }
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        // Turning the ratio off leaves the current window as it is; turning it on reshapes it at
        // once.
        fixedAspectRatio = fixed;
        if (fixed) {
            applyAspectRatio();
        }
    }

    /**
     * The ratio of width to height of the crop window as seen on screen. It holds while the
     * aspect ratio is fixed.
     */
    public void setAspectRatio(int x, int y) {
        // Non-positive values are ignored, which also keeps the ratio division away from zero.
        if (x <= 0 || y <= 0) {
            return;
        }
        aspectRatioX = x;
        aspectRatioY = y;
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnSetCropOverlayMovedListener(OnSetCropOverlayMovedListener listener) {
        onSetCropOverlayMovedListener = listener;
    }

    // ------------------------------------------------------------------------------ image

    /**
     * Loads the image off the main thread. It is turned upright by its EXIF orientation and
     * scaled down when larger than 4096 pixels. The listener is told on the main thread, with
     * the error when loading failed; the crop window then covers the whole image.
     */
    public void setImageUriAsync(final Uri uri) {
        loadingUri = uri;
        progressBar.setVisibility(showProgressBar ? VISIBLE : GONE);
        final Context context = getContext().getApplicationContext();
        // Decoding, EXIF reading and rotation all happen off the main thread; only the posted
        // block touches the view.
        new Thread(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try {
                decoded = decode(context.getContentResolver(), uri);
                if (decoded == null) {
                    error = new IllegalStateException("The image could not be decoded: " + uri);
                }
            } catch (Exception | OutOfMemoryError e) {
                error = e instanceof Exception ? (Exception) e : new Exception(e);
            }
            final Bitmap result = decoded;
            final Exception failure = error;
            mainHandler.post(() -> {
                // Reference comparison: if another load started or clearImage ran meanwhile, this
                // result is dropped and the listener is not told.
                if (uri != loadingUri) {
                    return;
                }
                loadingUri = null;
                progressBar.setVisibility(GONE);
                if (result != null) {
                    // The listener is called even on failure, with the error and with the previous
                    // image left in place.
                    setBitmap(result);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(CropImageView.this, uri, failure);
                }
            });
        }).start();
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) throws Exception {
        // First pass reads only the dimensions, so the sample size can be chosen before allocating
        // pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Doubles the sample until the longer side fits; for example 10000 by 6000 gives 10000,
        // then 5000, both over 4096, then 2500, so sample is 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = resolver.openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            return null;
        }
        // EXIF can be read from a stream only from Android N on; on older versions only file Uris
        // with a path are read, and other Uris keep the normal orientation.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = resolver.openInputStream(uri)) {
                    if (in != null) {
                        orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                    }
                }
            } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
                orientation = new ExifInterface(uri.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (Exception ignored) {
        }
        Matrix m = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                m.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                m.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                m.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                m.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                m.postScale(1, -1);
                break;
            // Transpose is a quarter turn followed by a horizontal mirror; transverse is the same
            // with three quarters.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                m.postRotate(90);
                m.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                m.postRotate(270);
                m.postScale(-1, 1);
                break;
            default:
                // Normal and unknown orientations return the decoded bitmap without copying.
                return decoded;
        }
        Bitmap upright = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
        // Only the source is recycled, and only when createBitmap actually produced a new bitmap.
        if (upright != decoded) {
            decoded.recycle();
        }
        return upright;
    }

    private void setBitmap(Bitmap bitmap) {
        // A new image resets rotation, flips and the window to the whole image, then reapplies a
        // fixed ratio.
        this.bitmap = bitmap;
        rotation = 0;
        flipHorizontally = false;
        flipVertically = false;
        cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateMatrix();
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
        invalidate();
    }

    /**
     * Removes the image; nothing is drawn until another image is loaded.
     */
    public void clearImage() {
        loadingUri = null;
        bitmap = null;
        cropRect.setEmpty();
        progressBar.setVisibility(GONE);
        invalidate();
    }

    /**
     * The size of the loaded image, at 0, 0, or null while no image is loaded.
     */
    public Rect getWholeImageRect() {
        if (bitmap == null) {
            return null;
        }
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * The crop window in image pixels, before rotation and flips, or null without an image.
     */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect();
        cropRect.round(rect);
        // Rounding can reach a pixel past the image, so the result is cut back to the image
        // bounds.
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    /**
     * Moves the crop window to the rectangle, in image pixels before rotation and flips. It is
     * kept inside the image.
     */
    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) {
            return;
        }
        RectF r = new RectF(rect);
        // Sorting accepts rectangles given with swapped corners.
        r.sort();
        // A rectangle fully outside the image, or thinner than one pixel after clipping, falls
        // back to the whole image.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.width() < 1 || r.height() < 1) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        cropRect.set(r);
        invalidate();
    }

    public int getRotatedDegrees() {
        return rotation;
    }

    public boolean isFlippedHorizontally() {
        return flipHorizontally;
    }

    public boolean isFlippedVertically() {
        return flipVertically;
    }

    /**
     * Turns the image by the given degrees, in quarter turns; the crop window turns with it.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        // Rounds to the nearest quarter turn: 100 gives 90, 40 gives 0. The double modulo keeps
        // negatives in range: -90 becomes 270.
        int quarter = Math.round(degrees / 90f) * 90;
        rotation = ((rotation + quarter) % 360 + 360) % 360;
        // The crop window is stored in unrotated pixels, so it turns with the image just by
        // remapping through the new matrix.
        updateMatrix();
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
        invalidate();
    }

    /** Mirrors the image left to right, as seen on screen. */
    public void flipImageHorizontally() {
        // Flips act on the unrotated image, so when it lies sideways the screen's horizontal axis
        // is the image's vertical one.
        if (rotation % 180 == 0) {
            flipHorizontally = !flipHorizontally;
        } else {
            flipVertically = !flipVertically;
        }
        updateMatrix();
        invalidate();
    }

    /** Mirrors the image top to bottom, as seen on screen. */
    public void flipImageVertically() {
        if (rotation % 180 == 0) {
            flipVertically = !flipVertically;
        } else {
            flipHorizontally = !flipHorizontally;
        }
        updateMatrix();
        invalidate();
    }

    /**
     * The part of the image inside the crop window, with rotation and flips applied, at the
     * image's own resolution. Null without an image.
     */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return getCroppedImage(rect.width(), rect.height());
    }

    /**
     * Same as getCroppedImage, with the crop scaled, aspect kept, to fit inside reqWidth by
     * reqHeight (sizes before rotation).
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        // Scale never exceeds 1, so the crop is only ever shrunk. Example: a 2000 by 1000 crop
        // with 500 by 500 requested gives min(0.25, 0.5) = 0.25, so 500 by 250 before rotation.
        float scale = Math.min(1f, Math.min(reqWidth / (float) rect.width(), reqHeight / (float) rect.height()));
        Matrix m = new Matrix();
        // A non-positive request makes the scale zero or less, and the crop is then returned at
        // full size.
        if (scale > 0 && scale < 1f) {
            m.postScale(scale, scale);
        }
        // Same order as the on-screen matrix, scale then flips then rotation, so the output
        // matches what is shown; createBitmap moves the result back to the origin.
        m.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        m.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), m, true);
    }

    // ------------------------------------------------------------------------------ layout

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
    }

    /**
     * Image to view: flips and rotation about the image centre, then scaled to fit the view
     * with a margin and centred.
     */
    private void updateMatrix() {
        imageMatrix.reset();
        // Without an image or before layout both matrices are identity, and applyAspectRatio waits
        // for onSizeChanged.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            inverseMatrix.reset();
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // Moving the image centre to the origin makes flips and rotation turn about the centre.
        imageMatrix.postTranslate(-bw / 2f, -bh / 2f);
        imageMatrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        imageMatrix.postRotate(rotation);
        boolean sideways = rotation % 180 != 0;
        // At 90 or 270 degrees the shown width is the image height, and the other way round.
        float shownW = sideways ? bh : bw;
        float shownH = sideways ? bw : bh;
        float margin = 16 * density;
        // Example: a 1000 by 500 image at 90 degrees in a 1080 by 1920 view at density 3 has a 48
        // px margin; min(984 / 500, 1824 / 1000) gives 1.824.
        float scale = Math.min((getWidth() - 2 * margin) / shownW, (getHeight() - 2 * margin) / shownH);
        if (scale <= 0) {
            // When the view is smaller than the two margins the scale would be zero or negative,
            // so it fits without margins instead.
            scale = Math.min(getWidth() / shownW, getHeight() / shownH);
        }
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        imageMatrix.invert(inverseMatrix);
    }

    private RectF toView(RectF imageRect) {
        RectF r = new RectF();
        // Only quarter turns, flips and uniform scale are used, so the mapped bounds are exactly
        // the transformed rectangle.
        imageMatrix.mapRect(r, imageRect);
        return r;
    }

    private RectF toImage(RectF viewRect) {
        RectF r = new RectF();
        inverseMatrix.mapRect(r, viewRect);
        return r;
    }

    /**
     * The whole image as seen on screen; the window is kept inside it during touch and ratio
     * changes.
     */
    private RectF imageBoundsInView() {
        return toView(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    /**
     * Sets the crop window to the largest one of the aspect ratio (as seen on screen) that fits
     * the image, centred on the current window.
     */
    private void applyAspectRatio() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Working in view pixels makes the ratio hold on screen, whatever the rotation.
        RectF bounds = imageBoundsInView();
        float ratio = aspectRatioX / (float) aspectRatioY;
        float w = bounds.width();
        float h = w / ratio;
        // Start from the full width; if the height overflows, fit the height instead. Example:
        // bounds 900 by 600 at 1:1 give 900 by 900, then 600 by 600.
        if (h > bounds.height()) {
            h = bounds.height();
            w = h * ratio;
        }
        RectF current = toView(cropRect);
        // An empty window, as after clearImage, is centred on the image instead.
        float cx = current.isEmpty() ? bounds.centerX() : current.centerX();
        float cy = current.isEmpty() ? bounds.centerY() : current.centerY();
        RectF window = new RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
        keepInside(window, bounds);
        cropRect.set(clampToImage(toImage(window)));
        invalidate();
    }

    /**
     * Shifts the window without resizing it; the window is assumed no larger than the bounds,
     * since only one side per axis is checked.
     */
    private static void keepInside(RectF window, RectF bounds) {
        float dx = 0, dy = 0;
        if (window.left < bounds.left) dx = bounds.left - window.left;
        else if (window.right > bounds.right) dx = bounds.right - window.right;
        if (window.top < bounds.top) dy = bounds.top - window.top;
        else if (window.bottom > bounds.bottom) dy = bounds.bottom - window.bottom;
        window.offset(dx, dy);
    }

    /**
     * Keeps the window within the image's pixel bounds after mapping back from view pixels.
     */
    private RectF clampToImage(RectF r) {
        r.sort();
        r.left = Math.max(0, r.left);
        r.top = Math.max(0, r.top);
        r.right = Math.min(bitmap.getWidth(), r.right);
        r.bottom = Math.min(bitmap.getHeight(), r.bottom);
        return r;
    }

    // ------------------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (!showCropOverlay) {
            return;
        }
        RectF window = toView(cropRect);
        RectF bounds = imageBoundsInView();
        // Even-odd fill shades the image outside the window and leaves the window itself clear.
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(bounds, Path.Direction.CW);
        shade.addRect(window, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);

        if (touching) {
            // Two vertical and two horizontal lines at one and two thirds of the window, shown
            // only while dragging.
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3f;
                float y = window.top + window.height() * i / 3f;
                canvas.drawLine(x, window.top, x, window.bottom, guidelinePaint);
                canvas.drawLine(window.left, y, window.right, y, guidelinePaint);
            }
        }
        canvas.drawRect(window, borderPaint);

        // Corner length is 20 dp but at most half the shorter side, so corner marks on a small
        // window do not overlap.
        float l = Math.min(20 * density, Math.min(window.width(), window.height()) / 2f);
        // The corner rectangle is widened by half the corner stroke so the thick marks sit just
        // outside the thinner border.
        float o = cornerPaint.getStrokeWidth() / 2f;
        RectF c = new RectF(window.left - o, window.top - o, window.right + o, window.bottom + o);
        UtilsBg.drawCorners(canvas, c, l, cornerPaint);
    }

    // ------------------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image, with the overlay hidden or when disabled, touches go to the default
        // handling.
        if (bitmap == null || !showCropOverlay || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event.getX(), event.getY());
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    onMove(event.getX(), event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    touching = false;
                    // Gives the parent back the right to intercept once the drag ends, then
                    // reports the final window.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    notifyMoved();
                    invalidate();
                    return true;
                }
                return false;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag and do
                // not change the window.
                return touching;
        }
    }

    private boolean onDown(float x, float y) {
        RectF window = toView(cropRect);
        // Edges are grabbed within 24 dp of the line, and only alongside the window, so far-away
        // touches on the same line do not catch.
        float slop = 24 * density;
        boolean nearX = x > window.left - slop && x < window.right + slop;
        boolean nearY = y > window.top - slop && y < window.bottom + slop;
        // Left is checked before right, and top before bottom, so on a narrow window the left or
        // top edge wins; one horizontal and one vertical flag together grab a corner.
        touchLeft = nearY && Math.abs(x - window.left) < slop;
        touchRight = nearY && !touchLeft && Math.abs(x - window.right) < slop;
        touchTop = nearX && Math.abs(y - window.top) < slop;
        touchBottom = nearX && !touchTop && Math.abs(y - window.bottom) < slop;
        // Moving the whole window needs a touch inside it that is not near any edge.
        touchMove = !(touchLeft || touchRight || touchTop || touchBottom) && window.contains(x, y);
        touching = touchMove || touchLeft || touchRight || touchTop || touchBottom;
        if (touching) {
            lastX = x;
            lastY = y;
            // Stops a scrolling parent from taking over the gesture while the window is being
            // dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
        }
        return touching;
    }

    private void onMove(float x, float y) {
        float dx = x - lastX;
        float dy = y - lastY;
        lastX = x;
        lastY = y;
        RectF bounds = imageBoundsInView();
        RectF window = toView(cropRect);
        // The window can not be dragged smaller than 40 dp on a side.
        float min = 40 * density;
        if (touchMove) {
            window.offset(dx, dy);
            keepInside(window, bounds);
        } else {
            // Each dragged edge stays inside the image and at least min from the opposite edge.
            // Example: left 100, right 300, min 120 and dx 150 give min(250, 180) = 180.
            if (touchLeft) window.left = Math.max(bounds.left, Math.min(window.left + dx, window.right - min));
            if (touchRight) window.right = Math.min(bounds.right, Math.max(window.right + dx, window.left + min));
            if (touchTop) window.top = Math.max(bounds.top, Math.min(window.top + dy, window.bottom - min));
            if (touchBottom) window.bottom = Math.min(bounds.bottom, Math.max(window.bottom + dy, window.top + min));
            if (fixedAspectRatio) {
                keepAspect(window, bounds);
            }
        }
        // The window goes back to image pixels, so it survives later rotations and resizes of the
        // view.
        cropRect.set(clampToImage(toImage(window)));
        notifyMoved();
        invalidate();
    }

    /**
     * After an edge was dragged, the other side follows so the window keeps the aspect ratio,
     * shrinking both when the image edge is reached.
     */
    private void keepAspect(RectF window, RectF bounds) {
        float ratio = aspectRatioX / (float) aspectRatioY;
        // A pure sideways drag lets height follow width; any drag involving top or bottom, corners
        // included, lets width follow height. Example at 16:9: width 320 gives height 180.
        boolean horizontalDrag = (touchLeft || touchRight) && !(touchTop || touchBottom);
        float w = window.width();
        float h = window.height();
        if (horizontalDrag) {
            h = w / ratio;
        } else {
            w = h * ratio;
        }
        // The room from the edge that stays put to the image edge the window grows toward.
        float maxW = touchLeft ? window.right - bounds.left : bounds.right - window.left;
        float maxH = touchTop ? window.bottom - bounds.top : bounds.bottom - window.top;
        if (horizontalDrag) {
            // The undragged axis grows about its centre, and keepInside shifts it back in, so its
            // limit is the image's full extent.
            maxH = bounds.height();
        } else if (!(touchLeft || touchRight)) {
            maxW = bounds.width();
        }
        // Capping width, then height, each time recomputing the other, keeps the ratio while
        // fitting the image.
        if (w > maxW) {
            w = maxW;
            h = w / ratio;
        }
        if (h > maxH) {
            h = maxH;
            w = h * ratio;
        }
        // The dragged edge is placed from the fixed opposite one; an axis with no dragged edge
        // stays centred on its old centre.
        if (touchLeft) window.left = window.right - w;
        else if (touchRight) window.right = window.left + w;
        else {
            float cx = window.centerX();
            window.left = cx - w / 2f;
            window.right = cx + w / 2f;
        }
        if (touchTop) window.top = window.bottom - h;
        else if (touchBottom) window.bottom = window.top + h;
        else {
            float cy = window.centerY();
            window.top = cy - h / 2f;
            window.bottom = cy + h / 2f;
        }
        keepInside(window, bounds);
    }

    /**
     * Called on every move and once more on release; the listener gets a fresh rectangle each
     * time.
     */
    private void notifyMoved() {
        if (onSetCropOverlayMovedListener != null) {
            onSetCropOverlayMovedListener.onCropOverlayMoved(getCropRect());
        }
    }
}
