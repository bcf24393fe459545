package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Pair;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame layout that hosts the motion entities of the selected template and reports user actions
 * through MotionViewCallback.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {


    private final List<RectSelectEntity> rectSelectEntityList = new ArrayList<>();

    private MotionEntity selectedEntity;
    private RectSelectEntity currentRectSelect;
    private ImageEntity watermarkAsaloun;


    public interface MotionViewCallback {
        void onActiveZoom();

        void onDisactiveZoom();

        void resetZoom();

        void onMove();

        void onResize();

        void onRotate();

        void onDelete();

        void onDelete(final MotionEntity entityRemove);

        void onDuplicate(final MotionEntity entity);

        void onEmptySelected();

        void onUp();

        void onTapEntity(final MotionEntity entity);

        void onEntityDoubleTap(final MotionEntity entity);

        void onEntitySelected(final MotionEntity entity);

        void onSelectTool();

        void onSelectGroup();

        void onAddEntity(boolean refresh);

        void onAddStack(EntityAction layerEntityAction);

        void onPickerColor(MInterface entity, int pos, MotionEntity motionEntity);

        void onSizeUpdate(MotionEntity entity);

        void onAutoSave();

        void onExport(final Bitmap bitmap, int pageNumber, boolean video);

        void showTool();

        void vibration();

        void watermarkClick();
    }


    private MotionViewCallback motionViewCallback;


    /**
     * Clears the old selection flag before setting the new one. A null argument leaves nothing
     * selected.
     */
    private void selectEntityWithInvalid(MotionEntity motionEntity) {

        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
        }
        if (motionEntity != null) {
            motionEntity.setIsSelected(true);
        }
        selectedEntity = motionEntity;
        if (mToolEntitySelected != null) {
            // Text entities allow follow only when their layer is islamic and has a tachkil
            // colour. Any other entity allows it only if it is a FollowEntity.
            if (motionEntity instanceof TextEntity) {
                TextEntity textEntity = (TextEntity) motionEntity;
                mToolEntitySelected.setFollowEntity(textEntity.getLayer().isIslamic() && textEntity.getLayer().getColorTachkil() != null);


            } else
                mToolEntitySelected.setFollowEntity(motionEntity instanceof FollowEntity);

        }
    }


    /**
     * Clears the flag and the field directly rather than going through selectEntity.
     */
    public void unSelect() {
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
            selectedEntity = null;
        }
    }

    public void unselectEntity() {
        if (selectedEntity != null) {
            selectEntity(null, false);
        }
    }

    /**
     * The group is cleared in both branches. updateUI is called here only when there was no
     * selected entity.
     */
    public void unselect() {
        if (selectedEntity != null) {
            unselectGroup();
            selectEntity(null, false);
        } else {
            unselectGroup();
            updateUI();
        }
    }

    public void addTemplate(Template mTemplate) {
        this.mSelectedTemplate = mTemplate;

    }

    private MotionEntity findEntityAtPoint(float x, float y) {
        MotionEntity selected = null;
        PointF p = new PointF(x, y);

        // The watermark is hit-tested before any entity; a tap on it fires watermarkClick and
        // returns null, so nothing underneath gets selected.
        if (watermarkAsaloun != null && watermarkAsaloun.pointInLayerRect(p)) {
            if (motionViewCallback != null)
                motionViewCallback.watermarkClick();
            return null;
        }
        // Walks from the end of the list so the entity drawn last, the topmost one, wins when
        // several overlap the point. mSelectedTemplate is used without a null check, so
        // addTemplate must have been called first.
        for (int i = mSelectedTemplate.getMotionEntityList().size() - 1; i >= 0; i--) {
            // Only entities whose action is ADD and whose layer is visible and enabled can be hit.
            // A VideoEntity needs only its layer flags, while every other entity must also report
            // isVisible().
            if (((mSelectedTemplate.getMotionEntityList().get(i).first instanceof VideoEntity && mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isVisible() && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isEnable())
                    ||
                    (mSelectedTemplate.getMotionEntityList().get(i).first.isVisible() && mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isVisible() && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isEnable()))
                            && mSelectedTemplate.getMotionEntityList().get(i).first.pointInLayerRect(p)) {
                selected = mSelectedTemplate.getMotionEntityList().get(i).first;
                break;
            }
        }
        return selected;
    }

    // Groups every visible entity that overlaps the current selection rectangle.
    private void findEntityAtPoint() {
        MotionEntity selected = null;
        int countSelectedRect = 0;
        float minXRatio = 0, minYRatio = 0;
        float maxXRatio = 0, maxYRatio = 0;
        // Starts at the full view size so the first hit always replaces it.
        float minX = getmWidth(), minY = getmHeight();

        // A drag toward the left leaves a negative width. The sign is flipped and the origin moved
        // to the right edge as a ratio of the view width, so the bounds used below always run from
        // low to high.
        if (currentRectSelect.getWidth() < 0) {
            currentRectSelect.setW(-currentRectSelect.getWidth());
            currentRectSelect.getLayer().setX(currentRectSelect.getRight() / getmWidth());
            currentRectSelect.update();
            currentRectSelect.updateMatrix();
            currentRectSelect.updateMap();
        }
        // Same normalisation for a drag upward, using the view height.
        if (currentRectSelect.getHeight() < 0) {
            currentRectSelect.setH(-currentRectSelect.getHeight());
            currentRectSelect.getLayer().setY(currentRectSelect.getBottom() / getmHeight());
            currentRectSelect.update();
            currentRectSelect.updateMatrix();
            currentRectSelect.updateMap();
        }
        for (int i = mSelectedTemplate.getMotionEntityList().size() - 1; i >= 0; i--) {

            if (mSelectedTemplate.getMotionEntityList().get(i).first.isVisible() && mSelectedTemplate.getMotionEntityList().get(i).second == EntityAction.ADD && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isVisible()
                    && mSelectedTemplate.getMotionEntityList().get(i).first.getLayer().isEnable()) {
                float elemX0 = mSelectedTemplate.getMotionEntityList().get(i).first.getTopXFlip();
                float elemY0 = mSelectedTemplate.getMotionEntityList().get(i).first.getTopYFlip();
                float elemX1 = mSelectedTemplate.getMotionEntityList().get(i).first.getRightFlip();
                float elemY1 = mSelectedTemplate.getMotionEntityList().get(i).first.getBottomFlip();


                // An entity counts when one of its flipped corners lies inside the rectangle, or
                // when the rectangle's horizontal span meets the entity's and its top or bottom
                // edge falls within the entity's vertical span.
                if ((elemX0 >= currentRectSelect.getRectX() && elemX0 <= currentRectSelect.getRectRight() && elemY1 >= currentRectSelect.getRectY() && elemY1 <= currentRectSelect.getRectBottom()
                 || elemX0 >= currentRectSelect.getRectX() && elemX0 <= currentRectSelect.getRectRight() && elemY0 >= currentRectSelect.getRectY() && elemY0 <= currentRectSelect.getRectBottom()
                 || elemX1 >= currentRectSelect.getRectX() && elemX1 <= currentRectSelect.getRectRight() && elemY0 >= currentRectSelect.getRectY() && elemY0 <= currentRectSelect.getRectBottom()
                 || elemX1 >= currentRectSelect.getRectX() && elemX1 <= currentRectSelect.getRectRight() && elemY1 >= currentRectSelect.getRectY() && elemY1 <= currentRectSelect.getRectBottom()
                ) ||
                        ((currentRectSelect.getRectX() >= elemX0 && currentRectSelect.getRectX() <= elemX1 ||
                                currentRectSelect.getRectRight() >= elemX0 && currentRectSelect.getRectRight() <= elemX1 ||
                                currentRectSelect.getRectX() <= elemX0 && currentRectSelect.getRectRight() >= elemX1
                        )
                                &&
                                (currentRectSelect.getRectY() >= elemY0 && currentRectSelect.getRectY() <= elemY1 ||
                                        currentRectSelect.getRectBottom() >= elemY0 && currentRectSelect.getRectBottom() <= elemY1)

                        )

                ) {
                    selected = mSelectedTemplate.getMotionEntityList().get(i).first;

                    countSelectedRect++;
                    if (mSelectedTemplate.getMotionEntityList().get(i).first.getmX() < minX) {
                        minX = mSelectedTemplate.getMotionEntityList().get(i).first.getmX();
                        minXRatio = minX / getmWidth();
                    }
                    if (mSelectedTemplate.getMotionEntityList().get(i).first.getmY() < minY) {
                        minY = mSelectedTemplate.getMotionEntityList().get(i).first.getmY();
                        minYRatio = minY / getmHeight();
                    }
                    // Takes the largest x of the four corner points (even indices), in pixels
                    // rather than as a ratio.
                    maxXRatio = Math.max(
                            Math.max(
                                    Math.max(mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(0),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(2)
                                    )
                                    , Math.max(
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(4),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(6)
                                    )
                            )
                            , maxXRatio);
                    // Takes the largest y of the four corner points (odd indices).
                    maxYRatio = Math.max(
                            Math.max(
                                    Math.max(mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(1),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(3)
                                    )
                                    , Math.max(
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(5),
                                            mSelectedTemplate.getMotionEntityList().get(i).first.getDestPoints(7)
                                    )
                            )
                            , maxYRatio);

                    mSelectedTemplate.getMotionEntityList().get(i).first.setRectSelectEntity(currentRectSelect);
                    currentRectSelect.setHaveGroup(true);
                    currentRectSelect.addToGroup(mSelectedTemplate.getMotionEntityList().get(i).first);
                }
            }
        }
        if (currentRectSelect.isHaveGroup()) {
            if (countSelectedRect > 1) {
                currentRectSelect.getLayer().setX(minXRatio);
                currentRectSelect.getLayer().setY(minYRatio);
                // The size is the pixel extent from the smallest origin to the farthest corner.
                // For example, minXRatio 0.1 on a 1000 px canvas with a farthest x of 600 gives a
                // width of 500.
                currentRectSelect.setW_and_H((int) (maxXRatio - (currentRectSelect.getCanvasWidth() * minXRatio)),
                        (int) (maxYRatio - (currentRectSelect.getCanvasHeight() * minYRatio))
                );

                currentRectSelect.setMove(false);
                currentRectSelect.update();
            } else {
                currentRectSelect.setHaveGroup(false);
                selectEntity(selected, true);
                if (motionViewCallback != null && getSelectedEntity() != null)
                    motionViewCallback.onTapEntity(getSelectedEntity());
            }
        }
    }

    /**
     * Ignored until a template has been set.
     */
    public void setResizeType(int resizeType) {
        if (mSelectedTemplate != null)
            mSelectedTemplate.setResizeType(resizeType);
    }

    public Border getmBorder() {
        return mBorder;
    }

    private void unselectCurrentGroup() {
        // A rectangle that is a group stays in rectSelectEntityList, and any other is removed. The
        // current reference is cleared in both cases.
        if (currentRectSelect != null) {
            if (!currentRectSelect.isGroup()) {
                rectSelectEntityList.remove(currentRectSelect);
            }
            currentRectSelect = null;

        }
    }

    private ToolEntitySelected mToolEntitySelected;
    private Template mSelectedTemplate;
    private Border mBorder;
}
