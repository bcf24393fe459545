package zendenex.asaloun.quranvideoediting.entitytimeline;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ScaleXSpan;
import android.util.Log;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.thirdparty.publicsuffix._u6dfu6e0u6e6u6e2u6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df;
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7;
import kotlin.math._u6e3u6e7u6e1;
import kotlin.reflect._u6e4u6e6u6dfu6e5;
import org.apache.commons.io.output.u6e6u6e8u6dfu6e8;

public class TextEntityTimeLine extends MotionEntity {
    private Bitmap layer_shadow;
    private Paint mPaintBrush;
    private Bitmap bitmap;
    private static final short[] encodedStrings = {1003, 1010, 1509, 1000, 900, 1008, 401, 627, 1048, 1025, 534, 1150, 1031,
            1026, 2381, 2383, 2466, 2481, 295, 295, 111, 10, 105, 101, 107, 638, 523, 530, 513, 636, 626, 634, 1502,
            990, 3129, 3423, 3409, 3368, 2873, 3390, 3421, 3422, 3382, 3408, 24, 1, 1558, 17, 114, 116, 7, 20, 112,
            1558, 1, 113, 85, 60, 49, 62, 3391, 3366, 2865, 3382, 3413, 3411, 3360, 3382, 3415, 2876, 3382, 3412, 3419,
            3360, 3419, 888, 883, 1305, 798, 893, 891, 776, 795, 895, -438, -1307, 1372, 1631, 3398, 3423, 2888, 3360,
            3417, 3420, 363, 370, 1893, 360, 260, 368, 1926, 3515, 3509, 3532, 3037, 3546, 3513, 3514, 3538, 3508, 1565,
            1567, 2563, 2576, 3366, 3366, 408, 509, 414, 402, 412, 3870, 3947, 3954, 3937, 3868, 3858, 3866, 889, 1401,
            969, 3525, 3548, 3019, 3532, 3503, 3497, 3546, 3529, 3501, 3019, 3548, 3500, 961, 936, 933, 938, 1107, 1098,
            605, 1114, 1081, 1087, 1100, 1114, 1083, 592, 1114, 1080, 1079, 1100, 1079, 170, 161, 1739, 204, 175, 169,
            218, 201, 173, -1143, -2991, 2445, 2839, 2822, 2843, 2839, 2004, 2008, 2011, 2008, 1989, 651, 651, 2595,
            2620, 2592, 1705, 1715, 1696, 1727, 482, 493, 488, 497, 473, 1853, 1842, 1847, 1838, 1800, 636, 636, 627,
            575, 562, 573, 564, 627, 617, 586, 579, 578, 600, 524, 1155, 1158, 1205, 1176, 1169, 1156, 1205, 1207, 1190,
            1172, 1211, 1184, 1185, 1190, 1169, 1213, 1214, 1213, 1184, 1096, 1089, 1116, 1091, 1038, 1044, 2949, 2949,
            3038, 3013, 2954, 2960, 1783, 1783, 1723, 1719, 1716, 1719, 1706, 1784, 1762, 1784, 1135, 1132, 1149, 1138,
            1084, 3027, 778, 776, 773, 797, 841, 774, 783, 783, 837, 778, 796, 795, 794, 768, 799, 780, 841, 774, 783,
            783, 841, 837, 778, 773, 768, 782, 841, 774, 783, 783, 841, 837, 795, 773, 768, 782, 841, 774, 783, 783,
            837, 773, 768, 782, 776, 841, 774, 783, 783, 2350, 3925, 3059, 1806, 947, 906, 2375, -1116, -1061, 2071,
            1865, 3460, 3485, 2954, 3554, 3483, 3486, 1316, 1341, 810, 1319, 1355, 1343, 3385, 3385, 3973, 4064, 3971,
            3983, 3969, 610, 535, 526, 541, 608, 622, 614, 390, 1926, 3606, 105, 103, 30, 1551, 8, 107, 104, 0, 102,
            3194, 3171, 2676, 3187, 3088, 3094, 3173, 3190, 3090, 2676, 3171, 3091, 209, 200, 1759, 216, 187, 189, 206,
            216, 185, 1746, 216, 186, 181, 206, 181, 791, 894, 883, 892, 1177, 1170, 760, 1279, 1180, 1178, 1257, 1274,
            1182, -1893, -450, 2605, 514, 3947, 3954, 2405, 3853, 3956, 3953, 1510, 1535, 1000, 1509, 1417, 1533, 1133,
            1133, 3528, 171, 178, 1701, 162, 193, 199, 180, 167, 195, 1701, 178, 194, 3274, 3268, 3261, 2732, 3243,
            3272, 3275, 3235, 3269, 1279, 1178, 1273, 1269, 1275, 610, 535, 526, 541, 608, 622, 614, 731, 1243, 4070,
            4095, 2536, 4079, 3980, 3978, 4089, 4079, 3982, 2533, 4079, 3981, 3970, 4089, 3970, 462, 423, 426, 421, 972,
            967, 1453, 938, 969, 975, 956, 943, 971, 3157, 2484, 2471, 2471, 2471, 2471, 2471, 2471, 1129, 1068, 1068,
            1068, 1068, 1068, 1068, 1439, 1420, 1420, 1530, 1530, 1530, 1530, 1530, 1530, 2986, 2967, 2956, 2954, 2975,
            2971, 2950, 2944, 2945, 271, 266, 266, 317, 286, 271, 256, 256, 271, 268, 258, 267, 1839, 1810, 1801, 1807,
            1818, 1822, 1795, 1797, 1796, 548, 545, 545, 534, 565, 548, 555, 555, 548, 551, 553, 544, 2550, 2507, 2512,
            2518, 2499, 2503, 2522, 2524, 2525, 2288, 2293, 2293, 2242, 2273, 2288, 2303, 2303, 2288, 2291, 2301, 2292,
            2314, 1809, 1828, 2173, 1185, 1670, 1691, 1665, 1690, 1680, 1675, 1671, 1664, 1685, 1670, 1664, 1675, 1714,
            1725, 1720, 1720, 2876, 2855, 2875, 2854, 2876, 2855, 2861, 2870, 2874, 2877, 2856, 2875, 2877, 2870, 2831,
            2816, 2821, 2821, 544, 554, 561, 544, 559, 550, 1725, 1706, 1708, 1723, 1712, 1725, 1696, 1722, 1697, 1707,
            440, 431, 425, 446, 3131, 3116, 3114, 3133, 3126, 3110, 3132, 3133, 3109, 3104, 3111, 3116, 3164, 3158,
            3149, 3164, 3155, 3162, 3136, 3152, 3146, 3147, 3155, 3158, 3153, 3162, 3518, 3495, 2992, 3537, 3511, 3489,
            3491, 2992, 3511, 3540, 3539, 3544, 3537, 3546, 2978, 1575, 1257, 1785, 1731, 1730, 1785, 1744, 1787, 1747,
            1755, 1753, 1732, 1743, 1779, 1732, 1732, 1753, 1732, 290, 295, 307, 310, 291, 306, 274, 313, 291, 318, 291,
            302};
    private final FontProvider fontProvider;
    private final Bitmap.Config mConfig;
    private TextPaint textPaint;
    private TextPaint paintOutline;
    private Drawable drawableTexture = null;
    private Bitmap bitmapTexture = null;

