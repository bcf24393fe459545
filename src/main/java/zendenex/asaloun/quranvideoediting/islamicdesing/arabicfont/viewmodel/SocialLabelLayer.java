/*
 * Extends Layer for a label drawn with an icon. It adds an icon id, gradients for the icon, the
 * icon background, the label background and the text, plus a corner value, a type and a gradient
 * angle. It keeps its own text, font, clip and isIslamic fields and overrides the base accessors
 * to use them. Its own Limits and the overridden getMinScale, getMaxScale and initialScale report
 * narrower bounds, while the inherited postScale still checks Layer's bounds. duplicate builds a
 * fresh copy, and setLayer pulls the transform from any other layer.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

import java.io.Serializable;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class SocialLabelLayer extends Layer implements Serializable {

    private String text;
    private Font font;
    private float clipVertical;
    private float clipHorizontal;
    boolean isIslamic;
    private int id_icon;
    /**
     * Defaults to 154; this initializer runs after Layer's constructor, and duplicate carries the
     * value over.
     */
    private int angleGradient = 154;
    private Gradient color_icon;
    private Gradient bg_icon;
    private Gradient bg_label;
    private float corner;
    /**
     * Shadows Layer.Limits inside this class, so getMaxScale, getMinScale and initialScale below
     * read these values: 0.2 to 1, starting at 0.8.
     */
    public  static interface Limits {
        float MIN_SCALE = .2f;
        float MAX_SCALE = 1f;
        float INITIAL_SCALE = 0.8F;
        float MIN_BITMAP_HEIGHT = 0.13F;
        float INITIAL_FONT_SIZE = 0.075F;
        float FONT_SIZE_STEP = 0.008F;

        short[] ENCODED_FONT_COLOR = {1507, 1520, 1520, 1520, 1520, 1520, 1520};
        /**
         * Computed once, when the interface is first initialized, by decoding the array above with
         * XorStringDecoder.
         */
        String INITIAL_FONT_COLOR = XorStringDecoder.decodeShorts(ENCODED_FONT_COLOR, 0, 7, 1472);
    }
    public void setAngleGradient(int angleGradient) {
        this.angleGradient = angleGradient;
    }
    public int getAngleGradient() {
        return angleGradient;
    }
    @Override
    public SocialLabelLayer duplicate() {

        // Unlike Layer.duplicate, this keeps the rotation and sets the place through setX/setY, so
        // the copy's target equals this layer's current position. The font is rebuilt with new
        // Font(...) and the gradients are duplicated when present, so the copy does not share
        // those objects.
        SocialLabelLayer layer = new SocialLabelLayer();
        layer.setRotationInDegrees(getRotationInDegrees());
        layer.setFlipHorizontal(isFlipHorizontal());
        layer.setOpacity_value(getOpacity_value());
        layer.setX(getX());
        layer.setY(getY());
        layer.setSkewX(getSkewX());
        layer.setSkewY(getSkewY());
        layer.setScaleX(getScaleX());
        layer.setScaleY(getScaleY());
        // Assigned directly because setTextEdit can only set the flag to true.
        layer.isTextEdit = isTextEdit();
        layer.setText(getText());
        layer.setFont(new Font(getFont()));
        layer.setEffect(getEffect() != null ? getEffect().duplicate() : null);
        layer.setClipHorizontal(getClipHorizontal());
        layer.setClipVertical(getClipVertical());
        layer.setIslamic(isIslamic());
        layer.setAngleGradient(getAngleGradient());
        layer.setCorner(getCorner());

        layer.setBg_label( getBg_label()!=null? getBg_label().duplicate() : null);
        layer.setColor_icon( getColor_icon()!=null? getColor_icon().duplicate() : null);
        layer.setId_icon(getId_icon());
        layer.setBg_icon( getBg_icon()!=null? getBg_icon().duplicate() : null);
        layer.setType(getType());
        layer.setTextColor(getTextColor());
        return layer;
    }

    /**
     * Leaves textColor null and the icon fields at their defaults; reset, run from Layer's
     * constructor, has already set the text to "" and created a new Font.
     */
    public SocialLabelLayer() {
    }

    public void setTextColor(Gradient textColor) {
        this.textColor = textColor;
    }

    public Gradient getTextColor() {
        return textColor;
    }

    private Gradient textColor;


    /**
     * Decoded by the six-argument constructor into its default text color.
     */
    private static final short[] ENCODED_TEXT_COLOR = {1940, 1927, 1927, 1927, 1927, 1927, 1927};

    private int type;
    /**
     * Same as the seven-argument form, but builds textColor from ENCODED_TEXT_COLOR as a new
     * Gradient for each instance.
     */
    public SocialLabelLayer(int id_icon, Gradient color_icon, Gradient bg_icon, Gradient bg_label, float corner,int type) {
        this.id_icon = id_icon;
        this.color_icon = color_icon;
        this.bg_icon = bg_icon;
        this.bg_label = bg_label;
        this.corner = corner;
        this.type = type;
        this.textColor = new Gradient(XorStringDecoder.decodeShorts(ENCODED_TEXT_COLOR, 0, 7, 1975));
    }

    public SocialLabelLayer(int id_icon, Gradient color_icon, Gradient bg_icon, Gradient bg_label, float corner, int type, Gradient textColor) {
        this.id_icon = id_icon;
        this.color_icon = color_icon;
        this.bg_icon = bg_icon;
        this.bg_label = bg_label;
        this.corner = corner;
        this.type = type;
        this.textColor =textColor;
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getId_icon() {

        return id_icon;
    }
    public void setId_icon(int id_icon) {
        this.id_icon = id_icon;
    }
    public Gradient getColor_icon() {
        return color_icon;
    }
    public void setColor_icon(Gradient color_icon) {
        this.color_icon = color_icon;
    }
    public Gradient getBg_icon() {
        return bg_icon;
    }
    public void setBg_icon(Gradient bg_icon) {
        this.bg_icon = bg_icon;
    }
    public Gradient getBg_label() {
        return bg_label;
    }
    public void setBg_label(Gradient bg_label) {
        this.bg_label = bg_label;
    }
    public float getCorner() {
        return corner;
    }
    public void setCorner(float corner) {
        this.corner = corner;
    }

    @Override
    public boolean isIslamic() {return isIslamic;}

    @Override
    public void setIslamic(boolean islamic) {isIslamic = islamic;}

    @Override
    public float getClipHorizontal() {
        return clipHorizontal;
    }

    @Override
    public float getClipVertical() {
        return clipVertical;
    }

    @Override
    public void setClipHorizontal(float clipHorizontal) {
        this.clipHorizontal = clipHorizontal;
    }

    @Override
    public void setClipVertical(float clipVertical) {
        this.clipVertical = clipVertical;
    }

    /**
     * Called from Layer's constructor before this class's fields are initialized. text and font
     * have no initializers, so the empty text and new Font set here remain after construction.
     */
    @Override
    protected void reset() {
        super.reset();
        text = "";
        font = new Font();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    private boolean isTextEdit;

    public boolean isTextEdit() {
        return isTextEdit;
    }

    /**
     * One-way: nothing here clears the flag once it is set.
     */
    public void setTextEdit() {
        this.isTextEdit = true;
    }

    @Override
    public Font getFont() {
        return font;
    }

    @Override
    public void setFont(Font font) {
        this.font = font;
    }
    /**
     * Copies rotation, horizontal flip, rounding, opacity, place and per-axis scale from another
     * layer onto this one. setX and setY make the target follow the copied place, and setScaleX
     * and setScaleY sync the current scale. Vertical flip, skew and the label fields stay as they
     * were.
     */
    public void setLayer(Layer layer) {
        setRotationInDegrees(layer.getRotationInDegrees());
        setFlipHorizontal(layer.isFlipHorizontal());
        setRound_value(layer.getRound_value());
        setOpacity_value(layer.getOpacity_value());
        setX(layer.getX());
        setY(layer.getY());
        setScaleX(layer.getScaleX());
        setScaleY(layer.getScaleY());
    }
    /**
     * Reports 1 in place of Layer's 4; like getMinScale below, it is read from this class's
     * Limits.
     */
    @Override
    protected float getMaxScale() {
        return Limits.MAX_SCALE;
    }
    @Override
    protected float getMinScale() {
        return Limits.MIN_SCALE;
    }
    @Override
    public float initialScale() {
        return Limits.INITIAL_SCALE;
    }
}
