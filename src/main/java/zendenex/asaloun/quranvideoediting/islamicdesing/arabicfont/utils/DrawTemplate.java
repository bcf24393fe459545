/*
 * Turns a saved template's item list into on-screen entities one item at a time, and holds small
 * serializable records that templates store. getListEntity starts get at index 0. get builds the
 * matching text, follow, geometric-shape, shape or image entity for the item at index i, loading
 * any bitmap it needs through LoaderBitmap. It passes the entity to onLoadEntity, or drops the
 * item, and only then calls itself with i + 1, so entities arrive in list order. onFinish comes
 * once the index passes the end of the list. BGDrawer and MBorder carry drawer and border settings
 * as plain values that get or other code turns back into live objects.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FillColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OutlineColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Follow;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.GeometrieShapeInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Image;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.FollowLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.io.Serializable;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Holds only static helpers and nested types; the single static array is the one piece of shared
 * state and feeds the resource-type lookup in get.
 */
public class DrawTemplate {
    /**
     * Encoded characters that get decodes into the resource type argument for getIdentifier; the
     * decode call reads 8 entries from index 0, which is the whole array.
     */
    private static final short[] STRING_DATA = {2350, 2360, 2347, 2365, 2347, 2344, 2342, 2351};

    /**
     * Scales up a picture smaller than the canvas on both sides, keeping its aspect ratio, so it
     * fills the canvas along one side.
     */
    public static Bitmap scaleUp(Bitmap copybitmap, int w, int h) {
        // Multiplying by 1.0f and truncating leaves the requested size equal to the canvas, e.g. w
        // = 1080 stays 1080.
        int req_size_w = (int) (w * 1.0f);
        int req_size_h = (int) (h * 1.0f);
        // Scale up bitmaps smaller than the requested size, keeping the aspect ratio
        if (copybitmap.getWidth() < req_size_w && copybitmap.getHeight() < req_size_h) {
            int width = copybitmap.getWidth();
            int height = copybitmap.getHeight();
            // Landscape canvas: match the canvas height, e.g. a 300 x 200 picture on 1920 x 1080
            // gets width 300 / (200 / 1080) = 1620 and becomes 1620 x 1080.
            if (w > h) {
                width = (int) ((float) width * 1.0f / ((float) height / (float) req_size_h));
                copybitmap = Bitmap.createScaledBitmap(copybitmap, width, req_size_h, true);
            } else if (h > w) {
                // Portrait canvas: match the canvas width, e.g. a 200 x 300 picture on 1080 x 1920
                // gets height 300 / (200 / 1080) = 1620 and becomes 1080 x 1620.
                height = (int) ((float) height * 1.0f / ((float) width / (float) req_size_w));
                copybitmap = Bitmap.createScaledBitmap(copybitmap, req_size_w, height, true);
            } else if (height > width) {
                // Square canvas with a taller picture: match the height, e.g. 100 x 200 on 1000 x
                // 1000 becomes 500 x 1000.
                width = (int) ((float) width * 1.0f / ((float) height / (float) req_size_h));
                copybitmap = Bitmap.createScaledBitmap(copybitmap, width, req_size_h, true);
            } else {
                // Square canvas with a wide or square picture: match the width, e.g. 200 x 100 on
                // 1000 x 1000 becomes 1000 x 500.
                height = (int) ((float) height * 1.0f / ((float) width / (float) req_size_w));
                copybitmap = Bitmap.createScaledBitmap(copybitmap, req_size_w, height, true);
            }
        }
        // A picture that already reaches the canvas on either side comes back as is, e.g. 1200 x
        // 100 on a 1080 x 1920 canvas.
        return copybitmap;
    }

    /**
     * Starts the chain at index 0. Any exception thrown while this call runs ends the chain, and
     * the callback then gets onFinish.
     */
    public static void getListEntity(Activity context, FontProvider fontProvider, int w, int h, ItemTemplate itemTemplate, IGetTemplateCallback IDrawTemplateCallback) {
        // The catch only sees exceptions raised before this call returns; code that runs later
        // inside a loader callback is outside this try block.
        try {
            get(context, w, h, 0, itemTemplate, IDrawTemplateCallback, fontProvider);
        } catch (Exception e) {
            e.printStackTrace();
            if (IDrawTemplateCallback != null)
                IDrawTemplateCallback.onFinish();
        }
    }

