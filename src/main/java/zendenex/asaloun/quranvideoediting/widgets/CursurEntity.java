/*
 * Builds a movable cursor entity whose bitmap is a thin vertical strip as tall as the canvas,
 * marked by a slanted colored stroke. The constructor sizes the strip, derives drawing measures
 * from its width, paints the stroke in white and sets the entity's source points to the strip's
 * outline. Callers recolor it with update and read its center with getX and getY. They can also
 * attach a color picker type, a listener and another entity for their own use. release frees the
 * bitmap, and after that the size queries fall back to 1.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class CursurEntity extends MotionEntity {

    private MInterface mInterface;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current_color;
    private MotionEntity motionEntity;
    private Bitmap original_bitmap;
    private PickerColorType pickerColorType;


    /**
     * Fixed in the constructor as fractions of the strip's size; with a strip 54 pixels wide,
     * stroke is 54 × 0.13 = 7.02.
     */
    private final float centerX,centerY,radius,stroke,radius_2,stroke_2,wText;

    public CursurEntity(Layer layer, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        // The strip width is 5% of the smaller canvas side, so a 1080×1920 canvas gives a strip 54
        // pixels wide and 1920 high.
        original_bitmap=Bitmap.createBitmap((int) ((canvasWidth>canvasHeight?canvasHeight* 0.05f:canvasWidth* 0.05f)),
                canvasHeight,  Bitmap.Config.ARGB_8888);
        centerX = original_bitmap.getWidth()* 0.5f;
        centerY = original_bitmap.getHeight()* 0.5f;
        radius= original_bitmap.getWidth()* 0.35f;
        stroke= original_bitmap.getWidth()* 0.13f;
        radius_2= original_bitmap.getWidth()* 0.48f;
        stroke_2= original_bitmap.getWidth()* 0.02f;
        paint.setTextSize(original_bitmap.getWidth()* 0.35f);
        wText = paint.measureText(XorStringDecoder.decodeShorts(encodedLabel,0,1,3146));
        // Must come after stroke is assigned above, because update uses stroke as the line width.
        update(Color.WHITE);
        holyScale= 1;
        initEntityPos(original_bitmap.getWidth(),original_bitmap.getHeight());

    }

    public void setPickerColorType(PickerColorType pct){
        this.pickerColorType =pct;
    }

    public PickerColorType getPickerColorType() {
        return pickerColorType;
    }


    /**
     * Center of the strip in canvas coordinates, found as the top-left corner plus half the width.
     * Once the bitmap has been released this throws, the exception is caught, and 0 is returned.
     */
    public int getX(){
        try {
            return  (int) (getTopLeftX()+ original_bitmap.getWidth()*0.5f);

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public int getY(){
        try {
            return (int) (getTopLeftY()+ original_bitmap.getHeight()*0.5f);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void setInterface(MInterface listener){
        this.mInterface = listener;
    }
    public MInterface getInterface() {
        return mInterface;
    }

    public int getCurrent_color() {
        return current_color;
    }

    /**
     * Draws straight onto the existing bitmap without clearing it, so each call lays a line from
     * the top-left corner to (stroke, height) over any earlier ones.
     */
    public void update(int color){
        current_color=color;
        Canvas canvas=new Canvas(original_bitmap);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawLine(0,0,stroke,original_bitmap.getHeight(),paint);

    }
    public void setMotionEntity(MotionEntity motionEntity) {
        this.motionEntity = motionEntity;
    }
    public MotionEntity getMotionEntity() {
        return motionEntity;
    }
    /**
     * Fills ten floats as five points: the four corners clockwise from the top-left, then the
     * top-left again to close the outline.
     */
    private void initEntityPos(float w, float h) {
        srcPoints[0] = 0;
        srcPoints[1] = 0;

        srcPoints[2] = w;
        srcPoints[3] = 0;

        srcPoints[4] = w;
        srcPoints[5] = h;

        srcPoints[6] = 0;
        srcPoints[7] = h;

        srcPoints[8] = 0;
        srcPoints[9] = 0;
    }
    @Override
    public Bitmap getCopyBitmap() {
        return null;
    }

    @Override
    public Bitmap getBitmap() {
        return original_bitmap;
    }

    @Override
    public void drawContent(Canvas canvas, Paint alphaPaint) {
        if (original_bitmap != null) {
            canvas.drawBitmap(original_bitmap, this.matrix, alphaPaint);
        }
    }

    /**
     * Reports 1 instead of 0 once the bitmap has been released.
     */
    @Override
    public int getWidth() {
        if (original_bitmap == null) return 1;
        return original_bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        if (original_bitmap == null) return 1;
        return original_bitmap.getHeight();
    }

    @Override
    public void release() {
        // Recycles only a live bitmap; after the first call the field is null, so a repeated
        // release leaves it alone.
        if (original_bitmap != null && !original_bitmap.isRecycled()) {
            original_bitmap.recycle();
        }
        paint = null;
        original_bitmap = null;
    }

    public CursurEntity duplicate() {
        return null;
    }

    private static final short[] encodedLabel = {3169};
}
