/*
 * Serializable wrapper around a list of FavoriteFontModel; the list is null until setListFont is
 * called and is handed out by reference.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;
import java.util.List;

public class FavoriteFont implements Serializable {
    private List<FavoriteFontModel> listFont;

    public List<FavoriteFontModel> getListFont() {
        return listFont;
    }

    public void setListFont(List<FavoriteFontModel> listFont) {
        this.listFont = listFont;
    }
}
