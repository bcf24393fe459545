package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import android.graphics.RectF;
import android.util.Pair;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FaceCheckType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.LineSelect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for canvas entities that snap while dragged. Layer positions are fractions of the canvas
 * size (pixel = canvasWidth * x), while getTopLeftX, getRight, getCenterX and the canvas centre
 * are in pixels. The view is held through a WeakReference, so an entity does not keep it
 * reachable.
 */
public abstract class MotionEntity implements Serializable {

    private boolean isVisible = true;
    /**
     * Gap rectangles found equal by the row and column spacing searches. They are kept across
     * calls, and a spacing hold starts only when a search leaves two or more.
     */
    private final List<RectF>
            rectListHorizontalCheck = new ArrayList<>(),
            rectListVerticalCheck = new ArrayList<>();
    private RectF currentRectCheck = null;
    /**
     * Entities aligned with this one, filled during the entity scan and kept across calls. A new
     * guide resets the list to the matching entity, and the list is cleared when it holds fewer
     * than two with no spacing hold running.
     */
    private final List<MotionEntity>
            listEntityHorizontalCheked = new ArrayList<>(),
            listEntityVerticalCheked = new ArrayList<>();
    private WeakReference<MView> weakReference;
    protected Layer layer;
    protected int canvasWidth, canvasHeight, minScreen;
    /**
     * Which edge of this entity is snapped to the canvas centre line on each axis; null when none
     * is.
     */
    private FaceCheckType isFaceCheckX, isFaceCheckY;

    /**
     * Gravity fields count down by factor on each call, and 0 means no hold. mGravityX/Y hold
     * canvas centre snaps; mGravityHorizontalList/VerticalList hold equal-spacing snaps.
     */
    float mGravity = 0, mGravityInObject = 0, mGravityY = 0f, mGravityX = 0, mGravityHorizontalList =0, mGravityVerticalList = 0, factor, factorDiff, factorEntityY, factorEntityX, factorDiffPosX, factorDiffPosY, factorDiff2, limit, limitGroup;

    /**
     * Guides to other entities, one per edge of this entity; null when none is active.
     */
    private LineSelect lineTopX, lineCenterX, lineRight, lineTopY, lineCenterY, lineBottom;

    private float centerY, centerX, canvasCenterX, canvasCenterY;

