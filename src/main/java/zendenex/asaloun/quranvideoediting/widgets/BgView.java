/*
 * Paints a rectangle in a settable color on top of the view's normal drawing. The rectangle starts
 * null and is reset to cover the whole view on every size change. It can be moved or resized with
 * update, but a later size change overwrites that. Each draw also logs the rectangle and the paint
 * color.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class BgView extends View {
    private RectF rectF;
    /**
     * Anti-aliased paint left in its default fill style, so the rectangle is drawn solid in the
     * color given to setColor.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BgView(Context context) {
        super(context);
    }

    public BgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setColor(int color){
        paint.setColor(color);
    }

    /**
     * Turns a position plus a size into edges, creating the rectangle on first use: update(10, 20,
     * 100, 50) gives left 10, top 20, right 110 and bottom 70.
     */
    public void update(float x,float y,float w,float h){
        if(rectF==null) rectF=new RectF();
        rectF.left=x;
        rectF.top=y;
        rectF.right=x+w;
        rectF.bottom=y+h;
    }

    public int getBottomRect() {
        return (int) rectF.bottom;
    }

    /**
     * Casts each edge to int, which drops the fraction toward zero, so an edge at 10.7 becomes 10.
     */
    public Rect getRectF(){
        return new Rect((int) rectF.left,(int) rectF.top,(int) rectF.right,(int) rectF.bottom);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectF= new RectF(0,0,w,h);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // rectF stays null until the first size change or update, so nothing extra is drawn before then.
        if(rectF!=null) {
            String log=rectF+XorStringDecoder.decodeShorts(encodedLogTags,0,2,1925)+paint.getColor();
            Log.e(XorStringDecoder.decodeShorts(encodedLogTags,2,6,2016),log);
            canvas.drawRect(rectF,paint);
        }
    }

    private static final short[] encodedLogTags = {1962, 1962, 1933, 1975, 1929, 1924, 1940, 1928};
}
