/*
 * Keeps a text layer's horizontal span in left/right and mirrors it into rect, drawing the layer's
 * text in white inside that rectangle. The constructor measures the text once and sizes the font,
 * the two trim handles and the corner radius from the height h. onTouch hit-tests the handles and
 * records which one was grabbed, and contains refreshes that before reselecting by rect. The
 * setLastLeft/setLastRight snapshots are what onUpLeft/onUpRight restore.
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

public class EntityText extends Entity {

    private TextEntity textEntity;
    /**
     * Block height, used by setY for rect's bottom and as the scale for font, handles and padding.
     */
    private float h;
    private Paint paintText;
    private float centerY;
    /**
     * Measured once in the constructor, so setY reuses this height for every new top.
     */
    private Rect textBound;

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
     * Set by onTouch or setDownX, then read back through getDownX.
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
        // A negative start is clamped, so setX(-12) stores 0 in both left and rect.left.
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
        // Unlike setX, the end value is stored without clamping.
        this.right = endTime;
        rect.right = this.right;
    }

    @Override
    public void updateStartTrim() {
    }

    private float lastRight;

    @Override
    public void onUpRight() {
        // Only the right field is restored to the setLastRight snapshot; rect.right keeps its
        // value.
        right = lastRight;
    }

    @Override
    public void onUpLeft() {
        left = lastLeft;
    }

    @Override
    public RectF getRect() {
        return rect;
    }

    public EntityText(TextEntity textEntity, float left, float top, float h, float right, float type) {
        super(type);
        this.h = h;
        this.textEntity = textEntity;
        // The bottom here is the h argument itself, while setY later uses top + h: top 10, h 100
        // gives height 90 now and 100 after setY(10).
        rect = new RectF(left, top, right, h);
        this.left = rect.left;
        this.right = rect.right;
        color = 0xFF197F00;

        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setStyle(Paint.Style.FILL);
        // Font is 27% of rect height, e.g. 27 px for a height of 100.
        paintText.setTextSize(rect.height() * 0.27f);
        paintText.setTypeface(this.textEntity.getTextPaint().getTypeface());
        paintText.setColor(Color.WHITE);
        textBound = new Rect();
        paintText.getTextBounds(this.textEntity.getLayer().getText(), 0, this.textEntity.getLayer().getText().length(), textBound);
        // baseline that centers the text vertically in rect
        centerY = rect.top + rect.height() * 0.5f + textBound.height() * 0.5f;
        // Each handle is 0.46 h wide: h 100 gives 46 px handles, round 23 and padding 7.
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
    public void draw(Canvas canvas) {
        // Text starts half a handle width in from rect.left, on the vertically centred baseline.
        canvas.drawText(textEntity.getLayer().getText(), rect.left + round, centerY, paintText);
    }

    @Override
    public void draw(Canvas canvas, int pos, int countEntities) {
        // pos and countEntities do not affect drawing here.
        canvas.drawText(textEntity.getLayer().getText(), rect.left + round, centerY, paintText);
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public boolean onTouch(PointF point) {
        // Reset first so a miss leaves no handle and trim_type -1.
        selectTrim = null;
        downX = point.x;
        trim_type = -1;
        // The left handle is tested first, so a point inside both counts as left (trim_type 0).
        if (rectFLeft.contains(point.x, point.y)) {
            selectTrim = rectFLeft;
            trim_type = 0;
            isSelect = true;
        } else if (rectFRight.contains(point.x, point.y)) {
            selectTrim = rectFRight;
            trim_type = 1;
            isSelect = true;
        }

        // Always true, whether or not a handle was hit.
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
        // A selected block first records the handle hit and downX, then selection follows
        // rect.contains.
        if (isSelect)
            onTouch(point);
        isSelect = rect.contains(point.x, point.y);
        return isSelect;
    }

}
