package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;

import com.google.firebase.crashlytics.buildtools.api._u6e7u6e8u6e1;
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6dfu6e0u6e7u6e0u6df;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal.u6e6u6e6u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e7u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e0u6e7u6e6u6e0;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e6u6e5;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6e7u6e6u6e2u6e7;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6e7u6e2u6e5u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e1u6e4u6e6u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6e7u6e5u6e1u6e6;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual.u6e5u6e7u6dfu6e0;
import com.google.gson.internal.sql._u6dfu6e2u6e0u6e2u6e2;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModelAlt;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ByteXorDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorFadeOutDecoder;
import zendenex.asaloun.quranvideoediting.utils.StringDecoderAlt;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import java.io.Serializable;
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3;
import kotlin.coroutines.cancellation.u6e5u6e0u6e4u6e5;
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2;

import kotlinx.coroutines.debug.internal._u6e8u6e8u6e0u6e7;
import kotlinx.coroutines.intrinsics.u6e6u6e8u6e7u6df;
import org.intellij.lang.annotations._u6e0u6e7u6e4u6e3;

/**
 * Every animation here targets this object by a property name decoded at runtime from
 * scrambledValues. ObjectAnimator resolves each name to a matching public setter on the runtime
 * class, so renaming a setter silently breaks its animation.
 */
public abstract class MotionEntity implements Serializable {

    // callbacks
    private MotionViewAsaloun mMotionView;

    // Animators
    private ObjectAnimator objectAnimator;
    /**
     * endAnimator ends and clears these fields, so it can only stop the animators they currently
     * hold.
     */
    private ObjectAnimator objectAnimatorFade;
    private ObjectAnimator objectAnimatorRotation;
    private ValueAnimator animator_multiple;

    /**
     * wipeLeft starts at 1 and wipeRight at 0; endAnimator restores both to exactly these values.
     */
    private float wipeRight = 0.0F;
    private float wipeLeft = 1.0F;
    private float slide_x = 0.0f;


    /**
     * These all start at zero, and endAnimator puts them back to zero.
     */
    float previousOpacity= 0.0F;
    float previousSlideX= 0.0F;
    float previousSlideY= 0.0F;
    float previousWripeX= 0.0F;
    float previousScale= 0.0F;

