/*
 * Models one video clip on the editing timeline as a strip that can be drawn, trimmed and split. A
 * constructor lays out the clip rectangle in pixels and the trim-handle rectangles, and prepares
 * either one scaled frame bitmap or a list of thumbnails. draw tiles those images across the
 * rectangle, shifted by the combined offsets, and shades fade-in and fade-out triangles whose size
 * comes from second_in_screen pixels per second. Touch calls pick a trim handle, updateStartTrim
 * tracks the drag while the left edge is trimmed, and onUpLeft and onUpRight turn the released
 * edge positions into start and end times in milliseconds. split cuts off a new entity that shares
 * this clip's media player, and release frees that player.
 */
package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


/**
 * Extends Entity and reads and writes its fields (rect, left, right, start, end, offsets, trim
 * rectangles) directly. The first two constructors build a strip that repeats one bitmap, and the
 * third builds a strip drawn from a thumbnail list.
 */
public class EntityVideo extends Entity {
    private Uri mUri;
    private Paint paintPath;
    private Path path;
    private int duration;
    /**
     * Strip height in pixels, and the height used for thumbnails and for the rectangle in setY.
     */
    private float h;
    private boolean isSoundEnable = true;
    private float downX;
    /**
     * Y at which every image is drawn, so that it sits vertically centred in rect.
     */
    private float centerY;
    private float volume = 1.0f;
    private int index_list;
    private float lastLeft;
    private float lastRight;
    /**
     * Horizontal shift that lasts only while the left edge is dragged. It is subtracted from every
     * image x in draw and folded into offset_left by onUpLeft.
     */
    private float tmpOffset;
    /**
     * Used as a pixel extent: split derives it from pixel positions and onUpRight adds it to rect
     * coordinates.
     */
    private float max_time;
    /**
     * Lower bound that onUpLeft clamps start to.
     */
    private int min_duration;
    /**
     * Single frame repeated along the strip. When it is null, draw(Canvas) falls back to the
     * thumbnail list.
     */
    private Bitmap bitmap;
    private boolean isCompletThumbnail;
    private boolean isPlay;
    private List<Bitmap> listThumbnails = new ArrayList<>();
    private String mPath_video;
    private String path_audio;
    private MediaPlayer mediaPlayer;
    private MotionEntity motionEntity;
    private boolean isVisible;
    /**
     * Number of list entries that draw(Canvas) iterates. addThumbnail and clearThumbnail keep it
     * in step with the list, and split sets it for the new entity.
     */
    private int countThumbnail;
    private boolean isStartFadeIn;
    private boolean isStartFadeOut;
    private ObjectAnimator objectAnimator;

    private TimeLineView.ITrimLineCallback iTrimLineCallback;

    /**
     * Builds a single-bitmap strip and restores saved offsets.
     */
    public EntityVideo(final Uri mUri, Bitmap bitmap, final float left, final float top, final float h, final float right, float max_time, int duration, float second_in_screen, float offset, float offset_right, float offset_left) {
        super(h);
        setOffset_right(offset_right);
        setOffset_left(offset_left);
        setOffset(offset);
        this.duration = duration;
        this.end = duration;
        this.second_in_screen = second_in_screen;
        setVisible(true);
        this.max_time = max_time;
        this.mUri = mUri;
        this.h = h;
        this.rect = new RectF(left, top, right, h);
        this.left = rect.left;
        this.right = rect.right;
        this.color = 0xFF28282A;

        // Scales the width so the frame keeps its aspect ratio at strip height. For example, a
        // 160x90 frame in a 45-pixel-tall rect gives round(45*160)=7200, then 7200/90=80, using
        // integer division.
        int w = Math.round(rect.height() * bitmap.getWidth()) / bitmap.getHeight();
        bitmap = Bitmap.createScaledBitmap(bitmap, w, (int) rect.height(), true);
        // The bitmap was just scaled to rect height, so this equals rect.top up to rounding. Note
        // that rect.bottom is h itself, not top+h, until setY runs.
        centerY = rect.top + (rect.height() * 0.5f) - bitmap.getHeight() * 0.5f;
        this.bitmap = bitmap;


        // The handle rectangles start at the origin with a width of 0.46 of the height. This
        // constructor does not position them.
        this.rectFLeft = new RectF(0, 0, h * 0.46f, h);
        this.rectFRight = new RectF(0, 0, this.rectFLeft.width(), h);

        // Example: with h=100 the handles are 46 wide, round is 18.4 and padding is 7.
        round = rectFRight.width() * 0.4f;
        padding = h * 0.07f;

        paintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPath.setColor(0xB64F2930);
        paintPath.setStyle(Paint.Style.FILL);
        path = new Path();
        // The list is still empty here, so the end index is 0.
        setIndex_end_thumbnail(getListThumbnails().size());
    }

