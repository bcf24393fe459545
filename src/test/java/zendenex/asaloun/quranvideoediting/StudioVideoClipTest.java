package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;
import zendenex.asaloun.quranvideoediting.model.VideoItem;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * A video picked in the gallery, as a video layer of the editor. The tool list inflates its rows
 * by a hidden layout id, so the list is emptied before the screen is laid out. The retriever and
 * the player are shadowed: they are told the made video's length and given its first frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StudioVideoClipTest {

    @Test
    public void aPickedVideoIsSplitAndDeletedFromTheBarEachUndoneInOneStep() throws Exception {
        StudioActivity studio = StudioActivityTest.open();
        shadowOf(Looper.getMainLooper()).idle();
        TimeLineView timeline = studio.findViewById(R.id.track_view);
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);

        // a 2 s video with sound
        File file = new File(studio.getCacheDir(), "clip.mp4");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=160x90:rate=10:duration=2", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                "-shortest", file.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        DataSource source = DataSource.toDataSource(studio, Uri.fromFile(file));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000, Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(2000, 0));

        Common.LIST_SELECT = new ArrayList<>(Collections.singletonList(
                new GallerySelected(new VideoItem(file.getParent(), file.getPath(), true), 0)));
        studio.onUpload();
        Intent request = shadowOf(studio).getNextStartedActivityForResult().intent;
        shadowOf(studio).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, timeline.getEntityVideo().size());
        EntityVideo clip = timeline.getEntityVideo().get(0);
        MotionEntity picture = clip.getMotionEntity();
        assertSame(picture, canvas.getVideoEntity());
        assertEquals(canvas.getmWidth(), picture.getWidth());
        studio.findViewById(R.id.btnPlay).performClick();
        assertTrue(clip.getMediaPlayer().isPlaying());
        studio.findViewById(R.id.btnPlay).performClick();

        // what a tap on the clip does, short of its panel, which inflates by a hidden layout id
        timeline.selectEntity(clip);
        canvas.selectEntity(picture, false);
        View bar = studio.findViewById(R.id.layout_fast_edit);
        View undo = studio.findViewById(R.id.btn_undo);
        float width = clip.getRect().width();
        // the cursor to the middle of the clip, at 1 s: the canvas shows the frame there
        bar.findViewById(R.id.btn_to_current_time).performClick();
        assertEquals(canvas.getmHeight(), picture.getHeight());

        bar.findViewById(R.id.btn_split).performClick();
        assertEquals(2, timeline.getEntityVideo().size());
        EntityVideo piece = timeline.getEntityVideo().get(1);
        assertEquals(width / 2, clip.getRect().width(), 1);
        assertEquals(width / 2, piece.getRect().width(), 1);
        assertEquals(1000, piece.getStart(), 1);
        assertSame(clip.getMediaPlayer(), piece.getMediaPlayer());
        // the canvas shows the piece under the cursor
        studio.findViewById(R.id.btnPlay).performClick();
        studio.findViewById(R.id.btnPlay).performClick();
        assertSame(piece.getMotionEntity(), canvas.getVideoEntity());
        undo.performClick();
        assertFalse(piece.visible());
        assertFalse(piece.getMotionEntity().isVisible());
        // the hidden piece is not cut again
        timeline.updateCursur(1500);
        bar.findViewById(R.id.btn_split).performClick();
        assertEquals(2, timeline.getEntityVideo().size());
        assertEquals(width, clip.getRect().width(), 1);
        assertEquals(2000, picture.getLayer().getEnd(), 1);

        bar.findViewById(R.id.btn_delete).performClick();
        assertFalse(clip.visible());
        assertFalse(picture.isVisible());
        undo.performClick();
        assertTrue(clip.visible());
        assertTrue(picture.isVisible());
        // the pick itself is one step
        undo.performClick();
        assertFalse(clip.visible());
        assertFalse(picture.isVisible());
        assertFalse(undo.isEnabled());
    }
}
