package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;

import java.io.File;
import java.io.Serializable;

/**
 * Abstract base for entities drawn in the motion view. Layer positions are fractions of the canvas
 * and are multiplied by canvasWidth or canvasHeight to get pixels. getInput_w and getInput_h are
 * used directly as pixel sizes, since they size bitmaps.
 */
public abstract class MotionEntity implements Serializable {


    /**
     * Supplies the frame folder, the selected template's frame rate and the Context for the
     * fallback image save. saveFramesAnimation reads the folder from it first, so it must be set
     * before that method runs.
     */
    private MotionViewAsaloun mMotionView;
    /**
     * Working bitmap for the branch being rendered. It is replaced in each branch, then recycled
     * and nulled after each phase.
     */
    private Bitmap bitmapSavedAnim;
    /**
     * These are clip offsets for the wipe branches, as fractions of max_w. The clip starts at
     * wipeRight * max_w and is wipeLeft * max_w wide. The defaults 0 and 1 show the full width.
     * Each wipe branch animates only one of the two fields, so it clips with whatever value the
     * other field kept from an earlier wipe on this entity.
     */
    private float wipeRight = 0;
    private float wipeLeft = 1f;

    protected Layer layer;
    protected int canvasWidth;
    protected int canvasHeight;
    /**
     * Rebuilt by updateMatrix or updateMatrixNoScale for each frame, or once per wipe or fade
     * branch. It is then used for the bitmap draw and, for a GeometrieEntity, for mapping the mesh
     * points.
     */
    protected Matrix matrix = new Matrix();

    //these members hold mesh infos of an entity
    protected final float[] destPoints = new float[5 * 2];
    /**
     * Holds five x,y pairs. mapPoints reads srcPoints and writes the mapped pairs into destPoints,
     * so both arrays must keep the same length.
     */
    protected final float[] srcPoints = new float[5 * 2];

    /**
     * Opacity of the last frame actually written; each new step is compared against it. It is
     * never reset in this class. The first comparison in a phase is therefore made against a frame
     * kept in the previous phase or in an earlier call.
     */
    float previousOpacity = 0;
    float keyframeThreshold = 0.06f;
    /**
     * Some slide branches drop steps at or below this opacity. round(255 * interp) <= 12 means 255
     * * interp < 12.5, which is interp below about 0.049.
     */
    int TEST_OPACITY = 12;
    /**
     * Last kept x. Only the SLIDE_TO_RIGHT out branch compares against it, using
     * keyframeThresholdSlide.
     */
    float previousSlideX = 0;
    float previousSlideY = 0;
    /**
     * Last kept wipe fraction, shared by all four wipe branches. With the 0.035 threshold, a step
     * at 0.52 after a kept 0.50 is skipped.
     */
    float previousWripeX = 0;
    /**
     * Threshold on x as a canvas fraction; on a 1080 px canvas, 0.0002 is about 0.2 px.
     */
    float keyframeThresholdSlide = 0.0002f;
    float keyframeThresholdWipe = 0.035f;
    /**
     * Scale of the last frame written by a branch that tests scale.
     */
    float previousScale = 0;
    /**
     * A scale step within 0.003 of the last kept one is dropped; for example, 0.502 after 0.500 is
     * skipped.
     */
    float keyframeThresholdScale = 0.003f;


    /**
     * One Canvas is reused by every branch, and each branch points it at its new bitmap with
     * setBitmap. Branches that translate it wrap their loop in save and restore, so the offset
     * does not carry into later branches.
     */
    private Canvas canvasSavedAnim = new Canvas();


