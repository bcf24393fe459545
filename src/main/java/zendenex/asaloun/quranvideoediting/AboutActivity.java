/*
 * Shows an About screen as a non-scrolling list. onCreate sets the layout and, only when
 * Utils.isScreenOn is true, applies insets, registers back handling, loads localized resources
 * through LocaleHelper, and then calls initText. initText fills mModelAboutList with text entries
 * that alternate with a repeated separator entry, all sharing one gravity that depends on the
 * language. The list is then handed to an AboutAdabters. toYoutube opens a built URI and falls
 * back to a second URI. onDestroy drops the list and recycler references.
 */
package zendenex.asaloun.quranvideoediting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.adabters.AboutAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Feadback;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;




public class AboutActivity extends BaseActivity {

    // Encoded string data, decoded at runtime by offset, length and key.
    private static final short[] ENCODED_STRINGS = {515, 528, 3156, 3156, 1441, 1531, 1522, 1523, 1513, 1469, 1534, 1522, 1521,
            1522, 1519, 1440, 1466, 1470, 1528, 1529, 1534, 1444, 1445, 1529, 1466, 1443, 1911, 1892, 1837, 1828, 1829,
            1855, 1909, 1865, 1811, 1818, 1819, 1793, 1877, 1814, 1818, 1817, 1818, 1799, 1864, 1874, 1878, 1856, 1811,
            1868, 1858, 1815, 1859, 1874, 1867, 1345, 1369, 1363, 1305, 1358, 1368, 1346, 1347, 1346, 1365, 1362, 1293,
            2715, 2699, 2749, 2749, 2778, 2712, 2734, 2715, 2745, 2719, 2734, 1264, 1279, 1269, 1251, 1278, 1272, 1269,
            1215, 1272, 1279, 1253, 1268, 1279, 1253, 1215, 1264, 1266, 1253, 1272, 1278, 1279, 1215, 1223, 1240, 1236,
            1222, 2136, 2116, 2116, 2112, 2058, 2079, 2079, 2119, 2119, 2119, 2078, 2121, 2143, 2117, 2116, 2117, 2130,
            2133, 2078, 2131, 2143, 2141, 2079, 2119, 2129, 2116, 2131, 2136, 2063, 2118, 2061, 2145, 2057, 2165, 2112,
            2134, 2052, 2055, 2172, 2154, 2054, 2165};

