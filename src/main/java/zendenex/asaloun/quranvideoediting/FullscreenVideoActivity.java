/*
 * Plays the video whose URI arrives as the launching intent's data in a full-screen player, and
 * finishes at once when no URI is given. onCreate sets up back handling and edge-to-edge insets,
 * then initViews binds the views and listeners. The prepared callback stores the MediaPlayer and
 * starts a one-second tick task that moves the seek bar and elapsed label; the seek listeners
 * depend on that stored player. Tapping the surface toggles controls and system bars, and a
 * ten-second timer hides them again.
 */
package zendenex.asaloun.quranvideoediting;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

import java.util.concurrent.TimeUnit;

public class FullscreenVideoActivity extends AppCompatActivity {
    /**
     * Pieces joined into the time labels: indexes 0 and 2 go between minutes and seconds, and
     * index 1 prefixes the duration, each decoded with its own key.
     */
    private static final short[] encodedStrings = {
            1096, 2438, 2153
    };

    private VideoView videoView;
    private ImageButton playPauseButton,btnBack;
    private SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    private TextCustumFont timeText,timeEndText;
    private Handler handler = new Handler();
    /**
     * Reads the player position, mirrors it on the seek bar and elapsed label, then reposts itself
     * a second later; any exception, such as mediaPlayer still being null, skips the repost and
     * ends the loop until something posts it again.
     */
    private Runnable updateTimeTask = new Runnable() {
        public void run() {
            try {
                int currentPosition = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                updateViewTime(currentPosition);
                handler.postDelayed(this, 1000);
            }
            catch (Exception e){

            }
        }
    };
    /**
     * Routes system back through onBack so playback is paused before finishing.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBack();
        }
    };

    private View decorView;
    /**
     * Splits milliseconds into minutes and leftover seconds with no zero padding; for 125000 ms,
     * toMinutes gives 2 and toSeconds gives 125, so the seconds part is 125 - 120 = 5.
     */
    private void updateViewTime(int progress) {
        String timeString = TimeUnit.MILLISECONDS.toMinutes(progress) + XorStringDecoder.decodeShorts(encodedStrings, 2, 1, 2131) +
                (TimeUnit.MILLISECONDS.toSeconds(progress) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))) ;
        timeText.setText(timeString);
    }
    /**
     * Sets both labels with the same split as updateViewTime; called on preparation and on each
     * user seek, where currentPos is the dragged progress.
     */
    private void initViewTime(int duration, int currentPos) {
        String separator = XorStringDecoder.decodeShorts(encodedStrings, 0, 1, 1138);
        String timeCurrentString = TimeUnit.MILLISECONDS.toMinutes(currentPos) + separator +
                (TimeUnit.MILLISECONDS.toSeconds(currentPos) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPos))) ;

        String duraionString = TimeUnit.MILLISECONDS.toMinutes(duration) + separator +
                (TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))) ;
        timeText.setText(timeCurrentString);
        timeEndText.setText(XorStringDecoder.decodeShorts(encodedStrings, 1, 1, 2473)+duraionString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this,onBackPressedCallback);
        overridePendingTransition(0, 0);
        decorView = getWindow().getDecorView();
        EdgeToEdge.enable(this);
        setContentView(0x7f0c70da ^ 0x91 ^ 0xb3f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06df"));
        // Pads the root by the system bar insets so controls stay clear of the bars once
        // EdgeToEdge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(0x7f138aaf ^ 0x240d ^ 0x167a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e1")), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Without intent data there is nothing to play, so the activity finishes instead of
        // binding views.
        if(getIntent()!=null && getIntent().getData()!=null) {
            initViews(getIntent().getData());
        }else{
            finish();
        }
    }

    /**
     * Loading begins at setVideoURI while the prepared callback runs later, which is why the seek
     * listeners test mediaPlayer for null.
     */
    private void initViews(Uri uri) {
        videoView =  findViewById(0x7f13a4b3 ^ 0xdf1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e8"));

        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(
                new MediaPlayer.OnPreparedListener()  {
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        if(mediaPlayer==null)
                            return;
                        // Kept in a field so the tick task and seek listeners can read positions
                        // and seek; the seek bar range is set in milliseconds to match.
                        FullscreenVideoActivity.this.mediaPlayer = mediaPlayer;
                        if(seekBar!=null)
                        seekBar.setMax(mediaPlayer.getDuration());
                        if(handler!=null && updateTimeTask!=null)
                        handler.post(updateTimeTask);
                        initViewTime(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                        if(videoView!=null)
                            videoView.start();
                    }
                }
        );
        videoView.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    // Stops the tick loop, pins the bar to the full duration so the label shows
                    // the end time, and switches to the play icon.
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if(handler!=null && updateTimeTask!=null)
                        handler.removeCallbacks(updateTimeTask);
                        if(seekBar!=null)
                        seekBar.setProgress(videoView.getDuration());
                        updateViewTime(seekBar.getProgress());
                        if(playPauseButton!=null)
                        playPauseButton.setImageResource(R.drawable.ic_play_media);
                    }
                }
        );
        btnBack = findViewById(0x7f13cb83 ^ 0x3a7 ^ 0x21b ^ 0x3d3
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e3"));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        seekBar = findViewById(0x7f0926e5 ^ 0x233c ^ 0x1f5c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e8"));
        playPauseButton = findViewById(0x7f13bcd9 ^ 0x5ad ^ 0xdb4 ^ 0x1b43
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e6"));
        timeText =  findViewById(0x7f097397 ^ 0x1d0e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e4"));
        timeEndText = findViewById(0x7f09122f ^ 0x17f4 ^ 0x10b3
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06df"));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress written by the tick task arrives with fromUser
                // false.
                if (fromUser && mediaPlayer != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26, SEEK_CLOSEST seeks to the exact frame instead of a sync
                        // frame; older versions use the one-argument seekTo.
                        mediaPlayer.seekTo(seekBar.getProgress(), MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                    // Restarting the auto-hide timer keeps the controls up while the user drags.
                    initViewTime(mediaPlayer.getDuration(),progress);
                    startHideControlsTimer();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the tick loop so it cannot overwrite the thumb during the drag, then
                // pauses playback.
                handler.removeCallbacks(updateTimeTask);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();

                    playPauseButton.setImageResource(R.drawable.ic_play_media);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    // Playback resumes at once while a second seek to the released position runs
                    // 100 ms later on a separate Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                mediaPlayer.seekTo(seekBar.getProgress(), MediaPlayer.SEEK_CLOSEST);
                            } else {
                                mediaPlayer.seekTo(seekBar.getProgress());
                            }
                        }
                    }, 100);

                    mediaPlayer.start();

                    playPauseButton.setImageResource(R.drawable.ic_pause_media);
                }
                handler.post(updateTimeTask);
            }
        });
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startHideControlsTimer();
                if (videoView.isPlaying()) {
                    videoView.pause();

                    playPauseButton.setImageResource(R.drawable.ic_play_media);
                } else {
                    videoView.start();
                    // Removing before posting keeps a single tick loop instead of stacking another
                    // on each press.
                    handler.removeCallbacks(updateTimeTask);
                    handler.post(updateTimeTask);


                    playPauseButton.setImageResource(R.drawable.ic_pause_media);
                }
            }
        });




        // Tapping this view toggles the control bar, back button and system bars together.
        findViewById(0x7f0912d0 ^ 0x239 ^ 0xb64 ^ 0xced ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e7")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayoutControls = findViewById(0x7f097b9e ^ 0x1445
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e7")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e4"));
                if (linearLayoutControls.getVisibility() == View.VISIBLE) {
                    hideSystemUI();
                    linearLayoutControls.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);

                    hideControlsHandler.removeCallbacks(hideControlsRunnable);
                } else {
                    showSystemUI();
                    linearLayoutControls.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.VISIBLE);
                    startHideControlsTimer();
                }
            }
        });

    }

    // Handler to hide controls after 10 second
    private Handler hideControlsHandler = new Handler();
    /**
     * Fires ten seconds after the last startHideControlsTimer call.
     */
    private Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout linearLayoutControls = findViewById(0x7f0904de ^ 0x17b8 ^ 0x226 ^ 0x190f
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e0"));
            linearLayoutControls.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            hideSystemUI();
        }
    };

    /**
     * Removing first makes each call restart the countdown rather than add another pending hide.
     */
    private void startHideControlsTimer() {
        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        hideControlsHandler.postDelayed(hideControlsRunnable, 10000);
    }

    /**
     * Pauses and drops the video view before finishing, so onDestroy finds the field null and
     * skips its own pause.
     */
    private void onBack(){
        if(videoView!=null) {
            if (videoView.isPlaying())
                videoView.pause();
            videoView=null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are removed before their fields are nulled; after nulling, the null
        // checks would skip the removal.
        onBackPressedCallback=null;
        if(handler!=null && updateTimeTask!=null)
            handler.removeCallbacks(updateTimeTask);
        if(hideControlsHandler!=null && hideControlsRunnable!=null)
            hideControlsHandler.removeCallbacks(hideControlsRunnable);

        hideControlsHandler=null;
        hideControlsRunnable=null;

        handler=null;
        updateTimeTask=null;

        if(videoView!=null){
        if(videoView.isPlaying())
            videoView.pause();
        videoView=null;
    }
        super.onDestroy();
    }

    /**
     * SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes from an edge, rather
     * than on any touch.
     */
    private void hideSystemUI() {
        // Hide both the navigation bar and the status bar.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }
    /**
     * Keeps the layout flags of hideSystemUI but drops the hide flags, so the bars return without
     * moving the content.
     */
    private void showSystemUI() {
        // Show the system bars again.
        decorView.setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }
}
