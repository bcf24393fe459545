/*
 * Base class for an entity drawn on an editing canvas. Its position, scale, rotation, flips and
 * skew live in a Layer, stored as fractions of the canvas size. updateMatrix turns those values
 * into an Android Matrix, and mapping srcPoints through that matrix fills destPoints, which every
 * edge reader, hit test and snapping check reads. Live transitions use property animators and
 * ValueAnimators that write opacity, slide offsets, scale, rotation and wipe fractions back into
 * the layer and invalidate the host view; saveFramesAnimation steps the same transitions by hand
 * and writes PNG frames to disk. isCheckLine and the rotation checkers snap a dragged entity to
 * guides and hold each snap through per-call countdowns. A pair of snapshot stacks gives undo and
 * redo.
 */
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import android.graphics.Color;
import android.net.Uri;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import java.io.File;
import android.animation.AnimatorSet;
import android.util.Log;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import android.graphics.Point;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Subclasses supply the pixel size, the bitmaps and drawContent. All geometry, transitions, frame
 * export, snapping and undo are shared here, and all of it acts on the single Layer held in the
 * layer field. TextEntity, ImageEntity, ShapesEntity and GeometrieEntity get special handling
 * through instanceof checks in export, slide set-up and undo.
 */
public abstract class MotionEntity implements Serializable {

    /**
     * Table of shorts that XorStringDecoder.decodeShorts cuts into slices by offset, length and
     * key. The slices give the property names handed to ObjectAnimator and the log tag used by
     * endAnimator. Each caller reads its own slice, so changing a value or an offset changes the
     * name that caller resolves at run time.
     */
    private static final short[] scrambledValues = {2759, 2773, 2799, 2802, 2799, 2810, 2814, 2787, 2789, 2788, 2730, 2736, 2730, 2589, 2594, 2611, 2609, 2619, 2598, 2603, 2580, 2611, 2614, 2615, 2650, 2661, 2676, 2678, 2684, 2657, 2668, 2643, 2676, 2673, 2672, 2396, 2403, 2418, 2416, 2426, 2407, 2410, 2389, 2418, 2423, 2422, 557, 530, 515, 513, 523, 534, 539, 548, 515, 518, 519, 577, 636, 615, 626, 615, 634, 636, 637, 607, 1477, 1528, 1507, 1526, 1507, 1534, 1528, 1529, 1477, 1487, 1520, 1505, 1507, 1513, 1524, 1529, 1478, 1505, 1508, 1509, 1498, 1519, 1519, 1517, 2496, 2559, 2554, 2551, 2506, 3171, 3164, 3149, 3151, 3141, 3160, 3157, 3178, 3149, 3144, 3145, 3190, 3139, 3139, 3137, 2006, 2025, 2028, 2017, 2012, 3013, 3066, 3051, 3049, 3043, 3070, 3059, 3020, 3051, 3054, 3055, 3024, 3045, 3045, 3047, 861, 834, 839, 842, 909, 946, 931, 929, 939, 950, 955, 900, 931, 934, 935, 920, 941, 941, 943, 3059, 3052, 3049, 3044, 1026, 1085, 1068, 1070, 1060, 1081, 1076, 1035, 1068, 1065, 1064, 1047, 1058, 1058, 1056, 1865, 1910, 1907, 1918, 1515, 1492, 1477, 1479, 1485, 1488, 1501, 1506, 1477, 1472, 1473, 1534, 1483, 1483, 1481, 2967, 2984, 2989, 2976, 308, 267, 282, 280, 274, 271, 258, 317, 282, 287, 286, 289, 276, 276, 278, 2297, 2246, 2243, 2254, 2291, 2769, 2798, 2815, 2813, 2807, 2794, 2791, 2776, 2815, 2810, 2811, 2756, 2801, 2801, 2803, 2106, 2053, 2048, 2061, 2096, 1258, 1239, 1228, 1241, 1228, 1233, 1239, 1238, 2290, 2253, 2268, 2270, 2260, 2249, 2244, 2299, 2268, 2265, 2264, 2279, 2258, 2258, 2256, 2946, 2999, 2999, 2997, 2462, 2467, 2488, 2477, 2488, 2469, 2467, 2466, 676, 667, 650, 648, 642, 671, 658, 685, 650, 655, 654, 689, 644, 644, 646, 1121, 1108, 1108, 1110, 2450, 2479, 2484, 2465, 2484, 2473, 2479, 2478, 1509, 1498, 1483, 1481, 1475, 1502, 1491, 1516, 1483, 1486, 1487, 1520, 1477, 1477, 1479, 1256, 1245, 1245, 1247, 437, 392, 403, 390, 403, 398, 392, 393, 2329, 2342, 2359, 2357, 2367, 2338, 2351, 2320, 2359, 2354, 2355, 2316, 2361, 2361, 2363, 1989, 2032, 2032, 2034, 663, 681, 688, 677, 652, 677, 678, 692, 3168, 3166, 3143, 3154, 3173, 3166, 3152, 3167, 3139, 619, 597, 588, 601, 622, 597, 603, 596, 584, 430, 400, 393, 412, 437, 412, 415, 397, 2886, 2937, 2920, 2922, 2912, 2941, 2928, 2895, 2920, 2925, 2924, 2899, 2918, 2918, 2916, 554, 543, 543, 541, 2950, 3001, 2984, 2986, 2976, 3005, 2992, 2959, 2984, 2989, 2988, 2963, 2982, 2982, 2980, 3077, 3120, 3120, 3122};
    /**
     * The most recent property animators. endAnimator, endAnimatorVideo and release end or pause
     * them and then drop the references. Every start method overwrites these fields, so an
     * animator from an earlier start that is still running can no longer be reached from here.
     */
    private ObjectAnimator objectAnimator, objectAnimatorFade, objectAnimatorRotation;
    /**
     * The single ValueAnimator used by the interpolating transitions: slidTC, slidBC, slidCL,
     * slidCR, the four diagonal slides and jump. Its listener writes opacity, scale and slide
     * offsets into the layer on every update and asks the view to redraw.
     */
    private ValueAnimator animator_multiple;

    /**
     * Press flags for the four sides, read by updateMove and updateMoveSpeed. Each set flag moves
     * the layer once per call, so flags for two opposite sides cancel each other out.
     */
    private boolean isBottomPressed;
    private boolean isLeftPressed;
    /**
     * Narrowest gap rectangle found by the equal-spacing search in isCheckLine. The horizontal
     * search uses it first and the vertical search reuses it after that. resetGravity sets it back
     * to null.
     */
    private RectF currentRectCheck;
    private boolean isRightPressed;
    private boolean isTopPressed;
    /**
     * Pixel centre of the unrotated box sized by holyScale. Every updateMatrix variant writes it,
     * and it is the pivot for the flip-and-scale step and for the rotation.
     */
    private float centerX, centerY;
    private int index;
    /**
     * Extra uniform scale applied first, in the entity's own space, both in the matrix and in the
     * centre maths. resizeCanvas sets it back to 1.
     */
    protected float holyScale;
    /**
     * Start of the wipe clip, as a fraction of 1.1 times the canvas width. A value of 0 starts the
     * clip at the left canvas edge, and 1 starts it beyond the right edge.
     */
    private float wipeRight = 0;
    private boolean isSelected;
    /**
     * Width of the wipe clip, in the same units. A value of 1 spans 1.1 canvas widths, so nothing
     * is hidden when the clip starts at 0.
     */
    private float wipeLeft = 1f;
    /**
     * Horizontal shift of the canvas during in and out animations, as a fraction of the canvas
     * width. endAnimator sets it to 0.
     */
    private float slide_x = 0f;
    /**
     * Undo model. The top of layerStack is the state being shown; undo moves that top to
     * undoneLayer, and redo moves it back. Each pair holds the subclass's extra attributes (an
     * outline, shape attributes, or null for text) and a layer copy.
     */
    private final Stack<Pair<Serializable, Layer>> undoneLayer = new Stack<>();
    private final Stack<Pair<Serializable, Layer>> layerStack = new Stack<>();
    /**
     * Five mapped points stored as x then y: top-left, top-right, bottom-right and bottom-left of
     * the source box, then its origin. They are only as fresh as the last mapPoints call.
     * getDestPoints() may reorder the first four in place.
     */
    protected final float[] destPoints = new float[10];
    /**
     * Source box in local coordinates, filled by updateSrcPoint. It has to be filled before
     * mapping; otherwise every mapped corner comes from the zero-filled array.
     */
    protected final float[] srcPoints = new float[10];
    protected Layer layer;
    private Bitmap bitmapSavedAnim;
    /**
     * Canvas size in pixels. Layer positions are fractions of these values, so every move method
     * divides a pixel distance by them before writing to the layer.
     */
    protected int canvasWidth, canvasHeight;
    private float canvasCenterX, canvasCenterY;
    /**
     * The smaller canvas side. All snapping distances and hold counters in isCheckLine and in the
     * rotation checkers are scaled by it, so snapping behaves in proportion on small and large
     * canvases.
     */
    protected int minScreen;
    private boolean isShowBorder = true;
    private boolean isVisible = true;
    private boolean isModified = false;
    private boolean isChange = false;
    /**
     * Canvas transform, rebuilt from the layer on each updateMatrix call. release sets it to null.
     */
    protected Matrix matrix = new Matrix();
    /**
     * Gap rectangles collected by the equal-spacing pass in isCheckLine. drawLineCheck paints a
     * list only when it holds at least two entries.
     */
    private final List<RectF> rectListHorizontalCheck = new ArrayList<>();
    private final List<RectF> rectListVerticalCheck = new ArrayList<>();
    /**
     * Weak handle to the host view, used to reach the selected template's entity list. mMotionView
     * keeps a direct reference when the view is a MotionViewAsaloun, and that is the reference the
     * animation setters invalidate.
     */
    private WeakReference<MView> weakReference;
    private MotionViewAsaloun mMotionView;
    /**
     * Animation phase flags. In or out switches draw to the clipped and shifted path; both hides
     * the selection border.
     */
    private boolean isAnimInPlay, isAnimBothPlay, isAnimOutPlay;
    /**
     * True once the finger has been lifted. draw then skips the snap guides but still draws the
     * border.
     */
    private boolean isUpMotionEvent = false;
    private final Paint linePaint = new Paint();
    private boolean isTextChecked = false;
    private boolean isEntityChecked;
    /**
     * Scratch corners for the two-triangle hit test in pointInLayerRect, reused so that no objects
     * are allocated on each touch.
     */
    private final PointF pA = new PointF();
    private final PointF pB = new PointF();
    private final PointF pC = new PointF();
    private final PointF pD = new PointF();
    /**
     * Guide lines to other entities, one for each edge of this entity; null means there is no
     * guide. isCheckLine creates, extends and clears them, and drawLineCheck draws them.
     */
    private LineSelect lineTopX, lineTopY, lineBottom, lineRight, lineCenterX, lineCenterY;
    /**
     * Last value emitted on each animated channel. The setters and the frame exporter skip a step
     * whose change from these values is below the matching threshold. endAnimator sets them to
     * zero so the next run starts fresh.
     */
    float previousOpacity = 0.0f;
    /**
     * Opacity is an integer, so this 0.06 threshold only drops a step whose opacity equals the
     * previous value exactly.
     */
    float keyframeThreshold = 0.06f;
    /**
     * The top, bottom and left slide-in exports write no frame whose opacity is 12 or less.
     */
    int TEST_OPACITY = 12;
    float previousSlideX = 0.0f;
    float previousSlideY = 0.0f;
    float previousWripeX = 0.0f;
    /**
     * Minimum change between emitted frames: 0.0002 of the canvas size for slides, 0.035 for wipe
     * fractions and 0.003 for scale. At 25 fps a one-second wipe moves about 0.04 per frame on
     * average, so mainly its slow eased steps near the start and the end get dropped.
     */
    float keyframeThresholdSlide = 0.0002f;
    float keyframeThresholdWipe = 0.035f;
    float previousScale = 0.0f;
    float keyframeThresholdScale = 0.003f;
    /**
     * Offscreen canvas reused by saveFramesAnimation. Each transition branch points it at a
     * freshly sized bitmapSavedAnim.
     */
    private Canvas canvasSavedAnim = new Canvas();
    /**
     * mGravity is the hold length given to a canvas-centre snap. mGravityX and mGravityY count it
     * down once per isCheckLine call, and a non-zero value means that axis is currently held in
     * place.
     */
    float mGravity = 0;
    float mGravityInObject = 0;
    private Paint borderPaint;
    float mGravityY = 0;
    float mGravityX = 0;
    /**
     * Snapping constants derived from minScreen on the first isCheckLine call, while factor is
     * still 0. factor is the countdown step per call, factorDiff the snap distance in pixels,
     * factorEntityX and factorEntityY the release nudge as canvas fractions, and limit and
     * limitGroup the countdown floors.
     */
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
    /**
     * Which edge of this entity is snapped to the canvas centre line on each axis, or null when no
     * edge is snapped.
     */
    private FaceCheckType isFaceCheckX, isFaceCheckY;
    /**
     * Hold counters for the equal-spacing snap. They are set to mGravityInObject when two or more
     * equal gaps are found, and counted down by factor.
     */
    float mGravityHorizontalList = 0;
    float mGravityVerticalList = 0;
    /**
     * Other entities matched by a horizontal or a vertical guide during the current drag. They
     * feed the equal-spacing search.
     */
    private final List<MotionEntity> listEntityHorizontalCheked = new ArrayList<>();
    private final List<MotionEntity> listEntityVerticalCheked = new ArrayList<>();
    /**
     * Timeline clip for this entity. saveFramesAnimation reads its rectangle and its
     * seconds-per-screen value to limit how long each animation may run.
     */
    private Entity entityTimeLine;
    private boolean isMove, isOnProgress;
    /**
     * Hold counter for the right-angle rotation snap. rDiff and rDiffL are the snap windows, in
     * degrees, of the two rotation checkers.
     */
    float mGravityRotate = 0;
    float rDiffL = 1f;
    float rDiff = 4f;
    private RectSelectEntity rectSelectEntity;

    /**
     * Stores the canvas size and derives the centre and minScreen. The layer is kept by reference,
     * so later edits made through this entity change the caller's Layer object.
     */
    public MotionEntity(Layer layer, final int canvasWidth, final int canvasHeight) {

        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.canvasCenterX = canvasWidth * 0.5f;
        this.canvasCenterY = canvasHeight * 0.5f;
        minScreen = Math.min(canvasWidth, canvasHeight);

        // Paint for the snap guides. setBorderPaint later copies the border stroke width onto it.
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
     * Wraps the view weakly for template lookups. It keeps a direct reference for invalidation
     * only when the view is a MotionViewAsaloun; for any other view, mMotionView keeps its earlier
     * value.
     */
    public void setWeakReference(MView view) {
        this.weakReference = new WeakReference<>(view);
        if (view instanceof MotionViewAsaloun) {
            this.mMotionView = (MotionViewAsaloun) view;
        }
    }

    /**
     * Records the finger-up state and clears every snap hold, guide and gap rectangle, so the next
     * drag does not start inside a held snap.
     */
    public void onUpMotionEvent(boolean isUpMotionEvent) {
        this.isUpMotionEvent = isUpMotionEvent;
        resetGravity();
    }

    /**
     * Sets the same flag without touching the snapping state.
     */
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
     * Rebuilds matrix from the layer. Because each call pre-concatenates, the last call acts first
     * on a point: scale by holyScale, skew, move to the layer position, rotate about the centre,
     * then apply the layer scale and flips about the centre. Example: a canvas 1000 px wide, layer
     * x 0.2, width 400 and holyScale 1 give layerX 200 and centerX 400, so rotation and scaling
     * pivot on the middle of the box.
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

        // The centre uses the unscaled width times holyScale. Layer scale and rotation pivot on
        // this point, so they leave it in place.
        centerX = (layerX) + (layer_w * holyScale * 0.5f);
        centerY = (layerY) + (layer_h * holyScale * 0.5f);

        // The horizontal-flip flag negates the y scale and the vertical-flip flag negates the x
        // scale. getTopXFlip, getRightFlip and the other flip readers choose their corners to
        // match this pairing.
        layerSy = layer.isFlipHorizontal() ? layerSy * -1 : layerSy;
        layerSx = layer.isFlipVertical() ? layerSx * -1 : layerSx;

        matrix.preScale(layerSx, layerSy, centerX, centerY);
        matrix.preRotate(rotation, centerX, centerY);
        matrix.preTranslate(layerX, layerY);
        matrix.preSkew(layer.getSkewX(), layer.getSkewY());
        matrix.preScale(holyScale, holyScale);
    }

    /**
     * Same composition, except that the position comes from the arguments and the box size from
     * the layer's input width and height. The frame exporter uses it to place the entity inside an
     * offscreen bitmap that is smaller than the canvas.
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
     * Like updateMatrix(float, float) but without the layer scale: only ±1 is kept, for the flips.
     * The slide and wipe exports use it, so their frames stay at full size while the position
     * changes.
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
     * The edge readers return mapped corners from destPoints. They show the state at the last
     * mapPoints call made by draw, pointInLayerRect or updateMap, not the current layer values.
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
     * x of the top-right corner; for an unrotated entity this is the right edge.
     */
    public float getRight() {
        return destPoints[2];
    }

    /**
     * y of the bottom-right corner; for an unrotated entity this is the bottom edge.
     */
    public float getBottom() {
        return destPoints[5];
    }

    public float getTopLeftY() {
        return destPoints[1];
    }

    /**
     * Centre x from the layer position and holyScale only. Layer scale and rotation pivot on this
     * centre, so they cannot move it.
     */
    public float absoluteCenterX() {
        float layerX = layer.getX() * canvasWidth;
        float layer_w = getWidth() * holyScale * 0.5f;
        return layerX + layer_w;
    }

