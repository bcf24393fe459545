/*
 * Counts app launches in SharedPreferences and, after enough launches, shows a custom dialog that
 * asks the user to rate the app in a store. appLaunched updates the counters and passes its editor
 * to showRateDialog. The dialog's rate button later sets a rated flag on that same editor, which
 * stops further prompts. show() opens the dialog directly and leaves the counters alone. clear()
 * drops the context, so it must come after the last call.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




public class RateAppUtil {
    private IRate iRate;
    private Context mContext;
    private Resources mResources;

    public RateAppUtil(Context context, IRate iRate, Resources resources) {
        this.mContext = context;
        this.iRate = iRate;
        this.mResources = resources;
    }

    /**
     * Call this method from any entry point of your app to display rate dialog
     *
     */
    public void appLaunched() {
        // Get shared preferences
        SharedPreferences prefs = mContext.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 0, 8, 1145), Context.MODE_PRIVATE);

        boolean hasBeenRated = prefs.getBoolean(XorStringDecoder.decodeShorts(shortTable, 8, 17, 2115), false);
        // Once the rated flag is set, the counters stop changing and the dialog is never shown
        // from here again.
        if (hasBeenRated) return;

        SharedPreferences.Editor editor = prefs.edit();

        String launches = XorStringDecoder.decodeShorts(shortTable, 25, 11, 1005);
        // Example: a stored 8 becomes 9 here, which meets LAUNCHES_UNTIL_PROMPT. The count is
        // never reset, so each later launch also prompts until the user rates.
        long launch_count = prefs.getLong(launches, 0) + 1;
        editor.putLong(launches, launch_count);

        // Get date of first launch
        String firstLaunched = XorStringDecoder.decodeShorts(shortTable, 36, 15, 2850);
        Long date_firstLaunch = prefs.getLong(firstLaunched, 0);
        // A value of 0 means no first-launch time has been saved yet; the current time is stored
        // once and kept from then on.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong(firstLaunched, date_firstLaunch);
        }

        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The offset is computed in int, so a DAYS_UNTIL_PROMPT above 24 would overflow. With
            // the current value of 0, this check passes unless the clock has moved back.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(editor);
            }
        }

        // This runs after showRateDialog returns. The dialog does not block, so the count and date
        // are saved while it is still open, and the rate handler applies the same editor again
        // later.
        editor.apply();
    }

    public void show() {
        // Bypasses the rated flag and the launch counters; this editor is written only if the user
        // presses rate.
        SharedPreferences prefs = mContext.getSharedPreferences(XorStringDecoder.decodeShorts(shortTable, 51, 8, 2278), Context.MODE_PRIVATE);
        showRateDialog(prefs.edit());
    }

    private static final int DAYS_UNTIL_PROMPT = 0;
    private static final int LAUNCHES_UNTIL_PROMPT = 9;

    public void showRateDialog(final SharedPreferences.Editor editor) {
        // One-element arrays let the anonymous click listener set the dialog and view to null
        // after dismissing, because captured locals must be effectively final.
        final Dialog[] dialog = {new Dialog(mContext, R.style.AppTheme_AppCompat_Dialog_Alert_NoFloating)};
        dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog[0].getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog[0].setCancelable(true);
        View[] inflate = {LayoutInflater.from(mContext).inflate(R.layout.rate_app_dialog, null)};
        dialog[0].setContentView(inflate[0]);
        // The font is loaded from an asset path decoded from shortTable and applied to the title
        // and the rate button below.
        Typeface acceptedStrokes = Typeface.createFromAsset(mContext.getResources().getAssets(), XorStringDecoder.decodeShorts(shortTable, 59, 24, 1442));

        AppCompatButton rateButton = inflate[0].findViewById(R.id.bt_rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            // This array shadows the class-level shortTable, so the decodeShorts calls inside
            // onClick read these values.
            private static final short[] shortTable = {403, 412, 406, 384, 413, 411, 406, 476, 411, 412, 390, 407, 412, 390, 476, 403, 401, 390, 411, 413, 412, 476, 420, 443, 439, 421, 2470, 2474, 2489, 2464, 2478, 2495, 2545, 2532, 2532, 2479, 2478, 2495, 2474, 2466, 2471, 2488, 2548, 2466, 2479, 2550, 2981, 3001, 3001, 3005, 3063, 3042, 3042, 3005, 2977, 2988, 2996, 3043, 2986, 2978, 2978, 2986, 2977, 2984, 3043, 2990, 2978, 2976, 3042, 3006, 3001, 2978, 3007, 2984, 3042, 2988, 3005, 3005, 3006, 3042, 2985, 2984, 3001, 2988, 2980, 2977, 3006, 3058, 2980, 2985, 3056, 818, 825, 824, 802, 773, 830, 825, 801, 791, 817, 823, 831, 824, 777, 824, 819, 801};

            @Override
            public void onClick(View v) {
                String Action_VIEW = XorStringDecoder.decodeShorts(shortTable, 0, 26, 498);
                // The first decoded URI is tried, and if no activity handles it the second one is
                // used. If the second also fails, the exception escapes, the rated flag is not
                // written and the dialog stays open.
                try {
                    mContext.startActivity(new Intent(
                            Action_VIEW,
                            Uri.parse(XorStringDecoder.decodeShorts(shortTable, 26, 20, 2507) + mContext.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    mContext.startActivity(new Intent(
                            Action_VIEW,
                            Uri.parse(XorStringDecoder.decodeShorts(shortTable, 46, 45, 3021) + mContext.getPackageName())));
                }
                // Marks the app as rated on the editor that was passed in, which ends the prompts
                // from appLaunched.
                editor.putBoolean(XorStringDecoder.decodeShorts(shortTable, 91, 17, 854), true);
                editor.apply();
                inflate[0] = null;
                dialog[0].dismiss();
                dialog[0] = null;
            }
        });
        AppCompatButton btnGiveFeeback = inflate[0].findViewById(R.id.bt_give_feedback);
        // Only the rate button is offered, and the strut view is made visible.
        btnGiveFeeback.setVisibility(View.GONE);

        inflate[0].findViewById(R.id.vStrut).setVisibility(View.VISIBLE);

        TextView tvTitle = inflate[0].findViewById(R.id.tv_title);
        tvTitle.setText(mResources.getString(R.string.rate_dlg_message));
        if (acceptedStrokes != null) {
            tvTitle.setTypeface(acceptedStrokes);
            rateButton.setTypeface(acceptedStrokes);
        }
        dialog[0].show();
    }

    /**
     * After this call, appLaunched, show and showRateDialog would dereference a null context.
     */
    public void clear() {
        mContext = null;
    }

    public interface IRate {
        void onThanks();
    }

    /**
     * Class-level source of the preferences file name, the keys and the font asset path used
     * outside the click listener.
     */
    private static final short[] shortTable = {1048, 1033, 1033, 1067, 1048, 1037, 1052, 1035, 2087, 2092, 2093, 2103, 2064, 2091, 2092, 2100, 2050, 2084, 2082, 2090, 2093, 2076, 2093, 2086, 2100, 897, 908, 920, 899, 910, 901, 942, 898, 920, 899, 921, 2886, 2883, 2902, 2887, 2916, 2891, 2896, 2897, 2902, 2926, 2883, 2903, 2892, 2881, 2890, 2183, 2198, 2198, 2228, 2183, 2194, 2179, 2196, 1476, 1485, 1484, 1494, 1489, 1421, 1475, 1488, 1475, 1472, 1483, 1473, 1421, 897, 910, 996, 901, 909, 1000, 996, 1420, 1494, 1494, 1476};
}
