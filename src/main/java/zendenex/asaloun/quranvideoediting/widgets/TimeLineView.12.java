package zendenex.asaloun.quranvideoediting.widgets;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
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

/**
 * Multi-track timeline view.
 * - Tracks for video, audio and overlays (text, images, quran ayahs, translations)
 * - Drag of the selected entity with snapping and auto-scroll
 * - Player coordination via ITrimLineCallback
 */
public class TimeLineView extends FrameLayout {

    // -------------------------------------------------------------------------
    // CALLBACK CONTRACT
    // -------------------------------------------------------------------------

    public interface ITrimLineCallback {
        void onSelectEntity(Entity entity, float currentPosition);
        void onEmptySelect();
        void onUpdate(MotionEntity stickerEntity);
        void pause();
        void onUp();
        void onMove();
        void fadeOutAudio(float endTime);
        void fadeInAudio(float startTime);
        void updateSoundBtn(EntityVideo videoEntity);
        void updateSoundBtn();
        void videoSoundView(boolean mute, EntityVideo videoEntity);
        void onSplit(Entity videoEntity);
        void onUpdatePlayerAudio(EntityAudio entityAudio);
        void onAddVideoNotInvalid(Entity videoEntity);
        void onAddVideo(Entity videoEntity);
        void onRedoVideo(EntityVideo videoEntityDelete);
        void onAddStack(EntityAction entityAction);
        void onDelete(Entity videoEntityDelete);
        void onPlayVibration();
        void onEditEntity(Entity entity);
        void onRedoAudio();
        void onSeekPlayer(float currentPosition);
        void onUpdate(boolean b);

    }

    // -------------------------------------------------------------------------
    // TOUCH BEHAVIOUR / SNAPPING
    // -------------------------------------------------------------------------

    private float DETECT_RIGHT_MOVE;
    private float DETECT_LEFT_MOVE;
    /**
     * Half-width of every snap window, in the same units as the entity rects.
     */
    private float TOLERANCE_X;
    /**
     * The magnitude of the auto-scroll step. The sign is rewritten on each start to choose the
     * direction.
     */
    private float SPEED;

    private boolean isCheckLineCursur = false;
    private boolean isCheckLine = false;

    /**
     * When false, the next move skips cursor and cross-track snapping. It is set again from the
     * entity's position at the end of each applied move.
     */
    private boolean pass;
    /**
     * False while a snap lock is active; every move is ignored until it turns back to true.
     */
    private boolean onThink;
    private boolean isAutoScroll;
    private boolean isPassScroll;

    private Handler autoScrollHandler;
    private Runnable autoMoveRunnable;

    // Currently selected entity
    private Entity selectedEntity;
    private float lasX;
    /**
     * Each entity is paired with the action recorded for it. This stack is scanned to snap against
     * entities on other tracks.
     */
    private Stack<Pair<Entity, EntityAction>> entityList;
    private List<EntityText> textList;
    private List<EntityTranslation> listTranslation;
    private List<EntityQuran> listQuran;
    private List<EntityBitmap> listImg;
    private List<EntityVideo> entityListVideo;
    private List<EntityAudio> entityListAudio;

    private  ITrimLineCallback iTrimLineCallback;
    private boolean isMove;
    private float startXLine;


