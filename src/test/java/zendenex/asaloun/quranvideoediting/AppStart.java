/*
 * Follows the app's start-up chain for at most three screens. The intent of each started activity
 * becomes the next one built, its view tree is printed, and the main looper is idled so that
 * posted work can run before the next started activity is read. The loop ends early when no
 * further activity is started, or when building one throws, in which case the innermost cause is
 * printed.
 */
package zendenex.asaloun.quranvideoediting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher would, under Robolectric (MyApp, then the launcher activity),
 * and prints what the screen shows or where it stops. Not part of the test suite; run it with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            String name = intent.getComponent().getClassName();
            System.out.println("screen: " + name);
            try {
                // asSubclass throws when the class is not an Activity, and the catch below reports
                // that like any other failure.
                Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
                print(activity.getWindow().getDecorView(), "  ");
                // Idling up to ten seconds of main-looper time lets delayed starts happen, so
                // getNextStartedActivity can see them; a null result ends the loop.
                ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
            } catch (Throwable t) {
                Throwable cause = t;
                // Walks the cause chain to its end, so the printed line names the innermost
                // exception.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("stopped: " + cause);
                return;
            }
        }
    }

    private static void print(View view, String indent) {
        // A view that is gone or invisible is skipped together with its whole subtree, so only
        // what the screen shows is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Text is added only when it is not empty; for example, a TextView showing Save prints as
        // TextView "Save".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces to the indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
