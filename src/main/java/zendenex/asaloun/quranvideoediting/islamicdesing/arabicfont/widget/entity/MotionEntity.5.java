package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import com.google.firebase.crashlytics.buildtools.ndk.internal.elf._u6e2u6e0u6e6u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.monitor.u6e5u6dfu6e4u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.ssl._u6dfu6dfu6e5u6e3u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.formatter._u6dfu6e4u6e0u6e2u6e8;

import zendenex.asaloun.quranvideoediting.XorStringDecoderV2;
import zendenex.asaloun.quranvideoediting.utils.StringDecoderAlt;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import java.io.Serializable;

import kotlin.collections._u6dfu6e2u6e5u6e8u6e4;
import kotlin.coroutines.intrinsics._u6dfu6e0u6e1u6df;

/**
 * Base for movable canvas entities. Each slide method builds fresh animators and starts them at
 * once, and every redraw goes through mMotionView only when it is set.
 */
public abstract class MotionEntity implements Serializable {

    private MotionViewAsaloun mMotionView;
    protected int canvasWidth;
    protected int canvasHeight;
    private ObjectAnimator objectAnimator;
    private ObjectAnimator objectAnimatorFade;
    private ValueAnimator animator_multiple;


//     function slidLeftOut() way out to left
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidLeftOut(float d, boolean repeatx) {
        // ObjectAnimator looks up the setter for the named int property on this object by
        // reflection, so that name must match a setter here. This one counts down from 255 to 0.
        objectAnimatorFade = ObjectAnimator.ofInt(this, u6e6u6e5u6e0u6e3.ۥۧۧۡ(scrambledValues, 134, 15, 962), 255, 0);
        // The duration d is in seconds and is converted to milliseconds, so 1.5 becomes 1500. A
        // negative d makes setDuration throw IllegalArgumentException.
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, _u6dfu6e0u6e1u6df.ۦۣۢۢ(scrambledValues, 149, 4, 2944), getmX(getLayer().getOldX()), -0.5f);
        // Both animators get the same repeat settings and duration, so the fade and the move stay
        // in step on every loop.
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators start together. With infinite repeat the set never finishes.
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

//     function slidTop() get in from top
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidTop(float d, boolean repeatx) {
        // A non-image entity keeps 0 as the slide's start position.
        float addHeight = 0f;
        // getOriginal_bitmap() must return a bitmap here, otherwise the call throws
        // NullPointerException.
        if (this instanceof ImageEntity) {
            // For an image this is half the gap between the bitmap height and the shown height, as
            // a negative share of the canvas. With a bitmap of 800, a height of 400, a scale of 1
            // and a canvas of 1000, the gap is 200 and the result is -0.2. A canvasHeight of 0
            // makes the float division give an infinity.
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = (0 - addHeight) / (float) canvasHeight;
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6dfu6e2u6e5u6e8u6e4._ۣ۟۟۠(scrambledValues, 191, 15, 379), 0, 255);
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, _u6dfu6dfu6e5u6e3u6e8._ۣ۟۠۠(scrambledValues, 206, 5, 2218), addHeight, getmY(getLayer().getOldY()));
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();

    }

//     function slidTopOut() out to top
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidTopOut(float d, boolean repeatx) {
        float addHeight = 0f;
        if (this instanceof ImageEntity) {
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = (0 - addHeight) / (float) canvasHeight;
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6dfu6e2u6dfu6e4._ۣ۟ۢۨۢ(scrambledValues, 211, 15, 2718), 255, 0);
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, _u6e2u6e0u6e6u6e8._ۢۥۦ۟(scrambledValues, 226, 5, 2153), getmY(getLayer().getOldY()), addHeight);
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();

    }

//     function slidBottom() get in from bottom
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidBottom(float d, boolean repeatx) {
        // A non-image entity keeps 1 as the slide's end position.
        float addHeight = 1f;
        if (this instanceof ImageEntity) {
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            // With the same numbers as the top slide, the result is 1 + 200/1000 = 1.2.
            addHeight = 1 + (addHeight / (float) canvasHeight);
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, u6e5u6dfu6e4u6e6._۟۟۟ۧۥ(scrambledValues, 75, 15, 1408), 0, 255);
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoderV2.decode(scrambledValues, 90, 5, 2451), addHeight, getmY(getLayer().getOldY()));
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();
    }

