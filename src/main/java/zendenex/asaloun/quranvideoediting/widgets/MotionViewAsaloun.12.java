package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e3u6e0u6e3;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MathUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;

import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0;

/**
 * Editing surface that hit-tests taps against the selected template's entity list and reports
 * selection, tool and deletion events through MotionViewCallback.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {


    /**
     * Every call from this view to its host goes through this interface, and each call site checks
     * for a null callback first.
     */
    public interface MotionViewCallback {

        void onSelectGroup();

        void onDelete(MotionEntity current);

        void onEntityDoubleTap(MotionEntity entity);

        void onEmptySelected();

        void onEntitySelected(MotionEntity entity);

        void resetZoom();

        void onSizeUpdate(MotionEntity entity);

        void vibration();

        void watermarkClick();

        void onActiveZoom();

        void onDisactiveZoom();

        void onPickerColor(MInterface mInterface, int color, MotionEntity entity);

        void onMove();

        void onSelectTool();

        void onDelete();

        void onRotate();

        void onResize();

        void onDuplicate(MotionEntity current);

        void showTool();

        void onAutoSave();

        void onAddEntity(boolean video);

        void onUp();

        void onExport(Bitmap bitmap, int progress, boolean b);

        void onAddStack(EntityAction ENTITY_DELETE);

        void onTapEntity(MotionEntity entity);
    }


    /**
     * Starting distance and angle from the selected entity's centre to the touch, recorded when a
     * scale or rotate handle is pressed.
     */
    private float oldDistance = 0f;
    private float oldRotation = 0f;

    private PickerColorEntity pickerColorEntity;
    private VideoEntity videoEntity;
    private boolean firstTouch = false;
    private boolean isZoom;


    private RectSelectEntity currentRectSelect;

    private ToolEntitySelected mToolEntitySelected;
    private MotionEntity selectedEntity;


    private MotionViewCallback motionViewCallback;
    /**
     * Time window used by findCollisionEntity: only layers whose start and end both fall inside it
     * can be picked as an overlap.
     */
    private float startTimeLayer;
    private float endTimeLayer;


    private Template mSelectedTemplate;


    /**
     * Handles a tap. A press on one of the selected entity's tool handles is handled here and
     * returns early, except the click handle, which falls through. Otherwise the tap re-runs
     * hit-testing and selection. It does nothing when there is no template or no entity list.
     */
    private void updateSelectionOnTap(MotionEvent event) {
        if (getSelectedTemplate() == null) {
            return;
        }
        if (getSelectedTemplate().getMotionEntityList() == null) {
            return;
        }

        // Color-picker entities get no border or tool handles; a tap on them goes straight to
        // hit-testing.
        if (selectedEntity != null && !(selectedEntity instanceof PickerColorEntity)) {

            selectedEntity.setShowBorder(true);

            if (mToolEntitySelected != null && mToolEntitySelected.isVisible()) {
                mToolEntitySelected.onDown(event.getX(), event.getY());
                // This branch does not return, so later handle checks and hit-testing still run
                // for the same tap.
                if (mToolEntitySelected.isClick()) {

                    firstTouch = false;
                    if (motionViewCallback != null)
                        motionViewCallback.onSelectTool();

                }

                // deletedEntity clears selectedEntity, so returning here keeps the rest of the
                // method from running with a null selection.
                if (mToolEntitySelected.isDelete()) {

                    deletedEntity(selectedEntity);

                    if (motionViewCallback != null)
                        motionViewCallback.onDelete();

                    return;
                }

                if (mToolEntitySelected.isIconTool()) {

                    if (motionViewCallback != null)
                        motionViewCallback.showTool();

                    return;
                }

                // The handle is seeded with the entity's current rotation, and oldRotation becomes
                // the baseline angle for the drag.
                if (mToolEntitySelected.isRotate()) {
                    mToolEntitySelected.setRotation(selectedEntity.getLayer().getRotationInDegrees());
                    oldRotation = MathUtils.calculateRotation(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());

                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }

                if (mToolEntitySelected.isScale()) {
                    // The baseline distance is taken before any per-type setup, so every entity
                    // type scales from the same reference.
                    oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                    selectedEntity.setOnProgress(true);

                    if (selectedEntity instanceof TextEntity) {

                        TextEntity tEnt = (TextEntity) selectedEntity;

                        // Text with a tachkil paint list keeps only its centre. Plain text also
                        // loads its font size into the tool and rebuilds its text.
                        if (tEnt.getLayer().getTachkilPaintList() != null) {

                            mToolEntitySelected.setCurrentCenter(tEnt.absoluteCenter());

                        } else {
                            mToolEntitySelected.setCurrentCenter(tEnt.absoluteCenter());
                            mToolEntitySelected.setScaleText(tEnt.getLayer().getFont().getSize());

                            tEnt.setupText();
                        }

                    }


                    if (selectedEntity instanceof GeometrieEntity) {
                        GeometrieEntity gEnt = (GeometrieEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(gEnt.absoluteCenter());
                    }

                    if (selectedEntity instanceof ImageEntity) {
                        ImageEntity iEnt = (ImageEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                    }
                    if (selectedEntity instanceof ShapesEntity) {
                        ShapesEntity iEnt = (ShapesEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                    }

                    if (selectedEntity instanceof FollowEntity) {

                        FollowEntity followEntity = (FollowEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(followEntity.absoluteCenter());
                        mToolEntitySelected.setScaleText(followEntity.getLayer().getFont().getSize());
                        followEntity.setupText();
                    }


                    // Runs for every type after its type-specific branch, so the handle always
                    // starts from the layer's current scale pair.
                    mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());

                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }

                if (mToolEntitySelected.isDuplicate()) {
                    if (motionViewCallback != null)
                        motionViewCallback.onDuplicate(selectedEntity);

                    return;
                }

                // Horizontal handles. Text and follow entities use the clip width only from the
                // right handle. The left handle, and text with a tachkil paint list, use the scale
                // pair.
                if (mToolEntitySelected.isScaleX_right() || mToolEntitySelected.isScaleX_left()) {
                    oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                    selectedEntity.setOnProgress(true);


                    if (selectedEntity instanceof TextEntity) {

                        if (mToolEntitySelected.isScaleX_right()) {

                            TextEntity textEntity = (TextEntity) selectedEntity;
                            if (textEntity.getLayer().getTachkilPaintList() != null) {
                                mToolEntitySelected.setCurrentCenter(textEntity.absoluteCenter());
                                mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                            } else {
                                textEntity.setupScaleXY();
                                mToolEntitySelected.setScale(textEntity.getLayer().getClipHorizontal());
                            }

                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof ImageEntity) {


                        ImageEntity iEnt = (ImageEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                    } else if (selectedEntity instanceof ShapesEntity) {


                        ShapesEntity sEnt = (ShapesEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(sEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());

                    } else if (selectedEntity instanceof FollowEntity) {

                        if (mToolEntitySelected.isScaleX_right()) {

                            FollowEntity textEntity = (FollowEntity) selectedEntity;
                            textEntity.setupScaleXY();
                            mToolEntitySelected.setScale(textEntity.getLayer().getClipHorizontal());

                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof GeometrieEntity) {

                        // Geometry shapes use their width for the right handle and the layer's X
                        // for the left, not a scale factor.
                        GeometrieEntity geometrieEntity = (GeometrieEntity) selectedEntity;
                        if (mToolEntitySelected.isScaleX_right()) {

                            mToolEntitySelected.setScale(geometrieEntity.getShapesAttribues().getW());
                        } else {

                            mToolEntitySelected.setScale(geometrieEntity.getLayer().getX());
                        }
                    } else {

                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX());
                    }

                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }

                // Mirrors the horizontal case, using clip height, shape height and top-left Y for
                // the bottom and top handles.
                if (mToolEntitySelected.isScaleY_bottom() || mToolEntitySelected.isScaleY_top()) {
                    oldDistance = MathUtils.calculateDistance(selectedEntity.getCenterX(), selectedEntity.getCenterY(), event.getX(), event.getY());
                    selectedEntity.setOnProgress(true);
                    if (selectedEntity instanceof TextEntity) {


                        if (mToolEntitySelected.isScaleY_bottom()) {

                            TextEntity textEntity = (TextEntity) selectedEntity;
                            if (textEntity.getLayer().getTachkilPaintList() != null) {
                                mToolEntitySelected.setCurrentCenter(textEntity.absoluteCenter());
                                mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                            } else {
                                textEntity.setupScaleXY();
                                mToolEntitySelected.setScale(textEntity.getLayer().getClipVertical());
                            }

                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof ImageEntity) {

                        ImageEntity iEnt = (ImageEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(iEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());

                    } else if (selectedEntity instanceof ShapesEntity) {

                        ShapesEntity sEnt = (ShapesEntity) selectedEntity;
                        mToolEntitySelected.setCurrentCenter(sEnt.absoluteCenter());
                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());


                    } else if (selectedEntity instanceof FollowEntity) {

                        if (mToolEntitySelected.isScaleY_bottom()) {

                            FollowEntity textEntity = (FollowEntity) selectedEntity;
                            textEntity.setupScaleXY();
                            mToolEntitySelected.setScale(textEntity.getLayer().getClipVertical());
                        } else {
                            mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleX(), selectedEntity.getLayer().getScaleY());
                        }


                    } else if (selectedEntity instanceof GeometrieEntity) {
                        GeometrieEntity geometrieEntity = (GeometrieEntity) selectedEntity;
                        if (mToolEntitySelected.isScaleY_bottom()) {
                            mToolEntitySelected.setScale(geometrieEntity.getShapesAttribues().getH());
                        } else {
                            mToolEntitySelected.setScale(geometrieEntity.getTopLeftY());
                        }
                    } else {

                        mToolEntitySelected.setScale(selectedEntity.getLayer().getScaleY());
                    }


                    if (motionViewCallback != null)
                        motionViewCallback.onMove();

                    return;
                }


                // No handle was hit, so the tool is re-centred on the entity before the tap is
                // hit-tested again below.
                mToolEntitySelected.setCurrentCenter(selectedEntity.absoluteCenter());
            }
        }


        // Hit-testing runs even when an entity is already selected, so tapping elsewhere can
        // switch or clear the selection.
        MotionEntity entity = findEntityAtPoint(event.getX(), event.getY());


        // When another entity overlaps the tap, the bitmap's pixels decide which one wins.
        if (entity != null && !(entity instanceof PickerColorEntity)) {
            MotionEntity collisionEntity = findCollisionEntity(entity, event.getX(), event.getY());
            if (collisionEntity != null) {
                try {

                    // Converts screen coordinates to bitmap coordinates. For example, a tap at
                    // x=150 on an entity whose top-left x is 100 reads column 50.
                    int pixel = entity.getBitmap().getPixel((int) (event.getX() - entity.getTopLeftX()), (int) (event.getY() - entity.getTopLeftY()));


                    // Tapped pixel is transparent: scan the row to the right, then to the left, for an opaque one
                    if (pixel == 0) {
                        // Scans right from start+1 to the last column, then resets to start and
                        // walks left until column 1. For example, with start=10 and width 100 it
                        // reads 11..99, then 10, 9 ... 1. If start+1 is already at or past the
                        // width, no scan happens.
                        int start = (int) (event.getX() - entity.getTopLeftX());

                        int max = entity.getBitmap().getWidth();
                        int pos = start + 1;
                        int positif = 1;

                        while (pixel == 0 && pos < max && pos > 0) {

                            pixel = entity.getBitmap().getPixel(pos, (int) (event.getY() - entity.getTopLeftY()));

                            pos += positif;
                            if (pos == max) {
                                pos = (int) (event.getX() - entity.getTopLeftX());
                                positif = -1;
                            }

                        }

                    }

                    // Nothing opaque on that row: prefer the overlapping entity if it is opaque under the tap
                    if (pixel == 0) {
                        // The overlap test only takes coordinates strictly inside its bitmap, and
                        // row 0 and column 0 are excluded.
                        int posX = (int) (event.getX() - collisionEntity.getTopLeftX());
                        int posY = (int) (event.getY() - collisionEntity.getTopLeftY());

                        if (posX > 0 && posX < collisionEntity.getBitmap().getWidth() && posY > 0 && posY < collisionEntity.getBitmap().getHeight() && collisionEntity.getBitmap().getPixel(posX, posY) != 0)
                            entity = collisionEntity;

                    }

                } catch (Exception e) {
                    // Any failure in the pixel test, such as coordinates outside the bitmap, is
                    // logged, and the entity found first stays chosen.
                    Log.e(_u6dfu6e5u6e3u6e0u6e3._ۣۦۡ۟(scrambledValues, 19, 21, 887), _u6dfu6e6u6e8u6e1u6e0._ۣ۟ۦۦۧ(scrambledValues, 40, 33, 2081));
                }
            }
        }

        // Selection is applied after the overlap check, so selectedEntity below reflects this tap.
        selectEntity(entity, true, event);


        // The color picker is hidden as soon as the selection moves to anything other than the
        // picker itself.
        if (!(selectedEntity instanceof PickerColorEntity) && pickerColorEntity != null && pickerColorEntity.isVisible()) {
            pickerColorEntity.setVisible(false);

            gonePickerColor();
        }


        // With nothing selected and no zoom active, the tool is still told a move happened.
        if (selectedEntity == null && !isZoom) {
            if (mToolEntitySelected != null)
                mToolEntitySelected.onMove();

        }


    }

    /**
     * Returns the entity nearest the end of the list, other than selectEntity, whose layer rect
     * contains the point. Deleted entities are skipped because deletion hides them, and entries
     * marked DELETE are skipped too. Returns null when nothing qualifies.
     */
    private MotionEntity findCollisionEntity(MotionEntity selectEntity, float x, float y) {

        PointF pointF = new PointF(x, y);
        for (int i = mSelectedTemplate.getMotionEntityList().size() - 1; i >= 0; i--) {
            Pair<MotionEntity, EntityAction> pair = mSelectedTemplate.getMotionEntityList().get(i);

            if (pair.first.getLayer().getStart() >= startTimeLayer
                    && pair.first.getLayer().getEnd() <= endTimeLayer
                    && pair.first.getLayer().isVisible()
                    && pair.first.getLayer().isEnable() && pair.first.isVisible() && pair.second == EntityAction.ADD) {


                if (pair.first != selectEntity && pair.first.pointInLayerRect(pointF))
                    return pair.first;

            }
        }
        return null;
    }

    /**
     * Removes the entity's ADD entry and pushes a new ADD entry for it.
     */
    public void bringLayerToFront(MotionEntity layer) {
        int index = getIndex(layer);
        getSelectedTemplate().getMotionEntityList().remove(index);
        getSelectedTemplate().getMotionEntityList().push(new Pair<>(layer, EntityAction.ADD));
        invalidate();
    }

    /**
     * Only ADD entries match, because a deleted entity keeps its ADD entry next to a later DELETE
     * entry. Returns 0 when nothing matches, and callers then remove whatever sits at index 0.
     */
    private int getIndex(MotionEntity layer) {
        for (int i = 0; i < getSelectedTemplate().getMotionEntityList().size(); i++) {
            Pair<MotionEntity, EntityAction> pair = getSelectedTemplate().getMotionEntityList().get(i);
            if (pair.first == layer && pair.second == EntityAction.ADD) {

                return i;
            }

        }
        return 0;
    }

    /**
     * Index 0 is the back of the order, which is the opposite end from where findCollisionEntity
     * starts scanning.
     */
    public void moveEntityToBack(MotionEntity layer) {
        if (layer == null) return;

        int index = getIndex(layer);
        getSelectedTemplate().getMotionEntityList().remove(index);
        getSelectedTemplate().getMotionEntityList().add(0, new Pair<>(layer, EntityAction.ADD));

        invalidate();
    }

    /**
     * Removes the first entry for this entity, whatever its action.
     */
    private void deleteFromStack(MotionEntity layer) {
        for (Pair<MotionEntity, EntityAction> entityPair : mSelectedTemplate.getMotionEntityList()) {
            if (entityPair.first == layer) {
                mSelectedTemplate.getMotionEntityList().remove(entityPair);
                // Leaving the loop right after remove stops the for-each iterator from running
                // over the changed list.
                break;
            }
        }

    }


    public RectSelectEntity getCurrentRectSelect() {
        return currentRectSelect;
    }

    /**
     * Deletion is recorded rather than removed: the entity is hidden and a DELETE entry is pushed,
     * while its ADD entry stays in the list.
     */
    public void deletedEntity(MotionEntity entityDeleted) {
        if (entityDeleted == null) return;


        // Hiding the entity is what makes findCollisionEntity skip its remaining ADD entry.
        entityDeleted.setVisible(false);

        getSelectedTemplate().getMotionEntityList().push(new Pair<>(entityDeleted, EntityAction.DELETE));
        entityDeleted.setIsSelected(false);

        if (selectedEntity != null)
            selectedEntity.setIsSelected(false);


        // Selection is cleared before the callbacks, so the host never sees the deleted entity as
        // still selected.
        selectedEntity = null;

        // The stack action is reported before onDelete.
        if (motionViewCallback != null) {
            motionViewCallback.onAddStack(EntityAction.MOTION_AND_TIME_VIEW);
            motionViewCallback.onDelete(entityDeleted);
        }


        invalidate();

    }

    /**
     * Like deletedEntity, but it hides the layer instead of the entity and fires no callbacks.
     */
    public void deletedVideoEntity(MotionEntity entityDeleted) {

        if (entityDeleted == null) return;

        // The entity's own visibility is left unchanged; only its layer is hidden.
        entityDeleted.getLayer().setVisible(false);

        getSelectedTemplate().getMotionEntityList().push(new Pair<>(entityDeleted, EntityAction.DELETE));
        entityDeleted.setIsSelected(false);
        // videoEntity is cleared when nothing is selected or when the deleted entity is the
        // selected one.
        if (selectedEntity == null) {
            videoEntity = null;
            invalidate();
        } else {
            // If a different entity is selected, the selection and videoEntity are kept and the
            // view is not redrawn.
            if (entityDeleted == selectedEntity) {
                videoEntity = null;
                selectedEntity.setIsSelected(false);
                selectedEntity = null;
                invalidate();
            }
        }
    }
}
