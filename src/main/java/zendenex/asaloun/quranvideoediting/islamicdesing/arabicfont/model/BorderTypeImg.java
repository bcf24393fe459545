/*
 * Immutable pairing of a BorderImgType with an int thumbnail value, both set once in the
 * constructor and only read afterwards.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BorderImgType;

public class BorderTypeImg {
    private final BorderImgType type;
    private final int thumbnail;

    public BorderTypeImg(BorderImgType type, int thumbnail) {
        this.type = type;
        this.thumbnail = thumbnail;
    }

    public BorderImgType getType() {
        return type;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
