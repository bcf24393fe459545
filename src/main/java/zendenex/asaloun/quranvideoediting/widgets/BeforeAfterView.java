package zendenex.asaloun.quranvideoediting.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Before/after comparison of the paywall. The image is drawn twice: left of a divider in grey
 * ("before"), right of it in colour ("after"). Dragging moves the divider; it starts in the middle.
 */
public class BeforeAfterView extends AppCompatImageView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint greyPaint = new Paint();
    /**
     * Divider position as a fraction of the width, 0 to 1.
     */
    private float split = 0.5f;

    public BeforeAfterView(Context context) {
        this(context, null);
    }

    public BeforeAfterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeforeAfterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        greyPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        float x = getWidth() * split;
        // Colour half: everything right of the divider.
        canvas.save();
        canvas.clipRect(x, 0, getWidth(), getHeight());
        super.onDraw(canvas);
        canvas.restore();
        // Grey half: the same drawing left of the divider, drawn into a layer that takes the
        // saturation out when it is merged back.
        canvas.saveLayer(0, 0, x, getHeight(), greyPaint);
        canvas.clipRect(0, 0, x, getHeight());
        super.onDraw(canvas);
        canvas.restore();
        canvas.drawLine(x, 0, x, getHeight(), linePaint);
        canvas.drawCircle(x, getHeight() * 0.5f, linePaint.getStrokeWidth() * 4f, linePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                split = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
