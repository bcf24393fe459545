package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zendenex.asaloun.quranvideoediting.ExportVideoTest.next;
import static zendenex.asaloun.quranvideoediting.ExportVideoTest.pixel;
import static zendenex.asaloun.quranvideoediting.ExportVideoTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;
import zendenex.asaloun.quranvideoediting.model.VideoItem;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * A video picked in the gallery under a picture, exported with the editor's export button as
 * ExportVideoTest runs it, then the workspace opened again. The retriever and the player are
 * shadowed with the made video's length and first frame; the export reads the video itself with
 * the machine's ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientNativeTypeface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportVideoLayerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).start();
        String out;
        try (InputStream in = process.getInputStream()) {
            out = new String(in.readAllBytes(), "ISO-8859-1");
        }
        assertEquals(0, process.waitFor());
        return out;
    }

    /** The sound's loudness (root mean square of its samples) from one second to another. */
    private static double loudness(File video, double from, double to) throws Exception {
        byte[] pcm = run("ffmpeg", "-v", "error", "-ss", String.valueOf(from), "-t", String.valueOf(to - from), "-i", video.getPath(),
                "-vn", "-ac", "1", "-f", "s16le", "-").getBytes("ISO-8859-1");
        double sum = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) sum += Math.pow((short) ((pcm[i] & 255) | pcm[i + 1] << 8), 2);
        return Math.sqrt(sum / (pcm.length / 2));
    }

    /** A video of one colour with a tone, made with ffmpeg, and told to the retriever and the player. */
    private File clip(String colour, int ms, int hz) throws Exception {
        File file = new File(app.getFilesDir(), colour + ".mp4");
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=" + colour + ":size=160x90:rate=10:duration=" + ms / 1000.0,
                "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + ms / 1000.0, "-shortest", file.getPath());
        DataSource source = DataSource.toDataSource(app, Uri.fromFile(file));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        Bitmap first = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.parseColor(colour));
        ShadowMediaMetadataRetriever.addFrame(source, 0, first);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(ms, 0));
        return file;
    }

    /** The video given back by the gallery that the click opened. */
    private static void pick(StudioActivity studio, File video, Runnable click) {
        Common.LIST_SELECT = new ArrayList<>(List.of(new GallerySelected(new VideoItem(video.getParent(), video.getPath(), true), 0)));
        click.run();
        shadowOf(studio).receiveResult(shadowOf(studio).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedVideoIsExportedAtItsPlaceAndTimeUnderThePictureWithItsSoundAndReopened() throws Exception {
        StudioActivity studio = StudioActivityTest.open();
        TimeLineView timeline = studio.findViewById(R.id.track_view);
        // a red 2 s video with sound
        File red = clip("red", 2000, 440);
        pick(studio, red, studio::onUpload);
        EntityVideo video = waitFor(() -> timeline.getEntityVideo().isEmpty() ? null : timeline.getEntityVideo().get(0));
        video.getMotionEntity().getLayer().postScale(-0.5f);
        // a blue picture from 0 to 5 s over it
        File picture = new File(app.getFilesDir(), "blue.png");
        Bitmap blue = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        studio.onAddImg(Uri.fromFile(picture));
        waitFor(() -> Common.CURRENT_TEMPLATE.getMotionEntityList().size() > 1 ? true : null);

        studio.findViewById(R.id.btn_export).performClick();
        String workspace = waitFor(() -> next(AnimationStyleActivity.class)).getStringExtra(Common.ID_WORKSPACE);
        Robolectric.buildActivity(ExportVideoActivity.class, new Intent(app, ExportVideoActivity.class)
                .putExtra(Common.ID_WORKSPACE, workspace)).setup();
        File exported = new File(waitFor(() -> next(ShareVideoActivity.class)).getData().getPath());

        // The square design is 720 by 720: the clip fitted to its width at its top (720 by 405),
        // at half its size about its middle (180 to 540 by 101 to 304), under the picture, which
        // is fitted to the width in the middle (180 to 540 high).
        int[] clip = pixel(exported, 0.5, 250, 130), outside = pixel(exported, 0.5, 100, 60);
        assertTrue(clip[0] > 200 && clip[1] < 60 && clip[2] < 60);
        assertTrue(outside[0] < 30 && pixel(exported, 3, 250, 130)[0] < 30);
        int[] middle = pixel(exported, 0.5, 360, 250);
        assertTrue(middle[2] > 200 && middle[0] < 60);
        assertTrue(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", exported.getPath()).contains("audio"));
        // with no fade, the sound is as loud from its start as later on
        assertTrue(loudness(exported, 0.05, 0.3) > 0.7 * loudness(exported, 0.5, 1.5));

        // then a yellow 2 s video, at 2 s, split at 3 s, the piece at 3 s made quieter and silent
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        View bar = studio.findViewById(R.id.layout_fast_edit);
        File yellow = clip("yellow", 2000, 880);
        pick(studio, yellow, studio::onUpload);
        EntityVideo second = timeline.getEntityVideo().get(1);
        timeline.selectEntity(second);
        bar.findViewById(R.id.btn_to_current_time).performClick();
        bar.findViewById(R.id.btn_split).performClick();
        EntityVideo piece = timeline.getEntityVideo().get(2);
        piece.setVolume(0.3f);
        piece.setSoundEnable(false);
        // the yellow 2 to 3 s replaced by a green half second, which the piece follows, as the
        // timeline draws its videos one after another; a new red pick starts where the piece ends
        canvas.selectEntity(second.getMotionEntity(), false);
        pick(studio, clip("green", 500, 660), () -> bar.findViewById(R.id.btn_remplace).performClick());
        assertEquals(2500, piece.getMotionEntity().getLayer().getStart(), 1);
        pick(studio, red, studio::onUpload);
        assertEquals(3500, timeline.getEntityVideo().get(4).getMotionEntity().getLayer().getStart(), 1);
        // the green replaced by yellow again, 2 s long, which moves the piece and the red on; the
        // pick undone, the piece follows the first red, and back again
        canvas.selectEntity(timeline.getEntityVideo().get(2).getMotionEntity(), false);
        pick(studio, yellow, () -> bar.findViewById(R.id.btn_remplace).performClick());
        studio.findViewById(R.id.btn_undo).performClick();
        assertEquals(2000, piece.getMotionEntity().getLayer().getStart(), 1);
        studio.findViewById(R.id.btn_redo).performClick();
        // the yellow deleted from the bar: the piece follows the first red again, until undone
        canvas.selectEntity(timeline.getEntityVideo().get(3).getMotionEntity(), false);
        bar.findViewById(R.id.btn_delete).performClick();
        assertEquals(2000, piece.getMotionEntity().getLayer().getStart(), 1);
        studio.findViewById(R.id.btn_undo).performClick();
        // the red at 5 s split at 6 s, as the last step
        timeline.selectEntity(timeline.getEntityVideo().get(5));
        bar.findViewById(R.id.btn_to_current_time).performClick();
        bar.findViewById(R.id.btn_split).performClick();

        // opened again: the video layers are back on the timeline in time order, each at its time,
        // with its trim and sound, and on the canvas in their order there
        Common.CURRENT_TEMPLATE = null;
        StudioActivity again = StudioActivityTest.open(new Intent(app, StudioActivity.class).putExtra(Common.ID_WORKSPACE, workspace));
        TimeLineView reopened = again.findViewById(R.id.track_view);
        List<EntityVideo> back = waitFor(() -> reopened.getEntityVideo().isEmpty() ? null : reopened.getEntityVideo());
        assertEquals(5, back.size());
        float[] starts = {0, 2000, 4000, 5000, 6000}, trims = {0, 0, 1000, 0, 1000};
        for (int i = 0; i < 5; i++) {
            assertEquals(starts[i], back.get(i).getMotionEntity().getLayer().getStart(), 1);
            assertEquals(starts[i], back.get(i).getRect().left / reopened.getSecond_in_screen() * 1000, 1);
            assertEquals(trims[i], back.get(i).getStart(), 1);
            assertEquals(i != 2, back.get(i).isSoundEnable());
        }
        assertEquals(video.getRect().width(), back.get(0).getRect().width(), 0.5f);
        assertEquals(0.5f, back.get(0).getMotionEntity().getLayer().getScaleX(), 0.001f);
        assertEquals(0.3f, back.get(2).getVolume(), 0.001f);
        assertEquals(yellow.getPath(), back.get(1).getUri().getPath());
        assertFalse(again.findViewById(R.id.btn_undo).isEnabled());
        // the last piece split off is the lowest layer, as it was
        assertSame(back.get(4).getMotionEntity(), Common.CURRENT_TEMPLATE.getMotionEntityList().get(0).first);
    }
}
