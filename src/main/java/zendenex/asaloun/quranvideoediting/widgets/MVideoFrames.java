package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frame strip of the share screen. It shows the first frame of the exported video (setBitmap0)
 * and, while the preview plays, the frame the host loads for the elapsed time (setBitmap). Frames
 * are drawn centred, fitted into the view with their aspect ratio kept and with rounded corners.
 * setBitmap may be called from a loader thread; the host invalidates on the UI thread.
 */
public class MVideoFrames extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    /**
     * First frame, shown whenever no playback frame is set.
     */
    private Bitmap bitmap0;
    /**
     * Current playback frame; null when stopped.
     */
    private volatile Bitmap bitmap;
    /**
     * Size at which frames are drawn: the first frame fitted into the view.
     */
    private int btmW, btmH;
    private int rx;

    public MVideoFrames(Context context) {
        super(context);
    }

    public MVideoFrames(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MVideoFrames(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the first frame and derives from it the size every later frame is loaded and drawn at.
     * The index names the frame; only frame 0 is kept as the poster.
     */
    public void setBitmap0(Bitmap bitmap, int index) {
        if (bitmap == null || index != 0) return;
        bitmap0 = bitmap;
        measureFrame(bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    /**
     * Sets the frame to show while playing. The host has already rounded its corners with getRx().
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Stops playback; the last frame stays on screen until finish.
     */
    public void pause() {
        invalidate();
    }

    /**
     * Ends playback and goes back to the first frame.
     */
    public void finish() {
        bitmap = null;
        invalidate();
    }

    public int getBtmW() {
        return btmW > 0 ? btmW : Math.max(1, getWidth());
    }

    public int getBtmH() {
        return btmH > 0 ? btmH : Math.max(1, getHeight());
    }

    /**
     * Corner radius in frame pixels.
     */
    public int getRx() {
        return rx;
    }

    private void measureFrame(int w, int h) {
        int vw = getWidth(), vh = getHeight();
        if (w <= 0 || h <= 0) return;
        if (vw <= 0 || vh <= 0) {
            btmW = w;
            btmH = h;
        } else {
            float scale = Math.min(vw / (float) w, vh / (float) h);
            btmW = Math.max(1, Math.round(w * scale));
            btmH = Math.max(1, Math.round(h * scale));
        }
        // 4 % of the shorter side, e.g. 24 px for a 600 px tall frame.
        rx = Math.round(Math.min(btmW, btmH) * 0.04f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap0 != null) measureFrame(bitmap0.getWidth(), bitmap0.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame = bitmap != null ? bitmap : bitmap0;
        if (frame == null || frame.isRecycled()) return;
        float left = (getWidth() - getBtmW()) * 0.5f;
        float top = (getHeight() - getBtmH()) * 0.5f;
        dst.set(left, top, left + getBtmW(), top + getBtmH());
        BitmapShader shader = new BitmapShader(frame, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderMatrix.setRectToRect(new RectF(0, 0, frame.getWidth(), frame.getHeight()), dst, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        canvas.drawRoundRect(dst, rx, rx, paint);
        paint.setShader(null);
    }
}
