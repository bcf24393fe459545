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
import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import java.util.ArrayList;
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Insets;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import java.util.Locale;
import android.view.GestureDetector;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Entity rectangles are in timeline pixels measured from time zero: dividing an edge by
 * getSecond_in_screen() and multiplying by 1000 gives milliseconds. The per-track lists keep list
 * order equal to timeline order, and the neighbour lookups rely on the index stored in each entity
 * matching its list position.
 */
public class TimeLineView extends FrameLayout {

    // Encoded string table
    private static final short[] encodedStrings = {566, 563, 1068, 2886, 2823, 3400, 1425, 1434, 1414, 1490, 927, 1109, 1044,
            607, 577, 512, 1099, 580, 577, 512, 1103, 1143, 1138, 1077, 1207, 1270, 1249, 2775, 2780, 2752, 2708, 2689,
            3296, 3233, 3240, 2450, 2515, 2522, 2455, 2450, 2515, 2500, 715, 728, 841, 867, 870, 865, 872, 1829, 1807,
            1802, 1805, 1796, 1850, 1272, 1265, 1264, 1258, 1261, 1201, 1279, 1260, 1279, 1276, 1271, 1277, 1201, 2559,
            2559, 2559};

    /**
     * Host hooks invoked while the user edits. The view checks iTrimLineCallback for null before
     * many of these calls, and release() sets it to null.
     */
    public interface ITrimLineCallback {
        /**
         * Called by addVideo and changeVideo after the video has been appended to entityListVideo
         * and pushed as ADD.
         */
        void onAddVideo(final Entity entity);
        /**
         * Called only by addVideoNotCallback, which otherwise does the same work as addVideo.
         */
        void onAddVideoNotInvalid(final Entity entity);
        /**
         * Receives mute true when a finger lifts from a selected video with no active trim handle,
         * and false when a video is tapped, pressed or selected.
         */
        void videoSoundView(final boolean mute, final EntityVideo entityVideo);
        /**
         * Called from drawAllEntities for the first video in entityListVideo whenever its
         * rectangle overlaps the visible window.
         */
        void updateSoundBtn(final EntityVideo entityVideo);
        /**
         * Not invoked directly here; setupFade and setupFadeVideo hand this callback object to the
         * audio or video entity before starting a fade.
         */
        void fadeInAudio(final float timeInVideo);
        void fadeOutAudio(final float timeInVideo);
        /**
         * Called when undo or redo replays an edit of a video that is neither an ADD, a DELETE nor
         * a SPLIT.
         */
        void updateSoundBtn();
        /**
         * Receives true when a video's motion layer is hidden because the playhead left it, and
         * false for the layer changes of Quran, translation, text, image and selected entities.
         */
        void onUpdate(final boolean checkEntity);
        /**
         * Receives the motion entity of a video whose layer became visible because the playhead
         * entered it.
         */
        void onUpdate(final MotionEntity entity);
        /**
         * Called on finger lift, both after a trim and after a plain press on the selection.
         */
        void onUp();
        /**
         * Called for each accepted move of a trim handle and for each whole-entity drag step.
         */
        void onMove();
        /**
         * Called by splitAudio and splitVideo right after the new piece is inserted into its list.
         */
        void onSplit(final Entity entity);
        void onEditEntity(final Entity entity);
        /**
         * Receives TIME_LINE_VIEW for timeline-only edits (moves, trims, splits, audio deletes)
         * and MOTION_AND_TIME_VIEW for adds and other deletes, once per pair pushed by the calling
         * method.
         */
        void onAddStack(final EntityAction entity);
        /**
         * Called when redo restores an ADD of an audio entity.
         */
        void onRedoAudio();
        /**
         * Called with the video when redo restores its ADD.
         */
        void onRedoVideo(final EntityVideo entity);
        /**
         * Called when a tap selects nothing.
         */
        void onEmptySelect();
        /**
         * Called from drawAllEntities when the playhead enters an audio entity that was flagged
         * not visible.
         */
        void onUpdatePlayerAudio(final EntityAudio selectedAudio);
        /**
         * Receives the scaled scroll offset (zero or negative) after a fling step, a scroller
         * update or setCurrentPosition.
         */
        void onSeekPlayer(final float currentPosition);
        /**
         * Besides real deletes, undo calls this for every entity it reverts.
         */
        void onDelete(final Entity entity);
        /**
         * Receives the selected entity and currentEventX, the raw screen x of the touch before it
         * was shifted into timeline space.
         */
        void onSelectEntity(final Entity entity, float timeInVideo);
        /**
         * Requested on every snap and whenever a trim handle is grabbed.
         */
        void onPlayVibration();
        /**
         * Called when a scroll or fling starts while isPlaying is true, right before the view
         * clears that flag.
         */
        void pause();
    }

    /**
     * Screen-distance threshold for whole-entity drags, centerX * 0.45: once the dragged left edge
     * is farther than this from the playhead, autoMoveRunnable starts.
     */
    private float DETECT_LEFT_MOVE;
    /**
     * Screen-distance threshold for trims, centerX * 0.7; for a 1080 px screen and radius 2.6,
     * centerX is 538.7 and the threshold is about 377 px.
     */
    private float DETECT_RIGHT_MOVE;
    /**
     * Pixels moved per auto-scroll tick, set to 4% of the width in init(int, int), so 43.2 px for
     * a 1080 px width. Its sign is flipped to the drag direction before a runnable is posted.
     */
    private float SPEED;
    private ImageButton btn_redo;
    private ImageButton btn_undo;
    /**
     * Top of the clip rectangle for the entity area, 10% of the view height.
     */
    private float canvas_top_Y;
    /**
     * Screen x of the playhead; the canvas is shifted by centerX plus the scroll so timeline x
     * equal to -scrolled_with_zoom lands under it.
     */
    private float centerX;
    /**
     * Counts events rejected by isPass after a pause; cleared on finger lift.
     */
    private int countMove;
    /**
     * Raw x of the latest touch, kept before setLocation rewrites the event.
     */
    private float currentEventX;
    /**
     * Unscaled scroll offset: 0 shows time zero under the playhead, and it becomes more negative
     * as the user moves forward. Positive values are clamped back to 0 in the scroll and fling
     * paths.
     */
    private float currentPosition;
    /**
     * Playhead time in milliseconds; updateCursur(int) turns it into currentPosition, and
     * setupFadeVideo compares it with maxTime.
     */
    private int current_cursur_position;
    private EntityVideo current_entityVideo;
    private int duration;
    /**
     * Three percent of second_in_screen; used as the smallest horizontal scroll step in onScroll
     * and, through the three-argument setter, as TOLERANCE_X.
     */
    private float dx;
    private EntityBitmap entitySocial;
    private GestureDetectorCompat gestureDetectorCompat;
    private ITrimLineCallback iTrimLineCallback;
    private boolean isArabic_lang;
    /**
     * True while one of the auto-scroll runnables is scheduled; it stops a second post of the same
     * runnable during one drag.
     */
    private boolean isAutoScroll;
    /**
     * When true, mDraw draws a dashed guide at startXLine for a snap to an edge on another row.
     */
    private boolean isCheckLine;
    /**
     * When true, the playhead is drawn in the dashed guide colour because an edge snapped to it.
     */
    private boolean isCheckLineCursur;
    /**
     * Set by isPass after an unusually long gap between events; while set, events are rejected.
     */
    private boolean isDetectChange;
    /**
     * Set by handleTranslateNoLimit after a drag step; the next ACTION_UP reads it to record the
     * move.
     */
    private boolean isMove;
    /**
     * Set on finger lift so drawAllEntities repositions a selected left-trimmed video once after
     * the trim ends.
     */
    private boolean isOnUp;
    /**
     * True when the last press landed outside the selected entity or on a video; onScroll, onFling
     * and onSingleTapUp only act while it is true, and handleTranslateNoLimit returns while it is
     * true.
     */
    private boolean isPassScroll;
    private boolean isPlaying;
    private boolean isScaleListener;
    /**
     * Last x used by a trim step or last focus delta used by a drag step; an equal or near-equal
     * value is ignored so tiny repeats do nothing.
     */
    private float lasX;
    /**
     * Vertical scroll of the entity rows, zero or negative; negative values move the rows up.
     */
    private float mScrollY;
    /**
     * Gap between posY and the top of each tick mark, four times the marker stroke width.
     */
    private float m_pos_y_marker;
    /**
     * Height of a major tick, three times radius; minor ticks use half of it.
     */
    private float markerHeight;
    /**
     * Lower limit for the bottom of the rows when scrolling up, 78% of the view height.
     */
    private float maxBottom;
    private MoveGestureDetector moveGestureDetector;
    private ObjectAnimator objectAnimator;
    private float p;
    /**
     * Four times radius; only handed out through getPaddingCursur.
     */
    private float paddingCursur;
    private Paint paintCursur;
    private Paint paintEntity;
    private Paint paintLineCheck;
    private Paint paintMaker;
    private Paint paint_time;
    /**
     * Baseline of the ruler labels and start of the ticks, 5% of the view height.
     */
    private float posY;
    /**
     * Base size unit, 0.65% of the height passed to init(int, int); stroke widths, tick heights
     * and the playhead width derive from it.
     */
    private float radius;
    private RotateGestureDetector rotateGestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * currentPosition times scaleFactor; this is what drawing, getCurrentPosition and the seek
     * callback use.
     */
    private float scrolled_with_zoom;
    private Scroller scroller;
    /**
     * Pixels per second of timeline at scaleFactor 1, and the shortest width a trim may leave an
     * entity.
     */
    private float second_in_screen;
    private Entity selectedEntity;
    private float startXLine;
    /**
     * Top of the first (video) row, 15% of the view height.
     */
    private float start_y_draw;
    /**
     * Last fling velocity; flingX and flingY animate from it down to 0.
     */
    private float target;
    /**
     * Pixel width of the content; it bounds onFling and is the end point used by translateToEnd.
     */
    private float timeLineW;
    /**
     * Half the width of a sample label, subtracted so each label is centred on its tick.
     */
    private float w_time_item;
    /**
     * Screen width given to setSecond_in_screen; centerX is computed from it, not from the width
     * passed to init(int, int).
     */
    private int width_screen;
    /**
     * Running row position in drawAllEntities; after a draw it holds the bottom of the last row,
     * which onScroll and setFlingY use to bound vertical scrolling.
     */
    float y;
    /**
     * Zoom multiplier read by getSecond_in_screen, every scrolled_with_zoom update, updateRect and
     * drawTimeBar. At 1.0 the ruler shows a major tick every 2 seconds.
     */
    private float scaleFactor = 1.0F;

    private final float MIN_SCALE = .35f;

    /**
     * أقصى مدة زمنية في الشريط الزمني في المخطط الزمني
     */
    private int maxTime = -1;

    /**
     * مسافة التجاذب عند تحريك عنصر الوسائط
     */
    private float TOLERANCE_X = 0.95f;

    /**
     * قائمة تحوي جميع الفيات في القرآن
     */
    private List<EntityQuran> listQuran = new ArrayList<>();
    /**
     * قائمة تحوي جميع الفيات في الترجمة
     */
    private List<EntityTranslation> listTranslation = new ArrayList<>();
    /**
     * قائمة تحوي جميع الفيات في الصور الثابتة
     */
    private List<EntityBitmap> listImg = new ArrayList<>();
    /**
     * قائمة تحوي جميع الفيات في النصوص الثابتة
     */
    private List<EntityText> textList = new ArrayList<>();
    /**
     * قائمة بالعناصر المضافة على المخطط الزمني
     */
    private Stack<Pair<Entity, EntityAction>> entityList = new Stack<>();

    /**
     * قائمة بالعناصر المتراجع عليها
     */
    private Stack<Pair<Entity, EntityAction>> undoEntityList = new Stack<>();

