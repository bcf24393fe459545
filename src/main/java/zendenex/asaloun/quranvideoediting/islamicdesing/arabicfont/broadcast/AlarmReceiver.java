/*
 * Raises a high-priority notification whenever the broadcast is delivered; tapping it launches
 * GetMediaActivity in a new, cleared task. onReceive decodes the channel id, the long body text
 * and the permission name from slices of one short table, then builds a PendingIntent, the
 * notification and, on API 26 and up, its channel. The same string resource supplies both the
 * title and the channel name. The post happens only after the permission check, and every
 * exception is caught and printed.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.GetMediaActivity;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class AlarmReceiver extends BroadcastReceiver {

    // XOR-encoded string table, decoded by slice (offset, length, key)
    private static final short[] encodedChars = new short[]{
            1337, 1332, 1327, 1342, 1343, 1316, 1337, 1334, 1337, 1331, 1329, 1316, 1337, 1343, 1342,
            1528, 1525, 1518, 1535, 1534, 1509, 1528, 1527, 1528, 1522, 1520, 1509, 1528, 1534, 1535,
            2022, 1925, 2034, 1925, 2022, 1924, 481, 2040, 1925, 1931, 1922, 1924, 481, 493, 481, 1924, 2022, 481, 2032, 2018, 1931, 1922, 481, 2018,
            1927, 481, 2027, 2036, 1924, 1924, 481, 2022, 1925, 1931, 1929, 1924, 481, 2037, 1931, 2016, 481, 1924, 1920, 1931, 2030, 481, 489, 2018, 1931, 2024, 481, 1924,
            1927, 481, 481, 2022, 1925, 1923, 2032, 2018, 1927, 481, 2022, 1925, 1922, 2032, 1931, 1924, 481, 1997, 481, 1924, 2040, 1925, 1929, 1924, 2024, 481, 1924, 1920, 1931,
            2030, 2024, 481, 488, 481, 2037, 2022, 2032, 1922, 481, 2022, 1925, 1924, 1927, 1920, 2040, 2024, 481, 1924, 2040, 481, 2022, 1925, 1927, 2022, 2034, 481, 1929, 2018, 2031, 1925,
            2036, 481, 2040, 1924, 1925, 1922, 481, 1925, 1929, 2029, 1926, 481, 2022, 1925, 1925, 1926, 481, 2022, 1925, 1922, 2032, 1931, 1924, 481, 1925, 2027, 2029, 2035, 1928,
            481, 2040, 1925, 1931, 1926, 495,
            1574, 1577, 1571, 1589, 1576, 1582, 1571, 1641, 1591, 1570, 1589, 1578, 1582, 1588, 1588, 1582, 1576, 1577, 1641,
            1559, 1544, 1556, 1555, 1560, 1545, 1544, 1555, 1550, 1537, 1550, 1540, 1542, 1555, 1550, 1544, 1545, 1556
    };
    /**
     * Computed once at class load from shorts 0 to 14 with key 1392; onReceive builds with a
     * separately decoded channel id.
     */
    private static final String CHANNEL_ID  = XorStringDecoder.decodeShorts(encodedChars,0,15,1392);
    @Override
    public void onReceive(Context context, Intent intent) {
        // Shorts 15 to 29 with key 1457, decoded per call; builder and channel must receive this
        // identical id or the notification targets a channel that was never created.
        String channelId = XorStringDecoder.decodeShorts(encodedChars,15,15,1457);
        try {
            // NEW_TASK is mandatory when starting an activity from a receiver context, and
            // CLEAR_TASK discards whatever task GetMediaActivity already had.
            Intent activityIntent = new Intent(context, GetMediaActivity.class);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pendingIntent;

            // API 31 and later reject a PendingIntent with no mutability flag, hence FLAG_MUTABLE
            // there and 0 below; request code 1 separates it from the other receiver's code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        context,
                        1,
                        activityIntent,
                        PendingIntent.FLAG_MUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getActivity(
                        context,
                        1,
                        activityIntent,
                        0
                );
            }

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The longest slice, shorts 30 to 176 (147 values) with key 449, shown in full through
            // BigTextStyle.
            String contentText = XorStringDecoder.decodeShorts(encodedChars,30,147,449);

            // string resource id used for both the title and the channel name
            int titleRes = 0x7f11c529 ^ 0x32f ^ 0xc74 ^ 0x165f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8");
            // titleRes is derived at run time by XORing constants with a helper's value; an id
            // that resolves to no string makes getString throw, which the catch absorbs.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.icone_notif)
                    .setContentTitle(context.getString(titleRes))
                    .setContentText(contentText)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSound(soundUri);


            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel name reuses the title string, so a missing resource fails here as
                // well.
                String channelTitle = context.getString(titleRes);
                //Importance applied to all the notifications managed by this channel from now on
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        channelTitle,
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationManager.createNotificationChannel(channel);
            }

            // Permission name from the final 37 shorts with key 1607; when it is not granted,
            // onReceive returns without posting.
            if (ActivityCompat.checkSelfPermission(context, XorStringDecoder.decodeShorts(encodedChars,177,37,1607)) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Id 20 is fixed, so repeated alarms update one notification, and it does not clash
            // with the competition receiver's 21.
            notificationManager.notify(20, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
