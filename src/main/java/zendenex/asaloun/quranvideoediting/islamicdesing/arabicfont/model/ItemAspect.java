/*
 * Immutable value: the constructor stores all four values once, and only the getters read them
 * back.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;

/**
 * A crop aspect choice: its label, the resize type it stands for and its ratio aspectX:aspectY.
 */
public class ItemAspect {
    private final String name;
    private final ResizeType resizeType;
    /**
     * Width part of the ratio, read with aspectY. For example, 16 and 9 give a crop 16/9 ≈ 1.78
     * times as wide as it is tall. Neither side is checked, so a zero is stored as given.
     */
    private final int aspectX;
    private final int aspectY;

    public ItemAspect(String name, ResizeType resizeType, int aspectX, int aspectY) {
        this.name = name;
        this.resizeType = resizeType;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public String getName() {
        return name;
    }

    public ResizeType getResizeType() {
        return resizeType;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }
}