    private Gradient color_icon;

    private Gradient color_number;

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setColor_icon(Gradient color_icon) {

        this.color_icon = color_icon;
    }

    public void setColor_number(Gradient color_number) {
        this.color_number = color_number;
    }

    public Gradient getColor_icon() {
        return color_icon;
    }

    private String iconName;

    public String getIconName() {
        return iconName;
    }

    public Gradient getColor_number() {
        return color_number;
    }

    private StaticLayout sl;
    boolean isSetupText  ;

    private boolean isHaveBg  ;
    public TextEntityTimeLine(Bitmap Timelinebitmap, TextLayer layer, int canvasWidth, int canvasHeight,
                              FontProvider fontProvider) {
        super(layer, canvasWidth, canvasHeight);
        // API levels above 28 use ARGB_8888 at 4 bytes per pixel. Older ones use ARGB_4444 at 2
        // bytes per pixel, which halves memory at the cost of colour depth.
        if (Build.VERSION.SDK_INT > 28) {
            mConfig = Bitmap.Config.ARGB_8888;
        } else {
            mConfig = Bitmap.Config.ARGB_4444;
        }
        this.fontProvider = fontProvider;

        this.bitmapTexture = Timelinebitmap;
        // Both paints are created before updateEntity(), which builds the bitmap from this
        // entity's state.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);


        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The final text is copied from the raw text before the first bitmap is built, so the
        // build never starts from the final text of an earlier state.
        setfinalText();
        updateEntity(false);
        // The outline check is switched on for every new entity, whichever constructor is used.
        setRectChecked(true);

    }
    public TextEntityTimeLine(TextLayer layer, int canvasWidth, int canvasHeight,
                              FontProvider fontProvider) {
        super(layer, canvasWidth, canvasHeight);
        if (Build.VERSION.SDK_INT > 28) {
            mConfig = Bitmap.Config.ARGB_8888;
        } else {
            mConfig = Bitmap.Config.ARGB_4444;
        }
        this.fontProvider = fontProvider;


        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setfinalText();
        updateEntity(false);
        setRectChecked(true);

    }


