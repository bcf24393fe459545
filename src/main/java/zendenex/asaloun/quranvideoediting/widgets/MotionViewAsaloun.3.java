package zendenex.asaloun.quranvideoediting.widgets;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.buildtools.buildids._u6e0u6e0u6e1u6df;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OverlayModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.apache.commons.io.FileUtils;

/**
 * Editing surface that holds the selected template's entities and selection rectangles, plus the
 * pinch zoom and pan applied when drawing them.
 */
public class MotionViewAsaloun extends FrameLayout implements  MView {

    Context context;
    private final List<RectSelectEntity> rectSelectEntityList = new ArrayList<>();


    private MotionEntity lastEntitySelect;


    private String lastTabSelect;
    private float mDrawingTranslationX = 0F;

    private float mDrawingTranslationY = 0;
    private Point custom_dimension;
    private Template mSelectedTemplate;
    private PickerColorEntity pickerColorEntity;

    private MotionViewCallback motionViewCallback;

    private MotionEntity selectedEntity;



    private Bitmap mCopyBitmap, bitmapCanvas;
    private Canvas mCanvasCopy;

    private final Stack<Pair<MotionEntity, EntityAction>> undoneEntity = new Stack<>();
    private File folder_anim;
    private ToolEntitySelected mToolEntitySelected;

    private RectSelectEntity currentRectSelect;
    private boolean isZoom, isMoveZoom, isScale,isNoClick;
    private Paint overlayPaint;
    private View loadingModel;

