package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e4u6e1u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e1u6e1u6e3u6e0;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6e3u6e4;
import com.google.gson.internal.sql._u6dfu6e0u6e7u6e2u6e0;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.internal.jdk8._u6dfu6e0u6e4u6e8u6e7;

/**
 * A text entity on the timeline. It owns its rendered bitmap, the cached shadow mask and the
 * texture bitmap. Style edits go either to the selected spans or to the layer's base font.
 */
public class TextEntityTimeLine extends MotionEntity {


    private final FontProvider fontProvider;


    private TextPaint paintOutline;
    private TextPaint textPaint;

    private Drawable drawableTexture = null;
    private Bitmap bitmap ;
    private Bitmap bitmapTexture =null;
    private Bitmap layer_shadow;
    private boolean isHaveBg;



    public void addDrawable(Drawable drawable){
        this.drawableTexture = drawable;
    }

    public TextEntityTimeLine duplicate() {

        Bitmap b = null;
        if (getBitmap() != null) {
            // The bitmap is copied so that the duplicate owns its own pixels. release and clear
            // recycle the bitmap, and a shared one would be destroyed in the other entity too.
            b = getBitmap().copy(getBitmap().getConfig(), true);
        }
        TextLayer textLayer = getLayer().duplicate();


        TextEntityTimeLine textEntity;
        if (b == null) {
            textEntity = new TextEntityTimeLine(textLayer, getCanvasWidth(), getCanvasHeight(), fontProvider);
        } else {
            textEntity = new TextEntityTimeLine(textLayer, getCanvasWidth(), getCanvasHeight(), fontProvider, b);
        }
        // The texture drawable is passed by reference. The texture bitmap below is copied for the
        // same ownership reason as the main bitmap.
        textEntity.addDrawable(drawableTexture);
        textEntity.getLayer().setUriParent(getLayer().getUri());
        textLayer.setTexture(getLayer().getTexture());
        textEntity.setBitmapTexture(getBitmapTexture()!=null? getBitmapTexture().copy(getBitmapTexture().getConfig(), true):null);
        // This discards the copied bitmap and redraws from the duplicated layer, so the copy has
        // to be fully set up before this call.
        textEntity.updateEntity();
        return textEntity;
    }

    public List<MSpannable> getCopySpannable() {
        List<MSpannable> mSpannable = new ArrayList<>();
        for (MSpannable mSpannable1 : getLayer().getmSpannable()) {
            mSpannable.add(mSpannable1.duplicate());
        }
        return mSpannable;
    }


    public List<MSpannable> getmSpannable() {
        return getLayer().getmSpannable();
    }

    public Point getIndexSelected() {
        // The selection is the range of the last span. With no spans it covers the whole text from
        // 0 to its length.
        if (getLayer().getmSpannable().size() > 0) {
            return new Point(getLayer().getmSpannable().get(getLayer().getmSpannable().size() - 1).getIndex_from(), getLayer().getmSpannable().get(getLayer().getmSpannable().size() - 1).getIndex_to());
        }
        return new Point(0, getLayer().getText().length());
    }

