/*
 * Holds one text layer's state on top of the shared Layer state: original and final text, spacing,
 * gradient angle, Quran and translation flags, texture and URIs, spans, and tachkil paints and
 * bitmap parts. Its three copy methods build a fresh TextLayer through setters and differ mainly
 * in which bitmap parts they carry over: duplicate keeps only selected parts, duplicateOnProgress
 * keeps none, and localDuplicate keeps all of them through each part's localDuplicate. Scale
 * bounds and starting values come from the nested Limits constants, exposed to Layer through the
 * overridden scale hooks.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Serializable, so the spans and parts lists are written out with the object, and each element
 * type must itself be serializable for that to succeed.
 */
public class TextLayer extends Layer implements Serializable {

    /**
     * Null means no tachkil color has been set; the boxed type lets the copy methods carry that
     * absence over as null.
     */
    private Integer colorTachkil = null;
    /**
     * Final, so the list object is never replaced: setListPartTextBitmap appends to it and the
     * copy methods fill the new layer's own list.
     */
    private final List<PartBitmapTachkil> listPartTextBitmap = new ArrayList<>();
    /**
     * Kept apart from originalText, which getText and setText use; reset clears both to the empty
     * string.
     */
    private String finalText;
    private int spacingLetter;
    private int spacingWord;
    private String lastText;
    private float exactWidth = 0;
    private boolean isSetupLine;
    private boolean isScale;
    /**
     * Starts at 154, and each copy method passes the current value on unchanged.
     */
    private int angleGradient = 154;
    private boolean isTranslation;
    private boolean isQuran;
    private boolean isModified;
    /**
     * Starts true, so a fresh TextLayer is in edit-all mode until setEditAll changes it.
     */
    private boolean isEditAll = true;
    /**
     * Starts at -1, a value no list index can equal.
     */
    private int indexSpannableAll = -1;
    /**
     * Defaults to 10; reset leaves it unchanged.
     */
    private int spacingLine = 10;
    private String originalText;
    private int spannableQuranSize;
    private String uri;
    /**
     * Null until setId_vector is called; the copy methods copy it only when present, because
     * unboxing null from getId_vector into setId_vector(int) would throw NullPointerException.
     */
    private Integer id_vector;

    /**
     * Starts at -1 and keeps that value until setTexture is called.
     */
    private int texture = -1;
    /**
     * Not final, unlike listPartTextBitmap, because setSpannable swaps in the caller's list
     * object.
     */
    private List<MSpannable> mSpannable = new ArrayList<>();
    private String uriParent;

    public void setId_vector(int id_vector) {
        this.id_vector = id_vector;
    }

    public int getIndexSpannableAll() {
        return indexSpannableAll;
    }

