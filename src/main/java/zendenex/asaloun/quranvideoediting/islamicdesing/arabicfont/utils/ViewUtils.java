package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;

/**
 * Shows a picked colour on a swatch view. A RoundRectView draws the colour itself; any other view
 * gets a filled background shape.
 */
public class ViewUtils {

    /** Corner radius of the rounded swatch, as a fraction of the view's smaller side. */
    private static final float RADIUS_FACTOR = 0.2f;

    public static void addColorToRectView(View view, String color) {
        addColorToRectView(view, Color.parseColor(color));
    }

    public static void addColorToRectView(View view, int color) {
        if (view == null) {
            return;
        }
        if (view instanceof RoundRectView) {
            ((RoundRectView) view).setColor(color);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(getRadius(view));
        view.setBackground(drawable);
    }

    /**
     * Same as addColorToRectView, with square corners.
     */
    public static void addColorToRectViewNoRaduis(View view, String color) {
        if (view == null) {
            return;
        }
        int c = Color.parseColor(color);
        if (view instanceof RoundRectView) {
            ((RoundRectView) view).setColor(c);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(c);
        view.setBackground(drawable);
    }

    /**
     * Fills the view's background with the gradient, in its orientation and type. radius is the
     * corner radius in pixels.
     */
    public static void colorToLayoutItem(View view, Gradient gradient, int radius) {
        if (view == null || gradient == null) {
            return;
        }
        if (view instanceof RoundRectView) {
            ((RoundRectView) view).setColor(gradient);
            return;
        }
        int[] colors = new int[gradient.getList().size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(gradient.getList().get(i));
        }
        GradientDrawable drawable;
        if (colors.length >= 2) {
            drawable = new GradientDrawable(gradient.getGradientOrientation(), colors);
            drawable.setGradientType(gradient.getGradientType());
            if (gradient.getGradientType() == GradientDrawable.RADIAL_GRADIENT) {
                // A radius up to 1 is a fraction of the view's larger side; none means half of it.
                float side = Math.max(view.getWidth(), view.getHeight());
                float r = gradient.getRadius() <= 0 ? side * 0.5f
                        : gradient.getRadius() <= 1f ? gradient.getRadius() * side : gradient.getRadius();
                drawable.setGradientRadius(Math.max(1f, r));
            }
        } else {
            drawable = new GradientDrawable();
            if (colors.length == 1) {
                drawable.setColor(colors[0]);
            }
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    private static float getRadius(View view) {
        return Math.min(view.getWidth(), view.getHeight()) * RADIUS_FACTOR;
    }
}
