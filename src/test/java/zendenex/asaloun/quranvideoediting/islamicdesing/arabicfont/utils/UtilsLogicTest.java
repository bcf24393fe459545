/*
 * Exercises plain helpers from the utils package: the stored app language and the context built
 * from it, two first-match substring searches, diacritic removal on Arabic text, colour conversion
 * and brightness helpers, and purchase verification. Each test stands alone. The fixture holds
 * only the application context and the default locale, and it restores that locale after every
 * test so a locale change made during one test does not carry into the next.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

@RunWith(RobolectricTestRunner.class)
public class UtilsLogicTest {

    private Context context;
    private Locale defaultLocale;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        defaultLocale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    // ---- LocaleHelper

    @Test
    public void localeHelper_storedLanguageIsReadBackAndApplied() {
        // Persisting, reading back and persisting again shows that a later write replaces the
        // earlier one. onAttach must also return a context whose configuration lists the stored
        // language as its first locale.
        LocaleHelper.persist(context, "ar");
        assertEquals("ar", LocaleHelper.getLanguage(context));

        Context localized = LocaleHelper.onAttach(context);
        assertEquals("ar", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());

        LocaleHelper.persist(context, "en");
        assertEquals("en", LocaleHelper.getLanguage(context));
        assertEquals("en", LocaleHelper.onAttach(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    // ---- string search and diacritics

    @Test
    public void javaBM_findsFirstMatchInArabicText() {
        JavaBM bm = new JavaBM();
        bm.setmPattern("الله");
        assertEquals("الله", bm.getmPattern());
        // Indices count characters: the pattern starts after the three letters and the space of
        // the first word, at 4, and text that lacks it gives -1.
        assertEquals(4, bm.match("بسم الله الرحمن"));
        assertEquals(-1, bm.match("الحمد للرب"));
    }

    @Test
    public void javaKMP_findsFirstMatchInArabicText() {
        JavaKMP kmp = new JavaKMP();
        // The same convention holds here: two two-letter words and two spaces put the pattern at
        // index 6. Note that search takes the text first and the pattern second.
        assertEquals(6, kmp.search("قل هو الله أحد", "الله"));
        assertEquals(-1, kmp.search("قل هو الله أحد", "الرحمن"));
    }

    @Test
    public void removeTashkeel_dropsDiacriticsAndCountsThem() {
        String marked = "كَتَبَ الدَّرْسَ";
        assertEquals("كتب الدرس", RemoveTashkeel.removeTashkeel(marked));
        // Seven marks: a fatha on each of the three letters of the first word, then on the second
        // word a shadda and fatha on the dal, a sukun on the ra and a fatha on the sin.
        assertEquals(7, RemoveTashkeel.countTashkeel(marked));
        assertEquals(0, RemoveTashkeel.countTashkeel("كتب"));

        // Stripping both the pattern and the text before matching lets an unmarked search find
        // marked text; in the stripped text the word again starts at 4.
        JavaBM bm = new JavaBM();
        bm.setmPattern(RemoveTashkeel.removeTashkeel("الدَّرْس"));
        assertEquals(4, bm.match(RemoveTashkeel.removeTashkeel(marked)));
    }

    // ---- colour helpers

    @Test
    public void colourHelpers() {
        // Fully opaque colours print as six hex digits and any other alpha keeps eight. The
        // two-argument form replaces the alpha byte, so 128 gives 0x80. Darkening 0x64 by 0.5
        // gives 0x32 on each channel.
        assertEquals("#112233", Utils.getHexColor(0xFF112233));
        assertEquals("#80112233", Utils.getHexColor(0x80112233));
        assertEquals(0x80FF0000, Utils.getHexColor(Color.RED, 128));
        assertEquals(255, Utils.brightness(Color.WHITE));
        assertEquals(0, Utils.brightness(Color.BLACK));
        assertEquals(0xFF323232, Utils.getDarkerColor(0xFF646464, 0.5f));
        assertTrue(Utils.brightness(Utils.getMaxDarkerColor(0xFF3366CC)) < Utils.brightness(0xFF3366CC));
        // Two stops that differ only in letter case count as one solid colour.
        assertTrue(Utils.isSolidColor(new Gradient("#FFFFFF", "#ffffff")));
        assertFalse(Utils.isSolidColor(new Gradient("#FFFFFF", "#000000")));
    }

    // ---- purchase state

    @Test
    public void purchase_staysUnpaidWithoutVerifiedPurchase() {
        // Neither the stored key nor another key validates the made-up signature, and the stored
        // subscription flag reads false both before and after.
        assertFalse(BillingPreferences.isSubscribe(context));
        assertEquals("", BillingPreferences.base64Key);
        String purchaseJson = "{\"orderId\":\"GPA.0000\",\"productId\":\"" + BillingPreferences.YEAR + "\"}";
        String madeUpSignature = "bWFkZS11cCBzaWduYXR1cmU=";
        assertFalse(Security.verifyPurchase(BillingPreferences.base64Key, purchaseJson, madeUpSignature));
        assertFalse(Security.verifyPurchase("bm90IGEga2V5", purchaseJson, madeUpSignature));
        assertFalse(BillingPreferences.isSubscribe(context));
    }
}
