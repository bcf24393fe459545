package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FaceCheckType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.LineSelect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public abstract class MotionEntity implements Serializable {

    /**
     * Corners are stored as x,y pairs: 0,1 top-left, 2,3 top-right, 4,5 bottom-right, 6,7
     * bottom-left.
     */
    protected final float[] destPoints = new float[10];
    private final List<RectF> rectListHorizontalCheck = new ArrayList<>();
    private final List<RectF> rectListVerticalCheck = new ArrayList<>();
    private final Paint linePaint = new Paint();
    protected Matrix matrix = new Matrix();
    protected float holyScale;
    protected int minScreen;
    protected Layer layer;
    protected int canvasWidth;
    protected int canvasHeight;
    private boolean isEntityChecked, isTextChecked = false;
    private float canvasCenterX, canvasCenterY;
    private boolean isMove, isChange = false;
    private LineSelect lineBottom, lineRight, lineCenterY, lineCenterX, lineTopX, lineTopY;
    private Paint borderPaint;
    private FaceCheckType isFaceCheckX;
    private FaceCheckType isFaceCheckY;
    private WeakReference<MView> weakReference;
    private final Stack<Pair<Serializable, Layer>> undoneLayer = new Stack<>();
    private final Stack<Pair<Serializable, Layer>> layerStack = new Stack<>();
    private boolean isTopPressed;
    private boolean isBottomPressed;
    private boolean isLeftPressed;
    private boolean isRightPressed;
    private ValueAnimator animator_multiple;
    private ObjectAnimator objectAnimator;

    public void setIsFaceCheckX(FaceCheckType isFaceCheckX) {
        this.isFaceCheckX = isFaceCheckX;
    }

    public void setIsFaceCheckY(FaceCheckType isFaceCheckY) {
        this.isFaceCheckY = isFaceCheckY;
    }

    private boolean isDoneEntityLine() {
        return lineTopY == null && lineCenterY == null && lineCenterX == null && lineRight == null && lineBottom == null && lineTopX == null;
    }

    private void resetLine() {
        lineBottom = null;
        lineRight = null;
        lineCenterY = null;
        lineCenterX = null;
        lineTopX = null;
        lineTopY = null;
    }

    private void drawTextCheckedBg(Canvas canvas) {
        canvas.drawRect(destPoints[0],
                destPoints[1],
                destPoints[2],
                destPoints[5],
                borderPaint);
    }

    public float getTopYFlip() {
        // With a flip, the on-screen top-left is a different stored corner: both flips use the
        // bottom-right pair, horizontal uses bottom-left, and vertical uses top-right. The other
        // *Flip getters follow the same mapping.
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[5];
        if (getLayer().isFlipHorizontal()) return destPoints[7];
        if (getLayer().isFlipVertical()) return destPoints[3];
        return destPoints[1];
    }

    public float getTopXFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[4];
        if (getLayer().isFlipHorizontal()) return destPoints[6];
        if (getLayer().isFlipVertical()) return destPoints[2];
        return destPoints[0];
    }

    public Point absoluteW_H() {
        // abs keeps width and height positive when flips reorder the corners. The values are
        // truncated to int and ignore rotation.
        return new Point((int) Math.abs(destPoints[0] - destPoints[2]),
                (int) Math.abs(destPoints[1] - destPoints[5]));
    }

    public float getDestPoints(int z) {
        return destPoints[z];
    }

    public float getRightFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[0];
        if (getLayer().isFlipHorizontal()) return destPoints[2];
        if (getLayer().isFlipVertical()) return destPoints[6];
        return destPoints[4];
    }

    public float getBottomFlip() {
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) return destPoints[1];
        if (getLayer().isFlipHorizontal()) return destPoints[3];
        if (getLayer().isFlipVertical()) return destPoints[7];
        return destPoints[5];
    }

    /**
     * Reorders the four corner points in destPoints according to the layer's flip state
     * and returns the same array.
     */
    public float[] getDestPoints() {
        // Each call permutes destPoints in place, so a second call without recomputing the points
        // permutes the already permuted corners again. All eight source values are read into
        // locals before any write, because writing slot 0 first would lose the value a later
        // corner reads.
        float ltx = destPoints[0];
        float lty = destPoints[1];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            ltx = destPoints[4];
            lty = destPoints[5];
        } else {
            if (getLayer().isFlipHorizontal()) {
                ltx = destPoints[6];
                lty = destPoints[7];
            }
            if (getLayer().isFlipVertical()) {
                ltx = destPoints[2];
                lty = destPoints[3];
            }
        }

        float lbx = destPoints[6];
        float lby = destPoints[7];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            lbx = destPoints[2];
            lby = destPoints[3];
        } else {
            if (getLayer().isFlipHorizontal()) {
                lbx = destPoints[0];
                lby = destPoints[1];
            }
            if (getLayer().isFlipVertical()) {
                lbx = destPoints[4];
                lby = destPoints[5];
            }
        }

        float rbx = destPoints[4];
        float rby = destPoints[5];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            rbx = destPoints[0];
            rby = destPoints[1];
        } else {
            if (getLayer().isFlipHorizontal()) {
                rbx = destPoints[2];
                rby = destPoints[3];
            }
            if (getLayer().isFlipVertical()) {
                rbx = destPoints[6];
                rby = destPoints[7];
            }
        }

        float rtx = destPoints[2];
        float rty = destPoints[3];
        if (getLayer().isFlipVertical() && getLayer().isFlipHorizontal()) {
            rtx = destPoints[6];
            rty = destPoints[7];
        } else {
            if (getLayer().isFlipHorizontal()) {
                rtx = destPoints[4];
                rty = destPoints[5];
            }
            if (getLayer().isFlipVertical()) {
                rtx = destPoints[0];
                rty = destPoints[1];
            }
        }

        destPoints[0] = ltx;
        destPoints[1] = lty;
        destPoints[2] = rtx;
        destPoints[3] = rty;
        destPoints[4] = rbx;
        destPoints[5] = rby;
        destPoints[6] = lbx;
        destPoints[7] = lby;

        return destPoints;
    }

    public float getRadius() {
        // Half the shorter side. Example: 200 x 100 gives 50.
        return Math.min(Math.abs(getTopLeftX() - getRight()) * 0.5f, Math.abs(getTopLeftY() - getBottom()) * 0.5f);
    }

    private void drawSelectedBg(Canvas canvas) {
        canvas.drawRect(destPoints[0],
                destPoints[1],
                destPoints[2],
                destPoints[5],
                borderPaint);

    }

    protected void drawLineCheck(Canvas canvas) {
        if (weakReference == null) return;
        // A centre guide line is drawn whenever a face-check type is set on that axis.
        if (isFaceCheckX != null)
            canvas.drawLine(canvasCenterX, 0, canvasCenterX, canvasHeight, linePaint);
        if (isFaceCheckY != null)
            canvas.drawLine(0, canvasCenterY, canvasWidth, canvasCenterY, linePaint);

        if (isFaceCheckX != FaceCheckType.TOP_X && lineTopX != null)
            canvas.drawLine(lineTopX.getX(), lineTopX.getY(), lineTopX.getEndX(), lineTopX.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.TOP_Y && lineTopY != null)
            canvas.drawLine(lineTopY.getX(), lineTopY.getY(), lineTopY.getEndX(), lineTopY.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.CENTER_X && lineCenterX != null)
            canvas.drawLine(lineCenterX.getX(), lineCenterX.getY(), lineCenterX.getEndX(), lineCenterX.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.CENTER_Y && lineCenterY != null)
            canvas.drawLine(lineCenterY.getX(), lineCenterY.getY(), lineCenterY.getEndX(), lineCenterY.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.RIGHT && lineRight != null)
            canvas.drawLine(lineRight.getX(), lineRight.getY(), lineRight.getEndX(), lineRight.getEndY(), linePaint);

        if (isFaceCheckX != FaceCheckType.BOTTOM && lineBottom != null)
            canvas.drawLine(lineBottom.getX(), lineBottom.getY(), lineBottom.getEndX(), lineBottom.getEndY(), linePaint);


        linePaint.setColor(-8598335);
        linePaint.setAlpha(100);
        // Snap rectangles are drawn only when at least two have been collected. The alpha drops to
        // 100 for them and is restored to 255 afterwards.
        if (rectListHorizontalCheck.size() > 1)
            for (RectF r : rectListHorizontalCheck) {
                canvas.drawRect(r, linePaint);
            }
        if (rectListVerticalCheck.size() > 1)
            for (RectF r : rectListVerticalCheck) {
                canvas.drawRect(r, linePaint);
            }
        linePaint.setAlpha(255);
        linePaint.setColor(-8598335);
        // Clearing the checked flag here makes it last for a single draw.
        setEntityChecked(false);
    }

    public void setEntityChecked(boolean isEntityChecked) {
        this.isEntityChecked = isEntityChecked;
    }

    public void setRectChecked(boolean textChecked) {
        isTextChecked = textChecked;
    }

    public Layer getLayer() {
        return layer;
    }

    //add stack
    public void addStack() {
        // Only TextEntity, ImageEntity and ShapesEntity push a snapshot; any other subclass adds
        // nothing. Text keeps everything in the layer, while images and shapes also keep an
        // Outline or ShapesAttribues copy, which may be null.
        if (this instanceof TextEntity)
            layerStack.add(new Pair(null, ((TextLayer) layer).localDuplicate()));
        else if (this instanceof ImageEntity) {
            ImageEntity imageEntity = (ImageEntity) this;
            Outline outline = imageEntity.getOutline() != null ? imageEntity.getOutline().duplicate() : null;
            layerStack.add(new Pair(outline, layer.get()));
        } else if (this instanceof ShapesEntity) {
            ShapesEntity shapesEntity = (ShapesEntity) this;
            ShapesAttribues attribues = shapesEntity.getShapesAttribues() != null ? shapesEntity.getShapesAttribues().duplicate() : null;
            layerStack.add(new Pair(attribues, layer.get()));
        }

    }

    /**
     * @return true if the stack is empty after undoing
     */
    public boolean undo() {
        // Popping moves the current snapshot to the redo stack and restores the new top. Undoing
        // the last snapshot leaves the current layer unchanged, because updateLayer does nothing
        // on an empty stack.
        if (!layerStack.isEmpty()) {
            Pair<Serializable, Layer> pair = layerStack.pop();
            undoneLayer.push(pair);
            updateLayer();
        }
        return layerStack.isEmpty();
    }

    private void updateLayer() {
        // Restores from duplicate(), get() or localDuplicate() of the stored snapshot, not from
        // the stored object itself.
        if (!layerStack.isEmpty()) {
            Pair pair = layerStack.get(layerStack.size() - 1);
            if (this instanceof TextEntity) {
                layer = ((TextLayer) pair.second).localDuplicate();
            } else if (this instanceof ImageEntity) {
                Outline outline = pair.first != null ? ((Outline) pair.first).duplicate() : null;
                layer = ((Layer) pair.second).get();
                ((ImageEntity) this).setOutline(outline);
            } else if (this instanceof ShapesEntity) {
                ShapesAttribues attribues = pair.first != null ? ((ShapesAttribues) pair.first).duplicate() : null;
                layer = ((Layer) pair.second).get();
                ((ShapesEntity) this).setShapesAttribues(attribues);
            }
        }
    }

    public boolean redo() {
        // Redo pushes the snapshot back and applies it; it returns false when nothing has been
        // undone.
        if (undoneLayer.size() > 0) {
            Pair<Serializable, Layer> pair = undoneLayer.pop();
            layerStack.push(pair);
            updateLayer();
            return true;
        } else {
            return false;
        }
    }


    public void changeLayer(Layer layer) {
        this.layer = layer;
    }

    /**
     * 设置边框画笔
     *
     * @param borderPaint 画笔
     */
    public void setBorderPaint(Paint borderPaint) {
        // A null paint is ignored. The guide lines take their stroke width from the border paint.
        if (borderPaint == null) return;
        this.borderPaint = borderPaint;
        linePaint.setStrokeWidth(borderPaint.getStrokeWidth());
    }

    /**
     * 释放
     */
    public void release() {
        // The animators are paused before being dropped. Clearing both stacks makes a later undo
        // return true and redo return false.
        if (animator_multiple != null) {
            animator_multiple.pause();
        }
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
        animator_multiple = null;
        objectAnimator = null;
        borderPaint = null;
        matrix = null;
        weakReference = null;
        undoneLayer.clear();
        layerStack.clear();
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            borderPaint = null;
            matrix = null;
            weakReference = null;
            undoneLayer.clear();
            layerStack.clear();
            // release runs again after the same fields are cleared, which is harmless because
            // every step tolerates null or empty state.
            release();
        } finally {
            super.finalize();
        }
    }

    public void resizeCanvas(int canvasWidth, int canvasHeight) {
        // Rotation is reset to 0 and holyScale to 1. Example: 1080 x 1920 gives centre 540,960 and
        // minScreen 1080.
        getLayer().setRotationInDegrees(0);
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        canvasCenterX = canvasWidth * 0.5f;
        canvasCenterY = canvasHeight * 0.5f;
        setModified(false);
        minScreen = Math.min(this.canvasWidth, this.canvasHeight);
        resetGravity();
        holyScale = 1.0f;
    }

    public void setMove(boolean isMove) {
        this.isMove = isMove;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isMove() {
        return isMove;
    }

    public boolean isChange() {
        return isChange;
    }

    public void moveToLeft() {
        // Layer x and y are fractions of the canvas size. eX is the gap between the drawn left
        // edge and layer x, so x = -eX puts the edge at 0. Example: canvas 1000, left edge 300, x
        // 0.25 gives eX 0.05 and new x -0.05.
        float eX = getTopLeftX() / canvasWidth - getLayer().getX();
        float nX = -eX;
        layer.setX(nX);
    }

    public void moveToRight() {
        // This is the left-edge fraction that makes the right edge touch the canvas. Example:
        // width 1000 and entity 200 wide give 0.8, corrected by the same offset as moveToLeft.
        float nX = (getCanvasWidth() - Math.abs(getRight() - getTopLeftX()))
                / getCanvasWidth();
        float eX = getTopLeftX() / canvasWidth - getLayer().getX();
        layer.setX(nX - eX);
    }

    public void moveToBottom() {
        float nX = (getCanvasHeight() - Math.abs(getBottom() - getTopLeftY()))
                / getCanvasHeight();

        float eX = getTopLeftY() / canvasHeight - getLayer().getY();
        layer.setY(nX - eX);
    }

    public void moveToBottom(float incrementY) {
        // The top is placed 1.285 heights above the bottom. Example: canvas 1000, height 100 gives
        // y 0.8715.
        float newPosy = getCanvasHeight() - getHeight() * 1.285f;
        float nX = (newPosy) / getCanvasHeight();
        layer.setY(nX);
    }

    public void moveToRightEnd() {
        // Example: canvas 1000, width 200 gives 800 - 10 = 790, so x 0.79.
        float newPosy = getCanvasWidth() - getWidth() * 1.05f;
        float nX = (newPosy) / getCanvasWidth();
        layer.setX(nX);
    }

    public void moveToTop() {
        float nX = getTopLeftY() / canvasHeight - getLayer().getY();
        layer.setY(-nX);
    }

    public void moveToCenterX() {
        PointF absolute = absoluteCenter();
        float y = canvasWidth * 0.5f;
        // This shifts by the fraction between the canvas middle and the entity centre. Example:
        // canvas 1000, centre at 300 gives +0.2.
        float nX = y - absolute.x;
        nX = nX / canvasWidth;
        layer.postTranslate(nX, 0);
    }

    public void moveToCenterY() {
        PointF absolute = absoluteCenter();
        float y = canvasHeight * 0.5f;
        float nX = y - absolute.y;
        nX = nX / canvasHeight;
        layer.postTranslate(0, nX);
    }

    public boolean moveTopLeft() {
        boolean b = true;
        float eX = getTopLeftX() / canvasWidth - getLayer().getX();
        float eY = getTopLeftY() / canvasHeight - getLayer().getY();
        float nX = 0 - eX;//new x position
        float nY = 0 - eY;//new y position
        // The exact float comparison reports false when the layer is already there, so callers can
        // tell whether anything moved.
        if (nX == layer.getX() && nY == layer.getY()) {
            b = false;
        } else {
            layer.setX(nX);
            layer.setY(nY);
        }
        return b;
    }

    public void updateMove() {
        // Each call nudges by 0.001 of the canvas per pressed side, which is 1 px on a 1000 px
        // canvas. Opposite presses cancel out.
        if (isBottomPressed()) {
            getLayer().postTranslate(0, 0.001f);
        }
        if (isRightPressed()) {
            getLayer().postTranslate(0.001f, 0);
        }
        if (isLeftPressed()) {
            getLayer().postTranslate(-0.001f, 0);
        }
        if (isTopPressed()) {
            getLayer().postTranslate(0, -0.001f);
        }
    }


}
