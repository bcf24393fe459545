package zendenex.asaloun.quranvideoediting.model;

/**
 * A video in the media picker, held like a PhotoItem; its own type picks the video overloads of
 * GallerySelected and IPicker.onAdd.
 */
public class VideoItem extends PhotoItem {

    public VideoItem(String dir, String path, boolean select) {
        super(dir, path, select);
    }
}
