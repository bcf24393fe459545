package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

/**
 * An effect picture (drawable id) and whether it needs the premium version.
 */
public class ModelPro {
    private final int id;
    private final boolean isPro;

    public ModelPro(int id, boolean isPro) {
        this.id = id;
        this.isPro = isPro;
    }

    public int getId() {
        return id;
    }

    public boolean isPro() {
        return isPro;
    }
}
