package zendenex.asaloun.quranvideoediting.model;

/**
 * A video in the media picker: the folder it is in, its content uri string (path) and whether it
 * is selected.
 */
public class VideoItem {

    private final String dir;
    private final String path;
    private boolean select;

    public VideoItem(String dir, String path, boolean select) {
        this.dir = dir;
        this.path = path;
        this.select = select;
    }

    public String getDir() {
        return dir;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
