package zendenex.asaloun.quranvideoediting.entitytimeline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Pair;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e0u6e1u6e7u6e5;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e8u6e0u6e5;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e6u6e5;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e5u6e0u6e5u6e0;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e1u6e5u6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e5u6dfu6e2u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e6u6e7u6e4u6e4;

import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.CharCodeDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PathTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PathTextModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.HexXorDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings2;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.jdk8._u6dfu6e4u6e5u6e1u6e3;
import kotlin.coroutines._u6dfu6dfu6e0u6e6u6e2;
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0;
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2;

import kotlinx.coroutines.flow.u6e6u6e1u6e2u6e4;

import top.defaults.colorpicker._u6e3u6e8u6e8u6df;

/**
 * A MotionEntity that draws its layer's text on shaped paths and rewrites short verse numbers into
 * marker spans.
 */
public class TextEntityTimeLine extends MotionEntity {

    private Paint mPaintBrush;
    private TextPaint textPaint;
    private StaticLayout sl;

    /**
     * SRC_IN keeps only the part of the brush that falls on pixels already drawn, taking their
     * alpha, so the brush recolours existing content.
     */
    private void setupPaintBrush() {
        mPaintBrush = new Paint();
        mPaintBrush.setAntiAlias(true);
        mPaintBrush.setStyle(Paint.Style.FILL);
        mPaintBrush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * Draws the layer's final text along a path picked by the font's PathTextModel. The path is
     * built in canvas pixels.
     */
    private void drawPathText(Canvas canvas, TextPaint paint) {
        /**
         * Create path
         */
        String text = getLayer().getFinalText();
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        // For a 1080 px wide canvas the margin is 32.4 px.
        float margin = w * 0.03f;
        PathTextModel pathTextModel = getLayer().getFont().getPathTextModel();

        Path path = new Path();

        /**
         * Create Path
         */
        if (pathTextModel.getType() == PathTextType.WAVE) {
            /**
             * WAVE
             */

            float range = pathTextModel.getValue(); // 1 == max(width, height)
            // range scales the wave length by the larger canvas side. With 1080 x 1920 and range
            // 0.5, one wave is 960 px wide. The result must be at least 1 px or x never advances.
            int pathWidth = (int) (Math.max(w, h) * range);
            float amplitude = h * 0.4f;
            float halfPathWidth = pathWidth / 2.0f;

            path.moveTo(margin, amplitude);
            // One iteration per wave from -pathWidth to w + pathWidth. With w = 1080 and pathWidth
            // = 960 that is 4 iterations, 3840 px of path starting at margin, so text longer than
            // the canvas still has room.
            for (int x = -pathWidth; x <= w + pathWidth; x += pathWidth) {
                // Relative quads: one crest up by amplitude and one back down, each half a wave
                // wide, ending at the start height.
                path.rQuadTo(halfPathWidth / 2, -amplitude, halfPathWidth, 0);
                path.rQuadTo(halfPathWidth / 2, +amplitude, halfPathWidth, 0);
            }
        } else {
            try {
                // Pops a save made before this call. Canvas.restore throws IllegalStateException
                // when there is nothing to restore, and the catch keeps drawing going.
                canvas.restore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            /**
             * Create Path
             */
            if (pathTextModel.getType().getV() == 0) {
                /**
                 * Circle In/ Out
                 */
                float radius = h * 0.30f;
                if (pathTextModel.getType() == PathTextType.CIRCLE_IN) {
                    // The direction decides which side of the circle the glyphs stand on: CCW puts
                    // them inside, CW outside. The radius is 30% of the height, 576 px at h =
                    // 1920.
                    path.addCircle(w * 0.5f, h * 0.5f, radius, Path.Direction.CCW);
                }
                if (pathTextModel.getType() == PathTextType.CIRCLE_ON) {
                    path.addCircle(w * 0.5f, h * 0.5f, radius, Path.Direction.CW);
                }
            }

            if (pathTextModel.getType().getV() == 2) {
                /**
                 * Arc Top/ Bottom
                 */
                if (pathTextModel.getType() == PathTextType.ARC_TOP) {
                    // min
                    float distance_min = Math.abs(sl.getHeight() - h);
                    // This simplifies to h / 2 - |layoutHeight - h|. With h = 1920 and layout
                    // height 400 the control points sit at -560, above the canvas, which lifts the
                    // arc.
                    float y_pos_min = ((h + sl.getHeight()) * 0.5f) - sl.getHeight() * 0.5f - distance_min;

                    // max
                    float distance_max = Math.abs(sl.getHeight() - h);
                    float y_pos_max = ((h + sl.getHeight()) * 0.5f) - sl.getHeight() * 0.5f + distance_max;
                    // Clamped so the arc ends no lower than the bottom edge. The same example
                    // gives min(2480, 1920) = 1920.
                    y_pos_max = Math.min(y_pos_max, h);

                    float center_x = w * 0.5f;
                    float center_width = textPaint.measureText(text) * 0.5f;
                    float wi = w * 0.02f;


                    PointF a = new PointF(wi, y_pos_max);
                    PointF c = new PointF((Math.abs(center_x - center_width) + center_x) * 0.5f, y_pos_min);
                    // The two control points straddle the centre by the measured text width, so
                    // wider text flattens the top of the curve.
                    PointF d = new PointF((center_x + center_x + center_width) * 0.5f, y_pos_min);
                    PointF b = new PointF(w - wi, y_pos_max);

                    path.moveTo(a.x, a.y);
                    path.cubicTo(c.x, c.y, d.x, d.y, b.x, b.y);
                    // The curve itself is also drawn with the text paint before the text is laid
                    // on it.
                    canvas.drawPath(path, paint);
                }
                if (pathTextModel.getType() == PathTextType.ARC_BOTTOM) {
                    path.reset();
                    // The ends are inset by w minus the layout width. The control point's y is
                    // -valueW * h, so a positive valueW pulls the curve above the top edge.
                    float wi = w - (sl.getWidth());
                    float derivation = h * 0.5f;
                    PointF a = new PointF(wi, (h - sl.getHeight() + derivation));
                    PointF c = new PointF(w * 0.5f, (-pathTextModel.getValueW() * h));
                    PointF b = new PointF(w - wi, derivation + (h - sl.getHeight()));
                    path.moveTo(a.x, a.y);
                    path.quadTo(c.x, c.y, b.x, b.y);
                    canvas.drawPath(path, paint);
                }
            }


            if (pathTextModel.getType().getV() == 3) {

                if (pathTextModel.getType() == PathTextType.SPIRAL) {

                    float cx = w * 0.5f, cy = h * 0.5f;
                    double theta = 0;
                    double radius = 0;
                    path.moveTo(cx, cy);
                    for (int i = 0; i < w; i++) {
                        // radius and angle both grow by a fixed step per point
                        radius = radius + w * 0.00385f;
                        // 0.12566370614359174 is 2π / 50, giving fifty points per turn. With w =
                        // 1080 the loop adds 1080 points, 21.6 turns, and the radius grows by
                        // 4.158 px per point to about 4491 px.
                        theta = theta + 0.12566370614359174;
                        float x = (float) (cx + radius * Math.cos(theta));
                        float y = (float) (cy + radius * Math.sin(theta));
                        path.lineTo(x, y);
                    }


                }
            }
            if (pathTextModel.getType().getV() == 4) {
                if (pathTextModel.getType() == PathTextType.LINE_TOP_BOTTOM) {
                    // The ends are kept two margins from the top and bottom, 64.8 px at w = 1080.
                    float offset = margin * 2;
                    path.moveTo(margin, offset);
                    path.lineTo(w - margin, h - offset);
                }
                if (pathTextModel.getType() == PathTextType.LINE_BOTTOM_TOP) {

                    float offset = margin * 2;
                    path.moveTo(margin, h - offset);
                    path.lineTo(w - margin, offset);
                }
            }


        }//End Else

        // Zero offsets put the text baseline on the path, starting at its first point.
        canvas.drawTextOnPath(text, path, 0, 0, paint);
    }

    /**
     * Both entries share the first path, and the second carries twice the first count. get(0)
     * throws IndexOutOfBoundsException if charPixel returns empty lists.
     */
    private List<Pair<Path, Integer>> getDetectList(Canvas canvas, Bitmap bitmap) {
        Pair<List<Path>, List<List<Integer>>> details = charPixel(bitmap, canvas, _u6dfu6e5u6e0u6e5u6e0._۟ۥۤۦ۠(encodedStrings, 313, 1, 2323));

        List<Pair<Path, Integer>> result = new ArrayList<>();
        result.add(new Pair<>(details.first.get(0), details.second.get(0).size()));
        result.add(new Pair<>(details.first.get(0), details.second.get(0).size() * 2));
        return result;
    }

    // Replaces the short numbers in the text with verse-end markers and registers a spannable for each one.
    private String addIconQuran(String text, TextEntityTimeLine textEntity) {

        StringBuilder sb = new StringBuilder();
        // index_from tracks the length of sb so far. Each separator adds one, so offsets stay
        // aligned only while both separators are single characters.
        int index_from = 0;
        EndIconType endIconType = null;
        String defaultFont = _u6dfu6e5u6e6u6e5._ۣ۟۠۟ۨ(encodedStrings, 0, 6, 1477);
        String font = defaultFont;
        float size = 0.8484849f;

        if (textEntity.getLayer().getSpannableQuranSize() > 0) {
            endIconType = textEntity.getLayer().getmSpannable().get(0).getEndIconType();
            font = textEntity.getLayer().getmSpannable().get(0).getFont();
            size = textEntity.getLayer().getmSpannable().get(0).getSize();
            // The icon type, font and size of the previous markers are read before they are
            // removed. The whole marker prefix is then dropped, so running this again does not
            // stack duplicates.
            textEntity.getLayer().getmSpannable().subList(0, textEntity.getLayer().getSpannableQuranSize()).clear();
        }
        // Reset so that the count rebuilt by incrementQuranSize matches exactly the markers added
        // below.
        textEntity.getLayer().setSpannableQuranSize(0);

        String innerSeparator = _u6dfu6e3u6e3u6e1u6e2._۟ۤۥۤۨ(encodedStrings, 6, 1, 433);
        String outerSeparator = _u6e7u6e1u6e5u6e4._۟۟ۨ۠۟(encodedStrings, 7, 1, 633);

        // This branch uses its own fixed span size and ignores the stored size. Every other branch
        // reuses size.
        if (font != null && (font.equals(HexXorDecoder.decode(encodedStrings, 8, 6, 566)) || (endIconType == null && font.equals(defaultFont)))) {

            // split takes a regular expression and drops trailing empty strings, so separators at
            // the very end of the text are not copied into the result.
            String[] lines = text.split(outerSeparator);
            for (int i = 0; i < lines.length; i++) {
                String[] splits = lines[i].split(innerSeparator);
                for (int j = 0; j < splits.length; j++) {
                    String st = splits[j];
                    if (st.length() < 4) {
                        try {
                            // Only tokens shorter than four characters are tried, so at most three
                            // digits. Long.parseLong throws on empty or non-numeric text; the
                            // catch keeps the token unchanged and no marker is registered.
                            long number = Long.parseLong(st);

                            // Each number becomes one char at 64511 plus the number. For example 7
                            // gives 64518 and 999 gives 65510, which still fits in a char, so this
                            // marker always spans exactly one character.
                            String numSingleChar = String.valueOf((char)(64511 + (int)number));
                            MSpannable mSpannable = new MSpannable(font, 1.3755151f);
                            mSpannable.setEndIconQuran();
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index_from);
                            mSpannable.setIndex_to(index_from + numSingleChar.length());
                            // Markers are always inserted at the front, so the first
                            // getSpannableQuranSize() entries of the list are these verse markers,
                            // newest first. The clear at the top of this method relies on that
                            // prefix.
                            textEntity.getLayer().getmSpannable().add(0, mSpannable);
                            textEntity.getLayer().incrementQuranSize();
                            st = numSingleChar;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Advanced by the length after replacement, so later markers point into the
                    // rewritten text rather than into the input.
                    index_from += st.length();
                    sb.append(st);
                    if (j < splits.length - 1) {
                        sb.append(innerSeparator);
                        index_from++;
                    }
                }
                if (i < lines.length - 1) {
                    sb.append(outerSeparator);
                    index_from++;
                }
            }

        } else {
            String country = _u6dfu6e4u6e5u6e1u6e3._۟ۡۦ۠ۧ(encodedStrings, 14, 2, 2312);
            String language = _u6dfu6e6u6e8u6e1u6e0._ۣ۟ۦۦۧ(encodedStrings, 16, 2, 2499);

            if (endIconType != null) {
                String[] lines = text.split(outerSeparator);
                // Digits are formatted for the locale built from the decoded language and country.
                // The prefix is counted in the span length.
                NumberFormat nf = NumberFormat.getInstance(new Locale(language, country));
                for (int i = 0; i < lines.length; i++) {
                    String[] splits = lines[i].split(innerSeparator);
                    for (int j = 0; j < splits.length; j++) {
                        String st = splits[j];
                        if (st.length() < 4) {
                            try {
                                long number = Long.parseLong(st);
                                st = CharCodeDecoder.decode(encodedStrings, 18, 2, 1792) + nf.format(number);
                                MSpannable mSpannable = new MSpannable(font, size);
                                mSpannable.setEndIconType(endIconType);
                                mSpannable.setIndex_from(index_from);
                                mSpannable.setEndIconQuran();
                                mSpannable.setIndex_to(index_from + st.length());
                                textEntity.getLayer().getmSpannable().add(0, mSpannable);
                                textEntity.getLayer().incrementQuranSize();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        index_from += st.length();
                        sb.append(st);
                        if (j < splits.length - 1) {
                            sb.append(innerSeparator);
                            index_from++;
                        }
                    }
                    if (i < lines.length - 1) {
                        sb.append(outerSeparator);
                        index_from++;
                    }
                }
            } else {
                if (font != null && (font.equals(_u6dfu6e0u6e1u6e7u6e5._۟ۦۥۨۦ(encodedStrings, 20, 5, 1581)) || font.equals(_u6dfu6e2u6e8u6e0u6e5._۟ۡۡ۟ۧ(encodedStrings, 25, 7, 1080)))) {
                    String[] lines = text.split(outerSeparator);
                    NumberFormat nf = NumberFormat.getInstance(new Locale(language, country));
                    for (int i = 0; i < lines.length; i++) {
                        String[] splits = lines[i].split(innerSeparator);
                        for (int j = 0; j < splits.length; j++) {
                            String st = splits[j];
                            if (st.length() < 4) {
                                try {
                                    long number = Long.parseLong(st);
                                    st = u6e6u6e1u6e2u6e4._۟۠ۡ۟ۨ(encodedStrings, 32, 2, 1529) + nf.format(number);
                                    MSpannable mSpannable = new MSpannable(font, size);
                                    mSpannable.setEndIconType(endIconType);
                                    mSpannable.setIndex_from(index_from);
                                    mSpannable.setEndIconQuran();
                                    mSpannable.setIndex_to(index_from + st.length());
                                    textEntity.getLayer().getmSpannable().add(0, mSpannable);
                                    textEntity.getLayer().incrementQuranSize();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            index_from += st.length();
                            sb.append(st);
                            if (j < splits.length - 1) {
                                sb.append(innerSeparator);
                                index_from++;
                            }
                        }
                        if (i < lines.length - 1) {
                            sb.append(outerSeparator);
                            index_from++;
                        }
                    }
                } else {
                    String ku = _u6dfu6dfu6e0u6e6u6e2._ۣۤ۠ۡ(encodedStrings, 34, 1, 2788);
                    if ((font != null && (font.equals(u6e5u6dfu6e2u6e6._۟ۦۨۨۧ(encodedStrings, 35, 9, 2841))
                            || font.equals(ColorViewStrings2.decode(encodedStrings, 44, 12, 1590))))) {
                        String[] lines = text.split(outerSeparator);
                        NumberFormat nf = NumberFormat.getInstance(new Locale(language, country));
                        for (int i = 0; i < lines.length; i++) {
                            String[] splits = lines[i].split(innerSeparator);
                            for (int j = 0; j < splits.length; j++) {
                                String st = splits[j];
                                if (st.length() < 4) {
                                    try {
                                        long number = Long.parseLong(st);
                                        st = nf.format(number);

                                        if (font.equals(ColorViewStrings2.decode(encodedStrings, 44, 12, 1590)))
                                            st = ku + st;
                                        else
                                            st = ku + st;


                                        MSpannable mSpannable = new MSpannable(font, size);
                                        mSpannable.setEndIconType(endIconType);
                                        mSpannable.setIndex_from(index_from);
                                        mSpannable.setEndIconQuran();
                                        mSpannable.setIndex_to(index_from + st.length());
                                        textEntity.getLayer().getmSpannable().add(0, mSpannable);
                                        textEntity.getLayer().incrementQuranSize();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                index_from += st.length();
                                sb.append(st);
                                if (j < splits.length - 1) {
                                    sb.append(innerSeparator);
                                    index_from++;
                                }
                            }
                            if (i < lines.length - 1) {
                                sb.append(outerSeparator);
                                index_from++;
                            }
                        }
                    } else if (font != null && (font.equals(HexXorDecoder.decode(encodedStrings, 56, 4, 1558))
                            || (font.equals(u6e6u6e7u6e4u6e4._ۣۣۣ۟ۢ(encodedStrings, 60, 15, 2833))))) {

                        String[] lines = text.split(outerSeparator);
                        NumberFormat nf = NumberFormat.getInstance(new Locale(language, country));
                        for (int i = 0; i < lines.length; i++) {
                            String[] splits = lines[i].split(innerSeparator);
                            for (int j = 0; j < splits.length; j++) {
                                String st = splits[j];
                                if (st.length() < 4) {
                                    try {
                                        long number = Long.parseLong(st);
                                        st = nf.format(number);
                                        st = ku + st;


                                        MSpannable mSpannable = new MSpannable(font, size);
                                        mSpannable.setEndIconQuran();
                                        mSpannable.setEndIconType(endIconType);
                                        mSpannable.setIndex_from(index_from);
                                        mSpannable.setIndex_to(index_from + st.length());
                                        textEntity.getLayer().getmSpannable().add(0, mSpannable);
                                        textEntity.getLayer().incrementQuranSize();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                index_from += st.length();
                                sb.append(st);
                                if (j < splits.length - 1) {
                                    sb.append(innerSeparator);
                                    index_from++;
                                }
                            }
                            if (i < lines.length - 1) {
                                sb.append(outerSeparator);
                                index_from++;
                            }
                        }
                    } else if (font != null && (font.equals(_u6dfu6e5u6e0u6e5u6e0._۟ۥۤۦ۠(encodedStrings, 75, 9, 1337)))) {

                        String[] lines = text.split(outerSeparator);
                        NumberFormat nf = NumberFormat.getInstance(new Locale(language, country));
                        for (int i = 0; i < lines.length; i++) {
                            String[] splits = lines[i].split(innerSeparator);
                            for (int j = 0; j < splits.length; j++) {
                                String st = splits[j];
                                if (st.length() < 4) {
                                    try {
                                        long number = Long.parseLong(st);
                                        st = nf.format(number);
                                        st = TransitionStringDecoder.decode(encodedStrings, 84, 1, 885) + st + _u6e3u6e8u6e8u6df._ۢۢۦۧ(encodedStrings, 85, 1, 2011);
                                        MSpannable mSpannable = new MSpannable(font, size);
                                        mSpannable.setEndIconType(endIconType);
                                        mSpannable.setIndex_from(index_from);
                                        mSpannable.setEndIconQuran();
                                        mSpannable.setBold(true);
                                        mSpannable.setIndex_to(index_from + st.length());
                                        textEntity.getLayer().getmSpannable().add(0, mSpannable);
                                        textEntity.getLayer().incrementQuranSize();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                index_from += st.length();
                                sb.append(st);

                                if (j < splits.length - 1) {
                                    sb.append(innerSeparator);
                                    index_from++;
                                }
                            }
                            if (i < lines.length - 1) {
                                sb.append(outerSeparator);
                                index_from++;
                            }
                        }
                    }
                }
            }
        }


        // Only a whole-text span index that is in use is moved to the new last entry. Each marker
        // inserted at the front shifts every older entry by one.
        if (textEntity.getLayer().getIndexSpannableAll() != -1)
            textEntity.getLayer().setIndexSpannableAll(textEntity.getLayer().getmSpannable().size() - 1);

        return sb.toString();
    }


}
