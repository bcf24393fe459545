package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The editor's tool menu entries.
 */
public enum MenuStudio {
    QURAN,
    TEXT,
    IMAGE,
    STICKER,
    BACKGROUND,
    FRAME
}
