/*
 * Text view subclass whose constructors all call an init hook with no body, so it renders exactly
 * like a plain AppCompatTextView.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class BismillahTextFont extends androidx.appcompat.widget.AppCompatTextView {

    private Typeface typeface;


    public BismillahTextFont(Context context) {
        super(context);
        init(context);
    }

    public BismillahTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BismillahTextFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs last in each constructor, after the superclass has applied XML attributes, so anything
     * placed here runs on every inflation.
     */
    private void init(Context context) {
    }
}
