package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EffectVideoEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Editing surface for the selected template. It holds the template's motion entities, the first
 * video entity, an effect video and a watermark, and draws them with pan and zoom applied.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {

    private final Random random = new Random();
    private boolean isMoveZoom;

    private boolean isZoom;

    private Border mBorder;
    private Template mSelectedTemplate;
    private ToolEntitySelected mToolEntitySelected;
    private MotionViewCallback motionViewCallback;
    private ImageButton undoButton;
    boolean isOnTouchUp = true;

    public void addEntityAndPositionNoSelectRandom(MotionEntity entity) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);
            // nextInt(6) gives 0 to 5, so x and y are fractions from 0.1 to 0.6 in steps of 0.1.
            float x = (float) (random.nextInt(6) + 1) / 10.0f;
            float y = (float) (random.nextInt(6) + 1) / 10.0f;
            entity.moveToPos(x, y);
            addEntityToTemplate(entity);
            selectEntity(entity, false);
            // The entity is selected, but the selection tool is hidden.
            if (mToolEntitySelected != null)
                mToolEntitySelected.setVisible(false);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    public VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public EffectVideoEntity getEffectVideoEntity() {
        return effectVideoEntity;
    }

    public ImageEntity getWatermarkAsaloun() {
        return watermarkAsaloun;
    }

    private ImageEntity watermarkAsaloun;

    public void setWatermarkAsaloun(ImageEntity watermarkAsaloun) {
        this.watermarkAsaloun = watermarkAsaloun;
        initEntityBorder(watermarkAsaloun);
        watermarkAsaloun.setWeakReference(this);
    }

    private VideoEntity videoEntity;

    public void addVideoEntity_no_selected(VideoEntity entity) {
        if (entity != null) {
            initEntityBorder(entity);
            entity.setWeakReference(this);
            entity.getLayer().setEnable(true);
            // Unlike addVideoEntity, this leaves videoEntity unchanged and skips updateUI and the
            // onAddEntity callback.
            getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(entity, EntityAction.ADD));
            entity.setIndex(0);
            undoButton.setEnabled(true);
            if (mToolEntitySelected != null) {
                mToolEntitySelected.setVisible(false);
                mToolEntitySelected.setFollowEntity(false);
            }
        }
    }

    public void addVideoEntity(VideoEntity videoEntity) {
        if (videoEntity != null) {
            initEntityBorder(videoEntity);
            videoEntity.setWeakReference(this);
            // Only the first video added becomes videoEntity. Later ones are still inserted into
            // the list, but getVideoEntity keeps returning the first.
            if (this.videoEntity == null) {
                this.videoEntity = videoEntity;
            }
            videoEntity.getLayer().setEnable(true);
            getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(videoEntity, EntityAction.ADD));
            videoEntity.setIndex(0);
            undoButton.setEnabled(true);
            if (mToolEntitySelected != null) {
                mToolEntitySelected.setVisible(false);
                mToolEntitySelected.setFollowEntity(false);
            }
            updateUI();
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    public void initVideosEntitys(VideoEntity videoEntity) {
        if (videoEntity != null) {
            initEntityBorder(videoEntity);
            videoEntity.setWeakReference(this);
            if (this.videoEntity == null) {
                this.videoEntity = videoEntity;
                videoEntity.getLayer().setEnable(true);
                getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(videoEntity, EntityAction.ADD));
                videoEntity.setIndex(0);
                updateUI();
            } else {
                videoEntity.getLayer().setEnable(true);
                // Later videos go to index 1, right after the first one, which pushes earlier
                // later-videos back. add(1, ...) throws IndexOutOfBoundsException if the
                // template's list is empty at this point.
                getSelectedTemplate().getMotionEntityList().add(1, new Pair<>(videoEntity, EntityAction.ADD));
                videoEntity.setIndex(1);
            }
            undoButton.setEnabled(true);
            if (mToolEntitySelected != null) {
                mToolEntitySelected.setVisible(false);
                mToolEntitySelected.setFollowEntity(false);
            }
        }
    }

    private EffectVideoEntity effectVideoEntity;

    public void addEffectVideoEntity(EffectVideoEntity effectVideoEntity,
                                     int duration, String name, int id_raw) {
        if (effectVideoEntity != null) {
            initEntityBorder(effectVideoEntity);
            effectVideoEntity.setWeakReference(this);
            EntityMedia entityMedia = new EntityMedia(effectVideoEntity.getPath());
            entityMedia.setName(name);
            entityMedia.setTime(duration);
            entityMedia.setId_raw(id_raw);
            // The effect video is stored on the template rather than in the motion entity list.
            // Its layer is disabled below.
            getSelectedTemplate().setEffectVideo(entityMedia);
            this.effectVideoEntity = effectVideoEntity;
            effectVideoEntity.getLayer().setEnable(false);
            updateUI();
        }
    }

    public void removeEffectVideoEntity() {
        getSelectedTemplate().setEffectVideo(null);
        effectVideoEntity = null;
    }

    private Paint borderPaint;

    private void initBorderEntity() {
        // The stroke width scales with the smaller screen side and is truncated to int. For
        // example, 1080 * 0.0078 = 8.42 gives 8 px.
        int dp = (int) (Utils.getMinScreenDimension(Utils.getActivity(getContext())) * 0.0078f);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(0xfff79101);
    }


    /**
     * Every entity shares this one Paint. borderPaint stays null until init has run
     * initBorderEntity, so entities added before that receive null.
     */
    private void initEntityBorder(MotionEntity entity) {
        entity.setBorderPaint(borderPaint);
    }

    private int contentWidth, contentHeight;
    private int canvasMinSize;
    private float mDrawingTranslationX = 0f;
    private float mDrawingTranslationY = 0f;
    private float mScaleFactor = 1;
    private Bitmap mCopyBitmap;


    private PickerColorEntity pickerColorEntity;

    public void init(int contentWidth, int contentHeight) {
        if (contentWidth > 0 && contentHeight > 0) {
            mDrawingTranslationY = mDrawingTranslationX = mScaleFactor = 1;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
            pickerColorEntity = new PickerColorEntity(new Layer(), contentWidth, contentHeight);
            canvasMinSize = Math.min(contentWidth, contentHeight);
            bitmapCanvas = Bitmap.createBitmap(contentWidth, contentHeight, Utils.getConfig(true));
            mCanvas = new Canvas(bitmapCanvas);
            int dpToIcon = Utils.getMinScreenDimension(Utils.getActivity(getContext()));
            mToolEntitySelected = new ToolEntitySelected(getContext(), dpToIcon, Utils.getConfig(true));
            initBorderEntity();

            privateSetBGBitmap(bitmapCanvas);

            if (motionViewCallback != null)
                motionViewCallback.onResize();
        }
    }

    /**
     * Same as init, except the border paint is kept and not rebuilt. It also calls resizeEntity
     * instead of firing onResize.
     */
    public void r_init(int contentWidth, int contentHeight) {
        if (contentWidth > 0 && contentHeight > 0) {
            mDrawingTranslationY = mDrawingTranslationX = mScaleFactor = 1;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
            pickerColorEntity = new PickerColorEntity(new Layer(), contentWidth, contentHeight);
            canvasMinSize = Math.min(contentWidth, contentHeight);
            bitmapCanvas = Bitmap.createBitmap(contentWidth, contentHeight, Utils.getConfig(true));
            mCanvas = new Canvas(bitmapCanvas);
            int dpToIcon = Utils.getMinScreenDimension(Utils.getActivity(getContext()));
            mToolEntitySelected = new ToolEntitySelected(getContext(), dpToIcon, Utils.getConfig(true));

            privateSetBGBitmap(bitmapCanvas);

            resizeEntity(0, contentWidth, contentHeight);
        }
    }

    public int getmWidth() {
        // Returns 1 rather than 0 when no bitmap exists yet, so the result is never zero.
        return bitmapCanvas != null ? bitmapCanvas.getWidth() : 1;
    }

    public int getmHeight() {
        return bitmapCanvas != null ? bitmapCanvas.getHeight() : 1;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Gesture exclusion is recomputed only when the bounds actually change.
        if (changed) {
            updateGestureExclusion();
        }
    }

    // Excludes the left and right system gesture edges so swipes reach the view.
    private void updateGestureExclusion() {
        try {
            // getSystemGestureInsets and setSystemGestureExclusionRects need API 29.
            // getRootWindowInsets returns null while the view is detached, and the catch absorbs
            // that.
            if (Build.VERSION.SDK_INT >= 29) {
                exclusionRects.clear();
                Insets swipeInsets = getRootWindowInsets().getSystemGestureInsets();
                Rect r = new Rect(0, 0, swipeInsets.left, getHeight());
                Rect r2 = new Rect(getRight() - swipeInsets.right, 0, getRight(), getHeight());
                exclusionRects.add(r);
                exclusionRects.add(r2);

                setSystemGestureExclusionRects(exclusionRects);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        super.onWindowSystemUiVisibilityChanged(visibility);
        updateGestureExclusion();
    }

    List<Rect> exclusionRects = new ArrayList<>();

    private Canvas mCanvas;
    private Bitmap bitmapCanvas;
    private Paint paintEntity;
    boolean firstTouchForDraw;
    long timeDraw;
    boolean isFirstDraw = true;

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSelectedTemplate != null) {
            // Until both bitmaps exist, this returns before super.onDraw, so nothing at all is
            // drawn.
            if (bitmapCanvas == null || mCopyBitmap == null)
                return;
            try {
                // Order matters here. The view is clipped to its padding, then translated and
                // scaled. The second clip is in scaled units, so it follows the zoom: a 500 px
                // wide bitmap at scale 2 covers 1000 px on screen.
                canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom());
                canvas.translate(getPaddingStart() + mDrawingTranslationX,
                        getPaddingTop() + mDrawingTranslationY);

                canvas.scale(mScaleFactor, mScaleFactor);

                canvas.clipRect(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());

                setup(canvas);

                // Auto-save when a draw follows the previous one by more than 1.2 s
                if (!isFirstDraw
                        && motionViewCallback != null
                        && (!isZoom() && !isMoveZoom())
                        && isOnTouchUp) {
                    // The first qualifying draw arms the timer. Any later draw within 1200 ms
                    // re-arms it and moves timeDraw forward, so onAutoSave fires only on a draw
                    // that comes more than 1.2 s after the previous one. That draw also disarms
                    // the timer.
                    if (firstTouchForDraw && System.currentTimeMillis() - timeDraw > 1200) {
                        firstTouchForDraw = false;
                        motionViewCallback.onAutoSave();
                    } else {
                        firstTouchForDraw = true;
                        timeDraw = System.currentTimeMillis();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDraw(canvas);
    }

    private void restoreZoom(Canvas canvas) {
        // The save is left open, so the caller must call restore. Scale is not applied here, and
        // the clip uses contentWidth and contentHeight rather than the bitmap size.
        canvas.save();
        canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.translate(getPaddingStart() + mDrawingTranslationX,
                getPaddingTop() + mDrawingTranslationY);
        canvas.clipRect(0, 0, contentWidth, contentHeight);
    }

    private void checkShadowOuter(Canvas canvas, Path path) {
        // The check needs a factor above 0, because BlurMaskFilter needs a positive radius. The
        // radius grows with the canvas width: 1000 px * 0.02 gives 20 px.
        if (mBorder.getFactorShadowOuter() > 0) {
            paintEntity.setShader(null);
            int c = paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_shadow_outer());
            paintEntity.setMaskFilter(new BlurMaskFilter(canvas.getWidth() * mBorder.getFactorShadowOuter(),
                    BlurMaskFilter.Blur.OUTER));
            canvas.drawPath(path, paintEntity);
            paintEntity.clearShadowLayer();
            // Colour and mask filter are restored afterwards, but the shader is left null.
            paintEntity.setColor(c);
            paintEntity.setMaskFilter(null);
        }
    }

    /**
     * Callbacks from the editing surface to its host. All of them are optional, because
     * motionViewCallback is null-checked before each use shown here.
     */
    public interface MotionViewCallback {
        void onAutoSave();

        void onSizeUpdate(MotionEntity entity);

        void onExport(Bitmap bitmap, int index, boolean endProject);

        void onEntityDoubleTap(MotionEntity entity);

        void onTapEntity(MotionEntity entity);

        void onPickerColor(MInterface mInterface, int color, MotionEntity entity2);

        void onActiveZoom();

        void onDisactiveZoom();

        void resetZoom();

        void onDelete();

        void onDelete(MotionEntity deletedSelectedEntity);

        void onDuplicate(MotionEntity entity2);

        void onEntitySelected(MotionEntity entity2);

        void onSelectGroup();

        void onAddStack(EntityAction action);

        void onSelectTool();

        void vibration();

        void onMove();

        void onAddEntity(boolean resetTimeLine);

        void watermarkClick();

        void showTool();

        void onResize();

        void onRotate();

        void onEmptySelected();

        void onUp();
    }

}
