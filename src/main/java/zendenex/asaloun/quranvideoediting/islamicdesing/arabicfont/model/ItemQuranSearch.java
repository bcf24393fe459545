package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * A search result: the verse text (null for a surah-name result), the surah name, the verse index
 * (to), the surah index and the range of the match inside the text (-1 when none is marked).
 */
public class ItemQuranSearch implements Serializable {
    private final String aya;
    private final String surahName;
    private final int to;
    private final int surahIndex;
    private final int startSpannable;
    private final int endSpannble;

    public ItemQuranSearch(String aya, String surahName, int to, int surahIndex, int startSpannable, int endSpannble) {
        this.aya = aya;
        this.surahName = surahName;
        this.to = to;
        this.surahIndex = surahIndex;
        this.startSpannable = startSpannable;
        this.endSpannble = endSpannble;
    }

    public String getAya() {
        return aya;
    }

    public String getSurahName() {
        return surahName;
    }

    public int getTo() {
        return to;
    }

    public int getSurahIndex() {
        return surahIndex;
    }

    public int getStartSpannable() {
        return startSpannable;
    }

    public int getEndSpannble() {
        return endSpannble;
    }
}
