package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EffectVideoEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;

/**
 * MotionView is the canvas on which all the Layers are placed and rendered
 * It is the subclass of {@link android.widget.FrameLayout}
 */
public class MotionViewAsaloun extends FrameLayout implements MView {

    private MotionEntity selectedEntity;
    private VideoEntity videoEntity;
    private EffectVideoEntity effectVideoEntity;
    private RectSelectEntity currentRectSelect;
    private PickerColorEntity pickerColorEntity;
    private ImageEntity watermarkAsaloun;

    private ToolEntitySelected mToolEntitySelected;
    private Paint paintMenuSelected;
    private Paint paintEntity;

    private Template mSelectedTemplate;

    private Canvas mCanvas;
    private int canvasMinSize;
    private Bitmap bitmapCanvas;

    private Paint overlayPaint;

    private int color_vintage;

    private Bitmap mCopyBitmap;


    private boolean isZoomInProgress;



    /**
     * This function draws the Entities on the Canvas
     */
    private void setup(Canvas canvas) {
        // Draw order sets the stacking: background copy, video, effect, entities into the
        // offscreen bitmap; then blending, watermark, colour picker and selection tools straight
        // onto the view canvas, so those never end up in bitmapCanvas.
        if (mCanvas == null) {
            mCanvas = new Canvas();
        }
        mCanvas.setBitmap(bitmapCanvas);
        mCanvas.clipRect(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
        // Clears the previous frame so nothing from it shows where the background copy does not
        // cover.
        bitmapCanvas.eraseColor(Color.TRANSPARENT);

        // mCopyBitmap must already exist here; it is created by changebgColor, updateBg or
        // updateBgFast.
        mCanvas.drawBitmap(mCopyBitmap, 0, 0, null);

        drawVideoEntity(mCanvas);
        drawEffectVideoEntity(mCanvas);
        drawAllEntities(mCanvas);

        canvas.drawBitmap(bitmapCanvas, 0, 0, null);

        if (isBlendingPaperActive()) {
            drawBlending(canvas);
        }

        if (watermarkAsaloun != null) watermarkAsaloun.draw(canvas,paintEntity);

        if (pickerColorEntity != null && pickerColorEntity.isVisible()) {
            pickerColorEntity.draw(canvas,null);
        }

        // set selected Entity UI Elements on Top
        if (selectedEntity != null && selectedEntity.getLayer().isVisible() &&
                mToolEntitySelected != null && selectedEntity.isShowBorder() && !selectedEntity.isAnimOutPlay() && !selectedEntity.isAnimBothPlay() && !selectedEntity.isAnimInPlay() && mToolEntitySelected.isVisible()) {
            float[] destPoints = selectedEntity.getDestPoints();
            // The angle is taken from the points at indices 4 to 7, so destPoints must hold at
            // least eight floats.
            float rotatedAngle = MathUtils.calculateRotation(destPoints[4], destPoints[5], destPoints[6], destPoints[7]);
            mToolEntitySelected.draw(canvas, destPoints, rotatedAngle, paintMenuSelected);
        }

        if (currentRectSelect != null) {
            if (currentRectSelect.isVisible()) currentRectSelect.draw(canvas,paintEntity);

            if (mToolEntitySelected != null && currentRectSelect.isShowBorder() && mToolEntitySelected.isVisible()) {
                float[] destPoints = currentRectSelect.getDestPoints();
                float rotatedAngle = MathUtils.calculateRotation(destPoints[4], destPoints[5], destPoints[6], destPoints[7]);
                mToolEntitySelected.draw(canvas, destPoints, rotatedAngle, paintMenuSelected);
            }
        }
    }

    private void drawEffectVideoEntity(Canvas canvas) {
        if (effectVideoEntity != null && effectVideoEntity.getLayer().isVisible()){
            float cx = getmWidth() * 0.5f;
            float cy = getmHeight() * 0.5f;
            // Transparent at the centre, black at 0.98 of the longer side. For 1080x1920 the
            // radius is about 1882 while a corner is about 1101 away, so corners only reach
            // roughly 59% of the way to black.
            float gradientRadius = Math.max(getmWidth(), getmHeight())*0.98f;
            color_vintage = Color.BLACK;
            RadialGradient gradient = new RadialGradient(cx, cy, gradientRadius, Color.TRANSPARENT, color_vintage, Shader.TileMode.CLAMP);
            paintEntity.setShader(gradient);
            paintEntity.setColor(color_vintage);
            canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(), paintEntity);
            // Shader cleared before drawing the entity so it is not painted with the gradient.
            paintEntity.setShader(null);
            effectVideoEntity.draw(canvas,paintEntity);
        }
    }