    /**
     * Pixel centre computed the same way as centerX and centerY in updateMatrix, but from the
     * current layer values, so it is valid before any matrix rebuild. The move methods measure
     * their targets against it.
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
        // Uses the centre cached by the last updateMatrix call. Example: centerX 400 on a canvas
        // 1000 px wide, mapped to w 500, gives 200.
        float centerXs = centerX / canvasWidth * w;
        float centerYs = centerY / canvasHeight * h;

        return new PointF(centerXs, centerYs);
    }

    /**
     * Same as absoluteCenter() but with a box size given by the caller, for callers whose drawn
     * size differs from getWidth and getHeight.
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
     * Clears every snapping hold, release nudge, face check, guide line and gap list. It runs on
     * finger-up and on canvas resize, so a stale snap never carries into the next drag.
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
     * Clears snapping state on every entity of the selected template; each pair in the list holds
     * the entity as first. It returns early once the view has been garbage-collected.
     */
    public void resetAllGravity() {
        if (weakReference.get() == null)
            return;

        // Pairs are read without type parameters, so the cast to MotionEntity is what each element
        // must satisfy.
        List<? extends Pair> subList = weakReference.get().getSelectedTemplate().getMotionEntityList();
        for (Pair motint : subList) {
            ((MotionEntity) motint.first).resetGravity();
        }


    }

    /**
     * Centre for a position given as canvas fractions w and h, using the current box size.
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
     * Centres the entity on a point given as canvas fractions. moveToCanvas does the same, and
     * moveToCanvasCenter uses 0.5, 0.5.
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
     * The x part moves the centre to the fraction x. The y argument is not compared with the
     * centre; it is divided by the canvas height and added to the current position.
     */
    public void moveToPosEntity(float x, float y) {
        final PointF pointF = absoluteCenter();
        layer.postTranslate((x * canvasWidth - pointF.x) / canvasWidth, (y) / canvasHeight);
    }

    /**
     * Places the box so that a box of entW by entH, given by the caller, is centred on the point.
     * The entity's own size is not consulted.
     */
    public void moveToEntityCenter(PointF pointF, float entW, float entH) {
        layer.setX((pointF.x - entW * 0.5f) / canvasWidth);
        layer.setY((pointF.y - entH * 0.5f) / canvasHeight);
    }

    /**
     * Moves only horizontally, so that the centre lands on pixel x. moveCenterTo(float) reaches
     * the same result with setX instead of postTranslate.
     */
    public void moveCenterXTo(float x) {
        final PointF pointF = absoluteCenter();
        layer.postTranslate((x - pointF.x) / canvasWidth, 0);
    }


    /**
     * Translates by the pixel difference between the target and the current centre, converted to
     * canvas fractions. Example: centre 400, target 500, canvas width 1000 gives +0.1.
     */
    public void moveCenterTo(PointF point) {
        PointF center = absoluteCenter();
        layer.postTranslate((point.x - center.x) / canvasWidth, (point.y - center.y) / canvasHeight);
    }

    /**
     * Same horizontal move as moveCenterXTo, written as an absolute setX on the layer.
     */
    public void moveCenterTo(float x) {
        PointF center = absoluteCenter();
        layer.setX(layer.getX() + (x - center.x) / canvasWidth);
    }

    /**
     * Puts the right edge of the centred, scaled content at pixel width. Example: width 1000,
     * getWidth 200, scale 0.5 gives f = 1000 − 200 + 50 = 850, so x becomes 0.85; the visible left
     * is then 850 + 50 = 900 and the right edge 1000.
     */
    public void moveToEnd(float width) {
        final float f = width - getWidth() + ((getWidth() - getWidth() * getLayer().getScaleX()) * 0.5f);
        layer.setX(f / canvasWidth);
    }

    /**
     * Hit test. It rebuilds and maps the quad, then splits it along the A–C diagonal into
     * triangles ABC and ACD, which also works for rotated and skewed boxes. It refreshes
     * destPoints as a side effect, so edge readers are current afterwards.
     */
    public boolean pointInLayerRect(PointF point) {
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
        return MathUtils.pointInTriangle(point, pA, pB, pC)
                || MathUtils.pointInTriangle(point, pA, pD, pC);
    }

    /**
     * Refreshes destPoints from the current matrix without rebuilding the matrix.
     */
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
     * Draws the entity once per frame. The matrix is rebuilt and the corners are mapped before
     * drawContent, so subclasses and edge readers see the current geometry. Each branch restores
     * the single save exactly once.
     */
    public final void draw(Canvas canvas, Paint drawingPaint) {
        // Adds the starting state to layerStack on the first draw, so the first undo has a state
        // to return to. It is skipped once either stack holds a snapshot.
        if (layerStack.isEmpty() && undoneLayer.isEmpty())
            addStack();

        updateMatrix();
        canvas.save();
        // During an in or out animation the canvas is clipped to a band that starts at wipeRight ×
        // 1.1W and is wipeLeft × 1.1W wide, then shifted by slide_x. Example: canvas 1000,
        // wipeRight 0.5, wipeLeft 1 gives a clip from 550 to 1650, so only the right part shows.
        // With wipeRight 1 the band starts at 1100, beyond the canvas.
        if (isAnimOutPlay() || isAnimInPlay()) {
            float width = getCanvasWidth() * 1.1f;
            float right = wipeRight * width;
            canvas.clipRect(right, 0, right + (wipeLeft * width), getCanvasHeight());
            canvas.translate(slide_x * getCanvasWidth(), 0);
            matrix.mapPoints(destPoints, srcPoints);
            // The paint alpha follows the layer opacity that the fade animators and the frame
            // exporter write.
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
            // The border appears only when the entity is selected, borders are on and no
            // both-phase animation runs. The guides appear only while the finger is down.
            boolean drawBorder = isSelected() && isShowBorder() && !isAnimBothPlay();
            if (drawBorder && !isUpMotionEvent) {
                drawLineCheck(canvas);
            }

            drawContent(canvas, drawingPaint);
            // The border is drawn after the content so it sits on top. Without a border, a
            // text-check background appears when both check flags are set; drawLineCheck clears
            // the entity flag on every frame that draws guides.
            if (drawBorder) {
                drawSelectedBg(canvas);
            } else if (isTextChecked && isEntityChecked) {
                drawTextCheckedBg(canvas);
            }
            canvas.restore();
        }


    }

