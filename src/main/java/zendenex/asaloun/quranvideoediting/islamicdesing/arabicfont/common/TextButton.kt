/*
 * Builds a fixed, ordered list of 37 BgText entries. Each entry pairs a BgTextType with strings
 * decoded from one shared table of shorts, and many entries also carry an Outline and float
 * values. The constructor runs set(), so a new instance already holds the full list. get() returns
 * that same list object, and clear() empties it and then drops the reference. Five decoded strings
 * (s1 to s5) are computed once inside set() and reused across entries, while all other strings are
 * decoded inline for a single entry.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline
import zendenex.asaloun.quranvideoediting.XorStringDecoder






class TextButton {
    /**
     * Kept in the companion object so one copy of the table serves every TextButton instance
     * instead of each instance allocating its own.
     */
    companion object {
        /**
         * Read only through calls in set() whose offsets run from 0 up to 441 in steps of 7. Taken
         * with the 7-entry slices, the highest slice covers 441 through 447, so a new string needs
         * values appended after that.
         */
        private val encodedTable =
            shortArrayOf(
                976, 912, 912, 963, 963, 963, 963, 2478, 2539, 2539, 2539, 2539, 2539, 2539, 1077,
                1136, 1136, 1141, 1062, 1062, 1062, 338, 323, 325, 321, 321, 325, 326, 599, 530,
                530, 530, 530, 530, 530, 2188, 2207, 2207, 2207, 2207, 2207, 2207, 602, 543, 543,
                543, 543, 543, 543, 595, 579, 532, 578, 576, 576, 529, 1716, 1700, 1779, 1701, 1703,
                1703, 1782, 1450, 1519, 1519, 1519, 1519, 1519, 1519, 1527, 1463, 1506, 1505, 1517,
                1508, 1504, 1512, 1448, 1533, 1534, 1522, 1531, 1535, 1749, 1680, 1680, 1680, 1680,
                1680, 1680, 885, 870, 870, 870, 870, 870, 870, 1149, 1080, 1080, 1080, 1080, 1080,
                1080, 1550, 1565, 1565, 1565, 1565, 1565, 1565, 2511, 2442, 2442, 2440, 2521, 2524,
                2524, 397, 456, 456, 461, 414, 414, 414, 2376, 2386, 2386, 2395, 2395, 2395, 2395,
                2762, 2701, 2703, 2696, 2701, 2768, 2781, 372, 357, 355, 359, 359, 355, 352, 1791,
                1722, 1722, 1722, 1722, 1722, 1722, 1451, 1464, 1464, 1464, 1464, 1464, 1464, 1533,
                1518, 1518, 1518, 1518, 1518, 1518, 925, 907, 986, 903, 911, 991, 903, 609, 624,
                551, 624, 551, 624, 551, 1141, 1072, 1074, 1075, 1135, 1077, 1127, 1756, 1689, 1689,
                1689, 1689, 1689, 1689, 1821, 1806, 1806, 1806, 1806, 1806, 1806, 1902, 1835, 1835,
                1835, 1835, 1835, 1835, 626, 609, 609, 609, 609, 609, 609, 2014, 1947, 1947, 1948,
                1992, 1997, 1997, 719, 725, 725, 732, 732, 732, 732, 371, 359, 357, 306, 352, 307,
                306, 3050, 2987, 2991, 2989, 2988, 2988, 3066, 895, 831, 824, 869, 877, 875, 874,
                2916, 2849, 2849, 2849, 2849, 2849, 2849, 2259, 2240, 2240, 2240, 2240, 2240, 2240,
                2986, 3055, 3053, 3052, 2992, 3050, 3000, 2401, 2340, 2340, 2340, 2340, 2340, 2340,
                2426, 2367, 2365, 2364, 2400, 2362, 2408, 864, 805, 805, 805, 805, 805, 805, 1443,
                1456, 1456, 1456, 1456, 1456, 1456, 2444, 2505, 2505, 2505, 2505, 2505, 2505, 2842,
                2825, 2825, 2825, 2825, 2825, 2825, 2488, 2557, 2557, 2557, 2557, 2557, 2557, 2984,
                3003, 3003, 3003, 3003, 3003, 3003, 2884, 2897, 2900, 2822, 2897, 2903, 2903, 3086,
                3147, 3100, 3093, 3097, 3103, 3102, 2537, 2476, 2555, 2546, 2558, 2552, 2553, 957,
                1016, 1016, 1016, 1016, 1016, 1016, 2874, 2862, 2936, 2857, 2862, 2857, 2862, 1741,
                1752, 1754, 1755, 1751, 1755, 1757, 1230, 1160, 1236, 1163, 1245, 1161, 1244, 3299,
                3234, 3320, 3321, 3237, 3320, 3315, 2734, 2749, 2749, 2744, 2749, 2740, 2793, 2931,
                2868, 2867, 2914, 2866, 2916, 2865, 1713, 1780, 1780, 1780, 1780, 1780, 1780, 1748,
                1732, 1743, 1732, 1743, 1732, 1743, 3055, 2986, 2984, 2986, 3067, 2985, 3071, 1713,
                1748, 1698, 1745, 1748, 1702, 1707, 1572, 1633, 1635, 1633, 1635, 1633, 1635, 1182,
                1162, 1244, 1160, 1164, 1166, 1166, 2994, 3058, 3063, 3058, 3063, 3058, 3063
            )
    }

    /**
     * Nullable only so clear() can release it. It starts as an empty list and is filled during
     * construction, so it stays non-null until clear() runs.
     */
    private var bgTextList: MutableList<BgText>? = mutableListOf()

    /**
     * Filling the list here means a new instance never hands out an empty list, but construction
     * pays for every decode call at once.
     */
    init {
        set()
    }

    fun get(): MutableList<BgText>? {
        // Returns the live list, not a copy, so adding or removing through the result changes what
        // this instance holds. After clear() the result is null.
        return bgTextList
    }

    fun clear() {
        // Emptying the list object before dropping it means any caller still holding the reference
        // from get() also sees it empty.
        bgTextList?.clear()
        // From here on, get() returns null and set() throws a NullPointerException at its first
        // !!, so the instance cannot be refilled.
        bgTextList = null
    }

    /**
     * Appends rather than replaces, so a second call on a live list leaves 74 entries with each
     * BgTextType present twice. List indices follow the call order below, so moving or inserting a
     * block shifts every later index.
     */
    fun set() {
        // Every string here is decoded at runtime from a 7-entry slice of encodedTable
        val s1 = XorStringDecoder.decodeShorts(encodedTable, 0, 7, 1011)
        // s1 and s2 are decoded before the first add because later entries reuse them. s2 alone
        // feeds twelve entries, so changing its slice changes all twelve.
        val s2 = XorStringDecoder.decodeShorts(encodedTable, 7, 7, 2445)
        // Simplest two-string shape: type, s1, s2.
        bgTextList!!.add(BgText(BgTextType.RECT, s1, s2))
        // Same strings as the entry above with 0.04f inserted between them, so the two entries
        // differ only in type and that float.
        bgTextList!!.add(BgText(BgTextType.RECT_TYPE_CORNER, s1, 0.04f, s2))
        // s3 is reused later by RECT_GOLD_BORDER and RECT_TYPE_22, so it must be decoded before
        // both of them.
        val s3 = XorStringDecoder.decodeShorts(encodedTable, 14, 7, 1046)
        // Five-argument shape: type, string, Outline, float, string. Here the Outline uses its
        // three-argument form with s3 in the middle.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_15,
                XorStringDecoder.decodeShorts(encodedTable, 21, 7, 369),
                Outline(
                    0.01f, s3,
                    0.0f
                ),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 28, 7, 628)
            )
        )

        // Same five-argument shape, but the Outline uses its two-argument form with s2.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_1_NORMAL,
                XorStringDecoder.decodeShorts(encodedTable, 35, 7, 2223),
                Outline(0.03f, s2),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 42, 7, 633)
            )
        )

        // The Outline string comes from offset 49, which is lower than the main string's 56.
        // Offsets therefore do not follow argument order, and several later entries repeat this
        // pattern.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_CAPTURE,
                XorStringDecoder.decodeShorts(encodedTable, 56, 7, 1687),
                Outline(0.03f, XorStringDecoder.decodeShorts(encodedTable, 49, 7, 624), 0.0f),
                0.04f,
                XorStringDecoder.decodeShorts(encodedTable, 63, 7, 1417)
            )
        )

        // Same pattern: main string from 77, Outline from 70, last string from 84.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_CAPTURE_PLUS_DOUBLE_RECT,
                XorStringDecoder.decodeShorts(encodedTable, 77, 7, 1483),
                Outline(0.01f, XorStringDecoder.decodeShorts(encodedTable, 70, 7, 1492), 0.0f),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 84, 7, 1782)
            )
        )

        // s4 is the most reused value, filling Outline or plain-string slots in thirteen entries.
        // It must be decoded before RECT_TYPE_1_OUTLINE_DATH, its first use.
        val s4 = XorStringDecoder.decodeShorts(encodedTable, 91, 7, 854)
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_1_OUTLINE_DATH,
                XorStringDecoder.decodeShorts(encodedTable, 98, 7, 1118),
                Outline(0.03f, s4),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 105, 7, 1581)
            )
        )

        // Decodes three inline slices (112, 119, 126) that no other entry uses.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_ALPHA_RECT_FILL,
                XorStringDecoder.decodeShorts(encodedTable, 119, 7, 430),
                Outline(0.03f, XorStringDecoder.decodeShorts(encodedTable, 112, 7, 2540)),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 126, 7, 2411)
            )
        )

        // One-string shape, the shortest of the BgText overloads used here.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_LIST_RECT,
                XorStringDecoder.decodeShorts(encodedTable, 133, 7, 2793)
            )
        )

        // Shares s3 with RECT_TYPE_15 but pairs it with an Outline float of 0.055f instead of
        // 0.01f.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_GOLD_BORDER,
                XorStringDecoder.decodeShorts(encodedTable, 140, 7, 343),
                Outline(0.055f, s3),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 147, 7, 1756)
            )
        )

        // Uses s4 in an Outline with 0.017f, unlike the 0.03f most s4 outlines use.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_DOUBLE_OUTLINE,
                XorStringDecoder.decodeShorts(encodedTable, 154, 7, 1416),
                Outline(0.017f, s4),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 161, 7, 1502)
            )
        )

        // Built only from s4 and s2, so this entry adds no decode call of its own.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_BOOK,
                s4,
                s2
            )
        )

        // The main string goes through AdapterTextDecoder.decode instead of
        // XorStringDecoder.decodeShorts, with the same argument pattern. A change to either
        // decoder affects this slot differently from the others.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_DOUBLE_PARRALE,
                AdapterTextDecoder.decode(encodedTable, 175, 7, 578),
                Outline(0.03f, XorStringDecoder.decodeShorts(encodedTable, 168, 7, 958)),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 182, 7, 1110)
            )
        )

        // Five-argument shape with Outline(0.03f, s4), like the next entry.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_OUTLINE_IN_FILL,
                XorStringDecoder.decodeShorts(encodedTable, 189, 7, 1791),
                Outline(0.03f, s4),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 196, 7, 1854)
            )
        )

        bgTextList!!.add(
            BgText(
                BgTextType.RECT_DOUBLE_RECT_SLID_RIGHT,
                XorStringDecoder.decodeShorts(encodedTable, 203, 7, 1869),
                Outline(0.03f, s4),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 210, 7, 593)
            )
        )

        // Four-argument shape (type, string, float, string), like RECT_TYPE_CORNER, here with
        // 0.08f.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_ROUND_OUTLINE_DATH,
                XorStringDecoder.decodeShorts(encodedTable, 217, 7, 2045),
                0.08f,
                s2
            )
        )

        // s5 is decoded just before the two entries that use it. RECT_TYPE_13 takes s5 as its main
        // string with s1 in the Outline, and RECT_TYPE_14 swaps them.
        val s5 = XorStringDecoder.decodeShorts(encodedTable, 224, 7, 748)
        // Four-argument shape with an Outline in the third slot: type, string, Outline, string.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_13,
                s5,
                Outline(0.03f, s1),
                s2
            )
        )

        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_14,
                s1,
                Outline(0.04f, s5),
                s2
            )
        )

        // Same arguments as RECT_BOOK, so only the type distinguishes the two entries.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TABLE_LINE,
                s4,
                s2
            )
        )

        // Outline float is 0.0f, and s4 fills the last string slot rather than an Outline.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TWO_COLOR,
                XorStringDecoder.decodeShorts(encodedTable, 238, 7, 3017),
                Outline(0.0f, XorStringDecoder.decodeShorts(encodedTable, 231, 7, 336)),
                s4
            )
        )

        // Two-string shape with an inline slice at 245 and s2.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_SPACING_LINE,
                XorStringDecoder.decodeShorts(encodedTable, 245, 7, 860),
                s2
            )
        )

        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_1,
                XorStringDecoder.decodeShorts(encodedTable, 252, 7, 2887),
                Outline(0.03f, s4, 0.0f),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 259, 7, 2288)
            )
        )

        // The Outline comes directly after the type with no leading string, a different overload
        // from the rest.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_1_OUTLINE,
                Outline(0.03f, s4),
                XorStringDecoder.decodeShorts(encodedTable, 266, 7, 2953)
            )
        )

        // Uses 0.08f in the float slot, matching RECT_ROUND_OUTLINE_DATH.
        bgTextList!!.add(
            BgText(
                BgTextType.BG_ROUND_FILL_OUTLINE,
                XorStringDecoder.decodeShorts(encodedTable, 273, 7, 2370),
                Outline(0.03f, s4, 0.0f),
                0.08f,
                XorStringDecoder.decodeShorts(encodedTable, 280, 7, 2393)
            )
        )

        // This entry and the next two share Outline(0.01f, s4, 0.0f) and differ only in type and
        // their two inline slices.
        bgTextList!!.add(
            BgText(
                BgTextType.QUOTE_INSIDE_RECT_1,
                XorStringDecoder.decodeShorts(encodedTable, 287, 7, 835),
                Outline(0.01f, s4, 0.0f),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 294, 7, 1408)
            )
        )

        bgTextList!!.add(
            BgText(
                BgTextType.QUOTE_INSIDE_RECT_2,
                XorStringDecoder.decodeShorts(encodedTable, 301, 7, 2479),
                Outline(0.01f, s4, 0.0f),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 308, 7, 2873)
            )
        )

        bgTextList!!.add(
            BgText(
                BgTextType.RECT_WITH_OUTLINE,
                XorStringDecoder.decodeShorts(encodedTable, 315, 7, 2459),
                Outline(0.01f, s4, 0.0f),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 322, 7, 2955)
            )
        )

        // 0.5f is the largest value passed in the four-argument float slot.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_4,
                XorStringDecoder.decodeShorts(encodedTable, 329, 7, 2919),
                0.5f,
                s2
            )
        )

        // Outline string from 336, main string from 343, last string from 350.
        bgTextList!!.add(
            BgText(
                BgTextType.CUT_CIRCLE,
                XorStringDecoder.decodeShorts(encodedTable, 343, 7, 2506),
                Outline(0.03f, XorStringDecoder.decodeShorts(encodedTable, 336, 7, 3117), 0.0f),
                0.0f,
                XorStringDecoder.decodeShorts(encodedTable, 350, 7, 926)
            )
        )

        // Four-argument shape with 0.0f as the float.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_18,
                XorStringDecoder.decodeShorts(encodedTable, 357, 7, 2841),
                0.0f,
                s2
            )
        )

        // Both strings are decoded inline from consecutive slices, 364 and 371.
        bgTextList!!.add(
            BgText(
                BgTextType.PARALLELOGRAM_1,
                XorStringDecoder.decodeShorts(encodedTable, 364, 7, 1774),
                XorStringDecoder.decodeShorts(encodedTable, 371, 7, 1261)
            )
        )

        // One-string shape reusing s3.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_22,
                s3
            )
        )

        // One-string shape with its own slice at 378.
        bgTextList!!.add(
            BgText(
                BgTextType.RECT_TYPE_23,
                XorStringDecoder.decodeShorts(encodedTable, 378, 7, 3264)
            )
        )

        // 0.15f is the largest float among the five-argument entries.
        bgTextList!!.add(
            BgText(
                BgTextType.DIALOG_TYPE_1,
                XorStringDecoder.decodeShorts(encodedTable, 392, 7, 2896),
                Outline(0.01f, XorStringDecoder.decodeShorts(encodedTable, 385, 7, 2701)),
                0.15f,
                XorStringDecoder.decodeShorts(encodedTable, 399, 7, 1682)
            )
        )

        // Two inline slices, 406 and 413, with no Outline.
        bgTextList!!.add(
            BgText(
                BgTextType.CIRCLE,
                XorStringDecoder.decodeShorts(encodedTable, 406, 7, 1783),
                XorStringDecoder.decodeShorts(encodedTable, 413, 7, 3020)
            )
        )

        bgTextList!!.add(
            BgText(
                BgTextType.CIRCLE_1,
                XorStringDecoder.decodeShorts(encodedTable, 420, 7, 1682),
                s2
            )
        )

        // Last entry appended. Its final slice at 441 is the highest offset that set() reads.
        bgTextList!!.add(
            BgText(
                BgTextType.CIRCLE_2,
                XorStringDecoder.decodeShorts(encodedTable, 434, 7, 1213),
                Outline(0.01f, XorStringDecoder.decodeShorts(encodedTable, 427, 7, 1543)),
                XorStringDecoder.decodeShorts(encodedTable, 441, 7, 2961)
            )
        )
    }

}
