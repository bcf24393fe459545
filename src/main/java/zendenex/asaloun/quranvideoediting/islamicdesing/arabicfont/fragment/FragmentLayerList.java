/*
 * Lists the visible, added, non-colour-picker entities from a shared stack of entity/action pairs
 * in a RecyclerView whose rows can be dragged to reorder, handing ILayerCallback to the adapter.
 * The adapter is built only in a runnable posted to the list view, using a thumbnail size read
 * from LocalPersistence or derived from the view width and then stored. update re-filters a new
 * list into the existing adapter. getInstance caches a static instance that onDestroyView clears
 * along with all view state.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.databinding.FragmentLayerBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.LayerListAdapter;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.OnStartDragListener;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.SimpleItemTouchHelperCallback;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.PickerColorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragmentLayerList extends Fragment {

    /**
     * Cached by getInstance until onDestroyView sets it to null; while it is set, getInstance
     * ignores its arguments.
     */
    public static FragmentLayerList instance;

    public static synchronized FragmentLayerList getInstance(Resources resources, Stack<Pair<MotionEntity, EntityAction>> motionEntityList, ILayerCallback callback) {
        if (instance == null) instance = new FragmentLayerList(resources, motionEntityList, callback);
        return instance;
    }

    private Stack<Pair<MotionEntity, EntityAction>> mMotionEntityList;
    private RecyclerView view;
    private ItemTouchHelper mItemTouchHelper;
    private LayerListAdapter adapter;
    /**
     * Forwards drag starts from adapter rows to mItemTouchHelper, which is assigned in the posted
     * runnable right after the adapter receiving this listener is built.
     */
    private OnStartDragListener onStartDragListener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            mItemTouchHelper.startDrag(viewHolder);
        }
    };
    private ILayerCallback callback;
    private Resources resources;
    private FragmentLayerBinding fragmentLayerBinding;

    /**
     * Leaves resources and the stack null, so onCreateView skips the posted setup and no adapter
     * is made.
     */
    public FragmentLayerList() {
    }

    public FragmentLayerList(Resources resources, Stack<Pair<MotionEntity, EntityAction>> motionEntityList, ILayerCallback callback) {
        this.mMotionEntityList = motionEntityList;
        this.callback = callback;
        this.resources = resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentLayerBinding = FragmentLayerBinding.inflate(inflater, container, false);

        // The binding's root is the RecyclerView itself, so it serves as both the returned view
        // and the list.
        RecyclerView rootView = fragmentLayerBinding.getRoot();
        view = rootView;
        if (resources != null && mMotionEntityList != null) {
            // Deferred until layout so the list width is known
            view.post(new Runnable() {
                @Override
                public void run() {
                    // A stored value of 0 means no size saved yet. Example: width 1080 with
                    // getByDp returning 0.25 gives (int) 270.0 = 270, which is saved and reused on
                    // later opens.
                    int sizeBitmap = LocalPersistence.getSizeBitmapLayer(getContext());
                    if (sizeBitmap == 0) {
                        sizeBitmap = (int) (view.getWidth() * Utils.getByDp(getContext(), 0.1f));
                        LocalPersistence.saveSizeBitmapLayer(getContext(), sizeBitmap);
                    }
                    // Filters the stack as it stands when the runnable runs, not when onCreateView
                    // was called.
                    List<MotionEntity> items = getEntity();

                    adapter = new LayerListAdapter(resources, sizeBitmap, items, onStartDragListener, callback);
                    view.setHasFixedSize(true);
                    view.setAdapter(adapter);
                    view.setItemAnimator(null);
                    view.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // This local callback shadows the ILayerCallback field; it wraps the adapter
                    // so ItemTouchHelper drag events reach it.
                    ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
                    mItemTouchHelper = new ItemTouchHelper(callback);
                    mItemTouchHelper.attachToRecyclerView(view);
                }
            });
        }

        return view;
    }

    /**
     * Keeps stack order and selects pairs that are visible, marked ADD and not PickerColorEntity.
     * Example: (A visible, ADD), (B hidden, ADD), (C PickerColorEntity, ADD) yields [A].
     */
    private List<MotionEntity> getEntity() {
        List<MotionEntity> stickerPickerEntities = new ArrayList<>();
        Pair<MotionEntity, EntityAction> pair;
        for (int i = 0; i < mMotionEntityList.size(); i++) {
            pair = mMotionEntityList.get(i);
            if (pair.first.isVisible() && pair.second == EntityAction.ADD && !(pair.first instanceof PickerColorEntity))
                stickerPickerEntities.add(pair.first);
        }
        return stickerPickerEntities;
    }

    /**
     * Same filter as getEntity, on the list passed in; if the posted setup has not yet created the
     * adapter, the filtered result is discarded.
     */
    public void update(List<Pair<MotionEntity, EntityAction>> list) {
        List<MotionEntity> items = new ArrayList<>();
        Pair<MotionEntity, EntityAction> pair;
        for (int i = 0; i < list.size(); i++) {
            pair = list.get(i);
            if (pair.first.isVisible() && pair.second == EntityAction.ADD && !(pair.first instanceof PickerColorEntity))
                items.add(pair.first);
        }
        if (adapter != null) adapter.update(items);
    }

    /**
     * Call only while the adapter exists: it is null before the posted setup runs and after
     * onDestroyView, and then this throws NullPointerException.
     */
    public boolean isVide() {
        return adapter.getCount() == 0;
    }

    /**
     * Implemented by the host and handed to LayerListAdapter.
     */
    public interface ILayerCallback {
        void selected(MotionEntity entity);

        void update();

        void swap(int f, int t);

        void onDelete(MotionEntity entity);
    }

    @Override
    public void onDestroyView() {
        // The adapter is cleared before being detached from the list, and instance is reset so the
        // next getInstance builds a new fragment with fresh arguments.
        mItemTouchHelper = null;
        onStartDragListener = null;
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }

        if (view != null) view.setAdapter(null);
        if (fragmentLayerBinding != null) {
            // removeAllViews on the RecyclerView root drops any row views still held before the
            // binding is released.
            fragmentLayerBinding.getRoot().removeAllViews();
            fragmentLayerBinding = null;
        }
        instance = null;
        callback = null;
        super.onDestroyView();
    }
}
