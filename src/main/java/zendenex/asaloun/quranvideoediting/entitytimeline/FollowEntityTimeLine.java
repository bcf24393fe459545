/*
 * Renders a follow badge (text plus icon glyphs) from a FollowLayer into a bitmap and draws it on
 * a canvas through the matrix inherited from MotionEntity. updateEntity() frees the old bitmap;
 * createBitmap then sets up the shared textPaint from the layer's font and hands off to
 * getFollowBmp, which picks one of five layouts by the layer's typeFollow ordinal; finally the
 * private updateEntity resets srcPoints to the new bitmap's corners. setupWidth builds the
 * StaticLayout kept in sl and stores a width ratio on the layer; setupScaleXY, setupText,
 * setupLine and getMaxLineByLayout read sl, so they do nothing or return 0 until setupWidth has
 * run. textPaint is one mutable paint shared by every measuring and drawing method, so each entry
 * point resets color, shader and shadow before use; release() nulls it, after which createBitmap
 * and setupWidth recreate it and dimension and getMaxLine return fallback values.
 */
package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.Pair;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FollowType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FollowModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.FollowLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




/**
 * Entity whose bitmap is rebuilt from its FollowLayer. The rendered bitmap and its alpha-only
 * shadow copy are owned here and recycled by clear, release and updateEntity. The optional texture
 * is recycled only by changeTexture and clearTexture.
 */
public class FollowEntityTimeLine extends MotionEntity {
    /**
     * Read only through XorStringDecoder.decodeShorts with an offset, a length and a key. Every
     * call site uses its own slice, and no two slices overlap, so editing one entry changes only
     * the string decoded from that slice; inserting or removing entries shifts every later offset.
     */
    private static final short[] encodedShorts = new short[] {2564, 1445, 951, 941, 946, 959, 947, 951, 957, 2578, 2596, 2568, 2580, 2584, 2578, 2586, 2583, 2596, 2582, 2590, 2591, 2578, 2586, 1171, 1865, 1834, 1835, 1865, 1887, 1865, 1828, 2145, 2199, 2218, 2215, 2218, 2225, 2218, 2182, 2218, 2219, 2209, 2208, 2219, 2230, 2208, 2209, 2322, 2103, 1640, 343, 1963, 1284, 1788, 1755, 340, 327, 1723, 2238, 2180, 2181, 2238, 2199, 2236, 2196, 2204, 2206, 2179, 2184, 2228, 2179, 2179, 2206, 2179, 473, 476, 456, 461, 472, 457, 489, 450, 472, 453, 472, 469};

    private final FontProvider fontProvider;
    /**
     * Stroke width as a fraction of bitmap height in the two outline layouts. For example, a
     * bitmap 145 px tall gets a stroke of 145 * 0.032 = 4.64 px.
     */
    private final float factorStroke = 0.032f;
    private TextPaint textPaint;
    /**
     * bitmap is the rendered result returned by getBitmap and getCopyBitmap. layer_shadow is built
     * lazily from it by extractAlpha in drawContent. bitmapTexture is only stored, copied and
     * recycled here; no drawing code in this class reads it.
     */
    private Bitmap bitmap, bitmapTexture, layer_shadow;
    /**
     * Cached after the first fontProvider.getFont lookup and reused by every layout and every
     * later rebuild; neither clear nor release resets it.
     */
    private Typeface typefaceIcon = null;
    /**
     * Built by setupWidth. It stays null until then, so setupScaleXY, setupText, setupLine and
     * getMaxLineByLayout skip their work or return 0 before that call.
     */
    private StaticLayout sl;
    /**
     * isHavebg is recomputed on each createBitmap call. drawContent uses it to choose the shadow
     * method: a paint shadow layer when there is no icon background, or a blurred alpha copy when
     * there is one.
     */
    private boolean isSetupText, isHavebg;
    /**
     * setfinalText reads getLayer(), so a non-null layer is required here. The bitmap stays null
     * until updateEntity runs, so getWidth and getHeight report 0 until then.
     */
    public FollowEntityTimeLine(final FollowLayer layer, int canavsWidth, int canvasHeight, FontProvider fontProvider) {
        super(layer, canavsWidth, canvasHeight);
        this.bitmapTexture = null;
        this.fontProvider = fontProvider;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setfinalText();
        setRectChecked(true);
    }

