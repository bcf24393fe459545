/*
 * Shows a finished video and lets the user play it, return to editing, go home, or send it to
 * other apps, while keeping the workspace thumbnail current. On creation it reads the workspace id
 * and its saved ItemTemplate from the launching intent. Once the frame view is laid out, it runs
 * an FFmpeg command on the video at mUri, and the resulting image becomes both the on-screen
 * preview and the template's stored thumbnail. Preview playback loads numbered frame files as
 * bitmaps at a 24-per-second rate, driven by a Timer that ticks every 40 ms; isThreadRun lets only
 * one load run at a time. Sharing turns mUri's path into a FileProvider content Uri, and onDestroy
 * cancels FFmpeg, deletes a working directory, stops the timer and releases the player.
 */
package zendenex.asaloun.quranvideoediting;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import zendenex.asaloun.quranvideoediting.fragment.RatingBottomSheetDialog;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.FeaturesAsalounActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.utils.VideoSharer;
import zendenex.asaloun.quranvideoediting.widgets.MVideoFrames;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;



import org.apache.commons.io.FileUtils;

/**
 * Every literal string here is rebuilt at the call site by XorStringDecoder.decodeShorts from an
 * array, a start offset, a length and a key, so editing a string means editing the matching slice
 * and its offsets.
 */
public class ShareVideoActivity extends BaseActivity {

    // encoded string data
    private static final short[] ENCODED_STRINGS = {2497, 2514, 2503, 2522, 2525, 2516, 2540, 2519, 2522, 2514, 2527, 2524,
            2516, 1025, 1093, 1119, 1096, 2401, 2421, 2406, 2410, 2402, 2359, 2359, 2359, 2390, 2370, 2385, 2397, 2389,
            2304, 2304, 900, 912, 899, 911, 903, 978, 1318, 1330, 1313, 1325, 1317, 657, 645, 662, 666, 658, 644, 676,
            671, 662, 645, 658, 694, 660, 643, 728, 3305, 3325, 3310, 3298, 3306, 3324, 3292, 3303, 3310, 3325, 3306,
            3278, 3308, 3323, 1303, 1323, 1334, 1326, 1313, 1325, 1314, 1322, 1327, 1300, 1324, 1329, 1320, 3253, 2510,
            2510, 2510, 2510, 2536, 2554, 2554, 2536, 2515, 2515, 2536, 2559, 2559, 2445, 2522, 2522, 2445, 2500, 2500,
            536, 604, 582, 593, 2681, 2621, 2676, 1166, 1155, 1240, 1224, 1166, 1245, 1229, 1231, 1218, 1227, 1171,
            1155, 1183, 1172, 688, 701, 758, 738, 753, 765, 757, 739, 682, 742, 688, 673, 688, 701, 753, 766, 688, 701,
            745, 688};

