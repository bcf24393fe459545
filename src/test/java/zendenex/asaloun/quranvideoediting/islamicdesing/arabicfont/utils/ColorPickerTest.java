/*
 * Opens ColorPicker dialogs on a live activity and drives them with real touches through the
 * dialog's window. The solid dialog must hide the gradient section and the colour-type switch,
 * keep its picker laid out with real height, and on its apply button pass the starting colour on
 * and close. The two-colour dialog must open on its gradient section, swap to the solid section on
 * its colour button, and close on dismiss without reporting any colour. Both listeners write into
 * one shared slot, which stays null until a colour is handed on.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

/** The colour dialogs the editor's panels and the brush open: each shows its own part only, and
 * a tap on the labelled button hands the colour on. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    /**
     * A one-element array lets the anonymous listeners store the picked colour; JUnit builds a new
     * test instance per test, so it starts null in each one.
     */
    private final String[] picked = new String[1];

    private final ColorPicker.IPickColor listener = new ColorPicker.IPickColor() {
        @Override public void onPickColor(String color) { picked[0] = color; }
        @Override public void onPickColor(Gradient gradient) { }
        @Override public void onCancel() { }
    };

    private final ColorPicker.IPickColorSolid solidListener = new ColorPicker.IPickColorSolid() {
        @Override public void onPickColor(String color) { picked[0] = color; }
        @Override public void onCancel() { }
    };

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The dialog is fetched first and the main looper is idled afterwards, so the show and layout
     * have run and sizes and locations read later are real.
     */
    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** A finger tap in the middle of the view, through the dialog's window as a user gives it. */
    private static void tap(Dialog dialog, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This size check keeps the tap on a laid-out view, since a zero-size view would put the
        // tap at its top-left corner, where another view could catch it.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the decor view sends the tap through the window's normal hit testing, so
        // a hidden or covering view would catch it instead, as on a device.
        View decor = dialog.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it counts as a click rather than
        // a long press or a drag.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted to the main looper and runs only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void solidDialogShowsNoGradientPartAndItsSelectButtonPicks() {
        Activity activity = activity();
        ColorPicker.showSolid(activity.getResources(), activity, solidListener, "#FF0000", false);
        Dialog dialog = shown();
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_picker_gradient).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_btn_type_color).getVisibility());
        assertTrue(dialog.findViewById(R.id.color_picker_view).getHeight() > 0);

        tap(dialog, dialog.findViewById(R.id.btn_apply));
        // Comparing through parseColor accepts any spelling of red, such as another letter case.
        assertEquals(Color.RED, Color.parseColor(picked[0]));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoColourDialogOpensOnItsGradientPartAndSwitchesToSolid() {
        Activity activity = activity();
        ColorPicker.show(activity.getResources(), activity, listener, new Gradient("#FF0000", "#0000FF"));
        Dialog dialog = shown();
        View solid = dialog.findViewById(R.id.layout_picker_solid);
        View gradient = dialog.findViewById(R.id.layout_picker_gradient);
        assertEquals(View.GONE, solid.getVisibility());
        assertEquals(View.VISIBLE, gradient.getVisibility());

        tap(dialog, dialog.findViewById(R.id.btnColor));
        assertEquals(View.VISIBLE, solid.getVisibility());
        assertEquals(View.GONE, gradient.getVisibility());

        tap(dialog, dialog.findViewById(R.id.btn_dismiss));
        assertFalse(dialog.isShowing());
        // Dismiss must call no pick method, so the shared slot is still null.
        assertEquals(null, picked[0]);
    }
}