    private ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            onEndScaleZoomAllEntity();
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            onStartZoomAlEntities();
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = mScaleFactor * detector.getScaleFactor();
            // zoom is kept strictly between 0.4x and 5x
            if (!(scale >= 5.0F) && !(scale <= 0.4F)) {
                mScaleFactor = scale;
                // The focus is the midpoint of the last two tracked touches, not the detector's
                // own focus point.
                float focusX = (mLastX[0] + mLastX[1]) / 2.0F;
                float focusY = (mLastY[0] + mLastY[1]) / 2.0F;
                // The translation is rescaled about the focus so the content under the fingers
                // stays put. With focus 100, translation 0 and factor 2, the content point at 100
                // stays at -100 + 100 * 2 = 100.
                float distanceX = focusX - mDrawingTranslationX;
                float distanceY = focusY - mDrawingTranslationY;
                mDrawingTranslationX = focusX - distanceX * detector.getScaleFactor();
                mDrawingTranslationY = focusY - distanceY * detector.getScaleFactor();
                checkBounds();
                invalidate();
                return true;
            }
            // Returning false keeps the detector measuring against the last accepted span, so a
            // pinch that reverses direction starts zooming again from the limit.
            return false;
        }
    });

    public void setNoClick(boolean noClick) {
        isNoClick = noClick;
    }

    public MotionViewAsaloun(Context context) {
        super(context);
        init(context);
    }

    public MotionViewAsaloun(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MotionViewAsaloun(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MotionViewAsaloun(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public float getmDrawingTranslationX() {
        return mDrawingTranslationX;
    }

    public float getmDrawingTranslationY() {
        return mDrawingTranslationY;
    }

    public void setMoveZoom(boolean moveZoom) {
        isMoveZoom = moveZoom;
    }

    public boolean isMoveZoom() {
        return isMoveZoom;
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    public boolean isScale() {
        return isScale;
    }

    public MotionEntity getLastEntitySelect() {
        return lastEntitySelect;
    }

    public String getLastTabSelect() {
        return lastTabSelect;
    }

    public boolean isZoom() {
        return isZoom;
    }

    public void setZoom(boolean zoom) {
        isZoom = zoom;
    }

    public File getFolder_anim() {
        return folder_anim;
    }

    private void createFolderAnim() {
        // Any existing folder of this name is deleted first so that each session starts empty. A
        // failed delete is ignored and mkdirs still runs, so leftover files can remain.
        String folderName = _u6e0u6e0u6e1u6df._۟ۥۣۨ۟(scrambledValues, 0, 9, 2838);
        folder_anim = new File(context.getExternalFilesDir(null), folderName);
        try {
            if (folder_anim.exists()) {
                FileUtils.deleteDirectory(new File(context.getExternalFilesDir(null), folderName));
            }
        }catch (Exception e){
        }
        folder_anim.mkdirs();
    }

    public void onProgress() {
        // Only switches to visible, so repeated progress calls do not reset the view's state.
        if (loadingModel != null && loadingModel.getVisibility() != VISIBLE) {
            loadingModel.setVisibility(VISIBLE);
        }
    }

    public void setLoadingModel(View loadingModel) {
        this.loadingModel = loadingModel;
    }

    public void goneProgress() {
        if (loadingModel != null) {
            loadingModel.setVisibility(GONE);
        }
    }

    /**
     * pickerColorEntity must already exist, because unlike gonePickerColor this method does not
     * check it for null.
     */
    public void showPickerColor(MInterface listener, MotionEntity entity, PickerColorType type) {
        pickerColorEntity.setInterface(listener);
        pickerColorEntity.setMotionEntity(entity);
        pickerColorEntity.setPickerColorType(type);
        pickerColorEntity.setVisible(true);
        // A picker position outside the view is moved to the centre and seeded with the pixel
        // there. bitmapCanvas must be live and at least getmWidth by getmHeight at that point.
        if (pickerColorEntity.getX() < 0
                || pickerColorEntity.getX() >= getmWidth()
                || pickerColorEntity.getY() < 0
                || pickerColorEntity.getY() >= getmHeight()
        ) {
            pickerColorEntity.moveToCanvasCenter();
            pickerColorEntity.update(bitmapCanvas.getPixel((int) (getmWidth() / 2f), (int) (getmHeight() / 2f)));
        }
        addEntity(pickerColorEntity);

    }


    public void setCustom_dimension(Point custom_dimension) {
        this.custom_dimension = custom_dimension;
    }

    public Point getCustom_dimension() {
        return custom_dimension;
    }

    public void setmCopyBitmap(Bitmap mCopyBitmap) {
        this.mCopyBitmap = mCopyBitmap;
    }

    public PickerColorEntity getPickerColorEntity() {
        return pickerColorEntity;
    }


    /**
     * Returns false when there was no visible picker to hide. Otherwise it gives the selection
     * back to the entity the picker was editing and removes the picker from the stack.
     */
    public boolean gonePickerColor() {
        if (pickerColorEntity == null) {
            return false;
        }
        if (!pickerColorEntity.isVisible()) {
            return false;
        }
        pickerColorEntity.setVisible(false);
        selectedEntity = pickerColorEntity.getMotionEntity();
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(true);
        }
        onSelectUp();
        deleteFromStack(pickerColorEntity);
        updateUI();
        return true;
    }

    /**
     * Exchanges two entries in place and rewrites each moved entity's index to its new position.
     * Both indices must be valid, and either order works. With [A,B,C,D], swap(1,3) yields
     * [A,D,C,B].
     */
    public void swap(int indexSelect, int newIndex) {
        Pair<MotionEntity, EntityAction> pairSelect = mSelectedTemplate.getMotionEntityList().get(newIndex);
        Pair<MotionEntity, EntityAction> pairNewIndex = mSelectedTemplate.getMotionEntityList().remove(indexSelect);
        mSelectedTemplate.getMotionEntityList().add(indexSelect, pairSelect);
        pairSelect.first.setIndex(indexSelect);
        mSelectedTemplate.getMotionEntityList().remove(newIndex);
        mSelectedTemplate.getMotionEntityList().add(newIndex, pairNewIndex);
        pairNewIndex.first.setIndex(newIndex);

    }

    public void saveLastEntity(MotionEntity lastEntity, String tab) {
        this.lastEntitySelect = lastEntity;
        this.lastTabSelect = tab;
    }

    /**
     * A solid colour clears any gradient. The gradient overload below leaves the solid colour
     * untouched.
     */
    public void updateOverlayModel(int color) {
        if (getSelectedTemplate() != null) {
            if (getSelectedTemplate().getOverlayModel() == null) {
                getSelectedTemplate().createOverlayModel();
            }
            getSelectedTemplate().getOverlayModel().setSolid(color);
            getSelectedTemplate().getOverlayModel().setGradient(null);
            updateUI();
        }
    }

    private void drawOverlay(Canvas canvas, Bitmap bitmap) {
        // An opacity of exactly 255 draws nothing. Otherwise a black rectangle of the bitmap's
        // size is drawn with the opacity as its alpha.
        if (mSelectedTemplate.getOverlayModel() != null && mSelectedTemplate.getOverlayModel().getOpacity() != 255) {
            overlayPaint.setColor(Color.BLACK);
            overlayPaint.setAlpha(mSelectedTemplate.getOverlayModel().getOpacity());
            canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), overlayPaint);
        }
    }

    public void updateOverlayModel(Gradient gradient) {
        if (getSelectedTemplate() != null) {
            if (getSelectedTemplate().getOverlayModel() == null) {
                getSelectedTemplate().createOverlayModel();
            }
            getSelectedTemplate().getOverlayModel().setGradient(gradient);
            updateUI();
        }
    }

    public void updateOverlayModelOpacity(int opacity) {
        if (getSelectedTemplate() != null) {
            if (getSelectedTemplate().getOverlayModel() == null) {
                getSelectedTemplate().createOverlayModel();
            }
            getSelectedTemplate().getOverlayModel().setOpacity(opacity);
            overlayPaint.setAlpha(opacity);
            updateUI();

        }

    }

    /**
     * overlayModel must not be null when a template is selected, since its opacity is read
     * straight away.
     */
    public void addOverlayModel(OverlayModel overlayModel) {
        if (getSelectedTemplate() != null) {
            getSelectedTemplate().setOverlayModel(overlayModel);
            overlayPaint.setAlpha(overlayModel.getOpacity());
            updateUI();
        }
    }

    /**
     * Only entries still marked ADD that belong to the current selection rectangle are moved,
     * against that rectangle's centre, right edge or left edge.
     */
    public void updateALignmentGroup(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            int i = mSelectedTemplate.getMotionEntityList().size() - 1;
            while (i >= 0) {

                if  (mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD
                        && mSelectedTemplate
                        .getMotionEntityList().get(i).first
                        .getRectSelectEntity() == currentRectSelect
                ) {
                    getSelectedTemplate().getMotionEntityList().get(i).first.moveCenterTo(currentRectSelect.absoluteCenter().x);
                }
                i--;
            }
        }
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            int i = mSelectedTemplate.getMotionEntityList().size() - 1;
            while (i >= 0) {
                if  (mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD
                        && mSelectedTemplate
                        .getMotionEntityList().get(i).first
                        .getRectSelectEntity() == currentRectSelect
                ) {
                    getSelectedTemplate().getMotionEntityList().get(i).first.moveToEnd(currentRectSelect.getRight());
                }
                i--;
            }
        }
        if (alignment == Layout.Alignment.ALIGN_NORMAL) {
            int i = mSelectedTemplate.getMotionEntityList().size() - 1;
            while (i >= 0) {
                if  (mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD
                        && mSelectedTemplate
                        .getMotionEntityList().get(i).first
                        .getRectSelectEntity() == currentRectSelect
                ) {
                    getSelectedTemplate().getMotionEntityList().get(i).first.alingementLeft(currentRectSelect.getTopLeftX());
                }
                i--;
            }
        }
        updateUI();
    }

    public void addToGroup() {
        if (currentRectSelect != null) {
            currentRectSelect.setGroup(true);
        }
    }

    public void unGroup() {
        if (currentRectSelect != null) {
            currentRectSelect.setGroup(false);
        }
    }

    public void duplicateGroupEntity() {
        if (currentRectSelect != null && motionViewCallback != null) {
            for (MotionEntity entity : currentRectSelect.getListGroup()) {
                motionViewCallback.onDuplicate(entity);
            }
        }
    }

    public void deletedGroupEntity() {
        if (currentRectSelect != null) {
            for (MotionEntity motionEntity : currentRectSelect.getListGroup()) {
                deletedEntity(motionEntity);
            }
        }
        // The rectangle is removed from the list even when nothing was selected.
        rectSelectEntityList.remove(currentRectSelect);
        currentRectSelect = null;
    }

    public void unselectGroup() {
        if (currentRectSelect != null) {
            rectSelectEntityList.remove(currentRectSelect);
            currentRectSelect = null;
        }
    }

    /**
     * The canvas is created once and re-pointed each time, because setmCopyBitmap can replace the
     * bitmap. mCopyBitmap must not be null here.
     */
    public void updateBlending() {
        if (mCanvasCopy == null) {
            mCanvasCopy = new Canvas(mCopyBitmap);
        }
        mCanvasCopy.setBitmap(mCopyBitmap);
        drawBlending(mCanvasCopy);
    }

    /**
     * Frees entity and bitmap resources, for example before a resize. Video entities in the
     * template are skipped, while undone entries and the tool and picker entities are all
     * released.
     */
    public void resize_clear() {
        if (getSelectedTemplate() != null) {
            for (Pair<MotionEntity, EntityAction> motionMove : getSelectedTemplate().getMotionEntityList()) {
                if(motionMove.first instanceof VideoEntity){
                    continue;
                }
                motionMove.first.release();
            }
        }
        for (Pair<MotionEntity, EntityAction> motionMove : undoneEntity) {
            motionMove.first.release();
        }
        if (mToolEntitySelected != null) {
            mToolEntitySelected.release();
        }
        if (pickerColorEntity != null) {
            pickerColorEntity.release();
        }

        // Each bitmap is recycled only once and then set to null, so a repeated call does nothing
        // to it.
        if (bitmapCanvas != null && !bitmapCanvas.isRecycled()) {
            bitmapCanvas.recycle();
            bitmapCanvas = null;
        }
        if (mCopyBitmap != null && !mCopyBitmap.isRecycled()) {
            mCopyBitmap.recycle();
            mCopyBitmap = null;
        }
        // Unlike the loop above, this reads mSelectedTemplate directly, so a template must be
        // selected. The blending bitmap reference is cleared even if that bitmap had already been
        // recycled.
        if (mSelectedTemplate.getmBlendingModel() != null && mSelectedTemplate.getmBlendingModel().getBitmap() != null) {
            if (!mSelectedTemplate.getmBlendingModel().getBitmap().isRecycled()) {
                mSelectedTemplate.getmBlendingModel().recycle();
            }
            mSelectedTemplate.getmBlendingModel().setBitmap(null);
        }
    }
}
