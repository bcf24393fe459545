/*
 * Opens the export screen with a workspace id that names no saved file, then checks the layout and
 * the cancel path. The activity is set up and made visible, and the looper is idled before any
 * view is read, so the measured sizes and positions are real.
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;

/** The export screen on a workspace that is not saved: the report block shows, and cancel goes
 * back to the editor on the same workspace. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ExportVideoActivityTest {

    @Test
    public void aMissingWorkspaceShowsTheReportBlockAndCancelReturnsToTheEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExportVideoActivity.class)
                .putExtra(Common.ID_WORKSPACE, "missing");
        // visible() attaches the window so that layout runs; without it, every height would stay 0
        // and the size checks would fail.
        ExportVideoActivity activity = Robolectric.buildActivity(ExportVideoActivity.class, intent)
                .setup().visible().get();
        // Lets any work posted during start-up finish before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        View report = activity.findViewById(R.id.layout_report_bug);
        assertEquals(View.VISIBLE, report.getVisibility());
        // isShown also requires every ancestor of the button to be visible, not just the button
        // itself.
        assertTrue(report.getHeight() > 0 && activity.findViewById(R.id.btn_send_bug).isShown());
        View cancel = activity.findViewById(R.id.btn_cancel);
        assertTrue(cancel.getHeight() > 0);
        // The report block must end at or above the top edge of cancel, so the two do not overlap.
        assertTrue(report.getBottom() <= cancel.getTop());

        cancel.performClick();
        // The editor's intent must carry the same id, "missing", and isFinishing confirms that the
        // export screen closed itself rather than staying under the editor.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("missing", next.getStringExtra(Common.ID_WORKSPACE));
        assertTrue(activity.isFinishing());
    }
}