    /**
     * Starts the in-transition for the layer's type_in. endAnimator runs first: it ends anything
     * still running and restores the resting layer state, so the new animation starts from the
     * saved position. The checks are independent ifs that all compare the same string.
     */
    public void setupAnimIn(boolean perpetuate) {
        endAnimator();
        if (getLayer().getTransition().getType_in().equals(TransitionType.FADE_IN.getValue())) {
            // The opacity value is passed as fadeIn's duration argument. fadeIn itself takes its
            // length from the transition's in-duration.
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
            // Zoom-in grows from scale 0 to the current scale; zoom-out shrinks from the current
            // scale plus 2 down to it.
            zoomIn(0, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_OUT.getValue())) {
            zoomIn(getLayer().getScaleX() + 2f, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_LEFT.getValue())) {
            spinLeftIn(0, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_RIGHT.getValue())) {
            spinRightIn(0, getLayer().getScaleX(), getLayer().getTransition().getDuration_in(), perpetuate);
        }
        if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TL.getValue())) {
            // The diagonal and edge-centred slides take a from/to pair. Passing 0 then 1 makes
            // those methods build the entering direction.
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
            // jump receives the in-duration as its first argument and uses it as the duration in
            // seconds.
            jump(getLayer().getTransition().getDuration_in(), perpetuate, 0, 1);
        }
    }

    /**
     * Out-transition counterpart. It uses type_out and duration_out, and the diagonal slides get 1
     * then 0, which selects the leaving direction.
     */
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
        // The out type WIPE_RIGHT starts wipeLeftOut, and WIPE_LEFT starts wipeRightOut.
        if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_RIGHT.getValue())) {
            wipeLeftOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_LEFT.getValue())) {
            wipeRightOut(getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_IN.getValue())) {
            // Zoom out-types shrink from the current scale to 0 for ZOOM_IN, or grow to the
            // current scale plus 2 for ZOOM_OUT.
            zoomOut(getLayer().getScaleX(), 0, getLayer().getTransition().getDuration_out(), perpetuate);
        }
        if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_OUT.getValue())) {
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

    /**
     * Looping both-phase rotation. ROTATE_L counts the animated value up from 0, and ROTATE_R
     * counts it down to 0.
     */
    public void setupAnimBoth() {
        endAnimator();
        if (getLayer().getTransition().getType_both().equals(TransitionType.ROTATE_L.getValue())) {
            rotateL(getLayer().getRotationInDegrees());
        }
        if (getLayer().getTransition().getType_both().equals(TransitionType.ROTATE_R.getValue())) {
            rotateR(getLayer().getRotationInDegrees());
        }
    }

    /**
     * Opacity setter driven by an animator. A value of 0 is ignored and the last opacity stays.
     * Because the 0.06 threshold is below one integer step, only a value equal to the last applied
     * one is skipped.
     */
    public void setOpacityFade(int opacityVal) {

        float changeOpacity = opacityVal;
        if (changeOpacity == 0) return;

        // previousOpacity is only a filter; the value actually applied is the integer argument.
        if (Math.abs(changeOpacity - previousOpacity) < keyframeThreshold) {
            return;
        }
        previousOpacity = changeOpacity;
        getLayer().setOpacity_value(opacityVal);
        if (mMotionView != null)
            mMotionView.invalidate();
    }

    /**
     * Horizontal slide setter driven by an animator. It drops changes smaller than 0.0002 of the
     * canvas width, which saves redraws, then invalidates the view.
     */
    public void setSlid(float slidEqualsX) {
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

    /**
     * Stores its value in wipeRight, the clip start read by draw. setWipeRight stores into
     * wipeLeft, the clip width. Both compare against the shared previousWripeX, so each call is
     * filtered against the last value accepted by either setter.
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
     * Clip-width setter, filtered with the same 0.035 threshold as the clip-start setter.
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


    /**
     * Each wipe method drives one float property of this entity from 1 to 0 or from 0 to 1 over
     * duration seconds. The property name is a decoded slice of scrambledValues, and
     * ObjectAnimator finds the matching setter on this object. perpetuate loops the animation with
     * restart.
     */
    public void wipeLeft(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 339, 8, 704), 1f, 0f);
        if (perpetuate) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }

    /**
     * Runs the float property from 0 to 1 using its own slice of scrambledValues.
     */
    public void wipeRight(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 356, 9, 572), 0f, 1f);
        if (perpetuate) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }

    /**
     * Out variant, from 1 to 0, using a different slice.
     */
    public void wipeLeftOut(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 347, 9, 3127), 1f, 0f);
        if (perpetuate) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (duration * 1000));
        objectAnimator.start();
    }

    /**
     * Out variant, from 0 to 1.
     */
    public void wipeRightOut(float duration, boolean perpetuate) {
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 365, 8, 505), 0f, 1f);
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

    /**
     * Scale setter driven by an animator. It ignores 0 and steps smaller than 0.003, then applies
     * the value through animScale and invalidates the view.
     */
    public void setZoom(float zoomEqualsX) {
        if (zoomEqualsX == 0) return;
        if (Math.abs(zoomEqualsX - previousScale) < keyframeThresholdScale) {
            return;
        }

        previousScale = zoomEqualsX;
        getLayer().animScale(zoomEqualsX);
        if (mMotionView != null)
            mMotionView.invalidate();
    }


    /**
     * Ease-in-out curve cos((t + 1)π)/2 + 0.5: t 0 gives 0, t 0.5 gives 0.5 and t 1 gives 1, with
     * slow ends. The frame exporter feeds it step / frame_rate / duration.
     */
    public float AccelerateDecelerateInterpolator(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0f) + 0.5f;
    }


    /**
     * Renders the in and out transitions into PNG files in a folder Index_<index> under the view's
     * animation folder, using the same easing as the live animators. Each branch sizes a bitmap
     * just large enough for the motion, draws originalBitmap through a matrix built for each step,
     * and saves a copy per frame. Afterwards it stores a frame offset on the transition, restores
     * the layer through endAnimator, and records the bitmap and folder URIs on the layer.
     */
    public void saveFramesAnimation(int index, Paint mPaint, Bitmap originalBitmap) {

        float second_in_screen = getEntityTimeLine().getSecond_in_screen();
        // Timeline edges in whole seconds: the value is rounded to thousandths, then integer
        // division by 1000 drops the fraction. Example: left 250 and second_in_screen 100 give 2.5
        // s, which becomes 2500, then 2.
        int xx = Math.round((getEntityTimeLine().getRect().left / second_in_screen * 1000)) / 1000;
        int yy = Math.round(getEntityTimeLine().getRect().right / second_in_screen * 1000) / 1000;
        // Each transition may use at most half of the entity's span. Example: xx 2 and yy 8 allow
        // 3 s.
        float max_time_entity = (yy - xx) / 2f;


        // The folder is created before frame_rate is chosen. mkdirs leaves an existing folder as
        // it is, so earlier frames in it stay until they are overwritten by name.
        File dir = new File(mMotionView.getFolder_anim(), "Index_" + index);
        dir.mkdirs();
        // 25 fps unless the selected template supplies a frame rate.
        float frame_rate = 25;
        if (mMotionView != null && mMotionView.getSelectedTemplate() != null) {
            frame_rate = mMotionView.getSelectedTemplate().getFrame_rate();
        }
        // Seconds per frame, for example 0.04 at 25 fps. It turns the count of frames not written
        // into the offset stored on the transition.
        float jump_seconde = 1f / frame_rate;

        // number of frames written to disk; names the files and gives the frame offset
        int frame = 0;
        // URI of the last in-frame written. It stays null when no in-transition ran, and that
        // decides which fallback is used after the out block.
        String path = null;
        //----------------------------------------------------
        if (getLayer().getTransition().isIn() && getLayer().getTransition().getDuration_in() > 0) {


            // The length is capped by the timeline: a 2 s in-duration on an entity allowed 1.5 s
            // exports 1.5 s of frames.
            float duree_anim_in = Math.min(getLayer().getTransition().getDuration_in(), max_time_entity);
            // Example: 1 s at 25 fps gives 25 frames, lastFrame 24 and safe_finishframe 22.
            // saveFrameAnim then receives true for steps below 22 and false for the last ones.
            int nb_total_frame_in = Math.round(duree_anim_in * frame_rate);
            int lastFrame = nb_total_frame_in - 1;
            int safe_finishframe = lastFrame - 2;
            String last_name = "";

            //---------------------------------slide_tl------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TL.getValue())) {

                // Resting position; an ImageEntity reads its layer's top x and top y instead of
                // the old x and y.
                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // The start is one canvas height up and one canvas width left of the resting spot,
                // in canvas fractions. Example: rest 0.3 gives a start of −0.7.
                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) - 1);


                // The bitmap reaches from the canvas origin to the entity's resting bottom-right,
                // so the part of the path that lies on the canvas fits; anything above or left of
                // the origin falls outside. Example: canvas 1000, x 0.3 and input width 200 give
                // 500 px.
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());

                // Utils.getConfig supplies the pixel format for every working bitmap, so the
                // copies handed to saveFrameAnim share it.
                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                // Step 0 is skipped. Each later step eases from the start toward the rest
                // position, and the final step forces full scale, full opacity and the exact
                // resting position.
                for (int step = 1; step < nb_total_frame_in; step++) {


                    // The final step sets values directly rather than through the easing, so the
                    // last written frame is exactly at rest.
                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // No frame is written while the entity is still wholly above the canvas;
                        // the same check on x follows.
                        float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                        if (rayY_out <= 0) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        if (rayX_Out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // A frame is also dropped when opacity is 0 or unchanged from the last
                        // written frame, so early steps that round to the same alpha do not
                        // produce duplicate files.
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        // Scale grows with the same eased value, from near 0 to 1.
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    // The matrix uses the layer's eased position directly. For a GeometrieEntity
                    // the corners are also mapped for the frame.
                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    // Files are numbered by frame, not by step, so skipped steps leave no gaps in
                    // the names.
                    String name = "frame_in_" + frame + ".png";
                    // A copy is handed over, so the working bitmap can be cleared and redrawn for
                    // the next step.
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    // The final frame keeps its pixels and its number, so frame ends up equal to
                    // the number of frames written before it.
                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }

            //---------------------------------slide_TR------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Starts one canvas up and one canvas to the right of rest.
                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) + 1);


                // The bitmap spans from the entity's current left to the canvas right edge.
                // Translating by −test makes canvas x = test land at bitmap x 0. Example: canvas
                // 1000 and x 0.6 give 400 px wide and a shift of −600.
                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // Frames with the layer top at or above the canvas top are skipped, and so
                        // are frames with the left at or past the right edge.
                        if (getLayer().getY() <= 0) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        // Here the layer position is checked directly against 1, not the visible
                        // edge.
                        if (getLayer().getX() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                // Removes the translate before the next branch reuses canvasSavedAnim.
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_top_center------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // Starts one canvas height above rest. x stays at 0 inside a bitmap only as wide
                // as the input.
                float y_deb = (Math.abs(slidy_top) - 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                // Width is the input width, because this slide never moves sideways.
                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                        if (rayY_out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    // x is 0 because the bitmap is only as wide as the entity's input.
                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }

            //---------------------------------slide_BL------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BL.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Starts one canvas below and one to the left of rest.
                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) - 1);

                // The bitmap runs from the resting top down to the canvas bottom, and from x 0 to
                // the resting right edge; the canvas is shifted up by the resting top. Example:
                // canvas height 1000 and y 0.7 give 300 px tall and a shift of −700.
                float test3 = canvasHeight * slidy_top;
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // Frames with the top still at or below the canvas bottom are skipped, and
                        // so are frames whose right edge is not yet inside the canvas.
                        if (getLayer().getY() >= 1) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        if (rayX_Out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_BR------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Starts one canvas below and one to the right of rest.
                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) + 1);

                float test3 = canvasHeight * slidy_top;

                // The bitmap covers from the current top-left to the canvas bottom-right corner,
                // and the canvas is shifted by that top-left.
                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, -test3);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // A frame needs both its top above the bottom edge and its left before the
                        // right edge.
                        if (getLayer().getY() >= 1) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        if (getLayer().getX() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_BC------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // Starts one canvas height below rest.
                float y_deb = (Math.abs(slidy_top) + 1);

                float test3 = canvasHeight * slidy_top;
                // The bitmap is as wide as the input and runs from the resting top to the canvas
                // bottom.
                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        if (getLayer().getY() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_CR------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_CR.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // Starts one canvas width to the right of rest; only x moves.
                float x_deb = Math.abs(slidx_top) + 1;

                // The bitmap spans from the current left to the canvas right edge, with the
                // matching shift.
                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        // Frames still at or beyond the right edge are skipped.
                        if (getLayer().getX() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();

                    }


                    // y is 0 because the bitmap is only as tall as the input.
                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_CL------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_CL.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // Starts one canvas width to the left of rest.
                float x_deb = (Math.abs(slidx_top) - 1);

                // The bitmap runs from x 0 to the resting right edge, so no shift is needed.
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        // Frames whose right edge is not yet inside the canvas are skipped.
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        if (rayX_Out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //---------------------------------TOP------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TOP.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // The bitmap runs from the canvas top to the resting bottom.
                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(getLayer().getInput_h() + test3);


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                // This branch starts at step 0 and moves without scaling.
                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidY(slidy_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // Opacity is set first. Frames at or below TEST_OPACITY (12), or with
                        // unchanged opacity, are dropped before the position moves.
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() <= TEST_OPACITY || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        // y eases from 0, the top edge, to rest: a rest of 0.4 at interp 0.5 gives
                        // 0.2.
                        getLayer().setSlidY(slidy_top * interp);
                        float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                        if (rayY_out <= 0) {
                            continue;
                        }

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    // The matrix has no layer scale, so the slide keeps the entity at full size.
                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }


            }
            //---------------------------------BOTTOM------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BOTTOM.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // The bitmap runs from the resting top to the canvas bottom, with the canvas
                // shifted up by the resting top.
                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidY(slidy_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() <= TEST_OPACITY || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        // y eases from 1, the bottom edge, to rest as (rest − 1)·interp + 1.
                        // Example: rest 0.4 at interp 0.5 gives 0.7.
                        getLayer().setSlidY((slidy_top - 1) * interp + 1);
                        // Frames whose top is at 96% of the canvas height or lower are skipped.
                        if (getLayer().getY() >= 0.96f) {
                            continue;
                        }
                        previousSlideY = getLayer().getY();

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------RIGHT------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TO_RIGHT.getValue())) {

                // SLIDE_TO_RIGHT enters from the left: x eases from −0.5 to rest.
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidX(slidx_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // (rest + 0.5)·interp − 0.5: a rest of 0.3 at interp 0.5 gives −0.1.
                        getLayer().setSlidX((slidx_top - -0.5f) * interp + -0.5f);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        // Frames are skipped while the right edge is 2 px or less into the canvas.
                        if (rayX_Out <= 2) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //---------------------------------LEFT------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TO_LEFT.getValue())) {

                // SLIDE_TO_LEFT enters from the right: x eases from 1 to rest.
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }


                // The bitmap spans from the resting left to the canvas right edge, shifted by the
                // resting left.
                float test = canvasWidth * slidx_top;
                int getNewWidht = Math.round(canvasWidth - test);

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidX(slidx_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // (1 − rest)(1 − interp) + rest: a rest of 0.3 at interp 0.5 gives 0.65.
                        getLayer().setSlidX((1 - slidx_top) * (1 - interp) + slidx_top);
                        if (getLayer().getX() >= 0.96f) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() <= TEST_OPACITY || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //WIPE_LEFT
            if (getLayer().getTransition().getType_in().equals(TransitionType.WIPE_LEFT.getValue())) {

                // Canvas-wide bitmap. The entity is drawn once per frame through a fixed no-scale
                // matrix at its resting x and y 0; only the clip changes.
                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                // The matrix is built once, before the loop, because the wipes never move the
                // entity.
                updateMatrixNoScale(slide_left, 0);
                if (this instanceof GeometrieEntity) {
                    matrix.mapPoints(this.destPoints, this.srcPoints);
                }
                // Same 1.1 factor as draw, so a clip start of 1 lies fully beyond the bitmap.
                float max_w = getCanvasWidth() * 1.1f;

                for (int step = 0; step < nb_total_frame_in; step++) {

                    if (step == lastFrame) {
                        wipeRight = 0;
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // The clip start eases from 1 to 0, so the revealed area grows from the
                        // right. The clip width is the current wipeLeft, which endAnimator leaves
                        // at 1.
                        wipeRight = 1f - interp;

                        // Steps that move the clip start by less than 0.035 since the last written
                        // frame are dropped.
                        if (Math.abs(wipeRight - previousWripeX) < keyframeThresholdWipe) {
                            continue;
                        }
                        previousWripeX = wipeRight;
                    }

                    // The clip is saved and restored for each frame, so clips do not pile up on
                    // the reused canvas.
                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //WIPE_RIGHT
            if (getLayer().getTransition().getType_in().equals(TransitionType.WIPE_RIGHT.getValue())) {

                // Same set-up as the left wipe; here the clip start stays fixed and the width
                // grows.
                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                float max_w = getCanvasWidth() * 1.1f;

                for (int step = 0; step < nb_total_frame_in; step++) {

                    if (step == lastFrame) {
                        wipeLeft = 1;
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // The clip width eases from 0 to 1 from a fixed start at wipeRight, so the
                        // revealed area grows from the left.
                        wipeLeft = interp;

                        if (Math.abs(wipeLeft - previousWripeX) < keyframeThresholdWipe) {
                            continue;
                        }
                        previousWripeX = wipeLeft;
                    }


                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //FADE_IN
            if (getLayer().getTransition().getType_in().equals(TransitionType.FADE_IN.getValue())) {

                // Input-sized bitmap at the origin; only opacity changes.
                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                updateMatrixNoScale(0f, 0);


                // Like the slides, the fade starts at step 1.
                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                    }
                    // In this branch the unchanged-opacity check also covers the final step, so
                    // that step is dropped if 255 was already written.
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    previousOpacity = getLayer().getOpacity_value();


                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }
            //ZOOM_IN
            if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_IN.getValue())) {

                // Input-sized bitmap. Scaling pivots on the box centre, so the zoom grows from the
                // middle of the bitmap.
                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // Scale and opacity follow the same eased value. A frame is written only
                        // if scale changed by at least 0.003 and opacity changed too.
                        getLayer().animScale(1 * interp);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }

                    // Position 0, 0 inside the input-sized bitmap; updateMatrix applies the scale
                    // about the centre.
                    updateMatrix(0, 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }
            //ZOOM_OUT
            if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_OUT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // The bitmap is canvas-wide and twice the input height, and slidy_top centres the
                // entity vertically. Example: input height 100 and canvas height 1000 give (200 −
                // 100)/2/1000 = 0.05.
                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, (int) (getLayer().getInput_h() * 2f), Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setOpacity_value(255);
                        getLayer().animScale(1f);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Scale eases from 2 down to 1 as 1 + (1 − interp).
                        getLayer().animScale(1 + (1 - interp));
                        if (Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    // Fixed position for every frame; only scale and opacity change.
                    updateMatrix(slidx_top, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }
            //SPIN_LEFT
            if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_LEFT.getValue())) {
                // Square bitmap with the larger input side, so the box still fits while it turns;
                // slidy_top centres it vertically in that square.
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setRotationInDegrees(0);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().animScale(1 * interp);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Turns through 360 degrees while scale and opacity grow; the final step
                        // sets the rotation to 0.
                        getLayer().setRotationInDegrees(360 * interp);
                        if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }

                    // Fixed position; rotation and scale pivot on the box centre.
                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }

            //SPIN_RIGHT
            if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_RIGHT.getValue())) {
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setRotationInDegrees(0);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().animScale(1 * interp);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Same as the left spin, but turning through −360 degrees.
                        getLayer().setRotationInDegrees(-360 * interp);
                        if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }

                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }

            // Stores how much of the in-time is not covered by numbered frames. With 25 frames and
            // frame ending at 23: 0.04 × (25 − 23 + 1) = 0.12 s. The more steps were dropped, the
            // larger the offset.
            getLayer().getTransition().setOffset_frame_in(jump_seconde * (nb_total_frame_in - frame + 1));
            // Restores the resting layer values the export overwrote and zeroes the previous-value
            // trackers before the out pass.
            endAnimator();
            // Releases the working bitmap's pixels; the copies handed to saveFrameAnim are
            // separate bitmaps.
            if (bitmapSavedAnim != null && !bitmapSavedAnim.isRecycled()) {
                bitmapSavedAnim.recycle();
                bitmapSavedAnim = null;
            }
            // Points at the last in-frame written.
            path = Uri.fromFile(new File(dir, last_name)).toString();
        }
        //-------------------------------------------------------------------------------------------
        if (getLayer().getTransition().isOut() && getLayer().getTransition().getDuration_out() > 0) {


            // Out-transition export. It uses the same length cap as the in pass and starts
            // numbering again at 0, with files named frame_out_.
            float duree_anim_out = Math.min(getLayer().getTransition().getDuration_out(), max_time_entity);
            int nb_total_frame_out = Math.round(duree_anim_out * frame_rate);
            int lastFrame = nb_total_frame_out - 1;
            int safe_finishframe = lastFrame - 2;
            // Out frames are numbered on their own, so both sequences start at index 0.
            frame = 0;
            //---------------------------------slide_TC------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float y_deb = (Math.abs(slidy_top) - 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {

                    // Out branches use 1 minus the eased value, so position, opacity and scale run
                    // from rest toward the off-canvas start of the matching in-transition. Unlike
                    // the in pass, there is no forced final step.
                    float coef = (float) step / frame_rate / duree_anim_out;
                    // Example: at coef 0.5 the eased value is 0.5, so interp is also 0.5; near the
                    // end interp approaches 0.
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                    if (rayY_out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }

            //---------------------------------slide_TL------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TL.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Leaves toward one canvas up and one canvas left, the reverse of the in path.
                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) - 1);

                // Same bitmap extent as the in version, from the origin to the resting
                // bottom-right.
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                    if (rayY_out <= 0) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }

            //---------------------------------slide_TR------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Leaves toward one canvas up and one to the right.
                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) + 1);


                // Spans from the current left to the right edge, shifted by that left.
                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() <= 0) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    if (getLayer().getX() >= 1) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_BL------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BL.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Leaves toward one canvas below and one to the left, using a bitmap from the
                // resting top to the canvas bottom.
                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) - 1);

                float test3 = canvasHeight * slidy_top;
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() >= 1) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_BR------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // Leaves toward one canvas below and one to the right.
                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) + 1);

                float test3 = canvasHeight * slidy_top;

                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, -test3);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() >= 1) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    // In this branch the x cut-off is 0.96 rather than 1.
                    if (getLayer().getX() >= 0.96f) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_BC------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // Leaves toward one canvas height below rest.
                float y_deb = (Math.abs(slidy_top) + 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    // Opacity is checked before the move in this branch, so a dropped step leaves
                    // the position from the step before it.
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() >= 1) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_CR------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_CR.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // Leaves toward one canvas width to the right of rest.
                float x_deb = Math.abs(slidx_top) + 1;

                float test = canvasWidth * getLayer().getX();
                // The bitmap width is the resting right edge measured from x 0, while the canvas
                // is shifted left by the current left.
                int getNewWidht = Math.round(canvasWidth * slidx_top + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);


                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 2) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);
                    // A frame here also needs a scale change of at least 0.003.
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_CL------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_CL.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // Leaves toward one canvas width to the left of rest.
                float x_deb = (Math.abs(slidx_top) - 1);

                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());

                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------RIGHT------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TO_RIGHT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }


                // The bitmap spans from the resting left to the canvas right edge.
                float test = canvasWidth * slidx_top;
                int getNewWidht = Math.round(canvasWidth - test);

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                // Out slides to the sides use the eased value directly and invert it where needed.
                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    // x eases from rest to 1.
                    getLayer().setSlidX(slidx_top + (1 - slidx_top) * interp);
                    if (getLayer().getX() >= 0.96f) {
                        continue;
                    }
                    // Opacity falls as 255 × (1 − interp).
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    // Frames with an x change smaller than 0.0002 are dropped as well.
                    if (Math.abs(getLayer().getX() - previousSlideX) < keyframeThresholdSlide) {
                        continue;
                    }

                    previousSlideX = getLayer().getX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------LEFT------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TO_LEFT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // The bitmap runs from x 0 to the resting right edge.
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    // x eases from rest to −0.5; frames are skipped once the right edge is within
                    // 2 px of the canvas left edge.
                    getLayer().setSlidX(slidx_top + (-0.5f - slidx_top) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 2) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }
            //---------------------------------TOP------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TOP.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // The height is truncated here rather than rounded.
                float test3 = canvasHeight * slidy_top;
                int getNewHeight = (int) (getLayer().getInput_h() + test3);


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                // Starts at step 0, with no scaling.
                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    // y eases from rest to 0, as rest − rest·interp.
                    getLayer().setSlidY(slidy_top + (-slidy_top) * interp);
                    float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                    if (rayY_out <= 0) {
                        continue;
                    }

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }


            }
            //---------------------------------BOTTOM------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BOTTOM.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                // The bitmap runs from the resting top to the canvas bottom.
                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    // y eases from rest to 1; frames at 0.96 and below are skipped.
                    getLayer().setSlidY(slidy_top + (1 - slidy_top) * interp);
                    if (getLayer().getY() >= 0.96f) {
                        continue;
                    }


                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }


            //WIPE_LEFT
            if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_LEFT.getValue())) {

                // Canvas-wide bitmap with a fixed no-scale matrix, as in the in-wipes.
                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                if (this instanceof GeometrieEntity) {
                    matrix.mapPoints(this.destPoints, this.srcPoints);
                }
                float max_w = getCanvasWidth() * 1.1f;

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    // The clip start eases from 0 to 1, so the entity disappears from the left.
                    wipeRight = interp;

                    if (Math.abs(wipeRight - previousWripeX) < keyframeThresholdWipe) {
                        continue;
                    }
                    previousWripeX = wipeRight;


                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }
            //WIPE_RIGHT
            if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_RIGHT.getValue())) {

                // Same set-up; the clip start stays fixed at wipeRight.
                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                float max_w = getCanvasWidth() * 1.1f;
                if (this instanceof GeometrieEntity) {
                    matrix.mapPoints(this.destPoints, this.srcPoints);
                }

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    // The clip width eases from 1 to 0, so the entity disappears from the right.
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    wipeLeft = interp;

                    if (Math.abs(wipeLeft - previousWripeX) < keyframeThresholdWipe) {
                        continue;
                    }
                    previousWripeX = wipeLeft;


                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }

            //FADE_OUT
            if (getLayer().getTransition().getType_out().equals(TransitionType.FADE_OUT.getValue())) {

                // Input-sized bitmap at the origin; only opacity falls.
                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                updateMatrixNoScale(0f, 0);


                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    // Opacity falls from 255 toward 0; a step that rounds to 0 is not written.
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    previousOpacity = getLayer().getOpacity_value();


                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }

            //ZOOM_IN
            if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_IN.getValue())) {

                // Input-sized bitmap; the entity shrinks about its centre.
                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    // Shrinks from 1 toward 0 while fading.
                    getLayer().animScale(interp);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }
            //ZOOM_OUT
            if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_OUT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                // Same doubled-height, canvas-wide bitmap as the zoom-out entrance.
                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, (int) (getLayer().getInput_h() * 2f), Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    // Grows from 1 to 3 while fading, as 1 + 2·interp.
                    getLayer().animScale(1 + interp * 2f);
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(slidx_top, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }


            //SPIN_RIGHT
            if (getLayer().getTransition().getType_out().equals(TransitionType.SPIN_RIGHT.getValue())) {
                // Square bitmap with the larger input side.
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                // Here slidy_top is half the square's height over the canvas height, without
                // subtracting the input height.
                float slidy_top = (bitmapSavedAnim.getHeight()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().animScale(interp);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    // Rotation goes from 360 toward 0 as interp falls.
                    getLayer().setRotationInDegrees(360 * interp);
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }

            //SPIN_LEFT
            if (getLayer().getTransition().getType_out().equals(TransitionType.SPIN_LEFT.getValue())) {
                // Square bitmap, centred vertically as in the in-spins.
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().animScale(interp);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    // Rotation goes from −360 toward 0.
                    getLayer().setRotationInDegrees(-360 * interp);
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }



            // Same offset rule as the in pass, applied to the out frames.
            getLayer().getTransition().setOffset_frame_out(jump_seconde * (nb_total_frame_out - frame + 1));
            endAnimator();
            if (bitmapSavedAnim != null && !bitmapSavedAnim.isRecycled()) {
                bitmapSavedAnim.recycle();
                bitmapSavedAnim = null;
            }
            // With no in-frames, the first out-frame stands for the layer's bitmap.
            if (path == null) {
                path = Uri.fromFile(new File(dir, "frame_out_0.png")).toString();
            }
        }

        // Without any frame path, originalBitmap is saved through Utils under this index and that
        // URI is used.
        if (null != path) {
            getLayer().setUri_bitmap(path);
        } else if (originalBitmap != null) {
            // The view's context is needed to save the image.
            Uri pathWord = Utils.saveImageToExternal(mMotionView.getContext(), originalBitmap, index);
            getLayer().setUri_bitmap(pathWord.toString());
        }

        // The folder URI lets the frames be found by name later.
        getLayer().setUri_animation(Uri.fromFile(dir).toString());
    }

    /**
     * Runs three property animators together for duration seconds: the one in
     * objectAnimatorRotation from 360 to 0, an int one in objectAnimatorFade from 0 to 255, and a
     * float one from start to end. Each property name is a slice of scrambledValues.
     */
    public void spinRightIn(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 285, 8, 2496), new float[]{360, 0});
        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 293, 15, 1450), new int[]{0, 255});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 308, 4, 1202), baseFrqRange);

        // With repeat, each animator restarts forever on its own; they stay in step because all
        // three get the same duration p.
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        // playTogether starts all three at once when the set starts.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorFade, objectAnimator, objectAnimatorRotation);
        set.start();

    }

    /**
     * Same as spinRightIn, except that the rotation runs from 0 to 360.
     */
    public void spinLeftIn(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 231, 8, 1208), new float[]{0, 360});
        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 239, 15, 2237), new int[]{0, 255});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 254, 4, 3032), baseFrqRange);

        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();


        set.playTogether    ( objectAnimatorFade,objectAnimator,objectAnimatorRotation);

        set.start();

    }

    /**
     * Out counterpart: the rotation runs from 360 to 0 while the int property falls from 255 to 0.
     */
    public void spinRightOut(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 312, 8, 487), new float[]{360, 0});
        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 320, 15, 2390), new int[]{255, 0});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 335, 4, 1951), baseFrqRange);

        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorFade, objectAnimator, objectAnimatorRotation);
        set.start();

    }

    /**
     * Rotation from 0 to 360 with a fade from 255 to 0.
     */
    public void spinLeftOut(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 258, 8, 2508), new float[]{0, 360});
        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 266, 15, 747), new int[]{255, 0});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 281, 4, 1083), baseFrqRange);

        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorFade, objectAnimator, objectAnimatorRotation);
        set.start();

    }

    /**
     * Fades an int property from 0 to 255 alongside a float property from start to end.
     * setupAnimIn passes 0 to the current scale for zoom-in, and the current scale plus 2 to the
     * current scale for zoom-out.
     */
    public void zoomIn(float start, float end, float duration, boolean repeat) {



        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 373, 15, 2825), new int[]{0, 255});

        long  p= (long) (duration * 1000);
        objectAnimatorFade.setDuration(p);
        float[] baseFrqRange={start, end};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 388, 4, 624), baseFrqRange);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether    ( objectAnimatorFade,objectAnimator);
        set.start();

    }

    /**
     * Out counterpart, with the fade running from 255 to 0.
     */
    public void zoomOut(float start, float end, float duration, boolean repeat) {



        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 392, 15, 3017), new int[]{255, 0});

        long  p= (long) (duration * 1000);
        objectAnimatorFade.setDuration(p);
        float[] baseFrqRange={start, end};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 407, 4, 3167), baseFrqRange);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();

        set.playTogether    ( objectAnimatorFade,objectAnimator);
        set.start();

    }
    /**
     * Steps from the layer's current rotation rather than from the argument, then redraws.
     */
    public void setRotationL(float rotation) {

        // advance by a step proportional to the transition duration, wrapping past a full turn
        float rotationValue=  getLayer().getRotationInDegrees()+(360* getLayer().getTransition().getDuration_both()*9/1000);
        // Example: duration_both 2 gives 6.48° per call, so 358 becomes 364.48 and wraps to 4.48.
        if(rotationValue>=360){
            rotationValue-=360;
        }
        getLayer().setRotationInDegrees(rotationValue);


        if(mMotionView !=null)
            mMotionView.invalidate();

    }
    /**
     * Sets the angle directly and invalidates the view.
     */
    public void setRotation(float rotation) {

        getLayer().setRotationInDegrees(rotation);


        if(mMotionView !=null)
            mMotionView.invalidate();

    }
    /**
     * Steps backwards by the same amount.
     */
    public void setRotationR(float rotation) {

        // At −360 or below the angle restarts from 0 instead of wrapping.
        float rotationValue=  getLayer().getRotationInDegrees()-(360* getLayer().getTransition().getDuration_both()*9/1000);
        if(rotationValue<=-360){
            rotationValue=0;
        }
        getLayer().setRotationInDegrees(rotationValue);


        if(mMotionView !=null)
            mMotionView.invalidate();

    }

    /**
     * Loops a float property from 0 to 180 × duration_both every second, forever. Example: a
     * duration of 2 gives 0 to 360 per second.
     */
    public void rotateL(float rotation) {

        float [] baseRateBin={0, 180* getLayer().getTransition().getDuration_both() };

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 57, 9, 531), baseRateBin);


        // Restart mode jumps back to 0 after each second.
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);

        objectAnimator.setDuration(1000);
        objectAnimator.start();


    }
    /**
     * Ends every running animator, which lets each apply its final value. Only after that does it
     * restore the resting layer state, so the restore is not overwritten by a late animator
     * update. The previous-value trackers are zeroed so that threshold checks start fresh.
     */
    public void endAnimator() {

        try {
            // Only running animators are ended; the references are dropped either way.
            if(objectAnimator != null && objectAnimator.isRunning()) {
                objectAnimator.end();
            }
            if(objectAnimatorFade != null && objectAnimatorFade.isRunning()) {
                objectAnimatorFade.end();
            }
            if (objectAnimatorRotation != null && objectAnimatorRotation.isRunning()) {
                objectAnimatorRotation.end();
            }
            if (animator_multiple != null && animator_multiple.isRunning()) {
                animator_multiple.end();
            }

            animator_multiple = null;
            objectAnimatorRotation = null;
            objectAnimatorFade = null;
            objectAnimator = null;
        }
        catch (Exception ex){
            // A failure while ending is logged under a decoded tag and does not stop the restore
            // below.
            String message = ex.getMessage() + "";
            Log.e(XorStringDecoder.decodeShorts(scrambledValues, 0, 13, 2698), message);
        }

        // Restore: old position, full wipe band, no slide, current scale, rotation 0 and opacity
        // 255.
        getLayer().setSlidX(getLayer().getOldX());
        getLayer().setSlidY(getLayer().getOldY());
        wipeLeft= 1.0F;
        wipeRight= 0.0F;
        slide_x= 0.0F;
        // The scale comes back from the current-scale values, which the animated scale leaves
        // untouched.
        getLayer().setScaleX(getLayer().getCurrentScaleX());
        getLayer().setScaleY(getLayer().getCurrentScaledY());
        getLayer().setRotationInDegrees(0);
        getLayer().setOpacity_value(255);

        // With the trackers at 0, the first emitted value of the next run passes every threshold.
        previousOpacity= 0.0F;
        previousScale= 0.0F;
        previousSlideX= 0.0F;
        previousSlideY= 0.0F;
        previousWripeX= 0.0F;
    }

    /**
     * Ends only the main property animator and the multi-value animator. It neither touches the
     * fade or rotation animators nor restores the layer values.
     */
    public void endAnimatorVideo() {
        if(objectAnimator != null){
            objectAnimator.end();
        }

        if(animator_multiple != null){
            animator_multiple.end();
        }

        animator_multiple=null;
        objectAnimator =null;

    }

    /**
     * Loops the float property from 180 × duration_both down to 0 every second.
     */
    public void rotateR(float rotation) {

        float [] rateBuffer={ getLayer().getTransition().getDuration_both() * 180, 0};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 66, 9, 1431), rateBuffer);


        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);

        objectAnimator.setDuration(1000);
        objectAnimator.start();


    }


    /**
     * Restores the resting state, then fades an int property from 0 to 255. The duration here is
     * already in milliseconds.
     */
    public void fadeInVideo(int duration) {


        endAnimator();


        objectAnimator = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 24, 11, 2581), new int[]{0, 255});

        objectAnimator.setDuration(duration);
        objectAnimator.start();

    }
    /**
     * Restores the resting state, then fades the property from 255 to 0 over duration
     * milliseconds.
     */
    public void fadeOutVideo(int duration) {


        endAnimator();



        objectAnimator = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 46, 11, 610), new int[]{255, 0});

        objectAnimator.setDuration(duration);
        objectAnimator.start();


    }






    /**
     * Animates an int property from 0 to 255.
     */
    public void fadeIn(int duration, boolean loop) {

        objectAnimator = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 13, 11, 2642), new int[]{0, 255});
        if(loop){
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The length comes from the transition's in-duration in seconds, not from the duration
        // argument.
        objectAnimator.setDuration( (long)( getLayer().getTransition().getDuration_in()*1000));

        objectAnimator.start();

    }

    /**
     * Fades the property from 255 to 0 over the transition's out-duration.
     */
    public void fadeOut(int duration, boolean loop){

        objectAnimator = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 35, 11, 2323), new int[]{255, 0});

        if(loop){
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) ( getLayer().getTransition().getDuration_out()*1000));
        objectAnimator.start();

    }




    /**
     * Enters from the right: a float property eases from 1 to the resting x while an int property
     * fades from 0 to 255, both for duration seconds.
     */
    public void slidLeft(float duration, boolean repeat) {



        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 115, 15, 2954), new int[]{0, 255});

        long  p= (long) (duration * 1000);
        objectAnimatorFade.setDuration(p);
        // getmX(float) returns its argument, so the end value is the old x itself.
        float[] baseWindowRate={1, getmX( getLayer().getOldX())};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 130, 4, 814), baseWindowRate);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether    ( objectAnimatorFade,objectAnimator);
        set.start();

    }


