/*
 * Custom view that draws a text block, with an optional generated background image behind it, all
 * sized relative to phoneWidth. init reads the styled attributes, loads the font from assets,
 * derives the wrap width w_btm and builds a centered StaticLayout, and update rebuilds that layout
 * for new text. onSizeChanged renders the background bitmap through Common.UTILS_BG once the view
 * has a size. onDraw centers the bitmap and the text, each shifted by the tx and ty offsets.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class CustumText extends View {
    /**
     * Segments read by XorStringDecoder: a font asset prefix and a suffix placed around the font
     * attribute, then two strings passed into the background's Outline and BgText.
     */
    private static final short[] short_ = {1864, 1857, 1856, 1882, 1885, 1793, 1871, 1884, 1871, 1868, 1863, 1869, 1793,
            2288, 2218, 2218, 2232, 2283, 2298, 2298, 2298, 2296, 2297, 2221, 1646, 1579, 1577, 1576, 1652, 1582, 1660};
    private TextPaint textPaint;
    private int color;
    private int mAlignment;
    private String text;
    private String colorBg;
    private Bitmap bitmap;
    private String font;
    /**
     * size and tx start as fractions of w_btm. tx is then converted to pixels, and ty becomes a
     * fraction of the layout height.
     */
    private float size, tx, ty;
    private StaticLayout staticLayout;
    private int phoneWidth;
    private int w_btm;
    private float centerX;
    private float centerY;


    public CustumText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public CustumText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Load the styled attributes and set their properties
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustumText);
        if (attributes == null) {
            return;
        }
        // Attributes are read by index into R.styleable.CustumText, so these indexes must follow
        // that styleable's declaration order. Index 4 is not read here.
        color = attributes.getColor(1, Color.BLACK);
        colorBg = attributes.getString(2);
        mAlignment = attributes.getInteger(0, 0);
        font = attributes.getString(3);
        size = attributes.getFloat(5, 0.1f);
        text = attributes.getString(6);
        tx = attributes.getFloat(7, 0.0f);
        ty = attributes.getFloat(8, 0.0f);
        // ws is the wrap width as a fraction of phoneWidth, with a default of 0.1.
        float ws = attributes.getFloat(9, 0.1f);
        phoneWidth = Utils.getByWidthScreen(Utils.getActivity(getContext()), 1);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                XorStringDecoder.decodeShorts(short_, 0, 13, 1838) + font
                + XorStringDecoder.decodeShorts(short_, 13, 4, 2270));

        textPaint.setTypeface(typeface);
        textPaint.setColor(color);
        // Example: if phoneWidth is 1080 and ws is 0.5, w_btm is 540. A size of 0.1 then gives 54
        // px text, and a tx of 0.2 becomes a 108 px shift.
        w_btm = (int) (phoneWidth * ws);
        textPaint.setTextSize(size * w_btm);

        tx = w_btm * tx;

        // Text wraps at w_btm and is centered within that width whatever mAlignment is, with 1x
        // line spacing and no extra. ty must be scaled after this line because it depends on the
        // layout height.
        staticLayout = new StaticLayout(text, textPaint, w_btm, Layout.Alignment.ALIGN_CENTER, 1, 0, true);

        ty = staticLayout.getHeight() * ty;

        // Release the TypedArray so that it can be reused.
        attributes.recycle();
    }

    /**
     * The background bitmap is not regenerated here and is rebuilt only on the next size change.
     * ty keeps the scaling from the original layout height.
     */
    public void update(String text) {
        staticLayout = new StaticLayout(text, textPaint, w_btm, Layout.Alignment.ALIGN_CENTER, 1, 0, true);
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without a background color no bitmap is made, and onDraw then skips the background.
        if (w <= 0 || h <= 0 || colorBg == null) {
            return;
        }
        // The background is w_btm wide by the full view height and is shaped around the current
        // staticLayout. mAlignment == 0 becomes the boolean argument.
        bitmap = Common.UTILS_BG().get(new BgText(BgTextType.RECT_TYPE_1_NORMAL, colorBg,
                new Outline(0.03f, XorStringDecoder.decodeShorts(short_, 17, 7, 2248)), 0f,
                XorStringDecoder.decodeShorts(short_, 24, 7, 1613)), w_btm, h
                , staticLayout, mAlignment == 0
                , null);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && colorBg != null) {
            centerY = (getHeight() - staticLayout.getHeight()) * 0.5f;
            // The bitmap is centered horizontally, shifted left by tx to match the text, and drawn
            // from the top edge.
            centerX = (getWidth() - bitmap.getWidth()) * 0.5f - tx;

            canvas.drawBitmap(bitmap, centerX, 0, null);
        }

        // Saving and restoring keeps the translation from leaking into any later drawing on the
        // same canvas.
        canvas.save();
        // Example: on a 1000 px wide view, a 540 px layout with tx 108 starts at x = 230 - 108 =
        // 122.
        centerX = (getWidth() - staticLayout.getWidth()) * 0.5f - tx;
        centerY = (getHeight() - staticLayout.getHeight()) * 0.5f - ty;
        canvas.translate(centerX, centerY);
        // Draw the text layout.
        staticLayout.draw(canvas);

        canvas.restore();

    }


}
