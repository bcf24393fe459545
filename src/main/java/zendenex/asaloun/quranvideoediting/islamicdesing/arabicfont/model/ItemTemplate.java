/*
 * Holds a serializable snapshot of one editor work: canvas and output sizes, frame rate,
 * background (solid color, gradient, image data, background uri), blending, overlay and filter
 * settings, an ordered list of drawable items, and lists of audio and video media. The static
 * builders get and getOnProgress read a live Template, copy its settings and turn each visible
 * added entity into an item, or a video layer into a video media entry. duplicate copies an
 * existing snapshot under a new thumbnail. uri_bg is written both by setImageData and by
 * setUri_bg, so whichever runs last decides its value.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Pair;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Follow;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.GeometrieShapeInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Image;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeMaskInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.VideoEntity;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemTemplate implements Serializable {
    private int duration;
    private String fileName;
    /**
     * uri_bg is set from image data by setImageData and from the Template's background bitmap pair
     * in the builders; the later write wins.
     */
    private String name_work, uri_bg, last_edit, thumbnail, nameSelectedResize,originalUri;
    // audio and video media of the work
    private List<EntityMedia> entityListAudio, entityListVideo;
    /**
     * Single media entries stored as the source returns them, unlike the audio and video lists,
     * which are appended to one entry at a time.
     */
    private EntityMedia effectVideo, imgBgVideo;
    /**
     * frame_rate 25 and resolution 720 are only defaults for a bare new object; every builder
     * overwrites them from its source. w and h take the Template's width and height. h_resolution
     * and w_resolution are copied only by get, so snapshots from getOnProgress or duplicate keep
     * them at 0.
     */
    private int frame_rate = 25, resolution = 720, h, w, h_resolution, w_resolution;
    private String mUriVideo;
    private BlendingModel mBlendingModel;
    private OverlayModel overlayModel;
    private String mUri;
    /**
     * Stored as the source returns it; no builder makes a copy of the list here.
     */
    private List<ItemAction> itemActionList;
    private boolean isAutoCut;
    /**
     * Starts as an empty list, so getItemCutList returns a list on a fresh object. setItemCutList
     * keeps the current list when given null, while the builders assign the field directly from
     * their source.
     */
    private List<ItemCut> itemCutList=new ArrayList<>();
    private ImageData imageData;
    /**
     * Background drawer set only through setmDrawer; none of the builders nor duplicate fill or
     * carry it.
     */
    private DrawTemplate.BGDrawer mDrawer;
    private Gradient gradientColor;
    private int resizeType;
    /**
     * clear() sets this to -2 and drops the gradient at the same time.
     */
    private int solidColor;
    /**
     * Final, so the list object is never replaced: addItem and duplicate's addAll append to it,
     * and addVideo reads its size as a video's place among the items.
     */
    private final List<MItem> mItemList = new ArrayList<>();
    /**
     * Like mDrawer, set only through setmBorder and not carried by the builders or duplicate.
     */
    private DrawTemplate.MBorder mBorder;
    private ShapeMaskInTemplate shapeMaskInTemplate;
    private AdjustImg adjustImg;

    /**
     * Not set by any builder or by duplicate, so a new snapshot keeps 0 until a caller sets it.
     */
    public void setTime_created(long time_created) {
        this.time_created = time_created;
    }

    public long getTime_created() {
        return time_created;
    }

    private long time_created;

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Leaves fields at their declared defaults: frame_rate 25, resolution 720, empty cut and item
     * lists, and the rest null, 0 or false.
     */
    public ItemTemplate() {


    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFileName() {
        return fileName;
    }

    public void setNameSelectedResize(String nameSelectedResize) {
        this.nameSelectedResize = nameSelectedResize;
    }

    public String getNameSelectedResize() {
        return nameSelectedResize;
    }

    public void setFileName(String fileName) {

        this.fileName = fileName;
    }


    /**
     * Appends rather than replaces despite its name. The list is made on the first call, so two
     * calls give two entries and getEntityAudio stays null until the first call. A null argument
     * is added as an entry.
     */
    public void setEntityAudio(EntityMedia entityAudio) {
        if (this.entityListAudio == null) {
            this.entityListAudio = new ArrayList<>();
        }
        this.entityListAudio.add(entityAudio);
    }

    /**
     * Returns the live list, or null when no audio was ever added; duplicate checks for that null
     * before copying.
     */
    public List<EntityMedia> getEntityAudio() {

        return entityListAudio;
    }

    /**
     * Same append rule as setEntityAudio; addVideo and duplicate both add videos through it.
     */
    public void setEntityVideo(EntityMedia entityVideo) {
        if (this.entityListVideo == null) {
            this.entityListVideo = new ArrayList<>();
        }
        this.entityListVideo.add(entityVideo);
    }

    /**
     * Null until the first video entry is added, for example after get on a Template with no
     * visible video layer.
     */
    public List<EntityMedia> getEntityVideo() {

        return entityListVideo;
    }

    public void setName_work(String name_work) {
        this.name_work = name_work;
    }

    public void setLast_edit(String last_edit) {
        this.last_edit = last_edit;
    }

    public String getLast_edit() {
        return last_edit;
    }

    public String getName_work() {
        return name_work;
    }

    public void setFrame_rate(int frame_rate) {
        this.frame_rate = frame_rate;
    }

    public int getFrame_rate() {
        return frame_rate;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getResolution() {
        return resolution;
    }

    public void setmUriVideo(String mUriVideo) {
        this.mUriVideo = mUriVideo;
    }

    public String getmUriVideo() {
        return mUriVideo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setmUri(String mUri) {
        this.mUri = mUri;
    }

    public String getmUri() {
        return mUri;
    }

    public void setmBlendingModel(BlendingModel mBlendingModel) {
        this.mBlendingModel = mBlendingModel;
    }

    public BlendingModel getmBlendingModel() {
        return mBlendingModel;
    }

    public void setItemActionList(List<ItemAction> itemActionList) {
        this.itemActionList = itemActionList;
    }

    public List<ItemAction> getItemActionList() {
        return itemActionList;
    }

    public void setOriginalUri(String originalUri) {
        this.originalUri = originalUri;
    }

    public String getOriginalUri() {
        return originalUri;
    }

    public void setEffectVideo(EntityMedia effectVideo) {
        this.effectVideo = effectVideo;
    }

    public EntityMedia getEffectVideo() {
        return effectVideo;
    }

    public void setImgBgVideo(EntityMedia imgBgVideo) {
        this.imgBgVideo = imgBgVideo;
    }

    public EntityMedia getImgBgVideo() {
        return imgBgVideo;
    }

    public void setAutoCut(boolean autoCut) {
        isAutoCut = autoCut;
    }

    public boolean isAutoCut() {
        return isAutoCut;
    }

    public List<ItemCut> getItemCutList() {
        return itemCutList;
    }

    /**
     * A null argument is ignored, so the current list, empty by default, stays.
     */
    public void setItemCutList(List<ItemCut> itemCutList) {
        if (itemCutList != null){
            this.itemCutList = itemCutList;
        }
    }

    public void setAdjustImg(AdjustImg adjustImg) {
        this.adjustImg = adjustImg;
    }

    public void setOverlayModel(OverlayModel overlayModel) {
        this.overlayModel = overlayModel;
    }

    public OverlayModel getOverlayModel() {
        return overlayModel;
    }

    public int getH_resolution() {
        return h_resolution;
    }

    public int getW_resolution() {
        return w_resolution;
    }

    public void setH_resolution(int h_resolution) {
        this.h_resolution = h_resolution;
    }

    public void setW_resolution(int w_resolution) {
        this.w_resolution = w_resolution;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public int getW() {
        return w;
    }

    /**
     * Builds a snapshot from the live editor Template. Only entities paired with EntityAction.ADD
     * that are visible become items, in the template's list order; a video layer goes to the video
     * list instead (addVideo). The audio list is not set, so getEntityAudio returns null on the
     * result.
     */
    public static ItemTemplate get(Resources res, Template template) {
        ItemTemplate itemTemplate = new ItemTemplate();
        // The output resolution pair is copied only in this builder; getOnProgress skips these two
        // calls.
        itemTemplate.setW_resolution(template.getW_resolution());
        itemTemplate.setH_resolution(template.getH_resolution());
        itemTemplate.setThumbnail(template.getThumbnail());
        itemTemplate.setNameSelectedResize(template.getNameSelectedResize());
        itemTemplate.setName_work(template.getName_work());
        itemTemplate.setFileName(template.getFileName());
        itemTemplate.setEffectVideo(template.getEffectVideo());
        itemTemplate.setmUri(template.getmUri());
        itemTemplate.setmUriVideo(template.getmUriVideo());
        itemTemplate.setDuration(template.getDuration());
        itemTemplate.setFrame_rate(template.getFrame_rate());
        itemTemplate.setResolution(template.getResolution());
        // Blending and overlay go through their own duplicate() calls, and a null model stays
        // null; the other objects below are stored as the Template returns them.
        itemTemplate.setmBlendingModel(template.getmBlendingModel() != null ? template.getmBlendingModel().duplicate() : null);
        itemTemplate.setOverlayModel(template.getOverlayModel() != null ? template.getOverlayModel().duplicate() : null);
        itemTemplate.setW(template.getWidth());
        itemTemplate.setH(template.getHeight());
        itemTemplate.setResizeType(template.getResizeType());
        itemTemplate.setSolidColor(template.getSolidColor());
        itemTemplate.setGradientColor(template.getGradient());
        itemTemplate.setImgBgVideo(template.getImgBgVideo());
        // setImageData also sets uri_bg from the image data's uri, and the background-bitmap step
        // below runs later and overwrites it. For example, image data with uri A and a bitmap pair
        // whose first is B leave uri_bg as B's toString.
        itemTemplate.setImageData(template.getImageData());
        itemTemplate.setItemActionList(template.getItemActionList());
        itemTemplate.setAutoCut(template.isAutoCut());
        itemTemplate.setOriginalUri(template.getUriOriginal());
        itemTemplate.setAdjustImg(template.getAdjustImg());
        itemTemplate.setShapeMaskInTemplate(template.getMaskInTemplate());
        if (template.getBitmapBG() != null)
            itemTemplate.setUri_bg(template.getBitmapBG().first.toString());

        // The type checks below are separate if statements, not else-if, so an entity that passes
        // more than one check is added once for each. Items keep the Template's list order.
        for (Pair<MotionEntity, EntityAction> e : template.getMotionEntityList()) {
            // Pairs with any other action, and hidden entities, are skipped entirely, video layers
            // included.
            if (e.second == EntityAction.ADD && e.first.isVisible()) {
                MotionEntity entity = e.first;

                if (entity instanceof TextEntity) {
                    TextEntity ent = (TextEntity) entity;
                    DrawTemplate.BGDrawer mDrawable = null;
                    MDrawer mDrawer = null;
                    // With no text background there is no drawer, so the Text item gets a null
                    // BGDrawer.
                    if (ent.getLayer().getFont().getBgText() != null) {

                        mDrawer = ent.getLayer().getFont().getBgText().getDrawer();
                        if (mDrawer!=null){
                            mDrawable =  new DrawTemplate.BGDrawer(
                                mDrawer.getColor_bg(),
                                    mDrawer.getColor_item(),
                                    mDrawer.getId_drawable(),
                                    mDrawer.getSize_item(),
                                    mDrawer.isTexture());
                                // The drawer is copied into a BGDrawer and cleared on the live
                                // entity's background while its layer is duplicated, then put back.
                                ent.getLayer().getFont().getBgText().setDrawer(null);
                        }

                    }
                    // The layer copy is made while the live drawer is cleared, so the copy cannot
                    // pick up that MDrawer; its settings travel in mDrawable instead.
                    itemTemplate.addItem(new Text(ent.getLayer().duplicate(), mDrawable));
                    // Restores the live entity's drawer only when one was taken, so an entity
                    // without a drawer is left unchanged.
                    if (mDrawer != null) ent.getLayer().getFont().getBgText().setDrawer(mDrawer);
                }
                if (entity instanceof FollowEntity) {
                    FollowEntity ent = (FollowEntity) entity;
                    itemTemplate.addItem(new Follow(ent.getLayer().duplicate()));
                }
                if (entity instanceof ImageEntity) {
                    ImageEntity ent = (ImageEntity) entity;
                    // Asset images are stored by resource entry name, not id; getResourceEntryName
                    // throws Resources.NotFoundException for an id with no resource.
                    if (ent.isFromAsset()) {


                        itemTemplate.addItem(new Image(e.first.getEntityTimeLine().isSplit(), ent.getAdjustImg(), res.getResourceEntryName(ent.getId_resource()), ent.getLayer().get(), ent.getOutline(), ent.getBorderImg(),ent.getReqSize()));
                    } else {
                        // Other images keep their cut and action lists and their URIs as strings.
                        // Concatenating with "" turns a null original URI into the text "null",
                        // while the check keeps a null copy URI as null.
                        Image ii=new Image(
                                e.first.getEntityTimeLine().isSplit(),
                                ent.getAdjustImg(),
                                ent.getItemCutList(),
                                ent.getItemActionList(),
                                ent.getUriOriginal()+"",
                                (ent.getUriCopy()!=null?ent.getUriCopy()+"":null), ent.getLayer().get(), ent.getOutline(), ent.getBorderImg(),ent.getReqSize());

                        itemTemplate.addItem(ii);
                    }
                }
                if (entity instanceof ShapesEntity) {
                    ShapesEntity ent = (ShapesEntity) entity;
                    // Shapes are saved as an Image built from their resource entry name and layer,
                    // wrapped with their shape attributes, outline and border.
                    itemTemplate.addItem(new ShapeInTemplate(new Image(res.getResourceEntryName(ent.getId_resource()), ent.getLayer().get()), ent.getShapesAttribues(), ent.getOutline(),ent.getBorderImg()));
                }
                if (entity instanceof GeometrieEntity) {
                    GeometrieEntity ent = (GeometrieEntity) entity;
                    itemTemplate.addItem(new GeometrieShapeInTemplate(ent.getShapesAttribues(), ent.getLayer().get()));
                }
                // Video layers do not become items; addVideo records them in the video list with
                // the current item count as their place.
                if (entity instanceof VideoEntity) itemTemplate.addVideo((VideoEntity) entity);


            }
        }
        // Assigned directly, bypassing setItemCutList's null check, so the field holds exactly
        // what the Template returns.
        itemTemplate.itemCutList=template.getItemCutList();
        return itemTemplate;
    }
    /**
     * Works the same as get, except that text layers are copied with duplicateOnProgress instead
     * of duplicate. The output resolution pair (w_resolution, h_resolution) is not copied, so it
     * stays 0.
     */
    public static ItemTemplate getOnProgress(Resources res, Template template) {
        ItemTemplate itemTemplate = new ItemTemplate();
        itemTemplate.setThumbnail(template.getThumbnail());
        itemTemplate.setNameSelectedResize(template.getNameSelectedResize());
        itemTemplate.setName_work(template.getName_work());
        itemTemplate.setImgBgVideo(template.getImgBgVideo());
        itemTemplate.setmUriVideo(template.getmUriVideo());
        itemTemplate.setEffectVideo(template.getEffectVideo());
        itemTemplate.setFrame_rate(template.getFrame_rate());
        itemTemplate.setResolution(template.getResolution());
        itemTemplate.setFileName(template.getFileName());
        itemTemplate.setmUri(template.getmUri());
        itemTemplate.setDuration(template.getDuration());
        itemTemplate.setmBlendingModel(template.getmBlendingModel() != null ? template.getmBlendingModel().duplicate() : null);
        itemTemplate.setOverlayModel(template.getOverlayModel() != null ? template.getOverlayModel().duplicate() : null);
        itemTemplate.setW(template.getWidth());
        itemTemplate.setH(template.getHeight());
        itemTemplate.setResizeType(template.getResizeType());
        itemTemplate.setSolidColor(template.getSolidColor());
        itemTemplate.setGradientColor(template.getGradient());
        itemTemplate.setImageData(template.getImageData());
        itemTemplate.setItemActionList(template.getItemActionList());
        itemTemplate.setAutoCut(template.isAutoCut());
        itemTemplate.setOriginalUri(template.getUriOriginal());
        itemTemplate.setAdjustImg(template.getAdjustImg());
        itemTemplate.setShapeMaskInTemplate(template.getMaskInTemplate());
        if (template.getBitmapBG() != null)
            itemTemplate.setUri_bg(template.getBitmapBG().first.toString());

        for (Pair<MotionEntity, EntityAction> e : template.getMotionEntityList()) {
            if (e.second == EntityAction.ADD && e.first.isVisible()) {
                MotionEntity entity = e.first;

                if (entity instanceof TextEntity) {
                    TextEntity ent = (TextEntity) entity;
                    DrawTemplate.BGDrawer mDrawable = null;
                    MDrawer mDrawer = null;
                    if (ent.getLayer().getFont().getBgText() != null) {

                        mDrawer = ent.getLayer().getFont().getBgText().getDrawer();
                        if (mDrawer!=null){
                            mDrawable =  new DrawTemplate.BGDrawer(
                                mDrawer.getColor_bg(),
                                    mDrawer.getColor_item(),
                                    mDrawer.getId_drawable(),
                                    mDrawer.getSize_item(),
                                    mDrawer.isTexture());
                                ent.getLayer().getFont().getBgText().setDrawer(null);
                        }

                    }
                    // duplicateOnProgress is the one place where this builder's item copy differs
                    // from get; the drawer is cleared around it in the same way.
                    itemTemplate.addItem(new Text(ent.getLayer().duplicateOnProgress(), mDrawable));
                    if (mDrawer != null) ent.getLayer().getFont().getBgText().setDrawer(mDrawer);
                }
                if (entity instanceof FollowEntity) {
                    FollowEntity ent = (FollowEntity) entity;
                    itemTemplate.addItem(new Follow(ent.getLayer().duplicate()));
                }
                if (entity instanceof ImageEntity) {
                    ImageEntity ent = (ImageEntity) entity;
                    if (ent.isFromAsset()) {


                        itemTemplate.addItem(new Image(e.first.getEntityTimeLine().isSplit(), ent.getAdjustImg(), res.getResourceEntryName(ent.getId_resource()), ent.getLayer().get(), ent.getOutline(), ent.getBorderImg(),ent.getReqSize()));
                    } else {
                        Image ii=new Image(
                                e.first.getEntityTimeLine().isSplit(),
                                ent.getAdjustImg(),
                                ent.getItemCutList(),
                                ent.getItemActionList(),
                                ent.getUriOriginal()+"",
                                (ent.getUriCopy()!=null?ent.getUriCopy()+"":null), ent.getLayer().get(), ent.getOutline(), ent.getBorderImg(),ent.getReqSize());

                        itemTemplate.addItem(ii);
                    }
                }
                if (entity instanceof ShapesEntity) {
                    ShapesEntity ent = (ShapesEntity) entity;
                    itemTemplate.addItem(new ShapeInTemplate(new Image(res.getResourceEntryName(ent.getId_resource()), ent.getLayer().get()), ent.getShapesAttribues(), ent.getOutline(),ent.getBorderImg()));
                }
                if (entity instanceof GeometrieEntity) {
                    GeometrieEntity ent = (GeometrieEntity) entity;
                    itemTemplate.addItem(new GeometrieShapeInTemplate(ent.getShapesAttribues(), ent.getLayer().get()));
                }
                if (entity instanceof VideoEntity) itemTemplate.addVideo((VideoEntity) entity);


            }
        }
        // Assigned directly as in get, bypassing setItemCutList.
        itemTemplate.itemCutList=template.getItemCutList();
        return itemTemplate;
    }


    /**
     * Builds a copy of another snapshot with the given thumbnail. Audio and video entries are
     * re-added one by one into new lists, but each EntityMedia and each MItem is the same object
     * as in the source. time_created, last_edit, mDrawer, mBorder and the output resolution pair
     * are not carried over.
     */
    public static ItemTemplate duplicate(ItemTemplate template, String thumbnail) {
        ItemTemplate itemTemplate = new ItemTemplate();
        // A null source list leaves the copy's list null too, since setEntityAudio is what creates
        // it.
        if (template.getEntityAudio() != null) {
            for (EntityMedia mAudio : template.getEntityAudio()
            ) {
                itemTemplate.setEntityAudio(mAudio);
            }
        }
        if (template.getEntityVideo() != null) {
            for (EntityMedia mVideo : template.getEntityVideo()
            ) {
                itemTemplate.setEntityVideo(mVideo);
            }
        }
        itemTemplate.setThumbnail(thumbnail);
        itemTemplate.setNameSelectedResize(template.getNameSelectedResize());
        itemTemplate.setName_work(template.getName_work());
        itemTemplate.setFileName(template.getFileName());
        itemTemplate.setFrame_rate(template.getFrame_rate());
        itemTemplate.setResolution(template.getResolution());
        itemTemplate.setEffectVideo(template.getEffectVideo());
        itemTemplate.setmUri(template.getmUri());
        itemTemplate.setmUriVideo(template.getmUriVideo());
        itemTemplate.setDuration(template.getDuration());
        itemTemplate.setmBlendingModel(template.getmBlendingModel() != null ? template.getmBlendingModel().duplicate() : null);
        itemTemplate.setOverlayModel(template.getOverlayModel() != null ? template.getOverlayModel().duplicate() : null);
        itemTemplate.setW(template.getW());
        itemTemplate.setH(template.getH());
        itemTemplate.setResizeType(template.getResizeType());
        itemTemplate.setSolidColor(template.getSolidColor());
        // Reads the stored gradient through getGradientColor, where the Template builders use
        // getGradient.
        itemTemplate.setGradientColor(template.getGradientColor());
        itemTemplate.setImgBgVideo(template.getImgBgVideo());
        itemTemplate.setImageData(template.getImageData());
        itemTemplate.setItemActionList(template.getItemActionList());
        itemTemplate.setAutoCut(template.isAutoCut());
        itemTemplate.setOriginalUri(template.getOriginalUri());
        itemTemplate.setAdjustImg(template.getAdjustImg());
        itemTemplate.setShapeMaskInTemplate(template.getShapeMaskInTemplate());
        // Called after setImageData, so the source's stored uri_bg replaces the one taken from its
        // image data.
        itemTemplate.setUri_bg(template.uri_bg);
        // Adds to the final list; the items themselves are shared with the source.
        itemTemplate.mItemList.addAll(template.getItemList());
        itemTemplate.itemCutList=template.getItemCutList();
        return itemTemplate;
    }

    /**
     * A video layer: its clip with its canvas layer, whose reqW and reqH keep its frame's size as a
     * part of the canvas, its place among the items, and its timeline clip's trim, volume, sound
     * and fades.
     */
    private void addVideo(VideoEntity entity) {
        // The timeline entry is cast to EntityVideo; a VideoEntity whose timeline is another type
        // throws ClassCastException.
        EntityVideo clip = (EntityVideo) entity.getEntityTimeLine();
        Layer layer = entity.getLayer().get();
        // Width as a fraction of the canvas. For example, a width of 540 on a canvas width of 1080
        // gives 0.5. The float cast keeps the fraction, and a zero canvas size gives Infinity or
        // NaN.
        layer.setReqW((float) entity.getWidth() / entity.getCanvasWidth());
        layer.setReqH((float) entity.getHeight() / entity.getCanvasHeight());
        EntityMedia video = new EntityMedia(clip.getUri().toString());
        video.setTime(clip.getDuration());
        // mItemList.size() is the number of items added before this video in the loop. For
        // example, it is 2 when two visible item entities came first, marking where the video sits
        // among the items.
        video.setVideo(layer, mItemList.size(), clip.getStart(), clip.getVolume(), clip.isSoundEnable(), clip.getFade_in(), clip.getFade_out());
        // Appends, creating the video list on the first video.
        setEntityVideo(video);
    }

    public void setmBorder(DrawTemplate.MBorder mBorder) {
        this.mBorder = mBorder;
    }

    public void setShapeMaskInTemplate(ShapeMaskInTemplate shapeMaskInTemplate) {
        this.shapeMaskInTemplate = shapeMaskInTemplate;
    }

    public ShapeMaskInTemplate getShapeMaskInTemplate() {
        return shapeMaskInTemplate;
    }

    public DrawTemplate.MBorder getmBorder() {
        return mBorder;
    }

    /**
     * A non-null image data also overwrites uri_bg with its uri; null only clears imageData and
     * leaves uri_bg as it was.
     */
    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
        if (imageData != null)
            setUri_bg(imageData.getUri());

    }

    public ImageData getImageData() {
        return imageData;
    }

    public DrawTemplate.BGDrawer getmDrawer() {
        return mDrawer;
    }

    public void setmDrawer(DrawTemplate.BGDrawer mDrawer) {
        this.mDrawer = mDrawer;
    }

    public void setGradientColor(Gradient gradientColor) {
        this.gradientColor = gradientColor;
    }

    public Gradient getGradientColor() {
        return gradientColor;
    }

    /**
     * No null or duplicate check; the order of calls is the item order.
     */
    public void addItem(MItem item) {
        mItemList.add(item);
    }

    /**
     * Returns the live final list, not a copy, so changes made by callers change this snapshot.
     */
    public List<MItem> getItemList() {
        return mItemList;
    }


    public void setUri_bg(String uri_bg) {
        this.uri_bg = uri_bg;
    }

    public String getUri_bg() {
        return uri_bg;
    }

    public void setResizeType(int resizeType) {
        this.resizeType = resizeType;
    }

    public int getResizeType() {
        return resizeType;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public int getSolidColor() {
        return solidColor;
    }

    /**
     * Turns auto cut off and, when adjustments exist, clears their filter; other settings stay.
     */
    public void clearFilter() {
        isAutoCut = false;
        if (adjustImg != null)
            adjustImg.clearFilter();
    }

    /**
     * Resets only the solid color, to -2, and the gradient; image data, uri_bg and items are left
     * as they are.
     */
    public void clear() {
        solidColor = -2;
        gradientColor = null;
    }

    public AdjustImg getAdjustImg() {
        return adjustImg;
    }
}
