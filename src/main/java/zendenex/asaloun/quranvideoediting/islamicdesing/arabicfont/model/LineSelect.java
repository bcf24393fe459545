/*
 * Keeps a rectangle from two corners, ordered so x,y is the smaller corner and endX,endY the
 * larger. It also holds a gravity value that posGravity lowers; isDone turns true once gravity
 * drops below limit.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.util.Log;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class LineSelect {
    private static final short[] ENCODED = {3119, 3082, 3086, 3082, 3095};
    private float gravity;
    private final float limit;
    private float endX,x,y,endY;
    /**
     * Only stored and returned here: setUpdate() sets it true, and setUpdate(boolean) sets either
     * way.
     */
    private boolean isUpdate;

    /**
     * Corners are swapped per axis as needed. For example, x 30 with endX 10 stores x 10 and endX
     * 30.
     */
    public LineSelect(float gravity, float limit,float endX,float endY,float x,float y) {
        this.gravity = gravity;
        if (endY>=y){
            this.y = y;
            this.endY = endY;
        }else {
            this.y = endY;
            this.endY = y;
        }
        if (endX>=x){
            this.x = x;
            this.endX = endX;

        }else {
            this.x = endX;
            this.endX = x;
        }


        this.limit = limit;
    }

    public void setUpdate() {
        this.isUpdate = true;
    }
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void updateEnd(float endX,float endY) {
        // The end moves only when both new coordinates are at least the current ones; if one grows
        // and one shrinks, the call is ignored.
        if (endX>= this.endX && endY>=this.endY){
            this.endX = endX;
            this.endY = endY;
        }
    }
    public void updateStart(float x,float y) {
        if (x<= this.x && y<=this.y){
            this.x =x;
            this.y =y;
        }
    }

    public float getGravity() {
        return gravity;
    }

    public boolean isDone(){
        return  gravity<limit;
    }

    public void reset(){
        // With a positive limit, isDone is true right after reset. For example, limit 5 gives
        // gravity -5, which is below 5.
        gravity = -limit;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    /**
     * Subtracts v on each call and logs the limit.
     */
    public void posGravity(float v) {
        gravity -= v;
        Log.e(XorStringDecoder.decodeShorts(ENCODED, 0, 5, 3171), ""+limit);
    }
}
