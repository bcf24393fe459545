/*
 * FrameLayout that, on Android 10 and later, asks the system not to treat swipes along its left
 * edge as system gestures. The excluded strip is recomputed when layout changes the view's bounds
 * and when the window's system UI visibility changes, because either can alter the height or the
 * gesture insets.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ContainerLinear extends FrameLayout {
    public ContainerLinear(Context context) {
        super(context);
    }

    public ContainerLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Reused list that is cleared before each update, so only the current left strip is passed to
     * the system.
     */
    List<Rect> exclusionRects = new ArrayList<>();


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateGestureExclusion();
        }
    }

    private void updateGestureExclusion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Insets insets;

            exclusionRects.clear();
            insets = getRootWindowInsets().getSystemGestureInsets();
            // The strip spans the full view height and the left system gesture inset width. For
            // example, a 48 px inset on a 2000 px tall view excludes Rect(0, 0, 48, 2000).
            Rect rectLeft = new Rect(0, 0, insets.left, getHeight());
            exclusionRects.add(rectLeft);
            setSystemGestureExclusionRects(exclusionRects);
        }
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);

        updateGestureExclusion();
    }
}