//     function slidBottomOut() out to bottom
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more
    public void slidBottomOut(float d, boolean repeatx) {
        float addHeight = 1f;
        if (this instanceof ImageEntity) {
            addHeight = (((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
            addHeight = 1 + (addHeight / (float) canvasHeight);
        }

        objectAnimatorFade = ObjectAnimator.ofInt(this, StringDecoderAlt.decode(scrambledValues, 95, 15, 3116), 255, 0);
        objectAnimatorFade.setDuration((long) (d * 1000));
        objectAnimator = ObjectAnimator.ofFloat(this, _u6dfu6e4u6e0u6e2u6e8.ۥ۟۠ۨ(scrambledValues, 110, 5, 1925), getmY(getLayer().getOldY()), addHeight);
        if (repeatx) {
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) (d * 1000));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorFade, objectAnimator);
        animatorSet.start();

    }

    public void setOpacityFadeZoom(int fade) {
        getLayer().setOpacity_value(fade);
        // The opacity is stored even when no view is attached. Only the redraw is skipped.
        if (mMotionView != null)
            mMotionView.invalidate();
    }

//     function slidTC() moves the entity between its place and above the top of canvas,
//     fading and scaling it on the way; fromX > toX moves it out, else in
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidTC(float d, boolean repeatx, float fromX, float toX) {
        float addHeight;
        // This is the layer's y plus the image's half gap, as a share of the canvas. With oldY
        // 0.3, a canvas of 1000 and a half gap of 200, it is (300 + 200) / 1000 = 0.5.
        if (this instanceof ImageEntity)
            addHeight = (getLayer().getOldY() * (float) canvasHeight + ((((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f)) / (float) canvasHeight;
        else
            addHeight = getLayer().getOldY();

        // The off-canvas y is one canvas height above the absolute position, so 0.5 gives -0.5.
        float toYWD = Math.abs(addHeight) - 1f;

        final float[] startValues;
        final float[] endValues;

        // The array slots hold alpha (0 to 255), scale, x and y. When fromX > toX the entity goes
        // from fully visible at its current scale to transparent, scale 0 and off canvas. Any
        // other pair, including equal values, plays the reverse.
        if (fromX > toX) {
            endValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            startValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            startValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            endValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }

        // fromX and toX only choose the direction and the animator range. The listener reads the
        // fraction, not the animated value, so their size does not change the path.
        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (d * 1000));
        // The entity stays invisible until the first update writes the interpolated alpha.
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // The fraction runs from 0 to 1 on every repeat, after the animator's interpolator
                // is applied.
                float f = animation.getAnimatedFraction();
                // The alpha is rounded to an int, so 127.5 at f = 0.5 becomes 128.
                int alpha = Math.round((startValues[0] + (endValues[0] - startValues[0]) * f));
                float scale = startValues[1] + (endValues[1] - startValues[1]) * f;
                float x = startValues[2] + (endValues[2] - startValues[2]) * f;
                float y = startValues[3] + (endValues[3] - startValues[3]) * f;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();

            }
        });
        if (repeatx) {
            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

//     function slidBC() moves the entity between its place and below the bottom of canvas,
//     fading and scaling it on the way; fromX > toX moves it out, else in
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidBC(float d, boolean repeatx, float fromX, float toX) {
        float addHeight;
        if (this instanceof ImageEntity)
            addHeight = (getLayer().getOldY() * (float) canvasHeight + ((((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f)) / (float) canvasHeight;
        else
            addHeight = getLayer().getOldY();

        // The off-canvas y is one canvas height below the absolute position, so 0.5 gives 1.5.
        float toYWD = Math.abs(addHeight) + 1f;
        final float[] startValues;
        final float[] endValues;
        // The slots and the direction rule are the same as in slidTC.
        if (fromX > toX) {
            endValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            startValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            startValues = new float[]{0f, 0f, getLayer().getOldX(), toYWD};
            endValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }
        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (d * 1000));
        getLayer().setOpacity_value(0);

        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float f = animation.getAnimatedFraction();
                int alpha = Math.round((startValues[0] + (endValues[0] - startValues[0]) * f));
                float scale = startValues[1] + (endValues[1] - startValues[1]) * f;
                float x = startValues[2] + (endValues[2] - startValues[2]) * f;
                float y = startValues[3] + (endValues[3] - startValues[3]) * f;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();

            }
        });
        if (repeatx) {

            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();
    }

//     function slidCL() moves the entity between its place and the left of canvas,
//     fading and scaling it on the way; fromX > toX moves it out, else in
//     @param d        specify duration of slid
//     @param repeatx  to animate once or more

    public void slidCL(float d, boolean repeatx, float fromX, float toX) {
        float addWidth;
        if (this instanceof ImageEntity) {
            // This is the horizontal version of the image offset and uses widths and canvasWidth.
            addWidth = (getLayer().getOldX() * (float) canvasWidth + ((((ImageEntity) this).getOriginal_bitmap().getWidth() - (getWidth() * getLayer().getScaleX())) * 0.5f)) / (float) canvasWidth;
        } else {
            addWidth = getLayer().getOldX();
        }
        // The off-canvas x is one canvas width to the left of the absolute position. The y does
        // not change.
        float toYWD = Math.abs(addWidth) - 1f;
        final float[] startValues;
        final float[] endValues;

        if (fromX > toX) {
            endValues = new float[]{0f, 0f, toYWD, getLayer().getOldY()};
            startValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        } else {
            startValues = new float[]{0f, 0f, toYWD, getLayer().getOldY()};
            endValues = new float[]{255f, getLayer().getCurrentScaleX(), getLayer().getOldX(), getLayer().getOldY()};
        }

        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        animator_multiple.setDuration((long) (d * 1000));
        getLayer().setOpacity_value(0);
        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                int alpha = Math.round((startValues[0] + (endValues[0] - startValues[0]) * f));
                float scale = startValues[1] + (endValues[1] - startValues[1]) * f;
                float x = startValues[2] + (endValues[2] - startValues[2]) * f;
                float y = startValues[3] + (endValues[3] - startValues[3]) * f;
                getLayer().setOpacity_value(alpha);
                getLayer().animScale(scale);
                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();
            }
        });
        if (repeatx) {

            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();

    }

    /**
     * easeOutCubic(0.5) = 1 - 0.5³ = 0.875.
     */
    private float easeOutCubic(float x) {
        return (float) (1 - Math.pow(1 - x, 3));
    }

    /**
     * easeInOutQuad(0.25) = 0.125 and easeInOutQuad(0.75) = 1 - 0.5²/2 = 0.875, so the curve is
     * symmetric around 0.5.
     */
    private float easeInOutQuad(float x) {
        return (x < 0.5 ? 2 * x * x : (float) (1 - Math.pow(x * -2 + 2, 2) / 2));
    }

