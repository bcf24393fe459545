/*
 * Value holder for one custom background: gradients for the background and up to two items, an
 * optional pattern bitmap, text, size, item opacity, an image id and a TypeCustumBg. Each
 * constructor fills only the fields its arguments name and leaves the rest null or zero. The
 * object owns its pattern bitmap and recycles it when the bitmap is replaced.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg;

import android.graphics.Bitmap;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

public class CustumBg {

    private Bitmap bitmapPattern;
    private Gradient colorBg;
    private Gradient colorItem1;
    private Gradient colorItem2;
    private String text;
    private float size;
    /**
     * Defaults to fully opaque; the two idImg constructors lower it to 100.
     */
    private int opacityItem = 255;
    private int idImg;

    public CustumBg(Gradient colorBg, Gradient colorItem1, TypeCustumBg typeCustumBg, float size) {
        this.colorBg = colorBg;
        this.colorItem1 = colorItem1;
        this.typeCustumBg = typeCustumBg;
        this.size = size;
    }

    /**
     * Recycles the bitmap held so far unless it is already recycled, so callers must not keep
     * drawing the old bitmap after replacing it; passing null releases the current bitmap and
     * clears the field.
     */
    public void setBitmapPattern(Bitmap bitmapPattern) {
        if (this.bitmapPattern != null && !this.bitmapPattern.isRecycled())
            this.bitmapPattern.recycle();
        this.bitmapPattern = bitmapPattern;
    }

    public Bitmap getBitmapPattern() {
        return bitmapPattern;
    }

    /**
     * For image-based backgrounds: colorItem1 and colorItem2 stay null and size stays 0.
     */
    public CustumBg(Gradient colorBg,  TypeCustumBg typeCustumBg,int idImg) {
        this.colorBg = colorBg;
        this.typeCustumBg = typeCustumBg;
        this.idImg =idImg;
        this.opacityItem =100;
    }

    /**
     * Like the constructor above but with a first item gradient; opacityItem is also set to 100.
     */
    public CustumBg(Gradient colorBg, Gradient colorItem1, TypeCustumBg typeCustumBg,int idImg) {
        this.colorBg = colorBg;
        this.colorItem1 = colorItem1;
        this.typeCustumBg = typeCustumBg;
        this.idImg =idImg;
        this.opacityItem = 100;
    }

    public int getIdImg() {
        return idImg;
    }

    public Gradient getColorItem2() {
        return colorItem2;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public void setColorItem2(Gradient colorItem2) {
        this.colorItem2 = colorItem2;
    }

    /**
     * The only constructor that fills colorItem2; with the other constructors it stays null until
     * setColorItem2 is called.
     */
    public CustumBg(Gradient colorBg, Gradient colorItem1, Gradient colorItem2, TypeCustumBg typeCustumBg, float size) {
        this.colorBg = colorBg;
        this.colorItem1 = colorItem1;
        this.colorItem2 = colorItem2;
        this.typeCustumBg = typeCustumBg;
        this.size = size;
    }

    public int getOpacityItem() {
        return opacityItem;
    }

    public void setOpacityItem(int opacityItem) {
        this.opacityItem = opacityItem;
    }

    public void setTypeCustumBg(TypeCustumBg typeCustumBg) {
        this.typeCustumBg = typeCustumBg;
    }

    public Gradient getColorBg() {
        return colorBg;
    }

    public void setColorBg(Gradient colorBg) {
        this.colorBg = colorBg;
    }

    /**
     * Only the background gradient, type and size are set, so both item gradients and text start
     * null.
     */
    public CustumBg(Gradient colorBg, TypeCustumBg typeCustumBg, float size) {
        this.colorBg = colorBg;
        this.typeCustumBg = typeCustumBg;
        this.size = size;
    }

    public Gradient getColorItem1() {
        return colorItem1;
    }

    public void setColorItem1(Gradient colorItem1) {
        this.colorItem1 = colorItem1;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Every constructor sets this field, although it is declared after most of them.
     */
    private TypeCustumBg typeCustumBg;

    /**
     * Text-carrying variant; idImg stays 0 and opacityItem keeps its default of 255.
     */
    public CustumBg(Gradient colorBg, Gradient colorItem1, TypeCustumBg typeCustumBg, String text, float size) {
        this.colorBg = colorBg;
        this.colorItem1 = colorItem1;
        this.typeCustumBg = typeCustumBg;
        this.text = text;
        this.size = size;
    }

    public TypeCustumBg getTypeCustumBg() {
        return typeCustumBg;
    }
}
