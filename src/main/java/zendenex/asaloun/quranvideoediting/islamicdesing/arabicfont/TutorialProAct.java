/*
 * Shows a list of tutorial entries in a RecyclerView, each pairing text from decodeShorts with a
 * drawable, and opens the URL the adapter passes to toYoutube through an implicit intent. onCreate
 * builds the list, the adapter and the back handling. Both the toolbar back button and the system
 * back press end in toAct. The two callbacks are fields holding anonymous classes, so onDestroy
 * drops them along with the RecyclerView.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IdeaDesignAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IdeaDesingFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.YoutuberIdeaDesingFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.IdeaDesingItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;




public class TutorialProAct extends BaseActivity {
    private RecyclerView recyclerView;

    /**
     * On API 29 and later, pads toastCustomView at the top and bottom by the system gesture
     * insets, and pads the toolbar on the left and right by the window's system insets; earlier
     * versions get no padding change.
     */
    private void setInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LinearLayout toastCustomView = findViewById(R.id.toastCustomView);
            ViewCompat.setOnApplyWindowInsetsListener(toastCustomView, (v, insets) -> {
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
                toastCustomView.setPadding(toastCustomView.getPaddingLeft(), systemBarInsets.top,
                        toastCustomView.getPaddingRight(), systemBarInsets.bottom);
                // Returning CONSUMED keeps these insets from being passed on to the children of
                // toastCustomView.
                return WindowInsetsCompat.CONSUMED;
            });
            RelativeLayout toolbar = findViewById(R.id.toolbar);
            // Posted so that it runs after the toolbar is attached, because getRootWindowInsets
            // returns null for a view that is not yet attached to a window.
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
                    toolbar.setPadding(insets.getSystemWindowInsetLeft(), toolbar.getPaddingTop(),
                            insets.getSystemWindowInsetRight(), toolbar.getPaddingBottom());
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tuto_pro);
        // setContentView runs outside the try, so a layout failure still propagates; any failure
        // inside is only printed, which can leave the screen partly set up.
        try {
            // Registered with this activity as lifecycle owner, so the callback is active only
            // while the activity is at least started, and it is removed on destroy.
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

            setStatusBarColor();
            // Strings come from the resources of the context that LocaleHelper.onAttach returns,
            // not from the activity's own resources.
            Context localizedContext = LocaleHelper.onAttach(getApplicationContext());
            final Resources resources = localizedContext.getResources();


            TextView titleToolbar = findViewById(R.id.title_toolbar);
            titleToolbar.setText(resources.getString(R.string.tuto));

            recyclerView = findViewById(R.id.ideaDesignRecyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));

            // The adapter gets the tap callback, the entry list, an item size based on 95% of the
            // screen width and on half the height through getDimensionByHeightScreen, and a
            // thumbnail string resource.
            IdeaDesignAdabters adapter = new IdeaDesignAdabters(iIdeaDesingCallback, getIdeaList(),
                    Utils.getByWidthScreen(TutorialProAct.this, 0.95f),
                    Utils.getDimensionByHeightScreen(TutorialProAct.this, 0.5f),
                    resources.getString(R.string.allradionThumbnail));
            Typeface tf = Common.getFontApp(getApplicationContext(), resources);
            adapter.setTypeface(tf);

            recyclerView.setAdapter(adapter);

            findViewById(R.id.back_btn_lay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAct();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds two tabs, shows the fragment for position 0 at once, and replaces the container's
     * fragment on each later selection.
     */
    private void initTab() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // The start and length arguments 131/10 and 141/11 continue where getIdeaList's last call
        // at 120/11 ends.
        tabLayout.addTab(tabLayout.newTab().setText(XorStringDecoder.decodeShorts(encodedTexts, 131, 10, 2821)));

        tabLayout.addTab(tabLayout.newTab().setText(XorStringDecoder.decodeShorts(encodedTexts, 141, 11, 1837)));

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection is added to the back stack without a name.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container_fragment, getFragment(tab.getPosition()))
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The listener is added after the tabs, so the first tab's automatic selection never
        // reaches it; the initial fragment is put in place here instead.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_fragment, getFragment(0))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Position 0 gives IdeaDesingFragment.getInstance(), and any other position gives
     * YoutuberIdeaDesingFragment.getInstance().
     */
    private Fragment getFragment(int position) {
        Fragment res = null;

        if (position == 0) {
            res = IdeaDesingFragment.getInstance();
        } else {
            res = YoutuberIdeaDesingFragment.getInstance();
        }

        return res;
    }

    /**
     * Shared exit path for the toolbar back button and the system back press, which hands off to
     * toFinish.
     */
    public void toAct() {
        toFinish();
    }

    /**
     * Called by the adapter with an item's URL; as an anonymous class, it keeps a reference to
     * this activity.
     */
    private IdeaDesignAdabters.IIdeaDesingCallback iIdeaDesingCallback = new IdeaDesignAdabters.IIdeaDesingCallback() {
        @Override
        public void toYoutube(String url) {
            // A url that contains the first decoded text is used unchanged; otherwise each intent
            // gets its own decoded prefix. A null url throws NullPointerException here.
            boolean urlAd = url.contains(XorStringDecoder.decodeShorts(encodedCallbackTexts, 0, 4, 3192));
            String toYoutubeTxt = XorStringDecoder.decodeShorts(encodedCallbackTexts, 4, 26, 903);
            Intent intent = null;
            Intent fallbackIntent = null;

            if (urlAd) {
                intent = new Intent(toYoutubeTxt, Uri.parse(url));
                fallbackIntent = new Intent(toYoutubeTxt, Uri.parse(url));
            } else {
                intent = new Intent(toYoutubeTxt, Uri.parse(XorStringDecoder.decodeShorts(encodedCallbackTexts, 30, 12, 2599) + url));
                fallbackIntent = new Intent(toYoutubeTxt, Uri.parse(XorStringDecoder.decodeShorts(encodedCallbackTexts, 42, 17, 2807) + url));
            }


            // If no activity handles the first intent, the fallback intent is tried; an
            // ActivityNotFoundException from the fallback is not caught here.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(fallbackIntent);
            }
        }
    };

    /**
     * Builds seven entries in display order. Each call starts where the previous one ended (start
     * plus length): 0 + 65 = 65, 65 + 11 = 76, and so on up to 120 + 11 = 131.
     */
    private List<IdeaDesingItem> getIdeaList() {
        List<IdeaDesingItem> ideaDesingItemList = new ArrayList<>();

        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 0, 65, 2287), R.drawable.mouhamd_tuto));

        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 65, 11, 1647), R.drawable.tuto_6));

        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 76, 11, 1222), R.drawable.tuto_1));
        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 87, 11, 1273), R.drawable.tuto_2));
        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 98, 11, 1604), R.drawable.tuto_3));
        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 109, 11, 1908), R.drawable.tuto_4));
        ideaDesingItemList.add(new IdeaDesingItem(XorStringDecoder.decodeShorts(encodedTexts, 120, 11, 365), R.drawable.tuto_5));


        return ideaDesingItemList;
    }

    /**
     * Enabled from construction, so it takes back presses and routes them to toAct.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toAct();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy; both anonymous callbacks hold references
        // to this activity.
        onBackPressedCallback = null;
        iIdeaDesingCallback = null;

        if (recyclerView != null) {
            // The null check covers the case where onCreate failed before recyclerView was
            // assigned.
            recyclerView.removeAllViews();
            recyclerView = null;
        }
    }

    /**
     * Encoded text data that getIdeaList and initTab read in slices through decodeShorts, with a
     * separate key for each slice.
     */
    private static final short[] encodedTexts = {2183, 2203, 2203, 2207, 2204, 2261, 2240,
            2240, 2178, 2176, 2183, 2190, 2178, 2178, 2186, 2187, 2206, 2190, 2204, 2190, 2187, 2182, 2241, 2189, 2179, 2176,
            2184, 2204, 2207, 2176, 2203, 2241, 2188, 2176, 2178, 2240, 2269, 2271, 2269, 2267, 2240, 2271, 2266, 2240, 2189,
            2179, 2176, 2184, 2242, 2207, 2176, 2204, 2203, 2224, 2268, 2270, 2241, 2183, 2203, 2178, 2179, 2256, 2178, 2258,
            2270, 1599, 1548, 1596, 1566, 1623, 1626, 1550, 1562, 1544, 1566, 1578, 1162, 1266, 1195, 1188, 1191, 1207, 1270,
            1193, 1180, 1177, 1201, 1152, 1152, 1214, 1167, 1167, 1167, 1163, 1212, 1167, 1204, 1196, 1548, 1578, 1541, 1555,
            1541, 1583, 1641, 1556, 1596, 1558, 1583, 1799, 1851, 1846, 1794, 1797, 1813, 1811, 1819, 1837, 1841, 1849, 314,
            294, 317, 270, 351, 257, 261, 279, 319, 266, 308, 3396, 3398, 3380, 3372, 2853, 3405, 2853, 3377, 3380, 3368, 281,
            284, 256, 1805, 264, 256, 263, 284, 266, 364, 359
    };
    /**
     * Encoded text for toYoutube, read in slices with starts and lengths 0/4, 4/26, 30/12 and
     * 42/17, each with its own key.
     */
    private static final short[] encodedCallbackTexts = {3088, 3084, 3084, 3080, 998, 1001, 995, 1013, 1000, 1006, 995, 937, 1006, 1001, 1011, 994, 1001, 1011, 937, 998, 996, 1011, 1006, 1000, 1001, 937, 977, 974, 962, 976, 2641, 2633, 2627, 2569, 2654, 2632, 2642, 2643, 2642, 2629, 2626, 2589, 2719, 2691, 2691, 2695, 2692, 2765, 2776, 2776, 2702, 2712, 2690, 2691, 2690, 2777, 2709, 2706, 2776};
}
