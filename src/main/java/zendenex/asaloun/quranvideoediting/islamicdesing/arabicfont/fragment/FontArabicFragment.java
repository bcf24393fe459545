/*
 * Shows the font names from FontProvider.getFontNamesArabic in a vertical RecyclerView and
 * highlights the row just below the top of the viewport as the user scrolls. A static field holds
 * one shared instance, which getInstance creates and onDestroyView clears. onCreateView loads the
 * saved favorites, builds the adapter with the current text and selected font, and scrolls to that
 * font. onPause copies the adapter's favorites back and writes them out.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentFontArabicBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.FontTextAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FavoriteFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class FontArabicFragment extends Fragment {
    private String mText;
    private FontFragment.IFontCallback iFontCallback;
    private FontProvider fontProvider;
    private String mFontSelected;
    private RecyclerView recyclerView;
    private boolean isInit;
    private FontTextAdabters fontTextAdabters;
    private FavoriteFont favoriteFont;
    private FragmentFontArabicBinding fragmentFontArabicBinding;
    /**
     * Stays null until getInstance first runs, and is null again after onDestroyView.
     */
    static FontArabicFragment instance = null;

    public static synchronized FontArabicFragment getInstance(String mtext,
                                                              FontFragment.IFontCallback iFontCallbackType
            , FontProvider fontProvider
            , String mFontSelected) {
        // The arguments are used only when no instance exists; later calls return the existing
        // fragment with its original text, callback, provider and selection.
        if (instance == null) {
            instance = new FontArabicFragment(mtext,
                    iFontCallbackType
                    , fontProvider
                    , mFontSelected);
        }
        return instance;
    }


    public FontArabicFragment(String text, FontFragment.IFontCallback iFontCallbackType
            , FontProvider fontProvider
            , String mFontSelected) {
        iFontCallback = iFontCallbackType;
        this.mText = text;
        this.fontProvider = fontProvider;
        this.mFontSelected = mFontSelected;
        this.favoriteFont = new FavoriteFont();
    }

    /**
     * With this constructor fontProvider stays null, so onCreateView returns the bare inflated
     * layout with no list.
     */
    public FontArabicFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentFontArabicBinding= FragmentFontArabicBinding.inflate(inflater, container, false);
        View root = fragmentFontArabicBinding.getRoot();
        if (fontProvider == null) {
            return root;
        }
        // Any failure here is printed and leaves the list partly set up.
        try {
            // This is set before the listener is attached so that the first onScrolled, triggered
            // by the scrollToPosition below, is skipped.
            isInit = true;
            favoriteFont = (FavoriteFont) LocalPersistence.readFavoriteFont(getContext()
                    , XorStringDecoder.decodeShorts(encodedStrings, 0, 16, 1668));
            // A null read result falls back to an empty FavoriteFont, so getListFont below and the
            // save in onPause have an object to use.
            if (favoriteFont == null)
                favoriteFont = new FavoriteFont();
            // view id is computed at runtime
            recyclerView = (RecyclerView) root.findViewById(0x7f0938c3 ^ 0x770 ^ 0x2171
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e5\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e0"));
            recyclerView.setHasFixedSize(true);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            List<String> fontNames = fontProvider.getFontNamesArabic();
            // indexOf gives -1 when mFontSelected is not in the list, and the scroll step below
            // clamps that to 0.
            int index = fontNames.indexOf(mFontSelected);
            fontTextAdabters = new FontTextAdabters(XorStringDecoder.decodeShorts(encodedStrings, 16, 1, 2789), fontProvider, iFontCallback, fontNames, index, mText);
            fontTextAdabters.setFontFavroite(favoriteFont.getListFont());
            recyclerView.setAdapter(fontTextAdabters);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // ignore the scroll caused by the initial positioning
                    if (isInit) {
                        isInit = false;
                        return;
                    }
                    // The selection follows the item just under the first fully visible row. For
                    // example, if row 3 is the first fully visible row, row 4 is selected. In a
                    // 10-item list, when the last fully visible row is 9, row 8 is selected, which
                    // keeps the choice one row from the edge.
                    final int firstVisibleInListview = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    final int lastVisibleInListview = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // A single item is selected directly because there is no row below it.
                    if (fontTextAdabters.getItemCount() == 1) {
                        fontTextAdabters.setSelected(0);
                    } else if (lastVisibleInListview == fontTextAdabters.getItemCount() - 1) {
                        fontTextAdabters.setSelected(fontTextAdabters.getItemCount() - 2);
                    } else {
                        fontTextAdabters.setSelected(firstVisibleInListview + 1);
                    }
                }
            });
            // Scrolling to one row above the selected font puts that font second from the top, the
            // same slot the scroll listener selects. For example, index 5 scrolls to 4, while
            // index 0 or -1 scrolls to 0.
            if (index > 0) {
                recyclerView.scrollToPosition(index - 1);
            } else {
                recyclerView.scrollToPosition(index < 0 ? 0 : index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }

    public void updateEntity() {
        // This does nothing until onCreateView has built the adapter, or after onDestroyView has
        // cleared it.
        if (fontTextAdabters != null)
            fontTextAdabters.reset();
    }

    @Override
    public void onPause() {
        try {
            // fontTextAdabters is null when onCreateView returned early or after onDestroyView, so
            // nothing is written then.
            if (favoriteFont != null && fontTextAdabters != null) {
                // The favorites are taken from the adapter, which holds any changes made while the
                // list was shown, and are then saved under a name decoded from encodedStrings.
                favoriteFont.setListFont(fontTextAdabters.getFavoriteFont());
                LocalPersistence.witeFavorite(getContext(), favoriteFont
                        , XorStringDecoder.decodeShorts(encodedStrings, 17, 16, 1155));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fontTextAdabters != null) {
            fontTextAdabters.clear();
            fontTextAdabters = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (fragmentFontArabicBinding != null) {
            fragmentFontArabicBinding.getRoot().removeAllViews();
            fragmentFontArabicBinding = null;
        }
        // Clearing the static field lets the next getInstance call build a fresh fragment that
        // uses its new arguments.
        instance = null;

    }

    /**
     * This is the source data that XorStringDecoder.decodeShorts reads for the persistence names
     * and the first adapter argument.
     */
    private static final short[] encodedStrings = {1741, 1728, 1755, 1730, 1733, 1746, 1739, 1750, 1741, 1744, 1729, 1755, 1730, 1739, 1738, 1744, 2692,
            1226, 1223, 1244, 1221, 1218, 1237, 1228, 1233, 1226, 1239, 1222, 1244, 1221, 1228, 1229, 1239};
}