    // Width of a line, corrected for spans inside it that use their own size and font
    private int calculSpanLine(String[] strings, int line)  {

        float wLine = textPaint.measureText(strings[line]);

        try {

            Point p = getStartEndMaxLine(strings,line);

            for (MSpannable mSpannable : getLayer().getmSpannable()) {
                // Only spans that lie wholly inside this line's range [p.x, p.y] adjust the width.
                // A span that crosses a line break is measured at the base size.
                if (mSpannable.getIndex_to() <= p.y && mSpannable.getIndex_from() >= p.x) {
                    // A size of -1 means the span uses the layer size, so its width is already
                    // counted in the plain measurement.
                    if (mSpannable.getSize() != -1) {
                        String content = getLayer().getFinalText().substring(mSpannable.getIndex_from(), mSpannable.getIndex_to());
                        float size = textPaint.getTextSize();
                        Typeface typefaceDefault = textPaint.getTypeface();
                        float widthText = textPaint.measureText(content);

                        if (mSpannable.getFont() != null) {
                                // If the span's font can't be loaded, the span is measured with
                                // the current typeface and only its size changes.
                                try {
                                    textPaint.setTypeface(fontProvider.getTypeface(mSpannable.getFont(), mSpannable.getLangFont()));
                                } catch (Exception ex) {

                                }
                        }
                        // Text size for a span is minScreen × span size × layer font size, and a
                        // span's size is a multiple of the font size. For example, with minScreen
                        // 1080, font size 0.05 and span size 1.5, the span is measured at 81 px
                        // instead of 54 px.
                        textPaint.setTextSize(minScreen * mSpannable.getSize() * getLayer().getFont().getSize());
                        // The line width grows by the difference between the span measured at its
                        // own size and at the base size. If the span measures 40 px at the base
                        // size and 60 px at its own size, the line gets 20 px wider.
                        wLine += (textPaint.measureText(content) - widthText);
                        // Size and typeface are put back after each span so that the next span and
                        // later measurements start from the layer's base paint.
                        textPaint.setTextSize(size);
                        textPaint.setTypeface(typefaceDefault);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return Math.round(wLine);
    }

    @Override
    public TextLayer getLayer() {
        return (TextLayer) layer;
    }


    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void drawContent(Canvas canvas, Paint paint) {

        if (bitmap != null) {

            // The shadow is drawn before the text bitmap so that it sits underneath it.
            if (getLayer().getOuter_shadow() != null && isHaveBg && paint != null && !isOnProgress()) {
                if (layer_shadow == null) {
                    // The alpha mask is made once and cached. extractAlpha gives an alpha-only
                    // bitmap, so the drawn shadow takes the paint colour set below.
                    layer_shadow = bitmap.extractAlpha();
                }
                paint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                // The blur radius scales with the bitmap width. A shadow width of 0.02 on a 500 px
                // bitmap gives a 10 px blur. Android requires the radius to be greater than zero.
                paint.setMaskFilter(new BlurMaskFilter(getLayer().getOuter_shadow().getWidth() * bitmap.getWidth(), BlurMaskFilter.Blur.NORMAL));
                canvas.drawBitmap(layer_shadow, matrix, paint);
                // The mask filter is removed so that the same paint draws the text bitmap sharply.
                paint.setMaskFilter(null);
            } else {
                // The cached mask is freed whenever the shadow isn't drawn: no outer shadow, no
                // background, a null paint, or while progress is running.
                if (layer_shadow != null) {
                    if (!layer_shadow.isRecycled()) {
                        layer_shadow.recycle();
                    }
                    layer_shadow = null;
                }
            }

            canvas.drawBitmap(bitmap, matrix, paint);

        }
    }

    @Override
    public int getWidth() {
        // With no bitmap, width and height are 0.
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    public void updateEntity(){
        try {
            // The old bitmap is recycled before the rebuild so that old and new aren't held in
            // memory together.
            clear();
            updateEntity(false);
        }catch (OutOfMemoryError ex){
            Log.e(_u6dfu6e0u6e4u6e8u6e7._ۧۥۨۤ(encodedStrings, 672, 16, 1718),
                    _u6dfu6dfu6e3u6e4._۟ۤۡۦۡ(encodedStrings, 688, 12, 343));
        }
    }

    @Override
    public void release() {
        if (bitmap != null){
            if(!bitmap.isRecycled()){
                bitmap.recycle();
                bitmap = null;
            }
        }
        if (layer_shadow != null){
            if(!layer_shadow.isRecycled()){
                layer_shadow.recycle();
                layer_shadow = null;
            }
        }
        bitmapTexture=null;
        drawableTexture=null;
        // After release the paints are null, so the entity can no longer measure or redraw its
        // text.
        textPaint = null;
        paintOutline = null;
    }

    public void clear() {
        if (bitmap != null){
            if(!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // The field is cleared even when the bitmap was already recycled, so later null checks
            // treat it as gone.
            bitmap = null;
        }
    }

    public void updateIndexTo(){
        if (getLayer().getmSpannable().size() > 0 && getLayer().getmSpannable().get(getLayer().getmSpannable().size() - 1).getIndex_to()
                > getLayer().getText().length()) {
            // When the text gets shorter, the last span's end is clamped to the new length so that
            // substring calls on it stay in range.
            getLayer().getmSpannable().get(getLayer().getmSpannable().size() - 1).setIndex_to(getLayer().getText().length());
        }
    }


    private void clearTexture(){
        if(bitmapTexture != null){
            if (!bitmapTexture.isRecycled()) {
                bitmapTexture.recycle();
                bitmapTexture = null;
            }
        }
        getLayer().setUri(null);
        getLayer().setTexture(-1);
        drawableTexture =null;
    }


    public void addColor(Context context,String color) {
        // A solid colour replaces any texture. Texture -1 and a null uri mean that no texture is
        // set.
        clearTexture();
        if (getLayer().getmSpannable().size() > 0) {

            // Style edits follow one routing. With spans in edit-all mode, the change goes to the
            // span at getIndexSpannableAll; if that index is -1 it goes to the layer font. Outside
            // edit-all mode it goes to every span with isPlay set. With no spans it goes to the
            // layer font.
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setColor(Color.parseColor(color));
                    // The Quran colour preference is saved for every colour except the three
                    // listed values.
                    if (getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isQuran() && !color.equals(_u6dfu6e1u6e1u6e3u6e0._۟۠۠ۨۥ(encodedStrings, 498, 9, 1468)) &&
                            !color.equals(_u6dfu6e0u6e7u6e2u6e0._ۤۨۧ۟(encodedStrings, 491, 7, 1098)) &&
                            !color.equals(_u6dfu6e4u6e1u6e3._۠ۦ۟۟(encodedStrings, 484, 7, 2455))) {
                        ActPreferences.setColorQuran(context, color);
                    }
                } else {
                    if (getLayer().isQuran() && !color.equals(_u6dfu6e1u6e1u6e3u6e0._۟۠۠ۨۥ(encodedStrings, 498, 9, 1468)) &&
                            !color.equals(_u6dfu6e0u6e7u6e2u6e0._ۤۨۧ۟(encodedStrings, 491, 7, 1098)) &&
                            !color.equals(_u6dfu6e4u6e1u6e3._۠ۦ۟۟(encodedStrings, 484, 7, 2455))) {
                        ActPreferences.setColorQuran(context, color);
                    }
                    getLayer().getFont().setColor(color);
                }
            } else {
                // The colour is parsed once, before the loop. Color.parseColor throws
                // IllegalArgumentException for an unknown colour string, and nothing here catches
                // it.
                int parseColor = Color.parseColor(color);
                boolean quran = false;
                for (MSpannable m : getLayer().getmSpannable()) {
                    if (m.isPlay()) {
                        if (!quran) {
                            // After one playing span that ends with the Quran icon is found, the
                            // flag stays true, and the icon colour preference is saved once after
                            // the loop.
                            quran = m.isEndIconQuran();
                        }
                        m.setColor(parseColor);
                    }
                }
                if (quran) {
                    ActPreferences.setColorIcon(context, color);
                }
            }

        } else {
            if (getLayer().isQuran() && !color.equals(_u6dfu6e1u6e1u6e3u6e0._۟۠۠ۨۥ(encodedStrings, 498, 9, 1468)) &&
                    !color.equals(_u6dfu6e0u6e7u6e2u6e0._ۤۨۧ۟(encodedStrings, 491, 7, 1098)) &&
                    !color.equals(_u6dfu6e4u6e1u6e3._۠ۦ۟۟(encodedStrings, 484, 7, 2455))) {
                ActPreferences.setColorQuran(context, color);
            }
            getLayer().getFont().setColor(color);
        }
    }

    public void addColor(Context context,Gradient gradient) {
        clearTexture();
        if (getLayer().getmSpannable().size() > 0) {

            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setGradient(gradient);
                    if (getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isQuran()) {
                        ActPreferences.setColorQuran(context, gradient);
                    }
                } else {
                    if (getLayer().isQuran()) {
                        ActPreferences.setColorQuran(context, gradient);
                    }
                    getLayer().getFont().setGradient(gradient);
                }
            } else {
                boolean quran = false;
                for (MSpannable m : getLayer().getmSpannable()) {
                    if (m.isPlay()) {
                        if (!quran) {
                            quran = m.isEndIconQuran();
                        }
                        m.setGradient(gradient);
                    }
                }
                if (quran) {
                    ActPreferences.setColorIcon(context, gradient);
                }
            }

        } else {
            if (getLayer().isQuran()) {
                ActPreferences.setColorQuran(context, gradient);
            }
            getLayer().getFont().setGradient(gradient);
        }

    }

    public int getColor() {
        // -3 marks "no span colour found". When nothing sets it, the first colour of the layer
        // font's gradient is used.
        int color = -3;
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    color = getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).getColor();
                }
            } else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    // The first playing span that has a colour of its own gives the result. Spans
                    // still at -3 are skipped.
                    if (mSpannable.isPlay() && mSpannable.getColor() != -3) {
                        color = mSpannable.getColor();
                        break;
                    }
                }
            }
        }

        if (color == -3) {
            color = Color.parseColor(getLayer().getFont().getGradient().getFirstColor());
        }

        return color;
    }


    public Gradient getGradientColor() {
        if (getLayer().getmSpannable().size() > 0) {
            // The last span's single colour becomes a flat gradient by using it for both stops.
            String color = Utils.getHexColor(getLayer().getmSpannable().get(getLayer().getmSpannable().size() - 1).getColor());
            return new Gradient(color, color);
        }

        return getLayer().getFont().getGradient();
    }

    public void addSize(float size) {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    // Span sizes are stored relative to the font size. A requested 0.075 with font
                    // size 0.05 stores 1.5. A font size of 0 makes the float result infinite or
                    // NaN.
                    size = size / getLayer().getFont().getSize();
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setSize(size);
                } else {
                    getLayer().getFont().setSize(size);
                }
            }  else {
                size = size / getLayer().getFont().getSize();
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setSize(size);
                    }
                }
            }
        } else {
            getLayer().getFont().setSize(size);
        }
    }

    public float getSize() {
        try {
            if (getLayer().getmSpannable().size() > 0) {
                if (getLayer().isEditAll()) {
                    if (getLayer().getIndexSpannableAll() != -1) {
                        // A span size of -1 means none is set. In that case this falls through to
                        // the layer font size.
                        if (getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).getSize() != -1) {
                            return (getLayer().getFont().getSize() * getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).getSize());
                        }
                    } else {
                        return getLayer().getFont().getSize();
                    }
                }  else {
                    for (MSpannable mSpannable : getLayer().getmSpannable()) {
                        if (mSpannable.isPlay() && mSpannable.getSize() != -1) {
                            // The stored relative size is multiplied back to an absolute size.
                            // Font size 0.05 × 1.5 gives 0.075.
                            return (getLayer().getFont().getSize() * mSpannable.getSize());
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return getLayer().getFont().getSize();
    }

    public void addFont(String font, String lang) {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setFont(font, lang);
                } else {
                    getLayer().getFont().setTypeface(font, lang);
                }
            }  else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setFont(font, lang);
                    }
                }
            }
        } else {
            getLayer().getFont().setTypeface(font, lang);
        }
    }

    public void addBold(boolean isBold) {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().isEditAll()) {
                    if (getLayer().getIndexSpannableAll() != -1) {
                        getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setBold(isBold);
                    } else {
                        getLayer().getFont().setBold(isBold);
                    }
                }
            }  else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setBold(isBold);
                    }
                }
            }
        } else {
            getLayer().getFont().setBold(isBold);
        }
    }


    public void addItalic(boolean isItalic) {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setItalic(isItalic);
                } else {
                    getLayer().getFont().setItalic(isItalic);
                }
            }  else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setItalic(isItalic);
                    }
                }
            }
        } else {
            getLayer().getFont().setItalic(isItalic);
        }
    }

    public void addUnderline(boolean isUnderline) {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setUnderline(isUnderline);
                } else {
                    getLayer().getFont().setUnderline(isUnderline);
                }
            }  else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setUnderline(isUnderline);
                    }
                }
            }
        } else {
            getLayer().getFont().setUnderline(isUnderline);
        }
    }
    public void addStrikeLine(boolean isUnderline) {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).setStrikeLine(isUnderline);
                } else {
                    getLayer().getFont().setStrikeLine(isUnderline);
                }
            }  else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        mSpannable.setStrikeLine(isUnderline);
                    }
                }
            }
        } else {
            getLayer().getFont().setStrikeLine(isUnderline);
        }
    }

    public String getFont() {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    String f = getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).getFont();
                    // A span without its own font gives the layer font's typeface.
                    if (f != null) {
                        return f;
                    }
                }
            } else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay() && mSpannable.getFont() != null) {
                        return mSpannable.getFont();
                    }
                }
            }
        }

        return getLayer().getFont().getTypeface();
    }

    public boolean isBold() {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    return getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isBold();
                }
            } else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    // The first playing span decides, even if later playing spans differ.
                    if (mSpannable.isPlay()) {
                        return mSpannable.isBold();
                    }
                }
            }
        }

        return getLayer().getFont().isBold();
    }

    public boolean isStrikeLine() {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    return getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isStrikeLine();
                }
            } else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        return mSpannable.isStrikeLine();
                    }
                }
            }
        }

        return getLayer().getFont().isStrikeLine();
    }
    public boolean isItalic() {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    return getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isItalic();
                }
            } else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        return mSpannable.isItalic();
                    }
                }
            }
        }

        return getLayer().getFont().isItalic();
    }

    public boolean isUnderline() {
        if (getLayer().getmSpannable().size() > 0) {
            if (getLayer().isEditAll()) {
                if (getLayer().getIndexSpannableAll() != -1) {
                    return getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isUnderline();
                }
            } else {
                for (MSpannable mSpannable : getLayer().getmSpannable()) {
                    if (mSpannable.isPlay()) {
                        return mSpannable.isUnderline();
                    }
                }
            }
        }

        return getLayer().getFont().isUnderline();
    }

    public boolean isPathType() {
        // Path text is active only with a path model whose value is above 0.
        return getLayer().getFont().getPathTextModel() != null && getLayer().getFont().getPathTextModel().getValue() > 0;
    }
}