    /**
     * Uses the given bitmap as it is and builds no new one. The bitmap must not be null because
     * its size sets the corner points.
     */
    public TextEntityTimeLine(TextLayer layer,
                              int canvasWidth,
                              int canvasHeight, FontProvider fontProvider, Bitmap bitmap) {

        super(layer, canvasWidth, canvasHeight);
        mConfig = Utils.getConfig();
        this.fontProvider = fontProvider;
        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bitmap = bitmap;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        holyScale = 1.F;


        // Same closed five-point outline as in updateEntity(), here sized to the supplied bitmap.
        srcPoints[0] = 0.0f;
        srcPoints[1] = 0.0f;
        srcPoints[2] = w;
        srcPoints[3] = 0.0f;
        srcPoints[4] = w;
        srcPoints[5] = h;
        srcPoints[6] = 0.0f;
        srcPoints[7] = h;
        srcPoints[8] = 0.0f;
        srcPoints[9] = 0.0f;
        setRectChecked(true);
        setfinalText();

    }

    /**
     * Keeps the drawable as the texture and builds no bitmap here, so bitmap stays null after this
     * constructor.
     */
    public TextEntityTimeLine(TextLayer layer,
                              int canvasWidth,
                              int canvasHeight, FontProvider fontProvider, Drawable drawable) {

        super(layer, canvasWidth, canvasHeight);
        mConfig = Utils.getConfig();
        this.fontProvider = fontProvider;
        this.drawableTexture = drawable;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setRectChecked(true);
        setfinalText();


    }


    /*
     * create text with span
     */
    public TextEntityTimeLine(TextLayer layer, int canvasW, int canvasH, FontProvider fontProvider, List<MSpannable> mSpannable) {
        super(layer, canvasW, canvasH);
        this.fontProvider = fontProvider;
        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        if (Build.VERSION.SDK_INT > 28) {
            mConfig = Bitmap.Config.ARGB_8888;
        } else {
            mConfig = Bitmap.Config.ARGB_4444;
        }
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        setfinalText();
        setRectChecked(true);

        updateEntity(false);
    }

    /**
     * The texture bitmap is stored before updateEntity(), so the first build already sees it.
     */
    public TextEntityTimeLine(TextLayer layer, int canvasW, int canvasH, FontProvider fontProvider, List<MSpannable> mSpannable, Bitmap texture) {
        super(layer, canvasW, canvasH);
        if (Build.VERSION.SDK_INT > 28) {
            mConfig = Bitmap.Config.ARGB_8888;
        } else {
            mConfig = Bitmap.Config.ARGB_4444;
        }
        this.fontProvider = fontProvider;

        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        this.bitmapTexture = texture;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setfinalText();
        setRectChecked(true);
        updateEntity(false);

    }

    /**
     * Like the texture-bitmap constructor, but it stores a drawable and does not call
     * updateEntity().
     */
    public TextEntityTimeLine(TextLayer layer, int canvasW, int canvasH, FontProvider fontProvider, List<MSpannable> mSpannable, Drawable drawable) {
        super(layer, canvasW, canvasH);
        if (Build.VERSION.SDK_INT > 28) {
            mConfig = Bitmap.Config.ARGB_8888;
        } else {
            mConfig = Bitmap.Config.ARGB_4444;
        }
        this.fontProvider = fontProvider;

        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        this.drawableTexture = drawable;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setRectChecked(true);
        setfinalText();

    }


