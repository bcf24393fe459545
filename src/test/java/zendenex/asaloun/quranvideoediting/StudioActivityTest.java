package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

@RunWith(RobolectricTestRunner.class)
public class StudioActivityTest {

    @Test
    public void addsATextLayerAndAVerseAndSavesTheWorkspace() {
        Context context = RuntimeEnvironment.getApplication();
        // The editor as ShareVideoActivity and FeaturesAsalounActivity open it.
        Intent intent = new Intent(context, StudioActivity.class);
        intent.putExtra(Common.ID_WORKSPACE, "studio_test");
        ActivityController<StudioActivity> controller = Robolectric.buildActivity(StudioActivity.class, intent).create();
        StudioActivity activity = controller.get();
        // The rows of the tool strip inflate a hidden layout, so the strip is kept out of the
        // layout pass that sets up the canvas.
        activity.findViewById(R.id.menu_layout).setVisibility(View.GONE);
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();

        activity.onDone("first layer", null, null);
        activity.addQuran("first verse", null, new ArrayList<>(), -1, true);

        MotionViewAsaloun motionView = activity.findViewById(R.id.studio_motion_view);
        assertEquals(2, motionView.getSelectedTemplate().getMotionEntityList().size());
        TimeLineView trackView = activity.findViewById(R.id.track_view);
        assertEquals(1, trackView.getTextList().size());
        assertEquals(1, trackView.getListQuran().size());

        ItemTemplate saved = (ItemTemplate) LocalPersistence.readObjectFromFile(context, "studio_test");
        assertNotNull(saved);
        assertEquals(2, saved.getItemList().size());
        Text text = (Text) saved.getItemList().get(0);
        assertEquals("first layer", text.getLayer().getText());
        assertFalse(text.getLayer().isQuran());
        Text verse = (Text) saved.getItemList().get(1);
        assertEquals("first verse", verse.getLayer().getText());
        assertTrue(verse.getLayer().isQuran());
    }
}
