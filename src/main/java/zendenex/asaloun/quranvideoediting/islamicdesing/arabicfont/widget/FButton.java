package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Flat button: no elevation and no press animation of its own, so it shows only its background.
 * Callers use it as a plain Button (text and click listener).
 */
public class FButton extends AppCompatButton {

    public FButton(Context context) {
        super(context);
        init();
    }

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setStateListAnimator(null);
        setAllCaps(false);
    }
}
