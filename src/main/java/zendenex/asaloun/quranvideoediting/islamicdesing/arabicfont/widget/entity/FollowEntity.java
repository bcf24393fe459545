/*
 * Renders a layer's text and a row of glyphs from a separate icon font into a Bitmap, which
 * drawContent paints through the entity's matrix. createBitmap resets the shared textPaint from
 * the layer's font (size times minScreen, typeface, bold, skew, gradient, optional shadow layer)
 * and hands off to getFollowBmp, which chooses a layout from the layer's follow type and draws
 * text, an optional rounded background or outline, and the icons onto a new bitmap. updateEntity
 * keeps that bitmap, drops the cached shadow and resets srcPoints to the bitmap's corners.
 * setupWidth builds the StaticLayout sl and records the widest line as a fraction of canvasWidth,
 * which later renders use as their width; setupText and setupLine read sl's line breaks back into
 * the layer text and do nothing while sl is null. Every measuring or drawing method changes the
 * one textPaint, so each sets the properties it depends on before using it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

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
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




/**
 * Owns up to three bitmaps: the rendered content, an alpha-only copy of it used for the blurred
 * shadow, and an optional texture that this class only stores, copies when duplicating and
 * recycles when replaced.
 */
public class FollowEntity extends MotionEntity {

    /**
     * Supplies the layer font's typeface by name, the text typefaces by style and family pair, and
     * the icon font through getFont.
     */
    private final FontProvider fontProvider;
    /**
     * One paint for both measuring and drawing; release sets it to null, createBitmap and
     * setupWidth recreate it, while dimension and getMaxLine return fixed fallbacks when it is
     * null.
     */
    private TextPaint textPaint;

    /**
     * Set by setupText through setSetupText and read back only by isSetupText.
     */
    boolean isSetupText;

    /**
     * bitmap is the current render; layer_shadow is its alpha channel, extracted lazily by
     * drawContent and discarded whenever bitmap is replaced, because it would no longer match.
     */
    private Bitmap bitmap, layer_shadow;
    /**
     * Loaded on first need from the decoded font name and source, then reused for every later
     * render of this entity.
     */
    private Typeface typefaceIcon = null;
    /**
     * Built only by setupWidth; setupScaleXY, getMaxLineByLayout, setupText and setupLine read its
     * width, line widths and line offsets.
     */
    private StaticLayout sl;
    /**
     * Recomputed at each createBitmap: without a background the shadow is a paint shadow layer on
     * the text, with one it is a blurred alpha copy drawn in drawContent.
     */
    private boolean isHavebg;
    /**
     * Stroke width as a fraction of bitmap height in the outline layouts; a 116-pixel-high bitmap
     * gives a 3.712-pixel stroke.
     */
    private final float factorStroke = 0.032f;
    /**
     * Only stored here; changeTexture and clearTexture recycle it, duplicate copies it, release
     * drops the reference without recycling.
     */
    private Bitmap bitmapTexture = null;

    /**
     * Passes no layer to MotionEntity, so unlike the other constructors it neither syncs the final
     * text nor marks the rectangle as checked; only the paint is prepared.
     */
    public FollowEntity(int maxWidth, int maxHeight, FontProvider fontProvider) {
        super(null, maxWidth, maxHeight);

        this.fontProvider = fontProvider;

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    }

    /**
     * No bitmap exists after this constructor; it stays null until updateEntity renders one.
     */
    public FollowEntity(FollowLayer layer, int maxWidth, int maxHeight, FontProvider fontProvider) {

        super(layer, maxWidth, maxHeight);

        this.fontProvider = fontProvider;

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        setfinalText();
        setRectChecked(true);
    }

    /**
     * Takes the given bitmap as the current render without drawing anything, and sizes srcPoints
     * from it.
     */
    public FollowEntity(FollowLayer layer, int maxWidth, int maxHeight, FontProvider fontProvider, Bitmap bmp) {
        super(layer, maxWidth, maxHeight);
        this.fontProvider = fontProvider;
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        this.bitmap = bmp;

        float w = bmp.getWidth();
        float h = bmp.getHeight();

        this.holyScale = 1.0f;

        // srcPoints hold five x,y pairs: the corners clockwise from top-left, then the top-left
        // again to close the outline; a 200 by 80 bitmap gives
        // (0,0),(200,0),(200,80),(0,80),(0,0).
        srcPoints[0] = 0f;
        srcPoints[1] = 0f;
        srcPoints[2] = w;
        srcPoints[3] = 0f;
        srcPoints[4] = w;
        srcPoints[5] = h;
        srcPoints[6] = 0f;
        srcPoints[7] = h;
        srcPoints[8] = 0f;
        srcPoints[9] = 0f;
        setRectChecked(true);
        setfinalText();
    }

    public TextPaint getTextPaint() {
        return textPaint;

    }

    /**
     * createBitmap, getMaxLine and setupWidth measure the final text while the StaticLayouts use
     * the plain text, so this copies text into final text to make the two agree.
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
     * Copies the text into the final text and returns the text unchanged.
     */
    public String applyKerning() {
        getLayer().setFinalText(getLayer().getText());
        return getLayer().getText();
    }

    /**
     * Wraps the string with no spans attached.
     */
    public SpannableString applyKerning(String mText) {
      return new SpannableString(mText);
    }



    /**
     * Renders the given layer without touching this entity's bitmap, shadow or srcPoints; the
     * caller owns the returned bitmap.
     */
    public Bitmap updateEntity(FollowLayer layer) {
        return createBitmap(layer);
    }



