/*
 * Checks editor widgets directly, mostly by laying them out by hand and sending them touches or
 * clicks. The tests cover the hand-colouring view's strokes, undo, and a reset during auto-clean,
 * the colour swatch list's click callback, and the image section row's inner list. They also cover
 * the rounded rectangle's drawn pixels and whether the rating sheet is still offered. Each test
 * builds its own widget.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.fragment.RatingBottomSheetDialog;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.OuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Measuring with EXACTLY specs and then laying out at the origin gives the view its final size
     * without a real window, so width, height and child positions exist before any touch or draw.
     */
    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /**
     * The touch goes through dispatchTouchEvent, so the view's own touch handling runs as for a
     * real event; the event is recycled afterwards, returning it to the pool.
     */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void brushColoursAStrokeAndUndoRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        TachkilColorHandView view = new TachkilColorHandView(context);
        layout(view, 200, 200);
        Bitmap text = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.BLACK);
        view.setBGBitmap(text);
        view.setColorBrush(Color.RED);

        // One stroke across the middle of the 200 by 200 view: a down, a single move and an up.
        touch(view, MotionEvent.ACTION_DOWN, 60, 100);
        touch(view, MotionEvent.ACTION_MOVE, 140, 100);
        touch(view, MotionEvent.ACTION_UP, 140, 100);

        List<TachkilPaint> paints = view.getListTachkilPaint();
        assertNotNull(paints);
        assertEquals(1, view.getmTouchPaths().size());
        for (TachkilPaint p : paints) {
            assertEquals(Color.RED, p.getClr());
            // The dabs lie on the bitmap's middle row, in fractions of its size.
            assertTrue(p.getY() < 0.5f && p.getB() > 0.5f);
        }
        assertTrue(view.isWork());

        // Undo removes the only stroke, so the path list goes back to empty and the dab list back
        // to null.
        view.undo();
        assertNull(view.getListTachkilPaint());
        assertEquals(0, view.getmTouchPaths().size());
    }

    @Test
    public void resetDuringAnAutoCleanKeepsTheImageUncleaned() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TachkilColorHandView view = new TachkilColorHandView(activity);
        activity.setContentView(view);
        layout(view, 200, 200);
        Bitmap text = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.BLACK);
        view.setBGBitmap(text);

        // the picked colour is taken for auto-clean, then reset is pressed while it still runs
        view.showPicker();
        view.setColor_tolerance_not_invalid(87);
        view.gonePicker();
        view.reset();
        // Waits for the auto-clean to finish, idling the main looper each round so posted work can
        // land, for at most 1000 rounds of 10 ms.
        for (int i = 0; i < 1000 && view.isOnProgress(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(view.isOnProgress());
        // assertSame checks identity, so the view must still hold the very bitmap passed in, not a
        // cleaned copy.
        assertSame(text, view.getbtmOriginal());
    }

    @Test
    public void colorAdabtersReportsTheClickedColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] picked = new String[1];
        List<String> colors = Arrays.asList("#FF0000", "#00FF00", "#0000FF");
        ColorAdabters adabters = new ColorAdabters(colors, new ColorAdabters.IColorSolid() {
            @Override
            public void addColor(String color) {
                picked[0] = color;
            }
        });
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adabters);
        activity.setContentView(recyclerView);
        // Laying the list out at 1000 by 200 makes it bind its visible rows, so the holder for
        // position 1 exists to be clicked.
        layout(recyclerView, 1000, 200);

        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("#00FF00", picked[0]);
        // Besides reporting the colour, the adapter remembers the clicked position as selected.
        assertEquals(1, adabters.getSelected());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void imageSectionRowListsItsImagesInItsInnerList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> images = new ArrayList<>(Arrays.asList(R.drawable.ic_element, R.drawable.ic_muslim));
        RecyclerView.Adapter outer = new OuterRvImage(null, activity, null, 50,
                new ArrayList<>(Collections.singletonList(new ModelOuterRvImage("", images, false))));
        // The row is bound directly: laying the inner list out would inflate its cells by a hidden id.
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder row = outer.onCreateViewHolder(parent, 0);
        outer.onBindViewHolder(row, 0);

        RecyclerView inner = row.itemView.findViewById(R.id.outer_rv_image);
        // Two images in the section must give two cells in the inner adapter.
        assertNotNull(inner.getAdapter());
        assertEquals(2, inner.getAdapter().getItemCount());
    }

    /**
     * Native graphics mode makes draw write real pixels that getPixel can read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundRectViewPaintsItsBorderAndFillInsideALayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as a layout inflates it: attributes given, no background
        RoundRectView view = new RoundRectView(activity, Robolectric.buildAttributeSet().build());
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view, new FrameLayout.LayoutParams(200, 100));
        layout(parent, 200, 100);
        // The colour is set after layout, and the draw below must show it.
        view.setColor(Color.RED);

        Bitmap screen = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(screen));

        // a 5 px grey band round a red fill
        assertEquals(Color.RED, screen.getPixel(100, 50));
        // Pixel (100,50) is the centre of the 200 by 100 view, while (100,2) sits two rows below
        // the top edge, inside the band.
        assertEquals(0xFF424242, screen.getPixel(100, 2));
    }

    @Test
    public void ratingSheetIsOfferedUntilTheAppIsRated() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any review flag is stored the sheet is offered, and once ActPreferences records
        // the review it is not.
        assertTrue(RatingBottomSheetDialog.shouldShowRatingDialog(context));
        ActPreferences.setReviewApp(context);
        assertFalse(RatingBottomSheetDialog.shouldShowRatingDialog(context));
    }
}