    /**
     * Déplace horizontalement l'entité sélectionnée, avec aimantation
     * sur ses voisines, le curseur et les entités des autres pistes.
     */
    private void handleTranslateNoLimit(PointF pointF, MotionEvent event) {
        // A repeated or zero delta is dropped. lasX only changes once the move passes every gate,
        // so a rejected event does not reset the comparison.
        if (pointF.x == lasX || pointF.x == 0 || isPassScroll) {
            return;
        }
        if (!isPass(event))
            return;

        // lasX is updated before the onThink test. A move dropped during a snap lock still counts
        // as the last delta.
        lasX = pointF.x;

        // Nothing moves without a selection or while onThink is false, which is the case for 350
        // ms after every snap.
        if (selectedEntity != null && onThink) {

            // pointF.x is a delta: the candidate left edge is the current left plus the movement.
            float x = selectedEntity.getRect().left + pointF.x;

            if (selectedEntity instanceof EntityQuran) {
                EntityQuran quran = (EntityQuran) selectedEntity;
                if (listQuran.size() > 1 && quran.getIndex() < listQuran.size() - 1) {
                    // next
                    EntityQuran entityNext = getPreviewOrNextEntityQuran(listQuran, quran.getIndex() + 1, true);
                    // The same-track clamp runs before any snapping. The clip is pushed back so
                    // that its right edge touches the next clip's left edge, and its width is
                    // kept.
                    if (entityNext != null && x + quran.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - quran.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        // pass = false disables cursor and cross-track snapping on the following
                        // move, so a clip held against a neighbour does not also jump to a guide.
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (quran.getIndex() > 0) {
                    //PREVIEW
                    EntityQuran entityPreview = getPreviewOrNextEntityQuran(listQuran, quran.getIndex() - 1, false);
                    // Mirror of the next-clip clamp: the clip's left edge is put on the previous
                    // clip's right edge. The width is read before either setter runs.
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);

                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityTranslation) {
                EntityTranslation translation = (EntityTranslation) selectedEntity;
                if (listTranslation.size() > 1 && translation.getIndex() < listTranslation.size() - 1) {
                    // next
                    EntityTranslation entityNext = getPreviewOrNextEntityTranslation(listTranslation, translation.getIndex() + 1, true);
                    if (entityNext != null && x + translation.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - translation.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (translation.getIndex() > 0) {
                    //PREVIEW
                    EntityTranslation entityPreview = getPreviewOrNextEntityTranslation(listTranslation, translation.getIndex() - 1, false);
                    if (x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();

                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityVideo) {
                EntityVideo videoEntity = (EntityVideo) selectedEntity;
                if (entityListVideo.size() > 1 && videoEntity.getIndex() < entityListVideo.size() - 1) {
                    // next
                    EntityVideo entityNext = getPreviewOrNextEntityVideo(entityListVideo, videoEntity.getIndex() + 1, true);
                    if (entityNext != null && x + videoEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - videoEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (videoEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityVideo entityPreview = getPreviewOrNextEntityVideo(entityListVideo, videoEntity.getIndex() - 1, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityAudio) {
                EntityAudio audioEntity = (EntityAudio) selectedEntity;
                if (entityListAudio.size() > 1 && audioEntity.getIndex() < entityListAudio.size() - 1) {
                    // next
                    EntityAudio entityNext = getPreviewOrNextEntityAudio(entityListAudio, audioEntity.getIndex() + 1, true);
                    // Hidden audio neighbours do not block; only visible ones clamp the drag.
                    if (entityNext != null && entityNext.visible() && x + audioEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - audioEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (audioEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityAudio entityPreview = getPreviewOrNextEntityAudio(entityListAudio, audioEntity.getIndex() - 1, false);
                    if (entityPreview != null && entityPreview.visible() && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityBitmap) {
                EntityBitmap imgEntity = (EntityBitmap) selectedEntity;
                if (listImg.size() > 1 && imgEntity.getIndex() < listImg.size() - 1) {
                    // next
                    EntityBitmap entityNext = getPreviewOrNextEntityImg(listImg, imgEntity.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (entityNext != null && x + imgEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - imgEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (imgEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityBitmap entityPreview = getPreviewOrNextEntityImg(listImg, imgEntity.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            if (selectedEntity instanceof EntityText) {
                EntityText textEntity = (EntityText) selectedEntity;
                if (textList.size() > 1 && textEntity.getIndex() < textList.size() - 1) {
                    // next
                    EntityText entityNext = getPreviewOrNextEntitytxt(textList, textEntity.getIndex() + 1, selectedEntity.getRect().top, true);
                    if (entityNext != null && x + textEntity.getRect().width() >= entityNext.getRect().left) {
                        x = (entityNext.getRect().left - textEntity.getRect().width());
                        selectedEntity.setRight(entityNext.getRect().left);
                        selectedEntity.setX(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
                if (textEntity.getIndex() > 0) {
                    //PREVIEW
                    EntityText entityPreview = getPreviewOrNextEntitytxt(textList, textEntity.getIndex() - 1, selectedEntity.getRect().top, false);
                    if (entityPreview != null && x <= entityPreview.getRect().right) {
                        x = entityPreview.getRect().right + selectedEntity.getRect().width();
                        selectedEntity.setX((entityPreview.getRect().right));
                        selectedEntity.setRight(x);
                        pass = false;
                        invalidate();
                        return;
                    }
                }
            }
            // A negative position is clamped to 0. This skips the snapping checks for this event,
            // and the clamped x is then applied by the placement code below.
            if (x < 0) {
                x = 0;
            } else if (onThink && pass) {
                // The playhead sits at x = -getCurrentPosition() in entity coordinates, so an edge
                // is at the cursor when edge + getCurrentPosition() is near zero. Example:
                // getCurrentPosition() = -400 and TOLERANCE_X = 10 put the cursor at 400, so a
                // left edge at 395 gives toX = -5 and snaps to 400.
                float toX = selectedEntity.getRect().left + getCurrentPosition();
                float toXmore = selectedEntity.getRect().right + getCurrentPosition();
                boolean isEvent = false;
                // Bord droit proche du curseur
                if (((toXmore >= -TOLERANCE_X) && (toXmore < TOLERANCE_X))) {
                    isEvent = true;
                }
                // Bord gauche (ou droit) proche du curseur
                if (((toX >= -TOLERANCE_X) && (toX < TOLERANCE_X)) || isEvent) {
                    // With onThink false the whole move body is skipped, so the entity stays
                    // locked on the cursor until the delayed reset below runs.
                    onThink = false;
                    float video = 0 - getCurrentPosition();
                    // isCheckLineCursur marks a cursor snap and isCheckLine a cross-track snap.
                    // Both are cleared by the same delayed reset that lifts the lock.
                    isCheckLineCursur = true;
                    if (isEvent) {
                        float width = selectedEntity.getRect().width();
                        // The right edge lands at cursor + TOLERANCE_X, not on the cursor itself.
                        // The width is read before setRight so setX can rebuild the left edge at
                        // the same length.
                        selectedEntity.setRight(video + TOLERANCE_X);
                        float x1 = selectedEntity.getRect().right;
                        x1 = x1 - width;
                        selectedEntity.setX(x1);
                        // startXLine holds the x of whichever edge was snapped, taken after both
                        // setters have run.
                        startXLine = selectedEntity.getRect().right;
                    } else {
                        float width = selectedEntity.getRect().width();
                        selectedEntity.setX(video);
                        selectedEntity.setRight(video + width);
                        startXLine = selectedEntity.getRect().left;
                    }

                    invalidate();
                    if (iTrimLineCallback != null)
                        iTrimLineCallback.onPlayVibration();

                    // The lock lasts 350 ms. Afterwards pass = false, so the next move goes
                    // through the plain placement path and cannot snap again straight away. Each
                    // snap posts its own runnable and none is cancelled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onThink = true;
                            pass = false;
                            isCheckLineCursur = false;
                        }
                    }, 350);
                    return;
                }

                // Scanner toutes les stickers déjà ajoutées
                for (Pair<Entity, EntityAction> sticker : entityList) {
                    Entity entity = sticker.first;

                    // Entities on the same row (equal rect top) are skipped, so this pass only
                    // aligns against other tracks. Same-track neighbours are handled by the clamps
                    // above.
                    if (selectedEntity == sticker.first || selectedEntity.getRect().top == entity.getRect().top)
                        continue;

                    if ((sticker.second == EntityAction.ADD || sticker.second == EntityAction.SPLIT) && sticker.first.visible()) {
                        // Four cases, tried in order: left to left, left to right, right to right,
                        // right to left. Each keeps the selected width and records the snapped
                        // edge in startXLine.
                        if (selectedEntity.getRect().left >= entity.getRect().left - TOLERANCE_X && selectedEntity.getRect().left <= entity.getRect().left + TOLERANCE_X) {
                            // Proposer un snap ente les deux piste
                            onThink = false;

                            float left = entity.getRect().left;
                            left = left + selectedEntity.getRect().width();

                            selectedEntity.setX(entity.getRect().left);
                            selectedEntity.setRight(left);

                            isCheckLine = true;

                            startXLine = selectedEntity.getRect().left;

                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        } else if (selectedEntity.getRect().left >= entity.getRect().right - TOLERANCE_X && selectedEntity.getRect().left <= entity.getRect().right + TOLERANCE_X) {

                            onThink = false;

                            float left = entity.getRect().right;
                            left = left + selectedEntity.getRect().width();

                            selectedEntity.setX(entity.getRect().right);
                            selectedEntity.setRight(left);

                            isCheckLine = true;
                            startXLine = selectedEntity.getRect().left;

                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        } else if (selectedEntity.getRect().right >= entity.getRect().right - TOLERANCE_X && selectedEntity.getRect().right <= entity.getRect().right + TOLERANCE_X) {
                            // Proposer un snap ente les deux piste
                            onThink = false;

                            float right = entity.getRect().right;
                            right = right - selectedEntity.getRect().width();


                            selectedEntity.setRight(entity.getRect().right);
                            selectedEntity.setX(right);

                            isCheckLine = true;

                            startXLine = selectedEntity.getRect().right;
                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        } else if (selectedEntity.getRect().right >= entity.getRect().left - TOLERANCE_X && selectedEntity.getRect().right <= entity.getRect().left + TOLERANCE_X) {
                            // Proposer un snap ente les deux piste

                            onThink = false;

                            float left = entity.getRect().left;
                            left = left - selectedEntity.getRect().width();
                            selectedEntity.setRight(entity.getRect().left);

                            selectedEntity.setX(left);
                            isCheckLine = true;

                            startXLine = selectedEntity.getRect().right;
                            invalidate();
                            if (iTrimLineCallback != null)
                                iTrimLineCallback.onPlayVibration();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onThink = true;
                                    pass = false;
                                    isCheckLine = false;
                                }
                            }, 350);
                            return;
                        }
                    }
                }

            }

            // Positionnement effectif (seuls les overlays déclenchent l’autoscroll)
            if (selectedEntity instanceof EntityVideo || selectedEntity instanceof EntityAudio) {
                float widthMain = selectedEntity.getRect().width();
                // The width is captured before setX, so the right edge follows at left + width.
                selectedEntity.setX(x);
                x = (selectedEntity.getRect().left + widthMain);

                selectedEntity.setRight(x);
                // pas d’autoscroll tant qu’on n’est pas au bord
                autoScrollHandler.removeCallbacks(autoMoveRunnable);
                isAutoScroll = false;
            } else {
                // Overlays only start auto-scroll and do not move during this call. This happens
                // when the drag direction matches the side of the cursor where the left edge
                // already lies more than DETECT_LEFT_MOVE away. The same threshold is used for
                // both directions.
                if (x > selectedEntity.getRect().left && (selectedEntity.getRect().left + getCurrentPosition() > DETECT_LEFT_MOVE)) {
                    // on kick autoscroll vers la droite (vitesse positive)
                    if (!isAutoScroll) {
                        // Only the sign of SPEED changes here; its magnitude is kept. A positive
                        // value scrolls right.
                        SPEED = SPEED < 0 ? -1 * SPEED : SPEED;
                        isAutoScroll = true;
                        autoScrollHandler.post(autoMoveRunnable);

                    }
                } else if (x < selectedEntity.getRect().left && (selectedEntity.getRect().left + getCurrentPosition() < -DETECT_LEFT_MOVE)) {
                    // on kick autoscroll vers la gauche (vitesse négative)
                    if (!isAutoScroll) {
                        SPEED = SPEED > 0 ? -1 * SPEED : SPEED;
                        isAutoScroll = true;
                        autoScrollHandler.post(autoMoveRunnable);

                    }
                } else {
                    float widthMain = selectedEntity.getRect().width();
                    selectedEntity.setX(x);
                    x = (selectedEntity.getRect().left + widthMain);
                    selectedEntity.setRight(x);


                    // pas d’autoscroll tant qu’on n’est pas au bord
                    autoScrollHandler.removeCallbacks(autoMoveRunnable);
                    isAutoScroll = false;
                }

            }

            // Relaxe légère (anti “spam” de vibration/snap)
            if ((selectedEntity.getRect().left >= -TOLERANCE_X * 2 && selectedEntity.getRect().left < TOLERANCE_X * 2) || (selectedEntity.getRect().right >= -TOLERANCE_X * 2 && selectedEntity.getRect().right < TOLERANCE_X * 2)) {
                pass = false;
            } else {
                pass = true;
            }

            // Set only after a move was applied through the placement path. The clamp and snap
            // branches return before reaching this line.
            isMove = true;
            invalidate();

        }
    }
}
