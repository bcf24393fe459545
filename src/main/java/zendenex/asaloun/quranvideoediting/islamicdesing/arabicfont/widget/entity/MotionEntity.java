package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;
import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FaceCheckType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.LineSelect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Base for items drawn on the editing canvas. Position is stored in the Layer as fractions of the
 * canvas size, and the drawing matrix is rebuilt from it on demand.
 */
public abstract class MotionEntity implements Serializable {

    private static final short[] scrambledValues = {2759, 2773, 2799, 2802, 2799, 2810, 2814, 2787, 2789, 2788, 2730, 2736, 2730, 2589, 2594, 2611, 2609, 2619, 2598, 2603, 2580, 2611, 2614, 2615, 2650, 2661, 2676, 2678, 2684, 2657, 2668, 2643, 2676, 2673, 2672, 2396, 2403, 2418, 2416, 2426, 2407, 2410, 2389, 2418, 2423, 2422, 557, 530, 515, 513, 523, 534, 539, 548, 515, 518, 519, 577, 636, 615, 626, 615, 634, 636, 637, 607, 1477, 1528, 1507, 1526, 1507, 1534, 1528, 1529, 1477, 1487, 1520, 1505, 1507, 1513, 1524, 1529, 1478, 1505, 1508, 1509, 1498, 1519, 1519, 1517, 2496, 2559, 2554, 2551, 2506, 3171, 3164, 3149, 3151, 3141, 3160, 3157, 3178, 3149, 3144, 3145, 3190, 3139, 3139, 3137, 2006, 2025, 2028, 2017, 2012, 3013, 3066, 3051, 3049, 3043, 3070, 3059, 3020, 3051, 3054, 3055, 3024, 3045, 3045, 3047, 861, 834, 839, 842, 909, 946, 931, 929, 939, 950, 955, 900, 931, 934, 935, 920, 941, 941, 943, 3059, 3052, 3049, 3044, 1026, 1085, 1068, 1070, 1060, 1081, 1076, 1035, 1068, 1065, 1064, 1047, 1058, 1058, 1056, 1865, 1910, 1907, 1918, 1515, 1492, 1477, 1479, 1485, 1488, 1501, 1506, 1477, 1472, 1473, 1534, 1483, 1483, 1481, 2967, 2984, 2989, 2976, 308, 267, 282, 280, 274, 271, 258, 317, 282, 287, 286, 289, 276, 276, 278, 2297, 2246, 2243, 2254, 2291, 2769, 2798, 2815, 2813, 2807, 2794, 2791, 2776, 2815, 2810, 2811, 2756, 2801, 2801, 2803, 2106, 2053, 2048, 2061, 2096, 1258, 1239, 1228, 1241, 1228, 1233, 1239, 1238, 2290, 2253, 2268, 2270, 2260, 2249, 2244, 2299, 2268, 2265, 2264, 2279, 2258, 2258, 2256, 2946, 2999, 2999, 2997, 2462, 2467, 2488, 2477, 2488, 2469, 2467, 2466, 676, 667, 650, 648, 642, 671, 658, 685, 650, 655, 654, 689, 644, 644, 646, 1121, 1108, 1108, 1110, 2450, 2479, 2484, 2465, 2484, 2473, 2479, 2478, 1509, 1498, 1483, 1481, 1475, 1502, 1491, 1516, 1483, 1486, 1487, 1520, 1477, 1477, 1479, 1256, 1245, 1245, 1247, 437, 392, 403, 390, 403, 398, 392, 393, 2329, 2342, 2359, 2357, 2367, 2338, 2351, 2320, 2359, 2354, 2355, 2316, 2361, 2361, 2363, 1989, 2032, 2032, 2034, 663, 681, 688, 677, 652, 677, 678, 692, 3168, 3166, 3143, 3154, 3173, 3166, 3152, 3167, 3139, 619, 597, 588, 601, 622, 597, 603, 596, 584, 430, 400, 393, 412, 437, 412, 415, 397, 2886, 2937, 2920, 2922, 2912, 2941, 2928, 2895, 2920, 2925, 2924, 2899, 2918, 2918, 2916, 554, 543, 543, 541, 2950, 3001, 2984, 2986, 2976, 3005, 2992, 2959, 2984, 2989, 2988, 2963, 2982, 2982, 2980, 3077, 3120, 3120, 3122};
    private ObjectAnimator objectAnimator, objectAnimatorFade, objectAnimatorRotation;
    private ValueAnimator animator_multiple;

