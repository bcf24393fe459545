package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Play product ids and the stored premium state.
 */
public class BillingPreferences {

    /** Yearly subscription product id. */
    public static final String YEAR = "premium_year";
    /** One-time purchase product id. */
    public static final String ONE_PRICE = "premium_one_price";
    /**
     * The Base64 license key of the Play Console listing that purchases are verified against. No
     * key is held in this build, so Security.verifyPurchase accepts no purchase.
     */
    public static final String base64Key = "";

    private static final String PREFS_NAME = "billing_preferences";
    private static final String KEY_SUBSCRIBE_ALL_ITEM = "subscribe_all_item";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The premium state last stored; false until a verified purchase has been saved.
     */
    public static boolean isSubscribe(Context context) {
        return getPreferences(context).getBoolean(KEY_SUBSCRIBE_ALL_ITEM, false);
    }

    public static void saveSubscribeAllItemValueToTrue(Context context) {
        getPreferences(context).edit().putBoolean(KEY_SUBSCRIBE_ALL_ITEM, true).apply();
    }

    public static void saveSubscribeAllItemValueTofalse(Context context) {
        getPreferences(context).edit().putBoolean(KEY_SUBSCRIBE_ALL_ITEM, false).apply();
    }
}
