/*
 * A RecyclerView that keeps edge swipes for itself instead of letting the system back gesture take
 * them. On Android 10 and up, each layout change and each system UI visibility change rebuilds two
 * exclusion rectangles, one for each side edge, sized from the window's system gesture insets.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MRecyclerView extends RecyclerView {
    /**
     * A reused list, cleared and refilled on each update.
     */
    List<Rect> exclusionRects = new ArrayList<>();

    public MRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int x, int y, int dx, int dy) {
        super.onLayout(changed, x, y, dx, dy);
        // Recomputes only when the bounds actually changed, so plain relayouts skip the inset
        // lookup.
        if (changed) {
            updateGestureExclusion();
        }
    }

    /**
     * The left strip runs from 0 to the left gesture inset, and the right strip runs from width
     * minus the right inset to width, both at full height. For example, width 1080 with a right
     * inset of 60 gives 1020..1080. getRootWindowInsets() is null while the view is detached, and
     * the catch absorbs the resulting exception.
     */
    private void updateGestureExclusion() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                exclusionRects.clear();
                Insets gestureInsets = getRootWindowInsets().getSystemGestureInsets();
                Rect leftRect = new Rect(0, 0, gestureInsets.left, getHeight());
                Rect rightRect = new Rect(getWidth() - gestureInsets.right, 0, getWidth(), getHeight());
                exclusionRects.add(leftRect);
                exclusionRects.add(rightRect);
                setSystemGestureExclusionRects(exclusionRects);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        // Insets can change when the system bars show or hide, so the strips are rebuilt here.
        updateGestureExclusion();
    }
}
