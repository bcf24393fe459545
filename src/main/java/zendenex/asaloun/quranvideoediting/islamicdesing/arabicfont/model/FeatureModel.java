/*
 * Holds an int image value, a text, an optional circle color and a free flag for one feature
 * entry.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

public class FeatureModel {
    private final int img;
    private final String text;
    private int colorCircle;
    private boolean isFree;

    /**
     * isFree stays false here; only the two constructors that take it can set it.
     */
    public FeatureModel(int img, int colorCircle, String text) {
        this.img = img;
        this.colorCircle = colorCircle;
        this.text = text;
    }

    /**
     * colorCircle stays 0 and isFree stays false.
     */
    public FeatureModel(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public FeatureModel(int img, String text, boolean isFree) {
        this.img = img;
        this.text = text;
        this.isFree = isFree;
    }

    /**
     * With no image given, img is set to -1; colorCircle stays 0.
     */
    public FeatureModel(String text, boolean isFree) {
        this.img= -1;
        this.text = text;
        this.isFree = isFree;
    }

    public boolean isFree() {
        return isFree;
    }

    public int getImg() {
        return img;
    }

    public int getColorCircle() {
        return colorCircle;
    }

    public String getText() {
        return text;
    }
}