    private void drawVideoEntity(Canvas canvas) {
        if (videoEntity != null && videoEntity.getLayer().isVisible()){
            videoEntity.draw(canvas,paintEntity);
            if (mSelectedTemplate.getOverlayModel() != null && mSelectedTemplate.getOverlayModel().getOpacity() > 0) {
                overlayPaint.setColor(Color.BLACK);
                // Overlay opacity is used directly as the alpha (0 to 255) of a black rectangle
                // limited to the video's bounds.
                overlayPaint.setAlpha(mSelectedTemplate.getOverlayModel().getOpacity());
                canvas.drawRect(new RectF(videoEntity.getTopLeftX(), videoEntity.getTopLeftY(), videoEntity.getRight(), videoEntity.getBottom()), overlayPaint);
            }
            // Border drawn after the overlay so it is not darkened by it.
            mDrawBorder(canvas, canvasMinSize);
        }
    }

    private boolean isBlendingPaperActive() {
        // Paper blending is drawn for any image id except -3.
        return getSelectedTemplate() != null && getSelectedTemplate().getmBlendingModel() != null && getSelectedTemplate().getmBlendingModel().getId_img() != -3;
    }

    private boolean isBlendingActive() {
        return getSelectedTemplate() != null && getSelectedTemplate().getmBlendingModel() != null && getSelectedTemplate().getmBlendingModel().getOpacity() > 0;
    }

