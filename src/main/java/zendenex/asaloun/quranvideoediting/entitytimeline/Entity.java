package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

/**
 * One item on the time line (TimeLineView). rect is where the item is drawn, in pixels of the
 * current zoom; the same edges at zoom 1 are kept apart, so a zoom change (updateRect) moves the
 * item without losing its time. start/end, offsets and fades belong to media items (video, audio).
 * Subclasses draw their content in draw(...); update(...) draws the block, the content and, when
 * selected, the border and both trim handles.
 */
public abstract class Entity {

    protected RectF rect;
    protected RectF rectFLeft;
    protected RectF rectFRight;
    protected RectF selectTrim;
    protected float left;
    protected float right;
    protected float padding;
    protected float round;
    protected int color;
    protected boolean isSelect;
    protected int trim_type = -1;

    // media time, in milliseconds
    protected float start;
    protected float end;
    // pixels per second of the time line, at the zoom rect is in
    protected float second_in_screen;
    protected int index_start_thumbnail;
    protected int index_end_thumbnail;

    private int index;
    private boolean isVisible = true;
    private boolean isSplit;
    private boolean isTrimLeft;
    private float offset;
    private float offset_left;
    private float offset_right;
    private float fade_in;
    private float fade_out;
    private float onTapTime;
    private float onDown;
    private int frame_id;

    // zoom the rect is expressed in, and the rect's edges at zoom 1
    private float scale = 1f;
    private RectF currentRect;
    // edges before and after the last move or trim, at zoom 1
    private RectF beforeRect;
    private RectF afterRect;

