package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.GestureDetectorCompat;
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.formatter._u6e0u6e7u6e2u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params._u6dfu6e1u6e3u6e4u6e0;

import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderFirst;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.RotateGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;
import java.util.Stack;

public class TimeLineView extends FrameLayout {

    private View.OnTouchListener onTouchListener;

    private ITrimLineCallback iTrimLineCallback;

    private Scroller scroller;

    private float SPEED;
    private float DETECT_LEFT_MOVE;
    private float DETECT_RIGHT_MOVE;

    private Paint paintEntity;
    private Paint paint_time;
    private Paint paintMaker;
    private float markerHeight;
    private float m_pos_y_marker;
    private float paddingCursur;
    private Paint paintCursur;
    private Paint paintLineCheck;
    private float radius;
    private float w_time_item;

    private float posY;
    private float start_y_draw;
    private float canvas_top_Y;

    private float scrolled_with_zoom;
    private boolean isArabic_lang;

    private float second_in_screen;

    private boolean isCheckLine;
    private boolean isCheckLineCursur;
    private float startXLine;

    private ScaleGestureDetector scaleGestureDetector;
    private RotateGestureDetector rotateGestureDetector;
    private MoveGestureDetector moveGestureDetector;
    private GestureDetectorCompat gestureDetectorCompat;

    private float maxBottom;
    private float p;

    private int width_screen;


    private float centerX;
    private float mScrollY;
    private Stack<Pair<Entity, EntityAction>> entityList;


    private List<EntityVideo> entityListVideo;


    public void addVideoNotCallback(EntityVideo video) {
        entityListVideo.add(video);
        // The ADD pair on the stack lets the addition be undone later.
        entityList.push(new Pair<>(video, EntityAction.ADD));
        // Without a callback the video is still added and stacked, but nobody is notified.
        if (iTrimLineCallback != null) {
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            iTrimLineCallback.onAddVideoNotInvalid(video);
        }
    }

