package zendenex.asaloun.quranvideoediting.widgets;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.core.view.GestureDetectorCompat;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.RotateGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeMaskInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EffectVideoEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import android.view.MotionEvent;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import android.graphics.Color;
import android.text.Layout;
import android.util.AttributeSet;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OverlayModel;
import org.apache.commons.io.FileUtils;
import androidx.appcompat.content.res.AppCompatResources;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import android.graphics.BlurMaskFilter;
import android.graphics.Insets;
import android.os.Build;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.PointF;
import android.net.Uri;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Follow;
import android.util.Log;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntityModel;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * A FrameLayout that draws its own content in onDraw; it implements MView, and every entity it
 * adds gets a reference back to it through setWeakReference.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {
    /**
     * Lower zoom bound. It is exclusive: both pinch zoom and zoom(float) reject a factor at or
     * below 0.4.
     */
    public static final float MIN_SCALE = 0.4f;
    /**
     * Upper zoom bound, also exclusive: a factor of exactly 5.0 is rejected.
     */
    private static final float MAX_SCALE = 5.0f;
    /**
     * Source of the random placement in addEntityAndPositionNoSelectRandom.
     */
    private final Random random = new Random();
    /**
     * Selection rectangles for grouping; the current rectangle is removed from this list when it
     * is unselected, deleted, or was never made a group.
     */
    private final List<RectSelectEntity> rectSelectEntityList = new ArrayList<>();
    /**
     * Last x of pointer 0 and pointer 1, written by handleZoomAndTransEvent; the canvas pinch
     * listener takes the midpoint of these two values as its focus, and the pan step measures
     * movement against index 0.
     */
    private final float[] mLastX = new float[2];
    /**
     * Last y of pointer 0 and pointer 1, kept together with mLastX.
     */
    private final float[] mLastY = new float[2];
    /**
     * Anti-aliased, bitmap-filtering paint passed to the tool overlay when it draws the handles.
     */
    private Paint paintMenuSelected;
    
    /**
     * Context kept by init(Context); createFolderAnim uses it to reach the app-specific external
     * files folder.
     */
    Context context;
    /**
     * Armed by one qualifying draw and consumed by the next one more than 1200 ms later, which
     * triggers onAutoSave.
     */
    boolean firstTouchForDraw;
    /**
     * Offscreen composite of background, video and layers, sized to the content; getmWidth and
     * getmHeight read its size, the colour picker samples its pixels, and it is null until init or
     * after release or clearAllEntity.
     */
    private Bitmap bitmapCanvas;
    /**
     * Frame settings copied in by setBorder; inner and outer are fractions of the canvas size used
     * by the frame drawing methods.
     */
    private Border mBorder;
    /**
     * Canvas that draws into bitmapCanvas during setup.
     */
    private Canvas mCanvas;
    /**
     * Background image (solid colour, gradient or a copy of the template background) that setup
     * draws first each frame; onDraw skips drawing while it is null.
     */
    private Bitmap mCopyBitmap;
    /**
     * Canvas bound to mCopyBitmap by updateBlending, so the blending is painted permanently into
     * the background.
     */
    private Canvas mCanvasCopy;
    /**
     * Id of the first pointer at ACTION_DOWN; the pan step looks this pointer up again on each
     * move.
     */
    private int mPointerId;
    /**
     * Worker thread that clear waits for with join before dropping references.
     */
    private Thread mThread;
    /**
     * Orange stroke paint handed to every entity by initEntityBorder; its width is set from the
     * screen size in initBorderEntity.
     */
    private Paint borderPaint;
    /**
     * Entity that the handles act on; gestures, undo recording and the ACTION_UP bake-in all read
     * it, and null means nothing is selected.
     */
    private MotionEntity selectedEntity;
    /**
     * Entity remembered by saveLastEntity together with the tab it belonged to.
     */
    private MotionEntity lastEntitySelect;
    /**
     * Selection rectangle being drawn or acting as a group; the move handler resizes it while it
     * is visible and has no group yet.
     */
    private RectSelectEntity currentRectSelect;
    /**
     * Zoom mode flag: while set, single taps leave the selection alone and onDraw does not
     * auto-save.
     */
    private boolean isZoom;
    /**
     * Plain flag stored and returned through setScale and isScale.
     */
    private boolean isScale;
    /**
     * True between onScaleBegin and onScaleEnd of the canvas pinch detector.
     */
    private boolean isZoomInProgress;
    /**
     * Shared paint for layers, frames, vignettes and blending; each drawing step that changes its
     * colour, alpha, shader, stroke, style, path effect or xfermode sets it back afterwards.
     */
    private Paint paintEntity;

    /**
     * When set, the touch listener and every gesture callback return false, so the view ignores
     * input.
     */
    private boolean isNoClick;
    /**
     * Detector fed by the touch listener for two-finger scaling of the selected entity
     * (ScaleListener), distinct from mScaleGestureDetector which zooms the canvas.
     */
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Rotation detector fed by the touch listener; its listener only accepts the gesture.
     */
    private RotateGestureDetector rotateGestureDetector;
    /**
     * Drag detector whose listener moves the selected entity and samples colours for the picker.
     */
    private MoveGestureDetector moveGestureDetector;
    /**
     * Tap detector whose listener handles handle presses, selection and double taps.
     */
    private GestureDetectorCompat gestureDetectorCompat;
    /**
     * Watermark drawn over everything on screen and hit-tested before any layer; it is not part of
     * the entity list.
     */
    private ImageEntity watermarkAsaloun;
    /**
     * Last vignette colour chosen by a blending or effect drawing step.
     */
    private int color_vintage;


    /**
     * Double-tap state: true after a first touch, with its time in time; a second touch within 300
     * ms consumes it.
     */
    private boolean firstTouch= false;

    /**
     * Mask entity reference, cleared by reset and clear.
     */
    private ShapeMaskInTemplate shapeMaskEntity;
    /**
     * Horizontal screen offset of the content's top-left corner in pixels; touches subtract it
     * before dividing by mScaleFactor, and onDraw translates by it.
     */
    private float mDrawingTranslationX=0;
    /**
     * Vertical screen offset of the content's top-left corner, used like mDrawingTranslationX.
     */
    private float mDrawingTranslationY=0;
    /**
     * Content width: set to the bitmap width by init and r_init, then overwritten by checkBounds
     * with the width after scaling.
     */
    private int contentWidth;
    /**
     * Content height, set like contentWidth.
     */
    private int contentHeight;
    /**
     * Undo button from setButtons; every add path that pushes an ADD pair enables it, so
     * setButtons must run before those add methods.
     */
    private ImageButton undoButton;
    /**
     * Redo button from setButtons; reset disables it.
     */
    private ImageButton redoButton;
    /**
     * Redo stack: undo moves the newest pair of the template list here, redo moves it back, reset
     * clears it.
     */
    private final Stack<Pair<MotionEntity, EntityAction>> undoneEntity = new Stack<>();
    /**
     * Handle overlay of the selected entity; it reports which handle a touch-down hit and keeps
     * the start scale, press point and centre for the drag. Created in init and r_init.
     */
    private ToolEntitySelected mToolEntitySelected;
    /**
     * Primary video, drawn beneath all other layers by drawVideoEntity; only the first video added
     * becomes primary.
     */
    private VideoEntity videoEntity;

    /**
     * When set, handleZoomAndTransEvent pans the canvas with a single finger.
     */
    private boolean isMoveZoom;
    /**
     * Paint for the black overlay whose alpha is the overlay model's opacity.
     */
    private Paint overlayPaint;
    /**
     * Effect video drawn above the primary video with a black vignette; it is kept outside the
     * entity list and its layer is disabled.
     */
    private EffectVideoEntity effectVideoEntity;
    /**
     * Path reused by every frame type; each type resets it before building its shape.
     */
    private Path mPath;
    /**
     * Small circle or rectangle stamped along frame lines by PathDashPathEffect.
     */
    private Path mShapePath;
    /**
     * Canvas zoom; onDraw scales by it and touches are divided by it.
     */
    private float mScaleFactor = 1.0f;
    /**
     * Set by a single tap; while set, a drag on the right or bottom handle of text ignores
     * movement within 15 px of the press point.
     */
    private boolean isTapEntity;
    /**
     * Host callbacks; every use checks for null first.
     */
    private MotionViewCallback motionViewCallback;
    /**
     * isPass state: true after a sudden gap between move events, until a few events have been
     * dropped.
     */
    private boolean isDetectChange;
    /**
     * Colour picker overlay, created in init with the content size.
     */
    private PickerColorEntity pickerColorEntity;
    /**
     * Time of the first touch, for the 300 ms double-tap window.
     */
    private long time;
    /**
     * Distance from the entity centre to the handle press; scale handles multiply the start scale
     * by the current distance divided by this one.
     */
    private float oldDistance = 0f;
    /**
     * Angle from the entity centre to the last applied rotation point, in degrees.
     */
    private float oldRotation = 0f;
    /**
     * Stays true until the first move callback, so drawing before any drag never auto-saves.
     */
    boolean isFirstDraw =true;
    /**
     * Set on ACTION_UP and cleared on a touch-down, so auto-save runs only while no finger is on
     * the view.
     */
    boolean isOnTouchUp =true;


    /**
     * Start of the time window; findCollisionEntity only considers layers with a start at or after
     * this value.
     */
    private float startTimeLayer;
    /**
     * Shorter side of the content, passed to mDrawBorder so stroke widths and dash spacing scale
     * with the canvas.
     */
    private int canvasMinSize;
    /**
     * Loading view shown by onProgress and hidden when a resize walk finishes.
     */
    private View loadingModel;
    /**
     * Distance between stamped shapes on dotted frame lines.
     */
    private float mAdvance;
    /**
     * Template being edited; it owns the entity list used as the layer stack and the history.
     */
    private Template mSelectedTemplate;
    /**
     * Tab name stored with lastEntitySelect by saveLastEntity.
     */
    private String lastTabSelect;
    /**
     * Export folder under the app-specific external files folder, recreated empty by
     * createFolderAnim.
     */
    private File folder_anim;
    /**
     * Aspect width and height that saveAllTemplate scales to the template resolution.
     */
    private Point custom_dimension;
    /**
     * Events counted by isPass since a gap in timing was detected.
     */
    private int countMove;
    /**
     * Rectangles handed to setSystemGestureExclusionRects, rebuilt on each layout change.
     */
    List<Rect> exclusionRects = new ArrayList<>();

    /**
     * Host callbacks for selection, history, picker, export and gesture progress; no call depends
     * on a return value.
     */
    public interface MotionViewCallback {
        void onEntitySelected(MotionEntity entity);

        void onEmptySelected();

        void onEntityDoubleTap(MotionEntity entity);

        void onAddStack(EntityAction entityAction);

        /**
         * Called when the finger lifts with the picker visible, unless the picked value is the -11
         * marker for a point outside the canvas.
         */
        void onPickerColor(final MInterface mInterface, int lint, MotionEntity selectedEntity);

        void onDelete(MotionEntity entity);

        void onDuplicate(MotionEntity entity);
        void onTapEntity(MotionEntity entity);

        void onDelete();

        /**
         * Every call in this class passes a null bitmap; the boolean is true only when the border
         * was drawn and the template has no gradient and solid colour 16777215.
         */
        void onExport(Bitmap photo, int angle, boolean isSave);

        /**
         * Passed true only by addEntityDuplicate.
         */
        void onAddEntity(boolean isFirst);

        void onActiveZoom();

        void onDisactiveZoom();

        void resetZoom();
        void onSelectGroup();

        void onSizeUpdate(MotionEntity endEntity);

        void onAutoSave();

        void watermarkClick();

        void onSelectTool();

        void onMove();

        void onRotate();

        void onResize();

        void onUp();

        void vibration();

        void showTool();
    }

    /**
     * Focus x at the start of the current drag; 0 means not yet recorded. Reset on ACTION_UP.
     */
    private float eventX=0;
    /**
     * Focus y at the start of the current drag, recorded with eventX.
     */
    private float eventY=0;
    /**
     * Horizontal drag direction against eventX: -1 none yet, 0 to the right or equal, 1 to the
     * left.
     */
    private float signeX=-1;
    /**
     * Vertical drag direction against eventY, with the same codes as signeX.
     */
    private float signeY=-1;
    /**
     * Last focus delta x handled by handleTranslateNoLimit; an equal delta is skipped.
     */
    private float lasX;



    /**
     * Event time of the last move that isPass let through; 0 restarts its timing.
     */
    private long lastTime=0;
    /**
     * Interval between the last two moves that passed isPass.
     */
    private long lastDifference=0;
    /**
     * End of the time window; findCollisionEntity only considers layers ending at or before this
     * value.
     */
    private float endTimeLayer;
    /**
     * Time at which the auto-save toggle in onDraw was last armed.
     */
    long timeDraw;

    // Encoded string data
    private static final short[] scrambledValues = {
        2903, 2936, 2943, 2939, 2935, 2914, 2943, 2937, 2936, 2075, 
        2070, 2059, 2077, 2076, 2059, 2135, 2057, 2071, 2078, 785, 
        798, 793, 787, 820, 792, 795, 795, 798, 772, 
        798, 792, 793, 818, 793, 771, 798, 771, 782, 
        855, 845, 2049, 2120, 2119, 2057, 2129, 2120, 2137, 2116, 
        2125, 2174, 2064, 2049, 2076, 2076, 2049, 2146, 2126, 2125, 
        2126, 2131, 2063, 2165, 2163, 2144, 2159, 2162, 2161, 2144, 
        2163, 2148, 2159, 2165, 2056, 1141, 1150, 795, 779, 777, 
        772, 781, 814, 777, 779, 796, 775, 794, 1129, 1151, 
        1132, 1146, 1124, 1123, 1130, 1113, 1151, 1132, 1123, 1150, 
        1121, 1132, 1145, 1124, 1122, 1123, 1109, 536, 526, 541, 
        523, 533, 530, 539, 552, 526, 541, 530, 527, 528, 
        541, 520, 533, 531, 530, 549, 1655, 1640, 1647, 1653, 
        1632, 1638, 1636, 1583, 1649, 1647, 1638 
    };
    

    /**
     * Touch pipeline: map the point, finish gestures on ACTION_UP, apply handle drags on
     * ACTION_MOVE, then feed the same event to the four detectors. It returns true so the view
     * keeps the gesture, except while input is disabled or a tiny handle drag is swallowed.
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false gives up the whole gesture, so no further events of it arrive.
            if (isNoClick) {
                return false;
            }

            // map the touch point from screen space into the drawing space
            event.setLocation(
                    (event.getX() - mDrawingTranslationX) / mScaleFactor,
                    (event.getY() - mDrawingTranslationY) / mScaleFactor
            );
            // Any exception is printed and swallowed; on ACTION_UP the tool is still reset so a
            // failed gesture does not leave a handle active.
            try {
                // All handling depends on the detectors, which clear sets to null during release.
                if (scaleGestureDetector != null) {
                    // The finger lifted: reset isPass timing and the drag direction state, then
                    // bake scale changes into the entity and record history.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        countMove = 0;
                        lastDifference = 0;
                        lastTime = 0;
                        isDetectChange = false;
                        signeY = -1;
                        signeX = -1;
                        eventY = 0;
                        eventX = 0;

                        isOnTouchUp = true;

                        // Entity scale on screen is kept in the layer scale while dragging; on
                        // release it is turned into real size so later edits start from scale 1.
                        if (selectedEntity != null) {
                            selectedEntity.setOnProgress(false);
                            // Drags on the left or top handle keep their layer scale as it is.
                            if (!mToolEntitySelected.isScaleY_top() && !mToolEntitySelected.isScaleX_left()) {
                                // For FollowEntity after a corner or two-finger scale, the font
                                // size absorbs the horizontal scale.
                                if (selectedEntity instanceof FollowEntity) {
                                    if (mToolEntitySelected.isScale() || mToolEntitySelected.isScale_TwoFinger()) {
                                        FollowEntity textEntity = ((FollowEntity) selectedEntity);
                                        textEntity.setSetupText(false);
                                        // The width terms cancel, leaving size times scaleX: size
                                        // 40 at scaleX 1.5 becomes 60, and scale then returns to
                                        // 1.
                                        float fontZoomValue = (textEntity.getLayer().getFont().getSize() * (textEntity.getWidth() * textEntity.getLayer().getScaleX()) / textEntity.getWidth());
                                        textEntity.getLayer().getFont().setSize(fontZoomValue);
                                        textEntity.getLayer().setScale(1);
                                        textEntity.setupWidth(textEntity.getLayer());
                                        textEntity.updateEntity();
                                        if (mToolEntitySelected.getCurrentCenter() != null) {
                                            // The re-measured entity is placed back on the centre
                                            // captured at touch-down, so growing the font does not
                                            // shift it.
                                            textEntity.moveToEntityCenter(mToolEntitySelected.getCurrentCenter(), textEntity.getWidth(), textEntity.getHeight());
                                        }
                                    }
                                }
                                // Text baking is limited to text without a tachkil paint list that
                                // is not Islamic text with a tachkil colour; other text keeps its
                                // layer scale.
                                if (selectedEntity instanceof TextEntity) {
                                    TextEntity textEntity = ((TextEntity) selectedEntity);
                                    textEntity.setSetupText(false);
                                    if ((!textEntity.getLayer().isIslamic() || textEntity.getLayer().getColorTachkil() == null) && textEntity.getLayer().getTachkilPaintList() == null) {

                                        if (mToolEntitySelected.isScale() || mToolEntitySelected.isScale_TwoFinger()) {
                                            float fontZoomValue = (textEntity.getLayer().getFont().getSize() * (textEntity.getWidth() * textEntity.getLayer().getScaleX()) / textEntity.getWidth());
                                            textEntity.getLayer().getFont().setSize(fontZoomValue);
                                            textEntity.getLayer().setScale(1);
                                            textEntity.setupWidth(textEntity.getLayer());
                                            textEntity.updateEntity();
                                            if (mToolEntitySelected.getCurrentCenter() != null) {
                                                textEntity.moveToEntityCenter(mToolEntitySelected.getCurrentCenter(), textEntity.getWidth(), textEntity.getHeight());
                                            }
                                        } else if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleY_bottom()) {
                                            textEntity.setupText();
                                            float mWidth = textEntity.getMaxLineByLayout();
                                            textEntity.getLayer().setExactWidth(mWidth / textEntity.getCanvasWidth());
                                            float s = textEntity.getLayer().getClipHorizontal() / textEntity.getLayer().getClipHorizontal();
                                            // The horizontal clip becomes the gap between the
                                            // layout width and the rounded widest line plus
                                            // padding, as a fraction of the canvas width.
                                            float clipH = (-Math.round(mWidth) - textEntity.getDefaultPadding() + textEntity.getSl().getWidth()) / textEntity.getCanvasWidth() * s;
                                            textEntity.getLayer().setClipHorizontal(clipH);
                                            textEntity.updateEntity();
                                        }
                                    }

                                }
                                // Geometry converts its scale into pixel size: 200x100 at scale
                                // 1.5 and 1.2 becomes 300x120, and scale returns to 1.
                                if (selectedEntity instanceof GeometrieEntity) {
                                    GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                    // Baking also runs after a left or top edge drag or a
                                    // two-finger scale, whenever scaleX is no longer 1.
                                    if (mToolEntitySelected.isScale() || layerEntity.getLayer().getScaleX() != 1) {
                                        layerEntity.set_w_and_h_Entity((int) (layerEntity.getWidth() * layerEntity.getLayer().getScaleX()),
                                                (int) (layerEntity.getHeight() * layerEntity.getLayer().getScaleY()));
                                        layerEntity.getLayer().setScale(1);
                                        if (mToolEntitySelected.getCurrentCenter() != null) {
                                            layerEntity.moveToEntityCenter(mToolEntitySelected.getCurrentCenter(), layerEntity.getWidth(), layerEntity.getHeight());
                                        }
                                    }
                                }
                            }
                        }
                        // The picker does not count as a finished edit for onUp.
                        if (motionViewCallback != null && selectedEntity != null) {
                            if (!(selectedEntity instanceof PickerColorEntity)) {
                                motionViewCallback.onUp();
                            }
                        }

                        // Lifting the finger commits the picked colour to the waiting MInterface,
                        // then hides the picker, which reselects the entity it was opened for.
                        if (pickerColorEntity != null && pickerColorEntity.isVisible() ) {
                            if (motionViewCallback != null && pickerColorEntity.getCurrent_color() != -11) {
                                motionViewCallback.onPickerColor(pickerColorEntity.getInterface(), pickerColorEntity.getCurrent_color(), pickerColorEntity.getMotionEntity());
                            }

                           gonePickerColor();


                        }
                        // Gravity of every live layer is reset when the finger lifts.
                        for (Pair<MotionEntity, EntityAction> motionEntity : getSelectedTemplate().getMotionEntityList()) {
                            if (motionEntity.second == EntityAction.ADD) {
                                motionEntity.first.resetGravity();
                            }

                        }
                        // One history record per gesture: MOVE if the entity was dragged,
                        // otherwise LAYER if its look changed. Delete and duplicate presses record
                        // nothing here.
                        if (mToolEntitySelected != null) {
                            if (!mToolEntitySelected.isDelete() && !mToolEntitySelected.isDuplicate() && selectedEntity != null) {
                                if (selectedEntity.isMove()) {
                                    addStack(selectedEntity, EntityAction.MOVE);
                                    // Clearing the flag stops the next tap from recording the same
                                    // move again.
                                    selectedEntity.setMove(false);
                                } else if (selectedEntity.isChange()) {
                                    addStack(selectedEntity, EntityAction.LAYER);
                                    selectedEntity.setChange(false);
                                }
                                selectedEntity.onUpMotionEvent(true);
                            }
                            // Tool state is cleared for the next touch; the group flag mirrors
                            // whether a selection rectangle exists.
                            mToolEntitySelected.onReset();
                            mToolEntitySelected.setGroup(currentRectSelect != null);
                            mToolEntitySelected.setCurrentCenter(null);
                            updateUI();
                        }

                    }

                    // While the finger moves, either grow the selection rectangle or apply the
                    // active handle to the selected entity.
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {

                        // The rectangle's top-left is its layer x and y as fractions of the
                        // canvas; width and height run to the finger and go negative when dragged
                        // up or left, which findEntityAtPoint() corrects later.
                        if (currentRectSelect != null && currentRectSelect.isVisible()) {
                            if (!currentRectSelect.isHaveGroup()) {
                                float x = currentRectSelect.getLayer().getX() * getmWidth();
                                float y = currentRectSelect.getLayer().getY() * getmHeight();
                                currentRectSelect.setW((int) (event.getX() - x));
                                currentRectSelect.setH((int) (event.getY() - y));
                                currentRectSelect.update();
                                updateUI();
                            }
                        } else if (mToolEntitySelected != null && selectedEntity != null) {
                            // The picker moves through MoveListener, not through handles.
                            if (!(selectedEntity instanceof PickerColorEntity)) {
                                // Corner handle: both axes multiply their start scale by the ratio
                                // of distances to the centre. Pressed 100 px away at scale 1, now
                                // 150 px away, gives 1.5.
                                if (mToolEntitySelected.isScale()) {
                                    float distanceNew = MathUtils.calculateDistance(
                                            selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                            event.getX(), event.getY());

                                    float sX = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                    float sY = mToolEntitySelected.getScaleY() * distanceNew / oldDistance;
                                    selectedEntity.getLayer().setScaleX(sX);
                                    selectedEntity.getLayer().setScaleY(sY);
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }

                                // Left handle: geometry moves its left edge by the finger's
                                // travel; other entities scale horizontally by the distance ratio.
                                if (mToolEntitySelected.isScaleX_left()) {
                                    if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        // The pointer's horizontal travel, as a fraction of the
                                        // view width, is added to the x recorded at touch-down.
                                        float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                        layerEntity.updateX(s);
                                    } else {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleX(scale);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }
                                // Top handle: geometry moves its top by the vertical travel added
                                // to the start value; other entities scale vertically by the
                                // distance ratio.
                                if (mToolEntitySelected.isScaleY_top()) {
                                    if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        float s = (event.getY() - mToolEntitySelected.getPointDown().y) / getmWidth() + mToolEntitySelected.getScaleY();
                                        layerEntity.updateTop(s);
                                    } else {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleY() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleY(scale);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }
                                // Right handle: text and Follow entities change their horizontal
                                // clip, geometry its width, and the rest scale horizontally.
                                if (mToolEntitySelected.isScaleX_right()) {
                                    if (isTapEntity) {
                                        // ignore small movements right after tapping the handle
                                        float st = event.getX() - mToolEntitySelected.getPointDown().x;
                                        // Returning false here also keeps the detectors from
                                        // seeing this event; once the finger passes 15 px the flag
                                        // is cleared, so later small moves are applied.
                                        if (st < 15f && st > -15) {
                                            return false;
                                        } else {
                                            isTapEntity = false;
                                        }
                                    }

                                    // Text with a tachkil paint list scales; plain text widens its
                                    // clip instead. Start clip 0.2 plus 100 px of travel on a 1000
                                    // px canvas gives 0.3.
                                    if (selectedEntity instanceof TextEntity) {
                                        TextEntity textEntity = ((TextEntity) selectedEntity);
                                        if (textEntity.getLayer().getTachkilPaintList() != null) {
                                            float distanceNew = MathUtils.calculateDistance(
                                                    selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                    event.getX(), event.getY());

                                            float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                            selectedEntity.getLayer().setScaleX(scale);
                                        } else {
                                            float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                            if (mToolEntitySelected.isScaleX_left()) {
                                                textEntity.getLayer().setX(event.getX() / getmWidth());
                                                textEntity.getLayer().setClipHorizontal(-s);
                                            } else {
                                                textEntity.getLayer().setClipHorizontal(s);
                                            }
                                            textEntity.setModified(true);
                                            textEntity.updateEntity();
                                        }

                                    } else if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                        layerEntity.updateW(s);
                                        layerEntity.setModified(true);
                                    } else if (selectedEntity instanceof ImageEntity || selectedEntity instanceof ShapesEntity) {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;

                                        float s = mToolEntitySelected.getScaleY();
                                        selectedEntity.getLayer().setScaleX(scale);
                                        selectedEntity.setChange(true);

                                    }  else if (selectedEntity instanceof FollowEntity) {
                                        FollowEntity layerEntity = ((FollowEntity) selectedEntity);
                                        float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                        layerEntity.getLayer().setClipHorizontal(s);
                                        layerEntity.setModified(true);
                                        layerEntity.updateEntity();
                                    } else {

                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleX(scale);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }

                                // Bottom handle: the vertical counterpart of the right-handle
                                // branch.
                                if (mToolEntitySelected.isScaleY_bottom()) {

                                    // The 15 px dead zone here applies to text only.
                                    if (selectedEntity instanceof TextEntity) {
                                        if (isTapEntity) {
                                            // ignore small movements right after tapping the handle
                                            float st = event.getY() - mToolEntitySelected.getPointDown().y;
                                            if (st < 15f && st > -15) {
                                                return false;
                                            } else {
                                                isTapEntity = false;
                                            }
                                        }

                                        TextEntity textEntity = ((TextEntity) selectedEntity);
                                        if (textEntity.getLayer().getTachkilPaintList() != null) {
                                            float distanceNew = MathUtils.calculateDistance(
                                                    selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                    event.getX(), event.getY());

                                            float scaleY = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                            selectedEntity.getLayer().setScaleY(scaleY);
                                        } else {
                                            // Vertical clip is the travel as a fraction of the
                                            // canvas height plus the start value, which the tool
                                            // returns through getScaleX.
                                            float s = (event.getY() - mToolEntitySelected.getPointDown().y) / getmHeight() + mToolEntitySelected.getScaleX();
                                            if (mToolEntitySelected.isScaleY_top()) {
                                                textEntity.getLayer().setY(event.getY() / getmWidth());
                                                textEntity.getLayer().setClipVertical(-s);
                                            } else {
                                                textEntity.getLayer().setClipVertical(s);
                                            }
                                            textEntity.setModified(true);
                                            textEntity.updateEntity();
                                        }
                                    } else if (selectedEntity instanceof ImageEntity || selectedEntity instanceof ShapesEntity) {

                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scaleY = mToolEntitySelected.getScaleY() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleY(scaleY);
                                        selectedEntity.setChange(true);
                                    } else if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        float s = (event.getY() - mToolEntitySelected.getPointDown().y) / getmHeight() + mToolEntitySelected.getScaleX();
                                        layerEntity.updateH(s);
                                        layerEntity.setModified(true);
                                    } else if (selectedEntity instanceof FollowEntity) {
                                        FollowEntity layerEntity = ((FollowEntity) selectedEntity);
                                        float s = (event.getY() - mToolEntitySelected.getPointDown().y) / layerEntity.getHeight() + mToolEntitySelected.getScaleX();
                                        layerEntity.getLayer().setClipVertical(s);
                                        layerEntity.setModified(true);
                                        layerEntity.updateEntity();
                                    } else {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scaleY = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;

                                        selectedEntity.getLayer().setScaleY(scaleY);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }

                                // Rotation handle: the layer turns by the change in angle from the
                                // entity centre to the finger since the last applied step.
                                if (mToolEntitySelected.isRotate()) {

                                    float degAngleNew = MathUtils.calculateRotation(
                                            selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                            event.getX(), event.getY());
                                    float degRotate = degAngleNew - oldRotation;
                                    // When isCheckRotateCenter reports the new angle, the step is
                                    // skipped and oldRotation stays, so the pending turn is
                                    // applied as part of a later step.
                                    if (!selectedEntity.isCheckRotateCenter(selectedEntity.getLayer().getRotate(degRotate))) {
                                        // Each flip reverses the turn direction, so flipping both
                                        // axes cancels out.
                                        if (selectedEntity.getLayer().isFlipHorizontal()) {
                                            degRotate *= -1;
                                        }
                                        if (selectedEntity.getLayer().isFlipVertical()) {
                                            degRotate *= -1;
                                        }
                                        selectedEntity.getLayer().postRotate(degRotate);
                                        oldRotation = degAngleNew;
                                    }
                                    if (motionViewCallback != null) {
                                        motionViewCallback.onRotate();
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }
                            }
                        }
                    }
                    // The detectors get the event after the view's own handling, already in
                    // drawing coordinates.
                    scaleGestureDetector.onTouchEvent(event);
                    rotateGestureDetector.onTouchEvent(event);
                    moveGestureDetector.onTouchEvent(event);
                    gestureDetectorCompat.onTouchEvent(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (event.getAction() == MotionEvent.ACTION_UP && mToolEntitySelected != null) {
                    mToolEntitySelected.onReset();
                    mToolEntitySelected.setCurrentCenter(null);
                }
            }
            return true;
        }
    };

    /**
     * Canvas pinch-zoom detector, fed only by handleZoomAndTransEvent during a multi-touch with
     * nothing selected.
     */
    private ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            onEndScaleZoomAllEntity();
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            onStartZoomAlEntities();
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Candidate zoom is the current factor times this step's factor.
            float scale = mScaleFactor * detector.getScaleFactor();
            // zoom is kept strictly between 0.4x and 5x
            if (!(scale >= MAX_SCALE) && !(scale <= MIN_SCALE)) {
                // Translation is rescaled around the focus so the content under the fingers stays
                // put. Focus 500, translation 100, step 1.1: distance 400 becomes 440, translation
                // 60.
                mScaleFactor = scale;
                // Focus is the midpoint of the last recorded positions of the first two pointers,
                // not the detector's own focus.
                float focusX = (mLastX[0] + mLastX[1]) / 2.0F;
                float focusY = (mLastY[0] + mLastY[1]) / 2.0F;
                float distanceX = focusX - mDrawingTranslationX;
                float distanceY = focusY - mDrawingTranslationY;
                mDrawingTranslationX = focusX - distanceX * detector.getScaleFactor();
                mDrawingTranslationY = focusY - distanceY * detector.getScaleFactor();
                checkBounds();
                invalidate();
                return true;
            }
            // Returning false makes the detector measure the next step from the last accepted
            // span, so zoom resumes without a jump once it is back in range.
            return false;
        }
    });

    public void setNoClick(boolean noClick) {
        isNoClick = noClick;
    }

    /**
     * Each constructor runs init(Context) to build paints and detectors; the canvas bitmaps wait
     * for init(width, height).
     */
    public MotionViewAsaloun(Context context) {
        super(context);
        init(context);
    }

    public MotionViewAsaloun(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MotionViewAsaloun(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MotionViewAsaloun(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public float getmDrawingTranslationX() {
        return mDrawingTranslationX;
    }

    public float getmDrawingTranslationY() {
        return mDrawingTranslationY;
    }

    public void setMoveZoom(boolean moveZoom) {
        isMoveZoom = moveZoom;
    }

    public boolean isMoveZoom() {
        return isMoveZoom;
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    public boolean isScale() {
        return isScale;
    }

    public MotionEntity getLastEntitySelect() {
        return lastEntitySelect;
    }

    public String getLastTabSelect() {
        return lastTabSelect;
    }

    public boolean isZoom() {
        return isZoom;
    }

    public void setZoom(boolean zoom) {
        isZoom = zoom;
    }

    public File getFolder_anim() {
        return folder_anim;
    }

    /**
     * Deletes the export folder if present and creates it again empty; deletion errors are ignored
     * and mkdirs then does what it can. The folder name comes from XorStringDecoder.
     */
    private void createFolderAnim() {
        String folderName = XorStringDecoder.decodeShorts(scrambledValues, 0, 9, 2838);
        folder_anim = new File(context.getExternalFilesDir(null), folderName);
        try {
            if (folder_anim.exists()) {
                FileUtils.deleteDirectory(new File(context.getExternalFilesDir(null), folderName));
            }
        }catch (Exception e){
        }
        folder_anim.mkdirs();
    }

    /**
     * Showing only when not yet visible avoids repeated visibility changes during long operations.
     */
    public void onProgress() {
        if (loadingModel != null && loadingModel.getVisibility() != VISIBLE) {
            loadingModel.setVisibility(VISIBLE);
        }
    }

    public void setLoadingModel(View loadingModel) {
        this.loadingModel = loadingModel;
    }

    public void goneProgress() {
        if (loadingModel != null) {
            loadingModel.setVisibility(GONE);
        }
    }

    /**
     * Requires init(width, height) to have run, since it uses pickerColorEntity and bitmapCanvas.
     */
    public void showPickerColor(MInterface listener, MotionEntity entity, PickerColorType type) {
        pickerColorEntity.setInterface(listener);
        pickerColorEntity.setMotionEntity(entity);
        pickerColorEntity.setPickerColorType(type);
        pickerColorEntity.setVisible(true);
        // A picker outside the canvas is moved to the centre and primed with the composite's
        // centre pixel.
        if (pickerColorEntity.getX() < 0
                || pickerColorEntity.getX() >= getmWidth()
                || pickerColorEntity.getY() < 0
                || pickerColorEntity.getY() >= getmHeight()
        ) {
            pickerColorEntity.moveToCanvasCenter();
            pickerColorEntity.update(bitmapCanvas.getPixel((int) (getmWidth() / 2f), (int) (getmHeight() / 2f)));
        }
        // The picker is pushed as a live ADD entry and selected like any other entity;
        // gonePickerColor removes it again.
        addEntity(pickerColorEntity);

    }


    public void setCustom_dimension(Point custom_dimension) {
        this.custom_dimension = custom_dimension;
    }

    public Point getCustom_dimension() {
        return custom_dimension;
    }

    public void setmCopyBitmap(Bitmap mCopyBitmap) {
        this.mCopyBitmap = mCopyBitmap;
    }

    public PickerColorEntity getPickerColorEntity() {
        return pickerColorEntity;
    }


    /**
     * Returns true only when it actually hid a visible picker; the picker's entity is reselected
     * with its handles and the picker's pair leaves the list.
     */
    public boolean gonePickerColor() {
        if (pickerColorEntity == null) {
            return false;
        }
        if (!pickerColorEntity.isVisible()) {
            return false;
        }
        pickerColorEntity.setVisible(false);
        selectedEntity = pickerColorEntity.getMotionEntity();
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(true);
        }
        onSelectUp();
        deleteFromStack(pickerColorEntity);
        updateUI();
        return true;
    }

    /**
     * Exchanges two slots and updates both stored indices. For [A,B,C] with swap(0,2): C goes to 0
     * giving [C,B,C], the extra C at 2 is removed, and A goes in at 2, giving [C,B,A].
     */
    public void swap(int indexSelect, int newIndex) {
        Pair<MotionEntity, EntityAction> pairSelect = mSelectedTemplate.getMotionEntityList().get(newIndex);
        Pair<MotionEntity, EntityAction> pairNewIndex = mSelectedTemplate.getMotionEntityList().remove(indexSelect);
        mSelectedTemplate.getMotionEntityList().add(indexSelect, pairSelect);
        pairSelect.first.setIndex(indexSelect);
        mSelectedTemplate.getMotionEntityList().remove(newIndex);
        mSelectedTemplate.getMotionEntityList().add(newIndex, pairNewIndex);
        pairNewIndex.first.setIndex(newIndex);

    }

    public void saveLastEntity(MotionEntity lastEntity, String tab) {
        this.lastEntitySelect = lastEntity;
        this.lastTabSelect = tab;
    }

    /**
     * A solid overlay colour replaces any gradient; the overlay model is created on first use.
     */
    public void updateOverlayModel(int color) {
        if (getSelectedTemplate() != null) {
            if (getSelectedTemplate().getOverlayModel() == null) {
                getSelectedTemplate().createOverlayModel();
            }
            getSelectedTemplate().getOverlayModel().setSolid(color);
            getSelectedTemplate().getOverlayModel().setGradient(null);
            updateUI();
        }
    }

    /**
     * Darkens the whole bitmap in black with the overlay opacity, skipped when opacity is 255.
     */
    private void drawOverlay(Canvas canvas, Bitmap bitmap) {
        if (mSelectedTemplate.getOverlayModel() != null && mSelectedTemplate.getOverlayModel().getOpacity() != 255) {
            overlayPaint.setColor(Color.BLACK);
            overlayPaint.setAlpha(mSelectedTemplate.getOverlayModel().getOpacity());
            canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), overlayPaint);
        }
    }

    public void updateOverlayModel(Gradient gradient) {
        if (getSelectedTemplate() != null) {
            if (getSelectedTemplate().getOverlayModel() == null) {
                getSelectedTemplate().createOverlayModel();
            }
            getSelectedTemplate().getOverlayModel().setGradient(gradient);
            updateUI();
        }
    }

    /**
     * overlayPaint's alpha is also updated, so the next video draw uses the new opacity straight
     * away.
     */
    public void updateOverlayModelOpacity(int opacity) {
        if (getSelectedTemplate() != null) {
            if (getSelectedTemplate().getOverlayModel() == null) {
                getSelectedTemplate().createOverlayModel();
            }
            getSelectedTemplate().getOverlayModel().setOpacity(opacity);
            overlayPaint.setAlpha(opacity);
            updateUI();

        }

    }

    public void addOverlayModel(OverlayModel overlayModel) {
        if (getSelectedTemplate() != null) {
            getSelectedTemplate().setOverlayModel(overlayModel);
            overlayPaint.setAlpha(overlayModel.getOpacity());
            updateUI();
        }
    }

    /**
     * Aligns every live layer of the current selection rectangle: centre to the rectangle's centre
     * x, opposite to its right edge, normal to its left edge.
     */
    public void updateALignmentGroup(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            int i = mSelectedTemplate.getMotionEntityList().size() - 1;
            while (i >= 0) {

                if  (mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD
                        && mSelectedTemplate
                        .getMotionEntityList().get(i).first
                        .getRectSelectEntity() == currentRectSelect
                ) {
                    getSelectedTemplate().getMotionEntityList().get(i).first.moveCenterTo(currentRectSelect.absoluteCenter().x);
                }
                i--;
            }
        }
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            int i = mSelectedTemplate.getMotionEntityList().size() - 1;
            while (i >= 0) {
                if  (mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD
                        && mSelectedTemplate
                        .getMotionEntityList().get(i).first
                        .getRectSelectEntity() == currentRectSelect
                ) {
                    getSelectedTemplate().getMotionEntityList().get(i).first.moveToEnd(currentRectSelect.getRight());
                }
                i--;
            }
        }
        if (alignment == Layout.Alignment.ALIGN_NORMAL) {
            int i = mSelectedTemplate.getMotionEntityList().size() - 1;
            while (i >= 0) {
                if  (mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD
                        && mSelectedTemplate
                        .getMotionEntityList().get(i).first
                        .getRectSelectEntity() == currentRectSelect
                ) {
                    getSelectedTemplate().getMotionEntityList().get(i).first.alingementLeft(currentRectSelect.getTopLeftX());
                }
                i--;
            }
        }
        updateUI();
    }

    /**
     * Marks the current rectangle as a group, so unselectCurrentGroup keeps it in
     * rectSelectEntityList.
     */
    public void addToGroup() {
        if (currentRectSelect != null) {
            currentRectSelect.setGroup(true);
        }
    }

    public void unGroup() {
        if (currentRectSelect != null) {
            currentRectSelect.setGroup(false);
        }
    }

    /**
     * The host performs each duplicate through onDuplicate.
     */
    public void duplicateGroupEntity() {
        if (currentRectSelect != null && motionViewCallback != null) {
            for (MotionEntity entity : currentRectSelect.getListGroup()) {
                motionViewCallback.onDuplicate(entity);
            }
        }
    }

    /**
     * Each member is soft-deleted with its own DELETE record, so undo restores them one at a time.
     */
    public void deletedGroupEntity() {
        if (currentRectSelect != null) {
            for (MotionEntity motionEntity : currentRectSelect.getListGroup()) {
                deletedEntity(motionEntity);
            }
        }
        rectSelectEntityList.remove(currentRectSelect);
        currentRectSelect = null;
    }

    public void unselectGroup() {
        if (currentRectSelect != null) {
            rectSelectEntityList.remove(currentRectSelect);
            currentRectSelect = null;
        }
    }

    /**
     * Paints the blending into mCopyBitmap itself instead of per frame; mCopyBitmap must already
     * exist.
     */
    public void updateBlending() {
        if (mCanvasCopy == null) {
            mCanvasCopy = new Canvas(mCopyBitmap);
        }
        mCanvasCopy.setBitmap(mCopyBitmap);
        drawBlending(mCanvasCopy);
    }

    /**
     * Frees bitmaps before a resize through r_init. Video entities keep their resources; until the
     * bitmaps are rebuilt onDraw skips drawing.
     */
    public void resize_clear() {
        if (getSelectedTemplate() != null) {
            for (Pair<MotionEntity, EntityAction> motionMove : getSelectedTemplate().getMotionEntityList()) {
                if(motionMove.first instanceof VideoEntity){
                    continue;
                }
                motionMove.first.release();
            }
        }
        for (Pair<MotionEntity, EntityAction> motionMove : undoneEntity) {
            motionMove.first.release();
        }
        if (mToolEntitySelected != null) {
            mToolEntitySelected.release();
        }
        if (pickerColorEntity != null) {
            pickerColorEntity.release();
        }

        // Setting the fields to null after recycle makes onDraw's null check stop drawing from
        // recycled bitmaps.
        if (bitmapCanvas != null && !bitmapCanvas.isRecycled()) {
            bitmapCanvas.recycle();
            bitmapCanvas = null;
        }
        if (mCopyBitmap != null && !mCopyBitmap.isRecycled()) {
            mCopyBitmap.recycle();
            mCopyBitmap = null;
        }
        if (mSelectedTemplate.getmBlendingModel() != null && mSelectedTemplate.getmBlendingModel().getBitmap() != null) {
            if (!mSelectedTemplate.getmBlendingModel().getBitmap().isRecycled()) {
                mSelectedTemplate.getmBlendingModel().recycle();
            }
            mSelectedTemplate.getmBlendingModel().setBitmap(null);
        }
    }

    /**
     * Accepts rotate gestures without acting on them; rotation is done through the rotation handle
     * in the touch listener.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
            super.onRotateEnd(detector);
        }

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }
    }


    /**
     * Copies one property of the source text to every other live text layer. Shared objects are
     * duplicated so later edits stay separate.
     */
    public void applyToAll(TextEntity entitySize, EntityAction entityAction) {
        for (Pair<MotionEntity, EntityAction> g : mSelectedTemplate.getMotionEntityList()) {

            if (g.second == EntityAction.ADD && !(g.first instanceof PickerColorEntity) && g.first != entitySize && g.first instanceof TextEntity) {
                TextEntity entity = (TextEntity) g.first;

                if (entityAction == EntityAction.ANIMATION) {


                    if (entitySize.getLayer().getTransition() != null) {

                        entity.getLayer().setTransition(entitySize.getLayer().getTransition().duplicate());
                    } else {
                        entity.getLayer().setTransition(null);
                    }
                    entity.updateEntity();

                }

                if (entityAction == EntityAction.ICON_QURAN && entity.getLayer().isQuran()) {
                    Gradient colorIcon = null;
                    if (entitySize.getColor_icon() != null) {
                        colorIcon = entitySize.getColor_icon().duplicate();
                    }
                    Gradient colorNumber = null;
                    if (entitySize.getColor_number() != null) {
                        colorNumber = entitySize.getColor_number().duplicate();
                    }
                    entity.editIconQuran(entitySize.getIconName(), colorIcon, colorNumber);
                    entity.updateEntity();
                }


                if (entityAction == EntityAction.ALINGMENT_STYLE)
                {
                    entity.getLayer().getFont().setAlignment(entitySize.getLayer().getFont().getAlignment().ordinal());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.ITALIC_STYLE) {
                    entity.getLayer().getFont().setItalic(entitySize.getLayer().getFont().isItalic());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.BOLD_STYLE) {
                    entity.getLayer().getFont().setBold(entitySize.getLayer().getFont().isBold());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.STRIKE_LINE_STYLE) {
                    entity.getLayer().getFont().setStrikeLine(entitySize.getLayer().getFont().isStrikeLine());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.COLOR_OUTLINE_TEXT) {

                    if (entitySize.getLayer().getFont().getOutline() != null) {
                        entity.getLayer().getFont().setOutline(entitySize.getLayer().getFont().getOutline().duplicate());
                    } else {
                        entity.getLayer().getFont().setOutline(null);
                    }
                    entity.updateEntity();

                }

                if (entityAction == EntityAction.UNDERLINE_STYLE) {
                    entity.getLayer().getFont().setUnderline(entitySize.getLayer().getFont().isUnderline());
                    entity.updateEntity();
                }
                if (entityAction == EntityAction.BG_TEXT) {

                        BgText bgText = entitySize.getLayer().getFont().getBgText();
                        if (bgText != null) {
                            // The spacing-line background style adds 14 to the target's line
                            // spacing each time this action runs.
                            if (bgText.getBgTextType() == BgTextType.RECT_SPACING_LINE) {
                                entity.getLayer().setSpacingLine(entity.getLayer().getSpacingLine() + 14);
                            } else {
                                entity.getLayer().setSpacingLine(entity.getLayer().getSpacingLine());
                            }

                            entity.getLayer().getFont().setBgText(bgText.duplicate());
                        } else {
                            entity.getLayer().getFont().setBgText(null);
                        }
                        entity.updateEntity();
                }


                if (entityAction == EntityAction.GLOW_SHADOW) {
                    // A missing glow on the source leaves each target's glow as it is.
                    if (entitySize.getLayer().getOuter_shadow() != null) {

                        entity.getLayer().setOuter_shadow(entitySize.getLayer().getOuter_shadow().duplicate());
                        entity.updateEntity();
                    }
                }

                if (entityAction == EntityAction.OPACITY_TEXT) {
                    entity.getLayer().setOpacity_value(entitySize.getLayer().getOpacity_value());
                    entity.updateEntity();
                }

                // Font, colour, size and position are copied only between two Quran layers or two
                // translation layers.
                if (((entitySize.getLayer().isQuran() && entity.getLayer().isQuran()) || (entitySize.getLayer().isTranslation() && entity.getLayer().isTranslation()))) {
                    if (entityAction == EntityAction.FONT_TEXT) {
                        // Islamic text keeps its own font.
                        if (!entity.getLayer().isIslamic()) {
                            String langFont = entity.getLayer().getFont().getLangFont();
                            String referenceLangFont = XorStringDecoder.decodeShorts(scrambledValues,
                                    73, 2, 1040);
                            // the font is copied only when both entities use the reference font or neither does
                            if (!langFont.equals(referenceLangFont) && !entitySize.getLayer().getFont().getLangFont().equals(referenceLangFont)
                                    || (entity.getLayer().getFont().getLangFont().equals(referenceLangFont) && entitySize.getLayer().getFont().getLangFont().equals(referenceLangFont))) {
                                entity.addFont(entitySize.getFont(), entitySize.getLayer().getFont().getLangFont());
                                entity.updateEntity();
                            }
                        }
                    }
                    // A target with a gradient receives a copy of the source gradient; otherwise
                    // it receives the source gradient's first colour, so the source must have a
                    // gradient.
                    if (entityAction == EntityAction.COLOR_TEXT) {
                        if (entity.getLayer().getFont().getGradient() != null) {
                            entity.addColor(getContext(), entitySize.getLayer().getFont().getGradient().duplicate());
                        } else {
                            entity.addColor(getContext(), entitySize.getLayer().getFont().getGradient().getFirstColor());
                        }
                        entity.updateEntity();
                    }
                    if (entityAction == EntityAction.TEXT_SIZE) {
                        entity.getLayer().getFont().setSize(entitySize.getLayer().getFont().getSize());
                        entity.updateEntity();
                    }

                    // Targets take the source's horizontal centre and the same y fraction.
                    if (entityAction == EntityAction.MOVE) {
                        entity.moveCenterXTo(entitySize.absoluteCenterX());
                        entity.getLayer().setY(entitySize.getLayer().getY());
                    }
                }

                // Alignment to canvas edges and centres applies to every other text layer.
                if (entityAction == EntityAction.TO_HORIZONTAL_CENTER) {
                    entity.moveToCenterX();

                }

                if (entityAction == EntityAction.TO_HORIZONTAL_LEFT) {
                    entity.moveToLeft();

                }

                if (entityAction == EntityAction.TO_HORIZONTAL_RIGHT) {
                    entity.moveToRight();

                }

                if (entityAction == EntityAction.TO_VERTICAL_TOP) {
                    entity.moveToTop();

                }

                if (entityAction == EntityAction.TO_VERTICAL_BOTTOM) {

                    entity.moveToBottom();

                }

                if (entityAction == EntityAction.TO_VERTICAL_CENTER) {
                    entity.moveToCenterY();

                }

            }
        }


        // One redraw after all layers have been changed.
        updateUI();
    }

    /**
     * Teardown step of release: waits for the worker thread, then drops detectors, paints,
     * callbacks and the touch listener, so later touches are ignored.
     */
    private void clear() {

        if (mThread != null) {

            try {

                mThread.join();

            } catch (InterruptedException e) {

                e.printStackTrace();

            }

            mThread = null;
        }
        mScaleGestureDetector = null;
        undoneEntity.clear();
        redoButton = null;
        undoButton = null;
        selectedEntity = null;
        paintEntity = null;
        paintMenuSelected = null;
        overlayPaint = null;
        motionViewCallback = null;
        scaleGestureDetector = null;
        rotateGestureDetector = null;
        moveGestureDetector = null;
        gestureDetectorCompat = null;
        onTouchListener = null;
        shapeMaskEntity = null;
        setOnTouchListener(null);

    }


    /**
     * One-time setup common to every constructor.
     */
    private void init(Context context) {

        paintEntity = new Paint();
        // A software layer makes the whole view, including the BlurMaskFilter frame shadows,
        // render through the software pipeline.
        setLayerType(LAYER_TYPE_SOFTWARE, null);


        // A ViewGroup skips onDraw by default; this makes onDraw run.
        setWillNotDraw(false);
        this.context = context;
        mPath = new Path();
        mShapePath = new Path();
        mBorder = new Border();


        paintEntity.setAntiAlias(true);

        paintEntity.setFilterBitmap(true);

        paintMenuSelected = new Paint();

        paintMenuSelected.setAntiAlias(true);

        paintMenuSelected.setFilterBitmap(true);

        overlayPaint = new Paint();

        overlayPaint.setAntiAlias(true);

        // Detectors are created once per view; clear sets them to null, after which the touch
        // listener does nothing.
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());

        rotateGestureDetector = new RotateGestureDetector(context, new RotateListener());

        moveGestureDetector = new MoveGestureDetector(context, new MoveListener());

        gestureDetectorCompat = new GestureDetectorCompat(context, new TapsListener());

        setOnTouchListener(onTouchListener);

    }

    public void setVideoEntity(MotionEntity entity) {
        // The cast throws ClassCastException when the entity is not a VideoEntity.
        videoEntity = (VideoEntity) entity;
    }

    /**
     * Copies every frame setting into the view's own Border, loads the classic frame drawable only
     * for a resource id other than -1, then redraws.
     */
    public void setBorder(DrawTemplate.MBorder mBorder) {
        this.mBorder.setGradient(mBorder.isGradient());
        this.mBorder.setFactorGradient(mBorder.getFactorGradient());
        this.mBorder.setTypeGradient(mBorder.isTypeGradient());
        this.mBorder.setFactorShadowOuter(mBorder.getFactorShadowOuter());
        this.mBorder.setColor_shadow_outer(mBorder.getColorShadowOuter());
        this.mBorder.setOpacity(mBorder.getOpacity());
        this.mBorder.setFrameType(FrameType.get(mBorder.getFrameType()));

        this.mBorder.setOuter(mBorder.getOuter());
        this.mBorder.setInner(mBorder.getInner());
        this.mBorder.setColor_inner(mBorder.getColor_inner());
        this.mBorder.setColor_outer(mBorder.getColor_outer());
        this.mBorder.setRadius(mBorder.getRadius());
        this.mBorder.setCaption(mBorder.getCaption());

        if (mBorder.getId_resource() != -1)
            this.mBorder.setDrawable_classic_frame(AppCompatResources.getDrawable(getContext(), mBorder.getId_resource()), mBorder.getId_resource());


        updateUI();
    }

    /**
     * Same copy without a redraw.
     */
    public void setBorderNoInvalid(DrawTemplate.MBorder mBorder) {
        this.mBorder.setGradient(mBorder.isGradient());
        this.mBorder.setFactorGradient(mBorder.getFactorGradient());
        this.mBorder.setTypeGradient(mBorder.isTypeGradient());
        this.mBorder.setFactorShadowOuter(mBorder.getFactorShadowOuter());
        this.mBorder.setColor_shadow_outer(mBorder.getColorShadowOuter());
        this.mBorder.setOpacity(mBorder.getOpacity());
        this.mBorder.setFrameType(FrameType.get(mBorder.getFrameType()));

        this.mBorder.setOuter(mBorder.getOuter());
        this.mBorder.setInner(mBorder.getInner());
        this.mBorder.setColor_inner(mBorder.getColor_inner());
        this.mBorder.setColor_outer(mBorder.getColor_outer());
        this.mBorder.setRadius(mBorder.getRadius());
        this.mBorder.setCaption(mBorder.getCaption());

        if (mBorder.getId_resource() != -1)
            this.mBorder.setDrawable_classic_frame(AppCompatResources.getDrawable(getContext(), mBorder.getId_resource()), mBorder.getId_resource());
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Handles and the entity border are hidden while the entity moves and shown again by
     * onSelectUp.
     */
    public void onSelectMove() {
        if (getmToolEntitySelected() != null) {
            getmToolEntitySelected().setVisible(false);
        }
        if (selectedEntity != null) {
            selectedEntity.setShowBorder(false);
        }
    }

    public void onSelectUp() {
        if (getmToolEntitySelected() != null) {
            getmToolEntitySelected().setVisible(true);
        }
        if (selectedEntity != null) {
            selectedEntity.setShowBorder(true);
        }
    }

    @Override
    public Template getSelectedTemplate() {
        return mSelectedTemplate;
    }

    public void goneSelected() {
        if (mToolEntitySelected != null && mToolEntitySelected.isVisible()) {
            mToolEntitySelected.setVisible(false);
            updateUI();
        }
    }

    /**
     * Returns one more than the list index of the previous visible live layer, or 0 for the first
     * one. For [A, history, C, D] and D the result is 2+1=3; when the entity is absent the result
     * is 0.
     */
    public int getIndexOfEntity(MotionEntity entity) {
        int previousIndex = -1;
        for (int index = 0; index < getSelectedTemplate().getMotionEntityList().size(); index++) {
            Pair<MotionEntity, EntityAction> pair = getSelectedTemplate().getMotionEntityList().get(index);
            if (pair.second == EntityAction.ADD && pair.first.isVisible()) {
                if (pair.first == entity) {
                    previousIndex++;
                    return previousIndex;
                }
                previousIndex = index;
            }
        }
        return 0;
    }

    public void setMotionViewCallback(MotionViewCallback motionViewCallback) {
        this.motionViewCallback = motionViewCallback;
    }

    public void setButtons(ImageButton undoButton, ImageButton redoButton) {
        this.redoButton = redoButton;
        this.undoButton = undoButton;
    }

    /**
     * Moves the selection flags to the new entity and redraws, without tool setup or callbacks.
     */
    public void addSelect(MotionEntity entity) {
        MotionEntity previous = this.selectedEntity;
        if (entity != previous) {
            if (previous != null) {
                previous.setIsSelected(false);
            }
            if (entity != null) {
                entity.setIsSelected(true);
            }
            this.selectedEntity = entity;
            updateUI();
        }
    }

    /**
     * The ADD record goes through addStack, which stores the index, notifies the host and redraws.
     */
    public void addEntity(MotionEntity entity) {
        if (entity != null) {
            initEntityBorder(entity);
            addEntityToTemplate(entity);
            this.addSelect(entity);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    public void addEntityDuplicate(MotionEntity entity) {
        if (entity != null) {
            initEntityBorder(entity);
            addEntityToTemplate(entity);
            this.addSelect(entity);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(true);
            }
        }
    }


    /**
     * Adds and selects without a redraw or onAddStack; undoButton and mToolEntitySelected must
     * exist.
     */
    public void addEntityNoInvalid(MotionEntity entity) {
        if (entity != null) {
            entity.setBorderPaint(borderPaint);
            // The index is taken before the push, so it equals the slot the entity lands in.
            // With 3 entries, the index is 3 and the entity sits at 3.
            entity.setIndex(getSelectedTemplate().getMotionEntityList().size());
            entity.setWeakReference(this);
            entity.setUpMotionEvent(true);
            undoButton.setEnabled(true);
            getSelectedTemplate().getMotionEntityList().push(new Pair<>(entity, EntityAction.ADD));

            if (entity != selectedEntity) {
                // select new entity
                if (selectedEntity != null) {
                    // disable selection icons from previously selected entity
                    selectedEntity.setIsSelected(false);
                }

                // enable selection icons in new selected entity
                entity.setIsSelected(true);

                selectedEntity = entity;
                mToolEntitySelected.setFollowEntity(false);
            }
        }
    }

    /**
     * Adds without selecting; pushing first and then reading size minus one gives the same slot as
     * reading the size before pushing.
     */
    public void addEntityNoInvalidNoSelect(MotionEntity entity) {
        if (entity != null) {
            entity.setBorderPaint(borderPaint);
            getSelectedTemplate().getMotionEntityList().push(new Pair<>(entity, EntityAction.ADD));
            entity.setIndex(getSelectedTemplate().getMotionEntityList().size() - 1);
            entity.setWeakReference(this);
        }
    }


    /**
     * The ADD record makes the add undoable: undo pops it and the entity leaves the list.
     */
    public void addEntityToTemplate(MotionEntity entity) {
        entity.setWeakReference(this);
        addStack(entity, EntityAction.ADD);
        undoButton.setEnabled(true);
    }

    /**
     * New entities start at the canvas centre and are selected without the edit callback.
     */
    public void addEntityAndPosition(MotionEntity entity) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);
            initialTranslateAndScale(entity);
            addEntityToTemplate(entity);
            selectEntity(entity, false);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    /**
     * The entity still becomes selectedEntity, but its handles are hidden.
     */
    public void addEntityAndPositionNoSelect(MotionEntity entity) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);
            initialTranslateAndScale(entity);
            addEntityToTemplate(entity);
            selectEntity(entity, false);
            if (mToolEntitySelected != null)
                mToolEntitySelected.setVisible(false);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    /**
     * Pushes the pair directly, so there is no onAddStack, no redraw and no selection.
     */
    public void addEntityAndPositionNoSelect(MotionEntity entity, boolean notifyCallback) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);

            initialTranslateAndScale(entity);


            undoButton.setEnabled(true);
            getSelectedTemplate().getMotionEntityList().push(new Pair<>(entity, EntityAction.ADD));
            entity.setIndex(getSelectedTemplate().getMotionEntityList().size() - 1);
            if (mToolEntitySelected != null)
                mToolEntitySelected.setVisible(false);
            if (motionViewCallback != null && notifyCallback) {
                motionViewCallback.onAddEntity(false);

            }
        }
    }

    public void addEntityAndPositionNoSelectRandom(MotionEntity entity) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);
            // nextInt(6) gives 0 to 5, so x and y are each one of 0.1 to 0.6.
            float x = (float) (random.nextInt(6) + 1) / 10.0f;
            float y = (float) (random.nextInt(6) + 1) / 10.0f;
            entity.moveToPos(x, y);
            addEntityToTemplate(entity);
            selectEntity(entity, false);
            if (mToolEntitySelected != null)
                mToolEntitySelected.setVisible(false);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    public VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public EffectVideoEntity getEffectVideoEntity() {
        return effectVideoEntity;
    }

    public ImageEntity getWatermarkAsaloun() {
        return watermarkAsaloun;
    }

    /**
     * The watermark gets the shared border paint and a back reference even though it stays outside
     * the entity list.
     */
    public void setWatermarkAsaloun(ImageEntity watermarkAsaloun) {
        this.watermarkAsaloun = watermarkAsaloun;
        initEntityBorder(watermarkAsaloun);
        watermarkAsaloun.setWeakReference(this);
    }

    /**
     * The video goes to the bottom slot with its layer enabled, without becoming the primary video
     * and without a redraw.
     */
    public void addVideoEntity_no_selected(VideoEntity entity) {
        if (entity != null) {
            initEntityBorder(entity);
            entity.setWeakReference(this);
            entity.getLayer().setEnable(true);
            getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(entity, EntityAction.ADD));
            entity.setIndex(0);
            undoButton.setEnabled(true);
            if (mToolEntitySelected != null) {
                mToolEntitySelected.setVisible(false);
                mToolEntitySelected.setFollowEntity(false);
            }
        }
    }

    /**
     * Only the first video becomes primary; each one is inserted at the bottom of the list.
     */
    public void addVideoEntity(VideoEntity videoEntity) {
        if (videoEntity != null) {
            initEntityBorder(videoEntity);
            videoEntity.setWeakReference(this);
            if (this.videoEntity == null) {
                this.videoEntity = videoEntity;
            }
            videoEntity.getLayer().setEnable(true);
            getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(videoEntity, EntityAction.ADD));
            videoEntity.setIndex(0);
            undoButton.setEnabled(true);
            if (mToolEntitySelected != null) {
                mToolEntitySelected.setVisible(false);
                mToolEntitySelected.setFollowEntity(false);
            }
            updateUI();
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    /**
     * The first video goes to the bottom as primary and redraws; later ones go just above it, at
     * index 1.
     */
    public void initVideosEntitys(VideoEntity videoEntity) {
        if (videoEntity != null) {
            initEntityBorder(videoEntity);
            videoEntity.setWeakReference(this);
            if (this.videoEntity == null) {
                this.videoEntity = videoEntity;
                videoEntity.getLayer().setEnable(true);
                getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(videoEntity, EntityAction.ADD));
                videoEntity.setIndex(0);
                updateUI();
            } else {
                videoEntity.getLayer().setEnable(true);
                getSelectedTemplate().getMotionEntityList().add(1, new Pair<>(videoEntity, EntityAction.ADD));
                videoEntity.setIndex(1);
            }
            undoButton.setEnabled(true);
            if (mToolEntitySelected != null) {
                mToolEntitySelected.setVisible(false);
                mToolEntitySelected.setFollowEntity(false);
            }
        }
    }

    /**
     * Records the effect media on the template and disables the layer, so hit tests never pick it.
     */
    public void addEffectVideoEntity(EffectVideoEntity effectVideoEntity,
                                     int duration, String name, int id_raw) {
        if (effectVideoEntity != null) {
            initEntityBorder(effectVideoEntity);
            effectVideoEntity.setWeakReference(this);
            EntityMedia entityMedia = new EntityMedia(effectVideoEntity.getPath());
            entityMedia.setName(name);
            entityMedia.setTime(duration);
            entityMedia.setId_raw(id_raw);
            getSelectedTemplate().setEffectVideo(entityMedia);
            this.effectVideoEntity = effectVideoEntity;
            effectVideoEntity.getLayer().setEnable(false);
            updateUI();
        }
    }

    public void removeEffectVideoEntity() {
        getSelectedTemplate().setEffectVideo(null);
        effectVideoEntity = null;
    }

    private void initBorderEntity() {
        // Stroke width is 0.78% of the shorter screen side, truncated to whole pixels: 1080 gives
        // 8.
        int dp = (int) (Utils.getMinScreenDimension(Utils.getActivity(getContext())) * 0.0078f);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(0xfff79101);
    }


    private void initEntityBorder(MotionEntity entity) {
        entity.setBorderPaint(borderPaint);
    }

    /**
     * Creates the composite bitmap, picker, handle overlay and border paint for the content size,
     * then centres the content. Sizes of zero or below are ignored.
     */
    public void init(int contentWidth, int contentHeight) {
        if (contentWidth > 0 && contentHeight > 0) {
            // These values are placeholders; privateSetBGBitmap sets the scale and centring
            // offsets right after.
            mDrawingTranslationY = mDrawingTranslationX = mScaleFactor = 1;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
            pickerColorEntity = new PickerColorEntity(new Layer(), contentWidth, contentHeight);
            canvasMinSize = Math.min(contentWidth, contentHeight);
            bitmapCanvas = Bitmap.createBitmap(contentWidth, contentHeight, Utils.getConfig(true));
            mCanvas = new Canvas(bitmapCanvas);
            int dpToIcon = Utils.getMinScreenDimension(Utils.getActivity(getContext()));
            mToolEntitySelected = new ToolEntitySelected(getContext(), dpToIcon, Utils.getConfig(true));
            initBorderEntity();

            privateSetBGBitmap(bitmapCanvas);

            if (motionViewCallback != null)
                motionViewCallback.onResize();
        }
    }

    /**
     * Rebuild for a new size: like init, but the existing border paint is kept and every layer
     * then reloads its bitmap for the new size through resizeEntity.
     */
    public void r_init(int contentWidth, int contentHeight) {
        if (contentWidth > 0 && contentHeight > 0) {
            mDrawingTranslationY = mDrawingTranslationX = mScaleFactor = 1;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
            pickerColorEntity = new PickerColorEntity(new Layer(), contentWidth, contentHeight);
            canvasMinSize = Math.min(contentWidth, contentHeight);
            bitmapCanvas = Bitmap.createBitmap(contentWidth, contentHeight, Utils.getConfig(true));
            mCanvas = new Canvas(bitmapCanvas);
            int dpToIcon = Utils.getMinScreenDimension(Utils.getActivity(getContext()));
            mToolEntitySelected = new ToolEntitySelected(getContext(), dpToIcon, Utils.getConfig(true));

            privateSetBGBitmap(bitmapCanvas);

            resizeEntity(0, contentWidth, contentHeight);
        }
    }

    public int getmWidth() {
        // Returns 1 without a bitmap, so dividing by the width never divides by zero.
        return bitmapCanvas != null ? bitmapCanvas.getWidth() : 1;
    }

    public int getmHeight() {
        return bitmapCanvas != null ? bitmapCanvas.getHeight() : 1;
    }


    /**
     * Exclusion rectangles depend on the view's size, so they are rebuilt when layout changes it.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            updateGestureExclusion();
        }
    }

    // Excludes the left and right system gesture edges so swipes reach the view.
    private void updateGestureExclusion() {
        // The system gesture insets exist from API 29; before attachment getRootWindowInsets can
        // be null, and the resulting exception is ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                exclusionRects.clear();
                Insets swipeInsets = getRootWindowInsets().getSystemGestureInsets();
                // Left strip as wide as the left gesture inset and right strip as wide as the
                // right one, both spanning the full height.
                Rect r = new Rect(0, 0, swipeInsets.left, getHeight());
                Rect r2 = new Rect(getRight() - swipeInsets.right, 0, getRight(), getHeight());
                exclusionRects.add(r);
                exclusionRects.add(r2);

                setSystemGestureExclusionRects(exclusionRects);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        super.onWindowSystemUiVisibilityChanged(visibility);
        updateGestureExclusion();
    }

    /**
     * Clip to the padding, translate by the pan, scale by the zoom, clip to the content, then
     * compose the frame in setup.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mSelectedTemplate != null) {
            if (bitmapCanvas == null || mCopyBitmap == null)
                return;
            try {
                canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom());
                canvas.translate(getPaddingStart() + mDrawingTranslationX,
                        getPaddingTop() + mDrawingTranslationY);

                canvas.scale(mScaleFactor, mScaleFactor);

                canvas.clipRect(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());

                setup(canvas);

                // Auto-save when a draw follows the previous one by more than 1.2 s
                if (!isFirstDraw
                        && motionViewCallback != null
                        && (!isZoom() && !isMoveZoom())
                        && isOnTouchUp) {
                    // A qualifying draw arms a timestamp; a later one more than 1200 ms after it
                    // auto-saves and disarms, and any earlier one re-arms. Draws at 0, 500 and
                    // 2000 ms save at 2000.
                    if (firstTouchForDraw && System.currentTimeMillis() - timeDraw > 1200) {
                        firstTouchForDraw = false;
                        motionViewCallback.onAutoSave();
                    } else {
                        firstTouchForDraw = true;
                        timeDraw = System.currentTimeMillis();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Saves the canvas and repeats onDraw's clip and translation without the scale, clipping to
     * contentWidth and contentHeight, which checkBounds keeps at the scaled size.
     */
    private void restoreZoom(Canvas canvas) {
        canvas.save();
        canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.translate(getPaddingStart() + mDrawingTranslationX,
                getPaddingTop() + mDrawingTranslationY);
        canvas.clipRect(0, 0, contentWidth, contentHeight);
    }

    /**
     * Draws the path once in the shadow colour with an outer blur before the caller fills it, so
     * the fill sits on its own glow. Blur radius is canvas width times the factor: 1000 times 0.02
     * gives 20 px.
     */
    private void checkShadowOuter(Canvas canvas, Path path) {
        if (mBorder.getFactorShadowOuter() > 0) {
            paintEntity.setShader(null);
            int c = paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_shadow_outer());
            paintEntity.setMaskFilter(new BlurMaskFilter(canvas.getWidth() * mBorder.getFactorShadowOuter(),
                    BlurMaskFilter.Blur.OUTER));
            canvas.drawPath(path, paintEntity);
            paintEntity.clearShadowLayer();
            paintEntity.setColor(c);
            paintEntity.setMaskFilter(null);
        }
    }


    /**
     * Draws the frame decoration selected in {@link #mBorder}; stroke sizes are relative to scaleFactor.
     */
    private void mDrawBorder(Canvas canvas, int scaleFactor) {
        if (mBorder == null||mPath==null)
            return;
        // The frame is drawn at the border's opacity; the saved alpha is restored at the end.
        int alpha = paintEntity.getAlpha();
        paintEntity.setAlpha(mBorder.getOpacity());
        // Bottom band from inner times height down to the bottom edge.
        if (mBorder.getFrameType() == FrameType.BOTTOM_RECT) {

            mPath.reset();
            mPath.moveTo(0, canvas.getHeight() * mBorder.getInner());
            mPath.lineTo(canvas.getWidth(), canvas.getHeight() * mBorder.getInner());
            mPath.lineTo(canvas.getWidth(), canvas.getHeight());
            mPath.lineTo(0, canvas.getHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalVolor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            // The gradient runs from transparent at the band's top edge to full colour a fraction
            // of the band lower. Height 1000, inner 0.8, factor 0.5: transparent at 800 up to full
            // at 900, and CLAMP keeps it full below.
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float y1=canvas.getHeight() * mBorder.getInner();
                float y2=y1+(canvas.getHeight()-y1)*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setColor(originalVolor);
            paintEntity.setShader(null);

        }
        // Top band from the top edge down to inner times height.
        if (mBorder.getFrameType() == FrameType.TOP_RECT) {

            int originalEntity=paintEntity.getColor();
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth(), 0);
            mPath.lineTo(canvas.getWidth(), getmHeight() * mBorder.getInner());
            mPath.lineTo(0, getmHeight() * mBorder.getInner());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float y1=getmHeight() * mBorder.getInner();
                // The fade runs upward from the band's edge: inner 0.2 and factor 0.5 on 1000 px
                // fade from 200 to 100.
                float  y2=y1-y1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);

        }

        // Two bands: the outer colour from outer times height to the bottom, then the inner colour
        // from the top to inner times height.
        if (mBorder.getFrameType() == FrameType.BOTTOM_TOP_RECT) {
            mPath.reset();
            mPath.moveTo(0, getmHeight() * mBorder.getOuter());
            mPath.lineTo(canvas.getWidth(), getmHeight() * mBorder.getOuter());
            mPath.lineTo(canvas.getWidth(), getmHeight());
            mPath.lineTo(0, getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);

            int originalVolor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_outer());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_outer()};
                float y1=getmHeight() * mBorder.getOuter();
                float y2=y1+(getmHeight()-y1)*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth(), 0);
            mPath.lineTo(canvas.getWidth(), getmHeight() * mBorder.getInner());
            mPath.lineTo(0, getmHeight() * mBorder.getInner());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float y1=getmHeight() * mBorder.getInner();
                float  y2=y1-y1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalVolor);

        }

        // Left band from x 0 to inner times width, fading toward the left edge.
        if (mBorder.getFrameType() == FrameType.LEFT_RECT) {
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), getmHeight());
            mPath.lineTo(0, getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalEntity=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float x1=canvas.getWidth()*mBorder.getInner();
                float  x2=x1-x1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);

        }
        // Right band from inner times width to the right edge, fading toward that edge.
        if (mBorder.getFrameType() == FrameType.RIGHT_RECT) {

            mPath.reset();
            mPath.moveTo(canvas.getWidth(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), getmHeight());
            mPath.lineTo(canvas.getWidth(), getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalEntity=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float x1=canvas.getWidth()*mBorder.getInner();
                float  x2=x1+(canvas.getWidth()-x1) *mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);

        }
        // Left band at inner and right band at outer, each with its own colour.
        if (mBorder.getFrameType() == FrameType.RIGHT_LEFT_RECT) {

            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), getmHeight());
            mPath.lineTo(0, getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalEntity=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float x1=canvas.getWidth()*mBorder.getInner();
                float  x2=x1-x1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);


            mPath.reset();
            mPath.moveTo(canvas.getWidth(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getOuter(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getOuter(), getmHeight());
            mPath.lineTo(canvas.getWidth(), getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);

            paintEntity.setColor(mBorder.getColor_outer());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_outer()};
                float x1=canvas.getWidth()*mBorder.getOuter();
                float  x2=x1+(canvas.getWidth()-x1) *mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);
            paintEntity.setMaskFilter(null);
        }


        // Four corner strokes: along the top and left from the top-left corner, and along the
        // bottom and right from the bottom-right corner, each as long as inner times the side.
        if (mBorder.getFrameType() == FrameType.CAPTURE_LINE) {


            int originalColor=paintEntity.getColor();
            float originalWidth=paintEntity.getStrokeWidth();

            // Stroke is 2% of scaleFactor: 21.6 px when the shorter side is 1080.
            paintEntity.setStrokeWidth(0.02f*scaleFactor);
            // Each corner stroke fades from the inner colour through two variants produced by
            // Utils.getHexColor.
            int []Color_tern={mBorder.getColor_inner(),Utils.getHexColor(mBorder.getColor_inner(),100),Utils.getHexColor(mBorder.getColor_inner(),10)};

            Shader shader=new LinearGradient(0,0,getmWidth()*mBorder.getInner(),0,Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(0,0,getmWidth()*mBorder.getInner(),0, paintEntity);
            shader=new LinearGradient(0,0,0,getmHeight()*mBorder.getInner(),Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(0,0,0,getmHeight()*mBorder.getInner(), paintEntity);
            shader=new LinearGradient(getmWidth(),getmHeight(),getmWidth()-getmWidth()*mBorder.getInner() ,getmHeight(),Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(getmWidth(),getmHeight(),getmWidth()-getmWidth()*mBorder.getInner(),getmHeight(), paintEntity);
            shader=new LinearGradient(getmWidth(),getmHeight(),getmWidth(),getmHeight()-getmHeight()*mBorder.getInner(),Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(getmWidth(),getmHeight()-getmHeight()*mBorder.getInner(),getmWidth(),getmHeight(), paintEntity);

            // The shadow pass draws the same strokes again in black with an outer blur.
            if(mBorder.getFactorShadowOuter()>0)
            {
                paintEntity.setShader(null);
                paintEntity.setColor(Color.BLACK);
                paintEntity.setMaskFilter(new BlurMaskFilter(canvas.getWidth()*mBorder.getFactorShadowOuter(), BlurMaskFilter.Blur.OUTER));


                canvas.drawLine(0,0,getmWidth()*mBorder.getInner(),0, paintEntity);
                canvas.drawLine(0,0,0,getmHeight()*mBorder.getInner(), paintEntity);
                canvas.drawLine(getmWidth(),getmHeight(),getmWidth()-getmWidth()*mBorder.getInner(),getmHeight(), paintEntity);
                canvas.drawLine(getmWidth(),getmHeight()-getmHeight()*mBorder.getInner(),getmWidth(),getmHeight(), paintEntity);

                paintEntity.setMaskFilter(null);
            }

            paintEntity.setStrokeWidth(originalWidth);
            paintEntity.setColor(originalColor);
            paintEntity.setShader(null);
        }


        // Two hand-drawn corner marks, each two strokes from one point: one near the top-left
        // corner and one near the bottom-right.
        if (mBorder.getFrameType() == FrameType.CAPTURE_LINE_HAND) {


            int originalColor=paintEntity.getColor();
            float originalWidth=paintEntity.getStrokeWidth();

            // Stroke width is 0.8% of scaleFactor; the style goes back to FILL at the end.
            paintEntity.setStrokeWidth(0.008f*scaleFactor);
            paintEntity.setStyle(Paint.Style.STROKE);
            float x=0.06f*getmWidth();
            float y=0.06f*getmHeight();
            float length=mBorder.getInner()*getmWidth();
            mPath.reset();

            // Two moveTo calls start two separate strokes from the same point.
            mPath.moveTo(x, y);
            mPath.lineTo(x+length, getmHeight()*0.03f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.07f,y+getmHeight()*0.3f);

            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            x=0.94f*getmWidth();
            y=0.94f*getmHeight();

            mPath.reset();
            mPath.moveTo(x, y);
            mPath.lineTo(x-length, getmHeight()*0.97f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.93f,getmHeight()*0.7f);


            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setStrokeWidth(originalWidth);
            paintEntity.setColor(originalColor);
        }
        // Four triangles along the edges, sized by inner times a tenth of the width.
        if (mBorder.getFrameType() == FrameType.BORDER_BOOBK_PATH) {

            int originalColor=paintEntity.getColor();
            float originalWidth=paintEntity.getStrokeWidth();

            float offset=0.01f * getmWidth();

            float offsetY=0.01f * getmHeight();
            float offsetX=0.02f*getmWidth();

            float size=mBorder.getInner()*getmWidth()*0.1f;
            mPath.reset();
             mPath.moveTo(size, offsetY);
             mPath.lineTo(offset, offsetY);
             mPath.lineTo(offsetX, getmHeight()*0.7f+offsetY);

            mPath.close();

            mPath.moveTo(size, offsetY);
            mPath.lineTo(getmWidth()-offset, size);
            mPath.lineTo(getmWidth()-offset, offsetY);
            mPath.close();

            mPath.moveTo(offsetX, getmHeight()-size);
            mPath.lineTo(offsetX, getmHeight()-offsetY);
            mPath.lineTo(getmWidth()-offset, getmHeight()-size*0.3f);
            mPath.close();


            mPath.moveTo(getmWidth()-size, getmHeight()-size*0.3f);
            mPath.lineTo(getmWidth()-offset, getmHeight()-size*0.3f);
            mPath.lineTo(getmWidth()-offset, getmHeight()*0.3f);
            mPath.close();

            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());

            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStrokeWidth(originalWidth);
            paintEntity.setColor(originalColor);
        }



        // Dotted corner marks: the path effect stamps a circle of radius 0.008 times scaleFactor
        // every 0.04 times scaleFactor, so on a 1000 px side an 8 px dot every 40 px.
        if (mBorder.getFrameType() == FrameType.BORDER_CAPTURE_CIRCLE) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);

            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);




            float x=0.06f*getmWidth();
            float y=0.06f*getmHeight();
            float length=mBorder.getInner()*getmWidth();
            mPath.reset();

            mPath.moveTo(x, y);
            mPath.lineTo(x+length, getmHeight()*0.03f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.07f,y+getmHeight()*0.3f);

            // The path effect is already set, so the shadow is dotted as well.
            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            x=0.94f*getmWidth();
            y=0.94f*getmHeight();

            mPath.reset();
            mPath.moveTo(x, y);
            mPath.lineTo(x-length, getmHeight()*0.97f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.93f,getmHeight()*0.6f);


            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStyle( Paint.Style.FILL);

            paintEntity.setColor(originalColor);
            paintEntity.setPathEffect(null);
        }
        // Two dotted horizontal lines at inner times height from the top and from the bottom,
        // inset 4% on each side.
        if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_TOP_BOTTOM) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);


            float first_x=getmWidth()*0.04f;
            float f_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-first_x;
            float second_y=getmHeight()-f_y;

            mPath.reset();
            mPath.moveTo(first_x, f_y);
            mPath.lineTo(second_x, f_y);
            mPath.moveTo(first_x, second_y);
            mPath.lineTo(second_x, second_y);


            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();

            paintEntity.setColor(mBorder.getColor_inner());

            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }
        // Two dotted vertical lines at inner times width from the left and from the right, inset
        // 4% at top and bottom.
        if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_LEFT_RIGHT) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                      PathDashPathEffect.Style.ROTATE);

             paintEntity.setPathEffect(effect);


            float f_x=getmWidth()*mBorder.getInner();
            float first_y
                    =getmHeight()*0.04f;
            float second_x=getmWidth()-f_x;
            float second_y=getmHeight()-first_y;

            mPath.reset();
            mPath.moveTo(f_x, first_y);
            mPath.lineTo(f_x, second_y);
            mPath.moveTo(second_x, first_y);
            mPath.lineTo(second_x, second_y);


            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }

        // Like the left and right dotted lines, but stamping small rectangles 0.016 by 0.008 times
        // scaleFactor.
        if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_LEFT_RIGHT) {


            mShapePath.reset();
            mShapePath.addRect(0.0f,0.0f,0.016f*scaleFactor,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);

            float f_x=getmWidth()*mBorder.getInner();
            float f_y=getmHeight()*0.04f;
            float second_x=getmWidth()-f_x;
            float second_y=getmHeight()-f_y;

            mPath.reset();
            mPath.moveTo(f_x, f_y);
            mPath.lineTo(f_x, second_y);
            mPath.moveTo(second_x, f_y);
            mPath.lineTo(second_x, second_y);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }



        // Like the top and bottom dotted lines, but stamping small rectangles.
        if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_TOP_BOTTOM) {


            mShapePath.reset();
            mShapePath.addRect(0.0f,0.0f,0.016f*scaleFactor,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);

            float f_x=getmWidth()*0.04f;
            float f_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-f_x;
            float second_y=getmHeight()-f_y;

            mPath.reset();
            mPath.moveTo(f_x, f_y);
            mPath.lineTo(second_x, f_y);
            mPath.moveTo(f_x, second_y);
            mPath.lineTo(second_x, second_y);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }

        // Dashed rectangle inset by inner on every side: 0.016 on and 0.01 off times scaleFactor.
        // Inner 0.05 on 1000 px gives a rectangle from 50 to 950.
        if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT) {
            float originalScale = paintEntity.getStrokeWidth();
            paintEntity.setStrokeWidth(0.008f * scaleFactor);
            paintEntity.setStyle(Paint.Style.STROKE);
            float[] intervals = new float[]{0.016f * scaleFactor, 0.01f * scaleFactor};
            PathEffect dashPathEffect = new DashPathEffect(intervals, 0);
            paintEntity.setPathEffect(dashPathEffect);
            float x1 = getmWidth() * mBorder.getInner();
            float y1 = getmHeight() * mBorder.getInner();
            float x2 = getmWidth() - x1;
            float y2 = getmHeight() - y1;
            mPath.reset();
            mPath.addRect(x1,y1,x2,y2, Path.Direction.CCW);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStrokeWidth(originalScale);

            paintEntity.setStyle(Paint.Style.FILL);
            paintEntity.setColor(originalColor);
            paintEntity.setPathEffect(null);
        }

        // Rectangle inset by inner and drawn as stamped dots.
        if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_SPLIT) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);

            mAdvance = 0.04f * scaleFactor;
            PathEffect effect = new PathDashPathEffect(mShapePath, mAdvance, 0.0f, PathDashPathEffect.Style.ROTATE);
            paintEntity.setPathEffect(effect);


            float originalScale=paintEntity.getStrokeWidth();
            paintEntity.setStrokeWidth(0.008f*scaleFactor);

            paintEntity.setStyle( Paint.Style.STROKE);


            float first_x=getmWidth()*mBorder.getInner();
            float first_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-first_x;
            float second_y=getmHeight()-first_y;

            mPath.reset();
            mPath.addRect(first_x,first_y,second_x,second_y, Path.Direction.CCW);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();

            paintEntity.setColor(mBorder.getColor_inner());

            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStrokeWidth(originalScale);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }


        // Solid rectangle outline inset by inner, with a stroke of 0.7% of scaleFactor.
        if (mBorder.getFrameType() == FrameType.OUTLINE) {
            float originalScale=paintEntity.getStrokeWidth();
            paintEntity.setStrokeWidth(0.007f*scaleFactor);
            paintEntity.setStyle( Paint.Style.STROKE);

            float first_x=getmWidth()*mBorder.getInner();

            float first_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-first_x;
            float second_y=getmHeight()-first_y;


            mPath.reset();
            mPath.addRect(first_x,first_y,second_x,second_y, Path.Direction.CCW);
            checkShadowOuter(canvas, mPath);


            int originalColor=paintEntity.getColor();

            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStrokeWidth(originalScale);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
            paintEntity.setShader(null);
        }

        // Colours are restored by each branch; alpha and mask filter are restored here for all of
        // them.
        paintEntity.setAlpha(alpha);
        paintEntity.setMaskFilter(null);
    }

    /**
     * Export variant of mDrawBorder, drawn into a transparent bitmap of the export size. Positions
     * come from the canvas size rather than the view's bitmap, and w (the shorter side) takes the
     * place of scaleFactor.
     */
    private void drawBorder(Canvas canvas, Bitmap bitmap, int w) {

        int _save;

        if (mBorder != null && mPath != null) {
            _save = paintEntity.getAlpha();
            paintEntity.setAlpha(mBorder.getOpacity());

            // Same band shapes as on screen; 0 in the colour arrays is a fully transparent ARGB
            // value.
            if (mBorder.getFrameType() == FrameType.TOP_RECT) {
                //Draw area unusable
                int _colorText = paintEntity.getColor();
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(canvas.getWidth(), 0);
                mPath.lineTo(canvas.getWidth(), mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(0, mBorder.getInner() * canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getHeight();
                    float height = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_colorText);
            }

            // After the bottom band is drawn, the bitmap holding it is also written out through
            // Utils.saveBitmap under a name from XorStringDecoder.
            if (mBorder.getFrameType() == FrameType.BOTTOM_RECT) {
                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getHeight();
                    float height = baseline + ((canvas.getHeight() - baseline) * mBorder.getFactorGradient());
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setColor(_Color);
                paintEntity.setShader(null);

                //Wright to file
                Utils.saveBitmap(getContext(), bitmap, XorStringDecoder.decodeShorts(scrambledValues, 9, 10, 2169));
            }

            // Outer band at the bottom, inner band at the top.
            if (mBorder.getFrameType() == FrameType.BOTTOM_TOP_RECT) {

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, mBorder.getOuter() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), mBorder.getOuter() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_outer());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_outer()};
                    float baseline = mBorder.getOuter() * canvas.getHeight();
                    float height = baseline + ((canvas.getHeight() - baseline) * mBorder.getFactorGradient());
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(canvas.getWidth(), 0);
                mPath.lineTo(canvas.getWidth(), mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(0, mBorder.getInner() * canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getHeight();
                    float height = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
            }

            // Left band fading toward the left edge.
            if (mBorder.getFrameType() == FrameType.LEFT_RECT) {
                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getWidth();
                    float width = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
            }

            // Right band fading toward the right edge.
            if (mBorder.getFrameType() == FrameType.RIGHT_RECT) {
                //Draw area unusable
                mPath.reset();
                mPath.moveTo(canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getWidth();
                    float width = baseline + ((canvas.getWidth() - baseline) * mBorder.getFactorGradient());
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
            }

            // Left band at inner and right band at outer.
            if (mBorder.getFrameType() == FrameType.RIGHT_LEFT_RECT) {

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getWidth();
                    float width = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getOuter() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getOuter() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_outer());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_outer()};
                    float baseline = mBorder.getOuter() * canvas.getWidth();
                    float width = baseline + ((canvas.getWidth() - baseline) * mBorder.getFactorGradient());
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
                paintEntity.setMaskFilter(null);

            }

            // Corner strokes scaled by w: stroke 2% of the shorter side.
            if (mBorder.getFrameType() == FrameType.CAPTURE_LINE) {
                //Draw frame
                int _Color = paintEntity.getColor();
                float _Stroke = paintEntity.getStrokeWidth();

                paintEntity.setStrokeWidth(w * 0.02F);
                int[] colors = {mBorder.getColor_inner(), Utils.getHexColor(mBorder.getColor_inner(), 100), Utils.getHexColor(mBorder.getColor_inner(), 10)};
                LinearGradient gradient = new LinearGradient(0, 0, mBorder.getInner() * canvas.getWidth(), 0, colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(0, 0, mBorder.getInner() * canvas.getWidth(), 0, paintEntity);

                gradient = new LinearGradient(0, 0, 0, mBorder.getInner() * canvas.getHeight(), colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(0, 0, 0, mBorder.getInner() * canvas.getHeight(), paintEntity);

                gradient = new LinearGradient(canvas.getWidth(), canvas.getHeight(), canvas.getWidth() - (mBorder.getInner() * canvas.getWidth()), canvas.getHeight(), colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(canvas.getWidth(), canvas.getHeight(), canvas.getWidth() - (mBorder.getInner() * canvas.getWidth()), canvas.getHeight(), paintEntity);

                gradient = new LinearGradient(canvas.getWidth(), canvas.getHeight(), canvas.getWidth(), canvas.getHeight() - (mBorder.getInner() * canvas.getHeight()), colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(canvas.getWidth(), canvas.getHeight() - (mBorder.getInner() * canvas.getHeight()), canvas.getWidth(), canvas.getHeight(), paintEntity);

                //Draw shadow
                if (mBorder.getFactorShadowOuter() > 0.0F) {
                    paintEntity.setShader(null);
                    paintEntity.setColor(Color.BLACK);
                    paintEntity.setMaskFilter(new BlurMaskFilter(canvas.getWidth() * mBorder.getFactorShadowOuter(), BlurMaskFilter.Blur.OUTER));

                    canvas.drawLine(0, 0, mBorder.getInner() * canvas.getWidth(), 0, paintEntity);
                    canvas.drawLine(0, 0, 0, mBorder.getInner() * canvas.getHeight(), paintEntity);
                    canvas.drawLine(canvas.getWidth(), canvas.getHeight(), canvas.getWidth() - (mBorder.getInner() * canvas.getWidth()), canvas.getHeight(), paintEntity);
                    canvas.drawLine(canvas.getWidth(), canvas.getHeight() - (mBorder.getInner() * canvas.getHeight()), canvas.getWidth(), canvas.getHeight(), paintEntity);

                    paintEntity.setMaskFilter(null);
                }

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setColor(_Color);
                paintEntity.setShader(null);
            }

            // Hand-drawn corner marks, stroke 0.8% of w.
            if (mBorder.getFrameType() == FrameType.CAPTURE_LINE_HAND) {
                //Draw frame
                int _Color = paintEntity.getColor();
                float _Stroke = paintEntity.getStrokeWidth();

                paintEntity.setStrokeWidth(w * 0.008F);
                paintEntity.setStyle(Paint.Style.STROKE);

                //Left-Top
                float xCoor = canvas.getWidth() * 0.06F;
                float yCoor = canvas.getHeight() * 0.06f;
                float length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor + length, canvas.getHeight() * 0.03F);
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(canvas.getWidth() * 0.07F, yCoor + (canvas.getHeight() * 0.3F));
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Right-Bottom
                xCoor = canvas.getWidth() * 0.94F;
                yCoor = canvas.getHeight() * 0.94F;
                length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor - length, canvas.getHeight() * 0.97F);
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(canvas.getWidth() * 0.93F, canvas.getHeight() * 0.7F);
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setColor(_Color);
            }

            // Triangles along the edges, sized from inner and the canvas width.
            if (mBorder.getFrameType() == FrameType.BORDER_BOOBK_PATH) {

                //Draw frame
                int _Color = paintEntity.getColor();
                float _Stroke = paintEntity.getStrokeWidth();

                //Object internal of path
                float xCoor = canvas.getWidth() * 0.01F;
                float yCoor = canvas.getHeight() * 0.01F;
                float addPiece = canvas.getWidth() * 0.02F;
                float length = mBorder.getInner() * canvas.getWidth() * 0.1F;

                mPath.reset();
                mPath.moveTo(length, yCoor);
                mPath.lineTo(xCoor, yCoor);
                mPath.lineTo(addPiece, yCoor + (canvas.getHeight() * 0.7F));
                mPath.close();

                mPath.moveTo(length, yCoor);
                mPath.lineTo(canvas.getWidth() - xCoor, length);
                mPath.lineTo(canvas.getWidth() - xCoor, yCoor);
                mPath.close();

                mPath.moveTo(addPiece, canvas.getHeight() - length);
                mPath.lineTo(addPiece, canvas.getHeight() - yCoor);
                mPath.lineTo(canvas.getWidth() - xCoor, canvas.getHeight() - (length * 0.3F));
                mPath.close();

                mPath.moveTo(canvas.getWidth() - length, canvas.getHeight() - (length * 0.3F));
                mPath.lineTo(canvas.getWidth() - xCoor, canvas.getHeight() - (length * 0.3F));
                mPath.lineTo(canvas.getWidth() - xCoor, canvas.getHeight() * 0.3F);
                mPath.close();
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setColor(_Color);
            }

            // Dotted corner marks with dots of radius 0.008 w every 0.04 w.
            if (mBorder.getFrameType() == FrameType.BORDER_CAPTURE_CIRCLE) {

                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                //Left-Top
                float xCoor = canvas.getWidth() * 0.06F;
                float yCoor = canvas.getHeight() * 0.06f;
                float length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor + length, canvas.getHeight() * 0.03F);
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(canvas.getWidth() * 0.07F, yCoor + (canvas.getHeight() * 0.3F));
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Right-Bottom
                xCoor = canvas.getWidth() * 0.94F;
                yCoor = canvas.getHeight() * 0.94F;
                length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor - length, canvas.getHeight() * 0.97F);
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(canvas.getWidth() * 0.93F, canvas.getHeight() * 0.6F);
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Dotted lines near the top and bottom, inset 4% at the sides.
            if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_TOP_BOTTOM) {
                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * 0.04F;
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(leftPlus, yCoor);
                mPath.moveTo(xCoor, bottomPlus);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Dotted lines near the left and right, inset 4% at top and bottom.
            if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_LEFT_RIGHT) {
                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * 0.04F;

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor, bottomPlus);
                mPath.moveTo(leftPlus, yCoor);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Stamped-rectangle lines near the left and right.
            if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_LEFT_RIGHT) {
                //Style line
                mShapePath.reset();
                mShapePath.addRect(0, 0, w * 0.016f, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * 0.04F;

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor, bottomPlus);
                mPath.moveTo(leftPlus, yCoor);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Stamped-rectangle lines near the top and bottom.
            if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_TOP_BOTTOM) {
                //Style line
                mShapePath.reset();
                mShapePath.addRect(0, 0, w * 0.016f, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * 0.04F;
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(leftPlus, yCoor);
                mPath.moveTo(xCoor, bottomPlus);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Dashed inset rectangle.
            if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT) {
                //Style
                float _Stroke = paintEntity.getStrokeWidth();
                paintEntity.setStrokeWidth(w * 0.008F);
                paintEntity.setStyle(Paint.Style.STROKE);
                float[] _IntervalLine = {w * 0.016F, w * 0.01F};
                PathEffect effect = new DashPathEffect(_IntervalLine, 0);
                paintEntity.setPathEffect(effect);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;

                mPath.reset();
                mPath.addRect(xCoor, yCoor, leftPlus, bottomPlus, Path.Direction.CCW);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Dotted inset rectangle.
            if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_SPLIT) {
                //Style
                float _Stroke = paintEntity.getStrokeWidth();
                paintEntity.setStrokeWidth(w * 0.008F);

                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                paintEntity.setStyle(Paint.Style.STROKE);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;

                mPath.reset();
                mPath.addRect(xCoor, yCoor, leftPlus, bottomPlus, Path.Direction.CCW);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            // Solid inset outline, stroke 0.7% of w.
            if (mBorder.getFrameType() == FrameType.OUTLINE) {
                float _Stroke = paintEntity.getStrokeWidth();
                paintEntity.setStrokeWidth(w * 0.007F);
                paintEntity.setStyle(Paint.Style.STROKE);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;

                mPath.reset();
                mPath.addRect(xCoor, yCoor, leftPlus, bottomPlus, Path.Direction.CCW);

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
                paintEntity.setShader(null);
            }

            // Restores the alpha saved at the start for every frame type.
            paintEntity.setAlpha(_save);
            paintEntity.setMaskFilter(null);
        }
    }



    /**
     * This function draws the Entities on the Canvas
     */
    private void setup(Canvas canvas) {
        // mCanvas is created on demand when init has not set it.
        if (mCanvas == null) {
            mCanvas = new Canvas();
        }
        mCanvas.setBitmap(bitmapCanvas);
        mCanvas.clipRect(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
        // Erasing stops the previous frame's pixels showing through transparent areas.
        bitmapCanvas.eraseColor(Color.TRANSPARENT);

        // Background first, then video and effect video, then layers in list order, so later
        // entries draw on top.
        mCanvas.drawBitmap(mCopyBitmap, 0, 0, null);

        drawVideoEntity(mCanvas);
        drawEffectVideoEntity(mCanvas);
        drawAllEntities(mCanvas);

        // The composite reaches the screen here; blending, watermark, picker and handles are drawn
        // only on the screen canvas, so the picker samples colours without them.
        canvas.drawBitmap(bitmapCanvas, 0, 0, null);

        if (isBlendingPaperActive()) {
            drawBlending(canvas);
        }

        if (watermarkAsaloun != null) watermarkAsaloun.draw(canvas,paintEntity);

        if (pickerColorEntity != null && pickerColorEntity.isVisible()) {
            pickerColorEntity.draw(canvas,null);
        }

        // set selected Entity UI Elements on Top
        if (selectedEntity != null && selectedEntity.getLayer().isVisible() &&
                mToolEntitySelected != null && selectedEntity.isShowBorder() && !selectedEntity.isAnimOutPlay() && !selectedEntity.isAnimBothPlay() && !selectedEntity.isAnimInPlay() && mToolEntitySelected.isVisible()) {
            float[] destPoints = selectedEntity.getDestPoints();
            // Handle angle is the direction of the edge between the corner points at indices 4 to
            // 7, so the handles turn with the entity.
            float rotatedAngle = MathUtils.calculateRotation(destPoints[4], destPoints[5], destPoints[6], destPoints[7]);
            mToolEntitySelected.draw(canvas, destPoints, rotatedAngle, paintMenuSelected);
        }

        // The rectangle is drawn while visible; it gets handles only when it shows its border.
        if (currentRectSelect != null) {
            if (currentRectSelect.isVisible()) currentRectSelect.draw(canvas,paintEntity);

            if (mToolEntitySelected != null && currentRectSelect.isShowBorder() && mToolEntitySelected.isVisible()) {
                float[] destPoints = currentRectSelect.getDestPoints();
                float rotatedAngle = MathUtils.calculateRotation(destPoints[4], destPoints[5], destPoints[6], destPoints[7]);
                mToolEntitySelected.draw(canvas, destPoints, rotatedAngle, paintMenuSelected);
            }
        }
    }

    /**
     * Black vignette whose radius is 98% of the longer side, then the effect entity on top.
     */
    private void drawEffectVideoEntity(Canvas canvas) {
        if (effectVideoEntity != null && effectVideoEntity.getLayer().isVisible()){
            float cx = getmWidth() * 0.5f;
            float cy = getmHeight() * 0.5f;
            float gradientRadius = Math.max(getmWidth(), getmHeight())*0.98f;
            color_vintage = Color.BLACK;
            RadialGradient gradient = new RadialGradient(cx, cy, gradientRadius, Color.TRANSPARENT, color_vintage, Shader.TileMode.CLAMP);
            paintEntity.setShader(gradient);
            paintEntity.setColor(color_vintage);
            canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(), paintEntity);
            paintEntity.setShader(null);
            effectVideoEntity.draw(canvas,paintEntity);
        }
    }


    /**
     * The overlay darkens only the video's rectangle, and the frame is drawn only here, so both
     * need a visible primary video.
     */
    private void drawVideoEntity(Canvas canvas) {
        // A deleted video is hidden (deletedEntity), not drawn.
        if (videoEntity != null && videoEntity.getLayer().isVisible() && videoEntity.isVisible()){
            videoEntity.draw(canvas,paintEntity);
            if (mSelectedTemplate.getOverlayModel() != null && mSelectedTemplate.getOverlayModel().getOpacity() > 0) {
                overlayPaint.setColor(Color.BLACK);
                overlayPaint.setAlpha(mSelectedTemplate.getOverlayModel().getOpacity());
                canvas.drawRect(new RectF(videoEntity.getTopLeftX(), videoEntity.getTopLeftY(), videoEntity.getRight(), videoEntity.getBottom()), overlayPaint);
            }
            mDrawBorder(canvas, canvasMinSize);
        }
    }

    /**
     * Id -3 stands for no paper; resizeEntity also skips loading a bitmap for it.
     */
    private boolean isBlendingPaperActive() {
        return getSelectedTemplate() != null && getSelectedTemplate().getmBlendingModel() != null && getSelectedTemplate().getmBlendingModel().getId_img() != -3;
    }

    private boolean isBlendingActive() {
        return getSelectedTemplate() != null && getSelectedTemplate().getmBlendingModel() != null && getSelectedTemplate().getmBlendingModel().getOpacity() > 0;
    }

    /**
     * Id -1 draws a vignette; any other id multiplies a paper bitmap over the image at full alpha.
     */
    private void drawBlending(Canvas canvas){
        int alpha = paintEntity.getAlpha();
        // id -1: vignette drawn as a radial gradient, otherwise a multiplied paper bitmap
        if (getSelectedTemplate().getmBlendingModel().getId_img() == -1){
            float cx = getmWidth() * 0.5f;
            float cy = getmHeight() * 0.5f;
            // Radius shrinks as opacity grows: on 1000 px, opacity 128 gives about 498 px, and 255
            // reaches the 0.008 floor, 8 px.
            float gradientRadius = getmHeight()*Math.max(1 - (float) getSelectedTemplate().getmBlendingModel().getOpacity() / 255, 0.008f);
            try {
                // Vignette colour is a darker version of the background's centre pixel; any
                // failure falls back to black.
                color_vintage = Utils.getMaxDarkerColor(mCopyBitmap.getPixel((int) cx, (int) cy));
            }catch (Exception err){
                color_vintage = Color.BLACK;
            }
            RadialGradient gradient = new RadialGradient(cx, cy, gradientRadius, Color.TRANSPARENT, color_vintage, Shader.TileMode.CLAMP);
            paintEntity.setShader(gradient);
            paintEntity.setColor(color_vintage);
            canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(), paintEntity);
            paintEntity.setShader(null);
        }else {
            paintEntity.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            paintEntity.setAlpha(255);
            canvas.drawBitmap(getSelectedTemplate().getmBlendingModel().getBitmap(), 0, 0, paintEntity);
            canvas.drawBitmap(getSelectedTemplate().getmBlendingModel().getBitmap(), 0, 0, paintEntity);
        }
        paintEntity.setAlpha(alpha);
        paintEntity.setXfermode(null);
    }

    /**
     * Export vignette for the effect video: a fixed black radial gradient reaching 98% of the
     * longer side.
     */
    private void drawBlending(Canvas canvas, Bitmap inputBitmap){
        int alpha = paintEntity.getAlpha();
        float cx = canvas.getWidth() * 0.5f;
        float cy = canvas.getHeight() * 0.5f;
        float gradientRadius = Math.max(canvas.getHeight(), canvas.getWidth())*0.98f;
        color_vintage = Color.BLACK;
        RadialGradient gradient = new RadialGradient(cx, cy, gradientRadius, Color.TRANSPARENT, color_vintage, Shader.TileMode.CLAMP);
        paintEntity.setShader(gradient);
        paintEntity.setColor(color_vintage);
        canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(), paintEntity);
        paintEntity.setShader(null);
        paintEntity.setAlpha(alpha);
        paintEntity.setXfermode(null);
    }

    /**
     * Redraws layers with restoreZoom's canvas state, calling setupEntityZoom on each while a
     * pinch is in progress.
     */
    private void drawAllEntitiesSetupScale(Canvas canvas) {
        canvas.restore();
        restoreZoom(canvas);
        for (Pair entry : mSelectedTemplate.getMotionEntityList()) {
            if (((MotionEntity) entry.first).getLayer().isVisible() && ((MotionEntity) entry.first).isVisible() && entry.second == EntityAction.ADD && !(entry.first instanceof PickerColorEntity)) {
                if (mScaleGestureDetector.isInProgress() || isZoomInProgress) setupEntityZoom((MotionEntity) entry.first);
                ((MotionEntity)entry.first).draw(canvas,paintEntity);
            }
        }
    }

    private void onStartZoomAlEntities(){
        isZoomInProgress = true;
    }

    public void onEndScaleZoomAllEntity() {
        isZoomInProgress = false;
    }

    /**
     * Without a template background bitmap the background is painted from the gradient or solid
     * colour; with one, a copy of it replaces mCopyBitmap and the old one is recycled.
     */
    public void changebgColor() {
        if (mSelectedTemplate.getBitmapBG() == null) {
            // The first background is a mutable copy of the composite, so it has the content size.
            if (mCopyBitmap == null) mCopyBitmap = bitmapCanvas.copy(bitmapCanvas.getConfig(), true);
            Gradient gradient = mSelectedTemplate.getGradient();
            if (gradient != null) {
                Canvas backgroundCanvas = new Canvas(mCopyBitmap);
                GradientDrawable gradientVieww = new GradientDrawable();
                int[] colorsArray = new int[gradient.getList().size()];
                for (int i = 0; i < colorsArray.length; i++)
                    colorsArray[i] = Color.parseColor(gradient.getList().get(i));
                gradientVieww.setColors(colorsArray);
                gradientVieww.setGradientType(gradient.getGradientType());
                // Radial radius is a fraction of the shorter side: 0.5 on a 1080x1920 canvas gives
                // 540 px.
                if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) gradientVieww.setGradientRadius(gradient.getRadius() * Math.min(mCopyBitmap.getHeight(), mCopyBitmap.getWidth()));
                gradientVieww.setOrientation(gradient.getGradientOrientation());
                gradientVieww.setBounds(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                gradientVieww.draw(backgroundCanvas);
            } else {
                int color = mSelectedTemplate.getSolidColor();
                mCopyBitmap.eraseColor(color);
            }
        }else {
            if (getmCopyBitmap() != null && !getmCopyBitmap().isRecycled()) getmCopyBitmap().recycle();
            setmCopyBitmap(getSelectedTemplate().getBitmapBG().second.copy(getSelectedTemplate().getBitmapBG().second.getConfig(), true));
        }
    }

    /**
     * Repaints the gradient or solid background only when the template has no background bitmap; a
     * template bitmap is left in place.
     */
    public void updateBg() {
        if (mSelectedTemplate.getBitmapBG() == null){
            if (mCopyBitmap == null) mCopyBitmap = bitmapCanvas.copy(bitmapCanvas.getConfig(), true);
            Gradient gradient = mSelectedTemplate.getGradient();
            if (gradient != null) {
                Canvas backgroundCanvas = new Canvas(mCopyBitmap);
                GradientDrawable gradientVieww = new GradientDrawable();
                int[] colorsArray = new int[gradient.getList().size()];
                for (int i = 0; i < colorsArray.length; i++)
                    colorsArray[i] = Color.parseColor(gradient.getList().get(i));
                gradientVieww.setColors(colorsArray);
                gradientVieww.setGradientType(gradient.getGradientType());
                if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) gradientVieww.setGradientRadius(gradient.getRadius() * Math.min(mCopyBitmap.getHeight(), mCopyBitmap.getWidth()));
                gradientVieww.setOrientation(gradient.getGradientOrientation());
                gradientVieww.setBounds(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                gradientVieww.draw(backgroundCanvas);
            } else {
                int color = mSelectedTemplate.getSolidColor();
                mCopyBitmap.eraseColor(color);
            }
        }
    }

    /**
     * Same repaint as updateBg.
     */
    public void updateBgFast(){
        if (mSelectedTemplate.getBitmapBG() == null){
            if (mCopyBitmap == null) mCopyBitmap = bitmapCanvas.copy(bitmapCanvas.getConfig(), true);
            Gradient gradient = mSelectedTemplate.getGradient();
            if (gradient != null) {
                Canvas backgroundCanvas = new Canvas(mCopyBitmap);
                GradientDrawable gradientVieww = new GradientDrawable();
                int[] colorsArray = new int[gradient.getList().size()];
                for (int i = 0; i < colorsArray.length; i++)
                    colorsArray[i] = Color.parseColor(gradient.getList().get(i));
                gradientVieww.setColors(colorsArray);
                gradientVieww.setGradientType(gradient.getGradientType());
                if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) gradientVieww.setGradientRadius(gradient.getRadius() * Math.min(mCopyBitmap.getHeight(), mCopyBitmap.getWidth()));
                gradientVieww.setOrientation(gradient.getGradientOrientation());
                gradientVieww.setBounds(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                gradientVieww.draw(backgroundCanvas);
            } else {
                int color = mSelectedTemplate.getSolidColor();
                mCopyBitmap.eraseColor(color);
            }
        }
    }

    /**
     * Draws live visible layers in list order; history records, videos and the picker are skipped.
     */
    private void drawAllEntities(Canvas canvas) {
        for (Pair entry : mSelectedTemplate.getMotionEntityList()) {
            if (((MotionEntity) entry.first).getLayer().isVisible() && ((MotionEntity) entry.first).isVisible() && entry.second == EntityAction.ADD && !(entry.first instanceof VideoEntity) && !(entry.first instanceof PickerColorEntity)) {
                ((MotionEntity)entry.first).draw(canvas,paintEntity);
            }
        }
    }

    public Bitmap getmCopyBitmap() {
        return mCopyBitmap;
    }

    /**
     * Export walk: each call handles one index, then either calls itself for the next or returns
     * and lets a loader callback continue. After the last index come the watermark step and the
     * final frame and mask step.
     */
    public void saveTemplate(final int index, final int w, final int h, final int index_template) {
        if (index < this.mSelectedTemplate.getMotionEntityList().size()) {
            // History records and hidden layers are skipped.
            if (((Pair) this.mSelectedTemplate.getMotionEntityList().get(index)).second != EntityAction.ADD || !((MotionEntity) ((Pair) this.mSelectedTemplate.getMotionEntityList().get(index)).first).isVisible()) {
                saveTemplate(index + 1, w, h, index_template);
            } else {
                final MotionEntity motionEntity = (MotionEntity) ((Pair) this.mSelectedTemplate.getMotionEntityList().get(index)).first;
                // Animations are ended and paint alpha reset, so each saved bitmap shows the layer
                // in its resting state.
                motionEntity.endAnimator();
                this.paintEntity.setAlpha(255);
                if (motionEntity instanceof TextEntity) {
                    motionEntity.resizeCanvas(w, h);
                    final TextEntity textEntity = (TextEntity) motionEntity;
                    // Texture text loads its texture at 40% of the export size; the rest of the
                    // save and the next step run in the callback.
                    if (textEntity.getLayer().getUri() != null) {
                        LoaderBitmap.startImg(Utils.getActivity(getContext()), (int) (w * 0.4F), (int) (h * 0.4F), Uri.parse(textEntity.getLayer().getUri()), new LoaderBitmap.ILoadBitmap() {
                            public void onBitmapLoad(Bitmap bitmap) {
                                textEntity.changeTexture(bitmap);
                                if (textEntity.getSl() != null) {
                                    // The line count is pinned while saving and released with -1
                                    // afterwards.
                                    textEntity.setLastLine(textEntity.getSl().getLineCount());
                                }
                                textEntity.updateEntity();
                                textEntity.getLayer().setInput_w(textEntity.getBitmap().getWidth());
                                textEntity.getLayer().setInput_h(textEntity.getBitmap().getHeight());
                                if (textEntity.getLayer().getTransition() != null) {
                                    textEntity.saveFramesAnimation(index, paintEntity, textEntity.getBitmap());
                                } else {
                                    textEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), textEntity.getBitmap(), index).toString());
                                }
                                textEntity.setLastLine(-1);
                                MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                            }
                        });
                        return;
                    }
                    if (textEntity.getSl() != null) {
                        textEntity.setLastLine(textEntity.getSl().getLineCount());
                    }
                    textEntity.updateEntity();
                    textEntity.getLayer().setLastX(textEntity.getLayer().getX());
                    textEntity.getLayer().setLastY(textEntity.getLayer().getY());

                    // Text with tachkil paint bakes its scale into the saved bitmap: 400x100 at
                    // scale 1.5 becomes 600x150, and the position is stored as mX and mY over the
                    // canvas size.
                    if (textEntity.getLayer().tachkilPaintList != null && !textEntity.getLayer().tachkilPaintList.isEmpty()) {
                        Bitmap bmp = Bitmap.createScaledBitmap(textEntity.getBitmap(), Math.round((float) textEntity.getBitmap().getWidth() * textEntity.getLayer().getScaleX()), Math.round((float) textEntity.getBitmap().getHeight() * textEntity.getLayer().getScaleY()), true);
                        textEntity.getLayer().setInput_w(bmp.getWidth());
                        textEntity.getLayer().setInput_h(bmp.getHeight());
                        textEntity.getLayer().setX(textEntity.getmX() / textEntity.getCanvasWidth());
                        textEntity.getLayer().setY(textEntity.getmY() / textEntity.getCanvasHeight());
                        if (textEntity.getLayer().getTransition() != null) {
                            textEntity.saveFramesAnimation(index, paintEntity, bmp);
                        } else {
                            textEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), bmp, index).toString());
                        }
                    } else {
                        textEntity.getLayer().setInput_w(textEntity.getBitmap().getWidth());
                        textEntity.getLayer().setInput_h(textEntity.getBitmap().getHeight());
                        // A layer with a transition saves its animation frames; otherwise one
                        // image is saved and its path stored on the layer.
                        if (textEntity.getLayer().getTransition() != null) {
                            textEntity.saveFramesAnimation(index, paintEntity, textEntity.getBitmap());
                        } else {
                            textEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), textEntity.getBitmap(), index).toString());
                        }
                    }
                    textEntity.setLastLine(-1);
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof FollowEntity) {
                    motionEntity.resizeCanvas(w, h);
                    FollowEntity followEntity = (FollowEntity) motionEntity;
                    // Follow layers also persist a duplicate of their layer under a key made from
                    // their follow type.
                    LocalPersistence.witeObjectToFile(getContext(), new Follow(followEntity.getLayer().duplicate()), followEntity.getLayer().getTypeFollow() + "");
                    followEntity.updateEntity();
                    followEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), followEntity.getBitmap(), index).toString());
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof GeometrieEntity) {
                    motionEntity.resizeCanvas(w, h);
                    final GeometrieEntity geEnt = (GeometrieEntity) motionEntity;
                    geEnt.updateSize();
                    geEnt.getLayer().setInput_w(geEnt.getBitmap().getWidth());
                    geEnt.getLayer().setInput_h(geEnt.getBitmap().getHeight());
                    // A blending pattern is loaded at 1.2 times the longer side; a null bitmap
                    // skips straight to the next index.
                    if (geEnt.getLayer().getBlendingModel() != null) {
                        final int maxSide = (int) (((float) Math.max(w, h)) * 1.2f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), maxSide, maxSide, geEnt.getLayer().getBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                            public void onBitmapLoad(Bitmap bitmap) {
                                if (bitmap == null) {
                                    MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                                    return;
                                }
                                geEnt.setPattern(bitmap);
                                MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                            }
                        });
                        return;
                    }
                    if (geEnt.getLayer().getTransition() != null) {
                        geEnt.saveFramesAnimation(index, this.paintEntity, geEnt.getBitmap());
                    } else {
                        geEnt.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), geEnt.getBitmap(), index).toString());
                    }
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof ImageEntity) {
                    final ImageEntity imageEntity = (ImageEntity) motionEntity;
                    // Top-left corner stored as fractions of the canvas.
                    imageEntity.getLayer().setTopX(imageEntity.getTopLeftX() / imageEntity.getCanvasWidth());
                    imageEntity.getLayer().setTopY(imageEntity.getTopLeftY() / imageEntity.getCanvasHeight());
                    if (imageEntity.isFromAsset()) {
                        // Bitmap size requested is the export size times the entity's own width
                        // and height fractions.
                        final int req_size_w = (int) (w * imageEntity.calculReqW());
                        final int req_size_h = (int) (h * imageEntity.calculReqH());
                        // Scale and position are saved through setLastData before the layer takes
                        // the bitmap's final position at scale 1.
                        imageEntity.setLastData(new PointF(imageEntity.getLayer().getScaleX(), imageEntity.getLayer().getScaleY()), new PointF(imageEntity.getLayer().getX(), imageEntity.getLayer().getY()));
                        imageEntity.getLayer().setX(imageEntity.getmX() / imageEntity.getCanvasWidth());
                        imageEntity.getLayer().setY(imageEntity.getmY() / imageEntity.getCanvasHeight());
                        imageEntity.getLayer().setScale(1.0f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w, req_size_h, ((ImageEntity) motionEntity).getId_resource(), new LoaderBitmap.ILoadBitmap() {
                            public void onBitmapLoad(Bitmap bitmap) {
                                Bitmap bitmap2 = bitmap;
                                if (bitmap2 != null) {
                                    try {
                                        // If scaling runs out of memory, the unscaled bitmap is
                                        // kept.
                                        bitmap2 = Bitmap.createScaledBitmap(bitmap, req_size_w, req_size_h, true);
                                    } catch (OutOfMemoryError e) {
                                    }
                                    motionEntity.resizeCanvas(w, h);
                                    imageEntity.setBitmap(bitmap2);
                                }
                                imageEntity.resetExactSize();
                                imageEntity.getLayer().setInput_w(imageEntity.getCopyBitmap().getWidth());
                                imageEntity.getLayer().setInput_h(imageEntity.getCopyBitmap().getHeight());
                                if (imageEntity.getLayer().getTransition() != null) {
                                    imageEntity.saveFramesAnimation(index, paintEntity, imageEntity.getCopyBitmap());
                                } else {
                                    imageEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), imageEntity.getCopyBitmap(), index).toString());
                                }
                                MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                            }
                        });
                        return;
                    }
                    imageEntity.setLastData(new PointF(imageEntity.getLayer().getScaleX(), imageEntity.getLayer().getScaleY()), new PointF(imageEntity.getLayer().getX(), imageEntity.getLayer().getY()));
                    imageEntity.getLayer().setX(imageEntity.getmX() / imageEntity.getCanvasWidth());
                    imageEntity.getLayer().setY(imageEntity.getmY() / imageEntity.getCanvasHeight());
                    imageEntity.getLayer().setScale(1.0f);
                    final int req_size_w2 = (int) (w * imageEntity.calculReqW());
                    final int req_size_h2 = (int) (h * imageEntity.calculReqH());
                    // An edited copy is used when present, otherwise the original image, loaded
                    // with the crop rectangle and bounded by the longer export side.
                    Uri imageUri = imageEntity.getUriCopy() != null ? imageEntity.getUriCopy() : ((ImageEntity) motionEntity).getUriOriginal();
                    int ratio = Math.max(w, h);
                    LoaderBitmap.startImg(imageEntity.getLayer().getCropRect(), Utils.getActivity(getContext()), ratio, ratio, imageUri, new LoaderBitmap.ILoadBitmap() {
                        public void onBitmapLoad(Bitmap bitmap) {
                            Bitmap bitmap2 = bitmap;
                            if (bitmap2 != null) {
                                try {
                                    bitmap2 = Bitmap.createScaledBitmap(bitmap, req_size_w2, req_size_h2, true);
                                } catch (OutOfMemoryError e) {
                                }
                                motionEntity.resizeCanvas(w, h);
                                imageEntity.setBitmap(bitmap2);
                                imageEntity.resetExactSize();
                                imageEntity.getLayer().setInput_w(imageEntity.getCopyBitmap().getWidth());
                                imageEntity.getLayer().setInput_h(imageEntity.getCopyBitmap().getHeight());
                                if (imageEntity.getLayer().getTransition() != null) {
                                    imageEntity.saveFramesAnimation(index, paintEntity, imageEntity.getCopyBitmap());
                                } else {
                                    imageEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), imageEntity.getCopyBitmap(), index).toString());
                                }
                            }
                            MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                        }
                    });
                } else if (motionEntity instanceof VideoEntity) {
                    // Video entities produce no bitmap here (ExportVideoActivity takes their frames
                    // from their clips). The walk simply moves on.
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof ShapesEntity) {
                    final ShapesEntity shapesEntity = (ShapesEntity) motionEntity;
                    final int req_size_w3 = (int) (w * shapesEntity.calculReqW());
                    final int req_size_h3 = (int) (h * shapesEntity.calculReqH());
                    shapesEntity.setLastData(new PointF(shapesEntity.getLayer().getScaleX(), shapesEntity.getLayer().getScaleY()), new PointF(shapesEntity.getLayer().getX(), shapesEntity.getLayer().getY()));
                    shapesEntity.getLayer().setX(shapesEntity.getmX() / shapesEntity.getCanvasWidth());
                    shapesEntity.getLayer().setY(shapesEntity.getmY() / shapesEntity.getCanvasHeight());
                    shapesEntity.getLayer().setScale(1.0f);
                    LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w3, req_size_h3, ((ShapesEntity) motionEntity).getId_resource(), new LoaderBitmap.ILoadBitmap() {
                        public void onBitmapLoad(Bitmap bitmap) {
                            Bitmap bitmap2 = bitmap;
                            if (bitmap2 != null) {
                                try {
                                    bitmap2 = Bitmap.createScaledBitmap(bitmap, req_size_w3, req_size_h3, true);
                                } catch (OutOfMemoryError e) {
                                }
                                motionEntity.resizeCanvas(w, h);
                                shapesEntity.setBitmap(bitmap2);
                                shapesEntity.updateShadow(shapesEntity.getBitmap());
                                shapesEntity.resetExactSize();
                            }
                            MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                        }
                    });
                }
            }
        } else if (this.watermarkAsaloun != null) {
            // The watermark is loaded at 28.8% of the shorter side (1080 gives 311 px) and saved;
            // clearing the field makes the next call with the same index reach the final step.
            this.watermarkAsaloun.resizeCanvas(w, h);
            int imageRequestSize = (int) (((float) Math.min(w, h)) * 0.288f);
            LoaderBitmap.start(Utils.getActivity(getContext()), imageRequestSize, imageRequestSize, R.drawable.watermark_asaloun, new LoaderBitmap.ILoadBitmap() {
                public void onBitmapLoad(Bitmap bitmap) {
                    if (bitmap != null) {
                        Utils.saveWatermark(MotionViewAsaloun.this.getContext(), bitmap);
                    }
                    MotionViewAsaloun.this.watermarkAsaloun = null;
                    MotionViewAsaloun.this.saveTemplate(index, w, h, index_template);
                }
            });
        } else {
            // Final step: deselect, then save the mask and frame bitmaps and call onExport.
            selectEntityWithInvalid((MotionEntity) null);
            try {
                // With no frame, an opacity of zero or below, or a missing frame type, only the
                // effect mask is saved, if there is one.
                if (this.mBorder == null || this.mBorder.getFrameType() == null || this.mBorder.getOpacity() <= 0) {
                    if (this.effectVideoEntity != null) {
                        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        drawBlending(new Canvas(mask), mask);
                        Utils.saveMaskBitmap(getContext(), mask, XorStringDecoder.decodeShorts(scrambledValues, 124, 11, 1537));
                        mask.recycle();
                        MotionViewCallback motionViewCallback2 = this.motionViewCallback;
                        if (motionViewCallback2 != null) {
                            motionViewCallback2.onExport(null, index_template, false);
                            return;
                        }
                        return;
                    }
                    MotionViewCallback motionViewCallback3 = this.motionViewCallback;
                    if (motionViewCallback3 != null) {
                        motionViewCallback3.onExport(null, index_template, false);
                        return;
                    }
                    return;
                }
                // true only when the template has neither a gradient nor a solid color other than 0xFFFFFF
                boolean plainBackground = this.mSelectedTemplate.getGradient() == null && this.mSelectedTemplate.getSolidColor() == 16777215;
                Bitmap save = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas mask2 = new Canvas(save);
                // With an effect video, its vignette is saved first as a mask and erased, so the
                // same bitmap then holds only the frame.
                if (this.effectVideoEntity != null) {
                    drawBlending(mask2, save);
                    Utils.saveMaskBitmap(getContext(), save, XorStringDecoder.decodeShorts(scrambledValues, 124, 11, 1537));
                    save.eraseColor(0);
                }
                drawBorder(mask2, save, Math.min(mask2.getHeight(), mask2.getWidth()));
                Utils.saveBorder(getContext(), save);
                save.recycle();
                MotionViewCallback motionViewCallback4 = this.motionViewCallback;
                if (motionViewCallback4 != null) {
                    motionViewCallback4.onExport((Bitmap) null, index_template, plainBackground);
                }
            } catch (OutOfMemoryError e) {
                OutOfMemoryError e2 = e;
                e2.printStackTrace();
                MotionViewCallback motionViewCallback5 = this.motionViewCallback;
                if (motionViewCallback5 != null) {
                    motionViewCallback5.onExport((Bitmap) null, index_template, false);
                }
            }
        }
    }


    // Resizes the entities one after another; asynchronous bitmap loads continue with the next index when done.
    public void resizeEntity(int index, int w, int h) {
        // Resize walk for a new canvas size, in the same style as saveTemplate; the end step
        // rebuilds background and blending and hides the loading view.
        if (index < mSelectedTemplate.getMotionEntityList().size()) {
            if (mSelectedTemplate.getMotionEntityList().get(index).second == EntityAction.ADD) {
                MotionEntity entity = mSelectedTemplate.getMotionEntityList().get(index).first;
                if (entity instanceof TextEntity) {
                    entity.resizeCanvas(w, h);
                    TextEntity entity1 = (TextEntity) entity;
                    if (entity1.getLayer().getUri() != null) {
                        // Texture text reloads its texture at 40% of the new size and continues in
                        // the callback.
                        LoaderBitmap.startImg(Utils.getActivity(getContext()), (int) (w * .4f), (int) (h * .4f), Uri.parse(entity1.getLayer().getUri()), new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                entity1.changeTexture(bitmap);
                                entity1.updateEntity();
                                resizeEntity(index + 1, w, h);
                            }
                        });
                    } else {
                        entity1.updateEntity();
                        resizeEntity(index + 1, w, h);
                    }
                } else if (entity instanceof FollowEntity) {
                    entity.resizeCanvas(w, h);
                   FollowEntity followEntity=(FollowEntity)entity;
                   LocalPersistence.witeObjectToFile(getContext(),new Follow(followEntity.getLayer().duplicate()),followEntity.getLayer().getTypeFollow()+"");
                   followEntity.updateEntity();
                    resizeEntity(index + 1, w, h);
                } else if (entity instanceof GeometrieEntity) {
                    entity.resizeCanvas(w, h);
                    GeometrieEntity entity1 = (GeometrieEntity) entity;
                    entity1.updateSize();
                    if (entity1.getLayer().getBlendingModel() != null) {
                        // The blending pattern is loaded at 1.2 times the longer side; the walk
                        // continues whether or not it loaded.
                        int s = (int) (Math.max(w, h) * 1.2f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), s, s, entity1.getLayer().getBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                if (bitmap != null) {
                                    entity1.setPattern(bitmap);
                                    resizeEntity(index + 1, w, h);
                                } else {
                                    resizeEntity(index + 1, w, h);
                                }
                            }
                        });
                    } else {
                        resizeEntity(index + 1, w, h);
                    }
                } else if (entity instanceof VideoEntity) {
                    entity.resizeCanvas(w, h);
                    resizeEntity(index + 1, w, h);
                } else if (entity instanceof ImageEntity) {
                    ImageEntity entity2 = (ImageEntity) entity;
                    if (entity2.isFromAsset()) {
                        int req_size_w = (int) (w * 1f);
                        int req_size_h = (int) (h * 1f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w, req_size_h, entity2.getId_resource(), new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                if (bitmap != null) {
                                    Bitmap b = bitmap;
                                    // Only a bitmap smaller than the canvas in both directions is
                                    // scaled up. Portrait canvas 720x1280 with bitmap 300x200:
                                    // width 720, height 200/(300/720)=480.
                                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                                        int width = bitmap.getWidth(); int height = bitmap.getHeight();
                                        int w2, h2;
                                        // A square canvas follows the bitmap's orientation:
                                        // 200x400 on 1000x1000 becomes 500x1000.
                                        if(w<=h)
                                            if(h>w){
                                               w2 = req_size_w; h2 = (int) (height * 1f / ((float) width / w2));
                                            }else if(height > width) {
                                                h2 = req_size_h; w2= (int) (width * 1f / ((float) height / h2));
                                            }else {
                                                w2 = req_size_w; h2 = (int) (height * 1f / ((float) width / w2));
                                            }
                                        else
                                        {
                                            // A landscape canvas fixes the height and scales the
                                            // width to match.
                                            h2= req_size_h;         w2= (int) (width * 1f / (height / (float) h2));
                                        }
                                        b = Bitmap.createScaledBitmap(bitmap, w2, h2, true);
                                    }
                                    entity.resizeCanvas(w, h);
                                    entity2.setBitmap(b);
                                }
                                resizeEntity(index + 1, w, h);
                            }
                        });

                    } else {
                        int req_size_w = (int) (w * 1f);
                        int req_size_h = (int) (h * 1f);

                        // The image is loaded bounded by the longer side before the same upscale
                        // rule.
                        int maxSize = Math.max(w, h);
                        Uri uri = entity2.getUriCopy() != null ? entity2.getUriCopy() : entity2.getUriOriginal();
                        LoaderBitmap.startImg(entity2.getLayer().getCropRect(), Utils.getActivity(getContext()), maxSize, maxSize, uri, new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                if (bitmap != null) {
                                    Bitmap b = bitmap;
                                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                                        int width = bitmap.getWidth();  int height = bitmap.getHeight();
                                        int w2,h2;
                                        if(w<=h)
                                            if(h>w){
                                                w2=req_size_w; h2= (int) (height * 1f / ((float) width / w2));
                                            }else if(height > width) {
                                                h2 = req_size_h; w2 = (int) (width * 1f / ((float) height / h2));
                                            }else {
                                                w2 = req_size_w; h2 = (int) (height * 1f / ((float) width / w2));
                                            }
                                        else {
                                            h2=req_size_h;         w2=(int) (width * 1f / (height / (float) h2));
                                        }
                                        b = Bitmap.createScaledBitmap(bitmap, w2, h2, true);
                                    }
                                    entity.resizeCanvas(w, h);
                                    entity2.setBitmap(b);
                                }
                                resizeEntity(index + 1, w, h);
                            }
                        });
                    }
                } else if (entity instanceof ShapesEntity) {
                    ShapesEntity shapesEntity = (ShapesEntity) entity;
                    int req_size_w = (int) (w * 1f);
                    int req_size_h = (int) (h * 1f);
                    LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w, req_size_h, shapesEntity.getId_resource(), new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {
                            if (bitmap != null) {
                                try {
                                    // A small shape is stretched by layer scale instead of a
                                    // larger bitmap, and moved back onto the centre it had before
                                    // the resize.
                                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                                        PointF pointFC = shapesEntity.absoluteCenter(w, h);
                                        shapesEntity.getLayer().setScaleX(req_size_w * 1f / bitmap.getWidth());
                                        shapesEntity.getLayer().setScaleY(req_size_h * 1f / bitmap.getHeight());
                                        shapesEntity.resizeCanvas(w, h);
                                        shapesEntity.getLayer().setLastY(shapesEntity.getLayer().getY());
                                        shapesEntity.getLayer().setLastX(shapesEntity.getLayer().getX());

                                        shapesEntity.moveToEntityCenter(pointFC, bitmap.getWidth(), bitmap.getHeight());
                                    } else shapesEntity.resizeCanvas(w, h);
                                    shapesEntity.setBitmap(bitmap);
                                } catch (OutOfMemoryError outOfMemoryError) {
                                    outOfMemoryError.printStackTrace();
                                }
                            }
                            resizeEntity(index + 1, w, h);
                        }
                    });
                }
            } else resizeEntity(index + 1, w, h);
        } else {
            // With blending the background is rebuilt and the paper reloaded unless its id is -3;
            // without blending only the gradient or colour is repainted.
            if (mSelectedTemplate.getmBlendingModel() != null) {
                changebgColor();
                if (mSelectedTemplate.getmBlendingModel().getId_img() == -3) {
                    updateUI();
                    goneProgress();

                } else {
                    int maxSize = Math.max(w, h);
                    LoaderBitmap.start(Utils.getActivity(getContext()), maxSize, maxSize, mSelectedTemplate.getmBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {
                            if (bitmap != null) {
                                getSelectedTemplate().getmBlendingModel().setBitmap(bitmap);
                            }
                            updateUI();
                            goneProgress();
                        }
                    });
                }
            } else {
                updateBg();
                invalidate();
                goneProgress();
            }
        }
    }

    /**
     * The shorter side becomes targetSize and the other keeps the aspect: 1080x1920 at 720 gives
     * 720x1280, and 1920x1080 gives 1280x720.
     */
    public static int[] calculateNewDimensions(int width, int height, int targetSize) {
        // To keep the image ratio
        float ratio = (float) width / height;
        int newWidth = targetSize;
        int newHeight = targetSize;
        if (width < height) newHeight = Math.round(newHeight / ratio);
        else newWidth = Math.round(newWidth * ratio);
        return new int[]{newWidth, newHeight};
    }

    /**
     * custom_dimension must be set. Order: resolution, deselect, free caches and drop history,
     * prepare folders, then the export walk from index 0.
     */
    public void saveAllTemplate(int index_template) {
        int[] dimen = calculateNewDimensions(custom_dimension.x, custom_dimension.y, mSelectedTemplate.getResolution());
        int w1 = dimen[0], h1 = dimen[1];
        mSelectedTemplate.setW_resolution(w1);
        mSelectedTemplate.setH_resolution(h1);
        unSelect();
        clearAllEntity();
        Utils.setupFolderVideo(getContext());
        createFolderAnim();
        saveTemplate(0, w1, h1,index_template);
    }

    /**
     * Frees cached bitmaps and keeps only live layers without the picker, so undo history is gone
     * afterwards. With the composite and background recycled, onDraw skips drawing until they are
     * rebuilt.
     */
    private void clearAllEntity() {
        for (Pair<MotionEntity, EntityAction> motionEntityEntityActionPair : mSelectedTemplate.getMotionEntityList()) {
            MotionEntity entity = motionEntityEntityActionPair.first;
            if (entity instanceof TextEntity) {
                TextEntity textEntity = (TextEntity) entity;
                textEntity.clear();
            }
            if (entity instanceof FollowEntity) {
                FollowEntity followEntity = (FollowEntity) entity;
                followEntity.clear();
            }
            if (entity instanceof ImageEntity) {
                entity.release();
            }
            if (entity instanceof ShapesEntity) {
                ShapesEntity shapesEntity = (ShapesEntity) entity;
                shapesEntity.clear();
                shapesEntity.releaseShadow();
            }
        }
        List<Pair<MotionEntity, EntityAction>> motionEntityList = new ArrayList<>();
        for (Pair<MotionEntity, EntityAction> motionEntityEntityActionPair : mSelectedTemplate.getMotionEntityList()) {
            if (motionEntityEntityActionPair.second == EntityAction.ADD) {
                if (!(motionEntityEntityActionPair.first instanceof PickerColorEntity))
                    motionEntityList.add(new Pair(motionEntityEntityActionPair.first, motionEntityEntityActionPair.second));
            }
        }
        mSelectedTemplate.getMotionEntityList().clear();
        mSelectedTemplate.getMotionEntityList().addAll(motionEntityList);

        if (mSelectedTemplate.getBitmapBG() != null && !mSelectedTemplate.getBitmapBG().second.isRecycled())
            mSelectedTemplate.getBitmapBG().second.recycle();
        if (mSelectedTemplate.getmBlendingModel() != null && mSelectedTemplate.getmBlendingModel().getBitmap() != null) {
            if (!mSelectedTemplate.getmBlendingModel().getBitmap().isRecycled()) mSelectedTemplate.getmBlendingModel().recycle();
            mSelectedTemplate.getmBlendingModel().setBitmap(null);
        }
        if (bitmapCanvas != null) {
            if (!bitmapCanvas.isRecycled()) bitmapCanvas.recycle();
            bitmapCanvas = null;
        }

        if (mCopyBitmap != null) {
            if (!mCopyBitmap.isRecycled()) mCopyBitmap.recycle();
            mCopyBitmap = null;
        }
        if (mToolEntitySelected != null)  mToolEntitySelected.release();
        if (pickerColorEntity != null) pickerColorEntity.release();
    }


    public void updateUI() {
        invalidate();
    }


    /**
     * The drag delta in pixels becomes fractions of the canvas: (10, -5) on 1000x500 adds 0.01 to
     * x and subtracts 0.01 from y. A delta x of 0 or equal to the last one is ignored, which also
     * drops purely vertical steps.
     */
    private void handleTranslateNoLimit(PointF newCenterPoint) {
        if (newCenterPoint.x == lasX || newCenterPoint.x == 0)
            return;
        lasX = newCenterPoint.x;
        if (selectedEntity != null) {
            float dx = newCenterPoint.x / getmWidth();
            float dy = newCenterPoint.y / getmHeight();
            float newXXX = selectedEntity.getLayer().getX() + dx;
            float newYYY = selectedEntity.getLayer().getY() + dy;
            selectedEntity.getLayer().setX(newXXX);
            selectedEntity.getLayer().setY(newYYY);
            selectedEntity.setMove(true);
            updateUI();
        }
    }

    private void initialTranslateAndScale(MotionEntity entity) {
        entity.moveToCanvasCenter();
    }

    /**
     * Configures the handles for the entity, then changes selection; the host hears about it only
     * when showEditText is set, and is told again even when the entity was already selected.
     */
    public void selectEntity(
            MotionEntity entity,
            boolean
                    showEditText) {
        if (mToolEntitySelected != null) {
            if (entity instanceof TextEntity) {
                TextEntity entity1 = (TextEntity) entity;
                // Follow mode is on for Islamic text with a tachkil colour and, below, for any
                // non-text entity except geometry.
                mToolEntitySelected.setFollowEntity(entity1.getLayer().isIslamic() && entity1.getLayer().getColorTachkil() != null);

            } else
                mToolEntitySelected.setFollowEntity(!(entity instanceof GeometrieEntity));

            // Videos get no delete handle.
            mToolEntitySelected.setVisibleDeleteBtn(!(entity instanceof VideoEntity));
        }
        if (entity != selectedEntity) {
            if (selectedEntity != null) {
                selectedEntity.setIsSelected(false);
            }

            if (entity != null) {
                entity.setIsSelected(true);
            }
            selectedEntity = entity;
            if (showEditText) {
                if (motionViewCallback != null) {
                    if (entity != null) {
                        motionViewCallback.onEntitySelected(entity);
                    } else {
                        motionViewCallback.onEmptySelected();
                    }
                }
            }
            updateUI();
        } else if (showEditText) {
            if (motionViewCallback != null) {
                if (entity != null) {
                    motionViewCallback.onEntitySelected(entity);
                } else {
                    motionViewCallback.onEmptySelected();
                }
            }
        }
    }

    /**
     * Tap variant: the entity's up-state is cleared and the tool switches to move mode; an empty
     * tap also asks the host to reset zoom.
     */
    private void selectEntity(MotionEntity entity, boolean
            showEditText, MotionEvent e) {
        if (entity != null) {
            entity.onUpMotionEvent(false);
        }
        if (mToolEntitySelected != null) {
            if (entity instanceof TextEntity) {
                TextEntity entity1 = (TextEntity) entity;
                mToolEntitySelected.setFollowEntity(entity1.getLayer().isIslamic() && entity1.getLayer().getColorTachkil() != null);
            } else {
                mToolEntitySelected.setFollowEntity(!(entity instanceof GeometrieEntity));
            }
            mToolEntitySelected.setVisibleDeleteBtn(!(entity instanceof VideoEntity));
        }
        if (entity != selectedEntity) {
            if (selectedEntity != null) {
                selectedEntity.setIsSelected(false);
            }

            if (entity != null) {
                entity.setIsSelected(true);
            }
            selectedEntity = entity;
            if (showEditText) {
                if (motionViewCallback != null) {
                    if (entity != null) {
                        if (mToolEntitySelected != null) mToolEntitySelected.onMove();
                        motionViewCallback.onEntitySelected(entity);
                    } else {
                        motionViewCallback.resetZoom();
                        motionViewCallback.onEmptySelected();
                    }
                }
            }
            invalidate();
        } else if (showEditText) {
            if (motionViewCallback != null) {
                if (entity != null) {
                    if (mToolEntitySelected != null) mToolEntitySelected.onMove();
                } else {
                    motionViewCallback.onEmptySelected();
                }
            }
        }
    }

    public ToolEntitySelected getmToolEntitySelected() {
        return mToolEntitySelected;
    }


    /**
     * Changes selection with no redraw and no callbacks; here follow mode is on only for Follow
     * entities and for Islamic text with a tachkil colour.
     */
    private void selectEntityWithInvalid(MotionEntity motionEntity) {

        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
        }
        if (motionEntity != null) {
            motionEntity.setIsSelected(true);
        }
        selectedEntity = motionEntity;
        if (mToolEntitySelected != null) {
            if (motionEntity instanceof TextEntity) {
                TextEntity textEntity = (TextEntity) motionEntity;
                mToolEntitySelected.setFollowEntity(textEntity.getLayer().isIslamic() && textEntity.getLayer().getColorTachkil() != null);


            } else
                mToolEntitySelected.setFollowEntity(motionEntity instanceof FollowEntity);

        }
    }


    /**
     * Clears the selection with no redraw.
     */
    public void unSelect() {
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
            selectedEntity = null;
        }
    }

    public void unselectEntity() {
        if (selectedEntity != null) {
            selectEntity(null, false);
        }
    }

    /**
     * Drops the selection rectangle in both branches and redraws.
     */
    public void unselect() {
        if (selectedEntity != null) {
            unselectGroup();
            selectEntity(null, false);
        } else {
            unselectGroup();
            updateUI();
        }
    }

    /**
     * Must come before drawing or editing; most methods read the template without a null check.
     */
    public void addTemplate(Template mTemplate) {
        this.mSelectedTemplate = mTemplate;

    }

    /**
     * Returns the topmost live, visible, enabled layer under the point. A tap on the watermark
     * goes to watermarkClick and returns null.
     */
    private MotionEntity findEntityAtPoint(float x, float y) {
        MotionEntity selected = null;
        PointF p = new PointF(x, y);

        if (watermarkAsaloun != null && watermarkAsaloun.pointInLayerRect(p)) {
            if (motionViewCallback != null)
                motionViewCallback.watermarkClick();
            return null;
        }
        for (int i = mSelectedTemplate.getMotionEntityList().size() - 1; i >= 0; i--) {
            // Videos are accepted without the entity-level isVisible check that other layers need.
            if (((mSelectedTemplate.getMotionEntityList().get(i).first instanceof VideoEntity && mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isVisible() && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isEnable())
                    ||
                    (mSelectedTemplate.getMotionEntityList().get(i).first.isVisible() && mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isVisible() && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isEnable()))
                            && mSelectedTemplate.getMotionEntityList().get(i).first.pointInLayerRect(p)) {
                selected = mSelectedTemplate.getMotionEntityList().get(i).first;
                break;
            }
        }
        return selected;
    }

    // Groups every visible entity that overlaps the current selection rectangle.
    private void findEntityAtPoint() {
        MotionEntity selected = null;
        int countSelectedRect = 0;
        float minXRatio = 0, minYRatio = 0;
        float maxXRatio = 0, maxYRatio = 0;
        float minX = getmWidth(), minY = getmHeight();

        // A rectangle drawn leftward or upward has negative size; it is flipped positive and its x
        // or y moved to getRight or getBottom.
        if (currentRectSelect.getWidth() < 0) {
            currentRectSelect.setW(-currentRectSelect.getWidth());
            currentRectSelect.getLayer().setX(currentRectSelect.getRight() / getmWidth());
            currentRectSelect.update();
            currentRectSelect.updateMatrix();
            currentRectSelect.updateMap();
        }
        if (currentRectSelect.getHeight() < 0) {
            currentRectSelect.setH(-currentRectSelect.getHeight());
            currentRectSelect.getLayer().setY(currentRectSelect.getBottom() / getmHeight());
            currentRectSelect.update();
            currentRectSelect.updateMatrix();
            currentRectSelect.updateMap();
        }
        for (int i = mSelectedTemplate.getMotionEntityList().size() - 1; i >= 0; i--) {

            if (mSelectedTemplate.getMotionEntityList().get(i).first.isVisible() && mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isVisible()
                    && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isEnable()) {
                float elemX0 = mSelectedTemplate.getMotionEntityList().get(i).first.getTopXFlip();
                float elemY0 = mSelectedTemplate.getMotionEntityList().get(i).first.getTopYFlip();
                float elemX1 = mSelectedTemplate.getMotionEntityList().get(i).first.getRightFlip();
                float elemY1 = mSelectedTemplate.getMotionEntityList().get(i).first.getBottomFlip();


                // A layer joins when any of its corners lies inside the rectangle, or when the
                // rectangle's horizontal and vertical edges fall within the layer.
                if ((elemX0 >= currentRectSelect.getRectX() && elemX0 <= currentRectSelect.getRectRight() && elemY1 >= currentRectSelect.getRectY() && elemY1 <= currentRectSelect.getRectBottom()
                 || elemX0 >= currentRectSelect.getRectX() && elemX0 <= currentRectSelect.getRectRight() && elemY0 >= currentRectSelect.getRectY() && elemY0 <= currentRectSelect.getRectBottom()
                 || elemX1 >= currentRectSelect.getRectX() && elemX1 <= currentRectSelect.getRectRight() && elemY0 >= currentRectSelect.getRectY() && elemY0 <= currentRectSelect.getRectBottom()
                 || elemX1 >= currentRectSelect.getRectX() && elemX1 <= currentRectSelect.getRectRight() && elemY1 >= currentRectSelect.getRectY() && elemY1 <= currentRectSelect.getRectBottom()
                ) ||
                        ((currentRectSelect.getRectX() >= elemX0 && currentRectSelect.getRectX() <= elemX1 ||
                                currentRectSelect.getRectRight() >= elemX0 && currentRectSelect.getRectRight() <= elemX1 ||
                                currentRectSelect.getRectX() <= elemX0 && currentRectSelect.getRectRight() >= elemX1
                        )
                                &&
                                (currentRectSelect.getRectY() >= elemY0 && currentRectSelect.getRectY() <= elemY1 ||
                                        currentRectSelect.getRectBottom() >= elemY0 && currentRectSelect.getRectBottom() <= elemY1)

                        )

                ) {
                    selected = mSelectedTemplate.getMotionEntityList().get(i).first;

                    countSelectedRect++;
                    // Group bounds: smallest mX and mY, and largest x and y over the four corner
                    // points (even indices x, odd y).
                    if (mSelectedTemplate.getMotionEntityList().get(i).first.getmX() < minX) {
                        minX = mSelectedTemplate.getMotionEntityList().get(i).first.getmX();
                        minXRatio = minX / getmWidth();
                    }
                    if (mSelectedTemplate.getMotionEntityList().get(i).first.getmY() < minY) {
                        minY = mSelectedTemplate.getMotionEntityList().get(i).first.getmY();
                        minYRatio = minY / getmHeight();
                    }
                    maxXRatio = Math.max(
                            Math.max(
                                    Math.max(mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(0),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(2)
                                    )
                                    , Math.max(
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(4),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(6)
                                    )
                            )
                            , maxXRatio);
                    maxYRatio = Math.max(
                            Math.max(
                                    Math.max(mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(1),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(3)
                                    )
                                    , Math.max(
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(5),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(7)
                                    )
                            )
                            , maxYRatio);

                    // Each hit layer records the rectangle, which the alignment and group methods
                    // use to find members.
                    mSelectedTemplate.getMotionEntityList().get(i).first.setRectSelectEntity(currentRectSelect);
                    currentRectSelect.setHaveGroup(true);
                    currentRectSelect.addToGroup(mSelectedTemplate.getMotionEntityList().get(i).first);
                }
            }
        }
        if (currentRectSelect.isHaveGroup()) {
            // Two or more hits make a group and the rectangle is fitted around them; a single hit
            // becomes an ordinary selection.
            if (countSelectedRect > 1) {
                currentRectSelect.getLayer().setX(minXRatio);
                currentRectSelect.getLayer().setY(minYRatio);
                currentRectSelect.setW_and_H((int) (maxXRatio - (currentRectSelect.getCanvasWidth() * minXRatio)),
                        (int) (maxYRatio - (currentRectSelect.getCanvasHeight() * minYRatio))
                );

                currentRectSelect.setMove(false);
                currentRectSelect.update();
            } else {
                currentRectSelect.setHaveGroup(false);
                selectEntity(selected, true);
                if (motionViewCallback != null && getSelectedEntity() != null)
                    motionViewCallback.onTapEntity(getSelectedEntity());
            }
        }
    }

    public void setResizeType(int resizeType) {
        if (mSelectedTemplate != null)
            mSelectedTemplate.setResizeType(resizeType);
    }

    public Border getmBorder() {
        return mBorder;
    }

    private void unselectCurrentGroup() {
        if (currentRectSelect != null) {
            if (!currentRectSelect.isGroup()) {
                rectSelectEntityList.remove(currentRectSelect);
            }
            currentRectSelect = null;

        }
    }


    /**
     * Tap path: the handles of the selected entity get the first chance at the touch, as in
     * onDown; otherwise a hit test picks the entity, choosing between overlapping ones by
     * transparency.
     */
    private void updateSelectionOnTap(MotionEvent event) {
        if (getSelectedTemplate() == null) {
            return;
        }
        if (getSelectedTemplate().getMotionEntityList() == null) {
            return;
        }

        if (selectedEntity != null && !(selectedEntity instanceof PickerColorEntity)) {

            selectedEntity.setShowBorder(true);

            if (mToolEntitySelected != null && mToolEntitySelected.isVisible()) {
                mToolEntitySelected.onDown(event.getX(), event.getY());
                if (mToolEntitySelected.isClick()) {

                    firstTouch = false;
                    if (motionViewCallback != null)
                        motionViewCallback.onSelectTool();

                }

                // The delete handle soft-deletes the entity and ends the tap.
                if (mToolEntitySelected.isDelete()) {

                    deletedEntity(selectedEntity);

                    if (motionViewCallback != null)
                        motionViewCallback.onDelete();

                    return;
                }

                if (mToolEntitySelected.isIconTool()) {

                    if (motionViewCallback != null)
                        motionViewCallback.showTool();

                    return;
                }

                // The start angle is recorded so rotation applies only the change from here.
                if (mToolEntitySelected.isRotate()) {
                    mToolEntitySelected.setRotation(selectedEntity.getLayer().getRotationInDegrees());
                    oldRotation = MathUtils.calculateRotation(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());

                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }

                // Corner scale setup: the start distance, centre and scales are recorded for the
                // move handler and the release bake-in.
                if (mToolEntitySelected.isScale()) {
                    oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                    selectedEntity.setOnProgress(true);

                    if (selectedEntity instanceof TextEntity) {

                        TextEntity tEnt = (TextEntity) selectedEntity;

                        if (tEnt.getLayer().getTachkilPaintList() != null) {

                            mToolEntitySelected.setCurrentCenter(tEnt.absoluteCenter());

                        } else {
                            mToolEntitySelected.setCurrentCenter(tEnt.absoluteCenter());
                            mToolEntitySelected.setScaleText(tEnt.getLayer().getFont().getSize());

                            tEnt.setupText();
                        }

                    }


                    if (selectedEntity instanceof GeometrieEntity) {
                        GeometrieEntity gEnt = (GeometrieEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(gEnt.absoluteCenter());
                    }

                    if (selectedEntity instanceof ImageEntity) {
                        ImageEntity iEnt = (ImageEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                    }
                    if (selectedEntity instanceof ShapesEntity) {
                        ShapesEntity iEnt = (ShapesEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                    }

                    if (selectedEntity instanceof FollowEntity) {

                        FollowEntity followEntity = (FollowEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(followEntity.absoluteCenter());
                        mToolEntitySelected.setScaleText(followEntity.getLayer().getFont().getSize());
                        followEntity.setupText();
                    }


                    mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());

                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }

                if (mToolEntitySelected.isDuplicate()) {
                    if (motionViewCallback != null)
                        motionViewCallback.onDuplicate(selectedEntity);

                    return;
                }

                // Horizontal edge setup records the start value the move handler adds travel to:
                // the clip for text and Follow entities, the width or x for geometry, the scale
                // otherwise.
                if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleX_left()) {
                    oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                    selectedEntity.setOnProgress(true);


                    if (selectedEntity instanceof TextEntity) {

                        if (mToolEntitySelected.isScaleX_right()) {

                            TextEntity textEntity = (TextEntity) selectedEntity;
                            if (textEntity.getLayer().getTachkilPaintList() != null) {
                                mToolEntitySelected.setCurrentCenter(textEntity.absoluteCenter());
                                mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                            } else {
                                textEntity.setupScaleXY();
                                mToolEntitySelected.setScale(textEntity.getLayer().getClipHorizontal());
                            }

                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof ImageEntity) {


                        ImageEntity iEnt = (ImageEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                    } else if (selectedEntity instanceof ShapesEntity) {


                        ShapesEntity sEnt = (ShapesEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(sEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());

                    } else if (selectedEntity instanceof FollowEntity) {

                        if (mToolEntitySelected.isScaleX_right()) {

                            FollowEntity textEntity = (FollowEntity) selectedEntity;
                            textEntity.setupScaleXY();
                            mToolEntitySelected.setScale(textEntity.getLayer().getClipHorizontal());

                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof GeometrieEntity) {

                        GeometrieEntity geometrieEntity = (GeometrieEntity) selectedEntity;
                        if (mToolEntitySelected.isScaleX_right()) {

                            mToolEntitySelected.setScale(geometrieEntity.getShapesAttribues().getW());
                        } else {

                            mToolEntitySelected.setScale(geometrieEntity.getLayer().getX());
                        }
                    } else {

                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX());
                    }

                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }

                // Vertical edge setup, mirroring the horizontal one with the vertical clip, height
                // or top.
                if (mToolEntitySelected.isScaleY_bottom() || mToolEntitySelected.isScaleY_top()) {
                    oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                    selectedEntity.setOnProgress(true);
                    if (selectedEntity instanceof TextEntity) {


                        if (mToolEntitySelected.isScaleY_bottom()) {

                            TextEntity textEntity = (TextEntity) selectedEntity;
                            if (textEntity.getLayer().getTachkilPaintList() != null) {
                                mToolEntitySelected.setCurrentCenter(textEntity.absoluteCenter());
                                mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                            } else {
                                textEntity.setupScaleXY();
                                mToolEntitySelected.setScale(textEntity.getLayer().getClipVertical());
                            }

                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof ImageEntity) {

                        ImageEntity iEnt = (ImageEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());

                    } else if (selectedEntity instanceof ShapesEntity) {

                        ShapesEntity sEnt = (ShapesEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(sEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());


                    } else if (selectedEntity instanceof FollowEntity) {

                        if (mToolEntitySelected.isScaleY_bottom()) {

                            FollowEntity textEntity = (FollowEntity) selectedEntity;
                            textEntity.setupScaleXY();
                            mToolEntitySelected.setScale(textEntity.getLayer().getClipVertical());
                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof GeometrieEntity) {
                        GeometrieEntity geometrieEntity = (GeometrieEntity) selectedEntity;
                        if (mToolEntitySelected.isScaleY_bottom()) {
                            mToolEntitySelected.setScale(geometrieEntity.getShapesAttribues().getH());
                        } else {
                            mToolEntitySelected.setScale(geometrieEntity.getTopLeftY());
                        }
                    } else {

                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleY());
                    }


                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }


                // A touch on no handle keeps the entity's current centre for later re-centring.
                mToolEntitySelected.setCurrentCenter(selectedEntity.absoluteCenter());
            }
        }


        MotionEntity entity = findEntityAtPoint(event.getX(), event.getY());


        if (entity != null && !(entity instanceof PickerColorEntity)) {
            MotionEntity collisionEntity = findCollisionEntity(entity, event.getX(), event.getY());
            if (collisionEntity != null) {
                try {

                    // The tapped pixel in the entity's bitmap; a point outside the bitmap throws,
                    // which is only logged.
                    int pixel = entity.getBitmap().getPixel((int) (event.getX() - entity.getTopLeftX()), (int) (event.getY() - entity.getTopLeftY()));


                    // Tapped pixel is transparent: scan the row to the right, then to the left, for an opaque one
                    if (pixel == 0) {
                        int start = (int) (event.getX() - entity.getTopLeftX());

                        int max = entity.getBitmap().getWidth();
                        int pos = start + 1;
                        int positif = 1;

                        // Scans right to the last column, then restarts at the tap column and
                        // scans left, stopping before column 0. Width 5 and tap column 2 reads 3,
                        // 4, 2, 1.
                        while (pixel == 0 && pos < max && pos > 0) {

                            pixel = entity.getBitmap().getPixel(pos, (int) (event.getY() - entity.getTopLeftY()));

                            pos += positif;
                            if (pos == max) {
                                pos = (int) (event.getX() - entity.getTopLeftX());
                                positif = -1;
                            }

                        }

                    }

                    // Nothing opaque on that row: prefer the overlapping entity if it is opaque under the tap
                    if (pixel == 0) {
                        // When the tapped row is fully transparent, the overlapping entity wins if
                        // its own pixel under the finger is opaque; the bounds are strict, so its
                        // first row and column never count.
                        int posX = (int) (event.getX() - collisionEntity.getTopLeftX());
                        int posY = (int) (event.getY() - collisionEntity.getTopLeftY());

                        if (posX > 0 && posX < collisionEntity.getBitmap().getWidth() && posY > 0 && posY < collisionEntity.getBitmap().getHeight() && collisionEntity.getBitmap().getPixel(posX, posY) != 0)
                            entity = collisionEntity;

                    }

                } catch (Exception e) {
                    Log.e(XorStringDecoder.decodeShorts(scrambledValues, 19, 21, 887), XorStringDecoder.decodeShorts(scrambledValues, 40, 33, 2081));
                }
            }
        }

        selectEntity(entity, true, event);


        // Selecting anything other than the picker hides a visible picker and restores its entity.
        if (!(selectedEntity instanceof PickerColorEntity) && pickerColorEntity != null && pickerColorEntity.isVisible()) {
            pickerColorEntity.setVisible(false);

            gonePickerColor();
        }


        if (selectedEntity == null && !isZoom) {
            if (mToolEntitySelected != null)
                mToolEntitySelected.onMove();

        }


    }

    /**
     * Topmost other live, visible, enabled layer under the point whose time range fits within the
     * start and end fields.
     */
    private MotionEntity findCollisionEntity(MotionEntity selectEntity, float x, float y) {

        PointF pointF = new PointF(x, y);
        for (int i = mSelectedTemplate.getMotionEntityList().size() - 1; i >= 0; i--) {
            Pair<MotionEntity, EntityAction> pair = mSelectedTemplate.getMotionEntityList().get(i);

            if (pair.first.getLayer().getStart() >= startTimeLayer
                    && pair.first.getLayer().getEnd() <= endTimeLayer
                    && pair.first.getLayer().isVisible()
                    && pair.first.getLayer().isEnable() && pair.first.isVisible() && pair.second == EntityAction.ADD) {


                if (pair.first != selectEntity && pair.first.pointInLayerRect(pointF))
                    return pair.first;

            }
        }
        return null;
    }

    public void bringLayerToFront(MotionEntity layer) {
        // getIndex returns 0 when no ADD pair for the layer exists; the layer is then pushed on
        // top so it is drawn last.
        int index = getIndex(layer);
        getSelectedTemplate().getMotionEntityList().remove(index);
        getSelectedTemplate().getMotionEntityList().push(new Pair<>(layer, EntityAction.ADD));
        invalidate();
    }

    private int getIndex(MotionEntity layer) {
        for (int i = 0; i < getSelectedTemplate().getMotionEntityList().size(); i++) {
            Pair<MotionEntity, EntityAction> pair = getSelectedTemplate().getMotionEntityList().get(i);
            if (pair.first == layer && pair.second == EntityAction.ADD) {

                return i;
            }

        }
        return 0;
    }

    /**
     * Inserting at index 0 puts the layer first in drawing order, beneath the others.
     */
    public void moveEntityToBack(MotionEntity layer) {
        if (layer == null) return;

        int index = getIndex(layer);
        getSelectedTemplate().getMotionEntityList().remove(index);
        getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(layer, EntityAction.ADD));

        invalidate();
    }

    /**
     * Removes the first pair for the layer whatever its action; the break leaves the loop right
     * after the removal, before the iterator is used again.
     */
    private void deleteFromStack(MotionEntity layer) {
        for (Pair<MotionEntity, EntityAction> entityPair : mSelectedTemplate.getMotionEntityList()) {
            if (entityPair.first == layer) {
                mSelectedTemplate.getMotionEntityList().remove(entityPair);
                break;
            }
        }

    }


    public RectSelectEntity getCurrentRectSelect() {
        return currentRectSelect;
    }

    /**
     * Soft delete: the layer is hidden and a DELETE record pushed, so undo can show it again.
     */
    public void deletedEntity(MotionEntity entityDeleted) {
        if (entityDeleted == null) return;


        entityDeleted.setVisible(false);

        getSelectedTemplate().getMotionEntityList().push(new Pair<>(entityDeleted, EntityAction.DELETE));
        entityDeleted.setIsSelected(false);

        if (selectedEntity != null)
            selectedEntity.setIsSelected(false);


        selectedEntity = null;

        if (motionViewCallback != null) {
            motionViewCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            motionViewCallback.onDelete(entityDeleted);
        }


        invalidate();

    }

    /**
     * Hides the video's layer and records a DELETE; the primary video is cleared when nothing was
     * selected or when the deleted video was the selection.
     */
    public void deletedVideoEntity(MotionEntity entityDeleted) {

        if (entityDeleted == null) return;

        entityDeleted.getLayer().setVisible(false);

        getSelectedTemplate().getMotionEntityList().push(new Pair<>(entityDeleted, EntityAction.DELETE));
        entityDeleted.setIsSelected(false);
        if (selectedEntity == null) {
            videoEntity = null;
            invalidate();
        } else {
            if (entityDeleted == selectedEntity) {
                videoEntity = null;
                selectedEntity.setIsSelected(false);
                selectedEntity = null;
                invalidate();
            }
        }
    }

    /**
     * Removes the first pair of any action that refers to the entity.
     */
    public void searchForDelete(MotionEntity motionEntity) {
        Template template = getSelectedTemplate();
        int index = -1;
        for (int i = 0; i < template.getMotionEntityList().size(); i++) {
            if (template.getMotionEntityList().get(i).first == motionEntity) {
                index = i; // Store index if the condition is met
                break; // Exit the loop
            }
        }
        if (index > -1) {
            getSelectedTemplate().getMotionEntityList().remove(index);
        }
    }

    public Stack<Pair<MotionEntity, EntityAction>> getUndoneEntity() {
        return undoneEntity;
    }

    /**
     * Frees every layer and redo entry, empties both stacks, drops the rectangle and zeroes the
     * frame sizes; setButtons must have run since both buttons are disabled.
     */
    public void reset() {
        for (Pair<MotionEntity, EntityAction> pair : getSelectedTemplate().getMotionEntityList()) {
            pair.first.release();
        }
        if (mSelectedTemplate != null) {
            mSelectedTemplate.getMotionEntityList().clear();
        }
        for (Pair<MotionEntity, EntityAction> pair : undoneEntity) {
            pair.first.release();
        }
        if (currentRectSelect != null) {
            rectSelectEntityList.remove(currentRectSelect);
            currentRectSelect = null;
        }
        undoneEntity.clear();
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        selectedEntity = null;
        shapeMaskEntity = null;
        mBorder.setOuter(0);
        mBorder.setInner(0);
        mBorder.setRadius(0);
    }

    /**
     * Final teardown: ends animations, frees layers, tool, picker, bitmaps and template content,
     * then clear detaches input. The view is not meant to be used afterwards.
     */
    public void release() {
        if(getSelectedTemplate()!=null){
            for(Pair<MotionEntity, EntityAction> it : getSelectedTemplate().getMotionEntityList()){
                it.first.endAnimator();
                it.first.release();
            }
        }

        for (Pair<MotionEntity, EntityAction> pair : undoneEntity) {
            pair.first.release();
        }

        if (mToolEntitySelected != null) {
            mToolEntitySelected.release();
        }


        if (pickerColorEntity != null) {
            pickerColorEntity.release();
        }

        if (bitmapCanvas != null && !bitmapCanvas.isRecycled()) {
            bitmapCanvas.recycle();
            bitmapCanvas = null;
        }
        if (!(mCopyBitmap == null || mCopyBitmap.isRecycled())) {
            mCopyBitmap.recycle();
            mCopyBitmap = null;
        }
        if (mSelectedTemplate != null) {
            mSelectedTemplate.clearBg();
            mSelectedTemplate.getMotionEntityList().clear();
            mSelectedTemplate.clear();

        }

        clear();

    }
    public void clearSelectedTemplate() {
        mSelectedTemplate = null;
    }
    /**
     * An ADD pair becomes a live layer whose index is its slot; any other action is a history
     * record, and the entity snapshots its state through addStack. The host hears
     * MOTION_AND_TIME_VIEW or MOTION_VIEW accordingly.
     */
    public void addStack(MotionEntity motionEntity, EntityAction seAction) {
        if (motionEntity == null) {
            return;
        }
        getSelectedTemplate().getMotionEntityList().push(new Pair<>(motionEntity, seAction));
        if (seAction != EntityAction.ADD) {
            if (motionViewCallback != null) {
                motionViewCallback.onAddStack(EntityAction.MOTION_VIEW);
            }
            motionEntity.addStack();
        } else {
            if (motionViewCallback != null) {
                motionViewCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            }
            motionEntity.setIndex(getSelectedTemplate().getMotionEntityList().size() -1);
        }

        updateUI();
    }

    /**
     * Pan and zoom for the canvas: taken on a multi-touch with nothing selected, or on any touch
     * in move-zoom mode. Returns true when it handled the event.
     */
    public boolean handleZoomAndTransEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 1) {
            return false;
        }
        boolean isMultiTouch = event.getPointerCount() > 1 && getSelectedEntity() == null;
        if (isMultiTouch || isMoveZoom) {
            if (isMultiTouch) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            final int action = event.getActionMasked();

            switch (action) {
                // Touch ACTION_DOWN. Get primary pointer ID.
                case MotionEvent.ACTION_DOWN:
                    mPointerId = event.getPointerId(0);
                    break;
                // Touch ACTION_MOVE or ACTION_CANCEL: translate on X and Y.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_MOVE:
                    // Translation moves by the primary pointer's change since the last stored
                    // position of pointer 0.
                    int index = event.findPointerIndex(mPointerId);
                    if (index != -1) {
                        // Translate by the primary pointer's movement
                        mDrawingTranslationX += event.getX(index) - mLastX[0];
                        mDrawingTranslationY += event.getY(index) - mLastY[0];
                    }
                    break;
            }
            // Remember the last pointer positions
            mLastX[0] = event.getX(0);
            mLastY[0] = event.getY(0);
            // The second pointer is stored only when present, so the pinch focus uses its last
            // known position.
            if (event.getPointerCount() > 1) {
                mLastX[1] = event.getX(1);
                mLastY[1] = event.getY(1);
            }
            // Every pan or zoom is clamped so part of the content stays on screen.
            checkBounds();
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * Each setter redraws immediately, so calling one repeatedly gives a smooth change.
     */
    public void setDrawingTranslationX(float drawingTranslationX) {
        mDrawingTranslationX = drawingTranslationX;
        invalidate();
    }

    public void setDrawingTranslationY(float drawingTranslationY) {
        mDrawingTranslationY = drawingTranslationY;
        invalidate();

    }

    public void setScaleFactor(float factor) {
        mScaleFactor = factor;
        invalidate();

    }

    /**
     * True when the content's centre offset lies outside the view, or when the view is smaller
     * than the content size last stored by checkBounds.
     */
    public boolean isZoomOutScreen() {
        int dx = contentWidth / 2;
        int dy = contentHeight / 2;
        if (mDrawingTranslationX + dx < 0 || mDrawingTranslationX + dx > getWidth()
                || mDrawingTranslationY + dy < 0 || mDrawingTranslationY + dy > getHeight()
                || (getWidth() < contentWidth) || (getHeight() < contentHeight)) {
            return true;
        }
        return false;
    }
    /**
     * Animates back to scale 1 with the content centred. View 1080 wide and bitmap 720 wide:
     * target x 180. ObjectAnimator calls the setters found under the property names from
     * XorStringDecoder.
     */
    public void resetZoom() {
        if (bitmapCanvas == null) {
            return;
        }
        if(mScaleFactor != 1.0f || mDrawingTranslationX != 0 || mDrawingTranslationY != 0){
            float ds = 1.0f;
            float dx = (getWidth() - bitmapCanvas.getWidth() * ds) / 2.0f;
            float dy = (getHeight() - bitmapCanvas.getHeight() * ds) / 2.0f;

            ObjectAnimator animS = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(MotionViewAsaloun.scrambledValues,
                    75, 11, 872), mScaleFactor, ds);
            ObjectAnimator animX = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(MotionViewAsaloun.scrambledValues,
                    86, 19, 1037), mDrawingTranslationX, dx);
            ObjectAnimator animY = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(MotionViewAsaloun.scrambledValues,
                    105, 19, 636), mDrawingTranslationY, dy);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animS, animX, animY);
            animatorSet.start();

        }
    }

    /**
     * Drops move events after a sudden gap: an interval over 2.88 times the previous one (60 ms
     * after 16 ms, over 46.08) flags a change. That event and the following ones are dropped until
     * countMove passes 3.
     */
    private boolean isPass(MotionEvent motionEvent) {
        long diff = motionEvent.getEventTime() - lastTime;
        if (isDetectChange || lastTime == 0) {
            countMove++;
            if (countMove > 3) {
                countMove = 0;
                isDetectChange = false;
            }

        } else if (diff > 2.88 * lastDifference) {
            isDetectChange = true;
        }
        if (isDetectChange) {
            return false;
        }
        // Timing is kept only for events that pass, so dropped events do not shift the baseline.
        lastTime = motionEvent.getEventTime();
        lastDifference = diff;
        return true;
    }


    /**
     * Deselects, then moves the newest record to the redo stack. DELETE makes the entity visible
     * again, ADD leaves it out of the list, and other actions call the entity's undo, refreshing
     * the entity when it returns false.
     */
    public void undo() {
        if(selectedEntity != null) {
            selectEntity(null, true);
        }
        if (mSelectedTemplate != null && !mSelectedTemplate.getMotionEntityList().isEmpty()) {
            Pair<MotionEntity, EntityAction> entity = mSelectedTemplate.getMotionEntityList().pop();
            undoneEntity.push(entity);

            if (entity.second == EntityAction.DELETE) {
                entity.first.setVisible(true);
                if (entity.first instanceof VideoEntity) {
                    videoEntity = (VideoEntity) entity.first;
                }
            } else if (entity.second != EntityAction.ADD && !entity.first.undo()) {

                if(entity.first instanceof TextEntity && entity.second != EntityAction.MOVE){
                    ((TextEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ImageEntity){
                    ((ImageEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ShapesEntity){
                    ((ShapesEntity)entity.first).update();
                }
            }
            updateUI();
        }
    }

    /**
     * Moves the newest redo record back onto the list. DELETE hides the entity again; other
     * non-ADD actions call the entity's redo and refresh it when that returns true.
     */
    public void redo() {
        if(selectedEntity!= null) {
            selectEntity(null, true);
        }
        if (mSelectedTemplate != null && undoneEntity.size() > 0) {
            Pair<MotionEntity, EntityAction> entity = undoneEntity.pop();
            mSelectedTemplate.getMotionEntityList().push(entity);
            if (entity.second == EntityAction.DELETE) {
                entity.first.setVisible(false);
                if (entity.first instanceof VideoEntity) {
                    videoEntity = null;
                }
            } else if (entity.second != EntityAction.ADD && entity.first.redo()) {
                if(entity.first instanceof TextEntity && entity.second != EntityAction.MOVE){
                    ((TextEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ImageEntity){
                    ((ImageEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ShapesEntity){
                    ((ShapesEntity)entity.first).update();
                }
            }
            updateUI();
        }
    }

    /**
     * f is in hundredths: zoom(10) adds 0.1 to the factor, applied only while it stays strictly
     * between the bounds.
     */
    public void zoom(float f) {
        float zoom = mScaleFactor + f * 0.01f;
        if(!(zoom >= MAX_SCALE || zoom <= MIN_SCALE)){
            mScaleFactor = zoom;
            checkBounds();
            invalidate();
        }

    }

    /**
     * With the view 1200 wide, the margin is 200: content at least 200 wide may move from -800 to
     * 1000 when 1000 wide, keeping a 200 px strip visible. Narrower content may go no further than
     * half off either edge.
     */
    protected void checkBounds() {
        if (bitmapCanvas == null) {
            return;
        }
        int bWidth = bitmapCanvas.getWidth();
        int bHeight = bitmapCanvas.getHeight();

        contentWidth = (int) (bWidth * mScaleFactor);
        contentHeight = (int) (bHeight * mScaleFactor);

        float minX = getWidth() / 6.0f;
        float minY = getHeight() / 6.0f;
        if (contentWidth < minX) {

            if (mDrawingTranslationX < -contentWidth / 2.0f) {
                mDrawingTranslationX = -contentWidth / 2.0f;
            } else if (mDrawingTranslationX > getWidth() - contentWidth / 2.0f) {
                mDrawingTranslationX = getWidth() - contentWidth / 2.0f;
            }
        } else {
            if (mDrawingTranslationX > getWidth() - minX) {
                mDrawingTranslationX = getWidth() - minX;
            } else if (mDrawingTranslationX + contentWidth < minX) {
                mDrawingTranslationX = minX - contentWidth;
            }
        }

        if (contentHeight < minY) {

            if (mDrawingTranslationY < -contentHeight / 2.0f) {
                mDrawingTranslationY = -contentHeight / 2.0f;
            } else if (mDrawingTranslationY > getHeight() - contentHeight / 2.0f) {
                mDrawingTranslationY = getHeight() - contentHeight / 2.0f;
            }
        } else {

            if (mDrawingTranslationY > getHeight() - minY) {
                mDrawingTranslationY = getHeight() - minY;
            } else if (mDrawingTranslationY + contentHeight < minY) {
                mDrawingTranslationY = minY - contentHeight;
            }
        }
    }

    /**
     * Centres the bitmap at scale 1 inside the padded view: view 1080 and bitmap 720 give an
     * offset of 180. Before layout the view size is 0, so the offsets come out negative.
     */
    private void privateSetBGBitmap(Bitmap b) {
        int viewWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mScaleFactor = 1.0f;
        mDrawingTranslationX = (viewWidth - b.getWidth() * mScaleFactor) / 2.0f;
        mDrawingTranslationY = (viewHeight - b.getHeight() * mScaleFactor) / 2.0f;

    }

    public void onAddEntityToZoom(MotionEntity entity) {
    }

    public void setupEntityZoom(MotionEntity entity) {
    }

    /********************
     * GESTURES
     ******************************************************/

    /**
     * Reacts to touches on the selected entity and its tool, and detects double taps.
     */
    private class TapsListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * A single tap selects at the point unless the tool's click state is active; outside the
         * canvas it clears the selection.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (isNoClick) {
                return false;
            }
            if (mToolEntitySelected == null || mToolEntitySelected.isClick()) {
                return super.onSingleTapUp(event);
            }
            // Coordinates are already in drawing space, so the bounds are the composite bitmap's
            // size.
            if (event.getX() < 0
                    || event.getX() > bitmapCanvas.getWidth()
                    || event.getY() < 0
                    || event.getY() > bitmapCanvas.getHeight()) {
                selectEntity(null, true, event);
            } else {

                isTapEntity = true;
                // In zoom mode the tap leaves the selection unchanged.
                if (!isZoom()) {
                    isOnTouchUp = false;
                    firstTouch = true;
                    time = System.currentTimeMillis();
                    updateSelectionOnTap(event);
                    if (mToolEntitySelected != null) {
                        mToolEntitySelected.setVisible(true);
                        mToolEntitySelected.setMove(false);
                        invalidate();
                    }
                    if (motionViewCallback != null && getSelectedEntity() != null) {
                        motionViewCallback.onTapEntity(getSelectedEntity());
                    }
                }
            }


            return super.onSingleTapUp(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return super.onSingleTapConfirmed(event);
        }

        /**
         * Touch-down: a press on a handle of the selected entity starts that handle's gesture;
         * otherwise it takes part in double-tap detection.
         */
        @Override
        public boolean onDown(MotionEvent event) {

            if (isNoClick)
                return false;
            if (selectedEntity != null && !(selectedEntity instanceof PickerColorEntity)) {
                selectedEntity.setShowBorder(true);
                selectedEntity.onUpMotionEvent(false);
                if (mToolEntitySelected != null && mToolEntitySelected.isVisible()) {
                    mToolEntitySelected.onDown(event.getX(), event.getY());
                    if (mToolEntitySelected.isClick()) {
                        firstTouch = false;
                        if (motionViewCallback != null) {
                            motionViewCallback.onSelectTool();
                        }
                    }
                    if (mToolEntitySelected.isDelete()) {
                        deletedEntity(selectedEntity);
                        if (motionViewCallback != null) {
                            motionViewCallback.onDelete();
                        }
                        return true;
                    } else if (mToolEntitySelected.isIconTool()) {
                        if (motionViewCallback != null)
                            motionViewCallback.showTool();
                        return true;
                    } else if (mToolEntitySelected.isRotate()) {

                        mToolEntitySelected.setRotation(selectedEntity.getLayer().getRotationInDegrees());
                        oldRotation = MathUtils.calculateRotation(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }
                        return true;
                    } else if (mToolEntitySelected.isScale()) {
                        oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        selectedEntity.setOnProgress(true);

                        if (selectedEntity instanceof TextEntity) {
                            TextEntity mSelectedEntity = ((TextEntity) selectedEntity);

                            if (mSelectedEntity.getLayer().getTachkilPaintList() != null) {
                                mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                            } else {
                                mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                                mToolEntitySelected.setScaleText(((TextEntity) selectedEntity).getLayer().getFont().getSize());
                                mSelectedEntity.setupText();
                            }
                        }
                        if (selectedEntity instanceof GeometrieEntity) {
                            GeometrieEntity mSelectedEntity = ((GeometrieEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                        }
                        if (selectedEntity instanceof ImageEntity) {
                            ImageEntity mSelectedEntity = ((ImageEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                        }
                        if (selectedEntity instanceof ShapesEntity) {
                            ShapesEntity mSelectedEntity = ((ShapesEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                        }
                        if (selectedEntity instanceof FollowEntity) {
                            FollowEntity mSelectedEntity = ((FollowEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScaleText(((FollowEntity) selectedEntity).getLayer().getFont().getSize());
                            mSelectedEntity.setupText();
                        }
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }
                        return true;
                    } else if (mToolEntitySelected.isDuplicate()) {
                        if (motionViewCallback != null) {
                            motionViewCallback.onDuplicate(selectedEntity);
                        }
                        return true;

                    } else if (selectedEntity instanceof ImageEntity || selectedEntity instanceof VideoEntity) {
                        mToolEntitySelected.setmTypeSelect(null);

                    } else if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleX_left()) {
                        oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        selectedEntity.setOnProgress(true);

                        if (selectedEntity instanceof TextEntity) {

                            if (mToolEntitySelected.isScaleX_right()) {

                                TextEntity mSelectedEntity = ((TextEntity) selectedEntity);

                                if (mSelectedEntity.getLayer().getTachkilPaintList() != null) {

                                    mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                                    mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                            , selectedEntity.getLayer().getScaleY());

                                } else {

                                    mSelectedEntity.setupScaleXY();

                                    mToolEntitySelected.setScale(mSelectedEntity.getLayer().getClipHorizontal()
                                    );

                                }

                            } else {
                                mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }
                        } else if (selectedEntity instanceof ImageEntity) {

                            ImageEntity mSelectedEntity = ((ImageEntity) selectedEntity);

                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ImageEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());
                        } else if (selectedEntity instanceof ShapesEntity) {

                            ShapesEntity mSelectedEntity = ((ShapesEntity) selectedEntity);

                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ShapesEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());

                        } else if (selectedEntity instanceof FollowEntity) {

                            if (mToolEntitySelected.isScaleX_right()) {

                                FollowEntity mSelectedEntity = ((FollowEntity) selectedEntity);

                                mSelectedEntity.setupScaleXY();

                                mToolEntitySelected.setScale(mSelectedEntity
                                        .getLayer().getClipHorizontal());
                            } else {
                                mToolEntitySelected.setScale(((FollowEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }
                        } else if (selectedEntity instanceof GeometrieEntity) {
                            GeometrieEntity mSelectedEntity = ((GeometrieEntity) selectedEntity);

                            if (mToolEntitySelected.isScaleX_right()) {

                                mToolEntitySelected.setScale(mSelectedEntity.getShapesAttribues().getW());
                            } else {
                                mToolEntitySelected.setScale(mSelectedEntity.getLayer().getX());
                            }
                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX());
                        }
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }
                        return true;
                    } else if (mToolEntitySelected.isScaleY_bottom() || mToolEntitySelected.isScaleY_top()) {
                        oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        selectedEntity.setOnProgress(true);

                        if (selectedEntity instanceof TextEntity) {

                            if (mToolEntitySelected.isScaleY_bottom()) {

                                TextEntity mSelectedEntity = ((TextEntity) selectedEntity);

                                if (mSelectedEntity.getLayer().getTachkilPaintList() != null) {

                                    mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                                    mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                            , selectedEntity.getLayer().getScaleY());

                                } else {

                                    mSelectedEntity.setupScaleXY();

                                    mToolEntitySelected.setScale(mSelectedEntity.getLayer().getClipVertical()
                                    );

                                }

                            } else {
                                mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }

                        } else if (selectedEntity instanceof ImageEntity) {

                            ImageEntity mSelectedEntity = ((ImageEntity) selectedEntity);

                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ImageEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());
                        } else if (selectedEntity instanceof ShapesEntity) {

                            ShapesEntity mSelectedEntity = ((ShapesEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ShapesEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());

                        } else if (selectedEntity instanceof FollowEntity) {
                            if (mToolEntitySelected.isScaleY_bottom()) {
                                FollowEntity mSelectedEntity = ((FollowEntity) selectedEntity);
                                mSelectedEntity.setupScaleXY();

                                mToolEntitySelected.setScale(mSelectedEntity.getLayer().getClipVertical()
                                );
                            } else {
                                mToolEntitySelected.setScale(((FollowEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }
                        } else if (selectedEntity instanceof GeometrieEntity) {
                            GeometrieEntity mSelectedEntity = ((GeometrieEntity) selectedEntity);

                            if (mToolEntitySelected.isScaleY_bottom()) {

                                mToolEntitySelected.setScale(mSelectedEntity.getShapesAttribues().getH());
                            } else {
                                mToolEntitySelected.setScale(mSelectedEntity.getTopLeftY());
                            }
                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleY());
                        }
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }

                        return true;
                    }

                    mToolEntitySelected.setCurrentCenter(selectedEntity.absoluteCenter());
                }
            }

            // a second touch within 300 ms of the first counts as a double tap
            if (!firstTouch || System.currentTimeMillis() - time > 300) {
                isOnTouchUp=false;
                firstTouch = true;
                time = System.currentTimeMillis();
            } else {
                firstTouch = false;
                if (selectedEntity != null
                        && selectedEntity.getLayer().isEnable()
                        && selectedEntity.getLayer().isVisible()
                        && selectedEntity.pointInLayerRect(new PointF(event.getX(), event.getY()))
                ) {
                    if (mToolEntitySelected != null)
                        mToolEntitySelected.setVisible(true);
                    if (motionViewCallback != null) {
                        motionViewCallback.onEntityDoubleTap(selectedEntity);
                    }
                } else {
                    resetZoom();
                    if (motionViewCallback != null) {
                        motionViewCallback.resetZoom();
                    }
                }
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }

    /**
     * Two-finger scaling of the selected entity; with the picker selected the gesture is accepted
     * and ignored.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (isNoClick) {
                return false;
            }
            if (selectedEntity instanceof PickerColorEntity) {
                return true;
            }
            if (selectedEntity != null) {
                // The tool is put into two-finger mode, so the move listener stops translating and
                // the release bake-in runs for text.
                mToolEntitySelected.setmTypeSelect(ToolEntityModel.Type.SCALE_TWO_FINGER);
                if (motionViewCallback != null) {
                    motionViewCallback.onMove();
                }
                if (selectedEntity instanceof TextEntity) {
                    TextEntity textAsaloun = ((TextEntity) selectedEntity);
                    if (!textAsaloun.isSetupText()) {
                        textAsaloun.setupText();
                    }
                }

                if (selectedEntity instanceof FollowEntity) {
                    FollowEntity textAsaloun = ((FollowEntity) selectedEntity);
                    if (!textAsaloun.isSetupText()) {
                        textAsaloun.setupText();
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (isNoClick) {
                return false;
            }
            if (selectedEntity instanceof PickerColorEntity) {
                return true;
            }
            if (selectedEntity != null) {
                // The layer grows by the step factor minus one: a step of 1.05 adds 0.05 to its
                // scale.
                selectedEntity.getLayer().postScaleXY((detector.getScaleFactor() - 1F));
                updateUI();
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Drag handling: isPass filters sudden gaps, the event in which the direction flips is
     * swallowed, handle modes leave the move to the touch listener, the picker samples a colour,
     * and then the entity is translated.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            if (isNoClick) {
                return false;
            }
            if (isPass(detector.getEvent())) {
                // The first focus of the drag becomes the reference point for both direction
                // checks until the finger lifts.
                if (eventX == 0) {
                    eventX = detector.getFocusX();
                    eventY = detector.getFocusY();
                }

                // Swallow the event in which the move direction flips on an axis
                if (signeX != -1) {
                    // With the reference at x 100, a focus at 120 sets the direction to 0; a later
                    // focus at 90 flips it to 1 and that event is swallowed.
                    if (detector.getFocusX() > eventX && signeX == 1) {
                        signeX = 0;
                        return true;
                    } else if (detector.getFocusX() < eventX && signeX == 0) {
                        signeX = 1;
                        return true;
                    }
                }
                if (detector.getFocusX() > eventX) {
                    signeX = 0;
                } else {
                    signeX = 1;
                }

                if (signeY != -1) {
                    if (detector.getFocusY() > eventY && signeY == 1) {
                        signeY = 0;
                        return true;
                    } else if (detector.getFocusY() < eventY && signeY == 0) {
                        signeY = 1;
                        return true;
                    }
                }
                if (detector.getFocusY() > eventY) {
                    signeY = 0;
                } else {
                    signeY = 1;
                }
                if (mToolEntitySelected != null) {
                    if (selectedEntity != null) {
                        if (!mToolEntitySelected.isVisible()) {
                            mToolEntitySelected.setVisible(true);
                        }
                        // Active handle gestures are driven by the touch listener, so the drag is
                        // not applied here.
                        if (mToolEntitySelected.isScale()) {
                            return true;
                        }
                        if (mToolEntitySelected.isRotate()) {
                            return true;
                        }
                        if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleX_left() || mToolEntitySelected.isScaleY_top() || mToolEntitySelected.isScaleY_bottom()) {
                            return true;
                        }
                        if (mToolEntitySelected.isDelete()) return true;
                        if (mToolEntitySelected.isDuplicate()) {
                            return true;
                        }
                        if (mToolEntitySelected.isScale_TwoFinger()) {
                            return true;
                        }
                    }
                }
                // Inside the composite the picker samples the pixel under it; outside, -11 marks
                // no colour, which ACTION_UP does not commit.
                if (selectedEntity instanceof PickerColorEntity) {

                    PickerColorEntity pickerColorEntity = ((PickerColorEntity) selectedEntity);
                    if (pickerColorEntity.getX() < 0 || pickerColorEntity.getX() >= bitmapCanvas.getWidth()
                            || pickerColorEntity.getY() < 0 || pickerColorEntity.getY() >= bitmapCanvas.getHeight()) {
                        if (pickerColorEntity.getX() - pickerColorEntity.getWidth() < 0 || pickerColorEntity.getX() >= getmWidth() || pickerColorEntity.getY() - pickerColorEntity.getHeight() < 0 || pickerColorEntity.getY() >= getmHeight()) {
                            pickerColorEntity.update(-11);
                        }
                    } else {
                        pickerColorEntity.update(bitmapCanvas.getPixel(pickerColorEntity.getX(), pickerColorEntity.getY()));
                    }
                }
            } else {
                return true;
            }
            if (motionViewCallback != null) {
                // The first drag enables auto-save in onDraw.
                isFirstDraw = false;
                motionViewCallback.onMove();
            }
            // The move is applied as a fraction of the canvas size by handleTranslateNoLimit.
            handleTranslateNoLimit(detector.getFocusDelta());
            return true;
        }
    }
}
