/*
 * A hidden motion entity that shows a circular color swatch drawn into a square bitmap sized from
 * the canvas. The constructor fixes the geometry, measures one glyph, paints the initial white
 * swatch, and sets the source corners. Later calls to update repaint the same bitmap with a new
 * color. Position getters report the swatch centre from the base class's top-left, and release
 * frees the bitmap, after which only the null-guarded methods stay usable.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class PickerColorEntity extends MotionEntity {
    /**
     * Packed characters sliced by index: index 0 is the measured glyph, 1 to 7 the outer ring
     * color string, and 8 the drawn glyph.
     */
    private static final short[] ENCODED_CHARS = {2042, 1097, 1118, 1112, 1118, 1112, 1118, 1112, 3146};
    /**
     * Ring geometry and glyph width, all fixed in the constructor as fractions of the bitmap
     * width.
     */
    private final float centerX;
    private final float centerY;
    private final float radius;
    private final float stroke;
    private final float radius_2;
    private final float stroke_2;
    private final float wText;
    private Paint paint;
    private int current_color;
    private Bitmap original_bitmap;
    private MInterface mInterface;
    private MotionEntity motionEntity;
    private PickerColorType pickerColorType;

    public PickerColorEntity(Layer layer, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        setVisible(false);
        setShowBorder(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The square side is 55% of the shorter canvas edge. For a 1080 by 1920 canvas, size is
        // 594, centre is 297, radius is 207.9, stroke is about 77.2, radius_2 is about 285.1, and
        // stroke_2 is about 11.9.
        int size = (int) (Math.min(canvasHeight, canvasWidth) * 0.55F);
        original_bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        centerX = original_bitmap.getWidth() * 0.5F;
        centerY = original_bitmap.getHeight() * 0.5F;
        radius = original_bitmap.getWidth() * 0.35F;
        stroke = original_bitmap.getWidth() * 0.13F;
        radius_2 = original_bitmap.getWidth() * 0.48F;
        stroke_2 = original_bitmap.getWidth() * 0.02F;
        // Text size is set before measuring, so wText matches the size later used by drawText.
        paint.setTextSize(original_bitmap.getWidth() * 0.35F);
        wText = paint.measureText(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 1, 2001));
        // Must run after every geometry field and wText is set, because update draws with them.
        update(Color.WHITE);
        holyScale = 1.0F;
        // Source corners use the bitmap size, so the entity's bounds match the drawn square.
        initEntityPos(original_bitmap.getWidth(), original_bitmap.getHeight());
    }

    public void setPickerColorType(PickerColorType pickerColorType) {
        this.pickerColorType = pickerColorType;
    }

    public PickerColorType getPickerColorType() {
        return pickerColorType;
    }

    public int getX() {
        // The centre is top-left plus half the bitmap size. Any exception, such as after release
        // nulls the bitmap, is printed and 0 is returned.
        try {
            return (int) (getTopLeftX() + (original_bitmap.getWidth() * 0.5F));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getY() {
        // The vertical counterpart of getX, with the same fallback to 0.
        try {
            return (int) (getTopLeftY() + (original_bitmap.getHeight() * 0.5F));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setInterface(MInterface mInterface) {
        this.mInterface = mInterface;
    }

    public MInterface getInterface() {
        return mInterface;
    }

    public int getCurrent_color() {
        return current_color;
    }

    /**
     * Draws over the existing bitmap without clearing it. It draws a thick ring in the selected
     * color at radius, then a thin ring in a fixed parsed color at radius_2, then a filled glyph.
     * It must not be called after release, because the paint and bitmap are null then.
     */
    public void update(int selectedColor) {
        current_color = selectedColor;
        Canvas mCanvas = new Canvas(original_bitmap);
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        mCanvas.drawCircle(centerX, centerY, radius, paint);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string.
        paint.setColor(Color.parseColor(XorStringDecoder.decodeShorts(ENCODED_CHARS, 1, 7, 1130)));
        paint.setStrokeWidth(stroke_2);
        mCanvas.drawCircle(centerX, centerY, radius_2, paint);
        paint.setStyle(Paint.Style.FILL);
        // Half of wText is used for both the left shift and the baseline drop, centring the glyph
        // roughly around the centre.
        mCanvas.drawText(XorStringDecoder.decodeShorts(ENCODED_CHARS, 8, 1, 3169), (centerX - wText * 0.5F), (centerY + wText * 0.5F), paint);
    }

    public void setMotionEntity(MotionEntity motionEntity) {
        this.motionEntity = motionEntity;
    }

    public MotionEntity getMotionEntity() {
        return motionEntity;
    }

    /**
     * Lays out the four corners clockwise from top-left, then repeats the first so the outline
     * closes.
     */
    private void initEntityPos(float w, float h) {
        srcPoints[0] = 0.0f;
        srcPoints[1] = 0.0f;
        srcPoints[2] = w;//top-right
        srcPoints[3] = 0.0f;
        srcPoints[4] = w;//bottom-right
        srcPoints[5] = h;
        srcPoints[6] = 0.0f;//bottom-left
        srcPoints[7] = h;
        srcPoints[8] = 0.0f;//首尾相连
        srcPoints[9] = 0.0f;
    }

    @Override
    public Bitmap getBitmap() {
        return original_bitmap;
    }

    public PickerColorEntity duplicate() {
        return null;
    }

    @Override
    public Bitmap getCopyBitmap() {
        return null;
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        if (original_bitmap != null) {
            canvas.drawBitmap(original_bitmap, matrix, paint);
        }
    }

    @Override
    public int getWidth() {
        // Falls back to 1 once release has nulled the bitmap, so the size never reads as zero.
        return original_bitmap == null ? 1 : original_bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return original_bitmap == null ? 1 : original_bitmap.getHeight();
    }

    @Override
    public void release() {
        if (original_bitmap != null && !original_bitmap.isRecycled()) {
            original_bitmap.recycle();
        }
        paint = null;
        original_bitmap = null;
    }

}
