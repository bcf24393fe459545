/*
 * Drives the editor canvas MotionViewAsaloun under Robolectric as the editor screen does, on a 400
 * x 400 picture. layOut gives it a template and two handle buttons, measures and lays it out, and
 * then calls init. Callbacks go through a dynamic proxy that records each method name with its
 * first argument in calls, and args reads them back. touch and tap dispatch synthetic events with
 * a clock that moves forward, and pixel renders the whole view to read one colour. One test covers
 * selecting, deleting, undoing and redoing through the template's action list, and the other
 * covers a colour applied to every text and a later recolour of the source.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import zendenex.asaloun.quranvideoediting.LenientNativeTypeface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

/** The editor's canvas, set up as the editor screen sets it up, on a 400 x 400 picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionViewAsalounTest {

    private static final int SIZE = 400;
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * Moves 16 ms per event and a further second after each tap, so no two events share a time and
     * separate taps stay a second apart.
     */
    private long time = SystemClock.uptimeMillis();

    private void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event comes from a shared pool and is returned once dispatch has finished, so the
        // view must not keep it.
        event.recycle();
        time += 16;
    }

    private void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // The extra second keeps this tap's up from falling close in time to the next tap's down.
        time += 1000;
    }

    private int pixel(View view, int x, int y) {
        Bitmap screen = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // Draws the whole view, every entity included, into a new bitmap on each call.
        view.draw(new Canvas(screen));
        return screen.getPixel(x, y);
    }

    private List<Object> args(String method) {
        List<Object> found = new ArrayList<>();
        // call[1] is the callback's first argument, or null for a method called with none.
        for (Object[] call : calls) if (call[0].equals(method)) found.add(call[1]);
        return found;
    }

    /** As the editor lays its canvas out on the template. */
    private static void layOut(MotionViewAsaloun view, Template template) {
        Context context = view.getContext();
        // The template comes first and init comes last, after layout at the same 400 x 400 size,
        // matching the editor's order.
        view.addTemplate(template);
        view.setButtons(new ImageButton(context), new ImageButton(context));
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIZE, SIZE);
        view.init(SIZE, SIZE);
    }

    private static ImageEntity image(int color, float x, float y) {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        Layer layer = new Layer();
        layer.setX(x);
        layer.setY(y);
        // No scale is set, so x 0.3 on 400 px places the 100-px picture at 120..220.
        return new ImageEntity(layer, picture, SIZE, SIZE, Uri.parse("file:///picture.png"), null, null);
    }

    private static TextEntity translation(String color) {
        Context context = RuntimeEnvironment.getApplication();
        // as StudioActivity builds a translation layer
        TextLayer layer = new TextLayer();
        Font font = new Font();
        font.setSize(0.07f);
        font.setColor(color);
        // the provider's default typeface
        font.setTypeface("", "");
        layer.setFont(font);
        layer.setText("Text");
        layer.setTranslation(true);
        // Unlike the null provider in the entity tests, this text gets a real FontProvider built
        // from the app's resources.
        return new TextEntity(layer, SIZE, SIZE, new FontProvider(context.getResources()));
    }

    @Test
    public void layersAreAddedSelectedByATapAndDeletedByTheirDeleteHandle() {
        Context context = RuntimeEnvironment.getApplication();
        MotionViewAsaloun view = new MotionViewAsaloun(context);
        view.setMotionViewCallback((MotionViewAsaloun.MotionViewCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MotionViewAsaloun.MotionViewCallback.class},
                (proxy, method, a) -> {
                    // Records the method name and only its first argument; returning null suits
                    // callbacks that return void or an object, while a primitive return type would
                    // throw.
                    calls.add(new Object[]{method.getName(), a == null ? null : a[0]});
                    return null;
                }));
        Template template = new Template();
        layOut(view, template);
        view.changebgColor();

        // a red picture at 120..220 and a blue one at 240..340
        ImageEntity red = image(Color.RED, 0.3f, 0.3f);
        ImageEntity blue = image(Color.BLUE, 0.6f, 0.6f);
        view.addEntity(red);
        view.addEntity(blue);
        assertEquals(2, template.getMotionEntityList().size());
        // The entity added last becomes the selected one.
        assertSame(blue, view.getSelectedEntity());
        assertEquals(2, args("onAddEntity").size());
        // 170 is the centre of the red square's 120..220 span, and 290 is the centre of the blue
        // one's 240..340.
        assertEquals(Color.RED, pixel(view, 170, 170));
        assertEquals(Color.BLUE, pixel(view, 290, 290));

        // a tap on the red one selects it
        tap(view, 170, 170);
        assertSame(red, view.getSelectedEntity());
        assertTrue(red.isSelected() && !blue.isSelected());
        assertSame(red, args("onTapEntity").get(0));

        // its delete handle, drawn above its top-left corner, deletes it
        float handle = view.getmToolEntitySelected().getPaddingLeft();
        // Runs a draw pass before the handle is tapped; the pixel itself is not used.
        pixel(view, 0, 0);
        // Taps half a handle left of and 0.6 of a handle above the transformed top-left corner,
        // where the delete handle lies.
        tap(view, red.getDestPoints(0) - handle * 0.5f, red.getDestPoints(1) - handle * 0.6f);
        assertFalse(red.isVisible());
        assertNull(view.getSelectedEntity());
        // peek returns the most recent step recorded on the template's list, which must pair red
        // with DELETE.
        Pair<MotionEntity, EntityAction> last = template.getMotionEntityList().peek();
        assertSame(red, last.first);
        assertEquals(EntityAction.DELETE, last.second);
        assertSame(red, args("onDelete").get(0));
        // Once red is hidden, the centre of its square no longer shows red.
        assertTrue(pixel(view, 170, 170) != Color.RED);
        assertEquals(Color.BLUE, pixel(view, 290, 290));

        // undo brings it back, redo deletes it again
        view.undo();
        assertTrue(red.isVisible());
        assertEquals(Color.RED, pixel(view, 170, 170));
        view.redo();
        assertFalse(red.isVisible());
    }

    @Test
    @Config(shadows = LenientNativeTypeface.class)
    public void colourAppliedToAllStaysWhenTheSourceIsRecolouredAfterwards() {
        Context context = RuntimeEnvironment.getApplication();
        MotionViewAsaloun view = new MotionViewAsaloun(context);
        layOut(view, new Template());
        TextEntity green = translation("#00FF00");
        TextEntity white = translation("#FFFFFF");
        view.addEntity(green);
        view.addEntity(white);

        // Copies green's text colour to every text entity, so white's gradient now starts with
        // green's colour.
        view.applyToAll(green, EntityAction.COLOR_TEXT);
        assertEquals("#00FF00", white.getLayer().getFont().getGradient().getFirstColor());

        // the colour panel then gives the first text a colour of its own
        green.addColor(context, "#FF0000");
        assertEquals("#FF0000", green.getLayer().getFont().getGradient().getFirstColor());
        assertEquals("#00FF00", white.getLayer().getFont().getGradient().getFirstColor());
    }
}
