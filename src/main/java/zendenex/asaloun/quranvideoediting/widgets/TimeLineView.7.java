package zendenex.asaloun.quranvideoediting.widgets;
import android.graphics.Canvas;
import android.graphics.RectF;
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

/**
 * Timeline of stacked layers (video, audio, Quran, translation, text, image) drawn along a
 * horizontal time axis. An entity shows on the preview only while the playhead lies inside its
 * rect.
 */
public class TimeLineView extends FrameLayout {

    private float scaleFactor = 1.0f;
    private  float centerX;
    private float scrolled_with_zoom;

    private List<EntityText> textList;
    private List<EntityQuran> listQuran;
    private  List<EntityTranslation> listTranslation;
    private List<EntityAudio> entityListAudio;
    private List<EntityVideo> entityListVideo;
    private List<EntityBitmap> listImg;
    private float mScrollY;

    private Entity selectedEntity;
    private float p;
    private float start_y_draw;
    private boolean isOnUp;
    float y;

    /**
     * Lays out each layer top to bottom, each one starting at the previous layer's last bottom
     * plus p, and shows or hides entities on the preview as the playhead enters or leaves them.
     * The selected entity keeps its slot but is drawn last so it stays on top. Non-selected
     * entities expect iTrimLineCallback to be set.
     */
    private void drawAllEntities(Canvas canvas, int MAX_TEXTURE_SIZE, int MAX_SIZE){
        float start_y_draw=this.start_y_draw;
        y=start_y_draw;
        float mot_right=0;
        // Viewport in timeline coordinates: centerX either side of the scrolled position, and from
        // the current row down to the bottom of the view. Entities outside it are laid out but not
        // drawn.
        RectF motion_rect=new RectF(-scrolled_with_zoom-centerX,-mScrollY+y,-scrolled_with_zoom+centerX,canvas.getHeight()-mScrollY);
        //draw Video layer
        for (int i=0;i<entityListVideo.size();i++){
            EntityVideo entityVideo =entityListVideo.get(i);
            // The selected clip is placed on the row here but drawn in the final block below.
            if (selectedEntity ==entityVideo){
                selectedEntity.setY(y);
                // A left trim is applied once, on release; clearing isOnUp stops later frames from
                // re-anchoring the clip.
                if (isOnUp && selectedEntity.isTrimLeft()){
                    isOnUp=false;
                    // Clips are chained end to end: each starts at the previous clip's right edge
                    // and keeps its width minus the tmp offset. For example, previous right 300,
                    // width 250 and offset 50 give a rect from 300 to 500.
                    float mot_right_current=entityVideo.getRect().width()-entityVideo.getTmpOffset();
                    selectedEntity.setX(mot_right);
                    // While a trim handle is active, the right edge is written to the rect
                    // directly instead of through setRight.
                    if (selectedEntity.getSelectTrim()!=null){
                        selectedEntity.getRect().right=mot_right+mot_right_current;
                    }else {
                        selectedEntity.setRight(mot_right+mot_right_current);
                    }
                }
                selectedEntity.updateRect(scaleFactor);
                mot_right=entityVideo.getRect().right;
                start_y_draw=entityVideo.getRect().bottom+p;
                // Only the first clip updates the sound button.
                if (i==0){
                    if (RectF.intersects(motion_rect,entityVideo.getRect())  && iTrimLineCallback!=null){
                        iTrimLineCallback.updateSoundBtn(entityVideo);

                    }
                }
            }else {
                if (entityVideo.visible()) {
                    entityVideo.updateRect(scaleFactor);
                    if (entityVideo.getMotionEntity()!=null) {
                        if (entityVideo.getMotionEntity().getLayer().isVisible()){

                            // An entity is under the playhead when currentPosition + left <= 0 <=
                            // currentPosition + right. For example, currentPosition -150 with left
                            // 100 and right 200 gives -50 and 50, so it is active. Outside that
                            // range the clip and its preview layer are hidden.
                            if ((getCurrentPosition()+entityVideo.getRect().left>0 || (getCurrentPosition()+entityVideo.getRect().right)<0)){
                                //NOT DRAW
                                entityVideo.setVisible(false);
                                entityVideo.getMotionEntity().getLayer().setVisible(false);
                                iTrimLineCallback.onUpdate(true);

                            }else {
                                setupFadeVideo(entityVideo);
                            }

                        }else {

                            // The clip is back under the playhead: show it and hand its motion
                            // entity to the callback before any fade starts.
                            if (getCurrentPosition() + entityVideo.getRect().left <= 0 && (getCurrentPosition() + entityVideo.getRect().right) >= 0) {
                                entityVideo.setVisible(true);
                                entityVideo.getMotionEntity().getLayer().setVisible(true);
                                iTrimLineCallback.onUpdate(entityVideo.getMotionEntity());
                                setupFadeVideo(entityVideo);

                            }
                        }

                        // Visibility above is tested on the rect as left by updateRect; the
                        // chained x position is applied after it.
                        entityVideo.setY(y);
                        float mot_right_current=entityVideo.getRect().width()-entityVideo.getTmpOffset();
                        entityVideo.setX(mot_right);
                        if (entityVideo.getSelectTrim()!=null){
                            entityVideo.getRect().right=mot_right+mot_right_current;
                        }else {
                            entityVideo.setRight(mot_right+mot_right_current);
                        }
                        mot_right=entityVideo.getRect().right;

                        if (RectF.intersects(motion_rect,entityVideo.getRect())) {
                            entityVideo.update(canvas, MAX_TEXTURE_SIZE,MAX_SIZE);
                            if (i==0 && iTrimLineCallback!=null){
                                iTrimLineCallback.updateSoundBtn(entityVideo);
                            }
                        }
                        // y does not change inside this loop, so all clips share one row;
                        // start_y_draw follows the bottom of the last clip that has a motion
                        // entity.
                        start_y_draw=entityVideo.getRect().bottom+p;
                    }
                }
            }
        }
        // The next layer starts below this one. When a layer draws nothing, start_y_draw is
        // unchanged and the next layer takes its place.
        y=start_y_draw;
        // draw audio layer
        for (int i=0;i<entityListAudio.size();i++){
            EntityAudio entityAudio =entityListAudio.get(i);
            if (selectedEntity ==entityAudio){
                selectedEntity.setY(y);
                selectedEntity.updateRect(scaleFactor);
                start_y_draw=entityAudio.getRect().bottom+p;

            } else {
                if (entityAudio.visible()){
                    entityAudio.updateRect(scaleFactor);
                    if (entityAudio.isVisible()){

                        // Same playhead test as for video; an audio entity only toggles its own
                        // flag.
                        if ((getCurrentPosition()+entityAudio.getRect().left>0 || (getCurrentPosition()+entityAudio.getRect().right)<0)){
                            //NOT DRAW
                            entityAudio.setVisible(false);

                        }else {
                            setupFade(entityAudio);

                        }

                    }else {

                        // The fade is armed before the entity becomes visible, and the player is
                        // told to pick up this audio.
                        if (getCurrentPosition() + entityAudio.getRect().left <= 0 && (getCurrentPosition() + entityAudio.getRect().right) >= 0) {
                            setupFade(entityAudio);
                            entityAudio.setVisible(true);
                            iTrimLineCallback.onUpdatePlayerAudio(entityAudio);
                        }

                    }

                    entityAudio.setY(y);

                    if (RectF.intersects(motion_rect,entityAudio.getRect()))
                        entityAudio.update(canvas);
                    start_y_draw=entityAudio.getRect().bottom+p;
                }
            }
        }

        y=start_y_draw;
        //draw Quran
        for (int i=0;i<listQuran.size();i++){
            Entity entity=listQuran.get(i);
            // Like video and audio, every Quran entity is placed on the same y.
            if (selectedEntity==entity){
                    entity.updateRect(scaleFactor);
                    selectedEntity.setY(y);
                    start_y_draw=entity.getRect().bottom+p;


            }else {
                if (entity.visible()){
                    entity.updateRect(scaleFactor);
                    if (entity.getEntity().getLayer().isVisible()){

                        // Quran, translation, text and image layers hide or show the motion layer
                        // and notify with onUpdate(false).
                        if ((getCurrentPosition()+entity.getRect().left>0 || (getCurrentPosition()+entity.getRect().right)<0)){
                            //NOT DRAW
                            entity.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entity.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entity.getRect().left <= 0 && (getCurrentPosition() + entity.getRect().right) >= 0) {
                            setupAnimation(entity.getEntity());
                            entity.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entity.setY(y);
                    if (RectF.intersects(motion_rect,entity.getRect()))
                        entity.update(canvas);
                    start_y_draw=entity.getRect().bottom+p;

                }
            }
        }
        y=start_y_draw;
        //draw translation
        for (int i=0;i<listTranslation.size();i++){
            Entity entity=listTranslation.get(i);
            if (selectedEntity==entity){
                entity.updateRect(scaleFactor);
                selectedEntity.setY(y);
                start_y_draw=entity.getRect().bottom+p;


            }else {
                if (entity.visible()){
                    entity.updateRect(scaleFactor);
                    if (entity.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entity.getRect().left>0 || (getCurrentPosition()+entity.getRect().right)<0)){
                            //NOT DRAW
                            entity.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entity.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entity.getRect().left <= 0 && (getCurrentPosition() + entity.getRect().right) >= 0) {
                            setupAnimation(entity.getEntity());
                            entity.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entity.setY(y);
                    if (RectF.intersects(motion_rect,entity.getRect()))
                        entity.update(canvas);
                    start_y_draw=entity.getRect().bottom+p;

                }
            }
        }

        y=start_y_draw;
        //draw Text
        for (int i=0;i<textList.size();i++){
            EntityText entityText=textList.get(i);
            if (selectedEntity ==entityText){
                // Text and image rows: a non-split item after the first opens a new row, a split
                // item stays on the row of the piece before it, and the first item always uses the
                // current row. start_y_draw advances by the item's height plus p, not by the
                // rect's bottom as in the layers above.
                if (i!=0){
                    if (!entityText.isSplit()){
                        y=start_y_draw;
                        start_y_draw+=entityText.getH()+p;
                    }
                }else {
                    start_y_draw+=entityText.getH()+p;
                }

                entityText.updateRect(scaleFactor);
                selectedEntity.setY(y);

            }
            else {
                if (entityText.visible()){
                    entityText.updateRect(scaleFactor);
                    if (i!=0){
                        if (!entityText.isSplit()){
                            y=start_y_draw;
                            start_y_draw+=entityText.getH()+p;
                        }
                    }else {
                        start_y_draw+=entityText.getH()+p;
                    }

                    if (entityText.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entityText.getRect().left>0 || (getCurrentPosition()+entityText.getRect().right)<0)){
                            //NOT DRAW
                            entityText.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entityText.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entityText.getRect().left <= 0 && (getCurrentPosition() + entityText.getRect().right) >= 0) {
                            setupAnimation(entityText.getEntity());
                            entityText.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entityText.setY(y);
                    if (RectF.intersects(motion_rect,entityText.getRect()))
                        entityText.update(canvas);


                }
            }
        }
        y=start_y_draw;
        //draw Image
        for (int i=0;i<listImg.size();i++){
            EntityBitmap entityBitmap=listImg.get(i);
            if (selectedEntity ==entityBitmap){
                if (i!=0){
                    if (!entityBitmap.isSplit()){
                        y=start_y_draw;
                        start_y_draw+=entityBitmap.getH()+p;
                    }
                }else {
                    start_y_draw+=entityBitmap.getH()+p;
                }
                entityBitmap.updateRect(scaleFactor);
                selectedEntity.setY(y);

            }
            else {
                if (entityBitmap.visible()){
                    entityBitmap.updateRect(scaleFactor);
                    if (i!=0){
                        if (!entityBitmap.isSplit()){
                            y=start_y_draw;
                            start_y_draw+=entityBitmap.getH()+p;
                        }
                    }else {
                        start_y_draw+=entityBitmap.getH()+p;
                    }
                    if (entityBitmap.getEntity().getLayer().isVisible()){

                        if ((getCurrentPosition()+entityBitmap.getRect().left>0 || (getCurrentPosition()+entityBitmap.getRect().right)<0)){
                            //NOT DRAW
                            entityBitmap.getEntity().getLayer().setVisible(false);
                            iTrimLineCallback.onUpdate(false);

                        }else {
                            setupAnimation(entityBitmap.getEntity());

                        }

                    }else {

                        if (getCurrentPosition() + entityBitmap.getRect().left <= 0 && (getCurrentPosition() + entityBitmap.getRect().right) >= 0) {
                            setupAnimation(entityBitmap.getEntity());
                            entityBitmap.getEntity().getLayer().setVisible(true);
                            iTrimLineCallback.onUpdate(false);
                        }

                    }

                    entityBitmap.setY(y);

                    if (RectF.intersects(motion_rect,entityBitmap.getRect()))
                        entityBitmap.update(canvas);


                }
            }
        }
        // For text and image the height was already added, so this is the bottom of the last row
        // plus p.
        y=start_y_draw;
        //update selected entity
            if (selectedEntity!=null)
                if (selectedEntity.visible()){
                    // The selected entity is drawn over everything whenever it meets the viewport.
                    // Its preview layer is toggled only when it has a motion entity.
                    if (RectF.intersects(motion_rect,selectedEntity.getRect())){
                        if (selectedEntity.getEntity()!=null)
                            if (selectedEntity.getEntity().getLayer().isVisible()){

                                if ((getCurrentPosition()+selectedEntity.getRect().left>0 || (getCurrentPosition()+selectedEntity.getRect().right)<0)){
                                    //NOT DRAW
                                    selectedEntity.getEntity().getLayer().setVisible(false);
                                    iTrimLineCallback.onUpdate(false);
                                }
                            }else {
                                if (getCurrentPosition() + selectedEntity.getRect().left <= 0 && (getCurrentPosition() + selectedEntity.getRect().right) >= 0) {
                                    selectedEntity.getEntity().getLayer().setVisible(true);
                                    // Only a video passes its motion entity to the callback; other
                                    // types send onUpdate(false).
                                    if (selectedEntity instanceof EntityVideo){
                                        iTrimLineCallback.onUpdate(selectedEntity.getEntity());
                                    }else
                                        iTrimLineCallback.onUpdate(false);
                                }
                            }
                        selectedEntity.update(canvas,MAX_TEXTURE_SIZE,MAX_SIZE);
                    }

                }
    }


    private boolean isPlaying;
    private int maxTime;
    private int current_cursur_position;
    private ITrimLineCallback iTrimLineCallback;

    /**
     * Host callbacks. The draw pass calls onUpdate, onUpdatePlayerAudio and updateSoundBtn.
     */
    public interface ITrimLineCallback{

        void pause();

        void onUpdate(boolean removeOddText);
        void onUpdate(MotionEntity motionEntity);

        void onUpdatePlayerAudio(EntityAudio entityAudio);

        void updateSoundBtn(EntityVideo entityVideo);
        void updateSoundBtn();

        void onSplit(Entity entityText);

        void onDelete(Entity mSelected);

        void onAddStack(EntityAction entityAction);

        void onSelectEntity(Entity selectedEntity, float motion_right);

        void onAddVideo(Entity selectedEntity);

        void videoSoundView(boolean isShow, EntityVideo entityVideo);

        void onSeekPlayer(float CURRENT_POSITION);
        void onRedoVideo(EntityVideo entityVideo);

        void onRedoAudio();

        void onEmptySelect();

        void onMove();

        void onAddVideoNotInvalid(Entity selectedEntity);

        void fadeInAudio(float fade);

        void fadeOutAudio(float fade);

        void onUp();

        void onEditEntity(Entity entity);

        void onPlayVibration();
    }

    /**
     * While playing, starts each audio fade once per entry into its window. The start flags keep a
     * running fade from restarting every frame and are cleared on pause.
     */
    private void setupFade(EntityAudio entityAudio){
        if (isPlaying()){

            if (entityAudio.getFade_in()>0){
                if (!entityAudio.isStartFadeIn()){
                    // Positions are turned into milliseconds by dividing by getSecond_in_screen
                    // and multiplying by 1000. For example, currentPosition -300 with 100 gives
                    // 3000 ms, and a left edge of 250 gives 2500 ms. abs makes the playhead time
                    // positive.
                    int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                    int offset_in_left=Math.round(entityAudio.getRect().left/getSecond_in_screen()*1000);
                    int end = Math.round(entityAudio.getFade_in()*1000);
                    // The fade-in window is [left, left + fade_in * 1000) ms, so fade_in is in
                    // seconds. With left 2500 and fade_in 1.5 the window runs from 2500 to 3999
                    // ms.
                    if( (start >= offset_in_left)&&(start < offset_in_left + end) ){
                        entityAudio.setiTrimLineCallback(iTrimLineCallback);
                        entityAudio.setStartFadeIn(true);
                        entityAudio.startFadeIn();
                    }else {
                        // Outside the window the flag is cleared, so a later pass can start the
                        // fade again.
                        entityAudio.setStartFadeIn(false);
                    }
                }
            }
            if (entityAudio.getFade_out()>0){
                if (!entityAudio.isStartFadeOut()){
                    int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                    int offset_out_right=Math.round(entityAudio.getRect().right/getSecond_in_screen()*1000);
                    int end = Math.round(entityAudio.getFade_out()*1000);
                    // The fade-out window covers the last fade_out seconds before the right edge.
                    // A right edge of 8000 ms with fade_out 2 gives 6000 to 7999 ms.
                    if( (start >= (offset_out_right-end))&&(start < offset_out_right )  ){
                        entityAudio.setiTrimLineCallback(iTrimLineCallback);
                        entityAudio.setStartFadeOut(true);
                        entityAudio.startFadeOut();
                    }else {
                        entityAudio.setStartFadeOut(false);
                    }
                }
            }
        }else {
            // Paused: both flags are cleared so the fades can start again when playback resumes.
            entityAudio.setStartFadeIn(false);
            entityAudio.setStartFadeOut(false);
        }
    }
    /**
     * Video version of setupFade. It also fades the preview layer and takes its window from the
     * motion entity's timeline rect.
     */
    private void setupFadeVideo(EntityVideo entityAudio){
        MotionEntity motionEntity=entityAudio.getMotionEntity();
        if (motionEntity!=null){
            // Nothing happens unless at least one fade value is 1 or more.
            if ((entityAudio.getFade_in()<1) && (entityAudio.getFade_out()<1) )
                return;
            if (isPlaying()){

                if (entityAudio.getFade_in()>0){
                    if (!motionEntity.isAnimInPlay()){
                        int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                        int offset_in_left=Math.round(motionEntity.getEntityTimeLine().getRect().left/getSecond_in_screen()*1000);
                        int end = Math.round(entityAudio.getFade_in()*1000);
                        if( (start >= offset_in_left)&&(start < offset_in_left + end) ){
                            if (!motionEntity.isAnimInPlay()){
                                motionEntity.setAnimInPlay(true);
                                // The fade length goes to the preview layer in milliseconds.
                                motionEntity.fadeInVideo(end);
                                entityAudio.setiTrimLineCallback(iTrimLineCallback);
                                entityAudio.setStartFadeIn(true);
                                entityAudio.startFadeIn();
                            }
                        }else {
                            motionEntity.setAnimInPlay(false);
                        }
                    }
                }
                if (entityAudio.getFade_out()>0){
                    if (!motionEntity.isAnimOutPlay()){
                        int start = Math.abs(Math.round(getCurrentPosition()/getSecond_in_screen()*1000));
                        int offset_out_right=Math.round(motionEntity.getEntityTimeLine().getRect().right/getSecond_in_screen()*1000);
                        int end = Math.round(entityAudio.getFade_out()*1000);
                        if( (start >= (offset_out_right-end))&&(start < offset_out_right )  ){
                            if (!motionEntity.isAnimOutPlay()){
                                motionEntity.setAnimOutPlay(true);
                                motionEntity.fadeOutVideo(end);
                                entityAudio.setiTrimLineCallback(iTrimLineCallback);
                                entityAudio.setStartFadeOut(true);
                                entityAudio.startFadeOut();
                            }
                        }else {
                            motionEntity.setAnimOutPlay(false);
                        }
                    }
                }
            }else {

                // Paused: running fade animations are stopped. Full opacity comes back only while
                // the cursor is before maxTime.
                motionEntity.setAnimInPlay(false);
                motionEntity.setAnimOutPlay(false);
                motionEntity.endAnimatorVideo();
                if (current_cursur_position<maxTime)
                    motionEntity.getLayer().setOpacity_value(255);

            }

        }
    }
}
