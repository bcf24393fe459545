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
 * مخطط زمني لعرض العناصر المضافة على محرر الفيديو
 */
@SuppressWarnings({"unused", "all"})
public class TimeLineView extends FrameLayout {

    private final float MIN_SCALE = .35f;

    /**
     * أقصى مدة زمنية في الشريط الزمني في المخطط الزمني
     */
    private int maxTime = -1;

    /**
     * مسافة التجاذب عند تحريك عنصر الوسائط
     */
    private float TOLERANCE_X = 0.95f;

    /**
     * قائمة تحوي جميع الفيات في القرآن
     */
    private List<EntityQuran> listQuran = new ArrayList<>();
    /**
     * قائمة تحوي جميع الفيات في الترجمة
     */
    private List<EntityTranslation> listTranslation = new ArrayList<>();
    /**
     * قائمة تحوي جميع الفيات في الصور الثابتة
     */
    private List<EntityBitmap> listImg = new ArrayList<>();
    /**
     * قائمة تحوي جميع الفيات في النصوص الثابتة
     */
    private List<EntityText> textList = new ArrayList<>();
    /**
     * قائمة بالعناصر المضافة على المخطط الزمني
     */
    private Stack<Pair<Entity, EntityAction>> entityList = new Stack<>();

    /**
     * قائمة بالعناصر المتراجع عليها
     */
    private Stack<Pair<Entity, EntityAction>> undoEntityList = new Stack<>();

    /**
     * قائمة بالعناصر الصوتية
     */
    private List<EntityAudio> entityListAudio = new ArrayList<>();
    /**
     * قائمة بالعناصر الرئيسية
     */
    private List<EntityVideo> entityListVideo = new ArrayList<>();
    List<Rect> exclusionRects = new ArrayList<>();
    /**
     * وقت آخر نقرة
     */
    private long lastTime = 0;
    /**
     * المسافة بين النقرات
     */
    private long lastDifference = 0;

