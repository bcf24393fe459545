package zendenex.asaloun.quranvideoediting.widgets;

import android.util.Pair;
import android.widget.FrameLayout;

import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityBitmap;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityQuran;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityText;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityTranslation;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;
import java.util.Stack;

public class TimeLineView extends FrameLayout {
    /**
     * This may be null. Every call through it here is guarded, so the timeline still edits and
     * records history without a listener.
     */
    private ITrimLineCallback iTrimLineCallback;
    private Entity selectedEntity;
    private List<EntityQuran> listQuran;
    private List<EntityTranslation> listTranslation;
    private List<EntityBitmap> listImg;
    private List<EntityText> textList;
    /**
     * Undo history of (entity, action) pairs with the newest on top. Every push in this file is
     * paired with an onAddStack(TIME_LINE_VIEW) call when a callback is set, so both records grow
     * together.
     */
    private Stack<Pair<Entity, EntityAction>> entityList;

    public interface ITrimLineCallback {
        void onUpdate(MotionEntity selectedEntity);

        void onSplit(Entity selectedEntity);

        void onDelete(Entity selectedEntity);

        void onSelectEntity(Entity entity, float rippleX);

        void pause();

        void onEmptySelect();

        void onEditEntity(Entity entity);

        void onSeekPlayer(float time);

        void onUpdatePlayerAudio(EntityAudio selectApostion);

        void onAddStack(EntityAction action);

        void onMove();

        void onUp();

        void onUpdate(boolean isMove);

        void onPlayVibration();

        void onRedoAudio();

        void onRedoVideo(EntityVideo video);

        void onAddVideoNotInvalid(Entity entity);

        void onAddVideo(Entity entity);

        void updateSoundBtn();

        void updateSoundBtn(EntityVideo entity);

        void fadeInAudio(float v);

        void fadeOutAudio(float v);

        void videoSoundView(boolean b, EntityVideo entity);
    }

