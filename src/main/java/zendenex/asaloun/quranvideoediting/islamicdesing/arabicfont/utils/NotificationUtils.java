/*
 * Schedules repeating reminder broadcasts through AlarmManager. start stores a trigger time one
 * day ahead, then calls Alarm, which reads a stored time through getTime and sets a daily
 * repeating alarm to AlarmReceiver. AlarmCompetition sets a separate weekly alarm to
 * AlarmCompetitionReceiver. Both enable BootReceiver, and the preference names, keys and the
 * system service name come from slices of encodedStrings run through XorStringDecoder.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.AlarmCompetitionReceiver;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.AlarmReceiver;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.BootReceiver;

import java.util.Calendar;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




public class NotificationUtils {
    /**
     * The order matters: saveTime runs first, so Alarm schedules from a freshly stored time.
     */
    public static void start(Context context) {
        saveTime(context);
        Alarm(context);
    }

    public static void Alarm(Context context) {

        long time = getTime(context);
        // getTime returns 0 when nothing is stored, so no alarm is set in that case.
        if (time == 0) return;

        ComponentName receiver = new ComponentName(context, BootReceiver.class); // Restart the alarm on reboot
        // DONT_KILL_APP keeps the running app process alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(XorStringDecoder.decodeShorts(encodedStrings, 0, 5, 1122));
        Intent intent = new Intent(context, AlarmReceiver.class);

        int flags = 0;
        // From Android 12, a PendingIntent needs an explicit mutability flag, so FLAG_IMMUTABLE is
        // added only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pending;

        // Request code 1 keeps this PendingIntent separate from the weekly one, which uses 0, so
        // cancelling one does not remove the other.
        pending = PendingIntent.getBroadcast(context, 1, intent,flags);

        // Cancelling first makes repeated calls replace the schedule rather than stack alarms.
        alarmManager.cancel(pending);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // RTC_WAKEUP wakes the device. If the stored time is already past, AlarmManager fires at
        // once and then repeats every 24 hours.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);

    }



    public static void AlarmCompetition(Context context) {
        ComponentName receiver = new ComponentName(context, BootReceiver.class); // Restart the alarm on reboot
        context.getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(XorStringDecoder.decodeShorts(encodedStrings, 5, 5, 2995));
        Intent intent = new Intent(context, AlarmCompetitionReceiver.class);

        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pending;

        pending = PendingIntent.getBroadcast(context, 0, intent,flags);

        alarmManager.cancel(pending);

        Calendar calendar = Calendar.getInstance();
        // Only hour, minute and weekday are changed; seconds and milliseconds keep the current
        // values. The result is Thursday 09:25 of the current week, which may already be past. In
        // that case the alarm fires at once and then repeats weekly.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 25);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);

        // Plain RTC does not wake the device, so a missed trigger is delivered when the device
        // next wakes. The interval is 7 × 86,400,000 ms.
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7L, pending);
    }

    public static void saveTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedStrings, 24, 10, 2737), Context.MODE_PRIVATE);
        long timel = System.currentTimeMillis();

        // The stored value is one day from now. For example, now = 1,000,000 ms is stored as
        // 87,400,000 ms.
        timel = timel + AlarmManager.INTERVAL_DAY;
        sharedPreferences.edit().putLong(XorStringDecoder.decodeShorts(encodedStrings, 34, 4, 2205), timel).apply();
    }

    public static long getTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(XorStringDecoder.decodeShorts(encodedStrings, 10, 10, 2358), Context.MODE_PRIVATE);
        return sharedPreferences.getLong(XorStringDecoder.decodeShorts(encodedStrings, 20, 4, 1896), 0);
    }

    /**
     * Slices of this array are decoded into the service name, preference file names and keys used
     * above.
     */
    private static final short[] encodedStrings = { 1027, 1038, 1027, 1040, 1039, 3026, 3039, 3026, 3009, 3038, 2392, 2393, 2370, 2399, 2384, 2409, 2370, 2399, 2395, 2387, 1820, 1793, 1797, 1805, 2783, 2782, 2757, 2776, 2775, 2798, 2757, 2776, 2780, 2772, 2281, 2292, 2288, 2296 };

}
