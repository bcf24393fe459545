/*
 * Ties a SocialLabelLayer to an optional background drawer and a list of spans. The full
 * constructor fills its own list with duplicate() copies of each given span, and getCopySpannable
 * again hands out fresh duplicates, so edits to those copies don't reach the stored spans.
 * getmSpannables, by contrast, returns the stored list itself.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.SocialLabelLayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Social extends MItem implements Serializable {

    private List<MSpannable> mSpannables;
    private DrawTemplate.BGDrawer bgDrawer;
    private SocialLabelLayer layer;

    /**
     * mSpannables stays null with this constructor, so getmSpannables returns null and
     * getCopySpannable throws NullPointerException.
     */
    public Social(SocialLabelLayer layer){
        this.layer = layer;
        bgDrawer = null;
    }

    /**
     * A null mSpannables argument throws NullPointerException in the copy loop.
     */
    public Social(SocialLabelLayer layer, DrawTemplate.BGDrawer bgDrawer, List<MSpannable> mSpannables) {
        this.layer = layer;
        this.bgDrawer = bgDrawer;
        this.mSpannables = new ArrayList<>();
        for (MSpannable ms: mSpannables)
            this.mSpannables.add(ms.duplicate());
    }

    public List<MSpannable> getmSpannables() {
        return mSpannables;
    }

    public List<MSpannable> getCopySpannable() {
        List<MSpannable> mSpannables = new ArrayList<>();
        for (MSpannable ms: this.mSpannables)
            mSpannables.add(ms.duplicate());
        return mSpannables;
    }

    public void setLayer(SocialLabelLayer layer) {
        this.layer = layer;
    }

    public SocialLabelLayer getLayer() {
        return layer;
    }

    public void setBgDrawer(DrawTemplate.BGDrawer bgDrawer) {
        this.bgDrawer = bgDrawer;
    }

    public DrawTemplate.BGDrawer getBgDrawer() {
        return bgDrawer;
    }
}
