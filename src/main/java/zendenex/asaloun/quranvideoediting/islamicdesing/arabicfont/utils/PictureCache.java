/*
 * Keeps numbered PNG files in the app's cache directory, in separate families such as picture,
 * text-template, button, drawer-background and generic temp. Most names are a decoded prefix, then
 * an index, then a decoded suffix, and every prefix and suffix comes from a slice of the shared
 * short table passed through XorStringDecoder. The size methods scan upward from index 0 until a
 * file is missing. Most save methods write the next bitmap at that first free index, so a sequence
 * stays gapless only when files are added this way and removed from index 0 upward by
 * clearPictureCache. The restore, exists and URI methods then read slots back by index.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;






/**
 * A static-only holder; the private constructor below keeps it from being instantiated, so every
 * call goes through the static methods.
 */
public class PictureCache {
    // Encoded string table; each string is decoded from an (offset, length, key) slice.
    private static final short[] encodedStrings = {771, 794, 784, 775, 774, 769, 790, 812, 784, 786, 784, 795, 790, 812, 785, 774, 775, 775, 796, 797, 504, 481, 491, 508, 509, 506, 493, 471, 491, 489, 491, 480, 493, 471, 490, 495, 2198, 2191, 2181, 2194, 2195, 2196, 2179, 2233, 2181, 2183, 2181, 2190, 2179, 2879, 2913, 2943, 2934, 2968, 2945, 2955, 2972, 2973, 2970, 2957, 2999, 2972, 2949, 2968, 2999, 2958, 2945, 2948, 2957, 1073, 1064, 1058, 1077, 1076, 1075, 1060, 1054, 1058, 1056, 1058, 1065, 1060, 1054, 1077, 1081, 1077, 2628, 2653, 2647, 2624, 2625, 2630, 2641, 2667, 2647, 2645, 2647, 2652, 2641, 2667, 2646, 2643, 1478, 1432, 1414, 1423, 662, 655, 645, 658, 659, 660, 643, 697, 645, 647, 645, 654, 643, 697, 644, 659, 658, 658, 649, 648, 1697, 1791, 1761, 1768, 1015, 1006, 996, 1011, 1010, 1013, 994, 984, 996, 998, 996, 1007, 994, 1119, 1025, 1055, 1046, 1623, 1614, 1604, 1619, 1618, 1621, 1602, 1656, 1619, 1610, 1623, 1656, 1601, 1614, 1611, 1602, 476, 386, 412, 405, 2492, 2469, 2479, 2488, 2489, 2494, 2473, 2451, 2479, 2477, 2479, 2468, 2473, 2451, 2488, 2484, 2488, 1673, 1751, 1737, 1728, 392, 401, 411, 396, 397, 394, 413, 423, 411, 409, 411, 400, 413, 423, 396, 384, 396, 2882, 2844, 2818, 2827, 848, 841, 835, 852, 853, 850, 837, 895, 835, 833, 835, 840, 837, 895, 834, 839, 2655, 2561, 2591, 2582, 2124, 2066, 2060, 2053, 2674, 2604, 2610, 2619, 426, 435, 441, 430, 431, 424, 447, 389, 441, 443, 441, 434, 447, 389, 440, 431, 430, 430, 437, 436, 329, 279, 265, 256, 1752, 1729, 1739, 1756, 1757, 1754, 1741, 1783, 1739, 1737, 1739, 1728, 1741, 1783, 1738, 1743, 2114, 2076, 2050, 2059, 455, 478, 468, 451, 450, 453, 466, 488, 468, 470, 468, 479, 466, 488, 451, 463, 451, 573, 611, 637, 628, 2137, 2112, 2122, 2141, 2140, 2139, 2124, 2166, 2122, 2120, 2122, 2113, 2124, 2166, 2141, 2129, 2141, 1472, 1438, 1408, 1417, 1039, 1046, 1052, 1035, 1034, 1037, 1050, 1056, 1052, 1054, 1052, 1047, 1050, 1712, 1774, 1776, 1785, 829, 807, 806, 797, 820, 799, 823, 831, 829, 800, 811, 791, 800, 800, 829, 800, 1248, 1217, 1244, 1241, 1222, 1173, 1222, 1236, 1219, 1232, 2607, 2614, 2620, 2603, 2602, 2605, 2618, 2560, 2620, 2622, 2620, 2615, 2618, 2463, 2497, 2527, 2518, 2301, 2279, 2278, 2269, 2292, 2271, 2295, 2303, 2301, 2272, 2283, 2263, 2272, 2272, 2301, 2272, 2443, 2474, 2487, 2482, 2477, 2558, 2477, 2495, 2472, 2491, 1163, 1170, 1176, 1167, 1166, 1161, 1182, 1188, 1176, 1178, 1176, 1171, 1182, 1576, 1654, 1640, 1633, 1960, 1970, 1971, 1928, 1953, 1930, 1954, 1962, 1960, 1973, 1982, 1922, 1973, 1973, 1960, 1973, 2802, 2771, 2766, 2763, 2772, 2695, 2772, 2758, 2769, 2754, 1265, 1256, 1250, 1269, 1268, 1267, 1252, 1246, 1250, 1248, 1250, 1257, 1252, 1246, 1269, 1273, 1269, 1443, 1533, 1507, 1514, 1577, 1588, 1573, 1599, 1592, 1599, 797, 768, 785, 779, 780, 779, 790, 797, 783, 910, 919, 925, 906, 907, 908, 923, 929, 925, 927, 925, 918, 923, 929, 906, 902, 906, 661, 715, 725, 732};
    /**
     * These constants are decoded once, when the class is initialised. Each decoder call takes the
     * table, an offset, a length and a key, so changing any of the three gives a different string.
     */
    public static final String PICTURECACHE_BUTTON_TEMPLATE_FILENAME = XorStringDecoder.decodeShorts(encodedStrings, 0, 20, 883);
    private static final String PICTURECACHE_DRAWER_BG_FILENAME = XorStringDecoder.decodeShorts(encodedStrings, 20, 16, 392);
    private static final String PICTURECACHE_FILENAME = XorStringDecoder.decodeShorts(encodedStrings, 36, 13, 2278);
    static final String PICTURECACHE_FILENAME_EXT = XorStringDecoder.decodeShorts(encodedStrings, 49, 4, 2833);
    private static final String PICTURECACHE_TEMP_FILENAME = XorStringDecoder.decodeShorts(encodedStrings, 53, 16, 3048);
    public static final String PICTURECACHE_TXT_TEMPLATE_FILENAME = XorStringDecoder.decodeShorts(encodedStrings, 69, 17, 1089);

