package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ToolEntitySelected;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Follow;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Editing surface that holds the selected template's entities, tracks the single selected entity
 * and reports selection changes through MotionViewCallback.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {
    private MotionEntity selectedEntity;
    private MotionViewCallback motionViewCallback;
    private ToolEntitySelected mToolEntitySelected;
    private Bitmap mCopyBitmap;
    private Template mSelectedTemplate;
    private float lasX;

    private PickerColorEntity pickerColorEntity;


    private Bitmap bitmapCanvas;
    private Point custom_dimension;


    // Resizes the entities one after another; asynchronous bitmap loads continue with the next index when done.
    public void resizeEntity(int index, int w, int h) {
        // Every branch below must call resizeEntity(index + 1) exactly once, in its callback when
        // loading is asynchronous, or the chain stops and the progress is never hidden.
        if (index < mSelectedTemplate.getMotionEntityList().size()) {
            // Entries not marked ADD are skipped without resizing.
            if (mSelectedTemplate.getMotionEntityList().get(index).second == EntityAction.ADD) {
                MotionEntity entity = (MotionEntity) mSelectedTemplate.getMotionEntityList().get(index).first;
                if (entity instanceof TextEntity) {
                    entity.resizeCanvas(w, h);
                    TextEntity entity1 = (TextEntity) entity;
                    if (entity1.getLayer().getUri() != null) {
                        // The texture is requested at 40% of the canvas, e.g. 1080x1920 gives
                        // 432x768.
                        LoaderBitmap.startImg(Utils.getActivity(getContext()), (int) (w * .4f), (int) (h * .4f), Uri.parse(entity1.getLayer().getUri()), new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                entity1.changeTexture(bitmap);
                                entity1.updateEntity();
                                resizeEntity(index + 1, w, h);
                            }
                        });
                    } else {
                        entity1.updateEntity();
                        resizeEntity(index + 1, w, h);
                    }
                } else if (entity instanceof FollowEntity) {
                    entity.resizeCanvas(w, h);
                   FollowEntity followEntity=(FollowEntity)entity;
                   // The layer's duplicate is written to the file, not the live layer, under the
                   // follow type as the file name.
                   LocalPersistence.witeObjectToFile(getContext(),new Follow(followEntity.getLayer().duplicate()),followEntity.getLayer().getTypeFollow()+"");
                   followEntity.updateEntity();
                    resizeEntity(index + 1, w, h);
                } else if (entity instanceof GeometrieEntity) {
                    entity.resizeCanvas(w, h);
                    GeometrieEntity entity1 = (GeometrieEntity) entity;
                    entity1.updateSize();
                    if (entity1.getLayer().getBlendingModel() != null) {
                        // Square pattern 1.2 times the larger side, e.g. 1080x1920 gives
                        // 2304x2304.
                        int s = (int) (Math.max(w, h) * 1.2f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), s, s, entity1.getLayer().getBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                // A failed load still moves on to the next entity; the pattern is
                                // left unchanged.
                                if (bitmap != null) {
                                    entity1.setPattern(bitmap);
                                    resizeEntity(index + 1, w, h);
                                } else {
                                    resizeEntity(index + 1, w, h);
                                }
                            }
                        });
                    } else {
                        resizeEntity(index + 1, w, h);
                    }
                } else if (entity instanceof VideoEntity) {
                    entity.resizeCanvas(w, h);
                    resizeEntity(index + 1, w, h);
                } else if (entity instanceof ImageEntity) {
                    ImageEntity entity2 = (ImageEntity) entity;
                    if (entity2.isFromAsset()) {
                        int req_size_w = (int) (w * 1f);
                        int req_size_h = (int) (h * 1f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w, req_size_h, entity2.getId_resource(), new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                if (bitmap != null) {
                                    Bitmap b = bitmap;
                                    // Upscaling happens only when the bitmap is smaller than the
                                    // canvas on both sides; otherwise it is used as loaded.
                                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                                        int width = bitmap.getWidth(); int height = bitmap.getHeight();
                                        int w2, h2;
                                        // A portrait canvas fits the bitmap width, a landscape one
                                        // its height, and a square one the bitmap's longer side.
                                        // Example: 1080x1920 canvas, 540x300 bitmap gives w2 =
                                        // 1080, h2 = 300 / (540 / 1080) = 600.
                                        if(w<=h)
                                            if(h>w){
                                               w2 = req_size_w; h2 = (int) (height * 1f / ((float) width / w2));
                                            }else if(height > width) {
                                                h2 = req_size_h; w2= (int) (width * 1f / ((float) height / h2));
                                            }else {
                                                w2 = req_size_w; h2 = (int) (height * 1f / ((float) width / w2));
                                            }
                                        else
                                        {
                                            h2= req_size_h;         w2= (int) (width * 1f / (height / (float) h2));
                                        }
                                        b = Bitmap.createScaledBitmap(bitmap, w2, h2, true);
                                    }
                                    // The canvas is resized only when a bitmap arrived, so a
                                    // failed load leaves this entity at its old size.
                                    entity.resizeCanvas(w, h);
                                    entity2.setBitmap(b);
                                }
                                resizeEntity(index + 1, w, h);
                            }
                        });

                    } else {
                        int req_size_w = (int) (w * 1f);
                        int req_size_h = (int) (h * 1f);

                        // The user image is requested as a square of the larger canvas side, with
                        // the layer's crop rect passed to the loader.
                        int maxSize = Math.max(w, h);
                        // The copy URI is preferred over the original when both exist.
                        Uri uri = entity2.getUriCopy() != null ? entity2.getUriCopy() : entity2.getUriOriginal();
                        LoaderBitmap.startImg(entity2.getLayer().getCropRect(), Utils.getActivity(getContext()), maxSize, maxSize, uri, new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(Bitmap bitmap) {
                                if (bitmap != null) {
                                    Bitmap b = bitmap;
                                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                                        int width = bitmap.getWidth();  int height = bitmap.getHeight();
                                        int w2,h2;
                                        if(w<=h)
                                            if(h>w){
                                                w2=req_size_w; h2= (int) (height * 1f / ((float) width / w2));
                                            }else if(height > width) {
                                                h2 = req_size_h; w2 = (int) (width * 1f / ((float) height / h2));
                                            }else {
                                                w2 = req_size_w; h2 = (int) (height * 1f / ((float) width / w2));
                                            }
                                        else {
                                            h2=req_size_h;         w2=(int) (width * 1f / (height / (float) h2));
                                        }
                                        b = Bitmap.createScaledBitmap(bitmap, w2, h2, true);
                                    }
                                    entity.resizeCanvas(w, h);
                                    entity2.setBitmap(b);
                                }
                                resizeEntity(index + 1, w, h);
                            }
                        });
                    }
                } else if (entity instanceof ShapesEntity) {
                    ShapesEntity shapesEntity = (ShapesEntity) entity;
                    int req_size_w = (int) (w * 1f);
                    int req_size_h = (int) (h * 1f);
                    LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w, req_size_h, shapesEntity.getId_resource(), new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {
                            if (bitmap != null) {
                                try {
                                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                                        // The center is taken before resizeCanvas so the shape can
                                        // be moved back to it afterwards.
                                        PointF pointFC = shapesEntity.absoluteCenter(w, h);
                                        // Scale stretches the small bitmap to the canvas, e.g.
                                        // 1080 / 540 = 2.0 on that axis.
                                        shapesEntity.getLayer().setScaleX(req_size_w * 1f / bitmap.getWidth());
                                        shapesEntity.getLayer().setScaleY(req_size_h * 1f / bitmap.getHeight());
                                        shapesEntity.resizeCanvas(w, h);
                                        // Last position is synced to the current one before
                                        // recentering.
                                        shapesEntity.getLayer().setLastY(shapesEntity.getLayer().getY());
                                        shapesEntity.getLayer().setLastX(shapesEntity.getLayer().getX());

                                        shapesEntity.moveToEntityCenter(pointFC, bitmap.getWidth(), bitmap.getHeight());
                                    } else shapesEntity.resizeCanvas(w, h);
                                    shapesEntity.setBitmap(bitmap);
                                } catch (OutOfMemoryError outOfMemoryError) {
                                    outOfMemoryError.printStackTrace();
                                }
                            }
                            resizeEntity(index + 1, w, h);
                        }
                    });
                }
            } else resizeEntity(index + 1, w, h);
        } else {
            // All entities are done; the background is finished last and only then is the progress
            // hidden.
            if (mSelectedTemplate.getmBlendingModel() != null) {
                changebgColor();
                // An id of -3 skips the image load; only the color change and redraw happen.
                if (mSelectedTemplate.getmBlendingModel().getId_img() == -3) {
                    updateUI();
                    goneProgress();

                } else {
                    int maxSize = Math.max(w, h);
                    LoaderBitmap.start(Utils.getActivity(getContext()), maxSize, maxSize, mSelectedTemplate.getmBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {
                            // A failed background load still redraws and hides the progress.
                            if (bitmap != null) {
                                getSelectedTemplate().getmBlendingModel().setBitmap(bitmap);
                            }
                            updateUI();
                            goneProgress();
                        }
                    });
                }
            } else {
                updateBg();
                invalidate();
                goneProgress();
            }
        }
    }

    /**
     * Gives the shorter side targetSize and scales the longer side by the aspect ratio. Example:
     * 1080x1920 with 720 gives 720x1280; 1920x1080 with 720 gives 1280x720. Height must be
     * non-zero.
     */
    public static int[] calculateNewDimensions(int width, int height, int targetSize) {
        // To keep the image ratio
        float ratio = (float) width / height;
        int newWidth = targetSize;
        int newHeight = targetSize;
        if (width < height) newHeight = Math.round(newHeight / ratio);
        else newWidth = Math.round(newWidth * ratio);
        return new int[]{newWidth, newHeight};
    }

    public void saveAllTemplate(int index_template) {
        // Output resolution comes from the custom dimension, with the template resolution as the
        // shorter side.
        int[] dimen = calculateNewDimensions(custom_dimension.x, custom_dimension.y, mSelectedTemplate.getResolution());
        int w1 = dimen[0], h1 = dimen[1];
        mSelectedTemplate.setW_resolution(w1);
        mSelectedTemplate.setH_resolution(h1);
        // Selection is dropped before the entities are cleared and the save starts from index 0.
        unSelect();
        clearAllEntity();
        Utils.setupFolderVideo(getContext());
        createFolderAnim();
        saveTemplate(0, w1, h1,index_template);
    }

    /**
     * Releases entity and view bitmaps, then keeps only ADD entries that are not color pickers.
     */
    private void clearAllEntity() {
        // Resources are freed first, while every entry, including non-ADD ones, is still in the
        // list.
        for (Pair<MotionEntity, EntityAction> motionEntityEntityActionPair : mSelectedTemplate.getMotionEntityList()) {
            MotionEntity entity = motionEntityEntityActionPair.first;
            if (entity instanceof TextEntity) {
                TextEntity textEntity = (TextEntity) entity;
                textEntity.clear();
            }
            if (entity instanceof FollowEntity) {
                FollowEntity followEntity = (FollowEntity) entity;
                followEntity.clear();
            }
            if (entity instanceof ImageEntity) {
                entity.release();
            }
            if (entity instanceof ShapesEntity) {
                ShapesEntity shapesEntity = (ShapesEntity) entity;
                shapesEntity.clear();
                shapesEntity.releaseShadow();
            }
        }
        // The filtered entries go to a new list, then the template's own list is cleared and
        // refilled, so it stays the same object.
        List<Pair<MotionEntity, EntityAction>> motionEntityList = new ArrayList<>();
        for (Pair<MotionEntity, EntityAction> motionEntityEntityActionPair : mSelectedTemplate.getMotionEntityList()) {
            if (motionEntityEntityActionPair.second == EntityAction.ADD) {
                if (!(motionEntityEntityActionPair.first instanceof PickerColorEntity))
                    motionEntityList.add(new Pair(motionEntityEntityActionPair.first, motionEntityEntityActionPair.second));
            }
        }
        mSelectedTemplate.getMotionEntityList().clear();
        mSelectedTemplate.getMotionEntityList().addAll(motionEntityList);

        if (mSelectedTemplate.getBitmapBG() != null && !mSelectedTemplate.getBitmapBG().second.isRecycled())
            mSelectedTemplate.getBitmapBG().second.recycle();
        if (mSelectedTemplate.getmBlendingModel() != null && mSelectedTemplate.getmBlendingModel().getBitmap() != null) {
            // The blending bitmap is recycled once and then set to null so later null checks skip
            // it.
            if (!mSelectedTemplate.getmBlendingModel().getBitmap().isRecycled()) mSelectedTemplate.getmBlendingModel().recycle();
            mSelectedTemplate.getmBlendingModel().setBitmap(null);
        }
        if (bitmapCanvas != null) {
            if (!bitmapCanvas.isRecycled()) bitmapCanvas.recycle();
            // Fields are set to null after recycling so a second call does not touch a recycled
            // bitmap.
            bitmapCanvas = null;
        }

        if (mCopyBitmap != null) {
            if (!mCopyBitmap.isRecycled()) mCopyBitmap.recycle();
            mCopyBitmap = null;
        }
        if (mToolEntitySelected != null)  mToolEntitySelected.release();
        if (pickerColorEntity != null) pickerColorEntity.release();
    }


    public void updateUI() {
        invalidate();
    }


    /**
     * The point is a pixel offset, added to the layer position after division by the view size.
     * Example: 54 px on a width of 1080 moves x by 0.05.
     */
    private void handleTranslateNoLimit(PointF newCenterPoint) {
        // Repeated x values and x of 0 are ignored, so a move with unchanged x is dropped even if
        // y changed.
        if (newCenterPoint.x == lasX || newCenterPoint.x == 0)
            return;
        lasX = newCenterPoint.x;
        if (selectedEntity != null) {
            float dx = newCenterPoint.x / getmWidth();
            float dy = newCenterPoint.y / getmHeight();
            float newXXX = selectedEntity.getLayer().getX() + dx;
            float newYYY = selectedEntity.getLayer().getY() + dy;
            selectedEntity.getLayer().setX(newXXX);
            selectedEntity.getLayer().setY(newYYY);
            selectedEntity.setMove(true);
            updateUI();
        }
    }

    private void initialTranslateAndScale(MotionEntity entity) {
        entity.moveToCanvasCenter();
    }

    /**
     * Tool state is set even when the selection does not change. A null entity counts as neither
     * text, geometry nor video.
     */
    public void selectEntity(
            MotionEntity entity,
            boolean
                    showEditText) {
        if (mToolEntitySelected != null) {
            if (entity instanceof TextEntity) {
                TextEntity entity1 = (TextEntity) entity;
                // For text, the follow tool is enabled only for islamic text with a tachkil color;
                // other types enable it unless they are geometry.
                mToolEntitySelected.setFollowEntity(entity1.getLayer().isIslamic() && entity1.getLayer().getColorTachkil() != null);

            } else
                mToolEntitySelected.setFollowEntity(!(entity instanceof GeometrieEntity));

            // Video entities cannot be deleted from the tool.
            mToolEntitySelected.setVisibleDeleteBtn(!(entity instanceof VideoEntity));
        }
        // The old entity is deselected before the new one is marked, so at most one carries the
        // selected flag.
        if (entity != selectedEntity) {
            if (selectedEntity != null) {
                selectedEntity.setIsSelected(false);
            }

            if (entity != null) {
                entity.setIsSelected(true);
            }
            selectedEntity = entity;
            if (showEditText) {
                if (motionViewCallback != null) {
                    if (entity != null) {
                        motionViewCallback.onEntitySelected(entity);
                    } else {
                        motionViewCallback.onEmptySelected();
                    }
                }
            }
            updateUI();
        } else if (showEditText) {
            if (motionViewCallback != null) {
                if (entity != null) {
                    motionViewCallback.onEntitySelected(entity);
                } else {
                    motionViewCallback.onEmptySelected();
                }
            }
        }
    }

    /**
     * Touch variant: ends the entity's up handling first, and on an empty selection resets the
     * zoom before reporting it.
     */
    private void selectEntity(MotionEntity entity, boolean
            showEditText, MotionEvent e) {
        if (entity != null) {
            entity.onUpMotionEvent(false);
        }
        if (mToolEntitySelected != null) {
            if (entity instanceof TextEntity) {
                TextEntity entity1 = (TextEntity) entity;
                mToolEntitySelected.setFollowEntity(entity1.getLayer().isIslamic() && entity1.getLayer().getColorTachkil() != null);
            } else {
                mToolEntitySelected.setFollowEntity(!(entity instanceof GeometrieEntity));
            }
            mToolEntitySelected.setVisibleDeleteBtn(!(entity instanceof VideoEntity));
        }
        if (entity != selectedEntity) {
            if (selectedEntity != null) {
                selectedEntity.setIsSelected(false);
            }

            if (entity != null) {
                entity.setIsSelected(true);
            }
            selectedEntity = entity;
            if (showEditText) {
                if (motionViewCallback != null) {
                    if (entity != null) {
                        if (mToolEntitySelected != null) mToolEntitySelected.onMove();
                        motionViewCallback.onEntitySelected(entity);
                    } else {
                        motionViewCallback.resetZoom();
                        motionViewCallback.onEmptySelected();
                    }
                }
            }
            invalidate();
        } else if (showEditText) {
            if (motionViewCallback != null) {
                if (entity != null) {
                    if (mToolEntitySelected != null) mToolEntitySelected.onMove();
                } else {
                    motionViewCallback.onEmptySelected();
                }
            }
        }
    }

    public ToolEntitySelected getmToolEntitySelected() {
        return mToolEntitySelected;
    }

    /**
     * Events this view sends to its host for selection, editing, zoom and export.
     */
    public interface MotionViewCallback {
        void onEntityDoubleTap(MotionEntity entity);

        void onEntitySelected(MotionEntity entity);

        void onEmptySelected();

        void onPickerColor(MInterface mInterface, int color, MotionEntity motionEntity);

        void onTapEntity(MotionEntity entity);

        void onDelete();

        void onDuplicate(MotionEntity entity);

        void onSizeUpdate(MotionEntity entity);

        void onSelectTool();
        void onSelectGroup();

        void onAddEntity(boolean zoom);

        void onAddStack(EntityAction action);

        void onAutoSave();

        void onDelete(MotionEntity entity);

        void onExport(Bitmap bitmap, int duration, boolean animation);

        void watermarkClick();

        void onRotate();

        void onMove();

        void onUp();

        void resetZoom();

        void onActiveZoom();

        void onDisactiveZoom();

        void onResize();

        void showTool();

        void vibration();
    }


}
