/*
 * Draws the background shape behind a text layer into a new ARGB bitmap, either as a small preview
 * or sized around a laid-out Layout. Both public get methods work out three things: a bounds
 * rectangle for the shape, a content rectangle for the text, and the tops and horizontal extents
 * of each text line. They pass these to draw, which loads the fill and stroke paints from the
 * BgText and picks a shape by its type. The two Paint fields and the preview canvas are instance
 * state reused across calls, and the public methods that touch them are synchronized. A colour
 * string that Color.parseColor rejects falls back to a default instead of failing.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;

/**
 * Draws the background shape of a text layer (BgText): its type gives the shape, its gradient
 * the fill, its outline the stroke and its alpha the fill opacity. One instance is shared through
 * Common.UTILS_BG().
 */
public class UtilsBg {

    /** Gold tones of RECT_GOLD_BORDER. */
    private static final int GOLD_LIGHT = 0xFFFFF1A8;
    private static final int GOLD_DARK = 0xFFB8860B;

    /**
     * Reused for every fill; setFill resets its shader, colour and alpha on each draw, and cases
     * that lower its alpha restore it afterwards.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every stroke; draw resets its shader, path effect, colour and width first, and
     * cases that set a dash, shader or cap undo it so the next call does not inherit it.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The canvas previews are drawn with, kept between calls. */
    private Canvas canvas;

