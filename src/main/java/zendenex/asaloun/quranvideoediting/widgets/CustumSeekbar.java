/*
 * A seek bar that takes focus when a press starts inside its track area, then passes every touch
 * on to the standard seek bar handling. A disabled bar consumes no touches at all.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustumSeekbar extends androidx.appcompat.widget.AppCompatSeekBar {
    public CustumSeekbar(Context context) {
        super(context);
    }

    public CustumSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustumSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustumSeekbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The accepted area runs horizontally from the left padding plus half the thumb width to the
     * width minus the right padding minus half the thumb. Vertically it runs from the top padding
     * to the height minus the bottom padding. For example, a width of 500 with padding of 20 and a
     * 40-pixel thumb accepts x from 40 to 460.
     */
    private boolean isTouchWithinSeekBarBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        Drawable thumb = getThumb();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int seekBarWidth = getWidth() - getPaddingRight();
        int seekBarHeight = getHeight() - getPaddingBottom();

        int halfThumbWidth = thumb.getIntrinsicWidth() / 2;

        return (x >= paddingLeft + halfThumbWidth && x <= seekBarWidth - halfThumbWidth &&
                y >= paddingTop && y <= seekBarHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Only the initial press is checked, so moves and releases never change focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isTouchWithinSeekBarBounds(event)) {
            requestFocus();
        }
        return super.onTouchEvent(event);
    }

}
