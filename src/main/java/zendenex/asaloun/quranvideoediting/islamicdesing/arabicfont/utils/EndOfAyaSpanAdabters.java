/*
 * Draws a decorative end-of-verse mark in place of the text a span covers in an Android text
 * layout. getSize reports the covered text's own width. draw then compares the font name given to
 * the constructor against names decoded from the charCodes table, picks one of eleven drawings,
 * and centres it on that width. A name that matches none of them falls through to drawing a single
 * decoded mark. All drawing uses the caller's Paint, so any text size, style, stroke width or
 * transfer mode that draw changes is put back before it returns.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.VectorDrawable;
import android.text.style.ReplacementSpan;

import com.google.gson.annotations.u6e5u6e8u6e2u6e6;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;





/**
 * No branch of draw paints the covered characters themselves; the only glyphs shown are the
 * decoded strings drawn in the text branches.
 */
public class EndOfAyaSpanAdabters extends ReplacementSpan {


    /**
     * The decodeShorts calls read back-to-back slices of this table, given as offset and count:
     * (0,6), (6,10), (16,9) and so on up to (145,2), ending at index 147. Changing any entry or
     * length shifts every later slice.
     */
    private static final short[] charCodes = new short[]{3182, 3172, 3199, 3182, 3169, 3176, 3058,
            3045, 3043, 3060, 3071, 3058, 3055, 3061, 3054, 3044, 370, 377, 1811, 276, 375, 369, 258,
            273, 373, 2302, 2275, 2297, 2274, 2280, 2291, 2303, 2296, 2285, 2302, 2296, 2291, 2271,
            2264, 2270, 2243, 2247, 2249, 543, 516, 525, 513, 525, 542, 512, 517, 2180, 2195, 2197,
            2178, 3132, 3105, 3131, 3104, 3114, 3121, 3133, 3130, 3119, 3132, 3130, 3121, 3080, 3079,
            3074, 3074, 2995, 2980, 2978, 2997, 3006, 2990, 2996, 2997, 2989, 2984, 2991, 2980, 2050,
            2073, 2053, 2072, 2050, 2073, 2067, 2056, 2052, 2051, 2070, 2053, 2051, 2056, 2084, 2083,
            2085, 2104, 2108, 2098, 3123, 3112, 3124, 3113, 3123, 3112, 3106, 3129, 3125, 3122, 3111,
            3124, 3122, 3129, 3072, 3087, 3082, 3082, 275, 281, 258, 275, 284, 277, 271, 287, 261, 260,
            284, 281, 286, 277, 767, 3254, 3256, 3265, 2768, 3287, 3252, 3255, 3295, 3257, -310, -309};

    /**
     * Read only when the font matches the seventh name. Its bounds and colour filter are set on
     * each such draw and stay on the drawable afterwards.
     */
    private VectorDrawable vectorDrawable;

    /**
     * The font is stored unchanged and used only in draw, where a null value throws at hashCode()
     * before any drawing.
     */
    public EndOfAyaSpanAdabters(String font, VectorDrawable vectorDrawable) {
        mFont = font;
        this.vectorDrawable = vectorDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounds the measured width of the covered range and leaves fm untouched, so the span
        // keeps the line's normal vertical metrics.
        return Math.round(paint.measureText(text, start, end));
    }

