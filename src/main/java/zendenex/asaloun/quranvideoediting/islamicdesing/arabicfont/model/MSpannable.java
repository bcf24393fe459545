package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * The style of one range (index_from to index_to) of a text layer. -3 stands for "no colour" in
 * color, colorBg and colorOutline, -1 for "no relative size" in size, and a null font for "the
 * layer's font". id is the word index the range was made for, -5 for a run of several words, and
 * -1 for none. A verse span (made with a font and a size) is marked quran; an end-of-verse marker
 * also has endIconQuran set and draws its number with endIconType.
 */
public class MSpannable implements Serializable {
    private int id = -1;
    private int index_from;
    private int index_to;
    private int color = -3;
    private int colorBg = -3;
    private int colorOutline = -3;
    private float sizeOutline;
    private float size = -1f;
    private String font;
    private String langFont;
    private Gradient gradient;
    private int angleGradient;
    private Gradient colorNumberAya;
    private EndIconType endIconType;
    private boolean endIconQuran;
    private String number;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strikeLine;
    private boolean play;
    private boolean quran;

    private MSpannable() {
    }

    public MSpannable(int index_from, int index_to) {
        this.index_from = index_from;
        this.index_to = index_to;
    }

    public MSpannable(int id, int index_from, int index_to) {
        this.id = id;
        this.index_from = index_from;
        this.index_to = index_to;
    }

    /**
     * A verse span: its font and its size relative to the text (-1 for none). The range is set
     * afterwards.
     */
    public MSpannable(String font, float size) {
        this.font = font;
        this.size = size;
        this.quran = true;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex_from() {
        return index_from;
    }

    public void setIndex_from(int index_from) {
        this.index_from = index_from;
    }

    public int getIndex_to() {
        return index_to;
    }

    public void setIndex_to(int index_to) {
        this.index_to = index_to;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColorBg() {
        return colorBg;
    }

    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
    }

    public int getColorOutline() {
        return colorOutline;
    }

    public void setColorOutline(int colorOutline) {
        this.colorOutline = colorOutline;
    }

    public float getSizeOutline() {
        return sizeOutline;
    }

    public void setSizeOutline(float sizeOutline) {
        this.sizeOutline = sizeOutline;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getFont() {
        return font;
    }

    public String getLangFont() {
        return langFont;
    }

    public void setFont(String font, String langFont) {
        this.font = font;
        this.langFont = langFont;
    }

    public void setLangFont(String langFont) {
        this.langFont = langFont;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public int getAngleGradient() {
        return angleGradient;
    }

    public void setAngleGradient(int angleGradient) {
        this.angleGradient = angleGradient;
    }

    public Gradient getColorNumberAya() {
        return colorNumberAya;
    }

    public void setColorNumberAya(Gradient colorNumberAya) {
        this.colorNumberAya = colorNumberAya;
    }

    public EndIconType getEndIconType() {
        return endIconType;
    }

    public void setEndIconType(EndIconType endIconType) {
        this.endIconType = endIconType;
    }

    public boolean isEndIconQuran() {
        return endIconQuran;
    }

    /**
     * Marks this span as an end-of-verse marker.
     */
    public void setEndIconQuran() {
        this.endIconQuran = true;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isStrikeLine() {
        return strikeLine;
    }

    public void setStrikeLine(boolean strikeLine) {
        this.strikeLine = strikeLine;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public boolean isQuran() {
        return quran;
    }

    /**
     * A full copy; the gradients are copied deeply.
     */
    public MSpannable duplicate() {
        MSpannable s = new MSpannable();
        s.id = id;
        s.index_from = index_from;
        s.index_to = index_to;
        s.color = color;
        s.colorBg = colorBg;
        s.colorOutline = colorOutline;
        s.sizeOutline = sizeOutline;
        s.size = size;
        s.font = font;
        s.langFont = langFont;
        s.gradient = gradient != null ? gradient.duplicate() : null;
        s.angleGradient = angleGradient;
        s.colorNumberAya = colorNumberAya != null ? colorNumberAya.duplicate() : null;
        s.endIconType = endIconType;
        s.endIconQuran = endIconQuran;
        s.number = number;
        s.bold = bold;
        s.italic = italic;
        s.underline = underline;
        s.strikeLine = strikeLine;
        s.play = play;
        s.quran = quran;
        return s;
    }
}
