package zendenex.asaloun.quranvideoediting.widgets;

import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Pair;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Scroller;

import androidx.core.view.GestureDetectorCompat;

import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityBitmap;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityQuran;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityText;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityTranslation;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.RotateGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;
import java.util.Stack;

/**
 * A FrameLayout that keeps the timeline state: one list per entity kind, zoom and scroll values,
 * gesture detectors, and the callback that reports changes to its host.
 */
public class TimeLineView extends FrameLayout {

    // Encoded string table
    private static final short[] encodedStrings = {566, 563, 1068, 2886, 2823, 3400, 1425, 1434, 1414, 1490, 927, 1109, 1044,
            607, 577, 512, 1099, 580, 577, 512, 1103, 1143, 1138, 1077, 1207, 1270, 1249, 2775, 2780, 2752, 2708, 2689,
            3296, 3233, 3240, 2450, 2515, 2522, 2455, 2450, 2515, 2500, 715, 728, 841, 867, 870, 865, 872, 1829, 1807,
            1802, 1805, 1796, 1850, 1272, 1265, 1264, 1258, 1261, 1201, 1279, 1260, 1279, 1276, 1271, 1277, 1201, 2559,
            2559, 2559};

    /**
     * All methods are abstract, so an implementer must supply every one, including both overloads
     * of updateSoundBtn and onUpdate.
     */
    public interface ITrimLineCallback {
        void onAddVideo(final Entity entity);
        void onAddVideoNotInvalid(final Entity entity);
        void videoSoundView(final boolean mute, final EntityVideo entityVideo);
        void updateSoundBtn(final EntityVideo entityVideo);
        void fadeInAudio(final float timeInVideo);
        void fadeOutAudio(final float timeInVideo);
        void updateSoundBtn();
        /**
         * Overloaded with onUpdate(MotionEntity); a call passing a bare null binds to the
         * MotionEntity version, since null cannot become a boolean.
         */
        void onUpdate(final boolean checkEntity);
        void onUpdate(final MotionEntity entity);
        void onUp();
        void onMove();
        void onSplit(final Entity entity);
        void onEditEntity(final Entity entity);
        void onAddStack(final EntityAction entity);
        void onRedoAudio();
        void onRedoVideo(final EntityVideo entity);
        void onEmptySelect();
        void onUpdatePlayerAudio(final EntityAudio selectedAudio);
        void onSeekPlayer(final float currentPosition);
        void onDelete(final Entity entity);
        void onSelectEntity(final Entity entity, float timeInVideo);
        void onPlayVibration();
        void pause();
    }

    private float DETECT_LEFT_MOVE;
    private float DETECT_RIGHT_MOVE;
    private float SPEED;
    private ImageButton btn_redo;
    private ImageButton btn_undo;
    private float canvas_top_Y;
    private float centerX;
    private int countMove;
    private float currentEventX;
    private float currentPosition;
    private int current_cursur_position;
    private EntityVideo current_entityVideo;
    private int duration;
    private float dx;
    private EntityBitmap entitySocial;
    private GestureDetectorCompat gestureDetectorCompat;
    private ITrimLineCallback iTrimLineCallback;
    private boolean isArabic_lang;
    private boolean isAutoScroll;
    private boolean isCheckLine;
    private boolean isCheckLineCursur;
    private boolean isDetectChange;
    private boolean isMove;
    private boolean isOnUp;
    private boolean isPassScroll;
    private boolean isPlaying;
    private boolean isScaleListener;
    private float lasX;
    private float mScrollY;
    private float m_pos_y_marker;
    private float markerHeight;
    private float maxBottom;
    private MoveGestureDetector moveGestureDetector;
    private ObjectAnimator objectAnimator;
    private float p;
    private float paddingCursur;
    private Paint paintCursur;
    private Paint paintEntity;
    private Paint paintLineCheck;
    private Paint paintMaker;
    private Paint paint_time;
    private float posY;
    private float radius;
    private RotateGestureDetector rotateGestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private float scrolled_with_zoom;
    private Scroller scroller;
    private float second_in_screen;
    private Entity selectedEntity;
    private float startXLine;
    private float start_y_draw;
    private float target;
    private float timeLineW;
    private float w_time_item;
    private int width_screen;
    float y;
    /**
     * Starts at 1.0F, meaning no zoom until something changes it.
     */
    private float scaleFactor = 1.0F;
    /**
     * Declared final with no initializer, so every constructor has to assign it exactly once; a
     * constructor that skips it will not compile.
     */
    private final float MIN_SCALE;
    private int maxTime;
    private float TOLERANCE_X;
    private List<EntityQuran> listQuran;
    private List<EntityTranslation> listTranslation;
    private List<EntityBitmap> listImg;
    private List<EntityText> textList;
    /**
     * Each entry pairs an entity with the action applied to it; being a Stack, the newest entry is
     * the first one popped.
     */
    private Stack<Pair<Entity, EntityAction>> entityList;
    /**
     * Uses the same entity and action pairing as entityList, but in its own stack so the two
     * sequences stay apart.
     */
    private Stack<Pair<Entity, EntityAction>> undoEntityList;
    private List<EntityAudio> entityListAudio;
    private List<EntityVideo> entityListVideo;
    List<Rect> exclusionRects;
    private long lastTime;
    private long lastDifference;
    private Handler autoScrollHandler;
    private Runnable autoScrollRunnable;
    private Runnable autoMoveRunnable;
    private View.OnTouchListener onTouchListener;
    private boolean isFling;
    private float eventX;
    private float eventY;
    private float signeX;
    private float signeY;
    private boolean onThink;
    private boolean pass;

    /**
     * Field has no initializer, so this returns null until something assigns it.
     */
    public EntityVideo getCurrent_entityVideo() {
        return current_entityVideo;
    }

    /**
     * Stores the reference as given, with no null check, so null is accepted and later changes to
     * the same object show through getCurrent_entityVideo.
     */
    public void setCurrent_entityVideo(EntityVideo current_entityVideo) {
        this.current_entityVideo = current_entityVideo;
    }

}
