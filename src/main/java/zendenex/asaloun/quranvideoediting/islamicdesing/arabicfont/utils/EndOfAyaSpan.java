package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;

/**
 * Draws the end-of-aya mark for one span of a text layer. With an end icon type, the aya number
 * (the span's text) is drawn inside a frame of that shape: the frame takes the span's gradient
 * and the number its number colour. Without one, the span's text is an aya-number glyph of the
 * Quran font and is drawn as it is, in the span's gradient.
 */
public class EndOfAyaSpan extends ReplacementSpan {

    /** Frame side as a fraction of the line height. */
    private static final float FRAME_FACTOR = 0.9f;
    /** Space kept on each side of the frame, as a fraction of the line height. */
    private static final float MARGIN_FACTOR = 0.08f;

    private final MSpannable mSpannable;

    public EndOfAyaSpan(MSpannable mSpannable) {
        this.mSpannable = mSpannable;
    }

    private EndIconType getType() {
        return mSpannable != null ? mSpannable.getEndIconType() : null;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        String number = text.subSequence(start, end).toString();
        if (getType() == null) {
            return Math.round(paint.measureText(number));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float frame = getFrameWidth(paint, number.trim(), lineHeight);
        return Math.round(frame + 2 * lineHeight * MARGIN_FACTOR);
    }

    private float getFrameWidth(Paint paint, String number, float lineHeight) {
        return Math.max(lineHeight * FRAME_FACTOR, paint.measureText(number) + lineHeight * 0.35f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        Shader shader = paint.getShader();
        Paint.Style style = paint.getStyle();
        float strokeWidth = paint.getStrokeWidth();
        Paint.Align align = paint.getTextAlign();

        String spanText = text.subSequence(start, end).toString();
        EndIconType type = getType();
        Gradient gradient = mSpannable != null ? mSpannable.getGradient() : null;

        if (type == null) {
            float width = paint.measureText(spanText);
            applyGradient(paint, gradient, x, top, x + width, bottom);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(spanText, x, y, paint);
        } else {
            String number = spanText.trim();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float lineHeight = metrics.descent - metrics.ascent;
            float frameWidth = getFrameWidth(paint, number, lineHeight);
            float frameHeight = lineHeight * FRAME_FACTOR;
            float cx = x + lineHeight * MARGIN_FACTOR + frameWidth / 2f;
            // centred on the middle of the glyphs of the line, between ascent and descent
            float cy = y + (metrics.ascent + metrics.descent) / 2f;
            RectF frame = new RectF(cx - frameWidth / 2f, cy - frameHeight / 2f,
                    cx + frameWidth / 2f, cy + frameHeight / 2f);

            applyGradient(paint, gradient, frame.left, frame.top, frame.right, frame.bottom);
            boolean filled = drawFrame(canvas, paint, type, frame, lineHeight);

            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getNumberColor(filled, paint, color, gradient));
            paint.setTextAlign(Paint.Align.CENTER);
            // the number is scaled down so that it fits inside the frame
            float textSize = paint.getTextSize();
            paint.setTextSize(textSize * 0.7f);
            canvas.drawText(number, cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
            paint.setTextSize(textSize);
        }

        paint.setColor(color);
        paint.setShader(shader);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextAlign(align);
    }

    /**
     * Draws the frame and tells whether it is filled (true) or only outlined (false).
     */
    private boolean drawFrame(Canvas canvas, Paint paint, EndIconType type, RectF frame, float lineHeight) {
        float stroke = lineHeight * 0.06f;
        float cx = frame.centerX();
        float cy = frame.centerY();
        float half = Math.min(frame.width(), frame.height()) / 2f;
        RectF square = new RectF(cx - half, cy - half, cx + half, cy + half);
        switch (type) {
            case CIRCLE:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawOval(frame, paint);
                return true;
            case CIRCLE_OUTLINE:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.drawOval(inset(frame, stroke), paint);
                return false;
            case RECT:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(frame, paint);
                return true;
            case RECT_ROUND:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(frame, frame.height() * 0.25f, frame.height() * 0.25f, paint);
                return true;
            case RECT_OUTLINE:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.drawRect(inset(frame, stroke), paint);
                return false;
            case UNROUND_START_fill:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(star(square, 0f), paint);
                return true;
            case UNROUND_START_stroke:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.drawPath(star(inset(square, stroke), 0f), paint);
                return false;
            case ROUND_START_fill:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(star(square, square.width() * 0.15f), paint);
                return true;
            case ROUND_START_stroke:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.drawPath(star(inset(square, stroke), square.width() * 0.15f), paint);
                return false;
            case SHAMARLI:
            default: {
                // an eight-pointed star outline around a ring
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                RectF outer = inset(square, stroke);
                canvas.drawPath(star(outer, 0f), paint);
                float ring = outer.width() * 0.36f;
                canvas.drawCircle(cx, cy, ring, paint);
                return false;
            }
        }
    }

    private static RectF inset(RectF rect, float stroke) {
        RectF r = new RectF(rect);
        r.inset(stroke / 2f, stroke / 2f);
        return r;
    }

    /**
     * The eight-pointed star made of the square and the same square turned by 45 degrees, with
     * the given corner radius (0 for sharp corners). The square is shrunk so that the turned one
     * stays inside the original bounds.
     */
    private static Path star(RectF bounds, float radius) {
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        float half = bounds.width() / 2f / (float) Math.sqrt(2);
        RectF square = new RectF(cx - half, cy - half, cx + half, cy + half);
        Path first = new Path();
        first.addRoundRect(square, radius, radius, Path.Direction.CW);
        Path second = new Path(first);
        Matrix matrix = new Matrix();
        matrix.setRotate(45f, cx, cy);
        second.transform(matrix);
        Path star = new Path();
        star.op(first, second, Path.Op.UNION);
        return star;
    }

    private static void applyGradient(Paint paint, Gradient gradient, float left, float top, float right, float bottom) {
        if (gradient == null || gradient.getList() == null || gradient.getList().isEmpty()) {
            return;
        }
        try {
            int first = Color.parseColor(gradient.getFirstColor());
            paint.setColor(first);
            if (gradient.getList().size() > 1) {
                int second = Color.parseColor(gradient.getSecondColor());
                if (second != first) {
                    paint.setShader(new LinearGradient(left, top, right, bottom, first, second, Shader.TileMode.CLAMP));
                }
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The number colour: the span's number colour when set; otherwise the text colour inside an
     * outline, and white or black (whichever stands out) inside a filled frame.
     */
    private int getNumberColor(boolean filled, Paint paint, int textColor, Gradient gradient) {
        Gradient numberColor = mSpannable != null ? mSpannable.getColorNumberAya() : null;
        if (numberColor != null && numberColor.getList() != null && !numberColor.getList().isEmpty()) {
            try {
                return Color.parseColor(numberColor.getFirstColor());
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (!filled) {
            return gradient != null ? paint.getColor() : textColor;
        }
        return Utils.brightness(paint.getColor()) > 150 ? Color.BLACK : Color.WHITE;
    }
}
