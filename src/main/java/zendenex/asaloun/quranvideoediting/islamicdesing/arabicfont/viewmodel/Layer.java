/*
 * Holds the editable state of one canvas element: its place, target point, scale, rotation, skew,
 * flips, opacity, rounding, clip values, start and end values, source URIs and optional nested
 * models such as shadows, crop, gradient, overlay, blending, transition and effect. Setters and
 * the post* methods change the transform in place, and setX, setY and postTranslate also move the
 * target point that getOldX and getOldY report. A scale and place can be saved with the last*
 * setters and applied later by setupScale. duplicate and get build new instances and duplicate
 * each non-null nested model and list entry they copy.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BlendingModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GradientRect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Mrect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OverlayModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Transition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of a layer also writes every non-null referenced model, so each of those
 * types must be serializable for it to succeed.
 */
public class Layer implements Serializable {
    private Transition transition;
    private float reqW;
    private float reqH;
    private String text;
    private Font font;
    /**
     * Starts at 255, the value reset also restores; nothing here clamps it.
     */
    private int opacity_value = 255;
    private float round_value;
    private float scaleX;
    private float scaleY;
    /**
     * Target point returned by getOldX and getOldY. It starts at -2 until setX, setY,
     * postTranslate or setTargetX/Y write it; setSlidX, setSlidY and setupScale leave it alone.
     */
    private float targetX = -2f;
    private float targetY = -2f;
    protected float x;
    private float y;
    private float skewX;
    private float skewY;
    private Outline outer_shadow;

    private Outline inner_shadow;
    private float clipVertical;
    private float clipHorizontal;

    /**
     * Saved scale used by setupScale; while last_scaleX is still 0 (its default), setupScale does
     * nothing.
     */
    private float last_scaleX;
    private float last_scaleY;
    /**
     * Start and end values, copied by both copy methods; nothing here orders or checks them.
     */
    private float start;
    private float end;
    private String uri_bitmap;
    private String uri_animation;
    private Mrect cropRect;
    private BlendingModel blendingModel;
    private OverlayModel overlayModel;
    private GradientRect gradientRect;
    /**
     * Public and null until set; both copy methods leave the copy's list null when this one is
     * null, and otherwise fill a new list.
     */
    public List<TachkilPaint> tachkilPaintList;
    private float rotationInDegrees;
    private boolean isFlipHorizontal;
    private boolean isFlipVertical;
    protected int input_w;
    protected int input_h;
    private boolean isVisible = true;
    private boolean isEnable = true;
    private float topX;
    private float topY;
    boolean isIslamic ;
    private boolean isSplit;

    public boolean isSplit() {return isSplit;}

    public void setSplit(boolean split) {isSplit = split;}

    public void setInput_w(int input_w) {this.input_w = input_w;}

    public void setInput_h(int input_h) {this.input_h = input_h;}

    public int getInput_w() {return input_w;}

    public int getInput_h() {return input_h;}

    public void setTransition(Transition transition) {this.transition = transition;}

    public Transition getTransition() {return transition;}

    public float getTopX() {return topX;}

    public float getTopY() {return topY;}

    public void setTopX(float topX) {this.topX = topX;}

    public void setTopY(float topY) {this.topY = topY;}

    public void setStart(float start) {
        this.start = start;
    }
    public void setEnd(float end) {
        this.end = end;
    }
    public float getStart() {
        return start;
    }
    public float getEnd() {
        return end;
    }
    public void setUri_bitmap(String uri_bitmap) {
        this.uri_bitmap = uri_bitmap;
    }
    public void setUri_animation(String uri_animation) {
        this.uri_animation = uri_animation;
    }
    public String getUri_animation() {
        return uri_animation;
    }
    public String getUri_bitmap() {
        return uri_bitmap;
    }
    public List<TachkilPaint> getTachkilPaintList() {
        return tachkilPaintList;
    }

    public void setTachkilPaintList(List<TachkilPaint> tachkilPaintList) {
        this.tachkilPaintList = tachkilPaintList;
    }

    public void setGradientRect(GradientRect gradientRect) {this.gradientRect = gradientRect;}

    public GradientRect getGradientRect() {
        return gradientRect;
    }

    public void setOverlayModel(OverlayModel overlayModel) {
        this.overlayModel = overlayModel;
    }
    public OverlayModel getOverlayModel() {
        return overlayModel;
    }

