package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The canvas sizes a project can have. The ordinal travels in Intent extras and is stored in
 * saved templates (ItemTemplate.resizeType), so the order of the constants must not change.
 * Each value is the number that stands for the type where it is stored as a plain number
 * (ActPreferences view resize type); it equals the ordinal.
 */
public enum ResizeType {
    FREE(0f),
    SQUARE(1f),
    VERTICAL(2f),
    HORIZONTAL(3f),
    BANNER_PLAY_STORE(4f),
    PLAYSTORE_PORTRAIT(5f),
    PLAYSTORE_HORIZANTAL(6f),
    YOUTUBE_THUMBNAIL(7f),
    COVER_PAGE_FACEBOOK(8f),
    COVER_FACEBOOK(9f),
    TWITCH_BANNER(10f),
    TWITTER_POST(11f),
    TWITTER_HEADER(12f),
    FACEBOOK_POST(13f),
    DRIBBLE(14f),
    YOUTUBE_BANNER(15f),
    SOCIAL_PORTRAIT(16f),
    SOCIAL_LANDSCAPE(17f),
    SOCIAL_STORY(18f),
    PINTEREST(19f),
    LINKEDIN(20f),
    IMAGE(21f),
    CUSTOM_SIZE(22f);

    private final float value;

    ResizeType(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
