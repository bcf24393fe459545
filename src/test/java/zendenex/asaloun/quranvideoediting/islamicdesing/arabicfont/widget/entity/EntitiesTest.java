/*
 * Checks under Robolectric, with native graphics, that image and text entities paint only where
 * their layer's position and scale put them, and that a timeline video clip keeps the right share
 * of time through a trim, a split and an undo. count sorts a bitmap's painted pixels into inside a
 * box or clearly outside it. min and max read an entity's four transformed corners through
 * getDestPoints, which the tests treat as even indices for x and odd ones for y, to build that
 * box.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EntitiesTest {

    /**
     * Canvas size in pixels; layer positions are fractions of it, so x 0.25 becomes 100 px.
     */
    private static final int W = 400;
    private static final int H = 400;

    /** Counts drawn pixels inside [l,t,r,b] and outside it grown by margin. */
    private static int[] count(Bitmap b, float l, float t, float r, float bo, float margin) {
        // Pixels in the band between the box and the box grown by margin land in neither count, so
        // antialiased edges cannot fail the outside check.
        int in = 0, out = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (Color.alpha(b.getPixel(x, y)) == 0) continue;
                // Bounds are inclusive, so a box from 125 to 175 spans 51 pixels a side.
                if (x >= l && x <= r && y >= t && y <= bo) in++;
                else if (x < l - margin || x > r + margin || y < t - margin || y > bo + margin) out++;
            }
        }
        return new int[]{in, out};
    }

    private static float min(MotionEntity e, int from) {
        // Starts at the largest float so the first corner always replaces it.
        float m = Float.MAX_VALUE;
        for (int i = from; i < 8; i += 2) m = Math.min(m, e.getDestPoints(i));
        return m;
    }

    private static float max(MotionEntity e, int from) {
        // Float.MIN_VALUE is the smallest positive float, so the lowest start for a maximum is
        // -Float.MAX_VALUE; otherwise negative corners would be lost.
        float m = -Float.MAX_VALUE;
        for (int i = from; i < 8; i += 2) m = Math.max(m, e.getDestPoints(i));
        return m;
    }

    @Test
    public void imageLayerIsDrawnAtItsPositionAndScale() {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Layer layer = new Layer();
        // 0.25 * 400 = 100 px and 0.5 * 400 = 200 px give the untransformed top-left corner.
        layer.setX(0.25f);
        layer.setY(0.5f);
        layer.setScale(0.5f);
        // as DrawTemplate builds a picked image
        ImageEntity entity = new ImageEntity(layer, picture, W, H, Uri.parse("file:///picture.png"), null, null);

        Bitmap out = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        entity.draw(new Canvas(out), new Paint(Paint.ANTI_ALIAS_FLAG));

        // 100 px at x 100, y 200, halved about its centre (150, 250)
        assertEquals(125f, entity.getTopLeftX(), 0.5f);
        assertEquals(225f, entity.getTopLeftY(), 0.5f);
        assertEquals(Color.RED, out.getPixel(150, 250));
        // (110, 210) is inside the 100-px square before scaling but outside the halved 125..175
        // square, so a transparent pixel there shows the scale was applied.
        assertEquals(0, Color.alpha(out.getPixel(110, 210)));
        // The 51 x 51 = 2601 pixel box must hold over 2000 painted pixels, which leaves room for
        // softened edges.
        int[] c = count(out, 125, 225, 175, 275, 2);
        assertTrue(c[0] > 2000);
        assertEquals(0, c[1]);
    }

    @Test
    public void textLayerIsDrawnInsideItsBounds() {
        TextLayer layer = new TextLayer();
        layer.setText("Text");
        Font font = new Font();
        font.setSize(0.1f);
        layer.setFont(font);
        layer.setX(0.1f);
        layer.setY(0.2f);
        layer.setScale(0.8f);
        // as DrawTemplate builds a text without a background image
        TextEntity entity = new TextEntity(layer, W, H, (FontProvider) null, (Drawable) null);
        entity.updateEntity();
        // A zero width would let r - l = width * 0.8 pass trivially, so a real width is required
        // first.
        assertTrue(entity.getWidth() > 1);

        Bitmap out = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        entity.draw(new Canvas(out), new Paint(Paint.ANTI_ALIAS_FLAG));

        float l = min(entity, 0), r = max(entity, 0), t = min(entity, 1), b = max(entity, 1);
        // Scale 0.8 about the centre trims 0.2 of the width, 0.1 on each side; with width 200 the
        // left edge is 40 + 20 = 60 and r - l is 160.
        assertEquals(0.1f * W + entity.getWidth() * 0.1f, l, 1f);
        assertEquals(entity.getWidth() * 0.8f, r - l, 1f);
        int[] c = count(out, l, t, r, b, 2);
        assertTrue(c[0] > 0);
        assertEquals(0, c[1]);
    }

    @Test
    public void timeLineItemTrimmedThenSplitKeepsEachShareOfTime() {
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        // 10 s clip, 100 px per second, 1000 px long
        EntityVideo video = new EntityVideo(Uri.parse("file:///clip.mp4"), frame, 0, 0, 50, 1000, 1000, 10000, 100);
        video.updateRect(1f);
        video.setSelect(true);

        // take the right handle, as TimeLineView does on a tap
        assertTrue(video.contains(new PointF(990, 25)));
        // The tap at 990 is 10 px inside the 1000-px right edge and must set trim type 1.
        assertEquals(1, video.getTrim_type());
        video.setCurrentRect();
        // round(1000 / 100) * 1000 gives the tap time as 10000 ms at the right edge.
        video.setOnTapTime(Math.round(video.getRect().right / 100f) * 1000, video.getRect().right);
        // drag it to 8 s and let go
        video.getRect().right = 800;
        video.setLastRight(800);
        video.onChange();
        video.onUpRight();
        video.resetTrim_type();
        // 800 px at 100 px a second is 8 s; offset_right is the 1000 - 800 = 200 px trimmed off.
        assertEquals(8000f, video.getEnd(), 0.01f);
        assertEquals(200f, video.getOffset_right(), 0.01f);

        // cut at 3 s: the piece takes 3..8 s, this item keeps 0..3 s
        EntityVideo piece = video.split(300, 0);
        video.setCurrentRect();
        video.setRight(300);
        video.onChange();

        assertEquals(3000f, video.getRect().width() / 100f * 1000, 0.01f);
        assertEquals(300f, piece.getRect().left, 0.01f);
        assertEquals(800f, piece.getRect().right, 0.01f);
        assertEquals(5000f, piece.getRect().width() / 100f * 1000, 0.01f);
        // what is left of the source after the cut: the 5 s shown plus the 2 s trimmed off
        assertEquals(700f, piece.getMax_time(), 0.01f);

        // undoing the split gives the item its trimmed length back
        piece.visible(false);
        // Undo on the item restores the right edge from before setRight(300), which is the trimmed
        // 800 and not the original 1000.
        video.undo();
        assertFalse(piece.visible());
        assertEquals(800f, video.getRect().right, 0.01f);
    }
}
