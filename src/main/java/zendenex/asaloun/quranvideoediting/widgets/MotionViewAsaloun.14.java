package zendenex.asaloun.quranvideoediting.widgets;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntityModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.RotateGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

/**
 * Canvas view that places motion entities and routes tap, scale, rotate and move gestures to the
 * selected entity and its tool overlay.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {


    private float mDrawingTranslationX = 0.0F;
    private float mDrawingTranslationY = 0.0F;
    private float mScaleFactor = 1.0f;

    private MotionEntity selectedEntity;

    /**
     * Watermark image entity, kept apart from the selectedEntity reference.
     */
    private ImageEntity watermarkAsaloun;
    private boolean isZoom;
    private PickerColorEntity pickerColorEntity;
    private boolean isScale;
    private boolean isTapEntity;
    private int countMove;

    private ScaleGestureDetector scaleGestureDetector;
    private RotateGestureDetector rotateGestureDetector;
    private boolean firstTouch = false;
    private float oldDistance = 0f;
    private float oldRotation = 0f;
    boolean isFirstDraw = true;
    boolean isOnTouchUp = true;
    private boolean isDetectChange;
    private long lastTime = 0L;
    private long lastDifference = 0L;

    public void onAddEntityToZoom(MotionEntity entity) {
    }

    public void setupEntityZoom(MotionEntity entity) {
    }

    /**
     * Some Interface for callback
     */
    public interface MotionViewCallback {
        void onAddStack(EntityAction entityAction);

        void onEntitySelected(MotionEntity entity);

        void onAddEntity(boolean isSticker);

        void onEntityDoubleTap(MotionEntity entity);

        void onEmptySelected();

        void onTapEntity(MotionEntity entity);

        void onDuplicate(MotionEntity entity);

        void onExport(Bitmap b, int index, boolean isEdit);

        void onDelete(MotionEntity entity);

        void onDelete();

        void onSelectGroup();

        void onMove();

        void onResize();

        void onRotate();

        void onUp();

        void onSelectTool();

        void vibration();

        void onActiveZoom();

        void onDisactiveZoom();

        void resetZoom();

        void onSizeUpdate(MotionEntity motionEntity);

        void showTool();

        void onPickerColor(MInterface inter, int x, MotionEntity colorEntity);

        void onAutoSave();

        void watermarkClick();
    }

    /********************
     * GESTURES
     ******************************************************/
    private class TapsListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // While isNoClick is set, every gesture listener here returns false and changes
            // nothing.
            if (isNoClick) {
                return false;
            }
            // With no tool overlay, or one reporting a click, the tap leaves the selection
            // unchanged.
            if (mToolEntitySelected == null || mToolEntitySelected.isClick()) {
                return super.onSingleTapUp(event);
            }
            // A tap outside the bitmap's bounds clears the selection instead of picking an entity.
            if (event.getX() < 0
                    || event.getX() > bitmapCanvas.getWidth()
                    || event.getY() < 0
                    || event.getY() > bitmapCanvas.getHeight()) {
                selectEntity(null, true, event);
            } else {

                isTapEntity = true;
                // While zoom is active, a tap inside the bitmap does not change the selection.
                if (!isZoom()) {
                    isOnTouchUp = false;
                    firstTouch = true;
                    time = System.currentTimeMillis();
                    updateSelectionOnTap(event);
                    if (mToolEntitySelected != null) {
                        mToolEntitySelected.setVisible(true);
                        mToolEntitySelected.setMove(false);
                        invalidate();
                    }
                    if (motionViewCallback != null && getSelectedEntity() != null) {
                        motionViewCallback.onTapEntity(getSelectedEntity());
                    }
                }
            }


            return super.onSingleTapUp(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return super.onSingleTapConfirmed(event);
        }
    }

    private long time;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (isNoClick) {
                return false;
            }
            // A colour picker entity accepts the gesture but is never resized.
            if (selectedEntity instanceof PickerColorEntity) {
                return true;
            }
            if (selectedEntity != null) {
                mToolEntitySelected.setmTypeSelect(ToolEntityModel.Type.SCALE_TWO_FINGER);
                if (motionViewCallback != null) {
                    motionViewCallback.onMove();
                }
                // Text-based entities are set up once, on the first scale, before their layer is
                // scaled.
                if (selectedEntity instanceof TextEntity) {
                    TextEntity textAsaloun = ((TextEntity) selectedEntity);
                    if (!textAsaloun.isSetupText()) {
                        textAsaloun.setupText();
                    }
                }

                if (selectedEntity instanceof FollowEntity) {
                    FollowEntity textAsaloun = ((FollowEntity) selectedEntity);
                    if (!textAsaloun.isSetupText()) {
                        textAsaloun.setupText();
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (isNoClick) {
                return false;
            }
            if (selectedEntity instanceof PickerColorEntity) {
                return true;
            }
            if (selectedEntity != null) {
                // The layer takes a relative step, not an absolute scale: a detector factor of 1.1
                // posts 0.1, and 0.95 posts -0.05.
                selectedEntity.getLayer().postScaleXY((detector.getScaleFactor() - 1F));
                updateUI();
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
            super.onRotateEnd(detector);
        }
    }

    private float eventX = 0.0f;
    private float eventY = 0.0f;
    private float signeX = -1f;
    private float signeY = -1f;

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            if (isNoClick) {
                return false;
            }
            if (isPass(detector.getEvent())) {
                // A focus X of 0 means the anchor is unset, so the first qualifying move fixes the
                // point both axes are compared against.
                if (eventX == 0) {
                    eventX = detector.getFocusX();
                    eventY = detector.getFocusY();
                }

                // Swallow the event in which the move direction flips on an axis
                if (signeX != -1) {
                    // Direction is measured against that anchor, not the previous event. signeX -1
                    // is unset, 0 is right of the anchor and 1 is at or left of it. With the
                    // anchor at 100, focus 120 sets 0. A later 90 flips it to 1 and drops that
                    // event untranslated. Then 85 translates normally.
                    if (detector.getFocusX() > eventX && signeX == 1) {
                        signeX = 0;
                        return true;
                    } else if (detector.getFocusX() < eventX && signeX == 0) {
                        signeX = 1;
                        return true;
                    }
                }
                if (detector.getFocusX() > eventX) {
                    signeX = 0;
                } else {
                    signeX = 1;
                }

                if (signeY != -1) {
                    if (detector.getFocusY() > eventY && signeY == 1) {
                        signeY = 0;
                        return true;
                    } else if (detector.getFocusY() < eventY && signeY == 0) {
                        signeY = 1;
                        return true;
                    }
                }
                // A focus exactly on the anchor counts as 1, like a move toward smaller values.
                if (detector.getFocusY() > eventY) {
                    signeY = 0;
                } else {
                    signeY = 1;
                }
                // While a handle is engaged (corner or edge scale, rotate, delete, duplicate,
                // two-finger scale), dragging must not move the entity, so the move ends before
                // translation.
                if (mToolEntitySelected != null) {
                    if (selectedEntity != null) {
                        if (!mToolEntitySelected.isVisible()) {
                            mToolEntitySelected.setVisible(true);
                        }
                        if (mToolEntitySelected.isScale()) {
                            return true;
                        }
                        if (mToolEntitySelected.isRotate()) {
                            return true;
                        }
                        if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleX_left() || mToolEntitySelected.isScaleY_top() || mToolEntitySelected.isScaleY_bottom()) {
                            return true;
                        }
                        if (mToolEntitySelected.isDelete()) return true;
                        if (mToolEntitySelected.isDuplicate()) {
                            return true;
                        }
                        if (mToolEntitySelected.isScale_TwoFinger()) {
                            return true;
                        }
                    }
                }
                if (selectedEntity instanceof PickerColorEntity) {

                    PickerColorEntity pickerColorEntity = ((PickerColorEntity) selectedEntity);
                    // getPixel throws for coordinates outside 0..width-1 and 0..height-1, so
                    // sampling happens only strictly inside the bitmap.
                    if (pickerColorEntity.getX() < 0 || pickerColorEntity.getX() >= bitmapCanvas.getWidth()
                            || pickerColorEntity.getY() < 0 || pickerColorEntity.getY() >= bitmapCanvas.getHeight()) {
                        // Outside the bitmap, the picker is given -11 only when it is also beyond
                        // the view's size, offset by its own width and height. Otherwise it keeps
                        // its last colour.
                        if (pickerColorEntity.getX() - pickerColorEntity.getWidth() < 0 || pickerColorEntity.getX() >= getmWidth() || pickerColorEntity.getY() - pickerColorEntity.getHeight() < 0 || pickerColorEntity.getY() >= getmHeight()) {
                            pickerColorEntity.update(-11);
                        }
                    } else {
                        pickerColorEntity.update(bitmapCanvas.getPixel(pickerColorEntity.getX(), pickerColorEntity.getY()));
                    }
                }
            } else {
                // Events rejected by isPass are consumed without moving anything.
                return true;
            }
            if (motionViewCallback != null) {
                // Marks that a drag has happened before the callback fires.
                isFirstDraw = false;
                motionViewCallback.onMove();
            }
            // Translation runs last, so swallowed or handle-driven events never move the entity.
            handleTranslateNoLimit(detector.getFocusDelta());
            return true;
        }
    }

}
