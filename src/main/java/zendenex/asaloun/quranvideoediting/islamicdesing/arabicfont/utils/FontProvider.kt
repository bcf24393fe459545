/*
 * Maps font display names to asset files in three groups and hands out Typeface objects built from
 * them, caching each one by name. The constructor fills an English, an Arabic and a Quran map from
 * fixed ranges of the companion's encodedStrings table, and turns each map's keys into a sorted
 * name list for pickers. getTypeface(s) picks a prefix from the name's ending, first letter or
 * script. Then getFont or getTypeface(name, prefix) builds the asset path and stores the result in
 * the shared typefaces cache. clear() drops every map, list, the cache and the Resources, after
 * which lookups of non-empty names return null or throw.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Pair

import com.google.gson.annotations.u6e5u6e8u6e2u6e6

import zendenex.asaloun.quranvideoediting.R
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import zendenex.asaloun.quranvideoediting.XorStringDecoder







/**
 * resources supplies the AssetManager for every createFromAsset call. It is nullable only so
 * clear() can drop it, and each asset load reads it through !!, so an asset load after clear()
 * throws a NullPointerException unless a catch handles it.
 */
class FontProvider(private var resources: Resources?) {
    /**
     * Name-to-file map filled by loadEnglishFont. getTypeface(name, prefix) falls back to it
     * whenever prefix equals neither customFontPrefix nor quranPrefix.
     */
    private var fontNameToTypefaceFile: MutableMap<String, String>? = null
    /**
     * Name-to-file map filled by loadArabicFont, read only when prefix equals customFontPrefix.
     */
    private var fontNameToTypefaceFileArabic: MutableMap<String, String>? = null
    /**
     * Name-to-file map filled by loadQuranFont, read only when prefix equals quranPrefix.
     */
    private var fontNameToTypefaceFileQuran: MutableMap<String, String>? = null
    /**
     * Sorted copies of each map's keys, built once at load time. The getters return these same
     * list objects, so clear() also empties any list a caller still holds.
     */
    private var fontNamesArabic: MutableList<String>? = null
    private var fontNamesQuran: MutableList<String>? = null
    private var fontNamesEnglish: MutableList<String>? = null

    /**
     * Gets default font name.
     *
     * @return the default font name
     */
    var defaultFontName: String? = null
    /**
     * Cache shared by getFont and getTypeface(name, prefix), keyed by the name alone and not by
     * the prefix. Whichever prefix first loads a name decides the Typeface that every later call
     * for that name gets. It is initialised here, before the init block runs, and only clear()
     * sets it to null.
     */
    private var typefaces: MutableMap<String, Typeface>? = HashMap()
    /**
     * Returns the same list as getFontNamesEnglish, so both getters agree, including returning
     * null after clear().
     */
    val fontNames: MutableList<String>?
        get() = fontNamesEnglish

    /**
     * Each load touches only its own map and list, so their order does not change the result. All
     * three run in the constructor so that the maps are non-null when getTypeface(name, prefix)
     * reads them with !!.
     */
    init {
        loadEnglishFont()
        loadArabicFont()
        loadQuranFont()
    }

