/*
 * Renders an MDrawer into a new w×h bitmap, either as a texture masked by the item colour or as a
 * grid of tinted drawable tiles. get chooses the path from isTexture and returns null when memory
 * runs out. Both paths change the bounds of the MDrawer's shared Drawable.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.graphics.drawable.DrawableCompat;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class BitmapDrawer {

    /**
     * An OutOfMemoryError during either path is logged with a tag and message decoded from the
     * encoded array, and the method then returns null, so callers must check for it.
     */
    public  static Bitmap get(MDrawer mDrawer, int w, int h) {
        Bitmap map = null;
        try {
            if(mDrawer.isTexture())
                map= getWithTexture(mDrawer,w,h);
            else
                map=getWithItem(mDrawer,w,h);
        }catch (OutOfMemoryError e)
        {
            Log.e(XorStringDecoder.decodeShorts(encoded,0,20,2642), XorStringDecoder.decodeShorts(encoded,20,12,2927));
        }
        return map;
    }
    private static final short[] encoded = {2589, 2599, 2598, 2589, 2612, 2591, 2615, 2623, 2621, 2592, 2603, 2583, 2592, 2592, 2621, 2592, 2674, 2613, 2615, 2598, 2824, 2826, 2843, 2887, 2850, 2859, 2845, 2830, 2840, 2826, 2845, 2886};
    /**
     * Draws the texture 10% larger (w=100 gives wi=110) and uses DST_IN to keep the item colour
     * only where the texture has alpha. It then centres that image on a w×h bitmap filled with the
     * background colour: dw = -0.5 * (110 - 100) = -5, so the 5-pixel margins fall outside.
     */
    public static Bitmap getWithTexture(MDrawer mDrawer, int w, int h) {
        final float a = 0.1f;

        int wi = (int)(w+(w*a));
        int he = (int)(h+(h*a));

        Bitmap x = Bitmap.createBitmap(wi,he, Bitmap.Config.ARGB_8888);

        Drawable drawable = mDrawer.getDrawable();

        drawable.setBounds(0,0,wi,he);

        Bitmap xx  = Bitmap.createBitmap(wi,he, Bitmap.Config.ARGB_8888);
        Canvas canvas_tx = new Canvas(xx);
        drawable.draw(canvas_tx);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        p.setXfermode(porterDuffXfermode);

        Canvas canvas_ = new Canvas(x);

        canvas_.drawColor(mDrawer.getColor_item());
        canvas_.drawBitmap(xx,0,0,p);

        Bitmap x2 = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(x2);
        canvas.drawColor(mDrawer.getColor_bg());
        float dw = -0.5f * (x.getWidth()-x2.getWidth());
        float dh = -0.5f * (x.getHeight()-x2.getHeight());
        canvas.drawBitmap(x, dw,dh,null);
        return x2;
    }

    /**
     * Tiles a square drawable whose side is min(w,h) * size_item, tinted with the item colour,
     * over the background colour. A side that rounds to 0 makes the division below throw
     * ArithmeticException.
     */
    public static Bitmap getWithItem(MDrawer mDrawer, int w, int h)
    {
        Bitmap x = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(x);

        int size_drawer =(int)(Math.min(w,h)*mDrawer.getSize_item());

        Drawable drawable = mDrawer.getDrawable();

        drawable.setBounds(0,0,size_drawer,size_drawer);
        DrawableCompat.setTint(DrawableCompat.wrap(drawable),mDrawer.getColor_item());

        canvas.drawColor(mDrawer.getColor_bg());

        int rows =h / size_drawer;
        int colume = w / size_drawer;
        int x_p,y_p;

        // The <= bounds add one more column and row so a partly filled edge is covered: with
        // w=1050 and a side of 100, columns start at 0 through 1000.
        for(int i =0;i<= colume;i++) {
            for(int f=0;f<= rows;f++) {
                x_p = i*size_drawer;
                y_p = f*size_drawer;
                drawable.setBounds(x_p,y_p,x_p+size_drawer,y_p+size_drawer);
                drawable.draw(canvas);
            }
        }

        return x;
    }

}
