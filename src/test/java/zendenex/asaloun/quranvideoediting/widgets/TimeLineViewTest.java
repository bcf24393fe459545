package zendenex.asaloun.quranvideoediting.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;

/**
 * The timeline of the editor, built as its layout builds it but not drawn: its first draw needs
 * init(width, height), which loads a font from a hidden asset folder. The clips' handles are
 * placed as the drawing pass places them (updateRect).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLineViewTest {

    private static final float Y = 25;
    /** Raw x of timeline position 0: the playhead sits mid-screen (1080 / 2) before any scroll. */
    private static final float ORIGIN = 540;

    private final List<Object[]> calls = new ArrayList<>();
    private long time = SystemClock.uptimeMillis();

    private void touch(TimeLineView view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(time, time, action, ORIGIN + x, Y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        time += 16;
    }

    private void tap(TimeLineView view, float x) {
        touch(view, MotionEvent.ACTION_DOWN, x);
        touch(view, MotionEvent.ACTION_UP, x);
    }

    private void drag(TimeLineView view, float from, float to) {
        touch(view, MotionEvent.ACTION_DOWN, from);
        touch(view, MotionEvent.ACTION_MOVE, (from + to) / 2);
        touch(view, MotionEvent.ACTION_MOVE, to);
        touch(view, MotionEvent.ACTION_UP, to);
    }

    private Object[] last(String method) {
        Object[] found = null;
        for (Object[] call : calls) if (call[0].equals(method)) found = call;
        return found;
    }

    private int count(String method) {
        int count = 0;
        for (Object[] call : calls) if (call[0].equals(method)) count++;
        return count;
    }

    private TimeLineView timeline() {
        TimeLineView view = new TimeLineView(RuntimeEnvironment.getApplication());
        view.setiTrimLineCallback((TimeLineView.ITrimLineCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TimeLineView.ITrimLineCallback.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                }));
        // 100 px a second on a 1080 px screen
        view.setSecond_in_screen(100, 20, 1080);
        return view;
    }

    @Test
    public void twoClipsTrimmedByTheirHandlesAreUndoneAndRedoneInTurn() {
        TimeLineView view = timeline();
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        // two 10 s clips one after the other: 0..1000 px and 1000..2000 px
        EntityVideo first = new EntityVideo(Uri.parse("file:///a.mp4"), frame, 0, 0, 50, 1000, 1000, 10000, 100);
        EntityVideo second = new EntityVideo(Uri.parse("file:///b.mp4"), frame, 1000, 0, 50, 2000, 1000, 10000, 100);
        view.addVideo(first);
        view.addVideo(second);
        first.updateRect(1f);
        second.updateRect(1f);

        // tap the first clip, then drag its right handle from 10 s back to 8 s
        tap(view, 500);
        assertSame(first, view.getSelectedEntity());
        assertSame(first, last("onSelectEntity")[1]);
        drag(view, 990, 790);
        assertEquals(800f, first.getRect().right, 0.01f);
        assertEquals(8000f, first.getEnd(), 0.01f);

        // tap the second clip and trim it from 20 s back to 17 s
        tap(view, 1500);
        assertSame(second, view.getSelectedEntity());
        drag(view, 1990, 1690);
        assertEquals(1700f, second.getRect().right, 0.01f);
        assertEquals(7000f, second.getEnd(), 0.01f);
        assertEquals(1000f, second.getRect().left, 0.01f);
        assertEquals(800f, first.getRect().right, 0.01f);

        // undo takes back the second trim, then the first; redo gives the first one back
        view.undo();
        assertEquals(2000f, second.getRect().right, 0.01f);
        assertEquals(800f, first.getRect().right, 0.01f);
        assertSame(second, last("onDelete")[1]);
        view.undo();
        assertEquals(1000f, first.getRect().right, 0.01f);
        view.redo();
        assertEquals(800f, first.getRect().right, 0.01f);
        assertEquals(2000f, second.getRect().right, 0.01f);
        view.redo();
        assertEquals(1700f, second.getRect().right, 0.01f);
    }

    @Test
    public void aTapAfterAMoveRecordsNoStepAndUndoingEveryStepPutsTheClipBack() {
        TimeLineView view = timeline();
        // a 5 s audio clip at 10..15 s, selected; its adding is not undone here
        EntityAudio audio = new EntityAudio(Uri.parse("file:///a.mp3"), 1000, 0, 50, 1500, 500, 5000, 100, 0, 0);
        view.addAudio(audio);
        audio.updateRect(1f);
        tap(view, 1200);
        calls.clear();

        // drag its body later, then tap it: the tap records no step
        drag(view, 1200, 1600);
        float moved = audio.getRect().left;
        assertEquals(1200f, moved, 0.01f);
        int steps = count("onAddStack");
        tap(view, 1300);
        assertEquals(steps, count("onAddStack"));

        // touch its left handle without dragging, then undo each recorded step as the editor does
        tap(view, moved + 5);
        for (int i = count("onAddStack"); i > 0; i--) view.undo();
        assertEquals(1000f, audio.getRect().left, 0.01f);
        assertEquals(1500f, audio.getRect().right, 0.01f);
    }
}
