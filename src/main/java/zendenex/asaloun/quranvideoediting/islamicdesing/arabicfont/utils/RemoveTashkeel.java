package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

/**
 * Arabic diacritics (tashkeel): the harakat, tanween, shadda and sukun, the superscript alef and
 * the small Quranic marks drawn above or below the letters.
 */
public class RemoveTashkeel {

    private static final char TATWEEL = '\u0640';

    private static boolean isTashkeel(char c) {
        return (c >= '\u0610' && c <= '\u061A')
                || (c >= '\u064B' && c <= '\u065F')
                || c == '\u0670'
                || (c >= '\u06D6' && c <= '\u06DC')
                || (c >= '\u06DF' && c <= '\u06E4')
                || c == '\u06E7' || c == '\u06E8'
                || (c >= '\u06EA' && c <= '\u06ED');
    }

    /**
     * Returns the text without its diacritics and without the tatweel stretch, so that a word
     * written with or without marks compares the same. Letters and spaces keep their order.
     */
    public static String removeTashkeel(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!isTashkeel(c) && c != TATWEEL) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Number of diacritic marks in the text; each is drawn as a separate small shape.
     */
    public static int countTashkeel(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (isTashkeel(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }
}
