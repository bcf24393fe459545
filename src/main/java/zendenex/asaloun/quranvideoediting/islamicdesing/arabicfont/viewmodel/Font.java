/*
 * Describes how a layer's text is styled: size, a typeface path with its language code, rotation,
 * bold, italic, underline and strike flags, alignment stored as an int ordinal, background opacity
 * and corner rounding, and optional gradient, outline, background-text and path-text models. The
 * copy constructor duplicates the nested models while sharing the string fields. Colour is kept
 * only through the gradient, and size changes go through increaseSize, decreaseSize or
 * isDecreaseSize, where the two decrease methods refuse to go below MIN_FONT_SIZE.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import android.text.Layout;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.Alignment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PathTextModel;

import java.io.Serializable;

public class Font implements Serializable {
    private float size;
    private String typeface;
    private float rotation;
    private Gradient gradient;
    private boolean isBold,isStrikeLine;
    private  String langFont;
    private boolean isItalic;
    private boolean isUnderline;
    private Outline outline;
    private BgText bgText;
    /**
     * Stores the ordinal of Layout.Alignment.ALIGN_CENTER by default; opacityBg defaults to -1
     * while roundedCornersBg defaults to 0.
     */
    private int alignment = Layout.Alignment.ALIGN_CENTER.ordinal(),
            opacityBg=-1;
    private int roundedCornersBg;
    private PathTextModel pathTextModel;
    public Font() {}

    /**
     * Field-by-field copy of a non-null font; each nested model is duplicated when present and
     * left null otherwise, so edits to the copy's gradient, outline or background do not reach the
     * source.
     */
    public Font(Font font) {
        typeface = font.getTypeface();
        size = font.getSize();
        rotation=font.getRotation();
        isBold = font.isBold();
        isStrikeLine=font.isStrikeLine();
        langFont=font.getLangFont();
        isItalic = font.isItalic();
        isUnderline = font.isUnderline();
        gradient = font.getGradient() != null ? font.getGradient().duplicate() : null;
        bgText=font.getBgText()!=null ? font.getBgText().duplicate() :null;
        pathTextModel=font.getPathTextModel()!=null ? font.getPathTextModel().duplicate() :null;
        outline=font.getOutline()!=null ? font.getOutline().duplicate() :null;
        alignment = font.getAlignmentt();
        roundedCornersBg=font.getRoundedCornersBg();
        opacityBg=font.getOpacityBg();

    }
    public void setPathTextModel(PathTextModel pathTextModel) {
        this.pathTextModel = pathTextModel;
    }
    public PathTextModel getPathTextModel() {
        return pathTextModel;
    }
    public void setBgText(BgText bgText) {
        this.bgText = bgText;
    }
    public BgText getBgText() {
        return bgText;
    }
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
    public float getRotation() {
        return rotation;
    }
    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }
    public Gradient getGradient() {
        return gradient;
    }
    public String getLangFont() {
        return langFont;
    }
    public void setLangFont(String langFont) {
        this.langFont = langFont;
    }
    public boolean isStrikeLine() {
        return isStrikeLine;
    }
    public void setStrikeLine(boolean strikeLine) {
        isStrikeLine = strikeLine;
    }
    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public Outline getOutline() {
        return outline;
    }

    public void setRoundedCornersBg(int roundedCornersBg) {
        this.roundedCornersBg = roundedCornersBg;
    }

    public void setOpacityBg(int opacityBg) {
        this.opacityBg = opacityBg;
    }
    public int getOpacityBg() {
        return opacityBg;
    }

    public int getRoundedCornersBg() {
        return roundedCornersBg;
    }
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    private interface Limits {
        float MIN_FONT_SIZE = 0.01f;
    }

    /**
     * Maps the stored int through Alignment.getAlignment; getAlignmentt returns the raw int, which
     * the copy constructor uses.
     */
    public Layout.Alignment getAlignment() {
        return Alignment.getAlignment(  alignment);

    }
    public int getAlignmentt() {
        return  alignment ;
    }
    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public boolean isUnderline() {
        return isUnderline;
    }

    public void setUnderline(boolean underline) {
        isUnderline = underline;
    }

    /**
     * No upper bound is applied when growing.
     */
    public void increaseSize(float sizeStep) {
        size += sizeStep;
    }

    public void decreaseSize(float sizeStep) {
        // Example: size 0.075 with step 0.008 gives 0.067; size 0.015 with the same step would
        // reach 0.007, below 0.01, so size is left unchanged.
        if ((size - sizeStep) >= Limits.MIN_FONT_SIZE) size -= sizeStep;
    }

    /**
     * Same bound as decreaseSize, but it also reports whether the step was applied, so a caller
     * repeating the step can stop once it returns false; size changes only when it returns true.
     */
    public boolean isDecreaseSize(float sizeStep) {
        if ((size - sizeStep) >= Limits.MIN_FONT_SIZE) {
            size-= sizeStep;
            return true;
        }
        return false;
    }

    /**
     * Sets a solid colour by putting the same value in both gradient stops, creating the gradient
     * first if none exists.
     */
    public void setColor(String color) {
        if (gradient == null) gradient = new Gradient(color, color);
        gradient.setFirstColor(color);
        gradient.setSecondColor(color);

    }

    public String getTypeface() {
        return typeface;
    }
    /**
     * Sets the language code together with the path; the one-argument overload leaves langFont
     * unchanged.
     */
    public void setTypeface(String typeface, String langCode) {
        this.typeface = typeface;
        this.langFont=langCode;

    }
    public void setTypeface(String fontpath) {
        this.typeface = fontpath;


    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {this.size = size;
    }


}
