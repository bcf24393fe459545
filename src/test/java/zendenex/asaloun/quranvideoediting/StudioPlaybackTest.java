package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import zendenex.asaloun.quranvideoediting.entitytimeline.EntityAudio;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * Playback in the editor on a new project, its layers laid on the timeline as the editor and the
 * timeline lay them. The tool list inflates its rows by a hidden layout id, so the list is
 * emptied before the screen is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StudioPlaybackTest {

    private StudioActivity studio;
    private TimeLineView timeline;

    private void open() {
        studio = StudioActivityTest.open();
        shadowOf(Looper.getMainLooper()).idle();
        timeline = studio.findViewById(R.id.track_view);
        // frames come as the clock passes them, so a fade runs in step with playback
        ShadowChoreographer.setPaused(true);
    }

    /** Lets time pass, then draws the timeline as a frame of the screen does. */
    private void advance(long ms) {
        for (long t = 0; t < ms; t += 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        shadowOf(Looper.getMainLooper()).idle();
        timeline.draw(new Canvas(Bitmap.createBitmap(timeline.getWidth(), timeline.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private String text(int id) {
        return ((TextView) studio.findViewById(id)).getText().toString();
    }

    private Uri media(String path) {
        Uri uri = Uri.parse("file:///" + path);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(studio, uri), new ShadowMediaPlayer.MediaInfo(10000, 0));
        return uri;
    }

    private EntityVideo addVideo(float fromSec, float toSec) {
        Uri uri = media("clip.mp4");
        float sec = timeline.getSecond_in_screen();
        EntityVideo video = new EntityVideo(uri, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888),
                fromSec * sec, 0, 50, toSec * sec, 10 * sec, 10000, sec);
        timeline.addVideo(video);
        return video;
    }

    @Test
    public void playRunsTheCursorShowsTheLayerOfThatMomentAndSoundsTheVideo() {
        open();
        // text layers from 0 to 5 s and from 5 to 10 s, a video from 0 to 10 s
        studio.onDone("one", null, null);
        timeline.updateCursur(5000);
        studio.onDone("two", null, null);
        MotionEntity first = timeline.getTextList().get(0).getEntity();
        MotionEntity second = timeline.getTextList().get(1).getEntity();
        MediaPlayer player = addVideo(0, 10).getMediaPlayer();
        assertEquals("0:10", text(R.id.tv_time_end));

        studio.findViewById(R.id.btnToStart).performClick();
        advance(0);
        assertEquals("0:00", text(R.id.tv_time));
        assertTrue(first.getLayer().isVisible());
        assertFalse(second.getLayer().isVisible());

        studio.findViewById(R.id.btnPlay).performClick();
        advance(6500);
        assertTrue(timeline.isPlaying());
        assertEquals("0:06", text(R.id.tv_time));
        assertFalse(first.getLayer().isVisible());
        assertTrue(second.getLayer().isVisible());
        assertTrue(player.isPlaying());
        assertEquals(6500, player.getCurrentPosition(), 100);
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0.001f);

        // mute silences it; a second press gives the sound back
        studio.findViewById(R.id.btn_mute_unmute).performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0.001f);
        studio.findViewById(R.id.btn_mute_unmute).performClick();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0.001f);

        // to-start while playing, from the play bar or a selected layer's bar, takes the sound
        // back with the cursor
        studio.findViewById(R.id.btn_cursur_to_start).performClick();
        advance(500);
        assertEquals("0:00", text(R.id.tv_time));
        assertEquals(500, player.getCurrentPosition(), 100);
        advance(6000);
        studio.findViewById(R.id.btnToStart).performClick();
        advance(500);
        assertEquals(500, player.getCurrentPosition(), 100);
        assertTrue(first.getLayer().isVisible());
        assertFalse(second.getLayer().isVisible());
        advance(6000);

        // pause holds the cursor and the sound
        studio.findViewById(R.id.btnPlay).performClick();
        advance(2000);
        assertFalse(timeline.isPlaying());
        assertFalse(player.isPlaying());
        assertEquals("0:06", text(R.id.tv_time));

        // a seek on the timeline moves the sound with it and shows the layer of that moment
        timeline.setCurrentPosition(-2 * timeline.getSecond_in_screen());
        advance(0);
        assertEquals("0:02", text(R.id.tv_time));
        assertEquals(2000, player.getCurrentPosition(), 100);
        assertTrue(first.getLayer().isVisible());
        assertFalse(second.getLayer().isVisible());

        // playing on stops at the end of the design
        studio.findViewById(R.id.btnPlay).performClick();
        advance(9000);
        assertFalse(timeline.isPlaying());
        assertFalse(player.isPlaying());
        assertEquals("0:10", text(R.id.tv_time));

        // the export stops playback before the editor closes
        studio.findViewById(R.id.btnPlay).performClick();
        advance(500);
        studio.findViewById(R.id.btn_export).performClick();
        assertFalse(timeline.isPlaying());
        assertFalse(player.isPlaying());
    }

    @Test
    public void deletingTheLastLayerShortensTheDesign() {
        open();
        studio.onDone("one", null, null);
        timeline.updateCursur(5000);
        studio.onDone("two", null, null);
        assertEquals("0:10", text(R.id.tv_time_end));

        // the new layer is selected; its bar deletes it
        studio.findViewById(R.id.btn_delete).performClick();
        assertFalse(timeline.getTextList().get(1).visible());
        assertEquals("0:05", text(R.id.tv_time_end));
    }

    @Test
    public void anAudioFadeInRaisesTheVolumeFromSilenceAndMuteHoldsItAtNone() {
        open();
        MediaPlayer player = addVideo(0, 10).getMediaPlayer();
        float sec = timeline.getSecond_in_screen();
        EntityAudio audio = new EntityAudio(media("song.mp3"), 0, 0, 50, 10 * sec, 10 * sec, 10000, sec, 0, 0);
        audio.setFade_in(2);
        timeline.addAudio(audio);
        studio.findViewById(R.id.btnToStart).performClick();
        advance(0);

        studio.findViewById(R.id.btnPlay).performClick();
        advance(0);
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0.05f);
        advance(1000);
        assertEquals(0.5f, shadowOf(player).getLeftVolume(), 0.1f);

        studio.findViewById(R.id.btn_mute_unmute).performClick();
        advance(500);
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0.001f);
    }
}
