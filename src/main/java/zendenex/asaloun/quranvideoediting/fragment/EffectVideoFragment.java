/*
 * Shows a horizontal strip of four video effects and passes the user's choices to an
 * IEffectVideoCallback. get() hands out one shared instance that keeps the callback and the name
 * of the effect already applied. onCreateView builds the list once the view has been laid out and
 * preselects the item whose name contains that effect name. Tapping an item calls add, the remove
 * button clears the adapter's selection before calling remove, and both the done button and
 * tearing the view down call onDone.
 */
package zendenex.asaloun.quranvideoediting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEffectVideoBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.EffectVideoAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EffectVideoItem;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class EffectVideoFragment extends Fragment {

    private IEffectVideoCallback iEffectVideoCallback;
    private FragmentEffectVideoBinding fragmentEffectVideoBinding;
    private EffectVideoAdabters imgAdabters;
    public static EffectVideoFragment instance;

    /**
     * Creates the shared fragment only on the first call. While an instance exists, later calls
     * ignore both arguments, so a new callback or effect name only applies after onDestroyView has
     * cleared instance.
     */
    public static synchronized EffectVideoFragment get(final IEffectVideoCallback iEffectVideoCallback, String nameMaster) {
        if (instance == null) {
            instance = new EffectVideoFragment(iEffectVideoCallback, nameMaster);
        }
        return instance;
    }

    /**
     * Name of the effect already applied, which getSelect uses to preselect a cell; null means no
     * cell is preselected.
     */
    private String nameEffect;

    public EffectVideoFragment(final IEffectVideoCallback iEffectVideoCallback, String nameEffect) {
        this.iEffectVideoCallback = iEffectVideoCallback;
        this.nameEffect = nameEffect;
    }

    /**
     * Leaves the callback and effect name null, so item, remove and done taps reach no host and no
     * cell is preselected.
     */
    public EffectVideoFragment() {
    }

    /**
     * Passes adapter clicks on to the host. The null check is needed because onDestroyView clears
     * the outer callback.
     */
    private EffectVideoAdabters.ICallback iCallbackAdabters = new EffectVideoAdabters.ICallback() {
        @Override
        public void onClick(EffectVideoItem entityImg) {
            if (iEffectVideoCallback != null) {
                iEffectVideoCallback.add(entityImg);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentEffectVideoBinding = FragmentEffectVideoBinding.inflate(inflater, container, false);
        View view = fragmentEffectVideoBinding.getRoot();

        RecyclerView border_recycler = view.findViewById(R.id.effect_recycler);
        border_recycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        border_recycler.setLayoutManager(layoutManager);
        border_recycler.setItemViewCacheSize(20);
        border_recycler.setDrawingCacheEnabled(true);
        // With no item animator, selection changes redraw without change animations.
        border_recycler.setItemAnimator(null);
        border_recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Deferred with post so that view.getWidth() gives the laid-out width rather than zero. As
        // a result the adapter is attached after onCreateView has already returned the view.
        view.post(new Runnable() {
            private static final short[] short_ = {1167, 1164, 1156, 3047, 3044, 3052, 3031, 3046, 3053, 3071, 608, 627,
                    635, 636, 716, 723, 722, 719, 734, 740, 715, 724, 722, 725, 719};

            @Override
            public void run() {
                // Each cell is 17% of the strip's width, truncated. For a 1080 px view, 1080 *
                // 0.17 = 183.6, which gives 183 px.
                final int widthCell = (int) (view.getWidth() * 0.17f);
                List<EffectVideoItem> effectVideoItems = new ArrayList<>();
                // Each entry pairs a name taken from the short_ table, a number, a thumbnail
                // drawable and a raw video resource. The order here fixes the indexes that
                // getSelect returns.
                effectVideoItems.add(new EffectVideoItem(XorStringDecoder.decodeShorts(short_, 0, 3, 1248), 10000, R.drawable.old_1, R.raw.old));
                effectVideoItems.add(new EffectVideoItem(XorStringDecoder.decodeShorts(short_, 3, 7, 2952), 800, R.drawable.old_2, R.raw.old_new));
                effectVideoItems.add(new EffectVideoItem(XorStringDecoder.decodeShorts(short_, 10, 4, 530), 10000, R.drawable.rain, R.raw.rain));
                effectVideoItems.add(new EffectVideoItem(XorStringDecoder.decodeShorts(short_, 14, 11, 699), 10000, R.drawable.old_3, R.raw.white_point));
                imgAdabters = new EffectVideoAdabters(effectVideoItems, widthCell, iCallbackAdabters,getSelect(effectVideoItems));
                border_recycler.setAdapter(imgAdabters);
            }
        });
        View img_remove_process = view.findViewById(R.id.img_remove);
        img_remove_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iEffectVideoCallback != null) {
                    // Returns without calling remove while the adapter reports no selection.
                    // Otherwise it clears the selection first and then notifies the host.
                    if (!imgAdabters.isHaveSelect()) return;
                    imgAdabters.unselect();
                    iEffectVideoCallback.remove();
                }
            }
        });
        view.findViewById(R.id.done_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iEffectVideoCallback != null) {
                    iEffectVideoCallback.onDone();
                }
            }
        });
        return view;
    }

    /**
     * Returns the index of the first item whose name contains nameEffect, or -1 when nameEffect is
     * null or no name matches. For example, with names A, B, C and nameEffect B the result is 1.
     */
    private int getSelect(List<EffectVideoItem> items) {
        if (nameEffect == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().contains(nameEffect)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onDestroyView() {
        // Tells the host the panel is finished before the callback is cleared, so closing the view
        // counts as done even without the done button. Clearing instance lets get() build a new
        // fragment next time.
        if (iEffectVideoCallback != null) {
            iEffectVideoCallback.onDone();
        }
        if (fragmentEffectVideoBinding != null) {
            fragmentEffectVideoBinding.getRoot().removeAllViews();
            fragmentEffectVideoBinding = null;
        }
        iCallbackAdabters = null;
        iEffectVideoCallback = null;
        instance = null;
        super.onDestroyView();
    }

    public interface IEffectVideoCallback {
        void onDone();

        void remove();

        void add(EffectVideoItem effectVideoItem);
    }
}
