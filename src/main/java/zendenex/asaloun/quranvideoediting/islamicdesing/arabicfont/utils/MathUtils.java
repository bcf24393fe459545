/*
 * Geometry helpers for touch handling: pointInTriangle tests which side of each edge a point lies
 * on using a signed 2D cross product, and the other two methods give the distance and angle
 * between two points.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.PointF;

public class MathUtils {


    /**
     * Inside means all three edge tests have the same sign, so either winding order works; zero
     * counts as non-negative. For triangle (0,0),(1,0),(0,1) and point (0.2,0.2), the three values
     * are 0.2, 0.6 and 0.2, so the result is true.
     */
    public static boolean pointInTriangle(PointF p, PointF p0, PointF p1, PointF p2) {
        float p_p0p1 = crossProduct(p, p0, p1);
        float p_p1p2 = crossProduct(p, p1, p2);
        float p_p2p0 = crossProduct(p, p2, p0);

        boolean negative1 = p_p0p1 < 0;
        boolean negative2 = p_p1p2 < 0;
        boolean negative3 = p_p2p0 < 0;

        return ((negative1 == negative2) && (negative2 == negative3));
    }

    private static float crossProduct(PointF p, PointF p0, PointF p1) {
        return crossProduct(p.x, p.y, p0.x, p0.y, p1.x, p1.y);
    }

    /**
     * The sign says which side of the line through (x0,y0) and (x1,y1) the point (x,y) lies on;
     * zero means it lies on that line.
     */
    private static float crossProduct(float x, float y, float x0, float y0, float x1, float y1) {
        return (x - x1) * (y0 - y1) - (x0 - x1) * (y - y1);
    }

    public static float calculateDistance(float x, float y, float x2, float y2) {
        double dx = x - x2;
        double dy = y - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Result is in degrees in (-180, 180]. For example, (0,1) measured from (0,0) gives atan2(1,
     * 0), which is 90.
     */
    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        double theta = Math.atan2(y1 - y2, x1 - x2);
        return (float) Math.toDegrees(theta);
    }
}
