package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener that keeps the RelativeLayout it was built with. Every callback goes to
 * FeaturesAsalounActivity._lambda$setInset$0 with that layout, the view and the insets.
 */
public final /* synthetic */ class FeaturesAsalounActivity$$ExternalSyntheticLambda0 implements OnApplyWindowInsetsListener {
    public final /* synthetic */ RelativeLayout f$0;

    public /* synthetic */ FeaturesAsalounActivity$$ExternalSyntheticLambda0(RelativeLayout relativeLayout) {
        this.f$0 = relativeLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return FeaturesAsalounActivity._lambda$setInset$0(this.f$0, view, windowInsetsCompat);
    }
}