    /**
     * Renders this entity's transitions into the folder Index_<index>: in frames as
     * frame_in_N.png, then out frames as frame_out_N.png. Files are numbered from 0 without gaps,
     * because skipped steps do not advance the counter. Rendering changes the layer's slide,
     * opacity, scale and rotation. Afterwards, the layer's bitmap URI points at the last in frame;
     * failing that, at the first out frame; failing that, at a saved copy of originalBitmap. The
     * animation URI always points at the folder. mPaint may be null, in which case frames are
     * drawn without the layer opacity.
     */
    public void saveFramesAnimation(int index, Paint mPaint, Bitmap originalBitmap) {

        float second_in_screen = getEntityTimeLine().getSecond_in_screen();
        // Turns both rect edges into whole seconds. It rounds to thousandths, then integer
        // division truncates. For example, left 250 with second_in_screen 100 gives 2500 / 1000 =
        // 2.
        int xx = Math.round((getEntityTimeLine().getRect().left / second_in_screen * 1000)) / 1000;
        int yy = Math.round(getEntityTimeLine().getRect().right / second_in_screen * 1000) / 1000;
        // Each transition may use at most half the whole-second span, so the in and out
        // transitions together fit inside the entity. For example, xx 2 and yy 7 give 2.5 s. When
        // both edges truncate to the same second this is 0, which later yields zero frames and no
        // files.
        float max_time_entity = (yy - xx) / 2f;


        // One folder per entity index. mkdirs returns false when the folder already exists, and
        // that result is ignored.
        File dir = new File(mMotionView.getFolder_anim(), "Index_" + index);
        dir.mkdirs();
        // Defaults to 25 fps when no template is selected.
        float frame_rate = 25;
        if (mMotionView != null && mMotionView.getSelectedTemplate() != null) {
            frame_rate = mMotionView.getSelectedTemplate().getFrame_rate();
        }
        // Seconds per frame, 0.04 at 25 fps. It turns frame counts into the offsets stored on the
        // transition.
        float jump_seconde = 1f / frame_rate;

        // number of frames written to disk; names the files and gives the frame offset
        int frame = 0;
        String path = null;
        //----------------------------------------------------
        if (getLayer().getTransition().isIn() && getLayer().getTransition().getDuration_in() > 0) {


            // The requested in-duration, capped at half the entity's span.
            float duree_anim_in = Math.min(getLayer().getTransition().getDuration_in(), max_time_entity);
            // For example, 0.5 s at 25 fps gives 12.5, which rounds to 13 frames. A count of 0
            // writes nothing. A count of 1 writes only in the branches whose loop starts at step
            // 0, and there step 0 is the forced final pose.
            int nb_total_frame_in = Math.round(duree_anim_in * frame_rate);
            int lastFrame = nb_total_frame_in - 1;
            // Steps below this value pass true to saveFrameAnim, so the last three steps pass
            // false. For example, with 13 frames, lastFrame is 12 and safe_finishframe is 10, so
            // steps 10, 11 and 12 pass false. With fewer than three frames, no step passes true.
            int safe_finishframe = lastFrame - 2;
            // Name of the last file written in the in phase; its URI becomes the layer's bitmap.
            String last_name = "";

            //---------------------------------slide_tl------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TL.getValue())) {

                // Rest position. An ImageEntity takes it from its layer's top coordinates instead
                // of the old ones.
                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // The start is one canvas height above and one canvas width left of rest. A rest
                // value of 0.3 starts at -0.7, so the move covers exactly 1.0. Because of abs, a
                // rest value of -0.2 starts at -0.8 and moves only 0.6.
                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) - 1);