//     function slidLeftOut() way out to left
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidLeftOut(float d, boolean repeatx) {
        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 134, 15, 962), 255, 0);
        objectAnimatorFade.setDuration((long) (d * 1000));
        // Moves from rest to x −0.5, half a canvas past the left edge.
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 149, 4, 2944), getmX(getLayer().getOldX()), -0.5f);
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

//     function slidTop() get in from top
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidTop(float d, boolean repeatx) {
        // Start position for sliding in from the top. For an ImageEntity the start is raised by
        // the margin between the bitmap height and the scaled height; other entities start at 0.
        float addHeight = 0f;
        if (this instanceof ImageEntity) {
            // Example: bitmap 300, height 300, scale 0.5 give a margin of 75 and a start y of
            // −75/canvasHeight; the visible top is then −75 + 75 = 0.
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = (0 - addHeight) / (float) canvasHeight;
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 191, 15, 379), 0, 255);
        objectAnimatorFade.setDuration((long) (d * 1000));
        // Float property from that start to the old y, played together with the fade.
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 206, 5, 2218), addHeight, getmY(getLayer().getOldY()));
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();

    }

//     function slidTopOut() out to top
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidTopOut(float d, boolean repeatx) {
        // Reverse of slidTop: from rest to the same start, fading out.
        float addHeight = 0f;
        if (this instanceof ImageEntity) {
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = (0 - addHeight) / (float) canvasHeight;
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 211, 15, 2718), 255, 0);
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 226, 5, 2153), getmY(getLayer().getOldY()), addHeight);
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();

    }

//     function slidBottom() get in from bottom
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidBottom(float d, boolean repeatx) {
        // The start is 1 for other entities; for an ImageEntity it is 1 plus the same margin as a
        // canvas fraction, for example 1.075 for a 75 px margin on a 1000 px canvas.
        float addHeight = 1f;
        if (this instanceof ImageEntity) {
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = 1 + (addHeight / (float) canvasHeight);
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 75, 15, 1408), 0, 255);
        objectAnimatorFade.setDuration((long) (d * 1000));
        // Float property from below the canvas to the old y.
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 90, 5, 2451), addHeight, getmY(getLayer().getOldY()));
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

//     function slidBottomOut() out to bottom
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidBottomOut(float d, boolean repeatx) {
        // Reverse of slidBottom: from the old y to that off-canvas value, fading out.
        float addHeight = 1f;
        if (this instanceof ImageEntity) {
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = 1 + (addHeight / (float) canvasHeight);
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 95, 15, 3116), 255, 0);
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 110, 5, 1925), getmY(getLayer().getOldY()), addHeight);
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();

    }

    /**
     * Opacity setter with no filter: unlike setOpacityFade it applies every value, including 0.
     */
    public void setOpacityFadeZoom(int fade) {
        getLayer().setOpacity_value(fade);
        if (mMotionView != null)
            mMotionView.invalidate();
    }

//     function slidTC() moves the entity between its place and above the top of canvas,
//     fading and scaling it on the way; fromX > toX moves it out, else in
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidTC(float d, boolean repeatx, float fromX, float toX) {
        // Resting top as a canvas fraction; for an ImageEntity the scaled-content margin is added.
        float addHeight;
        if (this instanceof ImageEntity)
            addHeight = (getLayer().getOldY() * (float) canvasHeight + ((((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f)) / (float) canvasHeight;
        else
            addHeight = getLayer().getOldY();

        // Off-canvas target one canvas height above: a rest of 0.4 gives −0.6.
        float toYWD = Math.abs(addHeight) - 1f;

        final float[] startValues;
        final float[] endValues;

        // Array slots are opacity, scale, x and y. The resting set is 255, the current scale, old
        // x and old y; the off-canvas set is 0, 0, old x and toYWD.
        if (fromX > toX) {
            endValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            startValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            startValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            endValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }

        // The ValueAnimator only supplies the fraction. getAnimatedFraction runs from 0 to 1
        // whichever order fromX and toX have, eased by the ValueAnimator's default interpolator,
        // so the direction comes from the arrays.
        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (d * 1000));
        // Opacity is zeroed before the start; the first update overwrites it with the interpolated
        // value.
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Example, entering with a rest y of 0.4: at f 0.5, y = −0.6 + 1.0 × 0.5 = −0.1
                // and alpha rounds to 128.
                float f = animation.getAnimatedFraction();
                int alpha = Math.round((startValues[0] + (endValues[0] - startValues[0]) * f));
                float scale = startValues[1] + (endValues[1] - startValues[1]) * f;
                float x = startValues[2] + (endValues[2] - startValues[2]) * f;
                float y = startValues[3] + (endValues[3] - startValues[3]) * f;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();

            }
        });
        if (repeatx) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

