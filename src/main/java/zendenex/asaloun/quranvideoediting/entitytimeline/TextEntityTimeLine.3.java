package zendenex.asaloun.quranvideoediting.entitytimeline;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Pair;
import com.google.firebase.crashlytics.buildtools.ndk._u6e7u6e4u6e8u6e5;
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e4u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base._u6e7u6e3u6e7u6e7;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6dfu6e3u6e8u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.monitor.u6e5u6dfu6e4u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params.u6e5u6e3u6e4u6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.units._u6e1u6e4u6e2u6e6;
import com.google.gson.internal.reflect._u6dfu6e6u6e6u6e4u6e5;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont._u6e8u6e3u6e1;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper._u6e1u6e2u6e7u6e2;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GradientColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.SolidColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.EndOfAyaSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FloodFill;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.RemoveTashkeel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Effect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;

import kotlin._u6dfu6e6u6e0u6e5;
import kotlin.coroutines._u6dfu6dfu6e0u6e6u6e2;
import kotlin.sequences._u6e7u6e6u6e8u6df;
import kotlinx.coroutines.selects._u6dfu6e7u6dfu6e8u6e2;

import nl.dionsegijn.konfetti.core.emitter._u6dfu6e5u6e5u6e2u6df;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;

/**
 * Timeline entity whose text layer is drawn into a bitmap by createBitmap; the paints and layout
 * are fields and are reused across calls.
 */
public class TextEntityTimeLine extends MotionEntity {

    private StaticLayout sl;


    private TextPaint textPaint;

    private TextPaint paintOutline;

    private boolean isHaveBg;

    private Paint mPaintBrush;

    /**
     * When set, this is tiled with REPEAT as a shader over the glyphs and replaces any gradient
     * shader set on the same paint.
     */
    private Bitmap bitmapTexture = null;

    private final Bitmap.Config mConfig;

    private final FontProvider fontProvider;

    /**
     * A value of -1 means no target line count. Any other value causes a rebuild whenever the
     * first layout ends with a different number of lines.
     */
    private int LastLine = -1;
    /**
     * This is a fraction of canvasWidth. It caps unscaled, non-path text, so on a 1080 px canvas
     * the layout is at most 1026 px wide.
     */
    private float DEFAULT_MAX_W = 0.95F;