    /**
     * Only the style and join are fixed here; the round join keeps the corners of parallelogram
     * and bubble outlines from ending in sharp points.
     */
    public UtilsBg() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * A w by h preview of the background alone, as shown in the list of backgrounds.
     */
    public synchronized Bitmap get(BgText bgText, int w, int h) {
        // Bitmap.createBitmap rejects a width or height below 1, so both are clamped.
        int width = Math.max(1, w);
        int height = Math.max(1, h);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Created once and reused by later previews until clearCanvas drops it.
        if (canvas == null) {
            canvas = new Canvas();
        }
        // The bitmap is attached only while drawing and detached again before returning, so the
        // shared canvas holds no reference to it.
        canvas.setBitmap(bitmap);
        RectF bounds = new RectF(0, 0, width, height);
        // For a 200 by 100 preview, padX is 24 and padY is 20, giving content 24,20 to 176,80.
        float padX = width * 0.12f;
        float padY = height * 0.2f;
        RectF content = new RectF(padX, padY, width - padX, height - padY);
        // a preview stands for two lines of text
        float[] lines = {padY, height / 2f, height - padY};
        // The second line spans 70% of the first, centred: 100 plus or minus 0.35 times 152, so
        // 46.8 to 153.2. Line-following shapes therefore show uneven bands.
        float[][] lineSides = {{content.left, content.right},
                {content.centerX() - content.width() * 0.35f, content.centerX() + content.width() * 0.35f}};
        // Previews are never mirrored.
        draw(canvas, bgText, bounds, content, lines, lineSides, false);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * The bitmap of a text layer with its background: the background is drawn for the laid-out
     * text and the bitmap leaves the text a margin inside it, at least maxH tall. When canvas is
     * given, it is set to draw into the bitmap and translated so that drawing the layout at 0, 0
     * places the text inside the background. isArabic mirrors the shapes that have a side.
     */
    public synchronized Bitmap get(BgText bgText, int maxW, int maxH, Layout layout, boolean isArabic, Canvas canvas) {
        int layoutW = Math.max(1, layout.getWidth());
        int layoutH = Math.max(1, layout.getHeight());
        // Average line height, used to scale padding to the font size.
        float lineHeight = layoutH / (float) Math.max(1, layout.getLineCount());
        // A null BgText still sizes the bitmap with default padding, but draw leaves it
        // transparent.
        BgTextType type = bgText != null ? bgText.getBgTextType() : null;

        // For a 300 by 100 layout of two lines, lineHeight is 50, padX is max(12, 15) = 15 and
        // padY is 12.5.
        float padX = Math.max(layoutW * 0.04f, lineHeight * 0.3f);
        float padY = lineHeight * 0.25f;
        float extraRight = 0, extraBottom = 0, extraX = 0;
        if (isRound(type)) {
            // text inscribed in an ellipse needs about 1.42 times its size
            padX = layoutW * 0.21f + lineHeight * 0.2f;
            padY = layoutH * 0.21f + lineHeight * 0.2f;
        } else if (type == BgTextType.DIALOG_TYPE_1) {
            // Room below the shape for the speech-bubble tail, which draw places under the bubble.
            extraBottom = lineHeight * 0.5f;
        } else if (type == BgTextType.RECT_DOUBLE_RECT_SLID_RIGHT || type == BgTextType.RECT_DOUBLE_PARRALE) {
            // Room for the shadow copy that draw offsets sideways and downward.
            extraRight = lineHeight * 0.25f;
            extraBottom = lineHeight * 0.25f;
        }
        if (type == BgTextType.PARALLELOGRAM_1 || type == BgTextType.RECT_DOUBLE_PARRALE) {
            // A quarter of the content height, added on both sides so the slanted edges clear the
            // text. It equals draw's skew only when maxH does not make the bitmap taller than the
            // content.
            extraX = (layoutH + 2 * padY) * 0.25f;
        }

        // Default case for the 300 by 100 layout: width 330 and contentH 125.
        int width = Math.round(layoutW + 2 * padX + 2 * extraX + extraRight);
        int contentH = Math.round(layoutH + 2 * padY);
        // maxH is a lower bound on the height, not a limit; extra height is shared equally above
        // and below the text.
        int height = Math.max(maxH, Math.round(contentH + extraBottom));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);

        float shapeBottom = height - extraBottom;
        // Centres the layout in the shape area above extraBottom: with height 125 and no extra,
        // top is 12.5, which equals padY.
        float top = (shapeBottom - layoutH) / 2f;
        // In Arabic, the extraRight room moves to the left side, where draw puts the shadow, and
        // the text moves with it.
        float left = padX + extraX + (isArabic ? extraRight : 0);
        RectF content = new RectF(left, top, left + layoutW, top + layoutH);

        float shapeLeft = isArabic ? extraRight : 0;
        // The shape is extraRight narrower than the bitmap and, in Arabic, starts extraRight in
        // from the left.
        RectF bounds = new RectF(shapeLeft, 0, shapeLeft + width - extraRight, shapeBottom);

        // line tops and line sides of the layout, in bitmap coordinates
        int count = Math.max(1, layout.getLineCount());
        // One more entry than lineSides: each line's top, then the last line's bottom.
        float[] lines = new float[count + 1];
        float[][] lineSides = new float[count][];
        for (int i = 0; i < count; i++) {
            lines[i] = top + layout.getLineTop(i);
            // getLineLeft and getLineRight give the extent of the text actually on each line, so
            // bands follow the alignment.
            lineSides[i] = new float[]{left + layout.getLineLeft(i), left + layout.getLineRight(i)};
        }
        lines[count] = top + layout.getLineBottom(count - 1);

        Canvas c = canvas != null ? canvas : new Canvas();
        c.setBitmap(bitmap);
        draw(c, bgText, bounds, content, lines, lineSides, isArabic);
        if (canvas != null) {
            // The translation comes after the background is drawn, and the canvas stays attached
            // to the bitmap for the caller's text.
            c.translate(content.left, content.top);
        } else {
            // A temporary canvas releases the bitmap before it is dropped.
            c.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * Lets go of the shared preview canvas and its bitmap.
     */
    public synchronized void clearCanvas() {
        // Affects only the preview canvas, not canvases passed to get; the next preview builds a
        // new one.
        if (canvas != null) {
            canvas.setBitmap(null);
            canvas = null;
        }
    }

    /**
     * The types that get elliptical padding in get.
     */
    private static boolean isRound(BgTextType type) {
        return type == BgTextType.CIRCLE || type == BgTextType.CIRCLE_1 || type == BgTextType.CIRCLE_2;
    }

    // ------------------------------------------------------------------------------- drawing

    private void draw(Canvas c, BgText bgText, RectF bounds, RectF content, float[] lines,
                      float[][] lineSides, boolean isArabic) {
        // Nothing is drawn, so the bitmap stays transparent.
        if (bgText == null) {
            return;
        }
        BgTextType type = bgText.getBgTextType();
        // Most widths and offsets below are fractions of the shorter side so they scale with the
        // bitmap.
        float minSide = Math.min(bounds.width(), bounds.height());
        Outline outline = bgText.getOutline();
        // The outline width is a fraction of minSide, at least 1 px when positive: 0.02 on a side
        // of 100 gives 2, and 0.001 gives 1. A null or zero outline means no stroke.
        float stroke = outline != null && outline.getWidth() > 0
                ? Math.max(1f, outline.getWidth() * minSide) : 0f;
        int outlineColor = getColor(outline != null ? outline.getGradient() : null, Color.WHITE);

        // Both paints are reset before any case runs, clearing state left by the previous shape.
        setFill(bgText, bounds);
        strokePaint.setShader(null);
        strokePaint.setPathEffect(null);
        strokePaint.setColor(outlineColor);
        strokePaint.setStrokeWidth(stroke);

        float radius = getRadius(bgText.getGradient(), bounds);
        // Insetting by half the stroke keeps a stroke centred on the edge inside bounds; a stroke
        // of 4 insets by 2.
        RectF inner = inset(bounds, stroke / 2f);

        if (type == null) {
            fillAndStroke(c, inner, radius, stroke);
            return;
        }
        switch (type) {
            case RECT_TYPE_CORNER:
                fillAndStroke(c, inner, Math.max(radius, minSide * 0.15f), stroke);
                break;
            case BG_ROUND_FILL_OUTLINE:
                // A radius of half the height gives a pill with fully round ends.
                fillAndStroke(c, inner, inner.height() / 2f, stroke);
                break;
            case RECT_TYPE_1_OUTLINE:
            case RECT_WITH_OUTLINE:
                // These types always show a frame, at least 2% of minSide wide even with no
                // outline set.
                fillAndStroke(c, inner, radius, Math.max(stroke, minSide * 0.02f));
                break;
            case RECT_TYPE_1_OUTLINE_DATH:
            case RECT_ROUND_OUTLINE_DATH: {
                float r = type == BgTextType.RECT_ROUND_OUTLINE_DATH ? Math.max(radius, minSide * 0.15f) : radius;
                // With minSide 100 and no outline, s is 2: dashes 6 on, 4 off, drawn 3 in from the
                // edge.
                float s = Math.max(stroke, minSide * 0.02f);
                c.drawRoundRect(inner, r, r, fillPaint);
                strokePaint.setStrokeWidth(s);
                strokePaint.setPathEffect(new DashPathEffect(new float[]{s * 3, s * 2}, 0));
                c.drawRoundRect(inset(bounds, s * 1.5f), r, r, strokePaint);
                strokePaint.setPathEffect(null);
                break;
            }
            case RECT_OUTLINE_IN_FILL: {
                // Fill covers the full bounds, with a frame floating 8% of minSide inside it.
                c.drawRoundRect(bounds, radius, radius, fillPaint);
                float s = Math.max(stroke, minSide * 0.02f);
                strokePaint.setStrokeWidth(s);
                c.drawRoundRect(inset(bounds, minSide * 0.08f), radius, radius, strokePaint);
                break;
            }
            case RECT_DOUBLE_OUTLINE: {
                float s = Math.max(stroke, minSide * 0.015f);
                c.drawRoundRect(bounds, radius, radius, fillPaint);
                strokePaint.setStrokeWidth(s);
                // Outer frame flush with the edge, inner one 3s further in: for s of 1.5, insets
                // of 0.75 and 4.5.
                c.drawRoundRect(inset(bounds, s / 2f), radius, radius, strokePaint);
                c.drawRoundRect(inset(bounds, s * 3f), radius, radius, strokePaint);
                break;
            }
            case RECT_DOUBLE_RECT_SLID_RIGHT: {
                // The shadow is a copy of the shape shifted down by 8% of minSide and sideways
                // (left for Arabic), in the outline colour. It is drawn first so the shape covers
                // most of it.
                float shift = minSide * 0.08f;
                RectF shadow = new RectF(bounds);
                shadow.offset(isArabic ? -shift : shift, shift);
                Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                shadowPaint.setColor(outlineColor);
                c.drawRoundRect(shadow, radius, radius, shadowPaint);
                fillAndStroke(c, inner, radius, stroke);
                break;
            }
            case PARALLELOGRAM_1:
            case RECT_DOUBLE_PARRALE: {
                // The slant is a quarter of the height; the fill uses bounds and the stroke uses
                // inner with the same slant.
                float skew = bounds.height() * 0.25f;
                if (type == BgTextType.RECT_DOUBLE_PARRALE) {
                    float shift = minSide * 0.08f;
                    Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    shadowPaint.setColor(outlineColor);
                    RectF shadow = new RectF(bounds);
                    shadow.offset(isArabic ? -shift : shift, shift);
                    c.drawPath(parallelogram(shadow, skew, isArabic), shadowPaint);
                }
                Path path = parallelogram(bounds, skew, isArabic);
                c.drawPath(path, fillPaint);
                if (stroke > 0) {
                    c.drawPath(parallelogram(inner, skew, isArabic), strokePaint);
                }
                break;
            }
            case RECT_ALPHA_RECT_FILL: {
                int alpha = fillPaint.getAlpha();
                // The outer layer gets a third of the opacity (255 gives 85), then the inner one
                // is drawn at full opacity.
                fillPaint.setAlpha(alpha / 3);
                c.drawRoundRect(bounds, radius, radius, fillPaint);
                fillPaint.setAlpha(alpha);
                c.drawRoundRect(inset(bounds, minSide * 0.08f), radius, radius, fillPaint);
                if (stroke > 0) {
                    c.drawRoundRect(inner, radius, radius, strokePaint);
                }
                break;
            }
            case RECT_TWO_COLOR: {
                Gradient g = bgText.getGradient();
                int first = getColor(g, Color.BLACK);
                // The second colour counts only when the gradient lists more than one entry;
                // otherwise, or if it matches the first, the right half uses the outline colour.
                int second = g != null && g.getList() != null && g.getList().size() > 1
                        ? parse(g.getSecondColor(), outlineColor) : outlineColor;
                fillPaint.setShader(null);
                fillPaint.setColor(first);
                // Alpha is applied after setColor because setColor also sets the paint's alpha
                // from the colour.
                fillPaint.setAlpha(bgText.getAlpha());
                c.drawRect(bounds, fillPaint);
                fillPaint.setColor(first != second ? second : outlineColor);
                fillPaint.setAlpha(bgText.getAlpha());
                RectF half = new RectF(bounds);
                // The second colour sits on the half where text starts: left for Arabic, right
                // otherwise.
                if (isArabic) {
                    half.right = bounds.centerX();
                } else {
                    half.left = bounds.centerX();
                }
                c.drawRect(half, fillPaint);
                if (stroke > 0) {
                    c.drawRect(inner, strokePaint);
                }
                break;
            }
            case RECT_GOLD_BORDER: {
                c.drawRoundRect(bounds, radius, radius, fillPaint);
                float s = Math.max(stroke, minSide * 0.05f);
                strokePaint.setStrokeWidth(s);
                // Five stops at even spacing (null positions) along the diagonal give alternating
                // dark and light gold bands. The shader is removed afterwards.
                strokePaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{GOLD_DARK, GOLD_LIGHT, GOLD_DARK, GOLD_LIGHT, GOLD_DARK}, null, Shader.TileMode.CLAMP));
                c.drawRoundRect(inset(bounds, s / 2f), radius, radius, strokePaint);
                strokePaint.setShader(null);
                break;
            }
            case RECT_BOOK: {
                fillAndStroke(c, inner, radius, stroke);
                float s = Math.max(stroke, minSide * 0.02f);
                strokePaint.setStrokeWidth(s);
                float cx = bounds.centerX();
                // A spine line down the middle, drawn over the framed shape.
                c.drawLine(cx, bounds.top, cx, bounds.bottom, strokePaint);
                break;
            }
            case RECT_CAPTURE:
            case RECT_CAPTURE_PLUS_DOUBLE_RECT: {
                c.drawRoundRect(bounds, radius, radius, fillPaint);
                float s = Math.max(stroke, minSide * 0.03f);
                strokePaint.setStrokeWidth(s);
                // The square cap extends each arm by half the width, so the two arms of a bracket
                // meet in a filled corner.
                strokePaint.setStrokeCap(Paint.Cap.SQUARE);
                drawCorners(c, inset(bounds, s / 2f), minSide * 0.25f, strokePaint);
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
                if (type == BgTextType.RECT_CAPTURE_PLUS_DOUBLE_RECT) {
                    strokePaint.setStrokeWidth(s / 2f);
                    // Two thin frames inside the brackets, 2.5s and 3.5s in.
                    c.drawRect(inset(bounds, s * 2.5f), strokePaint);
                    c.drawRect(inset(bounds, s * 3.5f), strokePaint);
                }
                break;
            }
            case RECT_SPACING_LINE:
            case RECT_LIST_RECT:
            case RECT_TABLE_LINE:
                drawLines(c, type, bounds, content, lines, lineSides, stroke, radius, isArabic);
                break;
            case QUOTE_INSIDE_RECT_1:
            case QUOTE_INSIDE_RECT_2: {
                fillAndStroke(c, inner, radius, stroke);
                Paint quote = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The quotes use the outline colour; QUOTE_INSIDE_RECT_2 switches to white when
                // that colour equals the fill's first colour, so they stay visible.
                quote.setColor(type == BgTextType.QUOTE_INSIDE_RECT_1 ? outlineColor
                        : getColor(bgText.getGradient(), Color.BLACK) == outlineColor ? Color.WHITE : outlineColor);
                // Since minSide is at most the height, this is 30% of minSide.
                float size = Math.min(bounds.height() * 0.3f, minSide * 0.3f);
                // Opening marks near the top-left corner, closing marks near the bottom-right,
                // each inset by a fraction of size.
                drawQuote(c, quote, bounds.left + size * 0.4f, bounds.top + size * 0.3f, size, false);
                drawQuote(c, quote, bounds.right - size * 1.4f, bounds.bottom - size * 1.3f, size, true);
                break;
            }
            case DIALOG_TYPE_1: {
                RectF bubble = inset(bounds, stroke / 2f);
                float r = Math.max(radius, minSide * 0.2f);
                // The tail is 40% of the bubble height or 10% of its width, whichever is smaller.
                float tail = Math.min(bubble.height() * 0.4f, bubble.width() * 0.1f);
                Path path = new Path();
                path.addRoundRect(bubble, r, r, Path.Direction.CW);
                Path tailPath = new Path();
                // The tail base starts where the rounded corner ends (mirrored on the right for
                // Arabic). It is 1 px above the bottom so it overlaps the bubble, and its tip
                // leans outward below it.
                float tx = isArabic ? bubble.right - r - tail : bubble.left + r;
                tailPath.moveTo(tx, bubble.bottom - 1);
                tailPath.lineTo(tx + tail, bubble.bottom - 1);
                tailPath.lineTo(isArabic ? tx + tail * 1.4f : tx - tail * 0.4f, bubble.bottom + tail);
                tailPath.close();
                // The union makes bubble and tail one outline, so the stroke draws no seam between
                // them.
                path.op(tailPath, Path.Op.UNION);
                c.drawPath(path, fillPaint);
                if (stroke > 0) {
                    c.drawPath(path, strokePaint);
                }
                break;
            }
            case CIRCLE:
                c.drawOval(inner, fillPaint);
                if (stroke > 0) {
                    c.drawOval(inner, strokePaint);
                }
                break;
            case CIRCLE_1: {
                c.drawOval(bounds, fillPaint);
                float s = Math.max(stroke, minSide * 0.03f);
                strokePaint.setStrokeWidth(s);
                // A ring inset by 1.5s inside the filled oval.
                c.drawOval(inset(bounds, s * 1.5f), strokePaint);
                break;
            }
            case CIRCLE_2: {
                float s = Math.max(stroke, minSide * 0.03f);
                int alpha = fillPaint.getAlpha();
                // A faint fill at a third of the opacity, with a full-strength ring at the edge.
                fillPaint.setAlpha(alpha / 3);
                c.drawOval(bounds, fillPaint);
                fillPaint.setAlpha(alpha);
                strokePaint.setStrokeWidth(s);
                c.drawOval(inset(bounds, s / 2f), strokePaint);
                break;
            }
            case CUT_CIRCLE: {
                // a band whose two ends are cut by half circles
                Path path = new Path();
                path.addRect(bounds, Path.Direction.CW);
                float r = bounds.height() / 2f;
                Path cut = new Path();
                // Each cut circle is centred on a side edge with radius 0.3 of the height, so the
                // difference removes a half-disc from each end.
                cut.addCircle(bounds.left, bounds.centerY(), r * 0.6f, Path.Direction.CW);
                cut.addCircle(bounds.right, bounds.centerY(), r * 0.6f, Path.Direction.CW);
                path.op(cut, Path.Op.DIFFERENCE);
                c.drawPath(path, fillPaint);
                if (stroke > 0) {
                    c.drawPath(path, strokePaint);
                }
                break;
            }
            case RECT:
            case RECT_4:
            case RECT_TYPE_1:
            case RECT_TYPE_1_NORMAL:
            case RECT_TYPE_13:
            case RECT_TYPE_14:
            case RECT_TYPE_15:
            case RECT_TYPE_18:
            case RECT_TYPE_22:
            case RECT_TYPE_23:
            default:
                fillAndStroke(c, inner, radius, stroke);
                break;
        }
    }

