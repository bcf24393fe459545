package zendenex.asaloun.quranvideoediting.widgets;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityBitmap;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityQuran;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityText;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityTranslation;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Simple view to visualize the timeline timescale.
 */
public class TimeLineView extends FrameLayout {

    private final float MIN_SCALE = 0.35f;
    /**
     * Used both as the snap window around playhead and edge positions and as the minimum x change
     * between handled move events.
     */
    private float TOLERANCE_X = 0.95f;
    private List<EntityQuran> listQuran = new ArrayList<>();
    private List<EntityTranslation> listTranslation = new ArrayList<>();
    private List<EntityBitmap> listImg = new ArrayList<>();
    private List<EntityText> textList = new ArrayList<>();
    /**
     * History of (entity, action) pairs. Snapping reads it to find entities added or split onto
     * the timeline.
     */
    private Stack<Pair<Entity, EntityAction>> entityList = new Stack<>();
    private Stack<Pair<Entity, EntityAction>> undoEntityList = new Stack<>();
    private List<EntityAudio> entityListAudio = new ArrayList<>();
    private List<EntityVideo> entityListVideo = new ArrayList<>();

    List<Rect> exclusionRects = new ArrayList<>();
    /**
     * Cleared together with the other drag state on ACTION_UP.
     */
    private long lastTime = 0L;
    private long lastDifference = 0L;

