package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

import android.text.Layout;

/**
 * Turns a stored Layout.Alignment ordinal back into the alignment.
 */
public final class Alignment {

    private Alignment() {
    }

    /**
     * The Layout.Alignment with that ordinal (ALIGN_NORMAL = 0, ALIGN_OPPOSITE = 1,
     * ALIGN_CENTER = 2); a number outside the range gives ALIGN_CENTER, the default of a Font.
     */
    public static Layout.Alignment getAlignment(int ordinal) {
        Layout.Alignment[] values = Layout.Alignment.values();
        if (ordinal < 0 || ordinal >= values.length) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        return values[ordinal];
    }
}
