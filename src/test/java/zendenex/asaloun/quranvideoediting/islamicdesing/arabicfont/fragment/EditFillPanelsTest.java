package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ShapesAttribues;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;

/** The fill panels of a drawn shape and of a picture shape, given a colour picked in the dialog
 * their swatch opens. Their layout stops at a hidden id, so the swatch onCreateView would find is
 * handed to them, and the dialog's answer goes straight to their picker callback. The host does
 * nothing. */
@RunWith(RobolectricTestRunner.class)
public class EditFillPanelsTest {

    @SuppressWarnings("unchecked")
    private static <T> T host(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    /** A two-colour pick, through the panel's own picker callback, with its swatch in place. */
    private static void pick(Object panel, String swatchField, Gradient gradient) {
        Context context = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setField(panel, swatchField, new RoundRectView(context, null));
        ColorPicker.IPickColor callback = ReflectionHelpers.getField(panel, "iPickColorFill");
        callback.onPickColor(gradient);
    }

    @Test
    public void aGradientPickedForADrawnShapeWithNoFillBecomesItsFill() {
        ShapesAttribues attributes = new ShapesAttribues();
        attributes.setW(0.5f);
        attributes.setH(0.5f);
        GeometrieEntity shape = new GeometrieEntity(new Layer(), 200, 200, attributes);
        EditFillColorShapeFragment panel = new EditFillColorShapeFragment(RuntimeEnvironment.getApplication().getResources(),
                host(EditGeometrieFragment.IGeomtrieSetup.class), shape);

        pick(panel, "hinColorFillVieww", new Gradient("#FF0000", "#0000FF"));

        assertEquals("#0000FF", shape.getShapesAttribues().getmFillColor().getColor_gradient().getSecondColor());
    }

    @Test
    public void aGradientPickedForAPictureShapeWithNoFillBecomesItsFill() {
        ShapesEntity shape = new ShapesEntity(new Layer(), Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888),
                200, 200, R.drawable.ic_element, new ShapesAttribues(), null, null);
        EditSvgImgFragment panel = new EditSvgImgFragment(RuntimeEnvironment.getApplication().getResources(),
                host(ImageSettupFragment.IImageSetup.class), shape);

        pick(panel, "hinColorFillView", new Gradient("#FF0000", "#0000FF"));

        assertEquals("#0000FF", shape.getShapesAttribues().getmFillColor().getColor_gradient().getSecondColor());
    }
}
