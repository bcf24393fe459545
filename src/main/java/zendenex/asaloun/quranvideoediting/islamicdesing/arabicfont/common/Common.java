package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DataFontAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsBg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;

/**
 * State the screens hand to each other, the app fonts, the colour presets and the text lists of
 * the Islamic text categories.
 */
public class Common {

    /** Intent extra key: the id of the workspace (saved project) a screen works on. */
    public static final String ID_WORKSPACE = "id_workspace";

    /** The text layer the brush editor (TachkilBrushColorAct) paints; set before it starts. */
    public static TextEntity TEXT_ENTITY;
    /** The image layer the brush editor paints; set before it starts. */
    public static ImageEntity IMAGE_ENTITY;
    /** The template of the project open in the editor, read by the brush editor. */
    public static Template CURRENT_TEMPLATE;
    /** The layer the full-screen text editor (TextEditActivity) edits. */
    public static MotionEntity MOTION_ENTITY;
    /** The media picked in GalleryPickerActivity, read by the screen that opened it. */
    public static List<GallerySelected> LIST_SELECT;
    /** Index that goes with LIST_SELECT; the picker sets it back to 1 whenever it clears LIST_SELECT. */
    public static int INDEX_LIST_SELECT = 1;
    /** The font provider the search screens share with their adapters. */
    public static FontProvider FONT_PROFIDER;
    /** The drawer of text backgrounds, created on first use by UTILS_BG(). */
    public static UtilsBg UTILS_BG;
    /** Extra logging and checks for development builds. */
    public static boolean IS_LOG = false;
    /** Time spent in the current editing session, in milliseconds. */
    public static long timeWork = 0;
    /** Number of layers added in the current editing session. */
    public static int countEntity = 0;

    /** App font file names: the default one without its extension, the others with it. */
    public static final String default_app_font = "app_font";
    public static final String arabic_app_font = "app_font_ar.ttf";
    public static final String english_app_font = "app_font_en.ttf";

    private static final String FONT_FOLDER = "fonts/";
    private static final String ARABIC = "ar";
    private static final Map<String, Typeface> APP_FONTS = new HashMap<>();

    public static UtilsBg UTILS_BG() {
        if (UTILS_BG == null) {
            UTILS_BG = new UtilsBg();
        }
        return UTILS_BG;
    }

    /**
     * The app's interface font for the chosen language: the Arabic one for Arabic, the English
     * one otherwise. Loaded once from the assets; the system default when the file is missing.
     */
    public static Typeface getFontApp(Context context, Resources resources) {
        String file = ARABIC.equals(LocaleHelper.getLanguage(context)) ? arabic_app_font : english_app_font;
        synchronized (APP_FONTS) {
            Typeface typeface = APP_FONTS.get(file);
            if (typeface == null) {
                Resources res = resources != null ? resources : context.getResources();
                try {
                    typeface = Typeface.createFromAsset(res.getAssets(), FONT_FOLDER + file);
                } catch (RuntimeException e) {
                    typeface = Typeface.DEFAULT;
                }
                APP_FONTS.put(file, typeface);
            }
            return typeface;
        }
    }

    /**
     * True when the device has a network that reaches the internet.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The frame drawn around aya numbers for an aya-mark name of the icon list. The names are
     * told apart by their hash codes, the same ones EndOfAyaSpanAdabters uses to pick the mark it
     * draws for each name, and each gets the frame of that mark. A name whose mark is no frame
     * gives null.
     */
    public static EndIconType getEndIconType(String icon) {
        if (icon == null) {
            return null;
        }
        switch (icon.hashCode()) {
            case -2133517389:
                return EndIconType.CIRCLE_OUTLINE;
            case -1959788694:
                return EndIconType.UNROUND_START_fill;
            case -1778736545:
                return EndIconType.UNROUND_START_stroke;
            case -1549571897:
                return EndIconType.RECT_OUTLINE;
            case -1291958575:
                return EndIconType.ROUND_START_fill;
            case 2511332:
                return EndIconType.RECT;
            case 34148911:
                return EndIconType.SHAMARLI;
            case 55880710:
                return EndIconType.ROUND_START_stroke;
            case 1748464467:
                return EndIconType.RECT_ROUND;
            case 1988079824:
                return EndIconType.CIRCLE;
            default:
                return null;
        }
    }

