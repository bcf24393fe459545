package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Pair;
import android.widget.FrameLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e2u6e5u6e2u6df;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Follow;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EffectVideoEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;

public class MotionViewAsaloun extends FrameLayout implements MView {
    private EffectVideoEntity effectVideoEntity;
    private Border mBorder;
    private Template mSelectedTemplate;
    private MotionViewCallback motionViewCallback;
    private Paint paintEntity;
    private ImageEntity watermarkAsaloun;

    /**
     * Walks the template's entity list one index at a time and renders each visible ADD entity for
     * export at w by h. The walk is a chain, not a loop: each branch must call saveTemplate(index
     * + 1) exactly once, either right away or from its loader callback, or the export never
     * reaches onExport. Branches that start an async load return at once so the chain does not
     * advance twice.
     */
    public void saveTemplate(final int index, final int w, final int h, final int index_template) {
        if (index < this.mSelectedTemplate.getMotionEntityList().size()) {
            // Entries whose action is not ADD, or whose entity is hidden, are skipped without
            // touching paintEntity or the canvas size.
            if (((Pair) this.mSelectedTemplate.getMotionEntityList().get(index)).second != EntityAction.ADD || !((MotionEntity) ((Pair) this.mSelectedTemplate.getMotionEntityList().get(index)).first).isVisible()) {
                saveTemplate(index + 1, w, h, index_template);
            } else {
                final MotionEntity motionEntity = (MotionEntity) ((Pair) this.mSelectedTemplate.getMotionEntityList().get(index)).first;
                // Ends any running animation first so the captured bitmap shows the entity's final
                // state, not a mid-animation frame.
                motionEntity.endAnimator();
                // paintEntity is shared across entities and frame saving, so its alpha is reset to
                // fully opaque before each one.
                this.paintEntity.setAlpha(255);
                if (motionEntity instanceof TextEntity) {
                    motionEntity.resizeCanvas(w, h);
                    final TextEntity textEntity = (TextEntity) motionEntity;
                    if (textEntity.getLayer().getUri() != null) {
                        // A textured text layer loads its texture at 40% of the output size, e.g.
                        // 1080x1920 gives a 432x768 request. The chain continues inside the
                        // callback.
                        LoaderBitmap.startImg(Utils.getActivity(getContext()), (int) (w * 0.4F), (int) (h * 0.4F), Uri.parse(textEntity.getLayer().getUri()), new LoaderBitmap.ILoadBitmap() {
                            public void onBitmapLoad(Bitmap bitmap) {
                                textEntity.changeTexture(bitmap);
                                if (textEntity.getSl() != null) {
                                    // The line count is pinned before updateEntity and reset to -1
                                    // once the bitmap is saved. Each text path must keep that
                                    // pairing.
                                    textEntity.setLastLine(textEntity.getSl().getLineCount());
                                }
                                textEntity.updateEntity();
                                textEntity.getLayer().setInput_w(textEntity.getBitmap().getWidth());
                                textEntity.getLayer().setInput_h(textEntity.getBitmap().getHeight());
                                if (textEntity.getLayer().getTransition() != null) {
                                    textEntity.saveFramesAnimation(index, paintEntity, textEntity.getBitmap());
                                } else {
                                    textEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), textEntity.getBitmap(), index).toString());
                                }
                                textEntity.setLastLine(-1);
                                MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                            }
                        });
                        return;
                    }
                    if (textEntity.getSl() != null) {
                        textEntity.setLastLine(textEntity.getSl().getLineCount());
                    }
                    textEntity.updateEntity();
                    // Keeps the layer's current position so it can be restored after export, since
                    // x and y may be overwritten with normalized values below.
                    textEntity.getLayer().setLastX(textEntity.getLayer().getX());
                    textEntity.getLayer().setLastY(textEntity.getLayer().getY());

                    if (textEntity.getLayer().tachkilPaintList != null && !textEntity.getLayer().tachkilPaintList.isEmpty()) {
                        // With tachkil paints, the layer scale is baked into the saved bitmap,
                        // e.g. a 500x200 bitmap at scale 1.5 becomes 750x300. Input size is taken
                        // from this scaled copy.
                        Bitmap bmp = Bitmap.createScaledBitmap(textEntity.getBitmap(), Math.round((float) textEntity.getBitmap().getWidth() * textEntity.getLayer().getScaleX()), Math.round((float) textEntity.getBitmap().getHeight() * textEntity.getLayer().getScaleY()), true);
                        textEntity.getLayer().setInput_w(bmp.getWidth());
                        textEntity.getLayer().setInput_h(bmp.getHeight());
                        // Position is stored as a fraction of the canvas, e.g. mX 540 on a
                        // 1080-wide canvas gives 0.5.
                        textEntity.getLayer().setX(textEntity.getmX() / textEntity.getCanvasWidth());
                        textEntity.getLayer().setY(textEntity.getmY() / textEntity.getCanvasHeight());
                        // A layer with a transition is saved as animation frames. Otherwise a
                        // single image is saved and its URI is recorded.
                        if (textEntity.getLayer().getTransition() != null) {
                            textEntity.saveFramesAnimation(index, paintEntity, bmp);
                        } else {
                            textEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), bmp, index).toString());
                        }
                    } else {
                        textEntity.getLayer().setInput_w(textEntity.getBitmap().getWidth());
                        textEntity.getLayer().setInput_h(textEntity.getBitmap().getHeight());
                        if (textEntity.getLayer().getTransition() != null) {
                            textEntity.saveFramesAnimation(index, paintEntity, textEntity.getBitmap());
                        } else {
                            textEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), textEntity.getBitmap(), index).toString());
                        }
                    }
                    textEntity.setLastLine(-1);
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof FollowEntity) {
                    motionEntity.resizeCanvas(w, h);
                    FollowEntity followEntity = (FollowEntity) motionEntity;
                    // The follow layer is persisted as a duplicate, keyed by its follow type as a
                    // string. Two follow entities of the same type write to the same key.
                    LocalPersistence.witeObjectToFile(getContext(), new Follow(followEntity.getLayer().duplicate()), followEntity.getLayer().getTypeFollow() + "");
                    followEntity.updateEntity();
                    followEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), followEntity.getBitmap(), index).toString());
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof GeometrieEntity) {
                    motionEntity.resizeCanvas(w, h);
                    final GeometrieEntity geEnt = (GeometrieEntity) motionEntity;
                    geEnt.updateSize();
                    geEnt.getLayer().setInput_w(geEnt.getBitmap().getWidth());
                    geEnt.getLayer().setInput_h(geEnt.getBitmap().getHeight());
                    if (geEnt.getLayer().getBlendingModel() != null) {
                        // The blending pattern is requested at 1.2 times the longer output side,
                        // e.g. 1920 gives 2304.
                        final int maxSide = (int) (((float) Math.max(w, h)) * 1.2f);
                        LoaderBitmap.start(Utils.getActivity(getContext()), maxSide, maxSide, geEnt.getLayer().getBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                            public void onBitmapLoad(Bitmap bitmap) {
                                // A failed pattern load still advances the chain, so one missing
                                // resource does not stall the export.
                                if (bitmap == null) {
                                    MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                                    return;
                                }
                                geEnt.setPattern(bitmap);
                                MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                            }
                        });
                        return;
                    }
                    if (geEnt.getLayer().getTransition() != null) {
                        geEnt.saveFramesAnimation(index, this.paintEntity, geEnt.getBitmap());
                    } else {
                        geEnt.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), geEnt.getBitmap(), index).toString());
                    }
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof ImageEntity) {
                    final ImageEntity imageEntity = (ImageEntity) motionEntity;
                    // The top-left corner is stored as a fraction of the canvas size before any
                    // resizing happens.
                    imageEntity.getLayer().setTopX(imageEntity.getTopLeftX() / imageEntity.getCanvasWidth());
                    imageEntity.getLayer().setTopY(imageEntity.getTopLeftY() / imageEntity.getCanvasHeight());
                    if (imageEntity.isFromAsset()) {
                        final int req_size_w = (int) (w * imageEntity.calculReqW());
                        final int req_size_h = (int) (h * imageEntity.calculReqH());
                        // The current scale and position are stashed before being replaced by
                        // normalized coordinates and scale 1, so they can be restored afterwards.
                        imageEntity.setLastData(new PointF(imageEntity.getLayer().getScaleX(), imageEntity.getLayer().getScaleY()), new PointF(imageEntity.getLayer().getX(), imageEntity.getLayer().getY()));
                        imageEntity.getLayer().setX(imageEntity.getmX() / imageEntity.getCanvasWidth());
                        imageEntity.getLayer().setY(imageEntity.getmY() / imageEntity.getCanvasHeight());
                        imageEntity.getLayer().setScale(1.0f);
                        // Asset images are decoded at a size derived from the output dimensions
                        // and this entity's requested fraction of them.
                        LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w, req_size_h, ((ImageEntity) motionEntity).getId_resource(), new LoaderBitmap.ILoadBitmap() {
                            public void onBitmapLoad(Bitmap bitmap) {
                                Bitmap bitmap2 = bitmap;
                                if (bitmap2 != null) {
                                    try {
                                        // If scaling runs out of memory, the unscaled decoded
                                        // bitmap is used instead.
                                        bitmap2 = Bitmap.createScaledBitmap(bitmap, req_size_w, req_size_h, true);
                                    } catch (OutOfMemoryError e) {
                                    }
                                    motionEntity.resizeCanvas(w, h);
                                    imageEntity.setBitmap(bitmap2);
                                }
                                // This runs even when the load returned null, so input size and
                                // saving use whatever copy bitmap the entity already holds.
                                imageEntity.resetExactSize();
                                imageEntity.getLayer().setInput_w(imageEntity.getCopyBitmap().getWidth());
                                imageEntity.getLayer().setInput_h(imageEntity.getCopyBitmap().getHeight());
                                if (imageEntity.getLayer().getTransition() != null) {
                                    imageEntity.saveFramesAnimation(index, paintEntity, imageEntity.getCopyBitmap());
                                } else {
                                    imageEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), imageEntity.getCopyBitmap(), index).toString());
                                }
                                MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                            }
                        });
                        return;
                    }
                    imageEntity.setLastData(new PointF(imageEntity.getLayer().getScaleX(), imageEntity.getLayer().getScaleY()), new PointF(imageEntity.getLayer().getX(), imageEntity.getLayer().getY()));
                    imageEntity.getLayer().setX(imageEntity.getmX() / imageEntity.getCanvasWidth());
                    imageEntity.getLayer().setY(imageEntity.getmY() / imageEntity.getCanvasHeight());
                    imageEntity.getLayer().setScale(1.0f);
                    final int req_size_w2 = (int) (w * imageEntity.calculReqW());
                    final int req_size_h2 = (int) (h * imageEntity.calculReqH());
                    // Prefers the edited copy of the image over the original URI.
                    Uri imageUri = imageEntity.getUriCopy() != null ? imageEntity.getUriCopy() : ((ImageEntity) motionEntity).getUriOriginal();
                    int ratio = Math.max(w, h);
                    // Decodes within a square bound of the longer output side, honoring the
                    // layer's crop rect, then scales to the requested size.
                    LoaderBitmap.startImg(imageEntity.getLayer().getCropRect(), Utils.getActivity(getContext()), ratio, ratio, imageUri, new LoaderBitmap.ILoadBitmap() {
                        public void onBitmapLoad(Bitmap bitmap) {
                            Bitmap bitmap2 = bitmap;
                            if (bitmap2 != null) {
                                try {
                                    bitmap2 = Bitmap.createScaledBitmap(bitmap, req_size_w2, req_size_h2, true);
                                } catch (OutOfMemoryError e) {
                                }
                                motionEntity.resizeCanvas(w, h);
                                imageEntity.setBitmap(bitmap2);
                                imageEntity.resetExactSize();
                                imageEntity.getLayer().setInput_w(imageEntity.getCopyBitmap().getWidth());
                                imageEntity.getLayer().setInput_h(imageEntity.getCopyBitmap().getHeight());
                                if (imageEntity.getLayer().getTransition() != null) {
                                    imageEntity.saveFramesAnimation(index, paintEntity, imageEntity.getCopyBitmap());
                                } else {
                                    imageEntity.getLayer().setUri_bitmap(Utils.saveImageToExternal(getContext(), imageEntity.getCopyBitmap(), index).toString());
                                }
                            }
                            MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                        }
                    });
                } else if (motionEntity instanceof VideoEntity) {
                    // Video entities produce no bitmap here. The walk simply moves on.
                    saveTemplate(index + 1, w, h, index_template);
                } else if (motionEntity instanceof ShapesEntity) {
                    final ShapesEntity shapesEntity = (ShapesEntity) motionEntity;
                    final int req_size_w3 = (int) (w * shapesEntity.calculReqW());
                    final int req_size_h3 = (int) (h * shapesEntity.calculReqH());
                    shapesEntity.setLastData(new PointF(shapesEntity.getLayer().getScaleX(), shapesEntity.getLayer().getScaleY()), new PointF(shapesEntity.getLayer().getX(), shapesEntity.getLayer().getY()));
                    shapesEntity.getLayer().setX(shapesEntity.getmX() / shapesEntity.getCanvasWidth());
                    shapesEntity.getLayer().setY(shapesEntity.getmY() / shapesEntity.getCanvasHeight());
                    shapesEntity.getLayer().setScale(1.0f);
                    LoaderBitmap.start(Utils.getActivity(getContext()), req_size_w3, req_size_h3, ((ShapesEntity) motionEntity).getId_resource(), new LoaderBitmap.ILoadBitmap() {
                        public void onBitmapLoad(Bitmap bitmap) {
                            Bitmap bitmap2 = bitmap;
                            if (bitmap2 != null) {
                                try {
                                    bitmap2 = Bitmap.createScaledBitmap(bitmap, req_size_w3, req_size_h3, true);
                                } catch (OutOfMemoryError e) {
                                }
                                motionEntity.resizeCanvas(w, h);
                                // Shapes are only re-rendered at export size. The shadow is
                                // rebuilt from the new bitmap before the exact size is reset.
                                shapesEntity.setBitmap(bitmap2);
                                shapesEntity.updateShadow(shapesEntity.getBitmap());
                                shapesEntity.resetExactSize();
                            }
                            MotionViewAsaloun.this.saveTemplate(index + 1, w, h, index_template);
                        }
                    });
                }
            }
        } else if (this.watermarkAsaloun != null) {
            this.watermarkAsaloun.resizeCanvas(w, h);
            // The watermark is requested at 28.8% of the shorter side, e.g. 1080 gives 311 px.
            int imageRequestSize = (int) (((float) Math.min(w, h)) * 0.288f);
            LoaderBitmap.start(Utils.getActivity(getContext()), imageRequestSize, imageRequestSize, R.drawable.watermark_asaloun, new LoaderBitmap.ILoadBitmap() {
                public void onBitmapLoad(Bitmap bitmap) {
                    if (bitmap != null) {
                        Utils.saveWatermark(MotionViewAsaloun.this.getContext(), bitmap);
                    }
                    // Clearing the field and re-entering with the same index makes the next call
                    // skip to the final branch. This guarantees the watermark is handled only
                    // once.
                    MotionViewAsaloun.this.watermarkAsaloun = null;
                    MotionViewAsaloun.this.saveTemplate(index, w, h, index_template);
                }
            });
        } else {
            // Clears the selection so no selection chrome remains on the view when export
            // finishes.
            selectEntityWithInvalid((MotionEntity) null);
            try {
                // No border is drawn when there is no border, no frame type, or zero opacity. In
                // that case only the optional blend mask is written, and plainBackground is
                // reported as false.
                if (this.mBorder == null || this.mBorder.getFrameType() == null || this.mBorder.getOpacity() <= 0) {
                    if (this.effectVideoEntity != null) {
                        // The mask is a full-size ARGB bitmap that is recycled right after saving,
                        // so only the saved file outlives this call.
                        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        drawBlending(new Canvas(mask), mask);
                        Utils.saveMaskBitmap(getContext(), mask, _u6dfu6e2u6e5u6e2u6df._ۣ۟۠ۤۢ(scrambledValues, 124, 11, 1537));
                        mask.recycle();
                        MotionViewCallback motionViewCallback2 = this.motionViewCallback;
                        if (motionViewCallback2 != null) {
                            motionViewCallback2.onExport(null, index_template, false);
                            return;
                        }
                        return;
                    }
                    MotionViewCallback motionViewCallback3 = this.motionViewCallback;
                    if (motionViewCallback3 != null) {
                        motionViewCallback3.onExport(null, index_template, false);
                        return;
                    }
                    return;
                }
                // true only when the template has neither a gradient nor a solid color other than 0xFFFFFF
                boolean plainBackground = this.mSelectedTemplate.getGradient() == null && this.mSelectedTemplate.getSolidColor() == 16777215;
                Bitmap save = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas mask2 = new Canvas(save);
                if (this.effectVideoEntity != null) {
                    drawBlending(mask2, save);
                    Utils.saveMaskBitmap(getContext(), save, _u6dfu6e2u6e5u6e2u6df._ۣ۟۠ۤۢ(scrambledValues, 124, 11, 1537));
                    // The shared bitmap is wiped to transparent so the border drawing does not
                    // include the blend mask.
                    save.eraseColor(0);
                }
                // The border is sized from the shorter canvas side.
                drawBorder(mask2, save, Math.min(mask2.getHeight(), mask2.getWidth()));
                save.recycle();
                MotionViewCallback motionViewCallback4 = this.motionViewCallback;
                if (motionViewCallback4 != null) {
                    motionViewCallback4.onExport((Bitmap) null, index_template, plainBackground);
                }
            } catch (OutOfMemoryError e) {
                OutOfMemoryError e2 = e;
                e2.printStackTrace();
                MotionViewCallback motionViewCallback5 = this.motionViewCallback;
                if (motionViewCallback5 != null) {
                    motionViewCallback5.onExport((Bitmap) null, index_template, false);
                }
            }
        }
    }

    /**
     * Callbacks from the motion view to its host. onExport signals the end of saveTemplate, and in
     * that method's calls its bitmap is always null.
     */
    public interface MotionViewCallback {
        void onActiveZoom();

        void onAddEntity(boolean z);

        void onAddStack(EntityAction entityAction);

        void onAutoSave();

        void onDelete();

        void onDelete(MotionEntity motionEntity);

        void onDisactiveZoom();

        void onDuplicate(MotionEntity motionEntity);

        void onEmptySelected();

        void onEntityDoubleTap(MotionEntity motionEntity);

        void onEntitySelected(MotionEntity motionEntity);

        void onExport(Bitmap bitmap, int i, boolean z);

        void onMove();

        void onPickerColor(MInterface mInterface, int i, MotionEntity motionEntity);

        void onResize();

        void onRotate();

        void onSelectGroup();

        void onSelectTool();

        void onSizeUpdate(MotionEntity motionEntity);

        void onTapEntity(MotionEntity motionEntity);

        void onUp();

        void resetZoom();

        void showTool();

        void vibration();

        void watermarkClick();
    }
}
