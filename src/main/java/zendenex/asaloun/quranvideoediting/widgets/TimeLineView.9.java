package zendenex.asaloun.quranvideoediting.widgets;

import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6dfu6e3u6e8u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.serialization._u6e1u6e6u6e5u6e6;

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

    private float currentPosition;

    /**
     * Animates the property named by the helper call from the last fling target down to 0 over one
     * second, so the fling slows to a stop. isFling marks that a horizontal fling is running.
     */
    public void flingX()
    {
        isFling=true;
        float values[] = {target, 0};
        objectAnimator = ObjectAnimator.ofFloat(this,
                _u6e1u6e6u6e5u6e6._ۣ۟۠ۤۢ(short_, 44, 5, 783), values);
        objectAnimator.setDuration(1000L);
        objectAnimator.start();
    }

    private float target;

    // Applies a small step of the fling velocity to the vertical scroll, clamped to the content bounds.
    public void setFlingY(float target)
    {
        this.target=target;
        if(target>0)
        {
            // Scrolling down is allowed only while mScrollY is below 0, and the step is capped so
            // it never goes above 0.
            if(mScrollY<0) {
                mScrollY += target/100f;
                if (mScrollY > 0)
                    mScrollY=0;
                invalidate();
            }
        }
        else {
            // Scrolling up is allowed only while y + mScrollY still reaches the view height, and
            // the step is capped at getHeight() - y. Each call moves target/100 pixels; a target
            // of 2000 moves 20.
            if(y+mScrollY>=getHeight()) {
                mScrollY += this.target/100f;

                if(y+mScrollY<getHeight())
                    mScrollY=getHeight()-y;

                invalidate();
            }
        }
    }

    private float mScrollY;

    /**
     * Same decay as flingX (target down to 0 over one second), but it drives the property named by
     * its own helper call.
     */
    public void flingY() {
        float values[] = {target, 0};
        objectAnimator = ObjectAnimator.ofFloat(this,
                _u6dfu6dfu6e3u6e8u6df._ۣ۟۟۟ۦ(short_, 49, 6, 1891), values);
        objectAnimator.setDuration(1000L);
        objectAnimator.start();
    }

    private ObjectAnimator objectAnimator;

    float y;

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Offsets are zero or negative. A positive scroller value while already at the start
            // would go past the beginning, so that frame is dropped.
            if(currentPosition==0 && scroller.getCurrX()>0)
                return;
            currentPosition = scroller.getCurrX();
            // Clamping keeps the position from going past the start even if the scroller
            // overshoots on a later frame.
            if (currentPosition > 0f)
                currentPosition = 0f;
            // The offset is scaled by the zoom. For example, -300 at scaleFactor 2 gives -600.
            scrolled_with_zoom = currentPosition * scaleFactor;
            // The player is seeked only while paused, so scrolling does not fight playback.
            if(!isPlaying)
            {
                if (iTrimLineCallback != null)
                    iTrimLineCallback.onSeekPlayer(scrolled_with_zoom);
            }
            invalidate();
        }
    }

    private float currentEventX;

    /**
     * Has no same-entity shortcut, so reselecting the current entity just sets its flag again. It
     * redraws only when animated is true.
     */
    public void selectEntity(Entity entity, boolean animated) {
        if (selectedEntity != null)
            selectedEntity.setSelect(false);
        if (entity != null) entity.setSelect(true);

        selectedEntity = entity;

        if (animated)
            invalidate();
    }

    public void selectEntity(Entity entity) {
        // Reselecting the current entity does nothing and skips the redraw.
        if (selectedEntity == entity) {
            return;
        }
        if (selectedEntity != null)
            selectedEntity.setSelect(false);
        if (entity != null) entity.setSelect(true);

        selectedEntity = entity;

        invalidate();
    }

    private void updateSelectionOnTap(MotionEvent e) {
        PointF point = new PointF(e.getX(), e.getY());

        // A tap on the current selection reports its trim handle (or the selection) before the hit test below.
        if (selectedEntity != null && selectedEntity.visible()) {
            boolean claimed = selectedEntity.contains(point);
            // The touch passes through to scrolling when it misses the selection. A selected video
            // always lets it through, even when hit.
            isPassScroll = !claimed || selectedEntity instanceof EntityVideo;
            if (claimed) {
                selectedEntity.setCurrentRect();
                if (iTrimLineCallback != null) {
                    if (selectedEntity instanceof EntityVideo)
                        iTrimLineCallback.videoSoundView(false, (EntityVideo) selectedEntity);
                    if (selectedEntity.getTrim_type() == 0) {
                        // Converts the trimmed edge to whole seconds, then to milliseconds. For
                        // example, left 450 with 150 pixels per second gives 3 seconds, so 3000
                        // ms. Trim type 0 means the left edge, 1 the right edge, and anything else
                        // a plain selection.
                        selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().left / getSecond_in_screen()) * 1000), selectedEntity.getRect().left);
                        iTrimLineCallback.onPlayVibration();
                    } else if (selectedEntity.getTrim_type() == 1) {
                        selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().right / getSecond_in_screen()) * 1000), selectedEntity.getRect().right);
                        iTrimLineCallback.onPlayVibration();
                    } else
                        iTrimLineCallback.onSelectEntity(selectedEntity, currentEventX);
                }
            }
        }

        // Hit-test order is video, audio, Quran, translation, image, text, then the social image.
        // The first match wins, and the current selection is skipped in every list.
        Entity entity = null;

        for (int i = 0; i < entityListVideo.size(); i++) {
            EntityVideo entityVideo = entityListVideo.get(i);
            if (!entityVideo.visible())
                continue;
            if (selectedEntity == entityVideo)
                continue;
            boolean claimed = entityVideo.contains(point);
            if (claimed) {
                // The list position is stored on the entity. translateFromNow uses getIndex() - 1
                // to find its previous neighbour.
                entityVideo.setIndex(i);
                entity = entityVideo;
                break;
            }
        }

        if (entity == null) {
            for (int i = 0; i < entityListAudio.size(); i++) {
                EntityAudio entityAudio = entityListAudio.get(i);
                if (!entityAudio.visible())
                    continue;
                if (selectedEntity == entityAudio)
                    continue;
                boolean claimed = entityAudio.contains(point);
                if (claimed) {
                    entityAudio.setIndex(i);
                    entity = entityAudio;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < listQuran.size(); i++) {
                EntityQuran entityQuran = listQuran.get(i);
                if (!entityQuran.visible())
                    continue;
                if (selectedEntity == entityQuran)
                    continue;
                boolean claimed = entityQuran.contains(point);
                if (claimed) {
                    entityQuran.setIndex(i);
                    entity = entityQuran;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < listTranslation.size(); i++) {
                EntityTranslation entityTranslation = listTranslation.get(i);
                if (!entityTranslation.visible())
                    continue;
                if (selectedEntity == entityTranslation)
                    continue;
                boolean claimed = entityTranslation.contains(point);
                if (claimed) {
                    entityTranslation.setIndex(i);
                    entity = entityTranslation;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < listImg.size(); i++) {
                EntityBitmap entityBitmap = listImg.get(i);
                if (!entityBitmap.visible())
                    continue;
                if (selectedEntity == entityBitmap)
                    continue;
                boolean claimed = entityBitmap.contains(point);
                if (claimed) {
                    entityBitmap.setIndex(i);
                    entity = entityBitmap;
                    break;
                }
            }
        }

        if (entity == null) {
            for (int i = 0; i < textList.size(); i++) {
                EntityText entityText = textList.get(i);
                if (!entityText.visible())
                    continue;
                if (selectedEntity == entityText)
                    continue;
                boolean claimed = entityText.contains(point);
                if (claimed) {
                    entityText.setIndex(i);
                    entity = entityText;
                    break;
                }
            }
        }

        if (entity == null && entitySocial != null) {
            if (entitySocial.visible()) {
                boolean claimed = entitySocial.contains(point);
                if (claimed) {
                    entity = entitySocial;
                }
            }
        }

        // Clears the old flag before setting the new one, so at most one entity is drawn as
        // selected.
        if (selectedEntity != null) {
            selectedEntity.setSelect(false);
        }
        if (entity != null) {
            entity.setSelect(true);
        }

        selectedEntity = entity;

        // Auto-scroll runs only for a real selection. A miss leaves the scroll where it is.
        if(selectedEntity!=null)
            checkAutoScroll(selectedEntity);

        invalidate();

        if (iTrimLineCallback != null) {
            if (selectedEntity != null) {
                selectedEntity.setCurrentRect();
                if (selectedEntity instanceof EntityVideo)
                    iTrimLineCallback.videoSoundView(false, (EntityVideo) selectedEntity);
                if (selectedEntity.getTrim_type() == 0) {
                    selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().left / getSecond_in_screen()) * 1000), selectedEntity.getRect().left);
                    iTrimLineCallback.onPlayVibration();
                } else if (selectedEntity.getTrim_type() == 1) {
                    selectedEntity.setOnTapTime((Math.round(selectedEntity.getRect().right / getSecond_in_screen()) * 1000), selectedEntity.getRect().right);
                    iTrimLineCallback.onPlayVibration();
                } else
                    iTrimLineCallback.onSelectEntity(selectedEntity, currentEventX);
            } else {
                // A tap that hits nothing clears the selection and notifies the callback.
                iTrimLineCallback.onEmptySelect();
            }
        }
    }

    public void setCurrentPosition(float currentPosition) {
        // The field keeps the value as given. Only scrolled_with_zoom and the seek use the value
        // clamped to 0.
        this.currentPosition = currentPosition;
        if (currentPosition > 0f)
            currentPosition = 0f;
        scrolled_with_zoom = currentPosition * scaleFactor;
        if (iTrimLineCallback != null)
            iTrimLineCallback.onSeekPlayer(currentPosition);
        invalidate();
    }

    // Moves the start of the selected entity to the playhead, trimming the previous entity if they overlap.
    public void translateFromNow()
    {
        // Half a second's worth of pixels. The entity is not moved if less than this would remain
        // between the playhead and its right edge. For example, 200 pixels per second gives 100.
        float entity_width = getSecond_in_screen() * 0.5f;

        if (selectedEntity instanceof EntityQuran) {
            EntityQuran entityQuran = (EntityQuran) selectedEntity;
            // Positions are stored as zero or negative offsets, so the absolute value gives the
            // playhead's pixel distance from the start.
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityQuran.getRect().right - currentPosition < entity_width)
                return;
            int index = entityQuran.getIndex() - 1;
            if (index >= 0) {
                EntityQuran future = getPreviewOrNextEntityQuran(listQuran, index, false);
                if (future != null)
                {
                    // Keeps the new start at least one second after the previous entity's left
                    // edge, so that entity keeps at least one second of length.
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityQuran.setX(currentPosition);
                    // If the moved entity now overlaps the previous one, the previous one is cut
                    // back to end at the new start.
                    if (entityQuran.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityQuran.getRect().left);
                        future.onChange();
                        // Every push onto entityList is matched by one onAddStack call, so the two
                        // histories stay the same length.
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            // With no previous neighbour, or when this is the first in its list, the entity just
            // moves to the playhead.
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }

        // Only Quran, translation, text and image entities are handled here. Any other selection
        // type is left unchanged.
        if (selectedEntity instanceof EntityTranslation) {
            EntityTranslation entityTranslation = (EntityTranslation) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityTranslation.getRect().right - currentPosition < entity_width)
                return;
            int index = entityTranslation.getIndex() - 1;
            if (index >= 0) {
                EntityTranslation future = getPreviewOrNextEntityTranslation(listTranslation, index, false);
                if (future != null)
                {
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityTranslation.setX(currentPosition);
                    if (entityTranslation.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityTranslation.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }

        if (selectedEntity instanceof EntityText) {
            EntityText entityText = (EntityText) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityText.getRect().right - currentPosition < entity_width)
                return;
            int index = entityText.getIndex() - 1;
            if (index >= 0) {
                // Text and image lookups also get the entity's top edge along with the index.
                EntityText future = getPreviewOrNextEntitytxt(textList, index, entityText.getRect().top, false);
                if (future != null)
                {
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityText.setX(currentPosition);
                    if (entityText.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityText.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }

        if (selectedEntity instanceof EntityBitmap) {
            EntityBitmap entityBitmap = (EntityBitmap) selectedEntity;
            float currentPosition = Math.abs(getCurrentPosition());
            if (entityBitmap.getRect().right - currentPosition < entity_width)
                return;
            int index = entityBitmap.getIndex() - 1;
            if (index >= 0) {
                EntityBitmap future = getPreviewOrNextEntityImg(listImg, index, entityBitmap.getRect().top, false);
                if (future != null)
                {
                    if (currentPosition < future.getRect().left + getSecond_in_screen())
                        currentPosition = future.getRect().left + getSecond_in_screen();
                    entityBitmap.setX(currentPosition);
                    if (entityBitmap.getRect().left < future.getRect().right) {
                        future.setCurrentRect();
                        future.setRight(entityBitmap.getRect().left);
                        future.onChange();
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        entityList.push(new Pair<>(future, EntityAction.MOVE));
                        if (iTrimLineCallback != null) {
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                            iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                        }
                    }
                    invalidate();
                    selectedEntity.onChange();
                    entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
                    if (iTrimLineCallback != null) {
                        iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                    }
                    return;
                }
            }
            getSelectedEntity().setX(currentPosition);
            invalidate();
            selectedEntity.onChange();
            entityList.push(new Pair<>(selectedEntity, EntityAction.TRIM));
            if (iTrimLineCallback != null) {
                iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
            }

        }
    }


    /**
     * Edit history as pairs of entity and action, with the most recent edit on top.
     */
    private Stack<Pair<Entity, EntityAction>> entityList;


    private boolean isFling;


    private float scrolled_with_zoom;
    private Scroller scroller;
    /**
     * At 1 the zoomed offset equals the raw position.
     */
    private float scaleFactor = 1f;



    private boolean isPlaying;
    /**
     * Set on each tap: true when the gesture should go on to scroll the timeline.
     */
    private boolean isPassScroll;
    public interface ITrimLineCallback {
        void updateSoundBtn();
        void updateSoundBtn(EntityVideo entityVideo);
        void onEditEntity(Entity selectedEntity);
        void onDelete(Entity selectedEntity);
        void onSelectEntity(Entity entity, float x);
        void onEmptySelect();
        void videoSoundView(boolean show, EntityVideo entityVideo);
        void onSplit(Entity entity);
        void onSeekPlayer(float currentPosition);
        void pause();
        void onAddVideo(Entity entity);
        void onAddVideoNotInvalid(Entity entity);
        void onUp();
        void onMove();
        void onPlayVibration();
        void onUpdate(boolean current_play);
        void onUpdatePlayerAudio(EntityAudio entityAudio);
        void onUpdate(MotionEntity motionEntity);
        void onAddStack(EntityAction action);
        void onRedoAudio();
        void onRedoVideo(EntityVideo entityVideo);
        void fadeInAudio(float second);
        void fadeOutAudio(float second);
    }

    private EntityBitmap entitySocial;
    private List<EntityQuran> listQuran;
    private List<EntityTranslation> listTranslation;
    private List<EntityBitmap> listImg;
    private List<EntityText> textList;

    private List<EntityAudio> entityListAudio;
    private List<EntityVideo> entityListVideo;

    private Entity selectedEntity;

    private ITrimLineCallback iTrimLineCallback;
}