    /**
     * A Handler built with no Looper uses the looper of the thread that creates it, so these
     * runnables run on the same thread as the touch handling and read the same fields without
     * locking.
     */
    private Handler autoScrollHandler = new Handler();
    // Keeps trimming the selected entity and scrolling the timeline while the finger is held near an edge
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedEntity == null) {
                return;
            }
            // trim_type 1 grows or shrinks the right edge and trim_type 0 the left edge. Each tick
            // moves that edge by SPEED, whose sign gives the direction.
            if (selectedEntity.getTrim_type() == 1) {
                float right = selectedEntity.getRect().right + SPEED;
                selectedEntity.getRect().right = right;
                // The entity is never shorter than second_in_screen. Reaching that width pins the
                // edge and ends the loop.
                if (right - selectedEntity.getRect().left <= second_in_screen) {
                    selectedEntity.getRect().right = selectedEntity.getRect().left + second_in_screen;
                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                    invalidate();
                    autoScrollHandler.removeCallbacks(this);
                    return;
                }
                // The right edge stops at the next entity of the same kind. That entity's left
                // edge becomes the final right edge and the loop ends.
                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran selectedQuran = (EntityQuran) selectedEntity;
                    if (selectedQuran.getIndex() + 1 < listQuran.size()) {
                        EntityQuran entity = getPreviewOrNextEntityQuran(listQuran, selectedQuran.getIndex() + 1, true);
                        if (entity != null && (right > entity.getRect().left)) {
                            selectedEntity.getRect().right = entity.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation selectedT = (EntityTranslation) selectedEntity;
                    if (selectedT.getIndex() + 1 < listTranslation.size()) {
                        EntityTranslation entity = getPreviewOrNextEntityTranslation(listTranslation, selectedT.getIndex() + 1, true);
                        if (entity != null && (right > entity.getRect().left)) {
                            selectedEntity.getRect().right = entity.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap selectedImg = (EntityBitmap) selectedEntity;
                    if (selectedImg.getIndex() + 1 < listImg.size()) {
                        EntityBitmap entity = getPreviewOrNextEntityImg(listImg, selectedImg.getIndex() + 1, selectedEntity.getRect().top, true);
                        // Bitmap and text neighbours only block when they are on the same row,
                        // that is, when they share rect top.
                        if (entity != null && (right > entity.getRect().left) && selectedEntity.getRect().top == entity.getRect().top) {
                            selectedEntity.getRect().right = entity.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityText) {
                    EntityText selectedEntityText = (EntityText) selectedEntity;
                    if (selectedEntityText.getIndex() + 1 < textList.size()) {
                        EntityText entity = getPreviewOrNextEntitytxt(textList, selectedEntityText.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (entity != null && (right > entity.getRect().left) && selectedEntity.getRect().top == entity.getRect().top) {
                            selectedEntity.getRect().right = entity.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }
                // Nothing blocked the step, so the advanced edge and its saved copy are committed.
                selectedEntity.getRect().right = right;
                selectedEntity.setLastRight(selectedEntity.getRect().right);
            } else if (selectedEntity.getTrim_type() == 0) {
                float left = selectedEntity.getRect().left + SPEED;
                selectedEntity.getRect().left = left;
                // The left edge is held at the timeline start.
                if (left < 0) {
                    autoScrollHandler.removeCallbacks(this);
                    left = 0;
                } else if (selectedEntity.getRect().right - left <= second_in_screen) {
                    left = selectedEntity.getRect().right - second_in_screen;
                    autoScrollHandler.removeCallbacks(this);
                }

                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran selectedQuran = (EntityQuran) selectedEntity;
                    if (selectedQuran.getIndex() > 0) {
                        EntityQuran entity = getPreviewOrNextEntityQuran(listQuran, selectedQuran.getIndex() - 1, false);
                        // The left edge stops on the previous entity's right edge. updateStartTrim
                        // follows each left-edge change here so the start trim matches the new
                        // edge.
                        if (entity != null && (left <= entity.getRect().right)) {
                            selectedEntity.getRect().left = entity.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation selectedT = (EntityTranslation) selectedEntity;
                    if (selectedT.getIndex() > 0) {
                        EntityTranslation entity = getPreviewOrNextEntityTranslation(listTranslation, selectedT.getIndex() - 1, false);
                        if (entity != null && (left <= entity.getRect().right)) {
                            selectedEntity.getRect().left = entity.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap selectedImg = (EntityBitmap) selectedEntity;
                    if (selectedImg.getIndex() > 0) {
                        EntityBitmap entity = getPreviewOrNextEntityImg(listImg, selectedImg.getIndex() - 1, selectedImg.getRect().top, false);
                        if (entity != null && (left <= entity.getRect().right) && selectedEntity.getRect().top == entity.getRect().top) {
                            selectedEntity.getRect().left = entity.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityText) {
                    EntityText selectedTxt = (EntityText) selectedEntity;
                    if (selectedTxt.getIndex() > 0) {
                        EntityText entity = getPreviewOrNextEntitytxt(textList, selectedTxt.getIndex() - 1, selectedTxt.getRect().top, false);
                        if (entity != null && (left <= entity.getRect().right) && selectedEntity.getRect().top == entity.getRect().top) {
                            selectedEntity.getRect().left = entity.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }


                // No neighbour blocked the step, so the clamped left edge is committed together
                // with its saved copy and start trim.
                selectedEntity.getRect().left = left;
                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                selectedEntity.updateStartTrim();
            }

            // Scrolls the content the opposite way to the edge so the edge stays under the finger.
            // Screen x is content x plus currentPosition, so an edge that moves by +8 while
            // currentPosition moves by -8 keeps the same screen position.
            currentPosition -= SPEED;
            // A positive currentPosition would scroll before the start of the timeline. It is
            // clamped to 0 and the loop ends; otherwise the runnable reposts itself every 100 ms.
            if (currentPosition > 0) {
                currentPosition = 0;
                // scrolled_with_zoom is always recomputed from currentPosition times scaleFactor
                // after currentPosition changes, so the two stay in step.
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
            } else {
                scrolled_with_zoom = currentPosition * scaleFactor;
                invalidate();
                autoScrollHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * eventX and eventY reset to 0 and both signs to -1 on every ACTION_UP.
     */
    private float eventX = 0.0f;
    private float eventY = 0.0f;
    private float signeX = -1f;
    private float signeY = -1f;
    // Keeps moving the selected entity and scrolling the timeline while it is dragged near an edge
    private Runnable autoMoveRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedEntity == null) {
                return;
            } else {
                // A move step shifts the whole entity by SPEED, clamped at the timeline start, and
                // keeps its width.
                float left = selectedEntity.getRect().left + SPEED;
                if (left < 0) {
                    left = 0;
                }

                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran selectedQuran = (EntityQuran) selectedEntity;
                    // Checks the next neighbour in either drag direction. If the shifted entity
                    // would reach it, the entity is set flush against it and the loop stops. For
                    // example, with width 100, next left 500 and left 410, 410 + 100 >= 500, so
                    // the entity ends at 400..500.
                    if (listQuran.size() > 1 && selectedQuran.getIndex() < (listQuran.size() - 1)) {
                        EntityQuran entity = getPreviewOrNextEntityQuran(listQuran, selectedQuran.getIndex() + 1, true);
                        if (entity != null && left + selectedQuran.getRect().width() >= entity.getRect().left) {
                            float nextPosition = entity.getRect().left - selectedQuran.getRect().width();
                            selectedEntity.setRight(entity.getRect().left);
                            selectedEntity.setX(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                    // Stops against the previous neighbour by setting the left edge on that
                    // neighbour's right edge and keeping the width.
                    if (selectedQuran.getIndex() > 0) {
                        EntityQuran entity = getPreviewOrNextEntityQuran(listQuran, selectedQuran.getIndex() - 1, false);
                        if (entity != null && left <= (entity.getRect().right)) {
                            float nextPosition = entity.getRect().right + selectedEntity.getRect().width();
                            selectedEntity.setX(entity.getRect().right);
                            selectedEntity.setRight(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation selectedT = (EntityTranslation) selectedEntity;
                    if (listTranslation.size() > 1 && selectedT.getIndex() < ((listTranslation.size() - 1))) {
                        EntityTranslation entity = getPreviewOrNextEntityTranslation(listTranslation, selectedT.getIndex() + 1, true);
                        if (entity != null && left + selectedT.getRect().width() >= entity.getRect().left) {
                            float nextPosition = entity.getRect().left - selectedT.getRect().width();
                            selectedEntity.setRight(entity.getRect().left);
                            selectedEntity.setX(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                    if (selectedT.getIndex() > 0) {
                        EntityTranslation entity = getPreviewOrNextEntityTranslation(listTranslation, selectedT.getIndex() - 1, false);
                        if (left <= (entity.getRect().right)) {
                            float nextPosition = entity.getRect().right + selectedEntity.getRect().width();
                            selectedEntity.setX(entity.getRect().right);
                            selectedEntity.setRight(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap selectedImg = (EntityBitmap) selectedEntity;
                    if (listImg.size() > 1 && selectedImg.getIndex() < (listImg.size() - 1)) {
                        EntityBitmap entity = getPreviewOrNextEntityImg(listImg, selectedImg.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (entity != null && left + selectedImg.getRect().width() >= entity.getRect().left) {
                            float nextPosition = entity.getRect().left - selectedImg.getRect().width();
                            selectedEntity.setRight(entity.getRect().left);
                            selectedEntity.setX(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                    if (selectedImg.getIndex() > 0) {
                        EntityBitmap entity = getPreviewOrNextEntityImg(listImg, selectedImg.getIndex() - 1, selectedEntity.getRect().top, false);
                        if (entity != null && left <= (entity.getRect().right)) {
                            float nextPosition = entity.getRect().right + selectedEntity.getRect().width();
                            selectedEntity.setX(entity.getRect().right);
                            selectedEntity.setRight(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                } else if (selectedEntity instanceof EntityText) {
                    EntityText selectedTxt = (EntityText) selectedEntity;
                    if (textList.size() > 1 && selectedTxt.getIndex() < (textList.size() - 1)) {
                        EntityText entity = getPreviewOrNextEntitytxt(textList, selectedTxt.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (entity != null && left + selectedTxt.getRect().width() >= entity.getRect().left) {
                            float nextPosition = entity.getRect().left - selectedTxt.getRect().width();
                            selectedEntity.setRight(entity.getRect().left);
                            selectedEntity.setX(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                    if (selectedTxt.getIndex() > 0) {
                        EntityText entity = getPreviewOrNextEntitytxt(textList, selectedTxt.getIndex() - 1, selectedEntity.getRect().top, false);
                        if (entity != null && left <= (entity.getRect().right)) {
                            float nextPosition = entity.getRect().right + selectedEntity.getRect().width();
                            selectedEntity.setX(entity.getRect().right);
                            selectedEntity.setRight(nextPosition);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }

                currentPosition -= SPEED;
                if (currentPosition > 0) {
                    currentPosition = 0;
                    scrolled_with_zoom = currentPosition * scaleFactor;
                    autoScrollHandler.removeCallbacks(this);
                    invalidate();
                } else {
                    scrolled_with_zoom = currentPosition * scaleFactor;
                    // The width is read before setX, so the right edge can be restored from the
                    // new left and the moved entity keeps its length.
                    float width = selectedEntity.getRect().width();
                    selectedEntity.setX(left);
                    selectedEntity.setRight(selectedEntity.getRect().left + width);
                    invalidate();
                    autoScrollHandler.postDelayed(this, 100);
                }
            }
        }
    };

    private OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            currentEventX = event.getX();
            // Maps the raw touch x into timeline content coordinates. The content origin sits at
            // half the screen width minus half the radius, shifted by currentPosition. For
            // example, with width_screen 1080, radius 40, currentPosition -200 and no padding, a
            // raw x of 600 becomes 600 - (540 - 20 - 200) = 280.
            float x = event.getX() + TimeLineView.this.getPaddingLeft() - (width_screen * 0.5f - radius * 0.5f + currentPosition);
            float y = event.getY() + TimeLineView.this.getPaddingTop() - mScrollY;
            // The event is changed in place, so every check below and the gesture detectors at the
            // end all see content coordinates, not screen coordinates.
            event.setLocation(x, y);
            try {
                if (scaleGestureDetector != null) {
                    // Action 1 is ACTION_UP. All per-gesture drag state is cleared so the next
                    // touch starts fresh.
                    if (event.getAction() == 1) {
                        eventY = 0f;
                        eventX = 0f;
                        signeY = -1f;
                        signeX = -1f;
                        lastTime = 0L;
                        lastDifference = 0L;
                        countMove = 0;
                        isDetectChange = false;
                    }
                    if (selectedEntity != null) {
                        if (isMove && event.getAction() == MotionEvent.ACTION_UP) {
                            autoScrollHandler.removeCallbacks(autoMoveRunnable);
                            isAutoScroll = false;
                            isOnUp = true;
                            isCheckLineCursur = false;
                            isCheckLine = false;
                            invalidate();
                            // The maximum time is recomputed before onChange and before the
                            // history entry is recorded.
                            calculMaxTime();
                            selectedEntity.onChange();
                            // Each entry pushed here has one matching onAddStack call, so the
                            // local history and the callback's count grow by the same amount.
                            entityList.push(new Pair<>(selectedEntity, EntityAction.MOVE));
                            entityList.push(new Pair<>(selectedEntity, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            }
                        }
                        if (selectedEntity.getSelectTrim() != null) {
                            if (event.getAction() == 1) {
                                autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                isAutoScroll = false;
                                // On a move gesture, calculMaxTime already ran in the branch above
                                // for this same UP event.
                                if (!isMove) {
                                    calculMaxTime();
                                }
                                if (iTrimLineCallback != null) {
                                    iTrimLineCallback.onUp();
                                }
                                // Resetting lasX to 0 means the first move of the next gesture is
                                // not dropped by the jitter filter.
                                pass = true;
                                onThink = true;
                                lasX = 0f;
                                isOnUp = true;
                                isCheckLineCursur = false;
                                isCheckLine = false;
                                // A finished trim records one TRIM entry and tells the entity
                                // which edge was released, after onChange.
                                if (selectedEntity.getTrim_type() == 0) {
                                    selectedEntity.onChange();
                                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                                    if (iTrimLineCallback != null) {
                                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                    }
                                    selectedEntity.onUpLeft();
                                }
                                if (selectedEntity.getTrim_type() == 1) {
                                    selectedEntity.onChange();
                                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                                    if (iTrimLineCallback != null) {
                                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                    }
                                    selectedEntity.onUpRight();
                                }
                                // The trim type is cleared after the release handlers run, so the
                                // next gesture starts without an active handle.
                                selectedEntity.resetTrim_type();
                                isMove = false;
                                invalidate();
                            }


                            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                // Move events rejected by isPass are consumed and not processed
                                // further.
                                if (!isPass(event)) {
                                    return true;
                                }
                                if (iTrimLineCallback != null) {
                                    iTrimLineCallback.onMove();
                                }
                                // While onThink is false a snap is being held, and trim moves are
                                // ignored.
                                if (selectedEntity.getTrim_type() == 0 && onThink) {
                                    // A move of TOLERANCE_X or less since the last handled x is
                                    // dropped, which filters finger jitter.
                                    if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) {
                                        return false;
                                    }
                                    lasX = event.getX();
                                    // The delta is measured from the down position, so it is added
                                    // to the entity's base left from getLeft() and not to the
                                    // current rect edge.
                                    float deltaX = event.getX() - selectedEntity.getDownX();
                                    // A zero delta would leave the edge unchanged, so the event is
                                    // skipped.
                                    if (deltaX == 0) {
                                        return false;
                                    }
                                    selectedEntity.setTrimLeft(true);
                                    float currentX = selectedEntity.getLeft() + deltaX;
                                    // A video's left edge may go below 0; every other type is held
                                    // at the timeline start. After that, the edge is kept at least
                                    // second_in_screen away from the right edge.
                                    if (currentX < 0 && !(selectedEntity instanceof EntityVideo)) {
                                        currentX = 0;
                                    } else if (selectedEntity.getRect().right - currentX <= second_in_screen) {
                                        currentX = selectedEntity.getRect().right - second_in_screen;
                                    }
                                    float updateRight = -1;
                                    if (selectedEntity instanceof EntityAudio) {
                                        EntityAudio selectedAudio = (EntityAudio) selectedEntity;
                                        // For audio, updateRight is the clip length the new left
                                        // would give, plus the part already trimmed from the
                                        // right. It may not exceed getMax(). For example, with
                                        // right 800, offset_right 50 and max 600, the left edge
                                        // cannot go below 250.
                                        updateRight = selectedEntity.getRect().right + selectedAudio.getOffset_right() - currentX;
                                        if (updateRight > selectedAudio.getMax()) {
                                            currentX = selectedEntity.getRect().right + selectedAudio.getOffset_right() - selectedAudio.getMax();
                                            selectedEntity.setX(currentX);
                                            selectedAudio.updateStartTrim();
                                            invalidate();
                                            return true;
                                        }
                                        // When the left edge of an audio clip reaches the previous
                                        // clip, the whole clip is set against the neighbour's
                                        // right edge with its width kept, instead of being trimmed
                                        // further.
                                        if (selectedAudio.getIndex() > 0) {
                                            EntityAudio entityAudio = getPreviewOrNextEntityAudio(entityListAudio, selectedAudio.getIndex() - 1, false);
                                            if (entityAudio != null && (currentX <= entityAudio.getRect().right)) {
                                                currentX = entityAudio.getRect().right;
                                                float right = currentX + selectedEntity.getRect().width();
                                                selectedEntity.setX(currentX);
                                                selectedAudio.updateStartTrim();
                                                selectedEntity.setRight(right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityVideo) {
                                        EntityVideo selectedVideo = (EntityVideo) selectedEntity;
                                        // For video, the same length-plus-right-offset sum is
                                        // checked against getMax_time(). Going over pins the right
                                        // edge to the maximum length from a left of at least 0,
                                        // caps it at max_time minus the offset when left was
                                        // negative, and clears both offsets.
                                        updateRight = selectedEntity.getRect().right + selectedEntity.getOffset_right() - currentX;
                                        if (updateRight > selectedVideo.getMax_time()) {
                                            float max = Math.max(0, selectedEntity.getRect().left) + selectedVideo.getMax_time() - selectedEntity.getOffset_right();
                                            selectedEntity.setRight(max);
                                            if (selectedEntity.getRect().left < 0) {
                                                selectedEntity.setX(0);
                                                if (selectedEntity.getRect().right > selectedVideo.getMax_time() - selectedVideo.getOffset()) {
                                                    selectedVideo.setRight(selectedVideo.getMax_time() - selectedVideo.getOffset());
                                                }
                                            }
                                            selectedVideo.setOffset(0);
                                            selectedVideo.setTmpOffset(0);
                                            invalidate();
                                            return true;
                                        }
                                    }


                                    // Quran, translation, bitmap and text left edges stop at the
                                    // previous entity's right edge. Bitmap and text only stop when
                                    // that entity is on the same row, which is compared through
                                    // rect top.
                                    if (selectedEntity instanceof EntityQuran) {
                                        EntityQuran selectedQuran = (EntityQuran) selectedEntity;
                                        if (selectedQuran.getIndex() > 0) {
                                            EntityQuran entityQuran = getPreviewOrNextEntityQuran(listQuran, selectedQuran.getIndex() - 1, false);
                                            if (entityQuran != null && (currentX <= entityQuran.getRect().right)) {
                                                currentX = entityQuran.getRect().right;
                                                selectedEntity.setX(currentX);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityTranslation) {
                                        EntityTranslation selectedT = (EntityTranslation) selectedEntity;
                                        if (selectedT.getIndex() > 0) {
                                            EntityTranslation entityQuran = getPreviewOrNextEntityTranslation(listTranslation, selectedT.getIndex() - 1, false);
                                            if (entityQuran != null && (currentX <= entityQuran.getRect().right)) {
                                                currentX = entityQuran.getRect().right;
                                                selectedEntity.setX(currentX);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityBitmap) {
                                        EntityBitmap selectedImg = (EntityBitmap) selectedEntity;
                                        if (selectedImg.getIndex() > 0) {
                                            EntityBitmap entityQuran = getPreviewOrNextEntityImg(listImg, selectedImg.getIndex() - 1, selectedImg.getRect().top, false);
                                            if (entityQuran != null && (currentX <= entityQuran.getRect().right) && selectedEntity.getRect().top == entityQuran.getRect().top) {
                                                currentX = entityQuran.getRect().right;
                                                selectedEntity.setX(currentX);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityText) {
                                        EntityText selectedText = (EntityText) selectedEntity;
                                        if (selectedText.getIndex() > 0) {
                                            EntityText entityQuran = getPreviewOrNextEntitytxt(textList, selectedText.getIndex() - 1, selectedText.getRect().top, false);
                                            if (entityQuran != null && (currentX <= entityQuran.getRect().right) && selectedEntity.getRect().top == entityQuran.getRect().top) {
                                                currentX = entityQuran.getRect().right;
                                                selectedEntity.setX(currentX);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    // Snaps the left edge to the playhead. The playhead sits at
                                    // content x = -currentPosition, so the test is whether left +
                                    // currentPosition lies within ±TOLERANCE_X of 0. With
                                    // currentPosition -300 and left 300.5 the sum is 0.5, inside
                                    // 0.95, so left becomes 300.
                                    if (onThink && pass) {
                                        if ((selectedEntity.getRect().left + currentPosition) >= (0 - TOLERANCE_X) && (selectedEntity.getRect().left + currentPosition) < (0 + TOLERANCE_X)) {
                                            onThink = false;
                                            currentX = -currentPosition;
                                            selectedEntity.setX(currentX);
                                            selectedEntity.updateStartTrim();
                                            if (selectedEntity instanceof EntityAudio) {
                                                float right = currentX + selectedEntity.getRect().width();
                                                selectedEntity.setRight(right);
                                            }
                                            isCheckLineCursur = true;
                                            startXLine = selectedEntity.getRect().left;
                                            invalidate();
                                            if (iTrimLineCallback != null) {
                                                iTrimLineCallback.onPlayVibration();
                                            }
                                            // During the 500 ms hold, onThink is false and trim
                                            // moves are ignored, so the snap can be felt.
                                            // Afterwards the down x is reset to the x of the
                                            // snapping event, so later deltas are measured from
                                            // the snapped spot and not from the original touch.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (selectedEntity != null) {
                                                        selectedEntity.setDownX(event.getX());

                                                    }
                                                    onThink = true;
                                                    pass = false;
                                                    isCheckLineCursur = false;
                                                }
                                            }, 500);
                                            return false;
                                        } else {
                                            // Other snap targets are the left and right edges of
                                            // visible entities on other rows. Only entities that
                                            // appear in the history with ADD or SPLIT are checked;
                                            // entries with MOVE or TRIM are skipped.
                                            for (Pair<Entity, EntityAction> entityEntityPair : entityList) {
                                                Entity entity = entityEntityPair.first;
                                                if (entity.getRect().top != selectedEntity.getRect().top && entity != selectedEntity && (entityEntityPair.second == EntityAction.ADD || entityEntityPair.second == EntityAction.SPLIT) && ((Entity) entityEntityPair.first).visible()) {
                                                    if (selectedEntity.getRect().left >= (entity.getRect().left - TOLERANCE_X) && selectedEntity.getRect().left <= (entity.getRect().left + TOLERANCE_X)) {
                                                        onThink = false;
                                                        selectedEntity.setX(entity.getRect().left);
                                                        selectedEntity.updateStartTrim();
                                                        if (selectedEntity instanceof EntityAudio) {
                                                            float right = entity.getRect().left + selectedEntity.getRect().width();
                                                            selectedEntity.setRight(right);
                                                        }
                                                        isCheckLine = true;
                                                        startXLine = selectedEntity.getRect().left;
                                                        invalidate();
                                                        if (iTrimLineCallback != null) {
                                                            iTrimLineCallback.onPlayVibration();
                                                        }
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (selectedEntity != null) {
                                                                    selectedEntity.setDownX(event.getX());
                                                                }
                                                                onThink = true;
                                                                pass = false;
                                                                isCheckLine = false;
                                                            }
                                                        }, 500);
                                                        return false;
                                                    } else if (selectedEntity.getRect().left >= (entity.getRect().right - TOLERANCE_X) && selectedEntity.getRect().left <= (entity.getRect().right + TOLERANCE_X)) {
                                                        onThink = false;
                                                        selectedEntity.setX(entity.getRect().right);
                                                        if (selectedEntity instanceof EntityAudio) {
                                                            float right = entity.getRect().right + selectedEntity.getRect().width();
                                                            selectedEntity.setRight(right);
                                                            selectedEntity.updateStartTrim();
                                                        }
                                                        isCheckLine = true;
                                                        startXLine = selectedEntity.getRect().left;
                                                        invalidate();
                                                        if (iTrimLineCallback != null) {
                                                            iTrimLineCallback.onPlayVibration();
                                                        }
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (selectedEntity != null) {
                                                                    selectedEntity.setDownX(event.getX());
                                                                }
                                                                onThink = true;
                                                                pass = false;
                                                                isCheckLine = false;
                                                            }
                                                        }, 500);
                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Video and audio edges never start auto-scroll. The edge is
                                    // applied directly and any running loop is stopped.
                                    if (selectedEntity instanceof EntityVideo || selectedEntity instanceof EntityAudio) {
                                        selectedEntity.getRect().left = currentX;
                                        // updateRight stays -1 only for types that set no range
                                        // limit. Then the saved left is the base left plus the
                                        // finger delta. Otherwise it is the clamped rect edge.
                                        if (updateRight == -1f) {
                                            selectedEntity.setLastLeft(selectedEntity.getLeft() + deltaX);
                                        } else {
                                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                        }
                                        selectedEntity.updateStartTrim();
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;
                                    } else {
                                        // For types other than video and audio, dragging an edge
                                        // outward past DETECT_RIGHT_MOVE on either side of the
                                        // playhead starts the auto-scroll loop instead of moving
                                        // the edge directly. The SPEED sign is set to the drag
                                        // direction first.
                                        if (currentX >= selectedEntity.getRect().left && selectedEntity.getRect().left + currentPosition > DETECT_RIGHT_MOVE) {
                                            // isAutoScroll keeps the runnable from being posted
                                            // again on every move event while a loop is already
                                            // running.
                                            if (!isAutoScroll) {
                                                if (SPEED < 0) {
                                                    SPEED *= -1;
                                                }
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else if (currentX < selectedEntity.getRect().left && selectedEntity.getRect().left + currentPosition < (-DETECT_RIGHT_MOVE)) {
                                            if (!isAutoScroll) {
                                                if (SPEED > 0) {
                                                    SPEED *= -1;
                                                }
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else {
                                            selectedEntity.getRect().left = currentX;
                                            if (updateRight == -1f) {
                                                selectedEntity.setLastLeft(selectedEntity.getLeft() + deltaX);
                                            } else {
                                                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                            }
                                            selectedEntity.updateStartTrim();
                                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                            isAutoScroll = false;
                                        }
                                    }
                                    // pass turns false while the left edge sits within TOLERANCE_X
                                    // of the timeline start, so the snap checks are skipped on the
                                    // next move.
                                    pass = !(selectedEntity.getRect().left >= (0 - TOLERANCE_X) && selectedEntity.getRect().left < (TOLERANCE_X));
                                    invalidate();
                                } else if (selectedEntity.getTrim_type() == 1 && onThink) {
                                    if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) {
                                        return false;
                                    }
                                    lasX = event.getX();
                                    float deltaX = event.getX() - selectedEntity.getDownX();
                                    if (deltaX == 0) {
                                        return false;
                                    }
                                    // The right edge is the base right plus the finger delta, and
                                    // is kept at least second_in_screen past the left edge.
                                    float currentRight = selectedEntity.getRight() + deltaX;
                                    if (currentRight - selectedEntity.getRect().left <= second_in_screen) {
                                        currentRight = selectedEntity.getRect().left + second_in_screen;
                                    }

                                    float updateRight = -1;
                                    if (selectedEntity instanceof EntityAudio) {
                                        EntityAudio selectedAudio = (EntityAudio) selectedEntity;
                                        // An audio clip's right edge may extend only as far as the
                                        // source length minus the part trimmed from the left. For
                                        // example, with max 600, offset_left 100 and left 200, the
                                        // right edge can reach at most 700.
                                        updateRight = currentRight - selectedEntity.getRect().left;
                                        if (updateRight > (selectedAudio.getMax() - selectedAudio.getOffset_left())) {
                                            currentRight = selectedEntity.getRect().left + selectedAudio.getMax() - selectedAudio.getOffset_left();
                                        } else if (selectedAudio.getIndex() + 1 < entityListAudio.size()) {
                                            EntityAudio entityAudio = getPreviewOrNextEntityAudio(entityListAudio, selectedAudio.getIndex() + 1, true);
                                            if (entityAudio != null && (currentRight > entityAudio.getRect().left)) {
                                                selectedEntity.getRect().right = currentRight;
                                                if (updateRight == -1f) {
                                                    selectedEntity.setLastRight(selectedEntity.getRight() + deltaX);
                                                } else {
                                                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                                                }
                                                float nextRight = entityAudio.getRect().width() + currentRight;
                                                float offset = currentRight - entityAudio.getRect().left;
                                                entityAudio.setX(currentRight);
                                                entityAudio.setRight(nextRight);
                                                // Starts at index + 2 because the clip at index + 1
                                                // was already moved. This relies on list order
                                                // matching each entity's getIndex().
                                                for (int i = selectedAudio.getIndex() + 2; i < entityListAudio.size(); i++) {
                                                    Entity entityAudio2 = entityListAudio.get(i);
                                                    float destination = entityAudio2.getRect().left + offset;
                                                    float right = destination + entityAudio2.getRect().width();
                                                    entityAudio2.setX(destination);
                                                    entityAudio2.setRight(right);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityVideo) {
                                        EntityVideo selectedVideo = (EntityVideo) selectedEntity;
                                        updateRight = currentRight - selectedEntity.getRect().left;
                                        if (updateRight > (selectedVideo.getMax_time() - selectedVideo.getOffset_left())) {
                                            currentRight = selectedEntity.getRect().left + selectedVideo.getMax_time() - selectedVideo.getOffset_left();
                                        } else if (selectedVideo.getIndex() + 1 < entityListVideo.size()) {
                                            // Video clips follow the same right-edge limit and
                                            // push rule as audio, checked against entityListVideo.
                                            EntityVideo entityVideo = getPreviewOrNextEntityVideo(entityListVideo, selectedVideo.getIndex() + 1, true);
                                            if (entityVideo != null && (currentRight > entityVideo.getRect().left)) {
                                                selectedEntity.getRect().right = currentRight;
                                                if (updateRight == -1f) {
                                                    selectedEntity.setLastRight(selectedEntity.getRight() + deltaX);
                                                } else {
                                                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                                                }
                                                float nextRight = entityVideo.getRect().width() + currentRight;
                                                float offset = currentRight - entityVideo.getRect().left;
                                                entityVideo.setX(currentRight);
                                                entityVideo.setRight(nextRight);
                                                for (int i = selectedVideo.getIndex() + 2; i < entityListVideo.size(); i++) {
                                                    Entity entityVideo2 = entityListVideo.get(i);
                                                    float destination = entityVideo2.getRect().left + offset;
                                                    float right = destination + entityVideo2.getRect().width();
                                                    entityVideo2.setX(destination);
                                                    entityVideo2.setRight(right);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (onThink && pass) {
                                        if ((selectedEntity.getRect().right + currentPosition) >= (0 - TOLERANCE_X) && (selectedEntity.getRect().right + currentPosition) < (0 + TOLERANCE_X)) {
                                            onThink = false;
                                            // Right-edge playhead snap. The edge is set
                                            // TOLERANCE_X past the playhead, not exactly on it.
                                            currentRight = -currentPosition + TOLERANCE_X;
                                            if (selectedEntity instanceof EntityAudio) {
                                                float left = selectedEntity.getRect().right - selectedEntity.getRect().width();
                                                selectedEntity.setX(left);
                                            }
                                            selectedEntity.setRight(currentRight);
                                            isCheckLineCursur = true;
                                            startXLine = selectedEntity.getRect().right;
                                            invalidate();
                                            if (iTrimLineCallback != null) {
                                                iTrimLineCallback.onPlayVibration();
                                            }
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (selectedEntity != null) {
                                                        selectedEntity.setDownX(event.getX());
                                                    }
                                                    onThink = true;
                                                    pass = false;
                                                    isCheckLineCursur = false;
                                                }
                                            }, 500);
                                            return false;
                                        } else {
                                            for (Pair<Entity, EntityAction> entityEntityPair : entityList) {
                                                Entity entity = entityEntityPair.first;
                                                if (entity.getRect().top != selectedEntity.getRect().top && entity != selectedEntity && (entityEntityPair.second == EntityAction.ADD || entityEntityPair.second == EntityAction.SPLIT) && entity.visible()) {
                                                    if (selectedEntity.getRect().right >= (entity.getRect().left - TOLERANCE_X) && selectedEntity.getRect().right <= (entity.getRect().left + TOLERANCE_X)) {
                                                        onThink = false;
                                                        selectedEntity.setRight(entity.getRect().left);
                                                        if (selectedEntity instanceof EntityAudio) {
                                                            float left = entity.getRect().left - selectedEntity.getRect().width();
                                                            selectedEntity.setX(left);
                                                        }
                                                        isCheckLine = true;
                                                        startXLine = selectedEntity.getRect().right;
                                                        invalidate();
                                                        if (iTrimLineCallback != null) {
                                                            iTrimLineCallback.onPlayVibration();
                                                        }
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (selectedEntity != null) {
                                                                    selectedEntity.setDownX(event.getX());
                                                                }
                                                                onThink = true;
                                                                pass = false;
                                                                isCheckLine = false;
                                                            }
                                                        }, 500);
                                                        return false;
                                                    } else if (selectedEntity.getRect().right >= (entity.getRect().right - TOLERANCE_X) && selectedEntity.getRect().right <= (entity.getRect().right + TOLERANCE_X)) {
                                                        onThink = false;
                                                        selectedEntity.setRight(entity.getRect().right);
                                                        if (selectedEntity instanceof EntityAudio) {
                                                            float left = entity.getRect().right - selectedEntity.getRect().width();
                                                            selectedEntity.setX(left);
                                                        }
                                                        isCheckLine = true;
                                                        startXLine = selectedEntity.getRect().right;
                                                        invalidate();
                                                        if (iTrimLineCallback != null) {
                                                            iTrimLineCallback.onPlayVibration();
                                                        }
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (selectedEntity != null) {
                                                                    selectedEntity.setDownX(event.getX());
                                                                }
                                                                onThink = true;
                                                                pass = false;
                                                                isCheckLine = false;
                                                            }
                                                        }, 500);
                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (selectedEntity instanceof EntityVideo || selectedEntity instanceof EntityAudio) {
                                        selectedEntity.getRect().right = currentRight;
                                        if (updateRight == -1f) {
                                            selectedEntity.setLastRight(selectedEntity.getRight() + deltaX);
                                        } else {
                                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                                        }
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;
                                    } else {
                                        // Same auto-scroll rule as the left edge, but measured
                                        // from the right edge's screen offset to the playhead.
                                        if (currentRight >= selectedEntity.getRect().right && selectedEntity.getRect().right + currentPosition > DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                SPEED = Math.abs(SPEED);
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else if (currentRight < selectedEntity.getRect().right && selectedEntity.getRect().right + currentPosition < (-DETECT_RIGHT_MOVE)) {
                                            if (!isAutoScroll) {
                                                if (SPEED > 0) {
                                                    SPEED *= -1;
                                                }
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else {
                                            selectedEntity.getRect().right = currentRight;
                                            if (updateRight == -1f) {
                                                selectedEntity.setLastRight(selectedEntity.getRight() + deltaX);
                                            } else {
                                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                            }
                                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                            isAutoScroll = false;
                                        }
                                    }

                                    // After the right edge moves, a Quran entity that now overlaps
                                    // the next one pushes it and all later Quran entities right by
                                    // the overlap. Translation does the same.
                                    if (selectedEntity instanceof EntityQuran) {
                                        EntityQuran selectedQuran = (EntityQuran) selectedEntity;
                                        if (selectedQuran.getIndex() + 1 < listQuran.size()) {
                                            EntityQuran entity = getPreviewOrNextEntityQuran(listQuran, selectedQuran.getIndex() + 1, true);
                                            if (entity != null && (currentRight > entity.getRect().left)) {
                                                float nextRight = entity.getRect().width() + currentRight;
                                                float offset = currentRight - entity.getRect().left;
                                                entity.setX(currentRight);
                                                entity.setRight(nextRight);
                                                for (int i = selectedQuran.getIndex() + 2; i < listQuran.size(); i++) {
                                                    Entity entityQuran2 = listQuran.get(i);
                                                    float destination = entityQuran2.getRect().left + offset;
                                                    float right = destination + entityQuran2.getRect().width();
                                                    entityQuran2.setX(destination);
                                                    entityQuran2.setRight(right);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityTranslation) {
                                        EntityTranslation selectedT = (EntityTranslation) selectedEntity;
                                        if (selectedT.getIndex() + 1 < listTranslation.size()) {
                                            EntityTranslation entity = getPreviewOrNextEntityTranslation(listTranslation, selectedT.getIndex() + 1, true);
                                            if (entity != null && (currentRight > entity.getRect().left)) {
                                                float nextRight = entity.getRect().width() + currentRight;
                                                float offset = currentRight - entity.getRect().left;
                                                entity.setX(currentRight);
                                                entity.setRight(nextRight);
                                                for (int i = selectedT.getIndex() + 2; i < listTranslation.size(); i++) {
                                                    Entity entityQuran2 = listTranslation.get(i);
                                                    float destination = entityQuran2.getRect().left + offset;
                                                    float right = destination + entityQuran2.getRect().width();
                                                    entityQuran2.setX(destination);
                                                    entityQuran2.setRight(right);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Bitmap and text pushes only affect entities on the same row.
                                    // Later entities on other rows keep their place.
                                    if (selectedEntity instanceof EntityBitmap) {
                                        EntityBitmap selectedImg = (EntityBitmap) selectedEntity;
                                        if (selectedImg.getIndex() + 1 < listImg.size()) {
                                            EntityBitmap entity = getPreviewOrNextEntityImg(listImg, selectedImg.getIndex() + 1, selectedEntity.getRect().top, true);
                                            if (entity != null && (currentRight > entity.getRect().left) && selectedEntity.getRect().top == entity.getRect().top) {
                                                float nextRight = entity.getRect().width() + currentRight;
                                                float offset = currentRight - entity.getRect().left;
                                                entity.setX(currentRight);
                                                entity.setRight(nextRight);
                                                for (int i = selectedImg.getIndex() + 2; i < listImg.size(); i++) {
                                                    Entity entity2 = listImg.get(i);
                                                    if (selectedEntity.getRect().top == entity2.getRect().top) {
                                                        float destination = entity2.getRect().left + offset;
                                                        float right = destination + entity2.getRect().width();
                                                        entity2.setX(destination);
                                                        entity2.setRight(right);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    if (selectedEntity instanceof EntityText) {
                                        EntityText selectedText = (EntityText) selectedEntity;
                                        if (selectedText.getIndex() + 1 < textList.size()) {
                                            EntityText entity = getPreviewOrNextEntitytxt(textList, selectedText.getIndex() + 1, selectedEntity.getRect().top, true);
                                            if (entity != null && (currentRight > entity.getRect().left) && selectedEntity.getRect().top == entity.getRect().top) {
                                                float nextRight = entity.getRect().width() + currentRight;
                                                float offset = currentRight - entity.getRect().left;
                                                entity.setX(currentRight);
                                                entity.setRight(nextRight);
                                                for (int i = selectedText.getIndex() + 2; i < textList.size(); i++) {
                                                    Entity entity2 = textList.get(i);
                                                    if (selectedEntity.getRect().top == entity2.getRect().top) {
                                                        float destination = entity2.getRect().left + offset;
                                                        float right = destination + entity2.getRect().width();
                                                        entity2.setX(destination);
                                                        entity2.setRight(right);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }

                                    // The right edge uses a window twice as wide as the left-edge
                                    // check at the timeline start before snap checks resume.
                                    pass = !(selectedEntity.getRect().right >= (-TOLERANCE_X * 2) && selectedEntity.getRect().right < (TOLERANCE_X * 2));
                                    invalidate();
                                }
                            }
                        } else if (event.getAction() == 1) {
                            // A release with no trim handle selected opens the video sound view
                            // for a video and reports onUp.
                            if (selectedEntity instanceof EntityVideo) {
                                iTrimLineCallback.videoSoundView(true, (EntityVideo) selectedEntity);
                            }
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onUp();
                            }
                        }
                    }


                    // Every gesture detector gets the translated event on every action, including
                    // ones already handled above.
                    scaleGestureDetector.onTouchEvent(event);
                    rotateGestureDetector.onTouchEvent(event);
                    moveGestureDetector.onTouchEvent(event);
                    gestureDetectorCompat.onTouchEvent(event);
                }
            } catch (Exception e) {

            }


            // Every event is consumed, including ones that throw while being handled.
            return true;
        }
    };

    private int maxTime = -1;
    private boolean isFling = true;

    /**
     * init runs after the FrameLayout setup, so it can rely on the context and attributes already
     * being applied.
     */
    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * onThink is false only during the 500 ms hold after a snap. pass decides whether snap checks
     * run on the next move.
     */
    private boolean onThink = true;
    private boolean pass = true;

}