    /**
     * Same layout as the constructor above, but with all three offsets zeroed.
     */
    public EntityVideo(final Uri mUri, Bitmap bitmap, final float left, final float top, final float h, final float right, float max_time, int duration, float second_in_screen) {
        super(h);
        setOffset_left(0);
        setOffset_right(0);
        setOffset(0);
        this.duration = duration;
        this.end = duration;
        this.second_in_screen = second_in_screen;
        setVisible(true);
        this.max_time = max_time;
        this.mUri = mUri;
        this.h = h;
        this.rect = new RectF(left, top, right, h);
        this.left = rect.left;
        this.right = rect.right;
        this.color = 0xFF28282A;

        int w = Math.round(rect.height() * bitmap.getWidth()) / bitmap.getHeight();
        bitmap = Bitmap.createScaledBitmap(bitmap, w, (int) rect.height(), true);
        centerY = rect.top + (rect.height() * 0.5f) - bitmap.getHeight() * 0.5f;
        this.bitmap = bitmap;


        this.rectFLeft = new RectF(0, 0, h * 0.46f, h);
        this.rectFRight = new RectF(0, 0, this.rectFLeft.width(), h);

        round = rectFRight.width() * 0.4f;
        padding = h * 0.07f;

        paintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPath.setColor(0xB64F2930);
        paintPath.setStyle(Paint.Style.FILL);
        path = new Path();
        setIndex_end_thumbnail(getListThumbnails().size());
    }

