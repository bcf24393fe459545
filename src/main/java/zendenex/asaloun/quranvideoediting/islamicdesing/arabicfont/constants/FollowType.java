package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * Layout of a follow (social) layer. The layer stores the ordinal.
 */
public enum FollowType {
    NORMAL,
    LIST_HORIZONTAL,
    TOP_ICON,
    TOP_ICON_OUTLINE,
    TOP_ICON_OUTLINE_SPLIT
}
