/*
 * Robolectric tests of the editor screen. Each test gets the activity from open, which drives the
 * lifecycle in platform order and returns it resumed and focused. Tests call the activity's
 * callbacks directly, as its panels and the screens it opens would, then check the canvas
 * MotionViewAsaloun, the shared Common.CURRENT_TEMPLATE, saved files or toasts. Work that finishes
 * later is awaited by sleeping and idling the main looper in bounded loops. Checks on
 * Common.CURRENT_TEMPLATE read the template of the editor opened most recently.
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.FeaturesAsalounActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.SearchSurahNameAct;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.TypeCustumBg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ImageData;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;

/**
 * The editor, started as its callers start it. Its tool list inflates its rows by a hidden layout id, so
 * the list is emptied before the screen is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StudioActivityTest {

    /** The editor, its tool list emptied first: it inflates its rows by a hidden layout id. */
    static StudioActivity open() {
        // A bare intent with no extras, as when the editor is started without a workspace, size or
        // picture.
        return open(new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class));
    }

    static StudioActivity open(Intent intent) {
        // Only create() runs here, so the adapter is cleared before start and layout can bind any
        // rows.
        ActivityController<StudioActivity> controller = Robolectric.buildActivity(StudioActivity.class, intent).create();
        ((RecyclerView) controller.get().findViewById(R.id.menu_layout)).setAdapter(null);
        // postCreate, visible and windowFocusChanged follow in the system's order, so layout and
        // focus-driven work are done before tests read sizes.
        return controller.start().postCreate(null).resume().visible().windowFocusChanged(true).get();
    }

    @Test
    public void theCanvasFillsTheMiddleAndTheTimelineHasItsHeight() {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        TimeLineView timeline = studio.findViewById(R.id.track_view);
        View toolbar = studio.findViewById(R.id.toolbar);

        // The canvas sits between the toolbar and the timeline without overlapping either.
        assertTrue(canvas.getTop() >= toolbar.getBottom());
        assertTrue(canvas.getBottom() <= timeline.getTop());
        // With no size sent, the design is a square as large as the smaller side of the canvas
        // view; e.g. a 1080 by 900 view gives a 900 by 900 design.
        int side = Math.min(canvas.getWidth(), canvas.getHeight());
        assertTrue(side > 100);
        assertEquals(side, canvas.getmWidth());
        assertEquals(side, canvas.getmHeight());
        // 150 dp in pixels: at density 1.0 this is 150, and at 2.625 it is 393.75, which rounds to
        // 394.
        assertEquals(Math.round(150 * studio.getResources().getDisplayMetrics().density), timeline.getHeight());
        assertEquals(View.GONE, studio.findViewById(R.id.mprogress).getVisibility());
        assertEquals(View.GONE, studio.findViewById(R.id.layout_fast_edit).getVisibility());
    }

    @Test
    public void theWatermarksPaywallReopensTheDesignWithoutItOnceSubscribed() throws Exception {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        // The watermark appears later, so the test waits up to about five seconds for it.
        for (int i = 0; i < 100 && canvas.getWatermarkAsaloun() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(canvas.getWatermarkAsaloun());
        // A text layer is added so the reopened design has content to check.
        studio.onDone("Hello", null, null);
        // Tapping the watermark opens the paywall and finishes the editor.
        studio.watermarkClick();
        assertTrue(studio.isFinishing());

        // The subscription is recorded before the paywall is built, so its done button reopens the
        // editor.
        BillingPreferences.saveSubscribeAllItemValueToTrue(studio);
        FeaturesAsalounActivity paywall = Robolectric.buildActivity(FeaturesAsalounActivity.class,
                shadowOf(studio).getNextStartedActivity()).setup().get();
        paywall.findViewById(R.id.btn_done).performClick();
        // The paywall's intent reopens the editor through open, so its tool list is emptied too.
        StudioActivity reopened = open(shadowOf(paywall).getNextStartedActivity());
        canvas = reopened.findViewById(R.id.studio_motion_view);
        // A fixed two-second wait, 40 rounds of 50 ms, for the reopened design to load before the
        // checks.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first entity pair of the reopened template holds the text layer added before the
        // paywall.
        assertEquals("Hello", ((TextEntity) Common.CURRENT_TEMPLATE.getMotionEntityList().get(0).first).getLayer().getText());
        assertNull(canvas.getWatermarkAsaloun());
    }

    @Test
    public void aReopenedWorkspaceKeepsItsLastVideoWhenSaved() {
        ItemTemplate workspace = new ItemTemplate();
        workspace.setTime_created(1);
        workspace.setmUriVideo("/movies/last.mp4");
        // Saved under the id "exported", which the editor is then given as its ID_WORKSPACE extra.
        LocalPersistence.witeObjectToFile(RuntimeEnvironment.getApplication(), workspace, "exported");
        StudioActivity studio = open(new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class)
                .putExtra(Common.ID_WORKSPACE, "exported"));
        // This saves the workspace back to the same file; the video path stored before must
        // survive that save.
        studio.onAddEntity(false);

        ItemTemplate saved = (ItemTemplate) LocalPersistence.readObjectFromFile(RuntimeEnvironment.getApplication(), "exported");
        assertEquals("/movies/last.mp4", saved.getmUriVideo());
    }

    @Test
    public void aNewProjectTakesTheSizeItsCallerSends() {
        // Under the keys GetMediaActivity.newProject uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class);
        // The three keys come from XorStringDecoder.decodeShorts. The sizes 540 and 1080 make the
        // design half as wide as it is tall, which the last assertion checks within one pixel.
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{1689, 1668, 1672, 1678, 1693, 1667, 1678, 1689, 1679,
                1685, 1670, 1689, 1667, 1672, 1669, 1676, 1689}, 0, 17, 1756), ResizeType.VERTICAL.ordinal());
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{1609, 1620, 1624, 1630, 1613, 1619, 1630, 1609,
                1631, 1605, 1622, 1609, 1619, 1627}, 0, 14, 1548), 540);
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{679, 698, 694, 688, 675, 701, 688, 679, 689, 683,
                696, 679, 701, 682}, 0, 14, 738), 1080);
        MotionViewAsaloun canvas = open(intent).findViewById(R.id.studio_motion_view);

        assertEquals(ResizeType.VERTICAL.ordinal(), Common.CURRENT_TEMPLATE.getResizeType());
        // The design takes the full canvas height, and its width follows the sent ratio; e.g. a
        // 1200-pixel-tall canvas gives a 600-wide design.
        assertEquals(canvas.getHeight(), canvas.getmHeight());
        assertEquals(canvas.getmHeight() / 2f, canvas.getmWidth(), 1f);
    }

    @Test
    public void aCroppedPictureStartsADesignAtItsSize() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 200 by 100 picture, twice as wide as it is tall.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String uri = Uri.fromFile(file).toString();
        // Under the key CropActivity sends its picture with for its id 97.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class);
        // ImageData carries the width 200, the height 100 and the file URI.
        intent.putExtra(XorStringDecoder.decodeShorts(new short[]{2103, 2099, 2105}, 0, 3, 2142), new ImageData(200, 100, uri));
        MotionViewAsaloun canvas = open(intent).findViewById(R.id.studio_motion_view);

        Template template = Common.CURRENT_TEMPLATE;
        assertEquals(ResizeType.IMAGE.ordinal(), template.getResizeType());
        assertEquals(uri, template.getImageData().getUri());
        // A wide picture fills the canvas width, and the height follows its 2:1 ratio; e.g. 1000
        // wide gives 500 tall, within one pixel.
        assertEquals(canvas.getWidth(), canvas.getmWidth());
        assertEquals(canvas.getmWidth() / 2f, canvas.getmHeight(), 1f);
    }

    @Test
    public void theCreateTabDrawsItsBackgroundAtTheCanvasSize() {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        // The background is read right after this call, so it has to be drawn and saved by the
        // time onAdd returns.
        studio.onAdd(new CustumBg(new Gradient("#FF0000"), new Gradient("#0000FF"), TypeCustumBg.GRID_POINT, .05f));

        // getBitmapBG pairs the saved file, in first, with the drawn bitmap, in second.
        Bitmap background = Common.CURRENT_TEMPLATE.getBitmapBG().second;
        assertEquals(canvas.getmWidth(), background.getWidth());
        assertEquals(canvas.getmHeight(), background.getHeight());
        assertTrue(new File(Common.CURRENT_TEMPLATE.getBitmapBG().first.getPath()).exists());
    }

    @Test
    public void anUploadedFontIsCopiedIntoTheFontFolder() throws Exception {
        StudioActivity studio = open();
        // Three bytes are enough, since only the copied length is checked.
        File picked = new File(studio.getCacheDir(), "Picked.ttf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        studio.onUploadFont();
        // onUploadFont starts a GET_CONTENT request for a result; the test answers it directly
        // through receiveResult.
        Intent request = shadowOf(studio).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(studio).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The copy keeps the picked file's name, and a length of 3 shows all the bytes arrived.
        assertEquals(3, new File(BitmapUtils.getFolderFont(studio), "Picked.ttf").length());
    }

    @Test
    public void tooManyVersesAreToldToTheUser() {
        StudioActivity studio = open();
        studio.onErrorLimitation();
        // The toast text must be R.string.limit_ayahs resolved in the activity's own resources.
        assertEquals(studio.getString(R.string.limit_ayahs), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newTextLayersLoadTheirFontThroughTheFontProvider() {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        // A separate FontProvider over the same resources checks that each layer's typeface name
        // and language resolve.
        FontProvider fonts = new FontProvider(studio.getResources());
        studio.onDone("Hello", null, null);
        Font latin = ((TextEntity) canvas.getSelectedEntity()).getLayer().getFont();
        // An Arabic word added as ordinary text, which must get a different language font from the
        // Latin text.
        studio.onDone("\u0633\u0644\u0627\u0645", null, null);
        Font arabic = ((TextEntity) canvas.getSelectedEntity()).getLayer().getFont();
        studio.addQuran("\u0628\u0633\u0645", null, null, -1, true);
        Font quran = ((TextEntity) canvas.getSelectedEntity()).getLayer().getFont();

        // Every layer's typeface must resolve; the assertions after it compare Latin with Arabic
        // and Arabic with Quran, but not Latin with Quran.
        for (Font font : new Font[]{latin, arabic, quran})
            assertNotNull(fonts.getTypeface(font.getTypeface(), font.getLangFont()));
        assertNotEquals(latin.getLangFont(), arabic.getLangFont());
        assertNotEquals(arabic.getLangFont(), quran.getLangFont());
    }

    /** Searches a surah by name from the editor and returns the text of the name it adds. */
    private static String surahFoundByName(int surah) {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        // toSearchSuraName starts SearchSurahNameAct for a result, and the test plays back its
        // reply.
        studio.toSearchSuraName();
        Intent request = shadowOf(studio).getNextStartedActivityForResult().intent;
        assertEquals(SearchSurahNameAct.class.getName(), request.getComponent().getClassName());
        // Under the key SearchSurahNameAct returns its result with.
        Intent found = new Intent().putExtra(XorStringDecoder.decodeShorts(new short[]{1148, 1121, 1136, 1144}, 0, 4, 1045),
                new ItemQuranSearch(null, "", 0, surah, 0, 0));
        shadowOf(studio).receiveResult(request, Activity.RESULT_OK, found);
        // The reply adds a text entity and selects it, so the selected entity's text is the name
        // that was added.
        return ((TextEntity) canvas.getSelectedEntity()).getLayer().getText();
    }

    @Test
    public void aSurahFoundByNameIsAddedAsASurahName() {
        // Surah 114 already has three digits and comes back as "114".
        assertEquals("114", surahFoundByName(114));
    }

    @Test
    public void theTenthSurahFoundByNameIsPaddedToThreeCharacters() {
        // Surah 10 gives a three-character text ending in "10", so one character is added in
        // front.
        String name = surahFoundByName(10);
        assertTrue(name.endsWith("10"));
        assertEquals(3, name.length());
    }

    @Test
    public void aSmallPictureIsEnlargedToTheCanvasAsWhenReopened() throws Exception {
        StudioActivity studio = open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        File file = new File(studio.getCacheDir(), "small.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        studio.onAddImg(Uri.fromFile(file));
        // The test waits up to about five seconds for the picture to be decoded and selected.
        for (int i = 0; i < 100 && canvas.getSelectedEntity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Bitmap picture = ((ImageEntity) canvas.getSelectedEntity()).getCopyBitmap();
        // The 20 by 10 picture is scaled to the design width and keeps its 2:1 ratio; e.g. a
        // design 800 wide gives an 800 by 400 bitmap.
        assertEquals(canvas.getmWidth(), picture.getWidth());
        assertEquals(canvas.getmWidth() / 2, picture.getHeight());
    }
}
