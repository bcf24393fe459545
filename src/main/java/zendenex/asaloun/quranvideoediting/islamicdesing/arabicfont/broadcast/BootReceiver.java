/*
 * Handles a broadcast and, when its action equals a string decoded at runtime from a short array,
 * calls two NotificationUtils alarm methods in order and prints any exception they throw.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.NotificationUtils;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The null checks run first so equals is never called on a null action. Any other action
        // does nothing.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(XorStringDecoder.decodeShorts(new short[]{1650, 1661, 1655, 1633, 1660, 1658, 1655, 1597, 1658, 1661, 1639, 1654, 1661, 1639, 1597, 1650, 1648, 1639, 1658, 1660, 1661, 1597, 1617, 1628, 1628, 1607, 1612, 1616, 1628, 1630, 1603, 1631, 1622, 1607, 1622, 1623}, 0, 36, 1555))) {
            // Schedule the notification alarms again
            try {
                NotificationUtils.Alarm(context);
                // This runs only if Alarm returned normally.
                NotificationUtils.AlarmCompetition(context);
            } catch (Exception e) {
                // An Exception from either call is printed rather than rethrown.
                e.printStackTrace();
            }
        }
    }
}
