/*
 * Pairs an int id with a Gradient and a Layer. All three fields are final and set only in the
 * constructor, so the fields never change after creation, though the Gradient and Layer objects
 * they point to may still be changed elsewhere.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;

import java.io.Serializable;

public class ShapeMaskInTemplate extends MItem implements Serializable {

    private final int id_resource;
    private final Layer layer;
    private final Gradient gradient;

    public int getId_resource() {
        return id_resource;
    }

    public ShapeMaskInTemplate(int id_resource, Gradient gradient, Layer layer){
        this.id_resource = id_resource;
        this.gradient = gradient;
        this.layer = layer;
    }

    public Layer getLayer() {
        return layer;
    }

    public Gradient getGradient() {
        return gradient;
    }
}