//     function jump() bounces the entity into its place from half a canvas up and left
    public void jump(float addHeightwd, boolean repeatx, float fromX, float toX) {

        float mX, mY;
        if (this instanceof ImageEntity) {
            mX = (getLayer().getOldX() * (float) canvasWidth + ((((ImageEntity) this).getOriginal_bitmap().getWidth() - (getWidth() * getLayer().getScaleX())) * 0.5f)) / (float) canvasWidth;
            mY = (getLayer().getOldY() * (float) canvasHeight + ((((ImageEntity) this).getOriginal_bitmap().getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f)) / (float) canvasHeight;
        } else {
            mY = getLayer().getOldY();
            mX = getLayer().getOldX();
        }
        // The start point is half a canvas up and to the left of the absolute position, so an mX
        // of 0.6 starts at 0.1.
        float fX = Math.abs(mX) - 0.5f, fY = Math.abs(mY) - 0.5f;
        animator_multiple = ValueAnimator.ofFloat(fromX, toX);
        // addHeightwd is used as the duration in seconds. Unlike the slide methods, opacity and
        // scale are left alone.
        animator_multiple.setDuration((long) (addHeightwd * 1000));

        animator_multiple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


                float f = animation.getAnimatedFraction();

                float x = fX + (mX - fX) * f;
                // Only y follows easeOutBounce. x moves linearly.
                float y = fY + (mY - fY) * (easeOutBounce(f));
                // This pulls y linearly toward mY, so at f = 1 it lands exactly on mY whatever
                // easeOutBounce returns. At f = 0 it keeps the bounce value.
                y = y + (mY - y) * f;

                getLayer().setSlidX(x);
                getLayer().setSlidY(y);
                if (mMotionView != null)
                    mMotionView.invalidate();

            }
        });
        if (repeatx) {

            animator_multiple.setRepeatMode(ValueAnimator.RESTART);
            animator_multiple.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator_multiple.start();

    }

}
