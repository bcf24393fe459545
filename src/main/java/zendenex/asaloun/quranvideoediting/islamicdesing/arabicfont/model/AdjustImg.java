/*
 * A serializable set of image adjustment values: blur, color depth, contrast, hue, brightness,
 * noise, saturation, optional tint and a filter name. duplicate makes an independent copy field by
 * field, and clearFilter puts every value back to the numbers the field initializers use. A new
 * instance and a cleared one differ only in where their filter names come from.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;


import java.io.Serializable;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class AdjustImg implements Serializable {
    /**
     * Two 8-entry slices: entries 0-7 with key 1222 give the starting filter name, and entries
     * 8-15 with key 1608 give the name clearFilter sets.
     */
    private static final short[] encodedStrings = {1193, 1204, 1199, 1185, 1199, 1192, 1191, 1194, 1575, 1594, 1569, 1583, 1569, 1574, 1577, 1572};
    private int blur = 0;
    private int cdepth = 3;
    private int contrast = 0;
    /**
     * Field initializers run on every construction, including inside duplicate, before the copied
     * values overwrite them.
     */
    private String filter = XorStringDecoder.decodeShorts(encodedStrings, 0, 8, 1222);
    private int hue = 0;
    private int mBrighness = 0;
    private int mFilterNoice = 0;
    private int saturation = 100;
    private Integer tintColor;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return this.filter;
    }

    public void setTintColor(Integer tintColor) {
        this.tintColor = tintColor;
    }

    public Integer getTintColor() {
        return this.tintColor;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getContrast() {
        return this.contrast;
    }

    public int getSaturation() {
        return this.saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setCdepth(int cdepth) {
        this.cdepth = cdepth;
    }

    public int getCdepth() {
        return this.cdepth;
    }

    public int getmBrighness() {
        return this.mBrighness;
    }

    public void setmBrighness(int mBrighness) {
        this.mBrighness = mBrighness;
    }

    public int getHue() {
        return this.hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public int getBlur() {
        return this.blur;
    }

    public AdjustImg duplicate() {
        AdjustImg adjustImg = new AdjustImg();
        adjustImg.mFilterNoice = this.mFilterNoice;
        adjustImg.mBrighness = this.mBrighness;
        adjustImg.contrast = this.contrast;
        adjustImg.hue = this.hue;
        adjustImg.cdepth = this.cdepth;
        adjustImg.saturation = this.saturation;
        adjustImg.blur = this.blur;
        // Integer and String are immutable, so sharing these references does not tie the copy to
        // this instance.
        adjustImg.tintColor = this.tintColor;
        adjustImg.filter = this.filter;
        return adjustImg;
    }

    public void clearFilter() {
        this.mFilterNoice = 0;
        this.mBrighness = 0;
        this.contrast = 0;
        this.hue = 0;
        this.cdepth = 3;
        this.saturation = 100;
        this.blur = 0;
        this.tintColor = null;
        // The filter name comes from the second slice of encodedStrings, not the one the
        // initializer uses.
        this.filter = XorStringDecoder.decodeShorts(encodedStrings, 8, 8, 1608);
    }
}
