/*
 * Checks that a boot-completed broadcast schedules two repeating alarms again: one aimed at
 * AlarmReceiver, built from the time saved through NotificationUtils, and a weekly one aimed at
 * AlarmCompetitionReceiver. The test first saves a time and confirms the alarm manager is still
 * empty. It then sends the broadcast and drains the main looper so the receiver runs. Finally it
 * tells the two alarms apart by the component class inside each alarm's pending intent.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.NotificationUtils;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootBroadcastSchedulesTheDailyAndTheWeeklyReminderAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // the time the home screen stored when it first scheduled the daily reminder
        NotificationUtils.saveTime(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A zero count here shows that saving the time schedules nothing by itself, so both alarms
        // found later come from the broadcast.
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so until the looper is idled the receiver
        // has not run and no alarm exists yet.
        ShadowLooper.idleMainLooper();

        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(2, alarms.size());
        ScheduledAlarm daily = null, weekly = null;
        for (ScheduledAlarm alarm : alarms) {
            // Each alarm's PendingIntent keeps the intent it wraps, and that intent's component
            // class names the receiver the alarm will fire.
            String target = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
            if (target.equals(AlarmReceiver.class.getName())) daily = alarm;
            if (target.equals(AlarmCompetitionReceiver.class.getName())) weekly = alarm;
        }

        assertEquals(AlarmManager.RTC_WAKEUP, daily.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        // The daily alarm wakes the device, repeats every 24 hours and must start exactly at the
        // stored time.
        assertEquals(NotificationUtils.getTime(context), daily.getTriggerAtMs());

        assertEquals(AlarmManager.RTC, weekly.getType());
        assertEquals(AlarmManager.INTERVAL_DAY * 7, weekly.getIntervalMs());
        // The weekly trigger is read back through calendar fields in the default time zone rather
        // than as raw milliseconds, so the check holds whatever day the test runs: Thursday at
        // 9:25, repeating every seven days, without waking the device.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(weekly.getTriggerAtMs());
        assertEquals(Calendar.THURSDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(25, at.get(Calendar.MINUTE));
    }
}