    /**
     * Builds a thumbnail-list strip with no single bitmap, so the draw methods take the list
     * branch. The list reference is stored as given, and offset_left and offset_right are not set.
     */
    public EntityVideo(List<Bitmap> list, final Uri mUri, final float left, final float top, final float h, final float right, float max_time, int duration, float second_in_screen, float offset) {
        super(h);
        this.setOffset(offset);
        this.second_in_screen = second_in_screen;
        this.duration = duration;
        this.end = duration;
        this.listThumbnails = list;

        setVisible(true);

        this.max_time = max_time;
        this.mUri = mUri;
        this.h = h;
        this.rect = new RectF(left, top, right, h);
        this.left = rect.left;
        this.right = rect.right;
        this.color = 0xFF9B93AA;

        // Centres an h-tall thumbnail inside rect. With top 0 this gives 0.
        centerY = rect.top + (rect.height() * 0.5f) - (h * 0.5f);


        this.rectFLeft = new RectF(0, 0, h * 0.46f, h);
        this.rectFRight = new RectF(0, 0, this.rectFLeft.width(), h);

        round = rectFRight.width() * 0.4f;
        padding = h * 0.07f;

        paintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPath.setColor(0xB64F2930);
        paintPath.setStyle(Paint.Style.FILL);
        path = new Path();
        setIndex_end_thumbnail(getListThumbnails().size());
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public int getIndex_list() {
        return index_list;
    }

    public void setIndex_list(int index_list) {
        this.index_list = index_list;
    }

    public void setPath_audio(String path_audio) {
        this.path_audio = path_audio;
    }

    public String getPath_audio() {
        return path_audio;
    }

    public void setPath(String mPath_video) {
        this.mPath_video = mPath_video;
    }

    public String getPath() {
        return mPath_video;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setIndexThumbnail(int index_start_thumbnail, int index_end_thumbnail) {
        this.index_start_thumbnail = index_start_thumbnail;
        this.index_end_thumbnail = index_end_thumbnail;
    }

    public boolean isCompletThumbnail() {
        return isCompletThumbnail;
    }

    public void setCompletThumbnail() {
        this.isCompletThumbnail = true;
    }


    public void clearThumbnail() {
        // Resetting the count as well leaves draw(Canvas) with nothing to draw from the list.
        listThumbnails.clear();
        countThumbnail = 0;
    }

    /**
     * Frees the single frame and nulls it, so later draws use the thumbnail list instead.
     */
    public void recycler() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public void addThumbnail(Bitmap thumbnail) {
        listThumbnails.add(thumbnail);
        countThumbnail++;
    }

    public List<Bitmap> getListThumbnails() {
        return listThumbnails;
    }

    /**
     * Sets tmpOffset to the signed distance between the current left edge and the onDown position.
     * Example: left=-30 and onDown=10 gives -(30-10)=-20. Left=50 and onDown=20 gives 50-20=30.
     */
    @Override
    public void updateStartTrim() {
        if (getRect().left < 0)
            tmpOffset = -1 * (Math.max(Math.abs(getRect().left), Math.abs(getOnDown())) - Math.min(Math.abs(getRect().left), Math.abs(getOnDown())));
        else
            tmpOffset = Math.abs(getRect().left) - Math.abs(getOnDown());
    }

    public void setTmpOffset(float tmpOffset) {
        this.tmpOffset = tmpOffset;
    }

    public float getTmpOffset() {
        return 0;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public void setMin_duration(int min_duration) {
        this.min_duration = min_duration;
    }

    public MotionEntity getMotionEntity() {
        return motionEntity;
    }

    public void setMotionEntity(MotionEntity motionEntity) {
        this.motionEntity = motionEntity;
    }

    public boolean isSoundEnable() {
        return isSoundEnable;
    }

    public void setSoundEnable(boolean soundEnable) {
        isSoundEnable = soundEnable;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }


    public MotionEntity getEntity() {
        return motionEntity;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public float getMax_time() {
        return max_time;
    }

    public float getLeft() {
        return left;
    }

    public void setLastLeft(float left) {
        this.lastLeft = left;
    }

    public void setLastRight(float right) {
        this.lastRight = right;
    }

    /**
     * Clamps at 0 so the clip cannot start before the timeline origin.
     */
    public void setX(float left) {
        if (left < 0)
            left = 0;
        this.left = left;
        this.rect.left = left;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
        this.rect.right = right;
    }

    /**
     * Converts the right edge to whole seconds, then to milliseconds, minus the time recorded at
     * tap. Example: right=600 with 100 px/s and an onTapTime of 5000 gives 6000-5000, so end grows
     * by 1000 and is capped at duration. The right field is then restored from lastRight, while
     * rect.right keeps the dragged value.
     */
    public void onUpRight() {
        float time = Math.round(getRect().right / getSecond_in_screen()) * 1000 - getOnTapTime();
        setOffset_right(getRect().left - getOffset_left() + getMax_time() - getRect().right);
        this.end += time;
        if (end > duration)
            end = duration;
        right = lastRight;
    }

    /**
     * Mirrors onUpRight for the left edge. The drag shift in tmpOffset is moved into offset_left
     * and cleared, and start is clamped to min_duration.
     */
    public void onUpLeft() {
        float time = Math.round(getRect().left / getSecond_in_screen()) * 1000 - getOnTapTime();
        start += time;
        setOffset_left(getOffset_left() + tmpOffset);
        tmpOffset = 0;
        if (start < min_duration)
            start = min_duration;
        left = lastLeft;
    }

    public RectF getRect() {
        return rect;
    }

    public Uri getUri() {
        return mUri;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }


    public void setMax_time(float max_time) {
        this.max_time = max_time;
    }

    public void setIndex_start_thumbnail(int index_start_thumbnail) {
        this.index_start_thumbnail = index_start_thumbnail;
    }

    public void setIndex_end_thumbnail(int index_end_thumbnail) {
        this.index_end_thumbnail = index_end_thumbnail;
    }

    /**
     * Creates a clip that spans from the pixel position left to this clip's right edge. The
     * thumbnails are taken from index onward as a subList view backed by this list. This entity's
     * own bounds are left unchanged.
     */
    public EntityVideo split(float left, int index) {
        // Keeps the new clip's right-side extent: its length in pixels plus the existing right
        // offset.
        float max_time = getRect().right + getOffset_right() - left;
        List<Bitmap> tmp = listThumbnails.subList(index, listThumbnails.size());


        EntityVideo entity = new EntityVideo(tmp, getUri(), left, getRect().top, h, getRect().right, max_time, duration, getSecond_in_screen(), getOffset_left());
        entity.setPath_audio(this.getPath_audio());
        entity.setPath(this.getPath());
        entity.setFrame_id(this.getFrame_id());
        // The same MediaPlayer instance is handed over, not a new one.
        entity.setMediaPlayer(getMediaPlayer());
        // Required because the list constructor leaves countThumbnail at 0, which would make
        // draw(Canvas) draw no thumbnails.
        entity.countThumbnail = tmp.size();
        // Copies bottom because the constructor sets bottom to h, not to this clip's bottom.
        entity.getRect().bottom = getRect().bottom;
        if (motionEntity != null && motionEntity.getBitmap() != null) {
            // The layer is duplicated and the bitmap copied, so the new entity's MotionEntity does
            // not share this one's bitmap object.
            VideoEntity videoEntity = new VideoEntity(motionEntity.getLayer().duplicate(), motionEntity.getBitmap().copy(Bitmap.Config.ARGB_8888, true), motionEntity.getCanvasWidth(), motionEntity.getCanvasHeight(), 0);
            videoEntity.setEntityTimeLine(entity);
            entity.setMotionEntity(videoEntity);
        }
        entity.setFade_in(getFade_in());
        entity.setFade_out(getFade_out());
        entity.setCompletThumbnail();

        return entity;
    }


    public float getH() {
        return h;
    }

    public void setDownX(float downX) {
        this.downX = downX;
    }

    /**
     * Moves the strip vertically while keeping its height at h. Because rect.height() then equals
     * h, centerY becomes top.
     */
    public void setY(float top) {
        this.rect.top = top;
        this.rect.bottom = this.h + this.rect.top;

        centerY = rect.top + (rect.height() * 0.5f) - ((this.h) * 0.5f);
    }

    public void draw(Canvas canvas) {
        // draw video
        float xStart = (rect.left);
        float xEnd = 0;

        if (bitmap != null) {
            while (true) {
                // Tiles from rect.left until the next tile would pass rect.right, then draws one
                // extra tile. Every x is shifted left by offset, offset_left and tmpOffset.
                canvas.drawBitmap(bitmap, xStart - getOffset() - getOffset_left() - tmpOffset, centerY, null);
                xStart = xStart + bitmap.getWidth();
                if (bitmap.getWidth() + xStart > rect.right) {
                    canvas.drawBitmap(bitmap, xStart - getOffset() - getOffset_left() - tmpOffset, centerY, null);
                    break;
                }

            }
        } else {

            // draw list
            for (int i = 0; i < countThumbnail; i++) {
                Bitmap bitmap = listThumbnails.get(i);
                // Draws countThumbnail thumbnails edge to edge, then repeats the last one once
                // after the end.
                canvas.drawBitmap(bitmap, xStart - getOffset() - getOffset_left() - tmpOffset, centerY, null);
                xStart = xStart + bitmap.getWidth();
                if (i == countThumbnail - 1) {
                    canvas.drawBitmap(listThumbnails.get(countThumbnail - 1), xStart - getOffset() - getOffset_left() - tmpOffset, centerY, null);
                }
            }
        }

        // draw fade in
        if (getFade_in() > 0) {
            // Shades a triangle from bottom-left up to top-left and across the top. Its width is
            // fade_in seconds times pixels per second, so 1.5 s at 100 px/s gives 150 px.
            path.reset();
            path.moveTo(rect.left, rect.bottom);
            path.lineTo(rect.left, rect.top);
            xEnd = rect.left + getSecond_in_screen() * getFade_in();
            path.lineTo(xEnd, rect.top);
            path.close();
            canvas.drawPath(path, paintPath);
        }

        // draw fade out
        if (getFade_out() > 0) {
            // Mirrors the fade-in triangle from the right edge, fade_out seconds wide.
            float xSt = rect.right - (getSecond_in_screen() * getFade_out());
            path.reset();
            path.moveTo(rect.right, rect.bottom);
            path.lineTo(rect.right, rect.top);
            path.lineTo(xSt, rect.top);
            path.close();
            canvas.drawPath(path, paintPath);
        }
    }

    public void draw(Canvas canvas, int startIndex, int endIndex) {
        float xStart = (rect.left);
        float xEnd = 0;
        float xSt = 0;
        try {

            // Unlike draw(Canvas), this prefers the thumbnail list whenever it is non-empty,
            // iterates the full list size rather than countThumbnail, and applies the offsets once
            // to xStart.
            if (listThumbnails.isEmpty() == false) {
                xStart = xStart - getOffset() - getOffset_left() - tmpOffset;
                int len = listThumbnails.size() - 1;
                for (int i = 0; i < listThumbnails.size(); i++) {
                    Bitmap bitmap = listThumbnails.get(i);
                    canvas.drawBitmap(bitmap, xStart, centerY, null);
                    xStart = xStart + bitmap.getWidth();
                    if (i >= len) {
                        canvas.drawBitmap(listThumbnails.get(listThumbnails.size() - 1), xStart, centerY, null);
                    }
                }
            } else {
                // Re-checks for recycling before each draw, because the bitmap may be recycled
                // through recycler.
                if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && !bitmap.isRecycled()) {
                    while (true) {
                        if (bitmap == null || bitmap.isRecycled()) {
                            break;
                        }
                        canvas.drawBitmap(bitmap, xStart - getOffset() - getOffset_left() - tmpOffset, centerY, null);
                        xStart = xStart + bitmap.getWidth();
                        if (bitmap != null && bitmap.isRecycled() == false && bitmap.getWidth() + xStart > rect.right)
                            break;
                    }
                    if (bitmap != null && bitmap.isRecycled() == false)
                        canvas.drawBitmap(bitmap, xStart - getOffset() - getOffset_left() - tmpOffset, centerY, null);
                }
            }
        } catch (Exception e) {
            // Any drawing exception is printed and swallowed, so the fade shading below is still
            // drawn.
            e.printStackTrace();
        }
        // draw fade in
        if (getFade_in() > 0) {
            path.reset();
            path.moveTo(rect.left, rect.bottom);
            path.lineTo(rect.left, rect.top);
            xEnd = rect.left + getSecond_in_screen() * getFade_in();
            path.lineTo(xEnd, rect.top);
            path.close();
            canvas.drawPath(path, paintPath);
        }

        // draw fade out
        if (getFade_out() > 0) {
            xSt = rect.right - (getSecond_in_screen() * getFade_out());
            path.reset();
            path.moveTo(rect.right, rect.bottom);
            path.lineTo(rect.right, rect.top);
            path.lineTo(xSt, rect.top);
            path.close();
            canvas.drawPath(path, paintPath);
        }
    }

    /**
     * Treats thumbnail i as lying at i*0.25 seconds and scans linearly for the nearest one. Ties
     * keep the earlier index, and an empty list returns 0. Example: a target of 1.1 picks index 4
     * (1.0, difference 0.1) over index 5 (1.25, difference 0.15).
     */
    private int findClosestFrameIndex(float targetTime) {
        int closestIndex = 0;
        float minDifference = Float.MAX_VALUE;

        for (int i = 0; i < listThumbnails.size(); i++) {
            float frameTime = i * 0.25f;
            float difference = Math.abs(frameTime - targetTime);

            if (difference < minDifference) {
                minDifference = difference;
                closestIndex = i;
            }
        }

        return closestIndex;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Records downX and clears any previous handle choice. A hit on the left handle sets trim_type
     * 0 and a hit on the right handle sets 1, otherwise it stays -1. The method returns true in
     * every case.
     */
    public boolean onTouch(PointF pointF) {
        selectTrim = null;

        downX = pointF.x;

        trim_type = -1;
        if (rectFLeft.contains(pointF.x, pointF.y)) {
            selectTrim = rectFLeft;
            trim_type = 0;
            isSelect = true;
        } else if (rectFRight.contains(pointF.x, pointF.y)) {
            selectTrim = rectFRight;
            trim_type = 1;
            isSelect = true;
        }

        return true;
    }

    public int getTrim_type() {
        return trim_type;
    }

    public RectF getSelectTrim() {
        return selectTrim;
    }

    public float getDownX() {
        return downX;
    }

    /**
     * When the clip is already selected, onTouch runs first to detect a handle hit. Selection is
     * then replaced by whether the point lies inside the clip rect.
     */
    public boolean contains(PointF pointF) {
        if (isSelect) {
            onTouch(pointF);
        }
        isSelect = rect.contains(pointF.x, pointF.y);
        return isSelect;
    }

    public boolean isStartFadeIn() {
        return isStartFadeIn;
    }

    public boolean isStartFadeOut() {
        return isStartFadeOut;
    }

    public void setStartFadeIn(boolean startFadeIn) {
        isStartFadeIn = startFadeIn;
    }

    public void setStartFadeOut(boolean startFadeOut) {
        isStartFadeOut = startFadeOut;
    }

    public void setiTrimLineCallback(TimeLineView.ITrimLineCallback iTrimLineCallback) {
        this.iTrimLineCallback = iTrimLineCallback;
    }


    /**
     * Forwards the value to the callback only if one has been set.
     */
    public void setFadeInDelta(float f) {
        if (this.iTrimLineCallback != null) {
            this.iTrimLineCallback.fadeInAudio(f);
        }
    }

    /**
     * Any running animator is ended first, which jumps it to its final value. Then a float
     * property of this entity, whose name XorStringDecoder produces from short_, is animated from
     * 0 to 1 over fade_in seconds converted to milliseconds.
     */
    public void startFadeIn() {

        if (objectAnimator != null)
            objectAnimator.end();
        int duration = (int) (getFade_in() * 1000);
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(short_, 0, 11, 2325), 0, 1);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    public void setFadeOutDelta(float f) {
        if (this.iTrimLineCallback != null) {
            this.iTrimLineCallback.fadeOutAudio(f);
        }
    }

    /**
     * Same as startFadeIn, but animates from 1 to 0 over fade_out seconds.
     */
    public void startFadeOut() {

        if (objectAnimator != null)
            objectAnimator.end();


        long duration = (long) (getFade_out() * 1000);

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(short_, 11, 12, 2501), 1, 0);

        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }


    /**
     * split passes this same MediaPlayer to the new entity, so releasing either entity releases it
     * for both.
     */
    @Override
    public void release() {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = null;
        super.release();
    }

    /**
     * Encoded input that XorStringDecoder reads to produce the property names used in startFadeIn
     * and startFadeOut.
     */
    private static final short[] short_ = {(short) 2387, (short) 2420, (short) 2417, (short) 2416, (short) 2396, (short) 2427, (short) 2385, (short) 2416, (short) 2425, (short) 2401, (short) 2420, (short) 2435, (short) 2468, (short) 2465, (short) 2464, (short) 2442, (short) 2480, (short) 2481, (short) 2433, (short) 2464, (short) 2473, (short) 2481, (short) 2468};
}