    private Handler autoScrollHandler = new Handler();
    // Repeats every 100 ms while a trim handle is held near the edge of the view. Each tick moves
    // the dragged edge by SPEED and scrolls the timeline by the opposite amount, so the edge stays
    // under the finger. SPEED is positive when dragging right and negative when dragging left, and
    // the touch handler sets its sign before posting.
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {

            if (selectedEntity == null) return;
            // Trim type 1 moves the right edge. The width may not drop below second_in_screen;
            // when it would, the edge is pinned at left + second_in_screen and the loop stops.
            if (selectedEntity.getTrim_type() == 1) {
                selectedEntity.getRect().right += SPEED;
                if (selectedEntity.getRect().right - selectedEntity.getRect().left <= second_in_screen) {
                    selectedEntity.getRect().right = selectedEntity.getRect().left + second_in_screen;
                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                    invalidate();
                    autoScrollHandler.removeCallbacks(this);
                    return;
                }

                // The right edge may not pass the start of the next item in the same list. It is
                // stopped flush against it, which also ends the auto-scroll.
                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                    if (currentQuranFile.getIndex() + 1 < listQuran.size()) {
                        EntityQuran nextQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() + 1, true);
                        if (nextQuranFile != null && selectedEntity.getRect().right > nextQuranFile.getRect().left) {
                            selectedEntity.getRect().right = nextQuranFile.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation currentEntityTranslation = (EntityTranslation) selectedEntity;
                    if (currentEntityTranslation.getIndex() + 1 < listTranslation.size()) {
                        EntityTranslation nextEntityTranslation = getPreviewOrNextEntityTranslation(listTranslation, currentEntityTranslation.getIndex() + 1, true);
                        if (nextEntityTranslation != null && selectedEntity.getRect().right > nextEntityTranslation.getRect().left) {
                            selectedEntity.getRect().right = nextEntityTranslation.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap currentEntityImg = (EntityBitmap) selectedEntity;
                    if (currentEntityImg.getIndex() + 1 < listImg.size()) {
                        EntityBitmap nextEntityImg = getPreviewOrNextEntityImg(listImg, currentEntityImg.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (nextEntityImg != null && selectedEntity.getRect().right > nextEntityImg.getRect().left
                                && selectedEntity.getRect().top == nextEntityImg.getRect().top) {
                            selectedEntity.getRect().right = nextEntityImg.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityText) {
                    EntityText currentEntityText = (EntityText) selectedEntity;
                    if (currentEntityText.getIndex() + 1 < textList.size()) {
                        EntityText nextEntityText = getPreviewOrNextEntitytxt(textList, currentEntityText.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (nextEntityText != null && selectedEntity.getRect().right > nextEntityText.getRect().left
                                && selectedEntity.getRect().top == nextEntityText.getRect().top) {
                            selectedEntity.getRect().right = nextEntityText.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                }


                selectedEntity.getRect().right = selectedEntity.getRect().right;
                selectedEntity.setLastRight(selectedEntity.getRect().right);

            } else if (selectedEntity.getTrim_type() == 0) {
                float left = selectedEntity.getRect().left + SPEED;

                // The raw left is written before clamping. The clamped value is only stored at the
                // end of this branch, unless a neighbour snap returns first.
                selectedEntity.getRect().left = left;
                if (selectedEntity.getRect().left < 0) {
                    autoScrollHandler.removeCallbacks(this);
                    left = 0;
                } else if (selectedEntity.getRect().right - selectedEntity.getRect().left <= second_in_screen) {
                    left = selectedEntity.getRect().right - second_in_screen;
                    autoScrollHandler.removeCallbacks(this);
                }


                // The left edge may not pass the end of the previous item in the same list. It is
                // placed on that item's right edge, and the trim start is recomputed from the new
                // left.
                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                    if (currentQuranFile.getIndex() > 0) {
                        EntityQuran preQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() - 1, false);
                        if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                            selectedEntity.getRect().left = preQuranFile.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityTranslation) {
                    EntityTranslation currentEntityTranslation = (EntityTranslation) selectedEntity;
                    if (currentEntityTranslation.getIndex() > 0) {
                        EntityTranslation preQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentEntityTranslation.getIndex() - 1, false);
                        if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                            selectedEntity.getRect().left = preQuranFile.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap currentEntityImg = (EntityBitmap) selectedEntity;
                    if (currentEntityImg.getIndex() > 0) {
                        EntityBitmap nextEntityImg = getPreviewOrNextEntityImg(listImg, currentEntityImg.getIndex() - 1, currentEntityImg.getRect().top, false);
                        if (nextEntityImg != null && left <= nextEntityImg.getRect().right
                                && selectedEntity.getRect().top == nextEntityImg.getRect().top) {
                            selectedEntity.getRect().left = nextEntityImg.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                } else if (selectedEntity instanceof EntityText) {
                    EntityText currentEntityText = (EntityText) selectedEntity;
                    if (currentEntityText.getIndex() > 0) {
                        EntityText nextEntityText = getPreviewOrNextEntitytxt(textList, currentEntityText.getIndex() - 1, currentEntityText.getRect().top, false);
                        if (nextEntityText != null && left <= nextEntityText.getRect().right
                                && selectedEntity.getRect().top == nextEntityText.getRect().top) {
                            selectedEntity.getRect().left = nextEntityText.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }

                }


                // updateStartTrim follows every left-edge change here so the trim start matches
                // the new left.
                selectedEntity.getRect().left = left;
                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                selectedEntity.updateStartTrim();

            }

            // The view scrolls opposite to the edge. If that would scroll past the start
            // (currentPosition above 0), it is pinned at 0 and the loop ends.
            currentPosition -= SPEED;
            if (currentPosition > 0) {
                currentPosition = 0;
                // Scroll offset in zoomed units. For example, currentPosition -200 with
                // scaleFactor 1.5 gives -300.
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
                return;
            }

            scrolled_with_zoom = currentPosition * scaleFactor;
            invalidate();

            // تكرار التمرير التلقائي كل 100 مللي ثانية
            autoScrollHandler.postDelayed(this, 100);
        }
    };
    // Moves the whole selected item by SPEED every 100 ms while it is dragged near the edge of the
    // view. Its width is kept, its left never goes below 0, and it stops flush against the
    // neighbour it would overlap.
    private Runnable autoMoveRunnable = new Runnable() {
        @Override
        public void run() {

            if (selectedEntity == null) return;
            float left = selectedEntity.getRect().left;

            left += SPEED;
            if (left < 0) {
                left = 0;
            }


            if (selectedEntity instanceof EntityQuran) {
                EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                if (listQuran.size() > 1 && currentQuranFile.getIndex() < listQuran.size() - 1) {
                    EntityQuran nextQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() + 1, true);
                    // The item's right side (left + width) may not pass the next item's left. For
                    // example, with width 120 and next.left 500, a left of 390 would end at 510,
                    // so left becomes 380 and right 500.
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();

                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityQuran preQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() - 1, false);
                    // The item may not start before the previous item's end. It is placed at
                    // prev.right and keeps its width: with prev.right 300 and width 120, it spans
                    // 300 to 420.
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        // The width is read before setX, so the right edge is rebuilt from the new
                        // left without changing the item's size.
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

            } else if (selectedEntity instanceof EntityTranslation) {
                EntityTranslation currentQuranFile = (EntityTranslation) selectedEntity;
                if (listTranslation.size() > 1 && currentQuranFile.getIndex() < listTranslation.size() - 1) {
                    EntityTranslation nextQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentQuranFile.getIndex() + 1, true);
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();
                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityTranslation preQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentQuranFile.getIndex() - 1, false);
                    if (left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

            } else if (selectedEntity instanceof EntityBitmap) {
                EntityBitmap currentQuranFile = (EntityBitmap) selectedEntity;
                if (listImg.size() > 1 && currentQuranFile.getIndex() < listImg.size() - 1) {
                    EntityBitmap nextQuranFile = getPreviewOrNextEntityImg(listImg, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();
                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityBitmap preQuranFile = getPreviewOrNextEntityImg(listImg, currentQuranFile.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }


            } else if (selectedEntity instanceof EntityText) {
                EntityText currentQuranFile = (EntityText) selectedEntity;
                if (textList.size() > 1 && currentQuranFile.getIndex() < textList.size() - 1) {
                    EntityText nextQuranFile = getPreviewOrNextEntitytxt(textList, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (nextQuranFile != null && (left + currentQuranFile.getRect().width()) >= nextQuranFile.getRect().left) {
                        left = nextQuranFile.getRect().left - currentQuranFile.getRect().width();
                        selectedEntity.setRight(nextQuranFile.getRect().left);
                        selectedEntity.setX(left);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

                if (currentQuranFile.getIndex() > 0) {
                    EntityText preQuranFile = getPreviewOrNextEntitytxt(textList, currentQuranFile.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (preQuranFile != null && left <= preQuranFile.getRect().right) {
                        float rightMove = preQuranFile.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX(preQuranFile.getRect().right);
                        selectedEntity.setRight(rightMove);

                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }

            }


            // The timeline scrolls opposite to the item so the item stays under the finger. It
            // stops at the start of the timeline, where currentPosition is 0.
            currentPosition -= SPEED;

            if (currentPosition > 0) {
                currentPosition = 0;
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
                return;
            }

            scrolled_with_zoom = currentPosition * scaleFactor;
            // Same rule as above: the width is taken before moving the left edge, then the right
            // edge is set to left + width.
            float Width_File = selectedEntity.getRect().width();
            selectedEntity.setX(left);
            float right = selectedEntity.getRect().left + Width_File;
            selectedEntity.setRight(right);

            invalidate();

            // تكرار التمرير التلقائي كل 100 مللي ثانية
            autoScrollHandler.postDelayed(this, 100);
        }
    };

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The raw x is kept before setLocation rewrites the event.
            currentEventX = event.getX();
            // Converts the raw touch x into timeline coordinates: the playhead sits at half the
            // screen width minus half the radius, and currentPosition is the scroll offset. With
            // width_screen 1080, radius 40, currentPosition -300 and no padding, a raw x of 600
            // becomes 600 - (520 - 300) = 380. Every branch below and every gesture detector sees
            // these translated coordinates, not the raw ones.
            event.setLocation(
                    (event.getX() + getPaddingLeft() - ((width_screen * 0.5f - (radius * 0.5f)) + currentPosition)),
                    (event.getY() + getPaddingTop() - mScrollY)
            );
            try {
                if (scaleGestureDetector != null) {

                    // Every release clears the tap and drag tracking, so the next gesture starts
                    // fresh.
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        eventY = 0.0f;
                        eventX = 0.0f;
                        signeX=-1.0f;
                        signeY=-1.0f;
                        lastTime=0;
                        lastDifference=0;
                        countMove=0;
                        isDetectChange=false;
                    }

                    // Release handling runs before the gesture detectors, so the state they read
                    // is already reset.
                    if (selectedEntity != null) {
                        // Releasing a dragged item stops the move loop, recomputes the maximum
                        // time and records the move in the history. Each push is matched by one
                        // onAddStack call, so the two stacks stay the same length.
                        if (isMove && event.getAction() == MotionEvent.ACTION_UP) {

                            // إلغاء عمليات المنفذ التلقائي عند التحرير
                            autoScrollHandler.removeCallbacks(autoMoveRunnable);
                            isAutoScroll = false;
                            isOnUp = true;
                            isCheckLineCursur = false;
                            isCheckLine = false;
                            invalidate();

                            calculMaxTime();

                            selectedEntity.onChange();

                            entityList.push(new Pair<>(selectedEntity, EntityAction.MOVE));

                            entityList.push(new Pair<>(selectedEntity, EntityAction.MOVE));

                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            }
                        }


                        // A trim handle is held; trim type tells which edge.
                        if (selectedEntity.getSelectTrim() != null) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // إلغاء عمليات المنفذ التلقائي عند التحرير
                                autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                isAutoScroll = false;

                                // After a move, the maximum time was already recomputed in the
                                // block above.
                                if (!isMove)
                                    calculMaxTime();

                                if (iTrimLineCallback != null) iTrimLineCallback.onUp();
                                pass = true;
                                onThink = true;
                                lasX = 0;
                                isOnUp = true;
                                isCheckLineCursur = false;
                                isCheckLine = false;

                                // The history entry and the edge-specific release callback both
                                // read the trim type, so resetTrim_type must come after them.
                                if (selectedEntity.getTrim_type() == 0) {
                                    selectedEntity.onChange();
                                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));

                                    if (iTrimLineCallback != null) iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                    selectedEntity.onUpLeft();
                                }

                                if (selectedEntity.getTrim_type() == 1) {
                                    selectedEntity.onChange();
                                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));

                                    if (iTrimLineCallback != null) iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                    selectedEntity.onUpRight();
                                }

                                selectedEntity.resetTrim_type();
                                isMove = false;
                                invalidate();

                            }

                            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                                if (!isPass(event)) return true;
                                if (iTrimLineCallback != null) iTrimLineCallback.onMove();


                                if (selectedEntity.getTrim_type() == 0 && onThink) {

                                    // Moves of TOLERANCE_X or less since the last handled x are
                                    // ignored, so finger jitter does not trim or re-trigger
                                    // snapping.
                                    if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) return false;

                                    lasX = event.getX();

                                    // The offset is measured from the down position and added to
                                    // getLeft(), the edge where the gesture started, not to the
                                    // current rect.
                                    float moveX = (event.getX() - selectedEntity.getDownX());
                                    if (moveX == 0) return false;

                                    float left;
                                    float mTimeBeginningEnd;
                                    selectedEntity.setTrimLeft(true);
                                    left = selectedEntity.getLeft() + moveX;

                                    // Only video may start before time zero. Every other type is
                                    // clamped to 0 and then kept at least second_in_screen wide.
                                    if (left < 0 && !(selectedEntity instanceof EntityVideo)) {
                                        left = 0;
                                    } else if (selectedEntity.getRect().right - left <= second_in_screen) {
                                        left = selectedEntity.getRect().right - second_in_screen;
                                    }

                                    if (selectedEntity instanceof EntityAudio) {

                                        EntityAudio mEntityAudio = (EntityAudio) selectedEntity;
                                        // For audio, right + offset_right - left is the length of
                                        // source audio the item would cover. It may not exceed
                                        // getMax(). For example, with right 900, offset_right 50
                                        // and max 600, left cannot go below 350.
                                        mTimeBeginningEnd = selectedEntity.getRect().right + mEntityAudio.getOffset_right() - left;
                                        if (mTimeBeginningEnd > mEntityAudio.getMax()) {
                                            left = (selectedEntity.getRect().right + mEntityAudio.getOffset_right()) - mEntityAudio.getMax();

                                            selectedEntity.setX(left);
                                            mEntityAudio.updateStartTrim();
                                            invalidate();
                                            return true;
                                        }
                                        // An audio item whose left edge reaches the previous audio
                                        // is shifted rather than trimmed: it starts at prev.right
                                        // and keeps its width.
                                        if (mEntityAudio.getIndex() > 0) {
                                            EntityAudio preEntityAudio = getPreviewOrNextEntityAudio(entityListAudio, mEntityAudio.getIndex() - 1, false);
                                            if (preEntityAudio != null && left <= preEntityAudio.getRect().right) {
                                                float myWidth = selectedEntity.getRect().width();
                                                float rightLeft = preEntityAudio.getRect().right + myWidth;
                                                selectedEntity.setX(preEntityAudio.getRect().right);
                                                selectedEntity.updateStartTrim();
                                                selectedEntity.setRight(rightLeft);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    } else {
                                        // -1 marks types without a source-length limit. Below,
                                        // this makes the stored last left use the unclamped
                                        // getLeft() + moveX instead of the clamped rect left.
                                        mTimeBeginningEnd = -1;
                                    }

                                    if (selectedEntity instanceof EntityVideo) {
                                        EntityVideo tmpEntityVideo = (EntityVideo) selectedEntity;
                                        // For video, the covered source length is capped at
                                        // getMax_time(). The right edge is recomputed from the
                                        // cap, the left is clamped to 0, and both offsets are
                                        // reset to 0.
                                        mTimeBeginningEnd = (selectedEntity.getRect().right + selectedEntity.getOffset_right()) - left;
                                        if (mTimeBeginningEnd > tmpEntityVideo.getMax_time()) {
                                            float max = tmpEntityVideo.getMax_time() + Math.max(0, selectedEntity.getRect().left);
                                            selectedEntity.setRight(max - selectedEntity.getOffset_right());

                                            if (selectedEntity.getRect().left < 0) {
                                                selectedEntity.setX(0);
                                                if (selectedEntity.getRect().right > tmpEntityVideo.getMax_time() - tmpEntityVideo.getOffset()) {
                                                    tmpEntityVideo.setRight(tmpEntityVideo.getMax_time() - tmpEntityVideo.getOffset());
                                                }
                                            }

                                            tmpEntityVideo.setOffset(0.0f);
                                            tmpEntityVideo.setTmpOffset(0.0f);

                                            invalidate();
                                            return true;
                                        }
                                    }

                                    // Quran and translation items form one sequence. The left edge
                                    // stops at the previous item's right edge and pass is cleared,
                                    // so the cursor snap does not fire on the same move.
                                    if (selectedEntity instanceof EntityQuran) {
                                        EntityQuran currentEntityQuran = (EntityQuran) selectedEntity;
                                        if (currentEntityQuran.getIndex() > 0) {
                                            EntityQuran preEntityQuran = getPreviewOrNextEntityQuran(listQuran, currentEntityQuran.getIndex() - 1, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    if (selectedEntity instanceof EntityTranslation) {
                                        EntityTranslation currentEntity = (EntityTranslation) selectedEntity;
                                        if (currentEntity.getIndex() > 0) {
                                            EntityTranslation preEntityQuran = getPreviewOrNextEntityTranslation(listTranslation, currentEntity.getIndex() - 1, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // For images and text, only an item on the same row (same top)
                                    // blocks the left edge.
                                    if (selectedEntity instanceof EntityBitmap) {
                                        EntityBitmap currentEntity = (EntityBitmap) selectedEntity;
                                        if (currentEntity.getIndex() > 0) {
                                            EntityBitmap preEntityQuran = getPreviewOrNextEntityImg(listImg, currentEntity.getIndex() - 1, currentEntity.getRect().top, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right
                                                    && selectedEntity.getRect().top == preEntityQuran.getRect().top) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }
                                    if (selectedEntity instanceof EntityText) {
                                        EntityText currentEntity = (EntityText) selectedEntity;
                                        if (currentEntity.getIndex() > 0) {
                                            EntityText preEntityQuran = getPreviewOrNextEntitytxt(textList, currentEntity.getIndex() - 1, currentEntity.getRect().top, false);
                                            if (preEntityQuran != null && left <= preEntityQuran.getRect().right
                                                    && selectedEntity.getRect().top == preEntityQuran.getRect().top) {
                                                selectedEntity.setX(preEntityQuran.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Snap to the playhead: left + currentPosition is the edge's
                                    // distance from the playhead, and inside ±TOLERANCE_X the edge
                                    // jumps onto it. For example, with currentPosition -250 and
                                    // left 250.5, mode is 0.5, so left becomes 250.
                                    if (onThink && pass) {
                                        float mode = (selectedEntity.getRect().left + currentPosition);
                                        if (mode >= -TOLERANCE_X && mode < TOLERANCE_X) {
                                            onThink = false;

                                            float toRight = -currentPosition;
                                            selectedEntity.setX(toRight);
                                            selectedEntity.updateStartTrim();

                                            // Audio keeps its width when snapped, so its right
                                            // edge moves with the left.
                                            if (selectedEntity instanceof EntityAudio) {
                                                float mRight = toRight + selectedEntity.getRect().width();
                                                selectedEntity.setRight(mRight);
                                            }

                                            isCheckLineCursur = true;
                                            startXLine = selectedEntity.getRect().left;
                                            invalidate();
                                            if (iTrimLineCallback != null)
                                                iTrimLineCallback.onPlayVibration();

                                            // For 500 ms after a snap, onThink stays false and
                                            // trimming is paused, so the edge holds on the line.
                                            // After that the down x is reset to the current finger
                                            // position, so the next offset starts from the snapped
                                            // edge instead of jumping back.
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

                                            // Returning false here also skips the gesture
                                            // detectors for this event.
                                            return false;
                                        } else {
                                            // Snap to the edges of items on other rows. Items on
                                            // the selected row are skipped, only history entries
                                            // recorded as ADD or SPLIT count, and the item must be
                                            // visible.
                                            for (Pair<Entity, EntityAction> pairEntity : entityList) {
                                                Entity entity = pairEntity.first;
                                                if (entity.getRect().top == selectedEntity.getRect().top) continue;
                                                if (entity == selectedEntity) continue;
                                                if (pairEntity.second == EntityAction.ADD
                                                        || pairEntity.second == EntityAction.SPLIT) {
                                                    if (entity.visible()) {
                                                        // Within TOLERANCE_X of another item's left edge,
                                                        // the selected left edge jumps onto it, shows the
                                                        // guide line and vibrates.
                                                        if (selectedEntity.getRect().left >= (entity.getRect().left - TOLERANCE_X)
                                                                && selectedEntity.getRect().left <= (entity.getRect().left + TOLERANCE_X)) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().left;
                                                            selectedEntity.setX(toRight);
                                                            selectedEntity.updateStartTrim();
                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mRight = toRight + selectedEntity.getRect().width();
                                                                selectedEntity.setRight(mRight);
                                                            }
                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().left;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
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
                                                        } else if (selectedEntity.getRect().left >= (entity.getRect().right - TOLERANCE_X)
                                                                && selectedEntity.getRect().left <= (entity.getRect().right + TOLERANCE_X)) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().right;
                                                            selectedEntity.setX(toRight);

                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mRight = toRight + selectedEntity.getRect().width();
                                                                selectedEntity.setRight(mRight);
                                                                selectedEntity.updateStartTrim();
                                                            }

                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().left;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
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
                                    }

                                    // Only overlay types (not video or audio) auto-scroll.
                                    // Dragging past DETECT_RIGHT_MOVE from the playhead in the
                                    // direction of movement starts the scroll loop with SPEED
                                    // signed to match. isAutoScroll keeps the loop from being
                                    // posted twice.
                                    if (!(selectedEntity instanceof EntityVideo) && !(selectedEntity instanceof EntityAudio)) {
                                        // Check if need automatic scrolling
                                        if (left >= selectedEntity.getRect().left && (selectedEntity.getRect().left + currentPosition) > DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                if (SPEED < 0) SPEED *= -1;
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else if (left < selectedEntity.getRect().left && (selectedEntity.getRect().left + currentPosition) < -DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                if (SPEED > 0) SPEED *= -1;
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else {
                                            // Inside the scroll band the edge follows the finger
                                            // directly, and any running auto-scroll is stopped.
                                            selectedEntity.getRect().left = left;
                                            if (mTimeBeginningEnd == -1)
                                                selectedEntity.setLastLeft(selectedEntity.getLeft() + moveX);
                                            else
                                                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                            selectedEntity.updateStartTrim();
                                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                            isAutoScroll = false;
                                        }
                                    } else {
                                        selectedEntity.getRect().left = left;
                                        if (mTimeBeginningEnd == -1)
                                            selectedEntity.setLastLeft(selectedEntity.getLeft() + moveX);
                                        else
                                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                        selectedEntity.updateStartTrim();
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;

                                    }

                                    // snapping to the cursor is allowed again once the left edge leaves the tolerance zone
                                    pass = !(selectedEntity.getRect().left >= -TOLERANCE_X && selectedEntity.getRect().left < TOLERANCE_X);

                                    invalidate();

                                } else if (selectedEntity.getTrim_type() == 1 && onThink) {

                                    if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) return false;
                                    lasX = event.getX();


                                    float moveX = (event.getX() - selectedEntity.getDownX());
                                    if (moveX == 0) return false;
                                    // Trim type 1: the right edge follows the offset from the down
                                    // position and is kept at least second_in_screen past the left
                                    // edge.
                                    float right = selectedEntity.getRight() + moveX;
                                    if (right - selectedEntity.getRect().left <= second_in_screen) { //resize

                                        right = selectedEntity.getRect().left + second_in_screen;

                                    }

                                    float mTimeBeginningEnd;
                                    if (selectedEntity instanceof EntityAudio) {
                                        EntityAudio mEntityAudio = (EntityAudio) selectedEntity;
                                        // The audio right edge is limited to max minus offset_left
                                        // of covered source. For example, with max 600 and
                                        // offset_left 100, the width is capped at 500.
                                        float max = mEntityAudio.getMax() - mEntityAudio.getOffset_left();
                                        mTimeBeginningEnd = right - selectedEntity.getRect().left;
                                        if (mTimeBeginningEnd > max) {
                                            right = selectedEntity.getRect().left + max;
                                        } else if (mEntityAudio.getIndex() + 1 < entityListAudio.size()) {
                                            EntityAudio nextEntityAudio = getPreviewOrNextEntityAudio(entityListAudio, mEntityAudio.getIndex() + 1, true);
                                            if (nextEntityAudio != null && right > nextEntityAudio.getRect().left) {
                                                selectedEntity.getRect().right = right;
                                                if (mTimeBeginningEnd == -1)
                                                    selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                                else
                                                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                                                float audioNextWidth = nextEntityAudio.getRect().width();
                                                float middle = right + audioNextWidth;
                                                float toRight = right - nextEntityAudio.getRect().left;
                                                nextEntityAudio.setX(right);
                                                nextEntityAudio.setRight(middle);
                                                for (int i = mEntityAudio.getIndex() + 2; i < entityListAudio.size(); i++) {
                                                    Entity mEntity = entityListAudio.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    } else {
                                        mTimeBeginningEnd = -1;
                                    }
                                    if (selectedEntity instanceof EntityVideo) {
                                        EntityVideo tmpEntityVideo = (EntityVideo) selectedEntity;
                                        mTimeBeginningEnd = right - selectedEntity.getRect().left;
                                        // Video follows the same rule as audio, using
                                        // getMax_time() minus offset_left as the source limit, and
                                        // pushes later videos in the same way.
                                        float max = tmpEntityVideo.getMax_time() - tmpEntityVideo.getOffset_left();
                                        if (mTimeBeginningEnd > max) {
                                            right = selectedEntity.getRect().left + max;
                                        } else if (tmpEntityVideo.getIndex() + 1 < entityListVideo.size()) {
                                            EntityVideo nextEntityVideo = getPreviewOrNextEntityVideo(entityListVideo, tmpEntityVideo.getIndex() + 1, true);
                                            if (nextEntityVideo != null && right > nextEntityVideo.getRect().left) {
                                                selectedEntity.getRect().right = right;
                                                if (mTimeBeginningEnd == -1)
                                                    selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                                else
                                                    selectedEntity.setLastRight(selectedEntity.getRect().right);

                                                float audioNextWidth = nextEntityVideo.getRect().width();
                                                float middle = right + audioNextWidth;
                                                float toRight = right - nextEntityVideo.getRect().left;
                                                nextEntityVideo.setX(right);
                                                nextEntityVideo.setRight(middle);
                                                for (int i = tmpEntityVideo.getIndex() + 2; i < entityListVideo.size(); i++) {
                                                    Entity mEntity = entityListVideo.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // Right-edge snap to the playhead. The edge lands TOLERANCE_X
                                    // past the playhead rather than exactly on it.
                                    if (onThink && pass) {
                                        float mode = (selectedEntity.getRect().right + currentPosition);


                                        if (mode >= -TOLERANCE_X && mode < TOLERANCE_X) {
                                            onThink = false;
                                            // For example, with currentPosition -250 and
                                            // TOLERANCE_X 0.95, the right edge becomes 250.95.
                                            float toRight = -currentPosition + TOLERANCE_X;
                                            if (selectedEntity instanceof EntityAudio) {
                                                float mLeft = selectedEntity.getRect().right - selectedEntity.getRect().width();
                                                selectedEntity.setX(mLeft);
                                            }
                                            selectedEntity.setRight(toRight);

                                            isCheckLineCursur = true;
                                            startXLine = selectedEntity.getRect().right;
                                            invalidate();

                                            if (iTrimLineCallback != null)
                                                iTrimLineCallback.onPlayVibration();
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
                                            // The same cross-row snap as for the left edge,
                                            // matched against the right edge of the selected item.
                                            for (Pair<Entity, EntityAction> entityAction : entityList) {
                                                Entity entity = entityAction.first;
                                                if (entity.getRect().top == selectedEntity.getRect().top) continue;
                                                if (entity == selectedEntity) continue;
                                                if (entityAction.second == EntityAction.ADD
                                                        || entityAction.second == EntityAction.SPLIT) {
                                                    if (entity.visible()) {
                                                        if ((selectedEntity.getRect().right >= (entity.getRect().left - TOLERANCE_X)
                                                                && selectedEntity.getRect().right <= (entity.getRect().left + TOLERANCE_X))) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().left;
                                                            selectedEntity.setRight(toRight);

                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mLeft = toRight - selectedEntity.getRect().width();
                                                                selectedEntity.setX(mLeft);
                                                            }
                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().right;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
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
                                                        } else if ((selectedEntity.getRect().right >= (entity.getRect().right - TOLERANCE_X)
                                                                && selectedEntity.getRect().right <= (entity.getRect().right + TOLERANCE_X))) {
                                                            onThink = false;
                                                            float toRight = entity.getRect().right;
                                                            selectedEntity.setRight(toRight);

                                                            if (selectedEntity instanceof EntityAudio) {
                                                                float mLeft = toRight - selectedEntity.getRect().width();
                                                                selectedEntity.setX(mLeft);
                                                            }

                                                            isCheckLine = true;
                                                            startXLine = selectedEntity.getRect().right;
                                                            invalidate();
                                                            if (iTrimLineCallback != null)
                                                                iTrimLineCallback.onPlayVibration();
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
                                    }

                                    // The right edge auto-scrolls under the same rules as the
                                    // left. SPEED is made positive with abs when moving right and
                                    // negative when moving left.
                                    if (!(selectedEntity instanceof EntityVideo) && !(selectedEntity instanceof EntityAudio)) {
                                        // Check if need automatic scrolling
                                        if (right >= selectedEntity.getRect().right && (selectedEntity.getRect().right + currentPosition) > DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                SPEED = Math.abs(SPEED);
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else if (right < selectedEntity.getRect().right && (selectedEntity.getRect().right + currentPosition) < -DETECT_RIGHT_MOVE) {
                                            if (!isAutoScroll) {
                                                if (SPEED > 0) SPEED *= -1;
                                                isAutoScroll = true;
                                                autoScrollHandler.post(autoScrollRunnable);
                                            }
                                        } else {
                                            selectedEntity.getRect().right = right;
                                            if (mTimeBeginningEnd == -1)
                                                selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                            else
                                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                            isAutoScroll = false;
                                        }
                                    } else {
                                        selectedEntity.getRect().right = right;
                                        if (mTimeBeginningEnd == -1)
                                            selectedEntity.setLastRight(selectedEntity.getRight() + moveX);
                                        else
                                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;
                                    }

                                    // The new right edge is applied before this check. If it now
                                    // overlaps the next Quran item, that item and all later ones
                                    // are pushed right by the overlap instead of blocking the
                                    // edge.
                                    if (selectedEntity instanceof EntityQuran) {
                                        EntityQuran currentQuranFile = (EntityQuran) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < listQuran.size()) {
                                            EntityQuran nextQuranFile = getPreviewOrNextEntityQuran(listQuran, currentQuranFile.getIndex() + 1, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left) {
                                                float nextQuranWidth = nextQuranFile.getRect().width();
                                                float middle = right + nextQuranWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < listQuran.size(); i++) {
                                                    Entity mEntity = listQuran.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    if (selectedEntity instanceof EntityTranslation) {
                                        EntityTranslation currentQuranFile = (EntityTranslation) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < listTranslation.size()) {
                                            EntityTranslation nextQuranFile = getPreviewOrNextEntityTranslation(listTranslation, currentQuranFile.getIndex() + 1, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left) {
                                                float TranslationWidth = nextQuranFile.getRect().width();
                                                float middle = right + TranslationWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < listTranslation.size(); i++) {
                                                    Entity mEntity = listTranslation.get(i);
                                                    float left = toRight + mEntity.getRect().left;
                                                    float mRight = left + mEntity.getRect().width();
                                                    mEntity.setX(left);
                                                    mEntity.setRight(mRight);
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // For images and text, only items on the selected row are
                                    // pushed. Items on other rows keep their place even when they
                                    // follow in the list.
                                    if (selectedEntity instanceof EntityBitmap) {
                                        EntityBitmap currentQuranFile = (EntityBitmap) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < listImg.size()) {
                                            EntityBitmap nextQuranFile = getPreviewOrNextEntityImg(listImg, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left
                                                    && selectedEntity.getRect().top == nextQuranFile.getRect().top) {
                                                float TranslationWidth = nextQuranFile.getRect().width();
                                                float middle = right + TranslationWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < listImg.size(); i++) {
                                                    Entity mEntity = listImg.get(i);
                                                    if (selectedEntity.getRect().top == mEntity.getRect().top) {
                                                        float left = toRight + mEntity.getRect().left;
                                                        float mRight = left + mEntity.getRect().width();
                                                        mEntity.setX(left);
                                                        mEntity.setRight(mRight);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    if (selectedEntity instanceof EntityText) {
                                        EntityText currentQuranFile = (EntityText) selectedEntity;
                                        if (currentQuranFile.getIndex() + 1 < textList.size()) {
                                            EntityText nextQuranFile = getPreviewOrNextEntitytxt(textList, currentQuranFile.getIndex() + 1, selectedEntity.getRect().top, true);
                                            if (nextQuranFile != null && right > nextQuranFile.getRect().left
                                                    && selectedEntity.getRect().top == nextQuranFile.getRect().top) {
                                                float TranslationWidth = nextQuranFile.getRect().width();
                                                float middle = right + TranslationWidth;
                                                float toRight = right - nextQuranFile.getRect().left;
                                                nextQuranFile.setX(right);
                                                nextQuranFile.setRight(middle);

                                                for (int i = currentQuranFile.getIndex() + 2; i < textList.size(); i++) {
                                                    Entity mEntity = textList.get(i);
                                                    if (selectedEntity.getRect().top == mEntity.getRect().top) {
                                                        float left = toRight + mEntity.getRect().left;
                                                        float mRight = left + mEntity.getRect().width();
                                                        mEntity.setX(left);
                                                        mEntity.setRight(mRight);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }

                                    }

                                    // snapping to the cursor is allowed again once the right edge leaves the tolerance zone
                                    pass = !(selectedEntity.getRect().right >= -TOLERANCE_X * 2 && selectedEntity.getRect().right < TOLERANCE_X * 2);

                                    invalidate();
                                }

                            }


                        } else {
                            // Releasing without a trim handle: a video opens its sound view, and
                            // the callback is told of the release.
                            if (event.getAction() == MotionEvent.ACTION_UP) {

                                if (selectedEntity instanceof EntityVideo) {
                                    iTrimLineCallback.videoSoundView(true, (EntityVideo) selectedEntity);
                                }

                                if (iTrimLineCallback != null) iTrimLineCallback.onUp();

                            }
                        }
                    }


                    // The detectors only get the event if no branch above returned early. A snap
                    // or a jitter-filtered move returns before here, so that event never reaches
                    // scale, rotate, move or tap detection.
                    scaleGestureDetector.onTouchEvent(event);
                    rotateGestureDetector.onTouchEvent(event);
                    moveGestureDetector.onTouchEvent(event);
                    gestureDetectorCompat.onTouchEvent(event);
                }
            } catch (Exception ignored) {

            }
            // Any exception in the handling above is swallowed, and the listener reports every
            // event as consumed.
            return true;
        }
    };
    private  boolean isFling = true;
    // Drag tracking values. The signs start at -1 and are reset to these values on every release.
    private float eventX = 0,eventY = 0,signeX=-1,signeY=-1;
    // False during the 500 ms hold after a snap. While false, trim moves are ignored.
    private boolean onThink = true;
    // Whether a snap to the playhead is allowed on this move. It is cleared after a neighbour
    // clamp and while the edge is still inside the snap zone.
    private boolean pass = true;

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
