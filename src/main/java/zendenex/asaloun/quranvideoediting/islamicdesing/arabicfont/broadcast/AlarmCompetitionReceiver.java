/*
 * Posts a high-priority notification each time the broadcast arrives; tapping it opens
 * BissmillahAct. onReceive decodes its channel id, body text, channel name and permission name
 * from slices of the static short table, wraps the activity intent in a PendingIntent, and
 * attaches that intent to the notification builder. On API 26 and up it registers the channel, and
 * it posts only if the permission check passes. Any exception on this path is caught and printed,
 * so a failure never escapes the receiver.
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

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.BissmillahAct;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class AlarmCompetitionReceiver extends BroadcastReceiver {
    // XOR-encoded string table, decoded by slice (offset, length, key)
    private static final short[] encodedChars = new short[]{
            476, 465, 458, 475, 474, 449, 476, 467, 476, 470, 468, 449, 476, 474, 475, 458, 470, 474, 472, 453, 464, 449, 476, 449, 476, 474, 475,
            3138, 3151, 3156, 3141, 3140, 3167, 3138, 3149, 3138, 3144, 3146, 3167, 3138, 3140, 3141, 3156, 3144, 3140, 3142, 3163, 3150, 3167, 3138, 3167, 3138, 3140, 3141,
            2022, 1925, 2034, 1925, 2022, 1924, 481, 2040, 1925, 1931, 1922, 1924, 481, 480, 481, 1925, 2027, 1922, 1929, 1927, 481, 1920, 2022, 2023,
            2035, 481, 1926, 2033, 2022, 481, 2022, 1925, 2018, 2034, 2025, 1929, 2040, 481, 2018, 2032, 2034, 1925, 481, 1925, 1927, 2022, 481, 2027, 2036, 1924, 1931, 1924, 1922,
            481, 2022, 1925, 1931, 1929, 1924, 481, 1923, 2025, 1925, 481, 2022, 1925, 2034, 2022, 2040, 2024, 481, 2022, 1925, 2034, 2022, 2030, 2034, 2024, 481, 1924, 2034, 2022, 2016, 1930,
            481, 493, 481, 2037, 1922, 2032, 2022, 1930, 481, 480,
            3781, 3763, 3751, 3752, 3778, 3753, 2208, 3779, 3761, 3781, 3784, 3763, 2208, 2209,
            1394, 1405, 1399, 1377, 1404, 1402, 1399, 1341, 1379, 1398, 1377, 1406, 1402, 1376, 1376, 1402, 1404, 1405, 1341,
            1347, 1372, 1344, 1351, 1356, 1373, 1372, 1351, 1370, 1365, 1370, 1360, 1362, 1351, 1370, 1372, 1373, 1344
    };
    /**
     * Decoded once at class load from the first 27 shorts with key 405; onReceive takes its
     * channel id from a different slice and key.
     */
    private static final String CHANNEL_ID  = XorStringDecoder.decodeShorts(encodedChars,0,27,405);
    @Override
    public void onReceive(Context context, Intent intent) {
        // Decoded on every call from shorts 27 to 53 with key 3083; the same string goes to both
        // the builder and the NotificationChannel, so the notification lands in the channel
        // registered below.
        String channelId = XorStringDecoder.decodeShorts(encodedChars,27,27,3083);
        try {
            Intent activityIntent = new Intent(context, BissmillahAct.class);
            // A receiver's context is not an activity, so NEW_TASK is required to start one;
            // CLEAR_TASK drops any existing task so the activity opens fresh.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pendingIntent;

            // From API 31 a PendingIntent must state its mutability or creation throws; older
            // releases accept 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        activityIntent,
                        PendingIntent.FLAG_MUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        activityIntent,
                        0
                );
            }

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Shorts 54 to 147 (94 values) with key 449; the same text feeds BigTextStyle so the
            // full body shows when the notification is expanded.
            String contentText = XorStringDecoder.decodeShorts(encodedChars,54,94,449);
            // The title's resource id is formed at run time by XORing three constants with a
            // helper's return value; if the result names no string, getString throws and the catch
            // swallows it, so nothing is posted.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.icone_notif)
                    .setContentTitle(context.getString(0x7f0bbc76 ^ 0x252 ^ 0x460
                            ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e1")))
                    .setContentText(contentText)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSound(soundUri);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // Channels exist only from API 26; re-creating the same id on each broadcast does not
            // reset the importance the system already keeps.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelTitle = XorStringDecoder.decodeShorts(encodedChars,148,14,2176);
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        channelTitle,
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationManager.createNotificationChannel(channel);
            }

            // The permission name comes from the last 37 shorts with key 1299; without that grant
            // the method returns silently and the built notification is dropped.
            if (ActivityCompat.checkSelfPermission(context, XorStringDecoder.decodeShorts(encodedChars,162,37,1299)) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The fixed id 21 makes a new broadcast replace the previous notification rather than
            // stack, and it differs from AlarmReceiver's 20 so the two never overwrite each other.
            notificationManager.notify(21, builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