    private void fillAndStroke(Canvas c, RectF rect, float radius, float stroke) {
        c.drawRoundRect(rect, radius, radius, fillPaint);
        if (stroke > 0) {
            // The width is set here because callers may pass a wider stroke than the one draw set.
            strokePaint.setStrokeWidth(stroke);
            c.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }

    /**
     * One band per line of text, as wide as the line. RECT_LIST_RECT adds a square bullet in
     * front of each line; RECT_TABLE_LINE is one block crossed by a line between text lines.
     */
    private void drawLines(Canvas c, BgTextType type, RectF bounds, RectF content,
                           float[] lines, float[][] lineSides, float stroke, float radius, boolean isArabic) {
        // The horizontal margin between shape and text on each side; 24 in the 200 by 100 preview.
        float pad = (bounds.width() - content.width()) / 2f;
        if (type == BgTextType.RECT_TABLE_LINE) {
            fillAndStroke(c, inset(bounds, stroke / 2f), radius, stroke);
            // A copy, so widening the divider does not change strokePaint; the dividers sit at
            // each inner line boundary.
            Paint line = new Paint(strokePaint);
            // At least 1 px, so dividers show even without an outline.
            line.setStrokeWidth(Math.max(1f, Math.max(stroke, bounds.height() * 0.01f)));
            for (int i = 1; i < lines.length - 1; i++) {
                c.drawLine(bounds.left, lines[i], bounds.right, lines[i], line);
            }
            return;
        }
        float gap = 0;
        if (lines.length > 1) {
            // 6% of the average line height; in the preview, 30 times 0.06 is 1.8.
            gap = (lines[lines.length - 1] - lines[0]) / (lines.length - 1) * 0.06f;
        }
        for (int i = 0; i < lineSides.length; i++) {
            // The outer bands reach the shape's top and bottom; inner edges are pulled in by gap,
            // leaving 2 times gap between bands.
            float top = (i == 0 ? bounds.top : lines[i]) + (i == 0 ? 0 : gap);
            float bottom = (i == lineSides.length - 1 ? bounds.bottom : lines[i + 1]) - (i == lineSides.length - 1 ? 0 : gap);
            // the band follows the line's own extent, whatever the alignment
            float left = lineSides[i][0] - pad;
            float right = lineSides[i][1] + pad;
            // Clamped so a band never extends past the shape.
            RectF band = new RectF(Math.max(bounds.left, left), top, Math.min(bounds.right, right), bottom);
            fillAndStroke(c, inset(band, stroke / 2f), radius, stroke);
            if (type == BgTextType.RECT_LIST_RECT) {
                // A square 30% of the band height, centred in the start margin (right for Arabic),
                // in the outline colour.
                float size = (bottom - top) * 0.3f;
                float cy = (top + bottom) / 2f;
                float cx = isArabic ? band.right - pad / 2f : band.left + pad / 2f;
                Paint bullet = new Paint(Paint.ANTI_ALIAS_FLAG);
                bullet.setColor(strokePaint.getColor());
                c.drawRect(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f, bullet);
            }
        }
    }

    /**
     * The four corner brackets of r, each arm length long (at most half the shorter side). The
     * crop window and the camera backgrounds (CreateBgTool) use them too.
     */
    public static void drawCorners(Canvas c, RectF r, float length, Paint p) {
        // Arms are capped at half the shorter side so opposite brackets never overlap.
        float l = Math.min(length, Math.min(r.width(), r.height()) / 2f);
        c.drawLine(r.left, r.top, r.left + l, r.top, p);
        c.drawLine(r.left, r.top, r.left, r.top + l, p);
        c.drawLine(r.right, r.top, r.right - l, r.top, p);
        c.drawLine(r.right, r.top, r.right, r.top + l, p);
        c.drawLine(r.left, r.bottom, r.left + l, r.bottom, p);
        c.drawLine(r.left, r.bottom, r.left, r.bottom - l, p);
        c.drawLine(r.right, r.bottom, r.right - l, r.bottom, p);
        c.drawLine(r.right, r.bottom, r.right, r.bottom - l, p);
    }

    /**
     * A pair of quotation marks (a dot with a tail each) in a size by size box; closing marks
     * are turned by 180 degrees.
     */
    private static void drawQuote(Canvas c, Paint paint, float left, float top, float size, boolean closing) {
        c.save();
        if (closing) {
            // Turning about the box centre keeps the closing marks in the same box.
            c.rotate(180f, left + size / 2f, top + size / 2f);
        }
        // Dot radius is a fifth of size; the two marks are half a size apart.
        float r = size * 0.2f;
        for (int i = 0; i < 2; i++) {
            float cx = left + r + i * size * 0.5f;
            float cy = top + size - r;
            c.drawCircle(cx, cy, r, paint);
            Path tail = new Path();
            tail.moveTo(cx - r, cy);
            // The tail rises from the dot's left to the box top, then curves back down to the
            // dot's right side.
            tail.quadTo(cx - r, top, cx + r * 0.6f, top);
            tail.lineTo(cx + r * 0.6f, top + r * 0.5f);
            tail.quadTo(cx, top + r, cx + r, cy);
            tail.close();
            c.drawPath(tail, paint);
        }
        c.restore();
    }

    private static Path parallelogram(RectF r, float skew, boolean isArabic) {
        Path path = new Path();
        // Mirrored slant: the top edge is flush left and the bottom flush right; otherwise the top
        // is shifted right.
        if (isArabic) {
            path.moveTo(r.left, r.top);
            path.lineTo(r.right - skew, r.top);
            path.lineTo(r.right, r.bottom);
            path.lineTo(r.left + skew, r.bottom);
        } else {
            path.moveTo(r.left + skew, r.top);
            path.lineTo(r.right, r.top);
            path.lineTo(r.right - skew, r.bottom);
            path.lineTo(r.left, r.bottom);
        }
        path.close();
        return path;
    }

    // ------------------------------------------------------------------------------- colours

    private void setFill(BgText bgText, RectF bounds) {
        Gradient g = bgText.getGradient();
        fillPaint.setShader(null);
        // Transparent by default, so a missing gradient leaves no visible fill.
        int first = getColor(g, Color.TRANSPARENT);
        fillPaint.setColor(first);
        if (g != null && g.getList() != null && g.getList().size() > 1) {
            int second = parse(g.getSecondColor(), first);
            // A horizontal gradient is used only with two distinct colours.
            if (second != first) {
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.top,
                        first, second, Shader.TileMode.CLAMP));
            }
        }
        // Clamped to 0..255 and set last, because setColor would overwrite it; the paint's alpha
        // also fades a shader.
        fillPaint.setAlpha(Math.max(0, Math.min(255, bgText.getAlpha())));
    }

    /**
     * Corner radius: the gradient's radius as a fraction of the width.
     */
    private static float getRadius(Gradient gradient, RectF bounds) {
        if (gradient == null || gradient.getRadius() <= 0) {
            return 0f;
        }
        // The radius is a fraction of the width, capped at half the shorter side: 0.1 on 330 by
        // 125 gives 33, while 0.5 gives 165, capped to 62.5.
        return Math.min(gradient.getRadius() * bounds.width(), Math.min(bounds.width(), bounds.height()) / 2f);
    }

    private static int getColor(Gradient gradient, int fallback) {
        if (gradient == null || gradient.getList() == null || gradient.getList().isEmpty()) {
            return fallback;
        }
        return parse(gradient.getFirstColor(), fallback);
    }

    private static int parse(String color, int fallback) {
        try {
            // Any RuntimeException, including the IllegalArgumentException for an unknown colour
            // string, returns the fallback.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static RectF inset(RectF rect, float d) {
        // Works on a copy, so the caller's rectangle is unchanged.
        RectF r = new RectF(rect);
        r.inset(d, d);
        return r;
    }
}
