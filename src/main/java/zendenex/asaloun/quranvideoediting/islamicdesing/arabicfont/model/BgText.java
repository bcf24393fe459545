/*
 * A serializable style for the background behind text. It holds a BgTextType, an optional Gradient
 * and Outline, an alpha from 0 to 255 by default at 255, a text color string, and two drawer
 * references. Single-color constructors build a Gradient whose two ends are the same color.
 * duplicate makes a deep copy of gradient and outline, and add copies another style's type, colors
 * and shapes into this one.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;

import java.io.Serializable;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class BgText implements Serializable {
    /**
     * Four slices of 7 entries, starting at 0, 7, 14 and 21, each passed to
     * XorStringDecoder.decodeShorts with its own key.
     */
    private static final short[] encodedStrings = {1713, 1698, 1698, 1698, 1698, 1698, 1698, 1458, 1441, 1441, 1441, 1441, 1441, 1441, 1976, 1963, 1963, 1963, 1963, 1963, 1963, 1945, 1930, 1930, 1930, 1930, 1930, 1930};
    private int alpha = 255;
    private DrawTemplate.BGDrawer bgDrawer;
    private Gradient gradient;
    private MDrawer mDrawer;
    private BgTextType mBgTextType;
    private Outline outline = null;
    private String textColor;

    public void setBgDrawer(DrawTemplate.BGDrawer bgDrawer) {
        this.bgDrawer = bgDrawer;
    }

    public DrawTemplate.BGDrawer getBgDrawer() {
        return this.bgDrawer;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public void setDrawer(MDrawer mDrawer) {
        this.mDrawer = mDrawer;
    }

    public MDrawer getDrawer() {
        return this.mDrawer;
    }

    public BgText(BgTextType bgTextType, String color) {
        // This constructor has no textColor parameter, so the decoded default stays as the text
        // color.
        this.textColor = XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 1682);
        this.mBgTextType = bgTextType;
        // Passing color for both ends gives a gradient of one color.
        this.gradient = new Gradient(color, color);
    }

    public BgText(BgTextType bgTextType, String color, String textColor) {
        this.mBgTextType = bgTextType;
        this.textColor = textColor;
        this.gradient = new Gradient(color, color);
    }

    /**
     * No gradient is built here, so getGradient returns null and duplicate and add must check for
     * it.
     */
    public BgText(BgTextType bgTextType, Outline outline, String textColor) {
        this.mBgTextType = bgTextType;
        this.outline = outline;
        this.textColor = textColor;
    }

    public BgText(BgTextType bgTextType, Gradient gradient, Outline outline, int alpha, String textColor) {
        this.mBgTextType = bgTextType;
        this.gradient = gradient;
        this.outline = outline;
        this.alpha = alpha;
        this.textColor = textColor;
    }

    public BgText(BgTextType bgTextType, String color, Outline outline, String textColor) {
        // The textColor argument assigned at the end replaces this decoded value.
        this.textColor = XorStringDecoder.decodeShorts(encodedStrings, 21, 7, 1978);
        this.mBgTextType = bgTextType;
        this.gradient = new Gradient(color, color);
        this.outline = outline;
        this.textColor = textColor;
    }

    public BgText(BgTextType bgTextType, String color, Outline outline, float f, String textColor) {
        this.textColor = XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 1947);
        this.mBgTextType = bgTextType;
        this.gradient = new Gradient(color, color, f);
        this.outline = outline;
        this.textColor = textColor;
    }

    public BgText(BgTextType bgTextType, String color, float f, String textColor) {
        this.textColor = XorStringDecoder.decodeShorts(encodedStrings, 7, 7, 1425);
        this.mBgTextType = bgTextType;
        this.gradient = new Gradient(color, color, f);
        this.textColor = textColor;
    }

    public Outline getOutline() {
        return this.outline;
    }

    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public BgTextType getBgTextType() {
        return this.mBgTextType;
    }

    public void setBgTextType(BgTextType bgTextType) {
        this.mBgTextType = bgTextType;
    }

    public Gradient getGradient() {
        return this.gradient;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public BgText duplicate() {
        // bgDrawer and mDrawer are not passed on, so the copy has both null; gradient and outline
        // are copied rather than shared.
        return new BgText(this.mBgTextType, getGradient() != null ? getGradient().duplicate() : null, getOutline() != null ? this.outline.duplicate() : null, this.alpha, this.textColor);
    }

    public void add(BgText bgText) {
        // alpha and the drawers are left as they are; gradient and outline are replaced only when
        // the source has them, so a null in the source keeps this object's own value.
        this.mBgTextType = bgText.getBgTextType();
        if (bgText.getGradient() != null) {
            this.gradient = bgText.getGradient().duplicate();
        }
        if (bgText.getOutline() != null) {
            this.outline = bgText.getOutline().duplicate();
        }
        // Copied even when null, unlike gradient and outline.
        this.textColor = bgText.getTextColor();
    }
}