    private boolean isBottomPressed;
    private boolean isLeftPressed;
    private RectF currentRectCheck;
    private boolean isRightPressed;
    private boolean isTopPressed;
    private float centerX, centerY;
    private int index;
    protected float holyScale;
    private float wipeRight = 0;
    private boolean isSelected;
    private float wipeLeft = 1f;
    private float slide_x = 0f;
    private final Stack<Pair<Serializable, Layer>> undoneLayer = new Stack<>();
    private final Stack<Pair<Serializable, Layer>> layerStack = new Stack<>();
    protected final float[] destPoints = new float[10];
    protected final float[] srcPoints = new float[10];
    protected Layer layer;
    private Bitmap bitmapSavedAnim;
    protected int canvasWidth, canvasHeight;
    private float canvasCenterX, canvasCenterY;
    protected int minScreen;
    private boolean isShowBorder = true;
    private boolean isVisible = true;
    private boolean isModified = false;
    private boolean isChange = false;
    protected Matrix matrix = new Matrix();
    private final List<RectF> rectListHorizontalCheck = new ArrayList<>();
    private final List<RectF> rectListVerticalCheck = new ArrayList<>();
    private WeakReference<MView> weakReference;
    private MotionViewAsaloun mMotionView;
    private boolean isAnimInPlay, isAnimBothPlay, isAnimOutPlay;
    private boolean isUpMotionEvent = false;
    private final Paint linePaint = new Paint();
    private boolean isTextChecked = false;
    private boolean isEntityChecked;
    private final PointF pA = new PointF();
    private final PointF pB = new PointF();
    private final PointF pC = new PointF();
    private final PointF pD = new PointF();
    private LineSelect lineTopX, lineTopY, lineBottom, lineRight, lineCenterX, lineCenterY;
    float previousOpacity = 0.0f;
    float keyframeThreshold = 0.06f;
    int TEST_OPACITY = 12;
    float previousSlideX = 0.0f;
    float previousSlideY = 0.0f;
    float previousWripeX = 0.0f;
    float keyframeThresholdSlide = 0.0002f;
    float keyframeThresholdWipe = 0.035f;
    float previousScale = 0.0f;
    float keyframeThresholdScale = 0.003f;
    private Canvas canvasSavedAnim = new Canvas();
    float mGravity = 0;
    float mGravityInObject = 0;
    private Paint borderPaint;
    float mGravityY = 0;
    float mGravityX = 0;
    float factor;
    float factorDiff;
    float factorDiff2;
    float factorDiffPosX;
    float factorDiffPosY;
    float factorEntityY;
    float factorEntityX;
    float factorRotate;
    float limit;
    float limitGroup;
    float limitRotate;
    boolean isCheckRotate;
    float mCurrentGravityRotate;
    private FaceCheckType isFaceCheckX, isFaceCheckY;
    float mGravityHorizontalList = 0;
    float mGravityVerticalList = 0;
    private final List<MotionEntity> listEntityHorizontalCheked = new ArrayList<>();
    private final List<MotionEntity> listEntityVerticalCheked = new ArrayList<>();
    private Entity entityTimeLine;
    private boolean isMove, isOnProgress;
    float mGravityRotate = 0;
    float rDiffL = 1f;
    float rDiff = 4f;
    private RectSelectEntity rectSelectEntity;

