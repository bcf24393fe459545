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

/**
 * Layout that holds the editor state for motion entities: selection, undo history, zoom flags and
 * drawing buffers. Reference fields without an initializer start as null, so code that reads them
 * must allow for null.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {
    /**
     * Scale bounds run from 0.4 to 5.0, a 12.5-fold span. Only the lower bound is public; the
     * upper bound is visible inside this class alone.
     */
    public static final float MIN_SCALE = 0.4f;
    private static final float MAX_SCALE = 5.0f;
    private final Random random = new Random();
    private final List<RectSelectEntity> rectSelectEntityList = new ArrayList<>();
    /**
     * Each array holds exactly two entries, so any index outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final float[] mLastX = new float[2];
    private final float[] mLastY = new float[2];
    private Paint paintMenuSelected;
    
    Context context;
    boolean firstTouchForDraw;
    private Bitmap bitmapCanvas;
    private Border mBorder;
    private Canvas mCanvas;
    private Bitmap mCopyBitmap;
    private Canvas mCanvasCopy;
    private int mPointerId;
    private Thread mThread;
    private Paint borderPaint;
    private MotionEntity selectedEntity;
    private MotionEntity lastEntitySelect;
    private RectSelectEntity currentRectSelect;
    private boolean isZoom;
    private boolean isScale;
    private boolean isZoomInProgress;
    private Paint paintEntity;

    private boolean isNoClick;
    private ScaleGestureDetector scaleGestureDetector;
    private RotateGestureDetector rotateGestureDetector;
    private MoveGestureDetector moveGestureDetector;
    private GestureDetectorCompat gestureDetectorCompat;
    private ImageEntity watermarkAsaloun;
    private int color_vintage;


    private boolean firstTouch= false;

    private ShapeMaskInTemplate shapeMaskEntity;
    private float mDrawingTranslationX=0;
    private float mDrawingTranslationY=0;
    private int contentWidth;
    private int contentHeight;
    private ImageButton undoButton;
    private ImageButton redoButton;
    /**
     * The stack returns the most recently pushed entity/action pair first. The field is final, so
     * it is reset by clearing it, never by reassigning it.
     */
    private final Stack<Pair<MotionEntity, EntityAction>> undoneEntity = new Stack<>();
    private ToolEntitySelected mToolEntitySelected;
    private VideoEntity videoEntity;

    private boolean isMoveZoom;
    private Paint overlayPaint;
    private EffectVideoEntity effectVideoEntity;
    private Path mPath;
    private Path mShapePath;
    /**
     * Starts at 1.0, the identity scale.
     */
    private float mScaleFactor = 1.0f;
    private boolean isTapEntity;
    private MotionViewCallback motionViewCallback;
    private boolean isDetectChange;
    private PickerColorEntity pickerColorEntity;
    private long time;
    private float oldDistance = 0f;
    private float oldRotation = 0f;
    /**
     * These two flags start true, unlike the other booleans here, which default to false.
     */
    boolean isFirstDraw =true;
    boolean isOnTouchUp =true;


    private float startTimeLayer;
    private int canvasMinSize;
    private View loadingModel;
    private float mAdvance;
    private Template mSelectedTemplate;
    private String lastTabSelect;
    private File folder_anim;
    private Point custom_dimension;
    private int countMove;
    List<Rect> exclusionRects = new ArrayList<>();

    /**
     * Every method here must be implemented. There are two onDelete overloads, one taking the
     * entity and one without, and an implementer has to handle both.
     */
    public interface MotionViewCallback {
        void onEntitySelected(MotionEntity entity);

        void onEmptySelected();

        void onEntityDoubleTap(MotionEntity entity);

        void onAddStack(EntityAction entityAction);

        void onPickerColor(final MInterface mInterface, int lint, MotionEntity selectedEntity);

        void onDelete(MotionEntity entity);

        void onDuplicate(MotionEntity entity);
        void onTapEntity(MotionEntity entity);

        void onDelete();

        void onExport(Bitmap photo, int angle, boolean isSave);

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

    private float eventX=0;
    private float eventY=0;
    private float signeX=-1;
    private float signeY=-1;
    private float lasX;



    private long lastTime=0;
    private long lastDifference=0;
    private float endTimeLayer;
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
    
}
