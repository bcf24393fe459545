/*
 * Stores app settings, counters and one-time flags in Android SharedPreferences through a
 * singleton of static helpers, and turns stored text back into typed values such as Gradient, Uri
 * and ResizeType. Each helper gets a preference file name and a key from encodedStrings through
 * XorStringDecoder.decodeShorts, opens that file in MODE_PRIVATE, then either reads it with a
 * fixed default or writes it with apply(). The object holds no other state than the table and
 * strings decoded from it, so all shared state is in the stored preferences. A reader sees a
 * writer's value only when both calls decode to the same file name and key, and many getter and
 * setter pairs here pass different arguments to get them. The counter helpers read, change and
 * write back in one call, so what they return depends on how many times they have run before.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ActPreferences {
    // Encoded string table for the preference file names and keys used below
    private val encodedStrings = shortArrayOf(
        1159, 1178, 1163, 1155, 1201, 1247, 1469, 1440,
        1457, 1465, 1419, 1510, 2455, 2442, 2459, 2451,
        2465, 2509, 2432, 2434, 2453, 2454, 2447, 2449,
        2492, 2481, 2466, 2493, 2447, 2483, 2495, 2493,
        2464, 2485, 2468, 2485, 2468, 2489, 2495, 2494,
        1682, 1680, 1671, 1668, 1693, 1696, 1701, 1693,
        1714, 1709, 1713, 1693, 1712, 1716, 1379, 1377,
        1398, 1397, 1388, 1393, 1394, 1405, 1405, 1398,
        1377, 1388, 1393, 1402, 1407, 1407, 1402, 1405,
        1396, 1388, 1373, 1366, 1348, 2711, 2709, 2690,
        2689, 2712, 2692, 2696, 2706, 2697, 2707, 2712,
        2693, 2702, 2699, 2699, 2702, 2697, 2688, 2712,
        2694, 2692, 2707, 2712, 2729, 2722, 2736, 2346,
        2344, 2367, 2364, 2341, 2366, 2363, 2350, 2367,
        2341, 2350, 2367, 2359, 2346, 2358, 2363, 2350,
        2367, 2403, 2401, 2422, 2421, 2412, 2390, 2379,
        2375, 2390, 2397, 2368, 2394, 2396, 2397, 2412,
        2375, 2398, 2371, 3283, 3281, 3270, 3269, 3292,
        3306, 3296, 3292, 3298, 3296, 3319, 3292, 3301,
        3308, 3309, 3319, 2047, 2045, 2026, 2025, 2032,
        1993, 2013, 1998, 1992, 1986, 1994, 1985, 2011,
        2032, 1986, 1998, 1990, 1985, 2032, 2012, 1994,
        1987, 1994, 1996, 2011, 1994, 1995, 3007, 3005,
        2986, 2985, 2992, 2983, 2950, 2945, 2971, 2992,
        2953, 2954, 2958, 2971, 2970, 2973, 2954, 2992,
        2950, 2956, 2944, 2945, 2992, 2974, 2970, 2973,
        2958, 2945, 2122, 2120, 2143, 2140, 2117, 2163,
        2169, 2117, 2159, 2152, 2163, 3273, 3275, 3292,
        3295, 3270, 3312, 3306, 3270, 3327, 3312, 3307,
        3306, 3309, 3270, 3270, 3308, 3306, 3324, 3307,
        2457, 2459, 2444, 2447, 2454, 2432, 2471, 2493,
        2476, 2491, 2490, 2493, 2464, 2493, 2464, 2472,
        2469, 2440, 2477, 2583, 2581, 2562, 2561, 2584,
        2568, 2615, 2594, 2601, 2566, 2595, 2367, 2365,
        2346, 2345, 2352, 2352, 2310, 2332, 2352, 2332,
        2314, 2316, 2333, 2314, 2331, 1039, 1037, 1050,
        1049, 1024, 1084, 1079, 1082, 1084, 1076, 1024,
        1046, 1073, 1067, 1082, 1069, 1068, 1067, 1078,
        1067, 1078, 1086, 1075, 1054, 1083, 2896, 2898,
        2885, 2886, 2911, 2915, 2920, 2917, 2915, 2923,
        2911, 2895, 2928, 2917, 2926, 2881, 2916, 2363,
        2361, 2350, 2349, 2356, 2338, 2312, 2308, 2309,
        2362, 2334, 2329, 2314, 2309, 2802, 2800, 2791,
        2788, 2813, 2761, 2755, 2768, 2767, 2765, 2775,
        2769, 1726, 1724, 1707, 1704, 1713, 1698, 1711,
        1725, 1722, 1713, 1709, 1697, 1698, 1697, 1724,
        1713, 1703, 1709, 1697, 1696, 2125, 2127, 2136,
        2139, 2114, 2129, 2140, 2126, 2121, 2114, 2142,
        2130, 2129, 2130, 2127, 2114, 2124, 2120, 2127,
        2140, 2131, 297, 299, 316, 319, 294, 297,
        310, 298, 294, 315, 310, 299, 317, 316,
        299, 294, 309, 304, 298, 301, 2588, 2590,
        2569, 2570, 2579, 2597, 2623, 2579, 2623, 2605,
        2618, 2601, 2579, 2603, 2605, 2592, 2592, 2601,
        2622, 2613, 2308, 2310, 2321, 2322, 2315, 2311,
        2321, 2304, 2305, 2308, 2315, 2311, 2321, 2327,
        2310, 2321, 2304, 1512, 1514, 1533, 1534, 1511,
        1484, 1473, 1480, 1501, 1511, 1482, 1501, 1483,
        1489, 1474, 1501, 1511, 1486, 1489, 1501, 1487,
        1178, 1176, 1167, 1164, 1173, 1183, 1177, 1167,
        1176, 1173, 1177, 1154, 1157, 1181, 1173, 1159,
        1167, 1156, 1183, 3155, 3153, 3142, 3141, 3164,
        3156, 3138, 3153, 3149, 3146, 3149, 3140, 3164,
        2509, 2508, 2503, 2557, 2513, 2506, 2509, 2517,
        2557, 2499, 2497, 2518, 2557, 2507, 2502, 2503,
        2499, 2557, 2508, 2503, 2517, 2448, 1193, 1163,
        1180, 1208, 1178, 1165, 1166, 1165, 1178, 1165,
        1158, 1163, 1165, 1759, 1757, 1738, 1737, 1744,
        1754, 1756, 1738, 1757, 1744, 1756, 1735, 1728,
        1752, 1744, 1730, 1738, 1729, 1754, 1230, 1260,
        1275, 1247, 1277, 1258, 1257, 1258, 1277, 1258,
        1249, 1260, 1258, 526, 524, 539, 536, 513,
        573, 566, 571, 573, 565, 513, 535, 560,
        554, 571, 556, 557, 554, 567, 554, 567,
        575, 562, 543, 570, 3113, 3083, 3100, 3128,
        3098, 3085, 3086, 3085, 3098, 3085, 3078, 3083,
        3085, 716, 718, 729, 730, 707, 767, 756,
        761, 767, 759, 707, 723, 748, 761, 754,
        733, 760, 1261, 1231, 1240, 1276, 1246, 1225,
        1226, 1225, 1246, 1225, 1218, 1231, 1225, 3104,
        3116, 3126, 3117, 3127, 3089, 3110, 3125, 3114,
        3110, 3124, 3074, 3123, 3123, 3090, 3120, 3111,
        3075, 3105, 3126, 3125, 3126, 3105, 3126, 3133,
        3120, 3126, 1847, 1851, 1825, 1850, 1824, 1803,
        1827, 1845, 1830, 1850, 1853, 1850, 1843, 1803,
        1230, 1260, 1275, 1247, 1277, 1258, 1257, 1258,
        1277, 1258, 1249, 1260, 1258, 1775, 1787, 1772,
        1772, 1754, 1768, 1791, 1772, 1738, 1766, 1788,
        1767, 1789, 1739, 1787, 1788, 1786, 1761, 1976,
        1946, 1933, 1961, 1931, 1948, 1951, 1948, 1931,
        1948, 1943, 1946, 1948, 388, 390, 401, 402,
        395, 408, 405, 391, 384, 395, 407, 411,
        408, 411, 390, 395, 413, 407, 411, 410,
        1034, 318, 284, 267, 303, 269, 282, 281,
        282, 269, 282, 273, 284, 282, 2418, 2430,
        2429, 2430, 2403, 2414, 2431, 2404, 2428, 2419,
        2420, 2403, 1566, 1247, 1277, 1258, 1230, 1260,
        1275, 1272, 1275, 1260, 1275, 1264, 1277, 1275,
        3110, 3108, 3123, 3120, 3113, 3130, 3127, 3109,
        3106, 3113, 3125, 3129, 3130, 3129, 3108, 3113,
        3111, 3107, 3108, 3127, 3128, 2434, 626, 592,
        583, 611, 577, 598, 597, 598, 577, 598,
        605, 592, 598, 1513, 1515, 1532, 1535, 1510,
        1530, 1526, 1516, 1527, 1517, 1510, 1531, 1520,
        1525, 1525, 1520, 1527, 1534, 1510, 1528, 1530,
        1517, 1510, 1495, 1500, 1486, 2581, 2615, 2592,
        2564, 2598, 2609, 2610, 2609, 2598, 2609, 2618,
        2615, 2609, 2992, 2994, 2981, 2982, 3007, 2980,
        2977, 2996, 2981, 3007, 2996, 2981, 2989, 2992,
        2988, 2977, 2996, 2981, 2967, 2973, 2952, 2965,
        2962, 2952, 2967, 2965, 2967, 2966, 2949, 2972,
        2975, 2966, 2973, 1986, 2016, 2039, 2003, 2033,
        2022, 2021, 2022, 2033, 2022, 2029, 2016, 2022,
        3163, 3161, 3150, 3149, 3156, 3145, 3146, 3141,
        3141, 3150, 3161, 3156, 3145, 3138, 3143, 3143,
        3138, 3141, 3148, 3156, 3173, 3182, 3196, 290,
        256, 279, 307, 273, 262, 261, 262, 273,
        262, 269, 256, 262, 2939, 2927, 2936, 2936,
        2894, 2940, 2923, 2936, 2910, 2930, 2920, 2931,
        2921, 2911, 2927, 2920, 2926, 2933, 1688, 1722,
        1709, 1673, 1707, 1724, 1727, 1724, 1707, 1724,
        1719, 1722, 1724, 1172, 1174, 1153, 1154, 1179,
        1165, 1191, 1195, 1194, 1173, 1201, 1206, 1189,
        1194, 2129, 2163, 2148, 2112, 2146, 2165, 2166,
        2165, 2146, 2165, 2174, 2163, 2165, 2164, 2166,
        2145, 2146, 2171, 2118, 2115, 2171, 2132, 2123,
        2135, 2171, 2134, 2130, 3278, 3308, 3323, 3295,
        3325, 3306, 3305, 3306, 3325, 3306, 3297, 3308,
        3306, 1637, 1639, 1648, 1651, 1642, 1637, 1658,
        1638, 1642, 1655, 1658, 1639, 1649, 1648, 1639,
        1642, 1657, 1660, 1638, 1633, 1225, 1259, 1276,
        1240, 1274, 1261, 1262, 1261, 1274, 1261, 1254,
        1259, 1261, 1339, 1337, 1326, 1325, 1332, 1294,
        1299, 1311, 1294, 1285, 1304, 1282, 1284, 1285,
        1332, 1311, 1286, 1307, 2568, 2635, 2646, 2581,
        2044, 2014, 1993, 2029, 1999, 2008, 2011, 2008,
        1999, 2008, 2003, 2014, 2008, 1100, 1102, 1113,
        1114, 1091, 1141, 1151, 1091, 1129, 1134, 1141,
        1747, 1777, 1766, 1730, 1760, 1783, 1780, 1783,
        1760, 1783, 1788, 1777, 1783, 2583, 2581, 2562,
        2561, 2584, 2611, 2622, 2615, 2594, 2584, 2613,
        2594, 2612, 2606, 2621, 2594, 2584, 2609, 2606,
        2594, 2608, 770, 800, 823, 787, 817, 806,
        805, 806, 817, 806, 813, 800, 806, 2996,
        2998, 2977, 2978, 3003, 2957, 2951, 3003, 2949,
        2951, 2960, 3003, 2946, 2955, 2954, 2960, 648,
        682, 701, 665, 699, 684, 687, 684, 699,
        684, 679, 682, 684, 2872, 2874, 2861, 2862,
        2871, 2857, 2820, 2825, 2842, 2821, 2871, 2827,
        2823, 2821, 2840, 2829, 2844, 2829, 2844, 2817,
        2823, 2822, 2087, 2053, 2066, 2102, 2068, 2051,
        2048, 2051, 2068, 2051, 2056, 2053, 2051, 2256,
        2258, 2245, 2246, 2271, 2283, 2273, 2290, 2285,
        2287, 2293, 2291, 1352, 1386, 1405, 1369, 1403,
        1388, 1391, 1388, 1403, 1388, 1383, 1386, 1388,
        2307, 2337, 2358, 2322, 2352, 2343, 2340, 2343,
        2352, 2343, 2348, 2337, 2343, 900, 902, 913,
        914, 907, 957, 935, 907, 946, 957, 934,
        935, 928, 907, 907, 929, 935, 945, 934,
        410, 440, 431, 395, 425, 446, 445, 446,
        425, 446, 437, 440, 446, 690, 688, 679,
        676, 701, 683, 652, 662, 647, 656, 657,
        662, 651, 662, 651, 643, 654, 675, 646,
        414, 444, 427, 399, 429, 442, 441, 442,
        429, 442, 433, 444, 442, 2901, 2935, 2912,
        2884, 2918, 2929, 2930, 2929, 2918, 2929, 2938,
        2935, 2929, 3199, 3198, 3189, 3151, 3171, 3192,
        3199, 3175, 3151, 3185, 3187, 3172, 3151, 3193,
        3188, 3189, 3185, 3151, 3198, 3189, 3175, 3106,
        1385, 1355, 1372, 1400, 1370, 1357, 1358, 1357,
        1370, 1357, 1350, 1355, 1357, 1515, 1513, 1534,
        1533, 1508, 1524, 1483, 1502, 1493, 1530, 1503,
        305, 275, 260, 288, 258, 277, 278, 277,
        258, 277, 286, 275, 277, 1562, 1536, 1569,
        1558, 1541, 1562, 1558, 1540, 1586, 1539, 1539,
        1258, 1224, 1247, 1275, 1241, 1230, 1229, 1230,
        1241, 1230, 1221, 1224, 1230, 1820, 1822, 1801,
        1802, 1811, 1829, 1855, 1811, 1855, 1837, 1850,
        1833, 1811, 1835, 1837, 1824, 1824, 1833, 1854,
        1845, 840, 874, 893, 857, 891, 876, 879,
        876, 891, 876, 871, 874, 876, 879, 877,
        890, 889, 864, 864, 854, 844, 864, 844,
        858, 860, 845, 858, 843, 616, 586, 605,
        633, 603, 588, 591, 588, 603, 588, 583,
        586, 588, 1308, 1310, 1289, 1290, 1299, 1311,
        1289, 1304, 1305, 1308, 1299, 1311, 1289, 1295,
        1310, 1289, 1304, 3178, 3144, 3167, 3195, 3161,
        3150, 3149, 3150, 3161, 3150, 3141, 3144, 3150,
        3036, 3047, 3040, 3064, 3015, 3050, 3043, 3071,
        3021, 3069, 3066, 3068, 3047, 951, 917, 898,
        934, 900, 915, 912, 915, 900, 915, 920,
        917, 915, 2897, 2899, 2884, 2887, 2910, 2889,
        2920, 2927, 2933, 2910, 2919, 2916, 2912, 2933,
        2932, 2931, 2916, 2910, 2920, 2914, 2926, 2927,
        2910, 2928, 2932, 2931, 2912, 2927, 2999, 2965,
        2946, 2982, 2948, 2963, 2960, 2963, 2948, 2963,
        2968, 2965, 2963, 1356, 1358, 1369, 1370, 1347,
        1355, 1373, 1358, 1362, 1365, 1362, 1371, 1347,
        1120, 1090, 1109, 1137, 1107, 1092, 1095, 1092,
        1107, 1092, 1103, 1090, 1092, 1233, 1226, 1226,
        1225, 1274, 1216, 1227, 1233, 1228, 1233, 1244,
        639, 605, 586, 622, 588, 603, 600, 603,
        588, 603, 592, 605, 603, 2001, 2035, 2020,
        1984, 2018, 2037, 2038, 2037, 2018, 2037, 2046,
        2035, 2037, 1375, 1373, 1354, 1353, 1360, 1382,
        1388, 1360, 1402, 1405, 1382, 2576, 2610, 2597,
        2561, 2595, 2612, 2615, 2612, 2595, 2612, 2623,
        2610, 2612, 2234, 2230, 2220, 2231, 2221, 2182,
        2222, 2232, 2219, 2231, 2224, 2231, 2238, 2182,
        2977, 2947, 2964, 2992, 2962, 2949, 2950, 2949,
        2962, 2949, 2958, 2947, 2949, 1038, 1068, 1083,
        1055, 1085, 1066, 1065, 1066, 1085, 1066, 1057,
        1068, 1066, 3132, 3134, 3113, 3114, 3123, 3132,
        3107, 3135, 3123, 3118, 3107, 3134, 3112, 3113,
        3134, 3123, 3104, 3109, 3135, 3128, 526, 556,
        571, 543, 573, 554, 553, 554, 573, 554,
        545, 556, 554, 1992, 1994, 2013, 2014, 1991,
        2033, 2043, 1991, 2041, 2043, 2028, 1991, 2046,
        2039, 2038, 2028, 2462, 2492, 2475, 2447, 2477,
        2490, 2489, 2490, 2477, 2490, 2481, 2492, 2490,
        1598, 1596, 1579, 1576, 1585, 1583, 1538, 1551,
        1564, 1539, 1585, 1549, 1537, 1539, 1566, 1547,
        1562, 1547, 1562, 1543, 1537, 1536, 1978, 1944,
        1935, 1963, 1929, 1950, 1949, 1950, 1929, 1950,
        1941, 1944, 1950, 3149, 2621, 2623, 2600, 2603,
        2610, 2593, 2604, 2622, 2617, 2610, 2606, 2594,
        2593, 2594, 2623, 2610, 2596, 2606, 2594, 2595,
        1477, 1511, 1520, 1492, 1526, 1505, 1506, 1505,
        1526, 1505, 1514, 1511, 1505, 1535, 1988, 1990,
        2001, 2002, 1995, 2008, 2005, 1991, 1984, 1995,
        2007, 2011, 2008, 2011, 1990, 1995, 2013, 2007,
        2011, 2010, 290, 256, 279, 307, 273, 262,
        261, 262, 273, 262, 269, 256, 262, 1190,
        1905, 1917, 1918, 1917, 1888, 1901, 1916, 1895,
        1919, 1904, 1911, 1888, 1780, 1750, 1729, 1765,
        1735, 1744, 1747, 1744, 1735, 1744, 1755, 1750,
        1744, 2724, 2165, 2167, 2144, 2147, 2170, 2153,
        2148, 2166, 2161, 2170, 2150, 2154, 2153, 2154,
        2167, 2170, 2164, 2160, 2167, 2148, 2155, 569,
        539, 524, 552, 522, 541, 542, 541, 522,
        541, 534, 539, 541, 2251, 1278, 1276, 1259,
        1256, 1265, 1250, 1263, 1277, 1274, 1265, 1261,
        1249, 1250, 1249, 1276, 1265, 1279, 1275, 1276,
        1263, 1248, 828, 798, 777, 813, 783, 792,
        795, 792, 783, 792, 787, 798, 792, 1556,
        1556, 1556, 1556, 1600, 1568, 1568, 1600, 1545,
        1545, 1613, 1573, 1573, 1623, 1536, 1536, 2039,
        2037, 2018, 2017, 2040, 2019, 2022, 2035, 2018,
        2040, 2035, 2018, 2026, 2039, 2027, 2022, 2035,
        2018, 1635, 1601, 1622, 1650, 1616, 1607, 1604,
        1607, 1616, 1607, 1612, 1601, 1607, 2563, 2561,
        2582, 2581, 2572, 2616, 2610, 2593, 2622, 2620,
        2598, 2592, 2671, 2637, 2650, 2686, 2652, 2635,
        2632, 2635, 2652, 2635, 2624, 2637, 2635, 2084,
        2086, 2097, 2098, 2091, 2102, 2101, 2106, 2106,
        2097, 2086, 2091, 2102, 2109, 2104, 2104, 2109,
        2106, 2099, 2091, 2074, 2065, 2051, 2532, 2502,
        2513, 2549, 2519, 2496, 2499, 2496, 2519, 2496,
        2507, 2502, 2496, 2134, 2132, 2115, 2112, 2137,
        2159, 2165, 2137, 2144, 2159, 2164, 2165, 2162,
        2137, 2137, 2163, 2165, 2147, 2164, 1768, 1738,
        1757, 1785, 1755, 1740, 1743, 1740, 1755, 1740,
        1735, 1738, 1740, 2432, 2434, 2453, 2454, 2447,
        2486, 2466, 2481, 2487, 2493, 2485, 2494, 2468,
        2447, 2493, 2481, 2489, 2494, 2447, 2467, 2485,
        2492, 2485, 2483, 2468, 2485, 2484, 2291, 2257,
        2246, 2274, 2240, 2263, 2260, 2263, 2240, 2263,
        2268, 2257, 2263, 462, 474, 461, 461, 507,
        457, 478, 461, 491, 455, 477, 454, 476,
        490, 474, 477, 475, 448, 521, 555, 572,
        536, 570, 557, 558, 557, 570, 557, 550,
        555, 557, 3176, 3178, 3197, 3198, 3175, 3185,
        3163, 3159, 3158, 3177, 3149, 3146, 3161, 3158,
        3165, 3199, 3176, 3148, 3182, 3193, 3194, 3193,
        3182, 3193, 3186, 3199, 3193, 1361, 1363, 1348,
        1351, 1374, 1384, 1378, 1374, 1396, 1395, 1384,
        2378, 2408, 2431, 2395, 2425, 2414, 2413, 2414,
        2425, 2414, 2405, 2408, 2414, 2368, 2370, 2389,
        2390, 2383, 2393, 2430, 2404, 2421, 2402, 2403,
        2404, 2425, 2404, 2425, 2417, 2428, 2385, 2420,
        951, 917, 898, 934, 900, 915, 912, 915,
        900, 915, 920, 917, 915, 2389, 2388, 2399,
        2405, 2377, 2386, 2389, 2381, 2405, 2395, 2393,
        2382, 2405, 2387, 2398, 2399, 2395, 2405, 2388,
        2399, 2381, 2312, 1306, 1336, 1327, 1291, 1321,
        1342, 1341, 1342, 1321, 1342, 1333, 1336, 1342,
        496, 498, 485, 486, 511, 495, 464, 453,
        462, 481, 452, 2594, 2560, 2583, 2611, 2577,
        2566, 2565, 2566, 2577, 2566, 2573, 2560, 2566,
        1242, 1240, 1231, 1228, 1237, 1256, 1261, 1237,
        1274, 1253, 1273, 1237, 1272, 1276, 569, 539,
        524, 552, 522, 541, 542, 541, 522, 541,
        534, 539, 541, 2010, 1984, 2017, 2006, 1989,
        2010, 2006, 1988, 2034, 1987, 1987, 983, 1013,
        994, 966, 996, 1011, 1008, 1011, 996, 1011,
        1016, 1013, 1011, 1064, 1066, 1085, 1086, 1063,
        1041, 1035, 1063, 1035, 1049, 1038, 1053, 1063,
        1055, 1049, 1044, 1044, 1053, 1034, 1025, 804,
        774, 785, 821, 791, 768, 771, 768, 791,
        768, 779, 774, 768, 1794, 1792, 1815, 1812,
        1805, 1805, 1851, 1825, 1805, 1825, 1847, 1841,
        1824, 1847, 1830, 1123, 1089, 1110, 1138, 1104,
        1095, 1092, 1095, 1104, 1095, 1100, 1089, 1095,
        313, 315, 300, 303, 310, 314, 300, 317,
        316, 313, 310, 314, 300, 298, 315, 300,
        317, 3073, 3107, 3124, 3088, 3122, 3109, 3110,
        3109, 3122, 3109, 3118, 3107, 3109, 2808, 2755,
        2756, 2780, 2787, 2766, 2759, 2779, 2793, 2777,
        2782, 2776, 2755, 1408, 1442, 1461, 1425, 1459,
        1444, 1447, 1444, 1459, 1444, 1455, 1442, 1444,
        1617, 1619, 1604, 1607, 1630, 1609, 1640, 1647,
        1653, 1630, 1639, 1636, 1632, 1653, 1652, 1651,
        1636, 1630, 1640, 1634, 1646, 1647, 1630, 1648,
        1652, 1651, 1632, 1647, 2748, 2718, 2697, 2733,
        2703, 2712, 2715, 2712, 2703, 2712, 2707, 2718,
        2712, 1361, 1363, 1348, 1351, 1374, 1380, 1401,
        1397, 1380, 1391, 1394, 1384, 1390, 1391, 1374,
        1397, 1388, 1393, 2526, 2556, 2539, 2511, 2541,
        2554, 2553, 2554, 2541, 2554, 2545, 2556, 2554,
        1030, 1053, 1053, 1054, 1069, 1047, 1052, 1030,
        1051, 1030, 1035, 694, 660, 643, 679, 645,
        658, 657, 658, 645, 658, 665, 660, 658,
        829, 831, 808, 811, 818, 824, 830, 808,
        831, 818, 830, 805, 802, 826, 818, 800,
        808, 803, 824, 396, 430, 441, 413, 447,
        424, 427, 424, 447, 424, 419, 430, 424,
        989, 991, 968, 971, 978, 1017, 1012, 1021,
        1000, 978, 1023, 1000, 1022, 996, 1015, 1000,
        978, 1019, 996, 1000, 1018, 961, 995, 1012,
        976, 1010, 997, 998, 997, 1010, 997, 1006,
        995, 997, 2743, 2741, 2722, 2721, 2744, 2736,
        2726, 2741, 2729, 2734, 2729, 2720, 2744, 627,
        593, 582, 610, 576, 599, 596, 599, 576,
        599, 604, 593, 599, 2288, 2278, 2288, 2288,
        2282, 2284, 2285, 2268, 2272, 2284, 2294, 2285,
        2295, 1879, 1909, 1890, 1862, 1892, 1907, 1904,
        1907, 1892, 1907, 1912, 1909, 1907, 913, 915,
        900, 903, 926, 898, 910, 916, 911, 917,
        926, 899, 904, 909, 909, 904, 911, 902,
        926, 896, 898, 917, 926, 943, 932, 950
    )



    @JvmField
    val ITEM_1 = XorStringDecoder.decodeShorts(encodedStrings, 0, 6, 1262)
    @JvmField
    val ITEM_2 = XorStringDecoder.decodeShorts(encodedStrings,6,6,1492)
    @JvmField
    val ITEM_3 = XorStringDecoder.decodeShorts(encodedStrings, 12,6,2558)
    private val PREF_Alarm_competition = XorStringDecoder.decodeShorts(encodedStrings, 18,22,2512)
    private val PREF_BACKGROUND_COLOR_POS_RV = XorStringDecoder.decodeShorts(encodedStrings,40,14,1730)
    private val PREF_BANNER_BILLING = XorStringDecoder.decodeShorts(encodedStrings, 54,23,1331)
    private val PREF_COUNT_BILLING_ACT= XorStringDecoder.decodeShorts(encodedStrings, 77,26,2759)
    private val PREF_DATE_TEMPLATE= XorStringDecoder.decodeShorts(encodedStrings, 103,18,2426)
    private val PREF_EXTENTION_TMP_AUDIO_VIDEO= XorStringDecoder.decodeShorts(encodedStrings, 121,18,2355)
    private val PREF_FIRST_ACT_FONT= XorStringDecoder.decodeShorts(encodedStrings, 139,16,3203)
    private val PREF_FRAGMENT_MAIN_SELECTED= XorStringDecoder.decodeShorts(encodedStrings, 155,27,1967)
    private val PREF_Hint_feature_icon_quran = XorStringDecoder.decodeShorts(encodedStrings, 182,28,3055)
    private val PREF_IC_URI = XorStringDecoder.decodeShorts(encodedStrings, 210,11,2074)
    private val PREF_IS_FIRST_USER = XorStringDecoder.decodeShorts(encodedStrings, 221,19,3225)
    private val PREF_IS_InterstitialAd = XorStringDecoder.decodeShorts(encodedStrings, 240,19,2505)
    private val PREF_IS_OpenAd = XorStringDecoder.decodeShorts(encodedStrings, 259,11,2631)
    private val PREF_IS_SECRET = XorStringDecoder.decodeShorts(encodedStrings, 270,15,2415)
    private val PREF_IS_check_InterstitialAd = XorStringDecoder.decodeShorts(encodedStrings, 285,25,1119)
    private val PREF_IS_check_OpenAd = XorStringDecoder.decodeShorts(encodedStrings, 310,17,2816)
    private val PREF_IconQuran = XorStringDecoder.decodeShorts(encodedStrings, 327,14,2411)
    private val PREF_Karmous = XorStringDecoder.decodeShorts(encodedStrings, 341,12,2722)
    private val PREF_LAST_COLOR_ICON = XorStringDecoder.decodeShorts(encodedStrings, 353,20,1774)
    private val PREF_LAST_COLOR_QURAN = XorStringDecoder.decodeShorts(encodedStrings, 373,21,2077)
    private val PREF_POS_BORDER_LIST = XorStringDecoder.decodeShorts(encodedStrings, 394,20,377)
    private val PREF_SAVE_GALLERY = XorStringDecoder.decodeShorts(encodedStrings, 414,20,2636)
    private val PREF_SETUP_SECRET = XorStringDecoder.decodeShorts(encodedStrings, 434,17,2388)
    private val PREF_TYPE_RESIZE_VIEW = XorStringDecoder.decodeShorts(encodedStrings, 451,21,1464)
    private val PREF_USER_SHOW_MENU = XorStringDecoder.decodeShorts(encodedStrings, 472,19,1226)
    private val PREF_WARNING = XorStringDecoder.decodeShorts(encodedStrings, 491,13,3075)
    private val PREF_one_show_act_idea = XorStringDecoder.decodeShorts(encodedStrings, 504,22,2466)
    
    /**
     * Answers whether free brush saves remain, which is true while the stored count is above zero.
     * When the key has never been written the count reads as 10, so a fresh install answers true.
     * Once the stored value reaches 0, for example after ten single-step decrements from 10, it
     * answers false, and it stays false for any negative value.
     */
    @JvmStatic
    fun freeSaveCountBrush(applicationContext: Context): Boolean {
        // The file name and key are decoded again and the preferences are looked up again on every
        // call, with nothing cached here. The framework keeps one SharedPreferences instance per
        // file name in a process, so the repeated lookup does not reload the file.
        val sp = applicationContext.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 680,13,1167),
            Context.MODE_PRIVATE
        )
        // getInt returns 10 only when the key is absent. A stored 0 or negative number is returned
        // unchanged, and the comparison then gives false.
        return (sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 693,18,1673),10)>0)
    }

    /**
     * Returns the raw count, or 10 when the key is unset. Unlike freeSaveCountBrush it does not
     * reduce the value to a yes or no, so a negative count is visible to the caller.
     */
    @JvmStatic
    fun getFreeSaveCountBrush(applicationContext: Context):Int {
        val sp = applicationContext.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 927,13,355),
            Context.MODE_PRIVATE
        )
        return sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 940,18,2845),10)
    }
    /**
     * Uses up one free save by reading the count and writing it back one lower. There is no floor
     * at zero, so the value keeps falling: an unset key reads as 10 and 9 is stored, 1 becomes 0,
     * and 0 becomes -1.
     */
    @JvmStatic
    fun setFreeSaveCountBrush(applicationContext: Context){
        val sp = applicationContext.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2126,13,2226),
            Context.MODE_PRIVATE
        )
        // The read here and the write below pass identical arguments to decodeShorts, so the value
        // written back goes to the same entry that was just read.
        val editor = sp.getInt(
            XorStringDecoder.decodeShorts(encodedStrings, 2139,18,424),10
        )

        val edit = editor.minus(1)
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background. A later read in the same process therefore already sees the lower count,
        // even before the disk write ends.
        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 2139,18,424) , edit).apply()
    }
    /**
     * Stores ex exactly as given, including an empty string. Nothing checks its form, so whatever
     * shape a reader expects must be produced by the caller.
     */
    @JvmStatic
    fun setTmpExtention(context: Context, ex: String) {

            val sp = context.getSharedPreferences(
                XorStringDecoder.decodeShorts(encodedStrings, 2508,13,2813),
                Context.MODE_PRIVATE
            )
            sp.edit().putString(
                XorStringDecoder.decodeShorts(encodedStrings, 2521,18,1281),
                ex
            ).apply()
        }
    /**
     * Counts sessions. It reads the stored count, taking 0 when the key is unset, adds one, saves
     * the result and returns it. The first call ever returns 1, and the fifth returns 5.
     */
    @JvmStatic
    fun trackerSession(context: Context):Int{
        val settings = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2655,13,562),
            Context.MODE_PRIVATE
        )
        val counter = settings.getInt(XorStringDecoder.decodeShorts(encodedStrings, 2668,13,2179), 0) + 1

        // Here apply is Kotlin's scope function on the Editor. Inside its block the bare apply()
        // call resolves to the Editor's own member, which saves the change, because member
        // functions take precedence over extension functions.
        settings.edit().apply {
            putInt(XorStringDecoder.decodeShorts(encodedStrings, 2668,13,2179), counter)
            apply()
        }
        return counter
    }

    /**
     * Returns the stored extension. When the key is absent it returns a fallback that is also
     * decoded from the table. The result is declared nullable because getString is declared to
     * return String?.
     */
    @JvmStatic
    fun getTmpExtention(context: Context): String? {
            val sp = context.getSharedPreferences(
                XorStringDecoder.decodeShorts(encodedStrings, 1045,13,1160),
                Context.MODE_PRIVATE
            )
            return sp.getString(
                XorStringDecoder.decodeShorts(encodedStrings, 1058,18,1387),
                XorStringDecoder.decodeShorts(encodedStrings, 1076,4,2598))
        }

    /**
     * Defaults to false, so it reports true only after true has been stored under the key it
     * reads.
     */
    @JvmStatic
    fun isShowHelpBrush(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1491,13,3115),
            Context.MODE_PRIVATE
        )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1504,13,2959), false)
     }
     /**
      * Can only set the flag to true and never clears it. The arguments decoded here differ from
      * those in isShowHelpBrush, so the two methods share one stored flag only if both decode to
      * the same file name and key. Any edit to either method must keep that match.
      */
     @JvmStatic
     fun setShowHelpBrush(context: Context) {
         val sp = context.getSharedPreferences(
             XorStringDecoder.decodeShorts(encodedStrings, 2441,13,3136),
             Context.MODE_PRIVATE
         )
         sp.edit().putBoolean(
             XorStringDecoder.decodeShorts(encodedStrings, 2454,13,2731),
             true
         ).apply()
     }
    /**
     * Unlike most flags in this object it defaults to true. The tool entity therefore counts as
     * visible until false has been stored.
     */
    @JvmStatic
    fun isVisibleToolEntity(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1584,13,1057),
            Context.MODE_PRIVATE
        )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1597,11,1189), true)
    }
    /**
     * Writes whichever value it is given, so visibility can be switched off and on again.
     */
    @JvmStatic
    fun setToolEntity(context: Context,value: Boolean) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2539,13,2463),
            Context.MODE_PRIVATE
        )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2552,11,1138),value).apply()
    }
    /**
     * Raises a warning counter by one and returns the new total. An unset key starts from 0, so
     * the first call returns 1 and the third returns 3. No upper bound is applied.
     */
    @JvmStatic
    fun countWarning(context: Context):Int {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 653,13,3155),
            Context.MODE_PRIVATE
        )
        val editor = sp.getInt(
            XorStringDecoder.decodeShorts(encodedStrings, 666,14,1876),0
        )
        val edit = editor.plus(1)
        sp.edit().putInt(
            XorStringDecoder.decodeShorts(encodedStrings, 666,14,1876),edit).apply()
        return edit
    }
    /**
     * Stores 0 instead of removing the key. Because the read default is also 0, an int read cannot
     * tell the two apart, and the next increment under this key gives 1.
     */
    @JvmStatic
    fun resetcountWarning(context: Context) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1645,13,2641),
            Context.MODE_PRIVATE
        )
        sp.edit().putInt(
            XorStringDecoder.decodeShorts(encodedStrings, 1658,14,2265),0).apply()
    }
    /**
     * Counts toward a review and answers true once the stored count is above 6. Trace: each stored
     * value from 0 to 6 is raised by one and the call returns false. Calls one to seven therefore
     * return false and leave 7 stored, and from the eighth call on the method returns true.
     */
    @JvmStatic
    fun countReviewApp(context: Context):Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 626,13,1196),
            Context.MODE_PRIVATE
        )
        val editor = sp.getInt(
            XorStringDecoder.decodeShorts(encodedStrings, 639,14,3139),0
        )
        // Past the threshold the method returns before writing, so the counter stays at 7 instead
        // of growing on every later call.
        if (editor > 6) {
            return true
        }
        val edit = editor.plus(1)
        sp.edit().putInt(
            XorStringDecoder.decodeShorts(encodedStrings, 639,14,3139),edit).apply()
        return false
    }
    /**
     * Defaults to false and returns true only once true has been stored under its key.
     */
    @JvmStatic
    fun isReviewApp(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1376,13,368),
            Context.MODE_PRIVATE
        )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1389,11,1651), false)
    }
    /**
     * Sets the flag to true. There is no way in this method to set it back to false.
     */
    @JvmStatic
    fun setReviewApp(context: Context) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2326,13,632),
            Context.MODE_PRIVATE
        )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2339,11,1971), true).apply()
    }

    /**
     * Returns the stored warning flag, which is false while the key is unset.
     */
    @JvmStatic
    fun isShowWarning(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1558,13,3062),
            Context.MODE_PRIVATE
        )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1571,13,1308), false)
    }
    /**
     * Accepts either value, so unlike the set-only flags in this object the warning can be turned
     * off again.
     */
    @JvmStatic
    fun setWarning(context: Context, value: Boolean) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2629,13,896),
            Context.MODE_PRIVATE
        )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2642,13,2791), value).apply()
    }
    /**
     * Returns the saved date text. Before anything has been saved it returns a fallback decoded
     * from the table, so on a first run the caller still gets text.
     */
    @JvmStatic
    fun getDateTemplate(context: Context): String? {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 845,13,2644),
            Context.MODE_PRIVATE
        )
        return sp.getString(XorStringDecoder.decodeShorts(encodedStrings, 858,18,3040),XorStringDecoder.decodeShorts(encodedStrings, 876,15,2981))
    }
    /**
     * Records the current moment by formatting new Date() with a pattern decoded from the table.
     * It stores the resulting text and replaces any earlier value.
     */
    @JvmStatic
    fun setDateTemplate(context: Context) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1946,13,893),
            Context.MODE_PRIVATE
        )
        // Locale.US gives the formatted text one form whatever the device language is. A new
        // SimpleDateFormat is built on each call, so no instance of the class, which is not
        // thread-safe, is shared between calls.
        val dateFormat = SimpleDateFormat(
            XorStringDecoder.decodeShorts(encodedStrings, 1959,16,1645), Locale.US).format(Date())
        sp.edit().putString(XorStringDecoder.decodeShorts(encodedStrings, 1975,18,1959),dateFormat).apply()
    }
    /**
     * Reads the billing counter and returns 0 when the key is unset. This counter is not
     * incremented anywhere in this object and changes only when a caller writes a new value.
     */
    @JvmStatic
    fun getCountBillingAct(context: Context): Int {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 806,13,563),
            Context.MODE_PRIVATE
        )
        return sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 819,26,1465),0)
    }
    /**
     * Overwrites the count with the caller's number rather than adding to it. A caller that wants
     * to increment must read the count, add one and pass the new total.
     */
    @JvmStatic
    fun updateCountBilling(context: Context, count: Int) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2681,13,1814),
            Context.MODE_PRIVATE
            )

        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 2694,26,961),count).apply()
    }
    /**
     * Defaults to -1. This lets a caller tell a value that was never stored apart from a stored 0
     * or any other non-negative number.
     */
    @JvmStatic
    fun getFirstBanner(context: Context): Int {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 891,13,1923),
            Context.MODE_PRIVATE
            )
        return sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 904,23,3083),-1)
    }
    /**
     * Overwrites the stored value with count as given, without any range check.
     */
    @JvmStatic
    fun setFirstBanner(context: Context, count: Int) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2018,13,2606),
            Context.MODE_PRIVATE
            )
        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 2031,23,2164),count).apply()
    }
    /**
     * Saves a Gradient as one string made of the first color, a one-character separator decoded
     * from the table, and then the second color. The order matters, because readers pass the part
     * before the separator to Gradient first.
     */
    @JvmStatic
    fun setColorNumber(context: Context,value: Gradient) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1850,13,355),
            Context.MODE_PRIVATE
            )
        sp.edit().putString(
            XorStringDecoder.decodeShorts(encodedStrings, 1864,12,1842), "${value.firstColor}" + XorStringDecoder.decodeShorts(encodedStrings, 1863,1,1162) +"${value.secondColor}").apply()
    }
    /**
     * Rebuilds a Gradient from the saved text, or returns null when nothing is stored under the
     * key. The text is split on a decoded separator and trailing empty parts are dropped. Parts 0
     * and 1 become the two colors, and any further parts are ignored.
     */
    @JvmStatic
    fun getColorNumber(context: Context): Gradient? {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 745,13,383),
            Context.MODE_PRIVATE
            )

        // The separator is compiled with toRegex, so it is matched as a regular expression, not as
        // literal text. dropLastWhile removes trailing empty strings the way Java's split does:
        // text ending in the separator, such as "a" plus the separator, leaves only ["a"].
        val color = sp.getString(XorStringDecoder.decodeShorts(encodedStrings, 758,12,2353),null)?.split(
            XorStringDecoder.decodeShorts(encodedStrings, 770,1,1586).toRegex())?.dropLastWhile { it.isEmpty() }
        // The return inside color?.apply leaves getColorNumber itself, which Kotlin allows because
        // apply is inline. The list must hold at least two parts. A value with no separator, or
        // with nothing after it, gives a single part, and this[1] then throws
        // IndexOutOfBoundsException. A value that starts with the separator gives an empty first
        // color.
        color?.apply {
            return Gradient(this[0],this[1])
        }
        // This is reached only when the key has no stored string, because splitting a non-null
        // string always gives a non-null list.
        return null
    }
    /**
     * Parses the same way as getColorNumber, but with its own file, key and separator. It returns
     * null when the key is unset and otherwise a Gradient built from the first two parts.
     */
    @JvmStatic
    fun getColorIcon(context: Context): Gradient? {

        val sp = context.getSharedPreferences(
           XorStringDecoder.decodeShorts(encodedStrings, 711,13,2041),
            Context.MODE_PRIVATE
            )

        // As in getColorNumber, the stored text needs the separator with text after it. Otherwise
        // indexing the second part fails when the Gradient is built.
        val color =  sp.getString(
            XorStringDecoder.decodeShorts(encodedStrings, 724,20,468),null)?.split(
            XorStringDecoder.decodeShorts(encodedStrings, 744,1,1062).toRegex())?.dropLastWhile { it.isEmpty() }
        color?.apply {
            return Gradient(this[0],this[1])
        }
        return null
    }
    /**
     * Stores a single color as a two-part value by repeating it on both sides of the separator.
     * Splitting it back gives a Gradient whose two colors are equal. For example, "C" is saved as
     * "C", the separator, and "C" again.
     */
    @JvmStatic
    fun setColorIcon(context: Context, value: String) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1816,13,1412),
            Context.MODE_PRIVATE
        )
        sp.edit().putString(XorStringDecoder.decodeShorts(encodedStrings, 1830,20,1940),value+
                XorStringDecoder.decodeShorts(encodedStrings, 1829,1,1491)+value).apply()
    }
    /**
     * Overload for two different colors. firstColor is placed before the separator, so a reader
     * that splits the text passes it as the first Gradient argument.
     */
    @JvmStatic
    fun setColorIcon(context: Context, value: Gradient) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1782,13,2043),
            Context.MODE_PRIVATE
            )
        sp.edit().putString(XorStringDecoder.decodeShorts(encodedStrings, 1796,20,2669),value.firstColor +
                XorStringDecoder.decodeShorts(encodedStrings, 1795,1,3169) +value.secondColor).apply()
    }
    /**
     * Parses the same way as getColorNumber under its own file, key and separator. It returns null
     * when the key is unset and otherwise a Gradient of the first two parts, and it needs at least
     * two parts to be present.
     */
    @JvmStatic
    fun getColorQuran(context: Context): Gradient? {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 771,13,1182),
            Context.MODE_PRIVATE
            )

        val color =  sp.getString(XorStringDecoder.decodeShorts(encodedStrings, 784,21,3190),null)?.split(
            XorStringDecoder.decodeShorts(encodedStrings, 805,1,2478).toRegex())?.dropLastWhile { it.isEmpty() }
        color?.apply {
            return Gradient(this[0],this[1])
        }
        return null
    }
    /**
     * String templates turn each color into text before the parts are joined, so the stored value
     * is the colors' string forms with the separator between them.
     */
    @JvmStatic
    fun setColorQuran(context: Context, value: Gradient) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1876,13,1717),
            Context.MODE_PRIVATE
            )
        sp.edit().putString(XorStringDecoder.decodeShorts(encodedStrings, 1890,21,2085),"${value.firstColor}" +
                XorStringDecoder.decodeShorts(encodedStrings, 1889,1,2696) +"${value.secondColor}").apply()
    }
    /**
     * Repeats one color on both sides of the separator. Read back, this gives a gradient whose
     * start and end colors are the same.
     */
    @JvmStatic
    fun setColorQuran(context: Context, value: String) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1911,13,632),
            Context.MODE_PRIVATE
        )
        sp.edit().putString(XorStringDecoder.decodeShorts(encodedStrings, 1925,21,1198),value +
                XorStringDecoder.decodeShorts(encodedStrings, 1924,1,2279) +value).apply()
    }
    /**
     * Returns the menu flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun UserShowMenu(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 526,13,1256),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 539,19,1679),false)
    }
    /**
     * Sets the menu flag to true. This object has no method that clears it.
     */
    @JvmStatic
    fun setUserShowMenu(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2563,13,759),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2576,19,877),true).apply()
    }
   /**
    * Stores true for the ActFont flag. This method has no way to store false.
    */
   @JvmStatic
   fun setActFont(context: Context) {

       val sp = context.getSharedPreferences(
           XorStringDecoder.decodeShorts(encodedStrings, 1718,13,591),
           Context.MODE_PRIVATE
       )
       sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1731,16,1944),true).apply()
    }
     /**
      * Returns the ActFont flag and defaults to false while the key is unset.
      */
     @JvmStatic
     fun isActFont(context: Context): Boolean {

         val sp = context.getSharedPreferences(
             XorStringDecoder.decodeShorts(encodedStrings, 1138,13,835),
             Context.MODE_PRIVATE
         )
         return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1151,16,3044),false)
     }
    /**
     * Uses the caller's SKU_ITEM_CODE as the preference key itself, so one file holds one flag per
     * item code. Each different code gets its own entry, and repeating a code just writes true
     * again.
     */
    @JvmStatic
    fun itemForFree(context: Context, SKU_ITEM_CODE: String) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1608,13,574),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(SKU_ITEM_CODE,true).apply()
    }
    /**
     * Follows the same per-item pattern as itemForFree, with ITEM_CODE as the key, in the file
     * that its own decode call names.
     */
    @JvmStatic
    fun saveItemCode(context: Context, ITEM_CODE: String) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1672,13,3040),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(ITEM_CODE,true).apply()
    }
    /**
     * Returns false for any code that was never stored, including an empty or unknown code,
     * because getBoolean falls back to false.
     */
    @JvmStatic
    fun isExistItemCode(context: Context, ITEM_CODE: String): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1227,13,1289),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(ITEM_CODE,false)
    }
    /**
     * Returns false for any SKU code that has no stored entry in the file this call decodes. A
     * code counts as free only after true has been written under exactly that string.
     */
    @JvmStatic
    fun isItemForFree(context: Context, SKU_ITEM_CODE: String): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1304,13,479),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(SKU_ITEM_CODE,false)
    }
    /**
     * Stores true for the setup flag. This method has no way to clear it.
     */
    @JvmStatic
    fun setSetupSecret(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2411,13,1058),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2424,17,361),true).apply()
    }
    /**
     * Returns the setup flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isSetupSecret(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1461,13,553),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1474,17,1356),false)
    }
    /**
     * Stores true under the Karmous dialog key, a one-way flag from this method's side.
     */
    @JvmStatic
    fun setDialogKarmous(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1993,13,1570),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2006,12,2643),true).apply()
    }
    /**
     * Returns the Karmous dialog flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isDialogKarmous(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1202,13,2150),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1215,12,2176),false)
    }
    /**
     * Stores true for the competition alarm flag. This method never writes false.
     */
    @JvmStatic
    fun setAlarmCompetition(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1747,13,2527),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1760,22,1646),true).apply()
    }
    /**
     * Returns the competition alarm flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isAlarmCompetition(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1167,13,713),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1180,22,2920),false)
    }
    /**
     * Stores true for the ActIdea flag, so a check against it can pass only after this has run
     * under a matching file and key.
     */
    @JvmStatic
    fun setOneShowActIdea(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2240,13,1014),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2253,22,2362),true).apply()
    }
    /**
     * Returns the ActIdea flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isOneShowActIdea(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1317,13,2836),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1330,22,3088),false)
    }
    /**
     * Stores true for the Quran hint flag. This method has no way to reset it.
     */
    @JvmStatic
    fun setShowHintQuran(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2467,13,1473),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2480,28,1537),true).apply()
    }
    /**
     * Returns the Quran hint flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isShowHintQuran(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1517,13,1014),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1530,28,2817),false)
    }
    /**
     * Stores value as given, without any range check.
     */
    @JvmStatic
    fun setIconQuran(context: Context, value: Int) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2157,13,584),
            Context.MODE_PRIVATE
            )
        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 2170,14,3128),value).apply()
    }
    /**
     * Defaults to 1, not 0, when nothing has been stored, so a fresh install reads 1.
     */
    @JvmStatic
    fun getIconQuran(context: Context):Int {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 958,13,1753),
            Context.MODE_PRIVATE
        )
        return sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 971,14,1220),1)
    }
    /**
     * Gates the open ad on a small counter and returns false for the first two calls and true from
     * the third on. Trace: a stored 0 gives 1, which is saved, and the call returns false. A
     * stored 1 gives 2, which is saved, and the call returns false. A stored 2 gives 3, which is
     * above 2, so the call returns true.
     */
    @JvmStatic
    fun checkOpenAd(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 596,13,3176),
            Context.MODE_PRIVATE
            )
        // The editor is created before the branch but is applied only on the false path. On the
        // true path it holds no changes and is simply dropped, so the stored count stays at 2 on
        // every later call.
        val editor = sp.edit()

        val edit = sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 609,17,668),0).plus(1)
        if (edit > 2) {
            return true
        } else {
            editor.putInt(XorStringDecoder.decodeShorts(encodedStrings, 609,17,668),edit)
            editor.apply()
        }
        return false
    }
    /**
     * Stores true for the open-ad flag, a one-way change from this method's side.
     */
    @JvmStatic
    fun setOpenAd(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2275,13,1371),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2288,11,416),true).apply()
    }
    /**
     * Returns the open-ad flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isOpenAd(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1352,13,1320),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1365,11,1467),false)
    }
    /**
     * Stores true for the interstitial flag. This method never stores false.
     */
    @JvmStatic
    fun setInterstitialAd(context: Context) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2208,13,2315),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2221,19,2320),true).apply()
    }
    /**
     * Follows the same counting rule as checkOpenAd under its own key: false on the first two
     * calls, then true from the third on. Once the threshold is passed the stored count stays at 2
     * because nothing is written.
     */
    @JvmStatic
    fun checkInterstitialAd(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 558,13,1167),
            Context.MODE_PRIVATE
            )
        val editor = sp.edit()
        val edit = sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 571,25,606),0).plus(1)
        if (edit > 2){
            return true
        } else {
            editor.putInt(XorStringDecoder.decodeShorts(encodedStrings, 571,25,606),edit)
            editor.apply()
        }
        return false
    }
    /**
     * Returns the interstitial flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun  isInterstitialAd(context: Context): Boolean {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1272,13,475),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1285,19,738),false)
    }

    /**
     * Stores true for the secret flag. This method never clears it.
     */
    @JvmStatic
    fun setSecret(context: Context) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2383,13,869),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2396,15,1874),true).apply()
    }
    /**
     * Returns the secret flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isSecret(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1433,13,777),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1446,15,831),false)
    }
    /**
     * Stores pos as given. Inside the scope function, the inner apply() is the Editor member that
     * saves the change.
     */
    @JvmStatic
    fun setPosBgRv(context: Context,pos:Int) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2299,13,2659),
            Context.MODE_PRIVATE
            )
        sp.edit()?.apply {
            putInt(XorStringDecoder.decodeShorts(encodedStrings, 2312,14,1162),pos)
            apply()
        }
    }
    /**
     * Returns the stored position and defaults to 0 while the key is unset, so the first item is
     * used until something is saved.
     */
    @JvmStatic
    fun getPosBgRv(context: Context):Int {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 985,13,2064),
            Context.MODE_PRIVATE
            )
        return sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 998,14,2084),0)
    }

    /**
     * Writes either value, so saving to the gallery can be switched on and off.
     */
    @JvmStatic
    fun setSaveGallery(context: Context,value: Boolean) {

        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2350,13,918),
            Context.MODE_PRIVATE
        )
        sp.edit()?.apply {
            putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2363,20,1144),value)
            apply()
        }
    }
    /**
     * Returns the gallery flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isSaveGallery(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1400,13,1195),
            Context.MODE_PRIVATE
        )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1413,20,1868),false)
    }

    /**
     * Stores the Uri as its string form, which is the text Uri.parse accepts to rebuild it.
     */
    @JvmStatic
    fun setImageUri(context: Context,value: Uri) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2184,13,3100),
            Context.MODE_PRIVATE
        )
        sp.edit()?.apply {
            putString(XorStringDecoder.decodeShorts(encodedStrings, 2197,11,1281),value.toString())
            apply()
        }
    }
    /**
     * Returns null when no string is stored and otherwise parses the stored text. Uri.parse only
     * parses the text and does not check that the target still exists.
     */
    @JvmStatic
    fun getUriImage(context: Context):Uri? {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1080,13,1981),
            Context.MODE_PRIVATE
        )
        val value = sp.getString(XorStringDecoder.decodeShorts(encodedStrings, 1093,11,1052),null)
        if (value != null){
            return Uri.parse(value)
        }
        return null
    }

    /**
     * Stores true for the first-user flag. This method never writes false.
     */
    @JvmStatic
    fun setFirstUser(context: Context) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2054,13,2469),
            Context.MODE_PRIVATE
            )
        sp.edit().putBoolean(XorStringDecoder.decodeShorts(encodedStrings, 2067,19,2054),true).apply()
    }
    /**
     * Returns the first-user flag and defaults to false while the key is unset.
     */
    @JvmStatic
    fun isFirstUser(context: Context):Boolean {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1240,13,2370),
            Context.MODE_PRIVATE
            )
        return sp.getBoolean(XorStringDecoder.decodeShorts(encodedStrings, 1253,19,980),false)
    }
    /**
     * Maps the stored number to a ResizeType by comparing it with SQUARE first and then with
     * VERTICAL. Any other number yields HORIZONTAL, including the default 0 if 0 matches neither
     * value.
     */
    @JvmStatic
    fun getViewResizeType(context: Context): ResizeType {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1104,13,1682),
            Context.MODE_PRIVATE
            )
        // The Int is widened to Float because the enum values are compared as floats. Only whole
        // numbers are ever stored here, so a type whose value has a fractional part can never be
        // matched.
        val res = sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 1117,21,2631),0).toFloat()
        if (res==ResizeType.SQUARE.value){
            return ResizeType.SQUARE
        }else if (res==ResizeType.VERTICAL.value){
            return ResizeType.VERTICAL
        }
        return ResizeType.HORIZONTAL
    }
    /**
     * Takes a raw Int rather than a ResizeType, so the caller has to pass a number equal to an
     * enum value for getViewResizeType to map it back. Any other number reads back as HORIZONTAL.
     */
    @JvmStatic
    fun setViewResizeType(context: Context,type: Int) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2595,13,461),
            Context.MODE_PRIVATE
            )
        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 2608,21,909),type).apply()
    }
    /**
     * Overwrites the stored selection with value, without any range check.
     */
    @JvmStatic
    fun setFragmentMainSelected(context: Context,value: Int) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 2086,13,1705),
            Context.MODE_PRIVATE
            )
        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 2099,27,2512),value).apply()
    }
    /**
     * Passing null to putString removes the entry, so a later getString under this key returns its
     * default and getUriImage then gives null.
     */
    @JvmStatic
    fun resetImageUri(context: Context) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1621,13,1936),
            Context.MODE_PRIVATE
            )
        sp.edit().putString(XorStringDecoder.decodeShorts(encodedStrings, 1634,11,1295),null).apply()
    }
    /**
     * Overwrites the stored border position with pos as given, without any range check.
     */
    @JvmStatic
    fun savePosBorderList(context: Context, pos:Int) {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1685,13,1103),
            Context.MODE_PRIVATE
            )
        sp.edit().putInt(XorStringDecoder.decodeShorts(encodedStrings, 1698,20,3180),pos).apply()
    }
    /**
     * Returns the stored border position and defaults to 0 while the key is unset.
     */
    @JvmStatic
    fun getPosBorderList(context: Context):Int {
        val sp = context.getSharedPreferences(
            XorStringDecoder.decodeShorts(encodedStrings, 1012,13,3215),
            Context.MODE_PRIVATE
            )
        return sp.getInt(XorStringDecoder.decodeShorts(encodedStrings, 1025,20,1589),0)
    }

}
