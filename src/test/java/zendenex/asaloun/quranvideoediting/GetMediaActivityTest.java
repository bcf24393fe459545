package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.ChoiceLangActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;

@RunWith(RobolectricTestRunner.class)
public class GetMediaActivityTest {

    @Test
    public void firstRunGoesToTheLanguageChoiceOnce() {
        Context context = RuntimeEnvironment.getApplication();
        GetMediaActivity home = Robolectric.buildActivity(GetMediaActivity.class).create().get();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChoiceLangActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertTrue(ActPreferences.isFirstUser(context));
    }
}
