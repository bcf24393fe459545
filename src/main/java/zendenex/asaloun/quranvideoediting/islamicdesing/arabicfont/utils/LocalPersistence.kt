/*
 * Stores the app's small UI state and saved objects in Android SharedPreferences. This covers list
 * and tab positions, selection indices, first-run flags, image names and formats, custom canvas
 * sizes, and JSON-serialized templates and favorite fonts. Every preference file name and key is
 * built at call time by XorStringDecoder.decodeShorts from a slice of encodedText. Each getter
 * decodes from a different slice than its matching saver, so a saved value is only read back if
 * both slices decode to the same text. Writes use Editor.apply, which updates the in-memory map at
 * once and writes to disk in the background. When nothing is stored, getters return fixed
 * defaults: 0, true, 1f or a decoded string.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FavoriteFont
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate
import zendenex.asaloun.quranvideoediting.model.EntityMedia
import zendenex.asaloun.quranvideoediting.model.EntityMediaAdabterJson
import zendenex.asaloun.quranvideoediting.model.MItemAdabterJson
import zendenex.asaloun.quranvideoediting.XorStringDecoder

object LocalPersistence {

    // Encoded preference names, keys and defaults; each is decoded at its use by offset, length and key.
    private val encodedText = shortArrayOf(468, 450, 452, 451, 472, 474, 488, 452, 478, 461, 466, 1969, 1963, 1976,
            1959, 1057, 1056, 1064, 1056, 1128, 1057, 1056, 1064, 1056, 2149, 1657, 1660, 1641, 1660, 1602, 1645, 1647,
            1650, 1658, 1647, 1656, 1646, 1646, 2470, 2467, 2486, 2467, 1147, 1133, 1124, 1133, 1131, 1148, 1133, 1132,
            3180, 3179, 3169, 3168, 3197, 2095, 2093, 2106, 3143, 3146, 1994, 1987, 2014, 1985, 1997, 2008, 2928, 2862,
            2864, 2873, 1380, 1387, 1390, 1398, 1383, 1392, 2649, 2628, 2645, 2653, 2671, 1542, 1555, 1552, 3170, 3199,
            3182, 3174, 3156, 1556, 1541, 1560, 1543, 2213, 2232, 2217, 2209, 2195, 2174, 2146, 2158, 2148, 2156, 2145,
            2942, 2929, 2941, 2933, 4076, 3981, 4088, 4065, 4081, 4090, 4076, 3982, 2539, 4067, 3971, 4088, 4065, 823,
            815, 818, 811, 1459, 1452, 1456, 1576, 1597, 1598, 1085, 1072, 1081, 1068, 1628, 1662, 1641, 1613, 1647,
            1656, 1659, 1656, 1647, 1656, 1651, 1662, 1656, 2587, 2580, 2584, 2576, 2570, 2588, 2584, 2578, 1051, 1046,
            1035, 1053, 1052, 1035, 1062, 1040, 1044, 1054, 1062, 1035, 1039, 1863, 1885, 1858, 1871, 1859, 1905, 1863,
            1856, 1856, 1867, 1884, 1905, 1884, 1880, 2147, 2148, 2148, 2159, 2168, 2133, 2168, 2172, 3181, 3191, 3176,
            3173, 3177, 3163, 3179, 3185, 3184, 3169, 3190, 3163, 3190, 3186, 2229, 2226, 2226, 2233, 2222, 2179, 2222,
            2218, 2059, 2064, 2073, 2056, 2077, 2087, 2069, 2073, 2059, 2067, 2871, 2858, 2875, 2867, 969, 974, 974,
            965, 978, 1023, 978, 982, 875, 881, 880, 865, 886, 859, 886, 882, 2408, 2430, 2424, 2431, 2404, 2406, 2388,
            2424, 2402, 2417, 2414, 1795, 1808, 1797, 1816, 1822, 2624, 2637, 2645, 2633, 2654, 2675, 2655, 2629, 2646,
            2633, 3069, 3047, 3060, 3051, 1752, 1748, 1751, 1748, 1737, 1673, 1683, 1664, 1695, 2995, 2996, 2991, 1204,
            1215, 1197, 1157, 1203, 1204, 1193, 1198, 1211, 1206, 1206, 1193, 1157, 1204, 1215, 1197, 1197, 1553, 1547,
            1556, 1561, 1557, 1575, 1559, 1562, 1554, 1565, 1563, 1548, 2255, 2242, 2250, 2245, 2243, 2260, 2437, 2440,
            2432, 2447, 2441, 2462, 690, 667, 666, 640, 837, 884, 892, 865, 893, 880, 869, 884, 2875, 2826, 2818, 2847,
            2819, 2830, 2843, 2826, 1221, 1235, 1237, 1234, 1225, 1227, 1273, 1237, 1231, 1244, 1219, 2768, 1467, 1441,
            1458, 1453, 1534, 1523, 1531, 1524, 1522, 1509, 1540, 1566, 1537, 1548, 1536, 1586, 1538, 1551, 1543, 1544,
            1550, 1561, 3066, 3063, 3071, 3056, 3062, 3041, 286, 283, 270, 283, 293, 266, 264, 277, 285, 264, 287, 265,
            265, 1544, 1549, 1560, 1549, 468, 450, 459, 450, 452, 467, 450, 451, 2147, 2148, 2158, 2159, 2162, 2768,
            2770, 2757, 1898, 1895, 2544, 2553, 2532, 2555, 2551, 2530, 2392, 2391, 2386, 2378, 2395, 2380, 2141, 2112,
            2129, 2137, 2155, 1028, 1041, 1042, 1887, 1858, 1875, 1883, 1897, 465, 448, 477, 450, 1326, 1331, 1314,
            1322, 1304, 2185, 2197, 2201, 2195, 2203, 2198, 1535, 1520, 1532, 1524, 2117, 2141, 2112, 2137, 292, 315,
            295, 554, 575, 572, 2270, 2259, 2266, 2255, 2610, 2576, 2567, 2595, 2561, 2582, 2581, 2582, 2561, 2582,
            2589, 2576, 2582, 2652, 2643, 2655, 2647, 2637, 2651, 2655, 2645, 3305, 3300, 3321, 3311, 3310, 3321, 3284,
            3298, 3302, 3308, 3284, 3321, 3325, 1093, 1119, 1088, 1101, 1089, 1139, 1093, 1090, 1090, 1097, 1118, 1139,
            1118, 1114, 673, 678, 678, 685, 698, 663, 698, 702, 2490, 2464, 2495, 2482, 2494, 2444, 2492, 2470, 2471,
            2486, 2465, 2444, 2465, 2469, 1980, 1979, 1979, 1968, 1959, 1930, 1959, 1955, 1915, 1888, 1897, 1912, 1901,
            1879, 1893, 1897, 1915, 1891, 2856, 2869, 2852, 2860, 2544, 2551, 2551, 2556, 2539, 2502, 2539, 2543, 1980,
            1958, 1959, 1974, 1953, 1932, 1953, 1957, 768, 790, 784, 791, 780, 782, 828, 784, 778, 793, 774, 2554, 2537,
            2556, 2529, 2535, 273, 284, 260, 280, 271, 290, 270, 276, 263, 280, 2608, 2602, 2617, 2598, 1514, 1510,
            1509, 1510, 1531, 3155, 3145, 3162, 3141, 3148, 3143, 3157, 3197, 3147, 3148, 3153, 3158, 3139, 3150, 3150,
            3153, 3197, 3148, 3143, 3157, 3157, 2587, 2588, 2567, 3062, 3039, 3038, 3012, 1952, 1937, 1945, 1924, 1944,
            1941, 1920, 1937)

    @JvmStatic
    fun savePosBorderImg(context: Context, position: Int) {
        // One decoded text serves as both the file name and the int key, so getPosBorderImg must
        // decode to this same text to read the position back.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 500, 13, 3211)
        val ouPrefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val oEd = ouPrefs.edit()
        oEd.putInt(prefName, position)
        oEd.apply()
    }

    @JvmStatic
    fun getPosBorderImg(context: Context): Int {
        // Returns 0 until savePosBorderImg has stored a position under the same file and key.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 156, 13, 1145)
        val oPos = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return oPos.getInt(prefName, 0)
    }

    @JvmStatic
    fun isFirstIslamObject(context: Context): Boolean {
        // Reports true while nothing is stored, so callers see a first run until
        // saveFirstIslam(context, false) is called; file and key are decoded separately here,
        // unlike isFirstObject, which uses one text for both.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 302, 12, 1656), Context.MODE_PRIVATE)
        return sPref.getBoolean(XorStringDecoder.decodeShorts(encodedText, 314, 6, 2208), true)
    }

    @JvmStatic
    fun saveFirstIslam(context: Context, isFirst: Boolean) {
        // Must decode to the file and key that isFirstIslamObject reads, or the flag it returns
        // never changes from true.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 368, 12, 1645), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putBoolean(XorStringDecoder.decodeShorts(encodedText, 380, 6, 2965), isFirst)
        oEd.apply()
    }


    @JvmStatic
    fun savePosIslamInner(context: Context, category: Int, position: Int) {
        // Keeps one position per category by appending the category number to a decoded prefix:
        // category 3 gives the prefix followed by "3", and category -1 gives the prefix followed
        // by "-1".
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 513, 14, 1068), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 527, 8, 712) + category, position)
        oEd.apply()
    }

    @JvmStatic
    fun getPosIslamInner(context: Context, category: Int): Int {
        // Builds the same prefix-plus-category key as savePosIslamInner; a category that was never
        // saved yields 0.
        val oPos = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 169, 14, 1838), Context.MODE_PRIVATE)
        return oPos.getInt(XorStringDecoder.decodeShorts(encodedText, 183, 8, 2058) + category, 0)
    }

    @JvmStatic
    fun savePosIslamOuter(context: Context, position: Int) {
        // Saves a single position with no category part, unlike savePosIslamInner.
        val ouPrefs = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 535, 14, 2515), Context.MODE_PRIVATE)
        val oEd = ouPrefs.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 549, 8, 2005), position)
        oEd.apply()
    }

    @JvmStatic
    fun getPosIslamOuter(context: Context): Int {
        val oPos = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 191, 14, 3076), Context.MODE_PRIVATE)
        return oPos.getInt(XorStringDecoder.decodeShorts(encodedText, 205, 8, 2268), 0)
    }


    @JvmStatic
    fun savePosItemShapeMask(context: Context, position: Int) {
        // Saves one int position for the shape mask list; getPosItemShapeMask reads it back and
        // returns 0 when it is absent.
        val ouPrefs = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 557, 10, 1800), Context.MODE_PRIVATE)
        val oEd = ouPrefs.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 567, 4, 2881), position)
        oEd.apply()
    }

    @JvmStatic
    fun getPosItemShapeMask(context: Context): Int {
        val oPos = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 213, 10, 2168), Context.MODE_PRIVATE)
        return oPos.getInt(XorStringDecoder.decodeShorts(encodedText, 223, 4, 2910), 0)
    }

    @JvmStatic
    fun getTempUriImg(context: Context): Uri? {
        // Returns null when no string is stored; otherwise the text goes through Uri.parse, which
        // builds a Uri from any string without checking it, so a malformed saved value still
        // yields a non-null Uri.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 282, 3, 3014)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        var result: Uri? = null
        if (sPref.getString(prefName, null) != null)
            result = Uri.parse(sPref.getString(prefName, null))
        return result
    }

    @JvmStatic
    fun saveTempUriImg(context: Context, uri: String) {
        // Stores the raw string as given; getTempUriImg parses it back into a Uri on every read.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 643, 3, 2670)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putString(prefName, uri)
        oEd.apply()
    }


    @JvmStatic
    fun isFirstObject(context: Context): Boolean {
        // Uses one decoded text as both file and key and returns true until saveFirstAdded stores
        // false.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 320, 6, 2538)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return sPref.getBoolean(prefName, true)
    }

    @JvmStatic
    fun saveFirstAdded(context: Context, isFirst: Boolean) {
        // Pairs with isFirstObject; both must decode to the same text for the flag to round-trip.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 362, 6, 1425)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putBoolean(prefName, isFirst)
        oEd.apply()
    }

    @JvmStatic
    fun isFirstInstall(context: Context, idPreferenc: String): Boolean {
        // The caller chooses the key, so this one file holds any number of independent flags; an
        // id that has not been saved yet reports true.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 285, 17, 1242), Context.MODE_PRIVATE)
        return sPref.getBoolean(idPreferenc, true)
    }

    @JvmStatic
    fun saveStateInstall(context: Context, state: Boolean, idPreferenc: String) {
        // Writes the flag under the caller's idPreferenc in the file that isFirstInstall reads;
        // passing the same id to both is what links them.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 626, 17, 3106), Context.MODE_PRIVATE)
        val oEd = oPref.edit()
        oEd.putBoolean(idPreferenc, state)
        oEd.apply()
    }

    @JvmStatic
    fun getNameImg(context: Context, oRes: Resources): String? {
        // The default name is looked up from resources on every call, before the stored value is
        // checked, so if the id below names no string resource, getString throws
        // Resources.NotFoundException even when a name has been saved.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 135, 13, 1565), Context.MODE_PRIVATE)
        val defaultImgName = oRes.getString(0x7f0b860d xor 0x1222 xor 0x2231
                xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e2\u06e4"))
        // Returns the name saved by saveNameImg, or the resource default when none is stored.
        return sPref.getString(XorStringDecoder.decodeShorts(encodedText, 148, 8, 2645), defaultImgName)
    }

    @JvmStatic
    fun saveNameImg(context: Context, str: String) {
        // Saves the image name under a decoded file and key that getNameImg must decode to the
        // same texts.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 479, 13, 2675), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putString(XorStringDecoder.decodeShorts(encodedText, 492, 8, 2578), str)
        oEd.apply()
    }

    @JvmStatic
    fun saveLastFormatImg(context: Context, format: String) {
        // Like the other single-value savers, this reuses one decoded text as both file name and
        // key.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 421, 6, 2454)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putString(prefName, format)
        oEd.apply()
    }

    @JvmStatic
    fun getLastFormatImg(context: Context): String? {
        val prefName = XorStringDecoder.decodeShorts(encodedText, 60, 6, 1964)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Falls back to a decoded four-character default when no format has been saved.
        return sPref.getString(prefName, XorStringDecoder.decodeShorts(encodedText, 66, 4, 2910))
    }


    @JvmStatic
    fun savePosRvOuter(context: Context, position: Int) {
        // Saves the outer list position under one decoded text used as both file and key.
        val prefName = XorStringDecoder.decodeShorts(encodedText, 579, 8, 2003)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(prefName, position)
        oEd.apply()
    }

    @JvmStatic
    fun getPosRvOuter(context: Context): Int {
        val prefName = XorStringDecoder.decodeShorts(encodedText, 235, 8, 772)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return sPref.getInt(prefName, 0)
    }


    @JvmStatic
    fun saveIndexDataProgress(context: Context, position: Int) {
        // Stores one progress index; getIndexDataProgress returns 0 when none is saved.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 386, 13, 378), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 399, 4, 1644), position)
        oEd.apply()
    }

    @JvmStatic
    fun getIndexDataProgress(context: Context): Int {
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 25, 13, 1565), Context.MODE_PRIVATE)
        return sPref.getInt(XorStringDecoder.decodeShorts(encodedText, 38, 4, 2498), 0)
    }

    @JvmStatic
    fun savePosRvInner(context: Context, category: Int, position: Int) {
        // The decoded text serves as the file name and also as the key prefix, so each category
        // gets its own key: category 2 is stored under that text followed by "2".
        val prefName = XorStringDecoder.decodeShorts(encodedText, 571, 8, 2457)
        val sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(prefName + category, position)
        oEd.apply()
    }

    @JvmStatic
    fun getPosRvInner(context: Context, category: Int): Int {
        val prefName = XorStringDecoder.decodeShorts(encodedText, 227, 8, 928)
        val oPos = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Reads prefName + category from the file with the same name; an unsaved category gives 0.
        return oPos.getInt(prefName + category, 0)
    }


    @JvmStatic
    fun saveLastItemSelectedCrop(context: Context, lastItemSelected: Int) {
        // Stores the last crop item index; getLastItemSelectedCrop defaults to 0.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 446, 4, 434), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 450, 5, 1351), lastItemSelected)
        oEd.apply()
    }

    @JvmStatic
    fun getLastItemSelectedCrop(context: Context): Int {
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 89, 4, 1655), Context.MODE_PRIVATE)
        return sPref.getInt(XorStringDecoder.decodeShorts(encodedText, 93, 5, 2252), 0)
    }


    @JvmStatic
    fun saveIndexItemSelected(context: Context, LastItemSelected: Int) {
        // Stores one selected-item index, read back by getIndexItemSelected with default 0.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 403, 8, 423), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 411, 5, 2058), LastItemSelected)
        oEd.apply()
    }

    @JvmStatic
    fun getIndexItemSelected(context: Context): Int {
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 42, 8, 1032), Context.MODE_PRIVATE)
        return sPref.getInt(XorStringDecoder.decodeShorts(encodedText, 50, 5, 3077), 0)
    }

    @JvmStatic
    fun saveLastItemFilterSelected(context: Context, lastItemSelectedFilter: Int) {
        // Stores the last chosen filter index, read back by getLastItemFilterSelected with default
        // 0.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 427, 6, 2366), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 433, 5, 2100), lastItemSelectedFilter)
        oEd.apply()
    }

    @JvmStatic
    fun getLastItemFilterSelected(context: Context): Int {
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 70, 6, 1282), Context.MODE_PRIVATE)
        return sPref.getInt(XorStringDecoder.decodeShorts(encodedText, 76, 5, 2608), 0)
    }

    @JvmStatic
    fun saveRatioCustomSize(context: Context, ratio: Float) {
        // Receives the ratio computed in saveCustomSize, although callers may also store any float
        // directly.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 587, 11, 867), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.putFloat(XorStringDecoder.decodeShorts(encodedText, 598, 5, 2440), ratio)
        oEd.apply()
    }

    @JvmStatic
    fun getRatioCustomSize(context: Context): Float {
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 243, 11, 2315), Context.MODE_PRIVATE)
        // Returns 1f, meaning equal sides, when no ratio has been saved.
        return sPref.getFloat(XorStringDecoder.decodeShorts(encodedText, 254, 5, 1905), 1f)
    }

    @JvmStatic
    fun saveCustomSize(context: Context, w: String, h: String) {
        // find ratio from string
        val width = w.toInt().toFloat()
        // Both w and h must be decimal integers: toInt throws NumberFormatException for input such
        // as "12.5" or "", which aborts the call before anything is saved.
        val height = h.toInt().toFloat()
        // The ratio is the shorter side divided by the longer, so it does not depend on
        // orientation: 1080 by 1920 and 1920 by 1080 both give 1080 / 1920 = 0.5625. A zero side
        // gives 0, and two zero sides give NaN.
        val ratio = Math.min(width, height) / Math.max(width, height)
        // The ratio is written first, through its own editor, and the size text is written after
        // it, so the two values are stored by separate apply calls.
        saveRatioCustomSize(context, ratio)

        val ouPrefs = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 346, 11, 1190), Context.MODE_PRIVATE)
        val oEd = ouPrefs.edit()
        // Stores w and h exactly as passed, joined by a one-character decoded separator, for
        // example w, separator, h. getCustomSize splits on the separator it decodes, so the two
        // must match and neither part may contain it.
        val size = w + XorStringDecoder.decodeShorts(encodedText, 357, 1, 2728) + h
        oEd.putString(XorStringDecoder.decodeShorts(encodedText, 358, 4, 1480), size)
        oEd.apply()
    }

    @JvmStatic
    fun getCustomSize(context: Context): Point {
        val ouPrefs = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 0, 11, 439), Context.MODE_PRIVATE)
        // When nothing is stored, the call falls back to a decoded nine-character default, so the
        // !! does not fire on first use. The split treats the decoded separator as a regular
        // expression.
        val xSizes = ouPrefs.getString(XorStringDecoder.decodeShorts(encodedText, 11, 4, 1986),
                XorStringDecoder.decodeShorts(encodedText, 15, 9, 1040))!!
                .split(XorStringDecoder.decodeShorts(encodedText, 24, 1, 2077).toRegex())
        // Only the first two parts are used. A stored string without the separator throws
        // IndexOutOfBoundsException at xSizes[1], and non-numeric parts throw
        // NumberFormatException.
        val res = Point(xSizes[0].toInt(), xSizes[1].toInt())
        return res
    }

    @JvmStatic
    fun saveSizeColor(context: Context, pos: Int) {
        // Stores one int position for the size and color setting; getSizeColor returns 0 when it
        // is absent.
        val sp = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 617, 5, 1417), Context.MODE_PRIVATE)
        val oEd = sp.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 622, 4, 3104), pos)
        oEd.apply()
    }

    @JvmStatic
    fun getSizeColor(context: Context): Int {
        val sp = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 273, 5, 1723), Context.MODE_PRIVATE)
        return sp.getInt(XorStringDecoder.decodeShorts(encodedText, 278, 4, 1786), 0)
    }

    @JvmStatic
    fun getSizeBitmapLayer(context: Context): Int {
        // Returns 0 when saveSizeBitmapLayer has not stored a size under the matching file and
        // key.
        val sp = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 259, 10, 2604), Context.MODE_PRIVATE)
        return sp.getInt(XorStringDecoder.decodeShorts(encodedText, 269, 4, 2958), 0)
    }

    @JvmStatic
    fun saveSizeBitmapLayer(context: Context, size: Int) {
        val sp = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 603, 10, 381), Context.MODE_PRIVATE)
        val oEd = sp.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 613, 4, 2627), size)
        oEd.apply()
    }

    @JvmStatic
    fun saveLastPosWork(context: Context, position: Int) {
        // Stores the last work position; getLastPosWork reads it with default 0.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 465, 4, 2098), Context.MODE_PRIVATE)
        val oEd = oPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 469, 3, 340), position)
        oEd.apply()
    }

    @JvmStatic
    fun getLastPosWork(context: Context): Int {
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 121, 4, 832), Context.MODE_PRIVATE)
        return oPref.getInt(XorStringDecoder.decodeShorts(encodedText, 125, 3, 1475), 0)
    }

    @JvmStatic
    fun saveLastTabChoice(context: Context, position: Int) {
        // Stores the last tab index; getLastTabChoice returns 0 when none is saved.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 472, 3, 606), Context.MODE_PRIVATE)
        val oEd = oPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 475, 4, 2218), position)
        oEd.apply()
    }

    @JvmStatic
    fun getLastTabChoice(context: Context): Int {
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 128, 3, 1628), Context.MODE_PRIVATE)
        return oPref.getInt(XorStringDecoder.decodeShorts(encodedText, 131, 4, 1097), 0)
    }

    @JvmStatic
    fun saveLastItemSelected(context: Context, position: Int, idShare: Int) {
        // Keeps one position per idShare by appending the id to a decoded prefix, so saving for id
        // 4 does not overwrite the position for id 5.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 438, 3, 1136), Context.MODE_PRIVATE)
        val oEd = oPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 441, 5, 1846) + idShare, position)
        oEd.apply()
    }

    @JvmStatic
    fun getLastItemSelected(context: Context, idShare: Int): Int {
        // Uses the prefix-plus-idShare key; an id never saved gives 0.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 81, 3, 1650), Context.MODE_PRIVATE)
        return oPref.getInt(XorStringDecoder.decodeShorts(encodedText, 84, 5, 3083) + idShare, 0)
    }

    @JvmStatic
    fun saveLastNameSocial(context: Context, name: String) {
        // Stores the name as given; getLastNameSocial returns a decoded thirteen-character default
        // when none is saved.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 455, 6, 2298), Context.MODE_PRIVATE)
        val oEd = oPref.edit()
        oEd.putString(XorStringDecoder.decodeShorts(encodedText, 461, 4, 1425), name)
        oEd.apply()
    }

    @JvmStatic
    fun getLastNameSocial(context: Context): String? {
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 98, 6, 2061), Context.MODE_PRIVATE)
        return oPref.getString(XorStringDecoder.decodeShorts(encodedText, 104, 4, 2832),
                XorStringDecoder.decodeShorts(encodedText, 108, 13, 2507))
    }

    @JvmStatic
    fun saveLastAct(context: Context, position: Int) {
        // Stores the last activity index under a two-character decoded key; getLastAct defaults to
        // 0.
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 416, 3, 2737), Context.MODE_PRIVATE)
        val oEd = oPref.edit()
        oEd.putInt(XorStringDecoder.decodeShorts(encodedText, 419, 2, 1795), position)
        oEd.apply()
    }

    @JvmStatic
    fun getLastAct(context: Context): Int {
        val oPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 55, 3, 2126), Context.MODE_PRIVATE)
        return oPref.getInt(XorStringDecoder.decodeShorts(encodedText, 58, 2, 3118), 0)
    }

    @JvmStatic
    fun removeTemplate(context: Context, fileName: String) {
        // Deletes the entry stored under fileName. A name that is not present leaves the file
        // unchanged. This only affects templates if the file decodes to the same text as the one
        // used by witeObjectToFile and readObjectFromFile.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 338, 8, 2927), Context.MODE_PRIVATE)
        val oEd = sPref.edit()
        oEd.remove(fileName)
        oEd.apply()
    }

    /**
     * Serializes object_ to JSON with Gson, using MItemAdabterJson for MItem values, and stores
     * the text under fileName; a null object_ is stored as the text "null". Any exception is
     * printed and swallowed, so the caller gets no sign of failure and the earlier entry stays in
     * place.
     */
    @JvmStatic
    fun witeObjectToFile(context: Context, object_: Any?, fileName: String) {
        try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(MItem::class.java, MItemAdabterJson())
            val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 650, 8, 2036), Context.MODE_PRIVATE)
            val gson = gsonBuilder.create()
            val oEd = sPref.edit()
            oEd.putString(fileName, gson.toJson(object_))
            oEd.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun readObjectFromFile(context: Context, fileName: String): Any? {
        try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(MItem::class.java, MItemAdabterJson())
            // The EntityMedia adapter is registered only on read and only when Common.IS_LOG is
            // true; otherwise Gson uses its default reflective mapping for EntityMedia.
            if (Common.IS_LOG) gsonBuilder.registerTypeAdapter(EntityMedia::class.java, EntityMediaAdabterJson())
            val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 330, 8, 785), Context.MODE_PRIVATE)
            val gson = gsonBuilder.create()
            // The JSON is always parsed as ItemTemplate, whatever type was written. A missing key
            // reads as "", for which Gson returns null. Malformed JSON throws, is caught below and
            // also gives null, so callers cannot tell a missing template from an unreadable one.
            return gson.fromJson(sPref.getString(fileName, ""), ItemTemplate::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * The names of every template witeObjectToFile has stored, read from the file that
     * readObjectFromFile reads them back from.
     */
    @JvmStatic
    fun getTemplateNames(context: Context): List<String> {
        // Keys come from getAll, whose order is not defined, so sort the list if a stable order is
        // needed. Any other entry stored in this file is listed as well.
        val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 330, 8, 785), Context.MODE_PRIVATE)
        return sPref.all.keys.toList()
    }

    @JvmStatic
    fun witeFavorite(context: Context, object_: Any?, fileName: String) {
        try {

            // Uses a plain Gson with no custom adapters and stores the JSON under fileName.
            // readFavoriteFont must decode its file name to the same text to see this entry.
            val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 646, 4, 2992), Context.MODE_PRIVATE)
            val gson = Gson()
            val oEd = sPref.edit()
            oEd.remove(fileName)
            oEd.putString(fileName, gson.toJson(object_))
            oEd.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun readFavoriteFont(context: Context, fileName: String): Any? {
        try {
            val sPref = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedText, 326, 4, 756), Context.MODE_PRIVATE)
            val gson = Gson()
            // Parses into FavoriteFont. A missing key yields null through the empty-string
            // default, and any parse exception is printed and also returns null.
            val res = gson.fromJson(sPref.getString(fileName, ""), FavoriteFont::class.java)
            return res
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }
}
