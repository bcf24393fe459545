/*
 * Drives text-layer colour picking the way the editor does. pick asks StudioActivity for a picker
 * of a given PickerColorType on a TextEntity, then hands the canvas's PickerColorEntity interface
 * and target back to onPickerColor with a colour, and hides the picker. The first test adds a
 * plain text layer, gives it each optional part a panel switch would create, picks a distinct
 * colour per part, and reads each one back from the TextLayer. The second test does the same for a
 * verse's icon and number colours.
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Effect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;

/**
 * A colour picked on the canvas for a text layer's panel, as the panel's picker button asks for it
 * and the canvas hands it back on release. The panels inflate by hidden layout ids, so the colour
 * is looked for on the layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PickerColorTextTest {

    /**
     * The panel's picker button, then the release on the canvas.
     */
    private static void pick(StudioActivity studio, TextEntity text, PickerColorType type, int color) {
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        studio.onPickerColor(text, type);
        // Read only after the request above, so the picker holds the interface and entity that
        // this request registered.
        PickerColorEntity picker = canvas.getPickerColorEntity();
        // Passing the picker's own interface and entity back is what the canvas does when the
        // picker is released.
        studio.onPickerColor(picker.getInterface(), color, picker.getMotionEntity());
        // Hiding the picker after each pick leaves the canvas ready for the next request in the
        // same test.
        canvas.gonePickerColor();
    }

    @Test
    public void aColourPickedForAPartOfATextLandsOnItsLayer() {
        StudioActivity studio = StudioActivityTest.open();
        // The new text layer becomes the selected entity, which the next line reads.
        studio.onDone("Hello", null, null);
        TextEntity text = (TextEntity) ((MotionViewAsaloun) studio.findViewById(R.id.studio_motion_view)).getSelectedEntity();
        TextLayer layer = text.getLayer();
        // 0xFFE91E63 is opaque, and the gradient stores it as "#E91E63", without the alpha byte.
        pick(studio, text, PickerColorType.FILL, 0xFFE91E63);
        assertEquals("#E91E63", layer.getFont().getGradient().getFirstColor());

        // What each panel's switch gives the layer before its picker button shows.
        layer.getFont().setOutline(new Outline(.01f, "#000000"));
        // Each part is given a value first, since picking a colour for a part the layer lacks has
        // nothing to land on.
        layer.setEffect(new Effect(1, 1, 1, new Gradient("#000000")));
        layer.setOuter_shadow(new Outline(.045f, "#000000"));
        // Edit-all mode plus getSpannableHighlight(true) gives the layer a highlight span at index
        // 0 for the HIGHLIGHT pick.
        layer.setEditAll(true);
        text.getSpannableHighlight(true);
        layer.getFont().setBgText(new BgText(BgTextType.RECT_WITH_OUTLINE, "#000000", new Outline(.01f, "#000000"), "#FFFFFF"));
        // Each part gets its own grey, 0xFF010101 to 0xFF070707, so a colour landing on the wrong
        // part fails the matching assertion below.
        pick(studio, text, PickerColorType.OUTLINE, 0xFF010101);
        pick(studio, text, PickerColorType.SHADOW, 0xFF020202);
        pick(studio, text, PickerColorType.GLOW_SHADOW, 0xFF030303);
        pick(studio, text, PickerColorType.HIGHLIGHT, 0xFF040404);
        pick(studio, text, PickerColorType.BACKGROUND_TEXT_FILL, 0xFF050505);
        pick(studio, text, PickerColorType.BACKGROUND_TEXT_OUTLINE, 0xFF060606);
        pick(studio, text, PickerColorType.TACHKIL, 0xFF070707);

        // Outline, shadow and glow are read from the first gradient colour; the background fill
        // and outline below are read from the second.
        assertEquals("#010101", layer.getFont().getOutline().getGradient().getFirstColor());
        assertEquals("#020202", layer.getEffect().getGradient().getFirstColor());
        assertEquals("#030303", layer.getOuter_shadow().getGradient().getFirstColor());
        // The highlight keeps the colour as an int with its alpha byte, not as a hex string.
        assertEquals(0xFF040404, layer.getmSpannable().get(0).getColorBg());
        assertEquals("#050505", layer.getFont().getBgText().getGradient().getSecondColor());
        assertEquals("#060606", layer.getFont().getBgText().getOutline().getGradient().getSecondColor());
        // The tachkil colour is an Integer, so the expected int is boxed for the comparison.
        assertEquals(Integer.valueOf(0xFF070707), layer.getColorTachkil());
    }

    @Test
    public void aColourPickedForAVerseMarkLandsOnTheVerse() {
        StudioActivity studio = StudioActivityTest.open();
        // The added verse becomes the selected entity, read on the next line.
        studio.addQuran("\u0628\u0633\u0645", null, null, -1, true);
        TextEntity verse = (TextEntity) ((MotionViewAsaloun) studio.findViewById(R.id.studio_motion_view)).getSelectedEntity();
        pick(studio, verse, PickerColorType.ICON_QURAN, 0xFF0000FF);
        pick(studio, verse, PickerColorType.NUMBER_QURAN, 0xFF00FF00);

        // Icon and number colours are held on the verse entity itself, not on its layer.
        assertEquals("#0000FF", verse.getColor_icon().getFirstColor());
        assertEquals("#00FF00", verse.getColor_number().getFirstColor());
    }
}