    /**
     * Renders the layer's text into a new bitmap and returns it. The order is fixed: tachkil
     * pre-render, then outline and shadow, then the fill, then the effect or the brush ovals. The
     * caller owns the returned bitmap.
     */
    private Bitmap createBitmap(TextLayer textLayer, Bitmap dstStroke) {
        if (paintOutline == null)
            paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if (textPaint == null)
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Diagnostic output only. Nothing in this block changes paint or layout state.
        if (Common.IS_LOG) {
            String _text = textLayer.getText();
            Log.e(_u6dfu6dfu6e2u6e4u6e8._ۢ۟۟ۥ(short__2, 174, 4, 2915), _text);
            String color = textLayer.getFont().getGradient().getFirstColor() + "";
            Log.e(_u6dfu6dfu6e0u6e6u6e2._ۣۤ۠ۡ(short__2, 178, 5, 1975), color);
            String _xpos = layer.getX() + _u6dfu6e6u6e0u6e5._۟ۡۥۧۦ(short__2, 183, 2, 676) + layer.getY();
            Log.e(_u6e7u6e3u6e7u6e7.ۦۨۢۨ(short__2, 185, 3, 2643), _xpos);
            String ttt = "" + textLayer.getFont().getSize();
            Log.e(_u6e7u6e4u6e8u6e5._۟ۧۢ۟ۤ(short__2, 188, 4, 1754), ttt);
            String hor = "" + textLayer.getClipHorizontal();
            Log.e(_u6e7u6e6u6e8u6df._ۨۤۥ(short__2, 192, 5, 385), hor);

            String ver = "" + textLayer.getClipVertical();
            Log.e(_u6e8u6e3u6e1._۟ۧۢۤۦ(short__2, 197, 5, 1886), ver);
            String font = textLayer.getFont().getTypeface() + u6e5u6e3u6e4u6e4._ۤ۟ۦ۠(short__2, 202, 9, 595) + textLayer.getFont().getLangFont();
            Log.e(_u6e1u6e4u6e2u6e6._ۣۥۥ۠(short__2, 211, 5, 556), font);

            if (textLayer.getFont().getBgText() != null) {
                String textBgSt = "" + textLayer.getFont().getBgText().getBgTextType();
                Log.e(_u6e1u6e2u6e7u6e2._ۣۢۡ۠(short__2, 216, 6, 1249), textBgSt);
                if (textLayer.getFont().getBgText().getGradient() != null) {
                    String textBgClr = "" + textLayer.getFont().getBgText().getGradient().getFirstColor();
                    Log.e(_u6dfu6e6u6e6u6e4u6e5._ۨۧۥۦ(short__2, 222, 13, 1234), textBgClr);
                }
            }
            for (MSpannable mSpannable : getmSpannable()) {
                String spp = _u6dfu6e5u6e5u6e2u6df._ۤ۟ۡ۠(short__2, 235, 6, 1070) + mSpannable.getIndex_from() + _u6dfu6e7u6dfu6e8u6e2._ۤۨ۟ۥ(short__2, 241, 6, 2986) + mSpannable.getIndex_to() + _u6dfu6e2u6dfu6e4._ۣ۟ۢۨۢ(short__2, 247, 10, 1752) + mSpannable.getColor();
                Log.e(_u6dfu6e1u6e8u6dfu6e4._ۤۡۢۧ(short__2, 257, 5, 1052), spp);
            }
        }
        // The paints survive between calls, so colour, shader, shadow and font features are reset
        // first. Otherwise the previous render's gradient or shadow would leak into this one.
        boolean IsPathType = isPathType();
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textPaint.setFontFeatureSettings(null);
            paintOutline.setFontFeatureSettings(null);
        }
        paintOutline.setColor(Color.BLACK);
        paintOutline.setShader(null);
        paintOutline.clearShadowLayer();
        try {
            // Falls back to DEFAULT_BOLD if the typeface lookup throws.
            textPaint.setTypeface(fontProvider.getTypeface(textLayer.getFont().getTypeface(), textLayer.getFont().getLangFont()));
        } catch (Exception e) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);

            e.printStackTrace();
        }
        textPaint.setStyle(Paint.Style.FILL);
        // Size scales with minScreen. For example, a font size of 0.05 on a 1080 px short side
        // gives 54 px.
        textPaint.setTextSize(textLayer.getFont().getSize() * minScreen);
        textPaint.setFakeBoldText(textLayer.getFont().isBold());
        textPaint.setStrikeThruText(textLayer.getFont().isStrikeLine());
        textPaint.setUnderlineText(textLayer.getFont().isUnderline());

        Spannable stringBuilder = applyKerning();

        // Width comes from an explicit fraction of canvasWidth, else from the widest line
        // including spans, plus padding. For example, 0.5 × 1080 gives 540 before padding.
        int max_w = (int) (((textLayer.getExactWidth() != 0) ? Math.round(textLayer.getExactWidth() * canvasWidth) : getMaxLinePlusSpan(textLayer.getFinalText())) + getDefaultPadding());

        if (!IsPathType) {
            if (!getLayer().isScale())
                max_w = (int) Math.min(max_w, (DEFAULT_MAX_W * canvasWidth));
        }
        int clipWidth = max_w;
        if (!IsPathType) {
            // Horizontal clip is a fraction of canvasWidth that can narrow or widen the box. For
            // example, 800 + 1080 × -0.1 gives 692.
            clipWidth = (int) (max_w + canvasWidth * textLayer.getClipHorizontal());
        }

        // The measured width of a fixed string. It serves as the floor for the clip width, the
        // bitmap height and the final bitmap width.
        int defaultByClip = (int) (textPaint.measureText(_u6dfu6dfu6e3u6e8u6df._ۣ۟۟۟ۦ(short__2, 262, 1, 2962)));
        if (clipWidth < 1) {
            clipWidth = defaultByClip;
        }
        // multi-line non-Islamic text keeps its unclipped width when the clip would narrow it
        if (textLayer.isIslamic() || getCoutLine(textLayer.getFinalText()) <= 1 || clipWidth >= max_w) {
            max_w = clipWidth;
        }

        if (textLayer.getFont().isItalic()) {
            // A skew of -0.2 is used for italic, and it is reset to 0 otherwise because the paint
            // is reused.
            textPaint.setTextSkewX(-0.2f);
        } else {
            textPaint.setTextSkewX(0.0f);
        }

        // An outline is drawn only when its width is positive. A zero width counts as no outline.
        boolean hasOutline = textLayer.getFont().getOutline() != null && (textLayer.getFont().getOutline().getWidth() > 0);
        isHaveBg = (textLayer.getFont().getBgText() != null);

        // Span bounds are clamped to the final text length before use, so a span may become empty
        // but never runs past the end. Path text gets no spans at all.
        if (!isPathType())
            for (MSpannable mSpannable : getLayer().getmSpannable()) {
                if (mSpannable.getIndex_to() > getLayer().getFinalText().length())
                    mSpannable.setIndex_to(getLayer().getFinalText().length());
                if (mSpannable.getIndex_from() > getLayer().getFinalText().length())
                    mSpannable.setIndex_from(getLayer().getFinalText().length());
                // A Quran span that starts on a space is skipped entirely, and none of the styles
                // below are applied to it.
                if (mSpannable.isQuran()) {
                    if (mSpannable.getIndex_from() < getLayer().getFinalText().length()) {
                        if ((char) stringBuilder.toString().charAt(mSpannable.getIndex_from()) == ' ') {
                            continue;
                        }
                    }
                }

                // -3 means no background colour. The background span is also left out whenever a
                // tachkil colour is set.
                if (mSpannable.getColorBg() != -3 && getLayer().getColorTachkil()==null) {
                    stringBuilder.setSpan(new BackgroundColorSpan(mSpannable.getColorBg()), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // A typeface that fails to load leaves that range in the base typeface, and the
                // error is ignored.
                try {
                    if (mSpannable.getFont() != null)
                        stringBuilder.setSpan(new CalligraphyTypefaceSpan(fontProvider.getTypeface(mSpannable.getFont(), mSpannable.getLangFont())), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } catch (Exception e) {
                }

                if (mSpannable.getSize() != -1.0f)
                    stringBuilder.setSpan(new RelativeSizeSpan(mSpannable.getSize()), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // An end-of-aya span takes the place of the gradient and solid colour spans for
                // its range.
                if (mSpannable.isEndIconQuran()) {
                    stringBuilder.setSpan(new EndOfAyaSpan(mSpannable), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    if (mSpannable.getGradient() != null)
                        stringBuilder.setSpan(new GradientColorSpan(mSpannable.getColorBg() != -3, mSpannable.getGradient(), mSpannable.getAngleGradient(), mSpannable.getIndex_from(), mSpannable.getIndex_to(), getLayer().getFinalText()), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (mSpannable.getColor() != -3)
                        stringBuilder.setSpan(new SolidColorSpan(mSpannable.getColor()), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (mSpannable.isUnderline())
                    stringBuilder.setSpan(new UnderlineSpan(), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (mSpannable.isStrikeLine())
                    stringBuilder.setSpan(new StrikethroughSpan(), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Bold plus italic becomes a single BOLD_ITALIC style instead of two stacked
                // spans.
                if (mSpannable.isItalic() && mSpannable.isBold()) {
                    stringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    if (mSpannable.isBold())
                        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (mSpannable.isItalic())
                        stringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        // Non-centred text with a background loses 4% of max_w to the background. For example,
        // with max_w 1000, bac becomes 40 before checkBgText is applied.
        int bac = 0;
        if (textLayer.getFont().getAlignment() != Layout.Alignment.ALIGN_CENTER)
            if (textLayer.getFont().getBgText() != null)
                bac = (int) (this.isHaveBg ? (max_w * 0.04F) : 0);
        // Subtracting checkBgText from bac adds its value back to the layout width, which is max_w
        // - bac.
        bac -= checkBgText(max_w);

        // Both branches build the same layout. The line spacing multiplier is spacingLine / 10, so
        // a value of 15 gives 1.5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sl = StaticLayout.Builder
                    .obtain(stringBuilder, 0, stringBuilder.length(), textPaint, max_w - bac)
                    .setAlignment(textLayer.getFont().getAlignment()).setLineSpacing(0f, textLayer.getSpacingLine() / 10f)
                    .setIncludePad(false).build();
        } else {
            sl = new StaticLayout(stringBuilder, textPaint, max_w - bac, textLayer.getFont().getAlignment(), textLayer.getSpacingLine() / 10f, 0, false);
        }
        // If the first layout's line count differs from LastLine, it is rebuilt at the width of
        // its last two lines combined. Any exception keeps the first layout.
        if (LastLine != -1) {
            try {
                if (sl.getLineCount() != LastLine) {
                    int beforLastLineWidth = (int) (sl.getLineWidth(sl.getLineCount() - 1) + sl.getLineWidth(sl.getLineCount() - 2));
                    // The compound assignment truncates to int. For example, 300 + 200 = 500 stays
                    // 500, while 1200 becomes 1201.
                    beforLastLineWidth += (beforLastLineWidth * 0.001f);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        sl = StaticLayout.Builder
                                .obtain(stringBuilder, 0, stringBuilder.length(), textPaint, beforLastLineWidth)
                                .setAlignment(textLayer.getFont().getAlignment()).setLineSpacing(0f, textLayer.getSpacingLine() / 10f)
                                .setIncludePad(false).build();
                    } else {
                        sl = new StaticLayout(stringBuilder, textPaint, beforLastLineWidth, textLayer.getFont().getAlignment(), textLayer.getSpacingLine() / 10f, 0, false);
                    }
                }
            } catch (Exception e) {

            }
        }
        //create bitmap
        int max_h = ((int) (canvasHeight * (0.101f))) >= defaultByClip ? ((int) (canvasHeight * (0.101f))) : defaultByClip;

        max_w = max_w < defaultByClip ? defaultByClip : max_w;
        Canvas c = new Canvas();
        Bitmap b;

        float y = 0;
        if (isHaveBg) {
            // With a background, the background helper sizes the bitmap and receives the canvas.
            // No vertical offset is applied here, so y stays 0.
            b = Common.UTILS_BG().get(textLayer.getFont().getBgText(), max_w, max_h, sl, getLayer().isArabic(), c);
        } else {
            if (!IsPathType) {
                b = Bitmap.createBitmap(sl.getWidth(), max_h, mConfig);
                c.setBitmap(b);
                // Vertical centring. For example, a 193 px bitmap holding a 120 px layout gives y
                // = 36.5.
                y = (b.getHeight() - sl.getHeight()) / 2F;
                c.translate(0, y);
            } else {
                // Path text needs extra height proportional to the layout width times the path
                // value so the curve fits.
                b = Bitmap.createBitmap(sl.getWidth(), (int) (max_h + (sl.getWidth() * getLayer().getFont().getPathTextModel().getValue())), mConfig);
                c.setBitmap(b);
            }
        }

        // These font features are applied only when a tachkil colour is set, and only on Lollipop
        // and later.
        String fontFeatures = u6e5u6dfu6e4u6e6._۟۟۟ۧۥ(short__2, 263, 49, 873);
        Bitmap chakil = null;
        // When an outline or background will be painted into b first, the tachkil text is rendered
        // into its own bitmap. It is composited over b after the outline so the glyphs stay on
        // top.
        if (getLayer().getColorTachkil() != null && !isOnProgress() && (hasOutline || textLayer.getFont().getBgText() != null)) {
            try {

                if (textLayer.getFont().getGradient() != null) {
                    Gradient ggg = textLayer.getFont().getGradient();
                    if (Utils.isSolidColor(ggg) || isHighlight()) {
                        textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                    } else {
                        textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                        textPaint.setShader(GradientManager.getLinearGradientText(textLayer.getFont().getGradient(), max_w, textLayer.getAngleGradient()));
                    }

                }

                // Same size and config as b, so drawing it at 0,0 later lines it up exactly.
                chakil = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getLayer().getColorTachkil() != null) {
                    textPaint.setFontFeatureSettings(fontFeatures);
                    paintOutline.setFontFeatureSettings(fontFeatures);
                }

                c.setBitmap(chakil);
                if (getLayer().isIslamic()) {
                    sl.draw(c);

                    if (getLayer().getListPartTextBitmap().size() > 0)
                        FloodFill.floodFillIslamic(chakil, getLayer().getColorTachkil(), getLayer().getListPartTextBitmap());
                } else {
                    // charPixel receives the canvas before the layout is drawn. The flood fill
                    // runs afterwards, using the tashkeel count of getText rather than
                    // getFinalText.
                    Pair<List<Path>, List<List<Integer>>> mapp = charPixel(chakil, c);
                    sl.draw(c);
                    FloodFill.floodFillAllMerge(chakil, getLayer().getColorTachkil(), mapp.first, mapp.second, RemoveTashkeel.countTashkeel(getLayer().getText()));
                }

            } catch (Exception e) {
            }
            // Drawing returns to b, and the gradient shader is dropped before the outline pass.
            c.setBitmap(b);

            textPaint.setShader(null);
        }
        //create outline text
        if (hasOutline && !isOnProgress()) {
            // The outline paint copies the text paint's size, typeface and skew so its layout
            // breaks lines the same way as sl.
            paintOutline.setTextSize(textPaint.getTextSize());
            paintOutline.setTypeface(textPaint.getTypeface());
            paintOutline.setFakeBoldText(textLayer.getFont().isBold());
            paintOutline.setUnderlineText(textLayer.getFont().isUnderline());
            paintOutline.setTextSkewX(textPaint.getTextSkewX());
            paintOutline.setStrokeJoin(Paint.Join.ROUND);
            paintOutline.setStrokeCap(Paint.Cap.ROUND);
            // Stroke width scales like the text size, with outline width × minScreen.
            paintOutline.setStrokeWidth(minScreen * textLayer.getFont().getOutline().getWidth());

            paintOutline.setStyle(Paint.Style.FILL_AND_STROKE);
            if (!IsPathType) {
                StaticLayout staticLayoutStros = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    staticLayoutStros = StaticLayout.Builder.obtain(stringBuilder, 0, stringBuilder.length(), paintOutline, sl.getWidth())
                            .setAlignment(textLayer.getFont().getAlignment()).setLineSpacing(0f, textLayer.getSpacingLine() / 10f)
                            .setIncludePad(true).build();
                else
                    staticLayoutStros = new StaticLayout(stringBuilder, paintOutline, sl.getWidth(), textLayer.getFont().getAlignment(), textLayer.getSpacingLine() / 10f, 0, true);
                // The outer shadow is drawn as a separate outline pass. Its blur radius is shadow
                // width × layout width, so 0.02 × 500 gives 10 px. It is skipped when there is a
                // background.
                if (getLayer().getOuter_shadow() != null && !isHaveBg) {
                    paintOutline.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                    paintOutline.setShadowLayer(getLayer().getOuter_shadow().getWidth() * staticLayoutStros.getWidth(), 0.0f, 0.0f, paintOutline.getColor());
                    staticLayoutStros.draw(c);
                    paintOutline.clearShadowLayer();
                }
                paintOutline.clearShadowLayer();
                if (textLayer.getFont().getOutline().getGradient() != null) {
                    paintOutline.setColor(Color.parseColor(textLayer.getFont().getOutline().getGradient().getFirstColor()));
                    paintOutline.setShader(GradientManager.getLinearGradientText(textLayer.getFont().getOutline().getGradient(), sl.getWidth(), textLayer.getAngleGradient()));
                }
                // The outline is drawn after the shadow pass so the stroke sits above the glow.
                staticLayoutStros.draw(c);
            } else {
                if (getLayer().getOuter_shadow() != null && !isHaveBg) {
                    paintOutline.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                }
                drawPathText(c, paintOutline);
            }
        }

        if (!IsPathType) {
            // The tachkil path has four cases: Islamic or not, crossed with a pre-rendered chakil
            // or none.
            if (getLayer().getColorTachkil() != null && !isOnProgress()) {
                try {
                    if (getLayer().isIslamic()) {
                        if (chakil != null) {
                            c.setBitmap(b);
                            // The shadow goes under the pre-rendered glyphs. The canvas is
                            // translated by y for the layout and translated back because chakil
                            // already holds final coordinates.
                            if (getLayer().getOuter_shadow() != null && !isHaveBg) {
                                c.translate(0, y);
                                textPaint.setShader(null);
                                textPaint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                                textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, textPaint.getColor());

                                sl.draw(c);
                                textPaint.clearShadowLayer();
                                c.translate(0, -y);
                            }

                            c.drawBitmap(chakil, 0, 0, null);

                        } else {
                            if (textLayer.getFont().getGradient() != null) {
                                Gradient ggg = textLayer.getFont().getGradient();
                                if (Utils.isSolidColor(ggg) || isHighlight()) {
                                    textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                                } else {

                                    textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                                    textPaint.setShader(GradientManager.getLinearGradientText(textLayer.getFont().getGradient(), max_w, textLayer.getAngleGradient()));
                                }
                            }
                            if (bitmapTexture != null) {
                                BitmapShader bshaderTexture = new BitmapShader(bitmapTexture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                // sl draws with the paint it was built with, so setting the
                                // texture here overrides the gradient shader set just above.
                                sl.getPaint().setShader(bshaderTexture);
                            }
                            sl.draw(c);

                            if (getLayer().getListPartTextBitmap().size() > 0)
                                FloodFill.floodFillIslamic(b, getLayer().getColorTachkil(), getLayer().getListPartTextBitmap());
                            // The shadow is rendered into a fresh bitmap, and b is drawn over it
                            // at -y to cancel the translation. The old b is recycled and replaced,
                            // so only the new bitmap may be used after this.
                            if (getLayer().getOuter_shadow() != null && !isHaveBg) {
                                Bitmap shadowed = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
                                c.setBitmap(shadowed);
                                c.translate(0, y);
                                textPaint.setShader(null);
                                textPaint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                                textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, textPaint.getColor());

                                sl.draw(c);
                                textPaint.clearShadowLayer();
                                c.drawBitmap(b, 0, -y, null);
                                if (!b.isRecycled())
                                    b.recycle();
                                b = shadowed;
                            }
                        }
                    } else {
                        if (chakil != null) {
                            c = new Canvas(b);
                            if (getLayer().getOuter_shadow() != null && !isHaveBg) {
                                c.translate(0, y);
                                textPaint.setShader(null);
                                textPaint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                                textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, textPaint.getColor());

                                sl.draw(c);
                                textPaint.clearShadowLayer();
                                c.translate(0, -y);
                            }
                            c.drawBitmap(chakil, 0, 0, null);
                        } else {
                            // This is the non-Islamic direct draw. It applies the same font
                            // features as the pre-render path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getLayer().getColorTachkil() != null) {
                                textPaint.setFontFeatureSettings(fontFeatures);
                                paintOutline.setFontFeatureSettings(fontFeatures);
                            }
                            if (textLayer.getFont().getGradient() != null) {
                                Gradient ggg = textLayer.getFont().getGradient();
                                if (Utils.isSolidColor(ggg) || isHighlight()) {
                                    textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                                } else {
                                    textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                                    textPaint.setShader(GradientManager.getLinearGradientText(textLayer.getFont().getGradient(), max_w, textLayer.getAngleGradient()));
                                }
                            }
                            Pair<List<Path>, List<List<Integer>>> mapp = charPixel(b, c);
                            sl.draw(c);
                            FloodFill.floodFillAllMerge(b, getLayer().getColorTachkil(), mapp.first, mapp.second, RemoveTashkeel.countTashkeel(getLayer().getText()));

                            if (getLayer().getOuter_shadow() != null && !isHaveBg) {
                                Bitmap shadowed = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
                                c.setBitmap(shadowed);

                                c.translate(0, y);
                                textPaint.setShader(null);
                                textPaint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                                textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, textPaint.getColor());

                                sl.draw(c);
                                textPaint.clearShadowLayer();
                                c.drawBitmap(b, 0, -y, null);
                                if (!b.isRecycled())
                                    b.recycle();
                                b = shadowed;
                            }
                        }
                    }
                } catch (OutOfMemoryError e) {
                    sl.draw(c);
                }
            } else {//normal text
                // The shadow pass runs only when no outline already drew one and there is no
                // background.
                if (getLayer().getOuter_shadow() != null && !isHaveBg && !hasOutline && !isOnProgress()) {
                    textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                    sl.draw(c);
                }

                if (textLayer.getFont().getGradient() != null) {
                    Gradient ggg = textLayer.getFont().getGradient();
                    if (Utils.isSolidColor(ggg) || isHighlight()) {
                        textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                    } else {
                        textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                        textPaint.setShader(GradientManager.getLinearGradientText(textLayer.getFont().getGradient(), max_w, textLayer.getAngleGradient()));
                    }

                }

                if (bitmapTexture != null) {
                    BitmapShader bshaderTexture = new BitmapShader(bitmapTexture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    sl.getPaint().setShader(bshaderTexture);
                }
                sl.draw(c);
            }
        } else {
            // Path text takes the same gradient and texture rules but draws through drawPathText.
            if (textLayer.getFont().getGradient() != null) {
                Gradient ggg = textLayer.getFont().getGradient();
                if (Utils.isSolidColor(ggg) || isHighlight()) {
                    textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                } else {
                    textPaint.setColor(Color.parseColor(ggg.getFirstColor()));
                    textPaint.setShader(GradientManager.getLinearGradientText(textLayer.getFont().getGradient(), max_w, textLayer.getAngleGradient()));
                }
            }

            if (bitmapTexture != null) {
                BitmapShader bshaderTexture = new BitmapShader(bitmapTexture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                if (!IsPathType)
                    sl.getPaint().setShader(bshaderTexture);
                else
                    textPaint.setShader(bshaderTexture);
            }
            if (getLayer().getOuter_shadow() != null && !isHaveBg && !hasOutline && !isOnProgress()) {
                textPaint.setShadowLayer(getLayer().getOuter_shadow().getWidth() * sl.getWidth(), 0.0f, 0.0f, Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
            }
            drawPathText(c, textPaint);
        }

        // The effect produces a larger bitmap with an offset recoloured copy behind the text. For
        // example, dx 0.05 on a 400 px wide bitmap shifts the copy 20 px and widens the result to
        // 420.
        if (textLayer.getEffect() != null && !isOnProgress()) {
            Effect effect = textLayer.getEffect();
            Gradient gradient = effect.getGradient();
            int dx = (int) (effect.getDx() * b.getWidth());
            int dy = (int) (effect.getDy() * b.getHeight());
            Bitmap ret = Bitmap.createBitmap(b.getWidth() + Math.abs(dx), b.getHeight() + Math.abs(dy), mConfig);

            Bitmap shadow = b.copy(b.getConfig(), true);
            Canvas c2 = new Canvas(shadow);
            drawColorEntity(c2, gradient);

            textPaint.setShader(GradientManager.getLinearGradient(gradient, b.getWidth(), b.getHeight()));
            // Opacity is applied through the paint's alpha and restored to 255 afterwards, because
            // textPaint is reused on the next call.
            textPaint.setAlpha(effect.getOpacity());
            Canvas retC = new Canvas(ret);
            textPaint.setMaskFilter(null);
            retC.drawBitmap(shadow, 0 + dx, 0 + dy, textPaint);
            retC.drawBitmap(b, 0, 0, null);
            textPaint.setMaskFilter(null);
            textPaint.setAlpha(255);
            try {
                // Both b and the copy are recycled, so ret is the only bitmap left from this call.
                if (!b.isRecycled())
                    b.recycle();
                if (!shadow.isRecycled())
                    shadow.recycle();

            } catch (Exception e) {
                e.printStackTrace();
            }


            // This return skips the tachkil brush ovals below.
            return ret;
        } else {
            // Brush ovals use fractional coordinates scaled to the bitmap. For example, an x of
            // 0.1 on a 400 px width gives a left edge of 40.
            if (textLayer.getTachkilPaintList() != null && textLayer.getTachkilPaintList().size() > 0) {
                if (mPaintBrush == null)
                    setupPaintBrush();

                for (TachkilPaint tp : textLayer.getTachkilPaintList()) {
                    mPaintBrush.setColor(tp.getClr());
                    c.drawOval(new RectF(tp.getX() * b.getWidth(), tp.getY() * b.getHeight(), tp.getR() * b.getWidth(), tp.getB() * b.getHeight()), mPaintBrush);
                }
            } else {
                // The brush is dropped when there are no strokes, so it is set up again the next
                // time strokes are present.
                mPaintBrush = null;
            }
        }

        return b;
    }

}