    private PictureCache() {
    }

    /**
     * Picture slot i: prefix, then the index, then the suffix. getDestinationCrop,
     * restoreFromPictureCache and getPictureCacheSize all resolve their slots through this helper.
     */
    private static File getPictureTempFile(Context context, int i) {
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 130, 13, 903) + i + XorStringDecoder.decodeShorts(encodedStrings, 143, 4, 1137));
    }

    /**
     * Text-template slot i with no tag; getTxtPictureCacheSize(Context) scans these names.
     */
    private static File getTxtTempFile(Context context, int i) {
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 167, 17, 2508) + i + XorStringDecoder.decodeShorts(encodedStrings, 184, 4, 1703));
    }

    /**
     * The caller's tag is placed between the prefix and the index, so tag "a" at index 2 yields
     * prefix + "a2" + suffix.
     */
    private static File getTxtTempFile(Context context, int i, String str) {
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 188, 17, 504) + str + i + XorStringDecoder.decodeShorts(encodedStrings, 205, 4, 2924));
    }

    /**
     * This name has no decoded prefix, so the caller's str is the whole stem before the index. A
     * file: URI is returned whether or not the file exists.
     */
    public static Uri getUriTxtTemplate(Context context, int i, String str) {
        return Uri.fromFile(new File(context.getCacheDir(), str + i + XorStringDecoder.decodeShorts(encodedStrings, 233, 4, 2652)));
    }

    /**
     * Same shape as getUriTxtTemplate, but the suffix comes from a different slice of the table.
     */
    public static Uri getUriSocialTemplate(Context context, int i, String str) {
        return Uri.fromFile(new File(context.getCacheDir(), str + i + XorStringDecoder.decodeShorts(encodedStrings, 229, 4, 2146)));
    }

    /**
     * Button slot i; getButtonPictureCacheSize and saveToButtonPictureCache build their names
     * here.
     */
    private static File getButtonTempFile(Context context, int i) {
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 106, 20, 742) + i + XorStringDecoder.decodeShorts(encodedStrings, 126, 4, 1679));
    }

    /**
     * Drawer-background slot i, used by its size scan and its save method.
     */
    private static File getBgDrawerTempFile(Context context, int i) {
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 86, 16, 2612) + i + XorStringDecoder.decodeShorts(encodedStrings, 102, 4, 1512));
    }

    /**
     * Generic temp slot i; only clearPictureCache and getTempPictureCacheSize read this sequence.
     */
    private static File getTempFile(Context context, int i) {
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 147, 16, 1575) + i + XorStringDecoder.decodeShorts(encodedStrings, 163, 4, 498));
    }

    // Deletes consecutive temp files starting at index i until one is missing.
    public static void clearPictureCache(Context context, int i) {
        // Example: slots 0, 1 and 2 exist and 3 is missing, so the call deletes 0, 1 and 2, then
        // stops at 3. Slots below i are left alone. The recursion depth equals the number of files
        // found.
        File tempFile = getTempFile(context, i);
        if (tempFile.exists()) {
            tempFile.delete();
            // Recursion goes on after delete() even if the delete returned false, because only the
            // exists() check controls the stop.
            clearPictureCache(context, i + 1);
        }
    }

    public static void clearPictureCache(Context context) {
        // Starts at slot 0, so if slot 0 is missing nothing is deleted, even when higher slots
        // exist.
        clearPictureCache(context, 0);
    }

    public static Uri getDestinationCrop(Context context) {
        // The next free picture index. The file is not created, so two calls with no write in
        // between return the same URI.
        int pictureCacheSize = getPictureCacheSize(context);
        return Uri.fromFile(getPictureTempFile(context, pictureCacheSize));
    }

    public static Uri saveToPicture_external(Context context, Bitmap bitmap) {
        int pictureCacheSize = getPictureCacheSize(context);
        // The index comes from getPictureCacheSize, which counts the picture-slot sequence, while
        // the name pieces here are decoded from this method's own table slices.
        File file = new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 409, 13, 1275) + pictureCacheSize + XorStringDecoder.decodeShorts(encodedStrings, 422, 4, 1542));
        Uri uri = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // After a successful write the caller's bitmap is recycled and must not be drawn
            // again. If the write throws first, the bitmap is left alone.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            uri = Uri.fromFile(file);
        } catch (OutOfMemoryError unused) {
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 426, 16, 1991), XorStringDecoder.decodeShorts(encodedStrings, 442, 10, 2727));
            return null;
        } catch (Exception unused2) {
        }
        // The result is null on any failure and a file: URI only after the bitmap has been written
        // and the stream closed.
        return uri;
    }

    /**
     * Same steps and result rules as saveToPicture_external, with this method's own name slices.
     * It also recycles the bitmap on success.
     */
    public static Uri saveToPictureCache(Context context, Bitmap bitmap) {
        int pictureCacheSize = getPictureCacheSize(context);
        File file = new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 323, 13, 1151) + pictureCacheSize + XorStringDecoder.decodeShorts(encodedStrings, 336, 4, 1694));
        Uri uri = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            uri = Uri.fromFile(file);
        } catch (OutOfMemoryError unused) {
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 340, 16, 850), XorStringDecoder.decodeShorts(encodedStrings, 356, 10, 1205));
            return null;
        } catch (Exception unused2) {
        }
        return uri;
    }

    /**
     * Unlike the two methods above, this one never recycles the bitmap, so the caller still owns
     * it and can keep using it.
     */
    public static Uri saveToPictureCacheNoRecyler(Context context, Bitmap bitmap) {
        int pictureCacheSize = getPictureCacheSize(context);
        File file = new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 366, 13, 2655) + pictureCacheSize + XorStringDecoder.decodeShorts(encodedStrings, 379, 4, 2481));
        Uri uri = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            uri = Uri.fromFile(file);
        } catch (OutOfMemoryError unused) {
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 383, 16, 2194), XorStringDecoder.decodeShorts(encodedStrings, 399, 10, 2526));
            return null;
        } catch (Exception unused2) {
        }
        return uri;
    }

    public static void saveToTxtPictureCache(Context context, Bitmap bitmap) {
        // Writes to the first missing text-template slot. Failures are swallowed, and the caller
        // gets no result and no index back.
        File txtTempFile = getTxtTempFile(context, getTxtPictureCacheSize(context));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(txtTempFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }

    public static void saveToTxtPictureCache(Context context, Bitmap bitmap, String str) {
        // The index is the first free slot for this tag, as counted by
        // getTxtPictureCacheSize(Context, String).
        int txtPictureCacheSize = getTxtPictureCacheSize(context, str);
        String str2 = XorStringDecoder.decodeShorts(encodedStrings, 488, 17, 1022);
        String str3 = XorStringDecoder.decodeShorts(encodedStrings, 505, 4, 699);
        File file = new File(context.getCacheDir(), str2 + str + txtPictureCacheSize + str3);
        // If a file already has this name, it is deleted and the File rebuilt before the stream
        // opens, so the write begins from an empty file.
        if (file.exists()) {
            file.delete();
            file = new File(context.getCacheDir(), str2 + str + txtPictureCacheSize + str3);
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }

    /**
     * This method writes to the index it is given and does not check the size scan. Example: with
     * slots 0 to 2 present, writing index 5 leaves the size at 3, so slot 5 is not counted.
     */
    public static void saveToTxtPictureCache(Context context, int i, Bitmap bitmap, String str) {
        String str2 = XorStringDecoder.decodeShorts(encodedStrings, 452, 17, 1153);
        String str3 = XorStringDecoder.decodeShorts(encodedStrings, 469, 4, 1421);
        File file = new File(context.getCacheDir(), str2 + str + i + str3);
        StringBuilder sb = new StringBuilder();
        // Appending a boolean and an empty string gives the text "true" or "false". That text is
        // logged before the delete and again after it.
        sb.append(file.exists());
        sb.append("");
        String sb2 = sb.toString();
        Log.e(XorStringDecoder.decodeShorts(encodedStrings, 473, 6, 1612), sb2);
        // An existing file is removed first, so the old image at slot i is replaced.
        if (file.exists()) {
            file.delete();
            file = new File(context.getCacheDir(), str2 + str + i + str3);
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(file.exists());
        sb3.append("");
        Log.e(XorStringDecoder.decodeShorts(encodedStrings, 479, 9, 888), sb3.toString());
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }

    public static void saveToButtonPictureCache(Context context, Bitmap bitmap) {
        // The next free button slot; write errors are dropped silently.
        File buttonTempFile = getButtonTempFile(context, getButtonPictureCacheSize(context));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(buttonTempFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }

    public static void saveToBgDRawerPictureCache(Context context, Bitmap bitmap) {
        // The next free drawer-background slot, written the same way as the button slot.
        File bgDrawerTempFile = getBgDrawerTempFile(context, getBgDrawerPictureCacheSize(context));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(bgDrawerTempFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }

    /**
     * Reads picture slot i. It returns null when the file is missing or on any exception during
     * the read.
     */
    public static Bitmap restoreFromPictureCache(Context context, int i) {
        File pictureTempFile = getPictureTempFile(context, i);
        if (pictureTempFile.exists()) {
            try {
                FileInputStream fileInputStream = new FileInputStream(pictureTempFile);
                // decodeStream returns null for data it cannot decode. The copy call below then
                // throws, and the catch turns that into null.
                Bitmap decodeStream = BitmapFactory.decodeStream(fileInputStream);
                fileInputStream.close();
                // Copying to ARGB_8888 with the mutable flag gives the caller a bitmap it can draw
                // on, whatever config the decoded one had.
                return decodeStream.copy(Bitmap.Config.ARGB_8888, true);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    public static boolean isTextTemplateExist(Context context, int i) {
        // Builds the name directly from the table instead of through getTxtTempFile; it only
        // checks existence and creates nothing.
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 281, 17, 439) + i + XorStringDecoder.decodeShorts(encodedStrings, 298, 4, 531)).exists();
    }

    public static boolean isTextTemplateExist(Context context, int i, String str) {
        // The tagged form puts the tag before the index, as in the tagged save and size methods.
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 302, 17, 2089) + str + i + XorStringDecoder.decodeShorts(encodedStrings, 319, 4, 1518)).exists();
    }

    public static boolean isButtonTemplateExist(Context context, int i) {
        // Checks button slot i; the file is not read or opened.
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 237, 20, 474) + i + XorStringDecoder.decodeShorts(encodedStrings, 257, 4, 359)).exists();
    }

    public static boolean isDrawerBgTemplateExist(Context context, int i) {
        // Checks drawer-background slot i; no file is created.
        return new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 261, 16, 1704) + i + XorStringDecoder.decodeShorts(encodedStrings, 277, 4, 2156)).exists();
    }

    public static Uri getUriBGDrawer(Context context, int i) {
        // A URI for drawer-background slot i, returned without checking that the file exists.
        return Uri.fromFile(new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 209, 16, 800) + i + XorStringDecoder.decodeShorts(encodedStrings, 225, 4, 2673)));
    }

    // Each size is the index of the first missing file in its numbered sequence.
    public static int getPictureCacheSize(Context context) {
        // Example: slots 0 and 1 exist, so the scan returns 2. An empty cache returns 0. With
        // slots 0 and 2 only, it returns 1, so the next save fills the gap. The cost is one
        // exists() call per slot.
        int i = 0;
        while (getPictureTempFile(context, i).exists()) {
            i++;
        }
        return i;
    }

    public static int getTxtPictureCacheSize(Context context) {
        int i = 0;
        // Counts text-template slots with no tag.
        while (getTxtTempFile(context, i).exists()) {
            i++;
        }
        return i;
    }

    public static int getTxtPictureCacheSize(Context context, String str) {
        int i = 0;
        // Counts only the slots for this tag, so each tag has its own count.
        while (getTxtTempFile(context, i, str).exists()) {
            i++;
        }
        return i;
    }

    public static int getButtonPictureCacheSize(Context context) {
        int i = 0;
        // Counts button slots from 0.
        while (getButtonTempFile(context, i).exists()) {
            i++;
        }
        return i;
    }

    public static int getBgDrawerPictureCacheSize(Context context) {
        int i = 0;
        // Counts drawer-background slots from 0.
        while (getBgDrawerTempFile(context, i).exists()) {
            i++;
        }
        return i;
    }

    public static int getTempPictureCacheSize(Context context) {
        int i = 0;
        // Counts the generic temp slots that clearPictureCache deletes.
        while (getTempFile(context, i).exists()) {
            i++;
        }
        return i;
    }
}
