package zendenex.asaloun.quranvideoediting.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.core.view.GestureDetectorCompat;
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta._u6e0u6e4u6e4u6e3;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeMaskInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import kotlin.jvm.optionals._u6dfu6e2u6e5u6e6u6e4;
import org.apache.commons.io.output._u6e3u6e7u6e0u6e2;

public class MotionViewAsaloun extends FrameLayout implements MView {
    private int mPointerId;
    private MoveGestureDetector moveGestureDetector;
    private GestureDetectorCompat gestureDetectorCompat;
    private boolean isMoveZoom;
    private MotionEntity selectedEntity;
    private ShapeMaskInTemplate shapeMaskEntity;
    private VideoEntity videoEntity;
    private Border mBorder;
    private PickerColorEntity pickerColorEntity;
    private ToolEntitySelected mToolEntitySelected;
    private Bitmap bitmapCanvas;
    private Bitmap mCopyBitmap;
    private Paint paintEntity;
    /**
     * The redo stack. Pairs move between this stack and the template's list on undo and redo.
     */
    private final Stack<Pair<MotionEntity, EntityAction>> undoneEntity = new Stack<>();
    private ImageButton undoButton;
    private ImageButton redoButton;
    private boolean isTapEntity;
    private int countMove;
    private boolean isDetectChange;
    private boolean isNoClick;
    private long lastTime = 0L;
    private long lastDifference = 0L;
    private float eventX = 0.0f;
    private float eventY = 0.0f;
    private float oldDistance = 0.0f;
    private float oldRotation = 0.0f;
    private RectSelectEntity currentRectSelect;
    private final List<RectSelectEntity> rectSelectEntityList = new ArrayList<>();
    private MotionViewCallback motionViewCallback;
    private Template mSelectedTemplate;
    private float mDrawingTranslationX = 0.0f;
    private float mDrawingTranslationY = 0.0f;
    private float mScaleFactor = 1.0f;
    private int contentWidth;
    private int contentHeight;
    /**
     * Index 0 holds the first pointer and index 1 the second. The second is updated only while two
     * or more pointers are down.
     */
    private final float[] mLastX = new float[2];
    private final float[] mLastY = new float[2];
    private boolean firstTouch = false;

    public interface MotionViewCallback {
        void onEntitySelected(MotionEntity entity);
        void onEmptySelected();
        void onDelete();
        void onPickerColor(MInterface state, int color, MotionEntity motionEntity);
        void onAddEntity(boolean stickerOnly);
        void onAutoSave();
        void onEntityDoubleTap(MotionEntity selectedEntity);
        void onSelectGroup();
        void onSelectTool();
        void onSizeUpdate(MotionEntity entity);
        void onResize();
        void onMove();
        void onRotate();
        void onUp();
        void onDelete(MotionEntity entity);
        void onDuplicate(MotionEntity entity);
        void onActiveZoom();
        void onDisactiveZoom();
        void onExport(Bitmap bitmap, int quality, boolean isImageFormat);
        void watermarkClick();
        void onTapEntity(MotionEntity entity);
        void showTool();
        void vibration();
        void onAddStack(EntityAction action);
        void resetZoom();
    }

    /**
     * Removes only the first history entry holding this exact instance, compared by reference. Any
     * later entries for the same entity stay.
     */
    public void searchForDelete(MotionEntity motionEntity) {
        Template template = getSelectedTemplate();
        int index = -1;
        for (int i = 0; i < template.getMotionEntityList().size(); i++) {
            if (template.getMotionEntityList().get(i).first == motionEntity) {
                index = i; // Store index if the condition is met
                break; // Exit the loop
            }
        }
        if (index > -1) {
            getSelectedTemplate().getMotionEntityList().remove(index);
        }
    }

    public Stack<Pair<MotionEntity, EntityAction>> getUndoneEntity() {
        return undoneEntity;
    }

