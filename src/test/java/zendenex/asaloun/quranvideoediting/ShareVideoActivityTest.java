/*
 * Checks that the share screen's play button starts an activity with the video's URI, and that the
 * ffmpeg process the screen starts is ended when the screen is destroyed. ffmpegRuns lists live
 * descendants of the test JVM whose command ends in ffmpeg, and waitFor polls that list until it
 * matches the expected state. The finally block force-kills any run still alive, so a failing
 * assertion leaves no process behind.
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;

/**
 * The share screen, opened on a video as the export screen opens it. The video here is a named
 * pipe nobody writes to, so the poster's ffmpeg run waits until something ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ShareVideoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only descendants of this JVM are counted, and a process whose command can't be read counts
     * as not ffmpeg.
     */
    private static List<ProcessHandle> ffmpegRuns() {
        return ProcessHandle.current().descendants()
                .filter(p -> p.isAlive() && p.info().command().map(c -> c.endsWith("ffmpeg")).orElse(false))
                .collect(Collectors.toList());
    }

    /**
     * Polls up to 100 times, 50 ms apart, about five seconds in all. It returns true as soon as
     * "some run exists" equals running; e.g. waitFor(false) returns true once the list is empty.
     */
    private static boolean waitFor(boolean running) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (ffmpegRuns().isEmpty() != running) return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void playOpensTheVideoAndLeavingEndsThePosterRun() throws Exception {
        File video = new File(folder.getRoot(), "video.mp4");
        // mkfifo must exit 0, so the test stops here, before any activity is built, if the pipe
        // can't be made.
        assertEquals(0, new ProcessBuilder("mkfifo", video.getPath()).start().waitFor());
        Uri uri = Uri.fromFile(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareVideoActivity.class).setData(uri)
                .putExtra(Common.ID_WORKSPACE, "workspace");
        ActivityController<ShareVideoActivity> controller = Robolectric.buildActivity(ShareVideoActivity.class, intent).setup();
        // Runs the work the screen posted during setup, so the poster run is already requested
        // before the click.
        ShadowLooper.idleMainLooper();
        ShareVideoActivity activity = controller.get();
        try {
            activity.findViewById(R.id.btnStartPlay).performClick();
            // The started intent must carry the same file URI as the screen was opened with.
            assertEquals(uri, shadowOf(activity).getNextStartedActivity().getData());

            // The run has to appear first; otherwise the later check that it ended would pass
            // without proving anything.
            assertTrue("the poster run started", waitFor(true));
            // The screen is driven through pause, stop and destroy in platform order; its run must
            // be gone within waitFor's five seconds after that.
            controller.pause().stop().destroy();
            assertTrue("the poster run ended with the screen", waitFor(false));
        } finally {
            ffmpegRuns().forEach(ProcessHandle::destroyForcibly);
        }
    }
}