    private long executionId_effect = -1L; // FFmpeg session id, -1 when none
    /**
     * Volatile because the Timer thread sets it in updateVideoFrame and the UI thread clears it in
     * runUiVideo; while it is true, further ticks skip loading.
     */
    private volatile boolean isThreadRun;
    /**
     * Start timestamp in milliseconds that updateVideoFrame subtracts from
     * System.currentTimeMillis to get elapsed playback time.
     */
    private int current_position_time;
    /**
     * Offset in milliseconds added to the elapsed time, so playback can begin partway through the
     * frame sequence.
     */
    private int startCursur;
    private boolean isPlaying;
    private boolean mIsPlaying;
    private boolean isPrepare;
    /**
     * Frame count at which updateVideoFrame stops loading and calls finVideo.
     */
    private int numb_frame;
    private String id_workspace;
    private Uri mUri;
    private Resources mResources;
    private MVideoFrames mVideoFrames;
    private ImageView btnPlay;
    private MediaPlayer videoView;
    private ItemTemplate mItemTemplate;
    /**
     * Routes the system back gesture to the studio screen instead of simply closing this activity;
     * the same path is used by the edit button.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toStudio();
        }
    };



    /**
     * FLAG_KEEP_SCREEN_ON only keeps the display on while this window is visible, so no WakeLock
     * object has to be held or leaked; any exception is swallowed.
     */
    private void wakeLockAquire() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {

        }
    }

    /**
     * Undoes wakeLockAquire; called from onDestroy.
     */
    private void releaseWakeLock() {

        try {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {

        }
    }

    /**
     * Leaves for StudioActivity with the same workspace id so editing resumes on that workspace;
     * the player is paused first through clear, and the current activity is closed after the new
     * one is started.
     */
    private void toStudio() {
        clear();
        Intent i = new Intent(getApplicationContext(), StudioActivity.class);
        i.putExtra(Common.ID_WORKSPACE, id_workspace);
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(i);
        toFinish();
    }

    /**
     * Pauses playback and drops the player reference, so later null checks in finVideo and onPause
     * treat playback as gone.
     */
    private void clear() {

        if (videoView != null && videoView.isPlaying()) {

            videoView.pause();
        }
        videoView = null;

    }

    @Override
    protected void onDestroy() {

        releaseWakeLock();
        onBackPressedCallback = null;
        // Only cancels when updateFrame0 has stored a session id; -1 means no FFmpeg run was
        // started.
        if (executionId_effect != -1L) FFmpegKit.cancel(executionId_effect);
        try {
            // Removes a working directory under the app's external files directory; a failed
            // delete is ignored so teardown continues.
            FileUtils.deleteDirectory(new File(getExternalFilesDir(null), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 58, 14, 3215)));
        } catch (IOException e) {
        }

        // Cancelling stops further timerTask runs on the Timer thread before the view is torn
        // down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Pauses, then releases the native player resources, and nulls the field so no later
        // callback touches a released player.
        if (videoView != null) {
            if (videoView.isPlaying()) videoView.pause();
            videoView.release();
            videoView = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the message from mResources, so it must run after mResources is set in onCreate.
     */
    private void setupAnimation() {
        ((TextView) findViewById(R.id.textView)).setText(mResources.getString(R.string.here_your_work_readyshare_it_with_yourfriends));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_video);
        setStatusBarColor();
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Resources resolved through LocaleHelper, so every string this screen sets follows the
        // app's chosen language rather than the system one.
        mResources = LocaleHelper.onAttach(getApplicationContext()).getResources();
        // The premium link is hidden by default and shown only to users without a subscription.
        if (!BillingPreferences.isSubscribe(this)) {
            TextCustumFont txtPremium = findViewById(R.id.txtPremium);
            txtPremium.setText(mResources.getString(R.string.go_premium));
            txtPremium.setVisibility(View.VISIBLE);
            txtPremium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), FeaturesAsalounActivity.class);
                    startActivity(intent);
                }
            });
        }
        View btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
                Intent i = new Intent(getApplicationContext(), GetMediaActivity.class);
                startActivity(i);
                toFinish();
            }
        });
        findViewById(R.id.btnToEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toStudio();
            }
        });
        // Each view lookup and click handler below depends on the intent being present; a failed
        // template read is only logged, leaving mItemTemplate null, which updateFrame0 checks
        // before writing a thumbnail.
        if (getIntent() != null) {
            try {
                id_workspace = getIntent().getStringExtra(Common.ID_WORKSPACE);
                mItemTemplate = (ItemTemplate) LocalPersistence.readObjectFromFile(getApplicationContext(), id_workspace);

            } catch (Exception e) {
                e.printStackTrace();
            }
            mUri = getIntent().getData();

            // find Views By Id
            btnPlay = findViewById(R.id.btnPlay);
            mVideoFrames = findViewById(R.id.mVideoFrames);
            // Sets the preview height to a 0.378 share of the screen height before layout, so the
            // posted updateFrame0 sees the final size.
            mVideoFrames.getLayoutParams().height = Utils.getDimensionByHeightScreen(this, 0.378F);
            mVideoFrames.setOnClickListener(new View.OnClickListener() {
                private static final short[] ENCODED = {1200, 1215, 1205, 1187, 1214, 1208, 1205, 1279, 1208, 1215, 1189,
                        1204, 1215, 1189, 1279, 1200, 1202, 1189, 1208, 1214, 1215, 1279, 1159, 1176, 1172, 1158, 2285,
                        2290, 2303, 2302, 2292, 2228, 2225};

                @Override
                public void onClick(View view) {

                    // Taps are ignored when the intent carried no data Uri.
                    if (mUri != null) {
                        Intent intent = new Intent(XorStringDecoder.decodeShorts(ENCODED, 0, 26, 1233));
                        intent.setDataAndType(mUri, XorStringDecoder.decodeShorts(ENCODED, 26, 7, 2203));
                        startActivity(intent);
                    }
                }
            });

            // Posting defers the call until after layout, when getHeight returns the real size;
            // the height is passed as both width and height, so the extracted frame is loaded at a
            // square size.
            mVideoFrames.post(new Runnable() {
                @Override
                public void run() {
                    updateFrame0(mVideoFrames.getHeight(), mVideoFrames.getHeight());
                }
            });
        }
        wakeLockAquire();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // ratingSetup and setupAnimation both read mResources, so they must stay after it is
        // assigned above.
        ratingSetup();
        setupAnimation();
        initBtnPlay();
        initBtnShare();
    }

    private void initBtnPlay() {
        ImageView btnStartPlay = findViewById(R.id.btnStartPlay);
        // Inner layer: a translucent dark oval whose alpha byte 0x9A is 154 of 255, roughly 60%
        // opaque.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0x9A111111);
        shape.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        shape.setGradientRadius(200);

        // Outer layer: the same colour with a 5-pixel light shadow around it, giving the button a
        // glow.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(0x9A111111);
        shapeDrawable.getPaint().setShadowLayer(5.0f, 0.0f, 0.0f, 0xFFFFF9A0);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable, shape});
        // Insets the inner oval by 2 pixels per side so a ring of the outer glowing oval stays
        // visible around it.
        layerDrawable.setLayerInset(1, 2, 2, 2, 2);
        btnStartPlay.setBackground(layerDrawable);

        btnStartPlay.setOnClickListener(new View.OnClickListener() {
            private static final short[] ENCODED = {2367, 2352, 2362, 2348, 2353, 2359, 2362, 2416, 2359, 2352, 2346,
                    2363, 2352, 2346, 2416, 2367, 2365, 2346, 2359, 2353, 2352, 2416, 2312, 2327, 2331, 2313, 1703,
                    1720, 1717, 1716, 1726, 1790, 1787};

            @Override
            public void onClick(View view) {

                // Opens mUri in another app with a decoded action and MIME type, and does nothing
                // when no Uri was passed.
                if (mUri != null) {
                    Intent intent = new Intent(XorStringDecoder.decodeShorts(ENCODED, 0, 26, 2398));
                    intent.setDataAndType(mUri, XorStringDecoder.decodeShorts(ENCODED, 26, 7, 1745));
                    startActivity(intent);
                }

            }
        });
    }

    private void initBtnShare() {
        findViewById(R.id.btnSharing).setOnClickListener(new View.OnClickListener() {
            private static final short[] ENCODED = {1526, 1529, 1523, 1509, 1528, 1534, 1523, 1465, 1534, 1529, 1507,
                    1522, 1529, 1507, 1465, 1526, 1524, 1507, 1534, 1528, 1529, 1465, 1476, 1490, 1497, 1491, 3083,
                    3081, 3102, 1468, 1470, 1449, 1442, 1454, 1461, 1468, 1455, 1464, 2672, 2687, 2677, 2659, 2686,
                    2680, 2677, 2623, 2680, 2687, 2661, 2676, 2687, 2661, 2623, 2676, 2665, 2661, 2659, 2672, 2623,
                    2629, 2648, 2629, 2653, 2644, 2504, 2497, 2522, 2501, 2509, 2446, 2497, 2515, 2497, 2508, 2511,
                    2517, 2510, 2446, 2513, 2517, 2514, 2497, 2510, 2518, 2505, 2500, 2501, 2511, 2501, 2500, 2505,
                    2516, 2505, 2510, 2503, 2446, 2541, 2521, 2544, 2514, 2511, 2518, 2505, 2500, 2501, 2514, 3270,
                    3273, 3267, 3285, 3272, 3278, 3267, 3209, 3278, 3273, 3283, 3266, 3273, 3283, 3209, 3266, 3295,
                    3283, 3285, 3270, 3209, 3316, 3315, 3317, 3298, 3302, 3306, 1232, 1231, 1218, 1219, 1225, 1161,
                    1227, 1238, 1170};

            @Override
            public void onClick(View view) {

                // Builds a generic send intent with a decoded action, extras and MIME type, and
                // offers it through a chooser titled with the share_using string.
                if (mUri != null) {
                    Intent intent = new Intent(XorStringDecoder.decodeShorts(ENCODED, 0, 26, 1431));
                    intent.putExtra(XorStringDecoder.decodeShorts(ENCODED, 26, 3, 3178), XorStringDecoder.decodeShorts(ENCODED, 29, 9, 1533));
                    String strName = getResources().getString(R.string.share_using);
                    intent.putExtra(XorStringDecoder.decodeShorts(ENCODED, 38, 26, 2577), strName);
                    // The path of mUri is mapped to a content Uri under a decoded FileProvider
                    // authority; FileProvider throws IllegalArgumentException if the file is not
                    // under a path the provider is configured to serve.
                    File file = new File(mUri.getPath());
                    Uri uri = FileProvider.getUriForFile(ShareVideoActivity.this, XorStringDecoder.decodeShorts(ENCODED, 64, 42, 2464), file);
                    intent.putExtra(XorStringDecoder.decodeShorts(ENCODED, 106, 27, 3239), uri);
                    intent.setType(XorStringDecoder.decodeShorts(ENCODED, 133, 9, 1190));
                    startActivity(Intent.createChooser(intent,
                            getResources().getText(R.string.share_using)));
                }

            }
        });
        findViewById(R.id.btnToInstagram).setOnClickListener(new View.OnClickListener() {
            private static final short[] ENCODED = {427, 418, 441, 422, 430, 493, 418, 432, 418, 431, 428, 438, 429, 493,
                    434, 438, 433, 418, 429, 437, 426, 423, 422, 428, 422, 423, 426, 439, 426, 429, 420, 493, 398, 442,
                    403, 433, 428, 437, 426, 423, 422, 433};

            @Override
            public void onClick(View view) {
                // Same conversion as the generic share, then VideoSharer handles the app-specific
                // intent; nothing happens without a Uri.
                if (mUri == null) return;
                File file = new File(mUri.getPath());
                Uri uri = FileProvider.getUriForFile(ShareVideoActivity.this, XorStringDecoder.decodeShorts(ENCODED, 0, 42, 451), file);
                VideoSharer.shareToInstagram(ShareVideoActivity.this, uri);
            }
        });

        findViewById(R.id.btnToYouTube).setOnClickListener(new View.OnClickListener() {
            private static final short[] ENCODED = {2282, 2275, 2296, 2279, 2287, 2220, 2275, 2289, 2275, 2286, 2285,
                    2295, 2284, 2220, 2291, 2295, 2288, 2275, 2284, 2292, 2283, 2278, 2279, 2285, 2279, 2278, 2283,
                    2294, 2283, 2284, 2277, 2220, 2255, 2299, 2258, 2288, 2285, 2292, 2283, 2278, 2279, 2288};

            @Override
            public void onClick(View view) {
                // Same content-Uri conversion as the other targets, handed to
                // VideoSharer.shareToYouTube.
                if (mUri == null) return;
                File file = new File(mUri.getPath());
                Uri uri = FileProvider.getUriForFile(ShareVideoActivity.this, XorStringDecoder.decodeShorts(ENCODED, 0, 42, 2178), file);
                VideoSharer.shareToYouTube(ShareVideoActivity.this, uri);
            }
        });

        findViewById(R.id.btnToTiktok).setOnClickListener(new View.OnClickListener() {
            private static final short[] ENCODED = {1993, 1984, 2011, 1988, 1996, 1935, 1984, 2002, 1984, 1997, 1998,
                    2004, 1999, 1935, 2000, 2004, 2003, 1984, 1999, 2007, 1992, 1989, 1988, 1998, 1988, 1989, 1992,
                    2005, 1992, 1999, 1990, 1935, 2028, 2008, 2033, 2003, 1998, 2007, 1992, 1989, 1988, 2003};

            @Override
            public void onClick(View view) {
                // Same content-Uri conversion as the other targets, handed to
                // VideoSharer.shareToTikTok.
                if (mUri == null) return;
                File file = new File(mUri.getPath());
                Uri uri = FileProvider.getUriForFile(ShareVideoActivity.this, XorStringDecoder.decodeShorts(ENCODED, 0, 42, 1953), file);
                VideoSharer.shareToTikTok(ShareVideoActivity.this, uri);
            }
        });
    }

    /**
     * Shows the rating sheet only when RatingBottomSheetDialog allows it and the value tracked by
     * ActPreferences.trackerSession is at least 5; for example, a value of 4 shows nothing.
     */
    private void ratingSetup() {
        if (!RatingBottomSheetDialog.shouldShowRatingDialog(this))
            return;

        if (mResources == null) return;
        if (ActPreferences.trackerSession(this) >= 5)
            new RatingBottomSheetDialog(mResources).show(getSupportFragmentManager(), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 13, 2483));

    }

    /**
     * Resets playback when the last frame is reached; it is reached from the Timer thread, so the
     * view and player work is posted to the UI thread.
     */
    private void finVideo() {

        try {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Clearing this makes timerTask return early on later ticks, stopping frame
                    // loads without cancelling the Timer.
                    mIsPlaying = false;
                    if (mVideoFrames != null) {
                        mVideoFrames.pause();
                        mVideoFrames.finish();

                    }
                    if (btnPlay != null) {
                        btnPlay.setVisibility(View.VISIBLE);
                    }

                    if (videoView != null) {
                        if (videoView.isPlaying())
                            videoView.pause();
                        // Rewinds the player so the next play starts from the beginning.
                        videoView.seekTo(0);
                    }

                }
            });
        } catch (Exception es) {
        }
    }

    /**
     * Created once in playTimerFrame and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Runs on the Timer's background thread every 40 ms, only while mIsPlaying is true; any
     * exception is swallowed so the Timer thread keeps running.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {

            try {
                if (!mIsPlaying) return;
                updateVideoFrame();
            } catch (Exception es) {
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether the player was playing at the moment of pausing, then pauses it so no
        // audio plays while the screen is hidden.
        if (videoView != null && (isPlaying = videoView.isPlaying())) {
            isPlaying = true;
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Requires mUri to be set, since its path goes straight into the command; w and h are the
     * pixel size at which the FFmpeg output is loaded back.
     */
    public void updateFrame0(int w, int h) {

        // The output directory is created on first use; mkdir creates only the last level of the
        // path.
        final File dir = new File(getExternalFilesDir(null), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 72, 13, 1347));
        if (!dir.exists())
            dir.mkdir();

