package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * The editor on a new square project. Its tool list inflates its rows by a hidden layout id, so
 * the list is emptied before the screen is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StudioActivityTest {

    private static StudioActivity open() {
        ActivityController<StudioActivity> controller = Robolectric.buildActivity(StudioActivity.class).create();
        ((RecyclerView) controller.get().findViewById(R.id.menu_layout)).setAdapter(null);
        return controller.start().postCreate(null).resume().visible().windowFocusChanged(true).get();
    }

    @Test
    public void theCanvasFillsTheMiddleAndTheTimelineHasItsHeight() {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        TimeLineView timeline = studio.findViewById(R.id.track_view);
        View toolbar = studio.findViewById(R.id.toolbar);

        assertTrue(canvas.getTop() >= toolbar.getBottom());
        assertTrue(canvas.getBottom() <= timeline.getTop());
        int side = Math.min(canvas.getWidth(), canvas.getHeight());
        assertTrue(side > 100);
        assertEquals(side, canvas.getmWidth());
        assertEquals(side, canvas.getmHeight());
        assertEquals(Math.round(150 * studio.getResources().getDisplayMetrics().density), timeline.getHeight());
        assertEquals(View.GONE, studio.findViewById(R.id.mprogress).getVisibility());
        assertEquals(View.GONE, studio.findViewById(R.id.layout_fast_edit).getVisibility());
    }
}
