package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Boyer-Moore string search with the bad-character rule. The pattern is set once and can be
 * matched against many texts.
 */
public class JavaBM {

    private String mPattern;
    /**
     * Last index of each character in the pattern. Characters that are absent give -1.
     */
    private final Map<Character, Integer> right = new HashMap<>();

    public void setmPattern(String pattern) {
        this.mPattern = pattern;
        right.clear();
        if (pattern == null) {
            return;
        }
        for (int j = 0; j < pattern.length(); j++) {
            right.put(pattern.charAt(j), j);
        }
    }

    public String getmPattern() {
        return mPattern;
    }

    /**
     * Index of the first occurrence of the pattern in text, or -1 when it does not occur (or
     * when no pattern or text is given). An empty pattern matches at 0.
     */
    public int match(String text) {
        if (mPattern == null || text == null) {
            return -1;
        }
        int m = mPattern.length();
        int n = text.length();
        int skip;
        for (int i = 0; i <= n - m; i += skip) {
            skip = 0;
            for (int j = m - 1; j >= 0; j--) {
                char c = text.charAt(i + j);
                if (mPattern.charAt(j) != c) {
                    Integer last = right.get(c);
                    skip = Math.max(1, j - (last == null ? -1 : last));
                    break;
                }
            }
            if (skip == 0) {
                return i;
            }
        }
        return -1;
    }
}
