/*
 * Ten plain constants with no data of their own; the trailing comma after the last is legal Java.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

public enum EndIconType {
    CIRCLE,
    CIRCLE_OUTLINE,
    RECT,
    RECT_ROUND,
    RECT_OUTLINE,
    UNROUND_START_fill,
    UNROUND_START_stroke,
    ROUND_START_fill,
    ROUND_START_stroke,
    SHAMARLI,
}