    private final Paint paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintSelect = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintTrim = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * second_in_screen is the time line's pixels per second (TimeLineView.getSecond_in_screen())
     * when the item is made: it turns the item's pixels into time (see
     * MotionEntity.saveFramesAnimation).
     */
    public Entity(float second_in_screen) {
        this.second_in_screen = second_in_screen;
        paintBg.setStyle(Paint.Style.FILL);
        paintSelect.setStyle(Paint.Style.STROKE);
        paintSelect.setColor(Color.WHITE);
        paintTrim.setStyle(Paint.Style.FILL);
        paintTrim.setColor(Color.WHITE);
    }

    // ---- what each item type supplies ----

    public abstract MotionEntity getEntity();

    public abstract float getLeft();

    public abstract float getRight();

    public abstract void setX(float left);

    public abstract void setRight(float right);

    public abstract void setY(float top);

    public abstract void setDownX(float downX);

    public abstract float getDownX();

    public abstract void setLastLeft(float lastLeft);

    public abstract void setLastRight(float lastRight);

    public abstract void onUpLeft();

    public abstract void onUpRight();

    public abstract void updateStartTrim();

    public abstract RectF getRect();

    public abstract void draw(Canvas canvas);

    public abstract void draw(Canvas canvas, int startIndex, int endIndex);

    public abstract void setSelect(boolean select);

    public abstract boolean onTouch(PointF point);

    public abstract boolean contains(PointF point);

    public abstract int getTrim_type();

    public abstract RectF getSelectTrim();

    public abstract float getH();

    // ---- drawing ----

    /**
     * Draws the block, the content clipped to it and the selection on top.
     */
    public void update(Canvas canvas) {
        if (rect == null) return;
        updateTrimRect();
        drawBlock(canvas);
        canvas.save();
        canvas.clipRect(rect);
        draw(canvas);
        canvas.restore();
        drawSelect(canvas);
    }

    /**
     * Same as update(Canvas), with the content drawn by draw(Canvas, int, int).
     */
    public void update(Canvas canvas, int startIndex, int endIndex) {
        if (rect == null) return;
        updateTrimRect();
        drawBlock(canvas);
        canvas.save();
        canvas.clipRect(rect);
        draw(canvas, startIndex, endIndex);
        canvas.restore();
        drawSelect(canvas);
    }

    private void drawBlock(Canvas canvas) {
        paintBg.setColor(color);
        canvas.drawRoundRect(rect, round, round, paintBg);
    }

    private void drawSelect(Canvas canvas) {
        if (!isSelect) return;
        paintSelect.setStrokeWidth(Math.max(1f, padding * 0.5f));
        canvas.drawRoundRect(rect, round, round, paintSelect);
        if (rectFLeft != null && rectFRight != null) {
            canvas.drawRoundRect(rectFLeft, padding, padding, paintTrim);
            canvas.drawRoundRect(rectFRight, padding, padding, paintTrim);
        }
    }

    /**
     * Puts the trim handles on the two ends of rect, inside it, so onTouch can test them.
     */
    private void updateTrimRect() {
        if (rect == null) return;
        if (rectFLeft != null) {
            float w = rectFLeft.width();
            rectFLeft.set(rect.left, rect.top, rect.left + w, rect.bottom);
        }
        if (rectFRight != null) {
            float w = rectFRight.width();
            rectFRight.set(rect.right - w, rect.top, rect.right, rect.bottom);
        }
    }

    // ---- zoom, moves and history ----

    /**
     * Brings rect to the time line's zoom. The first call takes rect as it is at that zoom.
     */
    public void updateRect(float scaleFactor) {
        if (rect == null || scaleFactor <= 0) return;
        if (currentRect == null) {
            scale = scaleFactor;
            currentRect = unscaled();
        }
        if (scaleFactor != scale) {
            float f = scaleFactor / scale;
            rect.left = currentRect.left * scaleFactor;
            rect.right = currentRect.right * scaleFactor;
            left *= f;
            right *= f;
            second_in_screen *= f;
            scale = scaleFactor;
        }
        updateTrimRect();
    }

    /**
     * Called on every touch of the time line: takes rect as the item's place if it has none yet.
     */
    public void setCurrentRect() {
        if (rect == null) return;
        if (currentRect == null) currentRect = unscaled();
        updateTrimRect();
    }

    /**
     * Keeps the item's place before a move or trim, for undo, and takes rect as its place after
     * it, for redo and for later zooms.
     */
    public void onChange() {
        if (rect == null) return;
        RectF now = unscaled();
        if (!now.equals(currentRect)) beforeRect = currentRect;
        currentRect = now;
        afterRect = unscaled();
        updateTrimRect();
    }

    /**
     * Puts the item back where it was before the last move or trim. The time line may record one
     * change more than once, so a second call changes nothing.
     */
    public boolean undo() {
        if (beforeRect == null || rect == null) return false;
        apply(beforeRect);
        return true;
    }

    /**
     * Puts the item back where the last move or trim left it.
     */
    public boolean redo() {
        if (afterRect == null || rect == null) return false;
        apply(afterRect);
        return true;
    }

    private RectF unscaled() {
        return new RectF(rect.left / scale, rect.top, rect.right / scale, rect.bottom);
    }

    private void apply(RectF r) {
        currentRect = new RectF(r);
        rect.left = r.left * scale;
        rect.right = r.right * scale;
        left = rect.left;
        right = rect.right;
        updateTrimRect();
    }

    // ---- state ----

    public boolean visible() {
        return isVisible;
    }

    public void visible(boolean visible) {
        isVisible = visible;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSplit() {
        return isSplit;
    }

    public boolean isTrimLeft() {
        return isTrimLeft;
    }

    public void setTrimLeft(boolean trimLeft) {
        isTrimLeft = trimLeft;
    }

    public void resetTrim_type() {
        trim_type = -1;
        selectTrim = null;
        isTrimLeft = false;
    }

    /**
     * onTapTime is the touched edge in milliseconds, onDown the same edge in pixels.
     */
    public void setOnTapTime(float onTapTime, float onDown) {
        this.onTapTime = onTapTime;
        this.onDown = onDown;
    }

    public float getOnTapTime() {
        return onTapTime;
    }

    public float getOnDown() {
        return onDown;
    }

    public float getSecond_in_screen() {
        return second_in_screen;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getOffset_left() {
        return offset_left;
    }

    public void setOffset_left(float offset_left) {
        this.offset_left = offset_left;
    }

    public float getOffset_right() {
        return offset_right;
    }

    public void setOffset_right(float offset_right) {
        this.offset_right = offset_right;
    }

    /**
     * Fades are in seconds.
     */
    public float getFade_in() {
        return fade_in;
    }

    public void setFade_in(float fade_in) {
        this.fade_in = fade_in;
    }

    public float getFade_out() {
        return fade_out;
    }

    public void setFade_out(float fade_out) {
        this.fade_out = fade_out;
    }

    public int getIndex_start_thumbnail() {
        return index_start_thumbnail;
    }

    public int getIndex_end_thumbnail() {
        return index_end_thumbnail;
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    public void release() {
    }
}
