package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The kind of frame drawn around the canvas. A saved template keeps the ordinal (-1 for none), so
 * the order of the constants must not change.
 */
public enum FrameType {
    CLASSIC,
    BORDER,
    OUTLINE,
    TOP_RECT,
    BOTTOM_RECT,
    BOTTOM_TOP_RECT,
    LEFT_RECT,
    RIGHT_RECT,
    RIGHT_LEFT_RECT,
    CAPTURE_LINE,
    CAPTURE_LINE_HAND,
    BORDER_BOOBK_PATH,
    BORDER_CAPTURE_CIRCLE,
    BORDER_CIRCLE_TOP_BOTTOM,
    BORDER_CIRCLE_LEFT_RIGHT,
    BORDER_CIRCLE_SPLIT,
    BORDER_RECT_SPLIT,
    BORDER_RECT_SPLIT_LEFT_RIGHT,
    BORDER_RECT_SPLIT_TOP_BOTTOM;

    /**
     * The frame type with the given ordinal, or null for -1 or any number outside the range.
     */
    public static FrameType get(int ordinal) {
        FrameType[] types = values();
        if (ordinal < 0 || ordinal >= types.length) {
            return null;
        }
        return types[ordinal];
    }
}
