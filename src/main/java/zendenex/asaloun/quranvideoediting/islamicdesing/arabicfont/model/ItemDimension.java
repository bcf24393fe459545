package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;

/**
 * A canvas size choice: its label and the resize type it stands for.
 */
public class ItemDimension {
    private final String name;
    private final ResizeType resizeType;

    public ItemDimension(String name, ResizeType resizeType) {
        this.name = name;
        this.resizeType = resizeType;
    }

    public String getName() {
        return name;
    }

    public ResizeType getResizeType() {
        return resizeType;
    }
}
