/*
 * Describes one geometric shape item: an int image value, an int type, width and height, a color
 * string, an optional OutlineColor and a pro flag. Constructors that take no color produce it with
 * XorStringDecoder from a fixed slice of encodedData, each using its own slice and key. Width,
 * height and color can be changed later through setters, while img and type stay fixed.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




public class GeometrieItem {

    /**
     * Split into three 7-entry slices, 0 to 6, 7 to 13 and 14 to 20, one for each constructor that
     * takes no color.
     */
    private static final short[] encodedData = {356, 289, 289, 289, 289, 289, 289, 325, 341, 341, 341, 339, 341, 341, 2219, 2235, 2235, 2235, 2237, 2235, 2235};

    public void setW(float w) {
        this.w = w;
    }

    public void setH(float h) {
        this.h = h;
    }

    public void setColor(String color) {
        this.color = color;
    }

    private float w, h;
    private final int img;
    private final int type;
    private String color;
    private boolean isPro;

    private OutlineColor outlineColor;

    public OutlineColor getOutlineColor() {
        return outlineColor;
    }

    /**
     * The default size is 0.25f by 0.14f; isPro is false and outlineColor is null.
     */
    public GeometrieItem(int img, int type) {
        this.img = img;
        this.type = type;
        this.w = 0.25f;
        this.h = 0.14f;
        this.color = XorStringDecoder.decodeShorts(encodedData, 0, 7, 327);

    }

    /**
     * Uses the second slice of encodedData for its color; isPro stays false and outlineColor null.
     */
    public GeometrieItem(int img, int type, float w, float h) {
        this.img = img;
        this.type = type;

        this.w = w;
        this.h = h;
        this.color = XorStringDecoder.decodeShorts(encodedData, 7, 7, 358);
    }

    public boolean isPro() {
        return isPro;
    }

    /**
     * Square default size of 0.4f by 0.4f, the same as the color-taking pro constructor below.
     */
    public GeometrieItem(int img, int type, boolean isPro) {
        this.img = img;
        this.isPro = isPro;
        this.type = type;
        this.w = 0.4f;
        this.h = 0.4f;
        this.color = XorStringDecoder.decodeShorts(encodedData, 14, 7, 2184);
    }

    /**
     * outlineColor stays null and isPro false; only the later constructors that take them set
     * those fields.
     */
    public GeometrieItem(String color, int img, int type, float w, float h) {
        this.img = img;
        this.type = type;
        this.w = w;
        this.h = h;
        this.color = color;
    }

    public GeometrieItem(String color, int img, int type, boolean isPro) {

        this.img = img;
        this.isPro = isPro;
        this.type = type;
        this.w = 0.4f;
        this.h = 0.4f;
        this.color = color;
    }

    public GeometrieItem(String color, int img, int type, float w, float h, OutlineColor outlineColor) {
        this.img = img;
        this.type = type;
        this.w = w;
        this.h = h;
        this.color = color;
        this.outlineColor = outlineColor;
    }

    public GeometrieItem(String color, int img, int type, float w, float h, OutlineColor outlineColor, boolean isPro) {
        this.img = img;
        this.type = type;
        this.w = w;
        this.h = h;
        this.isPro = isPro;
        this.color = color;
        this.outlineColor = outlineColor;
    }

    public float getH() {
        return h;
    }

    public float getW() {
        return w;
    }

    public int getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getColor() {
        return color;
    }
}
