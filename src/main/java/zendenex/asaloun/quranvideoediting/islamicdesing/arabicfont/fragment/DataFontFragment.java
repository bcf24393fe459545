/*
 * Shows a horizontal, scrolling list of font items and passes a callback and a font provider to
 * its adapter. getInstance keeps one shared fragment: the first call builds it, and later calls
 * only push a new item list into the live adapter. The callback, the list, the adapter, the
 * RecyclerView and the binding are static fields, so every object of this class sees the same
 * values. onDestroyView clears them and resets instance, so the next getInstance call builds a
 * fresh fragment.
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

import zendenex.asaloun.quranvideoediting.databinding.FragmentIslamBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DataFontAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class DataFontFragment extends Fragment {

    private static FragmentIslamBinding fragmentIslamBinding;
    private static RecyclerView recyclerView;
    private static List<DataFontAdabters.IslamItem> data;
    private static DataFontAdabters islamAdabters;
    private static ProDataFragment.IProImageCallback iProImageCallback;
    static DataFontFragment instance;

    /**
     * Synchronized on the class, so two callers cannot both see a null instance and build two
     * fragments; once an instance exists, the callback and font provider passed here are ignored
     * and only the data is replaced.
     */
    public static synchronized DataFontFragment getInstance(ProDataFragment.IProImageCallback iProImageCallback, FontProvider fontProvider, List<DataFontAdabters.IslamItem> data) {
        if (instance == null) {
            instance = new DataFontFragment(iProImageCallback, fontProvider, data);
        } else {
            updateData(data);
        }
        return instance;
    }

    /**
     * The new list is always stored, but the adapter is refreshed and scrolled back to item 0 only
     * while the view exists; otherwise the stored list is used by the next onCreateView.
     */
    private static void updateData(List<DataFontAdabters.IslamItem> data) {
        DataFontFragment.data = data;
        if (islamAdabters != null && recyclerView != null) {
            islamAdabters.update(data);
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Callback and data go into static fields shared by all instances, while the font provider
     * stays on this object.
     */
    public DataFontFragment(ProDataFragment.IProImageCallback iProImageCallback, FontProvider fontProvider, List<DataFontAdabters.IslamItem> data) {
        DataFontFragment.iProImageCallback = iProImageCallback;
        DataFontFragment.data = data;
        this.fontProvider = fontProvider;
    }
    /**
     * With this constructor fontProvider stays null, and onCreateView builds the list only if the
     * static callback and data are still set.
     */
    public DataFontFragment() {

    }
    private FontProvider fontProvider;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentIslamBinding = FragmentIslamBinding.inflate(inflater, container, false);
        View root = fragmentIslamBinding.getRoot();
        // Both checks are needed because onDestroyView sets these static fields to null; without
        // them the layout is returned with an empty list area.
        if (iProImageCallback != null && data != null) {
            // view id is computed at runtime
            recyclerView = root.findViewById(0x7f0974bd ^ 0x79
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e4"));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Keeps up to 20 off-screen item views before handing them to the recycled pool, and
            // the null animator turns off change animations when items are updated.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The fourth adapter argument is the string that XorStringDecoder.decodeShorts builds
            // from the encodedString table.
            islamAdabters = new DataFontAdabters(fontProvider, iProImageCallback, data, XorStringDecoder.decodeShorts(encodedString, 0, 7, 2255));
            recyclerView.setAdapter(islamAdabters);
        }
        return root;
    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached from the list before the reference is dropped, so the
        // RecyclerView releases its item views; clearing instance makes getInstance construct a
        // new fragment instead of updating this one.
        data = null;
        islamAdabters = null;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (fragmentIslamBinding != null) {
            fragmentIslamBinding.getRoot().removeAllViews();
            fragmentIslamBinding = null;
        }
        iProImageCallback = null;
        instance = null;
    }
    public interface IIslamCallback {
        void onAdd(IslamInnerAdabters.IslamItem islamItem, boolean isCustom);
    }
    private static final short[] encodedString = {2214, 2236, 2211, 2222, 2210, 2214, 2220};
}
