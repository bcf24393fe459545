/*
 * Wraps Typeface.createFromAsset for tests that draw real pixels. The real method runs through the
 * Original reflector, and any RuntimeException it throws is turned into Typeface.DEFAULT.
 */
package zendenex.asaloun.quranvideoediting;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeTypeface;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** LenientTypeface for NATIVE graphics, where pixels are drawn: a font asset that is not shipped
 * gives the default typeface. */
@Implements(value = Typeface.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class LenientNativeTypeface extends ShadowNativeTypeface {
    @Implementation
    protected static Typeface createFromAsset(AssetManager mgr, String path) {
        try {
            // @Direct makes the reflector call Typeface's own static method past this shadow;
            // calling Typeface.createFromAsset here would re-enter this method.
            return reflector(Original.class).createFromAsset(mgr, path);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    @ForType(Typeface.class)
    interface Original {
        @Static
        @Direct
        Typeface createFromAsset(AssetManager mgr, String path);
    }
}
