/*
 * Help screen that shows localized texts and three animated GIFs. onCreate sets the layout and
 * returns at once if Utils.isScreenOn reports the screen off. Otherwise it colours the status bar,
 * sends back presses and one clickable view to toFinish, and calls initViews. initViews reads
 * strings through a LocaleHelper-wrapped context and starts three Glide loads, all sized to one
 * square edge. onDestroy drops the back callback reference.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

public class AideBrushTachkilAct extends BaseActivity
{

    /**
     * The callback was registered with this activity as lifecycle owner, so the dispatcher removes
     * it on destroy. Nulling the field only drops this activity's own reference.
     */
    @Override
    protected void onDestroy() {
        onBackPressedCallback =  null;
        super.onDestroy();

    }

    /**
     * Enabled from construction, so once registered it takes every back press, and back runs
     * toFinish instead of the default behaviour.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toFinish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f0c6c63 ^ 0x1366 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06df"));

        // With the screen off the method stops here. No status bar colour, back callback, click
        // listener or view content is set, so back keeps its default handling.
        if (!Utils.isScreenOn(getApplicationContext())) return;
        setStatusBarColor();
        this.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // This view acts as a close control and ends the screen the same way a back press does.
        findViewById(0x7f090210 ^ 0x23ca ^ 0x2065 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e5")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toFinish();
            }
        });
        // Runs last, after the listeners are in place, so a slow image load cannot delay closing.
        initViews();

    }

    private void initViews()
    {
        // Strings come from a context wrapped by LocaleHelper.onAttach and not from the activity,
        // so the four labels follow the locale that helper applies.
        Context context = LocaleHelper.onAttach(getApplicationContext());
        Resources resources = context.getResources();

        ((TextView) findViewById(0x7f13b939 ^ 0xd82 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e4")))
                .setText(resources.getString(0x7f0be0ba ^ 0x2221 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e8")));
        ((TextView) findViewById(0x7f13f2e1 ^ 0x196e ^ 0x80d ^ 0x26d7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e3")))
                .setText(resources.getString(0x7f0b9bc6 ^ 0x433 ^ 0x22f0 ^ 0x1b3e
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e0")));

        ((TextView) findViewById(0x7f09cf05 ^ 0x1929 ^ 0xe26 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5")))
                .setText(resources.getString(0x7f117526 ^ 0x1b21 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06e1")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e3")));
        ((TextView) findViewById(0x7f097632 ^ 0x1f7e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06df")))
                .setText(resources.getString(0x7f0ba9eb ^ 0x1bdf ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e0\u06e7")));

        ImageView imageAnimZoom = (ImageView) findViewById(0x7f13af0c ^ 0x207f ^ 0x26fa ^ 0x1205
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e0"));
        ImageView imageAnimTachkil = (ImageView) findViewById(0x7f138240 ^ 0x210e ^ 0x1f33 ^ 0x12d2
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e4"));
        ImageView imageAnimTuto = (ImageView) findViewById(0x7f091e06 ^ 0x369 ^ 0x1256 ^ 0x1730
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e5"));

        // One value serves as both width and height for all three images, so each GIF is decoded
        // into the same square box. Utils.getByWidthScreen derives that box from the screen width
        // with argument 1.
        final int theSizeHeightToSetRequestThumbnails = Utils.getByWidthScreen(this,
                1);

        RequestBuilder<Drawable> requestBuilder =
                Glide.with(context)
                .load(R.drawable.gif_zoom)
                .override(theSizeHeightToSetRequestThumbnails,
                        theSizeHeightToSetRequestThumbnails);
        // centerInside scales the GIF to fit the square without cropping. This first image has no
        // placeholder, so its view stays empty until the GIF loads.
        requestBuilder.centerInside().into(imageAnimZoom);


        // The builder variable is reused, but into has already started the previous request, so
        // reassigning it does not affect the first image.
        requestBuilder = Glide.with(context)
                .load(R.drawable.gif_tachkil)
                .override(theSizeHeightToSetRequestThumbnails,
                        theSizeHeightToSetRequestThumbnails);
        // The progress drawable shows until this GIF is ready.
        requestBuilder.centerInside().placeholder(R.drawable.progress)
                .into(imageAnimTachkil);
         requestBuilder = Glide.with(context)
                .load(R.drawable.gif_part)
                .override(theSizeHeightToSetRequestThumbnails,
                        theSizeHeightToSetRequestThumbnails);
        // The idea_tuto drawable fills the third view while its GIF loads.
        requestBuilder.centerInside().placeholder(R.drawable.idea_tuto)
                .into(imageAnimTuto);

    }


}
