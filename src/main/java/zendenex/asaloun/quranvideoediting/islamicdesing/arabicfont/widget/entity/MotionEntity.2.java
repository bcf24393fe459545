package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Pair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e4u6e2u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6e7u6e2u6e5u6e1;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import java.io.Serializable;
import java.util.Stack;
import kotlinx.coroutines.internal._u6dfu6e2u6e3u6e7u6e5;

import org.apache.commons.io.output._u6e3u6e7u6e0u6e2;

/**
 * The entity class, represents a layer
 */
public abstract class MotionEntity implements Serializable {
    protected Layer layer;
    private final Stack<Pair<Serializable, Layer>> undoneLayer = new Stack<>();

    private MotionViewAsaloun mMotionView;
    private float centerX;
    private float centerY;
    protected int canvasWidth, canvasHeight;

    private boolean isSelected;
    private boolean isEntityChecked;
    /**
     * Left edge of the wipe clip as a fraction of 1.1 canvas widths; 0 means no cut from the left.
     */
    private float wipeRight = 0f;
    /**
     * Width of the wipe clip as a fraction of 1.1 canvas widths; 1 shows the whole layer.
     */
    private float wipeLeft = 1f;

    private float slide_x = 0f;
    private final Stack<Pair<Serializable, Layer>> layerStack = new Stack<>();

    private boolean isAnimInPlay;
    private boolean isAnimBothPlay;
    private boolean isAnimOutPlay;
    private ObjectAnimator objectAnimator;
    private boolean isShowBorder = true;

    /**
     * the base matrix all transformations are based off of
     */
    protected Matrix matrix = new Matrix();

    /**
     * to mapping the matrix
     */
    protected final float[] destPoints = new float[10], srcPoints = new float[10];


    private boolean isUpMotionEvent = false;
    private boolean isTextChecked = false;

    public void moveCenterTo(PointF point) {
        PointF center = absoluteCenter();
        // Layer positions are fractions of the canvas, so the pixel offset is divided by the
        // canvas size. Canvas width 1000, centre 400, target 600 gives +0.2. A canvas size of zero
        // makes the result infinite or NaN.
        layer.postTranslate((point.x - center.x) / canvasWidth, (point.y - center.y) / canvasHeight);
    }

    public void moveCenterTo(float x) {
        PointF center = absoluteCenter();
        layer.setX(layer.getX() + (x - center.x) / canvasWidth);
    }

    public void moveToEnd(float width) {
        // Places the layer so its scaled content ends at width. Scaling keeps the centre, so the
        // half of the shrunk margin is added back. Width 1000, getWidth 200, scale 0.5: f = 800 +
        // 50 = 850, and content spans 900 to 1000.
        final float f = width - getWidth() + ((getWidth() - getWidth() * getLayer().getScaleX()) * 0.5f);
        layer.setX(f / canvasWidth);
    }

    private final PointF pA = new PointF(), pB = new PointF(), pC = new PointF(), pD = new PointF();

    public boolean pointInLayerRect(PointF point) {
        // The matrix is rebuilt first so the hit test uses the current rotation, scale and
        // position.
        updateMatrix();
        matrix.mapPoints(destPoints, srcPoints);
        pA.x = destPoints[0];
        pA.y = destPoints[1];
        pB.x = destPoints[2];
        pB.y = destPoints[3];
        pC.x = destPoints[4];
        pC.y = destPoints[5];
        pD.x = destPoints[6];
        pD.y = destPoints[7];
        // The four mapped corners A, B, C and D are split along the diagonal AC into two
        // triangles, which covers the rotated and scaled rectangle. Only the first eight values of
        // destPoints are read.
        return MathUtils.pointInTriangle(point, pA, pB, pC)
                || MathUtils.pointInTriangle(point, pA, pD, pC);
    }

