package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;

/**
 * Frame layout implementing MView. Touches are handled by the nested TapsListener, which relies on
 * the fields below for its double-tap timing.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {
    private boolean isScale;

    /**
     * Cleared whenever a touch opens a new double-tap window.
     */
    boolean isOnTouchUp=true;

    /**
     * Reacts to touches on the selected entity and its tool, and detects double taps.
     */
    private class TapsListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Handles are checked in a fixed order: delete, tool icon, rotate, scale, duplicate, then
         * side handles. The first match returns at once, so a handle touch never reaches the
         * double-tap timing at the end.
         */
        @Override
        public boolean onDown(MotionEvent event) {

            // Returning false reports this down event as unhandled, and nothing else in this
            // method runs.
            if (isNoClick)
                return false;
            // A PickerColorEntity skips the border and handle logic but still goes through the
            // double-tap timing below.
            if (selectedEntity != null && !(selectedEntity instanceof PickerColorEntity)) {
                selectedEntity.setShowBorder(true);
                selectedEntity.onUpMotionEvent(false);
                if (mToolEntitySelected != null && mToolEntitySelected.isVisible()) {
                    mToolEntitySelected.onDown(event.getX(), event.getY());
                    // A click on the tool clears any pending first touch, so the next tap opens a
                    // new double-tap window instead of completing one.
                    if (mToolEntitySelected.isClick()) {
                        firstTouch = false;
                        if (motionViewCallback != null) {
                            motionViewCallback.onSelectTool();
                        }
                    }
                    if (mToolEntitySelected.isDelete()) {
                        // The entity is deleted before the callback runs, so onDelete is called
                        // after the removal.
                        deletedEntity(selectedEntity);
                        if (motionViewCallback != null) {
                            motionViewCallback.onDelete();
                        }
                        return true;
                    } else if (mToolEntitySelected.isIconTool()) {
                        if (motionViewCallback != null)
                            motionViewCallback.showTool();
                        return true;
                    } else if (mToolEntitySelected.isRotate()) {

                        // Sync the tool's rotation with the layer before taking the starting
                        // angle. That angle is measured from the entity centre to the finger.
                        mToolEntitySelected.setRotation(selectedEntity.getLayer().getRotationInDegrees());
                        oldRotation = MathUtils.calculateRotation(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }
                        return true;
                    } else if (mToolEntitySelected.isScale()) {
                        // Starting distance from the entity centre to the finger, kept in a field
                        // for the rest of the gesture.
                        oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        selectedEntity.setOnProgress(true);

                        if (selectedEntity instanceof TextEntity) {
                            TextEntity mSelectedEntity = ((TextEntity) selectedEntity);

                            // Text with a tachkil paint list only recentres the tool. Plain text
                            // also passes its font size and rebuilds its text.
                            if (mSelectedEntity.getLayer().getTachkilPaintList() != null) {
                                mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                            } else {
                                mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                                mToolEntitySelected.setScaleText(((TextEntity) selectedEntity).getLayer().getFont().getSize());
                                mSelectedEntity.setupText();
                            }
                        }
                        if (selectedEntity instanceof GeometrieEntity) {
                            GeometrieEntity mSelectedEntity = ((GeometrieEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                        }
                        if (selectedEntity instanceof ImageEntity) {
                            ImageEntity mSelectedEntity = ((ImageEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                        }
                        if (selectedEntity instanceof ShapesEntity) {
                            ShapesEntity mSelectedEntity = ((ShapesEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());
                        }
                        if (selectedEntity instanceof FollowEntity) {
                            FollowEntity mSelectedEntity = ((FollowEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScaleText(((FollowEntity) selectedEntity).getLayer().getFont().getSize());
                            mSelectedEntity.setupText();
                        }
                        // Every entity type ends with the tool holding the layer's current X and Y
                        // scale.
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }
                        return true;
                    } else if (mToolEntitySelected.isDuplicate()) {
                        if (motionViewCallback != null) {
                            motionViewCallback.onDuplicate(selectedEntity);
                        }
                        return true;

                    } else if (selectedEntity instanceof ImageEntity || selectedEntity instanceof VideoEntity) {
                        mToolEntitySelected.setmTypeSelect(null);

                    } else if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleX_left()) {
                        // For the horizontal handles, the baseline the tool gets depends on the
                        // entity type and on which side was touched.
                        oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        selectedEntity.setOnProgress(true);

                        if (selectedEntity instanceof TextEntity) {

                            // Only the right handle of plain text uses the horizontal clip after
                            // setupScaleXY. The left handle and tachkil text use the layer's scale
                            // pair.
                            if (mToolEntitySelected.isScaleX_right()) {

                                TextEntity mSelectedEntity = ((TextEntity) selectedEntity);

                                if (mSelectedEntity.getLayer().getTachkilPaintList() != null) {

                                    mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                                    mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                            , selectedEntity.getLayer().getScaleY());

                                } else {

                                    mSelectedEntity.setupScaleXY();

                                    mToolEntitySelected.setScale(mSelectedEntity.getLayer().getClipHorizontal()
                                    );

                                }

                            } else {
                                mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }
                        } else if (selectedEntity instanceof ImageEntity) {

                            ImageEntity mSelectedEntity = ((ImageEntity) selectedEntity);

                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ImageEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());
                        } else if (selectedEntity instanceof ShapesEntity) {

                            ShapesEntity mSelectedEntity = ((ShapesEntity) selectedEntity);

                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ShapesEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());

                        } else if (selectedEntity instanceof FollowEntity) {

                            if (mToolEntitySelected.isScaleX_right()) {

                                FollowEntity mSelectedEntity = ((FollowEntity) selectedEntity);

                                mSelectedEntity.setupScaleXY();

                                mToolEntitySelected.setScale(mSelectedEntity
                                        .getLayer().getClipHorizontal());
                            } else {
                                mToolEntitySelected.setScale(((FollowEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }
                        } else if (selectedEntity instanceof GeometrieEntity) {
                            GeometrieEntity mSelectedEntity = ((GeometrieEntity) selectedEntity);

                            // For geometry, the right handle starts from the shape width and the
                            // left handle starts from the layer's X.
                            if (mToolEntitySelected.isScaleX_right()) {

                                mToolEntitySelected.setScale(mSelectedEntity.getShapesAttribues().getW());
                            } else {
                                mToolEntitySelected.setScale(mSelectedEntity.getLayer().getX());
                            }
                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX());
                        }
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }
                        return true;
                    } else if (mToolEntitySelected.isScaleY_bottom() || mToolEntitySelected.isScaleY_top()) {
                        // Mirrors the horizontal branch. Here the bottom handle plays the role of
                        // the right one, and the values are the vertical clip and the height.
                        oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                        selectedEntity.setOnProgress(true);

                        if (selectedEntity instanceof TextEntity) {

                            if (mToolEntitySelected.isScaleY_bottom()) {

                                TextEntity mSelectedEntity = ((TextEntity) selectedEntity);

                                if (mSelectedEntity.getLayer().getTachkilPaintList() != null) {

                                    mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                                    mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                            , selectedEntity.getLayer().getScaleY());

                                } else {

                                    mSelectedEntity.setupScaleXY();

                                    mToolEntitySelected.setScale(mSelectedEntity.getLayer().getClipVertical()
                                    );

                                }

                            } else {
                                mToolEntitySelected.setScale(((TextEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }

                        } else if (selectedEntity instanceof ImageEntity) {

                            ImageEntity mSelectedEntity = ((ImageEntity) selectedEntity);

                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ImageEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());
                        } else if (selectedEntity instanceof ShapesEntity) {

                            ShapesEntity mSelectedEntity = ((ShapesEntity) selectedEntity);
                            mToolEntitySelected.setCurrentCenter(mSelectedEntity.absoluteCenter());

                            mToolEntitySelected.setScale(((ShapesEntity) selectedEntity).getLayer().getScaleX()
                                    , selectedEntity.getLayer().getScaleY());

                        } else if (selectedEntity instanceof FollowEntity) {
                            if (mToolEntitySelected.isScaleY_bottom()) {
                                FollowEntity mSelectedEntity = ((FollowEntity) selectedEntity);
                                mSelectedEntity.setupScaleXY();

                                mToolEntitySelected.setScale(mSelectedEntity.getLayer().getClipVertical()
                                );
                            } else {
                                mToolEntitySelected.setScale(((FollowEntity) selectedEntity).getLayer().getScaleX()
                                        , selectedEntity.getLayer().getScaleY());
                            }
                        } else if (selectedEntity instanceof GeometrieEntity) {
                            GeometrieEntity mSelectedEntity = ((GeometrieEntity) selectedEntity);

                            // For geometry, the bottom handle starts from the shape height and the
                            // top handle starts from the top-left Y.
                            if (mToolEntitySelected.isScaleY_bottom()) {

                                mToolEntitySelected.setScale(mSelectedEntity.getShapesAttribues().getH());
                            } else {
                                mToolEntitySelected.setScale(mSelectedEntity.getTopLeftY());
                            }
                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleY());
                        }
                        if (motionViewCallback != null) {
                            motionViewCallback.onMove();
                        }

                        return true;
                    }

                    // A touch that hits no handle recentres the tool on the entity before the tap
                    // timing runs.
                    mToolEntitySelected.setCurrentCenter(selectedEntity.absoluteCenter());
                }
            }

            // a second touch within 300 ms of the first counts as a double tap
            if (!firstTouch || System.currentTimeMillis() - time > 300) {
                isOnTouchUp=false;
                firstTouch = true;
                time = System.currentTimeMillis();
            } else {
                // Clearing this makes a third quick tap open a new window instead of counting as
                // another double tap.
                firstTouch = false;
                // A double tap counts on the selection only if the entity is enabled, visible, and
                // the touch falls inside its layer rect.
                if (selectedEntity != null
                        && selectedEntity.getLayer().isEnable()
                        && selectedEntity.getLayer().isVisible()
                        && selectedEntity.pointInLayerRect(new PointF(event.getX(), event.getY()))
                ) {
                    if (mToolEntitySelected != null)
                        mToolEntitySelected.setVisible(true);
                    if (motionViewCallback != null) {
                        motionViewCallback.onEntityDoubleTap(selectedEntity);
                    }
                } else {
                    // Any other double tap resets the zoom, including one with no selection. The
                    // zoom is reset both here and through the callback.
                    resetZoom();
                    if (motionViewCallback != null) {
                        motionViewCallback.resetZoom();
                    }
                }
            }

            // Every path past the isNoClick check reports the event as handled.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }
}
