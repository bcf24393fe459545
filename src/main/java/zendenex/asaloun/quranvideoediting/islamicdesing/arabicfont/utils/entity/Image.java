/*
 * Describes one picture element bound to a Layer, built through one of three constructors. The
 * first keeps only an id string. The second takes original and copy URI strings plus cut and
 * action lists, and leaves id_image null. The third keeps an id with adjustment, outline and
 * border, and leaves both URIs null. Outline, border and layer are final, so changing them means
 * building a new Image; the URIs, adjustments, split flag and lists stay mutable.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.AdjustImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemCut;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

import java.io.Serializable;
import java.util.List;

public class Image extends MItem implements Serializable {

    private String uriOriginal, uriCopy;
    public final String id_image;
    private final Outline outline;
    private final BorderImg borderImg;
    /**
     * Set only by the two longer constructors and has no setter; it stays 0 when the id-only
     * constructor is used.
     */
    private float reqSize;
    private final Layer layer;
    public List<ItemAction> itemActions;
    public List<ItemCut> itemCutList;
    /**
     * Public as well as exposed through isSplit and setSplit, so both routes read and write the
     * same flag.
     */
    public boolean isSplit;
    public AdjustImg adjustImg;

    public boolean isSplit() {
        return isSplit;
    }

    public void setSplit(boolean split) {
        isSplit = split;
    }

    /**
     * Outline, border, adjustments and both lists stay null, and reqSize stays 0, so callers
     * reading them must handle null.
     */
    public Image(String image, Layer layer){
        this.id_image = image;
        this.layer = layer;
        uriCopy = null;
        uriOriginal = null;
        outline = null;
        borderImg = null;
    }

    /**
     * Both lists are stored as given rather than copied, so later changes the caller makes to them
     * show up in this Image too.
     */
    public Image(boolean isSplit, AdjustImg adjustImg, List<ItemCut> itemCutList, List<ItemAction> itemActions, String uriOriginal, String uriCopy, Layer layer, Outline outline, BorderImg borderImg, float reqSize){
        this.uriOriginal = uriOriginal;
        this.uriCopy = uriCopy;
        this.isSplit = isSplit;
        this.itemActions = itemActions;
        this.adjustImg = adjustImg;
        this.itemCutList = itemCutList;
        this.layer = layer;
        this.id_image = null;
        this.outline = outline;
        this.reqSize = reqSize;
        this.borderImg = borderImg;
    }

    /**
     * itemActions and itemCutList stay null here until setItemActions or setItemCutList is called.
     */
    public Image( boolean isSplit , AdjustImg adjustImg , String id_image, Layer layer, Outline outline, BorderImg borderImg, float reqSize){
        this.id_image = id_image;
        this.isSplit = isSplit;
        this.adjustImg = adjustImg;
        this.layer = layer;
        this.borderImg = borderImg;
        this.outline = outline;
        this.uriCopy = null;
        this.uriOriginal = null;
        this.reqSize = reqSize;
    }

    public void setItemCutList(List<ItemCut> itemCutList) {
        this.itemCutList = itemCutList;
    }

    public void setItemActions(List<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public List<ItemAction> getItemActions() {
        return itemActions;
    }

    public List<ItemCut> getItemCutList() {
        return itemCutList;
    }

    public void setAdjustImg(AdjustImg adjustImg) {
        this.adjustImg = adjustImg;
    }

    public AdjustImg getAdjustImg() {
        return adjustImg;
    }

    public void setUriOriginal(String uriOriginal) {
        this.uriOriginal = uriOriginal;
    }

    public String getUriOriginal() {
        return uriOriginal;
    }

    public String getUriCopy() {
        return uriCopy;
    }

    public void setUriCopy(String uriCopy) {
        this.uriCopy = uriCopy;
    }

    public float getReqSize() {
        return reqSize;
    }

    public Outline getOutline() {
        return outline;
    }

    public BorderImg getBorderImg() {
        return borderImg;
    }

    public Layer getLayer() {
        return layer;
    }

    public String getId_image() {
        return id_image;
    }
}