    public void updateMap() {
        matrix.mapPoints(destPoints, srcPoints);
    }


    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    /**
     * Final so every subclass gets the same clip, opacity and border handling; subclasses supply
     * drawContent.
     */
    public final void draw(Canvas canvas, Paint drawingPaint) {
        // The first draw stores an initial snapshot, so later undo has a state to return to.
        if (layerStack.isEmpty() && undoneLayer.isEmpty())
            addStack();

        updateMatrix();
        canvas.save();
        if (isAnimOutPlay() || isAnimInPlay()) {
            float width = getCanvasWidth() * 1.1f;
            float right = wipeRight * width;
            // The clip spans 1.1 canvas widths, so defaults of wipeRight 0 and wipeLeft 1 leave
            // the layer uncut even slightly past the right edge. With a width of 1000, wipeRight
            // 0.25 and wipeLeft 1, the visible band is x 275 to 1375.
            canvas.clipRect(right, 0, right + (wipeLeft * width), getCanvasHeight());
            // The slide offset is a fraction of the canvas width and moves only along x.
            canvas.translate(slide_x * getCanvasWidth(), 0);
            matrix.mapPoints(destPoints, srcPoints);
            if (drawingPaint != null) {
                drawingPaint.setAlpha(getLayer().getOpacity_value());
            }
            drawContent(canvas, drawingPaint);
            canvas.restore();

        } else {

            matrix.mapPoints(destPoints, srcPoints);
            if (drawingPaint != null) {
                drawingPaint.setAlpha(getLayer().getOpacity_value());
            }
            // No selection border while a both-ways animation runs. The line check is drawn under
            // the content and the selection background over it. The text-checked background is
            // shown only when no border is drawn.
            boolean drawBorder = isSelected() && isShowBorder() && !isAnimBothPlay();
            if (drawBorder && !isUpMotionEvent) {
                drawLineCheck(canvas);
            }

            drawContent(canvas, drawingPaint);
            if (drawBorder) {
                drawSelectedBg(canvas);
            } else if (isTextChecked && isEntityChecked) {
                drawTextCheckedBg(canvas);
            }
            canvas.restore();
        }


    }

