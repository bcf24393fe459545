package zendenex.asaloun.quranvideoediting.entitytimeline;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e1u6e5u6e7u6e7;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html._u6dfu6e1u6e6u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6e8u6e5u6e2u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params.u6e5u6e3u6e4u6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6dfu6e1u6e0u6e7u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.util._u6e4u6dfu6e8u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e5u6dfu6e2u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message._u6e8u6e8u6e0u6e1;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GradientColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.SolidColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelConfig;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.CustomTypefaceSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.EndOfAyaSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings2;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.widgets.HexXorStringHelper;
import kotlin._u6dfu6e7u6e5u6e8u6e7;
import kotlin.coroutines._u6dfu6e2u6e7u6e4u6e4;
import kotlin.io.path._u6e0u6e3u6e5u6e7;
import kotlin.jdk7._u6dfu6dfu6e5u6e7u6df;
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2;
import kotlin.reflect.u6e5u6e8u6e8u6e3;
import nl.dionsegijn.konfetti.core.emitter._u6e0u6e1u6e1u6e8;
import nl.dionsegijn.konfetti.xml._u6dfu6dfu6e2u6e3u6e0;

public class TextEntityTimeLine extends MotionEntity {

    private final FontProvider fontProvider;
    private StaticLayout sl;
    private TextPaint textPaint;
    private TextPaint paintOutline;
    private Bitmap bitmapTexture = null;

    boolean isSetupText;

    public void deleteLine(){
        getLayer().setSetupLine(false);
        if(getLayer().getLastText()  != null) {
            getLayer().setText(getLayer().getLastText());
        }
        getLayer().setText(getLayer().getText().replace(u6e6u6e3u6e7u6e8._ۣۦۨۨ(encodedStrings, 572, 1, 1838),
                _u6e0u6e1u6e1u6e8._ۧۦۣۤ(encodedStrings, 573, 1, 2141)).trim());
    }

    public void setSetupText(boolean b){
        isSetupText = b;
    }

    public boolean isSetupText() {
        return isSetupText;
    }

    public float getMaxLine(){
        // Returns 0 before setupWidth has created the paint.
        if(textPaint == null){
            return 0;
        }

        return  textPaint.measureText(getMaxLine(getLayer().getFinalText()));
    }

