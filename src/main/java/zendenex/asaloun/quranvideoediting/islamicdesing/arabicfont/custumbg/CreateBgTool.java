/*
 * Renders a CustumBg preset into an ARGB bitmap and finds or stores its PNG thumbnail by id.
 * create allocates the bitmap, then draw paints the background gradient and the single pattern
 * that TypeCustumBg selects. firstColor and setGradient turn Gradient colour strings into paint
 * colours and fall back to defaults. The result goes to ICreateBitmap on the calling thread. save,
 * isExist and getUriThumbnail all resolve the same file through getFile, so a bitmap saved under
 * an id is the one later found by that id.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsBg;

/**
 * Draws the pattern backgrounds of CustumBg and keeps their thumbnails on disk, one PNG per
 * preset id.
 */
public class CreateBgTool {

    /**
     * Folder name handed to Utils.getFolder; every thumbnail path of this class lives under it.
     */
    private static final String FOLDER = "custom_bg";

    public interface ICreateBitmap {
        /** The drawn bitmap, or null when it could not be drawn. */
        void onCreate(Bitmap bitmap);

        void update();
    }

    /**
     * The one path shared by save, isExist and getUriThumbnail: id 7 maps to bg_7.png in the
     * custom_bg folder, so changing this pattern would leave thumbnails written earlier unfound.
     */
    private static File getFile(Context context, int id) {
        return new File(Utils.getFolder(context, FOLDER), "bg_" + id + ".png");
    }

    /**
     * True when the thumbnail of this id has been saved.
     */
    public static boolean isExist(Context context, int id) {
        // A null context yields false instead of resolving a folder.
        return context != null && getFile(context, id).exists();
    }

