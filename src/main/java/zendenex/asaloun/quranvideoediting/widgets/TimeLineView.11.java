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
    private List<EntityQuran> listQuran;
    private List<EntityTranslation> listTranslation;

    private List<EntityText> textList;
    private List<EntityBitmap> listImg;

    private boolean pass;

    /**
     * Pairs are pushed here as entities are trimmed or moved. Each push in this file is matched by
     * an onAddStack(TIME_LINE_VIEW) notification.
     */
    private Stack<Pair<Entity, EntityAction>> entityList;
    public interface ITrimLineCallback {
         void onSelectEntity(Entity motionEntity, float xPos);

         void pause();

        void onUp();

        void fadeInAudio(float startTime);

         void onSplit(Entity cloneEntity);

         void onUpdate(boolean isVideo);

         void onUpdatePlayerAudio(EntityAudio audio);

         void videoSoundView(boolean isEnable, EntityVideo selectedEntity);

         void updateSoundBtn(EntityVideo selectedEntity);

         void updateSoundBtn();

         void fadeOutAudio(float startTime);

        void onEditEntity(Entity motionEntity);

        void onDelete(Entity selectedEntity);

        void onPlayVibration();

         void onUpdate(MotionEntity motionEntity);

         void onAddStack(EntityAction action);

        void onAddVideo(Entity selectedEntity);

        void onAddVideoNotInvalid(Entity selectedEntity);

        void onMove();

        void onEmptySelect();

         void onSeekPlayer(float startTime);

         void onRedoVideo(EntityVideo clone);

        void onRedoAudio();
    }

    private Entity selectedEntity;
    /**
     * Every call through this callback is null-checked, so the view works without one; only the
     * stack pushes are then made.
     */
    private ITrimLineCallback iTrimLineCallback;

    // Extends the selected entity up to the start of the next one on its track, or to the end of the timeline.
    public void translateToEnd() {
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            // Skips the lookup when the selection is the last Quran entity.
            if (entityQuran.getIndex() + 1 < listQuran.size()) {
                EntityQuran next = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1,
                        true);
                if (next != null) {
                    float endX = next.getRect().left;
                    entityQuran.setRight(endX);

                    invalidate();
                    selectedEntity.onChange();
                    // Each TRIM push is paired with one onAddStack(TIME_LINE_VIEW) call.
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    // Return here so the timeline-width fallback below does not override the snap
                    // to the next entity.
                    return;
                }
            }
            // Reached when the selection is last in its list or no next entity is found. It then
            // stretches to the full timeline width.
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                EntityTranslation next = getPreviewOrNextEntityTranslation(listTranslation,
                        entityTranslation.getIndex() + 1, true);
                if (next != null) {
                    float startTime = next.getRect().left;

                    entityTranslation.setRight(startTime);

                    invalidate();

                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            if (entityText.getIndex() + 1 < textList.size()) {
                // Text and image lookups also pass the selection's top edge, unlike the Quran and
                // translation lookups.
                EntityText next = getPreviewOrNextEntitytxt(textList, entityText.getIndex() + 1,
                        selectedEntity.getRect().top, true);
                if (next != null) {
                    float startTime = next.getRect().left;

                    entityText.setRight(startTime);

                    invalidate();

                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }

        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            if (entityBitmap.getIndex() + 1 < listImg.size()) {
                EntityBitmap next = getPreviewOrNextEntityImg(listImg, entityBitmap.getIndex() + 1,
                        selectedEntity.getRect().top, true);
                if (next != null) {
                    float startTime = next.getRect().left;
                    entityBitmap.setRight(startTime);

                    invalidate();

                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);

                    return;
                }
            }
            getSelectedEntity().setRight(getTimeLineW());

            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
    }

    // Moves the following entities so the next one starts right at the end of the selected entity.
    public void translate() {
        // Only Quran and translation selections are handled here; any other selection leaves the
        // timeline and the stack unchanged.
        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            if (entityQuran.getIndex() + 1 < listQuran.size()) {
                EntityQuran next = getPreviewOrNextEntityQuran(listQuran, entityQuran.getIndex() + 1,
                        true);
                if (next != null) {
                    // The new end is taken from the next entity's width before it moves, so its
                    // length is kept. For example, right 300 and width 80 place it at 300..380.
                    float endX = entityQuran.getRect().right + next.getRect().width();
                    // Signed gap between the selected entity's end and the next one's start, read
                    // before the next entity moves. For example, right 300 and next left 340 give
                    // -40, so every later entity shifts 40 to the left; next left 250 gives +50
                    // and shifts them right.
                    float difEndStartX = entityQuran.getRect().right - next.getRect().left;
                    // setCurrentRect runs before setX and setRight, so it sees the rect as it was
                    // before the move.
                    next.setCurrentRect();
                    next.setX(entityQuran.getRect().right);
                    next.setRight(endX);

                    invalidate();
                    next.onChange();
                    // Same two-for-one pairing as for the later entities below.
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    // Starts two past the selected index because the next entity has already been
                    // placed. This relies on getIndex matching each entity's position in
                    // listQuran.
                    for (int i = entityQuran.getIndex() + 2; i < listQuran.size(); i++) {
                        Entity entity = listQuran.get(i);
                        // Called before the new position is set, in the same order as for the next
                        // entity.
                        entity.setCurrentRect();
                        float nextStartX = difEndStartX + entity.getRect().left;
                        float nextEndX = nextStartX + entity.getRect().width();

                        entity.setX(nextStartX);
                        entity.setRight(nextEndX);

                        invalidate();
                        entity.onChange();
                        // Two MOVE entries go in per shifted entity, matched by two onAddStack
                        // calls, so the stack and the callback notifications stay in step. Keep
                        // both counts equal when changing either.
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    // Cleared only when at least the next entity was moved.
                    pass = false;
                }
            }

            // Runs even when nothing followed or no next entity was found, so every call adds one
            // TRIM entry for the selection.
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            if (entityTranslation.getIndex() + 1 < listTranslation.size()) {
                EntityTranslation next = getPreviewOrNextEntityTranslation(listTranslation,
                        entityTranslation.getIndex() + 1, true);
                if (next != null) {
                    float endX = entityTranslation.getRect().right + next.getRect().width();

                    float difEndStartX = entityTranslation.getRect().right - next.getRect().left;

                    next.setCurrentRect();
                    next.setX(entityTranslation.getRect().right);

                    next.setRight(endX);
                    invalidate();

                    next.onChange();
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    entityList.push(new Pair<>(next, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    // Same shift as on the Quran track, using the translation list's indexes.
                    for (int i = entityTranslation.getIndex() + 2; i < listTranslation.size(); i++) {
                        Entity entity = listTranslation.get(i);
                        entity.setCurrentRect();
                        float nextStartX = difEndStartX + entity.getRect().left;
                        float nextEndX = nextStartX + entity.getRect().width();

                        entity.setX(nextStartX);
                        entity.setRight(nextEndX);

                        invalidate();
                        entity.onChange();
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        entityList.push(new Pair<>(entity, EntityAction.MOVE));
                        if (iTrimLineCallback != null){
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    pass = false;
                }
            }

            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
        }
    }

}