    /**
     * Registers the Quran group with 34 put calls, each key and value read from a slice of
     * encodedStrings given by a start index and a count. Each start is the previous start plus the
     * previous count: 809, then 814 after a count of 5, then 823 after 9. The group therefore
     * reads positions 809 to 1522 without gaps, and changing any slice's length means shifting
     * every later start in the file.
     */
    private fun loadQuranFont() {
        fontNameToTypefaceFileQuran = HashMap()
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 809, 5,
                785)] = XorStringDecoder.decodeShorts(encodedStrings, 814, 9, 2343)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 823, 5,
                976)] = XorStringDecoder.decodeShorts(encodedStrings, 828, 9, 327)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 837, 6,
                662)] = XorStringDecoder.decodeShorts(encodedStrings, 843, 10, 2531)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 853, 3,
                665)] = XorStringDecoder.decodeShorts(encodedStrings, 856, 7, 1599)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 863, 9,
                3002)] = XorStringDecoder.decodeShorts(encodedStrings, 872, 13, 1651)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 885, 4,
                1318)] = XorStringDecoder.decodeShorts(encodedStrings, 889, 8, 2476)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 897, 5,
                1123)] = XorStringDecoder.decodeShorts(encodedStrings, 902, 9, 3033)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 911, 3,
                1523)] = XorStringDecoder.decodeShorts(encodedStrings, 914, 7, 1272)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 921, 11,
                763)] = XorStringDecoder.decodeShorts(encodedStrings, 932, 15, 2687)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 947, 6,
                2667)] = XorStringDecoder.decodeShorts(encodedStrings, 953, 10, 1067)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 963, 14,
                2432)] = XorStringDecoder.decodeShorts(encodedStrings, 977, 15, 770)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 992, 3,
                1919)] = XorStringDecoder.decodeShorts(encodedStrings, 995, 7, 989)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1002, 8,
                1894)] = XorStringDecoder.decodeShorts(encodedStrings, 1010, 9, 2653)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1019, 5,
                471)] = XorStringDecoder.decodeShorts(encodedStrings, 1024, 9, 892)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1033, 14,
                2336)] = XorStringDecoder.decodeShorts(encodedStrings, 1047, 18, 2596)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1065, 14,
                2232)] = XorStringDecoder.decodeShorts(encodedStrings, 1079, 18, 1694)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1097, 12,
                2616)] = XorStringDecoder.decodeShorts(encodedStrings, 1109, 16, 2774)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1125, 7,
                1352)] = XorStringDecoder.decodeShorts(encodedStrings, 1132, 11, 2500)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1143, 12,
                2598)] = XorStringDecoder.decodeShorts(encodedStrings, 1155, 16, 2618)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1171, 9,
                405)] = XorStringDecoder.decodeShorts(encodedStrings, 1180, 13, 3046)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1193, 4,
                2274)] = XorStringDecoder.decodeShorts(encodedStrings, 1197, 8, 1412)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1205, 9,
                2214)] = XorStringDecoder.decodeShorts(encodedStrings, 1214, 13, 1758)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1227, 15,
                3131)] = XorStringDecoder.decodeShorts(encodedStrings, 1242, 19, 2051)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1261, 15,
                1282)] = XorStringDecoder.decodeShorts(encodedStrings, 1276, 19, 361)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1295, 16,
                653)] = XorStringDecoder.decodeShorts(encodedStrings, 1311, 20, 2129)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1331, 14,
                756)] = XorStringDecoder.decodeShorts(encodedStrings, 1345, 18, 1447)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1363, 13,
                920)] = XorStringDecoder.decodeShorts(encodedStrings, 1376, 17, 3167)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1393, 6,
                489)] = XorStringDecoder.decodeShorts(encodedStrings, 1399, 10, 375)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1409, 11,
                1606)] = XorStringDecoder.decodeShorts(encodedStrings, 1420, 15, 1304)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1435, 6,
                846)] = XorStringDecoder.decodeShorts(encodedStrings, 1441, 10, 1162)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1451, 6,
                2222)] = XorStringDecoder.decodeShorts(encodedStrings, 1457, 10, 1333)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1467, 9,
                2666)] = XorStringDecoder.decodeShorts(encodedStrings, 1476, 13, 1790)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1489, 5,
                1444)] = XorStringDecoder.decodeShorts(encodedStrings, 1494, 9, 2023)
        fontNameToTypefaceFileQuran!![XorStringDecoder.decodeShorts(encodedStrings, 1503, 8,
                2610)] = XorStringDecoder.decodeShorts(encodedStrings, 1511, 12, 769)
        // TreeSet orders the keys by String natural order, which compares UTF-16 code units, so
        // names sort by code unit rather than by any locale rule. A key put twice above keeps only
        // its last value and appears here once.
        val keys = TreeSet(fontNameToTypefaceFileQuran!!.keys)
        // The ArrayList copy gives pickers index access. getFontNamesQuran returns this object
        // directly.
        fontNamesQuran = ArrayList(keys)
    }

    /**
     * Registers the Arabic group with 21 entries that read encodedStrings positions 161 to 498 in
     * the same consecutive start-and-count pattern. The last value ends at 491 + 8 = 499, where
     * the English group's range begins. A few entries here and in loadEnglishFont go through a
     * different helper call with the same argument shape, and their offsets still continue the
     * sequence.
     */
    private fun loadArabicFont() {
        fontNameToTypefaceFileArabic = HashMap()
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 161, 14,
                1957)] = XorStringDecoder.decodeShorts(encodedStrings, 175, 18, 807)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 193, 4,
                544)] = XorStringDecoder.decodeShorts(encodedStrings, 197, 8, 1883)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 205, 5,
                425)] = XorStringDecoder.decodeShorts(encodedStrings, 210, 9, 1823)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 219, 6,
                2697)] = XorStringDecoder.decodeShorts(encodedStrings, 225, 10, 2267)
        fontNameToTypefaceFileArabic!![u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(encodedStrings, 235, 7,
                1649)] = XorStringDecoder.decodeShorts(encodedStrings, 242, 11, 2010)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 253, 4,
                856)] = XorStringDecoder.decodeShorts(encodedStrings, 257, 8, 2814)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 265, 5,
                3229)] = XorStringDecoder.decodeShorts(encodedStrings, 270, 9, 1976)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 279, 10,
                2697)] = XorStringDecoder.decodeShorts(encodedStrings, 289, 14, 3151)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 303, 5,
                770)] = XorStringDecoder.decodeShorts(encodedStrings, 308, 9, 2862)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 317, 9,
                895)] = XorStringDecoder.decodeShorts(encodedStrings, 326, 13, 557)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 339, 5,
                1993)] = AdapterTextDecoder.decode(encodedStrings, 344, 9, 921)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 353, 3,
                3080)] = XorStringDecoder.decodeShorts(encodedStrings, 356, 7, 3116)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 363, 16,
                2067)] = XorStringDecoder.decodeShorts(encodedStrings, 379, 20, 1188)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 399, 5,
                1953)] = XorStringDecoder.decodeShorts(encodedStrings, 404, 9, 3080)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 413, 5,
                1606)] = XorStringDecoder.decodeShorts(encodedStrings, 418, 9, 1529)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 427, 4,
                2278)] = XorStringDecoder.decodeShorts(encodedStrings, 431, 8, 2942)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 439, 4,
                1733)] = XorStringDecoder.decodeShorts(encodedStrings, 443, 8, 2085)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 451, 4,
                2563)] = XorStringDecoder.decodeShorts(encodedStrings, 455, 8, 2836)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 463, 5,
                3173)] = XorStringDecoder.decodeShorts(encodedStrings, 468, 9, 2704)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 477, 3,
                1051)] = XorStringDecoder.decodeShorts(encodedStrings, 480, 7, 2794)
        fontNameToTypefaceFileArabic!![XorStringDecoder.decodeShorts(encodedStrings, 487, 4,
                2067)] = XorStringDecoder.decodeShorts(encodedStrings, 491, 8, 402)
        // Same sorting step as the Quran group. fontNamesArabic is rebuilt from the map's current
        // keys, so it holds one entry per distinct name.
        val keys = TreeSet(fontNameToTypefaceFileArabic!!.keys)
        fontNamesArabic = ArrayList(keys)
    }

    /**
     * Registers the English group with 14 entries covering encodedStrings positions 499 to 808.
     * The last value is 798 + 11 = 809, exactly where the Quran group's range starts.
     */
    private fun loadEnglishFont() {
        fontNameToTypefaceFile = HashMap()
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 499, 7,
                1146)] = XorStringDecoder.decodeShorts(encodedStrings, 506, 19, 678)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 525, 8,
                1041)] = XorStringDecoder.decodeShorts(encodedStrings, 533, 20, 815)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 553, 4,
                2202)] = XorStringDecoder.decodeShorts(encodedStrings, 557, 14, 2687)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 571, 8,
                765)] = XorStringDecoder.decodeShorts(encodedStrings, 579, 20, 1843)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 599, 10,
                3043)] = XorStringDecoder.decodeShorts(encodedStrings, 609, 14, 1018)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 623, 6,
                2659)] = XorStringDecoder.decodeShorts(encodedStrings, 629, 17, 2150)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 646, 9,
                1518)] = XorStringDecoder.decodeShorts(encodedStrings, 655, 21, 1830)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 676, 7,
                714)] = XorStringDecoder.decodeShorts(encodedStrings, 683, 11, 1755)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 694, 4,
                774)] = XorStringDecoder.decodeShorts(encodedStrings, 698, 16, 2234)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 714, 4,
                2975)] = XorStringDecoder.decodeShorts(encodedStrings, 718, 8, 1408)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 726, 6,
                1142)] = XorStringDecoder.decodeShorts(encodedStrings, 732, 18, 2466)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 750, 6,
                2127)] = XorStringDecoder.decodeShorts(encodedStrings, 756, 15, 2356)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 771, 8,
                1580)] = u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(encodedStrings, 779, 12, 1751)
        fontNameToTypefaceFile!![XorStringDecoder.decodeShorts(encodedStrings, 791, 7,
                1013)] = XorStringDecoder.decodeShorts(encodedStrings, 798, 11, 2215)
        // Sorted names for the English group. Both fontNames and getFontNamesEnglish expose this
        // list.
        val keys = TreeSet(fontNameToTypefaceFile!!.keys)
        fontNamesEnglish = ArrayList(keys)
    }

    /**
     * Chooses how to load a font from its name alone. The four ending checks come first, so a name
     * matching one of them goes to getTypeface(s, prefix) even if it starts with 'b' or 'i'.
     * Otherwise a leading 'b' or 'i' sends the name to getFont with one of two prefixes. Every
     * other name is split by Utils.isProbablyLArabic between two one-character prefixes.
     */
    fun getTypeface(s: String): Typeface? {
        // The four endings are consecutive four-unit slices of encodedStrings (1566 to 1581), and
        // endsWith compares them case-sensitively.
        if (s.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 1566, 4, 937))
                || s.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 1570, 4, 3059))
                || s.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 1574, 4, 2021))
                || s.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 1578, 4, 452))) {
            // All four endings lead to the same one-unit prefix and the same cached lookup.
            return getTypeface(s, XorStringDecoder.decodeShorts(encodedStrings, 1596, 1, 761))
        }
        // The length guard keeps s[0] from throwing on an empty string. An empty name falls
        // through to the script test, and getTypeface(name, prefix) then returns Typeface.DEFAULT
        // for it.
        if (s.length > 0) {
            if (s[0] == 'b') {
                // getFont is not inside any try block. A missing asset, or a call after clear(),
                // therefore throws out of this method instead of returning null like the other
                // branches do.
                return getFont(s, XorStringDecoder.decodeShorts(encodedStrings, 1582, 5, 3139))
            } else if (s[0] == 'i') {
                // The first-letter checks are case-sensitive, so a name starting with an uppercase
                // letter falls through to the script test.
                return getFont(s, XorStringDecoder.decodeShorts(encodedStrings, 1587, 7, 1573))
            }
        }
        // The boolean from Utils.isProbablyLArabic only chooses between two prefixes. Both go
        // through the same name-keyed cache, so the choice matters only the first time a name is
        // loaded.
        return if (Utils.isProbablyLArabic(s)) {
            getTypeface(s, XorStringDecoder.decodeShorts(encodedStrings, 1594, 1, 819))
        } else getTypeface(s, XorStringDecoder.decodeShorts(encodedStrings, 1595, 1, 988))
    }

    /**
     * Loads an asset font whose path is built from the caller's prefix and the name itself, not
     * from any of the name-to-file maps. The path is a fixed six-unit leading segment, then
     * prefix, a one-unit separator, the name, and one of two four-unit endings. The result is
     * cached under name, so a later call with a different prefix returns the first Typeface.
     */
    fun getFont(name: String, prefix: String): Typeface? {
        if (typefaces!![name] == null) {
            // Only these two exact names take the alternate ending. String equality is exact, so
            // any difference in case or spacing sends a name to the other ending.
            if (name == XorStringDecoder.decodeShorts(encodedStrings, 1523, 12, 3036)
                    || name == XorStringDecoder.decodeShorts(encodedStrings, 1542, 16, 868)) {
                // Typeface.createFromAsset throws a RuntimeException when the asset does not
                // exist. The cache entry is therefore written only on success, and a failed name
                // is tried again on the next call.
                typefaces!![name] = Typeface.createFromAsset(resources!!.assets,
                        XorStringDecoder.decodeShorts(encodedStrings, 1536, 6, 2753) + prefix
                                + XorStringDecoder.decodeShorts(encodedStrings, 1535, 1, 2469) + name + XorStringDecoder.decodeShorts(encodedStrings, 1562, 4, 2479))
            } else {
                typefaces!![name] = Typeface
                        .createFromAsset(resources!!.assets, XorStringDecoder.decodeShorts(encodedStrings, 1536, 6, 2753) + prefix + XorStringDecoder.decodeShorts(encodedStrings, 1535, 1, 2469) + name + XorStringDecoder.decodeShorts(encodedStrings, 1558, 4, 2464))
            }
        }
        // Returns the entry just stored or already cached. typefaces!! throws after clear()
        // because the cache is then null.
        return typefaces!![name]
    }

    /**
     * Loads a font by name within the group selected by prefix. A null name gives null and an
     * empty name gives Typeface.DEFAULT, both without touching the cache. For other names a cached
     * Typeface is returned if present. Otherwise one prefix value goes to getFont, and the rest
     * look up the file in the group's map and load it from the matching asset folder. Any
     * exception, including a missing asset or a null cache after clear(), is caught and becomes
     * null.
     */
    fun getTypeface(name: String?, prefix: String): Typeface? {
        // This single value drives both the choice of the Arabic map and one branch of the when
        // below, which keeps the looked-up file and its asset folder matched.
        val customFontPrefix = XorStringDecoder.decodeShorts(encodedStrings, 1597, 1, 1895)
        try {
            return if (name == null) {
                null
            } else if (TextUtils.isEmpty(name)) {
                Typeface.DEFAULT
            } else {
                if (typefaces!![name] == null) {
                    // This prefix skips the maps entirely and loads through getFont with a fixed
                    // seven-unit prefix, so getFont's path and cache rules apply. Any exception it
                    // throws is caught by the surrounding try.
                    if (prefix == XorStringDecoder.decodeShorts(encodedStrings, 1598, 1, 1306)) {
                        return getFont(name, XorStringDecoder.decodeShorts(encodedStrings, 1599, 7, 2567))
                    }
                    // Like customFontPrefix, this one value serves both the map choice and its
                    // when branch.
                    val quranPrefix = XorStringDecoder.decodeShorts(encodedStrings, 1606, 1, 1554)
                    val file: String?
                    file = if (prefix == customFontPrefix) {
                        // Map selection and the when below are separate steps. Any prefix that is
                        // neither customFontPrefix nor quranPrefix reads the English map, even one
                        // that later matches no when branch.
                        fontNameToTypefaceFileArabic!![name]
                    } else if (prefix == quranPrefix) {
                        fontNameToTypefaceFileQuran!![name]
                    } else {
                        // A name missing from the chosen map leaves file null. Kotlin string
                        // concatenation then appends the text "null" to the folder path,
                        // createFromAsset fails, and the catch returns null.
                        fontNameToTypefaceFile!![name]
                    }
                    // Branches are checked top to bottom and the first equal value wins. A prefix
                    // matching none of them stores nothing, so typefaces[name] below yields null.
                    when (prefix) {
                        XorStringDecoder.decodeShorts(encodedStrings, 1607, 1, 2084) -> {
                            // Joins one fixed asset folder (14 units) with the file looked up
                            // above.
                            typefaces!![name] = Typeface.createFromAsset(resources!!.assets,
                                    XorStringDecoder.decodeShorts(encodedStrings, 1609, 14, 2855) + file)
                        }
                        quranPrefix -> {
                            // Quran-group file, loaded from its own 12-unit folder segment.
                            typefaces!![name] = Typeface.createFromAsset(resources!!.assets,
                                    XorStringDecoder.decodeShorts(encodedStrings, 1623, 12, 1305) + file)
                        }
                        customFontPrefix -> {
                            // Arabic-group file, loaded from a 13-unit folder segment.
                            typefaces!![name] = Typeface.createFromAsset(resources!!.assets,
                                    XorStringDecoder.decodeShorts(encodedStrings, 1635, 13, 1274) + file)
                        }
                        XorStringDecoder.decodeShorts(encodedStrings, 1608, 1, 636) -> {
                            // This branch ignores file and passes the name itself to
                            // Typeface.createFromFile as a filesystem path, so that path also
                            // becomes the cache key.
                            typefaces!![name] = Typeface.createFromFile(name)
                        }
                    }
                }
                // Covers both a cache hit and a fresh load. A null here means the prefix matched
                // no branch.
                typefaces!![name]
            }
        } catch (ignored: Exception) {
            // Every failure above ends here as null, so callers cannot tell a missing asset from
            // an unknown prefix or a cleared provider.
            return null
        }
    }

    /**
     * Releases everything this provider holds, emptying each collection before nulling its field,
     * so lists that callers got from the name getters become empty too. Afterwards the name
     * getters return null and getFont throws. getTypeface(name, prefix) returns null for non-empty
     * names and Typeface.DEFAULT for an empty one. The maps cannot be rebuilt, because the private
     * load methods run only from init.
     */
    fun clear() {
        // Each null check lets a second clear() pass without a !! throwing.
        if (fontNameToTypefaceFile != null) {
            fontNameToTypefaceFile!!.clear()
            fontNameToTypefaceFile = null
        }
        if (fontNameToTypefaceFileArabic != null) {
            fontNameToTypefaceFileArabic!!.clear()
            fontNameToTypefaceFileArabic = null
        }
        if (fontNameToTypefaceFileQuran != null) {
            fontNameToTypefaceFileQuran!!.clear()
            fontNameToTypefaceFileQuran = null
        }
        if (fontNamesArabic != null) {
            fontNamesArabic!!.clear()
            fontNamesArabic = null
        }
        if (fontNamesQuran != null) {
            fontNamesQuran!!.clear()
            fontNamesQuran = null
        }
        if (fontNamesEnglish != null) {
            fontNamesEnglish!!.clear()
            fontNamesEnglish = null
        }
        // Dropping the cache releases only this class's references to loaded Typeface objects;
        // callers that still hold one keep it.
        if (typefaces != null) {
            typefaces!!.clear()
            typefaces = null
        }
        // Without resources no asset can load again, and later asset loads fail at resources!!.
        resources = null
    }

    /**
     * Returns the live sorted list, typed read-only but the same object that clear() empties; it
     * is null after clear().
     */
    fun getFontNamesArabic(): List<String>? {
        return fontNamesArabic
    }

    /**
     * Same behaviour for the Quran group, in the code-unit order built by loadQuranFont.
     */
    fun getFontNamesQuran(): List<String>? {
        return fontNamesQuran
    }

    /**
     * Same list object that fontNames returns.
     */
    fun getFontNamesEnglish(): List<String>? {
        return fontNamesEnglish
    }

    /**
     * Exposes the Resources passed to the constructor, or null once clear() has run.
     */
    fun getResources(): Resources? {
        return resources
    }

    /**
     * Holds the encodedStrings table that every instance and the icon list read, so the offsets in
     * all methods index into one shared array.
     */
    companion object {
        @JvmStatic
        val iconeQuranList: List<Pair<String, Int>>
            get() {
                // Built fresh on every access, so callers may change the returned list without
                // affecting later reads.
                val font2Drawable: MutableList<Pair<String, Int>> = ArrayList()
                // Names come from the start of encodedStrings, read in the same consecutive
                // start-and-count slices that the loaders use.
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 0, 6, 375), R.drawable.warach_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 6, 6, 2910), R.drawable.hafes_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 12, 7, 1905), R.drawable.nastaliq_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 19, 15, 511), R.drawable.amiri_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 12, 7, 1905), R.drawable.nastaliq_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 34, 9, 2009), R.drawable.in_quran_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 43, 5, 645), R.drawable.qaloun_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 48, 4, 969), R.drawable.kiteb_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 52, 9, 2903), R.drawable.nour_hoda_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 61, 12, 964), R.drawable.taha_icon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 73, 8, 1201), R.drawable.shamarli_icon))
                // Entries without a drawable icon
                val noIcon = -1
                // The slice sequence continues (81, 87, 101 and on) and ends at 143 + 18 = 161,
                // where the Arabic group's range begins.
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 81, 6, 2647), noIcon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 87, 14, 2568), noIcon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 101, 4, 1785), noIcon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 105, 10, 1196), noIcon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 115, 12, 379), noIcon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 127, 16, 494), noIcon))
                font2Drawable.add(Pair(XorStringDecoder.decodeShorts(encodedStrings, 143, 18, 395), noIcon))
                return font2Drawable
            }

        // Encoded string table read by the decoder helpers
        private val encodedStrings = shortArrayOf(1881, 1856, 343, 1855, 1862, 1859, 3440, 3433, 2942, 3443, 3359, 3435, 311,
                322, 347, 328, 309, 315, 307, 2001, 1992, 479, 2008, 1979, 1981, 1998, 2008, 1977, 466, 2008, 1978, 1973,
                1998, 1973, 408, 403, 2041, 510, 413, 411, 488, 507, 415, 1223, 1186, 1217, 1229, 1219, 1418, 1507, 1518,
                1505, 3345, 3359, 3430, 2935, 3440, 3347, 3344, 3448, 3358, 1514, 1523, 996, 1507, 1408, 1414, 1525, 1510,
                1410, 996, 1523, 1411, 1250, 1273, 1264, 1276, 1264, 1251, 1277, 1272, 2580, 2590, 2565, 2580, 2587, 2578,
                2635, 2625, 2650, 2635, 2628, 2637, 2647, 2631, 2653, 2652, 2628, 2625, 2630, 2637, 1707, 1724, 1722, 1709,
                1278, 1257, 1263, 1272, 1267, 1278, 1251, 1273, 1250, 1256, 297, 318, 312, 303, 292, 308, 302, 303, 311,
                306, 309, 318, 444, 417, 443, 416, 426, 433, 445, 442, 431, 444, 442, 433, 392, 391, 386, 386, 478, 453,
                473, 452, 478, 453, 463, 468, 472, 479, 458, 473, 479, 468, 493, 482, 487, 487, 395, 402, 1925, 484, 386,
                404, 406, 1925, 386, 481, 486, 493, 484, 495, 1289, 1296, 775, 1382, 1280, 1302, 1300, 775, 1280, 1379,
                1380, 1391, 1382, 1389, 777, 840, 851, 833, 1125, 1041, 1130, 1125, 286, 362, 273, 286, 1909, 1839, 1839,
                1853, 2028, 1924, 2028, 1926, 2019, 346, 306, 346, 304, 341, 1841, 1899, 1899, 1913, 3246, 3277, 3242, 3275,
                3260, 3264, 3836, 3743, 3832, 3737, 3822, 3730, 2293, 2223, 2223, 2237, 82, 93, 55, 86, 94, 59, 55, 505,
                502, 412, 509, 501, 400, 412, 2036, 1966, 1966, 1980, 1392, 1298, 1392, 1296, 3286, 3252, 3286, 3254, 2768,
                2698, 2698, 2712, 2741, 2775, 2734, 2746, 2779, 400, 498, 395, 415, 510, 1942, 1996, 1996, 2014, 3233, 3267,
                3258, 3246, 3279, 2729, 3277, 3246, 3267, 3235, 2663, 2565, 2684, 2664, 2569, 3183, 2571, 2664, 2565, 2661,
                3169, 3131, 3131, 3113, 1320, 1322, 1352, 1317, 1348, 3332, 3334, 3428, 3337, 3432, 2816, 2906, 2906, 2888,
                1365, 1363, 1338, 1350, 863, 1340, 1335, 1342, 1333, 1031, 1025, 1128, 1044, 525, 1134, 1125, 1132, 1127,
                515, 601, 601, 587, 483, 504, 387, 394, 494, 1459, 1448, 1491, 1498, 1470, 951, 1005, 1005, 1023, 2596,
                2599, 2599, 2560, 2563, 2563, 3074, 3160, 3160, 3146, 3645, 3620, 2099, 3641, 3647, 3670, 3626, 2099, 3636,
                3671, 3670, 3622, 3670, 3670, 3673, 3669, 650, 659, 1156, 654, 648, 737, 669, 1156, 643, 736, 737, 657, 737,
                737, 750, 738, 1162, 1232, 1232, 1218, 405, 484, 390, 391, 485, 2620, 2637, 2607, 2606, 2636, 3110, 3196,
                3196, 3182, 127, 115, 14, 3, 12, 960, 972, 945, 956, 947, 1495, 1421, 1421, 1439, 3751, 3799, 3794, 3791,
                3391, 3407, 3402, 3415, 2896, 2826, 2826, 2840, 132, 246, 143, 232, 3684, 3606, 3695, 3592, 2059, 2129,
                2129, 2115, 3136, 3147, 3138, 3145, 3415, 3420, 3413, 3422, 2874, 2912, 2912, 2930, 2592, 2642, 2644, 2607,
                2636, 3285, 3239, 3233, 3290, 3257, 2750, 2788, 2788, 2806, 605, 606, 554, 3244, 3247, 3291, 2756, 2718,
                2718, 2700, 3668, 3673, 3666, 3669, 2005, 2008, 2003, 2004, 444, 486, 486, 500, 1083, 1048, 1045, 1032,
                1055, 1038, 1045, 743, 708, 713, 724, 707, 722, 713, 651, 756, 707, 705, 723, 714, 711, 724, 648, 722, 722,
                704, 1104, 1149, 1140, 1142, 1123, 1140, 1128, 1136, 878, 835, 842, 840, 861, 842, 854, 846, 770, 893, 842,
                840, 858, 835, 846, 861, 769, 859, 859, 841, 2267, 2294, 2303, 2293, 2622, 2579, 2586, 2576, 2642, 2611,
                2582, 2584, 2583, 2571, 2641, 2571, 2571, 2585, 700, 656, 668, 649, 660, 670, 686, 702, 1906, 1886, 1874,
                1863, 1882, 1872, 1888, 1904, 1822, 1889, 1878, 1876, 1862, 1887, 1874, 1857, 1821, 1863, 1863, 1877, 2978,
                2957, 2951, 2946, 2959, 2946, 2957, 2982, 2966, 2948, 955, 916, 926, 923, 918, 923, 916, 959, 911, 925, 980,
                917, 910, 924, 2594, 2582, 2567, 2577, 2566, 2586, 2087, 2067, 2050, 2068, 2051, 2079, 2123, 2088, 2057,
                2068, 2059, 2055, 2058, 2120, 2057, 2066, 2048, 1452, 1419, 1420, 1423, 1437, 1440, 1419, 1435, 1419, 1892,
                1859, 1860, 1863, 1877, 1896, 1859, 1875, 1859, 1803, 1908, 1859, 1857, 1875, 1866, 1863, 1876, 1800, 1874,
                1874, 1856, 648, 677, 676, 702, 683, 676, 685, 1689, 1716, 1717, 1711, 1722, 1717, 1724, 1781, 1716, 1711,
                1725, 842, 871, 882, 873, 2294, 2267, 2254, 2261, 2199, 2280, 2271, 2269, 2255, 2262, 2267, 2248, 2196,
                2254, 2254, 2268, 3027, 3050, 3057, 3070, 1484, 1525, 1518, 1505, 1454, 1524, 1524, 1510, 1060, 1047, 1048,
                1045, 1054, 1049, 2544, 2499, 2508, 2497, 2506, 2509, 2447, 2544, 2503, 2501, 2519, 2510, 2499, 2512, 2444,
                2518, 2518, 2500, 2077, 2080, 2093, 2080, 2107, 2080, 2406, 2395, 2390, 2395, 2368, 2395, 2329, 2422, 2395,
                2392, 2384, 2330, 2368, 2368, 2386, 1656, 1609, 1630, 1631, 1609, 1630, 1613, 1604, 1667, 1714, 1701, 1700,
                1714, 1701, 1718, 1727, 1785, 1699, 1699, 1713, 931, 916, 923, 924, 921, 921, 916, 2289, 2246, 2249, 2254,
                2251, 2251, 2246, 2185, 2259, 2259, 2241, 1334, 1365, 1363, 1365, 1364, 3840, 3939, 3941, 3939, 3938, 2313,
                2387, 2387, 2369, 1527, 1428, 1429, 1532, 1535, 1888, 1795, 1794, 1899, 1896, 361, 307, 307, 289, 1201,
                1234, 1235, 1187, 1211, 1239, 4036, 4007, 4006, 4054, 4046, 4002, 2509, 2455, 2455, 2437, 1205, 1247, 1200,
                19, 121, 22, 1553, 1611, 1611, 1625, 3465, 3485, 3582, 3583, 2970, 3576, 3467, 3480, 3580, 64, 84, 55, 54,
                1619, 49, 66, 81, 53, 1629, 1543, 1543, 1557, 868, 791, 772, 864, 4078, 3997, 3982, 4074, 2434, 2520, 2520,
                2506, 550, 590, 550, 588, 553, 3484, 3572, 3484, 3574, 3475, 3063, 2989, 2989, 3007, 949, 987, 953, 702,
                720, 690, 1238, 1164, 1164, 1182, 1213, 1203, 1226, 731, 1244, 1215, 1212, 1236, 1202, 731, 713, 3129, 3127,
                3150, 2655, 3160, 3131, 3128, 3152, 3126, 2655, 2637, 2641, 2571, 2571, 2585, 3117, 3105, 3162, 3105, 3161,
                3105, 621, 609, 538, 609, 537, 609, 1029, 1119, 1119, 1101, 4014, 4023, 2464, 4007, 4036, 4011, 4036, 4011,
                2464, 4037, 4018, 4014, 4017, 4033, 1317, 1350, 1321, 1350, 1321, 802, 1351, 1328, 1324, 1331, 1347, 812,
                886, 886, 868, 313, 311, 313, 1435, 1429, 1435, 1011, 937, 937, 955, 328, 337, 1862, 321, 290, 333, 290,
                333, 3194, 3097, 3190, 3097, 3190, 2675, 2601, 2601, 2619, 1937, 2020, 2041, 503, 486, 1338, 1359, 1362,
                860, 845, 850, 776, 776, 794, 3848, 3847, 3939, 2304, 3850, 3847, 3946, 3848, 2304, 3843, 3852, 3857, 3847,
                3939, 3084, 3075, 3175, 2564, 3086, 3075, 3182, 3084, 2564, 3079, 3080, 3093, 3075, 3175, 2570, 2640, 2640,
                2626, 3728, 3743, 3835, 2200, 3730, 3743, 3826, 3728, 2200, 3730, 3733, 3721, 3826, 3721, 182, 185, 221,
                1726, 180, 185, 212, 182, 1726, 180, 179, 175, 212, 175, 1712, 1770, 1770, 1784, 3088, 3103, 3195, 2584,
                3090, 3103, 3186, 3088, 2584, 3198, 3083, 3094, 3326, 3313, 3221, 2806, 3324, 3313, 3228, 3326, 2806, 3216,
                3301, 3320, 2808, 2722, 2722, 2736, 782, 891, 866, 881, 780, 770, 778, 3970, 4087, 4078, 4093, 3968, 3982,
                3974, 2538, 2475, 2480, 2466, 3080, 3089, 2566, 3073, 3170, 3172, 3095, 3076, 3168, 2566, 3089, 3169, 3092,
                3085, 2586, 3101, 3198, 3192, 3083, 3096, 3196, 2586, 3085, 3197, 2580, 2638, 2638, 2652, 2004, 2015, 437,
                1970, 2001, 2007, 1956, 1975, 2003, 3495, 3500, 3014, 3521, 3490, 3492, 3543, 3524, 3488, 3016, 2962, 2962,
                2944, 3745, 3784, 3781, 3786, 967, 942, 931, 940, 1450, 1520, 1520, 1506, 3720, 3729, 2182, 3713, 3810,
                3811, 3731, 3723, 3815, 240, 233, 1790, 249, 154, 155, 235, 243, 159, 1776, 1706, 1706, 1720, 2581, 2572,
                3099, 2588, 2687, 2681, 2570, 2588, 2685, 3094, 2588, 2686, 2673, 2570, 2673, 3629, 3636, 2083, 3620, 3655,
                3649, 3634, 3620, 3653, 2094, 3620, 3654, 3657, 3634, 3657, 2093, 2167, 2167, 2149, 812, 821, 1314, 805,
                838, 832, 819, 805, 836, 1327, 805, 838, 832, 838, 839, 1863, 1886, 329, 1870, 1837, 1835, 1880, 1870, 1839,
                324, 1870, 1837, 1835, 1837, 1836, 327, 285, 285, 271, 1187, 1210, 685, 1194, 1225, 1231, 1212, 1199, 1227,
                685, 672, 685, 1214, 1225, 1223, 1224, 3711, 3686, 2161, 3702, 3605, 3603, 3680, 3699, 3607, 2161, 2172,
                2161, 3682, 3605, 3611, 3604, 2175, 2110, 2085, 2103, 1242, 1219, 724, 1201, 1203, 1243, 1214, 724, 1235,
                1200, 1206, 1221, 1238, 1202, 905, 912, 1415, 994, 992, 904, 1005, 1415, 896, 995, 997, 918, 901, 993, 1417,
                1491, 1491, 1473, 1462, 1455, 952, 1502, 1451, 1462, 952, 1441, 1459, 1501, 1471, 1502, 1490, 2673, 2664,
                3199, 2585, 2668, 2673, 3199, 2662, 2676, 2586, 2680, 2585, 2581, 3185, 3120, 3115, 3129, 2000, 1986, 1964,
                1998, 1967, 1955, 1870, 1884, 1842, 1872, 1841, 1853, 345, 280, 259, 273, 104, 113, 1638, 97, 2, 4, 12, 119,
                14, 97, 0, 822, 815, 1336, 831, 860, 858, 850, 809, 848, 831, 862, 1334, 1388, 1388, 1406, 1376, 1401, 878,
                1379, 1295, 1403, 676, 701, 1194, 679, 715, 703, 1188, 1278, 1278, 1260, 3712, 3737, 2190, 3814, 3743, 3738,
                795, 770, 1301, 893, 772, 769, 1307, 1345, 1345, 1363, 3116, 3106, 3163, 2634, 3149, 3118, 3117, 3141, 3107,
                184, 182, 207, 1758, 217, 186, 185, 209, 183, 1744, 1674, 1674, 1688, 998, 899, 992, 1004, 994, 421, 448,
                419, 431, 417, 1993, 1939, 1939, 1921, 3100, 3077, 2578, 3093, 3190, 3184, 3190, 3191, 1327, 1334, 801,
                1318, 1349, 1347, 1349, 1348, 815, 885, 885, 871, 2997, 2947, 2991, 2985, 2990, 3005, 2947, 2994, 3005,
                2993, 3001, 2991, 2442, 2727, 2734, 2735, 2741, 2738, 2798, 781, 827, 773, 790, 773, 774, 781, 775, 827,
                781, 791, 776, 773, 777, 781, 775, 2446, 2516, 2516, 2502, 2433, 2496, 2523, 2505, 903, 989, 989, 975, 3037,
                2972, 2951, 2965, 1995, 1969, 1969, 1955, 490, 395, 400, 386, 3105, 3121, 3126, 3120, 3115, 1612, 1622,
                1609, 1604, 1608, 1612, 1606, 850, 953, 666, 1798, 1395, 2670, 2676, 2667, 2662, 2666, 2670, 2660, 1635,
                2113, 543, 2881, 2888, 2889, 2899, 2900, 2824, 2882, 2889, 2880, 2891, 2894, 2900, 2895, 2824, 1407, 1398,
                1399, 1389, 1386, 1334, 1384, 1388, 1387, 1400, 1399, 1334, 1180, 1173, 1172, 1166, 1161, 1237, 1179, 1160,
                1179, 1176, 1171, 1177, 1237)
    }
}
