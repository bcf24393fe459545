/*
 * A plain view that fills its whole area with a translucent white rectangle softened by an inner
 * blur. The rectangle, blur and color are set up in onSizeChanged and only read in onDraw, so
 * nothing is drawn before the first size is known.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

public class ViewBlur extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect;

    public ViewBlur(Context context) {
        super(context);
    }

    public ViewBlur(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBlur(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuilt on each size change so the rectangle always covers the full view.
        mRect = new RectF(0, 0, getWidth(), getHeight());

        // An INNER blur with a radius equal to the view height softens the fill inward from its
        // edges and paints nothing outside the rectangle.
        paint.setMaskFilter(new BlurMaskFilter(h, BlurMaskFilter.Blur.INNER));
        // The paint color comes from Utils.getHexColor with Color.WHITE and 50.
        paint.setColor(Utils.getHexColor(Color.WHITE, 50));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // mRect is null until the first onSizeChanged, so early draws are skipped.
        if (mRect != null && paint != null) {
            canvas.drawRect(mRect, paint);
        }
    }


}
