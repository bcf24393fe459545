package zendenex.asaloun.quranvideoediting.widgets;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageButton;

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

/**
 * Timeline view that keeps one list per entity type plus two stacks of (entity, action) pairs:
 * entityList is the undo history and undoEntityList the redo history. Every add, move or split
 * must push onto entityList for undo to reach it.
 */
public class TimeLineView extends FrameLayout {
    private Stack<Pair<Entity, EntityAction>> entityList;
    private Stack<Pair<Entity, EntityAction>> undoEntityList;
    private List<EntityAudio> entityListAudio;
    private List<EntityVideo> entityListVideo;
    private List<EntityText> textList;
    private List<EntityBitmap> listImg;
    private List<EntityQuran> listQuran;
    private List<EntityTranslation> listTranslation;

    private int duration;
    private float dx;
    private float TOLERANCE_X;

    private float second_in_screen;
    private float scaleFactor = 1f;
    private int width_screen;
    private int current_cursur_position;
    private float currentPosition;
    private boolean isPlaying;


    private Entity selectedEntity;


    private ImageButton btn_redo, btn_undo;
    private ITrimLineCallback iTrimLineCallback;
    private float start_y_draw;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public interface ITrimLineCallback {
        void pause();

        void onPlayVibration();

        void onUpdate(MotionEntity entity);

        void onDelete(Entity deleteEntity);

        void onUp();

        void onAddVideo(Entity entity);

        void onAddVideoNotInvalid(Entity entity);

        void onSelectEntity(Entity entity, float x);

        void onSeekPlayer(float x);

        void onAddStack(EntityAction action);

        void onEmptySelect();

        void onMove();

        void onUpdatePlayerAudio(EntityAudio entity);

        void videoSoundView(boolean soundView, EntityVideo entityVideo);

        void updateSoundBtn();

        void updateSoundBtn(EntityVideo entityVideo);

        void onUpdate(boolean top);

        void onEditEntity(Entity entity);

        void onSplit(Entity entity);

        void onRedoVideo(EntityVideo entity);

        void onRedoAudio();

        void fadeInAudio(float fade_in);

        void fadeOutAudio(float fade_in);
    }

    public void setiTrimLineCallback(ITrimLineCallback iTrimLineCallback) {
        this.iTrimLineCallback = iTrimLineCallback;
    }

    public float getSecond_in_screen() {
        // Zoomed width per second. second_in_screen 100 at scaleFactor 1.5 gives 150.
        return second_in_screen * scaleFactor;
    }

    public float getSecond_in_screenNoScale() {
        return second_in_screen;
    }

    public Entity getSelectedEntity() {
        return selectedEntity;
    }

    public List<EntityQuran> getListQuran() {
        return listQuran;
    }

    public List<EntityTranslation> getListTranslation() {
        return listTranslation;
    }

    public List<EntityText> getTextList() {
        return textList;
    }

