package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One separate part (a diacritic mark or letter piece) of a rendered text: seed points as x,y
 * pairs in fractions of the bitmap size, and whether the part is picked for colouring.
 */
public class PartBitmapTachkil implements Serializable {
    private final List<Float> list;
    private boolean select;

    public PartBitmapTachkil(List<Float> list) {
        this.list = list;
    }

    public List<Float> getList() {
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A copy with its own list of points and the same selection.
     */
    public PartBitmapTachkil duplicate() {
        PartBitmapTachkil part = new PartBitmapTachkil(list != null ? new ArrayList<>(list) : null);
        part.select = select;
        return part;
    }

    /**
     * The copy a local (in-editor) duplicate of a layer keeps; the same full copy as duplicate.
     */
    public PartBitmapTachkil localDuplicate() {
        return duplicate();
    }
}