    /**
     * Releases every entity in both the history and the redo stack before clearing them. Both
     * buttons are disabled because both stacks end up empty.
     */
    public void reset() {
        for (Pair<MotionEntity, EntityAction> pair : getSelectedTemplate().getMotionEntityList()) {
            pair.first.release();
        }
        if (mSelectedTemplate != null) {
            mSelectedTemplate.getMotionEntityList().clear();
        }
        for (Pair<MotionEntity, EntityAction> pair : undoneEntity) {
            pair.first.release();
        }
        if (currentRectSelect != null) {
            rectSelectEntityList.remove(currentRectSelect);
            currentRectSelect = null;
        }
        undoneEntity.clear();
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        selectedEntity = null;
        shapeMaskEntity = null;
        mBorder.setOuter(0);
        mBorder.setInner(0);
        mBorder.setRadius(0);
    }

    /**
     * Animators are ended before their entities are released.
     */
    public void release() {
        if(getSelectedTemplate()!=null){
            for(Pair<MotionEntity, EntityAction> it : getSelectedTemplate().getMotionEntityList()){
                it.first.endAnimator();
                it.first.release();
            }
        }

        for (Pair<MotionEntity, EntityAction> pair : undoneEntity) {
            pair.first.release();
        }

        if (mToolEntitySelected != null) {
            mToolEntitySelected.release();
        }


        if (pickerColorEntity != null) {
            pickerColorEntity.release();
        }

        // Bitmaps are recycled and set to null, so a second call skips them.
        if (bitmapCanvas != null && !bitmapCanvas.isRecycled()) {
            bitmapCanvas.recycle();
            bitmapCanvas = null;
        }
        if (!(mCopyBitmap == null || mCopyBitmap.isRecycled())) {
            mCopyBitmap.recycle();
            mCopyBitmap = null;
        }
        if (mSelectedTemplate != null) {
            mSelectedTemplate.clearBg();
            mSelectedTemplate.getMotionEntityList().clear();
            mSelectedTemplate.clear();

        }

        clear();

    }
    public void clearSelectedTemplate() {
        mSelectedTemplate = null;
    }
    /**
     * The template's entity list doubles as the undo history, and the newest action is on top. A
     * null entity is ignored.
     */
    public void addStack(MotionEntity motionEntity, EntityAction seAction) {
        if (motionEntity == null) {
            return;
        }
        getSelectedTemplate().getMotionEntityList().push(new Pair<>(motionEntity, seAction));
        // For actions other than ADD, the entity records its own state snapshot, which undo and
        // redo step through later.
        if (seAction != EntityAction.ADD) {
            if (motionViewCallback != null) {
                motionViewCallback.onAddStack(EntityAction.MOTION_VIEW);
            }
            motionEntity.addStack();
        } else {
            if (motionViewCallback != null) {
                motionViewCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            }
            // An added entity's index is its position in the history list right after the push.
            motionEntity.setIndex(getSelectedTemplate().getMotionEntityList().size() -1);
        }

        updateUI();
    }

