/*
 * Lets the user pick one of two app languages, saves the choice with LocaleHelper.persist, and
 * then leaves this screen. Each language button sets lang and calls start, which saves the value
 * and then calls toStarWork. System back, and the back button when it is shown, call toStarWork
 * directly, so the saved language stays as it was. toStarWork reapplies the locale and opens
 * SettingActivity when the launching intent carried the settings extra, otherwise
 * GetMediaActivity, then finishes this screen. onCreate must set isFromSettingAct before initViews
 * runs, because initViews reads it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.GetMediaActivity;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ChoiceLangActivity extends BaseActivity {
    /**
     * True only when the launching intent has a non-null string extra under the key from
     * decodeShorts. It decides where toStarWork goes and whether the back button is shown.
     */
    private boolean isFromSettingAct;
    /**
     * Written by the two language buttons just before start reads it.
     */
    private String lang = "";
    /**
     * Enabled from creation, so system back goes through toStarWork, like a finished choice,
     * instead of simply closing the screen.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toStarWork();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resource ids are computed at runtime
        setContentView(0x7f16c50a ^ 0x46d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e0"));
        setStatusBarColor();
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // A null intent counts as not coming from settings.
        isFromSettingAct = getIntent() != null && getIntent().getStringExtra(XorStringDecoder.decodeShorts(encodedStrings, 9, 7, 1989)) != null;
        initViews();
    }

    private void initViews() {
        findViewById(0x7f13c0bc ^ 0x62d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06df")).setOnClickListener(new View.OnClickListener() {
            private static final short[] encodedStrings = {504, 491};

            @Override
            public void onClick(View v) {
                // Each button stores its own language code; the two handlers differ only in the
                // short table and key passed to the decoder.
                lang = XorStringDecoder.decodeShorts(encodedStrings, 0, 2, 409);
                start();
            }
        });
        findViewById(0x7f13b0cf ^ 0x13c3 ^ 0x1535 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06df")).setOnClickListener(new View.OnClickListener() {
            private static final short[] encodedStrings = {1887, 1876};

            @Override
            public void onClick(View v) {
                lang = XorStringDecoder.decodeShorts(encodedStrings, 0, 2, 1850);
                start();
            }
        });
        // The back button only works when this screen was opened from settings; on first launch it
        // is removed from the layout.
        if (isFromSettingAct) {
            findViewById(R.id.btn_onBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toStarWork();
                }
            });
        } else {
            findViewById(R.id.btn_onBack).setVisibility(View.GONE);
        }
    }


    public void start() {
        // Saves first, so that LocaleHelper.onAttach in toStarWork applies the new choice.
        LocaleHelper.persist(getApplicationContext(), lang);
        toStarWork();
    }

    @Override
    protected void onDestroy() {
        onBackPressedCallback = null;
        super.onDestroy();
    }

    private static final short[] encodedStrings = {910, 905, 924, 911, 2928, 2935, 2914, 2929, 2935, 1974, 1952, 1969, 1969, 1964, 1963, 1954};

    private void toStarWork() {

        Log.e(XorStringDecoder.decodeShorts(encodedStrings, 0, 4, 1021), XorStringDecoder.decodeShorts(encodedStrings, 4, 5, 2819));
        LocaleHelper.onAttach(getApplicationContext());
        Intent in;
        if (!isFromSettingAct) {
            in = new Intent(getApplicationContext(), GetMediaActivity.class);
        } else {
            in = new Intent(getApplicationContext(), SettingActivity.class);
        }
        // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task, so pressing
        // back there cannot return to this screen.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        toFinish();
    }

}