    public void setSecond_in_screen(float second_in_screen, int duration, int width_screen) {
        this.second_in_screen = second_in_screen;
        this.duration = duration;
        this.width_screen = width_screen;
        // dx and TOLERANCE_X are 3% of one second's width. 100 gives 3.
        dx = second_in_screen * 0.03f;
        TOLERANCE_X = dx;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSecond_in_screen(float second_in_screen) {
        this.second_in_screen = second_in_screen;

        // Unlike the three-argument overload, this leaves TOLERANCE_X at its previous value.
        dx = second_in_screen * 0.03f;
    }

    public int getCurrent_cursur_position() {
        return current_cursur_position;
    }

    public float getCurrentPosition() {
        // Returns the zoomed offset, not the currentPosition field. It is zero or negative while
        // the cursor is at or after the start.
        return scrolled_with_zoom;
    }

    public float getStartDraw() {
        // Time zero is drawn at the view centre shifted left by the zoomed scroll, so the cursor
        // position stays under the centre.
        return getCenterX() + getCurrentPosition();
    }

    public int getDuration() {
        return duration;
    }

    private float scrolled_with_zoom;

    public void updateCursur(int current_cursur_position) {
        this.current_cursur_position = current_cursur_position;
        // Cursor ms to a negative unscaled offset: 2500 ms at second_in_screen 80 gives -200. With
        // scaleFactor 2, scrolled_with_zoom becomes -400.
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();

    }

    public void updateCursur(float currentPosition) {
        // The caller passes the offset as a positive value. It is stored negated, matching
        // updateCursur(int).
        this.currentPosition = -currentPosition;
        scrolled_with_zoom = this.currentPosition * scaleFactor;
        invalidate();
    }

    public void updateCursurToLast() {
        // Uses the entity on top of the undo stack, not the rightmost one. It throws when
        // entityList is empty. The result snaps to whole seconds: right 725 at 100 per second
        // gives 7.25, which rounds to 7 and becomes 7000 ms.
        current_cursur_position = Math.round(entityList.get(entityList.size() - 1).first.getRect().right / getSecond_in_screen());
        current_cursur_position *= 1000;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();
    }

    public void updateCursurToSelectEntity() {
        if (selectedEntity == null) return;
        // Centres the cursor on the entity, rounded to whole seconds. Left 300 and width 100 at
        // 100 per second give 3.5, which rounds to 4000 ms.
        current_cursur_position = Math.round((selectedEntity.getRect().left + selectedEntity.getRect().width() * .5f) / getSecond_in_screen());
        current_cursur_position *= 1000;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();
    }

    public void updateCursurToEntity(Entity selectedEntity) {
        if (selectedEntity == null) return;
        current_cursur_position = Math.round((selectedEntity.getRect().left + selectedEntity.getRect().width() * .5f) / getSecond_in_screen());
        current_cursur_position *= 1000;
        currentPosition = -(current_cursur_position * second_in_screen / 1000);
        scrolled_with_zoom = currentPosition * scaleFactor;
        invalidate();
    }


    /**
     * Sets the field only. The scroll offsets and the drawing are not updated until an
     * updateCursur call.
     */
    public void update_current_cursur_position(int current_cursur_position) {
        this.current_cursur_position = current_cursur_position;

    }

    public void setCurrent_cursur_position(int current_cursur_position) {
        this.current_cursur_position = current_cursur_position;
    }

    public List<EntityBitmap> getListImg() {
        return listImg;
    }


    public void setRedoUndo(ImageButton redo, ImageButton undo) {
        btn_redo = redo;
        btn_undo = undo;
    }


    public void undo() {
        if (!entityList.isEmpty()) {
            Pair<Entity, EntityAction> entityDeque = entityList.pop();
            if (entityDeque.second == EntityAction.DELETE) {
                entityDeque.first.visible(true);
            } else if (entityDeque.second == EntityAction.SPLIT) {
                // a split is stacked on top of the entry of the entity it was cut from
                Entity entitySplitAudio = entityDeque.first;
                entityDeque.first.visible(false);
                undoEntityList.push(entityDeque);
                // A second pop follows. It throws EmptyStackException when the SPLIT entry was the
                // only one. The source entry is reverted and pushed after the split piece, so on
                // the redo stack it sits above the piece.
                entityDeque = entityList.pop();
                entityDeque.first.undo();

                // The source video takes back the end thumbnail index of the piece cut from it.
                // The cast assumes the piece is an EntityVideo whenever the source is.
                if (entityDeque.first instanceof EntityVideo)
                    ((EntityVideo) entityDeque.first).setIndex_end_thumbnail(((EntityVideo) entitySplitAudio).getIndex_end_thumbnail());

            } else if (entityDeque.second == EntityAction.ADD) {
                entityDeque.first.visible(false);
            } else {
                entityDeque.first.undo();
                if (entityDeque.first instanceof EntityVideo) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.updateSoundBtn();
                }

            }
            // For a SPLIT this reports the source entity, not the piece that was just hidden.
            if (iTrimLineCallback != null)
                iTrimLineCallback.onDelete(entityDeque.first);

            undoEntityList.push(entityDeque);
            invalidate();
        }
    }

    public void redo() {
        if (!undoEntityList.isEmpty()) {
            Pair<Entity, EntityAction> entityDeque = undoEntityList.pop();
            if (entityDeque.second == EntityAction.DELETE) {
                entityDeque.first.visible(false);
            } else if (entityDeque.second == EntityAction.SPLIT) {
                Entity entitySplitAudio = entityDeque.first;
                entityDeque.first.redo();
                entityList.push(entityDeque);
                // A second entry is popped from the redo stack and shown again. Its start
                // thumbnail index becomes the end index of the SPLIT entity, so both pieces must
                // be videos for the cast to hold.
                entityDeque = undoEntityList.pop();
                entityDeque.first.visible(true);

                if (entityDeque.first instanceof EntityVideo)
                    ((EntityVideo) entitySplitAudio).setIndex_end_thumbnail(((EntityVideo) entityDeque.first).getIndex_start_thumbnail());
            } else if (entityDeque.second == EntityAction.ADD) {

                // ADD is redone by visibility alone. The entity's own redo() is not called, unlike
                // the fallback branch below.
                entityDeque.first.visible(true);
                if (entityDeque.first instanceof EntityVideo) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onRedoVideo((EntityVideo) entityDeque.first);
                } else if (entityDeque.first instanceof EntityAudio) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onRedoAudio();
                }

            } else {
                // Every action other than DELETE, SPLIT and ADD lands here, so the entity's redo()
                // must restore whatever its undo() reverted.
                entityDeque.first.redo();
                entityDeque.first.visible(true);
                if (entityDeque.first instanceof EntityVideo) {
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.updateSoundBtn();
                }
            }


