/*
 * Holds a TextLayer and an optional background drawer; the one-argument constructor leaves the
 * drawer null, and both fields can be replaced later through setters.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.DrawTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;

import java.io.Serializable;

public class Text extends MItem implements Serializable {

    private DrawTemplate.BGDrawer bgDrawer;
    /**
     * Public, so it can be read or replaced directly as well as through getLayer and setLayer.
     */
    public TextLayer layer;

    public Text(TextLayer layer){
        this.layer = layer;
        bgDrawer = null;
    }

    public Text(TextLayer layer, DrawTemplate.BGDrawer bgDrawer) {
        this.layer = layer;
        this.bgDrawer = bgDrawer;
    }

    public void setLayer(TextLayer layer) {
        this.layer = layer;
    }

    public TextLayer getLayer() {
        return layer;
    }

    public void setBgDrawer(DrawTemplate.BGDrawer bgDrawer) {
        this.bgDrawer = bgDrawer;
    }

    public DrawTemplate.BGDrawer getBgDrawer() {
        return bgDrawer;
    }
}
