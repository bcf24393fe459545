/*
 * Recolors opaque regions of an Android bitmap by flood filling a shared static pixel buffer.
 * floodFillAllMerge reduces the image to opaque black and transparent, then labels each connected
 * opaque region with floodFillShape, which appends the region's pixel indices to pairs and an
 * outline path to paths. It then sorts the regions by size and recolors up to limit of them that
 * match none of the caller's reference shapes. floodFillIslamic instead fills from normalized seed
 * points of the selected parts and then widens the fill with a 3-pixel edge pass. Both fill
 * methods read and write pixels, so it must already hold the current bitmap's data, and concurrent
 * calls would share the same static buffers.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;





public class FloodFill {

    /**
     * Working copy of the current bitmap's ARGB pixels in row-major order (index = y * width + x).
     * Each public entry method loads it, and both fill methods change it in place.
     */
    private static int[] pixels;
    /**
     * One entry per region that floodFillShape filled, holding that region's pixel indices. It is
     * kept aligned by index with paths and cleared at the end of floodFillAllMerge.
     */
    public static List<List<Integer>> pairs = new ArrayList<>();
    /**
     * Outline paths aligned with pairs, so entry i is the path traced through the pixels of pairs
     * entry i.
     */
    public static List<Path> paths = new ArrayList<>();

    /**
     * Source table for the XorStringDecoder calls in isExist; each call passes an offset, a length
     * and a key into this array to build a log tag or label.
     */
    private static final short[] encodedTable = new short[]{658, 678, 653, 698, 700, 683, 749, 2343, 2343, 2426, 2344, 1200, 1194, 1168, 1207, 1197, 1212, 1195, 1194, 1212, 1210, 1197, 1012, 1021, 1022, 1004, 952, 283, 256, 287, 335, 269, 256, 283, 283, 256, 258, 611, 544, 561, 555, 2807, 2743, 2725, 2981, 3007, 2945, 2985, 2977, 2985, 2968, 2979, 3004, 2043, 2017, 2015, 2039, 2047, 2039, 2014, 2039, 2036, 2022, 3073, 3158, 3102, 1939, 1939, 1998, 2009, 1933, 1948, 1926, 2220, 2727, 2736, 2742, 2721, 2756, 2762, 2762, 2711, 2688, 2775, 2757, 2783, 312, 303, 297, 318, 344};

    /**
     * shapeIndexs must be aligned with shapePaths, because the size of its i-th entry is used as
     * the pixel count of reference shape i. limit caps how many unmatched regions get recolored.
     */
    public static void floodFillAllMerge(Bitmap bitmap, Integer color, List<Path> shapePaths, List<List<Integer>> shapeIndexs, int limit) {
        pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Binarize the image: alpha above 10 becomes opaque black and anything else becomes
        // transparent. Every visible pixel then has the same target color, so touching pixels of
        // different colors join into one region.
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++) {
                final int bitmapIndex = bitmap.getWidth() * y + x;
                if (Color.alpha(pixels[bitmapIndex]) > 10)
                    pixels[bitmapIndex] = Color.BLACK;
                else {
                    pixels[bitmapIndex] = Color.TRANSPARENT;
                }
            }

        // Filled regions turn green, and green still passes the non-transparent test, but
        // floodFillShape returns at once when target equals new color. Each black region is
        // therefore labeled once, from its first pixel in scan order.
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++) {
                final int bitmapIndex = bitmap.getWidth() * y + x;
                if (pixels[bitmapIndex] != Color.TRANSPARENT) {
                    floodFillShape(bitmap.getWidth(), bitmap.getHeight(), new Point(x, y), pixels[bitmapIndex], Color.GREEN);
                }
            }


        // Reload the original pixels so recoloring can keep the source alpha; from here the labels
        // exist only as index lists in pairs.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // move shapes with fewer pixels to the front
        int n = pairs.size();
        // Whenever a later region is smaller than the one at slide, it is moved to slide, and its
        // path moves with it so both lists stay aligned. Example with sizes [5,3,4]: at slide 0
        // this gives [3,5,4]; at slide 1 it gives [3,4,5], so the order ends ascending.
        for (int slide = 0; slide < n - 1; slide++) {
            for (int i = slide + 1; i < n; i++) {
                if (pairs.get(slide).size() > pairs.get(i).size()) {
                    pairs.add(slide, pairs.remove(i));
                    paths.add(slide, paths.remove(i));
                }
            }
        }

        // x counts recolored regions against limit, and index walks the sorted regions. temp holds
        // the reference shapes already matched, so each reference shape pairs with at most one
        // region.
        int x = 0;
        int index = 0;

        List<Integer> temp = new ArrayList<>();
        while (index < paths.size() & x < limit) {
            RectF rectF1 = new RectF();
            paths.get(index).computeBounds(rectF1, true);

            boolean least = false;
            // A region matches the first unclaimed reference shape whose bounds lie fully inside
            // the region's bounds, or whose fill density and normalized top-left corner are close
            // to the region's.
            for (int i = 0; i < shapePaths.size(); i++) {
                if (!temp.contains(i)) {
                    RectF auxRectF2 = new RectF();
                    shapePaths.get(i).computeBounds(auxRectF2, true);
                    if (rectF1.contains(auxRectF2)) {
                        temp.add(i);
                        least = true;
                        break;
                    } else if (isMemeArea(rectF1, pairs.get(index).size(), auxRectF2, shapeIndexs.get(i).size()) && findExist(rectF1, auxRectF2, bitmap)) {
                        temp.add(i);
                        least = true;
                        break;
                    }
                }
            }
            // Only regions with no matching reference shape are recolored, and each pixel keeps
            // its original alpha; matched regions keep their pixels unchanged.
            if (!least) {
                x++;
                for (int i : pairs.get(index)) {
                    pixels[i] = Utils.getHexColor(color, Color.alpha(pixels[i]));
                }
            }
            index++;
        }

        // Empty the shared lists so the next call starts with no leftover regions.
        paths.clear();
        pairs.clear();
        // Android's setPixels throws on an immutable bitmap, so the caller must pass a mutable
        // one.
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

    }

    /**
     * Fill density is pixel count divided by bounds area. Example: 80 pixels in a 10x10 box gives
     * 0.8 and 76 pixels in a 10x10 box gives 0.76; the difference of 0.04 passes. The difference
     * is signed, so any first density below the second also passes.
     */
    private static boolean isMemeArea(RectF fisrt, int fisrtSize, RectF second, int secondSize) {
        float f = (Math.abs(fisrtSize / (fisrt.width() * fisrt.height())));
        float s = secondSize / (second.width() * second.height());
        return (f - s) <= 0.04f;
    }

    /**
     * Compares left and top edges as fractions of the bitmap size. The axis with the larger offset
     * is allowed 0.017 and the other only 0.001. Example at 1000x1000: lefts 100 and 110 differ by
     * 0.01 while the tops are equal, so left is tested against 0.017 and top against 0.001, and
     * both pass. When both offsets are equal, left gets 0.001 and top gets 0.017.
     */
    private static boolean findExist(RectF fisrt, RectF second, Bitmap bitmap) {
        boolean almostSameOfComputeBounding = false;
        float slide1;
        float slide2;
        boolean same1 = false;
        boolean same2 = false;
        // slide1 and slide2 are assigned inside this condition and reused by the next test to pick
        // the tolerances.
        if ((slide1 = Math.abs((fisrt.left / bitmap.getWidth()) - (second.left / bitmap.getWidth()))) > (slide2 = Math.abs((fisrt.top / bitmap.getHeight()) - (second.top / bitmap.getHeight()))) ? Math.abs((fisrt.left / bitmap.getWidth()) - (second.left / bitmap.getWidth())) < 0.017f :
                Math.abs((fisrt.left / bitmap.getWidth()) - (second.left / bitmap.getWidth())) < 0.001f) {
            same1 = true;
        }
        if (slide1 > slide2 ? Math.abs((fisrt.top / bitmap.getHeight()) - (second.top / bitmap.getHeight())) < 0.001f :
                Math.abs((fisrt.top / bitmap.getHeight()) - (second.top / bitmap.getHeight())) < 0.017f) {
            same2 = true;
        }

        almostSameOfComputeBounding = same1 && same2;

        return almostSameOfComputeBounding;
    }


    /**
     * Returns the same corner-position test that findExist makes. The overlap, aspect and
     * orientation values it computes along the way are written to the error log with decoded tags.
     */
    private static boolean isExist(Path first, Path second, RectF fisrt, RectF second1, Bitmap bitmap) {
        Region fistPathRegion = new Region();
        fistPathRegion.setPath(first, new Region(Utils.roundRectfToRect(fisrt)));
        Region secRegion = new Region();
        secRegion.setPath(second, new Region(Utils.roundRectfToRect(second1)));
        // Android's quickReject is true when either region is empty or their bounds don't meet, so
        // the exact intersection is only computed otherwise.
        boolean noOverlap = fistPathRegion.quickReject(secRegion);
        boolean overLapping = false;
        if (!noOverlap) {
            // op with INTERSECT replaces fistPathRegion with the intersection and returns whether
            // that intersection is non-empty.
            overLapping = fistPathRegion.op(secRegion, Region.Op.INTERSECT);
        }
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 0, 7, 735), second1.toString());
        int centerHorizontalY = Math.round(Math.max(second1.top, fisrt.top) * 0.07f);
        int centerVerticalY = Math.round(Math.max(second1.bottom, fisrt.bottom) * 0.07f);
        int centerHorizontalX = Math.round(Math.max(second1.width(), fisrt.width()) * 0.4f);
        int centerVerticalX = Math.round(Math.max(second1.right, fisrt.right) * 0.07f);

        float asp1 = Math.abs(fisrt.width() - fisrt.height()) * 0.07f;
        float asp2 = Math.abs(second1.width() - second1.height()) * 0.07f;
        float areaAspect = Math.max(asp1, asp2);
        float min = Math.min(fisrt.width(), fisrt.height());
        float min1 = Math.min(second1.width(), second1.height());
        float min2 = Math.min(min, min1);

        boolean aspectRatioClose = (Math.abs(fisrt.width() - fisrt.height()) - Math.abs(second1.width() - second1.height())) <= areaAspect;

        float a = fisrt.width() - fisrt.height();
        float b = second1.width() - second1.height();

        float min3 = Math.min(a, b);
        float max1 = Math.max(a, b);

        boolean slideV = false;
        boolean sameV = false;

        boolean slide1;
        // slide1 receives the result of the whole ternary, because assignment binds more loosely
        // than ?:, so it holds the same value as slideV.
        if (slide1 = Math.abs((fisrt.left / bitmap.getWidth()) - (second1.left / bitmap.getWidth())) > Math.abs((fisrt.top / bitmap.getHeight()) - (second1.top / bitmap.getHeight())) ? Math.abs((fisrt.left / bitmap.getWidth()) - (second1.left / bitmap.getWidth())) < 0.017f :
                Math.abs((fisrt.left / bitmap.getWidth()) - (second1.left / bitmap.getWidth())) < 0.001f) {
            slideV = true;
        }
        if (Math.abs((fisrt.left / bitmap.getWidth()) - (second1.left / bitmap.getWidth())) > Math.abs(((fisrt.top / bitmap.getHeight()) - (second1.top / bitmap.getHeight()))) ? Math.abs((fisrt.top / bitmap.getHeight()) - (second1.top / bitmap.getHeight())) < 0.001f :
                Math.abs((fisrt.top / bitmap.getHeight()) - (second1.top / bitmap.getHeight())) < 0.017f) {
            sameV = true;
        }

        // True when both boxes are at least as wide as they are tall, or both are at least as tall
        // as they are wide; squares count as either.
        boolean directedH = fisrt.width() >= fisrt.height() && second1.width() >= second1.height() ||
                fisrt.width() <= fisrt.height() && second1.width() <= second1.height();
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 11, 11, 1241), overLapping + XorStringDecoder.decodeShorts(encodedTable, 7, 4, 2312) + (aspectRatioClose));
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 27, 10, 367), sameV + XorStringDecoder.decodeShorts(encodedTable, 22, 5, 920) + (slideV));
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 44, 9, 3020), XorStringDecoder.decodeShorts(encodedTable, 37, 4, 529) + (fisrt.top / bitmap.getHeight()) + XorStringDecoder.decodeShorts(encodedTable, 41, 3, 2693) + (second1.top / bitmap.getHeight()));
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 53, 10, 1938), XorStringDecoder.decodeShorts(encodedTable, 37, 4, 529) + (fisrt.left / bitmap.getWidth()) + XorStringDecoder.decodeShorts(encodedTable, 41, 3, 2693) + (second1.left / bitmap.getWidth()));

        Log.e(XorStringDecoder.decodeShorts(encodedTable, 63, 3, 3190), "" + directedH);
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 74, 5, 2805), XorStringDecoder.decodeShorts(encodedTable, 66, 7, 1980) + fisrt.width() + XorStringDecoder.decodeShorts(encodedTable, 73, 1, 2179) + fisrt.height());
        Log.e(XorStringDecoder.decodeShorts(encodedTable, 86, 5, 362), XorStringDecoder.decodeShorts(encodedTable, 79, 7, 2789) + second1.width() + XorStringDecoder.decodeShorts(encodedTable, 73, 1, 2179) + second1.height());
        return sameV && slideV;
    }


    /**
     * Each selected part's list holds (x, y) pairs normalized to 0..1, and each pair seeds a fill
     * with color. Example: the pair (0.5, 0.25) on a 200x400 bitmap seeds pixel (100, 100).
     */
    public static void floodFillIslamic(Bitmap bitmap, Integer color, List<PartBitmapTachkil> list) {
        pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int s = 0; s < list.size(); s++) {
            if (!list.get(s).isSelect())
                continue;
            List<Float> item = list.get(s).getList();

            if (item == null) continue;
            // Stepping by two with the bound size - 1 ignores an unpaired trailing value.
            for (int i = 0; i < item.size() - 1; i += 2) {
                int y = Math.round(item.get(i + 1) * bitmap.getHeight());
                int x = Math.round(item.get(i) * bitmap.getWidth());
                // A coordinate of 1.0 rounds to the width or height, which is one past the last
                // pixel, so it is skipped here.
                if (x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
                    continue;
                }
                final int bitmapIndex = bitmap.getWidth() * y + x;
                // Transparent seeds are skipped. A seed already in color makes the fill return at
                // once, because its target then equals its new color.
                if (bitmapIndex >= pixels.length || pixels[bitmapIndex] == Color.TRANSPARENT)
                    continue;
                floodFillShapeIslamic(bitmap.getWidth(), bitmap.getHeight(), new Point(x, y), pixels[bitmapIndex], color);
            }
        }

        // Edge pass: a pixel not yet in color is painted color, keeping its alpha, when the pixel
        // three steps away on one side has alpha 0 and the pixel three steps away on the opposite
        // side already equals color. The pass runs in scan order on the same buffer, so pixels
        // painted earlier can satisfy the test for later ones. Horizontal neighbors come from
        // index offsets, so near a row's ends they fall in the adjacent row.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                final int bitmapIndex = bitmap.getWidth() * y + x;

                final int leftBitmapIndex = bitmap.getWidth() * y + (x - 3);
                final int rightBitmapIndex = bitmap.getWidth() * y + (x + 3);

                final int upBitmapIndex = bitmap.getWidth() * (y - 3) + x;
                final int downBitmapIndex = bitmap.getWidth() * (y + 3) + x;

                if (pixels[bitmapIndex] != color) {
                    if (leftBitmapIndex >= 0 && Color.alpha(pixels[leftBitmapIndex]) == Color.TRANSPARENT && rightBitmapIndex < pixels.length && pixels[rightBitmapIndex] == color) {
                        pixels[bitmapIndex] = Utils.getHexColor(color, Color.alpha(pixels[bitmapIndex]));
                    } else if (rightBitmapIndex < pixels.length && pixels[rightBitmapIndex] == Color.TRANSPARENT && leftBitmapIndex >= 0 && pixels[leftBitmapIndex] == color) {
                        pixels[bitmapIndex] = Utils.getHexColor(color, Color.alpha(pixels[bitmapIndex]));
                    } else if (upBitmapIndex >= 0 && pixels[upBitmapIndex] == color && downBitmapIndex < pixels.length && Color.alpha(pixels[downBitmapIndex]) == Color.TRANSPARENT) {
                        pixels[bitmapIndex] = Utils.getHexColor(color, Color.alpha(pixels[bitmapIndex]));
                    } else if (upBitmapIndex >= 0 && Color.alpha(pixels[upBitmapIndex]) == Color.TRANSPARENT && downBitmapIndex < pixels.length && pixels[downBitmapIndex] == color) {
                        pixels[bitmapIndex] = Utils.getHexColor(color, Color.alpha(pixels[bitmapIndex]));
                    }
                }
            }
            // The buffer is written back only once, after the last row has been processed.
            if (y + 1 >= bitmap.getHeight()) {
                bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            }
        }


    }


    /**
     * Scanline flood fill starting at {@code node}: replaces {@code targetColor} with {@code newColor}
     * and records the filled pixel indices in {@link #pairs} and an outline path in {@link #paths}.
     */
    public static void floodFillShape(int imageWidth, int imageHeight, Point node, int targetColor, int newColor) {
        // With equal colors, filled pixels would still match the target and keep being queued, so
        // the fill would never end.
        if (targetColor == newColor) {
            return;
        }
        Queue<Point> queue = new LinkedList<>();
        List<Integer> allPoint = new ArrayList<>();
        Path path = null;
        do {
            int x = node.x, y = node.y, index = y * imageWidth + x;
            // Walk left to the start of the run of target pixels on this row.
            while (x > 0 && pixels[x - 1 + y * imageWidth] == targetColor) {
                --x;
                --index;
            }

            // These flags queue a single seed per contiguous run of target pixels above and below,
            // instead of one seed per pixel.
            boolean spanUp = false;
            boolean spanDown = false;

            while (x < imageWidth && (pixels[index] == targetColor)) {

                pixels[index] = newColor;
                allPoint.add(index);

                // The path starts at the first filled pixel and draws a line to every filled pixel
                // in fill order. Its bounds therefore equal the region's pixel bounds, which is
                // what computeBounds in floodFillAllMerge relies on.
                if (path == null) {
                    path = new Path();
                    path.moveTo(x, y);
                }
                path.lineTo(x, y);

                if (!spanUp && y > 0 && pixels[x + (y - 1) * imageWidth] == targetColor) {
                    queue.add(new Point(x, y - 1));
                    spanUp = true;
                } else if (spanUp && y > 0 && pixels[x + (y - 1) * imageWidth] != targetColor) {
                    spanUp = false;
                }
                if (!spanDown && y < imageHeight - 1 && pixels[x + (y + 1) * imageWidth] == targetColor) {
                    queue.add(new Point(x, y + 1));
                    spanDown = true;
                } else if (spanDown && y < imageHeight - 1 && pixels[x + (y + 1) * imageWidth] != targetColor) {
                    spanDown = false;
                }
                index++;
                x++;
            }
            // poll returns null once the queue is empty, which ends the fill.
            node = queue.poll();
        } while (node != null);
        // A region is recorded only if at least one pixel was filled. pairs and paths are appended
        // together so their indices stay aligned.
        if (path != null) {
            pairs.add(allPoint);
            path.close();
            paths.add(path);
        }
    }

    /**
     * Same scanline fill as floodFillShape, without recording pixel indices or a path;
     * floodFillIslamic uses it for its seeds.
     */
    public static void floodFillShapeIslamic(int imageWidth, int imageHeight, Point node, int targetColor, int newColor) {
        if (targetColor == newColor) {
            return;
        }
        Queue<Point> queue = new LinkedList<>();
        do {
            int x = node.x, y = node.y, index = y * imageWidth + x;
            while (x > 0 && pixels[x - 1 + y * imageWidth] == targetColor) {
                --x;
                --index;
            }

            boolean spanUp = false;
            boolean spanDown = false;

            while (x < imageWidth && (pixels[index] == targetColor)) {

                pixels[index] = newColor;

                if (!spanUp && y > 0 && pixels[x + (y - 1) * imageWidth] == targetColor) {
                    queue.add(new Point(x, y - 1));
                    spanUp = true;
                } else if (spanUp && y > 0 && pixels[x + (y - 1) * imageWidth] != targetColor) {
                    spanUp = false;
                }
                if (!spanDown && y < imageHeight - 1 && pixels[x + (y + 1) * imageWidth] == targetColor) {
                    queue.add(new Point(x, y + 1));
                    spanDown = true;
                } else if (spanDown && y < imageHeight - 1 && pixels[x + (y + 1) * imageWidth] != targetColor) {
                    spanDown = false;
                }
                index++;
                x++;
            }
            node = queue.poll();
        } while (node != null);
    }


}
