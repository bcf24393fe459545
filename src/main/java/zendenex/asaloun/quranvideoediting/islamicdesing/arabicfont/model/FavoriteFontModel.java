package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * A favourite or uploaded font: its name (or file path) and its language code.
 */
public class FavoriteFontModel implements Serializable {
    private final String name;
    private final String lang;

    public FavoriteFontModel(String name, String lang) {
        this.name = name;
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public String getLang() {
        return lang;
    }
}
