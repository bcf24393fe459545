package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The kind of change recorded with an entity on the undo stacks of the canvas and the timeline,
 * and reported to the panels that follow it.
 */
public enum EntityAction {
    ADD,
    DELETE,
    MOVE,
    ROTATE,
    TRIM,
    SPLIT,
    LAYER,
    ANIMATION,
    MOTION_VIEW,
    TIME_LINE_VIEW,
    MOTION_AND_TIME_VIEW,
    TEXT_SIZE,
    FONT_TEXT,
    COLOR_TEXT,
    COLOR_OUTLINE_TEXT,
    OPACITY_TEXT,
    BOLD_STYLE,
    ITALIC_STYLE,
    UNDERLINE_STYLE,
    STRIKE_LINE_STYLE,
    ALINGMENT_STYLE,
    BG_TEXT,
    GLOW_SHADOW,
    ICON_QURAN,
    COLOR_OUTLINE_IMG,
    SHADOW_IMAGE,
    TO_HORIZONTAL_LEFT,
    TO_HORIZONTAL_CENTER,
    TO_HORIZONTAL_RIGHT,
    TO_VERTICAL_TOP,
    TO_VERTICAL_CENTER,
    TO_VERTICAL_BOTTOM
}
