package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.util.List;

/**
 * A titled row of the image list: its title, the drawable ids it holds and whether its images are
 * single-colour art that can be recoloured.
 */
public class ModelOuterRvImage {
    private final String tittle;
    private final List<Integer> images;
    private final boolean colorable;

    public ModelOuterRvImage(String tittle, List<Integer> images, boolean colorable) {
        this.tittle = tittle;
        this.images = images;
        this.colorable = colorable;
    }

    public String getTittle() {
        return tittle;
    }

    public List<Integer> getImages() {
        return images;
    }

    public boolean isColorable() {
        return colorable;
    }
}
