/*
 * Wraps one FollowLayer in a serializable MItem; the constructor and the setter both replace the
 * stored layer reference, and the getter returns that same reference.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.FollowLayer;

import java.io.Serializable;

public class Follow extends MItem implements Serializable {

    private FollowLayer layer;

    public Follow(FollowLayer layer) {
        this.layer = layer;
    }

    public void setLayer(FollowLayer layer) {
        this.layer = layer;
    }

    public FollowLayer getLayer() {
        return layer;
    }
}
