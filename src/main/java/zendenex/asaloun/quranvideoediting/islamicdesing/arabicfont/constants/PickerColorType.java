package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * What a colour picked on the canvas is applied to.
 */
public enum PickerColorType {
    FILL,
    OUTLINE,
    SHADOW,
    GLOW_SHADOW,
    INNER_SHADOW,
    OUTER_SHADOW,
    HIGHLIGHT,
    TACHKIL,
    ICON_QURAN,
    NUMBER_QURAN,
    BACKGROUND_TEXT_FILL,
    BACKGROUND_TEXT_OUTLINE,
    BORDER_IMAGE,
    INNER_BORDER,
    OUTER_BORDER,
    GRADIENT_IMG,
    TINT_COLOR_IMG
}
