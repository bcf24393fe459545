package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The geometric shapes; a shape stores the ordinal as its type.
 */
public enum GeometrieType {
    RECT,
    RECT_ROUND,
    RECT_ROUNDED,
    RECT_ROTATE,
    RECT_ROTATE2,
    QUADRA,
    TICKET4,
    RECT_LINE_GRADIENT,
    RECT_GRADIENT_AND_LINE,
    RECT_GRADIENT_AND_LINE_PLUS_HINT,
    RECT_GRADIENT_AND_LINE_LEFT,
    RECT_GRADIENT_AND_LINE_RIGHT
}