    /**
     * The new render replaces the old one, which is recycled unless it is the same object; the
     * shadow is discarded since it came from the old bitmap, and drawContent extracts a fresh one
     * on demand.
     */
    private void updateEntity(boolean interrupt) {
        Bitmap mBitmap = createBitmap(this.getLayer());
        if (bitmap != null && bitmap != mBitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = mBitmap;
        if (layer_shadow != null) {
            if (!layer_shadow.isRecycled()) {
                layer_shadow.recycle();
            }
            layer_shadow = null;
        }
        // srcPoints follow the new bitmap's size, which is 10 by 10 when getFollowBmp fell back
        // after an exception.
        final float w = bitmap.getWidth();
        final float h = bitmap.getHeight();
        this.holyScale = 1.0f;
        srcPoints[0] = 0f;
        srcPoints[1] = 0f;
        srcPoints[2] = w;
        srcPoints[3] = 0f;
        srcPoints[4] = w;
        srcPoints[5] = h;
        srcPoints[6] = 0f;
        srcPoints[7] = h;
        srcPoints[8] = 0f;
        srcPoints[9] = 0f;
    }

    /**
     * Reports the size a StaticLayout of the layer text would take, without drawing; returns 1 by
     * 1 while the paint is released.
     */
    public Point dimension(FollowLayer layer) {
        if (textPaint == null) {
            return new Point(1, 1);
        }
        // Colour, shader and shadow are cleared first because a previous render may have left them
        // on the shared paint.
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
        Typeface normal;
        try {
            normal = fontProvider.getTypeface(layer.getFont().getTypeface());
        } catch (Exception e) {
            normal = Typeface.DEFAULT_BOLD;
            e.printStackTrace();
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(layer.getFont().getSize() * minScreen);

        textPaint.setTypeface(normal);
        textPaint.setFakeBoldText(layer.getFont().isBold());
        textPaint.setUnderlineText(layer.getFont().isUnderline());

        // The widest line is picked by character count through getMaxLine and then measured; with
        // canvasWidth 1080 the padding is round(23.16) = 23, so a line measuring 300.4 gives 300 +
        // 23 = 323.
        int textWidth = (int) (Math.round(textPaint.measureText(getMaxLine(layer.getText()))) +
                getDefaultPadding());

        // A width below 1 (for example from empty text with no padding) is replaced by the
        // measured width of a decoded string so the layout never gets a zero width.
        int minWidth = (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 54, 1, 2850));
        textWidth = textWidth < 1 ? minWidth : textWidth;


        StaticLayout mSl;

        // StaticLayout.Builder exists from API 23; older devices use the constructor with the same
        // alignment, spacing multiplier 1, extra spacing 0 and padding included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mSl = StaticLayout.Builder.obtain(layer.getText(), 0, layer.getText().length(), textPaint, textWidth)
                    .setAlignment(layer.getFont().getAlignment())
                    .setLineSpacing(0, 1.0f)
                    .setIncludePad(true)
                    .build();
        } else {
            mSl = new StaticLayout(layer.getText(), textPaint, textWidth, layer.getFont().getAlignment(), 1.0f, 0.0f, true);
        }

        // The width is the textWidth given to the layout and the height covers all wrapped lines.
        return new Point(mSl.getWidth(), mSl.getHeight());
    }

    /**
     * Switches the layer to scale mode and turns the gap between the current layout width and the
     * restored text's width into a horizontal clip fraction.
     */
    public void setupScaleXY() {
        if (textPaint == null || sl == null) {
            return;
        }

        getLayer().setScale(true);

        // Read from the existing sl before deleteLine restores the text, since sl is not rebuilt
        // here.
        float span = sl.getWidth();
        deleteLine();
        float textWidth = getMaxLinePlusSpan(getLayer().getText());

        // getMaxLinePlusSpan measures only the first segment; with a layout 600 wide, a 500-pixel
        // segment and canvasWidth 1000 the clip is 0.1.
        getLayer().setClipHorizontal((span - textWidth) / (float) canvasWidth);
        // Zero exact width makes the next createBitmap measure the text instead of using a stored
        // width.
        getLayer().setExactWidth(0);
    }

    /**
     * Prepares textPaint from the layer's font and settings, then returns getFollowBmp's drawing
     * of the layer.
     */
    private Bitmap createBitmap(FollowLayer layer) {

        if (textPaint == null) {
            textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        }

        // Decides whether the shadow is drawn as a paint shadow layer here or as a blurred alpha
        // copy in drawContent.
        isHavebg = layer.getIconBgModel() != null;

        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();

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

        // A stored exact width, a fraction of the canvas, wins when nonzero: 0.5 on a 1080 canvas
        // gives 540; otherwise the first segment of the final text is measured.
        float mMaxW = layer.getExactWidth() != 0 ? Math.round(layer.getExactWidth() * canvasWidth) : getMaxLinePlusSpan(layer.getFinalText());
        int defaultWidth = (int) (mMaxW + getDefaultPadding());
        int realW;
        // Outside scale mode the width is capped at 90% of the canvas: a default of 950 on a 1000
        // canvas becomes 900.
        if (getLayer().isScale()) {
            realW = defaultWidth;
        } else {
            realW = (int) Math.min(defaultWidth,
                    canvasWidth * 0.9f);
        }
        int boundW = realW;
        // The clip fraction applies to the uncapped width: bound 900, default 950 and clip 0.1
        // give 995; a negative clip narrows it.
        realW = (int) (realW + (defaultWidth * layer.getClipHorizontal()));


        // The shadow radius is the shadow width fraction of realW, so 0.02 on 500 gives 10; it is
        // skipped while a progress is running and when a background exists.
        if (getLayer().getOuter_shadow() != null && !isHavebg && !isOnProgress()) {
            float mShadowWidth = getLayer().getOuter_shadow().getWidth() * ((float) realW);
            textPaint.setShadowLayer(mShadowWidth, 0.0f, 0.0f, Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
        }


        // realW feeds only the shadow radius and the gradient width here; getFollowBmp sizes its
        // bitmap from its own measurements.
        int minWidth = (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 0, 1, 1880));
        realW = realW < 1 ? minWidth : realW;

        // multi-line text keeps the unclipped width when clipping would narrow it
        if (getCoutLine(layer.getFinalText()) > 1 && realW < boundW) {
            realW = boundW;
        }

        // Italic is imitated by a skew of -0.2; the skew is reset otherwise because the paint
        // keeps it from the last render.
        if (layer.getFont().isItalic()) {
            textPaint.setTextSkewX(-0.2f);
        } else {
            textPaint.setTextSkewX(0.0f);
        }


        if (layer.getFont().getGradient() != null) {
            Gradient mGradient = layer.getFont().getGradient();
            // A solid gradient needs only its first colour; any other gets a shader from
            // GradientManager built from realW and 10.
            if (Utils.isSolidColor(mGradient)) {
                textPaint.setColor(Color.parseColor(mGradient.getFirstColor()));
            } else {
                textPaint.setColor(Color.parseColor(layer.getFont().getGradient().getFirstColor()));
                textPaint.setShader(GradientManager.getLinearGradientText(layer.getFont().getGradient(), realW, 10.0f));
            }
        }


        return getFollowBmp(layer);

    }