    /**
     * Returns true only when it consumed the event. That happens when several pointers are down
     * with no entity selected, or when isMoveZoom is set.
     */
    public boolean handleZoomAndTransEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 1) {
            return false;
        }
        boolean isMultiTouch = event.getPointerCount() > 1 && getSelectedEntity() == null;
        if (isMultiTouch || isMoveZoom) {
            if (isMultiTouch) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            final int action = event.getActionMasked();

            switch (action) {
                // Touch ACTION_DOWN. Get primary pointer ID.
                case MotionEvent.ACTION_DOWN:
                    mPointerId = event.getPointerId(0);
                    break;
                // Touch ACTION_MOVE or ACTION_CANCEL: translate on X and Y.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_MOVE:
                    int index = event.findPointerIndex(mPointerId);
                    if (index != -1) {
                        // Translate by the primary pointer's movement
                        mDrawingTranslationX += event.getX(index) - mLastX[0];
                        mDrawingTranslationY += event.getY(index) - mLastY[0];
                    }
                    break;
            }
            // Remember the last pointer positions
            mLastX[0] = event.getX(0);
            mLastY[0] = event.getY(0);
            if (event.getPointerCount() > 1) {
                mLastX[1] = event.getX(1);
                mLastY[1] = event.getY(1);
            }
            checkBounds();
            invalidate();
            return true;
        }
        return false;
    }

    public void setDrawingTranslationX(float drawingTranslationX) {
        mDrawingTranslationX = drawingTranslationX;
        invalidate();
    }

    public void setDrawingTranslationY(float drawingTranslationY) {
        mDrawingTranslationY = drawingTranslationY;
        invalidate();

    }

    public void setScaleFactor(float factor) {
        mScaleFactor = factor;
        invalidate();

    }

    /**
     * True when the centre of the scaled content is outside the view, or when the content is
     * larger than the view in either dimension.
     */
    public boolean isZoomOutScreen() {
        int dx = contentWidth / 2;
        int dy = contentHeight / 2;
        if (mDrawingTranslationX + dx < 0 || mDrawingTranslationX + dx > getWidth()
                || mDrawingTranslationY + dy < 0 || mDrawingTranslationY + dy > getHeight()
                || (getWidth() < contentWidth) || (getHeight() < contentHeight)) {
            return true;
        }
        return false;
    }
    /**
     * Animates back to scale 1 with the bitmap centred. It does nothing if there is no bitmap, or
     * if the scale is already 1 and both translations are 0.
     */
    public void resetZoom() {
        if (bitmapCanvas == null) {
            return;
        }
        if(mScaleFactor != 1.0f || mDrawingTranslationX != 0 || mDrawingTranslationY != 0){
            float ds = 1.0f;
            // The centring offset at the target scale. A 1080 px view with a 720 px bitmap gives
            // dx = 180.
            float dx = (getWidth() - bitmapCanvas.getWidth() * ds) / 2.0f;
            float dy = (getHeight() - bitmapCanvas.getHeight() * ds) / 2.0f;

            // ObjectAnimator looks up each property's setter by name at runtime. The setters it
            // targets must stay public and keep their names.
            ObjectAnimator animS = ObjectAnimator.ofFloat(this, _u6e3u6e7u6e0u6e2._ۨۤۥۤ(MotionViewAsaloun.scrambledValues,
                    75, 11, 872), mScaleFactor, ds);
            ObjectAnimator animX = ObjectAnimator.ofFloat(this, _u6dfu6e2u6e5u6e6u6e4._ۣۦۢۥ(MotionViewAsaloun.scrambledValues,
                    86, 19, 1037), mDrawingTranslationX, dx);
            ObjectAnimator animY = ObjectAnimator.ofFloat(this, _u6e0u6e4u6e4u6e3._۟ۡۦۡۥ(MotionViewAsaloun.scrambledValues,
                    105, 19, 636), mDrawingTranslationY, dy);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animS, animX, animY);
            animatorSet.start();

        }
    }

    /**
     * Filters out the event that arrives after an unusually long gap. A gap more than 2.88 times
     * the previous one starts a change; for example, a 30 ms gap after a 10 ms gap exceeds 28.8
     * ms. While a change is active, events are rejected until countMove passes 3, and that
     * resetting call passes. Rejected events leave lastTime and lastDifference untouched, so the
     * next gap is measured from the last accepted event.
     */
    private boolean isPass(MotionEvent motionEvent) {
        long diff = motionEvent.getEventTime() - lastTime;
        if (isDetectChange || lastTime == 0) {
            countMove++;
            if (countMove > 3) {
                countMove = 0;
                isDetectChange = false;
            }

        } else if (diff > 2.88 * lastDifference) {
            isDetectChange = true;
        }
        if (isDetectChange) {
            return false;
        }
        lastTime = motionEvent.getEventTime();
        lastDifference = diff;
        return true;
    }


    /**
     * Deselects first so that no selection outlives the entity it points to. The undone action
     * then moves onto the redo stack.
     */
    public void undo() {
        if(selectedEntity != null) {
            selectEntity(null, true);
        }
        if (mSelectedTemplate != null && !mSelectedTemplate.getMotionEntityList().isEmpty()) {
            Pair<MotionEntity, EntityAction> entity = mSelectedTemplate.getMotionEntityList().pop();
            undoneEntity.push(entity);

            // Undoing a DELETE shows the entity again and restores it as the current video entity.
            if (entity.second == EntityAction.DELETE) {
                entity.first.setVisible(true);
                if (entity.first instanceof VideoEntity) {
                    videoEntity = (VideoEntity) entity.first;
                }
            } else if (entity.second != EntityAction.ADD && !entity.first.undo()) {

                // A text entity is not refreshed after a MOVE.
                if(entity.first instanceof TextEntity && entity.second != EntityAction.MOVE){
                    ((TextEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ImageEntity){
                    ((ImageEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ShapesEntity){
                    ((ShapesEntity)entity.first).update();
                }
            }
            updateUI();
        }
    }

    /**
     * Mirrors undo. Redoing a DELETE hides the entity again and drops the current video entity.
     */
    public void redo() {
        if(selectedEntity!= null) {
            selectEntity(null, true);
        }
        if (mSelectedTemplate != null && undoneEntity.size() > 0) {
            Pair<MotionEntity, EntityAction> entity = undoneEntity.pop();
            mSelectedTemplate.getMotionEntityList().push(entity);
            if (entity.second == EntityAction.DELETE) {
                entity.first.setVisible(false);
                if (entity.first instanceof VideoEntity) {
                    videoEntity = null;
                }
            } else if (entity.second != EntityAction.ADD && entity.first.redo()) {
                if(entity.first instanceof TextEntity && entity.second != EntityAction.MOVE){
                    ((TextEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ImageEntity){
                    ((ImageEntity)entity.first).updateEntity();
                }
                if(entity.first instanceof ShapesEntity){
                    ((ShapesEntity)entity.first).update();
                }
            }
            updateUI();
        }
    }

    /**
     * Each unit of f changes the scale by 0.01, so f = 10 adds 0.1. Only results strictly between
     * 0.4 and 5 are kept. A step that would leave that range is dropped, not clamped.
     */
    public void zoom(float f) {
        float zoom = mScaleFactor + f * 0.01f;
        if(!(zoom >= 5 || zoom <= 0.4f)){
            mScaleFactor = zoom;
            checkBounds();
            invalidate();
        }

    }

    /**
     * Clamps the pan so part of the scaled bitmap stays on screen. It also refreshes contentWidth
     * and contentHeight, which isZoomOutScreen reads.
     */
    protected void checkBounds() {
        resetZoom();

        if (bitmapCanvas == null) {
            return;
        }
        int bWidth = bitmapCanvas.getWidth();
        int bHeight = bitmapCanvas.getHeight();

        contentWidth = (int) (bWidth * mScaleFactor);
        contentHeight = (int) (bHeight * mScaleFactor);

        // One sixth of the view is the minimum strip of content that must stay visible.
        float minX = getWidth() / 6.0f;
        float minY = getHeight() / 6.0f;
        // Content narrower than the strip may move until its centre reaches either edge of the
        // view.
        if (contentWidth < minX) {

            if (mDrawingTranslationX < -contentWidth / 2.0f) {
                mDrawingTranslationX = -contentWidth / 2.0f;
            } else if (mDrawingTranslationX > getWidth() - contentWidth / 2.0f) {
                mDrawingTranslationX = getWidth() - contentWidth / 2.0f;
            }
        } else {
            if (mDrawingTranslationX > getWidth() - minX) {
                mDrawingTranslationX = getWidth() - minX;
            } else if (mDrawingTranslationX + contentWidth < minX) {
                mDrawingTranslationX = minX - contentWidth;
            }
        }

        if (contentHeight < minY) {

            if (mDrawingTranslationY < -contentHeight / 2.0f) {
                mDrawingTranslationY = -contentHeight / 2.0f;
            } else if (mDrawingTranslationY > getHeight() - contentHeight / 2.0f) {
                mDrawingTranslationY = getHeight() - contentHeight / 2.0f;
            }
        } else {

            if (mDrawingTranslationY > getHeight() - minY) {
                mDrawingTranslationY = getHeight() - minY;
            } else if (mDrawingTranslationY + contentHeight < minY) {
                mDrawingTranslationY = minY - contentHeight;
            }
        }
    }

    /**
     * Places the bitmap at scale 1, centred inside the padded area. A 1000 px wide content area
     * with an 800 px bitmap gives a translation of 100.
     */
    private void privateSetBGBitmap(Bitmap b) {
        int viewWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mScaleFactor = 1.0f;
        mDrawingTranslationX = (viewWidth - b.getWidth() * mScaleFactor) / 2.0f;
        mDrawingTranslationY = (viewHeight - b.getHeight() * mScaleFactor) / 2.0f;

    }


}