    /**
     * The canvas center and the shorter side are cached once here. A later canvas resize needs a
     * new instance for them to be correct.
     */
    public MotionEntity(Layer layer, final int canvasWidth, final int canvasHeight) {

        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.canvasCenterX = canvasWidth * 0.5f;
        this.canvasCenterY = canvasHeight * 0.5f;
        minScreen = Math.min(canvasWidth, canvasHeight);

        linePaint.setAntiAlias(true);
        linePaint.setColor(0xff7cccc1);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void setEntityTimeLine(Entity entityTimeLine) {
        this.entityTimeLine = entityTimeLine;
    }

    public Entity getEntityTimeLine() {
        return this.entityTimeLine;
    }

    public void setRectSelectEntity(RectSelectEntity rectSelectEntity) {
        this.rectSelectEntity = rectSelectEntity;
    }

    public RectSelectEntity getRectSelectEntity() {
        return rectSelectEntity;
    }

    public boolean isOnProgress() {
        return isOnProgress;
    }

    public void setOnProgress(boolean onProgress) {
        isOnProgress = onProgress;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public int getIndex() {
        return this.index;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public boolean isLeftPressed() {
        return isLeftPressed;
    }

    /**
     * Sets the left border press state.
     */
    public void setLeftPressed(boolean leftPressed) {
        isLeftPressed = leftPressed;
    }

    public boolean isRightPressed() {
        return isRightPressed;
    }

    /**
     * Sets the right border press state.
     */
    public void setRightPressed(boolean rightPressed) {
        isRightPressed = rightPressed;
    }

    public boolean isTopPressed() {
        return isTopPressed;
    }

    /**
     * Sets the top border press state.
     */
    public void setTopPressed(boolean topPressed) {
        isTopPressed = topPressed;
    }

    public boolean isBottomPressed() {
        return isBottomPressed;
    }

    /**
     * Sets the bottom border press state.
     */
    public void setBottomPressed(boolean bottomPressed) {
        isBottomPressed = bottomPressed;
    }

    public void setAnimInPlay(boolean animInPlay) {
        this.isAnimInPlay = animInPlay;
    }

    public void setAnimBothPlay(boolean animBothPlay) {
        this.isAnimBothPlay = animBothPlay;
    }

    public void setAnimOutPlay(boolean animOutPlay) {
        this.isAnimOutPlay = animOutPlay;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * The view is held weakly. mMotionView is assigned only for a MotionViewAsaloun and otherwise
     * keeps its previous value.
     */
    public void setWeakReference(MView view) {
        this.weakReference = new WeakReference<>(view);
        if (view instanceof MotionViewAsaloun) {
            this.mMotionView = (MotionViewAsaloun) view;
        }
    }

    /**
     * The flag is stored before resetGravity() runs, so any state tied to the gesture end is
     * dropped together with it.
     */
    public void onUpMotionEvent(boolean isUpMotionEvent) {
        this.isUpMotionEvent = isUpMotionEvent;
        resetGravity();
    }

    public void setUpMotionEvent(boolean upMotionEvent) {
        this.isUpMotionEvent = upMotionEvent;
    }

    public void setShowBorder(boolean showBorder) {
        isShowBorder = showBorder;
    }

    public boolean isShowBorder() {
        return isShowBorder;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean b) {
        isSelected = b;
    }

    /**
     * Rebuilds the matrix from scratch from the layer's fractional position, rotation, skew, flips
     * and scale. It also overwrites centerX/centerY, which absoluteCenter(int, int) reads later.
     */
    public void updateMatrix() {
        matrix.reset();
        float layerSx = layer.getScaleX();
        float layerSy = layer.getScaleY();

        float layerX = layer.getX() * canvasWidth;
        float layerY = layer.getY() * canvasHeight;

        float rotation = layer.getRotationInDegrees();

        float layer_w = getWidth();
        float layer_h = getHeight();

        // Layer x/y are fractions of the canvas, so they are scaled to pixels first. With x =
        // 0.25, canvasWidth = 1080, width 400 and holyScale 0.5, this gives layerX = 270 and
        // centerX = 270 + 100 = 370.
        centerX = (layerX) + (layer_w * holyScale * 0.5f);
        centerY = (layerY) + (layer_h * holyScale * 0.5f);

        layerSy = layer.isFlipHorizontal() ? layerSy * -1 : layerSy;
        layerSx = layer.isFlipVertical() ? layerSx * -1 : layerSx;

        // Each pre* call applies before the ones already in the matrix, so a point goes through
        // holyScale, then skew, then translate, then rotation about the center, and last the layer
        // scale about the center. Reordering these calls changes the pivots.
        matrix.preScale(layerSx, layerSy, centerX, centerY);
        matrix.preRotate(rotation, centerX, centerY);
        matrix.preTranslate(layerX, layerY);
        matrix.preSkew(layer.getSkewX(), layer.getSkewY());
        matrix.preScale(holyScale, holyScale);
    }

    /**
     * Same build as updateMatrix(), but at a given fractional position, and with the center taken
     * from the layer's input size rather than getWidth()/getHeight().
     */
    public void updateMatrix(float xFake, float yFake) {
        matrix.reset();
        float layerSx = layer.getScaleX();
        float layerSy = layer.getScaleY();

        float layerX = xFake * canvasWidth;
        float layerY = yFake * canvasHeight;


        float rotation = layer.getRotationInDegrees();

        float layer_w = getLayer().getInput_w();
        float layer_h = getLayer().getInput_h();

        centerX = (layerX) + (layer_w * holyScale * 0.5f);
        centerY = (layerY) + (layer_h * holyScale * 0.5f);

        layerSy = layer.isFlipHorizontal() ? layerSy * -1 : layerSy;
        layerSx = layer.isFlipVertical() ? layerSx * -1 : layerSx;

        matrix.preScale(layerSx, layerSy, centerX, centerY);
        matrix.preRotate(rotation, centerX, centerY);
        matrix.preTranslate(layerX, layerY);
        matrix.preSkew(layer.getSkewX(), layer.getSkewY());
        matrix.preScale(holyScale, holyScale);
    }

    /**
     * Keeps position, rotation, skew, flips and holyScale, but uses a layer scale of ±1, so only
     * the flip sign survives.
     */
    public void updateMatrixNoScale(float xFake, float yFake) {
        matrix.reset();

        float layerX = xFake * canvasWidth;
        float layerY = yFake * canvasHeight;

        float rotation = layer.getRotationInDegrees();

        float layer_w = getWidth();
        float layer_h = getHeight();

        centerX = (layerX) + (layer_w * holyScale * 0.5f);
        centerY = (layerY) + (layer_h * holyScale * 0.5f);

        float layerSy = layer.isFlipHorizontal() ? -1F : 1F;
        float layerSx = layer.isFlipVertical() ? -1F : 1F;

        matrix.preScale(layerSx, layerSy, centerX, centerY);
        matrix.preRotate(rotation, centerX, centerY);
        matrix.preTranslate(layerX, layerY);
        matrix.preSkew(layer.getSkewX(), layer.getSkewY());
        matrix.preScale(holyScale, holyScale);
    }

    /**
     * destPoints holds five x,y pairs, so even indices are x and odd indices are y.
     */
    public float getTopLeftX() {
        return destPoints[0];
    }

    public float getCanvasCenterX() {
        return canvasCenterX;
    }

    public float getCanvasCenterY() {
        return canvasCenterY;
    }


    /**
     * Index 2 is the x of the second mapped point.
     */
    public float getRight() {
        return destPoints[2];
    }

    /**
     * Index 5 is the y of the third mapped point.
     */
    public float getBottom() {
        return destPoints[5];
    }

    public float getTopLeftY() {
        return destPoints[1];
    }

    public float absoluteCenterX() {
        float layerX = layer.getX() * canvasWidth;
        float layer_w = getWidth() * holyScale * 0.5f;
        return layerX + layer_w;
    }

    /**
     * Center of the unrotated box in canvas pixels: the top-left position plus half of the width
     * and height scaled by holyScale.
     */
    public PointF absoluteCenter() {
        float layerX = layer.getX() * canvasWidth;
        float layerY = layer.getY() * canvasHeight;

        float layer_w = getWidth() * holyScale * 0.5f;
        float layer_h = getHeight() * holyScale * 0.5f;

        float centerX = (layerX) + (layer_w);
        float centerY = (layerY) + (layer_h);

        return new PointF(centerX, centerY);
    }

    // Maps the current center onto a canvas of the given size
    public PointF absoluteCenter(int w, int h) {
        float centerXs = centerX / canvasWidth * w;
        float centerYs = centerY / canvasHeight * h;

        return new PointF(centerXs, centerYs);
    }

    /**
     * Same as absoluteCenter(), but w and h are an unscaled size supplied by the caller instead of
     * getWidth()/getHeight().
     */
    public PointF getAbsoluteCenter(float w, float h) {
        float layerX = layer.getX() * canvasWidth;
        float layerY = layer.getY() * canvasHeight;


        float layer_w = w * holyScale * 0.5f;
        float layer_h = h * holyScale * 0.5f;

        float centerX = (layerX) + (layer_w);
        float centerY = (layerY) + (layer_h);

        return new PointF(centerX, centerY);
    }

    /**
     * Clears every per-gesture offset, face check, guide line and candidate list, so the next drag
     * starts with no carried-over alignment state.
     */
    public void resetGravity() {
        mGravityY = 0;
        mGravityX = 0;
        mGravityVerticalList = 0;
        mGravityHorizontalList = 0;
        isFaceCheckX = null;
        isFaceCheckY = null;
        factorDiffPosY = 0;
        factorDiffPosX = 0;
        resetLine();
        rectListHorizontalCheck.clear();
        rectListVerticalCheck.clear();
        listEntityVerticalCheked.clear();
        listEntityHorizontalCheked.clear();
        currentRectCheck = null;
        isEntityChecked = false;
    }

    /**
     * Does nothing when the view has been collected. Every first element of the selected
     * template's pairs must be a MotionEntity, or the cast throws.
     */
    public void resetAllGravity() {
        if (weakReference.get() == null)
            return;

        List<? extends Pair> subList = weakReference.get().getSelectedTemplate().getMotionEntityList();
        for (Pair motint : subList) {
            ((MotionEntity) motint.first).resetGravity();
        }


    }

    /**
     * Here w and h are used as fractional positions, not sizes. They are multiplied by the canvas
     * dimensions and then offset by half the scaled entity size.
     */
    public PointF absoluteCenter(float w, float h) {
        float layerX = w * canvasWidth;
        float layerY = h * canvasHeight;


        float layer_w = getWidth() * holyScale * 0.5f;
        float layer_h = getHeight() * holyScale * 0.5f;

        float centerX = (layerX) + (layer_w);
        float centerY = (layerY) + (layer_h);

        return new PointF(centerX, centerY);
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    /**
     * Positions are fractions of the canvas, so 0.5, 0.5 centers the entity.
     */
    public void moveToPos(float posX, float posY) {
        moveCenterTo(new PointF(canvasWidth * posX, canvasHeight * posY));
    }

    public void moveToCanvasCenter() {
        moveCenterTo(new PointF(canvasWidth * 0.5f, canvasHeight * 0.5f));
    }

    public void moveToCanvas(float x, float y) {
        moveCenterTo(new PointF(canvasWidth * x, canvasHeight * y));
    }

    /**
     * x is an absolute fractional target for the center, while y is a pixel offset added to the
     * current position. With canvasWidth = 1080, x = 0.5 and a current center of 300, the layer
     * moves by (540 - 300) / 1080 ≈ 0.222.
     */
    public void moveToPosEntity(float x, float y) {
        final PointF pointF = absoluteCenter();
        layer.postTranslate((x * canvasWidth - pointF.x) / canvasWidth, (y) / canvasHeight);
    }

    /**
     * Places the top-left so that a box of entW x entH is centered on pointF. The sizes are used
     * as given, without holyScale.
     */
    public void moveToEntityCenter(PointF pointF, float entW, float entH) {
        layer.setX((pointF.x - entW * 0.5f) / canvasWidth);
        layer.setY((pointF.y - entH * 0.5f) / canvasHeight);
    }

    /**
     * x is in pixels. Only the difference from the current center is converted to a fraction of
     * the width, and y is left unchanged.
     */
    public void moveCenterXTo(float x) {
        final PointF pointF = absoluteCenter();
        layer.postTranslate((x - pointF.x) / canvasWidth, 0);
    }

}
