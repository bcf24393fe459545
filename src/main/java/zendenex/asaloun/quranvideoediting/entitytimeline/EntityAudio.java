/*
 * Keeps one audio clip's block on the time line and turns drags of its ends into source times. A
 * touch goes through contains, which calls onTouch on an already selected block to find a trim
 * handle. The time line then moves rect with setX or setRight, updateStartTrim tracks the left
 * edge's shift, and onUpLeft or onUpRight commits the new start, end and offsets. Drawing is a
 * line across the block plus shaded fade triangles, clipped to the block by Entity.update. Fades
 * run as a ValueAnimator whose values go to the ITrimLineCallback, one animation at a time.
 */
package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * Time line item of one audio clip. Like EntityVideo it keeps its trim in pixels (offsets, rect)
 * and in milliseconds of the source (start, end); max is the whole source in pixels. It draws the
 * shaded fade-in and fade-out triangles; the fades run through the ITrimLineCallback.
 */
public class EntityAudio extends Entity {
    private final Uri mUri;
    private final float h;
    /**
     * Length of the source in milliseconds: the initial end, and the cap for end after a right
     * trim.
     */
    private final int duration;
    private final float max;
    private float downX;
    /**
     * lastLeft and lastRight are set by the time line; onUpLeft and onUpRight copy them into left
     * and right.
     */
    private float lastLeft;
    private float lastRight;
    /**
     * Signed pixel shift of the left edge since the handle was taken. It is added to offset_left
     * on release and then reset to 0.
     */
    private float tmpOffset;
    /**
     * Separate from Entity.visible(); this flag only answers isVisible().
     */
    private boolean isVisible;
    private boolean isStartFadeIn;
    private boolean isStartFadeOut;
    private final Paint paintPath;
    private final Paint paintWave;
    private final Path pathFade = new Path();
    /**
     * At most one fade runs at a time, because startFade ends the previous one.
     */
    private ValueAnimator animator;
    private TimeLineView.ITrimLineCallback iTrimLineCallback;

    public EntityAudio(Uri mUri, float left, float top, float h, float right, float max, int duration, float second_in_screen, float offset_left, float offset_right) {
        super(second_in_screen);
        this.mUri = mUri;
        this.h = h;
        this.max = max;
        this.duration = duration;
        setOffset_left(offset_left);
        setOffset_right(offset_right);
        // An untouched clip plays the whole source.
        this.end = duration;
        setVisible(true);
        this.rect = new RectF(left, top, right, top + h);
        this.left = rect.left;
        this.right = rect.right;
        this.color = 0xFF1F5F8B;
        // Handles are as tall as the block and 0.46 of its height wide, and updateTrimRect moves
        // them to its ends. With h = 100 the handles are 46 px wide, the corner radius is 18.4 px
        // and the padding is 7 px.
        this.rectFLeft = new RectF(0, 0, h * 0.46f, h);
        this.rectFRight = new RectF(0, 0, rectFLeft.width(), h);
        round = rectFRight.width() * 0.4f;
        padding = h * 0.07f;

        paintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPath.setColor(0xB64F2930);
        paintPath.setStyle(Paint.Style.FILL);
        paintWave = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintWave.setColor(0x66FFFFFF);
        paintWave.setStrokeWidth(Math.max(1f, h * 0.03f));
    }

    /**
     * The whole source in pixels: the item, plus offset_left and offset_right, never exceeds it.
     */
    public float getMax() {
        return max;
    }

    public Uri getUri() {
        return mUri;
    }

    public float getStart() {
        return start;
    }

    /**
     * Whether the play head is inside the item (set by the time line while it draws).
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public MotionEntity getEntity() {
        return null;
    }

    @Override
    public float getH() {
        return h;
    }

    @Override
    public float getLeft() {
        return left;
    }

    @Override
    public float getRight() {
        return right;
    }

    @Override
    public void setX(float left) {
        // Only the left edge is clamped, at the time line's start; setRight takes any value.
        if (left < 0)
            left = 0;
        this.left = left;
        rect.left = left;
    }

    @Override
    public void setRight(float right) {
        this.right = right;
        rect.right = right;
    }

    @Override
    public void setY(float top) {
        rect.top = top;
        rect.bottom = top + h;
    }

    @Override
    public void setDownX(float downX) {
        this.downX = downX;
    }

    @Override
    public float getDownX() {
        return downX;
    }

    @Override
    public void setLastLeft(float lastLeft) {
        this.lastLeft = lastLeft;
    }

    @Override
    public void setLastRight(float lastRight) {
        this.lastRight = lastRight;
    }

    /**
     * How far the left edge moved since the handle was taken (see EntityVideo.updateStartTrim).
     */
    @Override
    public void updateStartTrim() {
        // With the edge at or right of 0 the shift is rect.left - |onDown|: 150 - 200 gives -50.
        // With the edge left of 0 the shift is minus the gap between the two magnitudes: left -30
        // and onDown 40 give -10.
        if (rect.left < 0)
            tmpOffset = -1 * (Math.max(Math.abs(rect.left), Math.abs(getOnDown())) - Math.min(Math.abs(rect.left), Math.abs(getOnDown())));
        else
            tmpOffset = Math.abs(rect.left) - Math.abs(getOnDown());
    }

