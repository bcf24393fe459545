/*
 * A custom View that paints a rounded near-black background and a decoded text label, then keeps
 * one looping ObjectAnimator running for the transition type chosen in setupAnimation. Each
 * animation targets a property named by a decoded string, and ObjectAnimator turns that name into
 * a call to a matching setter here, which stores the value and calls invalidate() so draw()
 * repaints. The shared fields feed both the drawing and the matrix: x and y for the text position,
 * wipeRight and wipeLeft for the clip bounds, rotation, and the paint's alpha. setBitmap should
 * run after layout, because it reads the view size and most animations do nothing while bitmap is
 * null.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class AnimationItem extends View {
    // encoded text and property names, decoded at use
    private static final short[] encodedStrings = {523, 552, 553, 558, 635, 632, 633, 2755, 2812, 2797, 2799, 2789, 2808, 2805,
            2762, 2797, 2792, 2793, 3110, 3097, 3080, 3082, 3072, 3101, 3088, 3119, 3080, 3085, 3084, 1180, 1185, 1210,
            1199, 1210, 1191, 1185, 1184, 1154, 1048, 1061, 1086, 1067, 1086, 1059, 1061, 1060, 1048, 3060, 623, 875,
            853, 844, 857, 880, 857, 858, 840, 1911, 1865, 1872, 1861, 1906, 1865, 1863, 1864, 1876, 2113, 2154, 2309,
            2350};
    /**
     * Draws the label text. Its alpha is the value that setOpacityFade changes.
     */
    private Paint paint;
    /**
     * Fills the rounded background with opaque 0xff111111.
     */
    private Paint paintBg;
    private Bitmap bitmap;
    private Matrix mMatrix;
    /**
     * Length of one cycle in milliseconds for every animation except the two rotations, which use
     * a fixed 1000.
     */
    private int duration = 2000;
    private float rotation = 0f;
    /**
     * Blocks setupAnimation from running again. Only setBitmap clears it, and only when it
     * receives a different bitmap.
     */
    private boolean isPlay = false;
    /**
     * Holds only the animator created most recently, so pauseAnimator can reach just that one.
     */
    private ObjectAnimator objectAnimator;

    // animation variable
    private float wipeRight = 0f;
    /**
     * Right edge of the clip rectangle. The starting value of 1 is replaced by the full width in
     * onSizeChanged.
     */
    private float wipeLeft = 1f;
    private float x = 0f;
    private float sx = 1f;
    private float y = 0f;
    /**
     * Pivot for the rotation in updateMatrix. setBitmap sets it to the view centre.
     */
    private float centerX = 1f;
    private float centerY = 1f;

    public AnimationItem(Context context) {
        super(context);
        init();
    }

    public AnimationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rotation = 0f;
        mMatrix = new Matrix();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size is given in pixels, so the label does not scale with screen density.
        paint.setTextSize(15);
        paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = 0xff111111;
        paintBg.setColor(color);

    }

    /**
     * Any type that matches none of the values still leaves isPlay true with nothing started. A
     * null type throws on equals.
     */
    public void setupAnimation(String type) {
        if (isPlay) {
            return;
        }
        isPlay = true;
        // Pauses the previous animator before objectAnimator is replaced, because after that it
        // can no longer be reached. pause() does not fire onAnimationEnd, so the restart listener
        // does not bring it back.
        pauseAnimator();
        if (type.equals(TransitionType.FADE_IN.getValue()))
            fadeIn();
        if (type.equals(TransitionType.FADE_OUT.getValue()))
            fadeOut();
        if (type.equals(TransitionType.WIPE_RIGHT.getValue()))
            wipeRight();
        if (type.equals(TransitionType.WIPE_LEFT.getValue()))
            wipeLeft();
        if (type.equals(TransitionType.SLIDE_TO_LEFT.getValue()))
            slidLeft(x);
        if (type.equals(TransitionType.SLIDE_TO_RIGHT.getValue()))
            slidRight(x);
        if (type.equals(TransitionType.ZOOM_IN.getValue()))
            zoomIn();
        if (type.equals(TransitionType.ZOOM_OUT.getValue()))
            zoomOut();
        if (type.equals(TransitionType.ROTATE_L.getValue()))
            rotateL();
        if (type.equals(TransitionType.ROTATE_R.getValue()))
            rotateR();
    }

    /**
     * Rotates about (centerX, centerY) first and then translates by (x, y). Swapping the two steps
     * would turn the text around a pivot already shifted by the offset.
     */
    public void updateMatrix(){
        mMatrix.reset();
        mMatrix.postRotate(rotation, centerX, centerY);
        mMatrix.postTranslate(x, y);
    }

    private void pauseAnimator() {
        if (objectAnimator != null)
            objectAnimator.pause();
    }

    /**
     * A null bitmap throws on getHeight. The bitmap sizes are used only for centring and slide
     * start points. If this is called before layout, getWidth() is 0, so x becomes half the bitmap
     * width and the pivot becomes (0, 0).
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != this.bitmap) {
            isPlay = false;
        }
        this.bitmap = bitmap;
        // Centring offsets, for example a 400 wide view with a 100 wide bitmap gives x = 150.
        // Math.abs keeps the offset positive when the bitmap is larger: 100 against 300 gives x =
        // 100.
        y = Math.abs((getHeight() - bitmap.getHeight())) * 0.5F;
        x = Math.abs((getWidth() - bitmap.getWidth())) * 0.5F;
        centerX = getWidth() * 0.5F;
        centerY = getHeight() * 0.5F;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Opens the clip to the full width after layout or resize, so the text is not cut off at
        // one pixel.
        wipeLeft = getWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (bitmap != null) {
            // Corner radii are 10% of each side, for example 40 by 20 for a 400 by 200 view. The
            // background is drawn before clipRect, so the wipe never trims it.
            canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), getWidth() * 0.1F, getHeight() * 0.1F, paintBg);
            updateMatrix();

            // Only the strip between wipeRight and wipeLeft stays visible. When wipeRight is at or
            // beyond wipeLeft, the clip is empty and the text is hidden.
            canvas.clipRect(wipeRight, 0, wipeLeft, getHeight());
            // (x, y) is the baseline start of the text, not its top-left corner.
            canvas.drawText(XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 586), x, y, paint);

        }

    }

    public void setOpacityFade(int opacityFade) {
        this.paint.setAlpha(opacityFade);
        invalidate();
    }

    public void fadeIn() {
        // Animates an int from 0 to 255, the alpha range of Paint. The decoded name must match a
        // public setter on this class or ObjectAnimator cannot drive it.
        objectAnimator = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(encodedStrings, 7, 11, 2700), 0, 255);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // A repeat count of -1 means the animation repeats without end. The listener below starts
        // it again if end() or cancel() finishes it, so only pause() stops it for good.
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void fadeOut() {
        // Same as fadeIn but running from 255 down to 0, so each cycle jumps back to fully opaque.
        objectAnimator = ObjectAnimator.ofInt(this, XorStringDecoder.decodeShorts(encodedStrings, 18, 11, 3177), 255, 0);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void setWipeLeft(float wipeLeft) {
        this.wipeLeft = wipeLeft;
        invalidate();
    }

    /**
     * Writes the same field as setWipeLeft, so both names move the right clip edge.
     */
    public void setSlidLeft(float wipeLeft) {
        this.wipeLeft = wipeLeft;
        invalidate();
    }

    /**
     * This overrides View.setX, so it changes only the text offset. The view's own translation
     * stays unchanged.
     */
    @Override
    public void setX(float x) {
        this.x = x;
        invalidate();
    }

    public void slidLeft(float x) {
        if (bitmap == null) {
            return;
        }
        // Starts one bitmap width off the left edge and ends at x, for example from -100 to 150 in
        // a 400 wide view.
        float[] widthsf = {-bitmap.getWidth(), x};
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 47, 1, 2956), widthsf);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void slidRight(float x) {
        if (bitmap == null) {
            return;
        }
        // Starts at the right edge of the view and ends at x, for example from 400 to 150.
        float[] widthsf = {getWidth(), x};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 48, 1, 535), widthsf);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void setSx(float sx) {
        this.sx = sx;
        invalidate();
    }

    public void zoomIn() {
        if (bitmap == null) {
            return;
        }
        // Float values run from 1 down to 0.5 in each cycle.
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 66, 2, 2066), 1f, 0.5f);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void zoomOut() {
        if (bitmap == null) {
            return;
        }
        // Float values run from 1 up to 2 in each cycle.
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 68, 2, 2390), 1f, 2.0f);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void wipeLeft() {
        if (bitmap == null) {
            return;
        }
        // Animates from 0 to the full view width, which is read when the animation starts, not on
        // later resizes.
        float[] widthsf = {0f, getWidth()};
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 49, 8, 828), widthsf);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void setWipeRight(float wipeRight) {
        this.wipeRight = wipeRight;
        invalidate();
    }

    public void wipeRight() {

        if (bitmap == null) {
            return;
        }
        // Runs the reverse of wipeLeft, from the full width down to 0.
        float[] widthsf = {getWidth(), 0f};

        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 57, 9, 1824), widthsf);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    // the animated value is ignored; each update steps the angle by 5 degrees
    public void setRotationL(float rotation) {
        this.rotation = this.rotation + 5f;
        // Stepping by 5 from 0 reaches exactly 360 after 72 updates and wraps to 0. How fast that
        // happens depends on the frame rate, not on the animator's values.
        if (this.rotation >= 360f) {
            this.rotation = 0f;
        }
        invalidate();
    }

    // the animated value is ignored; each update steps the angle by 5 degrees
    public void setRotationR(float rotation) {
        this.rotation = this.rotation - 5f;
        // Mirrors setRotationL: it reaches -360 after 72 updates and wraps to 0.
        if (this.rotation <= -360f) {
            this.rotation = 0f;
        }
        invalidate();
    }

    public void rotateL() {
        if (bitmap == null) {
            return;
        }
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 29, 9, 1230), 0f, 360);
        // Uses a fixed one-second cycle instead of the duration field.
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    public void rotateR() {
        if (bitmap == null) {
            return;
        }
        // Animates floats from -360 to 0 with the same fixed one-second cycle as rotateL.
        objectAnimator = ObjectAnimator.ofFloat(this, XorStringDecoder.decodeShorts(encodedStrings, 38, 9, 1098), -360, 0);
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                objectAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }


}
