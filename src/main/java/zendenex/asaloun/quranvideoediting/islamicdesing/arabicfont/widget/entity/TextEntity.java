package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import java.util.List;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GradientColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.SolidColorSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.EndOfAyaSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FloodFill;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.GradientManager;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.RemoveTashkeel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Effect;
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PathTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PathTextModel;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import android.graphics.Rect;
import com.google.gson.annotations.u6e5u6e8u6e2u6e6;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FloodFillNotTachkil;
import java.util.Arrays;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.CustomTypefaceSpan;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TachkilColorFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class TextEntity extends MotionEntity {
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
    private Drawable vectorDrawable;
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
    public TextEntity(Bitmap Timelinebitmap, TextLayer layer, int canvasWidth, int canvasHeight,
                              FontProvider fontProvider) {
        super(layer, canvasWidth, canvasHeight);
        // API levels above 28 use ARGB_8888 at 4 bytes per pixel. Older ones use ARGB_4444 at 2
        // bytes per pixel, which halves memory at the cost of colour depth.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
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
    /**
     * As the texture-bitmap constructor, for a Quran layer that also has its end-of-aya vector
     * (which may be null).
     */
    public TextEntity(Drawable vectorDrawable, Bitmap texture, TextLayer layer, int canvasWidth, int canvasHeight,
                      FontProvider fontProvider) {
        this(texture, layer, canvasWidth, canvasHeight, fontProvider);
        this.vectorDrawable = vectorDrawable;
    }

    public void setVectorDrawable(Drawable vectorDrawable) {
        this.vectorDrawable = vectorDrawable;
    }

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight,
                              FontProvider fontProvider) {
        super(layer, canvasWidth, canvasHeight);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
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
    public TextEntity(TextLayer layer,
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
    public TextEntity(TextLayer layer,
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
    public TextEntity(TextLayer layer, int canvasW, int canvasH, FontProvider fontProvider, List<MSpannable> mSpannable) {
        super(layer, canvasW, canvasH);
        this.fontProvider = fontProvider;
        paintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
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
    public TextEntity(TextLayer layer, int canvasW, int canvasH, FontProvider fontProvider, List<MSpannable> mSpannable, Bitmap texture) {
        super(layer, canvasW, canvasH);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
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
    public TextEntity(TextLayer layer, int canvasW, int canvasH, FontProvider fontProvider, List<MSpannable> mSpannable, Drawable drawable) {
        super(layer, canvasW, canvasH);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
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
    public TextEntity(TextLayer layer, FontProvider fontProvider, int cw, int ch) {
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
                    builder.append(XorStringDecoder.decodeShorts(encodedStrings, 570, 1, 2474));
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
                    builder.append(XorStringDecoder.decodeShorts(encodedStrings, 571, 1, 1969));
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
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 549, 9, 2483), XorStringDecoder.decodeShorts(encodedStrings, 558, 12, 2193));
        }
    }

    public void addSpannable(int start, int end, int color) {
        try {
            getLayer().getmSpannable().add(new MSpannable(start, end, color));
        } catch (Exception e) {
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 528, 9, 1898), XorStringDecoder.decodeShorts(encodedStrings, 537, 12, 581));
        }
    }

    public void addSpannable(int start, int end) {
        try {
            getLayer().getmSpannable().add(new MSpannable(start, end));
        } catch (Exception e) {
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 507, 9, 3055), XorStringDecoder.decodeShorts(encodedStrings, 516, 12, 366));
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
            if (layer_shadow != null) {
                if (!layer_shadow.isRecycled()) {
                    layer_shadow.recycle();
                }
                layer_shadow = null;
            }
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

    /**
     * Returns a 1x1 size until the paint exists. Otherwise the shared paint is reset below, so
     * values left by an earlier layer do not affect this measurement.
     */
    public Point dimension(final TextLayer layer) {
        if (textPaint == null) {
            return new Point(1, 1);
        } else {
            textPaint.setColor(Color.BLACK);
            textPaint.setShader(null);
            textPaint.clearShadowLayer();
            Typeface typeface;
            try {
                typeface = fontProvider.getTypeface(layer.getFont().getTypeface(), layer.getFont().getLangFont());
            } catch (Exception e) {
                // If the font lookup throws, measuring still goes on with the default bold face.
                typeface = Typeface.DEFAULT_BOLD;
                e.printStackTrace();
            }

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(layer.getFont().getSize() * minScreen);
            textPaint.setTypeface(typeface);
            textPaint.setFakeBoldText(layer.getFont().isBold());
            textPaint.setUnderlineText(layer.getFont().isUnderline());

            int measuredWidth = (int) (Math.round(textPaint.measureText(getMaxLine(layer.getText()))) + getDefaultPadding());
            // fall back to the width of a fixed string when the measured width is too small
            int width = (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 574, 1, 1248));
            // A measured width under 1 keeps the fixed-string width, so the layout is never built
            // with zero width.
            if (measuredWidth >= 1) {
                width = measuredWidth;
            }
            StaticLayout staticLayout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                staticLayout = StaticLayout.Builder.obtain(layer.getText(), 0, layer.getText().length(), textPaint, width)
                        .setAlignment(layer.getFont().getAlignment())
                        .setLineSpacing(0.0f,  (layer.getSpacingLine()/10.0f))
                        .setIncludePad(true)
                        .build();
            } else {
                // This older constructor takes the same multiplier, with no extra spacing and
                // padding included.
                staticLayout = new StaticLayout(layer.getText(), textPaint, width, layer.getFont().getAlignment(), (layer.getSpacingLine()/10.0f), 0f, true);
            }
            return new Point(staticLayout.getWidth(), staticLayout.getHeight());
        }
    }


    public int calculWidth(final TextLayer layer) {
        if (textPaint == null) {
            return  1;
        } else {
            textPaint.setColor(Color.BLACK);
            textPaint.setShader(null);
            textPaint.clearShadowLayer();
            Typeface typeface;
            try {
                typeface = fontProvider.getTypeface(layer.getFont().getTypeface(), layer.getFont().getLangFont());
            } catch (Exception e) {
                typeface = Typeface.DEFAULT_BOLD;
                e.printStackTrace();
            }

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(layer.getFont().getSize() * minScreen);
            textPaint.setTypeface(typeface);
            textPaint.setFakeBoldText(layer.getFont().isBold());
            textPaint.setUnderlineText(layer.getFont().isUnderline());

            // Adds back the clip stored by setupScaleXY. For example, a canvas of 1000 with a clip
            // of 0.15 adds 150 pixels to the text width.
            return (int) (Math.round(textPaint.measureText(getMaxLine(layer.getText()))) +  (canvasWidth * layer.getClipHorizontal() ) + getDefaultPadding());
        }
    }

    public boolean setupOnProgress()
    {
        // True only when the outline has a positive width or an effect is set.
        return (getLayer().getFont().getOutline() != null && getLayer().getFont().getOutline().getWidth() > 0) || getLayer().getEffect() != null;
    }

    public void setupScaleXY()
    {
        if(textPaint != null && sl != null) {
            getLayer().setScale(true);
            // The layout width is read before deleteLine runs. A layout of 600 and text of 450 on
            // a 1000 canvas give a clip of 0.15.
            float scale = (float) sl.getWidth();
            deleteLine();
            float textWidth = (float) getMaxLinePlusSpan(getLayer().getText());
            getLayer().setClipHorizontal((scale - textWidth) / canvasWidth);
            getLayer().setExactWidth(0);
        }
    }

    public void setupScaleXYInverse(float exactWidth)
    {
        if(textPaint != null && sl != null) {
            // This measures the whole text, not just its longest line as the other methods do.
            int width =Math.round(textPaint.measureText(getLayer().getText()));
            getLayer().setClipHorizontal((width - exactWidth) / canvasWidth);
        }
    }

    public int getMinScreen() {
        return minScreen;
    }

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
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 174, 4, 2915), _text);
            String color = textLayer.getFont().getGradient().getFirstColor() + "";
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 178, 5, 1975), color);
            String _xpos = layer.getX() + XorStringDecoder.decodeShorts(encodedStrings, 183, 2, 676) + layer.getY();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 185, 3, 2643), _xpos);
            String ttt = "" + textLayer.getFont().getSize();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 188, 4, 1754), ttt);
            String hor = "" + textLayer.getClipHorizontal();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 192, 5, 385), hor);

            String ver = "" + textLayer.getClipVertical();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 197, 5, 1886), ver);
            String font = textLayer.getFont().getTypeface() + XorStringDecoder.decodeShorts(encodedStrings, 202, 9, 595) + textLayer.getFont().getLangFont();
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 211, 5, 556), font);

            if (textLayer.getFont().getBgText() != null) {
                String textBgSt = "" + textLayer.getFont().getBgText().getBgTextType();
                Log.e(XorStringDecoder.decodeShorts(encodedStrings, 216, 6, 1249), textBgSt);
                if (textLayer.getFont().getBgText().getGradient() != null) {
                    String textBgClr = "" + textLayer.getFont().getBgText().getGradient().getFirstColor();
                    Log.e(XorStringDecoder.decodeShorts(encodedStrings, 222, 13, 1234), textBgClr);
                }
            }
            for (MSpannable mSpannable : getmSpannable()) {
                String spp = XorStringDecoder.decodeShorts(encodedStrings, 235, 6, 1070) + mSpannable.getIndex_from() + XorStringDecoder.decodeShorts(encodedStrings, 241, 6, 2986) + mSpannable.getIndex_to() + XorStringDecoder.decodeShorts(encodedStrings, 247, 10, 1752) + mSpannable.getColor();
                Log.e(XorStringDecoder.decodeShorts(encodedStrings, 257, 5, 1052), spp);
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
        int defaultByClip = (int) (textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 262, 1, 2962)));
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
                        if (stringBuilder.toString().charAt(mSpannable.getIndex_from()) == ' ') {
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
        String fontFeatures = XorStringDecoder.decodeShorts(encodedStrings, 263, 49, 873);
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
        Pair<List<Path>, List<List<Integer>>> details = charPixel(bitmap, canvas, XorStringDecoder.decodeShorts(encodedStrings, 313, 1, 2323));

        List<Pair<Path, Integer>> result = new ArrayList<>();
        result.add(new Pair<>(details.first.get(0), details.second.get(0).size()));
        result.add(new Pair<>(details.first.get(0), details.second.get(0).size() * 2));
        return result;
    }

    // Replaces the short numbers in the text with verse-end markers and registers a spannable for each one.
    private String addIconQuran(String text, TextEntity textEntity) {

        StringBuilder sb = new StringBuilder();
        // index_from tracks the length of sb so far. Each separator adds one, so offsets stay
        // aligned only while both separators are single characters.
        int index_from = 0;
        EndIconType endIconType = null;
        String defaultFont = XorStringDecoder.decodeShorts(encodedStrings, 0, 6, 1477);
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

        String innerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 6, 1, 433);
        String outerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 7, 1, 633);

        // This branch uses its own fixed span size and ignores the stored size. Every other branch
        // reuses size.
        if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 8, 6, 566)) || (endIconType == null && font.equals(defaultFont)))) {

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
            String country = XorStringDecoder.decodeShorts(encodedStrings, 14, 2, 2312);
            String language = XorStringDecoder.decodeShorts(encodedStrings, 16, 2, 2499);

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
                                st = XorStringDecoder.decodeShorts(encodedStrings, 18, 2, 1792) + nf.format(number);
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
                if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 20, 5, 1581)) || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 25, 7, 1080)))) {
                    String[] lines = text.split(outerSeparator);
                    NumberFormat nf = NumberFormat.getInstance(new Locale(language, country));
                    for (int i = 0; i < lines.length; i++) {
                        String[] splits = lines[i].split(innerSeparator);
                        for (int j = 0; j < splits.length; j++) {
                            String st = splits[j];
                            if (st.length() < 4) {
                                try {
                                    long number = Long.parseLong(st);
                                    st = XorStringDecoder.decodeShorts(encodedStrings, 32, 2, 1529) + nf.format(number);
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
                    String ku = XorStringDecoder.decodeShorts(encodedStrings, 34, 1, 2788);
                    if ((font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 35, 9, 2841))
                            || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 44, 12, 1590))))) {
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

                                        if (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 44, 12, 1590)))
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
                    } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 56, 4, 1558))
                            || (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 60, 15, 2833))))) {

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
                    } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 75, 9, 1337)))) {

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
                                        st = XorStringDecoder.decodeShorts(encodedStrings, 84, 1, 885) + st + XorStringDecoder.decodeShorts(encodedStrings, 85, 1, 2011);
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

    /**
     * Rewrites the layer text to suit the font of the first Quran span; the separators are matched
     * as regular expressions by split but re-inserted literally. split drops trailing empty
     * pieces, so separators at the very end of the text are not kept. The font is read only when
     * that first span has no end icon type.
     */
    private String setupIconQuran(final String textLayer, TextEntity textEntity) {
        String secondaryMark = u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 401, 1, 1445);
        String primaryMark = XorStringDecoder.decodeShorts(encodedStrings, 402, 1, 769);
        String outerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 404, 1, 520);
        String font = null;
        if (textEntity.getLayer().getSpannableQuranSize() > 0) {

            if (textEntity.getLayer().getmSpannable().get(0).getEndIconType() == null) {
                MSpannable spannable = textEntity.getLayer().getmSpannable().get(0);
                font = spannable.getFont();
            }

        }
        String innerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 403, 1, 2573);

        StringBuilder stringBuilder = new StringBuilder();
        if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 405, 6, 2373))
                || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 411, 6, 968)))) {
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

                String textAyah = textLayer.replace(XorStringDecoder.decodeShorts(encodedStrings, 417, 2, 586), "");
                stringBuilder.append(textAyah);
            } else {

                String strippedMark = XorStringDecoder.decodeShorts(encodedStrings, 419, 1, 2837);
                if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 420, 12, 1669))
                        || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 432, 9, 2700)))) {
                    String textAyah = textLayer.replace(strippedMark, "");
                    stringBuilder.append(textAyah);
                } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 441, 5, 701))
                        || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 446, 7, 1060)))) {
                    String textAyah = textLayer.replace(XorStringDecoder.decodeShorts(encodedStrings, 453, 2, 764), "");
                    stringBuilder.append(textAyah);
                } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 455, 15, 2504))
                        || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 470, 4, 1933)))) {
                    String textAyah = textLayer.replace(strippedMark, "");
                    stringBuilder.append(textAyah);
                } else if (font != null && font.equals(XorStringDecoder.decodeShorts(encodedStrings, 474, 9, 1421))) {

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
        int viewWidth = (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 173, 1, 2508));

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
                new String[]{XorStringDecoder.decodeShorts(encodedStrings, 483, 1, 2585)}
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
        String separator = XorStringDecoder.decodeShorts(encodedStrings, 312, 1, 2340);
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
        String target = XorStringDecoder.decodeShorts(encodedStrings, 317, 1, 896);
        String replacement = XorStringDecoder.decodeShorts(encodedStrings, 318, 1, 2407);
        // Every occurrence is replaced literally, not as a regular expression.
        return log.replace(target, replacement);
    }

    private String getMaxLine(String originalText) {
        String textLayer = originalText;
        String separator = XorStringDecoder.decodeShorts(encodedStrings, 314, 1, 3065);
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
        String separator = XorStringDecoder.decodeShorts(encodedStrings, 316, 1, 953);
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
        String separator = XorStringDecoder.decodeShorts(encodedStrings, 315, 1, 1796);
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
                    viewWidth = Math.max(viewWidth, Math.round(textPaint.measureText(data[i])));
                }
            }
        }
        return viewWidth;
    }



    public void addDrawable(Drawable drawable){
        this.drawableTexture = drawable;
    }

    public TextEntity duplicate() {

        Bitmap b = null;
        if (getBitmap() != null) {
            // The bitmap is copied so that the duplicate owns its own pixels. release and clear
            // recycle the bitmap, and a shared one would be destroyed in the other entity too.
            b = getBitmap().copy(getBitmap().getConfig(), true);
        }
        TextLayer textLayer = getLayer().duplicate();


        TextEntity textEntity;
        if (b == null) {
            textEntity = new TextEntity(textLayer, getCanvasWidth(), getCanvasHeight(), fontProvider);
        } else {
            textEntity = new TextEntity(textLayer, getCanvasWidth(), getCanvasHeight(), fontProvider, b);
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
                int paintAlpha = paint.getAlpha();
                paint.setColor(Color.parseColor(getLayer().getOuter_shadow().getGradient().getFirstColor()));
                // The blur radius scales with the bitmap width. A shadow width of 0.02 on a 500 px
                // bitmap gives a 10 px blur. Android requires the radius to be greater than zero.
                paint.setMaskFilter(new BlurMaskFilter(getLayer().getOuter_shadow().getWidth() * bitmap.getWidth(), BlurMaskFilter.Blur.NORMAL));
                canvas.drawBitmap(layer_shadow, matrix, paint);
                // The mask filter is removed so that the same paint draws the text bitmap sharply.
                paint.setMaskFilter(null);
                paint.setAlpha(paintAlpha);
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
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 672, 16, 1718),
                    XorStringDecoder.decodeShorts(encodedStrings, 688, 12, 343));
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
                    if (getLayer().getmSpannable().get(getLayer().getIndexSpannableAll()).isQuran() && !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 498, 9, 1468)) &&
                            !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 491, 7, 1098)) &&
                            !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 484, 7, 2455))) {
                        ActPreferences.setColorQuran(context, color);
                    }
                } else {
                    if (getLayer().isQuran() && !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 498, 9, 1468)) &&
                            !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 491, 7, 1098)) &&
                            !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 484, 7, 2455))) {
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
            if (getLayer().isQuran() && !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 498, 9, 1468)) &&
                    !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 491, 7, 1098)) &&
                    !color.equals(XorStringDecoder.decodeShorts(encodedStrings, 484, 7, 2455))) {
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

    public void deleteLine(){
        getLayer().setSetupLine(false);
        if(getLayer().getLastText()  != null) {
            getLayer().setText(getLayer().getLastText());
        }
        getLayer().setText(getLayer().getText().replace(XorStringDecoder.decodeShorts(encodedStrings, 572, 1, 1838),
                XorStringDecoder.decodeShorts(encodedStrings, 573, 1, 2141)).trim());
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


        int widthI = (int) (getMaxLinePlusSpan(textLayer.getFinalText()) + getDefaultPadding());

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
        int widthChar = (int) textPaint.measureText(XorStringDecoder.decodeShorts(encodedStrings, 671, 1, 1192));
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
            padding = (int) (widthI * 0.04f);
        }
        int paddingDelete = checkBgText(widthI3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sl = StaticLayout.Builder.obtain(spannable, 0, spannable.length(),
                            textPaint, (widthI3 - padding - paddingDelete))
                    .setAlignment(textLayer.getFont().getAlignment())
                    .setLineSpacing(0, (textLayer.getSpacingLine() / (float) 10))
                    .setIncludePad(true)
                    .build();
        } else {
            sl = new StaticLayout(spannable, textPaint, (widthI3 - padding - paddingDelete),
                    textLayer.getFont().getAlignment(),
                    (textLayer.getSpacingLine() / (float) 10),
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
     * Each separator between lines counts as one character, so offsets match the joined text.
     * Example: lines "ab", "cde", "f" and index 2 give (7, 8).
     */
    private Point getStartEndMaxLine(String[] linesText, int indexMaxLine) {
        int start = 0;
        int i = 0;
        for (; i < indexMaxLine; i++) {
            start = start + linesText[i].length() + 1;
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
                                text2.append(XorStringDecoder.decodeShorts(encodedStrings, 670, 1, 1581));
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
                            text2.append(XorStringDecoder.decodeShorts(encodedStrings, 669, 1, 2984));
                        }
                    }
                    getLayer().setText(text2.toString());

                }


            }
        }
    }
    private String removeLastIconQuran(String line) {
        String iconEnd = XorStringDecoder.decodeShorts(encodedStrings, 319, 1, 1690);
        String iconEnd2 = XorStringDecoder.decodeShorts(encodedStrings, 320, 1, 1764);
        StringBuilder sb = new StringBuilder();
        // The font is taken from the first span only, and only when the layer reports at least one
        // Quran span.
        String font = getLayer().getSpannableQuranSize() > 0 ? getLayer().getmSpannable().get(0).getFont() : null;
        String innerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 321, 1, 2103);

        String outerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 322, 1, 1859);
        if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 323, 6, 2986)) || (getLayer().getmSpannable().get(0).getEndIconType() == null && font.equals(XorStringDecoder.decodeShorts(encodedStrings, 329, 6, 778))))) {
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
            sb.append(line.replace(XorStringDecoder.decodeShorts(encodedStrings, 335, 2, 2846), ""));
        } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 337, 5, 2503)) || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 342, 7, 1060)))) {
            sb.append(line.replace(XorStringDecoder.decodeShorts(encodedStrings, 349, 2, 417), ""));
        } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 352, 9, 1583)) || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 361, 12, 2644)))) {
            sb.append(line.replace(XorStringDecoder.decodeShorts(encodedStrings, 351, 1, 2251), ""));
        } else if (font != null && (font.equals(XorStringDecoder.decodeShorts(encodedStrings, 373, 15, 1791)) || font.equals(XorStringDecoder.decodeShorts(encodedStrings, 388, 4, 1364)))) {
            sb.append(line.replace(XorStringDecoder.decodeShorts(encodedStrings, 351, 1, 2251), ""));
        } else if (font != null && font.equals(XorStringDecoder.decodeShorts(encodedStrings, 392, 9, 728))) {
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
        } else {
            sb.append(line);
        }
        // If no font branch matches, including when there is no Quran span, the input line is
        // kept, only trimmed.
        return sb.toString().trim();
    }

    // Rebuilds the text, turning each short number into an aya-end icon span chosen by the font.
    private String addIconQuran(String s, String fontFilePath, EndIconType endIconType, Gradient gradient, Gradient colorNumberAya) {
        StringBuilder stringBuilder = new StringBuilder();
        // Earlier calls inserted every aya-end span at position 0, so the stale ones are exactly
        // the first getSpannableQuranSize() entries. Clearing that prefix leaves the layer's other
        // spans in place before the text is rebuilt.
        if (getLayer().getSpannableQuranSize() > 0) {
            getLayer().getmSpannable().subList(0, getLayer().getSpannableQuranSize()).clear();
        }
        // The count must go back to zero, because each new span below increments it again. If the
        // count drifted, the next clear would remove the wrong entries.
        getLayer().setSpannableQuranSize(0);
        String innerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 86, 1, 1404);
        String outerSeparator = XorStringDecoder.decodeShorts(encodedStrings, 87, 1, 1621);
        // && binds tighter than ||. The first font matches whatever endIconType is, but the second
        // font matches only when endIconType is null.
        if (fontFilePath != null &&
                (fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 88, 6, 2920)) ||
                        endIconType == null && fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 94, 6, 1861)))
        ) {
            // String.split takes a regular expression and drops trailing empty strings. Trailing
            // separators in s are therefore not reproduced in the result.
            String[] lines = s.split(outerSeparator);
            // index tracks the length of stringBuilder so far, so each span's from/to offsets
            // point into the returned text.
            int index = 0;
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    // Only words of at most three characters are tried as numbers, for example
                    // "7", "12" or "286". Longer words are copied through unchanged.
                    if (word.length() < 4) {
                        try {
                            // The number is turned into a single character offset from 64511. For
                            // example, "5" gives 64516 and "12" gives 64523.
                            int code = 64511 + Integer.parseInt(word);
                            word = "" + ((char) code);
                            MSpannable mSpannable = new MSpannable(fontFilePath, 1.3755151F);
                            mSpannable.setEndIconQuran();
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            // In this branch the number is replaced by exactly one character, so
                            // the span is one character wide.
                            mSpannable.setIndex_to(index + 1);
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            // New spans are inserted at the front, so the list stays in reverse
                            // text order. This also keeps all of them inside the prefix that the
                            // clear above removes.
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        // The separator is counted as one character. The offsets stay aligned with
                        // stringBuilder only while the separators have that length.
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        }
        String langFont = XorStringDecoder.decodeShorts(encodedStrings, 100, 1, 2023);
        String numberFont = XorStringDecoder.decodeShorts(encodedStrings, 101, 9, 3069);
        String country = XorStringDecoder.decodeShorts(encodedStrings, 110, 2, 1624);
        String language = XorStringDecoder.decodeShorts(encodedStrings, 112, 2, 2658);
        // This branch wins whenever an end icon type is given. The font-specific branches below
        // are reached only when endIconType is null.
        if (endIconType != null) {
            String[] lines = s.split(outerSeparator);
            int index = 0;
            // Digits are formatted for the locale built from the decoded language and country.
            // Words are shorter than 4 characters, so values stay below 1000 and no grouping
            // separator appears.
            NumberFormat numberFormat = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            // The decoded prefix is part of word, so the span below starts at the
                            // prefix and covers it too.
                            word = XorStringDecoder.decodeShorts(encodedStrings, 114, 2, 2817) + numberFormat.format(Integer.parseInt(word));
                            MSpannable mSpannable = new MSpannable(fontFilePath, 0.78600866F);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            mSpannable.setFont(numberFont, langFont);
                            // The span ends after the prefix plus the formatted digits. For
                            // example, a one-character prefix and "12" give index + 3.
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        } else if (fontFilePath != null && (fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 116, 5, 2010))
                || fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 121, 7, 2392)))) {
            // The second font keeps 1.3755151F, and the first font gets 1.4545455F.
            float sizeForBraceSelect = 1.3755151F;
            if (!fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 121, 7, 2392))) {
                sizeForBraceSelect = 1.4545455F;
            }
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            // parseInt runs before the assignment. A failure therefore leaves word
                            // as the original text.
                            word = XorStringDecoder.decodeShorts(encodedStrings, 128, 2, 862) + numberFormat2.format(Integer
                                    .parseInt(word));
                            MSpannable mSpannable = new MSpannable(fontFilePath, sizeForBraceSelect);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            if (endIconType != null) {
                                mSpannable.setFont(numberFont, langFont);
                            }
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        } else if (fontFilePath != null && (fontFilePath.equals(numberFont)
                || fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 131, 12, 3051)))) {
            // Each of the two accepted fonts gets its own span size here.
            float sizeForBraceSelect = fontFilePath.equals(numberFont) ? 0.78600866F : 0.82051146F;
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            word = XorStringDecoder.decodeShorts(encodedStrings, 130, 1, 1300) + numberFormat2.format(Integer
                                    .parseInt(word));
                            MSpannable mSpannable = new MSpannable(fontFilePath, sizeForBraceSelect);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            // Only the number font gets the language font as well.
                            if (fontFilePath.equals(numberFont)) {
                                mSpannable.setLangFont(langFont);
                            }
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
        } else if (fontFilePath != null && (fontFilePath
                .equals(XorStringDecoder.decodeShorts(encodedStrings, 143, 4, 1410)) ||
                fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 147, 15, 637)))) {
            // The first font keeps 1.3755151F, and the second is given -1.0F.
            float iconSize = 1.3755151F;
            if (!fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 143, 4, 1410))) {
                iconSize = -1.0F;
            }
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            // Formatting and prefixing happen in two steps, but parseInt fails
                            // before any assignment, so word is never left half-converted.
                            word = numberFormat2.format(Integer.parseInt(word));
                            word = XorStringDecoder.decodeShorts(encodedStrings, 130, 1, 1300) + word;
                            MSpannable mSpannable = new MSpannable(fontFilePath, iconSize);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        } else if (fontFilePath != null &&
                fontFilePath.equals(XorStringDecoder.decodeShorts(encodedStrings, 162, 9, 1771))) {
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            word = numberFormat2.format(Integer.parseInt(word));
                            // The number is wrapped with one decoded string before it and another
                            // after it, and the span covers all three parts.
                            word = XorStringDecoder.decodeShorts(encodedStrings, 171, 1, 1718) + word + XorStringDecoder.decodeShorts(encodedStrings, 172, 1, 2415);
                            MSpannable mSpannable = new MSpannable(fontFilePath, 0.68775755F);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setBold(true);
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
        }
        // This is reached when no font branch matched, or from the branch above. With no match,
        // stringBuilder is still empty, so the result is "" and the layer has no aya-end spans.
        return stringBuilder.toString().trim();
    }

    /**
     * Acts only when the layer has at least one spannable; with none, text and icon stay
     * unchanged.
     */
    public void editIconQuran(String newIcon, Gradient gradient1, Gradient gradient) {
        if (getLayer().getmSpannable() != null && getLayer().getmSpannable().size() > 0) {
            String iconForRoundStart = XorStringDecoder.decodeShorts(encodedStrings, 575, 16, 1748);
            String iconForUnroundStart = XorStringDecoder.decodeShorts(encodedStrings, 591, 18, 2921);
            String iconForOthers = XorStringDecoder.decodeShorts(encodedStrings, 655, 14, 2960);
            // Map the chosen icon to its end icon type and the icon text that is inserted
            EndIconType endIconType;
            if (newIcon.equals(XorStringDecoder.decodeShorts(encodedStrings, 641, 14, 3103))) {
                endIconType = EndIconType.CIRCLE_OUTLINE;
                newIcon = iconForOthers;
            } else if (newIcon.equals(iconForUnroundStart)) {
                endIconType = EndIconType.UNROUND_START_fill;
                newIcon = iconForUnroundStart;
            } else if (newIcon.equals(XorStringDecoder.decodeShorts(encodedStrings, 629, 12, 3177))) {
                endIconType = EndIconType.RECT_OUTLINE;
                newIcon = iconForOthers;
            } else if (newIcon.equals(iconForRoundStart)) {
                endIconType = EndIconType.ROUND_START_fill;
                newIcon = iconForRoundStart;
            } else if (newIcon.equals(XorStringDecoder.decodeShorts(encodedStrings, 625, 4, 490))) {
                endIconType = EndIconType.RECT;
                newIcon = iconForOthers;
            } else if (newIcon.equals(u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 615, 10, 1775))) {
                endIconType = EndIconType.RECT_ROUND;
                newIcon = iconForOthers;
            } else if (newIcon.equals(XorStringDecoder.decodeShorts(encodedStrings, 609, 6, 611))) {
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
