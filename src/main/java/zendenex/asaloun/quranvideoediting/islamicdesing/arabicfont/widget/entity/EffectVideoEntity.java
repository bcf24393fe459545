/*
 * Builds and holds the rendered image for one picture layer on a video canvas. Each constructor
 * stores the source bitmap, sets up the shared paints and minSize, then calls updateEntity.
 * updateEntity runs staged passes from the Layer's settings into copy_bitmap: overlay tint,
 * gradient band, painted ovals, rounded corners, outline, border frame, offset effect, inner
 * shadow and outer-shadow mask. It then restores original_bitmap, after which the constructors
 * size the srcPoints box and sourceW/sourceH from copy_bitmap, and most push that size back to the
 * layer through updateReq. drawContent paints original_bitmap through the inherited matrix;
 * setBitmap, release and duplicate manage which bitmaps the entity owns and recycles.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BorderImgType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.AdjustImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemCut;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Mrect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Effect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


/**
 * Extends MotionEntity, overriding its bitmap, drawing, size, position, reset and release methods
 * with versions based on a source bitmap and its rendered copy.
 */
public class EffectVideoEntity extends MotionEntity {
    /**
     * Read only by the logging block in drawContent, through XorStringDecoder.decodeShorts.
     */
    private static final short[] encodedStrings = {1675, 1679, 1669, 2846, 2820, 2849, 2846, 2820, 2846, 2837, 2843, 2834,
            1811, 1795, 1793, 1804, 1833, 1805, 1793, 1799, 1797, 1100, 1105, 1098, 1119, 1098, 1111, 1105, 1104, 345,
            345, 528, 527, 531, 553, 525, 519};
    /**
     * Backdrop rectangle that drawContent fills with paint; it starts at the full canvas size, and
     * setBitmap later resizes its right and bottom edges to the new bitmap.
     */
    private Rect mRect;
    /**
     * Black at alpha 63 of 255, roughly a quarter opacity, used only for the mRect backdrop.
     */
    private Paint paint;
    /**
     * original_bitmap is the source image and copy_bitmap the result of updateEntity; updateEntity
     * may point original_bitmap at copy_bitmap between stages but restores it before returning.
     * Both are owned here: release and setBitmap recycle them.
     */
    private Bitmap original_bitmap, copy_bitmap;
    /**
     * Alpha-only mask of copy_bitmap for the outer shadow, set through setLayerShadow when the
     * layer has an outer shadow; recycled by releaseShadow and release.
     */
    private Bitmap layerShadow;
    private boolean isFromAsset;
    private Uri uriOriginal, uriCopy = null;
    /**
     * Stored here and copied by duplicate.
     */
    private float percW, percH;
    /**
     * Starts non-null, which duplicate relies on when it calls getAdjustImg().duplicate().
     */
    private AdjustImg adjustImg = new AdjustImg();
    private List<ItemCut> itemCutList = new ArrayList<>();
    private List<ItemAction> itemActionList = new ArrayList<>();
    private float reqSize;
    private String path;
    /**
     * Unscaled size of the rendered bitmap, taken from copy_bitmap by the constructors and
     * setBitmap; getmX, getmY, calculReqW and calculReqH multiply it by the layer's scale.
     */
    private float sourceW, sourceH;
    private Outline outline;
    private BorderImg borderImg;
    /**
     * One paint shared by drawBorderImg, drawColorEntity and the effect stage. Each user sets the
     * style, shader, mask filter or transfer mode it needs, so state left by an earlier stage has
     * to be cleared before reuse.
     */
    private final Paint borderPaint;
    /**
     * Shorter side of the source bitmap in pixels. Outline, frame and corner sizes are stored as
     * fractions and multiplied by it; an outline width of 0.02 on a 400x300 source gives 6 px.
     */
    private int minSize;
    /**
     * Paint for the layer's painted ovals, created lazily by setupPaintBrush and dropped by
     * updateEntity when the layer has none.
     */
    private Paint mPaintBrush;


    /**
     * Keeps only the alpha channel of b, in a new bitmap made by extractAlpha, so the caller still
     * owns b. A null or recycled b, or a failing extraction, leaves the current shadow as it was.
     */
    public void setLayerShadow(Bitmap b) {
        if (b == null) {
            return;
        }
        if (b.isRecycled()) {
            return;
        }
        try {
            layerShadow = b.extractAlpha();
        } catch (Exception ignored) {

        }
    }

    /**
     * Stores b as given, without extracting alpha; the entity then owns it, and releaseShadow or
     * release will recycle it.
     */
    public void addLayerShadow(Bitmap b) {
        layerShadow = b;
    }

    /**
     * Drops the reference without recycling, unlike releaseShadow.
     */
    public void deleteLayerShadow() {
        layerShadow = null;
    }


    /**
     * Recycles the shadow unless it is already recycled, then clears the field so getLayerShadow
     * returns null.
     */
    public void releaseShadow() {
        if (layerShadow != null) {
            if (!layerShadow.isRecycled()) {
                layerShadow.recycle();
            }
            layerShadow = null;
        }
    }

    public Bitmap getLayerShadow() {
        return layerShadow;
    }


    /**
     * Builds an entity from a bitmap with no outline, frame, uri or path; unlike the other
     * constructors it does not call updateReq. initSetupEffect reads canvasWidth and canvasHeight,
     * and borderPaint and minSize must be ready before updateEntity, which uses both.
     */
    public EffectVideoEntity(final Bitmap bitmap, final Layer layer, final int canvasWidth, final int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);

        initSetupEffect();

        setFromAsset(false);

