package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.buildtools.mappingfiles._u6dfu6e0u6e7u6e0u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6dfu6e0u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6dfu6dfu6e0u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e4u6e1u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e3u6dfu6e1u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8;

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
import java.util.Locale;
import java.util.Stack;

import kotlinx.coroutines.internal._u6e7u6e8u6e2u6e7;

import nl.dionsegijn.konfetti.xml._u6dfu6e0u6e7u6e1u6e4;

import org.apache.commons.io.serialization._u6dfu6e0u6e1u6e0u6e2;

/**
 * Time line view: the time line bar holding the time line entities
 * (Quran, translation, text, image, audio and video).
 * It draws the time ruler, deletes entities and scrolls the time line to seek the player.
 */
public class TimeLineView extends FrameLayout {
    private boolean isArabic_lang;

    private int duration;
    private int maxTime;
    private Stack<Pair<Entity, EntityAction>> entityList;
    private List<EntityVideo> entityListVideo;
    private Entity selectedEntity;
    private ITrimLineCallback iTrimLineCallback;

    private Paint paint_time;
    private float w_time_item;

    private Paint paintMaker;
    private float markerHeight;
    private float m_pos_y_marker;

    private float posY;

    // width in pixels of one second of the time line
    private float second_in_screen;
    private float timeLineW;
    /**
     * Scroll offset in pixels, kept at or below zero; its absolute value is the cursor position on
     * the time line.
     */
    private float currentPosition;
    private float scrolled_with_zoom;
    private boolean isPlaying;

    private float scaleFactor = 1;

    private int countMove;
    private long lastTime;
    private long lastDifference;
    private boolean isDetectChange;

    private boolean isFling;
    private float target;

    public interface ITrimLineCallback {
        void onSeekPlayer(float position);

        void onMove();

        void onUp();

        void pause();

        void onEditEntity(Entity selectedEntity);

        void onAddVideo(Entity selectedEntity);

        void onDelete(Entity selectedEntity);

        void onSplit(Entity selectedEntity);

        void onAddStack(EntityAction type);

        void onUpdate(MotionEntity entity);

        void onUpdate(boolean entity);

        void onRedoAudio();

        void onAddVideoNotInvalid(Entity selectedEntity);

        void onUpdatePlayerAudio(EntityAudio entityAudio);

        void updateSoundBtn(EntityVideo prev);

        void onRedoVideo(EntityVideo prev);

        void updateSoundBtn();

        void fadeOutAudio(float sound);

        void fadeInAudio(float sound);

        void onPlayVibration();

        void videoSoundView(boolean mute, EntityVideo prev);

        void onEmptySelect();

        void onSelectEntity(Entity selectedEntity, float targetPosition);
    }