//     function slidBC() moves the entity between its place and below the bottom of canvas,
//     fading and scaling it on the way; fromX > toX moves it out, else in
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidBC(float d, boolean repeatx, float fromX, float toX) {
        // Same resting-top computation as slidTC.
        float addHeight;
        if (this instanceof ImageEntity)
            addHeight = (getLayer().getOldY() * (float) canvasHeight + ((((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f)) / (float) canvasHeight;
        else
            addHeight = getLayer().getOldY();

        // Target one canvas below: a rest of 0.4 gives 1.4.
        float toYWD = Math.abs(addHeight) + 1f;
        final float[] startValues;
        final float[] endValues;
        if (fromX > toX) {
            endValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            startValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            startValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            endValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (d * 1000));
        getLayer().setOpacity_value(0);

        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float f = animation.getAnimatedFraction();
                int alpha = Math.round((startValues[0] + (endValues[0] - startValues[0]) * f));
                float scale = startValues[1] + (endValues[1] - startValues[1]) * f;
                float x = startValues[2] + (endValues[2] - startValues[2]) * f;
                float y = startValues[3] + (endValues[3] - startValues[3]) * f;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();

            }
        });
        if (repeatx) {

            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

//     function slidCL() moves the entity between its place and the left of canvas,
//     fading and scaling it on the way; fromX > toX moves it out, else in
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidCL(float d, boolean repeatx, float fromX, float toX) {
        // Resting left as a canvas fraction, with the scaled-content margin added for an
        // ImageEntity.
        float addWidth;
        if (this instanceof ImageEntity) {
            addWidth = (getLayer().getOldX() * (float) canvasWidth + ((((ImageEntity) this).getOriginal_bitmap().getWidth() - (getWidth() * getLayer().getScaleX())) * 0.5f)) / (float) canvasWidth;
        } else {
            addWidth = getLayer().getOldX();
        }
        // Target one canvas width to the left of rest, stored in the x slot: a rest of 0.3 gives
        // −0.7.
        float toYWD = Math.abs(addWidth) - 1f;
        final float[] startValues;
        final float[] endValues;

        if (fromX > toX) {
            endValues = new float[]{0f, 0f, toYWD, getLayer().getOldY()};
            startValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            startValues = new float[]{0f, 0f, toYWD, getLayer().getOldY()};
            endValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }

        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (d * 1000));
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                int alpha = Math.round((startValues[0] + (endValues[0] - startValues[0]) * f));
                float scale = startValues[1] + (endValues[1] - startValues[1]) * f;
                float x = startValues[2] + (endValues[2] - startValues[2]) * f;
                float y = startValues[3] + (endValues[3] - startValues[3]) * f;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeatx) {

            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();

    }

    /**
     * 1 − (1 − x)³: 0.5 gives 0.875.
     */
    private float easeOutCubic(float x) {
        return (float) (1 - Math.pow(1 - x, 3));
    }

    /**
     * Quadratic in the first half, mirrored quadratic in the second: 0.25 gives 0.125 and 0.75
     * gives 0.875.
     */
    private float easeInOutQuad(float x) {
        return (x < 0.5 ? 2 * x * x : (float) (1 - Math.pow(x * -2 + 2, 2) / 2));
    }

//     function jump() bounces the entity into its place from half a canvas up and left
    public void jump(float addHeightwd, boolean repeatx, float fromX, float toX) {

        // Resting spot as canvas fractions; image entities add the scaled-content margin on both
        // axes.
        float mX, mY;
        if (this instanceof ImageEntity) {
            mX = (getLayer().getOldX() * (float) canvasWidth + ((((ImageEntity) this).getOriginal_bitmap().getWidth() - (getWidth() * getLayer().getScaleX())) * 0.5f)) / (float) canvasWidth;
            mY = (getLayer().getOldY() * (float) canvasHeight + ((((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f)) / (float) canvasHeight;
        } else {
            mY = getLayer().getOldY();
            mX = getLayer().getOldX();
        }
        // Start point: a rest of 0.6 gives 0.1.
        float fX = Math.abs(mX) - 0.5f, fY = Math.abs(mY) - 0.5f;
        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (addHeightwd * 1000));

        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


                float f = animation.getAnimatedFraction();

                // x moves linearly. y follows the bounce curve, then is pulled toward rest by f,
                // so the bounce shrinks and ends exactly at rest. Example: rest 0.6, start 0.1, f
                // 0.5: bounce 0.71875 gives 0.459, which is pulled to 0.530.
                float x = fX + (mX - fX) * f;
                float y = fY + (mY - fY) * (easeOutBounce(f));
                y = y + (mY - y) * f;

                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();

            }
        });
        if (repeatx) {

            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();

    }

    /**
     * Same scheme as slidTC with renamed parameters: left holds the start values, width holds the
     * end values, and lefts > height selects leaving. The off-canvas x is one canvas width to the
     * right of rest.
     */
    public void slidCR(float duration, boolean repeat, final float lefts, final float height) {

        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // A rest of 0.3 gives 1.3.
        float offset = Math.abs(tempoX) + 1;

        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        // When leaving, the animation runs from the resting set to opacity 0 and scale 0 at the
        // off-canvas x.
        if (lefts > height) {

            width = new float[]{0, 0, offset, getLayer().getOldY()};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, getLayer().getOldY()};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        // Only the fraction of this animator is used, as in slidTC.
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    /**
     * Diagonal slide. The off-canvas point is one canvas to the right and one up, (x + 1, y − 1);
     * slots and direction work as in slidCR.
     */
    public void slidTR(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // A rest of 0.3, 0.4 gives 1.3, −0.6.
        float offset = Math.abs(tempoX) + 1;
        float offsetY = Math.abs(tempoY) - 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    /**
     * Off-canvas point to the left and below, (x − 1, y + 1).
     */
    public void slidBL(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }

        // A rest of 0.3, 0.4 gives −0.7, 1.4.
        float offset = Math.abs(tempoX) - 1;
        float offsetY = Math.abs(tempoY) + 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    /**
     * Off-canvas point to the right and below, (x + 1, y + 1).
     */
    public void slidBR(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // A rest of 0.3, 0.4 gives 1.3, 1.4.
        float offset = Math.abs(tempoX) + 1;
        float offsetY = Math.abs(tempoY) + 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    /**
     * Off-canvas point to the left and up, (x − 1, y − 1).
     */
    public void slidTL(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // A rest of 0.3, 0.4 gives −0.7, −0.6.
        float offset = Math.abs(tempoX) - 1;
        float offsetY = Math.abs(tempoY) - 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    /**
     * Enters from the left: a float property runs from −0.5 to the resting x while a fade runs
     * from 0 to 255.
     */
    public void slidRight(float duration, boolean repeat) {

        // the animated property names are stored encoded
        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 153, 15, 1101), new int[]{0, 255});
        long mul = (long) (1000 * duration);
        objectAnimatorFade.setDuration(mul);
        float[] left;
        // −0.5 puts the start half a canvas past the left edge.
        left = new float[]{-0.5f, getmX(getLayer().getOldX())};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 168, 4, 1818), left);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration(mul);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

    /**
     * Leaves toward x 1 while fading out from 255 to 0.
     */
    public void slidRightOut(float duration, boolean repeat) {

        objectAnimatorFade = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(scrambledValues, 172, 15, 1444), new int[]{255, 0});
        long mul = (long) (1000 * duration);
        objectAnimatorFade.setDuration(mul);
        float[] left;
        // From the resting x to 1, the right canvas edge.
        left = new float[]{getmX(getLayer().getOldX()), 1f};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(scrambledValues, 187, 4, 3012), left);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration(mul);
        objectAnimator.start();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

    /**
     * Returns the array itself; writing into it changes later mappings.
     */
    public float[] getSrcPoints() {
        return srcPoints;
    }

    /**
     * Visible top of content scaled about its centre: y·H + (h − h·sy)/2. Example: y 0.1, H 1000,
     * h 200, sy 0.5 give 150.
     */
    public float getmY() {
        return getLayer().getY() * canvasHeight + (getHeight() - getHeight() * getLayer().getScaleY()) * 0.5f;
    }

    /**
     * Visible left by the same rule, using the x scale.
     */
    public float getmX() {
        return getLayer().getX() * canvasWidth + (getWidth() - getWidth() * getLayer().getScaleX()) * 0.5f;
    }

    /**
     * Inverse of getmX, turning a pixel visible-left back into layer x. With width 200, scale 0.5
     * and canvas 1000, 150 gives (150 − 50)/1000 = 0.1.
     */
    public float getAbsolutX(float x) {
        return (x - (getWidth() - getWidth() * getLayer().getScaleX()) * 0.5f) / canvasWidth;
    }

    /**
     * Inverse of getmY for the visible top.
     */
    public float getAbsolutY(float y) {
        return (y - (getHeight() - getHeight() * getLayer().getScaleY()) * 0.5f) / canvasHeight;
    }

    // Moves the layer to the given position, snapping it to the canvas centre lines and to the
    // edges and centres of the other visible entities.
    public boolean isCheckLine(float positionX, float positionY) {

        // Computed once, on the first call. With minScreen 1000: factor 0.15, factorDiff 9 px,
        // factorDiff2 18 px, mGravity 0.384, limit 0.00115, mGravityInObject 3 and limitGroup 1.5.
        // A centre snap holds for three calls (0.384, 0.234, 0.084, then below the limit) and an
        // equal-spacing snap for eleven. resizeCanvas leaves factor as it is, so the values stay.
        if (factor == 0) {

            factor = this.minScreen * 0.00015f;
            factorDiff = minScreen * 0.009f;
            factorDiff2 = 2 * factorDiff;
            factorEntityX = (factorDiff * 1.1f) / canvasWidth;
            factorEntityY = (factorDiff * 1.1f) / canvasHeight;
            mGravity = minScreen * 0.000384f;
            mGravityInObject = minScreen * 0.003f;
            limit = mGravity * 0.003f;
            limitGroup = minScreen * 0.0015f;
        }

        // Free move on x: nothing is held, and none of the left edge, centre or right edge lies
        // within 2 × factorDiff of the canvas centre line. The layer follows the finger and the x
        // snapping state is cleared.
        if (mGravityX == 0 && !(Math.abs(getTopLeftX() - canvasCenterX) <= factorDiff2) && !(Math.abs(getRight() - canvasCenterX) <= factorDiff2) && !(Math.abs(getCenterX() - canvasCenterX) <= factorDiff2)) {

            getLayer().setX(positionX);
            isFaceCheckX = null;
            mGravityX = 0;
            mGravityHorizontalList = 0;

        } else if (mGravityX == 0) {

            // Near the centre line and not held. The code tests whether the proposed move crosses
            // the line or comes within factorDiff of it: left edge first, then centre, then right
            // edge, and the first that matches wins.
            factorDiffPosX = 0;
            isFaceCheckX = null;

            // Pixel margin of the content scaled about its centre; positionLeft is where the
            // visible left would land. Example: width 200, scale 0.5, canvas 1000 and positionX
            // 0.44 give 440 + 50 = 490.
            float scale = getWidth() * getLayer().getScaleX();
            float RESET_WIDTH = (getWidth() - scale) * 0.5f;
            float positionLeft = (canvasWidth * positionX) + RESET_WIDTH;

            if ((getTopLeftX() >= canvasCenterX && positionLeft < canvasCenterX + factorDiff)
                    || (getTopLeftX() < canvasCenterX && positionLeft >= canvasCenterX - factorDiff)) {
                isFaceCheckX = FaceCheckType.TOP_X;
                lineTopX = null;
                layer.setX((canvasCenterX - RESET_WIDTH) / canvasWidth);
            }

            // The centre is tested only if the left edge did not snap.
            if (isFaceCheckX != FaceCheckType.TOP_X) {
                float positionCenter = (canvasWidth * positionX) + getWidth() * 0.5f;
                if ((getCenterX() >= canvasCenterX && positionCenter < canvasCenterX + factorDiff)
                        || (getCenterX() < canvasCenterX && positionCenter >= canvasCenterX - factorDiff)) {
                    isFaceCheckX = FaceCheckType.CENTER_X;
                    lineCenterX = null;
                    layer.setX((canvasCenterX - getWidth() * 0.5f) / canvasWidth);
                }
            }

            // The right edge is tested only if neither the left edge nor the centre snapped.
            if (isFaceCheckX != FaceCheckType.TOP_X && isFaceCheckX != FaceCheckType.CENTER_X) {
                float positionRight = positionLeft + scale;
                if ((getRight() >= canvasCenterX && positionRight < canvasCenterX + factorDiff)
                        || (getRight() < canvasCenterX && positionRight >= canvasCenterX - factorDiff)) {
                    isFaceCheckX = FaceCheckType.RIGHT;
                    lineRight = null;
                    layer.setX((canvasCenterX - RESET_WIDTH - scale) / canvasWidth);
                }
            }

            // With no snap and no group hold, the layer follows the finger. A snap without a group
            // hold starts the x hold and sets a release nudge of 1.1 × factorDiff as a canvas
            // fraction.
            if (isFaceCheckX == null && mGravityHorizontalList == 0) {
                getLayer().setX(positionX);
            } else if (isFaceCheckX != null && mGravityHorizontalList == 0) {
                mGravityX = mGravity;
                factorDiffPosX = (factorDiff * 1.1f) / canvasWidth;
            }

        } else {
            // Held: count down. On release with no guide lines and no y hold, the layer jumps from
            // its snapped x by the nudge toward the finger, with the sign from getFactorSigne, so
            // it leaves the snap line. Otherwise it jumps to the finger.
            mGravityX -= factor;
            if (mGravityX < limit) {
                mGravityX = 0;
                if (lineTopX == null && lineCenterX == null && lineRight == null && mGravityY == 0f) {
                    getLayer().setX(getLayer().getX() + getFactorSigne(getLayer().getX(), positionX, factorDiffPosX));
                } else {
                    getLayer().setX(positionX);
                    factorDiffPosX = 0;
                }
            } else if (isFaceCheckX == null) {
                getLayer().setX(positionX);
            }
        }

        // The y axis uses the same scheme with the top edge, bottom edge and centre.
        if (mGravityY == 0f && !(Math.abs(getTopLeftY() - canvasCenterY) <= factorDiff2) && !(Math.abs(getBottom() - canvasCenterY) <= factorDiff2) && !(Math.abs(getCenterY() - canvasCenterY) <= factorDiff2)) {

            getLayer().setY(positionY);
            isFaceCheckY = null;
            mGravityY = 0;
            mGravityVerticalList = 0;

        } else if (mGravityY == 0f) {

            factorDiffPosY = 0;
            isFaceCheckY = null;

            // Vertical margin and proposed visible top, computed like the x values.
            float scale = getHeight() * getLayer().getScaleY();
            float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
            float positionTop = (canvasHeight * positionY) + RESET_HEIGHT;

            if ((getTopLeftY() >= canvasCenterY && positionTop < canvasCenterY + factorDiff)
                    || (getTopLeftY() < canvasCenterY && positionTop >= canvasCenterY - factorDiff)) {
                isFaceCheckY = FaceCheckType.TOP_Y;
                lineTopY = null;
                layer.setY((canvasCenterY - RESET_HEIGHT) / canvasHeight);
            }

            float positionBottom = positionTop + scale;

            // Unlike the x side, all three y tests run; a later match overrides an earlier one, so
            // centre beats bottom and bottom beats top.
            if ((getBottom() >= canvasCenterY && positionBottom < canvasCenterY + factorDiff)
                    || (getBottom() < canvasCenterY && positionBottom >= canvasCenterY - factorDiff)) {
                isFaceCheckY = FaceCheckType.BOTTOM;
                lineBottom = null;
                layer.setY((canvasCenterY - RESET_HEIGHT - scale) / canvasHeight);
            }

            float positionCenter = (canvasHeight * positionY) + getHeight() * 0.5f;

            // Snaps the centre to the line: y = (line − h/2)/H.
            if ((getCenterY() >= canvasCenterY && positionCenter < canvasCenterY + factorDiff)
                    || (getCenterY() < canvasCenterY && positionCenter >= canvasCenterY - factorDiff)) {
                isFaceCheckY = FaceCheckType.CENTER_Y;
                lineCenterY = null;
                layer.setY((canvasCenterY - getHeight() * 0.5f) / canvasHeight);
            }

            if (isFaceCheckY == null && mGravityVerticalList == 0f) {
                getLayer().setY(positionY);
            } else if (isFaceCheckY != null && mGravityVerticalList == 0f) {
                mGravityY = mGravity;
                factorDiffPosY = (factorDiff * 1.1f) / canvasHeight;
            }

        } else {

            // While x is also held, y drops to min(y, x) − factorDiff, which with the sample
            // values (0.384 and 9 px) is far below the limit, so y releases at once. When only y
            // is held, it counts down by factor.
            if (mGravityX == 0) {
                mGravityY -= factor;
            } else {
                mGravityY = Math.min(mGravityY, mGravityX) - factorDiff;
            }

            if (mGravityY < limit) {

                mGravityY = 0f;

                // On release, the y nudge is added as it is to the finger position when nothing
                // else is snapping.
                if (lineTopY == null && lineCenterY == null && lineBottom == null && mGravityVerticalList == 0 && mGravityX == 0) {
                    getLayer().setY(factorDiffPosY + positionY);
                } else {
                    getLayer().setY(positionY);
                    factorDiffPosY = 0;
                }
            } else if (isFaceCheckY == null) {
                getLayer().setY(positionY);
            }
        }

        // Guide upkeep, done only while x is not held. Each live guide is advanced by factor. A
        // finished guide hands control back: the layer follows the finger, or gets a nudge of
        // factorEntityX toward it and the group hold ends. A guide that is still running clears
        // the y hold.
        if (mGravityX == 0f) {
            if (lineTopX != null) {

                lineTopX.setUpdate();
                lineTopX.posGravity(factor);

                if (lineTopX.isDone()) {

                    if (factorDiffPosX == 0) {
                        getLayer().setX(positionX);
                    } else if (mGravityHorizontalList != 0) {

                        getLayer().setX(positionX + getFactorSigne(getLayer().getX(), positionX, factorEntityX));
                        mGravityHorizontalList = 0;
                    }

                } else {
                    mGravityY = 0;
                }

            }

            // Same handling for the right-edge guide, with the factorDiffPosX test reversed.
            if (lineRight != null) {

                lineRight.setUpdate();
                lineRight.posGravity(factor);

                if (lineRight.isDone()) {

                    if (factorDiffPosX != 0) {
                        getLayer().setX(positionX);
                    } else if (mGravityHorizontalList != 0) {
                        getLayer().setX(positionX + getFactorSigne(getLayer().getX(), positionX, factorEntityX));
                        mGravityHorizontalList = 0;
                    }

                } else {
                    mGravityY = 0;
                }


            }

            if (lineCenterX != null) {
                lineCenterX.setUpdate();
                lineCenterX.posGravity(factor);

                if (lineCenterX.isDone()) {

                    if (factorDiffPosX != 0) {
                        getLayer().setX(positionX);
                    } else if (mGravityHorizontalList != 0) {
                        getLayer().setX(positionX + getFactorSigne(getLayer().getX(), positionX, factorEntityX));
                        mGravityHorizontalList = 0;
                    }

                } else {
                    mGravityY = 0;
                }
            }
        }

        // Same upkeep for the three horizontal guides while y is not held; a guide that is still
        // running clears the x hold.
        if (mGravityY == 0f) {
            if (lineTopY != null) {
                lineTopY.setUpdate();
                lineTopY.posGravity(factor);

                if (lineTopY.isDone()) {

                    if (factorDiffPosY != 0) {
                        getLayer().setY(positionY);
                    } else if (mGravityVerticalList != 0) {
                        getLayer().setY(positionY + getFactorSigne(getLayer().getY(), positionY, factorEntityY));
                        mGravityVerticalList = 0;
                    }

                } else {
                    mGravityX = 0;
                }

            }
            if (lineBottom != null) {
                lineBottom.setUpdate();
                lineBottom.posGravity(factor);

                if (lineBottom.isDone()) {

                    if (factorDiffPosY != 0) {
                        getLayer().setY(positionY);
                    } else if (mGravityVerticalList != 0) {

                        getLayer().setY(positionY + getFactorSigne(getLayer().getY(), positionY, factorEntityY));
                        mGravityVerticalList = 0;
                    }

                } else {
                    mGravityX = 0;
                }
            }
            if (lineCenterY != null) {
                lineCenterY.setUpdate();
                lineCenterY.posGravity(factor);

                if (lineCenterY.isDone()) {
                    if (factorDiffPosY != 0) {
                        getLayer().setY(positionY);
                    } else if (mGravityVerticalList != 0) {
                        getLayer().setY(positionY + getFactorSigne(getLayer().getY(), positionY, factorEntityY));
                        mGravityVerticalList = 0;
                    }


                } else {
                    mGravityX = 0;
                }
            }
        }

        // When nothing at all is snapping on an axis, the finger position is applied directly, so
        // the entity never sticks.
        if (lineTopX == null && lineCenterX == null && lineRight == null && mGravityX == 0 && mGravityHorizontalList == 0 && factorDiffPosX == 0) {
            getLayer().setX(positionX);
        }

        if (lineTopY == null && lineCenterY == null && lineBottom == null && mGravityY == 0 && mGravityVerticalList == 0 && factorDiffPosY == 0) {
            getLayer().setY(positionY);
        }

        // Becomes the return value; set near the end from the hold and guide state.
        boolean actionTransform = false;

        // Scans every other entity in the selected template. Each is compared top, centre and
        // bottom against this entity's top, centre and bottom, then the same for left, centre and
        // right.
        if (weakReference != null && weakReference.get().getSelectedTemplate().getMotionEntityList() != null) {
            for (Pair pair : weakReference.get().getSelectedTemplate().getMotionEntityList()) {
                MotionEntity entity = (MotionEntity) pair.first;

                // Only entities added to the template (EntityAction.ADD) and visible both as
                // entity and as layer take part.
                if (this == entity || pair.second != EntityAction.ADD || !entity.isVisible() || !entity.getLayer().isVisible()) {
                    continue;
                }

                // Records whether this entity was already listed for the horizontal spacing search
                // in this pass, so the centre and bottom guides do not add it a second time.
                boolean matchedY = false;

                if (isFaceCheckY != FaceCheckType.TOP_Y) {
                    // A live top guide that has not updated yet in this pass is stretched to reach
                    // this further entity's matching edge, on whichever side it lies, and the
                    // entity joins the spacing list.
                    if (lineTopY != null && !lineTopY.isDone()) {
                        if (!lineTopY.isUpdate()) {
                            float positionTop = (canvasHeight * positionY) + (getHeight() - getHeight() * getLayer().getScaleY()) * 0.5f;

                            if ((getTopLeftY() >= entity.getTopLeftY() && positionTop < entity.getTopLeftY() + factorDiff) || (getTopLeftY() < entity.getTopLeftY() && positionTop >= entity.getTopLeftY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineTopY.updateEnd(entity.getRight(), entity.getTopLeftY());
                                } else {
                                    lineTopY.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matchedY = true;
                            }

                            if ((getTopLeftY() >= entity.getCenterY() && positionTop < entity.getCenterY() + factorDiff) || (getTopLeftY() < entity.getCenterY() && positionTop >= entity.getCenterY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineTopY.updateEnd(entity.getRight(), entity.getCenterY());
                                } else {
                                    lineTopY.updateStart(entity.getTopLeftX(), entity.getCenterY());
                                }
                                matchedY = true;
                            }

                            if ((getTopLeftY() >= entity.getBottom() && positionTop < entity.getBottom() + factorDiff) || (getTopLeftY() < entity.getBottom() && positionTop >= entity.getBottom() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineTopY.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineTopY.updateStart(entity.getTopLeftX(), entity.getBottom());
                                }
                                matchedY = true;
                            }

                            if (matchedY) {
                                listEntityHorizontalCheked.add(entity);
                            }
                        }

                    } else {

                        // No live top guide. The proposed top is compared with the other entity's
                        // top, centre and bottom. The first match picks the snap position; the
                        // last match picks the guide line, drawn from this entity's near side to
                        // the other entity's far side.
                        float RESET_HEIGHT = (getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
                        float positionYR = (canvasHeight * positionY) + RESET_HEIGHT;
                        float position = 0f;
                        LineSelect select = null;

                        if ((getTopLeftY() >= entity.getTopLeftY() && positionYR < entity.getTopLeftY() + factorDiff) || (getTopLeftY() < entity.getTopLeftY() && positionYR >= entity.getTopLeftY() - factorDiff)) {

                            position = (entity.getTopLeftY() - RESET_HEIGHT) / canvasHeight;

                            if (getTopLeftX() > entity.getTopLeftX()) {
                                select = new LineSelect(mGravity, limit, getRight(), entity.getTopLeftY(), entity.getTopLeftX(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, getTopLeftX(), entity.getTopLeftY(), entity.getRight(), entity.getTopLeftY());
                            }
                        }

                        if ((getTopLeftY() >= entity.getCenterY() && positionYR < entity.getCenterY() + factorDiff) || (getTopLeftY() < entity.getCenterY() && positionYR >= entity.getCenterY() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterY() - RESET_HEIGHT) / canvasHeight;
                            }

                            if (getTopLeftX() > entity.getTopLeftX()) {
                                select = new LineSelect(mGravity, limit, getRight(), entity.getCenterY(), entity.getTopLeftX(), entity.getCenterY());
                            } else {
                                select = new LineSelect(mGravity, limit, getTopLeftX(), entity.getCenterY(), entity.getRight(), entity.getCenterY());
                            }
                        }

                        if ((getTopLeftY() >= entity.getBottom() && positionYR < entity.getBottom() + factorDiff) || (getTopLeftY() < entity.getBottom() && positionYR >= entity.getBottom() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getBottom() - RESET_HEIGHT) / canvasHeight;
                            }

                            if (getTopLeftX() > entity.getTopLeftX()) {
                                select = new LineSelect(mGravity, limit, getRight(), entity.getBottom(), entity.getTopLeftX(), entity.getBottom());
                            } else {
                                select = new LineSelect(mGravity, limit, getTopLeftX(), entity.getBottom(), entity.getRight(), entity.getBottom());
                            }

                        }

                        // A snap position of exactly 0 counts as no match, so a target top at
                        // canvas fraction 0 does not move the layer here.
                        if (position != 0f) {
                            layer.setY(position);
                        }

                        // The guide is replaced even when no edge matched, which clears it. A
                        // match restarts the spacing list with just this entity.
                        lineTopY = select;

                        if (select != null) {
                            listEntityHorizontalCheked.clear();
                            listEntityHorizontalCheked.add(entity);
                        }
                    }
                }

                // Centre-y guide, the same scheme using this entity's centre.
                if (isFaceCheckY != FaceCheckType.CENTER_Y) {
                    if (lineCenterY != null && !lineCenterY.isDone()) {
                        if (!lineCenterY.isUpdate()) {
                            float positionTop = (canvasHeight * positionY) + getHeight() * 0.5f;
                            boolean matched = false;

                            if ((getCenterY() >= entity.getTopLeftY() && positionTop < entity.getTopLeftY() + factorDiff) || (getCenterY() < entity.getTopLeftY() && positionTop >= entity.getTopLeftY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineCenterY.updateEnd(entity.getRight(), entity.getTopLeftY());
                                } else {
                                    lineCenterY.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getCenterY() >= entity.getCenterY() && positionTop < entity.getCenterY() + factorDiff) || (getCenterY() < entity.getCenterY() && positionTop >= entity.getCenterY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineCenterY.updateEnd(entity.getRight(), entity.getCenterY());
                                } else {
                                    lineCenterY.updateStart(entity.getTopLeftX(), entity.getCenterY());
                                }
                                matched = true;
                            }

                            if ((getCenterY() >= entity.getBottom() && positionTop < entity.getBottom() + factorDiff) || (getCenterY() < entity.getBottom() && positionTop >= entity.getBottom() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineCenterY.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineCenterY.updateStart(entity.getTopLeftX(), entity.getBottom());
                                }
                                matched = true;
                            }

                            // Precedence reads matched && (lineTopY == null || !matchedY).
                            if (matched && lineTopY == null || matched && !matchedY) {
                                listEntityHorizontalCheked.add(entity);
                                matchedY = matched;
                            }
                        }

                    } else {

                        float positionYR = (canvasHeight * positionY) + (getHeight() * 0.5f);
                        float position = 0f;
                        LineSelect select = null;

                        if ((getCenterY() >= entity.getTopLeftY() && positionYR < entity.getTopLeftY() + factorDiff) || (getCenterY() < entity.getTopLeftY() && positionYR >= entity.getTopLeftY() - factorDiff)) {

                            // The target y puts this centre on the other entity's edge: edge −
                            // margin − half the scaled height.
                            float scale = getHeight() * getLayer().getScaleY();
                            float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
                            position = (entity.getTopLeftY() - RESET_HEIGHT - scale * 0.5f) / canvasHeight;

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getTopLeftY(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getTopLeftY(), entity.getRight(), entity.getTopLeftY());
                        }

                        if ((getCenterY() >= entity.getCenterY() && positionYR < entity.getCenterY() + factorDiff) || (getCenterY() < entity.getCenterY() && positionYR >= entity.getCenterY() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getHeight() * getLayer().getScaleY();
                                float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
                                position = (entity.getCenterY() - RESET_HEIGHT - scale * 0.5f) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getCenterY(), entity.getTopLeftX(), entity.getCenterY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getCenterY(), entity.getRight(), entity.getCenterY());
                        }

                        if ((getCenterY() >= entity.getBottom() && positionYR < entity.getBottom() + factorDiff) || (getCenterY() < entity.getBottom() && positionYR >= entity.getBottom() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getHeight() * getLayer().getScaleY();
                                float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
                                position = (entity.getBottom() - RESET_HEIGHT - scale * 0.5f) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getBottom(), entity.getTopLeftX(), entity.getBottom())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getBottom(), entity.getRight(), entity.getBottom());

                        }

                        // The centre snap moves the layer only when no top guide exists, which
                        // gives the top edge priority.
                        if (lineTopY == null && position != 0f) {
                            layer.setY(position);
                            listEntityHorizontalCheked.clear();
                            listEntityHorizontalCheked.add(entity);
                        }

                        lineCenterY = select;
                    }
                }

                // Bottom-edge guide; it moves the layer only when neither a top guide nor a centre
                // guide exists.
                if (isFaceCheckY != FaceCheckType.BOTTOM) {
                    if (lineBottom != null && !lineBottom.isDone()) {
                        if (!lineBottom.isUpdate()) {
                            float scale = getHeight() * getLayer().getScaleY();
                            float positionTop = (canvasHeight * positionY) + (getHeight() - scale) * 0.5f + scale;
                            boolean matched = false;

                            if ((getBottom() >= entity.getTopLeftY() && positionTop < entity.getTopLeftY() + factorDiff) || (getBottom() < entity.getTopLeftY() && positionTop >= entity.getTopLeftY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineBottom.updateEnd(entity.getRight(), entity.getTopLeftY());
                                } else {
                                    lineBottom.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getBottom() >= entity.getCenterY() && positionTop < entity.getCenterY() + factorDiff) || (getBottom() < entity.getCenterY() && positionTop >= entity.getCenterY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineBottom.updateEnd(entity.getRight(), entity.getCenterY());
                                } else {
                                    lineBottom.updateStart(entity.getTopLeftX(), entity.getCenterY());
                                }
                                matched = true;
                            }

                            if ((getBottom() >= entity.getBottom() && positionTop < entity.getBottom() + factorDiff) || (getBottom() < entity.getBottom() && positionTop >= entity.getBottom() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineBottom.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineBottom.updateStart(entity.getTopLeftX(), entity.getBottom());
                                }
                                matched = true;
                            }

                            // Added only if matched and no earlier guide already listed this
                            // entity.
                            if (matched && lineTopY == null && lineCenterY == null || matched && !matchedY) {
                                listEntityHorizontalCheked.add(entity);
                            }
                        }

                    } else {

                        float scale = (getHeight() * getLayer().getScaleY());
                        float positionYR = (canvasHeight * positionY) + ((getHeight() - scale) * 0.5f) + scale;
                        float position = 0f;
                        LineSelect select = null;

                        if ((getBottom() >= entity.getTopLeftY() && positionYR < entity.getTopLeftY() + factorDiff) || (getBottom() < entity.getTopLeftY() && positionYR >= entity.getTopLeftY() - factorDiff)) {

                            // The target y puts this visible bottom on the other entity's edge:
                            // edge − margin − scaled height.
                            position = (entity.getTopLeftY() - ((getHeight() - scale) * 0.5f) - scale) / canvasHeight;

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getTopLeftY(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getTopLeftY(), entity.getRight(), entity.getTopLeftY());
                        }

                        if ((getBottom() >= entity.getCenterY() && positionYR < entity.getCenterY() + factorDiff) || (getBottom() < entity.getCenterY() && positionYR >= entity.getCenterY() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterY() - ((getHeight() - scale) * 0.5f) - scale) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getCenterY(), entity.getTopLeftX(), entity.getCenterY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getCenterY(), entity.getRight(), entity.getCenterY());
                        }
                        if ((getBottom() >= entity.getBottom() && positionYR < entity.getBottom() + factorDiff) || (getBottom() < entity.getBottom() && positionYR >= entity.getBottom() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getBottom() - ((getHeight() - scale) * 0.5f) - scale) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getBottom(), entity.getTopLeftX(), entity.getBottom())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getBottom(), entity.getRight(), entity.getBottom());

                        }

                        // The bottom snap applies only when neither a centre guide nor a top guide
                        // exists.
                        if (lineCenterY == null && lineTopY == null && position != 0f) {
                            layer.setY(position);
                            listEntityHorizontalCheked.clear();
                            listEntityHorizontalCheked.add(entity);
                        }

                        lineBottom = select;
                    }
                }

                // The x side mirrors the y side, using the left edge, centre and right edge to
                // build vertical guides and the vertical spacing list.
                boolean matchedX = false;

                if (isFaceCheckX != FaceCheckType.TOP_X) {
                    if (lineTopX != null && !lineTopX.isDone()) {
                        if (!lineTopX.isUpdate()) {
                            float scale = getWidth() * getLayer().getScaleX();
                            float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                            float positionLeft = (canvasWidth * positionX) + RESET_WIDTH;

                            // Vertical guides run between this entity and the other one: updateEnd
                            // at the other's bottom when this entity is above it, otherwise
                            // updateStart at its top.
                            if ((getTopLeftX() >= entity.getTopLeftX() && positionLeft < entity.getTopLeftX() + factorDiff) || (getTopLeftX() < entity.getTopLeftX() && positionLeft >= entity.getTopLeftX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineTopX.updateEnd(entity.getTopLeftX(), entity.getBottom());
                                } else {
                                    lineTopX.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matchedX = true;
                            }

                            if ((getTopLeftX() >= entity.getCenterX() && positionLeft < entity.getCenterX() + factorDiff) || (getTopLeftX() < entity.getCenterX() && positionLeft >= entity.getCenterX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineTopX.updateEnd(entity.getCenterX(), entity.getBottom());
                                } else {
                                    lineTopX.updateStart(entity.getCenterX(), entity.getTopLeftY());
                                }
                                matchedX = true;
                            }

                            if ((getTopLeftX() >= entity.getRight() && positionLeft < entity.getRight() + factorDiff) || (getTopLeftX() < entity.getRight() && positionLeft >= entity.getRight() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineTopX.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineTopX.updateStart(entity.getRight(), entity.getTopLeftY());
                                }
                                matchedX = true;
                            }

                            if (matchedX) {
                                listEntityVerticalCheked.add(entity);
                            }
                        }

                    } else {

                        // Fresh left-edge snap: the visible left is put on the other entity's
                        // left, centre or right.
                        float scale = getWidth() * getLayer().getScaleX();
                        float positionXT = (canvasWidth * positionX) + ((getWidth() - scale) * 0.5f);
                        float position = 0f;
                        LineSelect select = null;

                        if ((getTopLeftX() >= entity.getTopLeftX() && positionXT < entity.getTopLeftX() + factorDiff) || (getTopLeftX() < entity.getTopLeftX() && positionXT >= entity.getTopLeftX() - factorDiff)) {

                            position = (entity.getTopLeftX() - ((getWidth() - scale) * 0.5f)) / canvasWidth;

                            if (getTopLeftY() > entity.getTopLeftY()) {
                                select = new LineSelect(mGravity, limit, entity.getTopLeftX(), getBottom(), entity.getTopLeftX(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, entity.getTopLeftX(), getTopLeftY(), entity.getTopLeftX(), entity.getBottom());
                            }
                        }

                        if ((getTopLeftX() >= entity.getCenterX() && positionXT < entity.getCenterX() + factorDiff) || (getTopLeftX() < entity.getCenterX() && positionXT >= entity.getCenterX() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterX() - ((getWidth() - scale) * 0.5f)) / canvasWidth;
                            }

                            if (getTopLeftY() > entity.getTopLeftY()) {
                                select = new LineSelect(mGravity, limit, entity.getCenterX(), getBottom(), entity.getCenterX(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, entity.getCenterX(), getTopLeftY(), entity.getCenterX(), entity.getBottom());
                            }
                        }

                        if ((getTopLeftX() >= entity.getRight() && positionXT < entity.getRight() + factorDiff) || (getTopLeftX() < entity.getRight() && positionXT >= entity.getRight() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getRight() - ((getWidth() - scale) * 0.5f)) / canvasWidth;
                            }

                            if (getTopLeftY() > entity.getTopLeftY()) {
                                select = new LineSelect(mGravity, limit, entity.getRight(), getBottom(), entity.getRight(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, entity.getRight(), getTopLeftY(), entity.getRight(), entity.getBottom());
                            }

                        }

                        // Same zero sentinel as on the y side.
                        if (position != 0f) {
                            layer.setX(position);
                        }

                        lineTopX = select;

                        if (select != null) {

                            listEntityVerticalCheked.clear();
                            listEntityVerticalCheked.add(entity);
                        }
                    }
                }

                // Centre-x guide, the same scheme using this entity's centre.
                if (isFaceCheckX != FaceCheckType.CENTER_X) {
                    if (lineCenterX != null && !lineCenterX.isDone()) {
                        if (!lineCenterX.isUpdate()) {
                            float positionLeft = (canvasWidth * positionX) + getWidth() * 0.5f;
                            boolean matched = false;

                            if ((getCenterX() >= entity.getTopLeftX() && positionLeft < entity.getTopLeftX() + factorDiff) || (getCenterX() < entity.getTopLeftX() && positionLeft >= entity.getTopLeftX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineCenterX.updateEnd(entity.getTopLeftX(), entity.getBottom());
                                } else {
                                    lineCenterX.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getCenterX() >= entity.getCenterX() && positionLeft < entity.getCenterX() + factorDiff) || (getCenterX() < entity.getCenterX() && positionLeft >= entity.getCenterX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineCenterX.updateEnd(entity.getCenterX(), entity.getBottom());
                                } else {
                                    lineCenterX.updateStart(entity.getCenterX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getCenterX() >= entity.getRight() && positionLeft < entity.getRight() + factorDiff) || (getCenterX() < entity.getRight() && positionLeft >= entity.getRight() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineCenterX.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineCenterX.updateStart(entity.getRight(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            // Precedence reads matched && (lineTopX == null || !matchedX).
                            if (matched && lineTopX == null || matched && !matchedX) {
                                listEntityVerticalCheked.add(entity);
                                matchedX = matched;
                            }
                        }

                    } else {

                        float positionXT = (canvasWidth * positionX) + (getWidth() * 0.5f);
                        float position = 0f;
                        LineSelect select = null;

                        if ((getCenterX() >= entity.getTopLeftX() && positionXT < entity.getTopLeftX() + factorDiff) || (getCenterX() < entity.getTopLeftX() && positionXT >= entity.getTopLeftX() - factorDiff)) {

                            float scale = getWidth() * getLayer().getScaleX();
                            float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                            position = (entity.getTopLeftX() - RESET_WIDTH - scale * 0.5f) / canvasWidth;

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getTopLeftX(), getBottom(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getTopLeftX(), getTopLeftY(), entity.getTopLeftX(), entity.getBottom());
                        }

                        if ((getCenterX() >= entity.getCenterX() && positionXT < entity.getCenterX() + factorDiff) || (getCenterX() < entity.getCenterX() && positionXT >= entity.getCenterX() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getWidth() * getLayer().getScaleX();
                                float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                                position = (entity.getCenterX() - RESET_WIDTH - scale * 0.5f) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getCenterX(), getBottom(), entity.getCenterX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getCenterX(), getTopLeftY(), entity.getCenterX(), entity.getBottom());
                        }

                        if ((getCenterX() >= entity.getRight() && positionXT < entity.getRight() + factorDiff) || (getCenterX() < entity.getRight() && positionXT >= entity.getRight() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getWidth() * getLayer().getScaleX();
                                float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                                position = (entity.getRight() - RESET_WIDTH - scale * 0.5f) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getRight(), getBottom(), entity.getRight(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getRight(), getTopLeftY(), entity.getRight(), entity.getBottom());

                        }

                        // The centre-x snap moves the layer only when no left-edge guide exists.
                        if (lineTopX == null && position != 0f) {
                            layer.setX(position);
                            listEntityVerticalCheked.clear();
                            listEntityVerticalCheked.add(entity);
                        }

                        lineCenterX = select;
                    }
                }

                // Right-edge guide; its target x is the edge minus the margin minus the scaled
                // width.
                if (isFaceCheckX != FaceCheckType.RIGHT) {
                    if (lineRight != null && !lineRight.isDone()) {
                        if (!lineRight.isUpdate()) {
                            float scale = getWidth() * getLayer().getScaleX();
                            float positionLeft = (canvasWidth * positionX) + (getWidth() - scale) * 0.5f + scale;
                            boolean matched = false;

                            if ((getRight() >= entity.getTopLeftX() && positionLeft < entity.getTopLeftX() + factorDiff) || (getRight() < entity.getTopLeftX() && positionLeft >= entity.getTopLeftX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineRight.updateEnd(entity.getTopLeftX(), entity.getBottom());
                                } else {
                                    lineRight.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getRight() >= entity.getCenterX() && positionLeft < entity.getCenterX() + factorDiff) || (getRight() < entity.getCenterX() && positionLeft >= entity.getCenterX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineRight.updateEnd(entity.getCenterX(), entity.getBottom());
                                } else {
                                    lineRight.updateStart(entity.getCenterX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getRight() >= entity.getRight() && positionLeft < entity.getRight() + factorDiff) || (getRight() < entity.getRight() && positionLeft >= entity.getRight() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineRight.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineRight.updateStart(entity.getRight(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if (matched && lineTopX == null && lineCenterX == null || matched && !matchedX) {
                                listEntityVerticalCheked.add(entity);
                            }
                        }

                    } else {

                        float scale = (getWidth() * getLayer().getScaleX());
                        float positionXT = (canvasWidth * positionX) + ((getWidth() - scale) * 0.5f) + scale;
                        float position = 0f;
                        LineSelect select = null;

                        if ((getRight() >= entity.getTopLeftX() && positionXT < entity.getTopLeftX() + factorDiff) || (getRight() < entity.getTopLeftX() && positionXT >= entity.getTopLeftX() - factorDiff)) {

                            position = (entity.getTopLeftX() - ((getWidth() - scale) * 0.5f) - scale) / canvasWidth;

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getTopLeftX(), getBottom(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getTopLeftX(), getTopLeftY(), entity.getTopLeftX(), entity.getBottom());
                        }

                        if ((getRight() >= entity.getCenterX() && positionXT < entity.getCenterX() + factorDiff) || (getRight() < entity.getCenterX() && positionXT >= entity.getCenterX() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterX() - ((getWidth() - scale) * 0.5f) - scale) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getCenterX(), getBottom(), entity.getCenterX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getCenterX(), getTopLeftY(), entity.getCenterX(), entity.getBottom());
                        }
                        if ((getRight() >= entity.getRight() && positionXT < entity.getRight() + factorDiff) || (getRight() < entity.getRight() && positionXT >= entity.getRight() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getRight() - ((getWidth() - scale) * 0.5f) - scale) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getRight(), getBottom(), entity.getRight(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getRight(), getTopLeftY(), entity.getRight(), entity.getBottom());

                        }

                        // The right-edge snap applies only when neither a left guide nor a centre
                        // guide exists.
                        if (lineCenterX == null && lineTopX == null && position != 0f) {
                            layer.setX(position);
                            listEntityVerticalCheked.clear();
                            listEntityVerticalCheked.add(entity);
                        }

                        lineRight = select;
                    }
                }
            }
        }

        // Equal-spacing pass, horizontal. While its hold runs it only counts down. With one listed
        // entity or none and no hold, the lists are cleared. Otherwise the gaps are recomputed.
        if (mGravityHorizontalList != 0f && mGravityHorizontalList >= limitGroup || listEntityHorizontalCheked.size() <= 1) {

            if (mGravityHorizontalList != 0f) {
                mGravityHorizontalList -= factor;
                if (mGravityHorizontalList < limitGroup) {
                    mGravityHorizontalList = 0f;
                }
            } else {
                if (listEntityHorizontalCheked.size() < 2) {
                    rectListHorizontalCheck.clear();
                    listEntityHorizontalCheked.clear();
                }
            }

        } else {

            currentRectCheck = null;
            rectListHorizontalCheck.clear();

            // Narrowest gap from this entity's right edge to the left edge of any listed entity on
            // its right.
            for (MotionEntity entity : listEntityHorizontalCheked) {
                if (entity.getLayer().getX() > getLayer().getX()) {
                    if (currentRectCheck == null) {
                        // The x edges are rounded to whole pixels, so gaps that should be equal
                        // compare equal exactly.
                        currentRectCheck = new RectF(Math.round(getRight()), entity.getTopLeftY(), Math.round(entity.getTopLeftX()), Math.max(entity.getBottom(), getBottom()));
                    } else {
                        RectF rect = new RectF(Math.round(getRight()), entity.getTopLeftY(), Math.round(entity.getTopLeftX()), Math.max(entity.getBottom(), getBottom()));

                        if (currentRectCheck.width() > rect.width()) {
                            currentRectCheck = rect;
                        }
                    }
                }
            }

            if (currentRectCheck != null) {

                rectListHorizontalCheck.add(currentRectCheck);

                // Gaps between pairs of listed entities (left one first) whose width equals that
                // narrowest gap are collected as well.
                for (MotionEntity entity : listEntityHorizontalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityHorizontalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getX() < entity2.getLayer().getX())) {
                            continue;
                        }

                        RectF rect2 = new RectF(Math.round(entity.getRight()), entity2.getTopLeftY(), Math.round(entity2.getTopLeftX()), Math.max(entity2.getBottom(), entity.getBottom()));

                        if (currentRectCheck.width() == rect2.width()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListHorizontalCheck.add(rectRoot);
                    }
                }
            }

            // A single gap is not a match; the search starts again from the left side.
            if (rectListHorizontalCheck.size() < 2) {
                currentRectCheck = null;
                rectListHorizontalCheck.clear();
            }

            boolean trueLineSelectLeftRoot = false;

            // Same search for listed entities to the left of this one, with gaps measured from
            // their right edge to this left edge.
            for (MotionEntity entity : listEntityHorizontalCheked) {

                if (entity.getLayer().getX() < getLayer().getX()) {

                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(Math.round(entity.getRight()), entity.getTopLeftY(), Math.round(getTopLeftX()), Math.max(entity.getBottom(), getBottom()));
                    } else {
                        RectF rect = new RectF(Math.round(entity.getRight()), entity.getTopLeftY(), Math.round(getTopLeftX()), Math.max(entity.getBottom(), getBottom()));

                        // When equal gaps are already collected, a new gap of equal width replaces
                        // the current one; otherwise a narrower gap does.
                        if (rectListHorizontalCheck.size() > 1 && currentRectCheck.width() == rect.width()) {
                            currentRectCheck = rect;
                        } else if (currentRectCheck.width() > rect.width()) {
                            currentRectCheck = rect;
                        }
                    }

                    if (!trueLineSelectLeftRoot) {
                        trueLineSelectLeftRoot = true;
                    }
                }
            }

            // Pairs on the left side whose gap equals the chosen width are added too.
            if (trueLineSelectLeftRoot && currentRectCheck != null) {
                if (rectListHorizontalCheck.size() < 2) {
                    rectListHorizontalCheck.add(currentRectCheck);
                }

                for (MotionEntity entity : listEntityHorizontalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityHorizontalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getX() > entity2.getLayer().getX())) {
                            continue;
                        }

                        RectF rect2 = new RectF(Math.round(entity2.getRight()), entity2.getTopLeftY(), Math.round(entity.getTopLeftX()), Math.max(entity2.getBottom(), entity.getBottom()));

                        if (currentRectCheck.width() == rect2.width()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListHorizontalCheck.add(rectRoot);
                    }
                }
            }


            // Two or more equal gaps start the group hold, so the spacing holds while the finger
            // keeps moving; drawLineCheck paints the gaps.
            if (rectListHorizontalCheck.size() > 1) {

                mGravityHorizontalList = mGravityInObject;
            } else {
                mGravityHorizontalList = 0f;
            }
        }

        // Vertical spacing pass: the same logic with heights, gaps from bottoms to tops, and sides
        // chosen by layer y.
        if (mGravityVerticalList != 0 && mGravityVerticalList >= limitGroup || listEntityVerticalCheked.size() <= 1) {

            if (mGravityVerticalList != 0f) {
                mGravityVerticalList -= factor;
                if (mGravityVerticalList < limitGroup) mGravityVerticalList = 0f;
            } else {
                if (listEntityVerticalCheked.size() < 2) {
                    rectListVerticalCheck.clear();
                    listEntityVerticalCheked.clear();
                }
            }

        } else {

            currentRectCheck = null;
            rectListVerticalCheck.clear();

            // Entities above this one give gaps from their bottom to this top.
            for (MotionEntity entity : listEntityVerticalCheked) {
                if (getLayer().getY() > entity.getLayer().getY()) {
                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(getTopLeftX(), Math.round(entity.getBottom()), Math.max(entity.getRight(), getRight()), Math.round(getTopLeftY()));
                    } else {
                        RectF rect = new RectF(getTopLeftX(), Math.round(entity.getBottom()), Math.max(entity.getRight(), getRight()), Math.round(getTopLeftY()));

                        if (currentRectCheck.height() > rect.height()) {
                            currentRectCheck = rect;
                        }
                    }
                }
            }

            if (currentRectCheck != null) {

                rectListVerticalCheck.add(currentRectCheck);

                for (MotionEntity entity : listEntityVerticalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityVerticalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getY() > entity2.getLayer().getY())) {
                            continue;
                        }

                        RectF rect2 = new RectF(entity2.getTopLeftX(), Math.round(entity2.getBottom()), Math.max(entity2.getRight(), getRight()), Math.round(entity.getTopLeftY()));

                        if (currentRectCheck.height() == rect2.height()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListVerticalCheck.add(rectRoot);
                    }
                }
            }

            // With fewer than two gaps above, the search restarts below.
            if (rectListVerticalCheck.size() < 2) {
                currentRectCheck = null;
                rectListVerticalCheck.clear();
            }

            boolean trueLineSelectRightRoot = false;

            // Entities below this one give gaps from this bottom to their top.
            for (MotionEntity entity : listEntityVerticalCheked) {

                if (getLayer().getY() < entity.getLayer().getY()) {

                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(getTopLeftX(), Math.round(getBottom()), Math.max(entity.getRight(), getRight()), Math.round(entity.getTopLeftY()));
                    } else {
                        RectF rect = new RectF(getTopLeftX(), Math.round(getBottom()), Math.max(entity.getRight(), getRight()), Math.round(entity.getTopLeftY()));

                        if (rectListVerticalCheck.size() > 1 && currentRectCheck.height() == rect.height()) {
                            currentRectCheck = rect;
                        } else if (currentRectCheck.height() > rect.height()) {
                            currentRectCheck = rect;
                        }
                    }

                    if (!trueLineSelectRightRoot) {
                        trueLineSelectRightRoot = true;
                    }
                }
            }

            if (trueLineSelectRightRoot && currentRectCheck != null) {
                if (rectListVerticalCheck.size() < 2) {
                    rectListVerticalCheck.add(currentRectCheck);
                }

                for (MotionEntity entity : listEntityVerticalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityVerticalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getY() < entity2.getLayer().getY())) {
                            continue;
                        }

                        RectF rect2 = new RectF(entity2.getTopLeftX(), Math.round(entity.getBottom()), Math.max(entity2.getRight(), entity.getRight()), Math.round(entity2.getTopLeftY()));

                        if (currentRectCheck.height() == rect2.height()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListVerticalCheck.add(rectRoot);
                    }
                }
            }

            // Two or more equal vertical gaps start the vertical group hold.
            if (rectListVerticalCheck.size() > 1) {

                mGravityVerticalList = mGravityInObject;
            } else {
                mGravityVerticalList = 0f;
            }

        }

        // Returns true only when no hold of any kind runs, and either no guide exists or a hold
        // has just released with its nudge.
        if (mGravityHorizontalList == 0 && mGravityVerticalList == 0 && mGravityX == 0 && mGravityY == 0 && (isDoneEntityLine() || factorDiffPosX != 0 || factorDiffPosY != 0)) {
            actionTransform = true;
        }


        // A nudge lasts only as long as its hold.
        if (mGravityX == 0) {
            factorDiffPosX = 0;
        }

        if (mGravityY == 0) {
            factorDiffPosY = 0;
        }

        return actionTransform;

    }

    /**
     * Face-check setters let callers set or clear which edge counts as snapped to the centre line.
     */
    public void setIsFaceCheckX(FaceCheckType isFaceCheckX) {
        this.isFaceCheckX = isFaceCheckX;
    }

    public void setIsFaceCheckY(FaceCheckType isFaceCheckY) {
        this.isFaceCheckY = isFaceCheckY;
    }

    /**
     * True when no guide line to another entity exists.
     */
    private boolean isDoneEntityLine() {
        return lineTopY == null && lineCenterY == null && lineCenterX == null && lineRight == null && lineBottom == null && lineTopX == null;
    }

    /**
     * Clears all six guides; resetGravity calls it.
     */
    private void resetLine() {
        lineBottom = null;
        lineRight = null;
        lineCenterY = null;
        lineCenterX = null;
        lineTopX = null;
        lineTopY = null;
    }

    /**
     * Axis-aligned box from the top-left corner to the top-right x and the bottom-right y. It
     * matches the entity's outline only when the entity is unrotated, and it is drawn with
     * borderPaint, which must have been set.
     */
    private void drawTextCheckedBg(Canvas canvas) {
        canvas.drawRect(destPoints[0],
                destPoints[1],
                destPoints[2],
                destPoints[5],
                borderPaint);
    }

    /**
     * Flips move the corners about the centre, so the visually top-left corner comes from a
     * different mapped point: both flags give bottom-right (4,5), the horizontal flag bottom-left
     * (6,7), and the vertical flag top-right (2,3).
     */
    public float getTopYFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[5];
        if (getLayer().isFlipHorizontal()) return destPoints[7];
        if (getLayer().isFlipVertical()) return destPoints[3];
        return destPoints[1];
    }

    /**
     * Visual top-left x, chosen by the same pairing.
     */
    public float getTopXFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[4];
        if (getLayer().isFlipHorizontal()) return destPoints[6];
        if (getLayer().isFlipVertical()) return destPoints[2];
        return destPoints[0];
    }

    /**
     * Horizontal span of the top edge and vertical distance from the top-left to the bottom-right;
     * for a rotated entity these are projections, not the true size.
     */
    public Point absoluteW_H() {
        return new Point((int) Math.abs(destPoints[0] - destPoints[2]),
                (int) Math.abs(destPoints[1] - destPoints[5]));
    }

    /**
     * Raw mapped value, not adjusted for flips.
     */
    public float getDestPoints(int index) {
        return destPoints[index];
    }

    /**
     * Visual bottom-right x by the same pairing: both flags give the mapped top-left.
     */
    public float getRightFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[0];
        if (getLayer().isFlipHorizontal()) return destPoints[2];
        if (getLayer().isFlipVertical()) return destPoints[6];
        return destPoints[4];
    }

    /**
     * Visual bottom-right y by the same pairing.
     */
    public float getBottomFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[1];
        if (getLayer().isFlipHorizontal()) return destPoints[3];
        if (getLayer().isFlipVertical()) return destPoints[7];
        return destPoints[5];
    }

    /**
     * Reorders the four corner points in destPoints according to the layer's flip state
     * and returns the same array.
     */
    public float[] getDestPoints() {
        // Each corner is swapped by the same flip pairing the single-value readers use. The result
        // is written back into destPoints, so later edge readers see the reordered corners until
        // the next mapping.
        float ltx = destPoints[0];
        float lty = destPoints[1];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            ltx = destPoints[4];
            lty = destPoints[5];
        } else {
            if (getLayer().isFlipHorizontal()) {
                ltx = destPoints[6];
                lty = destPoints[7];
            }
            if (getLayer().isFlipVertical()) {
                ltx = destPoints[2];
                lty = destPoints[3];
            }
        }

        // Bottom-left corner: both flags give the mapped top-right.
        float lbx = destPoints[6];
        float lby = destPoints[7];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            lbx = destPoints[2];
            lby = destPoints[3];
        } else {
            if (getLayer().isFlipHorizontal()) {
                lbx = destPoints[0];
                lby = destPoints[1];
            }
            if (getLayer().isFlipVertical()) {
                lbx = destPoints[4];
                lby = destPoints[5];
            }
        }

        float rbx = destPoints[4];
        float rby = destPoints[5];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            rbx = destPoints[0];
            rby = destPoints[1];
        } else {
            if (getLayer().isFlipHorizontal()) {
                rbx = destPoints[2];
                rby = destPoints[3];
            }
            if (getLayer().isFlipVertical()) {
                rbx = destPoints[6];
                rby = destPoints[7];
            }
        }

        float rtx = destPoints[2];
        float rty = destPoints[3];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            rtx = destPoints[6];
            rty = destPoints[7];
        } else {
            if (getLayer().isFlipHorizontal()) {
                rtx = destPoints[4];
                rty = destPoints[5];
            }
            if (getLayer().isFlipVertical()) {
                rtx = destPoints[0];
                rty = destPoints[1];
            }
        }

        // Written only after all four corners are read, so no swap reads a corner that has already
        // been overwritten.
        destPoints[0] = ltx;
        destPoints[1] = lty;
        destPoints[2] = rtx;
        destPoints[3] = rty;
        destPoints[4] = rbx;
        destPoints[5] = rby;
        destPoints[6] = lbx;
        destPoints[7] = lby;

        return destPoints;
    }

    /**
     * Half the smaller span: a 200 × 100 box gives 50.
     */
    public float getRadius() {
        return Math.min(Math.abs(getTopLeftX() - getRight()) * 0.5f, Math.abs(getTopLeftY() - getBottom()) * 0.5f);
    }

    /**
     * Same box as the text-check background, drawn as the selection border.
     */
    private void drawSelectedBg(Canvas canvas) {
        canvas.drawRect(destPoints[0],
                destPoints[1],
                destPoints[2],
                destPoints[5],
                borderPaint);

    }

    /**
     * Draws snap feedback: canvas centre lines for active face checks, guide lines to other
     * entities, and the equal-gap rectangles when at least two exist. Nothing is drawn when no
     * view is attached.
     */
    protected void drawLineCheck(Canvas canvas) {
        if (weakReference == null) return;
        // A full-height or full-width line through the canvas centre marks an axis snapped to it.
        if (isFaceCheckX != null)
            canvas.drawLine(canvasCenterX, 0, canvasCenterX, canvasHeight, linePaint);
        if (isFaceCheckY != null)
            canvas.drawLine(0, canvasCenterY, canvasWidth, canvasCenterY, linePaint);

        // Each guide is skipped when isFaceCheckX holds the type named in its test.
        if (isFaceCheckX != FaceCheckType.TOP_X && lineTopX != null)
            canvas.drawLine(lineTopX.getX(), lineTopX.getY(), lineTopX.getEndX(), lineTopX.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.TOP_Y && lineTopY != null)
            canvas.drawLine(lineTopY.getX(), lineTopY.getY(), lineTopY.getEndX(), lineTopY.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.CENTER_X && lineCenterX != null)
            canvas.drawLine(lineCenterX.getX(), lineCenterX.getY(), lineCenterX.getEndX(), lineCenterX.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.CENTER_Y && lineCenterY != null)
            canvas.drawLine(lineCenterY.getX(), lineCenterY.getY(), lineCenterY.getEndX(), lineCenterY.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.RIGHT && lineRight != null)
            canvas.drawLine(lineRight.getX(), lineRight.getY(), lineRight.getEndX(), lineRight.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.BOTTOM && lineBottom != null)
            canvas.drawLine(lineBottom.getX(), lineBottom.getY(), lineBottom.getEndX(), lineBottom.getEndY(), linePaint);


        // Gap rectangles are filled at alpha 100; the paint is then set back to full alpha for the
        // guides drawn on the next frame.
        linePaint.setColor(-8598335);
        linePaint.setAlpha(100);
        if (rectListHorizontalCheck.size() > 1)
            for (RectF r : rectListHorizontalCheck) {
                canvas.drawRect(r, linePaint);
            }
        if (rectListVerticalCheck.size() > 1)
            for (RectF r : rectListVerticalCheck) {
                canvas.drawRect(r, linePaint);
            }
        linePaint.setAlpha(255);
        linePaint.setColor(-8598335);
        // The entity-check flag is used up on each frame that draws guides.
        setEntityChecked(false);
    }

    /**
     * Together with setRectChecked, enables the text-check background in draw when no border is
     * shown.
     */
    public void setEntityChecked(boolean isEntityChecked) {
        this.isEntityChecked = isEntityChecked;
    }

    public void setRectChecked(boolean textChecked) {
        isTextChecked = textChecked;
    }

    public Layer getLayer() {
        return layer;
    }

    //add stack
    public void addStack() {
        // Snapshot for each subclass: text entities store a localDuplicate of their TextLayer;
        // image and shape entities store a duplicate of their outline or shape attributes beside
        // layer.get(). Other subclasses push nothing.
        if (this instanceof TextEntity)
            layerStack.add(new Pair(null, ((TextLayer) layer).localDuplicate()));
        else if (this instanceof ImageEntity) {
            ImageEntity imageEntity = (ImageEntity) this;
            Outline outline = imageEntity.getOutline() != null ? imageEntity.getOutline().duplicate() : null;
            layerStack.add(new Pair(outline, layer.get()));
        } else if (this instanceof ShapesEntity) {
            ShapesEntity shapesEntity = (ShapesEntity) this;
            ShapesAttribues attribues = shapesEntity.getShapesAttribues() != null ? shapesEntity.getShapesAttribues().duplicate() : null;
            layerStack.add(new Pair(attribues, layer.get()));
        }

    }

    /**
     * @return true if the stack is empty after undoing
     */
    public boolean undo() {
        // Example: the stack [A, B] shows B. Undo leaves [A], moves B to undoneLayer and rebuilds
        // the layer from A. Undoing the last snapshot empties the stack and leaves the layer as it
        // is.
        if (!layerStack.isEmpty()) {
            Pair<Serializable, Layer> pair = layerStack.pop();
            undoneLayer.push(pair);
            updateLayer();
        }
        // Callers can use an empty result to disable further undo.
        return layerStack.isEmpty();
    }

    /**
     * Replaces the layer field with a new Layer from the top snapshot, so code still holding the
     * old Layer object no longer sees this entity's changes. Extra attributes are duplicated
     * before they are set back.
     */
    private void updateLayer() {
        if (!layerStack.isEmpty()) {
            Pair pair = layerStack.get(layerStack.size() - 1);
            if (this instanceof TextEntity) {
                layer = ((TextLayer) pair.second).localDuplicate();
            } else if (this instanceof ImageEntity) {
                Outline outline = pair.first != null ? ((Outline) pair.first).duplicate() : null;
                layer = ((Layer) pair.second).get();
                ((ImageEntity) this).setOutline(outline);
            } else if (this instanceof ShapesEntity) {
                ShapesAttribues attribues = pair.first != null ? ((ShapesAttribues) pair.first).duplicate() : null;
                layer = ((Layer) pair.second).get();
                ((ShapesEntity) this).setShapesAttribues(attribues);
            }
        }
    }

    /**
     * Moves the latest undone snapshot back and rebuilds from it; returns false when nothing was
     * undone. addStack does not clear undoneLayer.
     */
    public boolean redo() {
        if (undoneLayer.size() > 0) {
            Pair<Serializable, Layer> pair = undoneLayer.pop();
            layerStack.push(pair);
            updateLayer();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Swaps the layer without touching the undo stacks.
     */
    public void changeLayer(Layer layer) {
        this.layer = layer;
    }

    /**
     * 设置边框画笔
     *
     * @param borderPaint 画笔
     */
    public void setBorderPaint(Paint borderPaint) {
        // A null paint is ignored. The guide lines take the border's stroke width.
        if (borderPaint == null) return;
        this.borderPaint = borderPaint;
        linePaint.setStrokeWidth(borderPaint.getStrokeWidth());
    }

    /**
     * 释放
     */
    public void release() {
        // Pauses the animators and drops references, paints, the matrix, the view and the history.
        if (animator_multiple != null) {
            animator_multiple.pause();
        }
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
        if (objectAnimatorFade != null) {
            objectAnimatorFade.pause();
        }
        if (objectAnimatorRotation != null) {
            objectAnimatorRotation.pause();
        }
        // After this, matrix is null, so draw and updateMatrix must not be called again.
        animator_multiple = null;
        objectAnimator = null;
        objectAnimatorFade = null;
        objectAnimatorRotation = null;
        borderPaint = null;
        // borderPaint is null as well, so the border and text-check backgrounds cannot be drawn
        // either.
        matrix = null;
        weakReference = null;
        undoneLayer.clear();
        layerStack.clear();
    }

    @Override
    protected void finalize() throws Throwable {
        // Clears the same state release does, then calls release.
        try {
            borderPaint = null;
            matrix = null;
            weakReference = null;
            undoneLayer.clear();
            layerStack.clear();
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Adopts a new canvas size: rotation goes back to 0, the centre and minScreen are recomputed,
     * snapping is cleared and holyScale returns to 1. Layer positions are fractions, so they scale
     * with the canvas unchanged.
     */
    public void resizeCanvas(int canvasWidth, int canvasHeight) {
        getLayer().setRotationInDegrees(0);
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        canvasCenterX = canvasWidth * 0.5f;
        canvasCenterY = canvasHeight * 0.5f;
        setModified(false);
        minScreen = Math.min(this.canvasWidth, this.canvasHeight);
        resetGravity();
        holyScale = 1.0f;
    }

    /**
     * Plain flags for drag state, set and read by the view.
     */
    public void setMove(boolean isMove) {
        this.isMove = isMove;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isMove() {
        return isMove;
    }

    public boolean isChange() {
        return isChange;
    }

    /**
     * eX is the offset of the visible left from layer x, as a canvas fraction. Setting x to −eX
     * puts the visible left at 0. Example: left 150 px, canvas 1000 and x 0.1 give eX 0.05 and x
     * −0.05. Requires current destPoints.
     */
    public void moveToLeft() {
        float eX = getTopLeftX() / canvasWidth - getLayer().getX();
        float nX = -eX;
        layer.setX(nX);
    }

    /**
     * Puts the visible right on the canvas width: with a span of 200, 0.8 − 0.05 = 0.75.
     */
    public void moveToRight() {
        float nX = (getCanvasWidth() - Math.abs(getRight() - getTopLeftX()))
                / getCanvasWidth();
        float eX = getTopLeftX() / canvasWidth - getLayer().getX();
        layer.setX(nX - eX);
    }

    /**
     * Puts the visible bottom on the canvas height, the same way as moveToRight.
     */
    public void moveToBottom() {
        float nX = (getCanvasHeight() - Math.abs(getBottom() - getTopLeftY()))
                / getCanvasHeight();

        float eX = getTopLeftY() / canvasHeight - getLayer().getY();
        layer.setY(nX - eX);
    }

    /**
     * Places the top at the canvas height minus 1.285 times the height: height 100 on a canvas of
     * 1000 gives 0.8715.
     */
    public void moveToBottom(float incrementY) {
        float newPosy = getCanvasHeight() - getHeight() * 1.285f;
        float nX = (newPosy) / getCanvasHeight();
        layer.setY(nX);
    }

    /**
     * The canvas width minus 1.05 times the width: 200 on 1000 gives 0.79.
     */
    public void moveToRightEnd() {
        float newPosy = getCanvasWidth() - getWidth() * 1.05f;
        float nX = (newPosy) / getCanvasWidth();
        layer.setX(nX);
    }

    /**
     * Puts the visible top at 0, the same way as moveToLeft.
     */
    public void moveToTop() {
        float nX = getTopLeftY() / canvasHeight - getLayer().getY();
        layer.setY(-nX);
    }

    /**
     * Translates by the gap between the canvas centre and absoluteCenter, so only holyScale and
     * the position count.
     */
    public void moveToCenterX() {
        PointF absolute = absoluteCenter();
        float y = canvasWidth * 0.5f;
        float nX = y - absolute.x;
        nX = nX / canvasWidth;
        layer.postTranslate(nX, 0);
    }

    /**
     * Vertical counterpart of moveToCenterX.
     */
    public void moveToCenterY() {
        PointF absolute = absoluteCenter();
        float y = canvasHeight * 0.5f;
        float nX = y - absolute.y;
        nX = nX / canvasHeight;
        layer.postTranslate(0, nX);
    }

    /**
     * Puts the visible top-left at the origin.
     */
    public boolean moveTopLeft() {
        boolean b = true;
        float eX = getTopLeftX() / canvasWidth - getLayer().getX();
        float eY = getTopLeftY() / canvasHeight - getLayer().getY();
        float nX = 0 - eX;//new x position
        float nY = 0 - eY;//new y position
        // Returns false when the layer is already exactly there, so callers can tell whether
        // anything moved.
        if (nX == layer.getX() && nY == layer.getY()) {
            b = false;
        } else {
            layer.setX(nX);
            layer.setY(nY);
        }
        return b;
    }

    /**
     * Each pressed side moves the layer by 0.001 of the canvas per call.
     */
    public void updateMove() {
        if (isBottomPressed()) {
            getLayer().postTranslate(0, 0.001f);
        }
        if (isRightPressed()) {
            getLayer().postTranslate(0.001f, 0);
        }
        if (isLeftPressed()) {
            getLayer().postTranslate(-0.001f, 0);
        }
        if (isTopPressed()) {
            getLayer().postTranslate(0, -0.001f);
        }
    }

    /**
     * Faster variant, 0.003 per call.
     */
    public void updateMoveSpeed() {
        if (isBottomPressed())
            getLayer().postTranslate(0, 0.003f);
        if (isRightPressed())
            getLayer().postTranslate(0.003f, 0);
        if (isLeftPressed())
            getLayer().postTranslate(-0.003f, 0);
        if (isTopPressed())
            getLayer().postTranslate(0, -0.003f);
    }

    /**
     * Returns its argument unchanged; the slide animators pass the resting x through it.
     */
    public float getmX(float x) {
        return x;
    }

    public float getmY(float y) {
        return y;
    }

    /**
     * Unscaled content size in pixels, used by every centre, margin and snap computation.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Bitmap of the entity's content, supplied by the subclass.
     */
    public abstract Bitmap getBitmap();

    /**
     * Draws the entity through matrix. draw calls it after the matrix and corners are current,
     * inside the save and restore.
     */
    protected abstract void drawContent(Canvas canvas, Paint drawingPaint);

    /**
     * Copy of the content bitmap, supplied by the subclass.
     */
    public abstract Bitmap getCopyBitmap();

    /**
     * @param x left x coordinate
     */
    public void alingementLeft(float x) {
        // Subtracts the scale margin so the visible left lands on x: width 200, scale 0.5 and x
        // 100 give 50 divided by the canvas width.
        float dx = -((getWidth() - (getWidth() * getLayer().getScaleX())) * 0.5f) + x;
        layer.setX(dx / canvasWidth);
    }

    // Snaps the rotation to the nearest right angle and holds it there for a while
    public boolean isCheckRotateCenter(float r) {
        // Set on first use: with minScreen 1000 the hold is 2.5, counted down by 0.15 per call to
        // a floor of 0.0075, so it lasts about 17 calls. mGravityRotate is shared with
        // isCheckRotateCenterL, and whichever runs first sets it.
        if (mGravityRotate == 0) {
            factorRotate = minScreen * 0.00015f;
            mGravityRotate = minScreen * 0.0025f;
            limitRotate = mGravityRotate * 0.003f;
        }
        // After a hold ends, nothing snaps again until r leaves the ±10° windows around 0, 90, 180
        // and 270. Only then is the counter reset to 0, so until that point the method keeps
        // returning true.
        if (isCheckRotate) {
            if (!((r >= -10 && r <= 10) || (r >= 170 && r <= 190) || (r >= 260 && r <= 280) || (r >= 80 && r <= 100))) {
                isCheckRotate = false;
                mCurrentGravityRotate = 0;
            }
        } else if (mCurrentGravityRotate == 0 && r != 0 && r != 180 && r != -180) {
            if (r >= -rDiff && r <= rDiff) {
                getLayer().setRotationInDegrees(0);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 90 - rDiff && r <= rDiff + 90) {
                getLayer().setRotationInDegrees(90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= -90 - rDiff && r <= rDiff + -90) {
                getLayer().setRotationInDegrees(-90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 270 - rDiff && r <= rDiff + 270) {
                getLayer().setRotationInDegrees(270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= -270 - rDiff && r <= rDiff + -270) {
                getLayer().setRotationInDegrees(-270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 180 - rDiff && r <= rDiff + 180) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(180);
            }
            // The −180 window is written as −184 to −179.
            if (r >= -180 - rDiff && r <= rDiff + -183) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(-180);
            }
        } else if (mCurrentGravityRotate != 0) {
            mCurrentGravityRotate -= factorRotate;
            if (mCurrentGravityRotate < limitRotate) {
                isCheckRotate = true;
            }

        } else {
            // r already exactly at 0 or ±180: go straight to waiting.
            isCheckRotate = true;
        }
        return mCurrentGravityRotate != 0;
    }

    /**
     * Finer variant with ±1° windows and rDiffL 1°. If it runs first, its hold of minScreen ×
     * 0.0000005 (0.0005 at 1000) is smaller than one step, so a single call ends it.
     */
    public boolean isCheckRotateCenterL(float r) {
        if (mGravityRotate == 0) {
            factorRotate = minScreen * 0.00015f;
            mGravityRotate = minScreen * 0.0000005f;
            limitRotate = mGravityRotate * 0.003f;
        }
        if (isCheckRotate) {
            // The wait ends once r leaves the ±1° windows.
            if (!((r >= -1 && r <= 1) || (r >= 179 && r <= 181) || (r >= 269 && r <= 271) || (r >= 89 && r <= 91))) {
                isCheckRotate = false;
                mCurrentGravityRotate = 0;
            }
        } else if (mCurrentGravityRotate == 0 && r != 0 && r != 180 && r != -180) {
            if (r >= -rDiffL && r <= rDiffL) {
                getLayer().setRotationInDegrees(0);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 90 - rDiffL && r <= rDiffL + 90) {
                getLayer().setRotationInDegrees(90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= -90 - rDiffL && r <= rDiffL + -90) {
                getLayer().setRotationInDegrees(-90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 270 - rDiffL && r <= rDiffL + 270) {
                getLayer().setRotationInDegrees(270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= -270 - rDiffL && r <= rDiffL + -270) {
                getLayer().setRotationInDegrees(-270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 180 - rDiffL && r <= rDiffL + 180) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(180);
            }
            // This window snaps to +180.
            if (r <= -180 + rDiffL && r >= -183 - rDiffL) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(180);
            }
        } else if (mCurrentGravityRotate != 0) {
            mCurrentGravityRotate -= factorRotate;
            if (mCurrentGravityRotate < limitRotate) {
                isCheckRotate = true;
            }

        }
        return mCurrentGravityRotate != 0;
    }

    /**
     * Empty in this class.
     */
    public void setBitmap(Bitmap bitmap) {

    }


    /**
     * Source box of the scaled size, corners clockwise from the origin. Call it after a size or
     * scale change and before mapping.
     */
    public void updateSrcPoint() {
        float w = getWidth() * getLayer().getScaleX();
        float h = getHeight() * getLayer().getScaleY();
        srcPoints[0] = 0f;
        srcPoints[1] = 0f;
        srcPoints[2] = w;
        srcPoints[3] = 0f;
        srcPoints[4] = w;
        srcPoints[5] = h;
        srcPoints[6] = 0f;
        srcPoints[7] = h;
        // The fifth point repeats the origin.
        srcPoints[8] = 0f;
        srcPoints[9] = 0f;

    }

    /**
     * Parabola 4x(1 − x): 0 at both ends and 1 at x 0.5.
     */
    private float curveFunction(float x) {
        return 4 * x * (1 - x);
    }

    /**
     * 1 − (1 − x)²: 0.5 gives 0.75.
     */
    private float easeOutQuad(float x) {
        return 1 - (1 - x) * (1 - x);
    }

    /**
     * x²: 0.5 gives 0.25.
     */
    private float easeInQuad(float x) {
        return x * x;
    }

    /**
     * Piecewise bounce with joins at 4/11, 8/11 and 0.9. The first arc, 121x²/16, reaches 1 at
     * 4/11, and the curve ends at 1 for x 1 (10.8 − 20.52 + 10.72). At x 0.5 it gives 0.71875.
     */
    private float easeOutBounce(float x) {
        double d = x;

        if (d < 0.36363636363636365) {
            return (float) (121f * x * x / 16.0);
        } else if (d < 0.7272727272727273) {
            return (float) (9.075 * d * d - d * 9.9 + 3.4);
        } else if (d < 0.9) {
            return (float) (12.066481994459833 * d * d - d * 19.63545706371191 + 8.898060941828255);
        } else {
            return (float) (10.8 * d * d - d * 20.52 + 10.72);
        }
    }

    /**
     * Empty in this class.
     */
    public void reset() {

    }

    /**
     * Returns the magnitude of factorSigne, positive when r is below threshold and negative
     * otherwise, so a nudge always points from r toward threshold. Example: r 0.3, threshold 0.35
     * and −0.01 give +0.01.
     */
    private float getFactorSigne(float r, float threshold, float factorSigne) {
        if (r < threshold) {
            if (factorSigne < 0) {
                factorSigne *= -1;
            }
        } else {
            if (factorSigne > 0) {
                factorSigne *= -1;
            }
        }
        return factorSigne;
    }
}
