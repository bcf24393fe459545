/*
 * Builds a feedback or bug-report email and hands it to the user's mail app. feedback and
 * reportBug each make a subject from the app name and the installed version name. Each body starts
 * with two blank lines, then device details, and reportBug adds the error text after another blank
 * line when it is non-empty. Both end in send, which starts an ACTION_SENDTO intent with a bare
 * mailto: Uri and no recipient.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import zendenex.asaloun.quranvideoediting.R;

/**
 * Opens the user's mail app (ACTION_SENDTO with a mailto: Uri) with a prepared message.
 */
public class Feadback {

    /**
     * A message about the app; the subject names the app and its version.
     */
    public static void feedback(Context context) {
        send(context, context.getString(R.string.app_name) + " " + getVersionName(context),
                "\n\n" + getDeviceInfo(context));
    }

    /**
     * A bug report; the body holds the device information and then the given error text, which
     * may be empty.
     */
    public static void reportBug(Activity activity, Resources resources, String error) {
        // When resources are given they supply the app name; otherwise the activity does.
        String appName = resources != null ? resources.getString(R.string.app_name)
                : activity.getString(R.string.app_name);
        StringBuilder body = new StringBuilder("\n\n").append(getDeviceInfo(activity));
        if (error != null && !error.isEmpty()) {
            body.append("\n\n").append(error);
        }
        send(activity, appName + " " + getVersionName(activity) + " - bug report", body.toString());
    }

    private static void send(Context context, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // A context that is not an Activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity from such a context throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles mailto: the failure is only printed, and callers get no result
            // telling them nothing opened.
            e.printStackTrace();
        }
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            // An unknown package or a missing version name gives an empty string, so the subject
            // then reads as the app name followed by a bare space.
            return "";
        }
    }

    /**
     * Three lines: maker and model, then the Android release with its API level, then the app
     * version (empty when unknown).
     */
    private static String getDeviceInfo(Context context) {
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nApp: " + getVersionName(context);
    }
}
