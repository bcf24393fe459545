/*
 * Lets the user bend a text entity's text along a path shape and tune how strong the bend is. The
 * path model is read from the entity's font when the view is built; the switch, the shape
 * thumbnails and two seek bars then change that model. Each change goes through update, which
 * writes the model back to the font, refreshes the entity and reports it through ITextCallback.
 * Setting the model to null turns the curve off. updateStatus syncs the first seek bar from the
 * model's value, and the seek bar listener in turn calls update. A seek bar position p in 0..100
 * maps to a model value of p / 100, so 70 becomes 0.7.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentCurveTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.CurveThumbnailAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PathTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PathTextModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.ArrayList;
import java.util.List;

public class CurveTextFragment extends Fragment {
    private FragmentCurveTextBinding fragmentCurveTextBinding;
    public static CurveTextFragment instance;
    private PathTextModel pathTextModel;
    private RecyclerView recyclerView;
    private CurveThumbnailAdabters curveThumbnailAdabters;
    private TextEntity mTextEntity;
    private TextFragment.ITextCallback mITextCallback;
    private LinearLayout layoutTool;
    private TextView  status_seekbar_curve;
    private SeekBar seekBar;

    /**
     * Sets the curve amount from the bar, shows the raw progress as the label, and applies the
     * change; moving to 45 stores 0.45 and shows "45".
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            pathTextModel.setValue(progress / 100.0f);
            status_seekbar_curve.setText(String.valueOf(progress));
            update();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    private Resources resources;
    /**
     * Turning the switch on with no model picks ARC_TOP at 0.7 and applies it via updateStatus;
     * turning it off hides the tools and applies a null model, which removes the path from the
     * font.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (pathTextModel == null) {
                    pathTextModel = new PathTextModel(PathTextType.ARC_TOP, R.drawable.ic_arc_top, 0.7f);
                    updateStatus();
                } else {
                    update();
                }
                layoutTool.setVisibility(View.VISIBLE);
            } else {
                layoutTool.setVisibility(View.INVISIBLE);
                pathTextModel = null;
                update();
            }
        }
    };
    /**
     * Choosing the shape already in use returns early, so its current value is kept; a different
     * shape replaces the model, and its default value is applied.
     */
    private CurveThumbnailAdabters.ICurveCallback callback = new CurveThumbnailAdabters.ICurveCallback() {
        @Override
        public void onAdd(PathTextModel model) {
            if (pathTextModel != null && pathTextModel.getType() == model.getType()) {
                return;
            }
            pathTextModel = model;
            updateStatus();
        }
    };

    /**
     * Returns the stored instance when one is set, otherwise builds a new fragment from the given
     * arguments.
     */
    public static synchronized Fragment getInstance(Resources resources, TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        if (instance == null)
            return new CurveTextFragment(resources, iTextCallback, textEntity);
        return instance;
    }

    public CurveTextFragment(Resources resources, TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        mTextEntity = textEntity;
        mITextCallback = iTextCallback;
        this.resources = resources;
    }

    public CurveTextFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentCurveTextBinding = FragmentCurveTextBinding.inflate(inflater, container, false);
        View view = fragmentCurveTextBinding.getRoot();
        // Both the resources and the entity are needed below, so a fragment built by the
        // no-argument constructor only shows the empty layout.
        if (resources == null) return view;
        if (mTextEntity == null) return view;
        updateViews(view);

        status_seekbar_curve = view.findViewById(0x7f13a74f ^ 0x25e6 ^ 0x2612
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e6"));
        // The model is shared with the entity's font, so edits to its value reach the font even
        // before update stores it again.
        pathTextModel = mTextEntity.getLayer().getFont().getPathTextModel();
        layoutTool = view.findViewById(0x7f097441 ^ 0xfda ^ 0x15b7 ^ 0x2be
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e2"));
        SwitchMaterial switchMaterial = view.findViewById(0x7f0904ac ^ 0x13a5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e0"));

        // The checked state is set before the listener is attached, so this initial state does not
        // trigger the listener.
        switchMaterial.setChecked(pathTextModel != null);
        switchMaterial.setOnCheckedChangeListener(onCheckedChangeListener);

        seekBar = view.findViewById(0x7f13b0f6 ^ 0x1b5f ^ 0x896 ^ 0x168e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e0"));
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        SeekBar seekBarCurveTW = view.findViewById(0x7f13a1d8 ^ 0xd46
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e7"));
        seekBarCurveTW.setMax(100);
        seekBarCurveTW.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Second slider, same 0..100 to 0..1 scale, stored as the model's W value and
                // applied right away.
                pathTextModel.setValueW(progress / 100.0f);
                update();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Pushes the existing model's value to the seek bar and label when the entity already has
        // a curve.
        if (pathTextModel != null) {
            updateStatus();
            layoutTool.setVisibility(View.VISIBLE);
        } else {
            layoutTool.setVisibility(View.INVISIBLE);
        }

        recyclerView = view.findViewById(0x7f09290e ^ 0xc0 ^ 0xab1 ^ 0x2334
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e6"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setItemAnimator(null);
        // Posted so it runs after layout, when the root width is known; each thumbnail is 23% of
        // that width, so a 1000 px wide root gives 230 px items.
        view.post(new Runnable() {
            @Override
            public void run() {
                int width = (int) (view.getWidth() * 0.23f);
                curveThumbnailAdabters = new CurveThumbnailAdabters(width, callback, getList());
                recyclerView.setAdapter(curveThumbnailAdabters);
            }
        });

        view.findViewById(0x7f13d117 ^ 0x1093 ^ 0x9e2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e7"))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the curve amount by one; the change goes through seekBarChangeListener
                // like a drag, and SeekBar keeps the result within 0..100.
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        });

        view.findViewById(0x7f0975cd ^ 0x1a55 ^ 0x199b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06df")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        });

        return view;
    }

    /**
     * Converts the model value back to progress, e.g. 0.5 gives 50. If that differs from the bar,
     * setProgress fires the listener, which sets the label and calls update; setting an unchanged
     * progress would not notify the listener, so this does both directly.
     */
    private void updateStatus() {
        if (pathTextModel == null) return;
        final int pro = (int) (pathTextModel.getValue() * 100);
        if (pro != seekBar.getProgress()) {
            seekBar.setProgress(pro);
        } else {
            status_seekbar_curve.setText(String.valueOf(pro));
            update();
        }
    }

    private void updateViews(View view) {
        ((TextView) view.findViewById(0x7f090038 ^ 0x1fde ^ 0x39c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e0")))
                .setText(resources.getString(0x7f0babce ^ 0x1e20 ^ 0x36b ^ 0x94f
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e3")));
        ((TextView) view.findViewById(0x7f0904c8 ^ 0xe22 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e2\u06e2")))
                .setText(resources.getString(0x7f113756 ^ 0x236d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e3")));
    }

    /**
     * Builds the thumbnail choices each time it is called, in display order, with the starting
     * value each shape gets when chosen.
     */
    private List<PathTextModel> getList() {
        List<PathTextModel> fontModels = new ArrayList<>();
        fontModels.add(new PathTextModel(PathTextType.ARC_TOP, R.drawable.ic_arc_top, 0.7f));
        fontModels.add(new PathTextModel(PathTextType.ARC_BOTTOM, R.drawable.ic_arc_bottom, 0));
        fontModels.add(new PathTextModel(PathTextType.LINE_BOTTOM_TOP, R.drawable.ic_line_bottom_top, 0.7f));
        fontModels.add(new PathTextModel(PathTextType.LINE_TOP_BOTTOM, R.drawable.ic_line_top_bottom, 0.7f));
        fontModels.add(new PathTextModel(PathTextType.CIRCLE_ON, R.drawable.ic_path_circle_on, 0.51f));
        fontModels.add(new PathTextModel(PathTextType.CIRCLE_IN, R.drawable.ic_path_circle_in, 0.51f));
        fontModels.add(new PathTextModel(PathTextType.WAVE, R.drawable.ic_wave_path, 0.7f));
        fontModels.add(new PathTextModel(PathTextType.SPIRAL, R.drawable.path_spiral, 0.7f));
        return fontModels;
    }

    /**
     * Does nothing when the callback or the entity is missing, as after onDestroyView clears the
     * callback. Otherwise it stores the model (null included) in the font, refreshes the entity
     * and notifies the callback with a null second argument.
     */
    private void update() {
        if (mITextCallback == null || mTextEntity == null) return;

        mTextEntity.getLayer().getFont().setPathTextModel(pathTextModel);
        mTextEntity.updateEntity();
        mITextCallback.onUpdate(mTextEntity, null);
    }

    /**
     * Drops the listeners, the adapter and the binding so they stop referring to this view;
     * mITextCallback being null afterwards makes any late update call return early.
     */
    @Override
    public void onDestroyView() {
        instance = null;
        seekBarChangeListener = null;
        mITextCallback = null;
        if (curveThumbnailAdabters != null) {
            curveThumbnailAdabters.clear();
            curveThumbnailAdabters = null;
        }
        callback = null;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (fragmentCurveTextBinding != null) {
            fragmentCurveTextBinding.getRoot().removeAllViews();
            fragmentCurveTextBinding = null;
        }

        onCheckedChangeListener = null;
        super.onDestroyView();
    }


}