    /**
     * قائمة بالعناصر الصوتية
     */
    private List<EntityAudio> entityListAudio = new ArrayList<>();
    /**
     * قائمة بالعناصر الرئيسية
     */
    private List<EntityVideo> entityListVideo = new ArrayList<>();
    /**
     * Reused list for the two edge strips handed to setSystemGestureExclusionRects.
     */
    List<Rect> exclusionRects = new ArrayList<>();
    /**
     * وقت آخر نقرة
     */
    private long lastTime = 0;
    /**
     * المسافة بين النقرات
     */
    private long lastDifference = 0;

    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the view, so
     * both runnables run on that thread between touch events.
     */
    private Handler autoScrollHandler = new Handler();
    /**
     * Repeats every 100 ms while a trim handle is held near the screen side: each tick moves the
     * dragged edge by SPEED, scrolls the view by the same amount so the edge stays near the
     * finger, and stops at a neighbour, at the one-second minimum width or at time zero.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {

            // A cleared selection ends the loop silently, since nothing is reposted.
            if (selectedEntity == null) return;
            // Type 1 is the right handle: the right edge grows with positive SPEED and shrinks
            // with negative SPEED.
            if (selectedEntity.getTrim_type() == 1) {
                selectedEntity.getRect().right += SPEED;
                // Width may not drop below one second of timeline; with left 500 and
                // second_in_screen 200, right is pinned at 700, the loop stops and the scroll is
                // not advanced for this tick.
                if (selectedEntity.getRect().right - selectedEntity.getRect().left <= second_in_screen) {
                    selectedEntity.getRect().right = selectedEntity.getRect().left + second_in_screen;
                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                    invalidate();
                    autoScrollHandler.removeCallbacks(this);
                    return;
                }

                // Quran entries are one track: the right edge may not pass the left edge of the
                // next visible Quran entry, and hitting it ends auto-scroll.
                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                    if (currentQuranFile.getIndex() + 1 < listQuran.size()) {
                        EntityQuran nextQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() + 1, true);
                        if (nextQuranFile != null && selectedEntity.getRect().right > nextQuranFile.getRect().left) {
                            selectedEntity.getRect().right = nextQuranFile.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation currentEntityTranslation = (EntityTranslation) selectedEntity;
                    if (currentEntityTranslation.getIndex() + 1 < listTranslation.size()) {
                        EntityTranslation nextEntityTranslation = getPreviewOrNextEntityTranslation(listTranslation, currentEntityTranslation.getIndex() + 1, true);
                        if (nextEntityTranslation != null && selectedEntity.getRect().right > nextEntityTranslation.getRect().left) {
                            selectedEntity.getRect().right = nextEntityTranslation.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap currentEntityImg = (EntityBitmap) selectedEntity;
                    if (currentEntityImg.getIndex() + 1 < listImg.size()) {
                        EntityBitmap nextEntityImg = getPreviewOrNextEntityImg(listImg, currentEntityImg.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (nextEntityImg != null && selectedEntity.getRect().right > nextEntityImg.getRect().left
                                && selectedEntity.getRect().top == nextEntityImg.getRect().top) {
                            selectedEntity.getRect().right = nextEntityImg.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityText) {
                    EntityText currentEntityText = (EntityText) selectedEntity;
                    if (currentEntityText.getIndex() + 1 < textList.size()) {
                        EntityText nextEntityText = getPreviewOrNextEntitytxt(textList, currentEntityText.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (nextEntityText != null && selectedEntity.getRect().right > nextEntityText.getRect().left
                                && selectedEntity.getRect().top == nextEntityText.getRect().top) {
                            selectedEntity.getRect().right = nextEntityText.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                }


                selectedEntity.getRect().right = selectedEntity.getRect().right;
                selectedEntity.setLastRight(selectedEntity.getRect().right);

            } else if (selectedEntity.getTrim_type() == 0) {
                float left = selectedEntity.getRect().left + SPEED;

                selectedEntity.getRect().left = left;
                // Reaching time zero ends the loop after this tick; the edge is written back as 0
                // further down, and the scroll below still runs once.
                if (selectedEntity.getRect().left < 0) {
                    autoScrollHandler.removeCallbacks(this);
                    left = 0;
                } else if (selectedEntity.getRect().right - selectedEntity.getRect().left <= second_in_screen) {
                    left = selectedEntity.getRect().right - second_in_screen;
                    autoScrollHandler.removeCallbacks(this);
                }


                // The left edge may not cross the right edge of the previous visible Quran entry;
                // it is set to that edge, the trim start is recomputed and auto-scroll ends.
                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                    if (currentQuranFile.getIndex() > 0) {
                        EntityQuran preQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() - 1, false);
                        if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                            selectedEntity.getRect().left = preQuranFile.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation currentEntityTranslation = (EntityTranslation) selectedEntity;
                    if (currentEntityTranslation.getIndex() > 0) {
                        EntityTranslation preQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentEntityTranslation.getIndex() - 1, false);
                        if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                            selectedEntity.getRect().left = preQuranFile.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap currentEntityImg = (EntityBitmap) selectedEntity;
                    if (currentEntityImg.getIndex() > 0) {
                        EntityBitmap nextEntityImg = getPreviewOrNextEntityImg(listImg, currentEntityImg.getIndex() - 1, currentEntityImg.getRect().top, false);
                        if (nextEntityImg != null && left <= nextEntityImg.getRect().right
                                && selectedEntity.getRect().top == nextEntityImg.getRect().top) {
                            selectedEntity.getRect().left = nextEntityImg.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityText) {
                    EntityText currentEntityText = (EntityText) selectedEntity;
                    if (currentEntityText.getIndex() > 0) {
                        EntityText nextEntityText = getPreviewOrNextEntitytxt(textList, currentEntityText.getIndex() - 1, currentEntityText.getRect().top, false);
                        if (nextEntityText != null && left <= nextEntityText.getRect().right
                                && selectedEntity.getRect().top == nextEntityText.getRect().top) {
                            selectedEntity.getRect().left = nextEntityText.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                }


                // No neighbour was hit, so the new left edge is stored along with its last-left
                // value and trim start.
                selectedEntity.getRect().left = left;
                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                selectedEntity.updateStartTrim();

            }

            // Moves the view by the same step as the edge. With SPEED 43.2 and currentPosition
            // -1000 it becomes -1043.2; with negative SPEED it rises toward 0.
            currentPosition -= SPEED;
            // Scrolling back past time zero is clamped and ends the loop.
            if (currentPosition > 0) {
                currentPosition = 0;
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
                return;
            }

            scrolled_with_zoom = currentPosition * scaleFactor;
            invalidate();

            // تكرار التمرير التلقائي كل 100 مللي ثانية
            autoScrollHandler.postDelayed(this, 100);
        }
    };
    /**
     * Repeats every 100 ms while a whole entity is dragged near the screen side: the entity keeps
     * its width, its left edge moves by SPEED, and the view scrolls with it until a same-track
     * neighbour or time zero stops it.
     */
    private Runnable autoMoveRunnable = new Runnable() {
        @Override
        public void run() {

            if (selectedEntity == null) return;
            float left = selectedEntity.getRect().left;

            left += SPEED;
            // Time zero is a hard floor for the left edge.
            if (left < 0) {
                left = 0;
            }


            if (selectedEntity instanceof EntityQuran) {
                EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                // A next neighbour exists only when the entity is not last in a list of two or
                // more.
                if (listQuran.size() > 1 && currentQuranFile.getIndex() < listQuran.size() - 1) {
                    EntityQuran nextQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() + 1, true);
                    // Stops flush against the next entity: left 300, width 200 and next left 480
                    // give 500 >= 480, so the entity ends at 280..480.
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();

                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityQuran preQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() - 1, false);
                    // Stops flush after the previous entity: with previous right 250 and width 200
                    // the entity is placed at 250..450.
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

            } else if (selectedEntity instanceof EntityTranslation) {
                EntityTranslation currentQuranFile = (EntityTranslation) selectedEntity;
                if (listTranslation.size() > 1 && currentQuranFile.getIndex() < listTranslation.size() - 1) {
                    EntityTranslation nextQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentQuranFile.getIndex() + 1, true);
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();
                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityTranslation preQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentQuranFile.getIndex() - 1, false);
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

            } else if (selectedEntity instanceof EntityBitmap) {
                EntityBitmap currentQuranFile = (EntityBitmap) selectedEntity;
                if (listImg.size() > 1 && currentQuranFile.getIndex() < listImg.size() - 1) {
                    EntityBitmap nextQuranFile = getPreviewOrNextEntityImg(listImg, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();
                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityBitmap preQuranFile = getPreviewOrNextEntityImg(listImg, currentQuranFile.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }


            } else if (selectedEntity instanceof EntityText) {
                EntityText currentQuranFile = (EntityText) selectedEntity;
                if (textList.size() > 1 && currentQuranFile.getIndex() < textList.size() - 1) {
                    EntityText nextQuranFile = getPreviewOrNextEntitytxt(textList, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();
                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityText preQuranFile = getPreviewOrNextEntitytxt(textList, currentQuranFile.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

            }


            // Scrolls the view by the same step the entity moved, so the entity keeps its place
            // relative to the finger.
            currentPosition -= SPEED;

            // Scrolling back past time zero pins the view at 0 and ends the loop without moving
            // the entity this tick.
            if (currentPosition > 0) {
                currentPosition = 0;
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
                return;
            }

            scrolled_with_zoom = currentPosition * scaleFactor;
            // The width is read before setX so the right edge can be restored after the left edge
            // moves.
            float Width_File = selectedEntity.getRect().width();
            selectedEntity.setX(left);
            float right = selectedEntity.getRect().left + Width_File;
            selectedEntity.setRight(right);

            invalidate();

            // تكرار التمرير التلقائي كل 100 مللي ثانية
            autoScrollHandler.postDelayed(this, 100);
        }
    };

    /**
     * Every touch on the view goes through here: the event is shifted into timeline coordinates,
     * trim-handle drags and lifts are handled directly, and the shifted event is then handed to
     * the four detectors.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            currentEventX = event.getX();
            // Converts screen to timeline coordinates. With width_screen 1080, radius 2.6 and
            // currentPosition -1000, a touch at x 600 becomes 600 - (538.7 - 1000) = 1061.3; y
            // gets the padding and the vertical scroll added back.
            event.setLocation(
                    (event.getX() + getPaddingLeft() - ((width_screen * 0.5f - (radius * 0.5f)) + currentPosition)),
                    (event.getY() + getPaddingTop() - mScrollY)
            );
            // Any exception is swallowed and the event still counts as consumed.
            try {
                // release() sets the detectors to null, after which the listener does nothing but
                // return true.
                if (scaleGestureDetector != null) {

                    // A lift ends the gesture, so the direction tracking of onScroll and the
                    // isPass throttle start fresh on the next press.
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        eventY = 0.0f;
                        eventX = 0.0f;
                        signeX=-1.0f;
                        signeY=-1.0f;
                        lastTime=0;
                        lastDifference=0;
                        countMove=0;
                        isDetectChange=false;
                    }

                    if (selectedEntity != null) {
                        // Ends a whole-entity drag: pending auto-scroll stops, the guide lines
                        // clear, the timeline length is recomputed and the entity is pushed twice
                        // as MOVE, each push matched by an onAddStack call.
                        if (isMove && event.getAction() == MotionEvent.ACTION_UP) {

                            // إلغاء عمليات المنفذ التلقائي عند التحرير
                            autoScrollHandler.removeCallbacks(autoMoveRunnable);
                            isAutoScroll = false;
                            isOnUp = true;
                            isCheckLineCursur = false;
                            isCheckLine = false;
                            invalidate();

                            calculMaxTime();

                            selectedEntity.onChange();

                            entityList.push(new Pair<>(selectedEntity, EntityAction.MOVE));

                            entityList.push(new Pair<>(selectedEntity, EntityAction.MOVE));

                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            }
                            isMove = false;
                        }


                        // A non-null trim selection means a trim handle was grabbed on the press;
                        // its lift and move events are handled here.
                        if (selectedEntity.getSelectTrim() != null) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // إلغاء عمليات المنفذ التلقائي عند التحرير
                                autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                isAutoScroll = false;

                                // A move lift above already recomputed the length.
                                if (!isMove)
                                    calculMaxTime();

                                if (iTrimLineCallback != null) iTrimLineCallback.onUp();
                                // pass and onThink are reset so snapping is allowed on the next
                                // trim.
                                pass = true;
                                onThink = true;
                                lasX = 0;
                                isOnUp = true;
                                isCheckLineCursur = false;
                                isCheckLine = false;

                                // The trim is recorded as one TRIM entry and the entity is told
                                // which side ended through onUpLeft or onUpRight.
                                if (selectedEntity.getTrim_type() == 0) {
                                    selectedEntity.onChange();
                                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));

                                    if (iTrimLineCallback != null) iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                    selectedEntity.onUpLeft();
                                }

                                if (selectedEntity.getTrim_type() == 1) {
                                    selectedEntity.onChange();
                                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));

                                    if (iTrimLineCallback != null) iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                    selectedEntity.onUpRight();
                                }

                                // Clearing the trim type makes later presses outside a handle act
                                // as plain selection.
                                selectedEntity.resetTrim_type();
                                isMove = false;
                                invalidate();

                            }

                            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                                // Events arriving after an unusually long pause are dropped, and
                                // the detectors are skipped for them too since the method returns
                                // here.
                                if (!isPass(event)) return true;
                                if (iTrimLineCallback != null) iTrimLineCallback.onMove();


                                // Left-handle drag; onThink is false for 500 ms after a snap, and
                                // during that time handle moves are ignored.
                                if (selectedEntity.getTrim_type() == 0 && onThink) {

                                    // Moves no larger than TOLERANCE_X from the last handled x are
                                    // skipped; with second_in_screen 200 that is 6 px.
                                    if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) return false;

                                    lasX = event.getX();

                                    // getDownX() is the press x, so moveX is the total drag
                                    // distance and the new left is getLeft() + moveX rather than
                                    // an incremental step.
                                    float moveX = (event.getX() - selectedEntity.getDownX());
                                    if (moveX == 0) return false;

                                    float left;
                                    float mTimeBeginningEnd;
                                    selectedEntity.setTrimLeft(true);
                                    left = selectedEntity.getLeft() + moveX;

                                    // Videos may have a negative left here; other entities stop at
                                    // time zero.
                                    if (left < 0 && !(selectedEntity instanceof EntityVideo)) {
                                        left = 0;
                                    } else if (selectedEntity.getRect().right - left <= second_in_screen) {
                                        left = selectedEntity.getRect().right - second_in_screen;
                                    }

                                    if (selectedEntity instanceof EntityAudio) {

                                        EntityAudio mEntityAudio = (EntityAudio) selectedEntity;
                                        // Span from the new left to the right edge plus the
                                        // trimmed-away right part must fit the source length. With
                                        // right 1000, offset_right 100 and getMax() 800, any left
                                        // under 300 is set to 300.
                                        mTimeBeginningEnd = selectedEntity.getRect().right + mEntityAudio.getOffset_right() - left;
                                        if (mTimeBeginningEnd > mEntityAudio.getMax()) {
                                            left = (selectedEntity.getRect().right + mEntityAudio.getOffset_right()) - mEntityAudio.getMax();

                                            selectedEntity.setX(left);
                                            mEntityAudio.updateStartTrim();
                                            invalidate();
                                            return true;
                                        }
                                        // The left edge may not cross the previous visible audio;
                                        // the entity is placed right after it, keeping its width.
                                        if (mEntityAudio.getIndex() > 0) {
                                            EntityAudio preEntityAudio = getPreviewOrNextEntityAudio(entityListAudio, mEntityAudio.getIndex() - 1, false);
                                            if (preEntityAudio != null && left <= preEntityAudio.getRect().right) {
                                                float myWidth = selectedEntity.getRect().width();
                                                float rightLeft = preEntityAudio.getRect().right + myWidth;
                                                selectedEntity.setX(preEntityAudio.getRect().right);
                                                selectedEntity.updateStartTrim();
                                                selectedEntity.setRight(rightLeft);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    } else {
                                        // -1 marks a non-audio entity, so the last-left value
                                        // below becomes getLeft() + moveX instead of the clamped
                                        // rect left.
                                        mTimeBeginningEnd = -1;
                                    }

                                    // For videos the span from left to right plus the right offset
                                    // may not exceed the source duration; past it, the right edge
                                    // is recomputed from getMax_time, and a negative left is
                                    // brought to 0.
                                    if (selectedEntity instanceof EntityVideo) {
                                        EntityVideo tmpEntityVideo = (EntityVideo) selectedEntity;
                                        mTimeBeginningEnd = (selectedEntity.getRect().right + selectedEntity.getOffset_right()) - left;
                                        if (mTimeBeginningEnd > tmpEntityVideo.getMax_time()) {
                                            float max = tmpEntityVideo.getMax_time() + Math.max(0, selectedEntity.getRect().left);
                                            selectedEntity.setRight(max - selectedEntity.getOffset_right());

                                            if (selectedEntity.getRect().left < 0) {
                                                selectedEntity.setX(0);
                                                if (selectedEntity.getRect().right > tmpEntityVideo.getMax_time() - tmpEntityVideo.getOffset()) {
                                                    tmpEntityVideo.setRight(tmpEntityVideo.getMax_time() - tmpEntityVideo.getOffset());
                                                }
                                            }

                                            // Both offsets are zeroed once the video reaches its
                                            // full source length.
                                            tmpEntityVideo.setOffset(0.0f);
                                            tmpEntityVideo.setTmpOffset(0.0f);

                                            invalidate();
                                            return true;
                                        }
                                    }

                                    // The previous visible Quran entry bounds the left edge; the
                                    // edge is placed on its right edge and this event ends.
                                    if (selectedEntity instanceof EntityQuran) {
                                        EntityQuran currentEntityQuran = (EntityQuran) selectedEntity;
                                        if (currentEntityQuran.getIndex() > 0) {
                                            EntityQuran preEntityQuran = getPreviewOrNextEntityQuran(listQuran, currentEntityQuran.getIndex() - 1, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    if (selectedEntity instanceof EntityTranslation) {
                                        EntityTranslation currentEntity = (EntityTranslation) selectedEntity;
                                        if (currentEntity.getIndex() > 0) {
                                            EntityTranslation preEntityQuran = getPreviewOrNextEntityTranslation(listTranslation, currentEntity.getIndex() - 1, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // An image is bounded by the previous image only when both
                                    // share a row.
                                    if (selectedEntity instanceof EntityBitmap) {
                                        EntityBitmap currentEntity = (EntityBitmap) selectedEntity;
                                        if (currentEntity.getIndex() > 0) {
                                            EntityBitmap preEntityQuran = getPreviewOrNextEntityImg(listImg, currentEntity.getIndex() - 1, currentEntity.getRect().top, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right
                                                    && selectedEntity.getRect().top == preEntityQuran.getRect().top) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }
                                    if (selectedEntity instanceof EntityText) {
                                        EntityText currentEntity = (EntityText) selectedEntity;
                                        if (currentEntity.getIndex() > 0) {
                                            EntityText preEntityQuran = getPreviewOrNextEntitytxt(textList, currentEntity.getIndex() - 1, currentEntity.getRect().top, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right
                                                    && selectedEntity.getRect().top == preEntityQuran.getRect().top) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Cursor snap: left + currentPosition is the edge's distance
                                    // from the playhead. With currentPosition -1000, left 1004 and
                                    // tolerance 6 the distance is 4, so the edge is put at 1000.
                                    if (onThink && pass) {
                                        float mode = (selectedEntity.getRect().left + currentPosition);
                                        if (mode >= -TOLERANCE_X && mode < TOLERANCE_X) {
                                            onThink = false;

                                            float toRight = -currentPosition;
                                            selectedEntity.setX(toRight);
                                            selectedEntity.updateStartTrim();

                                            // Audio keeps its width, so the right edge follows the
                                            // snapped left edge.
                                            if (selectedEntity instanceof EntityAudio) {
                                                float mRight = toRight + selectedEntity.getRect().width();
                                                selectedEntity.setRight(mRight);
                                            }

                                            isCheckLineCursur = true;
                                            startXLine = selectedEntity.getRect().left;
                                            invalidate();
                                            if (iTrimLineCallback != null)
                                                iTrimLineCallback.onPlayVibration();

                                            // After 500 ms the press x is moved to this event's x
                                            // so further drag distance is measured from the
                                            // snapped spot, and pass stays false so the same snap
                                            // is not repeated at once.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (selectedEntity != null) {
                                                        selectedEntity.setDownX(event.getX());
                                                    }
                                                    onThink = true;
                                                    pass = false;
                                                    isCheckLineCursur = false;
                                                }
                                            }, 500);

                                            return false;
                                        } else {
                                            // Edge snap against other rows: entries on the same
                                            // row and the entity itself are skipped, and only
                                            // visible ADD or SPLIT entries count. The left edge
                                            // snaps to another entity's left or right edge within
                                            // TOLERANCE_X.
                                            for (Pair<Entity, EntityAction> pairEntity : entityList) {
                                                Entity entity = pairEntity.first;
                                                if (entity.getRect().top == selectedEntity.getRect().top) continue;
                                                if (entity == selectedEntity) continue;
                                                if (pairEntity.second == EntityAction.ADD
                                                        || pairEntity.second == EntityAction.SPLIT) {
                                                    if (entity.visible()) {
                                                        if (selectedEntity.getRect().left >= (entity.getRect().left - TOLERANCE_X)
                                                                && selectedEntity.getRect().left <= (entity.getRect().left + TOLERANCE_X)) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().left;
                                                            selectedEntity.setX(toRight);
                                                            selectedEntity.updateStartTrim();
                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mRight = toRight + selectedEntity.getRect().width();
                                                                selectedEntity.setRight(mRight);
                                                            }
                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().left;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (selectedEntity != null) {
                                                                        selectedEntity.setDownX(event.getX());
                                                                    }
                                                                    onThink = true;
                                                                    pass = false;
                                                                    isCheckLine = false;
                                                                }
                                                            }, 500);

                                                            return false;
                                                        } else if (selectedEntity.getRect().left >= (entity.getRect().right - TOLERANCE_X)
                                                                && selectedEntity.getRect().left <= (entity.getRect().right + TOLERANCE_X)) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().right;
                                                            selectedEntity.setX(toRight);
                                                            selectedEntity.updateStartTrim();

                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mRight = toRight + selectedEntity.getRect().width();
                                                                selectedEntity.setRight(mRight);
                                                            }

                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().left;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (selectedEntity != null) {
                                                                        selectedEntity.setDownX(event.getX());
                                                                    }
                                                                    onThink = true;
                                                                    pass = false;
                                                                    isCheckLine = false;
                                                                }
                                                            }, 500);

                                                            return false;
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }

                                    // Only overlay entities start auto-scroll; video and audio
                                    // edges are applied directly.
                                    if (!(selectedEntity instanceof EntityVideo) && !(selectedEntity instanceof EntityAudio)) {
                                        // Check if need automatic scrolling
                                        if (left >= selectedEntity.getRect().left && (selectedEntity.getRect().left + currentPosition) > DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                if (SPEED < 0) SPEED *= -1;
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else if (left < selectedEntity.getRect().left && (selectedEntity.getRect().left + currentPosition) < -DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                if (SPEED > 0) SPEED *= -1;
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else {
                                            // Inside the threshold the edge is applied directly
                                            // and any running auto-scroll is cancelled.
                                            selectedEntity.getRect().left = left;
                                            if (mTimeBeginningEnd == -1)
                                                selectedEntity.setLastLeft(selectedEntity.getLeft() + moveX);
                                            else
                                                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                            selectedEntity.updateStartTrim();
                                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                            isAutoScroll = false;
                                        }
                                    } else {
                                        selectedEntity.getRect().left = left;
                                        if (mTimeBeginningEnd == -1)
                                            selectedEntity.setLastLeft(selectedEntity.getLeft() + moveX);
                                        else
                                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                        selectedEntity.updateStartTrim();
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;

                                    }

                                    // snapping to the cursor is allowed again once the left edge leaves the tolerance zone
                                    pass = !(selectedEntity.getRect().left >= -TOLERANCE_X && selectedEntity.getRect().left < TOLERANCE_X);

                                    invalidate();

                                } else if (selectedEntity.getTrim_type() == 1 && onThink) {

                                    if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) return false;
                                    lasX = event.getX();


                                    // The new right is measured from the stored right plus the
                                    // total drag since the press.
                                    float moveX = (event.getX() - selectedEntity.getDownX());
                                    if (moveX == 0) return false;
                                    float right = selectedEntity.getRight() + moveX;
                                    // At least one second of width is kept.
                                    if (right - selectedEntity.getRect().left <= second_in_screen) { //resize

                                        right = selectedEntity.getRect().left + second_in_screen;

                                    }

                                    float mTimeBeginningEnd;
                                    if (selectedEntity instanceof EntityAudio) {
                                        EntityAudio mEntityAudio = (EntityAudio) selectedEntity;
                                        // Audio length left after the trimmed-away start; the
                                        // right edge may not go past left + max.
                                        float max = mEntityAudio.getMax() - mEntityAudio.getOffset_left();
                                        mTimeBeginningEnd = right - selectedEntity.getRect().left;
                                        if (mTimeBeginningEnd > max) {
                                            right = selectedEntity.getRect().left + max;
                                        } else if (mEntityAudio.getIndex() + 1 < entityListAudio.size()) {
                                            EntityAudio nextEntityAudio = getPreviewOrNextEntityAudio(entityListAudio, mEntityAudio.getIndex() + 1, true);
                                            if (nextEntityAudio != null && right > nextEntityAudio.getRect().left) {
                                                selectedEntity.getRect().right = right;
                                                if (mTimeBeginningEnd == -1)
                                                    selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                                else
                                                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                                                float audioNextWidth = nextEntityAudio.getRect().width();
                                                float middle = right + audioNextWidth;
                                                float toRight = right - nextEntityAudio.getRect().left;
                                                nextEntityAudio.setX(right);
                                                nextEntityAudio.setRight(middle);
                                                // Later clips are shifted by list position from
                                                // index + 2 on, including any hidden ones.
                                                for (int i = mEntityAudio.getIndex() + 2; i < entityListAudio.size(); i++) {
                                                    Entity mEntity = entityListAudio.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    } else {
                                        mTimeBeginningEnd = -1;
                                    }
                                    // Videos get the same cap from the source duration and the
                                    // same ripple of later videos.
                                    if (selectedEntity instanceof EntityVideo) {
                                        EntityVideo tmpEntityVideo = (EntityVideo) selectedEntity;
                                        mTimeBeginningEnd = right - selectedEntity.getRect().left;
                                        float max = tmpEntityVideo.getMax_time() - tmpEntityVideo.getOffset_left();
                                        if (mTimeBeginningEnd > max) {
                                            right = selectedEntity.getRect().left + max;
                                        } else if (tmpEntityVideo.getIndex() + 1 < entityListVideo.size()) {
                                            EntityVideo nextEntityVideo = getPreviewOrNextEntityVideo(entityListVideo, tmpEntityVideo.getIndex() + 1, true);
                                            if (nextEntityVideo != null && right > nextEntityVideo.getRect().left) {
                                                selectedEntity.getRect().right = right;
                                                if (mTimeBeginningEnd == -1)
                                                    selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                                else
                                                    selectedEntity.setLastRight(selectedEntity.getRect().right);

                                                float audioNextWidth = nextEntityVideo.getRect().width();
                                                float middle = right + audioNextWidth;
                                                float toRight = right - nextEntityVideo.getRect().left;
                                                nextEntityVideo.setX(right);
                                                nextEntityVideo.setRight(middle);
                                                for (int i = tmpEntityVideo.getIndex() + 2; i < entityListVideo.size(); i++) {
                                                    Entity mEntity = entityListVideo.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Cursor snap for the right edge. With currentPosition -1000,
                                    // right 995 and tolerance 6 the distance is -5, so the right
                                    // edge becomes 1006, one tolerance past the playhead.
                                    if (onThink && pass) {
                                        float mode = (selectedEntity.getRect().right + currentPosition);


                                        if (mode >= -TOLERANCE_X && mode < TOLERANCE_X) {
                                            onThink = false;
                                            float toRight = -currentPosition + TOLERANCE_X;
                                            if (selectedEntity instanceof EntityAudio) {
                                                float mLeft = selectedEntity.getRect().right - selectedEntity.getRect().width();
                                                selectedEntity.setX(mLeft);
                                            }
                                            selectedEntity.setRight(toRight);

                                            isCheckLineCursur = true;
                                            startXLine = selectedEntity.getRect().right;
                                            invalidate();

                                            if (iTrimLineCallback != null)
                                                iTrimLineCallback.onPlayVibration();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (selectedEntity != null) {
                                                        selectedEntity.setDownX(event.getX());
                                                    }
                                                    onThink = true;
                                                    pass = false;
                                                    isCheckLineCursur = false;
                                                }
                                            }, 500);
                                            return false;
                                        } else {
                                            // Edge snap against other rows for the right edge: the
                                            // right edge snaps to another visible ADD or SPLIT
                                            // entity's left or right edge within TOLERANCE_X.
                                            for (Pair<Entity, EntityAction> entityAction : entityList) {
                                                Entity entity = entityAction.first;
                                                if (entity.getRect().top == selectedEntity.getRect().top) continue;
                                                if (entity == selectedEntity) continue;
                                                if (entityAction.second == EntityAction.ADD
                                                        || entityAction.second == EntityAction.SPLIT) {
                                                    if (entity.visible()) {
                                                        if ((selectedEntity.getRect().right >= (entity.getRect().left - TOLERANCE_X)
                                                                && selectedEntity.getRect().right <= (entity.getRect().left + TOLERANCE_X))) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().left;
                                                            selectedEntity.setRight(toRight);

                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mLeft = toRight - selectedEntity.getRect().width();
                                                                selectedEntity.setX(mLeft);
                                                            }
                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().right;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (selectedEntity != null) {
                                                                        selectedEntity.setDownX(event.getX());
                                                                    }
                                                                    onThink = true;
                                                                    pass = false;
                                                                    isCheckLine = false;
                                                                }
                                                            }, 500);

                                                            return false;
                                                        } else if ((selectedEntity.getRect().right >= (entity.getRect().right - TOLERANCE_X)
                                                                && selectedEntity.getRect().right <= (entity.getRect().right + TOLERANCE_X))) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().right;
                                                            selectedEntity.setRight(toRight);

                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mLeft = toRight - selectedEntity.getRect().width();
                                                                selectedEntity.setX(mLeft);
                                                            }

                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().right;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (selectedEntity != null) {
                                                                        selectedEntity.setDownX(event.getX());
                                                                    }
                                                                    onThink = true;
                                                                    pass = false;
                                                                    isCheckLine = false;
                                                                }
                                                            }, 500);

                                                            return false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Overlay trims near the screen side start autoScrollRunnable
                                    // in the drag direction instead of moving the edge.
                                    if (!(selectedEntity instanceof EntityVideo) && !(selectedEntity instanceof EntityAudio)) {
                                        // Check if need automatic scrolling
                                        if (right >= selectedEntity.getRect().right && (selectedEntity.getRect().right + currentPosition) > DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                SPEED = Math.abs(SPEED);
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else if (right < selectedEntity.getRect().right && (selectedEntity.getRect().right + currentPosition) < -DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                if (SPEED > 0) SPEED *= -1;
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else {
                                            // Inside the threshold the right edge is applied
                                            // directly and any running auto-scroll stops.
                                            selectedEntity.getRect().right = right;
                                            if (mTimeBeginningEnd == -1)
                                                selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                            else
                                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                            isAutoScroll = false;
                                        }
                                    } else {
                                        selectedEntity.getRect().right = right;
                                        if (mTimeBeginningEnd == -1)
                                            selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                        else
                                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;
                                    }

                                    // Ripple on the Quran track: a right edge past the next
                                    // entry's left moves that entry to start at the edge and
                                    // shifts all later entries by the same overlap, so the track
                                    // stays without overlaps.
                                    if (selectedEntity instanceof EntityQuran) {
                                        EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < listQuran.size()) {
                                            EntityQuran nextQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() + 1, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left) {
                                                float nextQuranWidth = nextQuranFile.getRect().width();
                                                float middle = right + nextQuranWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < listQuran.size(); i++) {
                                                    Entity mEntity = listQuran.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Same ripple on the translation track.
                                    if (selectedEntity instanceof EntityTranslation) {
                                        EntityTranslation currentQuranFile = (EntityTranslation) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < listTranslation.size()) {
                                            EntityTranslation nextQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentQuranFile.getIndex() + 1, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left) {
                                                float TranslationWidth = nextQuranFile.getRect().width();
                                                float middle = right + TranslationWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < listTranslation.size(); i++) {
                                                    Entity mEntity = listTranslation.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Image ripple only moves later images that share the selected
                                    // entity's row.
                                    if (selectedEntity instanceof EntityBitmap) {
                                        EntityBitmap currentQuranFile = (EntityBitmap) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < listImg.size()) {
                                            EntityBitmap nextQuranFile = getPreviewOrNextEntityImg(listImg, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left
                                                    && selectedEntity.getRect().top == nextQuranFile.getRect().top) {
                                                float TranslationWidth = nextQuranFile.getRect().width();
                                                float middle = right + TranslationWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < listImg.size(); i++) {
                                                    Entity mEntity = listImg.get(i);
                                                    if (selectedEntity.getRect().top == mEntity.getRect().top) {
                                                        float left = toRight + mEntity.getRect().left;
                                                        float mRight = left + mEntity.getRect().width();
                                                        mEntity.setX(left);
                                                        mEntity.setRight(mRight);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Text ripple only moves later texts that share the selected
                                    // entity's row.
                                    if (selectedEntity instanceof EntityText) {
                                        EntityText currentQuranFile = (EntityText) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < textList.size()) {
                                            EntityText nextQuranFile = getPreviewOrNextEntitytxt(textList, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left
                                                    && selectedEntity.getRect().top == nextQuranFile.getRect().top) {
                                                float TranslationWidth = nextQuranFile.getRect().width();
                                                float middle = right + TranslationWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < textList.size(); i++) {
                                                    Entity mEntity = textList.get(i);
                                                    if (selectedEntity.getRect().top == mEntity.getRect().top) {
                                                        float left = toRight + mEntity.getRect().left;
                                                        float mRight = left + mEntity.getRect().width();
                                                        mEntity.setX(left);
                                                        mEntity.setRight(mRight);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // snapping to the cursor is allowed again once the right edge leaves the tolerance zone
                                    pass = !(selectedEntity.getRect().right >= -TOLERANCE_X * 2 && selectedEntity.getRect().right < TOLERANCE_X * 2);

                                    invalidate();
                                }

                            }


                        } else {
                            // A press that grabbed no handle ends here; a lift on a selected video
                            // reports mute true first.
                            if (event.getAction() == MotionEvent.ACTION_UP) {

                                if (selectedEntity instanceof EntityVideo) {
                                    iTrimLineCallback.videoSoundView(true, (EntityVideo) selectedEntity);
                                }

                                if (iTrimLineCallback != null) iTrimLineCallback.onUp();

                            }
                        }
                    }


                    // The detectors get the event in timeline coordinates, in this order: scale,
                    // rotate, move, then tap.
                    scaleGestureDetector.onTouchEvent(event);
                    rotateGestureDetector.onTouchEvent(event);
                    moveGestureDetector.onTouchEvent(event);
                    gestureDetectorCompat.onTouchEvent(event);
                }
            } catch (Exception ignored) {

            }
            // Reached when no early return above fired; true keeps the rest of the gesture coming
            // to this view.
            return true;
        }
    };
    /**
     * Gate for setFling: flingX sets it, and a fling step while playing clears it.
     */
    private  boolean isFling = true;
    /**
     * Last raw pointer position (0 means not yet set) and the last direction per axis: -1 unknown,
     * 0 moving right or down, 1 moving left or up.
     */
    private float eventX = 0,eventY = 0,signeX=-1,signeY=-1;
    /**
     * False for 350 or 500 ms after a snap, which blocks further snapping and trim moves so the
     * edge rests on the snap point.
     */
    private boolean onThink = true;
    /**
     * Allows a cursor or edge snap; each snap clears it, and it is set again once the edge has
     * left the tolerance zone around the playhead.
     */
    private boolean pass = true;

    public EntityVideo getCurrent_entityVideo() {
        return current_entityVideo;
    }

    public void setCurrent_entityVideo(EntityVideo current_entityVideo) {
        this.current_entityVideo = current_entityVideo;
    }


    /**
     * Each constructor calls init(context); the size-based setup in init(int, int) still has to be
     * called by the host.
     */
    public TimeLineView(Context context) {
        super(context);
        init(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setiTrimLineCallback(ITrimLineCallback iTrimLineCallback) {
        this.iTrimLineCallback = iTrimLineCallback;
    }

    /**
     * Pixels per second at the current zoom: 200 px at scale 1.0 and 300 px at 1.5. Every
     * pixel-to-millisecond conversion in this class divides by this.
     */
    public float getSecond_in_screen() {
        return second_in_screen * scaleFactor;
    }

    /**
     * Unscaled pixels per second, as last set.
     */
    public float getSecond_in_screenNoScale() {
        return second_in_screen;
    }

    public Entity getSelectedEntity() {
        return selectedEntity;
    }

    public List<EntityQuran> getListQuran() {
        return listQuran;
    }

    public List<EntityTranslation> getListTranslation() {
        return listTranslation;
    }

    public List<EntityText> getTextList() {
        return textList;
    }

    /**
     * Sets the timeline scale, duration and screen width together. With second_in_screen 200, dx
     * and TOLERANCE_X both become 6 px; call it before init(int, int), which reads width_screen.
     */
    public void setSecond_in_screen(float second_in_screen, int duration, int width_screen) {
        this.second_in_screen = second_in_screen;
        this.duration = duration;
        this.width_screen = width_screen;
        dx = second_in_screen * 0.03f;
        TOLERANCE_X = dx;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Updates the scale and dx only; TOLERANCE_X keeps its previous value.
     */
    public void setSecond_in_screen(float second_in_screen) {
        this.second_in_screen = second_in_screen;

        dx = second_in_screen * 0.03f;
    }

    public int getCurrent_cursur_position() {
        return current_cursur_position;
    }

    /**
     * Returns the scaled offset, zero or negative, not currentPosition.
     */
    public float getCurrentPosition() {
        return scrolled_with_zoom;
    }

    /**
     * Screen x of timeline time zero.
     */
    public float getStartDraw() {
        return getCenterX() + getCurrentPosition();
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Converts a time in milliseconds to a scroll offset: 2500 ms at 200 px per second gives
     * currentPosition -500.
     */
    public void updateCursur(int current_cursur_position) {
        this.current_cursur_position = current_cursur_position;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();

    }

    /**
     * Takes a positive timeline x and stores its negation as the scroll offset.
     */
    public void updateCursur(float currentPosition) {
        this.currentPosition = -currentPosition;
        scrolled_with_zoom = this.currentPosition * scaleFactor;
        invalidate();
    }

    /**
     * Puts the playhead at the right edge of the entity on top of entityList, rounded to whole
     * seconds: right 1030 at 200 px per second gives 5.15, then 5, so 5000 ms and offset -1000.
     * entityList must not be empty.
     */
    public void updateCursurToLast() {
        current_cursur_position = Math.round(entityList.get(entityList.size() - 1).first.getRect().right / getSecond_in_screen());
        current_cursur_position *= 1000;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();
    }

    /**
     * Puts the playhead at the selection's centre rounded to whole seconds: left 400 and width 300
     * give centre 550, 2.75 s, rounded to 3000 ms and offset -600.
     */
    public void updateCursurToSelectEntity() {
        if (selectedEntity == null) return;
        current_cursur_position = Math.round((selectedEntity.getRect().left + selectedEntity.getRect().width() * .5f) / getSecond_in_screen());
        current_cursur_position *= 1000;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();
    }

    /**
     * Same as updateCursurToSelectEntity for a given entity; the parameter shadows the
     * selectedEntity field.
     */
    public void updateCursurToEntity(Entity selectedEntity) {
        if (selectedEntity == null) return;
        current_cursur_position = Math.round((selectedEntity.getRect().left + selectedEntity.getRect().width() * .5f) / getSecond_in_screen());
        current_cursur_position *= 1000;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();
    }


    /**
     * Stores the time only; the scroll and drawing are not updated.
     */
    public void update_current_cursur_position(int current_cursur_position) {
        this.current_cursur_position = current_cursur_position;

    }

    public void setCurrent_cursur_position(int current_cursur_position) {
        this.current_cursur_position = current_cursur_position;
    }

    public List<EntityBitmap> getListImg() {
        return listImg;
    }


    public void setRedoUndo(ImageButton redo, ImageButton undo) {
        btn_redo = redo;
        btn_undo = undo;
    }


    /**
     * Reverts the newest entry: DELETE shows the entity again, ADD hides it, SPLIT hides the
     * split-off piece and also reverts the entry below it, and any other action calls the entity's
     * own undo(). Each reverted entry moves to undoEntityList, and onDelete is called with the
     * entity.
     */
    public void undo() {
        if (!entityList.isEmpty()) {
            Pair<Entity, EntityAction> entityDeque = entityList.pop();
            if (entityDeque.second == EntityAction.DELETE) {
                entityDeque.first.visible(true);
            } else if (entityDeque.second == EntityAction.SPLIT) {
                // a split is stacked on top of the entry of the entity it was cut from
                Entity entitySplitAudio = entityDeque.first;
                // A split is stored as the source's entry with the SPLIT entry on top, so
                // stackSplit must be called after the source's own push. Here the piece is hidden
                // and parked first, then the source entry is popped and reverted.
                entityDeque.first.visible(false);
                undoEntityList.push(entityDeque);
                entityDeque = entityList.pop();
                entityDeque.first.undo();

                // The restored video takes back the end thumbnail index the split-off piece had.
                if (entityDeque.first instanceof EntityVideo)
                    ((EntityVideo) entityDeque.first).setIndex_end_thumbnail(((EntityVideo) entitySplitAudio).getIndex_end_thumbnail());

            } else if (entityDeque.second == EntityAction.ADD) {
                entityDeque.first.visible(false);
            } else {
                // MOVE, TRIM and other actions are reverted by the entity itself.
                entityDeque.first.undo();
                if (entityDeque.first instanceof EntityVideo) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.updateSoundBtn();
                }

            }
            if (iTrimLineCallback != null)
                iTrimLineCallback.onDelete(entityDeque.first);

            undoEntityList.push(entityDeque);
            invalidate();
        }
    }

    /**
     * Replays the newest entry of undoEntityList and pushes it back onto entityList: DELETE hides
     * again, ADD shows again and reports a redone video or audio, SPLIT calls redo() and also
     * re-shows the entity under it, and other actions call redo() and show the entity.
     */
    public void redo() {
        if (!undoEntityList.isEmpty()) {
            Pair<Entity, EntityAction> entityDeque = undoEntityList.pop();
            if (entityDeque.second == EntityAction.DELETE) {
                entityDeque.first.visible(false);
            } else if (entityDeque.second == EntityAction.SPLIT) {
                Entity entitySplitAudio = entityDeque.first;
                // The popped SPLIT entity is redone and pushed back first, and the next undo entry
                // is popped and shown.
                entityDeque.first.redo();
                entityList.push(entityDeque);
                entityDeque = undoEntityList.pop();
                entityDeque.first.visible(true);

                // For videos, the redone entity's end thumbnail index is set to the start
                // thumbnail index of the entity popped after it.
                if (entityDeque.first instanceof EntityVideo)
                    ((EntityVideo) entitySplitAudio).setIndex_end_thumbnail(((EntityVideo) entityDeque.first).getIndex_start_thumbnail());
            } else if (entityDeque.second == EntityAction.ADD) {

                entityDeque.first.visible(true);
                if (entityDeque.first instanceof EntityVideo) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onRedoVideo((EntityVideo) entityDeque.first);
                } else if (entityDeque.first instanceof EntityAudio) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onRedoAudio();
                }

            } else {
                entityDeque.first.redo();
                entityDeque.first.visible(true);
                if (entityDeque.first instanceof EntityVideo) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.updateSoundBtn();
                }
            }


            entityList.push(entityDeque);
            invalidate();
        }
    }


    /**
     * Appends without setting an index, and records the ADD.
     */
    public void addTranslation(EntityTranslation translation) {
        listTranslation.add(translation);
        entityList.push(new Pair<>(translation, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);

    }

    /**
     * Inserts at index, or appends past the end, and keeps the track free of overlaps by shifting
     * the following entries right.
     */
    public void addTranslation(EntityTranslation translation, int index) {
        if (index < listTranslation.size()) {
            translation.setIndex(index);
            listTranslation.add(index, translation);
        } else {
            listTranslation.add(translation);
            translation.setIndex(listTranslation.size() - 1);
        }

        // The new entry's right edge is where the next entry has to start.
        float start = translation.getRect().right;

        float offset;

        int i = translation.getIndex() + 1;//next entity
        if (i < listTranslation.size()) {
            EntityTranslation _entityNext = listTranslation.get(i);
            _entityNext.setIndex(i);

            // shift the following entities right when the new one overlaps them
            if (start > _entityNext.getRect().left) {

                offset = _entityNext.getRect().width() + start;
                float dx = start - _entityNext.getRect().left;
                // setCurrentRect is called before each move, as before the other MOVE pushes in
                // this class.
                _entityNext.setCurrentRect();
                _entityNext.setX(start);
                _entityNext.setRight(offset);
                // Later entries get their index rewritten to their list position while being
                // shifted.
                for (int j = translation.getIndex() + 2; j < listTranslation.size(); j++) {
                    Entity _entity = listTranslation.get(j);
                    _entity.setIndex(j);
                    start = _entity.getRect().left + dx;
                    offset = _entity.getRect().width() + start;
                    _entity.setCurrentRect();
                    _entity.setX(start);
                    _entity.setRight(offset);
                    _entity.onChange();

                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                }
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                if (iTrimLineCallback != null) {
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                }

            }

        }

        // The ADD is pushed last, above any MOVE entries it caused.
        entityList.push(new Pair<>(translation, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    /**
     * Appends without setting an index, and records the ADD.
     */
    public void addQuran(EntityQuran quran) {
        listQuran.add(quran);
        entityList.push(new Pair<>(quran, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);

    }

    /**
     * Inserts at index, or appends past the end, then shifts following Quran entries right so none
     * overlaps the new one.
     */
    public void addQuran(EntityQuran quran, int index) {
        if (index < listQuran.size()) {
            quran.setIndex(index);
            listQuran.add(index, quran);
        } else {
            listQuran.add(quran);
            quran.setIndex(listQuran.size() - 1);
        }

        float start = quran.getRect().right;

        float offset;

        int i = quran.getIndex() + 1;//next entity
        if (i < listQuran.size()) {
            EntityQuran _entityNext = listQuran.get(i);
            _entityNext.setIndex(i);

            // shift the following entities right when the new one overlaps them
            if (start > _entityNext.getRect().left) {

                offset = _entityNext.getRect().width() + start;
                float dx = start - _entityNext.getRect().left;
                _entityNext.setCurrentRect();
                _entityNext.setX(start);
                _entityNext.setRight(offset);
                for (int j = quran.getIndex() + 2; j < listQuran.size(); j++) {
                    Entity _entity = listQuran.get(j);
                    _entity.setIndex(j);
                    start = _entity.getRect().left + dx;
                    offset = _entity.getRect().width() + start;
                    _entity.setCurrentRect();
                    _entity.setX(start);
                    _entity.setRight(offset);
                    _entity.onChange();

                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                }
                _entityNext.onChange();
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                if (iTrimLineCallback != null) {
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                }

            }

        }

        // The ADD is pushed after the MOVE entries, so it is on top of the stack.
        entityList.push(new Pair<>(quran, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public List<EntityAudio> getEntityAudio() {
        return entityListAudio;
    }

    public List<EntityVideo> getEntityVideo() {
        return entityListVideo;
    }

    /**
     * Top of the video row, which is also the top of the first row.
     */
    public float getY_video() {
        return start_y_draw;
    }

    public void addImg(EntityBitmap object) {
        listImg.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    /**
     * An index of 0, or one at or past the end, appends the image instead of inserting it.
     */
    public void addImg(EntityBitmap object, int index) {
        if (index > 0 && index < listImg.size()) {
            listImg.add(index, object);
        } else {
            listImg.add(object);
        }
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    /**
     * An index of 0, or one at or past the end, appends the text instead of inserting it.
     */
    public void addText(EntityText object, int index) {
        if (index > 0 && index < textList.size()) {
            textList.add(index, object);
        } else {
            textList.add(object);
        }
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void addText(EntityText object) {
        textList.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    /**
     * Replaces all audio: when any audio exists, the list is cleared and audio entries are
     * filtered out of both stacks into new Stack objects. The new audio is then added, pushed as
     * ADD and assigned to selectedEntity without a setSelect call.
     */
    public void changeAudio(EntityAudio object) {

        if (!entityListAudio.isEmpty()) {
            entityListAudio.clear();
            Stack<Pair<Entity, EntityAction>> temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : undoEntityList)
                if (!(p.first instanceof EntityAudio))
                    temp_entity_list.add(p);
            undoEntityList.clear();
            undoEntityList = temp_entity_list;
            temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : entityList)
                if (!(p.first instanceof EntityAudio))
                    temp_entity_list.add(p);

            entityList.clear();
            entityList = temp_entity_list;
        }

        entityListAudio.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
        this.selectedEntity = object;

    }

    /**
     * Removes every video from the list and filters video entries out of both stacks; no callback
     * is made and nothing is pushed.
     */
    public void clearVideo() {
        if (!entityListVideo.isEmpty()) {
            entityListVideo.clear();
            Stack<Pair<Entity, EntityAction>> temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : undoEntityList)
                if (!(p.first instanceof EntityVideo))
                    temp_entity_list.add(p);
            undoEntityList.clear();
            undoEntityList = temp_entity_list;
            temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : entityList)
                if (!(p.first instanceof EntityVideo))
                    temp_entity_list.add(p);

            entityList.clear();
            entityList = temp_entity_list;
        }
    }

    /**
     * Appends a video, pushes an ADD and reports both the stack push and the new video.
     */
    public void changeVideo(EntityVideo object) {
        entityListVideo.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null) {
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            iTrimLineCallback.onAddVideo(object);
        }
    }

    public void addAudio(EntityAudio object) {
        entityListAudio.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    /**
     * Records a split; undo expects this SPLIT entry directly above the split source's entry.
     */
    public void stackSplit(Entity object) {

        entityList.push(new Pair<>(object, EntityAction.SPLIT));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
    }

    /**
     * Pushes any entity and action and reports it as a timeline-only edit.
     */
    public void addStack(Entity object, EntityAction action) {

        entityList.push(new Pair<>(object, action));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
    }

    /**
     * Inserts the split-off audio piece and selects it without redrawing; nothing is pushed here,
     * so the SPLIT entry comes from a separate stackSplit call.
     */
    public void splitAudio(EntityAudio object, int index) {

        if (index < entityListAudio.size())
            entityListAudio.add(index, object);
        else
            entityListAudio.add(object);

        if (iTrimLineCallback != null)
            iTrimLineCallback.onSplit(object);

        selectEntity(object, false);

    }

    /**
     * Inserts the split-off video piece and selects it without redrawing; the SPLIT entry comes
     * from a separate stackSplit call.
     */
    public void splitVideo(EntityVideo object, int index) {

        if (index < entityListVideo.size())
            entityListVideo.add(index, object);
        else
            entityListVideo.add(object);

        if (iTrimLineCallback != null)
            iTrimLineCallback.onSplit(object);

        selectEntity(object, false);

    }

    public void addVideo(EntityVideo object) {

        entityListVideo.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null) {
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            iTrimLineCallback.onAddVideo(object);
        }
    }


    /**
     * Same as addVideo, but the host is told through onAddVideoNotInvalid instead of onAddVideo.
     */
    public void addVideoNotCallback(EntityVideo video) {
        entityListVideo.add(video);
        entityList.push(new Pair<>(video, EntityAction.ADD));
        if (iTrimLineCallback != null) {
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            iTrimLineCallback.onAddVideoNotInvalid(video);
        }
    }

    /**
     * Language check, paints and detectors that do not depend on size; the size-dependent setup is
     * in init(int, int).
     */
    private void init(Context context) {
        // get language of app
        String lang = LocaleHelper.getLanguage(context);
        // isArabic_lang is true when the app language equals a string from the table; drawTimeBar
        // uses it to choose between two sets of label formats.
        isArabic_lang = lang.equals(XorStringDecoder.decodeShorts(encodedStrings, 42, 2, 682));
        // init Scroller
        scroller = new Scroller(context);
        paintEntity = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCursur = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCursur.setColor(Color.WHITE);
        paintLineCheck = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLineCheck.setColor(-409555);
        // init Zoom Listener
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        rotateGestureDetector = new RotateGestureDetector(context, new RotateListener());
        moveGestureDetector = new MoveGestureDetector(context, new MoveListener());
        gestureDetectorCompat = new GestureDetectorCompat(context, new TapsListener());
        // init touch view
        setOnTouchListener(onTouchListener);

    }

    /**
     * Lays out the vertical bands as fractions of the height. For h 400: maxBottom 312, first row
     * at 60, clip top at 40, label baseline at 20, and 6 px between rows.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-size pass leaves the previous values in place.
        if (w < 1 || h < 1) return;
        maxBottom = 0.78f * h;
        start_y_draw = 0.15f * h;
        canvas_top_Y = 0.1f * h;
        posY = 0.05f * h;
        p = 0.015f * h;
    }


    /**
     * Refreshes the edge exclusion only when the bounds changed.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed)
            updateGestureExclusion();
    }

    /**
     * From Android 10 (API 29), reserves the left and right system-gesture strips over the full
     * height, so edge drags reach the timeline and are not taken as back gestures.
     */
    private void updateGestureExclusion() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                exclusionRects.clear();

                // getRootWindowInsets() can be null when the view is not attached; the catch below
                // absorbs the failure.
                Insets gestureInsets = getRootWindowInsets().getSystemGestureInsets();
                // left
                Rect left = new Rect(
                        0, 0,
                        gestureInsets.left,
                        getHeight()
                );
                // right
                Rect right = new Rect(
                        getRight() - gestureInsets.right, 0,
                        getRight(),
                        getHeight()
                );
                exclusionRects.add(left);
                exclusionRects.add(right);
                setSystemGestureExclusionRects(exclusionRects);

            }
        } catch (Exception e) {

        }
    }


    /**
     * Window UI visibility changes can change the gesture insets, so the exclusion rectangles are
     * rebuilt.
     */
    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        updateGestureExclusion();
    }

    /**
     * Size-dependent setup; it must run after the three-argument setSecond_in_screen because
     * centerX comes from width_screen. With width 1080, height 400 and width_screen 1080: SPEED
     * 43.2, radius 2.6, label text 9.2, centerX 538.7, right threshold 377.1 and left threshold
     * 242.4.
     */
    public void init(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        SPEED = width * 0.04f;
        paint_time = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_time.setColor(-8355712);
        // The font path is a prefix from the table followed by Common.english_app_font, loaded
        // from the app assets.
        Typeface typeface = Typeface.createFromAsset(this.getResources().getAssets(),
                XorStringDecoder.decodeShorts(encodedStrings, 55, 13, 1182) + Common.english_app_font);
        paint_time.setTypeface(typeface);

        radius = 0.0065f * height;
        paint_time.setTextSize(height * 0.023f);

        paintEntity = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintEntity.setColor(-14606047);
        paintMaker = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintMaker.setColor(-8355712);

        // The marker stroke is half of radius and sets the tick gap m_pos_y_marker below.
        paintMaker.setStrokeWidth(radius * 0.5f);

        markerHeight = radius * 3;
        m_pos_y_marker = paintMaker.getStrokeWidth() * 4;
        paddingCursur = 4 * radius;
        centerX = width_screen * 0.5f - radius * 0.5f;
        DETECT_RIGHT_MOVE = centerX * 0.7f;
        DETECT_LEFT_MOVE = centerX * 0.45f;
        paintCursur.setStrokeWidth(radius);

        // Dashes and gaps are each 2.8 times the playhead stroke width.
        float space = paintCursur.getStrokeWidth() * 2.8f;
        paintLineCheck.setStrokeWidth(paintCursur.getStrokeWidth());
        paintLineCheck.setPathEffect(new DashPathEffect(new float[]{space, space}, 0));

        // Half the width of a sample label; drawTimeBar subtracts it to centre each label on its
        // tick.
        w_time_item = paint_time.measureText(XorStringDecoder.decodeShorts(encodedStrings, 68, 3, 2502)) * 0.5f;

        invalidate();
    }


    /**
     * Returns 1 before init(int, int) has made paint_time, otherwise 1.42 times the label size.
     */
    public float getTextSize() {
        if (paint_time == null) {
            return 1;
        }
        return paint_time.getTextSize() * 1.42f;
    }

    public float getPaddingCursur() {
        return paddingCursur;
    }

    public float getmScrollY() {
        return mScrollY;
    }

    public float getCenterX() {
        return centerX;
    }

    /**
     * Nothing is drawn until init(int, int) has created paint_time; drawing errors are swallowed
     * so one bad entity does not break the frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (paint_time == null) {
            return;
        }
        try {
            mDraw(canvas);
        } catch (Exception err) {
        }
        super.onDraw(canvas);
    }

    /**
     * Drops the host and the detectors. Touches still reach the listener set in init, whose null
     * check on scaleGestureDetector makes it return true without doing anything.
     */
    public void release() {
        onTouchListener = null;
        iTrimLineCallback = null;
        scaleGestureDetector = null;
        rotateGestureDetector = null;
        moveGestureDetector = null;
        gestureDetectorCompat = null;
    }

    // draw cursor and entities
    // ^---------------  Views Draws Region   --------------------^

    private void mDraw(Canvas canvas) {
        // Paints the background, then the ruler and rows in a translated canvas, then the playhead
        // in screen coordinates.
        canvas.drawColor(-14737633);
        canvas.save();
        float sec_in_screen = getSecond_in_screen();

        // After this shift, timeline x equal to -scrolled_with_zoom is drawn at centerX, under the
        // playhead.
        canvas.translate(centerX + scrolled_with_zoom, getPaddingTop());
        // Range of whole seconds on screen: scroll -1000, centerX 538.7 and 200 px per second give
        // from 2 and to 8.
        int from = (int) ((Math.abs(scrolled_with_zoom) - centerX) / sec_in_screen);
        int to = (int) ((Math.abs(scrolled_with_zoom) + centerX) / sec_in_screen) + 1;
        if (from < 0) from = 0;
        this.drawTimeBar(canvas, from, to, sec_in_screen);

        // Clips rows so they never draw over the ruler above canvas_top_Y.
        canvas.clipRect(-second_in_screen, canvas_top_Y,
                getWidth() - scrolled_with_zoom, getHeight() - mScrollY);
        // Only the rows follow the vertical scroll; the ruler was drawn before this shift and
        // stays put.
        canvas.translate(0, mScrollY);
        drawAllEntities(canvas, from, to);
        if (isCheckLine) {
            canvas.drawLine(startXLine, 0, startXLine, getHeight() - mScrollY, paintLineCheck);
        }
        canvas.restore();


        // The playhead is drawn in the guide colour while an edge rests on it, otherwise in white.
        if (isCheckLineCursur) {
            paintCursur.setColor(paintLineCheck.getColor());
            canvas.drawLine(centerX + paintMaker.getStrokeWidth(), posY + m_pos_y_marker + paintMaker.getStrokeWidth(),
                    centerX, getHeight(), paintCursur);
        } else {
            paintCursur.setColor(Color.WHITE);
            canvas.drawLine(centerX + paintMaker.getStrokeWidth(), posY + m_pos_y_marker + paintMaker.getStrokeWidth(),
                    centerX, getHeight(), paintCursur);
        }
    }
    // ^---------------  End Views Draws Region   --------------------


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);

        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);

        }

        /**
         * Returns true so the detector keeps tracking the pinch; scaleFactor is not changed here.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return true;
        }


    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {


        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return super.onRotateBegin(detector);

        }


        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Consumes rotation without acting on it.
            return true;
        }


    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Whole-entity drags need a selection that is not a video and has no active trim
            // handle; those cases return true without moving anything.
            if (selectedEntity == null || selectedEntity instanceof EntityVideo || selectedEntity.getSelectTrim() != null) {
                return true;
            }
            if (iTrimLineCallback != null)
                iTrimLineCallback.onMove();
            // The focus delta is the movement since the previous move event, so each call moves
            // the entity by an increment.
            PointF focusDelta = detector.getFocusDelta();
            MotionEvent event = detector.getEvent();
            handleTranslateNoLimit(focusDelta, event);
            return true;
        }
    }

    /**
     * Lays out and draws each track as a row: video, audio, Quran, translation, text, then image,
     * each row starting p below the one above. The last two parameters receive the first and last
     * visible seconds. It also toggles layer visibility as the playhead enters or leaves entities,
     * and the selection is drawn last so it sits on top.
     */
    private void drawAllEntities(Canvas canvas, int MAX_TEXTURE_SIZE, int MAX_SIZE){
        float start_y_draw=this.start_y_draw;
        y=start_y_draw;
        // Right edge of the previous video; visible videos are laid end to end from 0, so each
        // starts where the previous one ended.
        float mot_right=0;
        // Visible window in timeline coordinates: scroll -1000 with centerX 538.7 covers x 461.3
        // to 1538.7. Only entities overlapping it are drawn.
        RectF motion_rect=new RectF(-scrolled_with_zoom-centerX,-mScrollY+y,-scrolled_with_zoom+centerX,canvas.getHeight()-mScrollY);
        //draw Video layer
        for (int i=0;i<entityListVideo.size();i++){
            EntityVideo entityVideo =entityListVideo.get(i);
            if (selectedEntity ==entityVideo){
                selectedEntity.setY(y);
                // Once after a left trim ends, the selected video is moved to follow the previous
                // video; its width shrinks by the temporary offset.
                if (isOnUp && selectedEntity.isTrimLeft()){
                    isOnUp=false;
                    float mot_right_current=entityVideo.getRect().width()-entityVideo.getTmpOffset();
                    selectedEntity.setX(mot_right);
                    if (selectedEntity.getSelectTrim()!=null){
                        selectedEntity.getRect().right=mot_right+mot_right_current;
                    }else {
                        selectedEntity.setRight(mot_right+mot_right_current);
                    }
                }
                selectedEntity.updateRect(scaleFactor);
                mot_right=entityVideo.getRect().right;
                start_y_draw=entityVideo.getRect().bottom+p;
                // The sound button follows only the first video in the list.
                if (i==0){
                    if (RectF.intersects(motion_rect,entityVideo.getRect())  && iTrimLineCallback!=null){
                        iTrimLineCallback.updateSoundBtn(entityVideo);

                    }
                }
            }else {
                if (entityVideo.visible()) {
                    entityVideo.updateRect(scaleFactor);
                    if (entityVideo.getMotionEntity()!=null) {
                        if (entityVideo.getMotionEntity().getLayer().isVisible()){

                            // The playhead lies outside the video when left + scroll > 0 (playhead
                            // before it) or right + scroll < 0 (playhead past it); its layer is
                            // hidden and the host told to refresh.
                            if ((getCurrentPosition()+entityVideo.getRect().left>0 || (getCurrentPosition()+entityVideo.getRect().right)<0)){
                                //NOT DRAW
                                entityVideo.setVisible(false);
                                entityVideo.getMotionEntity().getLayer().setVisible(false);
                                iTrimLineCallback.onUpdate(true);

                            }else {
                                setupFadeVideo(entityVideo);
                            }

                        }else {

                            // The playhead is back inside the video, so its layer is shown, the
                            // host gets the motion entity and fades are checked.
                            if (getCurrentPosition() + entityVideo.getRect().left <= 0 && (getCurrentPosition() + entityVideo.getRect().right) >= 0) {
                                entityVideo.setVisible(true);
                                entityVideo.getMotionEntity().getLayer().setVisible(true);
                                iTrimLineCallback.onUpdate(entityVideo.getMotionEntity());
                                setupFadeVideo(entityVideo);

                            }
                        }

                        // The row top and the end-to-end left edge are reapplied every frame, so
                        // moves of earlier videos reflow later ones.
                        entityVideo.setY(y);
                        float mot_right_current=entityVideo.getRect().width()-entityVideo.getTmpOffset();
                        entityVideo.setX(mot_right);
                        // A video whose handle is being dragged gets its rect right set directly,
                        // without setRight.
                        if (entityVideo.getSelectTrim()!=null){
                            entityVideo.getRect().right=mot_right+mot_right_current;
                        }else {
                            entityVideo.setRight(mot_right+mot_right_current);
                        }
                        mot_right=entityVideo.getRect().right;

                        if (RectF.intersects(motion_rect,entityVideo.getRect())) {
                            entityVideo.update(canvas, MAX_TEXTURE_SIZE,MAX_SIZE);
                            if (i==0 && iTrimLineCallback!=null){
                                iTrimLineCallback.updateSoundBtn(entityVideo);
                            }
                        }
                        start_y_draw=entityVideo.getRect().bottom+p;
                    }
                }
            }
        }
        // The audio row starts below the video row.
        y=start_y_draw;
        // draw audio layer
        for (int i=0;i<entityListAudio.size();i++){
            EntityAudio entityAudio =entityListAudio.get(i);
            if (selectedEntity ==entityAudio){
                selectedEntity.setY(y);
                selectedEntity.updateRect(scaleFactor);
                start_y_draw=entityAudio.getRect().bottom+p;

            } else {
                if (entityAudio.visible()){
                    entityAudio.updateRect(scaleFactor);
                    // visible() is the delete and undo flag, while isVisible() tracks whether the
                    // playhead is inside the clip; only an entry into the clip reports to the
                    // player.
                    if (entityAudio.isVisible()){

                        if ((getCurrentPosition()+entityAudio.getRect().left>0 || (getCurrentPosition()+entityAudio.getRect().right)<0)){
                            //NOT DRAW
                            entityAudio.setVisible(false);

                        }else {
                            setupFade(entityAudio);

                        }

                    }else {

                        // On entering the clip the fade check runs first, then the flag is set and
                        // the player told to load this audio.
                        if (getCurrentPosition() + entityAudio.getRect().left <= 0 && (getCurrentPosition() + entityAudio.getRect().right) >= 0) {
                            setupFade(entityAudio);
                            entityAudio.setVisible(true);
                            iTrimLineCallback.onUpdatePlayerAudio(entityAudio);
                        }

                    }

                    entityAudio.setY(y);

                    if (RectF.intersects(motion_rect,entityAudio.getRect()))
                        entityAudio.update(canvas);
                    start_y_draw=entityAudio.getRect().bottom+p;
                }
            }
        }

        // The Quran entries share one row under the audio row.
        y=start_y_draw;
        //draw Quran
        for (int i=0;i<listQuran.size();i++){
            Entity entity=listQuran.get(i);
            if (selectedEntity==entity){
                    entity.updateRect(scaleFactor);
                    selectedEntity.setY(y);
                    start_y_draw=entity.getRect().bottom+p;


            }else {
                if (entity.visible()){
                    entity.updateRect(scaleFactor);
                    // The motion layer is shown only while the playhead is inside the entry;
                    // entering or leaving it flips the layer and calls onUpdate(false).
                    if (entity.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entity.getRect().left>0 || (getCurrentPosition()+entity.getRect().right)<0)){
                            //NOT DRAW
                            entity.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entity.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entity.getRect().left <= 0 && (getCurrentPosition() + entity.getRect().right) >= 0) {
                            setupAnimation(entity.getEntity());
                            entity.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entity.setY(y);
                    if (RectF.intersects(motion_rect,entity.getRect()))
                        entity.update(canvas);
                    start_y_draw=entity.getRect().bottom+p;

                }
            }
        }
        // The translation entries share one row under the Quran row.
        y=start_y_draw;
        //draw translation
        for (int i=0;i<listTranslation.size();i++){
            Entity entity=listTranslation.get(i);
            if (selectedEntity==entity){
                entity.updateRect(scaleFactor);
                selectedEntity.setY(y);
                start_y_draw=entity.getRect().bottom+p;


            }else {
                if (entity.visible()){
                    entity.updateRect(scaleFactor);
                    if (entity.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entity.getRect().left>0 || (getCurrentPosition()+entity.getRect().right)<0)){
                            //NOT DRAW
                            entity.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entity.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entity.getRect().left <= 0 && (getCurrentPosition() + entity.getRect().right) >= 0) {
                            setupAnimation(entity.getEntity());
                            entity.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entity.setY(y);
                    if (RectF.intersects(motion_rect,entity.getRect()))
                        entity.update(canvas);
                    start_y_draw=entity.getRect().bottom+p;

                }
            }
        }

        // Text rows follow the translation row; each non-split text after the first opens a new
        // row of its own height plus p, while split texts stay on the current row.
        y=start_y_draw;
        //draw Text
        for (int i=0;i<textList.size();i++){
            EntityText entityText=textList.get(i);
            if (selectedEntity ==entityText){
                // Worked case: texts A, B (split) and C. A uses the first row, B stays on A's row,
                // and C starts a new row below.
                if (i!=0){
                    if (!entityText.isSplit()){
                        y=start_y_draw;
                        start_y_draw+=entityText.getH()+p;
                    }
                }else {
                    start_y_draw+=entityText.getH()+p;
                }

                entityText.updateRect(scaleFactor);
                selectedEntity.setY(y);

            }
            else {
                if (entityText.visible()){
                    entityText.updateRect(scaleFactor);
                    if (i!=0){
                        if (!entityText.isSplit()){
                            y=start_y_draw;
                            start_y_draw+=entityText.getH()+p;
                        }
                    }else {
                        start_y_draw+=entityText.getH()+p;
                    }

                    if (entityText.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entityText.getRect().left>0 || (getCurrentPosition()+entityText.getRect().right)<0)){
                            //NOT DRAW
                            entityText.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entityText.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entityText.getRect().left <= 0 && (getCurrentPosition() + entityText.getRect().right) >= 0) {
                            setupAnimation(entityText.getEntity());
                            entityText.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entityText.setY(y);
                    if (RectF.intersects(motion_rect,entityText.getRect()))
                        entityText.update(canvas);


                }
            }
        }
        // Image rows follow the text rows with the same rule: non-split images after the first
        // open a new row, split ones share the current row.
        y=start_y_draw;
        //draw Image
        for (int i=0;i<listImg.size();i++){
            EntityBitmap entityBitmap=listImg.get(i);
            if (selectedEntity ==entityBitmap){
                if (i!=0){
                    if (!entityBitmap.isSplit()){
                        y=start_y_draw;
                        start_y_draw+=entityBitmap.getH()+p;
                    }
                }else {
                    start_y_draw+=entityBitmap.getH()+p;
                }
                entityBitmap.updateRect(scaleFactor);
                selectedEntity.setY(y);

            }
            else {
                if (entityBitmap.visible()){
                    entityBitmap.updateRect(scaleFactor);
                    if (i!=0){
                        if (!entityBitmap.isSplit()){
                            y=start_y_draw;
                            start_y_draw+=entityBitmap.getH()+p;
                        }
                    }else {
                        start_y_draw+=entityBitmap.getH()+p;
                    }
                    if (entityBitmap.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entityBitmap.getRect().left>0 || (getCurrentPosition()+entityBitmap.getRect().right)<0)){
                            //NOT DRAW
                            entityBitmap.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entityBitmap.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entityBitmap.getRect().left <= 0 && (getCurrentPosition() + entityBitmap.getRect().right) >= 0) {
                            setupAnimation(entityBitmap.getEntity());
                            entityBitmap.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entityBitmap.setY(y);

                    if (RectF.intersects(motion_rect,entityBitmap.getRect()))
                        entityBitmap.update(canvas);


                }
            }
        }
        // y ends as the bottom of the last row, which the vertical scroll code reads.
        y=start_y_draw;
        //update selected entity
            if (selectedEntity!=null)
                if (selectedEntity.visible()){
                    // The selection is drawn after all tracks and only when it overlaps the
                    // visible window; its layer visibility follows the same playhead test as the
                    // others.
                    if (RectF.intersects(motion_rect,selectedEntity.getRect())){
                        if (selectedEntity.getEntity()!=null)
                            if (selectedEntity.getEntity().getLayer().isVisible()){

                                if ((getCurrentPosition()+selectedEntity.getRect().left>0 || (getCurrentPosition()+selectedEntity.getRect().right)<0)){
                                    //NOT DRAW
                                    selectedEntity.getEntity().getLayer().setVisible(false);
                                    iTrimLineCallback.onUpdate(false);
                                }
                            }else {
                                if (getCurrentPosition() + selectedEntity.getRect().left <= 0 && (getCurrentPosition() + selectedEntity.getRect().right) >= 0) {
                                    selectedEntity.getEntity().getLayer().setVisible(true);
                                    if (selectedEntity instanceof EntityVideo){
                                        iTrimLineCallback.onUpdate(selectedEntity.getEntity());
                                    }else
                                        iTrimLineCallback.onUpdate(false);
                                }
                            }
                        selectedEntity.update(canvas,MAX_TEXTURE_SIZE,MAX_SIZE);
                    }

                }
    }

    /**
     * While playing, starts an audio fade-in when the playhead is inside the first fade_in seconds
     * of the clip, and a fade-out inside the last fade_out seconds. When not playing, both start
     * flags are cleared so fades can run again.
     */
    private void setupFade(EntityAudio entityAudio){
        if (isPlaying()){

            if (entityAudio.getFade_in()>0){
                if (!entityAudio.isStartFadeIn()){
                    // Playhead and clip start in ms: left 1000 px at 200 px per second is 5000 ms;
                    // with fade_in 1.5 the window is 5000 to 6500 ms, so a playhead at 5400 starts
                    // the fade.
                    int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                    int offset_in_left=Math.round(entityAudio.getRect().left/getSecond_in_screen()*1000);
                    int end = Math.round(entityAudio.getFade_in()*1000);
                    if( (start >= offset_in_left)&&(start < offset_in_left + end) ){
                        entityAudio.setiTrimLineCallback(iTrimLineCallback);
                        entityAudio.setStartFadeIn(true);
                        entityAudio.startFadeIn();
                    }else {
                        entityAudio.setStartFadeIn(false);
                    }
                }
            }
            if (entityAudio.getFade_out()>0){
                if (!entityAudio.isStartFadeOut()){
                    int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                    // Fade-out window: right 2000 px is 10000 ms, and fade_out 2 gives 8000 to
                    // 10000 ms.
                    int offset_out_right=Math.round(entityAudio.getRect().right/getSecond_in_screen()*1000);
                    int end = Math.round(entityAudio.getFade_out()*1000);
                    if( (start >= (offset_out_right-end))&&(start < offset_out_right )  ){
                        entityAudio.setiTrimLineCallback(iTrimLineCallback);
                        entityAudio.setStartFadeOut(true);
                        entityAudio.startFadeOut();
                    }else {
                        entityAudio.setStartFadeOut(false);
                    }
                }
            }
        }else {
            entityAudio.setStartFadeIn(false);
            entityAudio.setStartFadeOut(false);
        }
    }
    /**
     * Video version of setupFade that also runs the layer's opacity fade on the motion entity.
     */
    private void setupFadeVideo(EntityVideo entityAudio){
        MotionEntity motionEntity=entityAudio.getMotionEntity();
        if (motionEntity!=null){
            // Returns unless at least one fade length is 1 or more.
            if ((entityAudio.getFade_in()<1) && (entityAudio.getFade_out()<1) )
                return;
            if (isPlaying()){

                if (entityAudio.getFade_in()>0){
                    if (!motionEntity.isAnimInPlay()){
                        // Fade-in runs while the playhead is in the first fade_in seconds of the
                        // timeline entity; it is started once and re-armed once the playhead
                        // leaves the window.
                        int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                        int offset_in_left=Math.round(motionEntity.getEntityTimeLine().getRect().left/getSecond_in_screen()*1000);
                        int end = Math.round(entityAudio.getFade_in()*1000);
                        if( (start >= offset_in_left)&&(start < offset_in_left + end) ){
                            if (!motionEntity.isAnimInPlay()){
                                motionEntity.setAnimInPlay(true);
                                motionEntity.fadeInVideo(end);
                                entityAudio.setiTrimLineCallback(iTrimLineCallback);
                                entityAudio.setStartFadeIn(true);
                                entityAudio.startFadeIn();
                            }
                        }else {
                            motionEntity.setAnimInPlay(false);
                        }
                    }
                }
                if (entityAudio.getFade_out()>0){
                    if (!motionEntity.isAnimOutPlay()){
                        // Fade-out runs in the last fade_out seconds before the entity's right
                        // edge.
                        int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                        int offset_out_right=Math.round(motionEntity.getEntityTimeLine().getRect().right/getSecond_in_screen()*1000);
                        int end = Math.round(entityAudio.getFade_out()*1000);
                        if( (start >= (offset_out_right-end))&&(start < offset_out_right )  ){
                            if (!motionEntity.isAnimOutPlay()){
                                motionEntity.setAnimOutPlay(true);
                                motionEntity.fadeOutVideo(end);
                                entityAudio.setiTrimLineCallback(iTrimLineCallback);
                                entityAudio.setStartFadeOut(true);
                                entityAudio.startFadeOut();
                            }
                        }else {
                            motionEntity.setAnimOutPlay(false);
                        }
                    }
                }
            }else {

                // When not playing, the video animators are ended and the layer set fully opaque
                // while the playhead is before maxTime.
                motionEntity.setAnimInPlay(false);
                motionEntity.setAnimOutPlay(false);
                motionEntity.endAnimatorVideo();
                if (current_cursur_position<maxTime)
                    motionEntity.getLayer().setOpacity_value(255);

            }

        }
    }

    /**
     * Starts the in, out or combined transition of an overlay when the playhead is inside its
     * window; each start flag prevents restarting it every frame. When not playing, all flags are
     * cleared and the animator ended.
     */
    private void setupAnimation(MotionEntity entity) {
        if (isPlaying()){
            int currentPositionMS, positionStart, positionEnd ;
            if (entity.getLayer().getTransition()!=null){
                if (entity.getLayer().getTransition().isBoth()){
                    if (entity.isAnimBothPlay()) return;
                    // Combined transition window: left 1000 and right 1600 px at 200 px per second
                    // give 5000 to 8000 ms.
                    currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                    positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen())*1000);
                    positionEnd = Math.round((entity.getEntityTimeLine().getRect().right / getSecond_in_screen())*1000);
                    if (currentPositionMS >= positionStart) {
                        if (currentPositionMS < positionEnd) {
                            if (!entity.isAnimBothPlay()) {
                                entity.setAnimBothPlay(true);
                                entity.setupAnimBoth();
                            }
                        } else {
                            entity.setAnimBothPlay(false);
                        }
                    } else {
                        entity.setAnimBothPlay(false);
                    }
                }else {
                    // With both in and out set, the in part covers the first getDuration_in()
                    // seconds; the out part only starts when the in part is not playing.
                    if (entity.getLayer().getTransition().isIn() && entity.getLayer().getTransition().isOut()){
                        if (!entity.isAnimInPlay()) {
                            currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                            positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen()) * 1000);
                            if (currentPositionMS >= positionStart) {
                                if (currentPositionMS < positionStart + Math.round(entity.getLayer().getTransition().getDuration_in() * 1000)) {
                                    if (!entity.isAnimInPlay()) {
                                        entity.setAnimInPlay(true);
                                        entity.setupAnimIn(false);
                                    }
                                } else {
                                    entity.setAnimInPlay(false);
                                }
                            } else {
                                entity.setAnimInPlay(false);
                            }
                        }else {
                            // While the in animation is flagged, the flag is cleared once the
                            // playhead is more than getDuration_in() seconds past the start.
                            currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                            positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen()) * 1000);
                            if (currentPositionMS >= positionStart){
                                if (currentPositionMS > positionStart + Math.round(entity.getLayer().getTransition().getDuration_in() * 1000)) {
                                    entity.setAnimInPlay(false);
                                }
                            }else {
                                entity.setAnimInPlay(false);
                            }
                        }
                        if (entity.isAnimOutPlay() || entity.isAnimInPlay()) return;
                        currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                        positionEnd = Math.round((entity.getEntityTimeLine().getRect().right / getSecond_in_screen()) * 1000);
                        // Out window: right 1600 px is 8000 ms, and a 1 s duration_out gives 7000
                        // to 8000 ms.
                        if (currentPositionMS >= positionEnd - Math.round(entity.getLayer().getTransition().getDuration_out() * 1000)) {
                            if (currentPositionMS < positionEnd) {
                                if (!entity.isAnimOutPlay()) {
                                    entity.setAnimOutPlay(true);
                                    entity.setupAnimOut(false);
                                }
                            } else {
                                entity.setAnimOutPlay(false);
                            }
                        } else {
                            entity.setAnimOutPlay(false);
                        }
                    }else {
                        // Only an in transition: the same window test as above, without the out
                        // part.
                        if (entity.getLayer().getTransition().isIn()) {
                            if (!entity.isAnimInPlay()) {
                                currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                                positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen()) * 1000);
                                if (currentPositionMS >= positionStart) {
                                    if (currentPositionMS < positionStart + Math.round(entity.getLayer().getTransition().getDuration_in() * 1000)) {
                                        if (!entity.isAnimInPlay()) {
                                            entity.setAnimInPlay(true);
                                            entity.setupAnimIn(false);
                                        }
                                    } else {
                                        entity.setAnimInPlay(false);
                                    }
                                } else {
                                    entity.setAnimInPlay(false);
                                }
                            }
                        }
                        // Only an out transition; it returns early while the out animation is
                        // flagged.
                        if (entity.getLayer().getTransition().isOut()) {
                            if (entity.isAnimOutPlay()) return;
                            currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                            positionEnd = Math.round((entity.getEntityTimeLine().getRect().right / getSecond_in_screen()) * 1000);
                            if (currentPositionMS >= positionEnd - Math.round(entity.getLayer().getTransition().getDuration_out() * 1000)) {
                                if (currentPositionMS < positionEnd) {
                                    if (!entity.isAnimOutPlay()) {
                                        entity.setAnimOutPlay(true);
                                        entity.setupAnimOut(false);
                                    }
                                } else {
                                    entity.setAnimOutPlay(false);
                                }
                            } else {
                                entity.setAnimOutPlay(false);
                            }
                        }
                    }
                }

            }
        }else {
            entity.setAnimInPlay(false);
            entity.setAnimBothPlay(false);
            entity.setAnimOutPlay(false);
            entity.endAnimator();
        }

    }

    /**
     * Draws one vertical tick below the label baseline, shifted right by the stroke width.
     */
    private void drawMarker(Canvas canvas, float x, float indicatorHeight) {
        canvas.drawLine(x + paintMaker.getStrokeWidth(), posY+ m_pos_y_marker, x + paintMaker.getStrokeWidth(), posY + m_pos_y_marker+ indicatorHeight, paintMaker);
    }

    /**
     * Draws tick marks and time labels between the two given seconds: the second parameter is the
     * end second, not a width.
     */
    private void drawTimeBar(Canvas canvas, int left, int width, float pixelsPerSecond) {
        // Define tick frequency based on zoom level
        float majorTickInterval;

        String time;
        int h;
        final float scaleFactor = TimeLineView.this.scaleFactor;

        // Major tick spacing by zoom: 1 s for (1.3, 2), 0.5 s for [2, 4), 0.25 s for 4 and up, 4 s
        // for [0.4, 0.8), 6 s below 0.4 and 2 s otherwise, which includes scale 1.0.
        if (scaleFactor > 1.3f && scaleFactor < 2) {
            majorTickInterval = 1f;
        } else if (scaleFactor >= 4f) {
            majorTickInterval = 0.25f; // Every 250ms at extreme zoom
        } else if (scaleFactor >= 2f) {
            majorTickInterval = 0.5f; // Every 500ms at high zoom
        } else {
            if (scaleFactor >= 0.4f && scaleFactor < 0.8f) {
                majorTickInterval = 4f; // Every 4 seconds at medium zoom
            } else if (scaleFactor < 0.4f) {
                majorTickInterval = 6f; // Every 6 seconds at low zoom
            } else {
                majorTickInterval = 2f; // Every 2 seconds
            }
        }

        int startSecond = left;
        int endSecond = width;

        // Align start down to the tick interval
        float firstMajorTick = (float) startSecond - (float) startSecond % majorTickInterval;

        // With 2 s ticks at 200 px per second, major ticks are 400 px apart and minor ticks 80 px.
        float pixelInterval = majorTickInterval * pixelsPerSecond;

        float minorInterval = pixelInterval * 0.2f;

        for (float sec = firstMajorTick; sec <= endSecond; sec += majorTickInterval) {
            float x = sec * pixelsPerSecond;
            // Converting back from pixels gives the tick's second for the label.
            final float maxSec = x / pixelsPerSecond; // Convert back to seconds
            drawMarker(canvas, x, markerHeight);

            // Each language branch uses its own format strings from the table: below 60 s there is
            // a format for exactly 14 s, one for whole seconds and one for fractional seconds;
            // from 60 s on, labels show minutes, with seconds when not zero.
            if (isArabic_lang) {
                if (maxSec < 60) {
                    if (Math.abs(maxSec - 14) < 0.01) {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 0, 3, 519)));
                    } else if (Math.abs(maxSec - Math.round(maxSec)) < 0.01) {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 3, 3, 2915), (int) maxSec));
                    } else {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 6, 5, 1460), maxSec));
                    }
                } else {
                    // h holds whole minutes and m the rounded remaining seconds: 75 s gives 1 and
                    // 15.
                    h = (int) (maxSec / (float) 60);
                    final int m = Math.round(maxSec % 60);
                    if (m == 0) {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 11, 3, 1136), (h)));
                    } else {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 612), h, m));
                    }
                }
            } else {
                if (maxSec < 60) {
                    if (Math.abs(maxSec - 14) < 0.01) {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 21, 3, 1094)));
                    } else if (Math.abs(maxSec - Math.round(maxSec)) < 0.01) {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 24, 3, 1170), (int) maxSec));
                    } else {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 27, 5, 2802), maxSec));
                    }
                } else {
                    h = (int) (maxSec / (float) 60);
                    final int m = Math.round(maxSec % 60);
                    if (m == 0) {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 32, 3, 3269), (h)));
                    } else {
                        time = (String.format(Locale.ENGLISH, XorStringDecoder.decodeShorts(encodedStrings, 35, 7, 2487), h, m));
                    }
                }
            }

            // Labels are centred on the tick by half the sample label width, at baseline posY.
            canvas.drawText(time, x - w_time_item, posY, paint_time);

            // Four minor ticks after each major tick, except the last one
            if (sec < endSecond) {
                for (int i = 1; i <= 4; i++) {
                    float minorX = x + (i * minorInterval);
                    drawMarker(canvas, minorX, markerHeight / 2f);
                }
            }
        }
    }

    /**
     * Sets maxTime, duration and timeLineW from the largest right edge among visible entities
     * whose entries are ADD or SPLIT. A right edge of 1530 px at 200 px per second gives 7650 ms
     * and duration 7; with no such entity nothing changes.
     */
    public void calculMaxTime() {
        float max = 0;
        for (Pair<Entity, EntityAction> pair : entityList) {
            if (pair.second != EntityAction.ADD && pair.second != EntityAction.SPLIT) continue;
            if (!pair.first.visible() || pair.first.getRect() == null) continue;
            if (max == 0) max = pair.first.getRect().right;
            else max = Math.max(pair.first.getRect().right, max);
        }
        if (max == 0) return;  // empty entity list
        maxTime = (int) ((max / getSecond_in_screen() * 1000));
        duration = (int) (maxTime / 1000f);
        timeLineW = max;
    }

    /**
     * Sums the widths of visible videos, since they are laid end to end, and only updates the
     * length when the sum is at least timeLineW; a total of 0 changes nothing.
     */
    public void calculMaxTimeVideo() {
        float max = 0;
        for (EntityVideo entityVideo : entityListVideo) {
            if (!entityVideo.visible() || entityVideo.getRect() == null) continue;
            max += entityVideo.getRect().width();
        }
        if (max == 0) return; // empty entity list
        if (max < timeLineW) return;
        maxTime = (int) ((max / getSecond_in_screen() * 1000));
        duration = (int) (maxTime / 1000f);
        timeLineW = max;
    }

    /**
     * Empty when the stack is empty or every entity on it is hidden; entries of any action count.
     */
    public boolean isEmptyEntityList() {
        if (entityList.isEmpty()) return true;
        for (Pair<Entity, EntityAction> pair : entityList) {
            if (pair.first.visible()) return false;
        }
        return true;
    }

    /**
     * Writes each visible ADD or SPLIT entity's start and end in ms to its motion layer, then sets
     * timeLineW to the largest right edge. maxTime is only lowered: 1530 px gives 7650 ms, and a
     * maxTime of 9000 becomes 7650.
     */
    public void setupTime() {
        float max = 0;
        for (Pair<Entity, EntityAction> pair : entityList) {
            if (pair.second != EntityAction.ADD && pair.second != EntityAction.SPLIT) continue;
            if (!pair.first.visible() || pair.first.getRect() == null) continue;
            if (max == 0) max = pair.first.getRect().right;
            else max = Math.max(pair.first.getRect().right, max);
            // update time entity layer
            if (pair.first.getEntity() == null) continue;
            pair.first.getEntity().getLayer().setStart((pair.first.getRect().left / getSecond_in_screen() * 1000));
            pair.first.getEntity().getLayer().setEnd((pair.first.getRect().right / getSecond_in_screen() * 1000));
        }
        maxTime = Math.min((int) (max / getSecond_in_screen() * 1000), maxTime);
        timeLineW = max;
    }

    /**
     * Hides the motion entity's timeline entity and records a DELETE of it. onDelete receives the
     * current selection, which is then cleared.
     */
    public void deleteEntity(MotionEntity entity) {
        try {
            entity.getEntityTimeLine().visible(false);
            if (iTrimLineCallback != null)
                iTrimLineCallback.onDelete(selectedEntity);
            selectedEntity = null;
            entityList.push(new Pair<>(entity.getEntityTimeLine(), EntityAction.DELETE));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
        } catch (Exception e) {
        }
        invalidate();
    }

    /**
     * Hides the entity and records the DELETE; audio deletes are reported as timeline-only, others
     * as motion and timeline.
     */
    public void deleteEntity(Entity entity) {
        try {

            entity.visible(false);
            if (iTrimLineCallback != null)
                iTrimLineCallback.onDelete(entity);
            selectedEntity = null;
            entityList.push(new Pair<>(entity, EntityAction.DELETE));
            if (iTrimLineCallback != null) {
                if (entity instanceof EntityAudio)
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                else iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            }
        } catch (Exception e) {
        }
        invalidate();
    }

    /**
     * Also sets the pixel width: 7650 ms at 200 px per second gives 1530 px.
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        timeLineW = maxTime * getSecond_in_screen() / 1000;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public float getTimeLineW() {
        return timeLineW;
    }

    public void unselectEntity() {
        if (selectedEntity != null) {
            selectedEntity.setSelect(false);
            selectedEntity = null;
        }
    }


    /**
     * Timeline x under the playhead, unscaled.
     */
    public float getXCursur() {
        return -currentPosition;
    }


    /**
     * Returns 1 only for exactly one visible video; none or more than one both return 0.
     */
    public int getCountVideo() {
        int countVideo = 0;
        for (EntityVideo entityVideo : entityListVideo) {
            if (entityVideo.visible()) countVideo++;
            if (countVideo > 1) return 0;
        }
        return countVideo;
    }


    /**
     * Throttle for drag events. Once the gap since the last accepted event is more than 2.88 times
     * the previous gap, events are rejected until countMove passes 3, then accepted again. With
     * gaps of 16, 16 and 60 ms, the 60 ms event exceeds 46.08 and is dropped.
     */
    private boolean isPass(MotionEvent event) {
        long cTime = event.getEventTime() - lastTime;
        if (!isDetectChange && lastTime != 0) {
            if (cTime > (lastDifference * 2.88)) isDetectChange = true;
        } else {
            // While rejecting, and on the first event of a gesture, each call counts up; the
            // fourth count resets the state so the event is accepted.
            if (++countMove > 3) {
                isDetectChange = false;
                countMove = 0;
            }
        }
        if (isDetectChange) return false;
        lastTime = event.getEventTime();
        lastDifference = cTime;
        return true;
    }


    /**
     * Returns the first visible audio at or after index when next is true, or at or before index
     * otherwise; null when none. index must be within the list in the direction scanned.
     */
    public EntityAudio getPreviewOrNextEntityAudio(List<EntityAudio> entityAudios, int index, boolean next) {
        if (next) {
            for (int i = index; i < entityAudios.size(); i++) {
                EntityAudio entityAudio = entityAudios.get(i);
                if (!entityAudio.visible())continue;
                return entityAudio;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityAudio entityAudio = entityAudios.get(i);
                if (!entityAudio.visible())continue;
                return entityAudio;
            }
        }
        return null;
    }

    /**
     * Same scan as for audio over the video list.
     */
    public EntityVideo getPreviewOrNextEntityVideo(List<EntityVideo> entityVideos, int index, boolean next) {
        if (next) {
            for (int i = index; i < entityVideos.size(); i++) {
                EntityVideo entityTextImg = entityVideos.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityVideo entityTextImg = entityVideos.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        }
        return null;
    }

    /**
     * Same scan over translations; lastTime true searches forward.
     */
    public EntityTranslation getPreviewOrNextEntityTranslation(List<EntityTranslation> entityTranslations, int index, boolean lastTime) {
        if (lastTime) {
            for (int i = index; i < entityTranslations.size(); i++) {
                EntityTranslation entityTextImg = entityTranslations.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityTranslation entityTextImg = entityTranslations.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        }
        return null;
    }

    /**
     * Image scan that also requires the same top coordinate, so neighbours come only from the
     * caller's row.
     */
    public EntityBitmap getPreviewOrNextEntityImg(List<EntityBitmap> entityTextImgs, int index, float topBottom, boolean lastTime) {
        if (lastTime) {
            for (int i = index; i < entityTextImgs.size(); i++) {
                EntityBitmap entityTextImg = entityTextImgs.get(i);
                if (!entityTextImg.visible())continue;
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityBitmap entityTextImg = entityTextImgs.get(i);
                if (!entityTextImg.visible())continue;
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        }
        return null;
    }

    /**
     * Text scan that also requires the same top coordinate.
     */
    public EntityText getPreviewOrNextEntitytxt(List<EntityText> entityTexts, int index, float topBottom, boolean nextOrLast) {
        if (nextOrLast) {
            for (int i = index; i < entityTexts.size(); i++) {
                EntityText entityTextImg = entityTexts.get(i);
                if (!entityTextImg.visible())continue;
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityText entityTextImg = entityTexts.get(i);
                if (!entityTextImg.visible())continue;
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        }
        return null;
    }

    /**
     * Same scan over Quran entries.
     */
    private EntityQuran getPreviewOrNextEntityQuran(List<EntityQuran> entityQurans, int index, boolean nextOrLast) {
        if (nextOrLast) {
            for (int i = index; i < entityQurans.size(); i++) {
                EntityQuran entityTextImg = entityQurans.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityQuran entityTextImg = entityQurans.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        }
        return null;
    }

    /**
     * Applies one hundredth of the given value to currentPosition, clamped between time zero and
     * maxTime. vX 2000 adds 20 px; with 200 px per second and maxTime 7650, an offset of -1600
     * (8000 ms) is clamped to -1530.
     */
    public void setFling(float vX) {
        if (isPlaying) {
            isFling = false;
            return;
        }

        if (!isFling) return;
        target = vX;
        currentPosition += (target / 100f);
        if (currentPosition > 0) currentPosition = 0;
        else if ((Math.abs(currentPosition) / (second_in_screen /1000f)) > getMaxTime()) {
            currentPosition = -(getMaxTime() * second_in_screen /1000);
        }
        scrolled_with_zoom = currentPosition * scaleFactor;
        if (iTrimLineCallback != null)
            iTrimLineCallback.onSeekPlayer(scrolled_with_zoom);
        invalidate();
    }

    /**
     * Animates a property named by a string from the table from target down to 0 over one second;
     * ObjectAnimator finds the matching setter by name, so that setter must keep its name.
     */
    public void flingX()
    {
        isFling=true;
        float values[] = {target, 0};
        objectAnimator = ObjectAnimator.ofFloat(this,
                XorStringDecoder.decodeShorts(encodedStrings, 44, 5, 783), values);
        objectAnimator.setDuration(1000L);
        objectAnimator.start();
    }

    // Applies a small step of the fling velocity to the vertical scroll, clamped to the content bounds.
    public void setFlingY(float target)
    {
        // Positive values scroll the rows back down only while mScrollY is negative, and stop at
        // 0.
        this.target=target;
        if(target>0)
        {
            if(mScrollY<0) {
                mScrollY += target/100f;
                if (mScrollY > 0)
                    mScrollY=0;
                invalidate();
            }
        }
        else {
            // Negative values scroll the rows up only while their bottom is at or below the view
            // height, and stop with the bottom at the view height: y 900 with height 800 allows
            // mScrollY down to -100.
            if(y+mScrollY>=getHeight()) {
                mScrollY += this.target/100f;

                if(y+mScrollY<getHeight())
                    mScrollY=getHeight()-y;

                invalidate();
            }
        }
    }

    /**
     * Animates a property named by a string from the table from target to 0 over one second;
     * ObjectAnimator calls the setter with that name on each frame.
     */
    public void flingY() {
        float values[] = {target, 0};
        objectAnimator = ObjectAnimator.ofFloat(this,
                XorStringDecoder.decodeShorts(encodedStrings, 49, 6, 1891), values);
        objectAnimator.setDuration(1000L);
        objectAnimator.start();
    }

    /**
     * Called while the view redraws; copies the scroller's x into currentPosition while onScroll
     * or onFling has it running, clamps at time zero, and seeks the player unless playback drives
     * the position.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // At time zero a scroll further back is ignored.
            if(currentPosition==0 && scroller.getCurrX()>0)
                return;
            currentPosition = scroller.getCurrX();
            if (currentPosition > 0f)
                currentPosition = 0f;
            scrolled_with_zoom = currentPosition * scaleFactor;
            if(!isPlaying)
            {
                if (iTrimLineCallback != null)
                    iTrimLineCallback.onSeekPlayer(scrolled_with_zoom);
            }
            invalidate();
        }
    }

    /**
     * Moves the select flag to the new entity, or clears it for null; this overload redraws only
     * when animated is true.
     */
    public void selectEntity(Entity entity, boolean animated) {
        if (selectedEntity != null)
            selectedEntity.setSelect(false);
        if (entity != null) entity.setSelect(true);

        selectedEntity = entity;

        if (animated)
            invalidate();
    }

    /**
     * Does nothing when the entity is already selected; otherwise moves the select flag and
     * redraws.
     */
    public void selectEntity(Entity entity) {
        if (selectedEntity == entity) {
            return;
        }
        if (selectedEntity != null)
            selectedEntity.setSelect(false);
        if (entity != null) entity.setSelect(true);

        selectedEntity = entity;

        invalidate();
    }

    /**
     * Tap handling. It first reports on the current selection if the tap lands on it, then
     * hit-tests video, audio, Quran, translation, image and text entities in that order, and
     * finally entitySocial. The first hit becomes the selection.
     */
    private void updateSelectionOnTap(MotionEvent e) {
        PointF point = new PointF(e.getX(), e.getY());

        // A tap on the current selection reports its trim handle (or the selection) before the hit test below.
        if (selectedEntity != null && selectedEntity.visible()) {
            // isPassScroll stays true for a video or for a miss, so those taps still allow
            // scrolling.
            boolean claimed = selectedEntity.contains(point);
            isPassScroll = !claimed || selectedEntity instanceof EntityVideo;
            if (claimed) {
                selectedEntity.setCurrentRect();
                if (iTrimLineCallback != null) {
                    if (selectedEntity instanceof EntityVideo)
                        iTrimLineCallback.videoSoundView(false, (EntityVideo) selectedEntity);
                    if (selectedEntity.getTrim_type() == 0) {
                        // Records the handle's time rounded to whole seconds: left 1030 at 200 px
                        // per second gives 5000 ms.
                        selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().left / getSecond_in_screen()) * 1000), selectedEntity.getRect().left);
                        iTrimLineCallback.onPlayVibration();
                    } else if (selectedEntity.getTrim_type() == 1) {
                        selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().right / getSecond_in_screen()) * 1000), selectedEntity.getRect().right);
                        iTrimLineCallback.onPlayVibration();
                    } else
                        iTrimLineCallback.onSelectEntity(selectedEntity, currentEventX);
                }
            }
        }

        Entity entity = null;

        // The current selection is skipped in every hit loop, so a tap on it alone ends with no
        // selection and onEmptySelect.
        for (int i = 0; i < entityListVideo.size(); i++) {
            EntityVideo entityVideo = entityListVideo.get(i);
            if (!entityVideo.visible())
                continue;
            if (selectedEntity == entityVideo)
                continue;
            boolean claimed = entityVideo.contains(point);
            if (claimed) {
                // The index is rewritten to the list position on each hit, which the neighbour
                // lookups depend on.
                entityVideo.setIndex(i);
                entity = entityVideo;
                break;
            }
        }

        if (entity == null) {
            for (int i = 0; i < entityListAudio.size(); i++) {
                EntityAudio entityAudio = entityListAudio.get(i);
                if (!entityAudio.visible())
                    continue;
                if (selectedEntity == entityAudio)
                    continue;
                boolean claimed = entityAudio.contains(point);
                if (claimed) {
                    entityAudio.setIndex(i);
                    entity = entityAudio;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < listQuran.size(); i++) {
                EntityQuran entityQuran = listQuran.get(i);
                if (!entityQuran.visible())
                    continue;
                if (selectedEntity == entityQuran)
                    continue;
                boolean claimed = entityQuran.contains(point);
                if (claimed) {
                    entityQuran.setIndex(i);
                    entity = entityQuran;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < listTranslation.size(); i++) {
                EntityTranslation entityTranslation = listTranslation.get(i);
                if (!entityTranslation.visible())
                    continue;
                if (selectedEntity == entityTranslation)
                    continue;
                boolean claimed = entityTranslation.contains(point);
                if (claimed) {
                    entityTranslation.setIndex(i);
                    entity = entityTranslation;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < listImg.size(); i++) {
                EntityBitmap entityBitmap = listImg.get(i);
                if (!entityBitmap.visible())
                    continue;
                if (selectedEntity == entityBitmap)
                    continue;
                boolean claimed = entityBitmap.contains(point);
                if (claimed) {
                    entityBitmap.setIndex(i);
                    entity = entityBitmap;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < textList.size(); i++) {
                EntityText entityText = textList.get(i);
                if (!entityText.visible())
                    continue;
                if (selectedEntity == entityText)
                    continue;
                boolean claimed = entityText.contains(point);
                if (claimed) {
                    entityText.setIndex(i);
                    entity = entityText;
                    break;
                }
            }
        }

        if (entity == null && entitySocial != null) {
            if (entitySocial.visible()) {
                boolean claimed = entitySocial.contains(point);
                if (claimed) {
                    entity = entitySocial;
                }
            }
        }

        if (selectedEntity != null) {
            selectedEntity.setSelect(false);
        }
        if (entity != null) {
            entity.setSelect(true);
        }

        selectedEntity = entity;

        if(selectedEntity!=null)
            checkAutoScroll(selectedEntity);

        invalidate();

        // The newly selected entity gets the same handle and selection reporting as the current
        // selection above.
        if (iTrimLineCallback != null) {
            if (selectedEntity != null) {
                selectedEntity.setCurrentRect();
                if (selectedEntity instanceof EntityVideo)
                    iTrimLineCallback.videoSoundView(false, (EntityVideo) selectedEntity);
                if (selectedEntity.getTrim_type() == 0) {
                    selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().left / getSecond_in_screen()) * 1000), selectedEntity.getRect().left);
                    iTrimLineCallback.onPlayVibration();
                } else if (selectedEntity.getTrim_type() == 1) {
                    selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().right / getSecond_in_screen()) * 1000), selectedEntity.getRect().right);
                    iTrimLineCallback.onPlayVibration();
                } else
                    iTrimLineCallback.onSelectEntity(selectedEntity, currentEventX);
            } else {
                iTrimLineCallback.onEmptySelect();
            }
        }
    }

    /**
     * The field takes the raw value; the clamp to 0 only affects the parameter, so
     * scrolled_with_zoom and the seek use the clamped value.
     */
    public void setCurrentPosition(float currentPosition) {
        this.currentPosition = currentPosition;
        if (currentPosition > 0f)
            currentPosition = 0f;
        scrolled_with_zoom = currentPosition * scaleFactor;
        if (iTrimLineCallback != null)
            iTrimLineCallback.onSeekPlayer(currentPosition);
        invalidate();
    }

    // Moves the start of the selected entity to the playhead, trimming the previous entity if they overlap.
    public void translateFromNow()
    {
        // The selection must keep at least half a second after the playhead: right 1200, playhead
        // 1150 and 200 px per second give 50 < 100, so nothing changes.
        float entity_width = getSecond_in_screen() * 0.5f;

        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityQuran.getRect().right - currentPosition < entity_width)
                return;
            int index = entityQuran.getIndex() - 1;
            if (index >= 0) {
                // The new start may not be earlier than one second after the previous entry's
                // start; if the previous entry now overlaps, its right edge is cut back to the new
                // start and recorded as two MOVE entries.
                EntityQuran future = getPreviewOrNextEntityQuran(listQuran, index, false);
                if (future != null)
                {
                    // Worked case: previous left 600 and playhead 700 at 200 px per second move
                    // the start to 800.
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityQuran.setX(currentPosition);
                    if (entityQuran.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityQuran.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            // Without a previous entry the start goes straight to the playhead.
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }

        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityTranslation.getRect().right - currentPosition < entity_width)
                return;
            int index = entityTranslation.getIndex() - 1;
            if (index >= 0) {
                EntityTranslation future = getPreviewOrNextEntityTranslation(listTranslation, index, false);
                if (future != null)
                {
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityTranslation.setX(currentPosition);
                    if (entityTranslation.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityTranslation.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }

        // Text entries look for the previous one on their own row.
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityText.getRect().right - currentPosition < entity_width)
                return;
            int index = entityText.getIndex() - 1;
            if (index >= 0) {
                EntityText future = getPreviewOrNextEntitytxt(textList, index, entityText.getRect().top, false);
                if (future != null)
                {
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityText.setX(currentPosition);
                    if (entityText.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityText.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }

        // Images look for the previous one on their own row.
        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityBitmap.getRect().right - currentPosition < entity_width)
                return;
            int index = entityBitmap.getIndex() - 1;
            if (index >= 0) {
                EntityBitmap future = getPreviewOrNextEntityImg(listImg, index, entityBitmap.getRect().top, false);
                if (future != null)
                {
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityBitmap.setX(currentPosition);
                    if (entityBitmap.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityBitmap.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }
    }

    // Trims the end of the selected entity to the current position; entities that would overlap
    // are pushed to the right by the same amount.
    public void translateUntilNow() {
        // The selection must have at least half a second before the playhead: left 1000 and
        // playhead 1080 at 200 px per second give 80 < 100, so nothing changes.
        float nedded_w_to_allow_trim = getSecond_in_screen() / 2;
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;

            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityQuran.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityQuran.getIndex() + 1 < listQuran.size()) {
                EntityQuran next = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1, true);
                if (next != null) {
                    // The end is set to the playhead first; when that overlaps the next entry, the
                    // next one moves to start there and later entries shift by the overlap.
                    entityQuran.setRight(now_time_x);

                    float selected_entity_right = entityQuran.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityQuran.getRect().right + next.getRect().width());

                        // Overlap applied to every later entry: new right 1300 with next left 1250
                        // shifts each by 50.
                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityQuran.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                        }
                        //## update later_entity
                        for (int i = entityQuran.getIndex() + 2; i < listQuran.size(); i++) {
                            EntityQuran candidateItem = listQuran.get(i);
                            candidateItem.setCurrentRect();
                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                            }
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            // With no next entry, only the end moves to the playhead.
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityTranslation.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                EntityTranslation next = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() + 1, true);
                if (next != null) {
                    entityTranslation.setRight(now_time_x);
                    float selected_entity_right = entityTranslation.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityTranslation.getRect().right + next.getRect().width());

                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityTranslation.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                        //## update later_entity
                        for (int i = entityTranslation.getIndex() + 2; i < listTranslation.size(); i++) {
                            EntityTranslation candidateItem = listTranslation.get(i);
                            candidateItem.setCurrentRect();
                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            }
                        }
                    }
                    invalidate();
                    this.selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityText.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityText.getIndex() + 1 < textList.size()) {
                // Text trims ripple only along the selection's row.
                EntityText next = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1, entityText.getRect().top, true);
                if (next != null) {
                    entityText.setRight(now_time_x);
                    float selected_entity_right = entityText.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityText.getRect().right + next.getRect().width());
                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityText.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                        }
                        //## update later_entity
                        for (int i = entityText.getIndex() + 2; i < textList.size(); i++) {
                            EntityText candidateItem = textList.get(i);
                            candidateItem.setCurrentRect();
                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                            }
                        }
                    }
                    invalidate();
                    this.selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityBitmap.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityBitmap.getIndex() + 1 < listImg.size()) {
                // Image trims ripple only along the selection's row.
                EntityBitmap next = getPreviewOrNextEntityImg(listImg, entityBitmap.getIndex() + 1, entityBitmap.getRect().top, true);
                if (next != null) {
                    entityBitmap.setRight(now_time_x);
                    float selected_entity_right = entityBitmap.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityBitmap.getRect().right + next.getRect().width());
                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityBitmap.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                        }
                        //## update later_entity
                        for (int i = entityBitmap.getIndex() + 2; i < listImg.size(); i++) {
                            EntityBitmap candidateItem = listImg.get(i);
                            candidateItem.setCurrentRect();

                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                            }
                        }
                    }
                    invalidate();
                    this.selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }

    }

    // Moves the start of the selected entity back to the end of the previous entity,
    // or to 0 when there is none.
    public void translateToStart() {
        // Quran, translation, text and image selections are handled; others are left unchanged.
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            if (entityQuran.getIndex() - 1 >= 0) {
                // The start goes to the previous visible entry's right edge; without one, to time
                // zero.
                EntityQuran previous = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() - 1, false);
                if (previous != null) {
                    entityQuran.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            if (entityTranslation.getIndex() - 1 >= 0) {
                EntityTranslation previous = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() - 1, false);
                if (previous != null) {
                    entityTranslation.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            if (entityText.getIndex() - 1 >= 0) {
                // Text and image selections look for the previous entry on their own row.
                EntityText previous = getPreviewOrNextEntitytxt(textList, entityText.getIndex() - 1, entityText.getRect().top, false);
                if (previous != null) {
                    entityText.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            if (entityBitmap.getIndex() - 1 >= 0) {
                EntityBitmap previous = getPreviewOrNextEntityImg(listImg, entityBitmap.getIndex() - 1, entityBitmap.getRect().top, false);
                if (previous != null) {
                    entityBitmap.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
    }

    // Extends the selected entity up to the start of the next one on its track, or to the end of the timeline.
    public void translateToEnd() {
        // The end goes to the next visible entry's start; without one, to the end of the timeline
        // given by getTimeLineW().
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            if (entityQuran.getIndex() + 1 < listQuran.size()) {
                EntityQuran next = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1,
                        true);
                if (next != null) {
                    float endX = next.getRect().left;
                    entityQuran.setRight(endX);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                EntityTranslation next = getPreviewOrNextEntityTranslation(listTranslation,
                        entityTranslation.getIndex() + 1, true);
                if (next != null) {
                    float startTime = next.getRect().left;

                    entityTranslation.setRight(startTime);

                    invalidate();

                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            if (entityText.getIndex() + 1 < textList.size()) {
                // Text and image selections look for the next entry on their own row.
                EntityText next = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1,
                        selectedEntity.getRect().top, true);
                if (next != null) {
                    float startTime = next.getRect().left;

                    entityText.setRight(startTime);

                    invalidate();

                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }

        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            if (entityBitmap.getIndex() + 1 < listImg.size()) {
                EntityBitmap next = getPreviewOrNextEntityImg(listImg, entityBitmap.getIndex() + 1,
                        selectedEntity.getRect().top, true);
                if (next != null) {
                    float startTime = next.getRect().left;
                    entityBitmap.setRight(startTime);

                    invalidate();

                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
    }

    // Moves the following entities so the next one starts right at the end of the selected entity.
    public void translate() {
        // Only Quran and translation selections are handled. The next entry is moved to start at
        // the selection's end and all later entries shift by the same amount, which can be
        // negative: right 1000 and next left 1200 pull them 200 px left.
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            if (entityQuran.getIndex() + 1 < listQuran.size()) {
                EntityQuran next = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1,
                        true);
                if (next != null) {
                    float endX = entityQuran.getRect().right + next.getRect().width();
                    float difEndStartX = entityQuran.getRect().right - next.getRect().left;
                    next.setCurrentRect();
                    next.setX(entityQuran.getRect().right);
                    next.setRight(endX);

                    invalidate();
                    next.onChange();
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    for (int i = entityQuran.getIndex() + 2; i < listQuran.size(); i++) {
                        Entity entity = listQuran.get(i);
                        entity.setCurrentRect();
                        float nextStartX = difEndStartX + entity.getRect().left;
                        float nextEndX = nextStartX + entity.getRect().width();

                        entity.setX(nextStartX);
                        entity.setRight(nextEndX);

                        invalidate();
                        entity.onChange();
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    // Blocks the next snap so the new arrangement is not pulled straight to the
                    // playhead.
                    pass = false;
                }
            }

            // A TRIM entry is pushed for the selection even when no next entry existed.
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                EntityTranslation next = getPreviewOrNextEntityTranslation(listTranslation,
                        entityTranslation.getIndex() + 1, true);
                if (next != null) {
                    float endX = entityTranslation.getRect().right + next.getRect().width();

                    float difEndStartX = entityTranslation.getRect().right - next.getRect().left;

                    next.setCurrentRect();
                    next.setX(entityTranslation.getRect().right);

                    next.setRight(endX);
                    invalidate();

                    next.onChange();
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    for (int i = entityTranslation.getIndex() + 2; i < listTranslation.size(); i++) {
                        Entity entity = listTranslation.get(i);
                        entity.setCurrentRect();
                        float nextStartX = difEndStartX + entity.getRect().left;
                        float nextEndX = nextStartX + entity.getRect().width();

                        entity.setX(nextStartX);
                        entity.setRight(nextEndX);

                        invalidate();
                        entity.onChange();
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        if (iTrimLineCallback != null){
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    pass = false;
                }
            }

            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
    }


    /**
     * Déplace horizontalement l'entité sélectionnée, avec aimantation
     * sur ses voisines, le curseur et les entités des autres pistes.
     */
    private void handleTranslateNoLimit(PointF pointF, MotionEvent event) {
        // Ignored when the delta repeats the last one, is zero, or the press started a scroll
        // instead of a drag.
        if (pointF.x == lasX || pointF.x == 0 || isPassScroll) {
            return;
        }
        if (!isPass(event))
            return;

        lasX = pointF.x;

        // onThink is false for 350 ms after a snap, so drag steps are ignored meanwhile.
        if (selectedEntity != null && onThink) {

            // Proposed new left edge after this step.
            float x = selectedEntity.getRect().left + pointF.x;

            if (selectedEntity instanceof EntityQuran) {
                EntityQuran quran = (EntityQuran) selectedEntity;
                if (listQuran.size() > 1 && quran.getIndex() < listQuran.size() - 1) {
                    // next
                    EntityQuran entityNext = getPreviewOrNextEntityQuran(listQuran, quran.getIndex() + 1, true);
                    // Stops flush against the next visible entry: x 300, width 200 and next left
                    // 480 place the entity at 280..480.
                    if (entityNext != null && x + quran.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - quran.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (quran.getIndex() > 0) {
                    //PREVIEW
                    EntityQuran entityPreview = getPreviewOrNextEntityQuran(listQuran, quran.getIndex() - 1, false);
                    // Stops flush after the previous visible entry, keeping the width.
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);

                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityTranslation) {
                EntityTranslation translation = (EntityTranslation) selectedEntity;
                if (listTranslation.size() > 1 && translation.getIndex() < listTranslation.size() - 1) {
                    // next
                    EntityTranslation entityNext = getPreviewOrNextEntityTranslation(listTranslation, translation.getIndex() + 1, true);
                    if (entityNext != null && x + translation.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - translation.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (translation.getIndex() > 0) {
                    //PREVIEW
                    EntityTranslation entityPreview = getPreviewOrNextEntityTranslation(listTranslation, translation.getIndex() - 1, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            // Videos and audio are clamped the same way against their own track.
            if (selectedEntity instanceof EntityVideo) {
                EntityVideo videoEntity = (EntityVideo) selectedEntity;
                if (entityListVideo.size() > 1 && videoEntity.getIndex() < entityListVideo.size() - 1) {
                    // next
                    EntityVideo entityNext = getPreviewOrNextEntityVideo(entityListVideo, videoEntity.getIndex() + 1, true);
                    if (entityNext != null && x + videoEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - videoEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (videoEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityVideo entityPreview = getPreviewOrNextEntityVideo(entityListVideo, videoEntity.getIndex() - 1, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityAudio) {
                EntityAudio audioEntity = (EntityAudio) selectedEntity;
                if (entityListAudio.size() > 1 && audioEntity.getIndex() < entityListAudio.size() - 1) {
                    // next
                    EntityAudio entityNext = getPreviewOrNextEntityAudio(entityListAudio, audioEntity.getIndex() + 1, true);
                    if (entityNext != null && entityNext.visible() && x + audioEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - audioEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (audioEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityAudio entityPreview = getPreviewOrNextEntityAudio(entityListAudio, audioEntity.getIndex() - 1, false);
                    if (entityPreview != null && entityPreview.visible() && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            // Images and texts are clamped only against neighbours on the same row.
            if (selectedEntity instanceof EntityBitmap) {
                EntityBitmap imgEntity = (EntityBitmap) selectedEntity;
                if (listImg.size() > 1 && imgEntity.getIndex() < listImg.size() - 1) {
                    // next
                    EntityBitmap entityNext = getPreviewOrNextEntityImg(listImg, imgEntity.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (entityNext != null && x + imgEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - imgEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (imgEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityBitmap entityPreview = getPreviewOrNextEntityImg(listImg, imgEntity.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityText) {
                EntityText textEntity = (EntityText) selectedEntity;
                if (textList.size() > 1 && textEntity.getIndex() < textList.size() - 1) {
                    // next
                    EntityText entityNext = getPreviewOrNextEntitytxt(textList, textEntity.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (entityNext != null && x + textEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - textEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (textEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityText entityPreview = getPreviewOrNextEntitytxt(textList, textEntity.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            // Time zero is a floor, and snapping is skipped for that step.
            if (x < 0) {
                x = 0;
            } else if (onThink && pass) {
                // Distances of the left and right edges from the playhead; a value within
                // TOLERANCE_X means that edge is close enough to snap.
                float toX = selectedEntity.getRect().left + getCurrentPosition();
                float toXmore = selectedEntity.getRect().right + getCurrentPosition();
                boolean isEvent = false;
                // Bord droit proche du curseur
                if (((toXmore >= -TOLERANCE_X) && (toXmore < TOLERANCE_X))) {
                    isEvent = true;
                }
                // Bord gauche (ou droit) proche du curseur
                if (((toX >= -TOLERANCE_X) && (toX < TOLERANCE_X)) || isEvent) {
                    onThink = false;
                    float video = 0 - getCurrentPosition();
                    isCheckLineCursur = true;
                    // The right edge is placed one tolerance past the playhead and the left edge
                    // follows to keep the width; otherwise the left edge goes onto the playhead.
                    if (isEvent) {
                        float width = selectedEntity.getRect().width();
                        selectedEntity.setRight(video + TOLERANCE_X);
                        float x1 = selectedEntity.getRect().right;
                        x1 = x1 - width;
                        selectedEntity.setX(x1);
                        startXLine = selectedEntity.getRect().right;
                    } else {
                        float width = selectedEntity.getRect().width();
                        selectedEntity.setX(video);
                        selectedEntity.setRight(video + width);
                        startXLine = selectedEntity.getRect().left;
                    }

                    invalidate();
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onPlayVibration();

                    // After 350 ms dragging resumes, with pass false so the same snap does not
                    // fire again straight away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onThink = true;
                            pass = false;
                            isCheckLineCursur = false;
                        }
                    }, 350);
                    return;
                }

                // Scanner toutes les stickers déjà ajoutées
                for (Pair<Entity, EntityAction> sticker : entityList) {
                    Entity entity = sticker.first;

                    // Entities on the selection's own row are skipped; only other rows offer edges
                    // to snap to.
                    if (selectedEntity == sticker.first || selectedEntity.getRect().top == entity.getRect().top)
                        continue;

                    if ((sticker.second == EntityAction.ADD || sticker.second == EntityAction.SPLIT) && sticker.first.visible()) {
                        // Four cases in order: left to their left, left to their right, right to
                        // their right, right to their left, each within TOLERANCE_X and keeping
                        // the selection's width.
                        if (selectedEntity.getRect().left >= entity.getRect().left - TOLERANCE_X && selectedEntity.getRect().left <= entity.getRect().left + TOLERANCE_X) {
                            // Proposer un snap ente les deux piste
                            onThink = false;

                            float left = entity.getRect().left;
                            left = left + selectedEntity.getRect().width();

                            selectedEntity.setX(entity.getRect().left);
                            selectedEntity.setRight(left);

                            isCheckLine = true;

                            startXLine = selectedEntity.getRect().left;

                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        } else if (selectedEntity.getRect().left >= entity.getRect().right - TOLERANCE_X && selectedEntity.getRect().left <= entity.getRect().right + TOLERANCE_X) {

                            onThink = false;

                            float left = entity.getRect().right;
                            left = left + selectedEntity.getRect().width();

                            selectedEntity.setX(entity.getRect().right);
                            selectedEntity.setRight(left);

                            isCheckLine = true;
                            startXLine = selectedEntity.getRect().left;

                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        } else if (selectedEntity.getRect().right >= entity.getRect().right - TOLERANCE_X && selectedEntity.getRect().right <= entity.getRect().right + TOLERANCE_X) {
                            // Proposer un snap ente les deux piste
                            onThink = false;

                            float right = entity.getRect().right;
                            right = right - selectedEntity.getRect().width();


                            selectedEntity.setRight(entity.getRect().right);
                            selectedEntity.setX(right);

                            isCheckLine = true;

                            startXLine = selectedEntity.getRect().right;
                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        } else if (selectedEntity.getRect().right >= entity.getRect().left - TOLERANCE_X && selectedEntity.getRect().right <= entity.getRect().left + TOLERANCE_X) {
                            // Proposer un snap ente les deux piste

                            onThink = false;

                            float left = entity.getRect().left;
                            left = left - selectedEntity.getRect().width();
                            selectedEntity.setRight(entity.getRect().left);

                            selectedEntity.setX(left);
                            isCheckLine = true;

                            startXLine = selectedEntity.getRect().right;
                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        }
                    }
                }

            }

            // Positionnement effectif (seuls les overlays déclenchent l’autoscroll)
            if (selectedEntity instanceof EntityVideo || selectedEntity instanceof EntityAudio) {
                // Video and audio move immediately with their width kept; auto-scroll is cancelled
                // for them.
                float widthMain = selectedEntity.getRect().width();
                selectedEntity.setX(x);
                x = (selectedEntity.getRect().left + widthMain);

                selectedEntity.setRight(x);
                // pas d’autoscroll tant qu’on n’est pas au bord
                autoScrollHandler.removeCallbacks(autoMoveRunnable);
                isAutoScroll = false;
            } else {
                // Overlays dragged right with the left edge more than DETECT_LEFT_MOVE pixels
                // right of the playhead, about 242 px on a 1080 px screen, start autoMoveRunnable
                // instead of moving.
                if (x > selectedEntity.getRect().left && (selectedEntity.getRect().left + getCurrentPosition() > DETECT_LEFT_MOVE)) {
                    // on kick autoscroll vers la droite (vitesse positive)
                    if (!isAutoScroll) {
                        SPEED = SPEED < 0 ? -1 * SPEED : SPEED;
                        isAutoScroll = true;
                        autoScrollHandler.post(autoMoveRunnable);

                    }
                } else if (x < selectedEntity.getRect().left && (selectedEntity.getRect().left + getCurrentPosition() < -DETECT_LEFT_MOVE)) {
                    // on kick autoscroll vers la gauche (vitesse négative)
                    if (!isAutoScroll) {
                        SPEED = SPEED > 0 ? -1 * SPEED : SPEED;
                        isAutoScroll = true;
                        autoScrollHandler.post(autoMoveRunnable);

                    }
                } else {
                    // Inside the thresholds the entity is moved directly, keeping its width.
                    float widthMain = selectedEntity.getRect().width();
                    selectedEntity.setX(x);
                    x = (selectedEntity.getRect().left + widthMain);
                    selectedEntity.setRight(x);


                    // pas d’autoscroll tant qu’on n’est pas au bord
                    autoScrollHandler.removeCallbacks(autoMoveRunnable);
                    isAutoScroll = false;
                }

            }

            // Relaxe légère (anti “spam” de vibration/snap)
            if ((selectedEntity.getRect().left >= -TOLERANCE_X * 2 && selectedEntity.getRect().left < TOLERANCE_X * 2) || (selectedEntity.getRect().right >= -TOLERANCE_X * 2 && selectedEntity.getRect().right < TOLERANCE_X * 2)) {
                // While either edge is within twice the tolerance of time zero, snapping stays
                // off.
                pass = false;
            } else {
                pass = true;
            }

            // Marks a drag so the next ACTION_UP records the move on the stack.
            isMove = true;
            invalidate();

        }
    }

    private void checkAutoScroll(Entity entity) {
    }

    // Touch and gesture handling for scrolling, flinging, tapping and selecting timeline entities.
    private class TapsListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            // Scrolls only with no trim handle active (type -1 or no selection) and when the press
            // did not land on a draggable selection.
            if (!TimeLineView.this.isScaleListener && TimeLineView.this.isPassScroll && (TimeLineView.this.selectedEntity == null || TimeLineView.this.selectedEntity.getTrim_type() == -1)) {
                if (downEvent != null) {
                    // Movement in the first 107 ms after the press is consumed without scrolling,
                    // leaving quick flicks to onFling.
                    if ((moveEvent.getEventTime() - downEvent.getEventTime()) < 107) {
                        return true;
                    }
                    if (!TimeLineView.this.isPass(moveEvent)) {
                        return true;
                    }
                    // Scrolling while playing pauses playback first.
                    if (TimeLineView.this.isPlaying()) {
                        if (TimeLineView.this.iTrimLineCallback != null) {
                            TimeLineView.this.iTrimLineCallback.pause();
                        }
                        setPlaying(false);
                    }
                    // The first scroll event of a gesture starts direction tracking from the press
                    // position.
                    if (TimeLineView.this.eventX == 0.0f) {
                        TimeLineView.this.eventX = downEvent.getRawX();
                        TimeLineView.this.eventY = downEvent.getRawY();
                    }
                    float absDeltaX = Math.abs(moveEvent.getRawX() - TimeLineView.this.eventX);
                    float absDeltaY = Math.abs(moveEvent.getRawY() - TimeLineView.this.eventY);
                    float step = TimeLineView.this.dx;
                    // Horizontal when the x change is at least the y change, otherwise vertical.
                    if (absDeltaY <= absDeltaX) {
                        // A change of direction only records the new direction for this event
                        if (TimeLineView.this.signeX != -1.0f) {
                            if (moveEvent.getRawX() > TimeLineView.this.eventX && TimeLineView.this.signeX == 1.0f) {
                                TimeLineView.this.signeX = 0.0f;
                                return false;
                            }
                            if (moveEvent.getRawX() < TimeLineView.this.eventX && TimeLineView.this.signeX == 0.0f) {
                                TimeLineView.this.signeX = 1.0f;
                                return false;
                            }
                        }
                        // Dragging right moves back in time: distanceX is forced negative, so the
                        // scroller adds a positive amount to currentPosition, toward 0; dragging
                        // left does the opposite.
                        if (moveEvent.getRawX() > TimeLineView.this.eventX) {
                            TimeLineView.this.signeX = 0.0f;
                            step *= -1;
                            if (distanceX > 0.0f) {
                                distanceX *= -1;
                            }
                        } else {
                            TimeLineView.this.signeX = 1.0f;
                            if (distanceX < 0.0f) {
                                distanceX *= -1;
                            }
                        }
                        // Small moves still scroll by at least dx: with dx 6 and a 2 px move the
                        // view moves 6 px. A zero duration lets computeScroll jump straight to the
                        // target.
                        if (Math.abs(distanceX) > TimeLineView.this.dx) {
                            TimeLineView.this.scroller.startScroll((int) TimeLineView.this.currentPosition, 0, (int) (-distanceX), 0, 0);
                        } else {
                            TimeLineView.this.scroller.startScroll((int) TimeLineView.this.currentPosition, 0, (int) (-step), 0, 0);
                        }
                        TimeLineView.this.invalidate();
                    } else {
                        // A change of direction only records the new direction for this event
                        if (TimeLineView.this.signeY != -1.0f) {
                            if (moveEvent.getRawY() > TimeLineView.this.eventY && TimeLineView.this.signeY == 1.0f) {
                                TimeLineView.this.signeY = 0.0f;
                                return false;
                            }
                            if (moveEvent.getRawY() < TimeLineView.this.eventY && TimeLineView.this.signeY == 0.0f) {
                                TimeLineView.this.signeY = 1.0f;
                                return false;
                            }
                        }
                        if (moveEvent.getRawY() > TimeLineView.this.eventY) {
                            TimeLineView.this.signeY = 0.0f;
                            if (distanceY > 0.0f) {
                                distanceY *= -1;
                            }
                        } else {
                            TimeLineView.this.signeY = 1.0f;
                            if (distanceY < 0.0f) {
                                distanceY *= -1;
                            }
                        }
                        // Vertical moves of 3 px or less are ignored.
                        if (absDeltaY > 3) {
                            if (distanceY > 1) {
                                // Rows scroll up only while their bottom is at or below maxBottom,
                                // and back down only until mScrollY reaches 0.
                                if (TimeLineView.this.y + TimeLineView.this.mScrollY >= TimeLineView.this.maxBottom) {
                                    TimeLineView.this.mScrollY -= distanceY;
                                    TimeLineView.this.invalidate();
                                }
                            } else {
                                if (TimeLineView.this.mScrollY < 0) {
                                    TimeLineView.this.mScrollY -= distanceY;
                                    TimeLineView.this.invalidate();
                                } else if (TimeLineView.this.mScrollY > 0) {
                                    TimeLineView.this.mScrollY = 0;
                                    TimeLineView.this.invalidate();
                                }
                            }
                        }
                    }
                    // The reference point follows the finger, so the next event measures from
                    // here.
                    TimeLineView.this.eventX = moveEvent.getRawX();
                    TimeLineView.this.eventY = moveEvent.getRawY();
                    return true;
                }
                return super.onScroll(downEvent, moveEvent, distanceX, distanceY);
            }
            return super.onScroll(downEvent, moveEvent, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
            // Any fling pauses playback first, before the checks below.
            if (TimeLineView.this.isPlaying()) {
                if (TimeLineView.this.iTrimLineCallback != null) {
                    TimeLineView.this.iTrimLineCallback.pause();
                }
                setPlaying(false);
            }
            // Flings only in scroll mode with no active trim handle.
            if (!TimeLineView.this.isScaleListener && TimeLineView.this.isPassScroll && downEvent != null && (TimeLineView.this.selectedEntity == null || TimeLineView.this.selectedEntity.getTrim_type() == -1)) {
                // Only quick flicks count: a fling more than 107 ms after the press is consumed
                // and ignored.
                if ((moveEvent.getEventTime() - downEvent.getEventTime()) > 107) {
                    return true;
                }
                if (TimeLineView.this.eventX == 0.0f) {
                    TimeLineView.this.eventX = downEvent.getRawX();
                    TimeLineView.this.eventY = downEvent.getRawY();
                }
                float absDeltaX = Math.abs(moveEvent.getRawX() - TimeLineView.this.eventX);
                float absDeltaY = Math.abs(moveEvent.getRawY() - TimeLineView.this.eventY);
                TimeLineView.this.eventX = moveEvent.getRawX();
                TimeLineView.this.eventY = moveEvent.getRawY();
                // Velocity sign follows the net finger direction from the press, matching the
                // scroll direction in onScroll.
                if (moveEvent.getRawX() > downEvent.getRawX()) {
                    if (velocityX < 0.0f) {
                        velocityX *= -1;
                    }
                } else {
                    if (velocityX > 0.0f) {
                        velocityX *= -1;
                    }
                }
                // Mostly vertical flings, with y change above 1.2 times the x change, animate the
                // rows through flingY; others fling the scroller.
                if (absDeltaY > absDeltaX * 1.2f) {
                    TimeLineView.this.target = velocityY;
                    TimeLineView.this.flingY();
                } else {
                    // The fling is bounded from -timeLineW to 0, from the end of the content back
                    // to time zero.
                    TimeLineView.this.scroller.fling((int) TimeLineView.this.currentPosition, 0, (int) velocityX, 0, (int) (-TimeLineView.this.timeLineW), 0, 0, 0);
                    TimeLineView.this.invalidate();
                }
                return true;
            }
            return super.onFling(downEvent, moveEvent, velocityX, velocityY);
        }

        /**
         * Tap selection runs only when the press did not start on a draggable selection.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (TimeLineView.this.isPassScroll) {
                TimeLineView.this.updateSelectionOnTap(motionEvent);
            }
            return super.onSingleTapUp(motionEvent);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return super.onSingleTapConfirmed(motionEvent);

        }

        /**
         * On press, decides whether this gesture drags the selection or scrolls: a press inside a
         * non-video selection disables scrolling. A press inside it or on its handle records the
         * handle time or reports the selection.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            if (TimeLineView.this.selectedEntity != null && TimeLineView.this.selectedEntity.visible()) {
                PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                boolean contains = TimeLineView.this.selectedEntity.contains(pointF);
                TimeLineView.this.isPassScroll = !contains || TimeLineView.this.selectedEntity instanceof EntityVideo;
                TimeLineView.this.selectedEntity.setSelect(true);
                // onTouch lets the entity claim a press outside its rectangle, such as on a trim
                // handle; the trim type it sets picks the left-handle, right-handle or
                // plain-selection report below.
                if (contains || TimeLineView.this.selectedEntity.onTouch(pointF)) {
                    if (contains && !(TimeLineView.this.selectedEntity instanceof EntityVideo)) {
                        TimeLineView.this.checkAutoScroll(TimeLineView.this.selectedEntity);
                    }
                    TimeLineView.this.selectedEntity.setCurrentRect();
                    if (TimeLineView.this.iTrimLineCallback != null) {
                        if (TimeLineView.this.selectedEntity instanceof EntityVideo) {
                            TimeLineView.this.iTrimLineCallback.videoSoundView(false, (EntityVideo) TimeLineView.this.selectedEntity);
                        }

                        if (TimeLineView.this.selectedEntity.getTrim_type() == 0) {
                            TimeLineView.this.selectedEntity.setOnTapTime((Math.round(TimeLineView.this.selectedEntity.getRect().left / getSecond_in_screen())) * 1000, TimeLineView.this.selectedEntity.getRect().left);
                            TimeLineView.this.iTrimLineCallback.onPlayVibration();
                        } else if (TimeLineView.this.selectedEntity.getTrim_type() == 1) {
                            TimeLineView.this.selectedEntity.setOnTapTime((Math.round(TimeLineView.this.selectedEntity.getRect().right / getSecond_in_screen())) * 1000, TimeLineView.this.selectedEntity.getRect().right);
                            TimeLineView.this.iTrimLineCallback.onPlayVibration();
                        } else {
                            TimeLineView.this.iTrimLineCallback.onSelectEntity(TimeLineView.this.selectedEntity, TimeLineView.this.currentEventX);

                        }
                    }
                }
            } else {
                // With no visible selection the press always scrolls.
                TimeLineView.this.isPassScroll = true;
            }
            return true;
        }
    }
}
