package zendenex.asaloun.quranvideoediting.entitytimeline;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;

import com.google.firebase.crashlytics.buildtools.api._u6e7u6e8u6e1;
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6dfu6e0u6e7u6e0u6df;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.processor._u6e8u6e1u6e2u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal.u6e6u6e6u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations._u6e8u6e4u6dfu6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6dfu6dfu6e0u6e5u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6dfu6e4u6e2u6e5u6e2;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e8u6e6u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6dfu6e0u6e6u6e3u6e1;
import com.google.firebase.encoders.annotations._u6e0u6e3u6e4u6e5;
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2;
import com.google.gson.annotations.u6e5u6e8u6e2u6e6;
import com.google.gson.internal.sql._u6dfu6e2u6e0u6e2u6e2;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FragmentStrings;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.HexXorStringCodec;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GradientColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.SolidColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.EndOfAyaSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FloodFillNotTachkil;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.RemoveTashkeel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin._u6dfu6e7u6e5u6e8u6e7;
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0;
import kotlin.text.u6e6u6e5u6e6u6e7;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;

/**
 * 文本内容对象
 */
public class TextEntityTimeLine extends MotionEntity {
    private Bitmap bitmapTexture = null;
    private StaticLayout sl;
    private TextPaint textPaint;

    private final FontProvider fontProvider;

    private Bitmap bitmap;

    /**
     * Rewrites the layer text to suit the font of the first Quran span; the separators are matched
     * as regular expressions by split but re-inserted literally. split drops trailing empty
     * pieces, so separators at the very end of the text are not kept. The font is read only when
     * that first span has no end icon type.
     */
    private String setupIconQuran(final String textLayer, TextEntityTimeLine textEntity) {
        String secondaryMark = u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 401, 1, 1445);
        String primaryMark = ColorViewStrings.decode(encodedStrings, 402, 1, 769);
        String outerSeparator = _u6e0u6e3u6e4u6e5._۟ۥۣۨ۟(encodedStrings, 404, 1, 520);
        String font = null;
        if (textEntity.getLayer().getSpannableQuranSize() > 0) {

            if (textEntity.getLayer().getmSpannable().get(0).getEndIconType() == null) {
                MSpannable spannable = textEntity.getLayer().getmSpannable().get(0);
                font = spannable.getFont();
            }

        }
        String innerSeparator = _u6e8u6e1u6e2u6e8._ۣ۟۟ۤ(encodedStrings, 403, 1, 2573);