    /**
     * Receives one onLoadEntity per delivered entity, in list order, then onFinish once at the end
     * of the list; getListEntity also calls onFinish when the chain fails.
     */
    public interface IGetTemplateCallback {
        void onLoadEntity(MotionEntity motionEntity);

        void onFinish();
    }

    /**
     * Handles the item at index i and moves on to i + 1 only after that item's entity is delivered
     * or dropped, so bitmap loads happen one at a time. An index at or past the list size ends the
     * chain with onFinish, so an empty list goes straight to onFinish.
     */
    public static void get(Activity context, int w, int h, int i, ItemTemplate itemTemplate, IGetTemplateCallback IDrawTemplateCallback, FontProvider fontProvider) {
        if (i < itemTemplate.getItemList().size()) {
            MItem mItem = itemTemplate.getItemList().get(i);
            if (mItem instanceof Text) {
                Text text = ((Text) mItem);
                TextLayer layer = text.getLayer();
                if (text.getBgDrawer() != null) {
                    // Rebuilds a live MDrawer from the stored BGDrawer values and resolves the
                    // stored drawable id into a Drawable for the font's background text.
                    layer.getFont().getBgText().setDrawer(new MDrawer(text.getBgDrawer().getColor_bg(), text.getBgDrawer().getColor_item(), AppCompatResources.getDrawable(context, text.getBgDrawer().getId_drawable()), text.getBgDrawer().getId_drawable(), text.getBgDrawer().getSize_item()));
                }
                if (text.getLayer().getUri() != null) {
                    // A text layer with a picture URI loads that picture at 40% of the canvas
                    // size, e.g. 432 x 768 on a 1080 x 1920 canvas, and builds the entity inside
                    // the callback.
                    LoaderBitmap.startImg(context, (int) (w * 0.4f), (int) (h * 0.4f), Uri.parse(text.getLayer().getUri()), new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {
                            // If loading gives no bitmap, no entity is sent for this item, but the
                            // chain still moves on below.
                            if (bitmap != null) {
                                TextEntity textEntity;
                                // Quran layers get a vector drawable when an id is set; any
                                // failure in looking it up or casting it falls back to no vector,
                                // so the text is still delivered.
                                if (layer.isQuran()) {
                                    try {
                                        if (layer.getId_vector() != null) {
                                            VectorDrawable vectorDrawable = (VectorDrawable) ContextCompat.getDrawable(context, layer.getId_vector());
                                            textEntity = new TextEntity(vectorDrawable, bitmap, layer, w, h, fontProvider);
                                        } else {
                                            textEntity = new TextEntity(null, bitmap, layer, w, h, fontProvider);
                                        }
                                    } catch (Exception exp) {
                                        textEntity = new TextEntity(null, bitmap, layer, w, h, fontProvider);
                                    }
                                } else
                                    textEntity = new TextEntity(null, bitmap, layer, w, h, fontProvider);

                                // A lastX of -1 means no saved position; otherwise the saved x and
                                // y replace the position the entity was built with.
                                if (textEntity.getLayer().getLastX() != -1) {
                                    textEntity.getLayer().setX(textEntity.getLayer().getLastX());
                                    textEntity.getLayer().setY(textEntity.getLayer().getLastY());
                                }
                                if (IDrawTemplateCallback != null)
                                    IDrawTemplateCallback.onLoadEntity(textEntity);
                            }
                            get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                        }
                    });
                } else {
                    // A texture id of -1 means no texture; any other id is resolved to a Drawable.
                    Drawable texture = text.layer.getTexture() != -1 ? AppCompatResources.getDrawable(context, text.layer.getTexture()) : null;
                    TextEntity textEntity = new TextEntity(layer, w, h, fontProvider, texture);
                    // Vector lookup or cast failures are swallowed here, which leaves the entity
                    // without a vector.
                    try {
                        if (layer.isQuran()) {
                            if (layer.getId_vector() != null) {
                                VectorDrawable vectorDrawable = (VectorDrawable) ContextCompat.getDrawable(context, layer.getId_vector());
                                textEntity.setVectorDrawable(vectorDrawable);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Runs after the optional vector is attached and before the saved position is
                    // restored.
                    textEntity.updateEntity();
                    if (textEntity.getLayer().getLastX() != -1) {
                        textEntity.getLayer().setX(textEntity.getLayer().getLastX());
                        textEntity.getLayer().setY(textEntity.getLayer().getLastY());
                    }
                    if (IDrawTemplateCallback != null)
                        IDrawTemplateCallback.onLoadEntity(textEntity);
                    get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                }
            }
            // Follow items load no resources, so the entity is built and the chain advances within
            // this same call.
            if (mItem instanceof Follow) {
                FollowLayer layer = ((Follow) mItem).getLayer();

                FollowEntity followEntity = new FollowEntity(layer, w, h, fontProvider);
                followEntity.updateEntity();

                if (IDrawTemplateCallback != null)
                    IDrawTemplateCallback.onLoadEntity(followEntity);
                get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
            }
            if (mItem instanceof GeometrieShapeInTemplate) {
                GeometrieShapeInTemplate shape = (GeometrieShapeInTemplate) mItem;
                // Copies the geometric shape's stored alpha, thumbnail, type and size into the
                // attributes object that the entity is built from.
                ShapesAttribues shapesAttribues = new ShapesAttribues();
                shapesAttribues.setAlpha(shape.getAlpha());
                shapesAttribues.setTumbnail(shape.getImg());
                // An outline is set only when an outline gradient exists; otherwise it is cleared
                // to null.
                if (shape.getColor_gradient_outline() != null) {
                    OutlineColor outlineColor = new OutlineColor();
                    outlineColor.setWidth(shape.getWidth_outline());
                    outlineColor.setColor_gradient(shape.getColor_gradient_outline());
                    shapesAttribues.setmOutlineColor(outlineColor);
                } else shapesAttribues.setmOutlineColor(null);
                // A fill is set only when a fill gradient exists; without one the attributes keep
                // the fill they were constructed with.
                if (shape.getColor_gradient_fill() != null) {
                    FillColor fillColor = new FillColor();
                    fillColor.setAngle(shape.getAngle());
                    fillColor.setColor_gradient(shape.getColor_gradient_fill());
                    shapesAttribues.setmFillColor(fillColor);
                }
                shapesAttribues.setTypeShape(shape.getTypeShape());
                shapesAttribues.setW(shape.w);
                shapesAttribues.setH(shape.h);
                // A blending model adds a pattern bitmap loaded as a square 1.2 times the longer
                // canvas side, e.g. 2304 x 2304 for a 1080 x 1920 canvas.
                if (shape.getLayer().getBlendingModel() != null) {
                    int size = (int) (Math.max(w, h) * 1.2f);
                    LoaderBitmap.start(context, size, size, shape.getLayer().getBlendingModel().getId_img(), new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {
                            GeometrieEntity geometrieEntity = new GeometrieEntity(shape.getLayer(), w, h, shapesAttribues);
                            // The entity is delivered with or without the pattern; only the
                            // setPattern call depends on the load succeeding.
                            if (bitmap != null) {
                                geometrieEntity.setPattern(bitmap);
                                if (IDrawTemplateCallback != null) {
                                    IDrawTemplateCallback.onLoadEntity(geometrieEntity);
                                }
                                get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                            } else {
                                if (IDrawTemplateCallback != null) {
                                    IDrawTemplateCallback.onLoadEntity(geometrieEntity);
                                }
                                get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                            }
                        }
                    });

                } else {
                    // Without a blending model, nothing needs loading, so the entity is delivered
                    // at once.
                    GeometrieEntity geometrieEntity = new GeometrieEntity(shape.getLayer(), w, h, shapesAttribues);
                    if (IDrawTemplateCallback != null)
                        IDrawTemplateCallback.onLoadEntity(geometrieEntity);
                    get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                }
            }
            // Decoded on every call, before the type checks; the shape and bundled-image branches
            // below pass the result as the resource type to getIdentifier.
            String resourceType = XorStringDecoder.decodeShorts(STRING_DATA, 0, 8, 2378);
            if (mItem instanceof ShapeInTemplate) {
                ShapeInTemplate shape = (ShapeInTemplate) mItem;
                // Looks up the shape image by name in this app's package; getIdentifier returns 0
                // when no such resource exists.
                int id = context.getResources().getIdentifier(shape.getImage().getId_image(), resourceType, context.getPackageName());
                ShapesAttribues shapesAttribues = new ShapesAttribues();
                shapesAttribues.setAlpha(shape.getAlpha());
                if (shape.getColor_gradient_outline() != null) {
                    OutlineColor outlineColor = new OutlineColor();
                    outlineColor.setWidth(shape.getWidth_outline());
                    outlineColor.setColor_gradient(shape.getColor_gradient_outline());
                    shapesAttribues.setmOutlineColor(outlineColor);
                    // An outline drawer is attached only together with an outline gradient.
                    if (shape.getmDrawerOtuline() != null) {
                        outlineColor.setmDrawer(new MDrawer(shape.getmDrawerOtuline().getColor_bg(), shape.getmDrawerOtuline().getColor_item(), AppCompatResources.getDrawable(context, shape.getmDrawerOtuline().getId_drawable()), shape.getmDrawerOtuline().getId_drawable(), shape.getmDrawerOtuline().getSize_item()));
                    }
                } else shapesAttribues.setmOutlineColor(null);

                // A fill object is always set, even when empty. A fill gradient takes precedence
                // over a fill drawer, and with neither the FillColor keeps its constructed state.
                FillColor fillColor = new FillColor();
                if (shape.getColor_gradient_fill() != null) {
                    fillColor.setColor_gradient(shape.getColor_gradient_fill());
                } else if (shape.getmDrawerFill() != null) {
                    fillColor.setmDrawer(new MDrawer(shape.getmDrawerFill().getColor_bg(), shape.getmDrawerFill().getColor_item(), AppCompatResources.getDrawable(context, shape.getmDrawerFill().getId_drawable()), shape.getmDrawerFill().getId_drawable(), shape.getmDrawerFill().getSize_item()));
                }
                shapesAttribues.setmFillColor(fillColor);
                // The shape bitmap is requested at the full canvas size.
                LoaderBitmap.start(context, (int) (w * 1.0f), (int) (h * 1.0f), id, new LoaderBitmap.ILoadBitmap() {
                    @Override
                    public void onBitmapLoad(Bitmap bitmap) {
                        try {
                            if (bitmap != null) {
                                ShapesEntity shapesEntity = new ShapesEntity(shape.getImage().getLayer(), bitmap, w, h, id, shapesAttribues, shape.getOutline(), shape.getBorderImg());
                                // An outer shadow on the layer is built from the entity's own
                                // bitmap.
                                if (shapesEntity.getLayer().getOuter_shadow() != null) {
                                    shapesEntity.setLayerShadow(shapesEntity.getBitmap());
                                }
                                if (IDrawTemplateCallback != null) {
                                    IDrawTemplateCallback.onLoadEntity(shapesEntity);
                                }
                            }
                        } catch (OutOfMemoryError outofMemoryError) {
                            // Running out of memory drops this shape, but the chain still
                            // continues below.
                            outofMemoryError.printStackTrace();
                        }
                        get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                    }
                });

            }
            if (mItem instanceof Image) {
                Image image = (Image) mItem;
                // A user picture, marked by an original URI, is loaded from its edited copy when
                // one exists; otherwise, in the else branch, a bundled picture is found by
                // resource name.
                if (image.getUriOriginal() != null) {

                    // Requests a square of the longer canvas side, e.g. 1920 x 1920 for a 1080 x
                    // 1920 canvas, and applies the layer's crop rectangle while loading.
                    int size = Math.max(w, h);
                    Uri uri = image.getUriCopy() != null ? Uri.parse(image.getUriCopy()) : Uri.parse(image.getUriOriginal());

                    LoaderBitmap.startImg(image.getLayer().getCropRect(), context, size, size, uri, new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap copybitmap) {

                            if (copybitmap != null) {
                                // Pictures smaller than the canvas on both sides are enlarged with
                                // scaleUp before the entity is built.
                                copybitmap = scaleUp(copybitmap, w, h);
                                // The entity keeps the original URI even when the pixels came from
                                // the copy; the copy URI is set separately below.
                                ImageEntity imageEntity = new ImageEntity(image.getLayer(), copybitmap, w, h, Uri.parse(image.getUriOriginal()), image.getOutline(), image.getBorderImg());

                                if (imageEntity.getLayer().getOuter_shadow() != null) {
                                    imageEntity.setLayerShadow(imageEntity.getCopyBitmap());
                                }
                                imageEntity.setItemCutList(image.itemCutList);
                                imageEntity.setAdjustImg(image.adjustImg);
                                imageEntity.setUriCopy(image.getUriCopy() != null ? Uri.parse(image.getUriCopy()) : null);
                                // Bitmap size as a fraction of the canvas, e.g. a 540 px wide
                                // bitmap on a 1080 px canvas gives 0.5.
                                imageEntity.setPercW((float) imageEntity.getCopyBitmap().getWidth() / w);
                                imageEntity.setPercH((float) imageEntity.getCopyBitmap().getHeight() / h);
                                imageEntity.setReqSize(image.getReqSize());
                                if (IDrawTemplateCallback != null) {
                                    IDrawTemplateCallback.onLoadEntity(imageEntity);
                                }
                            }

                            get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                        }
                    });
                } else {
                    // Bundled picture: its resource id is resolved by name, then it is loaded at
                    // canvas size.
                    int id = context.getResources().getIdentifier(image.id_image, resourceType, context.getPackageName());
                    LoaderBitmap.start(context, (int) (w * 1.0f), (int) (h * 1.0f), id, new LoaderBitmap.ILoadBitmap() {
                        @Override
                        public void onBitmapLoad(Bitmap bitmap) {

                            if (bitmap != null) {
                                ImageEntity imageEntity = new ImageEntity(image.getLayer(), bitmap, w, h, id, image.getOutline(), image.getBorderImg());
                                if (imageEntity.getLayer().getOuter_shadow() != null) {
                                    imageEntity.setLayerShadow(imageEntity.getCopyBitmap());
                                }
                                imageEntity.setAdjustImg(image.adjustImg);

                                if (IDrawTemplateCallback != null) {
                                    IDrawTemplateCallback.onLoadEntity(imageEntity);
                                }
                            }

                            get(context, w, h, i + 1, itemTemplate, IDrawTemplateCallback, fontProvider);
                        }
                    });
                }

            }
        } else {
            // Reached once i passes the last item, so onFinish follows every entity this chain
            // delivers.
            if (IDrawTemplateCallback != null)
                IDrawTemplateCallback.onFinish();
        }
    }

    /**
     * Serializable template item holding a phone id, a layer, a screenshot URI string and a
     * gradient, all fixed at construction.
     */
    public static class Screenshot extends MItem implements Serializable {
        public int getId_phone() {
            return id_phone;
        }

        private final int id_phone;

        public String getUri_screenshot() {
            return uri_screenshot;
        }

        private final String uri_screenshot;

        public Screenshot(int id_phone, Layer layer, String uri_screenshot, Gradient gradient) {
            this.id_phone = id_phone;
            this.layer = layer;
            this.uri_screenshot = uri_screenshot;
            this.gradient = gradient;
        }

        public Gradient getGradient() {
            return gradient;
        }

        private final Gradient gradient;

        public Layer getLayer() {
            return layer;
        }

        private final Layer layer;
    }

    /**
     * Serializable background-drawer settings. get turns them into an MDrawer by resolving
     * id_drawable to a Drawable and passing the colours and item size through.
     */
    public static class BGDrawer implements Serializable {

        public BGDrawer(int color_bg, int color_item, int id_drawable, float size_item, boolean isTexture) {
            this.color_bg = color_bg;
            this.isTexture = isTexture;
            this.color_item = color_item;
            this.id_drawable = id_drawable;
            this.size_item = size_item;
        }

        public boolean isTexture() {
            return isTexture;
        }

        private final boolean isTexture;

        public int getColor_bg() {
            return color_bg;
        }

        public int getColor_item() {
            return color_item;
        }

        public int getId_drawable() {
            return id_drawable;
        }

        public float getSize_item() {
            return size_item;
        }

        private final int color_bg;
        private final int color_item;
        private final int id_drawable;
        private final float size_item;

    }


    /**
     * Serializable snapshot of a Border's settings, with setters for adjusting them afterwards.
     */
    public static class MBorder implements Serializable {
        /**
         * Leaves frameType and id_resource at -1 and every other field at zero or false.
         */
        public MBorder() {
        }

        public MBorder(Border border) {
            // Stores the frame type as its enum ordinal, so stored values change meaning if the
            // enum's constants are reordered; a null frame type leaves the -1 default.
            if (border.getFrameType() != null) {
                this.frameType = border.getFrameType().ordinal();
            }
            this.isTypeGradient = border.isTypeGradient();
            this.colorShadowOuter = border.getColor_shadow_outer();
            this.factorShadowOuter = border.getFactorShadowOuter();
            this.outer = border.getOuter();
            this.factorGradient = border.getFactorGradient();
            this.isGradient = border.isGradient();
            this.inner = border.getInner();
            this.color_inner = border.getColor_inner();
            this.color_outer = border.getColor_outer();
            this.radius = border.getRadius();
            this.caption = border.getCaption();
            this.opacity = border.getOpacity();
            // Replaces the -1 default with the border's own resource id.
            this.id_resource = border.getId_resource();
        }


        public boolean isGradient() {
            return isGradient;
        }

        public float getFactorGradient() {
            return factorGradient;
        }

        public void setFactorGradient(float factorGradient) {
            this.factorGradient = factorGradient;
        }

        private float factorGradient;
        private boolean isGradient;
        private int colorShadowOuter;

        public void setColorShadowOuter(int colorShadowOuter) {
            this.colorShadowOuter = colorShadowOuter;
        }

        public int getColorShadowOuter() {
            return colorShadowOuter;
        }

        public float getFactorShadowOuter() {
            return factorShadowOuter;
        }

        public void setFactorShadowOuter(float factorShadowOuter) {
            this.factorShadowOuter = factorShadowOuter;
        }

        private float factorShadowOuter;

        public void setTypeGradient(boolean isTypeGradient) {
            this.isTypeGradient = isTypeGradient;
        }

        private boolean isTypeGradient;

        public void setGradient(boolean gradient) {
            isGradient = gradient;
        }

        public int getOpacity() {
            return opacity;
        }

        private int opacity;
        /**
         * -1 stays only for borders made with the no-arg constructor.
         */
        private int id_resource = -1;

        public void setColor_inner(int color_inner) {
            this.color_inner = color_inner;
        }

        public void setColor_outer(int color_outer) {
            this.color_outer = color_outer;
        }

        public void setOuter(float outer) {
            this.outer = outer;
        }

        public void setInner(float inner) {
            this.inner = inner;
        }

        public void setFrameType(int frameType) {
            this.frameType = frameType;
        }

        public boolean isTypeGradient() {
            return isTypeGradient;
        }

        public int getFrameType() {
            return frameType;
        }

        /**
         * -1 means no frame type was stored.
         */
        private int frameType = -1;

        public float getOuter() {
            return outer;
        }

        public int getColor_outer() {
            return this.color_outer;
        }

        public float getInner() {
            return inner;
        }

        public int getColor_inner() {
            return color_inner;
        }

        public float getRadius() {
            return this.radius;
        }

        public float getCaption() {
            return caption;
        }

        private float outer;
        private int color_outer;
        private float inner;
        private int color_inner;
        private float radius;
        private float caption;

        public int getId_resource() {
            return id_resource;
        }
    }
}
