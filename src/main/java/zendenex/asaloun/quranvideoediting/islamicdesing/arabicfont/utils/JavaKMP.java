package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

/**
 * Knuth-Morris-Pratt string search.
 */
public class JavaKMP {

    /**
     * Index of the first occurrence of pattern in text, or -1 when it does not occur (or when
     * either is null). An empty pattern matches at 0.
     */
    public int search(String text, String pattern) {
        if (text == null || pattern == null) {
            return -1;
        }
        int m = pattern.length();
        if (m == 0) {
            return 0;
        }
        // failure[j]: length of the longest proper prefix of pattern[0..j] that is also its suffix
        int[] failure = new int[m];
        for (int j = 1, k = 0; j < m; j++) {
            while (k > 0 && pattern.charAt(j) != pattern.charAt(k)) {
                k = failure[k - 1];
            }
            if (pattern.charAt(j) == pattern.charAt(k)) {
                k++;
            }
            failure[j] = k;
        }
        for (int i = 0, k = 0; i < text.length(); i++) {
            while (k > 0 && text.charAt(i) != pattern.charAt(k)) {
                k = failure[k - 1];
            }
            if (text.charAt(i) == pattern.charAt(k)) {
                k++;
            }
            if (k == m) {
                return i - m + 1;
            }
        }
        return -1;
    }
}