    /**
     * Canvas size comes after the font provider here. The bitmap config is taken from Utils
     * instead of the API-level check.
     */
    public TextEntityTimeLine(TextLayer layer, FontProvider fontProvider, int cw, int ch) {
        super(layer, cw, ch);
        mConfig = Utils.getConfig();
        this.fontProvider = fontProvider;

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setRectChecked(true);
        setfinalText();

    }
    public void setLastLine(int LastLine) {
        this.LastLine = LastLine;
    }

    public float getDEFAULT_MAX_W() {
        return DEFAULT_MAX_W;
    }

    public void setLayer(TextLayer layer) {
        this.layer = layer;
    }

    public void setDefaultMaxW(float DEFAULT_MAX_W) {
        this.DEFAULT_MAX_W = DEFAULT_MAX_W;
    }

    /**
     * -1 until setLastLine() is called.
     */
    private int LastLine = -1;
    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * Resets the final text to the raw text and drops any kerning separators added earlier.
     */
    public void setfinalText() {
        getLayer().setFinalText(getLayer().getText());
    }

    /**
     * Swaps only the texture reference. The current bitmap is not rebuilt here.
     */
    public void changeDrawable(Drawable drawableTexture) {
        this.drawableTexture = drawableTexture;

    }
    @Override
    public int getCanvasWidth() {
        return super.getCanvasWidth();
    }
    private float DEFAULT_MAX_W = 0.95f;

    public StaticLayout getSl() {
        return sl;
    }

    @Override
    public int getCanvasHeight() {
        return super.getCanvasHeight();
    }