    /**
     * Scale bounds read directly by postScale and postScaleXY. A subclass that declares its own
     * Limits only changes what its own code reads.
     */
    public interface Limits {

        float MIN_SCALE = .05f;
        float MAX_SCALE = 4F;
        float INITIAL_ENTITY_SCALE = 0.4F;
    }
    /**
     * A plain int mode kept apart from the blendingModel object; 0 by default.
     */
    private int blendingMode = 0;

    /**
     * reset is overridable, so for a subclass the overriding reset runs here, before that
     * subclass's own field initializers and constructor body.
     */
    public Layer() {
        reset();
    }
    /**
     * Saved place used by setupScale, -1 until set; get() carries it over and duplicate() does
     * not.
     */
    private float lastX = -1f;
    private float lastY = -1f;
    public void setLastX(float lastX) {
        this.lastX = lastX;
    }
    public void setLastY(float lastY) {
        this.lastY = lastY;
    }
    public float getLastX() {
        return this.lastX;
    }
    public float getLastY() {
        return this.lastY;
    }
    public void setReqH(float reqH) {
        this.reqH = reqH;
    }
    public void setReqW(float reqW) {
        this.reqW = reqW;
    }
    public float getReqH() {
        return reqH;
    }
    public float getReqW() {
        return reqW;
    }
    /**
     * Mirrors the last scale set through setScale*, setScaleX/Y, postScale, postScaleXY or
     * setupScale. postScaleX/Y and animScale change scaleX and scaleY without touching it, so it
     * keeps the earlier value.
     */
    private float currentScaleX = 1f;
    private float currentScaledY = 1f;

    public float getCurrentScaledY() {
        return currentScaledY;
    }

    public float getCurrentScaleX() {
        return currentScaleX;
    }
    public void setLast_scaleX(float last_scaleX) {
        this.last_scaleX = last_scaleX;
    }
    public void setLast_scaleY(float last_scaleY) {
        this.last_scaleY = last_scaleY;
    }
    public float getLast_scaleX() {
        return last_scaleX;
    }
    public float getLast_scaleY() {
        return last_scaleY;
    }
    public void setInner_shadow(Outline inner_shadow) {
        this.inner_shadow = inner_shadow;
    }
    public Outline getInner_shadow() {
        return inner_shadow;
    }

    public Outline getOuter_shadow() {
        return outer_shadow;
    }

    public void setOuter_shadow(Outline outer_shadow) {
        this.outer_shadow = outer_shadow;
    }
    public void setCropRect(Mrect cropRect) {
        this.cropRect = cropRect;
    }
    public Mrect getCropRect() {
        return cropRect;
    }

    /**
     * Applies the saved scale and place. For example, last scales 0.5 and 0.7 with lastX 120 and
     * lastY 80 give a scale of 0.5/0.7 at (120, 80), and the current scale matches. The fields are
     * assigned directly, so the target point is not moved. It returns early while last_scaleX is
     * 0, even if last_scaleY is set.
     */
    public void setupScale() {
        if (last_scaleX == 0){
            return;
        }
        scaleX = this.last_scaleX;
        scaleY = this.last_scaleY;
        currentScaleX = this.last_scaleX;
        currentScaledY = this.last_scaleY;
        this.x = this.lastX;
        this.y = this.lastY;
    }
    /**
     * Builds a fresh layer, so the constructor's reset runs first, and copies state onto it with
     * rotation forced to 0. The saved last* values are not copied, so setupScale on the copy
     * returns early.
     */
    public Layer duplicate() {

        Layer layer = new Layer();
        layer.setTargetX(getOldX());
        layer.setTargetY(getOldY());
        layer.setRotationInDegrees(0);
        layer.setSplit(isSplit());
        layer.setFlipHorizontal(isFlipHorizontal());
        layer.setFlipVertical(isFlipVertical());
        layer.setTransition( transition !=null? transition.duplicate() : null);
        layer.setTopX(topX);
        layer.setTopY(topY);
        layer.setInput_h(input_h);
        layer.setInput_w(input_w);
        layer.setUri_animation(uri_animation);
        layer.setUri_bitmap(uri_bitmap);
        layer.setStart(getStart());
        layer.setEnd(getEnd());
        layer.setCropRect( cropRect !=null? cropRect.duplicate() : null);
        layer.setGradientRect( gradientRect !=null? gradientRect.duplicate() : null);
        layer.setOverlayModel( overlayModel !=null? overlayModel.duplicate() : null);
        layer.setInner_shadow( inner_shadow !=null? inner_shadow.duplicate() : null);
        layer.setOuter_shadow( outer_shadow !=null? outer_shadow.duplicate() : null);
        layer.setReqH(getReqH());
        layer.setReqW(getReqW());
        layer.setRound_value(getRound_value());
        layer.setOpacity_value(getOpacity_value());
        // setSlidX and setSlidY leave the target alone, so the copy keeps the target set from
        // getOldX/getOldY above rather than taking its current position.
        layer.setSlidX(getX());
        layer.setSlidY(getY());
        layer.setScaleX(getScaleX());
        layer.setScaleY(getScaleY());
        layer.setSkewX(getSkewX());
        layer.setArabic(isArabic());
        layer.setBlendingMode(getBlendingMode());
        layer.setVisible(isVisible());
        layer.setEnable(isEnable());
        layer.setSkewY(getSkewY());
        layer.setArabic(isArabic());
        layer.setEffect(getEffect() != null ? getEffect().duplicate() : null);
        layer.setBlendingModel( getBlendingModel()!=null? getBlendingModel().duplicate() : null);
        // A new list with each entry duplicated, so the two layers do not share a list.
        if (tachkilPaintList !=null){
            layer.tachkilPaintList = new ArrayList<>();
            for (TachkilPaint tachkilPaint : tachkilPaintList){
                layer.tachkilPaintList.add(tachkilPaint.duplicate());
            }
        }
        return layer;
    }
    public BlendingModel getBlendingModel() {
        return blendingModel;
    }

