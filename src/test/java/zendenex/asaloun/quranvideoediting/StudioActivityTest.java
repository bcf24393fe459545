package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ImageData;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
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
        return open(new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class));
    }

    private static StudioActivity open(Intent intent) {
        ActivityController<StudioActivity> controller = Robolectric.buildActivity(StudioActivity.class, intent).create();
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

    @Test
    public void aNewProjectTakesTheSizeItsCallerSends() {
        // Under the keys GetMediaActivity.newProject uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class);
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{1689, 1668, 1672, 1678, 1693, 1667, 1678, 1689, 1679,
                1685, 1670, 1689, 1667, 1672, 1669, 1676, 1689}, 0, 17, 1756), ResizeType.VERTICAL.ordinal());
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{1609, 1620, 1624, 1630, 1613, 1619, 1630, 1609,
                1631, 1605, 1622, 1609, 1619, 1627}, 0, 14, 1548), 540);
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{679, 698, 694, 688, 675, 701, 688, 679, 689, 683,
                696, 679, 701, 682}, 0, 14, 738), 1080);
        MotionViewAsaloun canvas = open(intent).findViewById(R.id.studio_motion_view);

        assertEquals(ResizeType.VERTICAL.ordinal(), Common.CURRENT_TEMPLATE.getResizeType());
        assertEquals(canvas.getHeight(), canvas.getmHeight());
        assertEquals(canvas.getmHeight() / 2f, canvas.getmWidth(), 1f);
    }

    @Test
    public void aCroppedPictureStartsADesignAtItsSize() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String uri = Uri.fromFile(file).toString();
        // Under the key CropActivity sends its picture with for its id 97.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class);
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{2103, 2099, 2105}, 0, 3, 2142), new ImageData(200, 100, uri));
        MotionViewAsaloun canvas = open(intent).findViewById(R.id.studio_motion_view);

        Template template = Common.CURRENT_TEMPLATE;
        assertEquals(ResizeType.IMAGE.ordinal(), template.getResizeType());
        assertEquals(uri, template.getImageData().getUri());
        assertEquals(canvas.getWidth(), canvas.getmWidth());
        assertEquals(canvas.getmWidth() / 2f, canvas.getmHeight(), 1f);
    }
}