    public SpannableString applyKerning() {
        // Zero or negative spacing leaves the text unchanged and clears any earlier kerning from
        // the final text.
        if (getLayer().getSpacingLetter() > 0) {
            String spacingText = getLayer().getText();
            StringBuilder builder = new StringBuilder();
            for (int b = 0; b < spacingText.length(); b++) {
                builder.append(spacingText.charAt(b));
                if (b + 1 < spacingText.length()) {
                    // Puts one separator character between each pair of neighbouring characters,
                    // none after the last, so "abc" becomes five characters with separators at
                    // indices 1 and 3.
                    builder.append(_u6dfu6e0u6e6u6e2u6e4._۟ۦۡۧ۟(encodedStrings, 570, 1, 2474));
                }
            }
            SpannableString spannableString = new SpannableString(builder.toString());
            // A single character gets no separator, so there is nothing to scale.
            if (builder.toString().length() > 1) {
                for (int b = 1; b < builder.toString().length(); b += 2) {
                    // Only the inserted separators, at odd indices, get a horizontal scale of
                    // spacingLetter / 10. A spacing of 5 squeezes each separator to half its width
                    // and 20 doubles it, so the gap between letters grows with the setting.
                    spannableString.setSpan(new ScaleXSpan((float) getLayer().getSpacingLetter() / 10), b, b + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The final text keeps the separators, so its character indices differ from those of
            // getText(). For "abc", original index 2 becomes index 4.
            getLayer().setFinalText(spannableString.toString());
            return spannableString;
        } else {
            getLayer().setFinalText(getLayer().getText());
            return new SpannableString(getLayer().getFinalText());
        }
    }

    /**
     * Same as applyKerning(), but works on the given string instead of the layer's text, and that
     * result also replaces the layer's final text.
     */
    public SpannableString applyKerning(String s) {
        if (getLayer().getSpacingLetter() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int b = 0; b < s.length(); b++) {
                builder.append(s.charAt(b));
                if (b + 1 < s.length()) {
                    // Same separator rule as the no-argument version: one character between
                    // neighbours, none at the end.
                    builder.append(u6e6u6e5u6e3u6e2._۟۠۠ۥ۠(encodedStrings, 571, 1, 1969));
                }
            }
            SpannableString spannableString = new SpannableString(builder.toString());
            if (builder.toString().length() > 1) {
                for (int b = 1; b < builder.toString().length(); b += 2) {
                    spannableString.setSpan(new ScaleXSpan((float) getLayer().getSpacingLetter() / 10), b, b + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            getLayer().setFinalText(spannableString.toString());

            return spannableString;
        } else {
            getLayer().setFinalText(s);
            return new SpannableString(getLayer().getFinalText());
        }
    }

    /**
     * Adds a span unless a placeholder span with id -5 already covers exactly the same range. In
     * that case the placeholder is marked to play and the new span is dropped. An empty list
     * always receives the new span. Any exception is logged, and the list is left as it was at
     * that point.
     */
    public void addSpannable(MSpannable spannable) {
        try {
            // i walks from the last index down to 0 while b counts the visited entries, so the
            // newest matching placeholder wins.
            int i = getLayer().getmSpannable().size() - 1;
            boolean addNew = true;
            // look from the newest span backwards for a matching placeholder span (id -5)
            for (int b = 0; b < getLayer().getmSpannable().size(); b++, i--) {
                if (getLayer().getmSpannable().get(i).getId() == -5 && spannable.getIndex_from() == getLayer().getmSpannable().get(i).getIndex_from() && spannable.getIndex_to() == getLayer().getmSpannable().get(i).getIndex_to()) {
                    getLayer().getmSpannable().get(i).setPlay(true);
                    addNew = false;
                    break;
                }
            }
            if (addNew) {
                getLayer().getmSpannable().add(spannable);
            }
        } catch (Exception e) {
            Log.e(_u6dfu6dfu6e7u6e2u6df._ۨۥ۠ۡ(encodedStrings, 549, 9, 2483), _u6e4u6e6u6dfu6e5._ۡ۠ۤۨ(encodedStrings, 558, 12, 2193));
        }
    }

    public void addSpannable(int start, int end, int color) {
        try {
            getLayer().getmSpannable().add(new MSpannable(start, end, color));
        } catch (Exception e) {
            Log.e(CropStringDecoder.decode(encodedStrings, 528, 9, 1898), u6e6u6e8u6dfu6e8._ۣۣ۟ۡ(encodedStrings, 537, 12, 581));
        }
    }

    public void addSpannable(int start, int end) {
        try {
            getLayer().getmSpannable().add(new MSpannable(start, end));
        } catch (Exception e) {
            Log.e(_u6e3u6e7u6e1._ۣ۟۟ۧ۟(encodedStrings, 507, 9, 3055), _u6dfu6dfu6e3u6e1u6e7._ۣ۟ۢۢۧ(encodedStrings, 516, 12, 366));
        }
    }

    /**
     * Matches on the range alone, whatever the span's id or colour.
     */
    private boolean exist(int start, int end) {
        for (MSpannable spannable : getLayer().getmSpannable()) {
            if (spannable.getIndex_from() == start && spannable.getIndex_to() == end) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the entity bitmap from the layer and resets the corner points to the new size. If
     * createBitmap throws, the old bitmap and points are kept.
     */
    private void updateEntity(boolean move) {
        try {
            Bitmap previous = bitmap;
            // The current bitmap is handed in, so createBitmap can draw into it again or return a
            // new one.
            Bitmap pg = createBitmap(getLayer(), previous);
            // Recycles the old bitmap only when a different one replaced it. Recycling a bitmap
            // that is still in use, or one that is already recycled, would break later drawing.
            if (previous != null && previous != pg && !previous.isRecycled()) {
                previous.recycle();
            }
            bitmap = pg;
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            // The scale starts again at 1 because the points below describe the bitmap at its own
            // pixel size.
            holyScale = 1.F;

            // Five points, top-left, top-right, bottom-right, bottom-left, then top-left again to
            // close the outline. A 200 x 50 bitmap gives (0,0) (200,0) (200,50) (0,50) (0,0).
            srcPoints[0] = 0.0f;
            srcPoints[1] = 0.0f;
            srcPoints[2] = w;
            srcPoints[3] = 0.0f;
            srcPoints[4] = w;
            srcPoints[5] = h;
            srcPoints[6] = 0.0f;
            srcPoints[7] = h;
            srcPoints[8] = 0.0f;
            srcPoints[9] = 0.0f;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
