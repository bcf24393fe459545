package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

import android.graphics.drawable.GradientDrawable;

/**
 * Orientation of a linear gradient. A Gradient stores it as a number from 0 to 7, one step per
 * 45 degrees turned clockwise from left-to-right; 8 is a full turn and wraps back to 0.
 */
public enum OrientationGradient {
    LEFT_RIGHT(0);

    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.TL_BR,
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.BL_TR
    };

    private final int value;

    OrientationGradient(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The drawable orientation for a stored number; any number is taken modulo 8.
     */
    public static GradientDrawable.Orientation getOrientation(int value) {
        return ORIENTATIONS[Math.floorMod(value, ORIENTATIONS.length)];
    }
}