    // Moves the layer to the given position, snapping it to the canvas centre lines and to the
    // edges and centres of the other visible entities.
    public boolean isCheckLine(float positionX, float positionY) {

        // Tunables are derived once, on the first call, from minScreen; factor == 0 is the "not
        // yet computed" mark. So minScreen, canvasWidth and canvasHeight must be set before the
        // first call, and a later change to minScreen is not picked up. With minScreen 0 every
        // value stays 0 and this block reruns on each call. For minScreen 1080: factor 0.162,
        // factorDiff 9.72 px, factorDiff2 19.44 px, mGravity 0.41472, mGravityInObject 3.24, limit
        // about 0.00124, limitGroup 1.62.
        if (factor == 0) {

            factor = this.minScreen * 0.00015f;
            factorDiff = minScreen * 0.009f;
            factorDiff2 = 2 * factorDiff;
            // factorEntityX/Y and factorDiffPosX/Y are 1.1 times factorDiff, taken as a fraction
            // of the canvas side, which is just past the capture distance. At width 1080 that is
            // 10.692 / 1080, about 0.0099.
            factorEntityX = (factorDiff * 1.1f) / canvasWidth;
            factorEntityY = (factorDiff * 1.1f) / canvasHeight;
            // Hold lengths do not depend on screen size, because mGravity is 2.56 factor steps. A
            // canvas snap therefore counts 0.415, 0.253, 0.091 and is released on the third call
            // after it. mGravityInObject is 20 steps and a spacing hold ends below limitGroup, 10
            // steps in, so it lasts about ten calls.
            mGravity = minScreen * 0.000384f;
            mGravityInObject = minScreen * 0.003f;
            limit = mGravity * 0.003f;
            limitGroup = minScreen * 0.0015f;
        }

        // Fast path. With no canvas hold running, and none of the current left, right or centre
        // within factorDiff2 (twice the capture distance) of the canvas centre line, the layer
        // follows positionX and all horizontal snap state is reset. The test uses the current
        // bounds, not the requested position.
        if (mGravityX == 0 && !(Math.abs(getTopLeftX() - canvasCenterX) <= factorDiff2) && !(Math.abs(getRight() - canvasCenterX) <= factorDiff2) && !(Math.abs(getCenterX() - canvasCenterX) <= factorDiff2)) {

            getLayer().setX(positionX);
            isFaceCheckX = null;
            mGravityX = 0;
            mGravityHorizontalList = 0;

        } else if (mGravityX == 0) {

            factorDiffPosX = 0;
            isFaceCheckX = null;

            // scale is the drawn width. The visible left edge is taken as RESET_WIDTH in from the
            // unscaled x, as for scaling about the centre. Example: width 200, scale 0.5,
            // canvasWidth 1080, positionX 0.25 gives scale 100, RESET_WIDTH 50 and positionLeft
            // 270 + 50 = 320.
            float scale = getWidth() * getLayer().getScaleX();
            float RESET_WIDTH = (getWidth() - scale) * 0.5f;
            float positionLeft = (canvasWidth * positionX) + RESET_WIDTH;

            // An edge snaps when it would cross the centre line or come within factorDiff of it,
            // from the side it is on now. With canvasCenterX 540, the example above gets x = (540
            // - 50) / 1080, about 0.4537.
            if ((getTopLeftX() >= canvasCenterX && positionLeft < canvasCenterX + factorDiff)
                    || (getTopLeftX() < canvasCenterX && positionLeft >= canvasCenterX - factorDiff)) {
                isFaceCheckX = FaceCheckType.TOP_X;
                lineTopX = null;
                layer.setX((canvasCenterX - RESET_WIDTH) / canvasWidth);
            }

            // On this axis the first match wins: the centre is tried only if the left edge did not
            // snap, and the right edge only if neither did.
            if (isFaceCheckX != FaceCheckType.TOP_X) {
                // The centre does not move with scale, so half the unscaled width is enough here.
                float positionCenter = (canvasWidth * positionX) + getWidth() * 0.5f;
                if ((getCenterX() >= canvasCenterX && positionCenter < canvasCenterX + factorDiff)
                        || (getCenterX() < canvasCenterX && positionCenter >= canvasCenterX - factorDiff)) {
                    isFaceCheckX = FaceCheckType.CENTER_X;
                    lineCenterX = null;
                    layer.setX((canvasCenterX - getWidth() * 0.5f) / canvasWidth);
                }
            }

            if (isFaceCheckX != FaceCheckType.TOP_X && isFaceCheckX != FaceCheckType.CENTER_X) {
                float positionRight = positionLeft + scale;
                if ((getRight() >= canvasCenterX && positionRight < canvasCenterX + factorDiff)
                        || (getRight() < canvasCenterX && positionRight >= canvasCenterX - factorDiff)) {
                    isFaceCheckX = FaceCheckType.RIGHT;
                    lineRight = null;
                    layer.setX((canvasCenterX - RESET_WIDTH - scale) / canvasWidth);
                }
            }

            // With a spacing hold active and no snap, x is left unchanged on this call.
            if (isFaceCheckX == null && mGravityHorizontalList == 0) {
                getLayer().setX(positionX);
            } else if (isFaceCheckX != null && mGravityHorizontalList == 0) {
                // Starts the hold. The else branch below counts it down on the following calls,
                // and the layer stays at the snapped x while isFaceCheckX is set.
                mGravityX = mGravity;
                factorDiffPosX = (factorDiff * 1.1f) / canvasWidth;
            }

        } else {
            // While holding, x stays snapped until mGravityX drops below limit. On release, if no
            // entity guide is active and the vertical hold is over too, x is moved from its
            // snapped value by getFactorSigne with factorDiffPosX. Otherwise it jumps to
            // positionX.
            mGravityX -= factor;
            if (mGravityX < limit) {
                mGravityX = 0;
                if (lineTopX == null && lineCenterX == null && lineRight == null && mGravityY == 0f) {
                    getLayer().setX(getLayer().getX() + getFactorSigne(getLayer().getX(), positionX, factorDiffPosX));
                } else {
                    getLayer().setX(positionX);
                    factorDiffPosX = 0;
                }
            } else if (isFaceCheckX == null) {
                getLayer().setX(positionX);
            }
        }

        if (mGravityY == 0f && !(Math.abs(getTopLeftY() - canvasCenterY) <= factorDiff2) && !(Math.abs(getBottom() - canvasCenterY) <= factorDiff2) && !(Math.abs(getCenterY() - canvasCenterY) <= factorDiff2)) {

            getLayer().setY(positionY);
            isFaceCheckY = null;
            mGravityY = 0;
            mGravityVerticalList = 0;

        } else if (mGravityY == 0f) {

            factorDiffPosY = 0;
            isFaceCheckY = null;

            float scale = getHeight() * getLayer().getScaleY();
            float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
            float positionTop = (canvasHeight * positionY) + RESET_HEIGHT;

            // Unlike the horizontal axis, all three edges are tested here and a later match
            // overrides an earlier one, so centre beats bottom and bottom beats top.
            if ((getTopLeftY() >= canvasCenterY && positionTop < canvasCenterY + factorDiff)
                    || (getTopLeftY() < canvasCenterY && positionTop >= canvasCenterY - factorDiff)) {
                isFaceCheckY = FaceCheckType.TOP_Y;
                lineTopY = null;
                layer.setY((canvasCenterY - RESET_HEIGHT) / canvasHeight);
            }

            float positionBottom = positionTop + scale;

            if ((getBottom() >= canvasCenterY && positionBottom < canvasCenterY + factorDiff)
                    || (getBottom() < canvasCenterY && positionBottom >= canvasCenterY - factorDiff)) {
                isFaceCheckY = FaceCheckType.BOTTOM;
                lineBottom = null;
                layer.setY((canvasCenterY - RESET_HEIGHT - scale) / canvasHeight);
            }

            float positionCenter = (canvasHeight * positionY) + getHeight() * 0.5f;

            if ((getCenterY() >= canvasCenterY && positionCenter < canvasCenterY + factorDiff)
                    || (getCenterY() < canvasCenterY && positionCenter >= canvasCenterY - factorDiff)) {
                isFaceCheckY = FaceCheckType.CENTER_Y;
                lineCenterY = null;
                layer.setY((canvasCenterY - getHeight() * 0.5f) / canvasHeight);
            }

            if (isFaceCheckY == null && mGravityVerticalList == 0f) {
                getLayer().setY(positionY);
            } else if (isFaceCheckY != null && mGravityVerticalList == 0f) {
                mGravityY = mGravity;
                factorDiffPosY = (factorDiff * 1.1f) / canvasHeight;
            }

        } else {

            // When a horizontal hold is also running, factorDiff is subtracted instead of factor,
            // and it is far larger than mGravity. The vertical hold then ends on this call:
            // min(0.415, 0.415) - 9.72 is well below limit.
            if (mGravityX == 0) {
                mGravityY -= factor;
            } else {
                mGravityY = Math.min(mGravityY, mGravityX) - factorDiff;
            }

            if (mGravityY < limit) {

                mGravityY = 0f;

                // This release adds factorDiffPosY directly to positionY, whereas the horizontal
                // release goes through getFactorSigne.
                if (lineTopY == null && lineCenterY == null && lineBottom == null && mGravityVerticalList == 0 && mGravityX == 0) {
                    getLayer().setY(factorDiffPosY + positionY);
                } else {
                    getLayer().setY(positionY);
                    factorDiffPosY = 0;
                }
            } else if (isFaceCheckY == null) {
                getLayer().setY(positionY);
            }
        }

        // Entity guides are stepped only when no horizontal canvas hold runs. Each guide is marked
        // updated and stepped by factor. While a guide for an x edge is still running, mGravityY
        // is cancelled; the y-edge guides below cancel mGravityX in the same way.
        if (mGravityX == 0f) {
            if (lineTopX != null) {

                lineTopX.setUpdate();
                lineTopX.posGravity(factor);

                // Once the guide is done, x either follows positionX or, after a spacing hold, is
                // offset by factorEntityX through getFactorSigne, and the spacing hold is cleared.
                if (lineTopX.isDone()) {

                    if (factorDiffPosX == 0) {
                        getLayer().setX(positionX);
                    } else if (mGravityHorizontalList != 0) {

                        getLayer().setX(positionX + getFactorSigne(getLayer().getX(), positionX, factorEntityX));
                        mGravityHorizontalList = 0;
                    }

                } else {
                    mGravityY = 0;
                }

            }

            if (lineRight != null) {

                lineRight.setUpdate();
                lineRight.posGravity(factor);

                if (lineRight.isDone()) {

                    if (factorDiffPosX != 0) {
                        getLayer().setX(positionX);
                    } else if (mGravityHorizontalList != 0) {
                        getLayer().setX(positionX + getFactorSigne(getLayer().getX(), positionX, factorEntityX));
                        mGravityHorizontalList = 0;
                    }

                } else {
                    mGravityY = 0;
                }


            }

            if (lineCenterX != null) {
                lineCenterX.setUpdate();
                lineCenterX.posGravity(factor);

                if (lineCenterX.isDone()) {

                    if (factorDiffPosX != 0) {
                        getLayer().setX(positionX);
                    } else if (mGravityHorizontalList != 0) {
                        getLayer().setX(positionX + getFactorSigne(getLayer().getX(), positionX, factorEntityX));
                        mGravityHorizontalList = 0;
                    }

                } else {
                    mGravityY = 0;
                }
            }
        }

        if (mGravityY == 0f) {
            if (lineTopY != null) {
                lineTopY.setUpdate();
                lineTopY.posGravity(factor);

                if (lineTopY.isDone()) {

                    if (factorDiffPosY != 0) {
                        getLayer().setY(positionY);
                    } else if (mGravityVerticalList != 0) {
                        getLayer().setY(positionY + getFactorSigne(getLayer().getY(), positionY, factorEntityY));
                        mGravityVerticalList = 0;
                    }

                } else {
                    mGravityX = 0;
                }

            }
            if (lineBottom != null) {
                lineBottom.setUpdate();
                lineBottom.posGravity(factor);

                if (lineBottom.isDone()) {

                    if (factorDiffPosY != 0) {
                        getLayer().setY(positionY);
                    } else if (mGravityVerticalList != 0) {

                        getLayer().setY(positionY + getFactorSigne(getLayer().getY(), positionY, factorEntityY));
                        mGravityVerticalList = 0;
                    }

                } else {
                    mGravityX = 0;
                }
            }
            if (lineCenterY != null) {
                lineCenterY.setUpdate();
                lineCenterY.posGravity(factor);

                if (lineCenterY.isDone()) {
                    if (factorDiffPosY != 0) {
                        getLayer().setY(positionY);
                    } else if (mGravityVerticalList != 0) {
                        getLayer().setY(positionY + getFactorSigne(getLayer().getY(), positionY, factorEntityY));
                        mGravityVerticalList = 0;
                    }


                } else {
                    mGravityX = 0;
                }
            }
        }

        // With no guide, no hold and no pending offset on an axis, the layer follows the requested
        // position. Without this catch-all the layer would stay put after every hold has lapsed.
        if (lineTopX == null && lineCenterX == null && lineRight == null && mGravityX == 0 && mGravityHorizontalList == 0 && factorDiffPosX == 0) {
            getLayer().setX(positionX);
        }

        if (lineTopY == null && lineCenterY == null && lineBottom == null && mGravityY == 0 && mGravityVerticalList == 0 && factorDiffPosY == 0) {
            getLayer().setY(positionY);
        }

        boolean actionTransform = false;

        // The candidates come from the selected template of the view behind weakReference. With no
        // view set, no entity snapping or spacing happens on this call.
        if (weakReference != null && weakReference.get().getSelectedTemplate().getMotionEntityList() != null) {
            for (Pair pair : weakReference.get().getSelectedTemplate().getMotionEntityList()) {
                MotionEntity entity = (MotionEntity) pair.first;

                // Only other entities whose action is ADD, and that are visible both themselves
                // and on their layer, take part.
                if (this == entity || pair.second != EntityAction.ADD || !entity.isVisible() || !entity.getLayer().isVisible()) {
                    continue;
                }

                // Records whether the top-edge check already added this entity to the group, so
                // the centre and bottom checks don't add it a second time.
                boolean matchedY = false;

                // Each edge is skipped while it is snapped to the canvas centre line; the canvas
                // snap takes precedence for that edge.
                if (isFaceCheckY != FaceCheckType.TOP_Y) {
                    // A running guide not yet stepped this call (isUpdate false) is extended to
                    // this entity instead of replaced. updateEnd is used when the entity lies to
                    // the right, updateStart otherwise, and the entity joins the aligned group.
                    if (lineTopY != null && !lineTopY.isDone()) {
                        if (!lineTopY.isUpdate()) {
                            float positionTop = (canvasHeight * positionY) + (getHeight() - getHeight() * getLayer().getScaleY()) * 0.5f;

                            if ((getTopLeftY() >= entity.getTopLeftY() && positionTop < entity.getTopLeftY() + factorDiff) || (getTopLeftY() < entity.getTopLeftY() && positionTop >= entity.getTopLeftY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineTopY.updateEnd(entity.getRight(), entity.getTopLeftY());
                                } else {
                                    lineTopY.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matchedY = true;
                            }

                            if ((getTopLeftY() >= entity.getCenterY() && positionTop < entity.getCenterY() + factorDiff) || (getTopLeftY() < entity.getCenterY() && positionTop >= entity.getCenterY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineTopY.updateEnd(entity.getRight(), entity.getCenterY());
                                } else {
                                    lineTopY.updateStart(entity.getTopLeftX(), entity.getCenterY());
                                }
                                matchedY = true;
                            }

                            if ((getTopLeftY() >= entity.getBottom() && positionTop < entity.getBottom() + factorDiff) || (getTopLeftY() < entity.getBottom() && positionTop >= entity.getBottom() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineTopY.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineTopY.updateStart(entity.getTopLeftX(), entity.getBottom());
                                }
                                matchedY = true;
                            }

                            if (matchedY) {
                                listEntityHorizontalCheked.add(entity);
                            }
                        }

                    } else {

                        // With no running guide, look for a new snap to this entity's top, centre
                        // or bottom. position keeps the first matching edge, but select is
                        // replaced on every later match, so the guide follows the last match. 0
                        // doubles as "no match yet", so a target of exactly 0 is not applied and
                        // can be overwritten by a later edge.
                        float RESET_HEIGHT = (getHeight() - (getHeight() * getLayer().getScaleY())) * 0.5f;
                        float positionYR = (canvasHeight * positionY) + RESET_HEIGHT;
                        float position = 0f;
                        LineSelect select = null;

                        if ((getTopLeftY() >= entity.getTopLeftY() && positionYR < entity.getTopLeftY() + factorDiff) || (getTopLeftY() < entity.getTopLeftY() && positionYR >= entity.getTopLeftY() - factorDiff)) {

                            position = (entity.getTopLeftY() - RESET_HEIGHT) / canvasHeight;

                            if (getTopLeftX() > entity.getTopLeftX()) {
                                // The guide spans both boxes along the matched y. It runs from
                                // this right to the other's left when this one lies further right,
                                // otherwise from this left to the other's right.
                                select = new LineSelect(mGravity, limit, getRight(), entity.getTopLeftY(), entity.getTopLeftX(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, getTopLeftX(), entity.getTopLeftY(), entity.getRight(), entity.getTopLeftY());
                            }
                        }

                        if ((getTopLeftY() >= entity.getCenterY() && positionYR < entity.getCenterY() + factorDiff) || (getTopLeftY() < entity.getCenterY() && positionYR >= entity.getCenterY() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterY() - RESET_HEIGHT) / canvasHeight;
                            }

                            if (getTopLeftX() > entity.getTopLeftX()) {
                                select = new LineSelect(mGravity, limit, getRight(), entity.getCenterY(), entity.getTopLeftX(), entity.getCenterY());
                            } else {
                                select = new LineSelect(mGravity, limit, getTopLeftX(), entity.getCenterY(), entity.getRight(), entity.getCenterY());
                            }
                        }

                        if ((getTopLeftY() >= entity.getBottom() && positionYR < entity.getBottom() + factorDiff) || (getTopLeftY() < entity.getBottom() && positionYR >= entity.getBottom() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getBottom() - RESET_HEIGHT) / canvasHeight;
                            }

                            if (getTopLeftX() > entity.getTopLeftX()) {
                                select = new LineSelect(mGravity, limit, getRight(), entity.getBottom(), entity.getTopLeftX(), entity.getBottom());
                            } else {
                                select = new LineSelect(mGravity, limit, getTopLeftX(), entity.getBottom(), entity.getRight(), entity.getBottom());
                            }

                        }

                        if (position != 0f) {
                            layer.setY(position);
                        }

                        // Assigned even when null, so an entity that doesn't match drops a
                        // finished guide.
                        lineTopY = select;

                        // A new guide restarts the aligned group with just this entity.
                        if (select != null) {
                            listEntityHorizontalCheked.clear();
                            listEntityHorizontalCheked.add(entity);
                        }
                    }
                }

                if (isFaceCheckY != FaceCheckType.CENTER_Y) {
                    if (lineCenterY != null && !lineCenterY.isDone()) {
                        if (!lineCenterY.isUpdate()) {
                            float positionTop = (canvasHeight * positionY) + getHeight() * 0.5f;
                            boolean matched = false;

                            if ((getCenterY() >= entity.getTopLeftY() && positionTop < entity.getTopLeftY() + factorDiff) || (getCenterY() < entity.getTopLeftY() && positionTop >= entity.getTopLeftY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineCenterY.updateEnd(entity.getRight(), entity.getTopLeftY());
                                } else {
                                    lineCenterY.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getCenterY() >= entity.getCenterY() && positionTop < entity.getCenterY() + factorDiff) || (getCenterY() < entity.getCenterY() && positionTop >= entity.getCenterY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineCenterY.updateEnd(entity.getRight(), entity.getCenterY());
                                } else {
                                    lineCenterY.updateStart(entity.getTopLeftX(), entity.getCenterY());
                                }
                                matched = true;
                            }

                            if ((getCenterY() >= entity.getBottom() && positionTop < entity.getBottom() + factorDiff) || (getCenterY() < entity.getBottom() && positionTop >= entity.getBottom() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineCenterY.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineCenterY.updateStart(entity.getTopLeftX(), entity.getBottom());
                                }
                                matched = true;
                            }

                            // && binds tighter than ||, so the entity is added when it matched and
                            // either no top guide exists or the top-edge check did not already add
                            // it.
                            if (matched && lineTopY == null || matched && !matchedY) {
                                listEntityVerticalCheked.add(entity);
                                matchedY = matched;
                            }
                        }

                    } else {

                        float positionYR = (canvasHeight * positionY) + (getHeight() * 0.5f);
                        float position = 0f;
                        LineSelect select = null;

                        if ((getCenterY() >= entity.getTopLeftY() && positionYR < entity.getTopLeftY() + factorDiff) || (getCenterY() < entity.getTopLeftY() && positionYR >= entity.getTopLeftY() - factorDiff)) {

                            float scale = getHeight() * getLayer().getScaleY();
                            float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
                            // RESET_HEIGHT + scale * 0.5 equals half the unscaled height, so this
                            // puts the centre on the entity's edge. Height 200 gives an offset of
                            // 100 at any scale.
                            position = (entity.getTopLeftY() - RESET_HEIGHT - scale * 0.5f) / canvasHeight;

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getTopLeftY(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getTopLeftY(), entity.getRight(), entity.getTopLeftY());
                        }

                        if ((getCenterY() >= entity.getCenterY() && positionYR < entity.getCenterY() + factorDiff) || (getCenterY() < entity.getCenterY() && positionYR >= entity.getCenterY() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getHeight() * getLayer().getScaleY();
                                float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
                                position = (entity.getCenterY() - RESET_HEIGHT - scale * 0.5f) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getCenterY(), entity.getTopLeftX(), entity.getCenterY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getCenterY(), entity.getRight(), entity.getCenterY());
                        }

                        if ((getCenterY() >= entity.getBottom() && positionYR < entity.getBottom() + factorDiff) || (getCenterY() < entity.getBottom() && positionYR >= entity.getBottom() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getHeight() * getLayer().getScaleY();
                                float RESET_HEIGHT = (getHeight() - scale) * 0.5f;
                                position = (entity.getBottom() - RESET_HEIGHT - scale * 0.5f) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getBottom(), entity.getTopLeftX(), entity.getBottom())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getBottom(), entity.getRight(), entity.getBottom());

                        }

                        // The centre snap moves the layer only when no top guide exists, so the
                        // top edge has priority; the bottom snap below yields to both.
                        if (lineTopY == null && position != 0f) {
                            layer.setY(position);
                            listEntityHorizontalCheked.clear();
                            listEntityHorizontalCheked.add(entity);
                        }

                        lineCenterY = select;
                    }
                }

                if (isFaceCheckY != FaceCheckType.BOTTOM) {
                    if (lineBottom != null && !lineBottom.isDone()) {
                        if (!lineBottom.isUpdate()) {
                            float scale = getHeight() * getLayer().getScaleY();
                            float positionTop = (canvasHeight * positionY) + (getHeight() - scale) * 0.5f + scale;
                            boolean matched = false;

                            if ((getBottom() >= entity.getTopLeftY() && positionTop < entity.getTopLeftY() + factorDiff) || (getBottom() < entity.getTopLeftY() && positionTop >= entity.getTopLeftY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineBottom.updateEnd(entity.getRight(), entity.getTopLeftY());
                                } else {
                                    lineBottom.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getBottom() >= entity.getCenterY() && positionTop < entity.getCenterY() + factorDiff) || (getBottom() < entity.getCenterY() && positionTop >= entity.getCenterY() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineBottom.updateEnd(entity.getRight(), entity.getCenterY());
                                } else {
                                    lineBottom.updateStart(entity.getTopLeftX(), entity.getCenterY());
                                }
                                matched = true;
                            }

                            if ((getBottom() >= entity.getBottom() && positionTop < entity.getBottom() + factorDiff) || (getBottom() < entity.getBottom() && positionTop >= entity.getBottom() - factorDiff)) {
                                if (getTopLeftX() < entity.getTopLeftX()) {
                                    lineBottom.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineBottom.updateStart(entity.getTopLeftX(), entity.getBottom());
                                }
                                matched = true;
                            }

                            if (matched && lineTopY == null && lineCenterY == null || matched && !matchedY) {
                                listEntityHorizontalCheked.add(entity);
                            }
                        }

                    } else {

                        float scale = (getHeight() * getLayer().getScaleY());
                        float positionYR = (canvasHeight * positionY) + ((getHeight() - scale) * 0.5f) + scale;
                        float position = 0f;
                        LineSelect select = null;

                        if ((getBottom() >= entity.getTopLeftY() && positionYR < entity.getTopLeftY() + factorDiff) || (getBottom() < entity.getTopLeftY() && positionYR >= entity.getTopLeftY() - factorDiff)) {

                            // The bottom edge lies RESET_HEIGHT + scale below y, so both are
                            // subtracted. Height 200 at scale 0.5 gives 50 + 100 = 150.
                            position = (entity.getTopLeftY() - ((getHeight() - scale) * 0.5f) - scale) / canvasHeight;

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getTopLeftY(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getTopLeftY(), entity.getRight(), entity.getTopLeftY());
                        }

                        if ((getBottom() >= entity.getCenterY() && positionYR < entity.getCenterY() + factorDiff) || (getBottom() < entity.getCenterY() && positionYR >= entity.getCenterY() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterY() - ((getHeight() - scale) * 0.5f) - scale) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getCenterY(), entity.getTopLeftX(), entity.getCenterY())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getCenterY(), entity.getRight(), entity.getCenterY());
                        }
                        if ((getBottom() >= entity.getBottom() && positionYR < entity.getBottom() + factorDiff) || (getBottom() < entity.getBottom() && positionYR >= entity.getBottom() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getBottom() - ((getHeight() - scale) * 0.5f) - scale) / canvasHeight;
                            }

                            select = getTopLeftX() > entity.getTopLeftX()
                                    ? new LineSelect(mGravity, limit, getRight(), entity.getBottom(), entity.getTopLeftX(), entity.getBottom())
                                    : new LineSelect(mGravity, limit, getTopLeftX(), entity.getBottom(), entity.getRight(), entity.getBottom());

                        }

                        if (lineCenterY == null && lineTopY == null && position != 0f) {
                            layer.setY(position);
                            listEntityHorizontalCheked.clear();
                            listEntityHorizontalCheked.add(entity);
                        }

                        lineBottom = select;
                    }
                }

                boolean matchedX = false;

                // The x-edge checks mirror the y ones: left, centre and right of this entity
                // against left, centre and right of the other, with guides running vertically
                // across both boxes.
                if (isFaceCheckX != FaceCheckType.TOP_X) {
                    if (lineTopX != null && !lineTopX.isDone()) {
                        if (!lineTopX.isUpdate()) {
                            float scale = getWidth() * getLayer().getScaleX();
                            float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                            float positionLeft = (canvasWidth * positionX) + RESET_WIDTH;

                            if ((getTopLeftX() >= entity.getTopLeftX() && positionLeft < entity.getTopLeftX() + factorDiff) || (getTopLeftX() < entity.getTopLeftX() && positionLeft >= entity.getTopLeftX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineTopX.updateEnd(entity.getTopLeftX(), entity.getBottom());
                                } else {
                                    lineTopX.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matchedX = true;
                            }

                            if ((getTopLeftX() >= entity.getCenterX() && positionLeft < entity.getCenterX() + factorDiff) || (getTopLeftX() < entity.getCenterX() && positionLeft >= entity.getCenterX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineTopX.updateEnd(entity.getCenterX(), entity.getBottom());
                                } else {
                                    lineTopX.updateStart(entity.getCenterX(), entity.getTopLeftY());
                                }
                                matchedX = true;
                            }

                            if ((getTopLeftX() >= entity.getRight() && positionLeft < entity.getRight() + factorDiff) || (getTopLeftX() < entity.getRight() && positionLeft >= entity.getRight() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineTopX.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineTopX.updateStart(entity.getRight(), entity.getTopLeftY());
                                }
                                matchedX = true;
                            }

                            if (matchedX) {
                                listEntityVerticalCheked.add(entity);
                            }
                        }

                    } else {

                        float scale = getWidth() * getLayer().getScaleX();
                        float positionXT = (canvasWidth * positionX) + ((getWidth() - scale) * 0.5f);
                        float position = 0f;
                        LineSelect select = null;

                        if ((getTopLeftX() >= entity.getTopLeftX() && positionXT < entity.getTopLeftX() + factorDiff) || (getTopLeftX() < entity.getTopLeftX() && positionXT >= entity.getTopLeftX() - factorDiff)) {

                            position = (entity.getTopLeftX() - ((getWidth() - scale) * 0.5f)) / canvasWidth;

                            if (getTopLeftY() > entity.getTopLeftY()) {
                                // The guide runs along the matched x from this bottom to the
                                // other's top when this one lies lower, otherwise from this top to
                                // the other's bottom.
                                select = new LineSelect(mGravity, limit, entity.getTopLeftX(), getBottom(), entity.getTopLeftX(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, entity.getTopLeftX(), getTopLeftY(), entity.getTopLeftX(), entity.getBottom());
                            }
                        }

                        if ((getTopLeftX() >= entity.getCenterX() && positionXT < entity.getCenterX() + factorDiff) || (getTopLeftX() < entity.getCenterX() && positionXT >= entity.getCenterX() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterX() - ((getWidth() - scale) * 0.5f)) / canvasWidth;
                            }

                            if (getTopLeftY() > entity.getTopLeftY()) {
                                select = new LineSelect(mGravity, limit, entity.getCenterX(), getBottom(), entity.getCenterX(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, entity.getCenterX(), getTopLeftY(), entity.getCenterX(), entity.getBottom());
                            }
                        }

                        if ((getTopLeftX() >= entity.getRight() && positionXT < entity.getRight() + factorDiff) || (getTopLeftX() < entity.getRight() && positionXT >= entity.getRight() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getRight() - ((getWidth() - scale) * 0.5f)) / canvasWidth;
                            }

                            if (getTopLeftY() > entity.getTopLeftY()) {
                                select = new LineSelect(mGravity, limit, entity.getRight(), getBottom(), entity.getRight(), entity.getTopLeftY());
                            } else {
                                select = new LineSelect(mGravity, limit, entity.getRight(), getTopLeftY(), entity.getRight(), entity.getBottom());
                            }

                        }

                        if (position != 0f) {
                            layer.setX(position);
                        }

                        lineTopX = select;

                        if (select != null) {

                            listEntityVerticalCheked.clear();
                            listEntityVerticalCheked.add(entity);
                        }
                    }
                }

                if (isFaceCheckX != FaceCheckType.CENTER_X) {
                    if (lineCenterX != null && !lineCenterX.isDone()) {
                        if (!lineCenterX.isUpdate()) {
                            float positionLeft = (canvasWidth * positionX) + getWidth() * 0.5f;
                            boolean matched = false;

                            if ((getCenterX() >= entity.getTopLeftX() && positionLeft < entity.getTopLeftX() + factorDiff) || (getCenterX() < entity.getTopLeftX() && positionLeft >= entity.getTopLeftX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineCenterX.updateEnd(entity.getTopLeftX(), entity.getBottom());
                                } else {
                                    lineCenterX.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getCenterX() >= entity.getCenterX() && positionLeft < entity.getCenterX() + factorDiff) || (getCenterX() < entity.getCenterX() && positionLeft >= entity.getCenterX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineCenterX.updateEnd(entity.getCenterX(), entity.getBottom());
                                } else {
                                    lineCenterX.updateStart(entity.getCenterX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getCenterX() >= entity.getRight() && positionLeft < entity.getRight() + factorDiff) || (getCenterX() < entity.getRight() && positionLeft >= entity.getRight() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineCenterX.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineCenterX.updateStart(entity.getRight(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if (matched && lineTopX == null || matched && !matchedX) {
                                listEntityVerticalCheked.add(entity);
                                matchedX = matched;
                            }
                        }

                    } else {

                        float positionXT = (canvasWidth * positionX) + (getWidth() * 0.5f);
                        float position = 0f;
                        LineSelect select = null;

                        if ((getCenterX() >= entity.getTopLeftX() && positionXT < entity.getTopLeftX() + factorDiff) || (getCenterX() < entity.getTopLeftX() && positionXT >= entity.getTopLeftX() - factorDiff)) {

                            float scale = getWidth() * getLayer().getScaleX();
                            float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                            position = (entity.getTopLeftX() - RESET_WIDTH - scale * 0.5f) / canvasWidth;

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getTopLeftX(), getBottom(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getTopLeftX(), getTopLeftY(), entity.getTopLeftX(), entity.getBottom());
                        }

                        if ((getCenterX() >= entity.getCenterX() && positionXT < entity.getCenterX() + factorDiff) || (getCenterX() < entity.getCenterX() && positionXT >= entity.getCenterX() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getWidth() * getLayer().getScaleX();
                                float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                                position = (entity.getCenterX() - RESET_WIDTH - scale * 0.5f) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getCenterX(), getBottom(), entity.getCenterX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getCenterX(), getTopLeftY(), entity.getCenterX(), entity.getBottom());
                        }

                        if ((getCenterX() >= entity.getRight() && positionXT < entity.getRight() + factorDiff) || (getCenterX() < entity.getRight() && positionXT >= entity.getRight() - factorDiff)) {

                            if (position == 0f) {
                                float scale = getWidth() * getLayer().getScaleX();
                                float RESET_WIDTH = (getWidth() - scale) * 0.5f;
                                position = (entity.getRight() - RESET_WIDTH - scale * 0.5f) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getRight(), getBottom(), entity.getRight(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getRight(), getTopLeftY(), entity.getRight(), entity.getBottom());

                        }

                        // Same priority as for y: left edge first, then centre, then right.
                        if (lineTopX == null && position != 0f) {
                            layer.setX(position);
                            listEntityVerticalCheked.clear();
                            listEntityVerticalCheked.add(entity);
                        }

                        lineCenterX = select;
                    }
                }

                if (isFaceCheckX != FaceCheckType.RIGHT) {
                    if (lineRight != null && !lineRight.isDone()) {
                        if (!lineRight.isUpdate()) {
                            float scale = getWidth() * getLayer().getScaleX();
                            float positionLeft = (canvasWidth * positionX) + (getWidth() - scale) * 0.5f + scale;
                            boolean matched = false;

                            if ((getRight() >= entity.getTopLeftX() && positionLeft < entity.getTopLeftX() + factorDiff) || (getRight() < entity.getTopLeftX() && positionLeft >= entity.getTopLeftX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineRight.updateEnd(entity.getTopLeftX(), entity.getBottom());
                                } else {
                                    lineRight.updateStart(entity.getTopLeftX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getRight() >= entity.getCenterX() && positionLeft < entity.getCenterX() + factorDiff) || (getRight() < entity.getCenterX() && positionLeft >= entity.getCenterX() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineRight.updateEnd(entity.getCenterX(), entity.getBottom());
                                } else {
                                    lineRight.updateStart(entity.getCenterX(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if ((getRight() >= entity.getRight() && positionLeft < entity.getRight() + factorDiff) || (getRight() < entity.getRight() && positionLeft >= entity.getRight() - factorDiff)) {
                                if (getTopLeftY() < entity.getTopLeftY()) {
                                    lineRight.updateEnd(entity.getRight(), entity.getBottom());
                                } else {
                                    lineRight.updateStart(entity.getRight(), entity.getTopLeftY());
                                }
                                matched = true;
                            }

                            if (matched && lineTopX == null && lineCenterX == null || matched && !matchedX) {
                                listEntityVerticalCheked.add(entity);
                            }
                        }

                    } else {

                        float scale = (getWidth() * getLayer().getScaleX());
                        float positionXT = (canvasWidth * positionX) + ((getWidth() - scale) * 0.5f) + scale;
                        float position = 0f;
                        LineSelect select = null;

                        if ((getRight() >= entity.getTopLeftX() && positionXT < entity.getTopLeftX() + factorDiff) || (getRight() < entity.getTopLeftX() && positionXT >= entity.getTopLeftX() - factorDiff)) {

                            position = (entity.getTopLeftX() - ((getWidth() - scale) * 0.5f) - scale) / canvasWidth;

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getTopLeftX(), getBottom(), entity.getTopLeftX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getTopLeftX(), getTopLeftY(), entity.getTopLeftX(), entity.getBottom());
                        }

                        if ((getRight() >= entity.getCenterX() && positionXT < entity.getCenterX() + factorDiff) || (getRight() < entity.getCenterX() && positionXT >= entity.getCenterX() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getCenterX() - ((getWidth() - scale) * 0.5f) - scale) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getCenterX(), getBottom(), entity.getCenterX(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getCenterX(), getTopLeftY(), entity.getCenterX(), entity.getBottom());
                        }
                        if ((getRight() >= entity.getRight() && positionXT < entity.getRight() + factorDiff) || (getRight() < entity.getRight() && positionXT >= entity.getRight() - factorDiff)) {

                            if (position == 0f) {
                                position = (entity.getRight() - ((getWidth() - scale) * 0.5f) - scale) / canvasWidth;
                            }

                            select = getTopLeftY() > entity.getTopLeftY()
                                    ? new LineSelect(mGravity, limit, entity.getRight(), getBottom(), entity.getRight(), entity.getTopLeftY())
                                    : new LineSelect(mGravity, limit, entity.getRight(), getTopLeftY(), entity.getRight(), entity.getBottom());

                        }

                        if (lineCenterX == null && lineTopX == null && position != 0f) {
                            layer.setX(position);
                            listEntityVerticalCheked.clear();
                            listEntityVerticalCheked.add(entity);
                        }

                        lineRight = select;
                    }
                }
            }
        }

        // Equal spacing along the aligned row; && binds tighter than ||. While a spacing hold is
        // at or above limitGroup, it is counted down by factor and set to 0 below limitGroup, with
        // no new search. With fewer than two aligned entities, the row state is cleared.
        if (mGravityHorizontalList != 0f && mGravityHorizontalList >= limitGroup || listEntityHorizontalCheked.size() <= 1) {

            if (mGravityHorizontalList != 0f) {
                mGravityHorizontalList -= factor;
                if (mGravityHorizontalList < limitGroup) {
                    mGravityHorizontalList = 0f;
                }
            } else {
                if (listEntityHorizontalCheked.size() < 2) {
                    rectListHorizontalCheck.clear();
                    listEntityHorizontalCheked.clear();
                }
            }

        } else {

            // Gap x edges are rounded to whole pixels so that equal gaps compare equal with ==
            // despite float noise. The vertical extent runs from the other entity's top to the
            // lower of the two bottoms.
            currentRectCheck = null;
            rectListHorizontalCheck.clear();

            // First, find the narrowest gap between this right edge and the left of an entity
            // lying further right.
            for (MotionEntity entity : listEntityHorizontalCheked) {
                if (entity.getLayer().getX() > getLayer().getX()) {
                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(Math.round(getRight()), entity.getTopLeftY(), Math.round(entity.getTopLeftX()), Math.max(entity.getBottom(), getBottom()));
                    } else {
                        RectF rect = new RectF(Math.round(getRight()), entity.getTopLeftY(), Math.round(entity.getTopLeftX()), Math.max(entity.getBottom(), getBottom()));

                        if (currentRectCheck.width() > rect.width()) {
                            currentRectCheck = rect;
                        }
                    }
                }
            }

            if (currentRectCheck != null) {

                rectListHorizontalCheck.add(currentRectCheck);

                // Then every other pair in the row with a gap of exactly that width is added. Each
                // entity contributes at most one gap, the last match.
                for (MotionEntity entity : listEntityHorizontalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityHorizontalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getX() < entity2.getLayer().getX())) {
                            continue;
                        }

                        RectF rect2 = new RectF(Math.round(entity.getRight()), entity2.getTopLeftY(), Math.round(entity2.getTopLeftX()), Math.max(entity2.getBottom(), entity.getBottom()));

                        if (currentRectCheck.width() == rect2.width()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListHorizontalCheck.add(rectRoot);
                    }
                }
            }

            // Fewer than two equal gaps on the right means no equal spacing on that side, so the
            // search restarts from the left.
            if (rectListHorizontalCheck.size() < 2) {
                currentRectCheck = null;
                rectListHorizontalCheck.clear();
            }

            boolean trueLineSelectLeftRoot = false;

            for (MotionEntity entity : listEntityHorizontalCheked) {

                if (entity.getLayer().getX() < getLayer().getX()) {

                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(Math.round(entity.getRight()), entity.getTopLeftY(), Math.round(getTopLeftX()), Math.max(entity.getBottom(), getBottom()));
                    } else {
                        RectF rect = new RectF(Math.round(entity.getRight()), entity.getTopLeftY(), Math.round(getTopLeftX()), Math.max(entity.getBottom(), getBottom()));

                        // A left gap of the same width as the right-side match replaces it, and a
                        // narrower one replaces it in any case.
                        if (rectListHorizontalCheck.size() > 1 && currentRectCheck.width() == rect.width()) {
                            currentRectCheck = rect;
                        } else if (currentRectCheck.width() > rect.width()) {
                            currentRectCheck = rect;
                        }
                    }

                    if (!trueLineSelectLeftRoot) {
                        trueLineSelectLeftRoot = true;
                    }
                }
            }

            // The current gap is added only when the right side did not already supply it, so it
            // is not counted twice.
            if (trueLineSelectLeftRoot && currentRectCheck != null) {
                if (rectListHorizontalCheck.size() < 2) {
                    rectListHorizontalCheck.add(currentRectCheck);
                }

                for (MotionEntity entity : listEntityHorizontalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityHorizontalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getX() > entity2.getLayer().getX())) {
                            continue;
                        }

                        RectF rect2 = new RectF(Math.round(entity2.getRight()), entity2.getTopLeftY(), Math.round(entity.getTopLeftX()), Math.max(entity2.getBottom(), entity.getBottom()));

                        if (currentRectCheck.width() == rect2.width()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListHorizontalCheck.add(rectRoot);
                    }
                }
            }


            // Two or more equal gaps start a spacing hold of about ten calls. During the hold x
            // does not move, because the fallbacks above require mGravityHorizontalList == 0.
            if (rectListHorizontalCheck.size() > 1) {

                mGravityHorizontalList = mGravityInObject;
            } else {
                mGravityHorizontalList = 0f;
            }
        }

        // The same scheme for a column of aligned entities. Gaps are measured in y between one
        // bottom and the next top, with y edges rounded to whole pixels.
        if (mGravityVerticalList != 0 && mGravityVerticalList >= limitGroup || listEntityVerticalCheked.size() <= 1) {

            if (mGravityVerticalList != 0f) {
                mGravityVerticalList -= factor;
                if (mGravityVerticalList < limitGroup) mGravityVerticalList = 0f;
            } else {
                if (listEntityVerticalCheked.size() < 2) {
                    rectListVerticalCheck.clear();
                    listEntityVerticalCheked.clear();
                }
            }

        } else {

            // currentRectCheck is shared with the row search and reset here, so from this point on
            // it reflects only the column.
            currentRectCheck = null;
            rectListVerticalCheck.clear();

            for (MotionEntity entity : listEntityVerticalCheked) {
                // Entities above this one (smaller layer y) give gaps from their bottom to this
                // top, and the smallest height is kept.
                if (getLayer().getY() > entity.getLayer().getY()) {
                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(getTopLeftX(), Math.round(entity.getBottom()), Math.max(entity.getRight(), getRight()), Math.round(getTopLeftY()));
                    } else {
                        RectF rect = new RectF(getTopLeftX(), Math.round(entity.getBottom()), Math.max(entity.getRight(), getRight()), Math.round(getTopLeftY()));

                        if (currentRectCheck.height() > rect.height()) {
                            currentRectCheck = rect;
                        }
                    }
                }
            }

            if (currentRectCheck != null) {

                rectListVerticalCheck.add(currentRectCheck);

                for (MotionEntity entity : listEntityVerticalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityVerticalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getY() > entity2.getLayer().getY())) {
                            continue;
                        }

                        RectF rect2 = new RectF(entity2.getTopLeftX(), Math.round(entity2.getBottom()), Math.max(entity2.getRight(), getRight()), Math.round(entity.getTopLeftY()));

                        if (currentRectCheck.height() == rect2.height()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListVerticalCheck.add(rectRoot);
                    }
                }
            }

            if (rectListVerticalCheck.size() < 2) {
                currentRectCheck = null;
                rectListVerticalCheck.clear();
            }

            boolean trueLineSelectRightRoot = false;

            for (MotionEntity entity : listEntityVerticalCheked) {

                // Entities below this one give gaps from this bottom to their top.
                if (getLayer().getY() < entity.getLayer().getY()) {

                    if (currentRectCheck == null) {
                        currentRectCheck = new RectF(getTopLeftX(), Math.round(getBottom()), Math.max(entity.getRight(), getRight()), Math.round(entity.getTopLeftY()));
                    } else {
                        RectF rect = new RectF(getTopLeftX(), Math.round(getBottom()), Math.max(entity.getRight(), getRight()), Math.round(entity.getTopLeftY()));

                        if (rectListVerticalCheck.size() > 1 && currentRectCheck.height() == rect.height()) {
                            currentRectCheck = rect;
                        } else if (currentRectCheck.height() > rect.height()) {
                            currentRectCheck = rect;
                        }
                    }

                    if (!trueLineSelectRightRoot) {
                        trueLineSelectRightRoot = true;
                    }
                }
            }

            if (trueLineSelectRightRoot && currentRectCheck != null) {
                if (rectListVerticalCheck.size() < 2) {
                    rectListVerticalCheck.add(currentRectCheck);
                }

                for (MotionEntity entity : listEntityVerticalCheked) {

                    RectF rectRoot = null;

                    for (MotionEntity entity2 : listEntityVerticalCheked) {

                        if (entity == entity2 || !(entity.getLayer().getY() < entity2.getLayer().getY())) {
                            continue;
                        }

                        RectF rect2 = new RectF(entity2.getTopLeftX(), Math.round(entity.getBottom()), Math.max(entity2.getRight(), entity.getRight()), Math.round(entity2.getTopLeftY()));

                        if (currentRectCheck.height() == rect2.height()) {
                            rectRoot = rect2;
                        }
                    }

                    if (rectRoot != null) {
                        rectListVerticalCheck.add(rectRoot);
                    }
                }
            }

            if (rectListVerticalCheck.size() > 1) {

                // Two or more equal gaps hold y in the same way as the row hold holds x.
                mGravityVerticalList = mGravityInObject;
            } else {
                mGravityVerticalList = 0f;
            }

        }

        // Returns true only on a call where all four holds are over and either isDoneEntityLine()
        // holds or a canvas snap offset is still set. The offset is still set on the call that
        // releases a canvas hold through the offset path.
        if (mGravityHorizontalList == 0 && mGravityVerticalList == 0 && mGravityX == 0 && mGravityY == 0 && (isDoneEntityLine() || factorDiffPosX != 0 || factorDiffPosY != 0)) {
            actionTransform = true;
        }


        // Offsets are cleared once their hold is over, so the next call neither returns true again
        // for them nor reuses a stale offset.
        if (mGravityX == 0) {
            factorDiffPosX = 0;
        }

        if (mGravityY == 0) {
            factorDiffPosY = 0;
        }

        return actionTransform;

    }
}
