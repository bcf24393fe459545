/*
 * A seek bar that asks the system not to treat swipes near its left and right edges as back
 * gestures, so dragging the thumb near the screen edge moves the bar. The exclusion strips are
 * rebuilt from the system gesture insets after a layout change and whenever the window's system UI
 * visibility changes, on Android 10 and up.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

public class MSeekbar extends AppCompatSeekBar {
    List<Rect> exclusionRects = new ArrayList<>();

    public MSeekbar(@NonNull Context context) {
        super(context);
    }

    public MSeekbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MSeekbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int x, int y, int dx, int dy) {
        // Strips are recomputed only when the bounds changed.
        if (changed) {
            updateGestureExclusion();
        }
    }

    /**
     * Each strip is as wide as the matching gesture inset and as tall as the bar. With width 600
     * and insets of 40, the strips are 0..40 and 560..600.
     */
    private void updateGestureExclusion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exclusionRects.clear();
            Insets gestureInsets = getRootWindowInsets().getSystemGestureInsets();
            Rect leftRect = new Rect(0, 0, gestureInsets.left, getHeight());
            exclusionRects.add(leftRect);
            Rect rightRect = new Rect(getWidth() - gestureInsets.right, 0, getWidth(), getHeight());
            exclusionRects.add(rightRect);
            setSystemGestureExclusionRects(exclusionRects);
        }
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        // Visibility changes can alter the insets, so the strips are refreshed.
        super.onWindowSystemUiVisibilityChanged(visible);
        updateGestureExclusion();
    }
}
