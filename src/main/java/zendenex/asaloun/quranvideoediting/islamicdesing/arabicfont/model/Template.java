package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.ShapeMaskInTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The work open in the editor: the layers on the canvas, each paired with the last action done
 * on it, and the canvas settings (size, resize type, background, overlay, blending, media, output
 * resolution and frame rate). ItemTemplate.get turns it into the snapshot that is saved. The
 * background is a bitmap (bitmapBG: its uri and the decoded bitmap) or, without one, the gradient
 * or else the solid colour; 0x00FFFFFF is the plain background. frame_rate starts at 25 and
 * resolution at 720, as in ItemTemplate.
 */
public class Template {
    private final Stack<Pair<MotionEntity, EntityAction>> motionEntityList = new Stack<>();
    private int w_resolution;
    private int h_resolution;
    private String thumbnail;
    private String nameSelectedResize;
    private String name_work;
    private String fileName;
    private String mUri;
    private String mUriVideo;
    private String uriOriginal;
    private int duration;
    private int frame_rate = 25;
    private int resolution = 720;
    private int width;
    private int height;
    private int resizeType;
    private int solidColor = 0x00FFFFFF;
    private Gradient gradient;
    private EntityMedia effectVideo;
    private EntityMedia imgBgVideo;
    private BlendingModel mBlendingModel;
    private OverlayModel overlayModel;
    private ImageData imageData;
    private List<ItemAction> itemActionList;
    private List<ItemCut> itemCutList = new ArrayList<>();
    private boolean autoCut;
    private AdjustImg adjustImg;
    private ShapeMaskInTemplate maskInTemplate;
    private Pair<Uri, Bitmap> bitmapBG;

    public Template() {
    }

    public Stack<Pair<MotionEntity, EntityAction>> getMotionEntityList() {
        return motionEntityList;
    }

    public int getW_resolution() {
        return w_resolution;
    }

    public void setW_resolution(int w_resolution) {
        this.w_resolution = w_resolution;
    }

    public int getH_resolution() {
        return h_resolution;
    }

    public void setH_resolution(int h_resolution) {
        this.h_resolution = h_resolution;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getNameSelectedResize() {
        return nameSelectedResize;
    }

    public void setNameSelectedResize(String nameSelectedResize) {
        this.nameSelectedResize = nameSelectedResize;
    }

    public String getName_work() {
        return name_work;
    }

    public void setName_work(String name_work) {
        this.name_work = name_work;
    }

    public String getFileName() {
        return fileName;
    }

    public String getmUri() {
        return mUri;
    }

    public String getmUriVideo() {
        return mUriVideo;
    }

    public void setmUriVideo(String mUriVideo) {
        this.mUriVideo = mUriVideo;
    }

    public String getUriOriginal() {
        return uriOriginal;
    }

    public void setUriOriginal(String uriOriginal) {
        this.uriOriginal = uriOriginal;
    }

    public int getDuration() {
        return duration;
    }

    public int getFrame_rate() {
        return frame_rate;
    }

    public int getResolution() {
        return resolution;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getResizeType() {
        return resizeType;
    }

    public void setResizeType(int resizeType) {
        this.resizeType = resizeType;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public EntityMedia getEffectVideo() {
        return effectVideo;
    }

    public void setEffectVideo(EntityMedia effectVideo) {
        this.effectVideo = effectVideo;
    }

    public EntityMedia getImgBgVideo() {
        return imgBgVideo;
    }

    public void setImgBgVideo(EntityMedia imgBgVideo) {
        this.imgBgVideo = imgBgVideo;
    }

    public BlendingModel getmBlendingModel() {
        return mBlendingModel;
    }

    public OverlayModel getOverlayModel() {
        return overlayModel;
    }

    public void setOverlayModel(OverlayModel overlayModel) {
        this.overlayModel = overlayModel;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    public List<ItemAction> getItemActionList() {
        return itemActionList;
    }

    public List<ItemCut> getItemCutList() {
        return itemCutList;
    }

    public boolean isAutoCut() {
        return autoCut;
    }

    public AdjustImg getAdjustImg() {
        return adjustImg;
    }

    public ShapeMaskInTemplate getMaskInTemplate() {
        return maskInTemplate;
    }

    public Pair<Uri, Bitmap> getBitmapBG() {
        return bitmapBG;
    }

    public void setBitmapBG(Pair<Uri, Bitmap> bitmapBG) {
        this.bitmapBG = bitmapBG;
    }

    /**
     * Gives the canvas an overlay model with its defaults (see OverlayModel), replacing any.
     */
    public void createOverlayModel() {
        overlayModel = new OverlayModel();
    }

    /**
     * Recycles the background bitmap, if any, and drops it.
     */
    public void clearBg() {
        if (bitmapBG != null && bitmapBG.second != null && !bitmapBG.second.isRecycled()) {
            bitmapBG.second.recycle();
        }
        bitmapBG = null;
    }

    /**
     * Drops the media, models and lists the work holds, for when the editor is closed. The layer
     * list is left to the caller.
     */
    public void clear() {
        effectVideo = null;
        imgBgVideo = null;
        mBlendingModel = null;
        overlayModel = null;
        imageData = null;
        itemActionList = null;
        if (itemCutList != null) itemCutList.clear();
        adjustImg = null;
        maskInTemplate = null;
    }
}