    private void init(Context context) {
        // get language of app
        String lang = LocaleHelper.getLanguage(context);
        isArabic_lang = lang.equals(_u6e0u6e7u6e2u6e6.ۦۦ۠ۨ(shortTable, 42, 2, 682));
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

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would collapse every position to 0, so such calls keep the previous values.
        if (w < 1 || h < 1) return;
        // All vertical positions are fractions of the height. With h 1000: maxBottom 780,
        // start_y_draw 150, canvas_top_Y 100, posY 50, p 15.
        maxBottom = 0.78f * h;
        start_y_draw = 0.15f * h;
        canvas_top_Y = 0.1f * h;
        posY = 0.05f * h;
        p = 0.015f * h;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed)
            updateGestureExclusion();
    }

    List<Rect> exclusionRects;

    private void updateGestureExclusion() {
        try {
            // System gesture exclusion exists only from Android Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                exclusionRects.clear();

                // getRootWindowInsets() is null while detached. The resulting exception is
                // swallowed, and the exclusion is retried on the next layout change or UI
                // visibility change.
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
                // Both system edge zones over the full height are excluded, so edge drags reach
                // the timeline instead of back navigation.
                exclusionRects.add(left);
                exclusionRects.add(right);
                setSystemGestureExclusionRects(exclusionRects);

            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        updateGestureExclusion();
    }

    public void init(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        SPEED = width * 0.04f;
        paint_time = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_time.setColor(-8355712);
        Typeface typeface = Typeface.createFromAsset(this.getResources().getAssets(),
                _u6dfu6e1u6e3u6e4u6e0._ۣ۟ۢ۠ۤ(shortTable, 55, 13, 1182) + Common.english_app_font);
        paint_time.setTypeface(typeface);

        // Sizes scale with height. With height 2000: radius 13, marker stroke 6.5, markerHeight
        // 39, m_pos_y_marker 26, paddingCursur 52.
        radius = 0.0065f * height;
        paint_time.setTextSize(height * 0.023f);

        paintEntity = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintEntity.setColor(-14606047);
        paintMaker = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintMaker.setColor(-8355712);

        paintMaker.setStrokeWidth(radius * 0.5f);

        markerHeight = radius * 3;
        m_pos_y_marker = paintMaker.getStrokeWidth() * 4;
        paddingCursur = 4 * radius;
        // centerX comes from width_screen, not from the width argument, so width_screen must be
        // set before this call.
        centerX = width_screen * 0.5f - radius * 0.5f;
        // With centerX 540 the right edge zone starts at 378 and the left one at 243.
        DETECT_RIGHT_MOVE = centerX * 0.7f;
        DETECT_LEFT_MOVE = centerX * 0.45f;
        paintCursur.setStrokeWidth(radius);

        // Dashes and gaps are each 2.8 times the cursor stroke.
        float space = paintCursur.getStrokeWidth() * 2.8f;
        paintLineCheck.setStrokeWidth(paintCursur.getStrokeWidth());
        paintLineCheck.setPathEffect(new DashPathEffect(new float[]{space, space}, 0));

        // Half the measured width of a reference label, in the time text size.
        w_time_item = paint_time.measureText(StringDecoderFirst.decodeWidth(shortTable, 68, 3, 2502)) * 0.5f;

        invalidate();
    }


    public float getTextSize() {
        // Before init(width, height) there is no text paint, so 1 is returned instead of a size.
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

    @Override
    protected void onDraw(Canvas canvas) {
        // paint_time is only created in init(width, height), so nothing is drawn until that has
        // run.
        if (paint_time == null) {
            return;
        }
        // A drawing error skips the rest of this frame instead of crashing the view.
        try {
            mDraw(canvas);
        } catch (Exception err) {
        }
        super.onDraw(canvas);
    }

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
        canvas.drawColor(-14737633);
        canvas.save();
        float sec_in_screen = getSecond_in_screen();

        // Time zero sits under the centre cursor when scrolled_with_zoom is 0; scrolling moves the
        // content left by a negative offset.
        canvas.translate(centerX + scrolled_with_zoom, getPaddingTop());
        // Only the seconds visible around the cursor are drawn. sec_in_screen acts as pixels per
        // second: with centerX 540, scroll -2000 and 100 px/s, from is (2000-540)/100 = 14 and to
        // is (2000+540)/100+1 = 26.
        int from = (int) ((Math.abs(scrolled_with_zoom) - centerX) / sec_in_screen);
        int to = (int) ((Math.abs(scrolled_with_zoom) + centerX) / sec_in_screen) + 1;
        // Near the start the left edge falls before zero, so from is clamped to keep the time bar
        // off negative seconds.
        if (from < 0) from = 0;
        this.drawTimeBar(canvas, from, to, sec_in_screen);

        // The clip is set before the vertical translate, so entities scrolled up cannot draw over
        // the time bar above canvas_top_Y.
        canvas.clipRect(-second_in_screen, canvas_top_Y,
                getWidth() - scrolled_with_zoom, getHeight() - mScrollY);
        // Only entities and the check line follow the vertical scroll; the time bar was drawn
        // before this.
        canvas.translate(0, mScrollY);
        drawAllEntities(canvas, from, to);
        if (isCheckLine) {
            canvas.drawLine(startXLine, 0, startXLine, getHeight() - mScrollY, paintLineCheck);
        }
        // The cursor is drawn after restore, in view coordinates, so it stays fixed at centerX
        // whatever the scroll.
        canvas.restore();


        if (isCheckLineCursur) {
            // paintCursur is shared, so its colour is set on every frame to match the current
            // check state.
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

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning true tells ScaleGestureDetector the event was handled, so the scale factor
            // restarts from this event.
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
            return true;
        }


    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Moving is ignored with no selection, for video entities, and while a trim is active.
            // It still returns true, so the gesture stays consumed.
            if (selectedEntity == null || selectedEntity instanceof EntityVideo || selectedEntity.getSelectTrim() != null) {
                return true;
            }
            if (iTrimLineCallback != null)
                iTrimLineCallback.onMove();
            PointF focusDelta = detector.getFocusDelta();
            MotionEvent event = detector.getEvent();
            handleTranslateNoLimit(focusDelta, event);
            return true;
        }
    }


    // public  method to link  with Activity
    // ^--------------------------------------


    public interface ITrimLineCallback {
        void onMove();
        void onUp();
        void onAddVideo(Entity entity);
        void onAddVideoNotInvalid(Entity entity);
        void onUpdatePlayerAudio(EntityAudio entity);
        void pause();
        void onSelectEntity(Entity entity, float time);
        void videoSoundView(boolean show, EntityVideo videoEntity);
        void onPlayVibration();
        void onSplit(Entity entity);
        void onDelete(Entity entity);
        void updateSoundBtn();
        void updateSoundBtn(EntityVideo entityVideo);
        void onEmptySelect();
        void onAddStack(EntityAction stackListType);
        void onRedoVideo(EntityVideo entityVideo);
        // Edit Entity
        void onEditEntity(Entity entity);
        // Redo Audio
        void onRedoAudio();

        // move audio Entity
        void onUpdate(MotionEntity entityAudio);

        // fade in and out audio
        void fadeInAudio(float sec);
        void fadeOutAudio(float sec);

        // sync Audio player and scroll x

        void onUpdate(boolean isPlay);

        void onSeekPlayer(float sec);
    }

}