    /**
     * Draws one layout chosen by the layer's follow-type ordinal; each layout block builds its own
     * bitmap in tmpImgFolow, null is returned when no block applies, and any exception yields a
     * blank 10 by 10 bitmap.
     */
    private Bitmap getFollowBmp(FollowLayer layer) {
        try {
            textPaint.setShader(null);
            float radius;
            Bitmap tmpImgFolow = null;


            // Six strings are decoded on each call: the icon font's name and source for getFont,
            // and a style and family pair for Arabic text and for other text.
            String href_follow = XorStringDecoder.decodeShorts(encodedStrings, 2, 7, 1919);
            String font_follow = XorStringDecoder.decodeShorts(encodedStrings, 9, 14, 1942);
            String arabicFamily = XorStringDecoder.decodeShorts(encodedStrings, 23, 1, 2406);
            String arabicStyle = XorStringDecoder.decodeShorts(encodedStrings, 24, 7, 412);
            String latinFamily = XorStringDecoder.decodeShorts(encodedStrings, 31, 1, 2201);
            String latinStyle = XorStringDecoder.decodeShorts(encodedStrings, 32, 15, 2729);


            // Text and icons on one line; Arabic text is drawn first with the icons after it,
            // other text is drawn after the icons.
            if (layer.getTypeFollow() == FollowType.NORMAL.ordinal()) {

                if (layer.isArabic()) {
                    textPaint.setTypeface(fontProvider.getTypeface(arabicStyle, arabicFamily));
                } else {
                    textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                }

                // Text bounds are taken with the text typeface before the paint switches to the
                // icon font.
                Rect rectText = new Rect();
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);

                if (typefaceIcon == null) {
                    typefaceIcon = fontProvider.getFont(font_follow, href_follow);
                }
                textPaint.setTypeface(typefaceIcon);

                //icons

                Rect rectIcon = null;
                int w_icon = 0;
                int h_icon = 0;
                float scaleIcon = 1f;

                int sumIcon = 0;
                int spaceIcon = 0;
                int sumLeftIconShadow = 0;
                // Only the first icon is measured and its size applies to every icon, so icons of
                // differing widths share one spacing.
                if (layer.getFollowModel().size() > 0) {
                    rectIcon = new Rect();
                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);
                    //get size icon
                    float baseSize = textPaint.getTextSize();
                    // New size = text height times base size over icon height: base 60, text
                    // height 40 and icon height 50 give 48, making the icon roughly 40 tall like
                    // the text.
                    float hNormalText = rectText.height() * textPaint.getTextSize();
                    float hNormalIcon = hNormalText / (float) rectIcon.height();
                    scaleIcon = hNormalIcon;
                    textPaint.setTextSize(hNormalIcon);
                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);
                    // The base size is restored so the text drawn later keeps the font's size; the
                    // icon size is kept in scaleIcon.
                    textPaint.setTextSize(baseSize);
                    w_icon = rectIcon.width();
                    h_icon = rectIcon.height();
                    // The gap between text and icons is 8% of one icon's width.
                    spaceIcon = (int) (w_icon * 0.08f);
                }

                // x of the text when the icons are drawn before it
                sumLeftIconShadow = w_icon * layer.getFollowModel().size() + spaceIcon;
                // Three 40-pixel icons, 200-pixel text and a 3-pixel gap give 323; the margin is
                // the larger of 20 and 6, so the bitmap is 343 wide.
                int sumContent = w_icon * layer.getFollowModel().size() + rectText.width() + spaceIcon;
                sumIcon = (int) (sumContent + (Math.max(rectText.width() * 0.1f, w_icon * 0.15f)));
                int max_h = Math.max(rectText.height(), h_icon);
                // The height is twice the taller of text and icon, so 40 becomes 80.
                max_h = (int) (max_h + ((float) max_h * 1f));


                int w;
                Canvas canvas;
                // With a background the width grows by the model's W fraction and the corner
                // radius is its R fraction of the height; the rectangle is drawn first so text and
                // icons land on top.
                if (layer.getIconBgModel() != null) {
                    w = sumIcon + (int) ((float) sumIcon * layer.getIconBgModel().getW());
                    tmpImgFolow = Bitmap.createBitmap(w, max_h, Utils.getConfig());

                    radius = layer.getIconBgModel().getR() * tmpImgFolow.getHeight();
                    canvas = new Canvas(tmpImgFolow);
                    textPaint.setColor(layer.getIconBgModel().getColor());
                    canvas.drawRoundRect(new RectF(0, 0, tmpImgFolow.getWidth(), tmpImgFolow.getHeight()), radius, radius, textPaint);

                } else {


                    tmpImgFolow = Bitmap.createBitmap(sumIcon, max_h, Utils.getConfig());
                    canvas = new Canvas(tmpImgFolow);

                }
                // Centres the content in the bitmap: 343 minus 323 leaves a 10-pixel shift.
                float transform_x = (tmpImgFolow.getWidth() - sumContent) * 0.5f;
                canvas.translate(transform_x, 0);

                float y_text = canvas.getHeight() / 2f;

                if (layer.isArabic()) {
                    textPaint.setTypeface(getFontProvider().getTypeface(arabicStyle, arabicFamily));
                } else {
                    textPaint.setTypeface(getFontProvider().getTypeface(latinStyle, latinFamily));
                }

                textPaint.setColor(layer.getColorText());
                // ascent is negative, so subtracting half of descent plus ascent from the centre
                // puts the glyph box in the middle vertically.
                float h_text = textPaint.descent() + textPaint.ascent();
                y_text = y_text - h_text / 2f;
                // For Arabic the canvas then moves past the text and the gap so the icon loop
                // starting at x 0 lands after the text; otherwise the text starts after the icons'
                // width and gap.
                if (layer.isArabic()) {

                    canvas.drawText(layer.getFinalText(), 0, y_text, textPaint);
                    canvas.translate((float) rectText.width() + spaceIcon, 0);

                } else {
                    canvas.drawText(layer.getFinalText(), sumLeftIconShadow, y_text, textPaint);
                }


