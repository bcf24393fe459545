package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

public class Utils {

    /** Folder, under the app's files folder, that keeps saved images (masks, layers). */
    private static final String FOLDER_IMAGES = "images";
    /**
     * Folder, under the app's files folder, that an export starts empty; it gets the watermark
     * and the border of that export.
     */
    public static final String FOLDER_VIDEO = "video";
    public static final String WATERMARK = "watermark.png", BORDER = "border.png";
    private static final String PNG = ".png";

    /** Animation frames are written one at a time, in the order they are handed over. */
    private static final ExecutorService FRAME_WRITER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "frame-writer");
        thread.setDaemon(true);
        return thread;
    });

    // ---------------------------------------------------------------- screen

    /**
     * True while the device is interactive (screen on).
     */
    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }

    /**
     * The display metrics of the context, or of the whole screen when there is no context (as
     * when getActivity found no Activity).
     */
    private static DisplayMetrics getMetrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * The screen width times factor, in pixels. For example 1080 and 0.1f give 108.
     */
    public static int getByWidthScreen(Context context, float factor) {
        return (int) (getMetrics(context).widthPixels * factor);
    }

    /**
     * The screen height times factor, in pixels.
     */
    public static int getDimensionByHeightScreen(Context context, float factor) {
        return (int) (getMetrics(context).heightPixels * factor);
    }

    /**
     * The smaller of the screen width and height, in pixels.
     */
    public static int getMinScreenDimension(Context context) {
        DisplayMetrics metrics = getMetrics(context);
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The given dp value in pixels for this screen's density.
     */
    public static float getByDp(Context context, float dp) {
        return dp * getMetrics(context).density;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Width and height of a preview of the canvas size type, aspect kept, whose longer side is
     * max. Types without a fixed size (free, image, custom) give a square.
     */
    public static Pair<Integer, Integer> getDimension(ResizeType resizeType, int max) {
        int w = 1, h = 1;
        if (resizeType != null) {
            switch (resizeType) {
                case VERTICAL:
                case PLAYSTORE_PORTRAIT:
                    w = 750;
                    h = 1334;
                    break;
                case HORIZONTAL:
                    w = 1920;
                    h = 1080;
                    break;
                case BANNER_PLAY_STORE:
                    w = 1024;
                    h = 500;
                    break;
                case PLAYSTORE_HORIZANTAL:
                    w = 1080;
                    h = 608;
                    break;
                case YOUTUBE_THUMBNAIL:
                    w = 1280;
                    h = 720;
                    break;
                case COVER_PAGE_FACEBOOK:
                    w = 1640;
                    h = 624;
                    break;
                case COVER_FACEBOOK:
                    w = 1702;
                    h = 630;
                    break;
                case TWITCH_BANNER:
                    w = 1920;
                    h = 480;
                    break;
                case TWITTER_POST:
                    w = 1200;
                    h = 675;
                    break;
                case TWITTER_HEADER:
                    w = 1500;
                    h = 500;
                    break;
                case FACEBOOK_POST:
                    w = 1200;
                    h = 630;
                    break;
                case DRIBBLE:
                    w = 1600;
                    h = 1200;
                    break;
                case YOUTUBE_BANNER:
                    w = 2560;
                    h = 1440;
                    break;
                case SOCIAL_PORTRAIT:
                    w = 1080;
                    h = 1350;
                    break;
                case SOCIAL_LANDSCAPE:
                    w = 1080;
                    h = 566;
                    break;
                case SOCIAL_STORY:
                    w = 1080;
                    h = 1920;
                    break;
                case PINTEREST:
                    w = 735;
                    h = 1102;
                    break;
                case LINKEDIN:
                    w = 1200;
                    h = 628;
                    break;
                default:
                    break;
            }
        }
        float scale = max / (float) Math.max(w, h);
        return new Pair<>(Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)));
    }

    /**
     * The Activity a Context belongs to, looking through ContextWrappers, or null.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Bitmap config for drawing layers: with transparency.
     */
    public static Bitmap.Config getConfig() {
        return getConfig(true);
    }

    /**
     * ARGB_8888 when the bitmap needs transparency, otherwise the lighter RGB_565.
     */
    public static Bitmap.Config getConfig(boolean withAlpha) {
        return withAlpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
    }

    public static Rect roundRectfToRect(RectF rectF) {
        Rect rect = new Rect();
        rectF.round(rect);
        return rect;
    }

    // ---------------------------------------------------------------- colours

    /**
     * The colour as "#RRGGBB", or "#AARRGGBB" when it is not fully opaque.
     */
    public static String getHexColor(int color) {
        if (Color.alpha(color) == 255) {
            return String.format("#%06X", 0xFFFFFF & color);
        }
        return String.format("#%08X", color);
    }

    /**
     * The colour with its alpha replaced by alpha (0 to 255).
     */
    public static int getHexColor(int color, int alpha) {
        int a = Math.max(0, Math.min(255, alpha));
        return (a << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Perceived brightness, 0 (black) to 255 (white).
     */
    public static int brightness(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return (int) Math.sqrt(r * r * .241 + g * g * .691 + b * b * .068);
    }

    /**
     * The colour darkened by factor (0 keeps it, 1 gives black); alpha is kept.
     */
    public static int getDarkerColor(int color, float factor) {
        float keep = 1f - Math.max(0f, Math.min(1f, factor));
        return Color.argb(Color.alpha(color),
                Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep),
                Math.round(Color.blue(color) * keep));
    }

    /**
     * The colour darkened by 30%.
     */
    public static int getDarkerColor(int color) {
        return getDarkerColor(color, 0.3f);
    }

    /**
     * The colour darkened by 80%, close to black but keeping its hue.
     */
    public static int getMaxDarkerColor(int color) {
        return getDarkerColor(color, 0.8f);
    }

    /**
     * True when the gradient is a single colour: no gradient, or all its colours equal.
     */
    public static boolean isSolidColor(Gradient gradient) {
        if (gradient == null || gradient.getList() == null || gradient.getList().size() < 2) {
            return true;
        }
        String first = gradient.getList().get(0);
        for (String color : gradient.getList()) {
            if (color == null ? first != null : !color.equalsIgnoreCase(first)) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- text

    /**
     * Number of spaces in text before index: the position, in words, of the word at index.
     */
    public static int countSpace(int index, String text) {
        int count = 0;
        int end = Math.min(index, text.length());
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) == ' ') {
                count++;
            }
        }
        return count;
    }

    /**
     * Number of spaces in text.
     */
    public static int countSpace(String text) {
        return text == null ? 0 : countSpace(text.length(), text);
    }

    /**
     * Index in text where the word after the given number of spaces starts. For example 2 in
     * "ab cd ef" gives 6. Past the last word it gives the text length.
     */
    public static int countIndex(int spaces, String text) {
        if (spaces <= 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                count++;
                if (count == spaces) {
                    return i + 1;
                }
            }
        }
        return text.length();
    }

    /**
     * Index in text where the word reached by passing the given number of spaces from start
     * ends. For example start 3 and 1 space in "ab cd ef gh" give 8, the end of "ef".
     */
    public static int countIndex(int start, int spaces, String text) {
        int count = 0;
        int i = Math.max(0, Math.min(start, text.length()));
        for (; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                if (count == spaces) {
                    return i;
                }
                count++;
            }
        }
        return text.length();
    }

    /**
     * True when the text holds a letter of the Arabic script.
     */
    public static boolean isProbablyLArabic(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            if ((c >= 0x0600 && c <= 0x06FF) || (c >= 0x0750 && c <= 0x077F)
                    || (c >= 0x08A0 && c <= 0x08FF) || (c >= 0xFB50 && c <= 0xFDFF)
                    || (c >= 0xFE70 && c <= 0xFEFF)) {
                if (Character.isLetter(c)) {
                    return true;
                }
            }
            i += Character.charCount(c);
        }
        return false;
    }

    /**
     * The text prepared for searching: presentation forms folded to plain letters, diacritics
     * and tatweel removed, and the alef forms (with hamza, madda or wasla) written as a plain
     * alef.
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String s = Normalizer.normalize(text, Normalizer.Form.NFKC);
        s = RemoveTashkeel.removeTashkeel(s);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\u0622':
                case '\u0623':
                case '\u0625':
                case '\u0671':
                    sb.append('\u0627');
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- files

    /**
     * The workspace id held in a workspace Uri string: its last path segment, or null.
     */
    public static String getIdFromUri(String uri) {
        if (uri == null) {
            return null;
        }
        try {
            return Uri.parse(uri).getLastPathSegment();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The mime type of a content Uri, or the one its file extension names, or null.
     */
    public static String getMimeType(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
    }

    /**
     * The name of a file path without its folders and without its extension.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        String name = path;
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    public static long getTimeCreated() {
        return System.currentTimeMillis();
    }

    /**
     * The current date and time, for file names: yyyyMMdd_HHmmss.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /**
     * The app's folder of that name on external storage (internal when there is none); created
     * when missing.
     */
    public static File getFolder(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File folder = new File(base, name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    private static String withPng(String name) {
        return name.toLowerCase(Locale.US).endsWith(PNG) ? name : name + PNG;
    }

    /**
     * Writes the bitmap as PNG; true on success.
     */
    private static boolean writePng(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the bitmap as a PNG of that name in the app's image folder, replacing one of the
     * same name, and returns its file Uri (null when writing failed).
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(getFolder(context, FOLDER_IMAGES), withPng(name));
        return writePng(file, bitmap) ? Uri.fromFile(file) : null;
    }

    /**
     * Same as saveBitmap; the PNG keeps the mask's transparency.
     */
    public static Uri saveMaskBitmap(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, bitmap, name);
    }

    /**
     * Saves the bitmap of the layer with this index as a PNG and returns its file Uri.
     */
    public static Uri saveImageToExternal(Context context, Bitmap bitmap, int index) {
        return saveBitmap(context, bitmap, "layer_" + index);
    }

    /**
     * Saves the watermark drawn over the exported video into the export folder.
     */
    public static Uri saveWatermark(Context context, Bitmap bitmap) {
        File file = new File(getFolder(context, FOLDER_VIDEO), WATERMARK);
        return writePng(file, bitmap) ? Uri.fromFile(file) : null;
    }

    /**
     * Saves the border drawn over the exported video into the export folder.
     */
    public static Uri saveBorder(Context context, Bitmap bitmap) {
        File file = new File(getFolder(context, FOLDER_VIDEO), BORDER);
        return writePng(file, bitmap) ? Uri.fromFile(file) : null;
    }

    /**
     * Writes one animation frame as PNG into dir and recycles the bitmap. With inBackground the
     * call returns at once; otherwise it returns once this frame and every frame handed over
     * before it are written.
     */
    public static void saveFrameAnim(File dir, Bitmap bitmap, String name, boolean inBackground) {
        Runnable write = new FrameWrite(new File(dir, name), bitmap);
        Future<?> future = FRAME_WRITER.submit(write);
        if (!inBackground) {
            try {
                future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The frame write that saveFrameAnim hands to FRAME_WRITER through
     * FrameWrite: creates the folder if needed, writes the PNG and recycles
     * the bitmap.
     */
    static void writeFrame(File file, Bitmap bitmap) {
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            writePng(file, bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Empties the export folder (or creates it) before a new export writes into it.
     */
    public static File setupFolderVideo(Context context) {
        File folder = getFolder(context, FOLDER_VIDEO);
        deleteContent(folder);
        return folder;
    }

    private static void deleteContent(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContent(f);
            }
            f.delete();
        }
    }

    // ---------------------------------------------------------------- sticker lists
    // Drawables of each sticker category. The art of these categories ships in no file of this
    // build, so each list holds plain placeholder drawables.

    public static List<Integer> quran(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_quran_1, R.drawable.placeholder_quran_2));
    }

    public static List<Integer> zaghrafa(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_zaghrafa_1, R.drawable.placeholder_zaghrafa_2));
    }

    public static List<Integer> getIslamic(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.ic_muslim, R.drawable.placeholder_islamic_1));
    }

    public static List<Integer> getNewFlower(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_flower_1, R.drawable.placeholder_flower_2));
    }

    public static List<Integer> getPaper(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_paper_1, R.drawable.placeholder_paper_2));
    }

    public static List<Integer> getShapes(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.shape_thumb_1, R.drawable.shape_thumb_2, R.drawable.shape_thumb_3));
    }

    public static List<Integer> getSocial(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.ic_snapchat, R.drawable.placeholder_social_1));
    }

    public static List<Integer> getTools(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_tool_1, R.drawable.placeholder_tool_2));
    }

    public static List<Integer> getArrow(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_arrow_1, R.drawable.placeholder_arrow_2));
    }

    public static List<Integer> getBrushStroke(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.placeholder_brush_stroke_1, R.drawable.placeholder_brush_stroke_2));
    }
}
