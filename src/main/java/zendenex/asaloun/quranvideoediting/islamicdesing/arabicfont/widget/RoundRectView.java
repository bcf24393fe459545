/*
 * A FrameLayout that draws a rounded tile with a dark border behind its children. The fill color
 * comes from the layout attributes or from one of the setColor overloads. onSizeChanged derives an
 * outer rectangle, an inner rectangle inset by 2.5% of the width, and a corner radius of 20% of
 * the width. onDraw paints the outer one dark gray and then the inner one in the fill color,
 * leaving a visible ring.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

public class RoundRectView extends FrameLayout {
    private RectF rectF;
    private float radius;
    private int color;

    private Paint paint;
    private RectF rectStroke;

    public RoundRectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A FrameLayout skips onDraw unless told otherwise, and the layouts give no background.
        setWillNotDraw(false);

        // Styleable index 0 is read as the fill color, defaulting to opaque white when the
        // attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.RoundRectView);
        if (a == null) {
            return;
        }
        color = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
    }

    public RoundRectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height keeps the previous rectangles, and before the first real size
        // they stay null, so onDraw paints nothing.
        if (w > 0 && h > 0) {
            rectStroke = new RectF(0, 0, w, h);
            // For w = 200 the inset is 5, so the inner rectangle is 5..195 wide, the radius is 40,
            // and the border ring is 5 px thick.
            float strokeRadius = w * 0.025f;
            rectF = new RectF(strokeRadius, strokeRadius, w - strokeRadius, h - strokeRadius);
            radius = w * 0.2f;
        }
    }

    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // missing '#'.
        this.color = Color.parseColor(color);
        invalidate();
    }

    public void setColor(Gradient gradient) {
        // Only the gradient's first color is used, and the tile is still filled flat.
        color = Color.parseColor(gradient.getFirstColor());
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (rectStroke != null) {
            paint.setColor(0xFF424242);
            // The same radius is used for both rectangles, so the ring gets slightly thicker at
            // the corners.
            canvas.drawRoundRect(rectStroke, radius, radius, paint);
        }
        if (rectF != null) {
            paint.setColor(color);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
