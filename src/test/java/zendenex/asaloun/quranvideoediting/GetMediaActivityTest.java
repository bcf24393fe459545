/*
 * Robolectric tests of the home screen's two start-up paths. The first test only creates the
 * activity and expects it to start ChoiceLangActivity and finish, after which
 * ActPreferences.isFirstUser returns true. The second calls setFirstUser before the activity is
 * built, then runs a full setup. It expects the screen to stay open, show its empty view, lay out
 * its toolbar and new-project button, and open StudioActivity from that button.
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.ChoiceLangActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GetMediaActivityTest {

    @Test
    public void firstRunGoesToTheLanguageChoiceOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Only create() runs, so the hand-off has to happen inside onCreate for the next lines to
        // see it.
        GetMediaActivity home = Robolectric.buildActivity(GetMediaActivity.class).create().get();

        // getNextStartedActivity pops the recorded intent; it is null, and the next line throws,
        // if onCreate started nothing.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChoiceLangActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertTrue(ActPreferences.isFirstUser(context));
    }

    @Test
    public void withNoWorkspaceTheEmptyViewShowsAndNewProjectOpensTheEditor() {
        // Set before the activity exists, so onCreate finds the first run done and stays on the
        // home screen.
        ActPreferences.setFirstUser(RuntimeEnvironment.getApplication());
        // setup() runs create, start and resume and makes the activity visible, so views are
        // measured before the height checks.
        GetMediaActivity home = Robolectric.buildActivity(GetMediaActivity.class).setup().get();

        assertEquals(View.VISIBLE, home.findViewById(R.id.ly_empty).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rv_workspace).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_progress).getVisibility());
        // the toolbar and the new-project button each have their own room
        View toolbar = home.findViewById(R.id.toolbar);
        View newProject = home.findViewById(R.id.btn_new_project);
        // Positive heights plus the button's top at or below the toolbar's bottom mean the two
        // views don't overlap.
        assertTrue(toolbar.getHeight() > 0 && newProject.getHeight() > 0
                && newProject.getTop() >= toolbar.getBottom());

        newProject.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StudioActivity.class.getName(), next.getComponent().getClassName());
    }
}
