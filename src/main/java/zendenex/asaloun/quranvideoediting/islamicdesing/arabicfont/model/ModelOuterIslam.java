package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters;

import java.util.List;

/**
 * A titled row of the islamic graphics list and the items it shows.
 */
public class ModelOuterIslam {
    private final String tittle;
    private final List<IslamInnerAdabters.IslamItem> data;

    public ModelOuterIslam(String tittle, List<IslamInnerAdabters.IslamItem> data) {
        this.tittle = tittle;
        this.data = data;
    }

    public String getTittle() {
        return tittle;
    }

    public List<IslamInnerAdabters.IslamItem> getData() {
        return data;
    }
}