                float test2 = canvasWidth * slidx_top;
                // The bitmap spans from the canvas origin to the layer's far corner at rest. For
                // example, 1080 * 0.25 + 400 = 670 px wide. The layer is drawn at canvas
                // coordinates, so anything beyond this region falls outside the bitmap.
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                float test3 = canvasHeight * slidy_top;
                // The height runs from the canvas top to the layer's bottom at rest: 1920 * 0.3 +
                // 200 = 776 px.
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                // Starts at step 1, so no frame is written for step 0.
                for (int step = 1; step < nb_total_frame_in; step++) {


                    // The last step's coef is below 1: for 13 frames at 25 fps over 0.5 s it is 12
                    // / 25 / 0.5 = 0.96. So the eased values never reach the rest pose on their
                    // own. This branch sets the rest pose exactly and bypasses every skip test, so
                    // the final in-frame is always written.
                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        // Elapsed fraction of the transition: step 5 at 25 fps over 0.5 s gives
                        // 0.4.
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // This is the pixel y of the layer's bottom edge. A value at or below 0
                        // means the layer is wholly above the canvas, so the step writes nothing
                        // and x is not updated for it.
                        float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                        if (rayY_out <= 0) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        if (rayX_Out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Opacity is a whole number: it is rounded and handed to Paint.setAlpha. A
                        // difference below 0.06 therefore means the opacity did not change at all.
                        // Such steps, and fully transparent ones, write no file and do not advance
                        // the counter.
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        // Scale and previousOpacity are set only once the step is known to be
                        // kept.
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    // Must follow the slide and scale updates, so that the matrix reflects this
                    // step.
                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        // Keeps the mesh points in step with the matrix used for this frame.
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        // The paint carries the per-frame opacity.
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    // A copy is handed over, so erasing the working bitmap for the next step
                    // cannot alter the frame that was passed on.
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    // The last step keeps its index and leaves the bitmap uncleared. The counter
                    // then equals the index of the final file, which the offset computed after the
                    // loop depends on.
                    if (step != lastFrame) {
                        // Cleared so the next drawn step starts transparent. Skipped steps
                        // continue before drawing, so the bitmap is still clear when the next kept
                        // step draws.
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }

            //---------------------------------slide_TR------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                float y_deb = (Math.abs(slidy_top) - 1);
                // The start is one width right of rest; a rest value of 0.25 starts at 1.25.
                float x_deb = (Math.abs(slidx_top) + 1);


                float test = canvasWidth * getLayer().getX();
                // The bitmap runs from the layer's current left edge to the canvas's right edge.
                // For example, 1080 - 270 = 810 px, and the translate by -270 moves that edge to x
                // 0 of the bitmap.
                int getNewWidht = Math.round(canvasWidth - test);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                // Saved so that the restore after the loop removes the translation before another
                // branch reuses the canvas.
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // A top edge at or above the canvas top skips the step.
                        if (getLayer().getY() <= 0) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        // A left edge at or past the canvas's right edge skips the step.
                        if (getLayer().getX() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_top_center------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float y_deb = (Math.abs(slidy_top) - 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                        if (rayY_out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }

            //---------------------------------slide_BL------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BL.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                // The start is one height below rest; a rest value of 0.3 starts at 1.3.
                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) - 1);

                float test3 = canvasHeight * slidy_top;
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                // The height runs from the layer's top at rest to the canvas bottom. For example,
                // 1920 - 576 = 1344 px, and the canvas is shifted up by 576 to match.
                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        // A top edge at or below the canvas bottom skips the step.
                        if (getLayer().getY() >= 1) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        if (rayX_Out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_BR------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) + 1);

                float test3 = canvasHeight * slidy_top;

                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, -test3);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        if (getLayer().getY() >= 1) {
                            continue;
                        }
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        if (getLayer().getX() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_BC------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float y_deb = (Math.abs(slidy_top) + 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidY(slidy_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                        if (getLayer().getY() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_CR------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_CR.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float x_deb = Math.abs(slidx_top) + 1;

                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        if (getLayer().getX() >= 1) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();

                    }


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_CL------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_CL.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float x_deb = (Math.abs(slidx_top) - 1);

                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setSlidX(slidx_top);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        if (rayX_Out <= 0) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().animScale(interp);

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //---------------------------------TOP------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TOP.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(getLayer().getInput_h() + test3);


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidY(slidy_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Drops steps at or below TEST_OPACITY as well as unchanged ones, not just
                        // fully transparent ones.
                        if (getLayer().getOpacity_value() <= TEST_OPACITY || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().setSlidY(slidy_top * interp);
                        float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                        if (rayY_out <= 0) {
                            continue;
                        }

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }


            }
            //---------------------------------BOTTOM------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_BOTTOM.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidY(slidy_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() <= TEST_OPACITY || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        getLayer().setSlidY((slidy_top - 1) * interp + 1);
                        // A step whose top edge lies in the last 4 % of the canvas height is
                        // skipped.
                        if (getLayer().getY() >= 0.96f) {
                            continue;
                        }
                        previousSlideY = getLayer().getY();

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------RIGHT------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TO_RIGHT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidX(slidx_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidX((slidx_top - -0.5f) * interp + -0.5f);
                        float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                        // A step whose right edge is within 2 px of the canvas's left edge is
                        // skipped.
                        if (rayX_Out <= 2) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //---------------------------------LEFT------------------------------------
            if (getLayer().getTransition().getType_in().equals(TransitionType.SLIDE_TO_LEFT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }


                float test = canvasWidth * slidx_top;
                int getNewWidht = Math.round(canvasWidth - test);

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setSlidX(slidx_top);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setSlidX((1 - slidx_top) * (1 - interp) + slidx_top);
                        if (getLayer().getX() >= 0.96f) {
                            continue;
                        }
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        if (getLayer().getOpacity_value() <= TEST_OPACITY || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
                canvasSavedAnim.restore();
            }
            //WIPE_LEFT
            if (getLayer().getTransition().getType_in().equals(TransitionType.WIPE_LEFT.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                if (this instanceof GeometrieEntity) {
                    matrix.mapPoints(this.destPoints, this.srcPoints);
                }
                // The clip is 10 % wider than the canvas (1188 px for 1080), so a fraction of 1
                // reaches past the right edge.
                float max_w = getCanvasWidth() * 1.1f;

                for (int step = 0; step < nb_total_frame_in; step++) {

                    if (step == lastFrame) {
                        // The last step zeroes the offset so the whole layer shows.
                        wipeRight = 0;
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        // The clip's left edge moves from the right side to 0; interp 0.5 puts it
                        // at 594 on a 1080 px canvas. Only wipeRight changes here.
                        wipeRight = 1f - interp;

                        // Steps whose fraction moved less than 0.035 since the last kept one are
                        // dropped.
                        if (Math.abs(wipeRight - previousWripeX) < keyframeThresholdWipe) {
                            continue;
                        }
                        previousWripeX = wipeRight;
                    }

                    // The clip is saved and restored on every step, so each step's clip replaces
                    // the previous one instead of intersecting with it.
                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //WIPE_RIGHT
            if (getLayer().getTransition().getType_in().equals(TransitionType.WIPE_RIGHT.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                float max_w = getCanvasWidth() * 1.1f;

                for (int step = 0; step < nb_total_frame_in; step++) {

                    if (step == lastFrame) {
                        // The last step sets the clip to the full width.
                        wipeLeft = 1;
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        wipeLeft = interp;

                        if (Math.abs(wipeLeft - previousWripeX) < keyframeThresholdWipe) {
                            continue;
                        }
                        previousWripeX = wipeLeft;
                    }


                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }

            }
            //FADE_IN
            if (getLayer().getTransition().getType_in().equals(TransitionType.FADE_IN.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                updateMatrixNoScale(0f, 0);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                    }
                    // This test runs on the last step too, unlike in the slide branches. The
                    // forced 255 is dropped when the last kept frame already had opacity 255.
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    previousOpacity = getLayer().getOpacity_value();


                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }
            //ZOOM_IN
            if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_IN.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().animScale(1 * interp);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // A zero scale, or a scale change below 0.003, skips the step before the
                        // opacity test.
                        if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }

                    updateMatrix(0, 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }
            //ZOOM_OUT
            if (getLayer().getTransition().getType_in().equals(TransitionType.ZOOM_OUT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, (int) (getLayer().getInput_h() * 2f), Utils.getConfig());
                // Centres the layer vertically in the double-height bitmap. A 200 px layer on a
                // 1920 px canvas gives (400 - 200) / 2 / 1920 ≈ 0.052.
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().setOpacity_value(255);
                        getLayer().animScale(1f);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Scale starts near 2 and falls toward the forced 1; interp 0.5 gives 1.5.
                        getLayer().animScale(1 + (1 - interp));
                        if (Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }


                    updateMatrix(slidx_top, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }
            //SPIN_LEFT
            if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_LEFT.getValue())) {
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setRotationInDegrees(0);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().animScale(1 * interp);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        // Rotation grows to 360 * interp. The last step sets 0, the same
                        // orientation as 360.
                        getLayer().setRotationInDegrees(360 * interp);
                        if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }

                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }

            //SPIN_RIGHT
            if (getLayer().getTransition().getType_in().equals(TransitionType.SPIN_RIGHT.getValue())) {
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_in; step++) {


                    if (step == lastFrame) {
                        getLayer().animScale(1f);
                        getLayer().setOpacity_value(255);
                        getLayer().setRotationInDegrees(0);
                    } else {
                        float coef = (float) step / frame_rate / duree_anim_in;
                        float interp = AccelerateDecelerateInterpolator(coef);
                        getLayer().animScale(1 * interp);
                        getLayer().setOpacity_value(Math.round(255 * interp));
                        getLayer().setRotationInDegrees(-360 * interp);
                        if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                            continue;
                        }
                        if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                            continue;
                        }
                        previousScale = getLayer().getScaleX();

                        previousOpacity = getLayer().getOpacity_value();
                    }

                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_in_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }

                    last_name = name;
                }
            }

            // Stores the time not covered by written in-frames, plus one frame. This relies on
            // frame still holding the index of the final file. For example, 13 frames whose last
            // file is index 9 give 0.04 * (13 - 9 + 1) = 0.2 s. With 13 frames and nothing
            // skipped, the last index is 11, which gives 0.12 s.
            getLayer().getTransition().setOffset_frame_in(jump_seconde * (nb_total_frame_in - frame + 1));
            // Runs after the in frames are written and before the working bitmap is recycled.
            endAnimator();
            // canvasSavedAnim still points at the recycled bitmap. Every branch calls setBitmap
            // with a fresh bitmap before drawing again, and that order must be kept.
            if (bitmapSavedAnim != null && !bitmapSavedAnim.isRecycled()) {
                bitmapSavedAnim.recycle();
                bitmapSavedAnim = null;
            }
            // The in phase always sets path here. The out-phase fallback below therefore applies
            // only when there is no in transition.
            path = Uri.fromFile(new File(dir, last_name)).toString();
        }
        //-------------------------------------------------------------------------------------------
        if (getLayer().getTransition().isOut() && getLayer().getTransition().getDuration_out() > 0) {


            float duree_anim_out = Math.min(getLayer().getTransition().getDuration_out(), max_time_entity);
            int nb_total_frame_out = Math.round(duree_anim_out * frame_rate);
            int lastFrame = nb_total_frame_out - 1;
            int safe_finishframe = lastFrame - 2;
            frame = 0;
            //---------------------------------slide_TC------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float y_deb = (Math.abs(slidy_top) - 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                    if (rayY_out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }

            //---------------------------------slide_TL------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TL.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) - 1);

                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                    if (rayY_out <= 0) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }

            //---------------------------------slide_TR------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                float y_deb = (Math.abs(slidy_top) - 1);
                float x_deb = (Math.abs(slidx_top) + 1);


                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(test3 + getLayer().getInput_h());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() <= 0) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    if (getLayer().getX() >= 1) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------slide_BL------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BL.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) - 1);

                float test3 = canvasHeight * slidy_top;
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() >= 1) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_BR------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BR.getValue())) {

                float slidy_top = getLayer().getOldY();
                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                    slidx_top = test.getLayer().getTopX();
                }

                float y_deb = (Math.abs(slidy_top) + 1);
                float x_deb = (Math.abs(slidx_top) + 1);

                float test3 = canvasHeight * slidy_top;

                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth - test);

                int getNewHeight = Math.round(canvasHeight - test3);


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, -test3);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() >= 1) {
                        continue;
                    }
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    if (getLayer().getX() >= 0.96f) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_BC------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BC.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float y_deb = (Math.abs(slidy_top) + 1);

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().setSlidY(y_deb + (slidy_top - y_deb) * interp);
                    if (getLayer().getY() >= 1) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_CR------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_CR.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float x_deb = Math.abs(slidx_top) + 1;

                float test = canvasWidth * getLayer().getX();
                int getNewWidht = Math.round(canvasWidth * slidx_top + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);


                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    // A step whose right edge is within 2 px of the canvas's left edge is skipped.
                    if (rayX_Out <= 2) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);
                    // A scale test runs in addition to the opacity test.
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------slide_CL------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_CL.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float x_deb = (Math.abs(slidx_top) - 1);

                float test = canvasWidth * getLayer().getX();
                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());

                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 1; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidX(x_deb + (slidx_top - x_deb) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 0) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().animScale(interp);

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }

            //---------------------------------RIGHT------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TO_RIGHT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }


                float test = canvasWidth * slidx_top;
                int getNewWidht = Math.round(canvasWidth - test);

                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(-test, 0);

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidX(slidx_top + (1 - slidx_top) * interp);
                    if (getLayer().getX() >= 0.96f) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    // Also skips steps whose x moved less than 0.0002 since the last kept one.
                    if (Math.abs(getLayer().getX() - previousSlideX) < keyframeThresholdSlide) {
                        continue;
                    }

                    previousSlideX = getLayer().getX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }
            //---------------------------------LEFT------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TO_LEFT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                float test2 = canvasWidth * slidx_top;
                int getNewWidht = Math.round(test2 + getLayer().getInput_w());


                bitmapSavedAnim = Bitmap.createBitmap(getNewWidht, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setSlidX(slidx_top + (-0.5f - slidx_top) * interp);
                    float rayX_Out = getLayer().getX() * canvasWidth + getLayer().getInput_w();
                    if (rayX_Out <= 2) {
                        continue;
                    }
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(getLayer().getX(), 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }
            //---------------------------------TOP------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_TOP.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float test3 = canvasHeight * slidy_top;
                // Truncates rather than rounds, so 200 + 96.7 gives 296.
                int getNewHeight = (int) (getLayer().getInput_h() + test3);


                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().setSlidY(slidy_top + (-slidy_top) * interp);
                    float rayY_out = getLayer().getY() * canvasHeight + getLayer().getInput_h();
                    if (rayY_out <= 0) {
                        continue;
                    }

                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }


            }
            //---------------------------------BOTTOM------------------------------------
            if (getLayer().getTransition().getType_out().equals(TransitionType.SLIDE_BOTTOM.getValue())) {

                float slidy_top = getLayer().getOldY();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidy_top = test.getLayer().getTopY();
                }

                float test3 = canvasHeight * slidy_top;
                int getNewHeight = Math.round(canvasHeight - test3);

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getNewHeight, Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);
                canvasSavedAnim.save();
                canvasSavedAnim.translate(0, -test3);

                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    getLayer().setSlidY(slidy_top + (1 - slidy_top) * interp);
                    if (getLayer().getY() >= 0.96f) {
                        continue;
                    }


                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrixNoScale(0, getLayer().getY());
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
                canvasSavedAnim.restore();
            }


            //WIPE_LEFT
            if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_LEFT.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                if (this instanceof GeometrieEntity) {
                    matrix.mapPoints(this.destPoints, this.srcPoints);
                }
                float max_w = getCanvasWidth() * 1.1f;

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    wipeRight = interp;

                    if (Math.abs(wipeRight - previousWripeX) < keyframeThresholdWipe) {
                        continue;
                    }
                    previousWripeX = wipeRight;


                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }
            //WIPE_RIGHT
            if (getLayer().getTransition().getType_out().equals(TransitionType.WIPE_RIGHT.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                float slide_left = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slide_left = test.getLayer().getTopX();
                }
                updateMatrixNoScale(slide_left, 0);
                float max_w = getCanvasWidth() * 1.1f;
                if (this instanceof GeometrieEntity) {
                    matrix.mapPoints(this.destPoints, this.srcPoints);
                }

                for (int step = 0; step < nb_total_frame_out; step++) {

                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    wipeLeft = interp;

                    if (Math.abs(wipeLeft - previousWripeX) < keyframeThresholdWipe) {
                        continue;
                    }
                    previousWripeX = wipeLeft;


                    canvasSavedAnim.save();
                    canvasSavedAnim.clipRect(wipeRight * max_w, 0, wipeRight * max_w + wipeLeft * max_w, getCanvasHeight());
                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);
                    canvasSavedAnim.restore();

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }

            }

            //FADE_OUT
            if (getLayer().getTransition().getType_out().equals(TransitionType.FADE_OUT.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                updateMatrixNoScale(0f, 0);


                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }
                    previousOpacity = getLayer().getOpacity_value();


                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }

            //ZOOM_IN
            if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_IN.getValue())) {

                bitmapSavedAnim = Bitmap.createBitmap(getLayer().getInput_w(), getLayer().getInput_h(), Utils.getConfig());
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().animScale(interp);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, 0);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }
            //ZOOM_OUT
            if (getLayer().getTransition().getType_out().equals(TransitionType.ZOOM_OUT.getValue())) {

                float slidx_top = getLayer().getOldX();
                if (this instanceof ImageEntity) {
                    ImageEntity test = (ImageEntity) this;
                    slidx_top = test.getLayer().getTopX();
                }

                bitmapSavedAnim = Bitmap.createBitmap(canvasWidth, (int) (getLayer().getInput_h() * 2f), Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);

                for (int step = 0; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = AccelerateDecelerateInterpolator(coef);
                    getLayer().setOpacity_value(Math.round(255 * (1 - interp)));
                    // interp 0.5 gives a scale of 2.
                    getLayer().animScale(1 + interp * 2f);
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(slidx_top, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }


            //SPIN_RIGHT
            if (getLayer().getTransition().getType_out().equals(TransitionType.SPIN_RIGHT.getValue())) {
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                // Uses half the bitmap height: a 400 px square on a 1920 px canvas gives 200 /
                // 1920 ≈ 0.104, against 0.052 in the other spin branches.
                float slidy_top = (bitmapSavedAnim.getHeight()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().animScale(interp);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    getLayer().setRotationInDegrees(360 * interp);
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }

            //SPIN_LEFT
            if (getLayer().getTransition().getType_out().equals(TransitionType.SPIN_LEFT.getValue())) {
                int max_dim = Math.max(getLayer().getInput_w(), getLayer().getInput_h());
                bitmapSavedAnim = Bitmap.createBitmap(max_dim, max_dim, Utils.getConfig());
                float slidy_top = (bitmapSavedAnim.getHeight() - getLayer().getInput_h()) / 2f / canvasHeight;
                canvasSavedAnim.setBitmap(bitmapSavedAnim);


                for (int step = 1; step < nb_total_frame_out; step++) {


                    float coef = (float) step / frame_rate / duree_anim_out;
                    float interp = 1 - AccelerateDecelerateInterpolator(coef);
                    getLayer().animScale(interp);
                    getLayer().setOpacity_value(Math.round(255 * interp));
                    getLayer().setRotationInDegrees(-360 * interp);
                    if (getLayer().getScaleX() == 0 || Math.abs(getLayer().getScaleX() - previousScale) < keyframeThresholdScale) {
                        continue;
                    }
                    if (getLayer().getOpacity_value() == 0 || Math.abs(getLayer().getOpacity_value() - previousOpacity) < keyframeThreshold) {
                        continue;
                    }

                    previousScale = getLayer().getScaleX();
                    previousOpacity = getLayer().getOpacity_value();


                    updateMatrix(0, slidy_top);
                    if (this instanceof GeometrieEntity) {
                        matrix.mapPoints(this.destPoints, this.srcPoints);
                    }
                    if (mPaint != null) {
                        mPaint.setAlpha(getLayer().getOpacity_value());
                    }

                    canvasSavedAnim.drawBitmap(originalBitmap, matrix, mPaint);

                    String name = "frame_out_" + frame + ".png";
                    Utils.saveFrameAnim(dir, bitmapSavedAnim.copy(bitmapSavedAnim.getConfig(), true), name, step < safe_finishframe);

                    if (step != lastFrame) {
                        bitmapSavedAnim.eraseColor(Color.TRANSPARENT);
                        frame++;
                    }
                }
            }



            // Same formula as the in offset, applied to the out frames.
            getLayer().getTransition().setOffset_frame_out(jump_seconde * (nb_total_frame_out - frame + 1));
            endAnimator();
            if (bitmapSavedAnim != null && !bitmapSavedAnim.isRecycled()) {
                bitmapSavedAnim.recycle();
                bitmapSavedAnim = null;
            }
            // With no in transition, the layer's bitmap becomes the first out frame.
            if (path == null) {
                path = Uri.fromFile(new File(dir, "frame_out_0.png")).toString();
            }
        }

        // path is null only when neither phase ran. In that case originalBitmap is saved as a
        // standalone image through the view's Context. If originalBitmap is also null, the layer's
        // bitmap URI is left unchanged.
        if (null != path) {
            getLayer().setUri_bitmap(path);
        } else if (originalBitmap != null) {
            Uri pathWord = Utils.saveImageToExternal(mMotionView.getContext(), originalBitmap, index);
            getLayer().setUri_bitmap(pathWord.toString());
        }

        // Always set, even when no frame was written.
        getLayer().setUri_animation(Uri.fromFile(dir).toString());
    }

}