    // Trims the end of the selected entity to the current position; entities that would overlap
    // are pushed to the right by the same amount.
    public void translateUntilNow() {
        // This is the minimum width an entity must keep from its left edge to the current position
        // before a trim is allowed. It is half of getSecond_in_screen().
        float nedded_w_to_allow_trim = getSecond_in_screen() / 2;
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;

            // The current position's absolute value is used as the x of "now" on the timeline, in
            // the same units as the entity rects.
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityQuran.getRect().left;
            // If trimming here would leave less than the minimum width, nothing changes and
            // nothing is recorded.
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            // Neighbours are only checked when a later entry exists in the list. Otherwise control
            // drops to the plain trim after this block.
            if (entityQuran.getIndex() + 1 < listQuran.size()) {
                EntityQuran next = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1, true);
                if (next != null) {
                    // The right edge is set before it is read back, so the overlap test uses the
                    // new end. The new end can be beyond the old one, which lengthens the entity.
                    entityQuran.setRight(now_time_x);

                    float selected_entity_right = entityQuran.getRect().right;
                    // Neighbours move only when the new end passes the next entity's start.
                    // Without an overlap, only the selected entity is trimmed.
                    if (selected_entity_right > next.getRect().left) {
                        // The next entry's width is read before setCurrentRect() and the moves
                        // below, so its length is kept. For example, if the trimmed right is 400
                        // and next spans 350..550, next becomes 400..600.
                        float next_endTime = (entityQuran.getRect().right + next.getRect().width());

                        // This is how far the trimmed entity now reaches into the next one, 50 in
                        // the example. Later entries are pushed right by this amount.
                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        // The next entity starts exactly at the trimmed end, leaving no gap and no
                        // overlap.
                        next.setX(entityQuran.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        // Each moved entity is pushed twice, and each push is matched by one
                        // onAddStack call below. Changing one side alone puts the two histories
                        // out of step.
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                        }
                        //## update later_entity
                        for (int i = entityQuran.getIndex() + 2; i < listQuran.size(); i++) {
                            EntityQuran candidateItem = listQuran.get(i);
                            candidateItem.setCurrentRect();
                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                            }
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    // The trim is pushed after any MOVE pairs, so it sits on top of the stack.
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    // Returning here keeps the plain trim below from running and being recorded a
                    // second time.
                    return;
                }
            }
            // This is reached when the entity is last in its list, or when no next entity was
            // found. Only the end changes, and nothing else is shifted.
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        // This is the same trim-and-push as for Quran entries, applied to listTranslation.
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityTranslation.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                EntityTranslation next = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() + 1, true);
                if (next != null) {
                    entityTranslation.setRight(now_time_x);
                    float selected_entity_right = entityTranslation.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityTranslation.getRect().right + next.getRect().width());

                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityTranslation.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                        //## update later_entity
                        for (int i = entityTranslation.getIndex() + 2; i < listTranslation.size(); i++) {
                            EntityTranslation candidateItem = listTranslation.get(i);
                            candidateItem.setCurrentRect();
                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            }
                        }
                    }
                    invalidate();
                    this.selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        // This is the same trim-and-push for text entries. The neighbour lookup also takes this
        // entity's rect top.
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityText.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityText.getIndex() + 1 < textList.size()) {
                // The rect top is passed so the lookup can match against the entity's row. The
                // shifting loop below still walks every later entry in textList by index.
                EntityText next = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1, entityText.getRect().top, true);
                if (next != null) {
                    entityText.setRight(now_time_x);
                    float selected_entity_right = entityText.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityText.getRect().right + next.getRect().width());
                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityText.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                        }
                        //## update later_entity
                        for (int i = entityText.getIndex() + 2; i < textList.size(); i++) {
                            EntityText candidateItem = textList.get(i);
                            candidateItem.setCurrentRect();
                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                            }
                        }
                    }
                    invalidate();
                    this.selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        // This is the same trim-and-push for images over listImg, with the rect top passed to the
        // lookup as for text.
        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            float now_time_x = Math.abs(getCurrentPosition());
            float width_until_now = now_time_x - entityBitmap.getRect().left;
            if (width_until_now < nedded_w_to_allow_trim) {
                return;
            }
            if (entityBitmap.getIndex() + 1 < listImg.size()) {
                EntityBitmap next = getPreviewOrNextEntityImg(listImg, entityBitmap.getIndex() + 1, entityBitmap.getRect().top, true);
                if (next != null) {
                    entityBitmap.setRight(now_time_x);
                    float selected_entity_right = entityBitmap.getRect().right;
                    if (selected_entity_right > next.getRect().left) {
                        float next_endTime = (entityBitmap.getRect().right + next.getRect().width());
                        float before_update = selected_entity_right - next.getRect().left;

                        //## update next_entity
                        next.setCurrentRect();
                        next.setX(entityBitmap.getRect().right);
                        next.setRight(next_endTime);
                        next.onChange();
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        entityList.push(new Pair<>(next, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                        }
                        //## update later_entity
                        for (int i = entityBitmap.getIndex() + 2; i < listImg.size(); i++) {
                            EntityBitmap candidateItem = listImg.get(i);
                            candidateItem.setCurrentRect();

                            float new_startTime = (candidateItem.getRect().left + before_update);
                            float new_endTime = (candidateItem.getRect().width()) + new_startTime;
                            candidateItem.setX(new_startTime);
                            candidateItem.setRight(new_endTime);
                            invalidate();
                            candidateItem.onChange();
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            entityList.push(new Pair<>(candidateItem, EntityAction.MOVE));
                            if (iTrimLineCallback != null) {
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                            }
                        }
                    }
                    invalidate();
                    this.selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setRight(now_time_x);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }

    }

    // Moves the start of the selected entity back to the end of the previous entity,
    // or to 0 when there is none.
    public void translateToStart() {
        // Only the selected entity's start changes. The previous entity and everything after stay
        // where they are.
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            // There is no earlier entry at index 0, so the start goes straight to 0.
            if (entityQuran.getIndex() - 1 >= 0) {
                EntityQuran previous = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() - 1, false);
                if (previous != null) {
                    // Setting the start to the previous entity's end closes the gap without
                    // overlapping it.
                    entityQuran.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            // This is used when the entity is first in its list, or when the lookup returned null.
            // The start becomes the timeline origin.
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        // This is the same snap-back for translation entries, over listTranslation.
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            if (entityTranslation.getIndex() - 1 >= 0) {
                EntityTranslation previous = getPreviewOrNextEntityTranslation(listTranslation, entityTranslation.getIndex() - 1, false);
                if (previous != null) {
                    entityTranslation.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        // This is the same snap-back for text entries. The previous entity is looked up with this
        // entity's rect top.
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            if (entityText.getIndex() - 1 >= 0) {
                EntityText previous = getPreviewOrNextEntitytxt(textList, entityText.getIndex() - 1, entityText.getRect().top, false);
                if (previous != null) {
                    entityText.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
        // This is the same snap-back for images over listImg, again passing the rect top to the
        // lookup.
        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            if (entityBitmap.getIndex() - 1 >= 0) {
                EntityBitmap previous = getPreviewOrNextEntityImg(listImg, entityBitmap.getIndex() - 1, entityBitmap.getRect().top, false);
                if (previous != null) {
                    entityBitmap.setX(previous.getRect().right);

                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(0);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }
        }
    }
}
