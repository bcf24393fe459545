/*
 * Opening screen that fades a logo and a titled text in and then out. When the fade ends it starts
 * GetMediaActivity in a cleared task and finishes itself. onCreate sets the layout, applies
 * gesture-inset padding on newer systems, and sets up the animation. If the status bar call or the
 * animation setup throws, newDesing opens StudioActivity with preset size extras instead. Every
 * string the screen passes on, the typeface asset path and the extra keys, is decoded from short
 * arrays with XorStringDecoder.decodeShorts.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.GetMediaActivity;
import zendenex.asaloun.quranvideoediting.StudioActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class BissmillahAct extends BaseActivity {


    /**
     * Several encoded strings share this array, each with its own slice and key. Shorts 0 to 20
     * with key 1700 give the typeface asset path. Shorts 21 to 37 with 1756, 38 to 51 with 1548
     * and 52 to 65 with 738 give the three extra keys used by newDesing.
     */
    private static final short[] encodedTitle = {1730, 1739, 1738, 1744, 1751, 1675, 1733, 1750,
            1733, 1734, 1741, 1735, 1675, 229, 149, 144, 141, 1674, 1744, 1744, 1730, 1689, 1668,
            1672, 1678, 1693, 1667, 1678, 1689, 1679, 1685, 1670, 1689, 1667, 1672, 1669, 1676,
            1689, 1609, 1620, 1624, 1630, 1613, 1619, 1630, 1609, 1631, 1605, 1622, 1609, 1619,
            1627, 679, 698, 694, 688, 675, 701, 688, 679, 689, 683, 696, 679, 701, 682};
    private final int[] colors = new int[]{-3407872, -12190534, -10246656, -16384, -825735,
            -41283, -949213, -7193419, -88958, -16587010};

    /**
     * Only on Android 10 (Q) and later is the root layout padded top and bottom by the
     * system-gesture insets, and its left and right padding is kept. Any exception is swallowed,
     * so the screen carries on without this padding.
     */
    private void setInset(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final RelativeLayout layout = (RelativeLayout) findViewById(0x7f13de4c ^ 0xfd ^ 0x1eba ^ 0xa6d
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e2"));

            ViewCompat.setOnApplyWindowInsetsListener(layout,
                    new OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {


                            Insets system = insets.getInsets(WindowInsetsCompat.Type.systemGestures());

                            layout.setPadding(layout.getPaddingLeft(), system.top, layout.getPaddingRight(), system.bottom);

                            // return CONSUMED if you don't want want the window insets to keep being
                            // passed down to descendant views.
                            return WindowInsetsCompat.CONSUMED;
                        }
                    });
        }
        }catch (Exception e){

        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(0x7f0c3f8c ^ 0x2549 ^ 0x1a59 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e5"));
        setInset();
        // A failure here, such as a typeface asset that cannot be found, skips the animation and
        // goes straight to StudioActivity through newDesing.
        try {
            setStatusBarColor(0xff1f1f1f);
            initAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            newDesing();
        }
    }

    private void initAnimation() {
        ImageView logo = (ImageView) findViewById(0x7f13cb64 ^ 0xc29
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e4"));
        TextCustumFont name_en = (TextCustumFont) findViewById(0x7f13cded ^ 0x1b31 ^ 0x1091 ^ 0xa8e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e4"));
        // The text view uses a typeface loaded from the app assets, at the path decoded from the
        // first 21 shorts of encodedTitle.
        name_en.setTypeface(Typeface.createFromAsset(getAssets(),
                XorStringDecoder.decodeShorts(encodedTitle, 0, 21, 1700)));

        // Fade-in runs from 0 to 700 ms and slows toward the end.
        Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setInterpolator(new DecelerateInterpolator());
        in.setDuration(700);

        // Fade-out starts at 880 ms and lasts 500 ms. The views are fully shown from 700 to 880 ms
        // and fully faded by 1380 ms.
        Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setInterpolator(new AccelerateInterpolator());
        out.setStartOffset(880);
        out.setDuration(500);

        // Passing false lets each child keep its own interpolator, so the fade-in decelerates
        // while the fade-out accelerates.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(in);
        animationSet.addAnimation(out);
        animationSet.setRepeatCount(1);
        // Both views get the same set, so the logo and the text fade on one timeline.
        logo.setAnimation(animationSet);
        name_en.setAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            // Decoded with key 704 into a six-character string, which is used as both the name and
            // the value of the extra sent to GetMediaActivity.
            private static final short[] encodedName = {1262, 1271, 736, 1261, 1153, 1269};

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The set does not fill after, so without hiding them the views would snap back to
                // full opacity once the fade ends.
                logo.setVisibility(View.GONE);
                name_en.setVisibility(View.GONE);

                Intent toGetMediaActivity = new
                        Intent(getApplicationContext(), GetMediaActivity.class);
                String theName = XorStringDecoder.decodeShorts(encodedName, 0, 6, 704);
                toGetMediaActivity.putExtra(theName, theName);
                // CLEAR_TASK with NEW_TASK empties the task before GetMediaActivity starts, so
                // back from there does not return to this screen.
                toGetMediaActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(toGetMediaActivity);
                toFinish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fallback route. Opens StudioActivity in a fresh task with three extras: the ordinal of
     * ResizeType.CUSTOM_SIZE and the value 1080 twice. Each extra key is decoded from its own
     * slice of encodedTitle. The method then finishes this activity.
     */
    private void newDesing() {
        Intent i = new Intent(getApplicationContext(), StudioActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra(XorStringDecoder.decodeShorts(encodedTitle, 21, 17, 1756),
                ResizeType.CUSTOM_SIZE.ordinal());
        i.putExtra(XorStringDecoder.decodeShorts(encodedTitle, 38, 14, 1548), 1080);
        i.putExtra(XorStringDecoder.decodeShorts(encodedTitle, 52, 14, 738), 1080);
        startActivity(i);
        toFinish();
    }
}
