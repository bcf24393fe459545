package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndExportTest {

    @Test
    public void homeWithoutWorkspacesShowsItsEmptyStateAndStartsANewProject() {
        Context context = RuntimeEnvironment.getApplication();
        // Past the first run, which goes to the language choice.
        ActPreferences.setFirstUser(context);
        GetMediaActivity activity = Robolectric.buildActivity(GetMediaActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_workspace).getVisibility());

        activity.findViewById(R.id.btn_new_project).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudioActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exportTurnsATwoLayerWorkspaceIntoAVideoAndOpensTheShareScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ItemTemplate template = new ItemTemplate();
        template.setTime_created(1L);
        template.setResizeType(ResizeType.SQUARE.ordinal());
        template.setW(1080);
        template.setH(1080);
        // A small, short video keeps the test quick: 240 x 240 at 10 frames a second.
        template.setResolution(240);
        template.setFrame_rate(10);
        template.setSolidColor(Color.BLUE);
        template.getItemList().add(new Text(textLayer("first layer", 0f, 1000f)));
        template.getItemList().add(new Text(textLayer("second layer", 500f, 2000f)));
        LocalPersistence.witeObjectToFile(context, template, "export_test");

        // The Intent AnimationStyleActivity sends, with its int under the same hidden key.
        Intent intent = new Intent(context, ExportVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(Common.ID_WORKSPACE, "export_test");
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{1258, 1271, 1275, 1277, 1262, 1264, 1275,
                1254, 1250, 1258}, 0, 10, 1199), 1500);
        ExportVideoActivity activity = Robolectric.buildActivity(ExportVideoActivity.class, intent).setup().get();

        ShadowActivity shadow = shadowOf(activity);
        Intent next = null;
        long deadline = System.currentTimeMillis() + 120_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            next = shadow.getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the export did not end", next);
        assertEquals(ShareVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("export_test", next.getStringExtra(Common.ID_WORKSPACE));
        File video = new File(next.getData().getPath());
        assertTrue(video.getName().endsWith(".mp4"));
        assertTrue(video.length() > 0);
        ItemTemplate saved = (ItemTemplate) LocalPersistence.readObjectFromFile(context, "export_test");
        assertEquals(video.getAbsolutePath(), saved.getmUriVideo());
    }

    private static TextLayer textLayer(String text, float startMs, float endMs) {
        TextLayer layer = new TextLayer();
        Font font = new Font();
        font.setSize(0.07f);
        font.setColor("#FFFFFF");
        layer.setFont(font);
        layer.setText(text);
        layer.setStart(startMs);
        layer.setEnd(endMs);
        return layer;
    }
}