    /**
     * Saves paintEntity's alpha because the paper branch forces it to 255; the alpha is restored
     * and the xfermode cleared at the end so later draws with the shared paint use normal
     * compositing.
     */
    private void drawBlending(Canvas canvas){
        int alpha = paintEntity.getAlpha();
        // id -1: vignette drawn as a radial gradient, otherwise a multiplied paper bitmap
        if (getSelectedTemplate().getmBlendingModel().getId_img() == -1){
            float cx = getmWidth() * 0.5f;
            float cy = getmHeight() * 0.5f;
            // Radius shrinks as opacity grows, e.g. height 1920: opacity 128 gives 1920 * 0.498 ≈
            // 956, opacity 255 gives 1920 * 0.008 ≈ 15. The 0.008 floor keeps the radius above
            // zero, which RadialGradient requires.
            float gradientRadius = getmHeight()*Math.max(1 - (float) getSelectedTemplate().getmBlendingModel().getOpacity() / 255, 0.008f);
            try {
                // The vignette colour comes from the background's centre pixel; if that read
                // throws (for example out of bounds), plain black is used instead.
                color_vintage = Utils.getMaxDarkerColor(mCopyBitmap.getPixel((int) cx, (int) cy));
            }catch (Exception err){
                color_vintage = Color.BLACK;
            }
            RadialGradient gradient = new RadialGradient(cx, cy, gradientRadius, Color.TRANSPARENT, color_vintage, Shader.TileMode.CLAMP);
            paintEntity.setShader(gradient);
            paintEntity.setColor(color_vintage);
            canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(), paintEntity);
            paintEntity.setShader(null);
        }else {
            paintEntity.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            paintEntity.setAlpha(255);
            // The paper bitmap is multiplied twice, so its darkening is applied two times over.
            canvas.drawBitmap(getSelectedTemplate().getmBlendingModel().getBitmap(), 0, 0, paintEntity);
            canvas.drawBitmap(getSelectedTemplate().getmBlendingModel().getBitmap(), 0, 0, paintEntity);
        }
        paintEntity.setAlpha(alpha);
        paintEntity.setXfermode(null);
    }

    private void drawBlending(Canvas canvas, Bitmap inputBitmap){
        int alpha = paintEntity.getAlpha();
        float cx = canvas.getWidth() * 0.5f;
        float cy = canvas.getHeight() * 0.5f;
        float gradientRadius = Math.max(canvas.getHeight(), canvas.getWidth())*0.98f;
        color_vintage = Color.BLACK;
        RadialGradient gradient = new RadialGradient(cx, cy, gradientRadius, Color.TRANSPARENT, color_vintage, Shader.TileMode.CLAMP);
        paintEntity.setShader(gradient);
        paintEntity.setColor(color_vintage);
        canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(), paintEntity);
        paintEntity.setShader(null);
        paintEntity.setAlpha(alpha);
        paintEntity.setXfermode(null);
    }

    private void drawAllEntitiesSetupScale(Canvas canvas) {
        // Pops a state the caller must have saved; Canvas.restore throws if the save stack is
        // empty.
        canvas.restore();
        restoreZoom(canvas);
        for (Pair entry : mSelectedTemplate.getMotionEntityList()) {
            // Unlike drawAllEntities, VideoEntity is included here; colour pickers are still left
            // out.
            if (((MotionEntity) entry.first).getLayer().isVisible() && ((MotionEntity) entry.first).isVisible() && entry.second == EntityAction.ADD && !(entry.first instanceof PickerColorEntity)) {
                // Zoom is applied per entity only while a scale gesture or the zoom flag is
                // active.
                if (mScaleGestureDetector.isInProgress() || isZoomInProgress) setupEntityZoom((MotionEntity) entry.first);
                ((MotionEntity)entry.first).draw(canvas,paintEntity);
            }
        }
    }

    private void onStartZoomAlEntities(){
        isZoomInProgress = true;
    }

    public void onEndScaleZoomAllEntity() {
        isZoomInProgress = false;
    }

    public void changebgColor() {
        if (mSelectedTemplate.getBitmapBG() == null) {
            // Made once as a mutable copy with the same size and config as bitmapCanvas, then
            // reused.
            if (mCopyBitmap == null) mCopyBitmap = bitmapCanvas.copy(bitmapCanvas.getConfig(), true);
            Gradient gradient = mSelectedTemplate.getGradient();
            if (gradient != null) {
                Canvas backgroundCanvas = new Canvas(mCopyBitmap);
                GradientDrawable gradientVieww = new GradientDrawable();
                int[] colorsArray = new int[gradient.getList().size()];
                for (int i = 0; i < colorsArray.length; i++)
                    colorsArray[i] = Color.parseColor((String) gradient.getList().get(i));
                gradientVieww.setColors(colorsArray);
                gradientVieww.setGradientType(gradient.getGradientType());
                // Radius is a fraction of the shorter side, e.g. radius 0.5 on 1080x1920 gives
                // 540.
                if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) gradientVieww.setGradientRadius(gradient.getRadius() * Math.min(mCopyBitmap.getHeight(), mCopyBitmap.getWidth()));
                gradientVieww.setOrientation(gradient.getGradientOrientation());
                gradientVieww.setBounds(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                gradientVieww.draw(backgroundCanvas);
            } else {
                int color = mSelectedTemplate.getSolidColor();
                mCopyBitmap.eraseColor(color);
            }
        }else {
            // The old copy is recycled before being replaced, so earlier references to it must not
            // be drawn afterwards.
            if (getmCopyBitmap() != null && !getmCopyBitmap().isRecycled()) getmCopyBitmap().recycle();
            // Draws from a mutable copy so the template's own bitmap is never drawn on.
            setmCopyBitmap(((Bitmap) getSelectedTemplate().getBitmapBG().second).copy(((Bitmap) getSelectedTemplate().getBitmapBG().second).getConfig(), true));
        }
    }

    public void updateBg() {
        // When the template has a background bitmap, the current copy is left as it is.
        if (mSelectedTemplate.getBitmapBG() == null){
            if (mCopyBitmap == null) mCopyBitmap = bitmapCanvas.copy(bitmapCanvas.getConfig(), true);
            Gradient gradient = mSelectedTemplate.getGradient();
            if (gradient != null) {
                Canvas backgroundCanvas = new Canvas(mCopyBitmap);
                GradientDrawable gradientVieww = new GradientDrawable();
                int[] colorsArray = new int[gradient.getList().size()];
                for (int i = 0; i < colorsArray.length; i++)
                    colorsArray[i] = Color.parseColor((String) gradient.getList().get(i));
                gradientVieww.setColors(colorsArray);
                gradientVieww.setGradientType(gradient.getGradientType());
                if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) gradientVieww.setGradientRadius(gradient.getRadius() * Math.min(mCopyBitmap.getHeight(), mCopyBitmap.getWidth()));
                gradientVieww.setOrientation(gradient.getGradientOrientation());
                gradientVieww.setBounds(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                gradientVieww.draw(backgroundCanvas);
            } else {
                int color = mSelectedTemplate.getSolidColor();
                mCopyBitmap.eraseColor(color);
            }
        }
    }

    public void updateBgFast(){
        // Same as updateBg: only gradient or solid backgrounds are redrawn into the existing copy.
        if (mSelectedTemplate.getBitmapBG() == null){
            if (mCopyBitmap == null) mCopyBitmap = bitmapCanvas.copy(bitmapCanvas.getConfig(), true);
            Gradient gradient = mSelectedTemplate.getGradient();
            if (gradient != null) {
                Canvas backgroundCanvas = new Canvas(mCopyBitmap);
                GradientDrawable gradientVieww = new GradientDrawable();
                int[] colorsArray = new int[gradient.getList().size()];
                for (int i = 0; i < colorsArray.length; i++)
                    colorsArray[i] = Color.parseColor((String) gradient.getList().get(i));
                gradientVieww.setColors(colorsArray);
                gradientVieww.setGradientType(gradient.getGradientType());
                if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) gradientVieww.setGradientRadius(gradient.getRadius() * Math.min(mCopyBitmap.getHeight(), mCopyBitmap.getWidth()));
                gradientVieww.setOrientation(gradient.getGradientOrientation());
                gradientVieww.setBounds(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                gradientVieww.draw(backgroundCanvas);
            } else {
                int color = mSelectedTemplate.getSolidColor();
                mCopyBitmap.eraseColor(color);
            }
        }
    }

    /**
     * List order is drawing order. Only entries marked ADD are drawn; videos are drawn earlier by
     * drawVideoEntity and colour pickers later on the view canvas, so both are skipped here.
     */
    private void drawAllEntities(Canvas canvas) {
        for (Pair entry : mSelectedTemplate.getMotionEntityList()) {
            if (((MotionEntity) entry.first).getLayer().isVisible() && ((MotionEntity) entry.first).isVisible() && entry.second == EntityAction.ADD && !(entry.first instanceof VideoEntity) && !(entry.first instanceof PickerColorEntity)) {
                ((MotionEntity)entry.first).draw(canvas,paintEntity);
            }
        }
    }

    public Bitmap getmCopyBitmap() {
        return mCopyBitmap;
    }

}
