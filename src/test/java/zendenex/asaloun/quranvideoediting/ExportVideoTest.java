package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Transition;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.model.EntityMedia;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * The export as a user runs it: two pictures in the editor, its export button, then the video
 * screen on the workspace that AnimationStyleActivity hands on; the video is read back with the
 * machine's ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientNativeTypeface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportVideoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        for (T found; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if ((found = value.get()) != null) return found;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    private Uri picture(String name, int color) throws Exception {
        return picture(name, color, 200, 100);
    }

    private Uri picture(String name, int color, int width, int height) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Intent next(Class<?> activity) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).peekNextStartedActivity();
        if (intent == null || !activity.getName().equals(intent.getComponent().getClassName())) return null;
        return shadowOf(app).getNextStartedActivity();
    }

    private MotionEntity layer(int index) {
        return Common.CURRENT_TEMPLATE.getMotionEntityList().size() > index
                ? Common.CURRENT_TEMPLATE.getMotionEntityList().get(index).first : null;
    }

    /**
     * A red picture from 0 to 1 s (with that transition) and a blue one from 1 to 2 s, both in the
     * middle of a square design with a green band at its top as its border, saved with the
     * timeline's cursor at 0 s and exported with the editor's export button.
     */
    private File export(Transition redTransition) throws Exception {
        return export(redTransition, 0);
    }

    /** As above, with the red picture's scale changed by redScale first. */
    private File export(Transition redTransition, float redScale) throws Exception {
        StudioActivity studio = StudioActivityTest.open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        if (!BillingPreferences.isSubscribe(app)) waitFor(canvas::getWatermarkAsaloun);
        studio.onAddImg(picture("red.png", Color.RED));
        MotionEntity red = waitFor(() -> layer(0));
        if (redScale != 0) red.getLayer().postScale(redScale);
        // The blue one is added at 1 s; back at 0 s, the timeline hides it on the canvas.
        TimeLineView timeline = studio.findViewById(R.id.track_view);
        timeline.updateCursur(1000);
        studio.onAddImg(picture("blue.png", Color.BLUE));
        MotionEntity blue = waitFor(() -> layer(1));
        timeline.updateCursur(0);
        timeline.draw(new Canvas(Bitmap.createBitmap(timeline.getWidth(), timeline.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(1000, blue.getLayer().getStart(), 0);
        assertFalse(blue.getLayer().isVisible());
        red.getLayer().setEnd(1000);
        red.getLayer().setTransition(redTransition);
        blue.getLayer().setEnd(2000);
        canvas.getmBorder().setFrameType(FrameType.TOP_RECT);
        canvas.getmBorder().setInner(0.05f);
        canvas.getmBorder().setColor_inner(Color.GREEN);

        studio.findViewById(R.id.btn_export).performClick();
        assertEquals(View.VISIBLE, studio.findViewById(R.id.mprogress).getVisibility());
        Intent style = waitFor(() -> next(AnimationStyleActivity.class));
        // What AnimationStyleActivity hands on.
        Intent intent = new Intent(app, ExportVideoActivity.class);
        intent.putExtra(Common.ID_WORKSPACE, style.getStringExtra(Common.ID_WORKSPACE));
        Robolectric.buildActivity(ExportVideoActivity.class, intent).setup();
        Intent share = waitFor(() -> next(ShareVideoActivity.class));
        assertEquals(style.getStringExtra(Common.ID_WORKSPACE), share.getStringExtra(Common.ID_WORKSPACE));
        return new File(share.getData().getPath());
    }

    private static boolean isRed(int[] rgb) {
        return rgb[0] > 200 && rgb[1] < 60 && rgb[2] < 60;
    }

    private static boolean isBlue(int[] rgb) {
        return rgb[2] > 200 && rgb[0] < 60 && rgb[1] < 60;
    }

    /** The placeholder watermark's colour, dark blue, over the black background. */
    private static boolean isWatermark(int[] rgb) {
        return rgb[2] > 110 && rgb[0] < 100;
    }

    @Test
    public void aNonSubscribersVideoHoldsEachLayerAtItsTimeUnderTheBorderAndTheWatermark() throws Exception {
        File video = export(null);

        int[] atHalf = pixel(video, 0.5, 360, 360), atOneAndHalf = pixel(video, 1.5, 360, 360);
        assertTrue(isRed(atHalf));
        assertTrue(isBlue(atOneAndHalf));
        int[] border = pixel(video, 1.5, 360, 15);
        assertTrue(border[1] > 200 && border[0] < 60 && border[2] < 60);
        assertTrue(isWatermark(pixel(video, 0.5, 705, 705)));
        assertTrue(isWatermark(pixel(video, 1.5, 705, 705)));
    }

    @Test
    public void aSubscribersVideoHasNoWatermark() throws Exception {
        BillingPreferences.saveSubscribeAllItemValueToTrue(app);
        File video = export(null);

        assertTrue(isRed(pixel(video, 0.5, 360, 360)));
        int[] corner = pixel(video, 0.5, 705, 705);
        assertTrue(corner[0] < 30 && corner[1] < 30 && corner[2] < 30);
    }

    @Test
    public void aLayerWithATransitionGoesThroughItsFramesAtTheirPlace() throws Exception {
        Transition slideBottom = new Transition();
        slideBottom.setIn(true);
        slideBottom.setType_in(TransitionType.SLIDE_BOTTOM.getValue());
        slideBottom.setDuration_in(0.5f);
        File video = export(slideBottom);

        // Its frames reach from the picture's place to the bottom edge, as far as the picture's
        // bottom is from the top edge: below the picture's place while it slides up, then on it.
        int[] sliding = pixel(video, 0.2, 360, 660);
        assertTrue(sliding[0] > 20 && sliding[2] < 60);
        assertTrue(isRed(pixel(video, 0.8, 500, 500)));
    }

    @Test
    public void aLayerSlidingOutToTheLeftIsSeenLeftOfItsPlace() throws Exception {
        Transition slideLeft = new Transition();
        slideLeft.setOut(true);
        slideLeft.setType_out(TransitionType.SLIDE_CL.getValue());
        slideLeft.setDuration_out(0.5f);
        // At half size the picture's place starts 180 px from the left edge.
        File video = export(slideLeft, -0.5f);

        // Fading as it slides out from 0.5 s, it is seen left of its place.
        int[] sliding = pixel(video, 0.7, 40, 360);
        assertTrue(sliding[0] > 100 && sliding[1] < 60 && sliding[2] < 60);
    }

    @Test
    public void theEditorGetsBackTheDesignAsItWasBeforeTheExport() throws Exception {
        StudioActivity studio = StudioActivityTest.open();
        studio.onAddImg(picture("red.png", Color.RED));
        MotionEntity red = waitFor(() -> layer(0));
        red.getLayer().postScale(-0.5f);
        float x = red.getLayer().getX(), y = red.getLayer().getY();
        studio.findViewById(R.id.btn_export).performClick();
        Intent style = waitFor(() -> next(AnimationStyleActivity.class));
        assertEquals(1, layer(0).getLayer().getScaleX(), 0);

        // as cancel and the share screen open it again
        Common.CURRENT_TEMPLATE = null;
        Intent reopen = new Intent(app, StudioActivity.class).putExtra(Common.ID_WORKSPACE, style.getStringExtra(Common.ID_WORKSPACE));
        StudioActivity again = StudioActivityTest.open(reopen);
        MotionEntity reopened = waitFor(() -> layer(0));
        assertEquals(0.5f, reopened.getLayer().getScaleX(), 0.001f);
        assertEquals(x, reopened.getLayer().getX(), 0.001f);
        assertEquals(y, reopened.getLayer().getY(), 0.001f);

        // only once: a scale changed since then is saved and opened as it is
        reopened.getLayer().postScale(0.25f);
        again.onAddEntity(false);
        Common.CURRENT_TEMPLATE = null;
        StudioActivityTest.open(reopen);
        assertEquals(0.75f, waitFor(() -> layer(0)).getLayer().getScaleX(), 0.001f);
    }

    /**
     * A saved workspace: a picture background wider than the square design, and a tachkil text
     * whose saved image already holds its scale of 2 (as saveTemplate saves it).
     */
    @Test
    public void theBackgroundPictureAndATachkilTextAreDrawnAsTheEditorShowsThem() throws Exception {
        ItemTemplate workspace = new ItemTemplate();
        workspace.setW(1080);
        workspace.setH(1080);
        workspace.setSolidColor(Color.BLACK);
        workspace.setUri_bg(picture("background.png", Color.RED, 1600, 800).toString());
        TextLayer text = new TextLayer();
        text.setUri_bitmap(picture("text.png", Color.BLUE, 100, 50).toString());
        text.setX(0.5f);
        text.setY(0.75f);
        text.setScaleX(2);
        text.setScaleY(2);
        text.setEnd(200);
        text.tachkilPaintList = new ArrayList<>(List.of(new TachkilPaint(0, 0, 1, 1, Color.GREEN)));
        workspace.addItem(new Text(text));
        LocalPersistence.witeObjectToFile(app, workspace, "saved");
        Intent intent = new Intent(app, ExportVideoActivity.class).putExtra(Common.ID_WORKSPACE, "saved");
        Robolectric.buildActivity(ExportVideoActivity.class, intent).setup();
        File video = new File(waitFor(() -> next(ShareVideoActivity.class)).getData().getPath());

        // the picture fitted in the square from its top, the colour below it
        assertTrue(isRed(pixel(video, 0, 200, 200)));
        assertTrue(pixel(video, 0, 200, 560)[0] < 30);
        // the text from its place at its image's size: 360 to 460 by 540 to 590
        assertTrue(isBlue(pixel(video, 0, 450, 580)));
        assertTrue(pixel(video, 0, 340, 600)[2] < 30);
    }

    private File clip(String colour, double seconds) throws Exception {
        File clip = new File(app.getFilesDir(), colour + ".mp4");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "color=c=" + colour + ":size=160x160:rate=10:duration=" + seconds, clip.getPath()).start();
        assertEquals(0, ffmpeg.waitFor());
        return clip;
    }

    /** The export of a saved workspace with a video layer of the clip over the square from 0 to 1 s. */
    private ExportVideoActivity exportClip(File clip) {
        ItemTemplate workspace = new ItemTemplate();
        workspace.setW(1080);
        workspace.setH(1080);
        workspace.setSolidColor(Color.BLACK);
        Layer layer = new Layer();
        layer.setReqW(1);
        layer.setReqH(1);
        layer.setEnd(1000);
        EntityMedia video = new EntityMedia(Uri.fromFile(clip).toString());
        video.setVideo(layer, 0, 0, 1, false, 0, 0);
        workspace.setEntityVideo(video);
        LocalPersistence.witeObjectToFile(app, workspace, clip.getName());
        Intent intent = new Intent(app, ExportVideoActivity.class).putExtra(Common.ID_WORKSPACE, clip.getName());
        return Robolectric.buildActivity(ExportVideoActivity.class, intent).setup().get();
    }

    @Test
    public void aShorterClipInASecondExportLeavesNoFrameOfTheEarlierClip() throws Exception {
        exportClip(clip("red", 1));
        File first = new File(waitFor(() -> next(ShareVideoActivity.class)).getData().getPath());
        assertTrue(isRed(pixel(first, 0.5, 360, 360)));
        // the blue clip ends at 0.2 s, and its layer shows nothing after it
        exportClip(clip("blue", 0.2));
        File second = new File(waitFor(() -> next(ShareVideoActivity.class)).getData().getPath());
        assertTrue(isBlue(pixel(second, 0.1, 360, 360)));
        int[] after = pixel(second, 0.5, 360, 360);
        assertTrue(after[0] < 30 && after[1] < 30 && after[2] < 30);
    }

    @Test
    public void aMissingClipShowsTheReportBlockInsteadOfAVideoWithoutIt() throws Exception {
        View report = exportClip(new File(app.getFilesDir(), "missing.mp4")).findViewById(R.id.layout_report_bug);
        assertTrue(waitFor(() -> report.getVisibility() == View.VISIBLE ? Boolean.TRUE
                : next(ShareVideoActivity.class) != null ? Boolean.FALSE : null));
    }

    static int[] pixel(File video, double second, int x, int y) throws Exception {
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i",
                video.getAbsolutePath(), "-frames:v", "1", "-vf", "format=rgb24,crop=1:1:" + x + ":" + y,
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb;
        try (InputStream in = ffmpeg.getInputStream()) {
            rgb = in.readAllBytes();
        }
        assertEquals(0, ffmpeg.waitFor());
        return new int[]{rgb[0] & 255, rgb[1] & 255, rgb[2] & 255};
    }
}
