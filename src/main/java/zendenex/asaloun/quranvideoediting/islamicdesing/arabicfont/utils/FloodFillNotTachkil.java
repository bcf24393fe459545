package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;

/**
 * Splits a rendered text bitmap into its separate ink shapes (letters, letter groups, dots and
 * marks). A pixel counts as ink when its alpha is above 10, as in FloodFill; shapes touch through
 * their four direct neighbours. Unlike FloodFill this class keeps no shared state, and it leaves
 * the bitmap unchanged.
 */
public class FloodFillNotTachkil {

    private static final int INK_ALPHA = 10;

    /**
     * One entry per shape, in scan order (top to bottom, left to right): a closed path around the
     * shape's pixel bounds, and the indices (y * width + x) of its pixels.
     */
    public static Pair<List<Path>, List<List<Integer>>> floodFillAll(Bitmap bitmap) {
        List<Path> paths = new ArrayList<>();
        List<List<Integer>> indexes = new ArrayList<>();
        for (Shape shape : findShapes(bitmap)) {
            paths.add(shape.path());
            indexes.add(shape.pixels);
        }
        return new Pair<>(paths, indexes);
    }

    /**
     * Same shapes as floodFillAll. Each part holds one seed point per shape, as x, y fractions of
     * the bitmap size, on the shape's most opaque pixel, so that FloodFill.floodFillIslamic can
     * refill the shape from it. Parts start unselected.
     */
    public static Pair<List<Path>, List<PartBitmapTachkil>> floodFillAllPoint(Bitmap bitmap) {
        List<Path> paths = new ArrayList<>();
        List<PartBitmapTachkil> parts = new ArrayList<>();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (Shape shape : findShapes(bitmap)) {
            paths.add(shape.path());
            List<Float> seed = new ArrayList<>();
            seed.add(shape.seedX / (float) width);
            seed.add(shape.seedY / (float) height);
            parts.add(new PartBitmapTachkil(seed));
        }
        return new Pair<>(paths, parts);
    }

    private static List<Shape> findShapes(Bitmap bitmap) {
        List<Shape> shapes = new ArrayList<>();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return shapes;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean[] visited = new boolean[pixels.length];
        int[] stack = new int[pixels.length];
        for (int start = 0; start < pixels.length; start++) {
            if (visited[start] || Color.alpha(pixels[start]) <= INK_ALPHA) {
                continue;
            }
            Shape shape = new Shape();
            int top = 0;
            stack[top++] = start;
            visited[start] = true;
            int bestAlpha = -1;
            while (top > 0) {
                int index = stack[--top];
                int x = index % width;
                int y = index / width;
                shape.add(index, x, y);
                int alpha = Color.alpha(pixels[index]);
                if (alpha > bestAlpha) {
                    bestAlpha = alpha;
                    shape.seedX = x;
                    shape.seedY = y;
                }
                if (x > 0) top = push(pixels, visited, stack, top, index - 1);
                if (x < width - 1) top = push(pixels, visited, stack, top, index + 1);
                if (y > 0) top = push(pixels, visited, stack, top, index - width);
                if (y < height - 1) top = push(pixels, visited, stack, top, index + width);
            }
            shapes.add(shape);
        }
        return shapes;
    }

    private static int push(int[] pixels, boolean[] visited, int[] stack, int top, int index) {
        if (!visited[index] && Color.alpha(pixels[index]) > INK_ALPHA) {
            visited[index] = true;
            stack[top++] = index;
        }
        return top;
    }

    private static class Shape {
        final List<Integer> pixels = new ArrayList<>();
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
        int seedX, seedY;

        void add(int index, int x, int y) {
            pixels.add(index);
            if (x < left) left = x;
            if (x > right) right = x;
            if (y < top) top = y;
            if (y > bottom) bottom = y;
        }

        Path path() {
            Path path = new Path();
            path.moveTo(left, top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left, bottom);
            path.close();
            return path;
        }
    }
}
