package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The path a curved text is drawn along. v groups the types drawn the same way: 0 circles,
 * 1 wave, 2 arcs, 3 spiral, 4 straight slanted lines.
 */
public enum PathTextType {
    ARC_TOP(2),
    ARC_BOTTOM(2),
    LINE_BOTTOM_TOP(4),
    LINE_TOP_BOTTOM(4),
    CIRCLE_ON(0),
    CIRCLE_IN(0),
    WAVE(1),
    SPIRAL(3);

    private final int v;

    PathTextType(int v) {
        this.v = v;
    }

    public int getV() {
        return v;
    }
}
