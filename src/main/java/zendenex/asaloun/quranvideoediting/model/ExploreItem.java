package zendenex.asaloun.quranvideoediting.model;

import java.io.File;

/**
 * A folder in the media picker's folder list: the folder (null for the entry that shows every
 * item), its path, how many images it holds, its display name and the image shown for it.
 */
public class ExploreItem {

    private final File folder;
    private final String path;
    private final String count;
    private final String name;
    private final String thumbnail;

    public ExploreItem(File folder, String path, String count, String name, String thumbnail) {
        this.folder = folder;
        this.path = path;
        this.count = count;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public File getFolder() {
        return folder;
    }

    public String getPath() {
        return path;
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
