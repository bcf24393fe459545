package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that is always as tall as it is wide. Unlike SquareImageView it leaves the scale type
 * to the layout.
 */
public class SquareImageViewSimple extends AppCompatImageView {

    public SquareImageViewSimple(Context context) {
        super(context);
    }

    public SquareImageViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageViewSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
