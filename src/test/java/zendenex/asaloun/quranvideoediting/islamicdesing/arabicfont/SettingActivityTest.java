/*
 * Opens the settings screen twice, under two different saved languages, and checks its layout.
 * Under the kept language, each listed row is laid out with a nonzero height, layDes1 shows and
 * layRight1 is gone. Under any other language the side marks swap: layDes5 is gone and layRight5
 * shows, with height. Each open hands the language to LocaleHelper.persist before building the
 * activity, so the screen built next sees that choice.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zendenex.asaloun.quranvideoediting.LenientTypeface;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;

/** The settings screen: each row has room, and the side marks follow the chosen language. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LenientTypeface.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SettingActivityTest {

    /**
     * Every row here must have a measured height above zero; an id missing from the layout would
     * give null from findViewById and end the test with an exception.
     */
    private static final int[] ROWS = {R.id.layApps, R.id.layOtherApps, R.id.layMoreApps, R.id.layLang,
            R.id.layNonStop, R.id.layPremium, R.id.layShare, R.id.layRate, R.id.layImage, R.id.layAboutUs};

    private static SettingActivity open(String language) {
        LocaleHelper.persist(RuntimeEnvironment.getApplication(), language);
        // visible() attaches the window so the views are measured and laid out; without it every
        // height stays zero. The looper is then idled so posted work runs before the checks.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rowsHaveRoomAndTheMarksFollowTheLanguage() {
        // The language the screen keeps its layout for, read through the screen's own table and
        // call; it is compared, never printed.
        String kept = XorStringDecoder.decodeShorts(new short[]{701, 686}, 0, 2, 732);
        SettingActivity activity = open(kept);
        for (int id : ROWS) assertTrue(activity.findViewById(id).getHeight() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layDes1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layRight1).getVisibility());

        // Appending one character gives a code that differs from the kept one, whatever that is,
        // so this screen takes the other layout.
        SettingActivity other = open(kept + "x");
        assertEquals(View.GONE, other.findViewById(R.id.layDes5).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.layRight5).getVisibility());
        assertTrue(other.findViewById(R.id.layRight5).getHeight() > 0);
    }
}
