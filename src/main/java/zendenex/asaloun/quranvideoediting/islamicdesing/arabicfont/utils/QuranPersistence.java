/*
 * Stores and restores one reciter's Quran selection in SharedPreferences: a surah, an ayah range,
 * a translation index and four boolean options. Each getter opens a private preferences file named
 * by a decoded prefix followed by the given name, and reads one decoded key. When nothing is
 * stored, an int getter returns 0 and a boolean getter returns false. saveStateQuran writes all
 * eight values the same way, into the file chosen by qariName. Every file name and key comes from
 * XorStringDecoder reading shortTable.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.content.Context;
import android.content.SharedPreferences;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;






public class QuranPersistence {
    /**
     * Unlike saveStateQuran, the getters do not check context, so a null context throws
     * NullPointerException; callers must pass a non-null one.
     */
    public static int getSelectedSurah(Context context, String name) {
        // An unknown name opens a new, empty file, so this returns 0 instead of failing.
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 28, 12, 1058) + name, Context.MODE_PRIVATE).getInt(XorStringDecoder.decodeShorts(shortTable, 40, 11, 2236), 0);
    }

    public static int getFromAyah(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 0, 12, 567) + name, Context.MODE_PRIVATE).getInt(XorStringDecoder.decodeShorts(shortTable, 12, 16, 3268), 0);
    }

    public static int getToAyah(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 51, 12, 1947) + name, Context.MODE_PRIVATE).getInt(XorStringDecoder.decodeShorts(shortTable, 63, 14, 2730), 0);
    }

    /**
     * The boolean options default to false, so a reciter with no saved state starts with all four
     * flags off.
     */
    public static boolean isBismilah(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 148, 12, 1240) + name, Context.MODE_PRIVATE).getBoolean(XorStringDecoder.decodeShorts(shortTable, 160, 8, 441), false);
    }

    public static boolean isSplitAya(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 168, 12, 876) + name, Context.MODE_PRIVATE).getBoolean(XorStringDecoder.decodeShorts(shortTable, 180, 10, 2802), false);
    }

    public static boolean isAdress(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 105, 12, 1578) + name, Context.MODE_PRIVATE).getBoolean(XorStringDecoder.decodeShorts(shortTable, 117, 7, 1642), false);
    }

    public static int getTranslation(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 77, 12, 1163) + name, Context.MODE_PRIVATE).getInt(XorStringDecoder.decodeShorts(shortTable, 89, 16, 2487), 0);
    }

    public static boolean isAoudh_b_allah(Context context, String name) {
        return context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 124, 12, 1483) + name, Context.MODE_PRIVATE).getBoolean(XorStringDecoder.decodeShorts(shortTable, 136, 12, 1512), false);
    }

    /**
     * The argument order differs from the storage order: bismilah is the last parameter but is
     * written fourth. A null context makes this return without writing anything.
     */
    public static void saveStateQuran(Context context, int selectedSurah, int fromAya, int toAya, int translationIndex, boolean isSplitAya, boolean isAdress, boolean aodh_b_allah, String qariName, boolean bismilah) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 190, 12, 981) + qariName, Context.MODE_PRIVATE);
        // Each value goes through its own editor and apply(), so the eight writes are queued as
        // separate asynchronous commits. Each one is visible in memory to later reads in this
        // process as soon as its apply() runs.
        prefs.edit().putInt(XorStringDecoder.decodeShorts(shortTable, 202, 11, 1650), selectedSurah).apply();
        prefs.edit().putInt(XorStringDecoder.decodeShorts(shortTable, 213, 16, 2666), fromAya).apply();
        prefs.edit().putInt(XorStringDecoder.decodeShorts(shortTable, 229, 14, 917), toAya).apply();
        prefs.edit().putBoolean(XorStringDecoder.decodeShorts(shortTable, 243, 10, 2572), bismilah).apply();
        prefs.edit().putBoolean(XorStringDecoder.decodeShorts(shortTable, 253, 8, 1538), isSplitAya).apply();
        prefs.edit().putBoolean(XorStringDecoder.decodeShorts(shortTable, 261, 7, 707), isAdress).apply();
        prefs.edit().putInt(XorStringDecoder.decodeShorts(shortTable, 268, 16, 2047), translationIndex).apply();
        prefs.edit().putBoolean(XorStringDecoder.decodeShorts(shortTable, 284, 12, 2181), aodh_b_allah).apply();
    }

    /**
     * Source array for every preferences file name and key in this class. The second and third
     * arguments of the calls select consecutive, non-overlapping runs of it: for example, 28 and
     * 12 in getSelectedSurah cover indexes 28 to 39, and the next key starts at 40. Editing an
     * entry or a range changes which file or key a call uses.
     */
    private static final short[] shortTable = {580, 579, 598, 579, 594, 616, 582, 578, 581, 598, 601, 616, 3255, 3233, 3240, 3233, 3239, 3248, 3227, 3234, 3254, 3243, 3241, 3227, 3237, 3261, 3237, 3244, 1105, 1110, 1091, 1110, 1095, 1149, 1107, 1111, 1104, 1091, 1100, 1149, 2255, 2265, 2256, 2265, 2271, 2248, 2287, 2249, 2254, 2269, 2260, 2024, 2031, 2042, 2031, 2046, 1988, 2026, 2030, 2025, 2042, 2037, 1988, 2777, 2767, 2758, 2767, 2761, 2782, 2805, 2782, 2757, 2805, 2763, 2771, 2763, 2754, 1272, 1279, 1258, 1279, 1262, 1236, 1274, 1278, 1273, 1258, 1253, 1236, 2526, 2499, 2514, 2522, 2536, 2499, 2501, 2518, 2521, 2500, 2523, 2518, 2499, 2526, 2520, 2521, 1625, 1630, 1611, 1630, 1615, 1653, 1627, 1631, 1624, 1611, 1604, 1653, 1547, 1550, 1550, 1560, 1551, 1561, 1561, 1464, 1471, 1450, 1471, 1454, 1428, 1466, 1470, 1465, 1450, 1445, 1428, 1417, 1415, 1420, 1408, 1463, 1418, 1463, 1417, 1412, 1412, 1417, 1408, 1195, 1196, 1209, 1196, 1213, 1159, 1193, 1197, 1194, 1209, 1206, 1159, 475, 464, 458, 468, 464, 469, 472, 465, 799, 792, 781, 792, 777, 819, 797, 793, 798, 781, 770, 819, 2715, 2689, 2721, 2690, 2718, 2715, 2694, 2739, 2699, 2707, 934, 929, 948, 929, 944, 906, 932, 928, 935, 948, 955, 906, 1537, 1559, 1566, 1559, 1553, 1542, 1569, 1543, 1536, 1555, 1562, 2585, 2575, 2566, 2575, 2569, 2590, 2613, 2572, 2584, 2565, 2567, 2613, 2571, 2579, 2571, 2562, 998, 1008, 1017, 1008, 1014, 993, 970, 993, 1018, 970, 1012, 1004, 1012, 1021, 2661, 2687, 2655, 2684, 2656, 2661, 2680, 2637, 2677, 2669, 1632, 1643, 1649, 1647, 1643, 1646, 1635, 1642, 674, 679, 679, 689, 678, 688, 688, 1942, 1931, 1946, 1938, 1952, 1931, 1933, 1950, 1937, 1932, 1939, 1950, 1931, 1942, 1936, 1937, 2276, 2282, 2273, 2285, 2266, 2279, 2266, 2276, 2281, 2281, 2276, 2285};
}
