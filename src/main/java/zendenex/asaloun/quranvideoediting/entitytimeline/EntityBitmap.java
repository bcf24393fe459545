/*
 * Draws one bitmap item as a bar on a timeline and handles dragging and trimming it. The
 * constructor scales the bitmap to 70% of the bar height and sizes two trim handles from that
 * height. setX and setRight move both the cached edges and rect, while onUpLeft and onUpRight copy
 * back values saved by setLastLeft and setLastRight. contains decides whether the bar is selected;
 * for a bar that is already selected, it first calls onTouch to pick a trim handle.
 */
package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class EntityBitmap extends Entity {
    private Bitmap bitmap;
    /**
     * Top y for the bitmap, chosen so the bitmap sits vertically centred in rect; setY recomputes
     * it.
     */
    private float centerY;
    private float downX;
    private float height;
    private float lastLeft;
    private float lastRight;
    private MotionEntity motionEntity;

    @Override
    public MotionEntity getEntity() {
        return this.motionEntity;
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

    public void setMotionEntity(MotionEntity motionEntity) {
        this.motionEntity = motionEntity;
    }

    @Override
    public void setX(float left) {
        // Only the left edge is clamped at 0; setRight does no clamping.
        if (left < 0.0f) {
            left = 0.0f;
        }
        this.left = left;
        this.rect.left = left;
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
        // Restores the right field only; rect.right keeps the value setRight gave it.
        this.right = this.lastRight;
    }

    @Override
    public void onUpLeft() {
        this.left = this.lastLeft;
    }

    @Override
    public void updateStartTrim() {
    }

    @Override
    public RectF getRect() {
        return this.rect;
    }

    public EntityBitmap(Bitmap bitmap, MotionEntity motionEntity, float left, float top, float height, float right, float scale) {
        super(scale);
        this.motionEntity = motionEntity;
        this.height = height;
        // The rect's bottom is the height argument itself until setY sets it to top + height.
        this.rect = new RectF(left, top, right, height);
        this.left = this.rect.left;
        this.right = this.rect.right;
        this.color = -11796353;
        // Example: a rect height of 60 gives scaledHeight 42, and a 200x100 source becomes 84x42
        // (200*42/100 in integer division), which keeps the aspect ratio.
        int scaledHeight = (int) (this.rect.height() * 0.7f);
        this.bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scaledHeight) / bitmap.getHeight(), scaledHeight, true);
        // With top 0, rect height 60 and bitmap height 42, this gives 30 - 21 = 9.
        this.centerY = (this.rect.top + (this.rect.height() * 0.5f)) - (((float) this.bitmap.getHeight()) * 0.5f);
        // For height 100, each handle is 46 wide, round is 23 and padding is 7.
        this.rectFLeft = new RectF(0.0f, 0.0f, height * 0.46f, height);
        this.rectFRight = new RectF(0.0f, 0.0f, this.rectFLeft.width(), height);
        this.round = this.rectFRight.width() * 0.5f;
        this.padding = height * 0.07f;
    }

    @Override
    public float getH() {
        return this.height;
    }

    @Override
    public void setDownX(float downX) {
        this.downX = downX;
    }

    @Override
    public void setY(float top) {
        this.rect.top = top;
        this.rect.bottom = this.rect.top + this.height;
        this.centerY = (this.rect.top + (this.rect.height() * 0.5f)) - (((float) this.bitmap.getHeight()) * 0.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.round + this.rect.left, this.centerY, null);
    }

    @Override
    public void draw(Canvas canvas, int i, int j) {
        canvas.drawBitmap(this.bitmap, this.round + this.rect.left, this.centerY, null);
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
        // The left handle is tested first, so a point inside both handles picks left. trim_type is
        // 0 for left, 1 for right and -1 for none, and the result is always true.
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
        // For a selected bar, onTouch sets selectTrim, trim_type and downX; isSelect is then
        // replaced by the result of the bar's own hit test.
        if (this.isSelect) {
            onTouch(pointF);
        }
        this.isSelect = this.rect.contains(pointF.x, pointF.y);
        return this.isSelect;
    }
}