    public void setBlendingModel(BlendingModel blendingModel) {
        this.blendingModel = blendingModel;
    }
    public int getBlendingMode() {
        return blendingMode;
    }
    public void setBlendingMode(int blendingMode) {
        this.blendingMode = blendingMode;
    }
    public void setVisible(boolean visible) {isVisible = visible; }
    public void setEnable(boolean enable) {isEnable = enable; }
    public boolean isVisible() {
        return isVisible;
    }
    public boolean isEnable() {
        return isEnable;
    }
    public void setSkewX(float skewX) {this.skewX = skewX;}
    public void setSkewY(float skewY) {this.skewY = skewY;}
    public float getSkewX() {return skewX;}
    public float getSkewY() {return skewY;}
    private boolean isArabic;
    public boolean isArabic() {return isArabic;}
    public void setArabic(boolean arabic) {isArabic = arabic;}
    private Effect effect;

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    /**
     * Copy built under the same rules as duplicate(): rotation 0, nested models duplicated, list
     * entries duplicated. It keeps the scale and place saved for setupScale.
     */
    public Layer get() {

        Layer layer = new Layer();
        layer.setTargetX(getOldX());
        layer.setTargetY(getOldY());
        layer.setRotationInDegrees(0);
        layer.setSplit(isSplit());
        layer.setUri_animation(uri_animation);
        layer.setFlipHorizontal(isFlipHorizontal());
        layer.setFlipVertical(isFlipVertical());
        layer.setUri_bitmap(uri_bitmap);
        layer.setTopX(topX);
        layer.setTopY(topY);
        layer.setInput_h(input_h);
        layer.setInput_w(input_w);
        layer.setStart(getStart());
        layer.setEnd(getEnd());
        layer.setCropRect( cropRect !=null? cropRect.duplicate() : null);
        layer.setGradientRect( gradientRect !=null? gradientRect.duplicate() : null);
        layer.setOverlayModel( overlayModel !=null? overlayModel.duplicate() : null);
        layer.setTransition( transition !=null? transition.duplicate() : null);
        layer.setRound_value(getRound_value());
        layer.setOpacity_value(getOpacity_value());
        layer.setBlendingModel( getBlendingModel()!=null? getBlendingModel().duplicate() : null);
        // setX and setY also move the target and replace the value set from getOldX/getOldY above.
        // For example, x 50 with target 30 yields a copy whose getOldX returns 50.
        layer.setX(getX());
        layer.setY(getY());
        // These carry over the saved scale and place, so setupScale on the copy restores the same
        // values this layer would.
        layer.setLast_scaleX(last_scaleX);
        layer.setLast_scaleY(last_scaleY);
        layer.setLastX(lastX);
        layer.setLastY(lastY);
        layer.setReqW(getReqW());
        layer.setReqH(getReqH());
        layer.setInner_shadow( inner_shadow !=null? inner_shadow.duplicate() : null);
        layer.setOuter_shadow( outer_shadow !=null? outer_shadow.duplicate() : null);
        layer.setScaleX(getScaleX());
        layer.setScaleY(getScaleY());
        layer.setSkewX(getSkewX());
        layer.setSkewY(getSkewY());
        layer.setArabic(isArabic());
        layer.setEffect(getEffect() != null ? getEffect().duplicate() : null);
        layer.setBlendingMode(getBlendingMode());
        layer.setVisible(isVisible());
        layer.setEnable(isEnable());
        if (tachkilPaintList !=null){
            layer.tachkilPaintList = new ArrayList<>();
            for (TachkilPaint tachkilPaint : tachkilPaintList){
                layer.tachkilPaintList.add(tachkilPaint.duplicate());
            }
        }
        return layer;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Static factory for a bare layer at a place with a uniform scale; setX/setY make the target
     * equal that place, and setScale syncs the current scale.
     */
    public static Layer getLayer(float x,float y,float scale){
        Layer layer = new Layer();
        layer.setX(x);
        layer.setY(y);
        layer.setScale(scale);
        return layer;
    }
    /**
     * Same as above with a starting rotation; values of 360 or more become 0 through
     * setRotationInDegrees.
     */
    public static Layer getLayer(float x,float y,float scale,float rotationInDegrees){
        Layer layer = new Layer();
        layer.setX(x);
        layer.setY(y);
        layer.setRotationInDegrees(rotationInDegrees);
        layer.setScale(scale);
        return layer;
    }

    /**
     * Returns transform, opacity, rounding, flips and current scale to their starting values. It
     * leaves the target, the saved last* values, the start and end values, the URIs and the nested
     * models untouched.
     */
    protected void reset() {
        currentScaleX = 1f;
        currentScaledY = 1f;
        rotationInDegrees =  0F;
        scaleY = 1F;
        scaleX = 1F;
        isFlipHorizontal = false;
        isFlipVertical = false;
        x = 0f;
        y = 0f;
        skewX = 0f;
        skewY = 0f;
        round_value = 0F;
        opacity_value = 255;
    }
    public boolean isFlipHorizontal() {
        return isFlipHorizontal;
    }
    public void setFlipHorizontal(boolean flipHorizontal) {
        isFlipHorizontal = flipHorizontal;
    }
    public boolean isFlipVertical() {
        return isFlipVertical;
    }
    public void setFlipVertical(boolean flipVertical) {
        isFlipVertical = flipVertical;
    }
    public void setOpacity_value(int opacity_value) {
        this.opacity_value = opacity_value;
    }
    public void setRound_value(float round_value) {
        this.round_value = round_value;
    }
    public int getOpacity_value() {
        return opacity_value;
    }
    public float getRound_value() {
        return round_value;
    }
    /**
     * Adds deltaScale to scaleX and applies the result to both axes, so a non-uniform scale
     * becomes uniform: scaleX 1 and scaleY 2 with delta 0.5 give 1.5 on both. The bounds come from
     * Layer.Limits, not from getMinScale/getMaxScale. A result outside 0.05 to 4, such as 3.9 +
     * 0.2 = 4.1, leaves everything unchanged.
     */
    public void postScale(float deltaScale) {

        float newScale = scaleX + deltaScale;
        if (newScale  >= Limits.MIN_SCALE && newScale  <= Limits.MAX_SCALE) {
            scaleX = newScale;
            scaleY = newScale;
            currentScaleX = scaleX;
            currentScaledY = scaleY;
        }
    }
    /**
     * Adds the same step to each axis and keeps their difference: 1 and 2 with step 0.5 give 1.5
     * and 2.5. Only the new X value is tested against the bounds, and a failing test drops both
     * changes.
     */
    public void postScaleXY(float scale) {

        float newScaleX = scaleX + scale;
        float newScaleY = scaleY + scale;
        if (newScaleX  >= Limits.MIN_SCALE && newScaleX  <= Limits.MAX_SCALE)
        {
            this.scaleX = newScaleX;
            this.scaleY = newScaleY;
            currentScaleX = scaleX;
            currentScaledY = scaleY;
        }
    }
    /**
     * Java % keeps the sign of the left operand, so the sum wraps only past ±360: 350 + 20 gives
     * 10, while -10 + -5 stays -15.
     */
    public void postRotate(float rotationInDegrees) {
        this.rotationInDegrees = (this.rotationInDegrees + rotationInDegrees) % 360;
    }
    /**
     * Computes the same sum as postRotate but only returns it, leaving the stored rotation
     * unchanged.
     */
    public float getRotate(float rotationInDegrees) {
        return  (this.rotationInDegrees + rotationInDegrees) % 360;
    }
    /**
     * Moves the place by the deltas and makes the target follow. For example, (10, 20) moved by
     * (5, -5) leaves both place and target at (15, 15).
     */
    public void postTranslate(float deltaX, float deltaY) {
        this.x += deltaX;
        this.y += deltaY;
        targetX = x ;
        targetY = y;
    }
    public float getRotationInDegrees(){
        return rotationInDegrees;
    }
    /**
     * Only values of 360 or more are changed, and they become 0 rather than wrapping: 370 becomes
     * 0, while 359 and negative values are kept as given.
     */
    public void setRotationInDegrees(float rotationInDegrees){
        this.rotationInDegrees = rotationInDegrees;
        if (rotationInDegrees >= 360){
            this.rotationInDegrees = 0;
        }
    }
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        currentScaleX = scaleX;
    }
    /**
     * Adds straight to scaleX with no bounds check and without updating currentScaleX.
     */
    public void postScaleX(float deltaScaleX) {
        this.scaleX += deltaScaleX;
    }
    /**
     * Same as postScaleX for the Y axis; currentScaledY keeps its old value.
     */
    public void postScaleY(float deltaScaleY) {
        this.scaleY += deltaScaleY;
    }
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        currentScaledY = scaleY;
    }
    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
        currentScaleX = scaleX;
        currentScaledY = scaleY;
    }
    /**
     * Offsets each axis from a shared base: scale 1 with deltas 0.2 and -0.1 gives 1.2 and 0.9. No
     * bounds are applied.
     */
    public void setScale(float scale,float deltaScaleX,float deltaScaleY) {
        this.scaleX = scale + deltaScaleX;
        this.scaleY = scale + deltaScaleY;
        currentScaleX = scaleX;
        currentScaledY = scaleY;
    }
    public void setScale(float scaleX,float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        currentScaleX = scaleX;
        currentScaledY = scaleY;
    }

    /**
     * Sets both axes without touching currentScaleX or currentScaledY, so getCurrentScaleX and
     * getCurrentScaledY still report the scale set before.
     */
    public void animScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }
    public float getX() {
        return x;
    }
    /**
     * Also sets the target, unlike setSlidX; use setSlidX to move the place while keeping getOldX
     * unchanged.
     */
    public void setX(float x) {
        this.x = x;
        targetX = x;
    }
    public float getY() {
        return y;
    }
    public void setY(float y) {
        this.y = y;
        targetY = y;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public Font getFont() {
        return font;
    }
    public void setFont(Font font) {
        this.font = font;
    }
    public boolean isIslamic(){return isIslamic;}
    public void setIslamic(boolean islamic) {isIslamic = islamic;}
    public float getClipVertical() {
        return clipVertical;
    }
    public void setClipVertical(float clipVertical) {
        this.clipVertical = clipVertical;
    }
    public float getClipHorizontal() {
        return clipHorizontal;
    }
    public void setClipHorizontal(float clipHorizontal) {
        this.clipHorizontal = clipHorizontal;
    }

    /**
     * Returns the target point, not an earlier x; see targetX for which calls update it.
     */
    public float getOldX() {
        return targetX;
    }

    public float getOldY() {
        return targetY;
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }
    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    /**
     * Moves x only and keeps the target, which duplicate depends on to preserve the source's
     * target.
     */
    public void setSlidX(float aFloat) {
        x = aFloat;
    }

    public void setSlidY(float aFloat) {
        y = aFloat;
    }

    /**
     * A hook a subclass overrides to report its own bounds; the scaling methods in this class do
     * not call it.
     */
    protected float getMaxScale() {
        return Limits.MAX_SCALE;
    }
    protected float getMinScale() {
        return Limits.MIN_SCALE;
    }
    /**
     * Returns 0.4 here; a subclass may override it with its own starting scale.
     */
    public float initialScale() {
        return Limits.INITIAL_ENTITY_SCALE;
    }
}
