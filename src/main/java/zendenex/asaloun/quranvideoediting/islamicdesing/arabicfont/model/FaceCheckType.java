/*
 * Six plain constants carrying no data or behaviour of their own.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

public enum FaceCheckType {
    TOP_X,
    TOP_Y,
    RIGHT,
    BOTTOM,
    CENTER_X,
    CENTER_Y
}
