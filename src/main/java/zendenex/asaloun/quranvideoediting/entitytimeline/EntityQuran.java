/*
 * Draws a text entity's layer text as a bar on a timeline and handles dragging and trimming it.
 * The constructor builds an anti-aliased white paint sized to 27% of the bar height in the
 * entity's typeface, measures the text once, and sizes two trim handles from the height. Each draw
 * call removes a string decoded from ENCODED from the text and draws the rest just right of the
 * left edge. Selection and trimming follow the same contains-then-onTouch sequence as
 * EntityBitmap.
 */
package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class EntityQuran extends Entity {
    /**
     * XorStringDecoder reads this data in the two draw methods, and each method uses its own
     * offset and key.
     */
    private static final short[] ENCODED = {715, 3085};
    private float centerY;
    private float downX;
    private float height;
    private float lastLeft;
    private float lastRight;
    private Paint paintText;
    /**
     * Bounds of the full layer text, measured once in the constructor and reused by setY; this
     * class never measures them again.
     */
    private Rect textBound;
    private TextEntity textEntity;

    @Override
    public void setDownX(float downX) {
        this.downX = downX;
    }

    @Override
    public MotionEntity getEntity() {
        return this.textEntity;
    }

    @Override
    public float getH() {
        return this.height;
    }

    @Override
    public float getLeft() {
        return this.left;
    }

    @Override
    public void setLastLeft(float lastLeft) {
        this.lastLeft = lastLeft;
    }

    @Override
    public void setLastRight(float lastRight) {
        this.lastRight = lastRight;
    }

    @Override
    public void setX(float left) {
        // Negative left edges are clamped to 0; right edges are not.
        if (left < 0.0f) {
            left = 0.0f;
        }
        this.rect.left = left;
        this.left = left;
    }

    @Override
    public float getRight() {
        return this.right;
    }

    @Override
    public void setRight(float right) {
        this.right = right;
        this.rect.right = right;
    }

    @Override
    public void onUpRight() {
        this.right = this.lastRight;
    }

    @Override
    public void onUpLeft() {
        // Restores the left field only; rect.left keeps the value from setX.
        this.left = this.lastLeft;
    }

    @Override
    public void updateStartTrim() {
    }

    @Override
    public RectF getRect() {
        return this.rect;
    }

    public EntityQuran(TextEntity textEntity, float left, float top, float height, float right, float scale) {
        super(scale);
        this.height = height;
        this.textEntity = textEntity;
        this.rect = new RectF(left, top, right, height);
        this.left = this.rect.left;
        this.right = this.rect.right;
        this.color = -8369408;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the colour -1 set below is opaque white.
        this.paintText = new Paint(1);
        this.paintText.setStyle(Paint.Style.FILL);
        this.paintText.setTextSize(this.rect.height() * 0.27f);
        this.paintText.setTypeface(this.textEntity.getTextPaint().getTypeface());
        this.paintText.setColor(-1);
        this.textBound = new Rect();
        // This measures the unfiltered text, so the height used for centring includes any
        // characters that draw later removes.
        this.paintText.getTextBounds(this.textEntity.getLayer().getText(), 0, this.textEntity.getLayer().getText().length(), this.textBound);
        // centerY is a text baseline: the rect's middle plus half the text height. Example: top 0,
        // rect height 100 and text bound height 20 give 50 + 10 = 60.
        this.centerY = (this.rect.top + (this.rect.height() * 0.5f)) + (((float) this.textBound.height()) * 0.5f);
        // For height 100, the handles are 46 wide, round is 23 and padding is 7.
        this.rectFLeft = new RectF(0.0f, 0.0f, 0.46f * height, height);
        this.rectFRight = new RectF(0.0f, 0.0f, this.rectFLeft.width(), height);
        this.round = this.rectFRight.width() * 0.5f;
        this.padding = height * 0.07f;
    }

    @Override
    public void setY(float top) {
        this.rect.top = top;
        this.rect.bottom = this.rect.top + this.height;
        this.centerY = (this.rect.top + (this.rect.height() * 0.5f)) + (((float) this.textBound.height()) * 0.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        // Removes every occurrence of the decoded string before drawing; x starts round pixels
        // past rect.left.
        canvas.drawText(this.textEntity.getLayer().getText().replace(XorStringDecoder.decodeShorts(ENCODED, 0, 1, 649), ""), this.round + this.rect.left, this.centerY, this.paintText);
    }

    @Override
    public void draw(Canvas canvas, int i, int j) {
        canvas.drawText(this.textEntity.getLayer().getText().replace(XorStringDecoder.decodeShorts(ENCODED, 1, 1, 3151), ""), this.round + this.rect.left, this.centerY, this.paintText);
    }

    @Override
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public boolean onTouch(PointF pointF) {
        this.selectTrim = null;
        this.downX = pointF.x;
        this.trim_type = -1;
        // The left handle wins when both handles contain the point. trim_type is 0 for left, 1 for
        // right and -1 for none, and the method always returns true.
        if (this.rectFLeft.contains(pointF.x, pointF.y)) {
            this.selectTrim = this.rectFLeft;
            this.trim_type = 0;
            this.isSelect = true;
        } else if (this.rectFRight.contains(pointF.x, pointF.y)) {
            this.selectTrim = this.rectFRight;
            this.trim_type = 1;
            this.isSelect = true;
        }
        return true;
    }

    @Override
    public int getTrim_type() {
        return this.trim_type;
    }

    @Override
    public RectF getSelectTrim() {
        return this.selectTrim;
    }

    @Override
    public float getDownX() {
        return this.downX;
    }

    @Override
    public boolean contains(PointF pointF) {
        // onTouch runs only for a bar that is already selected; the isSelect value it sets is then
        // replaced by the bar's own hit test.
        if (this.isSelect) {
            onTouch(pointF);
        }
        this.isSelect = this.rect.contains(pointF.x, pointF.y);
        return this.isSelect;
    }
}
