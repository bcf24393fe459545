package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import java.io.Serializable;

public abstract class MotionEntity implements Serializable {

    /**
     * Five (x, y) pairs.
     */
    protected final float[] srcPoints = new float[10];

    protected Layer layer;
    protected int canvasWidth;
    protected int minScreen;
    private boolean isTopPressed;
    private boolean isLeftPressed;
    private boolean isRightPressed;
    private boolean isBottomPressed;

    float mGravityRotate = 0f;
    float rDiff = 4f;
    float rDiffL = 1f;
    float factorRotate;
    float limitRotate;
    float mCurrentGravityRotate;
    boolean isCheckRotate;
    private MotionViewAsaloun mMotionView;

    public void updateMoveSpeed() {
        // Each pressed direction adds 0.003. Opposite directions cancel, and adjacent ones move
        // diagonally.
        if (isBottomPressed())
            getLayer().postTranslate(0, 0.003f);
        if (isRightPressed())
            getLayer().postTranslate(0.003f, 0);
        if (isLeftPressed())
            getLayer().postTranslate(-0.003f, 0);
        if (isTopPressed())
            getLayer().postTranslate(0, -0.003f);
    }

    public float getmX(float x) {
        return x;
    }

    public float getmY(float y) {
        return y;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Bitmap getBitmap();

    protected abstract void drawContent(Canvas canvas, Paint drawingPaint);

    public abstract Bitmap getCopyBitmap();

    /**
     * @param x left x coordinate
     */
    public void alingementLeft(float x) {
        // Subtracts half the width gained or lost by scaling. Width 200 at scale 0.5 gives dx = x
        // - 50. The result is stored as a fraction of canvasWidth.
        float dx = -((getWidth() - (getWidth() * getLayer().getScaleX())) * 0.5f) + x;
        layer.setX(dx / canvasWidth);
    }

    // Snaps the rotation to the nearest right angle and holds it there for a while
    public boolean isCheckRotateCenter(float r) {
        // A zero mGravityRotate means the values are not set yet. Both snap methods share this
        // guard, so whichever runs first fixes the values for both. With minScreen 1080 this gives
        // step 0.162, hold 2.7 and limit 0.0081, so a hold lasts 17 calls. If minScreen is 0,
        // everything stays zero and is recomputed on every call.
        if (mGravityRotate == 0) {
            factorRotate = minScreen * 0.00015f;
            mGravityRotate = minScreen * 0.0025f;
            limitRotate = mGravityRotate * 0.003f;
        }
        // After a hold expires, no new snap happens until r leaves every ±10° window. Leaving a
        // window re-arms snapping.
        if (isCheckRotate) {
            if (!((r >= -10 && r <= 10) || (r >= 170 && r <= 190) || (r >= 260 && r <= 280) || (r >= 80 && r <= 100))) {
                isCheckRotate = false;
                mCurrentGravityRotate = 0;
            }
        } else if (mCurrentGravityRotate == 0 && r != 0 && r != 180 && r != -180) {
            if (r >= -rDiff && r <= rDiff) {
                getLayer().setRotationInDegrees(0);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 90 - rDiff && r <= rDiff + 90) {
                getLayer().setRotationInDegrees(90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= -90 - rDiff && r <= rDiff + -90) {
                getLayer().setRotationInDegrees(-90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 270 - rDiff && r <= rDiff + 270) {
                getLayer().setRotationInDegrees(270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= -270 - rDiff && r <= rDiff + -270) {
                getLayer().setRotationInDegrees(-270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 180 - rDiff && r <= rDiff + 180) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(180);
            }
            if (r >= -180 - rDiff && r <= rDiff + -183) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(-180);
            }
        } else if (mCurrentGravityRotate != 0) {
            // Counts the hold down once per call. The method keeps returning true until the hold
            // is cleared.
            mCurrentGravityRotate -= factorRotate;
            if (mCurrentGravityRotate < limitRotate) {
                isCheckRotate = true;
            }

        } else {
            // Reached only for exact 0 or ±180. This arms the re-arm check without snapping.
            isCheckRotate = true;
        }
        return mCurrentGravityRotate != 0;
    }

    /**
     * Same flow as isCheckRotateCenter but with ±1° windows. If this method initialises first,
     * minScreen 1080 gives hold 0.00054, which is smaller than one 0.162 step. The hold therefore
     * ends after a single countdown call. Exact angles leave the state unchanged here.
     */
    public boolean isCheckRotateCenterL(float r) {
        if (mGravityRotate == 0) {
            factorRotate = minScreen * 0.00015f;
            mGravityRotate = minScreen * 0.0000005f;
            limitRotate = mGravityRotate * 0.003f;
        }
        if (isCheckRotate) {
            if (!((r >= -1 && r <= 1) || (r >= 179 && r <= 181) || (r >= 269 && r <= 271) || (r >= 89 && r <= 91))) {
                isCheckRotate = false;
                mCurrentGravityRotate = 0;
            }
        } else if (mCurrentGravityRotate == 0 && r != 0 && r != 180 && r != -180) {
            if (r >= -rDiffL && r <= rDiffL) {
                getLayer().setRotationInDegrees(0);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 90 - rDiffL && r <= rDiffL + 90) {
                getLayer().setRotationInDegrees(90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= rDiffL + -90 && r <= -90 - rDiffL) {
                getLayer().setRotationInDegrees(90);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 270 - rDiffL && r <= rDiffL + 270) {
                getLayer().setRotationInDegrees(270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= rDiffL + -270 && r <= -270 - rDiffL) {
                getLayer().setRotationInDegrees(270);
                mCurrentGravityRotate = mGravityRotate;
            }
            if (r >= 180 - rDiffL && r <= rDiffL + 180) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(180);
            }
            if (r <= -180 + rDiffL && r >= -183 - rDiffL) {
                mCurrentGravityRotate = mGravityRotate;
                getLayer().setRotationInDegrees(180);
            }
        } else if (mCurrentGravityRotate != 0) {
            mCurrentGravityRotate -= factorRotate;
            if (mCurrentGravityRotate < limitRotate) {
                isCheckRotate = true;
            }

        }
        return mCurrentGravityRotate != 0;
    }

    public void setBitmap(Bitmap bitmap) {

    }


    /**
     * Corners of the scaled box, clockwise from top-left. The fifth point repeats the first to
     * close the outline.
     */
    public void updateSrcPoint() {
        float w = getWidth() * getLayer().getScaleX();
        float h = getHeight() * getLayer().getScaleY();
        srcPoints[0] = 0f;
        srcPoints[1] = 0f;
        srcPoints[2] = w;
        srcPoints[3] = 0f;
        srcPoints[4] = w;
        srcPoints[5] = h;
        srcPoints[6] = 0f;
        srcPoints[7] = h;
        srcPoints[8] = 0f;
        srcPoints[9] = 0f;

    }

    private float curveFunction(float x) {
        // This is 0 at x = 0 and x = 1 and peaks at 1 when x = 0.5.
        return 4 * x * (1 - x);
    }

    private float easeOutQuad(float x) {
        return 1 - (1 - x) * (1 - x);
    }

    private float easeInQuad(float x) {
        return x * x;
    }

    private float easeOutBounce(float x) {
        double d = x;

        // The first parabola reaches 1 at x = 4/11. The last segment gives exactly 1 at x = 1.
        if (d < 0.36363636363636365) {
            return (float) (121f * x * x / 16.0);
        } else if (d < 0.7272727272727273) {
            return (float) (9.075 * d * d - d * 9.9 + 3.4);
        } else if (d < 0.9) {
            return (float) (12.066481994459833 * d * d - d * 19.63545706371191 + 8.898060941828255);
        } else {
            return (float) (10.8 * d * d - d * 20.52 + 10.72);
        }
    }

    public void reset() {

    }

    private float getFactorSigne(float r, float threshold, float factorSigne) {
        // Returns the magnitude as positive below threshold and negative at or above it. A zero
        // factor stays zero.
        if (r < threshold) {
            if (factorSigne < 0) {
                factorSigne *= -1;
            }
        } else {
            if (factorSigne > 0) {
                factorSigne *= -1;
            }
        }
        return factorSigne;
    }
}
