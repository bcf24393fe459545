package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * One cut made on an image layer; kept in the layer's cut list and copied with it.
 */
public class ItemCut implements Serializable {

    public ItemCut duplicate() {
        return new ItemCut();
    }
}
