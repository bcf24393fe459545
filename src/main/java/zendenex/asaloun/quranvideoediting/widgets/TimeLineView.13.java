package zendenex.asaloun.quranvideoediting.widgets;

import android.util.Pair;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.GestureDetectorCompat;

import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityBitmap;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityQuran;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityText;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityTranslation;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.RotateGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;
import java.util.Stack;

public class TimeLineView extends FrameLayout {

    private float maxBottom, signeY, startXLine, radius;
    /**
     * A factor of 1 means no zoom is applied yet.
     */
    private float signeX, scaleFactor = 1.f, second_in_screen, target, currentPosition;
    private boolean isOnUp, pass, isMove, isPassScroll, isCheckLine, onThink = false, isCheckLineCursur;
    private float mScrollY = 0, timeLineW;
    private Runnable autoScrollRunnable;
    private long lastTime;
    private long lastDifference;
    private MoveGestureDetector moveGestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private RotateGestureDetector rotateGestureDetector;
    private GestureDetectorCompat gestureDetectorCompat;
    private boolean isScaleListener;
    private boolean isDetectChange;
    private int countMove;

    private float scrolled_with_zoom = 0;

    private float eventX, lasX, currentEventX, dx, eventY;
    private boolean isAutoScroll;

    private void checkAutoScroll(Entity entity) {
    }

    private float SPEED;

    private ITrimLineCallback iTrimLineCallback;

    public interface ITrimLineCallback {
        void onSelectEntity(Entity entity, float second);

        void onDelete(Entity trimLineView);

        void onSplit(Entity trimLineView);

        void onEmptySelect();

        void onUp();

        void onAddVideoNotInvalid(Entity entity);

        void onRedoAudio();

        void onUpdatePlayerAudio(EntityAudio audio);

        void onUpdate(MotionEntity entity);

        void onAddVideo(Entity entity);

        void onSeekPlayer(float second);

        void onPlayVibration();

        void onMove();

        void onRedoVideo(EntityVideo entityVideo);

        void onAddStack(EntityAction action);

        void onUpdate(boolean show);

        void fadeInAudio(float to);

        void fadeOutAudio(float to);

        void pause();

        void updateSoundBtn();

        void updateSoundBtn(EntityVideo entityVideo);

        void videoSoundView(boolean show, EntityVideo video);

        void onEditEntity(Entity entity);
    }

    private Entity selectedEntity;

    private Scroller scroller;
    private List<EntityBitmap> listImg;
    private List<EntityQuran> listQuran;
    private List<EntityTranslation> listTranslation;
    private List<EntityText> textList;
    /**
     * Each entry pairs an entity with an action; the latest pair is on top.
     */
    private Stack<Pair<Entity, EntityAction>> entityList;
    private List<EntityAudio> entityListAudio;
    private List<EntityVideo> entityListVideo;
    private int width_screen;

    /**
     * Drags the selected timeline entity by the detector's focus delta.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Video entities are never dragged by this listener; only a non-null, non-video
            // selection moves.
            if (selectedEntity != null && !(selectedEntity instanceof EntityVideo)) {
                // Entities being trimmed are not moved
                if (selectedEntity.getSelectTrim() != null) {
                    return true;
                }
                // The host is told of the move before the translation is applied, and only when a
                // callback is registered.
                if (iTrimLineCallback != null)
                    iTrimLineCallback.onMove();
                handleTranslateNoLimit(detector.getFocusDelta(), detector.getEvent());
            }
            // The move is reported as consumed in every case, including when nothing is selected
            // or the selection is a video.
            return true;
        }

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * The default result is true, so the scale gesture is always allowed to begin.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }


        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

        /**
         * Returning true tells ScaleGestureDetector the event was handled, so the next scale
         * factor is measured from this event; since nothing is applied here, pinch movement is
         * dropped rather than accumulated.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {


            return true;

        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return super.onRotateBegin(detector);
        }


        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return true;
        }
    }




}
