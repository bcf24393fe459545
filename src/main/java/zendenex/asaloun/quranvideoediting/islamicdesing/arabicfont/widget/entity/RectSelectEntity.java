/*
 * A selection rectangle that holds no bitmap and only tracks a width, a height, and its corner
 * points. Its group list collects other motion entities. The getRect methods read the transformed
 * corners from destPoints, while w and h set the untransformed corners in srcPoints. setW and setH
 * change the size without touching the points, so update or setW_and_H must follow them to keep
 * srcPoints in step.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

import java.util.ArrayList;
import java.util.List;

/**
 * 矩形可选择的entity
 * <p>
 * A rectangular selectable entity
 */
public class RectSelectEntity extends MotionEntity {

    @Override
    public Bitmap getBitmap() {
        return null;
    }

    public RectSelectEntity duplicate() {
        return null;
    }

    @Override
    public Bitmap getCopyBitmap() {
        return null;
    }

    @Override
    public void drawContent(Canvas canvas, Paint drawPaint) {
    }

    @Override
    public void release() {
    }

    /**
     * Defaults of 1 keep getWidth and getHeight non-zero before any size is set.
     */
    private int w = 1;
    private int h = 1;
    /**
     * -1 means no alignment button id has been set.
     */
    private int id_btn_alignment = -1;

    public void setId_btn_alignment(int id_btn_alignment) {
        this.id_btn_alignment = id_btn_alignment;
    }

    public int getId_btn_alignment() {
        return id_btn_alignment;
    }

    private boolean isHaveGroup;

    public boolean isHaveGroup() {
        return isHaveGroup;
    }

    /**
     * Starts selected with a visible border but hidden. The group list is created here so
     * addToGroup works immediately.
     */
    public RectSelectEntity(Layer layer, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        //选中RectSelectEntity
        holyScale = 1.0F;
        setIsSelected(true);
        setShowBorder(true);
        setVisible(false);
        listGroup = new ArrayList<>();
    }

    public void setHaveGroup(boolean haveGroup) {
        isHaveGroup = haveGroup;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public float getRectX() {
        // Takes the smaller x of the top-left and top-right corners, so a mirrored transform still
        // gives the left edge. For destPoints[0] = 300 and destPoints[2] = 100, getRectX is 100
        // and getRectRight is 300.
        return Math.min(destPoints[0], destPoints[2]);
    }

    public float getRectRight() {
        return Math.max(destPoints[0], destPoints[2]);
    }

    public float getRectY() {
        // Compares the top-left y with the bottom-right y, so a vertical flip still gives the top
        // edge.
        return Math.min(destPoints[1], destPoints[5]);
    }

    public float getRectBottom() {
        return Math.max(destPoints[1], destPoints[5]);
    }

    public void addToGroup(MotionEntity motionEntity) {
        // No duplicate check: adding the same entity twice stores it twice.
        listGroup.add(motionEntity);
    }

    private boolean isGroup;
    private final List<MotionEntity> listGroup;

    public void setW_and_H(int w, int h) {
        // Stores the size and immediately rebuilds srcPoints, unlike setW and setH.
        this.w = w;
        this.h = h;
        initEntityPos(w, h);
    }

    public void update(){
        // Rebuilds srcPoints from the stored w and h. Call it after setW or setH.
        initEntityPos(w, h);
    }

    public List<MotionEntity> getListGroup() {
        // Returns the live list, so changes made by the caller change the group itself.
        return listGroup;
    }

    public void setW(int w) {
        // Changes only the stored width, leaving srcPoints unchanged until update is called.
        this.w = w;
    }
    public void setH(int h) {
        this.h = h;
    }

    /**
     * 初始化顶点坐标
     */
    private void initEntityPos( float w, float h) {
        // The fifth point repeats the first, so the ten floats describe a closed outline.
        srcPoints[0] = 0.0f;
        srcPoints[1] = 0.0f;
        srcPoints[2] = w;//top-right
        srcPoints[3] = 0.0f;
        srcPoints[4] = w;//bottom-right
        srcPoints[5] = h;
        srcPoints[6] = 0.0f;//bottom-left
        srcPoints[7] = h;
        srcPoints[8] = 0.0f;//首尾相连
        srcPoints[9] = 0.0f;
    }

    @Override
    public int getWidth() {
        // Reports the stored width, not a value measured from destPoints.
        return w;
    }

    @Override
    public int getHeight() {
        return h;
    }

}