                // Icons share one baseline, the centre plus 47% of the measured icon height; they
                // are placed at whole icon widths with no gap, and the icon size stays on the
                // paint until createBitmap resets it.
                if (layer.getFollowModel().size() > 0 && rectIcon != null) {
                    textPaint.setTypeface(typefaceIcon);
                    float y_icon = canvas.getHeight() / 2f;

                    float h_icon_shadow = rectIcon.height() * 0.47f;
                    y_icon = y_icon + h_icon_shadow;
                    textPaint.setTextSize(scaleIcon);
                    textPaint.setColor(layer.getColorIcon());
                    textPaint.setShader(null);

                    for (int i = 0; i < layer.getFollowModel().size(); i++) {
                        canvas.drawText(layer.getFollowModel().get(i).getIcon(), i * w_icon, y_icon, textPaint);
                    }

                }


            }


            // One slot per entry, each wide enough for the longest name (by character count) plus
            // the first icon, plus 5%.
            if (layer.getTypeFollow() == FollowType.LIST_HORIZONTAL.ordinal() && layer.getFollowModel().size() > 0) {

                String nameMax = layer.getFollowModel().get(0).getName();
                for (int i = 1; i < layer.getFollowModel().size(); i++) {
                    if (layer.getFollowModel().get(i).getName().length() > nameMax.length()) {
                        nameMax = layer.getFollowModel().get(i).getName();
                    }
                }

                textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                Rect rectText = new Rect();
                textPaint.getTextBounds(nameMax, 0, nameMax.length(), rectText);
                float w_rectTextMax = rectText.width();

                if (typefaceIcon == null) {
                    typefaceIcon = fontProvider.getFont(font_follow, href_follow);
                }
                textPaint.setTypeface(typefaceIcon);
                float wIconMax = textPaint.measureText(layer.getFollowModel().get(0).getIcon());
                // A 150-pixel name and a 30-pixel icon give a 180 span and a 189 slot, so four
                // entries make a 756-pixel bitmap as tall as the longest name's bounds.
                float spaceNameIcon = w_rectTextMax + wIconMax;
                float spaceTextLine = spaceNameIcon + (spaceNameIcon * 0.05f);

                Canvas canvas;

                if (layer.getIconBgModel() != null) {
                    // The background adds its W fraction of one slot; since slots start at x 0,
                    // that extra width lies after the last slot.
                    int sumRectText = (int) (spaceTextLine * layer.getIconBgModel().getW());

                    tmpImgFolow = Bitmap.createBitmap((int) (spaceTextLine * layer.getFollowModel().size() + sumRectText), rectText.height(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(tmpImgFolow);
                    radius = layer.getIconBgModel().getR() * tmpImgFolow.getHeight();
                    textPaint.setColor(layer.getIconBgModel().getColor());
                    canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), radius, radius, textPaint);
                } else {
                    tmpImgFolow = Bitmap.createBitmap((int) (spaceTextLine * layer.getFollowModel().size()), rectText.height(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(tmpImgFolow);
                }

                float pos = (canvas.getHeight() / 2f);


                textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                // Baselines are computed separately for each typeface so names and icons are both
                // centred vertically.
                float y_text = pos - ((textPaint.descent() + textPaint.ascent()) / 2f);

                textPaint.setTypeface(typefaceIcon);
                float y_icon = pos - ((textPaint.descent() + textPaint.ascent()) / 2f);

                for (int i = 0; i < layer.getFollowModel().size(); i++) {
                    FollowModel model = layer.getFollowModel().get(i);
                    // save and restore keep each entry's translation from adding up across the
                    // loop.
                    canvas.save();


                    textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                    textPaint.setColor(model.getColorName());
                    float sumTranslateX = wIconMax + textPaint.measureText(model.getName());
                    float tmp = i * spaceTextLine;
                    // Half of (2i+1) slot widths is the slot's centre; for i 1 and slot 189 that
                    // is 283.5, and a 170-pixel entry shifts by 198.5.
                    float translate = (tmp + (spaceTextLine + tmp));
                    // centre the entry in its slot
                    canvas.translate(0.5f * translate - (sumTranslateX * 0.5f), 0);
                    canvas.drawText(model.getName(), wIconMax, y_text, textPaint);
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(model.getColorIcon());
                    canvas.drawText(model.getIcon(), 0, y_icon, textPaint);
                    canvas.restore();
                }


            }

            // An outlined rounded box with the icons inside and the text centred on its bottom
            // edge.
            if (layer.getTypeFollow() == FollowType.TOP_ICON_OUTLINE_SPLIT.ordinal()) {
                if (layer.isArabic()) {
                    textPaint.setTypeface(fontProvider.getTypeface(arabicStyle, arabicFamily));
                } else {
                    textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                }

                Rect rectText = new Rect();
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);

                float ty = rectText.width();
                // The bitmap is 1.4 times the text width and 2.9 times its height: 200 by 40 text
                // gives 280 by 116.
                int w = (int) (ty + ty * 0.4f);
                Bitmap bmpRect = Bitmap.createBitmap(w, (int) ((float) rectText.height() * 2.9f), Bitmap.Config.ARGB_8888);
                tmpImgFolow = bmpRect;
                Canvas canvas = new Canvas(bmpRect);
                float cx = bmpRect.getWidth() / 2f;

                textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                textPaint.setStyle(Paint.Style.STROKE);
                // The rectangle is inset by half the stroke so the whole outline stays inside the
                // bitmap.
                float strokeWidth = (float) bmpRect.getHeight() * factorStroke;
                textPaint.setStrokeWidth(strokeWidth);
                float spaceStroke = strokeWidth * 0.5f;

                // The box ends at cY, half a text height above the bottom (116 - 20 = 96), so the
                // text line is centred on the box's lower edge.
                float cY = bmpRect.getHeight() - rectText.height() / 2f;


                // The outline uses the background colour when there is one, else the text colour.
                if (layer.getIconBgModel() != null) {

                    textPaint.setColor(layer.getIconBgModel().getColor());
                } else {

                    textPaint.setColor(layer.getColorText());
                }


                RectF rectF = new RectF(spaceStroke, spaceStroke, (canvas.getWidth()) - spaceStroke, cY);
                radius = w;
                canvas.drawRoundRect(rectF, radius, radius, textPaint);

                textPaint.setStyle(Paint.Style.FILL);

                // without a background the gap for the text is cut out of the outline
                if (layer.getIconBgModel() == null) {
                    // With a background the rectangle is filled in the background colour instead,
                    // giving a solid patch behind the text.
                    textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                // The cut spans 76% of the text width around the centre, from one text height
                // above the bottom down to the bottom: with cx 140 and 200-pixel text it covers x
                // 64 to 216, y 76 to 116.
                RectF rectFClip = new RectF(cx - rectText.width() * 0.38f, bmpRect.getHeight() - rectText.height(), cx + rectText.width() * 0.38f, canvas.getHeight());
                canvas.drawRect(rectFClip, textPaint);
                textPaint.setXfermode(null);

                // The text is fitted into 90% of the cut, here 136 pixels.
                int spaceRect = (int) (rectFClip.width() * 0.9f);


                if (rectText.width() > spaceRect) {

                    // Size scales by the ratio of room to text width: 136 over 200 shrinks the
                    // text to 68% of its size.
                    textPaint.setTextSize((spaceRect * textPaint.getTextSize()) / rectText.width());
                } else {
                    textPaint.setTextSize((canvas.getHeight() * textPaint.getTextSize()) / rectText.height());
                }
                // Bounds are measured again at the new size so the centring below uses the final
                // width.
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);
                float y_text = cY - (((textPaint.descent() + textPaint.ascent()) / 2f));
                textPaint.setColor(layer.getColorText());
                canvas.drawText(layer.getFinalText(), cx - rectText.width() * 0.5f, y_text, textPaint);

                if (layer.getFollowModel().size() > 0) {
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(font_follow, href_follow);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(layer.getColorIcon());
                    textPaint.setShader(null);

                    Rect rectIcon = new Rect();

                    // Icon height targets the space above the text: y_text 110 and text height 27
                    // give 110 - 35.1, truncated to 74.
                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);
                    int maxIconWidth = (int) (bmpRect.getWidth() * 0.8f);
                    int targetH = (int) (y_text - rectText.height() * 1.3f);

                    textPaint.setTextSize((targetH * textPaint.getTextSize()) / rectIcon.height());

                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);

                    int sumIcon = rectIcon.width() * layer.getFollowModel().size();
                    // When the row is wider than 80% of the bitmap, the size is scaled so the row
                    // spans that 80%.
                    if (sumIcon > maxIconWidth) {
                        // Three 100-pixel icons against 224 pixels of room scale the size by
                        // 224/300.
                        textPaint.setTextSize((maxIconWidth * textPaint.getTextSize()) / sumIcon);
                        textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);
                        sumIcon = rectIcon.width() * layer.getFollowModel().size();
                    }


                    float value_w_icon = rectIcon.width();
                    float w_icon_spac = value_w_icon * 0.03f;
                    float w_icon_with_space = value_w_icon + w_icon_spac;

                    // The icons are centred on half of cY plus the stroke width.
                    float y_icon = ((cY + strokeWidth) * 0.5f);
                    y_icon = y_icon - (((textPaint.descent() + textPaint.ascent()) / 2f));


                    // The row width is the icons plus a 3% gap per icon less one pixel;
                    // translating by cx minus half of it centres the row.
                    float sumIconSpace = (w_icon_spac * (float) layer.getFollowModel().size()) - 1f;
                    sumIconSpace += sumIcon;
                    canvas.translate(cx - (sumIconSpace * 0.5f), 0);

                    for (int i = 0; i < layer.getFollowModel().size(); i++) {
                        canvas.drawText(layer.getFollowModel().get(i).getIcon(), i * w_icon_with_space, y_icon, textPaint);
                    }

                }


            }

            // Same geometry as the split outline, but the outline runs round the whole bitmap with
            // no cut; with a background the box is filled in its colour, since the paint style
            // stays FILL.
            if (layer.getTypeFollow() == FollowType.TOP_ICON_OUTLINE.ordinal()) {
                if (layer.isArabic()) {
                    textPaint.setTypeface(fontProvider.getTypeface(arabicStyle, arabicFamily));
                } else {
                    textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                }

                Rect rectText = new Rect();
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);

                float ty = rectText.width();

                int w = (int) (ty + ty * 0.4f);
                textPaint.setColor(layer.getColorText());
                Bitmap bmpRect = Bitmap.createBitmap(w, (int) ((float) rectText.height() * 2.9f), Bitmap.Config.ARGB_8888);
                tmpImgFolow = bmpRect;
                Canvas canvas = new Canvas(bmpRect);
                float cx = bmpRect.getWidth() / 2f;

                if (layer.getIconBgModel() == null) {
                    textPaint.setStyle(Paint.Style.STROKE);
                } else {
                    textPaint.setColor(layer.getIconBgModel().getColor());
                }
                float strokeWidth = (float) bmpRect.getHeight() * factorStroke;
                textPaint.setStrokeWidth(strokeWidth);
                float spaceStroke = strokeWidth * 0.5f;

                float cY = bmpRect.getHeight() - rectText.height() / 2f;


                // The inset rectangle reaches the bitmap bottom, so the text drawn on cY sits
                // inside the box.
                RectF rectF = new RectF(spaceStroke, spaceStroke, (canvas.getWidth()) - spaceStroke, (canvas.getHeight()) - spaceStroke);
                radius = w;
                canvas.drawRoundRect(rectF, radius, radius, textPaint);


                textPaint.setStyle(Paint.Style.FILL);


                // Nothing is drawn with this rectangle; it only sets the width the text is fitted
                // into.
                RectF rectFClip = new RectF(cx - rectText.width() * 0.38f, bmpRect.getHeight() - rectText.height(), cx + rectText.width() * 0.38f, canvas.getHeight());

                int spaceRect = (int) (rectFClip.width() * 0.9f);


                if (rectText.width() > spaceRect) {

                    textPaint.setTextSize((spaceRect * textPaint.getTextSize()) / rectText.width());
                } else {
                    textPaint.setTextSize((canvas.getHeight() * textPaint.getTextSize()) / rectText.height());
                }
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);
                float y_text = cY - (((textPaint.descent() + textPaint.ascent()) / 2f));
                textPaint.setColor(layer.getColorText());
                canvas.drawText(layer.getFinalText(), cx - rectText.width() * 0.5f, y_text, textPaint);

                if (layer.getFollowModel().size() > 0) {
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(font_follow, href_follow);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(layer.getColorIcon());
                    textPaint.setShader(null);

                    Rect rectIcon = new Rect();

                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);

                    int maxIconWidth = (int) (bmpRect.getWidth() * 0.8f);

                    int targetH = (int) (y_text - rectText.height() * 1.3f);

                    textPaint.setTextSize((targetH * textPaint.getTextSize()) / rectIcon.height());


                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);

                    int sumIcon = rectIcon.width() * layer.getFollowModel().size();
                    if (sumIcon > maxIconWidth) {

                        textPaint.setTextSize((maxIconWidth * textPaint.getTextSize()) / sumIcon);
                        textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);
                        sumIcon = rectIcon.width() * layer.getFollowModel().size();
                    }


                    float value_w_icon = rectIcon.width();
                    float w_icon_spac = value_w_icon * 0.03f;
                    float w_icon_with_space = value_w_icon + w_icon_spac;

                    float y_icon = ((cY + strokeWidth) * 0.5f);
                    y_icon = y_icon - (((textPaint.descent() + textPaint.ascent()) / 2f));


                    float sumIconSpace = (w_icon_spac * (float) layer.getFollowModel().size()) - 1f;
                    sumIconSpace += sumIcon;
                    canvas.translate(cx - (sumIconSpace * 0.5f), 0);

                    for (int i = 0; i < layer.getFollowModel().size(); i++) {
                        canvas.drawText(layer.getFollowModel().get(i).getIcon(), i * w_icon_with_space, y_icon, textPaint);
                    }
                }
            }

            // Icons above the text with no outline; the bitmap is as wide as the text's bounds
            // (plus the background's W fraction) and 2.9 times its height.
            if (layer.getTypeFollow() == FollowType.TOP_ICON.ordinal()) {
                if (layer.isArabic()) {
                    textPaint.setTypeface(fontProvider.getTypeface(arabicStyle, arabicFamily));
                } else {
                    textPaint.setTypeface(fontProvider.getTypeface(latinStyle, latinFamily));
                }


                Rect rectText = new Rect();
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);
                int w = rectText.width();
                textPaint.setColor(layer.getColorText());
                Canvas canvas;
                if (layer.getIconBgModel() != null) {
                    tmpImgFolow = Bitmap.createBitmap((int) ((float) w * layer.getIconBgModel().getW()) + w, (int) ((float) rectText.height() * 2.9f), Bitmap.Config.ARGB_8888);

                    radius = layer.getIconBgModel().getR() * tmpImgFolow.getHeight();
                    canvas = new Canvas(tmpImgFolow);
                    textPaint.setColor(layer.getIconBgModel().getColor());
                    canvas.drawRoundRect(new RectF(0, 0, tmpImgFolow.getWidth(), tmpImgFolow.getHeight()), radius, radius, textPaint);

                } else {
                    tmpImgFolow = Bitmap.createBitmap(w, (int) ((float) rectText.height() * 2.9f), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(tmpImgFolow);
                }

                float cx = tmpImgFolow.getWidth() / 2f;
                float cY = tmpImgFolow.getHeight() - rectText.height() / 2f;

                // textBound uses the text width, not the bitmap width, even when a background
                // widens the bitmap.
                int textBound = (int) (w * 0.9f);

                // Fitting to 90% of its own width shrinks the text to 90% of its size.
                textPaint.setTextSize((textBound * textPaint.getTextSize()) / rectText.width());
                textPaint.getTextBounds(layer.getFinalText(), 0, layer.getFinalText().length(), rectText);
                float y_text = cY - (((textPaint.descent() + textPaint.ascent()) / 2f));
                textPaint.setColor(layer.getColorText());
                canvas.drawText(layer.getFinalText(), cx - rectText.width() * 0.5f, y_text, textPaint);

                if (layer.getFollowModel().size() > 0) {
                    if (typefaceIcon == null) {
                        typefaceIcon = fontProvider.getFont(font_follow, href_follow);
                    }
                    textPaint.setTypeface(typefaceIcon);
                    textPaint.setColor(layer.getColorIcon());
                    textPaint.setShader(null);

                    Rect rectIcon = new Rect();

                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);

                    // The icon height targets the space above the text, as in the outline layouts.
                    int targetH = (int) (y_text - rectText.height() * 1.3f);

                    textPaint.setTextSize((targetH * textPaint.getTextSize()) / rectIcon.height());


                    textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);

                    int sumIcon = rectIcon.width() * layer.getFollowModel().size();
                    // The icon row is limited to the same 90% width as the text.
                    if (sumIcon > textBound) {

                        textPaint.setTextSize((textBound * textPaint.getTextSize()) / sumIcon);
                        textPaint.getTextBounds(layer.getFollowModel().get(0).getIcon(), 0, layer.getFollowModel().get(0).getIcon().length(), rectIcon);
                        sumIcon = rectIcon.width() * layer.getFollowModel().size();
                    }


                    float value_w_icon = rectIcon.width();
                    float w_icon_spac = value_w_icon * 0.03f;
                    float w_icon_with_space = value_w_icon + w_icon_spac;

                    // The icon row is centred vertically on half of cY, the middle of the space
                    // above the text.
                    float y_icon = (cY * 0.5f);
                    y_icon = y_icon - (((textPaint.descent() + textPaint.ascent()) / 2f));


                    float sumIconSpace = (w_icon_spac * (float) layer.getFollowModel().size());
                    sumIconSpace += sumIcon;
                    canvas.translate(cx - (sumIconSpace * 0.5f), 0);

                    for (int i = 0; i < layer.getFollowModel().size(); i++) {
                        canvas.drawText(layer.getFollowModel().get(i).getIcon(), i * w_icon_with_space, y_icon, textPaint);
                    }
                }
            }

            // Null when no layout block applied, for example LIST_HORIZONTAL with no entries.
            return tmpImgFolow;
        } catch (Exception e) {
            // fall back to a small empty bitmap when drawing fails
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

    }


    /**
     * True when the layer has an effect or its font has an outline of positive width.
     */
    public boolean isHaveEffectOrOutline() {
        return getLayer().getEffect() != null || (getLayer().getFont().getOutline() != null && getLayer().getFont().getOutline().getWidth() > 0f);

    }

    /**
     * Returns 6% of w for a BG_ROUND_FILL_OUTLINE text background and 0 otherwise; 500 gives 30,
     * which setupWidth takes off the layout width.
     */
    private int checkBgText(int w) {
        int dif = 0;
        if (getLayer().getFont().getBgText() != null) {
            if (getLayer().getFont().getBgText().getBgTextType() == BgTextType.BG_ROUND_FILL_OUTLINE) {
                dif = (int) ((float) w * 0.06f);
            }
        }

        return dif;
    }

    /**
     * Sets srcPoints to a w by h rectangle whose top-left corner is at x, y, closed back at the
     * start like the other srcPoints resets.
     */
    private void initEntityPos(float w, float h, float x, float y) {
        srcPoints[0] = x;
        srcPoints[1] = y;
        srcPoints[2] = w + x;
        srcPoints[3] = y;
        srcPoints[4] = w + x;
        srcPoints[5] = h + y;
        srcPoints[6] = x;
        srcPoints[7] = h + y;
        srcPoints[8] = x;
        srcPoints[9] = y;

    }

    /**
     * Counts the pieces left after splitting on a decoded separator; String.split drops trailing
     * empty pieces and an empty string counts as 1.
     */
    private int getCoutLine(String mText) {
        return mText.split(XorStringDecoder.decodeShorts(encodedStrings, 1, 1, 1567)).length;
    }


    /**
     * Replaces every occurrence of one decoded string with another.
     */
    private String getText(String text) {
        return text.replace(XorStringDecoder.decodeShorts(encodedStrings, 50, 1, 385),
                XorStringDecoder.decodeShorts(encodedStrings, 51, 1, 2949));
    }


    /**
     * Picks the longest segment by character count, the first one on ties, not the widest in
     * pixels.
     */
    private String getMaxLine(String mText) {

        String[] arrs = mText.split(XorStringDecoder.decodeShorts(encodedStrings, 47, 1, 2489));

        int maxIndex = 0;
        for (int j = 1; j < arrs.length; j++) {
            if (arrs[maxIndex].length() < arrs[j].length()) {
                maxIndex = j;
            }
        }

        return arrs[maxIndex];
    }

    /**
     * Returns the segments together with the index of the longest by character count.
     */
    private Pair<String[], Integer> getSplitTextAndMaxLine(String mText) {

        String[] arrs = mText.split(XorStringDecoder.decodeShorts(encodedStrings, 49, 1, 960));

        int maxIndex = 0;
        for (int j = 1; j < arrs.length; j++) {
            if (arrs[maxIndex].length() < arrs[j].length()) {
                maxIndex = j;
            }
        }

        return new Pair<>(arrs, maxIndex);
    }


    /**
     * Only the first segment is measured, rounded to whole pixels.
     */
    private int getMaxLinePlusSpan(String mText) {
        String[] arrs = mText.split(XorStringDecoder.decodeShorts(encodedStrings, 48, 1, 2256));
        int i = 0;
        return calculSpanLine(arrs, i);
    }


    /**
     * Uses whatever size and typeface the paint holds, so callers set those first.
     */
    private int calculSpanLine(String[] arrs, int i) {
        return Math.round(textPaint.measureText(arrs[i]));
    }

    /**
     * Returns the live bitmap, not a copy.
     */
    @Override
    public Bitmap getCopyBitmap() {
        return this.bitmap;
    }

    /**
     * The bitmap and texture are copied so the duplicate can recycle them independently; the
     * closing updateEntity then clears the copied bitmap and renders the duplicated layer into a
     * new one.
     */
    public FollowEntity duplicate() {
        Bitmap copy_bitmap = getBitmap() != null ? getBitmap().copy(Bitmap.Config.ARGB_8888, true) : null;
        FollowLayer duplicate_layer = getLayer().duplicate();
        FollowEntity mEntity = copy_bitmap == null ? new FollowEntity(duplicate_layer, getCanvasWidth(), getCanvasHeight(), fontProvider) : new FollowEntity(duplicate_layer, getCanvasWidth(), getCanvasHeight(), fontProvider, copy_bitmap);
        mEntity.setBitmapTexture(getBitmapTexture() != null ? getBitmapTexture().copy(Bitmap.Config.ARGB_8888, true) : null);
        mEntity.updateEntity();

        return mEntity;
    }


    public Bitmap getBitmapTexture() {
        return this.bitmapTexture;
    }

    public void setBitmapTexture(Bitmap texture) {
        this.bitmapTexture = texture;
    }

    /**
     * Recycles the previous texture before taking the new one, so nothing may still be drawing
     * with the old one.
     */
    public void changeTexture(Bitmap texture) {
        if (this.bitmapTexture != null && !this.bitmapTexture.isRecycled()) {
            this.bitmapTexture.recycle();
            this.bitmapTexture = null;
        }
        this.bitmapTexture = texture;
    }

    @Override
    public FollowLayer getLayer() {
        return (FollowLayer) layer;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * When a background and an outer shadow exist, the blurred alpha copy is drawn first with the
     * same matrix, then the bitmap over it.
     */
    @Override
    protected void drawContent(Canvas canvas, Paint drawingPaint) {
        if (bitmap != null) {

            if (getLayer().getOuter_shadow() != null && isHavebg && drawingPaint != null && !isOnProgress()) {
                if (layer_shadow == null) {
                    // Extracted only once and reused until the bitmap is replaced or the shadow is
                    // no longer drawn.
                    this.layer_shadow = this.bitmap.extractAlpha();
                }
                // setColor also replaces the alpha, so the caller's alpha is saved and put back
                // before the bitmap is drawn; the changed colour only affects alpha-only bitmaps.
                int paintAlpha = drawingPaint.getAlpha();
                drawingPaint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                // The blur radius is the shadow width fraction of the bitmap width, for example
                // 0.02 of 500 gives 10.
                drawingPaint.setMaskFilter(new BlurMaskFilter((getLayer().getOuter_shadow().getWidth() * (float) bitmap.getWidth()), BlurMaskFilter.Blur.NORMAL));
                canvas.drawBitmap(this.layer_shadow, matrix, drawingPaint);
                drawingPaint.setMaskFilter(null);
                drawingPaint.setAlpha(paintAlpha);
            } else {
                // Frees the cached shadow as soon as it stops being drawn.
                if (layer_shadow != null) {
                    if (!layer_shadow.isRecycled()) {
                        layer_shadow.recycle();
                    }
                    layer_shadow = null;
                }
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
     * clear frees the old bitmap before the new one is allocated, which lowers peak memory; on
     * OutOfMemoryError the bitmap stays null, so width and height read 0 and nothing is drawn.
     */
    public void updateEntity() {
        try {
            clear();
            updateEntity(false);

        } catch (OutOfMemoryError ex) {
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 58, 16, 1733),
                    XorStringDecoder.decodeShorts(encodedStrings, 74, 12, 2877));
        }
    }


    /**
     * After release, dimension returns 1 by 1 and getMaxLine 0 until createBitmap or setupWidth
     * builds a new paint; the texture reference is dropped without recycling.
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

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            bitmap = null;
        }
    }

    /**
     * Called when a gradient is set, so the texture does not stay alongside the new colour.
     */
    private void clearTexture() {
        if (bitmapTexture != null && !bitmapTexture.isRecycled()) {
            bitmapTexture.recycle();
            bitmapTexture = null;
        }
    }

    /**
     * These setters only change the layer; nothing is redrawn until updateEntity runs.
     */
    public void addColor(int color) {
        getLayer().setColorText(color);
    }

    public void addColorIcon(int color) {
        getLayer().setColorIcon(color);
    }

    /**
     * The icon background setters dereference getIconBgModel directly, so the layer must have a
     * background model.
     */
    public void addColorBgIcon(int color) {
        getLayer().getIconBgModel().setColor(color);
    }

    public void addWBgIcon(float dif) {
        getLayer().getIconBgModel().setW(dif);
    }

    public void addHBgIcon(float dif) {
        getLayer().getIconBgModel().setW(dif);
    }

    public void addRadiusBgIcon(float rbg) {
        getLayer().getIconBgModel().setR(rbg);
    }

    public void addColor(Gradient color) {
        clearTexture();
        getLayer().getFont().setGradient(color);
    }

    /**
     * Requires a font gradient; its first colour string is parsed.
     */
    public int getColor() {
        return Color.parseColor(getLayer().getFont().getGradient().getFirstColor());
    }

    public Gradient getGradientColor() {
        return getLayer().getFont().getGradient();
    }

    public void addSize(float data) {
        getLayer().getFont().setSize(data);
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

    public void addItalic(boolean italic) {
        getLayer().getFont().setItalic(italic);
    }

    public void addUnderline(boolean underline) {
        getLayer().getFont().setUnderline(underline);
    }

    public void addStrikeLine(boolean isStrikeLine) {
        getLayer().getFont().setStrikeLine(isStrikeLine);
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
     * True only when a path text model exists and its value is above zero.
     */
    public boolean isPathType() {
        return getLayer().getFont().getPathTextModel()!=null&&getLayer().getFont().getPathTextModel().getValue() > 0.0f;
    }


    /**
     * Undoes setupLine and setupText: clears the setup-line flag, restores the text saved before
     * splitting when there is one, then replaces a decoded string and trims.
     */
    public void deleteLine() {
        getLayer().setSetupLine(false);

        if(getLayer().getLastText()!=null){
            getLayer().setText(getLayer().getLastText());
        }

        String newString = getLayer().getText().replace(XorStringDecoder.decodeShorts(encodedStrings, 52, 1, 2082),
                XorStringDecoder.decodeShorts(encodedStrings, 53, 1, 2040)).trim();
        getLayer().setText(newString);
    }


    public void setSetupText(boolean setupText) {
        isSetupText = setupText;
    }

    public boolean isSetupText() {
        return isSetupText;
    }

    /**
     * Pixel width of the longest segment by characters of the final text, measured with the
     * paint's current state.
     */
    public float getMaxLine() {

        if (textPaint == null) {
            return 0;
        }

        return textPaint.measureText(getMaxLine(getLayer().getFinalText()));
    }

    /**
     * Lays the text out at the render width and saves the widest line as the layer's exact width,
     * which createBitmap then uses in place of its measured width.
     */
    public void setupWidth(FollowLayer layer) {
        if (textPaint == null) {
            textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        }

        boolean isTextPath = isPathType();

        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
        Typeface normal;
        try {
            normal = fontProvider.getTypeface(layer.getFont().getTypeface());
        } catch (Exception e) {
            normal = Typeface.DEFAULT_BOLD;
            e.printStackTrace();
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(layer.getFont().getSize() * minScreen);

        textPaint.setTypeface(normal);
        textPaint.setFakeBoldText(layer.getFont().isBold());
        textPaint.setStrikeThruText(layer.getFont().isStrikeLine());
        textPaint.setUnderlineText(layer.getFont().isUnderline());
        float mMaxW = getMaxLinePlusSpan(layer.getFinalText());
        int defaultWidth = (int) ((mMaxW + getDefaultPadding()));
        int realW;
        // Path text, like scale mode, skips the 90% cap.
        if (isTextPath || getLayer().isScale()) {
            realW = defaultWidth;
        } else {
            realW = (int) Math.min(defaultWidth,
                    canvasWidth * 0.9f);
        }
        int boundW = realW;
        realW = (int) (realW + (layer.getClipHorizontal() * (float) defaultWidth));
        int minWidth = (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 57, 1, 1014));
        realW = realW < 1 ? minWidth : realW;

        // multi-line text keeps the unclipped width when clipping would narrow it
        if (getCoutLine(layer.getFinalText()) > 1 && realW < boundW) {
            realW = boundW;
        }

        if (layer.getFont().isItalic()) {
            textPaint.setTextSkewX(-0.2f);
        } else {
            textPaint.setTextSkewX(0.0f);
        }

        Layout.Alignment mAlignment = layer.getFont().getAlignment();
        // Non-centred text with a background loses 4% of the default width and
        // BG_ROUND_FILL_OUTLINE another 6% of realW: 500 becomes 500 - 20 - 30 = 450.
        float offset = mAlignment != Layout.Alignment.ALIGN_CENTER && layer.getFont().getBgText() != null ? (int) ((float) defaultWidth * 0.04f) : 0;
        int checkIfBgText = checkBgText(realW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sl = StaticLayout.Builder.obtain(layer.getText(), 0, layer.getText().length(), textPaint, realW - (int) offset - checkIfBgText)
                    .setAlignment(layer.getFont().getAlignment())
                    .setLineSpacing(0, 1.0f)
                    .setIncludePad(true)
                    .build();
        } else {
            sl = new StaticLayout(layer.getText(), textPaint, realW - (int) offset - checkIfBgText, layer.getFont().getAlignment(), 1.0f, 0.0f, true);
        }

        // The widest laid-out line becomes a fraction of the canvas: 432 on a 1080 canvas stores
        // 0.4.
        float span = 0f;
        for (int mIdx = 0; mIdx < sl.getLineCount(); mIdx++) {
            span = Math.max(sl.getLineWidth(mIdx), span);
        }

        getLayer().setExactWidth((span / (float) canvasWidth));


    }


    /**
     * Returns the start and end character offsets of segment maxLeg, counting only segment lengths
     * and not separators: ["ab","cde"] with 1 gives (2,5).
     */
    private Point getStartEndMaxLine(String[] array, int maxLeg) {
        int start = 0;
        for (int i = 0; i < maxLeg; i++) {
            start += array[i].length();
        }
        int end = start + array[maxLeg].length();
        return new Point(start, end);
    }


    /**
     * The widest line of sl, or 0 when sl or the paint is missing.
     */
    public float getMaxLineByLayout() {
        if (sl != null && textPaint != null) {
            float tmpWidth = sl.getLineWidth(0);

            for (int i = 1; i < sl.getLineCount(); i++) {
                tmpWidth = Math.max(sl.getLineWidth(i), tmpWidth);
            }

            return tmpWidth;
        }

        return 0f;
    }


    /**
     * Padding scales with the canvas: 1080 gives round(23.16) = 23.
     */
    public float getDefaultPadding() {
        return Math.round(canvasWidth * 0.021446628f);
    }


    /**
     * When sl wrapped into a different number of lines than the text's separators give, the text
     * is saved and rebuilt line by line from sl, trimmed and joined with a decoded string, so the
     * wraps become explicit.
     */
    public void setupText() {
        setSetupText(true);
        getLayer().setScale(true);
        String getText = getLayer().getText();
        if (getText != null) {
            int lineCount = getCoutLine(getText);

            if (sl != null && sl.getLineCount() != lineCount) {
                getLayer().setLastText(getText);
                // sl's offsets are applied to this rewritten final text, so it must match the text
                // sl was laid out from, otherwise substring throws.
                String newString = getText(getLayer().getFinalText());
                getLayer().setText(newString);
                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < sl.getLineCount(); j++) {
                    int start = sl.getLineStart(j);
                    int end = sl.getLineEnd(j);
                    stringBuilder.append(getLayer().getText().substring(start, end).trim());
                    if (j != sl.getLineCount() - 1) {
                        stringBuilder.append(XorStringDecoder.decodeShorts(encodedStrings, 56, 1, 1141));
                    }
                }
                getLayer().setText(stringBuilder.toString());
            }
        }
    }

    /**
     * Same rebuild as setupText but sets the setup-line flag instead of the scale and setup-text
     * flags, and joins lines with a different decoded string.
     */
    public void setupLine() {
        getLayer().setSetupLine(true);
        String getText = getLayer().getText();
        if (getText != null) {
            int lineCount = getCoutLine(getText);

            if (sl != null && sl.getLineCount() != lineCount) {
                getLayer().setLastText(getText);
                String newString = getText(getLayer().getFinalText());
                getLayer().setText(newString);
                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < sl.getLineCount(); j++) {
                    int start = sl.getLineStart(j);
                    int end = sl.getLineEnd(j);
                    stringBuilder.append(getLayer().getText().substring(start, end).trim());
                    if (j != sl.getLineCount() - 1) {
                        stringBuilder.append(XorStringDecoder.decodeShorts(encodedStrings, 55, 1, 1156));
                    }
                }
                getLayer().setText(stringBuilder.toString());
            }
        }
    }
    /**
     * Shared table passed, together with three numbers per call, to every
     * XorStringDecoder.decodeShorts call in this class.
     */
    private static final short[] encodedStrings = new short[]{1817, 1557, 1814, 1804, 1811, 1822, 1810, 1814, 1820, 2047, 1993, 2021, 2041, 2037, 2047, 2039, 2042, 1993, 2043, 2035, 2034, 2047, 2039, 2311, 1979, 2008, 2009, 1979, 1965, 1979, 2006, 2300, 2811, 2758, 2763, 2758, 2781, 2758, 2794, 2758, 2759, 2765, 2764, 2759, 2778, 2764, 2765, 2483, 2266, 970, 395, 2981, 2088, 2008, 2915, 1166, 1151, 951, 1674, 1712, 1713, 1674, 1699, 1672, 1696, 1704, 1706, 1719, 1724, 1664, 1719, 1719, 1706, 1719, 2888, 2893, 2905, 2908, 2889, 2904, 2936, 2899, 2889, 2900, 2889, 2884};
}
