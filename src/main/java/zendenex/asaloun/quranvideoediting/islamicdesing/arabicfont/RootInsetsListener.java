package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener that keeps the RelativeLayout it was built with. Every callback goes to
 * FeaturesAsalounActivity.padForGestureInsets with that layout, the view and the insets.
 */
public final class RootInsetsListener implements OnApplyWindowInsetsListener {
    public final RelativeLayout layoutRoot;

    public RootInsetsListener(RelativeLayout layoutRoot) {
        this.layoutRoot = layoutRoot;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return FeaturesAsalounActivity.padForGestureInsets(this.layoutRoot, view, windowInsetsCompat);
    }
}
