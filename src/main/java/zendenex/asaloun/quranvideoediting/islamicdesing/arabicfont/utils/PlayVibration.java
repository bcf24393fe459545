/*
 * Gives a short haptic tick through a supplied Vibrator, choosing the API by platform level, and
 * does nothing when the vibrator is null.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class PlayVibration {

    private final Vibrator vibrator;

    public PlayVibration(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public void play() {

        if (vibrator != null) {
            // API 26 and up take a VibrationEffect, where -1 is the default amplitude; both
            // branches vibrate for 20 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                long j = 20;
                vibrator.vibrate(VibrationEffect.createOneShot(j, -1));
            } else {
                vibrator.vibrate(20);
            }
        }
    }
}
