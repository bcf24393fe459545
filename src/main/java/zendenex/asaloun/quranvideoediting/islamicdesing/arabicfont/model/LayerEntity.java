/*
 * Pairs a MotionEntity with an int index, both fixed at construction and returned as given, with
 * no check on either.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class LayerEntity {

    private final MotionEntity entity;
    private final int index;
    public LayerEntity(MotionEntity entity, int index) {
        this.entity = entity;

        this.index = index;

    }

    public int getIndex() {
        return this.index;
    }


    public MotionEntity getEntity() {
        return this.entity;
    }

}
