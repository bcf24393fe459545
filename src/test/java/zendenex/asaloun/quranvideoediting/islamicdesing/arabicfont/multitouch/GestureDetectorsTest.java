/*
 * Feeds hand-built MotionEvent sequences straight into MoveGestureDetector and
 * RotateGestureDetector and records what their listeners receive. The move test checks that each
 * ACTION_MOVE reports how far the focus point moved since the previous event, and that lifting the
 * finger ends the gesture once. The rotate test checks that a second finger starts one rotation
 * and that each move reports the change in angle of the line between the two fingers. It also
 * checks that lifting the fingers ends the rotation once. No view sits in between, so the
 * detectors see the events exactly as built.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureDetectorsTest {

    /**
     * Builds one event with a finger for each row of points, giving pointer ids 0, 1 and so on in
     * row order, so a finger keeps the same id across events. Pressure and size of 1 make every
     * point an ordinary touch.
     */
    private static MotionEvent event(int action, float[][] points) {
        int n = points.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // The trailing arguments of obtain give no meta or button state, x and y precision of 1,
        // device id 0, no edge flags, source 0 and flags 0, with down time and event time both
        // zero.
        return MotionEvent.obtain(0L, 0L, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void moveDetectorReportsFocusDeltaToListener() {
        Context context = RuntimeEnvironment.getApplication();
        final List<float[]> moves = new ArrayList<>();
        // A one-element array lets the anonymous listener count calls, since it can only capture
        // effectively final locals.
        final int[] ends = {0};
        MoveGestureDetector detector = new MoveGestureDetector(context,
                new MoveGestureDetector.SimpleOnMoveGestureListener() {
                    @Override
                    public boolean onMove(MoveGestureDetector d) {
                        moves.add(new float[]{d.getFocusDelta().x, d.getFocusDelta().y, d.getFocusX(), d.getFocusY()});
                        return true;
                    }

                    @Override
                    public void onMoveEnd(MoveGestureDetector d) {
                        ends[0]++;
                    }
                });

        // Worked trace: down at (100,200), then a move to (110,205) gives a delta of (10,5). The
        // move to (130,195) gives (20,-10) with the focus at (130,195). The down itself yields no
        // onMove, so exactly two moves are recorded.
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{100f, 200f}}));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{110f, 205f}}));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{130f, 195f}}));
        // The up event must end the gesture without producing another onMove, which the counts
        // below confirm.
        detector.onTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{130f, 195f}}));

        assertEquals(2, moves.size());
        assertEquals(10f, moves.get(0)[0], 1e-4f);
        assertEquals(5f, moves.get(0)[1], 1e-4f);
        assertEquals(20f, moves.get(1)[0], 1e-4f);
        assertEquals(-10f, moves.get(1)[1], 1e-4f);
        assertEquals(130f, moves.get(1)[2], 1e-4f);
        assertEquals(195f, moves.get(1)[3], 1e-4f);
        assertEquals(1, ends[0]);
    }

    @Test
    public void rotateDetectorReportsAngleDeltaBetweenTwoPointers() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Float> rotations = new ArrayList<>();
        final int[] begins = {0};
        final int[] ends = {0};
        RotateGestureDetector detector = new RotateGestureDetector(context,
                new RotateGestureDetector.SimpleOnRotateGestureListener() {
                    @Override
                    public boolean onRotateBegin(RotateGestureDetector d) {
                        begins[0]++;
                        return true;
                    }

                    @Override
                    public boolean onRotate(RotateGestureDetector d) {
                        rotations.add(d.getRotationDegreesDelta());
                        return true;
                    }

                    @Override
                    public void onRotateEnd(RotateGestureDetector d) {
                        ends[0]++;
                    }
                });

        // For a second finger going down or up, pointer index 1 is packed into the bits above
        // ACTION_POINTER_INDEX_SHIFT, which tells the detector which pointer changed.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{0f, 0f}}));
        // second finger on the right: the line points along +x (0 degrees)
        detector.onTouchEvent(event(pointerDown, new float[][]{{0f, 0f}, {100f, 0f}}));
        // second finger turns to straight below the first: +90 degrees, clockwise on screen
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{0f, 0f}, {0f, 100f}}));
        // then back by 45 degrees
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{0f, 0f}, {100f, 100f}}));
        detector.onTouchEvent(event(pointerUp, new float[][]{{0f, 0f}, {100f, 100f}}));
        detector.onTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{0f, 0f}}));

        // Angles: the line from the first finger points at (100,0), 0 degrees, then at (0,100), 90
        // degrees, since screen y grows downward, then at (100,100), 45 degrees. The deltas are
        // therefore +90 and then 45 - 90 = -45. The pointer-up ends the rotation, and the final
        // ACTION_UP must not end it a second time.
        assertEquals(1, begins[0]);
        assertEquals(2, rotations.size());
        assertEquals(90f, rotations.get(0), 1e-3f);
        assertEquals(-45f, rotations.get(1), 1e-3f);
        assertEquals(1, ends[0]);
    }
}
