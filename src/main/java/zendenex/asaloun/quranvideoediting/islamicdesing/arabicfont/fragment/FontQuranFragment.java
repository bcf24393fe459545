/*
 * Shows a vertical list of the Quran fonts from a FontProvider, each row rendering the given text,
 * with a selected row that follows scrolling. onCreateView loads the saved favorites, builds a
 * FontTextAdabters with the index of the current font, and scrolls so that font sits near the top.
 * A scroll listener then moves the selection to the row below the first fully visible one. onPause
 * writes the adapter's favorites back through LocalPersistence. onDestroyView releases the
 * adapter, list and binding, and clears the shared instance so getInstance builds a new fragment
 * next time.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class FontQuranFragment extends Fragment {

    /**
     * Slices of this array are decoded with XorStringDecoder.decodeShorts at each use, giving the
     * names passed to LocalPersistence and the adapter's first argument.
     */
    private static final short[] encodedShorts = {1558, 1563, 1536, 1561, 1566, 1545, 1552, 1549, 1558, 1547, 1562, 1536, 1561, 1552, 1553, 1547, 1199, 1441, 1452, 1463, 1454, 1449, 1470, 1447, 1466, 1441, 1468, 1453, 1463, 1454, 1447, 1446, 1468};
    private String mText;
    private FontTextAdabters fontTextAdabters;
    private FontProvider fontProvider;
    private String mFontSelected;
    private RecyclerView recyclerView;
    private FragmentFontArabicBinding fragmentFontArabicBinding;
    private FontFragment.IFontCallback iFontCallback;
    private FavoriteFont favoriteFont;
    /**
     * Set true in onCreateView and cleared by the first onScrolled, so the scroll caused by the
     * initial scrollToPosition leaves the selection alone.
     */
    private boolean isInit;

    static FontQuranFragment instance;

    /**
     * Once an instance exists, later calls return it and ignore their arguments, until
     * onDestroyView sets instance back to null.
     */
    public static synchronized FontQuranFragment getInstance(String mText, FontFragment.IFontCallback iFontCallback, FontProvider fontProvider, String mFontSelected){
        if (instance == null){
            instance = new FontQuranFragment(mText,iFontCallback,fontProvider,mFontSelected);
        }
        return instance;
    }

    public FontQuranFragment(String mText, FontFragment.IFontCallback iFontCallback, FontProvider fontProvider, String mFontSelected) {
        this.iFontCallback = iFontCallback;
        this.mText = mText;
        this.fontProvider = fontProvider;
        this.mFontSelected = mFontSelected;
        favoriteFont = new FavoriteFont();
    }

    /**
     * Leaves fontProvider null, so onCreateView returns the bare layout without building the list.
     */
    public FontQuranFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentFontArabicBinding = FragmentFontArabicBinding.inflate(inflater, container, false);
        View v = fragmentFontArabicBinding.getRoot();
        if (fontProvider == null){
            return v;
        }
        try {
            isInit = true;
            // A null result (nothing saved yet) is replaced with an empty FavoriteFont, so
            // getListFont can be called below.
            favoriteFont = (FavoriteFont) LocalPersistence.readFavoriteFont(getContext(), XorStringDecoder.decodeShorts(encodedShorts, 0, 16, 1631));
            if (favoriteFont == null){
                favoriteFont = new FavoriteFont();
            }
            recyclerView = v.findViewById(0x7f096fc6 ^ 0x12b7 ^ 0x217 ^ 0x1267 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e8"));
            recyclerView.setHasFixedSize(true);
            // Kept in a local so the scroll listener can ask it for the visible positions.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            List<String> fontNamesQuran = fontProvider.getFontNamesQuran();

            // Gives -1 when mFontSelected is not in the list; the scroll step below clamps that to
            // 0.
            int position = fontNamesQuran.indexOf(mFontSelected);
            fontTextAdabters = new FontTextAdabters(XorStringDecoder.decodeShorts(encodedShorts, 16, 1, 1246),fontProvider, iFontCallback, fontNamesQuran,position,mText);
            // Hands the saved favorites to the adapter so it can mark them in the list.
            fontTextAdabters.setFontFavroite(favoriteFont.getListFont());
            recyclerView.setAdapter(fontTextAdabters);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The first scroll event comes from the initial scrollToPosition and is ignored
                    if (isInit){
                        isInit = false;
                        return;
                    }
                    // Both calls return RecyclerView.NO_POSITION (-1) when no row is fully
                    // visible, in which case first+1 selects row 0.
                    int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();


                    // With a single row there is no row below the first, so that one row is
                    // selected.
                    if (fontTextAdabters.getItemCount() == 1){
                        fontTextAdabters.setSelected(0);
                    }else {
                        // Once the last row is fully visible, the one above it is selected: with
                        // 10 rows, last visible 9 selects 8. Otherwise the first fully visible row
                        // 3 selects 4.
                        if (lastVisiblePosition == fontTextAdabters.getItemCount() - 1){
                            fontTextAdabters.setSelected(fontTextAdabters.getItemCount()-2);
                        }else {
                            fontTextAdabters.setSelected(firstVisiblePosition + 1);

                        }
                    }

                }
            });
            // Scrolls one row above the selection so it lands second from the top, where the
            // first+1 rule looks. Position 5 scrolls to 4; 0, 1 and -1 to 0.
            if (position > 0){
                recyclerView.scrollToPosition(position - 1);
            }else {
                if (position < 0){
                    position = 0;
                }
                recyclerView.scrollToPosition(position);
            }
        }catch (Exception e){
            // Any failure during setup is only printed, and the inflated view is still returned,
            // possibly with an empty list.
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Asks the adapter to reset. Does nothing before the view is built or after it is destroyed.
     */
    public void updateEntity() {
        if (fontTextAdabters != null) {
            fontTextAdabters.reset();
        }
    }

    /**
     * Copies the adapter's current favorites into favoriteFont and saves them before the fragment
     * pauses. Errors are printed, and super.onPause still runs.
     */
    @Override
    public void onPause() {
        try {
            if (favoriteFont != null){
                if (fontTextAdabters != null){
                    favoriteFont.setListFont(fontTextAdabters.getFavoriteFont());
                    LocalPersistence.witeFavorite(getContext(), favoriteFont, XorStringDecoder.decodeShorts(encodedShorts, 17, 16, 1512));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Drops the adapter, list and binding views. Clearing instance makes the next getInstance
        // call create a fresh fragment with new arguments.
        super.onDestroyView();
        if (fontTextAdabters != null){

            fontTextAdabters.clear();
            fontTextAdabters = null;
        }
        if (recyclerView != null){
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (fragmentFontArabicBinding != null){

            fragmentFontArabicBinding.getRoot().removeAllViews();
            fragmentFontArabicBinding = null;
        }
        instance = null;
    }
}
