/*
 * Serializable description of a background pattern: background and item colours, a Drawable with
 * its id, an item size, and whether the drawable is a texture or a tile. BitmapDrawer reads it
 * through the getters to choose and draw a rendering path.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class MDrawer implements Serializable {

    private boolean isTexture;
    private int color_bg,color_item;
    private Drawable drawable;
    private int id_drawable;

    private float size_item;

    public MDrawer() {
    }

    /**
     * Tile mode: size_item is used as the tile side, as a fraction of the shorter bitmap edge.
     */
    public MDrawer(int color_bg, int color_item, Drawable drawable, int id_drawable, float size_item) {
        this.color_bg = color_bg;
        this.color_item = color_item;
        this.drawable = drawable;
        this.id_drawable = id_drawable;
        this.size_item = size_item;
        this.isTexture=false;
    }

    /**
     * Texture mode: size_item is left at 0, which is fine because the texture path never reads it.
     */
    public MDrawer(int color_bg, int color_item, Drawable drawable, int id_drawable) {
        this.color_bg = color_bg;
        this.color_item = color_item;
        this.drawable = drawable;
        this.id_drawable = id_drawable;
        this.isTexture=true;
    }

    /**
     * Lets the caller pick the mode; with isTexture false, a size_item that yields a zero tile
     * side makes the tile path divide by zero.
     */
    public MDrawer(int color_bg, int color_item, Drawable drawable, int id_drawable, float size_item,boolean isTexture) {
        this.color_bg = color_bg;
        this.color_item = color_item;
        this.drawable = drawable;
        this.id_drawable = id_drawable;
        this.size_item = size_item;
        this.isTexture=isTexture;
    }

    public boolean isTexture() {
        return isTexture;
    }

    public int getId_drawable() {
        return id_drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getColor_bg() {
        return color_bg;
    }

    public int getColor_item() {
        return color_item;
    }

    public float getSize_item() {
        return size_item;
    }

    /**
     * Copies every field by value, but the Drawable reference is shared. Bounds or tint that
     * BitmapDrawer sets on one copy are therefore seen by the other.
     */
    public MDrawer duplicate() {
        MDrawer m = new MDrawer();
        m.isTexture = this.isTexture;
        m.color_bg = this.color_bg;
        m.color_item = this.color_item;
        m.drawable = this.drawable;
        m.id_drawable = this.id_drawable;
        m.size_item = this.size_item;
        return m;
    }
}
