/*
 * Shows a panel that edits the drop-shadow Effect on the layer of one MotionEntity: a checkbox
 * turns the effect on or off, four seek bars set opacity, blur and the two offsets, and plus and
 * minus buttons step three of those bars. Changes are written straight into the layer's Effect,
 * and updateEntity then re-renders the entity on a background thread and reports back through
 * IShadowCallback on the UI thread. The bars are meant to be synced to the stored effect by
 * updateProgress, and the listeners compare against the stored value so that this sync does not
 * loop back into a write. A single static instance is shared through getInstance and cleared in
 * onDestroyView, and updateEntity(MotionEntity) retargets it to a newly selected entity.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentShadowBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Effect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class ShadowFragment extends Fragment {
    /**
     * Shared instance handed out by getInstance; onDestroyView resets it to null so that the next
     * call builds a new fragment.
     */
    public static ShadowFragment instance;
    private FragmentShadowBinding shadowBinding;
    private static final short[] encodedStrings = {1391, 1406, 1321, 1406, 1321, 1406, 1321};

    private IShadowCallback mIShadowCallback;
    private MotionEntity mMotionEntity;
    private Resources resources;
    /**
     * Set while the ColorPicker dialog is open, so that repeated clicks on the colour hint cannot
     * open a second picker; each of the three picker outcomes clears it.
     */
    boolean isDialogShow;
    private CheckBox switchMaterial;
    private Effect mEffect;
    /**
     * True when the entity is an ImageEntity whose outline has a width above zero; updateEntity
     * then calls onProgress before it re-renders.
     */
    private boolean isOutline;
    private RoundRectView hint_color_shadow_view;
    private TextView statusDX;
    private TextView statusDY;
    private TextView statusOpacity;
    private TextView statusBlur;
    private SeekBar seekBarDy;
    private SeekBar seekBarDistance;
    private SeekBar seekBarOpacity;
    private SeekBar seekBarBlur;
    /**
     * Resource id of the type button currently highlighted; it starts at 0 until
     * updateBtnTypeShadow first stores one.
     */
    private int last_type_selected;
    /**
     * Gates the programmatic branch of every bar listener. It starts true and each plus or minus
     * click sets it to true again; updateLayout sets it to false just before updateProgress, so
     * that moving the bars to a freshly enabled effect does not write the values back.
     */
    private boolean isActiveUpdate = true;

    /**
     * Hands shadow colour picking to the host through the callback with PickerColorType.SHADOW,
     * instead of opening the local ColorPicker.
     */
    private View.OnClickListener onClickPickerShadow = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIShadowCallback != null) {
                mIShadowCallback.onPickerColor(mMotionEntity, PickerColorType.SHADOW);
            }
        }
    };

    /**
     * Receives the local ColorPicker result: a plain colour code is wrapped in a single Gradient,
     * stored on the layer's effect, rendered, and mirrored in the hint swatch.
     */
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String code) {
            mMotionEntity.getLayer().getEffect().setGradient(new Gradient(code));
            updateEntity();
            hint_color_shadow_view.setColor(code);
            isDialogShow=false;
        }

        @Override
        public void onPickColor(Gradient gradient) {
            mMotionEntity.getLayer().getEffect().setGradient(gradient);
            updateEntity();
            hint_color_shadow_view.setColor(gradient);
            isDialogShow=false;
        }

        @Override
        public void onCancel() {
            isDialogShow=false;

        }
    };
    /**
     * Opens the local ColorPicker seeded with the current effect gradient, but only when no picker
     * is already showing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isDialogShow) {
                isDialogShow = true;
                ColorPicker.show(resources, getActivity(), iPickColor, mEffect.getGradient());
            }
        }
    };

    /**
     * Maps the 0–100 opacity bar onto the 0–255 opacity stored in the effect.
     */
    private SeekBar.OnSeekBarChangeListener listenerSeekBarOpacity = new SeekBar.OnSeekBarChangeListener() {
        private static final short[] encodedStrings = {998, 989, 980, 977, 986, 962, 917, 911, 917, 1018, 997, 1012, 1014, 1020, 993, 1004, 917, 603, 603};

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only programmatic moves are handled here, which come from the plus/minus buttons and
            // from updateProgress calling setProgress; a drag by the user is applied once, on
            // release, in onStopTrackingTouch.
            if (!fromUser) {
                if (isActiveUpdate) {
                    try {
                        statusOpacity.setText(String.valueOf(seekBar.getProgress()));
                        // Truncates rather than rounds, so 18 gives (int) 45.9 = 45, while a
                        // stored 47 reads back as round(18.43) = 18.
                        int mProgress = (int) ((seekBar.getProgress() / 100d) * 255);
                        // Bar already where updateProgress puts the stored opacity: skip the
                        // re-render, which runs on a background thread.
                        if (seekBar.getProgress() == Math.round(mMotionEntity.getLayer().getEffect().getOpacity() / 255F * 100)) {
                            return;
                        }
                        mMotionEntity.getLayer().getEffect().setOpacity(mProgress);
                        updateEntity();
                    } catch (Exception e) {
                        Log.e(XorStringDecoder.decodeShorts(encodedStrings, 0, 17, 949), XorStringDecoder.decodeShorts(encodedStrings, 17, 2, 625));
                        e.printStackTrace();
                    }
                }

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            statusOpacity.setText(String.valueOf(seekBar.getProgress()));
            // On release the truncated value is compared with the stored one directly: with a
            // stored 47 and the bar at 18, 45 differs from 47, so 45 is written and rendered.
            int mProgress = (int) ((seekBar.getProgress() / 100d) * 255);
            if (mProgress == mMotionEntity.getLayer().getEffect().getOpacity()) {
                return;
            }
            mMotionEntity.getLayer().getEffect().setOpacity(mProgress);
            updateEntity();
        }
    };
    /**
     * Maps the 0–100 blur bar to a blur of progress / 250, so the bar covers 0 to 0.4 and a
     * progress of 25 gives 0.1.
     */
    private SeekBar.OnSeekBarChangeListener listenerSeekBarBlur = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // As with opacity, only setProgress calls made while isActiveUpdate is true reach the
            // effect; drags are applied in onStopTrackingTouch.
            if (!fromUser) {
                if (isActiveUpdate) {
                    statusBlur.setText(String.valueOf(seekBar.getProgress()));
                    float mProgress = ((float) seekBar.getProgress() / 250f);
                    // Exact float comparison with the stored blur; the effect is written and
                    // re-rendered only when it differs.
                    if (mProgress == mMotionEntity.getLayer().getEffect().getBlur()) {
                        return;
                    }
                    mMotionEntity.getLayer().getEffect().setBlur(mProgress);
                    updateEntity();
                }

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            statusBlur.setText(String.valueOf(seekBar.getProgress()));
            float mProgress = ((float) seekBar.getProgress() / 250f);
            if (mProgress == mMotionEntity.getLayer().getEffect().getBlur()) {
                return;
            }
            mMotionEntity.getLayer().getEffect().setBlur(mProgress);
            updateEntity();

        }
    };
    /**
     * Drives the effect's dx from seekBarDistance as progress / 300, so 0–100 covers 0 to about
     * 0.333 and 30 gives 0.1.
     */
    private SeekBar.OnSeekBarChangeListener listenerSeekBarDX = new SeekBar.OnSeekBarChangeListener() {
        private static final short[] encodedStrings = {559, 532, 541, 536, 531, 523, 604, 582, 568, 548, 2465, 2465};

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                if (isActiveUpdate) {
                    try {
                        float mProgress = ((float) seekBar.getProgress() / 300f);
                        // Unlike the opacity and blur listeners, the label is updated only after
                        // the value is found to differ, so a skipped update leaves the old number
                        // shown.
                        if (mProgress == mMotionEntity.getLayer().getEffect().getDx()) {
                            return;
                        }
                        statusDX.setText(String.valueOf(seekBar.getProgress()));
                        mMotionEntity.getLayer().getEffect().setDx(mProgress);
                        updateEntity();
                    } catch (Exception e) {
                        Log.e(XorStringDecoder.decodeShorts(encodedStrings, 0, 10, 636), XorStringDecoder.decodeShorts(encodedStrings, 10, 2, 2443));
                        e.printStackTrace();
                    }
                }

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Applies the released position with the same mapping and equality check as the
            // programmatic path.
            float mProgress = ((float) seekBar.getProgress() / 300f);
            if (mProgress == mMotionEntity.getLayer().getEffect().getDx()) {
                return;
            }
            statusDX.setText(String.valueOf(seekBar.getProgress()));
            mMotionEntity.getLayer().getEffect().setDx(mProgress);
            updateEntity();
        }
    };
    /**
     * Same scheme as the dx listener, driving the effect's dy from seekBarDy as progress / 300.
     */
    private SeekBar.OnSeekBarChangeListener listenerSeekBarDY = new SeekBar.OnSeekBarChangeListener() {
        private static final short[] encodedStrings = {655, 692, 701, 696, 691, 683, 764, 742, 664, 645, 405, 405};

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                if (isActiveUpdate) {
                    try {
                        float mProgress = ((float) seekBar.getProgress() / 300f);
                        if (mProgress == mMotionEntity.getLayer().getEffect().getDy()) {
                            return;
                        }
                        statusDY.setText(String.valueOf(seekBar.getProgress()));
                        mMotionEntity.getLayer().getEffect().setDy(mProgress);
                        updateEntity();
                    } catch (Exception e) {
                        Log.e(XorStringDecoder.decodeShorts(encodedStrings, 0, 10, 732), XorStringDecoder.decodeShorts(encodedStrings, 10, 2, 447));
                        e.printStackTrace();
                    }
                }

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            float mProgress = ((float) seekBar.getProgress() / 300f);
            if (mProgress == mMotionEntity.getLayer().getEffect().getDy()) {
                return;
            }
            statusDY.setText(String.valueOf(seekBar.getProgress()));
            mMotionEntity.getLayer().getEffect().setDy(mProgress);
            updateEntity();
        }
    };


    /**
     * Stores what onCreateView needs; without resources and an entity the view is inflated but
     * left unwired.
     */
    public ShadowFragment(Resources resources, IShadowCallback mIShadowCallback, MotionEntity mMotionEntity) {
        this.mIShadowCallback = mIShadowCallback;
        this.mMotionEntity = mMotionEntity;
        this.resources = resources;
    }

    /**
     * Empty constructor used when Android recreates the fragment; resources and entity stay null
     * here, so onCreateView returns the bare layout.
     */
    public ShadowFragment() {

    }

    /**
     * Creates the instance on the first call only; later calls return it and ignore their
     * arguments until onDestroyView clears instance, so a different entity reaches an existing
     * instance only through updateEntity(MotionEntity).
     */
    public static synchronized ShadowFragment getInstance(Resources resources, IShadowCallback outlineCallback, MotionEntity entityCurrentSelected) {
        if (instance == null) {
            instance = new ShadowFragment(resources, outlineCallback, entityCurrentSelected);
        }
        return instance;
    }

    /**
     * Retargets the panel to another entity; it is a no-op until onCreateView has created the
     * binding.
     */
    public void updateEntity(MotionEntity motionEntity) {
        if (shadowBinding == null) {
            return;
        }
        mMotionEntity = motionEntity;

        mEffect = mMotionEntity.getLayer().getEffect();
        // A non-null effect on the layer means the shadow is on; the checkbox and the panel's
        // visibility follow that.
        boolean isCheck = mEffect != null;

        if (mMotionEntity instanceof ImageEntity) {
            ImageEntity imageEntity = (ImageEntity) mMotionEntity;
            isOutline = imageEntity.getOutline() != null && imageEntity.getOutline().getWidth() > 0;
        }
        // If this flips the checkbox, changeListenerOutline runs updateLayout, which writes the
        // effect back to the layer and re-renders before initLayout below.
        switchMaterial.setChecked(isCheck);
        initLayout(shadowBinding.getRoot(), isCheck);
        if (isCheck) {
            updateProgress();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires the views in an order the later calls rely on: the hint swatch must be found before
     * initLayout sets its colour, and all labels and bars must exist before updateProgress fills
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        shadowBinding = FragmentShadowBinding.inflate(inflater, container, false);
        View view = shadowBinding.getRoot();

        // Without resources or an entity, for example after the empty constructor, no view is
        // wired and the listeners stay detached.
        if (resources == null || mMotionEntity == null)
            return view;
        udpateView(view);
        hint_color_shadow_view = view.findViewById(0x7f139a97 ^ 0x2582 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e3"));
        hint_color_shadow_view.setOnClickListener(onClickListener);
        statusBlur = view.findViewById(0x7f13a0ff ^ 0x1ac6 ^ 0x122f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e8"));

        mEffect = mMotionEntity.getLayer().getEffect();
        switchMaterial = view.findViewById(0x7f13c94e ^ 0x21e ^ 0xc73 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e7"));
        boolean isCheck = mEffect != null;
        // Set before the listener is attached, so the initial state does not trigger updateLayout
        // and a re-render.
        switchMaterial.setChecked(isCheck);
        switchMaterial.setText(resources.getString(0x7f1141b2 ^ 0x2605 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e6")));
        switchMaterial.setTypeface(Common.getFontApp(getContext(), resources));

        switchMaterial.setOnCheckedChangeListener(changeListenerOutline);
        seekBarBlur = view.findViewById(0x7f13df8f ^ 0x15aa ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e3"));
        // Blur progress is divided by 250, so this caps blur at 0.4.
        seekBarBlur.setMax(100);
        seekBarBlur.setOnSeekBarChangeListener(listenerSeekBarBlur);
        seekBarOpacity = view.findViewById(0x7f0974b2 ^ 0x1c9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e4"));
        // Opacity is shown as a percentage; the listener scales it to 0–255.
        seekBarOpacity.setMax(100);
        seekBarOpacity.setOnSeekBarChangeListener(listenerSeekBarOpacity);
        initLayout(view, isCheck);

        statusOpacity = view.findViewById(0x7f1396f6 ^ 0x269c ^ 0x1223 ^ 0x60f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e0"));
        statusDX = view.findViewById(0x7f092982 ^ 0x225d ^ 0x1188 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e6"));
        statusDY = view.findViewById(0x7f09505a ^ 0x2611 ^ 0x1278 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e1"));
        seekBarDistance = view.findViewById(0x7f13ada2 ^ 0x10a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e1"));
        // Offsets divide progress by 300, so this bar and seekBarDy both top out at 100 / 300.
        seekBarDistance.setMax(100);
        seekBarDistance.setOnSeekBarChangeListener(listenerSeekBarDX);
        seekBarDy = view.findViewById(0x7f13a994 ^ 0x5a5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e4"));
        seekBarDy.setMax(100);
        seekBarDy.setOnSeekBarChangeListener(listenerSeekBarDY);
        if (mMotionEntity instanceof ImageEntity) {
            ImageEntity imageEntity = (ImageEntity) mMotionEntity;
            isOutline = imageEntity.getOutline() != null && imageEntity.getOutline().getWidth() > 0;
        }
        // Bars are synced only when an effect exists; with the shadow off they stay at 0 and the
        // tool layout is hidden.
        if (isCheck) {
            updateProgress();
        }


        // This control routes colour picking to the host through onPickerColor, whereas the hint
        // swatch opens the local picker.
        view.findViewById(0x7f0952e3 ^ 0x2333 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e7")).setOnClickListener(onClickPickerShadow);

        initBtnPlusMoins(view);
        return view;
    }

    /**
     * Wires the plus and minus buttons that step the distance, opacity and vertical offset bars by one.
     *
     * @param view the instance of view which displays the layout
     */
    private void initBtnPlusMoins(View view) {

        // Each button re-enables isActiveUpdate and moves its bar by one within 0–100, relying on
        // setProgress reporting fromUser false so that the bar's listener applies and renders the
        // new value.
        view.findViewById(0x7f091655 ^ 0x1a62 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06df")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActiveUpdate = true;

                if (seekBarDistance.getProgress() < 100) {
                    seekBarDistance.setProgress(seekBarDistance.getProgress() + 1);
                }
            }
        });
        view.findViewById(0x7f1363b0 ^ 0x1433 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActiveUpdate = true;

                if (seekBarDistance.getProgress() > 0) {
                    seekBarDistance.setProgress(seekBarDistance.getProgress() - 1);
                }
            }
        });
        view.findViewById(0x7f13aec1 ^ 0x9e7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e3")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActiveUpdate = true;

                if (seekBarOpacity.getProgress() < 100) {
                    seekBarOpacity.setProgress(seekBarOpacity.getProgress() + 1);
                }
            }
        });
        view.findViewById(0x7f09795c ^ 0x1a71 ^ 0x1a6 ^ 0x46f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e1")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActiveUpdate = true;

                if (seekBarOpacity.getProgress() > 0) {
                    seekBarOpacity.setProgress(seekBarOpacity.getProgress() - 1);
                }
            }
        });
        view.findViewById(0x7f13d43f ^ 0x114d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e6")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActiveUpdate = true;

                if (seekBarDy.getProgress() < 100) {
                    seekBarDy.setProgress(seekBarDy.getProgress() + 1);
                }
            }
        });
        view.findViewById(0x7f092da7 ^ 0xa92 ^ 0x238e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e6")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isActiveUpdate = true;

                if (seekBarDy.getProgress() > 0) {
                    seekBarDy.setProgress(seekBarDy.getProgress() - 1);
                }
            }
        });
    }


    /**
     * Hides the entity's selection border and tells the host through goneSelected, but only when a
     * callback is set and the border is showing.
     */
    private void unselectEntity() {
        if (mIShadowCallback != null) {
            if (mMotionEntity.isShowBorder()) {
                mMotionEntity.setShowBorder(false);
                mIShadowCallback.goneSelected();
            }
        }
    }

    /**
     * Fills the panel's static labels from the given resources, which must be non-null.
     */
    private void udpateView(View view) {
        ((TextView) view.findViewById(0x7f0963e3 ^ 0xf4d ^ 0x4f8 ^ 0x6d0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e2"))).setText(resources.getString(0x7f0b2825 ^ 0x23aa ^ 0x1f8d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06df")));
        ((TextView) view.findViewById(0x7f092500 ^ 0x1d73 ^ 0x229c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e8"))).setText(resources.getString(0x7f117c83 ^ 0x1f7a ^ 0x70e ^ 0x1cc4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e5")));
        ((TextView) view.findViewById(0x7f09c72d ^ 0x1884 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3"))).setText(resources.getString(0x7f112df5 ^ 0x2112 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06df")));
        ((TextView) view.findViewById(0x7f095ab3 ^ 0x1a94 ^ 0x20e4 ^ 0x1db ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e8"))).setText(resources.getString(0x7f11063a ^ 0x1cbc ^ 0x61e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e6")));
        ((TextView) view.findViewById(0x7f13cc68 ^ 0xe75 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e4\u06e3"))).setText(resources.getString(0x7f0b8c62 ^ 0xe3e ^ 0x11a6 ^ 0x2422 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e7")));
        ((TextView) view.findViewById(0x7f094605 ^ 0x21b ^ 0x22b5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e5\u06e8"))).setText(resources.getString(0x7f0b89cc ^ 0x1fce ^ 0x21d0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e5")));
    }

    /**
     * Swaps the highlight from the previously selected type button to the one with the given id
     * and remembers it for the next swap.
     */
    private void updateBtnTypeShadow(int type) {
        shadowBinding.getRoot().findViewById(last_type_selected).setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.c_icon_unselected));
        shadowBinding.getRoot().findViewById(type).setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.c_icon_selected));
        last_type_selected = type;
    }

    /**
     * Needs all four bars and labels found and mEffect non-null; each setProgress may run the
     * listeners' programmatic branch, where the equality checks keep unchanged values from being
     * rewritten.
     */
    private void updateProgress() {
        // Moves the bars to match mEffect. Opacity is shown as a rounded share of 255, so 47 gives
        // 18. Blur is the inverse of progress / 250, so a blur of 0.2 gives 50. The offsets are the
        // rounded inverse of progress / 300, so 0.1 gives 30.
        seekBarOpacity.setProgress(Math.round(mEffect.getOpacity() / 255F * 100));
        statusOpacity.setText(String.valueOf(seekBarOpacity.getProgress()));
        seekBarBlur.setProgress((int) (mEffect.getBlur() * 250));
        // Only the offset bars are null-checked here; opacity, blur and their labels are used
        // unguarded.
        if (seekBarDistance != null) {
            seekBarDistance.setProgress(Math.round(mEffect.getDx() * 300f));
            statusDX.setText(String.valueOf(seekBarDistance.getProgress()));
        }

        if (seekBarDy != null) {

            seekBarDy.setProgress(Math.round(mEffect.getDy() * 300f));
            statusDY.setText(String.valueOf(seekBarDy.getProgress()));
        }

        statusBlur.setText(String.valueOf(seekBarBlur.getProgress()));

    }

    /**
     * Does nothing without a callback. Otherwise it notifies outline images first, then renders
     * the entity by type off the UI thread and posts onUpdate back to the UI thread.
     */
    private void updateEntity() {
        if (mIShadowCallback != null) {
            if (isOutline) {
                mIShadowCallback.onProgress();
            }
            unselectEntity();
            // Text, image and shape entities each have their own refresh call; any other
            // MotionEntity type is only unselected, and an exception from a refresh is printed and
            // still followed by onUpdate.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    unselectEntity();
                    try {
                        if (mMotionEntity instanceof TextEntity) {
                            ((TextEntity) mMotionEntity).updateEntity();
                        }
                        if (mMotionEntity instanceof ImageEntity) {
                            ((ImageEntity) mMotionEntity).updateEntity();
                        }
                        if (mMotionEntity instanceof ShapesEntity) {
                            ((ShapesEntity) mMotionEntity).update();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If the fragment has been detached while rendering, there is no activity to
                    // post to and onUpdate is skipped.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mIShadowCallback != null)
                                mIShadowCallback.onUpdate();
                        }
                    });
                }
            }).start();
        }
    }


    /**
     * Drops the shared instance, callback, entity and listeners and empties the root, so a later
     * getInstance builds a fresh fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
        mIShadowCallback = null;
        mMotionEntity = null;
        onClickListener = null;
        changeListenerOutline = null;
        listenerSeekBarBlur = null;
        listenerSeekBarDX = null;
        listenerSeekBarDY = null;
        listenerSeekBarOpacity = null;
        onClickPickerShadow = null;
        iPickColor = null;
        if (shadowBinding != null) {
            shadowBinding.getRoot().removeAllViews();
            shadowBinding = null;
        }
    }

    /**
     * Lets the host show a colour picked through onPickerColor; it is ignored before onCreateView
     * has found the swatch.
     */
    public void updateColor(Gradient code) {
        if (hint_color_shadow_view == null) return;
        hint_color_shadow_view.setColor(code);
    }

    /**
     * Handles the checkbox: turning it on attaches an effect to the layer and syncs the bars,
     * turning it off removes the effect from the layer, and each branch re-renders.
     */
    private void updateLayout(View view, boolean isCheck) {
        if (isCheck) {
            if (mIShadowCallback != null) {
                unselectEntity();
            }
            view.findViewById(R.id.layout_tool_shadow).setVisibility(View.VISIBLE);
            // A default effect is built only when neither the layer nor this fragment has one, so
            // turning the shadow off and on again restores the last effect held in mEffect.
            if (mMotionEntity.getLayer().getEffect() == null && mEffect == null) {
                mEffect = new Effect(
                        47,
                        64 / 1000f,
                        20 / 1000f,
                        0.06666667f,
                        new Gradient(XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 1356)));

            }
            // The layer and mEffect share the same Effect object, so later bar changes made
            // through the layer also show in mEffect.
            mMotionEntity.getLayer().setEffect(mEffect);
            updateEntity();
            hint_color_shadow_view.setColor(mEffect.getGradient());
            // Turned off before updateProgress so that moving the bars to the new effect does not
            // write values back or re-render again.
            isActiveUpdate = false;
            updateProgress();
        } else {
            mMotionEntity.getLayer().setEffect(null);
            updateEntity();
            view.findViewById(R.id.layout_tool_shadow).setVisibility(View.GONE);
        }
    }


    /**
     * Sets visibility and the swatch colour only, without touching the layer; with isCheck true it
     * needs mEffect and the swatch to be set.
     */
    private void initLayout(View view, boolean isCheck) {
        if (isCheck) {
            view.findViewById(R.id.layout_tool_shadow).setVisibility(View.VISIBLE);
            hint_color_shadow_view.setColor(mEffect.getGradient());
        } else {
            view.findViewById(R.id.layout_tool_shadow).setVisibility(View.GONE);
        }
    }

    /**
     * Hides one view, and only when the entity is a TextEntity.
     */
    private void goneOpacityInText(View view) {
        if (mMotionEntity instanceof TextEntity) {
            view.findViewById(0x7f0905aa ^ 0x2df ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e1")).setVisibility(View.GONE);
        }
    }

    /**
     * Forwards every checkbox change, whether from the user or from setChecked in
     * updateEntity(MotionEntity), to updateLayout on the bound root.
     */
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheked) {
            updateLayout(shadowBinding.getRoot(), isCheked);
        }
    };


    /**
     * Host hooks for this panel, all called on the UI thread in the shown code.
     */
    public interface IShadowCallback {
        /**
         * Called before a re-render, only when the entity is an image with a visible outline.
         */
        void onProgress();

        /**
         * Called after the background render finishes, provided the fragment is still attached.
         */
        void onUpdate();

        /**
         * Called after the entity's selection border has been hidden.
         */
        void goneSelected();

        /**
         * Called when the host should pick the colour for the given entity and picker type.
         */
        void onPickerColor(MotionEntity mMotionEntity, PickerColorType pickerColorType);
    }

}
