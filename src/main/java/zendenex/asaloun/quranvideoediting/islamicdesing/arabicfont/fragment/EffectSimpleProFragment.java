/*
 * Edits one BlendingModel from an effect picker, an opacity bar and a noise checkbox, and reports
 * each change to an IEffectCallback. A static get hands out one shared instance until
 * onDestroyView clears it. onCreateView binds the layout and defers building the effect list until
 * the view has a width. It then either asks the callback to create effect -3 when there is no
 * model yet, or calls update to wire the opacity bar and the disable button. The id -3 marks the
 * "no effect" state: the disable button writes it, and update selects that button when the model
 * already holds it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEffectSimpleProBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.EffectAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BlendingModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelPro;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;

import java.util.ArrayList;
import java.util.List;

public class EffectSimpleProFragment extends Fragment {


    private IEffectCallback callback;
    private BlendingModel mBlendingModel;
    private boolean isOverlayFragment;
    private Resources res;
    private TextView opacityStatus;


    private EffectAdabters adabters;
    private ImageButton disableEffect;
    private SeekBar opacityImage;


    /**
     * Shared instance returned by get; onDestroyView resets it to null so the next get builds a
     * fresh fragment with new arguments.
     */
    public static EffectSimpleProFragment instance = null;

    public EffectSimpleProFragment() {
    }

    /**
     * Arguments are used only when no instance exists; while one is alive they are ignored and the
     * existing fragment keeps its old callback and model.
     */
    public static synchronized EffectSimpleProFragment get(Resources res, boolean isOverlayFragment, BlendingModel mBlendingModel, IEffectCallback callback) {
        if (instance == null) instance = new EffectSimpleProFragment(res, isOverlayFragment, mBlendingModel, callback);
        return instance;
    }


    /**
     * Only stores the references; nothing touches views until onCreateView.
     */
    public EffectSimpleProFragment(Resources res, boolean isOverlayFragment, BlendingModel mBlendingModel, IEffectCallback callback) {
        this.callback = callback;
        this.isOverlayFragment = isOverlayFragment;
        this.mBlendingModel = mBlendingModel;
        this.res = res;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private FragmentEffectSimpleProBinding simpleProBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        simpleProBinding = FragmentEffectSimpleProBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        View view = simpleProBinding.getRoot();
        // Without resources the strings and typeface below cannot be loaded, so the bare layout is
        // returned with no list, listeners or model binding.
        if (res == null) return view;

        RecyclerView recyclerView = view.findViewById(R.id.listEffects);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Read once per view creation, so a subscription change shows only after the view is
        // rebuilt.
        final boolean isFreeVersion = !BillingPreferences.isSubscribe(getContext());

        // Posting waits until the view is laid out so getWidth is non-zero; e.g. a width of 1080
        // gives an item size of 216, five items per screen width.
        view.post(new Runnable() {
            @Override
            public void run() {
                final int itemSize = (int) (view.getWidth() * .2f);
                adabters = new EffectAdabters(getSelect(), itemSize, isFreeVersion, iEffectAdabterCallback, getList());
                recyclerView.setItemAnimator(null);
                recyclerView.setAdapter(adabters);
                // Brings the position two before the selection into view so earlier items stay
                // visible, e.g. selection 5 scrolls to 3; selections 0 to 2 need no scroll.
                if (adabters.getSelected() > 2) {
                    recyclerView.scrollToPosition(adabters.getSelected() - 2);
                }
            }
        });


        // update relies on simpleProBinding, which was inflated above, so this must stay after
        // inflation.
        if (mBlendingModel == null)
            callback.createEffect(-3);
        else
            update(mBlendingModel);


        view.findViewById(R.id.btnBackEffects).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onBack(isOverlayFragment);
            }
        });


        CheckBox noiceCB = view.findViewById(R.id.isNoice);
        noiceCB.setText(res.getString(R.string.noice));
        noiceCB.setTypeface(Common.getFontApp(getContext(), res));
        noiceCB.setChecked(mBlendingModel.isNoice());
        // Attach a listener to check for changes in state
        noiceCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBlendingModel.setNoice(isChecked);
            if (callback != null)
                callback.updateNoice(isChecked);
        });

        ((TextView) view.findViewById(R.id.tvEffects)).setText(res.getString(R.string.Effects));

        return view;
    }


    /**
     * Initial selection handed to the adapter: 0 when there is no model, otherwise -1.
     */
    private int getSelect() {
        if (mBlendingModel == null)
            return 0;
        return -1;
    }

    /**
     * opacityStatus is bound in update, so this must only run after update.
     */
    private void updateStatus(int progress) {
        opacityStatus.setText(String.valueOf(progress));
    }



    private List<ModelPro> getList() {
        List<ModelPro> list = new ArrayList<>();
        return list;
    }

    /**
     * Adapter callback: forwards the chosen effect, records its id in the model, shows the opacity
     * controls and clears the disable button's selected look.
     */
    private EffectAdabters.IEffectAdabterCallback iEffectAdabterCallback = new EffectAdabters.IEffectAdabterCallback() {
        @Override
        public void add(int effect) {
            if (callback != null)
                callback.addEffect(effect);
            mBlendingModel.setId_img(effect);
            updateView();
            if (disableEffect.isSelected()) {
                disableEffect.setBackgroundResource(R.drawable.btn_round_unborder);
                disableEffect.setSelected(false);
            }
        }

        @Override
        public void toSubscribe() {
            if (callback != null)
                callback.toSubscribe();
        }
    };

    @Override
    public void onDestroyView() {
        // Nulling the callback makes the null-checked listeners do nothing if they fire after the
        // view is gone.
        iEffectAdabterCallback = null;
        callback = null;
        if (simpleProBinding != null) {
            simpleProBinding.getRoot().removeAllViews();
            simpleProBinding=null;
        }
        instance = null;
        super.onDestroyView();
    }


    /**
     * Replaces the model reference only; views are not refreshed until update is called.
     */
    public void setmBlendingModel(BlendingModel mBlendingModel) {
        this.mBlendingModel = mBlendingModel;
    }

    public void update(final BlendingModel mBlendingModel) {
        this.mBlendingModel = mBlendingModel;
        opacityStatus = simpleProBinding.getRoot().findViewById(R.id.opacityStatus);
        opacityImage = simpleProBinding.getRoot().findViewById(R.id.opacityImage);
        opacityImage.setMax(100);
        // Maps opacity 0–255 to an inverted percentage, so the bar shows transparency: opacity 255
        // gives progress 0, opacity 64 gives 64/255*100 = 25.1, rounded to 25, progress 75.
        opacityImage.setProgress(100 - (Math.round((float) this.mBlendingModel.getOpacity() / 255f * 100)));
        updateStatus(opacityImage.getProgress());

        opacityImage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress;

            public void onProgressChanged(SeekBar seekBar, int progres, boolean fromUser) {
                // Skips updates once onDestroyView has dropped the callback.
                if (callback == null || EffectSimpleProFragment.this.mBlendingModel == null) return;
                progress = seekBar.getProgress();
                // Inverse of the mapping above: progress 75 gives 255*0.25 = 63.75, rounded to 64,
                // so a round trip can move the value by one.
                int value = Math.round(255 * (((float) (100 - progress)) / (float) 100));
                EffectSimpleProFragment.this.mBlendingModel.setOpacity(value);
                updateStatus(progress);
                callback.opacity(value);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        updateView();

        disableEffect = simpleProBinding.getRoot().findViewById(R.id.disableEffect);
        // The button starts selected only when the model holds the -3 "no effect" id.
        disableEffect.setSelected(EffectSimpleProFragment.this.mBlendingModel.getId_img() == -3);
        if (disableEffect.isSelected()) {
            disableEffect.setBackgroundResource(R.drawable.bg_un_border);
        } else
            disableEffect.setBackgroundResource(R.drawable.btn_round_unborder);
        disableEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second click on an already selected button does nothing; the selection is
                // cleared only when an effect is picked in the adapter.
                if (!disableEffect.isSelected()) {
                    disableEffect.setBackgroundResource(R.drawable.bg_un_border);
                    if (adabters != null)
                        adabters.unselect();
                    if (callback != null)
                        callback.disableEffect();
                    EffectSimpleProFragment.this.mBlendingModel.setId_img(-3);
                    disableEffect.setSelected(true);
                    updateView();
                }
            }
        });

    }


    /**
     * Shows the opacity controls only if they are INVISIBLE; GONE is left as is. Needs
     * opacityImage and opacityStatus bound by update first.
     */
    private void updateView() {
        if (opacityImage.getVisibility() == View.INVISIBLE) {
            opacityImage.setVisibility(View.VISIBLE);
            opacityStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives every change made in this fragment; onBack gets the overlay flag passed at
     * construction.
     */
    public interface IEffectCallback {
        void opacity(int value);

        void addEffect(int id);

        void createEffect(int id);

        void disableEffect();

        void toSubscribe();

        void onBack(boolean removeParent);

        void updateNoice(boolean checked);
    }
}
