package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * Where the border of an image layer is drawn. v is the number that stands for the type.
 */
public enum BorderImgType {
    FILL(0),
    OUTLINE(1),
    INSIDE(2),
    LEFT(3),
    RIGHT(4),
    GRID(5),
    MIX(6),
    PHOTO(7);

    private final int v;

    BorderImgType(int v) {
        this.v = v;
    }

    public int getV() {
        return v;
    }
}
