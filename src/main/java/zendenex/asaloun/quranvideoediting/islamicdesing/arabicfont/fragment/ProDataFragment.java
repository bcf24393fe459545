/*
 * Builds a tabbed picker screen that shows content fragments in a child container and passes user
 * actions on to a host callback. onCreateView inflates the binding, wires the back and
 * search-title clicks, adds three tabs whose custom views repeat the tab text, and starts on the
 * second tab. Each tab selection turns the tab's visible title into a child fragment through
 * getFragment and swaps it into R.id.container on the child back stack. The resources, callback
 * and font provider come in through the three-argument constructor, which getInstance calls, and
 * onDestroyView clears the callback, the binding and the shared instance.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentProDataBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DataFontAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GeometrieItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.FButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

import java.util.Objects;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ProDataFragment extends Fragment {


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window.
     */
    private FragmentProDataBinding proDataBinding;
    /**
     * Gets the user actions from this screen; onDestroyView sets it to null, which is why each
     * click handler checks it first.
     */
    private IProImageCallback iProImageCallback;
    private FontProvider fontProvider;
    /**
     * Source of every tab title and of each string getFragment compares against; when it is null,
     * as after the no-argument constructor, onCreateView returns the bare layout.
     */
    private Resources resources;
    /**
     * Position of the sura tab, which is added first; reselecting it opens the sura search.
     */
    private static final int POS_SURAH_DATA = 0;
    /**
     * Passed to XorStringDecoder.decodeShorts in getFragment, and the result is one of the titles
     * matched there.
     */
    private static final short[] encodedTable = {1112, 1114, 1095, 1032, 1115, 1088, 1097, 1112, 1101};
    private FButton searchBtn;
    /**
     * Shared instance handed out by getInstance; onDestroyView resets it so the next getInstance
     * builds a new fragment with fresh arguments.
     */
    public static ProDataFragment instance;

    /**
     * Leaves resources, callback and fontProvider null, so onCreateView shows only the inflated
     * layout, with no tabs or listeners.
     */
    public ProDataFragment() {
    }

    /**
     * Returns the stored instance when there is one and ignores the new arguments. For example,
     * calling with callback A and then callback B before the view is destroyed returns one
     * fragment that still holds A. The method is synchronized so two concurrent first calls create
     * only one fragment.
     */
    public static synchronized ProDataFragment getInstance(Resources resources, IProImageCallback iCallback, FontProvider fontProvider) {
        if (instance == null) {
            instance = new ProDataFragment(resources, iCallback, fontProvider);

        }
        return instance;
    }

    public ProDataFragment(Resources resources, IProImageCallback iCallback, FontProvider fontProvider) {
        iProImageCallback = iCallback;
        this.fontProvider = fontProvider;
        this.resources = resources;
    }

    /**
     * Reads the tab text back with getText, so it must run after setText; it hides the status icon
     * and copies the text into the custom title view.
     */
    private void addCustomViewToTab(TabLayout.Tab tab) {
        // Inflated with no parent, so the parent's layout params are not applied to the root at
        // this point.
        View view = getLayoutInflater().inflate(R.layout.mange_color_fragment_tab_layout, null);
        ImageView ivTabStatus = view.findViewById(R.id.iv_tab_status);
        ivTabStatus.setVisibility(View.GONE);
        TextCustumFont txCustumFont = view.findViewById(R.id.ftv_tittle);

        txCustumFont.setText(tab.getText().toString());
        tab.setCustomView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        proDataBinding = FragmentProDataBinding.inflate(inflater, container, false);
        View rootView = proDataBinding.getRoot();
        if (resources == null) {
            return rootView;
        }

        rootView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iProImageCallback != null) {
                    iProImageCallback.onBack();
                }
            }
        });


        TabLayout tableLayout = rootView.findViewById(R.id.tab_selector);
        TextCustumFont searchSurahName = rootView.findViewById(R.id.txt_search_surah_name);
        searchSurahName.setText(resources.getString(R.string.search_sura_title));
        searchSurahName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iProImageCallback != null) {
                    iProImageCallback.toSearchSuraName();
                }

            }
        });
        // Tabs are added in this order, giving positions 0 sura, 1 font and 2 geometric shapes;
        // POS_SURAH_DATA and getTabAt(1) below depend on this order.
        TabLayout.Tab tab01 = tableLayout.newTab();
        tab01.setText(resources.getString(R.string.title_sura));
        addCustomViewToTab(tab01);
        tableLayout.addTab(tab01);

        TabLayout.Tab tab02 = tableLayout.newTab();
        tab02.setText(resources.getString(R.string.title_font));
        addCustomViewToTab(tab02);
        tableLayout.addTab(tab02);

        TabLayout.Tab tab03 = tableLayout.newTab();
        tab03.setText(resources.getString(R.string.title_shape_geometric));
        addCustomViewToTab(tab03);
        tableLayout.addTab(tab03);

        tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        // The listener is registered after the tabs are added, so TabLayout's automatic selection
        // of the first added tab commits no transaction.
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Reads the title of the tab at the selected position and maps it through
                // getFragment, then replaces the container and adds a back-stack entry. For
                // example, selecting position 2 yields
                // ShapesGeometriDataFragment.getInstance(iProImageCallback).
                getChildFragmentManager().beginTransaction().replace(R.id.container, Objects.requireNonNull(getFragment(Objects.requireNonNull((Objects.requireNonNull(tableLayout.getTabAt(tab.getPosition()))).getText()).toString()))).addToBackStack(null).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Only the sura tab reacts to reselection; reselecting any other tab does nothing.
                if (tab.getPosition() == POS_SURAH_DATA) {
                    if (iProImageCallback != null) {
                        iProImageCallback.toSearchSuraName();
                    }
                }


            }
        });


        // Start on the second tab and show its fragment
        (Objects.requireNonNull(tableLayout.getTabAt(1))).select();
        // select() on tab 1 also runs onTabSelected, so the listener commits the font tab's
        // fragment and this line commits it again, each time with its own back-stack entry.
        getChildFragmentManager().beginTransaction().replace(R.id.container, getFragment(Objects.requireNonNull(Objects.requireNonNull(tableLayout.getTabAt(1))
                .getText()).toString())).addToBackStack(null).commit();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the callback keeps later clicks from reaching the host after the view is gone.
        iProImageCallback = null;
        if (proDataBinding != null) {
            // Detaches the child views before the binding reference is released.
            proDataBinding.getRoot().removeAllViews();
            proDataBinding = null;
        }
        // Later getInstance calls build a new fragment; any caller still holding the old reference
        // keeps it.
        instance = null;
        super.onDestroyView();
    }

    /**
     * Implemented by the host to receive the picks and navigation requests; this class calls only
     * onBack and toSearchSuraName itself and passes the callback on to the child fragments it
     * creates.
     */
    public interface IProImageCallback {

        void onAddImg(int resId, boolean isSubscribe);

        void onAddImg(Uri imgUri);

        void onAddIslam(DataFontAdabters.IslamItem item);

        void onAddShape(int shape, boolean isSubscribes);

        void onAddShape(GeometrieItem shapeList, boolean isSubscribes);

        void toSearchSuraName();

        void toSubscribe();

        void onAddSuraName(String s);

        void onUpload();

        void onBack();
    }

    /**
     * Maps a tab title to a child fragment by checking it against localized strings in a fixed
     * order, and the first match wins. Any title that matches no branch falls through to
     * DataFontFragment with Common.getBorder2(). It relies on resources being non-null, which
     * onCreateView checks before any tab exists.
     */
    private Fragment getFragment(String item) {
        if (item.equals(resources.getString(R.string.title_sura))) {
            // Most branches differ only in the data set handed to DataFontFragment or
            // ImgStickerSvgFragment, along with the shared callback.
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.surahName());
        } else if (item.equals(resources.getString(R.string.title_shape_geometric))) {
            return ShapesGeometriDataFragment.getInstance(iProImageCallback);
        } else if (item.equals(XorStringDecoder.decodeShorts(encodedTable, 0, 9, 1064))) {
            return ProShapeFragment.getInstance(iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_offre))) {
            // getContext feeds the Utils data loaders, so this mapping is meant to run while the
            // fragment is attached, as it is during onCreateView and tab selection.
            return ImgStickerSvgFragment.getInstance(Utils.quran(getContext()), iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_frame))) {
            return ImgStickerSvgFragment.getInstance(Utils.zaghrafa(getContext()), iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_flower))) {
            return ImgStickerSvgFragment.getInstance(Utils.getNewFlower(getContext()), iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_social))) {
            return ImgStickerSvgFragment.getInstance(Utils.getSocial(getContext()), iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_paper))) {
            return ImgStickerSvgFragment.getInstance(Utils.getPaper(getContext()), iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_arrow))) {
            // Only the arrow, tools and brush-stroke sets pass the extra true argument to
            // ImgStickerSvgFragment.
            return ImgStickerSvgFragment.getInstance(Utils.getArrow(getContext()), iProImageCallback, true);
        } else if (item.equals(resources.getString(R.string.title_tools))) {
            return ImgStickerSvgFragment.getInstance(Utils.getTools(getContext()), iProImageCallback, true);
        } else if (item.equals(resources.getString(R.string.title_brush_stroke))) {
            return ImgStickerSvgFragment.getInstance(Utils.getBrushStroke(getContext()), iProImageCallback, true);
        } else if (item.equals(resources.getString(R.string.title_islamic))) {
            return ImgStickerSvgFragment.getInstance(Utils.getIslamic(getContext()), iProImageCallback);
        } else if (item.equals(resources.getString(R.string.title_allah))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.allah());
        } else if (item.equals(resources.getString(R.string.title_tachkil))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.tachkil());
        } else if (item.equals(resources.getString(R.string.title_Friday))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.friday());
        } else if (item.equals(resources.getString(R.string.title_om))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.om());
        } else if (item.equals(resources.getString(R.string.title_five_a))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.fivePillars());
        } else if (item.equals(resources.getString(R.string.title_balasat))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.rasoul());
        } else if (item.equals(resources.getString(R.string.title_ramdhan))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.ramadhan());
        } else if (item.equals(resources.getString(R.string.title_haj))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.haj());
        } else if (item.equals(resources.getString(R.string.title_aid))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.aid());
        } else if (item.equals(resources.getString(R.string.title_dheker))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.dheker());
        } else if (item.equals(resources.getString(R.string.title_masjed))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.masjed());
        } else if (item.equals(resources.getString(R.string.al_basmala))) {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.bismilah());
        } else {
            return DataFontFragment.getInstance(iProImageCallback, fontProvider, Common.getBorder2());

        }
    }
}