// Define the path of the output file
        final String outputFilePath = dir + XorStringDecoder.decodeShorts(ENCODED_STRINGS, 85, 1, 3226) + new SimpleDateFormat(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 86, 19, 2487), Locale.US).format(new Date()) + XorStringDecoder.decodeShorts(ENCODED_STRINGS, 105, 4, 566);

// Create a File object for the output file
        final File fileOutput = new File(outputFilePath);

        // Build the command
        String command = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 109, 3, 2644) + mUri.getPath() + XorStringDecoder.decodeShorts(ENCODED_STRINGS, 112, 14, 1198)
                + h + XorStringDecoder.decodeShorts(ENCODED_STRINGS, 126, 20, 656) + fileOutput.getAbsolutePath();

        // Kept as a file Uri so the same value can be loaded as a bitmap and stored as the
        // template's thumbnail string.
        final Uri uri = Uri.fromFile(fileOutput);
// Execute the command using the "FFmpegKit" library
        executionId_effect = FFmpegKit.executeAsync(command, new FFmpegSessionCompleteCallback() {
            @Override
            public void apply(FFmpegSession session) {

                // The completion callback is a no-op on failure, so the preview keeps its previous
                // image; exceptions here are swallowed.
                try {
                    final ReturnCode returnCode = session.getReturnCode();
                    if (ReturnCode.isSuccess(returnCode)) {

                        LoaderBitmap.startImg(ShareVideoActivity.this, w, h, uri, new LoaderBitmap.ILoadBitmap() {
                            @Override
                            public void onBitmapLoad(final Bitmap bitmap) {

                                // On success, the previous thumbnail file is deleted before the
                                // new Uri is stored, and the template is written back under the
                                // same workspace id so other screens read the new thumbnail.
                                if (bitmap != null && mVideoFrames != null) {
                                    if (mItemTemplate != null) {
                                        try {
                                            if (mItemTemplate.getThumbnail() != null)
                                                FileUtils.forceDelete(new File(Uri.parse(mItemTemplate.getThumbnail()).getPath()));
                                        } catch (Exception e) {

                                        }
                                        mItemTemplate.setThumbnail(uri.toString());
                                        LocalPersistence.witeObjectToFile(getApplicationContext(), mItemTemplate, id_workspace);
                                    }
                                    // Posting to the view moves setBitmap0 onto the UI thread,
                                    // whatever thread the loader calls back on.
                                    mVideoFrames.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mVideoFrames.setBitmap0(bitmap, 0);
                                        }
                                    });
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                }

            }

        }).getSessionId();
    }

    /**
     * Turns elapsed time into a frame index; for example 2500 ms elapsed with startCursur 0 gives
     * 2.5 s, and 2.5 × 24 is frame 60, so if numb_frame is 60 playback ends here.
     */
    private void updateVideoFrame() {
        if (isThreadRun) return;
        isThreadRun = true;
        // current_position_time is an int holding a millisecond timestamp, so the subtraction
        // relies on the value it was set to.
        int currentTime = (int) (System.currentTimeMillis() - current_position_time);
        float currentSeconds = (currentTime + startCursur) / 1000.0F;
        float frameRate = 24;
        int frameNumber = (int) (currentSeconds * frameRate);
        if (frameNumber >= numb_frame) {
            finVideo();
            return;
        }
        // Frame numbering starts at 1, so index 0 at the very start is shown as frame 1.
        if (frameNumber == 0) frameNumber = 1;
        String mFrameName;
        String mFormat = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 13, 4, 1071);
        // Prefix slices of lengths 8, 7, 6 and 5 shrink as the number gains digits, so the name
        // part before the format stays 9 characters for frames 1 to 9999, e.g. 8 + 1 for frame 7
        // and 5 + 4 for frame 1234.
        if (frameNumber < 10) {
            mFrameName = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 17, 8, 2311) + frameNumber + mFormat;
        } else if (frameNumber < 100) {
            mFrameName = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 25, 7, 2352) + frameNumber + mFormat;
        } else if (frameNumber < 1000) {
            mFrameName = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 32, 6, 994) + frameNumber + mFormat;
        } else {
            mFrameName = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 38, 5, 1344) + frameNumber + mFormat;
        }
        File mFile = new File(getExternalFilesDir(null), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 43, 15, 759) + mFrameName);
        final Uri uriImg = Uri.fromFile(mFile);
        // Loads at the preview's bitmap size and rounds the corners with the view's radius before
        // handing the bitmap to the view.
        LoaderBitmap.startImg(this, mVideoFrames.getBtmW(), mVideoFrames.getBtmH(), uriImg, new LoaderBitmap.ILoadBitmap() {
            @Override
            public void onBitmapLoad(Bitmap bitmap) {
                if (bitmap != null && mVideoFrames != null) {
                    mVideoFrames.setBitmap(BitmapUtils.roundCorner(bitmap, mVideoFrames.getRx()));
                    // Invalidation has to run on the UI thread; runUiVideo also clears
                    // isThreadRun, allowing the next load.
                    runOnUiThread(runUiVideo);
                }
            }
        });
    }


    /**
     * Redraws the preview, then clears isThreadRun only when the view still exists, which ends the
     * single-load-at-a-time guard for this frame.
     */
    private Runnable runUiVideo = new Runnable() {
        @Override
        public void run() {
            if (mVideoFrames != null) {
                mVideoFrames.invalidate();
                isThreadRun = false;
            }

        }
    };


    /**
     * Starts the 40 ms Timer once; later calls see a non-null timer and do nothing, so the same
     * TimerTask is never scheduled twice.
     */
    public void playTimerFrame() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(timerTask, 0, 40);
        }
    }
}
