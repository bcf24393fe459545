package zendenex.asaloun.quranvideoediting.widgets;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

/**
 * Frame layout that holds the editable entities and routes touches to the selected one. Handle
 * drags are handled by hand here, and the gesture detectors run afterwards on the same event.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {
    private boolean isScale;
    boolean isOnTouchUp = true;

    /**
     * Returns false only when clicks are disabled, or during the small-move filter after a handle
     * tap. Otherwise the event is consumed.
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Checked before the coordinate remap, so a disabled view leaves the event's
            // coordinates untouched for whoever handles it next.
            if (isNoClick) {
                return false;
            }

            // map the touch point from screen space into the drawing space
            event.setLocation(
                    (event.getX() - mDrawingTranslationX) / mScaleFactor,
                    (event.getY() - mDrawingTranslationY) / mScaleFactor
            );
            try {
                // Until the scale detector exists, touches are swallowed without moving anything.
                if (scaleGestureDetector != null) {
                    // getAction() is compared unmasked, so a secondary finger lifting
                    // (ACTION_POINTER_UP) does not enter this block. Only the last finger up ends
                    // the gesture.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        countMove = 0;
                        lastDifference = 0;
                        lastTime = 0;
                        isDetectChange = false;
                        signeY = -1;
                        signeX = -1;
                        eventY = 0;
                        eventX = 0;

                        isOnTouchUp = true;

                        // On release, a layer scale left over from the drag is turned into a real
                        // size, and the layer scale goes back to 1. Later gestures then start from
                        // scale 1.
                        if (selectedEntity != null) {
                            selectedEntity.setOnProgress(false);
                            // Top and left handle drags are not turned into a size on release.
                            if (!mToolEntitySelected.isScaleY_top() && !mToolEntitySelected.isScaleX_left()) {
                                if (selectedEntity instanceof FollowEntity) {
                                    if (mToolEntitySelected.isScale() || mToolEntitySelected.isScale_TwoFinger()) {
                                        FollowEntity textEntity = ((FollowEntity) selectedEntity);
                                        textEntity.setSetupText(false);
                                        // The entity width cancels out, so this is font size times
                                        // scaleX. A 40 px font dragged to scaleX 1.5 becomes 60.
                                        float fontZoomValue = (textEntity.getLayer().getFont().getSize() * (textEntity.getWidth() * textEntity.getLayer().getScaleX()) / textEntity.getWidth());
                                        textEntity.getLayer().getFont().setSize(fontZoomValue);
                                        // The order matters. The scale is reset first, then the
                                        // width is rebuilt from the new font, and only then is the
                                        // entity re-centred using the new width and height. This
                                        // keeps the centre captured during the gesture fixed.
                                        textEntity.getLayer().setScale(1);
                                        textEntity.setupWidth(textEntity.getLayer());
                                        textEntity.updateEntity();
                                        if (mToolEntitySelected.getCurrentCenter() != null) {
                                            textEntity.moveToEntityCenter(mToolEntitySelected.getCurrentCenter(), textEntity.getWidth(), textEntity.getHeight());
                                        }
                                    }
                                }
                                if (selectedEntity instanceof TextEntity) {
                                    TextEntity textEntity = ((TextEntity) selectedEntity);
                                    textEntity.setSetupText(false);
                                    // The font size is only rewritten for text without tachkil
                                    // paints. Text with tachkil paints keeps its layer scale,
                                    // matching the move branches that scale such text through the
                                    // layer.
                                    if ((!textEntity.getLayer().isIslamic() || textEntity.getLayer().getColorTachkil() == null) && textEntity.getLayer().getTachkilPaintList() == null) {

                                        if (mToolEntitySelected.isScale() || mToolEntitySelected.isScale_TwoFinger()) {
                                            float fontZoomValue = (textEntity.getLayer().getFont().getSize() * (textEntity.getWidth() * textEntity.getLayer().getScaleX()) / textEntity.getWidth());
                                            textEntity.getLayer().getFont().setSize(fontZoomValue);
                                            textEntity.getLayer().setScale(1);
                                            textEntity.setupWidth(textEntity.getLayer());
                                            textEntity.updateEntity();
                                            if (mToolEntitySelected.getCurrentCenter() != null) {
                                                textEntity.moveToEntityCenter(mToolEntitySelected.getCurrentCenter(), textEntity.getWidth(), textEntity.getHeight());
                                            }
                                        } else if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleY_bottom()) {
                                            textEntity.setupText();
                                            float mWidth = textEntity.getMaxLineByLayout();
                                            textEntity.getLayer().setExactWidth(mWidth / textEntity.getCanvasWidth());
                                            float s = textEntity.getLayer().getClipHorizontal() / textEntity.getLayer().getClipHorizontal();
                                            // For s = 1, a laid-out width of 300.4 rounds to 300.
                                            // With padding 20, an sl width of 400 and a canvas of
                                            // 1000, this gives (-300 - 20 + 400) / 1000 = 0.08.
                                            float clipH = (-Math.round(mWidth) - textEntity.getDefaultPadding() + textEntity.getSl().getWidth()) / textEntity.getCanvasWidth() * s;
                                            textEntity.getLayer().setClipHorizontal(clipH);
                                            textEntity.updateEntity();
                                        }
                                    }

                                }
                                if (selectedEntity instanceof GeometrieEntity) {
                                    GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                    // Geometry is also turned into a size when only scaleX differs
                                    // from 1, for example after a two-finger scale. The int cast
                                    // truncates, so 101 * 1.5 = 151.5 becomes 151.
                                    if (mToolEntitySelected.isScale() || layerEntity.getLayer().getScaleX() != 1) {
                                        layerEntity.set_w_and_h_Entity((int) (layerEntity.getWidth() * layerEntity.getLayer().getScaleX()),
                                                (int) (layerEntity.getHeight() * layerEntity.getLayer().getScaleY()));
                                        layerEntity.getLayer().setScale(1);
                                        if (mToolEntitySelected.getCurrentCenter() != null) {
                                            layerEntity.moveToEntityCenter(mToolEntitySelected.getCurrentCenter(), layerEntity.getWidth(), layerEntity.getHeight());
                                        }
                                    }
                                }
                            }
                        }
                        // A release on the colour picker does not report onUp.
                        if (motionViewCallback != null && selectedEntity != null) {
                            if (!(selectedEntity instanceof PickerColorEntity)) {
                                motionViewCallback.onUp();
                            }
                        }

                        // The picker is hidden on every release while it is visible, whether or
                        // not a colour was reported.
                        if (pickerColorEntity != null && pickerColorEntity.isVisible() ) {
                            if (motionViewCallback != null && pickerColorEntity.getCurrent_color() != -11) {
                                motionViewCallback.onPickerColor(pickerColorEntity.getInterface(), pickerColorEntity.getCurrent_color(), pickerColorEntity.getMotionEntity());
                            }

                           gonePickerColor();


                        }
                        // Runs on every release, even with nothing selected. Only entities
                        // recorded with the ADD action get their gravity reset.
                        for (Pair<MotionEntity, EntityAction> motionEntity : getSelectedTemplate().getMotionEntityList()) {
                            if (motionEntity.second == EntityAction.ADD) {
                                motionEntity.first.resetGravity();
                            }

                        }
                        if (mToolEntitySelected != null) {
                            // At most one history entry is pushed per gesture, and a move wins
                            // over a layer change. The flags are cleared here so the next gesture
                            // records fresh. Delete and duplicate actions push nothing.
                            if (!mToolEntitySelected.isDelete() && !mToolEntitySelected.isDuplicate() && selectedEntity != null) {
                                if (selectedEntity.isMove()) {
                                    addStack(selectedEntity, EntityAction.MOVE);
                                    selectedEntity.setMove(false);
                                } else if (selectedEntity.isChange()) {
                                    addStack(selectedEntity, EntityAction.LAYER);
                                    selectedEntity.setChange(false);
                                }
                                selectedEntity.onUpMotionEvent(true);
                            }
                            // The tool is reset even when nothing is selected. The stored centre
                            // is cleared so a later release cannot re-centre on a stale point.
                            mToolEntitySelected.onReset();
                            mToolEntitySelected.setGroup(currentRectSelect != null);
                            mToolEntitySelected.setCurrentCenter(null);
                            updateUI();
                        }

                    }

                    if (event.getAction() == MotionEvent.ACTION_MOVE) {

                        // Rubber-band selection is anchored at the rect's normalized position,
                        // which is converted to pixels here. With layer x 0.25 on an 800 px view,
                        // the anchor is 200, so a pointer at 350 gives a width of 150. Dragging up
                        // or left gives a negative width or height.
                        if (currentRectSelect != null && currentRectSelect.isVisible()) {
                            if (!currentRectSelect.isHaveGroup()) {
                                float x = currentRectSelect.getLayer().getX() * getmWidth();
                                float y = currentRectSelect.getLayer().getY() * getmHeight();
                                currentRectSelect.setW((int) (event.getX() - x));
                                currentRectSelect.setH((int) (event.getY() - y));
                                currentRectSelect.update();
                                updateUI();
                            }
                        } else if (mToolEntitySelected != null && selectedEntity != null) {
                            if (!(selectedEntity instanceof PickerColorEntity)) {
                                // The handle checks below are separate ifs, not else-ifs, so more
                                // than one can apply to the same event. Scaling uses the ratio of
                                // the current distance to the centre over the distance at
                                // touch-down. A start scale of 1, an oldDistance of 100 and a new
                                // distance of 150 give 1.5.
                                if (mToolEntitySelected.isScale()) {
                                    float distanceNew = MathUtils.calculateDistance(
                                            selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                            event.getX(), event.getY());

                                    float sX = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                    float sY = mToolEntitySelected.getScaleY() * distanceNew / oldDistance;
                                    selectedEntity.getLayer().setScaleX(sX);
                                    selectedEntity.getLayer().setScaleY(sY);
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }

                                if (mToolEntitySelected.isScaleX_left()) {
                                    if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        // The pointer's horizontal travel is added to the entity's
                                        // top-left x and passed on as a fraction of the view
                                        // width.
                                        float s = (event.getX() - mToolEntitySelected.getPointDown().x + layerEntity.getTopLeftX()) / getmWidth();
                                        layerEntity.updateX(s);
                                    } else {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleX(scale);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }
                                if (mToolEntitySelected.isScaleY_top()) {
                                    if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        float s = (event.getY() - mToolEntitySelected.getPointDown().y) / getmWidth() + mToolEntitySelected.getScaleY();
                                        layerEntity.updateTop(s);
                                    } else {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleY() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleY(scale);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }
                                if (mToolEntitySelected.isScaleX_right()) {
                                    // The 15 unit dead zone is in drawing space, after the
                                    // division by the scale factor. Returning false here also
                                    // skips the gesture detectors for this event. Once the pointer
                                    // leaves the zone, the flag is cleared so the rest of the drag
                                    // is not filtered.
                                    if (isTapEntity) {
                                        // ignore small movements right after tapping the handle
                                        float st = event.getX() - mToolEntitySelected.getPointDown().x;
                                        if (st < 15f && st > -15) {
                                            return false;
                                        } else {
                                            isTapEntity = false;
                                        }
                                    }

                                    if (selectedEntity instanceof TextEntity) {
                                        TextEntity textEntity = ((TextEntity) selectedEntity);
                                        if (textEntity.getLayer().getTachkilPaintList() != null) {
                                            float distanceNew = MathUtils.calculateDistance(
                                                    selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                    event.getX(), event.getY());

                                            float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                            selectedEntity.getLayer().setScaleX(scale);
                                        } else {
                                            // The drag is turned into a fraction of the view width
                                            // and added to the starting value. Touch-down at x
                                            // 100, pointer now at 180, width 800 and a start of
                                            // 0.5 give 0.6.
                                            float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                            if (mToolEntitySelected.isScaleX_left()) {
                                                textEntity.getLayer().setX(event.getX() / getmWidth());
                                                textEntity.getLayer().setClipHorizontal(-s);
                                            } else {
                                                textEntity.getLayer().setClipHorizontal(s);
                                            }
                                            textEntity.setModified(true);
                                            textEntity.updateEntity();
                                        }

                                    } else if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                        layerEntity.updateW(s);
                                        layerEntity.setModified(true);
                                    } else if (selectedEntity instanceof ImageEntity || selectedEntity instanceof ShapesEntity) {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;

                                        float s = mToolEntitySelected.getScaleY();
                                        selectedEntity.getLayer().setScaleX(scale);
                                        selectedEntity.setChange(true);

                                    }  else if (selectedEntity instanceof FollowEntity) {
                                        FollowEntity layerEntity = ((FollowEntity) selectedEntity);
                                        float s = (event.getX() - mToolEntitySelected.getPointDown().x) / getmWidth() + mToolEntitySelected.getScaleX();
                                        layerEntity.getLayer().setClipHorizontal(s);
                                        layerEntity.setModified(true);
                                        layerEntity.updateEntity();
                                    } else {

                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scale = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleX(scale);
                                    }
                                    // Every right-handle branch ends up marked as changed, so the
                                    // release records it in the history.
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }

                                if (mToolEntitySelected.isScaleY_bottom()) {

                                    if (selectedEntity instanceof TextEntity) {
                                        if (isTapEntity) {
                                            // ignore small movements right after tapping the handle
                                            float st = event.getY() - mToolEntitySelected.getPointDown().y;
                                            if (st < 15f && st > -15) {
                                                return false;
                                            } else {
                                                isTapEntity = false;
                                            }
                                        }

                                        TextEntity textEntity = ((TextEntity) selectedEntity);
                                        if (textEntity.getLayer().getTachkilPaintList() != null) {
                                            float distanceNew = MathUtils.calculateDistance(
                                                    selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                    event.getX(), event.getY());

                                            float scaleY = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;
                                            selectedEntity.getLayer().setScaleY(scaleY);
                                        } else {
                                            float s = (event.getY() - mToolEntitySelected.getPointDown().y) / getmHeight() + mToolEntitySelected.getScaleX();
                                            if (mToolEntitySelected.isScaleY_top()) {
                                                textEntity.getLayer().setY(event.getY() / getmWidth());
                                                textEntity.getLayer().setClipVertical(-s);
                                            } else {
                                                textEntity.getLayer().setClipVertical(s);
                                            }
                                            textEntity.setModified(true);
                                            textEntity.updateEntity();
                                        }
                                    } else if (selectedEntity instanceof ImageEntity || selectedEntity instanceof ShapesEntity) {

                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scaleY = mToolEntitySelected.getScaleY() * distanceNew / oldDistance;
                                        selectedEntity.getLayer().setScaleY(scaleY);
                                        selectedEntity.setChange(true);
                                    } else if (selectedEntity instanceof GeometrieEntity) {
                                        GeometrieEntity layerEntity = ((GeometrieEntity) selectedEntity);
                                        float s = (event.getY() - mToolEntitySelected.getPointDown().y) / getmHeight() + mToolEntitySelected.getScaleX();
                                        layerEntity.updateH(s);
                                        layerEntity.setModified(true);
                                    } else if (selectedEntity instanceof FollowEntity) {
                                        FollowEntity layerEntity = ((FollowEntity) selectedEntity);
                                        // Here the vertical drag is measured against the entity's
                                        // own height, not the view height.
                                        float s = (event.getY() - mToolEntitySelected.getPointDown().y) / layerEntity.getHeight() + mToolEntitySelected.getScaleX();
                                        layerEntity.getLayer().setClipVertical(s);
                                        layerEntity.setModified(true);
                                        layerEntity.updateEntity();
                                    } else {
                                        float distanceNew = MathUtils.calculateDistance(
                                                selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                                event.getX(), event.getY());

                                        float scaleY = mToolEntitySelected.getScaleX() * distanceNew / oldDistance;

                                        selectedEntity.getLayer().setScaleY(scaleY);
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }

                                if (mToolEntitySelected.isRotate()) {

                                    float degAngleNew = MathUtils.calculateRotation(
                                            selectedEntity.getCenterX(), selectedEntity.getCenterY(),
                                            event.getX(), event.getY());
                                    // The angle applied is the change since the last applied
                                    // angle. oldRotation only advances when the rotation is
                                    // accepted, so a blocked turn builds up and is applied in one
                                    // step once allowed. A new angle of 30 with an old angle of 10
                                    // gives 20.
                                    float degRotate = degAngleNew - oldRotation;
                                    if (!selectedEntity.isCheckRotateCenter(selectedEntity.getLayer().getRotate(degRotate))) {
                                        // Each flip reverses the on-screen direction, so 20
                                        // becomes -20 for one flip. Both flips together cancel
                                        // out.
                                        if (selectedEntity.getLayer().isFlipHorizontal()) {
                                            degRotate *= -1;
                                        }
                                        if (selectedEntity.getLayer().isFlipVertical()) {
                                            degRotate *= -1;
                                        }
                                        selectedEntity.getLayer().postRotate(degRotate);
                                        oldRotation = degAngleNew;
                                    }
                                    // onRotate is reported even when isCheckRotateCenter blocked
                                    // the rotation.
                                    if (motionViewCallback != null) {
                                        motionViewCallback.onRotate();
                                    }
                                    selectedEntity.setChange(true);
                                    updateUI();
                                }
                            }
                        }
                    }
                    // The detectors get the event already moved into drawing space, not screen
                    // space. For example, with a translation of 100 and a scale factor of 2, a raw
                    // x of 300 reaches them as 100. They also run after the ACTION_UP reset above,
                    // so they see the state already cleared.
                    scaleGestureDetector.onTouchEvent(event);
                    rotateGestureDetector.onTouchEvent(event);
                    moveGestureDetector.onTouchEvent(event);
                    gestureDetectorCompat.onTouchEvent(event);
                }
            } catch (Exception e) {
            }
            // Every event is consumed from here on, including one whose handling threw, because
            // the catch falls through to this return.
            return true;
        }
    };

}