    /**
     * Passes no layer to the superclass. Unlike the other two constructors, it calls neither
     * setfinalText nor setRectChecked.
     */
    public FollowEntityTimeLine(int canavsWidth, int canvasHeight, FontProvider fontProvider) {
        super(null, canavsWidth, canvasHeight);
        this.bitmapTexture = null;
        this.fontProvider = fontProvider;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Takes an already rendered bitmap and sets the outline to its corners, so the entity has a
     * size before any re-render. duplicate uses this constructor to carry over a copy of the
     * current bitmap.
     */
    public FollowEntityTimeLine(final FollowLayer layer, int w, int h, FontProvider fontProvider, Bitmap bitmap) {
        super(layer, w, h);
        this.bitmapTexture = null;
        this.fontProvider = fontProvider;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bitmap = bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        holyScale = 1.0f;
        // srcPoints holds five x,y pairs running clockwise from top-left, and the fifth pair
        // repeats the first to close the outline. For a 200x80 bitmap: (0,0), (200,0), (200,80),
        // (0,80), (0,0).
        srcPoints[0] = 0;
        srcPoints[1] = 0;

        srcPoints[2] = width;
        srcPoints[3] = 0;

        srcPoints[4] = width;
        srcPoints[5] = height;

        srcPoints[6] = 0;
        srcPoints[7] = height;

        //for close
        srcPoints[8] = 0;
        srcPoints[9] = 0;

        setRectChecked(true);

        setfinalText();
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * Copies the layer's current text into its final text unchanged. Layout widths are measured
     * from the final text, and drawing also uses it.
     */
    public void setfinalText() {
        getLayer().setFinalText(getLayer().getText());
    }

    @Override
    public int getCanvasWidth() {
        return super.getCanvasWidth();
    }

    public StaticLayout getSl() {
        return sl;
    }

    @Override
    public int getCanvasHeight() {
        return super.getCanvasHeight();
    }

    /**
     * Does the same copy as setfinalText and returns the unchanged text. No spacing is changed.
     */
    public String applyKerning() {
        getLayer().setFinalText(getLayer().getText());
        return getLayer().getText();
    }

    /**
     * Wraps the text in a SpannableString with no spans attached.
     */
    public SpannableString applyKerning(String text) {
        return new SpannableString(text);
    }

    /**
     * Renders the given layer without storing the result or touching srcPoints, so the caller owns
     * the returned bitmap. It still changes the shared textPaint and isHavebg.
     */
    public Bitmap updateEntity(FollowLayer layer) {
        return createBitmap(layer);
    }

    /**
     * Renders from this entity's own layer and replaces the stored bitmap, then realigns the
     * outline with the new bitmap's size.
     */
    private void updateEntity(boolean needCaculSrcPoint) {
        Bitmap bmp = createBitmap(getLayer());
        // The identity check keeps the new bitmap from being recycled if createBitmap hands back
        // the same object.
        if (this.bitmap != null && this.bitmap != bmp && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        this.bitmap = bmp;
        // The cached shadow was extracted from the old bitmap's alpha. It is dropped so that
        // drawContent extracts a new one that matches the new size and shape.
        if (layer_shadow != null) {
            if (!layer_shadow.isRecycled()) layer_shadow.recycle();
            layer_shadow = null;
        }
        // A failed or missing render gives a zero-size outline instead of a null dereference.
        float width = this.bitmap != null ? this.bitmap.getWidth() : 0;
        float height = this.bitmap != null ? this.bitmap.getHeight() : 0;
        holyScale = 1.0f;
        srcPoints[0] = 0;
        srcPoints[1] = 0;

        srcPoints[2] = width;
        srcPoints[3] = 0;

        srcPoints[4] = width;
        srcPoints[5] = height;

        srcPoints[6] = 0;
        srcPoints[7] = height;

        //for close
        srcPoints[8] = 0;
        srcPoints[9] = 0;
    }

    /**
     * Measures the layer's text without drawing it. The widest piece from getMaxLine plus padding
     * becomes the wrap width of a StaticLayout built with include-padding, and that layout's width
     * and height are returned. It returns 1x1 once release has nulled the paint. An exception from
     * the font lookup falls back to Typeface.DEFAULT_BOLD.
     */
    public Point dimension(FollowLayer layer) {
        if (textPaint == null) return new Point(1, 1);
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
        Typeface typeface = null;
        try {
            typeface = fontProvider.getTypeface(layer.getFont().getTypeface());
        } catch (Exception e) {
            typeface = Typeface.DEFAULT_BOLD;
            e.printStackTrace();
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(layer.getFont().getSize() * minScreen);
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText(layer.getFont().isBold());
        textPaint.setUnderlineText(layer.getFont().isUnderline());

        // Example on a 1080 px canvas: the widest piece measures 312.4 px and rounds to 312, and
        // padding is round(1080 * 0.021446628) = 23, giving 335.
        int maxWidth = (int) (Math.round(textPaint.measureText(getMaxLine(layer.getText()))) + getDefaultPadding());
        //calcul space
        maxWidth = maxWidth < 1 ? (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedShorts, 54, 1, 1690)) : maxWidth;
        StaticLayout finalLayout;
        // StaticLayout.Builder exists only from API 23. Older devices use the older constructor
        // with the same alignment, a spacing multiplier of 1, extra spacing 0 and include-padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            finalLayout = StaticLayout.Builder.obtain(layer.getText(), 0, layer.getText().length(), textPaint, maxWidth)
                    .setAlignment(layer.getFont().getAlignment()).setLineSpacing(0, 1.0f)
                    .setIncludePad(true).build();
        } else {
            finalLayout = new StaticLayout(layer.getText(), textPaint, maxWidth,
                    layer.getFont().getAlignment(), 1.0f, 0.0f, true);
        }
        return new Point(finalLayout.getWidth(), finalLayout.getHeight());
    }

    /**
     * Needs sl from setupWidth. It marks the layer as scaled and restores the text through
     * deleteLine. It then stores, as clipHorizontal, the layout width minus the first piece's
     * width, as a fraction of canvas width. It clears exactWidth so that createBitmap measures the
     * text again. Example: layout 600, first piece 500, canvas 1080 gives (600 - 500) / 1080 ≈
     * 0.093.
     */
    public void setupScaleXY() {
        if (textPaint == null || sl == null) return;
        getLayer().setScale(true);
        float maxWidth = sl.getWidth();
        // deleteLine must run before measuring, because it puts back the saved text that setupText
        // or setupLine replaced.
        deleteLine();
        float maxLineWithSpan = getMaxLinePlusSpan(getLayer().getText());
        float exactWidth = (maxWidth - maxLineWithSpan) / canvasWidth;
        getLayer().setClipHorizontal(exactWidth);
        getLayer().setExactWidth(0);
    }

    /**
     * Sets up textPaint from the layer's font and computes textWidth, which sizes both the shadow
     * radius and the gradient shader, then delegates to getFollowBmp. getFollowBmp clears the
     * shader and sets its own typefaces and colors. What carries into the drawn bitmap from here
     * is the text size, the bold, strike and underline flags, the skew and the shadow layer.
     */
    private Bitmap createBitmap(FollowLayer layer) {
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
        isHavebg = layer.getIconBgModel() != null;
        try {
            textPaint.setTypeface(fontProvider.getTypeface(layer.getFont().getTypeface()));
        } catch (Exception e) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            e.printStackTrace();
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(layer.getFont().getSize() * minScreen);
        textPaint.setFakeBoldText(layer.getFont().isBold());
        textPaint.setStrikeThruText(layer.getFont().isStrikeLine());
        textPaint.setUnderlineText(layer.getFont().isUnderline());
        //calcul space ratio
        int maxWidth;
        // A non-zero exactWidth comes from setupWidth as a ratio of canvas width. For example, 0.4
        // on a 1080 px canvas gives 432, plus 23 padding, for 455.
        if (layer.getExactWidth() != 0f) {
            maxWidth = (int) (Math.round(layer.getExactWidth() * canvasWidth) + getDefaultPadding());
        } else {
            maxWidth = (int) (getMaxLinePlusSpan(layer.getFinalText()) + getDefaultPadding());
        }
        // Unless the layer is marked as scaled, width is capped at 90% of the canvas. On 1080 px,
        // a maxWidth of 1200 becomes 972.
        int clipWidth = getLayer().isScale() ? maxWidth : (int) Math.min(maxWidth, canvasWidth * 0.9f);
        // clipHorizontal widens the clip by a share of the unclipped width. For example, 972 +
        // 1200 * 0.1 = 1092.
        int textWidth = (int) (clipWidth + maxWidth * layer.getClipHorizontal());
        // The shadow radius is the shadow's width fraction times textWidth. It is applied only
        // when there is no icon background and no progress state; with a background, drawContent
        // blurs an alpha copy instead.
        if (getLayer().getOuter_shadow() != null && !isHavebg && !isOnProgress()) {
            textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * textWidth, 0, 0, Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
        }
        //calcul space
        textWidth = textWidth < 1 ? (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedShorts, 0, 1, 2629)) : textWidth;
        // Text with more than one piece is never narrower than the clip width.
        textWidth = getCoutLine(layer.getFinalText()) > 1 && textWidth < clipWidth ? clipWidth : textWidth;
        // A skew of -0.2 draws a slanted italic with any typeface.
        if (layer.getFont().isItalic()) {
            textPaint.setTextSkewX(-0.2f);
        } else {
            textPaint.setTextSkewX(0);
        }
        if (layer.getFont().getGradient() != null) {
            Gradient gradient = layer.getFont().getGradient();
            // A solid gradient only sets the paint color. Otherwise the first color is set and a
            // linear gradient shader sized to textWidth by 10 px is added.
            if (Utils.isSolidColor(gradient))
                textPaint.setColor(Color.parseColor(gradient.getFirstColor()));
            else {
                textPaint.setColor(Color.parseColor(gradient.getFirstColor()));
                textPaint.setShader(GradientManager.getLinearGradientText(layer.getFont().getGradient(), textWidth, 10));
            }
        }

        return getFollowBmp(layer);
    }

    /**
     * Picks a layout by comparing typeFollow with FollowType ordinals, so reordering that enum
     * changes which layout stored values select. Each branch sizes its bitmap from measured text
     * and icon bounds. If no branch matches, null is returned. Any exception ends with the
     * fallback bitmap.
     */
    private Bitmap getFollowBmp(FollowLayer followLayer) {
        Bitmap bitmap = null;
        Canvas canvas;
        try {
            textPaint.setShader(null);
            int typeFollow = followLayer.getTypeFollow();
            int ordinal = FollowType.NORMAL.ordinal();
            // Family and weight pairs decoded from their own table slices. They select the icon
            // font, the Arabic text font and the default text font through fontProvider.
            String iconWeight = XorStringDecoder.decodeShorts(encodedShorts, 2, 7, 990);
            String iconFamily = XorStringDecoder.decodeShorts(encodedShorts, 9, 14, 2683);
            String arabicWeight = XorStringDecoder.decodeShorts(encodedShorts, 23, 1, 1266);
            String arabicFamily = XorStringDecoder.decodeShorts(encodedShorts, 24, 7, 366);
            String fontWeight = XorStringDecoder.decodeShorts(encodedShorts, 31, 1, 2052);
            String fontFamily = XorStringDecoder.decodeShorts(encodedShorts, 32, 15, 2245);
            // NORMAL: text and icons on one row. For Arabic, the text comes first and the icons
            // follow on the right. Otherwise the icons come first and the text follows.
            if (typeFollow == ordinal) {
                Rect textBounds = new Rect();
                if (followLayer.isArabic())
                    textPaint.setTypeface(fontProvider.getTypeface(arabicFamily, arabicWeight));
                else
                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                // Text bounds are taken at the size createBitmap set. Icons are then resized to
                // match this height.
                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                if (typefaceIcon == null) {
                    typefaceIcon = fontProvider.getFont(iconFamily, iconWeight);
                }
                textPaint.setTypeface(typefaceIcon);
                Rect textBoundsIcon2 = null;
                float scaleTextSize = 1.0f;
                int iconWidth2 = 0;
                int spaceIcon = 0;
                if (followLayer.getFollowModel().size() > 0) {
                    textBoundsIcon2 = new Rect();
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon2);
                    float tempSize = textPaint.getTextSize();
                    // The icon size is scaled so the first icon's glyph is as tall as the text.
                    // For example, size 60, text height 40 and icon height 50 give 60 * 40 / 50 =
                    // 48. The size is then restored, because the text is drawn at the original
                    // size.
                    float textSize = (textPaint.getTextSize() * textBounds.height()) / textBoundsIcon2.height();
                    scaleTextSize = textSize;
                    textPaint.setTextSize(textSize);
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon2);
                    textPaint.setTextSize(tempSize);
                    iconWidth2 = textBoundsIcon2.width();
                    textBoundsIcon2.height();
                    // The gap between the text and the icons is 8% of one icon's width.
                    spaceIcon = (int) (iconWidth2 * 0.08f);
                }
                // Every icon is assumed to be as wide as the first one. Example: text 300, three
                // icons of 50 gives width2 = 150 and space = 4, so widthP = 454. Adding max(30,
                // 7.5) = 30 gives a finalWidth of 484.
                int width2 = iconWidth2 * followLayer.getFollowModel().size();
                int widthP = textBounds.width() + width2 + spaceIcon;
                int finalWidth = (int) (widthP + Math.max(textBounds.width() * 0.1f, iconWidth2 * 0.15f));
                // Height depends only on the canvas. For example, 1920 * 0.101 = 193 px, whatever
                // the text size.
                int finalHeight = (int) (canvasHeight * 0.101f);
                if (followLayer.getIconBgModel() != null) {
                    // The background adds getW() times finalWidth in extra width. Its corner
                    // radius is getR() times the height, and it is filled before the text so the
                    // text draws on top.
                    float bgWidth = followLayer.getIconBgModel().getW() * finalWidth;
                    bitmap = Bitmap.createBitmap(finalWidth + (int) bgWidth, finalHeight, Utils.getConfig());
                    float r = followLayer.getIconBgModel().getR() * bitmap.getHeight();
                    canvas = new Canvas(bitmap);
                    textPaint.setColor(followLayer.getIconBgModel().getColor());
                    canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), r, r, textPaint);
                } else {
                    bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Utils.getConfig());
                    canvas = new Canvas(bitmap);
                }
                // Centers the content horizontally. With a background of 0.2: 484 + 96 = 580 wide,
                // so the margin is (580 - 454) / 2 = 63.
                float margin = (bitmap.getWidth() - widthP) * 0.5f;
                canvas.translate(margin, 0);
                float centerY = canvas.getHeight() / 2f;
                if (followLayer.isArabic())
                    textPaint.setTypeface(fontProvider.getTypeface(arabicFamily, arabicWeight));
                else
                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                textPaint.setColor(followLayer.getColorText());
                // Ascent is negative and descent positive, so subtracting their half-sum from the
                // center places the glyph box's middle on centerY.
                float baseLineText = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
                // For Arabic, the text is drawn at x = 0 and the canvas then shifts past the text
                // and gap, so the icon loop starts right after the text. Otherwise the icons start
                // at 0 and the text starts after width2 + spaceIcon.
                if (followLayer.isArabic()) {
                    canvas.drawText(followLayer.getFinalText(), 0, baseLineText, textPaint);
                    canvas.translate(textBounds.width() + spaceIcon, 0);
                } else {
                    canvas.drawText(followLayer.getFinalText(), width2 + spaceIcon, baseLineText, textPaint);
                }
                if (followLayer.getFollowModel().size() > 0 && textBoundsIcon2 != null) {
                    textPaint.setTypeface(typefaceIcon);
                    // The icon baseline is placed from the measured glyph bounds (47% of the icon
                    // height below center), not from font metrics as the text baseline is.
                    float baseLineIcon = centerY + textBoundsIcon2.height() * 0.47f;
                    textPaint.setTextSize(scaleTextSize);
                    textPaint.setColor(followLayer.getColorIcon());
                    textPaint.setShader(null);
                    // Icons sit edge to edge at multiples of the first icon's width, with no gap
                    // between them.
                    for (int i = 0; i < followLayer.getFollowModel().size(); i++) {
                        canvas.drawText(followLayer.getFollowModel().get(i).getIcon(), i * iconWidth2, baseLineIcon, textPaint);
                    }
                }

            }
            // LIST_HORIZONTAL: one equal-width slot per follow model, each holding an icon
            // followed by a name.
            if (followLayer.getTypeFollow() == FollowType.LIST_HORIZONTAL.ordinal()) {
                if (followLayer.getFollowModel().size() > 0) {
                    String longText = followLayer.getFollowModel().get(0).getName();
                    for (int i = 1; i < followLayer.getFollowModel().size(); i++) {
                        // Picks the longest name by character count, not by pixel width. The
                        // strict comparison keeps the earliest name on ties.
                        if (followLayer.getFollowModel().get(i).getName().length() > longText.length()) {
                            longText = followLayer.getFollowModel().get(i).getName();
                        }
                    }
                    // Names are measured and drawn with the default text font whatever isArabic
                    // says.
                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                    Rect textBounds = new Rect();
                    textPaint.getTextBounds(longText, 0, longText.length(), textBounds);
                    float width = textBounds.width();
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(iconFamily, iconWeight);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    float widthIcon = textPaint.measureText(followLayer.getFollowModel().get(0).getIcon());
                    float widthF = width + widthIcon;
                    // Slot width is the name width plus the first icon's width, plus 5%. Example:
                    // 200 + 40 = 240, giving 252, so three models need 756 px.
                    float widthP = widthF + widthF * 0.05f;
                    int finalHeight = (int) (canvasHeight * 0.101f);
                    if (followLayer.getIconBgModel() != null) {
                        // The background's extra width is a share of one slot, not of the whole
                        // row.
                        int bgWidth = (int) (followLayer.getIconBgModel().getW() * widthP);
                        bitmap = Bitmap.createBitmap((int) ((followLayer.getFollowModel().size() * widthP) + bgWidth), finalHeight, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        float r = bitmap.getHeight() * followLayer.getIconBgModel().getR();
                        textPaint.setColor(followLayer.getIconBgModel().getColor());
                        canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), r, r, textPaint);
                    } else {
                        bitmap = Bitmap.createBitmap((int) (followLayer.getFollowModel().size() * widthP), finalHeight, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                    }

                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                    // Two baselines are needed because the text and icon typefaces have different
                    // ascent and descent.
                    float baseLineText = (canvas.getHeight() / 2f) - (textPaint.descent() + textPaint.ascent()) / 2f;
                    textPaint.setTypeface(typefaceIcon);
                    float baseLineTextIcon = (canvas.getHeight() / 2f) - (textPaint.descent() + textPaint.ascent()) / 2f;
                    for (int i = 0; i < followLayer.getFollowModel().size(); i++) {
                        FollowModel followModel = followLayer.getFollowModel().get(i);
                        // save and restore make each translate relative to the bitmap origin
                        // rather than adding up across slots.
                        canvas.save();
                        textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                        textPaint.setColor(followModel.getColorName());
                        width = textPaint.measureText(followModel.getName());
                        width = width + widthIcon;
                        float startPoint = i * widthP;
                        // center the item inside its slot
                        canvas.translate(((startPoint + (widthP + startPoint)) * 0.5f) - width * 0.5f, 0);
                        canvas.drawText(followModel.getName(), widthIcon, baseLineText, textPaint);
                        textPaint.setTypeface(typefaceIcon);
                        textPaint.setColor(followModel.getColorIcon());
                        canvas.drawText(followModel.getIcon(), 0, baseLineTextIcon, textPaint);
                        canvas.restore();
                    }
                }

            }
            // TOP_ICON_OUTLINE_SPLIT: a stroked frame over the upper part of the bitmap, with the
            // text sitting on its bottom edge inside a gap cut through the frame, and the icons
            // inside the frame above the text.
            if (followLayer.getTypeFollow() == FollowType.TOP_ICON_OUTLINE_SPLIT.ordinal()) {
                Rect textBounds = new Rect();
                if (followLayer.isArabic())
                    textPaint.setTypeface(fontProvider.getTypeface(arabicFamily, arabicWeight));
                else
                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                float width = textBounds.width();

                // Example text bounds of 300x50 give a 420x145 bitmap.
                int bitmapWidth = (int) (width + width * 0.4f);
                bitmap = Bitmap.createBitmap(bitmapWidth, (int) (textBounds.height() * 2.9f), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                float centerX = bitmap.getWidth() / 2f;
                textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                //stroke width
                textPaint.setStyle(Paint.Style.STROKE);
                // Half the stroke is used as an inset so the whole stroke stays inside the bitmap.
                // With a height of 145, the stroke is 4.64 and the inset 2.32.
                float strokeSize = bitmap.getHeight() * factorStroke;
                textPaint.setStrokeWidth(strokeSize);

                float plusSize = strokeSize * 0.5f;
                // startY is the center of the bottom text band. For example, 145 - 25 = 120, which
                // is also where the frame's bottom edge ends.
                float startY = bitmap.getHeight() - textBounds.height() / 2f;
                if (followLayer.getIconBgModel() != null) {
                    textPaint.setColor(followLayer.getIconBgModel().getColor());
                } else
                    textPaint.setColor(followLayer.getColorText());


                RectF rectStroke = new RectF(plusSize, plusSize, canvas.getWidth() - plusSize, startY);
                // The radius equals the bitmap width, which is larger than half of either side of
                // the frame.
                float r = bitmapWidth;
                //draw round
                canvas.drawRoundRect(rectStroke, r, r, textPaint);
                textPaint.setStyle(Paint.Style.FILL);
                // With no background, CLEAR punches a transparent gap through the frame behind the
                // text. With a background, the same rectangle is filled with the background color.
                // The xfermode is reset right after, so the text draws normally.
                if (followLayer.getIconBgModel() == null)
                    textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // The box is 76% of the text width, centered, and one text height tall at the
                // bottom. For text 300 wide and 50 tall in a 420x145 bitmap, it runs from x = 96
                // to 324 and y = 95 to 145.
                RectF rectFOli = new RectF(centerX - textBounds.width() * 0.38f, bitmap.getHeight() - textBounds.height(), textBounds.width() * 0.38f + centerX, canvas.getHeight());
                canvas.drawRect(rectFOli, textPaint);
                textPaint.setXfermode(null);
                // maxW is always 0.684 of the text width, truncated. So the first branch is taken
                // whenever the text has any width, and the height branch applies only to
                // zero-width bounds. Example: 300 wide gives maxW 205, so the size is scaled by
                // 205 / 300.
                int maxW = (int) (rectFOli.width() * 0.9f);
                float textSizeNew;
                if (textBounds.width() > maxW) {
                    //set size new from maxWidth
                    textSizeNew = (maxW * textPaint.getTextSize()) / textBounds.width();
                    textPaint.setTextSize(textSizeNew);
                } else {
                    //scale h
                    textSizeNew = (canvas.getHeight() * textPaint.getTextSize()) / textBounds.height();
                    textPaint.setTextSize(textSizeNew);
                }

                // Bounds are measured again at the new size so the centering and the icon height
                // budget use the resized text.
                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                float baseLineText = startY - (textPaint.descent() + textPaint.ascent()) / 2f;
                textPaint.setColor(followLayer.getColorText());
                canvas.drawText(followLayer.getFinalText(), centerX - textBounds.width() * 0.5f, baseLineText, textPaint);

                //draw icon
                if (followLayer.getFollowModel().size() > 0) {
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(iconFamily, iconWeight);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(followLayer.getColorIcon());
                    textPaint.setShader(null);
                    Rect textBoundsIcon = new Rect();
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);

                    // The icons may span 80% of the bitmap width, and their height is limited to
                    // the baseline minus 1.3 times the text height.
                    int maxWIcon = (int) (bitmap.getWidth() * 0.8f);
                    int maxHIcon = (int) (baseLineText - textBounds.height() * 1.3f);
                    // The icon size is scaled so the first icon's height fills maxHIcon. For
                    // example, a budget of 92 and a glyph of 60 multiply the size by 92 / 60.
                    textSizeNew = (maxHIcon * textPaint.getTextSize()) / textBoundsIcon.height();
                    textPaint.setTextSize(textSizeNew);
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                    //check max icon size
                    int temWi = textBoundsIcon.width() * followLayer.getFollowModel().size();
                    // If the icon row (first icon's width times count) is too wide, the size
                    // shrinks by the overflow ratio. Example: three icons of 140 = 420 against a
                    // limit of 336 scales the size by 0.8.
                    if (temWi > maxWIcon) {
                        textSizeNew = (maxWIcon * textPaint.getTextSize()) / temWi;
                        textPaint.setTextSize(textSizeNew);
                        textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                        temWi = textBoundsIcon.width() * followLayer.getFollowModel().size();
                    }
                    //cal w icon start
                    float iconWidth = textBoundsIcon.width();
                    // Icons are separated by a gap of 3% of one icon's width.
                    float space = iconWidth * 0.03f;
                    float iconWidthTemp = iconWidth + space;
                    // The icon baseline centers the glyphs between the top stroke and startY.
                    float iconHeight = (strokeSize + startY) * 0.5f - (textPaint.descent() + textPaint.ascent()) / 2f;
                    // Shifts the canvas so the icon row, measured from icon widths and gaps, sits
                    // around centerX.
                    canvas.translate(centerX - ((space * followLayer.getFollowModel().size() - 1 + temWi) * 0.5f), 0);
                    for (int i = 0; i < followLayer.getFollowModel().size(); i++) {
                        canvas.drawText(followLayer.getFollowModel().get(i).getIcon(), i * (iconWidthTemp), iconHeight, textPaint);
                    }

                }
            }

            // TOP_ICON_OUTLINE: the same geometry as the split layout, but the frame covers the
            // whole bitmap and no gap is cut. With an icon background, the style stays FILL, so
            // the frame is filled with the background color instead of stroked in the text color.
            if (followLayer.getTypeFollow() == FollowType.TOP_ICON_OUTLINE.ordinal()) {
                Rect textBounds = new Rect();
                if (followLayer.isArabic())
                    textPaint.setTypeface(fontProvider.getTypeface(arabicFamily, arabicWeight));
                else
                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                float width = textBounds.width();
                int bitmapWidth = (int) (width + width * 0.4f);
                textPaint.setColor(followLayer.getColorText());

                bitmap = Bitmap.createBitmap(bitmapWidth, (int) (textBounds.height() * 2.9f), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                float centerX = bitmap.getWidth() / 2f;
                //stroke width
                if (followLayer.getIconBgModel() == null)
                    textPaint.setStyle(Paint.Style.STROKE);
                else
                    textPaint.setColor(followLayer.getIconBgModel().getColor());
                float strokeSize = bitmap.getHeight() * factorStroke;
                textPaint.setStrokeWidth(strokeSize);
                float plusSize = strokeSize * 0.5f;
                float startY = bitmap.getHeight() - textBounds.height() / 2f;
                // The frame covers the full bitmap, inset by half a stroke on every side.
                RectF rectStroke = new RectF(plusSize, plusSize, canvas.getWidth() - plusSize, canvas.getHeight() - plusSize);
                float r = bitmapWidth;
                //draw round
                canvas.drawRoundRect(rectStroke, r, r, textPaint);
                textPaint.setStyle(Paint.Style.FILL);
                // Here the box only sets the text width limit; nothing is drawn in it.
                RectF rectFOli = new RectF(centerX - textBounds.width() * 0.38f, bitmap.getHeight() - textBounds.height(), textBounds.width() * 0.38f + centerX, canvas.getHeight());
                int maxW = (int) (rectFOli.width() * 0.9f);
                float textSizeNew;
                if (textBounds.width() > maxW) {
                    //set size new from maxWidth
                    textSizeNew = (maxW * textPaint.getTextSize()) / textBounds.width();
                    textPaint.setTextSize(textSizeNew);
                } else {
                    //scale h
                    textSizeNew = (canvas.getHeight() * textPaint.getTextSize()) / textBounds.height();
                    textPaint.setTextSize(textSizeNew);
                }
                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                float baseLineText = startY - (textPaint.descent() + textPaint.ascent()) / 2f;
                textPaint.setColor(followLayer.getColorText());
                canvas.drawText(followLayer.getFinalText(), centerX - textBounds.width() * 0.5f, baseLineText, textPaint);

                if (followLayer.getFollowModel().size() > 0) {
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(iconFamily, iconWeight);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(followLayer.getColorIcon());
                    textPaint.setShader(null);
                    Rect textBoundsIcon = new Rect();
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);

                    int maxWIcon = (int) (bitmap.getWidth() * 0.8f);
                    int maxHIcon = (int) (baseLineText - textBounds.height() * 1.3f);
                    textSizeNew = (maxHIcon * textPaint.getTextSize()) / textBoundsIcon.height();
                    textPaint.setTextSize(textSizeNew);
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                    //check max icon size
                    int temWi = textBoundsIcon.width() * followLayer.getFollowModel().size();
                    if (temWi > maxWIcon) {
                        textSizeNew = (maxWIcon * textPaint.getTextSize()) / temWi;
                        textPaint.setTextSize(textSizeNew);
                        textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                        temWi = textBoundsIcon.width() * followLayer.getFollowModel().size();
                    }
                    //cal w icon start
                    float iconWidth = textBoundsIcon.width();
                    float space = iconWidth * 0.03f;
                    float iconWidthTemp = iconWidth + space;
                    float iconHeight = (strokeSize + startY) * 0.5f - (textPaint.descent() + textPaint.ascent()) / 2f;
                    canvas.translate(centerX - ((space * followLayer.getFollowModel().size() - 1 + temWi) * 0.5f), 0);
                    for (int i = 0; i < followLayer.getFollowModel().size(); i++) {
                        canvas.drawText(followLayer.getFollowModel().get(i).getIcon(), i * (iconWidthTemp), iconHeight, textPaint);
                    }

                }

            }
            // TOP_ICON: no frame. The bitmap is as wide as the text (plus the background share)
            // and 2.9 times its height. The text sits in the bottom band and the icons are
            // centered in the upper half.
            if (followLayer.getTypeFollow() == FollowType.TOP_ICON.ordinal()) {
                Rect textBounds = new Rect();
                if (followLayer.isArabic())
                    textPaint.setTypeface(fontProvider.getTypeface(arabicFamily, arabicWeight));
                else
                    textPaint.setTypeface(fontProvider.getTypeface(fontFamily, fontWeight));
                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                float width = textBounds.width();
                textPaint.setColor(followLayer.getColorText());
                int bitmapWidth = (int) width;
                if (followLayer.getIconBgModel() != null) {
                    bitmapWidth = bitmapWidth + (int) (followLayer.getIconBgModel().getW() * width);
                    bitmap = Bitmap.createBitmap(bitmapWidth, (int) (textBounds.height() * 2.9f), Bitmap.Config.ARGB_8888);
                    float r = bitmap.getHeight() * followLayer.getIconBgModel().getR();
                    canvas = new Canvas(bitmap);
                    textPaint.setColor(followLayer.getIconBgModel().getColor());
                    canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), r, r, textPaint);
                } else {
                    bitmap = Bitmap.createBitmap(bitmapWidth, (int) (textBounds.height() * 2.9f), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                }
                float centerX = bitmap.getWidth() / 2f;
                float startY = bitmap.getHeight() - textBounds.height() / 2f;

                int maxW = (int) (width * 0.9f);
                // Shrinks the text to 90% of its measured width. For example, 300 wide gives maxW
                // 270, so the size is multiplied by 0.9.
                float textSizeNew = (maxW * textPaint.getTextSize()) / (textBounds.width() * 1f);
                textPaint.setTextSize(textSizeNew);

                textPaint.getTextBounds(followLayer.getFinalText(), 0, followLayer.getFinalText().length(), textBounds);
                float baseLineText = startY - (textPaint.descent() + textPaint.ascent()) / 2f;
                textPaint.setColor(followLayer.getColorText());
                canvas.drawText(followLayer.getFinalText(), centerX - textBounds.width() * 0.5f, baseLineText, textPaint);
                if (followLayer.getFollowModel().size() > 0) {
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(iconFamily, iconWeight);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(followLayer.getColorIcon());
                    textPaint.setShader(null);
                    Rect textBoundsIcon = new Rect();
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                    int maxHIcon = (int) (baseLineText - textBounds.height() * 1.3f);
                    textSizeNew = (maxHIcon * textPaint.getTextSize()) / textBoundsIcon.height();
                    textPaint.setTextSize(textSizeNew);
                    textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                    //check max icon size
                    int temWi = textBoundsIcon.width() * followLayer.getFollowModel().size();
                    // Icons here are limited to the text's 90% width rather than 80% of the
                    // bitmap.
                    if (temWi > maxW) {
                        textSizeNew = (maxW * textPaint.getTextSize()) / temWi;
                        textPaint.setTextSize(textSizeNew);
                        textPaint.getTextBounds(followLayer.getFollowModel().get(0).getIcon(), 0, followLayer.getFollowModel().get(0).getIcon().length(), textBoundsIcon);
                        temWi = textBoundsIcon.width() * followLayer.getFollowModel().size();
                    }
                    //cal w icon start
                    float iconWidth = textBoundsIcon.width();
                    float space = iconWidth * 0.03f;
                    float iconWidthTemp = iconWidth + space;
                    // The icon baseline centers the glyphs on half of startY.
                    float iconHeight = startY * 0.5f;
                    iconHeight = iconHeight - (textPaint.descent() + textPaint.ascent()) / 2f;
                    // Counts one gap per icon when centering the row on centerX.
                    canvas.translate(centerX - ((temWi + space * followLayer.getFollowModel().size()) * 0.5f), 0);
                    for (int i = 0; i < followLayer.getFollowModel().size(); i++) {
                        canvas.drawText(followLayer.getFollowModel().get(i).getIcon(), i * (iconWidthTemp), iconHeight, textPaint);
                    }

                }

            }

            // Still null here if typeFollow matched none of the five layouts.
            return bitmap;
        } catch (Exception e) {
            // fall back to a small empty bitmap below
        }
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    /**
     * True when the layer has an effect, or the font has an outline wider than 0.
     */
    public boolean isHaveEffectOrOutline() {
        return getLayer().getEffect() != null || (getLayer().getFont().getOutline() != null && getLayer().getFont().getOutline().getWidth() > 0);
    }

    /**
     * Only the BG_ROUND_FILL_OUTLINE background reserves a margin, 6% of the given width. For
     * example, 500 gives 30. Every other case, including no background, returns 0.
     */
    private int checkBgText(int width) {
        if (getLayer().getFont().getBgText() != null) {
            if (getLayer().getFont().getBgText().getBgTextType() == BgTextType.BG_ROUND_FILL_OUTLINE) {
                return (int) (width * 0.06f);
            }
        }
        return 0;
    }

    /**
     * Writes the same closed five-point outline as a bitmap-sized one, shifted by (textW, textH).
     */
    private void initEntityPos(float w, float h, float textW, float textH) {
        srcPoints[0] = textW;
        srcPoints[1] = textH;

        srcPoints[2] = w + textW;
        srcPoints[3] = textH;

        srcPoints[4] = w + textW;
        srcPoints[5] = h + textH;

        srcPoints[6] = textW;
        srcPoints[7] = h + textH;

        //for close
        srcPoints[8] = textW;
        srcPoints[9] = textH;
    }

    /**
     * Returns the number of pieces after splitting on a decoded string. String.split treats its
     * argument as a regex and drops trailing empty pieces, and empty text still counts as 1.
     */
    private int getCoutLine(String text) {
        return text.split(XorStringDecoder.decodeShorts(encodedShorts, 1, 1, 1455)).length;
    }

    /**
     * Returns the live bitmap, the same object as getBitmap, not a copy.
     */
    @Override
    public Bitmap getCopyBitmap() {
        return bitmap;
    }

    public Bitmap getBitmapTexture() {
        return bitmapTexture;
    }

    /**
     * Replaces every occurrence of one decoded one-character string with another. String.replace
     * matches literally, and the length is kept.
     */
    private String getText(String text) {
        text = text.replace(XorStringDecoder.decodeShorts(encodedShorts, 50, 1, 349), XorStringDecoder.decodeShorts(encodedShorts, 51, 1, 1931));
        return text;
    }

    /**
     * Returns the piece with the most characters, not the widest in pixels. Ties keep the earliest
     * piece.
     */
    private String getMaxLine(String text) {
        String[] lines = text.split(XorStringDecoder.decodeShorts(encodedShorts, 47, 1, 2328));
        int countMax = 0;
        for (int i = 1; i < lines.length; i++) {
            if (lines[countMax].length() < lines[i].length()) {
                countMax = i;
            }
        }
        return lines[countMax];
    }

    /**
     * Same search as getMaxLine, but returns all the pieces together with the winning index.
     */
    private Pair<String[], Integer> getSplitTextAndMaxLine(String text) {
        String[] lines = text.split(XorStringDecoder.decodeShorts(encodedShorts, 49, 1, 1634));
        int countMax = 0;
        for (int i = 1; i < lines.length; i++) {
            if (lines[countMax].length() < lines[i].length()) {
                countMax = i;
            }
        }
        return new Pair<>(lines, countMax);
    }

    /**
     * countMax stays 0, so only the first piece is measured, whatever the others contain.
     */
    private int getMaxLinePlusSpan(String text) {
        String[] lines = text.split(XorStringDecoder.decodeShorts(encodedShorts, 48, 1, 2109));
        int countMax = 0;
        return calculSpanLine(lines, countMax);
    }

    /**
     * Measures with textPaint as currently set up, so callers must set size, typeface and flags
     * first.
     */
    private int calculSpanLine(String[] lines, int countMax) {
        return Math.round(textPaint.measureText(lines[countMax]));
    }

    /**
     * Copies the bitmap and the texture, and duplicates the layer. The final updateEntity clears
     * the copied bitmap and renders the duplicated layer again, so the returned entity shows its
     * own layer's current state.
     */
    public FollowEntityTimeLine duplicate() {
        Bitmap bitmapClone = getBitmap() != null ? getBitmap().copy(Bitmap.Config.ARGB_8888, true) : null;
        FollowLayer followLayer = getLayer().duplicate();
        FollowEntityTimeLine imageEntity = bitmapClone == null ? new FollowEntityTimeLine(followLayer, getCanvasWidth(), getCanvasHeight(), fontProvider) :
                new FollowEntityTimeLine(followLayer, getCanvasWidth(), getCanvasHeight(), fontProvider, bitmapClone);
        imageEntity.setBitmapTexture(getBitmapTexture() != null ? getBitmapTexture().copy(Bitmap.Config.ARGB_8888, true) : null);
        imageEntity.updateEntity();
        return imageEntity;
    }

    /**
     * Casts the superclass layer, so it fails if the entity holds a layer that is not a
     * FollowLayer.
     */
    @Override
    public FollowLayer getLayer() {
        return (FollowLayer) layer;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Draws nothing while the bitmap is null. The blurred shadow is drawn before the bitmap and
     * with the same matrix, so it lines up beneath it.
     */
    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        if (bitmap != null) {
            if (getLayer().getOuter_shadow() != null && isHavebg && drawingPaint != null && !isOnProgress()) {
                if (layer_shadow == null) {
                    // An alpha-only bitmap takes its color from the paint, so the shadow color set
                    // below tints it. The copy is reused across frames until the bitmap changes.
                    layer_shadow = bitmap.extractAlpha();
                }
                // setColor also overwrites the paint's alpha, so the caller's alpha is saved and
                // restored. The color stays changed, and the bitmap draw below uses only the
                // paint's alpha.
                int paintAlpha = drawingPaint.getAlpha();
                drawingPaint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                // The blur radius is the shadow width fraction times the bitmap width. For
                // example, 0.02 * 500 = 10 px.
                drawingPaint.setMaskFilter(new BlurMaskFilter(getLayer().getOuter_shadow().getWidth() * bitmap.getWidth(), BlurMaskFilter.Blur.NORMAL));
                canvas.drawBitmap(layer_shadow, matrix, drawingPaint);
                drawingPaint.setMaskFilter(null);
                drawingPaint.setAlpha(paintAlpha);
            } else if (layer_shadow != null) {
                if (!layer_shadow.isRecycled()) layer_shadow.recycle();
                layer_shadow = null;
            }

            canvas.drawBitmap(bitmap, matrix, drawingPaint);
        }


    }

    @Override
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    /**
     * clear frees the old bitmap before a new one is allocated. If allocation throws
     * OutOfMemoryError, it is logged and swallowed, leaving the bitmap null, so getWidth reports 0
     * and drawContent draws nothing.
     */
    public void updateEntity() {
        try {
            clear();
            updateEntity(false);
        } catch (OutOfMemoryError e) {
            Log.e(XorStringDecoder.decodeShorts(encodedShorts, 58, 16, 2289), XorStringDecoder.decodeShorts(encodedShorts, 74, 12, 428));
        }
    }

    /**
     * Recycles both owned bitmaps. The texture reference is dropped without being recycled.
     * Nulling textPaint makes dimension return 1x1 and getMaxLine and getMaxLineByLayout return 0
     * until createBitmap or setupWidth builds a new paint.
     */
    @Override
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (layer_shadow != null && !layer_shadow.isRecycled()) {
            layer_shadow.recycle();
            layer_shadow = null;
        }
        bitmapTexture = null;
        textPaint = null;
    }

    public void clear() {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Called when a new gradient is applied through addColor(Gradient).
     */
    private void clearTexture() {
        if (bitmapTexture != null && !bitmapTexture.isRecycled()) {
            bitmapTexture.recycle();
            bitmapTexture = null;
        }

    }

    /**
     * These setters only change the layer model, so updateEntity must run again before the change
     * shows.
     */
    public void addColor(int color) {
        getLayer().setColorText(color);
    }

    public void addColorIcon(int color) {
        getLayer().setColorIcon(color);
    }

    /**
     * Requires an icon background model on the layer, since these setters dereference it directly.
     */
    public void addColorBgIcon(int color) {
        getLayer().getIconBgModel().setColor(color);
    }

    public void addWBgIcon(float w) {
        getLayer().getIconBgModel().setW(w);
    }

    public void addHBgIcon(float h) {
        getLayer().getIconBgModel().setW(h);
    }

    /**
     * Sets the corner radius as a fraction of bitmap height, as used by drawRoundRect in the
     * layouts.
     */
    public void addRadiusBgIcon(float r) {
        getLayer().getIconBgModel().setR(r);
    }

    public void addColor(Gradient gradient) {
        clearTexture();
        getLayer().getFont().setGradient(gradient);
    }

    /**
     * Requires a non-null gradient and returns its first color parsed as an int.
     */
    public int getColor() {
        return Color.parseColor(getLayer().getFont().getGradient().getFirstColor());
    }

    public Gradient getGradientColor() {
        return getLayer().getFont().getGradient();
    }

    public void addSize(float size) {
        getLayer().getFont().setSize(size);
    }

    public float getSize() {
        return getLayer().getFont().getSize();
    }

    public void addFont(String font) {
        getLayer().getFont().setTypeface(font);
    }

    public void addBold(boolean bold) {
        getLayer().getFont().setBold(bold);
    }

    public void addItalic(boolean Italic) {
        getLayer().getFont().setItalic(Italic);
    }

    public void addUnderline(boolean underline) {
        getLayer().getFont().setUnderline(underline);
    }

    public void addStrikeLine(boolean strikeLine) {
        getLayer().getFont().setStrikeLine(strikeLine);
    }

    public FontProvider getFontProvider() {
        return fontProvider;
    }

    public String getFont() {
        return getLayer().getFont().getTypeface();
    }

    public boolean isBold() {
        return getLayer().getFont().isBold();
    }

    public boolean isStrikeLine() {
        return getLayer().getFont().isStrikeLine();
    }

    public boolean isItalic() {
        return getLayer().getFont().isItalic();
    }

    public boolean isUnderline() {
        return getLayer().getFont().isUnderline();
    }

    /**
     * True only when the font has a path model with a value above 0. setupWidth then skips the 90%
     * width cap.
     */
    public boolean isPathType() {
        return getLayer().getFont().getPathTextModel() != null && getLayer().getFont().getPathTextModel().getValue() > 0.f;
    }

    /**
     * Undoes setupText and setupLine. It clears the setup-line flag and restores the saved text
     * when there is one. It then replaces one decoded one-character string with another and trims
     * both ends.
     */
    public void deleteLine() {
        getLayer().setSetupLine(false);
        if (getLayer().getLastText() != null) {
            getLayer().setText(getLayer().getLastText());
        }
        getLayer().setText(getLayer().getText().replace(XorStringDecoder.decodeShorts(encodedShorts, 52, 1, 1294), XorStringDecoder.decodeShorts(encodedShorts, 53, 1, 1756)).trim());

    }

    public void setSetupText(boolean setupText) {
        isSetupText = setupText;
    }

    public boolean isSetupText() {
        return isSetupText;
    }


    /**
     * Measures the piece with the most characters in the final text, using the current paint.
     */
    public float getMaxLine() {
        if (textPaint == null) return 0;
        float maxW = textPaint.measureText(getMaxLine(getLayer().getFinalText()));
        return maxW;
    }

    /**
     * Uses the same width steps as createBitmap, except that path text also skips the 90% cap. It
     * wraps the layer's text in sl at the width left after the extra side space and the background
     * margin. It stores the widest wrapped line as a fraction of canvas width, which createBitmap
     * then uses instead of measuring.
     */
    public void setupWidth(FollowLayer layer) {//re caculate width
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
        boolean isPathText = isPathType();
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
        Typeface typeface;
        try {
            typeface = fontProvider.getTypeface(layer.getFont().getTypeface());
        } catch (Exception e) {
            typeface = Typeface.DEFAULT_BOLD;
            e.printStackTrace();
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(layer.getFont().getSize() * minScreen);
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText(layer.getFont().isBold());
        textPaint.setStrikeThruText(layer.getFont().isStrikeLine());
        textPaint.setUnderlineText(layer.getFont().isUnderline());
        //calcul space ratio
        int maxWidth = (int) (getMaxLinePlusSpan(layer.getFinalText()) + getDefaultPadding());
        int clipWidth = isPathText || getLayer().isScale() ? maxWidth : (int) Math.min(maxWidth, canvasWidth * 0.9f);
        int layoutWidth = (int) (clipWidth + maxWidth * layer.getClipHorizontal());
        //calcul space
        layoutWidth = layoutWidth < 1 ? (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedShorts, 57, 1, 1786)) : layoutWidth;
        layoutWidth = getCoutLine(layer.getFinalText()) > 1 && layoutWidth < clipWidth ? clipWidth : layoutWidth;
        if (layer.getFont().isItalic()) {
            textPaint.setTextSkewX(-0.2f);
        } else {
            textPaint.setTextSkewX(0);
        }
        Layout.Alignment alignment = layer.getFont().getAlignment();
        // Non-centered text with a text background gives up 4% of maxWidth. For example, 1023
        // gives 40.
        int spaceExtra = alignment != Layout.Alignment.ALIGN_CENTER && layer.getFont().getBgText() != null ? (int) (maxWidth * 0.04f) :
                0;

        int bgMargin = checkBgText(layoutWidth);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sl = StaticLayout.Builder.obtain(layer.getText(), 0, layer.getText().length(), textPaint, layoutWidth - spaceExtra - bgMargin)
                    .setAlignment(layer.getFont().getAlignment()).setLineSpacing(0, 1.0f)
                    .setIncludePad(true).build();
        } else {

            sl = new StaticLayout(layer.getText(), textPaint, layoutWidth - spaceExtra - bgMargin, layer.getFont().getAlignment(), 1.0f, 0.0f, true);
        }
        float w = 0;
        //caculate width by line
        for (int i = 0; i < sl.getLineCount(); i++) {
            w = Math.max(sl.getLineWidth(i), w);
        }
        getLayer().setExactWidth(w / canvasWidth);
    }


    /**
     * Gives the character range of one piece inside the pieces joined without delimiters. For
     * example, lengths 3, 5, 4 with index 2 give (8, 12).
     */
    private Point getStartEndMaxLine(String[] split, int indexMax) {
        int min = 0;
        for (int i = 0; i < indexMax; i++) {
            min += split[i].length();
        }
        int max = split[indexMax].length() + min;
        return new Point(min, max);
    }

    /**
     * Widest wrapped line in pixels from the last setupWidth layout, not from the current text.
     */
    public float getMaxLineByLayout() {
        if (sl == null || textPaint == null) return 0;
        float maxWidth = sl.getLineWidth(0);
        for (int i = 1; i < sl.getLineCount(); i++) {
            maxWidth = Math.max(sl.getLineWidth(i), maxWidth);
        }
        return maxWidth;
    }

    /**
     * Padding is about 2.14% of canvas width, rounded. For example, 1080 gives 23 and 720 gives
     * 15.
     */
    public float getDefaultPadding() {
        return Math.round(canvasWidth * 0.021446628f);
    }

    /**
     * Stores the bitmap without recycling the previous texture, unlike changeTexture.
     */
    public void setBitmapTexture(Bitmap bitmapTexture) {
        this.bitmapTexture = bitmapTexture;
    }

    /**
     * Recycles the old texture before taking the new one, so the caller hands ownership of the
     * passed bitmap to this entity.
     */
    public void changeTexture(Bitmap bitmap) {
        if (bitmapTexture != null && !bitmapTexture.isRecycled()) {
            bitmapTexture.recycle();
            bitmapTexture = null;
        }
        this.bitmapTexture = bitmap;
    }

    /**
     * Marks the text as set up and the layer as scaled. When sl's wrapped line count differs from
     * the piece count, the text is rebuilt so that each wrapped line becomes its own piece, joined
     * by a decoded string. The original text is saved as lastText so deleteLine can restore it.
     */
    public void setupText() {
        setSetupText(true);
        getLayer().setScale(true);
        String text = getLayer().getText();
        if (text != null) {
            int coutLine = getCoutLine(text);
            // Nothing changes when sl is null or the counts already match. For example, one typed
            // piece wrapped by sl into two lines triggers the rebuild.
            if (sl != null && sl.getLineCount() != coutLine) {
                getLayer().setLastText(text);
                getLayer().setText(getText(getLayer().getFinalText()));
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < sl.getLineCount(); i++) {
                    int start = sl.getLineStart(i);
                    int end = sl.getLineEnd(i);
                    // sl's line offsets are applied to the rewritten final text. getText swaps
                    // one-character strings, so the rewrite keeps the length.
                    builder.append(getLayer().getText().substring(start, end).trim());
                    if (i != sl.getLineCount() - 1)
                        builder.append(XorStringDecoder.decodeShorts(encodedShorts, 56, 1, 333));
                }
                getLayer().setText(builder.toString());

            }
        }

    }


    /**
     * Same rebuild as setupText, but it sets the layer's setup-line flag instead of the setup-text
     * and scale flags, and joins lines with a decoded string from a different slice.
     */
    public void setupLine() {
        getLayer().setSetupLine(true);
        String text = getLayer().getText();
        if (text != null) {
            int coutLine = getCoutLine(text);
            if (sl != null && sl.getLineCount() != coutLine) {
                getLayer().setLastText(text);
                // The saved lastText lets deleteLine restore the text the user entered before the
                // lines were rebuilt.
                getLayer().setText(getText(getLayer().getFinalText()));
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < sl.getLineCount(); i++) {
                    int start = sl.getLineStart(i);
                    int end = sl.getLineEnd(i);
                    builder.append(getLayer().getText().substring(start, end).trim());
                    if (i != sl.getLineCount() - 1)
                        builder.append(XorStringDecoder.decodeShorts(encodedShorts, 55, 1, 350));
                }
                getLayer().setText(builder.toString());

            }
        }
    }

}