    private List<AboutAdabters.ModelAbout> mModelAboutList;
    private RecyclerView recyclerView;
    private Resources mResources;

    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toFinish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is an XOR of constants with values returned by u6e5u6e0u6e5._۟ۡۤ۟۠; every
        // view and string id in this class is built the same way, so changing any operand changes
        // which resource is loaded.
        setContentView(0x7f0c0af1 ^ 0x1fab ^ 0x418 ^ 0xfac ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e8"));

        // When this check is false, nothing below runs: no back callback, no click listener, no
        // adapter, and mResources stays null.
        if (Utils.isScreenOn(getApplicationContext())) {
            setInset();
            setStatusBarColor(-15592942);
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            getOnBackPressedDispatcher()
                    .addCallback(this, onBackPressedCallback);
            // Must run before initText, which reads every string through mResources.
            mResources = LocaleHelper.onAttach(getApplicationContext()).getResources();
            String language = LocaleHelper.getLanguage(getApplicationContext());

            findViewById(0x7f091b4e ^ 0x1b03 ^ 0x19aa ^ 0x196a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e6")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e2\u06e0")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toFinish();
                }
            });
            recyclerView = (RecyclerView) findViewById(0x7f0973d2 ^ 0xf7a
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e7"));
            recyclerView.setHasFixedSize(true);
            // Vertical scrolling is disabled by the inner layout manager below, so all rows are
            // laid out at once inside the parent layout.
            recyclerView.setLayoutManager(new NonScrollingLinearLayoutManager(this));
            // initText creates mModelAboutList, so it has to come before the adapter is built with
            // that list.
            initText(language);
            AboutAdabters adabters = new AboutAdabters(getApplicationContext(),mModelAboutList
                    ,Utils.getByWidthScreen(this,1f), Utils.getDimensionByHeightScreen(this,0.4f));
            recyclerView.setAdapter(adabters);
        }
    }
    private void setInset() {
        // Insets are applied only on Android 10 (API 29) and newer; older versions keep the
        // layout's own padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LinearLayout root = findViewById(0x7f09ce39 ^ 0x101d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2"));
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures());
                // Only top and bottom padding follow the system gesture insets; left and right
                // padding are kept as they are.
                root.setPadding(root.getPaddingLeft(),insets.top,root.getPaddingRight(),insets.bottom);
                // Returning CONSUMED stops the insets from being passed on to child views.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }
    private void initText(String language) {
        // A new list is created on each call, so calling initText again replaces the entries and
        // does not append to them.
        mModelAboutList = new ArrayList<>();
        // START is used unless the language matches the value decoded from the first two entries
        // of ENCODED_STRINGS, in which case the text is right-aligned.
        int gravity = GravityCompat.START;
        if (language.equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 2, 610))) {
            gravity = Gravity.RIGHT;
        }
        // The same separator entry is added before and after the text entries, so the finished
        // list holds 14 entries, 7 of them separators.
        String separator = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 2, 2, 3166);
        mModelAboutList.add(new AboutAdabters.ModelAbout(new Pair<>(separator, gravity)));
        String prefix = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 4, 22, 1437);
        String title = mResources.getString(0x7f0b0c07 ^ 0x11ef ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e3\u06e4"));
        String suffix = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 26, 7, 1867);
        // The title comes from resources and is wrapped between two decoded parts; suffix is
        // reused for the entry built further down.
        mModelAboutList.add(new AboutAdabters.ModelAbout(25,new Pair<>(prefix + title + suffix
                , gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout(new Pair<>(separator, gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(mResources.getString(0x7f0b9eaa ^ 0x901 ^ 0x1e9d
                ^ 0x26cd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e0")), gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(separator, gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(mResources.getString(0x7f111545 ^ 0xc65 ^ 0x19c8
                ^ 0x1597 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e2")),
                gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(separator, gravity)));
        // This entry joins a decoded prefix, a resource string and the same suffix used for the
        // title entry.
        mModelAboutList.add(new AboutAdabters.ModelAbout(18,new Pair<>(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 33, 22, 1909)
                + mResources.getString(0x7f116468 ^ 0x488 ^ 0x1520 ^ 0xe5e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e0")) + suffix
                , gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(mResources.getString(0x7f0baef5 ^ 0x14d5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e5")), gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(separator, gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(mResources.getString(0x7f11f969 ^ 0x106c ^ 0x205f
                ^ 0x1220 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df")), gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(separator, gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(mResources.getString(0x7f0bad9a ^ 0x1993 ^ 0x70f
                ^ 0x51f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e0")), gravity)));
        mModelAboutList.add(new AboutAdabters.ModelAbout( new Pair<>(separator, gravity)));

        // This view lives outside the list but gets the same gravity, so its alignment follows the
        // list's.
        TextView ivPower = (TextView) findViewById(0x7f0933b4 ^ 0x22b9 ^ 0xa93
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e1"));
        ivPower.setText(mResources.getString(0x7f11407d ^ 0x26c2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e8")));
        ivPower.setGravity(gravity);
        ivPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the localized resources loaded in onCreate and an empty string.
                Feadback.reportBug(AboutActivity.this, mResources, "");            }
        });

    }


    public void toYoutube() {
        final String uriPrefix = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 55, 12, 1335);
        final String uriSuffix = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 67, 11, 2799);
        Uri uri =
                Uri.parse(uriPrefix + uriSuffix);
        // Both intents share this action and uriSuffix and differ only in their URI prefix.
        String action = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 78, 26, 1169);
        Intent intent = new Intent(action, uri);
        Uri fallbackUri =
                Uri.parse(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 104, 42, 2096) + uriSuffix);
        Intent intent1 = new Intent(action, fallbackUri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used only when no activity handles the first intent; if this one also fails, the
            // ActivityNotFoundException reaches the caller.
            startActivity(intent1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the field is enough here, because the dispatcher already lets go of a callback
        // tied to this activity once it is destroyed.
        onBackPressedCallback = null;
        // Both checks are needed because onCreate skips building the list and recycler when the
        // screen check fails.
        if (mModelAboutList != null) {
            mModelAboutList.clear();
            mModelAboutList = null;
        }
        if (recyclerView != null) {
            recyclerView.removeAllViews();
            recyclerView = null;
        }
    }


    /**
     * Returns false from canScrollVertically, so the RecyclerView never scrolls vertically on its
     * own.
     */
    private static class NonScrollingLinearLayoutManager extends LinearLayoutManager {
        public NonScrollingLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
