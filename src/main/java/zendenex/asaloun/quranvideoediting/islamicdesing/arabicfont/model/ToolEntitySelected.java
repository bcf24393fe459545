/*
 * Builds the small tool icons shown around a selected item on a canvas, and answers which icon a
 * touch landed on. The icons are scale, rotate, duplicate, delete and settings, plus two edge
 * handles in the second constructor. Each constructor draws every icon once into its own bitmap,
 * sized from the distance argument, and stores it as a ToolEntityModel in a list. draw places each
 * visible icon from the item's four corners, rotates it by the item's angle and stores its
 * rectangle. onDown then tests a touch against those rectangles to set mTypeSelect, which the is…
 * queries report. onMove hides the icons during a drag, and onReset clears the selection and the
 * drag flag.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.content.res.AppCompatResources;

import zendenex.asaloun.quranvideoediting.R;

import java.util.ArrayList;
import java.util.List;

public class ToolEntitySelected {

    /**
     * These are only stored and returned here. setScale(x) changes scaleX alone and leaves scaleY
     * as it was.
     */
    private float scaleX, scaleY;
    private float scaleTextX;
    /**
     * Reused by every onDown call, which overwrites its x and y in place.
     */
    private PointF pointDown = new PointF();
    private PointF currentCenter = null;
    /**
     * Shared by every icon drawn in one draw pass; draw resets it before each icon so no transform
     * carries over.
     */
    private final Matrix matrix = new Matrix();
    private float oldRotation = 0.0f;
    private  float factor = 0;
    private float distance;

    /**
     * List order matters: onDown walks it and stops at the first icon whose rectangle holds the
     * touch.
     */
    private List<ToolEntityModel> toolEntityModels = new ArrayList<>();
    private boolean isVisible = true, isMove, isVisibleDeleteBtn;
    private boolean isFollowEntity;
    private boolean isGroup;

    private float centerScaleX;
    private float centerScaleY;

    /**
     * The icon type picked by the last onDown, or null when the touch missed every icon or after
     * onReset.
     */
    private  ToolEntityModel.Type mTypeSelect;
    /**
     * Side in pixels of the round icon bitmaps, 6% of distance; for example distance 1000 gives
     * 60.
     */
    private int size;
    /**
     * Extra margin added around an icon's rectangle for hit tests; with size 60 these are 23.1 and
     * 10.8 pixels.
     */
    private float padding_onClick, padding_onClick_XY;
    /**
     * Centre of an icon bitmap, used as the pivot when the icon is rotated by the item's angle.
     */
    private float centerBtmX, centerBtmY;
    /**
     * Offsets of the icons from the item's corners. paddingRight works out to 0 and paddingBottom
     * to a tenth of size, so with size 60 they are top 66, bottom about 6, left 60 and right 0.
     */
    private float paddingTop, paddingBottom, paddingLeft, paddingRight;
    private boolean isShowIconTool;

    /**
     * Builds the five round icons in the order SCALE, ROTATE, DUPLICATE, DELETE, ICON_SETUP,
     * reusing one Canvas by pointing it at each new bitmap. The inner padding is a quarter of size
     * for the first three icons and 15% for the last two, so their images fill more of the circle.
     */
    public ToolEntitySelected(Context context, Bitmap.Config config, int distance) {
        this.distance = distance;
        factor = distance * 0.0003f;
        size = (int) (distance * 0.06f);
        int padding = (int) (size * 0.25f);

        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(bitmap);
        drawBg(canvas, context);
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.icone_scale);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.SCALE,bitmap));
        // The hit margins and the pivot are taken from the SCALE bitmap; every icon shares the
        // same size, so they hold for all of them.
        padding_onClick = bitmap.getWidth() * 0.385f;
        padding_onClick_XY = bitmap.getWidth() * 0.18f;
        centerBtmX = bitmap.getWidth() * 0.5f;
        centerBtmY = bitmap.getHeight() * 0.5f;
        paddingTop = size * 1.1f;
        paddingBottom = paddingTop - size;
        paddingLeft = size;
        paddingRight = paddingLeft - size;

        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.icone_rotate);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.ROTATE,bitmap));

        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.icone_duplicate);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.DUPLICATE,bitmap));

        padding = (int) (size * 0.15f);
        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.icone_delete);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.DELETE,bitmap));

        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.ic_settings);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.ICON_SETUP,bitmap));
    }

    /**
     * Same as the other constructor, but it first adds two small square handles at half the icon
     * size: 3% of distance, or 30 pixels for distance 1000, with a 3-pixel border. SCALE_X_RIGHT
     * and SCALE_Y_BOTTOM share that one bitmap.
     */
    public ToolEntitySelected(Context context, int distance, Bitmap.Config config) {
        this.distance = distance;
        factor = distance * 0.0003f;
        size = (int) (0.03f *distance);
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        int padding = (int) (bitmap.getWidth() * 0.1f);

        Canvas canvas = new Canvas(bitmap);
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(Color.WHITE);
        shapeDrawable.setStroke(padding, Color.BLACK);
        shapeDrawable.setBounds(padding, padding, bitmap.getWidth() - padding, bitmap.getHeight() - padding);
        shapeDrawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.SCALE_X_RIGHT, bitmap));
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.SCALE_Y_BOTTOM, bitmap));

        // Pivot for the small handles; with a 30-pixel handle it is (15, 15).
        centerScaleX = bitmap.getWidth() * 0.5f;
        centerScaleY = bitmap.getHeight() * 0.5f;

        // size is changed here to the round icon size, so from now on size, the paddings and the
        // hit margins refer to the round icons, not the handles.
        size = (int) (distance * 0.06f);
        padding = (int) (size * 0.25f);
        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.icone_scale);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.SCALE,bitmap));
        padding_onClick = bitmap.getWidth() * 0.385f;
        padding_onClick_XY = bitmap.getWidth() * 0.18f;
        centerBtmX = bitmap.getWidth() * 0.5f;
        centerBtmY = bitmap.getHeight() * 0.5f;
        paddingTop = size * 1.1f;
        paddingBottom = paddingTop - size;
        paddingLeft = size;
        paddingRight = paddingLeft - size;

        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.icone_rotate);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.ROTATE,bitmap));

        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.icone_duplicate);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.DUPLICATE,bitmap));

        padding = (int) (size * 0.15f);
        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.icone_delete);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.DELETE,bitmap));

        bitmap = Bitmap.createBitmap(size, size, config);
        canvas.setBitmap(bitmap);
        drawBg(canvas, context);
        drawable = AppCompatResources.getDrawable(context, R.drawable.ic_settings);
        drawable.setBounds(padding, padding, size - padding, size - padding);
        drawable.draw(canvas);
        toolEntityModels.add(new ToolEntityModel(ToolEntityModel.Type.ICON_SETUP,bitmap));
    }

    public void setmTypeSelect(ToolEntityModel.Type mTypeSelect) {
        this.mTypeSelect = mTypeSelect;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Draws the circle_bg drawable across the whole size-by-size bitmap as the backdrop for an
     * icon. It reads the size field, so size must already hold the current icon size.
     */
    private void drawBg(Canvas canvas, Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.circle_bg);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
    }

    public float getDistance() {
        return distance;
    }

    public float getFactor() {
        return factor;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public float getPaddingRight() {
        return paddingRight;
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void setScaleText(float x) {
        scaleTextX = x;
    }

    public void setScale(float x) {
        scaleX = x;

    }

    public float getScaleTextX() {
        return scaleTextX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Stores the given PointF object itself, so later changes to that object by the caller show
     * here.
     */
    public void setCurrentCenter(PointF currentCenter) {
        this.currentCenter = currentCenter;
    }

    public PointF getCurrentCenter() {
        return currentCenter;
    }

    public void setMove(boolean b) {
        isMove = b;
    }

    public void setVisibleDeleteBtn(boolean b) {
        isVisibleDeleteBtn = b;
    }

    /**
     * point holds the item's four corners as x,y pairs in indices 0 to 7. angle is in degrees, as
     * Matrix.postRotate expects. Drawing also refreshes each icon's rectangle, which onDown relies
     * on for hit tests, so draw must run before onDown can find anything. Nothing is drawn while
     * isMove is set.
     */
    public void draw(Canvas canvas, final float[] point, float angle, Paint mPaint) {
        // 计算 缩放按钮的 中心点坐标
        if (isMove) return;
        for (ToolEntityModel toolEntityModel : toolEntityModels) {

            // Filters, in order: DELETE needs isVisibleDeleteBtn. DUPLICATE and ROTATE need
            // isGroup. When grouped, only DELETE and DUPLICATE pass. The edge handles are hidden
            // while isFollowEntity is set, and ICON_SETUP needs isShowIconTool.
            if(toolEntityModel.getType() == ToolEntityModel.Type.DELETE && !isVisibleDeleteBtn) {
                continue;
            }
            if((toolEntityModel.getType() == ToolEntityModel.Type.DUPLICATE || toolEntityModel.getType() == ToolEntityModel.Type.ROTATE ) && !isGroup){
                continue;
            }
            if(isGroup && toolEntityModel.getType() != ToolEntityModel.Type.DELETE && toolEntityModel.getType() != ToolEntityModel.Type.DUPLICATE){
                continue;
            }
            if( (toolEntityModel.getType() == ToolEntityModel.Type.SCALE_X_RIGHT || toolEntityModel.getType() == ToolEntityModel.Type.SCALE_Y_BOTTOM) && isFollowEntity){
                continue;
            }
            if (!isShowIconTool && toolEntityModel.getType() == ToolEntityModel.Type.ICON_SETUP){
                continue;
            }

                // Clears the rotate and translate steps left over from the previous icon.
                matrix.reset();

                // draw scale
                if (toolEntityModel.getType() == ToolEntityModel.Type.SCALE_X_RIGHT) {
                    // Places the handle at the midpoint of the edge from (point[2], point[3]) to
                    // (point[4], point[5]). For corners (100,0) and (100,200) the midpoint is
                    // (100,100). The rectangle starts at that midpoint, while the bitmap is
                    // rotated about its centre and then shifted back by that centre, so it appears
                    // centred on the midpoint.
                    float middleX = point[4] - (point[4] - point[2]) * 0.5f;
                    float middleY = point[5] - (point[5] - point[3]) * 0.5f;

                    toolEntityModel.getRect().set(middleX, middleY, middleX + toolEntityModel.getBitmap().getWidth(), middleY + toolEntityModel.getBitmap().getHeight());

                    matrix.postRotate(angle, centerScaleX, centerScaleY);
                    matrix.postTranslate(toolEntityModel.getRect().left - centerScaleX, toolEntityModel.getRect().top - centerScaleY);
                    canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
                }
                // draw scale
                if (toolEntityModel.getType() == ToolEntityModel.Type.SCALE_X_LEFT) {
                    // Same placement as above, on the edge between corners 0 and 3 (indices 0,1
                    // and 6,7).
                    float middleX = point[6] - (point[6] - point[0]) * 0.5f;
                    float middleY = point[7] - (point[7] - point[1]) * 0.5f;

                    toolEntityModel.getRect().set(middleX, middleY, middleX + toolEntityModel.getBitmap().getWidth(), middleY + toolEntityModel.getBitmap().getHeight());

                    matrix.postRotate(angle, centerScaleX, centerScaleY);
                    matrix.postTranslate(toolEntityModel.getRect().left - centerScaleX, toolEntityModel.getRect().top - centerScaleY);
                    canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
                }
                // draw scale
                if (toolEntityModel.getType() == ToolEntityModel.Type.SCALE_Y_BOTTOM) {
                    // Midpoint of the edge between corners 2 and 3 (indices 4,5 and 6,7).
                    float middleX = point[4] - (point[4] - point[6]) * 0.5f;
                    float middleY = point[5] - (point[5] - point[7]) * 0.5f;

                    toolEntityModel.getRect().set(middleX, middleY, middleX + toolEntityModel.getBitmap().getWidth(), middleY + toolEntityModel.getBitmap().getHeight());

                    matrix.postRotate(angle, centerScaleX, centerScaleY);
                    matrix.postTranslate(toolEntityModel.getRect().left - centerScaleX, toolEntityModel.getRect().top - centerScaleY);
                    canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
                }
                // draw scale
                if (toolEntityModel.getType() == ToolEntityModel.Type.SCALE_Y_TOP) {
                    // Midpoint of the edge between corners 0 and 1 (indices 0,1 and 2,3).
                    float middleX = point[2] - (point[2] - point[0]) * 0.5f;
                    float middleY = point[3] - (point[3] - point[1]) * 0.5f;

                    toolEntityModel.getRect().set(middleX, middleY, middleX + toolEntityModel.getBitmap().getWidth(), middleY + toolEntityModel.getBitmap().getHeight());

                    matrix.postRotate(angle, centerScaleX, centerScaleY);
                    matrix.postTranslate(toolEntityModel.getRect().left - centerScaleX, toolEntityModel.getRect().top - centerScaleY);
                    canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
                }
            // draw delete

            if (toolEntityModel.getType() == ToolEntityModel.Type.DELETE) {

                // Sits up and to the left of corner 0. With size 60 at corner (200,300), deleteX
                // is 140 and deleteY is 234. The rectangle is inset by 5% of size, which is 3
                // pixels, and the bitmap is drawn from that inset corner.
                float deleteX = point[0] - paddingLeft;
                float deleteY = point[1] - paddingTop;
                float padding = size * 0.05f;

                toolEntityModel.getRect().set(deleteX + padding, deleteY +padding, deleteX + size - padding, deleteY + size - padding);

                matrix.postRotate(angle, centerBtmX, centerBtmY);
                matrix.postTranslate(toolEntityModel.getRect().left, toolEntityModel.getRect().top);
                canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);

            }

            // draw scale
            if (toolEntityModel.getType() == ToolEntityModel.Type.SCALE) {

                // Sits to the left of corner 3 and just below it; with size 60 at (200,500) the
                // rectangle starts at (140, about 506).
                float scaleY = point[7] + paddingBottom;
                float scaleX = point[6] - paddingLeft;

                toolEntityModel.getRect().set(scaleX, scaleY, scaleX + toolEntityModel.getBitmap().getWidth(), scaleY + toolEntityModel.getBitmap().getHeight());

                matrix.postRotate(angle, centerBtmX, centerBtmY);
                matrix.postTranslate(toolEntityModel.getRect().left, toolEntityModel.getRect().top);
                canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);

            }

            // Sits above corner 1 with no horizontal offset, since paddingRight is 0. The
            // rectangle is given a zero right and bottom first, then resized to a size-by-size
            // square from its left and top.
            if (toolEntityModel.getType() == ToolEntityModel.Type.ROTATE) {

                float y = point[3] - paddingTop;
                float x = point[2] + paddingRight;

                toolEntityModel.getRect().set(x, y,0, 0);
                toolEntityModel.getRect().right = toolEntityModel.getRect().left + size;
                toolEntityModel.getRect().bottom = toolEntityModel.getRect().top + size;

                matrix.postRotate(angle, centerBtmX, centerBtmY);
                matrix.postTranslate(toolEntityModel.getRect().left, toolEntityModel.getRect().top);
                canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
            }

            // Sits at corner 2, shifted down by paddingBottom. The square rectangle is built the
            // same way as ROTATE's.
            if (toolEntityModel.getType() == ToolEntityModel.Type.DUPLICATE) {

                float scaleY = point[5] + paddingBottom;
                float scaleX = point[4] + paddingRight;

                toolEntityModel.getRect().set(scaleX, scaleY,0, 0);
                toolEntityModel.getRect().right = toolEntityModel.getRect().left + size;
                toolEntityModel.getRect().bottom = toolEntityModel.getRect().top + size;

                matrix.postRotate(angle, centerBtmX, centerBtmY);
                matrix.postTranslate(toolEntityModel.getRect().left, toolEntityModel.getRect().top);

                canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
            }

            // Uses the same offset from corner 0 as DELETE, so the two share one spot. DELETE
            // comes first in the list, so onDown picks it when both rectangles hold the touch.
            if (toolEntityModel.getType() == ToolEntityModel.Type.ICON_SETUP) {

                float y = point[1] - paddingTop;
                float x = point[0] - paddingLeft;

                toolEntityModel.getRect().set(x, y,0, 0);
                toolEntityModel.getRect().right = toolEntityModel.getRect().left + size;
                toolEntityModel.getRect().bottom = toolEntityModel.getRect().top + size;

                matrix.postRotate(angle, centerBtmX, centerBtmY);
                matrix.postTranslate(toolEntityModel.getRect().left, toolEntityModel.getRect().top);
                canvas.drawBitmap(toolEntityModel.getBitmap(), matrix, mPaint);
            }

    }
}

    /**
     * Drops the pointDown reference and calls release on every icon model in the list.
     */
    public void release() {

        pointDown = null;
        for (ToolEntityModel toolEntityModel : toolEntityModels) {
            toolEntityModel.release();
        }
    }

    /**
     * True for every selectable type except ICON_SETUP and SCALE_TWO_FINGER. The constructors
     * create no SCALE_X_LEFT or SCALE_Y_TOP models, so onDown never selects those two; only
     * setmTypeSelect can.
     */
    public boolean isClick() {

        return isDelete() || isDuplicate() || isScaleX_right() || isScaleX_left() || isScaleY_top() || isScaleY_bottom()|| isScale() || isRotate();
    }

    /**
     * Records the touch point and selects the first listed icon whose enlarged rectangle holds it.
     * Selection is cleared first, so a touch that misses every icon leaves it null. DUPLICATE is
     * skipped unless grouped. Picking ICON_SETUP also clears isShowIconTool, which hides that icon
     * on the next draw.
     */
    public void onDown(float x, float y) {

        pointDown.x = x;
        pointDown.y = y;
        mTypeSelect = null;

        for (ToolEntityModel toolEntityModel : toolEntityModels) {
            if (!isGroup && toolEntityModel.getType() == ToolEntityModel.Type.DUPLICATE) {
                continue;
            }
            if (contains(toolEntityModel.getRect(), x, y)) {
                mTypeSelect = toolEntityModel.getType();
                if(mTypeSelect == ToolEntityModel.Type.ICON_SETUP){
                    isShowIconTool = false;
                }
                break;
            }
        }
    }

    /**
     * Inclusive bounds test on the rectangle grown by padding_onClick on each side; with size 60 a
     * 60-pixel icon becomes a region about 106 pixels across.
     */
    private boolean contains(RectF item, float x, float y) {

        if (x >= item.left - padding_onClick && x <= item.right + padding_onClick) {
            if (y >= item.top - padding_onClick && y <= item.bottom + padding_onClick) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as contains, but with the smaller padding_onClick_XY margin, 18% of size.
     */
    private boolean containsXY(RectF item, float x, float y) {

        if (x >= item.left - padding_onClick_XY && x <= item.right + padding_onClick_XY) {
            if (y >= item.top - padding_onClick_XY && y <= item.bottom + padding_onClick_XY) {
                return true;
            }
        }
        return false;
    }

    public void setFollowEntity(boolean followEntity) {
        isFollowEntity = followEntity;
    }

    public boolean isScaleX_right() {
        return mTypeSelect == ToolEntityModel.Type.SCALE_X_RIGHT;
    }

    public boolean isScaleX_left() {
        return mTypeSelect == ToolEntityModel.Type.SCALE_X_LEFT;
    }

    public boolean isScaleY_top() {
        return mTypeSelect == ToolEntityModel.Type.SCALE_Y_TOP;
    }

    public boolean isScale_TwoFinger() {
        return mTypeSelect == ToolEntityModel.Type.SCALE_TWO_FINGER;
    }

    public boolean isScaleY_bottom() {
        return mTypeSelect == ToolEntityModel.Type.SCALE_Y_BOTTOM;
    }

    public boolean isDelete() {
        return mTypeSelect == ToolEntityModel.Type.DELETE;
    }

    public boolean isDuplicate() {
        return mTypeSelect == ToolEntityModel.Type.DUPLICATE;
    }

    public boolean isRotate() {
        return mTypeSelect == ToolEntityModel.Type.ROTATE;
    }

    public boolean isScale() { return mTypeSelect == ToolEntityModel.Type.SCALE; }

    public PointF getPointDown() {
        return pointDown;
    }

    public float getOldRotation() {
        return oldRotation;
    }

    /**
     * Sets the drag flag, which makes draw return at once until onReset clears it.
     */
    public void onMove() {
        isMove = true;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isGroup() {
        return isGroup;
    }


    /**
     * Ends a gesture: clears the drag flag and the selection, and calls reset on every icon model.
     */
    public void onReset() {
        isMove = false;
        mTypeSelect = null;
        for (ToolEntityModel toolEntityModel : toolEntityModels) {
            toolEntityModel.reset();
        }
    }

    public void setRotation(float rotation) {
        oldRotation = rotation;
    }

    public boolean isIconTool() { return mTypeSelect == ToolEntityModel.Type.ICON_SETUP;}

    /**
     * Flips whether the settings icon is drawn; setIconTool sets it directly.
     */
    public void setToolIcon() {
        isShowIconTool = !isShowIconTool;
    }

    public void setIconTool(boolean showIconTool) {
        isShowIconTool = showIconTool;
    }
}
