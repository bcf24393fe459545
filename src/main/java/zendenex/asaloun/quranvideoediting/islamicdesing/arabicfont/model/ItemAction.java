package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * One edit step made on an image layer; kept in the layer's action list and copied with it.
 */
public class ItemAction implements Serializable {

    public ItemAction duplicate() {
        return new ItemAction();
    }
}