    public void setupAnimIn(boolean perpetuate) {
        // Stops the previous animator first, because objectAnimator holds only one reference and a
        // replaced running animator could no longer be ended.
        endAnimator();
        if (getLayer().getTransition().getType_in().equals(TransitionType.FADE_IN.getValue())) {
            fadeIn(getLayer().getOpacity_value(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TO_LEFT.getValue())) {
            slidLeft(getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TOP.getValue())) {
            slidTop(getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BOTTOM.getValue())) {
            slidBottom(getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TO_RIGHT.getValue())) {
            slidRight(getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.WIPE_LEFT.getValue())) {
            wipeLeft(getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.WIPE_RIGHT.getValue())) {
            wipeRight(getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_IN.getValue())) {
            zoomIn(0, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_OUT.getValue())) {
            // Starts two scale units above the current scale and eases back to it: from 1 it runs
            // 3 down to 1.
            zoomIn(getLayer().getScaleX() + 2f, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_LEFT.getValue())) {
            spinLeftIn(0, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_RIGHT.getValue())) {
            spinRightIn(0, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TL.getValue())) {
            // The last two arguments run from 0 to 1 on the way in and from 1 to 0 on the way out.
            slidTL(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BR.getValue())) {
            slidBR(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BL.getValue())) {
            slidBL(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TR.getValue())) {
            slidTR(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TC.getValue())) {
            slidTC(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BC.getValue())) {
            slidBC(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_CL.getValue())) {
            slidCL(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_CR.getValue())) {
            slidCR(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.JUMP.getValue())) {
            jump(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
    }

    public void setupAnimOut(boolean perpetuate) {
        endAnimator();
        if (getLayer().getTransition().getType_out().equals(TransitionType.FADE_OUT.getValue())) {
            fadeOut(getLayer().getOpacity_value(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TO_LEFT.getValue())) {
            slidLeftOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TO_RIGHT.getValue())) {
            slidRightOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_RIGHT.getValue())) {
            wipeLeftOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_LEFT.getValue())) {
            wipeRightOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_IN.getValue())) {
            zoomOut(getLayer().getScaleX(), 0, getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_OUT.getValue())) {
            // Grows from the current scale to two units above it, mirroring ZOOM_OUT on the way
            // in.
            zoomOut(getLayer().getScaleX(), getLayer().getScaleX() + 2f, getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TOP.getValue())) {
            slidTopOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BOTTOM.getValue())) {
            slidBottomOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SPIN_LEFT.getValue())) {
            spinLeftOut(getLayer().getScaleX(), 0, getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SPIN_RIGHT.getValue())) {
            spinRightOut(getLayer().getScaleX(), 0, getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TL.getValue())) {
            slidTL(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BR.getValue())) {
            slidBR(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BL.getValue())) {
            slidBL(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TR.getValue())) {
            slidTR(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TC.getValue())) {
            slidTC(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BC.getValue())) {
            slidBC(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_CL.getValue())) {
            slidCL(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_CR.getValue())) {
            slidCR(getLayer().getTransition().getDuration_out(), perpetuate, 1, 0);
        }
    }

    public void setupAnimBoth() {
        endAnimator();
        if (getLayer().getTransition().getType_both().equals(TransitionType.ROTATE_L.getValue())) {
            // Rotation starts from the layer's current angle.
            rotateL(getLayer().getRotationInDegrees());
        }
        if (getLayer().getTransition().getType_both().equals(TransitionType.ROTATE_R.getValue())) {
            rotateR(getLayer().getRotationInDegrees());
        }
    }

    float previousOpacity = 0f;
    float keyframeThreshold = 0.06f;

    public void setOpacityFade(int opacityVal) {

        float changeOpacity = opacityVal;
        // opacityVal is an int, so any change of 1 or more passes the 0.06 threshold; only zero
        // and repeats of the last value are skipped.
        if (changeOpacity == 0) return;

        // Small steps are dropped to avoid redrawing for changes too small to see; the threshold
        // is compared against the last applied value, not the last requested one.
        if (Math.abs(changeOpacity - previousOpacity) < keyframeThreshold) {
            return;
        }
        previousOpacity = changeOpacity;
        getLayer().setOpacity_value(opacityVal);
        if (mMotionView != null)
            mMotionView.invalidate();
    }

    float previousSlideX = 0f;
    float previousSlideY = 0f;
    float keyframeThresholdSlide = 0.0002f;

    public void setSlid(float slidEqualsX) {
        // Changes below 0.0002 are ignored; previousSlideX starts at 0, so a first value of 0 is
        // never applied.
        if (Math.abs(slidEqualsX - previousSlideX) < keyframeThresholdSlide) {
            return;
        }
        previousSlideX = slidEqualsX;
        getLayer().setSlidX(slidEqualsX);
        if (mMotionView != null)
            mMotionView.invalidate();
    }

    public void setSlidY(float slidEqualsY) {
        if (Math.abs(slidEqualsY - previousSlideY) < keyframeThresholdSlide) {
            return;
        }
        previousSlideY = slidEqualsY;
        getLayer().setSlidY(slidEqualsY);
        if (mMotionView != null)
            mMotionView.invalidate();
    }

    float previousWripeX = 0f;
    float keyframeThresholdWipe = 0.035f;

    /**
     * Writes the wipeRight field, the left edge of the clip band. The last-applied value is shared
     * with setWipeRight, so a call to either can be skipped if it lands within 0.035 of the
     * other's last value.
     */
    public void setWipeLeft(float wipeEquals) {
        if (Math.abs(wipeEquals - previousWripeX) < keyframeThresholdWipe) {
            return;
        }

        previousWripeX = wipeEquals;
        wipeRight = wipeEquals;
        if (mMotionView != null)
            mMotionView.invalidate();
    }

    /**
     * Writes the wipeLeft field, the width of the clip band as a fraction of 1.1 canvas widths.
     */
    public void setWipeRight(float wipeEquals) {
        if (Math.abs(wipeEquals - previousWripeX) < keyframeThresholdWipe) {
            return;
        }

        previousWripeX = wipeEquals;
        wipeLeft = wipeEquals;
        if (mMotionView != null)
            mMotionView.invalidate();
    }


    public void wipeLeft(float duration, boolean perpetuate) {
        // ObjectAnimator resolves the property name to a public float setter on this class by
        // reflection, so renaming or hiding the wipe, slide, zoom and opacity setters stops these
        // animations silently. Durations are in seconds: 1.5 becomes 1500 ms.
        objectAnimator = ObjectAnimator.ofFloat(this, _u6e7u6e2u6e5u6e1._ۡۦ۠ۨ(scrambledValues, 339, 8, 704), 1f, 0f);
        if (perpetuate) {
            // When perpetuate is set, the animation restarts from its start value forever until
            // ended.
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }

    public void wipeRight(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, _u6dfu6e7u6e4u6e2u6e3._ۣۤۡۦ(scrambledValues, 356, 9, 572), 0f, 1f);
        if (perpetuate) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }

    public void wipeLeftOut(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, _u6e3u6e7u6e0u6e2._ۨۤۥۤ(scrambledValues, 347, 9, 3127), 1f, 0f);
        if (perpetuate) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }

    public void wipeRightOut(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, _u6dfu6e2u6e3u6e7u6e5._ۧۦۧۤ(scrambledValues, 365, 8, 505), 0f, 1f);
        if (perpetuate) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }


    public boolean isAnimBothPlay() {
        return isAnimBothPlay;
    }

    public boolean isAnimInPlay() {
        return isAnimInPlay;
    }

    public boolean isAnimOutPlay() {
        return isAnimOutPlay;
    }

    float previousScale = 0f;
    float keyframeThresholdScale = 0.003f;

    public void setZoom(float zoomEqualsX) {
        // A zero scale is never applied, and steps below 0.003 are skipped.
        if (zoomEqualsX == 0) return;
        if (Math.abs(zoomEqualsX - previousScale) < keyframeThresholdScale) {
            return;
        }

        previousScale = zoomEqualsX;
        getLayer().animScale(zoomEqualsX);
        if (mMotionView != null)
            mMotionView.invalidate();
    }


    public float AccelerateDecelerateInterpolator(float input) {
        // Eases 0 to 1 with zero slope at both ends: input 0 gives 0, 0.5 gives 0.5, 1 gives 1.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0f) + 0.5f;
    }

}