    /**
     * Selects the drawing in draw; it is compared by equals, so only an exact spelling matches.
     */
    private String mFont;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        // Color, shader and text size are captured before any branch runs so they can be written
        // back at the end.
        int color = paint.getColor();
        Shader shader = paint.getShader();
        float textSize = paint.getTextSize();
        String font = this.mFont;
        // the font names are decoded at runtime, so the match goes through their hash codes
        int fontIndex = -1;
        switch (font.hashCode()) {
            case -2133517389:
                // equals is still checked after the hash matches because different strings can
                // share a hash. On a mismatch fontIndex stays -1, which lands in the default
                // branch.
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 121, 14, 336))) {
                    break;
                }
                fontIndex = 0;
                break;
            case -1959788694:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 103, 18, 3174))) {
                    break;
                }
                fontIndex = 1;
                break;
            case -1778736545:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 83, 20, 2135))) {
                    break;
                }
                fontIndex = 2;
                break;
            case -1549571897:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 71, 12, 3041))) {
                    break;
                }
                fontIndex = 3;
                break;
            case -1291958575:
                if (!font.equals(u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(charCodes, 55, 16, 3182))) {
                    break;
                }
                fontIndex = 4;
                break;
            case 2511332:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 51, 4, 2262))) {
                    break;
                }
                fontIndex = 5;
                break;
            case 34148911:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 43, 8, 588))) {
                    break;
                }
                fontIndex = 6;
                break;
            case 55880710:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 25, 18, 2220))) {
                    break;
                }
                fontIndex = 7;
                break;
            case 96602919:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 16, 9, 1843))) {
                    break;
                }
                fontIndex = 8;
                break;
            case 1748464467:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 6, 10, 2976))) {
                    break;
                }
                fontIndex = 9;
                break;
            case 1988079824:
                if (!font.equals(XorStringDecoder.decodeShorts(charCodes, 0, 6, 3117))) {
                    break;
                }
                fontIndex = 10;
                break;
            default:
                break;
        }
        // Most branches centre on the span: centerX = (textWidth + 2x) / 2 = x + textWidth / 2,
        // and centerY is the middle of top and bottom. With x = 100 and textWidth = 40, centerX is
        // 120.
        switch (fontIndex) {
            case 0: {
                Paint.Style style = paint.getStyle();
                float width = paint.getStrokeWidth();
                float centerX = (paint.measureText(text.toString().substring(start, end)) + x + x) * 0.5f;
                paint.setStyle(Paint.Style.STROKE);
                // With a line height of 50, radius is 26, slightly more than half the height, so
                // the ring reaches 1 pixel past top and bottom. Its stroke is 2.6.
                float radius = (bottom - top) * 0.52f;
                paint.setStrokeWidth(0.1f * radius);
                canvas.drawCircle(centerX, (top + bottom) * 0.5f, radius, paint);
                // Style and stroke width go back to the caller's values so that later text drawn
                // with this paint is not outlined.
                paint.setStyle(style);
                paint.setStrokeWidth(width);
                break;
            }
            case 1: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float centerY = (top + bottom) * 0.5f;
                // half is 0.88 of the text width, so the square is 1.76 times wider than the width
                // getSize reports. With textWidth 40 it is 70.4 wide and overlaps 15.2 pixels into
                // the neighbouring text on each side.
                float half = textWidth * 0.88f;
                RectF rect = new RectF(centerX - half, centerY - half, centerX + half, half + centerY);
                canvas.drawRect(rect, paint);
                canvas.save();
                // A second copy of the square is rotated 45 degrees about the same centre, giving
                // two overlapping squares. restore() drops the rotation so nothing drawn
                // afterwards is tilted.
                canvas.rotate(45f, centerX, centerY);
                canvas.drawRect(rect, paint);
                canvas.restore();
                break;
            }
            case 2: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float centerY = (top + bottom) * 0.5f;
                float half = textWidth * 0.88f;
                RectF rect = new RectF(centerX - half, centerY - half, centerX + half, half + centerY);
                float width = paint.getStrokeWidth();
                // The stroke is a quarter of the square's width, 17.6 for a 70.4 square. Whether
                // it shows depends on the paint's current style, which this branch does not set.
                paint.setStrokeWidth(rect.width() * 0.25f);
                canvas.drawRect(rect, paint);
                canvas.save();
                canvas.rotate(45f, centerX, centerY);
                canvas.drawRect(rect, paint);
                canvas.restore();
                // The second pass repeats both squares with CLEAR and a zero stroke. Where the
                // style fills, this erases the interiors and everything beneath them on the
                // canvas, leaving only what the first pass drew outside them.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setStrokeWidth(0.0f);
                canvas.drawRect(rect, paint);
                canvas.save();
                canvas.rotate(45f, centerX, centerY);
                canvas.drawRect(rect, paint);
                canvas.restore();
                // The transfer mode and stroke width must be reset here, because the end of draw
                // restores only size, colour and shader.
                paint.setXfermode(null);
                paint.setStrokeWidth(width);
                break;
            }
            case 3: {
                Paint.Style style = paint.getStyle();
                float width = paint.getStrokeWidth();
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                // Unlike the square shapes, this rectangle's height comes from the line height,
                // 0.4 on each side of centre, while its width still follows the text width.
                float halfHeight = (bottom - top) * 0.4f;
                float centerY = (top + bottom) * 0.5f;
                float halfWidth = textWidth * 0.88f;
                RectF rect = new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                // The outline thickness is a tenth of halfHeight, 2 for a line height of 50.
                paint.setStrokeWidth(halfHeight * 0.1f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(rect, paint);
                paint.setStyle(style);
                paint.setStrokeWidth(width);
                break;
            }
            case 4: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float centerY = (top + bottom) * 0.5f;
                float half = textWidth * 0.88f;
                RectF rect = new RectF(centerX - half, centerY - half, centerX + half, half + centerY);
                // Same shape as the plain two-square star, but with corners rounded at 10% of the
                // side length.
                float radius = rect.width() * 0.1f;
                canvas.drawRoundRect(rect, radius, radius, paint);
                canvas.save();
                canvas.rotate(45f, centerX, centerY);
                canvas.drawRoundRect(rect, radius, radius, paint);
                canvas.restore();
                break;
            }
            case 5: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float halfHeight = (bottom - top) * 0.4f;
                float centerY = (top + bottom) * 0.5f;
                float halfWidth = textWidth * 0.88f;
                canvas.drawRect(new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight), paint);
                break;
            }
            case 6: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float centerY = (top + bottom) * 0.5f;
                float half = textWidth * 0.88f;
                RectF rect = new RectF(centerX - half, centerY - half, centerX + half, centerY + half);
                // The float bounds are truncated to int, so the drawable can sit up to a pixel off
                // the computed square.
                vectorDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                // The colour filter recolours the drawable with this fixed colour instead of the
                // paint's colour.
                vectorDrawable.setColorFilter(-2434342, PorterDuff.Mode.SRC_IN);
                vectorDrawable.draw(canvas);
                break;
            }
            case 7: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float centerY = (top + bottom) * 0.5f;
                float half = textWidth * 0.88f;
                RectF rect = new RectF(centerX - half, centerY - half, centerX + half, half + centerY);
                // Rounded-corner version of the cut-out star above, with the same wide-stroke pass
                // followed by a CLEAR pass.
                float radius = rect.width() * 0.1f;
                float width = paint.getStrokeWidth();
                paint.setStrokeWidth(rect.width() * 0.25f);
                canvas.drawRoundRect(rect, radius, radius, paint);
                canvas.save();
                canvas.rotate(45f, centerX, centerY);
                canvas.drawRoundRect(rect, radius, radius, paint);
                canvas.restore();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setStrokeWidth(0.0f);
                canvas.drawRoundRect(rect, radius, radius, paint);
                canvas.save();
                canvas.rotate(45f, centerX, centerY);
                canvas.drawRoundRect(rect, radius, radius, paint);
                canvas.restore();
                paint.setXfermode(null);
                paint.setStrokeWidth(width);
                break;
            }
            case 8: {
                // Draws a fixed two-character decoded string at the span's origin and baseline,
                // uncentred and at the paint's own size.
                canvas.drawText(XorStringDecoder.decodeShorts(charCodes, 145, 2, 1012), x, y, paint);
                break;
            }
            case 9: {
                float textWidth = paint.measureText(text.toString().substring(start, end));
                float centerX = (x + textWidth + x) * 0.5f;
                float halfHeight = (bottom - top) * 0.4f;
                float centerY = (top + bottom) * 0.5f;
                float halfWidth = textWidth * 0.88f;
                RectF rect = new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                // Corner radii are 5% of the rectangle's width and height respectively, so the
                // rounding is elliptical when the two differ.
                canvas.drawRoundRect(rect, rect.width() * 0.05f, rect.height() * 0.05f, paint);
                break;
            }
            case 10:
                // Same circle as the first branch, but drawn in the paint's current style and
                // stroke, with no outline forced.
                canvas.drawCircle((paint.measureText(text.toString().substring(start, end)) + x + x) * 0.5f,
                        (top + bottom) * 0.5f, (bottom - top) * 0.52f, paint);
                break;
            default: {
                // This branch also handles every unmatched or colliding font name, because
                // fontIndex stays -1 for them.
                float textWidth = paint.measureText(text.toString().substring(start, end));
                String mark = XorStringDecoder.decodeShorts(charCodes, 135, 1, 1058);
                // The mark is centred by subtracting half of its width at the drawn size from the
                // span centre.
                float markWidth = paint.measureText(mark);
                float centerX = (textWidth + x + x) * 0.5f;

                // For this one font the mark is drawn at the paint's existing size.
                if (this.mFont.equals(XorStringDecoder.decodeShorts(charCodes, 136, 9, 2800))) {
                    canvas.drawText(mark, centerX - markWidth * 0.5f, y, paint);
                    break;
                }
                // Other fonts get the mark 20% larger, for example size 40 becomes 48. Its width
                // is re-measured at the new size so it stays centred.
                paint.setTextSize(0.2f * textSize + textSize);
                canvas.drawText(mark, centerX - paint.measureText(mark) * 0.5f, y, paint);
                break;
            }
        }

        // Restoring the size here undoes the enlargement above. Colour and shader are written back
        // as they were read, so the paint leaves draw as it came.
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setShader(shader);
    }
}
