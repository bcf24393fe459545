/*
 * Sends a video Uri to one specific installed app by starting an activity from an Intent, showing
 * a short Toast when no matching activity exists. Every string it uses (the action, MIME type,
 * extra key, target packages and messages) is decoded from the shared stringTable with
 * XorStringDecoder.decodeShorts, given an offset, a length and a per-call key. Each share method
 * builds the Intent, pins it to a package, and tries to start it. The Instagram and TikTok methods
 * retry with a second package before giving up. The class keeps no state beyond that constant
 * table, so the methods can be called in any order.
 */
package zendenex.asaloun.quranvideoediting.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;








/**
 * Static helpers only; each call gets the Context it starts the activity from, and the Uri is
 * attached unchanged as an extra.
 */
public class VideoSharer {

    public static void shareToInstagram(Context context, Uri videoUri) {
        // Slices of stringTable sit back to back, with each offset being the previous offset plus
        // its length (0 + 26 = 26, then 26 + 7 = 33, 33 + 27 = 60). A new string must be appended
        // and given the running total as its offset, and its matching key.
        Intent shareIntent = new Intent(XorStringDecoder.decodeShorts(stringTable, 0, 26, 1252));
        shareIntent.setType(XorStringDecoder.decodeShorts(stringTable, 26, 7, 2405));
        shareIntent.putExtra(XorStringDecoder.decodeShorts(stringTable, 33, 27, 2733), videoUri);
        // Setting a package restricts resolution to that single app, so startActivity throws
        // ActivityNotFoundException instead of showing a chooser when that app is absent.
        shareIntent.setPackage(XorStringDecoder.decodeShorts(stringTable, 60, 21, 2119));

        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // If the primary package is not found, try an alternative one.
            try {
                // Only the package is swapped on the same Intent, so the action, type and Uri
                // extra set above carry over to the retry unchanged.
                shareIntent.setPackage(XorStringDecoder.decodeShorts(stringTable, 81, 18, 476));
                context.startActivity(shareIntent);
            } catch (ActivityNotFoundException e2) {
                // If all fails, inform the user.
                Toast.makeText(context, XorStringDecoder.decodeShorts(stringTable, 99, 23, 3244), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same two-step pattern as shareToInstagram, but with its own slices (starting at 122) and
     * keys, so each decode here is independent of the Instagram strings.
     */
    public static void shareToTikTok(Context context, Uri videoUri) {
        Intent shareIntent = new Intent(XorStringDecoder.decodeShorts(stringTable, 122, 26, 1026));
        shareIntent.setType(XorStringDecoder.decodeShorts(stringTable, 148, 7, 1360));
        shareIntent.putExtra(XorStringDecoder.decodeShorts(stringTable, 155, 27, 2272), videoUri);
        shareIntent.setPackage(XorStringDecoder.decodeShorts(stringTable, 182, 24, 716));

        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // If the primary package is not found, try an alternative one.
            try {
                // Second attempt: if this package is also missing, the inner catch shows the Toast
                // and the method returns without rethrowing.
                shareIntent.setPackage(XorStringDecoder.decodeShorts(stringTable, 206, 27, 1093));
                context.startActivity(shareIntent);
            } catch (ActivityNotFoundException e2) {
                // If all fails, inform the user.
                Toast.makeText(context, XorStringDecoder.decodeShorts(stringTable, 233, 20, 1112), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unlike the two methods above, this one names a single package and has no fallback; one
     * failed start goes straight to the Toast.
     */
    public static void shareToYouTube(Context context, Uri videoUri) {
        Intent shareIntent = new Intent(XorStringDecoder.decodeShorts(stringTable, 253, 26, 2297));
        shareIntent.setType(XorStringDecoder.decodeShorts(stringTable, 279, 7, 3256));
        shareIntent.putExtra(XorStringDecoder.decodeShorts(stringTable, 286, 27, 2495), videoUri);
        shareIntent.setPackage(XorStringDecoder.decodeShorts(stringTable, 313, 26, 2462));

        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // The message slice is the last one read (offset 339, length 21), so it ends at index
            // 360 of the table.
            Toast.makeText(context, XorStringDecoder.decodeShorts(stringTable, 339, 21, 1632), Toast.LENGTH_SHORT).show();
        }
    }

    // Encoded string data, decoded by offset, length and key at each use
    private static final short[] stringTable = new short[]{
  1157, 1162, 1152, 1174, 1163, 1165, 1152, 1226, 1165, 1162, 1168, 1153, 1162, 1168, 1226, 1157, 1159, 1168, 1165, 1163, 1162, 1226, 1207, 1185, 1194, 1184,
  2323, 2316, 2305, 2304, 2314, 2378, 2383,
  2764, 2755, 2761, 2783, 2754, 2756, 2761, 2691, 2756, 2755, 2777, 2760, 2755, 2777, 2691, 2760, 2773, 2777, 2783, 2764, 2691, 2814, 2809, 2815, 2792, 2796, 2784,
  2084, 2088, 2090, 2153, 2094, 2089, 2100, 2099, 2086, 2080, 2101, 2086, 2090, 2153, 2086, 2089, 2083, 2101, 2088, 2094, 2083,
  447, 435, 433, 498, 437, 434, 431, 424, 445, 443, 430, 445, 433, 498, 432, 437, 424, 441,
  3301, 3266, 3295, 3288, 3277, 3275, 3294, 3277, 3265, 3212, 3277, 3292, 3292, 3212, 3266, 3267, 3288, 3212, 3274, 3267, 3289, 3266, 3272,
  1123, 1132, 1126, 1136, 1133, 1131, 1126, 1068, 1131, 1132, 1142, 1127, 1132, 1142, 1068, 1123, 1121, 1142, 1131, 1133, 1132, 1068, 1105, 1095, 1100, 1094,
  1318, 1337, 1332, 1333, 1343, 1407, 1402,
  2177, 2190, 2180, 2194, 2191, 2185, 2180, 2254, 2185, 2190, 2196, 2181, 2190, 2196, 2254, 2181, 2200, 2196, 2194, 2177, 2254, 2227, 2228, 2226, 2213, 2209, 2221,
  687, 675, 673, 738, 694, 676, 677, 672, 677, 685, 675, 685, 700, 700, 738, 673, 697, 703, 677, 687, 685, 672, 672, 693,
  1062, 1066, 1064, 1131, 1087, 1069, 1068, 1065, 1068, 1060, 1066, 1060, 1077, 1077, 1131, 1064, 1072, 1078, 1068, 1062, 1060, 1065, 1065, 1084, 1131, 1058, 1066, 1036, 1073, 1075, 1036, 1079, 1075, 1144, 1081, 1064, 1064, 1144, 1078, 1079, 1068, 1144, 1086, 1079, 1069, 1078, 1084,
  2200, 2199, 2205, 2187, 2198, 2192, 2205, 2263, 2192, 2199, 2189, 2204, 2199, 2189, 2263, 2200, 2202, 2189, 2192, 2198, 2199, 2263, 2218, 2236, 2231, 2237,
  3278, 3281, 3292, 3293, 3287, 3223,
  3218,
  2526, 2513, 2523, 2509, 2512, 2518, 2523, 2449, 2518, 2513, 2507, 2522, 2513, 2507, 2449, 2522, 2503, 2507, 2509, 2526, 2449,
  2540, 2539, 2541, 2554, 2558, 2546, 2557, 2545, 2547, 2480, 2553, 2545, 2545, 2553, 2546, 2555, 2480, 2559, 2544, 2554, 2540, 2545, 2551, 2554, 2480, 2535, 2545, 2539, 2538, 2539, 2556, 2555,
  1593, 1551, 1557, 1588, 1557, 1538, 1541, 1600, 1537, 1552, 1552, 1600, 1550, 1551, 1556, 1600, 1542, 1551, 1557, 1550, 1540,
};

}