    /**
     * Commits a left trim: the start moves by the trimmed time and the hidden left part grows by
     * the trimmed pixels.
     */
    @Override
    public void onUpLeft() {
        if (second_in_screen > 0) {
            // Math.round snaps the edge to whole seconds. At 50 px/s an edge at 275 px is 5.5 s,
            // rounded to 6000 ms, and with onTapTime 4000 the start moves 2000 ms later. Without a
            // positive scale no time is computed and only the offset changes.
            float time = Math.round(rect.left / second_in_screen) * 1000 - getOnTapTime();
            start += time;
        }
        setOffset_left(getOffset_left() + tmpOffset);
        tmpOffset = 0;
        // Only start is clamped, at 0, so a trim past the source start begins at 0.
        if (start < 0)
            start = 0;
        left = lastLeft;
    }

    /**
     * Commits a right trim: the end moves by the trimmed time and the hidden right part is what
     * is left of the source after the item.
     */
    @Override
    public void onUpRight() {
        if (second_in_screen > 0) {
            float time = Math.round(rect.right / second_in_screen) * 1000 - getOnTapTime();
            end += time;
        }
        // Source pixels right of the item are max minus the hidden left part and the item. For
        // example, max 1000, offset_left 100 and rect 300 to 700 give 300 - 100 + 1000 - 700 =
        // 500.
        setOffset_right(rect.left - getOffset_left() + max - rect.right);
        if (end > duration)
            end = duration;
        right = lastRight;
    }

    @Override
    public RectF getRect() {
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        // a flat line through the middle stands for the sound
        float cy = rect.centerY();
        // Inset by the corner radius so the line stays off the rounded ends.
        canvas.drawLine(rect.left + round, cy, rect.right - round, cy, paintWave);
        drawFade(canvas);
    }

    @Override
    public void draw(Canvas canvas, int startIndex, int endIndex) {
        // The thumbnail indexes do not apply to audio, so the plain draw is used.
        draw(canvas);
    }

    private void drawFade(Canvas canvas) {
        float sis = getSecond_in_screen();
        // Each triangle is the fade in seconds times pixels per second wide, with its right angle
        // at the block's top corner; 2 s at 50 px/s makes it 100 px.
        if (getFade_in() > 0) {
            pathFade.reset();
            pathFade.moveTo(rect.left, rect.bottom);
            pathFade.lineTo(rect.left, rect.top);
            pathFade.lineTo(rect.left + sis * getFade_in(), rect.top);
            pathFade.close();
            canvas.drawPath(pathFade, paintPath);
        }
        if (getFade_out() > 0) {
            pathFade.reset();
            pathFade.moveTo(rect.right, rect.bottom);
            pathFade.lineTo(rect.right, rect.top);
            pathFade.lineTo(rect.right - sis * getFade_out(), rect.top);
            pathFade.close();
            canvas.drawPath(pathFade, paintPath);
        }
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public boolean onTouch(PointF pointF) {
        selectTrim = null;
        downX = pointF.x;
        trim_type = -1;
        // The left handle is tested first, so where both handles overlap on a narrow block the
        // left one wins. A touch between them leaves trim_type at -1 and the selection as it was.
        if (rectFLeft.contains(pointF.x, pointF.y)) {
            selectTrim = rectFLeft;
            trim_type = 0;
            isSelect = true;
        } else if (rectFRight.contains(pointF.x, pointF.y)) {
            selectTrim = rectFRight;
            trim_type = 1;
            isSelect = true;
        }
        return true;
    }

    @Override
    public boolean contains(PointF pointF) {
        // A first touch only selects the block; a handle is looked for only when the block is
        // already selected. The handles lie inside rect, so a touch on a handle keeps the block
        // selected.
        if (isSelect) {
            onTouch(pointF);
        }
        isSelect = rect.contains(pointF.x, pointF.y);
        return isSelect;
    }

    @Override
    public int getTrim_type() {
        return trim_type;
    }

    @Override
    public RectF getSelectTrim() {
        return selectTrim;
    }

    public boolean isStartFadeIn() {
        return isStartFadeIn;
    }

    public boolean isStartFadeOut() {
        return isStartFadeOut;
    }

    public void setStartFadeIn(boolean startFadeIn) {
        isStartFadeIn = startFadeIn;
    }

    public void setStartFadeOut(boolean startFadeOut) {
        isStartFadeOut = startFadeOut;
    }

    public void setiTrimLineCallback(TimeLineView.ITrimLineCallback iTrimLineCallback) {
        this.iTrimLineCallback = iTrimLineCallback;
    }

    /**
     * Hands the animated volume to the callback; without a callback nothing is forwarded.
     */
    public void setFadeInDelta(float f) {
        if (iTrimLineCallback != null) {
            iTrimLineCallback.fadeInAudio(f);
        }
    }

    public void setFadeOutDelta(float f) {
        if (iTrimLineCallback != null) {
            iTrimLineCallback.fadeOutAudio(f);
        }
    }

    /**
     * Raises the volume from 0 to 1 over fade_in seconds.
     */
    public void startFadeIn() {
        // fade_in is in seconds, so 1.5 becomes a 1500 ms animation, and a zero fade finishes at
        // once.
        startFade(0, 1, (long) (getFade_in() * 1000), true);
    }

    /**
     * Lowers the volume from 1 to 0 over fade_out seconds.
     */
    public void startFadeOut() {
        startFade(1, 0, (long) (getFade_out() * 1000), false);
    }

    private void startFade(float from, float to, long duration, final boolean in) {
        // end() jumps the previous fade to its final value before the new one replaces it.
        if (animator != null)
            animator.end();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // The in flag picks the callback, since the values alone do not tell an in fade
                // from an out fade.
                if (in) setFadeInDelta(f);
                else setFadeOutDelta(f);
            }
        });
        animator.start();
    }

    @Override
    public void release() {
        // Ends any running fade so it stops calling the callback once the item is released.
        if (animator != null)
            animator.end();
        animator = null;
        super.release();
    }
}