    /**
     * Solid colour presets, as "#RRGGBB".
     */
    public static List<String> getListColor() {
        return new ArrayList<>(Arrays.asList(
                "#FFFFFF", "#000000", "#F5F5F5", "#E0E0E0", "#9E9E9E", "#616161", "#424242", "#212121",
                "#FFEBEE", "#FFCDD2", "#EF9A9A", "#E57373", "#F44336", "#D32F2F", "#B71C1C",
                "#FCE4EC", "#F48FB1", "#E91E63", "#C2185B", "#880E4F",
                "#F3E5F5", "#CE93D8", "#9C27B0", "#7B1FA2", "#4A148C",
                "#E8EAF6", "#9FA8DA", "#3F51B5", "#303F9F", "#1A237E",
                "#E3F2FD", "#90CAF9", "#2196F3", "#1976D2", "#0D47A1",
                "#E0F7FA", "#80DEEA", "#00BCD4", "#0097A7", "#006064",
                "#E0F2F1", "#80CBC4", "#009688", "#00796B", "#004D40",
                "#E8F5E9", "#A5D6A7", "#4CAF50", "#388E3C", "#1B5E20",
                "#F9FBE7", "#E6EE9C", "#CDDC39", "#AFB42B", "#827717",
                "#FFFDE7", "#FFF59D", "#FFEB3B", "#FBC02D", "#F57F17",
                "#FFF8E1", "#FFE082", "#FFC107", "#FFA000", "#FF6F00",
                "#FFF3E0", "#FFCC80", "#FF9800", "#F57C00", "#E65100",
                "#EFEBE9", "#BCAAA4", "#795548", "#5D4037", "#3E2723",
                "#ECEFF1", "#B0BEC5", "#607D8B", "#455A64", "#263238",
                "#D4AF37", "#C5A253", "#DEC17A", "#B8860B"));
    }

    /**
     * Two-colour gradient presets.
     */
    public static List<Gradient> getListGradientColor() {
        String[][] pairs = {
                {"#FF512F", "#DD2476"}, {"#F09819", "#EDDE5D"}, {"#D4AF37", "#FFF1A8"},
                {"#B8860B", "#FFD700"}, {"#00C9FF", "#92FE9D"}, {"#2193B0", "#6DD5ED"},
                {"#0F2027", "#2C5364"}, {"#1D976C", "#93F9B9"}, {"#11998E", "#38EF7D"},
                {"#8E2DE2", "#4A00E0"}, {"#DA22FF", "#9733EE"}, {"#EE0979", "#FF6A00"},
                {"#F7971E", "#FFD200"}, {"#3A1C71", "#FFAF7B"}, {"#000000", "#434343"},
                {"#FFFFFF", "#BDC3C7"}, {"#642B73", "#C6426E"}, {"#1E3C72", "#2A5298"},
                {"#CB356B", "#BD3F32"}, {"#134E5E", "#71B280"}};
        List<Gradient> list = new ArrayList<>();
        for (String[] pair : pairs) {
            list.add(new Gradient(pair[0], pair[1]));
        }
        return list;
    }

    // Text lists of the Islamic text categories. The decorative fonts and texts of these
    // categories ship in no file of this build, so each list holds a few plain phrases in the
    // default app font.

    private static List<DataFontAdabters.IslamItem> items(String... texts) {
        List<DataFontAdabters.IslamItem> list = new ArrayList<>();
        for (String text : texts) {
            list.add(new DataFontAdabters.IslamItem(text, default_app_font));
        }
        return list;
    }

    public static List<DataFontAdabters.IslamItem> allah() {
        return items("الله", "الله أكبر");
    }

    public static List<DataFontAdabters.IslamItem> bismilah() {
        return items("بسم الله الرحمن الرحيم",
                "بسم الله");
    }

    public static List<DataFontAdabters.IslamItem> dheker() {
        return items("سبحان الله", "الحمد لله",
                "لا إله إلا الله");
    }

    public static List<DataFontAdabters.IslamItem> friday() {
        return items("جمعة مباركة", "يوم الجمعة");
    }

    public static List<DataFontAdabters.IslamItem> haj() {
        return items("حج مبرور", "لبيك اللهم لبيك");
    }

    public static List<DataFontAdabters.IslamItem> masjed() {
        return items("المسجد الحرام", "المسجد النبوي");
    }

    public static List<DataFontAdabters.IslamItem> om() {
        return items("أمي", "أمي الحبيبة");
    }

    public static List<DataFontAdabters.IslamItem> ramadhan() {
        return items("رمضان كريم", "رمضان مبارك");
    }

    public static List<DataFontAdabters.IslamItem> rasoul() {
        return items("محمد رسول الله",
                "صلى الله عليه وسلم");
    }

    public static List<DataFontAdabters.IslamItem> surahName() {
        return items("سورة الفاتحة", "سورة البقرة",
                "سورة الإخلاص");
    }

    public static List<DataFontAdabters.IslamItem> tachkil() {
        // fatha, damma and kasra, each on a tatweel
        return items("\u0640\u064e\u0640", "\u0640\u064f\u0640", "\u0640\u0650\u0640");
    }

    public static List<DataFontAdabters.IslamItem> fivePillars() {
        return items("نص ١", "نص ٢");
    }

    public static List<DataFontAdabters.IslamItem> aid() {
        return items("عيد مبارك", "عيد سعيد");
    }

    /**
     * Ornament glyphs used as borders.
     */
    public static List<DataFontAdabters.IslamItem> getBorder2() {
        // the rub el hizb mark and the ornate parentheses
        return items("\u06de", "\ufd3e \ufd3f");
    }
}