    private void setupAnimation(MotionEntity entity) {
        if (isPlaying()){
            int currentPositionMS, positionStart, positionEnd ;
            if (entity.getLayer().getTransition()!=null){
                if (entity.getLayer().getTransition().isBoth()){
                    // A "both" animation starts once on entering [start, end) and its flag is
                    // cleared outside that window, so it can start again when the cursor
                    // re-enters.
                    if (entity.isAnimBothPlay()) return;
                    // Pixel offsets become milliseconds as px / second_in_screen * 1000; with 100
                    // px per second, a rect left of 250 px gives 2500 ms. currentPosition is kept
                    // at or below zero, hence the abs.
                    currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                    positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen())*1000);
                    positionEnd = Math.round((entity.getEntityTimeLine().getRect().right / getSecond_in_screen())*1000);
                    if (currentPositionMS >= positionStart) {
                        if (currentPositionMS < positionEnd) {
                            if (!entity.isAnimBothPlay()) {
                                entity.setAnimBothPlay(true);
                                entity.setupAnimBoth();
                            }
                        } else {
                            entity.setAnimBothPlay(false);
                        }
                    } else {
                        entity.setAnimBothPlay(false);
                    }
                }else {
                    // With in and out both set, the in-animation runs in [start, start +
                    // duration_in) and its flag clears once the cursor passes that window.
                    if (entity.getLayer().getTransition().isIn() && entity.getLayer().getTransition().isOut()){
                        if (!entity.isAnimInPlay()) {
                            currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                            positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen()) * 1000);
                            if (currentPositionMS >= positionStart) {
                                if (currentPositionMS < positionStart + Math.round(entity.getLayer().getTransition().getDuration_in() * 1000)) {
                                    if (!entity.isAnimInPlay()) {
                                        entity.setAnimInPlay(true);
                                        entity.setupAnimIn(false);
                                    }
                                } else {
                                    entity.setAnimInPlay(false);
                                }
                            } else {
                                entity.setAnimInPlay(false);
                            }
                        }else {
                            currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                            positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen()) * 1000);
                            if (currentPositionMS >= positionStart){
                                if (currentPositionMS > positionStart + Math.round(entity.getLayer().getTransition().getDuration_in() * 1000)) {
                                    entity.setAnimInPlay(false);
                                }
                            }else {
                                entity.setAnimInPlay(false);
                            }
                        }
                        // The out-animation may start only when neither in nor out is playing, so
                        // the two never overlap on one entity.
                        if (entity.isAnimOutPlay() || entity.isAnimInPlay()) return;
                        currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                        positionEnd = Math.round((entity.getEntityTimeLine().getRect().right / getSecond_in_screen()) * 1000);
                        // The out window is [end - duration_out, end); with end 5000 ms and
                        // duration_out 0.8 s it opens at 4200 ms.
                        if (currentPositionMS >= positionEnd - Math.round(entity.getLayer().getTransition().getDuration_out() * 1000)) {
                            if (currentPositionMS < positionEnd) {
                                if (!entity.isAnimOutPlay()) {
                                    entity.setAnimOutPlay(true);
                                    entity.setupAnimOut(false);
                                }
                            } else {
                                entity.setAnimOutPlay(false);
                            }
                        } else {
                            entity.setAnimOutPlay(false);
                        }
                    }else {
                        if (entity.getLayer().getTransition().isIn()) {
                            if (!entity.isAnimInPlay()) {
                                currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                                positionStart = Math.round((entity.getEntityTimeLine().getRect().left / getSecond_in_screen()) * 1000);
                                if (currentPositionMS >= positionStart) {
                                    if (currentPositionMS < positionStart + Math.round(entity.getLayer().getTransition().getDuration_in() * 1000)) {
                                        if (!entity.isAnimInPlay()) {
                                            entity.setAnimInPlay(true);
                                            entity.setupAnimIn(false);
                                        }
                                    } else {
                                        entity.setAnimInPlay(false);
                                    }
                                } else {
                                    entity.setAnimInPlay(false);
                                }
                            }
                        }
                        if (entity.getLayer().getTransition().isOut()) {
                            if (entity.isAnimOutPlay()) return;
                            currentPositionMS = Math.abs(Math.round((getCurrentPosition() / getSecond_in_screen()) * 1000));
                            positionEnd = Math.round((entity.getEntityTimeLine().getRect().right / getSecond_in_screen()) * 1000);
                            if (currentPositionMS >= positionEnd - Math.round(entity.getLayer().getTransition().getDuration_out() * 1000)) {
                                if (currentPositionMS < positionEnd) {
                                    if (!entity.isAnimOutPlay()) {
                                        entity.setAnimOutPlay(true);
                                        entity.setupAnimOut(false);
                                    }
                                } else {
                                    entity.setAnimOutPlay(false);
                                }
                            } else {
                                entity.setAnimOutPlay(false);
                            }
                        }
                    }
                }

            }
        }else {
            entity.setAnimInPlay(false);
            entity.setAnimBothPlay(false);
            entity.setAnimOutPlay(false);
            entity.endAnimator();
        }

    }

    private void drawMarker(Canvas canvas, float x, float indicatorHeight) {
        // The line is shifted right by the stroke width and runs down from posY + m_pos_y_marker
        // for indicatorHeight pixels.
        canvas.drawLine(x + paintMaker.getStrokeWidth(), posY+ m_pos_y_marker, x + paintMaker.getStrokeWidth(), posY + m_pos_y_marker+ indicatorHeight, paintMaker);
    }

    private void drawTimeBar(Canvas canvas, int left, int width, float pixelsPerSecond) {
        // Define tick frequency based on zoom level
        float majorTickInterval;

        String time;
        int h;
        final float scaleFactor = TimeLineView.this.scaleFactor;

        // Ranges are checked in this order: above 1.3 and below 2 gives 1 s, then 4 or more, then
        // 2 or more, and everything from 0.8 to 1.3 falls back to 2 s.
        if (scaleFactor > 1.3f && scaleFactor < 2) {
            majorTickInterval = 1f;
        } else if (scaleFactor >= 4f) {
            majorTickInterval = 0.25f; // Every 250ms at extreme zoom
        } else if (scaleFactor >= 2f) {
            majorTickInterval = 0.5f; // Every 500ms at high zoom
        } else {
            if (scaleFactor >= 0.4f && scaleFactor < 0.8f) {
                majorTickInterval = 4f; // Every 4 seconds at medium zoom
            } else if (scaleFactor < 0.4f) {
                majorTickInterval = 6f; // Every 6 seconds at low zoom
            } else {
                majorTickInterval = 2f; // Every 2 seconds
            }
        }

        // left and width are seconds here, not pixels; the loop multiplies them by
        // pixelsPerSecond.
        int startSecond = left;
        int endSecond = width;

        // Align start down to the tick interval
        float firstMajorTick = (float) startSecond - (float) startSecond % majorTickInterval;

        float pixelInterval = majorTickInterval * pixelsPerSecond;

        // A fifth of the major spacing gives four minor ticks between two majors.
        float minorInterval = pixelInterval * 0.2f;

        for (float sec = firstMajorTick; sec <= endSecond; sec += majorTickInterval) {
            float x = sec * pixelsPerSecond;
            final float maxSec = x / pixelsPerSecond; // Convert back to seconds
            drawMarker(canvas, x, markerHeight);

            if (isArabic_lang) {
                if (maxSec < 60) {
                    // sec builds up by float steps such as 0.25, so whole values are matched
                    // within 0.01 instead of compared exactly.
                    if (Math.abs(maxSec - 14) < 0.01) {
                        time = (String.format(Locale.ENGLISH, _u6dfu6e0u6e7u6e0u6df._۟ۥۢۧۥ(encodedStrings, 0, 3, 519)));
                    } else if (Math.abs(maxSec - (int) Math.round(maxSec)) < 0.01) {
                        time = (String.format(Locale.ENGLISH, _u6dfu6dfu6e0u6dfu6e4._ۣۨۡۨ(encodedStrings, 3, 3, 2915), (int) maxSec));
                    } else {
                        time = (String.format(Locale.ENGLISH, _u6dfu6e3u6dfu6e1u6e1._۟ۦۡ۠ۧ(encodedStrings, 6, 5, 1460), maxSec));
                    }
                } else {
                    // From 60 s on, h is the whole-minute count and m the rounded remainder; 90 s
                    // gives h 1 and m 30.
                    h = (int) (maxSec / (float) 60);
                    final int m = Math.round(maxSec % 60);
                    if (m == 0) {
                        time = (String.format(Locale.ENGLISH, _u6dfu6e0u6e7u6e0u6df._۟ۥۢۧۥ(encodedStrings, 11, 3, 1136), (h)));
                    } else {
                        time = (String.format(Locale.ENGLISH, _u6dfu6e0u6e7u6e1u6e4._۟ۥۢۧۤ(encodedStrings, 14, 7, 612), h, m));
                    }
                }
            } else {
                if (maxSec < 60) {
                    if (Math.abs(maxSec - 14) < 0.01) {
                        time = (String.format(Locale.ENGLISH, _u6e7u6e8u6e2u6e7.ۥۦۦۦ(encodedStrings, 21, 3, 1094)));
                    } else if (Math.abs(maxSec - (int) Math.round(maxSec)) < 0.01) {
                        time = (String.format(Locale.ENGLISH, _u6dfu6e4u6e1u6e3._۠ۦ۟۟(encodedStrings, 24, 3, 1170), (int) maxSec));
                    } else {
                        time = (String.format(Locale.ENGLISH, _u6e4u6dfu6e0u6e6._ۣۤ۟ۤ(encodedStrings, 27, 5, 2802), maxSec));
                    }
                } else {
                    h = (int) (maxSec / (float) 60);
                    final int m = Math.round(maxSec % 60);
                    if (m == 0) {
                        time = (String.format(Locale.ENGLISH, _u6e8u6e2u6e5u6e8._ۣ۟ۢۨۨ(encodedStrings, 32, 3, 3269), (h)));
                    } else {
                        time = (String.format(Locale.ENGLISH, _u6dfu6e0u6e1u6e0u6e2._ۣۣ۟ۧۢ(encodedStrings, 35, 7, 2487), h, m));
                    }
                }
            }

            // The label is shifted left by w_time_item relative to its tick.
            canvas.drawText(time, x - w_time_item, posY, paint_time);

            // Four minor ticks after each major tick, except the last one
            if (sec < endSecond) {
                for (int i = 1; i <= 4; i++) {
                    float minorX = x + (float) (i * minorInterval);
                    drawMarker(canvas, minorX, markerHeight / 2f);
                }
            }
        }
    }

    public void calculMaxTime() {
        float max = 0;
        for (Pair<Entity, EntityAction> pair : entityList) {
            if (pair.second != EntityAction.ADD && pair.second != EntityAction.SPLIT) continue;
            if (!pair.first.visible() || pair.first.getRect() == null) continue;
            // Only ADD and SPLIT records describe live entities; DELETE records in the stack point
            // at the same entities and are skipped, as are hidden ones.
            if (max == 0) max = pair.first.getRect().right;
            else max = Math.max(pair.first.getRect().right, max);
        }
        // When nothing visible was added, maxTime, duration and timeLineW keep their previous
        // values.
        if (max == 0) return;  // empty entity list
        // A right edge at 1500 px with 100 px per second gives maxTime 15000 ms and duration 15 s.
        maxTime = (int) ((max / getSecond_in_screen() * 1000));
        duration = (int) (maxTime / 1000f);
        timeLineW = max;
    }

    public void calculMaxTimeVideo() {
        float max = 0;
        for (EntityVideo entityVideo : entityListVideo) {
            if (!entityVideo.visible() || entityVideo.getRect() == null) continue;
            // Video widths are summed rather than maxed, so the total is the length of all visible
            // clips together.
            max += entityVideo.getRect().width();
        }
        if (max == 0) return; // empty entity list
        // The video total can only extend the time line, never shorten it.
        if (max < timeLineW) return;
        maxTime = (int) ((max / getSecond_in_screen() * 1000));
        duration = (int) (maxTime / 1000f);
        timeLineW = max;
    }

    public boolean isEmptyEntityList() {
        if (entityList.isEmpty()) return true;
        for (Pair<Entity, EntityAction> pair : entityList) {
            if (pair.first.visible()) return false;
        }
        return true;
    }

    public void setupTime() {
        float max = 0;
        for (Pair<Entity, EntityAction> pair : entityList) {
            if (pair.second != EntityAction.ADD && pair.second != EntityAction.SPLIT) continue;
            if (!pair.first.visible() || pair.first.getRect() == null) continue;
            if (max == 0) max = pair.first.getRect().right;
            else max = Math.max(pair.first.getRect().right, max);
            // update time entity layer
            if (pair.first.getEntity() == null) continue;
            // Layer start and end are written in milliseconds from the rect's pixel edges, using
            // the same conversion as maxTime.
            pair.first.getEntity().getLayer().setStart((pair.first.getRect().left / getSecond_in_screen() * 1000));
            pair.first.getEntity().getLayer().setEnd((pair.first.getRect().right / getSecond_in_screen() * 1000));
        }
        // maxTime can only shrink here; when no visible ADD or SPLIT entity has a rect, max stays
        // 0 and both maxTime and timeLineW drop to 0.
        maxTime = Math.min((int) (max / getSecond_in_screen() * 1000), maxTime);
        timeLineW = max;
    }

    public void deleteEntity(MotionEntity entity) {
        try {
            entity.getEntityTimeLine().visible(false);
            // onDelete receives selectedEntity before it is cleared below, so this call must stay
            // ahead of the reset.
            if (iTrimLineCallback != null)
                iTrimLineCallback.onDelete(selectedEntity);
            selectedEntity = null;
            // The DELETE record keeps the entity in the stack with visible false, so undo can
            // restore it.
            entityList.push(new Pair<>(entity.getEntityTimeLine(), EntityAction.DELETE));
            if (iTrimLineCallback != null)
                iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
        } catch (Exception e) {
        }
        // invalidate runs even when a step above throws, because exceptions are caught and
        // dropped.
        invalidate();
    }

    public void deleteEntity(Entity entity) {
        try {

            entity.visible(false);
            if (iTrimLineCallback != null)
                iTrimLineCallback.onDelete(entity);
            selectedEntity = null;
            entityList.push(new Pair<>(entity, EntityAction.DELETE));
            if (iTrimLineCallback != null) {
                // Deleting audio touches only the time line, so it is recorded as TIME_LINE_VIEW;
                // other entities also affect the motion view.
                if (entity instanceof EntityAudio)
                    iTrimLineCallback.onAddStack(EntityAction.TIME_LINE_VIEW);
                else iTrimLineCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            }
        } catch (Exception e) {
        }
        invalidate();
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        // Inverse of the ms conversion: 15000 ms at 100 px per second gives a width of 1500 px.
        timeLineW = maxTime * getSecond_in_screen() / 1000;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public float getTimeLineW() {
        return timeLineW;
    }

    public void unselectEntity() {
        if (selectedEntity != null) {
            selectedEntity.setSelect(false);
            selectedEntity = null;
        }
    }


    public float getXCursur() {
        // currentPosition stays between -timeLineW and 0, so this returns a non-negative offset.
        return -currentPosition;
    }


    public int getCountVideo() {
        int countVideo = 0;
        for (EntityVideo entityVideo : entityListVideo) {
            if (entityVideo.visible()) countVideo++;
            // Returns 1 only for exactly one visible video; none or several both give 0.
            if (countVideo > 1) return 0;
        }
        return countVideo;
    }


    private boolean isPass(MotionEvent event) {
        long cTime = event.getEventTime() - lastTime;
        if (!isDetectChange && lastTime != 0) {
            // A move whose gap exceeds 2.88 times the previous gap starts a rejection run; with a
            // previous gap of 10 ms, a gap over 28.8 ms is rejected.
            if (cTime > (lastDifference * 2.88)) isDetectChange = true;
        } else {
            // While rejecting, each event bumps countMove, and the run ends once it passes 3;
            // rejected events leave lastTime and lastDifference untouched.
            if (++countMove > 3) {
                isDetectChange = false;
                countMove = 0;
            }
        }
        if (isDetectChange) return false;
        lastTime = event.getEventTime();
        lastDifference = cTime;
        return true;
    }


    /**
     * Searches from index inclusive, forward or backward, and returns the first visible entry or
     * null. A forward search from index >= size returns null, a backward one from -1 returns null,
     * and a backward one from index >= size throws.
     */
    public EntityAudio getPreviewOrNextEntityAudio(List<EntityAudio> entityAudios, int index, boolean next) {
        if (next) {
            for (int i = index; i < entityAudios.size(); i++) {
                EntityAudio entityAudio = entityAudios.get(i);
                if (!entityAudio.visible())continue;
                return entityAudio;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityAudio entityAudio = entityAudios.get(i);
                if (!entityAudio.visible())continue;
                return entityAudio;
            }
        }
        return null;
    }

    public EntityVideo getPreviewOrNextEntityVideo(List<EntityVideo> entityVideos, int index, boolean next) {
        if (next) {
            for (int i = index; i < entityVideos.size(); i++) {
                EntityVideo entityTextImg = entityVideos.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityVideo entityTextImg = entityVideos.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        }
        return null;
    }

    public EntityTranslation getPreviewOrNextEntityTranslation(List<EntityTranslation> entityTranslations, int index, boolean lastTime) {
        if (lastTime) {
            for (int i = index; i < entityTranslations.size(); i++) {
                EntityTranslation entityTextImg = entityTranslations.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityTranslation entityTextImg = entityTranslations.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        }
        return null;
    }

    public EntityBitmap getPreviewOrNextEntityImg(List<EntityBitmap> entityTextImgs, int index, float topBottom, boolean lastTime) {
        if (lastTime) {
            for (int i = index; i < entityTextImgs.size(); i++) {
                EntityBitmap entityTextImg = entityTextImgs.get(i);
                if (!entityTextImg.visible())continue;
                // Only images whose top matches topBottom exactly are on the same row; the float
                // comparison is exact.
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityBitmap entityTextImg = entityTextImgs.get(i);
                if (!entityTextImg.visible())continue;
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        }
        return null;
    }

    public EntityText getPreviewOrNextEntitytxt(List<EntityText> entityTexts, int index, float topBottom, boolean nextOrLast) {
        if (nextOrLast) {
            for (int i = index; i < entityTexts.size(); i++) {
                EntityText entityTextImg = entityTexts.get(i);
                if (!entityTextImg.visible())continue;
                // Like the image lookup, only texts on the row whose top equals topBottom count.
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityText entityTextImg = entityTexts.get(i);
                if (!entityTextImg.visible())continue;
                if (entityTextImg.getRect().top != topBottom) continue;
                return entityTextImg;
            }
        }
        return null;
    }

    private EntityQuran getPreviewOrNextEntityQuran(List<EntityQuran> entityQurans, int index, boolean nextOrLast) {
        if (nextOrLast) {
            for (int i = index; i < entityQurans.size(); i++) {
                EntityQuran entityTextImg = entityQurans.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        } else {
            for (int i = index; i >= 0; i--) {
                EntityQuran entityTextImg = entityQurans.get(i);
                if (!entityTextImg.visible())continue;
                return entityTextImg;
            }
        }
        return null;
    }

    /**
     * A fling during playback is cancelled so the player keeps control of the position.
     */
    public void setFling(float vX) {
        if (isPlaying) {
            isFling = false;
            return;
        }

        if (!isFling) return;
        target = vX;
        // Each call moves the time line by one hundredth of vX.
        currentPosition += (target / 100f);
        if (currentPosition > 0) currentPosition = 0;
        else if ((Math.abs(currentPosition) / (second_in_screen /1000f)) > getMaxTime()) {
            currentPosition = -(getMaxTime() * second_in_screen /1000);
        }
        // The player is sought with the zoom-scaled position, not the raw scroll.
        scrolled_with_zoom = currentPosition * scaleFactor;
        if (iTrimLineCallback != null)
            iTrimLineCallback.onSeekPlayer(scrolled_with_zoom);
        invalidate();
    }
}
