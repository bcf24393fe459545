/*
 * Records one brush step as an int action, a position and an int index.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.PointF;

public class BrushHistory {
    private int action;
    private PointF pos;
    private int index;

    public BrushHistory(int action, PointF pos, int index) {
        this.action = action;
        this.pos = pos;
        this.index = index;
    }

    /**
     * Leaves index at its default 0, so callers cannot tell it apart from an explicit index 0; the
     * PointF is kept by reference.
     */
    public BrushHistory(int action, PointF pos) {
        this.action = action;
        this.pos = pos;
    }

    public int getIndex() {
        return index;
    }

    public int getAction() {
        return action;
    }

    public PointF getPos() {
        return pos;
    }
}
