package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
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
 * Timeline of Quran verses, translations, images, texts, audio and video entities, each kept in
 * its own list. Dragging, trimming, snapping and auto-scroll are all driven from one touch
 * listener. Positions are timeline pixels offset by currentPosition against the centred cursor.
 */
public class TimeLineView extends FrameLayout{
    private final float MIN_SCALE = 0.35f;
    private int maxTime = -1;
    /**
     * Pixel tolerance shared by move debouncing, cursor snapping and edge snapping.
     */
    private float TOLERANCE_X = 0.95f;
    private List<EntityQuran> listQuran = new ArrayList<>();
    private List<EntityTranslation> listTranslation = new ArrayList<>();
    private List<EntityBitmap> listImg = new ArrayList<>();
    private List<EntityText> textList = new ArrayList<>();
    /**
     * History of (entity, action) pairs. Besides recording MOVE and TRIM actions, it is read by
     * the trim snapping, which takes its ADD and SPLIT entries as the entities on the timeline.
     */
    private Stack<Pair<Entity, EntityAction>> entityList = new Stack<>();
    private Stack<Pair<Entity, EntityAction>> undoEntityList = new Stack<>();
    private List<EntityAudio> entityListAudio = new ArrayList<>();
    private List<EntityVideo> entityListVideo = new ArrayList<>();
    List<Rect> exclusionRects = new ArrayList<>();
    private long lastTime = 0;
    private long lastDifference = 0;
    /**
     * Runnables posted here run on the looper of the thread that creates the view.
     */
    private Handler autoScrollHandler = new Handler();;
    /**
     * Trims the selected entity while a handle is held more than DETECT_RIGHT_MOVE from the
     * cursor. Each tick moves the dragged edge by SPEED and scrolls by the same amount. It is
     * posted only for entities that are neither audio nor video, so those types have no branch
     * here.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedEntity == null){
                return;
            }

            // dragging the right handle
            if (selectedEntity.getTrim_type() == 1){
                // The rect is changed before the checks. Every clip below overwrites it, so no
                // edge value past a neighbour or under the minimum width survives the tick.
                RectF rect = selectedEntity.getRect();
                float right = (rect.right + SPEED);
                rect.right = right;
                // Only a negative SPEED can shrink the entity this far. The edge is pinned at left
                // + second_in_screen and the loop stops.
                if (right - selectedEntity.getRect().left <= second_in_screen) { // keep minimum width
                    selectedEntity.getRect().right = (selectedEntity.getRect().left + second_in_screen);
                    selectedEntity.setLastRight(selectedEntity.getRect().right);
                    invalidate();
                    autoScrollHandler.removeCallbacks(this);
                    return;
                }
                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran entityQuran = (EntityQuran) selectedEntity;
                    // Verses and translations must not overlap. The right edge stops at the next
                    // entry's left, and auto-scroll ends.
                    if (entityQuran.getIndex() + 1 < listQuran.size()) {
                        EntityQuran entityQuranVerse = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1, true);
                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // clip in right
                            selectedEntity.getRect().right = entityQuranVerse.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            invalidate();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            return;
                        }
                    }
                }else  if (selectedEntity instanceof EntityTranslation){
                    EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
                    if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                        EntityTranslation entityQuranVerse = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() + 1, true);
                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // clip in right
                            selectedEntity.getRect().right = entityQuranVerse.getRect().left;
                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                            invalidate();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            return;
                        }
                    }
                }else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap entityImg = (EntityBitmap) selectedEntity;
                    if (entityImg.getIndex() + 1 < listImg.size()) {

                        EntityBitmap entityQuranVerse = getPreviewOrNextEntityImg(listImg, entityImg.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // clip in right
                            // Images and texts share one list across several lines, so a neighbour
                            // only blocks the edge when it sits on the same line.
                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                selectedEntity.getRect().right = entityQuranVerse.getRect().left;
                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                invalidate();
                                autoScrollHandler.removeCallbacks(this);
                                isAutoScroll = false;
                                return;
                            }
                        }
                    }
                }else if (selectedEntity instanceof EntityText) {
                    EntityText entityText = (EntityText) selectedEntity;
                    if (entityText.getIndex() + 1 < textList.size()) {
                        EntityText entityQuranVerse = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1, selectedEntity.getRect().top, true);
                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // clip in right
                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                selectedEntity.getRect().right = entityQuranVerse.getRect().left;
                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                invalidate();
                                autoScrollHandler.removeCallbacks(this);
                                isAutoScroll = false;
                                return;
                            }
                        }
                    }
                }

                selectedEntity.getRect().right = right;
                selectedEntity.setLastRight(selectedEntity.getRect().right);
            }else if (selectedEntity.getTrim_type() == 0){ // dragging the left handle

                RectF rect = selectedEntity.getRect();
                float left = (rect.left + SPEED);
                rect.left = left;
                // The left edge cannot pass the timeline start. The clamped value is still checked
                // against neighbours and written below.
                if (left < 0) { // clip in max

                    left = 0;
                    autoScrollHandler.removeCallbacks(this);
                }else if (selectedEntity.getRect().right - left <= second_in_screen) { // keep minimum width
                    left = (selectedEntity.getRect().right - second_in_screen);
                    autoScrollHandler.removeCallbacks(this);
                }

                if (selectedEntity instanceof EntityQuran) {
                    EntityQuran entityQuran = (EntityQuran) selectedEntity;
                    if (entityQuran.getIndex() > 0) {
                        EntityQuran entityQuranVerse = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() - 1, false);
                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                            selectedEntity.getRect().left = entityQuranVerse.getRect().right;
                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            // Left-edge writes in the trim code are paired with setLastLeft and
                            // updateStartTrim.
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }else if (selectedEntity instanceof EntityTranslation){
                    EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
                    if (entityTranslation.getIndex() > 0) {
                        EntityTranslation entityQuranVerse = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() - 1, false);
                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                            selectedEntity.getRect().left = entityQuranVerse.getRect().right;

                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                            selectedEntity.updateStartTrim();
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }else if (selectedEntity instanceof EntityBitmap) {
                    EntityBitmap entityImg = (EntityBitmap) selectedEntity;
                    if (entityImg.getIndex() > 0) {
                        EntityBitmap entityQuranVerse = getPreviewOrNextEntityImg(listImg, entityImg.getIndex() - 1, entityImg.getRect().top, false);
                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right){ // clip in right

                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                selectedEntity.getRect().left = entityQuranVerse.getRect().right;
                                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                selectedEntity.updateStartTrim();
                                autoScrollHandler.removeCallbacks(this);
                                isAutoScroll = false;
                                invalidate();
                                return;
                            }
                        }
                    }
                }else if (selectedEntity instanceof EntityText) {
                    EntityText entityText = (EntityText) selectedEntity;
                    if (entityText.getIndex() > 0) {
                        EntityText entityQuranVerse = getPreviewOrNextEntitytxt(textList, entityText.getIndex() - 1, entityText.getRect().top, false);
                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                selectedEntity.getRect().left = entityQuranVerse.getRect().right;
                                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                selectedEntity.updateStartTrim();

                                autoScrollHandler.removeCallbacks(this);
                                isAutoScroll = false;
                                invalidate();
                                return;
                            }
                        }
                    }
                }
                selectedEntity.getRect().left = left;
                selectedEntity.setLastLeft(selectedEntity.getRect().left);
                selectedEntity.updateStartTrim();
            }
            // Scrolling runs opposite to the edge so the dragged edge stays under the finger. With
            // SPEED 10 the edge moves right by 10 and currentPosition goes from -100 to -110.
            // currentPosition is held at or below 0, so scrolling back past the timeline start
            // clamps it to 0 and ends the loop.
            currentPosition -= SPEED;
            if (currentPosition > 0) {
                currentPosition = 0;
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
                return;
            }
            // scrolled_with_zoom is the scroll in zoomed pixels. For example, -110 at scaleFactor
            // 1.5 gives -165. It must be refreshed whenever currentPosition changes.
            scrolled_with_zoom = currentPosition * scaleFactor;
            invalidate();
            // The loop ticks every 100 ms until a clip, the minimum width or the timeline start
            // stops it, or ACTION_UP removes it.
            autoScrollHandler.postDelayed(this, 100);
        }
    };;
    /**
     * Moves the whole selected entity by SPEED per tick, keeping its width and scrolling by the
     * same amount. A Quran, translation, image or text entity stops when its right edge reaches
     * the next entry's left or its left reaches the previous entry's right. Other types are only
     * clamped at 0.
     */
    private Runnable autoMoveRunnable= new Runnable() {
        @Override
        public void run() {
            if (selectedEntity == null){
                return;
            }
            float left = selectedEntity.getRect().left + SPEED;
            if (left < 0){
                left = 0;
            }
            if (selectedEntity instanceof EntityQuran) {
                EntityQuran entityQuran = (EntityQuran) selectedEntity;
                if (listQuran.size() > 1 && entityQuran.getIndex() < listQuran.size() -1) {
                    EntityQuran entityQuranVerse = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1, true);
                    if (entityQuranVerse != null) {
                        // Touching already counts as a collision (>=). Example: width 50, next
                        // left 300 and candidate left 260 give 310 >= 300, so the entity lands at
                        // 250..300.
                        if ((left + entityQuran.getRect().width())  >= entityQuranVerse.getRect().left) { // clip in right
                            left = entityQuranVerse.getRect().left - entityQuran.getRect().width();
                            float right = entityQuranVerse.getRect().left;
                            selectedEntity.setRight(right);
                            selectedEntity.setX(left);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }
                if (entityQuran.getIndex() > 0) {
                    EntityQuran entityQuranVerse = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() - 1, false);
                    // Example: previous right 120 and candidate left 115 place the entity at 120
                    // with its width unchanged.
                    if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                        left = entityQuranVerse.getRect().right;
                        float right = selectedEntity.getRect().width() + left;
                        selectedEntity.setX(left);
                        selectedEntity.setRight(right);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }
            }else if (selectedEntity instanceof EntityTranslation){
                EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;

                if (listTranslation.size() > 1 && entityTranslation.getIndex() < listTranslation.size() -1) {
                    EntityTranslation entityQuranVerse = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() + 1, true);
                    if (entityQuranVerse != null) {
                        if ((left + entityTranslation.getRect().width())  >= entityQuranVerse.getRect().left) { // clip in right
                            left = entityQuranVerse.getRect().left - entityTranslation.getRect().width();
                            float right = entityQuranVerse.getRect().left;
                            selectedEntity.setRight(right);
                            selectedEntity.setX(left);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }
                if (entityTranslation.getIndex() > 0) {
                    EntityTranslation entityQuranVerse = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() - 1, false);
                    if (left <= entityQuranVerse.getRect().right){ // clip in right
                        left = entityQuranVerse.getRect().right;
                        float right = selectedEntity.getRect().width() + left;
                        selectedEntity.setX(left);
                        selectedEntity.setRight(right);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }
            }else if (selectedEntity instanceof EntityBitmap) {
                EntityBitmap entityImg = (EntityBitmap) selectedEntity;
                if (listImg.size() > 1 && entityImg.getIndex() < listImg.size() -1) {
                    EntityBitmap entityQuranVerse = getPreviewOrNextEntityImg(listImg, entityImg.getIndex() + 1, selectedEntity.getRect().top,true);

                    if (entityQuranVerse != null) {
                        if ((left + entityImg.getRect().width())  >= entityQuranVerse.getRect().left) { // clip in right
                            left = entityQuranVerse.getRect().left - entityImg.getRect().width();
                            float right = entityQuranVerse.getRect().left;
                            selectedEntity.setRight(right);
                            selectedEntity.setX(left);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }
                if (entityImg.getIndex() > 0) {

                    EntityBitmap entityQuranVerse = getPreviewOrNextEntityImg(listImg, entityImg.getIndex() - 1, selectedEntity.getRect().top,false);
                    if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right){ // clip in right
                        left = entityQuranVerse.getRect().right;
                        float right = selectedEntity.getRect().width() + left;
                        selectedEntity.setX(left);
                        selectedEntity.setRight(right);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }
            }else if (selectedEntity instanceof EntityText) {
                EntityText entityText = (EntityText) selectedEntity;
                if (textList.size() > 1 && entityText.getIndex() < textList.size() -1) {
                    EntityText entityQuranVerse = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1, selectedEntity.getRect().top, true);

                    if (entityQuranVerse != null) {
                        if ((left + entityText.getRect().width())  >= entityQuranVerse.getRect().left) { // clip in right
                            left = entityQuranVerse.getRect().left - entityText.getRect().width();
                            float right = entityQuranVerse.getRect().left;
                            selectedEntity.setRight(right);
                            selectedEntity.setX(left);
                            autoScrollHandler.removeCallbacks(this);
                            isAutoScroll = false;
                            invalidate();
                            return;
                        }
                    }
                }
                if (entityText.getIndex() > 0) {
                    EntityText entityQuranVerse = getPreviewOrNextEntitytxt(textList, entityText.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                        left = entityQuranVerse.getRect().right;
                        float right = selectedEntity.getRect().width() + left;
                        selectedEntity.setX(left);
                        selectedEntity.setRight(right);
                        autoScrollHandler.removeCallbacks(this);
                        isAutoScroll = false;
                        invalidate();
                        return;
                    }
                }
            }
            // This uses the same scroll rule as the trim loop. When the timeline start is reached,
            // the loop stops before the entity is moved in this tick.
            currentPosition -= SPEED;
            if (currentPosition > 0) {
                currentPosition = 0;
                scrolled_with_zoom = currentPosition * scaleFactor;
                autoScrollHandler.removeCallbacks(this);
                invalidate();
                return;
            }

            scrolled_with_zoom = currentPosition * scaleFactor;
            // The width is read before setX so the entity keeps its length; right is then rebuilt
            // from the new left.
            float  width = selectedEntity.getRect().width();
            selectedEntity.setX(left);
            float right = (selectedEntity.getRect().left + width);
            selectedEntity.setRight(right);
            invalidate();
            autoScrollHandler.postDelayed(this, 100);
        }
    };;
    private View.OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            currentEventX = event.getX();
            // Maps the raw touch into timeline coordinates, whose origin sits under the centred
            // cursor and is shifted by the scroll. Example: width_screen 1080, radius 40,
            // currentPosition -200 and no padding turn x 600 into 600 - (540 - 20 - 200) = 280.
            // currentEventX keeps the untranslated x. Everything below, including the gesture
            // detectors, sees the translated event.
            event.setLocation(event.getX() + getPaddingLeft() - ((width_screen * 0.5f) - radius * 0.5f + currentPosition),
                    event.getY() + getPaddingTop() - mScrollY);

            try {
                // Until the detectors exist, every event is consumed and ignored.
                if (scaleGestureDetector == null) {
                    return true;
                }
                // Per-gesture tracking is reset on every ACTION_UP, whether or not an entity is
                // selected.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    eventY = 0;
                    eventX = 0;
                    signeX = -1;
                    signeY = -1;
                    lastTime = 0;
                    lastDifference = 0;
                    countMove = 0;
                    isDetectChange = false;
                }
                if (selectedEntity != null) {
                    if (isMove) {
                        // Ending a move records the change. Max time is recalculated, onChange is
                        // called and MOVE entries go onto entityList, each matched by an
                        // onAddStack call when a callback is set.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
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
                    }
                    if (selectedEntity.getSelectTrim() != null) {
                        if (event.getAction() == MotionEvent.ACTION_UP){
                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                            isAutoScroll = false;
                            // On a move, the branch above has already recalculated max time for
                            // this ACTION_UP.
                            if (!isMove) {
                                calculMaxTime();
                            }
                            if (iTrimLineCallback != null){
                                iTrimLineCallback.onUp();
                            }
                            pass = true;
                            onThink = true;
                            lasX = 0;
                            isOnUp = true;
                            isCheckLineCursur = false;
                            isCheckLine = false;
                            // Only the handle that was dragged gets a TRIM entry and its onUpLeft
                            // or onUpRight call. The trim type is reset only after both checks.
                            if (selectedEntity.getTrim_type() == 0) {
                                selectedEntity.onChange();
                                entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                                if (iTrimLineCallback != null) iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                selectedEntity.onUpLeft();
                            }
                            if (selectedEntity.getTrim_type() == 1) {
                                selectedEntity.onChange();
                                entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                                if (iTrimLineCallback != null){
                                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                }
                                selectedEntity.onUpRight();

                            }
                            selectedEntity.resetTrim_type();
                            isMove = false;

                            invalidate();
                        }

                        if (event.getAction() == MotionEvent.ACTION_MOVE) {

                            // Moves rejected by isPass are consumed and never reach the gesture
                            // detectors.
                            if (!isPass(event)) {
                                return true;
                            }
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onMove();
                            }
                            //start trim
                            if (selectedEntity.getTrim_type() == 0 && onThink) {
                                // Moves smaller than TOLERANCE_X since the last handled x are
                                // dropped. lasX returns to 0 on ACTION_UP.
                                if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) {
                                    return false;
                                }
                                lasX = event.getX();
                                // difing is measured from the down position, not from the last
                                // move, so the new left is getLeft() plus the whole drag distance.
                                float difing = event.getX() - selectedEntity.getDownX();
                                if (difing == 0) {
                                    return false;
                                }
                                selectedEntity.setTrimLeft(true);
                                float left = (selectedEntity.getLeft() + difing);
                                // Only video may be trimmed to a negative left.
                                if (left < 0 && !(selectedEntity instanceof EntityVideo)) { // clip in max
                                    left = (0);
                                }else if (selectedEntity.getRect().right - left <= second_in_screen) { // keep minimum width
                                    left = (selectedEntity.getRect().right - second_in_screen);
                                }
                                float right;
                                // stays -1 unless the entity is an audio or a video
                                float max_size;
                                if (selectedEntity instanceof EntityAudio){
                                    EntityAudio entityAudio = (EntityAudio) selectedEntity;

                                    // y is the furthest right the source reaches. The left handle
                                    // may not open the clip wider than getMax. Example: right 500,
                                    // offset_right 100 and max 450 give y 600, so a left of 100
                                    // (span 500) is replaced by 150.
                                    float y = (selectedEntity.getRect().right + entityAudio.getOffset_right());
                                    max_size = y - left ;
                                    if (max_size  > entityAudio.getMax()){
                                        right = (selectedEntity.getRect().right + entityAudio.getOffset_right()) - entityAudio.getMax();
                                        selectedEntity.setX(right);
                                        entityAudio.updateStartTrim();
                                        invalidate();
                                        return true;
                                    }
                                    if (entityAudio.getIndex() > 0) {
                                        EntityAudio entityQuranVerse = getPreviewOrNextEntityAudio(entityListAudio, entityAudio.getIndex() - 1, false);
                                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right){ // clip in right
                                            left = entityQuranVerse.getRect().right;
                                            right = selectedEntity.getRect().width() + left;
                                            selectedEntity.setX(left);
                                            entityAudio.updateStartTrim();
                                            selectedEntity.setRight(right);
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }else{
                                    max_size = -1;
                                }
                                if (selectedEntity instanceof EntityVideo){
                                    EntityVideo entityVideo = (EntityVideo) selectedEntity;
                                    // Video follows the same limit using getMax_time. When it is
                                    // exceeded, the right edge is rebuilt from max(0, left) +
                                    // getMax_time - getOffset_right. A negative left is pulled
                                    // back to 0 with the right edge capped at getMax_time -
                                    // getOffset. Both offsets are then reset to 0.
                                    float y = (selectedEntity.getRect().right + selectedEntity.getOffset_right());
                                    max_size = y - left ;
                                    if (max_size  > entityVideo.getMax_time()){
                                        right = Math.max(0f, selectedEntity.getRect().left) + entityVideo.getMax_time() - selectedEntity.getOffset_right();
                                        selectedEntity.setRight(right);
                                        if ((selectedEntity.getRect().left) < 0) {
                                            selectedEntity.setX(0);

                                            if (selectedEntity.getRect().right > (entityVideo.getMax_time() - entityVideo.getOffset())){
                                                entityVideo.setRight((entityVideo.getMax_time() - entityVideo.getOffset()));
                                            }
                                        }
                                        entityVideo.setOffset(0);
                                        entityVideo.setTmpOffset(0);
                                        invalidate();
                                        return true;
                                    }

                                }

                                // A verse or translation may not open over the previous one. The
                                // left edge stops at its right, and pass is cleared, which
                                // disables the snapping block until it is set again.
                                if (selectedEntity instanceof EntityQuran) {
                                    EntityQuran entityQuran = (EntityQuran) selectedEntity;
                                    if (entityQuran.getIndex() > 0) {
                                        EntityQuran entityQuranVerse = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() - 1, false);
                                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                                            selectedEntity.setX(entityQuranVerse.getRect().right);
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }
                                if (selectedEntity instanceof EntityTranslation) {
                                    EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
                                    if (entityTranslation.getIndex() > 0) {
                                        EntityTranslation entityQuranVerse = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() - 1, false);
                                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                                            selectedEntity.setX(entityQuranVerse.getRect().right);
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }

                                // Images only clip against the previous image on the same line.
                                if (selectedEntity instanceof EntityBitmap) {
                                    EntityBitmap entityImg = (EntityBitmap) selectedEntity;
                                    if (entityImg.getIndex() > 0) {
                                        EntityBitmap entityQuranVerse = getPreviewOrNextEntityImg(listImg, entityImg.getIndex() - 1, entityImg.getRect().top,false);
                                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right){ // clip in right

                                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                                selectedEntity.setX(entityQuranVerse.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }
                                }

                                if (selectedEntity instanceof EntityText) {
                                    EntityText entityText = (EntityText) selectedEntity;
                                    if (entityText.getIndex() > 0) {
                                        EntityText entityQuranVerse = getPreviewOrNextEntitytxt(textList, entityText.getIndex() - 1, entityText.getRect().top, false);
                                        if (entityQuranVerse != null && left <= entityQuranVerse.getRect().right) { // clip in right
                                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                                selectedEntity.setX(entityQuranVerse.getRect().right);
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }
                                }

                                if (onThink && pass) {
                                    // snap the left edge to the cursor
                                    float cu_left = selectedEntity.getRect().left + currentPosition;
                                    // cu_left is the left edge relative to the cursor, which sits
                                    // at timeline x -currentPosition. Within ±TOLERANCE_X the edge
                                    // is placed exactly on the cursor.
                                    if (cu_left >= -TOLERANCE_X && (cu_left < TOLERANCE_X)) {
                                        onThink = false;
                                        float current_right = (-currentPosition);
                                        selectedEntity.setX(current_right);
                                        selectedEntity.updateStartTrim();
                                        if (selectedEntity instanceof EntityAudio) {
                                            right = (current_right + selectedEntity.getRect().width());
                                            selectedEntity.setRight(right);
                                        }
                                        isCheckLineCursur = true;
                                        startXLine = selectedEntity.getRect().left;
                                        invalidate();

                                        if (iTrimLineCallback != null){
                                            iTrimLineCallback.onPlayVibration();
                                        }
                                        // For 500 ms after a snap, onThink stays false, so both
                                        // trim branches are skipped and the edge holds still. Then
                                        // downX is reset to the event x, so the next drag is
                                        // measured from the snapped place instead of jumping back.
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
                                    }
                                    // snap the left edge to the edges of entities on other lines
                                    for(Pair<Entity, EntityAction>entityPair : entityList){
                                        if (entityPair.first.getRect().top != selectedEntity.getRect().top && entityPair.first != selectedEntity) {
                                            if ((entityPair.second == EntityAction.ADD || entityPair.second == EntityAction.SPLIT) && entityPair.first.visible()) {
                                                if (selectedEntity.getRect().left >= entityPair.first.getRect().left - TOLERANCE_X && selectedEntity.getRect().left <= entityPair.first.getRect().left + TOLERANCE_X) {

                                                    onThink = false;
                                                    selectedEntity.setX(entityPair.first.getRect().left);
                                                    selectedEntity.updateStartTrim();
                                                    if (selectedEntity instanceof EntityAudio) {
                                                        right = (entityPair.first.getRect().left + selectedEntity.getRect().width());
                                                        selectedEntity.setRight(right);
                                                    }
                                                    isCheckLine = true;
                                                    startXLine = selectedEntity.getRect().left;
                                                    invalidate();
                                                    if (iTrimLineCallback != null){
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
                                                } else if (selectedEntity.getRect().left >= entityPair.first.getRect().right - TOLERANCE_X && selectedEntity.getRect().left <= entityPair.first.getRect().right + TOLERANCE_X) {
                                                    onThink = false;
                                                    selectedEntity.setX(entityPair.first.getRect().right);
                                                    if (selectedEntity instanceof EntityAudio) {
                                                        right = (entityPair.first.getRect().right + selectedEntity.getRect().width());
                                                        selectedEntity.setRight(right);
                                                        selectedEntity.updateStartTrim();
                                                    }
                                                    isCheckLine = true;
                                                    startXLine = selectedEntity.getRect().left;
                                                    invalidate();
                                                    if (iTrimLineCallback != null){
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
                                // Auto-scroll starts only while the edge moves outward and sits
                                // more than DETECT_RIGHT_MOVE from the cursor. SPEED takes the
                                // sign of the drag direction. The isAutoScroll guard keeps a
                                // single loop posted. Audio and video never auto-scroll and always
                                // take the new edge directly.
                                if (!(selectedEntity instanceof EntityVideo) && !(selectedEntity instanceof EntityAudio)) {
                                    if (left >= selectedEntity.getRect().left && selectedEntity.getRect().left + currentPosition > DETECT_RIGHT_MOVE) {

                                        if (!isAutoScroll) {

                                            if (SPEED < 0){
                                                SPEED *= -1;
                                            }
                                            isAutoScroll = true;
                                            autoScrollHandler.post(autoScrollRunnable);
                                        }
                                    } else if (left < selectedEntity.getRect().left && selectedEntity.getRect().left + currentPosition < -DETECT_RIGHT_MOVE) {
                                        if (!isAutoScroll) {
                                            if (SPEED > 0){
                                                SPEED *= -1;
                                            }
                                            isAutoScroll = true;
                                            autoScrollHandler.post(autoScrollRunnable);
                                        }
                                    } else {
                                        selectedEntity.getRect().left = (left);
                                        // Without an audio or video limit the last left keeps the
                                        // unclamped getLeft() + difing; with a limit it keeps the
                                        // value actually written to the rect.
                                        if (max_size == -1){
                                            selectedEntity.setLastLeft(selectedEntity.getLeft() + difing);
                                        }else{
                                            selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                        }
                                        selectedEntity.updateStartTrim();
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;
                                    }
                                }else{

                                    selectedEntity.getRect().left = (left);
                                    if (max_size == -1){
                                        selectedEntity.setLastLeft(selectedEntity.getLeft() + difing);
                                    }else{
                                        selectedEntity.setLastLeft(selectedEntity.getRect().left);
                                    }
                                    selectedEntity.updateStartTrim();
                                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                    isAutoScroll = false;
                                }

                                // pass is false only while the left edge lies in [-TOLERANCE_X,
                                // TOLERANCE_X), i.e. at the timeline start, so the snapping block
                                // is skipped on the next move there.
                                pass = !((selectedEntity.getRect().left >= -TOLERANCE_X) && (selectedEntity.getRect().left < TOLERANCE_X));
                                invalidate();


                            } else if (selectedEntity.getTrim_type() == 1 && onThink) {
                                if (Math.abs(event.getX() - lasX) <= TOLERANCE_X) {
                                    return false;
                                }
                                lasX = event.getX();
                                float difing = event.getX() - selectedEntity.getDownX();
                                if (difing == 0) {
                                    return false;
                                }
                                // The new right is getRight() plus the whole drag from the down
                                // position.
                                float right = (selectedEntity.getRight() + difing);
                                if ((right - selectedEntity.getRect().left) <= second_in_screen) { // keep minimum width
                                    right = (selectedEntity.getRect().left + second_in_screen);
                                }
                                float left;
                                // stays -1 unless the entity is an audio or a video
                                float max_size;
                                if (selectedEntity instanceof EntityAudio){
                                    EntityAudio entityAudio = (EntityAudio) selectedEntity;

                                    max_size = right - selectedEntity.getRect().left ;
                                    // The right handle may not open the audio wider than getMax
                                    // minus getOffset_left. Example: left 100, max 450 and
                                    // offset_left 50 cap right at 500.
                                    if (max_size  > (entityAudio.getMax() - entityAudio.getOffset_left())){
                                        left = (selectedEntity.getRect().left + (entityAudio.getMax() - entityAudio.getOffset_left())) ;
                                        right = left;
                                    }else if (entityAudio.getIndex() + 1 < entityListAudio.size()) {
                                        EntityAudio entityQuranVerse = getPreviewOrNextEntityAudio(entityListAudio, entityAudio.getIndex() + 1, true);
                                        // Widening an audio pushes the following audio instead of
                                        // clipping. The next one and every later one shift right
                                        // by the overlap. Example: a new right of 320 against a
                                        // next audio at 300..380 gives an overlap of 20, so the
                                        // next audio moves to 320..400 and the rest shift by 20.
                                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // push the next audio
                                            selectedEntity.getRect().right = right;
                                            if (max_size == -1){
                                                selectedEntity.setLastRight(selectedEntity.getRight() + difing);
                                            }else{
                                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                            }
                                            left = entityQuranVerse.getRect().width() + right;
                                            max_size = right - entityQuranVerse.getRect().left;
                                            entityQuranVerse.setX(right);
                                            entityQuranVerse.setRight(left);


                                            // getIndex() is used as the entity's position in its
                                            // list, so every entity from index + 2 onward is
                                            // shifted.
                                            for (int i = entityAudio.getIndex() + 2; i < entityListAudio.size(); i++) {
                                                Entity entity = entityListAudio.get(i);
                                                left = entity.getRect().left + max_size;
                                                right = entity.getRect().width() + left;
                                                entity.setX(left);
                                                entity.setRight(right);
                                            }
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }else{
                                    max_size = -1;
                                }
                                // Video follows the same cap (getMax_time minus getOffset_left)
                                // and the same push rule as audio, on entityListVideo.
                                if (selectedEntity instanceof EntityVideo){
                                    EntityVideo entityVideo = (EntityVideo) selectedEntity;
                                    max_size = right - selectedEntity.getRect().left;
                                    if (max_size  > (entityVideo.getMax_time() - entityVideo.getOffset_left())){
                                            left = (selectedEntity.getRect().left + (entityVideo.getMax_time() - entityVideo.getOffset_left())) ;
                                            right = left;
                                    }else if (entityVideo.getIndex() + 1 < entityListVideo.size()) {
                                        EntityVideo entityQuranVerse = getPreviewOrNextEntityVideo(entityListVideo, entityVideo.getIndex() + 1, true);
                                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // push the next video
                                            selectedEntity.getRect().right = right;
                                            if (max_size == -1){
                                                selectedEntity.setLastRight(selectedEntity.getRight() + difing);
                                            }else{
                                                selectedEntity.setLastRight(selectedEntity.getRect().right);
                                            }
                                            left = entityQuranVerse.getRect().width() + right;
                                            max_size = right - entityQuranVerse.getRect().left;
                                            entityQuranVerse.setX(right);
                                            entityQuranVerse.setRight(left);
                                            for (int i = entityVideo.getIndex() + 2; i < entityListVideo.size(); i++) {
                                                Entity entity = entityListVideo.get(i);
                                                left = entity.getRect().left + max_size;
                                                right = entity.getRect().width() + left;
                                                entity.setX(left);
                                                entity.setRight(right);
                                            }
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }

                                if (onThink && pass) {
                                    // snap the right edge to the cursor
                                    float cu_right = (selectedEntity.getRect().right + currentPosition);
                                    // cu_right is the right edge relative to the cursor. On a snap
                                    // the edge is set TOLERANCE_X past the cursor, not onto it.
                                    if (cu_right >= -TOLERANCE_X && (cu_right < TOLERANCE_X)) {
                                        onThink = false;
                                        float current_left = (-currentPosition + TOLERANCE_X);

                                        if (selectedEntity instanceof EntityAudio) {
                                            left = (selectedEntity.getRect().right - selectedEntity.getRect().width());
                                            selectedEntity.setX(left);
                                        }
                                        selectedEntity.setRight(current_left);
                                        isCheckLineCursur = true;
                                        startXLine = selectedEntity.getRect().right;
                                        invalidate();
                                        if (iTrimLineCallback != null){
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
                                    }

                                    // snap the right edge to the edges of entities on other lines
                                    for(Pair<Entity, EntityAction>entityPair : entityList){
                                        if (entityPair.first.getRect().top != selectedEntity.getRect().top && entityPair.first != selectedEntity) {
                                            if ((entityPair.second == EntityAction.ADD || entityPair.second == EntityAction.SPLIT) && entityPair.first.visible()) {
                                                if (selectedEntity.getRect().right >= entityPair.first.getRect().left - TOLERANCE_X && selectedEntity.getRect().right <= entityPair.first.getRect().left + TOLERANCE_X){
                                                    onThink = false;
                                                    selectedEntity.setRight(entityPair.first.getRect().left);
                                                    if (selectedEntity instanceof EntityAudio) {
                                                        float right_au =  entityPair.first.getRect().left - selectedEntity.getRect().width();
                                                        selectedEntity.setX(right_au);
                                                    }
                                                    isCheckLine = true;
                                                    startXLine = selectedEntity.getRect().right;

                                                    invalidate();
                                                    if (iTrimLineCallback != null){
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
                                                } else if (selectedEntity.getRect().right >= entityPair.first.getRect().right - TOLERANCE_X && selectedEntity.getRect().right <= entityPair.first.getRect().right + TOLERANCE_X) {
                                                    onThink = false;
                                                    selectedEntity.setRight(entityPair.first.getRect().right);
                                                    if (selectedEntity instanceof EntityAudio) {
                                                        float right_au =  entityPair.first.getRect().right - selectedEntity.getRect().width();
                                                        selectedEntity.setX(right_au);
                                                    }
                                                    isCheckLine = true;
                                                    startXLine = selectedEntity.getRect().right;
                                                    invalidate();
                                                    if (iTrimLineCallback != null){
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
                                // This is the same auto-scroll start rule as for the left handle,
                                // measured from the right edge.
                                if (!(selectedEntity instanceof EntityVideo) && !(selectedEntity instanceof EntityAudio)) {
                                    if (right >= selectedEntity.getRect().right && selectedEntity.getRect().right + currentPosition > DETECT_RIGHT_MOVE) {
                                        if (!isAutoScroll) {

                                            SPEED = Math.abs(SPEED);
                                            isAutoScroll = true;
                                            autoScrollHandler.post(autoScrollRunnable);
                                        }
                                    } else if (right < selectedEntity.getRect().right && selectedEntity.getRect().right + currentPosition < -DETECT_RIGHT_MOVE) {
                                        if (!isAutoScroll) {
                                            if (SPEED > 0){
                                                SPEED *= -1;
                                            }
                                            isAutoScroll = true;
                                            autoScrollHandler.post(autoScrollRunnable);
                                        }
                                    } else {
                                        selectedEntity.getRect().right = right;
                                        if (max_size == -1){
                                            selectedEntity.setLastRight(selectedEntity.getRight() + difing);
                                        }else{
                                            selectedEntity.setLastRight(selectedEntity.getRect().right);
                                        }
                                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                        isAutoScroll = false;
                                    }
                                }else{
                                    selectedEntity.getRect().right = right;
                                    if (max_size == -1){
                                        selectedEntity.setLastRight(selectedEntity.getRight() + difing);
                                    }else{
                                        selectedEntity.setLastRight(selectedEntity.getRect().right);
                                    }
                                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                                    isAutoScroll = false;
                                }

                                // Widening a verse pushes the rest of listQuran right by the
                                // overlap. The dragged edge itself was already written above.
                                if (selectedEntity instanceof EntityQuran) {
                                    EntityQuran entityQuran = (EntityQuran) selectedEntity;
                                    if (entityQuran.getIndex() + 1 < listQuran.size()) {
                                        EntityQuran entityQuranVerse = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1, true);
                                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // push the following verses
                                            left = entityQuranVerse.getRect().width() + right;
                                            max_size = right - entityQuranVerse.getRect().left;
                                            entityQuranVerse.setX(right);
                                            entityQuranVerse.setRight(left);
                                            for (int i = entityQuran.getIndex() + 2; i < listQuran.size(); i++) {
                                                Entity entity = listQuran.get(i);
                                                left = entity.getRect().left + max_size;
                                                right = entity.getRect().width() + left;
                                                entity.setX(left);
                                                entity.setRight(right);
                                            }
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }
                                if (selectedEntity instanceof EntityTranslation) {
                                    EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
                                    if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                                        EntityTranslation entityQuranVerse = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() + 1, true);
                                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // push the following translations
                                            left = entityQuranVerse.getRect().width() + right;
                                            max_size = right - entityQuranVerse.getRect().left;
                                            entityQuranVerse.setX(right);
                                            entityQuranVerse.setRight(left);
                                            for (int i = entityTranslation.getIndex() + 2; i < listTranslation.size(); i++) {
                                                Entity entity = listTranslation.get(i);
                                                left = entity.getRect().left + max_size;
                                                right = entity.getRect().width() + left;
                                                entity.setX(left);
                                                entity.setRight(right);
                                            }
                                            pass = false;
                                            invalidate();
                                            return true;
                                        }
                                    }
                                }
                                if (selectedEntity instanceof EntityBitmap) {
                                    EntityBitmap entityImg = (EntityBitmap) selectedEntity;
                                    if (entityImg.getIndex() + 1 < listImg.size()) {
                                        EntityBitmap entityQuranVerse = getPreviewOrNextEntityImg(listImg, entityImg.getIndex() + 1, selectedEntity.getRect().top, true);
                                        // For images and texts only entities on the same line
                                        // (equal top) are pushed; other lines in the list keep
                                        // their place.
                                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // push the following images on the same line
                                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                                left = entityQuranVerse.getRect().width() + right;
                                                max_size = right - entityQuranVerse.getRect().left;
                                                entityQuranVerse.setX(right);
                                                entityQuranVerse.setRight(left);
                                                for (int i = entityImg.getIndex() + 2; i < listImg.size(); i++) {
                                                    Entity entity = listImg.get(i);
                                                    if (selectedEntity.getRect().top == entity.getRect().top) {
                                                        left = entity.getRect().left + max_size;
                                                        right = entity.getRect().width() + left;
                                                        entity.setX(left);
                                                        entity.setRight(right);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }
                                }
                                if (selectedEntity instanceof EntityText) {
                                    EntityText entityText = (EntityText) selectedEntity;
                                    if (entityText.getIndex() + 1 < textList.size()) {
                                        EntityText entityQuranVerse = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1, selectedEntity.getRect().top, true);
                                        if (entityQuranVerse != null && right > entityQuranVerse.getRect().left) { // push the following texts on the same line
                                            if (selectedEntity.getRect().top == entityQuranVerse.getRect().top) {
                                                left = entityQuranVerse.getRect().width() + right;
                                                max_size = right - entityQuranVerse.getRect().left;
                                                entityQuranVerse.setX(right);
                                                entityQuranVerse.setRight(left);
                                                for (int i = entityText.getIndex() + 2; i < textList.size(); i++) {
                                                    Entity entity = textList.get(i);
                                                    if (selectedEntity.getRect().top == entity.getRect().top) {
                                                        left = entity.getRect().left + max_size;
                                                        right = entity.getRect().width() + left;
                                                        entity.setX(left);
                                                        entity.setRight(right);
                                                    }
                                                }
                                                pass = false;
                                                invalidate();
                                                return true;
                                            }
                                        }
                                    }
                                }
                                // The dead zone here is twice as wide as on the left handle. pass
                                // is false only while the right edge lies in [-2·TOLERANCE_X,
                                // 2·TOLERANCE_X).
                                pass = !(selectedEntity.getRect().right >= -TOLERANCE_X * 2) || !(selectedEntity.getRect().right < TOLERANCE_X * 2);

                                invalidate();
                            }

                        }
                    }else {
                        // With an entity selected but no trim handle in use, lifting the finger on
                        // a video reports it to videoSoundView before onUp.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (selectedEntity instanceof EntityVideo){
                                iTrimLineCallback.videoSoundView(true, (EntityVideo) selectedEntity);
                            }
                            if (iTrimLineCallback != null){
                                iTrimLineCallback.onUp();
                            }
                        }
                    }
                }


                // This is reached only when no branch above returned early. The four detectors
                // receive the already translated event in this order.
                scaleGestureDetector.onTouchEvent(event);
                rotateGestureDetector.onTouchEvent(event);
                moveGestureDetector.onTouchEvent(event);
                gestureDetectorCompat.onTouchEvent(event);
            }catch (Exception e){

            }
            return true;
        }
    };
    private boolean isFling = true;
    private float eventX = 0;
    private float eventY = 0;
    private float signeX = -1;
    private float signeY = -1;
    /**
     * onThink is false during the 500 ms hold after a snap. pass gates the snapping block and is
     * cleared by clips and when the hold ends.
     */
    private boolean onThink = true;
    private boolean pass = true;

    public TimeLineView(Context context) {
        super(context);
        init(context);
    }
}
