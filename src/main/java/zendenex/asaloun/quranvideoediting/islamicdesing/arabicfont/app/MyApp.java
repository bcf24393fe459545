/*
 * Application subclass whose onCreate only runs the platform's default start-up.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app;

import android.app.Application;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