    public void spinRightIn(float start, float end, float duration, boolean repeat) {



        // Seconds to milliseconds, truncated: 1.5 gives 1500 ms and 0.0005 gives 0.
        long  p= (long) (duration * 1000);
        // Rotation runs from 360 down to 0 while the opacity rises from 0 to 255 (the scale
        // endAnimator restores with 255).
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, u6e6u6e6u6dfu6e4._۟ۦ۠ۡۨ(scrambledValues, 285, 8, 2496), new float[]{360, 0});
        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6dfu6e0u6e7u6e0u6df._۟ۥۢۧۥ(scrambledValues, 293, 15, 1450), new int[]{0, 255});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, u6e6u6e5u6e0u6e3.ۥۧۧۡ(scrambledValues, 308, 4, 1202), baseFrqRange);

        // Repeat is set on each child rather than on the AnimatorSet, so each child restarts on
        // its own.
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        // All three children get the same duration p, so they start and finish together.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorFade, objectAnimator, objectAnimatorRotation);
        set.start();

    }

    public void spinLeftIn(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        // Same as spinRightIn, but the rotation runs from 0 up to 360.
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, _u6dfu6e2u6e0u6e2u6e2._ۢۦ۟ۨ(scrambledValues, 231, 8, 1208), new float[]{0, 360});
        objectAnimatorFade = ObjectAnimator.ofInt(this, u6e5u6e5u6e5u6e3._۟ۦۣۧ(scrambledValues, 239, 15, 2237), new int[]{0, 255});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, _u6dfu6e0u6e7u6e6u6e0._ۡ۟ۡۥ(scrambledValues, 254, 4, 3032), baseFrqRange);

        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();


        set.playTogether    ( objectAnimatorFade,objectAnimator,objectAnimatorRotation);

        set.start();

    }

    public void spinRightOut(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, _u6e7u6e5u6e1u6e6._۠۟ۤۦ(scrambledValues, 312, 8, 487), new float[]{360, 0});
        // The out variants reverse the fade, from 255 down to 0.
        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6e7u6e2u6e5u6e1._ۡۦ۠ۨ(scrambledValues, 320, 15, 2390), new int[]{255, 0});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, ByteXorDecoder.decode(scrambledValues, 335, 4, 1951), baseFrqRange);

        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorFade, objectAnimator, objectAnimatorRotation);
        set.start();

    }

    public void spinLeftOut(float start, float end, float duration, boolean repeat) {



        long  p= (long) (duration * 1000);
        objectAnimatorRotation = ObjectAnimator.ofFloat(this, _u6dfu6e3u6e3u6e1u6e2._۟ۤۥۤۨ(scrambledValues, 258, 8, 2508), new float[]{0, 360});
        objectAnimatorFade = ObjectAnimator.ofInt(this, StringDecoderAlt.decode(scrambledValues, 266, 15, 747), new int[]{255, 0});

        float[] baseFrqRange={start, end};
        objectAnimator = ObjectAnimator.ofFloat(this, _u6e1u6e4u6e6u6e8._۟ۦۡۨ۠(scrambledValues, 281, 4, 1083), baseFrqRange);

        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorRotation.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorRotation.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimatorFade.setDuration(p);

        objectAnimatorRotation.setDuration(p);
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorFade, objectAnimator, objectAnimatorRotation);
        set.start();

    }

    /**
     * Like the spin animations but with no rotation: only the fade and one float property, sharing
     * duration p.
     */
    public void zoomIn(float start, float end, float duration, boolean repeat) {



        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6e8u6e8u6e0u6e7._۟۟ۧۡۡ(scrambledValues, 373, 15, 2825), new int[]{0, 255});

        long  p= (long) (duration * 1000);
        objectAnimatorFade.setDuration(p);
        float[] baseFrqRange={start, end};

        objectAnimator = ObjectAnimator.ofFloat(this, _u6e7u6e8u6e1._۠ۤۥ(scrambledValues, 388, 4, 624), baseFrqRange);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether    ( objectAnimatorFade,objectAnimator);
        set.start();

    }

    public void zoomOut(float start, float end, float duration, boolean repeat) {



        objectAnimatorFade = ObjectAnimator.ofInt(this, EncodedStringDecoderModelAlt.decode(scrambledValues, 392, 15, 3017), new int[]{255, 0});

        long  p= (long) (duration * 1000);
        objectAnimatorFade.setDuration(p);
        float[] baseFrqRange={start, end};

        objectAnimator = ObjectAnimator.ofFloat(this, u6e5u6e0u6e4u6e5._ۣ۠ۡۨ(scrambledValues, 407, 4, 3167), baseFrqRange);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();

        set.playTogether    ( objectAnimatorFade,objectAnimator);
        set.start();

    }
    /**
     * The rotation argument is not read. Each call steps by 360 * duration_both * 9 / 1000
     * degrees; for duration_both 2 that is 6.48.
     */
    public void setRotationL(float rotation) {

        // advance by a step proportional to the transition duration, wrapping past a full turn
        float rotationValue=  getLayer().getRotationInDegrees()+(360* getLayer().getTransition().getDuration_both()*9/1000);
        // The value is wrapped once by subtracting 360, so a small step keeps it in 0..360.
        if(rotationValue>=360){
            rotationValue-=360;
        }
        getLayer().setRotationInDegrees(rotationValue);


        if(mMotionView !=null)
            mMotionView.invalidate();

    }
    public void setRotation(float rotation) {

        getLayer().setRotationInDegrees(rotation);


        if(mMotionView !=null)
            mMotionView.invalidate();

    }
    public void setRotationR(float rotation) {

        // Steps the opposite way by the same amount: 6.48 degrees for duration_both 2.
        float rotationValue=  getLayer().getRotationInDegrees()-(360* getLayer().getTransition().getDuration_both()*9/1000);
        // Past a full negative turn the value resets to 0 instead of wrapping.
        if(rotationValue<=-360){
            rotationValue=0;
        }
        getLayer().setRotationInDegrees(rotationValue);


        if(mMotionView !=null)
            mMotionView.invalidate();

    }

    public void rotateL(float rotation) {

        // The end value scales with duration_both, so duration_both 2 animates 0..360 every
        // second.
        float [] baseRateBin={0, 180* getLayer().getTransition().getDuration_both() };

        objectAnimator = ObjectAnimator.ofFloat(this, _u6e7u6e6u6e2u6e7._ۣ۟۟ۨۧ(scrambledValues, 57, 9, 531), baseRateBin);


        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The period is fixed at 1000 ms and the repeat is infinite, independent of the transition
        // duration.
        objectAnimator.setDuration(1000);
        objectAnimator.start();


    }
    /**
     * Jumps running animators to their end values and drops them. The layer is then reset even if
     * ending threw.
     */
    public void endAnimator() {

        try {
            // end() is called only on running animators; each reference is nulled afterwards
            // either way.
            if(objectAnimator != null && objectAnimator.isRunning()) {
                objectAnimator.end();
            }
            if(objectAnimatorFade != null && objectAnimatorFade.isRunning()) {
                objectAnimatorFade.end();
            }
            if (objectAnimatorRotation != null && objectAnimatorRotation.isRunning()) {
                objectAnimatorRotation.end();
            }
            if (animator_multiple != null && animator_multiple.isRunning()) {
                animator_multiple.end();
            }

            animator_multiple = null;
            objectAnimatorRotation = null;
            objectAnimatorFade = null;
            objectAnimator = null;
        }
        catch (Exception ex){
            // Appending "" turns a null message into the text "null" for Log.e.
            String message = ex.getMessage() + "";
            Log.e(_u6dfu6e2u6e7u6e7u6e8._۟ۡ۠ۢۡ(scrambledValues, 0, 13, 2698), message);
        }

        // Restores the slide position to the stored old X/Y. It also restores the current scale,
        // zero rotation and full opacity.
        getLayer().setSlidX(getLayer().getOldX());
        getLayer().setSlidY(getLayer().getOldY());
        wipeLeft= 1.0F;
        wipeRight= 0.0F;
        slide_x= 0.0F;
        getLayer().setScaleX(getLayer().getCurrentScaleX());
        getLayer().setScaleY(getLayer().getCurrentScaledY());
        getLayer().setRotationInDegrees(0);
        getLayer().setOpacity_value(255);

        previousOpacity= 0.0F;
        previousScale= 0.0F;
        previousSlideX= 0.0F;
        previousSlideY= 0.0F;
        previousWripeX= 0.0F;
    }

    /**
     * Ends only objectAnimator and animator_multiple without running checks, and leaves the layer
     * state as it is.
     */
    public void endAnimatorVideo() {
        if(objectAnimator != null){
            objectAnimator.end();
        }

        if(animator_multiple != null){
            animator_multiple.end();
        }

        animator_multiple=null;
        objectAnimator =null;

    }

    public void rotateR(float rotation) {

        // The mirror of rotateL: it runs from duration_both * 180 down to 0 each second.
        float [] rateBuffer={ getLayer().getTransition().getDuration_both() * 180, 0};

        objectAnimator = ObjectAnimator.ofFloat(this, u6e5u6e7u6dfu6e0._۟ۤۢ۟(scrambledValues, 66, 9, 1431), rateBuffer);


        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);

        objectAnimator.setDuration(1000);
        objectAnimator.start();


    }


    /**
     * endAnimator runs first, so the layer is reset and earlier animators are ended before the new
     * fade. The duration is already in milliseconds here.
     */
    public void fadeInVideo(int duration) {


        // Because the reset sets opacity to 255, a fade in starts visibly from full and then drops
        // to 0.
        endAnimator();


        objectAnimator = ObjectAnimator.ofInt(this, u6e6u6e8u6e7u6df._ۣ۟ۤ۠ۢ(scrambledValues, 24, 11, 2581), new int[]{0, 255});

        objectAnimator.setDuration(duration);
        objectAnimator.start();

    }
    public void fadeOutVideo(int duration) {


        endAnimator();



        objectAnimator = ObjectAnimator.ofInt(this, _u6e0u6e7u6e4u6e3._۟۟ۨۦۢ(scrambledValues, 46, 11, 610), new int[]{255, 0});

        objectAnimator.setDuration(duration);
        objectAnimator.start();


    }






    /**
     * The duration argument is not read. The length comes from the transition's duration_in in
     * seconds, times 1000.
     */
    public void fadeIn(int duration, boolean loop) {

        objectAnimator = ObjectAnimator.ofInt(this, _u6dfu6e5u6e6u6e5._ۣ۟۠۟ۨ(scrambledValues, 13, 11, 2642), new int[]{0, 255});
        // With loop, the fade restarts from 0 after each cycle rather than reversing.
        if(loop){
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration( (long)( getLayer().getTransition().getDuration_in()*1000));

        objectAnimator.start();

    }

    /**
     * The length comes from duration_out in seconds; the duration argument is not read.
     */
    public void fadeOut(int duration, boolean loop){

        objectAnimator = ObjectAnimator.ofInt(this, ColorFadeOutDecoder.decode(scrambledValues, 35, 11, 2323), new int[]{255, 0});

        if(loop){
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        objectAnimator.setDuration((long) ( getLayer().getTransition().getDuration_out()*1000));
        objectAnimator.start();

    }




    /**
     * The float property runs from 1 to the value getmX returns for the layer's old X, with a fade
     * in over the same p milliseconds.
     */
    public void slidLeft(float duration, boolean repeat) {



        objectAnimatorFade = ObjectAnimator.ofInt(this, _u6e8u6e8u6e0u6e7._۟۟ۧۡۡ(scrambledValues, 115, 15, 2954), new int[]{0, 255});

        long  p= (long) (duration * 1000);
        objectAnimatorFade.setDuration(p);
        float[] baseWindowRate={1, getmX( getLayer().getOldX())};

        objectAnimator = ObjectAnimator.ofFloat(this, CropHexDecoder.decode(scrambledValues, 130, 4, 814), baseWindowRate);
        if (repeat) {
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimatorFade.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorFade.setRepeatCount(ValueAnimator.INFINITE);

        }
        objectAnimator.setDuration(p);

        AnimatorSet set = new AnimatorSet();
        set.playTogether    ( objectAnimatorFade,objectAnimator);
        set.start();

    }

}