    public void setupWidth(TextLayer textLayer) {
        if(paintOutline == null){
            paintOutline = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        }
        if (textPaint == null) {
            textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        }
        boolean isPathType = isPathType();
        // Paints are reused across calls, so colour, shader and shadow from an earlier pass are
        // reset first.
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(null);
        textPaint.clearShadowLayer();


        paintOutline.setColor(Color.BLACK);
        paintOutline.setShader(null);
        paintOutline.clearShadowLayer();

        Typeface typeface = null;
        try {
            typeface = fontProvider.getTypeface(textLayer.getFont().getTypeface(),
                    textLayer.getFont().getLangFont());
        } catch (Exception e) {
            typeface = Typeface.DEFAULT_BOLD;
            e.printStackTrace();
        }

        textPaint.setStyle(Paint.Style.FILL);
        // Font size is scaled by minScreen so text keeps its size relative to the canvas.
        textPaint.setTextSize(textLayer.getFont().getSize() * minScreen);
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText(textLayer.getFont().isBold());

        textPaint.setStrikeThruText(textLayer.getFont().isStrikeLine());

        textPaint.setUnderlineText(textLayer.getFont().isUnderline());


        Spannable spannable = applyKerning();


        int widthI = (int) ((int) (getMaxLinePlusSpan(textLayer.getFinalText()) + getDefaultPadding()));

        int widthI2 = widthI;
        if (!isPathType && !getLayer().isScale()) {
            widthI2 = (int) Math.min(widthI,
                    canvasWidth * 0.9f);
        }

        // clipHorizontal is a fraction of canvas width and may be negative (setupBgType stores
        // negative values), so this can shrink the width below the text's own width.
        int widthI3 =
                (int) (widthI2 + canvasWidth * textLayer.getClipHorizontal());

        // Width of a single measured char, used when the computed width falls below 1 px.
        int widthChar = (int) textPaint.measureText(_u6dfu6e1u6e5u6e7u6e7._ۣۣۡ۠(encodedStrings, 671, 1, 1192));
        if (widthI3 < 1) {
            widthI3 = widthChar;
        }
        if (getCoutLine(textLayer.getFinalText()) > 1
                && widthI3 < widthI2) {
            widthI3 = widthI2;
        }

        if (textLayer.getFont().isItalic()) {
            textPaint.setTextSkewX(-0.2f);
        } else {
            textPaint.setTextSkewX(0f);
        }

        if (!isPathType()) {
            for (MSpannable mSpannable : getLayer().getmSpannable()) {
                // Span indices can be stale after the text changes; they are clamped to its length
                // because setSpan throws when a range runs past the end.
                if (mSpannable.getIndex_to() > getLayer().getFinalText().length()) {
                    mSpannable.setIndex_to(getLayer().getFinalText().length());
                }
                if (mSpannable.getIndex_from() > getLayer().getFinalText().length()) {
                    mSpannable.setIndex_from(getLayer().getFinalText().length());
                }
                // The index check keeps charAt inside the text, since a clamped start can equal
                // the length. Quran spans starting on a space are skipped entirely.
                if (mSpannable.isQuran() && (mSpannable.getIndex_from() < getLayer().getFinalText().length() && spannable.toString().charAt(mSpannable.getIndex_from()) == ' ')) {
                    continue;

                }

                // -3 marks "no colour" for both background and text colour; -1 marks "no relative
                // size".
                if (mSpannable.getColorBg() != -3) {
                    spannable.setSpan(new BackgroundColorSpan(mSpannable.getColorBg()),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                if (mSpannable.getFont() != null) {
                    spannable.setSpan(new CustomTypefaceSpan("",
                                    fontProvider.getTypeface(mSpannable.getFont(), mSpannable.getLangFont())),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                if (mSpannable.getSize() != -1) {
                    spannable.setSpan(new RelativeSizeSpan(mSpannable.getSize()),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                // An end-of-aya span takes the place of gradient and solid colour spans on the
                // same range.
                if (mSpannable.isEndIconQuran()) {
                    spannable.setSpan(new EndOfAyaSpan(mSpannable),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    if (mSpannable.getGradient() != null) {
                        GradientColorSpan colorSpan = new GradientColorSpan(mSpannable.getColorBg() != -3, mSpannable.getGradient(), mSpannable.getAngleGradient(), mSpannable.getIndex_from(), mSpannable.getIndex_to(), getLayer().getFinalText());
                        spannable.setSpan(colorSpan,
                                mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                    if (mSpannable.getColor() != -3) {

                        spannable.setSpan(new SolidColorSpan(mSpannable.getColor()),
                                mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (mSpannable.isUnderline()) {
                    spannable.setSpan(new UnderlineSpan(),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                if (mSpannable.isStrikeLine()) {
                    spannable.setSpan(new StrikethroughSpan(),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (mSpannable.isItalic() && mSpannable.isBold()) {

                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Bold-italic uses one combined style, so the separate italic span below must
                    // not be added too.
                    continue;

                } else if (mSpannable.isBold()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (mSpannable.isItalic()) {
                    spannable.setSpan(new StyleSpan(Typeface.ITALIC),
                            mSpannable.getIndex_from(), mSpannable.getIndex_to(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


            }


        }

        int padding = 0;

        if (textLayer.getFont().getAlignment() != Layout.Alignment.ALIGN_CENTER
                && textLayer.getFont().getBgText() != null) {
            // 4% of the uncapped width is kept aside for non-centred text with a background.
            padding = (int) ((int) (widthI) * 0.04f);
        }
        int paddingDelete = checkBgText(widthI3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sl = StaticLayout.Builder.obtain(spannable, 0, spannable.length(),
                            textPaint, (int) (widthI3 - padding - paddingDelete))
                    .setAlignment(textLayer.getFont().getAlignment())
                    .setLineSpacing(0, (float) (textLayer.getSpacingLine() / (float) 10))
                    .setIncludePad(true)
                    .build();
        } else {
            sl = new StaticLayout(spannable, textPaint, (int) (widthI3 - padding - paddingDelete),
                    textLayer.getFont().getAlignment(),
                    (float) (textLayer.getSpacingLine() / (float) 10),
                    0.0f, true);
        }


        float maxWidth = 0;


        for (int i = 0; i < sl.getLineCount(); i++) {
            maxWidth = Math.max(sl.getLineWidth(i), maxWidth);
        }
        // Stored as a fraction of canvas width: a widest line of 450 on 1000 gives 0.45.
        getLayer().setExactWidth(maxWidth / canvasWidth);

    }

    /**
     * Separators between lines are not counted, so offsets hold only for text with them removed.
     * Example: lines "ab", "cde", "f" and index 2 give (5, 6).
     */
    private Point getStartEndMaxLine(String[] linesText, int indexMaxLine) {
        int start = 0;
        int i = 0;
        for (; i < indexMaxLine; i++) {
            start = start + linesText[i].length();
        }
        int end = start;
        int end2 = end + linesText[i].length();
        return new Point(start, end2);
    }

    public float getMaxLineByLayout() {
        // Returns 0 until setupWidth has built a layout and paint.
        if (sl == null || textPaint == null) {
            return 0;
        }
        float max = sl.getLineWidth(0);

        for (int i = 1; i < sl.getLineCount(); i++) {
            max = Math.max(sl.getLineWidth(i), max);
        }

        return max;
    }

    public float getDefaultPadding(){
         // Padding is about 2.1% of canvas width, rounded: 1080 gives 23.
         return Math.round(canvasWidth * 0.021446628f);
    }

    public void setBitmapTexture(Bitmap bitmapTexture) {
        this.bitmapTexture = bitmapTexture;
    }

    /**
     * The previous texture is recycled before replacement, so nothing else may keep drawing it;
     * setBitmapTexture replaces without recycling.
     */
    public void changeTexture(Bitmap bitmapTexture) {
        if (this.bitmapTexture != null) {
            if (!this.bitmapTexture.isRecycled()) {
                this.bitmapTexture.recycle();
                this.bitmapTexture = null;
            }
        }
        this.bitmapTexture = bitmapTexture;
    }

    public void setupBgType() {
        int maxWidth = calculWidth(getLayer());
        int max = (int) (Math.max(canvasWidth, canvasHeight) * 0.27f);

        if (maxWidth > max) {
            float nbrmm = max * 10f;


            // Stores a negative clip that setupWidth multiplies by canvasWidth. Example: canvas
            // 1080x1920 gives max 518; a width of 1000 gives -1000 / 5180 = -0.193, about 208 px
            // narrower on a 1080 canvas.
            float maxClip = (-(maxWidth / nbrmm));
            getLayer().setClipHorizontal(maxClip);
        }

    }

    public int getSpannableHighlight(boolean isAutoColor) {
        if (getLayer().isEditAll()) {
            if (isAutoColor && getLayer().getIndexSpannableAll() == -1) {
                // Creates one span covering the whole text the first time; its index is taken as
                // the last in the list and remembered for later calls.
                addSpannable(0, getLayer().getFinalText().length());
                getLayer().setIndexSpannableAll(getmSpannable().size() - 1);
            }
            if (getLayer().getIndexSpannableAll() != -1) {
                return getLayer().getIndexSpannableAll();
            }


        } else {
            // Outside edit-all mode the first span flagged as playing wins; -1 means no span
            // applies.
            if(getLayer().getmSpannable().size() > 0) {
                for (int i = 0; i < getLayer().getmSpannable().size(); i++) {
                    if (getLayer().getmSpannable().get(i).isPlay()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    public void addColorHiglight(int color) {
        if (getLayer().isEditAll()) {

            for (MSpannable mSpannable : getLayer().getmSpannable()) {
                mSpannable.setColorBg(color);
            }


        } else {
            for (MSpannable mSpannable : getLayer().getmSpannable()) {
                if (mSpannable.isPlay()) {
                    mSpannable.setColorBg(color);
                }
            }
        }
    }


    /**
     * Without spans the angle is kept on the layer; in edit-all mode it goes to the remembered
     * whole-text span if there is one, else to the layer.
     */
    public void addAngle(int angle) {
        if(getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setAngleGradient(angle);
                } else {
                    getLayer().setAngleGradient(angle);
                }
            } else {

                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setAngleGradient(angle);
                    }
                }


            }
        }else{
            getLayer().setAngleGradient(angle);
        }
    }

    public void setupText() {
        try {
            setSetupText(true);

            // Scaled layers skip the 90% canvas cap in setupWidth, so later layouts keep the width
            // the new line breaks were made for.
            getLayer().setScale(true);
            String text = getLayer().getText();
            if (text != null) {
                int coutline = getCoutLine(text);
                if (sl != null) {
                    // Differing counts mean the layout wrapped lines itself; its breaks are then
                    // written back into the text as explicit separators. The previous text is kept
                    // in lastText so deleteLine can restore it.
                    if (sl.getLineCount() != coutline) {
                        getLayer().setLastText(text);
                        // The line offsets below come from the laid-out text, so the text is first
                        // replaced with the form derived from the final text before substring()
                        // uses those offsets.
                        getLayer().setText(getText(getLayer().getFinalText()));
                        StringBuilder text2 = new StringBuilder();

                        for (int i = 0; i < sl.getLineCount(); i++) {
                            int lineStart = sl.getLineStart(i);
                            int lineEnd = sl.getLineEnd(i);
                            String linetext = getLayer().getText().substring(lineStart, lineEnd).trim();
                            text2.append(linetext);
                            if(i != sl.getLineCount() - 1) {
                                text2.append(_u6dfu6e1u6e6u6e7u6e8._ۣۣ۟ۢۡ(encodedStrings, 670, 1, 1581));
                            }
                        }
                        getLayer().setText(text2.toString());

                    }
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same rewrite as setupText but without scaling the layer or catching exceptions.
     */
    public void setupLine() {

        getLayer().setSetupLine(true);
        String text = getLayer().getText();
        if (text != null) {
            int coutline = getCoutLine(text);
            if (sl != null) {
                if (sl.getLineCount() != coutline) {
                    getLayer().setLastText(text);
                    getLayer().setText(getText(getLayer().getFinalText()));
                    StringBuilder text2 = new StringBuilder();

                    for (int i = 0; i < sl.getLineCount(); i++) {
                        int lineStart = sl.getLineStart(i);
                        int lineEnd = sl.getLineEnd(i);
                        String linetext = getLayer().getText().substring(lineStart, lineEnd).trim();
                        text2.append(linetext);
                        if(i != sl.getLineCount() - 1) {
                            text2.append(_u6e8u6e8u6e0u6e1._۟ۦۦ۠۟(encodedStrings, 669, 1, 2984));
                        }
                    }
                    getLayer().setText(text2.toString());

                }


            }
        }
    }
    private String removeLastIconQuran(String line) {
        String iconEnd = _u6dfu6e7u6e5u6e8u6e7._ۣ۟۠ۢ۟(encodedStrings, 319, 1, 1690);
        String iconEnd2 = u6e5u6e8u6e8u6e3._۟ۦ۟۟ۦ(encodedStrings, 320, 1, 1764);
        StringBuilder sb = new StringBuilder();
        // The font is taken from the first span only, and only when the layer reports at least one
        // Quran span.
        String font = getLayer().getSpannableQuranSize() > 0 ? getLayer().getmSpannable().get(0).getFont() : null;
        String innerSeparator = ColorViewStrings2.decodeString(encodedStrings, 321, 1, 2103);

        String outerSeparator = _u6dfu6e1u6e8u6dfu6e4._ۤۡۢۧ(encodedStrings, 322, 1, 1859);
        if (font != null && (font.equals(_u6e4u6dfu6e8u6e3._۟ۤۡۦۦ(encodedStrings, 323, 6, 2986)) || (getLayer().getmSpannable().get(0).getEndIconType() == null && font.equals(HexXorStringHelper.decodeString(encodedStrings, 329, 6, 778))))) {
            String[] oldLines = line.split(outerSeparator);
            for (int x = 0; x < oldLines.length; x++) {
                String line2 = oldLines[x];
                String[] words = line2.split(innerSeparator);

                for (int i = 0; i < words.length; i++) {
                    String word = words[i];
                    // Only tokens shorter than 4 chars are converted; an empty token makes charAt
                    // throw, which is caught and the token kept as is. Example: a single char
                    // 64520 becomes "9".
                    if (word.length() < 4) {
                        try {
                            char codeOld = word.charAt(0);
                            // a single glyph in this range is replaced by its offset as a number
                            if (codeOld > 64511 && codeOld < 64797) {
                                word = "" + (codeOld - 64511);


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    sb.append(word);
                    if (i < words.length - 1) {
                        sb.append(innerSeparator);
                    }
                }
                if (x < oldLines.length - 1) {
                    sb.append(outerSeparator);
                }
            }
        } else if (font != null && getLayer().getmSpannable().get(0).getEndIconType() != null) {
            sb.append(line.replace(_u6dfu6dfu6e2u6e3u6e0._ۣۣ۟ۨ۠(encodedStrings, 335, 2, 2846), ""));
        } else if (font != null && (font.equals(_u6e0u6e3u6e5u6e7._ۨۤۥۤ(encodedStrings, 337, 5, 2503)) || font.equals(_u6dfu6e1u6e0u6e7u6df._۟ۦۧ۠ۨ(encodedStrings, 342, 7, 1060)))) {
            sb.append(line.replace(_u6dfu6dfu6e5u6e7u6df._۟ۢ۟۟ۤ(encodedStrings, 349, 2, 417), ""));
        } else if (font != null && (font.equals(_u6dfu6e2u6e7u6e4u6e4._۟ۦۨ۠ۥ(encodedStrings, 352, 9, 1583)) || font.equals(FontModelConfig.decodeString(encodedStrings, 361, 12, 2644)))) {
            sb.append(line.replace(u6e5u6e3u6e4u6e4._ۤ۟ۦ۠(encodedStrings, 351, 1, 2251), ""));
        } else if (font != null && (font.equals(u6e5u6dfu6e2u6e6._۟ۦۨۨۧ(encodedStrings, 373, 15, 1791)) || font.equals(_u6dfu6e3u6e3u6e1u6e2._۟ۤۥۤۨ(encodedStrings, 388, 4, 1364)))) {
            sb.append(line.replace(u6e5u6e3u6e4u6e4._ۤ۟ۦ۠(encodedStrings, 351, 1, 2251), ""));
        } else if (font != null && font.equals(_u6e8u6e5u6e2u6e1._۠۟ۤۤ(encodedStrings, 392, 9, 728))) {
            String[] oldLines = line.split(outerSeparator);
            for (int x = 0; x < oldLines.length; x++) {
                String line2 = oldLines[x];
                String[] words = line2.split(innerSeparator);

                for (int i = 0; i < words.length; i++) {
                    String word = words[i];
                    // Only tokens shorter than 7 chars lose the end icons; iconEnd2 is removed
                    // before iconEnd.
                    if (word.length() < 7) {
                        try {
                            if (word.contains(iconEnd2)) {
                                word = word.replace(iconEnd2, "");
                            }
                            if (word.contains(iconEnd)) {
                                word = word.replace(iconEnd, "");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    sb.append(word);
                    if (i < words.length - 1) {
                        sb.append(innerSeparator);
                    }
                }
                if (x < oldLines.length - 1) {
                    sb.append(outerSeparator);
                }
            }
        }
        // If no font branch matches, including when there is no Quran span, nothing is appended
        // and the result is an empty string, not the input line.
        return sb.toString().trim();
    }
}
