/*
 * Immutable pair of a link string and an int image value, both set in the constructor.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

public class IdeaDesingItem {
    private final int img;
    private final String link;


    public IdeaDesingItem(String link, int img) {
        this.link = link;
        this.img = img;
    }



    public int getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
