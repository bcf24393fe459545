/*
 * Shows a bottom sheet with a four-column grid of tool items through ToolListAdabter, which
 * reports taps to an IToolListener. getInstance keeps one shared fragment. onDetach tells the
 * listener onCancel when the adapter reports no selection. It then drops the binding, the listener
 * and the shared instance, so a later getInstance creates a new sheet.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentToolListBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ToolListAdabter;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemList;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class ToolListFragment extends BottomSheetDialogFragment {
    public static ToolListFragment instance;
    public static final String TAG = XorStringDecoder.decodeShorts(new short[]{3151, 3188, 3188, 3191, 3159, 3186, 3176, 3183, 3165, 3177, 3194, 3196, 3190, 3198, 3189, 3183}, 0, 16, 3099);
    private List<ItemList> listList;
    private ToolListAdabter toolListAdabter;
    private FragmentToolListBinding binding;

    /**
     * An existing instance is returned as is, ignoring the new list and listener; use update(...)
     * to change the items.
     */
    public static synchronized ToolListFragment getInstance(List<ItemList> list, ToolListAdabter.IToolListener iToolListener) {
        if (instance == null)
            instance = new ToolListFragment(list, iToolListener);
        return instance;
    }

    /**
     * Keeps the list and listener for the adapter built in onCreateView; the no-argument
     * constructor leaves both null.
     */
    public ToolListFragment(List<ItemList> list, ToolListAdabter.IToolListener iToolListener) {
        this.iToolListener = iToolListener;
        listList = list;
    }

    private ToolListAdabter.IToolListener iToolListener;

    public ToolListFragment() {
    }

    /**
     * Does nothing before onCreateView has created the adapter.
     */
    public void update(List<ItemList> list) {
        if (toolListAdabter != null) {
            toolListAdabter.update(list);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentToolListBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        RecyclerView recyclerView = rootView.findViewById(0x7f091432 ^ 0x1311
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e2"));
        // Size, cache and animator settings for the grid; removing the animator makes item updates
        // redraw without animation.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        toolListAdabter = new ToolListAdabter(listList, iToolListener);
        recyclerView.setAdapter(toolListAdabter);
        return rootView;
    }

    @Override
    public void onDetach() {
        // Closing the sheet without a selection counts as a cancel; isSelect comes from the
        // adapter.
        if (toolListAdabter != null && !toolListAdabter.isSelect()) {
            if (iToolListener != null)
                iToolListener.onCancel();
        }
        if (binding != null) {
            binding.getRoot().removeAllViews();
            binding = null;
        }
        iToolListener = null;
        instance = null;
        super.onDetach();
    }


}
