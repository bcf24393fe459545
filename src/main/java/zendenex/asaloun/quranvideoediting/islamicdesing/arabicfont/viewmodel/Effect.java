/*
 * Holds a serializable set of effect parameters: blur, x and y offsets, opacity, a Gradient and an
 * int effect kind. The kind is stored as an EffectType value and mapped back with EffectType.get.
 * The two shorter constructors set the kind to RIGHT_SHADOW (5); the no-argument one leaves it 0,
 * which maps to NONE. Opacity is 255 unless a constructor or setOpacity changes it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

import java.io.Serializable;

public class Effect implements Serializable {


    private float blur;
    private float dx;
    private float dy;
    private int effect_type, opacity = 255;
    private Gradient gradient;


    public Effect() {
    }

    public Effect(float blur, float dx, float dy, Gradient gradient) {
        this.blur = blur;
        this.dx = dx;
        this.dy = dy;
        this.gradient = gradient;
        effect_type = EffectType.RIGHT_SHADOW.getValue();
    }

    public Effect(int opacity, float blur, float dx, float dy, Gradient gradient) {
        this.blur = blur;
        this.dx = dx;
        this.dy = dy;
        this.gradient = gradient;
        this.opacity = opacity;
        effect_type = EffectType.RIGHT_SHADOW.getValue();
    }

    /**
     * Takes every field, so duplicate() can carry the stored kind and opacity across instead of
     * the RIGHT_SHADOW default.
     */
    public Effect(float blur, float dx, float dy, Gradient gradient, int effect_type, int opacity) {
        this.blur = blur;
        this.dx = dx;
        this.dy = dy;
        this.opacity = opacity;
        this.gradient = gradient;
        this.effect_type = effect_type;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public Effect duplicate() {
        // Copies the primitive fields and deep-copies the gradient through Gradient.duplicate(),
        // so the gradient must be non-null here.
        Effect effect = this;
        return new Effect(effect.blur, effect.dx, effect.dy, effect.gradient.duplicate(), effect.effect_type, getOpacity());
    }


    public void setEffect_type(int effect_type) {
        this.effect_type = effect_type;
    }

    public int getEffect_type() {
        return effect_type;
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public float getDy() {
        return dy;
    }

    public float getDx() {
        return dx;
    }

    public float getBlur() {
        return blur;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public enum EffectType {

        NONE(0), SHADOW(1),
        LIGHT(2), DARK(3), LEFT_SHADOW(4), RIGHT_SHADOW(5), TOP_LEFT_SHADOW(6), TOP_RIGHT_SHADOW(7);
        private final int value;

        EffectType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps an int back to its constant: 0, 1 and 2 are matched directly, and the loop finds
         * the rest, so get(5) returns RIGHT_SHADOW.
         */
        public static EffectType get(int value) {

            if (value == NONE.getValue())
                return (NONE);
            else if (value == SHADOW.getValue())
                return (SHADOW);
            else if (value == LIGHT.getValue())
                return (LIGHT);
            for (EffectType type : values())
                if (type.getValue() == value)
                    return type;
            // Any unmatched value, such as 9 or -1, falls back to DARK.
            return DARK;
        }
    }
}