    public void setIndexSpannableAll(int indexSpannableAll) {
        this.indexSpannableAll = indexSpannableAll;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public boolean isModified() {
        return isModified;
    }

    /**
     * Stores the given list object itself rather than a copy, so the caller and this layer share
     * it from then on.
     */
    public void setSpannable(List<MSpannable> p) {

        mSpannable = p;
    }

    public boolean isScale() {
        return isScale;
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    /**
     * Returns the live list; the copy methods add duplicated spans straight into the new layer's
     * list through this getter.
     */
    public List<MSpannable> getmSpannable() {
        return mSpannable;
    }

    public Integer getColorTachkil() {
        return colorTachkil;
    }

    public List<PartBitmapTachkil> getListPartTextBitmap() {
        return listPartTextBitmap;
    }

    /**
     * Appends rather than replaces, so two existing parts plus three given leaves five; to
     * replace, the list from getListPartTextBitmap has to be cleared first.
     */
    public void setListPartTextBitmap(List<PartBitmapTachkil> listPartTextBitmap) {
        this.listPartTextBitmap.addAll(listPartTextBitmap);
    }

    public void setColorTachkil(Integer colorTachkil) {
        this.colorTachkil = colorTachkil;
    }

    public void setEditAll(boolean editAll) {
        isEditAll = editAll;
    }

    public boolean isEditAll() {
        return isEditAll;
    }

    public void setSpannableQuranSize(int spannableQuranSize) {
        this.spannableQuranSize = spannableQuranSize;
    }

    /**
     * Adds one with no upper bound; setSpannableQuranSize sets the count outright.
     */
    public void incrementQuranSize() {
        spannableQuranSize++;
    }

    public int getSpannableQuranSize() {
        return spannableQuranSize;
    }

    public void setQuran(boolean quran) {
        isQuran = quran;
    }

    public boolean isQuran() {
        return isQuran;
    }

    public void setTranslation(boolean translation) {
        isTranslation = translation;
    }

    public boolean isTranslation() {
        return isTranslation;
    }

    public void setAngleGradient(int angleGradient) {
        this.angleGradient = angleGradient;
    }

    public int getAngleGradient() {
        return angleGradient;
    }

    public float getExactWidth() {
        return exactWidth;
    }

    public void setExactWidth(float exactWidth) {
        this.exactWidth = exactWidth;
    }

    /**
     * The scale values feed getMaxScale, getMinScale and initialScale below, so the starting scale
     * of 0.8 lies inside the 0.2 to 1.0 range.
     */
    public interface Limits {

        float INITIAL_SCALE = 0.8f;
        float MAX_SCALE = 1.0f;
        float MIN_SCALE = 0.2f;
        float INITIAL_FONT_SIZE = 0.075f;
        float FONT_SIZE_STEP = 0.008f;
        float MIN_BITMAP_HEIGHT = 0.13f;
        // Encoded characters of INITIAL_FONT_COLOR
        short[] INITIAL_FONT_COLOR_CHARS = {630, 613, 613, 613, 613, 613, 613};
        /**
         * Decoded once when Limits is initialized: each of the seven shorts is XORed with the
         * fixed key to give one char.
         */
        String INITIAL_FONT_COLOR = XorStringDecoder.decodeShorts(INITIAL_FONT_COLOR_CHARS, 0, 7, 597);
    }

    public boolean isSetupLine() {
        return isSetupLine;
    }

    public void setSetupLine(boolean setupLine) {
        isSetupLine = setupLine;
    }

    public void setSpacingWord(int spacingWord) {
        this.spacingWord = spacingWord;
    }

    public int getSpacingWord() {
        return spacingWord;
    }

    public Integer getId_vector() {
        return id_vector;
    }

    /**
     * Builds a copy whose target position comes from the old position and whose rotation is set to
     * 0. Transition, overlay, shadows and effect are duplicated when present and stay null
     * otherwise. The font goes through the Font copy constructor, while text and URI strings are
     * shared as references. Field x is written directly while y goes through setY.
     */
    @Override
    public TextLayer duplicate() {
        TextLayer btmp = new TextLayer();
        btmp.setTargetX(getOldX());
        btmp.setTargetY(getOldY());
        btmp.setRotationInDegrees(0);
        btmp.setSplit(isSplit());
        if (id_vector != null)
            btmp.setId_vector(getId_vector());
        btmp.setSetupLine(isSetupLine());
        btmp.setStart(getStart());
        btmp.setEnd(getEnd());

        btmp.setFlipHorizontal(isFlipHorizontal());
        btmp.setFlipVertical(isFlipVertical());
        btmp.setExactWidth(exactWidth);
        btmp.setAngleGradient(getAngleGradient());
        btmp.setQuran(isQuran());
        btmp.setTranslation(isTranslation());
        btmp.setInput_h(input_h);
        btmp.setInput_w(input_w);
        btmp.setTransition(getTransition() != null ? getTransition().duplicate() : null);
        btmp.setSpannableQuranSize(getSpannableQuranSize());
        btmp.setScale(isScale());
        btmp.setLastText(getLastText());
        btmp.setRound_value(getRound_value());
        btmp.setOpacity_value(getOpacity_value());
        btmp.x = getX();
        btmp.setY(getY());
        btmp.setModified(isModified());
        btmp.setArabic(isArabic());
        btmp.setEditAll(isEditAll());
        btmp.setFinalText(finalText);
        btmp.setSpacingLetter(spacingLetter);
        btmp.setSpacingWord(spacingWord);
        btmp.setUri_bitmap(getUri_bitmap());
        btmp.setUri_animation(getUri_animation());
        btmp.setOverlayModel(getOverlayModel() != null ? getOverlayModel().duplicate() : null);
        btmp.setInner_shadow(getInner_shadow() != null ? getInner_shadow().duplicate() : null);
        btmp.setOuter_shadow(getOuter_shadow() != null ? getOuter_shadow().duplicate() : null);
        btmp.setSpacingLine(spacingLine);
        btmp.setBlendingMode(getBlendingMode());
        btmp.setVisible(isVisible());
        btmp.setEnable(isEnable());
        btmp.setIndexSpannableAll(indexSpannableAll);
        btmp.setScaleX(getScaleX());
        btmp.setScaleY(getScaleY());
        btmp.setSkewX(getSkewX());
        btmp.setSkewY(getSkewY());
        btmp.setText(getText());
        btmp.setFont(new Font(getFont()));
        btmp.setEffect(getEffect() != null ? getEffect().duplicate() : null);
        btmp.setClipHorizontal(getClipHorizontal());
        btmp.setClipVertical(getClipVertical());
        btmp.setIslamic(isIslamic());
        btmp.setTexture(getTexture());
        btmp.setUri(getUri());
        btmp.setUriParent(getUriParent());
        btmp.setColorTachkil(getColorTachkil());
        btmp.setLastX(getLastX());
        btmp.setLastY(getLastY());
        // When the source list is null the copy's list is left at its default; otherwise each
        // paint is duplicated into a fresh list, so editing one layer's paints does not reach the
        // other.
        if (tachkilPaintList != null) {
            btmp.tachkilPaintList = new ArrayList<>();
            for (TachkilPaint p : tachkilPaintList) {
                btmp.tachkilPaintList.add(p.duplicate());
            }
        }
        // Carries over only parts whose isSelect is true. A part whose isSelect or duplicate
        // throws is skipped silently, and the loop goes on with the next part.
        for (PartBitmapTachkil p : listPartTextBitmap) {
            try {
                if (p.isSelect())
                    btmp.listPartTextBitmap.add(p.duplicate());
            } catch (Exception ignored) {
            }
        }
        // The new layer starts with an empty span list, so after this loop it holds one duplicate
        // per source span in the same order.
        for (MSpannable p : getmSpannable())
            btmp.getmSpannable().add(p.duplicate());
        return btmp;
    }

    /**
     * Copies like duplicate, except that no bitmap parts are copied and the animation URI is not
     * set, so the result starts with an empty part list.
     */
    public TextLayer duplicateOnProgress() {
        TextLayer btmp = new TextLayer();
        btmp.setSplit(isSplit());
        btmp.setTargetX(getOldX());
        btmp.setTargetY(getOldY());
        if (id_vector != null)
            btmp.setId_vector(getId_vector());
        btmp.setRotationInDegrees(0);
        btmp.setSetupLine(isSetupLine());
        btmp.setUri_bitmap(getUri_bitmap());
        btmp.setStart(getStart());
        btmp.setEnd(getEnd());
        btmp.setTranslation(isTranslation());
        btmp.setTransition(getTransition() != null ? getTransition().duplicate() : null);
        btmp.setInput_h(input_h);
        btmp.setInput_w(input_w);
        btmp.setFlipHorizontal(isFlipHorizontal());
        btmp.setFlipVertical(isFlipVertical());
        btmp.setExactWidth(exactWidth);
        btmp.setAngleGradient(getAngleGradient());
        btmp.setQuran(isQuran());
        btmp.setSpannableQuranSize(getSpannableQuranSize());
        btmp.setScale(isScale());
        btmp.setLastText(getLastText());
        btmp.setRound_value(getRound_value());
        btmp.setOpacity_value(getOpacity_value());
        btmp.x = getX();
        btmp.setY(getY());
        btmp.setModified(isModified());
        btmp.setArabic(isArabic());
        btmp.setEditAll(isEditAll());
        btmp.setFinalText(finalText);
        btmp.setSpacingLetter(spacingLetter);
        btmp.setSpacingWord(spacingWord);
        btmp.setOverlayModel(getOverlayModel() != null ? getOverlayModel().duplicate() : null);
        btmp.setInner_shadow(getInner_shadow() != null ? getInner_shadow().duplicate() : null);
        btmp.setOuter_shadow(getOuter_shadow() != null ? getOuter_shadow().duplicate() : null);
        btmp.setSpacingLine(spacingLine);
        btmp.setBlendingMode(getBlendingMode());
        btmp.setVisible(isVisible());
        btmp.setEnable(isEnable());
        btmp.setIndexSpannableAll(indexSpannableAll);
        btmp.setScaleX(getScaleX());
        btmp.setScaleY(getScaleY());
        btmp.setSkewX(getSkewX());
        btmp.setSkewY(getSkewY());
        btmp.setText(getText());
        btmp.setFont(new Font(getFont()));
        btmp.setEffect(getEffect() != null ? getEffect().duplicate() : null);
        btmp.setClipHorizontal(getClipHorizontal());
        btmp.setClipVertical(getClipVertical());
        btmp.setIslamic(isIslamic());
        btmp.setTexture(getTexture());
        btmp.setUri(getUri());
        btmp.setUriParent(getUriParent());
        btmp.setColorTachkil(getColorTachkil());
        btmp.setLastX(getLastX());
        btmp.setLastY(getLastY());
        // Same paint handling as in duplicate: a fresh list of duplicated paints, or the default
        // left in place when the source has none.
        if (tachkilPaintList != null) {
            btmp.tachkilPaintList = new ArrayList<>();
            for (TachkilPaint p : tachkilPaintList) {
                btmp.tachkilPaintList.add(p.duplicate());
            }
        }
        for (MSpannable p : getmSpannable())
            btmp.getmSpannable().add(p.duplicate());
        return btmp;
    }

    /**
     * Copies the same fields as duplicateOnProgress, then copies every bitmap part, selected or
     * not.
     */
    public TextLayer localDuplicate() {
        TextLayer btmp = new TextLayer();
        btmp.setTargetX(getOldX());
        btmp.setTargetY(getOldY());
        btmp.setRotationInDegrees(0);
        if (id_vector != null)
            btmp.setId_vector(getId_vector());
        btmp.setSplit(isSplit());
        btmp.setSetupLine(isSetupLine());
        btmp.setUri_bitmap(getUri_bitmap());
        btmp.setStart(getStart());
        btmp.setEnd(getEnd());
        btmp.setTranslation(isTranslation());
        btmp.setInput_h(input_h);
        btmp.setInput_w(input_w);
        btmp.setLastX(getLastX());
        btmp.setLastY(getLastY());
        btmp.setTransition(getTransition() != null ? getTransition().duplicate() : null);
        btmp.setFlipHorizontal(isFlipHorizontal());
        btmp.setFlipVertical(isFlipVertical());
        btmp.setExactWidth(exactWidth);
        btmp.setAngleGradient(getAngleGradient());
        btmp.setQuran(isQuran());
        btmp.setSpannableQuranSize(getSpannableQuranSize());
        btmp.setScale(isScale());
        btmp.setLastText(getLastText());
        btmp.setRound_value(getRound_value());
        btmp.setOpacity_value(getOpacity_value());
        btmp.x = getX();
        btmp.setY(getY());
        btmp.setModified(isModified());
        btmp.setArabic(isArabic());
        btmp.setEditAll(isEditAll());
        btmp.setFinalText(finalText);
        btmp.setSpacingLetter(spacingLetter);
        btmp.setSpacingWord(spacingWord);
        btmp.setSpacingLine(spacingLine);
        btmp.setBlendingMode(getBlendingMode());
        btmp.setVisible(isVisible());
        btmp.setEnable(isEnable());
        btmp.setOverlayModel(getOverlayModel() != null ? getOverlayModel().duplicate() : null);
        btmp.setInner_shadow(getInner_shadow() != null ? getInner_shadow().duplicate() : null);
        btmp.setOuter_shadow(getOuter_shadow() != null ? getOuter_shadow().duplicate() : null);
        btmp.setIndexSpannableAll(indexSpannableAll);
        btmp.setScaleX(getScaleX());
        btmp.setScaleY(getScaleY());
        btmp.setSkewX(getSkewX());
        btmp.setSkewY(getSkewY());
        btmp.setText(getText());
        btmp.setFont(new Font(getFont()));
        btmp.setEffect(getEffect() != null ? getEffect().duplicate() : null);
        btmp.setClipHorizontal(getClipHorizontal());
        btmp.setClipVertical(getClipVertical());
        btmp.setIslamic(isIslamic());
        btmp.setTexture(getTexture());
        btmp.setUri(getUri());
        btmp.setUriParent(getUriParent());
        btmp.setColorTachkil(getColorTachkil());
        if (tachkilPaintList != null) {
            btmp.tachkilPaintList = new ArrayList<>();
            for (TachkilPaint p : tachkilPaintList) {
                btmp.tachkilPaintList.add(p.duplicate());
            }
        }
        // Unlike duplicate there is no try block here, so an exception from any part's
        // localDuplicate ends the whole copy.
        for (PartBitmapTachkil p : listPartTextBitmap) {
            btmp.listPartTextBitmap.add(p.localDuplicate());
        }
        for (MSpannable p : getmSpannable())
            btmp.getmSpannable().add(p.duplicate());
        return btmp;
    }

    public void setUriParent(String uriParent) {
        this.uriParent = uriParent;
    }

    public String getUriParent() {
        return uriParent;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public String getLastText() {
        return lastText;

    }

    public void setLastText(String lastText) {

        this.lastText = lastText;

    }

    public int getTexture() {
        return texture;
    }

    @Override
    public boolean isIslamic() {
        return isIslamic;
    }

    @Override
    public void setIslamic(boolean islamic) {
        isIslamic = islamic;
    }

    public void clearClip() {
        setClipHorizontal(0);
        setClipVertical(0);
    }

    /**
     * Runs Layer's reset first, then empties both originalText and finalText; spacing, flags,
     * spans and parts keep their values.
     */
    @Override
    protected void reset() {
        super.reset();
        finalText = originalText = "";
    }

    public void setSpacingLetter(int spacingLetter) {
        this.spacingLetter = spacingLetter;
    }

    public void setSpacingLine(int spacingLine) {
        this.spacingLine = spacingLine;
    }

    public int getSpacingLetter() {
        return spacingLetter;
    }

    public int getSpacingLine() {
        return spacingLine;
    }

    /**
     * Returns originalText, not finalText; the two are set independently through setText and
     * setFinalText.
     */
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

    /**
     * Changes only originalText; finalText keeps its old value until setFinalText is called.
     */
    @Override
    public void setText(String text) {
        this.originalText = text;
    }

    /**
     * Takes rotation, horizontal flip, rounding, opacity, position and scale from any Layer.
     * Vertical flip, skew, clip and all text fields stay as they are.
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

    @Override
    protected float getMaxScale() {
        return Limits.MAX_SCALE;
    }

    @Override
    protected float getMinScale() {
        return Limits.MIN_SCALE;
    }

    /**
     * Starting scale of 0.8, which lies between the minimum and maximum returned by the two hooks
     * above.
     */
    @Override
    public float initialScale() {
        return Limits.INITIAL_SCALE;
    }

}
