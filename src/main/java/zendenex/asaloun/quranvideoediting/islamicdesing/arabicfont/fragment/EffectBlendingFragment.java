/*
 * Shows a horizontal strip of blend images and an opacity slider. It reports image picks and
 * slider moves to a callback supplied by the caller, and writes the opacity into a shared
 * BlendingModel. get() hands out one cached instance, which gets its callback and model through
 * the two-argument constructor. onDestroyView clears that instance, the callback and the adapter
 * listener, so the next get() builds a new fragment. The slider works in percent (0–100), while
 * the model and callback use 0–255.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBgEffectBlendingBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.InnerAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BlendingModel;

import java.util.ArrayList;

public class EffectBlendingFragment extends Fragment {
    private FragmentBgEffectBlendingBinding blendingBinding;
    private BlendingModel mBlendingModel;
    private IBlendingCallback iBlendingBg;
    private TextView opacityStatus;
    /**
     * Forwards only the clicked position to the callback's onBlendingImg; the lock and scroll
     * flags are ignored.
     */
    private InnerAdabters.IInnerAdabters iInnerAdabters = new InnerAdabters.IInnerAdabters() {
        @Override
        public void onClick(boolean showLocker, int position, boolean scrollFlag) {
            if (iBlendingBg != null) {
                iBlendingBg.onBlendingImg(position);
            }
        }
    };
    /**
     * Leaves the callback and model null, so onCreateView returns the bare layout for an instance
     * built this way.
     */
    public EffectBlendingFragment() {  }
    public static EffectBlendingFragment instance;
    /**
     * Returns the cached instance when there is one and ignores the arguments of that call;
     * otherwise it builds and caches a new one. It is synchronized so that two concurrent callers
     * can't both see null and each build a fragment.
     */
    public static synchronized EffectBlendingFragment get(IBlendingCallback iBlendingBg, BlendingModel mBlendingModel) {
        if (instance==null)
        {
            return instance=new EffectBlendingFragment(iBlendingBg,mBlendingModel);
        }
        return instance;
    }

    public EffectBlendingFragment(IBlendingCallback iBlendingBg, BlendingModel mBlendingModel) {
        this.iBlendingBg = iBlendingBg;
        this.mBlendingModel = mBlendingModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        blendingBinding = FragmentBgEffectBlendingBinding.inflate(inflater,container,false);
        View view = blendingBinding.getRoot();
        // Without a callback nothing is wired, so the list has no adapter and the slider has no
        // listener or initial value.
        if (iBlendingBg == null) return view;
        RecyclerView recyclerView = view.findViewById(R.id.bg_blending_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Posted so it runs after layout, when getWidth() is set; a root 1080 pixels wide gives an
        // image radius of 108.
        view.post(new Runnable() {
            @Override
            public void run() {
                int imgRadius = (int) (view.getWidth() * .10F);
                ArrayList<Integer> imgs = new ArrayList<>();
                InnerAdabters innerAdabters = new InnerAdabters(imgs, imgRadius, iInnerAdabters);
                recyclerView.setAdapter(innerAdabters);
            }
        });
        opacityStatus = view.findViewById(R.id.bg_blending_opacity_status);
        SeekBar opacitySb = view.findViewById(R.id.bg_blending_opacity);
        opacitySb.setMax(100);
        // the slider works inverted: full progress means zero opacity
        opacitySb.setProgress(100 - Math.round(mBlendingModel.getOpacity() / 255f * 100));
        // Progress is set before the listener is attached, so this starting value reaches only the
        // label, not the model or callback.
        updateStatus(opacitySb.getProgress());
        opacitySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (iBlendingBg != null) {
                    // Maps progress back to 0–255. A model value of 128 gives progress 100 -
                    // round(50.2) = 50, and 50 maps back to (100 - 50) / 100 * 255 = 127.5,
                    // rounded to 128, so the value round-trips.
                    int opacity = Math.round((100 - seekBar.getProgress()) / 100f * 255);

                    // The model is updated before the callback runs, so the callback sees the
                    // model already holding the new opacity.
                    mBlendingModel.setOpacity(opacity);
                    updateStatus(seekBar.getProgress());
                    iBlendingBg.onBlendingOpacity(opacity);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return view;
    }

    /**
     * Shows the raw slider progress (0–100), not the 0–255 opacity, and relies on onCreateView
     * having assigned opacityStatus.
     */
    private void updateStatus(int i) {
        opacityStatus.setText(String.valueOf(i));
    }

    @Override
    public void onDestroyView() {
        // Removes the root's child views and drops the binding. Nulling instance afterwards makes
        // the next get() construct a fresh fragment with that call's arguments.
        if (blendingBinding != null) {
            blendingBinding.getRoot().removeAllViews();
            blendingBinding = null;
        }
        iInnerAdabters = null;
        iBlendingBg = null;
        instance = null;
        super.onDestroyView();
    }

    public interface IBlendingCallback {
        public void onBlendingImg(int id);

        public void onBlendingOpacity(int opacity);

        public void onDisableEffect();

        public void create(BlendingModel blendingModel);
    }
}