            entityList.push(entityDeque);
            invalidate();
        }
    }


    public void addTranslation(EntityTranslation translation) {
        listTranslation.add(translation);
        entityList.push(new Pair<>(translation, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);

    }

    public void addTranslation(EntityTranslation translation, int index) {
        if (index < listTranslation.size()) {
            translation.setIndex(index);
            listTranslation.add(index, translation);
        } else {
            listTranslation.add(translation);
            translation.setIndex(listTranslation.size() - 1);
        }

        float start = translation.getRect().right;

        float offset;

        // Only the entity right after the insert is checked for overlap. When it does not overlap,
        // later entities keep their stored indices.
        int i = translation.getIndex() + 1;//next entity
        if (i < listTranslation.size()) {
            EntityTranslation _entityNext = listTranslation.get(i);
            _entityNext.setIndex(i);

            // shift the following entities right when the new one overlaps them
            if (start > _entityNext.getRect().left) {

                // Worked example: new entity right = 500, next left = 450, width 120. The next
                // entity moves to 500..620 and dx = 50. This local dx shadows the field of the
                // same name.
                offset = _entityNext.getRect().width() + start;
                float dx = start - _entityNext.getRect().left;
                _entityNext.setCurrentRect();
                _entityNext.setX(start);
                _entityNext.setRight(offset);
                // Every later entity moves by the same dx, whether or not it touched the one
                // before it. A later left of 700 becomes 750.
                for (int j = translation.getIndex() + 2; j < listTranslation.size(); j++) {
                    Entity _entity = listTranslation.get(j);
                    _entity.setIndex(j);
                    start = _entity.getRect().left + dx;
                    offset = _entity.getRect().width() + start;
                    _entity.setCurrentRect();
                    _entity.setX(start);
                    _entity.setRight(offset);
                    _entity.onChange();

                    // Each shifted entity gets two MOVE entries and two onAddStack calls. Keep the
                    // stack pushes and the notifications equal in number.
                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                }
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                if (iTrimLineCallback != null) {
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                }

            }

        }

        // The ADD entry goes on after all MOVE entries, so the first undo only hides the new
        // translation and the shifts come back one entry at a time.
        entityList.push(new Pair<>(translation, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void addQuran(EntityQuran quran) {
        listQuran.add(quran);
        entityList.push(new Pair<>(quran, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);

    }

    public void addQuran(EntityQuran quran, int index) {
        // An index past the end appends and takes the last index. Overlap handling below matches
        // addTranslation, plus an onChange on the next entity.
        if (index < listQuran.size()) {
            quran.setIndex(index);
            listQuran.add(index, quran);
        } else {
            listQuran.add(quran);
            quran.setIndex(listQuran.size() - 1);
        }

        float start = quran.getRect().right;

        float offset;

        int i = quran.getIndex() + 1;//next entity
        if (i < listQuran.size()) {
            EntityQuran _entityNext = listQuran.get(i);
            _entityNext.setIndex(i);

            // shift the following entities right when the new one overlaps them
            if (start > _entityNext.getRect().left) {

                offset = _entityNext.getRect().width() + start;
                float dx = start - _entityNext.getRect().left;
                _entityNext.setCurrentRect();
                _entityNext.setX(start);
                _entityNext.setRight(offset);
                for (int j = quran.getIndex() + 2; j < listQuran.size(); j++) {
                    Entity _entity = listQuran.get(j);
                    _entity.setIndex(j);
                    start = _entity.getRect().left + dx;
                    offset = _entity.getRect().width() + start;
                    _entity.setCurrentRect();
                    _entity.setX(start);
                    _entity.setRight(offset);
                    _entity.onChange();

                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    entityList.push(new Pair<>(_entity, EntityAction.MOVE));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                }
                _entityNext.onChange();
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                entityList.push(new Pair<>(_entityNext, EntityAction.MOVE));
                if (iTrimLineCallback != null) {
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                }

            }

        }

        entityList.push(new Pair<>(quran, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public List<EntityAudio> getEntityAudio() {
        return entityListAudio;
    }

    public List<EntityVideo> getEntityVideo() {
        return entityListVideo;
    }

    public float getY_video() {
        return start_y_draw;
    }

    public void addImg(EntityBitmap object) {
        listImg.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void addImg(EntityBitmap object, int index) {
        // Index 0 appends rather than inserting at the front, as does any index past the end.
        if (index > 0 && index < listImg.size()) {
            listImg.add(index, object);
        } else {
            listImg.add(object);
        }
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void addText(EntityText object, int index) {
        // As in addImg, index 0 or an index past the end appends.
        if (index > 0 && index < textList.size()) {
            textList.add(index, object);
        } else {
            textList.add(object);
        }
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void addText(EntityText object) {
        textList.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void changeAudio(EntityAudio object) {

        // Replacing audio drops every audio entry from both stacks, so undo and redo can never
        // bring back the replaced track. Both stack fields are reassigned to new instances. When
        // no audio exists, the history is left untouched.
        if (!entityListAudio.isEmpty()) {
            entityListAudio.clear();
            Stack<Pair<Entity, EntityAction>> temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : undoEntityList)
                if (!(p.first instanceof EntityAudio))
                    temp_entity_list.add(p);
            undoEntityList.clear();
            undoEntityList = temp_entity_list;
            temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : entityList)
                if (!(p.first instanceof EntityAudio))
                    temp_entity_list.add(p);

            entityList.clear();
            entityList = temp_entity_list;
        }

        // The new audio track gets its own ADD entry and becomes the selected entity.
        entityListAudio.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
        this.selectedEntity = object;

    }

    public void clearVideo() {
        // Same pruning as changeAudio but for video, and no entity is added. Nothing happens when
        // the video list is already empty.
        if (!entityListVideo.isEmpty()) {
            entityListVideo.clear();
            Stack<Pair<Entity, EntityAction>> temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : undoEntityList)
                if (!(p.first instanceof EntityVideo))
                    temp_entity_list.add(p);
            undoEntityList.clear();
            undoEntityList = temp_entity_list;
            temp_entity_list = new Stack<>();
            for (Pair<Entity, EntityAction> p : entityList)
                if (!(p.first instanceof EntityVideo))
                    temp_entity_list.add(p);

            entityList.clear();
            entityList = temp_entity_list;
        }
    }

    public void changeVideo(EntityVideo object) {
        entityListVideo.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null) {
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            iTrimLineCallback.onAddVideo(object);
        }
    }

    public void addAudio(EntityAudio object) {
        entityListAudio.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
    }

    public void stackSplit(Entity object) {

        // Must be pushed directly above the source entity's entry, because undo() of a SPLIT pops
        // both.
        entityList.push(new Pair<>(object, EntityAction.SPLIT));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
    }

    public void addStack(Entity object, EntityAction action) {

        // The notification is always TIME_LINE_VIEW, whatever action is stacked.
        entityList.push(new Pair<>(object, action));
        if (iTrimLineCallback != null)
            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
    }

    public void splitAudio(EntityAudio object, int index) {

        // An index at or past the end appends. No history entry is pushed here; the SPLIT entry
        // comes only from stackSplit.
        if (index < entityListAudio.size())
            entityListAudio.add(index, object);
        else
            entityListAudio.add(object);

        if (iTrimLineCallback != null)
            iTrimLineCallback.onSplit(object);

        selectEntity(object, false);

    }

    public void splitVideo(EntityVideo object, int index) {

        // An index at or past the end appends. Like splitAudio, this pushes nothing onto the
        // history.
        if (index < entityListVideo.size())
            entityListVideo.add(index, object);
        else
            entityListVideo.add(object);

        if (iTrimLineCallback != null)
            iTrimLineCallback.onSplit(object);

        selectEntity(object, false);

    }

    public void addVideo(EntityVideo object) {

        entityListVideo.add(object);
        entityList.push(new Pair<>(object, EntityAction.ADD));
        if (iTrimLineCallback != null) {
            iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            iTrimLineCallback.onAddVideo(object);
        }
    }


}
