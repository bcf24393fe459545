/*
 * Drives the diacritics brush screen on a text layer that is placed in Common's shared fields
 * before the activity is built. The first test draws one stroke and saves. It then checks three
 * things: the activity finishes with RESULT_OK, every stored stroke carries palette colour index
 * 3, and the brush free-save count reads 9. The second test spends ten free saves through
 * ActPreferences first, so the upgrade prompt shows. Saving then starts FeaturesAsalounActivity,
 * leaves this screen open and writes no strokes to the layer. Common and the preferences are
 * shared state, so each test sets what it relies on before opening.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.WidgetsTest.touch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import zendenex.asaloun.quranvideoediting.LenientTypeface;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TachkilColorHandView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

/**
 * The diacritics brush, opened on a text layer as StudioActivity.toBrush opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TachkilBrushColorActTest {

    /**
     * The intent carries no extras, so the layer reaches the activity only through these fields;
     * clearing the image entity and template leaves none from an earlier test set.
     */
    private static TachkilBrushColorAct open(TextEntity entity) {
        Common.TEXT_ENTITY = entity;
        Common.IMAGE_ENTITY = null;
        Common.CURRENT_TEMPLATE = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TachkilBrushColorAct.class);
        TachkilBrushColorAct activity = Robolectric.buildActivity(TachkilBrushColorAct.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The same TextLayer object is passed into the entity and kept by the caller, because the
     * tests read its stroke list after the save.
     */
    private static TextLayer textLayer() {
        TextLayer layer = new TextLayer();
        Font font = new Font();
        font.setSize(0.1f);
        font.setColor("#FFFFFF");
        layer.setFont(font);
        layer.setText("text");
        return layer;
    }

    @Test
    public void aStrokeInThePaletteColourIsSavedOnTheTextLayer() {
        Context context = RuntimeEnvironment.getApplication();
        TextLayer layer = textLayer();
        TextEntity entity = new TextEntity(layer, 400, 400, new FontProvider(context.getResources()), layer.getmSpannable());
        TachkilBrushColorAct activity = open(entity);

        // the free saves are told, the upgrade waits until none is left
        assertEquals(View.VISIBLE, activity.findViewById(R.id.free_label).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.upgrade_pro).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressLayout).getVisibility());

        TachkilColorHandView view = activity.findViewById(R.id.view);
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(activity.findViewById(R.id.btn_color_text).getWidth() > 0);
        // A drag from the view's centre 40 px to the right, as down, move and up events, is what
        // makes isWork report drawn work.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx + 40, cy);
        touch(view, MotionEvent.ACTION_UP, cx + 40, cy);
        assertTrue(view.isWork());

        activity.findViewById(R.id.btn_save_edit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        List<TachkilPaint> strokes = layer.getTachkilPaintList();
        assertNotNull(strokes);
        // The palette entry at index 3 is a colour string; Color.parseColor turns it into the int
        // each saved dab's colour is compared with.
        int marked = Color.parseColor(Common.getListColor().get(3));
        for (TachkilPaint dab : strokes) assertEquals(marked, dab.getClr());
        // One save spent one free save, so the count read back from preferences is 9.
        assertEquals(9, ActPreferences.getFreeSaveCountBrush(context));
    }

    @Test
    public void withNoFreeSaveLeftSavingOpensThePaywallAndKeepsTheLayer() {
        Context context = RuntimeEnvironment.getApplication();
        // Ten calls leave no free save, which is why upgrade_pro is expected visible on opening.
        for (int i = 0; i < 10; i++) ActPreferences.setFreeSaveCountBrush(context);
        TextLayer layer = textLayer();
        TachkilBrushColorAct activity = open(new TextEntity(layer, 400, 400, new FontProvider(context.getResources()), layer.getmSpannable()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.upgrade_pro).getVisibility());

        TachkilColorHandView view = activity.findViewById(R.id.view);
        // A down and up at the centre touch the view once before save is pressed.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        activity.findViewById(R.id.btn_save_edit).performClick();

        // With no free save left, save starts the paywall instead of finishing, and the layer's
        // stroke list stays null because nothing was written to it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeaturesAsalounActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!activity.isFinishing());
        assertNull(layer.getTachkilPaintList());
    }
}
