package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Pair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e5u6e4u6e1u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.scheme._u6dfu6e6u6e8u6dfu6e2;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6e8u6e4u6e0u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.codehaus.mojo.animal_sniffer._u6e1u6e1u6e6u6e4;
import com.google.gson.annotations.u6e5u6e8u6e2u6e6;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TachkilColorFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModelAlt;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FloodFillNotTachkil;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.intrinsics._u6e4u6e1u6e8u6e1;
import top.defaults.colorpicker._u6e4u6e4u6e8u6df;

public class TextEntityTimeLine extends MotionEntity {
    private final Bitmap.Config mConfig;

    private TextPaint textPaint;

    /**
     * Acts only when the layer has at least one spannable; with none, text and icon stay
     * unchanged.
     */
    public void editIconQuran(String newIcon, Gradient gradient1, Gradient gradient) {
        if (getLayer().getmSpannable() != null && getLayer().getmSpannable().size() > 0) {
            String iconForRoundStart = _u6e4u6e4u6e8u6df._ۣۨۤ(encodedStrings, 575, 16, 1748);
            String iconForUnroundStart = EncodedStringDecoderModelAlt.decode(encodedStrings, 591, 18, 2921);
            String iconForOthers = _u6dfu6e6u6e8u6dfu6e2._ۨۡۨ(encodedStrings, 655, 14, 2960);
            // Map the chosen icon to its end icon type and the icon text that is inserted
            EndIconType endIconType;
            if (newIcon.equals(_u6e8u6e4u6e0u6e3._۠ۨ۠ۦ(encodedStrings, 641, 14, 3103))) {
                endIconType = EndIconType.CIRCLE_OUTLINE;
                newIcon = iconForOthers;
            } else if (newIcon.equals(iconForUnroundStart)) {
                endIconType = EndIconType.UNROUND_START_fill;
                newIcon = iconForUnroundStart;
            } else if (newIcon.equals(_u6e4u6e1u6e8u6e1._۟ۦۤۧۤ(encodedStrings, 629, 12, 3177))) {
                endIconType = EndIconType.RECT_OUTLINE;
                newIcon = iconForOthers;
            } else if (newIcon.equals(iconForRoundStart)) {
                endIconType = EndIconType.ROUND_START_fill;
                newIcon = iconForRoundStart;
            } else if (newIcon.equals(u6e5u6e4u6e1u6df.ۥۦۨ(encodedStrings, 625, 4, 490))) {
                endIconType = EndIconType.RECT;
                newIcon = iconForOthers;
            } else if (newIcon.equals(u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 615, 10, 1775))) {
                endIconType = EndIconType.RECT_ROUND;
                newIcon = iconForOthers;
            } else if (newIcon.equals(_u6e1u6e1u6e6u6e4._ۣ۟۠ۢۦ(encodedStrings, 609, 6, 611))) {
                endIconType = EndIconType.CIRCLE;
                newIcon = iconForOthers;
            } else {
                // An unmatched icon is inserted as passed, with a null end icon type.
                endIconType = null;
            }
            // The previous icon is removed before the new one is added, so repeated edits never
            // stack icons.
            getLayer().setText(removeLastIconQuran(getLayer().getText()));
            getLayer().setText(addIconQuran(getLayer().getText(), newIcon, endIconType, gradient1, gradient));
            setfinalText();
            // Last text is saved only after the final text is rebuilt, so both hold the same icon.
            getLayer().setLastText(getLayer().getText());
            // -1 means no whole-text span. Otherwise the last spannable becomes that span and is
            // stretched to the new text length, so it also covers the added icon.
            if (getLayer().getIndexSpannableAll() != -1) {
                getLayer().setIndexSpannableAll(getLayer().getmSpannable().size() - 1);
                getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setIndex_to(getLayer().getText().length());
            }
        }
    }

    /**
     * True as soon as one character of the final text is missing from arabicV. Empty text gives
     * false.
     */
    public boolean isHaveTachkil() {
        for (int i = 0; i < getLayer().getFinalText().length(); i++) {
            if (!TachkilColorFragment.arabicV.contains(getLayer().getFinalText().substring(i, i + 1)))
                return true;
        }
        return false;
    }

    public Pair<List<Bitmap>, List<PartBitmapTachkil>> getPartBitmaps() {
        List<Bitmap> mapList = new ArrayList<>();
        BgText bg = null;
        Outline outline = null;
        // Background and outline are removed for the render, so the flood fill sees only glyph
        // pixels. They are restored right after.
        if (getLayer().getFont().getBgText() != null
                || (getLayer().getFont().getOutline() != null && getLayer().getFont().getOutline().getWidth() > 0)) {
            bg = getLayer().getFont().getBgText();
            outline = getLayer().getFont().getOutline();
            getLayer().getFont().setBgText(null);
            getLayer().getFont().setOutline(null);
            updateEntity();
        }
        Bitmap bitmap = getBitmap();
        Pair<List<Path>, List<PartBitmapTachkil>> paints = FloodFillNotTachkil.floodFillAllPoint(bitmap);
        // The same values are put back, including a zero-width outline that was cleared along with
        // a background.
        if (bg != null || outline != null) {
            getLayer().getFont().setBgText(bg);
            getLayer().getFont().setOutline(outline);
        }
        for (Path p : paints.first) {
            RectF rectF = new RectF();
            p.computeBounds(rectF, true);
            int left = Math.round(rectF.left);
            int top = Math.round(rectF.top);
            // Bounds are rounded, and width and height kept at least 1, because
            // Bitmap.createBitmap rejects a zero size.
            int width = Math.max(1, Math.round(rectF.width()));
            int height = Math.max(1, Math.round(rectF.height()));
            mapList.add(Bitmap.createBitmap(bitmap, left, top, width, height));
        }
        // Each cropped bitmap has the index of its path. The part list is passed on unchanged.
        return new Pair<>(mapList, paints.second);
    }

    private Bitmap getBitmapIslamic() {
        // The size follows the smaller screen side: minScreen 1000 gives about 258.7 px.
        textPaint.setTextSize(minScreen * 0.25871268f);
        // No shader and plain black, so the bitmap holds only glyph shapes.
        textPaint.setShader(null);
        textPaint.setColor(Color.BLACK);
        // The width is the measured single-line width of the final text.
        int widthLayout = Math.round(textPaint.measureText(getLayer().getFinalText()));
        SpannableString spannableString = new SpannableString(getLayer().getFinalText());
        StaticLayout textLayout;
        if (Build.VERSION.SDK_INT >= 23) {
            // spacingLine is a tenth-based multiplier: 12 gives 1.2 line spacing.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannableString, 0, spannableString.length(), textPaint, widthLayout)
                    .setAlignment(getLayer().getFont().getAlignment())
                    .setLineSpacing(0, getLayer().getSpacingLine() / 10f)
                    .setIncludePad(false);
            textLayout = builder.build();
        } else {
            // Before API 23 the constructor takes the same multiplier, no extra spacing and no
            // padding.
            textLayout = new StaticLayout(spannableString,
                    textPaint,
                    widthLayout,
                    getLayer().getFont().getAlignment(),
                    getLayer().getSpacingLine() / 10f,
                    0f,
                    false);
        }
        Bitmap b = Bitmap.createBitmap(widthLayout, textLayout.getHeight(), mConfig);
        Canvas canvas = new Canvas(b);
        textLayout.draw(canvas);
        return b;
    }
}
