/*
 * Holds the editable state of one follow-style overlay layer: original and final text, a Font, an
 * optional icon background, a list of FollowModel entries, colour and type ints, and horizontal
 * and vertical clip amounts, on top of the transform and visibility state inherited from Layer.
 * duplicate builds an independent copy by calling duplicate on the nested models and the Font copy
 * constructor, while strings and the bitmap URI are passed across as references. The scale
 * overrides read their bounds from the nested Limits interface, and reset restores empty text and
 * a fresh Font after the inherited reset.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FollowModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.IconBgModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class FollowLayer extends Layer implements Serializable {

    /**
     * finalText and originalText are kept apart: getText and setText work on originalText only,
     * and finalText has its own accessors.
     */
    private String finalText;
    private String originalText;
    private Font font;

    private IconBgModel iconBgModel;
    private String lastText;
    /**
     * Stays 0 until setExactWidth is called.
     */
    private float exactWidth=0;
    private boolean isScale;
    private int typeFollow,colorIcon,thumbnail,colorText;
    private boolean isSetupLine;
    private boolean isModified;
    /**
     * Package-visible; within this class it is set to true by setTextEdit and copied directly by
     * duplicate, and no method here clears it.
     */
    boolean isTextEdit;
    private float clipHorizontal,clipVertical;
    /**
     * Starts as an empty list, so getFollowModel and the loop in duplicate work before any setter
     * call; setFollowModel replaces the reference rather than copying the list.
     */
    private List<FollowModel> followModel=new ArrayList<>();
    public boolean isTextEdit(){
        return isTextEdit;
    }
    public void setTextEdit(){
        isTextEdit=true;
    }
    public void setModified(boolean modified) {
        isModified = modified;
    }
    public boolean isModified() {
        return isModified;
    }
    public void setColorText(int color) {
        this.colorText = color;
    }
    public boolean isScale() {
        return isScale;
    }
    public void setScale(boolean scale) {
        isScale = scale;
    }
    public void setIconBgModel(IconBgModel iconBgModel) {
        this.iconBgModel = iconBgModel;
    }
    public IconBgModel getIconBgModel() {
        return iconBgModel;
    }
    public float getExactWidth() {
        return exactWidth;
    }
    public void setExactWidth(float exactWidth) {
        this.exactWidth = exactWidth;
    }
    public boolean isSetupLine() {
        return isSetupLine;
    }
    public void setSetupLine(boolean setupLine) {
        isSetupLine = setupLine;
    }
    public void setColorIcon(int color) {
        this.colorIcon = color;
    }
    public void setTypeFollow(int typeFollow) {
        this.typeFollow = typeFollow;
    }
    public List<FollowModel> getFollowModel() {
        return followModel;
    }
    public void setFollowModel(List<FollowModel> followModel) {
        this.followModel = followModel;
    }
    public int getTypeFollow() {
        return typeFollow;
    }
    public int getColorIcon() {
        return colorIcon;
    }
    public int getThumbnail() {
        return thumbnail;
    }
    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }
    public int getColorText() {
        return colorText;
    }
    @Override
    public FollowLayer duplicate() {
        // Each FollowModel is duplicated into a new list so the copy's entries can be edited
        // without touching this layer; the icon background and effect are duplicated only when
        // non-null, otherwise the copy gets null.
        FollowLayer layer = new FollowLayer();
        List<FollowModel>models=new ArrayList<>();
        for (FollowModel model:getFollowModel()){
            models.add(model.duplicate());
        }
        layer.setColorText(getColorText());
        layer.setThumbnail(getThumbnail());
        layer.setFollowModel(models);
        layer.setIconBgModel(iconBgModel !=null ? iconBgModel.duplicate() :null);
        layer.setUri_bitmap(getUri_bitmap());
        layer.setEnd(getEnd());
        layer.setStart(getStart());
        layer.setTypeFollow(typeFollow);
        layer.setColorIcon(colorIcon);
        layer.isTextEdit=isTextEdit;
        layer.setSetupLine(isSetupLine());
        layer.setRotationInDegrees(getRotationInDegrees());
        layer.setFlipHorizontal(isFlipHorizontal());
        layer.setFlipVertical(isFlipVertical());
        layer.setExactWidth(exactWidth);
        layer.setScale(isScale());
        layer.setLastText(getLastText());
        layer.setRound_value(getRound_value());
        layer.setOpacity_value(getOpacity_value());



        layer.setX(getX());
        layer.setY(getY());


        layer.setModified(isModified());
        layer.setArabic(isArabic());

        layer.setFinalText(finalText);
        layer.setBlendingMode(getBlendingMode());
        layer.setVisible(isVisible());
        layer.setEnable(isEnable());
        layer.setScaleX(getScaleX());
        layer.setScaleY(getScaleY());
        layer.setSkewX(getSkewX());
        layer.setSkewY(getSkewY());
        // Copies originalText, since getText and setText both use that field.
        layer.setText(getText());
        // The Font copy constructor reads from the current font, so this needs a non-null font, as
        // left by reset or setFont.
        layer.setFont(new Font(getFont()));
        layer.setEffect(getEffect()!=null ? getEffect().duplicate() :null);
        layer.setClipHorizontal(getClipHorizontal());
        layer.setClipVertical(getClipVertical());
        layer.setIslamic(isIslamic());
        return layer;
    }
    public String getLastText() {
        return lastText;
    }
    public void setLastText(String lastText) {
        this.lastText = lastText;
    }
    @Override
    public boolean isIslamic() {
        return isIslamic;
    }
    @Override
    public void setIslamic(boolean islamic) {
        this.isIslamic = islamic;
    }
    @Override
    public float getClipHorizontal() {
        return this.clipHorizontal;
    }

    @Override
    public float getClipVertical() {
        return this.clipVertical;
    }
    @Override
    public void setClipHorizontal(float clipHorizontal) {
        this.clipHorizontal = clipHorizontal;
    }
    /**
     * Adds to the current value instead of replacing it: with clipHorizontal 0.1 and clippr 0.05
     * the result is 0.15; there is no vertical counterpart.
     */
    public void addClipHorizontal(float clippr) {
        this.clipHorizontal = clipHorizontal+clippr;
    }

    /**
     * Goes through the setters so both clip amounts return to 0.
     */
    public void clearClip() {
        this.setClipHorizontal(0);
        this.setClipVertical(0);
    }
    @Override
    public void setClipVertical(float clipVertical) {
        this.clipVertical = clipVertical;
    }

    /**
     * Bounds and defaults for this layer type; getMinScale, getMaxScale and initialScale hand
     * MIN_SCALE 0.2, MAX_SCALE 1 and INITIAL_SCALE 0.8 to Layer.
     */
    public interface Limits {
        float MIN_SCALE = 0.2f;
        float MAX_SCALE = 1f;

        float MIN_BITMAP_HEIGHT = 0.13f;

        float INITIAL_SCALE = 0.8f;
        float INITIAL_FONT_SIZE = 0.075f;
        float FONT_SIZE_STEP = 0.008F;
        short[] ENCODED_FONT_COLOR = {3252, 3239, 3239, 3239, 3239, 3239, 3239};
        /**
         * Decoded once, when the interface is initialised, from the seven shorts above with the
         * given key.
         */
        String INITIAL_FONT_COLOR = XorStringDecoder.decodeShorts(ENCODED_FONT_COLOR, 0, 7, 3223);
    }


    @Override
    protected void reset() {
        super.reset();
        finalText = "";
        originalText = "";
        font = new Font();

    }

    @Override
    public String getText() {
        return originalText;
    }

    public void setFinalText(String finalText) {

        this.finalText = finalText;
    }
    public String getFinalText() {
        return finalText;
    }

    @Override
    public void setText(String text) {
        originalText = text;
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
     * Copies only rotation, horizontal flip, rounding, opacity, position and scale from another
     * layer; text, font, vertical flip, skew and clip are left as they are.
     */
    public void setLayer(Layer layer){
        setRotationInDegrees(layer.getRotationInDegrees());
        setFlipHorizontal(layer.isFlipHorizontal());
        setRound_value(layer.getRound_value());
        setOpacity_value(layer.getOpacity_value());
        setX(layer.getX());
        setY(layer.getY());
        setScaleX(layer.getScaleX());
        setScaleY(layer.getScaleY());
    }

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
