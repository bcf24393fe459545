/*
 * Draws a translation layer's text in white within rect and keeps its horizontal span in left and
 * right, with rect.left and rect.right kept in step by setX and setRight. The constructor derives
 * font size, baseline, handle rectangles, corner radius and padding from the height h, and setY
 * recomputes the baseline after each vertical move. Touch handling picks the left or right trim
 * handle and stores downX. The lastLeft/lastRight snapshots set by the caller are what onUpLeft
 * and onUpRight fall back to.
 */
package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

public class EntityTranslation extends Entity {

    private TextEntity textEntity;
    /**
     * Height that sets rect's bottom in setY and scales the text size, handle width and padding.
     */
    private float h;

    @Override
    public MotionEntity getEntity() {
        return textEntity;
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
    public void setDownX(float downX) {
        this.downX = downX;
    }

    /**
     * Touch x recorded by onTouch, or supplied directly through setDownX.
     */
    private float downX;
    private float lastLeft;

    @Override
    public void setLastLeft(float lastLeft) {
        this.lastLeft = lastLeft;
    }

    @Override
    public void setLastRight(float lastRight) {
        this.lastRight = lastRight;
    }

    @Override
    public void setX(float startTime) {
        // Negative starts become 0, so setX(-3) puts the block at 0.
        if (startTime < 0)
            startTime = 0;
        this.left = startTime;
        rect.left = startTime;
    }

    @Override
    public float getRight() {
        return right;
    }

    @Override
    public void setRight(float endTime) {
        // No lower bound is applied to the end, unlike setX.
        this.right = endTime;
        rect.right = this.right;
    }

    /**
     * Baseline y for drawText, refreshed by setY because it depends on rect.top.
     */
    private float centerY;

    private float lastRight;

    @Override
    public void onUpRight() {
        // Restores the right field from the setLastRight snapshot without touching rect.right.
        right = lastRight;
    }

    @Override
    public void onUpLeft() {
        // Restores left from the setLastLeft snapshot; rect.left stays as set by setX.
        left = lastLeft;
    }

    @Override
    public RectF getRect() {
        return rect;
    }

    private Paint paintText;
    private Rect textBound;

    public EntityTranslation(TextEntity textEntity, float left, float top, float h, float right, float type) {
        super(type);
        this.h = h;
        this.textEntity = textEntity;
        // Bottom is taken as h rather than top + h until setY runs, so a top of 20 and h of 80
        // gives a height of 60 at first.
        rect = new RectF(left, top, right, h);
        this.left = rect.left;
        this.right = rect.right;
        color = 0xFF916804;

                paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintText.setStyle(Paint.Style.FILL);
                // Text height is 27% of rect's height: a 60 px rect gives 16.2 px text.
                paintText.setTextSize(rect.height() * 0.27f);
                paintText.setTypeface(this.textEntity.getTextPaint().getTypeface());
                paintText.setColor(Color.WHITE);
                textBound = new Rect();
                // Bounds are taken once for the current text; setY reuses this height rather than
                // measuring again.
                paintText.getTextBounds(this.textEntity.getLayer().getText(), 0, this.textEntity.getLayer().getText().length(), textBound);
                // baseline that centers the text vertically in rect
                centerY = rect.top + rect.height() * 0.5f + textBound.height() * 0.5f;

        // Handles are 0.46 h wide by h tall, so h 80 gives 36.8 px handles and round 18.4.
        rectFLeft = new RectF(0, 0, h * 0.46f, h);
        rectFRight = new RectF(0, 0, rectFLeft.width(), h);
        round = rectFRight.width() * 0.5f;
        padding = h * 0.07f;
    }


    @Override
    public void setY(float y) {
        rect.top = y;
        rect.bottom = h + rect.top;
        centerY = rect.top + rect.height() * 0.5f + textBound.height() * 0.5f;
    }

    @Override
    public void draw(Canvas canvas, int pos, int countEntities) {
        // The pos and countEntities arguments are ignored, so both draw overloads paint the same
        // text.
        canvas.drawText(textEntity.getLayer().getText(), rect.left + round, centerY, paintText);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(textEntity.getLayer().getText(), rect.left + round, centerY, paintText);
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public boolean onTouch(PointF point) {
        // Cleared before the test so a touch outside both handles yields null and -1.
        selectTrim = null;
        downX = point.x;
        trim_type = -1;
        // Left is checked before right, so an overlapping point selects the left handle.
        if (rectFLeft.contains(point.x, point.y)) {
            selectTrim = rectFLeft;
            trim_type = 0;
            isSelect = true;
        } else if (rectFRight.contains(point.x, point.y)) {
            selectTrim = rectFRight;
            trim_type = 1;
            isSelect = true;
        }

        return true;
    }

    @Override
    public int getTrim_type() {
        return trim_type;
    }

    @Override
    public RectF getSelectTrim() {
        return selectTrim;
    }

    @Override
    public float getDownX() {
        return downX;
    }

    @Override
    public boolean contains(PointF point) {
        // When already selected, onTouch runs first to update the grabbed handle and downX, then
        // selection is reset by whether rect holds the point.
        if (isSelect)
            onTouch(point);
        isSelect = rect.contains(point.x, point.y);
        return isSelect;
    }

    @Override
    public void updateStartTrim() {
    }
}
