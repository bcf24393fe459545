package zendenex.asaloun.quranvideoediting.widgets;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.GestureDetectorCompat;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MoveGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.RotateGestureDetector;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeMaskInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import java.util.Stack;

/**
 * Editing surface that holds the selected template's entities, routes touches to the gesture
 * detectors and keeps one entity selected at a time.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {

    /**
     * Entity/action pairs taken off the template list. clear() empties it together with the rest
     * of the view state.
     */
    private final Stack<Pair<MotionEntity, EntityAction>> undoneEntity = new Stack<>();
    private MotionEntity selectedEntity;
    private ShapeMaskInTemplate shapeMaskEntity;
    private Template mSelectedTemplate;
    private ToolEntitySelected mToolEntitySelected;
    private Paint paintEntity;
    private Paint borderPaint;

    private Paint paintMenuSelected;

    private Paint overlayPaint;
    private MotionViewCallback motionViewCallback;
    private ScaleGestureDetector scaleGestureDetector;
    private RotateGestureDetector rotateGestureDetector;
    private MoveGestureDetector moveGestureDetector;
    private GestureDetectorCompat gestureDetectorCompat;
    private ImageButton undoButton;
    private ImageButton redoButton;
    private Thread mThread;
    Context context;

    private Path mShapePath;
    private VideoEntity videoEntity;

    public interface MotionViewCallback {
        void onActiveZoom();

        void onAddEntity(boolean isDuplicate);

        void onAddStack(EntityAction action);

        void onAutoSave();

        void onDelete();

        void onDelete(MotionEntity entity);

        void onDisactiveZoom();

        void onDuplicate(MotionEntity entity);

        void onEmptySelected();

        void onEntityDoubleTap(MotionEntity entity);

        void onEntitySelected(MotionEntity entity);

        void onExport(Bitmap bitmap, int index, boolean done);

        void onMove();

        void onPickerColor(MInterface callback, int color, MotionEntity entity);

        void onResize();

        void onRotate();

        void onSelectGroup();

        void onSelectTool();

        void onSizeUpdate(MotionEntity entity);

        void onTapEntity(MotionEntity entity);

        void onUp();

        void resetZoom();

        void showTool();

        void vibration();

        void watermarkClick();
    }

    /**
     * The rotate gestures are accepted but change nothing here. Returning true keeps the detector
     * tracking the gesture.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
            super.onRotateEnd(detector);
        }

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }
    }


    /**
     * Copies one property, chosen by entityAction, from entitySize to every other text entity in
     * the template. Only entries marked ADD are touched, and picker-colour entities and the source
     * itself are skipped. The view is redrawn once, after the whole loop.
     */
    public void applyToAll(TextEntity entitySize, EntityAction entityAction) {
        for (Pair<MotionEntity, EntityAction> g : mSelectedTemplate.getMotionEntityList()) {

            if (g.second == EntityAction.ADD && !(g.first instanceof PickerColorEntity) && g.first != entitySize && g.first instanceof TextEntity) {
                TextEntity entity = (TextEntity) g.first;

                if (entityAction == EntityAction.ANIMATION) {


                    // A null transition on the source clears the target's transition instead of
                    // leaving it in place.
                    if (entitySize.getLayer().getTransition() != null) {

                        entity.getLayer().setTransition(entitySize.getLayer().getTransition().duplicate());
                    } else {
                        entity.getLayer().setTransition(null);
                    }
                    entity.updateEntity();

                }

                // Icon settings go only to Quran layers. Each colour is copied only when the
                // source has one, so a null source colour is passed on as null.
                if (entityAction == EntityAction.ICON_QURAN && entity.getLayer().isQuran()) {
                    Gradient colorIcon = null;
                    if (entitySize.getColor_icon() != null) {
                        colorIcon = entitySize.getColor_icon().duplicate();
                    }
                    Gradient colorNumber = null;
                    if (entitySize.getColor_number() != null) {
                        colorNumber = entitySize.getColor_number().duplicate();
                    }
                    entity.editIconQuran(entitySize.getIconName(), colorIcon, colorNumber);
                    entity.updateEntity();
                }


                if (entityAction == EntityAction.ALINGMENT_STYLE)
                {
                    // The alignment is handed over by its enum ordinal, so the setter expects the
                    // ordinal order of that enum.
                    entity.getLayer().getFont().setAlignment(entitySize.getLayer().getFont().getAlignment().ordinal());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.ITALIC_STYLE) {
                    entity.getLayer().getFont().setItalic(entitySize.getLayer().getFont().isItalic());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.BOLD_STYLE) {
                    entity.getLayer().getFont().setBold(entitySize.getLayer().getFont().isBold());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.STRIKE_LINE_STYLE) {
                    entity.getLayer().getFont().setStrikeLine(entitySize.getLayer().getFont().isStrikeLine());
                    entity.updateEntity();
                }

                if (entityAction == EntityAction.COLOR_OUTLINE_TEXT) {

                    if (entitySize.getLayer().getFont().getOutline() != null) {
                        entity.getLayer().getFont().setOutline(entitySize.getLayer().getFont().getOutline().duplicate());
                    } else {
                        entity.getLayer().getFont().setOutline(null);
                    }
                    entity.updateEntity();

                }

                if (entityAction == EntityAction.UNDERLINE_STYLE) {
                    entity.getLayer().getFont().setUnderline(entitySize.getLayer().getFont().isUnderline());
                    entity.updateEntity();
                }
                if (entityAction == EntityAction.BG_TEXT) {

                        BgText bgText = entitySize.getLayer().getFont().getBgText();
                        if (bgText != null) {
                            // Only RECT_SPACING_LINE widens the target's line spacing, adding 14
                            // on each apply. For example, a spacing of 10 becomes 24. Any other
                            // background type keeps the spacing as it is.
                            if (bgText.getBgTextType() == BgTextType.RECT_SPACING_LINE) {
                                entity.getLayer().setSpacingLine(entity.getLayer().getSpacingLine() + 14);
                            } else {
                                entity.getLayer().setSpacingLine(entity.getLayer().getSpacingLine());
                            }

                            entity.getLayer().getFont().setBgText(bgText.duplicate());
                        } else {
                            entity.getLayer().getFont().setBgText(null);
                        }
                        entity.updateEntity();
                }


                // Unlike the other actions, a null glow on the source leaves the target's glow
                // untouched.
                if (entityAction == EntityAction.GLOW_SHADOW) {
                    if (entitySize.getLayer().getOuter_shadow() != null) {

                        entity.getLayer().setOuter_shadow(entitySize.getLayer().getOuter_shadow().duplicate());
                        entity.updateEntity();
                    }
                }

                if (entityAction == EntityAction.OPACITY_TEXT) {
                    entity.getLayer().setOpacity_value(entitySize.getLayer().getOpacity_value());
                    entity.updateEntity();
                }

                // Font, colour, size and move are shared only between two Quran layers or two
                // translation layers. The alignment actions below apply to every text entity.
                if (((entitySize.getLayer().isQuran() && entity.getLayer().isQuran()) || (entitySize.getLayer().isTranslation() && entity.getLayer().isTranslation()))) {
                    if (entityAction == EntityAction.FONT_TEXT) {
                        // Islamic layers keep their own font.
                        if (!entity.getLayer().isIslamic()) {
                            String langFont = entity.getLayer().getFont().getLangFont();
                            String referenceLangFont = com.google.firebase.crashlytics.buildtools.api.net._u6dfu6e6u6e5u6e1._۟ۥۤۧۥ(scrambledValues,
                                    73, 2, 1040);
                            // the font is copied only when both entities use the reference font or neither does
                            if (!langFont.equals(referenceLangFont) && !entitySize.getLayer().getFont().getLangFont().equals(referenceLangFont)
                                    || (entity.getLayer().getFont().getLangFont().equals(referenceLangFont) && entitySize.getLayer().getFont().getLangFont().equals(referenceLangFont))) {
                                entity.addFont(entitySize.getFont(), entitySize.getLayer().getFont().getLangFont());
                                entity.updateEntity();
                            }
                        }
                    }
                    if (entityAction == EntityAction.COLOR_TEXT) {
                        if (entity.getLayer().getFont().getGradient() != null) {
                            entity.addColor(getContext(), entitySize.getLayer().getFont().getGradient());
                        } else {
                            entity.addColor(getContext(), entitySize.getLayer().getFont().getGradient().getFirstColor());
                        }
                        entity.updateEntity();
                    }
                    if (entityAction == EntityAction.TEXT_SIZE) {
                        entity.getLayer().getFont().setSize(entitySize.getLayer().getFont().getSize());
                        entity.updateEntity();
                    }

                    // The move sets the position only. updateEntity() is not called here.
                    if (entityAction == EntityAction.MOVE) {
                        entity.moveCenterXTo(entitySize.absoluteCenterX());
                        entity.getLayer().setY(entitySize.getLayer().getY());
                    }
                }

                if (entityAction == EntityAction.TO_HORIZONTAL_CENTER) {
                    entity.moveToCenterX();

                }

                if (entityAction == EntityAction.TO_HORIZONTAL_LEFT) {
                    entity.moveToLeft();

                }

                if (entityAction == EntityAction.TO_HORIZONTAL_RIGHT) {
                    entity.moveToRight();

                }

                if (entityAction == EntityAction.TO_VERTICAL_TOP) {
                    entity.moveToTop();

                }

                if (entityAction == EntityAction.TO_VERTICAL_BOTTOM) {

                    entity.moveToBottom();

                }

                if (entityAction == EntityAction.TO_VERTICAL_CENTER) {
                    entity.moveToCenterY();

                }

            }
        }


        updateUI();
    }

    /**
     * Blocks until the worker thread finishes, so nothing below is released while it may still be
     * running. If the wait is interrupted, the reference is dropped anyway. After this, touches
     * reach no detector and no callback fires.
     */
    private void clear() {

        if (mThread != null) {

            try {

                mThread.join();

            } catch (InterruptedException e) {

                e.printStackTrace();

            }

            mThread = null;
        }
        mScaleGestureDetector = null;
        undoneEntity.clear();
        redoButton = null;
        undoButton = null;
        selectedEntity = null;
        paintEntity = null;
        paintMenuSelected = null;
        overlayPaint = null;
        motionViewCallback = null;
        scaleGestureDetector = null;
        rotateGestureDetector = null;
        moveGestureDetector = null;
        gestureDetectorCompat = null;
        onTouchListener = null;
        shapeMaskEntity = null;
        setOnTouchListener(null);

    }


    /**
     * Must run before any touch or add call, because the paints, paths, border and detectors are
     * all created here.
     */
    private void init(Context context) {

        paintEntity = new Paint();
        // Draws through a software layer. Some paint effects, such as blur mask filters, are not
        // rendered under hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);


        // A FrameLayout skips onDraw by default. Without this, the entities would never be
        // painted.
        setWillNotDraw(false);
        this.context = context;
        mPath = new Path();
        mShapePath = new Path();
        mBorder = new Border();


        paintEntity.setAntiAlias(true);

        paintEntity.setFilterBitmap(true);

        paintMenuSelected = new Paint();

        paintMenuSelected.setAntiAlias(true);

        paintMenuSelected.setFilterBitmap(true);

        overlayPaint = new Paint();

        overlayPaint.setAntiAlias(true);

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());

        rotateGestureDetector = new RotateGestureDetector(context, new RotateListener());

        moveGestureDetector = new MoveGestureDetector(context, new MoveListener());

        gestureDetectorCompat = new GestureDetectorCompat(context, new TapsListener());

        setOnTouchListener(onTouchListener);

    }

    private Border mBorder;
    private Path mPath;

    /**
     * Throws ClassCastException when given an entity that is not a VideoEntity.
     */
    public void setVideoEntity(MotionEntity entity) {
        videoEntity = (VideoEntity) entity;
    }

    /**
     * Copies each border field into the view's own Border and then redraws.
     */
    public void setBorder(DrawTemplate.MBorder mBorder) {
        this.mBorder.setGradient(mBorder.isGradient());
        this.mBorder.setFactorGradient(mBorder.getFactorGradient());
        this.mBorder.setTypeGradient(mBorder.isTypeGradient());
        this.mBorder.setFactorShadowOuter(mBorder.getFactorShadowOuter());
        this.mBorder.setColor_shadow_outer(mBorder.getColorShadowOuter());
        this.mBorder.setOpacity(mBorder.getOpacity());
        this.mBorder.setFrameType(FrameType.get(mBorder.getFrameType()));

        this.mBorder.setOuter(mBorder.getOuter());
        this.mBorder.setInner(mBorder.getInner());
        this.mBorder.setColor_inner(mBorder.getColor_inner());
        this.mBorder.setColor_outer(mBorder.getColor_outer());
        this.mBorder.setRadius(mBorder.getRadius());
        this.mBorder.setCaption(mBorder.getCaption());

        // An id of -1 means no classic frame drawable. In that case the previously set drawable
        // stays.
        if (mBorder.getId_resource() != -1)
            this.mBorder.setDrawable_classic_frame(AppCompatResources.getDrawable(getContext(), mBorder.getId_resource()), mBorder.getId_resource());


        updateUI();
    }

    /**
     * Same copy as setBorder, but without a redraw, for callers that batch several changes.
     */
    public void setBorderNoInvalid(DrawTemplate.MBorder mBorder) {
        this.mBorder.setGradient(mBorder.isGradient());
        this.mBorder.setFactorGradient(mBorder.getFactorGradient());
        this.mBorder.setTypeGradient(mBorder.isTypeGradient());
        this.mBorder.setFactorShadowOuter(mBorder.getFactorShadowOuter());
        this.mBorder.setColor_shadow_outer(mBorder.getColorShadowOuter());
        this.mBorder.setOpacity(mBorder.getOpacity());
        this.mBorder.setFrameType(FrameType.get(mBorder.getFrameType()));

        this.mBorder.setOuter(mBorder.getOuter());
        this.mBorder.setInner(mBorder.getInner());
        this.mBorder.setColor_inner(mBorder.getColor_inner());
        this.mBorder.setColor_outer(mBorder.getColor_outer());
        this.mBorder.setRadius(mBorder.getRadius());
        this.mBorder.setCaption(mBorder.getCaption());

        if (mBorder.getId_resource() != -1)
            this.mBorder.setDrawable_classic_frame(AppCompatResources.getDrawable(getContext(), mBorder.getId_resource()), mBorder.getId_resource());
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Hides the tool and the selection border while an entity is being dragged. onSelectUp
     * restores both.
     */
    public void onSelectMove() {
        if (getmToolEntitySelected() != null) {
            getmToolEntitySelected().setVisible(false);
        }
        if (selectedEntity != null) {
            selectedEntity.setShowBorder(false);
        }
    }

    public void onSelectUp() {
        if (getmToolEntitySelected() != null) {
            getmToolEntitySelected().setVisible(true);
        }
        if (selectedEntity != null) {
            selectedEntity.setShowBorder(true);
        }
    }

    @Override
    public Template getSelectedTemplate() {
        return mSelectedTemplate;
    }

    /**
     * Redraws only when the tool was actually visible.
     */
    public void goneSelected() {
        if (mToolEntitySelected != null && mToolEntitySelected.isVisible()) {
            mToolEntitySelected.setVisible(false);
            updateUI();
        }
    }

    /**
     * Walks the visible ADD entries. On a match it returns the list index of the previous visible
     * ADD entry plus one. With visible ADD entries at 0, 2 and 5, the entity at 5 gives 3. A first
     * match, or no match at all, gives 0.
     */
    public int getIndexOfEntity(MotionEntity entity) {
        int previousIndex = -1;
        for (int index = 0; index < getSelectedTemplate().getMotionEntityList().size(); index++) {
            Pair<MotionEntity, EntityAction> pair = getSelectedTemplate().getMotionEntityList().get(index);
            if (pair.second == EntityAction.ADD && pair.first.isVisible()) {
                if (pair.first == entity) {
                    previousIndex++;
                    return previousIndex;
                }
                previousIndex = index;
            }
        }
        return 0;
    }

    public void setMotionViewCallback(MotionViewCallback motionViewCallback) {
        this.motionViewCallback = motionViewCallback;
    }

    /**
     * Must be called before any add method, because they enable undoButton without a null check.
     */
    public void setButtons(ImageButton undoButton, ImageButton redoButton) {
        this.redoButton = redoButton;
        this.undoButton = undoButton;
    }

    /**
     * Does nothing when entity is already selected. Otherwise the old entity is deselected first,
     * and null leaves nothing selected.
     */
    public void addSelect(MotionEntity entity) {
        MotionEntity previous = this.selectedEntity;
        if (entity != previous) {
            if (previous != null) {
                previous.setIsSelected(false);
            }
            if (entity != null) {
                entity.setIsSelected(true);
            }
            this.selectedEntity = entity;
            updateUI();
        }
    }

    public void addEntity(MotionEntity entity) {
        if (entity != null) {
            initEntityBorder(entity);
            addEntityToTemplate(entity);
            this.addSelect(entity);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    /**
     * Identical to addEntity except that the callback is told the entity is a duplicate.
     */
    public void addEntityDuplicate(MotionEntity entity) {
        if (entity != null) {
            initEntityBorder(entity);
            addEntityToTemplate(entity);
            this.addSelect(entity);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(true);
            }
        }
    }


    /**
     * Adds and selects without a redraw. mToolEntitySelected must be set, because it is used
     * without a null check.
     */
    public void addEntityNoInvalid(MotionEntity entity) {
        if (entity != null) {
            entity.setBorderPaint(borderPaint);
            // The index is taken before the push, so it is one below the slot the entity lands in.
            // With 3 entries, the index is 2 and the entity sits at 3.
            entity.setIndex(getSelectedTemplate().getMotionEntityList().size() - 1);
            entity.setWeakReference(this);
            entity.setUpMotionEvent(true);
            undoButton.setEnabled(true);
            getSelectedTemplate().getMotionEntityList().push(new Pair<>(entity, EntityAction.ADD));

            if (entity != selectedEntity) {
                // select new entity
                if (selectedEntity != null) {
                    // disable selection icons from previously selected entity
                    selectedEntity.setIsSelected(false);
                }

                // enable selection icons in new selected entity
                entity.setIsSelected(true);

                selectedEntity = entity;
                mToolEntitySelected.setFollowEntity(false);
            }
        }
    }

    /**
     * Neither selects nor redraws. The index is read after the push, so it matches the entity's
     * slot.
     */
    public void addEntityNoInvalidNoSelect(MotionEntity entity) {
        if (entity != null) {
            entity.setBorderPaint(borderPaint);
            getSelectedTemplate().getMotionEntityList().push(new Pair<>(entity, EntityAction.ADD));
            entity.setIndex(getSelectedTemplate().getMotionEntityList().size() - 1);
            entity.setWeakReference(this);
        }
    }


    /**
     * Goes through addStack rather than pushing onto the list directly.
     */
    public void addEntityToTemplate(MotionEntity entity) {
        entity.setWeakReference(this);
        addStack(entity, EntityAction.ADD);
        undoButton.setEnabled(true);
    }

    /**
     * Positions and scales the entity before it is registered and selected.
     */
    public void addEntityAndPosition(MotionEntity entity) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);
            initialTranslateAndScale(entity);
            addEntityToTemplate(entity);
            selectEntity(entity, false);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    /**
     * Selects the entity for state but hides the tool, so no selection UI shows.
     */
    public void addEntityAndPositionNoSelect(MotionEntity entity) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);
            initialTranslateAndScale(entity);
            addEntityToTemplate(entity);
            selectEntity(entity, false);
            if (mToolEntitySelected != null)
                mToolEntitySelected.setVisible(false);
            if (motionViewCallback != null) {
                motionViewCallback.onAddEntity(false);
            }
        }
    }

    /**
     * Pushes straight onto the template list, bypassing addStack. The callback fires only when
     * notifyCallback is true.
     */
    public void addEntityAndPositionNoSelect(MotionEntity entity, boolean notifyCallback) {
        if (entity != null) {
            entity.setWeakReference(this);
            initEntityBorder(entity);

            initialTranslateAndScale(entity);


            undoButton.setEnabled(true);
            getSelectedTemplate().getMotionEntityList().push(new Pair<>(entity, EntityAction.ADD));
            entity.setIndex(getSelectedTemplate().getMotionEntityList().size() - 1);
            if (mToolEntitySelected != null)
                mToolEntitySelected.setVisible(false);
            if (motionViewCallback != null && notifyCallback) {
                motionViewCallback.onAddEntity(false);

            }
        }
    }


}