        StringBuilder stringBuilder = new StringBuilder();
        if (font != null && (font.equals(_u6dfu6e1u6e8u6dfu6e4._ۤۡۢۧ(encodedStrings, 405, 6, 2373))
                || font.equals(FragmentStrings.decode(encodedStrings, 411, 6, 968)))) {
            String[] data = textLayer.split(outerSeparator);
            for (int k = 0; k < data.length; k++) {
                String[] words = data[k].split(innerSeparator);
                for (int i = 0; i < words.length; i++) {

                    String word = words[i];

                    // Only words shorter than 4 characters are candidates. An empty piece between
                    // two adjacent separators makes charAt(0) throw; the exception is printed and
                    // the word is kept as it was.
                    if (word.length() < 4) {
                        try {
                            // Characters U+FC00 to U+FD1C become their offset from U+FBFF written
                            // in decimal: U+FC00 gives "1" and U+FC0A gives "11". The whole word
                            // is replaced, so any characters after the first are dropped.
                            if (word.charAt(0) > '\uFBFF' && word.charAt(0) < '\uFD1D') {
                                word = "" + (word.charAt(0) - 64511);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    stringBuilder.append(word);

                    // Separators go only between pieces, so the rebuilt string has no extra
                    // separator at the end.
                    if (i < words.length - 1) {
                        stringBuilder.append(innerSeparator);

                    }
                }
                if (k < data.length - 1) {
                    stringBuilder.append(outerSeparator);
                }
            }
        } else {
            // This needs at least one span in the list; the only caller runs it after checking
            // getSpannableQuranSize() > 0.
            if (textEntity.getLayer().getmSpannable().get(0).getEndIconType() != null) {

                String textAyah = textLayer.replace(_u6e7u6e8u6e1._۠ۤۥ(encodedStrings, 417, 2, 586), "");
                stringBuilder.append(textAyah);
            } else {

                String strippedMark = _u6dfu6e2u6e0u6e2u6e2._ۢۦ۟ۨ(encodedStrings, 419, 1, 2837);
                if (font != null && (font.equals(_u6dfu6e7u6e5u6e8u6e7._ۣ۟۠ۢ۟(encodedStrings, 420, 12, 1669))
                        || font.equals(u6e6u6e3u6e7u6e8._ۣۦۨۨ(encodedStrings, 432, 9, 2700)))) {
                    String textAyah = textLayer.replace(strippedMark, "");
                    stringBuilder.append(textAyah);
                } else if (font != null && (font.equals(_u6dfu6e0u6e7u6e0u6df._۟ۥۢۧۥ(encodedStrings, 441, 5, 701))
                        || font.equals(HexXorStringCodec.decode(encodedStrings, 446, 7, 1060)))) {
                    String textAyah = textLayer.replace(_u6dfu6e4u6e2u6e5u6e2._۟ۧۥۤ۠(encodedStrings, 453, 2, 764), "");
                    stringBuilder.append(textAyah);
                } else if (font != null && (font.equals(_u6e8u6e4u6dfu6e8._ۣ۟ۢۧ۟(encodedStrings, 455, 15, 2504))
                        || font.equals(_u6dfu6e8u6e6u6df._۟ۦۧۨۢ(encodedStrings, 470, 4, 1933)))) {
                    String textAyah = textLayer.replace(strippedMark, "");
                    stringBuilder.append(textAyah);
                } else if (font != null && font.equals(_u6dfu6e0u6e6u6e3u6e1.ۥۦۣۡ(encodedStrings, 474, 9, 1421))) {

                    String[] texts = textLayer.split(outerSeparator);
                    for (int k = 0; k < texts.length; k++) {

                        String[] words = texts[k].split(innerSeparator);
                        for (int j = 0; j < words.length; j++) {
                            String word = words[j];
                            // Marks are removed only from words shorter than 7 characters; longer
                            // words are appended unchanged.
                            if (word.length() < 7) {
                                try {
                                    if (word.contains(primaryMark)) {
                                        word = word.replace(primaryMark, "");
                                    }

                                    if (word.contains(secondaryMark)) {
                                        word = word.replace(secondaryMark, "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            stringBuilder.append(word);

                            if (j < words.length - 1) {
                                stringBuilder.append(innerSeparator);

                            }
                        }

                        if (k < texts.length - 1) {
                            stringBuilder.append(outerSeparator);
                        }
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The bitmap is erased after the flood fill, so the caller can reuse it for the next string.
     * The x value is the origin under textPaint's alignment and y is the baseline.
     */
    private Pair<List<Path>, List<List<Integer>>> charPixel(Bitmap bitmap, Canvas canvas, String text) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        canvas.drawText(text, width / 2f, height / 2f, textPaint);
        Pair<List<Path>, List<List<Integer>>> pair = FloodFillNotTachkil.floodFillAll(bitmap);
        bitmap.eraseColor(Color.TRANSPARENT);
        return new Pair<>(pair.first, pair.second);
    }

    /**
     * Lays the layer text out into the canvas, flood-fills the bitmap the canvas draws into, and
     * returns the resulting paths and pixel groups. The layer's text and Quran spans are put back
     * before returning.
     */
    private Pair<List<Path>, List<List<Integer>>> charPixel(Bitmap bitmap, Canvas canvas) {

        String text = getLayer().getText();

        String modifyText = text;

        List<MSpannable> mSpannableData = null;

        // For non-Islamic layers the Quran spans are copied first, so the icon steps below can
        // change them and the copies can be restored afterwards.
        if (!getLayer().isIslamic()) {
            modifyText = RemoveTashkeel.removeTashkeel(text);
            mSpannableData = new ArrayList<>();
            List<MSpannable> subList;
            if (getLayer().getSpannableQuranSize() > 0) {
                subList = getLayer().getmSpannable().subList(0, getLayer().getSpannableQuranSize());
                for (MSpannable spannable : subList) {
                    mSpannableData.add(spannable.duplicate());
                }
            }

            if (getLayer().getSpannableQuranSize() > 0) {
                modifyText = setupIconQuran(modifyText, this);
            }
            if (getLayer().getSpannableQuranSize() > 0) {
                modifyText = addIconQuran(modifyText, this);
            }
            // The layer keeps the unmodified text; only modifyText carries the stripped and
            // icon-adjusted version.
            getLayer().setText(text);
            getLayer().setFinalText(getLayer().getText());
        }

        Spannable spannable = applyKerning(modifyText);

        int padding = 0;

        if (getLayer().getExactWidth() != 0) {
            // The exact width is a fraction of the canvas width, so 0.5 on a 1080 canvas gives
            // 540.
            padding = Math.round(getLayer().getExactWidth() * canvasWidth);
        } else {
            int size = getMaxLinePlusSpan(modifyText);
            padding = size;
        }

        padding = (int) (padding + getDefaultPadding());

        if (!getLayer().isScale()) {
            // Unscaled text is capped at 90% of the canvas, so a 1080 canvas gives 972.
            padding = (int) Math.min(padding, canvasWidth * 0.9f);
        }
        // A negative clip fraction narrows the layout width and a positive one widens it.
        int clipPadding = (int) (padding + canvasWidth * getLayer().getClipHorizontal());

        // The width of one measured character is the fallback when the clipped width drops below
        // 1.
        int viewWidth = (int) textPaint.measureText(u6e6u6e5u6e3u6e2._۟۠۠ۥ۠(encodedStrings, 173, 1, 2508));

        if (clipPadding < 1) {
            clipPadding = viewWidth;
        }
        int contentLine = getCoutLine(modifyText);
        // multi-line text keeps its unclipped width when the clip would make it narrower
        if (contentLine <= 1 || clipPadding >= padding) {
            padding = clipPadding;
        }

        if (!isPathType()) {
            for (MSpannable spanData : getLayer().getmSpannable()) {

                // The span indices are clamped because modifyText can be shorter than the text the
                // spans were recorded against, for example after tashkeel is removed.
                if (spanData.getIndex_to() > modifyText.length()) {
                    spanData.setIndex_to(modifyText.length());
                }

                if (spanData.getIndex_from() > modifyText.length()) {
                    spanData.setIndex_from(modifyText.length());
                }

                // A Quran span that starts on a space gets no styling at all, not even underline
                // or bold.
                if (spanData.isQuran()) {
                    if (spanData.getIndex_from() < modifyText.length() && spannable.toString().charAt(spanData.getIndex_from()) == ' ') {
                        continue;
                    }
                }

                if (spanData.getFont() != null) {
                    CalligraphyTypefaceSpan calligraphyTypefaceSpan = new CalligraphyTypefaceSpan(fontProvider.getTypeface(spanData.getFont(), spanData.getLangFont()));
                    spannable.setSpan(calligraphyTypefaceSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // -1.0f marks a size that was never set; any other value scales that range
                // relative to the paint's size.
                if (spanData.getSize() != -1.0f) {
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(spanData.getSize());
                    spannable.setSpan(relativeSizeSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // An end-of-aya span takes the place of both gradient and solid color for its
                // range.
                if (spanData.isEndIconQuran()) {
                    spannable.setSpan(new EndOfAyaSpan(spanData), spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    if (spanData.getGradient() != null) {
                        GradientColorSpan gradiantSpan = new GradientColorSpan((spanData.getColorBg() != -3), spanData.getGradient(), spanData.getAngleGradient(), spanData.getIndex_from(), spanData.getIndex_to(), getLayer().getFinalText());
                        spannable.setSpan(gradiantSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // -3 is the "no color" value, here and for getColorBg.
                    if (spanData.getColor() != -3) {
                        SolidColorSpan solidColorSpan = new SolidColorSpan(spanData.getColor());
                        spannable.setSpan(solidColorSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                if (spanData.isUnderline()) {
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannable.setSpan(underlineSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanData.isStrikeLine()) {
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannable.setSpan(strikethroughSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Bold and italic together need a single BOLD_ITALIC span; two separate spans
                // would not be combined.
                if (spanData.isItalic() && spanData.isBold()) {
                    StyleSpan italicBoldSpanSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                    spannable.setSpan(italicBoldSpanSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (spanData.isBold()) {
                    StyleSpan boldSpanSpan = new StyleSpan(Typeface.BOLD);
                    spannable.setSpan(boldSpanSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (spanData.isItalic()) {
                    StyleSpan italicSpanSpan = new StyleSpan(Typeface.ITALIC);
                    spannable.setSpan(italicSpanSpan, spanData.getIndex_from(), spanData.getIndex_to(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        int locationBgText = 0;
        // Non-centered text with a background loses 4% of the width. checkBgText adds 6% for
        // BG_ROUND_FILL_OUTLINE, so a padding of 1000 lays out at 1000 + 60 - 40 = 1020.
        if (getLayer().getFont().getAlignment() != Layout.Alignment.ALIGN_CENTER && getLayer().getFont().getBgText() != null) {
            locationBgText = (int) (padding * 0.04f);
        }
        int widthData = padding + checkBgText(padding);
        if (Build.VERSION.SDK_INT >= 23) {
            // The line spacing value is stored times ten, so 12 gives a multiplier of 1.2.
            StaticLayout staticLayout = StaticLayout.Builder.obtain(spannable, 0, spannable.length(), textPaint, widthData - locationBgText)
                    .setAlignment(getLayer().getFont().getAlignment())
                    .setLineSpacing(0.0f, getLayer().getSpacingLine() / 10.0f)
                    .setIncludePad(false)
                    .build();
            staticLayout.draw(canvas);
        } else {
            // Before API 23 the alignment comes from sl rather than from the layer font, so sl
            // must already be set.
            StaticLayout staticLayout = new StaticLayout(spannable, textPaint, widthData - locationBgText, sl.getAlignment(), getLayer().getSpacingLine() / 10.0f, 0.0f, false);
            staticLayout.draw(canvas);
        }
        // The flood fill reads the bitmap param, so this only works when canvas draws into that
        // bitmap.
        Pair<List<Path>, List<List<Integer>>> pair = FloodFillNotTachkil.floodFillAll(bitmap);
        bitmap.eraseColor(Color.TRANSPARENT);
        if (getLayer().getSpannableQuranSize() > 0) {
            // The first getSpannableQuranSize() spans are replaced with the copies made before the
            // text was modified.
            getLayer().getmSpannable().subList(0, getLayer().getSpannableQuranSize()).clear();
            getLayer().getmSpannable().addAll(0, mSpannableData);
            getLayer().setSpannableQuranSize(mSpannableData.size());
        }

        getLayer().setText(text);
        getLayer().setFinalText(text);
        return new Pair<>(pair.first, pair.second);
    }

    private void setupPixelTachkil(Bitmap bitmap) {
        Rect bounds;
        List<Pair<RectF, Integer>> boundsList = new ArrayList<>();
        List<String> symbolList = Arrays.asList(
                new String[]{_u6dfu6e2u6e7u6dfu6e5._۟ۡۥۨ۠(encodedStrings, 483, 1, 2585)}
        );
        for (String symbol : symbolList) {
            // 获取字符的边界
            bounds = new Rect();
            // Only the first character of the symbol is measured.
            textPaint.getTextBounds(symbol, 0, 1, bounds);

            Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);

            // 绘制字符
            canvas.drawText(symbol, -bounds.left, -bounds.top, textPaint);

            // 获取像素数组
            int[] pixels = new int[bitmap2.getWidth() * bitmap2.getHeight()];
            bitmap2.getPixels(pixels, 0, bitmap2.getWidth(), 0, 0, bitmap2.getWidth(), bitmap2.getHeight());

            Path path = null;

            int pixelCount = 0;

            // 遍历像素数组，将所有非透明像素连成一条路径
            for (int y = 0; y < bitmap2.getHeight(); y++) {
                for (int x = 0; x < bitmap2.getWidth(); x++) {
                    int index = y * bitmap2.getWidth() + x;
                    if (pixels[index] != 0) { // 判断是否为亮点
                        pixelCount++;
                        if (path == null) { // 如果路径为空，则创建新路径
                            path = new Path();
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                    }
                }
            }

            // 计算路径边界并记录像素数
            if (path != null) {
                path.close();
                RectF bound1 = new RectF();
                path.computeBounds(bound1, true);
                boundsList.add(new Pair<>(bound1, pixelCount));
            }
        }
    }

    /**
     * True only when a span with a background color covers the whole final text, from 0 to its
     * length.
     */
    private boolean isHighlight() {
        for (MSpannable spannable : getLayer().getmSpannable()) {
            if (spannable.getColorBg() != -3
                    && spannable.getIndex_from() == 0
                    && spannable.getIndex_to() == getLayer().getFinalText().length()) {
                return true;
            }
        }
        return false;
    }

    public boolean isHaveEffectOrOutline() {
        // && binds tighter than ||, so either an effect alone, or an outline of positive width, is
        // enough.
        return getLayer().getEffect() != null || getLayer().getFont().getOutline() != null && getLayer().getFont().getOutline().getWidth() > 0;
    }

    private int checkBgText(int padding) {
        int locationBgText = 0;
        if (getLayer().getFont().getBgText() != null && getLayer().getFont().getBgText().getBgTextType() == BgTextType.BG_ROUND_FILL_OUTLINE) {
            locationBgText = (int) (padding * 0.06f);
        }
        return locationBgText;
    }

    /**
     * Ten values make five corner points in clockwise order, with the last repeating the first to
     * close the outline. width 100, height 50 at (10, 20) gives (10,20) (110,20) (110,70) (10,70)
     * (10,20).
     */
    private void initEntityPos(float width, float height, float left, float top) {
        srcPoints[0] = left;
        srcPoints[1] = top;
        srcPoints[2] = width + left;
        srcPoints[3] = top;
        srcPoints[4] = width + left;
        srcPoints[5] = height + top;
        srcPoints[6] = left;
        float bottom = height + top;
        srcPoints[7] = bottom;
        srcPoints[8] = left;
        srcPoints[9] = top;
    }

    private void initEntityPos(float width, float height) {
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
     * SRC_IN keeps the gradient only where the canvas already has pixels, so it recolors what was
     * drawn before. The shader and FILL style stay set on textPaint afterwards; only the xfermode
     * is reset.
     */
    private void drawColorEntity(Canvas bitmap, Gradient bgColor) {

        textPaint.clearShadowLayer();

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setMaskFilter(null);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Shader shader = GradientManager.getLinearGradient(bgColor, bitmap.getWidth(), bitmap.getHeight());
        textPaint.setShader(shader);
        bitmap.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), textPaint);
        textPaint.setXfermode(null);
    }

    /**
     * An empty string counts as 1 line, and trailing empty lines are not counted because split
     * drops them.
     */
    private int getCoutLine(String textLayer) {
        String separator = u6e6u6e5u6e6u6e7._۟۠۠۠ۡ(encodedStrings, 312, 1, 2340);
        return textLayer.split(separator).length;
    }

    @Override
    public Bitmap getCopyBitmap() {
        return bitmap;
    }

    public Bitmap getBitmapTexture() {
        return bitmapTexture;
    }

    private String getText(String log) {
        String target = u6e6u6e6u6dfu6e4._۟ۦ۠ۡۨ(encodedStrings, 317, 1, 896);
        String replacement = _u6dfu6e0u6e7u6e0u6df._۟ۥۢۧۥ(encodedStrings, 318, 1, 2407);
        // Every occurrence is replaced literally, not as a regular expression.
        return log.replace(target, replacement);
    }

    private String getMaxLine(String originalText) {
        String textLayer = originalText;
        String separator = _u6dfu6e6u6e8u6e1u6e0._ۣ۟ۦۦۧ(encodedStrings, 314, 1, 3065);
        String[] data = textLayer.split(separator);

        int maxLine = 0;
        for (int i = 1; i < data.length; i++) {
            // The strict comparison makes the first of several equally long lines win.
            if (data[maxLine].length() < data[i].length()) {
                maxLine = i;
            }
        }
        return data[maxLine];
    }

    private Pair<String[], Integer> getSplitTextAndMaxLine(String originalText) {
        String separator = _u6dfu6dfu6e0u6e5u6e1._ۢۥۡۦ(encodedStrings, 316, 1, 953);
        String[] data = originalText.split(separator);

        int maxLine = 0;
        for (int i = 1; i < data.length; i++) {
            if (data[maxLine].length() < data[i].length()) {
                maxLine = i;
            }
        }
        return new Pair(data, maxLine);
    }

    /**
     * Returns a measured width, not a line index. A later line is measured only if it has at least
     * as many characters as the current widest line, so a shorter line that would render wider
     * because of its spans is never considered.
     */
    private int getMaxLinePlusSpan(String originalText) {
        String separator = _u6e8u6e5u6e2u6e8._۟ۤۨۨۨ(encodedStrings, 315, 1, 1796);
        String[] data = originalText.split(separator);

        int maxLine = 0;

        int viewWidth = calculSpanLine(data, 0);
        for (int i = 1; i < data.length; i++) {
            if (data[maxLine].length() <= data[i].length()) {
                if (!isPathType() && getLayer().getmSpannable().size() > 0) {
                    int size = calculSpanLine(data, i);
                    if (size > viewWidth) {
                        maxLine = i;
                        viewWidth = size;
                    }
                } else {
                    maxLine = i;
                }
            }
        }
        return viewWidth;
    }
}
