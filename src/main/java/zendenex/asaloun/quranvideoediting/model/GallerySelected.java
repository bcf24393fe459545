package zendenex.asaloun.quranvideoediting.model;

/**
 * One picked item of the media picker, a photo or a video (the other is null), with the id of the
 * string that describes it.
 */
public class GallerySelected {

    private final PhotoItem photoItem;
    private final VideoItem videoItem;
    private final int readableTextResId;

    public GallerySelected(PhotoItem photoItem, int readableTextResId) {
        this.photoItem = photoItem;
        this.videoItem = null;
        this.readableTextResId = readableTextResId;
    }

    public GallerySelected(VideoItem videoItem, int readableTextResId) {
        this.photoItem = null;
        this.videoItem = videoItem;
        this.readableTextResId = readableTextResId;
    }

    public PhotoItem getPhotoItem() {
        return photoItem;
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public int getReadableTextResId() {
        return readableTextResId;
    }
}
