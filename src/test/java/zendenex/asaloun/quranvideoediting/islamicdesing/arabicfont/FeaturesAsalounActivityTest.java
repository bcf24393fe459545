package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import zendenex.asaloun.quranvideoediting.LenientTypeface;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;

/**
 * The paywall, opened unpaid: Play billing answers, and nothing it says makes the user paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FeaturesAsalounActivityTest {

    private static int shown(FeaturesAsalounActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void unpaidOpeningShowsOnePriceBlockAndABuyThatStaysUnpaid() {
        FeaturesAsalounActivity activity = Robolectric.buildActivity(FeaturesAsalounActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // the overlays and the done button wait for their moment
        assertEquals(View.GONE, shown(activity, R.id.progress));
        assertEquals(View.GONE, shown(activity, R.id.btn_done));
        assertEquals(View.GONE, shown(activity, R.id.konfettiView));
        assertEquals(View.VISIBLE, shown(activity, R.id.btn_buy));
        // exactly one price block, chosen by the language
        assertEquals(1, (shown(activity, R.id.layoutAR) == View.VISIBLE ? 1 : 0)
                + (shown(activity, R.id.layoutEN) == View.VISIBLE ? 1 : 0));

        // done does nothing for an unpaid user
        activity.findViewById(R.id.btn_done).performClick();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btn_buy).performClick();
        assertEquals(View.VISIBLE, shown(activity, R.id.progress));
        // the purchase is asked from a worker thread; billing answers, and buying works again
        for (int i = 0; i < 50 && shown(activity, R.id.progress) == View.VISIBLE; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, shown(activity, R.id.progress));
        assertFalse(BillingPreferences.isSubscribe(RuntimeEnvironment.getApplication()));
    }
}
