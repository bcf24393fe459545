/*
 * Value holder for one video effect entry: a name plus three int values (time, thumbnail and
 * path_raw), all set once in the constructor.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

public class EffectVideoItem {

    private final int path_raw, time, thumbnail;

    private String name;

    /**
     * The argument order differs from the field order, with path_raw passed last.
     */
    public EffectVideoItem(String name, int time, int thumbnail, int path_raw) {
        this.name = name;
        this.time = time;
        this.thumbnail = thumbnail;

        this.path_raw = path_raw;
    }


    public String getName() {
        return name;
    }

    public int getTime() {
        return time;
    }

    public int getPath_raw() {
        return path_raw;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
