/*
 * Shows a horizontal list of size presets and tells the caller, through IDimensionCallback,
 * whether a custom size or a preset's resize type applies. The list, the callback and the
 * resources come only from the four-argument constructor. onCreateView builds the list only when
 * the resources and the callback are present. onDestroyView empties the adapter, detaches it and
 * clears Glide's memory cache at once and its disk cache on a new thread.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentDimensionBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DimensionAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemDimension;

import java.util.List;

public class DimensionFragment extends Fragment {
    private FragmentDimensionBinding dimensionBinding;
    private RecyclerView recyclerView;
    private List<ItemDimension> dimensionList;
    private DimensionAdabters dimensionAdabters;
    private DimensionAdabters.IDimensionCallback iDimensionCallback;
    private Resources resources;

    public DimensionFragment() {

    }

    public DimensionFragment(List<ItemDimension> dimensionList, DimensionAdabters.IDimensionCallback iDimensionCallback, Resources resources, int currentPos) {
        this.dimensionList = dimensionList;
        this.iDimensionCallback = iDimensionCallback;
        this.resources = resources;
        this.mCurrentPosFragment = currentPos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dimensionBinding = FragmentDimensionBinding.inflate(inflater, container, false);
        LinearLayout root = dimensionBinding.getRoot();
        // Setup runs only with both values set, because initViews calls the callback directly; any
        // exception is printed and the bare layout is still returned.
        if (resources != null && iDimensionCallback != null) {
            try {
                initViews(root);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return root;
    }

    /**
     * A null list means no presets: the callback gets (true, CUSTOM_SIZE) and no RecyclerView is
     * set up. Otherwise it gets false with the first preset's resize type, and an empty list
     * throws from get(0), which is caught in onCreateView.
     */
    private void initViews(View view) {
        if (dimensionList == null) {
            iDimensionCallback.isCustomSize(true, ResizeType.CUSTOM_SIZE);
            return;
        }
        iDimensionCallback.isCustomSize(false, dimensionList.get(0).getResizeType());
        // view id is computed at runtime
        recyclerView = view.findViewById(0x7f13944e ^ 0x119e ^ 0x24d6 ^ 0x1108
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e7"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(null);
        dimensionAdabters = new DimensionAdabters(this.dimensionList, iDimensionCallback, null);
        // Marks position 0 as selected, matching the resize type already reported for
        // dimensionList.get(0).
        dimensionAdabters.setSelected(0);
        recyclerView.setAdapter(dimensionAdabters);
    }

    private int mCurrentPosFragment = 0;

    @Override
    public void onDestroyView() {
        // The adapter is emptied and detached before the view goes, so its item views are
        // released.
        if (dimensionAdabters != null) {
            dimensionAdabters.clear();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        // The memory cache is cleared on this thread, while clearDiskCache runs on a new thread
        // because Glide does not allow it on the main thread.
        Glide.get(getContext()).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(getContext()).clearDiskCache();
            }
        }).start();
        iDimensionCallback = null;
        if (dimensionBinding != null) {
            dimensionBinding.getRoot().removeAllViews();
            dimensionBinding = null;
        }
        // Fields are cleared first, and the superclass call comes last.
        super.onDestroyView();

    }


}
