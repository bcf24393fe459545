/*
 * Lists font files found under the app's font folder, along with saved favorite entries. Each row
 * renders the given text, and the selected row follows scrolling by the same rule as the Quran
 * font list. onCreateView reads the saved favorites, appends every matching file found by the
 * recursive getCustomFont walk, and finds the selected font by name. It then builds the adapter
 * and wires an upload button that calls onUpload for subscribers and toSubscribe otherwise. The
 * host pushes later changes through addFont, onFontDelete and updateEntity. onPause saves the list
 * minus entries with one language tag, and onDestroyView clears the shared instance and callback.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentFontUploadBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.FontTextAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FavoriteFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FavoriteFontModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




public class FontUploadFragment extends Fragment {

    /**
     * Shared singleton: getInstance returns it whatever arguments are passed, and onDestroyView
     * resets it to null.
     */
    public static FontUploadFragment instance;

    /**
     * Decoded in slices with XorStringDecoder.decodeShorts at each use: four file-name suffixes
     * tested in getCustomFont, the names passed to LocalPersistence, language tags and the
     * adapter's first argument.
     */
    private static final short[] encodedShorts = {485, 447, 447, 429, 2541, 2476, 2487, 2469, 1053, 1148, 1127, 1141, 1499, 1441, 1441, 1459, 286, 1307, 1302, 1293, 1300, 1299, 1284, 1309, 1280, 1307, 1286, 1303, 1293, 1300, 1309, 1308, 1286, 582, 1881, 571, 566, 557, 564, 563, 548, 573, 544, 571, 550, 567, 557, 564, 573, 572, 550};

    private RecyclerView recyclerView;
    private String txt;
    private FontTextAdabters fontTextAdabters;
    private FontProvider fontProvider;
    private Resources resources;
    private String mFontSelected;
    private FragmentFontUploadBinding fragmentFontUploadBinding;
    private FontFragment.IFontCallback iFontCallback;
    /**
     * Read once in onCreateView; the upload click uses this cached value, so a change in
     * subscription shows only after the view is rebuilt.
     */
    private boolean isSubscribe;
    private FavoriteFont favoriteFont;
    /**
     * True from onCreateView until the first onScrolled, so the scroll from the initial
     * scrollToPosition does not move the selection.
     */
    private boolean isInit;

    public static synchronized FontUploadFragment getInstance(String txt, FontFragment.IFontCallback iFontCallback, FontProvider fontProvider,Resources resources, String mFontSelected) {
        if (instance == null) {
            instance = new FontUploadFragment(txt, iFontCallback, fontProvider,resources, mFontSelected);
        }
        return instance;
    }


    /**
     * Keeps the Resources passed in; the upload title string is read from them rather than from
     * the fragment's own context.
     */
    public FontUploadFragment(String txt, FontFragment.IFontCallback iFontCallback, FontProvider fontProvider,Resources resources, String mFontSelected) {
        this.iFontCallback = iFontCallback;
        this.fontProvider = fontProvider;
        this.resources = resources;
        this.mFontSelected = mFontSelected;
        this.txt = txt;
    }

    /**
     * Leaves resources and iFontCallback null, so onCreateView returns the bare layout with no
     * list or click handling.
     */
    public FontUploadFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentFontUploadBinding = FragmentFontUploadBinding.inflate(inflater, container, false);
        View v = fragmentFontUploadBinding.getRoot();
        if (resources == null || iFontCallback == null){
            return v;
        }
        try {
            isInit = true;
            // A missing file or a missing list is replaced with an empty one, because
            // getCustomFont adds to the list and the loop below iterates it.
            favoriteFont = (FavoriteFont) LocalPersistence.readFavoriteFont(getContext(), XorStringDecoder.decodeShorts(encodedShorts, 17, 16, 1362));
            if (favoriteFont == null){
                favoriteFont = new FavoriteFont();
            }
            if (favoriteFont.getListFont() == null){
                favoriteFont.setListFont(new ArrayList<>());
            }
            recyclerView = v.findViewById(0x7f138c62 ^ 0x34f ^ 0x258d ^ 0x218 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e2"));
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Scanned font files are appended after the saved favorites, so saved entries come
            // first in the adapter's list.
            File customFont = BitmapUtils.getFolderFont(getContext());
            getCustomFont(customFont);
            // Index of the first entry whose name equals mFontSelected. It stays -1 when nothing
            // matches, and the scroll step treats that as 0.
            int pos = -1;
            for (int i = 0,size = favoriteFont.getListFont().size(); i < size; i++) {
                FavoriteFontModel f = favoriteFont.getListFont().get(i);
                if (f.getName().equals(mFontSelected)){
                    pos = i;
                    break;
                }
            }
            fontTextAdabters = new FontTextAdabters(XorStringDecoder.decodeShorts(encodedShorts, 33, 1, 549),txt, fontProvider, iFontCallback, favoriteFont.getListFont(), pos);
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
                    int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();


                    // With one row it is selected. If the last row is fully visible, the row above
                    // it is selected (8 rows, last visible 7 selects 6). Otherwise the selection
                    // is the first fully visible row plus one.
                    if (fontTextAdabters.getItemCount() == 1){
                        fontTextAdabters.setSelected(0);
                    }else {
                        if (lastVisiblePosition == fontTextAdabters.getItemCount() - 1){
                            fontTextAdabters.setSelected(fontTextAdabters.getItemCount()-2);
                        }else {
                            fontTextAdabters.setSelected(firstVisiblePosition + 1);

                        }
                    }
                }
            });
            // Scrolls one row above the match so it lands second from the top, where the first+1
            // rule looks: pos 3 scrolls to 2; 0 and -1 scroll to 0.
            if (pos > 0){
                recyclerView.scrollToPosition(pos - 1);
            }else {
                if (pos < 0){
                    pos = 0;
                }
                recyclerView.scrollToPosition(pos);
            }

            isSubscribe = BillingPreferences.isSubscribe(getContext());
            // The view is hidden for subscribers and when ActPreferences.isSecret is true.
            if (isSubscribe || ActPreferences.isSecret(getContext())){
                v.findViewById(0x7f138e81 ^ 0x13ff ^ 0x2636 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e2")).setVisibility(View.GONE);
            }

            // Upload button: subscribers are sent to onUpload, and everyone else to toSubscribe,
            // using the isSubscribe value read above.
            v.findViewById(0x7f0914cb ^ 0xc61 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e6")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iFontCallback != null) {
                        if (isSubscribe) {
                            iFontCallback.onUpload();
                        } else {
                            iFontCallback.toSubscribe();
                        }
                    }
                }
            });

            TextView tvUploadTitle = v.findViewById(0x7f139206 ^ 0xce2 ^ 0x20cf ^ 0x169e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e7"));
            tvUploadTitle.setText(resources.getString(0x7f1108c2 ^ 0x100d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e5")));


        }catch (Exception e){
            e.printStackTrace();
        }


        return v;

    }

    /**
     * Adds a font path to the live list. Null paths, and calls made while no view exists, are
     * dropped. The work is posted to the list's message queue so it runs on the UI thread, and
     * then the list jumps to the first row.
     */
    public void addFont(String path) {
        if (path == null){
            return;
        }
        if (recyclerView != null && fontTextAdabters != null){
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    fontTextAdabters.add(path);
                    recyclerView.scrollToPosition(0);
                }
            });

        }
    }

    /**
     * Walks dir depth-first, taking entries from last to first. A name ending in any of the four
     * decoded suffixes is added as a FavoriteFontModel with its path and a fixed decoded tag.
     * Every other entry is searched as a folder. For a plain file, listFiles returns null, so that
     * branch returns at once.
     */
    private void getCustomFont(File dir) {
        File[] list = dir.listFiles();
        if (list == null){
            return;
        }
        for (int i = list.length - 1; i >= 0; i--) {
            if ((list[i].getName().endsWith(XorStringDecoder.decodeShorts(encodedShorts, 0, 4, 459)) || list[i].getName().endsWith(XorStringDecoder.decodeShorts(encodedShorts, 4, 4, 2499))) || (list[i].getName().endsWith(XorStringDecoder.decodeShorts(encodedShorts, 8, 4, 1075)) || list[i].getName().endsWith(XorStringDecoder.decodeShorts(encodedShorts, 12, 4, 1525)))) {
                favoriteFont.getListFont().add(new FavoriteFontModel(Uri.fromFile(list[i]).getPath(), XorStringDecoder.decodeShorts(encodedShorts, 16, 1, 381)));
            } else {
                getCustomFont(list[i]);
            }
        }
    }

    /**
     * Forwards a reset to the adapter; it does nothing while no adapter exists.
     */
    public void updateEntity() {
        if (fontTextAdabters != null) {
            fontTextAdabters.reset();
        }
    }

    /**
     * Builds a new list without the adapter entries whose language equals one decoded tag, and
     * saves only that list as the favorites. Errors are printed, and super.onPause still runs.
     */
    @Override
    public void onPause() {
        try {
            if (favoriteFont != null && fontTextAdabters != null){
                List<FavoriteFontModel> list = new ArrayList<>();
                for (FavoriteFontModel l : fontTextAdabters.getFavoriteFont()) {
                    if (!l.getLang().equals(XorStringDecoder.decodeShorts(encodedShorts, 34, 1, 1850))) {
                        list.add(l);
                    }
                }
                favoriteFont.setListFont(list);
                LocalPersistence.witeFavorite(getContext(), favoriteFont, XorStringDecoder.decodeShorts(encodedShorts, 35, 16, 626));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fontTextAdabters != null){

            fontTextAdabters.clear();
            fontTextAdabters = null;
        }
        if (recyclerView != null){
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (fragmentFontUploadBinding != null){
            fragmentFontUploadBinding.getRoot().removeAllViews();
            fragmentFontUploadBinding = null;
        }
        // Besides releasing the views, drops the callback and the shared instance, so a later
        // getInstance builds a new fragment, and addFont and onFontDelete do nothing until then.
        iFontCallback = null;
        instance = null;
    }

    /**
     * Passes a row position to the adapter's delete; it is ignored when no adapter exists.
     */
    public void onFontDelete(int pos) {
        if (fontTextAdabters != null){
            fontTextAdabters.delete(pos);
        }
    }
}