    /**
     * Saves the thumbnail of this id as PNG, replacing an older one.
     */
    public static void save(Context context, Bitmap bitmap, int id) {
        // A null context or bitmap returns early and leaves any existing file as it was.
        if (context == null || bitmap == null) {
            return;
        }
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even when compress throws.
        try (FileOutputStream out = new FileOutputStream(getFile(context, id))) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Write errors are only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * The file Uri of the thumbnail of the preset at this position.
     */
    public static Uri getUriThumbnail(Context context, int position) {
        // The position is passed straight through as the id, so this finds the file that save
        // wrote for an id equal to that position.
        return Uri.fromFile(getFile(context, position));
    }

    /**
     * Draws the background described by custumBg in a w by h bitmap and hands it to the listener
     * on the calling thread. paint gives the typeface of TEXT backgrounds. id names the preset
     * the bitmap is drawn for.
     */
    public static void create(ICreateBitmap listener, Context context, Paint paint, CustumBg custumBg, int w, int h, int id) {
        Bitmap bitmap = null;
        try {
            // createBitmap throws for a zero or negative side, so each side is raised to at least
            // 1 pixel; a 0 by 300 request yields a 1 by 300 bitmap.
            bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap), context, paint, custumBg);
        } catch (RuntimeException | OutOfMemoryError e) {
            e.printStackTrace();
            if (bitmap != null) {
                // Frees the pixel memory of a half-drawn bitmap before it is discarded.
                bitmap.recycle();
            }
            bitmap = null;
        }
        if (listener != null) {
            // Runs before create returns, with either the finished bitmap or null.
            listener.onCreate(bitmap);
        }
    }

    private static void draw(Canvas canvas, Context context, Paint textPaint, CustumBg bg) {
        // Sizes are read from the canvas, so they are the values create already clamped to at
        // least 1.
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The background covers the whole canvas first, white when the gradient gives no usable
        // colour; every pattern below paints over it.
        setGradient(bgPaint, bg.getColorBg(), 0, 0, w, h, Color.WHITE);
        canvas.drawRect(0, 0, w, h, bgPaint);

        TypeCustumBg type = bg.getTypeCustumBg();
        if (type == null) {
            // Without a pattern type, only the background is drawn.
            return;
        }
        // Opacity is clamped to 0..255 (300 becomes 255) and applied after each setColor, because
        // setColor replaces the alpha.
        int alpha = Math.max(0, Math.min(255, bg.getOpacityItem()));
        Paint item = new Paint(Paint.ANTI_ALIAS_FLAG);
        // item takes the first item colour (black by default). item2 falls back to item's colour,
        // so a preset with one item colour draws both shapes alike.
        item.setColor(firstColor(bg.getColorItem1(), Color.BLACK));
        item.setAlpha(alpha);
        Paint item2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        item2.setColor(firstColor(bg.getColorItem2(), item.getColor()));
        item2.setAlpha(alpha);
        // element size: the preset size is a fraction of the width
        float unit = Math.max(2f, bg.getSize() * w);

        switch (type) {
            case GRID_POINT: {
                // Dots of radius unit sit on a 4-unit grid, starting half a step in. With size
                // 0.02 on a 500 px width, unit is 10 and step 40, so centres fall at 20, 60, 100
                // and so on. The bounds run one unit past the edges so cut-off dots still show.
                float step = unit * 4f;
                for (float y = step / 2f; y < h + unit; y += step) {
                    for (float x = step / 2f; x < w + unit; x += step) {
                        canvas.drawCircle(x, y, unit, item);
                    }
                }
                break;
            }
            case LINE_LEFT_TO_RIGHT:
            case LINE_RIGHT_TO_LEFT: {
                item.setStyle(Paint.Style.STROKE);
                item.setStrokeWidth(unit);
                float step = unit * 3f;
                boolean leftToRight = type == TypeCustumBg.LINE_LEFT_TO_RIGHT;
                // Each line spans h horizontally, so running x from -h to w+h lets the diagonals
                // reach the corners. A 3-unit step with a stroke of one unit leaves two units of
                // gap.
                for (float x = -h; x < w + h; x += step) {
                    if (leftToRight) {
                        // Runs from bottom-left to top-right, rising as x grows.
                        canvas.drawLine(x, h, x + h, 0, item);
                    } else {
                        canvas.drawLine(x, 0, x + h, h, item);
                    }
                }
                break;
            }
            case RECT_COLUMN: {
                float step = unit * 2f;
                // Bars one unit wide with one-unit gaps, flush with the left edge.
                for (float x = 0; x < w; x += step) {
                    canvas.drawRect(x, 0, x + unit, h, item);
                }
                break;
            }
            case RECT_ROW: {
                float step = unit * 2f;
                // Same spacing as RECT_COLUMN, turned into horizontal bands starting at the top
                // edge.
                for (float y = 0; y < h; y += step) {
                    canvas.drawRect(0, y, w, y + unit, item);
                }
                break;
            }
            case GRID_LINE: {
                item.setStyle(Paint.Style.STROKE);
                // A thin stroke of 15% of unit, never under one pixel.
                item.setStrokeWidth(Math.max(1f, unit * 0.15f));
                float step = unit * 2f;
                // Starting at one step leaves no line on the top and left edges.
                for (float x = step; x < w; x += step) {
                    canvas.drawLine(x, 0, x, h, item);
                }
                for (float y = step; y < h; y += step) {
                    canvas.drawLine(0, y, w, y, item);
                }
                break;
            }
            case GRID_KOMACH: {
                // woven cloth: crossing translucent bands in both directions
                float step = unit * 2f;
                int a = item.getAlpha();
                // Half alpha makes the crossings, where two bands overlap, darker than single
                // bands.
                item.setAlpha(a / 2);
                for (float x = 0; x < w; x += step) {
                    canvas.drawRect(x, 0, x + unit, h, item);
                }
                for (float y = 0; y < h; y += step) {
                    canvas.drawRect(0, y, w, y + unit, item);
                }
                // Puts the preset opacity back on item after the bands are drawn.
                item.setAlpha(a);
                break;
            }
            case CAMERA_LEFT:
            case CAMERA_RIGHT: {
                // the frame of a camera viewfinder with its recording dot
                item.setStyle(Paint.Style.STROKE);
                item.setStrokeWidth(Math.max(1f, unit * 0.5f));
                // Margin is 8% and corner length 15% of the shorter side; on 1000 by 600 that is
                // 48 and 90 px.
                float m = Math.min(w, h) * 0.08f;
                float l = Math.min(w, h) * 0.15f;
                RectF r = new RectF(m, m, w - m, h - m);
                // UtilsBg.drawCorners receives the inset rectangle, the corner length and the
                // stroke paint.
                UtilsBg.drawCorners(canvas, r, l, item);
                item2.setStyle(Paint.Style.FILL);
                float dot = Math.min(w, h) * 0.04f;
                // The dot sits one corner length in from the chosen top corner, filled with item2.
                float cx = type == TypeCustumBg.CAMERA_LEFT ? r.left + l : r.right - l;
                canvas.drawCircle(cx, r.top + l, dot, item2);
                break;
            }
            case TOP_BOTTOM_RECT: {
                // Band height is the larger of unit and the height times size, so it is never
                // thinner than one unit.
                float band = Math.max(unit, h * bg.getSize());
                canvas.drawRect(0, 0, w, band, item);
                canvas.drawRect(0, h - band, w, h, item);
                break;
            }
            case TEXT: {
                String text = bg.getText();
                // Empty or missing text draws nothing beyond the background.
                if (text == null || text.isEmpty()) {
                    break;
                }
                // Copying textPaint keeps its typeface and leaves the caller's paint unchanged;
                // any shader it carries is dropped so the item colour shows.
                Paint p = textPaint != null ? new Paint(textPaint) : new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setShader(null);
                p.setStyle(Paint.Style.FILL);
                p.setColor(item.getColor());
                p.setAlpha(alpha);
                p.setTextSize(Math.max(6f, unit * 4f));
                // The horizontal period is the word width plus one text size of gap. Rows are 1.6
                // text sizes apart, measured between baselines.
                float textW = p.measureText(text) + p.getTextSize();
                float lineH = p.getTextSize() * 1.6f;
                int row = 0;
                // The first baseline is at one line height so the top row is not cut off, and rows
                // run one line past h so a partial last row still shows.
                for (float y = lineH; y < h + lineH; y += lineH, row++) {
                    // every other row is shifted by half a word, like bricks
                    float start = (row % 2 == 0) ? 0 : -textW / 2f;
                    for (float x = start; x < w; x += textW) {
                        canvas.drawText(text, x, y, p);
                    }
                }
                break;
            }
            case TRIANGLE_SPACETOON: {
                // The corner triangles' legs are the longer side times 1.5 × size, capped at the
                // whole longer side; size 0.2 on 1080 by 1920 gives 0.3 × 1920 = 576.
                float s = Math.max(w, h) * Math.min(1f, bg.getSize() * 1.5f);
                Path left = new Path();
                // The bottom-left triangle uses item; the top-right one below uses item2.
                left.moveTo(0, h);
                left.lineTo(0, h - s);
                left.lineTo(s, h);
                left.close();
                canvas.drawPath(left, item);
                Path right = new Path();
                right.moveTo(w, 0);
                right.lineTo(w - s, 0);
                right.lineTo(w, s);
                right.close();
                canvas.drawPath(right, item2);
                break;
            }
            case SPLIT_LINE: {
                Path half = new Path();
                // The top-left half above the anti-diagonal is filled with item; item2 then
                // strokes the diagonal itself with width unit.
                half.moveTo(0, 0);
                half.lineTo(w, 0);
                half.lineTo(0, h);
                half.close();
                canvas.drawPath(half, item);
                item2.setStyle(Paint.Style.STROKE);
                item2.setStrokeWidth(unit);
                canvas.drawLine(w, 0, 0, h, item2);
                break;
            }
            case SPLIT_MBC3: {
                Path wave = new Path();
                // Fills the area under one cubic curve running from 55% height on the left to 60%
                // on the right, rising and then dipping through its control points.
                wave.moveTo(0, h);
                wave.lineTo(0, h * 0.55f);
                wave.cubicTo(w * 0.35f, h * 0.35f, w * 0.65f, h * 0.85f, w, h * 0.6f);
                wave.lineTo(w, h);
                wave.close();
                canvas.drawPath(wave, item);
                break;
            }
            case SPLIT_VS: {
                // two halves meeting on a zigzag line
                Path right = new Path();
                float cx = w / 2f;
                // The zigzag amplitude is the larger of two units and 6% of the width.
                float zig = Math.max(unit * 2f, w * 0.06f);
                right.moveTo(w, 0);
                right.lineTo(cx + zig, 0);
                int steps = 4;
                // After starting at cx + zig on the top edge, the four points alternate around cx:
                // h/4 at cx - zig, h/2 at cx + zig, 3h/4 at cx - zig and h at cx + zig.
                for (int i = 1; i <= steps; i++) {
                    float y = h * i / (float) steps;
                    right.lineTo(i % 2 == 1 ? cx - zig : cx + zig, y);
                }
                right.lineTo(w, h);
                right.close();
                canvas.drawPath(right, item);
                item2.setStyle(Paint.Style.STROKE);
                item2.setStrokeWidth(unit);
                // Strokes the same right-half path in item2, outlining the zigzag as well as the
                // canvas edges it follows.
                canvas.drawPath(right, item2);
                break;
            }
            case CARTOON:
            case CARTOON_RADIAL: {
                // sun rays from the centre
                float cx = w / 2f;
                float cy = h / 2f;
                // The full diagonal exceeds the distance from the centre to any corner, so every
                // ray reaches past the edges.
                float r = (float) Math.hypot(w, h);
                // The ray count shrinks as size grows: round(0.5 / size), with size floored at
                // 0.005, clamped to 8..48. Size 0.05 gives 10.
                int rays = Math.max(8, Math.min(48, Math.round(0.5f / Math.max(0.005f, bg.getSize()))));
                double step = 2 * Math.PI / rays;
                // Only even slices are filled, so 10 slices give 5 coloured wedges with background
                // between them.
                for (int i = 0; i < rays; i += 2) {
                    Path ray = new Path();
                    ray.moveTo(cx, cy);
                    ray.lineTo(cx + (float) (r * Math.cos(i * step)), cy + (float) (r * Math.sin(i * step)));
                    ray.lineTo(cx + (float) (r * Math.cos((i + 1) * step)), cy + (float) (r * Math.sin((i + 1) * step)));
                    ray.close();
                    canvas.drawPath(ray, item);
                }
                if (type == TypeCustumBg.CARTOON_RADIAL) {
                    Paint glow = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // A radial fade from item2's colour at the centre to transparent at half the
                    // shorter side, drawn over the rays.
                    glow.setShader(new RadialGradient(cx, cy, Math.max(1f, Math.min(w, h) / 2f),
                            item2.getColor(), Color.TRANSPARENT, Shader.TileMode.CLAMP));
                    canvas.drawRect(0, 0, w, h, glow);
                }
                break;
            }
            case MULTI_GRADIENT: {
                // Three evenly spaced stops run along the main diagonal, background colour first;
                // the rect covers the background drawn earlier.
                int[] colors = {firstColor(bg.getColorBg(), Color.WHITE), item.getColor(), item2.getColor()};
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setShader(new LinearGradient(0, 0, w, h, colors, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, w, h, p);
                break;
            }
            case POINT_TRIANGLE: {
                // Upward triangles with a half-width of 1.5 units on the same 4-unit grid as
                // GRID_POINT; the loops run a full step past the edges.
                float step = unit * 4f;
                float s = unit * 1.5f;
                for (float y = step / 2f; y < h + step; y += step) {
                    for (float x = step / 2f; x < w + step; x += step) {
                        Path t = new Path();
                        t.moveTo(x, y - s);
                        t.lineTo(x + s, y + s);
                        t.lineTo(x - s, y + s);
                        t.close();
                        canvas.drawPath(t, item);
                    }
                }
                break;
            }
            case THUBNAIL_YOUTUBE: {
                // a rounded play button in the middle
                float bw = w * 0.4f;
                float bh = bw * 0.7f;
                RectF button = new RectF((w - bw) / 2f, (h - bh) / 2f, (w + bw) / 2f, (h + bh) / 2f);
                canvas.drawRoundRect(button, bh * 0.25f, bh * 0.25f, item);
                Paint play = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The play triangle takes the background's first colour (white by default), so it
                // appears cut out of the button.
                play.setColor(firstColor(bg.getColorBg(), Color.WHITE));
                Path triangle = new Path();
                // The triangle's half-height t is a quarter of the button height; its flat side
                // sits 0.8 t left of centre and its tip t to the right.
                float t = bh * 0.25f;
                triangle.moveTo(button.centerX() - t * 0.8f, button.centerY() - t);
                triangle.lineTo(button.centerX() + t, button.centerY());
                triangle.lineTo(button.centerX() - t * 0.8f, button.centerY() + t);
                triangle.close();
                canvas.drawPath(triangle, play);
                break;
            }
            case BITMAP_PATTERN: {
                Bitmap pattern = bg.getBitmapPattern();
                // A bitmap already held by the preset is preferred. Only when it is missing or
                // recycled is the drawable idImg rendered, into a square tile a quarter of the
                // shorter side and at least 8 px; a 400 by 300 canvas gives 75 px.
                if ((pattern == null || pattern.isRecycled()) && context != null && bg.getIdImg() != 0) {
                    pattern = loadPattern(context, bg.getIdImg(), Math.max(8, Math.round(Math.min(w, h) * 0.25f)));
                }
                if (pattern != null && !pattern.isRecycled()) {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    p.setAlpha(alpha);
                    // REPEAT tiles the pattern over both axes at the preset opacity.
                    p.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    canvas.drawRect(0, 0, w, h, p);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Renders a drawable resource, scaled to size by size, into a new ARGB bitmap; it returns null
     * when the resource yields no drawable or loading throws.
     */
    private static Bitmap loadPattern(Context context, int id, int size) {
        try {
            Drawable drawable = ContextCompat.getDrawable(context, id);
            if (drawable == null) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Parses the gradient's first colour with Color.parseColor; a null gradient, a null or empty
     * list, or a string parseColor rejects yields fallback.
     */
    private static int firstColor(Gradient gradient, int fallback) {
        if (gradient == null || gradient.getList() == null || gradient.getList().isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(gradient.getFirstColor());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * The gradient's colour, or a diagonal blend when it holds two different colours.
     */
    private static void setGradient(Paint paint, Gradient gradient, float l, float t, float r, float b, int fallback) {
        // The solid first colour is set before anything else, so a second colour that fails to
        // parse still leaves a usable paint.
        int first = firstColor(gradient, fallback);
        paint.setColor(first);
        if (gradient != null && gradient.getList() != null && gradient.getList().size() > 1) {
            try {
                int second = Color.parseColor(gradient.getSecondColor());
                // Equal colours skip the shader. Otherwise a CLAMP linear gradient runs from (l,
                // t) to (r, b), which in draw is from the canvas's top-left to its bottom-right
                // corner.
                if (second != first) {
                    paint.setShader(new LinearGradient(l, t, r, b, first, second, Shader.TileMode.CLAMP));
                }
            } catch (RuntimeException ignored) {
            }
        }
    }
}
