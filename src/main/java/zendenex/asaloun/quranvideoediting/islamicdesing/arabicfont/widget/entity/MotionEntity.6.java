package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import com.google.firebase.crashlytics.buildtools.log._u6e4u6e2u6e0u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e4u6e6u6dfu6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.units._u6e1u6e4u6e2u6e6;
import java.io.Serializable;

public abstract class MotionEntity implements Serializable {
    /**
     * The array reference is final and getSrcPoints returns this same array. Writes by a caller
     * change the entity's own points.
     */
    protected final float[] srcPoints = new float[10];
    private ValueAnimator animator_multiple;
    protected int canvasWidth;
    protected int canvasHeight;
    private ObjectAnimator objectAnimator;
    private ObjectAnimator objectAnimatorFade;

    public void slidCR(float duration, boolean repeat, final float lefts, final float height) {

        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            // For ImageEntity the stored X is moved by half the gap between the original bitmap
            // width and the scaled width, then normalized back by canvasWidth. Example: X 0.2,
            // canvasWidth 1000, bitmap width 400, getWidth 400, scaleX 0.5 gives (200 + 100) /
            // 1000 = 0.3. canvasWidth must be nonzero, or the float division yields Infinity or
            // NaN instead of throwing.
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // The slide point is one canvas width past the absolute normalized X, so the sign is lost:
        // 0.3 and -0.3 both give 1.3. Y stays at the stored old Y here, so the slide is purely
        // horizontal.
        float offset = Math.abs(tempoX) + 1;

        // Duration is in seconds and becomes milliseconds. 1.5 gives 1500, and the cast drops any
        // fraction of a millisecond.
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        // lefts and height only pick the direction. If lefts > height, the entity leaves: it goes
        // from its visible state to alpha 0 and scale 0 at the offset point. Otherwise, equal
        // values included, it enters from there.
        if (lefts > height) {

            width = new float[]{0, 0, offset, getLayer().getOldY()};
            // Both arrays use the order alpha, scale, slide X, slide Y. The listener reads them in
            // that order.
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, getLayer().getOldY()};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        // Opacity is set to 0 before start in both directions. The first update then sets it from
        // the interpolated alpha, which is 255 when leaving.
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The listener reads the fraction, not the animated value, so interpolation always
                // runs 0 to 1 whatever lefts and height are. With RESTART each repeat starts again
                // at 0.
                float moveRate = valueAnimator.getAnimatedFraction();
                // Alpha is interpolated between 0 and 255 and rounded to the int the layer takes.
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                // Layer values are updated even with no view; only the redraw is skipped.
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        // With repeat the animator runs until cancelled. Only the latest one stays reachable
        // through animator_multiple, since each call replaces it.
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    public void slidTR(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        float offset = Math.abs(tempoX) + 1;
        // X goes one unit up and Y one unit down from their absolute values. Example: X 0.3 and Y
        // 0.4 give 1.3 and -0.6.
        float offsetY = Math.abs(tempoY) - 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    public void slidBL(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }

        // X goes one unit down and Y one unit up from their absolute values. Example: X 0.3 and Y
        // 0.4 give -0.7 and 1.4.
        float offset = Math.abs(tempoX) - 1;
        float offsetY = Math.abs(tempoY) + 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    public void slidBR(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // Both axes go one unit up from their absolute values. Example: X 0.3 and Y 0.4 give 1.3
        // and 1.4.
        float offset = Math.abs(tempoX) + 1;
        float offsetY = Math.abs(tempoY) + 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    public void slidTL(float duration, boolean repeat, final float lefts, final float height) {
        float tempoY = getLayer().getOldY();
        float tempoX = getLayer().getOldX();
        if (this instanceof ImageEntity) {
            tempoY = (tempoY * canvasHeight + (((ImageEntity) this).getOriginal_bitmap().getHeight() - getHeight() * ((ImageEntity) this).getLayer().getScaleY()) * 0.5f) / canvasHeight;
            tempoX = (tempoX * canvasWidth + (((ImageEntity) this).getOriginal_bitmap().getWidth() - getWidth() * ((ImageEntity) this).getLayer().getScaleX()) * 0.5f) / canvasWidth;
        }
        // Both axes go one unit down from their absolute values. Example: X 0.3 and Y 0.4 give
        // -0.7 and -0.6.
        float offset = Math.abs(tempoX) - 1;
        float offsetY = Math.abs(tempoY) - 1;
        long mul = (long) (1000 * duration);
        final float[] left;
        final float[] width;
        if (lefts > height) {

            width = new float[]{0, 0, offset, offsetY};
            left = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            left = new float[]{0, 0, offset, offsetY};
            width = new float[]{255, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(lefts, height);
        animator_multiple.setDuration(mul);
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float moveRate = valueAnimator.getAnimatedFraction();
                int alpha = Math.round(left[0] + (width[0] - left[0]) * moveRate);
                float scale = left[1] + (width[1] - left[1]) * moveRate;
                float slidX = left[2] + (width[2] - left[2]) * moveRate;
                float slidY = left[3] + (width[3] - left[3]) * moveRate;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(slidX);
                getLayer().setSlidY(slidY);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeat) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

    /**
     * Fades in from 0 to 255 while sliding from -0.5 to getmX of the old X. ObjectAnimator drives
     * these by property name, so this entity must have setters matching both names.
     */
    public void slidRight(float duration, boolean repeat) {

        // the animated property names are stored encoded
        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6e1u6e4u6e2u6e6._ۣۥۥ۠(encodedStrings, 153, 15, 1101), new int[]{0, 255});
        long mul = (long) (1000 * duration);
        objectAnimatorFade.setDuration(mul);
        float[] left;
        left = new float[]{-0.5f, getmX(getLayer().getOldX())};

        objectAnimator = ObjectAnimator.ofFloat(this, _u6e4u6e6u6dfu6e1._۟ۤۧۢ۠(encodedStrings, 168, 4, 1818), left);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The AnimatorSet has no duration of its own, so each child keeps the duration set here.
        // Repeat is set on both children so fade and slide restart together.
        objectAnimator.setDuration(mul);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

    /**
     * Reverse of slidRight: alpha goes from 255 to 0 while the position slides from getmX of the
     * old X to 1.
     */
    public void slidRightOut(float duration, boolean repeat) {

        objectAnimatorFade = ObjectAnimator.ofInt(this, u6e6u6e3u6e7u6e8._ۣۦۨۨ(encodedStrings, 172, 15, 1444), new int[]{255, 0});
        long mul = (long) (1000 * duration);
        objectAnimatorFade.setDuration(mul);
        float[] left;
        left = new float[]{getmX(getLayer().getOldX()), 1f};

        objectAnimator = ObjectAnimator.ofFloat(this, _u6e4u6e2u6e0u6e8._۠ۢۦۦ(encodedStrings, 187, 4, 3012), left);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration(mul);
        objectAnimator.start();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

    public float[] getSrcPoints() {
        return srcPoints;
    }

    /**
     * Converts normalized layer Y to pixels and adds half the height freed by scaling, so scaling
     * stays centred. Example: Y 0.1, canvasHeight 1000, height 200, scaleY 0.5 gives 100 + 50 =
     * 150.
     */
    public float getmY() {
        return getLayer().getY() * canvasHeight + (getHeight() - getHeight() * getLayer().getScaleY()) * 0.5f;
    }

    /**
     * Same as getmY on the X axis. Example: X 0.2, canvasWidth 1000, width 400, scaleX 0.5 gives
     * 200 + 100 = 300.
     */
    public float getmX() {
        return getLayer().getX() * canvasWidth + (getWidth() - getWidth() * getLayer().getScaleX()) * 0.5f;
    }

    /**
     * Inverse of getmX: for the same width and scale, getAbsolutX(getmX()) equals the layer X.
     * Example: 300 gives (300 - 100) / 1000 = 0.2. canvasWidth must be nonzero.
     */
    public float getAbsolutX(float x) {
        return (x - (getWidth() - getWidth() * getLayer().getScaleX()) * 0.5f) / canvasWidth;
    }

    /**
     * Inverse of getmY on the Y axis. Example: 150 gives (150 - 50) / 1000 = 0.1. canvasHeight
     * must be nonzero.
     */
    public float getAbsolutY(float y) {
        return (y - (getHeight() - getHeight() * getLayer().getScaleY()) * 0.5f) / canvasHeight;
    }
}
