/*
 * Reuses the blend layout as a shape control: a horizontal image strip plus a slider whose moves
 * update a shared BlendingModel and go to the same callback type as the blend-image fragment. Here
 * the slider is direct, so progress equals the opacity in percent. The image radius is a fifth of
 * the view width, and the slider label is read from a Resources object passed in. get() hands out
 * one cached instance, and onDestroyView drops it together with the callback and listener so the
 * next get() builds a new one.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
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

public class EffectBlendingShapeFragment extends Fragment {
    private FragmentBgEffectBlendingBinding blendingBinding;
    private BlendingModel mBlendingModel;
    private EffectBlendingFragment.IBlendingCallback iBlendingBg;
    private TextView opacityStatus;
    /**
     * Only the position reaches onBlendingImg; the lock and scroll flags are ignored.
     */
    private InnerAdabters.IInnerAdabters iInnerAdabters = new InnerAdabters.IInnerAdabters() {
        @Override
        public void onClick(boolean showLocker, int position, boolean scrollFlag) {
            if (iBlendingBg != null) {
                iBlendingBg.onBlendingImg(position);

            }
        }
    };

    public EffectBlendingShapeFragment() {}

    public static EffectBlendingShapeFragment instance;

    /**
     * Returns the cached instance when present and ignores all three arguments on that call. It is
     * synchronized so that parallel callers don't each create a fragment.
     */
    public static synchronized EffectBlendingShapeFragment get(Resources resources, EffectBlendingFragment.IBlendingCallback iBlendingBg, BlendingModel mBlendingModel) {

        if (instance == null) {
            return instance = new EffectBlendingShapeFragment(resources, iBlendingBg, mBlendingModel);
        }
        return instance;
    }

    /**
     * Used only to read the slider label string; it stays null when the fragment is built through
     * the no-argument constructor.
     */
    private Resources resources;

    public EffectBlendingShapeFragment(Resources resources, EffectBlendingFragment.IBlendingCallback iBlendingBg, BlendingModel mBlendingModel) {
        this.iBlendingBg = iBlendingBg;
        this.mBlendingModel = mBlendingModel;
        this.resources = resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        blendingBinding = FragmentBgEffectBlendingBinding.inflate(inflater,container,false);
        View view = blendingBinding.getRoot();
        // Either missing dependency leaves the layout unwired, since the no-argument constructor
        // sets neither.
        if (iBlendingBg == null || resources == null) return view;
        RecyclerView recyclerView = view.findViewById(R.id.bg_blending_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        view.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so the width is known; 1080 pixels gives a radius of 216,
                // twice the ratio the blend-image fragment uses.
                int imgRadius = (int) (view.getWidth() * 0.2F);
                ArrayList<Integer> imgs = new ArrayList<>();
                InnerAdabters innerAdabters = new InnerAdabters(imgs, imgRadius, iInnerAdabters);
                recyclerView.setAdapter(innerAdabters);
            }
        });

        TextView txt = view.findViewById(R.id.bg_blending_opacity_txt);
        // Replaces the shared layout's label so the slider reads as a shape control.
        txt.setText(resources.getString(R.string.shape));
        opacityStatus = view.findViewById(R.id.bg_blending_opacity_status);
        SeekBar opacitySb = view.findViewById(R.id.bg_blending_opacity);
        opacitySb.setMax(100);
        // No inversion here: opacity 64 gives 64 / 255 * 100 = 25.1, rounded to 25. This is set
        // before the listener is attached, so the callback is not told about the starting value.
        opacitySb.setProgress(Math.round(mBlendingModel.getOpacity() / 255f * 100));
        updateStatus(opacitySb.getProgress());
        opacitySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (iBlendingBg != null) {
                    // Inverse of the initial mapping: progress 25 gives 25 / 100 * 255 = 63.75,
                    // rounded to 64, so a model value of 64 round-trips unchanged.
                    int opacity = Math.round((seekBar.getProgress()) / 100f * 255);
                    // The model is written first, then the label, then the callback, so the
                    // callback runs with the model already updated.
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
     * The label shows progress, which here equals the opacity percentage because the slider isn't
     * inverted.
     */
    private void updateStatus(int i) {
        opacityStatus.setText(String.valueOf(i));
    }

    @Override
    public void onDestroyView() {
        // Clears the view tree and binding. Nulling instance means a later get() builds a new
        // fragment with the resources, callback and model of that call.
        if (blendingBinding != null) {
            blendingBinding.getRoot().removeAllViews();
            blendingBinding = null;
        }
        iInnerAdabters = null;
        iBlendingBg = null;
        instance = null;
        super.onDestroyView();
    }

}