        original_bitmap = bitmap;

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);

        holyScale = 1f;
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());

        // updateEntity renders copy_bitmap; the calls after it read that size and reset srcPoints
        // to a box of that size at 0,0.
        updateEntity();
        initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
        setSourceH(copy_bitmap.getHeight());
        setSourceW(copy_bitmap.getWidth());
    }

    /**
     * Entity from an asset bitmap with an outline and border frame. Both are assigned before
     * updateEntity so the first render includes them, and updateReq at the end writes the rendered
     * size to the layer.
     */
    public EffectVideoEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth,
                             final int canvasHeight, int index, Outline outline, BorderImg borderImg) {
        super(layer, canvasWidth, canvasHeight);

        initSetupEffect();
        this.borderImg = borderImg;
        setOutline(outline);


        setFromAsset(true);

        original_bitmap = bitmap;

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);

        holyScale = 1f;
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());

        updateEntity();
        initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
        setSourceH(copy_bitmap.getHeight());
        setSourceW(copy_bitmap.getWidth());
        updateReq();

    }

    /**
     * Entity from a bitmap loaded from uri, which is kept in uriOriginal; with no outline or
     * frame, the first render uses only the layer's own settings.
     */
    public EffectVideoEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth,
                             final int canvasHeight, Uri uri) {

        super(layer, canvasWidth, canvasHeight);

        initSetupEffect();

        uriOriginal = uri;
        setFromAsset(false);
        original_bitmap = bitmap;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        holyScale = 1f;
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());

        updateEntity();
        initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
        setSourceH(copy_bitmap.getHeight());
        setSourceW(copy_bitmap.getWidth());
        updateReq();
    }

    /**
     * Same as the uri constructor, but the outline and border frame are assigned before
     * updateEntity so the first render draws them.
     */
    public EffectVideoEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth,
                             final int canvasHeight, Uri uri, Outline outline, BorderImg borderImg) {

        super(layer, canvasWidth, canvasHeight);

        initSetupEffect();
        this.borderImg = borderImg;
        uriOriginal = uri;
        setOutline(outline);

        setFromAsset(false);
        original_bitmap = bitmap;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        holyScale = 1f;
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());

        updateEntity();
        initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
        setSourceH(copy_bitmap.getHeight());
        setSourceW(copy_bitmap.getWidth());
        updateReq();
    }

    /**
     * Entity from an asset bitmap identified by path; isFromAsset is true and the path is kept for
     * getPath.
     */
    public EffectVideoEntity(final Layer layer, final Bitmap bitmap, final int canvasWidth,
                             final int canvasHeight, String path) { // from asset

        super(layer, canvasWidth, canvasHeight);

        initSetupEffect();

        this.path = path;

        setFromAsset(true);
        original_bitmap = bitmap;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        holyScale = 1f;
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());

        updateEntity();
        initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
        setSourceH(copy_bitmap.getHeight());
        setSourceW(copy_bitmap.getWidth());
        updateReq();
    }



    /**
     * Returns the live list, not a copy; duplicate makes element copies instead.
     */
    public List<ItemCut> getItemCutList() {
        return itemCutList;
    }

    public List<ItemAction> getItemActionList() {
        return itemActionList;
    }

    /**
     * Accepts null, which duplicate passes when the source list is null.
     */
    public void setItemActionList(List<ItemAction> itemActionList) {
        this.itemActionList = itemActionList;
    }

    public void setItemCutList(List<ItemCut> itemCutList) {
        this.itemCutList = itemCutList;
    }

    public void setPercW(float percW) {
        this.percW = percW;
    }

    public void setUriCopy(Uri uriCopy) {
        this.uriCopy = uriCopy;
    }

    public AdjustImg getAdjustImg() {
        return adjustImg;
    }

    public Uri getUriCopy() {
        return uriCopy;
    }

    public void setPercH(float percH) {
        this.percH = percH;
    }

    public float getPercH() {
        return percH;
    }

    public float getPercW() {
        return percW;
    }

    public void setSourceH(float sourceH) {
        this.sourceH = sourceH;
    }

    public void setSourceW(float sourceW) {
        this.sourceW = sourceW;
    }


    /**
     * SRC_IN makes each oval keep the alpha already on the canvas, so colour lands only on the
     * image's visible pixels and transparent areas stay clear.
     */
    private void setupPaintBrush() {
        mPaintBrush = new Paint();
        mPaintBrush.setAntiAlias(true);
        mPaintBrush.setStyle(Paint.Style.FILL);
        mPaintBrush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * Needs canvasWidth and canvasHeight already set, since mRect covers the full canvas.
     */
    private void initSetupEffect() {
        mRect = new Rect(0, 0, canvasWidth, canvasHeight);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setAlpha(63);
    }

    /**
     * Writes the rendered size to the layer as canvas fractions; a 540x960 copy on a 1080x1920
     * canvas gives reqW 0.5 and reqH 0.5. copy_bitmap must be non-null.
     */
    public void updateReq() {
        layer.setReqH(1f * copy_bitmap.getHeight() / canvasHeight);
        layer.setReqW(1f * copy_bitmap.getWidth() / canvasWidth);
    }

    /**
     * Fills srcPoints with five x,y pairs for a box of width by height offset by posX, posY:
     * top-left, top-right, bottom-right, bottom-left, then top-left again to close the outline.
     */
    private void initEntityPos(final float width, final float height, float posX, float posY) {
        srcPoints[0] = posX;
        srcPoints[1] = posY;

        srcPoints[2] = width + posX;
        srcPoints[3] = posY;

        srcPoints[4] = width + posX;
        srcPoints[5] = height + posY;

        srcPoints[6] = posX;
        srcPoints[7] = height + posY;

        srcPoints[8] = posX;
        srcPoints[9] = posY;
    }

    /**
     * Same closed five-point box, anchored at 0,0.
     */
    private void initEntityPos(final float width, final float height) {
        srcPoints[0] = 0;
        srcPoints[1] = 0;

        srcPoints[2] = width;
        srcPoints[3] = 0;

        srcPoints[4] = width;
        srcPoints[5] = height;

        srcPoints[6] = 0;
        srcPoints[7] = height;

        srcPoints[8] = 0;
        srcPoints[9] = 0;
    }

    /**
     * Reads the top-right x, which is the width when the box starts at 0; the cast truncates it to
     * whole pixels before it widens back to float.
     */
    public float scrW() {
        return (int) srcPoints[2];
    }

    /**
     * Reads the bottom-right y, which is the height when the box starts at 0.
     */
    public float scrH() {
        return srcPoints[5];
    }


    public void setReqSize(float reqSize) {
        this.reqSize = reqSize;
    }

    public float getReqSize() {
        return reqSize;
    }

    /**
     * Rebuilds copy_bitmap from original_bitmap and the layer's settings, in a fixed order:
     * overlay tint, gradient band, painted ovals, then one of two paths. With no outline, effect
     * or border frame it only rounds corners and adds an inner shadow. Otherwise it lays out the
     * outline and frame, then applies the offset effect. The outer-shadow mask is taken last, from
     * the finished copy.
     */
    public void updateEntity() {
        Bitmap temp = original_bitmap;
        try {
            // Reset because the effect stage and drawBorderImg leave their own alpha on the shared
            // paint.
            borderPaint.setAlpha(255);
            Effect effect = getLayer().getEffect();
            boolean isEffect = effect != null;
            // Frames and outlines count only with a positive width; a width of 0 sends the layer
            // down the plain path.
            boolean isBorderImg = borderImg != null && borderImg.getWidth() > 0;
            boolean isBorder = outline != null && outline.getWidth() > 0;
            // The previous result is recycled before anything else, so any bitmap obtained earlier
            // from getCopyBitmap becomes unusable.
            if (copy_bitmap != null && !copy_bitmap.isRecycled()) {
                copy_bitmap.recycle();
                copy_bitmap = null;
            }
            // The overlay and gradient stages point original_bitmap at the tinted copy so later
            // stages build on it. temp keeps the caller's bitmap so it can be restored at the end.
            // An opacity of 0 skips the overlay. Otherwise the tint fills a fresh copy, and the
            // source is drawn over it at the overlay opacity, so 255 hides the tint wherever the
            // source is opaque.
            if (getLayer().getOverlayModel() != null && getLayer().getOverlayModel().getOpacity() != 0) {
                setupCopyBitmap();
                final Canvas canvas = new Canvas(copy_bitmap);
                Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint1.setAlpha(255);
                paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                Gradient gradient = getLayer().getOverlayModel().getGradient();
                // GradientDrawable draws with its own paint, so paint1's SRC_IN does not apply and
                // the gradient covers the whole copy. Colours are parsed from strings, so a bad
                // string throws and ends the method in the Exception handler. A radial radius is a
                // fraction of the shorter side: 0.5 on 400x300 gives 150.
                if (gradient != null) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    int[] colors = new int[gradient.getList().size()];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = Color.parseColor(gradient.getList().get(i));
                    }
                    gradientDrawable.setColors(colors);
                    gradientDrawable.setGradientType(gradient.getGradientType());
                    if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) {
                        gradientDrawable.setGradientRadius(gradient.getRadius() * Math.min(canvas.getHeight(), canvas.getWidth()));
                    }
                    gradientDrawable.setOrientation(gradient.getGradientOrientation());
                    gradientDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

                    gradientDrawable.draw(canvas);
                } else {
                    // paint1 still carries SRC_IN here, so the solid colour keeps the copy's alpha
                    // and tints only the source's visible pixels.
                    paint1.setColor(getLayer().getOverlayModel().getSolid());
                    canvas.drawRect(new Rect(0, 0, copy_bitmap.getWidth(), copy_bitmap.getHeight()), paint1);
                }
                // Cleared so the source is drawn over the tint normally, blended only by the
                // overlay opacity.
                paint1.setXfermode(null);
                paint1.setAlpha(getLayer().getOverlayModel().getOpacity());
                canvas.drawBitmap(original_bitmap, 0, 0, paint1);
                // Later stages now read the tinted copy as their source.
                original_bitmap = copy_bitmap;
            }
            if (getLayer().getGradientRect() != null) {
                // copy_bitmap is null here only when the overlay stage was skipped, since it was
                // recycled and cleared above.
                if (copy_bitmap == null) {
                    setupCopyBitmap();
                }
                final Canvas canvas = new Canvas(copy_bitmap);

                Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);

                paint1.setAlpha(255);
                paint1.setColor(getLayer().getGradientRect().getColor());
                // Type 0 fades toward the top: the gradient runs from transparent at posY to full
                // colour at y 0 and fills only the band above posY. A factor of 0.3 on a 1000 px
                // copy fills rows 0 to 300, solid at the top edge.
                if (getLayer().getGradientRect().getType() == 0) {
                    int[] colors = new int[]{Color.TRANSPARENT, getLayer().getGradientRect().getColor()};
                    float posY = canvas.getHeight() * getLayer().getGradientRect().getFactor();
                    float centerX = canvas.getWidth() / 2f;
                    LinearGradient linearGradient = new LinearGradient(centerX, posY, centerX, 0, colors, null,
                            Shader.TileMode.CLAMP);
                    paint1.setShader(linearGradient);
                    canvas.drawRect(new RectF(0, 0, copy_bitmap.getWidth(), posY), paint1);
                } else {
                    // Any other type mirrors this downward, from transparent at posY to full
                    // colour at the bottom edge; with a factor of 0.3 on 1000 px that fills rows
                    // 300 to 1000.
                    int[] colors = new int[]{Color.TRANSPARENT, getLayer().getGradientRect().getColor()};
                    float posY = canvas.getHeight() * getLayer().getGradientRect().getFactor();
                    float centerX = canvas.getWidth() / 2f;
                    LinearGradient linearGradient = new LinearGradient(centerX, posY, centerX, copy_bitmap.getHeight(), colors, null,
                            Shader.TileMode.CLAMP);
                    paint1.setShader(linearGradient);
                    canvas.drawRect(new RectF(0, posY, copy_bitmap.getWidth(), copy_bitmap.getHeight()), paint1);
                }
                // As with the overlay, later stages build on the banded copy.
                original_bitmap = copy_bitmap;
            }
            // Each oval's box comes from fractions of the current source size: left x, top y,
            // right r and bottom b. x 0.1 and r 0.3 on a 500 px wide source span 50 to 150.
            if (getLayer().getTachkilPaintList() != null && getLayer().getTachkilPaintList().size() > 0) {
                if (mPaintBrush == null) {
                    setupPaintBrush();
                }
                // A fresh copy of original_bitmap, which at this point may already be the tinted
                // or banded copy; the ovals are drawn into copy_bitmap, and original_bitmap is not
                // repointed.
                setupCopyBitmap();

                final Canvas canvas = new Canvas(copy_bitmap);
                for (TachkilPaint paint1 : getLayer().getTachkilPaintList()) {
                    mPaintBrush.setColor(paint1.getClr());
                    canvas.drawOval(new RectF(paint1.getX() * original_bitmap.getWidth(),
                            paint1.getY() * original_bitmap.getHeight(),
                            paint1.getR() * original_bitmap.getWidth(),
                            paint1.getB() * original_bitmap.getHeight()), mPaintBrush);
                }
            } else {
                // Dropped so the next run with ovals recreates it.
                mPaintBrush = null;
            }
            // Plain path: no outline, no offset effect and no frame.
            if (!isBorder && !isEffect && !isBorderImg) {
                if (getLayer().getInner_shadow() != null && getLayer().getInner_shadow().getWidth() > 0) {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    if (getLayer().getRound_value() > 0) {
                        int size = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
                        // The corner radius is round_value times the shorter side (0.1 on 400x300
                        // gives 30 px), and the rounded bitmap replaces copy_bitmap.
                        copy_bitmap = BitmapUtils.roundCorner(original_bitmap, (int) (getLayer().getRound_value() * size));
                    } else {
                        if (copy_bitmap == null) {
                            setupCopyBitmap();
                        }
                    }
                    // The shadow is composed on a new bitmap of the same size and config, which
                    // then replaces copy_bitmap.
                    Bitmap bm = Bitmap.createBitmap(copy_bitmap.getWidth(), copy_bitmap.getHeight(), copy_bitmap.getConfig());
                    Canvas canvas = new Canvas(bm);
                    int color = Color.parseColor(getLayer().getInner_shadow().getGradient().getFirstColor());
                    // Multiplies each colour channel of the copy by the matching channel of the
                    // shadow colour, tinting the whole image before the blurred pass.
                    LightingColorFilter b = new LightingColorFilter(color, 1);
                    p.setColorFilter(b);
                    canvas.drawBitmap(copy_bitmap, 0, 0, p);

                    p.setColor(color);
                    // An INNER blur keeps the blur inside the shape's edges. The radius is the
                    // shadow width fraction times the bitmap width (0.05 on 800 px gives 40), and
                    // it stays above 0 because the width check above requires a positive width.
                    p.setMaskFilter(new BlurMaskFilter(copy_bitmap.getWidth() * getLayer().getInner_shadow().getWidth(),
                            BlurMaskFilter.Blur.INNER));
                    p.setColorFilter(null);
                    canvas.drawBitmap(copy_bitmap, 0, 0, p);
                    copy_bitmap = bm;
                    initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
                } else {
                    if (getLayer().getRound_value() > 0) {
                        int size = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
                        copy_bitmap = BitmapUtils.roundCorner(original_bitmap, (int) (getLayer().getRound_value() * size));
                    } else {
                        if (copy_bitmap == null) {
                            setupCopyBitmap();
                        }
                    }
                    // Without an inner shadow this path only rounds or copies the source, and the
                    // box is reset to the result's size.
                    initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
                }

            } else {
                // Frame and outline path. The canvas grows by border allowances: borderTotalWidth
                // adds to both axes, borderLeftWidth to the width only and borderTopWidth to the
                // height only.
                int borderTotalWidth = 0;
                int borderLeftWidth = 0;
                int borderTopWidth = 0;
                int borderImgWidth = 0;
                // isBorder means an outline is present. The frame allowances inside are counted
                // only in that case; a frame without an outline is handled further down.
                if (isBorder) {
                    if (isBorderImg) {
                        // A 0.1 frame on a 400x300 source, where minSize is 300, gives 30 px.
                        borderImgWidth = (int) (borderImg.getWidth() * minSize);
                        if (borderImg.getType() == BorderImgType.OUTLINE || borderImg.getType() == BorderImgType.MIX) {
                            borderTotalWidth += 2 * borderImgWidth;
                        } else if (borderImg.getType() == BorderImgType.PHOTO) {
                            borderTopWidth += 2 * borderImgWidth;
                        }
                        if (borderImg.getType() == BorderImgType.GRID) {
                            // Compound assignment truncates the float product to int; 3.5 times 30
                            // adds 105.
                            borderLeftWidth += 3.5f * borderImgWidth;
                            borderTopWidth += 5f * borderImgWidth;
                        }
                        if (borderImg.getType() == BorderImgType.LEFT || borderImg.getType() == BorderImgType.RIGHT) {
                            borderLeftWidth += 2 * borderImgWidth;
                            // LEFT and RIGHT take their room only from the left allowance. Zeroing
                            // the width removes the extra borderImgWidth below and passes 0 to
                            // getPoint and drawBorderImg.
                            borderImgWidth = 0;
                        }
                        if (borderImg.getType() == BorderImgType.INSIDE) {
                            borderLeftWidth += 2 * borderImgWidth;
                            borderTopWidth += 2 * borderImgWidth;
                        }
                    }

                    // With an OUTLINE frame of 30 px and an outline of 0.02 of 300 px, which is 6
                    // px, borderTotalWidth becomes 60 + 12 = 72. A 400x300 source then gives a
                    // 502x402 canvas once the extra 30 is added to each axis.
                    int borderWidth = (int) (outline.getWidth() * minSize);
                    borderTotalWidth += 2 * borderWidth; // le total des 2 côtés
                    Mrect cropRect = getLayer().getCropRect();
                    int canvasW = 0;
                    int canvasH = 0;
                    // With a crop rectangle, the size comes from cropRect.getWidth and getHeight
                    // given the source dimensions, instead of the full source size.
                    if (cropRect != null) {
                        canvasW = borderLeftWidth + borderTotalWidth + cropRect.getWidth(original_bitmap.getWidth());
                        canvasW += borderImgWidth;
                        canvasH = borderTopWidth + borderTotalWidth + cropRect.getHeight(original_bitmap.getHeight());
                        canvasH += borderImgWidth;
                    } else {
                        canvasW = original_bitmap.getWidth() + borderLeftWidth + borderTotalWidth + borderImgWidth;
                        canvasH = original_bitmap.getHeight() + borderTopWidth + borderTotalWidth + borderImgWidth;
                    }
                    initEntityPos(canvasW, canvasH);
                    // A new empty bitmap in the source's config; the frame, the outline stamps and
                    // then the image are drawn onto it in that order.
                    copy_bitmap = Bitmap.createBitmap(canvasW, canvasH, original_bitmap.getConfig());
                    Bitmap bitmap;
                    if (getLayer().getRound_value() > 0) {
                        // The radius here uses minSize, the shorter side recorded at construction
                        // or by setBitmap; 0.1 of 300 px gives 30.
                        bitmap = BitmapUtils.roundCorner(original_bitmap, (int) (getLayer().getRound_value() * minSize));
                    } else {
                        bitmap = original_bitmap;
                    }
                    int x, y;
                    if (isBorderImg) {
                        // getPoint places the image by frame type. Without a frame the image is
                        // centred, so a 400x300 image on a 502x402 canvas lands at 51,51.
                        Point p = getPoint(copy_bitmap, bitmap, borderImgWidth);
                        x = p.x;
                        y = p.y;
                    } else {
                        x = Math.round((copy_bitmap.getWidth() - bitmap.getWidth()) * .5f);
                        y = Math.round((copy_bitmap.getHeight() - bitmap.getHeight()) * .5f);
                    }
                    final Canvas canvas = new Canvas(copy_bitmap);
                    if (isBorderImg) {
                        // The frame is drawn first so the outline and image cover it.
                        drawBorderImg(canvas, borderImgWidth);
                    }
                    // A mutable copy recoloured with the outline gradient. drawColorEntity's
                    // SRC_IN keeps its alpha, which gives a silhouette of the image in the outline
                    // colours.
                    Bitmap b = bitmap.copy(bitmap.getConfig(), true);
                    Canvas c = new Canvas(b);
                    drawColorEntity(c, outline.getGradient());
                    // contour : copie teintée dessinée tout autour de l'image
                    for (int angle = 0; angle < 360; angle++) {
                        // Math.sin and Math.cos take radians, so each integer angle is read as
                        // radians. Every stamp still lies borderWidth away from x,y, and their
                        // union thickens the silhouette into the outline.
                        float x1 = (float) (x + Math.sin(angle) * borderWidth);
                        float y1 = (float) (y + Math.cos(angle) * borderWidth);
                        canvas.drawBitmap(b, x1, y1, null);
                    }
                    // The image goes on top of the outline stamps at the same x,y, with the
                    // inner-shadow passes when the layer has one.
                    if (getLayer().getInner_shadow() != null && getLayer().getInner_shadow().getWidth() > 0) {
                        int color = Color.parseColor(getLayer().getInner_shadow().getGradient().getFirstColor());
                        LightingColorFilter filter = new LightingColorFilter(color, 1);
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p.setColorFilter(filter);
                        canvas.drawBitmap(bitmap, x, y, p);

                        p.setColor(color);
                        p.setMaskFilter(new BlurMaskFilter(bitmap.getWidth() * getLayer().getInner_shadow().getWidth(),
                                BlurMaskFilter.Blur.INNER));
                        p.setColorFilter(null);
                        canvas.drawBitmap(bitmap, x, y, p);
                    } else {
                        canvas.drawBitmap(bitmap, x, y, null);
                    }

                } else if (isBorderImg) {
                    // Cleared because earlier users of the shared paint may have left a mask,
                    // shader or shadow layer on it.
                    borderPaint.setMaskFilter(null);
                    borderPaint.setShader(null);
                    borderPaint.clearShadowLayer();
                    // Frame-only layout: widthBorder and heightBorder cover both sides, padLeft
                    // and padTop add along one axis, and borderWidth itself is added once more to
                    // each axis.
                    int borderWidth = (int) (borderImg.getWidth() * minSize);
                    int heightBorder = 0;
                    int widthBorder = 0;
                    int padTop = 0;
                    int padLeft = 0;
                    if (borderImg.getType() == BorderImgType.OUTLINE || borderImg.getType() == BorderImgType.MIX) {
                        widthBorder = 2 * borderWidth;
                        heightBorder = 2 * borderWidth;

                    } else if (borderImg.getType() == BorderImgType.PHOTO) {
                        heightBorder = 2 * borderWidth;
                    }
                    if (borderImg.getType() == BorderImgType.GRID) {
                        padLeft += (int) (3.5f * borderWidth);
                        padTop += (int) (5f * borderWidth);
                    }
                    if (borderImg.getType() == BorderImgType.LEFT || borderImg.getType() == BorderImgType.RIGHT) {
                        padLeft += 2 * borderWidth;
                        borderWidth = 0;
                    }
                    if (borderImg.getType() == BorderImgType.INSIDE) {
                        padLeft += 2 * borderWidth;
                        padTop += 2 * borderWidth;
                    }
                    // A 400x300 source with a 30 px PHOTO frame gives 430x390, and getPoint places
                    // the image at 15,15; an OUTLINE frame gives 490x390.
                    int canvasW = original_bitmap.getWidth() + borderWidth + widthBorder + padLeft;
                    int canvasH = original_bitmap.getHeight() + borderWidth + heightBorder + padTop;
                    initEntityPos(canvasW, canvasH);
                    copy_bitmap = Bitmap.createBitmap(canvasW, canvasH, original_bitmap.getConfig());
                    Bitmap bitmap;
                    if (getLayer().getRound_value() > 0) {
                        int size = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
                        // Unlike the outline path, the radius here uses the current source's
                        // shorter side.
                        bitmap = BitmapUtils.roundCorner(original_bitmap, (int) (getLayer().getRound_value() * size));
                    } else {
                        bitmap = original_bitmap;
                    }
                    Point p = getPoint(copy_bitmap, bitmap, borderWidth);
                    int x = p.x;
                    int y = p.y;
                    final Canvas canvas = new Canvas(copy_bitmap);
                    // Frame first, then the image over it.
                    drawBorderImg(canvas, borderWidth);
                    if (getLayer().getInner_shadow() != null && getLayer().getInner_shadow().getWidth() > 0) {
                        int color = Color.parseColor(getLayer().getInner_shadow().getGradient().getFirstColor());
                        LightingColorFilter filter = new LightingColorFilter(color, 1);
                        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p1.setColorFilter(filter);
                        canvas.drawBitmap(bitmap, x, y, p1);

                        p1.setColor(color);
                        p1.setMaskFilter(new BlurMaskFilter(bitmap.getWidth() * getLayer().getInner_shadow().getWidth(),
                                BlurMaskFilter.Blur.INNER));
                        p1.setColorFilter(null);
                        canvas.drawBitmap(bitmap, x, y, p1);
                    } else {
                        canvas.drawBitmap(bitmap, x, y, null);
                    }
                }
                // The effect draws a recoloured copy of the image, offset by dx, dy, behind the
                // image itself. Without an outline or frame it works on the source, rounded if
                // needed; otherwise it works on the framed copy_bitmap.
                if (isEffect) {
                    Bitmap bitmap;
                    if (!isBorder && !isBorderImg) {
                        if (getLayer().getRound_value() > 0) {
                            int size = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
                            bitmap = BitmapUtils.roundCorner(original_bitmap, (int) (getLayer().getRound_value() * size));
                        } else {
                            bitmap = original_bitmap;
                        }
                    } else {
                        bitmap = copy_bitmap;

                    }

                    Gradient gradient = effect.getGradient();
                    // Offsets are fractions of the working bitmap's size, truncated to int, and
                    // the new copy grows by their absolute values; dx 0.05 on 400 px gives 20 and
                    // a 420 px wide copy.
                    int dx = (int) (effect.getDx() * bitmap.getWidth());
                    int dy = (int) (effect.getDy() * bitmap.getHeight());
                    int copyBitmapWidth = bitmap.getWidth() + Math.abs(dx);
                    int copyBitmapHeight = bitmap.getHeight() + Math.abs(dy);
                    // Always ARGB_8888, whatever the source's config.
                    copy_bitmap = Bitmap.createBitmap(copyBitmapWidth, copyBitmapHeight, Bitmap.Config.ARGB_8888);

                    Bitmap b1 = bitmap.copy(bitmap.getConfig(), true);
                    Canvas c = new Canvas(b1);
                    // b1 becomes the image's silhouette in the effect gradient, made the same way
                    // as the outline stamps.
                    drawColorEntity(c, gradient);
                    Shader shader = GradientManager.getLinearGradient(gradient, bitmap.getWidth(), bitmap.getHeight());
                    borderPaint.setShader(shader);
                    // The effect opacity sets how strongly the offset copy shows, and the mask
                    // filter is cleared so no earlier blur applies.
                    borderPaint.setAlpha(effect.getOpacity());
                    final Canvas canvas = new Canvas(copy_bitmap);
                    borderPaint.setMaskFilter(null);
                    // The offset copy goes down first and the unshifted image at 0,0 goes on top,
                    // so the image hides the copy where they overlap.
                    canvas.drawBitmap(b1, dx, dy, borderPaint);
                    if (getLayer().getInner_shadow() != null && getLayer().getInner_shadow().getWidth() > 0) {
                        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        int color = Color.parseColor(getLayer().getInner_shadow().getGradient().getFirstColor());
                        LightingColorFilter filter = new LightingColorFilter(color, 1);
                        p1.setColorFilter(filter);
                        canvas.drawBitmap(bitmap, 0, 0, p1);

                        p1.setColor(color);
                        p1.setMaskFilter(new BlurMaskFilter(b1.getWidth() * getLayer().getInner_shadow().getWidth(),
                                BlurMaskFilter.Blur.INNER));
                        p1.setColorFilter(null);
                        canvas.drawBitmap(bitmap, 0, 0, p1);
                    } else {
                        canvas.drawBitmap(bitmap, 0, 0, null);
                    }
                    try {
                        // b1 is a temporary owned here, so it is recycled once drawn.
                        if (!b1.isRecycled()) b1.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (copy_bitmap != null) {
                        // The box covers the unshifted image size, not the enlarged copy; the
                        // constructors reset it afterwards to the full copy size.
                        initEntityPos(bitmap.getWidth(), bitmap.getHeight(), 0, 0);
                    }
                }
            }
            // Taken from the finished copy, so the mask includes the frame, outline and effect.
            if (getLayer().getOuter_shadow() != null) {
                setLayerShadow(copy_bitmap);
            }
            // Restores the caller's bitmap so the stage reassignments above do not outlive the
            // call.
            original_bitmap = temp;
        } catch (Exception ignored) {
            // A failure in any stage, such as a bad colour string, also restores the source;
            // copy_bitmap keeps whatever state the failed stage left.
            original_bitmap = temp;
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }

    /**
     * Mutable copy of whatever original_bitmap currently references; the previous copy_bitmap
     * reference is replaced, not recycled.
     */
    public void setupCopyBitmap() {
        copy_bitmap = original_bitmap.copy(original_bitmap.getConfig(), true);
    }

    /**
     * Returns the top-left position of bitmap inside copyBitmap for the frame type. PHOTO centres
     * horizontally and sits half the frame width from the top; LEFT and INSIDE sit at the left
     * edge, centred vertically. RIGHT sits flush with the right edge, and other types centre on
     * both axes; RIGHT on a 460 px canvas with a 400 px image gives x 60.
     */
    private Point getPoint(Bitmap copyBitmap, Bitmap bitmap, int borderWidth) {
        int x = 0;
        int y = 0;
        if (borderImg.getType() == BorderImgType.PHOTO) {

            x = Math.round((copyBitmap.getWidth() - bitmap.getWidth()) * .5f);
            y = (int) (0.5f * borderWidth);
        } else if (borderImg.getType() == BorderImgType.LEFT) {
            x = 0;
            y = Math.round((copyBitmap.getHeight() - bitmap.getHeight()) * .5f);
        } else if (borderImg.getType() == BorderImgType.INSIDE) {
            x = 0;
            y = Math.round((copyBitmap.getHeight() - bitmap.getHeight()) * .5f);
        } else if (borderImg.getType() == BorderImgType.RIGHT) {
            x = Math.round(copyBitmap.getWidth() - bitmap.getWidth());
            y = Math.round((copyBitmap.getHeight() - bitmap.getHeight()) * .5f);
        } else {
            x = Math.round((copyBitmap.getWidth() - bitmap.getWidth()) * .5f);
            y = Math.round((copyBitmap.getHeight() - bitmap.getHeight()) * .5f);
        }

        return new Point(x, y);
    }

    public void setBorderImg(BorderImg borderImg) {
        this.borderImg = borderImg;
    }

    public BorderImg getBorderImg() {
        return borderImg;
    }

    /**
     * Paints the frame for borderImg's type across the canvas, before the image is drawn. Each
     * block applies the same colour rule: equal first and second gradient colours give a solid
     * colour with the shader cleared, and otherwise a linear gradient shader spans the canvas over
     * a black base colour. Some types match more than one block and are drawn by each in turn.
     * Colour strings go through Color.parseColor, which throws on an invalid string.
     */
    private void drawBorderImg(Canvas canvas, int borderWidth) {
        borderPaint.setAlpha(getLayer().getOpacity_value());
        if (borderImg.getType() == BorderImgType.OUTLINE || borderImg.getType() == BorderImgType.INSIDE) {
            // A stroke is centred on the rectangle's edge, so for OUTLINE half its width falls
            // outside the canvas and is clipped.
            borderPaint.setStyle(Paint.Style.STROKE);
            if (borderImg.getType() == BorderImgType.INSIDE) {
                borderPaint.setStrokeWidth(borderWidth * 0.3f);
            } else {
                borderPaint.setStrokeWidth(borderWidth);
            }
            if (borderImg.getGradient().getFirstColor().equals(borderImg.getGradient().getSecondColor())) {
                borderPaint.setShader(null);
                borderPaint.clearShadowLayer();
                borderPaint.setColor(Color.parseColor(borderImg.getGradient().getFirstColor()));

            } else {
                borderPaint.setColor(Color.BLACK);
                borderPaint.setShader(GradientManager.getLinearGradient(borderImg.getGradient(),
                        canvas.getWidth(), canvas.getHeight()));
            }
            if (borderImg.getType() == BorderImgType.INSIDE) {
                // INSIDE insets the rectangle by the stroke width on the top, right and bottom,
                // and by twice the frame width on the left.
                canvas.drawRect(new RectF(borderWidth * 2, borderPaint.getStrokeWidth(),
                                canvas.getWidth() - borderPaint.getStrokeWidth(),
                                canvas.getHeight() - borderPaint.getStrokeWidth()),
                        borderPaint);
            } else {
                canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), borderPaint);
            }
        }
        // Fill types cover the whole canvas with the frame colour or gradient.
        if (borderImg.getType() == BorderImgType.FILL || borderImg.getType() == BorderImgType.PHOTO
                || borderImg.getType() == BorderImgType.LEFT || borderImg.getType() == BorderImgType.RIGHT) {
            borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            if (borderImg.getGradient().getFirstColor().equals(borderImg.getGradient().getSecondColor())) {
                borderPaint.setShader(null);
                borderPaint.clearShadowLayer();
                borderPaint.setColor(Color.parseColor(borderImg.getGradient().getFirstColor()));

            } else {
                borderPaint.setColor(Color.BLACK);
                borderPaint.setShader(GradientManager.getLinearGradient(borderImg.getGradient(),
                        canvas.getWidth(), canvas.getHeight()));
            }
            canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), borderPaint);
        }
        // MIX draws an outlined rectangle shifted toward the top-left and a filled one shifted
        // toward the bottom-right. Each is inset by twice the frame width on its opposite sides,
        // so the two overlap in the middle.
        if (borderImg.getType() == BorderImgType.MIX) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            if (borderImg.getGradient().getFirstColor().equals(borderImg.getGradient().getSecondColor())) {
                borderPaint.setShader(null);
                borderPaint.clearShadowLayer();
                borderPaint.setColor(Color.parseColor(borderImg.getGradient().getFirstColor()));

            } else {
                borderPaint.setColor(Color.BLACK);
                borderPaint.setShader(GradientManager.getLinearGradient(borderImg.getGradient(),
                        canvas.getWidth(), canvas.getHeight()));
            }
            canvas.drawRect(new Rect(0, 0, canvas.getWidth() - 2 * borderWidth, canvas.getHeight() - 2 * borderWidth), borderPaint);
            borderPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(new Rect(2 * borderWidth, 2 * borderWidth, canvas.getWidth(), canvas.getHeight()), borderPaint);
        }
        // drawLine ignores the paint style, so whatever style an earlier block left does not
        // matter. The four lines sit the frame width inside each edge, drawn with a quarter-width
        // stroke.
        if (borderImg.getType() == BorderImgType.GRID) {
            borderPaint.setStrokeWidth(0.25f * borderWidth);
            if (borderImg.getGradient().getFirstColor().equals(borderImg.getGradient().getSecondColor())) {
                borderPaint.setShader(null);
                borderPaint.clearShadowLayer();
                borderPaint.setColor(Color.parseColor(borderImg.getGradient().getFirstColor()));

            } else {
                borderPaint.setColor(Color.BLACK);
                borderPaint.setShader(GradientManager.getLinearGradient(borderImg.getGradient(),
                        canvas.getWidth(), canvas.getHeight()));
            }
            canvas.drawLine(borderWidth, 0, borderWidth, canvas.getHeight(), borderPaint);
            canvas.drawLine(canvas.getWidth() - borderWidth, 0, canvas.getWidth() - borderWidth, canvas.getHeight(), borderPaint);
            canvas.drawLine(0, borderWidth, canvas.getWidth(), borderWidth, borderPaint);
            canvas.drawLine(0, canvas.getHeight() - borderWidth, canvas.getWidth(), canvas.getHeight() - borderWidth, borderPaint);
        }
        // PHOTO, LEFT and RIGHT reach this block after the fill block above, so the canvas is
        // filled again with the same settings.
        if (borderImg.getType() == BorderImgType.PHOTO || borderImg.getType() == BorderImgType.LEFT
                || borderImg.getType() == BorderImgType.RIGHT) {
            borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            if (borderImg.getGradient().getFirstColor().equals(borderImg.getGradient().getSecondColor())) {
                borderPaint.setShader(null);
                borderPaint.clearShadowLayer();
                borderPaint.setColor(Color.parseColor(borderImg.getGradient().getFirstColor()));

            } else {
                borderPaint.setColor(Color.BLACK);
                borderPaint.setShader(GradientManager.getLinearGradient(borderImg.getGradient(),
                        canvas.getWidth(), canvas.getHeight()));
            }
            canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), borderPaint);

        }
    }

    /**
     * Returns the rendered result of updateEntity, or null after release.
     */
    @Override
    public Bitmap getCopyBitmap() {
        return copy_bitmap;
    }

    /**
     * Delegates to setBitmap, so the current bitmaps are recycled and b takes their place.
     */
    public void change(Bitmap b, int position) {
        setBitmap(b);
    }

    /**
     * Recolours the canvas's bitmap with the gradient while keeping its alpha, because SRC_IN
     * draws the gradient only where the destination is visible. The transfer mode is reset
     * afterwards, but the shader stays set on borderPaint.
     */
    private void drawColorEntity(Canvas canvas, Gradient gradient) {
        borderPaint.clearShadowLayer();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setMaskFilter(null);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        borderPaint.setShader(GradientManager.getLinearGradient(gradient, canvas.getWidth(), canvas.getHeight()));
        canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), borderPaint);
        borderPaint.setXfermode(null);

    }

    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public Outline getOutline() {
        return outline;
    }

    public String getPath() {
        return path;
    }

    public void setUriOriginal(Uri uriOriginal) {
        this.uriOriginal = uriOriginal;
    }

    public Uri getUriOriginal() {
        return uriOriginal;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isFromAsset() {
        return isFromAsset;
    }

    @Override
    public Bitmap getBitmap() {
        return original_bitmap;
    }

    public void setFromAsset(boolean isFromAsset) {
        this.isFromAsset = isFromAsset;
    }

    /**
     * Paints the translucent black mRect first, then original_bitmap through the inherited matrix;
     * it draws original_bitmap rather than the composed copy_bitmap.
     */
    @Override
    public void drawContent(Canvas canvas, Paint drawingPaint) {
        // Debug logging of visibility, scale, rotation and position, only when Common.IS_LOG is
        // set, with labels taken from the encoded table.
        if (Common.IS_LOG) {
            String TAG = XorStringDecoder.decodeShorts(encodedStrings, 0, 3, 1762);
            Log.e(TAG, TAG);

            String visible = "" + getLayer().isVisible();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 3, 9, 2935), visible);
            String scaleX = "" + layer.getScaleX();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 12, 9, 1888), scaleX);
            String rotation = "" + layer.getRotationInDegrees();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 21, 8, 1086), rotation);
            String position = layer.getX() + XorStringDecoder.decodeShorts(encodedStrings, 29, 2, 374)
                    + layer.getY();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 31, 6, 608), position);
        }
        canvas.drawRect(mRect, paint);
        if (drawingPaint != null) {
            // SCREEN lightens: each channel becomes s + d - s*d, so the image never darkens what
            // lies under it. The mode is cleared after drawing, which returns the caller's paint
            // without it.
            drawingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        }
        canvas.drawBitmap(original_bitmap, matrix, drawingPaint);
        if (drawingPaint != null) {
            drawingPaint.setXfermode(null);
        }
    }

    /**
     * Replaces the reference without recycling the old bitmap or rebuilding copy_bitmap.
     */
    public void setOriginal_bitmap(Bitmap bm) {
        this.original_bitmap = bm;
    }

    /**
     * A null b is ignored. release() recycles the current bitmaps and shadow first, so passing the
     * bitmap already held would recycle it.
     */
    @Override
    public void setBitmap(Bitmap b) {
        if (b == null) {
            return;
        }
        release();
        // left and top stay at 0 from initSetupEffect, so the backdrop now matches the new image.
        mRect.right = b.getWidth();
        mRect.bottom = b.getHeight();
        original_bitmap = b;
        // A copy of its own, as setupCopyBitmap makes: updateEntity recycles the copy it rebuilds.
        copy_bitmap = original_bitmap.copy(original_bitmap.getConfig(), true);
        // Recomputed so frame and outline widths scale to the new image on the next updateEntity;
        // this method does not render any effects itself.
        minSize = Math.min(original_bitmap.getWidth(), original_bitmap.getHeight());
        setSourceW(copy_bitmap.getWidth());
        setSourceH(copy_bitmap.getHeight());
        initEntityPos(copy_bitmap.getWidth(), copy_bitmap.getHeight());
    }

    /**
     * Puts the layer back at its last x and y at scale 1; a lastY of -1 leaves the layer
     * unchanged.
     */
    @Override
    public void reset() {
        if (layer.getLastY() != -1f) {
            layer.setScale(1f);
            layer.setY(layer.getLastY());
            layer.setX(layer.getLastX());
        }
    }

    /**
     * Prefers the rendered copy, falls back to the source, and returns 1 rather than 0 when
     * neither is held, such as after release.
     */
    @Override
    public int getWidth() {
        if (copy_bitmap != null) {
            return copy_bitmap.getWidth();
        }
        if (original_bitmap != null) {
            return original_bitmap.getWidth();
        }
        return 1;
    }

    /**
     * Same order as getWidth, for the height.
     */
    @Override
    public int getHeight() {
        if (copy_bitmap != null) {
            return copy_bitmap.getHeight();
        }
        if (original_bitmap != null) {
            return original_bitmap.getHeight();
        }
        return 1;
    }

    public void setAdjustImg(AdjustImg adjustImg) {
        this.adjustImg = adjustImg;
    }

    /**
     * Deep copy: the source bitmap, layer, lists, adjustments, frame and outline are duplicated,
     * not shared. newDuplicate runs updateEntity before the frame and outline are set, so its
     * copy_bitmap is then overwritten with a copy of this entity's rendered result and the box is
     * reset to it. copy_bitmap must be non-null here.
     */
    public EffectVideoEntity duplicate() {
        Bitmap bitmap_copy = original_bitmap.copy(original_bitmap.getConfig(), true);
        Layer layer1 = getLayer().duplicate();

        EffectVideoEntity duplicate_entity = newDuplicate(bitmap_copy, layer1);
        duplicate_entity.setFromAsset(isFromAsset());
        duplicate_entity.setUriOriginal(getUriOriginal());
        duplicate_entity.setUriCopy(getUriCopy());
        duplicate_entity.percW = getPercW();
        duplicate_entity.percH = getPercH();
        duplicate_entity.setItemActionList(itemActionList != null ? getCopyItemActionList() : null);
        duplicate_entity.setItemCutList(itemCutList != null ? getCopyItemCutList() : null);
        duplicate_entity.setAdjustImg(getAdjustImg().duplicate());
        duplicate_entity.setBorderImg(getBorderImg() != null ? getBorderImg().duplicate() : null);
        duplicate_entity.setOutline(getOutline() != null ? getOutline().duplicate() : null);
        duplicate_entity.copy_bitmap = copy_bitmap.copy(copy_bitmap.getConfig(), true);
        duplicate_entity.initEntityPos(duplicate_entity.copy_bitmap.getWidth(), duplicate_entity.copy_bitmap.getHeight());
        if (layerShadow != null && getLayer().getOuter_shadow() != null) {
            // The shadow is copied as ALPHA_8, then passed through setLayerShadow, which extracts
            // its alpha into another new bitmap.
            duplicate_entity.setLayerShadow(layerShadow.copy(Bitmap.Config.ALPHA_8, true));
        }
        duplicate_entity.setReqSize(getReqSize());
        return duplicate_entity;
    }

    /**
     * Protected, so a subclass can override it to return its own type while duplicate runs the
     * same copying steps.
     */
    protected EffectVideoEntity newDuplicate(Bitmap bitmap, Layer layer) {
        return new EffectVideoEntity(bitmap, layer, getCanvasWidth(), getCanvasHeight());
    }

    /**
     * Element-wise copies made through each item's duplicate; an empty list gives an empty list.
     */
    private List<ItemCut> getCopyItemCutList() {
        List<ItemCut> list = new ArrayList<>();
        for (ItemCut itemCut : itemCutList) {
            list.add(itemCut.duplicate());
        }
        return list;
    }

    private List<ItemAction> getCopyItemActionList() {
        List<ItemAction> list = new ArrayList<>();
        for (ItemAction itemCut : itemActionList) {
            list.add(itemCut.duplicate());
        }
        return list;
    }

    /**
     * Recycles every bitmap the entity holds, including the source passed in by the caller, and
     * clears the references; drawContent needs a new bitmap from setBitmap afterwards.
     */
    @Override
    public void release() {
        if (copy_bitmap != null && !copy_bitmap.isRecycled()) {
            copy_bitmap.recycle();
        }
        if (original_bitmap != null && !original_bitmap.isRecycled()) {
            original_bitmap.recycle();
        }
        if (layerShadow != null && !layerShadow.isRecycled()) {
            layerShadow.recycle();
            layerShadow = null;
        }
        original_bitmap = null;
        copy_bitmap = null;
    }

    /**
     * Top edge of the layer's box when it is scaled about its centre: the layer's y fraction times
     * the canvas height, plus half the height lost to scaling. y 0.1 on 1920 gives 192, and
     * sourceH 200 at scaleY 1.5 gives an offset of -50, so the result is 142.
     */
    @Override
    public float getmY() {
        float pos_y = getLayer().getY() * canvasHeight;
        float scaledHeight = sourceH * getLayer().getScaleY();
        float offsetY = (sourceH - scaledHeight) * .5f;
        return pos_y + offsetY;
    }

    /**
     * Same for the left edge: x 0.25 on 1080 gives 270, and sourceW 400 at scale 0.5 gives an
     * offset of 100, so the result is 370.
     */
    @Override
    public float getmX() {
        float pos_x = getLayer().getX() * canvasWidth;
        float scaledWidth = sourceW * getLayer().getScaleX();
        float offsetX = (sourceW - scaledWidth) * .5f;
        return pos_x + offsetX;
    }

    /**
     * Scaled width as a fraction of the canvas width; 540 px at scale 2 on a 1080 px canvas gives
     * 1.0.
     */
    public float calculReqW() {
        return sourceW * layer.getScaleX() / canvasWidth;
    }

    /**
     * Scaled height as a fraction of the canvas height, computed the same way as calculReqW.
     */
    public float calculReqH() {
        return sourceH * layer.getScaleY() / canvasHeight;
    }

}
