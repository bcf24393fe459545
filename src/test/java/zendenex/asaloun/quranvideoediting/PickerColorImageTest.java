package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.MenuStudio;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FragmentAddImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ImgStickerSvgFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GeometrieItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;

/**
 * A colour picked on the editor's canvas for a picture, a shape or the frame, asked for as the
 * panels ask, and a category's show button. The editor's tool list inflates its rows by a hidden
 * layout id, so the list is emptied before the screen is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientNativeTypeface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerColorImageTest {

    /** What the canvas reports, and then does, when its colour picker is let go on this colour. */
    private static void pick(StudioActivity studio, int color) {
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        PickerColorEntity picker = canvas.getPickerColorEntity();
        studio.onPickerColor(picker.getInterface(), color, picker.getMotionEntity());
        canvas.gonePickerColor();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aColourPickedOnTheCanvasLandsOnThePictureOrShapeThatAskedForIt() throws Exception {
        StudioActivity studio = StudioActivityTest.open();
        MotionViewAsaloun canvas = studio.findViewById(R.id.studio_motion_view);
        // A drawn shape, whose fill colour is asked for as its fill panel asks.
        studio.onAddShape(new GeometrieItem(R.drawable.ic_element, 0), false);
        GeometrieEntity shape = (GeometrieEntity) canvas.getSelectedEntity();
        studio.onPickerColor(shape, PickerColorType.FILL);
        pick(studio, Color.RED);
        assertEquals("#FF0000", shape.getShapesAttribues().getmFillColor().getColor_gradient().getFirstColor());
        assertEquals(Color.RED, shape.getBitmap().getPixel(shape.getWidth() / 2, shape.getHeight() / 2));
        // With its fill turned off, the pick gives it a fill again.
        shape.getShapesAttribues().setmFillColor(null);
        studio.onPickerColor(shape, PickerColorType.FILL);
        pick(studio, Color.YELLOW);
        assertEquals("#FFFF00", shape.getShapesAttribues().getmFillColor().getColor_gradient().getFirstColor());

        // A picture with an outline, whose outline and tint colours are asked for as their panels ask.
        File file = new File(studio.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        studio.onAddImg(Uri.fromFile(file));
        for (int i = 0; i < 100 && !(canvas.getSelectedEntity() instanceof ImageEntity); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ImageEntity image = (ImageEntity) canvas.getSelectedEntity();
        image.setOutline(new Outline(0.02f, "#000000"));
        studio.onPickerColor(image, PickerColorType.OUTLINE);
        pick(studio, Color.BLUE);
        studio.onPickerColor(image, PickerColorType.TINT_COLOR_IMG);
        pick(studio, Color.GREEN);
        assertEquals("#0000FF", image.getOutline().getGradient().getFirstColor());
        assertEquals(Integer.valueOf(Color.GREEN), image.getAdjustImg().getTintColor());
    }

    @Test
    public void aColourPickedOnTheCanvasLandsOnTheFrame() {
        StudioActivity studio = StudioActivityTest.open();
        Border border = ((MotionViewAsaloun) studio.findViewById(R.id.studio_motion_view)).getmBorder();
        // As the one-colour and outer-shadow border panels' picker buttons ask.
        studio.onPicker(PickerColorType.INNER_BORDER);
        pick(studio, Color.RED);
        studio.onPicker(PickerColorType.OUTER_SHADOW);
        pick(studio, Color.BLUE);

        assertEquals(Color.RED, border.getColor_inner());
        assertEquals(Color.BLUE, border.getColor_shadow_outer());
    }

    @Test
    public void aCategoryShowButtonOpensTheCategoryInTheStickerPanel() {
        // The editor is only created, so its panels build no views: they find them by hidden ids.
        StudioActivity studio = Robolectric.buildActivity(StudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class)).create().get();
        studio.onClick(MenuStudio.STICKER);
        shadowOf(Looper.getMainLooper()).idle();
        studio.onShow(new ModelOuterRvImage("", Collections.singletonList(R.drawable.ic_element), true), 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(ImgStickerSvgFragment.instance, FragmentAddImage.instance.getChildFragmentManager().findFragmentById(R.id.container));
    }
}
